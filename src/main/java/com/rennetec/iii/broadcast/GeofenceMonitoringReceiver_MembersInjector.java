/*
 * Sets the DataStoreRepository field of a GeofenceMonitoringReceiver. The injector keeps a
 * Provider, and injectMembers fetches a value from it on each call and passes it to the static
 * setter. The setter assigns the field directly and can also be used without an injector instance.
 */
package com.rennetec.iii.broadcast;

import com.rennetec.iii.repository.DataStoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceMonitoringReceiver_MembersInjector implements MembersInjector<GeofenceMonitoringReceiver> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public GeofenceMonitoringReceiver_MembersInjector(
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  public static MembersInjector<GeofenceMonitoringReceiver> create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new GeofenceMonitoringReceiver_MembersInjector(dataStoreRepositoryProvider);
  }

  @Override
  public void injectMembers(GeofenceMonitoringReceiver instance) {
    // The Provider is queried here, each time injection runs.
    injectDataStoreRepository(instance, dataStoreRepositoryProvider.get());
  }

  public static void injectDataStoreRepository(GeofenceMonitoringReceiver instance,
      DataStoreRepository dataStoreRepository) {
    instance.dataStoreRepository = dataStoreRepository;
  }
}
