package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.rennetec.iii.db.model.FactElementReport;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  @Override
  public List<FactElementReport> getChildFactElementReports(String oprUUID) {
    // Soft-deleted rows are skipped only when is_deleted is exactly 1; a NULL is_deleted also
    // fails the != test in SQL, so such rows are dropped too, and any other value such as 2 is
    // returned.
    final String _sql = "SELECT * FROM fact_element_report WHERE f_element_report_owner_uuid = ? AND is_deleted != 1 order by f_order";
    // The statement comes from a shared pool and holds one bind slot; it must be released in the
    // finally block or the pooled instance is not returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the WHERE clause compare "= NULL", which is never true in SQL, so a null
    // oprUUID always yields an empty list rather than rows whose owner uuid is NULL.
    if (oprUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, oprUUID);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal; the assert above rejects calls made
    // inside a suspending transaction, where a blocking query could deadlock.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; each lookup throws if the table lacks
      // that column, so a renamed column fails here instead of reading the wrong field.
      final int _cursorIndexOfAId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfAParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfAParentUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfAOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfAOwnerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfAModuleReportUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfACaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfACaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfAReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfAModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
      final int _cursorIndexOfAIsInPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_plan");
      final int _cursorIndexOfAIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reported");
      final int _cursorIndexOfAModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfAHasDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "has_detail");
      final int _cursorIndexOfAIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
      final int _cursorIndexOfAIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfAPhotoSent = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_sent");
      final int _cursorIndexOfAReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
      final int _cursorIndexOfAActualMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_mandatory");
      final int _cursorIndexOfADone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
      final int _cursorIndexOfAOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "f_order");
      final int _cursorIndexOfAVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfWebCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfAHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      // The list is sized to the row count up front; zero rows give an empty list, never null.
      final List<FactElementReport> _result = new ArrayList<FactElementReport>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactElementReport _item;
        final int _tmpA_id;
        // Integer columns are read with getInt without a null check, so a NULL in any of them
        // arrives as 0 and cannot be told apart from a stored 0.
        _tmpA_id = _cursor.getInt(_cursorIndexOfAId);
        final String _tmpAUUID;
        // Text columns are null-checked first so that a NULL cell maps to a Java null rather than
        // relying on getString's behaviour for NULL.
        if (_cursor.isNull(_cursorIndexOfUUID)) {
          _tmpAUUID = null;
        } else {
          _tmpAUUID = _cursor.getString(_cursorIndexOfUUID);
        }
        final int _tmpAParentId;
        _tmpAParentId = _cursor.getInt(_cursorIndexOfAParentId);
        final String _tmpAParentUUID;
        if (_cursor.isNull(_cursorIndexOfAParentUUID)) {
          _tmpAParentUUID = null;
        } else {
          _tmpAParentUUID = _cursor.getString(_cursorIndexOfAParentUUID);
        }
        final int _tmpAOwnerId;
        _tmpAOwnerId = _cursor.getInt(_cursorIndexOfAOwnerId);
        final String _tmpAOwnerUUID;
        if (_cursor.isNull(_cursorIndexOfAOwnerUUID)) {
          _tmpAOwnerUUID = null;
        } else {
          _tmpAOwnerUUID = _cursor.getString(_cursorIndexOfAOwnerUUID);
        }
        final int _tmpWebFElementReportParentId;
        _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final int _tmpWebFVisitId;
        _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
        final String _tmpAModuleReportUuid;
        if (_cursor.isNull(_cursorIndexOfAModuleReportUuid)) {
          _tmpAModuleReportUuid = null;
        } else {
          _tmpAModuleReportUuid = _cursor.getString(_cursorIndexOfAModuleReportUuid);
        }
        final String _tmpVisitUUID;
        if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
          _tmpVisitUUID = null;
        } else {
          _tmpVisitUUID = _cursor.getString(_cursorIndexOfVisitUUID);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpFVisitLocalId;
        _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
        final int _tmpACaptureElementId;
        _tmpACaptureElementId = _cursor.getInt(_cursorIndexOfACaptureElementId);
        final int _tmpACaptureDataTypeId;
        _tmpACaptureDataTypeId = _cursor.getInt(_cursorIndexOfACaptureDataTypeId);
        final int _tmpAReportIndex;
        _tmpAReportIndex = _cursor.getInt(_cursorIndexOfAReportIndex);
        final int _tmpAModuleSectionId;
        _tmpAModuleSectionId = _cursor.getInt(_cursorIndexOfAModuleSectionId);
        final int _tmpAIsInPlan;
        _tmpAIsInPlan = _cursor.getInt(_cursorIndexOfAIsInPlan);
        final int _tmpAIsReported;
        _tmpAIsReported = _cursor.getInt(_cursorIndexOfAIsReported);
        final int _tmpAModuleReportId;
        _tmpAModuleReportId = _cursor.getInt(_cursorIndexOfAModuleReportId);
        final int _tmpAHasDetail;
        _tmpAHasDetail = _cursor.getInt(_cursorIndexOfAHasDetail);
        final int _tmpAIsSent;
        _tmpAIsSent = _cursor.getInt(_cursorIndexOfAIsSent);
        final int _tmpAIsDeleted;
        _tmpAIsDeleted = _cursor.getInt(_cursorIndexOfAIsDeleted);
        final int _tmpAPhotoSent;
        _tmpAPhotoSent = _cursor.getInt(_cursorIndexOfAPhotoSent);
        final long _tmpAReceivedTimeOnServer;
        // received_time_on_server is the only column read as a long, so values beyond the int
        // range survive; reading it with getInt would truncate them.
        _tmpAReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfAReceivedTimeOnServer);
        final int _tmpAActualMandatory;
        _tmpAActualMandatory = _cursor.getInt(_cursorIndexOfAActualMandatory);
        final int _tmpADone;
        _tmpADone = _cursor.getInt(_cursorIndexOfADone);
        final int _tmpAOrder;
        _tmpAOrder = _cursor.getInt(_cursorIndexOfAOrder);
        final int _tmpAVisitId;
        _tmpAVisitId = _cursor.getInt(_cursorIndexOfAVisitId);
        final int _tmpWebFElementReportOwnerId;
        _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
        final int _tmpWebCaptureElementId;
        _tmpWebCaptureElementId = _cursor.getInt(_cursorIndexOfWebCaptureElementId);
        final int _tmpAHasPadlock;
        _tmpAHasPadlock = _cursor.getInt(_cursorIndexOfAHasPadlock);
        // The constructor takes the values positionally; the argument order here must match the
        // FactElementReport constructor exactly, since many neighbouring arguments share the int
        // type and a swap would still compile.
        _item = new FactElementReport(_tmpA_id,_tmpAUUID,_tmpAParentId,_tmpAParentUUID,_tmpAOwnerId,_tmpAOwnerUUID,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpAModuleReportUuid,_tmpVisitUUID,_tmpProjectId,_tmpFVisitLocalId,_tmpACaptureElementId,_tmpACaptureDataTypeId,_tmpAReportIndex,_tmpAModuleSectionId,_tmpAIsInPlan,_tmpAIsReported,_tmpAModuleReportId,_tmpAHasDetail,_tmpAIsSent,_tmpAIsDeleted,_tmpAPhotoSent,_tmpAReceivedTimeOnServer,_tmpAActualMandatory,_tmpADone,_tmpAOrder,_tmpAVisitId,_tmpWebFElementReportOwnerId,_tmpWebCaptureElementId,_tmpAHasPadlock);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen even when a column lookup throws, so
      // neither leaks on a schema mismatch.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FactElementReport> getSonFactElementReportByUuid(String parentUUID) {
    // No ORDER BY here, so the order of the returned children is whatever SQLite yields and must
    // not be relied on; the sibling query sorts by f_order instead.
    final String _sql = "SELECT * FROM fact_element_report WHERE f_element_report_parent_uuid =? AND is_deleted != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentUUID binds NULL, and "= NULL" matches no row, so top-level rows with a NULL
    // parent uuid are never found this way; the result is an empty list.
    if (parentUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentUUID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column lookups as the owner query; both methods must be kept in step with the
      // fact_element_report schema, since each one throws on a missing column.
      final int _cursorIndexOfAId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfAParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfAParentUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfAOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfAOwnerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfAModuleReportUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfACaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfACaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfAReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfAModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
      final int _cursorIndexOfAIsInPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_plan");
      final int _cursorIndexOfAIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reported");
      final int _cursorIndexOfAModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfAHasDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "has_detail");
      final int _cursorIndexOfAIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
      final int _cursorIndexOfAIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfAPhotoSent = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_sent");
      final int _cursorIndexOfAReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
      final int _cursorIndexOfAActualMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_mandatory");
      final int _cursorIndexOfADone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
      final int _cursorIndexOfAOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "f_order");
      final int _cursorIndexOfAVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfWebCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfAHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final List<FactElementReport> _result = new ArrayList<FactElementReport>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactElementReport _item;
        final int _tmpA_id;
        // As in the owner query, NULL integer cells become 0 here, including is_deleted, which for
        // returned rows is never 1.
        _tmpA_id = _cursor.getInt(_cursorIndexOfAId);
        final String _tmpAUUID;
        if (_cursor.isNull(_cursorIndexOfUUID)) {
          _tmpAUUID = null;
        } else {
          _tmpAUUID = _cursor.getString(_cursorIndexOfUUID);
        }
        final int _tmpAParentId;
        _tmpAParentId = _cursor.getInt(_cursorIndexOfAParentId);
        final String _tmpAParentUUID;
        if (_cursor.isNull(_cursorIndexOfAParentUUID)) {
          _tmpAParentUUID = null;
        } else {
          _tmpAParentUUID = _cursor.getString(_cursorIndexOfAParentUUID);
        }
        final int _tmpAOwnerId;
        _tmpAOwnerId = _cursor.getInt(_cursorIndexOfAOwnerId);
        final String _tmpAOwnerUUID;
        if (_cursor.isNull(_cursorIndexOfAOwnerUUID)) {
          _tmpAOwnerUUID = null;
        } else {
          _tmpAOwnerUUID = _cursor.getString(_cursorIndexOfAOwnerUUID);
        }
        final int _tmpWebFElementReportParentId;
        _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final int _tmpWebFVisitId;
        _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
        final String _tmpAModuleReportUuid;
        if (_cursor.isNull(_cursorIndexOfAModuleReportUuid)) {
          _tmpAModuleReportUuid = null;
        } else {
          _tmpAModuleReportUuid = _cursor.getString(_cursorIndexOfAModuleReportUuid);
        }
        final String _tmpVisitUUID;
        if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
          _tmpVisitUUID = null;
        } else {
          _tmpVisitUUID = _cursor.getString(_cursorIndexOfVisitUUID);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpFVisitLocalId;
        _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
        final int _tmpACaptureElementId;
        _tmpACaptureElementId = _cursor.getInt(_cursorIndexOfACaptureElementId);
        final int _tmpACaptureDataTypeId;
        _tmpACaptureDataTypeId = _cursor.getInt(_cursorIndexOfACaptureDataTypeId);
        final int _tmpAReportIndex;
        _tmpAReportIndex = _cursor.getInt(_cursorIndexOfAReportIndex);
        final int _tmpAModuleSectionId;
        _tmpAModuleSectionId = _cursor.getInt(_cursorIndexOfAModuleSectionId);
        final int _tmpAIsInPlan;
        _tmpAIsInPlan = _cursor.getInt(_cursorIndexOfAIsInPlan);
        final int _tmpAIsReported;
        _tmpAIsReported = _cursor.getInt(_cursorIndexOfAIsReported);
        final int _tmpAModuleReportId;
        _tmpAModuleReportId = _cursor.getInt(_cursorIndexOfAModuleReportId);
        final int _tmpAHasDetail;
        _tmpAHasDetail = _cursor.getInt(_cursorIndexOfAHasDetail);
        final int _tmpAIsSent;
        _tmpAIsSent = _cursor.getInt(_cursorIndexOfAIsSent);
        final int _tmpAIsDeleted;
        _tmpAIsDeleted = _cursor.getInt(_cursorIndexOfAIsDeleted);
        final int _tmpAPhotoSent;
        _tmpAPhotoSent = _cursor.getInt(_cursorIndexOfAPhotoSent);
        final long _tmpAReceivedTimeOnServer;
        _tmpAReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfAReceivedTimeOnServer);
        final int _tmpAActualMandatory;
        _tmpAActualMandatory = _cursor.getInt(_cursorIndexOfAActualMandatory);
        final int _tmpADone;
        _tmpADone = _cursor.getInt(_cursorIndexOfADone);
        final int _tmpAOrder;
        _tmpAOrder = _cursor.getInt(_cursorIndexOfAOrder);
        final int _tmpAVisitId;
        _tmpAVisitId = _cursor.getInt(_cursorIndexOfAVisitId);
        final int _tmpWebFElementReportOwnerId;
        _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
        final int _tmpWebCaptureElementId;
        _tmpWebCaptureElementId = _cursor.getInt(_cursorIndexOfWebCaptureElementId);
        final int _tmpAHasPadlock;
        _tmpAHasPadlock = _cursor.getInt(_cursorIndexOfAHasPadlock);
        // Arguments are passed in the same positional order as in the owner query, and that order
        // must match the FactElementReport constructor.
        _item = new FactElementReport(_tmpA_id,_tmpAUUID,_tmpAParentId,_tmpAParentUUID,_tmpAOwnerId,_tmpAOwnerUUID,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpAModuleReportUuid,_tmpVisitUUID,_tmpProjectId,_tmpFVisitLocalId,_tmpACaptureElementId,_tmpACaptureDataTypeId,_tmpAReportIndex,_tmpAModuleSectionId,_tmpAIsInPlan,_tmpAIsReported,_tmpAModuleReportId,_tmpAHasDetail,_tmpAIsSent,_tmpAIsDeleted,_tmpAPhotoSent,_tmpAReceivedTimeOnServer,_tmpAActualMandatory,_tmpADone,_tmpAOrder,_tmpAVisitId,_tmpWebFElementReportOwnerId,_tmpWebCaptureElementId,_tmpAHasPadlock);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on both the normal and the
      // exceptional path.
      _cursor.close();
      _statement.release();
    }
  }
}
