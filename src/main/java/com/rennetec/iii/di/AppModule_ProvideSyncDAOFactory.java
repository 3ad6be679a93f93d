/*
 * Yields a SyncDAO by resolving a FieldDatabase from its provider and passing it through
 * AppModule.INSTANCE.provideSyncDAO, and Preconditions rejects a null result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.SyncDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSyncDAOFactory implements Factory<SyncDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideSyncDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SyncDAO get() {
    return provideSyncDAO(dbProvider.get());
  }

  public static AppModule_ProvideSyncDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideSyncDAOFactory(dbProvider);
  }

  /**
   * It can be used without a factory instance when a FieldDatabase is already at hand, and it
   * still applies the same non-null check.
   */
  public static SyncDAO provideSyncDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideSyncDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
