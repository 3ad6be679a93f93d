/*
 * Supplies a ProductFormatScopeRepository whose only input is a ProductFormatScopeDAO, used as its
 * local data source. get() resolves the DAO provider and passes the DAO to the static
 * provideProductFormatScopeRepository, which delegates to AppModule.INSTANCE and refuses a null
 * result. The DAO is looked up per call rather than when the factory is built.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.ProductFormatScopeDAO;
import com.rennetec.iii.repository.ProductFormatScopeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProductFormatScopeRepositoryFactory implements Factory<ProductFormatScopeRepository> {
  private final Provider<ProductFormatScopeDAO> localDataSourceProvider;

  public AppModule_ProvideProductFormatScopeRepositoryFactory(
      Provider<ProductFormatScopeDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ProductFormatScopeRepository get() {
    // No repository is stored, so each call resolves the DAO provider and calls the module again.
    return provideProductFormatScopeRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideProductFormatScopeRepositoryFactory create(
      Provider<ProductFormatScopeDAO> localDataSourceProvider) {
    return new AppModule_ProvideProductFormatScopeRepositoryFactory(localDataSourceProvider);
  }

  public static ProductFormatScopeRepository provideProductFormatScopeRepository(
      ProductFormatScopeDAO localDataSource) {
    // checkNotNull throws a NullPointerException with this message whenever the module gives back
    // null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideProductFormatScopeRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
