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
 * This DAO reads fact element reports joined with capture elements, along with their related
 * records. It also counts answered exhibition details.
 */
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  // ---- getAllFactsForMultimetric ----
  // Loads the non-deleted fact_element_report rows of a module report and owner, with their relations.
  @Override
  public List<FactElementReport.FactCaptureHolder> getAllFactsForMultimetric(int moduleReportId, int ownerId) {
    // The bound ids go to f_module_report_id and f_element_report_owner_id, in that order. The
    // inner JOIN drops any fact whose capture_element row is missing for the same project. A NULL
    // is_deleted also drops the row, because NULL != 1 is not true in SQL. The caller gets rows in
    // f_order sequence.
    final String _sql = " SELECT fe.* FROM fact_element_report fe\n"
            + "                        JOIN capture_element ce ON fe.project_id = ce.project_id \n"
            + "                        AND fe.capture_element_id = ce.capture_element_id\n"
            + "                        WHERE f_module_report_id =?\n"
            + "                        AND fe.f_element_report_owner_id =?\n"
            + "                        AND is_deleted != 1 \n"
            + "                        ORDER BY fe.f_order\n"
            + "                         ";
    final int _argCount = 2;
    // The statement comes from a shared pool and must be released. The finally block does this
    // even when mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleReportId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ownerId);
    // Blocking queries must not run inside a suspending transaction; this call enforces that
    // before querying.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // A missing column throws here, before any row is read. This catches mismatches between fe.*
      // and the FactElementReport fields.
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
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetail = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, FVisit.VisitRouteFlat> _collectionVisitRouteFlat = new ArrayMap<String, FVisit.VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionPreCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
        // Each key maps to one empty list that the fetch fills. Rows with the same
        // f_element_report_id share that list.
        ArrayList<FactElementReportDetail> _tmpCollectionFactElementReportDetail = _collectionFactElementReportDetail.get(_tmpKey);
        if (_tmpCollectionFactElementReportDetail == null) {
          _tmpCollectionFactElementReportDetail = new ArrayList<FactElementReportDetail>();
          _collectionFactElementReportDetail.put(_tmpKey, _tmpCollectionFactElementReportDetail);
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // The key is registered with a null value so the fetch knows which module reports to load.
        // It stays null if no matching module report exists.
        _collectionFactModuleReport.put(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpCollectionCaptureElement = _collectionCaptureElement.get(_tmpKey_2);
        if (_tmpCollectionCaptureElement == null) {
          _tmpCollectionCaptureElement = new ArrayList<CaptureElement.CaptureElementWithData>();
          _collectionCaptureElement.put(_tmpKey_2, _tmpCollectionCaptureElement);
        }
        // The same capture_element_id keys two separate relations, capture elements and product
        // scopes, each in its own map.
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureProductScope> _tmpCollectionCaptureProductScope = _collectionCaptureProductScope.get(_tmpKey_3);
        if (_tmpCollectionCaptureProductScope == null) {
          _tmpCollectionCaptureProductScope = new ArrayList<CaptureProductScope>();
          _collectionCaptureProductScope.put(_tmpKey_3, _tmpCollectionCaptureProductScope);
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        // As with the module report, a null value marks the visit uuid to load. The visit route is
        // resolved later by this string key.
        _collectionVisitRouteFlat.put(_tmpKey_4, null);
        // Pre-capture elements are keyed by pre_capture_element_id, not capture_element_id. They
        // are loaded through a separate fetch.
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpCollectionPreCaptureElement = _collectionPreCaptureElement.get(_tmpKey_5);
        if (_tmpCollectionPreCaptureElement == null) {
          _tmpCollectionPreCaptureElement = new ArrayList<CaptureElement.CaptureElementWithData>();
          _collectionPreCaptureElement.put(_tmpKey_5, _tmpCollectionPreCaptureElement);
        }
      }
      // The first pass only gathers relation keys. Rewinding to before the first row lets the
      // second pass read the same rows again to build the results.
      _cursor.moveToPosition(-1);
      // Each relation is filled in bulk from the keys gathered in the first pass. The second pass
      // can then attach them without one query per row.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetail);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRouteFlat);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElement);
      // The capacity is the row count, because exactly one holder is added per row.
      final List<FactElementReport.FactCaptureHolder> _result = new ArrayList<FactElementReport.FactCaptureHolder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactElementReport _item;
        // A row whose columns are all NULL yields a null FactElementReport. A holder is still
        // added for it, with its relation lists.
        if (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
          _item = null;
        } else {
          final int _tmpFElementReportId;
          // Integer columns are read without a null check. Only the string columns are mapped to
          // null.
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
          // received_time_on_server is the one column read as a long, matching the
          // FactElementReport field type.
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
          _item = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }
        ArrayList<FactElementReportDetail> _tmpFactElementReportDetailsCollection;
        final long _tmpKey_6;
        _tmpKey_6 = _cursor.getLong(_cursorIndexOfFElementReportId);
        // A key missing from the map gets a fresh empty list, so the holder never receives a null
        // detail list.
        _tmpFactElementReportDetailsCollection = _collectionFactElementReportDetail.get(_tmpKey_6);
        if (_tmpFactElementReportDetailsCollection == null) {
          _tmpFactElementReportDetailsCollection = new ArrayList<FactElementReportDetail>();
        }
        final FactModuleReport _tmpFactModuleReportsItem;
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // This may be null when no module report row matched the key.
        _tmpFactModuleReportsItem = _collectionFactModuleReport.get(_tmpKey_7);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementRelationshipsCollection;
        final long _tmpKey_8;
        _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpCaptureElementRelationshipsCollection = _collectionCaptureElement.get(_tmpKey_8);
        if (_tmpCaptureElementRelationshipsCollection == null) {
          _tmpCaptureElementRelationshipsCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        ArrayList<CaptureProductScope> _tmpCaptureProductScopesCollection;
        final long _tmpKey_9;
        _tmpKey_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpCaptureProductScopesCollection = _collectionCaptureProductScope.get(_tmpKey_9);
        if (_tmpCaptureProductScopesCollection == null) {
          _tmpCaptureProductScopesCollection = new ArrayList<CaptureProductScope>();
        }
        final FVisit.VisitRouteFlat _tmpVisitRoutesItem;
        final String _tmpKey_10;
        _tmpKey_10 = _cursor.getString(_cursorIndexOfVisitUuid);
        // This may be null when no visit route matched the visit uuid.
        _tmpVisitRoutesItem = _collectionVisitRouteFlat.get(_tmpKey_10);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpPreCaptureElementRelationshipsCollection;
        final long _tmpKey_11;
        _tmpKey_11 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        _tmpPreCaptureElementRelationshipsCollection = _collectionPreCaptureElement.get(_tmpKey_11);
        if (_tmpPreCaptureElementRelationshipsCollection == null) {
          _tmpPreCaptureElementRelationshipsCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        final FactElementReport.FactCaptureHolder _tmpItem;
        // The holder combines the fact row with its six relations, in constructor order.
        // Collection relations are never null; single-item relations may be.
        _tmpItem = new FactElementReport.FactCaptureHolder(_item,_tmpFactElementReportDetailsCollection,_tmpFactModuleReportsItem,_tmpCaptureElementRelationshipsCollection,_tmpCaptureProductScopesCollection,_tmpVisitRoutesItem,_tmpPreCaptureElementRelationshipsCollection);
        _result.add(_tmpItem);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on both success and failure.
      _cursor.close();
      _statement.release();
    }
  }

  // ---- checkExhibitionHasOneProductAvailable ----
  // Counts answered details with number_answer = 1.0 of the top-level elements
  // (element order 2, owner -1, parent -1) with capture_data_type_id 17.
  @Override
  public int checkExhibitionHasOneProductAvailable(int moduleReportId, int projectId) {
    // Only details with has_answer = 1 and number_answer exactly 1.0 count. Elements are limited
    // to element order 2, owner -1, parent -1 and data type 17 within the given project and module
    // report. Deleted facts are skipped.
    final String _sql = "\n        select count(*)\n" +
          "                from fact_element_report_detail \n" +
          "                where has_answer = 1 and number_answer = 1.0 \n" +
          "                and f_element_report_id in ( \n" +
          "                    select f_element_report_id \n" +
          "                    from fact_element_report fe \n" +
          "                    join capture_element ce on ce.capture_element_id = fe.capture_element_id and fe.project_id = ce.project_id and ce.project_id = ? \n" +
          "                    where f_module_report_id = ? \n" +
          "                    and fe.is_deleted != 1 \n" +
          "                    and ce.element_order = 2 \n" +
          "                    and ce.owner_element_id = -1 \n" +
          "                    and ce.parent_element_id = -1 \n" +
          "                    and ce.capture_data_type_id = 17\n" +
          "                );\n" +
          "    ";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The first placeholder in the SQL is ce.project_id inside the join, so projectId is bound
    // first even though it is the second parameter. If the clauses are reordered, the binding
    // order must change with them.
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    // The second placeholder is f_module_report_id in the subquery's WHERE clause.
    _statement.bindLong(_argIndex, moduleReportId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) without GROUP BY always yields one row, so the 0 fallback only covers an empty
      // cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
