/*
 * Supplies CaptureViewModel instances to the Hilt ViewModel factory from 34 injected providers.
 * Dagger builds this factory through its injected constructor, which only stores each provider in
 * a field of the same name. Nothing is resolved until create, which calls get on every provider
 * and passes the results by position to the CaptureViewModel constructor. The argument order in
 * create is therefore the one that must match that constructor. The SavedStateHandle that create
 * receives is not passed on.
 */
package com.rennetec.iii.ui.visits.capture;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import android.app.Application;
import com.rennetec.iii.db.dao.CaptureModuleDAO;
import com.rennetec.iii.repository.AttachmentRepository;
import com.rennetec.iii.repository.CaptureElementRepository;
import com.rennetec.iii.repository.CaptureModuleRepository;
import com.rennetec.iii.repository.CapturePlanRepository;
import com.rennetec.iii.repository.CaptureProductScopeRepository;
import com.rennetec.iii.repository.CaptureRepository;
import com.rennetec.iii.repository.CatalogRepository;
import com.rennetec.iii.repository.CustomReportRepository;
import com.rennetec.iii.repository.DProductRepository;
import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.FactElementReportDetailRepository;
import com.rennetec.iii.repository.FactElementReportRepository;
import com.rennetec.iii.repository.FactModuleReportRepository;
import com.rennetec.iii.repository.FocusTaskCreatedRepository;
import com.rennetec.iii.repository.FocusTaskRepository;
import com.rennetec.iii.repository.HubRepository;
import com.rennetec.iii.repository.ImageRecognitionRepository;
import com.rennetec.iii.repository.ModuleExhibitionScopeRepository;
import com.rennetec.iii.repository.ModuleLocationScopeRepository;
import com.rennetec.iii.repository.ModulePopMaterialScopeRepository;
import com.rennetec.iii.repository.ModulePromotionScopeRepository;
import com.rennetec.iii.repository.NetworkInternPolicyRepository;
import com.rennetec.iii.repository.NotificationRepository;
import com.rennetec.iii.repository.PadlockCaptureRepository;
import com.rennetec.iii.repository.ParameterRepository;
import com.rennetec.iii.repository.PlaceRepository;
import com.rennetec.iii.repository.ProjectRepository;
import com.rennetec.iii.repository.ReportsRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.SectionRepository;
import com.rennetec.iii.repository.UserRepository;
import com.rennetec.iii.repository.VisionRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a CaptureViewModel for the Hilt ViewModel factory; each create call asks the providers for its
 * dependencies, so the view model gets whatever scope those bindings have.
 */
@SuppressWarnings("deprecation")
public final class CaptureViewModel_AssistedFactory implements ViewModelAssistedFactory<CaptureViewModel> {
  /**
   * Every dependency is held as a javax.inject.Provider rather than as the object, so building the
   * factory creates none of the repositories; this one is the first argument in create.
   */
  private final Provider<CaptureElementRepository> captureElementRepository;

  private final Provider<CaptureModuleRepository> captureModuleRepository;

  /**
   * The three fact report providers are the third to fifth arguments in create: module report,
   * element report, then element report detail.
   */
  private final Provider<FactModuleReportRepository> factModuleReportRepository;

  private final Provider<FactElementReportRepository> factElementReportRepository;

  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepository;

  private final Provider<PlaceRepository> placeRepository;

  private final Provider<ParameterRepository> parameterRepository;

  private final Provider<CaptureProductScopeRepository> captureProductScopeRepository;

  private final Provider<CatalogRepository> catalogRepository;

  private final Provider<AttachmentRepository> attachmentRepository;

  private final Provider<FocusTaskRepository> focusTaskRepository;

  private final Provider<FVisitRepository> fVisitRepository;

  private final Provider<HubRepository> hubRepository;

  private final Provider<UserRepository> userRepository;

  private final Provider<VisionRepository> visionRepository;

  private final Provider<NotificationRepository> notificationRepository;

  private final Provider<RoleRepository> roleRepository;

  private final Provider<NetworkInternPolicyRepository> networkInternPolicyRepository;

  private final Provider<DProductRepository> dProductRepository;

  /**
   * The Application is obtained the same way as the repositories and is the twentieth argument,
   * between dProductRepository and customReportRepository.
   */
  private final Provider<Application> app;

  private final Provider<CustomReportRepository> customReportRepository;

  /**
   * The ModuleExhibitionScope, ModuleLocationScope, ModulePopMaterialScope and
   * ModulePromotionScope repositories are the twenty-second to twenty-fifth arguments, in that
   * order.
   */
  private final Provider<ModuleExhibitionScopeRepository> moduleExhibitionScopeRepository;

  private final Provider<ModuleLocationScopeRepository> moduleLocationScopeRepository;

  private final Provider<ModulePopMaterialScopeRepository> modulePopMaterialScopeRepository;

  private final Provider<ModulePromotionScopeRepository> modulePromotionScopeRepository;

  private final Provider<CaptureRepository> captureRepository;

  private final Provider<ImageRecognitionRepository> imageRecognitionRepository;

  private final Provider<PadlockCaptureRepository> padlockCaptureRepository;

  private final Provider<ReportsRepository> reportsRepository;

  private final Provider<SectionRepository> sectionRepository;

  private final Provider<ProjectRepository> projectRepository;

  /**
   * Unlike the repositories, this provider yields the CaptureModuleDAO itself; under the name
   * localDataSource it is the thirty-second argument.
   */
  private final Provider<CaptureModuleDAO> localDataSource;

  private final Provider<CapturePlanRepository> capturePlanRepository;

  /**
   * This is the last of the 34 providers and the last argument of the constructor call. A new
   * dependency needs a field, a constructor parameter, an assignment and a get in create.
   */
  private final Provider<FocusTaskCreatedRepository> focusTaskCreatedRepository;

  @Inject
  CaptureViewModel_AssistedFactory(Provider<CaptureElementRepository> captureElementRepository,
      Provider<CaptureModuleRepository> captureModuleRepository,
      Provider<FactModuleReportRepository> factModuleReportRepository,
      Provider<FactElementReportRepository> factElementReportRepository,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepository,
      Provider<PlaceRepository> placeRepository,
      Provider<ParameterRepository> parameterRepository,
      Provider<CaptureProductScopeRepository> captureProductScopeRepository,
      Provider<CatalogRepository> catalogRepository,
      Provider<AttachmentRepository> attachmentRepository,
      Provider<FocusTaskRepository> focusTaskRepository,
      Provider<FVisitRepository> fVisitRepository,
      Provider<HubRepository> hubRepository,
      Provider<UserRepository> userRepository,
      Provider<VisionRepository> visionRepository,
      Provider<NotificationRepository> notificationRepository,
      Provider<RoleRepository> roleRepository,
      Provider<NetworkInternPolicyRepository> networkInternPolicyRepository,
      Provider<DProductRepository> dProductRepository,
      Provider<Application> app,
      Provider<CustomReportRepository> customReportRepository,
      Provider<ModuleExhibitionScopeRepository> moduleExhibitionScopeRepository,
      Provider<ModuleLocationScopeRepository> moduleLocationScopeRepository,
      Provider<ModulePopMaterialScopeRepository> modulePopMaterialScopeRepository,
      Provider<ModulePromotionScopeRepository> modulePromotionScopeRepository,
      Provider<CaptureRepository> captureRepository,
      Provider<ImageRecognitionRepository> imageRecognitionRepository,
      Provider<PadlockCaptureRepository> padlockCaptureRepository,
      Provider<ReportsRepository> reportsRepository,
      Provider<SectionRepository> sectionRepository,
      Provider<ProjectRepository> projectRepository,
      Provider<CaptureModuleDAO> localDataSource,
      Provider<CapturePlanRepository> capturePlanRepository,
      Provider<FocusTaskCreatedRepository> focusTaskCreatedRepository) {
    // The assignments only store the providers and call no get. A repository that fails to build
    // therefore fails in create, not when the factory is injected.
    this.captureElementRepository = captureElementRepository;
    this.captureModuleRepository = captureModuleRepository;
    this.factModuleReportRepository = factModuleReportRepository;
    this.factElementReportRepository = factElementReportRepository;
    this.factElementReportDetailRepository = factElementReportDetailRepository;
    this.placeRepository = placeRepository;
    this.parameterRepository = parameterRepository;
    this.captureProductScopeRepository = captureProductScopeRepository;
    this.catalogRepository = catalogRepository;
    this.attachmentRepository = attachmentRepository;
    this.focusTaskRepository = focusTaskRepository;
    this.fVisitRepository = fVisitRepository;
    this.hubRepository = hubRepository;
    this.userRepository = userRepository;
    this.visionRepository = visionRepository;
    this.notificationRepository = notificationRepository;
    this.roleRepository = roleRepository;
    this.networkInternPolicyRepository = networkInternPolicyRepository;
    this.dProductRepository = dProductRepository;
    this.app = app;
    this.customReportRepository = customReportRepository;
    this.moduleExhibitionScopeRepository = moduleExhibitionScopeRepository;
    this.moduleLocationScopeRepository = moduleLocationScopeRepository;
    this.modulePopMaterialScopeRepository = modulePopMaterialScopeRepository;
    this.modulePromotionScopeRepository = modulePromotionScopeRepository;
    this.captureRepository = captureRepository;
    this.imageRecognitionRepository = imageRecognitionRepository;
    this.padlockCaptureRepository = padlockCaptureRepository;
    this.reportsRepository = reportsRepository;
    this.sectionRepository = sectionRepository;
    this.projectRepository = projectRepository;
    this.localDataSource = localDataSource;
    this.capturePlanRepository = capturePlanRepository;
    this.focusTaskCreatedRepository = focusTaskCreatedRepository;
  }

  /**
   * Required by ViewModelAssistedFactory. The handle is unused, so the view model receives no
   * saved state through this factory.
   */
  @Override
  public CaptureViewModel create(SavedStateHandle handle) {
    // Java evaluates the arguments left to right, so the providers are asked in the listed order;
    // if one throws, the later ones are not called and no view model is returned. Each call builds
    // a new CaptureViewModel and asks every provider again: over two calls, an unscoped binding
    // yields two different repositories, while a singleton binding yields the same instance both
    // times. Position alone decides which value reaches which constructor parameter.
    return new CaptureViewModel(captureElementRepository.get(), captureModuleRepository.get(), factModuleReportRepository.get(), factElementReportRepository.get(), factElementReportDetailRepository.get(), placeRepository.get(), parameterRepository.get(), captureProductScopeRepository.get(), catalogRepository.get(), attachmentRepository.get(), focusTaskRepository.get(), fVisitRepository.get(), hubRepository.get(), userRepository.get(), visionRepository.get(), notificationRepository.get(), roleRepository.get(), networkInternPolicyRepository.get(), dProductRepository.get(), app.get(), customReportRepository.get(), moduleExhibitionScopeRepository.get(), moduleLocationScopeRepository.get(), modulePopMaterialScopeRepository.get(), modulePromotionScopeRepository.get(), captureRepository.get(), imageRecognitionRepository.get(), padlockCaptureRepository.get(), reportsRepository.get(), sectionRepository.get(), projectRepository.get(), localDataSource.get(), capturePlanRepository.get(), focusTaskCreatedRepository.get());
  }
}
