/*
 * Supplies a ModulePromotionScopeRepository from a ModulePromotionScopeDAO: get() resolves the DAO
 * through its provider and passes it to the static method, which asks AppModule.INSTANCE for the
 * repository and checks the result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.ModulePromotionScopeDAO;
import com.rennetec.iii.repository.ModulePromotionScopeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideModulePromotionScopeRepositoryFactory implements Factory<ModulePromotionScopeRepository> {
  /**
   * Read only in get(), once per call.
   */
  private final Provider<ModulePromotionScopeDAO> localDataSourceProvider;

  public AppModule_ProvideModulePromotionScopeRepositoryFactory(
      Provider<ModulePromotionScopeDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ModulePromotionScopeRepository get() {
    return provideModulePromotionScopeRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideModulePromotionScopeRepositoryFactory create(
      Provider<ModulePromotionScopeDAO> localDataSourceProvider) {
    return new AppModule_ProvideModulePromotionScopeRepositoryFactory(localDataSourceProvider);
  }

  /**
   * Usable without a factory when a DAO is already at hand; a null return from the module throws a
   * NullPointerException with the message below.
   */
  public static ModulePromotionScopeRepository provideModulePromotionScopeRepository(
      ModulePromotionScopeDAO localDataSource) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideModulePromotionScopeRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
