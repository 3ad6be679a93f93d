/*
 * Binds RouteSelectorViewModel_AssistedFactory into a map of ViewModel assisted factories, keyed
 * by the view model's fully qualified class name.
 */
package com.rennetec.iii.ui.routes;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RouteSelectorViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.routes.RouteSelectorViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(RouteSelectorViewModel_AssistedFactory factory);
}
