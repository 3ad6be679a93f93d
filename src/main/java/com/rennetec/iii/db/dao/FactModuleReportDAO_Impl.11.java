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
 * Room data-access implementation for the fact_module_report table. Each query binds its
 * arguments, maps every column of a row into a FactModuleReport, and closes the cursor before
 * returning.
 */
public final class FactModuleReportDAO_Impl implements FactModuleReportDAO {
  /**
   * This is the Room database that every query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Returns the single report matching the owner id, place id and visit id, or null when no row
   * matches. If several rows match, only the first one the cursor returns is mapped, and the rest
   * are ignored.
   */
  @Override
  public FactModuleReport getExhibitionByParentIdPlaceIdAndPlanId(int parentOwnerId, int placeId,
      int visitId) {
    // The plan_deleted <= 0 condition keeps rows whose value is zero or negative. A NULL
    // plan_deleted fails the comparison, so that row is left out as well.
    final String _sql = " SELECT * FROM fact_module_report \n"
            + "                        WHERE f_module_report_owner_id =?\n"
            + "                        AND place_id =?\n"
            + "                         AND plan_deleted <= 0\n"
            + "                        AND f_visit_id = ?\n"
            + "                        ";
    // The second argument is the number of '?' placeholders in the SQL, which is 3 here. It must
    // change whenever a placeholder is added or removed, or binding will go out of range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // SQLite bind indexes are 1-based and follow the order of the placeholders in the text. Index
    // 1 is the owner id, index 2 is the place id and index 3 is the visit id.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentOwnerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, visitId);
    // Room throws here if the call is made from inside a suspending transaction, because a
    // blocking query there could deadlock.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied (false) and no cancellation signal is passed (null), so the query
    // runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name because the query uses SELECT *. A missing column
      // throws immediately, so renaming a column in the schema breaks this method at runtime
      // rather than silently mapping the wrong data.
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
      // When the cursor is empty, moveToFirst returns false and the method returns null instead of
      // throwing. Callers must handle the null.
      if (_cursor.moveToFirst()) {
        final int _tmpFModuleReportId;
        // Numeric columns are read without a NULL check. A NULL integer column comes back from the
        // Android cursor as 0, so the entity cannot tell NULL apart from zero.
        _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // Text columns are checked for NULL explicitly so that the entity receives null rather
        // than a string.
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
        // first_capture, last_capture and date_deleted are read as long values. The other numeric
        // columns are read as int.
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
        // The arguments are positional and must follow the parameter order of the FactModuleReport
        // constructor exactly. Swapping two int columns would compile without error but store the
        // values in the wrong fields.
        _result = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUUID,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed in the finally block, so it is released even when a column lookup
      // throws. The statement is then returned to Room's shared pool and must not be used after
      // this point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the top-level reports (owner id <= 0, not deleted) for a place, module version,
   * project and role that have no child report recorded under the given visit pivot. The result is
   * an empty list, never null, when nothing qualifies.
   */
  @Override
  public List<FactModuleReport> getMissingExhibition(int place_id, int factV_Pivot_ID,
      int capture_module_version, int project_id, int role_id) {
    // The outer query joins on module_id to capture_module_id. The subquery joins on
    // module_official_version to capture_module_version instead, so the two parts match modules by
    // different keys.
    final String _sql = " \n"
            + "            SELECT fmr.* FROM fact_module_report fmr\n"
            + "            JOIN capture_module cm ON cm.capture_module_id = fmr.module_id \n"
            + "            AND fmr.project_id = cm.project_id\n"
            + "            WHERE fmr.place_id =? \n"
            + "                AND cm.capture_module_version =?\n"
            + "                AND cm.project_id =?\n"
            + "                AND fmr.role_id =?\n"
            + "                AND fmr.f_module_report_owner_id <= 0 \n"
            + "                AND fmr.date_deleted <= 0 \n"
            + "                AND fmr.f_module_report_id not in (\n"
            + "                    SELECT f_module_report_owner_id \n"
            + "                    FROM fact_module_report fmr \n"
            + "                    JOIN capture_module cm ON cm.capture_module_version= fmr.module_official_version \n"
            + "                    AND fmr.project_id = cm.project_id\n"
            + "                    WHERE fmr.place_id =? \n"
            + "                    AND cm.capture_module_version =?\n"
            + "                    AND cm.project_id =?\n"
            + "                    AND fmr.role_id =?\n"
            + "                    AND fmr.f_visit_pivot_id =? \n"
            + "                    AND fmr.project_id = ?) ";
    // There are 10 placeholders, 4 in the outer query and 6 in the subquery. This count must match
    // the SQL text exactly.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    // Indexes 1 to 4 fill the outer query with place, version, project and role, in that order.
    _statement.bindLong(_argIndex, place_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, capture_module_version);
    _argIndex = 3;
    _statement.bindLong(_argIndex, project_id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, role_id);
    _argIndex = 5;
    // Indexes 5 to 8 repeat the same four values for the subquery. The place, version, project and
    // role arguments therefore each appear twice in the bindings.
    _statement.bindLong(_argIndex, place_id);
    _argIndex = 6;
    _statement.bindLong(_argIndex, capture_module_version);
    _argIndex = 7;
    _statement.bindLong(_argIndex, project_id);
    _argIndex = 8;
    _statement.bindLong(_argIndex, role_id);
    _argIndex = 9;
    // The visit pivot id is bound only inside the subquery. It limits which existing children
    // exclude a parent, not which parents are considered.
    _statement.bindLong(_argIndex, factV_Pivot_ID);
    _argIndex = 10;
    // project_id is bound a third time here, for the subquery's own fmr.project_id condition.
    _statement.bindLong(_argIndex, project_id);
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
      final int _cursorIndexOfReopenIr = CursorUtil.getColumnIndexOrThrow(_cursor, "reopen_ir");
      final int _cursorIndexOfFocusTaskFinishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_finished_time");
      final int _cursorIndexOfPaidExhibitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_exhibition_id");
      final int _cursorIndexOfNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
      final int _cursorIndexOfRestrictiveLimits = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictive_limits");
      final int _cursorIndexOfIncompleteCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "incomplete_capture");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfValidatedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "validated_reason");
      // The list capacity is preset to the row count, so no resizing happens while the loop fills
      // it.
      final List<FactModuleReport> _result = new ArrayList<FactModuleReport>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited once. With no rows the
      // loop body never runs and an empty list is returned.
      while(_cursor.moveToNext()) {
        final FactModuleReport _item;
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
        // The constructor arguments are in the same positional order as in the single-row method,
        // and both must change together if the entity changes.
        _item = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUUID,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and releases the pooled statement, even when mapping a
      // row throws partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }
}
