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
 * Room-style DAO implementation that maps cursor rows by hand and resolves relations in batches.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FactModuleReportDAO_Impl implements FactModuleReportDAO {
  private final RoomDatabase __db;

  // Loads the visit's top-level, non-draft fact module reports for one place, project and role,
  // each wrapped with its related reports, catalogs, capture modules and paid exhibition. Returns
  // an empty list when nothing matches and never returns null.
  @Override
  public List<FactModuleReport.FactModuleReportAsExhibition> getAllFactModuleReportAsExhibitionsInVisit(final int placeID,
          final int planDeleted, final int projectId, final int roleId) {
    // The join on version and project can return one report row more than once when several
    // capture_module rows match. The key maps collapse these duplicates, but the result list does
    // not.
    final String _sql = "SELECT fmr.* FROM fact_module_report fmr \n"
            + "        JOIN capture_module cm ON cm.capture_module_version = fmr.module_official_version\n"
            + "        AND  fmr.project_id = cm.project_id \n"
            + "        WHERE fmr.role_id =? and (fmr.plan_deleted <= 0 or (  fmr.plan_deleted = ? ))\n"
            + "        AND fmr.place_id =?\n"
            + "        AND cm.project_id = ?\n"
            + "        AND fmr.f_module_report_owner_id <= 0\n"
            + "        AND fmr.is_draft = 0  ";
    // The argument count, 4, must match the number of ? placeholders in the SQL. The statement is
    // borrowed from a pool and goes back at line 296.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Values are bound in placeholder order, not parameter order: role, planDeleted, place, then
    // project. Reordering the SQL conditions means reordering these binds as well.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, planDeleted);
    _argIndex = 3;
    _statement.bindLong(_argIndex, placeID);
    _argIndex = 4;
    _statement.bindLong(_argIndex, projectId);
    // Throws if called from inside a suspending transaction on the wrong thread, so this blocking
    // query must not run there.
    __db.assertNotSuspendingTransaction();
    // The query runs outside any explicit transaction. This means the bulk relation fetches below
    // read the database after the main rows were read, not in the same snapshot.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Column indexes are resolved once by name, and a missing column throws rather than reading
      // the wrong data. The select is fmr.*, so the names follow the fact_module_report table.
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
      final ArrayMap<String, ArrayList<FactModuleReport>> _collectionFactProgressReport = new ArrayMap<String, ArrayList<FactModuleReport>>();
      final LongSparseArray<ArrayList<Catalog>> _collectionLocationCatalogs = new LongSparseArray<ArrayList<Catalog>>();
      final LongSparseArray<CaptureModule> _collectionCaptureModules = new LongSparseArray<CaptureModule>();
      final LongSparseArray<ArrayList<CaptureModule>> _collectionExhibitionInVisitCaptureModules = new LongSparseArray<ArrayList<CaptureModule>>();
      final LongSparseArray<ArrayList<Catalog>> _collectionTypeCatalogs = new LongSparseArray<ArrayList<Catalog>>();
      final ArrayMap<String, PaidExhibition> _collectionPaidExhibitions = new ArrayMap<String, PaidExhibition>();
      // First pass: only gathers relationship keys, so each related table is fetched once in bulk
      // rather than once per row. Rows that share a key share one list entry.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
        ArrayList<FactModuleReport> _tmpFactProgressReportsCollection = _collectionFactProgressReport.get(_tmpKey);
        if (_tmpFactProgressReportsCollection == null) {
          _tmpFactProgressReportsCollection = new ArrayList<FactModuleReport>();
          _collectionFactProgressReport.put(_tmpKey, _tmpFactProgressReportsCollection);
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocationCatalogId);
        ArrayList<Catalog> _tmpLocationCatalogsCollection = _collectionLocationCatalogs.get(_tmpKey_1);
        if (_tmpLocationCatalogsCollection == null) {
          _tmpLocationCatalogsCollection = new ArrayList<Catalog>();
          _collectionLocationCatalogs.put(_tmpKey_1, _tmpLocationCatalogsCollection);
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfModuleOfficialVersion);
        // A null value is stored as a placeholder for this key. The fetch at line 134 replaces it
        // with the matching module, and it stays null when no module matches.
        _collectionCaptureModules.put(_tmpKey_2, null);
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfModuleId);
        ArrayList<CaptureModule> _tmpExhibitionInVisitCaptureModulesCollection = _collectionExhibitionInVisitCaptureModules.get(_tmpKey_3);
        if (_tmpExhibitionInVisitCaptureModulesCollection == null) {
          _tmpExhibitionInVisitCaptureModulesCollection = new ArrayList<CaptureModule>();
          _collectionExhibitionInVisitCaptureModules.put(_tmpKey_3, _tmpExhibitionInVisitCaptureModulesCollection);
        }
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfTypeCatalogId);
        ArrayList<Catalog> _tmpTypeCatalogsCollection = _collectionTypeCatalogs.get(_tmpKey_4);
        if (_tmpTypeCatalogsCollection == null) {
          _tmpTypeCatalogsCollection = new ArrayList<Catalog>();
          _collectionTypeCatalogs.put(_tmpKey_4, _tmpTypeCatalogsCollection);
        }
        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfPaidExhibitionId);
        // A null value is stored as a placeholder, the same way as the capture modules. The key
        // itself can be null when the column is NULL, and ArrayMap accepts a null key.
        _collectionPaidExhibitions.put(_tmpKey_5, null);
      }
      // Rewinds to before the first row so the second loop starts again at row one. Without this,
      // moveToNext at line 139 would return false straight away and the result would be empty.
      _cursor.moveToPosition(-1);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactProgressReport);
      // The same catalog fetch fills both the location map and the type map, at line 136. A
      // catalog id therefore resolves the same way whichever column it came from.
      __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_collectionLocationCatalogs);
      __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule(_collectionCaptureModules);
      __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule_1(_collectionExhibitionInVisitCaptureModules);
      __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_collectionTypeCatalogs);
      __fetchRelationshippaidExhibitionAscomStorecheckIiiDbModelPaidExhibition(_collectionPaidExhibitions);
      // The initial capacity is the row count, because every row adds exactly one wrapper,
      // including rows whose report is null.
      final List<FactModuleReport.FactModuleReportAsExhibition> _result = new ArrayList<FactModuleReport.FactModuleReportAsExhibition>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactModuleReport _item;
        // The report object is left null only when every selected column is NULL. The wrapper is
        // still added to the result in that case, so callers can see a
        // FactModuleReportAsExhibition whose report is null.
        if (!(_cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFModuleReportOwnerId) && _cursor.isNull(_cursorIndexOfWebFModuleReportOwnerId) && _cursor.isNull(_cursorIndexOfFModuleReportOwnerUuid) && _cursor.isNull(_cursorIndexOfVisitUUID) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfWorkplanDetailId) && _cursor.isNull(_cursorIndexOfModuleOfficialVersion) && _cursor.isNull(_cursorIndexOfCaptureTermType) && _cursor.isNull(_cursorIndexOfFirstCapture) && _cursor.isNull(_cursorIndexOfLastCapture) && _cursor.isNull(_cursorIndexOfModuleReportIndex) && _cursor.isNull(_cursorIndexOfObjective) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfMandatoryDone) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfMandatoryObjective) && _cursor.isNull(_cursorIndexOfWorkPlanId) && _cursor.isNull(_cursorIndexOfLocationCatalogId) && _cursor.isNull(_cursorIndexOfTypeCatalogId) && _cursor.isNull(_cursorIndexOfIsDraft) && _cursor.isNull(_cursorIndexOfDateDeleted) && _cursor.isNull(_cursorIndexOfPlanDeleted) && _cursor.isNull(_cursorIndexOfPhotoPath) && _cursor.isNull(_cursorIndexOfWasAttachmentOpen) && _cursor.isNull(_cursorIndexOfFactIsInit) && _cursor.isNull(_cursorIndexOfPreCaptureFModuleId) && _cursor.isNull(_cursorIndexOfDateCreated) && _cursor.isNull(_cursorIndexOfFocusTaskId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfModuleId) && _cursor.isNull(_cursorIndexOfFVisitPivotId) && _cursor.isNull(_cursorIndexOfFocusTaskFinished) && _cursor.isNull(_cursorIndexOfFocusTaskFinishedSend) && _cursor.isNull(_cursorIndexOfReopenIr) && _cursor.isNull(_cursorIndexOfFocusTaskFinishedTime) && _cursor.isNull(_cursorIndexOfPaidExhibitionId) && _cursor.isNull(_cursorIndexOfNotFound) && _cursor.isNull(_cursorIndexOfRestrictiveLimits) && _cursor.isNull(_cursorIndexOfIncompleteCapture) && _cursor.isNull(_cursorIndexOfValidated) && _cursor.isNull(_cursorIndexOfValidatedReason))) {
          final int _tmpFModuleReportId;
          _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
          final int _tmpWebId;
          _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final String _tmpUuid;
          // Only text columns get a null check. Integer columns read as 0 when NULL, so a NULL id
          // and a zero id look the same in the built object.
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
          // The catalog ids are read as int for the model here, but the map lookups at lines 270
          // and 281 read the same columns as long.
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
          _item = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUUID,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
        }  else  {
          _item = null;
        }
        // The key is read again from the cursor because the first-pass values were not kept per
        // row. The value is null when the uuid column is NULL, which matches the key stored at
        // line 106.
        ArrayList<FactModuleReport> _tmpFactProgressReportsCollection_1 = _collectionFactProgressReport.get(_cursor.getString(_cursorIndexOfUuid));
        // An empty list stands in for a missing entry, so list relations handed to the wrapper are
        // never null.
        if (_tmpFactProgressReportsCollection_1 == null) {
          _tmpFactProgressReportsCollection_1 = new ArrayList<FactModuleReport>();
        }
        ArrayList<Catalog> _tmpLocationCatalogsCollection_1 = _collectionLocationCatalogs.get(_cursor.getLong(_cursorIndexOfLocationCatalogId));
        if (_tmpLocationCatalogsCollection_1 == null) {
          _tmpLocationCatalogsCollection_1 = new ArrayList<Catalog>();
        }
        final CaptureModule _tmpCaptureModulesCollection;
        final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfModuleOfficialVersion);
        // This can be null when no capture module was found for the version. The value is passed
        // on as null, unlike the list relations, which get an empty list.
        _tmpCaptureModulesCollection = _collectionCaptureModules.get(_tmpKey_6);
        ArrayList<CaptureModule> _tmpExhibitionInVisitCaptureModulesCollection_1 = _collectionExhibitionInVisitCaptureModules.get(_cursor.getLong(_cursorIndexOfModuleId));
        if (_tmpExhibitionInVisitCaptureModulesCollection_1 == null) {
          _tmpExhibitionInVisitCaptureModulesCollection_1 = new ArrayList<CaptureModule>();
        }
        ArrayList<Catalog> _tmpTypeCatalogsCollection_1 = _collectionTypeCatalogs.get(_cursor.getLong(_cursorIndexOfTypeCatalogId));
        if (_tmpTypeCatalogsCollection_1 == null) {
          _tmpTypeCatalogsCollection_1 = new ArrayList<Catalog>();
        }
        final PaidExhibition _tmpPaidExhibitionsCollection;
        final String _tmpKey_7 = _cursor.getString(_cursorIndexOfPaidExhibitionId);
        // This is null when the report has no paid exhibition id or no matching row was fetched.
        _tmpPaidExhibitionsCollection = _collectionPaidExhibitions.get(_tmpKey_7);
        _result.add(new FactModuleReport.FactModuleReportAsExhibition(_item, _tmpFactProgressReportsCollection_1,
                _tmpLocationCatalogsCollection_1, _tmpCaptureModulesCollection,
                _tmpExhibitionInVisitCaptureModulesCollection_1, _tmpTypeCatalogsCollection_1,
                _tmpPaidExhibitionsCollection));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
