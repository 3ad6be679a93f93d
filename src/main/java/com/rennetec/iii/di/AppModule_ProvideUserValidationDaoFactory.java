/*
 * Gets a UserValidationDAO for the FieldDatabase via AppModule.INSTANCE.provideUserValidationDao.
 * The database is drawn from its provider each time get() runs.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.UserValidationDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserValidationDaoFactory implements Factory<UserValidationDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideUserValidationDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserValidationDAO get() {
    return provideUserValidationDao(dbProvider.get());
  }

  public static AppModule_ProvideUserValidationDaoFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideUserValidationDaoFactory(dbProvider);
  }

  public static UserValidationDAO provideUserValidationDao(FieldDatabase db) {
    // If the module yields null, a NullPointerException with this message stops injection here
    // instead of passing null on.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideUserValidationDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
