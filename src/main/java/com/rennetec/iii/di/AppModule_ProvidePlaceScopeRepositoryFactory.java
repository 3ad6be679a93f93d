/*
 * Builds a PlaceScopeRepository on a PlaceScopeDAO taken from localDataSourceProvider. The static
 * providePlaceScopeRepository hands the DAO to AppModule.INSTANCE and refuses a null result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.PlaceScopeDAO;
import com.rennetec.iii.repository.PlaceScopeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePlaceScopeRepositoryFactory implements Factory<PlaceScopeRepository> {
  private final Provider<PlaceScopeDAO> localDataSourceProvider;

  public AppModule_ProvidePlaceScopeRepositoryFactory(
      Provider<PlaceScopeDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public PlaceScopeRepository get() {
    // The DAO is fetched from its provider on every call, so the factory stores nothing but that
    // provider.
    return providePlaceScopeRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvidePlaceScopeRepositoryFactory create(
      Provider<PlaceScopeDAO> localDataSourceProvider) {
    return new AppModule_ProvidePlaceScopeRepositoryFactory(localDataSourceProvider);
  }

  public static PlaceScopeRepository providePlaceScopeRepository(PlaceScopeDAO localDataSource) {
    // If the module returns null, a NullPointerException with the message below is thrown before
    // the repository reaches its caller.
    return Preconditions.checkNotNull(AppModule.INSTANCE.providePlaceScopeRepository(localDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
