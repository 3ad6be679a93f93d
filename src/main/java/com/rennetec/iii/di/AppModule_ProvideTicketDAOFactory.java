/*
 * Supplies a TicketDAO by resolving the FieldDatabase provider and delegating to
 * AppModule.INSTANCE.provideTicketDAO, and Preconditions rejects a null return.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.TicketDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTicketDAOFactory implements Factory<TicketDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideTicketDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TicketDAO get() {
    // The database is fetched and the module method is run on each call, and this class keeps
    // nothing between calls.
    return provideTicketDAO(dbProvider.get());
  }

  public static AppModule_ProvideTicketDAOFactory create(Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideTicketDAOFactory(dbProvider);
  }

  public static TicketDAO provideTicketDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideTicketDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
