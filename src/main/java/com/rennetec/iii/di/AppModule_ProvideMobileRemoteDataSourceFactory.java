/*
 * Wraps a MobileService in a MobileRemoteDataSource. get() resolves the service from
 * mobileServiceProvider and passes it through the static provideMobileRemoteDataSource to
 * AppModule.INSTANCE. Preconditions.checkNotNull turns a null result into a NullPointerException
 * with the given message.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.MobileRemoteDataSource;
import com.rennetec.iii.communication.service.MobileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMobileRemoteDataSourceFactory implements Factory<MobileRemoteDataSource> {
    private final Provider<MobileService> mobileServiceProvider;

    /**
     * The service is not resolved here, so creating this factory does not create the service.
     */
    public AppModule_ProvideMobileRemoteDataSourceFactory(
            Provider<MobileService> mobileServiceProvider) {
        this.mobileServiceProvider = mobileServiceProvider;
    }

    @Override
    public MobileRemoteDataSource get() {
        return provideMobileRemoteDataSource(mobileServiceProvider.get());
    }

    public static AppModule_ProvideMobileRemoteDataSourceFactory create(
            Provider<MobileService> mobileServiceProvider) {
        return new AppModule_ProvideMobileRemoteDataSourceFactory(mobileServiceProvider);
    }

    public static MobileRemoteDataSource provideMobileRemoteDataSource(MobileService service) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideMobileRemoteDataSource(service), "Cannot return null from a non-@Nullable @Provides method");
    }
}
