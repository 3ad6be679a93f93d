/*
 * Supplies RouteViewModel_AssistedFactory objects. Callers build one instance of this class
 * through create, handing in twenty-three providers, and every later get call forwards those same
 * providers to newInstance. newInstance passes them unchanged to the
 * RouteViewModel_AssistedFactory constructor. Nothing is resolved along this chain: the providers
 * travel down it, not the repositories or Application they yield. The three parameter lists and
 * the constructor call share one fixed order, and because each slot has its own Provider type, a
 * mismatch in that order fails to compile.
 */
package com.rennetec.iii.ui.routes;

import android.app.Application;

import com.rennetec.iii.repository.CaptureElementRepository;
import com.rennetec.iii.repository.CaptureModuleRepository;
import com.rennetec.iii.repository.CatalogRepository;
import com.rennetec.iii.repository.DProductRepository;
import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.FactElementReportDetailRepository;
import com.rennetec.iii.repository.FactModuleReportRepository;
import com.rennetec.iii.repository.FeatureRepository;
import com.rennetec.iii.repository.FocusTaskImagesRepository;
import com.rennetec.iii.repository.FocusTaskRepository;
import com.rennetec.iii.repository.FrequencyParametersRepository;
import com.rennetec.iii.repository.GeocodeGoogleRepository;
import com.rennetec.iii.repository.ParameterRepository;
import com.rennetec.iii.repository.PlaceAttributesRepository;
import com.rennetec.iii.repository.PlaceRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.RoleSupervisionRepository;
import com.rennetec.iii.repository.UserRepository;
import com.rennetec.iii.repository.WorkPlanDetailRepository;
import com.rennetec.iii.repository.WorkPlanRepository;
import com.rennetec.iii.ui.trackingActionUser.TrackingActionUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends the javax.inject Provider interface, so an instance
 * can be passed wherever a Provider<RouteViewModel_AssistedFactory> is expected.
 */
public final class RouteViewModel_AssistedFactory_Factory implements Factory<RouteViewModel_AssistedFactory> {
  /**
   * Each field keeps one provider exactly as received, and no method in this class calls get on
   * any of them, so holding them here fetches nothing.
   */
  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<FVisitRepository> fVisitRepositoryProvider;

  private final Provider<WorkPlanDetailRepository> workPlanDetailRepositoryProvider;

  /**
   * Each provider is stored under the name of its constructor parameter, so this field list also
   * records what RouteViewModel_AssistedFactory depends on, one field per dependency.
   */
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<GeocodeGoogleRepository> geocodeGoogleRepositoryProvider;

  private final Provider<ParameterRepository> parameterRepositoryProvider;

  private final Provider<RoleSupervisionRepository> roleSupervisionRepositoryProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<PlaceAttributesRepository> placeAttributesRepositoryProvider;

  private final Provider<WorkPlanRepository> workPlanRepositoryProvider;

  private final Provider<FrequencyParametersRepository> frequencyParametersRepositoryProvider;

  private final Provider<FeatureRepository> featureRepositoryProvider;

  private final Provider<FocusTaskRepository> focusTaskRepositoryProvider;

  private final Provider<DProductRepository> dProductRepositoryProvider;

  private final Provider<CaptureModuleRepository> captureModuleRepositoryProvider;

  private final Provider<FactModuleReportRepository> factModuleReportRepositoryProvider;

  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider;

  private final Provider<CaptureElementRepository> captureElementRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TrackingActionUserRepository> trackingActionUserRepositoryProvider;

  private final Provider<FocusTaskImagesRepository> focusTaskImageRepositoryProvider;

  /**
   * The Application provider sits last in every parameter list here. Adding a dependency means
   * inserting it at the same position in the fields, this constructor, create, newInstance and the
   * RouteViewModel_AssistedFactory constructor.
   */
  private final Provider<Application> appProvider;

  /**
   * Stores the twenty-three providers with no checks, so a null argument is kept and later handed
   * on to RouteViewModel_AssistedFactory as is.
   */
  public RouteViewModel_AssistedFactory_Factory(Provider<RoleRepository> roleRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<WorkPlanDetailRepository> workPlanDetailRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<GeocodeGoogleRepository> geocodeGoogleRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<RoleSupervisionRepository> roleSupervisionRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<PlaceAttributesRepository> placeAttributesRepositoryProvider,
      Provider<WorkPlanRepository> workPlanRepositoryProvider,
      Provider<FrequencyParametersRepository> frequencyParametersRepositoryProvider,
      Provider<FeatureRepository> featureRepositoryProvider,
      Provider<FocusTaskRepository> focusTaskRepositoryProvider,
      Provider<DProductRepository> dProductRepositoryProvider,
      Provider<CaptureModuleRepository> captureModuleRepositoryProvider,
      Provider<FactModuleReportRepository> factModuleReportRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<CaptureElementRepository> captureElementRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TrackingActionUserRepository> trackingActionUserRepositoryProvider,
      Provider<FocusTaskImagesRepository> focusTaskImageRepositoryProvider,
      Provider<Application> appProvider) {
    // The order of these assignments carries no meaning, since each final field is set once. Only
    // the parameter order ties this constructor to create and to newInstance.
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.fVisitRepositoryProvider = fVisitRepositoryProvider;
    this.workPlanDetailRepositoryProvider = workPlanDetailRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.geocodeGoogleRepositoryProvider = geocodeGoogleRepositoryProvider;
    this.parameterRepositoryProvider = parameterRepositoryProvider;
    this.roleSupervisionRepositoryProvider = roleSupervisionRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.placeAttributesRepositoryProvider = placeAttributesRepositoryProvider;
    this.workPlanRepositoryProvider = workPlanRepositoryProvider;
    this.frequencyParametersRepositoryProvider = frequencyParametersRepositoryProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
    this.focusTaskRepositoryProvider = focusTaskRepositoryProvider;
    this.dProductRepositoryProvider = dProductRepositoryProvider;
    this.captureModuleRepositoryProvider = captureModuleRepositoryProvider;
    this.factModuleReportRepositoryProvider = factModuleReportRepositoryProvider;
    this.factElementReportDetailRepositoryProvider = factElementReportDetailRepositoryProvider;
    this.captureElementRepositoryProvider = captureElementRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.trackingActionUserRepositoryProvider = trackingActionUserRepositoryProvider;
    this.focusTaskImageRepositoryProvider = focusTaskImageRepositoryProvider;
    // Because every field is final, the values set here are visible to any thread that later calls
    // get, without extra synchronisation.
    this.appProvider = appProvider;
  }

  /**
   * Builds a fresh RouteViewModel_AssistedFactory on every call, because no result is kept in a
   * field. Any sharing of one instance has to come from scoping applied outside this class. For
   * example, two calls return two distinct objects that hold the same twenty-three providers.
   */
  @Override
  public RouteViewModel_AssistedFactory get() {
    // Passes the stored providers themselves, not their values, so this method calls get on none
    // of them and stays cheap no matter how costly a repository is to build.
    return newInstance(roleRepositoryProvider, fVisitRepositoryProvider, workPlanDetailRepositoryProvider, dataStoreRepositoryProvider, geocodeGoogleRepositoryProvider, parameterRepositoryProvider, roleSupervisionRepositoryProvider, placeRepositoryProvider, placeAttributesRepositoryProvider, workPlanRepositoryProvider, frequencyParametersRepositoryProvider, featureRepositoryProvider, focusTaskRepositoryProvider, dProductRepositoryProvider, captureModuleRepositoryProvider, factModuleReportRepositoryProvider, factElementReportDetailRepositoryProvider, captureElementRepositoryProvider, catalogRepositoryProvider, userRepositoryProvider, trackingActionUserRepositoryProvider, focusTaskImageRepositoryProvider, appProvider);
  }

  /**
   * Static entry point for wiring code. It only wraps the providers in a new factory object and
   * performs no lookup, so it can run before any repository has been obtained.
   */
  public static RouteViewModel_AssistedFactory_Factory create(
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<WorkPlanDetailRepository> workPlanDetailRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<GeocodeGoogleRepository> geocodeGoogleRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<RoleSupervisionRepository> roleSupervisionRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<PlaceAttributesRepository> placeAttributesRepositoryProvider,
      Provider<WorkPlanRepository> workPlanRepositoryProvider,
      Provider<FrequencyParametersRepository> frequencyParametersRepositoryProvider,
      Provider<FeatureRepository> featureRepositoryProvider,
      Provider<FocusTaskRepository> focusTaskRepositoryProvider,
      Provider<DProductRepository> dProductRepositoryProvider,
      Provider<CaptureModuleRepository> captureModuleRepositoryProvider,
      Provider<FactModuleReportRepository> factModuleReportRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<CaptureElementRepository> captureElementRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TrackingActionUserRepository> trackingActionUserRepositoryProvider,
      Provider<FocusTaskImagesRepository> focusTaskImageRepositoryProvider,
      Provider<Application> appProvider) {
    // The argument order mirrors the constructor one to one. Each slot has a distinct Provider
    // type, so swapping two slots is a compile error rather than a silent miswiring.
    return new RouteViewModel_AssistedFactory_Factory(roleRepositoryProvider, fVisitRepositoryProvider, workPlanDetailRepositoryProvider, dataStoreRepositoryProvider, geocodeGoogleRepositoryProvider, parameterRepositoryProvider, roleSupervisionRepositoryProvider, placeRepositoryProvider, placeAttributesRepositoryProvider, workPlanRepositoryProvider, frequencyParametersRepositoryProvider, featureRepositoryProvider, focusTaskRepositoryProvider, dProductRepositoryProvider, captureModuleRepositoryProvider, factModuleReportRepositoryProvider, factElementReportDetailRepositoryProvider, captureElementRepositoryProvider, catalogRepositoryProvider, userRepositoryProvider, trackingActionUserRepositoryProvider, focusTaskImageRepositoryProvider, appProvider);
  }

  /**
   * The single place that calls the RouteViewModel_AssistedFactory constructor, and get routes
   * through it. Code that needs an instance without keeping a Factory object can call it directly
   * with the same twenty-three providers.
   */
  public static RouteViewModel_AssistedFactory newInstance(
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<WorkPlanDetailRepository> workPlanDetailRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<GeocodeGoogleRepository> geocodeGoogleRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<RoleSupervisionRepository> roleSupervisionRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<PlaceAttributesRepository> placeAttributesRepositoryProvider,
      Provider<WorkPlanRepository> workPlanRepositoryProvider,
      Provider<FrequencyParametersRepository> frequencyParametersRepositoryProvider,
      Provider<FeatureRepository> featureRepositoryProvider,
      Provider<FocusTaskRepository> focusTaskRepositoryProvider,
      Provider<DProductRepository> dProductRepositoryProvider,
      Provider<CaptureModuleRepository> captureModuleRepositoryProvider,
      Provider<FactModuleReportRepository> factModuleReportRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<CaptureElementRepository> captureElementRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TrackingActionUserRepository> trackingActionUserRepositoryProvider,
      Provider<FocusTaskImagesRepository> focusTaskImageRepositoryProvider,
      Provider<Application> appProvider) {
    // Creates a new object on each call and forwards every provider in the order that
    // RouteViewModel_AssistedFactory's constructor declares. A change to that constructor's
    // parameters requires the same change to newInstance, create and this class's constructor.
    return new RouteViewModel_AssistedFactory(roleRepositoryProvider, fVisitRepositoryProvider, workPlanDetailRepositoryProvider, dataStoreRepositoryProvider, geocodeGoogleRepositoryProvider, parameterRepositoryProvider, roleSupervisionRepositoryProvider, placeRepositoryProvider, placeAttributesRepositoryProvider, workPlanRepositoryProvider, frequencyParametersRepositoryProvider, featureRepositoryProvider, focusTaskRepositoryProvider, dProductRepositoryProvider, captureModuleRepositoryProvider, factModuleReportRepositoryProvider, factElementReportDetailRepositoryProvider, captureElementRepositoryProvider, catalogRepositoryProvider, userRepositoryProvider, trackingActionUserRepositoryProvider, focusTaskImageRepositoryProvider, appProvider);
  }
}
