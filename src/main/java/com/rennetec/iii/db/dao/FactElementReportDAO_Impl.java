package com.rennetec.iii.db.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.rennetec.iii.db.model.FactElementReport;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Room DAO implementation for fact element reports: the database handle, the insert, delete and
// update adapters, the prepared statements, and the operations built on them.
@SuppressWarnings({"unchecked", "deprecation"})
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FactElementReport> __insertionAdapterOfFactElementReport;

  private final EntityDeletionOrUpdateAdapter<FactElementReport> __deletionAdapterOfFactElementReport;

  private final EntityDeletionOrUpdateAdapter<FactElementReport> __updateAdapterOfFactElementReport;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLogicByFactElementReportId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLogicByUuid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLogicByFactElementReportOwnerUUID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVisitUUIDByUUID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVisitLocalIdByUUID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDoneFactElementReport;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePadlockFactElementReport;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFactElementReporWithFMRNull;

  public FactElementReportDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFactElementReport = new EntityInsertionAdapter<FactElementReport>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid to a new
        // entity; any nonzero id is kept, and OR REPLACE then overwrites the row already holding
        // it.
        return "INSERT OR REPLACE INTO `fact_element_report` (`f_element_report_id`,`uuid`,`f_element_report_parent_id`,`f_element_report_parent_uuid`,`f_element_report_owner_id`,`f_element_report_owner_uuid`,`web_f_element_report_parent_id`,`web_id`,`web_f_visit_id`,`fmrUUID`,`visit_uuid`,`project_id`,`f_visit_local_id`,`capture_element_id`,`capture_data_type_id`,`report_index`,`module_section_id`,`is_in_plan`,`is_reported`,`f_module_report_id`,`has_detail`,`is_sent`,`is_deleted`,`photo_is_sent`,`received_time_on_server`,`actual_mandatory`,`done`,`f_order`,`f_visit_id`,`web_f_element_report_owner_id`,`pre_capture_element_id`,`has_padlock`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final FactElementReport value) {
        // Binding positions follow the column list in createQuery one for one; adding or
        // reordering a column means changing both together, or values land in the wrong columns.
        stmt.bindLong(1, value.getFElementReportId());
        // Nullable text columns bind SQL NULL explicitly, because a SupportSQLiteStatement keeps
        // no value from a null string on its own.
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        stmt.bindLong(3, value.getFElementReportParentId());
        if (value.getFElementReportParentUUID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFElementReportParentUUID());
        }
        stmt.bindLong(5, value.getFElementReportOwnerId());
        if (value.getFElementReportOwnerUUID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFElementReportOwnerUUID());
        }
        stmt.bindLong(7, value.getWebFElementReportParentId());
        stmt.bindLong(8, value.getWebId());
        stmt.bindLong(9, value.getWebFVisitId());
        if (value.getFmrUUID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFmrUUID());
        }
        if (value.getVisitUUID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVisitUUID());
        }
        stmt.bindLong(12, value.getProjectId());
        stmt.bindLong(13, value.getFVisitLocalId());
        stmt.bindLong(14, value.getCaptureElementId());
        stmt.bindLong(15, value.getCaptureDataTypeId());
        stmt.bindLong(16, value.getReportIndex());
        stmt.bindLong(17, value.getModuleSectionId());
        // The is_* and has_* flags are bound as integers, so the entity exposes them as numbers
        // rather than booleans.
        stmt.bindLong(18, value.isInPlan());
        stmt.bindLong(19, value.isReported());
        stmt.bindLong(20, value.getFModuleReportId());
        stmt.bindLong(21, value.getHasDetail());
        stmt.bindLong(22, value.isSent());
        stmt.bindLong(23, value.isDeleted());
        stmt.bindLong(24, value.getPhotoIsSent());
        stmt.bindLong(25, value.getReceivedTimeOnServer());
        stmt.bindLong(26, value.getActualMandatory());
        stmt.bindLong(27, value.getDone());
        stmt.bindLong(28, value.getFOrder());
        stmt.bindLong(29, value.getFVisitId());
        stmt.bindLong(30, value.getWebFElementReportOwnerId());
        stmt.bindLong(31, value.getPreCaptureElementId());
        stmt.bindLong(32, value.getHasPadlock());
      }
    };
    this.__deletionAdapterOfFactElementReport = new EntityDeletionOrUpdateAdapter<FactElementReport>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletion matches on the primary key only; the other fields of the passed entity play no
        // part.
        return "DELETE FROM `fact_element_report` WHERE `f_element_report_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final FactElementReport value) {
        stmt.bindLong(1, value.getFElementReportId());
      }
    };
    this.__updateAdapterOfFactElementReport = new EntityDeletionOrUpdateAdapter<FactElementReport>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the whole statement and raise, unlike the
        // insert adapter, which replaces the conflicting row.
        return "UPDATE OR ABORT `fact_element_report` SET `f_element_report_id` = ?,`uuid` = ?,`f_element_report_parent_id` = ?,`f_element_report_parent_uuid` = ?,`f_element_report_owner_id` = ?,`f_element_report_owner_uuid` = ?,`web_f_element_report_parent_id` = ?,`web_id` = ?,`web_f_visit_id` = ?,`fmrUUID` = ?,`visit_uuid` = ?,`project_id` = ?,`f_visit_local_id` = ?,`capture_element_id` = ?,`capture_data_type_id` = ?,`report_index` = ?,`module_section_id` = ?,`is_in_plan` = ?,`is_reported` = ?,`f_module_report_id` = ?,`has_detail` = ?,`is_sent` = ?,`is_deleted` = ?,`photo_is_sent` = ?,`received_time_on_server` = ?,`actual_mandatory` = ?,`done` = ?,`f_order` = ?,`f_visit_id` = ?,`web_f_element_report_owner_id` = ?,`pre_capture_element_id` = ?,`has_padlock` = ? WHERE `f_element_report_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final FactElementReport value) {
        stmt.bindLong(1, value.getFElementReportId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        stmt.bindLong(3, value.getFElementReportParentId());
        if (value.getFElementReportParentUUID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFElementReportParentUUID());
        }
        stmt.bindLong(5, value.getFElementReportOwnerId());
        if (value.getFElementReportOwnerUUID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFElementReportOwnerUUID());
        }
        stmt.bindLong(7, value.getWebFElementReportParentId());
        stmt.bindLong(8, value.getWebId());
        stmt.bindLong(9, value.getWebFVisitId());
        if (value.getFmrUUID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFmrUUID());
        }
        if (value.getVisitUUID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVisitUUID());
        }
        stmt.bindLong(12, value.getProjectId());
        stmt.bindLong(13, value.getFVisitLocalId());
        stmt.bindLong(14, value.getCaptureElementId());
        stmt.bindLong(15, value.getCaptureDataTypeId());
        stmt.bindLong(16, value.getReportIndex());
        stmt.bindLong(17, value.getModuleSectionId());
        stmt.bindLong(18, value.isInPlan());
        stmt.bindLong(19, value.isReported());
        stmt.bindLong(20, value.getFModuleReportId());
        stmt.bindLong(21, value.getHasDetail());
        stmt.bindLong(22, value.isSent());
        stmt.bindLong(23, value.isDeleted());
        stmt.bindLong(24, value.getPhotoIsSent());
        stmt.bindLong(25, value.getReceivedTimeOnServer());
        stmt.bindLong(26, value.getActualMandatory());
        stmt.bindLong(27, value.getDone());
        stmt.bindLong(28, value.getFOrder());
        stmt.bindLong(29, value.getFVisitId());
        stmt.bindLong(30, value.getWebFElementReportOwnerId());
        stmt.bindLong(31, value.getPreCaptureElementId());
        stmt.bindLong(32, value.getHasPadlock());
        // Index 33 feeds the WHERE clause with the current id; since index 1 binds the same value,
        // the SET never moves a row to a different primary key.
        stmt.bindLong(33, value.getFElementReportId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears every row in one statement, including rows already marked is_deleted.
        final String _query = "DELETE FROM fact_element_report ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLogicByFactElementReportId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A logical delete: the row stays and only is_deleted is set to 1, so readers have to
        // filter on that flag themselves.
        final String _query = "UPDATE fact_element_report SET is_deleted = 1 WHERE f_element_report_id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLogicByUuid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Binding a null uuid yields WHERE uuid = NULL, which SQL never treats as true, so the
        // call changes no row.
        final String _query = "UPDATE fact_element_report SET is_deleted = 1 WHERE uuid = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLogicByFactElementReportOwnerUUID = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Marks every element report under the given owner uuid, not only one row.
        final String _query = "UPDATE fact_element_report SET is_deleted = 1 WHERE f_element_report_owner_uuid = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVisitUUIDByUUID = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE fact_element_report SET visit_uuid = ? WHERE uuid = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVisitLocalIdByUUID = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE fact_element_report SET f_visit_local_id = ? WHERE uuid = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDoneFactElementReport = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE fact_element_report SET done = ? WHERE uuid = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePadlockFactElementReport = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE fact_element_report SET has_padlock = ? WHERE uuid = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFactElementReporWithFMRNull = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes element reports whose f_module_report_id matches no fact_module_report row; an
        // element report with a NULL f_module_report_id also finds no match and is removed.
        final String _query = "Delete from fact_element_report\n    where f_element_report_id in (select fer.f_element_report_id from fact_element_report fer LEFT JOIN fact_module_report fmr ON fer.f_module_report_id = fmr.f_module_report_id\n    WHERE fmr.f_module_report_id IS NULL)";
        return _query;
      }
    };
  }

  // Returns the rowid of the inserted or replacing row; when the id was 0 this is the id SQLite
  // generated.
  @Override
  public long insert(final FactElementReport factElementReport) {
    // Fails fast when called from inside a coroutine-driven transaction, where a blocking
    // transaction on this thread could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is read before setTransactionSuccessful and returned only after endTransaction
      // has committed in the finally block.
      final long _result = __insertionAdapterOfFactElementReport.insertAndReturnId(factElementReport);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on every path; without setTransactionSuccessful, as when an exception
      // is thrown, it rolls the work back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FactElementReport... factElementReport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction, so a failure part way leaves none of them stored.
      __insertionAdapterOfFactElementReport.insert(factElementReport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<FactElementReport> listFactElementReport,
      final Continuation<? super Unit> arg1) {
    // The true argument runs the callable inside a transaction on Room's transaction executor,
    // suspending the caller instead of blocking it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list runs no statements yet still opens and commits a transaction.
          __insertionAdapterOfFactElementReport.insert(listFactElementReport);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void delete(final FactElementReport factElementReport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an entity whose id has no row is not an error; it simply affects nothing.
      __deletionAdapterOfFactElementReport.handle(factElementReport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<FactElementReport> listFactElementReport,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfFactElementReport.handleMultiple(listFactElementReport);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void update(final FactElementReport factElementReport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on the entity's id; if no row has it, nothing is updated and no row is inserted.
      __updateAdapterOfFactElementReport.handle(factElementReport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Shared statements are pooled per DAO; the statement acquired here must be released in the
    // finally block, or later callers compile a new one each time.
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
  public void deleteLogicByFactElementReportId(final int fElementReportId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogicByFactElementReportId.acquire();
    int _argIndex = 1;
    // Parameters are bound before the transaction begins, so a binding failure never leaves an
    // open transaction.
    _stmt.bindLong(_argIndex, fElementReportId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLogicByFactElementReportId.release(_stmt);
    }
  }

  @Override
  public void deleteLogicByUuid(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogicByUuid.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLogicByUuid.release(_stmt);
    }
  }

  @Override
  public void deleteLogicByFactElementReportOwnerUUID(final String factElementReportOwnerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogicByFactElementReportOwnerUUID.acquire();
    int _argIndex = 1;
    if (factElementReportOwnerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, factElementReportOwnerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLogicByFactElementReportOwnerUUID.release(_stmt);
    }
  }

  @Override
  public void updateVisitUUIDByUUID(final String uuid, final String visitUUID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVisitUUIDByUUID.acquire();
    int _argIndex = 1;
    // Parameter 1 is the new value in SET and parameter 2 the uuid in WHERE, which is the opposite
    // of the method's argument order.
    if (visitUUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, visitUUID);
    }
    // Resetting the index to 2 binds the WHERE uuid; a null uuid matches no row.
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVisitUUIDByUUID.release(_stmt);
    }
  }

  @Override
  public void updateVisitLocalIdByUUID(final String uuid, final int fVisitLocalId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVisitLocalIdByUUID.acquire();
    int _argIndex = 1;
    // The SET value comes first, before the uuid, following the order of the placeholders in the
    // query.
    _stmt.bindLong(_argIndex, fVisitLocalId);
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVisitLocalIdByUUID.release(_stmt);
    }
  }

  @Override
  public void updateDoneFactElementReport(final String uuid, final int done) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDoneFactElementReport.acquire();
    int _argIndex = 1;
    // done is stored exactly as passed; no range is enforced here.
    _stmt.bindLong(_argIndex, done);
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDoneFactElementReport.release(_stmt);
    }
  }

  @Override
  public void updatePadlockFactElementReport(final String uuid, final int hasPadlock) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePadlockFactElementReport.acquire();
    int _argIndex = 1;
    // hasPadlock is stored as given; values other than 0 and 1 are not rejected.
    _stmt.bindLong(_argIndex, hasPadlock);
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePadlockFactElementReport.release(_stmt);
    }
  }

  @Override
  public int deleteFactElementReporWithFMRNull() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFactElementReporWithFMRNull.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, 0 when every element report still has a matching
      // module report.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The statement is released only after the transaction has ended, whether it committed or
      // rolled back.
      __db.endTransaction();
      __preparedStmtOfDeleteFactElementReporWithFMRNull.release(_stmt);
    }
  }

}
