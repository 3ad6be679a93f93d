/*
 * Builds a CaptureModuleRepository for Dagger from a CaptureModuleDAO supplied by the held
 * provider, and leaves construction to AppModule.INSTANCE.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.CaptureModuleDAO;
import com.rennetec.iii.repository.CaptureModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCaptureModuleRepositoryFactory implements Factory<CaptureModuleRepository> {
    /**
     * Queried anew on every get(); this factory does not hold a DAO itself.
     */
    private final Provider<CaptureModuleDAO> localDataSourceProvider;

    public AppModule_ProvideCaptureModuleRepositoryFactory(Provider<CaptureModuleDAO> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public CaptureModuleRepository get() {
        // The DAO is resolved first, then passed to the static method below, which does the null
        // check.
        return provideCaptureModuleRepository(this.localDataSourceProvider.get());
    }

    public static AppModule_ProvideCaptureModuleRepositoryFactory create(Provider<CaptureModuleDAO> localDataSourceProvider) {
        return new AppModule_ProvideCaptureModuleRepositoryFactory(localDataSourceProvider);
    }

    /**
     * Throws NullPointerException with the message below if the module returns null.
     */
    public static CaptureModuleRepository provideCaptureModuleRepository(CaptureModuleDAO localDataSource) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideCaptureModuleRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
