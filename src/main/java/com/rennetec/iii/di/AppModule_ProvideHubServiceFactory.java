/*
 * Supplies a HubService to Dagger, made by AppModule.INSTANCE.provideHubService from the Retrofit
 * instance that the stored provider returns when get() runs.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.service.HubService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideHubServiceFactory implements Factory<HubService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideHubServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HubService get() {
    return provideHubService(retrofitProvider.get());
  }

  public static AppModule_ProvideHubServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideHubServiceFactory(retrofitProvider);
  }

  public static HubService provideHubService(Retrofit retrofit) {
    // Any null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideHubService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
