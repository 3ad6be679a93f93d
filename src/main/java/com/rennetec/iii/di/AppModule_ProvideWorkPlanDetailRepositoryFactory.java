/*
 * Builds a WorkPlanDetailRepository from the WorkPlanDetailDAO supplied by its single provider. It
 * delegates to AppModule.INSTANCE.provideWorkPlanDetailRepository and throws NullPointerException
 * if that method returns null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.WorkPlanDetailDAO;
import com.rennetec.iii.repository.WorkPlanDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWorkPlanDetailRepositoryFactory implements Factory<WorkPlanDetailRepository> {
  private final Provider<WorkPlanDetailDAO> localDataSourceProvider;

  public AppModule_ProvideWorkPlanDetailRepositoryFactory(
      Provider<WorkPlanDetailDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public WorkPlanDetailRepository get() {
    // The DAO is requested on each call, so the repository is built from whatever DAO the provider
    // hands out at that moment.
    return provideWorkPlanDetailRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideWorkPlanDetailRepositoryFactory create(
      Provider<WorkPlanDetailDAO> localDataSourceProvider) {
    return new AppModule_ProvideWorkPlanDetailRepositoryFactory(localDataSourceProvider);
  }

  public static WorkPlanDetailRepository provideWorkPlanDetailRepository(
      WorkPlanDetailDAO localDataSource) {
    // The check means a caller either gets a non-null repository or a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideWorkPlanDetailRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
