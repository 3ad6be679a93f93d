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

/**
 * This is the Room-backed implementation of FactElementReportDAO. Every query here runs
 * synchronously on the caller's thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FactElementReportDAO_Impl implements FactElementReportDAO {

  private final RoomDatabase __db;

  // Loads the top-level captures of one module report and project, together with their related rows.
  @Override
  public List<FactCaptureHolder> getFactCaptures(final int fModuleReportId, final int projectId) {
    // Only rows whose owner id is -1 count as top-level, so this query never returns owned child
    // captures. Rows with capture_data_type_id 32 or is_deleted 1 are left out. The list keeps
    // f_order order, which callers receive unchanged.
    final String _sql = " SELECT * FROM fact_element_report \n                        WHERE f_module_report_id =? \n                        AND project_id =? \n                        AND f_element_report_owner_id == -1 \n                        AND capture_data_type_id != 32 AND is_deleted != 1\n                        ORDER BY f_order ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments bind by position, 1-based, in the order the placeholders appear: module report id
    // first, then project id.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fModuleReportId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    // This is a blocking read, so it must not run inside a suspending transaction. Room checks
    // that here before querying.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Column indexes are resolved once by name, so the SELECT * column order does not matter to
      // the reads below.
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
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementDetails = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionCaptureElementWithDataList = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, VisitRouteFlat> _collectionVisitRouteFlat = new ArrayMap<String, VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionCaptureElementWithDataListPC = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      // The first pass only gathers keys for each relation. No holder is built yet, so that each
      // related table is read once for all rows and not once per row.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
        // Each key gets an empty list up front. A report with no related rows then ends up with an
        // empty list, not null. Duplicate keys reuse the list already stored.
        if (_collectionFactElementDetails.get(_tmpKey) == null) {
          _collectionFactElementDetails.put(_tmpKey, new ArrayList<FactElementReportDetail>());
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // Single-valued relations are seeded with a null placeholder that the fetch below
        // overwrites. If no matching module report exists, the value stays null, and the holder
        // gets a null module.
        _collectionFactModuleReport.put(_tmpKey_1, null);
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionCaptureElementWithDataList.get(_tmpKey_2) == null) {
          _collectionCaptureElementWithDataList.put(_tmpKey_2, new ArrayList<CaptureElementWithData>());
        }
        final long _tmpKey_3;
        // Capture scheme and product scope are both keyed by capture_element_id, so rows sharing
        // that id share the same list instances.
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionCaptureProductScope.get(_tmpKey_3) == null) {
          _collectionCaptureProductScope.put(_tmpKey_3, new ArrayList<CaptureProductScope>());
        }
        final String _tmpKey_4;
        _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        // The key is read with getString without a null check, so a null visit_uuid becomes a null
        // key. That row's route is looked up under null in the second pass.
        _collectionVisitRouteFlat.put(_tmpKey_4, null);
        final long _tmpKey_5;
        // Pre-capture data uses its own map, suffixed PC, because it is keyed by
        // pre_capture_element_id, not capture_element_id. Merging it with the capture-element map
        // would mix the two relations.
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        if (_collectionCaptureElementWithDataListPC.get(_tmpKey_5) == null) {
          _collectionCaptureElementWithDataListPC.put(_tmpKey_5, new ArrayList<CaptureElementWithData>());
        }
      }
      // Rewinding to -1 lets the second loop's moveToNext start again at the first row. Without it
      // the second pass would see no rows and return an empty list.
      _cursor.moveToPosition(-1);
      // The relation fetches must all finish before the second pass, which only reads the filled
      // maps and issues no further queries.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementDetails);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElementWithDataList);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRouteFlat);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionCaptureElementWithDataListPC);
      // The result is sized to the row count, one holder per row. An empty cursor gives an empty
      // list, never null.
      final List<FactCaptureHolder> _result = new ArrayList<FactCaptureHolder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactElementReport _item;
        // An item is null only when every column is null. The WHERE clause compares
        // f_module_report_id and project_id to bound values, so they are never null and this
        // branch cannot be taken for rows from this query. The holder would still be built with a
        // null report.
        if (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
          _item = null;
        } else {
          final int _tmpFElementReportId;
          // Integer columns are read with getInt without a null check. Only uuid, the parent and
          // owner uuids, fmrUUID and visit_uuid are turned into null when the column is null.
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
          final int _tmpIs_in_plan;
          _tmpIs_in_plan = _cursor.getInt(_cursorIndexOfIsInPlan);
          final int _tmpIs_reported;
          _tmpIs_reported = _cursor.getInt(_cursorIndexOfIsReported);
          final int _tmpFModuleReportId;
          _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
          final int _tmpHasDetail;
          _tmpHasDetail = _cursor.getInt(_cursorIndexOfHasDetail);
          final int _tmpIs_sent;
          _tmpIs_sent = _cursor.getInt(_cursorIndexOfIsSent);
          final int _tmpIs_deleted;
          _tmpIs_deleted = _cursor.getInt(_cursorIndexOfIsDeleted);
          final int _tmpPhotoIsSent;
          _tmpPhotoIsSent = _cursor.getInt(_cursorIndexOfPhotoIsSent);
          final long _tmpReceivedTimeOnServer;
          // received_time_on_server is the only column read as a long. Reading it with getInt
          // would truncate larger values.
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
          final int _tmpPre_capture_element_id;
          _tmpPre_capture_element_id = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final int _tmpHas_padlock;
          _tmpHas_padlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          _item = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIs_in_plan,_tmpIs_reported,_tmpFModuleReportId,_tmpHasDetail,_tmpIs_sent,_tmpIs_deleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPre_capture_element_id,_tmpHas_padlock);
        }
        final ArrayList<FactElementReportDetail> _tmpDetailsCollection;
        final long _tmpKey_6;
        _tmpKey_6 = _cursor.getLong(_cursorIndexOfFElementReportId);
        // Keys come from the same columns used in the first pass, so the lookup matches the list
        // seeded there. The empty-list fallback only guards against a missing key.
        _tmpDetailsCollection = _collectionFactElementDetails.get(_tmpKey_6);
        final ArrayList<FactElementReportDetail> _tmpDetails;
        if (_tmpDetailsCollection != null) {
          _tmpDetails = _tmpDetailsCollection;
        } else {
          _tmpDetails = new ArrayList<FactElementReportDetail>();
        }
        final FactModuleReport _tmpModule;
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // This may be null when no module report was found for the key.
        _tmpModule = _collectionFactModuleReport.get(_tmpKey_7);
        final ArrayList<CaptureElementWithData> _tmpCaptureScheme_CaptureElementWithDatumCollection;
        final long _tmpKey_8;
        _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpCaptureScheme_CaptureElementWithDatumCollection = _collectionCaptureElementWithDataList.get(_tmpKey_8);
        final ArrayList<CaptureElementWithData> _tmpCaptureScheme_CaptureElementWithDatum;
        if (_tmpCaptureScheme_CaptureElementWithDatumCollection != null) {
          _tmpCaptureScheme_CaptureElementWithDatum = _tmpCaptureScheme_CaptureElementWithDatumCollection;
        } else {
          _tmpCaptureScheme_CaptureElementWithDatum = new ArrayList<CaptureElementWithData>();
        }
        final ArrayList<CaptureProductScope> _tmpCaptureRestrictionsCollection;
        final long _tmpKey_9;
        _tmpKey_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpCaptureRestrictionsCollection = _collectionCaptureProductScope.get(_tmpKey_9);
        final ArrayList<CaptureProductScope> _tmpCaptureRestrictions;
        if (_tmpCaptureRestrictionsCollection != null) {
          _tmpCaptureRestrictions = _tmpCaptureRestrictionsCollection;
        } else {
          _tmpCaptureRestrictions = new ArrayList<CaptureProductScope>();
        }
        final VisitRouteFlat _tmpVisitRoute;
        final String _tmpKey_10;
        _tmpKey_10 = _cursor.getString(_cursorIndexOfVisitUuid);
        // This may be null when no route matched visit_uuid, or when visit_uuid was null.
        _tmpVisitRoute = _collectionVisitRouteFlat.get(_tmpKey_10);
        final ArrayList<CaptureElementWithData> _tmpPreCaptureElementWithDataCollection;
        final long _tmpKey_11;
        _tmpKey_11 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        _tmpPreCaptureElementWithDataCollection = _collectionCaptureElementWithDataListPC.get(_tmpKey_11);
        final ArrayList<CaptureElementWithData> _tmpPreCaptureElementWithData;
        if (_tmpPreCaptureElementWithDataCollection != null) {
          _tmpPreCaptureElementWithData = _tmpPreCaptureElementWithDataCollection;
        } else {
          _tmpPreCaptureElementWithData = new ArrayList<CaptureElementWithData>();
        }
        final FactCaptureHolder _tmpItem;
        // Argument order must follow the FactCaptureHolder constructor. The two
        // CaptureElementWithData lists share a type, so swapping scheme and pre-capture data would
        // still compile.
        _tmpItem = new FactCaptureHolder(_item,_tmpDetails,_tmpModule,_tmpCaptureScheme_CaptureElementWithDatum,_tmpCaptureRestrictions,_tmpVisitRoute,_tmpPreCaptureElementWithData);
        _result.add(_tmpItem);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's pool even when a column lookup
      // throws. Each getColumnIndexOrThrow fails if the table lacks that column.
      _cursor.close();
      _statement.release();
    }
  }

}
