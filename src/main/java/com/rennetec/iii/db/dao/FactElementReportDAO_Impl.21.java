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
 * Room data access object for fact_element_report. It loads one report row together with its
 * details, module report, capture elements, product scopes, visit route and pre-capture elements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  // Returns null when no row matches. Otherwise it returns a holder built from the first row only,
  // with every relation loaded in batches before that row is mapped.
  @Override
  public FactElementReport.FactCaptureHolder getFactCapture(final int captureId, final int projectId,
      final int visitRouteId) {
    // The first argument is compared with f_element_report_id, the second with f_module_report_id
    // and the third with project_id, whatever the parameter names suggest. Callers must pass
    // values in that column order.
    final String _sql = " SELECT * FROM fact_element_report \n"
            + "                        WHERE f_element_report_id =? \n"
            + "                        AND f_module_report_id =? \n"
            + "                        AND project_id =? ";
    // The statement is acquired from Room's shared pool with three bind slots. It is returned to
    // the pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, captureId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, visitRouteId);
    // This blocking query must not run inside a suspending Room transaction. The assertion fails
    // fast instead of risking a deadlock on the transaction thread.
    __db.assertNotSuspendingTransaction();
    // The cursor stays open through both passes and all relation fetches. Closing it earlier would
    // break the second pass.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Column indices are resolved once by name. A missing column throws here, before any row is
      // read.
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
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetail = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionProductScopes = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final androidx.collection.ArrayMap<String, FVisit.VisitRouteFlat> _collectionVisitRouteFlat= new androidx.collection.ArrayMap<String, FVisit.VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionPreCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
        // An empty list is registered per key so that the fetch only has to append to it.
        // Duplicate keys across rows share one list.
        ArrayList<FactElementReportDetail> _tmpRelation = _collectionFactElementReportDetail.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<FactElementReportDetail>();
          _collectionFactElementReportDetail.put(_tmpKey, _tmpRelation);
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // The module report is a single object, not a list. The key is registered with a null
        // value and the fetch replaces it. If no module report matches, the holder receives null
        // here rather than an empty value.
        _collectionFactModuleReport.put(_tmpKey_1, null);
        // Capture elements and product scopes are both keyed by capture_element_id. They are kept
        // in separate maps because each fetch fills a list of a different type.
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpRelation_1 = _collectionCaptureElement.get(_tmpKey_2);
        if (_tmpRelation_1 == null) {
          _tmpRelation_1 = new ArrayList<CaptureElement.CaptureElementWithData>();
          _collectionCaptureElement.put(_tmpKey_2, _tmpRelation_1);
        }
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureProductScope> _tmpRelation_2 = _collectionProductScopes.get(_tmpKey_3);
        if (_tmpRelation_2 == null) {
          _tmpRelation_2 = new ArrayList<CaptureProductScope>();
          _collectionProductScopes.put(_tmpKey_3, _tmpRelation_2);
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        // Visit routes are keyed by the visit_uuid string, not by a numeric id. A row whose
        // visit_uuid is null still registers a null key, and the lookup below gets whatever the
        // fetch stored for it, possibly null.
        _collectionVisitRouteFlat.put(_tmpKey_4, null);
        // Pre-capture elements reuse the capture-element fetch shape but are keyed by
        // pre_capture_element_id. They have their own map and fetch, so they never mix with the
        // elements found through capture_element_id.
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpRelation_3 = _collectionPreCaptureElement.get(_tmpKey_5);
        if (_tmpRelation_3 == null) {
          _tmpRelation_3 = new ArrayList<CaptureElement.CaptureElementWithData>();
          _collectionPreCaptureElement.put(_tmpKey_5, _tmpRelation_3);
        }
      }
      // Rewinds to before the first row so the second pass can start again. The first pass only
      // collected relation keys. Without this rewind, moveToFirst below would still work, but any
      // loop written as moveToNext would see no rows.
      _cursor.moveToPosition(-1);
      // All relation fetches run after the key pass and before any row is built. Each fetch fills
      // the lists or map slots registered above, so the holder must be assembled only after every
      // one of these calls returns.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetail);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionProductScopes);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRouteFlat);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElement);
      final FactElementReport.FactCaptureHolder _result;
      // Only the first matching row becomes the result; any further rows are read for relation
      // keys but otherwise ignored. An empty result set yields a null holder, not an empty one.
      if(_cursor.moveToFirst()) {
        final FactElementReport _tmpElement;
        // The entity is null only when every column of the row is null. A row with any non-null
        // column builds a FactElementReport, and its remaining null integer columns are read
        // through getInt.
        if (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUuid) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
          _tmpElement = null;
        } else {
          final int _tmpFElementReportId;
          _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
          final String _tmpUuid;
          // Text columns are checked for null explicitly so the entity keeps null rather than an
          // empty or converted value. Numeric columns are read directly with no such check.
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
          // received_time_on_server is read as a long, unlike the other numeric columns, so values
          // beyond the int range are not truncated.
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
          _tmpElement = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUuid,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }
        // Relation lookups reuse the same key columns as the first pass. If a key column here
        // changed without the matching change above, the lookup would miss and fall back to an
        // empty list.
        final ArrayList<FactElementReportDetail> _tmpFactElementReportDetailsCollection = _collectionFactElementReportDetail.get(_cursor.getLong(_cursorIndexOfFElementReportId));
        // List relations never reach the holder as null; a missing entry becomes a new empty list.
        // The module report and visit route lookups have no such fallback and may be null.
        final ArrayList<FactElementReportDetail> _tmpElementReportDetails = _tmpFactElementReportDetailsCollection != null ? _tmpFactElementReportDetailsCollection : new ArrayList<FactElementReportDetail>();
        final FactModuleReport _tmpModuleReport = _collectionFactModuleReport.get(_cursor.getLong(_cursorIndexOfFModuleReportId));
        final ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementWithDataCollection = _collectionCaptureElement.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
        final ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElements = _tmpCaptureElementWithDataCollection != null ? _tmpCaptureElementWithDataCollection : new ArrayList<CaptureElement.CaptureElementWithData>();
        final ArrayList<CaptureProductScope> _tmpProductScopesCollection = _collectionProductScopes.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
        final ArrayList<CaptureProductScope> _tmpCaptureProductScopes = _tmpProductScopesCollection != null ? _tmpProductScopesCollection : new ArrayList<CaptureProductScope>();
        final FVisit.VisitRouteFlat _tmpVisitRouteFlat = _collectionVisitRouteFlat.get(_cursor.getString(_cursorIndexOfVisitUuid));
        final ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementWithDataCollection_1 = _collectionPreCaptureElement.get(_cursor.getLong(_cursorIndexOfPreCaptureElementId));
        final ArrayList<CaptureElement.CaptureElementWithData> _tmpPreCaptureElements = _tmpCaptureElementWithDataCollection_1 != null ? _tmpCaptureElementWithDataCollection_1 : new ArrayList<CaptureElement.CaptureElementWithData>();
        // Argument order must match the FactCaptureHolder constructor: element, details, module
        // report, capture elements, product scopes, visit route, then pre-capture elements.
        _result = new FactElementReport.FactCaptureHolder(_tmpElement,_tmpElementReportDetails,_tmpModuleReport,_tmpCaptureElements,_tmpCaptureProductScopes,_tmpVisitRouteFlat,_tmpPreCaptureElements);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including exceptions thrown
      // by the relation fetches or the entity constructor. The statement must not be used after
      // release.
      _cursor.close();
      _statement.release();
    }
  }
}
