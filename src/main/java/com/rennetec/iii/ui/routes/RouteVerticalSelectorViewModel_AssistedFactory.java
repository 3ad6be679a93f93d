package com.rennetec.iii.ui.routes;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.RoleRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a RouteVerticalSelectorViewModel for the Hilt ViewModel factory; each create call asks the providers for its
 * dependencies, so the view model gets whatever scope those bindings have.
 */
@SuppressWarnings("deprecation")
public final class RouteVerticalSelectorViewModel_AssistedFactory implements ViewModelAssistedFactory<RouteVerticalSelectorViewModel> {
  /**
   * Providers, not instances: each create asks again and gets whatever the binding's scope yields.
   */
  private final Provider<RoleRepository> roleRepository;

  private final Provider<DataStoreRepository> dataStoreRepository;

  @Inject
  RouteVerticalSelectorViewModel_AssistedFactory(Provider<RoleRepository> roleRepository,
      Provider<DataStoreRepository> dataStoreRepository) {
    this.roleRepository = roleRepository;
    this.dataStoreRepository = dataStoreRepository;
  }

  @Override
  public RouteVerticalSelectorViewModel create(SavedStateHandle handle) {
    // Order follows the constructor: roles, then data store. The handle is dropped, so no saved
    // state reaches the view model.
    return new RouteVerticalSelectorViewModel(roleRepository.get(), dataStoreRepository.get());
  }
}
