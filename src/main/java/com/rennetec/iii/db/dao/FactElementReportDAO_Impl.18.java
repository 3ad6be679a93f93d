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
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  @Override
  public List<FactElementReport.FactCaptureHolder> getFactCapturesByOwner(String fMRUUID) {
    // The filter is "is_deleted != 1", so a row with any is_deleted value other than 1 is still
    // returned. In SQL, a NULL is_deleted makes the comparison unknown, so that row is dropped.
    final String _sql = " SELECT * FROM fact_element_report \n"
            + "                        WHERE f_element_report_owner_uuid = ? AND is_deleted != 1 \n"
            + "                        ORDER BY f_order ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. "owner_uuid = NULL" is never true, so a null fMRUUID
    // always yields an empty list.
    if (fMRUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fMRUUID);
    }
    // This query blocks, so it must not run inside a suspending transaction. The assert fails fast
    // if it does.
    __db.assertNotSuspendingTransaction();
    // The third argument is true, which asks DBUtil for a cursor that can be walked twice. The
    // rows are read once to collect keys and again to build results.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFMRUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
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
      // There is one key map per relation. Each is filled from the first pass and then resolved
      // with one batched lookup per relation. This avoids a query per row.
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetail = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, FVisit.VisitRouteFlat> _collectionFVisit = new ArrayMap<String, FVisit.VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElement_1 = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      // First pass: gather the distinct keys that each relation needs. Duplicate keys collapse
      // because each map holds one entry per key.
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
        // Only an empty list is inserted when the key is absent. A second row with the same
        // f_element_report_id shares that list and does not replace it.
        if (_collectionFactElementReportDetail.get(_tmpKey) == null) {
          _collectionFactElementReportDetail.put(_tmpKey, new ArrayList<FactElementReportDetail>());
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // The module report is a single object, not a list. The key is reserved with a null value
        // so the fetch can fill it. When no module report exists, the value stays null.
        _collectionFactModuleReport.put(_tmpKey_1, null);
        final long _tmpKey_2;
        // Both the capture-element map and the product-scope map are keyed by capture_element_id.
        // Rows that share that id share the same lists in their holders.
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionCaptureElement.get(_tmpKey_2) == null) {
          _collectionCaptureElement.put(_tmpKey_2, new ArrayList<CaptureElement.CaptureElementWithData>());
        }
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionCaptureProductScope.get(_tmpKey_3) == null) {
          _collectionCaptureProductScope.put(_tmpKey_3, new ArrayList<CaptureProductScope>());
        }
        final String _tmpKey_4;
        // A NULL visit_uuid is kept as a null key, so every row without a visit maps to the same
        // entry.
        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        }
        _collectionFVisit.put(_tmpKey_4, null);
        final long _tmpKey_5;
        // The pre-capture relation uses its own map, keyed by pre_capture_element_id. Its results
        // stay apart from the capture_element_id map even when the ids overlap.
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        if (_collectionCaptureElement_1.get(_tmpKey_5) == null) {
          _collectionCaptureElement_1.put(_tmpKey_5, new ArrayList<CaptureElement.CaptureElementWithData>());
        }
      }
      // Rewind before the second pass. moveToNext below then starts from the first row again.
      _cursor.moveToPosition(-1);
      // All relation fetches must finish before the second pass, because that pass only reads the
      // filled maps.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetail);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionFVisit);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionCaptureElement_1);
      // The list is presized to the row count. Every row adds exactly one holder.
      final List<FactElementReport.FactCaptureHolder> _result = new ArrayList<FactElementReport.FactCaptureHolder>(_cursor.getCount());
      // Second pass: build one holder per row in f_order order.
      while(_cursor.moveToNext()) {
        final FactElementReport.FactCaptureHolder _item;
        final FactElementReport _tmpFactElementReport;
        // The report object is null only when every column in the row is NULL. Any single non-null
        // column makes a full FactElementReport.
        if (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUUID) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUUID) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUUID) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFMRUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
          _tmpFactElementReport = null;
        } else {
          final int _tmpFElementReportId;
          // Integer columns are read with getInt, so SQL NULL becomes 0 rather than null. Only the
          // TEXT columns below keep null.
          _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
          final String _tmpUUID;
          if (_cursor.isNull(_cursorIndexOfUUID)) {
            _tmpUUID = null;
          } else {
            _tmpUUID = _cursor.getString(_cursorIndexOfUUID);
          }
          final int _tmpFElementReportParentId;
          _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
          final String _tmpFElementReportParentUUID;
          if (_cursor.isNull(_cursorIndexOfFElementReportParentUUID)) {
            _tmpFElementReportParentUUID = null;
          } else {
            _tmpFElementReportParentUUID = _cursor.getString(_cursorIndexOfFElementReportParentUUID);
          }
          final int _tmpFElementReportOwnerId;
          _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
          final String _tmpFElementReportOwnerUUID;
          if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUUID)) {
            _tmpFElementReportOwnerUUID = null;
          } else {
            _tmpFElementReportOwnerUUID = _cursor.getString(_cursorIndexOfFElementReportOwnerUUID);
          }
          final int _tmpWebFElementReportParentId;
          _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
          final int _tmpWebId;
          _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final int _tmpWebFVisitId;
          _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
          final String _tmpFMRUUID;
          if (_cursor.isNull(_cursorIndexOfFMRUUID)) {
            _tmpFMRUUID = null;
          } else {
            _tmpFMRUUID = _cursor.getString(_cursorIndexOfFMRUUID);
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
          // received_time_on_server is read as a long. It is the one 64-bit field, so values past
          // the int range keep their full value.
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
          // The constructor arguments must stay in this exact order, which matches
          // FactElementReport's constructor parameters.
          _tmpFactElementReport = new FactElementReport(_tmpFElementReportId,_tmpUUID,_tmpFElementReportParentId,_tmpFElementReportParentUUID,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUUID,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFMRUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }
        ArrayList<FactElementReportDetail> _tmpFactElementReportDetailsCollection = null;
        final long _tmpKey_6;
        _tmpKey_6 = _cursor.getLong(_cursorIndexOfFElementReportId);
        // This reads a key written in the first pass. A missing list is still swapped for a fresh
        // empty one, so the holder never gets a null list.
        _tmpFactElementReportDetailsCollection = _collectionFactElementReportDetail.get(_tmpKey_6);
        if (_tmpFactElementReportDetailsCollection == null) {
          _tmpFactElementReportDetailsCollection = new ArrayList<FactElementReportDetail>();
        }
        FactModuleReport _tmpFactModuleReport_1 = null;
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // There is no empty-value default here, so the module report may be null when no matching
        // row was found.
        _tmpFactModuleReport_1 = _collectionFactModuleReport.get(_tmpKey_7);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementsCollection = null;
        final long _tmpKey_8;
        _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpCaptureElementsCollection = _collectionCaptureElement.get(_tmpKey_8);
        if (_tmpCaptureElementsCollection == null) {
          _tmpCaptureElementsCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        ArrayList<CaptureProductScope> _tmpCaptureProductScopesCollection = null;
        final long _tmpKey_9;
        _tmpKey_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpCaptureProductScopesCollection = _collectionCaptureProductScope.get(_tmpKey_9);
        if (_tmpCaptureProductScopesCollection == null) {
          _tmpCaptureProductScopesCollection = new ArrayList<CaptureProductScope>();
        }
        FVisit.VisitRouteFlat _tmpFVisit = null;
        final String _tmpKey_10;
        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
          _tmpKey_10 = null;
        } else {
          _tmpKey_10 = _cursor.getString(_cursorIndexOfVisitUuid);
        }
        // The visit may also be null, either when visit_uuid is NULL or when no visit matches.
        _tmpFVisit = _collectionFVisit.get(_tmpKey_10);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpPreCaptureElementCollection = null;
        final long _tmpKey_11;
        _tmpKey_11 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        _tmpPreCaptureElementCollection = _collectionCaptureElement_1.get(_tmpKey_11);
        if (_tmpPreCaptureElementCollection == null) {
          _tmpPreCaptureElementCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        // Holder argument order: report, details, module report, capture elements, product scopes,
        // visit, pre-capture elements.
        _item = new FactElementReport.FactCaptureHolder(_tmpFactElementReport,_tmpFactElementReportDetailsCollection,_tmpFactModuleReport_1,_tmpCaptureElementsCollection,_tmpCaptureProductScopesCollection,_tmpFVisit,_tmpPreCaptureElementCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is released to Room's pool even if mapping throws.
      // The statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }
}
