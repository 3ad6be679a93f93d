/*
 * Supplies a ParameterDAO by handing the FieldDatabase from its provider to AppModule.INSTANCE.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.ParameterDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideParameterDaoFactory implements Factory<ParameterDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideParameterDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ParameterDAO get() {
    // The database is read from its provider when get runs, not when the factory is built.
    return provideParameterDao(dbProvider.get());
  }

  public static AppModule_ProvideParameterDaoFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideParameterDaoFactory(dbProvider);
  }

  public static ParameterDAO provideParameterDao(FieldDatabase db) {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideParameterDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
