/*
 * Builds a CatalogRepository from a CatalogDAO. get() asks the stored provider for a DAO on every
 * call and passes it to newInstance, the only constructor call here, so each call returns a new
 * repository.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.CatalogDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see CatalogRepository
 */
public final class CatalogRepository_Factory implements Factory<CatalogRepository> {
    private final Provider<CatalogDAO> localDataSourceProvider;

    public CatalogRepository_Factory(Provider<CatalogDAO> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public CatalogRepository get() {
        return newInstance(localDataSourceProvider.get());
    }

    public static CatalogRepository_Factory create(Provider<CatalogDAO> localDataSourceProvider) {
        return new CatalogRepository_Factory(localDataSourceProvider);
    }

    public static CatalogRepository newInstance(CatalogDAO localDataSource) {
        return new CatalogRepository(localDataSource);
    }
}
