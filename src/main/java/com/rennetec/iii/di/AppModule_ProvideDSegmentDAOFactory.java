/*
 * Supplies a DSegmentDAO by asking its provider for the FieldDatabase on every get() and passing
 * that database to AppModule.INSTANCE.provideDSegmentDAO.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.product.DSegmentDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDSegmentDAOFactory implements Factory<DSegmentDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideDSegmentDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DSegmentDAO get() {
    // No instance is kept here, so every call reaches the database provider and the module method
    // again; a null from the module becomes a NullPointerException.
    return provideDSegmentDAO(dbProvider.get());
  }

  public static AppModule_ProvideDSegmentDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideDSegmentDAOFactory(dbProvider);
  }

  public static DSegmentDAO provideDSegmentDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideDSegmentDAO(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
