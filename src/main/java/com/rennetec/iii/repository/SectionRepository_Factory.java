/*
 * Supplies SectionRepository objects built from a SectionDAO and a MonitorDataUsageRepository. The
 * two providers are kept until get, which resolves them in that order and calls newInstance for a
 * new repository every time.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.SectionDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionRepository_Factory implements Factory<SectionRepository> {
  private final Provider<SectionDAO> localDataSourceProvider;

  private final Provider<MonitorDataUsageRepository> monitorDataUsageRepositoryProvider;

  public SectionRepository_Factory(Provider<SectionDAO> localDataSourceProvider,
      Provider<MonitorDataUsageRepository> monitorDataUsageRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.monitorDataUsageRepositoryProvider = monitorDataUsageRepositoryProvider;
  }

  @Override
  public SectionRepository get() {
    // If the DAO provider throws, the MonitorDataUsageRepository provider is not called.
    return newInstance(localDataSourceProvider.get(), monitorDataUsageRepositoryProvider.get());
  }

  public static SectionRepository_Factory create(Provider<SectionDAO> localDataSourceProvider,
      Provider<MonitorDataUsageRepository> monitorDataUsageRepositoryProvider) {
    return new SectionRepository_Factory(localDataSourceProvider, monitorDataUsageRepositoryProvider);
  }

  /**
   * Builds a SectionRepository directly from the two resolved dependencies.
   */
  public static SectionRepository newInstance(SectionDAO localDataSource,
      MonitorDataUsageRepository monitorDataUsageRepository) {
    return new SectionRepository(localDataSource, monitorDataUsageRepository);
  }
}
