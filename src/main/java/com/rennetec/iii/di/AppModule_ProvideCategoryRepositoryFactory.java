/*
 * Builds a CategoryRepository for Dagger from a CategoryDAO. get() pulls the DAO from the injected
 * provider and hands it to the static provideCategoryRepository, which delegates to
 * AppModule.INSTANCE and rejects a null result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.product.CategoryDAO;
import com.rennetec.iii.repository.CategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCategoryRepositoryFactory implements Factory<CategoryRepository> {
  private final Provider<CategoryDAO> localDataSourceProvider;

  public AppModule_ProvideCategoryRepositoryFactory(
      Provider<CategoryDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CategoryRepository get() {
    return provideCategoryRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideCategoryRepositoryFactory create(
      Provider<CategoryDAO> localDataSourceProvider) {
    return new AppModule_ProvideCategoryRepositoryFactory(localDataSourceProvider);
  }

  /**
   * Callers that already hold a DAO can use this without a factory instance. If the module returns
   * a null repository, a NullPointerException is thrown carrying the message below.
   */
  public static CategoryRepository provideCategoryRepository(CategoryDAO localDataSource) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideCategoryRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
