/*
 * Adds SupervisionViewModel_AssistedFactory to a Dagger map of view model assisted factories,
 * under the string key equal to SupervisionViewModel's fully qualified class name.
 */
package com.rennetec.iii.ui.supervision;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SupervisionViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.supervision.SupervisionViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SupervisionViewModel_AssistedFactory factory);
}
