package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.rennetec.iii.db.model.FactElementReportDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class FactElementReportDetailDAO_Impl implements FactElementReportDetailDAO {
  private final RoomDatabase __db;


  @Override
  public Flow<List<FactElementReportDetail>> getFactElementDetailIdByFElementReportId(
      final int f_element_report_id) {
    final String _sql = "SELECT * FROM fact_element_report_detail WHERE f_element_report_id = ? AND is_deleted != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, f_element_report_id);
    // The statement is released in finalize() and not after the first query. The flow re-runs
    // call() each time fact_element_report_detail changes, and each run needs the same bound
    // statement. Only this table is observed, so changes to other tables do not re-emit.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"fact_element_report_detail"}, new Callable<List<FactElementReportDetail>>() {
      @Override
      public List<FactElementReportDetail> call() throws Exception {
        // Each run opens a fresh cursor on the shared statement and closes it in the finally
        // block. A failed mapping therefore does not leak the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, before the loop. getColumnIndexOrThrow
          // throws if a column such as path_s3 is missing from the table, so schema and entity
          // must stay in step.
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
          // The list is sized from the cursor row count, so no resizing happens while rows are
          // added.
          final List<FactElementReportDetail> _result = new ArrayList<FactElementReportDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FactElementReportDetail _item;
            final int _tmpF_element_report_detail_id;
            // Integer and long columns are read without a null check. A NULL in any of them
            // reaches the entity as 0.
            _tmpF_element_report_detail_id = _cursor.getInt(_cursorIndexOfFElementReportDetailId);
            final int _tmpWeb_id;
            _tmpWeb_id = _cursor.getInt(_cursorIndexOfWebId);
            final String _tmpUuid;
            // Text columns are null-checked, so a NULL stays null in the entity and is not turned
            // into an empty string.
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpFer_uuid;
            if (_cursor.isNull(_cursorIndexOfFerUuid)) {
              _tmpFer_uuid = null;
            } else {
              _tmpFer_uuid = _cursor.getString(_cursorIndexOfFerUuid);
            }
            final String _tmpVisit_uuid;
            if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
              _tmpVisit_uuid = null;
            } else {
              _tmpVisit_uuid = _cursor.getString(_cursorIndexOfVisitUuid);
            }
            final int _tmpProject_id;
            _tmpProject_id = _cursor.getInt(_cursorIndexOfProjectId);
            final int _tmpF_element_report_id;
            _tmpF_element_report_id = _cursor.getInt(_cursorIndexOfFElementReportId);
            final int _tmpSend_status;
            _tmpSend_status = _cursor.getInt(_cursorIndexOfSendStatus);
            final String _tmpText_answer;
            if (_cursor.isNull(_cursorIndexOfTextAnswer)) {
              _tmpText_answer = null;
            } else {
              _tmpText_answer = _cursor.getString(_cursorIndexOfTextAnswer);
            }
            final double _tmpNumber_answer;
            // A NULL number_answer is read as 0.0, so it cannot be told apart from a stored zero.
            _tmpNumber_answer = _cursor.getDouble(_cursorIndexOfNumberAnswer);
            final int _tmpCatalog_answer_id;
            _tmpCatalog_answer_id = _cursor.getInt(_cursorIndexOfCatalogAnswerId);
            final String _tmpPhoto_path;
            if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
              _tmpPhoto_path = null;
            } else {
              _tmpPhoto_path = _cursor.getString(_cursorIndexOfPhotoPath);
            }
            final int _tmpProduct_option_id;
            _tmpProduct_option_id = _cursor.getInt(_cursorIndexOfProductOptionId);
            final int _tmpProduct_element_id;
            _tmpProduct_element_id = _cursor.getInt(_cursorIndexOfProductElementId);
            final int _tmpIs_not_applicable;
            _tmpIs_not_applicable = _cursor.getInt(_cursorIndexOfIsNotApplicable);
            final int _tmpRanking_index;
            _tmpRanking_index = _cursor.getInt(_cursorIndexOfRankingIndex);
            final long _tmpCapture_time;
            _tmpCapture_time = _cursor.getLong(_cursorIndexOfCaptureTime);
            final int _tmpIs_in_plan;
            _tmpIs_in_plan = _cursor.getInt(_cursorIndexOfIsInPlan);
            final int _tmpIs_reported;
            _tmpIs_reported = _cursor.getInt(_cursorIndexOfIsReported);
            final int _tmpFinal_value;
            _tmpFinal_value = _cursor.getInt(_cursorIndexOfFinalValue);
            final int _tmpHas_answer;
            _tmpHas_answer = _cursor.getInt(_cursorIndexOfHasAnswer);
            final int _tmpIs_valid;
            _tmpIs_valid = _cursor.getInt(_cursorIndexOfIsValid);
            final int _tmpIs_deleted;
            _tmpIs_deleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            final long _tmpReceived_time_on_server;
            _tmpReceived_time_on_server = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
            final int _tmpCondition_verified;
            _tmpCondition_verified = _cursor.getInt(_cursorIndexOfConditionVerified);
            final int _tmpIs_product_out_of_scope;
            _tmpIs_product_out_of_scope = _cursor.getInt(_cursorIndexOfIsProductOutOfScope);
            final int _tmpVision_visit_id;
            _tmpVision_visit_id = _cursor.getInt(_cursorIndexOfVisionVisitId);
            final int _tmpVision_visit_web_id;
            _tmpVision_visit_web_id = _cursor.getInt(_cursorIndexOfVisionVisitWebId);
            final String _tmpTrax_scene_uuid;
            if (_cursor.isNull(_cursorIndexOfTraxSceneUuid)) {
              _tmpTrax_scene_uuid = null;
            } else {
              _tmpTrax_scene_uuid = _cursor.getString(_cursorIndexOfTraxSceneUuid);
            }
            final int _tmpPhoto_path_from_precapture;
            // photo_path_from_precapture is read as an int, not as a path string. It is passed to
            // the constructor in that form.
            _tmpPhoto_path_from_precapture = _cursor.getInt(_cursorIndexOfPhotoPathFromPrecapture);
            final String _tmpPath_s3;
            if (_cursor.isNull(_cursorIndexOfPathS3)) {
              _tmpPath_s3 = null;
            } else {
              _tmpPath_s3 = _cursor.getString(_cursorIndexOfPathS3);
            }
            // Arguments are positional and must follow the constructor's parameter order exactly.
            // Adjacent int fields would swap silently if reordered, with no compile error.
            _item = new FactElementReportDetail(_tmpF_element_report_detail_id,_tmpWeb_id,_tmpUuid,_tmpFer_uuid,_tmpVisit_uuid,_tmpProject_id,_tmpF_element_report_id,_tmpSend_status,_tmpText_answer,_tmpNumber_answer,_tmpCatalog_answer_id,_tmpPhoto_path,_tmpProduct_option_id,_tmpProduct_element_id,_tmpIs_not_applicable,_tmpRanking_index,_tmpCapture_time,_tmpIs_in_plan,_tmpIs_reported,_tmpFinal_value,_tmpHas_answer,_tmpIs_valid,_tmpIs_deleted,_tmpReceived_time_on_server,_tmpCondition_verified,_tmpIs_product_out_of_scope,_tmpVision_visit_id,_tmpVision_visit_web_id,_tmpTrax_scene_uuid,_tmpPhoto_path_from_precapture,_tmpPath_s3);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing here ties the pooled statement's lifetime to the callable. Releasing it inside
      // call() would break every re-run after the first emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<FactElementReportDetail> getFactsPrecaptureElementPromOrExh(
      final int pre_capture_element_id, final int place_id, final int project_id,
      final int product_element_id, final int f_element_report_id,
      final int f_module_report_owner_id) {
    // Only details whose final_value is 1 are returned, and only if they were answered or marked
    // not applicable. Deleted rows are excluded. Rows from the report given as f_element_report_id
    // are also excluded, so the caller's own report never matches itself. The newest capture_time
    // comes first.
    final String _sql = " select ferd.* \n"
            + "                        from fact_element_report_detail ferd \n"
            + "                        JOIN fact_element_report fer on fer.f_element_report_id = ferd.f_element_report_id \n"
            + "                        JOIN fact_module_report fmr ON fer.f_module_report_id = fmr.f_module_report_id\n"
            + "                        WHERE fmr.project_id = ? AND fmr.place_id = ? \n"
            + "                        AND fer.pre_capture_element_id = ?\n"
            + "                        AND ferd.product_element_id = ?\n"
            + "                        AND ferd.is_deleted != 1\n"
            + "                        AND ferd.final_value = 1\n"
            + "                        AND (ferd.has_answer = 1 OR ferd.is_not_applicable = 1)\n"
            + "                        AND not (fer.f_element_report_id = ?)\n"
            + "                        AND fmr.f_module_report_owner_id = ?\n"
            + "                        ORDER BY ferd.capture_time desc\n"
            + "                         ";
    // The six values are bound in placeholder order, not in the order of the method parameters.
    // Position 1 is project_id and position 3 is pre_capture_element_id. Reordering the SQL
    // conditions means the bind positions below must move with them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, project_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, place_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pre_capture_element_id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, product_element_id);
    _argIndex = 5;
    _statement.bindLong(_argIndex, f_element_report_id);
    _argIndex = 6;
    _statement.bindLong(_argIndex, f_module_report_owner_id);
    // This is a blocking query. It must not be called from inside a suspending Room transaction,
    // where it would block the transaction's thread, so the assertion throws instead.
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the statement returned to the pool in the finally block, even when
    // mapping throws.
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
      final List<FactElementReportDetail> _result = new ArrayList<FactElementReportDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FactElementReportDetail _item;
        final int _tmpF_element_report_detail_id;
        _tmpF_element_report_detail_id = _cursor.getInt(_cursorIndexOfFElementReportDetailId);
        final int _tmpWeb_id;
        _tmpWeb_id = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpFer_uuid;
        if (_cursor.isNull(_cursorIndexOfFerUuid)) {
          _tmpFer_uuid = null;
        } else {
          _tmpFer_uuid = _cursor.getString(_cursorIndexOfFerUuid);
        }
        final String _tmpVisit_uuid;
        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
          _tmpVisit_uuid = null;
        } else {
          _tmpVisit_uuid = _cursor.getString(_cursorIndexOfVisitUuid);
        }
        final int _tmpProject_id;
        _tmpProject_id = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpF_element_report_id;
        _tmpF_element_report_id = _cursor.getInt(_cursorIndexOfFElementReportId);
        final int _tmpSend_status;
        _tmpSend_status = _cursor.getInt(_cursorIndexOfSendStatus);
        final String _tmpText_answer;
        if (_cursor.isNull(_cursorIndexOfTextAnswer)) {
          _tmpText_answer = null;
        } else {
          _tmpText_answer = _cursor.getString(_cursorIndexOfTextAnswer);
        }
        final double _tmpNumber_answer;
        _tmpNumber_answer = _cursor.getDouble(_cursorIndexOfNumberAnswer);
        final int _tmpCatalog_answer_id;
        _tmpCatalog_answer_id = _cursor.getInt(_cursorIndexOfCatalogAnswerId);
        final String _tmpPhoto_path;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhoto_path = null;
        } else {
          _tmpPhoto_path = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        final int _tmpProduct_option_id;
        _tmpProduct_option_id = _cursor.getInt(_cursorIndexOfProductOptionId);
        final int _tmpProduct_element_id;
        _tmpProduct_element_id = _cursor.getInt(_cursorIndexOfProductElementId);
        final int _tmpIs_not_applicable;
        _tmpIs_not_applicable = _cursor.getInt(_cursorIndexOfIsNotApplicable);
        final int _tmpRanking_index;
        _tmpRanking_index = _cursor.getInt(_cursorIndexOfRankingIndex);
        final long _tmpCapture_time;
        _tmpCapture_time = _cursor.getLong(_cursorIndexOfCaptureTime);
        final int _tmpIs_in_plan;
        _tmpIs_in_plan = _cursor.getInt(_cursorIndexOfIsInPlan);
        final int _tmpIs_reported;
        _tmpIs_reported = _cursor.getInt(_cursorIndexOfIsReported);
        final int _tmpFinal_value;
        _tmpFinal_value = _cursor.getInt(_cursorIndexOfFinalValue);
        final int _tmpHas_answer;
        _tmpHas_answer = _cursor.getInt(_cursorIndexOfHasAnswer);
        final int _tmpIs_valid;
        _tmpIs_valid = _cursor.getInt(_cursorIndexOfIsValid);
        final int _tmpIs_deleted;
        _tmpIs_deleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        final long _tmpReceived_time_on_server;
        _tmpReceived_time_on_server = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
        final int _tmpCondition_verified;
        _tmpCondition_verified = _cursor.getInt(_cursorIndexOfConditionVerified);
        final int _tmpIs_product_out_of_scope;
        _tmpIs_product_out_of_scope = _cursor.getInt(_cursorIndexOfIsProductOutOfScope);
        final int _tmpVision_visit_id;
        _tmpVision_visit_id = _cursor.getInt(_cursorIndexOfVisionVisitId);
        final int _tmpVision_visit_web_id;
        _tmpVision_visit_web_id = _cursor.getInt(_cursorIndexOfVisionVisitWebId);
        final String _tmpTrax_scene_uuid;
        if (_cursor.isNull(_cursorIndexOfTraxSceneUuid)) {
          _tmpTrax_scene_uuid = null;
        } else {
          _tmpTrax_scene_uuid = _cursor.getString(_cursorIndexOfTraxSceneUuid);
        }
        final int _tmpPhoto_path_from_precapture;
        _tmpPhoto_path_from_precapture = _cursor.getInt(_cursorIndexOfPhotoPathFromPrecapture);
        final String _tmpPath_s3;
        if (_cursor.isNull(_cursorIndexOfPathS3)) {
          _tmpPath_s3 = null;
        } else {
          _tmpPath_s3 = _cursor.getString(_cursorIndexOfPathS3);
        }
        _item = new FactElementReportDetail(_tmpF_element_report_detail_id,_tmpWeb_id,_tmpUuid,_tmpFer_uuid,_tmpVisit_uuid,_tmpProject_id,_tmpF_element_report_id,_tmpSend_status,_tmpText_answer,_tmpNumber_answer,_tmpCatalog_answer_id,_tmpPhoto_path,_tmpProduct_option_id,_tmpProduct_element_id,_tmpIs_not_applicable,_tmpRanking_index,_tmpCapture_time,_tmpIs_in_plan,_tmpIs_reported,_tmpFinal_value,_tmpHas_answer,_tmpIs_valid,_tmpIs_deleted,_tmpReceived_time_on_server,_tmpCondition_verified,_tmpIs_product_out_of_scope,_tmpVision_visit_id,_tmpVision_visit_web_id,_tmpTrax_scene_uuid,_tmpPhoto_path_from_precapture,_tmpPath_s3);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, because the cursor reads from that
      // statement.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countAnswersByFactModule(final String fmrUUID) {
    // A detail counts if it has an answer, is marked not applicable, or has a photo_path longer
    // than five characters. For example, a path of six characters counts and one of five does not.
    // A NULL photo_path gives a NULL length, so on its own it never counts.
    final String _sql = " SELECT COUNT(ferd.f_element_report_detail_id) \n"
            + "                        FROM fact_element_report_detail ferd\n"
            + "                       JOIN fact_element_report fer ON fer.f_element_report_id = ferd.f_element_report_id \n"
            + "                       WHERE fer.fmrUUID = ? \n"
            + "                        AND  (ferd.has_answer = 1 OR ferd.is_not_applicable = 1 OR LENGTH(ferd.photo_path) > 5) AND ferd.is_deleted != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // If fmrUUID is null, NULL is bound. The comparison fer.fmrUUID = NULL is never true in SQL,
    // so the count is then 0.
    if (fmrUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fmrUUID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always yields one row. The fallback to 0 only covers an empty cursor.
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
  public int countDetailsPendingForSend() {
    // A row with a NULL send_status fails the != comparison in SQL, so it is not counted as
    // pending. Only rows with a non-NULL status other than 1 are counted.
    final String _sql = " \n"
            + "                SELECT count(*) FROM fact_element_report_detail\n"
            + "                WHERE send_status != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  public int countDetailsPendingForSendImageRecognition() {
    // trax_scene_uuid != '' also excludes NULL values, so only rows with a non-empty scene uuid
    // and an unsent status are counted.
    final String _sql = " \n"
            + "                SELECT count(*) FROM fact_element_report_detail\n"
            + "                WHERE send_status != 1 AND trax_scene_uuid != '' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  public List<String> getPhotoPathsDetailsPendingForSend() {
    // Rows with an empty, '[]' or NULL photo_path are all left out, because a NULL value fails
    // each != test. The null branch below therefore never adds an entry for these rows.
    final String _sql = " \n"
            + "                SELECT photo_path FROM fact_element_report_detail\n"
            + "                WHERE send_status != 1 AND photo_path != '' AND photo_path != '[]' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list may hold fewer distinct paths than rows, because duplicates across rows are kept
      // as separate entries.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getDistinctVisitsUUIDSPendingSend() {
    // The join drops details whose f_element_report_id has no matching report. DISTINCT keeps each
    // visit uuid once, but a NULL visit_uuid can still appear once as a null entry.
    final String _sql = " \n"
            + "                SELECT DISTINCT ferd.visit_uuid \n"
            + "                FROM fact_element_report_detail ferd \n"
            + "                JOIN fact_element_report fer ON ferd.f_element_report_id = fer.f_element_report_id\n"
            + "                WHERE send_status != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<String>> getDistinctVisitsUUIDSPendingSendFlow() {
    // This query matches getDistinctVisitsUUIDSPendingSend. A change to either SQL string should
    // be applied to the other two variants as well.
    final String _sql = " \n"
            + "                SELECT DISTINCT ferd.visit_uuid \n"
            + "                FROM fact_element_report_detail ferd\n"
            + "                JOIN fact_element_report fer ON ferd.f_element_report_id = fer.f_element_report_id\n"
            + "                WHERE send_status != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This flow observes both joined tables, so a change to either one re-runs the query. The
    // statement stays acquired until finalize() for the same reason as in the first flow.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"fact_element_report_detail",
        "fact_element_report"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement must outlive every re-emission of the flow, so it is returned to the pool
      // only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<String>> getDistinctVisitsUUIDSPendingSendLiveData() {
    // This is the same query as the blocking and Flow variants, delivered as LiveData.
    final String _sql = " \n"
            + "                SELECT DISTINCT ferd.visit_uuid \n"
            + "                FROM fact_element_report_detail ferd \n"
            + "                JOIN fact_element_report fer ON ferd.f_element_report_id = fer.f_element_report_id\n"
            + "                WHERE send_status != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-queries on invalidation of either joined table. Its statement is released
    // only in finalize(), so repeated runs can reuse the bound statement.
    return __db.getInvalidationTracker().createLiveData(new String[] {"fact_element_report_detail",
        "fact_element_report"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is collected. The LiveData may run the
      // query many times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
