/*
 * Supplies a WorkflowDAO by calling AppModule.INSTANCE.provideWorkflowDAO with the FieldDatabase
 * that dbProvider returns on each get() call.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.WorkflowDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWorkflowDAOFactory implements Factory<WorkflowDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideWorkflowDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WorkflowDAO get() {
    return provideWorkflowDAO(dbProvider.get());
  }

  public static AppModule_ProvideWorkflowDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideWorkflowDAOFactory(dbProvider);
  }

  public static WorkflowDAO provideWorkflowDAO(FieldDatabase db) {
    // A null DAO from the module is turned into a NullPointerException with this message, so it
    // never reaches the caller.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideWorkflowDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
