package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.FactElementReportDAO
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.enums.CaptureConditionType
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureDetailValidity
import com.rennetec.iii.enums.CaptureLimitType
import com.rennetec.iii.enums.CaptureMandatoryType
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.enums.ElementConditionType
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * Repository for element reports of a visit. Collaborators other than the DAO are assigned after
 * construction; the nullable ones are dereferenced with !! and throw if still unset.
 */
class FactElementReportRepository (
    private val localDataSource: FactElementReportDAO
): CoroutineScope by MainScope() {
    private var factModuleReportRepository: FactModuleReportRepository? = null

    private lateinit var factElementReportDetailRepository: FactElementReportDetailRepository
    private var fVisitRepository: FVisitRepository? = null
    private lateinit var captureElementRepository: CaptureElementRepository
    lateinit var captureProductScopeRepository: CaptureProductScopeRepository
    /**
     * Imports a pipe-separated export, one element report per line. A line with fewer than 18
     * columns is logged and skipped. Any exception stops the import, and the reports parsed before
     * it are still returned.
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
                // Columns 19 (uuid) and 20 (padlock) are optional; only columns 0 to 18 are read
                // without a size check.
                if (column.size >= 18){
                    val newFactElementReport = FactElementReport()
                    // The literal text "null" marks an empty column. Most ids fall back to -1,
                    // while moduleSectionId, inPlan and hasPadlock fall back to 0. Any other
                    // non-numeric text throws NumberFormatException and ends the whole import.
                    newFactElementReport.projectId = if(column[14] != "null") Integer.parseInt(column[14]) else - 1
                    newFactElementReport.webFElementReportParentId = if(column[5] != "null") Integer.parseInt(column[5]) else - 1
                    newFactElementReport.webId = if(column[0] != "null") Integer.parseInt(column[0]) else - 1
                    newFactElementReport.captureElementId = if(column[1] != "null") Integer.parseInt(column[1]) else - 1
                    newFactElementReport.captureDataTypeId = if(column[3] != "null")  Integer.parseInt(column[3]) else - 1
                    newFactElementReport.reportIndex = if(column[16] != "null") Integer.parseInt(column[16]) else - 1
                    newFactElementReport.moduleSectionId = if(column[13] != "null") Integer.parseInt(column[13]) else 0
                    newFactElementReport.inPlan = if(column[11] != "null") Integer.parseInt(column[11]) else 0
                    newFactElementReport.reported = if(column[12] != "null") Integer.parseInt(column[12]) else - 1
                    newFactElementReport.hasDetail = if(column[10] != "null") Integer.parseInt(column[10]) else - 1
                    // Rows from the server are marked as already sent and as not yet done.
                    // Completion is recalculated locally by calculateIsDone.
                    newFactElementReport.sent = 1
                    newFactElementReport.photoIsSent = 1
                    newFactElementReport.receivedTimeOnServer = if(column[15] != "null") column[15].toLong() else - 1
                    newFactElementReport.done = 0
                    newFactElementReport.fOrder = if(column[8] != "null") Integer.parseInt(column[8]) else - 1
                    newFactElementReport.webFElementReportOwnerId = if(column[4] != "null") Integer.parseInt(column[4]) else - 1
                    newFactElementReport.preCaptureElementId = if (column[17] != "null") Integer.parseInt(column[17]) else - 1
                    // A missing uuid gets a fresh random one, so re-importing the same row without
                    // column 19 yields a different uuid each time.
                    newFactElementReport.uuid = if (column.size > 19 && column[19] != "null") column[19] else UUID.randomUUID().toString()
                    if (Utilities.isValidIndex(column.size, 20)) newFactElementReport.hasPadlock = if (column[20] != "null") column[20].toInt() else 0

                    val reportId = if(column[9] != "null") Integer.parseInt(column[9]) else - 1
                    val visitId = if(column[18] != "null") Integer.parseInt(column[18]) else - 1
                    // A visit not found locally leaves fVisitLocalId at -1 and visitUUID empty;
                    // the row is still saved.
                    val localVisit = fVisitRepository!!.findByWebIdAndProject(visitId, newFactElementReport.projectId)
                    newFactElementReport.fVisitLocalId = localVisit?.id ?: -1
                    newFactElementReport.visitUUID = localVisit?.uuid ?: ""
                    val captureModuleType = if(column[2] != "null") Integer.parseInt(column[2]) else - 1
                    // focus task reports are not linked to a module section
                    if (captureModuleType == CaptureModuleType.FOCUS_TASK.index || captureModuleType == CaptureModuleType.FOCUS_TASK_PREX.index) {
                        newFactElementReport.moduleSectionId = -1
                    }
                    val moduleOwnerId = if(column[7] != "null") Integer.parseInt(column[7]) else - 1
                    // The lookup arguments depend on the module type. Classic uses owner id column
                    // 7 with 0, focus tasks use column 7 with -1, and other types use column 6
                    // with column 7 as the last argument. A null result hits !! and aborts the
                    // remaining lines.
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

                    // The parent module report is updated for every element row, so its
                    // fVisitPivotId ends up holding the reportId of the last row that pointed to
                    // it.
                    factModuleReport.fVisitPivotId = reportId
                    factModuleReportRepository!!.update(factModuleReport)
                    newFactElementReport.fModuleReportId = factModuleReport.fModuleReportId
                    newFactElementReport.fmrUUID = factModuleReport.uuid
                    var actualMandatory = 0

                    // This reads .value directly from the LiveData without observing it. If no
                    // value has been set yet it is null, and actualMandatory stays 0.
                    val captureElement = captureElementRepository.getCaptureElementLiveData(
                        newFactElementReport.captureElementId, newFactElementReport.projectId
                    ).value
                    if (captureElement != null) {
                        // The element counts as mandatory when either the answer or the photo is
                        // mandatory.
                        if (CaptureMandatoryType.valueOfEnum(captureElement.answerMandatoryTypeId) == CaptureMandatoryType.MANDATORY
                            || CaptureMandatoryType.valueOfEnum(captureElement.photoMandatoryTypeId) == CaptureMandatoryType.MANDATORY
                        ) {
                            actualMandatory = 1
                        }
                    }

                    newFactElementReport.actualMandatory = actualMandatory

                    // The local id comes back as Long and is narrowed to Int.
                    val reportLocalId = saveFactElementReport(newFactElementReport)
                    newFactElementReport.fElementReportId = reportLocalId.toInt()

                    factElementReports.add(newFactElementReport)

                } else {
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
     * Counts element reports matching the condition, then adds matrix-level results. For VALID and
     * VALID_MANDATORY, each matrix whose valid count equals a non-zero objective count adds one.
     * For OBJECTIVE_MANDATORY, each matrix row adds one.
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
            countObjective.forEach {
                val actualObjectiveCount = it.v2
                // countValid is indexed by the objective row's v1. This assumes v1 is a valid
                // position in the valid-count list, so the two queries must return aligned rows;
                // otherwise it throws IndexOutOfBoundsException.
                val actualValidCount = countValid[it.v1].v2
                // A zero objective never counts. Example: objective 3 and valid 3 adds one, while
                // objective 0 and valid 0 adds nothing.
                if (actualValidCount == actualObjectiveCount && actualObjectiveCount != 0) {
                    result += 1
                }
            }
        } else if (elementConditionType == ElementConditionType.VALID) {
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
            result += countObjective.size
        }

        return result
    }

    /**
     * Brings the stored done flag in line with calculateIsDone and saves only when the flag
     * changes. Going from done to not done also resets receivedTimeOnServer to -1 and lowers the
     * module progress; going to done does not raise progress here.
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
     * Decides completion by data-type group: 1 for answers and photos, 2 for products, 3 for
     * sub-metrics. An unknown capture element or group returns false. holderFact supplies
     * in-memory details, submodules and scope; without it those checks are skipped.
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
                    // A valid in-memory "not applicable" detail forces the element done regardless
                    // of photo requirements.
                    val detailOnMemory: FactElementReportDetail? = holderFact?.mutableDetailsOnMemory?.firstOrNull { it.isNotApplicable == 1 }
                    if (detailOnMemory != null && detailOnMemory.isValid == CaptureDetailValidity.VALID.index) {
                        isDoneComment = true
                    }
                    // A picture-type element needs a photo. A mandatory photo overrides that check
                    // on its own, and the not-applicable override comes last, so it wins.
                    if (isPhotoCapture && elementHasPhoto == null) isDone = false
                    else isDone = true
                    if (isPhotoMandatory) isDone = elementHasPhoto != null
                    val isNotRestrictive = CaptureLimitType.valueOfEnum(captureElement.limitType) != CaptureLimitType.RESTRICTIVE
                    if (isDoneComment) isDone = true
                    // Answers are satisfied in any of these cases: at least one valid detail,
                    // answers not required, answers optional with a mandatory photo present, or a
                    // restrictive picture element that already has its photo.
                    var isAnswered = answerCount > 0 || CaptureMandatoryType.valueOfEnum(captureElement.answerMandatoryTypeId) == CaptureMandatoryType.NOT_REQUIRED || (isDone && isPhotoMandatory&& CaptureMandatoryType.valueOfEnum(captureElement.answerMandatoryTypeId) == CaptureMandatoryType.OPTIONAL) || (isPhotoCapture && isDone && !isNotRestrictive)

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
                                // With repeat submodules, answers are satisfied only when every
                                // loaded submodule is done. Example: 3 submodules with 2 done
                                // gives false. No loaded submodules keeps the earlier answer
                                // result.
                                isAnswered = totalElements <= totalHasIsDone
                            }
                        }

                    }
                    isDone = isAnswered && isDone
                }

                2 -> { // answered products against the expected products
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
                        // An original server report (webId > 0, no parent) may raise the expected
                        // product count to the active scope size. The expected count is never
                        // lowered.
                        if(activeScope.size > answersFromComment && fElement.webId > 0 && fElement.webFElementReportParentId <= 0){
                            answersFromComment = activeScope.size
                        }
                    }
                    // Example: 4 answered products with 5 expected gives not done.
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
                    // Counts are limited to this element's sub-metrics (owner id =
                    // fElementReportId). Zero answers against zero objectives counts as done.
                    isDone = totalAnswers == totalChoices
                }
            }
        }
        return isDone
    }
}
