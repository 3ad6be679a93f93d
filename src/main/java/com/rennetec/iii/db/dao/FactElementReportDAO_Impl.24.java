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

/**
 * Room DAO implementation that loads fact element reports together with their related rows, using
 * one query for the parent rows and one batched fetch per relation.
 */
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  @Override
  public List<FactElementReport.FactCaptureHolder> getAllFactCaptures(int moduleReportId, int projectId) {
    // Excludes rows flagged is_deleted = 1. Rows where is_deleted is NULL are also excluded,
    // because NULL != 1 is not true in SQL.
    final String _sql = "SELECT * FROM fact_element_report WHERE f_module_report_id =? AND is_deleted != 1 AND project_id =? ORDER BY f_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleReportId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    // Room rejects this blocking query when it is called while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    // The true argument asks Room to query with cancellation support. The cursor and the statement
    // must both be released in the finally block on every path, including exceptions.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Column indexes are resolved once, by name, before the loops. A column missing from the
      // table throws here instead of being read wrong later.
      final int _cursorIndexOfElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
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
      final int _cursorIndexOfModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfHasDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "has_detail");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfPhotoIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_sent");
      final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
      final int _cursorIndexOfActualMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_mandatory");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "f_order");
      final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionfactElementReportDetail = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionfactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, FVisit.VisitRouteFlat> _collectionVisitRoute = new ArrayMap<String, FVisit.VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionPreCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      // First pass only gathers relation keys. List-valued relations get an empty list per key, so
      // a parent with no children still maps to a non-null list.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Keys are read with getLong, and a NULL column reads as 0. Rows whose id column is NULL
        // therefore all share the 0 key.
        _tmpKey = _cursor.getLong(_cursorIndexOfElementReportId);
        if (_collectionfactElementReportDetail.get(_tmpKey) == null) {
          _collectionfactElementReportDetail.put(_tmpKey, new ArrayList<FactElementReportDetail>());
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfModuleReportId);
        // Single-object relations are registered with a null value. A module report that the fetch
        // does not find stays null and reaches the holder as null.
        _collectionfactModuleReport.put(_tmpKey_1, null);
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionCaptureElement.get(_tmpKey_2) == null) {
          _collectionCaptureElement.put(_tmpKey_2, new ArrayList<CaptureElement.CaptureElementWithData>());
        }
        final long _tmpKey_3;
        // Capture elements and product scopes are both keyed by capture_element_id, so two parents
        // that share that id share the same child list instances.
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionCaptureProductScope.get(_tmpKey_3) == null) {
          _collectionCaptureProductScope.put(_tmpKey_3, new ArrayList<CaptureProductScope>());
        }
        final String _tmpKey_4;
        // The visit route map is keyed by the visit_uuid string. getString returns null for a NULL
        // column, so rows without a visit uuid share a single null key.
        _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        _collectionVisitRoute.put(_tmpKey_4, null);
        final long _tmpKey_5;
        // Pre-capture elements use pre_capture_element_id as their key but map to the same
        // CaptureElementWithData type as the regular capture elements. They are fetched by a
        // separate helper so the two sets stay apart.
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        if (_collectionPreCaptureElement.get(_tmpKey_5) == null) {
          _collectionPreCaptureElement.put(_tmpKey_5, new ArrayList<CaptureElement.CaptureElementWithData>());
        }
      }
      // Rewinds the cursor to before the first row so the second pass can read the same rows again
      // after the relation maps are filled. Without this the second loop would see no rows and the
      // method would return an empty list.
      _cursor.moveToPosition(-1);
      // The six relation fetches must run after the first pass has collected every key and before
      // the second pass reads the maps, because each fetch fills the map it is given in place.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionfactElementReportDetail);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionfactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRoute);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElement);
      // The result keeps the cursor order, which the query sorts by f_order. Its initial capacity
      // is the row count.
      final List<FactElementReport.FactCaptureHolder> _result = new ArrayList<FactElementReport.FactCaptureHolder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactElementReport _item;
        // The entity is treated as absent only when every column is NULL. In that case the holder
        // is still added, with a null report and whatever relations match key 0.
        final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfElementReportParentId) && _cursor.isNull(_cursorIndexOfElementReportParentUuid) && _cursor.isNull(_cursorIndexOfElementReportOwnerId) && _cursor.isNull(_cursorIndexOfElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfVisitId) && _cursor.isNull(_cursorIndexOfWebElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock);
        if (_tmpIsNull) {
          _item = null;
        } else {
          final int _tmpElementReportId;
          // Integer columns are read with getInt without a null check, so a NULL id, flag or order
          // becomes 0 in the entity. Only the uuid-style String columns keep null.
          _tmpElementReportId = _cursor.getInt(_cursorIndexOfElementReportId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpElementReportParentId;
          _tmpElementReportParentId = _cursor.getInt(_cursorIndexOfElementReportParentId);
          final String _tmpElementReportParentUuid;
          if (_cursor.isNull(_cursorIndexOfElementReportParentUuid)) {
            _tmpElementReportParentUuid = null;
          } else {
            _tmpElementReportParentUuid = _cursor.getString(_cursorIndexOfElementReportParentUuid);
          }
          final int _tmpElementReportOwnerId;
          _tmpElementReportOwnerId = _cursor.getInt(_cursorIndexOfElementReportOwnerId);
          final String _tmpElementReportOwnerUuid;
          if (_cursor.isNull(_cursorIndexOfElementReportOwnerUuid)) {
            _tmpElementReportOwnerUuid = null;
          } else {
            _tmpElementReportOwnerUuid = _cursor.getString(_cursorIndexOfElementReportOwnerUuid);
          }
          final int _tmpWebElementReportParentId;
          _tmpWebElementReportParentId = _cursor.getInt(_cursorIndexOfWebElementReportParentId);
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
          final int _tmpModuleReportId;
          _tmpModuleReportId = _cursor.getInt(_cursorIndexOfModuleReportId);
          final int _tmpHasDetail;
          _tmpHasDetail = _cursor.getInt(_cursorIndexOfHasDetail);
          final int _tmpIsSent;
          _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
          final int _tmpIsDeleted;
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
          final int _tmpPhotoIsSent;
          _tmpPhotoIsSent = _cursor.getInt(_cursorIndexOfPhotoIsSent);
          final long _tmpReceivedTimeOnServer;
          // received_time_on_server is the only column read as long, so its range is not cut to 32
          // bits as the int columns are.
          _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
          final int _tmpActualMandatory;
          _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
          final int _tmpDone;
          _tmpDone = _cursor.getInt(_cursorIndexOfDone);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final int _tmpVisitId;
          _tmpVisitId = _cursor.getInt(_cursorIndexOfVisitId);
          final int _tmpWebElementReportOwnerId;
          _tmpWebElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebElementReportOwnerId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final int _tmpHasPadlock;
          _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          _item = new FactElementReport(_tmpElementReportId,_tmpUuid,_tmpElementReportParentId,_tmpElementReportParentUuid,_tmpElementReportOwnerId,_tmpElementReportOwnerUuid,_tmpWebElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpOrder,_tmpVisitId,_tmpWebElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }
        final ArrayList<FactElementReportDetail> _tmpFactElementReportDetailCollection;
        final long _tmpKey_6;
        _tmpKey_6 = _cursor.getLong(_cursorIndexOfElementReportId);
        _tmpFactElementReportDetailCollection = _collectionfactElementReportDetail.get(_tmpKey_6);
        // This fallback to a fresh empty list only matters if a fetch removed a key. Otherwise the
        // list placed in the first pass, empty or filled, is the one used.
        final ArrayList<FactElementReportDetail> _tmpFactDetailHolderCollection = _tmpFactElementReportDetailCollection != null ? _tmpFactElementReportDetailCollection : new ArrayList<FactElementReportDetail>();
        final FactModuleReport _tmpFactModuleReport;
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfModuleReportId);
        // This can be null when no module report row matched f_module_report_id.
        _tmpFactModuleReport = _collectionfactModuleReport.get(_tmpKey_7);
        final ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementCollection;
        final long _tmpKey_8;
        _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpCaptureElementCollection = _collectionCaptureElement.get(_tmpKey_8);
        final ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementsCollection = _tmpCaptureElementCollection != null ? _tmpCaptureElementCollection : new ArrayList<CaptureElement.CaptureElementWithData>();
        final ArrayList<CaptureProductScope> _tmpCaptureProductScopeCollection;
        final long _tmpKey_9;
        _tmpKey_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpCaptureProductScopeCollection = _collectionCaptureProductScope.get(_tmpKey_9);
        final ArrayList<CaptureProductScope> _tmpCaptureProductScopesCollection = _tmpCaptureProductScopeCollection != null ? _tmpCaptureProductScopeCollection : new ArrayList<CaptureProductScope>();
        final FVisit.VisitRouteFlat _tmpVisitRoute;
        final String _tmpKey_10;
        _tmpKey_10 = _cursor.getString(_cursorIndexOfVisitUuid);
        // This can be null when no visit route matched the visit uuid, or when the uuid column was
        // NULL.
        _tmpVisitRoute = _collectionVisitRoute.get(_tmpKey_10);
        final ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementCollection_1;
        final long _tmpKey_11;
        _tmpKey_11 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        _tmpCaptureElementCollection_1 = _collectionPreCaptureElement.get(_tmpKey_11);
        final ArrayList<CaptureElement.CaptureElementWithData> _tmpPreCaptureElementCollection = _tmpCaptureElementCollection_1 != null ? _tmpCaptureElementCollection_1 : new ArrayList<CaptureElement.CaptureElementWithData>();
        // The argument order must match the FactCaptureHolder constructor: report, details, module
        // report, capture elements, product scopes, visit route, pre-capture elements.
        final FactElementReport.FactCaptureHolder _tmpItem = new FactElementReport.FactCaptureHolder(_item,_tmpFactDetailHolderCollection,_tmpFactModuleReport,_tmpCaptureElementsCollection,_tmpCaptureProductScopesCollection,_tmpVisitRoute,_tmpPreCaptureElementCollection);
        _result.add(_tmpItem);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled statement to Room's shared pool. It must not be used after this line.
      _statement.release();
    }
  }

}
