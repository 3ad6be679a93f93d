/*
 * Adds RegisterViewModel_AssistedFactory to the string-keyed ViewModelAssistedFactory map under
 * RegisterViewModel's fully qualified class name.
 */
package com.rennetec.iii.ui.register;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * A module that binds the assisted factory for {@link
 * com.rennetec.iii.ui.register.RegisterViewModel}.
 */
@dagger.Module
public interface RegisterViewModel_HiltModule {
  /**
   * A binding with no body: the injected factory itself becomes the map entry.
   */
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.register.RegisterViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(RegisterViewModel_AssistedFactory factory);
}
