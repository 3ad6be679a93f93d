/*
 * Registers the place-register assisted factory into Dagger's multibound map of ViewModel
 * factories, keyed by a string.
 */
package com.rennetec.iii.ui.placeRegister;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PlaceRegisterViewModel_HiltModule {
  /**
   * The key must equal the ViewModel's fully qualified class name.
   */
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.placeRegister.PlaceRegisterViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PlaceRegisterViewModel_AssistedFactory factory);
}
