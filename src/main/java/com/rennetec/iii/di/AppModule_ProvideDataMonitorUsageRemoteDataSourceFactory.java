/*
 * Supplies a MonitorDataUsageRemoteDataSource built around a MonitorDataUsageService. get() asks
 * the service provider, then routes the service through the static
 * provideDataMonitorUsageRemoteDataSource, which calls AppModule.INSTANCE and refuses a null
 * return.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.MonitorDataUsageRemoteDataSource;
import com.rennetec.iii.communication.service.MonitorDataUsageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataMonitorUsageRemoteDataSourceFactory implements Factory<MonitorDataUsageRemoteDataSource> {
  /**
   * Source of the service handed to the module; it is queried on every get(), not at construction.
   */
  private final Provider<MonitorDataUsageService> dataMonitorDataUsageServiceProvider;

  public AppModule_ProvideDataMonitorUsageRemoteDataSourceFactory(
      Provider<MonitorDataUsageService> dataMonitorDataUsageServiceProvider) {
    this.dataMonitorDataUsageServiceProvider = dataMonitorDataUsageServiceProvider;
  }

  @Override
  public MonitorDataUsageRemoteDataSource get() {
    return provideDataMonitorUsageRemoteDataSource(dataMonitorDataUsageServiceProvider.get());
  }

  public static AppModule_ProvideDataMonitorUsageRemoteDataSourceFactory create(
      Provider<MonitorDataUsageService> dataMonitorDataUsageServiceProvider) {
    return new AppModule_ProvideDataMonitorUsageRemoteDataSourceFactory(dataMonitorDataUsageServiceProvider);
  }

  public static MonitorDataUsageRemoteDataSource provideDataMonitorUsageRemoteDataSource(
      MonitorDataUsageService dataMonitorDataUsageService) {
    // On a null return, Preconditions.checkNotNull throws NullPointerException carrying the quoted
    // message instead of passing null to the caller.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideDataMonitorUsageRemoteDataSource(dataMonitorDataUsageService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
