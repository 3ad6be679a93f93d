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

/**
 * Room data-access implementation for fact element reports. Each query runs on the shared database
 * handle and loads its related rows in batches after the main cursor has been read.
 */
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  @Override
  public FactElementReport.FactCaptureHolder getFactCapturesByFerUUID(String uuid) {
    final String _sql = "SELECT * FROM fact_element_report WHERE uuid = ?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as SQL NULL. The condition "uuid = NULL" never evaluates to true in
    // SQL, so a null argument always produces a null result.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Room checks here that the call is not made from inside a suspending transaction, because
    // this method reads the database synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    // The finally block closes the cursor and returns the statement to its pool, on both normal
    // return and exceptions.
    try {
      // Column indexes are looked up by name once, before any row is read. A missing column throws
      // at this point instead of returning a wrong value later.
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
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
      // Each relation gets its own map, keyed by the column that links it to this row. The maps
      // are filled with keys in the first pass over the cursor and with fetched rows afterwards.
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetail = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElementCaptureCh = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, FVisit.VisitRouteFlat> _collectionVisitRoute = new ArrayMap<String, FVisit.VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionPreCapture = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      // This first pass only collects keys. No entity is built here, so each relation can then be
      // loaded with one batched query instead of one query per row.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
        // Several rows can share a key, so an existing list is reused rather than replaced.
        // Replacing it would drop rows already gathered under that key.
        ArrayList<FactElementReportDetail> _tmpDetailsCollection = _collectionFactElementReportDetail.get(_tmpKey);
        if (_tmpDetailsCollection == null) {
          _tmpDetailsCollection = new ArrayList<FactElementReportDetail>();
          _collectionFactElementReportDetail.put(_tmpKey, _tmpDetailsCollection);
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // This is a one-to-one relation, so the key is stored with a null value as a placeholder
        // for the fetch to fill. If no module report is found, the placeholder stays null and the
        // holder receives null.
        _collectionFactModuleReport.put(_tmpKey_1, null);
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpCapture_chelemsCollection = _collectionCaptureElementCaptureCh.get(_tmpKey_2);
        if (_tmpCapture_chelemsCollection == null) {
          _tmpCapture_chelemsCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
          _collectionCaptureElementCaptureCh.put(_tmpKey_2, _tmpCapture_chelemsCollection);
        }
        final long _tmpKey_3;
        // The capture element id keys both the capture element map and the product scope map. The
        // two relations therefore always share the same parent key.
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureProductScope> _tmpProductScopeCollection = _collectionCaptureProductScope.get(_tmpKey_3);
        if (_tmpProductScopeCollection == null) {
          _tmpProductScopeCollection = new ArrayList<CaptureProductScope>();
          _collectionCaptureProductScope.put(_tmpKey_3, _tmpProductScopeCollection);
        }
        final String _tmpKey_4;
        _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        // The visit route is keyed by the visit uuid string rather than a number. This is why it
        // uses an ArrayMap and not a LongSparseArray. A null visit uuid is stored as a null key.
        _collectionVisitRoute.put(_tmpKey_4, null);
        final long _tmpKey_5;
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpPre_capture_chelemsCollection = _collectionPreCapture.get(_tmpKey_5);
        if (_tmpPre_capture_chelemsCollection == null) {
          _tmpPre_capture_chelemsCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
          _collectionPreCapture.put(_tmpKey_5, _tmpPre_capture_chelemsCollection);
        }
      }
      // The cursor is rewound after the first pass. The relation fetches below do not use this
      // cursor, and the second pass has to start from the top again.
      _cursor.moveToPosition(-1);
      // All relations are fetched before any holder is built. Each holder then only looks up its
      // lists in memory.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetail);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElementCaptureCh);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRoute);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCapture);
      final FactElementReport.FactCaptureHolder _result;
      // Only the first row is turned into a result, even if several rows share the uuid. An empty
      // cursor gives null.
      if(_cursor.moveToFirst()) {
        final FactElementReport _tmpFactElementReport;
        // The entity is set to null only when every column of the row is NULL. A row with any
        // non-null column is built in full, and its NULL numeric columns are read with getInt or
        // getLong.
        if (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUuid) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
          _tmpFactElementReport = null;
        } else {
          final int _tmpFElementReportId;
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
          final String _tmpFmrUuid;
          if (_cursor.isNull(_cursorIndexOfFmrUuid)) {
            _tmpFmrUuid = null;
          } else {
            _tmpFmrUuid = _cursor.getString(_cursorIndexOfFmrUuid);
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
          // This field is read with getLong while the other numeric fields use getInt, so its full
          // 64-bit value is kept.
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
          _tmpFactElementReport = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUuid,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }
        // The relation key is read from the cursor again, not taken from the built entity. This
        // way the lookup still works when the entity is null.
        ArrayList<FactElementReportDetail> _tmpList = _collectionFactElementReportDetail.get(_cursor.getLong(_cursorIndexOfFElementReportId));
        // A key without fetched rows falls back to a new empty list. The holder never receives a
        // null list for this relation.
        if (_tmpList == null) {
          _tmpList = new ArrayList<FactElementReportDetail>();
        }
        // Unlike the list relations, the module report has no empty fallback and can be null in
        // the holder.
        FactModuleReport _tmpList_1 = _collectionFactModuleReport.get(_cursor.getLong(_cursorIndexOfFModuleReportId));
        ArrayList<CaptureElement.CaptureElementWithData> _tmpList_2 = _collectionCaptureElementCaptureCh.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
        if (_tmpList_2 == null) {
          _tmpList_2 = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        // The same capture element id is used again here, so this lookup matches the key stored
        // for the product scope map in the first pass.
        ArrayList<CaptureProductScope> _tmpList_3 = _collectionCaptureProductScope.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
        if (_tmpList_3 == null) {
          _tmpList_3 = new ArrayList<CaptureProductScope>();
        }
        // The visit route can be null in the holder when no route was found for the visit uuid.
        FVisit.VisitRouteFlat _tmpList_4 = _collectionVisitRoute.get(_cursor.getString(_cursorIndexOfVisitUuid));
        // Pre-capture elements are keyed by pre_capture_element_id, not capture_element_id. They
        // are loaded through a separate fetch of the same element type.
        ArrayList<CaptureElement.CaptureElementWithData> _tmpList_5 = _collectionPreCapture.get(_cursor.getLong(_cursorIndexOfPreCaptureElementId));
        if (_tmpList_5 == null) {
          _tmpList_5 = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        // The argument order has to match the holder constructor: entity, details, module report,
        // capture elements, product scope, visit route, pre-capture elements.
        _result = new FactElementReport.FactCaptureHolder(_tmpFactElementReport,_tmpList,_tmpList_1,_tmpList_2,_tmpList_3,_tmpList_4,_tmpList_5);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released.
      _cursor.close();
      _statement.release();
    }
  }
}
