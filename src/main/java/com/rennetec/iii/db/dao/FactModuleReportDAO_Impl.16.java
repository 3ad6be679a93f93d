package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.rennetec.iii.db.model.FactModuleReport;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the Room-backed implementation of FactModuleReportDAO. Every query runs synchronously on
 * the calling thread through __db. Each call reads the whole result into memory before returning.
 */
public final class FactModuleReportDAO_Impl implements FactModuleReportDAO {
  private final RoomDatabase __db;

  @Override
  public List<FactModuleReport> getFactModuleReportByFocusTask(final int isFirstCapture,
      final int focusTaskId, final int visitPivotId, final int projectId) {
    // Rows are kept only when f_module_report_owner_id is 0 or -1, so rows with any other owner id
    // never appear. Draft rows (is_draft other than 0) are left out as well.
    final String _sql = " SELECT * FROM fact_module_report \n"
            + "                        WHERE first_capture =?\n"
            + "                        AND focus_task_id = ?\n"
            + "                        AND project_id = ?\n"
            + "                        AND f_visit_pivot_id = ?\n"
            + "                        AND f_module_report_owner_id in (0,-1)\n"
            + "                        AND is_draft = 0\n"
            + "                        ORDER BY module_report_index \n"
            + "                        ";
    // The 4 must equal the number of '?' placeholders in _sql. If a condition is added or removed,
    // change this count and every bind below with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // isFirstCapture is bound as a long and compared for exact equality with first_capture. That
    // column is read back as a long.
    _statement.bindLong(_argIndex, isFirstCapture);
    _argIndex = 2;
    _statement.bindLong(_argIndex, focusTaskId);
    _argIndex = 3;
    // The binding order follows the placeholders in the SQL, not the parameters. projectId goes to
    // slot 3 and visitPivotId to slot 4, even though the method takes them the other way round.
    // Swapping these would quietly match the wrong rows and raise no error.
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, visitPivotId);
    // Room fails fast here if this runs on a thread that is inside a suspending transaction, so
    // the query never runs in that state.
    __db.assertNotSuspendingTransaction();
    // Passing false for cancellation means the query cannot be cancelled. Passing null leaves no
    // CancellationSignal attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop, and are reused for every row.
      // getColumnIndexOrThrow throws if the table has no column with that name, so renaming a
      // column in the entity without updating this string fails at runtime.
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
      final int _cursorIndexOfReopenIR = CursorUtil.getColumnIndexOrThrow(_cursor, "reopen_ir");
      final int _cursorIndexOfFocusTaskFinishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_finished_time");
      final int _cursorIndexOfPaidExhibitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_exhibition_id");
      final int _cursorIndexOfNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
      final int _cursorIndexOfRestrictiveLimits = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictive_limits");
      final int _cursorIndexOfIncompleteCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "incomplete_capture");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfValidatedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "validated_reason");
      // getCount() only sizes the list. If nothing matches, the method returns an empty list,
      // never null.
      final List<FactModuleReport> _result = new ArrayList<FactModuleReport>(_cursor.getCount());
      // The list keeps the cursor order, which is module_report_index order because of the ORDER
      // BY.
      while (_cursor.moveToNext()) {
        final FactModuleReport _item;
        final int _tmpFModuleReportId;
        // For int and long columns, a SQL NULL is not checked. Whatever getInt or getLong returns
        // for NULL is passed on, so a missing value cannot be told apart from a stored value.
        _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // Only the String columns check isNull, so those fields can be null in the built object. A
        // maintainer adding a nullable String column should follow the same pattern.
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
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpWorkplanDetailId;
        _tmpWorkplanDetailId = _cursor.getInt(_cursorIndexOfWorkplanDetailId);
        final int _tmpModuleOfficialVersion;
        _tmpModuleOfficialVersion = _cursor.getInt(_cursorIndexOfModuleOfficialVersion);
        final int _tmpCaptureTermType;
        _tmpCaptureTermType = _cursor.getInt(_cursorIndexOfCaptureTermType);
        final long _tmpFirstCapture;
        // first_capture and last_capture are read as long, while most other columns are read as
        // int. A value above the int range would be truncated if these calls were changed to
        // getInt.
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
        // date_deleted is read as a long, but date_created and focus_task_finished_time are read
        // as int. Do not assume the date-like columns share one type.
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
        final int _tmpReopenIR;
        _tmpReopenIR = _cursor.getInt(_cursorIndexOfReopenIR);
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
        // The constructor arguments are positional. Their order must match the FactModuleReport
        // constructor exactly, and many neighbours share the int type, so a swap would still
        // compile.
        _item = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUUID,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIR,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen in finally, so both run even when a
      // column lookup or a read throws. release() returns the statement to Room's pool, and it
      // must not be used after that.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FactModuleReport> getFactModuleReportByFocusTask(final int focusTaskId,
      final int projectId) {
    // This overload has the same owner and draft filters as the four-argument one, but it does not
    // filter on first_capture or f_visit_pivot_id. It also has no ORDER BY, so the row order is
    // whatever SQLite produces and should not be relied on.
    final String _sql = " SELECT * FROM fact_module_report \n"
            + "                        WHERE focus_task_id = ?\n"
            + "                        AND project_id = ?\n"
            + "                        AND f_module_report_owner_id in (0,-1)\n"
            + "                        AND is_draft = 0\n"
            + "                        ";
    // The 2 must match the two placeholders: focus_task_id first, then project_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, focusTaskId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfReopenIR = CursorUtil.getColumnIndexOrThrow(_cursor, "reopen_ir");
      final int _cursorIndexOfFocusTaskFinishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_finished_time");
      final int _cursorIndexOfPaidExhibitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_exhibition_id");
      final int _cursorIndexOfNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
      final int _cursorIndexOfRestrictiveLimits = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictive_limits");
      final int _cursorIndexOfIncompleteCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "incomplete_capture");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfValidatedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "validated_reason");
      // An empty result gives an empty list, not null.
      final List<FactModuleReport> _result = new ArrayList<FactModuleReport>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactModuleReport _item;
        final int _tmpFModuleReportId;
        // As in the other overload, NULL in an int or long column is not detected here.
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
        final String _tmpVisitUUID;
        if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
          _tmpVisitUUID = null;
        } else {
          _tmpVisitUUID = _cursor.getString(_cursorIndexOfVisitUUID);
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
        final int _tmpReopenIR;
        _tmpReopenIR = _cursor.getInt(_cursorIndexOfReopenIR);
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
        // The arguments are positional and must match the FactModuleReport constructor order,
        // exactly as in the other overload.
        _item = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUUID,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIR,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cleanup in finally covers both normal return and exceptions thrown while mapping rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getProductOptionForExhibition(final int moduleVersionId, final int projectId) {
    // The filters <= 0 on owner_element_id and parent_element_id keep only elements with no
    // positive owner or parent id. The literal values for capture_data_type_id and element_order
    // are fixed in the SQL and cannot be changed by callers.
    final String _sql = "\n"
            + "                 select product_option_id\n"
            + "                 from capture_element\n"
            + "                 where project_id = ?\n"
            + "                 and capture_module_version_id = ?\n"
            + "                 and owner_element_id <= 0\n"
            + "                 and parent_element_id <= 0\n"
            + "                 and capture_data_type_id = 17\n"
            + "                 and element_order = 2";
    // The SQL names project_id before capture_module_version_id, so projectId is bound to slot 1
    // and moduleVersionId to slot 2. This is the reverse of the parameter order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, moduleVersionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // Only the first row is read. If several elements match, the others are ignored, and with no
      // ORDER BY, which row comes first is not fixed.
      if (_cursor.moveToFirst()) {
        // The result is null both when no row matches and when the matched product_option_id is
        // NULL. Callers cannot tell these two cases apart.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // Column index 0 is used directly because the query selects a single column.
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when the cursor
      // is empty.
      _cursor.close();
      _statement.release();
    }
  }
}
