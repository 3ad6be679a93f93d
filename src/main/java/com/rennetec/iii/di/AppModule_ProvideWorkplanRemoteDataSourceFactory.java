/*
 * Turns a WorkplanService into a WorkPlanRemoteDataSource through AppModule.INSTANCE, so the
 * service must resolve before the data source can be built.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.WorkPlanRemoteDataSource;
import com.rennetec.iii.communication.service.WorkplanService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWorkplanRemoteDataSourceFactory implements Factory<WorkPlanRemoteDataSource> {
  /**
   * This field holds a Provider rather than a service, so the service is only obtained when get is
   * called.
   */
  private final Provider<WorkplanService> workplanServiceProvider;

  public AppModule_ProvideWorkplanRemoteDataSourceFactory(
      Provider<WorkplanService> workplanServiceProvider) {
    this.workplanServiceProvider = workplanServiceProvider;
  }

  @Override
  public WorkPlanRemoteDataSource get() {
    return provideWorkplanRemoteDataSource(workplanServiceProvider.get());
  }

  public static AppModule_ProvideWorkplanRemoteDataSourceFactory create(
      Provider<WorkplanService> workplanServiceProvider) {
    return new AppModule_ProvideWorkplanRemoteDataSourceFactory(workplanServiceProvider);
  }

  /**
   * Code that already holds a service can call this without the factory. A null return from the
   * module ends in NullPointerException instead of a null data source.
   */
  public static WorkPlanRemoteDataSource provideWorkplanRemoteDataSource(
      WorkplanService workplanService) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideWorkplanRemoteDataSource(workplanService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
