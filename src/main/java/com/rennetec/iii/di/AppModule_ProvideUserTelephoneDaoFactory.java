/*
 * Obtains a UserTelephoneDAO for the FieldDatabase through
 * AppModule.INSTANCE.provideUserTelephoneDao, taking the database from its provider on each get()
 * call.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.UserTelephoneDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserTelephoneDaoFactory implements Factory<UserTelephoneDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideUserTelephoneDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserTelephoneDAO get() {
    return provideUserTelephoneDao(dbProvider.get());
  }

  public static AppModule_ProvideUserTelephoneDaoFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideUserTelephoneDaoFactory(dbProvider);
  }

  public static UserTelephoneDAO provideUserTelephoneDao(FieldDatabase db) {
    // A null DAO from the module is turned into a NullPointerException with this message, so
    // injection fails at this point.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideUserTelephoneDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
