/*
 * Hands out a TicketCommentDAO by passing the FieldDatabase from its provider to
 * AppModule.INSTANCE.provideTicketCommentDAO. A null result raises a NullPointerException with the
 * message shown.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.TicketCommentDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTicketCommentDAOFactory implements Factory<TicketCommentDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideTicketCommentDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TicketCommentDAO get() {
    return provideTicketCommentDAO(dbProvider.get());
  }

  /**
   * This only wraps the provider: nothing is resolved until get() is called, so building the
   * factory does not touch the database.
   */
  public static AppModule_ProvideTicketCommentDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideTicketCommentDAOFactory(dbProvider);
  }

  public static TicketCommentDAO provideTicketCommentDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideTicketCommentDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
