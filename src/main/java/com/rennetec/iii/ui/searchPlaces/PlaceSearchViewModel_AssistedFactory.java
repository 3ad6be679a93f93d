/*
 * Builds a PlaceSearchViewModel from five injected providers whenever create is called. Dagger
 * supplies the providers through the package-private constructor. create then calls get on each
 * provider in the order role, place, place attributes, data store, feature, and passes the results
 * to the view model constructor.
 */
package com.rennetec.iii.ui.searchPlaces;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.FeatureRepository;
import com.rennetec.iii.repository.PlaceAttributesRepository;
import com.rennetec.iii.repository.PlaceRepository;
import com.rennetec.iii.repository.RoleRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PlaceSearchViewModel_AssistedFactory implements ViewModelAssistedFactory<PlaceSearchViewModel> {
  private final Provider<RoleRepository> roleRepository;

  private final Provider<PlaceRepository> placeRepository;

  private final Provider<PlaceAttributesRepository> placeAttributesRepository;

  private final Provider<DataStoreRepository> dataStoreRepository;

  private final Provider<FeatureRepository> featureRepository;

  /**
   * Package-private, so outside of injection only code in this package, such as
   * PlaceSearchViewModel_AssistedFactory_Factory, can construct it directly.
   */
  @Inject
  PlaceSearchViewModel_AssistedFactory(Provider<RoleRepository> roleRepository,
      Provider<PlaceRepository> placeRepository,
      Provider<PlaceAttributesRepository> placeAttributesRepository,
      Provider<DataStoreRepository> dataStoreRepository,
      Provider<FeatureRepository> featureRepository) {
    this.roleRepository = roleRepository;
    this.placeRepository = placeRepository;
    this.placeAttributesRepository = placeAttributesRepository;
    this.dataStoreRepository = dataStoreRepository;
    this.featureRepository = featureRepository;
  }

  @Override
  public PlaceSearchViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle argument is not forwarded. Each create call asks every provider anew,
    // so whether two view models share repository instances depends on how each provider is bound.
    return new PlaceSearchViewModel(roleRepository.get(), placeRepository.get(), placeAttributesRepository.get(), dataStoreRepository.get(), featureRepository.get());
  }
}
