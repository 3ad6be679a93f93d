/*
 * Supplies a TraxSceneDAO by taking a FieldDatabase from its provider on each get() and passing it
 * to AppModule.INSTANCE.provideTraxSceneDAO.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.TraxSceneDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTraxSceneDAOFactory implements Factory<TraxSceneDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideTraxSceneDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TraxSceneDAO get() {
    return provideTraxSceneDAO(dbProvider.get());
  }

  /**
   * Stores the provider only; nothing is resolved until get() runs.
   */
  public static AppModule_ProvideTraxSceneDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideTraxSceneDAOFactory(dbProvider);
  }

  public static TraxSceneDAO provideTraxSceneDAO(FieldDatabase db) {
    // A null DAO from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideTraxSceneDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
