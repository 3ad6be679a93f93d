/*
 * Makes a CaptureProductScopeRepository available through Dagger by resolving a
 * CaptureProductScopeDAO from the held provider and passing it to AppModule.INSTANCE. This factory
 * keeps nothing but the provider, so every get() resolves the DAO and calls the module again.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.CaptureProductScopeDAO;
import com.rennetec.iii.repository.CaptureProductScopeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCaptureProductScopeRepositoryFactory implements Factory<CaptureProductScopeRepository> {
    /**
     * The only input, asked for a DAO once per get().
     */
    private final Provider<CaptureProductScopeDAO> localDataSourceProvider;

    public AppModule_ProvideCaptureProductScopeRepositoryFactory(Provider<CaptureProductScopeDAO> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public CaptureProductScopeRepository get() {
        return provideCaptureProductScopeRepository(this.localDataSourceProvider.get());
    }

    public static AppModule_ProvideCaptureProductScopeRepositoryFactory create(Provider<CaptureProductScopeDAO> localDataSourceProvider) {
        return new AppModule_ProvideCaptureProductScopeRepositoryFactory(localDataSourceProvider);
    }

    /**
     * A null repository from the module method is rejected with a NullPointerException carrying
     * the message below.
     */
    public static CaptureProductScopeRepository provideCaptureProductScopeRepository(CaptureProductScopeDAO localDataSource) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideCaptureProductScopeRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
