/*
 * Creates WorkflowRepository objects from a WorkflowDAO obtained through a single provider. The
 * provider is named workflowLocalDataSourceProvider, not the plain localDataSourceProvider used by
 * most of the other factories.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.WorkflowDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkflowRepository_Factory implements Factory<WorkflowRepository> {
  private final Provider<WorkflowDAO> workflowLocalDataSourceProvider;

  public WorkflowRepository_Factory(Provider<WorkflowDAO> workflowLocalDataSourceProvider) {
    this.workflowLocalDataSourceProvider = workflowLocalDataSourceProvider;
  }

  @Override
  public WorkflowRepository get() {
    // Each call builds a new repository from whatever DAO the provider returns at that time.
    return newInstance(workflowLocalDataSourceProvider.get());
  }

  public static WorkflowRepository_Factory create(
      Provider<WorkflowDAO> workflowLocalDataSourceProvider) {
    return new WorkflowRepository_Factory(workflowLocalDataSourceProvider);
  }

  public static WorkflowRepository newInstance(WorkflowDAO workflowLocalDataSource) {
    return new WorkflowRepository(workflowLocalDataSource);
  }
}
