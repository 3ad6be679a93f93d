/*
 * Builds RoleTrackingRepository objects from a RoleTrackingDAO, a TrackingRemoteDataSource, five
 * repositories and a Retrofit instance. The providers are held until get, which resolves all eight
 * in constructor order and passes them to newInstance for a new RoleTrackingRepository. A
 * RoleRepository is among the inputs and can come from RoleRepository_Factory.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.communication.remote.TrackingRemoteDataSource;
import com.rennetec.iii.db.dao.RoleTrackingDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get call returns a separate RoleTrackingRepository. This class does no caching.
 */
public final class RoleTrackingRepository_Factory implements Factory<RoleTrackingRepository> {
  private final Provider<RoleTrackingDAO> localDataSourceProvider;

  private final Provider<TrackingRemoteDataSource> remoteDataSourceProvider;

  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<FVisitRepository> fVisitRepositoryProvider;

  private final Provider<FeatureRepository> featureRepositoryProvider;

  private final Provider<ParameterRepository> parameterRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  /**
   * Supplies the Retrofit instance given as the last argument. It is passed alongside the
   * TrackingRemoteDataSource, so the repository receives both.
   */
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only records the providers; calling this constructor triggers no Retrofit setup and no DAO
   * access.
   */
  public RoleTrackingRepository_Factory(Provider<RoleTrackingDAO> localDataSourceProvider,
      Provider<TrackingRemoteDataSource> remoteDataSourceProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<FeatureRepository> featureRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<Retrofit> retrofitProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.fVisitRepositoryProvider = fVisitRepositoryProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
    this.parameterRepositoryProvider = parameterRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoleTrackingRepository get() {
    // Asks for the values in field order, ending with Retrofit. If an earlier provider throws,
    // Retrofit is never requested.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), roleRepositoryProvider.get(), fVisitRepositoryProvider.get(), featureRepositoryProvider.get(), parameterRepositoryProvider.get(), dataStoreRepositoryProvider.get(), retrofitProvider.get());
  }

  public static RoleTrackingRepository_Factory create(
      Provider<RoleTrackingDAO> localDataSourceProvider,
      Provider<TrackingRemoteDataSource> remoteDataSourceProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<FeatureRepository> featureRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<Retrofit> retrofitProvider) {
    return new RoleTrackingRepository_Factory(localDataSourceProvider, remoteDataSourceProvider, roleRepositoryProvider, fVisitRepositoryProvider, featureRepositoryProvider, parameterRepositoryProvider, dataStoreRepositoryProvider, retrofitProvider);
  }

  /**
   * Construction path for values that are already resolved. It needs all eight in the order shown,
   * ending with the Retrofit instance.
   */
  public static RoleTrackingRepository newInstance(RoleTrackingDAO localDataSource,
      TrackingRemoteDataSource remoteDataSource, RoleRepository roleRepository,
      FVisitRepository fVisitRepository, FeatureRepository featureRepository,
      ParameterRepository parameterRepository, DataStoreRepository dataStoreRepository,
      Retrofit retrofit) {
    return new RoleTrackingRepository(localDataSource, remoteDataSource, roleRepository, fVisitRepository, featureRepository, parameterRepository, dataStoreRepository, retrofit);
  }
}
