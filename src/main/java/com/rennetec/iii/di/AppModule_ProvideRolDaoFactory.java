/*
 * Provides a RoleDAO. get() fetches the FieldDatabase and passes it to
 * AppModule.INSTANCE.provideRolDao. The DAO is the local data source for
 * AppModule_ProvideRoleRepositoryFactory.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.RoleDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRolDaoFactory implements Factory<RoleDAO> {
  /**
   * Resolved on each get(); nothing is cached here.
   */
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideRolDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RoleDAO get() {
    return provideRolDao(dbProvider.get());
  }

  public static AppModule_ProvideRolDaoFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideRolDaoFactory(dbProvider);
  }

  /**
   * A null DAO from the module throws a NullPointerException.
   */
  public static RoleDAO provideRolDao(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideRolDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
