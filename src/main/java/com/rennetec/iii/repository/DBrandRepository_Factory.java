/*
 * Builds a DBrandRepository around a DBrandDAO. get() asks the stored provider for a DAO and
 * passes it to newInstance, so every call returns a new repository, and the factory fits the
 * DBrandRepository slot in CaptureRepository_Factory.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.product.DBrandDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see DBrandRepository
 */
public final class DBrandRepository_Factory implements Factory<DBrandRepository> {
    private final Provider<DBrandDAO> localDataSourceProvider;

    public DBrandRepository_Factory(Provider<DBrandDAO> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public DBrandRepository get() {
        return newInstance(localDataSourceProvider.get());
    }

    public static DBrandRepository_Factory create(Provider<DBrandDAO> localDataSourceProvider) {
        return new DBrandRepository_Factory(localDataSourceProvider);
    }

    public static DBrandRepository newInstance(DBrandDAO localDataSource) {
        return new DBrandRepository(localDataSource);
    }
}
