/*
 * Creates TicketSubscriptionRepository instances around a TicketSubscriptionDAO obtained from a
 * single provider; create() is an equivalent static shortcut for the constructor.
 */
package com.rennetec.iii.repository;

import com.rennetec.iii.db.dao.TicketSubscriptionDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketSubscriptionRepository_Factory implements Factory<TicketSubscriptionRepository> {
  private final Provider<TicketSubscriptionDAO> localDataSourceProvider;

  public TicketSubscriptionRepository_Factory(
      Provider<TicketSubscriptionDAO> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TicketSubscriptionRepository get() {
    // The provider is queried on every call rather than once in the constructor. Each result is
    // therefore a new repository holding whatever DAO the provider returns at that moment.
    return newInstance(localDataSourceProvider.get());
  }

  public static TicketSubscriptionRepository_Factory create(
      Provider<TicketSubscriptionDAO> localDataSourceProvider) {
    return new TicketSubscriptionRepository_Factory(localDataSourceProvider);
  }

  public static TicketSubscriptionRepository newInstance(
      TicketSubscriptionDAO localDataSource) {
    return new TicketSubscriptionRepository(localDataSource);
  }
}
