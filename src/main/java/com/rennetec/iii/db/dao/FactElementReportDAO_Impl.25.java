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
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  // The database that every query in this class runs against. Every statement is acquired and
  // executed through it.
  private final RoomDatabase __db;

  // Emits the report whose f_element_report_id matches, together with its details, module report,
  // capture elements, product scopes, visit route and pre-capture elements. The emission is null
  // when no row matches.
  @Override
  public Flow<FactCaptureHolder> getFactElementReportByIdFlow(final int fact_ElementReportId) {
    // The id is bound as a parameter rather than concatenated into the SQL string. An id with no
    // matching row yields a null emission, not an error.
    final String _sql = "SELECT * FROM fact_element_report WHERE f_element_report_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fact_ElementReportId);
    // The flow re-runs the query whenever any listed table changes. The list covers the tables
    // read by the relation fetches, not just fact_element_report, so changes to related rows also
    // emit a new holder.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"fact_element_report_detail",
        "fact_module_report","capture_module","attachment","project","answer_catalog_option","capture_element_detail_limits","catalog","capture_element","capture_product_scope","role","place","capture_plan","f_visit","fact_element_report"}, new Callable<FactCaptureHolder>() {
      @Override
      public FactCaptureHolder call() throws Exception {
        // The third argument is true, so the returned cursor is copied into memory and the
        // statement can be reused on each flow emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Column indexes are looked up by name once per query, so the column order of SELECT *
          // does not matter. A missing column throws instead of being read wrongly.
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
          // These maps are keyed by the column value each relation joins on. For example, two rows
          // with capture_element_id 7 share one list under key 7, so the batch fetch fills it
          // once.
          final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionLrDetails = new LongSparseArray<ArrayList<FactElementReportDetail>>();
          final LongSparseArray<FactModuleReport> _collectionLrModuleReport = new LongSparseArray<FactModuleReport>();
          final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionLrCaptureElements = new LongSparseArray<ArrayList<CaptureElementWithData>>();
          final LongSparseArray<ArrayList<CaptureProductScope>> _collectionLrCaptureProductScopes = new LongSparseArray<ArrayList<CaptureProductScope>>();
          final ArrayMap<String, VisitRouteFlat> _collectionLrVisitRoute = new ArrayMap<String, VisitRouteFlat>();
          final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionLrPreCaptureElements = new LongSparseArray<ArrayList<CaptureElementWithData>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
            ArrayList<FactElementReportDetail> _tmpDetailsCollection = _collectionLrDetails.get(_tmpKey);
            if (_tmpDetailsCollection == null) {
              _tmpDetailsCollection = new ArrayList<FactElementReportDetail>();
              _collectionLrDetails.put(_tmpKey, _tmpDetailsCollection);
            }
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
            // A null placeholder records the key without a value. The batch fetch then replaces it
            // with the matching module report, or leaves it null if none exists.
            if (_collectionLrModuleReport.get(_tmpKey_1) == null) {
              _collectionLrModuleReport.put(_tmpKey_1, null);
            }
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            ArrayList<CaptureElementWithData> _tmpCaptureElementsCollection = _collectionLrCaptureElements.get(_tmpKey_2);
            if (_tmpCaptureElementsCollection == null) {
              _tmpCaptureElementsCollection = new ArrayList<CaptureElementWithData>();
              _collectionLrCaptureElements.put(_tmpKey_2, _tmpCaptureElementsCollection);
            }
            // The same capture_element_id column keys both the capture elements and the product
            // scopes. A change to one join column has to be matched here and in the second read
            // below.
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            ArrayList<CaptureProductScope> _tmpCaptureProductScopesCollection = _collectionLrCaptureProductScopes.get(_tmpKey_3);
            if (_tmpCaptureProductScopesCollection == null) {
              _tmpCaptureProductScopesCollection = new ArrayList<CaptureProductScope>();
              _collectionLrCaptureProductScopes.put(_tmpKey_3, _tmpCaptureProductScopesCollection);
            }
            // The key is read with getString without a null check, so a row with a null visit_uuid
            // registers a null key in the ArrayMap.
            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUUID);
            if (_collectionLrVisitRoute.get(_tmpKey_4) == null) {
              _collectionLrVisitRoute.put(_tmpKey_4, null);
            }
            // The pre-capture elements use the same fetch target as the capture elements but a
            // separate map and helper, because they are keyed by pre_capture_element_id.
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
            ArrayList<CaptureElementWithData> _tmpPreCaptureElementsCollection = _collectionLrPreCaptureElements.get(_tmpKey_5);
            if (_tmpPreCaptureElementsCollection == null) {
              _tmpPreCaptureElementsCollection = new ArrayList<CaptureElementWithData>();
              _collectionLrPreCaptureElements.put(_tmpKey_5, _tmpPreCaptureElementsCollection);
            }
          }
          // The cursor was walked once to collect keys. Resetting it before the row is mapped
          // keeps the second pass in step. moveToFirst would reposition it anyway, but the reset
          // keeps the cursor at the start while the relation fetches run.
          _cursor.moveToPosition(-1);
          // Each relation is loaded in one batch per map, keyed by the values gathered above,
          // rather than one query per row. The maps must be fully populated before any holder is
          // built, because the holder reads straight from them.
          __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionLrDetails);
          __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionLrModuleReport);
          __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionLrCaptureElements);
          __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionLrCaptureProductScopes);
          __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionLrVisitRoute);
          __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionLrPreCaptureElements);
          final FactCaptureHolder _result;
          // Only the first row becomes the result. Rows after it still seed the relation maps in
          // the earlier pass, so their related records are fetched and then never used.
          if (_cursor.moveToFirst()) {
            final FactElementReport _tmpLrElementReport;
            // The report is treated as absent only when every column is null. A row with any
            // single non-null column is mapped, and its null integer columns read as 0.
            if (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUUID) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
              _tmpLrElementReport = null;
            } else {
              final int _tmpFElementReportId;
              // This and the other integer and long columns are read without a null check, so a
              // SQL NULL becomes 0. Only the string columns keep null.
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
              _tmpLrElementReport = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUUID,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
            }
            final ArrayList<FactElementReportDetail> _tmpLrDetailsCollection;
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfFElementReportId);
            final ArrayList<FactElementReportDetail> _tmpInnerTmp = _collectionLrDetails.get(_tmpKey_6);
            // A key with no entry falls back to a new empty list, so the holder's list relations
            // are never null even when nothing is related.
            if (_tmpInnerTmp != null) {
              _tmpLrDetailsCollection = _tmpInnerTmp;
            } else {
              _tmpLrDetailsCollection = new ArrayList<FactElementReportDetail>();
            }
            final FactModuleReport _tmpLrModuleReport;
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfFModuleReportId);
            // There is no fallback for this one-to-one relation, so a module report that was not
            // found is passed as null. The same holds for the visit route below.
            _tmpLrModuleReport = _collectionLrModuleReport.get(_tmpKey_7);
            final ArrayList<CaptureElementWithData> _tmpLrCaptureElements;
            final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            final ArrayList<CaptureElementWithData> _tmpInnerTmp_1 = _collectionLrCaptureElements.get(_tmpKey_8);
            if (_tmpInnerTmp_1 != null) {
              _tmpLrCaptureElements = _tmpInnerTmp_1;
            } else {
              _tmpLrCaptureElements = new ArrayList<CaptureElementWithData>();
            }
            final ArrayList<CaptureProductScope> _tmpLrCaptureProductScopes;
            final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            final ArrayList<CaptureProductScope> _tmpInnerTmp_2 = _collectionLrCaptureProductScopes.get(_tmpKey_9);
            if (_tmpInnerTmp_2 != null) {
              _tmpLrCaptureProductScopes = _tmpInnerTmp_2;
            } else {
              _tmpLrCaptureProductScopes = new ArrayList<CaptureProductScope>();
            }
            final VisitRouteFlat _tmpLrVisitRoute;
            final String _tmpKey_10 = _cursor.getString(_cursorIndexOfVisitUUID);
            _tmpLrVisitRoute = _collectionLrVisitRoute.get(_tmpKey_10);
            final ArrayList<CaptureElementWithData> _tmpLrPreCaptureElements;
            final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
            final ArrayList<CaptureElementWithData> _tmpInnerTmp_3 = _collectionLrPreCaptureElements.get(_tmpKey_11);
            if (_tmpInnerTmp_3 != null) {
              _tmpLrPreCaptureElements = _tmpInnerTmp_3;
            } else {
              _tmpLrPreCaptureElements = new ArrayList<CaptureElementWithData>();
            }
            _result = new FactCaptureHolder(_tmpLrElementReport,_tmpLrDetailsCollection,_tmpLrModuleReport,_tmpLrCaptureElements,_tmpLrCaptureProductScopes,_tmpLrVisitRoute,_tmpLrPreCaptureElements);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when mapping throws. The statement stays
          // acquired because the flow reuses it for each re-query.
          _cursor.close();
        }
      }

      // The statement is released only when the callable is garbage-collected, since every
      // emission of the flow binds and runs the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the first report whose uuid matches, or null when none does. If several rows share the
  // uuid, the rest are ignored.
  @Override
  public FactElementReport getSingleFactElementReportByUUID(final String fact_elementReportUuid) {
    final String _sql = "SELECT * FROM fact_element_report WHERE uuid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as NULL, and "uuid = NULL" never matches in SQL. A null argument
    // therefore always returns null rather than the rows with a null uuid.
    if (fact_elementReportUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fact_elementReportUuid);
    }
    // This call is blocking. It asserts that it is not being called from inside a suspending
    // transaction, where a blocking query would conflict.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied (false) because it is read once here and then closed.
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
      final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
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
      if (_cursor.moveToFirst()) {
        final int _tmpFElementReportId;
        // Integer columns are read without null checks, so a stored NULL becomes 0. Only the
        // string columns can be null in the result.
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
        _result = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUUID,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the statement are released here, because this statement is used once,
      // unlike the flow variant.
      _cursor.close();
      _statement.release();
    }
  }
}
