/*
 * Builds a DBrandRepository for Dagger whose single input is a DBrandDAO taken from
 * localDataSourceProvider. get() forwards that DAO to AppModule.INSTANCE.provideDBrandRepository,
 * and the result is checked for null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.product.DBrandDAO;
import com.rennetec.iii.repository.DBrandRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDBrandRepositoryFactory implements Factory<DBrandRepository> {
  private final Provider<DBrandDAO> localDataSourceProvider;

  public AppModule_ProvideDBrandRepositoryFactory(Provider<DBrandDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DBrandRepository get() {
    return provideDBrandRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideDBrandRepositoryFactory create(
      Provider<DBrandDAO> localDataSourceProvider) {
    // This does the same as the public constructor. Neither touches the provider, so no DAO is
    // resolved until get() runs.
    return new AppModule_ProvideDBrandRepositoryFactory(localDataSourceProvider);
  }

  public static DBrandRepository provideDBrandRepository(DBrandDAO localDataSource) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideDBrandRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
