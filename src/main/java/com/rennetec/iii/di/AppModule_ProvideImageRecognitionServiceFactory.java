/*
 * Turns a Retrofit instance into an ImageRecognitionService. get() resolves Retrofit from
 * retrofitProvider and hands it to the static provideImageRecognitionService, which delegates to
 * AppModule.INSTANCE and rejects a null result with a NullPointerException.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.service.ImageRecognitionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideImageRecognitionServiceFactory implements Factory<ImageRecognitionService> {
    private final Provider<Retrofit> retrofitProvider;

    public AppModule_ProvideImageRecognitionServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ImageRecognitionService get() {
        return provideImageRecognitionService(retrofitProvider.get());
    }

    public static AppModule_ProvideImageRecognitionServiceFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new AppModule_ProvideImageRecognitionServiceFactory(retrofitProvider);
    }

    /**
     * Reachable both from get() and directly with a Retrofit the caller already holds; the
     * Retrofit value is passed on unchanged.
     */
    public static ImageRecognitionService provideImageRecognitionService(Retrofit retrofit) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideImageRecognitionService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
