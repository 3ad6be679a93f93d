/*
 * Supplies a TraxTaskDAO from the product DAO package by handing the FieldDatabase from its
 * provider to AppModule.INSTANCE.provideTraxTaskDAO.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.product.TraxTaskDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTraxTaskDAOFactory implements Factory<TraxTaskDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideTraxTaskDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TraxTaskDAO get() {
    // The database is fetched from the provider on every call rather than held by this factory.
    return provideTraxTaskDAO(dbProvider.get());
  }

  public static AppModule_ProvideTraxTaskDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideTraxTaskDAOFactory(dbProvider);
  }

  public static TraxTaskDAO provideTraxTaskDAO(FieldDatabase db) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideTraxTaskDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
