/*
 * Provides a HubDetailDAO to Dagger by reading a FieldDatabase from the stored provider and
 * passing it to AppModule.INSTANCE.provideHubDetailDAO. The same kind of database provider also
 * feeds the other DAO factories here.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.HubDetailDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHubDetailDAOFactory implements Factory<HubDetailDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideHubDetailDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public HubDetailDAO get() {
    return provideHubDetailDAO(dbProvider.get());
  }

  public static AppModule_ProvideHubDetailDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideHubDetailDAOFactory(dbProvider);
  }

  public static HubDetailDAO provideHubDetailDAO(FieldDatabase db) {
    // A null DAO from the module fails here with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideHubDetailDAO(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
