/*
 * Supplies a DManufacturerSegmentDAO to Dagger. It resolves the FieldDatabase from dbProvider and
 * passes it to AppModule.INSTANCE.provideDManufacturerSegmentDAO, and the DAO is null-checked
 * before return.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.product.DManufacturerSegmentDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDManufacturerSegmentDAOFactory implements Factory<DManufacturerSegmentDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideDManufacturerSegmentDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DManufacturerSegmentDAO get() {
    return provideDManufacturerSegmentDAO(dbProvider.get());
  }

  public static AppModule_ProvideDManufacturerSegmentDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    // Like the constructor, this only stores the provider, so the database is not touched until
    // get() is called.
    return new AppModule_ProvideDManufacturerSegmentDAOFactory(dbProvider);
  }

  public static DManufacturerSegmentDAO provideDManufacturerSegmentDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideDManufacturerSegmentDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
