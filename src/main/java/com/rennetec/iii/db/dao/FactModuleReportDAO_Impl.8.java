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
 * Room DAO implementation for the fact_module_report table. Each query binds its arguments by
 * position, maps every column of a row into one FactModuleReport, and closes the cursor and
 * releases the statement before returning.
 */
public final class FactModuleReportDAO_Impl implements FactModuleReportDAO {
    private final RoomDatabase __db;

    /**
     * Returns every row matching all four filters, ordered by module_report_index. Rows that tie
     * on that index come back in an order SQLite does not define. When nothing matches, the result
     * is an empty list, not null.
     */
    @Override
    public List<FactModuleReport> getAllFactModuleReport(int firstCapture, int placeId,
                                                         int fVisitPivotId,
                                                         int moduleOfficialVersion) {
        final String _sql = " SELECT * FROM fact_module_report \n"
                + "                        WHERE  first_capture =? \n"
                + "                        AND place_id =? \n"
                + "                        AND f_visit_pivot_id = ? \n"
                + "                        AND module_official_version =? \n"
                + "                        ORDER BY module_report_index \n"
                + "                        ";
        // The second argument, 4, must equal the number of "?" placeholders in _sql.
        // RoomSQLiteQuery instances are pooled, so this statement must be released exactly once,
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        // Bind indexes are 1-based and positional. They must follow the order of the placeholders
        // in the WHERE clause: first_capture, place_id, f_visit_pivot_id, module_official_version.
        // Swapping two binds compiles fine but filters on the wrong columns.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, firstCapture);
        _argIndex = 2;
        _statement.bindLong(_argIndex, placeId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, fVisitPivotId);
        _argIndex = 4;
        _statement.bindLong(_argIndex, moduleOfficialVersion);
        // This query runs synchronously on the calling thread. Room checks here that the call is
        // not made inside a suspending (coroutine) transaction, where a blocking query would be
        // rejected.
        __db.assertNotSuspendingTransaction();
        // The false argument means the cursor is not copied into memory first. The null argument
        // means no cancellation signal, so the query cannot be cancelled once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved once, before the row loop, rather than per row.
            // getColumnIndexOrThrow throws if a name is absent from the result, so renaming a
            // column in the entity without updating these strings fails at query time, not at
            // compile time.
            final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
            final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
            final int _cursorIndexOfWebFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
            final int _cursorIndexOfFModuleReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
            // This column name is "visitUUID", camel case, unlike the snake_case names around it.
            // It must match the table exactly. The value is stored into _tmpFVisitUuid.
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
            // The list is pre-sized to the cursor's row count, so no growth is needed while
            // filling it.
            final List<FactModuleReport> _result = new ArrayList<FactModuleReport>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FactModuleReport _item;
                final int _tmpFModuleReportId;
                // Primitive columns are read without a null check. On an Android SQLite cursor, a
                // NULL read through getInt or getLong comes back as 0, so a stored NULL and a
                // stored zero look the same in the resulting object.
                _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
                final int _tmpWebId;
                _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
                final String _tmpUuid;
                // String columns check isNull first, so a NULL in the database stays null in the
                // object rather than becoming a string.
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
                final String _tmpFVisitUuid;
                if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
                    _tmpFVisitUuid = null;
                } else {
                    _tmpFVisitUuid = _cursor.getString(_cursorIndexOfVisitUUID);
                }
                final int _tmpProjectId;
                _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
                final int _tmpWorkplanDetailId;
                _tmpWorkplanDetailId = _cursor.getInt(_cursorIndexOfWorkplanDetailId);
                final int _tmpModuleOfficialVersion;
                _tmpModuleOfficialVersion = _cursor.getInt(_cursorIndexOfModuleOfficialVersion);
                final int _tmpCaptureTermType;
                _tmpCaptureTermType = _cursor.getInt(_cursorIndexOfCaptureTermType);
                // first_capture, last_capture and date_deleted are read as long. Most other
                // numeric columns, including date_created and focus_task_finished_time, are read
                // as int. Values must fit the Java type used for their column.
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
                // FactModuleReport is built through a positional constructor. Its 48 arguments
                // must stay in the constructor's declared order. Several neighbours share a type
                // (for example _tmpFirstCapture and _tmpLastCapture are both long, and many ids
                // are int), so a swap would still compile and would misplace the data.
                _item = new FactModuleReport(_tmpFModuleReportId, _tmpWebId, _tmpUuid, _tmpFModuleReportOwnerId, _tmpWebFModuleReportOwnerId, _tmpFModuleReportOwnerUuid, _tmpFVisitUuid, _tmpProjectId, _tmpWorkplanDetailId, _tmpModuleOfficialVersion, _tmpCaptureTermType, _tmpFirstCapture, _tmpLastCapture, _tmpModuleReportIndex, _tmpObjective, _tmpProgress, _tmpIsInPlan, _tmpIsReported, _tmpIsSent, _tmpMandatoryDone, _tmpPlaceId, _tmpFVisitId, _tmpMandatoryObjective, _tmpWorkPlanId, _tmpLocationCatalogId, _tmpTypeCatalogId, _tmpIsDraft, _tmpDateDeleted, _tmpPlanDeleted, _tmpPhotoPath, _tmpWasAttachmentOpen, _tmpFactIsInit, _tmpPreCaptureFModuleId, _tmpDateCreated, _tmpFocusTaskId, _tmpRoleId, _tmpModuleId, _tmpFVisitPivotId, _tmpFocusTaskFinished, _tmpFocusTaskFinishedSend, _tmpReopenIr, _tmpFocusTaskFinishedTime, _tmpPaidExhibitionId, _tmpNotFound, _tmpRestrictiveLimits, _tmpIncompleteCapture, _tmpValidated, _tmpValidatedReason);
                _result.add(_item);
            }
            // Returning inside try still runs the finally block, so the cursor is closed before
            // the caller receives the list. The returned objects hold no reference to the cursor.
            return _result;
        } finally {
            // The cursor is closed before the statement is released. The release in the next line
            // returns the statement to Room's pool, and it must not be used afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same filter as getAllFactModuleReport plus focus_task_id. Because of LIMIT 1 the returned
     * list holds zero or one element, never more. When several rows match, the one with the lowest
     * module_report_index is taken. Rows that tie on that index come back in an order SQLite does
     * not define.
     */
    @Override
    public List<FactModuleReport> getAllFactModuleReportByFocusTask(int firstCapture,
                                                                    int placeId,
                                                                    int fVisitPivotId,
                                                                    int moduleOfficialVersion,
                                                                    int focusTaskId) {
        // The "--" comment inside this SQL runs only to the end of its line. The "\n" that ends
        // that fragment is what keeps LIMIT 1 in effect. Removing the newline, or moving LIMIT
        // onto the same line, would silently comment the limit out and return every matching row.
        final String _sql = " SELECT * FROM fact_module_report \n"
                + "                        WHERE  first_capture =? \n"
                + "                        AND place_id =? \n"
                + "                        AND f_visit_pivot_id = ? \n"
                + "                        AND module_official_version =? \n"
                + "                        AND focus_task_id =?\n"
                + "                        ORDER BY module_report_index -- fixme Revisar que funciona bien sino poner f_module_report_id\n"
                + "                        LIMIT 1\n"
                + "                        ";
        // The count of 5 must equal the number of "?" placeholders in _sql. Adding a filter means
        // updating both this count and the bind sequence below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, firstCapture);
        _argIndex = 2;
        _statement.bindLong(_argIndex, placeId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, fVisitPivotId);
        _argIndex = 4;
        _statement.bindLong(_argIndex, moduleOfficialVersion);
        // focus_task_id is the fifth placeholder, so it is bound last at index 5.
        _argIndex = 5;
        _statement.bindLong(_argIndex, focusTaskId);
        __db.assertNotSuspendingTransaction();
        // The false argument skips copying the cursor into memory, and the null argument means
        // there is no cancellation signal, as in getAllFactModuleReport.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column names are looked up once, outside the loop. Any name missing from the result
            // makes getColumnIndexOrThrow throw before any row is read.
            final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
            final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
            final int _cursorIndexOfWebFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
            final int _cursorIndexOfFModuleReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
            // The mixed-case "visitUUID" must match the table column exactly. It feeds
            // _tmpFVisitUuid.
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
            // With LIMIT 1 the count is at most one, so the list is pre-sized to 0 or 1.
            final List<FactModuleReport> _result = new ArrayList<FactModuleReport>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FactModuleReport _item;
                final int _tmpFModuleReportId;
                // NULLs in primitive columns are read as 0 here as well, exactly as in
                // getAllFactModuleReport.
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
                final String _tmpFVisitUuid;
                if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
                    _tmpFVisitUuid = null;
                } else {
                    _tmpFVisitUuid = _cursor.getString(_cursorIndexOfVisitUUID);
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
                // The argument order must match FactModuleReport's constructor, exactly as in
                // getAllFactModuleReport. Keep the two mappings identical when a column is added
                // or removed.
                _item = new FactModuleReport(_tmpFModuleReportId, _tmpWebId, _tmpUuid, _tmpFModuleReportOwnerId, _tmpWebFModuleReportOwnerId, _tmpFModuleReportOwnerUuid, _tmpFVisitUuid, _tmpProjectId, _tmpWorkplanDetailId, _tmpModuleOfficialVersion, _tmpCaptureTermType, _tmpFirstCapture, _tmpLastCapture, _tmpModuleReportIndex, _tmpObjective, _tmpProgress, _tmpIsInPlan, _tmpIsReported, _tmpIsSent, _tmpMandatoryDone, _tmpPlaceId, _tmpFVisitId, _tmpMandatoryObjective, _tmpWorkPlanId, _tmpLocationCatalogId, _tmpTypeCatalogId, _tmpIsDraft, _tmpDateDeleted, _tmpPlanDeleted, _tmpPhotoPath, _tmpWasAttachmentOpen, _tmpFactIsInit, _tmpPreCaptureFModuleId, _tmpDateCreated, _tmpFocusTaskId, _tmpRoleId, _tmpModuleId, _tmpFVisitPivotId, _tmpFocusTaskFinished, _tmpFocusTaskFinishedSend, _tmpReopenIr, _tmpFocusTaskFinishedTime, _tmpPaidExhibitionId, _tmpNotFound, _tmpRestrictiveLimits, _tmpIncompleteCapture, _tmpValidated, _tmpValidatedReason);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement returned to the pool on every path, including
            // when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }
}
