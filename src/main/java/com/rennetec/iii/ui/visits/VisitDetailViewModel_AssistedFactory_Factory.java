/*
 * Hands Dagger a VisitDetailViewModel_AssistedFactory built from twenty-three providers, one for
 * each VisitDetailViewModel dependency. It keeps those providers and passes them on unresolved, so
 * making the assisted factory creates no repository; repositories are fetched only when the
 * assisted factory's create builds a view model. Whether Dagger uses an instance through get, or
 * the static create and newInstance methods, every path ends in the same assisted factory
 * constructor with the same argument order.
 */
package com.rennetec.iii.ui.visits;

import android.app.Application;
import com.rennetec.iii.repository.AttachmentRepository;
import com.rennetec.iii.repository.CaptureElementRepository;
import com.rennetec.iii.repository.CaptureModuleRepository;
import com.rennetec.iii.repository.CaptureRepository;
import com.rennetec.iii.repository.CatalogRepository;
import com.rennetec.iii.repository.DProductRepository;
import com.rennetec.iii.repository.DataStoreRepository;
import com.rennetec.iii.repository.FVisitDetailRepository;
import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.FactElementReportDetailRepository;
import com.rennetec.iii.repository.FeatureRepository;
import com.rennetec.iii.repository.FocusTaskRepository;
import com.rennetec.iii.repository.ModuleSectionRepository;
import com.rennetec.iii.repository.PaidExhibitionRepository;
import com.rennetec.iii.repository.ParameterRepository;
import com.rennetec.iii.repository.PendingRescheduleRepository;
import com.rennetec.iii.repository.PlaceRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.SectionRepository;
import com.rennetec.iii.repository.SectionTriggerDetailRepository;
import com.rennetec.iii.repository.WorkPlanDetailRepository;
import com.rennetec.iii.ui.trackingActionUser.TrackingActionUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that produces the assisted factory for VisitDetailViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VisitDetailViewModel_AssistedFactory_Factory implements Factory<VisitDetailViewModel_AssistedFactory> {
  // Each field lines up with the parameter in the same position of
  // VisitDetailViewModel_AssistedFactory's constructor, starting with the Application.
  private final Provider<Application> appProvider;

  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<FVisitRepository> fVisitRepositoryProvider;

  private final Provider<FVisitDetailRepository> fVisitDetailRepositoryProvider;

  private final Provider<SectionRepository> sectionRepositoryProvider;

  // AssistanceAdapterViewModel_AssistedFactory_Factory keeps a second CatalogRepository provider.
  // Whether both yield one repository depends on the repository's binding, not on these factories.
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<ModuleSectionRepository> moduleSectionRepositoryProvider;

  private final Provider<CaptureElementRepository> captureElementRepositoryProvider;

  private final Provider<PendingRescheduleRepository> pendingRescheduleRepositoryProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<CaptureRepository> captureRepositoryProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<WorkPlanDetailRepository> workPlanDetailRepositoryProvider;

  // This provider eventually supplies the repository that
  // VisitDetailViewModelUpdateFinalValueClosure2x2 uses to update final values by visit UUIDs;
  // here it is carried along unresolved like the rest.
  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider;

  private final Provider<DProductRepository> dProductRepositoryProvider;

  private final Provider<CaptureModuleRepository> captureModuleRepositoryProvider;

  private final Provider<ParameterRepository> parameterRepositoryProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  private final Provider<FeatureRepository> featureRepositoryProvider;

  private final Provider<FocusTaskRepository> focusTaskRepositoryProvider;

  private final Provider<PaidExhibitionRepository> paidExhibitionRepositoryProvider;

  private final Provider<SectionTriggerDetailRepository> sectionTriggerDetailRepositoryProvider;

  // The only provider whose type comes from ui.trackingActionUser rather than the repository
  // package.
  private final Provider<TrackingActionUserRepository> trackingActionUserRepositoryProvider;

  // Reached through create or directly; it only stores the providers and resolves none of them.
  public VisitDetailViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<FVisitDetailRepository> fVisitDetailRepositoryProvider,
      Provider<SectionRepository> sectionRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<ModuleSectionRepository> moduleSectionRepositoryProvider,
      Provider<CaptureElementRepository> captureElementRepositoryProvider,
      Provider<PendingRescheduleRepository> pendingRescheduleRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<CaptureRepository> captureRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<WorkPlanDetailRepository> workPlanDetailRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<DProductRepository> dProductRepositoryProvider,
      Provider<CaptureModuleRepository> captureModuleRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<FeatureRepository> featureRepositoryProvider,
      Provider<FocusTaskRepository> focusTaskRepositoryProvider,
      Provider<PaidExhibitionRepository> paidExhibitionRepositoryProvider,
      Provider<SectionTriggerDetailRepository> sectionTriggerDetailRepositoryProvider,
      Provider<TrackingActionUserRepository> trackingActionUserRepositoryProvider) {
    // Nothing is checked for null here. A null provider is carried into the assisted factory and
    // only fails when its create calls get on it.
    this.appProvider = appProvider;
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.fVisitRepositoryProvider = fVisitRepositoryProvider;
    this.fVisitDetailRepositoryProvider = fVisitDetailRepositoryProvider;
    this.sectionRepositoryProvider = sectionRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.moduleSectionRepositoryProvider = moduleSectionRepositoryProvider;
    this.captureElementRepositoryProvider = captureElementRepositoryProvider;
    this.pendingRescheduleRepositoryProvider = pendingRescheduleRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.captureRepositoryProvider = captureRepositoryProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.workPlanDetailRepositoryProvider = workPlanDetailRepositoryProvider;
    this.factElementReportDetailRepositoryProvider = factElementReportDetailRepositoryProvider;
    this.dProductRepositoryProvider = dProductRepositoryProvider;
    this.captureModuleRepositoryProvider = captureModuleRepositoryProvider;
    this.parameterRepositoryProvider = parameterRepositoryProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
    this.focusTaskRepositoryProvider = focusTaskRepositoryProvider;
    this.paidExhibitionRepositoryProvider = paidExhibitionRepositoryProvider;
    this.sectionTriggerDetailRepositoryProvider = sectionTriggerDetailRepositoryProvider;
    this.trackingActionUserRepositoryProvider = trackingActionUserRepositoryProvider;
  }

  // Every get returns a new assisted factory, not a cached one, and passes all twenty-three
  // providers in the order newInstance declares them.
  @Override
  public VisitDetailViewModel_AssistedFactory get() {
    return newInstance(appProvider, roleRepositoryProvider, fVisitRepositoryProvider, fVisitDetailRepositoryProvider, sectionRepositoryProvider, catalogRepositoryProvider, moduleSectionRepositoryProvider, captureElementRepositoryProvider, pendingRescheduleRepositoryProvider, placeRepositoryProvider, captureRepositoryProvider, attachmentRepositoryProvider, workPlanDetailRepositoryProvider, factElementReportDetailRepositoryProvider, dProductRepositoryProvider, captureModuleRepositoryProvider, parameterRepositoryProvider, dataStoreRepositoryProvider, featureRepositoryProvider, focusTaskRepositoryProvider, paidExhibitionRepositoryProvider, sectionTriggerDetailRepositoryProvider, trackingActionUserRepositoryProvider);
  }

  // Static equivalent of the public constructor; it builds this factory from the providers and
  // resolves none of them.
  public static VisitDetailViewModel_AssistedFactory_Factory create(Provider<Application> appProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<FVisitDetailRepository> fVisitDetailRepositoryProvider,
      Provider<SectionRepository> sectionRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<ModuleSectionRepository> moduleSectionRepositoryProvider,
      Provider<CaptureElementRepository> captureElementRepositoryProvider,
      Provider<PendingRescheduleRepository> pendingRescheduleRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<CaptureRepository> captureRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<WorkPlanDetailRepository> workPlanDetailRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<DProductRepository> dProductRepositoryProvider,
      Provider<CaptureModuleRepository> captureModuleRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<FeatureRepository> featureRepositoryProvider,
      Provider<FocusTaskRepository> focusTaskRepositoryProvider,
      Provider<PaidExhibitionRepository> paidExhibitionRepositoryProvider,
      Provider<SectionTriggerDetailRepository> sectionTriggerDetailRepositoryProvider,
      Provider<TrackingActionUserRepository> trackingActionUserRepositoryProvider) {
    // Every parameter is a Provider of a different type, so putting two of them in the wrong order
    // fails to compile instead of wiring the wrong repository.
    return new VisitDetailViewModel_AssistedFactory_Factory(appProvider, roleRepositoryProvider, fVisitRepositoryProvider, fVisitDetailRepositoryProvider, sectionRepositoryProvider, catalogRepositoryProvider, moduleSectionRepositoryProvider, captureElementRepositoryProvider, pendingRescheduleRepositoryProvider, placeRepositoryProvider, captureRepositoryProvider, attachmentRepositoryProvider, workPlanDetailRepositoryProvider, factElementReportDetailRepositoryProvider, dProductRepositoryProvider, captureModuleRepositoryProvider, parameterRepositoryProvider, dataStoreRepositoryProvider, featureRepositoryProvider, focusTaskRepositoryProvider, paidExhibitionRepositoryProvider, sectionTriggerDetailRepositoryProvider, trackingActionUserRepositoryProvider);
  }

  // Builds the assisted factory straight from the providers. get delegates here, so an instance of
  // this class and any static caller make the assisted factory the same way.
  public static VisitDetailViewModel_AssistedFactory newInstance(Provider<Application> appProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<FVisitDetailRepository> fVisitDetailRepositoryProvider,
      Provider<SectionRepository> sectionRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<ModuleSectionRepository> moduleSectionRepositoryProvider,
      Provider<CaptureElementRepository> captureElementRepositoryProvider,
      Provider<PendingRescheduleRepository> pendingRescheduleRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<CaptureRepository> captureRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<WorkPlanDetailRepository> workPlanDetailRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<DProductRepository> dProductRepositoryProvider,
      Provider<CaptureModuleRepository> captureModuleRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider,
      Provider<FeatureRepository> featureRepositoryProvider,
      Provider<FocusTaskRepository> focusTaskRepositoryProvider,
      Provider<PaidExhibitionRepository> paidExhibitionRepositoryProvider,
      Provider<SectionTriggerDetailRepository> sectionTriggerDetailRepositoryProvider,
      Provider<TrackingActionUserRepository> trackingActionUserRepositoryProvider) {
    // The providers pass through untouched. The assisted factory calls get on each one inside its
    // own create, so making three view models from one assisted factory calls each provider three
    // times.
    return new VisitDetailViewModel_AssistedFactory(appProvider, roleRepositoryProvider, fVisitRepositoryProvider, fVisitDetailRepositoryProvider, sectionRepositoryProvider, catalogRepositoryProvider, moduleSectionRepositoryProvider, captureElementRepositoryProvider, pendingRescheduleRepositoryProvider, placeRepositoryProvider, captureRepositoryProvider, attachmentRepositoryProvider, workPlanDetailRepositoryProvider, factElementReportDetailRepositoryProvider, dProductRepositoryProvider, captureModuleRepositoryProvider, parameterRepositoryProvider, dataStoreRepositoryProvider, featureRepositoryProvider, focusTaskRepositoryProvider, paidExhibitionRepositoryProvider, sectionTriggerDetailRepositoryProvider, trackingActionUserRepositoryProvider);
  }
}
