/*
 * Supplies a CountryDAO to Dagger. It takes a FieldDatabase from dbProvider, passes it to
 * AppModule.INSTANCE.provideCountryDao, and rejects a null result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.CountryDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCountryDaoFactory implements Factory<CountryDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideCountryDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CountryDAO get() {
    return provideCountryDao(dbProvider.get());
  }

  public static AppModule_ProvideCountryDaoFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideCountryDaoFactory(dbProvider);
  }

  public static CountryDAO provideCountryDao(FieldDatabase db) {
    // A null DAO from the module fails here with NullPointerException, instead of surfacing later
    // at an injection site.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideCountryDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
