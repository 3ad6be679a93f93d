/*
 * Supplies a PlaceDAO by pulling the FieldDatabase from its provider and delegating to
 * AppModule.INSTANCE.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.PlaceDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePlaceDAOFactory implements Factory<PlaceDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvidePlaceDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PlaceDAO get() {
    // The database is looked up when get runs, not at construction time.
    return providePlaceDAO(dbProvider.get());
  }

  public static AppModule_ProvidePlaceDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvidePlaceDAOFactory(dbProvider);
  }

  public static PlaceDAO providePlaceDAO(FieldDatabase db) {
    // A null DAO from the module causes a NullPointerException with the message below.
    return Preconditions.checkNotNull(AppModule.INSTANCE.providePlaceDAO(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
