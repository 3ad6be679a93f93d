/*
 * Supplies a ModuleScopeDAO: get() takes the FieldDatabase from the provider and passes it through
 * the static method to AppModule.INSTANCE, rejecting a null result.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.ModuleScopeDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideModuleScopeDAOFactory implements Factory<ModuleScopeDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideModuleScopeDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ModuleScopeDAO get() {
    return provideModuleScopeDAO(dbProvider.get());
  }

  public static AppModule_ProvideModuleScopeDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideModuleScopeDAOFactory(dbProvider);
  }

  /**
   * The FieldDatabase must already be resolved; this method does no provider lookup and throws a
   * NullPointerException if the module returns null.
   */
  public static ModuleScopeDAO provideModuleScopeDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideModuleScopeDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
