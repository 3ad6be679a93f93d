/*
 * Creates a WorkPlanRepository from a WorkPlanRemoteDataSource, a WorkPlanDAO and the
 * FieldDatabase itself. get() draws one object from each provider in that order and passes them to
 * the static provideWorkPlanRepository. That method calls AppModule.INSTANCE and throws
 * NullPointerException on a null result. It can also be used directly when the three dependencies
 * are already at hand.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.WorkPlanRemoteDataSource;
import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.WorkPlanDAO;
import com.rennetec.iii.repository.WorkPlanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWorkPlanRepositoryFactory implements Factory<WorkPlanRepository> {
  private final Provider<WorkPlanRemoteDataSource> remoteDataSourceProvider;

  private final Provider<WorkPlanDAO> localDataSourceProvider;

  /**
   * The whole FieldDatabase is passed alongside the DAO as the module method's third argument.
   */
  private final Provider<FieldDatabase> fieldDatabaseProvider;

  public AppModule_ProvideWorkPlanRepositoryFactory(
      Provider<WorkPlanRemoteDataSource> remoteDataSourceProvider,
      Provider<WorkPlanDAO> localDataSourceProvider, Provider<FieldDatabase> fieldDatabaseProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.fieldDatabaseProvider = fieldDatabaseProvider;
  }

  @Override
  public WorkPlanRepository get() {
    // Arguments are evaluated left to right, so if the remote-source provider throws, neither the
    // DAO nor the database is fetched.
    return provideWorkPlanRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get(), fieldDatabaseProvider.get());
  }

  public static AppModule_ProvideWorkPlanRepositoryFactory create(
      Provider<WorkPlanRemoteDataSource> remoteDataSourceProvider,
      Provider<WorkPlanDAO> localDataSourceProvider, Provider<FieldDatabase> fieldDatabaseProvider) {
    return new AppModule_ProvideWorkPlanRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider, fieldDatabaseProvider);
  }

  public static WorkPlanRepository provideWorkPlanRepository(
      WorkPlanRemoteDataSource remoteDataSource, WorkPlanDAO localDataSource,
      FieldDatabase fieldDatabase) {
    // Returns the module's repository unchanged when it is non-null; otherwise throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideWorkPlanRepository(remoteDataSource, localDataSource, fieldDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
