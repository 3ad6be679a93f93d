/*
 * Runs as a suspend function object after a capture is saved. Under the model's condition mutex it
 * re-checks the element's done state, evaluates capture conditions, checks the repetition parent,
 * turns the element's padlock and pushes list updates to LiveData; when a visit UUID is given it
 * also moves the element to that visit. It then asks, under a separate pending-reports mutex,
 * whether reports should be sent, and finally posts the adapter position for metric captures.
 * Follow-up work is launched on the given scope from inside the lock, so it runs alongside this
 * code and is not awaited. The holder is changed in place, kept in step with each repository
 * write.
 */
package com.rennetec.iii.ui.visits.capture

import android.util.Log
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.enums.CaptureDataType
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * captureProductScope is read once, when conditions are checked; an empty visitUUID means the
 * visit is not being changed.
 */
internal class CaptureViewModelSaveCaptureActionClosure1x1x1x1(
    private val model: CaptureViewModel,
    private val isMetric:Boolean,
    private val positionDetail:Int,
    private val factCaptureHolder: FactElementReport.FactCaptureHolder,
    private val moduleSectionId:Int,
    private val currentList: ArrayList<FactElementReport.FactCaptureHolder>?,
    private val parentList: ArrayList<FactElementReport.FactCaptureHolder>?,
    private val detail: FactElementReportDetail?,
    private val captureProductScope: AtomicReference<CaptureProductScope?>,
    private val visitUUID:String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // While this block holds mutexConditions, another invocation on the same model waits until
        // the block ends, so condition checks on shared model state do not interleave.
        model.mutexConditions.withLock {
            model._onCheckingConditions.postValue(true)
            Log.d("STOIII_CAPTURE","TIME OBSERVER 5")
            /* Comprobando si cambia el estado done */
            val stateDone=factCaptureHolder.factElementReport.done
            // checkDone may change done on the holder itself, so the value saved just above is
            // compared with it and the change is posted only when the state actually flipped.
            model.factElementReportRepository.checkDone(factCaptureHolder)
            if(factCaptureHolder.factElementReport.done!=stateDone){
                /* Si fue done y ahora no es o viceversa */
                model._onChangeDoneInFact.postValue(factCaptureHolder)
            }
            Log.d("STOIII_CAPTURE","TIME OBSERVER 6")
            // Launched before conditions are evaluated, so it runs concurrently with the rest of
            // this block.
            scope.launch(block = CaptureViewModelSaveCaptureActionClosure1x1x1x1x1x1(model, isMetric, parentList, factCaptureHolder))
            Log.d("STOIII_CAPTURE","TIME OBSERVER 9")
            /* Comprobando si se cumple alguna condiciÃ³n */
            val triple = model.factElementReportRepository.checkConditions(
                moduleSectionId,
                factCaptureHolder,
                currentList,
                parentList,
                detail,
                isMetric,
                model.factModuleReportRepository,
                model.currentMultimetricList,
                captureProductScope.get(),
                model._onConditionRepeatProcessing
            )

            // The conditional yields the owner UUID itself in both branches; only a non-empty
            // owner triggers the parent check for repetitions.
            val ownerUUID =
                if (factCaptureHolder.factElementReport.fElementReportOwnerUUID != "") factCaptureHolder.factElementReport.fElementReportOwnerUUID else ""
            if (ownerUUID != "") {
                model.checkParentDoneForRepetitions(
                    subModuleOwnerUUID = ownerUUID,
                    onCompletition = CaptureViewModelSaveCaptureActionClosure1x1x1x1x1x2(model, factCaptureHolder)
                )
            }

            /* Girando candados virtuales */
            // Verificar si el elemento tiene candado
            val padlock = model.padlockCaptureRepository.getPadlockCapture(
                projectId = factCaptureHolder.factElementReport.projectId,
                capturePlanId = factCaptureHolder.visitRouteFlat!!.capturePlan?.id ?: -1,
                captureModuleVersionId = factCaptureHolder.captureElementWithData.captureElement.captureModuleVersionId,
                captureElementId = factCaptureHolder.captureElementWithData.captureElement.captureElementId,
            )
            // The lookup uses -1 as capture plan id when the route has no plan, and visitRouteFlat
            // must be non-null or the !! throws.
            Log.d("STOIII_CAPTURE_TEMP", "Revisando candado $padlock")
            // Si se encuentra data de candado, se gira
            if (padlock != null) {
                // The element's own data type drives how the padlock compares its first detail.
                val dataType =
                    CaptureDataType.valueOfEnum(factCaptureHolder.captureElementWithData.captureElement.captureDataTypeId)
                // Unlike the condition check above, no product scope is passed here.
                val hasBeenOpened =
                    model.padlockCaptureRepository.openPadlockCapture(
                        padlockCapture = padlock,
                        parentDetailToCheck = factCaptureHolder.getFirstDetail(),
                        parentDetailsFact = factCaptureHolder.getDetails(),
                        typeDataTypeParent = dataType,
                        captureProductScope = null,
                        factParentCaptureHolder = factCaptureHolder,
                        isMetric = isMetric
                    )
                if (hasBeenOpened) {
                    Log.d("STOIII_CAPTURE_TEMP", "El candado fue abierto")
                    // The in-memory flag and the stored flag are set to the same value: 0 when the
                    // padlock opened, 1 when it stays closed.
                    factCaptureHolder.factElementReport.hasPadlock = 0
                    model.factElementReportRepository.updatePadlockFactElementReport(
                        factUUID = factCaptureHolder.factElementReport.uuid,
                        padlock = 0
                    )

                } else {
                    Log.d("STOIII_CAPTURE_TEMP", "El candado NO fue abierto")
                    factCaptureHolder.factElementReport.hasPadlock = 1
                    model.factElementReportRepository.updatePadlockFactElementReport(
                        factUUID = factCaptureHolder.factElementReport.uuid,
                        padlock = 1
                    )
                    // Only a padlock that stays closed launches the extra work that receives the
                    // padlock record.
                    scope.launch(block = CaptureViewModelSaveCaptureActionClosure1x1x1x1x1x3(model, factCaptureHolder, padlock))
                }
            }
            Log.d("STOIII_CAPTURE","TIME OBSERVER 10")

            /* Actualizando lista de elementos */
            val updatedSons=triple.first
            // The triple holds updated sons (nullable) first, a multimetric reload flag second and
            // updated parents third.
            val reloadMultimetric=triple.second
            val updatedParents=triple.third
            // Updated parents are handed over as the sons whose adapter data must refresh.
            if(updatedParents.isNotEmpty()){
                model.updateSonsData(sonsToUpdateDataOnAdapter = updatedParents)
            }
            if(reloadMultimetric){
                model._onReloadMultimetric.postValue(reloadMultimetric)
            }
            // A null or empty sons list posts nothing.
            if(updatedSons!=null && updatedSons.isNotEmpty()){
                model._oChangeAllDataSetCurrentList.postValue(updatedSons)
            }
            // The checking flag clears after list updates but before any visit move.
            model._onCheckingConditions.postValue(false)
            Log.d("STOIII_CAPTURE","TIME OBSERVER 11")
            /* Si visitUUID no está vacío, se está cambiando la visita. */
            if(visitUUID!=""){

                // remove is true only when the fact already belongs to the target visit and every
                // in-memory detail does too; e.g. fact on visit A, target A, one detail on B gives
                // false, so everything is moved to A.
                val remove = factCaptureHolder.factElementReport.visitUUID == visitUUID && factCaptureHolder.mutableDetailsOnMemory.filter{
                    it.visitUUID!=visitUUID
                }.isEmpty()
                if(!remove){
                    val oldVisitUUID=factCaptureHolder.factElementReport.visitUUID
                    // The local visit id is fetched before any write so the fact's UUID and local
                    // id are stored together.
                    val fVisitId=model.fVisitRepository.getVisitRouteByUUID(visitUUID).fVisit.id
                    model.factElementReportRepository.updateVisitUUIDByUUID(captureElementReportUUID = factCaptureHolder.factElementReport.uuid,newVisitUUID = visitUUID)
                    model.factElementReportRepository.updateVisitLocalIdByUUID(captureElementReportUUID = factCaptureHolder.factElementReport.uuid,newVisitLocalId = fVisitId)
                    model.factElementReportDetailRepository.updateVisitUUIDtoEachPeriod(captureElementReportUUID = factCaptureHolder.factElementReport.uuid,newVisitUUID = visitUUID)
                    // Details tracked by the holder are switched from the old UUID, then every
                    // in-memory detail is forced to the new one.
                    factCaptureHolder.updateVisitOnDetails(oldVisitUUID=oldVisitUUID,newVisitUUID = visitUUID)
                    factCaptureHolder.mutableDetailsOnMemory.forEach {
                        it.visitUUID=visitUUID
                    }
                    factCaptureHolder.factElementReport.visitUUID=visitUUID
                    factCaptureHolder.factElementReport.fVisitLocalId=fVisitId
                }
            }
            // Launched last, after any visit move, with updatedSons that may be null.
            scope.launch(block = CaptureViewModelSaveCaptureActionClosure1x1x1x1x1x6(model, updatedSons, isMetric, factCaptureHolder))
        }
// ENVIA LOS TRIGGERS A LOS REPOSITORIOS DE SERVIDOR
       model.mutexPendingReports.withLock {
           // This lock is taken only after the conditions lock is released, so report sending
           // never waits inside condition checks.
           Log.d("STOIII_CAPTURE","TIME OBSERVER PENDING REPORTS")
           // A null trigger means it is not yet time to send reports.
           val getTriggerForSendReports=model.reportsRepository.fireTriggerSendReports()
           if(getTriggerForSendReports!=null){
               Log.d("STOIII_CAPTURE","Is time to send reports with trigger $getTriggerForSendReports")
               model._onSendReports.postValue(getTriggerForSendReports)
           }else{
               Log.d("STOIII_CAPTURE","Is NOT time to send reports")
           }
       }

        // Only metric captures post the detail position together with the holder.
        if(isMetric){
            model._updatePositionProductsAdapter.postValue(Pair(positionDetail,factCaptureHolder))
        }


    }
}
