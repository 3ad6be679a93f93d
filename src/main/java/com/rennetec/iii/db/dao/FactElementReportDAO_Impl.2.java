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
 * Room data access implementation for fact_element_report. Each query maps columns to the model by
 * name, then copies every field into a constructor call.
 */
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  @Override
  public List<FactElementReport> getAll() {
    final String _sql = "SELECT * FROM fact_element_report ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guards against running this blocking query while a suspending transaction holds the database
    // on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop, and each one throws if the column is
      // missing from the result. Renaming a column in the table without changing these names fails
      // here at query time.
      final int _cursorIndexOfFactElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFactElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFactElementReportParentUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFactElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFactElementReportOwnerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFactElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDatatypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
      final int _cursorIndexOfIsInPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_plan");
      final int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reported");
      final int _cursorIndexOfFmrID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfHasDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "has_detail");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfPhotoIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_sent");
      final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
      final int _cursorIndexOfActualMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_mandatory");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
      final int _cursorIndexOfFactOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "f_order");
      final int _cursorIndexOfFvisitID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFactElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptionElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      // The list is presized to the row count because exactly one item is added per row.
      final List<FactElementReport> _result = new ArrayList<FactElementReport>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FactElementReport _item;
        final int _tmpFactElementReportId;
        // Integer columns are read without a NULL check, so a NULL id, flag or foreign key arrives
        // in the model as 0. Only the String columns keep NULL as null.
        _tmpFactElementReportId = _cursor.getInt(_cursorIndexOfFactElementReportId);
        final String _tmpUuid;
        // Text columns are checked for NULL first, so the model receives null rather than whatever
        // getString would return for a NULL cell.
        if (_cursor.isNull(_cursorIndexOfUUID)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUUID);
        }
        final int _tmpFactElementReportParentId;
        _tmpFactElementReportParentId = _cursor.getInt(_cursorIndexOfFactElementReportParentId);
        final String _tmpUUIDParent;
        if (_cursor.isNull(_cursorIndexOfFactElementReportParentUUID)) {
          _tmpUUIDParent = null;
        } else {
          _tmpUUIDParent = _cursor.getString(_cursorIndexOfFactElementReportParentUUID);
        }
        final int _tmpFactElementReportOwnerId;
        _tmpFactElementReportOwnerId = _cursor.getInt(_cursorIndexOfFactElementReportOwnerId);
        final String _tmpUUIDOwner;
        if (_cursor.isNull(_cursorIndexOfFactElementReportOwnerUUID)) {
          _tmpUUIDOwner = null;
        } else {
          _tmpUUIDOwner = _cursor.getString(_cursorIndexOfFactElementReportOwnerUUID);
        }
        final int _tmpWebParentId;
        _tmpWebParentId = _cursor.getInt(_cursorIndexOfWebFactElementReportParentId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final int _tmpWebVisitId;
        _tmpWebVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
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
        final int _tmpVisitLocalId;
        _tmpVisitLocalId = _cursor.getInt(_cursorIndexOfVisitLocalId);
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpCaptureDatatypeId;
        _tmpCaptureDatatypeId = _cursor.getInt(_cursorIndexOfCaptureDatatypeId);
        final int _tmpReportIndex;
        _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
        final int _tmpModuleSectionId;
        _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
        final int _tmpIsInPlan;
        _tmpIsInPlan = _cursor.getInt(_cursorIndexOfIsInPlan);
        final int _tmpIsReported;
        _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported);
        final int _tmpFmrID;
        _tmpFmrID = _cursor.getInt(_cursorIndexOfFmrID);
        final int _tmpHasDetail;
        _tmpHasDetail = _cursor.getInt(_cursorIndexOfHasDetail);
        final int _tmpIsSent;
        _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        final int _tmpPhotoIsSent;
        _tmpPhotoIsSent = _cursor.getInt(_cursorIndexOfPhotoIsSent);
        final long _tmpReceivedTimeOnServer;
        // received_time_on_server is the only column read as a long. Reading it with getInt would
        // truncate values beyond the int range.
        _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
        final int _tmpActualMandatory;
        _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
        final int _tmpDone;
        _tmpDone = _cursor.getInt(_cursorIndexOfDone);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfFactOrder);
        final int _tmpVisitID;
        _tmpVisitID = _cursor.getInt(_cursorIndexOfFvisitID);
        final int _tmpWebFactElementReportOwnerId;
        _tmpWebFactElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFactElementReportOwnerId);
        final int _tmpPreCaptionElementId;
        _tmpPreCaptionElementId = _cursor.getInt(_cursorIndexOfPreCaptionElementId);
        final int _tmpHasPadlock;
        _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
        // The constructor arguments are positional and follow the model's constructor order, not
        // the order of the columns in the table. Adding or reordering a field in the model means
        // changing this call to match.
        _item = new FactElementReport(_tmpFactElementReportId,_tmpUuid,_tmpFactElementReportParentId,_tmpUUIDParent,_tmpFactElementReportOwnerId,_tmpUUIDOwner,_tmpWebParentId,_tmpWebId,_tmpWebVisitId,_tmpFmrUUID,_tmpVisitUUID,_tmpProjectId,_tmpVisitLocalId,_tmpCaptureElementId,_tmpCaptureDatatypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFmrID,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpOrder,_tmpVisitID,_tmpWebFactElementReportOwnerId,_tmpPreCaptionElementId,_tmpHasPadlock);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FactElementReport.FactCaptureHolder> getAllFacts() {
    final String _sql = "SELECT * FROM fact_element_report ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Unlike getAll, this passes true as the third argument to DBUtil.query. This cursor is walked
    // twice, and the relation fetches run their own queries between the two passes.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfFactElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFactElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFactElementReportParentUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFactElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFactElementReportOwnerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFactElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDatatypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
      final int _cursorIndexOfIsInPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_plan");
      final int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reported");
      final int _cursorIndexOfFmrID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfHasDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "has_detail");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfPhotoIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_sent");
      final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
      final int _cursorIndexOfActualMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_mandatory");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
      final int _cursorIndexOfFactOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "f_order");
      final int _cursorIndexOfFvisitID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFactElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptionElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetail = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, FVisit.VisitRouteFlat> _collectionVisitRoute = new ArrayMap<String, FVisit.VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionLinkedCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      // The first pass only gathers keys and creates empty containers. No model object is built
      // yet.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfFactElementReportId);
        // One list is created per distinct key and shared by every row with that key. The fetch at
        // 243 appends into these same instances. Holders built from rows with equal ids therefore
        // hold the very same ArrayList object, so a change made through one holder shows in the
        // others.
        ArrayList<FactElementReportDetail> _tmpRelationCollection = _collectionFactElementReportDetail.get(_tmpKey);
        if (_tmpRelationCollection == null) {
          _tmpRelationCollection = new ArrayList<FactElementReportDetail>();
          _collectionFactElementReportDetail.put(_tmpKey, _tmpRelationCollection);
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfFmrID);
        // Only the key is registered here, with a null placeholder. The fetch at 244 fills in the
        // module report for each key it finds. A key with no matching row keeps null, so the
        // holder's module report can be null, not an empty object.
        _collectionFactModuleReport.put(_tmpKey_1, null);
        final long _tmpKey_2;
        // capture_element_id keys two separate relations, capture elements here and product scopes
        // at 225. Changing the key column for one does not change it for the other.
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpRelationCollection_1 = _collectionCaptureElement.get(_tmpKey_2);
        if (_tmpRelationCollection_1 == null) {
          _tmpRelationCollection_1 = new ArrayList<CaptureElement.CaptureElementWithData>();
          _collectionCaptureElement.put(_tmpKey_2, _tmpRelationCollection_1);
        }
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureProductScope> _tmpRelationCollection_2 = _collectionCaptureProductScope.get(_tmpKey_3);
        if (_tmpRelationCollection_2 == null) {
          _tmpRelationCollection_2 = new ArrayList<CaptureProductScope>();
          _collectionCaptureProductScope.put(_tmpKey_3, _tmpRelationCollection_2);
        }
        final String _tmpKey_4;
        _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUUID);
        // As with the module report, the visit UUID is only registered here with a null
        // placeholder for the fetch at 247 to fill in. If visit_uuid is NULL, getString returns
        // null and that null becomes a key in the ArrayMap.
        _collectionVisitRoute.put(_tmpKey_4, null);
        final long _tmpKey_5;
        // The linked capture elements are keyed by pre_capture_element_id, not by
        // capture_element_id. A NULL in that column reads as 0 through getLong, so all such rows
        // share the list stored under key 0.
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptionElementId);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpRelationCollection_3 = _collectionLinkedCaptureElement.get(_tmpKey_5);
        if (_tmpRelationCollection_3 == null) {
          _tmpRelationCollection_3 = new ArrayList<CaptureElement.CaptureElementWithData>();
          _collectionLinkedCaptureElement.put(_tmpKey_5, _tmpRelationCollection_3);
        }
      }
      // Rewinds to before the first row so the second loop reads the same rows again. This must
      // come after the first pass has collected every relation key and before the holders are
      // built. Without it the second moveToNext would return false and the result would be empty.
      _cursor.moveToPosition(-1);
      // All six relation maps are filled here, after the first pass and before any holder is
      // built. Each fetch sees the complete key set, so one query per relation serves every row.
      // Moving these calls into the second loop would leave the lists empty and the placeholders
      // null.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetail);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRoute);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionLinkedCaptureElement);
      // The list is presized to the row count because the second pass adds exactly one holder per
      // row.
      final List<FactElementReport.FactCaptureHolder> _result = new ArrayList<FactElementReport.FactCaptureHolder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FactElementReport.FactCaptureHolder _item;
        final FactElementReport _tmpFact;
        // The fact is left null only when every one of its columns is NULL. Any single non-null
        // column is enough to build it. Either way a holder is still added for the row, so the
        // result has one entry per row.
        if (! (_cursor.isNull(_cursorIndexOfFactElementReportId) && _cursor.isNull(_cursorIndexOfUUID) && _cursor.isNull(_cursorIndexOfFactElementReportParentId) && _cursor.isNull(_cursorIndexOfFactElementReportParentUUID) && _cursor.isNull(_cursorIndexOfFactElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFactElementReportOwnerUUID) && _cursor.isNull(_cursorIndexOfWebFactElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUUID) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDatatypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFmrID) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFactOrder) && _cursor.isNull(_cursorIndexOfFvisitID) && _cursor.isNull(_cursorIndexOfWebFactElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptionElementId) && _cursor.isNull(_cursorIndexOfHasPadlock))) {
          final int _tmpFactElementReportId;
          _tmpFactElementReportId = _cursor.getInt(_cursorIndexOfFactElementReportId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUUID)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUUID);
          }
          final int _tmpFactElementReportParentId;
          _tmpFactElementReportParentId = _cursor.getInt(_cursorIndexOfFactElementReportParentId);
          final String _tmpUUIDParent;
          if (_cursor.isNull(_cursorIndexOfFactElementReportParentUUID)) {
            _tmpUUIDParent = null;
          } else {
            _tmpUUIDParent = _cursor.getString(_cursorIndexOfFactElementReportParentUUID);
          }
          final int _tmpFactElementReportOwnerId;
          _tmpFactElementReportOwnerId = _cursor.getInt(_cursorIndexOfFactElementReportOwnerId);
          final String _tmpUUIDOwner;
          if (_cursor.isNull(_cursorIndexOfFactElementReportOwnerUUID)) {
            _tmpUUIDOwner = null;
          } else {
            _tmpUUIDOwner = _cursor.getString(_cursorIndexOfFactElementReportOwnerUUID);
          }
          final int _tmpWebParentId;
          _tmpWebParentId = _cursor.getInt(_cursorIndexOfWebFactElementReportParentId);
          final int _tmpWebId;
          _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final int _tmpWebVisitId;
          _tmpWebVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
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
          final int _tmpVisitLocalId;
          _tmpVisitLocalId = _cursor.getInt(_cursorIndexOfVisitLocalId);
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpCaptureDatatypeId;
          _tmpCaptureDatatypeId = _cursor.getInt(_cursorIndexOfCaptureDatatypeId);
          final int _tmpReportIndex;
          _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
          final int _tmpModuleSectionId;
          _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
          final int _tmpIsInPlan;
          _tmpIsInPlan = _cursor.getInt(_cursorIndexOfIsInPlan);
          final int _tmpIsReported;
          _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported);
          final int _tmpFmrID;
          _tmpFmrID = _cursor.getInt(_cursorIndexOfFmrID);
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
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfFactOrder);
          final int _tmpVisitID;
          _tmpVisitID = _cursor.getInt(_cursorIndexOfFvisitID);
          final int _tmpWebFactElementReportOwnerId;
          _tmpWebFactElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFactElementReportOwnerId);
          final int _tmpPreCaptionElementId;
          _tmpPreCaptionElementId = _cursor.getInt(_cursorIndexOfPreCaptionElementId);
          final int _tmpHasPadlock;
          _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          // Mirrors the constructor call in getAll. Both must change together when the model gains
          // or loses a field.
          _tmpFact = new FactElementReport(_tmpFactElementReportId,_tmpUuid,_tmpFactElementReportParentId,_tmpUUIDParent,_tmpFactElementReportOwnerId,_tmpUUIDOwner,_tmpWebParentId,_tmpWebId,_tmpWebVisitId,_tmpFmrUUID,_tmpVisitUUID,_tmpProjectId,_tmpVisitLocalId,_tmpCaptureElementId,_tmpCaptureDatatypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFmrID,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpOrder,_tmpVisitID,_tmpWebFactElementReportOwnerId,_tmpPreCaptionElementId,_tmpHasPadlock);
        }  else  {
          _tmpFact = null;
        }
        ArrayList<FactElementReportDetail> _tmpDetails_1 = null;
        final long _tmpKey_6;
        _tmpKey_6 = _cursor.getLong(_cursorIndexOfFactElementReportId);
        // Reads the list filled in by the first pass. The empty fallback means details are never
        // null in the holder, even when no detail row matched.
        _tmpDetails_1 = _collectionFactElementReportDetail.get(_tmpKey_6);
        if (_tmpDetails_1 == null) {
          _tmpDetails_1 = new ArrayList<FactElementReportDetail>();
        }
        FactModuleReport _tmpModuleReport_1 = null;
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfFmrID);
        // This lookup has no fallback, so the module report is null when the fetch found nothing
        // for f_module_report_id.
        _tmpModuleReport_1 = _collectionFactModuleReport.get(_tmpKey_7);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementList_1 = null;
        final long _tmpKey_8;
        _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        // Falls back to an empty list, so the capture element list handed to the holder is never
        // null.
        _tmpCaptureElementList_1 = _collectionCaptureElement.get(_tmpKey_8);
        if (_tmpCaptureElementList_1 == null) {
          _tmpCaptureElementList_1 = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        ArrayList<CaptureProductScope> _tmpProductScope_1 = null;
        final long _tmpKey_9;
        _tmpKey_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        // Uses the same capture_element_id value as 355, but looks it up in the product scope map.
        _tmpProductScope_1 = _collectionCaptureProductScope.get(_tmpKey_9);
        if (_tmpProductScope_1 == null) {
          _tmpProductScope_1 = new ArrayList<CaptureProductScope>();
        }
        FVisit.VisitRouteFlat _tmpVisitRoute_1 = null;
        final String _tmpKey_10;
        _tmpKey_10 = _cursor.getString(_cursorIndexOfVisitUUID);
        // Has no fallback, so the visit route is null when nothing matched visit_uuid or when
        // visit_uuid itself was NULL.
        _tmpVisitRoute_1 = _collectionVisitRoute.get(_tmpKey_10);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpLinkedCaptureElement_1 = null;
        final long _tmpKey_11;
        _tmpKey_11 = _cursor.getLong(_cursorIndexOfPreCaptionElementId);
        // Falls back to an empty list, so the linked capture elements are never null, even for
        // rows whose pre_capture_element_id matched nothing.
        _tmpLinkedCaptureElement_1 = _collectionLinkedCaptureElement.get(_tmpKey_11);
        if (_tmpLinkedCaptureElement_1 == null) {
          _tmpLinkedCaptureElement_1 = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        _item = new FactElementReport.FactCaptureHolder(_tmpFact,_tmpDetails_1,_tmpModuleReport_1,_tmpCaptureElementList_1,_tmpProductScope_1,_tmpVisitRoute_1,_tmpLinkedCaptureElement_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
