/*
 * Produces the OkHttpClient for this binding from a DataStoreRepository, a
 * MonitorDataUsageRepository and an HttpLoggingInterceptor. The three Providers are stored at
 * construction and resolved inside get(). The resolved values are then passed through the static
 * provideInterceptor to AppModule.INSTANCE.provideInterceptor. Preconditions.checkNotNull makes a
 * null client fail with a NullPointerException. No client is kept here, so each get() calls the
 * module again.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.MonitorDataUsageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Declared as a Factory of OkHttpClient, so whatever requests a value through this factory
 * receives the client returned by the module.
 */
public final class AppModule_ProvideInterceptorFactory implements Factory<OkHttpClient> {
    private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

    private final Provider<MonitorDataUsageRepository> monitorDataUsageRepositoryProvider;

    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public AppModule_ProvideInterceptorFactory(Provider<DataStoreRepository> dataStoreRepositoryProvider,
            Provider<MonitorDataUsageRepository> monitorDataUsageRepositoryProvider,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
        this.monitorDataUsageRepositoryProvider = monitorDataUsageRepositoryProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Arguments are evaluated left to right, so the data store repository is resolved first
        // and the logging interceptor last. If an earlier Provider throws, the later ones are
        // never asked.
        return provideInterceptor(dataStoreRepositoryProvider.get(), monitorDataUsageRepositoryProvider.get(), loggingInterceptorProvider.get());
    }

    public static AppModule_ProvideInterceptorFactory create(
            Provider<DataStoreRepository> dataStoreRepositoryProvider,
            Provider<MonitorDataUsageRepository> monitorDataUsageRepositoryProvider,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        return new AppModule_ProvideInterceptorFactory(dataStoreRepositoryProvider, monitorDataUsageRepositoryProvider, loggingInterceptorProvider);
    }

    public static OkHttpClient provideInterceptor(DataStoreRepository dataStoreRepository,
            MonitorDataUsageRepository monitorDataUsageRepository,
            HttpLoggingInterceptor loggingInterceptor) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideInterceptor(dataStoreRepository, monitorDataUsageRepository, loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
