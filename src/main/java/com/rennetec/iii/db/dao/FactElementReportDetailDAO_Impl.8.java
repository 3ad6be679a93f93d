package com.rennetec.iii.db.dao;

import android.database.Cursor;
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

/**
 * Room DAO implementation. Every query filters on is_deleted != 1, so a row whose is_deleted is
 * NULL is also left out, because NULL != 1 is not true in SQL.
 */
public final class FactElementReportDetailDAO_Impl implements FactElementReportDetailDAO {
  private final RoomDatabase __db;

  @Override
  public int countTotalProduct(final int fModuleReportId) {
    // distinct counts each product_element_id once, even when a product has several detail rows in
    // the report. Only rows with condition_verified = 1 are counted.
    final String _sql = " select count(distinct(fd.product_element_id))\n" +
            "                        from fact_element_report_detail fd \n" +
            "                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id \n" +
            "                        where fd.f_element_report_id = ?\n" +
            "                        AND fd.is_deleted != 1\n" +
            "                        and fd.condition_verified = 1 ";;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fModuleReportId);;
    // This is a blocking query. Room rejects it when it is called inside a suspending transaction,
    // because the transaction's thread could otherwise be blocked.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without group by always returns one row. The else branch only guards against
      // an empty cursor.
      if(_cursor.moveToFirst()) {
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
  public int countTotalProductProductOption(final int fModuleReportId) {
    // Same as countTotalProduct, but product_element_id must be greater than 0. Rows with 0 or a
    // negative id are not counted.
    final String _sql = " select count(distinct(fd.product_element_id))\n" +
            "                        from fact_element_report_detail fd \n" +
            "                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id \n" +
            "                        where fd.f_element_report_id = ?\n" +
            "                        AND fd.is_deleted != 1\n" +
            "                        AND fd.product_element_id > 0\n" +
            "                        and fd.condition_verified = 1 ";;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fModuleReportId);;
    // A blocking call, so it must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
  public int countTotalProductMultimetric(final int fModuleReportId) {
    final String _sql = " select count(*) \n" +
            "                        from fact_element_report_detail fd \n" +
            "                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id \n" +
            "                        where fe.f_element_report_owner_id = ?\n" +
            "                        and fd.condition_verified = 1\n" +
            "                        AND fd.is_deleted != 1\n" +
            "                        group by fd.product_element_id ";;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fModuleReportId);;
    // A blocking call, so it must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // 0 is returned when the query produces no row.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<Integer> countTotalProductDoneFlow(final int fModuleReportId) {
    final String _sql = " select count(*) \n" +
            "                        from fact_element_report_detail fd \n" +
            "                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id \n" +
            "                        join capture_element ce on ce.capture_element_id = fe.capture_element_id and ce.project_id= fe.project_id \n" +
            "                        where fd.f_element_report_id = ?\n" +
            "                        and fd.condition_verified = 1 \n" +
            "                        AND fd.is_deleted != 1\n" +
            "                        and (( fd.is_valid >= 0 \n" +
            "                            and fd.has_answer >= 0 \n" +
            "                            and ( fd.has_answer = 1 \n" +
            "                                or ce.answer_mandatory_type_id != 3 \n" +
            "                                or ce.capture_data_type_id == 12 \n" +
            "                                )\n" +
            "                            )) \n" +
            "                        group by fd.product_element_id ";;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fModuleReportId);;
    // The Flow runs the query again whenever any of the listed tables changes. The join reads
    // capture_element, so that table must stay in this list, or edits to it will not cause a new
    // value to be emitted.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"fact_element_report_detail","fact_element_report","capture_element"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Unlike the blocking counts, this Flow emits null, not 0, when the query returns no
          // row. Collectors must handle null.
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused on every re-run of the Flow, so it cannot be released after a
      // single call. It goes back to Room's pool only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> countTotalProductDoneMultimetricFlow(final int fModuleReportId) {
    final String _sql = " select count(*)\n" +
            "                        from fact_element_report_detail fd \n" +
            "                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id \n" +
            "                        join capture_element ce on ce.capture_element_id = fe.capture_element_id and ce.project_id= fe.project_id \n" +
            "                        where fe.f_element_report_owner_id = ?\n" +
            "                        and fd.condition_verified = 1 \n" +
            "                        AND fd.is_deleted != 1\n" +
            "                        and (( fd.is_valid >= 0 \n" +
            "                            and fd.has_answer >= 0 \n" +
            "                            and ( fd.has_answer = 1 \n" +
            "                                or ce.answer_mandatory_type_id != 3 \n" +
            "                                or ce.capture_data_type_id == 12 \n" +
            "                                )\n" +
            "                            )) \n" +
            "                        group by fd.product_element_id ";;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fModuleReportId);;
    // capture_element is listed so that changes to mandatory or data-type settings cause a new
    // emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"fact_element_report_detail","fact_element_report","capture_element"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            // No matching row gives null here as well, not 0.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays acquired while the Flow can still re-query, and is released only on
      // finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> countTotalProductFlow(final int fModuleReportId) {
    final String _sql = " select count(*) \n" +
            "                        from fact_element_report_detail fd \n" +
            "                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id \n" +
            "                        where fd.f_element_report_id = ?\n" +
            "                        and fd.condition_verified = 1\n" +
            "                        AND fd.is_deleted != 1\n" +
            "                        group by fd.product_element_id ";;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fModuleReportId);;
    // Only the two tables read by the query are watched for invalidation.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"fact_element_report_detail","fact_element_report"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            // No row gives null, which differs from the 0 returned by countTotalProduct.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> countTotalProductMultimetricFlow(final int fModuleReportId) {
    final String _sql = " select count(*) \n" +
            "                        from fact_element_report_detail fd \n" +
            "                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id \n" +
            "                        where fe.f_element_report_owner_id = ?\n" +
            "                        and fd.condition_verified = 1\n" +
            "                        AND fd.is_deleted != 1\n" +
            "                        group by fd.product_element_id ";;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fModuleReportId);;
    // Only the two queried tables are watched. capture_element is not joined here, so it is not
    // listed.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"fact_element_report_detail","fact_element_report"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            // Emits null when the query yields no row.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<FactElementReportDetail> getFactsPrecaptureElement(final int preCaptureElementId,
      final int placeId, final int projectId, final int productElementId, final int reportId) {
    // Looks for earlier answers to the same pre-capture element and product at the same project
    // and place. The report given by reportId is excluded, and only final rows that have an answer
    // or are marked not applicable are returned. The most recent capture_time comes first.
    final String _sql = " select ferd.* \n" +
            "                        from fact_element_report_detail ferd \n" +
            "                        JOIN fact_element_report fer on fer.f_element_report_id = ferd.f_element_report_id \n" +
            "                        JOIN fact_module_report fmr ON fer.f_module_report_id = fmr.f_module_report_id\n" +
            "                        WHERE fmr.project_id = ? AND fmr.place_id = ? \n" +
            "                        AND fer.pre_capture_element_id = ?\n" +
            "                        AND ferd.is_deleted != 1\n" +
            "                        AND ferd.product_element_id = ?\n" +
            "                        AND ferd.final_value = 1\n" +
            "                        AND (ferd.has_answer = 1 OR ferd.is_not_applicable = 1)\n" +
            "                        AND not (fer.f_element_report_id = ?)\n" +
            "                        ORDER BY ferd.capture_time desc\n" +
            "                         ";    final int _argCount = 5;
    // There are five placeholders. The bind order below follows their order in the SQL (project,
    // place, pre-capture element, product, report), not the order of the method parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, preCaptureElementId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, productElementId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, reportId);
    // Blocking query. It must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name, so a missing column throws instead of reading the
      // wrong field. The select uses ferd.* so that the names match the detail table.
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
      // Sized to the row count so the list does not grow while it is filled. An empty result gives
      // an empty list, never null.
      final List<FactElementReportDetail> _result = new ArrayList<FactElementReportDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FactElementReportDetail _item;
        final int _tmpFElementReportDetailId;
        // Numeric columns are read without a null check. A NULL in any of them becomes 0 (or 0.0
        // for number_answer) in the entity. Only the text columns keep null.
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
        // photo_path_from_precapture is read as an int, unlike the String photo_path.
        _tmpPhotoPathFromPrecapture = _cursor.getInt(_cursorIndexOfPhotoPathFromPrecapture);
        final String _tmpPathS3;
        if (_cursor.isNull(_cursorIndexOfPathS3)) {
          _tmpPathS3 = null;
        } else {
          _tmpPathS3 = _cursor.getString(_cursorIndexOfPathS3);
        }
        // The constructor arguments are positional, so this order must match the
        // FactElementReportDetail constructor exactly. Two adjacent int or String fields that are
        // swapped would compile without error.
        _item = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and statement are freed even if building an entity throws.
      _cursor.close();
      _statement.release();
    }
  }
}
