/*
 * Builds CaptureViewModel_AssistedFactory objects for Dagger. It implements
 * dagger.internal.Factory and keeps thirty-four Provider handles, supplied once through the
 * constructor or the static create method. On each get() it hands all of them, unchanged, to
 * newInstance, which calls the assisted factory's constructor. No provider is resolved here, so no
 * repository, DAO or Application is obtained while this factory is built or asked for a factory.
 * The argument order is the same in the constructor, create, newInstance and both forwarding
 * calls, and it must stay identical across all of them.
 */
package com.rennetec.iii.ui.visits.capture;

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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * All state lives in the thirty-four final fields set by the constructor, so an instance never
 * changes after construction. get() only reads those fields and writes nothing, so repeated calls
 * see the same handles.
 */
public final class CaptureViewModel_AssistedFactory_Factory implements Factory<CaptureViewModel_AssistedFactory> {
  /**
   * Each field below holds a Provider rather than the object itself, so keeping this factory costs
   * no repository construction. The binding behind each provider, not this class, decides whether
   * a later lookup yields one shared object or a new one.
   */
  private final Provider<CaptureElementRepository> captureElementRepoProvider;

  private final Provider<CaptureModuleRepository> captureModuleRepositoryProvider;

  private final Provider<FactModuleReportRepository> factModuleReportRepositoryProvider;

  private final Provider<FactElementReportRepository> factElementReportRepositoryProvider;

  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<ParameterRepository> parameterRepositoryProvider;

  /**
   * Shortened names such as captureElementRepoProvider, captureProductScopeRepoProvider and
   * dProductRepoProvider appear under the same name in the field, both parameter lists and all
   * three forwarding calls. Renaming one means changing every occurrence.
   */
  private final Provider<CaptureProductScopeRepository> captureProductScopeRepoProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<FocusTaskRepository> focusTaskRepositoryProvider;

  private final Provider<FVisitRepository> fVisitRepositoryProvider;

  private final Provider<HubRepository> hubRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VisionRepository> visionRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<NetworkInternPolicyRepository> internPolicyRepositoryProvider;

  private final Provider<DProductRepository> dProductRepoProvider;

  /**
   * The Application is wrapped in a Provider like the repositories, so it too is passed on
   * unresolved. It is twentieth in every list, between dProductRepoProvider and
   * customReportRepositoryProvider.
   */
  private final Provider<Application> appProvider;

  private final Provider<CustomReportRepository> customReportRepositoryProvider;

  private final Provider<ModuleExhibitionScopeRepository> moduleExhibitionScopeRepositoryProvider;

  private final Provider<ModuleLocationScopeRepository> moduleLocationScopeRepositoryProvider;

  private final Provider<ModulePopMaterialScopeRepository> modulePopMaterialScopeRepositoryProvider;

  private final Provider<ModulePromotionScopeRepository> modulePromotionScopeRepositoryProvider;

  private final Provider<CaptureRepository> captureRepositoryProvider;

  private final Provider<ImageRecognitionRepository> imageRecognitionRepositoryProvider;

  private final Provider<PadlockCaptureRepository> padlockCaptureRepositoryProvider;

  private final Provider<ReportsRepository> reportsRepositoryProvider;

  private final Provider<SectionRepository> sectionRepositoryProvider;

  private final Provider<ProjectRepository> projectRepositoryProvider;

  /**
   * Unlike its neighbours, this handle is typed to CaptureModuleDAO rather than a repository
   * class. It is thirty-second in every argument list and, like the rest, is only stored and
   * forwarded.
   */
  private final Provider<CaptureModuleDAO> localDataSourceProvider;

  private final Provider<CapturePlanRepository> capturePlanRepositoryProvider;

  private final Provider<FocusTaskCreatedRepository> focusTaskCreatedRepositoryProvider;

  /**
   * Stores the providers without any null check, so a null argument is kept and forwarded as it
   * is. Adding a dependency means adding a field, a parameter and an assignment here, plus the
   * matching argument in get, create and newInstance, in the same slot each time. Every Provider
   * here has a distinct type argument, so swapping two arguments between the lists in this class
   * fails to compile instead of misrouting a dependency.
   */
  public CaptureViewModel_AssistedFactory_Factory(
      Provider<CaptureElementRepository> captureElementRepoProvider,
      Provider<CaptureModuleRepository> captureModuleRepositoryProvider,
      Provider<FactModuleReportRepository> factModuleReportRepositoryProvider,
      Provider<FactElementReportRepository> factElementReportRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<CaptureProductScopeRepository> captureProductScopeRepoProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<FocusTaskRepository> focusTaskRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<HubRepository> hubRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VisionRepository> visionRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<NetworkInternPolicyRepository> internPolicyRepositoryProvider,
      Provider<DProductRepository> dProductRepoProvider, Provider<Application> appProvider,
      Provider<CustomReportRepository> customReportRepositoryProvider,
      Provider<ModuleExhibitionScopeRepository> moduleExhibitionScopeRepositoryProvider,
      Provider<ModuleLocationScopeRepository> moduleLocationScopeRepositoryProvider,
      Provider<ModulePopMaterialScopeRepository> modulePopMaterialScopeRepositoryProvider,
      Provider<ModulePromotionScopeRepository> modulePromotionScopeRepositoryProvider,
      Provider<CaptureRepository> captureRepositoryProvider,
      Provider<ImageRecognitionRepository> imageRecognitionRepositoryProvider,
      Provider<PadlockCaptureRepository> padlockCaptureRepositoryProvider,
      Provider<ReportsRepository> reportsRepositoryProvider,
      Provider<SectionRepository> sectionRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<CaptureModuleDAO> localDataSourceProvider,
      Provider<CapturePlanRepository> capturePlanRepositoryProvider,
      Provider<FocusTaskCreatedRepository> focusTaskCreatedRepositoryProvider) {
    // Each final field must be assigned exactly once in this constructor or the class does not
    // compile. That catches a forgotten assignment when a dependency is added.
    this.captureElementRepoProvider = captureElementRepoProvider;
    this.captureModuleRepositoryProvider = captureModuleRepositoryProvider;
    this.factModuleReportRepositoryProvider = factModuleReportRepositoryProvider;
    this.factElementReportRepositoryProvider = factElementReportRepositoryProvider;
    this.factElementReportDetailRepositoryProvider = factElementReportDetailRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.parameterRepositoryProvider = parameterRepositoryProvider;
    this.captureProductScopeRepoProvider = captureProductScopeRepoProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.focusTaskRepositoryProvider = focusTaskRepositoryProvider;
    this.fVisitRepositoryProvider = fVisitRepositoryProvider;
    this.hubRepositoryProvider = hubRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.visionRepositoryProvider = visionRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.internPolicyRepositoryProvider = internPolicyRepositoryProvider;
    this.dProductRepoProvider = dProductRepoProvider;
    this.appProvider = appProvider;
    this.customReportRepositoryProvider = customReportRepositoryProvider;
    this.moduleExhibitionScopeRepositoryProvider = moduleExhibitionScopeRepositoryProvider;
    this.moduleLocationScopeRepositoryProvider = moduleLocationScopeRepositoryProvider;
    this.modulePopMaterialScopeRepositoryProvider = modulePopMaterialScopeRepositoryProvider;
    this.modulePromotionScopeRepositoryProvider = modulePromotionScopeRepositoryProvider;
    this.captureRepositoryProvider = captureRepositoryProvider;
    this.imageRecognitionRepositoryProvider = imageRecognitionRepositoryProvider;
    this.padlockCaptureRepositoryProvider = padlockCaptureRepositoryProvider;
    this.reportsRepositoryProvider = reportsRepositoryProvider;
    this.sectionRepositoryProvider = sectionRepositoryProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.capturePlanRepositoryProvider = capturePlanRepositoryProvider;
    // focusTaskCreatedRepositoryProvider occupies the last slot in every list. A dependency
    // appended after it must also be appended last in get, create and newInstance.
    this.focusTaskCreatedRepositoryProvider = focusTaskCreatedRepositoryProvider;
  }

  /**
   * Satisfies Factory.get without resolving anything itself. It passes the stored providers to
   * newInstance, so each call yields a distinct assisted-factory object built from the same
   * handles.
   */
  @Override
  public CaptureViewModel_AssistedFactory get() {
    // For example, two calls return two different CaptureViewModel_AssistedFactory objects, yet
    // both hold the very same thirty-four Provider references stored in this instance.
    return newInstance(captureElementRepoProvider, captureModuleRepositoryProvider, factModuleReportRepositoryProvider, factElementReportRepositoryProvider, factElementReportDetailRepositoryProvider, placeRepositoryProvider, parameterRepositoryProvider, captureProductScopeRepoProvider, catalogRepositoryProvider, attachmentRepositoryProvider, focusTaskRepositoryProvider, fVisitRepositoryProvider, hubRepositoryProvider, userRepositoryProvider, visionRepositoryProvider, notificationRepositoryProvider, roleRepositoryProvider, internPolicyRepositoryProvider, dProductRepoProvider, appProvider, customReportRepositoryProvider, moduleExhibitionScopeRepositoryProvider, moduleLocationScopeRepositoryProvider, modulePopMaterialScopeRepositoryProvider, modulePromotionScopeRepositoryProvider, captureRepositoryProvider, imageRecognitionRepositoryProvider, padlockCaptureRepositoryProvider, reportsRepositoryProvider, sectionRepositoryProvider, projectRepositoryProvider, localDataSourceProvider, capturePlanRepositoryProvider, focusTaskCreatedRepositoryProvider);
  }

  /**
   * A static entry point that only calls the constructor, with no caching or validation. Calling
   * it twice with the same providers gives two independent factories that share those providers.
   */
  public static CaptureViewModel_AssistedFactory_Factory create(
      Provider<CaptureElementRepository> captureElementRepoProvider,
      Provider<CaptureModuleRepository> captureModuleRepositoryProvider,
      Provider<FactModuleReportRepository> factModuleReportRepositoryProvider,
      Provider<FactElementReportRepository> factElementReportRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<CaptureProductScopeRepository> captureProductScopeRepoProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<FocusTaskRepository> focusTaskRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<HubRepository> hubRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VisionRepository> visionRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<NetworkInternPolicyRepository> internPolicyRepositoryProvider,
      Provider<DProductRepository> dProductRepoProvider, Provider<Application> appProvider,
      Provider<CustomReportRepository> customReportRepositoryProvider,
      Provider<ModuleExhibitionScopeRepository> moduleExhibitionScopeRepositoryProvider,
      Provider<ModuleLocationScopeRepository> moduleLocationScopeRepositoryProvider,
      Provider<ModulePopMaterialScopeRepository> modulePopMaterialScopeRepositoryProvider,
      Provider<ModulePromotionScopeRepository> modulePromotionScopeRepositoryProvider,
      Provider<CaptureRepository> captureRepositoryProvider,
      Provider<ImageRecognitionRepository> imageRecognitionRepositoryProvider,
      Provider<PadlockCaptureRepository> padlockCaptureRepositoryProvider,
      Provider<ReportsRepository> reportsRepositoryProvider,
      Provider<SectionRepository> sectionRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<CaptureModuleDAO> localDataSourceProvider,
      Provider<CapturePlanRepository> capturePlanRepositoryProvider,
      Provider<FocusTaskCreatedRepository> focusTaskCreatedRepositoryProvider) {
    return new CaptureViewModel_AssistedFactory_Factory(captureElementRepoProvider, captureModuleRepositoryProvider, factModuleReportRepositoryProvider, factElementReportRepositoryProvider, factElementReportDetailRepositoryProvider, placeRepositoryProvider, parameterRepositoryProvider, captureProductScopeRepoProvider, catalogRepositoryProvider, attachmentRepositoryProvider, focusTaskRepositoryProvider, fVisitRepositoryProvider, hubRepositoryProvider, userRepositoryProvider, visionRepositoryProvider, notificationRepositoryProvider, roleRepositoryProvider, internPolicyRepositoryProvider, dProductRepoProvider, appProvider, customReportRepositoryProvider, moduleExhibitionScopeRepositoryProvider, moduleLocationScopeRepositoryProvider, modulePopMaterialScopeRepositoryProvider, modulePromotionScopeRepositoryProvider, captureRepositoryProvider, imageRecognitionRepositoryProvider, padlockCaptureRepositoryProvider, reportsRepositoryProvider, sectionRepositoryProvider, projectRepositoryProvider, localDataSourceProvider, capturePlanRepositoryProvider, focusTaskCreatedRepositoryProvider);
  }

  /**
   * Builds the assisted factory straight from providers without an instance of this class.
   * Arguments pass through untouched and in the same order as in get.
   */
  public static CaptureViewModel_AssistedFactory newInstance(
      Provider<CaptureElementRepository> captureElementRepoProvider,
      Provider<CaptureModuleRepository> captureModuleRepositoryProvider,
      Provider<FactModuleReportRepository> factModuleReportRepositoryProvider,
      Provider<FactElementReportRepository> factElementReportRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<CaptureProductScopeRepository> captureProductScopeRepoProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<FocusTaskRepository> focusTaskRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<HubRepository> hubRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VisionRepository> visionRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<NetworkInternPolicyRepository> internPolicyRepositoryProvider,
      Provider<DProductRepository> dProductRepoProvider, Provider<Application> appProvider,
      Provider<CustomReportRepository> customReportRepositoryProvider,
      Provider<ModuleExhibitionScopeRepository> moduleExhibitionScopeRepositoryProvider,
      Provider<ModuleLocationScopeRepository> moduleLocationScopeRepositoryProvider,
      Provider<ModulePopMaterialScopeRepository> modulePopMaterialScopeRepositoryProvider,
      Provider<ModulePromotionScopeRepository> modulePromotionScopeRepositoryProvider,
      Provider<CaptureRepository> captureRepositoryProvider,
      Provider<ImageRecognitionRepository> imageRecognitionRepositoryProvider,
      Provider<PadlockCaptureRepository> padlockCaptureRepositoryProvider,
      Provider<ReportsRepository> reportsRepositoryProvider,
      Provider<SectionRepository> sectionRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<CaptureModuleDAO> localDataSourceProvider,
      Provider<CapturePlanRepository> capturePlanRepositoryProvider,
      Provider<FocusTaskCreatedRepository> focusTaskCreatedRepositoryProvider) {
    // Returns a fresh object on every call. Nothing here inspects the providers or calls their
    // get(), so a failing or null provider goes unnoticed at this point.
    return new CaptureViewModel_AssistedFactory(captureElementRepoProvider, captureModuleRepositoryProvider, factModuleReportRepositoryProvider, factElementReportRepositoryProvider, factElementReportDetailRepositoryProvider, placeRepositoryProvider, parameterRepositoryProvider, captureProductScopeRepoProvider, catalogRepositoryProvider, attachmentRepositoryProvider, focusTaskRepositoryProvider, fVisitRepositoryProvider, hubRepositoryProvider, userRepositoryProvider, visionRepositoryProvider, notificationRepositoryProvider, roleRepositoryProvider, internPolicyRepositoryProvider, dProductRepoProvider, appProvider, customReportRepositoryProvider, moduleExhibitionScopeRepositoryProvider, moduleLocationScopeRepositoryProvider, modulePopMaterialScopeRepositoryProvider, modulePromotionScopeRepositoryProvider, captureRepositoryProvider, imageRecognitionRepositoryProvider, padlockCaptureRepositoryProvider, reportsRepositoryProvider, sectionRepositoryProvider, projectRepositoryProvider, localDataSourceProvider, capturePlanRepositoryProvider, focusTaskCreatedRepositoryProvider);
  }
}
