/*
 * Yields a WorkPlanDetailDAO through AppModule.INSTANCE.provideWorkPlanDetailDao, using the
 * FieldDatabase that dbProvider returns at each get() call.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.WorkPlanDetailDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWorkPlanDetailDaoFactory implements Factory<WorkPlanDetailDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideWorkPlanDetailDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WorkPlanDetailDAO get() {
    return provideWorkPlanDetailDao(dbProvider.get());
  }

  public static AppModule_ProvideWorkPlanDetailDaoFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideWorkPlanDetailDaoFactory(dbProvider);
  }

  public static WorkPlanDetailDAO provideWorkPlanDetailDao(FieldDatabase db) {
    // Null is not let through: checkNotNull throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideWorkPlanDetailDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
