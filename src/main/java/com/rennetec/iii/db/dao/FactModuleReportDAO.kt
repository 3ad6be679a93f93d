/*
 * Declares Room queries over fact_module_report, mostly to find a visit's module reports by place,
 * project, role, capture module version and visit pivot. Many of them join capture_module or
 * f_visit to do this. Lookups split rows by f_module_report_owner_id, at or below zero versus
 * above zero, and most keep rows with is_draft = 0 only. Single-row methods ordered by
 * module_report_index DESC with LIMIT 1 return the match with the highest index. A few updates
 * reset progress, repoint visit pivots or set the focus-task send flag, which
 * getDistinctVisitsUUIDSPendingSendForFinishFocusTask then reads.
 */
package com.rennetec.iii.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.db.model.FactModuleReport.FactModuleReportAsExhibition
import com.rennetec.iii.db.model.ModuleScopeType
import com.rennetec.iii.db.model.PaidExhibition
import kotlinx.coroutines.flow.Flow

/**
 * Room generates the implementation, and the members inherited from BaseDao work on
 * FactModuleReport.
 */
@Dao
interface FactModuleReportDAO : BaseDao<FactModuleReport> {

    /**
     * Deletes every module report row, with no filter.
     */
    @Query("DELETE FROM fact_module_report ")
    fun deleteAll()

    /**
     * All three ids must match, so a webId or project that doesn't match leaves the row unchanged,
     * with no error.
     */
    @Query("""UPDATE fact_module_report SET was_attachment_open = :wasAttachmentOpen WHERE web_id = :webId 
         AND project_id = :proyectID AND f_module_report_id = :fModuleReportId""")
    fun updateAttachmentWasOpen(fModuleReportId: Int, webId: Int, proyectID: Int, wasAttachmentOpen: Int)

    /**
     * Moves every report on the old pivot to the new one, so queries filtering on f_visit_pivot_id
     * then find them under the new pivot. If nothing matches, nothing changes.
     */
    @Query("UPDATE fact_module_report SET f_visit_pivot_id = :newFVisitPivotId WHERE f_visit_pivot_id = :oldFVisitPivotId")
    fun updateOldFVisitPivot(oldFVisitPivotId: Int, newFVisitPivotId: Int)

    /**
     * Sets the flag that getDistinctVisitsUUIDSPendingSendForFinishFocusTask filters out. The
     * report's visit then leaves that list unless another report of the same visit still
     * qualifies.
     */
    @Query("UPDATE fact_module_report SET focus_task_finished_send = 1 WHERE uuid = ?")
    fun updateFactModuleReportSendFinishFocusTask(fModuleReportUUID: String)

    /**
     * Sets progress and mandatory_done to 0 for one report uuid; the detail rows are not touched
     * by this statement.
     */
    @Query("UPDATE fact_module_report SET progress = 0, mandatory_done = 0 WHERE uuid = ?")
    fun resetProgresModuleForLockedPadlock(fModuleReportUUID: String)

    /**
     * LiveData form; it emits null while no row matches the web id, project and web owner id.
     */
    @Query("""SELECT * from fact_module_report WHERE web_id = :webId 
         AND project_id = :projectId AND web_f_module_report_owner_id = :ownerId """)
    fun getLocalFactModuleIdAndOwnerIdLiveData(webId: Int, projectId: Int, ownerId: Int): LiveData<FactModuleReport>

    @Query("""SELECT * from fact_module_report WHERE web_id = :webId 
         AND project_id = :projectId AND web_f_module_report_owner_id = :ownerId """)
    /**
     * Matches on web_f_module_report_owner_id, not on f_module_report_owner_id.
     */
    fun getLocalFactModuleIdAndOwnerId(webId: Int, projectId: Int, ownerId: Int): FactModuleReport?

    @Query("SELECT * from fact_module_report WHERE f_module_report_id = :factModuleReportId")
    fun getFactModuleReportByIdLiveData(factModuleReportId: Int): LiveData<FactModuleReport>

    /**
     * Flow form of the lookup by local id, emitted again whenever the table changes.
     */
    @Query("SELECT * from fact_module_report WHERE f_module_report_id = :factModuleReportId")
    fun getFactModuleReportByIdFlow(factModuleReportId: Int): Flow<FactModuleReport>

    @Query("SELECT * from fact_module_report WHERE f_module_report_id = :f_module_report_id")
    fun getFactModuleReportById(f_module_report_id: Int): FactModuleReport?

    @Query("SELECT * from fact_module_report WHERE uuid = :uuid")
    fun getFactModuleReportByUUID(uuid: String): FactModuleReport?

    @Query(""" SELECT * FROM fact_module_report 
                        WHERE  first_capture =:fromDate 
                        AND place_id =:place_id 
                        AND f_visit_pivot_id = :f_visit_pivot_id 
                        AND module_official_version =:module_official_version 
                        ORDER BY module_report_index 
                        DESC LIMIT 1""")
    /**
     * Returns the match with the highest module_report_index for this first_capture, place, pivot
     * and module version. For example, with indices 0, 1 and 2 the row at 2 is returned.
     */
    fun getFactModuleReport(fromDate: Int, place_id: Int, f_visit_pivot_id: Int, module_official_version: Int): FactModuleReport?

    @Query(""" SELECT * FROM fact_module_report 
                        WHERE  first_capture =:fromDate 
                        AND place_id =:place_id 
                        AND f_visit_pivot_id = :f_visit_pivot_id 
                        AND module_official_version =:module_official_version 
                        AND focus_task_id =:focus_task_id
                        ORDER BY module_report_index 
                        DESC LIMIT 1""")
    /**
     * Same search, narrowed to one focus_task_id.
     */
    fun getFactModuleReportWithFocusTask(fromDate: Int, place_id: Int, f_visit_pivot_id: Int, module_official_version: Int, focus_task_id: Int): FactModuleReport?

    @Query(""" SELECT fmr.* FROM fact_module_report fmr
                        JOIN f_visit fv on fv.f_visit_pivot_id = fmr.f_visit_pivot_id
                        WHERE fmr.place_id =:placeId 
                        AND fmr.module_official_version =:moduleOfficialVersion 
                        AND fv.workplan_detail_id = :workplanDetailId
                        ORDER BY fmr.module_report_index 
                        DESC LIMIT 1""")
    /**
     * Reaches the work-plan detail through the f_visit row that shares the report's pivot; the
     * highest index wins.
     */
    fun getFactModuleReportInWorkPlanDetail(placeId: Int, workplanDetailId: Int, moduleOfficialVersion: Int): FactModuleReport?

    @Query(""" SELECT fmr.* FROM fact_module_report fmr
                        JOIN f_visit fv on fv.f_visit_pivot_id = fmr.f_visit_pivot_id and fv.visit_status_id = 4
                        WHERE fmr.place_id =:placeId 
                        AND fmr.module_official_version =:moduleOfficialVersion 
                        AND fv.workplan_detail_id = :workplanDetailId
                        ORDER BY fmr.module_report_index 
                        """)
    /**
     * Returns all matches in ascending index order, limited to visits whose visit_status_id is 4.
     */
    fun getAllFactModuleReportInWorkPlanDetail(placeId: Int, workplanDetailId: Int, moduleOfficialVersion: Int): List<FactModuleReport>

    @Query(""" SELECT fmr.* FROM fact_module_report fmr
                        JOIN f_visit fv on fv.f_visit_pivot_id = fmr.f_visit_pivot_id
                        WHERE fmr.place_id =:place_id 
                        AND fmr.module_official_version =:officialVersion 
                        AND fv.work_plan_id =:work_plan_id 
                        AND fv.working_date_id BETWEEN :workingDateFrom AND :workindDateTo 
                        ORDER BY fmr.module_report_index 
                        DESC LIMIT 1""")
    /**
     * BETWEEN includes both ends, so a range of 10 to 12 matches working dates 10, 11 and 12. The
     * highest index wins.
     */
    fun getFactModuleReportBetweenDates(place_id: Int, workingDateFrom: Int, workindDateTo: Int, work_plan_id: Int, officialVersion: Int): FactModuleReport?

    @Query(""" SELECT DISTINCT fmr.* FROM fact_module_report fmr
                        JOIN f_visit fv on fv.f_visit_pivot_id = fmr.f_visit_pivot_id
                        WHERE fmr.place_id =:place_id 
                        AND fmr.module_official_version =:officialVersion 
                        AND fv.work_plan_id =:workPlanId 
                        AND fv.working_date_id BETWEEN :workingDateFrom AND :workindDateTo 
                        ORDER BY fmr.module_report_index""")
    /**
     * DISTINCT removes the copies produced when several f_visit rows share a report's pivot.
     * Results are in ascending index order.
     */
    fun getAllFactModuleReportBetweenDates(place_id: Int, workingDateFrom: Int, workindDateTo: Int, workPlanId: Int, officialVersion: Int): List<FactModuleReport>

    @Query(""" SELECT * FROM fact_module_report 
                        WHERE  first_capture =:firstCapture 
                        AND place_id =:placeId 
                        AND f_visit_pivot_id = :fVisitPivotId 
                        AND module_official_version =:moduleOfficialVersion 
                        ORDER BY module_report_index 
                        """)
    /**
     * Returns every report for the same keys as getFactModuleReport, in ascending index order,
     * rather than only the top one.
     */
    fun getAllFactModuleReport(firstCapture: Int, placeId: Int, fVisitPivotId: Int, moduleOfficialVersion: Int): List<FactModuleReport>

    @Query(""" SELECT * FROM fact_module_report 
                        WHERE  first_capture =:firstCapture 
                        AND place_id =:placeId 
                        AND f_visit_pivot_id = :fVisitPivotId 
                        AND module_official_version =:moduleOfficialVersion 
                        AND focus_task_id =:focusTaskId
                        ORDER BY module_report_index -- fixme Revisar que funciona bien sino poner f_module_report_id
                        LIMIT 1
                        """)
    /**
     * LIMIT 1 caps the list at one element: the lowest index for these keys and this focus task.
     */
    fun getAllFactModuleReportByFocusTask(firstCapture: Int, placeId: Int, fVisitPivotId: Int, moduleOfficialVersion: Int, focusTaskId: Int): List<FactModuleReport>

    @Query("""SELECT fmr.* FROM fact_module_report fmr 
        JOIN capture_module cm ON cm.capture_module_version = fmr.module_official_version
        AND  fmr.project_id = cm.project_id 
        WHERE fmr.first_capture =:captureTerm 
        AND fmr.place_id =:placeId 
        AND fmr.f_visit_id =:fVisitId 
        AND cm.capture_module_version =:capture_module_version 
        AND cm.project_id = :project_id  
        AND fmr.is_draft = 0 
        AND fmr.module_report_index = :module_report_index  """)
    /**
     * Exact match on first_capture, visit id and report index. The join keeps only reports whose
     * capture_module row has the same version in the same project.
     */
    fun getExistingFactModuleReport(captureTerm: Int, placeId: Int, fVisitId: Int, capture_module_version: Int, project_id: Int, module_report_index: Int): FactModuleReport?

    @Query("""SELECT fmr.* FROM fact_module_report fmr 
        JOIN capture_module cm ON cm.capture_module_version = fmr.module_official_version
        AND  fmr.project_id = cm.project_id 
        WHERE (fmr.first_capture = :captureTime or fmr.last_capture = :captureTime)
        AND fmr.place_id =:placeId 
        AND fmr.f_visit_pivot_id =:pivotId 
        AND cm.capture_module_version in (
            select capture_module_version 
        	from capture_module cm2 
        	where cm2.capture_module_id = :captureModuleId )
        AND cm.project_id = :projectId  
        AND fmr.is_draft = 0 
        AND fmr.f_module_report_owner_id = :ownerId
        AND fmr.module_report_index in (:moduleReportIndex)  """)
    /**
     * captureTime may equal either first_capture or last_capture, and the subquery admits any
     * version of captureModuleId. moduleReportIndex is expanded into an IN list, so several rows
     * may match, and Room returns the first one.
     */
    fun getExistingFactModuleReportWithOwnerId(captureTime: Int, placeId: Int, pivotId: Int, captureModuleId: Int, projectId: Int, moduleReportIndex: List<Int>, ownerId: Int): FactModuleReport?

    @Query(""" SELECT * FROM fact_module_report 
                        WHERE f_module_report_owner_id =:parentOwnerId
                        AND place_id =:placeId
                         AND plan_deleted <= 0
                        AND f_visit_id = :visitId
                        """)
    /**
     * Finds the report owned by parentOwnerId for this place and visit, skipping rows whose
     * plan_deleted is positive.
     */
    fun getExhibitionByParentIdPlaceIdAndPlanId(parentOwnerId: Int, placeId: Int, visitId: Int): FactModuleReport?

    @Query(""" 
            SELECT fmr.* FROM fact_module_report fmr
            JOIN capture_module cm ON cm.capture_module_id = fmr.module_id 
            AND fmr.project_id = cm.project_id
            WHERE fmr.place_id =:place_id 
                AND cm.capture_module_version =:capture_module_version
                AND cm.project_id =:project_id
                AND fmr.role_id =:role_id
                AND fmr.f_module_report_owner_id <= 0 
                AND fmr.date_deleted <= 0 
                AND fmr.f_module_report_id not in (
                    SELECT f_module_report_owner_id 
                    FROM fact_module_report fmr 
                    JOIN capture_module cm ON cm.capture_module_version= fmr.module_official_version 
                    AND fmr.project_id = cm.project_id
                    WHERE fmr.place_id =:place_id 
                    AND cm.capture_module_version =:capture_module_version
                    AND cm.project_id =:project_id
                    AND fmr.role_id =:role_id
                    AND fmr.f_visit_pivot_id =:factV_Pivot_ID 
                    AND fmr.project_id = :project_id) """)
    /**
     * Returns non-deleted reports with an owner id at or below zero for this place, version, role
     * and project, keeping only those that no report in factV_Pivot_ID names as its owner. The
     * outer query joins capture_module on module_id, while the subquery joins on the module
     * version.
     */
    fun getMissingExhibition(place_id: Int, factV_Pivot_ID: Int, capture_module_version: Int, project_id: Int, role_id: Int): List<FactModuleReport>

    @Query("""SELECT fmr.* FROM fact_module_report fmr 
        JOIN capture_module cm ON cm.capture_module_version = fmr.module_official_version
        AND  fmr.project_id = cm.project_id 
        WHERE fmr.role_id =:roleId 
        AND fmr.place_id =:placeId
        AND cm.capture_module_id =:moduleId 
        AND cm.project_id = :projectId
        AND fmr.f_module_report_owner_id <= 0
        AND fmr.is_draft = 0  """)
    /**
     * Flow of non-draft reports with an owner id at or below zero for this role, place and capture
     * module id. Rows are mapped to FactModuleReportAsExhibition, and the Flow emits again when
     * either table changes.
     */
    fun getFactModuleReportAsExhibitions(roleId: Int, placeId: Int, moduleId: Int, projectId: Int): Flow<List<FactModuleReport.FactModuleReportAsExhibition>>

    @Query("""SELECT fmr.* FROM fact_module_report fmr 
        JOIN capture_module cm ON cm.capture_module_version = fmr.module_official_version
        AND  fmr.project_id = cm.project_id 
        WHERE fmr.role_id =:roleFilter 
        AND fmr.place_id =:placeFilter
        AND cm.capture_module_id =:captureModuleIdFilter 
        AND cm.project_id = :projectId
        AND fmr.f_module_report_owner_id <= 0
        AND fmr.is_draft = 0  """)
    /**
     * Same filter as getFactModuleReportAsExhibitions, returned once as a list.
     */
    fun getFactModuleReportAsExhibitionsForExhibitionButton(roleFilter: Int, placeFilter: Int, captureModuleIdFilter: Int, projectId: Int): List<FactModuleReport.FactModuleReportAsExhibition>

    @Query("""SELECT fmr.* FROM fact_module_report fmr 
        JOIN capture_module cm ON cm.capture_module_version = fmr.module_official_version
        AND  fmr.project_id = cm.project_id 
        WHERE fmr.role_id =:roleId and (fmr.plan_deleted <= 0 or (  fmr.plan_deleted = :planDeleted ))
        AND fmr.place_id =:placeID
        AND cm.project_id = :projectId
        AND fmr.f_module_report_owner_id <= 0
        AND fmr.is_draft = 0  """)
    /**
     * Covers every capture module of the project. plan_deleted passes when it is at or below 0 or
     * equals planDeleted; for example, planDeleted 7 keeps rows at 0, -1 and 7 but not at 5.
     */
    fun getAllFactModuleReportAsExhibitionsInVisit(placeID: Int, planDeleted: Int, projectId: Int, roleId: Int): List<FactModuleReport.FactModuleReportAsExhibition>

    @Query("""SELECT fmr.* FROM fact_module_report fmr 
        JOIN capture_module cm ON cm.capture_module_version = fmr.module_official_version
        AND  fmr.project_id = cm.project_id 
        WHERE fmr.role_id =:roleID and (fmr.plan_deleted <= 0 or (  fmr.plan_deleted = :planDeleted ))
        AND fmr.place_id =:placeID
        AND cm.capture_module_id =:captureModuleID 
        AND cm.project_id = :projectID
        AND fmr.f_module_report_owner_id <= 0
        AND fmr.is_draft = 0  """)
    /**
     * Same plan_deleted rule as getAllFactModuleReportAsExhibitionsInVisit, narrowed to one
     * capture module id.
     */
    fun getFactModuleReportAsExhibitionsQuery(placeID: Int, planDeleted: Int, captureModuleID: Int, projectID: Int, roleID: Int): List<FactModuleReport.FactModuleReportAsExhibition>

    @Query(""" SELECT * FROM fact_module_report 
                        WHERE first_capture =:isFirstCapture
                        AND focus_task_id = :focusTaskId
                        AND project_id = :projectId
                        AND f_visit_pivot_id = :visitPivotId
                        AND f_module_report_owner_id in (0,-1)
                        AND is_draft = 0
                        ORDER BY module_report_index 
                        """)
    /**
     * Only reports whose owner id is exactly 0 or -1 are returned, not those with other negative
     * values, sorted by index.
     */
    fun getFactModuleReportByFocusTask(isFirstCapture: Int, focusTaskId: Int, visitPivotId: Int, projectId: Int): List<FactModuleReport>

    @Query(""" SELECT * FROM fact_module_report 
                        WHERE focus_task_id = :focusTaskId
                        AND project_id = :projectId
                        AND f_module_report_owner_id in (0,-1)
                        AND is_draft = 0
                        """)
    /**
     * Overload without capture time or pivot. It returns matching reports across every visit of
     * the project, in no set order.
     */
    fun getFactModuleReportByFocusTask(focusTaskId: Int, projectId: Int): List<FactModuleReport>

    @Query("""
                 select product_option_id
                 from capture_element
                 where project_id = :projectId
                 and capture_module_version_id = :moduleVersionId
                 and owner_element_id <= 0
                 and parent_element_id <= 0
                 and capture_data_type_id = 17
                 and element_order = 2""")
    /**
     * Reads capture_element, not fact_module_report. The result is null when no element matches
     * and the first row when several do.
     */
    fun getProductOptionForExhibition(moduleVersionId: Int, projectId: Int): Int?

    @Query("""SELECT fmr.* FROM fact_module_report fmr 
        JOIN capture_module cm ON cm.capture_module_version = fmr.module_official_version
        AND  fmr.project_id = cm.project_id 
        WHERE fmr.place_id =:placeId  
        AND cm.capture_module_id in (:ids)
        AND cm.project_id = :projectId 
        AND fmr.web_id > 0
        AND fmr.f_module_report_id in (
                        select f_module_report_id
                        from fact_element_report)""")
    /**
     * Keeps reports with a positive web_id that already have at least one fact_element_report row.
     * ids is expanded into an IN list, so an empty list matches nothing.
     */
    fun getLocalFactModuleReports(placeId: Int, projectId: Int, ids: ArrayList<Int>): List<FactModuleReport>

    @Query("""SELECT * from fact_module_report WHERE web_id = :webId 
         AND project_id = :projectId """)
    /**
     * Unlike getLocalFactModuleIdAndOwnerId, any owner matches here, and Room returns the first
     * row when several do.
     */
    fun getLocalByWebIdAndProjectId(webId: Int, projectId: Int): FactModuleReport?

    @Query("""SELECT fmr.* FROM fact_module_report fmr 
        JOIN capture_module cm ON cm.capture_module_version = fmr.module_official_version
        AND  fmr.project_id = cm.project_id 
        WHERE fmr.role_id =:roleId and (fmr.plan_deleted <= 0 or (  fmr.plan_deleted = :planDeleted ))
        AND fmr.place_id =:placeId
        AND cm.capture_module_id =:moduleId 
        AND cm.project_id = :projectId
        AND fmr.f_module_report_owner_id <= 0
        AND fmr.is_draft = 0  """)
    /**
     * Same filter as getFactModuleReportAsExhibitionsQuery, but the parameters come in a different
     * order, so pass them by name.
     */
    fun getFactModuleReportAsExhibitionsList(roleId: Int, placeId: Int, planDeleted: Int, moduleId: Int, projectId: Int): List<FactModuleReportAsExhibition>

    @Query("""SELECT fmr.* FROM fact_module_report fmr 
        JOIN capture_module cm ON cm.capture_module_version = fmr.module_official_version
        AND  fmr.project_id = cm.project_id 
        WHERE fmr.first_capture =:fisrtCapture 
        AND fmr.place_id =:placeId 
        AND fmr.f_visit_id =:fVisitId 
        AND cm.capture_module_version =:version 
        AND cm.project_id = :projectId
        AND fmr.f_module_report_owner_id > 0
        AND fmr.is_draft = 0  """)
    /**
     * Only reports with a positive owner id are returned, for this capture time, place, visit,
     * version and project.
     */
    fun getDetailForVersionPrecapture(fisrtCapture: Int, placeId: Int, fVisitId: Int, version: Int, projectId: Int): List<FactModuleReport>

    /**
     * MIN is taken over positive date_created values only. With no such row SQL returns NULL,
     * which reaches Kotlin as null.
     */
    @Query("SELECT MIN(date_created) from fact_module_report WHERE date_created > 0")
    fun getMinDateOfQueues(): Int?

    @Query(""" 
                SELECT DISTINCT visitUUID FROM fact_module_report WHERE focus_task_finished = 1 AND focus_task_finished_send != 1""")
    /**
     * Returns visit uuids with a finished focus task whose send flag is not 1.
     * updateFactModuleReportSendFinishFocusTask sets that flag, and DISTINCT merges several
     * reports of the same visit into one entry.
     */
    fun getDistinctVisitsUUIDSPendingSendForFinishFocusTask(): List<String>
}
