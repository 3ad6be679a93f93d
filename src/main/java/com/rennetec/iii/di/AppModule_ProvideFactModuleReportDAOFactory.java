/*
 * Supplies a FactModuleReportDAO by taking a FieldDatabase from dbProvider and passing it to
 * AppModule.INSTANCE.provideFactModuleReportDAO, refusing a null result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.FactModuleReportDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFactModuleReportDAOFactory implements Factory<FactModuleReportDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideFactModuleReportDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FactModuleReportDAO get() {
    // Each call fetches the database and invokes the module afresh, so repeated calls may yield
    // different DAO objects unless those return the same one.
    return provideFactModuleReportDAO(dbProvider.get());
  }

  public static AppModule_ProvideFactModuleReportDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideFactModuleReportDAOFactory(dbProvider);
  }

  public static FactModuleReportDAO provideFactModuleReportDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFactModuleReportDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
