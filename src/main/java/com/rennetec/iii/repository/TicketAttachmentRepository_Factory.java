/*
 * Supplies TicketAttachmentRepository instances backed by a TicketAttachmentDAO taken from one
 * stored provider. get() asks the provider afresh on every call and passes the result to
 * newInstance(), which wraps the repository constructor.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.TicketAttachmentDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketAttachmentRepository_Factory implements Factory<TicketAttachmentRepository> {
  private final Provider<TicketAttachmentDAO> localDataSourceProvider;

  public TicketAttachmentRepository_Factory(Provider<TicketAttachmentDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TicketAttachmentRepository get() {
    // No null check is made on the provider; a null provider fails only here, with a
    // NullPointerException.
    return newInstance(localDataSourceProvider.get());
  }

  public static TicketAttachmentRepository_Factory create(
      Provider<TicketAttachmentDAO> localDataSourceProvider) {
    return new TicketAttachmentRepository_Factory(localDataSourceProvider);
  }

  public static TicketAttachmentRepository newInstance(TicketAttachmentDAO localDataSource) {
    return new TicketAttachmentRepository(localDataSource);
  }
}
