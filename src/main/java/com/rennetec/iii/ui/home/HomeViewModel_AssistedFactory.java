/*
 * Builds HomeViewModel instances for the lifecycle ViewModel machinery. It holds Providers for the
 * user, user email, role and data store repositories and resolves all four only inside create, so
 * each view model gets whatever the bindings return at that moment. The SavedStateHandle passed to
 * create is not used.
 */
package com.rennetec.iii.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.UserEmailRepository;
import com.rennetec.iii.repository.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  private final Provider<UserRepository> userRepository;

  private final Provider<UserEmailRepository> userEmailRepository;

  private final Provider<RoleRepository> roleRepository;

  private final Provider<DataStoreRepository> dataStoreRepository;

  /**
   * Takes Providers rather than instances, so building this factory creates no repository.
   */
  @Inject
  HomeViewModel_AssistedFactory(Provider<UserRepository> userRepository,
      Provider<UserEmailRepository> userEmailRepository,
      Provider<RoleRepository> roleRepository,
      Provider<DataStoreRepository> dataStoreRepository) {
    this.userRepository = userRepository;
    this.userEmailRepository = userEmailRepository;
    this.roleRepository = roleRepository;
    this.dataStoreRepository = dataStoreRepository;
  }

  @Override
  public HomeViewModel create(SavedStateHandle handle) {
    // The argument order must match HomeViewModel's constructor: user, user email, role, data
    // store.
    return new HomeViewModel(userRepository.get(), userEmailRepository.get(), roleRepository.get(), dataStoreRepository.get());
  }
}
