/*
 * Supplies a NotificationDAO: get() pulls the FieldDatabase from the provider, and the static
 * method asks AppModule.INSTANCE for the DAO, rejecting null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.NotificationDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationDAOFactory implements Factory<NotificationDAO> {
  /**
   * Resolved inside get() only, once per call.
   */
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideNotificationDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationDAO get() {
    return provideNotificationDAO(dbProvider.get());
  }

  public static AppModule_ProvideNotificationDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideNotificationDAOFactory(dbProvider);
  }

  /**
   * Needs an already resolved FieldDatabase; throws a NullPointerException if the module returns
   * null.
   */
  public static NotificationDAO provideNotificationDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideNotificationDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
