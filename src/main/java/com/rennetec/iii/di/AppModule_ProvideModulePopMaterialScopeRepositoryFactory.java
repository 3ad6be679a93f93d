/*
 * Supplies a ModulePopMaterialScopeRepository on top of a ModulePopMaterialScopeDAO: get()
 * resolves the DAO through the provider, then the static method asks AppModule.INSTANCE to build
 * the repository from it. Nothing is cached here, so two get() calls make two module calls.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.ModulePopMaterialScopeDAO;
import com.rennetec.iii.repository.ModulePopMaterialScopeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideModulePopMaterialScopeRepositoryFactory implements Factory<ModulePopMaterialScopeRepository> {
  /**
   * Held as a Provider rather than a DAO, so the DAO is resolved only when a repository is
   * requested.
   */
  private final Provider<ModulePopMaterialScopeDAO> localDataSourceProvider;

  public AppModule_ProvideModulePopMaterialScopeRepositoryFactory(
      Provider<ModulePopMaterialScopeDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ModulePopMaterialScopeRepository get() {
    return provideModulePopMaterialScopeRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideModulePopMaterialScopeRepositoryFactory create(
      Provider<ModulePopMaterialScopeDAO> localDataSourceProvider) {
    return new AppModule_ProvideModulePopMaterialScopeRepositoryFactory(localDataSourceProvider);
  }

  public static ModulePopMaterialScopeRepository provideModulePopMaterialScopeRepository(
      ModulePopMaterialScopeDAO localDataSource) {
    // A null repository from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideModulePopMaterialScopeRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
