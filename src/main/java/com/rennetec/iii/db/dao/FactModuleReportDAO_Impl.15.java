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

@SuppressWarnings({"unchecked", "deprecation"})
public final class FactModuleReportDAO_Impl implements FactModuleReportDAO {
  private final RoomDatabase __db;

  @Override
  public List<FactModuleReport.FactModuleReportAsExhibition> getFactModuleReportAsExhibitionsQuery(final int
      placeID, final int planDeleted, final int captureModuleID, final int projectID, final int
      roleID) {
    // The JOIN on capture_module pairs each report with the module rows that share its version and
    // project. A report is returned once for every matching capture_module row with the requested
    // capture_module_id. Rows with a positive f_module_report_owner_id or a nonzero is_draft never
    // appear.
    final String _sql = "SELECT fmr.* FROM fact_module_report fmr \n"
            + "        JOIN capture_module cm ON cm.capture_module_version = fmr.module_official_version\n"
            + "        AND  fmr.project_id = cm.project_id \n"
            + "        WHERE fmr.role_id =? and (fmr.plan_deleted <= 0 or (  fmr.plan_deleted = ? ))\n"
            + "        AND fmr.place_id =?\n"
            + "        AND cm.capture_module_id =? \n"
            + "        AND cm.project_id = ?\n"
            + "        AND fmr.f_module_report_owner_id <= 0\n"
            + "        AND fmr.is_draft = 0  ";
    // The 5 must equal the number of '?' placeholders in _sql. Adding a filter means changing both
    // the SQL and this count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Arguments are bound in placeholder order (role, planDeleted, place, captureModule, project),
    // not in the method's parameter order. Swapping two of these binds silently filters on the
    // wrong column.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roleID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, planDeleted);
    _argIndex = 3;
    _statement.bindLong(_argIndex, placeID);
    _argIndex = 4;
    _statement.bindLong(_argIndex, captureModuleID);
    _argIndex = 5;
    _statement.bindLong(_argIndex, projectID);
    // Blocking reads are refused while a suspending transaction is active on this database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfFModuleReportID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfWebID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFModuleReportOwnerID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
      final int _cursorIndexOfWebFModuleReportOwnerID = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
      final int _cursorIndexOfFModuleReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
      final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visitUUID");
      final int _cursorIndexOfProjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfWorkplanDetailID = CursorUtil.getColumnIndexOrThrow(_cursor, "workplan_detail_id");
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
      final int _cursorIndexOfPlaceID = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfFVisitID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfMandatoryObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory_objective");
      final int _cursorIndexOfWorkPlanID = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
      final int _cursorIndexOfLocationCatalogID = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
      final int _cursorIndexOfTypeCatalogID = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
      final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "is_draft");
      final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "date_deleted");
      final int _cursorIndexOfPlanDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_deleted");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
      final int _cursorIndexOfWasAttachmentOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "was_attachment_open");
      final int _cursorIndexOfFactIsInit = CursorUtil.getColumnIndexOrThrow(_cursor, "fact_is_init");
      final int _cursorIndexOfPreCaptureFModuleID = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_f_module_id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfFocusTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_id");
      final int _cursorIndexOfRoleID = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfModuleID = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _cursorIndexOfFVisitPivotID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
      final int _cursorIndexOfFocusTaskFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_finished");
      final int _cursorIndexOfFocusTaskFinishedSend = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_finished_send");
      final int _cursorIndexOfReopenIr = CursorUtil.getColumnIndexOrThrow(_cursor, "reopen_ir");
      final int _cursorIndexOfFocusTaskFinishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_finished_time");
      final int _cursorIndexOfPaidExhibitionID = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_exhibition_id");
      final int _cursorIndexOfNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
      final int _cursorIndexOfRestrictiveLimits = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictive_limits");
      final int _cursorIndexOfIncompleteCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "incomplete_capture");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfValidatedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "validated_reason");
      // Each map below collects the distinct keys of one relation during the first pass. The fetch
      // helpers then fill them in one batch, so related rows are loaded with one lookup per
      // relation instead of one per report.
      final ArrayMap<String, ArrayList<FactModuleReport>> _collectionFActivityExhibition = new ArrayMap<String, ArrayList<FactModuleReport>>();
      final LongSparseArray<ArrayList<Catalog>> _collectionLocationCatalog = new LongSparseArray<ArrayList<Catalog>>();
      final LongSparseArray<CaptureModule> _collectionCaptureModule = new LongSparseArray<CaptureModule>();
      final LongSparseArray<ArrayList<CaptureModule>> _collectionCaptureModule_1 = new LongSparseArray<ArrayList<CaptureModule>>();
      final LongSparseArray<ArrayList<Catalog>> _collectionExhibitionType = new LongSparseArray<ArrayList<Catalog>>();
      final ArrayMap<String, PaidExhibition> _collectionPaidExhibition = new ArrayMap<String, PaidExhibition>();
      // First pass: only gathers keys; no result objects are built here. Rows that share a key
      // share one list. For example, two reports with uuid "a" both end up holding the same
      // ArrayList instance.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
        ArrayList<FactModuleReport> _tmpRelation = _collectionFActivityExhibition.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<FactModuleReport>();
          _collectionFActivityExhibition.put(_tmpKey, _tmpRelation);
        }
        // A NULL location_catalog_id reads as 0 here, so all such rows group under key 0.
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocationCatalogID);
        ArrayList<Catalog> _tmpRelation_1 = _collectionLocationCatalog.get(_tmpKey_1);
        if (_tmpRelation_1 == null) {
          _tmpRelation_1 = new ArrayList<Catalog>();
          _collectionLocationCatalog.put(_tmpKey_1, _tmpRelation_1);
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfModuleOfficialVersion);
        // A null value only reserves the key. The fetch step replaces it when a matching module
        // exists; otherwise it stays null and the wrapper receives a null CaptureModule.
        _collectionCaptureModule.put(_tmpKey_2, null);
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfModuleID);
        ArrayList<CaptureModule> _tmpRelation_2 = _collectionCaptureModule_1.get(_tmpKey_3);
        if (_tmpRelation_2 == null) {
          _tmpRelation_2 = new ArrayList<CaptureModule>();
          _collectionCaptureModule_1.put(_tmpKey_3, _tmpRelation_2);
        }
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfTypeCatalogID);
        ArrayList<Catalog> _tmpRelation_3 = _collectionExhibitionType.get(_tmpKey_4);
        if (_tmpRelation_3 == null) {
          _tmpRelation_3 = new ArrayList<Catalog>();
          _collectionExhibitionType.put(_tmpKey_4, _tmpRelation_3);
        }
        // paid_exhibition_id may be NULL. ArrayMap accepts a null key, so such rows share a single
        // null entry and end up with a null PaidExhibition.
        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfPaidExhibitionID);
        _collectionPaidExhibition.put(_tmpKey_5, null);
      }
      // Rewinds to before the first row so the second loop starts from the beginning. Without it,
      // moveToNext below returns false and the result is empty.
      _cursor.moveToPosition(-1);
      // All relation maps must be filled before the second pass, because that pass only reads from
      // them.
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFActivityExhibition);
      __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_collectionLocationCatalog);
      __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule(_collectionCaptureModule);
      __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule_1(_collectionCaptureModule_1);
      // The same catalog helper serves both location and exhibition-type maps; each map is filled
      // independently by its own key set.
      __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_collectionExhibitionType);
      __fetchRelationshippaidExhibitionAscomStorecheckIiiDbModelPaidExhibition(_collectionPaidExhibition);
      // Presized to the row count, since exactly one wrapper is added per cursor row.
      final List<FactModuleReport.FactModuleReportAsExhibition> _result = new ArrayList<FactModuleReport.FactModuleReportAsExhibition>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactModuleReport _item;
        // The entity is null only when every selected column is NULL. A row with any non-null
        // column is fully built, and its NULL numeric columns become 0.
        final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfFModuleReportID) && _cursor.isNull(_cursorIndexOfWebID) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFModuleReportOwnerID) && _cursor.isNull(_cursorIndexOfWebFModuleReportOwnerID) && _cursor.isNull(_cursorIndexOfFModuleReportOwnerUuid) && _cursor.isNull(_cursorIndexOfVisitUUID) && _cursor.isNull(_cursorIndexOfProjectID) && _cursor.isNull(_cursorIndexOfWorkplanDetailID) && _cursor.isNull(_cursorIndexOfModuleOfficialVersion) && _cursor.isNull(_cursorIndexOfCaptureTermType) && _cursor.isNull(_cursorIndexOfFirstCapture) && _cursor.isNull(_cursorIndexOfLastCapture) && _cursor.isNull(_cursorIndexOfModuleReportIndex) && _cursor.isNull(_cursorIndexOfObjective) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfMandatoryDone) && _cursor.isNull(_cursorIndexOfPlaceID) && _cursor.isNull(_cursorIndexOfFVisitID) && _cursor.isNull(_cursorIndexOfMandatoryObjective) && _cursor.isNull(_cursorIndexOfWorkPlanID) && _cursor.isNull(_cursorIndexOfLocationCatalogID) && _cursor.isNull(_cursorIndexOfTypeCatalogID) && _cursor.isNull(_cursorIndexOfIsDraft) && _cursor.isNull(_cursorIndexOfDateDeleted) && _cursor.isNull(_cursorIndexOfPlanDeleted) && _cursor.isNull(_cursorIndexOfPhotoPath) && _cursor.isNull(_cursorIndexOfWasAttachmentOpen) && _cursor.isNull(_cursorIndexOfFactIsInit) && _cursor.isNull(_cursorIndexOfPreCaptureFModuleID) && _cursor.isNull(_cursorIndexOfDateCreated) && _cursor.isNull(_cursorIndexOfFocusTaskID) && _cursor.isNull(_cursorIndexOfRoleID) && _cursor.isNull(_cursorIndexOfModuleID) && _cursor.isNull(_cursorIndexOfFVisitPivotID) && _cursor.isNull(_cursorIndexOfFocusTaskFinished) && _cursor.isNull(_cursorIndexOfFocusTaskFinishedSend) && _cursor.isNull(_cursorIndexOfReopenIr) && _cursor.isNull(_cursorIndexOfFocusTaskFinishedTime) && _cursor.isNull(_cursorIndexOfPaidExhibitionID) && _cursor.isNull(_cursorIndexOfNotFound) && _cursor.isNull(_cursorIndexOfRestrictiveLimits) && _cursor.isNull(_cursorIndexOfIncompleteCapture) && _cursor.isNull(_cursorIndexOfValidated) && _cursor.isNull(_cursorIndexOfValidatedReason);
        if (_tmpIsNull) {
          _item = null;
        }
        else {
          final int _tmpFModuleReportID;
          _tmpFModuleReportID = _cursor.getInt(_cursorIndexOfFModuleReportID);
          final int _tmpWebID;
          _tmpWebID = _cursor.getInt(_cursorIndexOfWebID);
          final String _tmpUuid;
          // Text columns keep NULL as null, unlike numeric columns, which cannot hold null in
          // these int and long fields.
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpFModuleReportOwnerID;
          _tmpFModuleReportOwnerID = _cursor.getInt(_cursorIndexOfFModuleReportOwnerID);
          final int _tmpWebFModuleReportOwnerID;
          _tmpWebFModuleReportOwnerID = _cursor.getInt(_cursorIndexOfWebFModuleReportOwnerID);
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
          final int _tmpProjectID;
          _tmpProjectID = _cursor.getInt(_cursorIndexOfProjectID);
          final int _tmpWorkplanDetailID;
          _tmpWorkplanDetailID = _cursor.getInt(_cursorIndexOfWorkplanDetailID);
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
          final int _tmpPlaceID;
          _tmpPlaceID = _cursor.getInt(_cursorIndexOfPlaceID);
          final int _tmpFVisitID;
          _tmpFVisitID = _cursor.getInt(_cursorIndexOfFVisitID);
          final int _tmpMandatoryObjective;
          _tmpMandatoryObjective = _cursor.getInt(_cursorIndexOfMandatoryObjective);
          final int _tmpWorkPlanID;
          _tmpWorkPlanID = _cursor.getInt(_cursorIndexOfWorkPlanID);
          final int _tmpLocationCatalogID;
          _tmpLocationCatalogID = _cursor.getInt(_cursorIndexOfLocationCatalogID);
          final int _tmpTypeCatalogID;
          _tmpTypeCatalogID = _cursor.getInt(_cursorIndexOfTypeCatalogID);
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
          final int _tmpPreCaptureFModuleID;
          _tmpPreCaptureFModuleID = _cursor.getInt(_cursorIndexOfPreCaptureFModuleID);
          // date_created is read as int while date_deleted is read as long. A value outside the
          // int range will not survive this read.
          final int _tmpDateCreated;
          _tmpDateCreated = _cursor.getInt(_cursorIndexOfDateCreated);
          final int _tmpFocusTaskID;
          _tmpFocusTaskID = _cursor.getInt(_cursorIndexOfFocusTaskID);
          final int _tmpRoleID;
          _tmpRoleID = _cursor.getInt(_cursorIndexOfRoleID);
          final int _tmpModuleID;
          _tmpModuleID = _cursor.getInt(_cursorIndexOfModuleID);
          final int _tmpFVisitPivotID;
          _tmpFVisitPivotID = _cursor.getInt(_cursorIndexOfFVisitPivotID);
          final int _tmpFocusTaskFinished;
          _tmpFocusTaskFinished = _cursor.getInt(_cursorIndexOfFocusTaskFinished);
          final int _tmpFocusTaskFinishedSend;
          _tmpFocusTaskFinishedSend = _cursor.getInt(_cursorIndexOfFocusTaskFinishedSend);
          final int _tmpReopenIr;
          _tmpReopenIr = _cursor.getInt(_cursorIndexOfReopenIr);
          final int _tmpFocusTaskFinishedTime;
          _tmpFocusTaskFinishedTime = _cursor.getInt(_cursorIndexOfFocusTaskFinishedTime);
          final String _tmpPaidExhibitionID;
          if (_cursor.isNull(_cursorIndexOfPaidExhibitionID)) {
            _tmpPaidExhibitionID = null;
          } else {
            _tmpPaidExhibitionID = _cursor.getString(_cursorIndexOfPaidExhibitionID);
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
          _item = new FactModuleReport(_tmpFModuleReportID,_tmpWebID,_tmpUuid,_tmpFModuleReportOwnerID,_tmpWebFModuleReportOwnerID,_tmpFModuleReportOwnerUuid,_tmpVisitUUID,_tmpProjectID,_tmpWorkplanDetailID,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceID,_tmpFVisitID,_tmpMandatoryObjective,_tmpWorkPlanID,_tmpLocationCatalogID,_tmpTypeCatalogID,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleID,_tmpDateCreated,_tmpFocusTaskID,_tmpRoleID,_tmpModuleID,_tmpFVisitPivotID,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionID,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
        }
        final ArrayList<FactModuleReport> _tmpFactModuleReportsCollection;
        // The uuid is read again to find the list filled in the first pass. The empty-list
        // fallback covers keys the fetch step left unmatched, so the wrapper never gets a null
        // list.
        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfUuid);
        final ArrayList<FactModuleReport> _tmp_1 = _collectionFActivityExhibition.get(_tmpKey_6);
        if (_tmp_1 != null) {
          _tmpFactModuleReportsCollection = _tmp_1;
        } else {
          _tmpFactModuleReportsCollection = new ArrayList<FactModuleReport>();
        }
        final ArrayList<Catalog> _tmpCatalogsCollection;
        final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfLocationCatalogID);
        final ArrayList<Catalog> _tmp_2 = _collectionLocationCatalog.get(_tmpKey_7);
        if (_tmp_2 != null) {
          _tmpCatalogsCollection = _tmp_2;
        } else {
          _tmpCatalogsCollection = new ArrayList<Catalog>();
        }
        final CaptureModule _tmpCaptureModule;
        final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfModuleOfficialVersion);
        // May be null when no capture module matched this version key; unlike the list relations,
        // there is no empty fallback.
        _tmpCaptureModule = _collectionCaptureModule.get(_tmpKey_8);
        final ArrayList<CaptureModule> _tmpCaptureModuleCollection;
        final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfModuleID);
        final ArrayList<CaptureModule> _tmp_3 = _collectionCaptureModule_1.get(_tmpKey_9);
        if (_tmp_3 != null) {
          _tmpCaptureModuleCollection = _tmp_3;
        } else {
          _tmpCaptureModuleCollection = new ArrayList<CaptureModule>();
        }
        final ArrayList<Catalog> _tmpCatalogsCollection_1;
        final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfTypeCatalogID);
        final ArrayList<Catalog> _tmp_4 = _collectionExhibitionType.get(_tmpKey_10);
        if (_tmp_4 != null) {
          _tmpCatalogsCollection_1 = _tmp_4;
        } else {
          _tmpCatalogsCollection_1 = new ArrayList<Catalog>();
        }
        final PaidExhibition _tmpPaidExhibition;
        final String _tmpKey_11 = _cursor.getString(_cursorIndexOfPaidExhibitionID);
        // May be null when the id is NULL or no paid exhibition matched.
        _tmpPaidExhibition = _collectionPaidExhibition.get(_tmpKey_11);
        // Each wrapper holds the relation lists by reference. Mutating one report's list affects
        // every report that shares the same key.
        _result.add(new FactModuleReport.FactModuleReportAsExhibition(_item,_tmpFactModuleReportsCollection,_tmpCatalogsCollection,_tmpCaptureModule,_tmpCaptureModuleCollection,_tmpCatalogsCollection_1,_tmpPaidExhibition));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement run even when a column lookup throws.
      // Release returns the query object to Room's pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

}
