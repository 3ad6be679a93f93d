/*
 * Assembles a RoleRepository from a RoleDAO, a FeatureRepository, a DataStoreRepository and a
 * SubordinatesRepository. get() resolves the four providers in that order and passes them to
 * AppModule.INSTANCE.provideRoleRepository, refusing a null result. The constructor, create, get
 * and provideRoleRepository share one positional order, so changing a dependency means editing all
 * four.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.RoleDAO;
import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.FeatureRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.SubordinatesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRoleRepositoryFactory implements Factory<RoleRepository> {
  /**
   * Supplies the RoleDAO, which AppModule_ProvideRolDaoFactory can produce from the FieldDatabase.
   */
  private final Provider<RoleDAO> localDataSourceProvider;

  private final Provider<FeatureRepository> featureRepositoryProvider;

  /**
   * Its value reaches the module under the parameter name preference.
   */
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<SubordinatesRepository> subordinatesRepositoryProvider;

  /**
   * Stores the four providers without calling them, so no repository is created at construction
   * time.
   */
  public AppModule_ProvideRoleRepositoryFactory(Provider<RoleDAO> localDataSourceProvider,
      Provider<FeatureRepository> featureRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<SubordinatesRepository> subordinatesRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.subordinatesRepositoryProvider = subordinatesRepositoryProvider;
  }

  /**
   * Left-to-right argument evaluation queries the DAO provider first and the subordinates provider
   * last. An exception in any provider stops the later ones and skips the module call. Every call
   * resolves all four providers again.
   */
  @Override
  public RoleRepository get() {
    return provideRoleRepository(localDataSourceProvider.get(), featureRepositoryProvider.get(), dataStoreRepositoryProvider.get(), subordinatesRepositoryProvider.get());
  }

  public static AppModule_ProvideRoleRepositoryFactory create(
      Provider<RoleDAO> localDataSourceProvider,
      Provider<FeatureRepository> featureRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<SubordinatesRepository> subordinatesRepositoryProvider) {
    return new AppModule_ProvideRoleRepositoryFactory(localDataSourceProvider, featureRepositoryProvider, dataStoreRepositoryProvider, subordinatesRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the four instances. The third argument, named
   * preference, is the DataStoreRepository and is passed on in the same position.
   */
  public static RoleRepository provideRoleRepository(RoleDAO localDataSource,
      FeatureRepository featureRepository, DataStoreRepository preference,
      SubordinatesRepository subordinatesRepository) {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideRoleRepository(localDataSource, featureRepository, preference, subordinatesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
