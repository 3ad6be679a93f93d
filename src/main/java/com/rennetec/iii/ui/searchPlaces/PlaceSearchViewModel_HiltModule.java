/*
 * Adds PlaceSearchViewModel_AssistedFactory to Dagger's ViewModelAssistedFactory map under the
 * fully qualified PlaceSearchViewModel class name, so lookups by that string reach its create.
 */
package com.rennetec.iii.ui.searchPlaces;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PlaceSearchViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.searchPlaces.PlaceSearchViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      PlaceSearchViewModel_AssistedFactory viewModel);
}
