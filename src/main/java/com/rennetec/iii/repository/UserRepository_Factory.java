/*
 * Assembles a UserRepository from four dependencies: a UserRemoteDataSource, a UserDAO, a
 * DataStoreRepository and a CountryRepository. The constructor and create() only keep the four
 * providers. get() resolves them on each call and hands the results to newInstance().
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.communication.remote.UserRemoteDataSource;
import com.rennetec.iii.db.dao.UserDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserRemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserDAO> localDataSourceProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  /**
   * Holds a provider of CountryRepository, not of a DAO. It fills the last constructor argument of
   * UserRepository.
   */
  private final Provider<CountryRepository> localDataSourceCountryProvider;

  public UserRepository_Factory(Provider<UserRemoteDataSource> remoteDataSourceProvider,
      Provider<UserDAO> localDataSourceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<CountryRepository> localDataSourceCountryProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.localDataSourceCountryProvider = localDataSourceCountryProvider;
  }

  @Override
  public UserRepository get() {
    // Dependencies are resolved in argument order: remote source, user DAO, data store, then
    // country repository. Each call yields a new UserRepository.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), dataStoreRepositoryProvider.get(), localDataSourceCountryProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<UserRemoteDataSource> remoteDataSourceProvider,
      Provider<UserDAO> localDataSourceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<CountryRepository> localDataSourceCountryProvider) {
    return new UserRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, dataStoreRepositoryProvider, localDataSourceCountryProvider);
  }

  /**
   * The DAO parameter is called userDAO here, while its provider field is localDataSourceProvider.
   * Only position matters, so the second argument must stay the UserDAO.
   */
  public static UserRepository newInstance(UserRemoteDataSource remoteDataSource,
      UserDAO userDAO, DataStoreRepository dataStoreRepository,
      CountryRepository localDataSourceCountry) {
    return new UserRepository(remoteDataSource, userDAO, dataStoreRepository, localDataSourceCountry);
  }
}
