/*
 * Provides a CaptureElementRepository: get() obtains a CaptureElementDAO from its provider and
 * hands it to AppModule.INSTANCE.provideCaptureElementRepository. The factory stores only that
 * provider, so every request resolves the DAO again.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.CaptureElementDAO;
import com.rennetec.iii.repository.CaptureElementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCaptureElementRepositoryFactory implements Factory<CaptureElementRepository> {
    private final Provider<CaptureElementDAO> localDataSourceProvider;

    public AppModule_ProvideCaptureElementRepositoryFactory(Provider<CaptureElementDAO> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public CaptureElementRepository get() {
        return provideCaptureElementRepository(this.localDataSourceProvider.get());
    }

    /**
     * Same as calling the constructor; a static way to wrap a provider.
     */
    public static AppModule_ProvideCaptureElementRepositoryFactory create(Provider<CaptureElementDAO> localDataSourceProvider) {
        return new AppModule_ProvideCaptureElementRepositoryFactory(localDataSourceProvider);
    }

    /**
     * Callable with a DAO already in hand; a null result from the module becomes a
     * NullPointerException.
     */
    public static CaptureElementRepository provideCaptureElementRepository(CaptureElementDAO localDataSource) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideCaptureElementRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
