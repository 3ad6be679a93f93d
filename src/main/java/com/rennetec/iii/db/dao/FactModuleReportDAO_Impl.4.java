package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.rennetec.iii.db.model.FactModuleReport;

/**
 * Room DAO implementation that maps whole fact_module_report rows into FactModuleReport objects.
 * Both lookups run synchronously on the calling thread through the held database.
 */
public final class FactModuleReportDAO_Impl implements FactModuleReportDAO {
  private final RoomDatabase __db;

  /**
   * Returns the report whose f_module_report_id equals the argument, or null when none exists.
   */
  @Override
  public FactModuleReport getFactModuleReportById(int f_module_report_id) {
    // The declared parameter count of 1 must match the number of ? placeholders, or binding index
    // 1 would fall outside the statement.
    final String _sql = "SELECT * from fact_module_report WHERE f_module_report_id = ?";
    // The statement comes from a shared pool. It must go back through release() in the finally
    // block, and it must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, f_module_report_id);
    // This check must run before the query. It stops the read from running on a thread whose
    // transaction is suspended, because that thread would not see the transaction's own
    // uncommitted writes.
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is used as it comes, with no copy, and null means no
    // cancellation signal. The read therefore runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order returned by SELECT * does not matter.
      // If any of these names is missing from the table, the lookup throws before any row is read.
      // Renaming a column in the schema therefore needs the same rename here.
      final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
      final int _cursorIndexOfWebFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
      final int _cursorIndexOfFModuleReportOwnerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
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
      final int _cursorIndexOfModId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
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
      // Only the first row is mapped. If several rows share the id, the rest are ignored, and no
      // ORDER BY fixes which row comes first.
      if(_cursor.moveToFirst()) {
        final int _tmpF_module_report_id;
        // Primitive columns are read with no null check. A NULL in any int or long column comes
        // back as 0, so 0 and "absent" cannot be told apart on the returned object.
        _tmpF_module_report_id = _cursor.getInt(_cursorIndexOfFModuleReportId);
        final int _tmpWeb_id;
        _tmpWeb_id = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // Text columns keep NULL as a Java null instead of turning it into an empty string, so
        // callers must handle null for each String field.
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
        if (_cursor.isNull(_cursorIndexOfFModuleReportOwnerUUID)) {
          _tmpF_module_report_owner_uuid = null;
        } else {
          _tmpF_module_report_owner_uuid = _cursor.getString(_cursorIndexOfFModuleReportOwnerUUID);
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
        // The two capture columns are read as long, so values wider than 32 bits survive. The
        // other numeric columns, except date_deleted, are read as int.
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
        _tmpModule_id = _cursor.getInt(_cursorIndexOfModId);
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
        // The arguments are positional. Their order must match the FactModuleReport constructor
        // exactly, 48 values in all. Several neighbours share the type int, so a swap would still
        // compile but would put values in the wrong fields.
        _result = new FactModuleReport(_tmpF_module_report_id,_tmpWeb_id,_tmpUuid,_tmpF_module_report_owner_id,_tmpWeb_f_module_report_owner_id,_tmpF_module_report_owner_uuid,_tmpVisitUUID,_tmpProject_id,_tmpWorkplan_detail_id,_tmpModule_official_version,_tmpCapture_term_type,_tmpFirst_capture,_tmpLast_capture,_tmpModule_report_index,_tmpObjective,_tmpProgress,_tmpIs_in_plan,_tmpIs_reported,_tmpIs_sent,_tmpMandatory_done,_tmpPlace_id,_tmpF_visit_id,_tmpMandatory_objective,_tmpWork_plan_id,_tmpLocation_catalog_id,_tmpType_catalog_id,_tmpIs_draft,_tmpDate_deleted,_tmpPlan_deleted,_tmpPhoto_path,_tmpWas_attachment_open,_tmpFact_is_init,_tmpPre_capture_f_module_id,_tmpDate_created,_tmpFocus_task_id,_tmpRole_id,_tmpModule_id,_tmpF_visit_pivot_id,_tmpFocus_task_finished,_tmpFocus_task_finished_send,_tmpReopen_ir,_tmpFocus_task_finished_time,_tmpPaid_exhibition_id,_tmpNot_found,_tmpRestrictive_limits,_tmpIncomplete_capture,_tmpValidated,_tmpValidated_reason);
      } else {
        // No matching row gives null, not an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled statement released second, even when mapping
      // throws. Without this, a missing-column error would leak both.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the report whose uuid equals the argument, or null when none exists or the argument is
   * null.
   */
  @Override
  public FactModuleReport getFactModuleReportByUUID(String uuid) {
    // The declared parameter count of 1 must match the number of ? placeholders, or binding index
    // 1 would fall outside the statement.
    final String _sql = "SELECT * from fact_module_report WHERE uuid = ?";
    // The statement comes from a shared pool. It must go back through release() in the finally
    // block, and it must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as SQL NULL. In SQL, "uuid = NULL" is never true, so a null argument
    // always ends in the null result below, even when rows with a NULL uuid exist.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // This check must run before the query. It stops the read from running on a thread whose
    // transaction is suspended, because that thread would not see the transaction's own
    // uncommitted writes.
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is used as it comes, with no copy, and null means no
    // cancellation signal. The read therefore runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order returned by SELECT * does not matter.
      // If any of these names is missing from the table, the lookup throws before any row is read.
      // Renaming a column in the schema therefore needs the same rename here.
      final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
      final int _cursorIndexOfWebFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
      final int _cursorIndexOfFModuleReportOwnerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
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
      final int _cursorIndexOfModId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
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
      // Only the first row is mapped. If several uuid matches exist, the rest are ignored, and no
      // ORDER BY fixes which row is taken.
      if(_cursor.moveToFirst()) {
        final int _tmpF_module_report_id;
        // Primitive columns are read with no null check. A NULL in any int or long column comes
        // back as 0, so 0 and "absent" cannot be told apart on the returned object.
        _tmpF_module_report_id = _cursor.getInt(_cursorIndexOfFModuleReportId);
        final int _tmpWeb_id;
        _tmpWeb_id = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // Text columns keep NULL as a Java null instead of turning it into an empty string, so
        // callers must handle null for each String field.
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
        if (_cursor.isNull(_cursorIndexOfFModuleReportOwnerUUID)) {
          _tmpF_module_report_owner_uuid = null;
        } else {
          _tmpF_module_report_owner_uuid = _cursor.getString(_cursorIndexOfFModuleReportOwnerUUID);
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
        // The two capture columns are read as long, so values wider than 32 bits survive. The
        // other numeric columns, except date_deleted, are read as int.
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
        _tmpModule_id = _cursor.getInt(_cursorIndexOfModId);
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
        // The arguments are positional. Their order must match the FactModuleReport constructor
        // exactly, 48 values in all. Several neighbours share the type int, so a swap would still
        // compile but would put values in the wrong fields.
        _result = new FactModuleReport(_tmpF_module_report_id,_tmpWeb_id,_tmpUuid,_tmpF_module_report_owner_id,_tmpWeb_f_module_report_owner_id,_tmpF_module_report_owner_uuid,_tmpVisitUUID,_tmpProject_id,_tmpWorkplan_detail_id,_tmpModule_official_version,_tmpCapture_term_type,_tmpFirst_capture,_tmpLast_capture,_tmpModule_report_index,_tmpObjective,_tmpProgress,_tmpIs_in_plan,_tmpIs_reported,_tmpIs_sent,_tmpMandatory_done,_tmpPlace_id,_tmpF_visit_id,_tmpMandatory_objective,_tmpWork_plan_id,_tmpLocation_catalog_id,_tmpType_catalog_id,_tmpIs_draft,_tmpDate_deleted,_tmpPlan_deleted,_tmpPhoto_path,_tmpWas_attachment_open,_tmpFact_is_init,_tmpPre_capture_f_module_id,_tmpDate_created,_tmpFocus_task_id,_tmpRole_id,_tmpModule_id,_tmpF_visit_pivot_id,_tmpFocus_task_finished,_tmpFocus_task_finished_send,_tmpReopen_ir,_tmpFocus_task_finished_time,_tmpPaid_exhibition_id,_tmpNot_found,_tmpRestrictive_limits,_tmpIncomplete_capture,_tmpValidated,_tmpValidated_reason);
      } else {
        // No matching row gives null, not an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled statement released second, even when mapping
      // throws. Without this, a missing-column error would leak both.
      _cursor.close();
      _statement.release();
    }
  }
}
