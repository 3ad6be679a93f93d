/*
 * Produces TicketCommentRepository objects from a TicketCommentDAO supplied by a held provider;
 * create() and the constructor only store that provider.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.TicketCommentDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketCommentRepository_Factory implements Factory<TicketCommentRepository> {
  private final Provider<TicketCommentDAO> localDataSourceProvider;

  public TicketCommentRepository_Factory(Provider<TicketCommentDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TicketCommentRepository get() {
    // Each call asks the provider again and builds a new repository through newInstance(), so
    // whether the DAO is shared depends on the provider, not on this class.
    return newInstance(localDataSourceProvider.get());
  }

  public static TicketCommentRepository_Factory create(
      Provider<TicketCommentDAO> localDataSourceProvider) {
    return new TicketCommentRepository_Factory(localDataSourceProvider);
  }

  public static TicketCommentRepository newInstance(TicketCommentDAO localDataSource) {
    return new TicketCommentRepository(localDataSource);
  }
}
