/*
 * Supplies a CatalogRepository that AppModule builds from a CatalogDAO. The factory reads the DAO
 * from its Provider on each get() and passes it through the static provideCatalogRepository.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.CatalogDAO;
import com.rennetec.iii.repository.CatalogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCatalogRepositoryFactory implements Factory<CatalogRepository> {
  /**
   * Provider for the CatalogDAO passed as the localDataSource argument. It is called only inside
   * get(), never at construction.
   */
  private final Provider<CatalogDAO> localDataSourceProvider;

  public AppModule_ProvideCatalogRepositoryFactory(
      Provider<CatalogDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CatalogRepository get() {
    return provideCatalogRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideCatalogRepositoryFactory create(
      Provider<CatalogDAO> localDataSourceProvider) {
    return new AppModule_ProvideCatalogRepositoryFactory(localDataSourceProvider);
  }

  public static CatalogRepository provideCatalogRepository(CatalogDAO localDataSource) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideCatalogRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
