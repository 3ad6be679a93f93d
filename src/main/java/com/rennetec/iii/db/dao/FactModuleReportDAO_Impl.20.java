package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.rennetec.iii.db.Converters;
import com.rennetec.iii.db.model.CaptureModule;
import com.rennetec.iii.db.model.Catalog;
import com.rennetec.iii.db.model.FactModuleReport;
import com.rennetec.iii.db.model.ModuleScopeType;

import java.util.ArrayList;
import java.util.Set;

/**
 * Room DAO implementation for fact module reports. The private helpers fill maps of related rows
 * (owner reports, catalogs, capture modules) that the caller has already keyed, so a relation
 * needs one query per batch of keys instead of one per parent.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FactModuleReportDAO_Impl implements FactModuleReportDAO {
  private final RoomDatabase __db;

  // Fills each list in _map with the reports whose f_module_report_owner_uuid equals that list's
  // key. Lists are appended to in place, so the caller must supply one list per key, usually
  // empty. Rows whose owner uuid is not a key are skipped. An empty map returns without touching
  // the database.
  private void __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(
      final ArrayMap<String, ArrayList<FactModuleReport>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: load them in batches within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The inner map holds the caller's own list objects, not copies. Each recursive call appends
      // straight into them, so nothing has to be merged back afterwards.
      ArrayMap<String, ArrayList<FactModuleReport>> _tmpInnerMap = new ArrayMap<String, ArrayList<FactModuleReport>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // With a limit of 999, 2100 keys are sent as batches of 999, 999 and 102. The final
        // partial batch is flushed after the loop.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FactModuleReport>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `f_module_report_id`,`web_id`,`uuid`,`f_module_report_owner_id`,`web_f_module_report_owner_id`,`f_module_report_owner_uuid`,`visitUUID`,`project_id`,`workplan_detail_id`,`module_official_version`,`capture_term_type`,`first_capture`,`last_capture`,`module_report_index`,`objective`,`progress`,`is_in_plan`,`is_reported`,`is_sent`,`mandatory_done`,`place_id`,`f_visit_id`,`mandatory_objective`,`work_plan_id`,`location_catalog_id`,`type_catalog_id`,`is_draft`,`date_deleted`,`plan_deleted`,`photo_path`,`was_attachment_open`,`fact_is_init`,`pre_capture_f_module_id`,`date_created`,`focus_task_id`,`role_id`,`module_id`,`f_visit_pivot_id`,`focus_task_finished`,`focus_task_finished_send`,`reopen_ir`,`focus_task_finished_time`,`paid_exhibition_id`,`not_found`,`restrictive_limits`,`incomplete_capture`,`validated`,`validated_reason` FROM `fact_module_report` WHERE `f_module_report_owner_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The placeholder count and the bind count must stay equal. The statement has no other
    // parameters, hence the 0 offset.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as SQL NULL. `IN (NULL)` never matches in SQL, so the list for a null
      // key stays empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query runs without a cancellation signal and outside a transaction. Callers that need a
    // consistent snapshot across batches must open the transaction themselves.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    // The cursor is closed in finally, which also covers the early return when the key column is
    // absent.
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "f_module_report_owner_uuid");
      // If the key column is missing from the result, every list is left as it was instead of
      // throwing.
      if (_itemKeyIndex == -1) {
        return;
      }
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
      while(_cursor.moveToNext()) {
        // Rows are matched by the string value of the owner uuid, so the lookup is case-sensitive.
        // A key that is in the map but has no rows keeps an empty list.
        final ArrayList<FactModuleReport> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final int _tmpFModuleReportId;
          _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
          final int _tmpWebId;
          _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final String _tmpUuid;
          // Only the text columns are checked for NULL. The int and long columns are read directly
          // and cannot carry NULL into the entity.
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
          // The constructor arguments are positional and must follow the entity's field order. A
          // column added to the SELECT must also be read above and passed here in the same
          // position.
          _tmpRelation.add(new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUUID,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the catalog rows whose catalog_id equals that list's long key.
  // Like the report helper, it appends in place, skips unmatched rows and does nothing for an
  // empty map.
  private void __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(
      final LongSparseArray<ArrayList<Catalog>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement: load them in batches within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The batch maps share the caller's list objects, so batches need no copy-back.
      LongSparseArray<ArrayList<Catalog>> _tmpInnerMap = new LongSparseArray<ArrayList<Catalog>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Catalog>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `project_id`,`catalog_id`,`catalog_dsc`,`catalog_type_id`,`active` FROM `catalog` WHERE `catalog_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the LongSparseArray's index order. Row order in the result is not tied to
    // that order, and matching is done by key lookup.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing catalog_id column leaves every list unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "catalog_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
      final int _cursorIndexOfCatalogDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_dsc");
      final int _cursorIndexOfCatalogTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_type_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      while(_cursor.moveToNext()) {
        // The key is read as a long to match the LongSparseArray keys. An int catalog_id widens
        // without loss.
        final ArrayList<Catalog> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final Catalog _item_1;
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpCatalogId;
          _tmpCatalogId = _cursor.getInt(_cursorIndexOfCatalogId);
          final String _tmpCatalogDsc;
          if (_cursor.isNull(_cursorIndexOfCatalogDsc)) {
            _tmpCatalogDsc = null;
          } else {
            _tmpCatalogDsc = _cursor.getString(_cursorIndexOfCatalogDsc);
          }
          final int _tmpCatalogTypeId;
          _tmpCatalogTypeId = _cursor.getInt(_cursorIndexOfCatalogTypeId);
          final int _tmpActive;
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
          _item_1 = new Catalog(_tmpProjectId,_tmpCatalogId,_tmpCatalogDsc,_tmpCatalogTypeId,_tmpActive);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Sets each key of _map, read as a capture_module_version, to the capture module stored with
  // that version. Keys with no matching row keep whatever value they held before, which is null
  // when the batching path runs.
  private void __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule(
      final LongSparseArray<CaptureModule> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement: load them in batches and copy each batch's results back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<CaptureModule> _tmpInnerMap = new LongSparseArray<CaptureModule>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The placeholder null marks the key as requested. The containsKey check below relies on
        // the key being present, not on its value.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule(_tmpInnerMap);
          // Keys in a batch that found no row come back null. putAll writes that null over the
          // caller's entry for the key.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<CaptureModule>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
    // The lookup column is capture_module_version, not capture_module_id. The map keys must
    // therefore be version numbers.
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing version column returns early and leaves the map as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "capture_module_version");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCaptureModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfModuleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "module_dsc");
      final int _cursorIndexOfMultipleAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answer");
      final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "published_date");
      final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "is_official");
      final int _cursorIndexOfCaptureModuleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_index");
      final int _cursorIndexOfCaptureModuleVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version");
      final int _cursorIndexOfCaptureModuleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_type_id");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfModuleScopeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_scope_type_id");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // containsKey is used instead of a null check, because every requested key may still hold
        // a null value at this point.
        if (_map.containsKey(_tmpKey)) {
          final CaptureModule _value_1;
          final int _tmpCaptureModuleId;
          _tmpCaptureModuleId = _cursor.getInt(_cursorIndexOfCaptureModuleId);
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
          _tmpCaptureModuleVersion = _cursor.getInt(_cursorIndexOfCaptureModuleVersion);
          final int _tmpCaptureModuleTypeId;
          _tmpCaptureModuleTypeId = _cursor.getInt(_cursorIndexOfCaptureModuleTypeId);
          final int _tmpAttachmentId;
          _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
          final ModuleScopeType _tmpModuleScopeTypeId;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfModuleScopeTypeId);
          // The stored int is turned into a ModuleScopeType by Converters. The cursor value is
          // read with getInt, so a NULL column reaches the converter as 0.
          _tmpModuleScopeTypeId = Converters.toModuleScopeType(_tmp);
          final String _tmpExtras;
          if (_cursor.isNull(_cursorIndexOfExtras)) {
            _tmpExtras = null;
          } else {
            _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
          }
          _value_1 = new CaptureModule(_tmpCaptureModuleId,_tmpProjectId,_tmpModuleDsc,_tmpMultipleAnswer,_tmpPublishedDate,_tmpIsOfficial,_tmpCaptureModuleIndex,_tmpCaptureModuleVersion,_tmpCaptureModuleTypeId,_tmpAttachmentId,_tmpModuleScopeTypeId,_tmpExtras);
          // If several rows share a version, each put replaces the previous one, and the last row
          // read is kept.
          _map.put(_tmpKey, _value_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
