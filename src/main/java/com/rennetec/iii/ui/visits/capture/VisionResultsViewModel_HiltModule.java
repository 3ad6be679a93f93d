/*
 * Adds VisionResultsViewModel_AssistedFactory to the Dagger map of ViewModelAssistedFactory
 * bindings. The key is the VisionResultsViewModel class name, given as a literal string that does
 * not follow a rename.
 */
package com.rennetec.iii.ui.visits.capture;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface VisionResultsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.visits.capture.VisionResultsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(VisionResultsViewModel_AssistedFactory factory);
}
