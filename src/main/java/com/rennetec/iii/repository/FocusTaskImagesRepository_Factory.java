/*
 * Supplies FocusTaskImagesRepository objects to Dagger from three dependencies: a local
 * FocusTaskImageDAO, an AmazonRepository and a MonitorDataUsageRepository. Each dependency is held
 * as its own provider. get() queries all three and passes the results to newInstance, which
 * forwards them to the repository constructor in the same order.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.FocusTaskImageDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FocusTaskImagesRepository_Factory implements Factory<FocusTaskImagesRepository> {
  private final Provider<FocusTaskImageDAO> localDataSourceProvider;

  private final Provider<AmazonRepository> amazonRepositoryProvider;

  private final Provider<MonitorDataUsageRepository> monitorDataUsageRepositoryProvider;

  public FocusTaskImagesRepository_Factory(Provider<FocusTaskImageDAO> localDataSourceProvider,
      Provider<AmazonRepository> amazonRepositoryProvider,
      Provider<MonitorDataUsageRepository> monitorDataUsageRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.amazonRepositoryProvider = amazonRepositoryProvider;
    this.monitorDataUsageRepositoryProvider = monitorDataUsageRepositoryProvider;
  }

  @Override
  public FocusTaskImagesRepository get() {
    // The arguments are evaluated left to right, so the providers are asked in the order DAO,
    // Amazon repository, data-usage repository. Each call returns a new FocusTaskImagesRepository.
    return newInstance(localDataSourceProvider.get(), amazonRepositoryProvider.get(), monitorDataUsageRepositoryProvider.get());
  }

  public static FocusTaskImagesRepository_Factory create(
      Provider<FocusTaskImageDAO> localDataSourceProvider,
      Provider<AmazonRepository> amazonRepositoryProvider,
      Provider<MonitorDataUsageRepository> monitorDataUsageRepositoryProvider) {
    // Only wraps the three providers; no dependency is resolved until get() runs.
    return new FocusTaskImagesRepository_Factory(localDataSourceProvider, amazonRepositoryProvider, monitorDataUsageRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the DAO and both repositories build the images repository
   * without providers. The argument order must match the FocusTaskImagesRepository constructor.
   */
  public static FocusTaskImagesRepository newInstance(FocusTaskImageDAO localDataSource,
      AmazonRepository amazonRepository, MonitorDataUsageRepository monitorDataUsageRepository) {
    return new FocusTaskImagesRepository(localDataSource, amazonRepository, monitorDataUsageRepository);
  }
}
