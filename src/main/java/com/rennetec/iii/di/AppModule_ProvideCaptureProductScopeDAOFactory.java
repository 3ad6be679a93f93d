/*
 * Produces a CaptureProductScopeDAO for Dagger from the FieldDatabase. The database is read from
 * its provider on each get() and passed to AppModule.INSTANCE.provideCaptureProductScopeDAO.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.CaptureProductScopeDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCaptureProductScopeDAOFactory implements Factory<CaptureProductScopeDAO> {
    private final Provider<FieldDatabase> dbProvider;

    public AppModule_ProvideCaptureProductScopeDAOFactory(Provider<FieldDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public CaptureProductScopeDAO get() {
        return provideCaptureProductScopeDAO(this.dbProvider.get());
    }

    /**
     * Static alternative to the constructor; it only wraps the provider.
     */
    public static AppModule_ProvideCaptureProductScopeDAOFactory create(Provider<FieldDatabase> dbProvider) {
        return new AppModule_ProvideCaptureProductScopeDAOFactory(dbProvider);
    }

    /**
     * Works without a factory instance; a null DAO from the module raises NullPointerException
     * with the message below.
     */
    public static CaptureProductScopeDAO provideCaptureProductScopeDAO(FieldDatabase db) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideCaptureProductScopeDAO(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
