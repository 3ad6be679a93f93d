package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.rennetec.iii.db.model.FactModuleReport;

import java.util.ArrayList;
import java.util.List;

// Room DAO implementation: queries that read fact module reports between working dates,
// returning either the latest single report or all matching reports.
public final class FactModuleReportDAO_Impl implements FactModuleReportDAO {
  /**
   * This is the database that every query in this class runs against; both methods call it for the
   * transaction check and to run the query.
   */
  private final RoomDatabase __db;

  /**
   * Returns the single matching report with the highest module_report_index for the place,
   * official module version, work plan and inclusive working-date range, or null when nothing
   * matches.
   */
  @Override
  public FactModuleReport getFactModuleReportBetweenDates(int place_id, int workingDateFrom,
      int workindDateTo, int work_plan_id, int officialVersion) {
    // The JOIN keeps only reports whose f_visit_pivot_id has a visit in the given work plan and
    // date range. Reports with no matching visit are never returned. Sorting by
    // module_report_index descending with LIMIT 1 picks the report with the highest index. When
    // two rows share that index, which one is picked is not fixed by the query.
    final String _sql = " SELECT fmr.* FROM fact_module_report fmr\n" +
            "                        JOIN f_visit fv on fv.f_visit_pivot_id = fmr.f_visit_pivot_id\n" +
            "                        WHERE fmr.place_id =? \n" +
            "                        AND fmr.module_official_version =? \n" +
            "                        AND fv.work_plan_id =? \n" +
            "                        AND fv.working_date_id BETWEEN ? AND ? \n" +
            "                        ORDER BY fmr.module_report_index \n" +
            "                        DESC LIMIT 1";
    // The argument count passed to acquire must equal the number of ? placeholders in the SQL
    // (five here); binding an index above it fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Placeholders are bound by position in the SQL text, not by the order of the method
    // parameters, so officialVersion goes to index 2 even though it is the last parameter.
    // Reordering the WHERE clauses means renumbering these binds.
    _statement.bindLong(_argIndex, place_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, officialVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, work_plan_id);
    _argIndex = 4;
    // BETWEEN is inclusive on both ends, so visits dated exactly workingDateFrom or workindDateTo
    // are included. If from is greater than to, no row matches and the method returns null.
    _statement.bindLong(_argIndex, workingDateFrom);
    _argIndex = 5;
    _statement.bindLong(_argIndex, workindDateTo);
    // Room throws here if the call runs inside a transaction opened by a coroutine. Such a
    // transaction must be used through the suspending path instead.
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread without a cancellation signal and without copying the
    // cursor, so the caller must not be on a thread that forbids disk access.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is looked up by name, so the order of columns in the table does not matter. A
      // missing or renamed column throws IllegalArgumentException before any row is read. Changing
      // the entity schema without updating these names breaks the query at runtime.
      final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
      final int _cursorIndexOfWebFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
      final int _cursorIndexOfFModuleReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
      final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visitUUID");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfWorkplanDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "workplan_detail_id");
      final int _cursorIndexOfModuleOfficialVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "module_official_version");
      final int _cursorIndexOfCaptureTermType = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_term_type");
      final int _cursorIndexOfFirstCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "first_capture");
      final int _cursorIndexOfLastCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "last_capture");
      final int _cursorIndexOfModuleReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "module_report_index");
      final int _cursorIndexOfObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "objective");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfIsInPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_plan");
      final int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reported");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
      final int _cursorIndexOfMandatoryDone = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory_done");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfMandatoryObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory_objective");
      final int _cursorIndexOfWorkPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
      final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
      final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
      final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "is_draft");
      final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "date_deleted");
      final int _cursorIndexOfPlanDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_deleted");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
      final int _cursorIndexOfWasAttachmentOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "was_attachment_open");
      final int _cursorIndexOfFactIsInit = CursorUtil.getColumnIndexOrThrow(_cursor, "fact_is_init");
      final int _cursorIndexOfPreCaptureFModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_f_module_id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfFocusTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
      final int _cursorIndexOfFocusTaskFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_finished");
      final int _cursorIndexOfFocusTaskFinishedSend = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_finished_send");
      final int _cursorIndexOfReopenIr = CursorUtil.getColumnIndexOrThrow(_cursor, "reopen_ir");
      final int _cursorIndexOfFocusTaskFinishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_finished_time");
      final int _cursorIndexOfPaidExhibitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_exhibition_id");
      final int _cursorIndexOfNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
      final int _cursorIndexOfRestrictiveLimits = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictive_limits");
      final int _cursorIndexOfIncompleteCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "incomplete_capture");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfValidatedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "validated_reason");
      final FactModuleReport _result;
      // An empty result is not an error: moveToFirst returns false and the method returns null.
      // Callers must handle null.
      if(_cursor.moveToFirst()) {
        final int _tmpF_module_report_id;
        _tmpF_module_report_id = _cursor.getInt(_cursorIndexOfFModuleReportId);
        final int _tmpWeb_id;
        _tmpWeb_id = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // Text columns are checked with isNull so that SQL NULL reaches the model as Java null.
        // Numeric columns skip this check and are read straight into primitives, so a NULL there
        // arrives as 0.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpF_module_report_owner_id;
        _tmpF_module_report_owner_id = _cursor.getInt(_cursorIndexOfFModuleReportOwnerId);
        final int _tmpWeb_f_module_report_owner_id;
        _tmpWeb_f_module_report_owner_id = _cursor.getInt(_cursorIndexOfWebFModuleReportOwnerId);
        final String _tmpF_module_report_owner_uuid;
        if (_cursor.isNull(_cursorIndexOfFModuleReportOwnerUuid)) {
          _tmpF_module_report_owner_uuid = null;
        } else {
          _tmpF_module_report_owner_uuid = _cursor.getString(_cursorIndexOfFModuleReportOwnerUuid);
        }
        final String _tmpVisitUUID;
        if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
          _tmpVisitUUID = null;
        } else {
          _tmpVisitUUID = _cursor.getString(_cursorIndexOfVisitUUID);
        }
        final int _tmpProject_id;
        _tmpProject_id = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpWorkplan_detail_id;
        _tmpWorkplan_detail_id = _cursor.getInt(_cursorIndexOfWorkplanDetailId);
        final int _tmpModule_official_version;
        _tmpModule_official_version = _cursor.getInt(_cursorIndexOfModuleOfficialVersion);
        final int _tmpCapture_term_type;
        _tmpCapture_term_type = _cursor.getInt(_cursorIndexOfCaptureTermType);
        final long _tmpFirst_capture;
        // first_capture, last_capture and date_deleted are read as 64-bit longs. The other numeric
        // columns, including date_created, are read with getInt as 32-bit values.
        _tmpFirst_capture = _cursor.getLong(_cursorIndexOfFirstCapture);
        final long _tmpLast_capture;
        _tmpLast_capture = _cursor.getLong(_cursorIndexOfLastCapture);
        final int _tmpModule_report_index;
        _tmpModule_report_index = _cursor.getInt(_cursorIndexOfModuleReportIndex);
        final int _tmpObjective;
        _tmpObjective = _cursor.getInt(_cursorIndexOfObjective);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final int _tmpIs_in_plan;
        _tmpIs_in_plan = _cursor.getInt(_cursorIndexOfIsInPlan);
        final int _tmpIs_reported;
        _tmpIs_reported = _cursor.getInt(_cursorIndexOfIsReported);
        final int _tmpIs_sent;
        _tmpIs_sent = _cursor.getInt(_cursorIndexOfIsSent);
        final int _tmpMandatory_done;
        _tmpMandatory_done = _cursor.getInt(_cursorIndexOfMandatoryDone);
        final int _tmpPlace_id;
        _tmpPlace_id = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpF_visit_id;
        _tmpF_visit_id = _cursor.getInt(_cursorIndexOfFVisitId);
        final int _tmpMandatory_objective;
        _tmpMandatory_objective = _cursor.getInt(_cursorIndexOfMandatoryObjective);
        final int _tmpWork_plan_id;
        _tmpWork_plan_id = _cursor.getInt(_cursorIndexOfWorkPlanId);
        final int _tmpLocation_catalog_id;
        _tmpLocation_catalog_id = _cursor.getInt(_cursorIndexOfLocationCatalogId);
        final int _tmpType_catalog_id;
        _tmpType_catalog_id = _cursor.getInt(_cursorIndexOfTypeCatalogId);
        final int _tmpIs_draft;
        _tmpIs_draft = _cursor.getInt(_cursorIndexOfIsDraft);
        final long _tmpDate_deleted;
        _tmpDate_deleted = _cursor.getLong(_cursorIndexOfDateDeleted);
        final int _tmpPlan_deleted;
        _tmpPlan_deleted = _cursor.getInt(_cursorIndexOfPlanDeleted);
        final String _tmpPhoto_path;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhoto_path = null;
        } else {
          _tmpPhoto_path = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        final int _tmpWas_attachment_open;
        _tmpWas_attachment_open = _cursor.getInt(_cursorIndexOfWasAttachmentOpen);
        final int _tmpFact_is_init;
        _tmpFact_is_init = _cursor.getInt(_cursorIndexOfFactIsInit);
        final int _tmpPre_capture_f_module_id;
        _tmpPre_capture_f_module_id = _cursor.getInt(_cursorIndexOfPreCaptureFModuleId);
        final int _tmpDate_created;
        _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
        final int _tmpFocus_task_id;
        _tmpFocus_task_id = _cursor.getInt(_cursorIndexOfFocusTaskId);
        final int _tmpRole_id;
        _tmpRole_id = _cursor.getInt(_cursorIndexOfRoleId);
        final int _tmpModule_id;
        _tmpModule_id = _cursor.getInt(_cursorIndexOfModuleId);
        final int _tmpF_visit_pivot_id;
        _tmpF_visit_pivot_id = _cursor.getInt(_cursorIndexOfFVisitPivotId);
        final int _tmpFocus_task_finished;
        _tmpFocus_task_finished = _cursor.getInt(_cursorIndexOfFocusTaskFinished);
        final int _tmpFocus_task_finished_send;
        _tmpFocus_task_finished_send = _cursor.getInt(_cursorIndexOfFocusTaskFinishedSend);
        final int _tmpReopen_ir;
        _tmpReopen_ir = _cursor.getInt(_cursorIndexOfReopenIr);
        final int _tmpFocus_task_finished_time;
        _tmpFocus_task_finished_time = _cursor.getInt(_cursorIndexOfFocusTaskFinishedTime);
        final String _tmpPaid_exhibition_id;
        if (_cursor.isNull(_cursorIndexOfPaidExhibitionId)) {
          _tmpPaid_exhibition_id = null;
        } else {
          _tmpPaid_exhibition_id = _cursor.getString(_cursorIndexOfPaidExhibitionId);
        }
        final int _tmpNot_found;
        _tmpNot_found = _cursor.getInt(_cursorIndexOfNotFound);
        final int _tmpRestrictive_limits;
        _tmpRestrictive_limits = _cursor.getInt(_cursorIndexOfRestrictiveLimits);
        final int _tmpIncomplete_capture;
        _tmpIncomplete_capture = _cursor.getInt(_cursorIndexOfIncompleteCapture);
        final int _tmpValidated;
        _tmpValidated = _cursor.getInt(_cursorIndexOfValidated);
        final String _tmpValidated_reason;
        if (_cursor.isNull(_cursorIndexOfValidatedReason)) {
          _tmpValidated_reason = null;
        } else {
          _tmpValidated_reason = _cursor.getString(_cursorIndexOfValidatedReason);
        }
        // The constructor takes its values by position. The order here must match the
        // FactModuleReport constructor exactly, and because many neighbouring arguments share the
        // type int, a swap would still compile.
        _result = new FactModuleReport(_tmpF_module_report_id,_tmpWeb_id,_tmpUuid,_tmpF_module_report_owner_id,_tmpWeb_f_module_report_owner_id,_tmpF_module_report_owner_uuid,_tmpVisitUUID,_tmpProject_id,_tmpWorkplan_detail_id,_tmpModule_official_version,_tmpCapture_term_type,_tmpFirst_capture,_tmpLast_capture,_tmpModule_report_index,_tmpObjective,_tmpProgress,_tmpIs_in_plan,_tmpIs_reported,_tmpIs_sent,_tmpMandatory_done,_tmpPlace_id,_tmpF_visit_id,_tmpMandatory_objective,_tmpWork_plan_id,_tmpLocation_catalog_id,_tmpType_catalog_id,_tmpIs_draft,_tmpDate_deleted,_tmpPlan_deleted,_tmpPhoto_path,_tmpWas_attachment_open,_tmpFact_is_init,_tmpPre_capture_f_module_id,_tmpDate_created,_tmpFocus_task_id,_tmpRole_id,_tmpModule_id,_tmpF_visit_pivot_id,_tmpFocus_task_finished,_tmpFocus_task_finished_send,_tmpReopen_ir,_tmpFocus_task_finished_time,_tmpPaid_exhibition_id,_tmpNot_found,_tmpRestrictive_limits,_tmpIncomplete_capture,_tmpValidated,_tmpValidated_reason);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released in finally, so both happen even
      // when a column lookup throws. After release the statement may be reused by another query
      // and must not be touched.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every matching report for the same filters as the single-report query, ordered by
   * ascending module_report_index. The result is an empty list, never null, when nothing matches.
   */
  @Override
  public List<FactModuleReport> getAllFactModuleReportBetweenDates(int place_id,
      int workingDateFrom, int workindDateTo, int workPlanId, int officialVersion) {
    // The JOIN can yield the same report once per matching f_visit row that shares its
    // f_visit_pivot_id. DISTINCT over fmr.* collapses rows that are identical in every report
    // column. For example, one report joined to three visits in range yields one row instead of
    // three. Unlike the single-report query there is no LIMIT, and the ordering is ascending.
    final String _sql = " SELECT DISTINCT fmr.* FROM fact_module_report fmr\n" +
            "                        JOIN f_visit fv on fv.f_visit_pivot_id = fmr.f_visit_pivot_id\n" +
            "                        WHERE fmr.place_id =? \n" +
            "                        AND fmr.module_official_version =? \n" +
            "                        AND fv.work_plan_id =? \n" +
            "                        AND fv.working_date_id BETWEEN ? AND ? \n" +
            "                        ORDER BY fmr.module_report_index";
    // Five placeholders, bound in SQL order; see the matching binds in
    // getFactModuleReportBetweenDates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, place_id);
    _argIndex = 2;
    // officialVersion fills the second placeholder, module_official_version, even though it is the
    // last method parameter.
    _statement.bindLong(_argIndex, officialVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, workPlanId);
    _argIndex = 4;
    // Both date bounds are inclusive; a reversed range gives an empty list.
    _statement.bindLong(_argIndex, workingDateFrom);
    _argIndex = 5;
    _statement.bindLong(_argIndex, workindDateTo);
    // This has the same transaction check as the single-report query. It throws if a coroutine
    // transaction is open on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A schema mismatch throws here, before any rows are read, so a partly filled list is never
      // returned because of a missing column.
      final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
      final int _cursorIndexOfWebFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
      final int _cursorIndexOfFModuleReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
      final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visitUUID");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfWorkplanDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "workplan_detail_id");
      final int _cursorIndexOfModuleOfficialVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "module_official_version");
      final int _cursorIndexOfCaptureTermType = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_term_type");
      final int _cursorIndexOfFirstCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "first_capture");
      final int _cursorIndexOfLastCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "last_capture");
      final int _cursorIndexOfModuleReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "module_report_index");
      final int _cursorIndexOfObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "objective");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfIsInPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_plan");
      final int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reported");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
      final int _cursorIndexOfMandatoryDone = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory_done");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfMandatoryObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory_objective");
      final int _cursorIndexOfWorkPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
      final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
      final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
      final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "is_draft");
      final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "date_deleted");
      final int _cursorIndexOfPlanDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_deleted");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
      final int _cursorIndexOfWasAttachmentOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "was_attachment_open");
      final int _cursorIndexOfFactIsInit = CursorUtil.getColumnIndexOrThrow(_cursor, "fact_is_init");
      final int _cursorIndexOfPreCaptureFModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_f_module_id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfFocusTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
      final int _cursorIndexOfFocusTaskFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_finished");
      final int _cursorIndexOfFocusTaskFinishedSend = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_finished_send");
      final int _cursorIndexOfReopenIr = CursorUtil.getColumnIndexOrThrow(_cursor, "reopen_ir");
      final int _cursorIndexOfFocusTaskFinishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_finished_time");
      final int _cursorIndexOfPaidExhibitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_exhibition_id");
      final int _cursorIndexOfNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
      final int _cursorIndexOfRestrictiveLimits = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictive_limits");
      final int _cursorIndexOfIncompleteCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "incomplete_capture");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfValidatedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "validated_reason");
      // The list is sized to the row count up front, so adding rows does not grow the backing
      // array. Zero rows gives an empty list.
      final List<FactModuleReport> _result = new ArrayList<FactModuleReport>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row 0 and the loop ends
      // cleanly when the cursor is empty.
      while(_cursor.moveToNext()) {
        final FactModuleReport _item;
        final int _tmpF_module_report_id;
        _tmpF_module_report_id = _cursor.getInt(_cursorIndexOfFModuleReportId);
        final int _tmpWeb_id;
        _tmpWeb_id = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // NULL text stays null in the model. NULL integers and longs become 0 because they are
        // read into primitives without an isNull check.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpF_module_report_owner_id;
        _tmpF_module_report_owner_id = _cursor.getInt(_cursorIndexOfFModuleReportOwnerId);
        final int _tmpWeb_f_module_report_owner_id;
        _tmpWeb_f_module_report_owner_id = _cursor.getInt(_cursorIndexOfWebFModuleReportOwnerId);
        final String _tmpF_module_report_owner_uuid;
        if (_cursor.isNull(_cursorIndexOfFModuleReportOwnerUuid)) {
          _tmpF_module_report_owner_uuid = null;
        } else {
          _tmpF_module_report_owner_uuid = _cursor.getString(_cursorIndexOfFModuleReportOwnerUuid);
        }
        final String _tmpVisitUUID;
        if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
          _tmpVisitUUID = null;
        } else {
          _tmpVisitUUID = _cursor.getString(_cursorIndexOfVisitUUID);
        }
        final int _tmpProject_id;
        _tmpProject_id = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpWorkplan_detail_id;
        _tmpWorkplan_detail_id = _cursor.getInt(_cursorIndexOfWorkplanDetailId);
        final int _tmpModule_official_version;
        _tmpModule_official_version = _cursor.getInt(_cursorIndexOfModuleOfficialVersion);
        final int _tmpCapture_term_type;
        _tmpCapture_term_type = _cursor.getInt(_cursorIndexOfCaptureTermType);
        final long _tmpFirst_capture;
        _tmpFirst_capture = _cursor.getLong(_cursorIndexOfFirstCapture);
        final long _tmpLast_capture;
        _tmpLast_capture = _cursor.getLong(_cursorIndexOfLastCapture);
        final int _tmpModule_report_index;
        _tmpModule_report_index = _cursor.getInt(_cursorIndexOfModuleReportIndex);
        final int _tmpObjective;
        _tmpObjective = _cursor.getInt(_cursorIndexOfObjective);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final int _tmpIs_in_plan;
        _tmpIs_in_plan = _cursor.getInt(_cursorIndexOfIsInPlan);
        final int _tmpIs_reported;
        _tmpIs_reported = _cursor.getInt(_cursorIndexOfIsReported);
        final int _tmpIs_sent;
        _tmpIs_sent = _cursor.getInt(_cursorIndexOfIsSent);
        final int _tmpMandatory_done;
        _tmpMandatory_done = _cursor.getInt(_cursorIndexOfMandatoryDone);
        final int _tmpPlace_id;
        _tmpPlace_id = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpF_visit_id;
        _tmpF_visit_id = _cursor.getInt(_cursorIndexOfFVisitId);
        final int _tmpMandatory_objective;
        _tmpMandatory_objective = _cursor.getInt(_cursorIndexOfMandatoryObjective);
        final int _tmpWork_plan_id;
        _tmpWork_plan_id = _cursor.getInt(_cursorIndexOfWorkPlanId);
        final int _tmpLocation_catalog_id;
        _tmpLocation_catalog_id = _cursor.getInt(_cursorIndexOfLocationCatalogId);
        final int _tmpType_catalog_id;
        _tmpType_catalog_id = _cursor.getInt(_cursorIndexOfTypeCatalogId);
        final int _tmpIs_draft;
        _tmpIs_draft = _cursor.getInt(_cursorIndexOfIsDraft);
        final long _tmpDate_deleted;
        _tmpDate_deleted = _cursor.getLong(_cursorIndexOfDateDeleted);
        final int _tmpPlan_deleted;
        _tmpPlan_deleted = _cursor.getInt(_cursorIndexOfPlanDeleted);
        final String _tmpPhoto_path;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhoto_path = null;
        } else {
          _tmpPhoto_path = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        final int _tmpWas_attachment_open;
        _tmpWas_attachment_open = _cursor.getInt(_cursorIndexOfWasAttachmentOpen);
        final int _tmpFact_is_init;
        _tmpFact_is_init = _cursor.getInt(_cursorIndexOfFactIsInit);
        final int _tmpPre_capture_f_module_id;
        _tmpPre_capture_f_module_id = _cursor.getInt(_cursorIndexOfPreCaptureFModuleId);
        final int _tmpDate_created;
        _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
        final int _tmpFocus_task_id;
        _tmpFocus_task_id = _cursor.getInt(_cursorIndexOfFocusTaskId);
        final int _tmpRole_id;
        _tmpRole_id = _cursor.getInt(_cursorIndexOfRoleId);
        final int _tmpModule_id;
        _tmpModule_id = _cursor.getInt(_cursorIndexOfModuleId);
        final int _tmpF_visit_pivot_id;
        _tmpF_visit_pivot_id = _cursor.getInt(_cursorIndexOfFVisitPivotId);
        final int _tmpFocus_task_finished;
        _tmpFocus_task_finished = _cursor.getInt(_cursorIndexOfFocusTaskFinished);
        final int _tmpFocus_task_finished_send;
        _tmpFocus_task_finished_send = _cursor.getInt(_cursorIndexOfFocusTaskFinishedSend);
        final int _tmpReopen_ir;
        _tmpReopen_ir = _cursor.getInt(_cursorIndexOfReopenIr);
        final int _tmpFocus_task_finished_time;
        _tmpFocus_task_finished_time = _cursor.getInt(_cursorIndexOfFocusTaskFinishedTime);
        final String _tmpPaid_exhibition_id;
        if (_cursor.isNull(_cursorIndexOfPaidExhibitionId)) {
          _tmpPaid_exhibition_id = null;
        } else {
          _tmpPaid_exhibition_id = _cursor.getString(_cursorIndexOfPaidExhibitionId);
        }
        final int _tmpNot_found;
        _tmpNot_found = _cursor.getInt(_cursorIndexOfNotFound);
        final int _tmpRestrictive_limits;
        _tmpRestrictive_limits = _cursor.getInt(_cursorIndexOfRestrictiveLimits);
        final int _tmpIncomplete_capture;
        _tmpIncomplete_capture = _cursor.getInt(_cursorIndexOfIncompleteCapture);
        final int _tmpValidated;
        _tmpValidated = _cursor.getInt(_cursorIndexOfValidated);
        final String _tmpValidated_reason;
        if (_cursor.isNull(_cursorIndexOfValidatedReason)) {
          _tmpValidated_reason = null;
        } else {
          _tmpValidated_reason = _cursor.getString(_cursorIndexOfValidatedReason);
        }
        // The argument order must match the FactModuleReport constructor and the single-report
        // mapping above; the two copies have to change together.
        _item = new FactModuleReport(_tmpF_module_report_id,_tmpWeb_id,_tmpUuid,_tmpF_module_report_owner_id,_tmpWeb_f_module_report_owner_id,_tmpF_module_report_owner_uuid,_tmpVisitUUID,_tmpProject_id,_tmpWorkplan_detail_id,_tmpModule_official_version,_tmpCapture_term_type,_tmpFirst_capture,_tmpLast_capture,_tmpModule_report_index,_tmpObjective,_tmpProgress,_tmpIs_in_plan,_tmpIs_reported,_tmpIs_sent,_tmpMandatory_done,_tmpPlace_id,_tmpF_visit_id,_tmpMandatory_objective,_tmpWork_plan_id,_tmpLocation_catalog_id,_tmpType_catalog_id,_tmpIs_draft,_tmpDate_deleted,_tmpPlan_deleted,_tmpPhoto_path,_tmpWas_attachment_open,_tmpFact_is_init,_tmpPre_capture_f_module_id,_tmpDate_created,_tmpFocus_task_id,_tmpRole_id,_tmpModule_id,_tmpF_visit_pivot_id,_tmpFocus_task_finished,_tmpFocus_task_finished_send,_tmpReopen_ir,_tmpFocus_task_finished_time,_tmpPaid_exhibition_id,_tmpNot_found,_tmpRestrictive_limits,_tmpIncomplete_capture,_tmpValidated,_tmpValidated_reason);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even if mapping a row throws, so no cursor is leaked and the statement goes
      // back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

}
