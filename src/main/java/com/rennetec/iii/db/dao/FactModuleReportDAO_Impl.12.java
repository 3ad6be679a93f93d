package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room-style implementation of FactModuleReportDAO; queries here return related objects assembled
 * in two passes over one cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FactModuleReportDAO_Impl implements FactModuleReportDAO {
  private final RoomDatabase __db;

  // Emits every matching report wrapped with its related reports, catalogs, capture modules and
  // paid exhibition, and emits again after writes to any of the observed tables.
  @Override
  public Flow<List<FactModuleReport.FactModuleReportAsExhibition>> getFactModuleReportAsExhibitions(
      final int roleId, final int placeId, final int moduleId, final int projectId) {
    // Only top-level reports are returned: the owner id must be zero or negative and the report
    // must not be a draft. The join ties each report to the capture module whose version equals
    // its official module version within the same project.
    final String _sql = "SELECT fmr.* FROM fact_module_report fmr \n"
            + "        JOIN capture_module cm ON cm.capture_module_version = fmr.module_official_version\n"
            + "        AND  fmr.project_id = cm.project_id \n"
            + "        WHERE fmr.role_id =? \n"
            + "        AND fmr.place_id =?\n"
            + "        AND cm.capture_module_id =? \n"
            + "        AND cm.project_id = ?\n"
            + "        AND fmr.f_module_report_owner_id <= 0\n"
            + "        AND fmr.is_draft = 0  ";
    // Four placeholders, bound in order: role, place, capture module id, project. Changing the
    // order of the WHERE conditions requires rebinding to match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, moduleId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, projectId);
    // The flow re-runs the query whenever any listed table changes; catalog and paid_exhibition
    // are included because the related objects come from them, so edits there refresh results even
    // when no report row changed.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"fact_module_report","catalog",
        "capture_module","paid_exhibition"}, new Callable<List<FactModuleReport.FactModuleReportAsExhibition>>() {
      @Override
      public List<FactModuleReport.FactModuleReportAsExhibition> call() throws Exception {
        // Opened inside call, so each emission reads a fresh cursor; the statement itself is
        // reused across emissions.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Column indexes are resolved once per query by name; a missing column throws here
          // rather than returning wrong data later.
          final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
          final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
          final int _cursorIndexOfWebFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
          final int _cursorIndexOfFModuleReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
          final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visitUUID");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfWorkplanDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "workplan_detail_id");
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
          final ArrayMap<String, ArrayList<FactModuleReport>> _collectionFactModuleReportAsExhibition = new ArrayMap<String, ArrayList<FactModuleReport>>();
          final LongSparseArray<ArrayList<Catalog>> _collectionBrandCatalog = new LongSparseArray<ArrayList<Catalog>>();
          final LongSparseArray<CaptureModule> _collectionExhibitionCaptureModule = new LongSparseArray<CaptureModule>();
          final LongSparseArray<ArrayList<CaptureModule>> _collectionRiModules = new LongSparseArray<ArrayList<CaptureModule>>();
          final LongSparseArray<ArrayList<Catalog>> _collectionTypeCatalog = new LongSparseArray<ArrayList<Catalog>>();
          final ArrayMap<String, PaidExhibition> _collectionPaidExhibitionWithDefaultBrand = new ArrayMap<String, PaidExhibition>();
          while (_cursor.moveToNext()) {
            // Rows sharing a uuid share one list, so duplicate keys across rows are fetched once
            // and the same ArrayList instance is handed to every matching result.
            final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
            ArrayList<FactModuleReport> _tmpRelation = _collectionFactModuleReportAsExhibition.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<FactModuleReport>();
              _collectionFactModuleReportAsExhibition.put(_tmpKey, _tmpRelation);
            }
            // location_catalog_id is read as a long here but as an int when building the report;
            // both feed the same key, so a value beyond the int range would key the relation and
            // the stored field differently.
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocationCatalogId);
            ArrayList<Catalog> _tmpRelation_1 = _collectionBrandCatalog.get(_tmpKey_1);
            if (_tmpRelation_1 == null) {
              _tmpRelation_1 = new ArrayList<Catalog>();
              _collectionBrandCatalog.put(_tmpKey_1, _tmpRelation_1);
            }
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfModuleOfficialVersion);
            // Single-valued relation: the key is registered with a null placeholder, so a module
            // version with no matching capture_module row yields a null exhibition module rather
            // than an empty list.
            _collectionExhibitionCaptureModule.put(_tmpKey_2, null);
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfModuleId);
            ArrayList<CaptureModule> _tmpRelation_2 = _collectionRiModules.get(_tmpKey_3);
            if (_tmpRelation_2 == null) {
              _tmpRelation_2 = new ArrayList<CaptureModule>();
              _collectionRiModules.put(_tmpKey_3, _tmpRelation_2);
            }
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfTypeCatalogId);
            ArrayList<Catalog> _tmpRelation_3 = _collectionTypeCatalog.get(_tmpKey_4);
            if (_tmpRelation_3 == null) {
              _tmpRelation_3 = new ArrayList<Catalog>();
              _collectionTypeCatalog.put(_tmpKey_4, _tmpRelation_3);
            }
            final String _tmpKey_5 = _cursor.getString(_cursorIndexOfPaidExhibitionId);
            // A NULL paid_exhibition_id is stored as a null key in the ArrayMap, so all such rows
            // share one entry; the looked-up paid exhibition for them is whatever the fetch left
            // under the null key.
            _collectionPaidExhibitionWithDefaultBrand.put(_tmpKey_5, null);
          }
          // The first pass only collects relation keys; rewinding to before the first row lets the
          // second pass walk the same rows again, and it must run after all keys are gathered so
          // each batched fetch below sees every key at once.
          _cursor.moveToPosition(-1);
          // Each fetch fills the maps in place, keyed by the values gathered above; a key with no
          // matching rows keeps its empty list or null entry, so lookups in the second pass never
          // see a missing relation as an error.
          __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReportAsExhibition);
          __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_collectionBrandCatalog);
          __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule(_collectionExhibitionCaptureModule);
          __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule_1(_collectionRiModules);
          // The type catalogs use the same fetch as the brand catalogs but a separate map, so
          // brand keys and type keys are resolved independently even when their ids coincide.
          __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_collectionTypeCatalog);
          __fetchRelationshippaidExhibitionAscomStorecheckIiiDbModelPaidExhibition(_collectionPaidExhibitionWithDefaultBrand);
          // Sized from the row count, since each row produces exactly one result entry, including
          // rows whose report is null.
          final List<FactModuleReport.FactModuleReportAsExhibition> _result = new ArrayList<FactModuleReport.FactModuleReportAsExhibition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FactModuleReport _item;
            // The report is null only when every column of the row is NULL; one non-null column is
            // enough to build a FactModuleReport, with NULL integer columns read as 0 by getInt.
            if (_cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFModuleReportOwnerId) && _cursor.isNull(_cursorIndexOfWebFModuleReportOwnerId) && _cursor.isNull(_cursorIndexOfFModuleReportOwnerUuid) && _cursor.isNull(_cursorIndexOfVisitUUID) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfWorkplanDetailId) && _cursor.isNull(_cursorIndexOfModuleOfficialVersion) && _cursor.isNull(_cursorIndexOfCaptureTermType) && _cursor.isNull(_cursorIndexOfFirstCapture) && _cursor.isNull(_cursorIndexOfLastCapture) && _cursor.isNull(_cursorIndexOfModuleReportIndex) && _cursor.isNull(_cursorIndexOfObjective) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfMandatoryDone) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfMandatoryObjective) && _cursor.isNull(_cursorIndexOfWorkPlanId) && _cursor.isNull(_cursorIndexOfLocationCatalogId) && _cursor.isNull(_cursorIndexOfTypeCatalogId) && _cursor.isNull(_cursorIndexOfIsDraft) && _cursor.isNull(_cursorIndexOfDateDeleted) && _cursor.isNull(_cursorIndexOfPlanDeleted) && _cursor.isNull(_cursorIndexOfPhotoPath) && _cursor.isNull(_cursorIndexOfWasAttachmentOpen) && _cursor.isNull(_cursorIndexOfFactIsInit) && _cursor.isNull(_cursorIndexOfPreCaptureFModuleId) && _cursor.isNull(_cursorIndexOfDateCreated) && _cursor.isNull(_cursorIndexOfFocusTaskId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfModuleId) && _cursor.isNull(_cursorIndexOfFVisitPivotId) && _cursor.isNull(_cursorIndexOfFocusTaskFinished) && _cursor.isNull(_cursorIndexOfFocusTaskFinishedSend) && _cursor.isNull(_cursorIndexOfReopenIr) && _cursor.isNull(_cursorIndexOfFocusTaskFinishedTime) && _cursor.isNull(_cursorIndexOfPaidExhibitionId) && _cursor.isNull(_cursorIndexOfNotFound) && _cursor.isNull(_cursorIndexOfRestrictiveLimits) && _cursor.isNull(_cursorIndexOfIncompleteCapture) && _cursor.isNull(_cursorIndexOfValidated) && _cursor.isNull(_cursorIndexOfValidatedReason)) {
              _item = null;
            } else {
              final int _tmpFModuleReportId;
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
              final int _tmpWorkplanDetailId;
              _tmpWorkplanDetailId = _cursor.getInt(_cursorIndexOfWorkplanDetailId);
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
              // date_created is read as an int while date_deleted is read as a long, matching the
              // constructor's parameter types.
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
              _item = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUUID,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
            }
            // If no list was registered for this uuid, a fresh empty list is used, so callers
            // always receive a non-null incidence list.
            final ArrayList<FactModuleReport> _tmpFactModuleReportsIncidence;
            final String _tmpKey_6 = _cursor.getString(_cursorIndexOfUuid);
            final ArrayList<FactModuleReport> _tmp = _collectionFactModuleReportAsExhibition.get(_tmpKey_6);
            if (_tmp != null) {
              _tmpFactModuleReportsIncidence = _tmp;
            } else {
              _tmpFactModuleReportsIncidence = new ArrayList<FactModuleReport>();
            }
            final ArrayList<Catalog> _tmpBrandCatalog;
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfLocationCatalogId);
            final ArrayList<Catalog> _tmp_1 = _collectionBrandCatalog.get(_tmpKey_7);
            if (_tmp_1 != null) {
              _tmpBrandCatalog = _tmp_1;
            } else {
              _tmpBrandCatalog = new ArrayList<Catalog>();
            }
            final CaptureModule _tmpExhibitionCaptureModule;
            final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfModuleOfficialVersion);
            // Unlike the list relations, no fallback is applied: this field can be null when no
            // capture module matched the version.
            _tmpExhibitionCaptureModule = _collectionExhibitionCaptureModule.get(_tmpKey_8);
            final ArrayList<CaptureModule> _tmpRiModules;
            final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfModuleId);
            final ArrayList<CaptureModule> _tmp_2 = _collectionRiModules.get(_tmpKey_9);
            if (_tmp_2 != null) {
              _tmpRiModules = _tmp_2;
            } else {
              _tmpRiModules = new ArrayList<CaptureModule>();
            }
            final ArrayList<Catalog> _tmpTypeCatalog;
            final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfTypeCatalogId);
            final ArrayList<Catalog> _tmp_3 = _collectionTypeCatalog.get(_tmpKey_10);
            if (_tmp_3 != null) {
              _tmpTypeCatalog = _tmp_3;
            } else {
              _tmpTypeCatalog = new ArrayList<Catalog>();
            }
            final PaidExhibition _tmpPaidExhibitionWithDefaultBrand;
            final String _tmpKey_11 = _cursor.getString(_cursorIndexOfPaidExhibitionId);
            // May be null either when the row had no paid exhibition id or when the fetch found no
            // paid exhibition for it.
            _tmpPaidExhibitionWithDefaultBrand = _collectionPaidExhibitionWithDefaultBrand.get(_tmpKey_11);
            _result.add(new FactModuleReport.FactModuleReportAsExhibition(_item,_tmpFactModuleReportsIncidence,_tmpBrandCatalog,_tmpExhibitionCaptureModule,_tmpRiModules,_tmpTypeCatalog,_tmpPaidExhibitionWithDefaultBrand));
          }
          // Returns an empty list when no rows match; the flow still emits it.
          return _result;
        } finally {
          // Closed on every path, including when a relation fetch throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is only returned to the pool when the callable is garbage
        // collected, since the flow may run it many times.
        _statement.release();
      }
    });
  }
}
