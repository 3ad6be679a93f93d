/*
 * Exposes a ProductPlaceScopeDAO by fetching the FieldDatabase from its provider and passing it to
 * AppModule.INSTANCE.provideProductPlaceScopeDAO. The static method offers the same path to a
 * caller that already holds the database, and a null DAO is rejected on both routes.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.ProductPlaceScopeDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProductPlaceScopeDAOFactory implements Factory<ProductPlaceScopeDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideProductPlaceScopeDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ProductPlaceScopeDAO get() {
    // The database is fetched on each call and the DAO is not cached here, so any sharing depends
    // on the provider or the module.
    return provideProductPlaceScopeDAO(dbProvider.get());
  }

  public static AppModule_ProvideProductPlaceScopeDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideProductPlaceScopeDAOFactory(dbProvider);
  }

  public static ProductPlaceScopeDAO provideProductPlaceScopeDAO(FieldDatabase db) {
    // If the module hands back null, checkNotNull raises a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideProductPlaceScopeDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
