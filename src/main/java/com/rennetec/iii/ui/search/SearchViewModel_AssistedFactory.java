/*
 * Builds SearchViewModel instances on demand under the androidx Hilt ViewModelAssistedFactory
 * contract. The @Inject constructor receives twenty-two providers, mostly repositories plus the
 * FieldDatabase, and only stores them. Each create call then calls get on every provider and
 * passes the results, in a fixed order, to the SearchViewModel constructor. Dependencies are
 * therefore resolved for each view model rather than when this factory is built.
 */
package com.rennetec.iii.ui.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.repository.AttachmentRepository;
import com.rennetec.iii.repository.CaptureElementRepository;
import com.rennetec.iii.repository.CapturePlanRepository;
import com.rennetec.iii.repository.CaptureRepository;
import com.rennetec.iii.repository.CategoryRepository;
import com.rennetec.iii.repository.DBrandCategoryRepository;
import com.rennetec.iii.repository.DBrandRepository;
import com.rennetec.iii.repository.DBrandSegmentRepository;
import com.rennetec.iii.repository.DManufacturerCategoryRepository;
import com.rennetec.iii.repository.DManufacturerSegmentRepository;
import com.rennetec.iii.repository.DProductRepository;
import com.rennetec.iii.repository.DSegmentRepository;
import com.rennetec.iii.repository.DSubCategoryRepository;
import com.rennetec.iii.repository.FVisitRepository;
import com.rennetec.iii.repository.FactElementReportDetailRepository;
import com.rennetec.iii.repository.FactElementReportRepository;
import com.rennetec.iii.repository.FactModuleReportRepository;
import com.rennetec.iii.repository.ImageRecognitionFurnitureRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.SectionRepository;
import com.rennetec.iii.repository.VisionCategoryRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The ViewModelAssistedFactory interface from androidx.hilt declares create, which takes a
 * SavedStateHandle and returns a SearchViewModel.
 */
public final class SearchViewModel_AssistedFactory implements ViewModelAssistedFactory<SearchViewModel> {
  /**
   * The fields keep providers rather than resolved objects, so building this factory fetches
   * nothing. Resolution happens only in create.
   */
  private final Provider<CaptureElementRepository> captureElementRepository;

  private final Provider<DProductRepository> dProductRepository;

  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepository;

  /**
   * The database is the one dependency here that is not a repository, and it is resolved in create
   * together with the rest.
   */
  private final Provider<FieldDatabase> fieldDatabase;

  private final Provider<DBrandCategoryRepository> dBrandCategoryRepository;

  private final Provider<DManufacturerCategoryRepository> dManufacturerCategoryRepository;

  private final Provider<CategoryRepository> categoryRepository;

  private final Provider<DSubCategoryRepository> dSubCategoryRepository;

  private final Provider<DSegmentRepository> dSegmentRepository;

  private final Provider<DBrandSegmentRepository> dBrandSegmentRepository;

  private final Provider<DManufacturerSegmentRepository> dManufacturerSegmentRepository;

  private final Provider<DBrandRepository> dBrandRepository;

  /**
   * The field names dVisionCategoryRepository and furnitureRepository differ from their types,
   * VisionCategoryRepository and ImageRecognitionFurnitureRepository. When editing, go by the
   * type, because only the position in create's argument list decides what reaches
   * SearchViewModel.
   */
  private final Provider<VisionCategoryRepository> dVisionCategoryRepository;

  private final Provider<ImageRecognitionFurnitureRepository> furnitureRepository;

  private final Provider<FactElementReportRepository> factElementReportRepository;

  private final Provider<AttachmentRepository> attachmentRepository;

  private final Provider<CaptureRepository> captureRepository;

  private final Provider<FactModuleReportRepository> factModuleReportRepository;

  private final Provider<RoleRepository> roleRepository;

  private final Provider<SectionRepository> sectionRepository;

  private final Provider<CapturePlanRepository> capturePlanRepository;

  private final Provider<FVisitRepository> fVisitRepository;

  @Inject
  SearchViewModel_AssistedFactory(
      Provider<CaptureElementRepository> captureElementRepository,
      Provider<DProductRepository> dProductRepository,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepository,
      Provider<FieldDatabase> fieldDatabase,
      Provider<DBrandCategoryRepository> dBrandCategoryRepository,
      Provider<DManufacturerCategoryRepository> dManufacturerCategoryRepository,
      Provider<CategoryRepository> categoryRepository,
      Provider<DSubCategoryRepository> dSubCategoryRepository,
      Provider<DSegmentRepository> dSegmentRepository,
      Provider<DBrandSegmentRepository> dBrandSegmentRepository,
      Provider<DManufacturerSegmentRepository> dManufacturerSegmentRepository,
      Provider<DBrandRepository> dBrandRepository,
      Provider<VisionCategoryRepository> dVisionCategoryRepository,
      Provider<ImageRecognitionFurnitureRepository> furnitureRepository,
      Provider<FactElementReportRepository> factElementReportRepository,
      Provider<AttachmentRepository> attachmentRepository,
      Provider<CaptureRepository> captureRepository,
      Provider<FactModuleReportRepository> factModuleReportRepository,
      Provider<RoleRepository> roleRepository,
      Provider<SectionRepository> sectionRepository,
      Provider<CapturePlanRepository> capturePlanRepository,
      Provider<FVisitRepository> fVisitRepository) {
    // These are plain assignments of final fields. Their order carries no meaning, unlike the
    // argument order in create.
    this.captureElementRepository = captureElementRepository;
    this.dProductRepository = dProductRepository;
    this.factElementReportDetailRepository = factElementReportDetailRepository;
    this.fieldDatabase = fieldDatabase;
    this.dBrandCategoryRepository = dBrandCategoryRepository;
    this.dManufacturerCategoryRepository = dManufacturerCategoryRepository;
    this.categoryRepository = categoryRepository;
    this.dSubCategoryRepository = dSubCategoryRepository;
    this.dSegmentRepository = dSegmentRepository;
    this.dBrandSegmentRepository = dBrandSegmentRepository;
    this.dManufacturerSegmentRepository = dManufacturerSegmentRepository;
    this.dBrandRepository = dBrandRepository;
    this.dVisionCategoryRepository = dVisionCategoryRepository;
    this.furnitureRepository = furnitureRepository;
    this.factElementReportRepository = factElementReportRepository;
    this.attachmentRepository = attachmentRepository;
    this.captureRepository = captureRepository;
    this.factModuleReportRepository = factModuleReportRepository;
    this.roleRepository = roleRepository;
    this.sectionRepository = sectionRepository;
    this.capturePlanRepository = capturePlanRepository;
    this.fVisitRepository = fVisitRepository;
  }

  /**
   * Called once for each view model to be built, and each call produces a new SearchViewModel, so
   * nothing is cached between calls.
   */
  @Override
  public SearchViewModel create(SavedStateHandle handle) {
    // Calls get on all twenty-two providers in the order the fields are declared and hands the
    // results to SearchViewModel's constructor. Whether two view models receive the same
    // repository object depends on how each provider is bound, not on this code. Any exception
    // thrown by a provider's get propagates out of create, and no view model is returned.
    return new SearchViewModel(captureElementRepository.get(), dProductRepository.get(), factElementReportDetailRepository.get(), fieldDatabase.get(), dBrandCategoryRepository.get(), dManufacturerCategoryRepository.get(), categoryRepository.get(), dSubCategoryRepository.get(), dSegmentRepository.get(), dBrandSegmentRepository.get(), dManufacturerSegmentRepository.get(), dBrandRepository.get(), dVisionCategoryRepository.get(), furnitureRepository.get(), factElementReportRepository.get(), attachmentRepository.get(), captureRepository.get(), factModuleReportRepository.get(), roleRepository.get(), sectionRepository.get(), capturePlanRepository.get(), fVisitRepository.get());
  }
}
