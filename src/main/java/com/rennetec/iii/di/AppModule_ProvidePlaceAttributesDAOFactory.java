/*
 * Gives out a PlaceAttributesDAO, fetching the FieldDatabase from its provider and asking
 * AppModule.INSTANCE for the DAO.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.PlaceAttributesDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePlaceAttributesDAOFactory implements Factory<PlaceAttributesDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvidePlaceAttributesDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PlaceAttributesDAO get() {
    // The database is fetched lazily here, at get time, so constructing the factory has no effect
    // on the database.
    return providePlaceAttributesDAO(dbProvider.get());
  }

  public static AppModule_ProvidePlaceAttributesDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvidePlaceAttributesDAOFactory(dbProvider);
  }

  public static PlaceAttributesDAO providePlaceAttributesDAO(FieldDatabase db) {
    // checkNotNull throws a NullPointerException carrying the message below if the module returns
    // null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.providePlaceAttributesDAO(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
