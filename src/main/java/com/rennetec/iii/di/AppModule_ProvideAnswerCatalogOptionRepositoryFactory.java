/*
 * Supplies an AnswerCatalogOptionRepository to Dagger by resolving an AnswerCatalogOptionDAO from
 * its provider and passing it to AppModule.INSTANCE. The factory holds no result itself, so every
 * get() asks the DAO provider and the module method again.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.AnswerCatalogOptionDAO;
import com.rennetec.iii.repository.AnswerCatalogOptionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnswerCatalogOptionRepositoryFactory implements Factory<AnswerCatalogOptionRepository> {
    /**
     * Source of the DAO, read on each get() rather than at construction.
     */
    private final Provider<AnswerCatalogOptionDAO> localDataSourceProvider;

    public AppModule_ProvideAnswerCatalogOptionRepositoryFactory(Provider<AnswerCatalogOptionDAO> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public AnswerCatalogOptionRepository get() {
        return provideAnswerCatalogOptionRepository(this.localDataSourceProvider.get());
    }

    public static AppModule_ProvideAnswerCatalogOptionRepositoryFactory create(Provider<AnswerCatalogOptionDAO> localDataSourceProvider) {
        return new AppModule_ProvideAnswerCatalogOptionRepositoryFactory(localDataSourceProvider);
    }

    /**
     * Static, so a caller that already has a DAO can build the repository without a factory; a
     * null from the module method becomes a NullPointerException carrying the message below.
     */
    public static AnswerCatalogOptionRepository provideAnswerCatalogOptionRepository(AnswerCatalogOptionDAO localDataSource) {
        return Preconditions.checkNotNull(AppModule.INSTANCE.provideAnswerCatalogOptionRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
