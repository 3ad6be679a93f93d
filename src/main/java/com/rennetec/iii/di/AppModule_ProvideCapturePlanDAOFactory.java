/*
 * Hands Dagger a CapturePlanDAO by resolving the FieldDatabase from its provider and passing it to
 * AppModule.INSTANCE.provideCapturePlanDAO.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.CapturePlanDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCapturePlanDAOFactory implements Factory<CapturePlanDAO> {
    /**
     * Read lazily; the database is not touched until get() runs.
     */
    private final Provider<FieldDatabase> dbProvider;

    public AppModule_ProvideCapturePlanDAOFactory(Provider<FieldDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public CapturePlanDAO get() {
        return provideCapturePlanDAO(this.dbProvider.get());
    }

    public static AppModule_ProvideCapturePlanDAOFactory create(Provider<FieldDatabase> dbProvider) {
        return new AppModule_ProvideCapturePlanDAOFactory(dbProvider);
    }

    /**
     * Static form usable with a database already in hand; a null DAO from the module throws
     * NullPointerException.
     */
    public static CapturePlanDAO provideCapturePlanDAO(FieldDatabase db) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideCapturePlanDAO(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
