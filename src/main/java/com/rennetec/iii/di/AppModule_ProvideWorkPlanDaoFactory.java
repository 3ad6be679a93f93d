/*
 * Hands out WorkPlanDAO instances obtained for the FieldDatabase by
 * AppModule.INSTANCE.provideWorkPlanDao. The database is fetched from dbProvider each time get()
 * is called.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.WorkPlanDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWorkPlanDaoFactory implements Factory<WorkPlanDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideWorkPlanDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WorkPlanDAO get() {
    return provideWorkPlanDao(dbProvider.get());
  }

  public static AppModule_ProvideWorkPlanDaoFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideWorkPlanDaoFactory(dbProvider);
  }

  public static WorkPlanDAO provideWorkPlanDao(FieldDatabase db) {
    // A null from the module becomes a NullPointerException carrying this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideWorkPlanDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
