/*
 * Builds ReportsRepository objects for Dagger by holding one javax.inject.Provider per constructor
 * dependency and resolving them all when an instance is asked for. The constructor and create only
 * store the sixteen providers; nothing is resolved until get runs. get pulls a value from each
 * provider in the order the ReportsRepository constructor expects and hands them to newInstance,
 * which calls that constructor. Every call to get produces a new ReportsRepository, so any sharing
 * of the dependencies depends on what the providers return.
 */
package com.rennetec.iii.repository;

import android.content.Context;

import com.rennetec.iii.communication.remote.ReportsRemoteDataSource;
import com.rennetec.iii.db.dao.ReportsHistoryDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger Factory with no state beyond its final provider fields, so one instance can serve any
 * number of get calls.
 */
public final class ReportsRepository_Factory implements Factory<ReportsRepository> {
  /**
   * Supplies the Android Context passed as the first constructor argument, ahead of every other
   * dependency.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<ReportsHistoryDAO> localDataSourceProvider;

  private final Provider<FVisitRepository> fVisitRepositoryProvider;

  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider;

  private final Provider<FactElementReportRepository> factElementReportRepositoryProvider;

  private final Provider<FactModuleReportRepository> factModuleReportRepositoryProvider;

  private final Provider<ProjectRepository> projectRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AmazonRepository> amazonRepositoryProvider;

  private final Provider<NetworkInternPolicyRepository> networkInternPolicyRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  /**
   * The remote data source comes twelfth in every argument list here, after the
   * DataStoreRepository provider and before the image recognition one, and each list must keep
   * that position.
   */
  private final Provider<ReportsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<ImageRecognitionRepository> imageRecognitionRepositoryProvider;

  private final Provider<ParameterRepository> parameterRepositoryProvider;

  private final Provider<SectionTriggerDetailRepository> sectionTriggerDetailRepositoryProvider;

  private final Provider<FocusTaskCreatedRepository> focusTaskCreatedRepositoryProvider;

  /**
   * Only stores the providers and calls get on none of them, so a null provider is not noticed
   * here and shows up as a NullPointerException on the first get call.
   */
  public ReportsRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<ReportsHistoryDAO> localDataSourceProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<FactElementReportRepository> factElementReportRepositoryProvider,
      Provider<FactModuleReportRepository> factModuleReportRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AmazonRepository> amazonRepositoryProvider,
      Provider<NetworkInternPolicyRepository> networkInternPolicyRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<ReportsRemoteDataSource> remoteDataSourceProvider,
      Provider<ImageRecognitionRepository> imageRecognitionRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<SectionTriggerDetailRepository> sectionTriggerDetailRepositoryProvider,
      Provider<FocusTaskCreatedRepository> focusTaskCreatedRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.fVisitRepositoryProvider = fVisitRepositoryProvider;
    this.factElementReportDetailRepositoryProvider = factElementReportDetailRepositoryProvider;
    this.factElementReportRepositoryProvider = factElementReportRepositoryProvider;
    this.factModuleReportRepositoryProvider = factModuleReportRepositoryProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.amazonRepositoryProvider = amazonRepositoryProvider;
    this.networkInternPolicyRepositoryProvider = networkInternPolicyRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.imageRecognitionRepositoryProvider = imageRecognitionRepositoryProvider;
    this.parameterRepositoryProvider = parameterRepositoryProvider;
    this.sectionTriggerDetailRepositoryProvider = sectionTriggerDetailRepositoryProvider;
    this.focusTaskCreatedRepositoryProvider = focusTaskCreatedRepositoryProvider;
  }

  /**
   * Resolves the dependencies lazily, each time an instance is requested, rather than once at
   * construction.
   */
  @Override
  public ReportsRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order, from
    // Context to the focus task one. If one of them throws, the later providers are not called and
    // no ReportsRepository is built.
    return newInstance(applicationContextProvider.get(), localDataSourceProvider.get(), fVisitRepositoryProvider.get(), factElementReportDetailRepositoryProvider.get(), factElementReportRepositoryProvider.get(), factModuleReportRepositoryProvider.get(), projectRepositoryProvider.get(), userRepositoryProvider.get(), amazonRepositoryProvider.get(), networkInternPolicyRepositoryProvider.get(), dataStoreRepositoryProvider.get(), remoteDataSourceProvider.get(), imageRecognitionRepositoryProvider.get(), parameterRepositoryProvider.get(), sectionTriggerDetailRepositoryProvider.get(), focusTaskCreatedRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same sixteen providers in the same order
   * and returns a new factory with nothing resolved yet.
   */
  public static ReportsRepository_Factory create(Provider<Context> applicationContextProvider,
      Provider<ReportsHistoryDAO> localDataSourceProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<FactElementReportRepository> factElementReportRepositoryProvider,
      Provider<FactModuleReportRepository> factModuleReportRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AmazonRepository> amazonRepositoryProvider,
      Provider<NetworkInternPolicyRepository> networkInternPolicyRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<ReportsRemoteDataSource> remoteDataSourceProvider,
      Provider<ImageRecognitionRepository> imageRecognitionRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<SectionTriggerDetailRepository> sectionTriggerDetailRepositoryProvider,
      Provider<FocusTaskCreatedRepository> focusTaskCreatedRepositoryProvider) {
    return new ReportsRepository_Factory(applicationContextProvider, localDataSourceProvider, fVisitRepositoryProvider, factElementReportDetailRepositoryProvider, factElementReportRepositoryProvider, factModuleReportRepositoryProvider, projectRepositoryProvider, userRepositoryProvider, amazonRepositoryProvider, networkInternPolicyRepositoryProvider, dataStoreRepositoryProvider, remoteDataSourceProvider, imageRecognitionRepositoryProvider, parameterRepositoryProvider, sectionTriggerDetailRepositoryProvider, focusTaskCreatedRepositoryProvider);
  }

  /**
   * Builds a ReportsRepository from dependencies that are already resolved, with no providers
   * involved; get delegates here. The sixteen parameter types are all different, so passing two
   * arguments in swapped order fails to compile instead of wiring the wrong object.
   */
  public static ReportsRepository newInstance(Context applicationContext,
      ReportsHistoryDAO localDataSource, FVisitRepository fVisitRepository,
      FactElementReportDetailRepository factElementReportDetailRepository,
      FactElementReportRepository factElementReportRepository,
      FactModuleReportRepository factModuleReportRepository, ProjectRepository projectRepository,
      UserRepository userRepository, AmazonRepository amazonRepository,
      NetworkInternPolicyRepository networkInternPolicyRepository,
      DataStoreRepository dataStoreRepository, ReportsRemoteDataSource remoteDataSource,
      ImageRecognitionRepository imageRecognitionRepository,
      ParameterRepository parameterRepository,
      SectionTriggerDetailRepository sectionTriggerDetailRepository,
      FocusTaskCreatedRepository focusTaskCreatedRepository) {
    // Passes every argument straight through in the order received, so this list and the
    // ReportsRepository constructor must stay in step.
    return new ReportsRepository(applicationContext, localDataSource, fVisitRepository, factElementReportDetailRepository, factElementReportRepository, factModuleReportRepository, projectRepository, userRepository, amazonRepository, networkInternPolicyRepository, dataStoreRepository, remoteDataSource, imageRecognitionRepository, parameterRepository, sectionTriggerDetailRepository, focusTaskCreatedRepository);
  }
}
