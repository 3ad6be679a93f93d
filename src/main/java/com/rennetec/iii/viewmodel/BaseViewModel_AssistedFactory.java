/*
 * Builds a BaseViewModel on demand from fourteen dependencies, each held as a javax.inject
 * Provider rather than as a resolved instance. Dagger fills the providers through the
 * package-private constructor, and nothing is resolved at that point. Only when create runs does
 * each provider's get run, once per dependency per call, and the results go positionally into the
 * BaseViewModel constructor. This object is the value that BaseViewModel_HiltModule places in the
 * string-keyed ViewModel factory map, so its create is the path taken whenever a new BaseViewModel
 * is needed.
 */
package com.rennetec.iii.viewmodel;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.FactElementReportDetailRepository;
import com.rennetec.iii.repository.FeatureRepository;
import com.rennetec.iii.repository.FocusTaskCreatedRepository;
import com.rennetec.iii.repository.NotificationRepository;
import com.rennetec.iii.repository.ParameterRepository;
import com.rennetec.iii.repository.ReportsRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.RoleTrackingRepository;
import com.rennetec.iii.repository.SyncRepository;
import com.rennetec.iii.repository.UserRepository;
import com.rennetec.iii.ui.trackingActionUser.TrackingActionUserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BaseViewModel_AssistedFactory implements ViewModelAssistedFactory<BaseViewModel> {
  /**
   * Providers are stored instead of values so that a repository is obtained only when a ViewModel
   * is actually built; whether repeated get calls return one shared instance depends on the scope
   * of each type's binding.
   */
  private final Provider<DataStoreRepository> dataStoreRepository;

  private final Provider<RoleRepository> roleRepository;

  private final Provider<FVisitRepository> fVisitRepository;

  private final Provider<FeatureRepository> featureRepository;

  private final Provider<ParameterRepository> parameterRepository;

  private final Provider<RoleTrackingRepository> trackingRepository;

  /**
   * The Application travels like the repositories, as a Provider, and is resolved in the same
   * create call.
   */
  private final Provider<Application> app;

  private final Provider<NotificationRepository> notificationRepository;

  private final Provider<UserRepository> userRepository;

  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepository;

  private final Provider<ReportsRepository> reportsRepository;

  private final Provider<SyncRepository> syncRepository;

  private final Provider<TrackingActionUserRepository> trackingActionUserRepository;

  private final Provider<FocusTaskCreatedRepository> focusTaskCreatedRepository;

  /**
   * Dagger supplies all fourteen providers; the constructor only stores the references, so
   * building this factory constructs no repository.
   */
  @Inject
  BaseViewModel_AssistedFactory(Provider<DataStoreRepository> dataStoreRepository,
      Provider<RoleRepository> roleRepository, Provider<FVisitRepository> fVisitRepository,
      Provider<FeatureRepository> featureRepository,
      Provider<ParameterRepository> parameterRepository,
      Provider<RoleTrackingRepository> trackingRepository, Provider<Application> app,
      Provider<NotificationRepository> notificationRepository,
      Provider<UserRepository> userRepository,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepository,
      Provider<ReportsRepository> reportsRepository, Provider<SyncRepository> syncRepository,
      Provider<TrackingActionUserRepository> trackingActionUserRepository,
      Provider<FocusTaskCreatedRepository> focusTaskCreatedRepository) {
    this.dataStoreRepository = dataStoreRepository;
    this.roleRepository = roleRepository;
    this.fVisitRepository = fVisitRepository;
    this.featureRepository = featureRepository;
    this.parameterRepository = parameterRepository;
    this.trackingRepository = trackingRepository;
    this.app = app;
    this.notificationRepository = notificationRepository;
    this.userRepository = userRepository;
    this.factElementReportDetailRepository = factElementReportDetailRepository;
    this.reportsRepository = reportsRepository;
    this.syncRepository = syncRepository;
    this.trackingActionUserRepository = trackingActionUserRepository;
    this.focusTaskCreatedRepository = focusTaskCreatedRepository;
  }

  @Override
  public BaseViewModel create(SavedStateHandle handle) {
    // Each call dereferences all fourteen providers and returns a new BaseViewModel, so two calls
    // yield two ViewModels. Arguments are positional and must follow the BaseViewModel
    // constructor's parameter order exactly, with the Application seventh, between the
    // role-tracking and notification repositories. Because all fourteen types are distinct, a
    // mismatch after reordering that constructor fails to compile rather than silently swapping
    // values.
    return new BaseViewModel(dataStoreRepository.get(), roleRepository.get(), fVisitRepository.get(), featureRepository.get(), parameterRepository.get(), trackingRepository.get(), app.get(), notificationRepository.get(), userRepository.get(), factElementReportDetailRepository.get(), reportsRepository.get(), syncRepository.get(), trackingActionUserRepository.get(), focusTaskCreatedRepository.get());
  }
}
