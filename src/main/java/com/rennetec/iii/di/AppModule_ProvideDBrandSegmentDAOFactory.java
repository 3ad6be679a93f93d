/*
 * Supplies a DBrandSegmentDAO to Dagger. It passes the FieldDatabase from dbProvider to
 * AppModule.INSTANCE.provideDBrandSegmentDAO and null-checks the DAO it returns.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.product.DBrandSegmentDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDBrandSegmentDAOFactory implements Factory<DBrandSegmentDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideDBrandSegmentDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DBrandSegmentDAO get() {
    // The database is resolved at call time, not at construction. No DAO is cached here, so each
    // call reaches the module.
    return provideDBrandSegmentDAO(dbProvider.get());
  }

  public static AppModule_ProvideDBrandSegmentDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideDBrandSegmentDAOFactory(dbProvider);
  }

  public static DBrandSegmentDAO provideDBrandSegmentDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideDBrandSegmentDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
