package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.rennetec.iii.db.model.FactModuleReport;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FactModuleReportDAO_Impl implements FactModuleReportDAO {
  private final RoomDatabase __db;


  @Override
  public FactModuleReport getExistingFactModuleReportWithOwnerId(int captureTime, int placeId,
      int pivotId, int captureModuleId, int projectId, List<Integer> moduleReportIndex,
      int ownerId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT fmr.* FROM fact_module_report fmr ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        JOIN capture_module cm ON cm.capture_module_version = fmr.module_official_version");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND  fmr.project_id = cm.project_id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE (fmr.first_capture = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or fmr.last_capture = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND fmr.place_id =");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND fmr.f_visit_pivot_id =");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND cm.capture_module_version in (");
    _stringBuilder.append("\n");
    _stringBuilder.append("            select capture_module_version ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        \tfrom capture_module cm2 ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        \twhere cm2.capture_module_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" )");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND cm.project_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND fmr.is_draft = 0 ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND fmr.f_module_report_owner_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND fmr.module_report_index in (");
    // The IN list gets one placeholder per element, so its length fixes the SQL text; an empty
    // list yields "in ()", which SQLite accepts and which matches no row, so the method then
    // returns null.
    final int _inputSize = moduleReportIndex.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  ");
    final String _sql = _stringBuilder.toString();
    // Seven fixed parameters plus one per list element; with a list of three indexes this is 7 + 3
    // = 10 bind slots, numbered 1 through 10.
    final int _argCount = 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes are 1-based and must follow the order in which the "?" marks appear in the SQL
    // text; reordering either the appended fragments or these binds silently compares columns
    // against the wrong values.
    int _argIndex = 1;
    // The same captureTime fills both slots 1 and 2, so a row matches when either its
    // first_capture or its last_capture equals it.
    _statement.bindLong(_argIndex, captureTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, captureTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pivotId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, captureModuleId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 7;
    // ownerId is bound seventh even though it is the last parameter of the method, because its
    // placeholder precedes the IN list in the SQL.
    _statement.bindLong(_argIndex, ownerId);
    _argIndex = 8;
    // List elements take slots 8 onward in list order; the loop leaves _argIndex one past the last
    // slot used.
    for (Integer _item : moduleReportIndex) {
      // A null element is bound as SQL NULL, and since "x in (NULL)" is never true in SQL, a null
      // entry can never match a row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Room forbids this blocking query while a coroutine transaction is suspended on this thread;
    // the call throws instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened without cancellation support, so the query runs to completion once
    // started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name against fmr.* once, before reading; a renamed or
      // missing column throws IllegalArgumentException here rather than misreading data.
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
      // Only the first row is read; if several reports match, which one comes back depends on
      // SQLite's row order, since the query has no ORDER BY. No row gives null.
      if (_cursor.moveToFirst()) {
        final int _tmpFModuleReportId;
        _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // Text columns are checked for NULL so a missing value reaches the entity as null instead
        // of going through getString on a null field.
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
        final String _tmpVisitUUID;
        if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
          _tmpVisitUUID = null;
        } else {
          _tmpVisitUUID = _cursor.getString(_cursorIndexOfVisitUUID);
        }
        final int _tmpProjectId;
        // Numeric columns are read without a NULL check, so a NULL stored in any of them comes
        // back as 0.
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpWorkplanDetailId;
        _tmpWorkplanDetailId = _cursor.getInt(_cursorIndexOfWorkplanDetailId);
        final int _tmpModuleOfficialVersion;
        _tmpModuleOfficialVersion = _cursor.getInt(_cursorIndexOfModuleOfficialVersion);
        final int _tmpCaptureTermType;
        _tmpCaptureTermType = _cursor.getInt(_cursorIndexOfCaptureTermType);
        final long _tmpFirstCapture;
        // The capture times are read as long even though the captureTime filter binds an int, so
        // stored values beyond int range can never equal the argument.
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
        // date_deleted is read as a long while date_created further down is read with getInt, so
        // the two fields carry different ranges.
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
        // getInt narrows the stored value to 32 bits; a larger stored number is truncated.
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
        // The constructor argument order must match FactModuleReport's constructor exactly;
        // several neighbouring arguments share the int type, so swapping two would still compile
        // and store values in the wrong fields.
        _result = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUUID,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
