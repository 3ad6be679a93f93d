package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

/**
 * Generics from the relation maps make raw casts in the helpers, so unchecked warnings are
 * suppressed for the whole class.
 */
@SuppressWarnings("unchecked")
public final class FactElementReportDAO_Impl implements FactElementReportDAO {

    private final RoomDatabase __db;

    /**
     * "EvenDeleted" matches the SQL: there is no is_deleted filter, so soft-deleted rows are
     * returned too.
     */
    @Override
    public FactElementReport.FactCaptureHolder getFactByOwnerEvenDeleted(final String ownerUuid) {
        final String _sql = "SELECT * FROM fact_element_report WHERE f_element_report_owner_uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQL "= NULL" never matches, so a null owner uuid binds fine but finds no row. The method
        // then returns null.
        if (ownerUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ownerUuid);
        }
        __db.assertNotSuspendingTransaction();
        // The query runs outside any suspending transaction, which the assertion above enforces.
        // The cursor must be closed in the finally block whatever happens while mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        final FactElementReport.FactCaptureHolder _result;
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
            // One map per relation of the holder. Keys come from the report columns, and values
            // start empty or null until the fetch helpers run.
            final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetail = new LongSparseArray<>();
            final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<>();
            final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<>();
            final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<>();
            final ArrayMap<String, FVisit.VisitRouteFlat> _collectionFVisit = new ArrayMap<>();
            final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionPreCaptureElement = new LongSparseArray<>();
            // First pass: collect the keys of all related rows
            while (_cursor.moveToNext()) {
                final long _tmpDetailKey = _cursor.getLong(_cursorIndexOfFElementReportId);
                // The list is created only once per key. Two rows that share a report id then
                // share one detail list rather than replacing it.
                if (_collectionFactElementReportDetail.get(_tmpDetailKey) == null) {
                    _collectionFactElementReportDetail.put(_tmpDetailKey, new ArrayList<>());
                }
                // A null value only reserves the key for the fetch helper. If no module report
                // matches, the key stays null and the holder gets a null module report.
                _collectionFactModuleReport.put(_cursor.getLong(_cursorIndexOfFModuleReportId), null);
                final long _tmpCaptureElementKey = _cursor.getLong(_cursorIndexOfCaptureElementId);
                if (_collectionCaptureElement.get(_tmpCaptureElementKey) == null) {
                    _collectionCaptureElement.put(_tmpCaptureElementKey, new ArrayList<>());
                }
                // Product scopes are keyed by capture_element_id, the same column used for capture
                // elements. Both maps therefore hold the same keys, and each list is filled by its
                // own fetch helper.
                final long _tmpProductScopeKey = _cursor.getLong(_cursorIndexOfCaptureElementId);
                if (_collectionCaptureProductScope.get(_tmpProductScopeKey) == null) {
                    _collectionCaptureProductScope.put(_tmpProductScopeKey, new ArrayList<>());
                }
                // Visits are keyed by the visit_uuid string, not by a long id, so an ArrayMap is
                // used here. A row with a null visit_uuid puts a null key, and its lookup later
                // returns whatever was fetched for that key, usually null.
                _collectionFVisit.put(_cursor.getString(_cursorIndexOfVisitUuid), null);
                final long _tmpPreCaptureElementKey = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
                if (_collectionPreCaptureElement.get(_tmpPreCaptureElementKey) == null) {
                    _collectionPreCaptureElement.put(_tmpPreCaptureElementKey, new ArrayList<>());
                }
            }
            // The first pass leaves the cursor after the last row. Rewinding to -1 lets the later
            // moveToFirst read the first row again; without it the second pass would find nothing
            // to read.
            _cursor.moveToPosition(-1);
            // Every relation is filled in bulk here, before any entity is built. This takes one
            // query per relation type instead of one per row. The helpers fill the maps in place,
            // so the maps must be complete at this point.
            __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetail);
            __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
            __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
            __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
            __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionFVisit);
            __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElement);
            // Keys are gathered from every matching row, but only the first row becomes the
            // result. Any further rows with the same owner uuid cost extra relation lookups and
            // are then ignored.
            if (_cursor.moveToFirst()) {
                final FactElementReport _tmpFactElementReport;
                // The embedded report is null only when every one of its columns is null
                if (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid)
                        && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid)
                        && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)
                        && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId)
                        && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID)
                        && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId)
                        && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId)
                        && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex)
                        && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan)
                        && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId)
                        && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent)
                        && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent)
                        && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory)
                        && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder)
                        && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId)
                        && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
                    _tmpFactElementReport = null;
                } else {
                    final int _tmpFElementReportId;
                    // Numeric columns are read as primitives with no null check, so a SQL NULL
                    // here becomes 0 rather than null.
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
                    // received_time_on_server is the only column read as a long. It keeps values
                    // past the int range, such as millisecond timestamps.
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
                    // The argument order must match the FactElementReport constructor exactly.
                    // Most fields are ints, so a swapped pair would still compile but store the
                    // wrong values.
                    _tmpFactElementReport = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
                }
                // Lookups fall back to empty lists, so the holder never carries a null list. Only
                // the module report and the visit route can be null.
                ArrayList<FactElementReportDetail> _tmpDetailCollection = _collectionFactElementReportDetail.get(_cursor.getLong(_cursorIndexOfFElementReportId));
                if (_tmpDetailCollection == null) {
                    _tmpDetailCollection = new ArrayList<>();
                }
                // This may be null when the module report id matched no row in the module report
                // table.
                final FactModuleReport _tmpFactModuleReport = _collectionFactModuleReport.get(_cursor.getLong(_cursorIndexOfFModuleReportId));
                ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementCollection = _collectionCaptureElement.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
                if (_tmpCaptureElementCollection == null) {
                    _tmpCaptureElementCollection = new ArrayList<>();
                }
                ArrayList<CaptureProductScope> _tmpProductScopeCollection = _collectionCaptureProductScope.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
                if (_tmpProductScopeCollection == null) {
                    _tmpProductScopeCollection = new ArrayList<>();
                }
                // The lookup uses the same string column as the first pass, so a key written there
                // is found here.
                final FVisit.VisitRouteFlat _tmpVisitRouteFlat = _collectionFVisit.get(_cursor.getString(_cursorIndexOfVisitUuid));
                ArrayList<CaptureElement.CaptureElementWithData> _tmpPreCaptureElementCollection = _collectionPreCaptureElement.get(_cursor.getLong(_cursorIndexOfPreCaptureElementId));
                if (_tmpPreCaptureElementCollection == null) {
                    _tmpPreCaptureElementCollection = new ArrayList<>();
                }
                // The holder is built even when the embedded report itself is null. Callers get a
                // non-null holder whenever at least one row matched.
                _result = new FactElementReport.FactCaptureHolder(_tmpFactElementReport, _tmpDetailCollection, _tmpFactModuleReport, _tmpCaptureElementCollection, _tmpProductScopeCollection, _tmpVisitRouteFlat, _tmpPreCaptureElementCollection);
            } else {
                _result = null;
            }
        } finally {
            // The cursor is closed first and the pooled statement is released last. Both happen
            // even if mapping throws, so pooled statements are not leaked.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * The false flag means the LiveData query is not run inside a transaction. This fits because
     * it reads only one table and no relations.
     */
    @Override
    public LiveData<FactElementReport> getLocalFactElementIdLiveData(final int factElementWebId,
                                                                     final int projectId) {
        final String _sql = "SELECT * FROM fact_element_report WHERE web_id = ? AND project_id = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Both ids are bound as longs. An int widens with no loss, so negative or zero ids are
        // matched exactly as given.
        _statement.bindLong(_argIndex, factElementWebId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, projectId);
        // The LiveData reruns the callable each time fact_element_report is invalidated. The same
        // bound statement is reused for every run, so it cannot be released after the first query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"fact_element_report"}, false, new Callable<FactElementReport>() {
            @Override
            public FactElementReport call() throws Exception {
                // Each run opens a fresh cursor and closes it in the finally block. Only the
                // statement outlives a single run.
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
                    final FactElementReport _result;
                    // Only the first matching row is used. If several rows share web_id and
                    // project_id, which one comes first is not fixed by the query. An empty result
                    // gives null to observers.
                    if (_cursor.moveToFirst()) {
                        final int _tmpFElementReportId;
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
                        // This is the same positional constructor call as in the holder query. A
                        // change to the entity's field order must be made in both places.
                        _result = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released only when the callable is garbage collected, because every
            // invalidation reruns the query with it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
