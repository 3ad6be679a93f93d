/*
 * Builds a RoleViewModel for the lifecycle ViewModel machinery each time create is called, taking
 * its RoleRepository from an injected Provider.
 */
package com.rennetec.iii.ui.assignedRole;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.RoleRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RoleViewModel_AssistedFactory implements ViewModelAssistedFactory<RoleViewModel> {
  private final Provider<RoleRepository> roleRepository;

  @Inject
  RoleViewModel_AssistedFactory(Provider<RoleRepository> roleRepository) {
    this.roleRepository = roleRepository;
  }

  @Override
  public RoleViewModel create(SavedStateHandle handle) {
    // Provider.get runs on every call, and the SavedStateHandle argument is not used.
    return new RoleViewModel(roleRepository.get());
  }
}
