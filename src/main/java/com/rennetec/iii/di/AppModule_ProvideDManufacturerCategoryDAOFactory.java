/*
 * Supplies a DManufacturerCategoryDAO to Dagger. get() takes the FieldDatabase from dbProvider and
 * passes it through the static helper to AppModule.INSTANCE.provideDManufacturerCategoryDAO, whose
 * result is null-checked.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.product.DManufacturerCategoryDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDManufacturerCategoryDAOFactory implements Factory<DManufacturerCategoryDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideDManufacturerCategoryDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DManufacturerCategoryDAO get() {
    return provideDManufacturerCategoryDAO(dbProvider.get());
  }

  public static AppModule_ProvideDManufacturerCategoryDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideDManufacturerCategoryDAOFactory(dbProvider);
  }

  /**
   * Callable directly when a database is already in hand. A null DAO from the module throws
   * NullPointerException with the message below.
   */
  public static DManufacturerCategoryDAO provideDManufacturerCategoryDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideDManufacturerCategoryDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
