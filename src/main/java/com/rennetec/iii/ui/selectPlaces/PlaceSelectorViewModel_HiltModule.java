/*
 * Adds PlaceSelectorViewModel_AssistedFactory to a Dagger map of view model assisted factories,
 * keyed by PlaceSelectorViewModel's fully qualified class name; @Binds needs no implementation.
 */
package com.rennetec.iii.ui.selectPlaces;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PlaceSelectorViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.selectPlaces.PlaceSelectorViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PlaceSelectorViewModel_AssistedFactory factory);
}
