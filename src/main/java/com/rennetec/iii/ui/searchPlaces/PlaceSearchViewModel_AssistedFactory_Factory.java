/*
 * Gives Dagger PlaceSearchViewModel_AssistedFactory objects built from five providers captured at
 * construction. get forwards those providers, unresolved, to newInstance, which creates a new
 * assisted factory each time. The providers are asked for repositories only later, when that
 * assisted factory's create runs.
 */
package com.rennetec.iii.ui.searchPlaces;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.FeatureRepository;
import com.rennetec.iii.repository.PlaceAttributesRepository;
import com.rennetec.iii.repository.PlaceRepository;
import com.rennetec.iii.repository.RoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceSearchViewModel_AssistedFactory_Factory implements Factory<PlaceSearchViewModel_AssistedFactory> {
  /**
   * Fields are final and assigned once; they hold providers, not repositories.
   */
  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<PlaceAttributesRepository> placeAttributesRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<FeatureRepository> featureRepositoryProvider;

  /**
   * Stores the arguments with no null check; a null provider surfaces only when the assisted
   * factory's create calls get on it.
   */
  public PlaceSearchViewModel_AssistedFactory_Factory(
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<PlaceAttributesRepository> placeAttributesRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<FeatureRepository> featureRepositoryProvider) {
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.placeAttributesRepositoryProvider = placeAttributesRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
  }

  /**
   * Allocates a new assisted factory per call; nothing here caches one.
   */
  @Override
  public PlaceSearchViewModel_AssistedFactory get() {
    return newInstance(roleRepositoryProvider, placeRepositoryProvider, placeAttributesRepositoryProvider, dataStoreRepositoryProvider, featureRepositoryProvider);
  }

  /**
   * Static equivalent of the constructor with the same parameter order; it builds no assisted
   * factory itself.
   */
  public static PlaceSearchViewModel_AssistedFactory_Factory create(
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<PlaceAttributesRepository> placeAttributesRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<FeatureRepository> featureRepositoryProvider) {
    return new PlaceSearchViewModel_AssistedFactory_Factory(roleRepositoryProvider, placeRepositoryProvider, placeAttributesRepositoryProvider, dataStoreRepositoryProvider, featureRepositoryProvider);
  }

  /**
   * Callable without a Factory instance; get delegates here using its stored fields.
   */
  public static PlaceSearchViewModel_AssistedFactory newInstance(
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<PlaceAttributesRepository> placeAttributesRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<FeatureRepository> featureRepositoryProvider) {
    // This public method can reach the package-private assisted-factory constructor because both
    // classes share the searchPlaces package.
    return new PlaceSearchViewModel_AssistedFactory(roleRepositoryProvider, placeRepositoryProvider, placeAttributesRepositoryProvider, dataStoreRepositoryProvider, featureRepositoryProvider);
  }
}
