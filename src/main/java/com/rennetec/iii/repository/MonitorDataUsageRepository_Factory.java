/*
 * Supplies MonitorDataUsageRepository instances by pairing a MonitorDataUsageDAO provider with a
 * DataStoreRepository provider. The constructor and create only store the two providers, and
 * neither is asked for a value until get() runs. Each get() then builds a new repository through
 * the static newInstance, which can also be called directly when both dependencies are already in
 * hand.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.MonitorDataUsageDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitorDataUsageRepository_Factory implements Factory<MonitorDataUsageRepository> {
  private final Provider<MonitorDataUsageDAO> localDataSourceProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public MonitorDataUsageRepository_Factory(
      Provider<MonitorDataUsageDAO> localDataSourceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public MonitorDataUsageRepository get() {
    // The DAO is requested before the data-store repository because Java evaluates arguments left
    // to right, so if the first provider throws, the second is never called.
    return newInstance(localDataSourceProvider.get(), dataStoreRepositoryProvider.get());
  }

  public static MonitorDataUsageRepository_Factory create(
      Provider<MonitorDataUsageDAO> localDataSourceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new MonitorDataUsageRepository_Factory(localDataSourceProvider, dataStoreRepositoryProvider);
  }

  public static MonitorDataUsageRepository newInstance(MonitorDataUsageDAO localDataSource,
      DataStoreRepository dataStoreRepository) {
    return new MonitorDataUsageRepository(localDataSource, dataStoreRepository);
  }
}
