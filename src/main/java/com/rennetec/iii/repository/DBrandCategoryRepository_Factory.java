/*
 * Builds a DBrandCategoryRepository around a DBrandCategoryDAO fetched from the stored provider on
 * each get() call, and returns a new repository each time through newInstance.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.product.DBrandCategoryDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see DBrandCategoryRepository
 */
public final class DBrandCategoryRepository_Factory implements Factory<DBrandCategoryRepository> {
    private final Provider<DBrandCategoryDAO> localDataSourceProvider;

    public DBrandCategoryRepository_Factory(Provider<DBrandCategoryDAO> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public DBrandCategoryRepository get() {
        return newInstance(localDataSourceProvider.get());
    }

    /**
     * Equivalent to the constructor. The result fits the DBrandCategoryRepository slot that
     * CaptureRepository_Factory takes, since a Dagger Factory is also a javax.inject Provider.
     */
    public static DBrandCategoryRepository_Factory create(
            Provider<DBrandCategoryDAO> localDataSourceProvider) {
        return new DBrandCategoryRepository_Factory(localDataSourceProvider);
    }

    public static DBrandCategoryRepository newInstance(DBrandCategoryDAO localDataSource) {
        return new DBrandCategoryRepository(localDataSource);
    }
}
