/*
 * Builds a CaptureRepository by calling AppModule's provideCaptureRepository with forty-one
 * inputs: an android Context, a FieldDatabase, a CaptureRemoteDataSource and thirty-eight
 * repositories. The factory holds one javax.inject.Provider per input, fixed once through the
 * constructor or the static create method. Each call to get() asks every Provider for its value in
 * field order and hands the values to the static provideCaptureRepository. That method forwards
 * them to AppModule.INSTANCE and rejects a null result. The field list, the three parameter lists
 * and the two argument lists all use one order, and that order is what lines each input up with
 * its slot.
 */
package com.rennetec.iii.di;

import android.content.Context;

import com.rennetec.iii.communication.remote.CaptureRemoteDataSource;
import com.rennetec.iii.db.FieldDatabase;
import com.rennetec.iii.repository.AmazonRepository;
import com.rennetec.iii.repository.AnswerCatalogOptionRepository;
import com.rennetec.iii.repository.AttachmentRepository;
import com.rennetec.iii.repository.CaptureElementDetailLimitRepository;
import com.rennetec.iii.repository.CaptureElementRepository;
import com.rennetec.iii.repository.CaptureModuleRepository;
import com.rennetec.iii.repository.CapturePlanRepository;
import com.rennetec.iii.repository.CaptureProductScopeRepository;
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
import com.rennetec.iii.repository.ModuleExhibitionScopeRepository;
import com.rennetec.iii.repository.ModuleLocationScopeRepository;
import com.rennetec.iii.repository.ModulePopMaterialScopeRepository;
import com.rennetec.iii.repository.ModulePromotionScopeRepository;
import com.rennetec.iii.repository.ModuleScopeRepository;
import com.rennetec.iii.repository.ModuleSectionRepository;
import com.rennetec.iii.repository.OwnCompetenceRepository;
import com.rennetec.iii.repository.PaidExhibitionRepository;
import com.rennetec.iii.repository.PaidExhibitionScopeRepository;
import com.rennetec.iii.repository.PlaceScopeRepository;
import com.rennetec.iii.repository.ProductFormatScopeRepository;
import com.rennetec.iii.repository.ProductPlaceScopeRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.SectionRepository;
import com.rennetec.iii.repository.TraxTaskRepository;
import com.rennetec.iii.repository.VisionCategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a Dagger Factory it acts as the graph's Provider of CaptureRepository. It keeps no built
 * CaptureRepository, so each get() runs the whole provide path again, and any sharing of one
 * instance has to come from outside this class.
 */
public final class AppModule_ProvideCaptureRepositoryFactory implements Factory<CaptureRepository> {
  /**
   * Holds the Provider, not the Context itself. The Context is read from it each time get() runs
   * and is passed to AppModule as the first argument.
   */
  private final Provider<Context> appContextProvider;

  /**
   * Source of the FieldDatabase passed as the second argument. Like every field here it is final
   * and is assigned once in the constructor.
   */
  private final Provider<FieldDatabase> fieldDatabaseProvider;

  /**
   * Source of the CaptureRemoteDataSource, the third argument. It is the last input that is not
   * one of the repository types.
   */
  private final Provider<CaptureRemoteDataSource> remoteDataSourceProvider;

  /**
   * From here to the end of the field list, each field holds a Provider for one repository type.
   * Their order matches the constructor, create, get() and provideCaptureRepository lists, so a
   * new dependency has to be inserted at the same position in every one of them.
   */
  private final Provider<AmazonRepository> amazonRepositoryProvider;

  private final Provider<SectionRepository> sectionRepositoryProvider;

  private final Provider<CaptureElementRepository> captureElementRepositoryProvider;

  private final Provider<CaptureProductScopeRepository> captureProductScopeRepositoryProvider;

  private final Provider<DProductRepository> dProductRepositoryProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<DBrandCategoryRepository> dBrandCategoryRepositoryProvider;

  private final Provider<DManufacturerCategoryRepository> dManufacturerCategoryRepositoryProvider;

  private final Provider<VisionCategoryRepository> visionCategoryRepositoryProvider;

  private final Provider<ImageRecognitionFurnitureRepository> imageRecognitionFurnitureRepositoryProvider;

  private final Provider<TraxTaskRepository> traxTaskRepositoryProvider;

  private final Provider<DManufacturerSegmentRepository> dManufacturerSegmentRepositoryProvider;

  private final Provider<DBrandSegmentRepository> dBrandSegmentRepositoryProvider;

  private final Provider<ModuleSectionRepository> moduleSectionRepositoryProvider;

  private final Provider<ModuleScopeRepository> moduleScopeRepositoryProvider;

  private final Provider<DBrandRepository> dBrandRepositoryProvider;

  private final Provider<DSegmentRepository> dSegmentRepositoryProvider;

  private final Provider<DSubCategoryRepository> dSubCategoryRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<CaptureModuleRepository> captureModuleRepositoryProvider;

  private final Provider<ProductFormatScopeRepository> productFormatScopeRepositoryProvider;

  private final Provider<ProductPlaceScopeRepository> productPlaceScopeRepositoryProvider;

  private final Provider<ModuleExhibitionScopeRepository> moduleExhibitionScopeRepositoryProvider;

  private final Provider<ModuleLocationScopeRepository> moduleLocationScopeRepositoryProvider;

  private final Provider<ModulePromotionScopeRepository> modulePromotionScopeRepositoryProvider;

  private final Provider<ModulePopMaterialScopeRepository> modulePopMaterialScopeRepositoryProvider;

  private final Provider<AnswerCatalogOptionRepository> answerCatalogOptionRepositoryProvider;

  private final Provider<CaptureElementDetailLimitRepository> captureElementDetailLimitRepositoryProvider;

  private final Provider<OwnCompetenceRepository> ownCompetenceRepositoryProvider;

  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<CapturePlanRepository> capturePlanRepositoryProvider;

  private final Provider<FVisitRepository> fVisitRepositoryProvider;

  private final Provider<FactModuleReportRepository> factModuleReportRepositoryProvider;

  private final Provider<FactElementReportRepository> factElementReportRepositoryProvider;

  /**
   * The order is neither alphabetical nor grouped by kind, since this place-scope Provider sits
   * between two fact-report Providers. A position therefore has to be copied from the neighbouring
   * lists, not worked out from the name.
   */
  private final Provider<PlaceScopeRepository> placeScopeRepositoryProvider;

  private final Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider;

  private final Provider<PaidExhibitionRepository> paidExhibitionRepositoryProvider;

  /**
   * Last Provider, and its value is the forty-first and final argument to AppModule's
   * provideCaptureRepository. An input appended after it must also be appended at the end of each
   * parameter and argument list in this class.
   */
  private final Provider<PaidExhibitionScopeRepository> paidExhibitionScopeRepositoryProvider;

  /**
   * Stores the forty-one Providers without calling any of them, so building the factory triggers
   * no repository or database work. Values are resolved only when get() runs.
   */
  public AppModule_ProvideCaptureRepositoryFactory(Provider<Context> appContextProvider,
      Provider<FieldDatabase> fieldDatabaseProvider,
      Provider<CaptureRemoteDataSource> remoteDataSourceProvider,
      Provider<AmazonRepository> amazonRepositoryProvider,
      Provider<SectionRepository> sectionRepositoryProvider,
      Provider<CaptureElementRepository> captureElementRepositoryProvider,
      Provider<CaptureProductScopeRepository> captureProductScopeRepositoryProvider,
      Provider<DProductRepository> dProductRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<DBrandCategoryRepository> dBrandCategoryRepositoryProvider,
      Provider<DManufacturerCategoryRepository> dManufacturerCategoryRepositoryProvider,
      Provider<VisionCategoryRepository> visionCategoryRepositoryProvider,
      Provider<ImageRecognitionFurnitureRepository> imageRecognitionFurnitureRepositoryProvider,
      Provider<TraxTaskRepository> traxTaskRepositoryProvider,
      Provider<DManufacturerSegmentRepository> dManufacturerSegmentRepositoryProvider,
      Provider<DBrandSegmentRepository> dBrandSegmentRepositoryProvider,
      Provider<ModuleSectionRepository> moduleSectionRepositoryProvider,
      Provider<ModuleScopeRepository> moduleScopeRepositoryProvider,
      Provider<DBrandRepository> dBrandRepositoryProvider,
      Provider<DSegmentRepository> dSegmentRepositoryProvider,
      Provider<DSubCategoryRepository> dSubCategoryRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<CaptureModuleRepository> captureModuleRepositoryProvider,
      Provider<ProductFormatScopeRepository> productFormatScopeRepositoryProvider,
      Provider<ProductPlaceScopeRepository> productPlaceScopeRepositoryProvider,
      Provider<ModuleExhibitionScopeRepository> moduleExhibitionScopeRepositoryProvider,
      Provider<ModuleLocationScopeRepository> moduleLocationScopeRepositoryProvider,
      Provider<ModulePromotionScopeRepository> modulePromotionScopeRepositoryProvider,
      Provider<ModulePopMaterialScopeRepository> modulePopMaterialScopeRepositoryProvider,
      Provider<AnswerCatalogOptionRepository> answerCatalogOptionRepositoryProvider,
      Provider<CaptureElementDetailLimitRepository> captureElementDetailLimitRepositoryProvider,
      Provider<OwnCompetenceRepository> ownCompetenceRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<CapturePlanRepository> capturePlanRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<FactModuleReportRepository> factModuleReportRepositoryProvider,
      Provider<FactElementReportRepository> factElementReportRepositoryProvider,
      Provider<PlaceScopeRepository> placeScopeRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<PaidExhibitionRepository> paidExhibitionRepositoryProvider,
      Provider<PaidExhibitionScopeRepository> paidExhibitionScopeRepositoryProvider) {
    // The assignments do no null checks. A null Provider is accepted here and only shows up as a
    // NullPointerException when get() calls it.
    this.appContextProvider = appContextProvider;
    this.fieldDatabaseProvider = fieldDatabaseProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.amazonRepositoryProvider = amazonRepositoryProvider;
    this.sectionRepositoryProvider = sectionRepositoryProvider;
    this.captureElementRepositoryProvider = captureElementRepositoryProvider;
    this.captureProductScopeRepositoryProvider = captureProductScopeRepositoryProvider;
    this.dProductRepositoryProvider = dProductRepositoryProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.dBrandCategoryRepositoryProvider = dBrandCategoryRepositoryProvider;
    this.dManufacturerCategoryRepositoryProvider = dManufacturerCategoryRepositoryProvider;
    this.visionCategoryRepositoryProvider = visionCategoryRepositoryProvider;
    this.imageRecognitionFurnitureRepositoryProvider = imageRecognitionFurnitureRepositoryProvider;
    this.traxTaskRepositoryProvider = traxTaskRepositoryProvider;
    this.dManufacturerSegmentRepositoryProvider = dManufacturerSegmentRepositoryProvider;
    this.dBrandSegmentRepositoryProvider = dBrandSegmentRepositoryProvider;
    this.moduleSectionRepositoryProvider = moduleSectionRepositoryProvider;
    this.moduleScopeRepositoryProvider = moduleScopeRepositoryProvider;
    this.dBrandRepositoryProvider = dBrandRepositoryProvider;
    this.dSegmentRepositoryProvider = dSegmentRepositoryProvider;
    this.dSubCategoryRepositoryProvider = dSubCategoryRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.captureModuleRepositoryProvider = captureModuleRepositoryProvider;
    this.productFormatScopeRepositoryProvider = productFormatScopeRepositoryProvider;
    this.productPlaceScopeRepositoryProvider = productPlaceScopeRepositoryProvider;
    this.moduleExhibitionScopeRepositoryProvider = moduleExhibitionScopeRepositoryProvider;
    this.moduleLocationScopeRepositoryProvider = moduleLocationScopeRepositoryProvider;
    this.modulePromotionScopeRepositoryProvider = modulePromotionScopeRepositoryProvider;
    this.modulePopMaterialScopeRepositoryProvider = modulePopMaterialScopeRepositoryProvider;
    this.answerCatalogOptionRepositoryProvider = answerCatalogOptionRepositoryProvider;
    this.captureElementDetailLimitRepositoryProvider = captureElementDetailLimitRepositoryProvider;
    this.ownCompetenceRepositoryProvider = ownCompetenceRepositoryProvider;
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.capturePlanRepositoryProvider = capturePlanRepositoryProvider;
    this.fVisitRepositoryProvider = fVisitRepositoryProvider;
    this.factModuleReportRepositoryProvider = factModuleReportRepositoryProvider;
    this.factElementReportRepositoryProvider = factElementReportRepositoryProvider;
    this.placeScopeRepositoryProvider = placeScopeRepositoryProvider;
    this.factElementReportDetailRepositoryProvider = factElementReportDetailRepositoryProvider;
    this.paidExhibitionRepositoryProvider = paidExhibitionRepositoryProvider;
    // After this last assignment the factory holds no other state. Because every field is final,
    // the set of Providers cannot change for the life of the object.
    this.paidExhibitionScopeRepositoryProvider = paidExhibitionScopeRepositoryProvider;
  }

  /**
   * Resolves every input and then builds through the static provideCaptureRepository. The factory
   * path and a direct static call therefore share the same delegation to AppModule and the same
   * null check.
   */
  @Override
  public CaptureRepository get() {
    // Java evaluates these arguments left to right, so the Providers are asked in field order: the
    // Context first and the paid-exhibition scope repository last. If the eighth call, the
    // DProductRepository Provider, throws, the remaining thirty-three Providers are never asked
    // and no CaptureRepository is built. Each input has its own type, so two arguments placed in
    // swapped slots cause a compile error rather than a silent mix-up.
    return provideCaptureRepository(appContextProvider.get(), fieldDatabaseProvider.get(), remoteDataSourceProvider.get(), amazonRepositoryProvider.get(), sectionRepositoryProvider.get(), captureElementRepositoryProvider.get(), captureProductScopeRepositoryProvider.get(), dProductRepositoryProvider.get(), attachmentRepositoryProvider.get(), dBrandCategoryRepositoryProvider.get(), dManufacturerCategoryRepositoryProvider.get(), visionCategoryRepositoryProvider.get(), imageRecognitionFurnitureRepositoryProvider.get(), traxTaskRepositoryProvider.get(), dManufacturerSegmentRepositoryProvider.get(), dBrandSegmentRepositoryProvider.get(), moduleSectionRepositoryProvider.get(), moduleScopeRepositoryProvider.get(), dBrandRepositoryProvider.get(), dSegmentRepositoryProvider.get(), dSubCategoryRepositoryProvider.get(), categoryRepositoryProvider.get(), captureModuleRepositoryProvider.get(), productFormatScopeRepositoryProvider.get(), productPlaceScopeRepositoryProvider.get(), moduleExhibitionScopeRepositoryProvider.get(), moduleLocationScopeRepositoryProvider.get(), modulePromotionScopeRepositoryProvider.get(), modulePopMaterialScopeRepositoryProvider.get(), answerCatalogOptionRepositoryProvider.get(), captureElementDetailLimitRepositoryProvider.get(), ownCompetenceRepositoryProvider.get(), roleRepositoryProvider.get(), capturePlanRepositoryProvider.get(), fVisitRepositoryProvider.get(), factModuleReportRepositoryProvider.get(), factElementReportRepositoryProvider.get(), placeScopeRepositoryProvider.get(), factElementReportDetailRepositoryProvider.get(), paidExhibitionRepositoryProvider.get(), paidExhibitionScopeRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same forty-one Providers in the same
   * order. It does nothing beyond construction, so each call returns a separate factory wrapping
   * the given Providers.
   */
  public static AppModule_ProvideCaptureRepositoryFactory create(
      Provider<Context> appContextProvider, Provider<FieldDatabase> fieldDatabaseProvider,
      Provider<CaptureRemoteDataSource> remoteDataSourceProvider,
      Provider<AmazonRepository> amazonRepositoryProvider,
      Provider<SectionRepository> sectionRepositoryProvider,
      Provider<CaptureElementRepository> captureElementRepositoryProvider,
      Provider<CaptureProductScopeRepository> captureProductScopeRepositoryProvider,
      Provider<DProductRepository> dProductRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<DBrandCategoryRepository> dBrandCategoryRepositoryProvider,
      Provider<DManufacturerCategoryRepository> dManufacturerCategoryRepositoryProvider,
      Provider<VisionCategoryRepository> visionCategoryRepositoryProvider,
      Provider<ImageRecognitionFurnitureRepository> imageRecognitionFurnitureRepositoryProvider,
      Provider<TraxTaskRepository> traxTaskRepositoryProvider,
      Provider<DManufacturerSegmentRepository> dManufacturerSegmentRepositoryProvider,
      Provider<DBrandSegmentRepository> dBrandSegmentRepositoryProvider,
      Provider<ModuleSectionRepository> moduleSectionRepositoryProvider,
      Provider<ModuleScopeRepository> moduleScopeRepositoryProvider,
      Provider<DBrandRepository> dBrandRepositoryProvider,
      Provider<DSegmentRepository> dSegmentRepositoryProvider,
      Provider<DSubCategoryRepository> dSubCategoryRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<CaptureModuleRepository> captureModuleRepositoryProvider,
      Provider<ProductFormatScopeRepository> productFormatScopeRepositoryProvider,
      Provider<ProductPlaceScopeRepository> productPlaceScopeRepositoryProvider,
      Provider<ModuleExhibitionScopeRepository> moduleExhibitionScopeRepositoryProvider,
      Provider<ModuleLocationScopeRepository> moduleLocationScopeRepositoryProvider,
      Provider<ModulePromotionScopeRepository> modulePromotionScopeRepositoryProvider,
      Provider<ModulePopMaterialScopeRepository> modulePopMaterialScopeRepositoryProvider,
      Provider<AnswerCatalogOptionRepository> answerCatalogOptionRepositoryProvider,
      Provider<CaptureElementDetailLimitRepository> captureElementDetailLimitRepositoryProvider,
      Provider<OwnCompetenceRepository> ownCompetenceRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<CapturePlanRepository> capturePlanRepositoryProvider,
      Provider<FVisitRepository> fVisitRepositoryProvider,
      Provider<FactModuleReportRepository> factModuleReportRepositoryProvider,
      Provider<FactElementReportRepository> factElementReportRepositoryProvider,
      Provider<PlaceScopeRepository> placeScopeRepositoryProvider,
      Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider,
      Provider<PaidExhibitionRepository> paidExhibitionRepositoryProvider,
      Provider<PaidExhibitionScopeRepository> paidExhibitionScopeRepositoryProvider) {
    // Passes the Providers through unchanged and in identical order. None of them is called here.
    return new AppModule_ProvideCaptureRepositoryFactory(appContextProvider, fieldDatabaseProvider, remoteDataSourceProvider, amazonRepositoryProvider, sectionRepositoryProvider, captureElementRepositoryProvider, captureProductScopeRepositoryProvider, dProductRepositoryProvider, attachmentRepositoryProvider, dBrandCategoryRepositoryProvider, dManufacturerCategoryRepositoryProvider, visionCategoryRepositoryProvider, imageRecognitionFurnitureRepositoryProvider, traxTaskRepositoryProvider, dManufacturerSegmentRepositoryProvider, dBrandSegmentRepositoryProvider, moduleSectionRepositoryProvider, moduleScopeRepositoryProvider, dBrandRepositoryProvider, dSegmentRepositoryProvider, dSubCategoryRepositoryProvider, categoryRepositoryProvider, captureModuleRepositoryProvider, productFormatScopeRepositoryProvider, productPlaceScopeRepositoryProvider, moduleExhibitionScopeRepositoryProvider, moduleLocationScopeRepositoryProvider, modulePromotionScopeRepositoryProvider, modulePopMaterialScopeRepositoryProvider, answerCatalogOptionRepositoryProvider, captureElementDetailLimitRepositoryProvider, ownCompetenceRepositoryProvider, roleRepositoryProvider, capturePlanRepositoryProvider, fVisitRepositoryProvider, factModuleReportRepositoryProvider, factElementReportRepositoryProvider, placeScopeRepositoryProvider, factElementReportDetailRepositoryProvider, paidExhibitionRepositoryProvider, paidExhibitionScopeRepositoryProvider);
  }

  /**
   * Takes already-resolved values rather than Providers, so a caller that holds the instances can
   * build a CaptureRepository without a factory; get() also ends here. The parameters are
   * forwarded one for one to AppModule's provideCaptureRepository, so a change to that method's
   * signature has to be repeated here, in get(), in create and in the constructor.
   */
  public static CaptureRepository provideCaptureRepository(Context appContext,
      FieldDatabase fieldDatabase, CaptureRemoteDataSource remoteDataSource,
      AmazonRepository amazonRepository, SectionRepository sectionRepository,
      CaptureElementRepository captureElementRepository,
      CaptureProductScopeRepository captureProductScopeRepository,
      DProductRepository dProductRepository, AttachmentRepository attachmentRepository,
      DBrandCategoryRepository dBrandCategoryRepository,
      DManufacturerCategoryRepository dManufacturerCategoryRepository,
      VisionCategoryRepository visionCategoryRepository,
      ImageRecognitionFurnitureRepository imageRecognitionFurnitureRepository,
      TraxTaskRepository traxTaskRepository,
      DManufacturerSegmentRepository dManufacturerSegmentRepository,
      DBrandSegmentRepository dBrandSegmentRepository,
      ModuleSectionRepository moduleSectionRepository, ModuleScopeRepository moduleScopeRepository,
      DBrandRepository dBrandRepository, DSegmentRepository dSegmentRepository,
      DSubCategoryRepository dSubCategoryRepository, CategoryRepository categoryRepository,
      CaptureModuleRepository captureModuleRepository,
      ProductFormatScopeRepository productFormatScopeRepository,
      ProductPlaceScopeRepository productPlaceScopeRepository,
      ModuleExhibitionScopeRepository moduleExhibitionScopeRepository,
      ModuleLocationScopeRepository moduleLocationScopeRepository,
      ModulePromotionScopeRepository modulePromotionScopeRepository,
      ModulePopMaterialScopeRepository modulePopMaterialScopeRepository,
      AnswerCatalogOptionRepository answerCatalogOptionRepository,
      CaptureElementDetailLimitRepository captureElementDetailLimitRepository,
      OwnCompetenceRepository ownCompetenceRepository, RoleRepository roleRepository,
      CapturePlanRepository capturePlanRepository, FVisitRepository fVisitRepository,
      FactModuleReportRepository factModuleReportRepository,
      FactElementReportRepository factElementReportRepository,
      PlaceScopeRepository placeScopeRepository,
      FactElementReportDetailRepository factElementReportDetailRepository,
      PaidExhibitionRepository paidExhibitionRepository,
      PaidExhibitionScopeRepository paidExhibitionScopeRepository) {
    // Dagger's Preconditions.checkNotNull returns the value when it is non-null and otherwise
    // throws a NullPointerException with the given message. A CaptureRepository returned from here
    // is therefore never null, and a null from AppModule fails at the point of provision rather
    // than later in a caller.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideCaptureRepository(appContext, fieldDatabase, remoteDataSource, amazonRepository, sectionRepository, captureElementRepository, captureProductScopeRepository, dProductRepository, attachmentRepository, dBrandCategoryRepository, dManufacturerCategoryRepository, visionCategoryRepository, imageRecognitionFurnitureRepository, traxTaskRepository, dManufacturerSegmentRepository, dBrandSegmentRepository, moduleSectionRepository, moduleScopeRepository, dBrandRepository, dSegmentRepository, dSubCategoryRepository, categoryRepository, captureModuleRepository, productFormatScopeRepository, productPlaceScopeRepository, moduleExhibitionScopeRepository, moduleLocationScopeRepository, modulePromotionScopeRepository, modulePopMaterialScopeRepository, answerCatalogOptionRepository, captureElementDetailLimitRepository, ownCompetenceRepository, roleRepository, capturePlanRepository, fVisitRepository, factModuleReportRepository, factElementReportRepository, placeScopeRepository, factElementReportDetailRepository, paidExhibitionRepository, paidExhibitionScopeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
