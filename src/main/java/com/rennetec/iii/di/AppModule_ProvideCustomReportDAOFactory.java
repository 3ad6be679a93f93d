/*
 * Supplies a CustomReportDAO to Dagger. get() reads the FieldDatabase from its provider and calls
 * AppModule.INSTANCE.provideCustomReportDAO through the static helper, which null-checks the
 * result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.CustomReportDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCustomReportDAOFactory implements Factory<CustomReportDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideCustomReportDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CustomReportDAO get() {
    // No DAO is stored here, so the database provider and the module are consulted on every call.
    return provideCustomReportDAO(dbProvider.get());
  }

  public static AppModule_ProvideCustomReportDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideCustomReportDAOFactory(dbProvider);
  }

  public static CustomReportDAO provideCustomReportDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideCustomReportDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
