/*
 * Registers RecoverPasswordViewModel_AssistedFactory in a Dagger map of ViewModelAssistedFactory
 * keyed by string. A lookup by the view model's fully qualified class name then finds this
 * factory.
 */
package com.rennetec.iii.ui.recoverPassword;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * A module that binds the assisted factory for {@link
 * com.rennetec.iii.ui.recoverPassword.RecoverPasswordViewModel}.
 */
@dagger.Module
public interface RecoverPasswordViewModel_HiltModule {
  /**
   * A binding with no body: the injected factory instance itself becomes the map value.
   */
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.recoverPassword.RecoverPasswordViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(RecoverPasswordViewModel_AssistedFactory factory);
}
