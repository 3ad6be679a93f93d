/*
 * Builds an InvitationRepository that combines a remote UserRemoteDataSource with a local
 * InvitationDAO. Both Providers are stored at construction and resolved only inside get(), remote
 * first and then local. The two values are passed through the static provideInvitationRepository
 * to AppModule.INSTANCE. A null result is rejected with a NullPointerException. Nothing is cached,
 * so each get() resolves both again.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.UserRemoteDataSource;
import com.rennetec.iii.db.dao.InvitationDAO;
import com.rennetec.iii.repository.InvitationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideInvitationRepositoryFactory implements Factory<InvitationRepository> {
    private final Provider<UserRemoteDataSource> remoteDataSourceProvider;

    private final Provider<InvitationDAO> localDataSourceProvider;

    public AppModule_ProvideInvitationRepositoryFactory(
            Provider<UserRemoteDataSource> remoteDataSourceProvider,
            Provider<InvitationDAO> localDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public InvitationRepository get() {
        // If resolving the remote source throws, the DAO is never requested.
        return provideInvitationRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get());
    }

    public static AppModule_ProvideInvitationRepositoryFactory create(
            Provider<UserRemoteDataSource> remoteDataSourceProvider,
            Provider<InvitationDAO> localDataSourceProvider) {
        return new AppModule_ProvideInvitationRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider);
    }

    /**
     * Parameter order is remote then local, matching the constructor and create.
     */
    public static InvitationRepository provideInvitationRepository(
            UserRemoteDataSource remoteDataSource, InvitationDAO localDataSource) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideInvitationRepository(remoteDataSource, localDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
