/*
 * Dagger factory for MainActivityViewModel_AssistedFactory, holding eleven providers. get hands
 * them, unresolved, to the static newInstance, which builds a fresh assisted factory, while the
 * static create builds this factory itself. Resolution of the repositories and the Application is
 * deferred to the assisted factory's create, so constructing this class or calling its get builds
 * none of them.
 */
package com.rennetec.iii.viewmodel;

import android.app.Application;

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

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityViewModel_AssistedFactory_Factory implements Factory<MainActivityViewModel_AssistedFactory> {
  // These fields hold the same eleven providers as the assisted factory, in the same order, and
  // are only forwarded, never dereferenced here.
  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<ParameterRepository> parameterRepositoryProvider;

  private final Provider<FVisitRepository> fVisitRepositoryProvider;

  private final Provider<VisionRepository> visionRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<ReportsRepository> reportsRepositoryProvider;

  private final Provider<FeatureRepository> featureRepositoryProvider;

  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> appProvider;

  // Public constructor that stores references only; a null provider is not detected here and would
  // throw only when MainActivityViewModel is built and its get is called.
  public MainActivityViewModel_AssistedFactory_Factory(
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<VisionRepository> visionRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ReportsRepository> reportsRepositoryProvider,
      Provider<FeatureRepository> featureRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Application> appProvider) {
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.parameterRepositoryProvider = parameterRepositoryProvider;
    this.fVisitRepositoryProvider = fVisitRepositoryProvider;
    this.visionRepositoryProvider = visionRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.reportsRepositoryProvider = reportsRepositoryProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
    this.factElementReportDetailRepositoryProvider = factElementReportDetailRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public MainActivityViewModel_AssistedFactory get() {
    // No caching: each call makes a new MainActivityViewModel_AssistedFactory. All of them share
    // these provider objects, so whether their repositories coincide depends on each provider's
    // binding scope.
    return newInstance(roleRepositoryProvider, dataStoreRepositoryProvider, parameterRepositoryProvider, fVisitRepositoryProvider, visionRepositoryProvider, notificationRepositoryProvider, reportsRepositoryProvider, featureRepositoryProvider, factElementReportDetailRepositoryProvider, userRepositoryProvider, appProvider);
  }

  // Static construction of this factory in the constructor's parameter order; it performs no
  // validation.
  public static MainActivityViewModel_AssistedFactory_Factory create(
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<VisionRepository> visionRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ReportsRepository> reportsRepositoryProvider,
      Provider<FeatureRepository> featureRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Application> appProvider) {
    return new MainActivityViewModel_AssistedFactory_Factory(roleRepositoryProvider, dataStoreRepositoryProvider, parameterRepositoryProvider, fVisitRepositoryProvider, visionRepositoryProvider, notificationRepositoryProvider, reportsRepositoryProvider, featureRepositoryProvider, factElementReportDetailRepositoryProvider, userRepositoryProvider, appProvider);
  }

  // Usable without an instance of this class; it reaches the package-private @Inject constructor
  // because both classes live in com.rennetec.iii.viewmodel. Keep its parameter order identical to
  // that constructor whenever either changes.
  public static MainActivityViewModel_AssistedFactory newInstance(
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<VisionRepository> visionRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ReportsRepository> reportsRepositoryProvider,
      Provider<FeatureRepository> featureRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Application> appProvider) {
    return new MainActivityViewModel_AssistedFactory(roleRepositoryProvider, dataStoreRepositoryProvider, parameterRepositoryProvider, fVisitRepositoryProvider, visionRepositoryProvider, notificationRepositoryProvider, reportsRepositoryProvider, featureRepositoryProvider, factElementReportDetailRepositoryProvider, userRepositoryProvider, appProvider);
  }
}
