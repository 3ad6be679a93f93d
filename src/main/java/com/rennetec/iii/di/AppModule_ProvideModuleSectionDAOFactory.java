/*
 * Supplies a ModuleSectionDAO by pulling the FieldDatabase from its provider on each get() and
 * letting AppModule.INSTANCE build the DAO through the static method.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.ModuleSectionDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideModuleSectionDAOFactory implements Factory<ModuleSectionDAO> {
  /**
   * Stored unresolved, so the database is looked up only when get() runs.
   */
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideModuleSectionDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ModuleSectionDAO get() {
    return provideModuleSectionDAO(dbProvider.get());
  }

  public static AppModule_ProvideModuleSectionDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideModuleSectionDAOFactory(dbProvider);
  }

  public static ModuleSectionDAO provideModuleSectionDAO(FieldDatabase db) {
    // checkNotNull makes a null from the module fail fast with a NullPointerException.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideModuleSectionDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
