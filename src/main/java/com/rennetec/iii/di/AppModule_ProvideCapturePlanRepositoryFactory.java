/*
 * Supplies a CapturePlanRepository: get() takes a CapturePlanDAO from its provider and passes it
 * to AppModule.INSTANCE. No repository or DAO is kept between calls.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.CapturePlanDAO;
import com.rennetec.iii.repository.CapturePlanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCapturePlanRepositoryFactory implements Factory<CapturePlanRepository> {
    private final Provider<CapturePlanDAO> localDataSourceProvider;

    public AppModule_ProvideCapturePlanRepositoryFactory(Provider<CapturePlanDAO> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public CapturePlanRepository get() {
        // Each call resolves the DAO again before passing it to the static method below.
        return provideCapturePlanRepository(this.localDataSourceProvider.get());
    }

    public static AppModule_ProvideCapturePlanRepositoryFactory create(Provider<CapturePlanDAO> localDataSourceProvider) {
        return new AppModule_ProvideCapturePlanRepositoryFactory(localDataSourceProvider);
    }

    /**
     * Fails with a NullPointerException carrying the message below when the module method returns
     * null, instead of returning it.
     */
    public static CapturePlanRepository provideCapturePlanRepository(CapturePlanDAO localDataSource) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideCapturePlanRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
