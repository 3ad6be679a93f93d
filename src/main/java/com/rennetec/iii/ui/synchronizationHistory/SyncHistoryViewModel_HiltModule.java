/*
 * Registers SyncHistoryViewModel_AssistedFactory in a map of view model factories under the view
 * model's fully qualified class name, so a lookup by that string key yields this factory.
 */
package com.rennetec.iii.ui.synchronizationHistory;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SyncHistoryViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.synchronizationHistory.SyncHistoryViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      SyncHistoryViewModel_AssistedFactory factory);
}
