package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.rennetec.iii.db.model.FactElementReport;
import com.rennetec.iii.db.model.FactElementReportDetail;
import com.rennetec.iii.enums.ElementConditionType;
import com.rennetec.iii.enums.TupleInt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  @Override
  public FactElementReport getFactElementReportByPadlockCapture(List<String> visitUUIDs,
      int projectId, int capturedElementId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM fact_element_report WHERE visit_uuid IN (");
    final int _inputSize = visitUUIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND project_id =");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND capture_element_id =");
    _stringBuilder.append("?");
    _stringBuilder.append("  ");
    final String _sql = _stringBuilder.toString();
    // Argument slots run from 1: the visit UUIDs fill 1..n, then project_id is n+1 and
    // capture_element_id is n+2. With 3 UUIDs the statement takes 5 arguments, with project_id at
    // 4 and capture_element_id at 5.
    final int _argCount = 1 + _inputSize + 1;
    // The statement is taken from a shared pool and must be released in the finally block below,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : visitUUIDs) {
      // A null UUID is bound as SQL NULL. NULL never equals anything under IN, so such an entry
      // matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The index is set outright rather than counted on from the loop, so these two binds land at
    // n+1 and n+2 whatever the loop did.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, capturedElementId);
    // Blocking queries are not allowed inside a suspending transaction. This check fails fast
    // instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every entity column must be present. A missing one throws here rather than being read as a
      // default.
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
      final int _cursorIndexOfIsInPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_plan");
      final int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reported");
      final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfHasDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "has_detail");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfPhotoIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_sent");
      final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
      final int _cursorIndexOfActualMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_mandatory");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
      final int _cursorIndexOfFOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "f_order");
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final FactElementReport _result;
      // The query has no ORDER BY, so when several rows match, which one is returned is left to
      // SQLite. When none match, the result is null.
      if (_cursor.moveToFirst()) {
        final int _tmpFElementReportId;
        // Integer columns that hold NULL are read by getInt as 0, so a NULL id or flag is
        // indistinguishable from 0 in the result.
        _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
        final String _tmpUuid;
        // Only the String fields keep NULL. Each one is checked first so a NULL column stays null
        // instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpFElementReportParentId;
        _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
        final String _tmpFElementReportParentUuid;
        if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
          _tmpFElementReportParentUuid = null;
        } else {
          _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
        }
        final int _tmpFElementReportOwnerId;
        _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
        final String _tmpFElementReportOwnerUuid;
        if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
          _tmpFElementReportOwnerUuid = null;
        } else {
          _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
        }
        final int _tmpWebFElementReportParentId;
        _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final int _tmpWebFVisitId;
        _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
        final String _tmpFmrUUID;
        if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
          _tmpFmrUUID = null;
        } else {
          _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
        }
        final String _tmpVisitUuid;
        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
          _tmpVisitUuid = null;
        } else {
          _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpFVisitLocalId;
        _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpCaptureDataTypeId;
        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
        final int _tmpReportIndex;
        _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
        final int _tmpModuleSectionId;
        _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
        final int _tmpIsInPlan;
        _tmpIsInPlan = _cursor.getInt(_cursorIndexOfIsInPlan);
        final int _tmpIsReported;
        _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported);
        final int _tmpFModuleReportId;
        _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
        final int _tmpHasDetail;
        _tmpHasDetail = _cursor.getInt(_cursorIndexOfHasDetail);
        final int _tmpIsSent;
        _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        final int _tmpPhotoIsSent;
        _tmpPhotoIsSent = _cursor.getInt(_cursorIndexOfPhotoIsSent);
        final long _tmpReceivedTimeOnServer;
        // received_time_on_server is read as a long so values beyond the int range are not
        // truncated.
        _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
        final int _tmpActualMandatory;
        _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
        final int _tmpDone;
        _tmpDone = _cursor.getInt(_cursorIndexOfDone);
        final int _tmpFOrder;
        _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
        final int _tmpFVisitId;
        _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
        final int _tmpWebFElementReportOwnerId;
        _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
        final int _tmpPreCaptureElementId;
        _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
        final int _tmpHasPadlock;
        _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
        // The argument order must match the FactElementReport constructor exactly. Reordering
        // columns or fields without updating this line shifts values silently.
        _result = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. The result is fully built
      // by then, so nothing reads the cursor afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TupleInt countAllFactsElementReportByFactModuleIdWithCondition(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final TupleInt _result;
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // Columns are looked up leniently because the SQL comes from outside. A missing v1 or v2
      // alias gives -1, and the matching value then falls back to 0 instead of throwing.
      final int _cursorIndexOfV1 = CursorUtil.getColumnIndex(_cursor, "v1");
      final int _cursorIndexOfV2 = CursorUtil.getColumnIndex(_cursor, "v2");
      // Only the first row is read. Any further rows are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpV1;
        if (_cursorIndexOfV1 == -1) {
          _tmpV1 = 0;
        } else {
          _tmpV1 = _cursor.getInt(_cursorIndexOfV1);
        }
        final int _tmpV2;
        if (_cursorIndexOfV2 == -1) {
          _tmpV2 = 0;
        } else {
          _tmpV2 = _cursor.getInt(_cursorIndexOfV2);
        }
        _result = new TupleInt(_tmpV1,_tmpV2);
      } else {
        _result = null;
      }
    } finally {
      // The caller owns the query object, so only the cursor is closed here and nothing goes back
      // to the statement pool.
      _cursor.close();
    }
    return _result;
  }

  @Override
  public List<TupleInt> countFactElementMultimetricsWithConditionByMatrix(
      SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final List<TupleInt> _result;
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final int _cursorIndexOfV1 = CursorUtil.getColumnIndex(_cursor, "v1");
      final int _cursorIndexOfV2 = CursorUtil.getColumnIndex(_cursor, "v2");
      // The list is sized to the row count up front, so adding rows never needs to grow it.
      _result = new ArrayList<TupleInt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TupleInt _item;
        final int _tmpV1;
        if (_cursorIndexOfV1 == -1) {
          _tmpV1 = 0;
        } else {
          _tmpV1 = _cursor.getInt(_cursorIndexOfV1);
        }
        final int _tmpV2;
        if (_cursorIndexOfV2 == -1) {
          _tmpV2 = 0;
        } else {
          _tmpV2 = _cursor.getInt(_cursorIndexOfV2);
        }
        _item = new TupleInt(_tmpV1,_tmpV2);
        _result.add(_item);
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  @Override
  public SimpleSQLiteQuery queryForCountAllFactsElementReportByFactModuleIdWithCondition(
      final int fModuleId, final int regionId, final ElementConditionType conditionType,
      final int conditionId, final boolean isCompetitiveStore) {
    // Builds the SQL in the interface's default implementation. This class only forwards the call.
    return FactElementReportDAO.DefaultImpls.queryForCountAllFactsElementReportByFactModuleIdWithCondition(this, fModuleId, regionId, conditionType, conditionId, isCompetitiveStore);
  }

  @Override
  public SupportSQLiteQuery queryForcountFactElementMultimetricsWithConditionByMatrix(
      final int fModuleId, final int regionId, final ElementConditionType conditionType,
      final int matrixId) {
    // Same forwarding as above, for the per-matrix variant.
    return FactElementReportDAO.DefaultImpls.queryForcountFactElementMultimetricsWithConditionByMatrix(this, fModuleId, regionId, conditionType, matrixId);
  }

  // No type converters are needed, since every column maps straight to a primitive or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in the map with the detail rows whose f_element_report_id equals that list's
  // key. Keys with no matching rows keep whatever their list already held.
  private void __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(
      final LongSparseArray<ArrayList<FactElementReportDetail>> _map) {
    // An empty key set would produce "IN ()". The method returns before building any SQL.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The batch maps hold the same list objects as the caller's map, so rows added through a
      // batch show up in the original map.
      LongSparseArray<ArrayList<FactElementReportDetail>> _tmpInnerMap = new LongSparseArray<ArrayList<FactElementReportDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Each full batch has exactly MAX_BIND_PARAMETER_CNT keys. That is not more than the
        // limit, so the recursive call takes the single-query path below. With 2000 keys and a
        // limit of 999, the batches are 999, 999 and 2.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FactElementReportDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled batch. It is skipped when the key count is an exact multiple
      // of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_tmpInnerMap);
      }
      // Every key has been handled by a batch, so the single-query path must not run as well.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `f_element_report_detail_id`,`web_id`,`uuid`,`fer_uuid`,`visit_uuid`,`project_id`,`f_element_report_id`,`send_status`,`text_answer`,`number_answer`,`catalog_answer_id`,`photo_path`,`product_option_id`,`product_element_id`,`is_not_applicable`,`ranking_index`,`capture_time`,`is_in_plan`,`is_reported`,`final_value`,`has_answer`,`is_valid`,`is_deleted`,`received_time_on_server`,`condition_verified`,`is_product_out_of_scope`,`vision_visit_id`,`vision_visit_web_id`,`trax_scene_uuid`,`photo_path_from_precapture`,`path_s3` FROM `fact_element_report_detail` WHERE `f_element_report_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // This query has no other parameters, so the argument count is just the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map order starting at slot 1, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "f_element_report_id");
      // Without the key column no row can be matched to a list, so every list is left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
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
      // Rows are added in cursor order. The SQL has no ORDER BY, so the order within a list is not
      // fixed.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The key is read as a long to match the LongSparseArray keys, even though the entity
        // stores the id as an int.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<FactElementReportDetail> _tmpRelation = _map.get(_tmpKey);
        // A row whose key is not in the map is skipped.
        if (_tmpRelation != null) {
          final FactElementReportDetail _item_1;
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
          // The argument order must match the FactElementReportDetail constructor and the column
          // list in the SELECT above. Change all three together.
          _item_1 = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even when mapping a row throws. Lists filled before the failure keep
      // the rows already added.
      _cursor.close();
    }
  }
}
