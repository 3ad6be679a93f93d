/*
 * Makes WorkPlanDetailRepository objects from a WorkPlanDetailDAO supplied by a provider; create()
 * and the constructor only store it. newInstance() can be called directly when a DAO is already in
 * hand.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.WorkPlanDetailDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkPlanDetailRepository_Factory implements Factory<WorkPlanDetailRepository> {
  private final Provider<WorkPlanDetailDAO> localDataSourceProvider;

  public WorkPlanDetailRepository_Factory(Provider<WorkPlanDetailDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public WorkPlanDetailRepository get() {
    // The DAO lookup happens at request time, not when the factory is created, and repeats on
    // every call, giving one new repository per call.
    return newInstance(localDataSourceProvider.get());
  }

  public static WorkPlanDetailRepository_Factory create(
      Provider<WorkPlanDetailDAO> localDataSourceProvider) {
    return new WorkPlanDetailRepository_Factory(localDataSourceProvider);
  }

  public static WorkPlanDetailRepository newInstance(WorkPlanDetailDAO localDataSource) {
    return new WorkPlanDetailRepository(localDataSource);
  }
}
