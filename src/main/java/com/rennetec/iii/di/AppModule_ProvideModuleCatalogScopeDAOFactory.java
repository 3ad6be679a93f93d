/*
 * Supplies the ModuleCatalogScopeDAO from a FieldDatabase. get() resolves the database via
 * dbProvider and passes it through the static provideModuleCatalogScopeDAO to AppModule.INSTANCE.
 * A null DAO makes Preconditions.checkNotNull throw a NullPointerException.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.ModuleCatalogScopeDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideModuleCatalogScopeDAOFactory implements Factory<ModuleCatalogScopeDAO> {
    private final Provider<FieldDatabase> dbProvider;

    /**
     * Stores the Provider only; the database is first requested when get() runs.
     */
    public AppModule_ProvideModuleCatalogScopeDAOFactory(Provider<FieldDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public ModuleCatalogScopeDAO get() {
        return provideModuleCatalogScopeDAO(dbProvider.get());
    }

    public static AppModule_ProvideModuleCatalogScopeDAOFactory create(
            Provider<FieldDatabase> dbProvider) {
        return new AppModule_ProvideModuleCatalogScopeDAOFactory(dbProvider);
    }

    public static ModuleCatalogScopeDAO provideModuleCatalogScopeDAO(FieldDatabase db) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideModuleCatalogScopeDAO(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
