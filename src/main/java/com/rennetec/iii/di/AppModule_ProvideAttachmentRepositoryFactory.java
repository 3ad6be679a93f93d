/*
 * Builds an AttachmentRepository for Dagger from two inputs, an Android Context and an
 * AttachmentDAO. Each comes from its own provider, and both are passed together to
 * AppModule.INSTANCE. The factory stores only the providers, so each get() resolves both again.
 */
package com.rennetec.iii.di;

import android.content.Context;

import com.rennetec.iii.db.dao.AttachmentDAO;
import com.rennetec.iii.repository.AttachmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAttachmentRepositoryFactory implements Factory<AttachmentRepository> {
    private final Provider<Context> contextProvider;
    private final Provider<AttachmentDAO> localDataSourceProvider;

    public AppModule_ProvideAttachmentRepositoryFactory(Provider<Context> contextProvider, Provider<AttachmentDAO> localDataSourceProvider) {
        this.contextProvider = contextProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public AttachmentRepository get() {
        // Java evaluates arguments left to right, so the Context provider is queried before the
        // DAO provider.
        return provideAttachmentRepository(this.contextProvider.get(), this.localDataSourceProvider.get());
    }

    /**
     * Wraps the two providers unchanged; nothing is resolved until get() is called.
     */
    public static AppModule_ProvideAttachmentRepositoryFactory create(Provider<Context> contextProvider, Provider<AttachmentDAO> localDataSourceProvider) {
        return new AppModule_ProvideAttachmentRepositoryFactory(contextProvider, localDataSourceProvider);
    }

    /**
     * A null from the module method fails here with a NullPointerException carrying the message
     * below.
     */
    public static AttachmentRepository provideAttachmentRepository(Context context, AttachmentDAO localDataSource) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideAttachmentRepository(context, localDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
