/*
 * Supplies LoginViewModel_AssistedFactory objects to Dagger through the Factory interface. It
 * keeps the four providers it is given and, on every get, builds a new assisted factory around
 * those same providers rather than their values, so no repository is created at this stage. The
 * static create wraps providers in this class, while newInstance skips it and builds the assisted
 * factory directly.
 */
package com.rennetec.iii.ui.login;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.MobileRepository;
import com.rennetec.iii.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<MobileRepository> mobileRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginViewModel_AssistedFactory_Factory(Provider<UserRepository> repositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<MobileRepository> mobileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.mobileRepositoryProvider = mobileRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginViewModel_AssistedFactory get() {
    // Each call returns a distinct assisted factory, and all of them share the providers stored
    // here.
    return newInstance(repositoryProvider, dataStoreRepositoryProvider, mobileRepositoryProvider, userRepositoryProvider);
  }

  public static LoginViewModel_AssistedFactory_Factory create(
      Provider<UserRepository> repositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<MobileRepository> mobileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginViewModel_AssistedFactory_Factory(repositoryProvider, dataStoreRepositoryProvider, mobileRepositoryProvider, userRepositoryProvider);
  }

  /**
   * The argument order must match the assisted factory's constructor; the first and fourth
   * parameters share a type, so a mix-up would not be caught when compiling.
   */
  public static LoginViewModel_AssistedFactory newInstance(
      Provider<UserRepository> repositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<MobileRepository> mobileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginViewModel_AssistedFactory(repositoryProvider, dataStoreRepositoryProvider, mobileRepositoryProvider, userRepositoryProvider);
  }
}
