/*
 * Supplies a RoleTrackingRepository from providers for its eight dependencies, ranging from the
 * tracking DAO and remote source to the Retrofit client, and resolves them only inside get(). The
 * resolved values go through the static provideRoleTrackingRepository, which forwards them to
 * AppModule.INSTANCE and refuses a null result. No repository is cached in this class, so every
 * get() reaches AppModule again.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.TrackingRemoteDataSource;
import com.rennetec.iii.db.dao.RoleTrackingDAO;
import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.FeatureRepository;
import com.rennetec.iii.repository.ParameterRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.RoleTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRoleTrackingRepositoryFactory implements Factory<RoleTrackingRepository> {
  // Providers are held rather than values, so none of the dependencies is resolved when the
  // factory is constructed.
  private final Provider<RoleTrackingDAO> localDataSourceProvider;

  private final Provider<TrackingRemoteDataSource> remoteDataSourceProvider;

  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<FVisitRepository> fVisitRepositoryProvider;

  private final Provider<FeatureRepository> featureRepositoryProvider;

  private final Provider<ParameterRepository> parameterRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  // The Retrofit instance is passed straight to AppModule alongside the remote data source.
  private final Provider<Retrofit> retrofitProvider;

  // Keeps the providers exactly as passed; a null one is not caught until get() calls it.
  public AppModule_ProvideRoleTrackingRepositoryFactory(
      Provider<RoleTrackingDAO> localDataSourceProvider,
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
    // Arguments resolve left to right, DAO first and Retrofit last; an exception from one provider
    // stops the rest, and nothing is built.
    return provideRoleTrackingRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get(), roleRepositoryProvider.get(), fVisitRepositoryProvider.get(), featureRepositoryProvider.get(), parameterRepositoryProvider.get(), dataStoreRepositoryProvider.get(), retrofitProvider.get());
  }

  // Same as calling the constructor, and the parameter order must match it position for position.
  public static AppModule_ProvideRoleTrackingRepositoryFactory create(
      Provider<RoleTrackingDAO> localDataSourceProvider,
      Provider<TrackingRemoteDataSource> remoteDataSourceProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<FeatureRepository> featureRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideRoleTrackingRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider, roleRepositoryProvider, fVisitRepositoryProvider, featureRepositoryProvider, parameterRepositoryProvider, dataStoreRepositoryProvider, retrofitProvider);
  }

  // Usable directly when the eight dependencies are already at hand; it bypasses the providers but
  // keeps the null check.
  public static RoleTrackingRepository provideRoleTrackingRepository(
      RoleTrackingDAO localDataSource, TrackingRemoteDataSource remoteDataSource,
      RoleRepository roleRepository, FVisitRepository fVisitRepository,
      FeatureRepository featureRepository, ParameterRepository parameterRepository,
      DataStoreRepository dataStoreRepository, Retrofit retrofit) {
    // A null from AppModule is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideRoleTrackingRepository(localDataSource, remoteDataSource, roleRepository, fVisitRepository, featureRepository, parameterRepository, dataStoreRepository, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
