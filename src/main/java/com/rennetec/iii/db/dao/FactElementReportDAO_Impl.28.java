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

public final class FactElementReportDAO_Impl implements FactElementReportDAO {
    private final RoomDatabase __db;

    @Override
    public FactElementReport.FactCaptureHolder getFactElementReportByIRSceneUUID(String sceneUUID) {
        // Returns one holder for the scene, or null when no report detail joins to it. Only the
        // first matching row becomes the holder, even when several reports or details join to the
        // same scene.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(" SELECT * FROM fact_element_report  fer \n                        JOIN  fact_element_report_detail ferd ON ferd.fer_uuid = fer.uuid\n                        JOIN ir_scene scene ON ferd.trax_scene_uuid = scene.uuid  \n                        WHERE  scene.uuid = ? ", 1);
        // A null UUID binds SQL NULL. "scene.uuid = NULL" never matches, so the method then
        // returns null.
        if (sceneUUID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, sceneUUID);
        }
        // Room guard that stops this blocking query from running inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // The cursor is read twice: once to collect relation keys and once to build the result.
        Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
        FactElementReport.FactCaptureHolder _result;
        try {
            int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
            int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
            int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
            int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
            int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
            int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
            int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
            int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
            int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
            int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
            int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
            int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
            int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
            int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
            int _cursorIndexOfIsInPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_plan");
            int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reported");
            int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
            int _cursorIndexOfHasDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "has_detail");
            int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
            int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
            int _cursorIndexOfPhotoIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_sent");
            int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
            int _cursorIndexOfActualMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_mandatory");
            int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
            int _cursorIndexOfFOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "f_order");
            int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
            int _cursorIndexOfWebElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
            int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
            int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
            // "web_id", "uuid", "visit_uuid", "project_id" and the other repeated names resolve to
            // the same index as their first lookup. The numbered variants therefore read the same
            // cursor column, not a separate column of a joined table.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
            int _cursorIndexOfUuid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfVisitUuid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
            int _cursorIndexOfProjectId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            int _cursorIndexOfFElementReportId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
            int _cursorIndexOfIsInPlan2 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_plan");
            int _cursorIndexOfIsReported2 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reported");
            int _cursorIndexOfIsDeleted2 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
            int _cursorIndexOfReceivedTimeOnServer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
            int _cursorIndexOfUuid3 = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfProjectId3 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            int _cursorIndexOfVisitUuid3 = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
            // One map per relation, keyed by the parent's foreign key. They are filled in two
            // steps: keys on the first pass, children by the fetch calls below.
            final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetails = new LongSparseArray<>();
            final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<>();
            final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<>();
            final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<>();
            final ArrayMap<String, FVisit.VisitRouteFlat> _collectionFVisit = new ArrayMap<>();
            final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElement2 = new LongSparseArray<>();
            // First pass: register every key that occurs on any row, so each relation is fetched
            // in one batch rather than once per row.
            while (_cursor.moveToNext()) {
                long long_f_element_report_id = _cursor.getLong(_cursorIndexOfFElementReportId);
                // An empty list is stored once per key, so repeated keys share one list. A key
                // with no children keeps an empty list rather than null.
                if (_collectionFactElementReportDetails.get(long_f_element_report_id) == null) {
                    _collectionFactElementReportDetails.put(long_f_element_report_id, new ArrayList<>());
                }
                // The module report is a single object. The key is registered with null, and it
                // stays null when no module report matches.
                _collectionFactModuleReport.put(_cursor.getLong(_cursorIndexOfFModuleReportId), null);
                long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCaptureElementId);
                if (_collectionCaptureElement.get(_tmpKey_1) == null) {
                    _collectionCaptureElement.put(_tmpKey_1, new ArrayList<>());
                }
                // Capture elements and product scopes are both keyed by "capture_element_id". Keep
                // the two keys in step if either relation changes.
                long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
                if (_collectionCaptureProductScope.get(_tmpKey_2) == null) {
                    _collectionCaptureProductScope.put(_tmpKey_2, new ArrayList<>());
                }
                // ArrayMap accepts a null key, so a row with a null visit UUID is registered
                // without failing.
                _collectionFVisit.put(_cursor.getString(_cursorIndexOfVisitUuid), null);
                // Pre-capture elements use their own map, keyed by "pre_capture_element_id",
                // separate from the capture elements above.
                long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
                if (_collectionCaptureElement2.get(_tmpKey_3) == null) {
                    _collectionCaptureElement2.put(_tmpKey_3, new ArrayList<>());
                }
            }
            // Rewind after the key pass so the row can be read again after the relations are
            // loaded.
            _cursor.moveToPosition(-1);
            // The fetch calls must run before any holder is built. Building reads the filled maps,
            // and an unfilled map would give empty lists and a null module report and visit.
            __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetails);
            __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
            __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
            __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
            __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionFVisit);
            __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionCaptureElement2);
            // No row means no detail joined the scene, and the result is null.
            if (_cursor.moveToFirst()) {
                FactElementReport factElementReport;
                // The report is null only when every selected column is null. The holder is still
                // built around it in that case.
                if (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid2) && _cursor.isNull(_cursorIndexOfVisitUuid2) && _cursor.isNull(_cursorIndexOfProjectId2) && _cursor.isNull(_cursorIndexOfFElementReportId2) && _cursor.isNull(_cursorIndexOfIsInPlan2) && _cursor.isNull(_cursorIndexOfIsReported2) && _cursor.isNull(_cursorIndexOfIsDeleted2) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer2) && _cursor.isNull(_cursorIndexOfUuid3) && _cursor.isNull(_cursorIndexOfProjectId3) && _cursor.isNull(_cursorIndexOfVisitUuid3)) {
                    factElementReport = null;
                } else {
                    // Numeric columns are read with getInt. A null column yields 0 here, so a
                    // missing id or flag can't be told apart from 0.
                    int _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
                    String _tmpUuid = _cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid);
                    int _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
                    String _tmpFElementReportParentUuid = _cursor.isNull(_cursorIndexOfFElementReportParentUuid) ? null : _cursor.getString(_cursorIndexOfFElementReportParentUuid);
                    int _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
                    String _tmpFElementReportOwnerUuid = _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) ? null : _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
                    int _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
                    int _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
                    int _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
                    String _tmpFmrUUID;
                    if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
                        _tmpFmrUUID = null;
                    } else {
                        _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
                    }
                    String _tmpVisitUuid;
                    if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
                        _tmpVisitUuid = null;
                    } else {
                        _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
                    }
                    int _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
                    int _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
                    int _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
                    int _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
                    int _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
                    int _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
                    int _tmpIsInPlan = _cursor.getInt(_cursorIndexOfIsInPlan);
                    int _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported);
                    int _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
                    int _tmpHasDetail = _cursor.getInt(_cursorIndexOfHasDetail);
                    int _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
                    int _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                    int _tmpPhotoIsSent = _cursor.getInt(_cursorIndexOfPhotoIsSent);
                    // The server receive time is the only field read as long.
                    long _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
                    int _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
                    int _tmpDone = _cursor.getInt(_cursorIndexOfDone);
                    int _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
                    int _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
                    int _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebElementReportOwnerId);
                    int _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
                    int _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
                    // The columns of the joined tables are read but not used by the report
                    _cursor.getInt(_cursorIndexOfId);
                    if (!_cursor.isNull(_cursorIndexOfUuid2)) {
                        _cursor.getString(_cursorIndexOfUuid2);
                    }
                    if (!_cursor.isNull(_cursorIndexOfVisitUuid2)) {
                        _cursor.getString(_cursorIndexOfVisitUuid2);
                    }
                    _cursor.getInt(_cursorIndexOfProjectId2);
                    _cursor.getInt(_cursorIndexOfFElementReportId2);
                    _cursor.getInt(_cursorIndexOfIsInPlan2);
                    _cursor.getInt(_cursorIndexOfIsReported2);
                    _cursor.getInt(_cursorIndexOfIsDeleted2);
                    _cursor.getLong(_cursorIndexOfReceivedTimeOnServer2);
                    if (!_cursor.isNull(_cursorIndexOfUuid3)) {
                        _cursor.getString(_cursorIndexOfUuid3);
                    }
                    _cursor.getInt(_cursorIndexOfProjectId3);
                    if (!_cursor.isNull(_cursorIndexOfVisitUuid3)) {
                        _cursor.getString(_cursorIndexOfVisitUuid3);
                    }
                    // The argument order must match the constructor's parameter order exactly.
                    // Most parameters are ints, so a swap still compiles but fills the wrong
                    // fields.
                    factElementReport = new FactElementReport(_tmpFElementReportId, _tmpUuid, _tmpFElementReportParentId, _tmpFElementReportParentUuid,
                            _tmpFElementReportOwnerId, _tmpFElementReportOwnerUuid, _tmpWebFElementReportParentId, _tmpWebId, _tmpWebFVisitId,
                            _tmpFmrUUID, _tmpVisitUuid, _tmpProjectId, _tmpFVisitLocalId, _tmpCaptureElementId, _tmpCaptureDataTypeId,
                            _tmpReportIndex, _tmpModuleSectionId, _tmpIsInPlan, _tmpIsReported, _tmpFModuleReportId, _tmpHasDetail,
                            _tmpIsSent, _tmpIsDeleted, _tmpPhotoIsSent, _tmpReceivedTimeOnServer, _tmpActualMandatory, _tmpDone,
                            _tmpFOrder, _tmpFVisitId, _tmpWebFElementReportOwnerId, _tmpPreCaptureElementId, _tmpHasPadlock);
                }
                // The detail lookup reads the id with getLong, while the report was built with
                // getInt. The key matches the map key from the first pass.
                ArrayList<FactElementReportDetail> factElementReportDetail = _collectionFactElementReportDetails.get(_cursor.getLong(_cursorIndexOfFElementReportId));
                // These fallbacks only apply if a key was never registered. After the first pass,
                // every key on this row has a list.
                ArrayList<FactElementReportDetail> arrayList = factElementReportDetail == null ? new ArrayList<>() : factElementReportDetail;
                // Null when no module report was found for "f_module_report_id".
                FactModuleReport moduleReport = _collectionFactModuleReport.get(_cursor.getLong(_cursorIndexOfFModuleReportId));
                ArrayList<CaptureElement.CaptureElementWithData> captureElementList = _collectionCaptureElement.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
                ArrayList<CaptureElement.CaptureElementWithData> arrayList2 = captureElementList == null ? new ArrayList<>() : captureElementList;
                ArrayList<CaptureProductScope> captureProductScopesList = _collectionCaptureProductScope.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
                ArrayList<CaptureProductScope> arrayList3 = captureProductScopesList == null ? new ArrayList<>() : captureProductScopesList;
                // Null when no visit matched the row's visit UUID, including when that UUID is
                // null.
                FVisit.VisitRouteFlat visitRoute = _collectionFVisit.get(_cursor.getString(_cursorIndexOfVisitUuid));
                ArrayList<CaptureElement.CaptureElementWithData> preCaptureElementsList = _collectionCaptureElement2.get(_cursor.getLong(_cursorIndexOfPreCaptureElementId));
                ArrayList<CaptureElement.CaptureElementWithData> arrayList4 = preCaptureElementsList == null ? new ArrayList<>() : preCaptureElementsList;
                // Holder field order: report, details, module report, capture elements, product
                // scopes, visit, pre-capture elements.
                _result = new FactElementReport.FactCaptureHolder(factElementReport, arrayList, moduleReport, arrayList2, arrayList3, visitRoute, arrayList4);
            } else {
                _result = null;
            }
        } finally {
            // The cursor is always closed and the statement returned to Room's pool, even when a
            // column lookup throws. Neither may be used after this point.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }
}
