/*
 * Builds a MainActivityViewModel from ten repositories and the Application, each held as a
 * Provider that Dagger supplies through the package-private constructor. Nothing is resolved at
 * construction. create calls every provider's get once and passes the results in order to the
 * MainActivityViewModel constructor, so each call yields a separate ViewModel.
 * MainActivityViewModel_HiltModule maps MainActivityViewModel's name to this class.
 */
package com.rennetec.iii.viewmodel;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.FactElementReportDetailRepository;
import com.rennetec.iii.repository.FeatureRepository;
import com.rennetec.iii.repository.NotificationRepository;
import com.rennetec.iii.repository.ParameterRepository;
import com.rennetec.iii.repository.ReportsRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.UserRepository;
import com.rennetec.iii.repository.VisionRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MainActivityViewModel_AssistedFactory implements ViewModelAssistedFactory<MainActivityViewModel> {
  private final Provider<RoleRepository> roleRepository;

  private final Provider<DataStoreRepository> dataStoreRepository;

  private final Provider<ParameterRepository> parameterRepository;

  private final Provider<FVisitRepository> fVisitRepository;

  private final Provider<VisionRepository> visionRepository;

  private final Provider<NotificationRepository> notificationRepository;

  private final Provider<ReportsRepository> reportsRepository;

  private final Provider<FeatureRepository> featureRepository;

  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepository;

  private final Provider<UserRepository> userRepository;

  /**
   * Unlike in the BaseViewModel factory, the Application comes last here, matching this
   * ViewModel's own constructor rather than any shared ordering.
   */
  private final Provider<Application> app;

  /**
   * Stores the eleven providers only; no repository or Application lookup happens until create
   * runs.
   */
  @Inject
  MainActivityViewModel_AssistedFactory(Provider<RoleRepository> roleRepository,
      Provider<DataStoreRepository> dataStoreRepository,
      Provider<ParameterRepository> parameterRepository,
      Provider<FVisitRepository> fVisitRepository, Provider<VisionRepository> visionRepository,
      Provider<NotificationRepository> notificationRepository,
      Provider<ReportsRepository> reportsRepository,
      Provider<FeatureRepository> featureRepository,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepository,
      Provider<UserRepository> userRepository, Provider<Application> app) {
    this.roleRepository = roleRepository;
    this.dataStoreRepository = dataStoreRepository;
    this.parameterRepository = parameterRepository;
    this.fVisitRepository = fVisitRepository;
    this.visionRepository = visionRepository;
    this.notificationRepository = notificationRepository;
    this.reportsRepository = reportsRepository;
    this.featureRepository = featureRepository;
    this.factElementReportDetailRepository = factElementReportDetailRepository;
    this.userRepository = userRepository;
    this.app = app;
  }

  @Override
  public MainActivityViewModel create(SavedStateHandle handle) {
    // Argument order is role, data store, parameter, FVisit, vision, notification, reports,
    // feature, fact-element report detail and user repositories, then the Application. Every type
    // is distinct, so a mismatch with the MainActivityViewModel constructor fails to compile.
    return new MainActivityViewModel(roleRepository.get(), dataStoreRepository.get(), parameterRepository.get(), fVisitRepository.get(), visionRepository.get(), notificationRepository.get(), reportsRepository.get(), featureRepository.get(), factElementReportDetailRepository.get(), userRepository.get(), app.get());
  }
}
