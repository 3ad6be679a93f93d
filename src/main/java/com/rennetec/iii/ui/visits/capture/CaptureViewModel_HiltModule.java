/*
 * Registers CaptureViewModel_AssistedFactory in a Dagger map of ViewModelAssistedFactory bindings.
 * The key is the CaptureViewModel class name, written as a literal string that does not follow a
 * rename or move.
 */
package com.rennetec.iii.ui.visits.capture;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CaptureViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.visits.capture.CaptureViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CaptureViewModel_AssistedFactory factory);
}
