/*
 * Assembles the ReportsRepository from sixteen collaborators: an application Context, a
 * ReportsHistoryDAO, a ReportsRemoteDataSource and thirteen other repositories. Each collaborator
 * comes from its own provider. get() resolves all of them and passes them in one fixed order to
 * AppModule.INSTANCE.provideReportQueueRepository, then rejects a null result. The constructor,
 * create, get and the static provide method all list the parameters in that same order, so adding
 * or moving a dependency means changing all four together.
 */
package com.rennetec.iii.di;

import android.content.Context;

import com.rennetec.iii.communication.remote.ReportsRemoteDataSource;
import com.rennetec.iii.db.dao.ReportsHistoryDAO;
import com.rennetec.iii.repository.AmazonRepository;
import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.FactElementReportDetailRepository;
import com.rennetec.iii.repository.FactElementReportRepository;
import com.rennetec.iii.repository.FactModuleReportRepository;
import com.rennetec.iii.repository.FocusTaskCreatedRepository;
import com.rennetec.iii.repository.ImageRecognitionRepository;
import com.rennetec.iii.repository.NetworkInternPolicyRepository;
import com.rennetec.iii.repository.ParameterRepository;
import com.rennetec.iii.repository.ProjectRepository;
import com.rennetec.iii.repository.ReportsRepository;
import com.rennetec.iii.repository.SectionTriggerDetailRepository;
import com.rennetec.iii.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideReportQueueRepositoryFactory implements Factory<ReportsRepository> {
  /**
   * Holds the application Context; it is resolved first on each get() call.
   */
  private final Provider<Context> appContextProvider;

  /**
   * Its value reaches the module under the parameter name reportsDAO.
   */
  private final Provider<ReportsHistoryDAO> reportsHistoryDAOProvider;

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
   * Supplies the ReportsRemoteDataSource, which AppModule_ProvideReportsRemoteDataSourceFactory
   * builds from a ReportsService.
   */
  private final Provider<ReportsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<ImageRecognitionRepository> imageRecognitionRepositoryProvider;

  /**
   * Filled from the constructor argument named parameterRepository, which has no Provider suffix.
   */
  private final Provider<ParameterRepository> parameterRepositoryProvider;

  private final Provider<SectionTriggerDetailRepository> sectionTriggerDetailRepositoryProvider;
  /**
   * The sixteenth and last provider; it is resolved last in get().
   */
  private final Provider<FocusTaskCreatedRepository> focusTaskCreatedRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory does not create any
   * dependency. The arguments are positional: the fourteenth, parameterRepository, goes into
   * parameterRepositoryProvider.
   */
  public AppModule_ProvideReportQueueRepositoryFactory(Provider<Context> appContextProvider,
      Provider<ReportsHistoryDAO> reportsHistoryDAOProvider,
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
      Provider<ParameterRepository> parameterRepository,
      Provider<SectionTriggerDetailRepository> sectionTriggerDetailRepositoryProvider,
      Provider<FocusTaskCreatedRepository> focusTaskCreatedRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.reportsHistoryDAOProvider = reportsHistoryDAOProvider;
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
    this.parameterRepositoryProvider = parameterRepository;
    this.sectionTriggerDetailRepositoryProvider = sectionTriggerDetailRepositoryProvider;
    this.focusTaskCreatedRepositoryProvider= focusTaskCreatedRepositoryProvider;
  }

  /**
   * Java evaluates arguments from left to right, so the sixteen providers are queried in field
   * order, from appContextProvider to focusTaskCreatedRepositoryProvider. If one of them throws,
   * the providers after it are never called and the module method is never reached. Each call
   * queries every provider again and keeps no result.
   */
  @Override
  public ReportsRepository get() {
    return provideReportQueueRepository(appContextProvider.get(), reportsHistoryDAOProvider.get(), fVisitRepositoryProvider.get(), factElementReportDetailRepositoryProvider.get(), factElementReportRepositoryProvider.get(), factModuleReportRepositoryProvider.get(), projectRepositoryProvider.get(), userRepositoryProvider.get(), amazonRepositoryProvider.get(), networkInternPolicyRepositoryProvider.get(), dataStoreRepositoryProvider.get(), remoteDataSourceProvider.get(), imageRecognitionRepositoryProvider.get(), parameterRepositoryProvider.get(), sectionTriggerDetailRepositoryProvider.get(), focusTaskCreatedRepositoryProvider.get());
  }

  /**
   * Static builder that has the same positional order as the constructor and passes its arguments
   * through unchanged.
   */
  public static AppModule_ProvideReportQueueRepositoryFactory create(
      Provider<Context> appContextProvider,
      Provider<ReportsHistoryDAO> reportsHistoryDAOProvider,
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
      Provider<ParameterRepository> parameterRepository,
      Provider<SectionTriggerDetailRepository> sectionTriggerDetailRepositoryProvider,
      Provider<FocusTaskCreatedRepository> focusTaskCreatedRepositoryProvider) {
    return new AppModule_ProvideReportQueueRepositoryFactory(appContextProvider, reportsHistoryDAOProvider, fVisitRepositoryProvider, factElementReportDetailRepositoryProvider, factElementReportRepositoryProvider, factModuleReportRepositoryProvider, projectRepositoryProvider, userRepositoryProvider, amazonRepositoryProvider, networkInternPolicyRepositoryProvider, dataStoreRepositoryProvider, remoteDataSourceProvider, imageRecognitionRepositoryProvider, parameterRepository, sectionTriggerDetailRepositoryProvider, focusTaskCreatedRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all sixteen instances build the repository without any
   * providers. The arguments go to the module in exactly the received order. Because several
   * parameters have distinct types, swapping two of them usually fails to compile, but that check
   * only helps where the types differ.
   */
  public static ReportsRepository provideReportQueueRepository(Context appContext,
      ReportsHistoryDAO reportsDAO, FVisitRepository fVisitRepository,
      FactElementReportDetailRepository factElementReportDetailRepository,
      FactElementReportRepository factElementReportRepository,
      FactModuleReportRepository factModuleReportRepository,
      ProjectRepository projectRepository, UserRepository userRepository,
      AmazonRepository amazonRepository,
      NetworkInternPolicyRepository networkInternPolicyRepository,
      DataStoreRepository dataStoreRepository, ReportsRemoteDataSource remoteDataSource,
      ImageRecognitionRepository imageRecognitionRepository,
      ParameterRepository parameterRepository,
      SectionTriggerDetailRepository sectionTriggerDetailRepository,
      FocusTaskCreatedRepository focusTaskCreatedRepository) {
    // checkNotNull throws a NullPointerException with the message below if the module returns
    // null; otherwise it returns the repository itself.
    return Preconditions.checkNotNull(
        AppModule.INSTANCE.provideReportQueueRepository(appContext, reportsDAO, fVisitRepository, factElementReportDetailRepository, factElementReportRepository, factModuleReportRepository, projectRepository, userRepository, amazonRepository, networkInternPolicyRepository, dataStoreRepository, remoteDataSource, imageRecognitionRepository, parameterRepository, sectionTriggerDetailRepository, focusTaskCreatedRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
