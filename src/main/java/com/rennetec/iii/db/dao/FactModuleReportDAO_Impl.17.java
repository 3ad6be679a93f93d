package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.rennetec.iii.db.model.FactModuleReport;

import java.util.ArrayList;
import java.util.List;

public final class FactModuleReportDAO_Impl implements FactModuleReportDAO {
  private final RoomDatabase __db;

  @Override
  public List<FactModuleReport> getLocalFactModuleReports(int placeId, int projectId,
      ArrayList<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only fact_module_report columns are selected, so capture_module columns such as its own
    // project_id never appear in the cursor and cannot be confused with the report's columns
    // during lookup below.
    _stringBuilder.append("SELECT fmr.* FROM fact_module_report fmr ");
    _stringBuilder.append("\n");
    // A report pairs with a capture module only when both the module version and the project
    // match. A report whose module_official_version has no capture_module row in the same project
    // is dropped from the result.
    _stringBuilder.append("        JOIN capture_module cm ON cm.capture_module_version = fmr.module_official_version");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND  fmr.project_id = cm.project_id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE fmr.place_id =");
    _stringBuilder.append("?");
    _stringBuilder.append("  ");
    _stringBuilder.append("\n");
    // The IN list gets one placeholder per entry in ids. With an empty list the clause becomes "in
    // ()", which SQLite treats as matching nothing, so the method returns an empty list.
    _stringBuilder.append("        AND cm.capture_module_id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND cm.project_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    // Only rows with a positive web_id are returned. Rows whose web_id is zero or negative are
    // excluded.
    _stringBuilder.append("        AND fmr.web_id > 0");
    _stringBuilder.append("\n");
    // Keeps only reports that have at least one fact_element_report row pointing at them. Reports
    // with no element reports are skipped even when every other condition matches.
    _stringBuilder.append("        AND fmr.f_module_report_id in (");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        select f_module_report_id");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        from fact_element_report)");
    final String _sql = _stringBuilder.toString();
    // The bind slots are placeId, then one slot per id, then projectId. For example, with three
    // ids this is 1 + 3 + 1 = 5 slots: placeId at 1, the ids at 2 to 4, and projectId at 5.
    final int _argCount = 1 + _inputSize + 1;
    // The statement comes from a shared pool and must be released once the query is done. The
    // finally block below does this.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, placeId);
    // The ids start right after placeId. This index has to stay in step with where the
    // placeholders were appended in the SQL.
    _argIndex = 2;
    for (Integer _item : ids) {
      // A null entry is bound as SQL NULL. In an IN list a NULL never equals anything, so a null
      // id matches no capture module.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // projectId goes in the last slot, right after the ids. For example, with three ids it lands
    // at 2 + 3 = 5, the same slot counted for _argCount.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, projectId);
    // Room rejects a blocking query issued while a suspending transaction is active, so this check
    // runs before the database is touched.
    this.__db.assertNotSuspendingTransaction();
    // The query runs without cancellation support, and the method blocks until the cursor is
    // returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name rather than by position. A column that is missing
      // from the table throws here, before any row is read.
      final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
      final int _cursorIndexOfWebFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
      final int _cursorIndexOfFModuleReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visitUUID");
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
      // The list is presized to the row count so that adding rows never has to grow it.
      final List<FactModuleReport> _result = new ArrayList<FactModuleReport>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactModuleReport _item_1;
        final int _tmpFModuleReportId;
        _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // Text columns are checked for NULL so that a missing value stays null in the model.
        // Numeric columns are read directly with no such check.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpFModuleReportOwnerId;
        _tmpFModuleReportOwnerId = _cursor.getInt(_cursorIndexOfFModuleReportOwnerId);
        final int _tmpWebFModuleReportOwnerId;
        _tmpWebFModuleReportOwnerId = _cursor.getInt(_cursorIndexOfWebFModuleReportOwnerId);
        final String _tmpFModuleReportOwnerUuid;
        if (_cursor.isNull(_cursorIndexOfFModuleReportOwnerUuid)) {
          _tmpFModuleReportOwnerUuid = null;
        } else {
          _tmpFModuleReportOwnerUuid = _cursor.getString(_cursorIndexOfFModuleReportOwnerUuid);
        }
        final String _tmpVisitUuid;
        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
          _tmpVisitUuid = null;
        } else {
          _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpWorkplanDetailId;
        _tmpWorkplanDetailId = _cursor.getInt(_cursorIndexOfWorkplanDetailId);
        final int _tmpModuleOfficialVersion;
        _tmpModuleOfficialVersion = _cursor.getInt(_cursorIndexOfModuleOfficialVersion);
        final int _tmpCaptureTermType;
        _tmpCaptureTermType = _cursor.getInt(_cursorIndexOfCaptureTermType);
        final long _tmpFirstCapture;
        _tmpFirstCapture = _cursor.getLong(_cursorIndexOfFirstCapture);
        final long _tmpLastCapture;
        _tmpLastCapture = _cursor.getLong(_cursorIndexOfLastCapture);
        final int _tmpModuleReportIndex;
        _tmpModuleReportIndex = _cursor.getInt(_cursorIndexOfModuleReportIndex);
        final int _tmpObjective;
        _tmpObjective = _cursor.getInt(_cursorIndexOfObjective);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final int _tmpIsInPlan;
        _tmpIsInPlan = _cursor.getInt(_cursorIndexOfIsInPlan);
        final int _tmpIsReported;
        _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported);
        final int _tmpIsSent;
        _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
        final int _tmpMandatoryDone;
        _tmpMandatoryDone = _cursor.getInt(_cursorIndexOfMandatoryDone);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpFVisitId;
        _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
        final int _tmpMandatoryObjective;
        _tmpMandatoryObjective = _cursor.getInt(_cursorIndexOfMandatoryObjective);
        final int _tmpWorkPlanId;
        _tmpWorkPlanId = _cursor.getInt(_cursorIndexOfWorkPlanId);
        final int _tmpLocationCatalogId;
        _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
        final int _tmpTypeCatalogId;
        _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
        final int _tmpIsDraft;
        _tmpIsDraft = _cursor.getInt(_cursorIndexOfIsDraft);
        final long _tmpDateDeleted;
        _tmpDateDeleted = _cursor.getLong(_cursorIndexOfDateDeleted);
        final int _tmpPlanDeleted;
        _tmpPlanDeleted = _cursor.getInt(_cursorIndexOfPlanDeleted);
        final String _tmpPhotoPath;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhotoPath = null;
        } else {
          _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        final int _tmpWasAttachmentOpen;
        _tmpWasAttachmentOpen = _cursor.getInt(_cursorIndexOfWasAttachmentOpen);
        final int _tmpFactIsInit;
        _tmpFactIsInit = _cursor.getInt(_cursorIndexOfFactIsInit);
        final int _tmpPreCaptureFModuleId;
        _tmpPreCaptureFModuleId = _cursor.getInt(_cursorIndexOfPreCaptureFModuleId);
        final int _tmpDateCreated;
        _tmpDateCreated = _cursor.getInt(_cursorIndexOfDateCreated);
        final int _tmpFocusTaskId;
        _tmpFocusTaskId = _cursor.getInt(_cursorIndexOfFocusTaskId);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final int _tmpModuleId;
        _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleId);
        final int _tmpFVisitPivotId;
        _tmpFVisitPivotId = _cursor.getInt(_cursorIndexOfFVisitPivotId);
        final int _tmpFocusTaskFinished;
        _tmpFocusTaskFinished = _cursor.getInt(_cursorIndexOfFocusTaskFinished);
        final int _tmpFocusTaskFinishedSend;
        _tmpFocusTaskFinishedSend = _cursor.getInt(_cursorIndexOfFocusTaskFinishedSend);
        final int _tmpReopenIr;
        _tmpReopenIr = _cursor.getInt(_cursorIndexOfReopenIr);
        final int _tmpFocusTaskFinishedTime;
        _tmpFocusTaskFinishedTime = _cursor.getInt(_cursorIndexOfFocusTaskFinishedTime);
        final String _tmpPaidExhibitionId;
        if (_cursor.isNull(_cursorIndexOfPaidExhibitionId)) {
          _tmpPaidExhibitionId = null;
        } else {
          _tmpPaidExhibitionId = _cursor.getString(_cursorIndexOfPaidExhibitionId);
        }
        final int _tmpNotFound;
        _tmpNotFound = _cursor.getInt(_cursorIndexOfNotFound);
        final int _tmpRestrictiveLimits;
        _tmpRestrictiveLimits = _cursor.getInt(_cursorIndexOfRestrictiveLimits);
        final int _tmpIncompleteCapture;
        _tmpIncompleteCapture = _cursor.getInt(_cursorIndexOfIncompleteCapture);
        final int _tmpValidated;
        _tmpValidated = _cursor.getInt(_cursorIndexOfValidated);
        final String _tmpValidatedReason;
        if (_cursor.isNull(_cursorIndexOfValidatedReason)) {
          _tmpValidatedReason = null;
        } else {
          _tmpValidatedReason = _cursor.getString(_cursorIndexOfValidatedReason);
        }
        // Arguments are passed by position, so this order must match the FactModuleReport
        // constructor's parameter order exactly. Swapping two int columns would compile but store
        // wrong values.
        _item_1 = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUuid,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool on every path, including when
      // a column lookup or constructor call throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FactModuleReport getLocalByWebIdAndProjectId(int webId, int projectId) {
    // There is no ORDER BY or LIMIT. If several rows share the same web_id and project_id,
    // whichever row SQLite yields first is returned and the rest are ignored.
    final String _sql = "SELECT * from fact_module_report WHERE web_id = ? \n         AND project_id = ? ";
    // Exactly two bind slots are used: webId at 1 and projectId at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, webId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    // Same guard as above. A blocking read is not allowed inside an active suspending transaction.
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The query selects *, so every FactModuleReport column must exist in the table. A missing
      // column throws here.
      final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
      final int _cursorIndexOfWebFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
      final int _cursorIndexOfFModuleReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visitUUID");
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
      // Only the first row is mapped. An empty cursor leaves the result null instead of throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpFModuleReportId;
        _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpFModuleReportOwnerId;
        _tmpFModuleReportOwnerId = _cursor.getInt(_cursorIndexOfFModuleReportOwnerId);
        final int _tmpWebFModuleReportOwnerId;
        _tmpWebFModuleReportOwnerId = _cursor.getInt(_cursorIndexOfWebFModuleReportOwnerId);
        final String _tmpFModuleReportOwnerUuid;
        if (_cursor.isNull(_cursorIndexOfFModuleReportOwnerUuid)) {
          _tmpFModuleReportOwnerUuid = null;
        } else {
          _tmpFModuleReportOwnerUuid = _cursor.getString(_cursorIndexOfFModuleReportOwnerUuid);
        }
        final String _tmpVisitUuid;
        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
          _tmpVisitUuid = null;
        } else {
          _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpWorkplanDetailId;
        _tmpWorkplanDetailId = _cursor.getInt(_cursorIndexOfWorkplanDetailId);
        final int _tmpModuleOfficialVersion;
        _tmpModuleOfficialVersion = _cursor.getInt(_cursorIndexOfModuleOfficialVersion);
        final int _tmpCaptureTermType;
        _tmpCaptureTermType = _cursor.getInt(_cursorIndexOfCaptureTermType);
        final long _tmpFirstCapture;
        _tmpFirstCapture = _cursor.getLong(_cursorIndexOfFirstCapture);
        final long _tmpLastCapture;
        _tmpLastCapture = _cursor.getLong(_cursorIndexOfLastCapture);
        final int _tmpModuleReportIndex;
        _tmpModuleReportIndex = _cursor.getInt(_cursorIndexOfModuleReportIndex);
        final int _tmpObjective;
        _tmpObjective = _cursor.getInt(_cursorIndexOfObjective);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final int _tmpIsInPlan;
        _tmpIsInPlan = _cursor.getInt(_cursorIndexOfIsInPlan);
        final int _tmpIsReported;
        _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported);
        final int _tmpIsSent;
        _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
        final int _tmpMandatoryDone;
        _tmpMandatoryDone = _cursor.getInt(_cursorIndexOfMandatoryDone);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpFVisitId;
        _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
        final int _tmpMandatoryObjective;
        _tmpMandatoryObjective = _cursor.getInt(_cursorIndexOfMandatoryObjective);
        final int _tmpWorkPlanId;
        _tmpWorkPlanId = _cursor.getInt(_cursorIndexOfWorkPlanId);
        final int _tmpLocationCatalogId;
        _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
        final int _tmpTypeCatalogId;
        _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
        final int _tmpIsDraft;
        _tmpIsDraft = _cursor.getInt(_cursorIndexOfIsDraft);
        final long _tmpDateDeleted;
        _tmpDateDeleted = _cursor.getLong(_cursorIndexOfDateDeleted);
        final int _tmpPlanDeleted;
        _tmpPlanDeleted = _cursor.getInt(_cursorIndexOfPlanDeleted);
        final String _tmpPhotoPath;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhotoPath = null;
        } else {
          _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        final int _tmpWasAttachmentOpen;
        _tmpWasAttachmentOpen = _cursor.getInt(_cursorIndexOfWasAttachmentOpen);
        final int _tmpFactIsInit;
        _tmpFactIsInit = _cursor.getInt(_cursorIndexOfFactIsInit);
        final int _tmpPreCaptureFModuleId;
        _tmpPreCaptureFModuleId = _cursor.getInt(_cursorIndexOfPreCaptureFModuleId);
        final int _tmpDateCreated;
        _tmpDateCreated = _cursor.getInt(_cursorIndexOfDateCreated);
        final int _tmpFocusTaskId;
        _tmpFocusTaskId = _cursor.getInt(_cursorIndexOfFocusTaskId);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final int _tmpModuleId;
        _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleId);
        final int _tmpFVisitPivotId;
        _tmpFVisitPivotId = _cursor.getInt(_cursorIndexOfFVisitPivotId);
        final int _tmpFocusTaskFinished;
        _tmpFocusTaskFinished = _cursor.getInt(_cursorIndexOfFocusTaskFinished);
        final int _tmpFocusTaskFinishedSend;
        _tmpFocusTaskFinishedSend = _cursor.getInt(_cursorIndexOfFocusTaskFinishedSend);
        final int _tmpReopenIr;
        _tmpReopenIr = _cursor.getInt(_cursorIndexOfReopenIr);
        final int _tmpFocusTaskFinishedTime;
        _tmpFocusTaskFinishedTime = _cursor.getInt(_cursorIndexOfFocusTaskFinishedTime);
        final String _tmpPaidExhibitionId;
        if (_cursor.isNull(_cursorIndexOfPaidExhibitionId)) {
          _tmpPaidExhibitionId = null;
        } else {
          _tmpPaidExhibitionId = _cursor.getString(_cursorIndexOfPaidExhibitionId);
        }
        final int _tmpNotFound;
        _tmpNotFound = _cursor.getInt(_cursorIndexOfNotFound);
        final int _tmpRestrictiveLimits;
        _tmpRestrictiveLimits = _cursor.getInt(_cursorIndexOfRestrictiveLimits);
        final int _tmpIncompleteCapture;
        _tmpIncompleteCapture = _cursor.getInt(_cursorIndexOfIncompleteCapture);
        final int _tmpValidated;
        _tmpValidated = _cursor.getInt(_cursorIndexOfValidated);
        final String _tmpValidatedReason;
        if (_cursor.isNull(_cursorIndexOfValidatedReason)) {
          _tmpValidatedReason = null;
        } else {
          _tmpValidatedReason = _cursor.getString(_cursorIndexOfValidatedReason);
        }
        // The argument order must match the constructor parameter order, in the same way as the
        // list query above.
        _result = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUuid,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether a row was found or not, and also when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
