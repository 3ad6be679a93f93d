/*
 * Builds a DManufacturerCategoryRepository for Dagger from a DManufacturerCategoryDAO, its only
 * input, held behind localDataSourceProvider. get() resolves the DAO, and the static
 * provideDManufacturerCategoryRepository forwards it to AppModule.INSTANCE, refusing a null
 * result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.product.DManufacturerCategoryDAO;
import com.rennetec.iii.repository.DManufacturerCategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDManufacturerCategoryRepositoryFactory implements Factory<DManufacturerCategoryRepository> {
  private final Provider<DManufacturerCategoryDAO> localDataSourceProvider;

  public AppModule_ProvideDManufacturerCategoryRepositoryFactory(
      Provider<DManufacturerCategoryDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DManufacturerCategoryRepository get() {
    // Nothing is cached in this class, so every call resolves the DAO and asks the module again.
    return provideDManufacturerCategoryRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideDManufacturerCategoryRepositoryFactory create(
      Provider<DManufacturerCategoryDAO> localDataSourceProvider) {
    return new AppModule_ProvideDManufacturerCategoryRepositoryFactory(localDataSourceProvider);
  }

  public static DManufacturerCategoryRepository provideDManufacturerCategoryRepository(
      DManufacturerCategoryDAO localDataSource) {
    // A null repository throws NullPointerException with the message below.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideDManufacturerCategoryRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
