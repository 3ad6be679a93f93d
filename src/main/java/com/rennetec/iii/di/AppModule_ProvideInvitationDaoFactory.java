/*
 * Supplies the InvitationDAO from a FieldDatabase. get() resolves the database and passes it
 * through the static provideInvitationDao to AppModule.INSTANCE, and Preconditions.checkNotNull
 * turns a null DAO into a NullPointerException.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.InvitationDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideInvitationDaoFactory implements Factory<InvitationDAO> {
    private final Provider<FieldDatabase> dbProvider;

    public AppModule_ProvideInvitationDaoFactory(Provider<FieldDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public InvitationDAO get() {
        return provideInvitationDao(dbProvider.get());
    }

    public static AppModule_ProvideInvitationDaoFactory create(Provider<FieldDatabase> dbProvider) {
        return new AppModule_ProvideInvitationDaoFactory(dbProvider);
    }

    /**
     * Callable directly with an already resolved database; get() also goes through here.
     */
    public static InvitationDAO provideInvitationDao(FieldDatabase db) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideInvitationDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
