/*
 * Supplies a DBrandDAO to Dagger. The FieldDatabase from dbProvider is passed to
 * AppModule.INSTANCE.provideDBrandDAO, and the returned DAO is null-checked.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.product.DBrandDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDBrandDAOFactory implements Factory<DBrandDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideDBrandDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DBrandDAO get() {
    return provideDBrandDAO(dbProvider.get());
  }

  public static AppModule_ProvideDBrandDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideDBrandDAOFactory(dbProvider);
  }

  public static DBrandDAO provideDBrandDAO(FieldDatabase db) {
    // If the module yields null, checkNotNull throws NullPointerException with the message below
    // instead of returning it.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideDBrandDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
