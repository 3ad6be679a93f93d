/*
 * Provides a RoleSupervisionDAO. get() obtains the FieldDatabase and calls
 * AppModule.INSTANCE.provideRoleSupervisionDAO, and the DAO must not be null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.RoleSupervisionDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRoleSupervisionDAOFactory implements Factory<RoleSupervisionDAO> {
  /**
   * Queried each time get() runs; this factory holds no database or DAO between calls.
   */
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideRoleSupervisionDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RoleSupervisionDAO get() {
    return provideRoleSupervisionDAO(dbProvider.get());
  }

  public static AppModule_ProvideRoleSupervisionDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideRoleSupervisionDAOFactory(dbProvider);
  }

  /**
   * Static entry point that needs no factory instance; a null DAO from the module throws a
   * NullPointerException with the fixed message.
   */
  public static RoleSupervisionDAO provideRoleSupervisionDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideRoleSupervisionDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
