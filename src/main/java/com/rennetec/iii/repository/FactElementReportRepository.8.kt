package com.rennetec.iii.repository

import android.util.Log
import com.rennetec.iii.db.AppDatabase
import com.rennetec.iii.db.dao.FactElementReportDAO
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.ui.visits.ActionsType
import com.rennetec.iii.ui.visits.capture.CaptureUtils
import com.rennetec.iii.utilities.intToBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.json.JSONObject

class FactElementReportRepository : CoroutineScope by MainScope(){

    private lateinit var factElementReportDetailRepository: FactElementReportDetailRepository
    private var factModuleReportRepository: FactModuleReportRepository? = null
    private lateinit var captureElementRepository: CaptureElementRepository

    private val localDataSource: FactElementReportDAO = AppDatabase.getDatabase().requestFactElementReportDAO()

    fun getFactElementReportDetailRepository(): FactElementReportDetailRepository {
        if(!::factElementReportDetailRepository.isInitialized)
            factElementReportDetailRepository = FactElementReportDetailRepository()
        return factElementReportDetailRepository
    }

    /**
     * Returns true when at least one detail or son was removed for this product scope, letting the
     * caller know the multimetric list changed.
     */
    private fun checkSonsConditions(factCapture: FactElementReport.FactCaptureHolder,
                            cps: CaptureProductScope,
                            multimetricList: ArrayList<FactElementReport.FactCaptureHolder>,
                            captureElementCondition: CaptureElement) : Boolean {
        var hasRemovedFerOrCpsDetail = false

        Log.d("STOIII_CAPTURE", "checkSonsConditions for product element id = " + cps.productElementId)

        val sons = getSonFactCapturesWithCaptureElementWithDetails(factCapture.factElementReport.fElementReportId,
            captureElementCondition.captureElementId,
            cps.productOptionId,
            cps.productElementId)

        Log.d("STOIII_CAPTURE", "sons " + sons.size + " for " + factCapture.factElementReport.fElementReportId + " de " + factCapture.captureElementWithData.captureElement.elementDsc)

        sons.forEach { son ->

            Log.d("STOIII_CAPTURE", "son " + son.factElementReport.fElementReportId + " -  " + son.captureElementWithData.captureElement.elementDsc)
            var cpsDetails = son.getDetails()
            Log.d("STOIII_CAPTURE", "total details = " + cpsDetails.size)


            cpsDetails.forEach {cpsDetail ->

                if(CaptureUtils.matchCpsAndDetail(cps, cpsDetail)){
                    Log.d("STOIII_CAPTURE", "Borrando detail " + cpsDetail.fElementReportDetailId)
                    // Fields are blanked on the object before delete so any holder still
                    // referencing this instance sees an empty answer.
                    cpsDetail.textAnswer = ""
                    cpsDetail.photoPath = ""
                    cpsDetail.notApplicable = -1

                    getFactElementReportDetailRepository().delete(cpsDetail)

                    // The detail is also removed from every in-memory holder for the same son,
                    // matched by uuid rather than by id, so the screen no longer shows a value
                    // that was just deleted.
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

            conditionsElems.forEach {
                // Recursion walks the whole descendant chain for this product before the
                // remaining-detail count is taken, so a son whose own children were just cleared
                // is judged on what is left.
                checkSonsConditions(son, cps, multimetricList, it)
            }

            //Verificar si al borrar el ferdetail no qued√≥ descendencia con valores
            val sonNewDetails = factElementReportDetailRepository.getCountDetailsForFERUUID(son.factElementReport.uuid)
            Log.d("STOIII_CAPTURE", "Total reaming details = " + sonNewDetails)

            // A son left with zero details is logically deleted and dropped from multimetricList,
            // so the caller's in-memory list stays in step with the database.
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

    private fun notifyProgressChanged(actionType: ActionsType, mandatoryCount: Int, optionalCount: Int, factModuleReportId: Int){
        // A zero count skips the call, and mandatory and optional progress are updated separately,
        // each only when it changed.
        if(mandatoryCount != 0)
            // With no module repository set, progress is not updated at all.
            factModuleReportRepository?.modifyProgressForFModule(factModuleReportId, true, actionType, mandatoryCount)
        if(optionalCount != 0)
            factModuleReportRepository?.modifyProgressForFModule(factModuleReportId, false, actionType, optionalCount)
    }

    fun checkExhibitionHasOneProductAvailable(fModuleId: Int, projectId: Int) : Boolean{
        var hasProductAvailable = localDataSource.checkExhibitionHasOneProductAvailable(fModuleId, projectId) > 0

        //Revisar si no hay capture de availability con todos *
        if(!hasProductAvailable) {
            // Only the first availability capture is checked; others are ignored.
            getFactCaptures(fModuleId, projectId).find { it.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.AVAILABILITY.index }?.let {
                if(it.cpsWithDetails.isEmpty())
                    hasProductAvailable = true
            }
        }

        return hasProductAvailable
    }

    fun generateFElementJSON(factElementReport: FactElementReport, fVisit: FVisit, factModuleReport: FactModuleReport): JSONObject{
        val felementJSON = JSONObject()
        // The local row id is sent as mobileId, while web* fields carry the server-side ids, so
        // both sides can be linked.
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
        // A positive typeCatalogId marks the element as coming from a promotion exhibition.
        felementJSON.put("isFromPromotionExhibition", factModuleReport.typeCatalogId > 0)

        //Campos de uuid
        felementJSON.put("uuid", factElementReport.uuid)
        felementJSON.put("visitUUID", factElementReport.visitUUID)
        felementJSON.put("fmrUUID", factElementReport.fmrUUID)
        felementJSON.put("fElementReportParentUUID", factElementReport.fElementReportParentUUID)
        felementJSON.put("fElementReportOwnerUUID", factElementReport.fElementReportOwnerUUID)
        // isDeleted is stored as an int and sent as a boolean.
        felementJSON.put("isDeleted", intToBoolean(factElementReport.isDeleted))
        felementJSON.put("hasPadlock", factElementReport.hasPadlock)

        Log.d("STOIII_CAPTURE_TEMP", "FER = " + felementJSON)
        return felementJSON
    }

}
