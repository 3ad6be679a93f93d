/*
 * Produces an AttachmentDAO for Dagger by taking the FieldDatabase from its provider and handing
 * it to AppModule.INSTANCE.provideAttachmentDAO.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.AttachmentDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAttachmentDAOFactory implements Factory<AttachmentDAO> {
    private final Provider<FieldDatabase> dbProvider;

    public AppModule_ProvideAttachmentDAOFactory(Provider<FieldDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public AttachmentDAO get() {
        // The database is fetched from its provider on each call and is not cached in this
        // factory.
        return provideAttachmentDAO(this.dbProvider.get());
    }

    public static AppModule_ProvideAttachmentDAOFactory create(Provider<FieldDatabase> dbProvider) {
        return new AppModule_ProvideAttachmentDAOFactory(dbProvider);
    }

    /**
     * Rejects a null result from the module with a NullPointerException rather than returning it.
     */
    public static AttachmentDAO provideAttachmentDAO(FieldDatabase db) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideAttachmentDAO(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
