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

public final class FactElementReportDetailDAO_Impl implements FactElementReportDetailDAO {
  private final RoomDatabase __db;

  @Override
  public FactElementReportDetail getLocalFactElementDetailId(int webId,
      int projectId) {
    // The placeholders are numbered from 1 in the order they appear, so webId binds to index 1 and
    // projectId to index 2. Reordering the WHERE clause without swapping the bindings would
    // silently compare the wrong columns.
    final String _sql = "SELECT * FROM fact_element_report_detail WHERE web_id = ? AND project_id = ? AND is_deleted != 1";
    // The statement comes from Room's shared pool sized for two arguments, and it must be handed
    // back with release in the finally block below or the pool entry is never reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, webId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    // Throws if called from inside a suspending transaction on this thread, because this blocking
    // read would otherwise deadlock against the transaction that holds the connection.
    __db.assertNotSuspendingTransaction();
    // The false flag skips wrapping the read in a transaction, and the null cancellation signal
    // means the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query rather than per row. A missing column
      // throws IllegalArgumentException, so renaming a column in the entity without updating these
      // names fails loudly instead of reading the wrong data.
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
      // moveToFirst returns false on an empty cursor, which is the only route to the null result.
      if(_cursor.moveToFirst()) {
        final int _tmpFElementReportDetailId;
        // Integer columns are read with getInt without a null check, so a SQL NULL in any of these
        // columns comes back as 0 rather than failing.
        _tmpFElementReportDetailId = _cursor.getInt(_cursorIndexOfFElementReportDetailId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // Text columns are checked with isNull first so that a stored NULL becomes a Java null
        // instead of depending on what getString returns for a NULL cell.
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
        // getDouble also maps a SQL NULL to 0.0, so an absent numeric answer cannot be told apart
        // from an actual answer of zero.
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
        // Capture and server times are read as long because they may go beyond the int range;
        // reading them with getInt would truncate values above 2147483647.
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
        // photo_path_from_precapture is read as an int, not as text, so this column holds a
        // numeric value despite the path in its name.
        _tmpPhotoPathFromPrecapture = _cursor.getInt(_cursorIndexOfPhotoPathFromPrecapture);
        final String _tmpPathS3;
        if (_cursor.isNull(_cursorIndexOfPathS3)) {
          _tmpPathS3 = null;
        } else {
          _tmpPathS3 = _cursor.getString(_cursorIndexOfPathS3);
        }
        // Arguments are passed by position, so their order must match the FactElementReportDetail
        // constructor exactly. Several neighbours share a type, so a swap there would compile and
        // quietly mix up fields.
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
  public List<FactElementReportDetail> getAllFactsElementDetails() {
    // No placeholders, so the statement is acquired with zero arguments and nothing is bound.
    final String _sql = "Select * FROM fact_element_report_detail";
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
      // The list is sized from getCount up front. With Android's SQLite cursor this runs the whole
      // query once, so a large table is fully counted before the first row is read.
      final List<FactElementReportDetail> _result = new ArrayList<FactElementReportDetail>(_cursor.getCount());
      // moveToNext starts from the position before the first row, so every row is visited exactly
      // once and an empty cursor never enters the loop.
      while(_cursor.moveToNext()) {
        final FactElementReportDetail _item;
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
        // The same positional constructor order as the single-row readers applies here, and each
        // row gets its own new object.
        _item = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Released in the finally block for the same reason as in the single-row lookup: a failure
      // while mapping rows must not keep the statement out of the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observers receive the first non-deleted row for the given visionVisitId, and receive it again
   * after every write to the table.
   */
  @Override
  public LiveData<FactElementReportDetail> getFactElementReportDetailWithVisionVisitIdLiveData(
      int visionVisitId) {
    // Rows with is_deleted equal to 1 are hidden, while any other value, including 0 or 2, still
    // matches. Without an ORDER BY, SQLite picks the order, so when several live rows share a
    // vision_visit_id the emitted row is whichever comes first.
    final String _sql = "SELECT * FROM fact_element_report_detail WHERE vision_visit_id =? AND is_deleted != 1 ";
    // The statement is acquired and bound once, when the LiveData is created, not each time the
    // query reruns. A new visionVisitId therefore needs a new LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, visionVisitId);
    // The LiveData is tied to the fact_element_report_detail table through the invalidation
    // tracker, so any insert, update or delete on that table reruns call() and emits a fresh
    // value, even when the changed row has a different vision_visit_id. The false flag means
    // call() runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fact_element_report_detail"}, false, new Callable<FactElementReportDetail>() {
      @Override
      public FactElementReportDetail call() throws Exception {
        // The query runs on the invalidation tracker's background executor rather than the
        // caller's thread, which is why there is no assertNotSuspendingTransaction check here.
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
          // Only the first row is mapped. An empty result emits null, so observers must handle a
          // null value both before a matching row exists and after it is flagged as deleted.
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
            // null here is an ordinary emitted value, not a failure, and it replaces any row
            // observers received earlier.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement has to survive so the next
          // invalidation can reuse the same bound argument.
          _cursor.close();
        }
      }

      // The statement is shared by every run of the LiveData query, so it is released only here
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
