/*
 * Builds a WorkflowStepRepository around a WorkflowStepDAO and leaves construction to
 * AppModule.INSTANCE. The get method resolves the DAO, then the static method calls the module and
 * rejects a null result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.WorkflowStepDAO;
import com.rennetec.iii.repository.WorkflowStepRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWorkflowStepRepositoryFactory implements Factory<WorkflowStepRepository> {
  private final Provider<WorkflowStepDAO> localDataSourceProvider;

  public AppModule_ProvideWorkflowStepRepositoryFactory(
      Provider<WorkflowStepDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public WorkflowStepRepository get() {
    // No result is stored in this class, so repeated get calls yield whatever the module returns
    // each time.
    return provideWorkflowStepRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideWorkflowStepRepositoryFactory create(
      Provider<WorkflowStepDAO> localDataSourceProvider) {
    return new AppModule_ProvideWorkflowStepRepositoryFactory(localDataSourceProvider);
  }

  /**
   * checkNotNull throws NullPointerException carrying the message if the module gives back null.
   */
  public static WorkflowStepRepository provideWorkflowStepRepository(WorkflowStepDAO localDataSource) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideWorkflowStepRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
