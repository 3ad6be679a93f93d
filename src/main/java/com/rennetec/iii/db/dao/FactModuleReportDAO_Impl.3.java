package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.rennetec.iii.db.model.FactModuleReport;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class, so new code added here
 * gets no such warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FactModuleReportDAO_Impl implements FactModuleReportDAO {
    private final RoomDatabase __db;

    @Override
    public LiveData<FactModuleReport> getFactModuleReportByIdLiveData(final int factModuleReportId) {
        final String _sql = "SELECT * from fact_module_report WHERE f_module_report_id = ?";
        // The statement is taken from a shared pool with room for one bound argument. It is not
        // released after the first query because the callable below re-runs it on every
        // invalidation. It goes back to the pool only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int id is bound with bindLong, since SQLite integer parameters are 64-bit. Every id
        // in the int range fits without loss.
        _statement.bindLong(_argIndex, factModuleReportId);
        // Only changes to fact_module_report trigger a re-query. If this query is ever changed to
        // join another table, that table must be added to this array or its changes will not
        // refresh observers. The false flag means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"fact_module_report"}, false, new Callable<FactModuleReport>() {
            @Override
            public FactModuleReport call() throws Exception {
                // The false argument asks for the cursor as returned, not a copied one. The null
                // means the query takes no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the column order that SELECT * returns
                    // does not matter. A column missing from the table throws here instead of
                    // yielding wrong data. Renaming a column in the entity without migrating the
                    // table fails on the first emission.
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
                    final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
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
                    final int _cursorIndexOfVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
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
                    // Only the first row is read. f_module_report_id is used as the lookup key, so
                    // at most one row is expected. When nothing matches, the result stays null
                    // rather than an exception being thrown.
                    if(_cursor.moveToFirst()) {
                        final int _tmpFModuleReportId;
                        // Primitive columns are read without a null check. A NULL stored in any
                        // int or long column therefore reaches the model as 0, the same as a real
                        // 0.
                        _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
                        final int _tmpWebId;
                        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
                        final String _tmpUuid;
                        // Text columns are the only ones checked for NULL, so the model can tell a
                        // missing uuid from an empty one.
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
                        // first_capture, last_capture and date_deleted are read as long. Values
                        // larger than the int range come through intact for these three.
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
                        final int _tmpVisitId;
                        _tmpVisitId = _cursor.getInt(_cursorIndexOfVisitId);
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
                        // date_created is read with getInt, unlike the long-typed capture times
                        // above.
                        _tmpDateCreated = _cursor.getInt(_cursorIndexOfDateCreated);
                        final int _tmpFocusTaskId;
                        _tmpFocusTaskId = _cursor.getInt(_cursorIndexOfFocusTaskId);
                        final int _tmpRoleId;
                        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
                        final int _tmpModuleId;
                        _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleId);
                        final int _tmpVisitPivotId;
                        _tmpVisitPivotId = _cursor.getInt(_cursorIndexOfVisitPivotId);
                        final int _tmpFocusTaskFinished;
                        _tmpFocusTaskFinished = _cursor.getInt(_cursorIndexOfFocusTaskFinished);
                        final int _tmpFocusTaskFinishedSend;
                        _tmpFocusTaskFinishedSend = _cursor.getInt(_cursorIndexOfFocusTaskFinishedSend);
                        final int _tmpReopenIr;
                        _tmpReopenIr = _cursor.getInt(_cursorIndexOfReopenIr);
                        final int _tmpFocusTaskFinishedTime;
                        // focus_task_finished_time is read with getInt as well, so it follows int
                        // range rules like date_created.
                        _tmpFocusTaskFinishedTime = _cursor.getInt(_cursorIndexOfFocusTaskFinishedTime);
                        final String _tmpPaidExhibitionId;
                        // paid_exhibition_id is kept as text and may be null, unlike the other id
                        // columns, which are ints.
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
                        final String _tmpValidated_reason;
                        // validated_reason is the only nullable companion to the validated flag. A
                        // NULL here stays null instead of becoming an empty string.
                        if (_cursor.isNull(_cursorIndexOfValidatedReason)) {
                            _tmpValidated_reason = null;
                        } else {
                            _tmpValidated_reason = _cursor.getString(_cursorIndexOfValidatedReason);
                        }
                        // Arguments are passed by position in the order the FactModuleReport
                        // constructor declares them. Most are ints, so swapping two of them still
                        // compiles but silently moves values between fields. Any change to the
                        // constructor's parameter order must be mirrored here and in the Flow
                        // method below.
                        _result = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUuid,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidated_reason);
                    } else {
                        // No matching row gives null, so callers must handle a null emission, for
                        // example after the row is deleted.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if reading a column throws. Without this, each
                    // re-query on table change would leak a cursor.
                    _cursor.close();
                }
            }

            // The statement is returned to the pool when this callable is garbage-collected, which
            // happens once the LiveData that holds it is no longer reachable. Releasing it earlier
            // would break every later re-query, because the bound id lives in this statement.
            @Override
            protected void finalize() {
                // After release the statement may be reused with other arguments, so it must not
                // be touched again from this callable.
                _statement.release();
            }
        });
    }

    @Override
    public Flow<FactModuleReport> getFactModuleReportByIdFlow(final int factModuleReportId) {
        final String _sql = "SELECT * from fact_module_report WHERE f_module_report_id = ?";
        // The pooled statement outlives this call and is re-run on each emission. Like the
        // LiveData variant, it is released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound once here and reused for every re-query of this Flow. Observing a
        // different id needs a new call.
        _statement.bindLong(_argIndex, factModuleReportId);
        // The false flag keeps the query outside a transaction. The table array must list every
        // table the query reads for change notifications to reach collectors.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"fact_module_report"}, new Callable<FactModuleReport>() {
            @Override
            public FactModuleReport call() throws Exception {
                // The cursor is used as returned, with no copy and no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Name-based lookup keeps this mapping independent of column order. A column
                    // missing after a schema change throws on the first emission.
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
                    final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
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
                    final int _cursorIndexOfVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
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
                    // Only the first row becomes the result. An empty result emits null instead of
                    // failing the Flow.
                    if(_cursor.moveToFirst()) {
                        final int _tmpFModuleReportId;
                        // Int and long columns are read without null checks, so a NULL in any of
                        // them reaches the model as 0.
                        _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
                        final int _tmpWebId;
                        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
                        final String _tmpUuid;
                        // Text columns are null-checked, so null and the empty string stay
                        // distinct.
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
                        final int _tmpVisitId;
                        _tmpVisitId = _cursor.getInt(_cursorIndexOfVisitId);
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
                        final int _tmpVisitPivotId;
                        _tmpVisitPivotId = _cursor.getInt(_cursorIndexOfVisitPivotId);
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
                        final String _tmpValidated_reason;
                        if (_cursor.isNull(_cursorIndexOfValidatedReason)) {
                            _tmpValidated_reason = null;
                        } else {
                            _tmpValidated_reason = _cursor.getString(_cursorIndexOfValidatedReason);
                        }
                        // The positional order must match the FactModuleReport constructor exactly
                        // and stay identical to the LiveData method above. Same-typed neighbours
                        // swapped here would compile and map values to the wrong fields.
                        _result = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUuid,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidated_reason);
                    } else {
                        // A missing row emits null, so collectors must accept a null value.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed in every case, so repeated emissions do not accumulate
                    // open cursors.
                    _cursor.close();
                }
            }

            // The pooled statement is released only when the callable is collected, because the
            // Flow may re-run the query at any time until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

}
