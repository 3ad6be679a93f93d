/*
 * Builds a MobileRepository from a MobileRemoteDataSource and a UserRepository. The two Providers
 * are held from construction and resolved inside get(), the remote data source first and then the
 * user repository. Both values are passed through the static provideMobileRepository to
 * AppModule.INSTANCE. Preconditions.checkNotNull rejects a null repository with a
 * NullPointerException. No result is stored, so each get() resolves both dependencies and calls
 * the module again.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.MobileRemoteDataSource;
import com.rennetec.iii.repository.MobileRepository;
import com.rennetec.iii.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMobileRepositoryFactory implements Factory<MobileRepository> {
    private final Provider<MobileRemoteDataSource> remoteDataSourceProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public AppModule_ProvideMobileRepositoryFactory(
            Provider<MobileRemoteDataSource> remoteDataSourceProvider,
            Provider<UserRepository> userRepositoryProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public MobileRepository get() {
        // If resolving the remote data source fails, the user repository is never requested.
        return provideMobileRepository(remoteDataSourceProvider.get(), userRepositoryProvider.get());
    }

    public static AppModule_ProvideMobileRepositoryFactory create(
            Provider<MobileRemoteDataSource> remoteDataSourceProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new AppModule_ProvideMobileRepositoryFactory(remoteDataSourceProvider, userRepositoryProvider);
    }

    public static MobileRepository provideMobileRepository(MobileRemoteDataSource remoteDataSource,
            UserRepository userRepository) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideMobileRepository(remoteDataSource, userRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
