/*
 * Builds an FVisitRepository from four dependencies, each read from its own Provider: an
 * FVisitDAO, an FVisitRemoteDataSource, a WorkPlanDetailRepository and a DataStoreRepository.
 * get() fetches all four on every call and passes them to the static provideFVisitRepository. That
 * method delegates to AppModule.INSTANCE and throws NullPointerException if the module returns
 * null. The remote source and DataStoreRepository inputs have the same types the
 * FVisitRemoteDataSource and DataStoreRepository factories produce.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.FVisitRemoteDataSource;
import com.rennetec.iii.db.dao.FVisitDAO;
import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.WorkPlanDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFVisitRepositoryFactory implements Factory<FVisitRepository> {
  private final Provider<FVisitDAO> localDataSourceProvider;

  private final Provider<FVisitRemoteDataSource> remoteDataSourceProvider;

  private final Provider<WorkPlanDetailRepository> workPlanDetailRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  /**
   * Each provider is stored as given and none is called until get(), so constructing the factory
   * creates no dependencies.
   */
  public AppModule_ProvideFVisitRepositoryFactory(Provider<FVisitDAO> localDataSourceProvider,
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
    // Arguments are evaluated left to right: local DAO, remote source, work plan detail
    // repository, then data store repository. An exception from an earlier provider means the
    // later ones are never asked.
    return provideFVisitRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get(), workPlanDetailRepositoryProvider.get(), dataStoreRepositoryProvider.get());
  }

  public static AppModule_ProvideFVisitRepositoryFactory create(
      Provider<FVisitDAO> localDataSourceProvider,
      Provider<FVisitRemoteDataSource> remoteDataSourceProvider,
      Provider<WorkPlanDetailRepository> workPlanDetailRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new AppModule_ProvideFVisitRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider, workPlanDetailRepositoryProvider, dataStoreRepositoryProvider);
  }

  public static FVisitRepository provideFVisitRepository(FVisitDAO localDataSource,
      FVisitRemoteDataSource remoteDataSource,
      WorkPlanDetailRepository workPlanDetailRepository,
      DataStoreRepository dataStoreRepository) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFVisitRepository(localDataSource, remoteDataSource, workPlanDetailRepository, dataStoreRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
