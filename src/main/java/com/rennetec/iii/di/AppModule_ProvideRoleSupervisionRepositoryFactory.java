/*
 * Supplies a RoleSupervisionRepository to a Dagger object graph. It holds one javax.inject
 * Provider per dependency and resolves them only when get() is called. get() pulls the eight
 * dependencies in parameter order and hands them to the static provideRoleSupervisionRepository,
 * which delegates to AppModule.INSTANCE and rejects a null result. The factory stores no built
 * repository, so whether callers share one instance depends on AppModule or on the providers and
 * wrappers outside this class.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.ConfigRemoteDataSource;
import com.rennetec.iii.communication.remote.UserRemoteDataSource;
import com.rennetec.iii.db.dao.RoleSupervisionDAO;
import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.ProfileFeatureRepository;
import com.rennetec.iii.repository.ProfileRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.RoleSupervisionRepository;
import com.rennetec.iii.repository.SubordinatesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type compiler warnings for the whole class and changes no runtime
 * behavior.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRoleSupervisionRepositoryFactory implements Factory<RoleSupervisionRepository> {
  // Each field holds a provider, not a value, so nothing is created when the factory is built, and
  // every get() asks each provider again.
  private final Provider<RoleSupervisionDAO> localDataSourceProvider;

  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<ProfileFeatureRepository> profileFeatureRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider;

  private final Provider<SubordinatesRepository> subordinatesRepositoryProvider;

  // Stores the providers as given, without null checks; a null provider only surfaces as a
  // NullPointerException when get() calls it.
  public AppModule_ProvideRoleSupervisionRepositoryFactory(
      Provider<RoleSupervisionDAO> localDataSourceProvider,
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
    // Java evaluates the arguments left to right, so the DAO is resolved first and the
    // subordinates repository last; if any provider throws, the later ones are never asked and no
    // repository is built.
    return provideRoleSupervisionRepository(localDataSourceProvider.get(), userRemoteDataSourceProvider.get(), dataStoreRepositoryProvider.get(), roleRepositoryProvider.get(), profileFeatureRepositoryProvider.get(), profileRepositoryProvider.get(), configRemoteDataSourceProvider.get(), subordinatesRepositoryProvider.get());
  }

  // Static equivalent of the constructor, taking the same eight providers in the same order, so
  // wiring code can use either.
  public static AppModule_ProvideRoleSupervisionRepositoryFactory create(
      Provider<RoleSupervisionDAO> localDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<ProfileFeatureRepository> profileFeatureRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider,
      Provider<SubordinatesRepository> subordinatesRepositoryProvider) {
    return new AppModule_ProvideRoleSupervisionRepositoryFactory(localDataSourceProvider, userRemoteDataSourceProvider, dataStoreRepositoryProvider, roleRepositoryProvider, profileFeatureRepositoryProvider, profileRepositoryProvider, configRemoteDataSourceProvider, subordinatesRepositoryProvider);
  }

  // Lets a caller that already holds the eight instances obtain a repository without providers,
  // with the same delegation and null check as get().
  public static RoleSupervisionRepository provideRoleSupervisionRepository(
      RoleSupervisionDAO localDataSource, UserRemoteDataSource userRemoteDataSource,
      DataStoreRepository dataStoreRepository, RoleRepository roleRepository,
      ProfileFeatureRepository profileFeatureRepository, ProfileRepository profileRepository,
      ConfigRemoteDataSource configRemoteDataSource,
      SubordinatesRepository subordinatesRepository) {
    // checkNotNull throws a NullPointerException with this message when AppModule returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideRoleSupervisionRepository(localDataSource, userRemoteDataSource, dataStoreRepository, roleRepository, profileFeatureRepository, profileRepository, configRemoteDataSource, subordinatesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
