/*
 * Creates RoleRepository objects from four providers: a RoleDAO, a FeatureRepository, a
 * DataStoreRepository and a SubordinatesRepository. Construction and create only keep the
 * providers, and each get resolves all four in that order and builds a new RoleRepository through
 * newInstance.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.RoleDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleRepository_Factory implements Factory<RoleRepository> {
  private final Provider<RoleDAO> localDataSourceProvider;

  private final Provider<FeatureRepository> featureRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<SubordinatesRepository> subordinatesRepositoryProvider;

  public RoleRepository_Factory(Provider<RoleDAO> localDataSourceProvider,
      Provider<FeatureRepository> featureRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<SubordinatesRepository> subordinatesRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.subordinatesRepositoryProvider = subordinatesRepositoryProvider;
  }

  @Override
  public RoleRepository get() {
    // Asks each provider once per call, left to right. An exception from any provider stops the
    // call before the RoleRepository constructor runs.
    return newInstance(localDataSourceProvider.get(), featureRepositoryProvider.get(), dataStoreRepositoryProvider.get(), subordinatesRepositoryProvider.get());
  }

  public static RoleRepository_Factory create(Provider<RoleDAO> localDataSourceProvider,
      Provider<FeatureRepository> featureRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<SubordinatesRepository> subordinatesRepositoryProvider) {
    return new RoleRepository_Factory(localDataSourceProvider, featureRepositoryProvider, dataStoreRepositoryProvider, subordinatesRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the four dependencies; its parameter
   * order matches the RoleRepository constructor.
   */
  public static RoleRepository newInstance(RoleDAO localDataSource,
      FeatureRepository featureRepository, DataStoreRepository dataStoreRepository,
      SubordinatesRepository subordinatesRepository) {
    return new RoleRepository(localDataSource, featureRepository, dataStoreRepository, subordinatesRepository);
  }
}
