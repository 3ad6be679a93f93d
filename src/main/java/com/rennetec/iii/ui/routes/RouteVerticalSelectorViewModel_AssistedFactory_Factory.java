/*
 * Keeps the RoleRepository and DataStoreRepository providers and passes both, unresolved and in
 * that order, to a new RouteVerticalSelectorViewModel_AssistedFactory on each get. The
 * repositories are first requested when that factory creates its view model. The static create
 * builds this factory from the same two providers.
 */
package com.rennetec.iii.ui.routes;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.RoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that produces the assisted factory for RouteVerticalSelectorViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouteVerticalSelectorViewModel_AssistedFactory_Factory implements Factory<RouteVerticalSelectorViewModel_AssistedFactory> {
  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public RouteVerticalSelectorViewModel_AssistedFactory_Factory(Provider<RoleRepository> roleRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public RouteVerticalSelectorViewModel_AssistedFactory get() {
    // The argument order matches the assisted factory's constructor, with the role repository
    // first; every call returns a new assisted factory.
    return newInstance(roleRepositoryProvider, dataStoreRepositoryProvider);
  }

  public static RouteVerticalSelectorViewModel_AssistedFactory_Factory create(Provider<RoleRepository> roleRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new RouteVerticalSelectorViewModel_AssistedFactory_Factory(roleRepositoryProvider, dataStoreRepositoryProvider);
  }

  // Static, so an assisted factory can be built straight from the providers without this class.
  public static RouteVerticalSelectorViewModel_AssistedFactory newInstance(Provider<RoleRepository> roleRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new RouteVerticalSelectorViewModel_AssistedFactory(roleRepositoryProvider, dataStoreRepositoryProvider);
  }
}
