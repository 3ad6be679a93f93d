/*
 * Builds a FactElementReportDAO from a FieldDatabase: get() fetches the database from dbProvider
 * and passes it to AppModule.INSTANCE.provideFactElementReportDAO, failing on a null DAO.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.FactElementReportDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFactElementReportDAOFactory implements Factory<FactElementReportDAO> {
  /**
   * Queried on each get(), so the factory holds no database or DAO between calls.
   */
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideFactElementReportDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FactElementReportDAO get() {
    return provideFactElementReportDAO(dbProvider.get());
  }

  public static AppModule_ProvideFactElementReportDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideFactElementReportDAOFactory(dbProvider);
  }

  public static FactElementReportDAO provideFactElementReportDAO(FieldDatabase db) {
    // A null DAO from the module raises NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFactElementReportDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
