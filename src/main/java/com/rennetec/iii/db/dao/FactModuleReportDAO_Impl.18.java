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
import com.rennetec.iii.db.model.FactModuleReport.FactModuleReportAsExhibition;
import com.rennetec.iii.db.model.PaidExhibition;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation that runs a fixed join query and assembles each fact_module_report row
 * together with its related reports, catalogs, capture modules and paid exhibition into one
 * FactModuleReportAsExhibition.
 */
public final class FactModuleReportDAO_Impl implements FactModuleReportDAO {
  private final RoomDatabase __db;

  @Override
  public List<FactModuleReportAsExhibition> getFactModuleReportAsExhibitionsList(final int roleId,
      final int placeId, final int planDeleted, final int moduleId, final int projectId) {
    // The join keeps only reports whose module_official_version matches a
    // capture_module_capture_module_version in the same project, so a report with no matching
    // capture module never appears. A row passes the plan filter when plan_deleted is zero or
    // negative, or when it equals the planDeleted argument exactly; for example planDeleted = 1
    // also admits rows marked 1, but not rows marked 2.
    final String _sql = "SELECT fmr.* FROM fact_module_report fmr \n" +
        "        JOIN capture_module cm ON cm.capture_module_version = fmr.module_official_version\n" +
        "        AND  fmr.project_id = cm.project_id \n" +
        "        WHERE fmr.role_id =? and (fmr.plan_deleted <= 0 or (  fmr.plan_deleted = ? ))\n" +
        "        AND fmr.place_id =?\n" +
        "        AND cm.capture_module_id =? \n" +
        "        AND cm.project_id = ?\n" +
        "        AND fmr.f_module_report_owner_id <= 0\n" +
        "        AND fmr.is_draft = 0  ";
    // Five placeholders, bound in the order they appear in the SQL: role, planDeleted, place,
    // module, project. The method parameters are declared in a different order (placeId comes
    // before planDeleted), so reordering either the SQL or the binds without the other silently
    // swaps filter values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, planDeleted);
    _argIndex = 3;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, moduleId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, projectId);
    // Throws if called while a suspending transaction is in progress on this thread, which keeps
    // this blocking query from running inside one.
    __db.assertNotSuspendingTransaction();
    // The third argument asks DBUtil to copy the cursor's rows into memory, so the cursor can be
    // rewound and walked twice below without depending on the database window.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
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
      // One lookup map per relation, keyed by the column that links each row to that relation. The
      // key sets are collected first so that each relation can be loaded in one batch instead of
      // one query per row.
      final ArrayMap<String, ArrayList<FactModuleReport>> _collectionUuid = new ArrayMap<String, ArrayList<FactModuleReport>>();
      final LongSparseArray<ArrayList<Catalog>> _collectionLocationCatalog = new LongSparseArray<ArrayList<Catalog>>();
      final LongSparseArray<CaptureModule> _collectionCaptureModule = new LongSparseArray<CaptureModule>();
      final LongSparseArray<ArrayList<CaptureModule>> _collectionCaptureModule_1 = new LongSparseArray<ArrayList<CaptureModule>>();
      final LongSparseArray<ArrayList<Catalog>> _collectionTypeCatalog = new LongSparseArray<ArrayList<Catalog>>();
      final ArrayMap<String, PaidExhibition> _collectionPaidExhibition = new ArrayMap<String, PaidExhibition>();
      // First pass: collect only the keys. List relations get an empty list per distinct key, so
      // rows sharing a key share the same list; single-object relations get a null placeholder
      // that the fetch later fills or leaves null.
      while (_cursor.moveToNext()) {
        // A NULL uuid is read here as a null key; ArrayMap accepts a null key, so rows without a
        // uuid all share one entry.
        final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
        if (!_collectionUuid.containsKey(_tmpKey)) {
          _collectionUuid.put(_tmpKey, new ArrayList<FactModuleReport>());
        }
        // getLong on a NULL column yields 0, so rows with no catalog id are grouped under key 0
        // together with any real id 0.
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocationCatalogId);
        if (!_collectionLocationCatalog.containsKey(_tmpKey_1)) {
          _collectionLocationCatalog.put(_tmpKey_1, new ArrayList<Catalog>());
        }
        // Unlike the list relations, put is unconditional here; repeating it for a key that is
        // already present only rewrites the same null placeholder.
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfModuleOfficialVersion);
        _collectionCaptureModule.put(_tmpKey_2, null);
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfModuleId);
        if (!_collectionCaptureModule_1.containsKey(_tmpKey_3)) {
          _collectionCaptureModule_1.put(_tmpKey_3, new ArrayList<CaptureModule>());
        }
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfTypeCatalogId);
        if (!_collectionTypeCatalog.containsKey(_tmpKey_4)) {
          _collectionTypeCatalog.put(_tmpKey_4, new ArrayList<Catalog>());
        }
        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfPaidExhibitionId);
        _collectionPaidExhibition.put(_tmpKey_5, null);
      }
      // Rewind to before the first row so the second loop starts at row 0.
      _cursor.moveToPosition(-1);
      // Each fetch fills the map in place; the relation lists are mutated, not replaced, so the
      // references taken in the second loop see the loaded data.
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionUuid);
      // Location and type catalogs use the same fetch routine on separate maps, so a catalog id
      // present in both columns is loaded into each map independently.
      __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_collectionLocationCatalog);
      __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule(_collectionCaptureModule);
      __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule_1(_collectionCaptureModule_1);
      __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_collectionTypeCatalog);
      __fetchRelationshippaidExhibitionAscomStorecheckIiiDbModelPaidExhibition(_collectionPaidExhibition);
      // Sized to the row count, since every row produces exactly one item even when its report
      // part is null.
      final List<FactModuleReportAsExhibition> _result = new ArrayList<FactModuleReportAsExhibition>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FactModuleReportAsExhibition _item;
        final FactModuleReport _tmpFactModuleReport;
        // The report object is built only when at least one column is non-null. If a row were NULL
        // in every column, the item would still be added but would carry a null report.
        if (! (_cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFModuleReportOwnerId) && _cursor.isNull(_cursorIndexOfWebFModuleReportOwnerId) && _cursor.isNull(_cursorIndexOfFModuleReportOwnerUuid) && _cursor.isNull(_cursorIndexOfVisitUUID) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfWorkplanDetailId) && _cursor.isNull(_cursorIndexOfModuleOfficialVersion) && _cursor.isNull(_cursorIndexOfCaptureTermType) && _cursor.isNull(_cursorIndexOfFirstCapture) && _cursor.isNull(_cursorIndexOfLastCapture) && _cursor.isNull(_cursorIndexOfModuleReportIndex) && _cursor.isNull(_cursorIndexOfObjective) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfMandatoryDone) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfMandatoryObjective) && _cursor.isNull(_cursorIndexOfWorkPlanId) && _cursor.isNull(_cursorIndexOfLocationCatalogId) && _cursor.isNull(_cursorIndexOfTypeCatalogId) && _cursor.isNull(_cursorIndexOfIsDraft) && _cursor.isNull(_cursorIndexOfDateDeleted) && _cursor.isNull(_cursorIndexOfPlanDeleted) && _cursor.isNull(_cursorIndexOfPhotoPath) && _cursor.isNull(_cursorIndexOfWasAttachmentOpen) && _cursor.isNull(_cursorIndexOfFactIsInit) && _cursor.isNull(_cursorIndexOfPreCaptureFModuleId) && _cursor.isNull(_cursorIndexOfDateCreated) && _cursor.isNull(_cursorIndexOfFocusTaskId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfModuleId) && _cursor.isNull(_cursorIndexOfFVisitPivotId) && _cursor.isNull(_cursorIndexOfFocusTaskFinished) && _cursor.isNull(_cursorIndexOfFocusTaskFinishedSend) && _cursor.isNull(_cursorIndexOfReopenIr) && _cursor.isNull(_cursorIndexOfFocusTaskFinishedTime) && _cursor.isNull(_cursorIndexOfPaidExhibitionId) && _cursor.isNull(_cursorIndexOfNotFound) && _cursor.isNull(_cursorIndexOfRestrictiveLimits) && _cursor.isNull(_cursorIndexOfIncompleteCapture) && _cursor.isNull(_cursorIndexOfValidated) && _cursor.isNull(_cursorIndexOfValidatedReason))) {
          final int _tmpFModuleReportId;
          // Integer columns read through getInt give 0 for NULL; only String columns below keep
          // null explicitly.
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
          final int _tmpDateCreated;
          // date_created is read as an int while date_deleted and the capture times are read as
          // longs; the widths follow the constructor's parameter types.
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
          // Argument order must match the FactModuleReport constructor's parameter order exactly;
          // most arguments are ints, so a swap would still compile and silently store values in
          // the wrong fields.
          _tmpFactModuleReport = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUUID,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
        } else {
          _tmpFactModuleReport = null;
        }
        // Lookups reuse the same column reads and NULL-to-0 or null-key rules as the first pass,
        // so every row finds the entry created for it there.
        final ArrayList<FactModuleReport> _tmpListFactModuleReportsItem = _collectionUuid.get(_cursor.getString(_cursorIndexOfUuid));
        // Fallback to a fresh empty list keeps list relations non-null even if a key is missing
        // from the map.
        final ArrayList<FactModuleReport> _tmpListFactModuleReportsItem_1 = _tmpListFactModuleReportsItem != null ? _tmpListFactModuleReportsItem : new ArrayList<FactModuleReport>();
        final ArrayList<Catalog> _tmpListLocationCatalog = _collectionLocationCatalog.get(_cursor.getLong(_cursorIndexOfLocationCatalogId));
        final ArrayList<Catalog> _tmpListLocationCatalog_1 = _tmpListLocationCatalog != null ? _tmpListLocationCatalog : new ArrayList<Catalog>();
        // Single-object relations get no fallback; they stay null when the fetch found no match
        // for the key.
        final CaptureModule _tmpCaptureModule = _collectionCaptureModule.get(_cursor.getLong(_cursorIndexOfModuleOfficialVersion));
        final ArrayList<CaptureModule> _tmpListCaptureModuleItem = _collectionCaptureModule_1.get(_cursor.getLong(_cursorIndexOfModuleId));
        final ArrayList<CaptureModule> _tmpListCaptureModuleItem_1 = _tmpListCaptureModuleItem != null ? _tmpListCaptureModuleItem : new ArrayList<CaptureModule>();
        final ArrayList<Catalog> _tmpListTypeCatalog = _collectionTypeCatalog.get(_cursor.getLong(_cursorIndexOfTypeCatalogId));
        final ArrayList<Catalog> _tmpListTypeCatalog_1 = _tmpListTypeCatalog != null ? _tmpListTypeCatalog : new ArrayList<Catalog>();
        final PaidExhibition _tmpPaidExhibition = _collectionPaidExhibition.get(_cursor.getString(_cursorIndexOfPaidExhibitionId));
        _item = new FactModuleReportAsExhibition(_tmpFactModuleReport,_tmpListFactModuleReportsItem_1,_tmpListLocationCatalog_1,_tmpCaptureModule,_tmpListCaptureModuleItem_1,_tmpListTypeCatalog_1,_tmpPaidExhibition);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released on every exit path, including when
      // a column lookup throws because the column is missing.
      _cursor.close();
      _statement.release();
    }
  }

}
