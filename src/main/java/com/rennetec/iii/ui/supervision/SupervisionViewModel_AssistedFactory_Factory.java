/*
 * Supplies SupervisionViewModel_AssistedFactory instances to Dagger. The static create method
 * captures twenty Providers, one per repository plus one for the Application, and each later get
 * call builds a new assisted factory through newInstance, forwarding the same Providers unchanged.
 * No dependency is resolved in this class; resolution waits until the assisted factory's own
 * create runs. The Provider list appears in the same order in the fields, the constructor, get,
 * create and newInstance, and that order has to stay consistent with the assisted factory's
 * constructor.
 */
package com.rennetec.iii.ui.supervision;

import android.app.Application;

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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupervisionViewModel_AssistedFactory_Factory implements Factory<SupervisionViewModel_AssistedFactory> {
  /**
   * Every field is a Provider kept exactly as received; this class never calls get on any of them.
   */
  private final Provider<RoleSupervisionRepository> roleSupervisionRepositoryProvider;

  /**
   * Holds the RoutesSubordinatesRepository Provider; the short name matches the assisted factory's
   * field called repository.
   */
  private final Provider<RoutesSubordinatesRepository> repositoryProvider;

  /**
   * FVisitRepository and FVisitDetailRepository are distinct types, each with its own Provider and
   * its own argument slot.
   */
  private final Provider<FVisitRepository> fVisitRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<ProfileFeatureRepository> profileFeatureRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ParameterRepository> parameterRepositoryProvider;

  private final Provider<FormatRepository> formatRepositoryProvider;

  /**
   * WorkPlanRepository, WorkPlanPlaceRepository and WorkPlanDetailRepository each get a separate
   * Provider, passed in their own positions rather than shared.
   */
  private final Provider<WorkPlanRepository> workPlanRepositoryProvider;

  private final Provider<FrequencyParametersRepository> frequencyParametersRepositoryProvider;

  private final Provider<WorkPlanPlaceRepository> workPlanPlaceRepositoryProvider;

  private final Provider<PlanRepository> planRepositoryProvider;

  private final Provider<AmazonRepository> amazonRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<WorkPlanDetailRepository> workPlanDetailRepositoryProvider;

  private final Provider<FVisitDetailRepository> fVisitDetailRepositoryProvider;

  private final Provider<FeatureRepository> featureRepositoryProvider;

  /**
   * The Application Provider comes last, matching its position as the final argument in every
   * constructor and method of this class.
   */
  private final Provider<Application> appProvider;

  /**
   * Public, so create and outside callers can build the Factory; it stores the twenty Providers
   * and has no effects beyond the assignments.
   */
  public SupervisionViewModel_AssistedFactory_Factory(
      Provider<RoleSupervisionRepository> roleSupervisionRepositoryProvider,
      Provider<RoutesSubordinatesRepository> repositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<ProfileFeatureRepository> profileFeatureRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<FormatRepository> formatRepositoryProvider,
      Provider<WorkPlanRepository> workPlanRepositoryProvider,
      Provider<FrequencyParametersRepository> frequencyParametersRepositoryProvider,
      Provider<WorkPlanPlaceRepository> workPlanPlaceRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<AmazonRepository> amazonRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<WorkPlanDetailRepository> workPlanDetailRepositoryProvider,
      Provider<FVisitDetailRepository> fVisitDetailRepositoryProvider,
      Provider<FeatureRepository> featureRepositoryProvider,
      Provider<Application> appProvider) {
    // Assignments follow parameter order one to one; a missing line would leave a final field
    // unassigned, which the Java compiler rejects.
    this.roleSupervisionRepositoryProvider = roleSupervisionRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.fVisitRepositoryProvider = fVisitRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.profileFeatureRepositoryProvider = profileFeatureRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.parameterRepositoryProvider = parameterRepositoryProvider;
    this.formatRepositoryProvider = formatRepositoryProvider;
    this.workPlanRepositoryProvider = workPlanRepositoryProvider;
    this.frequencyParametersRepositoryProvider = frequencyParametersRepositoryProvider;
    this.workPlanPlaceRepositoryProvider = workPlanPlaceRepositoryProvider;
    this.planRepositoryProvider = planRepositoryProvider;
    this.amazonRepositoryProvider = amazonRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.workPlanDetailRepositoryProvider = workPlanDetailRepositoryProvider;
    this.fVisitDetailRepositoryProvider = fVisitDetailRepositoryProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
    this.appProvider = appProvider;
  }

  /**
   * Each call returns a new SupervisionViewModel_AssistedFactory, and this class keeps no
   * reference to what it returns, so nothing is cached here.
   */
  @Override
  public SupervisionViewModel_AssistedFactory get() {
    // Delegates to newInstance with the stored Providers so that construction of the assisted
    // factory lives in one place shared with static callers.
    return newInstance(roleSupervisionRepositoryProvider, repositoryProvider, fVisitRepositoryProvider, userRepositoryProvider, roleRepositoryProvider, profileFeatureRepositoryProvider, profileRepositoryProvider, configRepositoryProvider, parameterRepositoryProvider, formatRepositoryProvider, workPlanRepositoryProvider, frequencyParametersRepositoryProvider, workPlanPlaceRepositoryProvider, planRepositoryProvider, amazonRepositoryProvider, dataStoreRepositoryProvider, workPlanDetailRepositoryProvider, fVisitDetailRepositoryProvider, featureRepositoryProvider, appProvider);
  }

  /**
   * Static entry point that wraps the given Providers in a new Factory; it matches calling the
   * public constructor with the same arguments in the same order.
   */
  public static SupervisionViewModel_AssistedFactory_Factory create(
      Provider<RoleSupervisionRepository> roleSupervisionRepositoryProvider,
      Provider<RoutesSubordinatesRepository> repositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<ProfileFeatureRepository> profileFeatureRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<FormatRepository> formatRepositoryProvider,
      Provider<WorkPlanRepository> workPlanRepositoryProvider,
      Provider<FrequencyParametersRepository> frequencyParametersRepositoryProvider,
      Provider<WorkPlanPlaceRepository> workPlanPlaceRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<AmazonRepository> amazonRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<WorkPlanDetailRepository> workPlanDetailRepositoryProvider,
      Provider<FVisitDetailRepository> fVisitDetailRepositoryProvider,
      Provider<FeatureRepository> featureRepositoryProvider, Provider<Application> appProvider) {
    // For example, passing providers p1 through p20 here makes every later get call build an
    // assisted factory holding exactly p1 through p20 in the same positions.
    return new SupervisionViewModel_AssistedFactory_Factory(roleSupervisionRepositoryProvider, repositoryProvider, fVisitRepositoryProvider, userRepositoryProvider, roleRepositoryProvider, profileFeatureRepositoryProvider, profileRepositoryProvider, configRepositoryProvider, parameterRepositoryProvider, formatRepositoryProvider, workPlanRepositoryProvider, frequencyParametersRepositoryProvider, workPlanPlaceRepositoryProvider, planRepositoryProvider, amazonRepositoryProvider, dataStoreRepositoryProvider, workPlanDetailRepositoryProvider, fVisitDetailRepositoryProvider, featureRepositoryProvider, appProvider);
  }

  /**
   * Needs no instance of this class, so a caller already holding the twenty Providers can build
   * the assisted factory without first constructing a Factory.
   */
  public static SupervisionViewModel_AssistedFactory newInstance(
      Provider<RoleSupervisionRepository> roleSupervisionRepository,
      Provider<RoutesSubordinatesRepository> repository,
      Provider<FVisitRepository> fVisitRepository, Provider<UserRepository> userRepository,
      Provider<RoleRepository> roleRepository,
      Provider<ProfileFeatureRepository> profileFeatureRepository,
      Provider<ProfileRepository> profileRepository, Provider<ConfigRepository> configRepository,
      Provider<ParameterRepository> parameterRepository, Provider<FormatRepository> formatRepository,
      Provider<WorkPlanRepository> workPlanRepository,
      Provider<FrequencyParametersRepository> frequencyParametersRepository,
      Provider<WorkPlanPlaceRepository> workPlanPlaceRepository,
      Provider<PlanRepository> planRepository, Provider<AmazonRepository> amazonRepository,
      Provider<DataStoreRepository> dataStoreRepository,
      Provider<WorkPlanDetailRepository> workPlanDetailRepository,
      Provider<FVisitDetailRepository> fVisitDetailRepository,
      Provider<FeatureRepository> featureRepository, Provider<Application> app) {
    // Parameters are forwarded positionally to the assisted factory constructor, whose twenty
    // parameter types all differ, so a reordering mistake fails to compile rather than mixing up
    // two repositories.
    return new SupervisionViewModel_AssistedFactory(roleSupervisionRepository, repository, fVisitRepository, userRepository, roleRepository, profileFeatureRepository, profileRepository, configRepository, parameterRepository, formatRepository, workPlanRepository, frequencyParametersRepository, workPlanPlaceRepository, planRepository, amazonRepository, dataStoreRepository, workPlanDetailRepository, fVisitDetailRepository, featureRepository, app);
  }
}
