/*
 * Produces a ProductPlaceScopeRepository from a single ProductPlaceScopeDAO, used as its local
 * data source. The DAO provider is resolved inside get(), and the DAO is passed to the static
 * provideProductPlaceScopeRepository. That method calls AppModule.INSTANCE and fails fast on null,
 * so callers never see a null repository.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.ProductPlaceScopeDAO;
import com.rennetec.iii.repository.ProductPlaceScopeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProductPlaceScopeRepositoryFactory implements Factory<ProductPlaceScopeRepository> {
  private final Provider<ProductPlaceScopeDAO> localDataSourceProvider;

  public AppModule_ProvideProductPlaceScopeRepositoryFactory(
      Provider<ProductPlaceScopeDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ProductPlaceScopeRepository get() {
    // Each call resolves the DAO provider and calls the module again, because nothing is kept
    // between calls.
    return provideProductPlaceScopeRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideProductPlaceScopeRepositoryFactory create(
      Provider<ProductPlaceScopeDAO> localDataSourceProvider) {
    return new AppModule_ProvideProductPlaceScopeRepositoryFactory(localDataSourceProvider);
  }

  public static ProductPlaceScopeRepository provideProductPlaceScopeRepository(
      ProductPlaceScopeDAO localDataSource) {
    // A null module result is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideProductPlaceScopeRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
