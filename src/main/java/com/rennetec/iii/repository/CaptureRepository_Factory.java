/*
 * Builds CaptureRepository objects for Dagger. The constructor or create() stores 41 providers,
 * and each get() call asks every provider for one value and hands all 41 values to newInstance,
 * the one place that calls the CaptureRepository constructor. The first three dependencies are a
 * Context, a FieldDatabase and a CaptureRemoteDataSource, and the other 38 are repositories. The
 * factories for CategoryRepository, DBrandCategoryRepository and DBrandRepository further on fit
 * three of those slots, since a Dagger Factory is itself a Provider. The fields, the constructor,
 * get(), create() and newInstance must keep one order, because each passes its values by position.
 */
package com.rennetec.iii.repository;

import android.content.Context;

import com.rennetec.iii.communication.remote.CaptureRemoteDataSource;
import com.rennetec.iii.db.FieldDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see CaptureRepository
 */
public final class CaptureRepository_Factory implements Factory<CaptureRepository> {
    /**
     * Held as a Provider rather than a Context, so building the factory requests no Context. One
     * is requested on every get() call, as the first of the 41 provider calls made there.
     */
    private final Provider<Context> contextProvider;

    /**
     * ConfigRepository_Factory takes this same database type. Whether the two repositories share
     * one FieldDatabase is decided by the provider objects passed in, not by this class.
     */
    private final Provider<FieldDatabase> fieldDatabaseProvider;

    /**
     * Last of the three dependencies that are not repositories; every field from here to the end
     * provides a repository.
     */
    private final Provider<CaptureRemoteDataSource> remoteDataSourceProvider;

    /**
     * First repository provider. Its position, fourth, is the same in the constructor, create(),
     * newInstance() and the argument list built in get().
     */
    private final Provider<AmazonRepository> amazonRepositoryProvider;

    private final Provider<SectionRepository> sectionRepositoryProvider;

    private final Provider<CaptureElementRepository> captureElementRepositoryProvider;

    private final Provider<CaptureProductScopeRepository> captureProductScopeRepositoryProvider;

    private final Provider<DProductRepository> dProductRepositoryProvider;

    private final Provider<AttachmentRepository> attachmentRepositoryProvider;

    /**
     * DBrandCategoryRepository_Factory matches this slot's type. If that factory is passed here
     * directly, each get() on this factory also builds a fresh DBrandCategoryRepository and makes
     * a fresh request to its DAO provider.
     */
    private final Provider<DBrandCategoryRepository> dBrandCategoryRepositoryProvider;

    private final Provider<DManufacturerCategoryRepository> dManufacturerCategoryRepositoryProvider;

    private final Provider<VisionCategoryRepository> visionCategoryRepositoryProvider;

    private final Provider<TraxTaskRepository> traxTaskRepositoryProvider;

    private final Provider<ImageRecognitionFurnitureRepository> imageRecognitionFurnitureRepositoryProvider;

    private final Provider<DManufacturerSegmentRepository> dManufacturerSegmentRepositoryProvider;

    private final Provider<DBrandSegmentRepository> dBrandSegmentRepositoryProvider;

    private final Provider<ModuleSectionRepository> moduleSectionRepositoryProvider;

    private final Provider<ModuleScopeRepository> moduleScopeRepositoryProvider;

    /**
     * DBrandRepository_Factory also matches this type. The DBrandRepository is requested
     * nineteenth, after moduleScopeRepository and before dSegmentRepository.
     */
    private final Provider<DBrandRepository> dBrandRepositoryProvider;

    private final Provider<DSegmentRepository> dSegmentRepositoryProvider;

    private final Provider<DSubCategoryRepository> dSubCategoryRepositoryProvider;

    /**
     * If CategoryRepository_Factory itself is passed here, every get() on this factory also builds
     * a new CategoryRepository, because that factory's get() ends in a constructor call.
     */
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
     * Distinct from productPlaceScopeRepositoryProvider, which is slot 25. The two differ in type,
     * so mixing them up in any of the five lists fails to compile instead of passing the wrong
     * repository.
     */
    private final Provider<PlaceScopeRepository> placeScopeRepositoryProvider;

    private final Provider<FactElementReportDetailRepository> factElementReportDetailRepositoryProvider;

    private final Provider<PaidExhibitionRepository> paidExhibitionRepositoryProvider;

    /**
     * Forty-first and last dependency. A new dependency can take any position, but it must take
     * the same position in the fields, the constructor, get(), create() and newInstance.
     */
    private final Provider<PaidExhibitionScopeRepository> paidExhibitionScopeRepositoryProvider;

    /**
     * Only stores its arguments. No provider is called and none is checked for null, so a null
     * provider goes unnoticed until get() dereferences it and throws NullPointerException.
     */
    public CaptureRepository_Factory(Provider<Context> contextProvider,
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
                                     Provider<TraxTaskRepository> traxTaskRepositoryProvider,
                                     Provider<ImageRecognitionFurnitureRepository> imageRecognitionFurnitureRepositoryProvider,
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
        // Each assignment copies a reference only. The factory goes on using the very provider
        // objects it was given for its whole life, including any state they hold.
        this.contextProvider = contextProvider;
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
        this.traxTaskRepositoryProvider = traxTaskRepositoryProvider;
        this.imageRecognitionFurnitureRepositoryProvider = imageRecognitionFurnitureRepositoryProvider;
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
        this.paidExhibitionScopeRepositoryProvider = paidExhibitionScopeRepositoryProvider;
    }

    /**
     * Keeps no built instance, so two calls give two distinct CaptureRepository objects and make
     * 82 provider requests in all. Any reuse has to come from a wrapper around this factory or
     * from the providers themselves.
     */
    @Override
    public CaptureRepository get() {
        // Java evaluates arguments left to right, so the providers are asked in field order,
        // Context first and PaidExhibitionScopeRepository last. If, say, the twentieth provider
        // throws, the first nineteen have already been called and the last 21 are not, and the
        // exception leaves get() with no CaptureRepository made.
        return newInstance(contextProvider.get(), fieldDatabaseProvider.get(), remoteDataSourceProvider.get(), amazonRepositoryProvider.get(), sectionRepositoryProvider.get(), captureElementRepositoryProvider.get(), captureProductScopeRepositoryProvider.get(), dProductRepositoryProvider.get(), attachmentRepositoryProvider.get(), dBrandCategoryRepositoryProvider.get(), dManufacturerCategoryRepositoryProvider.get(), visionCategoryRepositoryProvider.get(), traxTaskRepositoryProvider.get(), imageRecognitionFurnitureRepositoryProvider.get(), dManufacturerSegmentRepositoryProvider.get(), dBrandSegmentRepositoryProvider.get(), moduleSectionRepositoryProvider.get(), moduleScopeRepositoryProvider.get(), dBrandRepositoryProvider.get(), dSegmentRepositoryProvider.get(), dSubCategoryRepositoryProvider.get(), categoryRepositoryProvider.get(), captureModuleRepositoryProvider.get(), productFormatScopeRepositoryProvider.get(), productPlaceScopeRepositoryProvider.get(), moduleExhibitionScopeRepositoryProvider.get(), moduleLocationScopeRepositoryProvider.get(), modulePromotionScopeRepositoryProvider.get(), modulePopMaterialScopeRepositoryProvider.get(), answerCatalogOptionRepositoryProvider.get(), captureElementDetailLimitRepositoryProvider.get(), ownCompetenceRepositoryProvider.get(), roleRepositoryProvider.get(), capturePlanRepositoryProvider.get(), fVisitRepositoryProvider.get(), factModuleReportRepositoryProvider.get(), factElementReportRepositoryProvider.get(), placeScopeRepositoryProvider.get(), factElementReportDetailRepositoryProvider.get(), paidExhibitionRepositoryProvider.get(), paidExhibitionScopeRepositoryProvider.get());
    }

    /**
     * Static alternative to the constructor, taking the same 41 providers in the same order and
     * adding no checks or caching.
     */
    public static CaptureRepository_Factory create(Provider<Context> contextProvider,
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
                                                   Provider<TraxTaskRepository> traxTaskRepositoryProvider,
                                                   Provider<ImageRecognitionFurnitureRepository> imageRecognitionFurnitureRepositoryProvider,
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
        // Arguments pass through unchanged. Because all 41 provider types differ, two swapped
        // arguments here are a compile error rather than a silent misrouting.
        return new CaptureRepository_Factory(contextProvider, fieldDatabaseProvider, remoteDataSourceProvider, amazonRepositoryProvider, sectionRepositoryProvider, captureElementRepositoryProvider, captureProductScopeRepositoryProvider, dProductRepositoryProvider, attachmentRepositoryProvider, dBrandCategoryRepositoryProvider, dManufacturerCategoryRepositoryProvider, visionCategoryRepositoryProvider, traxTaskRepositoryProvider, imageRecognitionFurnitureRepositoryProvider, dManufacturerSegmentRepositoryProvider, dBrandSegmentRepositoryProvider, moduleSectionRepositoryProvider, moduleScopeRepositoryProvider, dBrandRepositoryProvider, dSegmentRepositoryProvider, dSubCategoryRepositoryProvider, categoryRepositoryProvider, captureModuleRepositoryProvider, productFormatScopeRepositoryProvider, productPlaceScopeRepositoryProvider, moduleExhibitionScopeRepositoryProvider, moduleLocationScopeRepositoryProvider, modulePromotionScopeRepositoryProvider, modulePopMaterialScopeRepositoryProvider, answerCatalogOptionRepositoryProvider, captureElementDetailLimitRepositoryProvider, ownCompetenceRepositoryProvider, roleRepositoryProvider, capturePlanRepositoryProvider, fVisitRepositoryProvider, factModuleReportRepositoryProvider, factElementReportRepositoryProvider, placeScopeRepositoryProvider, factElementReportDetailRepositoryProvider, paidExhibitionRepositoryProvider, paidExhibitionScopeRepositoryProvider);
    }

    /**
     * Builds directly from ready values, for callers that already hold every dependency and need
     * no providers. get() also goes through here, so a change to the CaptureRepository
     * constructor's signature is absorbed here first and then mirrored in get(), create(), the
     * constructor and the fields.
     */
    public static CaptureRepository newInstance(Context context, FieldDatabase fieldDatabase,
                                                CaptureRemoteDataSource remoteDataSource,
                                                AmazonRepository amazonRepository,
                                                SectionRepository sectionRepository,
                                                CaptureElementRepository captureElementRepository,
                                                CaptureProductScopeRepository captureProductScopeRepository,
                                                DProductRepository dProductRepository,
                                                AttachmentRepository attachmentRepository,
                                                DBrandCategoryRepository dBrandCategoryRepository,
                                                DManufacturerCategoryRepository dManufacturerCategoryRepository,
                                                VisionCategoryRepository visionCategoryRepository,
                                                TraxTaskRepository traxTaskRepository,
                                                ImageRecognitionFurnitureRepository imageRecognitionFurnitureRepository,
                                                DManufacturerSegmentRepository dManufacturerSegmentRepository,
                                                DBrandSegmentRepository dBrandSegmentRepository,
                                                ModuleSectionRepository moduleSectionRepository,
                                                ModuleScopeRepository moduleScopeRepository,
                                                DBrandRepository dBrandRepository,
                                                DSegmentRepository dSegmentRepository,
                                                DSubCategoryRepository dSubCategoryRepository,
                                                CategoryRepository categoryRepository,
                                                CaptureModuleRepository captureModuleRepository,
                                                ProductFormatScopeRepository productFormatScopeRepository,
                                                ProductPlaceScopeRepository productPlaceScopeRepository,
                                                ModuleExhibitionScopeRepository moduleExhibitionScopeRepository,
                                                ModuleLocationScopeRepository moduleLocationScopeRepository,
                                                ModulePromotionScopeRepository modulePromotionScopeRepository,
                                                ModulePopMaterialScopeRepository modulePopMaterialScopeRepository,
                                                AnswerCatalogOptionRepository answerCatalogOptionRepository,
                                                CaptureElementDetailLimitRepository captureElementDetailLimitRepository,
                                                OwnCompetenceRepository ownCompetenceRepository,
                                                RoleRepository roleRepository,
                                                CapturePlanRepository capturePlanRepository,
                                                FVisitRepository fVisitRepository,
                                                FactModuleReportRepository factModuleReportRepository,
                                                FactElementReportRepository factElementReportRepository,
                                                PlaceScopeRepository placeScopeRepository,
                                                FactElementReportDetailRepository factElementReportDetailRepository,
                                                PaidExhibitionRepository paidExhibitionRepository,
                                                PaidExhibitionScopeRepository paidExhibitionScopeRepository) {
        // Parameter names are the field names without the Provider suffix. They come in the order
        // the CaptureRepository constructor declares its parameters, which the distinct types
        // enforce.
        return new CaptureRepository(context, fieldDatabase, remoteDataSource, amazonRepository, sectionRepository, captureElementRepository, captureProductScopeRepository, dProductRepository, attachmentRepository, dBrandCategoryRepository, dManufacturerCategoryRepository, visionCategoryRepository, traxTaskRepository, imageRecognitionFurnitureRepository, dManufacturerSegmentRepository, dBrandSegmentRepository, moduleSectionRepository, moduleScopeRepository, dBrandRepository, dSegmentRepository, dSubCategoryRepository, categoryRepository, captureModuleRepository, productFormatScopeRepository, productPlaceScopeRepository, moduleExhibitionScopeRepository, moduleLocationScopeRepository, modulePromotionScopeRepository, modulePopMaterialScopeRepository, answerCatalogOptionRepository, captureElementDetailLimitRepository, ownCompetenceRepository, roleRepository, capturePlanRepository, fVisitRepository, factModuleReportRepository, factElementReportRepository, placeScopeRepository, factElementReportDetailRepository, paidExhibitionRepository, paidExhibitionScopeRepository);
    }
}
