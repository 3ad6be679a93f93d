package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.rennetec.iii.db.model.FactElementReportDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Room-backed queries for fact element report details: a lookup by report, option and element
// used for deletion, and a live-data lookup by web id and project.
public final class FactElementReportDetailDAO_Impl implements FactElementReportDetailDAO {
    /**
     * Every query in this class runs through this database. The live-data query also uses its
     * invalidation tracker to know when to rerun.
     */
    private final RoomDatabase __db;

    /**
     * Returns every detail row for the given report, option and element, including rows with
     * is_deleted set, because this query has no is_deleted filter. It runs on the calling thread
     * and blocks until the cursor is read. No match gives an empty list, never null.
     */
    @Override
    public List<FactElementReportDetail> getDetailsForDelete(int fElementReportId,int productOptionId,int productElementId) {
        final String _sql = "SELECT * FROM fact_element_report_detail \n" +
                "                    WHERE f_element_report_id = ?\n" +
                "                    AND product_option_id =?\n" +
                "                    AND product_element_id =? ";
        // The argument count of 3 must equal the number of ? placeholders in _sql. The statement
        // comes from a shared pool and must be released exactly once, which the finally block
        // does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // SQLite bind positions start at 1. Here 1, 2 and 3 map in order to f_element_report_id,
        // product_option_id and product_element_id. Reordering the WHERE clauses without
        // reordering these binds silently swaps the filters.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, fElementReportId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, productOptionId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, productElementId);
        // Room throws here if this blocking call is made on a thread that should not run it while
        // a suspending transaction is open. This check must run before the query starts.
        __db.assertNotSuspendingTransaction();
        // The false flag means the cursor is not copied into memory first. The null means the
        // query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the column is absent. A table that
            // lacks any listed column fails on the first call instead of returning partial
            // objects. Indexes are resolved once, before the loop.
            final int _cursorIndexOfFElementReportDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_detail_id");
            final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfFerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fer_uuid");
            final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
            final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
            final int _cursorIndexOfTextAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "text_answer");
            final int _cursorIndexOfNumberAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "number_answer");
            final int _cursorIndexOfCatalogAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_answer_id");
            final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
            final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
            final int _cursorIndexOfProductElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_element_id");
            final int _cursorIndexOfIsNotApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_not_applicable");
            final int _cursorIndexOfRankingIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking_index");
            final int _cursorIndexOfCaptureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_time");
            final int _cursorIndexOfIsInPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_plan");
            final int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reported");
            final int _cursorIndexOfFinalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "final_value");
            final int _cursorIndexOfHasAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "has_answer");
            final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
            final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
            final int _cursorIndexOfConditionVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_verified");
            final int _cursorIndexOfIsProductOutOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "is_product_out_of_scope");
            final int _cursorIndexOfVisionVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_visit_id");
            final int _cursorIndexOfVisionVisitWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_visit_web_id");
            final int _cursorIndexOfTraX_scene_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "trax_scene_uuid");
            final int _cursorIndexOfPhotoPathFromPrecapture = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path_from_precapture");
            final int _cursorIndexOfPathS3 = CursorUtil.getColumnIndexOrThrow(_cursor, "path_s3");
            // The cursor's row count only presizes the list. An empty result leaves the list
            // empty.
            final List<FactElementReportDetail> _result = new ArrayList<FactElementReportDetail>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FactElementReportDetail _item;
                final int _tmpFElementReportDetailId;
                _tmpFElementReportDetailId = _cursor.getInt(_cursorIndexOfFElementReportDetailId);
                final int _tmpWebId;
                _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
                final String _tmpUuid;
                // Text columns are checked for NULL so they map to a Java null. The int, long and
                // double columns are read without a check, so a NULL there arrives as 0 or 0.0 and
                // cannot be told apart from a stored zero.
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpFerUuid;
                if (_cursor.isNull(_cursorIndexOfFerUuid)) {
                    _tmpFerUuid = null;
                } else {
                    _tmpFerUuid = _cursor.getString(_cursorIndexOfFerUuid);
                }
                final String _tmpVisitUuid;
                if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
                    _tmpVisitUuid = null;
                } else {
                    _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
                }
                final int _tmpProjectId;
                _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
                final int _tmpFElementReportId;
                _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
                final int _tmpSendStatus;
                _tmpSendStatus = _cursor.getInt(_cursorIndexOfSendStatus);
                final String _tmpTextAnswer;
                if (_cursor.isNull(_cursorIndexOfTextAnswer)) {
                    _tmpTextAnswer = null;
                } else {
                    _tmpTextAnswer = _cursor.getString(_cursorIndexOfTextAnswer);
                }
                final double _tmpNumberAnswer;
                // A NULL number_answer becomes 0.0 here, which is the same value as an actual
                // answer of zero.
                _tmpNumberAnswer = _cursor.getDouble(_cursorIndexOfNumberAnswer);
                final int _tmpCatalogAnswerId;
                _tmpCatalogAnswerId = _cursor.getInt(_cursorIndexOfCatalogAnswerId);
                final String _tmpPhotoPath;
                if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
                    _tmpPhotoPath = null;
                } else {
                    _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
                }
                final int _tmpProductOptionId;
                _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
                final int _tmpProductElementId;
                _tmpProductElementId = _cursor.getInt(_cursorIndexOfProductElementId);
                final int _tmpIsNotApplicable;
                _tmpIsNotApplicable = _cursor.getInt(_cursorIndexOfIsNotApplicable);
                final int _tmpRankingIndex;
                _tmpRankingIndex = _cursor.getInt(_cursorIndexOfRankingIndex);
                final long _tmpCaptureTime;
                _tmpCaptureTime = _cursor.getLong(_cursorIndexOfCaptureTime);
                final int _tmpIsInPlan;
                _tmpIsInPlan = _cursor.getInt(_cursorIndexOfIsInPlan);
                final int _tmpIsReported;
                _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported);
                final int _tmpFinalValue;
                _tmpFinalValue = _cursor.getInt(_cursorIndexOfFinalValue);
                final int _tmpHasAnswer;
                _tmpHasAnswer = _cursor.getInt(_cursorIndexOfHasAnswer);
                final int _tmpIsValid;
                _tmpIsValid = _cursor.getInt(_cursorIndexOfIsValid);
                final int _tmpIsDeleted;
                _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                final long _tmpReceivedTimeOnServer;
                _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
                final int _tmpConditionVerified;
                _tmpConditionVerified = _cursor.getInt(_cursorIndexOfConditionVerified);
                final int _tmpIsProductOutOfScope;
                _tmpIsProductOutOfScope = _cursor.getInt(_cursorIndexOfIsProductOutOfScope);
                final int _tmpVisionVisitId;
                _tmpVisionVisitId = _cursor.getInt(_cursorIndexOfVisionVisitId);
                final int _tmpVisionVisitWebId;
                _tmpVisionVisitWebId = _cursor.getInt(_cursorIndexOfVisionVisitWebId);
                final String _tmpTraX_scene_uuid;
                if (_cursor.isNull(_cursorIndexOfTraX_scene_uuid)) {
                    _tmpTraX_scene_uuid = null;
                } else {
                    _tmpTraX_scene_uuid = _cursor.getString(_cursorIndexOfTraX_scene_uuid);
                }
                final int _tmpPhotoPathFromPrecapture;
                _tmpPhotoPathFromPrecapture = _cursor.getInt(_cursorIndexOfPhotoPathFromPrecapture);
                final String _tmpPathS3;
                if (_cursor.isNull(_cursorIndexOfPathS3)) {
                    _tmpPathS3 = null;
                } else {
                    _tmpPathS3 = _cursor.getString(_cursorIndexOfPathS3);
                }
                // The arguments are positional and must follow the constructor's parameter order
                // exactly. Several neighbours are ints of the same type, so a swap would compile
                // without error and put values in the wrong fields.
                _item = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraX_scene_uuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released. Both steps run even if a
            // column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Observable lookup of a single detail by server web id and project. Callers get null when
     * nothing matches, so they must handle a null value.
     */
    @Override
    public LiveData<FactElementReportDetail> getLocalFactElementDetailIdLiveData(int webId, int projectId) {
        // Rows with is_deleted = 1 are hidden. A row whose is_deleted is NULL is hidden too,
        // because NULL != 1 is not true in SQL.
        final String _sql = "SELECT * FROM fact_element_report_detail WHERE web_id = ? AND project_id = ? AND is_deleted != 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, webId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, projectId);
        // The table list decides which writes retrigger the query. Any table added to the SELECT
        // must also be listed here, or changes to it will not refresh observers. The false flag
        // means the query does not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"fact_element_report_detail"}, false, new Callable<FactElementReportDetail>() {
            @Override
            public FactElementReportDetail call() throws Exception {
                // Each run opens a fresh cursor on the same statement, so each emission reflects
                // the table as it stands at that moment.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up again on every run, because each run gets a new
                    // cursor.
                    final int _cursorIndexOfFElementReportDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_detail_id");
                    final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfFerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fer_uuid");
                    final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
                    final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
                    final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
                    final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
                    final int _cursorIndexOfTextAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "text_answer");
                    final int _cursorIndexOfNumberAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "number_answer");
                    final int _cursorIndexOfCatalogAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_answer_id");
                    final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
                    final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
                    final int _cursorIndexOfProductElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_element_id");
                    final int _cursorIndexOfIsNotApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_not_applicable");
                    final int _cursorIndexOfRankingIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking_index");
                    final int _cursorIndexOfCaptureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_time");
                    final int _cursorIndexOfIsInPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_plan");
                    final int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reported");
                    final int _cursorIndexOfFinalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "final_value");
                    final int _cursorIndexOfHasAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "has_answer");
                    final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
                    final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
                    final int _cursorIndexOfConditionVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_verified");
                    final int _cursorIndexOfIsProductOutOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "is_product_out_of_scope");
                    final int _cursorIndexOfVisionVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_visit_id");
                    final int _cursorIndexOfVisionVisitWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_visit_web_id");
                    final int _cursorIndexOfTraX_scene_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "trax_scene_uuid");
                    final int _cursorIndexOfPhotoPathFromPrecapture = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path_from_precapture");
                    final int _cursorIndexOfPathS3 = CursorUtil.getColumnIndexOrThrow(_cursor, "path_s3");
                    final FactElementReportDetail _result;
                    // Only the first row is read. If no row matches, or every match has is_deleted
                    // = 1, the live data emits null. If several rows share the web id and project,
                    // the query has no ORDER BY, so which row is emitted is not fixed.
                    if(_cursor.moveToFirst()) {
                        final int _tmpFElementReportDetailId;
                        _tmpFElementReportDetailId = _cursor.getInt(_cursorIndexOfFElementReportDetailId);
                        final int _tmpWebId;
                        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final String _tmpFerUuid;
                        if (_cursor.isNull(_cursorIndexOfFerUuid)) {
                            _tmpFerUuid = null;
                        } else {
                            _tmpFerUuid = _cursor.getString(_cursorIndexOfFerUuid);
                        }
                        final String _tmpVisitUuid;
                        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
                            _tmpVisitUuid = null;
                        } else {
                            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
                        }
                        final int _tmpProjectId;
                        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
                        final int _tmpFElementReportId;
                        _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
                        final int _tmpSendStatus;
                        _tmpSendStatus = _cursor.getInt(_cursorIndexOfSendStatus);
                        final String _tmpTextAnswer;
                        if (_cursor.isNull(_cursorIndexOfTextAnswer)) {
                            _tmpTextAnswer = null;
                        } else {
                            _tmpTextAnswer = _cursor.getString(_cursorIndexOfTextAnswer);
                        }
                        final double _tmpNumberAnswer;
                        _tmpNumberAnswer = _cursor.getDouble(_cursorIndexOfNumberAnswer);
                        final int _tmpCatalogAnswerId;
                        _tmpCatalogAnswerId = _cursor.getInt(_cursorIndexOfCatalogAnswerId);
                        final String _tmpPhotoPath;
                        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
                            _tmpPhotoPath = null;
                        } else {
                            _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
                        }
                        final int _tmpProductOptionId;
                        _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
                        final int _tmpProductElementId;
                        _tmpProductElementId = _cursor.getInt(_cursorIndexOfProductElementId);
                        final int _tmpIsNotApplicable;
                        _tmpIsNotApplicable = _cursor.getInt(_cursorIndexOfIsNotApplicable);
                        final int _tmpRankingIndex;
                        _tmpRankingIndex = _cursor.getInt(_cursorIndexOfRankingIndex);
                        final long _tmpCaptureTime;
                        _tmpCaptureTime = _cursor.getLong(_cursorIndexOfCaptureTime);
                        final int _tmpIsInPlan;
                        _tmpIsInPlan = _cursor.getInt(_cursorIndexOfIsInPlan);
                        final int _tmpIsReported;
                        _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported);
                        final int _tmpFinalValue;
                        _tmpFinalValue = _cursor.getInt(_cursorIndexOfFinalValue);
                        final int _tmpHasAnswer;
                        _tmpHasAnswer = _cursor.getInt(_cursorIndexOfHasAnswer);
                        final int _tmpIsValid;
                        _tmpIsValid = _cursor.getInt(_cursorIndexOfIsValid);
                        final int _tmpIsDeleted;
                        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                        final long _tmpReceivedTimeOnServer;
                        _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
                        final int _tmpConditionVerified;
                        _tmpConditionVerified = _cursor.getInt(_cursorIndexOfConditionVerified);
                        final int _tmpIsProductOutOfScope;
                        _tmpIsProductOutOfScope = _cursor.getInt(_cursorIndexOfIsProductOutOfScope);
                        final int _tmpVisionVisitId;
                        _tmpVisionVisitId = _cursor.getInt(_cursorIndexOfVisionVisitId);
                        final int _tmpVisionVisitWebId;
                        _tmpVisionVisitWebId = _cursor.getInt(_cursorIndexOfVisionVisitWebId);
                        final String _tmpTraX_scene_uuid;
                        if (_cursor.isNull(_cursorIndexOfTraX_scene_uuid)) {
                            _tmpTraX_scene_uuid = null;
                        } else {
                            _tmpTraX_scene_uuid = _cursor.getString(_cursorIndexOfTraX_scene_uuid);
                        }
                        final int _tmpPhotoPathFromPrecapture;
                        _tmpPhotoPathFromPrecapture = _cursor.getInt(_cursorIndexOfPhotoPathFromPrecapture);
                        final String _tmpPathS3;
                        if (_cursor.isNull(_cursorIndexOfPathS3)) {
                            _tmpPathS3 = null;
                        } else {
                            _tmpPathS3 = _cursor.getString(_cursorIndexOfPathS3);
                        }
                        // The same positional constructor order applies here as in the list query.
                        // Changes to the entity must be made in both places.
                        _result = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraX_scene_uuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
                    } else {
                        // An empty cursor yields null rather than an exception. Observers receive
                        // null whenever the matching row is removed or marked deleted.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run. The statement stays acquired so
                    // the next invalidation can run it again with the same webId and projectId.
                    _cursor.close();
                }
            }

            // The statement is released only when this callable is finalized, not after each
            // query. The live data reruns call() on every invalidation of the table and reuses the
            // same bound statement each time. Releasing it inside the finally below would return
            // it to the pool while later runs still depend on it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
