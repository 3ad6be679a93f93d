/*
 * Supplies a CaptureElementDAO to Dagger: get() pulls the FieldDatabase from its provider and
 * passes it to AppModule.INSTANCE.provideCaptureElementDAO.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.CaptureElementDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCaptureElementDAOFactory implements Factory<CaptureElementDAO> {
    /**
     * Held instead of a database instance, so resolution waits until get() runs.
     */
    private final Provider<FieldDatabase> dbProvider;

    public AppModule_ProvideCaptureElementDAOFactory(Provider<FieldDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public CaptureElementDAO get() {
        return provideCaptureElementDAO(this.dbProvider.get());
    }

    public static AppModule_ProvideCaptureElementDAOFactory create(Provider<FieldDatabase> dbProvider) {
        return new AppModule_ProvideCaptureElementDAOFactory(dbProvider);
    }

    /**
     * Usable without a factory instance; a null DAO from the module throws NullPointerException.
     */
    public static CaptureElementDAO provideCaptureElementDAO(FieldDatabase db) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideCaptureElementDAO(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
