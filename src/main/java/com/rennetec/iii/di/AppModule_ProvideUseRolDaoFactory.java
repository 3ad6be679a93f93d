/*
 * Supplies a UserRoleDAO by passing the FieldDatabase from its provider to
 * AppModule.INSTANCE.provideUseRolDao on each get() call.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.UserRoleDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUseRolDaoFactory implements Factory<UserRoleDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideUseRolDaoFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserRoleDAO get() {
    return provideUseRolDao(dbProvider.get());
  }

  /**
   * Keeps the provider unresolved until get() is called.
   */
  public static AppModule_ProvideUseRolDaoFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideUseRolDaoFactory(dbProvider);
  }

  public static UserRoleDAO provideUseRolDao(FieldDatabase db) {
    // Throws NullPointerException with this message if the module returns null instead of a
    // UserRoleDAO.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideUseRolDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
