/*
 * Supplies a PlaceScopeDAO by reading the FieldDatabase from its provider and asking
 * AppModule.INSTANCE for the DAO.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.PlaceScopeDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePlaceScopeDaoFactory implements Factory<PlaceScopeDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvidePlaceScopeDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PlaceScopeDAO get() {
    // The database is fetched from the provider each time get runs, not once when the factory is
    // created.
    return providePlaceScopeDao(dbProvider.get());
  }

  public static AppModule_ProvidePlaceScopeDaoFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvidePlaceScopeDaoFactory(dbProvider);
  }

  public static PlaceScopeDAO providePlaceScopeDao(FieldDatabase db) {
    // A null DAO from the module makes checkNotNull throw a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(AppModule.INSTANCE.providePlaceScopeDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
