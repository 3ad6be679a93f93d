/*
 * Supplies a DBrandCategoryDAO to Dagger. It resolves the FieldDatabase from dbProvider, passes it
 * to AppModule.INSTANCE.provideDBrandCategoryDAO, and null-checks the result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.product.DBrandCategoryDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDBrandCategoryDAOFactory implements Factory<DBrandCategoryDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideDBrandCategoryDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DBrandCategoryDAO get() {
    return provideDBrandCategoryDAO(dbProvider.get());
  }

  public static AppModule_ProvideDBrandCategoryDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideDBrandCategoryDAOFactory(dbProvider);
  }

  /**
   * Static, so the DAO can be obtained directly from a database without a factory. A null return
   * throws NullPointerException.
   */
  public static DBrandCategoryDAO provideDBrandCategoryDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideDBrandCategoryDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
