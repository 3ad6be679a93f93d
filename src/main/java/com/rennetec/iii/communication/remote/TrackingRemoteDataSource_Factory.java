/*
 * Supplies TrackingRemoteDataSource instances to Dagger. On each get it pulls a TrackingService
 * from the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.rennetec.iii.communication.remote;

import com.rennetec.iii.communication.service.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingRemoteDataSource_Factory implements Factory<TrackingRemoteDataSource> {
  private final Provider<TrackingService> trackingServiceProvider;

  public TrackingRemoteDataSource_Factory(Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public TrackingRemoteDataSource get() {
    // Each call builds a new data source; whether the service itself is shared between them
    // depends only on how the provider scopes it.
    return newInstance(trackingServiceProvider.get());
  }

  public static TrackingRemoteDataSource_Factory create(
      Provider<TrackingService> trackingServiceProvider) {
    return new TrackingRemoteDataSource_Factory(trackingServiceProvider);
  }

  public static TrackingRemoteDataSource newInstance(TrackingService trackingService) {
    return new TrackingRemoteDataSource(trackingService);
  }
}
