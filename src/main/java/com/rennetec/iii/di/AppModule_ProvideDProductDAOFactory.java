/*
 * Supplies a DProductDAO on demand by taking the FieldDatabase from its provider and passing it to
 * AppModule.INSTANCE.provideDProductDAO. get() goes through the static provideDProductDAO, which
 * rejects a null result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.product.DProductDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDProductDAOFactory implements Factory<DProductDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideDProductDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DProductDAO get() {
    return provideDProductDAO(dbProvider.get());
  }

  public static AppModule_ProvideDProductDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideDProductDAOFactory(dbProvider);
  }

  public static DProductDAO provideDProductDAO(FieldDatabase db) {
    // Throws NullPointerException with the quoted message if the module returns null, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideDProductDAO(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
