/*
 * Gives Dagger a way to build SearchViewModel_AssistedFactory objects from twenty-two providers:
 * repositories plus one FieldDatabase. The constructor or create captures the providers once.
 * Every call to get hands those same provider objects, unresolved, to newInstance, which
 * constructs a fresh assisted factory. No provider's get is called in this class, so nothing is
 * built from them here. The constructor, create, newInstance and the assisted factory's
 * constructor all take the same parameter order, and the distinct type argument on each Provider
 * makes a misordered argument fail to compile.
 */
package com.rennetec.iii.ui.search;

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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_AssistedFactory_Factory implements Factory<SearchViewModel_AssistedFactory> {
  /**
   * Each field below is set once in the constructor and never reassigned; what is kept and later
   * forwarded is the provider itself, not a repository.
   */
  private final Provider<CaptureElementRepository> captureElementRepositoryProvider;

  private final Provider<DProductRepository> dProductRepositoryProvider;

  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider;

  /**
   * The one dependency typed as FieldDatabase rather than a repository; it is forwarded in fourth
   * position like the others.
   */
  private final Provider<FieldDatabase> fieldDatabaseProvider;

  private final Provider<DBrandCategoryRepository> dBrandCategoryRepositoryProvider;

  private final Provider<DManufacturerCategoryRepository> dManufacturerCategoryRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<DSubCategoryRepository> dSubCategoryRepositoryProvider;

  private final Provider<DSegmentRepository> dSegmentRepositoryProvider;

  private final Provider<DBrandSegmentRepository> dBrandSegmentRepositoryProvider;

  private final Provider<DManufacturerSegmentRepository> dManufacturerSegmentRepositoryProvider;

  private final Provider<DBrandRepository> dBrandRepositoryProvider;

  /**
   * Holds a VisionCategoryRepository provider and is the thirteenth argument in every forwarding
   * call below.
   */
  private final Provider<VisionCategoryRepository> dVisionCategoryRepositoryProvider;

  /**
   * Holds an ImageRecognitionFurnitureRepository provider, forwarded fourteenth.
   */
  private final Provider<ImageRecognitionFurnitureRepository> furnitureRepositoryProvider;

  private final Provider<FactElementReportRepository> factElementReportRepositoryProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<CaptureRepository> captureRepositoryProvider;

  private final Provider<FactModuleReportRepository> factModuleReportRepositoryProvider;

  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<SectionRepository> sectionRepositoryProvider;

  private final Provider<CapturePlanRepository> capturePlanRepositoryProvider;

  /**
   * Last of the twenty-two providers; it closes every argument list in this class.
   */
  private final Provider<FVisitRepository> fVisitRepositoryProvider;

  /**
   * Public so that create and Dagger's component code can build it. It stores each argument
   * without a null check, so a null provider is kept here and passed on by get unchanged rather
   * than failing at construction.
   */
  public SearchViewModel_AssistedFactory_Factory(
      Provider<CaptureElementRepository> captureElementRepositoryProvider,
      Provider<DProductRepository> dProductRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<FieldDatabase> fieldDatabaseProvider,
      Provider<DBrandCategoryRepository> dBrandCategoryRepositoryProvider,
      Provider<DManufacturerCategoryRepository> dManufacturerCategoryRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<DSubCategoryRepository> dSubCategoryRepositoryProvider,
      Provider<DSegmentRepository> dSegmentRepositoryProvider,
      Provider<DBrandSegmentRepository> dBrandSegmentRepositoryProvider,
      Provider<DManufacturerSegmentRepository> dManufacturerSegmentRepositoryProvider,
      Provider<DBrandRepository> dBrandRepositoryProvider,
      Provider<VisionCategoryRepository> dVisionCategoryRepositoryProvider,
      Provider<ImageRecognitionFurnitureRepository> furnitureRepositoryProvider,
      Provider<FactElementReportRepository> factElementReportRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<CaptureRepository> captureRepositoryProvider,
      Provider<FactModuleReportRepository> factModuleReportRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<SectionRepository> sectionRepositoryProvider,
      Provider<CapturePlanRepository> capturePlanRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider) {
    // Assignments follow the parameter order; because every field is final, each must be assigned
    // exactly once here or the class does not compile.
    this.captureElementRepositoryProvider = captureElementRepositoryProvider;
    this.dProductRepositoryProvider = dProductRepositoryProvider;
    this.factElementReportDetailRepositoryProvider = factElementReportDetailRepositoryProvider;
    this.fieldDatabaseProvider = fieldDatabaseProvider;
    this.dBrandCategoryRepositoryProvider = dBrandCategoryRepositoryProvider;
    this.dManufacturerCategoryRepositoryProvider = dManufacturerCategoryRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.dSubCategoryRepositoryProvider = dSubCategoryRepositoryProvider;
    this.dSegmentRepositoryProvider = dSegmentRepositoryProvider;
    this.dBrandSegmentRepositoryProvider = dBrandSegmentRepositoryProvider;
    this.dManufacturerSegmentRepositoryProvider = dManufacturerSegmentRepositoryProvider;
    this.dBrandRepositoryProvider = dBrandRepositoryProvider;
    this.dVisionCategoryRepositoryProvider = dVisionCategoryRepositoryProvider;
    this.furnitureRepositoryProvider = furnitureRepositoryProvider;
    this.factElementReportRepositoryProvider = factElementReportRepositoryProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.captureRepositoryProvider = captureRepositoryProvider;
    this.factModuleReportRepositoryProvider = factModuleReportRepositoryProvider;
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.sectionRepositoryProvider = sectionRepositoryProvider;
    this.capturePlanRepositoryProvider = capturePlanRepositoryProvider;
    this.fVisitRepositoryProvider = fVisitRepositoryProvider;
  }

  /**
   * Returns a new SearchViewModel_AssistedFactory on every call, because newInstance uses new. Two
   * calls give two distinct factories that hold the same twenty-two provider objects, and this
   * method keeps no cached instance between calls.
   */
  @Override
  public SearchViewModel_AssistedFactory get() {
    // Passing the fields rather than provider results keeps get cheap: none of the repositories or
    // the database is requested at this point.
    return newInstance(captureElementRepositoryProvider, dProductRepositoryProvider, factElementReportDetailRepositoryProvider, fieldDatabaseProvider, dBrandCategoryRepositoryProvider, dManufacturerCategoryRepositoryProvider, categoryRepositoryProvider, dSubCategoryRepositoryProvider, dSegmentRepositoryProvider, dBrandSegmentRepositoryProvider, dManufacturerSegmentRepositoryProvider, dBrandRepositoryProvider, dVisionCategoryRepositoryProvider, furnitureRepositoryProvider, factElementReportRepositoryProvider, attachmentRepositoryProvider, captureRepositoryProvider, factModuleReportRepositoryProvider, roleRepositoryProvider, sectionRepositoryProvider, capturePlanRepositoryProvider, fVisitRepositoryProvider);
  }

  /**
   * Static equivalent of the constructor; it only allocates this Factory and builds no assisted
   * factory until get is invoked.
   */
  public static SearchViewModel_AssistedFactory_Factory create(
      Provider<CaptureElementRepository> captureElementRepositoryProvider,
      Provider<DProductRepository> dProductRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<FieldDatabase> fieldDatabaseProvider,
      Provider<DBrandCategoryRepository> dBrandCategoryRepositoryProvider,
      Provider<DManufacturerCategoryRepository> dManufacturerCategoryRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<DSubCategoryRepository> dSubCategoryRepositoryProvider,
      Provider<DSegmentRepository> dSegmentRepositoryProvider,
      Provider<DBrandSegmentRepository> dBrandSegmentRepositoryProvider,
      Provider<DManufacturerSegmentRepository> dManufacturerSegmentRepositoryProvider,
      Provider<DBrandRepository> dBrandRepositoryProvider,
      Provider<VisionCategoryRepository> dVisionCategoryRepositoryProvider,
      Provider<ImageRecognitionFurnitureRepository> furnitureRepositoryProvider,
      Provider<FactElementReportRepository> factElementReportRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<CaptureRepository> captureRepositoryProvider,
      Provider<FactModuleReportRepository> factModuleReportRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<SectionRepository> sectionRepositoryProvider,
      Provider<CapturePlanRepository> capturePlanRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider) {
    // Argument order mirrors the constructor exactly, and the returned Factory holds references to
    // these same provider objects.
    return new SearchViewModel_AssistedFactory_Factory(captureElementRepositoryProvider, dProductRepositoryProvider, factElementReportDetailRepositoryProvider, fieldDatabaseProvider, dBrandCategoryRepositoryProvider, dManufacturerCategoryRepositoryProvider, categoryRepositoryProvider, dSubCategoryRepositoryProvider, dSegmentRepositoryProvider, dBrandSegmentRepositoryProvider, dManufacturerSegmentRepositoryProvider, dBrandRepositoryProvider, dVisionCategoryRepositoryProvider, furnitureRepositoryProvider, factElementReportRepositoryProvider, attachmentRepositoryProvider, captureRepositoryProvider, factModuleReportRepositoryProvider, roleRepositoryProvider, sectionRepositoryProvider, capturePlanRepositoryProvider, fVisitRepositoryProvider);
  }

  /**
   * Builds the assisted factory directly from the given providers without needing a Factory
   * instance; get delegates here with its stored fields.
   */
  public static SearchViewModel_AssistedFactory newInstance(
      Provider<CaptureElementRepository> captureElementRepositoryProvider,
      Provider<DProductRepository> dProductRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<FieldDatabase> fieldDatabaseProvider,
      Provider<DBrandCategoryRepository> dBrandCategoryRepositoryProvider,
      Provider<DManufacturerCategoryRepository> dManufacturerCategoryRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<DSubCategoryRepository> dSubCategoryRepositoryProvider,
      Provider<DSegmentRepository> dSegmentRepositoryProvider,
      Provider<DBrandSegmentRepository> dBrandSegmentRepositoryProvider,
      Provider<DManufacturerSegmentRepository> dManufacturerSegmentRepositoryProvider,
      Provider<DBrandRepository> dBrandRepositoryProvider,
      Provider<VisionCategoryRepository> dVisionCategoryRepositoryProvider,
      Provider<ImageRecognitionFurnitureRepository> furnitureRepositoryProvider,
      Provider<FactElementReportRepository> factElementReportRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<CaptureRepository> captureRepositoryProvider,
      Provider<FactModuleReportRepository> factModuleReportRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<SectionRepository> sectionRepositoryProvider,
      Provider<CapturePlanRepository> capturePlanRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider) {
    // Providers are passed through untouched, so whatever the assisted factory later obtains from
    // them reflects each provider's own behaviour at that later time, not at this call.
    return new SearchViewModel_AssistedFactory(captureElementRepositoryProvider, dProductRepositoryProvider, factElementReportDetailRepositoryProvider, fieldDatabaseProvider, dBrandCategoryRepositoryProvider, dManufacturerCategoryRepositoryProvider, categoryRepositoryProvider, dSubCategoryRepositoryProvider, dSegmentRepositoryProvider, dBrandSegmentRepositoryProvider, dManufacturerSegmentRepositoryProvider, dBrandRepositoryProvider, dVisionCategoryRepositoryProvider, furnitureRepositoryProvider, factElementReportRepositoryProvider, attachmentRepositoryProvider, captureRepositoryProvider, factModuleReportRepositoryProvider, roleRepositoryProvider, sectionRepositoryProvider, capturePlanRepositoryProvider, fVisitRepositoryProvider);
  }
}
