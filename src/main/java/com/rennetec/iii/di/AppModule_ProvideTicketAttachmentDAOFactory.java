/*
 * Creates a TicketAttachmentDAO on demand: get() asks the FieldDatabase provider for the database,
 * then delegates to AppModule.INSTANCE.provideTicketAttachmentDAO. Preconditions throws a
 * NullPointerException if the module returns null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.db.dao.TicketAttachmentDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTicketAttachmentDAOFactory implements Factory<TicketAttachmentDAO> {
  private final Provider<FieldDatabase> dbProvider;

  public AppModule_ProvideTicketAttachmentDAOFactory(Provider<FieldDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TicketAttachmentDAO get() {
    // Nothing is memoized here, so two get() calls invoke the module method twice.
    return provideTicketAttachmentDAO(dbProvider.get());
  }

  public static AppModule_ProvideTicketAttachmentDAOFactory create(
      Provider<FieldDatabase> dbProvider) {
    return new AppModule_ProvideTicketAttachmentDAOFactory(dbProvider);
  }

  public static TicketAttachmentDAO provideTicketAttachmentDAO(FieldDatabase db) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideTicketAttachmentDAO(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
