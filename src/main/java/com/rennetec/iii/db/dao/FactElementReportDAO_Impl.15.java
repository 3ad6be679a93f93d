package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  // Emits report rows for one module report and project, re-running the query whenever any listed
  // table changes. Only top-level rows (owner id -1) are included, and deleted rows and data type
  // 32 are left out. Each row comes with its details, module, capture elements, product scopes,
  // visit route and pre-capture elements.
  @Override
  public Flow<List<FactCaptureHolder>> getFactCapturesFlow(int factModuleReportId,
      int projectId) {
    final String _sql = " \n"
            + "        SELECT * FROM fact_element_report \n"
            + "        WHERE f_module_report_id =? \n"
            + "        AND project_id =? AND f_element_report_owner_id == -1 \n"
            + "        AND capture_data_type_id != 32  AND is_deleted != 1  ";
    // The statement is taken from Room's shared pool with two slots. It is bound once and reused
    // on every re-emission of the flow, so the bound ids are fixed for the lifetime of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, factModuleReportId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    // The table list must include every table read by the main query or by any relation fetch. If
    // a table is left out, its changes won't trigger a new emission, and observers will see stale
    // nested data.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"fact_element_report_detail",
        "fact_module_report","capture_module","attachment","project","answer_catalog_option","capture_element_detail_limits","catalog","capture_element","capture_product_scope","role","place","capture_plan","f_visit","fact_element_report"}, new Callable<List<FactCaptureHolder>>() {
      @Override
      public List<FactCaptureHolder> call() throws Exception {
        // Passing true makes the query cancellable, so a cancelled collection can stop a long read
        // early.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfFactElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfFactElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
          final int _cursorIndexOfFactElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
          final int _cursorIndexOfFactElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
          final int _cursorIndexOfFactElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
          final int _cursorIndexOfWebFactElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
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
          final int _cursorIndexOfFMrId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
          final int _cursorIndexOfHasDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "has_detail");
          final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfPhotoIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_sent");
          final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
          final int _cursorIndexOfRealMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_mandatory");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfFOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "f_order");
          final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
          final int _cursorIndexOfWebFeemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
          final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
          final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
          final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementDetail = new LongSparseArray<ArrayList<FactElementReportDetail>>();
          final LongSparseArray<FactModuleReport> _collectionModule = new LongSparseArray<FactModuleReport>();
          final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<ArrayList<CaptureElementWithData>>();
          final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
          final ArrayMap<String, VisitRouteFlat> _collectionVisitRouteFlat = new ArrayMap<String, VisitRouteFlat>();
          final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionPreCaptureElement = new LongSparseArray<ArrayList<CaptureElementWithData>>();
          // First pass: gather every distinct key each relation needs, so that each related table
          // is queried once for the whole result instead of once per row. Repeated keys keep the
          // first list they were given, so rows sharing a key share one list.
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfFactElementReportId);
            if (_collectionFactElementDetail.get(_tmpKey) == null) {
              _collectionFactElementDetail.put(_tmpKey, new ArrayList<FactElementReportDetail>());
            }
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFMrId);
            // Single-valued relations are seeded with a null placeholder. The fetch step replaces
            // it when a matching module report exists; otherwise it stays null and the holder gets
            // a null module.
            _collectionModule.put(_tmpKey_1, null);
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            if (_collectionCaptureElement.get(_tmpKey_2) == null) {
              _collectionCaptureElement.put(_tmpKey_2, new ArrayList<CaptureElementWithData>());
            }
            // This reads the same capture_element_id as the previous key. Capture elements and
            // product scopes are both keyed by the capture element, but they sit in separate maps
            // and are filled separately.
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            if (_collectionCaptureProductScope.get(_tmpKey_3) == null) {
              _collectionCaptureProductScope.put(_tmpKey_3, new ArrayList<CaptureProductScope>());
            }
            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
            // getString returns null when visit_uuid is NULL, so a null key can be stored here;
            // its lookup in the second pass then gets whatever the fetch step put under null,
            // which is usually nothing.
            _collectionVisitRouteFlat.put(_tmpKey_4, null);
            // The pre-capture element also resolves against capture elements, but through a
            // separate map and fetch call. This keeps its list apart from the list keyed by
            // capture_element_id, even when both ids are equal.
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
            if (_collectionPreCaptureElement.get(_tmpKey_5) == null) {
              _collectionPreCaptureElement.put(_tmpKey_5, new ArrayList<CaptureElementWithData>());
            }
          }
          // The cursor is read twice: the first pass only collects relation keys and the second
          // builds the results. Rewinding to -1 makes the next moveToNext() land on the first row
          // again; without it the second loop would produce an empty list.
          _cursor.moveToPosition(-1);
          // All relation maps must be filled before the second pass starts, because that pass only
          // reads from them. The order of these calls doesn't matter, since each one fills only
          // its own map.
          __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementDetail);
          __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionModule);
          __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
          __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
          __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRouteFlat);
          __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElement);
          final List<FactCaptureHolder> _result = new ArrayList<FactCaptureHolder>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FactElementReport _tmpFactElementReport;
            // A row where every column is NULL becomes a null report, while the holder is still
            // built with its relations. With the WHERE clause requiring f_element_report_owner_id
            // = -1, a row like that can't actually match.
            if (_cursor.isNull(_cursorIndexOfFactElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFactElementReportParentId) && _cursor.isNull(_cursorIndexOfFactElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFactElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFactElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFactElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFMrId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfRealMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFeemOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
              _tmpFactElementReport = null;
            } else {
              final int _tmpFactElementReportId;
              // For non-null int columns, getInt returns 0 when the column is NULL. So a missing
              // id, flag or counter reads as 0, not null.
              _tmpFactElementReportId = _cursor.getInt(_cursorIndexOfFactElementReportId);
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final int _tmpFactElementReportParentId;
              _tmpFactElementReportParentId = _cursor.getInt(_cursorIndexOfFactElementReportParentId);
              final String _tmpFactElementReportParentUuid;
              if (_cursor.isNull(_cursorIndexOfFactElementReportParentUuid)) {
                _tmpFactElementReportParentUuid = null;
              } else {
                _tmpFactElementReportParentUuid = _cursor.getString(_cursorIndexOfFactElementReportParentUuid);
              }
              final int _tmpFactElementReportOwnerId;
              _tmpFactElementReportOwnerId = _cursor.getInt(_cursorIndexOfFactElementReportOwnerId);
              final String _tmpFactElementReportOwnerUuid;
              if (_cursor.isNull(_cursorIndexOfFactElementReportOwnerUuid)) {
                _tmpFactElementReportOwnerUuid = null;
              } else {
                _tmpFactElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFactElementReportOwnerUuid);
              }
              final int _tmpWebElemento_f_parent_id;
              _tmpWebElemento_f_parent_id = _cursor.getInt(_cursorIndexOfWebFactElementReportParentId);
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
              final int _tmpFMrId;
              _tmpFMrId = _cursor.getInt(_cursorIndexOfFMrId);
              final int _tmpHasDetail;
              _tmpHasDetail = _cursor.getInt(_cursorIndexOfHasDetail);
              final int _tmpIsSent;
              _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
              final int _tmpIsDeleted;
              _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
              final int _tmpPhotoIsSent;
              _tmpPhotoIsSent = _cursor.getInt(_cursorIndexOfPhotoIsSent);
              final long _tmpReceivedTimeOnServer;
              // received_time_on_server is read as a long, so values past the int range are kept.
              // A NULL value gives 0, the same as the int columns.
              _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
              final int _tmpRealMandatory;
              _tmpRealMandatory = _cursor.getInt(_cursorIndexOfRealMandatory);
              final int _tmpDone;
              _tmpDone = _cursor.getInt(_cursorIndexOfDone);
              final int _tmpFOrder;
              _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
              final int _tmpFVisitId;
              _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
              final int _tmpWebElementoOwnerId;
              _tmpWebElementoOwnerId = _cursor.getInt(_cursorIndexOfWebFeemOwnerId);
              final int _tmpPreCaptureElementId;
              _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
              final int _tmpHasPadlock;
              _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
              _tmpFactElementReport = new FactElementReport(_tmpFactElementReportId,_tmpUuid,_tmpFactElementReportParentId,_tmpFactElementReportParentUuid,_tmpFactElementReportOwnerId,_tmpFactElementReportOwnerUuid,_tmpWebElemento_f_parent_id,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFMrId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpRealMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebElementoOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
            }
            final ArrayList<FactElementReportDetail> _tmpFactElementDetailCollection;
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfFactElementReportId);
            // The fallback to an empty list only runs when the first pass missed a key. Since
            // every row's key was seeded above, it's a safeguard, and callers always get a
            // non-null list.
            final ArrayList<FactElementReportDetail> _tmp = _collectionFactElementDetail.get(_tmpKey_6);
            if (_tmp != null) {
              _tmpFactElementDetailCollection = _tmp;
            } else {
              _tmpFactElementDetailCollection = new ArrayList<FactElementReportDetail>();
            }
            final FactModuleReport _tmpModule;
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfFMrId);
            // Unlike the list relations, this lookup has no fallback, so _tmpModule is null
            // whenever no module report matched f_module_report_id.
            _tmpModule = _collectionModule.get(_tmpKey_7);
            final ArrayList<CaptureElementWithData> _tmpCaptureElementCollection;
            final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            final ArrayList<CaptureElementWithData> _tmp_1 = _collectionCaptureElement.get(_tmpKey_8);
            if (_tmp_1 != null) {
              _tmpCaptureElementCollection = _tmp_1;
            } else {
              _tmpCaptureElementCollection = new ArrayList<CaptureElementWithData>();
            }
            final ArrayList<CaptureProductScope> _tmpCaptureProductScopeCollection;
            final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            final ArrayList<CaptureProductScope> _tmp_2 = _collectionCaptureProductScope.get(_tmpKey_9);
            if (_tmp_2 != null) {
              _tmpCaptureProductScopeCollection = _tmp_2;
            } else {
              _tmpCaptureProductScopeCollection = new ArrayList<CaptureProductScope>();
            }
            final VisitRouteFlat _tmpVisitRoute;
            final String _tmpKey_10 = _cursor.getString(_cursorIndexOfVisitUuid);
            // This is null when no visit matched, or when visit_uuid was NULL and nothing was
            // stored under a null key.
            _tmpVisitRoute = _collectionVisitRouteFlat.get(_tmpKey_10);
            final ArrayList<CaptureElementWithData> _tmpPreCaptureElementCollection;
            final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
            final ArrayList<CaptureElementWithData> _tmp_3 = _collectionPreCaptureElement.get(_tmpKey_11);
            if (_tmp_3 != null) {
              _tmpPreCaptureElementCollection = _tmp_3;
            } else {
              _tmpPreCaptureElementCollection = new ArrayList<CaptureElementWithData>();
            }
            // There is one holder per cursor row, in cursor order, and the capacity was presized
            // from getCount(). Rows that share keys share the same list instances, so changing one
            // holder's list changes it for the others too.
            _result.add(new FactCaptureHolder(_tmpFactElementReport,_tmpFactElementDetailCollection,_tmpModule,_tmpCaptureElementCollection,_tmpCaptureProductScopeCollection,_tmpVisitRoute,_tmpPreCaptureElementCollection));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
