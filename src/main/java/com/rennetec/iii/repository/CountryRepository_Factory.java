/*
 * Builds a CountryRepository around a CountryDAO. get() takes a DAO from the stored provider on
 * every call and hands it to newInstance, so repeated calls return distinct repositories, which
 * share one DAO only if that provider returns the same one.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.CountryDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see CountryRepository
 */
public final class CountryRepository_Factory implements Factory<CountryRepository> {
    private final Provider<CountryDAO> localDataSourceProvider;

    public CountryRepository_Factory(Provider<CountryDAO> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public CountryRepository get() {
        return newInstance(localDataSourceProvider.get());
    }

    public static CountryRepository_Factory create(Provider<CountryDAO> localDataSourceProvider) {
        return new CountryRepository_Factory(localDataSourceProvider);
    }

    public static CountryRepository newInstance(CountryDAO localDataSource) {
        return new CountryRepository(localDataSource);
    }
}
