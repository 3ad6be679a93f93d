package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.rennetec.iii.db.Converters;
import com.rennetec.iii.db.model.CaptureModule;
import com.rennetec.iii.db.model.FactModuleReport;
import com.rennetec.iii.db.model.ModuleScopeType;

// Loads related fact module reports and capture modules for a set of keys, in batches of up
// to 999 keys, and fills them into the given maps.
@SuppressWarnings({"unchecked", "deprecation"})
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  // Database that every relationship query in this class runs against.
  private final RoomDatabase __db;

    // Fills each key of _map with the fact_module_report row whose f_module_report_id equals that
    // key. The caller supplies the keys; values passed in are ignored and replaced. Keys with no
    // matching row keep whatever value they had, so callers should treat a null value as "no row".
    // Large maps are split into batches so one statement never binds more than
    // RoomDatabase.MAX_BIND_PARAMETER_CNT parameters.
    private void __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(
      androidx.collection.LongSparseArray<FactModuleReport> _map) {
    // An empty map would build "IN ()", so it returns before any SQL is built.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many parameters one statement can bind. Above that limit, keys are copied
    // into fixed-size chunks and each chunk is loaded through a recursive call that takes the
    // single-query path below.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk starts with null values. After the recursive call, only keys that matched a row
      // hold a report.
      androidx.collection.LongSparseArray<FactModuleReport> _tmpInnerMap = new androidx.collection.LongSparseArray<FactModuleReport>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // The size is read once before the loop. putAll only writes keys that are already in _map,
      // so the size stays the same while batches are merged back.
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent as soon as it is filled. For example, 2500 keys with a limit of 999
        // give batches of 999, 999 and then 502.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_tmpInnerMap);
          // Merges the chunk back into _map. Keys that found no row are written as null, which
          // replaces any value the caller passed in.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.LongSparseArray<FactModuleReport>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the key count is an exact multiple of the limit, this
      // chunk is empty and is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Every key was handled by the batches, so the single-query path below must not run again
      // for the whole map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `f_module_report_id`,`web_id`,`uuid`,`f_module_report_owner_id`,`web_f_module_report_owner_id`,`f_module_report_owner_uuid`,`visitUUID`,`project_id`,`workplan_detail_id`,`module_official_version`,`capture_term_type`,`first_capture`,`last_capture`,`module_report_index`,`objective`,`progress`,`is_in_plan`,`is_reported`,`is_sent`,`mandatory_done`,`place_id`,`f_visit_id`,`mandatory_objective`,`work_plan_id`,`location_catalog_id`,`type_catalog_id`,`is_draft`,`date_deleted`,`plan_deleted`,`photo_path`,`was_attachment_open`,`fact_is_init`,`pre_capture_f_module_id`,`date_created`,`focus_task_id`,`role_id`,`module_id`,`f_visit_pivot_id`,`focus_task_finished`,`focus_task_finished_send`,`reopen_ir`,`focus_task_finished_time`,`paid_exhibition_id`,`not_found`,`restrictive_limits`,`incomplete_capture`,`validated`,`validated_reason` FROM `fact_module_report` WHERE `f_module_report_id` IN (");
    final int _inputSize = _map.size();
    // Adds one "?" per key, so the placeholder count always equals the number of keys bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1. Keys are bound in the order of keyAt, the same order as the
    // placeholders.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The query runs without a cancellation signal. The cursor is closed in the finally block,
    // even on the early return.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up leniently. If the result has no such column, the method
      // returns and leaves _map unchanged, instead of throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "f_module_report_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Every other column is required. A missing column throws, so the column list in the SELECT
      // must match these lookups.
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
      // Rows are matched back to entries by key. A row whose key is not in the map is skipped.
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_key)) {
          final FactModuleReport _item_1;
          final int _tmpFModuleReportId;
          // Integer columns are read without a null check, so a NULL in any of them comes back as
          // 0. Only the String columns keep NULL as null.
          _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
          final int _tmpWebId;
          _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final String _tmpUuid;
          // Text columns are checked for NULL first, so a missing value becomes null rather than
          // going through getString.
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
          // first_capture, last_capture and date_deleted are read as long. The other numeric
          // columns are read as int.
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
          // The arguments must stay in the exact order of the FactModuleReport constructor. Many
          // neighbours share a type, so a swap would still compile and put values in the wrong
          // fields.
          _item_1 = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUUID,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
          // Fills the entry for this key in place. If duplicate keys come back, the later row
          // wins.
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each key of _map with a capture_module row. The key is matched against
  // capture_module_version, not against capture_module_id. Batching and null handling follow the
  // fact module report loader above.
  private void __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule(
      androidx.collection.LongSparseArray<CaptureModule> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same chunking as above. Every chunk stays within the bind-parameter limit, and results are
    // merged back with putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      androidx.collection.LongSparseArray<CaptureModule> _tmpInnerMap = new androidx.collection.LongSparseArray<CaptureModule>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule(_tmpInnerMap);
          // Versions with no matching row are written back as null.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.LongSparseArray<CaptureModule>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN filter is on capture_module_version. Several modules can share one version, but each
    // map entry holds only one module.
    _stringBuilder.append("SELECT `capture_module_id`,`project_id`,`module_dsc`,`multiple_answer`,`published_date`,`is_official`,`capture_module_index`,`capture_module_version`,`capture_module_type_id`,`attachment_id`,`module_scope_type_id`,`extras` FROM `capture_module` WHERE `capture_module_version` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The version column doubles as the match key. If the result has no such column, the method
      // returns and leaves the map unchanged.
      final int _cursorIndexOfCaptureModuleVersion = CursorUtil.getColumnIndex(_cursor, "capture_module_version");
      if (_cursorIndexOfCaptureModuleVersion == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfModuleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "module_dsc");
      final int _cursorIndexOfMultipleAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answer");
      final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "published_date");
      final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "is_official");
      final int _cursorIndexOfCaptureModuleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_index");
      // This is the same column looked up a second time, this time strictly, and used to fill the
      // object's version field.
      final int _cursorIndexOfCaptureModuleVersion_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version");
      final int _cursorIndexOfCaptureModuleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_type_id");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfModuleScopeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_scope_type_id");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      // With no ORDER BY, when several rows share a version, the last row returned overwrites the
      // earlier ones for that key.
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_cursorIndexOfCaptureModuleVersion);
        if (_map.containsKey(_key)) {
          final CaptureModule _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final String _tmpModuleDsc;
          if (_cursor.isNull(_cursorIndexOfModuleDsc)) {
            _tmpModuleDsc = null;
          } else {
            _tmpModuleDsc = _cursor.getString(_cursorIndexOfModuleDsc);
          }
          final int _tmpMultipleAnswer;
          _tmpMultipleAnswer = _cursor.getInt(_cursorIndexOfMultipleAnswer);
          final int _tmpPublishedDate;
          _tmpPublishedDate = _cursor.getInt(_cursorIndexOfPublishedDate);
          final int _tmpIsOfficial;
          _tmpIsOfficial = _cursor.getInt(_cursorIndexOfIsOfficial);
          final int _tmpCaptureModuleIndex;
          _tmpCaptureModuleIndex = _cursor.getInt(_cursorIndexOfCaptureModuleIndex);
          final int _tmpCaptureModuleVersion;
          _tmpCaptureModuleVersion = _cursor.getInt(_cursorIndexOfCaptureModuleVersion_1);
          final int _tmpCaptureModuleTypeId;
          _tmpCaptureModuleTypeId = _cursor.getInt(_cursorIndexOfCaptureModuleTypeId);
          final int _tmpAttachmentId;
          _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
          final ModuleScopeType _tmpModuleScopeTypeId;
          // The stored integer is turned into a ModuleScopeType by Converters. A NULL column
          // reaches the converter as 0.
          _tmpModuleScopeTypeId = Converters.toModuleScopeType(_cursor.getInt(_cursorIndexOfModuleScopeTypeId));
          final String _tmpExtras;
          if (_cursor.isNull(_cursorIndexOfExtras)) {
            _tmpExtras = null;
          } else {
            _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
          }
          // The argument order must match the CaptureModule constructor. Most of the arguments are
          // ints, so a swap would not fail to compile.
          _item_1 = new CaptureModule(_tmpId,_tmpProjectId,_tmpModuleDsc,_tmpMultipleAnswer,_tmpPublishedDate,_tmpIsOfficial,_tmpCaptureModuleIndex,_tmpCaptureModuleVersion,_tmpCaptureModuleTypeId,_tmpAttachmentId,_tmpModuleScopeTypeId,_tmpExtras);
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
