/*
 * Supplies a CaptureRemoteDataSource to Dagger, built by AppModule.INSTANCE from a CaptureService
 * obtained through the held provider. Its input is a service rather than the database.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.CaptureRemoteDataSource;
import com.rennetec.iii.communication.service.CaptureService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCaptureRemoteDataSourceFactory implements Factory<CaptureRemoteDataSource> {
    /**
     * Resolved on every get(); the service is not cached here.
     */
    private final Provider<CaptureService> captureServiceProvider;

    public AppModule_ProvideCaptureRemoteDataSourceFactory(Provider<CaptureService> captureServiceProvider) {
        this.captureServiceProvider = captureServiceProvider;
    }

    @Override
    public CaptureRemoteDataSource get() {
        // The service is fetched first, then passed to the static method below for construction
        // and the null check.
        return provideCaptureRemoteDataSource(this.captureServiceProvider.get());
    }

    public static AppModule_ProvideCaptureRemoteDataSourceFactory create(Provider<CaptureService> captureServiceProvider) {
        return new AppModule_ProvideCaptureRemoteDataSourceFactory(captureServiceProvider);
    }

    /**
     * Throws NullPointerException with the message below if the module returns null, so callers
     * always receive a data source.
     */
    public static CaptureRemoteDataSource provideCaptureRemoteDataSource(CaptureService captureService) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideCaptureRemoteDataSource(captureService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
