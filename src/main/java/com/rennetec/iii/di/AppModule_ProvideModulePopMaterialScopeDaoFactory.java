/*
 * Supplies a ModulePopMaterialScopeDAO from the FieldDatabase; get() resolves the database anew on
 * every call and routes it through the static method to AppModule.INSTANCE.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.ModulePopMaterialScopeDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideModulePopMaterialScopeDaoFactory implements Factory<ModulePopMaterialScopeDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideModulePopMaterialScopeDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ModulePopMaterialScopeDAO get() {
    return provideModulePopMaterialScopeDao(dbProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider is stored as given, with no null check.
   */
  public static AppModule_ProvideModulePopMaterialScopeDaoFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideModulePopMaterialScopeDaoFactory(dbProvider);
  }

  public static ModulePopMaterialScopeDAO provideModulePopMaterialScopeDao(FieldDatabase db) {
    // Wraps the module result so a null aborts with a NullPointerException.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideModulePopMaterialScopeDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
