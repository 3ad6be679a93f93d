/*
 * Supplies an ErrorLoggerDao, the type the ErrorLoggerRepository factory takes as input. It takes
 * the FieldDatabase from dbProvider and passes it to AppModule.INSTANCE.provideErrorLoggerDao.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.ErrorLoggerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideErrorLoggerDaoFactory implements Factory<ErrorLoggerDao> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideErrorLoggerDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ErrorLoggerDao get() {
    return provideErrorLoggerDao(dbProvider.get());
  }

  public static AppModule_ProvideErrorLoggerDaoFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideErrorLoggerDaoFactory(dbProvider);
  }

  public static ErrorLoggerDao provideErrorLoggerDao(FieldDatabase db) {
    // Throws NullPointerException with the quoted message when the module returns null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideErrorLoggerDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
