/*
 * Supplies a ModuleLocationScopeRepository built on a ModuleLocationScopeDAO: each get() first
 * resolves the DAO through its provider, then hands it to the static method, which asks
 * AppModule.INSTANCE for the repository.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.ModuleLocationScopeDAO;
import com.rennetec.iii.repository.ModuleLocationScopeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideModuleLocationScopeRepositoryFactory implements Factory<ModuleLocationScopeRepository> {
  private final Provider<ModuleLocationScopeDAO> localDataSourceProvider;

  public AppModule_ProvideModuleLocationScopeRepositoryFactory(
      Provider<ModuleLocationScopeDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ModuleLocationScopeRepository get() {
    // The DAO is resolved before the repository is requested, so a failure while creating the DAO
    // surfaces here and no repository call is made.
    return provideModuleLocationScopeRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideModuleLocationScopeRepositoryFactory create(
      Provider<ModuleLocationScopeDAO> localDataSourceProvider) {
    return new AppModule_ProvideModuleLocationScopeRepositoryFactory(localDataSourceProvider);
  }

  public static ModuleLocationScopeRepository provideModuleLocationScopeRepository(
      ModuleLocationScopeDAO localDataSource) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideModuleLocationScopeRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
