/*
 * Yields a CaptureElementDetailLimitDAO by resolving the FieldDatabase through its provider and
 * passing it to the matching method on AppModule.INSTANCE. Each get() repeats both steps, because
 * this class keeps no result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.CaptureElementDetailLimitDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCaptureElementDetailLimitDAOFactory implements Factory<CaptureElementDetailLimitDAO> {
    private final Provider<FieldDatabase> dbProvider;

    public AppModule_ProvideCaptureElementDetailLimitDAOFactory(Provider<FieldDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public CaptureElementDetailLimitDAO get() {
        return provideCaptureElementDetailLimitDAO(this.dbProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static AppModule_ProvideCaptureElementDetailLimitDAOFactory create(Provider<FieldDatabase> dbProvider) {
        return new AppModule_ProvideCaptureElementDetailLimitDAOFactory(dbProvider);
    }

    /**
     * Enforces a non-null DAO: a null from the module raises NullPointerException with the message
     * below instead of being handed on.
     */
    public static CaptureElementDetailLimitDAO provideCaptureElementDetailLimitDAO(FieldDatabase db) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideCaptureElementDetailLimitDAO(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
