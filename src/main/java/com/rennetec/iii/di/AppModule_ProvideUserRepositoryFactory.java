/*
 * Supplies UserRepository instances by taking one object from each of four providers and passing
 * them to AppModule.INSTANCE.provideUserRepository. Nothing is cached here, so every get() call
 * asks each provider again and calls the module method again. The static provideUserRepository can
 * also be called directly with dependencies already in hand, and it throws NullPointerException if
 * the module returns null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.UserRemoteDataSource;
import com.rennetec.iii.db.dao.UserDAO;
import com.rennetec.iii.repository.CountryRepository;
import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<UserRemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserDAO> localDataSourceProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  /**
   * Yields the CountryRepository that becomes the fourth argument, localDataSourceCountry, of the
   * module method.
   */
  private final Provider<CountryRepository> localDataSourceCountryProvider;

  public AppModule_ProvideUserRepositoryFactory(
      Provider<UserRemoteDataSource> remoteDataSourceProvider,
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
    // Java evaluates arguments left to right, so the providers are asked in order: remote source,
    // DAO, data store, country repository. If one of them throws, the module method is never
    // reached.
    return provideUserRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get(), dataStoreRepositoryProvider.get(), localDataSourceCountryProvider.get());
  }

  public static AppModule_ProvideUserRepositoryFactory create(
      Provider<UserRemoteDataSource> remoteDataSourceProvider,
      Provider<UserDAO> localDataSourceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<CountryRepository> localDataSourceCountryProvider) {
    // Only stores the four providers; none of them is called until get() runs.
    return new AppModule_ProvideUserRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider, dataStoreRepositoryProvider, localDataSourceCountryProvider);
  }

  public static UserRepository provideUserRepository(UserRemoteDataSource remoteDataSource,
      UserDAO localDataSource, DataStoreRepository dataStoreRepository,
      CountryRepository localDataSourceCountry) {
    // checkNotNull returns a non-null result unchanged and otherwise throws NullPointerException
    // with this message, so a caller never receives null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideUserRepository(remoteDataSource, localDataSource, dataStoreRepository, localDataSourceCountry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
