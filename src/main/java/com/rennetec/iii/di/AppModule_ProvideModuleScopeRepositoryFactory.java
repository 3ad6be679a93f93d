/*
 * Supplies a ModuleScopeRepository built on a ModuleScopeDAO; get() resolves the DAO from its
 * provider on every call, and the static method obtains the repository from AppModule.INSTANCE.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.ModuleScopeDAO;
import com.rennetec.iii.repository.ModuleScopeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideModuleScopeRepositoryFactory implements Factory<ModuleScopeRepository> {
  private final Provider<ModuleScopeDAO> localDataSourceProvider;

  public AppModule_ProvideModuleScopeRepositoryFactory(
      Provider<ModuleScopeDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ModuleScopeRepository get() {
    // No instance is kept, so repeated get() calls repeat both the DAO lookup and the module call.
    return provideModuleScopeRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideModuleScopeRepositoryFactory create(
      Provider<ModuleScopeDAO> localDataSourceProvider) {
    return new AppModule_ProvideModuleScopeRepositoryFactory(localDataSourceProvider);
  }

  public static ModuleScopeRepository provideModuleScopeRepository(
      ModuleScopeDAO localDataSource) {
    // A null repository triggers a NullPointerException rather than being returned.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideModuleScopeRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
