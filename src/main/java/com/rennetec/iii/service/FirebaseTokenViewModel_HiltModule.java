/*
 * Registers the FirebaseTokenViewModel assisted factory in a Dagger map of ViewModel factories.
 * The map key is the view model's fully qualified class name.
 */
package com.rennetec.iii.service;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FirebaseTokenViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.service.FirebaseTokenViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(FirebaseTokenViewModel_AssistedFactory factory);
}
