/*
 * Makes a CaptureElementDetailLimitRepository available to Dagger. get() resolves the
 * CaptureElementDetailLimitDAO from its provider before the module method runs, then passes the
 * DAO to AppModule.INSTANCE. Nothing is cached here, so repeated get() calls repeat the whole
 * chain.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.CaptureElementDetailLimitDAO;
import com.rennetec.iii.repository.CaptureElementDetailLimitRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCaptureElementDetailLimitRepositoryFactory implements Factory<CaptureElementDetailLimitRepository> {
    /**
     * The only dependency; its get() is called once per repository request.
     */
    private final Provider<CaptureElementDetailLimitDAO> localDataSourceProvider;

    public AppModule_ProvideCaptureElementDetailLimitRepositoryFactory(Provider<CaptureElementDetailLimitDAO> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public CaptureElementDetailLimitRepository get() {
        return provideCaptureElementDetailLimitRepository(this.localDataSourceProvider.get());
    }

    public static AppModule_ProvideCaptureElementDetailLimitRepositoryFactory create(Provider<CaptureElementDetailLimitDAO> localDataSourceProvider) {
        return new AppModule_ProvideCaptureElementDetailLimitRepositoryFactory(localDataSourceProvider);
    }

    public static CaptureElementDetailLimitRepository provideCaptureElementDetailLimitRepository(CaptureElementDetailLimitDAO localDataSource) {
        // A null repository from the module throws NullPointerException with the message below.
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideCaptureElementDetailLimitRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
