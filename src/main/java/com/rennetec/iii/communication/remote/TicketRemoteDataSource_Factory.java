/*
 * Supplies TicketRemoteDataSource instances to Dagger. It keeps a Provider of TicketService, and
 * on each get it takes a service from that provider and hands it to the constructor through
 * newInstance.
 */
package com.rennetec.iii.communication.remote;

import com.rennetec.iii.communication.service.TicketService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketRemoteDataSource_Factory implements Factory<TicketRemoteDataSource> {
  private final Provider<TicketService> ticketServiceProvider;

  public TicketRemoteDataSource_Factory(Provider<TicketService> ticketServiceProvider) {
    this.ticketServiceProvider = ticketServiceProvider;
  }

  @Override
  public TicketRemoteDataSource get() {
    // The provider is queried on every call, so each call returns a newly constructed data source.
    return newInstance(ticketServiceProvider.get());
  }

  public static TicketRemoteDataSource_Factory create(
      Provider<TicketService> ticketServiceProvider) {
    return new TicketRemoteDataSource_Factory(ticketServiceProvider);
  }

  public static TicketRemoteDataSource newInstance(TicketService ticketService) {
    return new TicketRemoteDataSource(ticketService);
  }
}
