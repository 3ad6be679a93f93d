/*
 * Builds PlaceRegisterViewModel instances for Hilt's ViewModel factory map and supplies the nine
 * dependencies its constructor needs. Dagger injects one Provider for each dependency. create
 * resolves all of them only when a ViewModel is requested, so no repository is built just because
 * this factory exists. The SavedStateHandle passed to create is not forwarded to the ViewModel.
 */
package com.rennetec.iii.ui.placeRegister;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.FormatRepository;
import com.rennetec.iii.repository.GeocodeGoogleRepository;
import com.rennetec.iii.repository.ParameterRepository;
import com.rennetec.iii.repository.PlaceRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.RoleSupervisionRepository;
import com.rennetec.iii.repository.WorkPlanRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PlaceRegisterViewModel_AssistedFactory implements ViewModelAssistedFactory<PlaceRegisterViewModel> {
  /**
   * Each field holds a Provider, not an instance. Whether repeated get calls return one shared
   * object or a new one depends on how that type is bound elsewhere.
   */
  private final Provider<PlaceRepository> placeRepository;

  private final Provider<RoleRepository> roleRepository;

  private final Provider<DataStoreRepository> dataStoreRepository;

  private final Provider<RoleSupervisionRepository> roleSupervisionRepository;

  private final Provider<WorkPlanRepository> workPlanRepository;

  private final Provider<FormatRepository> formatRepository;

  private final Provider<ParameterRepository> parameterRepository;

  private final Provider<GeocodeGoogleRepository> geocodeGoogleRepository;

  private final Provider<Application> app;

  @Inject
  PlaceRegisterViewModel_AssistedFactory(Provider<PlaceRepository> placeRepository,
      Provider<RoleRepository> roleRepository,
      Provider<DataStoreRepository> dataStoreRepository,
      Provider<RoleSupervisionRepository> roleSupervisionRepository,
      Provider<WorkPlanRepository> workPlanRepository, Provider<FormatRepository> formatRepository,
      Provider<ParameterRepository> parameterRepository,
      Provider<GeocodeGoogleRepository> geocodeGoogleRepository, Provider<Application> app) {
    this.placeRepository = placeRepository;
    this.roleRepository = roleRepository;
    this.dataStoreRepository = dataStoreRepository;
    this.roleSupervisionRepository = roleSupervisionRepository;
    this.workPlanRepository = workPlanRepository;
    this.formatRepository = formatRepository;
    this.parameterRepository = parameterRepository;
    this.geocodeGoogleRepository = geocodeGoogleRepository;
    this.app = app;
  }

  @Override
  public PlaceRegisterViewModel create(SavedStateHandle handle) {
    // The arguments follow the ViewModel constructor's parameter order. All nine types differ, so
    // a mismatch fails to compile instead of silently swapping dependencies. Each call produces a
    // new ViewModel.
    return new PlaceRegisterViewModel(placeRepository.get(), roleRepository.get(), dataStoreRepository.get(), roleSupervisionRepository.get(), workPlanRepository.get(), formatRepository.get(), parameterRepository.get(), geocodeGoogleRepository.get(), app.get());
  }
}
