/*
 * Provides a PendingRescheduleDAO. get() obtains the FieldDatabase and calls
 * AppModule.INSTANCE.provideReprogrammingPlanDao, and a null result is refused.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.PendingRescheduleDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideReprogrammingPlanDaoFactory implements Factory<PendingRescheduleDAO> {
  /**
   * Read on every get(); whether each call sees the same database depends on how this provider is
   * scoped.
   */
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideReprogrammingPlanDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PendingRescheduleDAO get() {
    return provideReprogrammingPlanDao(dbProvider.get());
  }

  public static AppModule_ProvideReprogrammingPlanDaoFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideReprogrammingPlanDaoFactory(dbProvider);
  }

  /**
   * Static variant that needs no factory instance; it throws a NullPointerException with the
   * message below when the module returns null.
   */
  public static PendingRescheduleDAO provideReprogrammingPlanDao(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideReprogrammingPlanDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
