/*
 * Exposes a ProductFormatScopeDAO by passing the FieldDatabase from its provider to
 * AppModule.INSTANCE.provideProductFormatScopeDAO. The static provider method does the same for a
 * database already in hand, and a null DAO is rejected on both paths.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.ProductFormatScopeDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProductFormatScopeDAOFactory implements Factory<ProductFormatScopeDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideProductFormatScopeDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ProductFormatScopeDAO get() {
    // The database provider is read on every call and the resulting DAO is not kept, so repeated
    // calls go back to the module.
    return provideProductFormatScopeDAO(dbProvider.get());
  }

  public static AppModule_ProvideProductFormatScopeDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideProductFormatScopeDAOFactory(dbProvider);
  }

  public static ProductFormatScopeDAO provideProductFormatScopeDAO(FieldDatabase db) {
    // A null from the module causes a NullPointerException with this message instead of returning
    // null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideProductFormatScopeDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
