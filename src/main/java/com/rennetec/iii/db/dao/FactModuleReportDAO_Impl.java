package com.rennetec.iii.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.rennetec.iii.db.model.FactModuleReport;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.flow.Flow;
import java.util.ArrayList;
import androidx.room.util.StringUtil;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import com.rennetec.iii.db.model.CaptureModule;
import com.rennetec.iii.db.model.Catalog;
import com.rennetec.iii.db.model.PaidExhibition;
import com.rennetec.iii.db.model.FactModuleReport.FactModuleReportAsExhibition;
import java.util.Collections;
import com.rennetec.iii.db.Converters;
import com.rennetec.iii.db.model.ModuleScopeType;
import java.util.Set;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FactModuleReportDAO_Impl implements FactModuleReportDAO {
  /**
   * This is the Room database that every query in this class runs against.
   */
  /**
   * This is the database that every query in this class runs against; both methods call it for the
   * transaction check and to run the query.
   */
  // This is the database that every query in this class runs against. The same instance supplies
  // the query helper and the transaction check.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FactModuleReport> __insertionAdapterOfFactModuleReport;

  private final EntityDeletionOrUpdateAdapter<FactModuleReport> __deletionAdapterOfFactModuleReport;

  private final EntityDeletionOrUpdateAdapter<FactModuleReport> __updateAdapterOfFactModuleReport;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAttachmentWasOpen;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOldFVisitPivot;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFactModuleReportSendFinishFocusTask;

  private final SharedSQLiteStatement __preparedStmtOfResetProgresModuleForLockedPadlock;

  public FactModuleReportDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFactModuleReport = new EntityInsertionAdapter<FactModuleReport>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid; a nonzero id is
        // kept, and with OR REPLACE it overwrites any existing row that has the same id or clashes
        // on another unique constraint.
        return "INSERT OR REPLACE INTO `fact_module_report` (`f_module_report_id`,`web_id`,`uuid`,`f_module_report_owner_id`,`web_f_module_report_owner_id`,`f_module_report_owner_uuid`,`visitUUID`,`project_id`,`workplan_detail_id`,`module_official_version`,`capture_term_type`,`first_capture`,`last_capture`,`module_report_index`,`objective`,`progress`,`is_in_plan`,`is_reported`,`is_sent`,`mandatory_done`,`place_id`,`f_visit_id`,`mandatory_objective`,`work_plan_id`,`location_catalog_id`,`type_catalog_id`,`is_draft`,`date_deleted`,`plan_deleted`,`photo_path`,`was_attachment_open`,`fact_is_init`,`pre_capture_f_module_id`,`date_created`,`focus_task_id`,`role_id`,`module_id`,`f_visit_pivot_id`,`focus_task_finished`,`focus_task_finished_send`,`reopen_ir`,`focus_task_finished_time`,`paid_exhibition_id`,`not_found`,`restrictive_limits`,`incomplete_capture`,`validated`,`validated_reason`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FactModuleReport value) {
        // Positions 1 to 48 follow the column order in the INSERT text exactly; adding or
        // reordering a column means changing both the query string and these binds together.
        stmt.bindLong(1, value.getFModuleReportId());
        stmt.bindLong(2, value.getWebId());
        // Nullable text columns bind NULL explicitly because bindString does not accept a null
        // value.
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        stmt.bindLong(4, value.getFModuleReportOwnerId());
        stmt.bindLong(5, value.getWebFModuleReportOwnerId());
        if (value.getFModuleReportOwnerUUID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFModuleReportOwnerUUID());
        }
        if (value.getVisitUUID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVisitUUID());
        }
        stmt.bindLong(8, value.getProjectId());
        stmt.bindLong(9, value.getWorkplanDetailId());
        stmt.bindLong(10, value.getModuleOfficialVersion());
        stmt.bindLong(11, value.getCaptureTermType());
        stmt.bindLong(12, value.getFirstCapture());
        stmt.bindLong(13, value.getLastCapture());
        stmt.bindLong(14, value.getModuleReportIndex());
        stmt.bindLong(15, value.getObjective());
        stmt.bindLong(16, value.getProgress());
        stmt.bindLong(17, value.isInPlan());
        stmt.bindLong(18, value.isReported());
        stmt.bindLong(19, value.isSent());
        stmt.bindLong(20, value.getMandatoryDone());
        stmt.bindLong(21, value.getPlaceId());
        stmt.bindLong(22, value.getFVisitLocalId());
        stmt.bindLong(23, value.getMandatoryObjective());
        stmt.bindLong(24, value.getWorkplanId());
        stmt.bindLong(25, value.getLocationCatalogId());
        stmt.bindLong(26, value.getTypeCatalogId());
        stmt.bindLong(27, value.isDraft());
        stmt.bindLong(28, value.getDateDeleted());
        stmt.bindLong(29, value.getPlanDeleted());
        if (value.getPhotoPath() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPhotoPath());
        }
        stmt.bindLong(31, value.getWasAttachmentOpen());
        stmt.bindLong(32, value.getFactIsInit());
        stmt.bindLong(33, value.getPreCaptureFModuleId());
        stmt.bindLong(34, value.getDateCreated());
        stmt.bindLong(35, value.getFocusTaskId());
        stmt.bindLong(36, value.getRoleId());
        stmt.bindLong(37, value.getModuleId());
        stmt.bindLong(38, value.getFVisitPivotId());
        stmt.bindLong(39, value.getFocusTaskFinished());
        stmt.bindLong(40, value.getFocusTaskFinishedSend());
        stmt.bindLong(41, value.getReopenIR());
        stmt.bindLong(42, value.getFocusTaskFinishedTime());
        if (value.getPaidExhibitionUUID() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getPaidExhibitionUUID());
        }
        stmt.bindLong(44, value.getNotFound());
        stmt.bindLong(45, value.getRestrictiveLimits());
        stmt.bindLong(46, value.getIncompleteCapture());
        stmt.bindLong(47, value.getValidated());
        if (value.getValidatedReason() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getValidatedReason());
        }
      }
    };
    this.__deletionAdapterOfFactModuleReport = new EntityDeletionOrUpdateAdapter<FactModuleReport>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `fact_module_report` WHERE `f_module_report_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FactModuleReport value) {
        // Deletion matches on the local id alone, so a report object with id 0 deletes nothing.
        stmt.bindLong(1, value.getFModuleReportId());
      }
    };
    this.__updateAdapterOfFactModuleReport = new EntityDeletionOrUpdateAdapter<FactModuleReport>(__db) {
      @Override
      public String createQuery() {
        // The WHERE uses the id bound at position 49, the same value as the SET at position 1, so
        // the primary key itself is never changed by this statement; a row whose id is absent is
        // left alone with no error.
        return "UPDATE OR ABORT `fact_module_report` SET `f_module_report_id` = ?,`web_id` = ?,`uuid` = ?,`f_module_report_owner_id` = ?,`web_f_module_report_owner_id` = ?,`f_module_report_owner_uuid` = ?,`visitUUID` = ?,`project_id` = ?,`workplan_detail_id` = ?,`module_official_version` = ?,`capture_term_type` = ?,`first_capture` = ?,`last_capture` = ?,`module_report_index` = ?,`objective` = ?,`progress` = ?,`is_in_plan` = ?,`is_reported` = ?,`is_sent` = ?,`mandatory_done` = ?,`place_id` = ?,`f_visit_id` = ?,`mandatory_objective` = ?,`work_plan_id` = ?,`location_catalog_id` = ?,`type_catalog_id` = ?,`is_draft` = ?,`date_deleted` = ?,`plan_deleted` = ?,`photo_path` = ?,`was_attachment_open` = ?,`fact_is_init` = ?,`pre_capture_f_module_id` = ?,`date_created` = ?,`focus_task_id` = ?,`role_id` = ?,`module_id` = ?,`f_visit_pivot_id` = ?,`focus_task_finished` = ?,`focus_task_finished_send` = ?,`reopen_ir` = ?,`focus_task_finished_time` = ?,`paid_exhibition_id` = ?,`not_found` = ?,`restrictive_limits` = ?,`incomplete_capture` = ?,`validated` = ?,`validated_reason` = ? WHERE `f_module_report_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FactModuleReport value) {
        stmt.bindLong(1, value.getFModuleReportId());
        stmt.bindLong(2, value.getWebId());
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        stmt.bindLong(4, value.getFModuleReportOwnerId());
        stmt.bindLong(5, value.getWebFModuleReportOwnerId());
        if (value.getFModuleReportOwnerUUID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFModuleReportOwnerUUID());
        }
        if (value.getVisitUUID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVisitUUID());
        }
        stmt.bindLong(8, value.getProjectId());
        stmt.bindLong(9, value.getWorkplanDetailId());
        stmt.bindLong(10, value.getModuleOfficialVersion());
        stmt.bindLong(11, value.getCaptureTermType());
        stmt.bindLong(12, value.getFirstCapture());
        stmt.bindLong(13, value.getLastCapture());
        stmt.bindLong(14, value.getModuleReportIndex());
        stmt.bindLong(15, value.getObjective());
        stmt.bindLong(16, value.getProgress());
        stmt.bindLong(17, value.isInPlan());
        stmt.bindLong(18, value.isReported());
        stmt.bindLong(19, value.isSent());
        stmt.bindLong(20, value.getMandatoryDone());
        stmt.bindLong(21, value.getPlaceId());
        stmt.bindLong(22, value.getFVisitLocalId());
        stmt.bindLong(23, value.getMandatoryObjective());
        stmt.bindLong(24, value.getWorkplanId());
        stmt.bindLong(25, value.getLocationCatalogId());
        stmt.bindLong(26, value.getTypeCatalogId());
        stmt.bindLong(27, value.isDraft());
        stmt.bindLong(28, value.getDateDeleted());
        stmt.bindLong(29, value.getPlanDeleted());
        if (value.getPhotoPath() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPhotoPath());
        }
        stmt.bindLong(31, value.getWasAttachmentOpen());
        stmt.bindLong(32, value.getFactIsInit());
        stmt.bindLong(33, value.getPreCaptureFModuleId());
        stmt.bindLong(34, value.getDateCreated());
        stmt.bindLong(35, value.getFocusTaskId());
        stmt.bindLong(36, value.getRoleId());
        stmt.bindLong(37, value.getModuleId());
        stmt.bindLong(38, value.getFVisitPivotId());
        stmt.bindLong(39, value.getFocusTaskFinished());
        stmt.bindLong(40, value.getFocusTaskFinishedSend());
        stmt.bindLong(41, value.getReopenIR());
        stmt.bindLong(42, value.getFocusTaskFinishedTime());
        if (value.getPaidExhibitionUUID() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getPaidExhibitionUUID());
        }
        stmt.bindLong(44, value.getNotFound());
        stmt.bindLong(45, value.getRestrictiveLimits());
        stmt.bindLong(46, value.getIncompleteCapture());
        stmt.bindLong(47, value.getValidated());
        if (value.getValidatedReason() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getValidatedReason());
        }
        // Must stay equal to the value bound at position 1; it selects the row to overwrite.
        stmt.bindLong(49, value.getFModuleReportId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with no filter; the shared statement is reused between calls, so it
        // has no bound arguments to clear.
        final String _query = "DELETE FROM fact_module_report ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAttachmentWasOpen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches only rows where web id, project id and local id all agree, so a stale web id or
        // project id makes this a silent no-op that changes zero rows.
        final String _query = "UPDATE fact_module_report SET was_attachment_open =? WHERE web_id = ? \n         AND project_id = ? AND f_module_report_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOldFVisitPivot = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites every row pointing at the old pivot id, not just one; running it with old and
        // new equal leaves the rows unchanged, and if the new id already exists, the two groups
        // merge and can no longer be told apart.
        final String _query = "UPDATE fact_module_report SET f_visit_pivot_id =? WHERE f_visit_pivot_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFactModuleReportSendFinishFocusTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag to the literal 1 rather than a bound value, so this call can only mark a
        // report as sent, never clear the flag.
        final String _query = "UPDATE fact_module_report SET focus_task_finished_send = 1 WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetProgresModuleForLockedPadlock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears both progress and mandatory_done together, so a row never keeps completed
        // mandatory items while its progress reads zero.
        final String _query = "UPDATE fact_module_report SET progress = 0, mandatory_done = 0 WHERE uuid = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FactModuleReport report) {
    // Blocking DAO calls refuse to run inside a transaction opened by a suspending call, which
    // would otherwise deadlock on the transaction thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or the given id when the row replaced an existing one with that
      // id.
      long _result = __insertionAdapterOfFactModuleReport.insertAndReturnId(report);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FactModuleReport... reports) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All reports in the array are written in one transaction, so a failure on any one rolls
      // back the whole batch.
      __insertionAdapterOfFactModuleReport.insert(reports);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<FactModuleReport> list,
      Continuation<? super Unit> continuation) {
    // The second argument marks this as a transaction, so Room runs the block on its transaction
    // executor, off the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list inserts nothing and still commits an empty transaction.
          __insertionAdapterOfFactModuleReport.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final FactModuleReport report) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by primary key only; other fields on the passed object are ignored.
      __deletionAdapterOfFactModuleReport.handle(report);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<FactModuleReport> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every delete in the list shares one transaction: either all of them commit or none do.
          __deletionAdapterOfFactModuleReport.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final FactModuleReport report) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR ABORT makes a constraint violation abort the statement and throw, and the finally block
      // then rolls back the transaction.
      __updateAdapterOfFactModuleReport.handle(report);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so it returns to the shared pool even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateAttachmentWasOpen(final int fModuleReportId, final int webId,
      final int proyectID, final int wasAttachmentOpen) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttachmentWasOpen.acquire();
    // Bind positions follow placeholder order in the query text, not the parameter order of this
    // method: the new flag value is first and the local id last.
    _stmt.bindLong(1, wasAttachmentOpen);
    _stmt.bindLong(2, webId);
    _stmt.bindLong(3, proyectID);
    _stmt.bindLong(4, fModuleReportId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction before releasing the statement keeps the statement in use until the
      // commit or rollback has finished.
      __db.endTransaction();
      __preparedStmtOfUpdateAttachmentWasOpen.release(_stmt);
    }
  }

  @Override
  public void updateOldFVisitPivot(final int oldFVisitPivotId, final int newFVisitPivotId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOldFVisitPivot.acquire();
    // The new id binds first because it is the SET value; swapping these two binds would move rows
    // in the wrong direction.
    _stmt.bindLong(1, newFVisitPivotId);
    _stmt.bindLong(2, oldFVisitPivotId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOldFVisitPivot.release(_stmt);
    }
  }

  @Override
  public void updateFactModuleReportSendFinishFocusTask(final String fModuleReportUUID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFactModuleReportSendFinishFocusTask.acquire();
    // SQL "uuid = NULL" is never true, so a null argument matches no row and the update changes
    // nothing.
    if (fModuleReportUUID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, fModuleReportUUID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFactModuleReportSendFinishFocusTask.release(_stmt);
    }
  }

  @Override
  public void resetProgresModuleForLockedPadlock(final String fModuleReportUUID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetProgresModuleForLockedPadlock.acquire();
    // A null uuid binds NULL, which equals nothing in SQL, so no row is reset; callers get no
    // error for this case.
    if (fModuleReportUUID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, fModuleReportUUID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetProgresModuleForLockedPadlock.release(_stmt);
    }
  }

/**
 * Room DAO for the fact_module_report table. Both methods run the same three-key lookup, and both
 * map columns to the FactModuleReport constructor in the same order, so a schema change has to be
 * made in both mappers.
 */
  @Override
  public LiveData<FactModuleReport> getLocalFactModuleIdAndOwnerIdLiveData(int webId,
      int projectId, int ownerId) {
    // Only the first matching row is used. If more than one row shares web_id, project_id and
    // web_f_module_report_owner_id, which one comes back is decided by SQLite's row order, because
    // the query has no ORDER BY.
    final String _sql = "SELECT * from fact_module_report WHERE web_id = ? \n         AND project_id = ? AND web_f_module_report_owner_id = ? ";
    // The placeholder count 3 must match the '?' marks in the SQL. Bind indexes are 1-based, so
    // they run 1..3 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, webId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, ownerId);
    // The LiveData re-runs the query whenever fact_module_report is invalidated. Only that table
    // is listed, so writes to other tables never trigger a refresh. The false flag means the query
    // is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fact_module_report"}, false, new Callable<FactModuleReport>() {
      @Override
      public FactModuleReport call() throws Exception {
        // This runs on Room's query executor each time the table changes. The bound statement is
        // reused for every run, which is why it is not released after the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name, so a renamed or dropped column throws
          // IllegalArgumentException here instead of reading the wrong column.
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
          // first_capture and last_capture are read as long while most other columns are int. If
          // either is changed to getInt, values above 2147483647, such as millisecond timestamps,
          // would be truncated.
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
          // date_deleted is read as long, but date_created and focus_task_finished_time are read
          // as int. A value larger than int range in those two columns would be narrowed when
          // read.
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
          final FactModuleReport _result;
          // No matching row yields null. Observers of the LiveData therefore receive null when the
          // row is missing or has been deleted, so they must handle it.
          if(_cursor.moveToFirst()) {
            final int _tmpFModuleReportId;
            // getInt on a NULL column returns 0. For every int and long field, a stored NULL and a
            // stored 0 cannot be told apart after mapping.
            _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
            final int _tmpWebId;
            _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
            final String _tmpUuid;
            // Only the string columns get an explicit isNull check, so they are the only fields
            // that can come back null. All numeric columns fall back to 0.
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
            // date_created is read with getInt, unlike date_deleted, which is read with getLong.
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
            // The argument order must match the FactModuleReport constructor exactly. Many
            // arguments are adjacent ints, so a swap would still compile but put values in the
            // wrong fields.
            _result = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUUID,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a getColumnIndexOrThrow exception
          // is thrown.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public FactModuleReport getLocalFactModuleIdAndOwnerId(int webId, int projectId, int ownerId) {
    // Same query and bindings as the LiveData variant, but run once and synchronously on the
    // calling thread.
    final String _sql = "SELECT * from fact_module_report WHERE web_id = ? \n         AND project_id = ? AND web_f_module_report_owner_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, webId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, ownerId);
    // This throws if it is called inside a suspending transaction. Room has the same check to stop
    // blocking queries running on a coroutine transaction thread.
    __db.assertNotSuspendingTransaction();
    // Runs on the caller's thread. Room normally rejects main-thread queries unless the database
    // was built to allow them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      final FactModuleReport _result;
      // Returns null when no row matches. When several rows match, only the first one read is
      // mapped.
      if(_cursor.moveToFirst()) {
        final int _tmpFModuleReportId;
        // A NULL in any numeric column maps to 0, the same as in the LiveData variant.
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
        // date_created is narrowed to int here as well. This keeps the two mappers consistent with
        // each other.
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
        // The constructor argument order must stay identical to the LiveData mapper.
        _result = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUUID,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released.
      _cursor.close();
      // Unlike the LiveData variant, the statement here is released right away because it is used
      // only once.
      _statement.release();
    }
  }

/**
 * Unchecked and deprecation warnings are suppressed for the whole class, so new code added here
 * gets no such warnings either.
 */
    @Override
    public LiveData<FactModuleReport> getFactModuleReportByIdLiveData(final int factModuleReportId) {
        final String _sql = "SELECT * from fact_module_report WHERE f_module_report_id = ?";
        // The statement is taken from a shared pool with room for one bound argument. It is not
        // released after the first query because the callable below re-runs it on every
        // invalidation. It goes back to the pool only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int id is bound with bindLong, since SQLite integer parameters are 64-bit. Every id
        // in the int range fits without loss.
        _statement.bindLong(_argIndex, factModuleReportId);
        // Only changes to fact_module_report trigger a re-query. If this query is ever changed to
        // join another table, that table must be added to this array or its changes will not
        // refresh observers. The false flag means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"fact_module_report"}, false, new Callable<FactModuleReport>() {
            @Override
            public FactModuleReport call() throws Exception {
                // The false argument asks for the cursor as returned, not a copied one. The null
                // means the query takes no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the column order that SELECT * returns
                    // does not matter. A column missing from the table throws here instead of
                    // yielding wrong data. Renaming a column in the entity without migrating the
                    // table fails on the first emission.
                    final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
                    final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
                    final int _cursorIndexOfWebFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
                    final int _cursorIndexOfFModuleReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
                    final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visitUUID");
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
                    final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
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
                    final int _cursorIndexOfVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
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
                    final FactModuleReport _result;
                    // Only the first row is read. f_module_report_id is used as the lookup key, so
                    // at most one row is expected. When nothing matches, the result stays null
                    // rather than an exception being thrown.
                    if(_cursor.moveToFirst()) {
                        final int _tmpFModuleReportId;
                        // Primitive columns are read without a null check. A NULL stored in any
                        // int or long column therefore reaches the model as 0, the same as a real
                        // 0.
                        _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
                        final int _tmpWebId;
                        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
                        final String _tmpUuid;
                        // Text columns are the only ones checked for NULL, so the model can tell a
                        // missing uuid from an empty one.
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
                        final String _tmpVisitUuid;
                        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
                            _tmpVisitUuid = null;
                        } else {
                            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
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
                        // first_capture, last_capture and date_deleted are read as long. Values
                        // larger than the int range come through intact for these three.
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
                        final int _tmpVisitId;
                        _tmpVisitId = _cursor.getInt(_cursorIndexOfVisitId);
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
                        // date_created is read with getInt, unlike the long-typed capture times
                        // above.
                        _tmpDateCreated = _cursor.getInt(_cursorIndexOfDateCreated);
                        final int _tmpFocusTaskId;
                        _tmpFocusTaskId = _cursor.getInt(_cursorIndexOfFocusTaskId);
                        final int _tmpRoleId;
                        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
                        final int _tmpModuleId;
                        _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleId);
                        final int _tmpVisitPivotId;
                        _tmpVisitPivotId = _cursor.getInt(_cursorIndexOfVisitPivotId);
                        final int _tmpFocusTaskFinished;
                        _tmpFocusTaskFinished = _cursor.getInt(_cursorIndexOfFocusTaskFinished);
                        final int _tmpFocusTaskFinishedSend;
                        _tmpFocusTaskFinishedSend = _cursor.getInt(_cursorIndexOfFocusTaskFinishedSend);
                        final int _tmpReopenIr;
                        _tmpReopenIr = _cursor.getInt(_cursorIndexOfReopenIr);
                        final int _tmpFocusTaskFinishedTime;
                        // focus_task_finished_time is read with getInt as well, so it follows int
                        // range rules like date_created.
                        _tmpFocusTaskFinishedTime = _cursor.getInt(_cursorIndexOfFocusTaskFinishedTime);
                        final String _tmpPaidExhibitionId;
                        // paid_exhibition_id is kept as text and may be null, unlike the other id
                        // columns, which are ints.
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
                        final String _tmpValidated_reason;
                        // validated_reason is the only nullable companion to the validated flag. A
                        // NULL here stays null instead of becoming an empty string.
                        if (_cursor.isNull(_cursorIndexOfValidatedReason)) {
                            _tmpValidated_reason = null;
                        } else {
                            _tmpValidated_reason = _cursor.getString(_cursorIndexOfValidatedReason);
                        }
                        // Arguments are passed by position in the order the FactModuleReport
                        // constructor declares them. Most are ints, so swapping two of them still
                        // compiles but silently moves values between fields. Any change to the
                        // constructor's parameter order must be mirrored here and in the Flow
                        // method below.
                        _result = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUuid,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidated_reason);
                    } else {
                        // No matching row gives null, so callers must handle a null emission, for
                        // example after the row is deleted.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if reading a column throws. Without this, each
                    // re-query on table change would leak a cursor.
                    _cursor.close();
                }
            }

            // The statement is returned to the pool when this callable is garbage-collected, which
            // happens once the LiveData that holds it is no longer reachable. Releasing it earlier
            // would break every later re-query, because the bound id lives in this statement.
            @Override
            protected void finalize() {
                // After release the statement may be reused with other arguments, so it must not
                // be touched again from this callable.
                _statement.release();
            }
        });
    }

    @Override
    public Flow<FactModuleReport> getFactModuleReportByIdFlow(final int factModuleReportId) {
        final String _sql = "SELECT * from fact_module_report WHERE f_module_report_id = ?";
        // The pooled statement outlives this call and is re-run on each emission. Like the
        // LiveData variant, it is released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound once here and reused for every re-query of this Flow. Observing a
        // different id needs a new call.
        _statement.bindLong(_argIndex, factModuleReportId);
        // The false flag keeps the query outside a transaction. The table array must list every
        // table the query reads for change notifications to reach collectors.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"fact_module_report"}, new Callable<FactModuleReport>() {
            @Override
            public FactModuleReport call() throws Exception {
                // The cursor is used as returned, with no copy and no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Name-based lookup keeps this mapping independent of column order. A column
                    // missing after a schema change throws on the first emission.
                    final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
                    final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
                    final int _cursorIndexOfWebFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
                    final int _cursorIndexOfFModuleReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
                    final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visitUUID");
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
                    final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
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
                    final int _cursorIndexOfVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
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
                    final FactModuleReport _result;
                    // Only the first row becomes the result. An empty result emits null instead of
                    // failing the Flow.
                    if(_cursor.moveToFirst()) {
                        final int _tmpFModuleReportId;
                        // Int and long columns are read without null checks, so a NULL in any of
                        // them reaches the model as 0.
                        _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
                        final int _tmpWebId;
                        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
                        final String _tmpUuid;
                        // Text columns are null-checked, so null and the empty string stay
                        // distinct.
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
                        final String _tmpVisitUuid;
                        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
                            _tmpVisitUuid = null;
                        } else {
                            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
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
                        final int _tmpVisitId;
                        _tmpVisitId = _cursor.getInt(_cursorIndexOfVisitId);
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
                        final int _tmpVisitPivotId;
                        _tmpVisitPivotId = _cursor.getInt(_cursorIndexOfVisitPivotId);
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
                        final String _tmpValidated_reason;
                        if (_cursor.isNull(_cursorIndexOfValidatedReason)) {
                            _tmpValidated_reason = null;
                        } else {
                            _tmpValidated_reason = _cursor.getString(_cursorIndexOfValidatedReason);
                        }
                        // The positional order must match the FactModuleReport constructor exactly
                        // and stay identical to the LiveData method above. Same-typed neighbours
                        // swapped here would compile and map values to the wrong fields.
                        _result = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUuid,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidated_reason);
                    } else {
                        // A missing row emits null, so collectors must accept a null value.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed in every case, so repeated emissions do not accumulate
                    // open cursors.
                    _cursor.close();
                }
            }

            // The pooled statement is released only when the callable is collected, because the
            // Flow may re-run the query at any time until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

/**
 * Room DAO implementation that maps whole fact_module_report rows into FactModuleReport objects.
 * Both lookups run synchronously on the calling thread through the held database.
 */
  /**
   * Returns the report whose f_module_report_id equals the argument, or null when none exists.
   */
  @Override
  public FactModuleReport getFactModuleReportById(int f_module_report_id) {
    // The declared parameter count of 1 must match the number of ? placeholders, or binding index
    // 1 would fall outside the statement.
    final String _sql = "SELECT * from fact_module_report WHERE f_module_report_id = ?";
    // The statement comes from a shared pool. It must go back through release() in the finally
    // block, and it must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, f_module_report_id);
    // This check must run before the query. It stops the read from running on a thread whose
    // transaction is suspended, because that thread would not see the transaction's own
    // uncommitted writes.
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is used as it comes, with no copy, and null means no
    // cancellation signal. The read therefore runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order returned by SELECT * does not matter.
      // If any of these names is missing from the table, the lookup throws before any row is read.
      // Renaming a column in the schema therefore needs the same rename here.
      final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
      final int _cursorIndexOfWebFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
      final int _cursorIndexOfFModuleReportOwnerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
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
      final int _cursorIndexOfModId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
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
      final FactModuleReport _result;
      // Only the first row is mapped. If several rows share the id, the rest are ignored, and no
      // ORDER BY fixes which row comes first.
      if(_cursor.moveToFirst()) {
        final int _tmpF_module_report_id;
        // Primitive columns are read with no null check. A NULL in any int or long column comes
        // back as 0, so 0 and "absent" cannot be told apart on the returned object.
        _tmpF_module_report_id = _cursor.getInt(_cursorIndexOfFModuleReportId);
        final int _tmpWeb_id;
        _tmpWeb_id = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // Text columns keep NULL as a Java null instead of turning it into an empty string, so
        // callers must handle null for each String field.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpF_module_report_owner_id;
        _tmpF_module_report_owner_id = _cursor.getInt(_cursorIndexOfFModuleReportOwnerId);
        final int _tmpWeb_f_module_report_owner_id;
        _tmpWeb_f_module_report_owner_id = _cursor.getInt(_cursorIndexOfWebFModuleReportOwnerId);
        final String _tmpF_module_report_owner_uuid;
        if (_cursor.isNull(_cursorIndexOfFModuleReportOwnerUUID)) {
          _tmpF_module_report_owner_uuid = null;
        } else {
          _tmpF_module_report_owner_uuid = _cursor.getString(_cursorIndexOfFModuleReportOwnerUUID);
        }
        final String _tmpVisitUUID;
        if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
          _tmpVisitUUID = null;
        } else {
          _tmpVisitUUID = _cursor.getString(_cursorIndexOfVisitUUID);
        }
        final int _tmpProject_id;
        _tmpProject_id = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpWorkplan_detail_id;
        _tmpWorkplan_detail_id = _cursor.getInt(_cursorIndexOfWorkplanDetailId);
        final int _tmpModule_official_version;
        _tmpModule_official_version = _cursor.getInt(_cursorIndexOfModuleOfficialVersion);
        final int _tmpCapture_term_type;
        _tmpCapture_term_type = _cursor.getInt(_cursorIndexOfCaptureTermType);
        final long _tmpFirst_capture;
        // The two capture columns are read as long, so values wider than 32 bits survive. The
        // other numeric columns, except date_deleted, are read as int.
        _tmpFirst_capture = _cursor.getLong(_cursorIndexOfFirstCapture);
        final long _tmpLast_capture;
        _tmpLast_capture = _cursor.getLong(_cursorIndexOfLastCapture);
        final int _tmpModule_report_index;
        _tmpModule_report_index = _cursor.getInt(_cursorIndexOfModuleReportIndex);
        final int _tmpObjective;
        _tmpObjective = _cursor.getInt(_cursorIndexOfObjective);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final int _tmpIs_in_plan;
        _tmpIs_in_plan = _cursor.getInt(_cursorIndexOfIsInPlan);
        final int _tmpIs_reported;
        _tmpIs_reported = _cursor.getInt(_cursorIndexOfIsReported);
        final int _tmpIs_sent;
        _tmpIs_sent = _cursor.getInt(_cursorIndexOfIsSent);
        final int _tmpMandatory_done;
        _tmpMandatory_done = _cursor.getInt(_cursorIndexOfMandatoryDone);
        final int _tmpPlace_id;
        _tmpPlace_id = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpF_visit_id;
        _tmpF_visit_id = _cursor.getInt(_cursorIndexOfFVisitId);
        final int _tmpMandatory_objective;
        _tmpMandatory_objective = _cursor.getInt(_cursorIndexOfMandatoryObjective);
        final int _tmpWork_plan_id;
        _tmpWork_plan_id = _cursor.getInt(_cursorIndexOfWorkPlanId);
        final int _tmpLocation_catalog_id;
        _tmpLocation_catalog_id = _cursor.getInt(_cursorIndexOfLocationCatalogId);
        final int _tmpType_catalog_id;
        _tmpType_catalog_id = _cursor.getInt(_cursorIndexOfTypeCatalogId);
        final int _tmpIs_draft;
        _tmpIs_draft = _cursor.getInt(_cursorIndexOfIsDraft);
        final long _tmpDate_deleted;
        _tmpDate_deleted = _cursor.getLong(_cursorIndexOfDateDeleted);
        final int _tmpPlan_deleted;
        _tmpPlan_deleted = _cursor.getInt(_cursorIndexOfPlanDeleted);
        final String _tmpPhoto_path;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhoto_path = null;
        } else {
          _tmpPhoto_path = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        final int _tmpWas_attachment_open;
        _tmpWas_attachment_open = _cursor.getInt(_cursorIndexOfWasAttachmentOpen);
        final int _tmpFact_is_init;
        _tmpFact_is_init = _cursor.getInt(_cursorIndexOfFactIsInit);
        final int _tmpPre_capture_f_module_id;
        _tmpPre_capture_f_module_id = _cursor.getInt(_cursorIndexOfPreCaptureFModuleId);
        final int _tmpDate_created;
        _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
        final int _tmpFocus_task_id;
        _tmpFocus_task_id = _cursor.getInt(_cursorIndexOfFocusTaskId);
        final int _tmpRole_id;
        _tmpRole_id = _cursor.getInt(_cursorIndexOfRoleId);
        final int _tmpModule_id;
        _tmpModule_id = _cursor.getInt(_cursorIndexOfModId);
        final int _tmpF_visit_pivot_id;
        _tmpF_visit_pivot_id = _cursor.getInt(_cursorIndexOfFVisitPivotId);
        final int _tmpFocus_task_finished;
        _tmpFocus_task_finished = _cursor.getInt(_cursorIndexOfFocusTaskFinished);
        final int _tmpFocus_task_finished_send;
        _tmpFocus_task_finished_send = _cursor.getInt(_cursorIndexOfFocusTaskFinishedSend);
        final int _tmpReopen_ir;
        _tmpReopen_ir = _cursor.getInt(_cursorIndexOfReopenIr);
        final int _tmpFocus_task_finished_time;
        _tmpFocus_task_finished_time = _cursor.getInt(_cursorIndexOfFocusTaskFinishedTime);
        final String _tmpPaid_exhibition_id;
        if (_cursor.isNull(_cursorIndexOfPaidExhibitionId)) {
          _tmpPaid_exhibition_id = null;
        } else {
          _tmpPaid_exhibition_id = _cursor.getString(_cursorIndexOfPaidExhibitionId);
        }
        final int _tmpNot_found;
        _tmpNot_found = _cursor.getInt(_cursorIndexOfNotFound);
        final int _tmpRestrictive_limits;
        _tmpRestrictive_limits = _cursor.getInt(_cursorIndexOfRestrictiveLimits);
        final int _tmpIncomplete_capture;
        _tmpIncomplete_capture = _cursor.getInt(_cursorIndexOfIncompleteCapture);
        final int _tmpValidated;
        _tmpValidated = _cursor.getInt(_cursorIndexOfValidated);
        final String _tmpValidated_reason;
        if (_cursor.isNull(_cursorIndexOfValidatedReason)) {
          _tmpValidated_reason = null;
        } else {
          _tmpValidated_reason = _cursor.getString(_cursorIndexOfValidatedReason);
        }
        // The arguments are positional. Their order must match the FactModuleReport constructor
        // exactly, 48 values in all. Several neighbours share the type int, so a swap would still
        // compile but would put values in the wrong fields.
        _result = new FactModuleReport(_tmpF_module_report_id,_tmpWeb_id,_tmpUuid,_tmpF_module_report_owner_id,_tmpWeb_f_module_report_owner_id,_tmpF_module_report_owner_uuid,_tmpVisitUUID,_tmpProject_id,_tmpWorkplan_detail_id,_tmpModule_official_version,_tmpCapture_term_type,_tmpFirst_capture,_tmpLast_capture,_tmpModule_report_index,_tmpObjective,_tmpProgress,_tmpIs_in_plan,_tmpIs_reported,_tmpIs_sent,_tmpMandatory_done,_tmpPlace_id,_tmpF_visit_id,_tmpMandatory_objective,_tmpWork_plan_id,_tmpLocation_catalog_id,_tmpType_catalog_id,_tmpIs_draft,_tmpDate_deleted,_tmpPlan_deleted,_tmpPhoto_path,_tmpWas_attachment_open,_tmpFact_is_init,_tmpPre_capture_f_module_id,_tmpDate_created,_tmpFocus_task_id,_tmpRole_id,_tmpModule_id,_tmpF_visit_pivot_id,_tmpFocus_task_finished,_tmpFocus_task_finished_send,_tmpReopen_ir,_tmpFocus_task_finished_time,_tmpPaid_exhibition_id,_tmpNot_found,_tmpRestrictive_limits,_tmpIncomplete_capture,_tmpValidated,_tmpValidated_reason);
      } else {
        // No matching row gives null, not an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled statement released second, even when mapping
      // throws. Without this, a missing-column error would leak both.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the report whose uuid equals the argument, or null when none exists or the argument is
   * null.
   */
  @Override
  public FactModuleReport getFactModuleReportByUUID(String uuid) {
    // The declared parameter count of 1 must match the number of ? placeholders, or binding index
    // 1 would fall outside the statement.
    final String _sql = "SELECT * from fact_module_report WHERE uuid = ?";
    // The statement comes from a shared pool. It must go back through release() in the finally
    // block, and it must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as SQL NULL. In SQL, "uuid = NULL" is never true, so a null argument
    // always ends in the null result below, even when rows with a NULL uuid exist.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // This check must run before the query. It stops the read from running on a thread whose
    // transaction is suspended, because that thread would not see the transaction's own
    // uncommitted writes.
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is used as it comes, with no copy, and null means no
    // cancellation signal. The read therefore runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order returned by SELECT * does not matter.
      // If any of these names is missing from the table, the lookup throws before any row is read.
      // Renaming a column in the schema therefore needs the same rename here.
      final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
      final int _cursorIndexOfWebFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
      final int _cursorIndexOfFModuleReportOwnerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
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
      final int _cursorIndexOfModId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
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
      final FactModuleReport _result;
      // Only the first row is mapped. If several uuid matches exist, the rest are ignored, and no
      // ORDER BY fixes which row is taken.
      if(_cursor.moveToFirst()) {
        final int _tmpF_module_report_id;
        // Primitive columns are read with no null check. A NULL in any int or long column comes
        // back as 0, so 0 and "absent" cannot be told apart on the returned object.
        _tmpF_module_report_id = _cursor.getInt(_cursorIndexOfFModuleReportId);
        final int _tmpWeb_id;
        _tmpWeb_id = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // Text columns keep NULL as a Java null instead of turning it into an empty string, so
        // callers must handle null for each String field.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpF_module_report_owner_id;
        _tmpF_module_report_owner_id = _cursor.getInt(_cursorIndexOfFModuleReportOwnerId);
        final int _tmpWeb_f_module_report_owner_id;
        _tmpWeb_f_module_report_owner_id = _cursor.getInt(_cursorIndexOfWebFModuleReportOwnerId);
        final String _tmpF_module_report_owner_uuid;
        if (_cursor.isNull(_cursorIndexOfFModuleReportOwnerUUID)) {
          _tmpF_module_report_owner_uuid = null;
        } else {
          _tmpF_module_report_owner_uuid = _cursor.getString(_cursorIndexOfFModuleReportOwnerUUID);
        }
        final String _tmpVisitUUID;
        if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
          _tmpVisitUUID = null;
        } else {
          _tmpVisitUUID = _cursor.getString(_cursorIndexOfVisitUUID);
        }
        final int _tmpProject_id;
        _tmpProject_id = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpWorkplan_detail_id;
        _tmpWorkplan_detail_id = _cursor.getInt(_cursorIndexOfWorkplanDetailId);
        final int _tmpModule_official_version;
        _tmpModule_official_version = _cursor.getInt(_cursorIndexOfModuleOfficialVersion);
        final int _tmpCapture_term_type;
        _tmpCapture_term_type = _cursor.getInt(_cursorIndexOfCaptureTermType);
        final long _tmpFirst_capture;
        // The two capture columns are read as long, so values wider than 32 bits survive. The
        // other numeric columns, except date_deleted, are read as int.
        _tmpFirst_capture = _cursor.getLong(_cursorIndexOfFirstCapture);
        final long _tmpLast_capture;
        _tmpLast_capture = _cursor.getLong(_cursorIndexOfLastCapture);
        final int _tmpModule_report_index;
        _tmpModule_report_index = _cursor.getInt(_cursorIndexOfModuleReportIndex);
        final int _tmpObjective;
        _tmpObjective = _cursor.getInt(_cursorIndexOfObjective);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final int _tmpIs_in_plan;
        _tmpIs_in_plan = _cursor.getInt(_cursorIndexOfIsInPlan);
        final int _tmpIs_reported;
        _tmpIs_reported = _cursor.getInt(_cursorIndexOfIsReported);
        final int _tmpIs_sent;
        _tmpIs_sent = _cursor.getInt(_cursorIndexOfIsSent);
        final int _tmpMandatory_done;
        _tmpMandatory_done = _cursor.getInt(_cursorIndexOfMandatoryDone);
        final int _tmpPlace_id;
        _tmpPlace_id = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpF_visit_id;
        _tmpF_visit_id = _cursor.getInt(_cursorIndexOfFVisitId);
        final int _tmpMandatory_objective;
        _tmpMandatory_objective = _cursor.getInt(_cursorIndexOfMandatoryObjective);
        final int _tmpWork_plan_id;
        _tmpWork_plan_id = _cursor.getInt(_cursorIndexOfWorkPlanId);
        final int _tmpLocation_catalog_id;
        _tmpLocation_catalog_id = _cursor.getInt(_cursorIndexOfLocationCatalogId);
        final int _tmpType_catalog_id;
        _tmpType_catalog_id = _cursor.getInt(_cursorIndexOfTypeCatalogId);
        final int _tmpIs_draft;
        _tmpIs_draft = _cursor.getInt(_cursorIndexOfIsDraft);
        final long _tmpDate_deleted;
        _tmpDate_deleted = _cursor.getLong(_cursorIndexOfDateDeleted);
        final int _tmpPlan_deleted;
        _tmpPlan_deleted = _cursor.getInt(_cursorIndexOfPlanDeleted);
        final String _tmpPhoto_path;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhoto_path = null;
        } else {
          _tmpPhoto_path = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        final int _tmpWas_attachment_open;
        _tmpWas_attachment_open = _cursor.getInt(_cursorIndexOfWasAttachmentOpen);
        final int _tmpFact_is_init;
        _tmpFact_is_init = _cursor.getInt(_cursorIndexOfFactIsInit);
        final int _tmpPre_capture_f_module_id;
        _tmpPre_capture_f_module_id = _cursor.getInt(_cursorIndexOfPreCaptureFModuleId);
        final int _tmpDate_created;
        _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
        final int _tmpFocus_task_id;
        _tmpFocus_task_id = _cursor.getInt(_cursorIndexOfFocusTaskId);
        final int _tmpRole_id;
        _tmpRole_id = _cursor.getInt(_cursorIndexOfRoleId);
        final int _tmpModule_id;
        _tmpModule_id = _cursor.getInt(_cursorIndexOfModId);
        final int _tmpF_visit_pivot_id;
        _tmpF_visit_pivot_id = _cursor.getInt(_cursorIndexOfFVisitPivotId);
        final int _tmpFocus_task_finished;
        _tmpFocus_task_finished = _cursor.getInt(_cursorIndexOfFocusTaskFinished);
        final int _tmpFocus_task_finished_send;
        _tmpFocus_task_finished_send = _cursor.getInt(_cursorIndexOfFocusTaskFinishedSend);
        final int _tmpReopen_ir;
        _tmpReopen_ir = _cursor.getInt(_cursorIndexOfReopenIr);
        final int _tmpFocus_task_finished_time;
        _tmpFocus_task_finished_time = _cursor.getInt(_cursorIndexOfFocusTaskFinishedTime);
        final String _tmpPaid_exhibition_id;
        if (_cursor.isNull(_cursorIndexOfPaidExhibitionId)) {
          _tmpPaid_exhibition_id = null;
        } else {
          _tmpPaid_exhibition_id = _cursor.getString(_cursorIndexOfPaidExhibitionId);
        }
        final int _tmpNot_found;
        _tmpNot_found = _cursor.getInt(_cursorIndexOfNotFound);
        final int _tmpRestrictive_limits;
        _tmpRestrictive_limits = _cursor.getInt(_cursorIndexOfRestrictiveLimits);
        final int _tmpIncomplete_capture;
        _tmpIncomplete_capture = _cursor.getInt(_cursorIndexOfIncompleteCapture);
        final int _tmpValidated;
        _tmpValidated = _cursor.getInt(_cursorIndexOfValidated);
        final String _tmpValidated_reason;
        if (_cursor.isNull(_cursorIndexOfValidatedReason)) {
          _tmpValidated_reason = null;
        } else {
          _tmpValidated_reason = _cursor.getString(_cursorIndexOfValidatedReason);
        }
        // The arguments are positional. Their order must match the FactModuleReport constructor
        // exactly, 48 values in all. Several neighbours share the type int, so a swap would still
        // compile but would put values in the wrong fields.
        _result = new FactModuleReport(_tmpF_module_report_id,_tmpWeb_id,_tmpUuid,_tmpF_module_report_owner_id,_tmpWeb_f_module_report_owner_id,_tmpF_module_report_owner_uuid,_tmpVisitUUID,_tmpProject_id,_tmpWorkplan_detail_id,_tmpModule_official_version,_tmpCapture_term_type,_tmpFirst_capture,_tmpLast_capture,_tmpModule_report_index,_tmpObjective,_tmpProgress,_tmpIs_in_plan,_tmpIs_reported,_tmpIs_sent,_tmpMandatory_done,_tmpPlace_id,_tmpF_visit_id,_tmpMandatory_objective,_tmpWork_plan_id,_tmpLocation_catalog_id,_tmpType_catalog_id,_tmpIs_draft,_tmpDate_deleted,_tmpPlan_deleted,_tmpPhoto_path,_tmpWas_attachment_open,_tmpFact_is_init,_tmpPre_capture_f_module_id,_tmpDate_created,_tmpFocus_task_id,_tmpRole_id,_tmpModule_id,_tmpF_visit_pivot_id,_tmpFocus_task_finished,_tmpFocus_task_finished_send,_tmpReopen_ir,_tmpFocus_task_finished_time,_tmpPaid_exhibition_id,_tmpNot_found,_tmpRestrictive_limits,_tmpIncomplete_capture,_tmpValidated,_tmpValidated_reason);
      } else {
        // No matching row gives null, not an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled statement released second, even when mapping
      // throws. Without this, a missing-column error would leak both.
      _cursor.close();
      _statement.release();
    }
  }

/**
 * Room-style DAO implementation that runs fixed SQL against fact_module_report and maps at most
 * one row into a FactModuleReport; every query here runs synchronously on the calling thread.
 */
  @Override
  public FactModuleReport getFactModuleReport(final int fromDate, final int place_id,
      final int f_visit_pivot_id, final int module_official_version) {
    // The row picked is the one with the highest module_report_index among rows matching all four
    // filters; when several rows tie on that index, SQLite may return any one of them, so callers
    // should not rely on a particular tie winner.
    final String _sql = " SELECT * FROM fact_module_report \n"
            + "                        WHERE  first_capture =? \n"
            + "                        AND place_id =? \n"
            + "                        AND f_visit_pivot_id = ? \n"
            + "                        AND module_official_version =? \n"
            + "                        ORDER BY module_report_index \n"
            + "                        DESC LIMIT 1";
    // The 4 passed here must equal the number of ? placeholders in the SQL; adding a filter means
    // raising this count and binding one more argument at the next index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Binding follows placeholder order, so fromDate is compared against first_capture even though
    // the column is read as a long; an int argument can only match first_capture values that fit
    // in 32 bits.
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, place_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, f_visit_pivot_id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, module_official_version);
    // Blocking reads are refused while a suspending transaction is open on this database, so
    // callers inside coroutine transactions must use a suspending path instead.
    __db.assertNotSuspendingTransaction();
    // The false argument skips cancellation support and the plain cursor is read directly, so a
    // large row set is never copied; LIMIT 1 keeps the result to a single row anyway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Column indexes are resolved by name rather than position, so the lookup order below does not
    // need to match the table layout; a missing or renamed column throws IllegalArgumentException
    // before any value is read.
    try {
      final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
      final int _cursorIndexOfWebFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
      final int _cursorIndexOfFModuleReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visitUUID");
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
      final FactModuleReport _result;
      // An empty result falls through to the else branch, so the method returns null rather than
      // throwing when no row matches.
      if (_cursor.moveToFirst()) {
        final int _tmpFModuleReportId;
        // Integer columns are read with getInt without a null check, so a SQL NULL in any of them
        // comes back as 0 and cannot be told apart from a stored zero.
        _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // Text columns are checked for NULL first so a missing value reaches the model as Java
        // null instead of depending on how getString treats NULL.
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
        final String _tmpVisitUuid;
        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
          _tmpVisitUuid = null;
        } else {
          _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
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
        // first_capture, last_capture and date_deleted are read as long, while date_created and
        // focus_task_finished_time are read as int; values above the int range in the latter two
        // would be truncated.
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
        // date_created is read with getInt even though the other date-like columns use getLong; a
        // stored value larger than 2147483647 would not survive this read intact.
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
        // Constructor arguments are positional, so their order must match the FactModuleReport
        // constructor exactly; swapping two int columns here would compile and silently store
        // values in the wrong fields.
        _result = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUuid,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // release returns the statement to the shared pool; it must not be touched after this point.
      _statement.release();
    }
  }

  /**
   * Same lookup as getFactModuleReport with an extra focus_task_id filter; the two methods keep
   * identical column mapping, so a schema change has to be applied to both.
   */
  @Override
  public FactModuleReport getFactModuleReportWithFocusTask(final int fromDate, final int place_id,
      final int f_visit_pivot_id, final int module_official_version, final int focus_task_id) {
    // Rows are narrowed by focus_task_id in addition to the four shared filters, and the highest
    // module_report_index among the remaining rows wins; ties resolve arbitrarily, as in the other
    // query.
    final String _sql = " SELECT * FROM fact_module_report \n"
            + "                        WHERE  first_capture =? \n"
            + "                        AND place_id =? \n"
            + "                        AND f_visit_pivot_id = ? \n"
            + "                        AND module_official_version =? \n"
            + "                        AND focus_task_id =?\n"
            + "                        ORDER BY module_report_index \n"
            + "                        DESC LIMIT 1";
    // Five placeholders, so five arguments are bound; the count must track the ? marks in the SQL
    // above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, place_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, f_visit_pivot_id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, module_official_version);
    _argIndex = 5;
    // focus_task_id is bound last because it is the fifth placeholder; reordering the WHERE clause
    // requires reordering these binds.
    _statement.bindLong(_argIndex, focus_task_id);
    // Blocking reads are refused while a suspending transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    // Cancellation is not supported for this query, and the cursor is read in place without
    // copying.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Name-based index lookup throws IllegalArgumentException if any expected column is absent
    // from the table.
    try {
      final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
      final int _cursorIndexOfWebFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
      final int _cursorIndexOfFModuleReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visitUUID");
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
      final FactModuleReport _result;
      // No matching row yields null instead of an exception.
      if (_cursor.moveToFirst()) {
        final int _tmpFModuleReportId;
        // A SQL NULL in any integer column reads back as 0, because getInt is called without an
        // isNull check.
        _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // Only the text columns get a null check; a NULL there becomes Java null in the model.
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
        final String _tmpVisitUuid;
        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
          _tmpVisitUuid = null;
        } else {
          _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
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
        // date_created is read as int here as well, matching the other method, so values beyond
        // the int range are truncated.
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
        // Argument order has to match the FactModuleReport constructor; the compiler will not
        // catch two int arguments being swapped.
        _result = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUuid,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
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
 * Reads fact_module_report rows for one place, one module version and one work plan detail. The
 * work plan detail is reached through a join on f_visit. Every method runs on the calling thread
 * and closes its cursor and statement before it returns.
 */
  // Returns only the row with the highest module_report_index among the matches, or null when
  // nothing matches. For example, with matching indexes 1, 2 and 3, the row with index 3 is
  // returned. Ties on the index are not broken by any other column, so SQLite decides which tied
  // row comes first.
  @Override
  public FactModuleReport getFactModuleReportInWorkPlanDetail(int placeId, int workplanDetailId,
      int moduleOfficialVersion) {
    // The work plan detail lives on f_visit, not on the report row. A report counts here only if
    // some visit with the same f_visit_pivot_id carries the requested workplan_detail_id.
    final String _sql = " SELECT fmr.* FROM fact_module_report fmr\n"
        + "                        JOIN f_visit fv on fv.f_visit_pivot_id = fmr.f_visit_pivot_id\n"
        + "                        WHERE fmr.place_id =? \n"
        + "                        AND fmr.module_official_version =? \n"
        + "                        AND fv.workplan_detail_id = ?\n"
        + "                        ORDER BY fmr.module_report_index \n"
        + "                        DESC LIMIT 1";
    // The argument count of 3 must match the number of placeholders in the SQL text. The acquired
    // statement may come from a shared pool, so it is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholders are bound in SQL text order: place_id, then module_official_version, then
    // workplan_detail_id. This is not the order of the method parameters. Swapping the bindings
    // would still compile and run, but it would silently filter on the wrong columns.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, moduleOfficialVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, workplanDetailId);
    // Blocking queries must not run inside a suspending transaction. Room throws here instead of
    // risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // The query is not cancellable and is not wrapped in a transaction. The caller is responsible
    // for any consistency across several calls.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before any row is read. If the SELECT changes
      // so that a column is missing, this throws at once instead of yielding misread data.
      final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
      final int _cursorIndexOfWebFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
      final int _cursorIndexOfFModuleReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visitUUID");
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
      final FactModuleReport _result;
      // Only the first row is read. The ORDER BY plus LIMIT 1 make it the one with the highest
      // index.
      if(_cursor.moveToFirst()) {
        final int _tmpFModuleReportId;
        // Integer columns are read without a null check. A SQL NULL in any of them arrives in the
        // model as 0, so a stored NULL cannot be told apart from a stored zero.
        _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // Only text columns are checked for NULL and passed on as Java null. Every numeric field
        // is a primitive and always holds a number.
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
        final String _tmpVisitUuid;
        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
          _tmpVisitUuid = null;
        } else {
          _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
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
        // first_capture and last_capture are read as long, so values beyond the int range survive.
        // Values stored as NULL come back as 0.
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
        // date_deleted is read as long and becomes 0 when the column is NULL.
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
        // date_created is read with getInt and passed on as an int. A stored value outside the int
        // range will not arrive intact.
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
        // focus_task_finished_time is read with getInt and passed on as an int, the same way as
        // date_created.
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
        // The constructor takes its arguments by position, and several neighbouring arguments
        // share the type int. Adding, removing or reordering a column here must follow the
        // FactModuleReport constructor exactly, or values land in the wrong fields without any
        // error.
        _result = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUuid,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
      } else {
        // No matching row gives null, never an empty object, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when the mapping throws. The
      // statement is released after the cursor because the cursor was produced from it.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every matching row in ascending module_report_index order. When nothing matches, the
  // result is an empty list, never null. This differs from the single-row query in two ways: the
  // join also requires visit_status_id = 4, and there is no LIMIT.
  @Override
  public List<FactModuleReport> getAllFactModuleReportInWorkPlanDetail(int placeId,
      int workplanDetailId, int moduleOfficialVersion) {
    // The visit_status_id condition sits in the join clause rather than the WHERE clause. With an
    // inner join both placements keep the same rows, but it must stay attached to f_visit. Reports
    // whose visits have any other status are excluded.
    final String _sql = " SELECT fmr.* FROM fact_module_report fmr\n"
        + "                        JOIN f_visit fv on fv.f_visit_pivot_id = fmr.f_visit_pivot_id and fv.visit_status_id = 4\n"
        + "                        WHERE fmr.place_id =? \n"
        + "                        AND fmr.module_official_version =? \n"
        + "                        AND fv.workplan_detail_id = ?\n"
        + "                        ORDER BY fmr.module_report_index \n"
        + "                        ";
    // As in the single-row query, there are 3 placeholders and the statement is returned to the
    // pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The binding order again follows the SQL text, not the parameter list: place_id, then
    // module_official_version, then workplan_detail_id.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, moduleOfficialVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, workplanDetailId);
    // This query blocks as well, so it must not be called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
      final int _cursorIndexOfWebFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
      final int _cursorIndexOfFModuleReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visitUUID");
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
      // The list is presized to the cursor's row count, so filling it never triggers a resize. A
      // count of 0 gives an empty list that is still returned.
      final List<FactModuleReport> _result = new ArrayList<FactModuleReport>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited exactly once, in the order
      // set by the SQL.
      while(_cursor.moveToNext()) {
        final FactModuleReport _item;
        final int _tmpFModuleReportId;
        // The per-row mapping is identical to the single-row query. NULL integers become 0, and
        // NULL text becomes null.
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
        final String _tmpVisitUuid;
        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
          _tmpVisitUuid = null;
        } else {
          _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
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
        // Constructor arguments are positional here too. Keep this call identical to the one in
        // the single-row query so both methods build the same model.
        _item = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUuid,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs whether the loop finishes or throws partway. A partly built list is never
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

// Room DAO implementation: queries that read fact module reports between working dates,
// returning either the latest single report or all matching reports.
  /**
   * Returns the single matching report with the highest module_report_index for the place,
   * official module version, work plan and inclusive working-date range, or null when nothing
   * matches.
   */
  @Override
  public FactModuleReport getFactModuleReportBetweenDates(int place_id, int workingDateFrom,
      int workindDateTo, int work_plan_id, int officialVersion) {
    // The JOIN keeps only reports whose f_visit_pivot_id has a visit in the given work plan and
    // date range. Reports with no matching visit are never returned. Sorting by
    // module_report_index descending with LIMIT 1 picks the report with the highest index. When
    // two rows share that index, which one is picked is not fixed by the query.
    final String _sql = " SELECT fmr.* FROM fact_module_report fmr\n" +
            "                        JOIN f_visit fv on fv.f_visit_pivot_id = fmr.f_visit_pivot_id\n" +
            "                        WHERE fmr.place_id =? \n" +
            "                        AND fmr.module_official_version =? \n" +
            "                        AND fv.work_plan_id =? \n" +
            "                        AND fv.working_date_id BETWEEN ? AND ? \n" +
            "                        ORDER BY fmr.module_report_index \n" +
            "                        DESC LIMIT 1";
    // The argument count passed to acquire must equal the number of ? placeholders in the SQL
    // (five here); binding an index above it fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Placeholders are bound by position in the SQL text, not by the order of the method
    // parameters, so officialVersion goes to index 2 even though it is the last parameter.
    // Reordering the WHERE clauses means renumbering these binds.
    _statement.bindLong(_argIndex, place_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, officialVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, work_plan_id);
    _argIndex = 4;
    // BETWEEN is inclusive on both ends, so visits dated exactly workingDateFrom or workindDateTo
    // are included. If from is greater than to, no row matches and the method returns null.
    _statement.bindLong(_argIndex, workingDateFrom);
    _argIndex = 5;
    _statement.bindLong(_argIndex, workindDateTo);
    // Room throws here if the call runs inside a transaction opened by a coroutine. Such a
    // transaction must be used through the suspending path instead.
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread without a cancellation signal and without copying the
    // cursor, so the caller must not be on a thread that forbids disk access.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is looked up by name, so the order of columns in the table does not matter. A
      // missing or renamed column throws IllegalArgumentException before any row is read. Changing
      // the entity schema without updating these names breaks the query at runtime.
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
      final FactModuleReport _result;
      // An empty result is not an error: moveToFirst returns false and the method returns null.
      // Callers must handle null.
      if(_cursor.moveToFirst()) {
        final int _tmpF_module_report_id;
        _tmpF_module_report_id = _cursor.getInt(_cursorIndexOfFModuleReportId);
        final int _tmpWeb_id;
        _tmpWeb_id = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // Text columns are checked with isNull so that SQL NULL reaches the model as Java null.
        // Numeric columns skip this check and are read straight into primitives, so a NULL there
        // arrives as 0.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpF_module_report_owner_id;
        _tmpF_module_report_owner_id = _cursor.getInt(_cursorIndexOfFModuleReportOwnerId);
        final int _tmpWeb_f_module_report_owner_id;
        _tmpWeb_f_module_report_owner_id = _cursor.getInt(_cursorIndexOfWebFModuleReportOwnerId);
        final String _tmpF_module_report_owner_uuid;
        if (_cursor.isNull(_cursorIndexOfFModuleReportOwnerUuid)) {
          _tmpF_module_report_owner_uuid = null;
        } else {
          _tmpF_module_report_owner_uuid = _cursor.getString(_cursorIndexOfFModuleReportOwnerUuid);
        }
        final String _tmpVisitUUID;
        if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
          _tmpVisitUUID = null;
        } else {
          _tmpVisitUUID = _cursor.getString(_cursorIndexOfVisitUUID);
        }
        final int _tmpProject_id;
        _tmpProject_id = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpWorkplan_detail_id;
        _tmpWorkplan_detail_id = _cursor.getInt(_cursorIndexOfWorkplanDetailId);
        final int _tmpModule_official_version;
        _tmpModule_official_version = _cursor.getInt(_cursorIndexOfModuleOfficialVersion);
        final int _tmpCapture_term_type;
        _tmpCapture_term_type = _cursor.getInt(_cursorIndexOfCaptureTermType);
        final long _tmpFirst_capture;
        // first_capture, last_capture and date_deleted are read as 64-bit longs. The other numeric
        // columns, including date_created, are read with getInt as 32-bit values.
        _tmpFirst_capture = _cursor.getLong(_cursorIndexOfFirstCapture);
        final long _tmpLast_capture;
        _tmpLast_capture = _cursor.getLong(_cursorIndexOfLastCapture);
        final int _tmpModule_report_index;
        _tmpModule_report_index = _cursor.getInt(_cursorIndexOfModuleReportIndex);
        final int _tmpObjective;
        _tmpObjective = _cursor.getInt(_cursorIndexOfObjective);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final int _tmpIs_in_plan;
        _tmpIs_in_plan = _cursor.getInt(_cursorIndexOfIsInPlan);
        final int _tmpIs_reported;
        _tmpIs_reported = _cursor.getInt(_cursorIndexOfIsReported);
        final int _tmpIs_sent;
        _tmpIs_sent = _cursor.getInt(_cursorIndexOfIsSent);
        final int _tmpMandatory_done;
        _tmpMandatory_done = _cursor.getInt(_cursorIndexOfMandatoryDone);
        final int _tmpPlace_id;
        _tmpPlace_id = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpF_visit_id;
        _tmpF_visit_id = _cursor.getInt(_cursorIndexOfFVisitId);
        final int _tmpMandatory_objective;
        _tmpMandatory_objective = _cursor.getInt(_cursorIndexOfMandatoryObjective);
        final int _tmpWork_plan_id;
        _tmpWork_plan_id = _cursor.getInt(_cursorIndexOfWorkPlanId);
        final int _tmpLocation_catalog_id;
        _tmpLocation_catalog_id = _cursor.getInt(_cursorIndexOfLocationCatalogId);
        final int _tmpType_catalog_id;
        _tmpType_catalog_id = _cursor.getInt(_cursorIndexOfTypeCatalogId);
        final int _tmpIs_draft;
        _tmpIs_draft = _cursor.getInt(_cursorIndexOfIsDraft);
        final long _tmpDate_deleted;
        _tmpDate_deleted = _cursor.getLong(_cursorIndexOfDateDeleted);
        final int _tmpPlan_deleted;
        _tmpPlan_deleted = _cursor.getInt(_cursorIndexOfPlanDeleted);
        final String _tmpPhoto_path;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhoto_path = null;
        } else {
          _tmpPhoto_path = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        final int _tmpWas_attachment_open;
        _tmpWas_attachment_open = _cursor.getInt(_cursorIndexOfWasAttachmentOpen);
        final int _tmpFact_is_init;
        _tmpFact_is_init = _cursor.getInt(_cursorIndexOfFactIsInit);
        final int _tmpPre_capture_f_module_id;
        _tmpPre_capture_f_module_id = _cursor.getInt(_cursorIndexOfPreCaptureFModuleId);
        final int _tmpDate_created;
        _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
        final int _tmpFocus_task_id;
        _tmpFocus_task_id = _cursor.getInt(_cursorIndexOfFocusTaskId);
        final int _tmpRole_id;
        _tmpRole_id = _cursor.getInt(_cursorIndexOfRoleId);
        final int _tmpModule_id;
        _tmpModule_id = _cursor.getInt(_cursorIndexOfModuleId);
        final int _tmpF_visit_pivot_id;
        _tmpF_visit_pivot_id = _cursor.getInt(_cursorIndexOfFVisitPivotId);
        final int _tmpFocus_task_finished;
        _tmpFocus_task_finished = _cursor.getInt(_cursorIndexOfFocusTaskFinished);
        final int _tmpFocus_task_finished_send;
        _tmpFocus_task_finished_send = _cursor.getInt(_cursorIndexOfFocusTaskFinishedSend);
        final int _tmpReopen_ir;
        _tmpReopen_ir = _cursor.getInt(_cursorIndexOfReopenIr);
        final int _tmpFocus_task_finished_time;
        _tmpFocus_task_finished_time = _cursor.getInt(_cursorIndexOfFocusTaskFinishedTime);
        final String _tmpPaid_exhibition_id;
        if (_cursor.isNull(_cursorIndexOfPaidExhibitionId)) {
          _tmpPaid_exhibition_id = null;
        } else {
          _tmpPaid_exhibition_id = _cursor.getString(_cursorIndexOfPaidExhibitionId);
        }
        final int _tmpNot_found;
        _tmpNot_found = _cursor.getInt(_cursorIndexOfNotFound);
        final int _tmpRestrictive_limits;
        _tmpRestrictive_limits = _cursor.getInt(_cursorIndexOfRestrictiveLimits);
        final int _tmpIncomplete_capture;
        _tmpIncomplete_capture = _cursor.getInt(_cursorIndexOfIncompleteCapture);
        final int _tmpValidated;
        _tmpValidated = _cursor.getInt(_cursorIndexOfValidated);
        final String _tmpValidated_reason;
        if (_cursor.isNull(_cursorIndexOfValidatedReason)) {
          _tmpValidated_reason = null;
        } else {
          _tmpValidated_reason = _cursor.getString(_cursorIndexOfValidatedReason);
        }
        // The constructor takes its values by position. The order here must match the
        // FactModuleReport constructor exactly, and because many neighbouring arguments share the
        // type int, a swap would still compile.
        _result = new FactModuleReport(_tmpF_module_report_id,_tmpWeb_id,_tmpUuid,_tmpF_module_report_owner_id,_tmpWeb_f_module_report_owner_id,_tmpF_module_report_owner_uuid,_tmpVisitUUID,_tmpProject_id,_tmpWorkplan_detail_id,_tmpModule_official_version,_tmpCapture_term_type,_tmpFirst_capture,_tmpLast_capture,_tmpModule_report_index,_tmpObjective,_tmpProgress,_tmpIs_in_plan,_tmpIs_reported,_tmpIs_sent,_tmpMandatory_done,_tmpPlace_id,_tmpF_visit_id,_tmpMandatory_objective,_tmpWork_plan_id,_tmpLocation_catalog_id,_tmpType_catalog_id,_tmpIs_draft,_tmpDate_deleted,_tmpPlan_deleted,_tmpPhoto_path,_tmpWas_attachment_open,_tmpFact_is_init,_tmpPre_capture_f_module_id,_tmpDate_created,_tmpFocus_task_id,_tmpRole_id,_tmpModule_id,_tmpF_visit_pivot_id,_tmpFocus_task_finished,_tmpFocus_task_finished_send,_tmpReopen_ir,_tmpFocus_task_finished_time,_tmpPaid_exhibition_id,_tmpNot_found,_tmpRestrictive_limits,_tmpIncomplete_capture,_tmpValidated,_tmpValidated_reason);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released in finally, so both happen even
      // when a column lookup throws. After release the statement may be reused by another query
      // and must not be touched.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every matching report for the same filters as the single-report query, ordered by
   * ascending module_report_index. The result is an empty list, never null, when nothing matches.
   */
  @Override
  public List<FactModuleReport> getAllFactModuleReportBetweenDates(int place_id,
      int workingDateFrom, int workindDateTo, int workPlanId, int officialVersion) {
    // The JOIN can yield the same report once per matching f_visit row that shares its
    // f_visit_pivot_id. DISTINCT over fmr.* collapses rows that are identical in every report
    // column. For example, one report joined to three visits in range yields one row instead of
    // three. Unlike the single-report query there is no LIMIT, and the ordering is ascending.
    final String _sql = " SELECT DISTINCT fmr.* FROM fact_module_report fmr\n" +
            "                        JOIN f_visit fv on fv.f_visit_pivot_id = fmr.f_visit_pivot_id\n" +
            "                        WHERE fmr.place_id =? \n" +
            "                        AND fmr.module_official_version =? \n" +
            "                        AND fv.work_plan_id =? \n" +
            "                        AND fv.working_date_id BETWEEN ? AND ? \n" +
            "                        ORDER BY fmr.module_report_index";
    // Five placeholders, bound in SQL order; see the matching binds in
    // getFactModuleReportBetweenDates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, place_id);
    _argIndex = 2;
    // officialVersion fills the second placeholder, module_official_version, even though it is the
    // last method parameter.
    _statement.bindLong(_argIndex, officialVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, workPlanId);
    _argIndex = 4;
    // Both date bounds are inclusive; a reversed range gives an empty list.
    _statement.bindLong(_argIndex, workingDateFrom);
    _argIndex = 5;
    _statement.bindLong(_argIndex, workindDateTo);
    // This has the same transaction check as the single-report query. It throws if a coroutine
    // transaction is open on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A schema mismatch throws here, before any rows are read, so a partly filled list is never
      // returned because of a missing column.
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
      // The list is sized to the row count up front, so adding rows does not grow the backing
      // array. Zero rows gives an empty list.
      final List<FactModuleReport> _result = new ArrayList<FactModuleReport>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row 0 and the loop ends
      // cleanly when the cursor is empty.
      while(_cursor.moveToNext()) {
        final FactModuleReport _item;
        final int _tmpF_module_report_id;
        _tmpF_module_report_id = _cursor.getInt(_cursorIndexOfFModuleReportId);
        final int _tmpWeb_id;
        _tmpWeb_id = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // NULL text stays null in the model. NULL integers and longs become 0 because they are
        // read into primitives without an isNull check.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpF_module_report_owner_id;
        _tmpF_module_report_owner_id = _cursor.getInt(_cursorIndexOfFModuleReportOwnerId);
        final int _tmpWeb_f_module_report_owner_id;
        _tmpWeb_f_module_report_owner_id = _cursor.getInt(_cursorIndexOfWebFModuleReportOwnerId);
        final String _tmpF_module_report_owner_uuid;
        if (_cursor.isNull(_cursorIndexOfFModuleReportOwnerUuid)) {
          _tmpF_module_report_owner_uuid = null;
        } else {
          _tmpF_module_report_owner_uuid = _cursor.getString(_cursorIndexOfFModuleReportOwnerUuid);
        }
        final String _tmpVisitUUID;
        if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
          _tmpVisitUUID = null;
        } else {
          _tmpVisitUUID = _cursor.getString(_cursorIndexOfVisitUUID);
        }
        final int _tmpProject_id;
        _tmpProject_id = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpWorkplan_detail_id;
        _tmpWorkplan_detail_id = _cursor.getInt(_cursorIndexOfWorkplanDetailId);
        final int _tmpModule_official_version;
        _tmpModule_official_version = _cursor.getInt(_cursorIndexOfModuleOfficialVersion);
        final int _tmpCapture_term_type;
        _tmpCapture_term_type = _cursor.getInt(_cursorIndexOfCaptureTermType);
        final long _tmpFirst_capture;
        _tmpFirst_capture = _cursor.getLong(_cursorIndexOfFirstCapture);
        final long _tmpLast_capture;
        _tmpLast_capture = _cursor.getLong(_cursorIndexOfLastCapture);
        final int _tmpModule_report_index;
        _tmpModule_report_index = _cursor.getInt(_cursorIndexOfModuleReportIndex);
        final int _tmpObjective;
        _tmpObjective = _cursor.getInt(_cursorIndexOfObjective);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final int _tmpIs_in_plan;
        _tmpIs_in_plan = _cursor.getInt(_cursorIndexOfIsInPlan);
        final int _tmpIs_reported;
        _tmpIs_reported = _cursor.getInt(_cursorIndexOfIsReported);
        final int _tmpIs_sent;
        _tmpIs_sent = _cursor.getInt(_cursorIndexOfIsSent);
        final int _tmpMandatory_done;
        _tmpMandatory_done = _cursor.getInt(_cursorIndexOfMandatoryDone);
        final int _tmpPlace_id;
        _tmpPlace_id = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpF_visit_id;
        _tmpF_visit_id = _cursor.getInt(_cursorIndexOfFVisitId);
        final int _tmpMandatory_objective;
        _tmpMandatory_objective = _cursor.getInt(_cursorIndexOfMandatoryObjective);
        final int _tmpWork_plan_id;
        _tmpWork_plan_id = _cursor.getInt(_cursorIndexOfWorkPlanId);
        final int _tmpLocation_catalog_id;
        _tmpLocation_catalog_id = _cursor.getInt(_cursorIndexOfLocationCatalogId);
        final int _tmpType_catalog_id;
        _tmpType_catalog_id = _cursor.getInt(_cursorIndexOfTypeCatalogId);
        final int _tmpIs_draft;
        _tmpIs_draft = _cursor.getInt(_cursorIndexOfIsDraft);
        final long _tmpDate_deleted;
        _tmpDate_deleted = _cursor.getLong(_cursorIndexOfDateDeleted);
        final int _tmpPlan_deleted;
        _tmpPlan_deleted = _cursor.getInt(_cursorIndexOfPlanDeleted);
        final String _tmpPhoto_path;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhoto_path = null;
        } else {
          _tmpPhoto_path = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        final int _tmpWas_attachment_open;
        _tmpWas_attachment_open = _cursor.getInt(_cursorIndexOfWasAttachmentOpen);
        final int _tmpFact_is_init;
        _tmpFact_is_init = _cursor.getInt(_cursorIndexOfFactIsInit);
        final int _tmpPre_capture_f_module_id;
        _tmpPre_capture_f_module_id = _cursor.getInt(_cursorIndexOfPreCaptureFModuleId);
        final int _tmpDate_created;
        _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
        final int _tmpFocus_task_id;
        _tmpFocus_task_id = _cursor.getInt(_cursorIndexOfFocusTaskId);
        final int _tmpRole_id;
        _tmpRole_id = _cursor.getInt(_cursorIndexOfRoleId);
        final int _tmpModule_id;
        _tmpModule_id = _cursor.getInt(_cursorIndexOfModuleId);
        final int _tmpF_visit_pivot_id;
        _tmpF_visit_pivot_id = _cursor.getInt(_cursorIndexOfFVisitPivotId);
        final int _tmpFocus_task_finished;
        _tmpFocus_task_finished = _cursor.getInt(_cursorIndexOfFocusTaskFinished);
        final int _tmpFocus_task_finished_send;
        _tmpFocus_task_finished_send = _cursor.getInt(_cursorIndexOfFocusTaskFinishedSend);
        final int _tmpReopen_ir;
        _tmpReopen_ir = _cursor.getInt(_cursorIndexOfReopenIr);
        final int _tmpFocus_task_finished_time;
        _tmpFocus_task_finished_time = _cursor.getInt(_cursorIndexOfFocusTaskFinishedTime);
        final String _tmpPaid_exhibition_id;
        if (_cursor.isNull(_cursorIndexOfPaidExhibitionId)) {
          _tmpPaid_exhibition_id = null;
        } else {
          _tmpPaid_exhibition_id = _cursor.getString(_cursorIndexOfPaidExhibitionId);
        }
        final int _tmpNot_found;
        _tmpNot_found = _cursor.getInt(_cursorIndexOfNotFound);
        final int _tmpRestrictive_limits;
        _tmpRestrictive_limits = _cursor.getInt(_cursorIndexOfRestrictiveLimits);
        final int _tmpIncomplete_capture;
        _tmpIncomplete_capture = _cursor.getInt(_cursorIndexOfIncompleteCapture);
        final int _tmpValidated;
        _tmpValidated = _cursor.getInt(_cursorIndexOfValidated);
        final String _tmpValidated_reason;
        if (_cursor.isNull(_cursorIndexOfValidatedReason)) {
          _tmpValidated_reason = null;
        } else {
          _tmpValidated_reason = _cursor.getString(_cursorIndexOfValidatedReason);
        }
        // The argument order must match the FactModuleReport constructor and the single-report
        // mapping above; the two copies have to change together.
        _item = new FactModuleReport(_tmpF_module_report_id,_tmpWeb_id,_tmpUuid,_tmpF_module_report_owner_id,_tmpWeb_f_module_report_owner_id,_tmpF_module_report_owner_uuid,_tmpVisitUUID,_tmpProject_id,_tmpWorkplan_detail_id,_tmpModule_official_version,_tmpCapture_term_type,_tmpFirst_capture,_tmpLast_capture,_tmpModule_report_index,_tmpObjective,_tmpProgress,_tmpIs_in_plan,_tmpIs_reported,_tmpIs_sent,_tmpMandatory_done,_tmpPlace_id,_tmpF_visit_id,_tmpMandatory_objective,_tmpWork_plan_id,_tmpLocation_catalog_id,_tmpType_catalog_id,_tmpIs_draft,_tmpDate_deleted,_tmpPlan_deleted,_tmpPhoto_path,_tmpWas_attachment_open,_tmpFact_is_init,_tmpPre_capture_f_module_id,_tmpDate_created,_tmpFocus_task_id,_tmpRole_id,_tmpModule_id,_tmpF_visit_pivot_id,_tmpFocus_task_finished,_tmpFocus_task_finished_send,_tmpReopen_ir,_tmpFocus_task_finished_time,_tmpPaid_exhibition_id,_tmpNot_found,_tmpRestrictive_limits,_tmpIncomplete_capture,_tmpValidated,_tmpValidated_reason);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even if mapping a row throws, so no cursor is leaked and the statement goes
      // back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

/**
 * Room DAO implementation for the fact_module_report table. Each query binds its arguments by
 * position, maps every column of a row into one FactModuleReport, and closes the cursor and
 * releases the statement before returning.
 */
    /**
     * Returns every row matching all four filters, ordered by module_report_index. Rows that tie
     * on that index come back in an order SQLite does not define. When nothing matches, the result
     * is an empty list, not null.
     */
    @Override
    public List<FactModuleReport> getAllFactModuleReport(int firstCapture, int placeId,
                                                         int fVisitPivotId,
                                                         int moduleOfficialVersion) {
        final String _sql = " SELECT * FROM fact_module_report \n"
                + "                        WHERE  first_capture =? \n"
                + "                        AND place_id =? \n"
                + "                        AND f_visit_pivot_id = ? \n"
                + "                        AND module_official_version =? \n"
                + "                        ORDER BY module_report_index \n"
                + "                        ";
        // The second argument, 4, must equal the number of "?" placeholders in _sql.
        // RoomSQLiteQuery instances are pooled, so this statement must be released exactly once,
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        // Bind indexes are 1-based and positional. They must follow the order of the placeholders
        // in the WHERE clause: first_capture, place_id, f_visit_pivot_id, module_official_version.
        // Swapping two binds compiles fine but filters on the wrong columns.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, firstCapture);
        _argIndex = 2;
        _statement.bindLong(_argIndex, placeId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, fVisitPivotId);
        _argIndex = 4;
        _statement.bindLong(_argIndex, moduleOfficialVersion);
        // This query runs synchronously on the calling thread. Room checks here that the call is
        // not made inside a suspending (coroutine) transaction, where a blocking query would be
        // rejected.
        __db.assertNotSuspendingTransaction();
        // The false argument means the cursor is not copied into memory first. The null argument
        // means no cancellation signal, so the query cannot be cancelled once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved once, before the row loop, rather than per row.
            // getColumnIndexOrThrow throws if a name is absent from the result, so renaming a
            // column in the entity without updating these strings fails at query time, not at
            // compile time.
            final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
            final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
            final int _cursorIndexOfWebFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
            final int _cursorIndexOfFModuleReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
            // This column name is "visitUUID", camel case, unlike the snake_case names around it.
            // It must match the table exactly. The value is stored into _tmpFVisitUuid.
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
            // The list is pre-sized to the cursor's row count, so no growth is needed while
            // filling it.
            final List<FactModuleReport> _result = new ArrayList<FactModuleReport>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FactModuleReport _item;
                final int _tmpFModuleReportId;
                // Primitive columns are read without a null check. On an Android SQLite cursor, a
                // NULL read through getInt or getLong comes back as 0, so a stored NULL and a
                // stored zero look the same in the resulting object.
                _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
                final int _tmpWebId;
                _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
                final String _tmpUuid;
                // String columns check isNull first, so a NULL in the database stays null in the
                // object rather than becoming a string.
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
                final String _tmpFVisitUuid;
                if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
                    _tmpFVisitUuid = null;
                } else {
                    _tmpFVisitUuid = _cursor.getString(_cursorIndexOfVisitUUID);
                }
                final int _tmpProjectId;
                _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
                final int _tmpWorkplanDetailId;
                _tmpWorkplanDetailId = _cursor.getInt(_cursorIndexOfWorkplanDetailId);
                final int _tmpModuleOfficialVersion;
                _tmpModuleOfficialVersion = _cursor.getInt(_cursorIndexOfModuleOfficialVersion);
                final int _tmpCaptureTermType;
                _tmpCaptureTermType = _cursor.getInt(_cursorIndexOfCaptureTermType);
                // first_capture, last_capture and date_deleted are read as long. Most other
                // numeric columns, including date_created and focus_task_finished_time, are read
                // as int. Values must fit the Java type used for their column.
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
                // FactModuleReport is built through a positional constructor. Its 48 arguments
                // must stay in the constructor's declared order. Several neighbours share a type
                // (for example _tmpFirstCapture and _tmpLastCapture are both long, and many ids
                // are int), so a swap would still compile and would misplace the data.
                _item = new FactModuleReport(_tmpFModuleReportId, _tmpWebId, _tmpUuid, _tmpFModuleReportOwnerId, _tmpWebFModuleReportOwnerId, _tmpFModuleReportOwnerUuid, _tmpFVisitUuid, _tmpProjectId, _tmpWorkplanDetailId, _tmpModuleOfficialVersion, _tmpCaptureTermType, _tmpFirstCapture, _tmpLastCapture, _tmpModuleReportIndex, _tmpObjective, _tmpProgress, _tmpIsInPlan, _tmpIsReported, _tmpIsSent, _tmpMandatoryDone, _tmpPlaceId, _tmpFVisitId, _tmpMandatoryObjective, _tmpWorkPlanId, _tmpLocationCatalogId, _tmpTypeCatalogId, _tmpIsDraft, _tmpDateDeleted, _tmpPlanDeleted, _tmpPhotoPath, _tmpWasAttachmentOpen, _tmpFactIsInit, _tmpPreCaptureFModuleId, _tmpDateCreated, _tmpFocusTaskId, _tmpRoleId, _tmpModuleId, _tmpFVisitPivotId, _tmpFocusTaskFinished, _tmpFocusTaskFinishedSend, _tmpReopenIr, _tmpFocusTaskFinishedTime, _tmpPaidExhibitionId, _tmpNotFound, _tmpRestrictiveLimits, _tmpIncompleteCapture, _tmpValidated, _tmpValidatedReason);
                _result.add(_item);
            }
            // Returning inside try still runs the finally block, so the cursor is closed before
            // the caller receives the list. The returned objects hold no reference to the cursor.
            return _result;
        } finally {
            // The cursor is closed before the statement is released. The release in the next line
            // returns the statement to Room's pool, and it must not be used afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same filter as getAllFactModuleReport plus focus_task_id. Because of LIMIT 1 the returned
     * list holds zero or one element, never more. When several rows match, the one with the lowest
     * module_report_index is taken. Rows that tie on that index come back in an order SQLite does
     * not define.
     */
    @Override
    public List<FactModuleReport> getAllFactModuleReportByFocusTask(int firstCapture,
                                                                    int placeId,
                                                                    int fVisitPivotId,
                                                                    int moduleOfficialVersion,
                                                                    int focusTaskId) {
        // The "--" comment inside this SQL runs only to the end of its line. The "\n" that ends
        // that fragment is what keeps LIMIT 1 in effect. Removing the newline, or moving LIMIT
        // onto the same line, would silently comment the limit out and return every matching row.
        final String _sql = " SELECT * FROM fact_module_report \n"
                + "                        WHERE  first_capture =? \n"
                + "                        AND place_id =? \n"
                + "                        AND f_visit_pivot_id = ? \n"
                + "                        AND module_official_version =? \n"
                + "                        AND focus_task_id =?\n"
                + "                        ORDER BY module_report_index -- fixme Revisar que funciona bien sino poner f_module_report_id\n"
                + "                        LIMIT 1\n"
                + "                        ";
        // The count of 5 must equal the number of "?" placeholders in _sql. Adding a filter means
        // updating both this count and the bind sequence below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, firstCapture);
        _argIndex = 2;
        _statement.bindLong(_argIndex, placeId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, fVisitPivotId);
        _argIndex = 4;
        _statement.bindLong(_argIndex, moduleOfficialVersion);
        // focus_task_id is the fifth placeholder, so it is bound last at index 5.
        _argIndex = 5;
        _statement.bindLong(_argIndex, focusTaskId);
        __db.assertNotSuspendingTransaction();
        // The false argument skips copying the cursor into memory, and the null argument means
        // there is no cancellation signal, as in getAllFactModuleReport.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column names are looked up once, outside the loop. Any name missing from the result
            // makes getColumnIndexOrThrow throw before any row is read.
            final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
            final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
            final int _cursorIndexOfWebFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
            final int _cursorIndexOfFModuleReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
            // The mixed-case "visitUUID" must match the table column exactly. It feeds
            // _tmpFVisitUuid.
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
            // With LIMIT 1 the count is at most one, so the list is pre-sized to 0 or 1.
            final List<FactModuleReport> _result = new ArrayList<FactModuleReport>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FactModuleReport _item;
                final int _tmpFModuleReportId;
                // NULLs in primitive columns are read as 0 here as well, exactly as in
                // getAllFactModuleReport.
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
                final String _tmpFVisitUuid;
                if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
                    _tmpFVisitUuid = null;
                } else {
                    _tmpFVisitUuid = _cursor.getString(_cursorIndexOfVisitUUID);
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
                // The argument order must match FactModuleReport's constructor, exactly as in
                // getAllFactModuleReport. Keep the two mappings identical when a column is added
                // or removed.
                _item = new FactModuleReport(_tmpFModuleReportId, _tmpWebId, _tmpUuid, _tmpFModuleReportOwnerId, _tmpWebFModuleReportOwnerId, _tmpFModuleReportOwnerUuid, _tmpFVisitUuid, _tmpProjectId, _tmpWorkplanDetailId, _tmpModuleOfficialVersion, _tmpCaptureTermType, _tmpFirstCapture, _tmpLastCapture, _tmpModuleReportIndex, _tmpObjective, _tmpProgress, _tmpIsInPlan, _tmpIsReported, _tmpIsSent, _tmpMandatoryDone, _tmpPlaceId, _tmpFVisitId, _tmpMandatoryObjective, _tmpWorkPlanId, _tmpLocationCatalogId, _tmpTypeCatalogId, _tmpIsDraft, _tmpDateDeleted, _tmpPlanDeleted, _tmpPhotoPath, _tmpWasAttachmentOpen, _tmpFactIsInit, _tmpPreCaptureFModuleId, _tmpDateCreated, _tmpFocusTaskId, _tmpRoleId, _tmpModuleId, _tmpFVisitPivotId, _tmpFocusTaskFinished, _tmpFocusTaskFinishedSend, _tmpReopenIr, _tmpFocusTaskFinishedTime, _tmpPaidExhibitionId, _tmpNotFound, _tmpRestrictiveLimits, _tmpIncompleteCapture, _tmpValidated, _tmpValidatedReason);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement returned to the pool on every path, including
            // when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

/**
 * Room implementation of FactModuleReportDAO. Every query method acquires a pooled statement,
 * binds its arguments, maps at most one row and releases both the cursor and the statement in a
 * finally block.
 */
  @Override
  public FactModuleReport getExistingFactModuleReport(final int captureTerm, final int placeId,
      final int fVisitId, final int capture_module_version, final int project_id,
      final int module_report_index) {
    // Returns the first non-draft report for one capture term, place, visit, module version and
    // project, or null when nothing matches. The join requires a capture_module row with the same
    // version and project_id, so reports without one are never returned. captureTerm is compared
    // against first_capture, not capture_term_type. The query has no ORDER BY, so if several rows
    // match, which one comes back is not defined.
    final String _sql = "SELECT fmr.* FROM fact_module_report fmr \n"
            + "        JOIN capture_module cm ON cm.capture_module_version = fmr.module_official_version\n"
            + "        AND  fmr.project_id = cm.project_id \n"
            + "        WHERE fmr.first_capture =? \n"
            + "        AND fmr.place_id =? \n"
            + "        AND fmr.f_visit_id =? \n"
            + "        AND cm.capture_module_version =? \n"
            + "        AND cm.project_id = ?  \n"
            + "        AND fmr.is_draft = 0 \n"
            + "        AND fmr.module_report_index = ?  ";
    // The 6 passed to acquire must equal the number of ? placeholders in _sql. Adding a filter
    // means raising this count and adding a matching bind below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    // Indices are 1-based and follow the order of the ? marks in _sql: first_capture, place_id,
    // f_visit_id, capture_module_version, project_id, module_report_index. Reordering the WHERE
    // clause without reordering these binds silently swaps filters.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, captureTerm);
    _argIndex = 2;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fVisitId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, capture_module_version);
    _argIndex = 5;
    _statement.bindLong(_argIndex, project_id);
    _argIndex = 6;
    _statement.bindLong(_argIndex, module_report_index);
    // Room rejects a blocking query made from inside a suspending transaction, so this fails early
    // rather than risking a deadlock on the transaction thread.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first. null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved before the row check. A column missing from
      // fact_module_report therefore throws IllegalArgumentException even when the query matches
      // no rows. Because the query selects fmr.* only, these names resolve to the report's columns
      // and not to capture_module's.
      final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
      final int _cursorIndexOfWebFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
      final int _cursorIndexOfFModuleReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visitUUID");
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
      final FactModuleReport _result;
      // Only the first row is read. Any further matches are ignored, and an empty result yields
      // null instead of an exception.
      if (_cursor.moveToFirst()) {
        // Integer and long columns are read without null checks, so a SQL NULL in any of them
        // comes back as 0 and cannot be told apart from a stored 0.
        final int _tmpFModuleReportId;
        _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // Text columns are null-checked so that a SQL NULL stays null in the model instead of
        // being turned into a string.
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
        final String _tmpVisitUuid;
        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
          _tmpVisitUuid = null;
        } else {
          _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpWorkplanDetailId;
        _tmpWorkplanDetailId = _cursor.getInt(_cursorIndexOfWorkplanDetailId);
        final int _tmpModuleOfficialVersion;
        _tmpModuleOfficialVersion = _cursor.getInt(_cursorIndexOfModuleOfficialVersion);
        final int _tmpCaptureTermType;
        _tmpCaptureTermType = _cursor.getInt(_cursorIndexOfCaptureTermType);
        // first_capture, last_capture and date_deleted are read as long. date_created and
        // focus_task_finished_time are read as int, so a stored value above Integer.MAX_VALUE
        // would not survive this read intact.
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
        // This always reads 0 here, because the WHERE clause excludes drafts.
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
        // Arguments are positional and must follow FactModuleReport's constructor parameter order
        // exactly. Neighbouring int fields that are swapped still compile but land in the wrong
        // properties.
        _result = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUuid,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's pool even if mapping throws. The
      // statement must not be used after release, because the pool may hand it to another query.
      _cursor.close();
      _statement.release();
    }
  }


  @Override
  public FactModuleReport getExistingFactModuleReportWithOwnerId(int captureTime, int placeId,
      int pivotId, int captureModuleId, int projectId, List<Integer> moduleReportIndex,
      int ownerId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT fmr.* FROM fact_module_report fmr ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        JOIN capture_module cm ON cm.capture_module_version = fmr.module_official_version");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND  fmr.project_id = cm.project_id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE (fmr.first_capture = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or fmr.last_capture = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND fmr.place_id =");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND fmr.f_visit_pivot_id =");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND cm.capture_module_version in (");
    _stringBuilder.append("\n");
    _stringBuilder.append("            select capture_module_version ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        \tfrom capture_module cm2 ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        \twhere cm2.capture_module_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" )");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND cm.project_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND fmr.is_draft = 0 ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND fmr.f_module_report_owner_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND fmr.module_report_index in (");
    // The IN list gets one placeholder per element, so its length fixes the SQL text; an empty
    // list yields "in ()", which SQLite accepts and which matches no row, so the method then
    // returns null.
    final int _inputSize = moduleReportIndex.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  ");
    final String _sql = _stringBuilder.toString();
    // Seven fixed parameters plus one per list element; with a list of three indexes this is 7 + 3
    // = 10 bind slots, numbered 1 through 10.
    final int _argCount = 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes are 1-based and must follow the order in which the "?" marks appear in the SQL
    // text; reordering either the appended fragments or these binds silently compares columns
    // against the wrong values.
    int _argIndex = 1;
    // The same captureTime fills both slots 1 and 2, so a row matches when either its
    // first_capture or its last_capture equals it.
    _statement.bindLong(_argIndex, captureTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, captureTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pivotId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, captureModuleId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 7;
    // ownerId is bound seventh even though it is the last parameter of the method, because its
    // placeholder precedes the IN list in the SQL.
    _statement.bindLong(_argIndex, ownerId);
    _argIndex = 8;
    // List elements take slots 8 onward in list order; the loop leaves _argIndex one past the last
    // slot used.
    for (Integer _item : moduleReportIndex) {
      // A null element is bound as SQL NULL, and since "x in (NULL)" is never true in SQL, a null
      // entry can never match a row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Room forbids this blocking query while a coroutine transaction is suspended on this thread;
    // the call throws instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened without cancellation support, so the query runs to completion once
    // started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name against fmr.* once, before reading; a renamed or
      // missing column throws IllegalArgumentException here rather than misreading data.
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
      final FactModuleReport _result;
      // Only the first row is read; if several reports match, which one comes back depends on
      // SQLite's row order, since the query has no ORDER BY. No row gives null.
      if (_cursor.moveToFirst()) {
        final int _tmpFModuleReportId;
        _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // Text columns are checked for NULL so a missing value reaches the entity as null instead
        // of going through getString on a null field.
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
        // Numeric columns are read without a NULL check, so a NULL stored in any of them comes
        // back as 0.
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpWorkplanDetailId;
        _tmpWorkplanDetailId = _cursor.getInt(_cursorIndexOfWorkplanDetailId);
        final int _tmpModuleOfficialVersion;
        _tmpModuleOfficialVersion = _cursor.getInt(_cursorIndexOfModuleOfficialVersion);
        final int _tmpCaptureTermType;
        _tmpCaptureTermType = _cursor.getInt(_cursorIndexOfCaptureTermType);
        final long _tmpFirstCapture;
        // The capture times are read as long even though the captureTime filter binds an int, so
        // stored values beyond int range can never equal the argument.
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
        // date_deleted is read as a long while date_created further down is read with getInt, so
        // the two fields carry different ranges.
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
        // getInt narrows the stored value to 32 bits; a larger stored number is truncated.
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
        // The constructor argument order must match FactModuleReport's constructor exactly;
        // several neighbouring arguments share the int type, so swapping two would still compile
        // and store values in the wrong fields.
        _result = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUUID,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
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
 * Room data-access implementation for the fact_module_report table. Each query binds its
 * arguments, maps every column of a row into a FactModuleReport, and closes the cursor before
 * returning.
 */
  /**
   * Returns the single report matching the owner id, place id and visit id, or null when no row
   * matches. If several rows match, only the first one the cursor returns is mapped, and the rest
   * are ignored.
   */
  @Override
  public FactModuleReport getExhibitionByParentIdPlaceIdAndPlanId(int parentOwnerId, int placeId,
      int visitId) {
    // The plan_deleted <= 0 condition keeps rows whose value is zero or negative. A NULL
    // plan_deleted fails the comparison, so that row is left out as well.
    final String _sql = " SELECT * FROM fact_module_report \n"
            + "                        WHERE f_module_report_owner_id =?\n"
            + "                        AND place_id =?\n"
            + "                         AND plan_deleted <= 0\n"
            + "                        AND f_visit_id = ?\n"
            + "                        ";
    // The second argument is the number of '?' placeholders in the SQL, which is 3 here. It must
    // change whenever a placeholder is added or removed, or binding will go out of range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // SQLite bind indexes are 1-based and follow the order of the placeholders in the text. Index
    // 1 is the owner id, index 2 is the place id and index 3 is the visit id.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentOwnerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, visitId);
    // Room throws here if the call is made from inside a suspending transaction, because a
    // blocking query there could deadlock.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied (false) and no cancellation signal is passed (null), so the query
    // runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name because the query uses SELECT *. A missing column
      // throws immediately, so renaming a column in the schema breaks this method at runtime
      // rather than silently mapping the wrong data.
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
      final FactModuleReport _result;
      // When the cursor is empty, moveToFirst returns false and the method returns null instead of
      // throwing. Callers must handle the null.
      if (_cursor.moveToFirst()) {
        final int _tmpFModuleReportId;
        // Numeric columns are read without a NULL check. A NULL integer column comes back from the
        // Android cursor as 0, so the entity cannot tell NULL apart from zero.
        _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // Text columns are checked for NULL explicitly so that the entity receives null rather
        // than a string.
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
        // first_capture, last_capture and date_deleted are read as long values. The other numeric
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
        // The arguments are positional and must follow the parameter order of the FactModuleReport
        // constructor exactly. Swapping two int columns would compile without error but store the
        // values in the wrong fields.
        _result = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUUID,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed in the finally block, so it is released even when a column lookup
      // throws. The statement is then returned to Room's shared pool and must not be used after
      // this point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the top-level reports (owner id <= 0, not deleted) for a place, module version,
   * project and role that have no child report recorded under the given visit pivot. The result is
   * an empty list, never null, when nothing qualifies.
   */
  @Override
  public List<FactModuleReport> getMissingExhibition(int place_id, int factV_Pivot_ID,
      int capture_module_version, int project_id, int role_id) {
    // The outer query joins on module_id to capture_module_id. The subquery joins on
    // module_official_version to capture_module_version instead, so the two parts match modules by
    // different keys.
    final String _sql = " \n"
            + "            SELECT fmr.* FROM fact_module_report fmr\n"
            + "            JOIN capture_module cm ON cm.capture_module_id = fmr.module_id \n"
            + "            AND fmr.project_id = cm.project_id\n"
            + "            WHERE fmr.place_id =? \n"
            + "                AND cm.capture_module_version =?\n"
            + "                AND cm.project_id =?\n"
            + "                AND fmr.role_id =?\n"
            + "                AND fmr.f_module_report_owner_id <= 0 \n"
            + "                AND fmr.date_deleted <= 0 \n"
            + "                AND fmr.f_module_report_id not in (\n"
            + "                    SELECT f_module_report_owner_id \n"
            + "                    FROM fact_module_report fmr \n"
            + "                    JOIN capture_module cm ON cm.capture_module_version= fmr.module_official_version \n"
            + "                    AND fmr.project_id = cm.project_id\n"
            + "                    WHERE fmr.place_id =? \n"
            + "                    AND cm.capture_module_version =?\n"
            + "                    AND cm.project_id =?\n"
            + "                    AND fmr.role_id =?\n"
            + "                    AND fmr.f_visit_pivot_id =? \n"
            + "                    AND fmr.project_id = ?) ";
    // There are 10 placeholders, 4 in the outer query and 6 in the subquery. This count must match
    // the SQL text exactly.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    // Indexes 1 to 4 fill the outer query with place, version, project and role, in that order.
    _statement.bindLong(_argIndex, place_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, capture_module_version);
    _argIndex = 3;
    _statement.bindLong(_argIndex, project_id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, role_id);
    _argIndex = 5;
    // Indexes 5 to 8 repeat the same four values for the subquery. The place, version, project and
    // role arguments therefore each appear twice in the bindings.
    _statement.bindLong(_argIndex, place_id);
    _argIndex = 6;
    _statement.bindLong(_argIndex, capture_module_version);
    _argIndex = 7;
    _statement.bindLong(_argIndex, project_id);
    _argIndex = 8;
    _statement.bindLong(_argIndex, role_id);
    _argIndex = 9;
    // The visit pivot id is bound only inside the subquery. It limits which existing children
    // exclude a parent, not which parents are considered.
    _statement.bindLong(_argIndex, factV_Pivot_ID);
    _argIndex = 10;
    // project_id is bound a third time here, for the subquery's own fmr.project_id condition.
    _statement.bindLong(_argIndex, project_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      // The list capacity is preset to the row count, so no resizing happens while the loop fills
      // it.
      final List<FactModuleReport> _result = new ArrayList<FactModuleReport>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited once. With no rows the
      // loop body never runs and an empty list is returned.
      while(_cursor.moveToNext()) {
        final FactModuleReport _item;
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
        // The constructor arguments are in the same positional order as in the single-row method,
        // and both must change together if the entity changes.
        _item = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUUID,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and releases the pooled statement, even when mapping a
      // row throws partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }

/**
 * Room-style implementation of FactModuleReportDAO; queries here return related objects assembled
 * in two passes over one cursor.
 */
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

/**
 * Room data access for fact_module_report. Each query runs on the calling thread and builds its
 * result from a cursor in two passes.
 */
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

/**
 * Room-style DAO implementation that maps cursor rows by hand and resolves relations in batches.
 */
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

/**
 * This is the Room-backed implementation of FactModuleReportDAO. Every query runs synchronously on
 * the calling thread through __db. Each call reads the whole result into memory before returning.
 */
  @Override
  public List<FactModuleReport> getFactModuleReportByFocusTask(final int isFirstCapture,
      final int focusTaskId, final int visitPivotId, final int projectId) {
    // Rows are kept only when f_module_report_owner_id is 0 or -1, so rows with any other owner id
    // never appear. Draft rows (is_draft other than 0) are left out as well.
    final String _sql = " SELECT * FROM fact_module_report \n"
            + "                        WHERE first_capture =?\n"
            + "                        AND focus_task_id = ?\n"
            + "                        AND project_id = ?\n"
            + "                        AND f_visit_pivot_id = ?\n"
            + "                        AND f_module_report_owner_id in (0,-1)\n"
            + "                        AND is_draft = 0\n"
            + "                        ORDER BY module_report_index \n"
            + "                        ";
    // The 4 must equal the number of '?' placeholders in _sql. If a condition is added or removed,
    // change this count and every bind below with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // isFirstCapture is bound as a long and compared for exact equality with first_capture. That
    // column is read back as a long.
    _statement.bindLong(_argIndex, isFirstCapture);
    _argIndex = 2;
    _statement.bindLong(_argIndex, focusTaskId);
    _argIndex = 3;
    // The binding order follows the placeholders in the SQL, not the parameters. projectId goes to
    // slot 3 and visitPivotId to slot 4, even though the method takes them the other way round.
    // Swapping these would quietly match the wrong rows and raise no error.
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, visitPivotId);
    // Room fails fast here if this runs on a thread that is inside a suspending transaction, so
    // the query never runs in that state.
    __db.assertNotSuspendingTransaction();
    // Passing false for cancellation means the query cannot be cancelled. Passing null leaves no
    // CancellationSignal attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop, and are reused for every row.
      // getColumnIndexOrThrow throws if the table has no column with that name, so renaming a
      // column in the entity without updating this string fails at runtime.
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
      final int _cursorIndexOfReopenIR = CursorUtil.getColumnIndexOrThrow(_cursor, "reopen_ir");
      final int _cursorIndexOfFocusTaskFinishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_finished_time");
      final int _cursorIndexOfPaidExhibitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_exhibition_id");
      final int _cursorIndexOfNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
      final int _cursorIndexOfRestrictiveLimits = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictive_limits");
      final int _cursorIndexOfIncompleteCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "incomplete_capture");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfValidatedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "validated_reason");
      // getCount() only sizes the list. If nothing matches, the method returns an empty list,
      // never null.
      final List<FactModuleReport> _result = new ArrayList<FactModuleReport>(_cursor.getCount());
      // The list keeps the cursor order, which is module_report_index order because of the ORDER
      // BY.
      while (_cursor.moveToNext()) {
        final FactModuleReport _item;
        final int _tmpFModuleReportId;
        // For int and long columns, a SQL NULL is not checked. Whatever getInt or getLong returns
        // for NULL is passed on, so a missing value cannot be told apart from a stored value.
        _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // Only the String columns check isNull, so those fields can be null in the built object. A
        // maintainer adding a nullable String column should follow the same pattern.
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
        // first_capture and last_capture are read as long, while most other columns are read as
        // int. A value above the int range would be truncated if these calls were changed to
        // getInt.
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
        // date_deleted is read as a long, but date_created and focus_task_finished_time are read
        // as int. Do not assume the date-like columns share one type.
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
        final int _tmpReopenIR;
        _tmpReopenIR = _cursor.getInt(_cursorIndexOfReopenIR);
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
        // The constructor arguments are positional. Their order must match the FactModuleReport
        // constructor exactly, and many neighbours share the int type, so a swap would still
        // compile.
        _item = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUUID,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIR,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen in finally, so both run even when a
      // column lookup or a read throws. release() returns the statement to Room's pool, and it
      // must not be used after that.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FactModuleReport> getFactModuleReportByFocusTask(final int focusTaskId,
      final int projectId) {
    // This overload has the same owner and draft filters as the four-argument one, but it does not
    // filter on first_capture or f_visit_pivot_id. It also has no ORDER BY, so the row order is
    // whatever SQLite produces and should not be relied on.
    final String _sql = " SELECT * FROM fact_module_report \n"
            + "                        WHERE focus_task_id = ?\n"
            + "                        AND project_id = ?\n"
            + "                        AND f_module_report_owner_id in (0,-1)\n"
            + "                        AND is_draft = 0\n"
            + "                        ";
    // The 2 must match the two placeholders: focus_task_id first, then project_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, focusTaskId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      final int _cursorIndexOfReopenIR = CursorUtil.getColumnIndexOrThrow(_cursor, "reopen_ir");
      final int _cursorIndexOfFocusTaskFinishedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_finished_time");
      final int _cursorIndexOfPaidExhibitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_exhibition_id");
      final int _cursorIndexOfNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
      final int _cursorIndexOfRestrictiveLimits = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictive_limits");
      final int _cursorIndexOfIncompleteCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "incomplete_capture");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfValidatedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "validated_reason");
      // An empty result gives an empty list, not null.
      final List<FactModuleReport> _result = new ArrayList<FactModuleReport>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactModuleReport _item;
        final int _tmpFModuleReportId;
        // As in the other overload, NULL in an int or long column is not detected here.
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
        final int _tmpReopenIR;
        _tmpReopenIR = _cursor.getInt(_cursorIndexOfReopenIR);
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
        // The arguments are positional and must match the FactModuleReport constructor order,
        // exactly as in the other overload.
        _item = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUUID,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIR,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cleanup in finally covers both normal return and exceptions thrown while mapping rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getProductOptionForExhibition(final int moduleVersionId, final int projectId) {
    // The filters <= 0 on owner_element_id and parent_element_id keep only elements with no
    // positive owner or parent id. The literal values for capture_data_type_id and element_order
    // are fixed in the SQL and cannot be changed by callers.
    final String _sql = "\n"
            + "                 select product_option_id\n"
            + "                 from capture_element\n"
            + "                 where project_id = ?\n"
            + "                 and capture_module_version_id = ?\n"
            + "                 and owner_element_id <= 0\n"
            + "                 and parent_element_id <= 0\n"
            + "                 and capture_data_type_id = 17\n"
            + "                 and element_order = 2";
    // The SQL names project_id before capture_module_version_id, so projectId is bound to slot 1
    // and moduleVersionId to slot 2. This is the reverse of the parameter order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, moduleVersionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // Only the first row is read. If several elements match, the others are ignored, and with no
      // ORDER BY, which row comes first is not fixed.
      if (_cursor.moveToFirst()) {
        // The result is null both when no row matches and when the matched product_option_id is
        // NULL. Callers cannot tell these two cases apart.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // Column index 0 is used directly because the query selects a single column.
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when the cursor
      // is empty.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FactModuleReport> getLocalFactModuleReports(int placeId, int projectId,
      ArrayList<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only fact_module_report columns are selected, so capture_module columns such as its own
    // project_id never appear in the cursor and cannot be confused with the report's columns
    // during lookup below.
    _stringBuilder.append("SELECT fmr.* FROM fact_module_report fmr ");
    _stringBuilder.append("\n");
    // A report pairs with a capture module only when both the module version and the project
    // match. A report whose module_official_version has no capture_module row in the same project
    // is dropped from the result.
    _stringBuilder.append("        JOIN capture_module cm ON cm.capture_module_version = fmr.module_official_version");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND  fmr.project_id = cm.project_id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE fmr.place_id =");
    _stringBuilder.append("?");
    _stringBuilder.append("  ");
    _stringBuilder.append("\n");
    // The IN list gets one placeholder per entry in ids. With an empty list the clause becomes "in
    // ()", which SQLite treats as matching nothing, so the method returns an empty list.
    _stringBuilder.append("        AND cm.capture_module_id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND cm.project_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    // Only rows with a positive web_id are returned. Rows whose web_id is zero or negative are
    // excluded.
    _stringBuilder.append("        AND fmr.web_id > 0");
    _stringBuilder.append("\n");
    // Keeps only reports that have at least one fact_element_report row pointing at them. Reports
    // with no element reports are skipped even when every other condition matches.
    _stringBuilder.append("        AND fmr.f_module_report_id in (");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        select f_module_report_id");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        from fact_element_report)");
    final String _sql = _stringBuilder.toString();
    // The bind slots are placeId, then one slot per id, then projectId. For example, with three
    // ids this is 1 + 3 + 1 = 5 slots: placeId at 1, the ids at 2 to 4, and projectId at 5.
    final int _argCount = 1 + _inputSize + 1;
    // The statement comes from a shared pool and must be released once the query is done. The
    // finally block below does this.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, placeId);
    // The ids start right after placeId. This index has to stay in step with where the
    // placeholders were appended in the SQL.
    _argIndex = 2;
    for (Integer _item : ids) {
      // A null entry is bound as SQL NULL. In an IN list a NULL never equals anything, so a null
      // id matches no capture module.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // projectId goes in the last slot, right after the ids. For example, with three ids it lands
    // at 2 + 3 = 5, the same slot counted for _argCount.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, projectId);
    // Room rejects a blocking query issued while a suspending transaction is active, so this check
    // runs before the database is touched.
    this.__db.assertNotSuspendingTransaction();
    // The query runs without cancellation support, and the method blocks until the cursor is
    // returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name rather than by position. A column that is missing
      // from the table throws here, before any row is read.
      final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
      final int _cursorIndexOfWebFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
      final int _cursorIndexOfFModuleReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visitUUID");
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
      // The list is presized to the row count so that adding rows never has to grow it.
      final List<FactModuleReport> _result = new ArrayList<FactModuleReport>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactModuleReport _item_1;
        final int _tmpFModuleReportId;
        _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // Text columns are checked for NULL so that a missing value stays null in the model.
        // Numeric columns are read directly with no such check.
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
        final String _tmpVisitUuid;
        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
          _tmpVisitUuid = null;
        } else {
          _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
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
        // Arguments are passed by position, so this order must match the FactModuleReport
        // constructor's parameter order exactly. Swapping two int columns would compile but store
        // wrong values.
        _item_1 = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUuid,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool on every path, including when
      // a column lookup or constructor call throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FactModuleReport getLocalByWebIdAndProjectId(int webId, int projectId) {
    // There is no ORDER BY or LIMIT. If several rows share the same web_id and project_id,
    // whichever row SQLite yields first is returned and the rest are ignored.
    final String _sql = "SELECT * from fact_module_report WHERE web_id = ? \n         AND project_id = ? ";
    // Exactly two bind slots are used: webId at 1 and projectId at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, webId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    // Same guard as above. A blocking read is not allowed inside an active suspending transaction.
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The query selects *, so every FactModuleReport column must exist in the table. A missing
      // column throws here.
      final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_id");
      final int _cursorIndexOfWebFModuleReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_module_report_owner_id");
      final int _cursorIndexOfFModuleReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_owner_uuid");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visitUUID");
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
      final FactModuleReport _result;
      // Only the first row is mapped. An empty cursor leaves the result null instead of throwing.
      if (_cursor.moveToFirst()) {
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
        final String _tmpVisitUuid;
        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
          _tmpVisitUuid = null;
        } else {
          _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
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
        // The argument order must match the constructor parameter order, in the same way as the
        // list query above.
        _result = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUuid,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether a row was found or not, and also when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

/**
 * Room DAO implementation that runs a fixed join query and assembles each fact_module_report row
 * together with its related reports, catalogs, capture modules and paid exhibition into one
 * FactModuleReportAsExhibition.
 */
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

  @Override
  public List<FactModuleReport> getDetailForVersionPrecapture(int fisrtCapture, int placeId,
      int fVisitId, int version, int projectId) {
    final String _sql = "SELECT fmr.* FROM fact_module_report fmr \n        "
        + "JOIN capture_module cm ON cm.capture_module_version = fmr.module_official_version\n     "
        + "   AND  fmr.project_id = cm.project_id \n        WHERE fmr.first_capture =? "
        + "\n        AND fmr.place_id =? \n        AND fmr.f_visit_id =? \n        AND cm"
        + ".capture_module_version =? \n        AND cm.project_id = ?\n        AND fmr"
        + ".f_module_report_owner_id > 0\n        AND fmr.is_draft = 0  ";
    // The statement takes exactly five arguments, and they bind in order to first_capture,
    // place_id, f_visit_id, capture_module_version and project_id. Adding or reordering a
    // placeholder in the SQL means changing both this count and the binds below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fisrtCapture);
    _argIndex = 2;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fVisitId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, version);
    _argIndex = 5;
    _statement.bindLong(_argIndex, projectId);
    // Room rejects this blocking call while a suspending transaction is open on the same database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is absent from fmr.*, so renaming a FactModuleReport
      // column without updating this list fails on the first query, not silently.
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
      // The cursor count only sizes the list up front; the loop alone decides what gets added.
      final List<FactModuleReport> _result = new ArrayList<FactModuleReport>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FactModuleReport _item;
        final int _tmpFModuleReportId;
        _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        // Text columns are null-checked before reading so that SQL NULL becomes Java null. The int
        // and long columns are read directly, which turns NULL into 0.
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
        // date_created is read with getInt here and in getMinDateOfQueues, so values beyond the
        // int range would be cut to 32 bits.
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
        // The argument order must follow the FactModuleReport constructor exactly. Many
        // neighbouring arguments share a type, so a swap would still compile.
        _item = new FactModuleReport(_tmpFModuleReportId,_tmpWebId,_tmpUuid,_tmpFModuleReportOwnerId,_tmpWebFModuleReportOwnerId,_tmpFModuleReportOwnerUuid,_tmpVisitUUID,_tmpProjectId,_tmpWorkplanDetailId,_tmpModuleOfficialVersion,_tmpCaptureTermType,_tmpFirstCapture,_tmpLastCapture,_tmpModuleReportIndex,_tmpObjective,_tmpProgress,_tmpIsInPlan,_tmpIsReported,_tmpIsSent,_tmpMandatoryDone,_tmpPlaceId,_tmpFVisitId,_tmpMandatoryObjective,_tmpWorkPlanId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpIsDraft,_tmpDateDeleted,_tmpPlanDeleted,_tmpPhotoPath,_tmpWasAttachmentOpen,_tmpFactIsInit,_tmpPreCaptureFModuleId,_tmpDateCreated,_tmpFocusTaskId,_tmpRoleId,_tmpModuleId,_tmpFVisitPivotId,_tmpFocusTaskFinished,_tmpFocusTaskFinishedSend,_tmpReopenIr,_tmpFocusTaskFinishedTime,_tmpPaidExhibitionId,_tmpNotFound,_tmpRestrictiveLimits,_tmpIncompleteCapture,_tmpValidated,_tmpValidatedReason);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getMinDateOfQueues() {
    final String _sql = "SELECT MIN(date_created) from fact_module_report WHERE date_created > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // MIN gives one row; its value is NULL when no report has a date.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // The WHERE clause excludes NULL dates, but the null check keeps the boxed result
        // consistent with the Integer return type.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getDistinctVisitsUUIDSPendingSendForFinishFocusTask() {
    final String _sql = " \n                SELECT DISTINCT visitUUID FROM fact_module_report WHERE focus_task_finished = 1 AND focus_task_finished_send != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns an empty list rather than null when no visit is pending.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO uses no type converters, so Room gets an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

/**
 * Room DAO implementation for fact module reports. The private helpers fill maps of related rows
 * (owner reports, catalogs, capture modules) that the caller has already keyed, so a relation
 * needs one query per batch of keys instead of one per parent.
 */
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

  // Loads the CaptureModule rows for the given keys, splitting the keys into chunks of at most
  // MAX_BIND_PARAMETER_CNT so the query stays within SQLite's bind parameter limit.
  private void __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule_1(
      final LongSparseArray<ArrayList<CaptureModule>> _map) {
    // With no keys there is nothing to bind, and an empty IN () list would not be a valid query.
    if (_map.isEmpty()) {
      return;
    }
    // Above the bind limit, keys are split into chunks of exactly MAX_BIND_PARAMETER_CNT plus one
    // remainder; with a limit of 999 and 2500 keys this gives calls for 999, 999 and 502 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk map is sized to the bind limit so it is not resized while it is filled.
      LongSparseArray<ArrayList<CaptureModule>> _tmpInnerMap = new LongSparseArray<ArrayList<CaptureModule>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk shares the same list objects as the full map, so rows added by the recursive
        // call land in the caller's lists without any copy back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CaptureModule>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Binds the leftover keys that did not fill a whole chunk; skipped when the key count is an
      // exact multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `capture_module_id`,`project_id`,`module_dsc`,`multiple_answer`,`published_date`,`is_official`,`capture_module_index`,`capture_module_version`,`capture_module_type_id`,`attachment_id`,`module_scope_type_id`,`extras` FROM `capture_module` WHERE `capture_module_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are bound in key order starting at 1, matching the count appended above.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "capture_module_id");
      // Without the key column, rows cannot be matched back to a key, so the lists are left as
      // they are.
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
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose key was not requested are ignored; a key with several rows gets one
        // CaptureModule appended per row, so lists grow rather than being replaced.
        final ArrayList<CaptureModule> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CaptureModule _item_1;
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
          // The stored integer is turned into a ModuleScopeType by Converters, so the column must
          // hold a value that converter accepts.
          _tmpModuleScopeTypeId = Converters.toModuleScopeType(_cursor.getInt(_cursorIndexOfModuleScopeTypeId));
          final String _tmpExtras;
          if (_cursor.isNull(_cursorIndexOfExtras)) {
            _tmpExtras = null;
          } else {
            _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
          }
          _item_1 = new CaptureModule(_tmpCaptureModuleId,_tmpProjectId,_tmpModuleDsc,_tmpMultipleAnswer,_tmpPublishedDate,_tmpIsOfficial,_tmpCaptureModuleIndex,_tmpCaptureModuleVersion,_tmpCaptureModuleTypeId,_tmpAttachmentId,_tmpModuleScopeTypeId,_tmpExtras);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the key column is
      // absent.
      _cursor.close();
    }
  }

  // Fills the map's values with the PaidExhibition rows whose uuid matches each key, querying
  // in chunks of at most MAX_BIND_PARAMETER_CNT keys.
  private void __fetchRelationshippaidExhibitionAscomStorecheckIiiDbModelPaidExhibition(
      final ArrayMap<String, PaidExhibition> _map) {
    // The key set is a view over the map, so later puts for keys already present do not change its
    // size or the bound arguments.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, PaidExhibition> _tmpInnerMap = new ArrayMap<String, PaidExhibition>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk starts with null values so the recursive call sees only keys and fills in
        // whatever rows it finds.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippaidExhibitionAscomStorecheckIiiDbModelPaidExhibition(_tmpInnerMap);
          // The recursive call wrote results into the chunk map only; copying it back is what
          // fills the caller's map, and keys with no matching row come back with a null value.
          _map.putAll((Map<String, PaidExhibition>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, PaidExhibition>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshippaidExhibitionAscomStorecheckIiiDbModelPaidExhibition(_tmpInnerMap);
        _map.putAll((Map<String, PaidExhibition>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `paid_exhibition_id`,`uuid`,`description`,`capture_module_id`,`place_option_id`,`place_id`,`sub_dist_id`,`location_catalog_id`,`type_catalog_id`,`start_date`,`end_date`,`project_id` FROM `paid_exhibition` WHERE `uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL; in SQL, uuid IN (NULL) matches no row, so such a key keeps
      // whatever value it had.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
      // Without the uuid column, no row can be tied to a key, so every value stays as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPaidExhibitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_exhibition_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCaptureModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_id");
      final int _cursorIndexOfPlaceOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_option_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
      final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      while (_cursor.moveToNext()) {
        // The key comes from the uuid column read as a string and is looked up exactly as stored,
        // so a key only matches a uuid of identical text.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final PaidExhibition _item_1;
        // Only requested uuids are filled in; if several rows share one uuid, the last row read
        // overwrites the earlier ones.
        if (_map.containsKey(_tmpKey)) {
          final int _tmpPaidExhibitionId;
          _tmpPaidExhibitionId = _cursor.getInt(_cursorIndexOfPaidExhibitionId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final int _tmpCaptureModuleId;
          _tmpCaptureModuleId = _cursor.getInt(_cursorIndexOfCaptureModuleId);
          final int _tmpPlaceOptionId;
          _tmpPlaceOptionId = _cursor.getInt(_cursorIndexOfPlaceOptionId);
          final int _tmpPlaceId;
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
          final int _tmpSubDistId;
          _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
          final int _tmpLocationCatalogId;
          _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
          final int _tmpTypeCatalogId;
          _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
          final int _tmpStartDate;
          _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
          final int _tmpEndDate;
          _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          _item_1 = new PaidExhibition(_tmpPaidExhibitionId,_tmpUuid,_tmpDescription,_tmpCaptureModuleId,_tmpPlaceOptionId,_tmpPlaceId,_tmpSubDistId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpStartDate,_tmpEndDate,_tmpProjectId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closing in finally releases the cursor even when column lookup throws for a missing
      // column.
      _cursor.close();
    }
  }
}
