/*
 * Assembles a WorkPlanRepository from a WorkPlanRemoteDataSource, a WorkPlanDAO and the
 * FieldDatabase, each held as a provider. The constructor and create() only store the providers.
 * get() resolves all three on every call and passes them to newInstance() in the repository
 * constructor's order: remote source, DAO, database.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.communication.remote.WorkPlanRemoteDataSource;
import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.WorkPlanDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkPlanRepository_Factory implements Factory<WorkPlanRepository> {
  private final Provider<WorkPlanRemoteDataSource> workPlanRemoteDataSourceProvider;

  private final Provider<WorkPlanDAO> localDataSourceProvider;

  /**
   * The ticket repository factory takes the same FieldDatabase provider type, so both repositories
   * get whatever database object that provider returns.
   */
  private final Provider<FieldDatabase> fieldDatabaseProvider;

  public WorkPlanRepository_Factory(
      Provider<WorkPlanRemoteDataSource> workPlanRemoteDataSourceProvider,
      Provider<WorkPlanDAO> localDataSourceProvider,
      Provider<FieldDatabase> fieldDatabaseProvider) {
    this.workPlanRemoteDataSourceProvider = workPlanRemoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.fieldDatabaseProvider = fieldDatabaseProvider;
  }

  @Override
  public WorkPlanRepository get() {
    // Resolution runs left to right, so a failure in the remote source provider stops the DAO and
    // the database from being requested at all.
    return newInstance(workPlanRemoteDataSourceProvider.get(), localDataSourceProvider.get(), fieldDatabaseProvider.get());
  }

  public static WorkPlanRepository_Factory create(
      Provider<WorkPlanRemoteDataSource> workPlanRemoteDataSourceProvider,
      Provider<WorkPlanDAO> localDataSourceProvider,
      Provider<FieldDatabase> fieldDatabaseProvider) {
    return new WorkPlanRepository_Factory(workPlanRemoteDataSourceProvider, localDataSourceProvider, fieldDatabaseProvider);
  }

  public static WorkPlanRepository newInstance(
      WorkPlanRemoteDataSource workPlanRemoteDataSource, WorkPlanDAO localDataSource,
      FieldDatabase fieldDatabase) {
    return new WorkPlanRepository(workPlanRemoteDataSource, localDataSource, fieldDatabase);
  }
}
