/*
 * Builds a SupervisionViewModel from twenty injected dependencies: nineteen repositories and the
 * Application. The constructor only stores one Provider per dependency, so nothing is resolved
 * when the factory itself is made. Each create call then calls get on all twenty Providers and
 * passes the results positionally to the view model constructor, ignoring the SavedStateHandle.
 * Adding or reordering a view model constructor parameter needs matching changes to the fields,
 * the constructor and the argument list in create.
 */
package com.rennetec.iii.ui.supervision;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.AmazonRepository;
import com.rennetec.iii.repository.ConfigRepository;
import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.FVisitDetailRepository;
import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.FeatureRepository;
import com.rennetec.iii.repository.FormatRepository;
import com.rennetec.iii.repository.FrequencyParametersRepository;
import com.rennetec.iii.repository.ParameterRepository;
import com.rennetec.iii.repository.PlanRepository;
import com.rennetec.iii.repository.ProfileFeatureRepository;
import com.rennetec.iii.repository.ProfileRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.RoleSupervisionRepository;
import com.rennetec.iii.repository.RoutesSubordinatesRepository;
import com.rennetec.iii.repository.UserRepository;
import com.rennetec.iii.repository.WorkPlanDetailRepository;
import com.rennetec.iii.repository.WorkPlanPlaceRepository;
import com.rennetec.iii.repository.WorkPlanRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SupervisionViewModel_AssistedFactory implements ViewModelAssistedFactory<SupervisionViewModel> {
  /**
   * Fields hold Providers, not instances, so each dependency is looked up only when create runs,
   * and get is called again for every new view model.
   */
  private final Provider<RoleSupervisionRepository> roleSupervisionRepository;

  /**
   * Named repository but typed RoutesSubordinatesRepository; it fills the second view model
   * constructor argument.
   */
  private final Provider<RoutesSubordinatesRepository> repository;

  private final Provider<FVisitRepository> fVisitRepository;

  private final Provider<UserRepository> userRepository;

  private final Provider<RoleRepository> roleRepository;

  private final Provider<ProfileFeatureRepository> profileFeatureRepository;

  private final Provider<ProfileRepository> profileRepository;

  private final Provider<ConfigRepository> configRepository;

  private final Provider<ParameterRepository> parameterRepository;

  private final Provider<FormatRepository> formatRepository;

  private final Provider<WorkPlanRepository> workPlanRepository;

  private final Provider<FrequencyParametersRepository> frequencyParametersRepository;

  private final Provider<WorkPlanPlaceRepository> workPlanPlaceRepository;

  private final Provider<PlanRepository> planRepository;

  private final Provider<AmazonRepository> amazonRepository;

  private final Provider<DataStoreRepository> dataStoreRepository;

  private final Provider<WorkPlanDetailRepository> workPlanDetailRepository;

  private final Provider<FVisitDetailRepository> fVisitDetailRepository;

  private final Provider<FeatureRepository> featureRepository;

  /**
   * Provider for the Application object, which is the last constructor argument of the view model.
   */
  private final Provider<Application> app;

  /**
   * The injector passes one Provider per dependency; the constructor only stores them and performs
   * no lookups, so building this factory costs little even though the view model needs twenty
   * collaborators.
   */
  @Inject
  SupervisionViewModel_AssistedFactory(
      Provider<RoleSupervisionRepository> roleSupervisionRepository,
      Provider<RoutesSubordinatesRepository> repository, Provider<FVisitRepository> fVisitRepository,
      Provider<UserRepository> userRepository, Provider<RoleRepository> roleRepository,
      Provider<ProfileFeatureRepository> profileFeatureRepository,
      Provider<ProfileRepository> profileRepository,
      Provider<ConfigRepository> configRepository,
      Provider<ParameterRepository> parameterRepository,
      Provider<FormatRepository> formatRepository,
      Provider<WorkPlanRepository> workPlanRepository,
      Provider<FrequencyParametersRepository> frequencyParametersRepository,
      Provider<WorkPlanPlaceRepository> workPlanPlaceRepository,
      Provider<PlanRepository> planRepository, Provider<AmazonRepository> amazonRepository,
      Provider<DataStoreRepository> dataStoreRepository,
      Provider<WorkPlanDetailRepository> workPlanDetailRepository,
      Provider<FVisitDetailRepository> fVisitDetailRepository,
      Provider<FeatureRepository> featureRepository, Provider<Application> app) {
    // Each parameter goes to the field of the same name, and the field order mirrors the argument
    // order used in create.
    this.roleSupervisionRepository = roleSupervisionRepository;
    this.repository = repository;
    this.fVisitRepository = fVisitRepository;
    this.userRepository = userRepository;
    this.roleRepository = roleRepository;
    this.profileFeatureRepository = profileFeatureRepository;
    this.profileRepository = profileRepository;
    this.configRepository = configRepository;
    this.parameterRepository = parameterRepository;
    this.formatRepository = formatRepository;
    this.workPlanRepository = workPlanRepository;
    this.frequencyParametersRepository = frequencyParametersRepository;
    this.workPlanPlaceRepository = workPlanPlaceRepository;
    this.planRepository = planRepository;
    this.amazonRepository = amazonRepository;
    this.dataStoreRepository = dataStoreRepository;
    this.workPlanDetailRepository = workPlanDetailRepository;
    this.fVisitDetailRepository = fVisitDetailRepository;
    this.featureRepository = featureRepository;
    this.app = app;
  }

  /**
   * Every call constructs a new SupervisionViewModel after resolving all twenty Providers, left to
   * right in the order the arguments are written.
   */
  @Override
  public SupervisionViewModel create(SavedStateHandle handle) {
    // If any Provider's get throws, no view model is built and the exception propagates out of
    // create.
    return new SupervisionViewModel(roleSupervisionRepository.get(), repository.get(), fVisitRepository.get(), userRepository.get(), roleRepository.get(), profileFeatureRepository.get(), profileRepository.get(), configRepository.get(), parameterRepository.get(), formatRepository.get(), workPlanRepository.get(), frequencyParametersRepository.get(), workPlanPlaceRepository.get(), planRepository.get(), amazonRepository.get(), dataStoreRepository.get(), workPlanDetailRepository.get(), fVisitDetailRepository.get(), featureRepository.get(), app.get());
  }
}
