/*
 * Supplies a UserEmailDAO by passing the FieldDatabase from its provider to
 * AppModule.INSTANCE.provideUserEmailDao. The result is the DAO type that the UserEmailRepository
 * factory takes as its local data source.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.UserEmailDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserEmailDaoFactory implements Factory<UserEmailDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideUserEmailDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserEmailDAO get() {
    return provideUserEmailDao(dbProvider.get());
  }

  public static AppModule_ProvideUserEmailDaoFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideUserEmailDaoFactory(dbProvider);
  }

  public static UserEmailDAO provideUserEmailDao(FieldDatabase db) {
    // A null DAO from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideUserEmailDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
