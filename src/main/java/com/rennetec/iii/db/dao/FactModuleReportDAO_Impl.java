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

@SuppressWarnings({"unchecked", "deprecation"})
public final class FactModuleReportDAO_Impl implements FactModuleReportDAO {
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
      Continuation<Unit> continuation) {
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
      Continuation<Unit> continuation) {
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
}
