/*
 * Provides the ReportsHistoryDAO. get() fetches the FieldDatabase and hands it to
 * AppModule.INSTANCE.provideReportsHistoryDAO. AppModule_ProvideReportQueueRepositoryFactory then
 * consumes this DAO through a Provider.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.ReportsHistoryDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideReportsHistoryDAOFactory implements Factory<ReportsHistoryDAO> {
  /**
   * Queried each time get() runs; no database is held between calls.
   */
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideReportsHistoryDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ReportsHistoryDAO get() {
    return provideReportsHistoryDAO(dbProvider.get());
  }

  public static AppModule_ProvideReportsHistoryDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideReportsHistoryDAOFactory(dbProvider);
  }

  /**
   * If the module returns null, a NullPointerException with the fixed message is thrown.
   */
  public static ReportsHistoryDAO provideReportsHistoryDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideReportsHistoryDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
