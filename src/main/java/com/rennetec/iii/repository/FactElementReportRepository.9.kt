package com.rennetec.iii.repository

import android.util.Log
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.enums.CaptureMandatoryType
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.utilities.FieldLog
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

/**
 * Imports server JSON for fact element reports into local storage, resolving server ids to local
 * visit and module report ids.
 */
class FactElementReportRepository : CoroutineScope {

    private var fVisitRepository: FVisitRepository? = null
    private var factModuleReportRepository: FactModuleReportRepository? = null
    private var captureElementRepository: CaptureElementRepository? = null

    /**
     * Returns only the reports inserted by this call. Any exception stops the loop, and the
     * reports saved before it are still returned.
     */
    fun processFElementReportsJson(jsonElements: JSONArray): List<FactElementReport> {
        val factElementList: MutableList<FactElementReport> = mutableListOf()
        try {
            val nbElements = jsonElements.length()
            if (nbElements > 0) {
                for (i in 0 until nbElements) {
                    val jsonElement = jsonElements.getJSONObject(i)
                    // get() throws if the key is absent, so a missing field aborts the import,
                    // while an explicit JSON null becomes -1. The same rule applies to every field
                    // below.
                    val webId = if (jsonElement.get("id") != JSONObject.NULL) jsonElement.getInt("id") else -1
                    val projectIdJson = if (jsonElement.get("projectId") != JSONObject.NULL) jsonElement.getInt("projectId") else -1

                    // Reports already stored for this (webId, projectId) pair are skipped and left
                    // out of the returned list, so a repeated import adds no duplicates.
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
                        factElementReport.inPlan = if (jsonElement.get("isInPlan") != JSONObject.NULL) jsonElement.getInt("isInPlan") else -1
                        factElementReport.reported = if (jsonElement.get("isReported") != JSONObject.NULL) jsonElement.getInt("isReported") else -1
                        factElementReport.hasDetail = if (jsonElement.get("hasDetail") != JSONObject.NULL) jsonElement.getInt("hasDetail") else -1
                        // Rows built from server data are marked as already sent, photo included.
                        factElementReport.sent = 1 // sent, 1 in our case
                        factElementReport.photoIsSent = 1
                        factElementReport.receivedTimeOnServer = if (jsonElement.get("receivedTimeOnServer") != JSONObject.NULL) jsonElement.getLong("receivedTimeOnServer") else -1

                        // Imported rows start as not done, whatever the server sent.
                        factElementReport.done = 0

                        factElementReport.fOrder = if (jsonElement.get("fOrder") != JSONObject.NULL) jsonElement.getInt("fOrder") else -1
                        factElementReport.webFElementReportOwnerId = if (jsonElement.get("fElementReportOwnerId") != JSONObject.NULL) jsonElement.getInt("fElementReportOwnerId") else -1

                        val fvisitPivotId = if (jsonElement.get("fVisitPivotId") != JSONObject.NULL) jsonElement.getInt("fVisitPivotId") else -1
                        // Visits are matched by fVisitPivotId, not by fVisitId. When no visit
                        // matches, the report is still saved, with a local visit id of -1 and an
                        // empty visitUUID.
                        val fVisit: FVisit? = fVisitRepository!!.getFVisitByFVisitPivotId(fvisitPivotId)
                        factElementReport.fVisitLocalId = fVisit?.id ?: -1
                        if ( factElementReport.fVisitLocalId == -1){
                            Log.e("error", factElementReport.webFVisitId.toString()+" has a mobile plan id = -1 -> fVisitPivotId not found locally ")
                        }
                        val captureModuleTypeId = if (jsonElement.get("captureModuleTypeId") != JSONObject.NULL) jsonElement.getInt("captureModuleTypeId") else -1
                        // Focus task modules have no section, so any moduleSectionId read above is
                        // cleared.
                        if (captureModuleTypeId == CaptureModuleType.FOCUS_TASK.index ||
                                captureModuleTypeId == CaptureModuleType.FOCUS_TASK_PREX.index ) {
                            factElementReport.moduleSectionId = -1
                        }

                        // The lookup keys depend on the module type. CLASSIC uses the module
                        // report id with owner 0. Focus types use owner -1. Any other type looks
                        // up fModuleReportDetailId and passes fModuleReportId as the owner. If no
                        // match is found, the !! throws and ends the whole import.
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

                        // getValue() reads the LiveData's current value without waiting. If it
                        // holds nothing yet, the element counts as not mandatory.
                        val captureelement = captureElementRepository!!.getCaptureElementLiveData(factElementReport.captureElementId, factElementReport.projectId).getValue()


                        var isMandatory = false
                        if(captureelement != null) {
                            // The element is mandatory when either its answer or its photo is
                            // mandatory.
                            if (CaptureMandatoryType.valueOfEnum(captureelement.answerMandatoryTypeId) == CaptureMandatoryType.MANDATORY ||
                                    CaptureMandatoryType.valueOfEnum(captureelement.photoMandatoryTypeId) == CaptureMandatoryType.MANDATORY) {
                                isMandatory = true
                            }
                        }

                        // Stored as 1 or 0, unlike the server flags, which can be -1.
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

                        // Saving must come before the add, so the returned object carries its new
                        // local id.
                        factElementReport.fElementReportId = saveFactElementReport(factElementReport).toInt()

                        factElementList.add(factElementReport)
                    }
                }
            }
        } catch (e: IOException) {
            // IOException is logged the same way as any other exception. In both cases the partial
            // list is still returned.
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

}
