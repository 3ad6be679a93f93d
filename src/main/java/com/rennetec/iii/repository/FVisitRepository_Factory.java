/*
 * Supplies FVisitRepository objects to Dagger from four dependencies: a local FVisitDAO, an
 * FVisitRemoteDataSource, a WorkPlanDetailRepository and a DataStoreRepository. Each dependency is
 * held as its own provider. get() asks every provider once and passes the four results to
 * newInstance, which calls the repository constructor with them in the same order.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.communication.remote.FVisitRemoteDataSource;
import com.rennetec.iii.db.dao.FVisitDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FVisitRepository_Factory implements Factory<FVisitRepository> {
  private final Provider<FVisitDAO> localDataSourceProvider;

  private final Provider<FVisitRemoteDataSource> remoteDataSourceProvider;

  private final Provider<WorkPlanDetailRepository> workPlanDetailRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public FVisitRepository_Factory(Provider<FVisitDAO> localDataSourceProvider,
      Provider<FVisitRemoteDataSource> remoteDataSourceProvider,
      Provider<WorkPlanDetailRepository> workPlanDetailRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.workPlanDetailRepositoryProvider = workPlanDetailRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public FVisitRepository get() {
    // The arguments are evaluated left to right, so the providers are asked in this order: DAO,
    // remote source, work-plan-detail repository, data-store repository. A new FVisitRepository is
    // built on every call, even when the providers return shared objects.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), workPlanDetailRepositoryProvider.get(), dataStoreRepositoryProvider.get());
  }

  public static FVisitRepository_Factory create(Provider<FVisitDAO> localDataSourceProvider,
      Provider<FVisitRemoteDataSource> remoteDataSourceProvider,
      Provider<WorkPlanDetailRepository> workPlanDetailRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    // Only stores the four providers; none is called until get() runs.
    return new FVisitRepository_Factory(localDataSourceProvider, remoteDataSourceProvider, workPlanDetailRepositoryProvider, dataStoreRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the repository without providers.
   * The parameter order must match the FVisitRepository constructor.
   */
  public static FVisitRepository newInstance(FVisitDAO localDataSource,
      FVisitRemoteDataSource remoteDataSource, WorkPlanDetailRepository workPlanDetailRepository,
      DataStoreRepository dataStoreRepository) {
    return new FVisitRepository(localDataSource, remoteDataSource, workPlanDetailRepository, dataStoreRepository);
  }
}
