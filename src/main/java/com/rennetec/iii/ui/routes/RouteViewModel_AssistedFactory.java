/*
 * Collects twenty-three providers through its injected constructor, one per RouteViewModel
 * constructor parameter, and keeps them unresolved in final fields. Each create call resolves
 * every provider once and passes the results by position to a new RouteViewModel, so that
 * constructor and this class must change together. The SavedStateHandle argument goes unused. The
 * Application provider supplies the object that AndroidViewModel needs, and each repository is
 * obtained only when a view model is built, not when this factory is.
 */
package com.rennetec.iii.ui.routes;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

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

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a RouteViewModel for the Hilt ViewModel factory; each create call asks the providers for its
 * dependencies, so the view model gets whatever scope those bindings have.
 */
@SuppressWarnings("deprecation")
public final class RouteViewModel_AssistedFactory implements ViewModelAssistedFactory<RouteViewModel> {
  /**
   * Every field is a Provider, never an instance: nothing is requested while this factory is
   * built, and each field is read only in create. Adding a dependency to RouteViewModel means
   * adding a field, a constructor parameter and an argument here.
   */
  private final Provider<RoleRepository> roleRepository;

  private final Provider<FVisitRepository> fVisitRepository;

  private final Provider<WorkPlanDetailRepository> workPlanDetailRepository;

  /**
   * Supplies the repository behind RouteViewModel's stored selected role and project ids.
   */
  private final Provider<DataStoreRepository> dataStoreRepository;

  private final Provider<GeocodeGoogleRepository> geocodeGoogleRepository;

  private final Provider<ParameterRepository> parameterRepository;

  private final Provider<RoleSupervisionRepository> roleSupervisionRepository;

  private final Provider<PlaceRepository> placeRepository;

  private final Provider<PlaceAttributesRepository> placeAttributesRepository;

  private final Provider<WorkPlanRepository> workPlanRepository;

  private final Provider<FrequencyParametersRepository> frequencyParametersRepository;

  /**
   * Supplies the repository that RouteViewModel queries for a profile's active features, such as
   * creating places or extra visits.
   */
  private final Provider<FeatureRepository> featureRepository;

  private final Provider<FocusTaskRepository> focusTaskRepository;

  private final Provider<DProductRepository> dProductRepository;

  private final Provider<CaptureModuleRepository> captureModuleRepository;

  private final Provider<FactModuleReportRepository> factModuleReportRepository;

  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepository;

  private final Provider<CaptureElementRepository> captureElementRepository;

  private final Provider<CatalogRepository> catalogRepository;

  private final Provider<UserRepository> userRepository;

  /**
   * Supplies the repository that RouteViewModel uses to record user actions, including extra-task
   * requests.
   */
  private final Provider<TrackingActionUserRepository> trackingActionUserRepository;

  private final Provider<FocusTaskImagesRepository> focusTaskImageRepository;

  /**
   * Resolved on each create call like the repositories; it gives the Application that
   * RouteViewModel hands to AndroidViewModel.
   */
  private final Provider<Application> app;

  /**
   * Package-private and marked Inject, so Dagger supplies every provider; each is stored unchanged
   * in the field of the same name.
   */
  @Inject
  RouteViewModel_AssistedFactory(Provider<RoleRepository> roleRepository,
      Provider<FVisitRepository> fVisitRepository,
      Provider<WorkPlanDetailRepository> workPlanDetailRepository,
      Provider<DataStoreRepository> dataStoreRepository,
      Provider<GeocodeGoogleRepository> geocodeGoogleRepository,
      Provider<ParameterRepository> parameterRepository,
      Provider<RoleSupervisionRepository> roleSupervisionRepository,
      Provider<PlaceRepository> placeRepository,
      Provider<PlaceAttributesRepository> placeAttributesRepository,
      Provider<WorkPlanRepository> workPlanRepository,
      Provider<FrequencyParametersRepository> frequencyParametersRepository,
      Provider<FeatureRepository> featureRepository,
      Provider<FocusTaskRepository> focusTaskRepository,
      Provider<DProductRepository> dProductRepository,
      Provider<CaptureModuleRepository> captureModuleRepository,
      Provider<FactModuleReportRepository> factModuleReportRepository,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepository,
      Provider<CaptureElementRepository> captureElementRepository,
      Provider<CatalogRepository> catalogRepository,
      Provider<UserRepository> userRepository,
      Provider<TrackingActionUserRepository> trackingActionUserRepository,
      Provider<FocusTaskImagesRepository> focusTaskImageRepository,
      Provider<Application> app) {
    // Plain assignments only: no provider is called here, so building this factory cannot fail
    // because a repository can't be created.
    this.roleRepository = roleRepository;
    this.fVisitRepository = fVisitRepository;
    this.workPlanDetailRepository = workPlanDetailRepository;
    this.dataStoreRepository = dataStoreRepository;
    this.geocodeGoogleRepository = geocodeGoogleRepository;
    this.parameterRepository = parameterRepository;
    this.roleSupervisionRepository = roleSupervisionRepository;
    this.placeRepository = placeRepository;
    this.placeAttributesRepository = placeAttributesRepository;
    this.workPlanRepository = workPlanRepository;
    this.frequencyParametersRepository = frequencyParametersRepository;
    this.featureRepository = featureRepository;
    this.focusTaskRepository = focusTaskRepository;
    this.dProductRepository = dProductRepository;
    this.captureModuleRepository = captureModuleRepository;
    this.factModuleReportRepository = factModuleReportRepository;
    this.factElementReportDetailRepository = factElementReportDetailRepository;
    this.captureElementRepository = captureElementRepository;
    this.catalogRepository = catalogRepository;
    this.userRepository = userRepository;
    this.trackingActionUserRepository = trackingActionUserRepository;
    this.focusTaskImageRepository = focusTaskImageRepository;
    this.app = app;
  }

  /**
   * Returns a new RouteViewModel on every call; the handle is unused because RouteViewModel takes
   * no SavedStateHandle.
   */
  @Override
  public RouteViewModel create(SavedStateHandle handle) {
    // The arguments follow RouteViewModel's parameter order, because Java cannot use Kotlin named
    // arguments. All twenty-three types are distinct, so a misplaced argument fails to compile
    // rather than wiring the wrong repository. Each get runs here, so a provider that throws makes
    // this call throw and no view model is built.
    return new RouteViewModel(roleRepository.get(), fVisitRepository.get(), workPlanDetailRepository.get(), dataStoreRepository.get(), geocodeGoogleRepository.get(), parameterRepository.get(), roleSupervisionRepository.get(), placeRepository.get(), placeAttributesRepository.get(), workPlanRepository.get(), frequencyParametersRepository.get(), featureRepository.get(), focusTaskRepository.get(), dProductRepository.get(), captureModuleRepository.get(), factModuleReportRepository.get(), factElementReportDetailRepository.get(), captureElementRepository.get(), catalogRepository.get(), userRepository.get(), trackingActionUserRepository.get(), focusTaskImageRepository.get(), app.get());
  }
}
