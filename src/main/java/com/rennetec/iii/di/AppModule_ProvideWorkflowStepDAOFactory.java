/*
 * Produces a WorkflowStepDAO from a FieldDatabase through AppModule.INSTANCE and checks the
 * module's result for null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.WorkflowStepDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWorkflowStepDAOFactory implements Factory<WorkflowStepDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideWorkflowStepDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WorkflowStepDAO get() {
    // The database is fetched from its provider only when get runs, and nothing is cached here, so
    // each call goes to the module again.
    return provideWorkflowStepDAO(dbProvider.get());
  }

  public static AppModule_ProvideWorkflowStepDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideWorkflowStepDAOFactory(dbProvider);
  }

  public static WorkflowStepDAO provideWorkflowStepDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideWorkflowStepDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
