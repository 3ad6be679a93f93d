package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.rennetec.iii.db.model.CaptureModule;
import com.rennetec.iii.db.model.Catalog;
import com.rennetec.iii.db.model.FactModuleReport;
import com.rennetec.iii.db.model.PaidExhibition;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for fact_module_report. Each query runs on the calling thread and builds its
 * result from a cursor in two passes.
 */
public final class FactModuleReportDAO_Impl implements FactModuleReportDAO {

    private final RoomDatabase __db;

    /**
     * Returns the non-draft reports for the given role, place, capture module and project, each
     * joined with its relations. An empty list means no rows matched.
     */
    @Override
    public List<FactModuleReport.FactModuleReportAsExhibition> getFactModuleReportAsExhibitionsForExhibitionButton(int roleFilter, int placeFilter, int captureModuleIdFilter, int projectId) {
        // Reports are matched to capture modules by official version within the same project. Only
        // non-draft reports with no positive owner id are returned. The 4 passed to acquire must
        // equal the number of placeholders below.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT fmr.* FROM fact_module_report fmr \n" +
				"        JOIN capture_module cm ON cm.capture_module_version = fmr.module_official_version\n" +
				"        AND  fmr.project_id = cm.project_id \n" +
				"        WHERE fmr.role_id =? \n" +
				"        AND fmr.place_id =?\n" +
				"        AND cm.capture_module_id =? \n" +
				"        AND cm.project_id = ?\n" +
				"        AND fmr.f_module_report_owner_id <= 0\n" +
				"        AND fmr.is_draft = 0  ", 4);
        // Arguments are bound by 1-based position in the order the placeholders appear: role,
        // place, capture module id, project. Reordering the WHERE clause requires reordering these
        // binds.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, roleFilter);
        _argIndex = 2;
        _statement.bindLong(_argIndex, placeFilter);
        _argIndex = 3;
        _statement.bindLong(_argIndex, captureModuleIdFilter);
        _argIndex = 4;
        _statement.bindLong(_argIndex, projectId);

        // Room rejects a blocking query here while a suspending transaction is active, because
        // that transaction's connection may belong to another thread.
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            // Each column index is looked up by name and throws if the column is absent. Renaming
            // or dropping a fact_module_report column breaks this query at run time, not at
            // compile time.
            final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
            final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
            final int _cursorIndexOfWebFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
            final int _cursorIndexOfFModuleReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
            final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visitUUID");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfWorkPlanDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "workplan_detail_id");
            final int _cursorIndexOfModuleOfficialVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "module_official_version");
            final int _cursorIndexOfCaptureTermType = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_term_type");
            final int _cursorIndexOfFirstCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "first_capture");
            final int _cursorIndexOfLastCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "last_capture");
            final int _cursorIndexOfModuleReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "module_report_index");
            final int _cursorIndexOfObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "objective");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfIsInPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_plan");
            final int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reported");
            final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
            final int _cursorIndexOfMandatoryDone = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory_done");
            final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
            final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
            final int _cursorIndexOfMandatoryObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory_objective");
            final int _cursorIndexOfWorkPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
            final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
            final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
            final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "is_draft");
            final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "date_deleted");
            final int _cursorIndexOfPlanDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_deleted");
            final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
            final int _cursorIndexOfWasAttachmentOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "was_attachment_open");
            final int _cursorIndexOfFactIsInit = CursorUtil.getColumnIndexOrThrow(_cursor, "fact_is_init");
            final int _cursorIndexOfPreCaptureFModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_f_module_id");
            final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
            final int _cursorIndexOfFocusTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_id");
            final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
            final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
            final int _cursorIndexOfFocusTaskFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_finished");
            final int _cursorIndexOfFocusTaskFinishedSend = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_finished_send");
            final int _cursorIndexOfReopenIr = CursorUtil.getColumnIndexOrThrow(_cursor, "reopen_ir");
            final int _cursorIndexOfFocusTaskFinishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_finished_time");
            final int _cursorIndexOfPaidExhibitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_exhibition_id");
            final int _cursorIndexOfNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
            final int _cursorIndexOfRestrictiveLimits = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictive_limits");
            final int _cursorIndexOfIncompleteCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "incomplete_capture");
            final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
            final int _cursorIndexOfValidatedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "validated_reason");
            // The relation maps use ArrayMap and LongSparseArray keyed by the column value.
            // Duplicate keys collapse into one entry, so the fetch calls see each key only once.
            final ArrayMap<String, ArrayList<FactModuleReport>> _collectionFModuleReports = new ArrayMap<java.lang.String, java.util.ArrayList<com.rennetec.iii.db.model.FactModuleReport>>();
            final LongSparseArray<ArrayList<Catalog>> _collectionLocationCatalog = new LongSparseArray<ArrayList<Catalog>>();
            final LongSparseArray<CaptureModule> _collectionCaptureModule = new LongSparseArray<CaptureModule>();
            final LongSparseArray<ArrayList<CaptureModule>> _collectionCaptureModules = new LongSparseArray<ArrayList<CaptureModule>>();
            final LongSparseArray<ArrayList<Catalog>> _collectionTypeCatalog = new LongSparseArray<ArrayList<Catalog>>();
            final ArrayMap<String, PaidExhibition> _collectionPaidExhibition = new ArrayMap<java.lang.String, com.rennetec.iii.db.model.PaidExhibition>();
            // The first pass only collects relation keys, with one map per relation, so each
            // related table is queried once for the whole result set rather than once per row. No
            // result items are built in this pass.
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                // Rows with the same uuid share one list, so the related reports for a uuid are
                // fetched once and the same list instance is handed to every row carrying that
                // uuid.
                ArrayList<FactModuleReport> _tmpCollection = _collectionFModuleReports.get(_tmpKey);
                if (_tmpCollection == null) {
                    _tmpCollection = new ArrayList<FactModuleReport>();
                    _collectionFModuleReports.put(_tmpKey, _tmpCollection);
                }
                // Catalog, capture module and type keys are read as long even where the entity
                // field is int, because the sparse arrays are keyed by long.
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocationCatalogId);
                ArrayList<Catalog> _tmpCollection_1 = _collectionLocationCatalog.get(_tmpKey_1);
                if (_tmpCollection_1 == null) {
                    _tmpCollection_1 = new ArrayList<Catalog>();
                    _collectionLocationCatalog.put(_tmpKey_1, _tmpCollection_1);
                }
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfModuleOfficialVersion);
                // For single-valued relations the key is registered with a null placeholder, and
                // the fetch call fills it in. If no matching capture module exists, the null stays
                // and the item gets a null capture module.
                _collectionCaptureModule.put(_tmpKey_2, null);
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfModuleId);
                ArrayList<CaptureModule> _tmpCollection_2 = _collectionCaptureModules.get(_tmpKey_3);
                if (_tmpCollection_2 == null) {
                    _tmpCollection_2 = new ArrayList<CaptureModule>();
                    _collectionCaptureModules.put(_tmpKey_3, _tmpCollection_2);
                }
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfTypeCatalogId);
                ArrayList<Catalog> _tmpCollection_3 = _collectionTypeCatalog.get(_tmpKey_4);
                if (_tmpCollection_3 == null) {
                    _tmpCollection_3 = new ArrayList<Catalog>();
                    _collectionTypeCatalog.put(_tmpKey_4, _tmpCollection_3);
                }
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfPaidExhibitionId);
                // Same placeholder rule as the capture module. A row whose paid exhibition id
                // matches nothing ends up with a null PaidExhibition, not an empty object.
                _collectionPaidExhibition.put(_tmpKey_5, null);
            }
            // Rewinds the cursor to before the first row so the second pass reads the same rows
            // again. Without this, the second loop would start past the last row and the result
            // would always be empty.
            _cursor.moveToPosition(-1);
            __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFModuleReports);
            // Location and type catalogs use the same fetch routine with separate key maps. The
            // results are kept apart because each map is keyed by its own column.
            __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_collectionLocationCatalog);
            __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule(_collectionCaptureModule);
            __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule_1(_collectionCaptureModules);
            // This reuses the catalog fetch on the type_catalog_id keys. Merging it with the
            // location map would mix the two relations for rows whose ids coincide.
            __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_collectionTypeCatalog);
            __fetchRelationshippaidExhibitionAscomStorecheckIiiDbModelPaidExhibition(_collectionPaidExhibition);
            // The list is sized to the row count, since every row yields exactly one item,
            // including rows whose embedded report is null.
            final List<FactModuleReport.FactModuleReportAsExhibition> _result = new ArrayList<FactModuleReport.FactModuleReportAsExhibition>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FactModuleReport _tmpFactModuleReport;
                // The embedded report is set to null only when every one of its columns is null.
                // Any single non-null column produces a full FactModuleReport, with null integer
                // columns read as their cursor default.
                if (_cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFModuleReportOwnerId) && _cursor.isNull(_cursorIndexOfWebFModuleReportOwnerId) && _cursor.isNull(_cursorIndexOfFModuleReportOwnerUuid) && _cursor.isNull(_cursorIndexOfVisitUUID) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfWorkPlanDetailId) && _cursor.isNull(_cursorIndexOfModuleOfficialVersion) && _cursor.isNull(_cursorIndexOfCaptureTermType) && _cursor.isNull(_cursorIndexOfFirstCapture) && _cursor.isNull(_cursorIndexOfLastCapture) && _cursor.isNull(_cursorIndexOfModuleReportIndex) && _cursor.isNull(_cursorIndexOfObjective) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfMandatoryDone) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfMandatoryObjective) && _cursor.isNull(_cursorIndexOfWorkPlanId) && _cursor.isNull(_cursorIndexOfLocationCatalogId) && _cursor.isNull(_cursorIndexOfTypeCatalogId) && _cursor.isNull(_cursorIndexOfIsDraft) && _cursor.isNull(_cursorIndexOfDateDeleted) && _cursor.isNull(_cursorIndexOfPlanDeleted) && _cursor.isNull(_cursorIndexOfPhotoPath) && _cursor.isNull(_cursorIndexOfWasAttachmentOpen) && _cursor.isNull(_cursorIndexOfFactIsInit) && _cursor.isNull(_cursorIndexOfPreCaptureFModuleId) && _cursor.isNull(_cursorIndexOfDateCreated) && _cursor.isNull(_cursorIndexOfFocusTaskId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfModuleId) && _cursor.isNull(_cursorIndexOfFVisitPivotId) && _cursor.isNull(_cursorIndexOfFocusTaskFinished) && _cursor.isNull(_cursorIndexOfFocusTaskFinishedSend) && _cursor.isNull(_cursorIndexOfReopenIr) && _cursor.isNull(_cursorIndexOfFocusTaskFinishedTime) && _cursor.isNull(_cursorIndexOfPaidExhibitionId) && _cursor.isNull(_cursorIndexOfNotFound) && _cursor.isNull(_cursorIndexOfRestrictiveLimits) && _cursor.isNull(_cursorIndexOfIncompleteCapture) && _cursor.isNull(_cursorIndexOfValidated) && _cursor.isNull(_cursorIndexOfValidatedReason)) {
                    _tmpFactModuleReport = null;
                } else {
                    final int _tmpFModuleReportId;
                    // Integer columns are read without a null check. Only the String columns below
                    // distinguish null from a value.
                    _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
                    final int _tmpWebId;
                    _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
                    final String _tmpUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    final int _tmpFModuleReportOwnerId;
                    _tmpFModuleReportOwnerId = _cursor.getInt(_cursorIndexOfFModuleReportOwnerId);
                    final int _tmpWebFModuleReportOwnerId;
                    _tmpWebFModuleReportOwnerId = _cursor.getInt(_cursorIndexOfWebFModuleReportOwnerId);
                    final String _tmpFModuleReportOwnerUuid;
                    if (_cursor.isNull(_cursorIndexOfFModuleReportOwnerUuid)) {
                        _tmpFModuleReportOwnerUuid = null;
                    } else {
                        _tmpFModuleReportOwnerUuid = _cursor.getString(_cursorIndexOfFModuleReportOwnerUuid);
                    }
                    final String _tmpVisitUUID;
                    if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
                        _tmpVisitUUID = null;
                    } else {
                        _tmpVisitUUID = _cursor.getString(_cursorIndexOfVisitUUID);
                    }
                    final int _tmpProjectId;
                    _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
                    final int _tmpWorkPlanDetailId;
                    _tmpWorkPlanDetailId = _cursor.getInt(_cursorIndexOfWorkPlanDetailId);
                    final int _tmpModuleOfficialVersion;
                    _tmpModuleOfficialVersion = _cursor.getInt(_cursorIndexOfModuleOfficialVersion);
                    final int _tmpCaptureTermType;
                    _tmpCaptureTermType = _cursor.getInt(_cursorIndexOfCaptureTermType);
                    final long _tmpFirstCapture;
                    _tmpFirstCapture = _cursor.getLong(_cursorIndexOfFirstCapture);
                    final long _tmpLastCapture;
                    _tmpLastCapture = _cursor.getLong(_cursorIndexOfLastCapture);
                    final int _tmpModuleReportIndex;
                    _tmpModuleReportIndex = _cursor.getInt(_cursorIndexOfModuleReportIndex);
                    final int _tmpObjective;
                    _tmpObjective = _cursor.getInt(_cursorIndexOfObjective);
                    final int _tmpProgress;
                    _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                    final int _tmpIsInPlan;
                    _tmpIsInPlan = _cursor.getInt(_cursorIndexOfIsInPlan);
                    final int _tmpIsReported;
                    _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported);
                    final int _tmpIsSent;
                    _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
                    final int _tmpMandatoryDone;
                    _tmpMandatoryDone = _cursor.getInt(_cursorIndexOfMandatoryDone);
                    final int _tmpPlaceId;
                    _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
                    final int _tmpFVisitId;
                    _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
                    final int _tmpMandatoryObjective;
                    _tmpMandatoryObjective = _cursor.getInt(_cursorIndexOfMandatoryObjective);
                    final int _tmpWorkPlanId;
                    _tmpWorkPlanId = _cursor.getInt(_cursorIndexOfWorkPlanId);
                    final int _tmpLocationCatalogId;
                    _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
                    final int _tmpTypeCatalogId;
                    _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
                    final int _tmpIsDraft;
                    _tmpIsDraft = _cursor.getInt(_cursorIndexOfIsDraft);
                    final long _tmpDateDeleted;
                    _tmpDateDeleted = _cursor.getLong(_cursorIndexOfDateDeleted);
                    final int _tmpPlanDeleted;
                    _tmpPlanDeleted = _cursor.getInt(_cursorIndexOfPlanDeleted);
                    final String _tmpPhotoPath;
                    if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
                        _tmpPhotoPath = null;
                    } else {
                        _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
                    }
                    final int _tmpWasAttachmentOpen;
                    _tmpWasAttachmentOpen = _cursor.getInt(_cursorIndexOfWasAttachmentOpen);
                    final int _tmpFactIsInit;
                    _tmpFactIsInit = _cursor.getInt(_cursorIndexOfFactIsInit);
                    final int _tmpPreCaptureFModuleId;
                    _tmpPreCaptureFModuleId = _cursor.getInt(_cursorIndexOfPreCaptureFModuleId);
                    final int _tmpDateCreated;
                    _tmpDateCreated = _cursor.getInt(_cursorIndexOfDateCreated);
                    final int _tmpFocusTaskId;
                    _tmpFocusTaskId = _cursor.getInt(_cursorIndexOfFocusTaskId);
                    final int _tmpRoleId;
                    _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
                    final int _tmpModuleId;
                    _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleId);
                    final int _tmpFVisitPivotId;
                    _tmpFVisitPivotId = _cursor.getInt(_cursorIndexOfFVisitPivotId);
                    final int _tmpFocusTaskFinished;
                    _tmpFocusTaskFinished = _cursor.getInt(_cursorIndexOfFocusTaskFinished);
                    final int _tmpFocusTaskFinishedSend;
                    _tmpFocusTaskFinishedSend = _cursor.getInt(_cursorIndexOfFocusTaskFinishedSend);
                    final int _tmpReopenIr;
                    _tmpReopenIr = _cursor.getInt(_cursorIndexOfReopenIr);
                    final int _tmpFocusTaskFinishedTime;
                    _tmpFocusTaskFinishedTime = _cursor.getInt(_cursorIndexOfFocusTaskFinishedTime);
                    final String _tmpPaidExhibitionId;
                    if (_cursor.isNull(_cursorIndexOfPaidExhibitionId)) {
                        _tmpPaidExhibitionId = null;
                    } else {
                        _tmpPaidExhibitionId = _cursor.getString(_cursorIndexOfPaidExhibitionId);
                    }
                    final int _tmpNotFound;
                    _tmpNotFound = _cursor.getInt(_cursorIndexOfNotFound);
                    final int _tmpRestrictiveLimits;
                    _tmpRestrictiveLimits = _cursor.getInt(_cursorIndexOfRestrictiveLimits);
                    final int _tmpIncompleteCapture;
                    _tmpIncompleteCapture = _cursor.getInt(_cursorIndexOfIncompleteCapture);
                    final int _tmpValidated;
                    _tmpValidated = _cursor.getInt(_cursorIndexOfValidated);
                    final String _tmpValidatedReason;
                    if (_cursor.isNull(_cursorIndexOfValidatedReason)) {
                        _tmpValidatedReason = null;
                    } else {
                        _tmpValidatedReason = _cursor.getString(_cursorIndexOfValidatedReason);
                    }
                    _tmpFactModuleReport = new FactModuleReport(_tmpFModuleReportId, _tmpWebId, _tmpUuid, _tmpFModuleReportOwnerId, _tmpWebFModuleReportOwnerId, _tmpFModuleReportOwnerUuid, _tmpVisitUUID, _tmpProjectId, _tmpWorkPlanDetailId, _tmpModuleOfficialVersion, _tmpCaptureTermType, _tmpFirstCapture, _tmpLastCapture, _tmpModuleReportIndex, _tmpObjective, _tmpProgress, _tmpIsInPlan, _tmpIsReported, _tmpIsSent, _tmpMandatoryDone, _tmpPlaceId, _tmpFVisitId, _tmpMandatoryObjective, _tmpWorkPlanId, _tmpLocationCatalogId, _tmpTypeCatalogId, _tmpIsDraft, _tmpDateDeleted, _tmpPlanDeleted, _tmpPhotoPath, _tmpWasAttachmentOpen, _tmpFactIsInit, _tmpPreCaptureFModuleId, _tmpDateCreated, _tmpFocusTaskId, _tmpRoleId, _tmpModuleId, _tmpFVisitPivotId, _tmpFocusTaskFinished, _tmpFocusTaskFinishedSend, _tmpReopenIr, _tmpFocusTaskFinishedTime, _tmpPaidExhibitionId, _tmpNotFound, _tmpRestrictiveLimits, _tmpIncompleteCapture, _tmpValidated, _tmpValidatedReason);
                }
                // A missing entry falls back to a fresh empty list, so list-valued relations on
                // the item are never null, unlike the single-valued ones.
                ArrayList<FactModuleReport> _tmpFModuleReportsCollection = _collectionFModuleReports.get(_cursor.getString(_cursorIndexOfUuid));
                if (_tmpFModuleReportsCollection == null) {
                    _tmpFModuleReportsCollection = new ArrayList<FactModuleReport>();
                }
                ArrayList<Catalog> _tmpLocationCatalogCollection = _collectionLocationCatalog.get(_cursor.getLong(_cursorIndexOfLocationCatalogId));
                if (_tmpLocationCatalogCollection == null) {
                    _tmpLocationCatalogCollection = new ArrayList<Catalog>();
                }
                // This may be null when the placeholder was never filled; callers must allow for a
                // missing capture module.
                final CaptureModule _tmpCaptureModuleCollection = _collectionCaptureModule.get(_cursor.getLong(_cursorIndexOfModuleOfficialVersion));
                ArrayList<CaptureModule> _tmpCaptureModulesCollection = _collectionCaptureModules.get(_cursor.getLong(_cursorIndexOfModuleId));
                if (_tmpCaptureModulesCollection == null) {
                    _tmpCaptureModulesCollection = new ArrayList<CaptureModule>();
                }
                ArrayList<Catalog> _tmpTypeCatalogCollection = _collectionTypeCatalog.get(_cursor.getLong(_cursorIndexOfTypeCatalogId));
                if (_tmpTypeCatalogCollection == null) {
                    _tmpTypeCatalogCollection = new ArrayList<Catalog>();
                }
                // This may be null for the same reason as the capture module, and also when
                // paid_exhibition_id itself is null in the row.
                final PaidExhibition _tmpPaidExhibitionCollection = _collectionPaidExhibition.get(_cursor.getString(_cursorIndexOfPaidExhibitionId));
                // The item bundles the report with its relations in constructor order: related
                // reports, location catalogs, capture module, capture modules, type catalogs, paid
                // exhibition. The order must match the FactModuleReportAsExhibition constructor.
                final FactModuleReport.FactModuleReportAsExhibition _item = new FactModuleReport.FactModuleReportAsExhibition(_tmpFactModuleReport, _tmpFModuleReportsCollection, _tmpLocationCatalogCollection, _tmpCaptureModuleCollection, _tmpCaptureModulesCollection, _tmpTypeCatalogCollection, _tmpPaidExhibitionCollection);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

}
