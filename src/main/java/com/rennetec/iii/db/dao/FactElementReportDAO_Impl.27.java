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
import com.rennetec.iii.db.model.FactElementReportDetail;
import com.rennetec.iii.db.model.FactModuleReport;

import java.util.ArrayList;
import java.util.List;

// Loads fact element reports for a visit and for a capture element; the visit query also fills
// the related collections through the __fetchRelationship* helpers of this class.
@SuppressWarnings({"unchecked", "deprecation"})
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  // Returns one holder per fact_element_report row of the visit, each bundling the report with its
  // details, module report, capture elements, product scope, visit route and pre-capture elements;
  // no match gives an empty list, never null.
  @Override
  public List<FactElementReport.FactCaptureHolder> getAllFERInVisit(String visitUUID) {
    final String _sql = "SELECT * FROM fact_element_report WHERE visit_uuid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null visitUUID is bound as SQL NULL; "visit_uuid = NULL" is never true in SQLite, so a
    // null argument returns an empty list rather than rows with a null visit.
    if (visitUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitUUID);
    }
    // Blocking queries must not run inside a suspending transaction; Room throws here instead of
    // risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // The third argument true lets Room wrap the query in a transaction, so the main rows and the
    // relation fetches that follow read the same state of the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // getColumnIndexOrThrow fails at once if the table lacks a column the entity expects,
      // instead of reading wrong data later.
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFMRUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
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
      final int _cursorIndexOfFOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "f_order");
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetail = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionCaptureElements = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, VisitRouteFlat> _collectionVisitRoute = new ArrayMap<String, VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionPreCaptureElementList = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      // First pass collects the relation keys, the second builds the holders once the relations are fetched.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
        // A list is created once per distinct report id, so several rows with the same id share
        // one list instead of each replacing it.
        if (_collectionFactElementReportDetail.get(_tmpKey) == null) {
          _collectionFactElementReportDetail.put(_tmpKey, new ArrayList<FactElementReportDetail>());
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // Only the key is recorded here; the fetch helper is expected to replace the null with the
        // matching module report, and a key with no match stays null in the holder.
        _collectionFactModuleReport.put(_tmpKey_1, null);
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        // Capture elements and product scope both use capture_element_id as their key but are kept
        // in separate maps, because each relation fetch fills its own map.
        if (_collectionCaptureElements.get(_tmpKey_2) == null) {
          _collectionCaptureElements.put(_tmpKey_2, new ArrayList<CaptureElementWithData>());
        }
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionCaptureProductScope.get(_tmpKey_3) == null) {
          _collectionCaptureProductScope.put(_tmpKey_3, new ArrayList<CaptureProductScope>());
        }
        final String _tmpKey_4;
        _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUUID);
        // Keyed by the visit UUID string rather than a long, so this relation goes into an
        // ArrayMap instead of a LongSparseArray; a null visit_uuid is read as a null key.
        _collectionVisitRoute.put(_tmpKey_4, null);
        final long _tmpKey_5;
        // pre_capture_element_id is fetched from the capture element table too, through the _1
        // helper, so it gets its own map apart from the one keyed by capture_element_id.
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        if (_collectionPreCaptureElementList.get(_tmpKey_5) == null) {
          _collectionPreCaptureElementList.put(_tmpKey_5, new ArrayList<CaptureElementWithData>());
        }
      }
      // The first loop left the cursor after the last row; rewinding to -1 lets the second loop's
      // moveToNext start again at row 0, and without it the result would be empty.
      _cursor.moveToPosition(-1);
      // Every relation map must be filled before the second pass reads it; the maps are keyed by
      // the same columns the second pass reads back, so keys collected here and keys looked up
      // later always match.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetail);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElements);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRoute);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElementList);
      // Sized to the row count because the second pass adds exactly one holder per row, including
      // rows whose report is null.
      final List<FactElementReport.FactCaptureHolder> _result = new ArrayList<FactElementReport.FactCaptureHolder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactElementReport _item;
        // The entity is built only when at least one column is non-null; a row whose columns are
        // all NULL yields a holder with a null report but still carries its relation lists.
        if (!(_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFMRUUID) && _cursor.isNull(_cursorIndexOfVisitUUID) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock))) {
          final int _tmpFElementReportId;
          // Integer columns are read with getInt without a null check, so a NULL there becomes 0
          // instead of failing.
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
          final String _tmpFMRUUID;
          if (_cursor.isNull(_cursorIndexOfFMRUUID)) {
            _tmpFMRUUID = null;
          } else {
            _tmpFMRUUID = _cursor.getString(_cursorIndexOfFMRUUID);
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
          // received_time_on_server is read as a long, the only long among the numeric fields;
          // reading it with getInt could truncate large values.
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
          _item = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFMRUUID,_tmpVisitUUID,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }  else  {
          _item = null;
        }
        // A missing list is replaced by an empty one, so the holder's list relations are never
        // null, unlike the module report and visit route, which can be.
        ArrayList<FactElementReportDetail> _tmpList;
        final long _tmpKey_6;
        _tmpKey_6 = _cursor.getLong(_cursorIndexOfFElementReportId);
        _tmpList = _collectionFactElementReportDetail.get(_tmpKey_6);
        if (_tmpList == null) {
          _tmpList = new ArrayList<FactElementReportDetail>();
        }
        FactModuleReport _tmpFactModuleReport;
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        _tmpFactModuleReport = _collectionFactModuleReport.get(_tmpKey_7);
        ArrayList<CaptureElementWithData> _tmpCaptureElementList;
        final long _tmpKey_8;
        _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpCaptureElementList = _collectionCaptureElements.get(_tmpKey_8);
        if (_tmpCaptureElementList == null) {
          _tmpCaptureElementList = new ArrayList<CaptureElementWithData>();
        }
        ArrayList<CaptureProductScope> _tmpProductScope;
        final long _tmpKey_9;
        _tmpKey_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpProductScope = _collectionCaptureProductScope.get(_tmpKey_9);
        if (_tmpProductScope == null) {
          _tmpProductScope = new ArrayList<CaptureProductScope>();
        }
        VisitRouteFlat _tmpVisitRoute;
        final String _tmpKey_10;
        _tmpKey_10 = _cursor.getString(_cursorIndexOfVisitUUID);
        _tmpVisitRoute = _collectionVisitRoute.get(_tmpKey_10);
        ArrayList<CaptureElementWithData> _tmpPreCaptureElementList;
        final long _tmpKey_11;
        _tmpKey_11 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        _tmpPreCaptureElementList = _collectionPreCaptureElementList.get(_tmpKey_11);
        if (_tmpPreCaptureElementList == null) {
          _tmpPreCaptureElementList = new ArrayList<CaptureElementWithData>();
        }
        final FactElementReport.FactCaptureHolder _tmpFactCaptureHolder;
        _tmpFactCaptureHolder = new FactElementReport.FactCaptureHolder(_item,_tmpList,_tmpFactModuleReport,_tmpCaptureElementList,_tmpProductScope,_tmpVisitRoute,_tmpPreCaptureElementList);
        _result.add(_tmpFactCaptureHolder);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the report for a capture element inside one module report; no match gives null, and
  // only the first row is used when several rows match.
  @Override
  public FactElementReport getFactElementReportByCaptureElementId(final int captureElementId,
      final int f_module_report_id) {
    final String _sql = "SELECT * FROM fact_element_report WHERE capture_element_id =? AND f_module_report_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, captureElementId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, f_module_report_id);
    __db.assertNotSuspendingTransaction();
    // No transaction is requested here because this query loads no relations.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFMRUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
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
      final int _cursorIndexOfFOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "f_order");
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final FactElementReport _result;
      // moveToFirst is false on an empty result, which is the only path to a null return.
      if(_cursor.moveToFirst()) {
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
        final String _tmpFMRUUID;
        if (_cursor.isNull(_cursorIndexOfFMRUUID)) {
          _tmpFMRUUID = null;
        } else {
          _tmpFMRUUID = _cursor.getString(_cursorIndexOfFMRUUID);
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
        // Unlike the visit query this builds the entity without an all-columns-null check, since a
        // row that exists always has at least its matched keys set.
        _result = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFMRUUID,_tmpVisitUUID,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
