/*
 * Supplies PlaceRegisterViewModel_AssistedFactory objects to Dagger through the Factory interface.
 * The nine Providers are captured once, by the constructor or the static create method. They are
 * handed unresolved to each new assisted factory, so building one never touches a repository. get
 * delegates to newInstance, which is public so that code outside this package can build the
 * assisted factory even though its constructor is package-private.
 */
package com.rennetec.iii.ui.placeRegister;

import android.app.Application;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.FormatRepository;
import com.rennetec.iii.repository.GeocodeGoogleRepository;
import com.rennetec.iii.repository.ParameterRepository;
import com.rennetec.iii.repository.PlaceRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.RoleSupervisionRepository;
import com.rennetec.iii.repository.WorkPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no cached result, so every get call yields a distinct assisted factory.
 */
public final class PlaceRegisterViewModel_AssistedFactory_Factory implements Factory<PlaceRegisterViewModel_AssistedFactory> {
  /**
   * The provider fields are stored as given and never dereferenced here. Resolution waits until
   * the assisted factory's create method runs.
   */
  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<RoleSupervisionRepository> roleSupervisionRepositoryProvider;

  private final Provider<WorkPlanRepository> workPlanRepositoryProvider;

  private final Provider<FormatRepository> formatRepositoryProvider;

  private final Provider<ParameterRepository> parameterRepositoryProvider;

  private final Provider<GeocodeGoogleRepository> geocodeGoogleRepositoryProvider;

  private final Provider<Application> appProvider;

  public PlaceRegisterViewModel_AssistedFactory_Factory(
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<RoleSupervisionRepository> roleSupervisionRepositoryProvider,
      Provider<WorkPlanRepository> workPlanRepositoryProvider,
      Provider<FormatRepository> formatRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<GeocodeGoogleRepository> geocodeGoogleRepositoryProvider,
      Provider<Application> appProvider) {
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.roleSupervisionRepositoryProvider = roleSupervisionRepositoryProvider;
    this.workPlanRepositoryProvider = workPlanRepositoryProvider;
    this.formatRepositoryProvider = formatRepositoryProvider;
    this.parameterRepositoryProvider = parameterRepositoryProvider;
    this.geocodeGoogleRepositoryProvider = geocodeGoogleRepositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public PlaceRegisterViewModel_AssistedFactory get() {
    // Returns a fresh assisted factory on every call and passes it the same nine Provider
    // references each time. Two factories obtained here therefore draw their dependencies from
    // identical providers.
    return newInstance(placeRepositoryProvider, roleRepositoryProvider, dataStoreRepositoryProvider, roleSupervisionRepositoryProvider, workPlanRepositoryProvider, formatRepositoryProvider, parameterRepositoryProvider, geocodeGoogleRepositoryProvider, appProvider);
  }

  /**
   * Static counterpart of the constructor, so callers can obtain this Factory without naming the
   * constructor. It performs no checks: a null provider passes through and only fails with a
   * NullPointerException when that dependency is later resolved.
   */
  public static PlaceRegisterViewModel_AssistedFactory_Factory create(
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<RoleSupervisionRepository> roleSupervisionRepositoryProvider,
      Provider<WorkPlanRepository> workPlanRepositoryProvider,
      Provider<FormatRepository> formatRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<GeocodeGoogleRepository> geocodeGoogleRepositoryProvider,
      Provider<Application> appProvider) {
    return new PlaceRegisterViewModel_AssistedFactory_Factory(placeRepositoryProvider, roleRepositoryProvider, dataStoreRepositoryProvider, roleSupervisionRepositoryProvider, workPlanRepositoryProvider, formatRepositoryProvider, parameterRepositoryProvider, geocodeGoogleRepositoryProvider, appProvider);
  }

  /**
   * The single construction path used by get, which keeps the argument order in one place. The
   * order must match the PlaceRegisterViewModel_AssistedFactory constructor, and the distinct
   * Provider types enforce this at compile time.
   */
  public static PlaceRegisterViewModel_AssistedFactory newInstance(
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<RoleSupervisionRepository> roleSupervisionRepositoryProvider,
      Provider<WorkPlanRepository> workPlanRepositoryProvider,
      Provider<FormatRepository> formatRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<GeocodeGoogleRepository> geocodeGoogleRepositoryProvider,
      Provider<Application> appProvider) {
    return new PlaceRegisterViewModel_AssistedFactory(placeRepositoryProvider, roleRepositoryProvider, dataStoreRepositoryProvider, roleSupervisionRepositoryProvider, workPlanRepositoryProvider, formatRepositoryProvider, parameterRepositoryProvider, geocodeGoogleRepositoryProvider, appProvider);
  }
}
