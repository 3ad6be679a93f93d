/*
 * Supplies WorkPlanRemoteDataSource instances to Dagger. On each get it reads the stored
 * WorkplanService provider and passes the value to newInstance, which calls the constructor.
 */
package com.rennetec.iii.communication.remote;

import com.rennetec.iii.communication.service.WorkplanService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkPlanRemoteDataSource_Factory implements Factory<WorkPlanRemoteDataSource> {
  private final Provider<WorkplanService> worklpanServiceProvider;

  public WorkPlanRemoteDataSource_Factory(Provider<WorkplanService> worklpanServiceProvider) {
    this.worklpanServiceProvider = worklpanServiceProvider;
  }

  @Override
  public WorkPlanRemoteDataSource get() {
    // A new data source is built per call; only the provider decides whether the service passed in
    // is reused.
    return newInstance(worklpanServiceProvider.get());
  }

  public static WorkPlanRemoteDataSource_Factory create(
      Provider<WorkplanService> worklpanServiceProvider) {
    return new WorkPlanRemoteDataSource_Factory(worklpanServiceProvider);
  }

  public static WorkPlanRemoteDataSource newInstance(WorkplanService workplanService) {
    return new WorkPlanRemoteDataSource(workplanService);
  }
}
