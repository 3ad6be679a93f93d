/*
 * Supplies a RoutesSubordinatesRepository, the widest of these factories, built from eleven
 * dependencies that span remote sources, several repositories and the Android Context. Each
 * dependency is held as a provider and resolved only when get() runs, in the same order as the
 * constructor parameters. The resulting values are handed to the static
 * provideRoutesSubordinatesRepository, which forwards them to AppModule.INSTANCE and throws
 * instead of returning null. Nothing is cached here, so each get() builds through AppModule again.
 */
package com.rennetec.iii.di;

import android.content.Context;

import com.rennetec.iii.communication.remote.ConfigRemoteDataSource;
import com.rennetec.iii.communication.remote.UserRemoteDataSource;
import com.rennetec.iii.repository.AmazonRepository;
import com.rennetec.iii.repository.FormatRepository;
import com.rennetec.iii.repository.ParameterRepository;
import com.rennetec.iii.repository.PlanRepository;
import com.rennetec.iii.repository.ProfileFeatureRepository;
import com.rennetec.iii.repository.ProfileRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.RoutesSubordinatesRepository;
import com.rennetec.iii.repository.WorkPlanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Suppresses only unchecked and raw-type warnings; runtime behavior is unaffected.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRoutesSubordinatesRepositoryFactory implements Factory<RoutesSubordinatesRepository> {
  // None of the eleven provider fields is read until get(), so building the factory resolves no
  // dependency.
  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<ProfileFeatureRepository> profileFeatureRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider;

  private final Provider<ParameterRepository> parameterRepositoryProvider;

  private final Provider<FormatRepository> formatRepositoryProvider;

  private final Provider<WorkPlanRepository> workPlanRepositoryProvider;

  private final Provider<PlanRepository> planRepositoryProvider;

  private final Provider<AmazonRepository> amazonRepositoryProvider;

  // The Context comes last in every parameter list, so it is also the last dependency that get()
  // resolves.
  private final Provider<Context> appContextProvider;

  // Assigns the providers without validating them; a null provider is reported only when get()
  // dereferences it.
  public AppModule_ProvideRoutesSubordinatesRepositoryFactory(
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<ProfileFeatureRepository> profileFeatureRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<FormatRepository> formatRepositoryProvider,
      Provider<WorkPlanRepository> workPlanRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<AmazonRepository> amazonRepositoryProvider,
      Provider<Context> appContextProvider) {
    // The order of these assignments does not matter; only the argument order in get() decides the
    // resolution sequence.
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.profileFeatureRepositoryProvider = profileFeatureRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.configRemoteDataSourceProvider = configRemoteDataSourceProvider;
    this.parameterRepositoryProvider = parameterRepositoryProvider;
    this.formatRepositoryProvider = formatRepositoryProvider;
    this.workPlanRepositoryProvider = workPlanRepositoryProvider;
    this.planRepositoryProvider = planRepositoryProvider;
    this.amazonRepositoryProvider = amazonRepositoryProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RoutesSubordinatesRepository get() {
    // Providers are called left to right, from the user remote data source to the Context. If,
    // say, the format repository provider throws, the work plan, plan, Amazon and Context
    // providers are never called and no repository is produced.
    return provideRoutesSubordinatesRepository(userRemoteDataSourceProvider.get(), roleRepositoryProvider.get(), profileFeatureRepositoryProvider.get(), profileRepositoryProvider.get(), configRemoteDataSourceProvider.get(), parameterRepositoryProvider.get(), formatRepositoryProvider.get(), workPlanRepositoryProvider.get(), planRepositoryProvider.get(), amazonRepositoryProvider.get(), appContextProvider.get());
  }

  // Static counterpart of the constructor, taking the same eleven providers in the same order.
  public static AppModule_ProvideRoutesSubordinatesRepositoryFactory create(
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<ProfileFeatureRepository> profileFeatureRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<FormatRepository> formatRepositoryProvider,
      Provider<WorkPlanRepository> workPlanRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<AmazonRepository> amazonRepositoryProvider,
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideRoutesSubordinatesRepositoryFactory(userRemoteDataSourceProvider, roleRepositoryProvider, profileFeatureRepositoryProvider, profileRepositoryProvider, configRemoteDataSourceProvider, parameterRepositoryProvider, formatRepositoryProvider, workPlanRepositoryProvider, planRepositoryProvider, amazonRepositoryProvider, appContextProvider);
  }

  // Lets code that already holds all eleven instances get a repository without providers, under
  // the same null check as get().
  public static RoutesSubordinatesRepository provideRoutesSubordinatesRepository(
      UserRemoteDataSource userRemoteDataSource, RoleRepository roleRepository,
      ProfileFeatureRepository profileFeatureRepository, ProfileRepository profileRepository,
      ConfigRemoteDataSource configRemoteDataSource, ParameterRepository parameterRepository,
      FormatRepository formatRepository, WorkPlanRepository workPlanRepository,
      PlanRepository planRepository, AmazonRepository amazonRepository, Context appContext) {
    // AppModule's result is checked here, and a null turns into a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideRoutesSubordinatesRepository(userRemoteDataSource, roleRepository, profileFeatureRepository, profileRepository, configRemoteDataSource, parameterRepository, formatRepository, workPlanRepository, planRepository, amazonRepository, appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
