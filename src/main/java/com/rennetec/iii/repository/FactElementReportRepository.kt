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

class FactElementReportRepository @Inject constructor(
    private val localDataSource: FactElementReportDAO
) : CoroutineScope {

    //region Hilt inject variables
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryDependencies {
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
     * This resolves through MainApplication.instance when the object is built, so the application
     * must be created before any instance; the repositories below are fetched eagerly in
     * declaration order and need hiltEntryPoint to be assigned first.
     */
    var hiltEntryPoint: RepositoryDependencies =
        EntryPointAccessors.fromApplication(
            MainApplication.instance,
            RepositoryDependencies::class.java
        )

    var captureElementRepository: CaptureElementRepository = hiltEntryPoint.captureElementRepository()
    var factElementReportDetailRepository: FactElementReportDetailRepository = hiltEntryPoint.factElementReportDetailRepository()
    var captureProductScopeRepository: CaptureProductScopeRepository = hiltEntryPoint.captureProductScopeRepository()
    var traxSceneRepository: TraxSceneRepository = hiltEntryPoint.traxSceneRepository()
    var visionRepository: VisionRepository = hiltEntryPoint.visionRepository()
    var hubRepository: HubRepository = hiltEntryPoint.hubRepository()
    var imageRecognitionSceneRepository: ImageRecognitionSceneRepository = hiltEntryPoint.imageRecognitionSceneRepository()
    var fieldDatabase: FieldDatabase = hiltEntryPoint.fieldDatabase()

    /**
     * These three repositories are not injected. They stay null until a caller sets them, so every
     * getter can return null.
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
     * Lazy, unlike the eager repositories above, so the entry point is asked for
     * FocusTaskRepository only on first access.
     */
    val focusTaskRepository: FocusTaskRepository by lazy {
        initFocusTaskRepository()
    }

    private fun initFocusTaskRepository(): FocusTaskRepository {
        return hiltEntryPoint.focusTaskRepository()
    }

    val padlockCaptureRepository: PadlockCaptureRepository by lazy {
        initPadlockCaptureRepository()
    }

    private fun initPadlockCaptureRepository(): PadlockCaptureRepository {
        return hiltEntryPoint.padlockCaptureRepository()
    }

    //endregion
    fun deletelogicByOwnerId(uuid: String) {
        localDataSource.deleteLogicByFactElementReportOwnerUUID(uuid)
    }

    fun getFactByOwner(
        uuid: String,
        evenDeleted: Boolean = false
    ): FactElementReport.FactCaptureHolder? {
        // evenDeleted picks a separate query; the default reads through getFactByOwner.
        return if (evenDeleted) localDataSource.getFactByOwnerEvenDeleted(uuid) else localDataSource.getFactByOwner(uuid)
    }

    /**
     * Soft-deletes a fact and all its descendants, leaf first. deleteDetails applies only to this
     * top fact, because recursive calls use the default of true and always delete the descendants'
     * details. sonsToRemove gathers every removed descendant, but never the top fact itself.
     */
    fun deleteLogicByFerUuid(
        uuid: String,
        deleteDetails: Boolean = true,
        sonsToRemove: ArrayList<FactElementReport>? = null,
        currentFacts: ArrayList<FactElementReport.FactCaptureHolder>? = null
    ) {
        // search for children and delete their details
        deteleByOwnerUuId(uuid, sonsToRemove, currentFacts)
        // Children are found two ways, by owner and by parent, and both passes recurse through
        // deleteLogicByFerUuid, so descendants are deleted before this fact; the recursion has no
        // visited set, so a cycle in owner or parent links would never end.
        deleteSonsByParentUuId(uuid, sonsToRemove, currentFacts)

        // delete the details of this fact
        if (deleteDetails) {
            factElementReportDetailRepository.deleteByFactElementReportUUID(uuid)
        }

        // we are now in the leaf of the partents.
        // now we delete this fact
        val factCaptureHolder: FactElementReport.FactCaptureHolder? =
            currentFacts?.firstOrNull { it.factElementReport.uuid == uuid }
        // Marks the cached holder in currentFacts as deleted and unlocked so callers holding that
        // list see the same state the database gets; if uuid is absent from currentFacts, or
        // currentFacts is null, only the database row changes.
        factCaptureHolder?.factElementReport?.deleted = 1
        factCaptureHolder?.factElementReport?.hasPadlock = 0
        localDataSource.deleteLogicByUuid(uuid)
    }

    fun deleteSonsByParentUuId(
        parentUuid: String,
        sonsToRemove: ArrayList<FactElementReport>? = null,
        currentFacts: ArrayList<FactElementReport.FactCaptureHolder>? = null
    ) {
        val sons = localDataSource.getSonFactElementReportByUuid(parentUuid)
        for (son in sons) {
            // The son is flagged on the in-memory object after its own subtree is done, so
            // sonsToRemove gets children before their parents, for example grandchild, then child.
            deleteLogicByFerUuid(son.uuid, sonsToRemove = sonsToRemove, currentFacts = currentFacts)
            son.deleted = 1
            son.hasPadlock = 0
            sonsToRemove?.add(son)
        }
    }

    fun deteleByOwnerUuId(
        ownerUuid: String,
        sonsToRemove: ArrayList<FactElementReport>? = null,
        currentFacts: ArrayList<FactElementReport.FactCaptureHolder>? = null
    ) {
        val sons = localDataSource.getFactElementReportByOwnerUuid(ownerUuid)
        for (son in sons) {
            // Same leaf-first order as deleteSonsByParentUuId. A fact that is both owned by and a
            // son of the same uuid is deleted twice and added to sonsToRemove twice.
            deleteLogicByFerUuid(son.uuid, sonsToRemove = sonsToRemove, currentFacts = currentFacts)
            son.deleted = 1
            son.hasPadlock = 0
            sonsToRemove?.add(son)
        }
    }

    fun getFactCapturesByVisitUUIDForSendReports(visitUUID: String): List<FactElementReport.FactCaptureHolder> {
        // An empty visitUUID returns an empty list without querying the database.
        if (visitUUID.isEmpty()) {
            return ArrayList()
        }
        return localDataSource.getFactCapturesByVisitUUIDForSendReports(visitUUID)
    }

    fun getAll(): List<FactElementReport> {
        return localDataSource.all
    }

    fun getAllFacts(): List<FactElementReport.FactCaptureHolder> {
        return localDataSource.allFacts
    }

    /**
     * Coroutines launched from this scope run on the IO dispatcher. There is no Job, so they
     * cannot be cancelled together as a group.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun deleteAll() {
        return localDataSource.deleteAll()
    }

    fun getFactElementReportId(fElementId: Int): LiveData<FactElementReport?> {
        return localDataSource.getFactElementReportId(fElementId)
    }

    fun getFactCapture(
        fElementReportId: Int,
        factModuleReportId: Int,
        projectId: Int,
        factCaptureHolderReference: FactElementReport.FactCaptureHolder? = null
    ): FactElementReport.FactCaptureHolder? {
        // Any exception from the query or from commonLoadExtraData is swallowed and reported as
        // null, so callers cannot tell a failure apart from a missing row.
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

    fun getFactCaptureByUUID(
        uuid: String,
        loadExtraData: Boolean = true,
        checkDone: Boolean = false,
        reference: FactElementReport.FactCaptureHolder? = null
    ): FactElementReport.FactCaptureHolder? {
        // No null check here, unlike getFactCapture, so a missing uuid passes null on to
        // commonLoadExtraData and checkDone.
        val factCaptureHolder = localDataSource.getFactCaptureByUUID(uuid)
        if (loadExtraData) {
            commonLoadExtraData(factCaptureHolder, false, reference)
        }
        if (checkDone) {
            // checkDone runs after the extra data has loaded, so it sees the enriched holder when
            // loadExtraData is true.
            checkDone(factCaptureHolder)
        }
        return factCaptureHolder
    }

    fun getLocalFactElementId(webId: Int, projectId: Int): FactElementReport? {
        return localDataSource.getLocalFactElementId(webId, projectId)
    }

    fun getSonCountFactElementReports(factElementReportParentId: Int): Int {
        return localDataSource.getSonCountFactElementReports(factElementReportParentId)
    }

    fun getSonFactElementReports(factElementReportParentId: Int): List<FactElementReport> {
        return localDataSource.getSonFactElementReports(factElementReportParentId)
    }

    fun getChildFactElementReports(ownerUuid: String): List<FactElementReport> {
        return localDataSource.getChildFactElementReports(ownerUuid)
    }

    fun getSonFactCaptures(factElementReportParentId: Int): List<FactElementReport.FactCaptureHolder> {
        return localDataSource.getSonFactCaptures(factElementReportParentId)
    }

    fun getSonFactCapturesWithCaptureElement(
        factElementReportParentId: Int,
        captureElementId: Int
    ): List<FactElementReport.FactCaptureHolder> {
        return localDataSource.getSonFactCapturesWithCaptureElement(
            factElementReportParentId,
            captureElementId
        )
    }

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

    fun getChilFactCapture(
        factElementReportParentId: Int,
        captureElementId: Int
    ): FactElementReport.FactCaptureHolder? {
        return localDataSource.getChildFactCapture(factElementReportParentId, captureElementId)
    }

}
