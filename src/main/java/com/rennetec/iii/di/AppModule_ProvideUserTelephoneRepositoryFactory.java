/*
 * Creates a UserTelephoneRepository from a UserTelephoneDAO and a DataStoreRepository. get()
 * fetches both from their providers, DAO first, then calls the static
 * provideUserTelephoneRepository. That method forwards to AppModule.INSTANCE and refuses a null
 * result, and it can also be called directly with dependencies already in hand.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.UserTelephoneDAO;
import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.UserTelephoneRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserTelephoneRepositoryFactory implements Factory<UserTelephoneRepository> {
  private final Provider<UserTelephoneDAO> localDataSourceProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public AppModule_ProvideUserTelephoneRepositoryFactory(
      Provider<UserTelephoneDAO> localDataSourceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public UserTelephoneRepository get() {
    // Each call repeats both provider lookups and the module call; no result is kept between
    // calls.
    return provideUserTelephoneRepository(localDataSourceProvider.get(), dataStoreRepositoryProvider.get());
  }

  public static AppModule_ProvideUserTelephoneRepositoryFactory create(
      Provider<UserTelephoneDAO> localDataSourceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new AppModule_ProvideUserTelephoneRepositoryFactory(localDataSourceProvider, dataStoreRepositoryProvider);
  }

  public static UserTelephoneRepository provideUserTelephoneRepository(
      UserTelephoneDAO localDataSource, DataStoreRepository dataStoreRepository) {
    // Preconditions.checkNotNull throws NullPointerException with this message on null and
    // otherwise returns the repository.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideUserTelephoneRepository(localDataSource, dataStoreRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
