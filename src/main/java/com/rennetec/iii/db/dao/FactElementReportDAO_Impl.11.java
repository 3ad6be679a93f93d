package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.rennetec.iii.db.model.FactElementReport;

/**
 * Room DAO implementation that reads one fact_element_report row into a FactElementReport. Both
 * lookups use SELECT *, so every column read below must exist in the table, or the column-index
 * lookups throw.
 */
@SuppressWarnings("unchecked")
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  /**
   * Database that owns the connection used for every query in this DAO.
   */
  private final RoomDatabase __db;

  /**
   * Looks up the report row for one element in one visit, keyed by project, local visit id,
   * capture element, report index, module section and module report id. Returns null when no row
   * matches.
   */
  @Override
  public FactElementReport getExistingFER(int projectId, int fVisitLocalId,
      int captureElementId, int reportIndex, int moduleSectionID, int fModuleReportId) {
    final String _sql = "SELECT * FROM fact_element_report \n        WHERE project_id =? \n        AND f_visit_local_id =? \n        AND capture_element_id =? \n        AND report_index =? \n        AND module_section_id =? \n        AND f_module_report_id =?";
    // The argument count (6) must equal the number of ? placeholders in _sql. The statement comes
    // from a shared pool and must be released once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // Bind indexes are 1-based and follow the order of the ? marks in the WHERE clause. Int ids
    // are widened to long for binding.
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fVisitLocalId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, captureElementId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, reportIndex);
    _argIndex = 5;
    _statement.bindLong(_argIndex, moduleSectionID);
    _argIndex = 6;
    _statement.bindLong(_argIndex, fModuleReportId);
    // Room throws here if this blocking query is called while a coroutine-suspending transaction
    // is active on this thread.
    __db.assertNotSuspendingTransaction();
    // The third argument false asks DBUtil not to copy the cursor into memory first, so rows are
    // read live and the cursor must stay open until mapping ends. No cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name instead of by position, so the mapping does not
      // depend on the table's column order. A missing column raises IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfFElementReportParentId_web = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfId_web = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfFVisitId_web = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfModuleReportUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionID = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
      // f_visit_id is a separate column from f_visit_local_id. The two map to different
      // constructor arguments and must not be swapped.
      final int _cursorIndexOfFVisitId_new = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfFElementReportOwnerID_web = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementID = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final FactElementReport _result;
      // Only the first matching row is used. The query has no ORDER BY, so if several rows share
      // these keys, which one comes back is not fixed. With no rows the result is null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // Integer columns are read as primitives, so a NULL in any of them cannot be told apart
        // from 0. Only the text columns are checked with isNull.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUUID;
        // Text columns keep NULL as Java null rather than an empty string, so callers must handle
        // null UUIDs.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUUID = null;
        } else {
          _tmpUUID = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpFElementReportParentId;
        _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
        final String _tmpFElementReportParentUUID;
        if (_cursor.isNull(_cursorIndexOfFElementReportParentUUID)) {
          _tmpFElementReportParentUUID = null;
        } else {
          _tmpFElementReportParentUUID = _cursor.getString(_cursorIndexOfFElementReportParentUUID);
        }
        final int _tmpFElementReportOwnerID;
        _tmpFElementReportOwnerID = _cursor.getInt(_cursorIndexOfFElementReportOwnerID);
        final String _tmpFElementReportOwnerUUID;
        if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUUID)) {
          _tmpFElementReportOwnerUUID = null;
        } else {
          _tmpFElementReportOwnerUUID = _cursor.getString(_cursorIndexOfFElementReportOwnerUUID);
        }
        final int _tmpFElementReportParentId_web;
        _tmpFElementReportParentId_web = _cursor.getInt(_cursorIndexOfFElementReportParentId_web);
        final int _tmpId_web;
        _tmpId_web = _cursor.getInt(_cursorIndexOfId_web);
        final int _tmpFVisitId_web;
        _tmpFVisitId_web = _cursor.getInt(_cursorIndexOfFVisitId_web);
        final String _tmpModuleReportUUID;
        if (_cursor.isNull(_cursorIndexOfModuleReportUUID)) {
          _tmpModuleReportUUID = null;
        } else {
          _tmpModuleReportUUID = _cursor.getString(_cursorIndexOfModuleReportUUID);
        }
        final String _tmpVisitUUID;
        if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
          _tmpVisitUUID = null;
        } else {
          _tmpVisitUUID = _cursor.getString(_cursorIndexOfVisitUUID);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpFVisitId;
        _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpCaptureDataTypeId;
        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
        final int _tmpReportIndex;
        _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
        final int _tmpModuleSectionID;
        _tmpModuleSectionID = _cursor.getInt(_cursorIndexOfModuleSectionID);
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
        // received_time_on_server is read as a long. Reading it as an int would cut values above
        // 2^31-1, such as millisecond timestamps.
        _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
        final int _tmpActualMandatory;
        _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
        final int _tmpDone;
        _tmpDone = _cursor.getInt(_cursorIndexOfDone);
        final int _tmpFOrder;
        _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
        final int _tmpFVisitId_new;
        _tmpFVisitId_new = _cursor.getInt(_cursorIndexOfFVisitId_new);
        final int _tmpFElementReportOwnerID_web;
        _tmpFElementReportOwnerID_web = _cursor.getInt(_cursorIndexOfFElementReportOwnerID_web);
        final int _tmpPreCaptureElementID;
        _tmpPreCaptureElementID = _cursor.getInt(_cursorIndexOfPreCaptureElementID);
        final int _tmpHasPadlock;
        _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
        // Arguments are positional and must follow the constructor's parameter order exactly. Two
        // ints in swapped places would still compile but fill the wrong fields.
        _result = new FactElementReport(_tmpId,_tmpUUID,_tmpFElementReportParentId,_tmpFElementReportParentUUID,_tmpFElementReportOwnerID,_tmpFElementReportOwnerUUID,_tmpFElementReportParentId_web,_tmpId_web,_tmpFVisitId_web,_tmpModuleReportUUID,_tmpVisitUUID,_tmpProjectId,_tmpFVisitId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionID,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId_new,_tmpFElementReportOwnerID_web,_tmpPreCaptureElementID,_tmpHasPadlock);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the same row as getExistingFER but also requires a matching owner id and parent UUID.
   * This separates rows that share the base keys under different owners or parents. Returns null
   * when nothing matches, which always happens for a null parent UUID.
   */
  @Override
  public FactElementReport getExistingFERForSubmodules(int projectId, int fVisitLocalId,
      int captureElementId, int reportIndex, int moduleSectionID, int f_module_report_id,
      int f_element_report_owner_id, String f_element_report_parent_UUID) {
    // Same filter as getExistingFER plus owner id and parent UUID. SQLite column names are
    // case-insensitive, so f_element_report_parent_UUID here is the same column read later as
    // f_element_report_parent_uuid.
    final String _sql = "SELECT * FROM fact_element_report \n        WHERE project_id =? \n        AND f_visit_local_id =? \n        AND capture_element_id =? \n        AND report_index =? \n        AND module_section_id =? \n        AND f_module_report_id =?\n        AND f_element_report_owner_id =?\n        AND f_element_report_parent_UUID =?";
    // Eight placeholders, matching the eight filter conditions. The last one is text, the rest are
    // bound as integers.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fVisitLocalId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, captureElementId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, reportIndex);
    _argIndex = 5;
    _statement.bindLong(_argIndex, moduleSectionID);
    _argIndex = 6;
    _statement.bindLong(_argIndex, f_module_report_id);
    _argIndex = 7;
    _statement.bindLong(_argIndex, f_element_report_owner_id);
    _argIndex = 8;
    // A null parent UUID is bound as SQL NULL. In SQLite `= NULL` is never true, so a null
    // argument matches no row and the method returns null.
    if (f_element_report_parent_UUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, f_element_report_parent_UUID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfFElementReportParentId_web = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfId_web = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfFVisitId_web = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfModuleReportUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionID = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
      final int _cursorIndexOfFVisitId_new = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfFElementReportOwnerID_web = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementID = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final FactElementReport _result;
      // Same mapping as in getExistingFER. A schema change must be applied to both methods, or one
      // of them will throw or misread a column.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUUID;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUUID = null;
        } else {
          _tmpUUID = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpFElementReportParentId;
        _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
        final String _tmpFElementReportParentUUID;
        if (_cursor.isNull(_cursorIndexOfFElementReportParentUUID)) {
          _tmpFElementReportParentUUID = null;
        } else {
          _tmpFElementReportParentUUID = _cursor.getString(_cursorIndexOfFElementReportParentUUID);
        }
        final int _tmpFElementReportOwnerID;
        _tmpFElementReportOwnerID = _cursor.getInt(_cursorIndexOfFElementReportOwnerID);
        final String _tmpFElementReportOwnerUUID;
        if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUUID)) {
          _tmpFElementReportOwnerUUID = null;
        } else {
          _tmpFElementReportOwnerUUID = _cursor.getString(_cursorIndexOfFElementReportOwnerUUID);
        }
        final int _tmpFElementReportParentId_web;
        _tmpFElementReportParentId_web = _cursor.getInt(_cursorIndexOfFElementReportParentId_web);
        final int _tmpId_web;
        _tmpId_web = _cursor.getInt(_cursorIndexOfId_web);
        final int _tmpFVisitId_web;
        _tmpFVisitId_web = _cursor.getInt(_cursorIndexOfFVisitId_web);
        final String _tmpModuleReportUUID;
        if (_cursor.isNull(_cursorIndexOfModuleReportUUID)) {
          _tmpModuleReportUUID = null;
        } else {
          _tmpModuleReportUUID = _cursor.getString(_cursorIndexOfModuleReportUUID);
        }
        final String _tmpVisitUUID;
        if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
          _tmpVisitUUID = null;
        } else {
          _tmpVisitUUID = _cursor.getString(_cursorIndexOfVisitUUID);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpFVisitId;
        _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpCaptureDataTypeId;
        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
        final int _tmpReportIndex;
        _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
        final int _tmpModuleSectionID;
        _tmpModuleSectionID = _cursor.getInt(_cursorIndexOfModuleSectionID);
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
        final int _tmpFVisitId_new;
        _tmpFVisitId_new = _cursor.getInt(_cursorIndexOfFVisitId_new);
        final int _tmpFElementReportOwnerID_web;
        _tmpFElementReportOwnerID_web = _cursor.getInt(_cursorIndexOfFElementReportOwnerID_web);
        final int _tmpPreCaptureElementID;
        _tmpPreCaptureElementID = _cursor.getInt(_cursorIndexOfPreCaptureElementID);
        final int _tmpHasPadlock;
        _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
        _result = new FactElementReport(_tmpId,_tmpUUID,_tmpFElementReportParentId,_tmpFElementReportParentUUID,_tmpFElementReportOwnerID,_tmpFElementReportOwnerUUID,_tmpFElementReportParentId_web,_tmpId_web,_tmpFVisitId_web,_tmpModuleReportUUID,_tmpVisitUUID,_tmpProjectId,_tmpFVisitId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionID,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId_new,_tmpFElementReportOwnerID_web,_tmpPreCaptureElementID,_tmpHasPadlock);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
