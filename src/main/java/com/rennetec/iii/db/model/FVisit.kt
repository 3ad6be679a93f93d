/*
 * Maps one row of the local "f_visit" table through Room, and fills it from a list of text columns
 * taken from a delimited line. processData is the import path: it reads fixed column positions,
 * turns the literal text "null" into each field's fallback, and marks the row for a fresh local
 * id. Identity, ordering and hashing all rest on uuid alone. VisitRouteFlat and VisitRoute are
 * Room relation holders that load a visit together with its role, place, capture plans and more.
 * Their init blocks then pick the place, attributes and capture plan that match the visit's
 * project, and VisitRoute also works out how long the visit has run from its detail timestamps.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Ignore
import androidx.room.Entity
import androidx.room.Relation
import androidx.room.Embedded
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.db.model.Place.PlaceWithAttributes
import com.rennetec.iii.db.model.WorkPlan.WorkPlanWithData
import com.rennetec.iii.enums.SendStatus
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.ui.visits.FVisitDetailParsed
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.booleanToInt
import java.io.Serializable
import java.util.Date

/**
 * Id-like columns default to -1 for "none", while frequencyTypeId and visitStatusId default to 1.
 * The row id is generated by Room on insert, and webId holds the remote id.
 */
@Entity(tableName = "f_visit")
data class FVisit(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var uuid: String = "",
    @ColumnInfo(name = "web_id")
    var webId: Int = -1,
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1,
    @ColumnInfo(name = "f_visit_pivot_id")
    var fVisitPivotId: Int = -1,
    @ColumnInfo(name = "frequency_type_id")
    var frequencyTypeId: Int = 1,
    @ColumnInfo(name = "working_date_id")
    var workingDate: Int = -1,
    @ColumnInfo(name = "planing_date")
    var planingDate: Int = -1,
    @ColumnInfo(name = "visit_status_id")
    var visitStatusId: Int = 1,
    @ColumnInfo(name = "role_id")
    var roleId: Int = -1,
    @ColumnInfo(name = "place_id")
    var placeId: Int = -1,
    @ColumnInfo(name = "capture_plan_id")
    var capturePlanId: Int = -1,
    @ColumnInfo(name = "work_plan_id")
    var workplanId: Int = -1,
    @ColumnInfo(name = "workplan_detail_id")
    var workplanDetailId: Int = -1,
    @ColumnInfo(name = "consecutive_objective")
    var consecutiveObjective: Int = -1,
    @ColumnInfo(name = "entrance_hour_objective")
    var entranceHourObjective: String = "",
    @ColumnInfo(name = "exit_hour_objective")
    var exitHourObjective: String = "",
    @ColumnInfo(name = "is_in_route")
    var isInRoute: Int = 0,
    @ColumnInfo(name = "reschedule_id")
    var rescheduleId: Int = -1,
    @ColumnInfo(name = "is_new")
    var isNew: Boolean = false,
    var send: Int = SendStatus.NOT_SEND.index,
    var error: Int = 0,
    @ColumnInfo(name = "is_resume")
    var isResume: Boolean = false,
    @ColumnInfo(name = "has_visit")
    var hasVisit: Boolean = false,
    @ColumnInfo(name = "is_supervision")
    var isSupervision: Boolean = false,
    @ColumnInfo(name = "delay_reason_id")
    var delayId: Int = -1,
    var approved: Int = -1,
    @ColumnInfo(name = "early_close_reason_id")
    var earlyCloseId: Int = -1
) : GenericModel, Comparable<FVisit>, Serializable {
    
    // Not a column, so Room never stores it and it is false again on every object that Room builds
    // from a database read.
    @Ignore
    var hasPendingDetails = false
    
    // Not stored. It is filled outside this class, and initialTime and finishingTime read its
    // first and last entries, so its order decides both values.
    @Ignore
    val detailsBreakDown = ArrayList<FVisitDetailParsed>()
    
    // A placeId of -1 marks a visit with no place. VisitRoute then gives it an empty Place and
    // takes its details from the physical detail instead of the pivot list.
    val isWorkday: Boolean get() = placeId == -1
    // Each of the six checks tests one frequencyTypeId value. Because the default is 1, a visit
    // whose frequency was never set counts as F1.
    val isF1: Boolean get() = frequencyTypeId == 1
    val isF2: Boolean get() = frequencyTypeId == 2
    val isF3: Boolean get() = frequencyTypeId == 3
    val isF4: Boolean get() = frequencyTypeId == 4
    val isF5: Boolean get() = frequencyTypeId == 5
    val isF6: Boolean get() = frequencyTypeId == 6
    val isVisitStarted: Boolean get() = visitStatusId == VisitStatus.INITIATED.index
    /** Timestamps (seconds) of the first and last recorded actions of the visit; null without any. */
    val initialTime: Long? get() = detailsBreakDown.firstOrNull()?.timestamp
    val finishingTime: Long? get() = detailsBreakDown.lastOrNull()?.timestamp
    // True for exactly two statuses: cancelled before the visit started, or closed by an incidence
    // after it started.
    fun wasCancelledInAnyWay() = visitStatusId == VisitStatus.CANCELED_WITHOUT_STARTED_VISIT.index || visitStatusId == VisitStatus.INCIDENCE_WITH_STARTED_VISIT.index
    fun isF3F4F5() = frequencyTypeId == 3 || frequencyTypeId == 4 || frequencyTypeId == 5
    // True only for frequency types 1 and 3.
    fun couldHavePeriodTermTime() = frequencyTypeId == 3 || frequencyTypeId == 1
    
    // Returns false and leaves every field untouched when the row has fewer than F_VISIT_SIZE
    // columns. Columns are read by fixed position, not in order, and any text other than "null"
    // that is not a number makes toInt throw NumberFormatException out of this method. projectId,
    // rescheduleId and isSupervision are never set here, and uuid is set only when the optional
    // column 40 is read.
    override fun processData(lineArray: List<String>): Boolean {
        if (lineArray.size >= F_VISIT_SIZE) {
            // Resetting id to 0 lets Room's autoGenerate assign a new row id when the visit is
            // inserted.
            id = 0
            webId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            fVisitPivotId = if (lineArray[15] != "null") lineArray[15].toInt() else -1
            frequencyTypeId = if (lineArray[14] != "null") lineArray[14].toInt() else 1
            workingDate = if (lineArray[24] != "null") lineArray[24].toInt() else -1
            planingDate = if (lineArray[25] != "null") lineArray[25].toInt() else -1
            visitStatusId = if (lineArray[28] != "null") lineArray[28].toInt() else 1
            roleId = if (lineArray[33] != "null") lineArray[33].toInt() else -1
            placeId = if (lineArray[32] != "null") lineArray[32].toInt() else -1
            capturePlanId = if (lineArray[1] != "null") lineArray[1].toInt() else -1
            workplanId = if (lineArray[29] != "null") lineArray[29].toInt() else -1
            workplanDetailId = if (lineArray[30] != "null") lineArray[30].toInt() else -1
            consecutiveObjective = if (lineArray[2] != "null") lineArray[2].toInt() else -1
            entranceHourObjective = if (lineArray[5] != "null") lineArray[5] else ""
            exitHourObjective = if (lineArray[10] != "null") lineArray[10] else ""
            // Here "null" gives -1, unlike the field default of 0.
            isInRoute = if (lineArray[17] != "null") lineArray[17].toInt() else -1
            // True only when column 18 parses to exactly 1; "null" or any other number gives
            // false.
            isNew = lineArray[18] != "null" && lineArray[18].toInt() == 1
            // Imported rows get SendStatus.SEND in place of the NOT_SEND default, and their error
            // count is cleared.
            send = SendStatus.SEND.index
            error = 0
            // The test is inverted: "0" or "2" gives true, "1" gives false, and "null" gives
            // false.
            isResume = lineArray[27] != "null" && lineArray[27].toInt() != 1
            // Derived from the status just parsed, so status 1, which is also what "null" falls
            // back to, means no visit yet.
            hasVisit = visitStatusId != 1
            
            // Optional trailing columns
            if (Utilities.isValidIndex(lineArray.size, 40)) uuid = lineArray[40]
            if (Utilities.isValidIndex(lineArray.size, 41)) delayId = if (lineArray[41] != "null") lineArray[41].toInt() else -1
            // String.toBoolean is true only for "true" in any letter case, so any other text
            // except "null" goes through booleanToInt as false; "null" itself gives -1.
            if (Utilities.isValidIndex(lineArray.size, 42)) approved = if (lineArray[42] != "null") booleanToInt(lineArray[42].toBoolean()) else -1
            // Present only when the row has at least 44 columns; any value other than "null" is
            // read as the reason id from column 43.
            if (Utilities.isValidIndex(lineArray.size, 43)) earlyCloseId = if (lineArray[43] != "null") lineArray[43].toInt() else -1
            
            return true
        }
        
        // Too few columns: nothing was read.
        return false
    }
    
    /**
     * Orders visits by uuid, consistent with equals.
     */
    override fun compareTo(other: FVisit): Int = uuid.compareTo(other.uuid)
    
    /**
     * Two FVisit objects are equal when their uuids match, whatever their other fields hold.
     * hashCode is built from the uuid alone, so equal visits hash alike in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FVisit) {
            return other.uuid == uuid
        }
        // Any.equals compares identity, and other is not an FVisit here, so this is always false.
        return super.equals(other)
    }
    
    override fun hashCode(): Int = uuid.hashCode()
    
    
    // Room loads the visit as an embedded object and fills role, place and capture plans by
    // matching their id columns against the visit's role_id, place_id and capture_plan_id.
    data class VisitRouteFlat(
        @Embedded
        var fVisit: FVisit,
        @Relation(parentColumn = "role_id", entityColumn = "id")
        val role: Role?,
        @Relation(parentColumn = "place_id", entityColumn = "id")
        val place: Place,
        @Relation(parentColumn = "capture_plan_id", entityColumn = "id")
        val capturePlans: List<CapturePlan>
    ) : Serializable {
        // In case a place has different Capture Plans just get the right one for the Project
        @Ignore
        var capturePlan: CapturePlan? = null
        
        init {
            // Null when no capture plan has the visit's projectId, including when projectId was
            // never set and stays -1.
            capturePlan = capturePlans.firstOrNull { it != null && it.projectId == fVisit.projectId }
        }
        
    }
    
    // fdetails holds every detail that shares the visit's pivot id, while detailPhysical is the
    // detail whose f_visit_id equals this visit's row id. placeWithAttributesList can hold several
    // attribute sets for one place id, and init picks one of them.
    data class VisitRoute(
        @Embedded
        var fVisit: FVisit,
        @Relation(parentColumn = "f_visit_pivot_id", entityColumn = "f_visit_pivot_id")
        private val fdetails: List<FVisitDetail>,
        @Relation(parentColumn = "id", entityColumn = "f_visit_id")
        private val detailPhysical: FVisitDetail?,
        @Relation(parentColumn = "role_id", entityColumn = "id")
        val role: Role?,
        @Relation(entity = Place::class, parentColumn = "place_id", entityColumn = "id")
        val placeWithAttributesList: List<PlaceWithAttributes?>,
        @Relation(entity = WorkPlan::class, parentColumn = "work_plan_id", entityColumn = "id")
        val workPlan: WorkPlanWithData?,
        @Relation(parentColumn = "capture_plan_id", entityColumn = "id")
        val capturePlans: List<CapturePlan>,
        @Relation(parentColumn = "project_id", entityColumn = "id")
        val project: Project?,
        @Relation(parentColumn = "web_id", entityColumn = "plan_web_id")
        val pendingReschedule: PendingReschedule?,
        @Relation(parentColumn = "uuid", entityColumn = "f_visit_uuid")
        val traxSession: TraxSession?
        ) : Serializable {
        
        /**
         * Set in init: an empty Place for a workday, otherwise the place from the chosen
         * attributes, or null when none was chosen.
         */
        @Ignore
        var place: Place? = null
        @Ignore
        var placeWithAttributes: PlaceWithAttributes? = null
        
        // In case a place has different Capture Plans just get the right one for the Project
        @Ignore
        var capturePlan: CapturePlan? = null
        
        /**
         * Not stored, so it starts empty each time Room loads a route.
         */
        @Ignore
        var reportsHistory = ArrayList<ReportsHistory>()

        /**
         * The place's perfect store, when one was given; without it the visit menu says the place
         * has none.
         */
        @Ignore
        var perfectStore: String? = null
        
        init {
            // Workday visit: placeWithAttributes stays null and no attribute matching is done.
            if (fVisit.placeId == -1)
                place = Place()
            else {
                // Each entry is reloaded before matching, so the fields compared below hold their
                // loaded values.
                placeWithAttributesList.forEach { it?.reload() }
                placeWithAttributes = when (fVisit.placeId) {
                    // These special places are matched by the role's sub-district
                    -32,
                    -31,
                    -30 -> {
                        // Without a role the id is -1, which then matches only a place whose
                        // subDistId is also -1.
                        val subDistrictId = role?.subDistId ?: -1
                        placeWithAttributesList.firstOrNull { it?.place?.subDistId == subDistrictId }
                    }
                    else -> {
                        // The visit's own project wins when it is positive, then the role's, else
                        // -1. For example, projectId 0 with role.projectId 7 matches attributes of
                        // project 7.
                        val projectId = when {
                            fVisit.projectId > 0 -> fVisit.projectId
                            role != null && role.projectId > 0 -> role.projectId
                            else -> -1
                        }
                        // In case a place has different Attributes just get the right one for the Project
                        placeWithAttributesList.firstOrNull { it?.placeAttributes?.attributesProjectId == projectId }
                    }
                }
                
                // If no entry matched but the list holds just one, that entry is used anyway; with
                // two or more unmatched entries the result stays null.
                if (placeWithAttributes == null && placeWithAttributesList.size == 1) {
                    placeWithAttributes = placeWithAttributesList.firstOrNull()
                }
                
                place = placeWithAttributes?.place
                // Alias and projectId are written onto the shared Place object. projectId comes
                // from the role, or -1 without one, even when the attributes were matched through
                // the visit's own project.
                place?.placeAlias = placeWithAttributes?.placeDSC ?: ""
                place?.projectId = role?.projectId ?: -1

                placeWithAttributes?.updatePlaceAttibute()
            }
            
            // Same project match as in VisitRouteFlat, and null when no plan fits.
            capturePlan = capturePlans.firstOrNull { it != null && it.projectId == fVisit.projectId }
        }
        
        override fun toString(): String {
            return "visita =" +
                    " uuid = ${fVisit.uuid}," +
                    " id = ${fVisit.id} ," +
                    " place id = ${fVisit.placeId}" +
                    " working date = ${fVisit.workingDate}," +
                    " pivot = ${fVisit.fVisitPivotId} ," +
                    " entranceHourObjective = ${fVisit.entranceHourObjective} "
            
        }
        
        val physicalVisitDetail: FVisitDetail? get() = detailPhysical
        
        /**
         * For a workday this is the physical detail; otherwise it is the first pivot detail in the
         * order Room returned them, not the one with the lowest index.
         */
        val firstVisitDetail: FVisitDetail? get() {
            return when (fVisit.placeId) {
                -1 -> detailPhysical
                else -> if (fdetails.isEmpty()) null else fdetails[0]
            }
        }
        
        /**
         * A workday yields a list with zero or one entry built from the physical detail.
         */
        val details: List<FVisitDetail> get() {
            return when (fVisit.placeId) {
                -1 -> mutableListOf<FVisitDetail>().also {
                    detailPhysical?.let { detail -> it.add(detail) }
                }
                else -> fdetails
            }
        }
        
        /**
         * Picks the pivot detail with the highest visitIndexId, so first and last details come
         * from different orderings.
         */
        val lastVisitDetail: FVisitDetail? get() {
            return when (fVisit.placeId) {
                -1 -> detailPhysical
                else -> fdetails.maxByOrNull { it.visitIndexId }
            }
        }
        
        val fVisitDurationTimeStamp: Long? get() {
            // The duration sums the visit's own details. Timestamps are in seconds
            // and the result is in milliseconds; for example, details spanning 100 s and 200 s
            // give 300000.
            val lastDetail = lastVisitDetail ?: return null
            val visitStatus = VisitStatus.getVisitStatus(this.fVisit.visitStatusId)
            // Only details with a positive end timestamp are summed, so a running detail adds time
            // only through the block below.
            val finishedDetails = details.filter { it.endTimestamp > 0 }
            val finishedDetailsDuration = finishedDetails.map { it.endTimestamp - it.initTimestamp }
            var totalDuration = finishedDetailsDuration.sum() * 1000L
            
            // An initiated visit adds time from the last detail's start until now, while that
            // detail has no end timestamp yet.
            if (visitStatus == VisitStatus.INITIATED && lastDetail.endTimestamp <= 0) {
                // When the last detail was running this lines shows the current duration
                lastDetail.initTimestamp.let {
                    // Date().time is in milliseconds while initTimestamp is in seconds. For
                    // example, a start at 1000 s with the clock at 1,060,000 ms adds 60,000 ms.
                    val nowTimeStamp = Date().time
                    val initTimeStampMillis = it * 1000L
                    totalDuration += (nowTimeStamp - initTimeStampMillis)
                }
            }
            
            return totalDuration
        }
        
        /**
         * Null when there is no last detail. 5,400,000 ms becomes 5400 s, then 90 min, split into
         * hours 1 and minutes 30, giving "1 hr 30 min". 2,700,000 ms gives "45 min", because zero
         * or negative hours take the minutes-only branch.
         */
        fun getFVisitDurationString(): String? {
            val fVisitDurationInMillis = this.fVisitDurationTimeStamp ?: return null
            val fVisitDurationInSec = (fVisitDurationInMillis / 1000).toInt()
            val fVisitDurationInMin = fVisitDurationInSec / 60
            val minutes = fVisitDurationInMin % 60
            
            return when (val hours = fVisitDurationInMin / 60) {
                in 1..Int.MAX_VALUE -> {
                    "$hours hr $minutes min"
                }
                else -> {
                    "$fVisitDurationInMin min"
                }
            }
        }
        
        /**
         * Returns the accumulated duration in whole minutes, truncated, so 150,000 ms gives 2. It
         * is null when there is no last detail.
         */
        fun howLongAgoDidVisitStartInMinutes(): Int? {
            val fVisitDurationTimeStamp = this.fVisitDurationTimeStamp ?: return null
            val fVisitDurationInSec = (fVisitDurationTimeStamp / 1000).toInt()
            return fVisitDurationInSec / 60
        }
        
    }
    
    // Lists every column, but not the @Ignore fields.
    override fun toString(): String {
        return "FVisit(id=$id, uuid=$uuid, webId=$webId, projectId=$projectId, fVisitPivotId=$fVisitPivotId, frequencyTypeId=$frequencyTypeId, workingDate=$workingDate, planingDate=$planingDate, visitStatusId=$visitStatusId, roleId=$roleId, placeId=$placeId, capturePlanId=$capturePlanId, workplanId=$workplanId, workplanDetailId=$workplanDetailId, consecutiveObjective=$consecutiveObjective, entranceHourObjective=$entranceHourObjective, exitHourObjective=$exitHourObjective, isInRoute=$isInRoute, rescheduleId=$rescheduleId, isNew=$isNew, send=$send, error=$error, isResume=$isResume, hasVisit=$hasVisit, isSupervision=$isSupervision, delayId=$delayId, approved=$approved, earlyCloseId=$earlyCloseId)"
    }
    
    companion object {
        /**
         * The smallest column count processData accepts; columns 40 to 43 are read only when
         * isValidIndex allows them.
         */
        const val F_VISIT_SIZE = 35
        const val NEW_PLAN = -50
    }
}
