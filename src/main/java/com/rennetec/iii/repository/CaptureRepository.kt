/*
 * Builds the capture layer of a visit: it turns module and capture-plan searches into JSON
 * requests, downloads and unpacks module archives into the local database, and works out which
 * capture modules are still pending in a visit. getPendingModulesForVisit drives the main path. It
 * loads the sections and modules allowed for the visit and fetches each module's fact reports.
 * Focus-task and classic modules then go through getClassicPendingUsableCaptureModuleWithData and
 * getModuleWaringPeriodSummary, while exhibition modules first get missing child facts from
 * checkMissingExhibitions. Paid exhibitions follow a parallel path: checkMissingPaidExhibitions
 * creates a main fact, a child fact and its initial element reports, and
 * autoFillAnswersInPaidExhibition answers the availability element from the exhibition's scope.
 * State lives in the injected repositories; the class itself keeps only the fixed mapping from
 * product options to metric repositories.
 */
package com.rennetec.iii.repository

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.dto.DtoSearchModules
import com.rennetec.iii.communication.remote.CaptureRemoteDataSource
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.model.AnswerCatalogOption
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.db.model.ModuleExhibitionScope
import com.rennetec.iii.db.model.ModuleLocationScope
import com.rennetec.iii.db.model.ModulePopMaterialScope
import com.rennetec.iii.db.model.ModulePromotionScope
import com.rennetec.iii.db.model.ModuleScope
import com.rennetec.iii.db.model.ModuleSection
import com.rennetec.iii.db.model.MonitorDataUsage
import com.rennetec.iii.db.model.PaidExhibition
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.ProductFormatScope
import com.rennetec.iii.db.model.ProductPlaceScope
import com.rennetec.iii.db.model.SearchCapturePlan
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.enums.CaptureTermType
import com.rennetec.iii.enums.FrequencyType
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.ui.visits.capture.HolderAnswerCapture
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.FileUtilities
import com.rennetec.iii.utilities.Utilities
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Receives every collaborator through injection and passes Dispatchers.IO to GenericRepository.
 * context, remoteDataSource and capturePlanRepository are internal rather than private, so other
 * code in the same module can reach them through this repository.
 */
@SuppressLint("CheckResult")
class CaptureRepository @Inject constructor(
    internal val context: Context,
    private val fieldDatabase: FieldDatabase,
    internal val remoteDataSource: CaptureRemoteDataSource,
    private val amazonRepository: AmazonRepository,
    private val sectionRepository: SectionRepository,
    private val captureElementRepository: CaptureElementRepository,
    private val captureProductScopeRepository: CaptureProductScopeRepository,
    private val dProductRepository: DProductRepository,
    private val attachmentRepository: AttachmentRepository,
    private val dBrandCategoryRepository: DBrandCategoryRepository,
    private val dManufacturerCategoryRepository: DManufacturerCategoryRepository,
    private val visionCategoryRepository: VisionCategoryRepository,
    private val traxTaskRepository: TraxTaskRepository,
    private val imageRecognitionFurnitureRepository: ImageRecognitionFurnitureRepository,
    private val dManufacturerSegmentRepository: DManufacturerSegmentRepository,
    private val dBrandSegmentRepository: DBrandSegmentRepository,
    private val moduleSectionRepository: ModuleSectionRepository,
    private val moduleScopeRepository: ModuleScopeRepository,
    private val dBrandRepository: DBrandRepository,
    private val dSegmentRepository: DSegmentRepository,
    private val dSubCategoryRepository: DSubCategoryRepository,
    private val categoryRepository: CategoryRepository,
    private val captureModuleRepository: CaptureModuleRepository,
    private val productFormatScopeRepository: ProductFormatScopeRepository,
    private val productPlaceScopeRepository: ProductPlaceScopeRepository,
    private val moduleExhibitionScopeRepository: ModuleExhibitionScopeRepository,
    private val moduleLocationScopeRepository: ModuleLocationScopeRepository,
    private val modulePromotionScopeRepository: ModulePromotionScopeRepository,
    private val modulePopMaterialScopeRepository: ModulePopMaterialScopeRepository,
    private val answerCatalogOptionRepository: AnswerCatalogOptionRepository,
    private val captureElementDetailLimitRepository: CaptureElementDetailLimitRepository,
    private val ownCompetenceRepository: OwnCompetenceRepository,
    private val roleRepository: RoleRepository,
    internal val capturePlanRepository: CapturePlanRepository,
    private val fVisitRepository: FVisitRepository,
    private val factModuleReportRepository: FactModuleReportRepository,
    private val factElementReportRepository: FactElementReportRepository,
    private val placeScopeRepository: PlaceScopeRepository,
    private val factElementReportDetailRepository: FactElementReportDetailRepository,
    private val paidExhibitionRepository: PaidExhibitionRepository,
    private val paidExhibitionScopeRepository: PaidExhibitionScopeRepository
) : GenericRepository(Dispatchers.IO) {

    // Fixed lookup from a product option to the repository that lists that option's dimension ids.
    // getAllMetricsIds walks this map, so adding an entry here adds its ids to that result. The
    // three image-recognition options are absent because their ids come from one repository
    // filtered by engine.
    private val mapCtrl: HashMap<ProductOption, IMetricRepository> = hashMapOf(
        ProductOption.PRODUCT to dProductRepository,
        ProductOption.BRAND_SEGMENT to dBrandSegmentRepository,
        ProductOption.BRAND_CATEGORY to dBrandCategoryRepository,
        ProductOption.MANUFACTURER_CATEGORY to dManufacturerCategoryRepository,
        ProductOption.MANUFACTURER_SEGMENT to dManufacturerSegmentRepository,
        ProductOption.SEGMENT to dSegmentRepository,
        ProductOption.SUBCATEGORY to dSubCategoryRepository,
        ProductOption.CATEGORY to categoryRepository,
        ProductOption.OWN_COMPETENCE to ownCompetenceRepository,
        ProductOption.BRAND to dBrandRepository
    )


    // Builds the request body by hand and sends it to the remote module search for the project.
    // The same quoted text fills both name and keyword. The three ids are written inside quotes,
    // so the server receives them as JSON strings: formatId 4 is sent as the string 4, not the
    // number.
    suspend fun searchModules(
        text: String,
        projectId: Int,
        formatId: Int,
        roleId: Int,
        placeId: Int
    ): Resource<ResponseBody> {
        // The search text is quoted so it can't break the JSON body
        val quotedText = JSONObject.quote(text)
        // JSONObject.quote adds the surrounding quotes itself, which is why quotedText has none
        // around it in the template while the ids do. A text that contains a double quote arrives
        // escaped with a backslash.
        val json =
            "{ \"name\":$quotedText,\"formatId\":\"$formatId\",\"roleId\":\"$roleId\",\"keyword\":$quotedText,\"placeId\":\"$placeId\"}"
        return remoteDataSource.searchModules(projectId, json)
    }

    // Builds exactly the body layout that searchModules builds, with the term in both name and
    // keyword, but sends it to the capture-plan search instead.
    suspend fun searchCapturePlans(
        term: String,
        projectId: Int,
        formatId: Int,
        roleId: Int,
        placeId: Int
    ): Resource<ResponseBody> {
        // The search term is quoted so it can't break the JSON body
        val quotedTerm = JSONObject.quote(term)
        val json =
            "{ \"name\":$quotedTerm,\"formatId\":\"$formatId\",\"roleId\":\"$roleId\",\"keyword\":$quotedTerm,\"placeId\":\"$placeId\"}"
        return remoteDataSource.searchCapturePlans(projectId, json)
    }

    // Collects, for one project, every dimension id each product option can use. Each list is
    // keyed by the option's index, so a caller reads a list with get(option.index) on the returned
    // array.
    fun getAllMetricsIds(projectId: Int): SparseArray<List<Int>> {
        val sparse = SparseArray<List<Int>>()
        mapCtrl.forEach { (option, repo) ->
            sparse.put(option.index, repo.getAllDimensionIds(projectId))
        }
        // Vision, Trax and Planorama ids all come from the image-recognition furniture repository.
        // Only the engine id passed decides which set is returned, and each set is stored under
        // its own option index.
        sparse.put(
            ProductOption.VISION_CATEGORY.index,
            imageRecognitionFurnitureRepository.getAllIdsByEngine(
                projectId,
                ImageRecognitionRepository.ImageRecognitionEngine.VISION.id
            )
        )
        sparse.put(
            ProductOption.TRAX_TASK.index, imageRecognitionFurnitureRepository.getAllIdsByEngine(
                projectId,
                ImageRecognitionRepository.ImageRecognitionEngine.TRAX.id
            )
        )
        sparse.put(
            ProductOption.PLANORAMA.index,
            imageRecognitionFurnitureRepository.getAllIdsByEngine(
                projectId,
                ImageRecognitionRepository.ImageRecognitionEngine.PLANORAMA.id
            )
        )
        return sparse
    }

    // Overload of searchCapturePlans that takes progress and result LiveData instead of returning
    // a Resource. This method only forwards the LiveData and the search parameters, together with
    // this repository, to the closure object given to withContext; the search work is done by that
    // object.
    @SuppressLint("CheckResult")
    suspend fun searchCapturePlans(
        progressResource: MutableLiveData<Resource<Pair<SearchDialogFragment.Actions, FVisit.VisitRoute?>>>,
        resultResource: MutableLiveData<List<SearchCapturePlan>>,
        searchTerm: String,
        projectId: Int,
        formatId: Int,
        roleId: Int,
        placeId: Int
    ) {
        // withContext suspends until the block object finishes, so the caller resumes only after
        // the search work it runs is complete.
        return withContext(
            coroutineContext,
            CaptureRepositorySearchCapturePlansClosure3(
                progressResource,
                this@CaptureRepository,
                searchTerm,
                projectId,
                formatId,
                roleId,
                placeId,
                resultResource
            )
        )
    }


    // Reads the whole response body as text and maps it onto DtoSearchModules with a new Gson
    // instance. ResponseBody.string() consumes the stream, so a body passed here can't be read a
    // second time afterwards. A failure while reading surfaces as the declared IOException.
    @Throws(IOException::class)
    private fun processSearchModulesResponse(responseBody: Resource<ResponseBody>): DtoSearchModules {
        // When the Resource carries no data, the safe call skips the read and Gson is handed a
        // null string.
        val jsonString = responseBody.data?.string()
        return Gson().fromJson(jsonString, DtoSearchModules::class.java)
    }

    // Thin pass-through to the remote source. dimensionIds is forwarded as a single string, so any
    // joining of several ids has to happen before this call.
    suspend fun getRemoteCaptureModule(
        roleId: Int,
        moduleId: Int,
        capturePlanId: Int,
        fVisitPivotId: Int,
        dimensionIds: String
    ): Resource<ResponseBody> {
        return remoteDataSource.getCaptureModule(
            roleId, moduleId, capturePlanId, fVisitPivotId, dimensionIds
        )
    }


    // Follows the same pattern as the LiveData overload of searchCapturePlans: the work is in the
    // closure object. That object receives the LiveData, this repository and the ids, including
    // projectId, which the remote call in getRemoteCaptureModule does not take.
    @SuppressLint("CheckResult")
    suspend fun getCaptureModule(
        liveData: MutableLiveData<Resource<Pair<SearchDialogFragment.Actions, FVisit.VisitRoute?>>>,
        roleId: Int,
        moduleId: Int,
        capturePlanId: Int,
        projectId: Int,
        fVisitPivotId: Int
    ) {
        return withContext(
            coroutineContext,
            CaptureRepositoryGetCaptureModuleClosure2(
                liveData,
                this@CaptureRepository,
                fVisitPivotId,
                projectId,
                roleId,
                moduleId,
                capturePlanId
            )
        )
    }

    // Pass-through to the remote capture-plan request. Like getRemoteCaptureModule, it returns the
    // raw body wrapped in Resource and leaves parsing to the caller.
    suspend fun getCapturePlan(
        roleId: Int,
        capturePlanId: Int,
        placeId: Int,
        dimensionIds: String
    ): Resource<ResponseBody> {
        return remoteDataSource.getCapturePlan(roleId, capturePlanId, placeId, dimensionIds)
    }

    // Downloads a capture module archive under the fixed name captureModule.zip and returns the
    // result of the generic download. The data-usage monitor is built for the local path of that
    // same name and is tagged as a download of an extra task, so module archives are tagged apart
    // from plan archives.
    suspend fun downloadCaptureModuleFiles(urlPath: String): Boolean =
        amazonRepository.downloadGenericFile(
            urlPath, "captureModule.zip",
            MonitorDataUsage.MonitorForFiles(
                File(amazonRepository.getLocalFilePath("captureModule" + ".zip")),
                "DOWNLOAD",
                "EXTRA_TASK"
            )
        )


    // Same as downloadCaptureModuleFiles, for capture plans: the archive is named capturePlan.zip
    // and the monitor is tagged as an extra visit download.
    suspend fun downloadCapturePlanFiles(urlPath: String): Boolean =
        amazonRepository.downloadGenericFile(
            urlPath, "capturePlan.zip",
            MonitorDataUsage.MonitorForFiles(
                File(amazonRepository.getLocalFilePath("capturePlan" + ".zip")),
                "DOWNLOAD",
                "EXTRA_VISIT"
            )
        )


    // Unpacks captureModule.zip from the zipfiles folder under the app's files directory. The
    // extracted paths are handed to the capture plan repository inside one database transaction.
    // Returns false when unpacking yields null or when any exception is thrown. Because
    // runInTransaction rolls back when its block throws, a failure part way leaves no rows from
    // that transaction.
    @Suppress("UNCHECKED_CAST")
    fun processNewModule(): Boolean {
        val path = context.filesDir.absolutePath + "/zipfiles"
        val filePaths = FileUtilities.unpackZip(path, "captureModule.zip")
        return try {
            // run makes the extracted path list the receiver, so this inside the block is that
            // list, and that list is what processCaptureModuleFiles receives. The two false flags
            // are passed as they stand.
            filePaths?.run {
                fieldDatabase.runInTransaction {
                    capturePlanRepository.processCaptureModuleFiles(this, false, false, context)
                }
                // true is reached only after the transaction block returned without throwing.
                true
            } ?: false
        } catch (exception: Exception) {
            false
        }
    }

    // Loads one JSON file into the local tables. The same file goes to processJsonFile once per
    // model type, each time with a lambda that saves the parsed model through the matching
    // repository. The result is true only when every one of the eight passes returned true.
    private fun processCaptureModule(file: String): Boolean {
        // Only the last path segment is kept as the file name, so a/b/modules.json gives
        // modules.json.
        val fileName = file.split("/").last()
        // Every file is processed, even when a previous one failed
        var allFileProcessed = processJsonFile(file, fileName, ModuleSection()) { genericModel, _ ->
            moduleSectionRepository.save(genericModel as ModuleSection)
        }
        // Besides saving the module, this pass expands the raw JSON into product scope rows:
        // elements hold periods, each period holds formats and places, and each of those lists
        // product ids. allFileProcessed sits to the right of the && so the processJsonFile call on
        // the left always runs. Written the other way round, short-circuiting would skip this pass
        // after an earlier failure.
        allFileProcessed = processJsonFile(file, fileName, CaptureModule()) { genericModel, gson ->
            val capModule = genericModel as CaptureModule
            captureModuleRepository.save(capModule)
            // A missing array at any level is skipped through optJSONArray. A missing id,
            // startDate or endDate instead makes getInt throw a JSONException.
            val elements = gson.optJSONArray("elements")
            if (elements != null) {
                for (i in 0 until elements.length()) {
                    val elem = elements.getJSONObject(i)
                    val elemId = elem.getInt("id")
                    val periods = elem.optJSONArray("periods")
                    if (periods != null) {
                        for (p in 0 until periods.length()) {
                            val period = periods.getJSONObject(p)
                            val startDate = period.getInt("startDate")
                            val endDate = period.getInt("endDate")
                            val formats = period.optJSONArray("formats")
                            if (formats != null) {
                                for (f in 0 until formats.length()) {
                                    val format = formats.getJSONObject(f)
                                    val formatId = format.getInt("id")
                                    val products = format.optJSONArray("products")
                                    if (products != null) {
                                        // One ProductFormatScope is saved per product id, carrying
                                        // the element id, format id, the period's dates and the
                                        // module's project. For element 7 and format 3 with
                                        // products 10 and 11, two rows are saved: (7, 3, 10) and
                                        // (7, 3, 11). This loop's i shadows the outer element
                                        // index, and the outer loop keeps its own i unchanged.
                                        for (i in 0 until products.length()) {
                                            val scope = ProductFormatScope()
                                            scope.captureElementId = elemId
                                            scope.formatId = formatId
                                            scope.productId = products.getInt(i)
                                            scope.startDate = startDate
                                            scope.endDate = endDate
                                            scope.projectId = capModule.projectId
                                            productFormatScopeRepository.save(scope)
                                        }
                                    }
                                }
                            }
                            // Places are read from the same period after formats, giving one
                            // ProductPlaceScope per place and product id, with the same element
                            // id, dates and project.
                            val places = period.optJSONArray("places")
                            if (places != null) {
                                for (f in 0 until places.length()) {
                                    val place = places.getJSONObject(f)
                                    val placeId = place.getInt("id")
                                    val products = place.optJSONArray("products")
                                    if (products != null) {
                                        for (i in 0 until products.length()) {
                                            val scope = ProductPlaceScope()
                                            scope.captureElementId = elemId
                                            scope.placeId = placeId
                                            scope.productId = products.getInt(i)
                                            scope.startDate = startDate
                                            scope.endDate = endDate
                                            scope.projectId = capModule.projectId
                                            productPlaceScopeRepository.save(scope)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } && allFileProcessed
        // The remaining passes only save the parsed model, and each keeps the call-first order of
        // the && so every pass runs.
        allFileProcessed = processJsonFile(file, fileName, ModuleScope()) { genericModel, _ ->
            moduleScopeRepository.save(genericModel as ModuleScope)
        } && allFileProcessed
        allFileProcessed = processJsonFile(file, fileName, ModuleExhibitionScope()) { genericModel, _ ->
            moduleExhibitionScopeRepository.save(genericModel as ModuleExhibitionScope)
        } && allFileProcessed
        allFileProcessed = processJsonFile(file, fileName, ModuleLocationScope()) { genericModel, _ ->
            moduleLocationScopeRepository.save(genericModel as ModuleLocationScope)
        } && allFileProcessed
        allFileProcessed = processJsonFile(file, fileName, ModulePromotionScope()) { genericModel, _ ->
            modulePromotionScopeRepository.save(genericModel as ModulePromotionScope)
        } && allFileProcessed
        allFileProcessed = processJsonFile(file, fileName, ModulePopMaterialScope()) { genericModel, _ ->
            modulePopMaterialScopeRepository.save(genericModel as ModulePopMaterialScope)
        } && allFileProcessed
        return processJsonFile(file, fileName, AnswerCatalogOption()) { genericModel, _ ->
            answerCatalogOptionRepository.save(genericModel as AnswerCatalogOption)
        } && allFileProcessed
    }

    // Decides whether a module in a section shows a period warning instead of a normal pending
    // status. Returns null when the section id is not positive, when the visit can't have a period
    // term, or when the section's term type is each visit. Otherwise the result depends on whether
    // a fact exists and on the term type. The visit count and period number come from
    // getPossibleVisitsAndDateForPlaceAtWorkPlanDetail, and a warning needs a positive visit count
    // except in the some-visit case further down.
    private fun getModuleWaringPeriodSummary(
        fVisit: FVisit,
        capModule: CaptureModule.UsableCaptureModule,
        sectionId: Int,
        fact: FactModuleReport? = null
    ): CaptureModule.WarningPeriodSummary? {
        if (sectionId > 0) {
            if (fVisit.couldHavePeriodTermTime()) {
                val sect = moduleSectionRepository.getModuleSectionByModuleId(
                    capModule.captureModule.captureModuleId, capModule.captureModule.projectId, sectionId
                )

                // Each-visit term types return here, so they never get a warning from this method.
                if (CaptureTermType.EACH_VISIT.index == sect.captureTermTypeId) return null

                //There is no visit report in this period and the action is available for filling in some visit.
                if (fact == null) {
                    // With no fact yet, a warning is built only when the visit lookup returns a
                    // positive visit count. A null lookup or zero visits falls through to the
                    // final null.
                    fVisitRepository.getPossibleVisitsAndDateForPlaceAtWorkPlanDetail(fVisit)?.let { visitsDate ->
                        val visitsPeriod = visitsDate.first
                        val periodNumber = visitsDate.second
                        if (visitsPeriod > 0) {
                            return CaptureModule.WarningPeriodSummary(
                                CaptureTermType.valueOfEnum(sect.captureTermTypeId),
                                visitsPeriod,
                                periodNumber
                            )
                        }
                    }
                } else {
                    //Mode other than Some Visit: warn only while the progress is below the objective
                    if (CaptureTermType.SOME_VISIT.index != sect.captureTermTypeId) {
                        // For example, progress 2 of objective 3 goes on to the visit lookup,
                        // while progress 3 of objective 3 returns null.
                        if (fact.progress < fact.objective) {
                            fVisitRepository.getPossibleVisitsAndDateForPlaceAtWorkPlanDetail(fVisit)?.let { visitsDate ->
                                val visitsPeriod = visitsDate.first
                                val periodNumber = visitsDate.second
                                if (visitsPeriod > 0) {
                                    return CaptureModule.WarningPeriodSummary(
                                        CaptureTermType.valueOfEnum(sect.captureTermTypeId),
                                        visitsPeriod,
                                        periodNumber
                                    )
                                }
                            }
                        }
                    } else {
                        // For some-visit modules, the number of answers already stored under this
                        // fact decides whether to look any further. The log line prints that count
                        // with the fact's visit uuid and this visit's uuid.
                        val countAnswers =
                            factElementReportDetailRepository.countAnswersByFactModule(fact.uuid)
                        Log.d(
                            "STOIII_CAPTURE",
                            " answers = $countAnswers  ${fact.visitUUID} - ${fVisit.uuid}"
                        )
                        // No answers yet, or the fact belongs to another visit pivot
                        if (countAnswers == 0 || fact.fVisitPivotId != fVisit.fVisitPivotId) {
                            // Another fact of the period that already reached its objective
                            val anotherVfactWithProgress: FactModuleReport? = if (fVisit.frequencyTypeId != FrequencyType.F1.index) {
                                // Visits whose frequency is not F1 search every fact of the place
                                // in the work plan detail for this module version. They take the
                                // first fact with positive progress that reached its objective. F1
                                // visits instead ask for a fact between the current week's first
                                // and last day in the work plan.
                                factModuleReportRepository.getAllFactModuleReportInWorkPlanDetail(
                                    fVisit.placeId,
                                    fVisit.workplanDetailId,
                                    capModule.captureModule.captureModuleVersion
                                ).firstOrNull { it.progress > 0 && it.progress >= it.objective }
                            } else {
                                factModuleReportRepository.getFactModuleReportBetweenDatesForF1(
                                    fVisit.placeId,
                                    Utilities.weekFirstDay,
                                    Utilities.weekLastDay,
                                    fVisit.workplanId,
                                    capModule.captureModule.captureModuleVersion
                                )
                            }
                            fVisitRepository.getPossibleVisitsAndDateForPlaceAtWorkPlanDetail(fVisit)?.let { visitsDate ->
                                val visitsPeriod = visitsDate.first
                                val periodNumber = visitsDate.second
                                Log.d(
                                    "STOIII_CAPTURE",
                                    "visits  $visitsPeriod ${fact.visitUUID} - ${fVisit.uuid}"
                                )
                                // A fact from another visit yields a warning even when no visits
                                // remain in the period. The fourth argument prefers the other
                                // fact's lastCapture over the period number. The fifth is true
                                // only when that other fact reached its objective with positive
                                // progress and the current fact is from another visit. The last is
                                // true when the fact belongs to this visit.
                                if (visitsPeriod > 0 || fact.visitUUID != fVisit.uuid) {
                                    return CaptureModule.WarningPeriodSummary(
                                        CaptureTermType.valueOfEnum(sect.captureTermTypeId),
                                        visitsPeriod,
                                        anotherVfactWithProgress?.lastCapture?.toInt() ?: periodNumber,
                                        anotherVfactWithProgress != null && anotherVfactWithProgress.progress >= anotherVfactWithProgress.objective && anotherVfactWithProgress.progress > 0 && fact.visitUUID != fVisit.uuid,
                                        fact.visitUUID == fVisit.uuid
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every path that builds no summary above ends here with null.
        return null
    }

    /**
     * @return Pair : the module and the flags (Boolean -> has pending mandatory or restrictive captures,
     * Boolean -> has incomplete capture elements), or null when nothing is pending
     */
    private fun getClassicPendingUsableCaptureModuleWithData(
        capModule: CaptureModule.UsableCaptureModule,
        factList: List<FactModuleReport>,
        fVisit: FVisit,
        sectionId: Int
    ): Pair<CaptureModule.UsableCaptureModule, Pair<Boolean, Boolean>>? {
        // The branch is chosen by how many facts the caller passed: zero, exactly one, or more.
        return when (factList.size) {
            0 -> {
                /*
                        *   LOGIC FOR -> NO FACT CREATED (MAYBE NO CAPTURE ELEMENTS YET)
                        * */
                capModule.currentFact = null
                // With no fact, the counts of all and of mandatory capture elements for the module
                // version are stored on the module, so it carries those counts even though no fact
                // exists.
                capModule.let {
                    it.initialCaptureElements = captureElementRepository.countCaptureElements(
                        it.captureModule.projectId, it.captureModule.captureModuleVersion
                    )
                    it.mandatoryInitialCaptureElements =
                        captureElementRepository.countMandatoryCaptureElements(
                            it.captureModule.projectId,
                            it.captureModule.captureModuleVersion
                        )
                }
                // A focus task without a fact is pending only when it expires today and its module
                // version has at least one mandatory element. The incomplete flag stays false. A
                // module without focusTaskWithModule counts as not expiring.
                if (CaptureModuleType.valueOfEnum(capModule.captureModule.captureModuleTypeId)
                    == CaptureModuleType.FOCUS_TASK || CaptureModuleType.valueOfEnum(
                        capModule.captureModule.captureModuleTypeId
                    )
                    == CaptureModuleType.FOCUS_TASK_PREX
                ) {
                    val hasDefMandatoryMeasures = capModule.mandatoryInitialCaptureElements > 0
                    val finishes = capModule.focusTaskWithModule?.focusTask?.expiresToday() == true
                    Pair(capModule, Pair(
                        finishes && hasDefMandatoryMeasures, false
                    ))
                } else {
                    // Other module types first ask for a period warning. When one exists, it is
                    // stored on the module and the module is returned as not pending, so the
                    // warning takes the place of the mandatory check.
                    getModuleWaringPeriodSummary(fVisit, capModule, sectionId)?.let {
                        capModule.warningPeriodSummary = it
                        return Pair(capModule, Pair(false, false))
                    }
                    // Without a warning, the module is pending exactly when its version defines
                    // mandatory elements: 2 mandatory elements give (true, false), and 0 give
                    // (false, false).
                    val hasDefMandatoryMeasures = capModule.mandatoryInitialCaptureElements > 0
                    // Any module must capture all measurements.
                    Pair(capModule, Pair(hasDefMandatoryMeasures, false))
                }
            }
            1 -> {
                val fact = factList.first()
                /*
                        * LOGIC FOR -> MODULES WITH ONE REPORTED FACT
                        * */
                // Include: defined period between visits.
                getModuleWaringPeriodSummary(fVisit, capModule, sectionId, fact)?.let {
                    // With a warning, the fact becomes the module's current fact only when the
                    // summary's answerThisVisit flag is set. Otherwise the module is reset as if
                    // unstarted, and its element count is reloaded.
                    if (it.answerThisVisit) {
                        capModule.currentFact = fact
                    } else {
                        capModule.currentFact = null
                        capModule.initialCaptureElements =
                            captureElementRepository.countCaptureElements(
                                capModule.captureModule.projectId,
                                capModule.captureModule.captureModuleVersion
                            )
                    }
                    // A warned module is never marked pending. Its second flag is set when this
                    // visit has incomplete capture elements or any fact in the list has
                    // restrictive limits.
                    capModule.warningPeriodSummary = it
                    val hasIncompleteER =
                        captureElementRepository.getIncompleteCaptureElements(fVisit.uuid) > 0
                    val hasRestrictiveER = factList.any { f -> f.restrictiveLimits > 0 }
                    return Pair(capModule, Pair(false, hasIncompleteER || hasRestrictiveER))
                }
                // Reaching this point means there was no warning. The incomplete count is
                // requested with only the visit uuid, so it is not narrowed to this module.
                val hasIncompleteER = captureElementRepository
                    .getIncompleteCaptureElements(fVisit.uuid) > 0

                FieldLog.d(
                    "STOIII_CAPTURE_TEMP",
                    "$fact",
                )

                //Focus tasks that need to be finished and have not been finished
                if (capModule.focusTaskWithModule?.focusTask?.needFinished() == true && fact.focusTaskFinished != 1) {
                    // A focus task that must be finished and whose fact is not flagged finished
                    // (focusTaskFinished other than 1) is returned as pending, whatever its
                    // progress.
                    capModule.currentFact = fact
                    return Pair(capModule, Pair(true, hasIncompleteER))
                }
                // Focus task that doesn't need to be finished and has no measurements reported yet.
                if (capModule.focusTaskWithModule?.focusTask != null && !capModule.focusTaskWithModule?.focusTask!!.needFinished() && !fact.metricInitiated) {
                    //And this must expire today
                    val todayExp = capModule.focusTaskWithModule?.focusTask?.expiresToday() == true
                    // Only a task that expires today can be pending here, and only with missing
                    // mandatory answers or restrictive limits; a task that expires later is
                    // returned as not pending. currentFact is not touched in this branch.
                    if (todayExp) {
                        val hasPendingYes =
                            fact.mandatoryDone < fact.mandatoryObjective || fact.restrictiveLimits > 0
                        return Pair(capModule, Pair(hasPendingYes, hasIncompleteER))
                    }
                    return Pair(capModule, Pair(false, hasIncompleteER))
                }
                // Any other module stays while progress is below the objective, or while progress
                // is zero even if the objective is zero too. Progress 4 of objective 4 returns
                // null, and the caller then leaves the module out of its pending list.
                if (fact.progress < fact.objective || fact.progress == 0) {
                    capModule.currentFact = fact
                    // Any module must capture all measurements.
                    val hasPending = fact.mandatoryDone < fact.mandatoryObjective
                            || fact.restrictiveLimits > 0
                    return Pair(capModule, Pair(hasPending, hasIncompleteER))
                }
                return null
            }
            else -> {
                // With several facts, only the last one in the list is judged, and the incomplete
                // flag is never raised in this branch.
                val fact = factList.last()

                /*
                        * LOGIC FOR -> MODULES WITH MULTIPLE REPORTED FACT
                        * */
                /**If the mode is Some Visit and to any mode,
                 * the condition is that the last fact have not reached the objective.
                 *
                 * Status depending on progress
                 * */
                if (fact.progress < fact.objective || fact.progress == 0) {
                    // Same test as for a single fact: 0 of 0 or 1 of 3 keeps the module, while 3
                    // of 3 returns null.
                    capModule.currentFact = fact
                    // Any module must capture all measurements.
                    val hasPending = fact.mandatoryDone < fact.mandatoryObjective
                            || fact.restrictiveLimits > 0
                    return Pair(capModule, Pair(hasPending, false))
                }
                return null
            }
        }
    }

    /**
     * ::::::::::::::::::::::::::::::::
     * Function to determine the modules pending to capture in a visit
     * ::::::::::::::::::::::::::::::::
     * */
    suspend fun getPendingModulesForVisit(
        projectId: Int,
        profileId: Int,
        date: Int,
        formatId: Int,
        fVisitPivotId: Int,
        placeId: Int,
        fVisit: FVisit,
        specificSection: Section?
    ): Pair<List<CaptureModule.UsableCaptureModule>, Pair<Boolean, Boolean>> {
        // Modules to show for the visit, in the order the sections and their modules are walked.
        // An exhibition module may add one copy of itself per exhibition.
        val eachVisitPending = arrayListOf<CaptureModule.UsableCaptureModule>()
        /**
         * This flag warns that at least the section has a module waiting to be captured,
         * this can be for these reasons
         * 1 -> the capture Has not started capturing (there is no fact)
         * 2 -> Progress is pending
         * 3 -> Mandatories have not been completed
         * 4 -> Have defined a restrictive
         */
        var hasPendingModules = false

        /**
         * This flag helps know if one capmod is finished (progress reached) but it has pending capture elements.
         * */
        var hasIncompleteCaptureElementsInVisit = false
        // Sections with their modules for this visit. When a specific section is given, the list
        // is narrowed to entries with the same section id and project, so the loop below handles
        // only that section.
        var sectionsWithModules = sectionRepository.sectionWithModulesQuery(
            projectId, profileId, date,
            formatId, fVisitPivotId, placeId, fVisit
        )
        specificSection?.run {
            sectionsWithModules = sectionsWithModules.filter {
                it.section.sectionId == this.sectionId && it.section.projectId == this.projectId
            }
        }
        // Padlocks are added before the loop because the loop skips any module whose
        // padlockCapture is set.
        sectionRepository.addPadlocksToSectionWithModules(sectionsWithModules, fVisit)
        for (sectionWithModules in sectionsWithModules) {
            // filterModulesToVisit receives a flag telling whether the section is a focus section.
            // Only the modules it returns are examined.
            val modulesList = sectionRepository.filterModulesToVisit(
                sectionWithModules,
                date, placeId, formatId, fVisitPivotId,
                Section.isFocusSection(sectionWithModules.section),
                profileId
            )
            for (usableCaptureModule in modulesList) {
                // A locked module is neither listed nor counted in either flag.
                if (usableCaptureModule.padlockCapture == null) {
                    usableCaptureModule.section = sectionWithModules.section
                    // The module's focus task id is passed as focusTaskId, and it is null for
                    // modules without a focus task.
                    val fact = factModuleReportRepository
                        .getFactModuleReport(
                            fVisit,
                            usableCaptureModule.captureModule,
                            sectionWithModules.section,
                            false,
                            focusTaskId = usableCaptureModule.focusTaskWithModule?.focusTask?.id
                        )

                    // Modules split three ways: focus-task types, classic types, and everything
                    // else, which is handled through exhibitions.
                    when {
                        usableCaptureModule.captureModule.captureModuleTypeId ==
                                CaptureModuleType.FOCUS_TASK.index
                                ||
                                usableCaptureModule.captureModule.captureModuleTypeId ==
                                CaptureModuleType.FOCUS_TASK_PREX.index -> {
                            // Only the first fact is considered, and only when something was
                            // recorded in it (progress, mandatory answers, restrictive limits or
                            // incomplete captures). A fact with nothing recorded is dropped, so
                            // the module goes through the no-fact case. A task with no fact at all
                            // is evaluated only when it expires today.
                            val validFact = arrayListOf<FactModuleReport>()
                            val todayExp = usableCaptureModule.focusTaskWithModule?.focusTask?.expiresToday() == true
                            if (fact.isNotEmpty() || todayExp) {
                                if (fact.isNotEmpty()) {
                                    val f = fact.first()
                                    if (f.progress > 0 ||
                                        f.mandatoryDone > 0
                                        || f.restrictiveLimits > 0
                                        || f.incompleteCapture > 0
                                    ) {
                                        validFact.add(f)
                                    }
                                }
                                getClassicPendingUsableCaptureModuleWithData(
                                    usableCaptureModule,
                                    validFact,
                                    fVisit,
                                    sectionWithModules.section.sectionId
                                )?.let {
                                    val (module, flags) = it
                                    val status = flags.first
                                    val incomplete = flags.second
                                    // While nothing is pending yet, each module sets the pending
                                    // flag and can set the incomplete flag; once a module reports
                                    // pending, later modules no longer change either flag.
                                    if (!hasPendingModules) {
                                        hasPendingModules = status
                                        if (!hasIncompleteCaptureElementsInVisit) {
                                            hasIncompleteCaptureElementsInVisit = incomplete
                                        }
                                    }
                                    // Unlike classic modules, a focus task is listed only when it
                                    // is pending or has incomplete elements.
                                    if (status || incomplete) {
                                        eachVisitPending.add(module)
                                    }
                                }
                            }
                        }

                        // Classic module types pass all their facts. Any non-null result is
                        // listed, whether it is pending or not.
                        CaptureModuleType.classicModulesType.contains(
                            CaptureModuleType.valueOfEnum(
                                usableCaptureModule.captureModule.captureModuleTypeId
                            )
                        ) -> {
                            getClassicPendingUsableCaptureModuleWithData(
                                usableCaptureModule,
                                fact,
                                fVisit,
                                sectionWithModules.section.sectionId
                            )?.let {
                                val (module, flags) = it
                                // Flag handling matches the focus-task branch: once a module
                                // reports pending, neither flag changes again.
                                if (!hasPendingModules) {
                                    hasPendingModules = flags.first
                                    if (!hasIncompleteCaptureElementsInVisit) {
                                        hasIncompleteCaptureElementsInVisit = flags.second
                                    }
                                }
                                eachVisitPending.add(module)
                            }
                        }

                        else -> {
                            // Exhibition modules need their module section id, because missing
                            // child facts are created with it before the exhibitions are read
                            // back.
                            val moduleSection =
                                moduleSectionRepository.getModuleSectionByModuleId(
                                    usableCaptureModule.captureModule.captureModuleId,
                                    usableCaptureModule.captureModule.projectId,
                                    sectionWithModules.section.sectionId
                                )
                            // This runs first so that exhibitions lacking a child fact for this
                            // visit pivot get one, and the query right after already sees those
                            // new facts.
                            checkMissingExhibitions(
                                usableCaptureModule.captureModule.captureModuleId,
                                sectionWithModules.section.sectionId,
                                moduleSectionId = moduleSection.moduleSectionId,
                                fVisit.workingDate,
                                fVisit.placeId,
                                fVisit.id,
                                fVisit.uuid,
                                fVisit.webId,
                                usableCaptureModule.captureModule.captureModuleVersion,
                                fVisit.projectId, fVisit.roleId,
                                fVisitPivotId = fVisit.fVisitPivotId
                            )
                            // Exhibitions are kept only when not deleted (dateDeleted of 0 or
                            // less) and when none of their details for this visit pivot has
                            // notFound set to 1.
                            val exhibitionsInFacts =
                                factModuleReportRepository.getFactModuleReportAsExhibitionsQuery(
                                    placeId,
                                    fVisit.id,
                                    usableCaptureModule.captureModule.captureModuleId,
                                    projectId,
                                    fVisit.roleId
                                ).filter { e -> e.fmrExhibition.dateDeleted <= 0 }
                                    .filter { e ->
                                        e.fmrExhibitionDetails.filter {
                                            it.fVisitPivotId == fVisit.fVisitPivotId
                                        }.none { it.notFound == 1 }
                                    }
                            // With no exhibitions, the module is listed once as it is, and the
                            // pending flag is left alone.
                            if (exhibitionsInFacts.isNotEmpty()) {
                                //Add a capture for each exhibition
                                exhibitionsInFacts.forEach { e ->
                                    if (e.fmrExhibitionDetails.isEmpty()) {
                                        // An exhibition with no details is pending only when the
                                        // module version defines mandatory elements. The values
                                        // are written on the shared module, and then a copy is
                                        // taken per exhibition, because one module can produce
                                        // several list entries, each with its own exhibitionFact
                                        // and section.
                                        usableCaptureModule.exhibitionFact = e
                                        //A new fact
                                        usableCaptureModule.initialCaptureElements =
                                            captureElementRepository.countCaptureElements(
                                                usableCaptureModule.captureModule.projectId,
                                                usableCaptureModule.captureModule.captureModuleVersion
                                            )
                                        val mandatoryInitialCaptureElements =
                                            captureElementRepository.countMandatoryCaptureElements(
                                                usableCaptureModule.captureModule.projectId,
                                                usableCaptureModule.captureModule.captureModuleVersion
                                            )
                                        hasPendingModules = if (!hasPendingModules)
                                            mandatoryInitialCaptureElements > 0
                                        else hasPendingModules
                                        val capModuleClone = usableCaptureModule.copy().apply {
                                            this.exhibitionFact = e
                                            this.section = usableCaptureModule.section
                                        }
                                        eachVisitPending.add(capModuleClone)
                                    } else {
                                        // filterByVisit picks the exhibition's fact for this visit
                                        // id and pivot. When it returns null, the last else branch
                                        // lists the exhibition with its main fact.
                                        val factFromExhibition = e.filterByVisit(
                                            fVisit.id,
                                            fVisitPivotId = fVisit.fVisitPivotId
                                        )
                                        if (factFromExhibition != null) {
                                            // hasValue and metricInitiated are refreshed on the
                                            // exhibition and its fact before the decision below.
                                            // They come from the product availability check and
                                            // from the count of valid element details.
                                            e.hasValue =
                                                checkExhibitionHasValue(
                                                    factFromExhibition.fModuleReportId,
                                                    factFromExhibition.projectId
                                                )
                                            factFromExhibition.metricInitiated =
                                                factElementReportDetailRepository.countValidFactElementReportDetailByFactModule(
                                                    factFromExhibition.fModuleReportId
                                                ) != 0

                                            //If progress is completed and no restrictive is set
                                            if (factFromExhibition.progress >= factFromExhibition.objective && factFromExhibition.restrictiveLimits <= 0
                                            ) {
                                                // A completed exhibition without restrictive limits
                                                // is listed only when no product is available in it.
                                                // The copy then carries exhibitionIsValid as false
                                                // with the option type, and the visit is flagged
                                                // pending. When a product is available, the
                                                // exhibition is left out.
                                                if (!factElementReportRepository.checkExhibitionHasOneProductAvailable(
                                                        factFromExhibition.fModuleReportId,
                                                        factFromExhibition.projectId
                                                    )
                                                ) {
                                                    val capModuleClone =
                                                        usableCaptureModule.copy().apply {
                                                            e.currentType =
                                                                factModuleReportRepository.getProductOptionForExhibition(
                                                                    this.captureModule.captureModuleId,
                                                                    factFromExhibition.projectId
                                                                )
                                                            this.exhibitionFact = e
                                                            this.currentFact =
                                                                factFromExhibition
                                                            this.section =
                                                                usableCaptureModule.section
                                                            exhibitionIsValid =
                                                                Pair(false, e.currentType)
                                                        }
                                                    eachVisitPending.add(capModuleClone)
                                                    hasPendingModules = if (!hasPendingModules)
                                                        true
                                                    else hasPendingModules
                                                }
                                            }
                                            //If not finish an exhibitionModule for a visit, add to pending.
                                            else {
                                                // An unfinished exhibition is always listed. It
                                                // raises the pending flag only when mandatory
                                                // answers are missing or restrictive limits exist;
                                                // low progress alone does not raise it.
                                                hasPendingModules = if (!hasPendingModules)
                                                    factFromExhibition.mandatoryDone < factFromExhibition.mandatoryObjective
                                                            || factFromExhibition.restrictiveLimits > 0 else hasPendingModules
                                                val capModuleClone =
                                                    usableCaptureModule.copy().apply {
                                                        this.exhibitionFact = e
                                                        this.currentFact =
                                                            factFromExhibition
                                                        this.section =
                                                            usableCaptureModule.section
                                                    }
                                                eachVisitPending.add(capModuleClone)
                                            }
                                        } else {
                                            // With no fact for this visit, the exhibition is
                                            // pending, and its main fact is set as the current
                                            // fact.
                                            hasPendingModules = if (!hasPendingModules) true else hasPendingModules
                                            val capModuleClone = usableCaptureModule.copy().apply {
                                                this.exhibitionFact = e
                                                this.currentFact = e.fmrExhibition
                                                this.section = usableCaptureModule.section
                                            }
                                            eachVisitPending.add(capModuleClone)
                                        }
                                    }
                                }
                            } else {
                                eachVisitPending.add(usableCaptureModule)
                            }
                        }
                    }
                }
            }
        }

        /**
         * The return data are the following.
         * The LIST of pending modules to complete a visit
         * The BOOLEAN that indicates that there is at least one module pending to capture
         * The BOOLEAN that indicates that there are incomplete capture elements.
         * */
        return Pair(
            eachVisitPending,
            Pair(hasPendingModules, hasIncompleteCaptureElementsInVisit)
        )
    }

    // Reports whether the exhibition fact has at least one product available. The check is
    // delegated to the element report repository, and the same check decides the
    // completed-exhibition case in getPendingModulesForVisit.
    fun checkExhibitionHasValue(fModuleReportId: Int, projectId: Int): Boolean {
        return factElementReportRepository.checkExhibitionHasOneProductAvailable(fModuleReportId, projectId)
    }

    // For every main exhibition fact that getMissingExhibition returns for this pivot and module
    // version, creates a child fact when none exists yet, then seeds its fact element reports. A
    // child is looked up by ownerId equal to the main fact's id, for the same date, place, pivot,
    // module and project. Exhibitions whose location and type catalog ids are both -1 are skipped.
    fun checkMissingExhibitions(
        moduleId: Int,
        sectionId: Int,
        moduleSectionId: Int,
        date: Int,
        placeId: Int,
        fVisitLocalId: Int,
        visitUUID: String,
        webFVisitId: Int,
        moduleOfficialVersionId: Int,
        projectId: Int,
        roleId: Int,
        fVisitPivotId: Int
    ) {
        factModuleReportRepository.getMissingExhibition(
            placeId,
            fVisitPivotId,
            moduleOfficialVersionId,
            projectId, roleId
        ).apply {
            Log.d("STOIII_CAPTURE", "checkMissingExhibitions size = ${this.size}")
        }.forEach { mainFact ->
            val existingFact = factModuleReportRepository.getExistingFactModuleReportWithOwnerId(
                date, placeId, fVisitPivotId, moduleId, projectId,
                listOf(0, 1), ownerId = mainFact.fModuleReportId
            )
            if (existingFact == null) {
                // A paid exhibition is looked up only when the main fact carries a non-empty paid
                // exhibition uuid. The child keeps that uuid only while the exhibition is in time;
                // otherwise it gets an empty uuid and no auto-fill.
                val paidExhibition = if (mainFact.paidExhibitionUUID.isNotEmpty()) {
                    paidExhibitionRepository.getPaidExhibitionByUUID(
                        mainFact.paidExhibitionUUID, mainFact.placeId
                    )
                } else null
                val isFromPaidExhibition = paidExhibition != null && paidExhibition.isInTime()
                Log.d(
                    "STOIII_CAPTURE", "PAID-EXH -> isFromPaidExhibition = $isFromPaidExhibition"
                )
                // Both catalogs must be -1 to skip the fact; a single -1 still creates it.
                if (mainFact.locationCatalogId == -1 && mainFact.typeCatalogId == -1) {
                    Log.e(
                        "STOIII_CAPTURE",
                        "checkMissingExhibitions -> INVALIDAD CATALOGS"
                    )
                    return@forEach
                }
                // A null result from createFactModuleReport skips the element reports for that
                // main fact.
                factModuleReportRepository.createFactModuleReport(
                    moduleId,
                    sectionId,
                    projectId,
                    true,
                    fVisitId = fVisitLocalId,
                    ownerId = mainFact.fModuleReportId,
                    locationCatalogId = mainFact.locationCatalogId,
                    typeCatalogId = mainFact.typeCatalogId,
                    parentFactModuleReport = mainFact,
                    paidExhibitionUUID = if (isFromPaidExhibition) mainFact.paidExhibitionUUID else ""
                )?.let { e ->
                    val initialCaptureElements =
                        captureElementRepository.getInitialCaptureElements(
                            projectId,
                            moduleOfficialVersionId
                        )
                    // The visit route flat supplies the place id, format, working date and capture
                    // plan for the new element reports.
                    val flat = fVisitRepository.getVisitRouteFlat(visitUUID)
                    val list =
                        factElementReportRepository.createInitialFactElementReports(
                            initialCaptureElements,
                            projectId,
                            fVisitLocalId,
                            moduleSectionId,
                            e.fModuleReportId,
                            e.isInPlan,
                            e.isReported,
                            webFVisitId,
                            visitUUID,
                            e.uuid,
                            flat.place.id,
                            flat.place.format,
                            flat.fVisit.workingDate,
                            flat.capturePlan
                        )

                    //Auto-fill availability for paid exhibitions
                    if (isFromPaidExhibition) {
                        // isFromPaidExhibition is true only when paidExhibition is non-null, which
                        // is what the non-null assertion below relies on. Availability is the only
                        // element answered automatically.
                        val availabilityFactElementReport =
                            list.firstOrNull { it.captureDataTypeId == CaptureDataType.AVAILABILITY.index }
                        autoFillAnswersInPaidExhibition(
                            availabilityFactElementReport,
                            paidExhibition!!,
                            moduleSectionId
                        )
                    }
                }
            }
        }
    }

    // Pass-through to the paid exhibition repository for a project and place.
    fun hasPaidExhibitionsThisPlace(projectId: Int, place: Place): Boolean {
        return paidExhibitionRepository.hasPaidExhibitionsThisPlace(projectId, place)
    }

    /**
     * A method to generate the missing facts for the paid exhibitions
     * */
    fun checkMissingPaidExhibitions(visitRoute: FVisit.VisitRoute): Int {
        // Number of paid exhibitions for which a main fact was created, returned at the end.
        var totalCreations: Int
        Log.d(
            "STOIII_CAPTURE", "PAID-EXH -> checkMissingPaidExhibitions to visit $visitRoute"
        )
        // All exhibition facts already in the visit are handed, with the place and project, to
        // getPendingPaidExhibitions, which returns the paid exhibitions processed below.
        val fVisits = factModuleReportRepository.getAllFactModuleReportAsExhibitionsInVisit(
            visitRoute.place!!.id, visitRoute.fVisit.id, visitRoute.role!!.projectId, visitRoute.role!!.id
        )
        Log.d(
            "STOIII_CAPTURE", "PAID-EXH -> allExhibitions in visit = ${fVisits.size}, ${fVisits.map { it.fmrExhibition }}"
        )
        val paidExhibitions = paidExhibitionRepository.getPendingPaidExhibitions(
            visitRoute.role!!.projectId, visitRoute.place!!, fVisits
        )

        Log.d(
            "STOIII_CAPTURE", "PAID-EXH -> paidExhibitions to create $paidExhibitions"
        )
        totalCreations = 0
        paidExhibitions.forEach { paidExhibition ->
            Log.d(
                "STOIII_CAPTURE", "PAID-EXH -> Process paidExhibition $paidExhibition"
            )
            // The module section is looked up by module id and project only. When none exists, the
            // paid exhibition is logged, skipped and not counted.
            val sectionWithModule = moduleSectionRepository.getModuleSectionByModuleIdNull(
                paidExhibition.captureModuleId, visitRoute.role!!.projectId
            )
            if (sectionWithModule != null) {
                // The official version of the module is loaded, and its version id selects the
                // initial capture elements further down.
                val capModule = captureModuleRepository.getCaptureModuleById(
                    sectionWithModule.captureModuleId, visitRoute.role!!.projectId, official = true
                )
                // Same catalog rule as checkMissingExhibitions: only both ids being -1 skips the
                // exhibition.
                if (paidExhibition.locationCatalogId == -1 && paidExhibition.typeCatalogId == -1) {
                    Log.e(
                        "STOIII_CAPTURE",
                        "PAID-EXH -> INVALIDAD CATALOGS"
                    )
                    return@forEach
                }
                // First a main fact with no parent is created; the child below points to it
                // through ownerId.
                val fModuleReportMain =
                    factModuleReportRepository.createFactModuleReport(
                        paidExhibition.captureModuleId,
                        sectionWithModule.sectionId,
                        visitRoute.role!!.projectId,
                        true,
                        fVisitId = visitRoute.fVisit.id,
                        ownerId = 0,
                        locationCatalogId = paidExhibition.locationCatalogId,
                        typeCatalogId = paidExhibition.typeCatalogId,
                        parentFactModuleReport = null,
                        paidExhibitionUUID = paidExhibition.uuid
                    )
                // When the main fact can't be created, nothing else happens for this exhibition
                // and the count does not grow. The child differs from the main fact in ownerId,
                // which points at the main fact, and in passing no parent fact.
                if (fModuleReportMain != null) {
                    //Creating paid exhibition
                    val fModuleReport =
                        factModuleReportRepository.createFactModuleReport(
                            paidExhibition.captureModuleId,
                            sectionWithModule.sectionId,
                            visitRoute.role!!.projectId,
                            true,
                            fVisitId = visitRoute.fVisit.id,
                            ownerId = fModuleReportMain.fModuleReportId,
                            locationCatalogId = paidExhibition.locationCatalogId,
                            typeCatalogId = paidExhibition.typeCatalogId,
                            paidExhibitionUUID = paidExhibition.uuid
                        )
                    Log.d(
                        "STOIII_CAPTURE", "PAID-EXH -> Creating exhibition child $fModuleReport"
                    )
                    val initialCaptureElements =
                        captureElementRepository.getInitialCaptureElements(
                            visitRoute.role!!.projectId,
                            capModule.captureModuleVersion
                        )

                    // Element reports are created for the child fact only, never for the main one,
                    // with place, format, working date and plan taken from the visit route.
                    val fers = factElementReportRepository.createInitialFactElementReports(
                        initialCaptureElements,
                        visitRoute.role!!.projectId,
                        visitRoute.fVisit.id,
                        sectionWithModule.moduleSectionId,
                        fModuleReport!!.fModuleReportId,
                        fModuleReport.isInPlan,
                        fModuleReport.isReported,
                        visitRoute.fVisit.webId,
                        visitRoute.fVisit.uuid,
                        fModuleReport.uuid,
                        visitRoute.place!!.id,
                        visitRoute.place!!.format,
                        visitRoute.fVisit.workingDate,
                        visitRoute.capturePlan
                    )
                    Log.d(
                        "STOIII_CAPTURE", "PAID-EXH -> Creating facts ces = ${initialCaptureElements.size} , fers = ${fers.size}"
                    )
                    // Only the first availability element report is auto-filled. When there is
                    // none, the auto-fill only logs that it was not found.
                    val availabilityFactElementReport =
                        fers.firstOrNull { it.captureDataTypeId == CaptureDataType.AVAILABILITY.index }
                    autoFillAnswersInPaidExhibition(
                        availabilityFactElementReport,
                        paidExhibition,
                        sectionWithModule.moduleSectionId
                    )
                    // Counted once per exhibition, even though two facts were created for it.
                    totalCreations++
                }
            } else {
                Log.d(
                    "STOIII_CAPTURE", "PAID-EXH -> Module section not found"
                )
            }
        }
        return totalCreations
    }

    // Answers the availability element of a paid exhibition product by product: products listed in
    // the exhibition's scope get answer 1, and all others get 0. When the fact has no details yet,
    // details are first created from the filtered capture product scopes. Conditions are checked
    // for each product answered 1, and checkDone runs once at the end.
    fun autoFillAnswersInPaidExhibition(
        ferAvailability: FactElementReport?,
        paidExhibition: PaidExhibition,
        moduleSectionId: Int
    ) {
        if (ferAvailability != null) {
            // Loads the full capture view of the element report by its uuid. The non-null
            // assertion expects the report passed in to be found.
            var fact = factElementReportRepository.getFactCaptureByUUID(ferAvailability.uuid)!!
            if (fact.getDetails().isEmpty()) {
                Log.d("STOIII_CAPTURE", "PAID-EXH -> No details in fact")
                // Scopes without a detail for this report are fetched and filtered against the
                // fact before details are created from them.
                val cps = captureProductScopeRepository.findAllByCaptureProductScopeWODetail(
                    fact.captureElementWithData.captureElement.captureElementId,
                    fact.visitRouteFlat!!.role!!.projectId,
                    fact.captureElementWithData.captureElement.productOptionId,
                    fact.factElementReport.uuid
                )
                val cpsFiltered = captureProductScopeRepository.filterCaptureProductScopes(
                    fact, cps
                )
                Log.d(
                    "STOIII_CAPTURE",
                    "PAID-EXH -> Creating ${cpsFiltered.size} details"
                )
                factElementReportDetailRepository.createDetailsForMetrics(
                    fact, cpsFiltered
                )
                // The fact is reloaded so that its filtered scopes and details include the rows
                // just created. The loop below iterates those scopes, so without the reload it
                // would see none.
                fact = factElementReportRepository.getFactCaptureByUUID(ferAvailability.uuid)!!
            }
            val exhibitionScope = paidExhibitionScopeRepository.getScope(paidExhibition.uuid)
            Log.d(
                "STOIII_CAPTURE",
                "PAID-EXH -> scope = ${exhibitionScope.size} = $exhibitionScope, cps in fact = ${fact.captureProductScopesFiltered.size} = ${fact.captureProductScopesFiltered}, details if fact = ${fact.getDetails().size}"
            )
            // A match needs both productOptionId and productElementId equal. A scope entry for
            // option 1, element 42 gives 1 to the filtered scope (1, 42), while (1, 43) gets 0.
            fact.captureProductScopesFiltered.forEach { cpf ->
                val product = exhibitionScope.firstOrNull {
                    it.productOptionId == cpf.productOptionId &&
                            it.productElementId == cpf.productElementId
                }
                var answer = "0"
                // Both branches make the same processAnswer call and differ only in answer, so
                // result holds that call's success for 1 and for 0 alike.
                val result = if (product != null) {//create 1
                    answer = "1"
                    factElementReportDetailRepository.processAnswer(
                        0,
                        fact,
                        HolderAnswerCapture(
                            answer = answer,
                            catalog = null,
                            photoPath = "",
                        ),
                        isMetric = true,
                        captureProductScope = cpf
                    )

                } else {//create 0
                    factElementReportDetailRepository.processAnswer(
                        0,
                        fact,
                        HolderAnswerCapture(
                            answer = answer,
                            catalog = null,
                            photoPath = "",
                        ),
                        isMetric = true,
                        captureProductScope = cpf
                    )
                }
                if (product != null) {
                    Log.d(
                        "STOIII_CAPTURE",
                        "PAID-EXH -> Creating detail for productOptionId = ${cpf.productOptionId} ,  productElementId = ${cpf.productElementId} ,  answer = $answer , success = $result"
                    )
                }
                // Conditions are checked only for products answered 1 whose answer was stored;
                // answers of 0 skip this step.
                if (product != null && result) {
                    val conditionsResult = factElementReportRepository.checkConditions(
                        moduleSectionId,
                        fact,
                        null,
                        null,
                        fact.findPreviousDetail(cpf),
                        true,
                        factModuleReportRepository,
                        null,
                        cpf,
                        null
                    )
                    Log.d("STOIII_CAPTURE", "PAID-EXH -> result = $conditionsResult")
                }
            }
            Log.d("STOIII_CAPTURE", "PAID-EXH -> check done fact")

            // checkDone runs once after all products, on the reloaded fact when a reload happened
            // above.
            factElementReportRepository.checkDone(fact)

        } else {
            Log.d("STOIII_CAPTURE", "PAID-EXH -> Availability FER Not Found")
        }
    }

    // Maps a negative pivot id to 0 and leaves others as they are: -1 gives 0, 0 gives 0, 12 gives
    // 12.
    internal fun checkFvisitPivot(fVisitPivotId: Int) = if (fVisitPivotId < 0) 0 else fVisitPivotId

    companion object {
        /**
         * Tag name kept in the companion. The log calls in this class pass their own literal tags
         * instead.
         */
        private const val TAG = "CaptureRepository"
    }

}
