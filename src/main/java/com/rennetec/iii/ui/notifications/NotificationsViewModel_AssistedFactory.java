/*
 * Creates NotificationsViewModel instances for the ViewModel framework from eleven providers, one
 * per constructor dependency. No dependency is resolved when this factory is built; each provider
 * is queried only inside create. The companion module binds this factory into a map keyed by the
 * ViewModel's fully qualified class name, and the factory is looked up through that map. Field
 * order, constructor parameter order and the argument order in create all line up with one
 * another.
 */
package com.rennetec.iii.ui.notifications;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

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

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The generic parameter ties this factory to NotificationsViewModel, so create must return exactly
 * that type for the map lookup to yield a usable view model.
 */
public final class NotificationsViewModel_AssistedFactory implements ViewModelAssistedFactory<NotificationsViewModel> {
  /**
   * Supplies the NotificationRepository, which create passes as the first constructor argument.
   */
  private final Provider<NotificationRepository> repository;

  private final Provider<RoleRepository> roleRepository;

  private final Provider<CaptureElementRepository> captureElementRepository;

  private final Provider<PlaceRepository> placeRepository;

  private final Provider<VisionCategoryRepository> visionCategoryRepository;

  private final Provider<VisionRepository> visionRepository;

  private final Provider<FocusTaskRepository> focusTaskRepository;

  private final Provider<DProductRepository> dProductRepository;

  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepository;

  private final Provider<FactElementReportRepository> factElementReportRepository;

  /**
   * Supplies the Application, which is passed last to the view model.
   */
  private final Provider<Application> application;

  /**
   * Stores each provider unchanged, in an order that mirrors both the field order and the view
   * model's argument order.
   */
  @Inject
  NotificationsViewModel_AssistedFactory(Provider<NotificationRepository> repository,
      Provider<RoleRepository> roleRepository,
      Provider<CaptureElementRepository> captureElementRepository,
      Provider<PlaceRepository> placeRepository,
      Provider<VisionCategoryRepository> visionCategoryRepository,
      Provider<VisionRepository> visionRepository, Provider<FocusTaskRepository> focusTaskRepository,
      Provider<DProductRepository> dProductRepository,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepository,
      Provider<FactElementReportRepository> factElementReportRepository,
      Provider<Application> application) {
    this.repository = repository;
    this.roleRepository = roleRepository;
    this.captureElementRepository = captureElementRepository;
    this.placeRepository = placeRepository;
    this.visionCategoryRepository = visionCategoryRepository;
    this.visionRepository = visionRepository;
    this.focusTaskRepository = focusTaskRepository;
    this.dProductRepository = dProductRepository;
    this.factElementReportDetailRepository = factElementReportDetailRepository;
    this.factElementReportRepository = factElementReportRepository;
    this.application = application;
  }

  @Override
  public NotificationsViewModel create(SavedStateHandle handle) {
    // The eleven values are passed positionally, so their order must match the
    // NotificationsViewModel constructor. Each provider is queried again on every call, so whether
    // instances are shared depends on how those providers are scoped.
    return new NotificationsViewModel(repository.get(), roleRepository.get(), captureElementRepository.get(), placeRepository.get(), visionCategoryRepository.get(), visionRepository.get(), focusTaskRepository.get(), dProductRepository.get(), factElementReportDetailRepository.get(), factElementReportRepository.get(), application.get());
  }
}
