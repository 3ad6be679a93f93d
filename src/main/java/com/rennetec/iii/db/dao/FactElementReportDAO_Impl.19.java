package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.rennetec.iii.db.model.CaptureElement;
import com.rennetec.iii.db.model.CaptureElement.CaptureElementWithData;
import com.rennetec.iii.db.model.CaptureProductScope;
import com.rennetec.iii.db.model.FVisit;
import com.rennetec.iii.db.model.FVisit.VisitRouteFlat;
import com.rennetec.iii.db.model.FactElementReport;
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder;
import com.rennetec.iii.db.model.FactElementReportDetail;
import com.rennetec.iii.db.model.FactModuleReport;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  @Override
  public List<FactCaptureHolder> getFactCapturesSubmodules(String fmrUUID, String parentUUID) {
    // The query returns only non-deleted rows with capture_data_type_id 32 under the given module
    // report and parent, in f_order order. A row whose is_deleted is NULL is also excluded,
    // because the comparison yields NULL rather than true.
    final String _sql = " SELECT * FROM fact_element_report \n"
            + "                        WHERE fmrUUID =?\n"
            + "                        AND f_element_report_parent_uuid = ?\n"
            + "                        AND is_deleted != 1 \n"
            + "                        AND capture_data_type_id = 32 ORDER BY f_order ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL. Since "= NULL" is never true in SQLite, a null fmrUUID or
    // parentUUID matches no rows and the method returns an empty list.
    if (fmrUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fmrUUID);
    }
    _argIndex = 2;
    if (parentUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentUUID);
    }
    // Room raises an error if this blocking query runs inside a suspending transaction, to prevent
    // a deadlock on the connection.
    __db.assertNotSuspendingTransaction();
    // The third argument, true, lets Room copy the result into memory when it is large. The cursor
    // can then be walked twice even if the window would otherwise be too small.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Every column index is resolved once up front. A missing column throws here, before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureElementDataTypeTd = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
      final int _cursorIndexOfIsInPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_plan");
      final int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reported");
      final int _cursorIndexOfFmrId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfHasDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "has_detail");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfPhotoIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_sent");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
      final int _cursorIndexOfActualMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_mandatory");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "f_order");
      final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetail = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, VisitRouteFlat> _collectionFVisit = new ArrayMap<String, VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionPreCaptureElement = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      // First pass: gather relation keys so the related rows can be loaded in bulk
      while (_cursor.moveToNext()) {
        // A missing or null id reads as 0, so such rows are grouped under key 0.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<FactElementReportDetail> _tmpFactElementReportDetail = _collectionFactElementReportDetail.get(_tmpKey);
        if (_tmpFactElementReportDetail == null) {
          _tmpFactElementReportDetail = new ArrayList<FactElementReportDetail>();
          _collectionFactElementReportDetail.put(_tmpKey, _tmpFactElementReportDetail);
        }
        // Only the key is recorded here, and the value stays null until the bulk fetch fills it
        // in. A duplicate module report id just overwrites the same placeholder.
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFmrId);
        _collectionFactModuleReport.put(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureElementWithData> _tmpCaptureElement = _collectionCaptureElement.get(_tmpKey_2);
        if (_tmpCaptureElement == null) {
          _tmpCaptureElement = new ArrayList<CaptureElementWithData>();
          _collectionCaptureElement.put(_tmpKey_2, _tmpCaptureElement);
        }
        // This reads the same capture_element_id as the capture-element relation above. Both
        // relations share one parent key but are stored in separate maps.
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureProductScope> _tmpCaptureProductScope = _collectionCaptureProductScope.get(_tmpKey_3);
        if (_tmpCaptureProductScope == null) {
          _tmpCaptureProductScope = new ArrayList<CaptureProductScope>();
          _collectionCaptureProductScope.put(_tmpKey_3, _tmpCaptureProductScope);
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        _collectionFVisit.put(_tmpKey_4, null);
        // Each distinct pre_capture_element_id gets one shared list. Rows with the same id
        // therefore receive the same list instance in the result.
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureId);
        ArrayList<CaptureElementWithData> _tmpPreCaptureElement = _collectionPreCaptureElement.get(_tmpKey_5);
        if (_tmpPreCaptureElement == null) {
          _tmpPreCaptureElement = new ArrayList<CaptureElementWithData>();
          _collectionPreCaptureElement.put(_tmpKey_5, _tmpPreCaptureElement);
        }
      }
      // Rewind to before the first row so the second loop re-reads every row from the start. The
      // first pass leaves the cursor past the end, so without this the result would always be
      // empty.
      _cursor.moveToPosition(-1);
      // The relation maps must be filled before the second pass reads them. Each key collected
      // above is looked up in a single bulk query rather than one query per row.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetail);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionFVisit);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElement);
      // The expected size is one holder per cursor row. Every row is added, including rows whose
      // report is null.
      final List<FactCaptureHolder> _result = new ArrayList<FactCaptureHolder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactCaptureHolder _item;
        final FactElementReport _tmpFactElementReport;
        // The entity is built unless every one of its columns is null. Only then does the holder
        // carry a null report. A row with at least one non-null column still yields a report, with
        // nulls in int columns read as 0.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureElementDataTypeTd) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFmrId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfSent) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSend) && _cursor.isNull(_cursorIndexOfReceivedTime) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfVisitId) && _cursor.isNull(_cursorIndexOfWebReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureId) && _cursor.isNull(_cursorIndexOfHasPadlock))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpParentId;
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
          final String _tmpParentUuid;
          if (_cursor.isNull(_cursorIndexOfElementReportParentUuid)) {
            _tmpParentUuid = null;
          } else {
            _tmpParentUuid = _cursor.getString(_cursorIndexOfElementReportParentUuid);
          }
          final int _tmpOwnerId;
          _tmpOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
          final String _tmpOwnerUuid;
          if (_cursor.isNull(_cursorIndexOfElementReportOwnerUuid)) {
            _tmpOwnerUuid = null;
          } else {
            _tmpOwnerUuid = _cursor.getString(_cursorIndexOfElementReportOwnerUuid);
          }
          final int _tmpWebParentId;
          _tmpWebParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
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
          final String _tmpVisitUuid;
          if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
            _tmpVisitUuid = null;
          } else {
            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
          }
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpVisitId;
          _tmpVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpCaptureDataTypeTd;
          _tmpCaptureDataTypeTd = _cursor.getInt(_cursorIndexOfCaptureElementDataTypeTd);
          final int _tmpReportIndex;
          _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
          final int _tmpModuleSectionId;
          _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
          final int _tmpIsInPlan;
          _tmpIsInPlan = _cursor.getInt(_cursorIndexOfIsInPlan);
          final int _tmpIsReported;
          _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported);
          final int _tmpFModuleReportId;
          _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFmrId);
          final int _tmpHasDetail;
          _tmpHasDetail = _cursor.getInt(_cursorIndexOfHasDetail);
          final int _tmpIsSent;
          _tmpIsSent = _cursor.getInt(_cursorIndexOfSent);
          final int _tmpIsDeleted;
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfDeleted);
          final int _tmpPhotoIsSent;
          _tmpPhotoIsSent = _cursor.getInt(_cursorIndexOfPhotoIsSend);
          final long _tmpReceivedTimeOnServer;
          // received_time_on_server is read as a long because it can exceed the int range. All
          // other numeric columns are read as int, so larger values would be truncated.
          _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTime);
          final int _tmpActualMandatory;
          _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
          final int _tmpDone;
          _tmpDone = _cursor.getInt(_cursorIndexOfDone);
          final int _tmpFOrder;
          _tmpFOrder = _cursor.getInt(_cursorIndexOfOrder);
          final int _tmpFVisitId;
          _tmpFVisitId = _cursor.getInt(_cursorIndexOfVisitId);
          final int _tmpWebReportOwnerId;
          _tmpWebReportOwnerId = _cursor.getInt(_cursorIndexOfWebReportOwnerId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureId);
          final int _tmpHasPadlock;
          _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          _tmpFactElementReport = new FactElementReport(_tmpId,_tmpUuid,_tmpParentId,_tmpParentUuid,_tmpOwnerId,_tmpOwnerUuid,_tmpWebParentId,_tmpWebId,_tmpWebVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpVisitId,_tmpCaptureElementId,_tmpCaptureDataTypeTd,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }  else  {
          _tmpFactElementReport = null;
        }
        // A key gathered in the first pass but with no matching detail rows still maps to the
        // empty list created there. The fallback to a new list only covers a key that is absent,
        // so the holder never gets a null list.
        ArrayList<FactElementReportDetail> _tmpFactElementReportDetail_1 = _collectionFactElementReportDetail.get(_cursor.getLong(_cursorIndexOfId));
        if (_tmpFactElementReportDetail_1 == null) {
          _tmpFactElementReportDetail_1 = new ArrayList<FactElementReportDetail>();
        }
        FactModuleReport _tmpFmrD = null;
        // This can be null when no module report matched the key, because the first pass stored
        // null as a placeholder for each key.
        _tmpFmrD = _collectionFactModuleReport.get(_cursor.getLong(_cursorIndexOfFmrId));
        ArrayList<CaptureElementWithData> _tmpCaptureElement_1 = _collectionCaptureElement.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
        if (_tmpCaptureElement_1 == null) {
          _tmpCaptureElement_1 = new ArrayList<CaptureElementWithData>();
        }
        ArrayList<CaptureProductScope> _tmpCaptureProductScope_1 = _collectionCaptureProductScope.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
        if (_tmpCaptureProductScope_1 == null) {
          _tmpCaptureProductScope_1 = new ArrayList<CaptureProductScope>();
        }
        VisitRouteFlat _tmpFVisitD = null;
        // This can be null when no visit matched this visit UUID, as the first pass put null for
        // every key it saw. A null visit_uuid is used as the map key in both passes, so it
        // resolves to whatever the fetch stored under null.
        _tmpFVisitD = _collectionFVisit.get(_cursor.getString(_cursorIndexOfVisitUuid));
        ArrayList<CaptureElementWithData> _tmpPreCaptureElement_1 = _collectionPreCaptureElement.get(_cursor.getLong(_cursorIndexOfPreCaptureId));
        if (_tmpPreCaptureElement_1 == null) {
          _tmpPreCaptureElement_1 = new ArrayList<CaptureElementWithData>();
        }
        _item = new FactElementReport.FactCaptureHolder(_tmpFactElementReport,_tmpFactElementReportDetail_1,_tmpFmrD,_tmpCaptureElement_1,_tmpCaptureProductScope_1,_tmpFVisitD,_tmpPreCaptureElement_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
