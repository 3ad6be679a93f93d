/*
 * Dagger factory for BaseViewModel_AssistedFactory: it holds one Provider per BaseViewModel
 * dependency and, on each get, hands those same providers, unresolved, to a fresh
 * BaseViewModel_AssistedFactory. The static create builds this factory from the providers, and the
 * static newInstance performs the actual construction, so get and outside callers share one path.
 * The chain runs create, then get, then newInstance, then the assisted factory's own create, and
 * only at that last step are the repositories and the Application resolved.
 */
package com.rennetec.iii.viewmodel;

import android.app.Application;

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

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseViewModel_AssistedFactory_Factory implements Factory<BaseViewModel_AssistedFactory> {
  // These fields mirror the constructor's parameters in the same order; each is forwarded
  // untouched and never dereferenced in this class.
  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<FVisitRepository> fVisitRepositoryProvider;

  private final Provider<FeatureRepository> featureRepositoryProvider;

  private final Provider<ParameterRepository> parameterRepositoryProvider;

  private final Provider<RoleTrackingRepository> trackingRepositoryProvider;

  private final Provider<Application> appProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider;

  private final Provider<ReportsRepository> reportsRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<TrackingActionUserRepository> trackingActionUserRepositoryProvider;

  private final Provider<FocusTaskCreatedRepository> focusTaskCreatedRepositoryProvider;

  // Public, unlike the assisted factory's constructor, so it can be called from outside this
  // package; create offers the same construction as a static method. It only stores references, so
  // a null provider is not detected here and would throw only when BaseViewModel is built and its
  // get is called.
  public BaseViewModel_AssistedFactory_Factory(Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<FeatureRepository> featureRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<RoleTrackingRepository> trackingRepositoryProvider, Provider<Application> appProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<ReportsRepository> reportsRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<TrackingActionUserRepository> trackingActionUserRepositoryProvider,
      Provider<FocusTaskCreatedRepository> focusTaskCreatedRepositoryProvider) {
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.fVisitRepositoryProvider = fVisitRepositoryProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
    this.parameterRepositoryProvider = parameterRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.appProvider = appProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.factElementReportDetailRepositoryProvider = factElementReportDetailRepositoryProvider;
    this.reportsRepositoryProvider = reportsRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.trackingActionUserRepositoryProvider = trackingActionUserRepositoryProvider;
    this.focusTaskCreatedRepositoryProvider = focusTaskCreatedRepositoryProvider;
  }

  @Override
  public BaseViewModel_AssistedFactory get() {
    // No instance is cached: each call returns a new BaseViewModel_AssistedFactory, so any sharing
    // must come from scoping applied where this factory is used. The providers themselves, not
    // their values, are forwarded, which keeps repository construction deferred.
    return newInstance(dataStoreRepositoryProvider, roleRepositoryProvider, fVisitRepositoryProvider, featureRepositoryProvider, parameterRepositoryProvider, trackingRepositoryProvider, appProvider, notificationRepositoryProvider, userRepositoryProvider, factElementReportDetailRepositoryProvider, reportsRepositoryProvider, syncRepositoryProvider, trackingActionUserRepositoryProvider, focusTaskCreatedRepositoryProvider);
  }

  // Static entry that builds this factory from the fourteen providers in the constructor's order;
  // it adds no checks or caching.
  public static BaseViewModel_AssistedFactory_Factory create(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<FeatureRepository> featureRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<RoleTrackingRepository> trackingRepositoryProvider, Provider<Application> appProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<ReportsRepository> reportsRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<TrackingActionUserRepository> trackingActionUserRepositoryProvider,
      Provider<FocusTaskCreatedRepository> focusTaskCreatedRepositoryProvider) {
    return new BaseViewModel_AssistedFactory_Factory(dataStoreRepositoryProvider, roleRepositoryProvider, fVisitRepositoryProvider, featureRepositoryProvider, parameterRepositoryProvider, trackingRepositoryProvider, appProvider, notificationRepositoryProvider, userRepositoryProvider, factElementReportDetailRepositoryProvider, reportsRepositoryProvider, syncRepositoryProvider, trackingActionUserRepositoryProvider, focusTaskCreatedRepositoryProvider);
  }

  // Builds the assisted factory straight from the given providers, without needing an instance of
  // this class. It can reach the package-private @Inject constructor because both classes share
  // the com.rennetec.iii.viewmodel package. The parameter order matches that constructor; since
  // every type is distinct, a mismatch is a compile error.
  public static BaseViewModel_AssistedFactory newInstance(
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<FeatureRepository> featureRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<RoleTrackingRepository> trackingRepositoryProvider, Provider<Application> appProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<ReportsRepository> reportsRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<TrackingActionUserRepository> trackingActionUserRepositoryProvider,
      Provider<FocusTaskCreatedRepository> focusTaskCreatedRepositoryProvider) {
    return new BaseViewModel_AssistedFactory(dataStoreRepositoryProvider, roleRepositoryProvider, fVisitRepositoryProvider, featureRepositoryProvider, parameterRepositoryProvider, trackingRepositoryProvider, appProvider, notificationRepositoryProvider, userRepositoryProvider, factElementReportDetailRepositoryProvider, reportsRepositoryProvider, syncRepositoryProvider, trackingActionUserRepositoryProvider, focusTaskCreatedRepositoryProvider);
  }
}
