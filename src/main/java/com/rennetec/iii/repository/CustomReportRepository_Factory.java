/*
 * Builds a CustomReportRepository around a CustomReportDAO fetched from the stored provider on
 * each get(), with newInstance holding the one constructor call. The field and parameter here are
 * called localSource where the neighbouring factories say localDataSource.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.CustomReportDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see CustomReportRepository
 */
public final class CustomReportRepository_Factory implements Factory<CustomReportRepository> {
    private final Provider<CustomReportDAO> localSourceProvider;

    /**
     * There is no null check, so a null provider only fails, with NullPointerException, when get()
     * runs.
     */
    public CustomReportRepository_Factory(Provider<CustomReportDAO> localSourceProvider) {
        this.localSourceProvider = localSourceProvider;
    }

    @Override
    public CustomReportRepository get() {
        return newInstance(localSourceProvider.get());
    }

    public static CustomReportRepository_Factory create(Provider<CustomReportDAO> localSourceProvider) {
        return new CustomReportRepository_Factory(localSourceProvider);
    }

    public static CustomReportRepository newInstance(CustomReportDAO localSource) {
        return new CustomReportRepository(localSource);
    }
}
