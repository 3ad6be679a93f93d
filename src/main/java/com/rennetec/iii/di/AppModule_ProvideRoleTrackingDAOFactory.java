/*
 * Supplies a RoleTrackingDAO by resolving the FieldDatabase provider on each get() and passing the
 * database to AppModule.INSTANCE.provideRoleTrackingDAO, which must not return null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.RoleTrackingDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRoleTrackingDAOFactory implements Factory<RoleTrackingDAO> {
  // The database is looked up anew on every get(), and no DAO is kept here.
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideRoleTrackingDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RoleTrackingDAO get() {
    return provideRoleTrackingDAO(dbProvider.get());
  }

  public static AppModule_ProvideRoleTrackingDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideRoleTrackingDAOFactory(dbProvider);
  }

  public static RoleTrackingDAO provideRoleTrackingDAO(FieldDatabase db) {
    // A null DAO from AppModule becomes a NullPointerException carrying this message instead of
    // being returned.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideRoleTrackingDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
