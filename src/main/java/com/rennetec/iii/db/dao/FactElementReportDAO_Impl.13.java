package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.rennetec.iii.db.model.CaptureElement;
import com.rennetec.iii.db.model.CaptureProductScope;
import com.rennetec.iii.db.model.FVisit;
import com.rennetec.iii.db.model.FactElementReport;
import com.rennetec.iii.db.model.FactElementReportDetail;
import com.rennetec.iii.db.model.FactModuleReport;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  // Returns null when no row has this report id and project id. If several rows match, only the
  // first is mapped and the rest are used only to collect relation keys.
  @Override
  public FactElementReport.FactCaptureHolder getFactCaptureByFerID(final int ferId,
      final int projectId) {
    final String _sql = "SELECT * FROM fact_element_report WHERE f_element_report_id =? AND project_id =?";
    // The statement is drawn from a shared pool. It must be released in the finally block after
    // the cursor is closed, or the pooled entry is never handed back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes start at 1 and follow the order of the placeholders: report id first, project
    // id second.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ferId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    // Throws if called inside a suspending transaction, so this blocking query must not run from
    // coroutine transaction code.
    __db.assertNotSuspendingTransaction();
    // The true flag makes the cursor fully load its window up front. This matters because the
    // cursor is walked twice, once for keys and once for mapping.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Indexes are looked up by name, so renaming a column in the entity without updating these
      // strings throws here rather than reading the wrong column.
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
      // Each map holds a relation key read from the row and is then filled in bulk by a fetch
      // helper. This takes one query per relation instead of one per row.
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElements = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptures = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionScopes = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, FVisit.VisitRouteFlat> _collectionVisitFlag = new ArrayMap<String, FVisit.VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionPreCaptures = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      // The first pass only gathers keys. Keys are deduplicated, so a repeated key adds no second
      // entry.
      while (_cursor.moveToNext()) {
        final long _key;
        // A NULL column comes back as 0 from getLong, so rows without a link all share key 0.
        _key = _cursor.getLong(_cursorIndexOfFElementReportId);
        if (_collectionFactElements.get(_key) == null) {
          _collectionFactElements.put(_key, new ArrayList<FactElementReportDetail>());
        }
        final long _key_1;
        _key_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        if (_collectionModuleReport.get(_key_1) == null) {
          // The module report and visit maps start with null values and are filled with single
          // objects. If no related row is found, the value stays null.
          _collectionModuleReport.put(_key_1, null);
        }
        final long _key_2;
        // Captures and scopes are both keyed on capture_element_id but live in separate maps,
        // because each fetch helper fills a different target type.
        _key_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionCaptures.get(_key_2) == null) {
          _collectionCaptures.put(_key_2, new ArrayList<CaptureElement.CaptureElementWithData>());
        }
        final long _key_3;
        _key_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionScopes.get(_key_3) == null) {
          _collectionScopes.put(_key_3, new ArrayList<CaptureProductScope>());
        }
        final String _key_4;
        // Unlike the long keys, a NULL visit_uuid gives a null String key. ArrayMap accepts that
        // as an ordinary key.
        _key_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        if (_collectionVisitFlag.get(_key_4) == null) {
          _collectionVisitFlag.put(_key_4, null);
        }
        final long _key_5;
        _key_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        if (_collectionPreCaptures.get(_key_5) == null) {
          _collectionPreCaptures.put(_key_5, new ArrayList<CaptureElement.CaptureElementWithData>());
        }
      }
      // The cursor is rewound so that moveToFirst below reads the first row again after the key
      // pass.
      _cursor.moveToPosition(-1);
      // All relations are loaded before any row is mapped, so their lookups below find filled
      // lists. This order must be kept.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElements);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptures);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionScopes);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitFlag);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptures);
      final FactElementReport.FactCaptureHolder _result;
      // Only the first row becomes the result. With no rows at all the method returns null rather
      // than an empty holder.
      if(_cursor.moveToFirst()) {{
        final FactElementReport _tmpFactElementReport;
        // The entity is null only when every column is NULL. A row where any single column has a
        // value is still mapped.
        if (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
          _tmpFactElementReport = null;
        } else {
          final int _tmpFElementReportId;
          // Int columns are read without a null check, so a NULL value here becomes 0.
          _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
          final String _tmpUuid;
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
          // received_time_on_server is the only column read as a long. All other numeric fields
          // are read as ints and would be cut off past the int range.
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
          // The argument order must match the FactElementReport constructor exactly. Every
          // parameter except the String ones is positional and of the same int type, so a swap
          // would still compile.
          _tmpFactElementReport = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }
        // Each list lookup falls back to a fresh empty list, so the holder never gets a null list.
        ArrayList<FactElementReportDetail> _tmpFactElements = null;
        final long _key_6;
        _key_6 = _cursor.getLong(_cursorIndexOfFElementReportId);
        _tmpFactElements = _collectionFactElements.get(_key_6);
        if (_tmpFactElements == null) {
          _tmpFactElements = new ArrayList<FactElementReportDetail>();
        }
        FactModuleReport _tmpFactModuleReport = null;
        final long _key_7;
        _key_7 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // The module report and visit have no such fallback and may be null when no matching row
        // exists.
        _tmpFactModuleReport = _collectionModuleReport.get(_key_7);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptures = null;
        final long _key_8;
        _key_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpCaptures = _collectionCaptures.get(_key_8);
        if (_tmpCaptures == null) {
          _tmpCaptures = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        ArrayList<CaptureProductScope> _tmpScopes = null;
        final long _key_9;
        _key_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpScopes = _collectionScopes.get(_key_9);
        if (_tmpScopes == null) {
          _tmpScopes = new ArrayList<CaptureProductScope>();
        }
        FVisit.VisitRouteFlat _tmpVisitFlag = null;
        final String _key_10;
        // The same column is read again for lookup, so a NULL visit_uuid finds whatever entry the
        // fetch helper left under the null key.
        _key_10 = _cursor.getString(_cursorIndexOfVisitUuid);
        _tmpVisitFlag = _collectionVisitFlag.get(_key_10);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpPreCaptures = null;
        final long _key_11;
        _key_11 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        _tmpPreCaptures = _collectionPreCaptures.get(_key_11);
        if (_tmpPreCaptures == null) {
          _tmpPreCaptures = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        _result = new FactElementReport.FactCaptureHolder(_tmpFactElementReport,_tmpFactElements,_tmpFactModuleReport,_tmpCaptures,_tmpScopes,_tmpVisitFlag,_tmpPreCaptures);
      }} else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both run even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
