/*
 * Contributes ValidationViewModel_AssistedFactory to a map of ViewModel factories. Its key is the
 * ViewModel's fully qualified class name, so the factory can be looked up by that name.
 */
package com.rennetec.iii.ui.profile.validation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ValidationViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.profile.validation.ValidationViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ValidationViewModel_AssistedFactory factory);
}
