/*
 * Adds the VisitDetailViewModel assisted factory to the multibound map of view model factories,
 * with the view model's full class name as the key.
 */
package com.rennetec.iii.ui.visits;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface VisitDetailViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.visits.VisitDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(VisitDetailViewModel_AssistedFactory factory);
}
