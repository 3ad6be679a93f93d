/*
 * Supplies a CaptureModuleDAO by reading the FieldDatabase from its provider and passing it to
 * AppModule.INSTANCE.provideCaptureModuleDAO.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.CaptureModuleDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCaptureModuleDAOFactory implements Factory<CaptureModuleDAO> {
    private final Provider<FieldDatabase> dbProvider;

    public AppModule_ProvideCaptureModuleDAOFactory(Provider<FieldDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public CaptureModuleDAO get() {
        // The database is resolved on each call; no DAO is kept between calls.
        return provideCaptureModuleDAO(this.dbProvider.get());
    }

    public static AppModule_ProvideCaptureModuleDAOFactory create(Provider<FieldDatabase> dbProvider) {
        return new AppModule_ProvideCaptureModuleDAOFactory(dbProvider);
    }

    /**
     * A null from the module is turned into a NullPointerException carrying the message below, so
     * consumers never receive a null DAO.
     */
    public static CaptureModuleDAO provideCaptureModuleDAO(FieldDatabase db) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideCaptureModuleDAO(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
