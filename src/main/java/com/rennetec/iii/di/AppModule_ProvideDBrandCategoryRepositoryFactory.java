/*
 * Builds a DBrandCategoryRepository for Dagger from a DBrandCategoryDAO. get() resolves the DAO
 * through localDataSourceProvider and hands it to the static provideDBrandCategoryRepository,
 * which calls AppModule.INSTANCE and refuses null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.product.DBrandCategoryDAO;
import com.rennetec.iii.repository.DBrandCategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDBrandCategoryRepositoryFactory implements Factory<DBrandCategoryRepository> {
  private final Provider<DBrandCategoryDAO> localDataSourceProvider;

  public AppModule_ProvideDBrandCategoryRepositoryFactory(
      Provider<DBrandCategoryDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DBrandCategoryRepository get() {
    // This class holds nothing but the provider, so each call resolves the DAO afresh and asks the
    // module again.
    return provideDBrandCategoryRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideDBrandCategoryRepositoryFactory create(
      Provider<DBrandCategoryDAO> localDataSourceProvider) {
    return new AppModule_ProvideDBrandCategoryRepositoryFactory(localDataSourceProvider);
  }

  public static DBrandCategoryRepository provideDBrandCategoryRepository(
      DBrandCategoryDAO localDataSource) {
    // A null repository ends here as a NullPointerException.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideDBrandCategoryRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
