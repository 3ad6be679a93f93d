/*
 * Supplies a TraxSessionDAO by passing the FieldDatabase from its provider to
 * AppModule.INSTANCE.provideTraxSessionDAO each time get() is called.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.TraxSessionDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTraxSessionDAOFactory implements Factory<TraxSessionDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideTraxSessionDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TraxSessionDAO get() {
    // This factory keeps no instance of its own, so any reuse of the DAO depends on the provider
    // and the module.
    return provideTraxSessionDAO(dbProvider.get());
  }

  public static AppModule_ProvideTraxSessionDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideTraxSessionDAOFactory(dbProvider);
  }

  public static TraxSessionDAO provideTraxSessionDAO(FieldDatabase db) {
    // Null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideTraxSessionDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
