/*
 * Adds the extra-task assisted factory to Hilt's view model factory map, keyed by the view model's
 * fully qualified class name.
 */
package com.rennetec.iii.ui.routes;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ExtraTaskViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.routes.ExtraTaskViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ExtraTaskViewModel_AssistedFactory factory);
}
