/*
 * Holds the DataStoreRepository provider and passes it unresolved to a new
 * RouteSelectorViewModel_AssistedFactory on each get. The repository is first requested only when
 * that factory creates a view model.
 */
package com.rennetec.iii.ui.routes;

import com.rennetec.iii.repository.DataStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that produces the assisted factory for RouteSelectorViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouteSelectorViewModel_AssistedFactory_Factory implements Factory<RouteSelectorViewModel_AssistedFactory> {
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public RouteSelectorViewModel_AssistedFactory_Factory(Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public RouteSelectorViewModel_AssistedFactory get() {
    // Returns a new assisted factory per call; this class keeps no instance of one.
    return newInstance(dataStoreRepositoryProvider);
  }

  public static RouteSelectorViewModel_AssistedFactory_Factory create(Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new RouteSelectorViewModel_AssistedFactory_Factory(dataStoreRepositoryProvider);
  }

  // Static, so an assisted factory can be built straight from a provider; create above wraps the
  // provider in this factory instead.
  public static RouteSelectorViewModel_AssistedFactory newInstance(Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new RouteSelectorViewModel_AssistedFactory(dataStoreRepositoryProvider);
  }
}
