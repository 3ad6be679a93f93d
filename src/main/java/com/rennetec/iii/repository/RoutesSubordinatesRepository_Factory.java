/*
 * Produces RoutesSubordinatesRepository objects from two remote data sources, eight repositories
 * and an Android Context. The constructor and create store eleven providers without resolving any.
 * get resolves them in field order and newInstance passes the values to the
 * RoutesSubordinatesRepository constructor, so each request gets a new object. Several inputs,
 * such as RoleRepository and ParameterRepository, are also dependencies of other repositories in
 * this package, and whether they are shared depends on the providers.
 */
package com.rennetec.iii.repository;

import android.content.Context;

import com.rennetec.iii.communication.remote.ConfigRemoteDataSource;
import com.rennetec.iii.communication.remote.UserRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Its only state is the final provider fields, set once in the constructor.
 */
public final class RoutesSubordinatesRepository_Factory implements Factory<RoutesSubordinatesRepository> {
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

  /**
   * The Context is the last dependency here, while ReportsRepository takes it first. Each list
   * keeps its own order.
   */
  private final Provider<Context> contextProvider;

  /**
   * Stores the eleven providers as given and asks none of them for a value, so a provider that
   * fails is only noticed when get runs.
   */
  public RoutesSubordinatesRepository_Factory(
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<ProfileFeatureRepository> profileFeatureRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<FormatRepository> formatRepositoryProvider,
      Provider<WorkPlanRepository> workPlanRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<AmazonRepository> amazonRepositoryProvider, Provider<Context> contextProvider) {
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
    this.contextProvider = contextProvider;
  }

  @Override
  public RoutesSubordinatesRepository get() {
    // Resolves the providers left to right, from the user remote data source to the Context, and
    // builds one new RoutesSubordinatesRepository per call. An exception from any provider aborts
    // the call before construction.
    return newInstance(userRemoteDataSourceProvider.get(), roleRepositoryProvider.get(), profileFeatureRepositoryProvider.get(), profileRepositoryProvider.get(), configRemoteDataSourceProvider.get(), parameterRepositoryProvider.get(), formatRepositoryProvider.get(), workPlanRepositoryProvider.get(), planRepositoryProvider.get(), amazonRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Returns a new factory wired with the same eleven providers in constructor order.
   */
  public static RoutesSubordinatesRepository_Factory create(
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<ProfileFeatureRepository> profileFeatureRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<FormatRepository> formatRepositoryProvider,
      Provider<WorkPlanRepository> workPlanRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<AmazonRepository> amazonRepositoryProvider, Provider<Context> contextProvider) {
    return new RoutesSubordinatesRepository_Factory(userRemoteDataSourceProvider, roleRepositoryProvider, profileFeatureRepositoryProvider, profileRepositoryProvider, configRemoteDataSourceProvider, parameterRepositoryProvider, formatRepositoryProvider, workPlanRepositoryProvider, planRepositoryProvider, amazonRepositoryProvider, contextProvider);
  }

  /**
   * Builds from resolved values. The parameter types are all different, so a misordered call fails
   * to compile.
   */
  public static RoutesSubordinatesRepository newInstance(
      UserRemoteDataSource userRemoteDataSource, RoleRepository roleRepository,
      ProfileFeatureRepository profileFeatureRepository, ProfileRepository profileRepository,
      ConfigRemoteDataSource configRemoteDataSource, ParameterRepository parameterRepository,
      FormatRepository formatRepository, WorkPlanRepository workPlanRepository,
      PlanRepository planRepository, AmazonRepository amazonRepository, Context context) {
    return new RoutesSubordinatesRepository(userRemoteDataSource, roleRepository, profileFeatureRepository, profileRepository, configRemoteDataSource, parameterRepository, formatRepository, workPlanRepository, planRepository, amazonRepository, context);
  }
}
