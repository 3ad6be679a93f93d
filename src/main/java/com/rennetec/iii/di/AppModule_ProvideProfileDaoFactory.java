/*
 * Exposes a ProfileDAO by taking the FieldDatabase from its provider and calling
 * AppModule.INSTANCE.provideProfileDao with it. The static method does the same for a database
 * already in hand, and a null DAO is refused.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.ProfileDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProfileDaoFactory implements Factory<ProfileDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideProfileDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ProfileDAO get() {
    // The database provider is read per call and no DAO is retained, so repeated calls go back to
    // the module.
    return provideProfileDao(dbProvider.get());
  }

  public static AppModule_ProvideProfileDaoFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideProfileDaoFactory(dbProvider);
  }

  public static ProfileDAO provideProfileDao(FieldDatabase db) {
    // A null DAO leads to a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideProfileDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
