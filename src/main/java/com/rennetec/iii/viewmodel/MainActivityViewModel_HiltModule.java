/*
 * Contributes MainActivityViewModel_AssistedFactory to Dagger's string-keyed ViewModel factory map
 * under MainActivityViewModel's fully qualified name; a duplicate key in that map fails the build.
 */
package com.rennetec.iii.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MainActivityViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.viewmodel.MainActivityViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MainActivityViewModel_AssistedFactory factory);
}
