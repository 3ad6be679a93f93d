package com.rennetec.iii.repository

import android.util.Log
import com.rennetec.iii.db.dao.FactElementReportDAO
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.PadlockCapture
import com.rennetec.iii.enums.CaptureDataType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first

/**
 * Delegating to MainScope lets coroutines launched from this repository run on the main dispatcher
 * by default.
 */
class FactElementReportRepository @Inject constructor(
    private val localDataSource: FactElementReportDAO,
) : CoroutineScope by MainScope() {
    fun getAllFactCaptures(factModuleReportId: Int, projectId: Int) = localDataSource.getAllFactCaptures(factModuleReportId, projectId)
    fun getFactCapturesByModule(fmrUUID: String) = localDataSource.getFactCapturesByModule(fmrUUID)
    fun update(factElementReport: FactElementReport) {
        localDataSource.update(factElementReport)
    }

    fun updateDoneFactElementReport(factUUID: String, done : Int){
        localDataSource.updateDoneFactElementReport(factUUID, done)
    }

    fun updatePadlockFactElementReport(factUUID: String, padlock : Int){
        localDataSource.updatePadlockFactElementReport(factUUID, padlock)
    }
    fun getAllFERInVisit(visitUUID: String) = localDataSource.getAllFERInVisit(visitUUID)
    fun deleteCaptureByPadlockLocked(visitUUID : String, padlockCapture: PadlockCapture, factModuleReportRepository: FactModuleReportRepository) {
        val padlockCapturesByPlan = getPadlockCaptureRepository().getPadlockCapturesByPlan(padlockCapture.projectId, padlockCapture.capturePlanId)
        // Padlocks with an order at or below the given padlock's order count as active, so their
        // module versions keep their captures. For example, locking order 2 keeps orders 1 and 2.
        val padlocksActives = padlockCapturesByPlan
            .filter { it.padlockOrder <= padlockCapture.padlockOrder }
        Log.d("STOIII_CAPTURE_TEMP", "padlocksActives = $padlocksActives")
        val moduleVersionIdsOk = padlocksActives.map { it.captureModuleVersionId }
        // This takes element ids from every padlock in the plan, not only the active ones. Any
        // element tied to any padlock gets its padlock flag restored below.
        val allCaptureElementsWithPadlocks = padlockCapturesByPlan.map { it.captureElementId }
        Log.d("STOIII_CAPTURE_TEMP", "moduleVersionIdsOk = $moduleVersionIdsOk")
        Log.d("STOIII_CAPTURE_TEMP", "allCaptureElementsWithPadlocks = $allCaptureElementsWithPadlocks")
        //obtener todas las factCaptureHolderInVisit y elimninar los factElementReport y FactElementReportDetail
        val factCaptureHolders = localDataSource.getAllFERInVisit(visitUUID).filter { moduleVersionId -> !moduleVersionIdsOk.contains(moduleVersionId.captureElementWithData.captureElement.captureModuleVersionId) }
        // Only holders whose module version is outside the active set reach this loop. The detail
        // answers are deleted before the report flags and progress are reset.
        factCaptureHolders.forEach { holder ->
            Log.d("STOIII_CAPTURE_TEMP", "Borrando captura de $holder")
            //Borramos el detalle
            getFactElementReportDetailRepository().deleteAnswersByPadlockLocked(holder.factElementReport.uuid)
            //Si el CaptureElement estaba en lista de CaptureElements con padlocks, regresamos el padlock
            if (allCaptureElementsWithPadlocks.contains(holder.captureElementWithData.captureElement.captureElementId)) {
                Log.d("STOIII_CAPTURE_TEMP", "Regresando candado")
                // Setting 1 restores the padlock flag so the element can be locked again.
                updatePadlockFactElementReport(holder.factElementReport.uuid, 1)
            }
            //Si es un submodulo borramos el subfactElementReport tambien.
            if (holder.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.SUBMODULE.index) {
                // An empty parent UUID means there is no parent report, so the lookup and
                // submodule deletion are skipped.
                if (holder.factElementReport.fElementReportParentUUID.isNotEmpty()) {
                    val factCaptureHolderSubmodule = getFactCaptureByUUID(holder.factElementReport.fElementReportParentUUID)
                    Log.d("STOIII_CAPTURE_TEMP", "Borrando submodulo ${factCaptureHolderSubmodule.factElementReport.fElementReportId}")
                    deleteSubmodule(factCaptureHolderSubmodule, holder)
                }
            }
            //Ponemos Done en 0.
            updateDoneFactElementReport(holder.factModuleReport.uuid, 0)
            //Borramos el progreso del modulo.
            factModuleReportRepository.resetProgresModuleForLockedPadlock(holder.factModuleReport.uuid)
        }
    }

    fun getSingleFactElementReportByUUID(uuid: String) = localDataSource.getSingleFactElementReportByUUID(uuid)

    /**
     * first() suspends until the flow emits, then returns that single value and stops collecting.
     */
    suspend fun getFactElementReportById(factModuleReportId: Int) = localDataSource.getFactElementReportByIdFlow(factModuleReportId).first()

    suspend fun getFactElementReportByCaptureElementId(elementId: Int, fModuleId: Int) = localDataSource.getFactElementReportByCaptureElementId(elementId, fModuleId)
}
