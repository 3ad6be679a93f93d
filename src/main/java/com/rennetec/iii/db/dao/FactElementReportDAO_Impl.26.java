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
import com.rennetec.iii.db.model.FVisit.VisitRouteFlat;
import com.rennetec.iii.db.model.FactElementReport;
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder;
import com.rennetec.iii.db.model.FactElementReportDetail;
import com.rennetec.iii.db.model.FactModuleReport;

import java.util.ArrayList;
import java.util.List;

public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  @Override
  public List<FactCaptureHolder> getFactCapturesByVisitUUIDForSendReports(final String visitUUID) {
    final String _sql = "SELECT * FROM fact_element_report WHERE visit_uuid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null visitUUID is bound as SQL NULL. The clause "visit_uuid = NULL" never evaluates to
    // true, so a null argument returns an empty list rather than the rows whose visit_uuid is
    // NULL.
    if (visitUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitUUID);
    }
    // Blocking queries are not allowed while a suspending transaction is open on this database;
    // this check fails fast in that case instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // The third argument asks for a cursor that is safe to walk in two passes. The rows are read
    // twice: once to collect relation keys, and once to build the results.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfFElementReportWebParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfFVisitWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFModuleReportUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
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
      final int _cursorIndexOfFElementReportOwnerTwinId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactDetairs = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionModuleReports = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionCaptureElementWithDatas = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScopes = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, VisitRouteFlat> _collectionVisitP2s = new ArrayMap<String, VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionPreCaptureElements = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      // First pass: collect every distinct key each relation needs, so that each related table is
      // fetched once for all rows rather than once per row. Duplicate keys collapse because the
      // maps hold one entry per key, and rows that share a capture element share the same list.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
        ArrayList<FactElementReportDetail> _tmpDetailsCollection = _collectionFactDetairs.get(_tmpKey);
        if (_tmpDetailsCollection == null) {
          _tmpDetailsCollection = new ArrayList<FactElementReportDetail>();
          _collectionFactDetairs.put(_tmpKey, _tmpDetailsCollection);
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // The module report is a one-to-one relation, so only the key is recorded here with a null
        // placeholder; the fetch helper fills in the value later. A key with no matching module
        // report stays null and reaches the holder as null.
        _collectionModuleReports.put(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureElementWithData> _tmpCaptureElementWithDatasCollection = _collectionCaptureElementWithDatas.get(_tmpKey_2);
        if (_tmpCaptureElementWithDatasCollection == null) {
          _tmpCaptureElementWithDatasCollection = new ArrayList<CaptureElementWithData>();
          _collectionCaptureElementWithDatas.put(_tmpKey_2, _tmpCaptureElementWithDatasCollection);
        }
        // Capture elements and product scopes are both keyed by capture_element_id, so the same
        // column is read twice to feed two separate maps.
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureProductScope> _tmpCaptureProductScopesCollection = _collectionCaptureProductScopes.get(_tmpKey_3);
        if (_tmpCaptureProductScopesCollection == null) {
          _tmpCaptureProductScopesCollection = new ArrayList<CaptureProductScope>();
          _collectionCaptureProductScopes.put(_tmpKey_3, _tmpCaptureProductScopesCollection);
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        // visit_uuid is read with getString, which returns null for a NULL column, so a null key
        // can be stored here. ArrayMap accepts a null key, and the lookup in the second pass then
        // matches it.
        _collectionVisitP2s.put(_tmpKey_4, null);
        // getLong returns 0 for a NULL pre_capture_element_id, so every row with no pre-capture
        // element shares the list stored under key 0.
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        ArrayList<CaptureElementWithData> _tmpPreCaptureElementsCollection = _collectionPreCaptureElements.get(_tmpKey_5);
        if (_tmpPreCaptureElementsCollection == null) {
          _tmpPreCaptureElementsCollection = new ArrayList<CaptureElementWithData>();
          _collectionPreCaptureElements.put(_tmpKey_5, _tmpPreCaptureElementsCollection);
        }
      }
      // The first pass only gathers relation keys; rewinding to before the first row lets the
      // second loop start again at row one, since moveToNext from -1 lands on row 0. Without this
      // reset the second loop would see no rows and the result would be empty.
      _cursor.moveToPosition(-1);
      // Every relation fetch must run after the first pass and before the second: the second pass
      // only reads from these maps, and a list left unfilled would reach the holder empty.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactDetairs);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionModuleReports);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElementWithDatas);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScopes);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitP2s);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElements);
      // The cursor count sizes the result list, so the result has exactly one holder per row
      // returned.
      final List<FactCaptureHolder> _result = new ArrayList<FactCaptureHolder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactCaptureHolder _item;
        final FactElementReport _tmpFactCapture;
        // The entity is built only when at least one of its columns is non-null; a row whose
        // columns are all NULL gives a holder with a null fact capture but still-attached relation
        // lists. A SELECT * on the table itself makes this case unlikely, but it is still handled.
        if (!(_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfFElementReportWebParentId) && _cursor.isNull(_cursorIndexOfWebFElementReportId) && _cursor.isNull(_cursorIndexOfFVisitWebId) && _cursor.isNull(_cursorIndexOfFModuleReportUuid) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerTwinId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock))) {
          final int _tmpFElementReportId;
          // Integer columns are read with getInt without a null check, so a NULL id or flag
          // becomes 0. Only the String columns keep NULL as null.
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
          final int _tmpFElementReportWebParentId;
          _tmpFElementReportWebParentId = _cursor.getInt(_cursorIndexOfFElementReportWebParentId);
          final int _tmpWebFElementReportId;
          _tmpWebFElementReportId = _cursor.getInt(_cursorIndexOfWebFElementReportId);
          final int _tmpFVisitWebId;
          _tmpFVisitWebId = _cursor.getInt(_cursorIndexOfFVisitWebId);
          final String _tmpFModuleReportUuid;
          if (_cursor.isNull(_cursorIndexOfFModuleReportUuid)) {
            _tmpFModuleReportUuid = null;
          } else {
            _tmpFModuleReportUuid = _cursor.getString(_cursorIndexOfFModuleReportUuid);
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
          // received_time_on_server is the one column read as a long, so values beyond the int
          // range are kept whole.
          _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
          final int _tmpActualMandatory;
          _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
          final int _tmpDone;
          _tmpDone = _cursor.getInt(_cursorIndexOfDone);
          final int _tmpFOrder;
          _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
          final int _tmpFVisitId;
          _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
          final int _tmpFElementReportOwnerTwinId;
          _tmpFElementReportOwnerTwinId = _cursor.getInt(_cursorIndexOfFElementReportOwnerTwinId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final int _tmpHasPadlock;
          _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          _tmpFactCapture = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpFElementReportWebParentId,_tmpWebFElementReportId,_tmpFVisitWebId,_tmpFModuleReportUuid,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpFElementReportOwnerTwinId,_tmpPreCaptureElementId,_tmpHasPadlock);
        } else  {
          _tmpFactCapture = null;
        }
        // Relation lookups reuse the same column reads as the first pass, so each row finds the
        // list filled for its key. A key missing from a map gets a fresh empty list instead of
        // null, so the holder never receives a null list, though the module report and visit route
        // can still be null.
        ArrayList<FactElementReportDetail> _tmpFactDetairsCollection = _collectionFactDetairs.get(_cursor.getLong(_cursorIndexOfFElementReportId));
        if (_tmpFactDetairsCollection == null) {
          _tmpFactDetairsCollection = new ArrayList<FactElementReportDetail>();
        }
        final FactModuleReport _tmpModuleReport;
        final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // This can be null when no module report matched the key during the fetch.
        _tmpModuleReport = _collectionModuleReports.get(_tmpKey_6);
        ArrayList<CaptureElementWithData> _tmpCaptureElementsCollection = _collectionCaptureElementWithDatas.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
        if (_tmpCaptureElementsCollection == null) {
          _tmpCaptureElementsCollection = new ArrayList<CaptureElementWithData>();
        }
        ArrayList<CaptureProductScope> _tmpProductScopesCollection = _collectionCaptureProductScopes.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
        if (_tmpProductScopesCollection == null) {
          _tmpProductScopesCollection = new ArrayList<CaptureProductScope>();
        }
        final VisitRouteFlat _tmpVisitRoute;
        final String _tmpKey_7 = _cursor.getString(_cursorIndexOfVisitUuid);
        // The visit route is null when no visit matched this row's visit_uuid.
        _tmpVisitRoute = _collectionVisitP2s.get(_tmpKey_7);
        ArrayList<CaptureElementWithData> _tmpPreCaptureElementsCollection = _collectionPreCaptureElements.get(_cursor.getLong(_cursorIndexOfPreCaptureElementId));
        if (_tmpPreCaptureElementsCollection == null) {
          _tmpPreCaptureElementsCollection = new ArrayList<CaptureElementWithData>();
        }
        _item = new FactCaptureHolder(_tmpFactCapture,_tmpFactDetairsCollection,_tmpModuleReport,_tmpCaptureElementsCollection,_tmpProductScopesCollection,_tmpVisitRoute,_tmpPreCaptureElementsCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
