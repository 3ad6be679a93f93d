/*
 * Imports a capture plan and its related catalog data from downloaded text files into the local
 * database, and gives direct access to the CapturePlan table through the injected DAO. The 35
 * other repositories are pulled from the Hilt singleton component when an instance is built, so
 * construction depends on MainApplication.instance being available. processCaptureModuleFiles can
 * first wipe every imported table, then pick the paths that match the expected file names, hand
 * each to processFile from GenericRepository and route each parsed model by its runtime type to
 * the repository that stores it. Attachment ids seen during the import are collected per project
 * and passed on for cleanup at the end.
 */
package com.rennetec.iii.repository

import android.content.Context
import android.util.Log
import com.rennetec.iii.MainApplication
import com.rennetec.iii.R
import com.rennetec.iii.db.GenericModelFactory
import com.rennetec.iii.db.dao.CapturePlanDAO
import com.rennetec.iii.db.model.AnswerCatalogOption
import com.rennetec.iii.db.model.Attachment
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.CaptureElementDetailLimit
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.CapturePlan
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.FormatScope
import com.rennetec.iii.db.model.ModuleCatalogScope
import com.rennetec.iii.db.model.ModuleExhibitionScope
import com.rennetec.iii.db.model.ModuleLocationScope
import com.rennetec.iii.db.model.ModulePopMaterialScope
import com.rennetec.iii.db.model.ModulePromotionScope
import com.rennetec.iii.db.model.ModuleScope
import com.rennetec.iii.db.model.ModuleSection
import com.rennetec.iii.db.model.PadlockCapture
import com.rennetec.iii.db.model.PaidExhibition
import com.rennetec.iii.db.model.PaidExhibitionScope
import com.rennetec.iii.db.model.PlaceScope
import com.rennetec.iii.db.model.ProductFormatScope
import com.rennetec.iii.db.model.ProductPlaceScope
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.db.model.SectionTriggerDetail
import com.rennetec.iii.db.model.product.Category
import com.rennetec.iii.db.model.product.DBrand
import com.rennetec.iii.db.model.product.DBrandCategory
import com.rennetec.iii.db.model.product.DBrandSegment
import com.rennetec.iii.db.model.product.DManufacturerCategory
import com.rennetec.iii.db.model.product.DManufacturerSegment
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.db.model.product.DSegment
import com.rennetec.iii.db.model.product.DSubCategory
import com.rennetec.iii.db.model.product.ImageRecognitionFurniture
import com.rennetec.iii.db.model.product.TraxTask
import com.rennetec.iii.db.model.product.VisionCategory
import com.rennetec.iii.enum_.FileName
import com.rennetec.iii.enums.ModuleCatalogType
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.booleanToInt
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * Only the DAO is a constructor parameter; every other collaborator is fetched in init.
 * Dispatchers.Main is handed to GenericRepository, which also supplies the processFile used below.
 */
class CapturePlanRepository  @Inject constructor(
    private val localDataSource: CapturePlanDAO
) : GenericRepository(Dispatchers.Main) {

    /**
     * These vars have no initializers and compile only because init assigns every one of them, so
     * a new repository here must also be assigned in init and exposed in RepositoryDependencies.
     */
    var sectionRepository: SectionRepository
    var moduleSectionRepository: ModuleSectionRepository
    var captureModuleRepository: CaptureModuleRepository
    var moduleScopeRepository: ModuleScopeRepository
    var moduleCatalogScopeRepository: ModuleCatalogScopeRepository
    var moduleExhibitionScopeRepository: ModuleExhibitionScopeRepository
    var moduleLocationScopeRepository: ModuleLocationScopeRepository
    var modulePopMaterialScopeRepository: ModulePopMaterialScopeRepository
    var modulePromotionScopeRepository: ModulePromotionScopeRepository
    var captureElementRepository: CaptureElementRepository
    var answerCatalogOptionRepository: AnswerCatalogOptionRepository
    var captureProductScopeRepository: CaptureProductScopeRepository
    var productFormatScopeRepository: ProductFormatScopeRepository
    var productPlaceScopeRepository: ProductPlaceScopeRepository
    var captureElementDetailLimitRepository: CaptureElementDetailLimitRepository
    var productScopeRepository: ProductScopeRepository
    var dProductRepository: DProductRepository
    var dSubCategoryRepository: DSubCategoryRepository
    var categoryRepository: CategoryRepository
    var dBrandRepository: DBrandRepository
    var dSegmentRepository: DSegmentRepository
    var dBrandCategoryRepository: DBrandCategoryRepository
    var dBrandSegmentRepository: DBrandSegmentRepository
    var dManufacturerCategoryRepository: DManufacturerCategoryRepository
    var dManufacturerSegmentRepository: DManufacturerSegmentRepository
    var visionCategoryRepository: VisionCategoryRepository
    /**
     * The attachment table is not part of the cleanBefore wipe below; it receives saved rows and
     * the final cleanup call instead.
     */
    var attachmentRepository: AttachmentRepository
    var traxTaskRepository: TraxTaskRepository
    var placeScopeRepository: PlaceScopeRepository
    var formatScopeRepository: FormatScopeRepository
    var imageRecognitionFurnitureRepository: ImageRecognitionFurnitureRepository
    var padlockCaptureRepository: PadlockCaptureRepository
    var paidExhibitionRepository: PaidExhibitionRepository
    var paidExhibitionScopeRepository: PaidExhibitionScopeRepository
    var sectionTriggerDetailRepository: SectionTriggerDetailRepository

    // Dependencies are resolved via a Hilt EntryPoint of the application component
    init {
        // Asks the singleton component of MainApplication.instance for this entry point; every
        // field below is read from it.
        val dependencies = EntryPointAccessors.fromApplication(
            MainApplication.instance,
            RepositoryDependencies::class.java
        )
        // Each accessor is called once, so these references stay fixed for this instance's
        // lifetime unless a caller reassigns one of the public vars.
        sectionRepository = dependencies.sectionRepository()
        moduleSectionRepository = dependencies.moduleSectionRepository()
        captureModuleRepository = dependencies.captureModuleRepository()
        moduleScopeRepository = dependencies.moduleScopeRepository()
        moduleCatalogScopeRepository = dependencies.moduleCatalogScopeRepository()
        moduleExhibitionScopeRepository = dependencies.moduleExhibitionScopeRepository()
        moduleLocationScopeRepository = dependencies.moduleLocationScopeRepository()
        modulePopMaterialScopeRepository = dependencies.modulePopMaterialScopeRepository()
        modulePromotionScopeRepository = dependencies.modulePromotionScopeRepository()
        captureElementRepository = dependencies.captureElementRepository()
        answerCatalogOptionRepository = dependencies.answerCatalogOptionRepository()
        captureProductScopeRepository = dependencies.captureProductScopeRepository()
        productFormatScopeRepository = dependencies.productFormatScopeRepository()
        productPlaceScopeRepository = dependencies.productPlaceScopeRepository()
        captureElementDetailLimitRepository = dependencies.captureElementDetailLimitRepository()
        productScopeRepository = dependencies.productScopeRepository()
        dProductRepository = dependencies.dProductRepository()
        dSubCategoryRepository = dependencies.dSubCategoryRepository()
        categoryRepository = dependencies.categoryRepository()
        dBrandRepository = dependencies.dBrandRepository()
        dSegmentRepository = dependencies.dSegmentRepository()
        dBrandCategoryRepository = dependencies.dBrandCategoryRepository()
        dBrandSegmentRepository = dependencies.dBrandSegmentRepository()
        dManufacturerCategoryRepository = dependencies.dManufacturerCategoryRepository()
        dManufacturerSegmentRepository = dependencies.dManufacturerSegmentRepository()
        visionCategoryRepository = dependencies.visionCategoryRepository()
        attachmentRepository = dependencies.attachmentRepository()
        traxTaskRepository = dependencies.traxTaskRepository()
        placeScopeRepository = dependencies.placeScopeRepository()
        formatScopeRepository = dependencies.formatScopeRepository()
        imageRecognitionFurnitureRepository = dependencies.imageRecognitionFurnitureRepository()
        padlockCaptureRepository = dependencies.padlockCaptureRepository()
        paidExhibitionRepository = dependencies.paidExhibitionRepository()
        paidExhibitionScopeRepository = dependencies.paidExhibitionScopeRepository()
        sectionTriggerDetailRepository = dependencies.sectionTriggerDetailRepository()
    }

    /**
     * Installed in SingletonComponent, so each accessor returns whatever binding that component
     * holds for the type, and each type listed must have a binding there.
     */
    @dagger.hilt.EntryPoint
    @dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent::class)
    interface RepositoryDependencies {
        fun sectionRepository(): SectionRepository
        fun moduleSectionRepository(): ModuleSectionRepository
        fun captureModuleRepository(): CaptureModuleRepository
        fun moduleScopeRepository(): ModuleScopeRepository
        fun moduleCatalogScopeRepository(): ModuleCatalogScopeRepository
        fun moduleExhibitionScopeRepository(): ModuleExhibitionScopeRepository
        fun moduleLocationScopeRepository(): ModuleLocationScopeRepository
        fun modulePopMaterialScopeRepository(): ModulePopMaterialScopeRepository
        fun modulePromotionScopeRepository(): ModulePromotionScopeRepository
        fun captureElementRepository(): CaptureElementRepository
        fun answerCatalogOptionRepository(): AnswerCatalogOptionRepository
        fun captureProductScopeRepository(): CaptureProductScopeRepository
        fun productFormatScopeRepository(): ProductFormatScopeRepository
        fun productPlaceScopeRepository(): ProductPlaceScopeRepository
        fun captureElementDetailLimitRepository(): CaptureElementDetailLimitRepository
        fun productScopeRepository(): ProductScopeRepository
        fun dProductRepository(): DProductRepository
        fun dSubCategoryRepository(): DSubCategoryRepository
        fun categoryRepository(): CategoryRepository
        fun dBrandRepository(): DBrandRepository
        fun dSegmentRepository(): DSegmentRepository
        fun dBrandCategoryRepository(): DBrandCategoryRepository
        fun dBrandSegmentRepository(): DBrandSegmentRepository
        fun dManufacturerCategoryRepository(): DManufacturerCategoryRepository
        fun dManufacturerSegmentRepository(): DManufacturerSegmentRepository
        fun visionCategoryRepository(): VisionCategoryRepository
        fun attachmentRepository(): AttachmentRepository
        fun traxTaskRepository(): TraxTaskRepository
        fun placeScopeRepository(): PlaceScopeRepository
        fun formatScopeRepository(): FormatScopeRepository
        fun imageRecognitionFurnitureRepository(): ImageRecognitionFurnitureRepository
        fun padlockCaptureRepository(): PadlockCaptureRepository
        fun paidExhibitionRepository(): PaidExhibitionRepository
        fun paidExhibitionScopeRepository(): PaidExhibitionScopeRepository
        fun sectionTriggerDetailRepository(): SectionTriggerDetailRepository
    }

    /**
     * Clears only the CapturePlan table; processCaptureModuleFiles calls it as the first step of
     * its wider wipe.
     */
    fun deleteAll() = localDataSource.deleteAll()

    /**
     * Used both for plans parsed from CAPTURE_PLANS files and for the default assistance plan;
     * what happens on a key clash is decided by the DAO's insert.
     */
    fun save(capturePlan: CapturePlan) = localDataSource.insert(capturePlan)

    /**
     * Returns the DAO's Flow as it is, so callers collect it to receive values. Both id and
     * project id take part in the lookup, since createAssistanceCapturePlan gives the id 1 to the
     * plan of every project.
     */
    fun getCapturePlanByIdAndProjectId(capturePlanInt: Int, projectId: Int): Flow<CapturePlan> {
        return localDataSource.getCapturePlanByIdAndProjectId(capturePlanInt, projectId)
    }

    /**
     * Builds a fallback plan with the fixed id 1, the given project and a description read from
     * the capture_plan_assistance_default string resource, stores it, and returns the same object.
     * Called with projectId 12 it stores and returns a plan with id 1 and projectId 12.
     */
    fun createAssistanceCapturePlan(projectId: Int, context: Context): CapturePlan {
        val capturePlanDefault = CapturePlan()
        capturePlanDefault.id = 1
        capturePlanDefault.projectId = projectId
        capturePlanDefault.planDsc = Utilities().getTextFromContext(context, R.string.capture_plan_assistance_default)
        save(capturePlanDefault)
        return capturePlanDefault
    }

    /**
     * listFiles holds paths of downloaded files, and null selects nothing. isSupervisionMode
     * narrows the import to plans, sections and trigger details and skips the attachment cleanup,
     * cleanBefore wipes the tables first, and avoidDeleteAttachments keeps stored attachments
     * outside supervision mode. Returns false once processFile reports a failed file, otherwise
     * true, including when nothing matched.
     */
    fun processCaptureModuleFiles(
        listFiles: ArrayList<String>?,
        isSupervisionMode: Boolean,
        cleanBefore: Boolean,
        context: Context,
        avoidDeleteAttachments: Boolean = false
    ): Boolean {
        // The wipe runs before any file is read, so a failure later leaves the tables empty or
        // partly refilled. It does not depend on isSupervisionMode, so in supervision mode the
        // module and product tables are cleared while the shorter file list below does not refill
        // them.
        if (cleanBefore) {
            deleteAll()
            sectionRepository.deleteAll()
            sectionTriggerDetailRepository.deleteAll()
            moduleSectionRepository.deleteAll()
            captureModuleRepository.deleteAll()
            moduleScopeRepository.deleteAll()
            moduleCatalogScopeRepository.deleteAll()
            moduleExhibitionScopeRepository.deleteAll()
            moduleLocationScopeRepository.deleteAll()
            modulePopMaterialScopeRepository.deleteAll()
            modulePromotionScopeRepository.deleteAll()
            captureElementRepository.deleteAll()
            answerCatalogOptionRepository.deleteAll()
            captureProductScopeRepository.deleteAll()
            productFormatScopeRepository.deleteAll()
            productPlaceScopeRepository.deleteAll()
            captureElementDetailLimitRepository.deleteAll()
            dProductRepository.deleteAll()
            dBrandRepository.deleteAll()
            dBrandSegmentRepository.deleteAll()
            dManufacturerCategoryRepository.deleteAll()
            dManufacturerSegmentRepository.deleteAll()
            dSegmentRepository.deleteAll()
            dSubCategoryRepository.deleteAll()
            categoryRepository.deleteAll()
            visionCategoryRepository.deleteAll()
            imageRecognitionFurnitureRepository.deleteAll()
            dBrandCategoryRepository.deleteAll()
            placeScopeRepository.deleteAll()
            formatScopeRepository.deleteAll()
            padlockCaptureRepository.deleteAll()
            traxTaskRepository.deleteAll()
            paidExhibitionRepository.deleteAll()
            paidExhibitionScopeRepository.deleteAll()
        }
        // Maps a FileName to the model processFile parses with; a null result makes the loop skip
        // that file.
        val modelFactory = GenericModelFactory()
        // Keyed by FileName, so when several paths match the same name the one that comes later in
        // listFiles wins.
        val selectedFiles = HashMap<FileName, String>()

        // Names accepted in every mode, supervision included.
        val allFileNames = arrayListOf(
            FileName.CAPTURE_PLANS,
            FileName.SECTIONS,
            FileName.SECTIONS_TRIGGER_DETAIL
        )
        // Outside supervision mode the module, element, product hierarchy, vision, attachment,
        // focus task, place, padlock and paid exhibition files are accepted too.
        if (!isSupervisionMode) {
            allFileNames.addAll(
                arrayListOf(
                    FileName.MODULE_SECTIONS,
                    FileName.CAPTURE_MODULES,
                    FileName.MODULE_SCOPES,
                    FileName.MODULE_CATALOG_SCOPES,
                    FileName.CAPTURE_ELEMENTS,
                    FileName.CAPTURE_ELEMENTS_DETAIL_LIMITS,
                    FileName.ANSWER_CATALOG_OPTIONS,
                    FileName.CAPTURE_PRODUCT_SCOPES,
                    FileName.PRODUCT_FORMAT_SCOPE,
                    FileName.PRODUCT_PLACE_SCOPE,
                    FileName.D_PRODUCTS,
                    FileName.D_BRANDS,
                    FileName.D_CATEGORIES,
                    FileName.D_SEGMENTS,
                    FileName.D_SUBCATEGORIES,
                    FileName.D_BRANDS_CATEGORIES,
                    FileName.D_BRANDS_SEGMENTS,
                    FileName.D_MANUFACTURER_CATEGORIES,
                    FileName.D_MANUFACTURER_SEGMENTS,
                    FileName.D_VISION_CATEGORIES,
                    FileName.D_IR_FURNITURE,
                    FileName.D_TRAX_TASK,
                    FileName.ATTACHMENTS,
                    FileName.CAPTURE_MODULES_FOCUS_TASK,
                    FileName.CAPTURE_ELEMENTS_FOCUS_TASK,
                    FileName.IR_FURNITURES_FOCUS_TASK,
                    FileName.IR_CAPTURE_PRODUCT_SCOPE_FOCUS_TASK,
                    FileName.ANSWER_CATALOG_OPTIONS_FOCUS_TASKS,
                    FileName.PLACE_SCOPES,
                    FileName.PLACE_SCOPES_2,
                    FileName.PADLOCKS,
                    FileName.PAID_EXHIBITIONS,
                    FileName.PAID_EXHIBITIONS_SCOPE,
                )
            )
        }

        // A path is selected when it contains the name followed by .txt anywhere, not only at its
        // end, and a path containing several such names is recorded under each of them. Example: a
        // path ending in the SECTIONS name plus .txt is stored under FileName.SECTIONS; a path
        // matching no name is ignored.
        listFiles?.let {
            for (file in it) {
                allFileNames.forEach { filename ->
                    if (file.contains(filename.fname + ".txt")) {
                        selectedFiles[filename] = file
                    }
                }
            }
        }
        Log.d("STOIII_CAPTURE_TEMP", "All files = $allFileNames")
        // The distinct list only feeds the log line below; the matching above uses allFileNames as
        // it stands.
        val allPureFiles = allFileNames.distinct()
        Log.d("STOIII_CAPTURE_TEMP", "Pure files = $allPureFiles")
        // Project id to the attachment ids seen during this call, filled by the Attachment branch
        // below.
        val mapAttachmentsIdByProject = HashMap<Int, ArrayList<Int>>()
        var success = true
        // HashMap iteration order is unspecified, so files are not processed in the order of
        // allFileNames; nothing here ensures, for example, that CAPTURE_PLANS rows are stored
        // before SECTIONS rows.
        for ((fileName, file) in selectedFiles) {
            // Checked before the success flag, so a file without a model is skipped whether or not
            // an earlier file failed.
            val model = modelFactory.getGenericModel(fileName) ?: continue
            // once a file fails, the remaining files are not processed
            if (!success) continue
            // Passes the path, the name and the model to processFile together with this callback,
            // which gets a parsed model m and the file's line data; the Boolean processFile
            // returns replaces success.
            success = processFile(file, fileName.fname, model) { m, linesDataFromFile ->
                when (m) {
                    is CapturePlan -> {
                        // Goes through the same save as createAssistanceCapturePlan.
                        save(m)
                    }
                    is Section -> {
                        sectionRepository.save(m)
                    }
                    is SectionTriggerDetail -> {
                        sectionTriggerDetailRepository.save(m)
                    }
                    is ModuleSection -> {
                        moduleSectionRepository.save(m)
                    }
                    is CaptureModule -> {
                        captureModuleRepository.save(m)
                    }
                    is ModuleCatalogScope -> {
                        // One ModuleCatalogScope record is routed by typeCatalog into one of four
                        // tables, each row copying id, project, catalog and module version and
                        // turning active into an Int with booleanToInt. Example: a LOCATION record
                        // with active true becomes a ModuleLocationScope row. Any other type is
                        // dropped with no save and no log, and moduleCatalogScopeRepository
                        // receives no rows here, only the deleteAll above.
                        when (m.typeCatalog) {
                            ModuleCatalogType.EXHIBITION -> {
                                moduleExhibitionScopeRepository.save(
                                    ModuleExhibitionScope(
                                        m.id,
                                        m.projectId,
                                        m.catalogId,
                                        m.active.booleanToInt(),
                                        m.captureModuleVersionId
                                    )
                                )
                            }
                            ModuleCatalogType.LOCATION -> {
                                moduleLocationScopeRepository.save(
                                    ModuleLocationScope(
                                        m.id,
                                        m.projectId,
                                        m.catalogId,
                                        m.active.booleanToInt(),
                                        m.captureModuleVersionId
                                    )
                                )
                            }
                            ModuleCatalogType.PROMOTION -> {
                                modulePromotionScopeRepository.save(
                                    ModulePromotionScope(
                                        m.id,
                                        m.projectId,
                                        m.catalogId,
                                        m.active.booleanToInt(),
                                        m.captureModuleVersionId
                                    )
                                )
                            }
                            ModuleCatalogType.POP_MATERIAL -> {
                                modulePopMaterialScopeRepository.save(
                                    ModulePopMaterialScope(
                                        m.id,
                                        m.projectId,
                                        m.catalogId,
                                        m.active.booleanToInt(),
                                        m.captureModuleVersionId
                                    )
                                )
                            }
                            else -> {}
                        }
                    }
                    is ModuleScope -> {
                        // when takes the first is-check that matches, so if a listed type is a
                        // subtype of one checked earlier, the earlier branch takes its records;
                        // keep that in mind when reordering branches.
                        moduleScopeRepository.save(m)
                    }
                    is CaptureElement -> {
                        captureElementRepository.save(m)
                    }
                    is CaptureElementDetailLimit -> {
                        captureElementDetailLimitRepository.save(m)
                    }
                    is AnswerCatalogOption -> {
                        answerCatalogOptionRepository.save(m)
                    }
                    is CaptureProductScope -> {
                        captureProductScopeRepository.save(m)
                    }
                    is ProductPlaceScope -> {
                        productPlaceScopeRepository.save(m)
                    }
                    is ProductFormatScope -> {
                        productFormatScopeRepository.save(m)
                    }
                    is DProduct -> {
                        dProductRepository.save(m)
                    }
                    is DSegment -> {
                        dSegmentRepository.save(m)
                    }
                    is Category -> {
                        categoryRepository.save(m)
                    }
                    is DSubCategory -> {
                        dSubCategoryRepository.save(m)
                    }
                    is DBrand -> {
                        dBrandRepository.save(m)
                    }
                    is DBrandSegment -> {
                        dBrandSegmentRepository.save(m)
                    }
                    is DBrandCategory -> {
                        dBrandCategoryRepository.save(m)
                    }
                    is DManufacturerSegment -> {
                        dManufacturerSegmentRepository.save(m)
                    }
                    is DManufacturerCategory -> {
                        dManufacturerCategoryRepository.save(m)
                    }
                    is VisionCategory -> {
                        visionCategoryRepository.save(m)
                    }
                    is ImageRecognitionFurniture -> {
                        imageRecognitionFurnitureRepository.save(m)
                    }
                    is TraxTask -> {
                        traxTaskRepository.save(m)
                    }
                    is PadlockCapture -> {
                        padlockCaptureRepository.save(m)
                    }
                    is PaidExhibition -> {
                        paidExhibitionRepository.save(m)
                    }
                    is PaidExhibitionScope -> {
                        paidExhibitionScopeRepository.save(m)
                    }
                    is Attachment -> {
                        // Groups ids per project before saving: with project 7 and attachments 3
                        // then 5, the map goes from having no key 7 to {7: [3]} and then {7: [3,
                        // 5]}.
                        if (mapAttachmentsIdByProject.containsKey(m.projectId)) {
                            mapAttachmentsIdByProject[m.projectId]!!.add(m.attachmentId)
                        } else {
                            mapAttachmentsIdByProject[m.projectId] = arrayListOf(m.attachmentId)
                        }
                        // Each attachment row is saved whatever the grouping holds; the map only
                        // feeds the cleanup after the loop.
                        attachmentRepository.save(m)
                    }
                    is PlaceScope -> {
                        placeScopeRepository.save(m)
                    }
                    is FormatScope -> {
                        formatScopeRepository.save(m)
                    }
                    else -> {
                        // Reached when the model factory yields a type not handled above; the
                        // record is logged and not stored, and because the callback returns
                        // normally this does not change the outcome processFile reports.
                        FieldLog.e("STOIII_SYNC", "Wrong use of hierarchy in process capturePlan. m: $m")
                    }
                }
            }
        }
        // Runs even when success is false, so ids gathered from files processed before the failure
        // are still passed on. In supervision mode ATTACHMENTS is never selected, so the map would
        // stay empty there anyway.
        if (!isSupervisionMode && !avoidDeleteAttachments) {
            // An import with no attachment rows leaves the map empty and skips the call, so
            // existing attachments stay as they are.
            if (mapAttachmentsIdByProject.isNotEmpty()) {
                // delete the useless Attachment local data and files and the Attachment entity
                attachmentRepository.deleteUselessFileAndAttachment(mapAttachmentsIdByProject)
            }
        }
        // false if any processed file failed; true also when listFiles was null or no path matched
        // a name.
        return success
    }

}
