/*
 * Supplies ProjectRepository instances from one ProjectDAO provider. get() resolves the provider
 * on each call and passes the DAO to newInstance, so every call returns a new repository.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.ProjectDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectRepository_Factory implements Factory<ProjectRepository> {
  private final Provider<ProjectDAO> localDataSourceProvider;

  public ProjectRepository_Factory(Provider<ProjectDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ProjectRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  /**
   * Deferred like the constructor: the DAO provider is not invoked until get().
   */
  public static ProjectRepository_Factory create(Provider<ProjectDAO> localDataSourceProvider) {
    return new ProjectRepository_Factory(localDataSourceProvider);
  }

  public static ProjectRepository newInstance(ProjectDAO localDataSource) {
    return new ProjectRepository(localDataSource);
  }
}
