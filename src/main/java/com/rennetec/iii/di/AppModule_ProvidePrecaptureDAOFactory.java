/*
 * Exposes a PrecaptureDAO by taking the FieldDatabase from its provider and passing it to
 * AppModule.INSTANCE.providePrecaptureDAO. The static method lets code get the DAO from a database
 * it already holds, and a null result is refused.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.PrecaptureDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrecaptureDAOFactory implements Factory<PrecaptureDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvidePrecaptureDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PrecaptureDAO get() {
    // The database is looked up on each call and no DAO is kept here, so any reuse has to come
    // from the provider or the module.
    return providePrecaptureDAO(dbProvider.get());
  }

  public static AppModule_ProvidePrecaptureDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvidePrecaptureDAOFactory(dbProvider);
  }

  public static PrecaptureDAO providePrecaptureDAO(FieldDatabase db) {
    // A null DAO from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.providePrecaptureDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
