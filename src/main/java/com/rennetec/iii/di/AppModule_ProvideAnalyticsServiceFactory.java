/*
 * Supplies AnalyticsService for injection by passing the Retrofit instance from its provider to
 * AppModule.provideAnalyticsService, failing at once if the module returns null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.service.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
  // Retrofit source, read on every get().
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideAnalyticsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalyticsService get() {
    return provideAnalyticsService(retrofitProvider.get());
  }

  public static AppModule_ProvideAnalyticsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideAnalyticsServiceFactory(retrofitProvider);
  }

  // Static path usable without a factory; throws if the module returns null.
  public static AnalyticsService provideAnalyticsService(Retrofit retrofit) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideAnalyticsService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
