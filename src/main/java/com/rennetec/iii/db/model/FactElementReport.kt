/*
 * Defines the Room row for one captured element report in a visit, and a holder that joins that
 * row with its answer details and the capture element it answers. The holder keeps two lists.
 * `details` is the base list, as loaded or last committed, and it keeps entries flagged deleted.
 * `mutableDetailsOnMemory` is the working copy: it starts as the non-deleted entries and changes
 * through the add, replace, remove and reset calls. restartDetails and checkBaseDetails fold the
 * working copy back into the base list, and getDetailsForSend hands out that base list.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Ignore
import androidx.room.Entity
import androidx.room.Index
import android.content.Context
import android.util.Log
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureMandatoryType
import com.rennetec.iii.ui.visits.capture.CaptureUtils
import com.rennetec.iii.ui.visits.capture.OrderBy
import com.rennetec.iii.utilities.FactElementReportDetailComparatorByCPSAlphabetic
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.booleanToInt
import com.rennetec.iii.utilities.isValidIndex
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

/**
 * Room allows one row per combination of these eight columns, so a second report with the same
 * project, visit, element, index, section, module report, owner and parent clashes on insert. How
 * that clash resolves depends on the DAO's conflict strategy. fElementReportOwnerId defaults to -1
 * while the other id columns default to 0.
 */
@Entity(tableName = "fact_element_report", indices = [Index(value = ["project_id", "f_visit_local_id", "capture_element_id", "report_index", "module_section_id", "f_module_report_id", "f_element_report_owner_id", "f_element_report_parent_id"], unique = true)])
data class FactElementReport(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "f_element_report_id")
    var fElementReportId: Int = 0,
    var uuid: String = "",
    @ColumnInfo(name = "f_element_report_parent_id")
    var fElementReportParentId: Int = 0,
    @ColumnInfo(name = "f_element_report_parent_uuid")
    var fElementReportParentUUID: String = "",
    @ColumnInfo(name = "f_element_report_owner_id")
    var fElementReportOwnerId: Int = -1,
    @ColumnInfo(name = "f_element_report_owner_uuid")
    var fElementReportOwnerUUID: String = "",
    @ColumnInfo(name = "web_f_element_report_parent_id")
    var webFElementReportParentId: Int = 0,
    @ColumnInfo(name = "web_id")
    var webId: Int = 0,
    @ColumnInfo(name = "web_f_visit_id")
    var webFVisitId: Int = 0,

    var fmrUUID: String = "",
    @ColumnInfo(name = "visit_uuid")
    var visitUUID: String = "",
    @ColumnInfo(name = "project_id")
    var projectId: Int = 0,
    @ColumnInfo(name = "f_visit_local_id")
    var fVisitLocalId: Int = 0,
    @ColumnInfo(name = "capture_element_id")
    var captureElementId: Int = 0,
    @ColumnInfo(name = "capture_data_type_id")
    var captureDataTypeId: Int = 0,
    @ColumnInfo(name = "report_index")
    var reportIndex: Int = 0,
    @ColumnInfo(name = "module_section_id")
    var moduleSectionId: Int = 0,
    @ColumnInfo(name = "is_in_plan")
    var isInPlan: Int = 0,
    @ColumnInfo(name = "is_reported")
    var isReported: Int = 0,
    @ColumnInfo(name = "f_module_report_id")
    var fModuleReportId: Int = 0,
    @ColumnInfo(name = "has_detail")
    var hasDetail: Int = 0,
    @ColumnInfo(name = "is_sent")
    var isSent: Int = 0,
    @ColumnInfo(name = "is_deleted")
    var isDeleted: Int = 0,
    @ColumnInfo(name = "photo_is_sent")
    var photoIsSent: Int = 0,
    @ColumnInfo(name = "received_time_on_server")
    var receivedTimeOnServer: Long = 0,
    @ColumnInfo(name = "actual_mandatory")
    var actualMandatory: Int = 0,
    var done: Int = 0,
    @ColumnInfo(name = "f_order")
    var fOrder: Int = 0,
    @ColumnInfo(name = "f_visit_id")
    var fVisitId: Int = 0,
    @ColumnInfo(name = "web_f_element_report_owner_id")
    var webFElementReportOwnerId: Int = 0,
    @ColumnInfo(name = "pre_capture_element_id")
    var preCaptureElementId: Int = 0,
    @ColumnInfo(name = "has_padlock")
    var hasPadlock: Int = 0,


    ) : GenericModel, Comparable<FactElementReport>, Serializable {

    // Marked @Ignore so Room neither stores nor reads it. As a body property it is also left out
    // of the data class's copy and componentN functions.
    @Ignore
    var precapture:List<FactElementReportDetail>? = null


    // Lists most columns but leaves out the uuid fields, webId, visitUUID, isDeleted and
    // hasPadlock. Two rows that equals treats as different can therefore print alike.
    override fun toString(): String {
        return "FactElementReport : fElementReportId = $fElementReportId, fElementReportParentId = $fElementReportParentId, " +
                " webFElementReportParentId = $webFElementReportParentId " +
                ", webFVisitId = $webFVisitId, projectId = $projectId, " +
                " fVisitLocalId = $fVisitLocalId, " +
                " captureElementId = $captureElementId, captureDataTypeId = $captureDataTypeId, " +
                " reportIndex = $reportIndex, moduleSectionId = $moduleSectionId, " +
                " isInPlan = $isInPlan , isReported = $isReported" +
                " ,  fModuleReportId = $fModuleReportId," +
                " hasDetail = $hasDetail, isSent = $isSent, photoIsSent = $photoIsSent, " +
                " receivedTimeOnServer = $receivedTimeOnServer, actualMandatory = $actualMandatory," +
                " done = $done, fOrder = $fOrder" +
                ",   fVisitId = $fVisitId, fElementReportOwnerId = $fElementReportOwnerId" +
                " ,  webFElementReportOwnerId = $webFElementReportOwnerId" +
                ", preCaptureElementId = $preCaptureElementId"

    }


    // optJSONArray yields null when the key is missing or holds something other than an array.
    // Callers can test a payload here before getJsonArray, which throws JSONException in those
    // cases.
    override fun isRightJsonArray(jsonObject: JSONObject): Boolean {
        return jsonObject.optJSONArray("fElementReport") != null
    }

    override fun getJsonArray(jsonObject: JSONObject): JSONArray {
        return jsonObject.getJSONArray("fElementReport")
    }

    // Orders rows by plain String comparison of uuid, which agrees with equals, so sorted sets
    // treat rows with the same uuid as one element.
    override fun compareTo(other: FactElementReport): Int {
        return this.uuid.compareTo(other.uuid)
    }

    // Rows are equal when their uuids match, whatever their ids. Any object that is not a
    // FactElementReport falls to Any's reference equality and so compares unequal.
    override fun equals(other: Any?): Boolean {
        return if (other is FactElementReport) {
            uuid.equals(other.uuid)
        } else {
            super.equals(other)
        }
    }

    // Hashes on uuid alone to match equals. Because equals, hashCode and toString are written by
    // hand, the data class does not generate them, though copy and componentN are still generated.
    override fun hashCode(): Int = uuid.hashCode()


    override fun processData(lineArray: List<String>): Boolean {
        return true
    }

    override fun processData(jsonObject: JSONObject): Boolean {
        return true
    }

    // Pairs one report row with its details, module report, capture element and candidate product
    // scopes. Construction needs captureElementsWithData to hold an entry with the report's
    // projectId, or the captureElementWithData initializer throws NullPointerException. The
    // constructor's details list serves as the base copy. Changes made through the holder land in
    // mutableDetailsOnMemory until restartDetails or checkBaseDetails copies them back.
    data class FactCaptureHolder(
        var factElementReport: FactElementReport,
        private var details: List<FactElementReportDetail>,
        val factModuleReport: FactModuleReport,
        private val captureElementsWithData: List<CaptureElement.CaptureElementWithData>,
        var captureProductScopesNoFiltered: List<CaptureProductScope>,
        val visitRouteFlat: FVisit.VisitRouteFlat?,
        val preCaptureElementsWithData: List<CaptureElement.CaptureElementWithData>
    ) : Serializable,
            Comparable<FactCaptureHolder> {

        /**
         * The arguments are swapped, so sorting holders gives descending uuid order of their
         * reports, the reverse of FactElementReport's own order.
         */
        override fun compareTo(other: FactCaptureHolder): Int {
            return other.factElementReport.compareTo(this.factElementReport)
        }

        /**
         * Holders are equal when their reports share a uuid, regardless of their details, filters
         * or scopes; hashCode uses the same key.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is FactCaptureHolder) {
                other.factElementReport.equals(this.factElementReport)
            } else {
                super.equals(other)
            }
        }

        override fun hashCode(): Int = factElementReport.hashCode()

        override fun toString(): String {
            return "FER ID = ${factElementReport.fElementReportId}\nFMRID = ${factElementReport.fModuleReportId}\nDSC = ${captureElementWithData.captureElement.elementDsc}"
        }

        /**
         * Picks the first element whose projectId matches the report's, so with several matches
         * the earlier one wins. It is chosen once, at construction; later changes to the report's
         * projectId do not reselect it.
         */
        var captureElementWithData: CaptureElement.CaptureElementWithData =
            captureElementsWithData.firstOrNull { it.captureElement.projectId == factElementReport.projectId }!!
        var captureProductScopesFiltered = emptyList<CaptureProductScope>()
        var levelIndentation = 0
        var submodules: ArrayList<FactCaptureHolder> = ArrayList()
        /**
         * Child holders read by the submodule checks. The default is empty, which submoduleIsDone
         * counts as done.
         */
        var elementsByOwner: List<FactCaptureHolder> =
            emptyList()
        var hasFilters = false
        var blockForRepeatProcess = false
        var hubObjectiveDetail: HubObjectiveDetail? = null


        var precalculateOfValid = 0
        var allowEmptyDetails = false
        /**
         * In getTotalElementsForAnswer this overrides the grouped count when it is positive.
         */
        var totalProductsForUI = 0
        var cpsWithDetails =
            ArrayList<CaptureProductScope.CaptureProductScopeWithDetails>()
        /**
         * Built from the constructor's details minus entries with isDeleted == 1. The filter keeps
         * the same objects, so field edits on a shared detail show in both lists until one list
         * replaces that object.
         */
        var mutableDetailsOnMemory = ArrayList<FactElementReportDetail>().apply {
            addAll(details.filter { it.isDeleted != 1 })
        }

        /**
         * Read by getTotalElementsForAnswer for multimetric elements, and only when positive.
         */
        var multimetricTotals = 0
        var multimetricProgress = 0
        var speechMode: Boolean = false

        /**
         * Returns the base list, which still includes details flagged deleted. It does not see
         * additions, removals or replacements on the working copy until restartDetails or
         * checkBaseDetails runs.
         */
        fun getDetailsForSend(): List<FactElementReportDetail> = details

        /**
         * Counts as mandatory when either the answer or the photo mandatory type maps to
         * MANDATORY; any other pair of values gives false.
         */
        fun isRealMandatory(): Boolean {
            val mandatoryValue =
                CaptureMandatoryType.valueOfEnum(captureElementWithData.captureElement.answerMandatoryTypeId)
            val photoAsStandard =
                CaptureMandatoryType.valueOfEnum(captureElementWithData.captureElement.photoMandatoryTypeId)

            return mandatoryValue == CaptureMandatoryType.MANDATORY || photoAsStandard == CaptureMandatoryType.MANDATORY
        }


        /**
         * For each working detail, this walks all given holders' base details that have the same
         * productElementId. total counts the non-deleted ones, and done counts those that
         * CaptureUtils.isValidCapture accepts against that holder's own capture element. The pair
         * is stored on the detail, and cpsWithDetails is returned unchanged. Example: holders with
         * 2 and 1 matching live details, one of them valid, give the pair (3, 1).
         */
        fun getMultimetricDetails(multimetricaData: List<FactCaptureHolder>): ArrayList<CaptureProductScope.CaptureProductScopeWithDetails> {

            mutableDetailsOnMemory.forEach { detail ->
                val totalDouble =
                    multimetricaData.sumOf { holder -> holder.details.count { it.productElementId == detail.productElementId && it.isDeleted != 1 } }
                val doneDouble =
                    multimetricaData.sumOf { holder ->
                        holder.details.count {
                            it.productElementId == detail.productElementId && CaptureUtils.isValidCapture(
                                it,
                                holder.captureElementWithData.captureElement
                            )
                        }
                    }
                val pair = Pair(totalDouble, doneDouble)
                detail.multimetricPairProgress = pair
            }

            return cpsWithDetails
        }


        /**
         * With findOnDeleted true, returns a fresh copy of the base list, deleted entries
         * included. Otherwise it calls the orderBy overload with null, which returns the working
         * list itself rather than a copy, so callers that mutate the result change the holder.
         */
        fun getDetails(findOnDeleted: Boolean = false): ArrayList<FactElementReportDetail> {
            return if (findOnDeleted) {
                ArrayList<FactElementReportDetail>(details)
            } else {
                getDetails(null)
            }
        }

        /**
         * Checks the base list, because the working copy drops deleted entries at construction and
         * restart. A null scope asks whether any detail at all is flagged deleted.
         */
        fun hasDeletedDetails(captureProductScope: CaptureProductScope?): Boolean {
            return if (captureProductScope != null) {
                details.any { it.isDeleted == 1 && it.productElementId == captureProductScope.productElementId }
            } else {
                details.any { it.isDeleted == 1 }
            }
        }

        /**
         * Only OrderBy.RANKING changes anything. The working list is sorted in place with the
         * descending comparator and then reversed, so it comes back in the opposite of that
         * comparator's order. The sort is skipped for zero or one entry, where reversing changes
         * nothing. The returned list is the holder's own working list.
         */
        fun getDetails(
            orderBy: OrderBy?,
            groupByProductScope: Boolean = false
        ): ArrayList<FactElementReportDetail> {
            if (orderBy != null && orderBy == OrderBy.RANKING) {
                if (mutableDetailsOnMemory.size > 1) {
                    mutableDetailsOnMemory.sortWith(FactElementReportFactCaptureHolderGetDetailsInlinedSortByDescendingClosure())
                }
                mutableDetailsOnMemory.reverse()
            }

            return mutableDetailsOnMemory
        }


        /**
         * Searches the base list first, then retries once on the working list when nothing
         * matches. A positive catalogAnswerId together with a scope must match option, element and
         * answer. A positive id alone matches only the answer. A scope alone matches option and
         * element. With neither, both passes return null. Example: catalogAnswerId -1 and a scope
         * with option 3 and element 7 return the first detail with option 3 and element 7.
         */
        fun findPreviousDetail(
            captureProductScope: CaptureProductScope?,
            catalogAnswerId: Int = -1,
            findOnMutableList: Boolean = false
        ): FactElementReportDetail? {
            val list = if (findOnMutableList) {
                mutableDetailsOnMemory
            } else {
                details
            }

            var detail = when {
                catalogAnswerId > 0 && captureProductScope != null -> list.find {
                    it.productOptionId == captureProductScope.productOptionId
                            && it.productElementId == captureProductScope.productElementId
                            && it.catalogAnswerId == catalogAnswerId
                }

                (catalogAnswerId > 0) -> {
                    list.find { it.catalogAnswerId == catalogAnswerId }
                }

                captureProductScope != null -> {
                    list.find {
                        it.productOptionId == captureProductScope.productOptionId &&
                                it.productElementId == captureProductScope.productElementId
                    }
                }

                else -> {
                    null
                }
            }

            return if (detail == null && !findOnMutableList) {
                findPreviousDetail(captureProductScope, catalogAnswerId, true)
            } else {
                detail
            }
        }

        /**
         * Drops flagged entries from the working list only. The base list keeps them, so
         * hasDeletedDetails still reports them.
         */
        fun removeDeleted() {
            mutableDetailsOnMemory.removeIf {
                (it.isDeleted == 1)
            }
        }

        /**
         * Finds the working entry by uuid and swaps in the new object. indexOfFirst gives -1 when
         * no uuid matches, and the index check keeps that value from being written. In
         * cpsWithDetails the grouped lists are searched with the detail class's own equality, so
         * after a match both views hold the same new object.
         */
        fun replaceDetail(detail: FactElementReportDetail) {
            val index = mutableDetailsOnMemory.indexOfFirst { it.uuid == detail.uuid }

            if (Utilities.isValidIndex(mutableDetailsOnMemory.size, index)) {
                mutableDetailsOnMemory[index] = detail
            }


            this.cpsWithDetails.forEach {
                if (it.list.contains(detail)) {
                    val index = it.list.indexOf(detail)
                    if(isValidIndex(it.list, index)){
                        it.list[index] = detail
                    }
                }

            }
        }

        /**
         * Unlike replaceDetail, this keeps the stored objects and copies only photoPath onto them,
         * so other edits on those objects survive.
         */
        fun replacePhotoPathsDetail(detail: FactElementReportDetail) {
            val index = mutableDetailsOnMemory.indexOfFirst { it.uuid == detail.uuid }
            if (Utilities.isValidIndex(mutableDetailsOnMemory.size, index)) {
                mutableDetailsOnMemory[index].photoPath = detail.photoPath
            }
            this.cpsWithDetails.forEach {
                if (it.list.contains(detail)) {
                    val index = it.list.indexOf(detail)
                    if(isValidIndex(
                            it.list,
                            index
                        )){
                        it.list[index].photoPath = detail.photoPath
                    }

                }

            }
        }

        /**
         * Alphabetical group order applies only when the capture element has a product option and
         * at least one group exists. reversed flips the list even when no sort ran.
         */
        fun groupDetailsAndOrder(reversed: Boolean = false) {
            if (captureElementWithData.captureElement.productOptionId > 0 && cpsWithDetails.size > 0) {
                cpsWithDetails.sortWith(FactElementReportDetailComparatorByCPSAlphabetic())
            }
            if (reversed) {
                cpsWithDetails.reverse()
            }
        }

        /**
         * Orders the caller's list the same way getDetails orders the working list, in place.
         * Without grouping, the same list object is returned. With grouping, a new list is built
         * from the grouped values, and the input keeps its reordered contents.
         */
        fun getPreDetails(
            orderBy: OrderBy?,
            groupByProductScope: Boolean = false,
            preDetails: ArrayList<FactElementReportDetail>
        ):ArrayList<FactElementReportDetail> {
            if (orderBy != null && orderBy == OrderBy.RANKING) {
                if (preDetails.size > 1) {
                    preDetails.sortWith(FactElementReportFactCaptureHolderGetPreDetailsInlinedSortByDescendingClosure())
                }
                preDetails.reverse()
            }

            if (groupByProductScope) {
                // one detail per group: the smallest one by the holder's comparator
                val list = FactElementReportFactCaptureHolderGetPreDetailsInlinedGroupingByClosure(preDetails)
                    .reduce { _, accumulator: FactElementReportDetail, element: FactElementReportDetail ->
                        minOf(accumulator, element, FactElementReportFactCaptureHolderClosure())
                    }
                    .values.toList()

                Log.d("", "Comparando")
                return ArrayList<FactElementReportDetail>(list)

            }

            return preDetails

        }


        /**
         * With preDetails, filters that list by productElementId. Otherwise it returns the live
         * list of the first cpsWithDetails group whose scope has that element, or a new empty
         * list. Edits to a non-empty result therefore change that group.
         */
        fun getDetailsCaptureProductScope(
            productElementId: Int,
            preDetails: ArrayList<FactElementReportDetail>? = null
        ): List<FactElementReportDetail> {
            return if (preDetails != null) {
                preDetails.filter { it.productElementId == productElementId }
            } else {
                val list = cpsWithDetails.filter { it.cps.productElementId == productElementId }
                return if (list.isNotEmpty()) {
                    list[0].list
                } else {
                    ArrayList()
                }
            }


        }

        /**
         * Only the working list is handed to CaptureUtils.replaceFERDInList, so the base list
         * stays as it was until restartDetails.
         */
        fun addToDetails(factElementReportDetail: FactElementReportDetail) {
            CaptureUtils.replaceFERDInList(mutableDetailsOnMemory, factElementReportDetail, true)
        }

        /**
         * Commits the working copy. The base list becomes the working entries followed by base
         * entries flagged deleted whose uuid is absent from the working list, and the working list
         * is rebuilt from the non-deleted ones. Example: base [A, B deleted] and working [A2 with
         * A's uuid, C] give base [A2, C, B] and working [A2, C]. The working list is a new object
         * afterwards, so references to the old one go stale.
         */
        fun restartDetails() {
            details = mutableDetailsOnMemory.toList() + details.filter { old ->
                old.isDeleted == 1 && mutableDetailsOnMemory.none { it.uuid == old.uuid }
            }
            mutableDetailsOnMemory = ArrayList<FactElementReportDetail>(details.filter {
                it.isDeleted != 1
            })
        }

        /**
         * Acts only when the base list is empty and the working list is not: it seeds the base
         * list from the working list. The working list is then replaced by a new list without
         * deleted entries.
         */
        fun checkBaseDetails() {
            if (details.isEmpty() && mutableDetailsOnMemory.size > 0) {
                details = mutableDetailsOnMemory.toList()
                mutableDetailsOnMemory = ArrayList<FactElementReportDetail>(details.filter {
                    it.isDeleted != 1
                })
                Log.d("checkBaseDetails", "checkBaseDetails")
            }
        }

        /**
         * Null clears the current working list in place, so anyone holding it sees it empty. A
         * non-null list is adopted as is: it stays shared with the caller and is not filtered for
         * deleted entries.
         */
        fun resetDetails(details: ArrayList<FactElementReportDetail>?) {
            if (details == null) {
                mutableDetailsOnMemory.clear()
            } else {
                this.mutableDetailsOnMemory = details
            }
        }

        /**
         * Removes every working entry whose element and option both match the scope.
         */
        fun resetDetails(captureProductScope: CaptureProductScope) {
            mutableDetailsOnMemory.removeIf { d -> d.productElementId == captureProductScope.productElementId && d.productOptionId == captureProductScope.productOptionId }

        }

        /**
         * Removal uses the detail class's equality, and only the first matching entry is removed.
         */
        fun removeFromDetails(factElementReportDetail: FactElementReportDetail) {
            mutableDetailsOnMemory.remove(factElementReportDetail)
        }

        /**
         * Takes the first entry of the working list in its current order, so an earlier RANKING
         * getDetails changes which detail this returns; returns null when the list is empty.
         */
        fun getFirstDetail() = if (getDetails().size > 0) {
            getDetails()[0]
        } else {
            null
        }


        /**
         * Marks each catalog option selected when a working detail's numberAnswer, as an Int,
         * equals the option id; a positive productElementId limits the match to that product.
         * Example: details answering 4 and 9 select options 4 and 9 and clear the rest.
         */
        fun preLoadSelectedOptions(productElementId: Int = -1) {
            captureElementWithData.answerCatalogOptions.forEach { option ->
                if (productElementId > 0) {
                    option.isSelectedHelper =
                        getDetails(false).any {
                            it.productElementId == productElementId
                                    && it.numberAnswer.toInt() == option.answerOptionId
                        }
                } else {
                    option.isSelectedHelper =
                        getDetails(false).any { it.numberAnswer.toInt() == option.answerOptionId }

                }
            }
        }

        /**
         * Each option takes the rankingIndex of the first working detail that answers it, or its
         * current position when none does. The options are then sorted in place by their own
         * ordering.
         */
        fun preLoadRankingIndex() {
            captureElementWithData.answerCatalogOptions.forEachIndexed { index, option ->
                val ferd =
                    getDetails(false).find { it.numberAnswer.toInt() == option.answerOptionId }
                option.rankinIndexHelper = ferd?.rankingIndex ?: index
            }
            captureElementWithData.answerCatalogOptions.sort()
        }

        /**
         * A null scope gives false. With findOnDeleted true, deleted base entries are searched
         * too.
         */
        fun containsDetailForCPS(
            captureProductScope: CaptureProductScope?,
            findOnDeleted: Boolean = false
        ) = captureProductScope?.let { cps ->
            getDetails(findOnDeleted).any { it.productElementId == cps.productElementId }
        } ?: false

        /**
         * Returns the matching catalog option id. It returns -1 when the detail has text and a
         * numberAnswer of -1, and -10 when there is no detail or neither case applies. A
         * non-positive productElementId uses the first working detail. Example: numberAnswer 5
         * with option 5 in the catalog gives 5.
         */
        fun getSelectedOption(productElementId: Int): Int {
            val detail = when (productElementId > 0) {
                true -> getDetails(false).find { it.productElementId == productElementId }

                false -> getFirstDetail()
            }

            return if (detail != null) {
                val option =
                    captureElementWithData.answerCatalogOptions.firstOrNull { option -> option.answerOptionId == detail.numberAnswer.toInt() }
                when {
                    option != null -> option.answerOptionId
                    (detail.textAnswer.length > 0) && detail.numberAnswer.toInt() == -1 -> -1

                    else -> -10
                }
            } else {
                -10
            }
        }

        /**
         * A null scope passes -1 for both ids, which makes the lookup fall back to the first
         * working detail.
         */
        fun getDetailForSpecificProductScopeOrFirstDetail(captureProductScope: CaptureProductScope?): FactElementReportDetail? {
            return getDetailForSpecificProductScopeOrFirstDetail(
                captureProductScope?.productOptionId ?: -1,
                captureProductScope?.productElementId ?: -1
            )
        }

        /**
         * The scope filter applies only when productElementId is positive and the capture element
         * has a product option; otherwise the first working detail is used. With findWithPhoto,
         * and when the list holds more than one entry, a chosen detail without a photo is traded
         * for the first one that has a photo.
         */
        fun getDetailForSpecificProductScopeOrFirstDetail(
            productOptionId: Int,
            productElementId: Int,
            findWithPhoto: Boolean = false
        ): FactElementReportDetail? {
            val hasProductOption = captureElementWithData.captureElement.productOptionId > 0
            val list = if ((productElementId > 0) && hasProductOption) getDetails(false).filter {
                (it.productOptionId == productOptionId) && (it.productElementId == productElementId) && (it.isDeleted != 1)
            } else {
                getDetails(false)
            }

            var detail = when ((productElementId > 0) && hasProductOption) {
                true -> list.find {
                    (it.productOptionId == productOptionId && it.productElementId == productElementId && it.isDeleted != 1)
                }

                false -> getFirstDetail()
            }

            if (findWithPhoto && detail != null && !detail.hasPhoto() && list.size > 1) {

                detail = list.find { it.hasPhoto() } ?: detail
            }


            return detail
        }


        /**
         * Returns an empty string when the working list is empty. Otherwise the first detail
         * renders its answer according to the element's capture data type.
         */
        fun getAnswerFromFistDetail(context: Context): String {
            return getFirstDetail()?.getAnswer(
                context,
                CaptureDataType.valueOfEnum(captureElementWithData.captureElement.captureDataTypeId)
            ) ?: ""
        }

        /**
         * A positive productElementId appends the product title from getCaptureProductScopeDSC,
         * which is empty when no working detail has that element.
         */
        fun textToSpeechQuestion(productElementId: Int = -1): String {
            val question = captureElementWithData.captureElement.elementDsc
            return if (productElementId > 0) {
                "$question ${getCaptureProductScopeDSC(productElementId)}"
            } else {
                question
            }
        }


        /**
         * Requires visitRouteFlat: when it is null, the !! throws NullPointerException. The limits
         * are chosen by the place format of the visit route.
         */
        fun getLimitDetails(): List<CaptureElementDetailLimit> {

            return captureElementWithData.getLimitDetails(visitRouteFlat!!.place.format)
        }

        /**
         * True when there is no working detail and the report has no parent id. It is also true
         * when the report has a parent and the capture element has no product option, whatever
         * details exist.
         */
        fun needAutoCreateDetails() = ((getDetails(false)
            .isEmpty() && factElementReport.fElementReportParentId <= 0) || (factElementReport.fElementReportParentId > 0 && captureElementWithData.captureElement.productOptionId <= 0))

        /**
         * A multimetric element with a positive multimetricTotals returns that total. Otherwise
         * the grouped count applies when groups exist and either they number at least the filtered
         * scopes, or the report has no web id, or it has a parent uuid; totalProductsForUI
         * replaces that count when positive. In all other cases the filtered scope count is
         * returned. Example: 3 groups, 5 filtered scopes, webId 10 and no parent uuid give 5; with
         * webId 0 they give 3.
         */
        fun getTotalElementsForAnswer(): Int {
            if (captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.MULTIMETRICS.index) {
                if (multimetricTotals > 0) {
                    return multimetricTotals
                }
            }

            return if ((cpsWithDetails.isNotEmpty()) && ((cpsWithDetails.size >= captureProductScopesFiltered.size) || ((factElementReport.webId <= 0) || factElementReport.fElementReportParentUUID != ""))) {
                if (totalProductsForUI <= 0) {
                    cpsWithDetails.size
                } else {
                    totalProductsForUI
                }
            } else {
                captureProductScopesFiltered.size
            }
        }

        /**
         * True for elements without a product option; otherwise true only when
         * getTotalElementsForAnswer is positive.
         */
        fun hasRealScope(): Boolean {
            return captureElementWithData.captureElement.productOptionId <= 0 || getTotalElementsForAnswer() > 0
        }

        /**
         * Writes the new visit uuid on every base detail, deleted ones included. Working entries
         * change too only where they are the same objects as base entries.
         */
        fun updateVisitOnDetails(oldVisitUUID: String, newVisitUUID: String) {
            details.forEach {
                it.visitUUID = newVisitUUID
            }
        }


        /**
         * Returns the first part of the title pair of the first working detail for that product,
         * or an empty string when none matches.
         */
        fun getCaptureProductScopeDSC(productElementId: Int): String {
            mutableDetailsOnMemory.forEach {
                if ((it.productElementId) == (productElementId)) {
                    return it.titleAnSubtitleFromProductScope.first
                }
            }

            return ""
        }

        /**
         * Compares the count of finished children with the count of all children, so a holder with
         * no elementsByOwner counts as done.
         */
        fun submoduleIsDone(): Boolean {
            val total = elementsByOwner.size
            val done = elementsByOwner.count {
                it.factElementReport.done == 1
            }

            return done == total
        }

        /**
         * True when any unfinished child is mandatory by isRealMandatory; finished mandatory
         * children do not count.
         */
        fun submoduleIsReallyMandatory(): Boolean {

            return (elementsByOwner.filter { it.factElementReport.done != 1 }
                .count { it.isRealMandatory() } > 0)
        }

        /**
         * Counts as started once any child report is done; an empty list gives false.
         */
        fun subModuleIsStarted(): Boolean {
            val done = elementsByOwner.count { it.factElementReport.done == 1 }

            return (done > 0)
        }

        /**
         * True when any working detail carries an image-recognition scene whose wasSend flag is
         * false. Details without a scene are ignored.
         */
        fun hasPendingIRScenesForSend(): Boolean {
            return getDetails(false).any { detail ->
                detail.imageRecognitionSceneWithSections?.takeIf {
                    !it.imageRecognitionScene.wasSend
                } != null
            }
        }


    }


}
