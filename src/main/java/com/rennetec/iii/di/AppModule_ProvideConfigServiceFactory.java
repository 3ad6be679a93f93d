/*
 * Turns the Retrofit client into a ConfigService for Dagger. It passes the Retrofit from its
 * provider to AppModule.INSTANCE.provideConfigService and null-checks what comes back.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.service.ConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideConfigServiceFactory implements Factory<ConfigService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideConfigServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigService get() {
    // The Retrofit is fetched on each call rather than in the constructor, so building this
    // factory does not require the client to exist yet.
    return provideConfigService(retrofitProvider.get());
  }

  public static AppModule_ProvideConfigServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideConfigServiceFactory(retrofitProvider);
  }

  public static ConfigService provideConfigService(Retrofit retrofit) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideConfigService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
