/*
 * Supplies a TrackingActionUserDAO by taking a FieldDatabase from its provider and passing it to
 * AppModule.INSTANCE.provideTrackingActionDao. Static entry points let a caller either wrap a
 * provider or call the module directly.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.TrackingActionUserDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTrackingActionDaoFactory implements Factory<TrackingActionUserDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideTrackingActionDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TrackingActionUserDAO get() {
    return provideTrackingActionDao(dbProvider.get());
  }

  public static AppModule_ProvideTrackingActionDaoFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideTrackingActionDaoFactory(dbProvider);
  }

  public static TrackingActionUserDAO provideTrackingActionDao(FieldDatabase db) {
    // A null result from the module is rejected here with a NullPointerException carrying this
    // message, so get() never returns null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideTrackingActionDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
