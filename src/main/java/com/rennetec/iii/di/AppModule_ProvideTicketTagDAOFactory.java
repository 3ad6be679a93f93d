/*
 * Supplies a TicketTagDAO: the FieldDatabase comes from the provider and goes to
 * AppModule.INSTANCE.provideTicketTagDAO. That method's result must be non-null, or a
 * NullPointerException is thrown.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.TicketTagDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTicketTagDAOFactory implements Factory<TicketTagDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideTicketTagDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TicketTagDAO get() {
    return provideTicketTagDAO(dbProvider.get());
  }

  public static AppModule_ProvideTicketTagDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideTicketTagDAOFactory(dbProvider);
  }

  /**
   * This can be called directly with a database, and the null check applies here too, not only
   * through get().
   */
  public static TicketTagDAO provideTicketTagDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideTicketTagDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
