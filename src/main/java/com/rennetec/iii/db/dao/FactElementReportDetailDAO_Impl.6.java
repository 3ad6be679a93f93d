package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.rennetec.iii.db.model.FactElementReportDetail;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FactElementReportDetailDAO_Impl implements FactElementReportDetailDAO {
  // Every query runs against this database. No method here opens a transaction of its own, so each
  // call sees its own snapshot of the table.
  private final RoomDatabase __db;

  @Override
  public List<FactElementReportDetail> getDetailsByFERUUID(String ferUuid) {
    final String _sql = "SELECT *  from " +"fact_element_report_detail WHERE fer_uuid =? " +" ";
    // The second argument is the number of ? placeholders in _sql, here one. The statement comes
    // from Room's shared pool and is given back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null makes the clause "fer_uuid = NULL", which SQL never treats as true, so a null
    // ferUuid always yields an empty list rather than the rows whose fer_uuid is null.
    if (ferUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ferUuid);
    }
    // Room's check that a blocking query is not run inside a suspending transaction. It sits
    // before the query so that the misuse fails at once and no cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The false argument means no CancellationSignal and no copying of the cursor, so the rows are
    // read straight from the live cursor in the loop below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once, before the loop, and the lookup throws if a column is
      // absent. Because the query uses SELECT *, renaming or dropping any of these columns in the
      // table breaks every call here, not just this method.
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
      // getCount sizes the list to the number of matching rows, so the list never grows while
      // filling; with no match it is an empty list, never null.
      final List<FactElementReportDetail> _result = new ArrayList<FactElementReportDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FactElementReportDetail _item;
        final int _tmpFElementReportDetailId;
        // Numeric columns are read without an isNull check, so a NULL in any int or long column
        // arrives as 0 and cannot be told from a stored zero. Only the String columns keep null.
        _tmpFElementReportDetailId = _cursor.getInt(_cursorIndexOfFElementReportDetailId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // Text columns are checked with isNull first, so a SQL NULL reaches the model as a Java
        // null rather than some default string.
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
        // getDouble on a NULL column yields 0.0 under the usual SQLite cursor, so a missing
        // numeric answer reads the same as an answer of zero; the primitive field cannot tell them
        // apart.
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
        // capture_time is read as a long so a 64-bit value keeps all its digits. getInt here would
        // keep only 32 bits, wrapping any value above 2147483647.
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
        // received_time_on_server is read as a long for the same reason as capture_time: narrowing
        // to int would lose the high 32 bits.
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
        // photo_path_from_precapture is read with getInt and passed to the constructor as an int,
        // so the constructor's parameter at this position must accept an int.
        _tmpPhotoPathFromPrecapture = _cursor.getInt(_cursorIndexOfPhotoPathFromPrecapture);
        final String _tmpPathS3;
        if (_cursor.isNull(_cursorIndexOfPathS3)) {
          _tmpPathS3 = null;
        } else {
          _tmpPathS3 = _cursor.getString(_cursorIndexOfPathS3);
        }
        // Arguments are positional and must follow the constructor's parameter order exactly.
        // Adjacent ints such as projectId, fElementReportId and sendStatus compile fine if
        // swapped, so a reorder shows up only as wrong values at run time.
        _item = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows for one fer_uuid and one product_element_id, deleted rows included. The order
  // is unspecified because there is no ORDER BY.
  @Override
  public List<FactElementReportDetail> getDetailsByFERUUIDAndProductElementId(String ferUuid,
      int productElementId) {
    final String _sql = "SELECT *  from " +"fact_element_report_detail WHERE fer_uuid =? AND product_element_id =?   ";
    // The argument count of 2 must match the two placeholders, fer_uuid and product_element_id, in
    // the order they are bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in getDetailsByFERUUID, a null ferUuid binds NULL and "fer_uuid = NULL" matches no row,
    // so the result is empty.
    if (ferUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ferUuid);
    }
    _argIndex = 2;
    // productElementId is widened to long for binding. SQLite stores integers up to 64 bits, so
    // every int value matches exactly.
    _statement.bindLong(_argIndex, productElementId);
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
      final List<FactElementReportDetail> _result = new ArrayList<FactElementReportDetail>(_cursor.getCount());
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
        _item = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like getDetailsByFERUUIDAndProductElementId, but it drops rows whose is_deleted equals 1.
  // Because NULL fails the comparison, a NULL is_deleted is dropped too. The order is unspecified.
  @Override
  public List<FactElementReportDetail> getDetailsByFERUUIDAndProductElementIdNoDeleted(
      String ferUuid, int productElementId) {
    // is_deleted != 1 is SQL three-valued logic: a row whose is_deleted is NULL compares as
    // unknown and is excluded, so only rows holding a non-null value other than 1 come back. A row
    // with is_deleted = 2 is still returned.
    final String _sql = "SELECT *  from " +"fact_element_report_detail WHERE fer_uuid =? AND product_element_id =? AND is_deleted != 1 " +" ";
    // The argument count of 2 covers fer_uuid and product_element_id. The is_deleted filter is a
    // literal in the SQL and takes no binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null ferUuid binds NULL, and no row passes "fer_uuid = NULL", so the result is empty
    // whatever productElementId is.
    if (ferUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ferUuid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, productElementId);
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
      final List<FactElementReportDetail> _result = new ArrayList<FactElementReportDetail>(_cursor.getCount());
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
        _item = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
