/*
 * Builds a TicketRemoteDataSource from a TicketService: get() resolves the service through its
 * provider. The static helper then passes it to AppModule.INSTANCE and throws a
 * NullPointerException if the module returns null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.TicketRemoteDataSource;
import com.rennetec.iii.communication.service.TicketService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTicketRemoteDataSourceFactory implements Factory<TicketRemoteDataSource> {
  /**
   * The service is resolved on each get(), not when the factory is created.
   */
  private final Provider<TicketService> ticketServiceProvider;

  public AppModule_ProvideTicketRemoteDataSourceFactory(
      Provider<TicketService> ticketServiceProvider) {
    this.ticketServiceProvider = ticketServiceProvider;
  }

  @Override
  public TicketRemoteDataSource get() {
    return provideTicketRemoteDataSource(ticketServiceProvider.get());
  }

  public static AppModule_ProvideTicketRemoteDataSourceFactory create(
      Provider<TicketService> ticketServiceProvider) {
    return new AppModule_ProvideTicketRemoteDataSourceFactory(ticketServiceProvider);
  }

  /**
   * This lets code that already holds a TicketService get the same checked result without going
   * through a provider.
   */
  public static TicketRemoteDataSource provideTicketRemoteDataSource(TicketService ticketService) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideTicketRemoteDataSource(ticketService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
