/*
 * Adds AssistanceAdapterViewModel's assisted factory to Dagger's map of view model factories,
 * under the view model's fully qualified class name as its string key.
 */
package com.rennetec.iii.ui.visits;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AssistanceAdapterViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.visits.AssistanceAdapterViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AssistanceAdapterViewModel_AssistedFactory factory);
}
