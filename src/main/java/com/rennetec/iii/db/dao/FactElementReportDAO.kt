/*
 * Reads and writes element reports in fact_element_report, each tied to a module report and a
 * visit. Rows form trees: a report may have an owner (-1 when top-level) and a parent, each
 * reachable by id and by uuid, and the queries follow whichever link the caller holds. Most
 * deletion is logical through is_deleted, which most reads skip; the two hard deletes clear the
 * table or remove orphans. Counts use raw SQL: the two builders return a query with its argument
 * array, and the caller runs it through the matching @RawQuery method.
 */
package com.rennetec.iii.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.rennetec.iii.db.model.AnswerCatalogOption
import com.rennetec.iii.db.model.Attachment
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.CaptureElement.CaptureElementWithData
import com.rennetec.iii.db.model.CaptureElementDetailLimit
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.CapturePlan
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FVisit.VisitRouteFlat
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.db.model.ModuleScopeType
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.Project
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.enums.ElementConditionType
import com.rennetec.iii.enums.PrecaptureType
import com.rennetec.iii.enums.TupleInt
import kotlinx.coroutines.flow.Flow

@Dao
interface FactElementReportDAO : BaseDao<FactElementReport> {

    /**
     * Hard delete of every row in every project; is_deleted plays no part.
     */
    @Query("DELETE FROM fact_element_report ")
    fun deleteAll()

    /**
     * Logical delete: the row stays, and reads that filter is_deleted != 1 stop returning it.
     */
    @Query("UPDATE fact_element_report SET is_deleted = 1 WHERE f_element_report_id = :fElementReportId ")
    fun deleteLogicByFactElementReportId(fElementReportId: Int)

    @Query("UPDATE fact_element_report SET is_deleted = 1 WHERE uuid = :uuid ")
    fun deleteLogicByUuid(uuid: String)

    /**
     * Marks every report the owner holds, so all of them leave the filtered reads in one
     * statement.
     */
    @Query("UPDATE fact_element_report SET is_deleted = 1 WHERE f_element_report_owner_uuid = :factElementReportOwnerId ")
    fun deleteLogicByFactElementReportOwnerUUID(factElementReportOwnerId: String)

    /**
     * Only visit_uuid changes; f_visit_local_id is set separately by updateVisitLocalIdByUUID.
     */
    @Query("UPDATE fact_element_report SET visit_uuid = :visitUUID WHERE uuid = :uuid ")
    fun updateVisitUUIDByUUID(uuid: String, visitUUID: String)

    @Query("UPDATE fact_element_report SET f_visit_local_id = :fVisitLocalId WHERE uuid = :uuid ")
    fun updateVisitLocalIdByUUID(uuid: String, fVisitLocalId: Int)

    @Query("UPDATE fact_element_report SET done = :done WHERE uuid = :uuid ")
    fun updateDoneFactElementReport(uuid: String, done: Int)

    @Query("UPDATE fact_element_report SET has_padlock = :hasPadlock WHERE uuid = :uuid ")
    fun updatePadlockFactElementReport(uuid: String, hasPadlock: Int)

    /**
     * Hard delete of orphans: the LEFT JOIN keeps reports with no matching fact_module_report row,
     * including those whose f_module_report_id is NULL. The number of rows removed is returned.
     */
    @Query("""Delete from fact_element_report
    where f_element_report_id in (select fer.f_element_report_id from fact_element_report fer LEFT JOIN fact_module_report fmr ON fer.f_module_report_id = fmr.f_module_report_id
    WHERE fmr.f_module_report_id IS NULL)""")
    fun deleteFactElementReporWithFMRNull(): Int

    /**
     * Every row, deleted ones included; allFacts reads the same rows as FactCaptureHolder.
     */
    @get:Query("SELECT * FROM fact_element_report ")
    val all: List<FactElementReport>

    @get:Query("SELECT * FROM fact_element_report ")
    val allFacts: List<FactElementReport.FactCaptureHolder>

    /**
     * Skips deleted rows; if the owner has several reports, Room returns the first, and null when
     * there are none.
     */
    @Query("SELECT * FROM fact_element_report WHERE f_element_report_owner_uuid = :ownerUUID AND is_deleted != 1 ")
    fun getFactByOwner(ownerUUID: String): FactElementReport.FactCaptureHolder?

    @Query("SELECT * FROM fact_element_report WHERE f_element_report_owner_uuid = :ownerUuid")
    fun getFactByOwnerEvenDeleted(ownerUuid: String): FactElementReport.FactCaptureHolder?

    @Query("SELECT * FROM fact_element_report WHERE web_id = :factElementWebId AND project_id = :projectId ")
    fun getLocalFactElementIdLiveData(factElementWebId: Int, projectId: Int): LiveData<FactElementReport>

    @Query("SELECT * FROM fact_element_report WHERE web_id = :id AND project_id = :visitLocalId")
    fun getLocalFactElementId(id: Int, visitLocalId: Int): FactElementReport?

    @Query("SELECT COUNT(*) FROM fact_element_report WHERE f_element_report_parent_id =:factElementReportId AND is_deleted != 1 ")
    fun getSonCountFactElementReports(factElementReportId: Int): Int

    /**
     * Children by parent id in f_order; getSonFactCaptures returns the same rows unordered, as
     * holders.
     */
    @Query("SELECT * FROM fact_element_report WHERE f_element_report_parent_id =:factElementReportId AND is_deleted != 1 order by f_order")
    fun getSonFactElementReports(factElementReportId: Int): List<FactElementReport>

    /**
     * In f_order, while getFactElementReportByOwnerUuid returns the same live rows unordered.
     */
    @Query("SELECT * FROM fact_element_report WHERE f_element_report_owner_uuid = :oprUUID AND is_deleted != 1 order by f_order")
    fun getChildFactElementReports(oprUUID: String): List<FactElementReport>

    /**
     * Follows the parent link by uuid instead of id; unordered.
     */
    @Query("SELECT * FROM fact_element_report WHERE f_element_report_parent_uuid =:parentUUID AND is_deleted != 1 ")
    fun getSonFactElementReportByUuid(parentUUID: String): List<FactElementReport>

    @Query("SELECT * FROM fact_element_report WHERE f_element_report_owner_uuid =:uuid AND is_deleted != 1 ")
    fun getFactElementReportByOwnerUuid(uuid: String): List<FactElementReport>

    @Query("SELECT * FROM fact_element_report WHERE f_element_report_parent_id =:factCaptureParentId AND is_deleted != 1 ")
    fun getSonFactCaptures(factCaptureParentId: Int): List<FactElementReport.FactCaptureHolder>

    /**
     * One element's live children under a parent; more than one row can match.
     */
    @Query("SELECT * FROM fact_element_report WHERE f_element_report_parent_id =:f_element_report_parent_id AND capture_element_id =:capture_element_id AND is_deleted != 1 ")
    fun getSonFactCapturesWithCaptureElement(f_element_report_parent_id: Int, capture_element_id: Int): List<FactElementReport.FactCaptureHolder>

    /**
     * Keeps only children of the element that have a live detail for the given product option and
     * product element; the detail's is_deleted is checked as well as the report's.
     */
    @Query("""SELECT fer.* FROM fact_element_report fer
                    JOIN fact_element_report_detail ferd ON fer.f_element_report_id = ferd.f_element_report_id 
                    WHERE f_element_report_parent_id =:parentId 
                    AND ferd.product_option_id =:productOptionId
                    AND ferd.product_element_id =:productElementId 
                    AND ferd.is_deleted != 1 
                    AND fer.capture_element_id =:captureElementId AND fer.is_deleted != 1 """)
    fun getSonFactCapturesWithCaptureElementWithDetails(parentId: Int, captureElementId: Int, productOptionId: Int, productElementId: Int): List<FactCaptureHolder>

    /**
     * Single-row form of getSonFactCapturesWithCaptureElement: the first matching child, or null.
     */
    @Query(""" SELECT * FROM fact_element_report 
                        WHERE f_element_report_parent_id =:parentId 
                        AND capture_element_id =:captureElementId
                        AND is_deleted != 1 """)
    fun getChildFactCapture(parentId: Int, captureElementId: Int): FactElementReport.FactCaptureHolder?

    @Query("SELECT * FROM fact_element_report WHERE f_element_report_id = :captureId")
    fun getFactElementReportId(captureId: Int): LiveData<FactElementReport?>

    /**
     * All six columns must match; is_deleted is not filtered, so a logically deleted row is
     * returned too. Null means no such report yet.
     */
    @Query("""SELECT * FROM fact_element_report 
        WHERE project_id =:projectId 
        AND f_visit_local_id =:fVisitLocalId 
        AND capture_element_id =:captureElementId 
        AND report_index =:reportIndex 
        AND module_section_id =:moduleSectionID 
        AND f_module_report_id =:fModuleReportId""")
    fun getExistingFER(projectId: Int, fVisitLocalId: Int, captureElementId: Int, reportIndex: Int, moduleSectionID: Int, fModuleReportId: Int): FactElementReport?

    @Query("""SELECT * FROM fact_element_report 
        WHERE project_id =:projectId 
        AND f_visit_local_id =:fVisitLocalId 
        AND capture_element_id =:captureElementId 
        AND report_index =:reportIndex 
        AND module_section_id =:moduleSectionID 
        AND f_module_report_id =:f_module_report_id
        AND f_element_report_owner_id =:f_element_report_owner_id
        AND f_element_report_parent_UUID =:f_element_report_parent_UUID""")
    /**
     * Adds owner id and parent uuid to getExistingFER's match, so a row under another owner or
     * parent with the same element and index is not returned.
     */
    fun getExistingFERForSubmodules(projectId: Int, fVisitLocalId: Int, captureElementId: Int, reportIndex: Int, moduleSectionID: Int, f_module_report_id: Int, f_element_report_owner_id: Int, f_element_report_parent_UUID: String): FactElementReport?

    @Query("SELECT * FROM fact_element_report WHERE f_element_report_id =:value AND project_id =:projectID")
    fun getFactCaptureByFerIDLiveData(value: Int, projectID: Int): LiveData<FactCaptureHolder>

    @Query("SELECT * FROM fact_element_report WHERE f_element_report_id =:ferId AND project_id =:projectId")
    fun getFactCaptureByFerID(ferId: Int, projectId: Int): FactElementReport.FactCaptureHolder?

    @Query("SELECT * FROM fact_element_report WHERE uuid = :uuid  ")
    fun getFactCapturesByFerUUID(uuid: String): FactElementReport.FactCaptureHolder?

    @Query(""" 
        SELECT * FROM fact_element_report 
        WHERE f_module_report_id =:factModuleReportId 
        AND project_id =:projectId AND f_element_report_owner_id == -1 
        AND capture_data_type_id != 32  AND is_deleted != 1  """)
    /**
     * Live top-level reports (owner -1) other than data type 32, unordered; the Flow emits again
     * after each write to the table.
     */
    fun getFactCapturesFlow(factModuleReportId: Int, projectId: Int): Flow<MutableList<FactCaptureHolder>>

    @Query("""SELECT * FROM fact_element_report 
                    WHERE f_module_report_id =:fModuleReportId 
                    AND project_id =:projectId 
                    AND f_element_report_owner_id == -1 
                    AND capture_data_type_id != 32 AND is_deleted != 1 """)
    /**
     * Same rows as getFactCapturesFlow, as LiveData.
     */
    fun getFactCapturesLiveData(fModuleReportId: Int, projectId: Int): LiveData<List<FactCaptureHolder>>

    @Query(""" SELECT * FROM fact_element_report 
                        WHERE f_module_report_id =:fModuleReportId 
                        AND project_id =:projectId 
                        AND f_element_report_owner_id == -1 
                        AND capture_data_type_id != 32 AND is_deleted != 1
                        ORDER BY f_order """)
    /**
     * Same filter, read once and in f_order.
     */
    fun getFactCaptures(fModuleReportId: Int, projectId: Int): List<FactCaptureHolder>

    @Query(""" SELECT * FROM fact_element_report 
                        WHERE f_element_report_owner_uuid = :fMRUUID AND is_deleted != 1 
                        ORDER BY f_order """)
    /**
     * Everything an owner holds, in f_order, across all data types.
     */
    fun getFactCapturesByOwner(fMRUUID: String): List<FactElementReport.FactCaptureHolder>

    @Query(""" SELECT * FROM fact_element_report 
                        WHERE fmrUUID =:fmrUUID
                        AND f_element_report_parent_uuid = :parentUUID
                        AND is_deleted != 1 
                        AND capture_data_type_id = 32 ORDER BY f_order """)
    /**
     * The type-32 rows that the top-level queries leave out are read here, per module report uuid
     * and parent uuid.
     */
    fun getFactCapturesSubmodules(fmrUUID: String, parentUUID: String): List<FactCaptureHolder>

    @Query(""" SELECT * FROM fact_element_report 
                        WHERE fmrUUID =:uuid """)
    /**
     * Every row of the module report, deleted ones and all data types included.
     */
    fun getFactCapturesByModule(uuid: String): List<FactCaptureHolder>

    @Query(""" SELECT * FROM fact_element_report 
                        WHERE f_element_report_id =:captureId 
                        AND f_module_report_id =:projectId 
                        AND project_id =:visitRouteId """)
    fun getFactCapture(captureId: Int, projectId: Int, visitRouteId: Int): FactElementReport.FactCaptureHolder?

    @Query(""" SELECT * FROM fact_element_report 
                        WHERE uuid =?  """)
    /**
     * The ? is bound to uuid by position.
     */
    fun getFactCaptureByUUID(uuid: String): FactCaptureHolder?

    @Query(""" SELECT fe.* FROM fact_element_report fe
                        JOIN capture_element ce ON fe.project_id = ce.project_id 
                        AND fe.capture_element_id = ce.capture_element_id
                        WHERE f_module_report_id =:moduleReportId
                        AND fe.f_element_report_owner_id =:ownerId
                        AND is_deleted != 1 
                        ORDER BY fe.f_order
                         """)
    /**
     * Only reports whose element exists in capture_element for the same project are returned;
     * ownerId -1 gives the top-level ones.
     */
    fun getAllFactsForMultimetric(moduleReportId: Int, ownerId: Int): List<FactElementReport.FactCaptureHolder>

    /**
     * Counts detail rows answered with 1.0 among the module report's live reports whose element is
     * top-level (owner and parent -1), has element_order 2 and data type 17. Any value above 0
     * means at least one such answer; it exceeds 1 when several details match.
     */
    @Query("""
        select count(*)
                from fact_element_report_detail 
                where has_answer = 1 and number_answer = 1.0 
                and f_element_report_id in ( 
                    select f_element_report_id 
                    from fact_element_report fe 
                    join capture_element ce on ce.capture_element_id = fe.capture_element_id and fe.project_id = ce.project_id and ce.project_id = :projectId 
                    where f_module_report_id = :moduleReportId 
                    and fe.is_deleted != 1 
                    and ce.element_order = 2 
                    and ce.owner_element_id = -1 
                    and ce.parent_element_id = -1 
                    and ce.capture_data_type_id = 17
                );
    """)
    fun checkExhibitionHasOneProductAvailable(moduleReportId: Int, projectId: Int): Int

    /**
     * All live rows of the module report, sub-metrics included, in f_order.
     */
    @Query("SELECT * FROM fact_element_report WHERE f_module_report_id =:moduleReportId AND is_deleted != 1 AND project_id =:projectId ORDER BY f_order")
    fun getAllFactCaptures(moduleReportId: Int, projectId: Int): List<FactElementReport.FactCaptureHolder>

    /**
     * Emits again whenever the table changes.
     */
    @Query("SELECT * FROM fact_element_report WHERE f_element_report_id =:fact_ElementReportId")
    fun getFactElementReportByIdFlow(fact_ElementReportId: Int): Flow<FactCaptureHolder>

    @Query("SELECT * FROM fact_element_report WHERE uuid =:fact_elementReportUuid")
    fun getSingleFactElementReportByUUID(fact_elementReportUuid: String): FactElementReport?

    @Query("SELECT * FROM fact_element_report WHERE visit_uuid = :visitUUID ")
    fun getFactCapturesByVisitUUIDForSendReports(visitUUID: String): List<FactCaptureHolder>

    /**
     * Deleted rows included; getFactCapturesByVisitUUIDForSendReports runs the same query.
     */
    @Query("SELECT * FROM fact_element_report WHERE visit_uuid = :visitUUID ")
    fun getAllFERInVisit(visitUUID: String): List<FactElementReport.FactCaptureHolder>

    /**
     * First match for the element in the module report; deleted rows count too.
     */
    @Query("SELECT * FROM fact_element_report WHERE capture_element_id =:captureElementId AND f_module_report_id =:f_module_report_id")
    fun getFactElementReportByCaptureElementId(captureElementId: Int, f_module_report_id: Int): FactElementReport?

    @Query(""" SELECT fer.* FROM fact_element_report  fer 
                        JOIN  fact_element_report_detail ferd ON ferd.fer_uuid = fer.uuid
                        JOIN ir_scene scene ON ferd.trax_scene_uuid = scene.uuid  
                        WHERE  scene.uuid = :sceneUUID """)
    /**
     * The joins only select: the report linked to the scene through a detail's trax_scene_uuid is
     * returned, the first one if several.
     */
    fun getFactElementReportByIRSceneUUID(sceneUUID: String): FactElementReport.FactCaptureHolder?

    @Query("SELECT * FROM fact_element_report WHERE visit_uuid IN (:visitUUIDs) AND project_id =:projectId AND capture_element_id =:capturedElementId  ")
    fun getFactElementReportByPadlockCapture(visitUUIDs: List<String>, projectId: Int, capturedElementId: Int): FactElementReport?

    @RawQuery
    fun countAllFactsElementReportByFactModuleIdWithCondition(_internalQuery: SupportSQLiteQuery): TupleInt

    /**
     * Room maps result columns by name; the builders below alias them v1 and v2 for TupleInt.
     */
    @RawQuery
    fun countFactElementMultimetricsWithConditionByMatrix(_internalQuery: SupportSQLiteQuery): List<TupleInt>

    /**
     * Query for [countAllFactsElementReportByFactModuleIdWithCondition]: v1 counts the live element
     * reports of the module report that meet the condition (VALID: reported; OBJECTIVE: in plan;
     * the MANDATORY kinds also need actual_mandatory = 1). With an owner only its sub-metrics are
     * counted; without one, the top-level elements, plus every sub-metric when withSubMetrics.
     */
    fun queryForCountAllFactsElementReportByFactModuleIdWithCondition(
        projectId: Int,
        fModuleId: Int,
        elementConditionType: ElementConditionType,
        ownerFElementId: Int,
        withSubMetrics: Boolean
    ): SimpleSQLiteQuery {
        // Arguments go in placeholder order: project and module report first, then the owner,
        // whose clause is appended after them.
        val args = arrayListOf<Any>(projectId, fModuleId)
        // A given owner takes precedence over withSubMetrics. Example: project 3, module report
        // 10, VALID, owner -1, withSubMetrics false binds [3, 10] and ends with owner = -1 AND
        // is_reported = 1; owner 42 binds [3, 10, 42].
        val owner = when {
            ownerFElementId != -1 -> { args.add(ownerFElementId); " AND f_element_report_owner_id = ?" }
            // No owner clause at all, so top-level elements and every sub-metric are counted
            // together.
            withSubMetrics -> ""
            else -> " AND f_element_report_owner_id = -1"
        }
        // v2 is a constant 0, so this single row has the same two columns as the matrix query.
        return SimpleSQLiteQuery(
            "SELECT COUNT(*) AS v1, 0 AS v2 FROM fact_element_report" +
                " WHERE project_id = ? AND f_module_report_id = ? AND is_deleted = 0" + owner +
                conditionOf(elementConditionType),
            args.toArray()
        )
    }

    /**
     * Query for [countFactElementMultimetricsWithConditionByMatrix]: one row per matrix (owner
     * element) of the module report, in owner order; v1 is the row's position and v2 the number of
     * its sub-metrics that meet the condition, so the VALID and OBJECTIVE lists line up by v1.
     */
    fun queryForcountFactElementMultimetricsWithConditionByMatrix(
        projectId: Int,
        fModuleId: Int,
        elementConditionType: ElementConditionType,
        ownerFElementId: Int
    ): SupportSQLiteQuery {
        // The four starting arguments bind the scalar subquery's project and module report, then
        // the outer query's.
        val args = arrayListOf<Any>(projectId, fModuleId, projectId, fModuleId)
        var owner = " AND fer.f_element_report_owner_id != -1"
        var innerOwner = " AND o.f_element_report_owner_id != -1"
        if (ownerFElementId != -1) {
            owner = " AND fer.f_element_report_owner_id = ?"
            innerOwner = " AND o.f_element_report_owner_id = ?"
            // Inserting at index 2 puts the owner right after the subquery's two arguments: [p, m,
            // p, m] becomes [p, m, owner, p, m, owner], matching the placeholder order.
            args.add(2, ownerFElementId)
            args.add(ownerFElementId)
        }
        // v1 counts the distinct owners below the row's owner, a zero-based rank: owners 7, 9 and
        // 12 get 0, 1 and 2. If owner 9 has three live sub-metrics and two are reported, VALID
        // gives (1, 2). With one owner requested, only its row comes back, with v1 0.
        return SimpleSQLiteQuery(
            "SELECT (SELECT COUNT(DISTINCT o.f_element_report_owner_id) FROM fact_element_report o" +
                " WHERE o.project_id = ? AND o.f_module_report_id = ? AND o.is_deleted = 0" + innerOwner +
                " AND o.f_element_report_owner_id < fer.f_element_report_owner_id) AS v1," +
                " SUM(CASE WHEN 1 = 1" + conditionOf(elementConditionType) + " THEN 1 ELSE 0 END) AS v2" +
                " FROM fact_element_report fer" +
                " WHERE fer.project_id = ? AND fer.f_module_report_id = ? AND fer.is_deleted = 0" + owner +
                " GROUP BY fer.f_element_report_owner_id ORDER BY fer.f_element_report_owner_id",
            args.toArray()
        )
    }

    /**
     * Each clause starts with AND so it can follow a WHERE or the CASE WHEN 1 = 1; its columns are
     * unqualified, so they bind to the table of the query they land in.
     */
    private fun conditionOf(type: ElementConditionType): String = when (type) {
        ElementConditionType.VALID -> " AND is_reported = 1"
        ElementConditionType.VALID_MANDATORY -> " AND is_reported = 1 AND actual_mandatory = 1"
        ElementConditionType.OBJECTIVE -> " AND is_in_plan = 1"
        ElementConditionType.OBJECTIVE_MANDATORY -> " AND is_in_plan = 1 AND actual_mandatory = 1"
    }
}
