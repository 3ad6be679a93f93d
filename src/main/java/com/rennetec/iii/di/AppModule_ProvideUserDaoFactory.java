/*
 * Supplies a UserDAO by taking a FieldDatabase from its provider and passing it to
 * AppModule.INSTANCE.provideUserDao each time get() runs.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.UserDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserDaoFactory implements Factory<UserDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideUserDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDAO get() {
    return provideUserDao(dbProvider.get());
  }

  /**
   * Stores the provider only; no database is requested here.
   */
  public static AppModule_ProvideUserDaoFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideUserDaoFactory(dbProvider);
  }

  public static UserDAO provideUserDao(FieldDatabase db) {
    // A null UserDAO from the module ends in a NullPointerException.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideUserDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
