/*
 * Supplies AnalyticsRemoteDataSource for injection: get() takes an AnalyticsService from its
 * provider and passes it to AppModule.provideAnalyticsRemoteDataSource. A null result is turned
 * into a NullPointerException with the given message.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.AnalyticsRemoteDataSource;
import com.rennetec.iii.communication.service.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAnalyticsRemoteDataSourceFactory implements Factory<AnalyticsRemoteDataSource> {
  // Service source, read on every get().
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public AppModule_ProvideAnalyticsRemoteDataSourceFactory(
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public AnalyticsRemoteDataSource get() {
    // No instance is cached here; each call asks the module again.
    return provideAnalyticsRemoteDataSource(analyticsServiceProvider.get());
  }

  public static AppModule_ProvideAnalyticsRemoteDataSourceFactory create(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new AppModule_ProvideAnalyticsRemoteDataSourceFactory(analyticsServiceProvider);
  }

  // Static path usable without a factory; throws if the module returns null.
  public static AnalyticsRemoteDataSource provideAnalyticsRemoteDataSource(
      AnalyticsService analyticsService) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideAnalyticsRemoteDataSource(analyticsService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
