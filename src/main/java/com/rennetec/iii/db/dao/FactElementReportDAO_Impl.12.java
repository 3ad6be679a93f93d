package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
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

/**
 * Room DAO implementation backing FactElementReportDAO; every query reads through the RoomDatabase
 * held in __db.
 */
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  @Override
  public LiveData<FactCaptureHolder> getFactCaptureByFerIDLiveData(int value, int projectID) {
    // Selects by both the report id and the project id, so a report id stored under another
    // project yields no row and the LiveData emits null.
    final String _sql = "SELECT * FROM fact_element_report WHERE f_element_report_id =? AND project_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, value);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectID);
    // The LiveData re-runs the query whenever any listed table changes, including the tables read
    // by the relation fetches below, so edits to details, module reports or capture elements also
    // refresh the holder. The false flag means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"fact_element_report_detail",
        "fact_module_report",
        "capture_module",
        "attachment",
        "project",
        "answer_catalog_option",
        "capture_element_detail_limits",
        "catalog",
        "capture_element",
        "capture_product_scope",
        "role",
        "place",
        "capture_plan",
        "f_visit",
        "fact_element_report"}, false, new Callable<FactCaptureHolder>() {
      @Override
      public FactCaptureHolder call() throws Exception {
        // Passing true lets the cursor be copied into a window over the whole result, so the same
        // rows can be walked twice, once to collect keys and once to build the result.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
          // One map per relation, keyed by the parent column; each starts with an empty list or a
          // null placeholder per key and is filled in place by the matching fetch method.
          final LongSparseArray<ArrayList<FactElementReportDetail>> _collectiondetailsList = new LongSparseArray<ArrayList<FactElementReportDetail>>();
          final LongSparseArray<FactModuleReport> _collectionmoduleReport = new LongSparseArray<FactModuleReport>();
          final LongSparseArray<ArrayList<CaptureElementWithData>> _collectioncaptureElement = new LongSparseArray<ArrayList<CaptureElementWithData>>();
          final LongSparseArray<ArrayList<CaptureProductScope>> _collectionsProAcceptationScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
          final ArrayMap<String, VisitRouteFlat> _collectionvisitRouteFlat = new ArrayMap<String, VisitRouteFlat>();
          final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionpreCaptureElement = new LongSparseArray<ArrayList<CaptureElementWithData>>();
          // First pass: gathers the distinct keys for every relation so each relation is loaded
          // with one batched query instead of one query per row.
          while(_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
            // Keeps an existing list when two rows share the same report id, so a duplicate key
            // never replaces a list that already holds data.
            if (_collectiondetailsList.get(_tmpKey) == null) {
              _collectiondetailsList.put(_tmpKey, new ArrayList<FactElementReportDetail>());
            }
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
            // One-to-one relation: a null placeholder records the key, and the fetch later
            // replaces it with the matching FactModuleReport when one exists.
            _collectionmoduleReport.put(_tmpKey_1, null);
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            if (_collectioncaptureElement.get(_tmpKey_2) == null) {
              _collectioncaptureElement.put(_tmpKey_2, new ArrayList<CaptureElementWithData>());
            }
            final long _tmpKey_3;
            // Capture elements and product scopes are both keyed by capture_element_id, so the
            // same key set is built twice, once for each relation.
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            if (_collectionsProAcceptationScope.get(_tmpKey_3) == null) {
              _collectionsProAcceptationScope.put(_tmpKey_3, new ArrayList<CaptureProductScope>());
            }
            final String _tmpKey_4;
            // This key is a string, so it goes into an ArrayMap rather than a LongSparseArray. A
            // null visit_uuid is stored as a null key.
            _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
            _collectionvisitRouteFlat.put(_tmpKey_4, null);
            final long _tmpKey_5;
            // A null pre_capture_element_id reads as 0 through getLong, so rows without a
            // pre-capture element all share key 0.
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
            if (_collectionpreCaptureElement.get(_tmpKey_5) == null) {
              _collectionpreCaptureElement.put(_tmpKey_5, new ArrayList<CaptureElementWithData>());
            }
          }
          // Rewinds to before the first row, so the second pass below can start over after the
          // first pass has run to the end.
          _cursor.moveToPosition(-1);
          // These fetches must run after the key pass and before the result is built, because the
          // second pass only reads what they have put into the maps.
          __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectiondetailsList);
          __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionmoduleReport);
          __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectioncaptureElement);
          __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionsProAcceptationScope);
          __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionvisitRouteFlat);
          __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionpreCaptureElement);
          final FactCaptureHolder _result;
          // Only the first row is turned into a holder; further rows matching the same id and
          // project are ignored. An empty result gives a null holder.
          if(_cursor.moveToFirst()) {
            final FactElementReport _tmpFactElementReport;
            // The embedded report is null only if every one of its columns is null. If at least
            // one column has a value, it is built, and any null int column reads as 0.
            if (! (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock))) {
              final int _tmpFElementReportId;
              // Ints are read without null checks; a NULL in any of these columns becomes 0 in the
              // model.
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
              // received_time_on_server is the one long column, so it keeps values beyond the int
              // range.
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
              _tmpFactElementReport = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
            }  else  {
              _tmpFactElementReport = null;
            }
            ArrayList<FactElementReportDetail> _tmpDetailsList = null;
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfFElementReportId);
            // Looks the relation up by the same column used as its key in the first pass. The
            // fallback list only matters if the key was never put into the map.
            _tmpDetailsList = _collectiondetailsList.get(_tmpKey_6);
            if (_tmpDetailsList == null) {
              _tmpDetailsList = new ArrayList<FactElementReportDetail>();
            }
            FactModuleReport _tmpModuleReport = null;
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfFModuleReportId);
            // May stay null when no module report matches f_module_report_id, and the holder then
            // carries a null module report.
            _tmpModuleReport = _collectionmoduleReport.get(_tmpKey_7);
            ArrayList<CaptureElementWithData> _tmpCaptureElement = null;
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            _tmpCaptureElement = _collectioncaptureElement.get(_tmpKey_8);
            if (_tmpCaptureElement == null) {
              _tmpCaptureElement = new ArrayList<CaptureElementWithData>();
            }
            ArrayList<CaptureProductScope> _tmpSProAcceptationScope = null;
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            _tmpSProAcceptationScope = _collectionsProAcceptationScope.get(_tmpKey_9);
            if (_tmpSProAcceptationScope == null) {
              _tmpSProAcceptationScope = new ArrayList<CaptureProductScope>();
            }
            VisitRouteFlat _tmpVisitRouteFlat = null;
            final String _tmpKey_10;
            _tmpKey_10 = _cursor.getString(_cursorIndexOfVisitUuid);
            // Null when no visit row matches visit_uuid.
            _tmpVisitRouteFlat = _collectionvisitRouteFlat.get(_tmpKey_10);
            ArrayList<CaptureElementWithData> _tmpPreCaptureElement = null;
            final long _tmpKey_11;
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
            // With a pre_capture_element_id of 0 or NULL, this holds whatever the fetch found for
            // key 0, usually an empty list.
            _tmpPreCaptureElement = _collectionpreCaptureElement.get(_tmpKey_11);
            if (_tmpPreCaptureElement == null) {
              _tmpPreCaptureElement = new ArrayList<CaptureElementWithData>();
            }
            // The argument order must match the FactCaptureHolder constructor exactly: report,
            // details, module report, capture elements, product scope, visit route, pre-capture
            // elements.
            _result = new FactCaptureHolder(_tmpFactElementReport,_tmpDetailsList,_tmpModuleReport,_tmpCaptureElement,_tmpSProAcceptationScope,_tmpVisitRouteFlat,_tmpPreCaptureElement);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every exit path, including exceptions thrown by the relation
          // fetches.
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
