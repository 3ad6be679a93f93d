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

  @Override
  public FactElementReport.FactCaptureHolder getFactByOwner(String ownerUUID) {
    // The filter is "!= 1", so a row whose is_deleted is NULL also fails the comparison in SQL and
    // is excluded, while any value other than 1 is kept.
    final String _sql = "SELECT * FROM fact_element_report WHERE f_element_report_owner_uuid = ? AND is_deleted != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null owner is bound as SQL NULL, and "= NULL" never matches, so a null argument always
    // yields a null result.
    if (ownerUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUUID);
    }
    // Blocking query; it must not run inside a suspending (coroutine) transaction on the same
    // database.
    __db.assertNotSuspendingTransaction();
    // The true argument lets the cursor rows be read by position more than once, which the second
    // pass at the end relies on.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfParentUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfOwnerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFModuleReportUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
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
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "f_order");
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      // One map per relation, keyed by the parent column value. Each is filled with placeholders
      // in the first pass and then filled in by one batched lookup per relation, so the number of
      // queries does not grow with the number of rows.
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetail = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, FVisit.VisitRouteFlat> _collectionVisitRoute = new ArrayMap<String, FVisit.VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionPreCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      // First pass: only collect the keys each relation needs; no entity is built here.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<FactElementReportDetail> _tmpFactElementReportDetailsCollection = _collectionFactElementReportDetail.get(_tmpKey);
        if (_tmpFactElementReportDetailsCollection == null) {
          _tmpFactElementReportDetailsCollection = new ArrayList<FactElementReportDetail>();
          _collectionFactElementReportDetail.put(_tmpKey, _tmpFactElementReportDetailsCollection);
        }
        // The module report relation is one-to-one, so the key is mapped to null and the fetch
        // below replaces it with the matching record, if any.
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // If the key is already present, the existing entry is not overwritten.
        if (_collectionFactModuleReport.get(_tmpKey_1) == null) {
          _collectionFactModuleReport.put(_tmpKey_1, null);
        }
        // capture_element_id keys two separate relations, capture elements and product scopes, so
        // the same column value is read twice into two maps.
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementOnesCollection = _collectionCaptureElement.get(_tmpKey_2);
        if (_tmpCaptureElementOnesCollection == null) {
          _tmpCaptureElementOnesCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
          _collectionCaptureElement.put(_tmpKey_2, _tmpCaptureElementOnesCollection);
        }
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureProductScope> _tmpCaptureProductScopesCollection = _collectionCaptureProductScope.get(_tmpKey_3);
        if (_tmpCaptureProductScopesCollection == null) {
          _tmpCaptureProductScopesCollection = new ArrayList<CaptureProductScope>();
          _collectionCaptureProductScope.put(_tmpKey_3, _tmpCaptureProductScopesCollection);
        }
        // Keyed by string rather than long; a NULL visit_uuid is stored under a null key and is
        // also passed to the fetch.
        _collectionVisitRoute.put(_cursor.getString(_cursorIndexOfVisitUUID), null);
        // pre_capture_element_id feeds a second capture-element map, kept apart from the one for
        // capture_element_id so the two lists stay separate even when the ids are equal.
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpPre_captureElementOnesCollection = _collectionPreCaptureElement.get(_tmpKey_4);
        if (_tmpPre_captureElementOnesCollection == null) {
          _tmpPre_captureElementOnesCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
          _collectionPreCaptureElement.put(_tmpKey_4, _tmpPre_captureElementOnesCollection);
        }
      }
      // Rewind to before the first row; every relation must be loaded before the holder is built
      // from the cursor.
      _cursor.moveToPosition(-1);
      // These fetches run before moveToFirst below, so the holder sees completed relation maps.
      // Their order among themselves does not matter because each fills only its own map.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetail);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRoute);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElement);
      final FactElementReport.FactCaptureHolder _result;
      // Second pass: only the first row becomes the result, even when several rows share the owner
      // uuid.
      if(_cursor.moveToFirst()) {
        final FactElementReport _tmpFactElementReport;
        // The entity is null only when every column is NULL. In all other cases it is built, and a
        // NULL in an int or long column reads as 0.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfParentUUID) && _cursor.isNull(_cursorIndexOfOwnerId) && _cursor.isNull(_cursorIndexOfOwnerUUID) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFModuleReportUUID) && _cursor.isNull(_cursorIndexOfVisitUUID) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
          _tmpFactElementReport = null;
        } else {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpParentId;
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
          final String _tmpParentUUID;
          if (_cursor.isNull(_cursorIndexOfParentUUID)) {
            _tmpParentUUID = null;
          } else {
            _tmpParentUUID = _cursor.getString(_cursorIndexOfParentUUID);
          }
          final int _tmpOwnerId;
          _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
          final String _tmpOwnerUUID;
          if (_cursor.isNull(_cursorIndexOfOwnerUUID)) {
            _tmpOwnerUUID = null;
          } else {
            _tmpOwnerUUID = _cursor.getString(_cursorIndexOfOwnerUUID);
          }
          final int _tmpWebFElementReportParentId;
          _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
          final int _tmpWebId;
          _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final int _tmpWebFVisitId;
          _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
          final String _tmpFModuleReportUUID;
          if (_cursor.isNull(_cursorIndexOfFModuleReportUUID)) {
            _tmpFModuleReportUUID = null;
          } else {
            _tmpFModuleReportUUID = _cursor.getString(_cursorIndexOfFModuleReportUUID);
          }
          final String _tmpVisitUUID;
          if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
            _tmpVisitUUID = null;
          } else {
            _tmpVisitUUID = _cursor.getString(_cursorIndexOfVisitUUID);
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
          _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
          final int _tmpActualMandatory;
          _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
          final int _tmpDone;
          _tmpDone = _cursor.getInt(_cursorIndexOfDone);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final int _tmpFVisitId;
          _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
          final int _tmpWebFElementReportOwnerId;
          _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final int _tmpHasPadlock;
          _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          _tmpFactElementReport = new FactElementReport(_tmpId,_tmpUuid,_tmpParentId,_tmpParentUUID,_tmpOwnerId,_tmpOwnerUUID,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFModuleReportUUID,_tmpVisitUUID,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }
        // A key that got no related rows still maps to an empty list, and the fallback keeps the
        // holder from ever receiving a null list.
        ArrayList<FactElementReportDetail> _tmpFactElementReportDetailsCollection_1 = _collectionFactElementReportDetail.get(_cursor.getLong(_cursorIndexOfId));
        if (_tmpFactElementReportDetailsCollection_1 == null) {
          _tmpFactElementReportDetailsCollection_1 = new ArrayList<FactElementReportDetail>();
        }
        FactModuleReport _tmpFactModuleReport = null;
        // getLong returns a primitive that is boxed here, so the null check always passes; a NULL
        // f_module_report_id becomes key 0.
        Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        if (_tmpKey_5 != null) {
          // Stays null when no module report matched the key, because the placeholder put in the
          // first pass was never replaced.
          _tmpFactModuleReport = _collectionFactModuleReport.get(_tmpKey_5);
        }
        ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementOnesCollection_1 = _collectionCaptureElement.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
        if (_tmpCaptureElementOnesCollection_1 == null) {
          _tmpCaptureElementOnesCollection_1 = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        ArrayList<CaptureProductScope> _tmpCaptureProductScopesCollection_1 = _collectionCaptureProductScope.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
        if (_tmpCaptureProductScopesCollection_1 == null) {
          _tmpCaptureProductScopesCollection_1 = new ArrayList<CaptureProductScope>();
        }
        FVisit.VisitRouteFlat _tmpVisitRoute = null;
        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfVisitUUID);
        // The visit route may be null both when visit_uuid is NULL and when no visit matched.
        _tmpVisitRoute = _collectionVisitRoute.get(_tmpKey_6);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpPre_captureElementOnesCollection_1 = _collectionPreCaptureElement.get(_cursor.getLong(_cursorIndexOfPreCaptureElementId));
        if (_tmpPre_captureElementOnesCollection_1 == null) {
          _tmpPre_captureElementOnesCollection_1 = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        _result = new FactElementReport.FactCaptureHolder(_tmpFactElementReport,_tmpFactElementReportDetailsCollection_1,_tmpFactModuleReport,_tmpCaptureElementOnesCollection_1,_tmpCaptureProductScopesCollection_1,_tmpVisitRoute,_tmpPre_captureElementOnesCollection_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when column lookup or a
      // relation fetch throws. The statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

}
