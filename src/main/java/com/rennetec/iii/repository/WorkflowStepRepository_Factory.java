/*
 * Builds WorkflowStepRepository objects for Dagger from a held provider of WorkflowStepDAO. get()
 * resolves the DAO and passes it through newInstance to the repository constructor, so each call
 * yields a new repository object.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.WorkflowStepDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkflowStepRepository_Factory implements Factory<WorkflowStepRepository> {
  /**
   * Kept as a provider so the DAO is not resolved until get() runs.
   */
  private final Provider<WorkflowStepDAO> localDataSourceProvider;

  public WorkflowStepRepository_Factory(Provider<WorkflowStepDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public WorkflowStepRepository get() {
    // The DAO is fetched on every call, so whether repositories share one DAO depends on the
    // provider.
    return newInstance(localDataSourceProvider.get());
  }

  public static WorkflowStepRepository_Factory create(
      Provider<WorkflowStepDAO> localDataSourceProvider) {
    return new WorkflowStepRepository_Factory(localDataSourceProvider);
  }

  public static WorkflowStepRepository newInstance(WorkflowStepDAO localDataSource) {
    return new WorkflowStepRepository(localDataSource);
  }
}
