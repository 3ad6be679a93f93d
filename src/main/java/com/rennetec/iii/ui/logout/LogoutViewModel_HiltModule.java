/*
 * Binds LogoutViewModel_AssistedFactory into a map of view model factories keyed by
 * LogoutViewModel's fully qualified name, which must follow any rename.
 */
package com.rennetec.iii.ui.logout;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LogoutViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.logout.LogoutViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LogoutViewModel_AssistedFactory factory);
}
