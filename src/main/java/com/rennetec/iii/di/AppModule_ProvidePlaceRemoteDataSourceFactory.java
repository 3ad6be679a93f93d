/*
 * Produces a PlaceRemoteDataSource by taking a PlaceService from its provider and passing it to
 * AppModule.INSTANCE. It is the network-facing source that the place repository factory receives
 * next to its DAO.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.communication.remote.PlaceRemoteDataSource;
import com.rennetec.iii.communication.service.PlaceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePlaceRemoteDataSourceFactory implements Factory<PlaceRemoteDataSource> {
  private final Provider<PlaceService> placeServiceProvider;

  public AppModule_ProvidePlaceRemoteDataSourceFactory(Provider<PlaceService> placeServiceProvider) {
    this.placeServiceProvider = placeServiceProvider;
  }

  @Override
  public PlaceRemoteDataSource get() {
    // The PlaceService is resolved on each call, so this factory holds only the provider and never
    // an actual service.
    return providePlaceRemoteDataSource(placeServiceProvider.get());
  }

  public static AppModule_ProvidePlaceRemoteDataSourceFactory create(
      Provider<PlaceService> placeServiceProvider) {
    return new AppModule_ProvidePlaceRemoteDataSourceFactory(placeServiceProvider);
  }

  public static PlaceRemoteDataSource providePlaceRemoteDataSource(PlaceService placeService) {
    // checkNotNull makes a null data source from the module fail here with a NullPointerException
    // and the message below.
    return Preconditions.checkNotNull(AppModule.INSTANCE.providePlaceRemoteDataSource(placeService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
