/*
 * Yields TicketTagRepository objects wired to a TicketTagDAO drawn from one stored provider.
 * newInstance() holds the actual construction, so get() and direct callers build the repository
 * the same way.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.TicketTagDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketTagRepository_Factory implements Factory<TicketTagRepository> {
  private final Provider<TicketTagDAO> localDataSourceProvider;

  public TicketTagRepository_Factory(Provider<TicketTagDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TicketTagRepository get() {
    // A fresh repository comes back from every call, and the DAO is fetched anew each time.
    return newInstance(localDataSourceProvider.get());
  }

  public static TicketTagRepository_Factory create(
      Provider<TicketTagDAO> localDataSourceProvider) {
    return new TicketTagRepository_Factory(localDataSourceProvider);
  }

  public static TicketTagRepository newInstance(TicketTagDAO localDataSource) {
    return new TicketTagRepository(localDataSource);
  }
}
