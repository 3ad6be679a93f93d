/*
 * Defines the Room queries over the capture_element table, plus insert, update and delete
 * inherited from BaseDao. The delete and update statements key rows by capture_element_id together
 * with project_id. Most reads filter by project and module version and sort by element_order, and
 * they walk the tree through parent_element_id and owner_element_id. The LiveData and Flow
 * variants re-run their query whenever a table they watch changes; the others are one-shot reads.
 * The last two methods count rows in fact_element_report rather than in capture_element.
 */
package com.rennetec.iii.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.CaptureElement.CaptureElementWithData
import kotlinx.coroutines.flow.Flow

/**
 * Capture elements of a module version. Top-level elements have parent and owner -1; the sons of
 * an element point at it with parent_element_id, the sub-metrics of a matrix with owner_element_id.
 */
@Dao
interface CaptureElementDAO : BaseDao<CaptureElement> {

    /**
     * Has no project or version filter, so it empties the table for every project at once.
     */
    @Query("DELETE FROM capture_element")
    fun deleteAll()

    /**
     * Emits null while no row matches, and emits again after any write to capture_element, even a
     * write to unrelated rows.
     */
    @Query("SELECT * FROM capture_element WHERE capture_element_id = :elementId AND project_id = :projectId")
    fun getCaptureElementLiveData(elementId: Int, projectId: Int): LiveData<CaptureElement>

    /**
     * Looks up by the same pair of columns that update and delete use as the row key; when nothing
     * matches, the result is null.
     */
    @Query("SELECT * FROM capture_element WHERE capture_element_id = :elementId AND project_id = :projectId")
    fun getCaptureElement(elementId: Int, projectId: Int): CaptureElement

    /**
     * An element id stored only under another module version yields no row here.
     */
    @Query("SELECT * FROM capture_element WHERE capture_element_id = :elementId AND project_id = :projectId AND capture_module_version_id = :captureModuleVersionId")
    fun getCaptureElement(elementId: Int, projectId: Int, captureModuleVersionId: Int): CaptureElement

    /**
     * The transaction makes the main query and the eight follow-up relation lookups read one
     * consistent state. The Flow emits again when any of capture_module, attachment, project,
     * answer_catalog_option, capture_element_detail_limits, catalog or capture_element changes.
     * Each element's sons are matched on parent_element_id, its owned elements on
     * owner_element_id, and its catalogs on project_id.
     */
    @Transaction
    @Query("SELECT * FROM capture_element WHERE project_id = :projectId AND capture_module_version_id = :captureModuleVersionId ORDER BY element_order")
    fun getCaptureElementFlow(projectId: Int, captureModuleVersionId: Int): Flow<List<CaptureElementWithData>>

    @Query("SELECT * FROM capture_element WHERE project_id = :projectId AND capture_module_version_id = :captureModuleVersionId AND parent_element_id = -1 AND owner_element_id = -1 ORDER BY element_order")
    fun getInitialCaptureElements(projectId: Int, captureModuleVersionId: Int): List<CaptureElement>

    /**
     * The list is flat: top-level elements, sons and sub-metrics are mixed together, in
     * element_order only.
     */
    @Query("SELECT * FROM capture_element WHERE project_id = :projectId AND capture_module_version_id = :captureModuleVersionId ORDER BY element_order")
    fun getCaptureElements(projectId: Int, captureModuleVersionId: Int): LiveData<List<CaptureElement>>

    /**
     * There is no module version filter, so sub-metrics with this owner id from any version in the
     * project come back.
     */
    @Query("SELECT * FROM capture_element WHERE project_id = :projectId AND owner_element_id = :ownerElementId ORDER BY element_order")
    fun getOwnerCaptureElements(projectId: Int, ownerElementId: Int): List<CaptureElement>

    /**
     * There is no module version filter here either.
     */
    @Query("SELECT * FROM capture_element WHERE project_id = :projectId AND owner_element_id = :ownerElementId AND parent_element_id = :parentElementId ORDER BY element_order")
    fun getCaptureElementsByOnwerAndParent(projectId: Int, ownerElementId: Int, parentElementId: Int): List<CaptureElement>

    /**
     * The owner column is not constrained, so sub-metrics that also carry this parent id are
     * included.
     */
    @Query("SELECT * FROM capture_element WHERE project_id = :projectId AND capture_module_version_id = :captureModuleVersionId AND parent_element_id = :parentElementId ORDER BY element_order")
    fun getCaptureElementsSons(projectId: Int, captureModuleVersionId: Int, parentElementId: Int): List<CaptureElement>

    /**
     * Runs the same SQL as getAllCaptureElement.
     */
    @Query("SELECT * FROM capture_element WHERE project_id = :projectId AND capture_module_version_id = :moduleVersionId AND parent_element_id = :parentElementId AND owner_element_id = :ownerElementId ORDER BY element_order")
    fun getCaptureElements(projectId: Int, moduleVersionId: Int, parentElementId: Int, ownerElementId: Int): List<CaptureElement>

    /**
     * Runs the same SQL as getOwnerCaptureElements; the element id is matched against
     * owner_element_id.
     */
    @Query("SELECT * FROM capture_element WHERE project_id = :projectId AND owner_element_id = :captureElementId ORDER BY element_order")
    fun getMultimetricSons(projectId: Int, captureElementId: Int): List<CaptureElement>

    /**
     * Returns 0 when no row matches. For example, parent -1 and owner -1 count the top-level
     * elements of the version.
     */
    @Query("SELECT COUNT(*) FROM capture_element WHERE project_id = :projectId AND capture_module_version_id = :moduleVersionId AND parent_element_id = :parentElementId AND owner_element_id = :ownerElementId")
    fun countCaptureElements(projectId: Int, moduleVersionId: Int, parentElementId: Int, ownerElementId: Int): Int

    @Query("SELECT * FROM capture_element WHERE project_id = :projectId AND capture_module_version_id = :captureModuleVersionId ORDER BY element_order")
    fun getAllCaptureElements(projectId: Int, captureModuleVersionId: Int): List<CaptureElement>

    /**
     * moduleId is compared with capture_module_version_id, not with a module id.
     */
    @Query("SELECT * FROM capture_element WHERE project_id = :projectId AND capture_module_version_id = :moduleId AND parent_element_id = :parentElementId AND owner_element_id = :ownerElementId ORDER BY element_order")
    fun getAllCaptureElement(projectId: Int, moduleId: Int, parentElementId: Int, ownerElementId: Int): List<CaptureElement>

    /**
     * Top-level elements of the module version that have no live element report in the module
     * report yet.
     */
    @Query("SELECT * FROM capture_element ce WHERE ce.project_id = :projectId AND ce.capture_module_version_id = :captureModuleVersionId AND ce.parent_element_id = -1 AND ce.owner_element_id = -1 AND NOT EXISTS (SELECT 1 FROM fact_element_report fe WHERE fe.f_module_report_id = :fModuleReportId AND fe.capture_element_id = ce.capture_element_id AND fe.project_id = ce.project_id AND fe.is_deleted != 1) ORDER BY ce.element_order")
    fun getCaptureElementsWOFact(projectId: Int, captureModuleVersionId: Int, fModuleReportId: Int): List<CaptureElement>

    /**
     * Sub-metrics of a matrix that have no live element report under the given owner report.
     */
    @Query("SELECT * FROM capture_element ce WHERE ce.project_id = :projectId AND ce.owner_element_id = :ownerElementId AND NOT EXISTS (SELECT 1 FROM fact_element_report fe WHERE fe.f_module_report_id = :fModuleReportId AND fe.f_element_report_owner_uuid = :fElementReportOwnerUuid AND fe.capture_element_id = ce.capture_element_id AND fe.project_id = ce.project_id AND fe.is_deleted != 1) ORDER BY ce.element_order")
    fun getOwnerCaptureElementsWOFacts(projectId: Int, ownerElementId: Int, fModuleReportId: Int, fElementReportOwnerUuid: String): List<CaptureElement>

    /**
     * This is the blocking, single-level form of getCaptureElementFlow, and it runs inside its own
     * transaction.
     */
    @Transaction
    @Query("SELECT * FROM capture_element WHERE project_id = :projectId AND capture_module_version_id = :captureModuleVersionId AND parent_element_id = :parentElementId AND owner_element_id = :ownerElementId ORDER BY element_order")
    fun getAllCaptureElementsWithData(projectId: Int, captureModuleVersionId: Int, parentElementId: Int, ownerElementId: Int): List<CaptureElementWithData>

    /**
     * Filters only by element id, so it ignores project and version, and it emits null when no row
     * matches.
     */
    @Query("SELECT * FROM capture_element WHERE capture_element_id = :captureElementId")
    fun getCaptureElementByIdFlow(captureElementId: Int): Flow<CaptureElement>

    @Query("SELECT * FROM capture_element")
    fun getAll(): List<CaptureElement>

    /**
     * Merges elements of every stored version row of the module into one list ordered by
     * element_order. If several capture_module rows share a version, the join repeats each element
     * once per such row.
     */
    @Query("SELECT ce.* FROM capture_element ce JOIN capture_module cm ON cm.project_id = ce.project_id AND cm.capture_module_version = ce.capture_module_version_id WHERE ce.project_id = :projectId AND cm.capture_module_id = :captureModuleId ORDER BY ce.element_order")
    suspend fun getAllByProjectIdAndCaptureModuleId(projectId: Int, captureModuleId: Int): List<CaptureElement>

    /**
     * Returns 0 when no element matches, which callers cannot tell apart from a stored limit type
     * of 0.
     */
    @Query("SELECT limit_type_id FROM capture_element WHERE project_id = :projectId AND capture_element_id = :captureElementId")
    fun getLimitTypeByCEId(projectId: Int, captureElementId: Int): Int

    /**
     * Mandatory element reports of the visit that are not answered yet.
     */
    @Query("SELECT COUNT(*) FROM fact_element_report WHERE visit_uuid = :visitUUID AND is_deleted != 1 AND actual_mandatory = 1 AND is_reported = 0")
    fun getIncompleteCaptureElements(visitUUID: String): Int

    /**
     * Reports whose is_deleted is NULL are also excluded, because NULL != 1 is not true in SQL.
     * Returns 0 when none match.
     */
    @Query("SELECT COUNT(*) FROM fact_element_report WHERE f_module_report_id = :fmrUUID AND is_deleted != 1 AND actual_mandatory = 1 AND is_reported = 0")
    fun getIncompleteCaptureElementsForFMR(fmrUUID: Int): Int
}
