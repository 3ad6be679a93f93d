/*
 * Dagger Factory for HomeViewModel_AssistedFactory that keeps four repository Providers and hands
 * them on unchanged. get delegates to the static newInstance, which wraps the Providers in a new
 * assisted factory, while the static create builds this Factory from the same four Providers. None
 * of the Providers is invoked here, so repositories are first resolved later, inside
 * HomeViewModel_AssistedFactory.create.
 */
package com.rennetec.iii.ui.home;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.UserEmailRepository;
import com.rennetec.iii.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory_Factory implements Factory<HomeViewModel_AssistedFactory> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserEmailRepository> userEmailRepositoryProvider;

  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  /**
   * Stores the Providers without checks, so a null Provider only fails once the assisted factory
   * calls get on it.
   */
  public HomeViewModel_AssistedFactory_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserEmailRepository> userEmailRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userEmailRepositoryProvider = userEmailRepositoryProvider;
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  /**
   * Each call yields a distinct HomeViewModel_AssistedFactory, and every one of them shares the
   * same four Provider objects.
   */
  @Override
  public HomeViewModel_AssistedFactory get() {
    return newInstance(userRepositoryProvider, userEmailRepositoryProvider, roleRepositoryProvider, dataStoreRepositoryProvider);
  }

  public static HomeViewModel_AssistedFactory_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserEmailRepository> userEmailRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new HomeViewModel_AssistedFactory_Factory(userRepositoryProvider, userEmailRepositoryProvider, roleRepositoryProvider, dataStoreRepositoryProvider);
  }

  /**
   * Passes the parameters straight to the assisted factory's constructor in the order user, user
   * email, role, data store, so a reorder must be made in both places together.
   */
  public static HomeViewModel_AssistedFactory newInstance(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserEmailRepository> userEmailRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new HomeViewModel_AssistedFactory(userRepositoryProvider, userEmailRepositoryProvider, roleRepositoryProvider, dataStoreRepositoryProvider);
  }
}
