package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  // Loads the first non-deleted child of parentId that uses captureElementId, together with its
  // details, module report, capture elements, product scopes, visit route and previous capture
  // elements. It runs synchronously on the calling thread and returns null when nothing matches.
  @Override
  public FactElementReport.FactCaptureHolder getChildFactCapture(int parentId, int captureElementId) {
    // Rows whose is_deleted is NULL are also excluded, because in SQL "NULL != 1" is NULL rather
    // than true. Only rows with an explicit is_deleted other than 1 are returned.
    final String _sql = " SELECT * FROM fact_element_report \n"
            + "                        WHERE f_element_report_parent_id =? \n"
            + "                        AND capture_element_id =?\n"
            + "                        AND is_deleted != 1 ";
    // The query takes two bound arguments, in order: parentId, then captureElementId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, captureElementId);
    // This blocking query must not run inside a suspending transaction. The check fails fast
    // instead of letting the call deadlock or misbehave.
    __db.assertNotSuspendingTransaction();
    // The third argument allows the cursor to be copied into memory. That keeps the rewind and the
    // second read below valid after the whole result has been scanned once.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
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
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactDetails = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElementWithData = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionProductScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, FVisit.VisitRouteFlat> _collectionVisitRoute = new ArrayMap<String, FVisit.VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionPreviousCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      // First pass: collect the relation keys of every row so related records can be loaded in batches
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        // The empty list is created only the first time a key is seen. Rows that repeat a key
        // share one list instead of overwriting it.
        if (_collectionFactDetails.get(_tmpKey) == null) {
          _collectionFactDetails.put(_tmpKey, new ArrayList<FactElementReportDetail>());
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // A single-valued relation gets a null placeholder. The fetch below replaces it when a
        // matching record exists. If none exists, the value stays null and the holder receives
        // null for that relation.
        _collectionFactModuleReport.put(_tmpKey_1, null);
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionCaptureElementWithData.get(_tmpKey_2) == null) {
          _collectionCaptureElementWithData.put(_tmpKey_2, new ArrayList<CaptureElement.CaptureElementWithData>());
        }
        final long _tmpKey_3;
        // The capture element id is the key for two relations, the capture elements and the
        // product scopes. Each gets its own map, so both are loaded from the same key.
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionProductScope.get(_tmpKey_3) == null) {
          _collectionProductScope.put(_tmpKey_3, new ArrayList<CaptureProductScope>());
        }
        final String _tmpKey_4;
        _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        // A null visit_uuid is stored as a key like any other value. Its route can then only come
        // back as null.
        _collectionVisitRoute.put(_tmpKey_4, null);
        final long _tmpKey_5;
        // The previous capture relation uses pre_capture_element_id, not capture_element_id. It is
        // loaded through a separate fetch with its own map, even when the two ids are equal.
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        if (_collectionPreviousCaptureElement.get(_tmpKey_5) == null) {
          _collectionPreviousCaptureElement.put(_tmpKey_5, new ArrayList<CaptureElement.CaptureElementWithData>());
        }
      }
      // Each relation map must be filled before any row is turned into a holder. So the keys are
      // gathered in one full scan, the cursor is rewound, and the related records are then loaded
      // in batches.
      _cursor.moveToPosition(-1);
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactDetails);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElementWithData);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionProductScope);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRoute);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreviousCaptureElement);
      final FactElementReport.FactCaptureHolder _result;
      // Only the first row becomes the result. Relations were still collected for every matching
      // row, so several children under one parent with the same capture element cost extra loading
      // but change nothing here.
      if(_cursor.moveToFirst()) {
        final FactElementReport _tmpReport;
        // The report is null only when every column of the row is NULL. A row with even one
        // non-null column builds a full report, and the other numeric columns default to whatever
        // the cursor returns for NULL.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
          _tmpReport = null;
        } else {
          final int _tmpId;
          // Integer columns are read without a null check, so a NULL in any of them arrives as the
          // cursor's numeric value for NULL. The text columns keep their null.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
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
          // received_time_on_server is the one column read as a long. Reading it with getInt would
          // truncate values beyond the int range.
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
          _tmpReport = new FactElementReport(_tmpId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }
        // The list relations fall back to a new empty list when a key has no entry. Callers
        // therefore get an empty list, never null, for details, captures, product scopes and
        // previous captures.
        ArrayList<FactElementReportDetail> _tmpDetailsCollection;
        final long _tmpKey_6;
        _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
        _tmpDetailsCollection = _collectionFactDetails.get(_tmpKey_6);
        if (_tmpDetailsCollection == null) {
          _tmpDetailsCollection = new ArrayList<FactElementReportDetail>();
        }
        FactModuleReport _tmpReportModule;
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // The module report is left as fetched. If no module report matched f_module_report_id,
        // this is null, unlike the list relations.
        _tmpReportModule = _collectionFactModuleReport.get(_tmpKey_7);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpCapturesCollection;
        final long _tmpKey_8;
        _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpCapturesCollection = _collectionCaptureElementWithData.get(_tmpKey_8);
        if (_tmpCapturesCollection == null) {
          _tmpCapturesCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        ArrayList<CaptureProductScope> _tmpProductCollection;
        final long _tmpKey_9;
        _tmpKey_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpProductCollection = _collectionProductScope.get(_tmpKey_9);
        if (_tmpProductCollection == null) {
          _tmpProductCollection = new ArrayList<CaptureProductScope>();
        }
        FVisit.VisitRouteFlat _tmpRouteCollection;
        final String _tmpKey_10;
        _tmpKey_10 = _cursor.getString(_cursorIndexOfVisitUuid);
        // The route may also be null, either because no visit matched or because visit_uuid itself
        // was null.
        _tmpRouteCollection = _collectionVisitRoute.get(_tmpKey_10);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpPreviousCaptureCollection;
        final long _tmpKey_11;
        _tmpKey_11 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        _tmpPreviousCaptureCollection = _collectionPreviousCaptureElement.get(_tmpKey_11);
        if (_tmpPreviousCaptureCollection == null) {
          _tmpPreviousCaptureCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        // The holder bundles the report with its six relations, in the order the constructor
        // expects.
        _result = new FactElementReport.FactCaptureHolder(_tmpReport,_tmpDetailsCollection,_tmpReportModule,_tmpCapturesCollection,_tmpProductCollection,_tmpRouteCollection,_tmpPreviousCaptureCollection);
      } else {
        // No matching row gives a null holder rather than a holder wrapping a null report.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<FactElementReport> getFactElementReportId(int captureId) {
    // Unlike getChildFactCapture, this lookup does not filter out deleted rows. A soft-deleted
    // report is still emitted.
    final String _sql = "SELECT * FROM fact_element_report WHERE f_element_report_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single bound argument is the report id. The parameter is named captureId, but it is
    // matched against f_element_report_id.
    _statement.bindLong(_argIndex, captureId);
    // Only fact_element_report is watched, so changes in any other table do not refresh this
    // LiveData. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fact_element_report"}, false, new Callable<FactElementReport>() {
      @Override
      public FactElementReport call() throws Exception {
        // No in-memory copy is requested here because the cursor is read in a single forward pass.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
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
          // At most one row is expected for an id lookup, and only the first row is read.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            _result = new FactElementReport(_tmpId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays acquired because the
          // same bound statement is reused every time the LiveData refreshes.
          _cursor.close();
        }
      }

      // The statement is released when this callable is finalized, which is the last point at
      // which the LiveData can still run the query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
