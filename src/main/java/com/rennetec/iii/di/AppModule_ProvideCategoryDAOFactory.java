/*
 * Supplies a CategoryDAO to Dagger. It reads a FieldDatabase from its provider and passes it to
 * AppModule.INSTANCE.provideCategoryDAO, then checks the result for null before returning it.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.product.CategoryDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCategoryDAOFactory implements Factory<CategoryDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideCategoryDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CategoryDAO get() {
    // No DAO is kept here, so each call fetches the database and asks the module again.
    return provideCategoryDAO(dbProvider.get());
  }

  public static AppModule_ProvideCategoryDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideCategoryDAOFactory(dbProvider);
  }

  public static CategoryDAO provideCategoryDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideCategoryDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
