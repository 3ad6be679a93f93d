package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.rennetec.iii.db.model.FactElementReportDetail;

/**
 * Room DAO implementation that maps rows of fact_element_report_detail into
 * FactElementReportDetail objects. Each getter reads at most one row and returns null when no row
 * matches; callers must handle that null.
 */
public final class FactElementReportDetailDAO_Impl implements FactElementReportDetailDAO {
  private final RoomDatabase __db;

  @Override
  public FactElementReportDetail getFactElementReportDetailWithVisionVisitId(int visionVisitId) {
    // Rows with is_deleted = 1 are excluded, but a row whose is_deleted is NULL is also excluded,
    // because NULL != 1 evaluates to NULL rather than true in SQL. Any other value, such as 0 or
    // 2, is kept.
    final String _sql = "SELECT * FROM fact_element_report_detail WHERE vision_visit_id =? AND is_deleted != 1 ";
    // The argument count of 1 must equal the number of ? placeholders in the SQL. Binding starts
    // at index 1, not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long for binding, so any int value binds without loss.
    _statement.bindLong(_argIndex, visionVisitId);
    // This throws if called inside a suspending (coroutine) transaction, because this blocking
    // query would otherwise run on the wrong thread.
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread with no cancellation signal. The false
    // argument means the cursor is not copied into memory first, so it must stay open until every
    // column has been read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before reading, by name rather than by position. A
      // renamed or missing column fails here with an exception, instead of silently reading the
      // wrong field.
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
      final int _cursorIndexOfTraxSceneUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "trax_scene_uuid");
      final int _cursorIndexOfPhotoPathFromPrecapture = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path_from_precapture");
      final int _cursorIndexOfPathS3 = CursorUtil.getColumnIndexOrThrow(_cursor, "path_s3");
      final FactElementReportDetail _result;
      // Only the first row is read. If several rows match (several details for the same vision
      // visit), the one returned is whichever SQLite yields first, since the query has no ORDER
      // BY; the other rows are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpFElementReportDetailId;
        // Numeric columns are read without a null check. A NULL in SQLite comes back as 0 from
        // getInt, getLong and getDouble, so a NULL id, flag or time is indistinguishable from 0.
        _tmpFElementReportDetailId = _cursor.getInt(_cursorIndexOfFElementReportDetailId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // Text columns are checked for NULL first, so a NULL is kept as Java null rather than
        // becoming an empty string.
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
        // number_answer is read as a double. A NULL answer becomes 0.0, the same value as a real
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
        // capture_time and received_time_on_server are read as long so they are not truncated. An
        // int read would wrap values above 2147483647.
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
        final String _tmpTraxSceneUuid;
        if (_cursor.isNull(_cursorIndexOfTraxSceneUuid)) {
          _tmpTraxSceneUuid = null;
        } else {
          _tmpTraxSceneUuid = _cursor.getString(_cursorIndexOfTraxSceneUuid);
        }
        final int _tmpPhotoPathFromPrecapture;
        // photo_path_from_precapture is read with getInt even though its name suggests a path. The
        // constructor argument in this position must therefore be an int; if the column holds
        // text, SQLite converts it, and non-numeric text yields 0.
        _tmpPhotoPathFromPrecapture = _cursor.getInt(_cursorIndexOfPhotoPathFromPrecapture);
        final String _tmpPathS3;
        if (_cursor.isNull(_cursorIndexOfPathS3)) {
          _tmpPathS3 = null;
        } else {
          _tmpPathS3 = _cursor.getString(_cursorIndexOfPathS3);
        }
        // Arguments are passed by position and must follow the exact order of the
        // FactElementReportDetail constructor parameters. Swapping two neighbouring values of the
        // same type, such as two int flags, would still compile but store the wrong data.
        _result = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen in finally so they
      // run even when a column lookup throws. Releasing puts the statement back in Room's shared
      // pool, so it must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FactElementReportDetail getMinTimeNotSendFactElementReportDetail() {
    // Picks the oldest unsent row: send_status = 0 ordered by capture_time ascending, limited to
    // one. Unlike the other two queries, this one does not filter on is_deleted, so a soft-deleted
    // row that was never sent can still be returned here.
    final String _sql = "SELECT * FROM fact_element_report_detail WHERE send_status = 0 ORDER BY capture_time ASC LIMIT 1 ";
    // The zero argument count matches the query, which has no ? placeholders; no values are bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfTraxSceneUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "trax_scene_uuid");
      final int _cursorIndexOfPhotoPathFromPrecapture = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path_from_precapture");
      final int _cursorIndexOfPathS3 = CursorUtil.getColumnIndexOrThrow(_cursor, "path_s3");
      final FactElementReportDetail _result;
      // An empty table, or one where no row has send_status = 0, returns null here. Among rows
      // with equal capture_time, which one is picked is not defined.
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
        final String _tmpTraxSceneUuid;
        if (_cursor.isNull(_cursorIndexOfTraxSceneUuid)) {
          _tmpTraxSceneUuid = null;
        } else {
          _tmpTraxSceneUuid = _cursor.getString(_cursorIndexOfTraxSceneUuid);
        }
        final int _tmpPhotoPathFromPrecapture;
        _tmpPhotoPathFromPrecapture = _cursor.getInt(_cursorIndexOfPhotoPathFromPrecapture);
        final String _tmpPathS3;
        if (_cursor.isNull(_cursorIndexOfPathS3)) {
          _tmpPathS3 = null;
        } else {
          _tmpPathS3 = _cursor.getString(_cursorIndexOfPathS3);
        }
        _result = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FactElementReportDetail getFactElementReportDetailWithVisionVisitOfficialId(
      int visionVisitWebId) {
    // Same lookup as the local-id query but keyed by vision_visit_web_id, with the same is_deleted
    // != 1 rule, so a NULL is_deleted also drops the row.
    final String _sql = "SELECT * FROM fact_element_report_detail WHERE vision_visit_web_id =? AND is_deleted != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The bound value goes to the single placeholder, at index 1.
    _statement.bindLong(_argIndex, visionVisitWebId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfTraxSceneUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "trax_scene_uuid");
      final int _cursorIndexOfPhotoPathFromPrecapture = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path_from_precapture");
      final int _cursorIndexOfPathS3 = CursorUtil.getColumnIndexOrThrow(_cursor, "path_s3");
      final FactElementReportDetail _result;
      // As above, only the first matching row is used, and it returns null if no row exists for
      // this web id or if the only match is deleted.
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
        final String _tmpTraxSceneUuid;
        if (_cursor.isNull(_cursorIndexOfTraxSceneUuid)) {
          _tmpTraxSceneUuid = null;
        } else {
          _tmpTraxSceneUuid = _cursor.getString(_cursorIndexOfTraxSceneUuid);
        }
        final int _tmpPhotoPathFromPrecapture;
        _tmpPhotoPathFromPrecapture = _cursor.getInt(_cursorIndexOfPhotoPathFromPrecapture);
        final String _tmpPathS3;
        if (_cursor.isNull(_cursorIndexOfPathS3)) {
          _tmpPathS3 = null;
        } else {
          _tmpPathS3 = _cursor.getString(_cursorIndexOfPathS3);
        }
        _result = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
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
