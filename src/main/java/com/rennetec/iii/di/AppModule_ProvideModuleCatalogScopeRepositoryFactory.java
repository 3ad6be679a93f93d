/*
 * Builds a ModuleCatalogScopeRepository over a local ModuleCatalogScopeDAO. get() resolves the DAO
 * from localDataSourceProvider and forwards it through the static
 * provideModuleCatalogScopeRepository to AppModule.INSTANCE. Preconditions.checkNotNull turns a
 * null result into a NullPointerException. No repository is kept here, so every get() resolves the
 * DAO and calls the module again.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.ModuleCatalogScopeDAO;
import com.rennetec.iii.repository.ModuleCatalogScopeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideModuleCatalogScopeRepositoryFactory implements Factory<ModuleCatalogScopeRepository> {
    private final Provider<ModuleCatalogScopeDAO> localDataSourceProvider;

    public AppModule_ProvideModuleCatalogScopeRepositoryFactory(
            Provider<ModuleCatalogScopeDAO> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public ModuleCatalogScopeRepository get() {
        return provideModuleCatalogScopeRepository(localDataSourceProvider.get());
    }

    public static AppModule_ProvideModuleCatalogScopeRepositoryFactory create(
            Provider<ModuleCatalogScopeDAO> localDataSourceProvider) {
        return new AppModule_ProvideModuleCatalogScopeRepositoryFactory(localDataSourceProvider);
    }

    /**
     * Callable directly with a DAO the caller has already resolved; get() reaches the module
     * through here as well.
     */
    public static ModuleCatalogScopeRepository provideModuleCatalogScopeRepository(
            ModuleCatalogScopeDAO localDataSource) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideModuleCatalogScopeRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
