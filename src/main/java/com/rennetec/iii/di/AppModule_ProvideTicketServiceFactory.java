/*
 * Exposes a TicketService built from the Retrofit instance that its provider returns. get()
 * delegates to AppModule.INSTANCE.provideTicketService, and Preconditions turns a null result into
 * a NullPointerException.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.service.TicketService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideTicketServiceFactory implements Factory<TicketService> {
  /**
   * The Retrofit instance is requested each time get() runs, so the factory holds no Retrofit of
   * its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideTicketServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketService get() {
    return provideTicketService(retrofitProvider.get());
  }

  public static AppModule_ProvideTicketServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideTicketServiceFactory(retrofitProvider);
  }

  public static TicketService provideTicketService(Retrofit retrofit) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideTicketService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
