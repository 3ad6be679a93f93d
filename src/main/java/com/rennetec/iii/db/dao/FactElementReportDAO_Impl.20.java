package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.rennetec.iii.db.model.CaptureElement.CaptureElementWithData;
import com.rennetec.iii.db.model.CaptureProductScope;
import com.rennetec.iii.db.model.FVisit;
import com.rennetec.iii.db.model.FVisit.VisitRouteFlat;
import com.rennetec.iii.db.model.FactElementReport;
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder;
import com.rennetec.iii.db.model.FactElementReportDetail;
import com.rennetec.iii.db.model.FactModuleReport;

import java.util.ArrayList;
import java.util.List;

public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  // Loads the fact capture holders of one module report, with their related rows fetched in batches.
  @Override
  public List<FactCaptureHolder> getFactCapturesByModule(String uuid) {
    // The filter compares fmrUUID with the bound value, so binding null for a null uuid matches no
    // rows in SQL and the method returns an empty list.
    final String _sql = " SELECT * FROM fact_element_report \n                        WHERE fmrUUID =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Room requires blocking queries to stay out of a suspending transaction; this check throws if
    // called from one.
    __db.assertNotSuspendingTransaction();
    // The third argument asks Room for a copy of the cursor, so the two passes over it and the
    // later relation queries do not hold the database cursor open.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Every column index is resolved once and checked, so a schema without one of these columns
      // fails here before any row is read.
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
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetail = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionModule = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionElement = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionProductScopes = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, FVisit.VisitRouteFlat> _collectionVisit = new ArrayMap<String, FVisit.VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionPreCaptureElement = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      // First pass: gather every distinct key each relation needs, so that each related table is
      // queried in batches instead of once per row. Keys repeated across rows collapse into one
      // map entry, so ten rows sharing one capture element still cause a single lookup for it.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
        // List-valued relations start with an empty list, so a key with no matching rows still
        // yields an empty list rather than null in the holder.
        if (_collectionFactElementReportDetail.get(_tmpKey) == null) {
          _collectionFactElementReportDetail.put(_tmpKey, new ArrayList<FactElementReportDetail>());
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // Single-valued relations are seeded with null; the fetch step replaces the value only
        // when a matching module report exists, so a missing parent leaves the holder's module
        // null.
        _collectionModule.put(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionElement.get(_tmpKey_2) == null) {
          _collectionElement.put(_tmpKey_2, new ArrayList<CaptureElementWithData>());
        }
        // The same capture element id keys two relations, the capture elements and the product
        // scopes, so each map gets its own entry for it.
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionProductScopes.get(_tmpKey_3) == null) {
          _collectionProductScopes.put(_tmpKey_3, new ArrayList<CaptureProductScope>());
        }
        // The visit relation is keyed by the visit uuid string, not by a numeric id, which is why
        // it uses an ArrayMap instead of a LongSparseArray. A null visit uuid is read here as a
        // null key.
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        _collectionVisit.put(_tmpKey_4, null);
        // A row with a null pre capture element id is read by getLong as 0, so rows without a pre
        // capture element all share the key 0.
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        if (_collectionPreCaptureElement.get(_tmpKey_5) == null) {
          _collectionPreCaptureElement.put(_tmpKey_5, new ArrayList<CaptureElementWithData>());
        }
      }
      // The cursor is read twice: the first pass only collects relation keys, so it must be
      // rewound before the second pass builds the rows. Without this reset the second loop would
      // see no rows and the result would always be empty.
      _cursor.moveToPosition(-1);
      // All six relation maps must be filled before the second pass, because that pass only reads
      // from them and never queries.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetail);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionModule);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionElement);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionProductScopes);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisit);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElement);
      // Sized to the row count, since each cursor row produces exactly one holder.
      final List<FactCaptureHolder> _result = new ArrayList<FactCaptureHolder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactCaptureHolder _item;
        final FactElementReport _tmpFactElementReport;
        // The embedded report is null only when every one of its columns is null. A row with any
        // non-null column builds a full report, with null numeric columns read as 0.
        if (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
          _tmpFactElementReport = null;
        } else {
          // Numeric columns are read with getInt without a null check, so a SQL NULL becomes 0
          // here; only the string columns keep null.
          final int _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
          final String _tmpFElementReportParentUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
            _tmpFElementReportParentUuid = null;
          } else {
            _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
          }
          final int _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
          final String _tmpFElementReportOwnerUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
            _tmpFElementReportOwnerUuid = null;
          } else {
            _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
          }
          final int _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
          final int _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final int _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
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
          final int _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
          final int _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
          final int _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
          final int _tmpIsInPlan = _cursor.getInt(_cursorIndexOfIsInPlan);
          final int _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported);
          final int _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
          final int _tmpHasDetail = _cursor.getInt(_cursorIndexOfHasDetail);
          final int _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
          final int _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
          final int _tmpPhotoIsSent = _cursor.getInt(_cursorIndexOfPhotoIsSent);
          // This is the only numeric field read as long; reading it with getInt would cut off
          // large values.
          final long _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
          final int _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
          final int _tmpDone = _cursor.getInt(_cursorIndexOfDone);
          final int _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
          final int _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
          final int _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
          final int _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final int _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          _tmpFactElementReport = new FactElementReport(_tmpFElementReportId, _tmpUuid, _tmpFElementReportParentId, _tmpFElementReportParentUuid, _tmpFElementReportOwnerId, _tmpFElementReportOwnerUuid, _tmpWebFElementReportParentId, _tmpWebId, _tmpWebFVisitId, _tmpFmrUUID, _tmpVisitUuid, _tmpProjectId, _tmpFVisitLocalId, _tmpCaptureElementId, _tmpCaptureDataTypeId, _tmpReportIndex, _tmpModuleSectionId, _tmpIsInPlan, _tmpIsReported, _tmpFModuleReportId, _tmpHasDetail, _tmpIsSent, _tmpIsDeleted, _tmpPhotoIsSent, _tmpReceivedTimeOnServer, _tmpActualMandatory, _tmpDone, _tmpFOrder, _tmpFVisitId, _tmpWebFElementReportOwnerId, _tmpPreCaptureElementId, _tmpHasPadlock);
        }
        ArrayList<FactElementReportDetail> _tmpFactElementReportDetailCollection = null;
        // The keys are read again from the same columns as in the first pass, so each lookup
        // matches the entry gathered for this row.
        final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfFElementReportId);
        _tmpFactElementReportDetailCollection = _collectionFactElementReportDetail.get(_tmpKey_6);
        // Falls back to a fresh empty list if the key has no entry, so the holder never gets a
        // null list.
        if (_tmpFactElementReportDetailCollection == null) {
          _tmpFactElementReportDetailCollection = new ArrayList<FactElementReportDetail>();
        }
        FactModuleReport _tmpModule = null;
        final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // Unlike the list relations, there is no fallback here, so the module stays null when no
        // report matched the key.
        _tmpModule = _collectionModule.get(_tmpKey_7);
        ArrayList<CaptureElementWithData> _tmpElementCollection = null;
        final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpElementCollection = _collectionElement.get(_tmpKey_8);
        if (_tmpElementCollection == null) {
          _tmpElementCollection = new ArrayList<CaptureElementWithData>();
        }
        ArrayList<CaptureProductScope> _tmpProductScopesCollection = null;
        final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpProductScopesCollection = _collectionProductScopes.get(_tmpKey_9);
        if (_tmpProductScopesCollection == null) {
          _tmpProductScopesCollection = new ArrayList<CaptureProductScope>();
        }
        VisitRouteFlat _tmpVisit = null;
        final String _tmpKey_10 = _cursor.getString(_cursorIndexOfVisitUuid);
        // Same as the module: the visit is null when no visit row matched this uuid.
        _tmpVisit = _collectionVisit.get(_tmpKey_10);
        ArrayList<CaptureElementWithData> _tmpPreCaptureElementCollection = null;
        final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        _tmpPreCaptureElementCollection = _collectionPreCaptureElement.get(_tmpKey_11);
        if (_tmpPreCaptureElementCollection == null) {
          _tmpPreCaptureElementCollection = new ArrayList<CaptureElementWithData>();
        }
        _item = new FactCaptureHolder(_tmpFactElementReport,_tmpFactElementReportDetailCollection,_tmpModule,_tmpElementCollection,_tmpProductScopesCollection,_tmpVisit,_tmpPreCaptureElementCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
