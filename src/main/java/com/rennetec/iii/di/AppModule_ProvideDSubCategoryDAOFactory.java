/*
 * Supplies a DSubCategoryDAO by reading the FieldDatabase from dbProvider and handing it to
 * AppModule.INSTANCE.provideDSubCategoryDAO, with a null check on the result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.product.DSubCategoryDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDSubCategoryDAOFactory implements Factory<DSubCategoryDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideDSubCategoryDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DSubCategoryDAO get() {
    // The module method is called afresh on each get(); whether the same DAO comes back depends on
    // the module and the database, not on this class.
    return provideDSubCategoryDAO(dbProvider.get());
  }

  public static AppModule_ProvideDSubCategoryDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideDSubCategoryDAOFactory(dbProvider);
  }

  public static DSubCategoryDAO provideDSubCategoryDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideDSubCategoryDAO(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
