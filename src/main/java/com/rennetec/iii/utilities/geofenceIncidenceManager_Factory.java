/*
 * Supplies geofenceIncidenceManager objects from a Context provider and a DataStoreRepository
 * provider. Each get resolves both providers at that moment and passes the results, in that order,
 * to newInstance, which calls the constructor. create only wraps the two providers in a new
 * supplier.
 */
package com.rennetec.iii.utilities;

import android.content.Context;

import com.rennetec.iii.repository.DataStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class geofenceIncidenceManager_Factory implements Factory<geofenceIncidenceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStoreRepository> dataStoreProvider;

  public geofenceIncidenceManager_Factory(Provider<Context> contextProvider,
      Provider<DataStoreRepository> dataStoreProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public geofenceIncidenceManager get() {
    // A new manager is built on every call, and nothing here caches the result.
    return newInstance(contextProvider.get(), dataStoreProvider.get());
  }

  public static geofenceIncidenceManager_Factory create(Provider<Context> contextProvider,
      Provider<DataStoreRepository> dataStoreProvider) {
    return new geofenceIncidenceManager_Factory(contextProvider, dataStoreProvider);
  }

  public static geofenceIncidenceManager newInstance(Context context,
      DataStoreRepository dataStore) {
    return new geofenceIncidenceManager(context, dataStore);
  }
}
