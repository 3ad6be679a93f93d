/*
 * Supplies a PaidExhibitionDAO by taking the FieldDatabase from its provider and asking
 * AppModule.INSTANCE for the DAO.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.PaidExhibitionDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePadExhibitionDAOFactory implements Factory<PaidExhibitionDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvidePadExhibitionDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PaidExhibitionDAO get() {
    // The database is fetched when get runs, not when the factory is constructed, so creating the
    // factory does not touch the database.
    return providePadExhibitionDAO(dbProvider.get());
  }

  public static AppModule_ProvidePadExhibitionDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvidePadExhibitionDAOFactory(dbProvider);
  }

  public static PaidExhibitionDAO providePadExhibitionDAO(FieldDatabase db) {
    // Throws NullPointerException with the message below when the module yields null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.providePadExhibitionDAO(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
