/*
 * Hands out a ReportQueueDAO. get() obtains the FieldDatabase from its provider and asks
 * AppModule.INSTANCE.provideReportQueueDAO for the DAO, which must be non-null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.ReportQueueDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideReportQueueDAOFactory implements Factory<ReportQueueDAO> {
  /**
   * Resolved on every get(); this factory holds no database or DAO of its own.
   */
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideReportQueueDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ReportQueueDAO get() {
    return provideReportQueueDAO(dbProvider.get());
  }

  public static AppModule_ProvideReportQueueDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideReportQueueDAOFactory(dbProvider);
  }

  /**
   * A null DAO from the module throws a NullPointerException here instead of reaching callers.
   */
  public static ReportQueueDAO provideReportQueueDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideReportQueueDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
