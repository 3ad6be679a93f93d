/*
 * Turns a FieldDatabase into a FactElementReportDetailDAO: get() reads the database from
 * dbProvider, then asks AppModule.INSTANCE.provideFactElementReportDetailDAO for the DAO and
 * throws if it is null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.FactElementReportDetailDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFactElementReportDetailDAOFactory implements Factory<FactElementReportDetailDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideFactElementReportDetailDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FactElementReportDetailDAO get() {
    // Every call reaches dbProvider and the module again; whether one DAO instance is shared is up
    // to them, not this class.
    return provideFactElementReportDetailDAO(dbProvider.get());
  }

  /**
   * Equivalent to the constructor; both only store the provider.
   */
  public static AppModule_ProvideFactElementReportDetailDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideFactElementReportDetailDAOFactory(dbProvider);
  }

  public static FactElementReportDetailDAO provideFactElementReportDetailDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFactElementReportDetailDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
