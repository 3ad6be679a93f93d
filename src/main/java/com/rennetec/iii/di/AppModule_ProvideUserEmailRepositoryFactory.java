/*
 * Builds a UserEmailRepository from a UserEmailDAO and a DataStoreRepository, both pulled from
 * stored providers when get() runs and forwarded to AppModule.INSTANCE.provideUserEmailRepository.
 * The constructor and create() only keep the providers, and the static provideUserEmailRepository
 * serves callers that already hold both objects.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.UserEmailDAO;
import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.UserEmailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserEmailRepositoryFactory implements Factory<UserEmailRepository> {
  private final Provider<UserEmailDAO> localDataSourceProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public AppModule_ProvideUserEmailRepositoryFactory(
      Provider<UserEmailDAO> localDataSourceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public UserEmailRepository get() {
    // Arguments are evaluated left to right, so the DAO provider is asked before the
    // DataStoreRepository provider; if the first throws, the second is never asked.
    return provideUserEmailRepository(localDataSourceProvider.get(), dataStoreRepositoryProvider.get());
  }

  public static AppModule_ProvideUserEmailRepositoryFactory create(
      Provider<UserEmailDAO> localDataSourceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new AppModule_ProvideUserEmailRepositoryFactory(localDataSourceProvider, dataStoreRepositoryProvider);
  }

  public static UserEmailRepository provideUserEmailRepository(UserEmailDAO localDataSource,
      DataStoreRepository dataStoreRepository) {
    // Null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideUserEmailRepository(localDataSource, dataStoreRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
