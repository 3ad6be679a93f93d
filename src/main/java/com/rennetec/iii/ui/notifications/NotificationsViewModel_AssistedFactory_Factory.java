/*
 * Supplies NotificationsViewModel_AssistedFactory objects to the dependency graph by keeping
 * eleven providers and forwarding them unchanged. An instance request runs get, which delegates to
 * newInstance, which calls the assisted factory constructor; the static create builds this factory
 * itself from the same providers. Only provider objects travel along this path, so no repository
 * or Application value is resolved here. Resolution happens later, each time the assisted factory
 * creates a view model. The field, constructor and method parameter lists all share one order, and
 * that order must stay aligned with the assisted factory constructor.
 */
package com.rennetec.iii.ui.notifications;

import android.app.Application;

import com.rennetec.iii.repository.CaptureElementRepository;
import com.rennetec.iii.repository.DProductRepository;
import com.rennetec.iii.repository.FactElementReportDetailRepository;
import com.rennetec.iii.repository.FactElementReportRepository;
import com.rennetec.iii.repository.FocusTaskRepository;
import com.rennetec.iii.repository.NotificationRepository;
import com.rennetec.iii.repository.PlaceRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.VisionCategoryRepository;
import com.rennetec.iii.repository.VisionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets the graph obtain the assisted factory through get without knowing its
 * constructor.
 */
public final class NotificationsViewModel_AssistedFactory_Factory implements Factory<NotificationsViewModel_AssistedFactory> {
  /**
   * Holds the NotificationRepository provider, named to match the assisted factory's repository
   * field.
   */
  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<CaptureElementRepository> captureElementRepositoryProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<VisionCategoryRepository> visionCategoryRepositoryProvider;

  private final Provider<VisionRepository> visionRepositoryProvider;

  private final Provider<FocusTaskRepository> focusTaskRepositoryProvider;

  private final Provider<DProductRepository> dProductRepositoryProvider;

  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider;

  private final Provider<FactElementReportRepository> factElementReportRepositoryProvider;

  /**
   * Application provider, kept last to match the final parameter of the assisted factory
   * constructor.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Public so the graph can build this factory directly. It only stores the providers, and every
   * later get call reuses the same eleven instances.
   */
  public NotificationsViewModel_AssistedFactory_Factory(
      Provider<NotificationRepository> repositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<CaptureElementRepository> captureElementRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<VisionCategoryRepository> visionCategoryRepositoryProvider,
      Provider<VisionRepository> visionRepositoryProvider,
      Provider<FocusTaskRepository> focusTaskRepositoryProvider,
      Provider<DProductRepository> dProductRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<FactElementReportRepository> factElementReportRepositoryProvider,
      Provider<Application> applicationProvider) {
    // Assignments are one-to-one, and no provider is queried during construction.
    this.repositoryProvider = repositoryProvider;
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.captureElementRepositoryProvider = captureElementRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.visionCategoryRepositoryProvider = visionCategoryRepositoryProvider;
    this.visionRepositoryProvider = visionRepositoryProvider;
    this.focusTaskRepositoryProvider = focusTaskRepositoryProvider;
    this.dProductRepositoryProvider = dProductRepositoryProvider;
    this.factElementReportDetailRepositoryProvider = factElementReportDetailRepositoryProvider;
    this.factElementReportRepositoryProvider = factElementReportRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a fresh assisted factory on every call instead of caching one. It hands over the
   * providers themselves, so their values are not fetched yet.
   */
  @Override
  public NotificationsViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider, roleRepositoryProvider, captureElementRepositoryProvider, placeRepositoryProvider, visionCategoryRepositoryProvider, visionRepositoryProvider, focusTaskRepositoryProvider, dProductRepositoryProvider, factElementReportDetailRepositoryProvider, factElementReportRepositoryProvider, applicationProvider);
  }

  /**
   * Static alternative to the constructor with identical parameters. It adds no checks, so a null
   * provider is stored as is and only fails once the assisted factory's create calls get on it.
   */
  public static NotificationsViewModel_AssistedFactory_Factory create(
      Provider<NotificationRepository> repositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<CaptureElementRepository> captureElementRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<VisionCategoryRepository> visionCategoryRepositoryProvider,
      Provider<VisionRepository> visionRepositoryProvider,
      Provider<FocusTaskRepository> focusTaskRepositoryProvider,
      Provider<DProductRepository> dProductRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<FactElementReportRepository> factElementReportRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new NotificationsViewModel_AssistedFactory_Factory(repositoryProvider, roleRepositoryProvider, captureElementRepositoryProvider, placeRepositoryProvider, visionCategoryRepositoryProvider, visionRepositoryProvider, focusTaskRepositoryProvider, dProductRepositoryProvider, factElementReportDetailRepositoryProvider, factElementReportRepositoryProvider, applicationProvider);
  }

  /**
   * Constructs the assisted factory without an instance of this class. Because get delegates here,
   * the instance and static paths wire the factory identically.
   */
  public static NotificationsViewModel_AssistedFactory newInstance(
      Provider<NotificationRepository> repositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<CaptureElementRepository> captureElementRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<VisionCategoryRepository> visionCategoryRepositoryProvider,
      Provider<VisionRepository> visionRepositoryProvider,
      Provider<FocusTaskRepository> focusTaskRepositoryProvider,
      Provider<DProductRepository> dProductRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<FactElementReportRepository> factElementReportRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new NotificationsViewModel_AssistedFactory(repositoryProvider, roleRepositoryProvider, captureElementRepositoryProvider, placeRepositoryProvider, visionCategoryRepositoryProvider, visionRepositoryProvider, focusTaskRepositoryProvider, dProductRepositoryProvider, factElementReportDetailRepositoryProvider, factElementReportRepositoryProvider, applicationProvider);
  }
}
