/*
 * Supplies a MonitorDataUsageService created from a Retrofit instance: get() takes Retrofit from
 * its provider, and the static method asks AppModule.INSTANCE for the service.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.service.MonitorDataUsageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideMonitorDataUsageServiceFactory implements Factory<MonitorDataUsageService> {
  /**
   * Looked up on each get() call; this factory keeps no service instance of its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideMonitorDataUsageServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MonitorDataUsageService get() {
    return provideMonitorDataUsageService(retrofitProvider.get());
  }

  public static AppModule_ProvideMonitorDataUsageServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideMonitorDataUsageServiceFactory(retrofitProvider);
  }

  public static MonitorDataUsageService provideMonitorDataUsageService(Retrofit retrofit) {
    // A null service from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideMonitorDataUsageService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
