/*
 * Adds BaseViewModel_AssistedFactory to Dagger's string-keyed ViewModel factory map under
 * BaseViewModel's fully qualified class name.
 */
package com.rennetec.iii.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BaseViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.viewmodel.BaseViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BaseViewModel_AssistedFactory factory);
}
