/*
 * Supplies a FormatDAO: get() takes a FieldDatabase from dbProvider and passes it to
 * AppModule.INSTANCE.provideFormatDao, which must not return null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.FormatDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFormatDaoFactory implements Factory<FormatDAO> {
  /**
   * Resolved again on every get(), so this class holds no DAO.
   */
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideFormatDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FormatDAO get() {
    return provideFormatDao(dbProvider.get());
  }

  public static AppModule_ProvideFormatDaoFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideFormatDaoFactory(dbProvider);
  }

  public static FormatDAO provideFormatDao(FieldDatabase db) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideFormatDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
