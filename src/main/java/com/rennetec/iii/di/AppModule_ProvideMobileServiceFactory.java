/*
 * Turns a Retrofit instance into a MobileService. get() resolves Retrofit through retrofitProvider
 * and forwards it via the static provideMobileService to AppModule.INSTANCE. If the module returns
 * null, Preconditions.checkNotNull throws a NullPointerException.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.service.MobileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideMobileServiceFactory implements Factory<MobileService> {
    private final Provider<Retrofit> retrofitProvider;

    public AppModule_ProvideMobileServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MobileService get() {
        return provideMobileService(retrofitProvider.get());
    }

    public static AppModule_ProvideMobileServiceFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new AppModule_ProvideMobileServiceFactory(retrofitProvider);
    }

    /**
     * Also callable directly with a Retrofit the caller already holds.
     */
    public static MobileService provideMobileService(Retrofit retrofit) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideMobileService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
