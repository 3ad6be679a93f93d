package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.model.FactElementReportDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
// Room-generated query and update methods of the fact element report detail DAO,
// which read and write rows of the fact_element_report_detail table.
public final class FactElementReportDetailDAO_Impl implements FactElementReportDetailDAO {
  private final RoomDatabase __db;

  @Override
  public List<FactElementReportDetail> getDetailsAlmostSend() {
    final String _sql = " \n"
            + "                SELECT ferd.* FROM fact_element_report_detail ferd \n"
            + "                JOIN fact_element_report fer ON ferd.f_element_report_id = fer.f_element_report_id\n"
            + "                WHERE send_status = 2 ";
    // The placeholder count is 0 because the status value 2 is written into the SQL rather than
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking query inside a coroutine-based transaction on
    // another thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, not position, because the query selects ferd.*. Renaming or
      // dropping any of these columns in the table makes this throw before any row is read.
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
      // The list is sized from the row count up front. No matching rows gives an empty list, never
      // null.
      final List<FactElementReportDetail> _result = new ArrayList<FactElementReportDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FactElementReportDetail _item;
        final int _tmpFElementReportDetailId;
        // Non-string columns are read without a NULL check. A NULL stored in them comes back as 0
        // (or 0.0 for number_answer), so a NULL cannot be told apart from a stored zero.
        _tmpFElementReportDetailId = _cursor.getInt(_cursorIndexOfFElementReportDetailId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // String columns are checked for NULL first so that a missing value stays null in the
        // model instead of becoming some other value.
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
        // The argument order must match the FactElementReportDetail constructor exactly. Several
        // neighbours share a type (int, long, String), so a swap would still compile and silently
        // mix up fields.
        _item = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query object is released on every path, including when
      // a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int hasPendingDetailsForVisit(final String uuid) {
    final String _sql = " \n"
            + "        SELECT COUNT(*) FROM fact_element_report_detail ferd \n"
            + "        JOIN fact_element_report fer ON ferd.f_element_report_id = fer.f_element_report_id\n"
            + "        WHERE ferd.visit_uuid =? AND send_status = 0  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds SQL NULL. Since "= NULL" never matches, the count is then 0 rather than an
    // error.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback only guards against an empty cursor.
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

  // Returns answered details with number_answer equal to 1.0 whose report belongs to the given
  // module report. The report must not be marked deleted, and its capture element must match the
  // fixed order, owner, parent and data type values in the query.
  @Override
  public List<FactElementReportDetail> getDetailsExhibitionHasProductAvailable(
      final int moduleReportId, final int projectId) {
    final String _sql = "\n"
            + "        select *\n"
            + "                from fact_element_report_detail \n"
            + "                where has_answer = 1 and number_answer = 1.0 \n"
            + "                and f_element_report_id in ( \n"
            + "                    select f_element_report_id \n"
            + "                    from fact_element_report fe \n"
            + "                    join capture_element ce on ce.capture_element_id = fe.capture_element_id and fe.project_id = ce.project_id and ce.project_id = ? \n"
            + "                    where f_module_report_id = ? \n"
            + "                    and fe.is_deleted != 1 \n"
            + "                    and ce.element_order = 2 \n"
            + "                    and ce.owner_element_id = -1 \n"
            + "                    and ce.parent_element_id = -1 \n"
            + "                    and ce.capture_data_type_id = 17\n"
            + "                );\n"
            + "    ";
    // Two parameters are bound, and their order follows the SQL text, not the method signature.
    // The first ? (in the join) takes projectId and the second takes moduleReportId, so swapping
    // them changes which rows match without any error.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, moduleReportId);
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
      // The mapping below repeats the one in getDetailsAlmostSend, and both must change together
      // when the entity changes.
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

  // Sets path_s3 and send_status for every detail whose id is in detailIds.
  @Override
  public void updateDetailsStatusToSendAndPathS3(final List<Integer> detailIds,
      final String pathS3, final int sendStatus) {
    // The SQL is built per call because the number of IN placeholders depends on the list size, so
    // the statement cannot be cached.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Update fact_element_report_detail set path_s3 = ");
    _stringBuilder.append("?");
    _stringBuilder.append(",  send_status = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" where f_element_report_detail_id in (");
    final int _inputSize = detailIds.size();
    // Adds one "?" per list element, comma-separated. An empty list gives "in ()", which SQLite
    // accepts and which matches no rows. A very long list can exceed SQLite's limit on bound
    // parameters and fail when compiling.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Bind indexes are 1-based and follow the SQL: 1 is path_s3, 2 is send_status, and the ids
    // start at 3.
    int _argIndex = 1;
    // A null pathS3 stores NULL in path_s3 for the matched rows.
    if (pathS3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pathS3);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sendStatus);
    _argIndex = 3;
    for (Integer _item : detailIds) {
      // A null id binds NULL. It can never equal a stored id, so it updates nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The single update runs inside a transaction. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as updateDetailsStatusToSendAndPathS3 but leaves path_s3 untouched. Here the ids start at
  // bind index 2.
  @Override
  public void updateDetailsStatusToSend(final List<Integer> detailIds, final int sendStatus) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Update fact_element_report_detail set send_status = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" where f_element_report_detail_id in (");
    // An empty detailIds list produces "in ()" and updates no rows.
    final int _inputSize = detailIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, sendStatus);
    _argIndex = 2;
    for (Integer _item : detailIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets final_value to 1 on details that match the is_deleted, has_answer and is_valid conditions
  // and that belong to a report of one of the given visits.
  @Override
  public void updateFinalValueByVisitUuid(final ArrayList<String> visitUuidList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE fact_element_report_detail ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            SET final_value = 1 ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            WHERE is_deleted < 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND has_answer = 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND is_valid = 1");
    _stringBuilder.append("\n");
    // Details are tied to visits through their report: fer_uuid is matched against
    // fact_element_report.uuid for reports whose visit_uuid is in the list. The detail's own
    // visit_uuid column is not used here.
    _stringBuilder.append("            AND fer_uuid in (select uuid from fact_element_report where visit_uuid in (");
    final int _inputSize = visitUuidList.size();
    // One placeholder per visit uuid. An empty list yields "in ()", so no report matches and
    // nothing is updated.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    _stringBuilder.append(" ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : visitUuidList) {
      // A null entry binds NULL and matches no report.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Wrapped in a transaction so a failed update leaves final_value unchanged.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This DAO uses no Room type converters, so Room is given an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
