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

@SuppressWarnings({"unchecked", "deprecation"})
public final class FactElementReportDetailDAO_Impl implements FactElementReportDetailDAO {
  private final RoomDatabase __db;

  @Override
  public List<FactElementReportDetail> getPendingDetailsVision() {
    // A row counts as pending for vision when it has a local vision visit id above zero but no
    // positive web id for that visit yet; rows with vision_visit_id of zero or below are never
    // returned.
    final String _sql = "SELECT * FROM fact_element_report_detail WHERE vision_visit_id > 0 AND vision_visit_web_id <= 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws if this blocking query is called from inside a suspending transaction, which
    // would otherwise risk a deadlock on the transaction thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query, so the SELECT * column order does not
      // matter; a renamed or dropped column throws here before any row is read.
      final int _cursorIndexOfFERDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_detail_id");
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
      final int _cursorIndexOfIsHasAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "has_answer");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
      final int _cursorIndexOfConditionVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_verified");
      final int _cursorIndexOfIsProductOutOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "is_product_out_of_scope");
      final int _cursorIndexOfVisionVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_visit_id");
      final int _cursorIndexOfVisionVisitWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_visit_web_id");
      final int _cursorIndexOfTraxSceneUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "trax_scene_uuid");
      final int _cursorIndexOfPhotoPathFromPrecapture = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path_from_precapture");
      final int _cursorIndexOfPathS3 = CursorUtil.getColumnIndexOrThrow(_cursor, "path_s3");
      // The list is presized to the row count; an empty result returns an empty list, never null.
      final List<FactElementReportDetail> _result = new ArrayList<FactElementReportDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FactElementReportDetail _item;
        final int _tmpFERDetailId;
        // Non-null primitives read NULL columns as zero, so a missing numeric value is
        // indistinguishable from a stored zero.
        _tmpFERDetailId = _cursor.getInt(_cursorIndexOfFERDetailId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // Text columns are checked for NULL first so a missing value becomes a Java null instead
        // of whatever getString would return.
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
        // A NULL number_answer reads as 0.0 here, the same as an answer of zero.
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
        final int _tmpIsHasAnswer;
        _tmpIsHasAnswer = _cursor.getInt(_cursorIndexOfIsHasAnswer);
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
        final String _tmpTraxSceneUUID;
        if (_cursor.isNull(_cursorIndexOfTraxSceneUUID)) {
          _tmpTraxSceneUUID = null;
        } else {
          _tmpTraxSceneUUID = _cursor.getString(_cursorIndexOfTraxSceneUUID);
        }
        // photo_path_from_precapture is read as an int, not as a path string, and passed on as
        // such.
        final int _tmpPhotoPathFromPrecapture;
        _tmpPhotoPathFromPrecapture = _cursor.getInt(_cursorIndexOfPhotoPathFromPrecapture);
        final String _tmpPathS3;
        if (_cursor.isNull(_cursorIndexOfPathS3)) {
          _tmpPathS3 = null;
        } else {
          _tmpPathS3 = _cursor.getString(_cursorIndexOfPathS3);
        }
        // Constructor arguments follow the entity's parameter order exactly; reordering entity
        // fields must be matched here or values land in the wrong fields.
        _item = new FactElementReportDetail(_tmpFERDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpIsHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUUID,_tmpPhotoPathFromPrecapture,_tmpPathS3);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<FactElementReportDetail> getFactElementReportDetailByUUID(final String uuid) {
    final String _sql = "SELECT * FROM fact_element_report_detail WHERE uuid =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as SQL NULL, and "uuid = NULL" never matches, so a null argument always
    // yields a LiveData holding null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The LiveData re-runs the query whenever the fact_element_report_detail table is invalidated,
    // so observers see updates to this row without polling; the false flag means the query runs
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fact_element_report_detail"}, false, new Callable<FactElementReportDetail>() {
      @Override
      public FactElementReportDetail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFERDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_detail_id");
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
          final int _cursorIndexOfIsHasAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "has_answer");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
          final int _cursorIndexOfConditionVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_verified");
          final int _cursorIndexOfIsProductOutOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "is_product_out_of_scope");
          final int _cursorIndexOfVisionVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_visit_id");
          final int _cursorIndexOfVisionVisitWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_visit_web_id");
          final int _cursorIndexOfTraxSceneUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "trax_scene_uuid");
          final int _cursorIndexOfPhotoPathFromPrecapture = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path_from_precapture");
          final int _cursorIndexOfPathS3 = CursorUtil.getColumnIndexOrThrow(_cursor, "path_s3");
          final FactElementReportDetail _result;
          // Only the first matching row is read; if several rows share a uuid the rest are
          // ignored, and no match gives null rather than an exception.
          if(_cursor.moveToFirst()) {
            final int _tmpFERDetailId;
            _tmpFERDetailId = _cursor.getInt(_cursorIndexOfFERDetailId);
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
            final int _tmpIsHasAnswer;
            _tmpIsHasAnswer = _cursor.getInt(_cursorIndexOfIsHasAnswer);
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
            final String _tmpTraxSceneUUID;
            if (_cursor.isNull(_cursorIndexOfTraxSceneUUID)) {
              _tmpTraxSceneUUID = null;
            } else {
              _tmpTraxSceneUUID = _cursor.getString(_cursorIndexOfTraxSceneUUID);
            }
            final int _tmpPhotoPathFromPrecapture;
            _tmpPhotoPathFromPrecapture = _cursor.getInt(_cursorIndexOfPhotoPathFromPrecapture);
            final String _tmpPathS3;
            if (_cursor.isNull(_cursorIndexOfPathS3)) {
              _tmpPathS3 = null;
            } else {
              _tmpPathS3 = _cursor.getString(_cursorIndexOfPathS3);
            }
            _result = new FactElementReportDetail(_tmpFERDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpIsHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUUID,_tmpPhotoPathFromPrecapture,_tmpPathS3);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, unlike the one-shot queries, because the bound
          // statement must survive for later invalidation re-runs.
          _cursor.close();
        }
      }

      // The statement is reused by every re-run of call(), so it cannot be released after one
      // query; it is released only when this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public FactElementReportDetail getFactElementReportDetailById(final int factElementReportDetailId) {
    final String _sql = "SELECT * FROM fact_element_report_detail WHERE f_element_report_detail_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding, which SQLite stores as the same integer.
    _statement.bindLong(_argIndex, factElementReportDetailId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFERDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_detail_id");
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
      final int _cursorIndexOfIsHasAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "has_answer");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
      final int _cursorIndexOfConditionVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_verified");
      final int _cursorIndexOfIsProductOutOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "is_product_out_of_scope");
      final int _cursorIndexOfVisionVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_visit_id");
      final int _cursorIndexOfVisionVisitWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_visit_web_id");
      final int _cursorIndexOfTraxSceneUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "trax_scene_uuid");
      final int _cursorIndexOfPhotoPathFromPrecapture = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path_from_precapture");
      final int _cursorIndexOfPathS3 = CursorUtil.getColumnIndexOrThrow(_cursor, "path_s3");
      final FactElementReportDetail _result;
      // Only the first row is read, and an id with no match returns null, so callers must handle a
      // missing detail.
      if(_cursor.moveToFirst()) {
        final int _tmpFERDetailId;
        _tmpFERDetailId = _cursor.getInt(_cursorIndexOfFERDetailId);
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
        final int _tmpIsHasAnswer;
        _tmpIsHasAnswer = _cursor.getInt(_cursorIndexOfIsHasAnswer);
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
        final String _tmpTraxSceneUUID;
        if (_cursor.isNull(_cursorIndexOfTraxSceneUUID)) {
          _tmpTraxSceneUUID = null;
        } else {
          _tmpTraxSceneUUID = _cursor.getString(_cursorIndexOfTraxSceneUUID);
        }
        final int _tmpPhotoPathFromPrecapture;
        _tmpPhotoPathFromPrecapture = _cursor.getInt(_cursorIndexOfPhotoPathFromPrecapture);
        final String _tmpPathS3;
        if (_cursor.isNull(_cursorIndexOfPathS3)) {
          _tmpPathS3 = null;
        } else {
          _tmpPathS3 = _cursor.getString(_cursorIndexOfPathS3);
        }
        _result = new FactElementReportDetail(_tmpFERDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpIsHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUUID,_tmpPhotoPathFromPrecapture,_tmpPathS3);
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
