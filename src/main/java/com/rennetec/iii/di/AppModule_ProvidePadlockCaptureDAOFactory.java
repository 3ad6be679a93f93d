/*
 * Gives out a PadlockCaptureDAO by reading the FieldDatabase from its provider and delegating the
 * DAO lookup to AppModule.INSTANCE.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.PadlockCaptureDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePadlockCaptureDAOFactory implements Factory<PadlockCaptureDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvidePadlockCaptureDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PadlockCaptureDAO get() {
    // The database is resolved at call time, so constructing the factory through create does not
    // open or fetch it.
    return providePadlockCaptureDAO(dbProvider.get());
  }

  public static AppModule_ProvidePadlockCaptureDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvidePadlockCaptureDAOFactory(dbProvider);
  }

  public static PadlockCaptureDAO providePadlockCaptureDAO(FieldDatabase db) {
    // checkNotNull turns a null result from the module into a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(AppModule.INSTANCE.providePadlockCaptureDAO(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
