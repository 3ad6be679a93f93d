/*
 * Registers SearchViewModel_AssistedFactory in Dagger's ViewModelAssistedFactory map, keyed by the
 * fully qualified SearchViewModel class name string.
 */
package com.rennetec.iii.ui.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SearchViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.search.SearchViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      SearchViewModel_AssistedFactory viewModel);
}
