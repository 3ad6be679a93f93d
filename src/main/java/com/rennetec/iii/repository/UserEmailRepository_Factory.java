/*
 * Creates UserEmailRepository objects from a UserEmailDAO and a DataStoreRepository, each drawn
 * from its own stored provider. get() resolves both on every call and passes them to
 * newInstance(), in the order the repository constructor takes them.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.UserEmailDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEmailRepository_Factory implements Factory<UserEmailRepository> {
  private final Provider<UserEmailDAO> localDataSourceProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public UserEmailRepository_Factory(Provider<UserEmailDAO> localDataSourceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public UserEmailRepository get() {
    // The DAO provider is resolved before the DataStoreRepository provider, following Java's
    // left-to-right argument evaluation. An exception from the first means the second is never
    // asked.
    return newInstance(localDataSourceProvider.get(), dataStoreRepositoryProvider.get());
  }

  public static UserEmailRepository_Factory create(
      Provider<UserEmailDAO> localDataSourceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new UserEmailRepository_Factory(localDataSourceProvider, dataStoreRepositoryProvider);
  }

  public static UserEmailRepository newInstance(UserEmailDAO localDataSource,
      DataStoreRepository dataStoreRepository) {
    return new UserEmailRepository(localDataSource, dataStoreRepository);
  }
}
