/*
 * Registers ReprogramViewModel's assisted factory in a string-keyed map of view-model factories,
 * under the view model's fully qualified class name.
 */
package com.rennetec.iii.ui.visits.reprogram;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ReprogramViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.visits.reprogram.ReprogramViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ReprogramViewModel_AssistedFactory factory);
}
