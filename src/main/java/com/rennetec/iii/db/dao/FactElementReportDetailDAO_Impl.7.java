package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.rennetec.iii.db.model.FactElementReportDetail;
import java.util.concurrent.Callable;

/**
 * Room DAO over fact_element_report_detail. Every query leaves out rows with is_deleted = 1. A
 * NULL is_deleted also drops out, because "!= 1" on NULL is not true in SQLite.
 */
public final class FactElementReportDetailDAO_Impl implements FactElementReportDetailDAO {
  private final RoomDatabase __db;

  @Override
  public int countValidFactElementReportDetail(int factElementReportId) {
    // A detail is counted when it is valid, not deleted, and either answered or marked not
    // applicable. Both flags must be exactly 1, so a has_answer of 2 does not count here.
    final String _sql = " SELECT COUNT(*) FROM fact_element_report_detail\n"
            + "           WHERE f_element_report_id = ? AND is_valid = 1 AND  (has_answer = 1 OR is_not_applicable = 1) AND is_deleted != 1 ";
    // The statement is pooled. It must be released in the finally block below, or it is not
    // returned to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, factElementReportId);
    // This throws if the call is made inside a suspending transaction, because a blocking read
    // there could deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always yields one row. The 0 branch only covers a cursor that comes back empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countValidFactElementReportDetailByFactModule(int fModulReportId) {
    // This has the same rule as the per-report count, but it goes through fact_element_report to
    // the module. Details whose f_element_report_id has no matching report row are left out by the
    // inner join.
    final String _sql = " SELECT COUNT(ferd.f_element_report_detail_id) FROM fact_element_report_detail ferd\n"
            + "           JOIN fact_element_report fer ON fer.f_element_report_id = ferd.f_element_report_id \n"
            + "           WHERE fer.f_module_report_id = ? AND ferd.is_valid = 1 AND  (ferd.has_answer = 1 OR ferd.is_not_applicable = 1) AND ferd.is_deleted != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fModulReportId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countValidFactElementReportDetailByOwnerId(int fElementReportOwnerId) {
    // This has the same rule again, keyed on the report's owner id. The join drops details that
    // have no parent report.
    final String _sql = " SELECT COUNT(ferd.f_element_report_detail_id) FROM fact_element_report_detail ferd\n"
            + "           JOIN fact_element_report fer ON fer.f_element_report_id = ferd.f_element_report_id \n"
            + "           WHERE fer.f_element_report_owner_id = ? AND ferd.is_valid = 1 AND  (ferd.has_answer = 1 OR ferd.is_not_applicable = 1) AND ferd.is_deleted != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fElementReportOwnerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  @Override
  public FactElementReportDetail getPhotoFactElementReportDetail(int id) {
    // "!= ''" also excludes NULL photo_path, since that comparison is not true for NULL. Only rows
    // with a non-empty path match.
    final String _sql = "SELECT * FROM  fact_element_report_detail WHERE f_element_report_id = ? AND photo_path != ''  AND is_deleted != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This throws if a column is missing from the result. Renaming an entity column without
      // updating these names fails here at runtime.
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
      // Only the first matching row is read. If several details of the report have photos, which
      // one comes back depends on SQLite's row order. With no match the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpFElementReportDetailId;
        // Cursor.getInt and getDouble give 0 for NULL columns. Primitive fields therefore read
        // NULL as 0, and only the String fields keep null.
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
        // The argument order must match the FactElementReportDetail constructor exactly. Many of
        // the arguments are ints, so a swap still compiles.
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
  public LiveData<FactElementReportDetail> getNoApplicableReportDetail(int fElementReportId) {
    // The not-applicable row of a report is returned as LiveData. It is null when no such row
    // exists or when it has been deleted.
    final String _sql = "SELECT * FROM fact_element_report_detail WHERE  f_element_report_id = ? AND is_not_applicable = 1 AND is_deleted != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fElementReportId);
    // The query re-runs whenever fact_element_report_detail changes. It does not re-run on changes
    // to any other table. The false argument means the query is run outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fact_element_report_detail"}, false, new Callable<FactElementReportDetail>() {
      @Override
      public FactElementReportDetail call() throws Exception {
        // This runs on each invalidation, so the statement is reused and is not released after
        // each run.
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
          // Only the first matching row is emitted. If a report has several not-applicable
          // details, the others are ignored.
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
        }
      }

      // Because the callable re-runs the statement repeatedly, the statement is released only when
      // the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getCountDetailsForVisit(String visitUuid) {
    // This counts every non-deleted detail of a visit, whether it is answered or valid or not.
    final String _sql = "SELECT COUNT(*) FROM fact_element_report_detail WHERE visit_uuid =? AND is_deleted != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as NULL. "visit_uuid = NULL" is never true, so the count is 0, even for
    // rows whose visit_uuid is NULL.
    if (visitUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountDetailsForFERUUID(String ferUuid) {
    // This counts non-deleted details by parent report uuid, with no check on the answer or
    // validity flags.
    final String _sql = "SELECT COUNT(*) FROM fact_element_report_detail WHERE fer_uuid =?  AND is_deleted != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ferUuid gives a count of 0, because "= NULL" never matches.
    if (ferUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ferUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countTotalProductDone(int factElementReportId) {
    // This counts distinct products, not detail rows. For example, three qualifying details for
    // two products give 2. Rows whose report has no capture_element with the same id and
    // project_id are dropped by the join.
    final String _sql = " select count(distinct(fd.product_element_id)) \n"
            + "                        from fact_element_report_detail fd \n"
            + "                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id \n"
            + "                        join capture_element ce on ce.capture_element_id = fe.capture_element_id and ce.project_id= fe.project_id \n"
            + "                        where fd.f_element_report_id = ?\n"
            + "                        and fd.condition_verified = 1 \n"
            + "                        AND fd.is_deleted != 1\n"
            + "                        and (( fd.is_valid > 0 \n"
            + "                            and (fd.has_answer > 0 \n"
            + "                            and ( fd.has_answer = 1 \n"
            + "                                or ce.answer_mandatory_type_id != 3 \n"
            + "                                or ce.capture_data_type_id == 12                                 \n"
            + "                                )\n"
            + "                            ) or fd.is_not_applicable = 1                                \n"
            + "                            ))  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The value is bound to fd.f_element_report_id, so the count covers a single report.
    _statement.bindLong(_argIndex, factElementReportId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countTotalProductDoneMultimetric(int factElementReportId) {
    // Here the filter is on the parent report's owner id, so details of all reports under that
    // owner take part. The factElementReportId argument is bound to that owner id.
    final String _sql = " select count(*) \n"
            + "                        from fact_element_report_detail fd \n"
            + "                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id \n"
            + "                        join capture_element ce on ce.capture_element_id = fe.capture_element_id and ce.project_id= fe.project_id \n"
            + "                        where fe.f_element_report_owner_id = ?\n"
            + "                        and fd.condition_verified = 1\n"
            + "                        AND fd.is_deleted != 1\n"
            + "                        and (( fd.is_valid >= 0 \n"
            + "                            and fd.has_answer >= 0 \n"
            + "                            and ( fd.has_answer = 1 \n"
            + "                                or ce.answer_mandatory_type_id != 3 \n"
            + "                                or ce.capture_data_type_id == 12 \n"
            + "                                or fd.is_not_applicable = 1\n"
            + "                                ))\n"
            + "                            ) \n"
            + "                        group by fd.product_element_id ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, factElementReportId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only the first row of the grouped result is read. When no detail matches there are no
      // groups, and the method returns 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  }
