/*
 * Persists fact element reports, the per-visit records of each capture element, and assembles them
 * into FactCaptureHolder objects that the capture screens read and edit. Reads go through the DAO
 * and are usually finished by commonLoadExtraData, which attaches recognition scenes,
 * product-scope groups, precapture values, submodule rows, hub objectives and multimetric
 * progress. Writes create report trees (createInitialFactElementReports,
 * createSonFactElementReports, addSubmodule), delete them logically (deleteLogicByFerUuid,
 * deleteSubmodule), recompute done (calculateIsDone, checkDone) and re-evaluate child conditions
 * (checkConditions). Sync imports from a pipe file or a JSON array dereference
 * factModuleReportRepository and fVisitRepository with !!, so callers must set both before
 * importing.
 */
package com.rennetec.iii.repository

import androidx.lifecycle.LiveData
import com.rennetec.iii.MainApplication
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.dao.FactElementReportDAO
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.ui.visits.capture.SubmoduleData
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureMandatoryType
import com.rennetec.iii.enums.FilterCapture
import com.rennetec.iii.ui.visits.capture.CaptureUtils
import kotlinx.coroutines.flow.Flow
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.CaptureProductScope.CaptureProductScopeWithDetails
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.enums.PrecaptureType
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.ui.visits.capture.VisionVisitHolder
import com.fenvolin.visionlibrary.model.VisionSegment
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.enums.CaptureConditionType
import com.rennetec.iii.enums.CaptureDetailValidity
import com.rennetec.iii.enums.CaptureLimitType
import com.rennetec.iii.enums.ElementConditionType
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.UUID
import kotlinx.coroutines.MainScope
import android.util.Log
import com.rennetec.iii.db.model.CapturePlan
import com.rennetec.iii.utilities.booleanToInt
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.ui.visits.ActionsType
import org.json.JSONObject
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.utilities.intToBoolean
import org.json.JSONArray
import com.rennetec.iii.db.model.PadlockCapture
import kotlinx.coroutines.flow.first
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.enums.SpecialUUID

/**
 * Only the DAO comes in through the constructor; every other collaborator is taken from the
 * application component while the instance is built, so MainApplication.instance must already
 * exist. As a CoroutineScope its context is only Dispatchers.IO, with no Job, so work started by
 * launch here has no parent scope and nothing in this class cancels it.
 */
class FactElementReportRepository @Inject constructor(
    private val localDataSource: FactElementReportDAO
) : CoroutineScope {

    //region Hilt inject variables
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryDependencies {
        /**
         * These accessors are resolved through EntryPointAccessors against the application-level
         * component. That gives this class access to the repositories without listing them in its
         * constructor.
         */
        fun captureElementRepository(): CaptureElementRepository
        fun factElementReportDetailRepository(): FactElementReportDetailRepository
        fun captureProductScopeRepository(): CaptureProductScopeRepository
        fun traxSceneRepository(): TraxSceneRepository
        fun visionRepository(): VisionRepository
        fun hubRepository(): HubRepository
        fun imageRecognitionSceneRepository(): ImageRecognitionSceneRepository
        fun fieldDatabase(): FieldDatabase
        fun focusTaskRepository(): FocusTaskRepository
        fun padlockCaptureRepository(): PadlockCaptureRepository
    }

    /**
     * Resolved once per instance. Property initializers run in declaration order, so this field
     * must stay above the repository fields that read from it.
     */
    var hiltEntryPoint: RepositoryDependencies =
        EntryPointAccessors.fromApplication(
            MainApplication.instance,
            RepositoryDependencies::class.java
        )

    /**
     * Resolved eagerly at construction, unlike focusTaskRepository and padlockCaptureRepository
     * below, which are resolved on first use.
     */
    var captureElementRepository: CaptureElementRepository = hiltEntryPoint.captureElementRepository()
    var factElementReportDetailRepository: FactElementReportDetailRepository = hiltEntryPoint.factElementReportDetailRepository()
    var captureProductScopeRepository: CaptureProductScopeRepository = hiltEntryPoint.captureProductScopeRepository()
    var traxSceneRepository: TraxSceneRepository = hiltEntryPoint.traxSceneRepository()
    var visionRepository: VisionRepository = hiltEntryPoint.visionRepository()
    var hubRepository: HubRepository = hiltEntryPoint.hubRepository()
    var imageRecognitionSceneRepository: ImageRecognitionSceneRepository = hiltEntryPoint.imageRecognitionSceneRepository()
    var fieldDatabase: FieldDatabase = hiltEntryPoint.fieldDatabase()

    /**
     * These three are not injected and start null. processFElementReportsFile,
     * processFElementReportsJson and actualDoneValidation dereference them with !!, so they throw
     * when used before the matching setter. checkConditions overwrites factModuleReportRepository
     * with its own argument, possibly null, whenever it reports a change. notifyProgressChanged
     * uses ?. and silently sends nothing while it is null.
     */
    private var factModuleReportRepository: FactModuleReportRepository? = null
    private var planRepository: PlanRepository? = null
    private var fVisitRepository: FVisitRepository? = null

    fun getFactModuleReportRepository(): FactModuleReportRepository? {
        return factModuleReportRepository
    }

    fun setFactModuleReportRepository(factModuleReportRepository: FactModuleReportRepository?) {
        this.factModuleReportRepository = factModuleReportRepository
    }

    fun getPlanRepository(): PlanRepository? {
        return planRepository
    }

    fun setPlanRepository(planRepository: PlanRepository?) {
        this.planRepository = planRepository
    }

    fun getFVisitRepository(): FVisitRepository? {
        return fVisitRepository
    }

    fun setFVisitRepository(fVisitRepository: FVisitRepository?) {
        this.fVisitRepository = fVisitRepository
    }

    /**
     * The lazy delegate resolves this on first access and caches it. Its default synchronized mode
     * returns one instance even when several threads touch it first at the same time.
     */
    val focusTaskRepository: FocusTaskRepository by lazy {
        initFocusTaskRepository()
    }

    private fun initFocusTaskRepository(): FocusTaskRepository {
        return hiltEntryPoint.focusTaskRepository()
    }

    /**
     * Also resolved lazily. createInitialFactElementReports touches it only when a capture plan is
     * passed, and the padlock methods at the end of the class use it.
     */
    val padlockCaptureRepository: PadlockCaptureRepository by lazy {
        initPadlockCaptureRepository()
    }

    private fun initPadlockCaptureRepository(): PadlockCaptureRepository {
        return hiltEntryPoint.padlockCaptureRepository()
    }

    //endregion
    fun deletelogicByOwnerId(uuid: String) {
        // Delegates the owner-UUID deletion straight to the DAO. Unlike deleteLogicByFerUuid, it
        // walks no tree and touches no details or in-memory holders.
        localDataSource.deleteLogicByFactElementReportOwnerUUID(uuid)
    }

    /**
     * evenDeleted switches to the DAO variant named for including deleted rows. deleteSubmodule
     * passes true because the owned report may already be flagged deleted when a submodule is
     * removed again.
     */
    fun getFactByOwner(
        uuid: String,
        evenDeleted: Boolean = false
    ): FactElementReport.FactCaptureHolder? {
        return if (evenDeleted) localDataSource.getFactByOwnerEvenDeleted(uuid) else localDataSource.getFactByOwner(uuid)
    }

    /**
     * Logically deletes one report and its whole subtree. Reports owned by this UUID are handled
     * first, then reports whose parent is this UUID. Both helpers call back into this method, so
     * the deepest reports are flagged before their ancestors. sonsToRemove collects every
     * descendant entity. currentFacts lets the caller's holders show the deletion without a
     * reload. With both lists null, only the database changes.
     */
    fun deleteLogicByFerUuid(
        uuid: String,
        deleteDetails: Boolean = true,
        sonsToRemove: ArrayList<FactElementReport>? = null,
        currentFacts: ArrayList<FactElementReport.FactCaptureHolder>? = null
    ) {
        // search for children and delete their details
        deteleByOwnerUuId(uuid, sonsToRemove, currentFacts)
        // Parent-UUID children are visited after owned ones. The recursion ends only at reports
        // that neither own nor parent anything.
        deleteSonsByParentUuId(uuid, sonsToRemove, currentFacts)

        // delete the details of this fact
        if (deleteDetails) {
            // Details are normally deleted with the report. checkSonsConditions passes false
            // because it calls this only after the detail count for the report has dropped to
            // zero.
            factElementReportDetailRepository.deleteByFactElementReportUUID(uuid)
        }

        // we are now in the leaf of the partents.
        // now we delete this fact
        val factCaptureHolder: FactElementReport.FactCaptureHolder? =
            currentFacts?.firstOrNull { it.factElementReport.uuid == uuid }
        // The caller's holder is flagged before the DAO call, so a screen holding currentFacts
        // sees the deletion immediately. Clearing hasPadlock matches every other deletion path in
        // this class.
        factCaptureHolder?.factElementReport?.isDeleted = 1
        factCaptureHolder?.factElementReport?.hasPadlock = 0
        localDataSource.deleteLogicByUuid(uuid)
    }

    /**
     * For each son by parent UUID, the son's own subtree is deleted first. Only then is the
     * fetched entity flagged and collected. These flags change just the loaded object: its
     * database row was already updated inside the recursive deleteLogicByFerUuid call.
     */
    fun deleteSonsByParentUuId(
        parentUuid: String,
        sonsToRemove: ArrayList<FactElementReport>? = null,
        currentFacts: ArrayList<FactElementReport.FactCaptureHolder>? = null
    ) {
        val sons = localDataSource.getSonFactElementReportByUuid(parentUuid)
        for (son in sons) {
            deleteLogicByFerUuid(son.uuid, sonsToRemove = sonsToRemove, currentFacts = currentFacts)
            son.isDeleted = 1
            son.hasPadlock = 0
            sonsToRemove?.add(son)
        }
    }

    /**
     * Same walk as deleteSonsByParentUuId, but over reports owned by ownerUuid.
     * createInitialFactElementReports sets this owner UUID on the metrics of a multimetric, and
     * addSubmodule sets it on the captures owned by a submodule row.
     */
    fun deteleByOwnerUuId(
        ownerUuid: String,
        sonsToRemove: ArrayList<FactElementReport>? = null,
        currentFacts: ArrayList<FactElementReport.FactCaptureHolder>? = null
    ) {
        val sons = localDataSource.getFactElementReportByOwnerUuid(ownerUuid)
        for (son in sons) {
            deleteLogicByFerUuid(son.uuid, sonsToRemove = sonsToRemove, currentFacts = currentFacts)
            son.isDeleted = 1
            son.hasPadlock = 0
            sonsToRemove?.add(son)
        }
    }

    /**
     * An empty visit UUID returns an empty list without running the query.
     */
    fun getFactCapturesByVisitUUIDForSendReports(visitUUID: String): List<FactElementReport.FactCaptureHolder> {
        if (visitUUID.isEmpty()) {
            return ArrayList()
        }
        return localDataSource.getFactCapturesByVisitUUIDForSendReports(visitUUID)
    }

    /**
     * Loads every report in the table, deleted or not. deleteSubmodule scans the result for the
     * smallest reportIndex.
     */
    fun getAll(): List<FactElementReport> {
        return localDataSource.all
    }

    fun getAllFacts(): List<FactElementReport.FactCaptureHolder> {
        return localDataSource.allFacts
    }

    /**
     * createSonFactElementReports uses launch with this context. Its fOrder batch write runs on an
     * IO thread and is not awaited, so a database read right after that call may still see the old
     * order.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun deleteAll() {
        return localDataSource.deleteAll()
    }

    fun getFactElementReportId(fElementId: Int): LiveData<FactElementReport?> {
        return localDataSource.getFactElementReportId(fElementId)
    }

    /**
     * Loads one holder by its local ids and enriches it through commonLoadExtraData, passing the
     * optional reference holder on to the scope pass.
     */
    fun getFactCapture(
        fElementReportId: Int,
        factModuleReportId: Int,
        projectId: Int,
        factCaptureHolderReference: FactElementReport.FactCaptureHolder? = null
    ): FactElementReport.FactCaptureHolder? {
        // Any exception while loading or enriching is caught, so a null result covers both a
        // missing row and a failed load.
        try {
            val factCaptureHolder =
                localDataSource.getFactCapture(fElementReportId, factModuleReportId, projectId)
            if (factCaptureHolder != null) {
                commonLoadExtraData(factCaptureHolder, false, factCaptureHolderReference)
            } else {
                return null
            }
            return factCaptureHolder
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Enriches the holder by default. checkDone additionally recomputes done and writes it. Both
     * options dereference the DAO result with !!: an unknown UUID throws when either flag is true,
     * and returns null only when both are false.
     */
    fun getFactCaptureByUUID(
        uuid: String,
        loadExtraData: Boolean = true,
        checkDone: Boolean = false,
        reference: FactElementReport.FactCaptureHolder? = null
    ): FactElementReport.FactCaptureHolder? {
        val factCaptureHolder = localDataSource.getFactCaptureByUUID(uuid)
        if (loadExtraData) {
            commonLoadExtraData(factCaptureHolder!!, false, reference)
        }
        if (checkDone) {
            checkDone(factCaptureHolder!!)
        }
        return factCaptureHolder
    }

    /**
     * Maps a server id plus project to the local row, or null. processFElementReportsJson uses
     * null to decide that a new row must be inserted.
     */
    fun getLocalFactElementId(webId: Int, projectId: Int): FactElementReport? {
        return localDataSource.getLocalFactElementId(webId, projectId)
    }

    /**
     * findSonOrder uses this database count of sons, not the caller's in-memory list, to choose
     * the insertion slot for a new child.
     */
    fun getSonCountFactElementReports(factElementReportParentId: Int): Int {
        return localDataSource.getSonCountFactElementReports(factElementReportParentId)
    }

    /**
     * Returns plain entities without enrichment. checkConditions loads them once per call as the
     * existing children of the parent being evaluated.
     */
    fun getSonFactElementReports(factElementReportParentId: Int): List<FactElementReport> {
        return localDataSource.getSonFactElementReports(factElementReportParentId)
    }

    /**
     * Returns the reports owned by ownerUuid. deleteCpsInSon uses it to reach the metrics of a
     * multimetric child.
     */
    fun getChildFactElementReports(ownerUuid: String): List<FactElementReport> {
        return localDataSource.getChildFactElementReports(ownerUuid)
    }

    fun getSonFactCaptures(factElementReportParentId: Int): List<FactElementReport.FactCaptureHolder> {
        return localDataSource.getSonFactCaptures(factElementReportParentId)
    }

    /**
     * Narrows the sons of a parent to one capture element, returning raw holders.
     */
    fun getSonFactCapturesWithCaptureElement(
        factElementReportParentId: Int,
        captureElementId: Int
    ): List<FactElementReport.FactCaptureHolder> {
        return localDataSource.getSonFactCapturesWithCaptureElement(
            factElementReportParentId,
            captureElementId
        )
    }

    /**
     * Further narrows the sons to those with details for one product option and element.
     * checkSonsConditions uses it, so it only visits children that hold answers for the product
     * being cleared.
     */
    fun getSonFactCapturesWithCaptureElementWithDetails(
        factElementReportParentId: Int,
        captureElementId: Int,
        productOptionId: Int,
        productElementId: Int
    ): List<FactElementReport.FactCaptureHolder> {
        return localDataSource.getSonFactCapturesWithCaptureElementWithDetails(
            factElementReportParentId,
            captureElementId,
            productOptionId,
            productElementId
        )
    }

    /**
     * Returns the existing child of a parent for one capture element, or null. checkConditions
     * uses it to reuse a metric child instead of creating a second one.
     */
    fun getChilFactCapture(
        factElementReportParentId: Int,
        captureElementId: Int
    ): FactElementReport.FactCaptureHolder? {
        return localDataSource.getChildFactCapture(factElementReportParentId, captureElementId)
    }

    /**
     * Lists the captures of a module report, or, when submoduleData is given, only the captures
     * owned by its ownerUUID. Search and filters run on raw DAO holders. Every holder that
     * survives is then enriched, so enrichment cost grows with the number of results, not with the
     * module size.
     */
    fun getFactCaptures(
        factModuleReportId: Int, projectId: Int,
        filterSearch: String? = null,
        filters: ArrayList<FilterCapture> = arrayListOf(),
        submoduleData: SubmoduleData? = null
    ): List<FactCaptureHolder> {
        var listCapture: List<FactCaptureHolder> = if (submoduleData == null) {
            localDataSource.getFactCaptures(factModuleReportId, projectId)
        } else {
            localDataSource.getFactCapturesByOwner(submoduleData.ownerUUID)
        }
        // The search is a case-insensitive substring match on the element description. A null or
        // empty query keeps everything.
        if (!filterSearch.isNullOrEmpty()) {
            listCapture = listCapture.filter {
                it.captureElementWithData.captureElement.elementDsc.toLowerCase()
                    .contains(filterSearch.toLowerCase())
            }
        }
        // Filters apply one after another, so several filters intersect. For example, MANDATORY
        // plus CAPTURED keeps mandatory captures whose first detail has an answer. CAPTURED plus
        // NOT_CAPTURED always leaves nothing.
        if (filters.isNotEmpty()) {
            for (item in filters) {
                if (item == FilterCapture.CAPTURED) {
                    listCapture =
                        listCapture.filter { it.getFirstDetail()?.hasAnswer == 1 }
                }
                // Not captured means either a first detail without an answer, or no details at all
                // while the report is not done. A report with no details but done = 1 therefore
                // matches neither CAPTURED nor NOT_CAPTURED.
                if (item == FilterCapture.NOT_CAPTURED) {
                    listCapture = listCapture.filter {
                        (it.getDetails().size > 0 && it.getFirstDetail()?.hasAnswer == 0) ||
                                (it.getDetails().size == 0 && it.factElementReport.done == 0)
                    }
                }
                if (item == FilterCapture.MANDATORY) {
                    listCapture =
                        listCapture.filter { it.captureElementWithData.captureElement.answerMandatoryTypeId  == CaptureMandatoryType.MANDATORY.index }
                }
                if (item == FilterCapture.OPTIONAL) {
                    listCapture =
                        listCapture.filter { it.captureElementWithData.captureElement.answerMandatoryTypeId  == CaptureMandatoryType.OPTIONAL.index }
                }
            }
        }
        // Each enrichment may run several queries (scopes, precapture, submodules, multimetric
        // metrics), so this loop dominates the cost of the method.
        for(capture in listCapture) {
            commonLoadExtraData(capture)
        }
        return listCapture
    }

    fun getFactCapturesByOwner(ownerUUIId: String): List<FactCaptureHolder> {
        return localDataSource.getFactCapturesByOwner(ownerUUIId)
    }

    /**
     * Loads the metric holders owned by a multimetric report and aligns their details with the
     * product scopes that are still active. createDetails gates all detail creation. The holders
     * are enriched before they are returned.
     */
    fun getAllFactsForMultimetric(factModuleReportId: Int, ownerFElementId: Int, createDetails: Boolean = true): List<FactCaptureHolder> {
        val list = localDataSource.getAllFactsForMultimetric(factModuleReportId, ownerFElementId)
        //Verify if skip createDetailsForMetrics
        val first = list.firstOrNull()
        // parentId stays -1 when the list is empty. Otherwise it is read from the owner of the
        // first metric and later blocks the top-up of web-changed metrics whenever that owner sits
        // under a parent.
        var parentId = -1
        if (first != null) {
            // The owner lookup is dereferenced with !!, so a metric whose owner row is missing
            // throws here.
            val fact = localDataSource.getFactCaptureByUUID(first.factElementReport.fElementReportOwnerUUID)
            parentId = fact!!.factElementReport.fElementReportParentId
        }
        //Revisar el metodo de nuevo
        list.forEach { itemF ->
            val data = captureProductScopeRepository.filterCaptureProductScopes(itemF, itemF.captureProductScopesNoFiltered)

            // A metric with no details gets one for each active scope product. A metric that
            // already has details is only topped up under the condition below.
            if (createDetails) {
                if (itemF.getDetails().isEmpty()) {
                    factElementReportDetailRepository.createDetailsForMetrics(itemF, data)
                } else {
                    // Caso de que cambie una Metrica en web, pero no localmente tenemos que crear los nuevos Details
                    if (itemF.factElementReport.webId > 0 && itemF.factElementReport.fElementReportParentId <= 0 && parentId <= 0) {
                        // Reached only for metrics that came from the server (webId > 0) and whose
                        // own report and owner are both top level. Products already holding
                        // details are skipped. For example, details for products 1 and 2 against
                        // active products 1, 2 and 3 create a detail only for product 3. Details
                        // of products that left the scope stay as they are.
                        val itemFProductIds = itemF.getDetails().map { it.productElementId }
                        val dataProductIds = data.map { it.productElementId }

                        val productIdsToAdd = dataProductIds.minus(itemFProductIds)

                        if (productIdsToAdd.isNotEmpty()) {
                            val productsToCreateDetails = data.filter { it.productElementId in productIdsToAdd }
                            factElementReportDetailRepository.createDetailsForMetrics(itemF, productsToCreateDetails)
                        }
                    }
                }
            }
        }
        // Enrichment runs after the detail creation above, not before.
        for(capture in list) {
            commonLoadExtraData(capture)
        }
        return list
    }

    fun getFactCapturesFlow(factModuleReportId: Int, projectId: Int): Flow<MutableList<FactCaptureHolder>> {
        return localDataSource.getFactCapturesFlow(factModuleReportId, projectId)
    }

    fun getFactCaptureByFerIDLiveData(ferId: Int, projectId: Int): LiveData<FactCaptureHolder> {
        return localDataSource.getFactCaptureByFerIDLiveData(ferId, projectId)
    }

    fun getFactCaptureByFerID(
        ferId: Int,
        projectId: Int,
        specificProductOptionId: Int = 0,
        specificProductElementId: Int = 0
    ): FactCaptureHolder {
        val holder = localDataSource.getFactCaptureByFerID(ferId, projectId)!!
        commonLoadExtraData(holder)
        return holder
    }

    fun getFactCapturesByFerUUID(uuid: String): FactCaptureHolder? {
        return localDataSource.getFactCapturesByFerUUID(uuid)?.apply {
            commonLoadExtraData(this)
        }
    }

    /**
     * Central enrichment step, reached by most read paths in this class. Scenes are attached to
     * details before the scope pass, because that pass reads each detail's scene to decide whether
     * an image-recognition product counts as valid. cleanFirst drops the cached scope groups and
     * details before reloading. avoidCreateMultimetricDetails is passed through to
     * loadMultimetricProgress.
     */
    fun commonLoadExtraData(factCapture: FactCaptureHolder, cleanFirst: Boolean = false, reference: FactCaptureHolder? = null, avoidCreateMultimetricDetails: Boolean = false) {
        // For image-recognition captures, done is recomputed and written before any other
        // enrichment whenever visionRepository reports pending vision visits for this holder.
        if (factCapture.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.IMAGE_RECOGNITION.index) {
            if (visionRepository.checkIfHasPendingVisionVisitsToNotifyToDetails(factCapture)) {
                checkDone(factCapture)
            }
        }
        if (cleanFirst) {
            factCapture.cpsWithDetails.clear()
            factCapture.resetDetails(null)
        }
        // Runs first among the loaders; see the ordering note on the method.
        loadImageRecognitionSceneWithSections(factCapture)
        loadCaptureProductsScopeOnDetails(factCapture, reference)
        loadPrecaptureOnFact(factCapture)
        loadSubmodules(factCapture)
        loadCustomObjective(factCapture)
        loadMultimetricProgress(factCapture, avoidCreateMultimetricDetails)

        // Indentation is the number of ancestors reached through parent UUIDs: 0 for a root, 1 for
        // a child, 2 for a grandchild. groupDetailsAndOrder runs last, after every loader above
        // has set its fields on the details.
        factCapture.levelIndentation = loadLevelIndentation(factCapture.factElementReport, 0)
        factCapture.groupDetailsAndOrder()
    }

    /**
     * The filtered scope list is computed only when still empty, so a list set earlier by the
     * scope pass or by a caller is reused. The rest applies only to multimetric captures.
     */
    fun loadMultimetricProgress(factCapture: FactCaptureHolder, avoidCreateMultimetricDetails: Boolean) {
        if (factCapture.captureProductScopesFiltered.isEmpty()) {
            factCapture.captureProductScopesFiltered = captureProductScopeRepository.filterCaptureProductScopes(factCapture, factCapture.captureProductScopesNoFiltered, this)
        }
        if (CaptureDataType.valueOfEnum(factCapture.captureElementWithData.captureElement.captureDataTypeId) == CaptureDataType.MULTIMETRICS) {
            // The owned metrics are loaded, and possibly given new details, on every enrichment of
            // a multimetric holder.
            val list = getAllFactsForMultimetric(factCapture.factModuleReport.fModuleReportId,
                factCapture.factElementReport.fElementReportId, avoidCreateMultimetricDetails)
            // When the first metric's filtered scope has a different size, it replaces the
            // parent's list, so parent and metrics count against the same products.
            if (list.isNotEmpty() && factCapture.captureProductScopesFiltered.size != list[0].captureProductScopesFiltered.size) {
                factCapture.captureProductScopesFiltered = list[0].captureProductScopesFiltered
            }
            // Totals are the distinct products among the first metric's details that either still
            // exist in the element's scope table or are flagged out of scope. For example, details
            // for products 5, 5, 7 and 9, with 9 no longer in scope and not flagged, give a total
            // of 2.
            if (list.isNotEmpty() && list[0].getDetails().size > 0) {
                // Tenemos que excluir los productos que han sido borrados del listado
                val pods = captureProductScopeRepository.findAllByCaptureElement(
                    factCapture.factElementReport.captureElementId, factCapture.factElementReport.projectId,
                    factCapture.captureElementWithData.captureElement.productOptionId)
                val listOfPrdOnDB = pods.map { it.productElementId }

                val listDetails = list[0].getDetails().filter { it.productElementId in listOfPrdOnDB || it.isProductOutOfScope == 1 }
                factCapture.multimetricTotals = listDetails.map { it.productElementId }.distinct().size
            }
            // Progress is computed against the holder's filtered scope list and capped by the
            // total set just above.
            factCapture.multimetricProgress = getProgressMultimetric(factCapture, list)
        }
    }

    /**
     * Walks up the parent chain inside listOfFacts by fElementReportParentId, adding each
     * ancestor's stored levelIndentation, and adds 1 when no parent is found in the list. For
     * example, a child whose parent has indentation 1 and whose grandparent is absent, called with
     * level 0, returns 0 + 1 + 1 = 2.
     */
    fun sumLevelIndetationOfParents(listOfFacts: List<FactCaptureHolder>, child: FactCaptureHolder, level: Int): Int {
        val fHolder = listOfFacts.firstOrNull { child.factElementReport.fElementReportParentId == it.factElementReport.fElementReportId }
        return if (fHolder != null) {
            sumLevelIndetationOfParents(listOfFacts, fHolder, level + fHolder.levelIndentation)
        } else level + 1
    }

    /**
     * Counts ancestors through fElementReportParentUUID with one database read per level. It stops
     * at an empty parent UUID or at a UUID that has no row, and it assumes the parent links form
     * no cycle.
     */
    fun loadLevelIndentation(child: FactElementReport, level: Int): Int {
        if (child.fElementReportParentUUID.isNotEmpty()) {
            val parentF = getSingleFactElementReportByUUID(child.fElementReportParentUUID)
            if (parentF != null) {
                return loadLevelIndentation(parentF, level + 1)
            }
        }
        return level
    }

    /**
     * Counts the scope products answered in every metric that has a live detail for that product.
     * For each product in the holder's filtered scope, countFound counts the metrics holding a
     * valid detail for it, and parentsWithDetails counts the metrics with any non-deleted detail
     * for it. The product counts only when these are equal and nonzero. For example, with three
     * metrics and product 10 live in two of them, it counts when both have valid answers and not
     * when only one does.
     */
    fun getProgressMultimetric(
        fHolder: FactCaptureHolder,
        multiList: List<FactCaptureHolder>
    ): Int {
        var progress = 0
        // Lógica inversa. Buscamos todos los productos en el Scopes de la MM principal
        fHolder.captureProductScopesFiltered.forEach { itemO ->
            // Recorremos todas las metricas "padres" (las que no tienen UUID padre)
            var countFound = 0
            // Buscamos que esten capturadas en el listado de metricas padres
            multiList.forEach metric@{ metric ->
                // Si se encuentra el Scope y se encuentra como capturado (isValid) entonces sumamos en la cantidad encontrada
                var countD = 0
                // A matching detail must be flagged valid and either pass isValidCapture or be not
                // applicable. The break stops at the first match, so duplicate details of one
                // product inside a metric still count that metric once.
                for (detail in metric.getDetails()) {
                    if (detail.productElementId == itemO.productElementId && detail.isValid == 1 &&
                        (CaptureUtils.isValidCapture(detail, metric.captureElementWithData.captureElement) || detail.isNotApplicable == 1)) {
                        // Si ya se encontro salimos sino va ser doble conteo
                        countD++
                        break
                    }
                }
                if (countD != 0) {
                    countFound++
                }
            }
            // Si en la cantidad de detalles en las metricas (padres) fueron encontrados igual al tamaño de todas las metricas padres
            // Solo se va considerar si se encontro y se respondio en todos cuando hay metricas padres (con detalles no borrados)
            val parentsWithDetails = multiList.filter { metric ->
                metric.getDetails().count { it.productElementId == itemO.productElementId && it.isDeleted <= 0 } > 0
            }
            // A product with no live detail in any metric never counts, even if the metric list is
            // not empty.
            if (parentsWithDetails.isNotEmpty() && countFound == parentsWithDetails.size) {
                progress++
            }
            // Por cada Scope se verifica si se encontro como contestado en todos los padres
            // Solo nos importan los padres que tienen detalles no borrados, los padres que no tienen detalles no se consideran
        }
        // Only when no product counted does the database decide between 0 and the -1 flag. The cap
        // below only lowers values above multimetricTotals.
        if (progress == 0) {
            val countDetails = factElementReportDetailRepository.countValidFactElementReportDetailByOwnerId(fHolder.factElementReport.fElementReportId)
            if (countDetails != 0) {
                progress = -1 // Esto es un flag para marcar que no existen Scopes pero la visita tiene detalles
            }
        }
        // Progress and totals come from different lists (the holder's filtered scope against the
        // first metric's details), so progress can exceed the total. The result is capped at
        // multimetricTotals.
        return if (progress > fHolder.multimetricTotals) {
            fHolder.multimetricTotals
        } else {
            progress
        }
    }

    /**
     * Returns the DAO insert result, which callers store back as fElementReportId with toInt(). It
     * is also called with reports that are already saved, for example from checkDone and
     * actualDoneValidation.
     */
    fun saveFactElementReport(factElementReport: FactElementReport): Long {
        return localDataSource.insert(factElementReport)
    }

    fun updateVisitUUIDByUUID(captureElementReportUUID: String, newVisitUUID: String) {
        localDataSource.updateVisitUUIDByUUID(captureElementReportUUID, newVisitUUID)
    }

    fun updateVisitLocalIdByUUID(captureElementReportUUID: String, newVisitLocalId: Int) {
        localDataSource.updateVisitLocalIdByUUID(captureElementReportUUID, newVisitLocalId)
    }

    /**
    Product Scopes
     * */

    fun loadCaptureProductsScopeOnDetails(factCapture: FactCaptureHolder, factDetails: FactCaptureHolder?) {
        // Runs only for holders with details. It groups the details by scope entry into
        // cpsWithDetails and counts in precalculateOfValid the entries that have at least one
        // valid detail. The scope list is the holder's filtered list, or one filtered now when
        // that list is empty. The filtered list is copied onto the holder only from an equal
        // reference holder.
        if (factCapture.getDetails().count() > 0) {
            val cps = arrayListOf<CaptureProductScope>()
            // The reference holder is compared with equals. Only when it equals this holder and
            // this holder has no filtered list yet is the reference's list adopted, which avoids
            // filtering again.
            if (factDetails != null && factDetails == factCapture && factCapture.captureProductScopesFiltered.isEmpty()) {
                factCapture.captureProductScopesFiltered = factDetails.captureProductScopesFiltered
            }
            cps.addAll(
                if (factCapture.captureProductScopesFiltered.isNotEmpty())
                    factCapture.captureProductScopesFiltered
                else
                    captureProductScopeRepository.filterCaptureProductScopes(factCapture,factCapture.captureProductScopesNoFiltered, this)
            )
            val cpsWithDetails = arrayListOf<CaptureProductScopeWithDetails>()
            var totalOfValid = 0

            // Each entry is matched to the first entry with the same product element and option.
            // Duplicate scope entries therefore each build their own group from that first entry
            // and are each counted.
            cps.forEach {cp ->
                val lstCPS = cps.firstOrNull { it.productElementId == cp.productElementId && it.productOptionId == cp.productOptionId }
                if (lstCPS != null) {
                    val list = arrayListOf<FactElementReportDetail>()
                    list.addAll(factCapture.getDetails().filter { it.productOptionId == lstCPS.productOptionId && it.productElementId == lstCPS.productElementId })
                    if (list.count() > 0) {
                        cpsWithDetails.add(CaptureProductScopeWithDetails(lstCPS, list))
                        val valid = list.filter {
                            CaptureUtils.isValidCapture(it, factCapture.captureElementWithData.captureElement)
                        }
                        if (valid.count() > 0) {
                            // An image-recognition product counts as valid only when its first
                            // detail is not applicable, or has a scene attached and is not still
                            // waiting for sections. Other data types count as soon as one detail
                            // passes isValidCapture. preCalculateIsValid repeats this rule, so the
                            // two must change together.
                            if(factCapture.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.IMAGE_RECOGNITION.index){
                                val firstDetail = list.firstOrNull()
                                val scene = firstDetail?.imageRecognitionSceneWithSections?.imageRecognitionScene
                                val isWaitingForSections = firstDetail?.isIRInProgress ?: false
                                if (firstDetail?.isNotApplicable == 1  ||
                                    (scene != null && !isWaitingForSections)
                                ) {
                                    totalOfValid++
                                }
                            } else {
                                totalOfValid++
                            }
                        }
                    }
                }
            }
            // The counters are replaced, not accumulated, so calling this again on the same holder
            // gives the same numbers.
            factCapture.cpsWithDetails = cpsWithDetails
            factCapture.precalculateOfValid = totalOfValid

            // The details are passed on with the full scope list and the place id. The !! on
            // visitRouteFlat means a holder that has details but no route data throws here.
            captureProductScopeRepository.loadCaptureProductsScopeOnDetails(
                details = factCapture.getDetails(),
                listCaptureProductScope = cps,
                captureElement = factCapture.captureElementWithData.captureElement,
                placeId = factCapture.visitRouteFlat!!.place.id
            )
        }
    }

    /**
     * Recomputes the valid count from a freshly loaded and fully enriched copy of the report,
     * found by UUID, and writes the numbers into the holder that was passed in. The caller's
     * object gets database-fresh counts without being replaced. An unknown UUID throws through !!.
     */
    fun preCalculateIsValid(factCaptureValue: FactCaptureHolder) {
        val factCapture = getFactCaptureByUUID(factCaptureValue.factElementReport.uuid)!!
        // The product total shown is the number of scope groups only when the passed holder has
        // filters, and 0 otherwise.
        val _totalProducts = if(factCaptureValue.hasFilters) factCapture.cpsWithDetails.count() else 0
        var totalValid = 0
        factCapture.cpsWithDetails.forEach {
            val valid = it.list.filter {
                CaptureUtils.isValidCapture(it, factCapture.captureElementWithData.captureElement)
            }
            if (valid.count() > 0) {
                if(factCapture.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.IMAGE_RECOGNITION.index){
                    val firstDetail = it.list.firstOrNull()
                    val scene = firstDetail?.imageRecognitionSceneWithSections?.imageRecognitionScene
                    val isWaitingForSections = firstDetail?.isIRInProgress ?: false
                    if (firstDetail?.isNotApplicable == 1  ||
                        (scene != null && !isWaitingForSections)
                    ) {
                        totalValid++
                    }
                } else {
                    totalValid++
                }
            }
        }
        factCaptureValue.precalculateOfValid = totalValid
        factCaptureValue.totalProductsForUI = _totalProducts
    }

    /**
     * Returns the scope list to display, extended with products captured out of scope. For a
     * focus-task module whose task names a product, the scope is replaced by that single product
     * with id -1. Otherwise the passed list itself is the one extended, so the caller's list
     * receives the additions.
     */
    fun addProductsOutOfScope(factCapture: FactCaptureHolder, captureProductScopes: ArrayList<CaptureProductScope>): ArrayList<CaptureProductScope> {
        var formattedProductScope = captureProductScopes
        if(factCapture.factModuleReport.focusTaskId > 0){
            val projectId = factCapture.factElementReport.projectId
            val productOptionId = ProductOption.PRODUCT.index
            val focusTaskWithModule = focusTaskRepository.getFocusTaskById(
                factCapture.factModuleReport.focusTaskId,
                projectId = projectId
            )
            val captureElementId = factCapture.captureElementWithData.captureElement.captureElementId
            if (focusTaskWithModule?.dProduct != null) {
                val productFocusedId = focusTaskWithModule.dProduct!!.dProductId
                formattedProductScope = arrayListOf(
                    CaptureProductScope(
                        -1,
                        projectId,
                        productOptionId,
                        captureElementId,
                        productFocusedId
                    )
                )
            }
        }
        val otherProductElementIds = arrayListOf<Int>()
        // The products to add are collected before any is added, so two out-of-scope details for
        // the same product produce two entries.
        factCapture.getDetails().forEach { details ->
            val scopeIds = formattedProductScope.map { it.productElementId }
            if (factCapture.captureElementWithData.captureElement.productOptionId == details.productOptionId &&
                details.isProductOutOfScope == 1 &&
                !scopeIds.contains(details.productElementId)
            ) {
                otherProductElementIds.add(details.productElementId)
            }
        }
        // products out of scope get negative ids
        var lastCpsId = -1
        // For example, out-of-scope products 40 and 41 get entries with ids -1 and -2.
        if (otherProductElementIds.isNotEmpty()) {
            otherProductElementIds.forEach {
                formattedProductScope.add(
                    CaptureProductScope(
                        lastCpsId,
                        factCapture.captureElementWithData.captureElement.projectId,
                        factCapture.captureElementWithData.captureElement.productOptionId,
                        factCapture.captureElementWithData.captureElement.captureElementId,
                        it
                    )
                )
                lastCpsId--
            }
        }
        return formattedProductScope
    }

    /*Submodule*/


    fun getFactCapturesSubmodules(
        fmrUUID: String,
        fEelementReportParentUUID: String
    ):List<FactCaptureHolder>{
        // Queries by module report UUID and parent report UUID. addSubmodule creates repeated
        // submodule rows with exactly this parent UUID.
        return localDataSource.getFactCapturesSubmodules(
            fmrUUID,
            fEelementReportParentUUID
        )
    }

    /**
     * Rebuilds factCapture.submodules from the database on each call and loads the captures each
     * submodule row owns into elementsByOwner. calculateIsDone and checkDoneRepetitions call it
     * before reading submodules, so their counts never rely on an older list.
     */
    fun loadSubmodules(factCapture: FactCaptureHolder){
        val submodules =  getFactCapturesSubmodules(
            factCapture.factModuleReport.uuid,
            factCapture.factElementReport.uuid
        )

        submodules.forEach {
            it.elementsByOwner = localDataSource.getFactCapturesByOwner(it.factElementReport.uuid)
        }
        factCapture.submodules = ArrayList(submodules)
    }

    /*Vision visits & vision*/

    fun loadImageRecognitionSceneWithSections(
        factCapture: FactCaptureHolder
    ){
        // Applies only to the three product options tested below, and only to details already
        // linked to a scene UUID. Other details keep whatever scene object they had.
        val captureElement = factCapture.captureElementWithData.captureElement
        if(
            (captureElement.productOptionId == ProductOption.VISION_CATEGORY.index ||
                    captureElement.productOptionId == ProductOption.TRAX_TASK.index ||
                    captureElement.productOptionId == ProductOption.PLANORAMA.index
                    ) &&
            factCapture.getDetails().size > 0
        ) {
            factCapture.getDetails().forEach {
                if (it.irSceneUUID.isNotEmpty()){
                    it.imageRecognitionSceneWithSections = imageRecognitionSceneRepository.getImageRecognitionSceneWithSections(it.irSceneUUID)
                }
            }
        }
    }

    /**
     * Attaches a VisionVisitHolder to each vision-category detail with a positive visionVisitId.
     * When the visit row is missing, the segment list is empty. Otherwise the segment query result
     * is dereferenced with !!.
     */
    fun loadVisionVisits(factCapture: FactCaptureHolder){
        if (factCapture.captureElementWithData.captureElement.productOptionId == ProductOption.VISION_CATEGORY.index && factCapture.getDetails().size > 0) {
            factCapture.getDetails().forEach { fed ->
                if (fed.visionVisitId > 0) {
                    val visionVisit = visionRepository.getVisionVisit(fed.visionVisitId)
                    val canAddPhoto = visionRepository.canAddPhoto(fed.visionVisitId)
                    val lstSegments: ArrayList<VisionSegment> = if (visionVisit == null) arrayListOf() else visionRepository.getVisionSegments(fed.visionVisitId)!!
                    fed.visionVisitHolder = VisionVisitHolder(visionVisit, canAddPhoto, lstSegments)
                }
            }
        }
    }

    /*Precapture*/

    fun loadPrecaptureOnFact(
        factCapture: FactCaptureHolder
    ){
        // Applies only to elements with a precapture type. Product-based elements that have
        // details receive precapture data per detail, keyed by the detail's product. Otherwise one
        // value is set on the report itself.
        val captureElement = factCapture.captureElementWithData.captureElement
        val captureModule = factCapture.captureElementWithData.captureModule

        if (captureElement.preCaptureType != PrecaptureType.NONE) {
            if (factCapture.getDetails().count() > 0 && captureElement.productOptionId > 0) {
                factCapture.getDetails().forEach { fact ->
                    if (CaptureModuleType.valueOfEnum(captureModule.captureModuleTypeId) == CaptureModuleType.EXHIBITION ||
                        CaptureModuleType.valueOfEnum(captureModule.captureModuleTypeId) == CaptureModuleType.PROMOTION ||
                        CaptureModuleType.valueOfEnum(captureModule.captureModuleTypeId) == CaptureModuleType.POP_MATERIAL) {
                        fact.precapture = factElementReportDetailRepository.getFactsPrecaptureElementPromOrExh(
                            preElementId = captureElement.preCaptureElementId,
                            placeId = factCapture.visitRouteFlat!!.place.id,
                            projectId = captureElement.projectId,
                            fOwnerId = factCapture.factModuleReport.fModuleReportOwnerId,
                            fElementReportId = factCapture.factElementReport.fElementReportId,
                            productId = fact.productElementId
                        )
                    } else {
                        fact.precapture = factElementReportDetailRepository.getFactsPrecaptureElement(
                            preElementId = captureElement.preCaptureElementId,
                            placeId = factCapture.visitRouteFlat!!.place.id,
                            projectId = captureElement.projectId,
                            fElementReportId = factCapture.factElementReport.fElementReportId,
                            productId = fact.productElementId
                        )
                    }
                }
            } else {
                if (CaptureModuleType.valueOfEnum(captureModule.captureModuleTypeId) == CaptureModuleType.EXHIBITION ||
                    CaptureModuleType.valueOfEnum(captureModule.captureModuleTypeId) == CaptureModuleType.PROMOTION ||
                    CaptureModuleType.valueOfEnum(captureModule.captureModuleTypeId) == CaptureModuleType.POP_MATERIAL) {
                    factCapture.factElementReport.precapture =
                        factElementReportDetailRepository.getFactsPrecaptureElementPromOrExh(
                            preElementId = captureElement.preCaptureElementId,
                            placeId = factCapture.visitRouteFlat!!.place.id,
                            projectId = captureElement.projectId,
                            fOwnerId = factCapture.factModuleReport.fModuleReportOwnerId,
                            fElementReportId = factCapture.factElementReport.fElementReportId
                        )
                } else {
                    factCapture.factElementReport.precapture =
                        factElementReportDetailRepository.getFactsPrecaptureElement(
                            preElementId = captureElement.preCaptureElementId,
                            placeId = factCapture.visitRouteFlat!!.place.id,
                            projectId = captureElement.projectId,
                            fElementReportId = factCapture.factElementReport.fElementReportId
                        )
                }
            }
        }
    }

    /*Custom objectives*/
    fun loadCustomObjective(
        factCapture: FactCaptureHolder
    ){
        val captureElement = factCapture.captureElementWithData.captureElement
        // Only elements flagged with a hub objective query hubRepository. The project comes from
        // the route's role, the place from its visit, and productId is passed as -1. Role and
        // route are dereferenced with !!.
        if(captureElement != null && captureElement.hasHubObjective){
            factCapture.hubObjectiveDetail = hubRepository.getInfoDetail(
                projectId = factCapture.visitRouteFlat!!.role!!.projectId,
                placeId = factCapture.visitRouteFlat!!.fVisit.placeId,
                productId = -1,
                dataTypeId = captureElement.captureDataTypeId,
                captureElementId = captureElement.captureElementId,

                )
        }

    }
    /**
     * Imports reports from a sync file with one pipe-separated report per line, inserting each as
     * a new row, and returns the ones it saved. Any exception ends the loop; rows already saved
     * stay saved and are returned.
     */
    fun processFElementReportsFile(pathFile: String): List<FactElementReport> {
        val factElementReports: MutableList<FactElementReport> = mutableListOf()
        val fileInputStream: InputStream
        try {
            fileInputStream = FileInputStream(pathFile)
            val bufferedReader = BufferedReader(InputStreamReader(fileInputStream))
            var line = bufferedReader.readLine()
            while (line != null) {
                val column = line.split("|")
                // Lines with fewer than 18 fields are logged and skipped. Fields by position: 0
                // web id, 1 capture element, 2 capture module type, 3 data type, 4 web owner id, 5
                // web parent id, 6 module lookup key for non-classic modules, 7 module owner id, 8
                // order, 9 value stored as the module report's fVisitPivotId, 10 has detail, 11 in
                // plan, 12 reported, 13 section, 14 project, 15 received time, 16 report index, 17
                // precapture element, 18 visit web id, and optionally 19 UUID and 20 padlock.
                if (column.size >= 18){
                    val newFactElementReport = FactElementReport()
                    // A literal null field maps to -1, except section, in-plan and padlock, which
                    // map to 0. Non-numeric text throws and ends the whole import.
                    newFactElementReport.projectId = if(column[14] != "null") Integer.parseInt(column[14]) else - 1
                    newFactElementReport.webFElementReportParentId = if(column[5] != "null") Integer.parseInt(column[5]) else - 1
                    newFactElementReport.webId = if(column[0] != "null") Integer.parseInt(column[0]) else - 1
                    newFactElementReport.captureElementId = if(column[1] != "null") Integer.parseInt(column[1]) else - 1
                    newFactElementReport.captureDataTypeId = if(column[3] != "null")  Integer.parseInt(column[3]) else - 1
                    newFactElementReport.reportIndex = if(column[16] != "null") Integer.parseInt(column[16]) else - 1
                    newFactElementReport.moduleSectionId = if(column[13] != "null") Integer.parseInt(column[13]) else 0
                    newFactElementReport.isInPlan = if(column[11] != "null") Integer.parseInt(column[11]) else 0
                    newFactElementReport.isReported = if(column[12] != "null") Integer.parseInt(column[12]) else - 1
                    newFactElementReport.hasDetail = if(column[10] != "null") Integer.parseInt(column[10]) else - 1
                    // Imported rows are marked as already sent, photos included, and start not
                    // done.
                    newFactElementReport.isSent = 1
                    newFactElementReport.photoIsSent = 1
                    newFactElementReport.receivedTimeOnServer = if(column[15] != "null") column[15].toLong() else - 1
                    newFactElementReport.done = 0
                    newFactElementReport.fOrder = if(column[8] != "null") Integer.parseInt(column[8]) else - 1
                    newFactElementReport.webFElementReportOwnerId = if(column[4] != "null") Integer.parseInt(column[4]) else - 1
                    newFactElementReport.preCaptureElementId = if (column[17] != "null") Integer.parseInt(column[17]) else - 1
                    // The file's UUID is kept when column 19 exists and is not null. Otherwise a
                    // random one is generated.
                    newFactElementReport.uuid = if (column.size > 19 && column[19] != "null") column[19] else UUID.randomUUID().toString()
                    if (Utilities.isValidIndex(column.size, 20)) newFactElementReport.hasPadlock = if (column[20] != "null") column[20].toInt() else 0

                    val reportId = if(column[9] != "null") Integer.parseInt(column[9]) else - 1
                    val visitId = if(column[18] != "null") Integer.parseInt(column[18]) else - 1
                    // The visit is matched by web id and project. Without a local match, the
                    // report keeps -1 and an empty visit UUID instead of failing. fVisitRepository
                    // must have been set.
                    val localVisit = fVisitRepository!!.findByWebIdAndProject(visitId, newFactElementReport.projectId)
                    newFactElementReport.fVisitLocalId = localVisit?.id ?: -1
                    newFactElementReport.visitUUID = localVisit?.uuid ?: ""
                    val captureModuleType = if(column[2] != "null") Integer.parseInt(column[2]) else - 1
                    // focus task reports are not linked to a module section
                    if (captureModuleType == CaptureModuleType.FOCUS_TASK.index || captureModuleType == CaptureModuleType.FOCUS_TASK_PREX.index) {
                        newFactElementReport.moduleSectionId = -1
                    }
                    val moduleOwnerId = if(column[7] != "null") Integer.parseInt(column[7]) else - 1
                    // The module report is looked up by capture module type: classic uses column 7
                    // with owner 0, focus tasks use column 7 with -1, and other types use column 6
                    // with column 7 as owner. A missing module report throws through !! and ends
                    // the import.
                    val factModuleReport: FactModuleReport =
                        if (captureModuleType == CaptureModuleType.CLASSIC.index){
                            factModuleReportRepository!!.getLocalFactModuleIdAndOwnerId(
                                moduleOwnerId,
                                newFactElementReport.projectId,
                                0
                            )!!
                        }else if (captureModuleType == CaptureModuleType.FOCUS_TASK.index || captureModuleType == CaptureModuleType.FOCUS_TASK_PREX.index) {
                            factModuleReportRepository!!.getLocalFactModuleIdAndOwnerId(
                                moduleOwnerId,
                                newFactElementReport.projectId,
                                -1
                            )!!
                        }else{
                            factModuleReportRepository!!.getLocalFactModuleIdAndOwnerId(
                                if(column[6] != "null") Integer.parseInt(column[6]) else - 1,
                                newFactElementReport.projectId,
                                moduleOwnerId
                            )!!
                        }

                    // The module report is updated with column 9 on every line, so the last line
                    // for a module decides the stored value.
                    factModuleReport.fVisitPivotId = reportId
                    factModuleReportRepository!!.update(factModuleReport)
                    newFactElementReport.fModuleReportId = factModuleReport.fModuleReportId
                    newFactElementReport.fmrUUID = factModuleReport.uuid
                    var actualMandatory = 0

                    // actualMandatory becomes 1 when the capture element is found and its answer
                    // or photo is mandatory, and stays 0 otherwise, including when no element is
                    // found.
                    val captureElement = captureElementRepository.getCaptureElementLiveData(
                        newFactElementReport.captureElementId, newFactElementReport.projectId
                    ).value
                    if (captureElement != null) {
                        if (CaptureMandatoryType.valueOfEnum(captureElement.answerMandatoryTypeId) == CaptureMandatoryType.MANDATORY
                            || CaptureMandatoryType.valueOfEnum(captureElement.photoMandatoryTypeId) == CaptureMandatoryType.MANDATORY
                        ) {
                            actualMandatory = 1
                        }
                    }

                    newFactElementReport.actualMandatory = actualMandatory

                    // Each line is inserted immediately rather than batched, so a failure later in
                    // the file leaves earlier lines saved.
                    val reportLocalId = saveFactElementReport(newFactElementReport)
                    newFactElementReport.fElementReportId = reportLocalId.toInt()

                    factElementReports.add(newFactElementReport)

                } else {
                    // Wrong-length lines only log their field count, and the import continues with
                    // the next line.
                    FieldLog.e("STOIII_SYNC", "FElementReport: Wrong number of columns : ${column.size}")
                }

                line = bufferedReader.readLine()
            }
            bufferedReader.close()
        }catch (e: IOException){
            e.printStackTrace()
            FieldLog.e("STOIII_SYNC", "processFElementReportsFile : $Unit", sendToServer = true, exception = e)
        } catch (e: Exception) {
            e.printStackTrace()
            FieldLog.e("STOIII_SYNC", "processFElementReportsFile : $Unit", sendToServer = true, exception = e)
        }

        return factElementReports
    }

    /**
     * Counts the reports of a module that match elementConditionType, using a query built by the
     * DAO, then adds multimetric matrices for some types. ownerFElementId and withSubMetrics
     * narrow the count to one multimetric's metrics when calculateIsDone calls it. Types other
     * than the three handled below return the base number unchanged.
     */
    fun countAllFactsElementReportByFactModuleIdWithCondition(
        projectId: Int,
        fModuleId: Int, elementConditionType: ElementConditionType, ownerFElementId : Int = -1, withSubMetrics : Boolean = false): Int {

        var result = localDataSource.countAllFactsElementReportByFactModuleIdWithCondition(
            localDataSource.queryForCountAllFactsElementReportByFactModuleIdWithCondition(
                projectId, fModuleId, elementConditionType,ownerFElementId,
                withSubMetrics
            )
        ).v1
        // a matrix whose valid count reaches its objective count is counted as one more element
        if (elementConditionType == ElementConditionType.VALID_MANDATORY) {
            val queryCountValid = localDataSource.queryForcountFactElementMultimetricsWithConditionByMatrix(
                projectId, fModuleId,
                ElementConditionType.VALID_MANDATORY,
                ownerFElementId)
            val countValid = localDataSource.countFactElementMultimetricsWithConditionByMatrix(
                queryCountValid
            )
            val queryCountObjective =
                localDataSource.queryForcountFactElementMultimetricsWithConditionByMatrix(
                    projectId, fModuleId,
                    ElementConditionType.OBJECTIVE_MANDATORY, ownerFElementId)
            val countObjective =
                localDataSource.countFactElementMultimetricsWithConditionByMatrix(queryCountObjective)
            // For each objective entry, the matching valid entry is compared. For example,
            // actualObjectiveCount 3 with actualValidCount 3 adds one, while 3 against 2, or 0
            // against 0, adds nothing.
            countObjective.forEach {
                val actualObjectiveCount = it.v2
                val actualValidCount = countValid[it.v1].v2
                if (actualValidCount == actualObjectiveCount && actualObjectiveCount != 0) {
                    result += 1
                }
            }
        } else if (elementConditionType == ElementConditionType.VALID) {
            // Same matrix rule as above, using the non-mandatory valid and objective queries.
            val queryCountValid = localDataSource.queryForcountFactElementMultimetricsWithConditionByMatrix(
                projectId, fModuleId,
                ElementConditionType.VALID,
                ownerFElementId)
            val countValid = localDataSource.countFactElementMultimetricsWithConditionByMatrix(
                queryCountValid
            )
            val queryCountObjective =
                localDataSource.queryForcountFactElementMultimetricsWithConditionByMatrix(
                    projectId, fModuleId,
                    ElementConditionType.OBJECTIVE, ownerFElementId
                )
            val countObjective =
                localDataSource.countFactElementMultimetricsWithConditionByMatrix(queryCountObjective)

            countObjective.forEach {
                val actualObjectiveCount = it.v2
                val actualValidCount = countValid[it.v1].v2
                if (actualValidCount == actualObjectiveCount && actualObjectiveCount != 0) {
                    result += 1
                }
            }
        }else if (elementConditionType == ElementConditionType.OBJECTIVE_MANDATORY) {
            val queryCountObjective =
                localDataSource.queryForcountFactElementMultimetricsWithConditionByMatrix(
                    projectId, fModuleId,
                    ElementConditionType.OBJECTIVE_MANDATORY, ownerFElementId)
            val countObjective =
                localDataSource.countFactElementMultimetricsWithConditionByMatrix(queryCountObjective)
            // Here every returned matrix counts, whatever its valid count.
            result += countObjective.size
        }

        return result
    }

    /**
     * Recomputes done for one report and saves only when it changes. Going from done to not done
     * also sets receivedTimeOnServer to -1 and lowers module progress. The progress call passes
     * whether the report is mandatory and whether the element's limit type is restrictive.
     * Becoming done does not raise progress here.
     */
    fun actualDoneValidation(fElement: FactElementReport) {
        val isDone = calculateIsDone(fElement)
        val elementLimitType = captureElementRepository.getLimitTypeByCEId(
            fElement.projectId, fElement.captureElementId
        )
        val isRestrictive = elementLimitType == CaptureLimitType.RESTRICTIVE.index
        if (isDone){
            if (fElement.done != 1){
                fElement.done = 1
                saveFactElementReport(fElement)
            }
        }else{
            if (fElement.done == 1){
                fElement.receivedTimeOnServer = -1
                fElement.done = 0
                saveFactElementReport(fElement)
                factModuleReportRepository!!.decreaseProgress(
                    fElement.fModuleReportId,
                    fElement.actualMandatory == CaptureMandatoryType.MANDATORY.index,
                    isRestrictive
                )
            }
        }
    }

    /**
     * Decides done from stored details. The branch comes from CaptureDataType.getGroup, which also
     * receives whether the element is product-based (productOptionId != -1). An unknown capture
     * element, or any other group, returns false. holderFact, when given, adds the in-memory
     * not-applicable detail, the submodule rows and the active scope.
     */
    fun calculateIsDone(fElement: FactElementReport, holderFact: FactElementReport.FactCaptureHolder? = null): Boolean {
        var isDone = false
        val captureElement = captureElementRepository.getCaptureElement(
            fElement.captureElementId, fElement.projectId
        )
        if (captureElement != null) {
            when (CaptureDataType.getGroup(
                CaptureDataType.valueOfEnum(captureElement.captureDataTypeId),
                captureElement.productOptionId != -1
            )) {
                1 -> { // answers, photo and repeated submodules
                    val answerCount = factElementReportDetailRepository!!.countValidFactElementReportDetail(fElement.fElementReportId)
                    val isPhotoMandatory: Boolean = CaptureMandatoryType.valueOfEnum(captureElement.photoMandatoryTypeId) == CaptureMandatoryType.MANDATORY
                    val elementHasPhoto = factElementReportDetailRepository!!.getPhotoFactElementReportDetail(fElement.fElementReportId)
                    val isPhotoCapture = captureElement.captureDataTypeId == CaptureDataType.PICTURE.index
                    var isDoneComment = false
                    // A not-applicable detail held in memory and flagged valid makes the photo
                    // rules below pass, even before it is saved.
                    val detailOnMemory: FactElementReportDetail? = holderFact?.mutableDetailsOnMemory?.firstOrNull { it.isNotApplicable == 1 }
                    if (detailOnMemory != null && detailOnMemory.isValid == CaptureDetailValidity.VALID.index) {
                        isDoneComment = true
                    }
                    // Photo rules: a picture capture needs a stored photo, a mandatory photo
                    // decides the result on its own, and the valid not-applicable detail overrides
                    // both.
                    if (isPhotoCapture && elementHasPhoto == null) isDone = false
                    else isDone = true
                    if (isPhotoMandatory) isDone = elementHasPhoto != null
                    val isNotRestrictive = CaptureLimitType.valueOfEnum(captureElement.limitType) != CaptureLimitType.RESTRICTIVE
                    if (isDoneComment) isDone = true
                    // Answered means: some valid detail exists; or no answer is required; or the
                    // answer is optional and a mandatory photo is present; or it is a done photo
                    // capture with restrictive limits. For example, a non-picture element with a
                    // mandatory answer and no valid detail stays not done even when its photo
                    // exists.
                    var isAnswered = answerCount > 0 || CaptureMandatoryType.valueOfEnum(captureElement.answerMandatoryTypeId) == CaptureMandatoryType.NOT_REQUIRED || (isDone && isPhotoMandatory&& CaptureMandatoryType.valueOfEnum(captureElement.answerMandatoryTypeId) == CaptureMandatoryType.OPTIONAL) || (isPhotoCapture && isDone && !isNotRestrictive)

                    // With a repeat condition and a holder, answered instead means that every
                    // loaded submodule row is done. Without submodules the earlier value stays,
                    // and without a holder repeats are not checked.
                    if (CaptureElement.hasConditionGiven(
                            captureElement,
                            CaptureConditionType.REPEAT
                        )
                    ) {
                        if (holderFact != null) {
                            loadSubmodules(holderFact)
                            if (holderFact.submodules.isNotEmpty()) {
                                val totalElements = holderFact.submodules.size
                                val totalHasIsDone = holderFact.submodules.filter { fact -> fact.factElementReport.done == 1 }.size
                                // For example, 3 submodule rows with 2 done gives 3 <= 2, so the
                                // element is not answered.
                                isAnswered = totalElements <= totalHasIsDone
                            }
                        }

                    }
                    isDone = isAnswered && isDone
                }

                2 -> { // answered products against the expected products
                    // Done when the number from countTotalProductDone reaches the number from
                    // countTotalProduct. Multimetrics use the metric variant of both counts.
                    val totalAnswers = factElementReportDetailRepository!!.countTotalProductDone(fElement.fElementReportId, captureElement.captureDataTypeId == CaptureDataType.MULTIMETRICS.index)
                    var answersFromComment = factElementReportDetailRepository!!.countTotalProduct(
                        fElement.fElementReportId,
                        captureElement.captureDataTypeId == CaptureDataType.MULTIMETRICS.index, captureElement.productOptionId > 0)
                    if (holderFact != null) {
                        val ceId = holderFact.captureElementWithData.captureElement.captureElementId
                        val roleId = holderFact.visitRouteFlat!!.role!!.projectId
                        val productOptionId = holderFact.captureElementWithData.captureElement.productOptionId
                        val uuid = holderFact.factElementReport.uuid
                        val allScope = captureProductScopeRepository.findAllByCaptureProductScopeWODetail(ceId,roleId, productOptionId, uuid)
                        val activeScope = captureProductScopeRepository.filterCaptureProductScopes(holderFact, allScope)
                        // For server-born top-level reports, the expected number rises to the
                        // active scope size when that is larger. For example, 4 expected from
                        // details against 6 active products requires 6 answers.
                        if(activeScope.size > answersFromComment && fElement.webId > 0 && fElement.webFElementReportParentId <= 0){
                            answersFromComment = activeScope.size
                        }
                    }
                    isDone = totalAnswers >= answersFromComment
                }

                3 -> { // valid sub-metrics against their objectives
                    val totalAnswers = countAllFactsElementReportByFactModuleIdWithCondition(
                        fElement.projectId, fElement.fModuleReportId, ElementConditionType.VALID,
                        fElement.fElementReportId, true
                    )
                    val totalChoices = countAllFactsElementReportByFactModuleIdWithCondition(
                        fElement.projectId, fElement.fModuleReportId, ElementConditionType.OBJECTIVE,
                        fElement.fElementReportId, true
                    )
                    // Exact equality is required here, so any mismatch between the two counts
                    // leaves the element not done.
                    isDone = totalAnswers == totalChoices
                }
            }
        }
        return isDone
    }

    /**
     * Returns true only when the holder has submodule rows, none of them has nested submodules,
     * and all of them are done.
     */
    fun checkDoneRepetitions(factCapture: FactElementReport.FactCaptureHolder): Boolean {
        loadSubmodules(factCapture)
        if (factCapture.submodules.isNotEmpty()) {
            if (factCapture.submodules.none {
                    it.submodules.isNotEmpty()
                }
            ) {
                return factCapture.submodules.size <= factCapture.submodules.filter {
                    it.factElementReport.done == 1
                }.size
            } else {
                checkDone(factCapture.submodules[0].submodules[0])
            }
        }
        return false
    }

    /**
     * Creates the report for one child element under parent at a computed position and shifts the
     * listed reports at or after that position down by one. It returns only the child report; the
     * metrics created recursively for a multimetric child are not in the returned list.
     */
    fun createSonFactElementReports(
        parent: FactElementReport.FactCaptureHolder,
        sonCaptureElement: CaptureElement,
        currentFacts: ArrayList<FactElementReport.FactCaptureHolder>? = null,
        reportIndex: Int = 0,
        avoidIncrementOrderOnMultimetric: Boolean = false
    ): ArrayList<FactElementReport> {
        var newFacts = ArrayList<FactElementReport>()
        // When currentFacts is given, a filtered copy is used. The fOrder shifts below then change
        // the caller's report entities, which are shared, but not the caller's list. Without it,
        // the module's captures are loaded and fully enriched from the database.
        val allFacts = currentFacts?.filter {
            it.factElementReport.isDeleted != 1
        }?.let { ArrayList(it) } ?: getFactCaptures(
            parent.factModuleReport!!.fModuleReportId,
            parent.captureElementWithData.captureElement.projectId
        )
        val finalOrderDiff: Int =
            findSonOrder(
                parent,
                sonCaptureElement,
                allFacts,
                avoidIncrementOrderOnMultimetric
            )
        Log.d(
            "STOIII_CAPTURE",
            "Child order =  $finalOrderDiff"
        )
        val factElementReportsBDToUpdate = ArrayList<FactElementReport>()
        // When the list is empty (no captures in the module and none passed), nothing is created
        // and an empty list is returned.
        if (allFacts.size > 0) {
            Log.d(
                "STOIII_CAPTURE",
                "Creados nuevos facts "
            )
            // The child copies the parent's section, module report flags, visit, place and plan.
            // Its parent id and parent UUID point at the parent report, and its owner id and owner
            // UUID are inherited from the parent.
            val factModuleReport = parent.factModuleReport!!
            newFacts =
                createInitialFactElementReports(
                    captureElements = arrayListOf(sonCaptureElement),
                    projectId = sonCaptureElement.projectId,
                    fVisitLocalId = parent.visitRouteFlat!!.fVisit.id,
                    moduleSectionId = parent.factElementReport.moduleSectionId,
                    fModuleReportId = factModuleReport.fModuleReportId,
                    isInPlan = factModuleReport.isInPlan,
                    isReported = factModuleReport.isReported,
                    webIdFVisit = parent.visitRouteFlat.fVisit.webId,
                    visitUUID = parent.visitRouteFlat.fVisit.uuid,
                    fmrUUID = factModuleReport.uuid,
                    placeId = parent.visitRouteFlat.place.id,
                    formatId = parent.visitRouteFlat.place.format,
                    workingDate = parent.visitRouteFlat.fVisit.workingDate,
                    capturePlan = parent.visitRouteFlat.capturePlan,
                    customOrder = finalOrderDiff,
                    parentId = parent.factElementReport.fElementReportId,
                    fElementReportOwnerId = parent.factElementReport.fElementReportOwnerId,
                    fElementReportParentUUID = parent.factElementReport.uuid,
                    fElementReportOwnerUUID = parent.factElementReport.fElementReportOwnerUUID,
                    reportIndex = reportIndex
                )
            val saveIntoDataBase = newFacts.size > 0
            Log.d(
                "STOIII_CAPTURE",
                "Creados nuevos " + newFacts.size + "  facts "
            )
            // Every listed report at or after the new position moves down by one. For example,
            // inserting at 5 turns orders 5, 6 and 7 into 6, 7 and 8. The in-memory entities
            // change at once, while the database write is launched on IO.
            allFacts.filter { it.factElementReport.fOrder >= finalOrderDiff }.forEach {
                Log.d(
                    "STOIII_CAPTURE",
                    "FER = " + it.factElementReport.fElementReportId +
                            " , order db = " + it.factElementReport.fOrder + " - order variable = " + finalOrderDiff
                )
                it.factElementReport.fOrder = it.factElementReport.fOrder + 1
                factElementReportsBDToUpdate.add(it.factElementReport)
            }
            // Shifted orders are persisted only when a child was actually created.
            if (saveIntoDataBase && factElementReportsBDToUpdate.size > 0) {
                launch {
                    localDataSource.insertAll(factElementReportsBDToUpdate)
                }
            }
        }
        return newFacts
    }

    /**
     * Picks the fOrder for a new child of parent. With avoidIncrementOrderOnMultimetric, an
     * existing report for the same element anywhere in allFacts gives its order back, so metric
     * children reuse one slot instead of shifting the list. Otherwise the search starts just after
     * the parent and moves to the first listed report at or beyond that point.
     */
    private fun findSonOrder(
        parent: FactElementReport.FactCaptureHolder,
        sonCaptureElement: CaptureElement,
        allFacts: List<FactElementReport.FactCaptureHolder>,
        avoidIncrementOrderOnMultimetric: Boolean = false
    ): Int {
        var finalOrder = 0

        val referenceOrder = parent.factElementReport.fOrder
        val sonCount = getSonCountFactElementReports(parent.factElementReport.fElementReportId)
        if (avoidIncrementOrderOnMultimetric) {
            val alreadyCreated = allFacts.firstOrNull {
                it.factElementReport.captureElementId == sonCaptureElement.captureElementId
            }
            if (alreadyCreated != null) {
                return alreadyCreated.factElementReport.fOrder
            }
        }
            // When the parent already has more sons than elementOrder, the start is parent order +
            // elementOrder + 1, snapped to the first listed son of this parent at or beyond it.
            // For example, parent at 10 with elementOrder 1 starts at 12 and becomes 13 if the
            // first such son in the list sits at 13. The match is the first in list order, which
            // is the smallest only when allFacts is sorted by fOrder.
            if (sonCount > sonCaptureElement.elementOrder) {
                finalOrder = referenceOrder + sonCaptureElement.elementOrder + 1
                finalOrder = allFacts.firstOrNull {
                    it.factElementReport.fElementReportParentId == parent.factElementReport.fElementReportId
                            && it.factElementReport.fOrder >= finalOrder
                }?.run { factElementReport.fOrder } ?: finalOrder
            } else {
                // Otherwise the start is parent order + sonCount + 1, snapped to a report that
                // shares the parent's own parent. For example, a parent at 10 with no sons starts
                // at 11 and takes 14 when the parent's next sibling is at 14, so that sibling then
                // shifts to 15.
                finalOrder = referenceOrder + sonCount + 1
                finalOrder = allFacts.firstOrNull {
                    it.factElementReport.fElementReportParentId == parent.factElementReport.fElementReportParentId
                            && it.factElementReport.fOrder >= finalOrder
                }?.run { factElementReport.fOrder } ?: finalOrder
            }


        return finalOrder
    }

    fun getExistingFER(
        projectId: Int,
        fVisitLocalId: Int,
        captureElementId: Int,
        reportIndex: Int,
        moduleSectionId: Int,
        fModuleReportId: Int
    ): FactElementReport? {
        // Matches project, visit, element, repetition index, section and module report.
        // createInitialFactElementReports uses it to reuse the row id and UUID instead of
        // inserting a duplicate. getOrderedFifo uses it to collect the reports to renumber.
        return localDataSource.getExistingFER(
            projectId,
            fVisitLocalId,
            captureElementId,
            reportIndex,
            moduleSectionId,
            fModuleReportId
        )
    }

    fun getExistingFERForSubmodules(
        projectId: Int,
        fVisitLocalId: Int,
        captureElementId: Int,
        reportIndex: Int,
        moduleSectionId: Int,
        fModuleReportId: Int,
        fElementReportOwnerId: Int,
        fElementReportParentUUID: String
    ): FactElementReport? {
        // Same lookup narrowed by owner id and parent UUID, for reports under a multimetric or a
        // submodule.
        return localDataSource.getExistingFERForSubmodules(
            projectId,
            fVisitLocalId,
            captureElementId,
            reportIndex,
            moduleSectionId,
            fModuleReportId,
            fElementReportOwnerId,
            fElementReportParentUUID
        )
    }

    /**
     * Creates or refreshes one report per capture element and returns them in input order. An
     * existing match keeps its id and UUID, so saving overwrites that row with the fields built
     * here. Multimetric elements then recurse for their owned elements.
     */
    fun createInitialFactElementReports(
        captureElements: List<CaptureElement>,
        projectId: Int,
        fVisitLocalId: Int,
        moduleSectionId: Int,
        fModuleReportId: Int,
        isInPlan: Int,
        isReported: Int,
        webIdFVisit: Int,
        visitUUID: String,
        fmrUUID: String,
        placeId: Int,
        formatId: Int,
        workingDate: Int,
        capturePlan: CapturePlan?,
        customOrder: Int = -1,
        parentId: Int = -1,
        fElementReportOwnerId: Int = -1,
        fElementReportParentUUID: String = "",
        fElementReportOwnerUUID: String = "",
        reportIndex: Int = 0,
        sentFacts: Boolean = true,
        checkPadlocks: Boolean = true
    ): ArrayList<FactElementReport> {
        val newFacts = ArrayList<FactElementReport>()
        // Without a custom order, orders run 0, 1, 2 over captureElements; with customOrder 5 they
        // run 5, 6, 7.
        var currentOrder = 0
        // Incremented per created fact when a custom order is given
        var currentCustomOrder = customOrder
        captureElements.forEach { currentCaptureElement ->
            val existingFact = if (fElementReportOwnerId > 0 || fElementReportParentUUID != "") {
                // Reports with an owner id or a parent UUID use the narrower lookup, so
                // repetitions under different submodule rows stay apart.
                getExistingFERForSubmodules(
                    projectId,
                    fVisitLocalId,
                    currentCaptureElement.captureElementId,
                    reportIndex,
                    moduleSectionId,
                    fModuleReportId,
                    fElementReportOwnerId,
                    fElementReportParentUUID
                )
            } else {
                getExistingFER(
                    projectId,
                    fVisitLocalId,
                    currentCaptureElement.captureElementId,
                    reportIndex,
                    moduleSectionId,
                    fModuleReportId
                )
            }
            var done = 0
            val captureProductScopes =
                captureProductScopeRepository.findAllByCaptureElement(
                    currentCaptureElement.captureElementId,
                    projectId,
                    currentCaptureElement.productOptionId
                )
            val captureProductScopesFiltered =
                captureProductScopeRepository.filterCaptureProductScopes(
                    currentCaptureElement,
                    projectId,
                    placeId,
                    formatId,
                    workingDate,
                    captureProductScopes,
                    null
                )
            // Product-based elements start done when no scope product is active after filtering.
            // Other elements start done when they carry a hub objective that needs no capture.
            if (currentCaptureElement.productOptionId > 0) {
                done = booleanToInt(captureProductScopesFiltered.size == 0)
            } else {
                if (currentCaptureElement.hasHubObjective && !currentCaptureElement.hubObjectiveNeedCapture) {
                    done = 1
                }
            }
            // An existing report that was done and not deleted stays done. Otherwise done comes
            // only from the rules above, so a deleted match is revived as a fresh not-done row.
            if (existingFact != null && existingFact.done == 1 && existingFact.isDeleted != 1) {
                done = 1
            }
            // Fields not listed take the entity defaults. isSent is 1 only when sentFacts is
            // false, webFElementReportParentId is always -1, and an existing row's parent and
            // owner links are replaced by the arguments.
            val currentFact = FactElementReport(
                fElementReportId = existingFact?.fElementReportId ?: 0,
                uuid = existingFact?.uuid ?: UUID.randomUUID().toString(),
                fElementReportParentId = parentId,
                fElementReportParentUUID = fElementReportParentUUID,
                fElementReportOwnerUUID = fElementReportOwnerUUID,
                webFElementReportParentId = -1,
                projectId = projectId,
                fVisitLocalId = fVisitLocalId,
                captureElementId = currentCaptureElement.captureElementId,
                captureDataTypeId = currentCaptureElement.captureDataTypeId,
                reportIndex = reportIndex,
                moduleSectionId = moduleSectionId,
                isInPlan = isInPlan,
                isReported = isReported,
                fModuleReportId = fModuleReportId,
                hasDetail = 0,
                isSent = if (!sentFacts) 1 else 0,
                photoIsSent = 0,
                receivedTimeOnServer = 0L,
                actualMandatory = 0,
                done = done,
                isDeleted = 0,
                fOrder = if (currentCustomOrder != -1) currentCustomOrder else currentOrder,
                webFVisitId = webIdFVisit,
                fElementReportOwnerId = fElementReportOwnerId,
                webFElementReportOwnerId = 0,
                visitUUID = visitUUID,
                fmrUUID = fmrUUID,
                preCaptureElementId = currentCaptureElement.preCaptureElementId,
            )

            // With a capture plan, hasPadlock is 1 when padlockCaptureRepository finds a padlock
            // for this element in the plan's module version, and 0 otherwise. Without a plan, the
            // entity default stays.
            if (capturePlan != null) {
                currentFact.hasPadlock = booleanToInt(
                    padlockCaptureRepository.getPadlockCapture(
                        projectId,
                        capturePlan.id,
                        currentCaptureElement.captureModuleVersionId,
                        currentCaptureElement.captureElementId
                    ) != null
                )
            }

            // Saving immediately yields the row id that the recursive call below needs as owner
            // id.
            val factId = saveFactElementReport(currentFact)
            currentFact.fElementReportId = factId.toInt()
            currentOrder++
            if (currentCustomOrder > -1) {
                currentCustomOrder++
            }
            newFacts.add(currentFact)
            // Owned elements are fetched with the new report's UUID. They inherit this call's
            // parent id and parent UUID, take the new report as owner, and restart order at 0.
            // Their reports are not added to the returned list.
            if (currentCaptureElement.captureDataTypeId == CaptureDataType.MULTIMETRICS.index) {
                val sons = captureElementRepository.getOwnerCaptureElementsWOFacts(
                    projectId,
                    currentCaptureElement.captureElementId,
                    fModuleReportId,
                    currentFact.uuid
                )
                if (sons.isNotEmpty()) {
                    createInitialFactElementReports(
                        captureElements = sons,
                        projectId = projectId,
                        fVisitLocalId = fVisitLocalId,
                        moduleSectionId = moduleSectionId,
                        fModuleReportId = fModuleReportId,
                        isInPlan = isInPlan,
                        isReported = isReported,
                        webIdFVisit = webIdFVisit,
                        visitUUID = visitUUID,
                        fmrUUID = fmrUUID,
                        placeId = placeId,
                        formatId = formatId,
                        workingDate = workingDate,
                        capturePlan = capturePlan,
                        customOrder = 0,
                        parentId = parentId,
                        fElementReportOwnerId = currentFact.fElementReportId,
                        fElementReportParentUUID = fElementReportParentUUID,
                        fElementReportOwnerUUID = currentFact.uuid,
                        reportIndex = reportIndex,
                        checkPadlocks = checkPadlocks,
                    )
                }
            }
        }
        return newFacts
    }

    /**
     * Renumbers the saved reports of one visit, section, module report and repetition so that
     * fOrder runs 0, 1, 2 in tree order. Only changed rows are saved, and elements without a
     * report leave no gap. For example, stored orders 0, 4 and 5 become 0, 1 and 2.
     */
    fun checkfOrderToElements(allCaptureElements: List<CaptureElement>,
                            fVisitLocalId: Int, moduleSectionId: Int, fModuleReportId: Int, reportIndex: Int) {

        // loadSonAndOwnElements turns the flat list into a tree whose top level has no owner and
        // no parent.
        val deepestList = loadSonAndOwnElements(allCaptureElements)
        val orderedFifo = getOrderedFifo(deepestList, ArrayList(), fVisitLocalId, moduleSectionId, fModuleReportId, reportIndex)

        // renumber fOrder following the depth-first order of the element tree
        var counter = 0
        orderedFifo.forEach {
            if (it.fOrder != counter) {
                it.fOrder = counter
                saveFactElementReport(it)
            }
            counter++
        }
    }

    // collects the existing reports depth first, each element before its sons
    private fun getOrderedFifo(captureElements: List<CaptureElement>,
                                myFactStack: ArrayList<FactElementReport>,
                                fVisitLocalId: Int,
                                moduleSectionId: Int,
                                fModuleReportId: Int,
                                reportIndex: Int = 0
    ) : ArrayList<FactElementReport> {
        // The same list instance is passed down and returned, so recursion appends in place. Only
        // sonElements are followed; reports of owned elements are not collected or renumbered.
        var factsOrderStack: ArrayList<FactElementReport> = myFactStack
        captureElements.forEach {
            val ferSon = getExistingFER(it.projectId,
                fVisitLocalId,
                it.captureElementId,
                reportIndex,
                moduleSectionId,
                fModuleReportId)
            if (ferSon != null) {
                factsOrderStack.add(ferSon)
            }
            if (it.sonElements != null) {
                factsOrderStack =
                    getOrderedFifo(it.sonElements!!, factsOrderStack, fVisitLocalId,
                        moduleSectionId, fModuleReportId, reportIndex)
            }
        }
        return factsOrderStack
    }

    /**
     * Recomputes done using the holder's in-memory data and writes only the done column by UUID.
     * The report's other in-memory fields are not persisted.
     */
    fun checkDone(factCaptureHolder: FactCaptureHolder): Boolean {
        val newValue = calculateIsDone(factCaptureHolder.factElementReport, factCaptureHolder)
        factCaptureHolder.factElementReport.done = if (newValue) {1} else {0}
        updateDoneFactElementReport(factCaptureHolder.factElementReport.uuid,
            factCaptureHolder.factElementReport.done)
        return newValue
    }

    /**
     * Same computation, but the whole entity is saved, so any other pending in-memory changes on
     * the report are written too.
     */
    fun checkDone(factElementReport: FactElementReport, factCapture: FactCaptureHolder? = null): Boolean {
        val newValue = calculateIsDone(factElementReport, factCapture)
        factElementReport.done = if (newValue) {1} else {0}
        saveFactElementReport(factElementReport)
        return newValue
    }

    /**
     * Logically deletes one submodule row and the report it owns (the one whose owner UUID is the
     * submodule's), clears their answers, then reloads factCaptureHolder. Always returns false.
     */
    fun deleteSubmodule(factCaptureHolder: FactCaptureHolder,
                        submodule: FactCaptureHolder,
                        detailMultipleAnswer: FactElementReportDetail? = null) : Boolean {
        val captureDataType = CaptureDataType.valueOfEnum(factCaptureHolder.factElementReport.captureDataTypeId)
        val fElementOwner = getFactByOwner(submodule.factElementReport.uuid, evenDeleted = true)
        if (fElementOwner != null) {
            Log.d("STOIII_CAPTURE", "owner " + fElementOwner.factElementReport.uuid)

            if (captureDataType==CaptureDataType.LIST_MULTIPLE_ANSWER && detailMultipleAnswer != null) {
                submodule.factElementReport.reportIndex = detailMultipleAnswer.catalogAnswerId
                fElementOwner.factElementReport.reportIndex = detailMultipleAnswer.catalogAnswerId
            }

            // Both reports move to a reportIndex one below the smallest in the whole table, so a
            // later lookup with an index of 0 or higher never matches them again. For example, a
            // smallest index of 0 gives -1, and the next deletion gives -2.
            val newReportIndex = getAll().minOf { it.reportIndex } - 1

            // mark both the submodule and its owner as deleted
            submodule.factElementReport.reportIndex = newReportIndex
            submodule.factElementReport.isDeleted = 1
            submodule.factElementReport.hasPadlock = 0
            fElementOwner.factElementReport.reportIndex = newReportIndex
            fElementOwner.factElementReport.isDeleted = 1
            fElementOwner.factElementReport.hasPadlock = 0

            saveFactElementReport(submodule.factElementReport)
            saveFactElementReport(fElementOwner.factElementReport)

            val detailsSupervisor = submodule.getFirstDetail()
            val detailsCaptor = fElementOwner.getFirstDetail()
            // The owned report's first detail loses its answer, validity and scene link, and
            // deleteFilePhoto runs for each of its recognition sections. This detail is not
            // flagged deleted.
            if (detailsCaptor != null) {
                if (captureDataType==CaptureDataType.LIST_MULTIPLE_ANSWER && detailMultipleAnswer != null) {
                    detailsCaptor.numberAnswer = detailMultipleAnswer.catalogAnswerId.toDouble()
                }

                detailsCaptor.isValid = 0
                detailsCaptor.hasAnswer = 0
                detailsCaptor.irSceneUUID = ""
                detailsCaptor.imageRecognitionSceneWithSections?.sections?.forEach {
                    it.deleteFilePhoto()
                }
                factElementReportDetailRepository.saveFacElementReportDetail(detailsCaptor)
            }
            val detailsFElementOwner = submodule.getDetails()
            for (i in detailsFElementOwner.indices) {
                // Null entries are skipped. Each of the submodule's own details is cleared, loses
                // its not-applicable flag, and is flagged deleted.
                val detail = detailsFElementOwner[i] ?: continue
                if (captureDataType == CaptureDataType.LIST_MULTIPLE_ANSWER && detailMultipleAnswer != null) {
                    detail.numberAnswer = detailMultipleAnswer.catalogAnswerId.toDouble()
                }
                detail.isValid = 0
                detail.hasAnswer = 0
                detail.irSceneUUID = ""
                detail.isNotApplicable = 0
                detail.isDeleted = 1
                detail.imageRecognitionSceneWithSections?.sections?.forEach {
                    it.deleteFilePhoto()
                }
                factElementReportDetailRepository.saveFacElementReportDetail(detail)
            }
        }
        else {
            Log.d("STOIII_CAPTURE", "owner null for " + submodule.factElementReport.uuid)
        }
        // Reloading makes the parent's submodules and scope groups reflect the deletions. It also
        // runs when no owned report was found.
        commonLoadExtraData(factCaptureHolder)
        return false
    }

    /**
     * Creates repetition number index of a submodule under factParent. The submodule report takes
     * index as both its order and its reportIndex, its first detail is marked answered, and
     * reports are then created for the captures the submodule element owns. factParent's route
     * must carry a role, a visit and a place, or the !! chains throw.
     */
    fun addSubmodule(
        index: Int,
        moduleSectionId: Int,
        element: CaptureElement,
        factParent: FactCaptureHolder,
        detailMultipleAnswer: FactElementReportDetail? = null
    ) {
        val fmr = factParent.factModuleReport
        val captureElements = arrayListOf(element)
        val multicaptureFt = createInitialFactElementReports(captureElements,
            factParent.visitRouteFlat?.role?.projectId!!,
            factParent.visitRouteFlat?.fVisit?.id!!,
            factParent.factElementReport.moduleSectionId,
            fmr.fModuleReportId, fmr.isInPlan, fmr.isReported,
            factParent.visitRouteFlat?.fVisit?.webId!!,
            factParent.visitRouteFlat?.fVisit?.uuid!!,
            fmr.uuid, factParent.visitRouteFlat!!.place.id,
            factParent.visitRouteFlat!!.place.format,
            factParent.visitRouteFlat!!.fVisit.workingDate,
            factParent.visitRouteFlat!!.capturePlan,
            index,
            factParent.factElementReport.fElementReportId,
            fElementReportParentUUID = factParent.factElementReport.uuid,
            reportIndex = index
        )
        // submodule must be valid and with an answer
        val captureDataType = CaptureDataType.valueOfEnum(factParent.factElementReport.captureDataTypeId)
        // The created report is reloaded as a holder to get its details. When it has none,
        // createFakeDetailObject builds one, which is saved below.
        val details = getFactCapturesByFerUUID(multicaptureFt[0]!!.uuid)!!
        var detail = details.getFirstDetail()
        if (detail==null) {
            detail = factElementReportDetailRepository.createFakeDetailObject(details)
        }
        // Multiple-answer lists store the chosen catalog answer as text, number and catalog id.
        // Other types store the repetition number counted from one, so index 2 gives numberAnswer
        // 3.0.
        if (captureDataType==CaptureDataType.LIST_MULTIPLE_ANSWER) {
            detail?.textAnswer = detailMultipleAnswer!!.textAnswer
            detail?.numberAnswer = detailMultipleAnswer!!.catalogAnswerId.toDouble()
            detail?.catalogAnswerId = detailMultipleAnswer!!.catalogAnswerId
        }
        else {
            detail?.numberAnswer = (index + 1).toDouble()
        }
        detail?.isValid = 1
        detail?.hasAnswer = 1
        factElementReportDetailRepository.saveFacElementReportDetail(detail!!)

        // add the ownered captures
        val ownerCaptureElements = captureElementRepository.getOwnerCaptureElements( details.visitRouteFlat?.role?.projectId!!,
            details.captureElementWithData.captureElement.captureElementId)
            .filter { it.parentElementId <=0 }
        // Only owned elements without a parent element are created here. They get parent id -1,
        // custom order -1 (so 0, 1, 2...), the submodule report as owner, and the same
        // reportIndex. They use the moduleSectionId argument, while the submodule report took the
        // parent's section.
        createInitialFactElementReports(ownerCaptureElements,
            details.visitRouteFlat?.role?.projectId!!,
            details.visitRouteFlat?.fVisit?.id!!,
            moduleSectionId,
            fmr.fModuleReportId, fmr.isInPlan, fmr.isReported,
            details.visitRouteFlat?.fVisit?.webId!!,
            details.visitRouteFlat?.fVisit?.uuid!!,
            fmr.uuid, factParent.visitRouteFlat!!.place.id,
            factParent.visitRouteFlat!!.place.format,
            factParent.visitRouteFlat!!.fVisit.workingDate,
            details.visitRouteFlat!!.capturePlan,
            -1,
            -1,
            details.factElementReport.fElementReportId,
            fElementReportOwnerUUID = details.factElementReport.uuid,
            reportIndex = index
        )
    }

    fun verifyLimits(factElementReportDetail: FactElementReportDetail?,
                     factCaptureHolder: FactCaptureHolder,
                     value: String,
                     type: CaptureDataType
    ): Boolean {
        // Delegates unchanged to CaptureUtils.verifyLimits.
        return CaptureUtils.verifyLimits(factElementReportDetail, factCaptureHolder, value, type)
    }

    /**
     * Evalúa las condiciones de los elementos hijos de un hecho padre; crea, actualiza o elimina los
     * hechos hijos y regresa los hechos resultantes, si hubo cambios en multimétricos y los hechos
     * que se conservan.
     */
    fun checkConditions(
        moduleSectionId: Int,
        factParentCaptureHolder: FactCaptureHolder,
        currentFacts: ArrayList<FactCaptureHolder>?,
        parentFacts: ArrayList<FactCaptureHolder>? = null,
        factElementReportDetail: FactElementReportDetail? = null,
        isMetric: Boolean = false,
        factModuleReportRepository: FactModuleReportRepository? = null,
        multimetricList: ArrayList<FactCaptureHolder>? = null,
        captureProductScope: CaptureProductScope? = null,
        mutableLiveDataRepetitions: MutableLiveData<Pair<FactCaptureHolder, Int>>? = null
    ): Triple<List<FactCaptureHolder>?, Boolean, ArrayList<FactElementReport>> {

        // isChanged drives the list maintenance after the loop. hasMultimetricChanges becomes the
        // second value of the result.
        var isChanged = false
        var hasMultimetricChanges = false //Indica si se actualizaron hechos multimétricos.
        var conditionVerified: Boolean
        var repetitions: Int
        var autoChangeRepetitionForExceededLimits: Boolean
        // Holds the condition of the last evaluated child only, so the REPEAT checks after the
        // loop look at that child's condition.
        var captureConditionId: CaptureConditionType? = null //Última condición evaluada.
        var fatherSonsHolder: FactCaptureHolder? = null //Hecho padre recargado tras generar repeticiones.

        val captureElement = factParentCaptureHolder.captureElementWithData.captureElement //Elemento de captura del padre susceptible a generar hijos.

        val fElementReport = factParentCaptureHolder.factElementReport //FactElementReport del padre susceptible a generar hijos.

        var facts: List<FactCaptureHolder>? = null //Hechos que se regresaran tras haber evaluado sus hijos

        // The children are the elements of the same module version whose parent is this element.
        // Each one is evaluated on its own condition JSON.
        val sonsCaptureElements = //Lista de elementos de captura hijos del elemento padre.
            captureElementRepository.getCaptureElementsSons(
                captureElement.projectId, captureElement.captureModuleVersionId, captureElement.captureElementId
            )

        //------------------------------------------------------------------------------------------
        //Marca como verificada la condición de los detalles válidos del hecho raíz.
        if (factParentCaptureHolder.factElementReport.fElementReportParentId == -1) {
            // Only details that are valid and not yet marked are written, so repeated calls do not
            // save them again.
            factParentCaptureHolder.mutableDetailsOnMemory.forEach {
                if (it.isValid == 1 && it.conditionVerified != 1) {
                    it.conditionVerified = 1
                    factElementReportDetailRepository.updateFacElementReportDetail(it)
                }
            }
        }
        //------------------------------------------------------------------------------------------

        val created = ArrayList<FactElementReport>() //Lista de hechos generados.
        val toDelete = ArrayList<FactElementReport>() //Lista de hechos a eliminar.   
        val conditions = ArrayList<CaptureConditionType>() //Lista de condiciones involucradas.

        //Obtiene los hechos inmediatos a su simple vista.
        val immediateSons: ArrayList<FactElementReport> = ArrayList(getSonFactElementReports(fElementReport.fElementReportId))
        val accommodate = ArrayList<FactElementReport>() //Lista de hechos que se conservan.

        // The try has only an empty finally, so exceptions, such as malformed condition JSON,
        // propagate to the caller after whatever writes already happened.
        try {
            for (elm in sonsCaptureElements) { //Revisión por elemento hijo.
                //Obtiene la condición inmediata.
                var condition: JSONObject? = if (elm.elementCondition.isBlank()) null else JSONObject(elm.elementCondition) //Condición asociada al elemento.
                if (condition != null) { //Si la condición existe.
                    // Children with a blank condition are skipped. A missing captureConditionId
                    // defaults to IF_EXISTS_OR_NOT, and a value that maps to no type skips the
                    // child.
                    captureConditionId = CaptureConditionType.valueOfEnum(condition.optInt("captureConditionId", CaptureConditionType.IF_EXISTS_OR_NOT.index)) ?: continue //Tipo de condición.
                    conditions.add(captureConditionId) //Se agrega a la lista de condiciones.

                    // The detail the condition is checked against: for metrics, the passed detail,
                    // else the detail matched to captureProductScope, else none; for other
                    // captures, the parent's first detail.
                    val detailSon = if (isMetric) factElementReportDetail ?: if (captureProductScope != null) CaptureUtils.getDetailFromCPSWithDetails(captureProductScope, factParentCaptureHolder) else null //Detalle contextual.
                        else factParentCaptureHolder.getFirstDetail() //Detalle inicial (para listas).

                    val detailsFatherL = factParentCaptureHolder.getDetails()

                    val dataType = CaptureDataType.valueOfEnum(captureElement.captureDataTypeId)

                    /** Evalúa la condición mediante CaptureConditionType. */
                    CaptureConditionType.evaluateCondition(
                        condition,
                        detailSon,
                        detailsFatherL,
                        dataType,
                        captureProductScope,
                        factParentCaptureHolder,
                        isMetric
                    ).also {
                        conditionVerified = it.conditionVerified
                        repetitions = it.repetitions
                        autoChangeRepetitionForExceededLimits = it.autoChangeRepetitionForExcededLimits
                    }

                    // The result is forced false when that detail is flagged invalid (-1), or when
                    // it is applicable but has no answer. For example, a first detail with
                    // isNotApplicable 0 and hasAnswer 0 hides the children whatever the condition
                    // says.
                    if ( (detailSon != null && detailSon.isValid == -1) ||
                         (detailSon != null && detailSon.isNotApplicable != 1) && (detailSon != null && detailSon.hasAnswer == 0) ) conditionVerified = false

                    Log.d("subModule", "number times : $repetitions + sonfactsize : ${immediateSons.size}")
                    // The detail is saved on every evaluation, even when no child changes.
                    detailSon?.let {
                        factElementReportDetailRepository.saveFacElementReportDetail(it)
                    }

                    // Metric path: children are handled per product scope entry, with metric lists
                    // kept in multimetricList and parentFacts.
                    if (isMetric) {
                        if (conditionVerified) {
                            var sonToUse: FactElementReport? = null; val sonCaptureElement =
                            if (elm.ownerElementId > 0)
                                captureElementRepository.getCaptureElement(elm.ownerElementId, elm.projectId) else null

                            // A child owned by an element that is not a submodule is a metric of a
                            // multimetric. Its report is reused or created at the owner's slot,
                            // then given details only for this parent's scope groups matching
                            // captureProductScope. sonToUse stays null in this branch, so the
                            // scope step below is skipped.
                            if (elm.ownerElementId > 0 && ( sonCaptureElement  != null && sonCaptureElement.captureDataTypeId != CaptureDataType.SUBMODULE.index ) ) {
                                Log.d("STOIII_CAPTURE", "Conditios for multimetric")
                                val listCaptureSubmodules = ArrayList<CaptureElement>()
                                val factMR: FactModuleReport? = factParentCaptureHolder.factModuleReport

                                listCaptureSubmodules.add(elm)
                                var fer: FactCaptureHolder? = getChilFactCapture(factParentCaptureHolder.factElementReport.fElementReportId, elm.captureElementId)
                                if(fer == null){
                                    val createdElement = createSonFactElementReports(factParentCaptureHolder, elm, multimetricList, avoidIncrementOrderOnMultimetric = true)
                                    if(createdElement.size > 0)
                                        fer = getFactCaptureByUUID(createdElement[0].uuid, false)
                                }
                                if (captureProductScope != null && fer != null) {
                                    val arrayProductsMulti = ArrayList<CaptureProductScope>()
                                    var outScopeExists = false
                                    factParentCaptureHolder.cpsWithDetails.forEach{ cDetails ->
                                        if(CaptureUtils.matchCpsAndCps(cDetails.cps, captureProductScope)){
                                            arrayProductsMulti.add(cDetails.cps)
                                            outScopeExists = cDetails.list.filter { it.isProductOutOfScope == 1 }.isNotEmpty()
                                            Log.d("STOIII_CAPTURE", "Creating detail for ${cDetails.cps.productElementId}")
                                        }
                                    }
                                    factElementReportDetailRepository
                                        .createDetailsForMetrics(fer, arrayProductsMulti, false, true, outScopeExists, true)
                                    commonLoadExtraData(fer, avoidCreateMultimetricDetails = true)
                                    if (multimetricList != null) {
                                        // Replacement by index keeps the order the screen shows.
                                        // contains and indexOf rely on the holder's equals, and
                                        // the parent's entry is swapped for the passed holder.
                                        if (multimetricList.contains(fer)) {
                                            var indexOf = multimetricList.indexOf(fer)
                                            if (indexOf != -1) multimetricList[indexOf] = fer
                                        } else multimetricList.add(fer)
                                        var index = 0
                                        for (metric in multimetricList) {
                                            if (metric.factElementReport.fElementReportId == factParentCaptureHolder.factElementReport.fElementReportId)
                                                multimetricList[index] = factParentCaptureHolder
                                            index++
                                        }
                                    }
                                    hasMultimetricChanges = true
                                }
                            } else {
                                // Other metric children are reused from immediateSons by element
                                // id, or created at the parent's reportIndex using parentFacts for
                                // ordering. Either way they are added to created.
                                sonToUse = if(immediateSons.size > 0){
                                    immediateSons.firstOrNull{ it.captureElementId == elm.captureElementId }
                                } else null
                                if (sonToUse == null) {
                                    val createdElements = createSonFactElementReports( factParentCaptureHolder, elm, parentFacts, factParentCaptureHolder.factElementReport.reportIndex )
                                    Log.d("STOIII_CAPTURE", "createSonFactElementReports, newCreated = ${createdElements.size}")
                                    if (createdElements.size > 0) {
                                        sonToUse = createdElements[0]
                                        created.add(sonToUse)
                                    }
                                } else{
                                    created.add(sonToUse)
                                }
                            }
                            // cpsInd is the parent's unfiltered scope entry for the passed
                            // detail's product, or captureProductScope itself when no detail was
                            // passed.
                            val cpsInd: CaptureProductScope? =
                                if (factElementReportDetail != null) factParentCaptureHolder.captureProductScopesNoFiltered.firstOrNull { it.productElementId == factElementReportDetail.productElementId && it.productOptionId == factElementReportDetail.productOptionId }
                                else if (captureProductScope != null) captureProductScope else null
                            if(cpsInd != null && sonToUse != null){
                                val pairFer = getFactCaptureByUUID(sonToUse.uuid, false)
                                if (pairFer != null) {
                                // The child keeps only those entries derived by getCpsListForSon
                                // that also exist in its own unfiltered scope. With none of them
                                // and no details, the child is flagged deleted and queued.
                                // Otherwise details are created for them, and for a multimetric
                                // child also for each of its metrics.
                                val catRequested = getCpsListForSon(elm, captureElement, pairFer, cpsInd)
                                val listCps = pairFer.captureProductScopesNoFiltered.map { it.productElementId }
                                val arrayPro = ArrayList<CaptureProductScope>()
                                arrayPro.addAll( catRequested.filter { listCps.contains(it.productElementId) } )

                                if(!(pairFer.getDetails().size > 0 || arrayPro.size > 0)) {
                                    sonToUse.isDeleted = 1
                                    sonToUse.hasPadlock = 0
                                    localDataSource.update(sonToUse)
                                    toDelete.add(sonToUse)
                                } else {
                                    factElementReportDetailRepository.createDetailsForMetrics(pairFer, arrayPro, false, true, updateIfDeleted = true)
                                    if( pairFer.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.MULTIMETRICS.index ) {
                                        val listFacts = localDataSource.getAllFactsForMultimetric(pairFer.factElementReport.fModuleReportId, pairFer.factElementReport.fElementReportId)
                                        for(metricHolder in listFacts){
                                            factElementReportDetailRepository.createDetailsForMetrics(metricHolder, arrayPro, false, updateIfDeleted = true)
                                        }
                                    }
                                }
                                isChanged = arrayPro.isNotEmpty()
                                }
                            }
                        } else {
                            // Condition not met on the metric path: owned metrics lose their
                            // details for this product through checkSonsConditions. Plain children
                            // lose the product's details through deleteCpsInSon, or, when no scope
                            // entry applies, are deleted or kept whole depending on whether any
                            // detail remains.
                            if (elm.ownerElementId > 0) {
                                if (captureProductScope != null && multimetricList != null) {
                                    val resultCheckMulti = checkSonsConditions( factParentCaptureHolder, captureProductScope, multimetricList, elm )
                                    hasMultimetricChanges = hasMultimetricChanges || resultCheckMulti
                                }
                            } else {
                                val cpsInd: CaptureProductScope? =
                                    if (factElementReportDetail != null) factParentCaptureHolder.captureProductScopesNoFiltered.firstOrNull { it.productElementId == factElementReportDetail.productElementId && it.productOptionId == factElementReportDetail.productOptionId }
                                    else if (captureProductScope != null) captureProductScope else null

                                if (immediateSons.size > 0) {
                                    var sonToUse: FactElementReport? = immediateSons.firstOrNull { it.captureElementId == elm.captureElementId }
                                    if (sonToUse != null) {
                                        isChanged = true
                                        if (cpsInd != null) {
                                            deleteCpsInSon(cpsInd, elm, captureElement, sonToUse, toDelete, accommodate)
                                        } else if(checkDetailsAndDelete(sonToUse)){
                                            toDelete.add(sonToUse)
                                        } else{
                                            accommodate.add(sonToUse)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Non-metric path: a met condition creates the child once. For a
                        // multiple-answer list with a REPEAT condition, the repeat logic runs even
                        // when a child already exists.
                        if (conditionVerified) {
                            var sonToUse: FactElementReport? = null
                            if (immediateSons.size > 0) sonToUse = immediateSons.firstOrNull { it.captureElementId == elm.captureElementId }
                            if( sonToUse == null ||
                                (factParentCaptureHolder.captureElementWithData.captureElement?.let { it.captureDataTypeId == CaptureDataType.LIST_MULTIPLE_ANSWER.index} == true &&
                                captureConditionId == CaptureConditionType.REPEAT) ) {

                                // Non-repeat conditions create the child at the parent's
                                // reportIndex, using currentFacts for ordering.
                                if(captureConditionId != CaptureConditionType.REPEAT){
                                    val newsCreated = createSonFactElementReports( factParentCaptureHolder, elm, currentFacts, factParentCaptureHolder.factElementReport.reportIndex )
                                    if(newsCreated.size > 0)
                                        created.addAll(newsCreated)
                                    isChanged = true
                                } else if(repetitions >= 1){

                                    // When the limits were exceeded, the repetition count in use
                                    // is written back into the parent's detail, so the stored
                                    // answer matches the number of submodules created.
                                    if(autoChangeRepetitionForExceededLimits) {
                                        val dtlFather = factParentCaptureHolder.getDetailForSpecificProductScopeOrFirstDetail(captureProductScope)
                                        dtlFather?.let { dFather ->
                                            dFather.numberAnswer = repetitions.toDouble()
                                            factElementReportDetailRepository.saveFacElementReportDetail(dFather)
                                        }
                                    }

                                    // Observers receive the parent and the repetition count.
                                    // postValue lets this run off the main thread.
                                    mutableLiveDataRepetitions?.postValue(Pair(factParentCaptureHolder, repetitions))

                                    // Multiple-answer lists add one submodule per answer held in
                                    // memory, using its catalog answer id as index.
                                    if( factParentCaptureHolder.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.LIST_MULTIPLE_ANSWER.index ){
                                        val fatherSonsRepeat = getFactCapturesByFerUUID(factParentCaptureHolder.factElementReport.uuid)!!
                                        getSonFactCaptures(fatherSonsRepeat.factElementReport.fElementReportId)
                                        fatherSonsRepeat.mutableDetailsOnMemory.forEach { dtl ->
                                            addSubmodule(dtl.catalogAnswerId, moduleSectionId, elm, factParentCaptureHolder, dtl)
                                            isChanged = true
                                        }
                                        fatherSonsRepeat.submodules.forEach { submodule ->
                                            if (submodule.getFirstDetail() != null) fatherSonsRepeat.mutableDetailsOnMemory.forEach { dtl ->
                                                submodule.getFirstDetail()!!.catalogAnswerId == dtl.catalogAnswerId
                                            }
                                        }
                                    } else {
                                        // Other types add repetitions 0 through repetitions-1. For
                                        // example, an answer of 3 yields submodules with
                                        // reportIndex 0, 1 and 2. Existing rows with the same
                                        // index are reused by createInitialFactElementReports, so
                                        // repeating the same count refreshes rows instead of
                                        // duplicating them.
                                        for (i in 0..repetitions-1){
                                            addSubmodule(i, moduleSectionId, elm, factParentCaptureHolder)
                                            isChanged = true
                                        }
                                    }
                                    // The parent is reloaded so the code after the loop can swap
                                    // it into the caller's list together with its new submodules.
                                    fatherSonsHolder = getFactCaptureByUUID(fElementReport.uuid)
                                }
                            }
                        } else {
                            // Condition not met: every existing child of this element is deleted
                            // with its subtree, flagged in the caller's list, and queued in
                            // toDelete.
                            immediateSons.forEach { sFact ->
                                if (sFact.captureElementId == elm.captureElementId) {

                                    sFact.isDeleted = 1
                                    sFact.hasPadlock = 0
                                    deleteLogicByFerUuid(sFact.uuid, sonsToRemove = toDelete, currentFacts = currentFacts)
                                    toDelete.add(sFact)

                                    var sFactHolder = currentFacts?.firstOrNull{it.factElementReport.uuid == sFact.uuid}
                                    sFactHolder?.factElementReport?.isDeleted = 1
                                    sFactHolder?.factElementReport?.hasPadlock = 0
                                    isChanged = true
                                }
                            }
                            // For multiple-answer lists with REPEAT, every submodule row is
                            // deleted as well, using its first detail.
                            if (factParentCaptureHolder.captureElementWithData.captureElement?.captureDataTypeId == CaptureDataType.LIST_MULTIPLE_ANSWER.index && captureConditionId == CaptureConditionType.REPEAT) {
                                for (son in factParentCaptureHolder.submodules) {
                                    deleteSubmodule(factParentCaptureHolder, son, son.getFirstDetail())
                                }
                                isChanged = true
                            }
                        }
                    }
                }
            }
            // List maintenance runs on parentFacts for metrics and on currentFacts otherwise.
            // Without a list, the module's captures are reloaded from the database instead.
            if (isChanged) {
                this.factModuleReportRepository = factModuleReportRepository
                val changedList = if (isMetric) { parentFacts } else { currentFacts }

                // After REPEAT changes, the reloaded parent replaces its old entry. When it equals
                // the passed holder, that holder's submodule list is refreshed in place too.
                if (conditions.contains(CaptureConditionType.REPEAT) && changedList != null && fatherSonsHolder != null) {
                    var index = 0
                    for (fer in changedList) {
                        if (fer.factElementReport.fElementReportId == factParentCaptureHolder.factElementReport.fElementReportId) {
                            changedList[index] = fatherSonsHolder!!
                            if(fatherSonsHolder == factParentCaptureHolder){
                                factParentCaptureHolder.submodules.clear()
                                factParentCaptureHolder.submodules.addAll(fatherSonsHolder!!.submodules)
                            }
                        }
                        index++
                    }
                    facts = changedList
                }
                if (changedList != null) {
                    var isDeleted = false
                    if (toDelete.isNotEmpty()) {
                        // Removal compares report entities with ==, so it relies on
                        // FactElementReport equality.
                        toDelete.forEach { toDeleteFact ->
                            val iterator = changedList.iterator()
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                if (item.factElementReport == toDeleteFact) iterator.remove()
                            }
                        }
                        // Progress drops by the mandatory and optional counts of the deleted
                        // reports, using the first deleted report's module report. REPEAT
                        // deletions leave progress unchanged here.
                        if (captureConditionId != CaptureConditionType.REPEAT)
                            notifyProgressChanged(ActionsType.DELETE_LOGIC, toDelete.filter { it.actualMandatory == 1 }.size, toDelete.filter { it.actualMandatory != 1 }.size, toDelete[0].fModuleReportId)
                        isDeleted = true
                    }

                    created.removeIf { it.actualMandatory == 0 ?: false }
                    // Each created report is reloaded in full and either replaces its entry in the
                    // list or is appended. Progress then rises by the mandatory and optional
                    // counts.
                    if (created.isNotEmpty()) {
                        val holders = ArrayList<FactCaptureHolder>()

                        created.forEach { creation ->
                            val holder = changedList.firstOrNull { it.factElementReport == creation }
                            holders.add(getFactCaptureByUUID(creation.uuid, reference = holder)!!)
                        }

                        for( holder in holders ){
                            var index = changedList.indexOf(holder)
                            if( Utilities.isValidIndex(changedList.size, index) ) changedList[index] = holder
                            else changedList.add(holder)
                        }
                        notifyProgressChanged(ActionsType.CREATE, created.filter { it.actualMandatory == 1 }.size, created.filter { it.actualMandatory != 1 }.size, created[0].fModuleReportId)
                        isDeleted = true
                    }

                    // When anything was removed or added, the returned list is the caller's list
                    // with the parent entry swapped for the passed holder. Otherwise the existing
                    // children are reported as kept.
                    if (isDeleted) {
                        facts = changedList
                        changedList.forEachIndexed { index, it ->
                            if (it.factElementReport.fElementReportId == factParentCaptureHolder.factElementReport.fElementReportId)
                                changedList[index] = factParentCaptureHolder
                        }
                    } else accommodate.addAll(immediateSons)
                } else {
                    val updatedHolder = getFactCaptures(factParentCaptureHolder.factModuleReport!!.fModuleReportId, factParentCaptureHolder.captureElementWithData.captureElement.projectId).toList()
                    facts = updatedHolder
                }
            }

            // Duplicates by UUID are dropped, keeping the first occurrence and the list order.
            if (facts != null && facts.isNotEmpty()) {
                val seen = HashSet<String>()
                val distinctList = mutableListOf<FactCaptureHolder>()
                facts.forEach { facts ->
                    if (seen.add(facts.factElementReport.uuid)) {
                        distinctList.add(facts)
                    }
                }
                facts = distinctList.toList()
            }
        } finally { }
        // facts stays null unless a list was changed or reloaded, so callers must handle null.
        return Triple(facts, hasMultimetricChanges, accommodate)
    }

    /**
     * For one product scope entry, removes the answers of a failed condition under a multimetric
     * parent. Matching details of each child are deleted and the product's group dropped from that
     * child's holder in multimetricList. The same is applied to the child's conditional children.
     * A child left without details is deleted and removed from the list. Returns true when
     * anything was removed.
     */
    private fun checkSonsConditions(factCapture: FactElementReport.FactCaptureHolder,
                            cps: CaptureProductScope,
                            multimetricList: ArrayList<FactElementReport.FactCaptureHolder>,
                            captureElementCondition: CaptureElement) : Boolean {
        var hasRemovedFerOrCpsDetail = false

        Log.d("STOIII_CAPTURE", "checkSonsConditions for product element id = " + cps.productElementId)

        // Only children of this element that hold details for the product's option and element are
        // visited.
        val sons = getSonFactCapturesWithCaptureElementWithDetails(factCapture.factElementReport.fElementReportId,
            captureElementCondition.captureElementId,
            cps.productOptionId,
            cps.productElementId)

        Log.d("STOIII_CAPTURE", "sons " + sons.size + " for " + factCapture.factElementReport.fElementReportId + " de " + factCapture.captureElementWithData.captureElement.elementDsc)

        sons.forEach { son ->

            Log.d("STOIII_CAPTURE", "son " + son.factElementReport.fElementReportId + " -  " + son.captureElementWithData.captureElement.elementDsc)
            var cpsDetails = son.getDetails()
            Log.d("STOIII_CAPTURE", "total details = " + cpsDetails.size)


            // Only details that CaptureUtils.matchCpsAndDetail pairs with the scope entry are
            // removed; details for other products stay.
            cpsDetails.forEach {cpsDetail ->

                if(CaptureUtils.matchCpsAndDetail(cps, cpsDetail)){
                    Log.d("STOIII_CAPTURE", "Borrando detail " + cpsDetail.fElementReportDetailId)
                    cpsDetail.textAnswer = ""
                    cpsDetail.photoPath = ""
                    cpsDetail.isNotApplicable = -1

                    factElementReportDetailRepository.delete(cpsDetail)

                    multimetricList.forEach { fc ->
                        if(fc.factElementReport.uuid == son.factElementReport.uuid){
                            fc.cpsWithDetails.removeIf { CaptureUtils.matchCpsAndCps(it.cps, cps) }
                        }
                    }

                    hasRemovedFerOrCpsDetail = true
                }
            }

            var captureElemSon = son.captureElementWithData.captureElement
            var conditionsElems = captureElementRepository.getCaptureElementsSons(captureElemSon.projectId, captureElemSon.captureModuleVersionId, captureElemSon.captureElementId)

            // Recursion passes the same scope entry and list down to each conditional child
            // element of the son.
            conditionsElems.forEach {
                checkSonsConditions(son, cps, multimetricList, it)
            }

            //Verificar si al borrar el ferdetail no qued√≥ descendencia con valores
            val sonNewDetails = factElementReportDetailRepository.getCountDetailsForFERUUID(son.factElementReport.uuid)
            Log.d("STOIII_CAPTURE", "Total reaming details = " + sonNewDetails)

            // The remaining count is read after the recursive cleanup, so a son is deleted only
            // when neither it nor that cleanup left any detail. Details are not deleted again by
            // the tree delete.
            if(sonNewDetails == 0){
                //No hay ningun detail con valor, borrar fer
                deleteLogicByFerUuid(son.factElementReport.uuid, false)
                Log.d("STOIII_CAPTURE", "Deleted son " + son.factElementReport.fElementReportId + " -  " + son.captureElementWithData.captureElement.elementDsc)
                multimetricList.removeIf {
                    it.factElementReport.uuid == son.factElementReport.uuid
                }

                hasRemovedFerOrCpsDetail = true
            }
        }

        return hasRemovedFerOrCpsDetail
    }

    /**
     * Sends separate updates for the mandatory and optional counts and skips zeros. While
     * factModuleReportRepository is null, nothing is sent.
     */
    private fun notifyProgressChanged(actionType: ActionsType, mandatoryCount: Int, optionalCount: Int, factModuleReportId: Int){
        if(mandatoryCount != 0)
            factModuleReportRepository?.modifyProgressForFModule(factModuleReportId, true, actionType, mandatoryCount)
        if(optionalCount != 0)
            factModuleReportRepository?.modifyProgressForFModule(factModuleReportId, false, actionType, optionalCount)
    }

    fun checkExhibitionHasOneProductAvailable(fModuleId: Int, projectId: Int) : Boolean{
        // True when the DAO count for the module is positive. Otherwise it is also true when the
        // module has an availability capture whose enriched holder has no scope-detail groups. A
        // module without an availability capture stays false.
        var hasProductAvailable = localDataSource.checkExhibitionHasOneProductAvailable(fModuleId, projectId) > 0

        //Revisar si no hay capture de availability con todos *
        if(!hasProductAvailable) {
            getFactCaptures(fModuleId, projectId).find { it.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.AVAILABILITY.index }?.let {
                if(it.cpsWithDetails.isEmpty())
                    hasProductAvailable = true
            }
        }

        return hasProductAvailable
    }

    /**
     * Builds the upload payload for one report. The local id goes out as mobileId, the visit id
     * comes from fVisit, captureDataTypeId is sent as elementTypeId, and isDeleted is sent as a
     * boolean. The whole payload is logged.
     */
    fun generateFElementJSON(factElementReport: FactElementReport, fVisit: FVisit, factModuleReport: FactModuleReport): JSONObject{
        val felementJSON = JSONObject()
        felementJSON.put("mobileId", factElementReport.fElementReportId)
        felementJSON.put("fElementReportParentId", factElementReport.fElementReportParentId)
        felementJSON.put("webFElementReportParentId", factElementReport.webFElementReportParentId)
        felementJSON.put("fElementReportOwnerId", factElementReport.fElementReportOwnerId)
        felementJSON.put("webFElementReportOwnerId", factElementReport.webFElementReportOwnerId)
        felementJSON.put("captureElementId", factElementReport.captureElementId)
        felementJSON.put("elementTypeId", factElementReport.captureDataTypeId)
        felementJSON.put("reportIndex", factElementReport.reportIndex)
        felementJSON.put("isInPlan", factElementReport.isInPlan)
        felementJSON.put("fVisitId", fVisit.id)
        felementJSON.put("moduleSectionId", factElementReport.moduleSectionId)
        felementJSON.put("fOrder", factElementReport.fOrder)
        // True when the module report has a positive typeCatalogId.
        felementJSON.put("isFromPromotionExhibition", factModuleReport.typeCatalogId > 0)

        //Campos de uuid
        felementJSON.put("uuid", factElementReport.uuid)
        felementJSON.put("visitUUID", factElementReport.visitUUID)
        felementJSON.put("fmrUUID", factElementReport.fmrUUID)
        felementJSON.put("fElementReportParentUUID", factElementReport.fElementReportParentUUID)
        felementJSON.put("fElementReportOwnerUUID", factElementReport.fElementReportOwnerUUID)
        felementJSON.put("isDeleted", intToBoolean(factElementReport.isDeleted))
        felementJSON.put("hasPadlock", factElementReport.hasPadlock)

        Log.d("STOIII_CAPTURE_TEMP", "FER = " + felementJSON)
        return felementJSON
    }

    /**
     * Imports reports from a server JSON array. A row is created only for items whose web id and
     * project are not stored locally yet; existing rows are neither updated nor returned. Any
     * exception ends the loop, and rows saved before it stay saved.
     */
    fun processFElementReportsJson(jsonElements: JSONArray): List<FactElementReport> {
        val factElementList: MutableList<FactElementReport> = mutableListOf()
        try {
            val nbElements = jsonElements.length()
            if (nbElements > 0) {
                for (i in 0 until nbElements) {
                    val jsonElement = jsonElements.getJSONObject(i)
                    // JSONObject.get throws when a key is absent, so every key read below must be
                    // present, even if its value is null. JSON null maps to -1 for each numeric
                    // field.
                    val webId = if (jsonElement.get("id") != JSONObject.NULL) jsonElement.getInt("id") else -1
                    val projectIdJson = if (jsonElement.get("projectId") != JSONObject.NULL) jsonElement.getInt("projectId") else -1

                    val factElementReport = getLocalFactElementId(webId, projectIdJson)
                    if (factElementReport == null) {
                        val factElementReport = FactElementReport()
                        factElementReport.webId = webId
                        factElementReport.webFElementReportParentId = if (jsonElement.get("fElementReportParentId") != JSONObject.NULL) jsonElement.getInt("fElementReportParentId") else -1
                        factElementReport.webFVisitId = if (jsonElement.get("fVisitId") != JSONObject.NULL) jsonElement.getInt("fVisitId") else -1
                        factElementReport.projectId = projectIdJson
                        factElementReport.captureElementId = if (jsonElement.get("captureElementId") != JSONObject.NULL) jsonElement.getInt("captureElementId") else -1
                        factElementReport.captureDataTypeId = if (jsonElement.get("elementTypeId") != JSONObject.NULL) jsonElement.getInt("elementTypeId") else -1
                        factElementReport.reportIndex = if (jsonElement.get("reportIndex") != JSONObject.NULL) jsonElement.getInt("reportIndex") else -1
                        factElementReport.moduleSectionId = if (jsonElement.get("moduleSectionId") != JSONObject.NULL) jsonElement.getInt("moduleSectionId") else -1
                        factElementReport.isInPlan = if (jsonElement.get("isInPlan") != JSONObject.NULL) jsonElement.getInt("isInPlan") else -1
                        factElementReport.isReported = if (jsonElement.get("isReported") != JSONObject.NULL) jsonElement.getInt("isReported") else -1
                        factElementReport.hasDetail = if (jsonElement.get("hasDetail") != JSONObject.NULL) jsonElement.getInt("hasDetail") else -1
                        factElementReport.isSent = 1 // sent, 1 in our case
                        factElementReport.photoIsSent = 1
                        factElementReport.receivedTimeOnServer = if (jsonElement.get("receivedTimeOnServer") != JSONObject.NULL) jsonElement.getLong("receivedTimeOnServer") else -1

                        factElementReport.done = 0

                        factElementReport.fOrder = if (jsonElement.get("fOrder") != JSONObject.NULL) jsonElement.getInt("fOrder") else -1
                        factElementReport.webFElementReportOwnerId = if (jsonElement.get("fElementReportOwnerId") != JSONObject.NULL) jsonElement.getInt("fElementReportOwnerId") else -1

                        val fvisitPivotId = if (jsonElement.get("fVisitPivotId") != JSONObject.NULL) jsonElement.getInt("fVisitPivotId") else -1
                        // The visit is found by fVisitPivotId. When none exists locally,
                        // fVisitLocalId stays -1 and visitUUID is empty; this is logged, but the
                        // report is still saved.
                        val fVisit: FVisit? = fVisitRepository!!.getFVisitByFVisitPivotId(fvisitPivotId)
                        factElementReport.fVisitLocalId = fVisit?.id ?: -1
                        if ( factElementReport.fVisitLocalId == -1){
                            Log.e("error", factElementReport.webFVisitId.toString()+" has a mobile plan id = -1 -> fVisitPivotId not found locally ")
                        }
                        // Focus-task modules get section -1, as in the file import.
                        val captureModuleTypeId = if (jsonElement.get("captureModuleTypeId") != JSONObject.NULL) jsonElement.getInt("captureModuleTypeId") else -1
                        if (captureModuleTypeId == CaptureModuleType.FOCUS_TASK.index ||
                                captureModuleTypeId == CaptureModuleType.FOCUS_TASK_PREX.index ) {
                            factElementReport.moduleSectionId = -1
                        }

                        // Module lookup: classic uses fModuleReportId with owner 0, focus tasks
                        // use fModuleReportId with -1, and other types use fModuleReportDetailId
                        // with fModuleReportId as owner. No match throws through !! and ends the
                        // import.
                        val webFuiModuleReportId = if (jsonElement.get("fModuleReportId") != JSONObject.NULL) jsonElement.getInt("fModuleReportId") else -1
                        // the lookup key and owner id depend on the capture module type
                        val factModuleIdAndOwnerId =
                            if (captureModuleTypeId == CaptureModuleType.CLASSIC.index) {
                                //just take id
                                factModuleReportRepository!!.getLocalFactModuleIdAndOwnerId(webFuiModuleReportId, factElementReport.projectId, 0)!!
                            } else if (captureModuleTypeId == CaptureModuleType.FOCUS_TASK.index ||
                                    captureModuleTypeId == CaptureModuleType.FOCUS_TASK_PREX.index){

                                factModuleReportRepository!!.getLocalFactModuleIdAndOwnerId(webFuiModuleReportId, factElementReport.projectId, -1)!!

                            } else {
                                val webFuiModuleReportDetailId = if (jsonElement.get("fModuleReportDetailId") != JSONObject.NULL) jsonElement.getInt("fModuleReportDetailId") else -1
                                factModuleReportRepository!!.getLocalFactModuleIdAndOwnerId(webFuiModuleReportDetailId, factElementReport.projectId,webFuiModuleReportId )!!

                            }
                        factElementReport.fModuleReportId = factModuleIdAndOwnerId.fModuleReportId
                        factElementReport.fmrUUID = factModuleIdAndOwnerId.uuid


                        factElementReport.visitUUID = fVisit?.uuid ?: ""

                        // actualMandatory becomes 1 only when the capture element is available
                        // here and its answer or photo is mandatory.
                        val captureelement = captureElementRepository!!.getCaptureElementLiveData(factElementReport.captureElementId, factElementReport.projectId).getValue()


                        var isMandatory = false
                        if(captureelement != null) {
                            if (CaptureMandatoryType.valueOfEnum(captureelement.answerMandatoryTypeId) == CaptureMandatoryType.MANDATORY ||
                                    CaptureMandatoryType.valueOfEnum(captureelement.photoMandatoryTypeId) == CaptureMandatoryType.MANDATORY) {
                                isMandatory = true
                            }
                        }

                        factElementReport.actualMandatory = if(isMandatory){
                            1
                        } else{
                            0
                        }

                        factElementReport.preCaptureElementId =
                            if (jsonElement.get("precaptureElementId") != JSONObject.NULL){
                                jsonElement.getInt("precaptureElementId")
                            } else {
                                -1
                            }

                        // The insert result is stored back as the local id of the returned entity.
                        factElementReport.fElementReportId = saveFactElementReport(factElementReport).toInt()

                        factElementList.add(factElementReport)
                    }
                }
            }
        } catch (e: IOException) {
            FieldLog.e(
                "STOIII_SYNC",
                "processFElementReportsFile : " + e.printStackTrace(),
                false,
                true,
                null,
                false,
                e
            )
        } catch (e: Exception) {
            FieldLog.e(
                "STOIII_SYNC",
                "processFElementReportsFile : " + e.printStackTrace(),
                false,
                true,
                null,
                false,
                e
            )
        }
        return factElementList
    }
    fun getAllFactCaptures(factModuleReportId: Int, projectId: Int) = localDataSource.getAllFactCaptures(factModuleReportId, projectId)
    fun getFactCapturesByModule(fmrUUID: String) = localDataSource.getFactCapturesByModule(fmrUUID)
    fun update(factElementReport: FactElementReport) {
        localDataSource.update(factElementReport)
    }

    /**
     * Writes only the done column by UUID and leaves the other stored fields unchanged.
     */
    fun updateDoneFactElementReport(factUUID: String, done : Int){
        localDataSource.updateDoneFactElementReport(factUUID, done)
    }

    /**
     * Writes only the padlock column by UUID.
     */
    fun updatePadlockFactElementReport(factUUID: String, padlock : Int){
        localDataSource.updatePadlockFactElementReport(factUUID, padlock)
    }
    fun getAllFERInVisit(visitUUID: String) = localDataSource.getAllFERInVisit(visitUUID)
    /**
     * Clears the captures of a visit that lie behind a padlock that is locked again. Module
     * versions of padlocks up to and including padlockCapture's order are kept. Every report of
     * the visit in any other module version, including modules with no padlock, loses its answers,
     * gets done 0, and has its module progress reset. For example, with padlocks ordered 1, 2 and
     * 3, locking order 2 clears the modules of padlock 3.
     */
    fun deleteCaptureByPadlockLocked(visitUUID : String, padlockCapture: PadlockCapture, factModuleReportRepository: FactModuleReportRepository) {
        // !! requires the plan to return a padlock list.
        val padlockCapturesByPlan = padlockCaptureRepository.getPadlockCapturesByPlan(padlockCapture.projectId, padlockCapture.capturePlanId)!!
        val padlocksActives = padlockCapturesByPlan
            .filter { it.padlockOrder <= padlockCapture.padlockOrder }
        Log.d("STOIII_CAPTURE_TEMP", "padlocksActives = $padlocksActives")
        val moduleVersionIdsOk = padlocksActives.map { it.captureModuleVersionId }
        val allCaptureElementsWithPadlocks = padlockCapturesByPlan.map { it.captureElementId }
        Log.d("STOIII_CAPTURE_TEMP", "moduleVersionIdsOk = $moduleVersionIdsOk")
        Log.d("STOIII_CAPTURE_TEMP", "allCaptureElementsWithPadlocks = $allCaptureElementsWithPadlocks")
        //obtener todas las factCaptureHolderInVisit y elimninar los factElementReport y FactElementReportDetail
        val factCaptureHolders = localDataSource.getAllFERInVisit(visitUUID).filter { moduleVersionId -> !moduleVersionIdsOk.contains(moduleVersionId.captureElementWithData.captureElement.captureModuleVersionId) }
        factCaptureHolders.forEach { holder ->
            Log.d("STOIII_CAPTURE_TEMP", "Borrando captura de $holder")
            //Borramos el detalle
            factElementReportDetailRepository.deleteAnswersByPadlockLocked(holder.factElementReport.uuid)
            //Si el CaptureElement estaba en lista de CaptureElements con padlocks, regresamos el padlock
            if (allCaptureElementsWithPadlocks.contains(holder.captureElementWithData.captureElement.captureElementId)) {
                // Reports for elements that carry any padlock in the plan get hasPadlock back to
                // 1, so they are locked again.
                Log.d("STOIII_CAPTURE_TEMP", "Regresando candado")
                updatePadlockFactElementReport(holder.factElementReport.uuid, 1)
            }
            //Si es un submodulo borramos el subfactElementReport tambien.
            if (holder.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.SUBMODULE.index) {
                if (holder.factElementReport.fElementReportParentUUID.isNotEmpty()) {
                    // A submodule report's parent must exist (!!). deleteSubmodule also deletes
                    // the report the submodule owns and reloads the parent.
                    val factCaptureHolderSubmodule = getFactCaptureByUUID(holder.factElementReport.fElementReportParentUUID)!!
                    Log.d("STOIII_CAPTURE_TEMP", "Borrando submodulo ${factCaptureHolderSubmodule.factElementReport.fElementReportId}")
                    deleteSubmodule(factCaptureHolderSubmodule, holder)
                }
            }
            //Ponemos Done en 0.
            updateDoneFactElementReport(holder.factElementReport.uuid, 0)
            //Borramos el progreso del modulo.
            factModuleReportRepository.resetProgresModuleForLockedPadlock(holder.factModuleReport.uuid)
        }
    }

    /**
     * Returns the plain entity without enrichment. loadLevelIndentation calls it once per ancestor
     * level.
     */
    fun getSingleFactElementReportByUUID(uuid: String) = localDataSource.getSingleFactElementReportByUUID(uuid)

    /**
     * Suspends until the DAO flow emits once and returns that value. Later changes are not
     * observed.
     */
    suspend fun getFactElementReportById(factModuleReportId: Int) = localDataSource.getFactElementReportByIdFlow(factModuleReportId).first()

    suspend fun getFactElementReportByCaptureElementId(elementId: Int, fModuleId: Int) = localDataSource.getFactElementReportByCaptureElementId(elementId, fModuleId)

    // Builds the list of capture product scopes that a child element keeps, based on the product
    // option of its parent element.
    private fun getCpsListForSon(
        sonCaptureElementCheckCondition: CaptureElement,
        captureElementParent: CaptureElement,
        factCaptureSon: FactElementReport.FactCaptureHolder,
        cps: CaptureProductScope
    ): ArrayList<CaptureProductScope> {
        // cpsSonList collects only the child's filtered scope, used for product children. cpsList
        // is the result.
        val cpsList = ArrayList<CaptureProductScope>()
        val cpsSonList: ArrayList<CaptureProductScope> = ArrayList()
        // Same product option on both elements: the parent entry is passed through unchanged.
        if (sonCaptureElementCheckCondition.productOptionId == captureElementParent.productOptionId) {
            cpsList.add(cps)
        } else {
            // Otherwise a broader parent keeps the child entries that belong to it. Product
            // children are matched only among the child's filtered scope, other levels among its
            // unfiltered scope. A child entry whose lookup returns null is skipped, and
            // unsupported pairs fall back to the parent entry itself.
            when (ProductOption.valueOfEnum(captureElementParent.productOptionId)) {
                ProductOption.BRAND -> {
                    // A brand parent keeps child brand segments, products and brand categories
                    // whose brandId equals the parent's productElementId.
                    val brandId = cps.productElementId
                    when (ProductOption.valueOfEnum(sonCaptureElementCheckCondition.productOptionId)) {
                        ProductOption.BRAND_SEGMENT -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val bs = captureProductScopeRepository.getBrandSegmentsForCaptureProductScope(cpsSon)?:return@forEach
                                if (bs.brandId == brandId) {
                                    cpsList.add(cpsSon)
                                }
                            }
                        }
                        ProductOption.PRODUCT -> {
                            cpsSonList.addAll(
                                captureProductScopeRepository.filterCaptureProductScopes(
                                    factCaptureSon,
                                    factCaptureSon.captureProductScopesNoFiltered,
                                    this
                                )
                            )
                            cpsSonList.forEach { cpsSon ->
                                val p = captureProductScopeRepository.getProductsForCaptureProductScope(cpsSon)?:return@forEach
                                if (p.brandId == brandId) {
                                    cpsList.add(cpsSon)
                                }
                            }
                        }
                        ProductOption.BRAND_CATEGORY -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val bc = captureProductScopeRepository.getBrandCategoryForCaptureProductScope(cpsSon)?:return@forEach
                                if (bc.brandId == brandId) {
                                    cpsList.add(cpsSon)
                                }
                            }
                        }
                        else -> cpsList.add(cps)
                    }
                }
                ProductOption.CATEGORY -> {
                    // A category parent matches its child levels by categoryId against the
                    // parent's productElementId. For example, category 8 keeps a subcategory entry
                    // only when that subcategory's categoryId is 8.
                    val catId = cps.productElementId
                    when (ProductOption.valueOfEnum(sonCaptureElementCheckCondition.productOptionId)) {
                        ProductOption.SEGMENT -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val seg = captureProductScopeRepository.getSegmentForCaptureProductScope(cpsSon)?:return@forEach
                                if (seg.categoryId == catId) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.BRAND_SEGMENT -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val bs = captureProductScopeRepository.getBrandSegmentsForCaptureProductScope(cpsSon)?:return@forEach
                                if (bs.categoryId == catId) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.SUBCATEGORY -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val sub = captureProductScopeRepository.getSubcategoryForCaptureProductScope(cpsSon)?:return@forEach
                                if (sub.categoryId == catId) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.BRAND_CATEGORY -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val bc = captureProductScopeRepository.getBrandCategoryForCaptureProductScope(cpsSon)?:return@forEach
                                if (bc.categoryId == catId) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.PRODUCT -> {
                            cpsSonList.addAll(
                                captureProductScopeRepository.filterCaptureProductScopes(
                                    factCaptureSon,
                                    factCaptureSon.captureProductScopesNoFiltered,
                                    this
                                )
                            )
                            cpsSonList.forEach { cpsSon ->
                                val p = captureProductScopeRepository.getProductsForCaptureProductScope(cpsSon)?:return@forEach
                                if (p.categoryId == catId) {
                                    cpsList.add(cpsSon)
                                }
                            }
                        }
                        ProductOption.MANUFACTURER_CATEGORY -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val mc = captureProductScopeRepository.getManufacturerCategoryForCaptureProductScope(cpsSon)?:return@forEach
                                if (mc.categoryId == catId) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.MANUFACTURER_SEGMENT -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val ms = captureProductScopeRepository.getManufacturerSegmentForCaptureProductScope(cpsSon)?:return@forEach
                                if (ms.categoryId == catId) cpsList.add(cpsSon)
                            }
                        }
                        else -> cpsList.add(cps)
                    }
                }
                ProductOption.SUBCATEGORY -> {
                    // A subcategory parent matches child products, brand segments, segments and
                    // manufacturer segments by subCategoryId.
                    val subCatId = cps.productElementId
                    when(ProductOption.valueOfEnum(sonCaptureElementCheckCondition.productOptionId)){
                        ProductOption.PRODUCT -> {
                            cpsSonList.addAll(
                                captureProductScopeRepository.filterCaptureProductScopes(
                                    factCaptureSon,
                                    factCaptureSon.captureProductScopesNoFiltered,
                                    this
                                )
                            )
                            cpsSonList.forEach { cpsSon ->
                                val p = captureProductScopeRepository.getProductsForCaptureProductScope(cpsSon)?:return@forEach
                                if (p.subCategoryId == subCatId) {
                                    cpsList.add(cpsSon)
                                }
                            }
                        }
                        ProductOption.BRAND_SEGMENT -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val bs = captureProductScopeRepository.getBrandSegmentsForCaptureProductScope(cpsSon)?:return@forEach
                                if (bs.subCategoryId == subCatId) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.SEGMENT -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val seg = captureProductScopeRepository.getSegmentForCaptureProductScope(cpsSon)?:return@forEach
                                if (seg.subCategoryId == subCatId) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.MANUFACTURER_SEGMENT -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val ms = captureProductScopeRepository.getManufacturerSegmentForCaptureProductScope(cpsSon)?:return@forEach
                                if (ms.subCategoryId == subCatId) cpsList.add(cpsSon)
                            }
                        }
                        else -> cpsList.add(cps)
                    }
                }
                ProductOption.SEGMENT -> {
                    // A segment parent narrows only product children, by segmentId.
                    val segId = cps.productElementId
                    when(ProductOption.valueOfEnum(sonCaptureElementCheckCondition.productOptionId)){
                        ProductOption.PRODUCT -> {
                            cpsSonList.addAll(
                                captureProductScopeRepository.filterCaptureProductScopes(
                                    factCaptureSon,
                                    factCaptureSon.captureProductScopesNoFiltered,
                                    this
                                )
                            )
                            cpsSonList.forEach { cpsSon ->
                                val p = captureProductScopeRepository.getProductsForCaptureProductScope(cpsSon)?:return@forEach
                                if (p.segmentId == segId) {
                                    cpsList.add(cpsSon)
                                }
                            }
                        }
                        else -> cpsList.add(cps)
                    }
                }
                ProductOption.BRAND_CATEGORY -> {
                    // Composite parents (brand category, brand segment, manufacturer category,
                    // manufacturer segment) first load their own record and then require both of
                    // its ids to match the child's.
                    val brandCatObj =
                        captureProductScopeRepository.getBrandCategoryForCaptureProductScope(cps)
                    when (ProductOption.valueOfEnum(sonCaptureElementCheckCondition.productOptionId)) {
                        ProductOption.PRODUCT -> {
                            cpsSonList.addAll(
                                captureProductScopeRepository.filterCaptureProductScopes(
                                    factCaptureSon,
                                    factCaptureSon.captureProductScopesNoFiltered,
                                    this
                                )
                            )
                            cpsSonList.forEach { cpsSon ->
                                val p = captureProductScopeRepository.getProductsForCaptureProductScope(cpsSon)?:return@forEach
                                // For example, a brand category with brand 3 and category 8 keeps
                                // a product only when it is both brand 3 and category 8.
                                if (p.brandId == brandCatObj?.brandId &&
                                    p.categoryId == brandCatObj?.categoryId
                                ) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.BRAND_SEGMENT -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val bs = captureProductScopeRepository.getBrandSegmentsForCaptureProductScope(cpsSon)?:return@forEach
                                if (bs.brandId == brandCatObj?.brandId &&
                                    bs.categoryId == brandCatObj?.categoryId
                                ) cpsList.add(cpsSon)
                            }
                        }
                        else -> cpsList.add(cps)
                    }
                }
                ProductOption.BRAND_SEGMENT -> {
                    val brandSegObj =
                        captureProductScopeRepository.getBrandSegmentsForCaptureProductScope(cps)
                    when (ProductOption.valueOfEnum(sonCaptureElementCheckCondition.productOptionId)) {
                        ProductOption.PRODUCT -> {
                            cpsSonList.addAll(
                                captureProductScopeRepository.filterCaptureProductScopes(
                                    factCaptureSon,
                                    factCaptureSon.captureProductScopesNoFiltered,
                                    this
                                )
                            )
                            cpsSonList.forEach { cpsSon ->
                                val p = captureProductScopeRepository.getProductsForCaptureProductScope(cpsSon)?:return@forEach
                                // A brand segment parent keeps a product only when both its
                                // segment and its brand match the parent's record.
                                if (p.segmentId == brandSegObj?.segmentId &&
                                    p.brandId == brandSegObj?.brandId
                                ) cpsList.add(cpsSon)
                            }
                        }
                        else -> cpsList.add(cps)
                    }
                }
                ProductOption.MANUFACTURER_CATEGORY -> {
                    val manufCatObj =
                        captureProductScopeRepository.getManufacturerCategoryForCaptureProductScope(
                            cps
                        )
                    when (ProductOption.valueOfEnum(sonCaptureElementCheckCondition.productOptionId)) {
                        ProductOption.PRODUCT -> {
                            cpsSonList.addAll(
                                captureProductScopeRepository.filterCaptureProductScopes(
                                    factCaptureSon,
                                    factCaptureSon.captureProductScopesNoFiltered,
                                    this
                                )
                            )
                            cpsSonList.forEach { cpsSon ->
                                val p = captureProductScopeRepository.getProductsForCaptureProductScope(cpsSon)?:return@forEach
                                // A manufacturer category parent keeps a child only when both
                                // category and manufacturer match the parent's record.
                                if (p.categoryId == manufCatObj?.categoryId &&
                                    p.manufacturerId == manufCatObj?.manufacturerId
                                ) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.BRAND_CATEGORY -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val bc = captureProductScopeRepository.getBrandCategoryForCaptureProductScope(cpsSon)?:return@forEach
                                if (bc.categoryId == manufCatObj?.categoryId &&
                                    bc.manufacturerId == manufCatObj?.manufacturerId
                                ) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.MANUFACTURER_SEGMENT -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val ms = captureProductScopeRepository.getManufacturerSegmentForCaptureProductScope(cpsSon)?:return@forEach
                                if (ms.categoryId == manufCatObj?.categoryId &&
                                    ms.manufacturerId == manufCatObj?.manufacturerId
                                ) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.BRAND_SEGMENT -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val bs = captureProductScopeRepository.getBrandSegmentsForCaptureProductScope(cpsSon)?:return@forEach
                                if (bs.categoryId == manufCatObj?.categoryId &&
                                    bs.manufacturerId == manufCatObj?.manufacturerId
                                ) cpsList.add(cpsSon)
                            }
                        }
                        else -> cpsList.add(cps)
                    }
                }
                ProductOption.MANUFACTURER_SEGMENT -> {
                    val manufSegObj =
                        captureProductScopeRepository.getManufacturerSegmentForCaptureProductScope(cps)
                    when (ProductOption.valueOfEnum(sonCaptureElementCheckCondition.productOptionId)) {
                        ProductOption.PRODUCT -> {
                            cpsSonList.addAll(
                                captureProductScopeRepository.filterCaptureProductScopes(
                                    factCaptureSon,
                                    factCaptureSon.captureProductScopesNoFiltered,
                                    this
                                )
                            )
                            cpsSonList.forEach { cpsSon ->
                                val p = captureProductScopeRepository.getProductsForCaptureProductScope(cpsSon)?:return@forEach
                                // A manufacturer segment parent keeps a child only when both
                                // segment and manufacturer match the parent's record.
                                if (p.segmentId == manufSegObj?.segmentId &&
                                    p.manufacturerId == manufSegObj?.manufacturerId
                                ) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.BRAND_SEGMENT -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val bs = captureProductScopeRepository.getBrandSegmentsForCaptureProductScope(cpsSon)?:return@forEach
                                if (bs.segmentId == manufSegObj?.segmentId &&
                                    bs.manufacturerId == manufSegObj?.manufacturerId
                                ) cpsList.add(cpsSon)
                            }
                        }
                        else -> cpsList.add(cps)
                    }
                }
                else -> cpsList.add(cps)
            }
        }
        return cpsList
    }

    /**
     * Saves a marker report for closing an exhibition, with the CLOSE_EXHIBITION UUID, the first
     * element's id, and -1 for data type, index, section and plan flags.
     */
    fun saveCloseExhibitionFact(
        projectId: Int, fModuleReport: FactModuleReport, fVisitLocalId: Int, visitUUID: String,
        webIdFVisit: Int, firstCaptureElement: CaptureElement
    ): FactElementReport {
        val factElementReport = FactElementReport()
        // apply returns its receiver, so annidatedFering and factElementReport are the same
        // object, and the returned report carries the new row id.
        val annidatedFering = factElementReport.apply {
            this.fElementReportId = 0
            this.uuid = SpecialUUID.CLOSE_EXHIBITION.uuid
            this.projectId = projectId
            this.fVisitLocalId =fVisitLocalId
            this.captureElementId = firstCaptureElement.captureElementId
            this.captureDataTypeId = -1
            this.reportIndex = -1
            this.moduleSectionId = -1
            this.isInPlan = -1
            this.isReported = -1
            this.fModuleReportId = fModuleReport.fModuleReportId
            this.hasDetail = 0
            this.isSent = 0
            this.photoIsSent = 0
            this.receivedTimeOnServer = 0
            this.actualMandatory = 0
            this.done = 0
            this.isDeleted = 0
            this.fOrder = 0
            this.webFVisitId = webIdFVisit
            this.fElementReportOwnerId = -1
            this.webFElementReportOwnerId = 0
            this.preCaptureElementId = 0
            this.visitUUID = visitUUID
            this.fmrUUID = fModuleReport.uuid
        }
        annidatedFering.fElementReportId = saveFactElementReport(annidatedFering).toInt()
        return factElementReport

    }

    /**
     * Builds the element tree from a flat list, setting fields on the elements in place. Each
     * level keeps the elements with the given owner and parent ids. sonElements gets the elements
     * parented by each one under the same owner, and ownElements gets the elements it owns under
     * the same parent. For example, A(owner -1, parent -1), B(owner -1, parent A) and C(owner A,
     * parent -1) give A.sonElements [B] and A.ownElements [C].
     */
    fun loadSonAndOwnElements(
        captureElements: List<CaptureElement>,
        ownerElementId: Int = -1,
        parentElementId: Int = -1
    ): List<CaptureElement> = captureElements.filter { captureElement ->
        captureElement.ownerElementId == ownerElementId && captureElement.parentElementId == parentElementId
    }.onEach { captureElement ->
        captureElement.sonElements =
            loadSonAndOwnElements(captureElements, captureElement.ownerElementId, captureElement.captureElementId)
        captureElement.ownElements =
            loadSonAndOwnElements(captureElements, captureElement.captureElementId, captureElement.parentElementId)
    }

    /**
     * Azzera i dati di una exibition per una determinata capture element (recursivo)
     *
     * @param parentCps [CaptureProductScope] della capture element che sto cancellando in tutti i suoi ruoli contesto elemento comune possibili
     * @param sonCaptureElementCheckCondition [CaptureElement] dove la capture element della exibition cercata è tra i sueoi parent
     * @param ferSon [FactElementReport] exhibition di sonCaptureElementCheckCondition
     */
    fun deleteCpsInSon(
        parentCps: CaptureProductScope,
        sonCaptureElementCheckCondition: CaptureElement,
        captureElementParent: CaptureElement,
        ferSon: FactElementReport,
        sonsToRemove: ArrayList<FactElementReport>? = null,
        sonsToUpdate: ArrayList<FactElementReport>? = null
    ) {
        // figlie are the child elements of sonCaptureElementCheckCondition. Only for a multimetric
        // child are propriePerGruppo and ferPerGruppo filled, with its owned elements and the
        // reports it owns.
        val figlie = captureElementRepository.getCaptureElementsSons(
            sonCaptureElementCheckCondition.projectId,
            sonCaptureElementCheckCondition.captureModuleVersionId,
            sonCaptureElementCheckCondition.captureElementId
        )

        val sonFactElementReports = getSonFactElementReports(ferSon.fElementReportId)
        var propriePerGruppo = listOf<CaptureElement>()
        var ferPerGruppo = listOf<FactElementReport>()


        if (sonCaptureElementCheckCondition.captureDataTypeId == CaptureDataType.MULTIMETRICS.index) {
            propriePerGruppo = captureElementRepository.getOwnerCaptureElements(
                sonCaptureElementCheckCondition.projectId, sonCaptureElementCheckCondition.captureElementId
            )
            ferPerGruppo = getChildFactElementReports(ferSon.uuid)
        }
        // The derived entries come from getCpsListForSon. The child's holder is loaded without
        // enrichment and dereferenced with !!.
        val cpsChildren = getCpsListForSon(
            sonCaptureElementCheckCondition, captureElementParent,
            getFactCaptureByUUID(ferSon.uuid, false)!!,
            parentCps
        )

        // Each derived entry's details on the child are deleted by product option and element. The
        // walk then goes down through child reports with the derived entry, and through owned
        // reports with the original parentCps.
        cpsChildren.forEach { cps ->
            factElementReportDetailRepository.deleteLogicByFactElementReportIdAndProductOptionId(
                ferSon.fElementReportId, cps.productOptionId, cps.productElementId
            )
            figlie.forEach { son ->
                val figlia = sonFactElementReports.firstOrNull { son.captureElementId == it.captureElementId }
                figlia?.let { deleteCpsInSon(cps, son, sonCaptureElementCheckCondition, it, sonsToRemove, sonsToUpdate) }
            }

            propriePerGruppo.forEach { propriaPerGruppo ->
                val ferPer = ferPerGruppo.firstOrNull { propriaPerGruppo.captureElementId == it.captureElementId }
                ferPer?.let { deleteCpsInSon(parentCps, propriaPerGruppo, captureElementParent, it) }
            }
        }
        // The child is deleted when no details remain, or listed as updated when at least one
        // derived entry applied. Owned reports are processed without these lists, so they are
        // never collected here.
        if (checkDetailsAndDelete(ferSon))
            sonsToRemove?.add(ferSon)
        else if (cpsChildren.isNotEmpty()) {
            sonsToUpdate?.add(ferSon)
        }
    }

    /**
     * When no detail remains for the report's UUID, the report is flagged deleted, loses its
     * padlock, and is updated; the return value says whether this happened. Its children are not
     * touched.
     */
    fun checkDetailsAndDelete(fer: FactElementReport): Boolean {
        val count = factElementReportDetailRepository.getCountDetailsForFERUUID(fer.uuid)
        return (count == 0).also { b ->
            if (b) {
                fer.isDeleted = 1
                fer.hasPadlock = 0
                localDataSource.update(fer)
            }
        }
    }

    fun getFactElementReportByIRSceneUUID(sceneUUID: String) = localDataSource.getFactElementReportByIRSceneUUID(sceneUUID)
    fun getFactElementReportByPadlockCapture(
        visitUUIDs: List<String>, projectId: Int, captureElementId: Int
    ) = localDataSource.getFactElementReportByPadlockCapture(visitUUIDs, projectId, captureElementId)

    /**
     *  true if the module has a padlock capture whose report has hasPadlock == 0
     * */
    fun moduleHasPadlockAndPadlockWasOpen(
        fVisit: FVisit, projectId: Int, capturePlanId: Int, moduleVersionId: Int,
        fVisitRepository: FVisitRepository
    ): Boolean {
        // Reports are searched across all visits sharing the visit's pivot, so an opening in an
        // earlier visit of the same pivot counts. It returns at the first open report.
        padlockCaptureRepository.getPadlockCapturesByModule(projectId, capturePlanId, moduleVersionId).forEach { padlockCapture ->
            getFactElementReportByPadlockCapture(
                fVisitRepository.getAllVisitsUUIDByPivot(fVisit.fVisitPivotId, fVisit.projectId),
                fVisit.projectId, padlockCapture.captureElementId
            )?.let { fer ->
                if (fer.hasPadlock == 0) return true
            }
        }
        return false
    }

    /**
     * Get padlock captures among the section modules for specific plan
     * @return PadlockCapture or null if there isn't
     **/
    fun getPendingPadlockCapture(
        fVisit: FVisit, sectionWithModules: List<Section.SectionWithModules>, fVisitRepository: FVisitRepository
    ): PadlockCapture? {
        // Returns the first padlock of the plan, in the order the repository lists them, whose
        // report across the pivot's visits is missing, still locked, or deleted. Only the first
        // section with a capture plan is used. Null means the sections have no padlock captures or
        // every padlock is open.
        if (padlockCaptureRepository.hasPadlockCaptures(sectionWithModules)) {
            sectionWithModules.firstOrNull { it.section.capturePlanId > 0 }?.let { modules ->
                val listOfVisitUUIDs = fVisitRepository.getAllVisitsUUIDByPivot(fVisit.fVisitPivotId, fVisit.projectId)
                // !! requires the plan to return a padlock list once the sections are known to
                // have padlock captures.
                padlockCaptureRepository.getPadlockCapturesByPlan(modules.section.projectId, modules.section.capturePlanId)!!
                    .forEach { padlockCapture ->
                        val fer: FactElementReport? = getFactElementReportByPadlockCapture(
                            listOfVisitUUIDs, fVisit.projectId, padlockCapture.captureElementId
                        )

                        if ((fer == null) || (fer.hasPadlock == 1 || fer.isDeleted == 1)) return padlockCapture

                    }
            }
        }
        return null
    }

    fun deleteFactElementReporWithFMRNull(): Int = localDataSource.deleteFactElementReporWithFMRNull()

}
