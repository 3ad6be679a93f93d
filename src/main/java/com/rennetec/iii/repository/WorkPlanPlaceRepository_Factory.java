/*
 * Yields WorkPlanPlaceRepository instances around a WorkPlanPlaceDAO drawn from the one stored
 * provider.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.WorkPlanPlaceDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkPlanPlaceRepository_Factory implements Factory<WorkPlanPlaceRepository> {
  private final Provider<WorkPlanPlaceDAO> localDataSourceProvider;

  public WorkPlanPlaceRepository_Factory(Provider<WorkPlanPlaceDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public WorkPlanPlaceRepository get() {
    // Each call fetches the DAO again and wraps it in a new repository via newInstance(); the
    // factory caches neither.
    return newInstance(localDataSourceProvider.get());
  }

  public static WorkPlanPlaceRepository_Factory create(
      Provider<WorkPlanPlaceDAO> localDataSourceProvider) {
    return new WorkPlanPlaceRepository_Factory(localDataSourceProvider);
  }

  /**
   * Static, so callers that hold a WorkPlanPlaceDAO can build the repository without any provider.
   */
  public static WorkPlanPlaceRepository newInstance(WorkPlanPlaceDAO localDataSource) {
    return new WorkPlanPlaceRepository(localDataSource);
  }
}
