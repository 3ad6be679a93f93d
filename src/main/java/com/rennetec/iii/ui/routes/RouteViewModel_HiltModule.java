/*
 * Registers RouteViewModel_AssistedFactory in a Dagger map under the RouteViewModel class name.
 */
package com.rennetec.iii.ui.routes;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RouteViewModel_HiltModule {
  /**
   * The key is RouteViewModel's fully qualified name written as a literal string, so renaming or
   * moving that class leaves this key unchanged.
   */
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.routes.RouteViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      RouteViewModel_AssistedFactory viewModel);
}
