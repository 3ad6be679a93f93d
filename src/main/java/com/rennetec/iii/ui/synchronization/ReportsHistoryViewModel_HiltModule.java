/*
 * Adds ReportsHistoryViewModel_AssistedFactory to the Dagger map of ViewModelAssistedFactory
 * values. Its string key must equal ReportsHistoryViewModel's fully qualified name for lookups to
 * find it.
 */
package com.rennetec.iii.ui.synchronization;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface ReportsHistoryViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.synchronization.ReportsHistoryViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ReportsHistoryViewModel_AssistedFactory factory);
}
