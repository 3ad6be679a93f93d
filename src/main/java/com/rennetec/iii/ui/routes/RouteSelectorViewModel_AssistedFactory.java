package com.rennetec.iii.ui.routes;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.DataStoreRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a RouteSelectorViewModel for the Hilt ViewModel factory; each create call asks the providers for its
 * dependencies, so the view model gets whatever scope those bindings have.
 */
@SuppressWarnings("deprecation")
public final class RouteSelectorViewModel_AssistedFactory implements ViewModelAssistedFactory<RouteSelectorViewModel> {
  /**
   * Provider, not instance: resolved on each create, so the factory itself never holds a
   * repository.
   */
  private final Provider<DataStoreRepository> dataStoreRepository;

  @Inject
  RouteSelectorViewModel_AssistedFactory(Provider<DataStoreRepository> dataStoreRepository) {
    this.dataStoreRepository = dataStoreRepository;
  }

  @Override
  public RouteSelectorViewModel create(SavedStateHandle handle) {
    // The handle is not passed on, so this view model gets no saved state.
    return new RouteSelectorViewModel(dataStoreRepository.get());
  }
}
