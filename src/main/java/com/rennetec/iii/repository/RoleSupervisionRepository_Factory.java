/*
 * Supplies RoleSupervisionRepository objects by combining a RoleSupervisionDAO, two remote data
 * sources and five repositories. The eight providers are stored at construction or through create,
 * and nothing is resolved until get. get calls each provider in field order and passes the results
 * to newInstance, which builds a new RoleSupervisionRepository on every call. One of the inputs is
 * a RoleRepository, which RoleRepository_Factory in the same package can produce.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.communication.remote.ConfigRemoteDataSource;
import com.rennetec.iii.communication.remote.UserRemoteDataSource;
import com.rennetec.iii.db.dao.RoleSupervisionDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no state besides the final provider fields, so repeated get calls do not affect one
 * another.
 */
public final class RoleSupervisionRepository_Factory implements Factory<RoleSupervisionRepository> {
  private final Provider<RoleSupervisionDAO> localDataSourceProvider;

  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<ProfileFeatureRepository> profileFeatureRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider;

  private final Provider<SubordinatesRepository> subordinatesRepositoryProvider;

  /**
   * Stores the eight providers without calling them. Their order, from the DAO to the
   * SubordinatesRepository, is the order in which get later passes the resolved values.
   */
  public RoleSupervisionRepository_Factory(Provider<RoleSupervisionDAO> localDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<ProfileFeatureRepository> profileFeatureRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider,
      Provider<SubordinatesRepository> subordinatesRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.profileFeatureRepositoryProvider = profileFeatureRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.configRemoteDataSourceProvider = configRemoteDataSourceProvider;
    this.subordinatesRepositoryProvider = subordinatesRepositoryProvider;
  }

  @Override
  public RoleSupervisionRepository get() {
    // Resolves the providers left to right for each request. The RoleSupervisionRepository
    // returned is new every time, even if the providers return shared objects.
    return newInstance(localDataSourceProvider.get(), userRemoteDataSourceProvider.get(), dataStoreRepositoryProvider.get(), roleRepositoryProvider.get(), profileFeatureRepositoryProvider.get(), profileRepositoryProvider.get(), configRemoteDataSourceProvider.get(), subordinatesRepositoryProvider.get());
  }

  /**
   * Same effect as the constructor, with the same parameter order.
   */
  public static RoleSupervisionRepository_Factory create(
      Provider<RoleSupervisionDAO> localDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<ProfileFeatureRepository> profileFeatureRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider,
      Provider<SubordinatesRepository> subordinatesRepositoryProvider) {
    return new RoleSupervisionRepository_Factory(localDataSourceProvider, userRemoteDataSourceProvider, dataStoreRepositoryProvider, roleRepositoryProvider, profileFeatureRepositoryProvider, profileRepositoryProvider, configRemoteDataSourceProvider, subordinatesRepositoryProvider);
  }

  /**
   * Builds directly from resolved dependencies. UserRemoteDataSource comes second and
   * ConfigRemoteDataSource seventh, and the two must not change places because the constructor is
   * positional.
   */
  public static RoleSupervisionRepository newInstance(RoleSupervisionDAO localDataSource,
      UserRemoteDataSource userRemoteDataSource, DataStoreRepository dataStoreRepository,
      RoleRepository roleRepository, ProfileFeatureRepository profileFeatureRepository,
      ProfileRepository profileRepository, ConfigRemoteDataSource configRemoteDataSource,
      SubordinatesRepository subordinatesRepository) {
    return new RoleSupervisionRepository(localDataSource, userRemoteDataSource, dataStoreRepository, roleRepository, profileFeatureRepository, profileRepository, configRemoteDataSource, subordinatesRepository);
  }
}
