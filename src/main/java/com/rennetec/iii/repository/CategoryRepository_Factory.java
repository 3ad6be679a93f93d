/*
 * Builds a CategoryRepository around a CategoryDAO taken from the stored provider. Each get()
 * fetches a DAO afresh and returns a new repository, and CaptureRepository_Factory can take this
 * factory as its CategoryRepository provider.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.product.CategoryDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see CategoryRepository
 */
public final class CategoryRepository_Factory implements Factory<CategoryRepository> {
    private final Provider<CategoryDAO> localDataSourceProvider;

    public CategoryRepository_Factory(Provider<CategoryDAO> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public CategoryRepository get() {
        return newInstance(localDataSourceProvider.get());
    }

    public static CategoryRepository_Factory create(Provider<CategoryDAO> localDataSourceProvider) {
        return new CategoryRepository_Factory(localDataSourceProvider);
    }

    /**
     * Usable without any provider when a CategoryDAO is already at hand.
     */
    public static CategoryRepository newInstance(CategoryDAO localDataSource) {
        return new CategoryRepository(localDataSource);
    }
}
