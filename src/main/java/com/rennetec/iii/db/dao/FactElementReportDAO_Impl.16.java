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
import com.rennetec.iii.db.model.FVisit;
import com.rennetec.iii.db.model.FactElementReport;
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder;
import com.rennetec.iii.db.model.FactElementReportDetail;
import com.rennetec.iii.db.model.FactModuleReport;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  // Returns the top-level fact captures for one module report within one project. Each capture
  // carries its details, module report, capture elements, product scopes, visit route and
  // pre-capture elements.
  @Override
  public LiveData<List<FactCaptureHolder>> getFactCapturesLiveData(int fModuleReportId,
      int projectId) {
    // Only rows whose owner id is exactly -1 are returned. Rows of data type 32 and rows with
    // is_deleted = 1 are left out. In SQL, `!=` against NULL is not true, so rows with a NULL
    // capture_data_type_id or a NULL is_deleted are also excluded.
    final String _sql = "SELECT * FROM fact_element_report \n" +
    "                    WHERE f_module_report_id =? \n" +
    "                    AND project_id =? \n" +
    "                    AND f_element_report_owner_id == -1 \n" +
    "                    AND capture_data_type_id != 32 AND is_deleted != 1 ";
    // Takes a pooled statement with two arguments. Bind indices start at 1, in the same order as
    // the `?` marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fModuleReportId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    // The LiveData reruns the whole query, and all six relation fetches, whenever any of these
    // tables changes. A relation that reads a table not in this list would go stale without
    // notice, so the list must grow with the relations. The false flag means the query does not
    // run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fact_element_report_detail","fact_module_report","capture_module","attachment","project","answer_catalog_option","capture_element_detail_limits","catalog","capture_element","capture_product_scope","role","place","capture_plan","f_visit","fact_element_report"}, false, new Callable<List<FactCaptureHolder>>() {
      @Override
      public List<FactCaptureHolder> call() throws Exception {
        // The cursor opens inside the callable, so each rerun of the LiveData queries afresh and
        // sees current data.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Looks up column positions once per run. A column missing from `SELECT *` throws here,
          // before any row is read.
          final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
          final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
          final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
          final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
          final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
          final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
          final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
          // The column name in the table differs from the constructor parameter it feeds. A rename
          // has to change this lookup string, not the field name.
          final int _cursorIndexOfFModuleReportToUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
          final int _cursorIndexOfFVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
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
          // collect the keys of all related rows
          final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactDetails = new LongSparseArray<ArrayList<FactElementReportDetail>>();
          final LongSparseArray<FactModuleReport> _collectionFactBelongsModuleReport = new LongSparseArray<FactModuleReport>();
          final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<ArrayList<CaptureElementWithData>>();
          final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureScopeProducts = new LongSparseArray<ArrayList<CaptureProductScope>>();
          final ArrayMap<String, FVisit.VisitRouteFlat> _collectionVisitRoutes = new ArrayMap<String, FVisit.VisitRouteFlat>();
          final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionPreCaptureElement = new LongSparseArray<ArrayList<CaptureElementWithData>>();
          while(_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
            // Rows that share a key share one list, so each related set is fetched once and reused
            // by every row that points to it.
            ArrayList<FactElementReportDetail> _tmpFactDetailsCollection = _collectionFactDetails.get(_tmpKey);
            if (_tmpFactDetailsCollection == null) {
              _tmpFactDetailsCollection = new ArrayList<FactElementReportDetail>();
              _collectionFactDetails.put(_tmpKey, _tmpFactDetailsCollection);
            }
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
            // Puts a null placeholder under each module report id. The fetch below fills in the
            // ones it finds. An id with no matching module report keeps null, and that null
            // reaches the holder.
            _collectionFactBelongsModuleReport.put(_tmpKey_1, null);
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            ArrayList<CaptureElementWithData> _tmpCaptureElementCollection = _collectionCaptureElement.get(_tmpKey_2);
            if (_tmpCaptureElementCollection == null) {
              _tmpCaptureElementCollection = new ArrayList<CaptureElementWithData>();
              _collectionCaptureElement.put(_tmpKey_2, _tmpCaptureElementCollection);
            }
            // Reads capture_element_id a second time because the element list and the
            // product-scope list are keyed by the same id in separate maps.
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            ArrayList<CaptureProductScope> _tmpScopeProductsCollection = _collectionCaptureScopeProducts.get(_tmpKey_3);
            if (_tmpScopeProductsCollection == null) {
              _tmpScopeProductsCollection = new ArrayList<CaptureProductScope>();
              _collectionCaptureScopeProducts.put(_tmpKey_3, _tmpScopeProductsCollection);
            }
            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfFVisitUuid);
            // A NULL visit_uuid becomes a null key here and is looked up the same way at line 233.
            // The route is null whenever the fetch finds nothing for that key.
            _collectionVisitRoutes.put(_tmpKey_4, null);
            // Also keys a CaptureElementWithData map, but by pre_capture_element_id, so it is
            // filled by its own fetch apart from the capture_element_id map.
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
            ArrayList<CaptureElementWithData> _tmpPreCaptureElementsCollection = _collectionPreCaptureElement.get(_tmpKey_5);
            if (_tmpPreCaptureElementsCollection == null) {
              _tmpPreCaptureElementsCollection = new ArrayList<CaptureElementWithData>();
              _collectionPreCaptureElement.put(_tmpKey_5, _tmpPreCaptureElementsCollection);
            }
          }
          // Rewinds to before the first row so the second loop reads the cursor again from the
          // start. Without this the build loop would find no rows left and return an empty list,
          // even though the relation maps were filled.
          _cursor.moveToPosition(-1);
          // fetch relationships
          __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactDetails);
          // The module report map holds single values rather than lists, so each key ends with one
          // report or null.
          __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactBelongsModuleReport);
          __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
          __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureScopeProducts);
          __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRoutes);
          __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElement);
          // build result
          final List<FactCaptureHolder> _result = new ArrayList<FactCaptureHolder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FactElementReport _item;
            // The entity is set to null only when every selected column is NULL. Such a row still
            // yields a holder, with a null report and empty lists, so callers must allow a null
            // report inside a holder.
            final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFModuleReportToUuid) && _cursor.isNull(_cursorIndexOfFVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock);
            if (_tmpIsNull) {
              _item = null;
            } else {
              final int _tmpFElementReportId;
              // Columns read with getInt have no null check. On an Android cursor a NULL column
              // reads as 0, so a missing id or flag arrives as 0 rather than failing.
              _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
              final String _tmpUuid;
              // Text columns keep SQL NULL as Java null rather than an empty string.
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
              final String _tmpFModuleReportToUuid;
              if (_cursor.isNull(_cursorIndexOfFModuleReportToUuid)) {
                _tmpFModuleReportToUuid = null;
              } else {
                _tmpFModuleReportToUuid = _cursor.getString(_cursorIndexOfFModuleReportToUuid);
              }
              final String _tmpFVisitUuid;
              if (_cursor.isNull(_cursorIndexOfFVisitUuid)) {
                _tmpFVisitUuid = null;
              } else {
                _tmpFVisitUuid = _cursor.getString(_cursorIndexOfFVisitUuid);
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
              // received_time_on_server is read as a long. Reading it with getInt would cut off
              // large values.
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
              _item = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFModuleReportToUuid,_tmpFVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
            }
            // Keys are read again rather than reused from the first pass, so both passes must read
            // the same columns in the same way. Falls back to a fresh empty list, so the holder
            // never receives a null detail list.
            ArrayList<FactElementReportDetail> _tmpFactDetailsCollection_1 = _collectionFactDetails.get(_cursor.getLong(_cursorIndexOfFElementReportId));
            if (_tmpFactDetailsCollection_1 == null) {
              _tmpFactDetailsCollection_1 = new ArrayList<FactElementReportDetail>();
            }
            final FactModuleReport _tmpFactBelongsModuleReport;
            _tmpFactBelongsModuleReport = _collectionFactBelongsModuleReport.get(_cursor.getLong(_cursorIndexOfFModuleReportId));
            // Like the detail list, a capture element list is never null, only empty when the
            // fetch left nothing under the key.
            ArrayList<CaptureElementWithData> _tmpCaptureElementCollection_1 = _collectionCaptureElement.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
            if (_tmpCaptureElementCollection_1 == null) {
              _tmpCaptureElementCollection_1 = new ArrayList<CaptureElementWithData>();
            }
            ArrayList<CaptureProductScope> _tmpScopeProductsCollection_1 = _collectionCaptureScopeProducts.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
            if (_tmpScopeProductsCollection_1 == null) {
              _tmpScopeProductsCollection_1 = new ArrayList<CaptureProductScope>();
            }
            final FVisit.VisitRouteFlat _tmpFactVisitRoute;
            final String _tmpKey_6 = _cursor.getString(_cursorIndexOfFVisitUuid);
            _tmpFactVisitRoute = _collectionVisitRoutes.get(_tmpKey_6);
            // Falls back to an empty list when no pre-capture elements were fetched for this row's
            // key.
            ArrayList<CaptureElementWithData> _tmpPreCaptureElementsCollection_1 = _collectionPreCaptureElement.get(_cursor.getLong(_cursorIndexOfPreCaptureElementId));
            if (_tmpPreCaptureElementsCollection_1 == null) {
              _tmpPreCaptureElementsCollection_1 = new ArrayList<CaptureElementWithData>();
            }
            // The holder keeps the report together with its six related parts in a fixed order. A
            // change to that order must match the holder's constructor.
            final FactCaptureHolder _item_1 = new FactCaptureHolder(_item,_tmpFactDetailsCollection_1,_tmpFactBelongsModuleReport,_tmpCaptureElementCollection_1,_tmpScopeProductsCollection_1,_tmpFactVisitRoute,_tmpPreCaptureElementsCollection_1);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is reused on every rerun of call(). It can only be released when the
      // callable itself is collected, not at the end of a run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
