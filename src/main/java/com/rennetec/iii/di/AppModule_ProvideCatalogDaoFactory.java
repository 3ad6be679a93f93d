/*
 * Supplies a CatalogDAO: get() reads the FieldDatabase from its Provider and hands it to
 * AppModule's provideCatalogDao.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.CatalogDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCatalogDaoFactory implements Factory<CatalogDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideCatalogDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CatalogDAO get() {
    return provideCatalogDao(dbProvider.get());
  }

  public static AppModule_ProvideCatalogDaoFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideCatalogDaoFactory(dbProvider);
  }

  /**
   * Shared by get() and direct callers. Preconditions.checkNotNull turns a null DAO from AppModule
   * into an immediate NullPointerException with the given message.
   */
  public static CatalogDAO provideCatalogDao(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideCatalogDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
