/*
 * Makes VisitDetailViewModel instances from twenty-three providers, one for the Application and
 * one for each repository the view model's constructor takes. Building this factory resolves
 * nothing. On each create call it resolves every provider and passes the results in the
 * constructor's order, so two view models made from one factory cause two rounds of provider
 * calls. The SavedStateHandle argument is not passed on.
 */
package com.rennetec.iii.ui.visits;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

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

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a VisitDetailViewModel for the Hilt ViewModel factory; each create call asks the providers for its
 * dependencies, so the view model gets whatever scope those bindings have.
 */
@SuppressWarnings("deprecation")
public final class VisitDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<VisitDetailViewModel> {
  /**
   * The Application itself, not an activity context, goes first in the view model's constructor.
   */
  private final Provider<Application> app;

  private final Provider<RoleRepository> roleRepository;

  private final Provider<FVisitRepository> fVisitRepository;

  private final Provider<FVisitDetailRepository> fVisitDetailRepository;

  private final Provider<SectionRepository> sectionRepository;

  /**
   * AssistanceAdapterViewModel_AssistedFactory holds its own separate CatalogRepository provider;
   * whether the two resolve to one instance depends on the repository's binding, not on these
   * classes.
   */
  private final Provider<CatalogRepository> catalogRepository;

  private final Provider<ModuleSectionRepository> moduleSectionRepository;

  private final Provider<CaptureElementRepository> captureElementRepository;

  private final Provider<PendingRescheduleRepository> pendingRescheduleRepository;

  private final Provider<PlaceRepository> placeRepository;

  private final Provider<CaptureRepository> captureRepository;

  private final Provider<AttachmentRepository> attachmentRepository;

  private final Provider<WorkPlanDetailRepository> workPlanDetailRepository;

  /**
   * This repository is used directly by VisitDetailViewModelUpdateFinalValueClosure2x2, which
   * calls updateFinalValueByVisitUuids on the view model's factElementReportDetailRepository.
   */
  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepository;

  private final Provider<DProductRepository> dProductRepository;

  private final Provider<CaptureModuleRepository> captureModuleRepository;

  private final Provider<ParameterRepository> parameterRepository;

  private final Provider<DataStoreRepository> dataStoreRepository;

  private final Provider<FeatureRepository> featureRepository;

  private final Provider<FocusTaskRepository> focusTaskRepository;

  private final Provider<PaidExhibitionRepository> paidExhibitionRepository;

  private final Provider<SectionTriggerDetailRepository> sectionTriggerDetailRepository;

  /**
   * The only dependency imported from ui.trackingActionUser instead of the repository package.
   */
  private final Provider<TrackingActionUserRepository> trackingActionUserRepository;

  /**
   * Dagger passes in providers, not instances, so constructing this factory fetches no repository.
   */
  @Inject
  VisitDetailViewModel_AssistedFactory(Provider<Application> app,
      Provider<RoleRepository> roleRepository,
      Provider<FVisitRepository> fVisitRepository,
      Provider<FVisitDetailRepository> fVisitDetailRepository,
      Provider<SectionRepository> sectionRepository,
      Provider<CatalogRepository> catalogRepository,
      Provider<ModuleSectionRepository> moduleSectionRepository,
      Provider<CaptureElementRepository> captureElementRepository,
      Provider<PendingRescheduleRepository> pendingRescheduleRepository,
      Provider<PlaceRepository> placeRepository,
      Provider<CaptureRepository> captureRepository,
      Provider<AttachmentRepository> attachmentRepository,
      Provider<WorkPlanDetailRepository> workPlanDetailRepository,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepository,
      Provider<DProductRepository> dProductRepository,
      Provider<CaptureModuleRepository> captureModuleRepository,
      Provider<ParameterRepository> parameterRepository,
      Provider<DataStoreRepository> dataStoreRepository,
      Provider<FeatureRepository> featureRepository,
      Provider<FocusTaskRepository> focusTaskRepository,
      Provider<PaidExhibitionRepository> paidExhibitionRepository,
      Provider<SectionTriggerDetailRepository> sectionTriggerDetailRepository,
      Provider<TrackingActionUserRepository> trackingActionUserRepository) {
    // Only stores the providers; none is resolved here.
    this.app = app;
    this.roleRepository = roleRepository;
    this.fVisitRepository = fVisitRepository;
    this.fVisitDetailRepository = fVisitDetailRepository;
    this.sectionRepository = sectionRepository;
    this.catalogRepository = catalogRepository;
    this.moduleSectionRepository = moduleSectionRepository;
    this.captureElementRepository = captureElementRepository;
    this.pendingRescheduleRepository = pendingRescheduleRepository;
    this.placeRepository = placeRepository;
    this.captureRepository = captureRepository;
    this.attachmentRepository = attachmentRepository;
    this.workPlanDetailRepository = workPlanDetailRepository;
    this.factElementReportDetailRepository = factElementReportDetailRepository;
    this.dProductRepository = dProductRepository;
    this.captureModuleRepository = captureModuleRepository;
    this.parameterRepository = parameterRepository;
    this.dataStoreRepository = dataStoreRepository;
    this.featureRepository = featureRepository;
    this.focusTaskRepository = focusTaskRepository;
    this.paidExhibitionRepository = paidExhibitionRepository;
    this.sectionTriggerDetailRepository = sectionTriggerDetailRepository;
    this.trackingActionUserRepository = trackingActionUserRepository;
  }

  /**
   * The handle is ignored because the VisitDetailViewModel constructor takes no SavedStateHandle.
   */
  @Override
  public VisitDetailViewModel create(SavedStateHandle handle) {
    // Arguments follow the view model constructor's parameter order. Adding, removing or
    // reordering a constructor parameter needs the same change in the fields, the constructor
    // above and this call. All the get calls run here, so a provider that throws makes view model
    // creation fail, not factory creation.
    return new VisitDetailViewModel(app.get(), roleRepository.get(), fVisitRepository.get(), fVisitDetailRepository.get(), sectionRepository.get(), catalogRepository.get(), moduleSectionRepository.get(), captureElementRepository.get(), pendingRescheduleRepository.get(), placeRepository.get(), captureRepository.get(), attachmentRepository.get(), workPlanDetailRepository.get(), factElementReportDetailRepository.get(), dProductRepository.get(), captureModuleRepository.get(), parameterRepository.get(), dataStoreRepository.get(), featureRepository.get(), focusTaskRepository.get(), paidExhibitionRepository.get(), sectionTriggerDetailRepository.get(), trackingActionUserRepository.get());
  }
}
