/*
 * Supplies a ModuleLocationScopeDAO by taking the FieldDatabase from the provider on every get()
 * call and handing it to AppModule.INSTANCE through the static method, which callers already
 * holding a database can also use directly.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.ModuleLocationScopeDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideModuleLocationScopeDAOFactory implements Factory<ModuleLocationScopeDAO> {
  /**
   * The database is requested only when get() runs, not when the factory is built.
   */
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideModuleLocationScopeDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ModuleLocationScopeDAO get() {
    return provideModuleLocationScopeDAO(dbProvider.get());
  }

  public static AppModule_ProvideModuleLocationScopeDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideModuleLocationScopeDAOFactory(dbProvider);
  }

  public static ModuleLocationScopeDAO provideModuleLocationScopeDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideModuleLocationScopeDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
