/*
 * Registers RegisterProfileViewModel_AssistedFactory in the string-keyed ViewModelAssistedFactory
 * map under RegisterProfileViewModel's fully qualified class name.
 */
package com.rennetec.iii.ui.registerProfile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * A module that binds the assisted factory for {@link
 * com.rennetec.iii.ui.registerProfile.RegisterProfileViewModel}.
 */
@dagger.Module
public interface RegisterProfileViewModel_HiltModule {
  /**
   * A binding with no body: the factory passed in is used directly as the map value.
   */
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.registerProfile.RegisterProfileViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      RegisterProfileViewModel_AssistedFactory factory);
}
