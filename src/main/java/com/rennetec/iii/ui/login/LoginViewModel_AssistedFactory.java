/*
 * Builds LoginViewModel instances on demand from four repository providers held since
 * construction. Nothing is resolved until create runs; each call then asks every provider for a
 * value and passes the results to the LoginViewModel constructor in a fixed positional order.
 */
package com.rennetec.iii.ui.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.MobileRepository;
import com.rennetec.iii.repository.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory<LoginViewModel> {
  private final Provider<UserRepository> repository;

  private final Provider<DataStoreRepository> dataStoreRepository;

  private final Provider<MobileRepository> mobileRepository;

  private final Provider<UserRepository> userRepository;

  @Inject
  LoginViewModel_AssistedFactory(Provider<UserRepository> repository,
      Provider<DataStoreRepository> dataStoreRepository,
      Provider<MobileRepository> mobileRepository, Provider<UserRepository> userRepository) {
    this.repository = repository;
    this.dataStoreRepository = dataStoreRepository;
    this.mobileRepository = mobileRepository;
    this.userRepository = userRepository;
  }

  @Override
  public LoginViewModel create(SavedStateHandle handle) {
    // The saved-state handle is not passed on. Both UserRepository providers have the same type,
    // so swapping them here would still compile.
    return new LoginViewModel(repository.get(), dataStoreRepository.get(), mobileRepository.get(), userRepository.get());
  }
}
