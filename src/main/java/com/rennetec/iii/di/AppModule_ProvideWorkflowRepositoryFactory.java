/*
 * Supplies a WorkflowRepository by taking a WorkflowDAO from its provider and handing it to
 * AppModule.INSTANCE. The get method resolves the DAO each time it runs. The static provide method
 * does the null check, so code that already holds a DAO can call it directly.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.dao.WorkflowDAO;
import com.rennetec.iii.repository.WorkflowRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWorkflowRepositoryFactory implements Factory<WorkflowRepository> {
  private final Provider<WorkflowDAO> localDataSourceProvider;

  public AppModule_ProvideWorkflowRepositoryFactory(Provider<WorkflowDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public WorkflowRepository get() {
    return provideWorkflowRepository(localDataSourceProvider.get());
  }

  public static AppModule_ProvideWorkflowRepositoryFactory create(
      Provider<WorkflowDAO> localDataSourceProvider) {
    return new AppModule_ProvideWorkflowRepositoryFactory(localDataSourceProvider);
  }

  /**
   * Dagger's checkNotNull throws NullPointerException with this message if the module returns
   * null, so a null repository is never passed on.
   */
  public static WorkflowRepository provideWorkflowRepository(WorkflowDAO localDataSource) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideWorkflowRepository(localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
