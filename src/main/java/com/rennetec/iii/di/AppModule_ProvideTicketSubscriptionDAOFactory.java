/*
 * Provides a TicketSubscriptionDAO by resolving the FieldDatabase provider and forwarding the
 * database to AppModule.INSTANCE.provideTicketSubscriptionDAO, and it rejects a null return.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.TicketSubscriptionDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTicketSubscriptionDAOFactory implements Factory<TicketSubscriptionDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideTicketSubscriptionDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TicketSubscriptionDAO get() {
    // Each call repeats both steps, the database lookup and the module call, and returns whatever
    // the module yields.
    return provideTicketSubscriptionDAO(dbProvider.get());
  }

  public static AppModule_ProvideTicketSubscriptionDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideTicketSubscriptionDAOFactory(dbProvider);
  }

  public static TicketSubscriptionDAO provideTicketSubscriptionDAO(FieldDatabase db) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideTicketSubscriptionDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
