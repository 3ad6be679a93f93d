/*
 * Builds UserTelephoneRepository instances from a UserTelephoneDAO and a DataStoreRepository,
 * using the same two-provider layout as the user email factory.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.UserTelephoneDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserTelephoneRepository_Factory implements Factory<UserTelephoneRepository> {
  private final Provider<UserTelephoneDAO> localDataSourceProvider;

  /**
   * This is a provider of another repository rather than of a DAO. It is resolved only when get()
   * runs, not when the factory is made.
   */
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public UserTelephoneRepository_Factory(Provider<UserTelephoneDAO> localDataSourceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public UserTelephoneRepository get() {
    // Both providers are queried on every call, DAO first, so each request gives a new repository
    // with freshly obtained dependencies.
    return newInstance(localDataSourceProvider.get(), dataStoreRepositoryProvider.get());
  }

  public static UserTelephoneRepository_Factory create(
      Provider<UserTelephoneDAO> localDataSourceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new UserTelephoneRepository_Factory(localDataSourceProvider, dataStoreRepositoryProvider);
  }

  public static UserTelephoneRepository newInstance(UserTelephoneDAO localDataSource,
      DataStoreRepository dataStoreRepository) {
    return new UserTelephoneRepository(localDataSource, dataStoreRepository);
  }
}
