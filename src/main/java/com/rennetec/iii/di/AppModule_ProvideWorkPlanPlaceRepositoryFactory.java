/*
 * Builds a WorkPlanPlaceRepository from the WorkPlanPlaceDAO given by its one provider. It
 * forwards the DAO to AppModule.INSTANCE.provideWorkPlanPlaceRepository and throws
 * NullPointerException on a null result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.WorkPlanPlaceDAO;
import com.rennetec.iii.repository.WorkPlanPlaceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWorkPlanPlaceRepositoryFactory implements Factory<WorkPlanPlaceRepository> {
  private final Provider<WorkPlanPlaceDAO> localDataSourceProvider;

  public AppModule_ProvideWorkPlanPlaceRepositoryFactory(
      Provider<WorkPlanPlaceDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public WorkPlanPlaceRepository get() {
    // The DAO is looked up again on every call, and the module method runs once per call.
    return provideWorkPlanPlaceRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideWorkPlanPlaceRepositoryFactory create(
      Provider<WorkPlanPlaceDAO> localDataSourceProvider) {
    return new AppModule_ProvideWorkPlanPlaceRepositoryFactory(localDataSourceProvider);
  }

  public static WorkPlanPlaceRepository provideWorkPlanPlaceRepository(
      WorkPlanPlaceDAO localDataSource) {
    // A non-null repository is returned unchanged; null ends in a NullPointerException with this
    // text.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideWorkPlanPlaceRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
