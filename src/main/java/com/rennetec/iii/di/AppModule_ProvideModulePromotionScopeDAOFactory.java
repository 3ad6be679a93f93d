/*
 * Supplies a ModulePromotionScopeDAO: each get() asks the provider for the FieldDatabase and
 * forwards it, via the static method, to AppModule.INSTANCE. The static method can also be called
 * directly with a database.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.ModulePromotionScopeDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideModulePromotionScopeDAOFactory implements Factory<ModulePromotionScopeDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideModulePromotionScopeDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ModulePromotionScopeDAO get() {
    // Calling dbProvider.get() here, not in the constructor, defers database access until a DAO is
    // actually requested.
    return provideModulePromotionScopeDAO(dbProvider.get());
  }

  public static AppModule_ProvideModulePromotionScopeDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideModulePromotionScopeDAOFactory(dbProvider);
  }

  public static ModulePromotionScopeDAO provideModulePromotionScopeDAO(FieldDatabase db) {
    // Null results are refused with a NullPointerException.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideModulePromotionScopeDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
