/*
 * Supplies a ModuleExhibitionScopeDAO: get() fetches the FieldDatabase from its provider and
 * passes it to the static method, which asks AppModule.INSTANCE for the DAO. Nothing is cached, so
 * each get() repeats both steps.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.ModuleExhibitionScopeDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideModuleExhibitionScopeDAOFactory implements Factory<ModuleExhibitionScopeDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideModuleExhibitionScopeDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ModuleExhibitionScopeDAO get() {
    return provideModuleExhibitionScopeDAO(dbProvider.get());
  }

  public static AppModule_ProvideModuleExhibitionScopeDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideModuleExhibitionScopeDAOFactory(dbProvider);
  }

  public static ModuleExhibitionScopeDAO provideModuleExhibitionScopeDAO(FieldDatabase db) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideModuleExhibitionScopeDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
