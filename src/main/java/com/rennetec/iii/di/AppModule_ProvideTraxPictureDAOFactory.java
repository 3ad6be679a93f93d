/*
 * Supplies a TraxPictureDAO by asking the FieldDatabase provider for a database on each get() and
 * passing it to AppModule.INSTANCE.provideTraxPictureDAO.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.TraxPictureDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTraxPictureDAOFactory implements Factory<TraxPictureDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideTraxPictureDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TraxPictureDAO get() {
    return provideTraxPictureDAO(dbProvider.get());
  }

  /**
   * Only wraps the provider; the database is not requested until get() is called.
   */
  public static AppModule_ProvideTraxPictureDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideTraxPictureDAOFactory(dbProvider);
  }

  public static TraxPictureDAO provideTraxPictureDAO(FieldDatabase db) {
    // Rejects a null DAO from the module with a NullPointerException.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideTraxPictureDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
