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

@SuppressWarnings({"unchecked", "deprecation"})
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  @Override
  public FactCaptureHolder getFactCaptureByUUID(final String uuid) {
    final String _sql = " SELECT * FROM fact_element_report \n" +
            "                        WHERE uuid =?  ";
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cresult = DBUtil.query(__db, _internalQuery, true, null);
    try {
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cresult, "f_element_report_id");
      final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cresult, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cresult, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUUID = CursorUtil.getColumnIndexOrThrow(_cresult, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cresult, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUUID = CursorUtil.getColumnIndexOrThrow(_cresult, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cresult, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cresult, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cresult, "web_f_visit_id");
      final int _cursorIndexOfFModuleReportUUID = CursorUtil.getColumnIndexOrThrow(_cresult, "fmrUUID");
      final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cresult, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cresult, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cresult, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cresult, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cresult, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cresult, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cresult, "module_section_id");
      final int _cursorIndexOfIsInPlan = CursorUtil.getColumnIndexOrThrow(_cresult, "is_in_plan");
      final int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cresult, "is_reported");
      final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cresult, "f_module_report_id");
      final int _cursorIndexOfHasDetail = CursorUtil.getColumnIndexOrThrow(_cresult, "has_detail");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cresult, "is_sent");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cresult, "is_deleted");
      final int _cursorIndexOfPhotoIsSent = CursorUtil.getColumnIndexOrThrow(_cresult, "photo_is_sent");
      final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cresult, "received_time_on_server");
      final int _cursorIndexOfActualMandatory = CursorUtil.getColumnIndexOrThrow(_cresult, "actual_mandatory");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cresult, "done");
      final int _cursorIndexOfFOrder = CursorUtil.getColumnIndexOrThrow(_cresult, "f_order");
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cresult, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cresult, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cresult, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cresult, "has_padlock");
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetails = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScopes = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, VisitRouteFlat> _collectionFVisitRoute = new ArrayMap<String, VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionCaptureElement_1 = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      while (_cresult.moveToNext()) {
        final long _tmpKey = _cresult.getLong(_cursorIndexOfFElementReportId);
        ArrayList<FactElementReportDetail> _tmpDetailsCollection = _collectionFactElementReportDetails.get(_tmpKey);
        if (_tmpDetailsCollection == null) {
          _tmpDetailsCollection = new ArrayList<FactElementReportDetail>();
          _collectionFactElementReportDetails.put(_tmpKey, _tmpDetailsCollection);
        }
        _collectionFactModuleReport.put(_cresult.getLong(_cursorIndexOfFModuleReportId), null);
        final long _tmpKey_1 = _cresult.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureElementWithData> _tmpPhotosCollection = _collectionCaptureElement.get(_tmpKey_1);
        if (_tmpPhotosCollection == null) {
          _tmpPhotosCollection = new ArrayList<CaptureElementWithData>();
          _collectionCaptureElement.put(_tmpKey_1, _tmpPhotosCollection);
        }
        final long _tmpKey_2 = _cresult.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureProductScope> _tmpScopeCollection = _collectionCaptureProductScopes.get(_tmpKey_2);
        if (_tmpScopeCollection == null) {
          _tmpScopeCollection = new ArrayList<CaptureProductScope>();
          _collectionCaptureProductScopes.put(_tmpKey_2, _tmpScopeCollection);
        }
        _collectionFVisitRoute.put(_cresult.getString(_cursorIndexOfVisitUUID), null);
        final long _tmpKey_3 = _cresult.getLong(_cursorIndexOfPreCaptureElementId);
        ArrayList<CaptureElementWithData> _tmpPhotosCollection_1 = _collectionCaptureElement_1.get(_tmpKey_3);
        if (_tmpPhotosCollection_1 == null) {
          _tmpPhotosCollection_1 = new ArrayList<CaptureElementWithData>();
          _collectionCaptureElement_1.put(_tmpKey_3, _tmpPhotosCollection_1);
        }
      }
      _cresult.moveToPosition(-1);
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetails);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScopes);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionFVisitRoute);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionCaptureElement_1);
      final FactCaptureHolder _result;
      if (_cresult.moveToFirst()) {
        final FactElementReport _tmpFactCapture;
        // The embedded report is null only when every one of its columns is null
        if (_cresult.isNull(_cursorIndexOfFElementReportId) && _cresult.isNull(_cursorIndexOfUUID) && _cresult.isNull(_cursorIndexOfFElementReportParentId) && _cresult.isNull(_cursorIndexOfFElementReportParentUUID) && _cresult.isNull(_cursorIndexOfFElementReportOwnerId) && _cresult.isNull(_cursorIndexOfFElementReportOwnerUUID) && _cresult.isNull(_cursorIndexOfWebFElementReportParentId) && _cresult.isNull(_cursorIndexOfWebId) && _cresult.isNull(_cursorIndexOfWebFVisitId) && _cresult.isNull(_cursorIndexOfFModuleReportUUID) && _cresult.isNull(_cursorIndexOfVisitUUID) && _cresult.isNull(_cursorIndexOfProjectId) && _cresult.isNull(_cursorIndexOfFVisitLocalId) && _cresult.isNull(_cursorIndexOfCaptureElementId) && _cresult.isNull(_cursorIndexOfCaptureDataTypeId) && _cresult.isNull(_cursorIndexOfReportIndex) && _cresult.isNull(_cursorIndexOfModuleSectionId) && _cresult.isNull(_cursorIndexOfIsInPlan) && _cresult.isNull(_cursorIndexOfIsReported) && _cresult.isNull(_cursorIndexOfFModuleReportId) && _cresult.isNull(_cursorIndexOfHasDetail) && _cresult.isNull(_cursorIndexOfIsSent) && _cresult.isNull(_cursorIndexOfIsDeleted) && _cresult.isNull(_cursorIndexOfPhotoIsSent) && _cresult.isNull(_cursorIndexOfReceivedTimeOnServer) && _cresult.isNull(_cursorIndexOfActualMandatory) && _cresult.isNull(_cursorIndexOfDone) && _cresult.isNull(_cursorIndexOfFOrder) && _cresult.isNull(_cursorIndexOfFVisitId) && _cresult.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cresult.isNull(_cursorIndexOfPreCaptureElementId) && _cresult.isNull(_cursorIndexOfHasPadlock)) {
          _tmpFactCapture = null;
        } else {
          final int _tmpFElementReportId;
          _tmpFElementReportId = _cresult.getInt(_cursorIndexOfFElementReportId);
          final String _tmpUUID;
          if (_cresult.isNull(_cursorIndexOfUUID)) {
            _tmpUUID = null;
          } else {
            _tmpUUID = _cresult.getString(_cursorIndexOfUUID);
          }
          final int _tmpFElementReportParentId;
          _tmpFElementReportParentId = _cresult.getInt(_cursorIndexOfFElementReportParentId);
          final String _tmpFElementReportParentUUID;
          if (_cresult.isNull(_cursorIndexOfFElementReportParentUUID)) {
            _tmpFElementReportParentUUID = null;
          } else {
            _tmpFElementReportParentUUID = _cresult.getString(_cursorIndexOfFElementReportParentUUID);
          }
          final int _tmpFElementReportOwnerId;
          _tmpFElementReportOwnerId = _cresult.getInt(_cursorIndexOfFElementReportOwnerId);
          final String _tmpFElementReportOwnerUUID;
          if (_cresult.isNull(_cursorIndexOfFElementReportOwnerUUID)) {
            _tmpFElementReportOwnerUUID = null;
          } else {
            _tmpFElementReportOwnerUUID = _cresult.getString(_cursorIndexOfFElementReportOwnerUUID);
          }
          final int _tmpWebFElementReportParentId;
          _tmpWebFElementReportParentId = _cresult.getInt(_cursorIndexOfWebFElementReportParentId);
          final int _tmpWebId;
          _tmpWebId = _cresult.getInt(_cursorIndexOfWebId);
          final int _tmpWebFVisitId;
          _tmpWebFVisitId = _cresult.getInt(_cursorIndexOfWebFVisitId);
          final String _tmpFModuleReportUUID;
          if (_cresult.isNull(_cursorIndexOfFModuleReportUUID)) {
            _tmpFModuleReportUUID = null;
          } else {
            _tmpFModuleReportUUID = _cresult.getString(_cursorIndexOfFModuleReportUUID);
          }
          final String _tmpVisitUUID;
          if (_cresult.isNull(_cursorIndexOfVisitUUID)) {
            _tmpVisitUUID = null;
          } else {
            _tmpVisitUUID = _cresult.getString(_cursorIndexOfVisitUUID);
          }
          final int _tmpProjectId;
          _tmpProjectId = _cresult.getInt(_cursorIndexOfProjectId);
          final int _tmpFVisitLocalId;
          _tmpFVisitLocalId = _cresult.getInt(_cursorIndexOfFVisitLocalId);
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cresult.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpCaptureDataTypeId;
          _tmpCaptureDataTypeId = _cresult.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpReportIndex;
          _tmpReportIndex = _cresult.getInt(_cursorIndexOfReportIndex);
          final int _tmpModuleSectionId;
          _tmpModuleSectionId = _cresult.getInt(_cursorIndexOfModuleSectionId);
          final int _tmpIsInPlan;
          _tmpIsInPlan = _cresult.getInt(_cursorIndexOfIsInPlan);
          final int _tmpIsReported;
          _tmpIsReported = _cresult.getInt(_cursorIndexOfIsReported);
          final int _tmpFModuleReportId;
          _tmpFModuleReportId = _cresult.getInt(_cursorIndexOfFModuleReportId);
          final int _tmpHasDetail;
          _tmpHasDetail = _cresult.getInt(_cursorIndexOfHasDetail);
          final int _tmpIsSent;
          _tmpIsSent = _cresult.getInt(_cursorIndexOfIsSent);
          final int _tmpIsDeleted;
          _tmpIsDeleted = _cresult.getInt(_cursorIndexOfIsDeleted);
          final int _tmpPhotoIsSent;
          _tmpPhotoIsSent = _cresult.getInt(_cursorIndexOfPhotoIsSent);
          final long _tmpReceivedTimeOnServer;
          _tmpReceivedTimeOnServer = _cresult.getLong(_cursorIndexOfReceivedTimeOnServer);
          final int _tmpActualMandatory;
          _tmpActualMandatory = _cresult.getInt(_cursorIndexOfActualMandatory);
          final int _tmpDone;
          _tmpDone = _cresult.getInt(_cursorIndexOfDone);
          final int _tmpFOrder;
          _tmpFOrder = _cresult.getInt(_cursorIndexOfFOrder);
          final int _tmpFVisitId;
          _tmpFVisitId = _cresult.getInt(_cursorIndexOfFVisitId);
          final int _tmpWebFElementReportOwnerId;
          _tmpWebFElementReportOwnerId = _cresult.getInt(_cursorIndexOfWebFElementReportOwnerId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cresult.getInt(_cursorIndexOfPreCaptureElementId);
          final int _tmpHasPadlock;
          _tmpHasPadlock = _cresult.getInt(_cursorIndexOfHasPadlock);
          _tmpFactCapture = new FactElementReport(_tmpFElementReportId,_tmpUUID,_tmpFElementReportParentId,_tmpFElementReportParentUUID,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUUID,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFModuleReportUUID,_tmpVisitUUID,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }
        final ArrayList<FactElementReportDetail> _tmpDetailsCollection_1;
        final long _tmpKey_4 = _cresult.getLong(_cursorIndexOfFElementReportId);
        final ArrayList<FactElementReportDetail> _tmp = _collectionFactElementReportDetails.get(_tmpKey_4);
        if (_tmp != null) {
          _tmpDetailsCollection_1 = _tmp;
        } else {
          _tmpDetailsCollection_1 = new ArrayList<FactElementReportDetail>();
        }
        final FactModuleReport _tmpModuleReport;
        final long _tmpKey_5 = _cresult.getLong(_cursorIndexOfFModuleReportId);
        _tmpModuleReport = _collectionFactModuleReport.get(_tmpKey_5);
        final ArrayList<CaptureElementWithData> _tmpPhotosCollection_2;
        final long _tmpKey_6 = _cresult.getLong(_cursorIndexOfCaptureElementId);
        final ArrayList<CaptureElementWithData> _tmp_1 = _collectionCaptureElement.get(_tmpKey_6);
        if (_tmp_1 != null) {
          _tmpPhotosCollection_2 = _tmp_1;
        } else {
          _tmpPhotosCollection_2 = new ArrayList<CaptureElementWithData>();
        }
        final ArrayList<CaptureProductScope> _tmpProductScopesCollection;
        final long _tmpKey_7 = _cresult.getLong(_cursorIndexOfCaptureElementId);
        final ArrayList<CaptureProductScope> _tmp_2 = _collectionCaptureProductScopes.get(_tmpKey_7);
        if (_tmp_2 != null) {
          _tmpProductScopesCollection = _tmp_2;
        } else {
          _tmpProductScopesCollection = new ArrayList<CaptureProductScope>();
        }
        final VisitRouteFlat _tmpFVisitRouteFlat;
        final String _tmpKey_8 = _cresult.getString(_cursorIndexOfVisitUUID);
        _tmpFVisitRouteFlat = _collectionFVisitRoute.get(_tmpKey_8);
        final ArrayList<CaptureElementWithData> _tmpPreCapturePhotoCollection;
        final long _tmpKey_9 = _cresult.getLong(_cursorIndexOfPreCaptureElementId);
        final ArrayList<CaptureElementWithData> _tmp_3 = _collectionCaptureElement_1.get(_tmpKey_9);
        if (_tmp_3 != null) {
          _tmpPreCapturePhotoCollection = _tmp_3;
        } else {
          _tmpPreCapturePhotoCollection = new ArrayList<CaptureElementWithData>();
        }
        _result = new FactElementReport.FactCaptureHolder(_tmpFactCapture, _tmpDetailsCollection_1, _tmpModuleReport, _tmpPhotosCollection_2, _tmpProductScopesCollection, _tmpFVisitRouteFlat, _tmpPreCapturePhotoCollection);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cresult.close();
      _internalQuery.release();
    }
  }
}
