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
import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.rennetec.iii.db.model.CaptureElement;
import com.rennetec.iii.db.model.CaptureProductScope;
import com.rennetec.iii.db.model.FVisit;
import com.rennetec.iii.db.model.FactElementReportDetail;
import com.rennetec.iii.db.model.FactModuleReport;
import java.util.ArrayList;
import androidx.lifecycle.LiveData;
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder;
import com.rennetec.iii.db.model.CaptureElement.CaptureElementWithData;
import com.rennetec.iii.db.model.FVisit.VisitRouteFlat;
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.rennetec.iii.enums.ElementConditionType;
import com.rennetec.iii.enums.TupleInt;
import java.util.Collections;
import com.rennetec.iii.db.Converters;
import com.rennetec.iii.db.model.CaptureModule;
import com.rennetec.iii.db.model.ModuleScopeType;
import com.rennetec.iii.db.model.AnswerCatalogOption;
import com.rennetec.iii.db.model.Attachment;
import com.rennetec.iii.db.model.CaptureElementDetailLimit;
import com.rennetec.iii.db.model.Catalog;
import com.rennetec.iii.db.model.Project;
import com.rennetec.iii.enums.PrecaptureType;
import com.rennetec.iii.db.model.CapturePlan;
import com.rennetec.iii.db.model.Place;
import com.rennetec.iii.db.model.Role;
import java.util.Map;
import java.util.Set;

// Room DAO implementation for fact element reports: the database handle, the insert, delete and
// update adapters, the prepared statements, and the operations built on them.
@SuppressWarnings({"unchecked", "deprecation"})
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  // Database that every relationship query in this class runs against.
  // The database that every query in this class runs against. Every statement is acquired and
  // executed through it.
  /**
   * Database that owns the connection used for every query in this DAO.
   */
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

/**
 * Room data access implementation for fact_element_report. Each query maps columns to the model by
 * name, then copies every field into a constructor call.
 */
  @Override
  public List<FactElementReport> getAll() {
    final String _sql = "SELECT * FROM fact_element_report ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guards against running this blocking query while a suspending transaction holds the database
    // on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop, and each one throws if the column is
      // missing from the result. Renaming a column in the table without changing these names fails
      // here at query time.
      final int _cursorIndexOfFactElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFactElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFactElementReportParentUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFactElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFactElementReportOwnerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFactElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDatatypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
      final int _cursorIndexOfIsInPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_plan");
      final int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reported");
      final int _cursorIndexOfFmrID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfHasDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "has_detail");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfPhotoIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_sent");
      final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
      final int _cursorIndexOfActualMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_mandatory");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
      final int _cursorIndexOfFactOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "f_order");
      final int _cursorIndexOfFvisitID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFactElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptionElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      // The list is presized to the row count because exactly one item is added per row.
      final List<FactElementReport> _result = new ArrayList<FactElementReport>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FactElementReport _item;
        final int _tmpFactElementReportId;
        // Integer columns are read without a NULL check, so a NULL id, flag or foreign key arrives
        // in the model as 0. Only the String columns keep NULL as null.
        _tmpFactElementReportId = _cursor.getInt(_cursorIndexOfFactElementReportId);
        final String _tmpUuid;
        // Text columns are checked for NULL first, so the model receives null rather than whatever
        // getString would return for a NULL cell.
        if (_cursor.isNull(_cursorIndexOfUUID)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUUID);
        }
        final int _tmpFactElementReportParentId;
        _tmpFactElementReportParentId = _cursor.getInt(_cursorIndexOfFactElementReportParentId);
        final String _tmpUUIDParent;
        if (_cursor.isNull(_cursorIndexOfFactElementReportParentUUID)) {
          _tmpUUIDParent = null;
        } else {
          _tmpUUIDParent = _cursor.getString(_cursorIndexOfFactElementReportParentUUID);
        }
        final int _tmpFactElementReportOwnerId;
        _tmpFactElementReportOwnerId = _cursor.getInt(_cursorIndexOfFactElementReportOwnerId);
        final String _tmpUUIDOwner;
        if (_cursor.isNull(_cursorIndexOfFactElementReportOwnerUUID)) {
          _tmpUUIDOwner = null;
        } else {
          _tmpUUIDOwner = _cursor.getString(_cursorIndexOfFactElementReportOwnerUUID);
        }
        final int _tmpWebParentId;
        _tmpWebParentId = _cursor.getInt(_cursorIndexOfWebFactElementReportParentId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final int _tmpWebVisitId;
        _tmpWebVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
        final String _tmpFmrUUID;
        if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
          _tmpFmrUUID = null;
        } else {
          _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
        }
        final String _tmpVisitUUID;
        if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
          _tmpVisitUUID = null;
        } else {
          _tmpVisitUUID = _cursor.getString(_cursorIndexOfVisitUUID);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpVisitLocalId;
        _tmpVisitLocalId = _cursor.getInt(_cursorIndexOfVisitLocalId);
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpCaptureDatatypeId;
        _tmpCaptureDatatypeId = _cursor.getInt(_cursorIndexOfCaptureDatatypeId);
        final int _tmpReportIndex;
        _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
        final int _tmpModuleSectionId;
        _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
        final int _tmpIsInPlan;
        _tmpIsInPlan = _cursor.getInt(_cursorIndexOfIsInPlan);
        final int _tmpIsReported;
        _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported);
        final int _tmpFmrID;
        _tmpFmrID = _cursor.getInt(_cursorIndexOfFmrID);
        final int _tmpHasDetail;
        _tmpHasDetail = _cursor.getInt(_cursorIndexOfHasDetail);
        final int _tmpIsSent;
        _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        final int _tmpPhotoIsSent;
        _tmpPhotoIsSent = _cursor.getInt(_cursorIndexOfPhotoIsSent);
        final long _tmpReceivedTimeOnServer;
        // received_time_on_server is the only column read as a long. Reading it with getInt would
        // truncate values beyond the int range.
        _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
        final int _tmpActualMandatory;
        _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
        final int _tmpDone;
        _tmpDone = _cursor.getInt(_cursorIndexOfDone);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfFactOrder);
        final int _tmpVisitID;
        _tmpVisitID = _cursor.getInt(_cursorIndexOfFvisitID);
        final int _tmpWebFactElementReportOwnerId;
        _tmpWebFactElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFactElementReportOwnerId);
        final int _tmpPreCaptionElementId;
        _tmpPreCaptionElementId = _cursor.getInt(_cursorIndexOfPreCaptionElementId);
        final int _tmpHasPadlock;
        _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
        // The constructor arguments are positional and follow the model's constructor order, not
        // the order of the columns in the table. Adding or reordering a field in the model means
        // changing this call to match.
        _item = new FactElementReport(_tmpFactElementReportId,_tmpUuid,_tmpFactElementReportParentId,_tmpUUIDParent,_tmpFactElementReportOwnerId,_tmpUUIDOwner,_tmpWebParentId,_tmpWebId,_tmpWebVisitId,_tmpFmrUUID,_tmpVisitUUID,_tmpProjectId,_tmpVisitLocalId,_tmpCaptureElementId,_tmpCaptureDatatypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFmrID,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpOrder,_tmpVisitID,_tmpWebFactElementReportOwnerId,_tmpPreCaptionElementId,_tmpHasPadlock);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FactElementReport.FactCaptureHolder> getAllFacts() {
    final String _sql = "SELECT * FROM fact_element_report ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Unlike getAll, this passes true as the third argument to DBUtil.query. This cursor is walked
    // twice, and the relation fetches run their own queries between the two passes.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfFactElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFactElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFactElementReportParentUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFactElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFactElementReportOwnerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFactElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDatatypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
      final int _cursorIndexOfIsInPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_plan");
      final int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reported");
      final int _cursorIndexOfFmrID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfHasDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "has_detail");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfPhotoIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_sent");
      final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
      final int _cursorIndexOfActualMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_mandatory");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
      final int _cursorIndexOfFactOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "f_order");
      final int _cursorIndexOfFvisitID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFactElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptionElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetail = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, FVisit.VisitRouteFlat> _collectionVisitRoute = new ArrayMap<String, FVisit.VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionLinkedCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      // The first pass only gathers keys and creates empty containers. No model object is built
      // yet.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfFactElementReportId);
        // One list is created per distinct key and shared by every row with that key. The fetch at
        // 243 appends into these same instances. Holders built from rows with equal ids therefore
        // hold the very same ArrayList object, so a change made through one holder shows in the
        // others.
        ArrayList<FactElementReportDetail> _tmpRelationCollection = _collectionFactElementReportDetail.get(_tmpKey);
        if (_tmpRelationCollection == null) {
          _tmpRelationCollection = new ArrayList<FactElementReportDetail>();
          _collectionFactElementReportDetail.put(_tmpKey, _tmpRelationCollection);
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfFmrID);
        // Only the key is registered here, with a null placeholder. The fetch at 244 fills in the
        // module report for each key it finds. A key with no matching row keeps null, so the
        // holder's module report can be null, not an empty object.
        _collectionFactModuleReport.put(_tmpKey_1, null);
        final long _tmpKey_2;
        // capture_element_id keys two separate relations, capture elements here and product scopes
        // at 225. Changing the key column for one does not change it for the other.
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpRelationCollection_1 = _collectionCaptureElement.get(_tmpKey_2);
        if (_tmpRelationCollection_1 == null) {
          _tmpRelationCollection_1 = new ArrayList<CaptureElement.CaptureElementWithData>();
          _collectionCaptureElement.put(_tmpKey_2, _tmpRelationCollection_1);
        }
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureProductScope> _tmpRelationCollection_2 = _collectionCaptureProductScope.get(_tmpKey_3);
        if (_tmpRelationCollection_2 == null) {
          _tmpRelationCollection_2 = new ArrayList<CaptureProductScope>();
          _collectionCaptureProductScope.put(_tmpKey_3, _tmpRelationCollection_2);
        }
        final String _tmpKey_4;
        _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUUID);
        // As with the module report, the visit UUID is only registered here with a null
        // placeholder for the fetch at 247 to fill in. If visit_uuid is NULL, getString returns
        // null and that null becomes a key in the ArrayMap.
        _collectionVisitRoute.put(_tmpKey_4, null);
        final long _tmpKey_5;
        // The linked capture elements are keyed by pre_capture_element_id, not by
        // capture_element_id. A NULL in that column reads as 0 through getLong, so all such rows
        // share the list stored under key 0.
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptionElementId);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpRelationCollection_3 = _collectionLinkedCaptureElement.get(_tmpKey_5);
        if (_tmpRelationCollection_3 == null) {
          _tmpRelationCollection_3 = new ArrayList<CaptureElement.CaptureElementWithData>();
          _collectionLinkedCaptureElement.put(_tmpKey_5, _tmpRelationCollection_3);
        }
      }
      // Rewinds to before the first row so the second loop reads the same rows again. This must
      // come after the first pass has collected every relation key and before the holders are
      // built. Without it the second moveToNext would return false and the result would be empty.
      _cursor.moveToPosition(-1);
      // All six relation maps are filled here, after the first pass and before any holder is
      // built. Each fetch sees the complete key set, so one query per relation serves every row.
      // Moving these calls into the second loop would leave the lists empty and the placeholders
      // null.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetail);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRoute);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionLinkedCaptureElement);
      // The list is presized to the row count because the second pass adds exactly one holder per
      // row.
      final List<FactElementReport.FactCaptureHolder> _result = new ArrayList<FactElementReport.FactCaptureHolder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FactElementReport.FactCaptureHolder _item;
        final FactElementReport _tmpFact;
        // The fact is left null only when every one of its columns is NULL. Any single non-null
        // column is enough to build it. Either way a holder is still added for the row, so the
        // result has one entry per row.
        if (! (_cursor.isNull(_cursorIndexOfFactElementReportId) && _cursor.isNull(_cursorIndexOfUUID) && _cursor.isNull(_cursorIndexOfFactElementReportParentId) && _cursor.isNull(_cursorIndexOfFactElementReportParentUUID) && _cursor.isNull(_cursorIndexOfFactElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFactElementReportOwnerUUID) && _cursor.isNull(_cursorIndexOfWebFactElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUUID) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDatatypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFmrID) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFactOrder) && _cursor.isNull(_cursorIndexOfFvisitID) && _cursor.isNull(_cursorIndexOfWebFactElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptionElementId) && _cursor.isNull(_cursorIndexOfHasPadlock))) {
          final int _tmpFactElementReportId;
          _tmpFactElementReportId = _cursor.getInt(_cursorIndexOfFactElementReportId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUUID)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUUID);
          }
          final int _tmpFactElementReportParentId;
          _tmpFactElementReportParentId = _cursor.getInt(_cursorIndexOfFactElementReportParentId);
          final String _tmpUUIDParent;
          if (_cursor.isNull(_cursorIndexOfFactElementReportParentUUID)) {
            _tmpUUIDParent = null;
          } else {
            _tmpUUIDParent = _cursor.getString(_cursorIndexOfFactElementReportParentUUID);
          }
          final int _tmpFactElementReportOwnerId;
          _tmpFactElementReportOwnerId = _cursor.getInt(_cursorIndexOfFactElementReportOwnerId);
          final String _tmpUUIDOwner;
          if (_cursor.isNull(_cursorIndexOfFactElementReportOwnerUUID)) {
            _tmpUUIDOwner = null;
          } else {
            _tmpUUIDOwner = _cursor.getString(_cursorIndexOfFactElementReportOwnerUUID);
          }
          final int _tmpWebParentId;
          _tmpWebParentId = _cursor.getInt(_cursorIndexOfWebFactElementReportParentId);
          final int _tmpWebId;
          _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final int _tmpWebVisitId;
          _tmpWebVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
          final String _tmpFmrUUID;
          if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
            _tmpFmrUUID = null;
          } else {
            _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
          }
          final String _tmpVisitUUID;
          if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
            _tmpVisitUUID = null;
          } else {
            _tmpVisitUUID = _cursor.getString(_cursorIndexOfVisitUUID);
          }
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpVisitLocalId;
          _tmpVisitLocalId = _cursor.getInt(_cursorIndexOfVisitLocalId);
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpCaptureDatatypeId;
          _tmpCaptureDatatypeId = _cursor.getInt(_cursorIndexOfCaptureDatatypeId);
          final int _tmpReportIndex;
          _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
          final int _tmpModuleSectionId;
          _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
          final int _tmpIsInPlan;
          _tmpIsInPlan = _cursor.getInt(_cursorIndexOfIsInPlan);
          final int _tmpIsReported;
          _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported);
          final int _tmpFmrID;
          _tmpFmrID = _cursor.getInt(_cursorIndexOfFmrID);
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
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfFactOrder);
          final int _tmpVisitID;
          _tmpVisitID = _cursor.getInt(_cursorIndexOfFvisitID);
          final int _tmpWebFactElementReportOwnerId;
          _tmpWebFactElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFactElementReportOwnerId);
          final int _tmpPreCaptionElementId;
          _tmpPreCaptionElementId = _cursor.getInt(_cursorIndexOfPreCaptionElementId);
          final int _tmpHasPadlock;
          _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          // Mirrors the constructor call in getAll. Both must change together when the model gains
          // or loses a field.
          _tmpFact = new FactElementReport(_tmpFactElementReportId,_tmpUuid,_tmpFactElementReportParentId,_tmpUUIDParent,_tmpFactElementReportOwnerId,_tmpUUIDOwner,_tmpWebParentId,_tmpWebId,_tmpWebVisitId,_tmpFmrUUID,_tmpVisitUUID,_tmpProjectId,_tmpVisitLocalId,_tmpCaptureElementId,_tmpCaptureDatatypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFmrID,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpOrder,_tmpVisitID,_tmpWebFactElementReportOwnerId,_tmpPreCaptionElementId,_tmpHasPadlock);
        }  else  {
          _tmpFact = null;
        }
        ArrayList<FactElementReportDetail> _tmpDetails_1 = null;
        final long _tmpKey_6;
        _tmpKey_6 = _cursor.getLong(_cursorIndexOfFactElementReportId);
        // Reads the list filled in by the first pass. The empty fallback means details are never
        // null in the holder, even when no detail row matched.
        _tmpDetails_1 = _collectionFactElementReportDetail.get(_tmpKey_6);
        if (_tmpDetails_1 == null) {
          _tmpDetails_1 = new ArrayList<FactElementReportDetail>();
        }
        FactModuleReport _tmpModuleReport_1 = null;
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfFmrID);
        // This lookup has no fallback, so the module report is null when the fetch found nothing
        // for f_module_report_id.
        _tmpModuleReport_1 = _collectionFactModuleReport.get(_tmpKey_7);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementList_1 = null;
        final long _tmpKey_8;
        _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        // Falls back to an empty list, so the capture element list handed to the holder is never
        // null.
        _tmpCaptureElementList_1 = _collectionCaptureElement.get(_tmpKey_8);
        if (_tmpCaptureElementList_1 == null) {
          _tmpCaptureElementList_1 = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        ArrayList<CaptureProductScope> _tmpProductScope_1 = null;
        final long _tmpKey_9;
        _tmpKey_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        // Uses the same capture_element_id value as 355, but looks it up in the product scope map.
        _tmpProductScope_1 = _collectionCaptureProductScope.get(_tmpKey_9);
        if (_tmpProductScope_1 == null) {
          _tmpProductScope_1 = new ArrayList<CaptureProductScope>();
        }
        FVisit.VisitRouteFlat _tmpVisitRoute_1 = null;
        final String _tmpKey_10;
        _tmpKey_10 = _cursor.getString(_cursorIndexOfVisitUUID);
        // Has no fallback, so the visit route is null when nothing matched visit_uuid or when
        // visit_uuid itself was NULL.
        _tmpVisitRoute_1 = _collectionVisitRoute.get(_tmpKey_10);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpLinkedCaptureElement_1 = null;
        final long _tmpKey_11;
        _tmpKey_11 = _cursor.getLong(_cursorIndexOfPreCaptionElementId);
        // Falls back to an empty list, so the linked capture elements are never null, even for
        // rows whose pre_capture_element_id matched nothing.
        _tmpLinkedCaptureElement_1 = _collectionLinkedCaptureElement.get(_tmpKey_11);
        if (_tmpLinkedCaptureElement_1 == null) {
          _tmpLinkedCaptureElement_1 = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        _item = new FactElementReport.FactCaptureHolder(_tmpFact,_tmpDetails_1,_tmpModuleReport_1,_tmpCaptureElementList_1,_tmpProductScope_1,_tmpVisitRoute_1,_tmpLinkedCaptureElement_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FactElementReport.FactCaptureHolder getFactByOwner(String ownerUUID) {
    // The filter is "!= 1", so a row whose is_deleted is NULL also fails the comparison in SQL and
    // is excluded, while any value other than 1 is kept.
    final String _sql = "SELECT * FROM fact_element_report WHERE f_element_report_owner_uuid = ? AND is_deleted != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null owner is bound as SQL NULL, and "= NULL" never matches, so a null argument always
    // yields a null result.
    if (ownerUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUUID);
    }
    // Blocking query; it must not run inside a suspending (coroutine) transaction on the same
    // database.
    __db.assertNotSuspendingTransaction();
    // The true argument lets the cursor rows be read by position more than once, which the second
    // pass at the end relies on.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfParentUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfOwnerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFModuleReportUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "f_order");
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      // One map per relation, keyed by the parent column value. Each is filled with placeholders
      // in the first pass and then filled in by one batched lookup per relation, so the number of
      // queries does not grow with the number of rows.
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetail = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, FVisit.VisitRouteFlat> _collectionVisitRoute = new ArrayMap<String, FVisit.VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionPreCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      // First pass: only collect the keys each relation needs; no entity is built here.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<FactElementReportDetail> _tmpFactElementReportDetailsCollection = _collectionFactElementReportDetail.get(_tmpKey);
        if (_tmpFactElementReportDetailsCollection == null) {
          _tmpFactElementReportDetailsCollection = new ArrayList<FactElementReportDetail>();
          _collectionFactElementReportDetail.put(_tmpKey, _tmpFactElementReportDetailsCollection);
        }
        // The module report relation is one-to-one, so the key is mapped to null and the fetch
        // below replaces it with the matching record, if any.
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // If the key is already present, the existing entry is not overwritten.
        if (_collectionFactModuleReport.get(_tmpKey_1) == null) {
          _collectionFactModuleReport.put(_tmpKey_1, null);
        }
        // capture_element_id keys two separate relations, capture elements and product scopes, so
        // the same column value is read twice into two maps.
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementOnesCollection = _collectionCaptureElement.get(_tmpKey_2);
        if (_tmpCaptureElementOnesCollection == null) {
          _tmpCaptureElementOnesCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
          _collectionCaptureElement.put(_tmpKey_2, _tmpCaptureElementOnesCollection);
        }
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureProductScope> _tmpCaptureProductScopesCollection = _collectionCaptureProductScope.get(_tmpKey_3);
        if (_tmpCaptureProductScopesCollection == null) {
          _tmpCaptureProductScopesCollection = new ArrayList<CaptureProductScope>();
          _collectionCaptureProductScope.put(_tmpKey_3, _tmpCaptureProductScopesCollection);
        }
        // Keyed by string rather than long; a NULL visit_uuid is stored under a null key and is
        // also passed to the fetch.
        _collectionVisitRoute.put(_cursor.getString(_cursorIndexOfVisitUUID), null);
        // pre_capture_element_id feeds a second capture-element map, kept apart from the one for
        // capture_element_id so the two lists stay separate even when the ids are equal.
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpPre_captureElementOnesCollection = _collectionPreCaptureElement.get(_tmpKey_4);
        if (_tmpPre_captureElementOnesCollection == null) {
          _tmpPre_captureElementOnesCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
          _collectionPreCaptureElement.put(_tmpKey_4, _tmpPre_captureElementOnesCollection);
        }
      }
      // Rewind to before the first row; every relation must be loaded before the holder is built
      // from the cursor.
      _cursor.moveToPosition(-1);
      // These fetches run before moveToFirst below, so the holder sees completed relation maps.
      // Their order among themselves does not matter because each fills only its own map.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetail);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRoute);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElement);
      final FactElementReport.FactCaptureHolder _result;
      // Second pass: only the first row becomes the result, even when several rows share the owner
      // uuid.
      if(_cursor.moveToFirst()) {
        final FactElementReport _tmpFactElementReport;
        // The entity is null only when every column is NULL. In all other cases it is built, and a
        // NULL in an int or long column reads as 0.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfParentUUID) && _cursor.isNull(_cursorIndexOfOwnerId) && _cursor.isNull(_cursorIndexOfOwnerUUID) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFModuleReportUUID) && _cursor.isNull(_cursorIndexOfVisitUUID) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
          _tmpFactElementReport = null;
        } else {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpParentId;
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
          final String _tmpParentUUID;
          if (_cursor.isNull(_cursorIndexOfParentUUID)) {
            _tmpParentUUID = null;
          } else {
            _tmpParentUUID = _cursor.getString(_cursorIndexOfParentUUID);
          }
          final int _tmpOwnerId;
          _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
          final String _tmpOwnerUUID;
          if (_cursor.isNull(_cursorIndexOfOwnerUUID)) {
            _tmpOwnerUUID = null;
          } else {
            _tmpOwnerUUID = _cursor.getString(_cursorIndexOfOwnerUUID);
          }
          final int _tmpWebFElementReportParentId;
          _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
          final int _tmpWebId;
          _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final int _tmpWebFVisitId;
          _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
          final String _tmpFModuleReportUUID;
          if (_cursor.isNull(_cursorIndexOfFModuleReportUUID)) {
            _tmpFModuleReportUUID = null;
          } else {
            _tmpFModuleReportUUID = _cursor.getString(_cursorIndexOfFModuleReportUUID);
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
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpCaptureDataTypeId;
          _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpReportIndex;
          _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
          final int _tmpModuleSectionId;
          _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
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
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final int _tmpFVisitId;
          _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
          final int _tmpWebFElementReportOwnerId;
          _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final int _tmpHasPadlock;
          _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          _tmpFactElementReport = new FactElementReport(_tmpId,_tmpUuid,_tmpParentId,_tmpParentUUID,_tmpOwnerId,_tmpOwnerUUID,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFModuleReportUUID,_tmpVisitUUID,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }
        // A key that got no related rows still maps to an empty list, and the fallback keeps the
        // holder from ever receiving a null list.
        ArrayList<FactElementReportDetail> _tmpFactElementReportDetailsCollection_1 = _collectionFactElementReportDetail.get(_cursor.getLong(_cursorIndexOfId));
        if (_tmpFactElementReportDetailsCollection_1 == null) {
          _tmpFactElementReportDetailsCollection_1 = new ArrayList<FactElementReportDetail>();
        }
        FactModuleReport _tmpFactModuleReport = null;
        // getLong returns a primitive that is boxed here, so the null check always passes; a NULL
        // f_module_report_id becomes key 0.
        Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        if (_tmpKey_5 != null) {
          // Stays null when no module report matched the key, because the placeholder put in the
          // first pass was never replaced.
          _tmpFactModuleReport = _collectionFactModuleReport.get(_tmpKey_5);
        }
        ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementOnesCollection_1 = _collectionCaptureElement.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
        if (_tmpCaptureElementOnesCollection_1 == null) {
          _tmpCaptureElementOnesCollection_1 = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        ArrayList<CaptureProductScope> _tmpCaptureProductScopesCollection_1 = _collectionCaptureProductScope.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
        if (_tmpCaptureProductScopesCollection_1 == null) {
          _tmpCaptureProductScopesCollection_1 = new ArrayList<CaptureProductScope>();
        }
        FVisit.VisitRouteFlat _tmpVisitRoute = null;
        final String _tmpKey_6 = _cursor.getString(_cursorIndexOfVisitUUID);
        // The visit route may be null both when visit_uuid is NULL and when no visit matched.
        _tmpVisitRoute = _collectionVisitRoute.get(_tmpKey_6);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpPre_captureElementOnesCollection_1 = _collectionPreCaptureElement.get(_cursor.getLong(_cursorIndexOfPreCaptureElementId));
        if (_tmpPre_captureElementOnesCollection_1 == null) {
          _tmpPre_captureElementOnesCollection_1 = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        _result = new FactElementReport.FactCaptureHolder(_tmpFactElementReport,_tmpFactElementReportDetailsCollection_1,_tmpFactModuleReport,_tmpCaptureElementOnesCollection_1,_tmpCaptureProductScopesCollection_1,_tmpVisitRoute,_tmpPre_captureElementOnesCollection_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when column lookup or a
      // relation fetch throws. The statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

/**
 * Generics from the relation maps make raw casts in the helpers, so unchecked warnings are
 * suppressed for the whole class.
 */
    /**
     * "EvenDeleted" matches the SQL: there is no is_deleted filter, so soft-deleted rows are
     * returned too.
     */
    @Override
    public FactElementReport.FactCaptureHolder getFactByOwnerEvenDeleted(final String ownerUuid) {
        final String _sql = "SELECT * FROM fact_element_report WHERE f_element_report_owner_uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQL "= NULL" never matches, so a null owner uuid binds fine but finds no row. The method
        // then returns null.
        if (ownerUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ownerUuid);
        }
        __db.assertNotSuspendingTransaction();
        // The query runs outside any suspending transaction, which the assertion above enforces.
        // The cursor must be closed in the finally block whatever happens while mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        final FactElementReport.FactCaptureHolder _result;
        try {
            final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
            final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
            final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
            final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
            final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
            final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
            final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
            final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
            final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
            final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
            final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
            final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
            final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
            final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
            final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
            final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
            final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
            // One map per relation of the holder. Keys come from the report columns, and values
            // start empty or null until the fetch helpers run.
            final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetail = new LongSparseArray<>();
            final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<>();
            final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<>();
            final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<>();
            final ArrayMap<String, FVisit.VisitRouteFlat> _collectionFVisit = new ArrayMap<>();
            final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionPreCaptureElement = new LongSparseArray<>();
            // First pass: collect the keys of all related rows
            while (_cursor.moveToNext()) {
                final long _tmpDetailKey = _cursor.getLong(_cursorIndexOfFElementReportId);
                // The list is created only once per key. Two rows that share a report id then
                // share one detail list rather than replacing it.
                if (_collectionFactElementReportDetail.get(_tmpDetailKey) == null) {
                    _collectionFactElementReportDetail.put(_tmpDetailKey, new ArrayList<>());
                }
                // A null value only reserves the key for the fetch helper. If no module report
                // matches, the key stays null and the holder gets a null module report.
                _collectionFactModuleReport.put(_cursor.getLong(_cursorIndexOfFModuleReportId), null);
                final long _tmpCaptureElementKey = _cursor.getLong(_cursorIndexOfCaptureElementId);
                if (_collectionCaptureElement.get(_tmpCaptureElementKey) == null) {
                    _collectionCaptureElement.put(_tmpCaptureElementKey, new ArrayList<>());
                }
                // Product scopes are keyed by capture_element_id, the same column used for capture
                // elements. Both maps therefore hold the same keys, and each list is filled by its
                // own fetch helper.
                final long _tmpProductScopeKey = _cursor.getLong(_cursorIndexOfCaptureElementId);
                if (_collectionCaptureProductScope.get(_tmpProductScopeKey) == null) {
                    _collectionCaptureProductScope.put(_tmpProductScopeKey, new ArrayList<>());
                }
                // Visits are keyed by the visit_uuid string, not by a long id, so an ArrayMap is
                // used here. A row with a null visit_uuid puts a null key, and its lookup later
                // returns whatever was fetched for that key, usually null.
                _collectionFVisit.put(_cursor.getString(_cursorIndexOfVisitUuid), null);
                final long _tmpPreCaptureElementKey = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
                if (_collectionPreCaptureElement.get(_tmpPreCaptureElementKey) == null) {
                    _collectionPreCaptureElement.put(_tmpPreCaptureElementKey, new ArrayList<>());
                }
            }
            // The first pass leaves the cursor after the last row. Rewinding to -1 lets the later
            // moveToFirst read the first row again; without it the second pass would find nothing
            // to read.
            _cursor.moveToPosition(-1);
            // Every relation is filled in bulk here, before any entity is built. This takes one
            // query per relation type instead of one per row. The helpers fill the maps in place,
            // so the maps must be complete at this point.
            __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetail);
            __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
            __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
            __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
            __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionFVisit);
            __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElement);
            // Keys are gathered from every matching row, but only the first row becomes the
            // result. Any further rows with the same owner uuid cost extra relation lookups and
            // are then ignored.
            if (_cursor.moveToFirst()) {
                final FactElementReport _tmpFactElementReport;
                // The embedded report is null only when every one of its columns is null
                if (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid)
                        && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid)
                        && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)
                        && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId)
                        && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID)
                        && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId)
                        && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId)
                        && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex)
                        && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan)
                        && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId)
                        && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent)
                        && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent)
                        && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory)
                        && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder)
                        && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId)
                        && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
                    _tmpFactElementReport = null;
                } else {
                    final int _tmpFElementReportId;
                    // Numeric columns are read as primitives with no null check, so a SQL NULL
                    // here becomes 0 rather than null.
                    _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
                    final String _tmpUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    final int _tmpFElementReportParentId;
                    _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
                    final String _tmpFElementReportParentUuid;
                    if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
                        _tmpFElementReportParentUuid = null;
                    } else {
                        _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
                    }
                    final int _tmpFElementReportOwnerId;
                    _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
                    final String _tmpFElementReportOwnerUuid;
                    if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
                        _tmpFElementReportOwnerUuid = null;
                    } else {
                        _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
                    }
                    final int _tmpWebFElementReportParentId;
                    _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
                    final int _tmpWebId;
                    _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
                    final int _tmpWebFVisitId;
                    _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
                    final String _tmpFmrUUID;
                    if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
                        _tmpFmrUUID = null;
                    } else {
                        _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
                    }
                    final String _tmpVisitUuid;
                    if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
                        _tmpVisitUuid = null;
                    } else {
                        _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
                    }
                    final int _tmpProjectId;
                    _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
                    final int _tmpFVisitLocalId;
                    _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
                    final int _tmpCaptureElementId;
                    _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
                    final int _tmpCaptureDataTypeId;
                    _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
                    final int _tmpReportIndex;
                    _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
                    final int _tmpModuleSectionId;
                    _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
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
                    // received_time_on_server is the only column read as a long. It keeps values
                    // past the int range, such as millisecond timestamps.
                    _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
                    final int _tmpActualMandatory;
                    _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
                    final int _tmpDone;
                    _tmpDone = _cursor.getInt(_cursorIndexOfDone);
                    final int _tmpFOrder;
                    _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
                    final int _tmpFVisitId;
                    _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
                    final int _tmpWebFElementReportOwnerId;
                    _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
                    final int _tmpPreCaptureElementId;
                    _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
                    final int _tmpHasPadlock;
                    _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
                    // The argument order must match the FactElementReport constructor exactly.
                    // Most fields are ints, so a swapped pair would still compile but store the
                    // wrong values.
                    _tmpFactElementReport = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
                }
                // Lookups fall back to empty lists, so the holder never carries a null list. Only
                // the module report and the visit route can be null.
                ArrayList<FactElementReportDetail> _tmpDetailCollection = _collectionFactElementReportDetail.get(_cursor.getLong(_cursorIndexOfFElementReportId));
                if (_tmpDetailCollection == null) {
                    _tmpDetailCollection = new ArrayList<>();
                }
                // This may be null when the module report id matched no row in the module report
                // table.
                final FactModuleReport _tmpFactModuleReport = _collectionFactModuleReport.get(_cursor.getLong(_cursorIndexOfFModuleReportId));
                ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementCollection = _collectionCaptureElement.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
                if (_tmpCaptureElementCollection == null) {
                    _tmpCaptureElementCollection = new ArrayList<>();
                }
                ArrayList<CaptureProductScope> _tmpProductScopeCollection = _collectionCaptureProductScope.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
                if (_tmpProductScopeCollection == null) {
                    _tmpProductScopeCollection = new ArrayList<>();
                }
                // The lookup uses the same string column as the first pass, so a key written there
                // is found here.
                final FVisit.VisitRouteFlat _tmpVisitRouteFlat = _collectionFVisit.get(_cursor.getString(_cursorIndexOfVisitUuid));
                ArrayList<CaptureElement.CaptureElementWithData> _tmpPreCaptureElementCollection = _collectionPreCaptureElement.get(_cursor.getLong(_cursorIndexOfPreCaptureElementId));
                if (_tmpPreCaptureElementCollection == null) {
                    _tmpPreCaptureElementCollection = new ArrayList<>();
                }
                // The holder is built even when the embedded report itself is null. Callers get a
                // non-null holder whenever at least one row matched.
                _result = new FactElementReport.FactCaptureHolder(_tmpFactElementReport, _tmpDetailCollection, _tmpFactModuleReport, _tmpCaptureElementCollection, _tmpProductScopeCollection, _tmpVisitRouteFlat, _tmpPreCaptureElementCollection);
            } else {
                _result = null;
            }
        } finally {
            // The cursor is closed first and the pooled statement is released last. Both happen
            // even if mapping throws, so pooled statements are not leaked.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * The false flag means the LiveData query is not run inside a transaction. This fits because
     * it reads only one table and no relations.
     */
    @Override
    public LiveData<FactElementReport> getLocalFactElementIdLiveData(final int factElementWebId,
                                                                     final int projectId) {
        final String _sql = "SELECT * FROM fact_element_report WHERE web_id = ? AND project_id = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Both ids are bound as longs. An int widens with no loss, so negative or zero ids are
        // matched exactly as given.
        _statement.bindLong(_argIndex, factElementWebId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, projectId);
        // The LiveData reruns the callable each time fact_element_report is invalidated. The same
        // bound statement is reused for every run, so it cannot be released after the first query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"fact_element_report"}, false, new Callable<FactElementReport>() {
            @Override
            public FactElementReport call() throws Exception {
                // Each run opens a fresh cursor and closes it in the finally block. Only the
                // statement outlives a single run.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
                    final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
                    final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
                    final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
                    final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
                    final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
                    final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
                    final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
                    final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
                    final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
                    final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
                    final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
                    final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
                    final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
                    final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
                    final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
                    final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
                    final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
                    final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
                    final FactElementReport _result;
                    // Only the first matching row is used. If several rows share web_id and
                    // project_id, which one comes first is not fixed by the query. An empty result
                    // gives null to observers.
                    if (_cursor.moveToFirst()) {
                        final int _tmpFElementReportId;
                        _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final int _tmpFElementReportParentId;
                        _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
                        final String _tmpFElementReportParentUuid;
                        if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
                            _tmpFElementReportParentUuid = null;
                        } else {
                            _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
                        }
                        final int _tmpFElementReportOwnerId;
                        _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
                        final String _tmpFElementReportOwnerUuid;
                        if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
                            _tmpFElementReportOwnerUuid = null;
                        } else {
                            _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
                        }
                        final int _tmpWebFElementReportParentId;
                        _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
                        final int _tmpWebId;
                        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
                        final int _tmpWebFVisitId;
                        _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
                        final String _tmpFmrUUID;
                        if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
                            _tmpFmrUUID = null;
                        } else {
                            _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
                        }
                        final String _tmpVisitUuid;
                        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
                            _tmpVisitUuid = null;
                        } else {
                            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
                        }
                        final int _tmpProjectId;
                        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
                        final int _tmpFVisitLocalId;
                        _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
                        final int _tmpCaptureElementId;
                        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
                        final int _tmpCaptureDataTypeId;
                        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
                        final int _tmpReportIndex;
                        _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
                        final int _tmpModuleSectionId;
                        _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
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
                        final int _tmpFVisitId;
                        _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
                        final int _tmpWebFElementReportOwnerId;
                        _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
                        final int _tmpPreCaptureElementId;
                        _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
                        final int _tmpHasPadlock;
                        _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
                        // This is the same positional constructor call as in the holder query. A
                        // change to the entity's field order must be made in both places.
                        _result = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released only when the callable is garbage collected, because every
            // invalidation reruns the query with it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

  @Override
  public FactElementReport getLocalFactElementId(final int id, final int visitLocalId) {
    // The second argument is matched against project_id, not against f_visit_local_id, so callers
    // must pass the project value in visitLocalId.
    final String _sql = "SELECT * FROM fact_element_report WHERE web_id = ? AND project_id = ?";
    // The statement comes from Room's shared pool and must be handed back with release() once the
    // cursor is closed, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, visitLocalId);
    // Room throws here if the call runs inside a suspending transaction on this thread, so this
    // blocking query must stay outside coroutine-based transactions.
    __db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal, and the flag asks Room not to copy the cursor,
    // so rows are read live and the cursor must be closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before any row is read. A renamed or missing column
      // throws IllegalArgumentException straight away instead of returning a half-filled object.
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final FactElementReport _result;
      // Only the first row is mapped. If several rows share the same web_id and project_id, the
      // others are ignored, and which one comes first is not fixed because the query has no ORDER
      // BY.
      if (_cursor.moveToFirst()) {
        final int _tmpFElementReportId;
        _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
        final String _tmpUuid;
        // Text columns are checked for NULL so the entity gets a real null rather than whatever
        // getString would return.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpFElementReportParentId;
        // Integer columns are read without a NULL check, so a NULL id or flag reaches the entity
        // as 0. Zero therefore cannot tell "unset" apart from a stored zero.
        _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
        final String _tmpFElementReportParentUuid;
        if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
          _tmpFElementReportParentUuid = null;
        } else {
          _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
        }
        final int _tmpFElementReportOwnerId;
        _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
        final String _tmpFElementReportOwnerUuid;
        if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
          _tmpFElementReportOwnerUuid = null;
        } else {
          _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
        }
        final int _tmpWebFElementReportParentId;
        _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final int _tmpWebFVisitId;
        _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
        final String _tmpFmrUUID;
        if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
          _tmpFmrUUID = null;
        } else {
          _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
        }
        final String _tmpVisitUuid;
        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
          _tmpVisitUuid = null;
        } else {
          _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpFVisitLocalId;
        _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpCaptureDataTypeId;
        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
        final int _tmpReportIndex;
        _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
        final int _tmpModuleSectionId;
        _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
        final int _tmpIsInPlan;
        // The is_/has_ flags stay ints and are passed on unchanged. Nothing here limits them to 0
        // and 1.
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
        // This is the only column read as a long. Reading it with getInt would cut values above
        // Integer.MAX_VALUE, which matters if it holds epoch milliseconds.
        _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
        final int _tmpActualMandatory;
        _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
        final int _tmpDone;
        _tmpDone = _cursor.getInt(_cursorIndexOfDone);
        final int _tmpFOrder;
        _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
        final int _tmpFVisitId;
        _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
        final int _tmpWebFElementReportOwnerId;
        _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
        final int _tmpPreCaptureElementId;
        _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
        final int _tmpHasPadlock;
        _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
        // The constructor arguments follow the entity's constructor order exactly. Adding or
        // reordering a column means changing this call and the column lookups together.
        _result = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even if mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getSonCountFactElementReports(final int factElementReportId) {
    // Counts the direct children of one element report that are not soft-deleted. Rows with
    // is_deleted set to 1 are left out, while any other value, including NULL under SQL comparison
    // rules, behaves as follows: values other than 1 are counted, but a NULL is_deleted makes the
    // condition unknown, so that row is skipped too.
    final String _sql = "SELECT COUNT(*) FROM fact_element_report WHERE f_element_report_parent_id =? AND is_deleted != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, factElementReportId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row, so the 0 fallback is only a guard. A parent with no live
      // children also yields 0.
      if (_cursor.moveToFirst()) {
        // The count is read as an int, which is enough for per-parent child counts.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FactElementReport> getSonFactElementReports(final int factElementReportId) {
    // Uses the same child filter as getSonCountFactElementReports, so the list size matches that
    // count when both run on unchanged data. Rows are sorted by f_order, and rows with equal
    // f_order come back in no guaranteed order.
    final String _sql = "SELECT * FROM fact_element_report WHERE f_element_report_parent_id =? AND is_deleted != 1 order by f_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, factElementReportId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      // The list is sized from the cursor's row count to avoid regrowing it. An empty result
      // returns an empty list, never null.
      final List<FactElementReport> _result = new ArrayList<FactElementReport>(_cursor.getCount());
      // moveToNext starts from before the first row, so every row is visited, including the first.
      while(_cursor.moveToNext()) {
        final FactElementReport _item;
        final int _tmpFElementReportId;
        _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
        final String _tmpUuid;
        // NULL handling matches getLocalFactElementId: text may be null, while NULL integers
        // become 0.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpFElementReportParentId;
        _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
        final String _tmpFElementReportParentUuid;
        if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
          _tmpFElementReportParentUuid = null;
        } else {
          _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
        }
        final int _tmpFElementReportOwnerId;
        _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
        final String _tmpFElementReportOwnerUuid;
        if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
          _tmpFElementReportOwnerUuid = null;
        } else {
          _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
        }
        final int _tmpWebFElementReportParentId;
        _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final int _tmpWebFVisitId;
        _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
        final String _tmpFmrUUID;
        if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
          _tmpFmrUUID = null;
        } else {
          _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
        }
        final String _tmpVisitUuid;
        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
          _tmpVisitUuid = null;
        } else {
          _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpFVisitLocalId;
        _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpCaptureDataTypeId;
        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
        final int _tmpReportIndex;
        _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
        final int _tmpModuleSectionId;
        _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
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
        // received_time_on_server is read as a long here as well, keeping both mappings in step
        // with the entity's long field.
        _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
        final int _tmpActualMandatory;
        _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
        final int _tmpDone;
        _tmpDone = _cursor.getInt(_cursorIndexOfDone);
        final int _tmpFOrder;
        _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
        final int _tmpFVisitId;
        _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
        final int _tmpWebFElementReportOwnerId;
        _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
        final int _tmpPreCaptureElementId;
        _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
        final int _tmpHasPadlock;
        _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
        // Each row becomes a new FactElementReport built in the same argument order as the
        // single-row method. Keep the two mappings identical when the entity changes.
        _item = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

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

// Reads fact element report rows from the database and assembles them with their related data,
// such as details, module reports, capture elements, product scopes, visit routes and
// pre-capture elements.
  /**
   * Returns all non-deleted reports for an owner uuid as plain rows, without loading any related
   * data.
   */
  @Override
  public List<FactElementReport> getFactElementReportByOwnerUuid(final String uuid) {
    // The same is_deleted filter applies here as for child rows, so soft-deleted rows are never
    // returned.
    final String _sql = "SELECT * FROM fact_element_report WHERE f_element_report_owner_uuid =? AND is_deleted != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as NULL. Since "= NULL" is never true in SQL, this method then always
    // returns an empty list.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Room throws here if the call is made inside a suspending transaction on this thread, so this
    // blocking query must run outside one.
    __db.assertNotSuspendingTransaction();
    // The false flag means no cursor copy is made; one pass over the rows is enough here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once before the loop. Any column missing from the table
      // throws here, before any row is read.
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      // The list is sized from the row count. An owner with no rows gives an empty list, not null.
      final List<FactElementReport> _result = new ArrayList<FactElementReport>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactElementReport _item;
        final int _tmpFElementReportId;
        // Integer columns are read with getInt, which returns 0 for NULL, so a missing id is
        // indistinguishable from the value 0.
        _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
        final String _tmpUuid;
        // Only text columns are null-checked. A NULL string value is kept as null rather than
        // turned into an empty string.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpFElementReportParentId;
        _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
        final String _tmpFElementReportParentUuid;
        if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
          _tmpFElementReportParentUuid = null;
        } else {
          _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
        }
        final int _tmpFElementReportOwnerId;
        _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
        final String _tmpFElementReportOwnerUuid;
        if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
          _tmpFElementReportOwnerUuid = null;
        } else {
          _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
        }
        final int _tmpWebFElementReportParentId;
        _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final int _tmpWebFVisitId;
        _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
        final String _tmpFmrUUID;
        if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
          _tmpFmrUUID = null;
        } else {
          _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
        }
        final String _tmpVisitUuid;
        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
          _tmpVisitUuid = null;
        } else {
          _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpFVisitLocalId;
        _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpCaptureDataTypeId;
        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
        final int _tmpReportIndex;
        _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
        final int _tmpModuleSectionId;
        _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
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
        // This column alone is read as a long. Narrowing it to an int would cut off larger values.
        _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
        final int _tmpActualMandatory;
        _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
        final int _tmpDone;
        _tmpDone = _cursor.getInt(_cursorIndexOfDone);
        final int _tmpFOrder;
        _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
        final int _tmpFVisitId;
        _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
        final int _tmpWebFElementReportOwnerId;
        _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
        final int _tmpPreCaptureElementId;
        _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
        final int _tmpHasPadlock;
        _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
        _item = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the non-deleted direct children of a parent report. Each child comes with its details,
   * module report, capture elements, product scopes, visit route and pre-capture elements.
   */
  @Override
  public List<FactElementReport.FactCaptureHolder> getSonFactCaptures(final int factCaptureParentId) {
    // Rows whose is_deleted column equals 1 are excluded. A NULL is_deleted makes the comparison
    // NULL, so those rows are excluded as well.
    final String _sql = "SELECT * FROM fact_element_report WHERE f_element_report_parent_id =? AND is_deleted != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int parent id is bound as a long. Rows whose parent id column holds no value never
    // match, because comparing with NULL fails.
    _statement.bindLong(_argIndex, factCaptureParentId);
    __db.assertNotSuspendingTransaction();
    // The true flag asks for a copy of the cursor, so the rows can be walked twice in full. The
    // second pass over the same rows depends on this.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetails = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionFactCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionFactProductScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, FVisit.VisitRouteFlat> _collectionFactVisitRoute = new ArrayMap<String, FVisit.VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionPreCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      while (_cursor.moveToNext()) {
        // The detail lists are keyed by the row's own id, so every detail loaded for that id lands
        // in this one list.
        final long _key = _cursor.getLong(_cursorIndexOfFElementReportId);
        // The empty list is added only once per key, so duplicate ids across rows share one list.
        // Rows with the same key therefore receive the same list instance.
        if (_collectionFactElementReportDetails.get(_key) == null) {
          _collectionFactElementReportDetails.put(_key, new ArrayList<FactElementReportDetail>());
        }
        final long _key_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // A null placeholder only records that this module report id is needed. The fetch replaces
        // it with the loaded row, and an id that matches nothing stays null in the holder.
        _collectionFactModuleReport.put(_key_1, null);
        final long _key_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionFactCaptureElement.get(_key_2) == null) {
          _collectionFactCaptureElement.put(_key_2, new ArrayList<CaptureElement.CaptureElementWithData>());
        }
        // The product scope map is keyed by the same capture_element_id column as the capture
        // element map, so both collections for a row share one key.
        final long _key_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionFactProductScope.get(_key_3) == null) {
          _collectionFactProductScope.put(_key_3, new ArrayList<CaptureProductScope>());
        }
        final String _key_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        // The visit uuid key is read with getString, so a null visit_uuid column puts a null key
        // into the map. A row with no matching visit leaves the route null in the holder.
        _collectionFactVisitRoute.put(_key_4, null);
        // The pre-capture element list is filled by its own fetch, separate from the one for
        // capture_element_id, even though both hold the same element type.
        final long _key_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        if (_collectionPreCaptureElement.get(_key_5) == null) {
          _collectionPreCaptureElement.put(_key_5, new ArrayList<CaptureElement.CaptureElementWithData>());
        }
      }
      // The first pass only collects keys, so the cursor is rewound to before the first row for
      // the second pass to walk the same rows again. Without this rewind the second loop would see
      // no rows and the method would return an empty list.
      _cursor.moveToPosition(-1);
      // Each relation is loaded in one batch per key set rather than one query per row. All six
      // fetches must finish before the second pass, because the holders read the filled maps
      // directly.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetails);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionFactCaptureElement);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionFactProductScope);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionFactVisitRoute);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElement);
      final List<FactElementReport.FactCaptureHolder> _result = new ArrayList<FactElementReport.FactCaptureHolder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactElementReport.FactCaptureHolder _item;
        final FactElementReport _tmpFactElementReport;
        // The report object is null only when every column of the row is SQL NULL. Any single
        // non-null column builds it, and int columns that are null are then read as 0.
        if (! (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock))) {
          final int _tmpFElementReportId;
          _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpFElementReportParentId;
          _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
          final String _tmpFElementReportParentUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
            _tmpFElementReportParentUuid = null;
          } else {
            _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
          }
          final int _tmpFElementReportOwnerId;
          _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
          final String _tmpFElementReportOwnerUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
            _tmpFElementReportOwnerUuid = null;
          } else {
            _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
          }
          final int _tmpWebFElementReportParentId;
          _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
          final int _tmpWebId;
          _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final int _tmpWebFVisitId;
          _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
          final String _tmpFmrUUID;
          if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
            _tmpFmrUUID = null;
          } else {
            _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
          }
          final String _tmpVisitUuid;
          if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
            _tmpVisitUuid = null;
          } else {
            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
          }
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpFVisitLocalId;
          _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpCaptureDataTypeId;
          _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpReportIndex;
          _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
          final int _tmpModuleSectionId;
          _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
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
          final int _tmpFVisitId;
          _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
          final int _tmpWebFElementReportOwnerId;
          _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final int _tmpHasPadlock;
          _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          _tmpFactElementReport = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }  else  {
          _tmpFactElementReport = null;
        }
        final ArrayList<FactElementReportDetail> _tmpFactElementReportDetailsCollection;
        final long _tmpKey;
        // The keys are read again with the same getters as in the first pass, so each lookup hits
        // an entry that pass created.
        _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
        _tmpFactElementReportDetailsCollection = _collectionFactElementReportDetails.get(_tmpKey);
        final FactModuleReport _tmpFactModuleReport;
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        _tmpFactModuleReport = _collectionFactModuleReport.get(_tmpKey_1);
        final ArrayList<CaptureElement.CaptureElementWithData> _tmpFactElementCollection;
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpFactElementCollection = _collectionFactCaptureElement.get(_tmpKey_2);
        final ArrayList<CaptureProductScope> _tmpFactProductScopeCollection;
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpFactProductScopeCollection = _collectionFactProductScope.get(_tmpKey_3);
        final FVisit.VisitRouteFlat _tmpFactVisitRoute;
        final String _tmpKey_4;
        _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        _tmpFactVisitRoute = _collectionFactVisitRoute.get(_tmpKey_4);
        final ArrayList<CaptureElement.CaptureElementWithData> _tmpPreCaptureElementCollection;
        final long _tmpKey_5;
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        _tmpPreCaptureElementCollection = _collectionPreCaptureElement.get(_tmpKey_5);
        // A relation list missing from its map becomes a fresh empty list, so list arguments are
        // never null. The module report and the visit route can still be null.
        _item = new FactElementReport.FactCaptureHolder(_tmpFactElementReport,_tmpFactElementReportDetailsCollection == null ? new ArrayList<FactElementReportDetail>() : _tmpFactElementReportDetailsCollection,_tmpFactModuleReport,_tmpFactElementCollection == null ? new ArrayList<CaptureElement.CaptureElementWithData>() : _tmpFactElementCollection,_tmpFactProductScopeCollection == null ? new ArrayList<CaptureProductScope>() : _tmpFactProductScopeCollection,_tmpFactVisitRoute,_tmpPreCaptureElementCollection == null ? new ArrayList<CaptureElement.CaptureElementWithData>() : _tmpPreCaptureElementCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FactElementReport.FactCaptureHolder> getSonFactCapturesWithCaptureElement(int f_element_report_parent_id,
      int capture_element_id) {
    // Rows with is_deleted equal to 1 are left out. Rows where is_deleted is NULL are also left
    // out, because NULL != 1 is not true in SQLite.
    final String _sql = "SELECT * FROM fact_element_report WHERE f_element_report_parent_id =? AND capture_element_id =? AND is_deleted != 1 ";
    // The 2 is the number of ? placeholders in the query; the bind indexes below are 1-based and
    // must match their order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, f_element_report_parent_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, capture_element_id);
    // Blocking queries must not run inside a suspending transaction; this check throws instead of
    // letting the call deadlock.
    __db.assertNotSuspendingTransaction();
    // The true argument asks DBUtil to return a copy of the cursor held in memory, so the two
    // passes and moveToPosition work on a fully loaded result set.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetail = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionScopes = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, FVisit.VisitRouteFlat> _collectionVisitRouteFlat = new ArrayMap<String, FVisit.VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionHasPreReport = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      while (_cursor.moveToNext()) {
        // f_element_report_id is read as a long here but as an int when the entity is built, so
        // ids above the int range would not match between the entity and its details key.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
        ArrayList<FactElementReportDetail> _tmpDetailsCollection = _collectionFactElementReportDetail.get(_tmpKey);
        if (_tmpDetailsCollection == null) {
          _tmpDetailsCollection = new ArrayList<FactElementReportDetail>();
          _collectionFactElementReportDetail.put(_tmpKey, _tmpDetailsCollection);
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // A null value only reserves the key; the fetch below replaces it with the matching module
        // report. If no module report matches, the entry stays null and the holder gets a null
        // FactModuleReport, unlike the list relations, which fall back to an empty list.
        _collectionFactModuleReport.put(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpRelationCollection_1 = _collectionCaptureElement.get(_tmpKey_2);
        if (_tmpRelationCollection_1 == null) {
          _tmpRelationCollection_1 = new ArrayList<CaptureElement.CaptureElementWithData>();
          _collectionCaptureElement.put(_tmpKey_2, _tmpRelationCollection_1);
        }
        // Both the capture element relation and the scopes relation are keyed by
        // capture_element_id. Rows sharing a capture element therefore share the same list
        // instances, not copies.
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureProductScope> _tmpScopesCollection = _collectionScopes.get(_tmpKey_3);
        if (_tmpScopesCollection == null) {
          _tmpScopesCollection = new ArrayList<CaptureProductScope>();
          _collectionScopes.put(_tmpKey_3, _tmpScopesCollection);
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        // Keyed by the visit_uuid string rather than a numeric id, so this relation uses an
        // ArrayMap instead of a LongSparseArray. A row whose visit_uuid is NULL puts a null key,
        // and its holder gets whatever the fetch left for that key.
        _collectionVisitRouteFlat.put(_tmpKey_4, null);
        // The pre-report relation uses pre_capture_element_id, read with getLong. A NULL in that
        // column becomes key 0, so all such rows share the list for key 0.
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpHasPreReportCollection = _collectionHasPreReport.get(_tmpKey_5);
        if (_tmpHasPreReportCollection == null) {
          _tmpHasPreReportCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
          _collectionHasPreReport.put(_tmpKey_5, _tmpHasPreReportCollection);
        }
      }
      // The first pass only collected relation keys, so the cursor is rewound to before the first
      // row; the second loop's moveToNext then starts again at row 0. Without this the second loop
      // would see no rows and the result would always be empty.
      _cursor.moveToPosition(-1);
      // All six relation fetches run after key collection and before any holder is built, so each
      // related table is queried once for the whole batch of keys rather than once per row. Each
      // fetch fills the map it is given in place, and the second loop reads those same maps.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetail);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionScopes);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRouteFlat);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionHasPreReport);
      // The list is sized to the row count, since exactly one holder is added per row.
      final List<FactElementReport.FactCaptureHolder> _result = new ArrayList<FactElementReport.FactCaptureHolder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactElementReport _item;
        // A row counts as null only when every one of the 32 columns is NULL. One non-null column
        // is enough to build the entity, with NULL integer columns read as 0 by getInt.
        final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock);
        // Even when the entity is null, a holder is still added with its relation lists, so the
        // result always has exactly one entry per cursor row.
        if (_tmpIsNull) {
          _item = null;
        } else {
          final int _tmpFElementReportId;
          _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpFElementReportParentId;
          _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
          final String _tmpFElementReportParentUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
            _tmpFElementReportParentUuid = null;
          } else {
            _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
          }
          final int _tmpFElementReportOwnerId;
          _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
          final String _tmpFElementReportOwnerUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
            _tmpFElementReportOwnerUuid = null;
          } else {
            _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
          }
          final int _tmpWebFElementReportParentId;
          _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
          final int _tmpWebId;
          _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final int _tmpWebFVisitId;
          _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
          final String _tmpFmrUUID;
          if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
            _tmpFmrUUID = null;
          } else {
            _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
          }
          final String _tmpVisitUuid;
          if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
            _tmpVisitUuid = null;
          } else {
            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
          }
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpFVisitLocalId;
          _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpCaptureDataTypeId;
          _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpReportIndex;
          _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
          final int _tmpModuleSectionId;
          _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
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
          final int _tmpFVisitId;
          _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
          final int _tmpWebFElementReportOwnerId;
          _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final int _tmpHasPadlock;
          _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          _item = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }
        // The relation lists are looked up again by the same column values that were used as keys
        // in the first pass. An empty list is substituted only when no entry exists, which the
        // first pass already prevents for every row.
        ArrayList<FactElementReportDetail> _tmpDetailsCollection_1 = _collectionFactElementReportDetail.get(_cursor.getLong(_cursorIndexOfFElementReportId));
        if (_tmpDetailsCollection_1 == null) {
          _tmpDetailsCollection_1 = new ArrayList<FactElementReportDetail>();
        }
        final FactModuleReport _tmpFactModuleReport = _collectionFactModuleReport.get(_cursor.getLong(_cursorIndexOfFModuleReportId));
        ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementWithDataCollection = _collectionCaptureElement.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
        if (_tmpCaptureElementWithDataCollection == null) {
          _tmpCaptureElementWithDataCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        ArrayList<CaptureProductScope> _tmpScopesCollection_1 = _collectionScopes.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
        if (_tmpScopesCollection_1 == null) {
          _tmpScopesCollection_1 = new ArrayList<CaptureProductScope>();
        }
        final FVisit.VisitRouteFlat _tmpVisitRouteFlat = _collectionVisitRouteFlat.get(_cursor.getString(_cursorIndexOfVisitUuid));
        ArrayList<CaptureElement.CaptureElementWithData> _tmpPreReportCollection = _collectionHasPreReport.get(_cursor.getLong(_cursorIndexOfPreCaptureElementId));
        if (_tmpPreReportCollection == null) {
          _tmpPreReportCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        _result.add(new FactElementReport.FactCaptureHolder(_item,_tmpDetailsCollection_1,_tmpFactModuleReport,_tmpCaptureElementWithDataCollection,_tmpScopesCollection_1,_tmpVisitRouteFlat,_tmpPreReportCollection));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns child reports of parentId for one capture element that have at least one non-deleted
  // detail with the given product option and element. A report with several matching details
  // appears once per matching detail, since the join is not made distinct.
  @Override
  public List<FactCaptureHolder> getSonFactCapturesWithCaptureElementWithDetails(final int parentId,
      final int captureElementId, final int productOptionId, final int productElementId) {
    // Placeholder order is parent, product option, product element, capture element; the binds
    // below follow that order, not the parameter order.
    final String _sql = "SELECT fer.* FROM fact_element_report fer\n"
            + "                    JOIN fact_element_report_detail ferd ON fer.f_element_report_id = ferd.f_element_report_id \n"
            + "                    WHERE f_element_report_parent_id =? \n"
            + "                    AND ferd.product_option_id =?\n"
            + "                    AND ferd.product_element_id =? \n"
            + "                    AND ferd.is_deleted != 1 \n"
            + "                    AND fer.capture_element_id =? AND fer.is_deleted != 1 ";
    // The 4 must equal the number of placeholders in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productOptionId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, productElementId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, captureElementId);
    __db.assertNotSuspendingTransaction();
    // The true flag asks for a copy of the whole result, so the two passes and getCount below work
    // on a fully read cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
      final int _cursorIndexOfElementsReportOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "f_order");
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      // Collect relation keys in a first pass, then load the related rows in bulk
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionDetails = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionProductElement = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, FVisit.VisitRouteFlat> _collectionVisitRoute = new ArrayMap<String, FVisit.VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionPreCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      // First pass only gathers keys; no entity is built here. Duplicate keys collapse, so each
      // related row set is fetched once however many report rows share it.
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
        // A list is created only when the key is new, so rows sharing a report id share one list
        // rather than replacing it.
        if (_collectionDetails.get(_tmpKey) == null) {
          _collectionDetails.put(_tmpKey, new ArrayList<FactElementReportDetail>());
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // Keys for single-valued relations are stored with a null placeholder; the fetch step
        // fills in the value, and a key with no matching row stays null.
        _collectionModuleReport.put(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionCaptureElement.get(_tmpKey_2) == null) {
          _collectionCaptureElement.put(_tmpKey_2, new ArrayList<CaptureElement.CaptureElementWithData>());
        }
        // Capture element id keys two maps: one for capture elements and one for product scopes,
        // each filled by its own fetch.
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionProductElement.get(_tmpKey_3) == null) {
          _collectionProductElement.put(_tmpKey_3, new ArrayList<CaptureProductScope>());
        }
        // The visit uuid is read as a string and may be null; a null key is stored like any other
        // and its route stays null if nothing matches.
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUUID);
        _collectionVisitRoute.put(_tmpKey_4, null);
        // A null pre_capture_element_id reads back as 0 through getLong, so such rows are grouped
        // under key 0.
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        if (_collectionPreCaptureElement.get(_tmpKey_5) == null) {
          _collectionPreCaptureElement.put(_tmpKey_5, new ArrayList<CaptureElement.CaptureElementWithData>());
        }
      }
      // The same cursor is walked twice; rewinding to before the first row lets the second loop's
      // moveToNext start again at row one, so removing this yields an empty result.
      _cursor.moveToPosition(-1);
      // All relation fetches run after the first pass and before any holder is built, because the
      // second pass only reads the filled maps.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionDetails);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionProductElement);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRoute);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElement);
      // Capacity is the row count; the list gets exactly one holder per row, including rows whose
      // entity is null.
      final List<FactCaptureHolder> _result = new ArrayList<FactCaptureHolder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FactElementReport _item;
        // The entity is left null only when every column is null; one non-null column is enough to
        // build it, and any other null int column then reads as 0.
        if (! (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUUID) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfElementsReportOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock))) {
          final int _tmpFElementReportId;
          // Int columns are read without a null check, so a null id, flag or order becomes 0 in
          // the entity.
          _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpFElementReportParentId;
          _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
          final String _tmpFElementReportParentUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
            _tmpFElementReportParentUuid = null;
          } else {
            _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
          }
          final int _tmpFElementReportOwnerId;
          _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
          final String _tmpFElementReportOwnerUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
            _tmpFElementReportOwnerUuid = null;
          } else {
            _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
          }
          final int _tmpWebFElementReportParentId;
          _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
          final int _tmpWebId;
          _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final int _tmpWebFVisitId;
          _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
          final String _tmpFmrUUID;
          if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
            _tmpFmrUUID = null;
          } else {
            _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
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
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpCaptureDataTypeId;
          _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpReportIndex;
          _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
          final int _tmpModuleSectionId;
          _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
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
          // received_time_on_server is the only long column; reading it as int would cut values
          // past the int range.
          _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
          final int _tmpActualMandatory;
          _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
          final int _tmpDone;
          _tmpDone = _cursor.getInt(_cursorIndexOfDone);
          final int _tmpElementsReportOrder;
          _tmpElementsReportOrder = _cursor.getInt(_cursorIndexOfElementsReportOrder);
          final int _tmpFVisitId;
          _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
          final int _tmpWebFElementReportOwnerId;
          _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final int _tmpHasPadlock;
          _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          _item = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUUID,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpElementsReportOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }  else  {
          _item = null;
        }
        // Each to-many relation falls back to a new empty list, so a holder never carries a null
        // list even if its key was missing from the map.
        ArrayList<FactElementReportDetail> _tmpDetailsCollection = null;
        final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfFElementReportId);
        _tmpDetailsCollection = _collectionDetails.get(_tmpKey_6);
        if (_tmpDetailsCollection == null) {
          _tmpDetailsCollection = new ArrayList<FactElementReportDetail>();
        }
        // To-one relations have no fallback: the module report and visit route are null when the
        // fetch found nothing.
        FactModuleReport _tmpModuleReport = null;
        final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        _tmpModuleReport = _collectionModuleReport.get(_tmpKey_7);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementCollection = null;
        final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpCaptureElementCollection = _collectionCaptureElement.get(_tmpKey_8);
        if (_tmpCaptureElementCollection == null) {
          _tmpCaptureElementCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        ArrayList<CaptureProductScope> _tmpProductElementCollection = null;
        final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpProductElementCollection = _collectionProductElement.get(_tmpKey_9);
        if (_tmpProductElementCollection == null) {
          _tmpProductElementCollection = new ArrayList<CaptureProductScope>();
        }
        FVisit.VisitRouteFlat _tmpVisitRoute = null;
        final String _tmpKey_10 = _cursor.getString(_cursorIndexOfVisitUUID);
        _tmpVisitRoute = _collectionVisitRoute.get(_tmpKey_10);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpPreCaptureElementCollection = null;
        final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        _tmpPreCaptureElementCollection = _collectionPreCaptureElement.get(_tmpKey_11);
        if (_tmpPreCaptureElementCollection == null) {
          _tmpPreCaptureElementCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        // Argument order must match the FactCaptureHolder constructor: entity, details, module
        // report, capture elements, product scopes, visit route, pre-capture elements.
        _result.add(new FactCaptureHolder(_item,_tmpDetailsCollection,_tmpModuleReport,_tmpCaptureElementCollection,_tmpProductElementCollection,_tmpVisitRoute,_tmpPreCaptureElementCollection));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the first non-deleted child of parentId that uses captureElementId, together with its
  // details, module report, capture elements, product scopes, visit route and previous capture
  // elements. It runs synchronously on the calling thread and returns null when nothing matches.
  @Override
  public FactElementReport.FactCaptureHolder getChildFactCapture(int parentId, int captureElementId) {
    // Rows whose is_deleted is NULL are also excluded, because in SQL "NULL != 1" is NULL rather
    // than true. Only rows with an explicit is_deleted other than 1 are returned.
    final String _sql = " SELECT * FROM fact_element_report \n"
            + "                        WHERE f_element_report_parent_id =? \n"
            + "                        AND capture_element_id =?\n"
            + "                        AND is_deleted != 1 ";
    // The query takes two bound arguments, in order: parentId, then captureElementId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, captureElementId);
    // This blocking query must not run inside a suspending transaction. The check fails fast
    // instead of letting the call deadlock or misbehave.
    __db.assertNotSuspendingTransaction();
    // The third argument allows the cursor to be copied into memory. That keeps the rewind and the
    // second read below valid after the whole result has been scanned once.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactDetails = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElementWithData = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionProductScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, FVisit.VisitRouteFlat> _collectionVisitRoute = new ArrayMap<String, FVisit.VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionPreviousCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      // First pass: collect the relation keys of every row so related records can be loaded in batches
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        // The empty list is created only the first time a key is seen. Rows that repeat a key
        // share one list instead of overwriting it.
        if (_collectionFactDetails.get(_tmpKey) == null) {
          _collectionFactDetails.put(_tmpKey, new ArrayList<FactElementReportDetail>());
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // A single-valued relation gets a null placeholder. The fetch below replaces it when a
        // matching record exists. If none exists, the value stays null and the holder receives
        // null for that relation.
        _collectionFactModuleReport.put(_tmpKey_1, null);
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionCaptureElementWithData.get(_tmpKey_2) == null) {
          _collectionCaptureElementWithData.put(_tmpKey_2, new ArrayList<CaptureElement.CaptureElementWithData>());
        }
        final long _tmpKey_3;
        // The capture element id is the key for two relations, the capture elements and the
        // product scopes. Each gets its own map, so both are loaded from the same key.
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionProductScope.get(_tmpKey_3) == null) {
          _collectionProductScope.put(_tmpKey_3, new ArrayList<CaptureProductScope>());
        }
        final String _tmpKey_4;
        _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        // A null visit_uuid is stored as a key like any other value. Its route can then only come
        // back as null.
        _collectionVisitRoute.put(_tmpKey_4, null);
        final long _tmpKey_5;
        // The previous capture relation uses pre_capture_element_id, not capture_element_id. It is
        // loaded through a separate fetch with its own map, even when the two ids are equal.
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        if (_collectionPreviousCaptureElement.get(_tmpKey_5) == null) {
          _collectionPreviousCaptureElement.put(_tmpKey_5, new ArrayList<CaptureElement.CaptureElementWithData>());
        }
      }
      // Each relation map must be filled before any row is turned into a holder. So the keys are
      // gathered in one full scan, the cursor is rewound, and the related records are then loaded
      // in batches.
      _cursor.moveToPosition(-1);
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactDetails);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElementWithData);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionProductScope);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRoute);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreviousCaptureElement);
      final FactElementReport.FactCaptureHolder _result;
      // Only the first row becomes the result. Relations were still collected for every matching
      // row, so several children under one parent with the same capture element cost extra loading
      // but change nothing here.
      if(_cursor.moveToFirst()) {
        final FactElementReport _tmpReport;
        // The report is null only when every column of the row is NULL. A row with even one
        // non-null column builds a full report, and the other numeric columns default to whatever
        // the cursor returns for NULL.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
          _tmpReport = null;
        } else {
          final int _tmpId;
          // Integer columns are read without a null check, so a NULL in any of them arrives as the
          // cursor's numeric value for NULL. The text columns keep their null.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpFElementReportParentId;
          _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
          final String _tmpFElementReportParentUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
            _tmpFElementReportParentUuid = null;
          } else {
            _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
          }
          final int _tmpFElementReportOwnerId;
          _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
          final String _tmpFElementReportOwnerUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
            _tmpFElementReportOwnerUuid = null;
          } else {
            _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
          }
          final int _tmpWebFElementReportParentId;
          _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
          final int _tmpWebId;
          _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final int _tmpWebFVisitId;
          _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
          final String _tmpFmrUUID;
          if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
            _tmpFmrUUID = null;
          } else {
            _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
          }
          final String _tmpVisitUuid;
          if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
            _tmpVisitUuid = null;
          } else {
            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
          }
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpFVisitLocalId;
          _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpCaptureDataTypeId;
          _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpReportIndex;
          _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
          final int _tmpModuleSectionId;
          _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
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
          // received_time_on_server is the one column read as a long. Reading it with getInt would
          // truncate values beyond the int range.
          _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
          final int _tmpActualMandatory;
          _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
          final int _tmpDone;
          _tmpDone = _cursor.getInt(_cursorIndexOfDone);
          final int _tmpFOrder;
          _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
          final int _tmpFVisitId;
          _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
          final int _tmpWebFElementReportOwnerId;
          _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final int _tmpHasPadlock;
          _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          _tmpReport = new FactElementReport(_tmpId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }
        // The list relations fall back to a new empty list when a key has no entry. Callers
        // therefore get an empty list, never null, for details, captures, product scopes and
        // previous captures.
        ArrayList<FactElementReportDetail> _tmpDetailsCollection;
        final long _tmpKey_6;
        _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
        _tmpDetailsCollection = _collectionFactDetails.get(_tmpKey_6);
        if (_tmpDetailsCollection == null) {
          _tmpDetailsCollection = new ArrayList<FactElementReportDetail>();
        }
        FactModuleReport _tmpReportModule;
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // The module report is left as fetched. If no module report matched f_module_report_id,
        // this is null, unlike the list relations.
        _tmpReportModule = _collectionFactModuleReport.get(_tmpKey_7);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpCapturesCollection;
        final long _tmpKey_8;
        _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpCapturesCollection = _collectionCaptureElementWithData.get(_tmpKey_8);
        if (_tmpCapturesCollection == null) {
          _tmpCapturesCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        ArrayList<CaptureProductScope> _tmpProductCollection;
        final long _tmpKey_9;
        _tmpKey_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpProductCollection = _collectionProductScope.get(_tmpKey_9);
        if (_tmpProductCollection == null) {
          _tmpProductCollection = new ArrayList<CaptureProductScope>();
        }
        FVisit.VisitRouteFlat _tmpRouteCollection;
        final String _tmpKey_10;
        _tmpKey_10 = _cursor.getString(_cursorIndexOfVisitUuid);
        // The route may also be null, either because no visit matched or because visit_uuid itself
        // was null.
        _tmpRouteCollection = _collectionVisitRoute.get(_tmpKey_10);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpPreviousCaptureCollection;
        final long _tmpKey_11;
        _tmpKey_11 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        _tmpPreviousCaptureCollection = _collectionPreviousCaptureElement.get(_tmpKey_11);
        if (_tmpPreviousCaptureCollection == null) {
          _tmpPreviousCaptureCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        // The holder bundles the report with its six relations, in the order the constructor
        // expects.
        _result = new FactElementReport.FactCaptureHolder(_tmpReport,_tmpDetailsCollection,_tmpReportModule,_tmpCapturesCollection,_tmpProductCollection,_tmpRouteCollection,_tmpPreviousCaptureCollection);
      } else {
        // No matching row gives a null holder rather than a holder wrapping a null report.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<FactElementReport> getFactElementReportId(int captureId) {
    // Unlike getChildFactCapture, this lookup does not filter out deleted rows. A soft-deleted
    // report is still emitted.
    final String _sql = "SELECT * FROM fact_element_report WHERE f_element_report_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single bound argument is the report id. The parameter is named captureId, but it is
    // matched against f_element_report_id.
    _statement.bindLong(_argIndex, captureId);
    // Only fact_element_report is watched, so changes in any other table do not refresh this
    // LiveData. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fact_element_report"}, false, new Callable<FactElementReport>() {
      @Override
      public FactElementReport call() throws Exception {
        // No in-memory copy is requested here because the cursor is read in a single forward pass.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
          final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
          final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
          final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
          final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
          final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
          final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
          final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
          final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
          final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
          final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
          final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
          final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
          final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
          final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
          final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
          final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
          final FactElementReport _result;
          // At most one row is expected for an id lookup, and only the first row is read.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpFElementReportParentId;
            _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
            final String _tmpFElementReportParentUuid;
            if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
              _tmpFElementReportParentUuid = null;
            } else {
              _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
            }
            final int _tmpFElementReportOwnerId;
            _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
            final String _tmpFElementReportOwnerUuid;
            if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
              _tmpFElementReportOwnerUuid = null;
            } else {
              _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
            }
            final int _tmpWebFElementReportParentId;
            _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
            final int _tmpWebId;
            _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
            final int _tmpWebFVisitId;
            _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
            final String _tmpFmrUUID;
            if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
              _tmpFmrUUID = null;
            } else {
              _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
            }
            final String _tmpVisitUuid;
            if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
              _tmpVisitUuid = null;
            } else {
              _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
            }
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final int _tmpFVisitLocalId;
            _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
            final int _tmpCaptureElementId;
            _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
            final int _tmpCaptureDataTypeId;
            _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
            final int _tmpReportIndex;
            _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
            final int _tmpModuleSectionId;
            _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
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
            final int _tmpFVisitId;
            _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
            final int _tmpWebFElementReportOwnerId;
            _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
            final int _tmpPreCaptureElementId;
            _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
            final int _tmpHasPadlock;
            _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
            _result = new FactElementReport(_tmpId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays acquired because the
          // same bound statement is reused every time the LiveData refreshes.
          _cursor.close();
        }
      }

      // The statement is released when this callable is finalized, which is the last point at
      // which the LiveData can still run the query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

/**
 * Room DAO implementation that reads one fact_element_report row into a FactElementReport. Both
 * lookups use SELECT *, so every column read below must exist in the table, or the column-index
 * lookups throw.
 */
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

/**
 * Room DAO implementation backing FactElementReportDAO; every query reads through the RoomDatabase
 * held in __db.
 */
  @Override
  public LiveData<FactCaptureHolder> getFactCaptureByFerIDLiveData(int value, int projectID) {
    // Selects by both the report id and the project id, so a report id stored under another
    // project yields no row and the LiveData emits null.
    final String _sql = "SELECT * FROM fact_element_report WHERE f_element_report_id =? AND project_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, value);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectID);
    // The LiveData re-runs the query whenever any listed table changes, including the tables read
    // by the relation fetches below, so edits to details, module reports or capture elements also
    // refresh the holder. The false flag means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"fact_element_report_detail",
        "fact_module_report",
        "capture_module",
        "attachment",
        "project",
        "answer_catalog_option",
        "capture_element_detail_limits",
        "catalog",
        "capture_element",
        "capture_product_scope",
        "role",
        "place",
        "capture_plan",
        "f_visit",
        "fact_element_report"}, false, new Callable<FactCaptureHolder>() {
      @Override
      public FactCaptureHolder call() throws Exception {
        // Passing true lets the cursor be copied into a window over the whole result, so the same
        // rows can be walked twice, once to collect keys and once to build the result.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
          final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
          final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
          final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
          final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
          final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
          final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
          final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
          final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
          final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
          final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
          final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
          final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
          final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
          final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
          final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
          final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
          // One map per relation, keyed by the parent column; each starts with an empty list or a
          // null placeholder per key and is filled in place by the matching fetch method.
          final LongSparseArray<ArrayList<FactElementReportDetail>> _collectiondetailsList = new LongSparseArray<ArrayList<FactElementReportDetail>>();
          final LongSparseArray<FactModuleReport> _collectionmoduleReport = new LongSparseArray<FactModuleReport>();
          final LongSparseArray<ArrayList<CaptureElementWithData>> _collectioncaptureElement = new LongSparseArray<ArrayList<CaptureElementWithData>>();
          final LongSparseArray<ArrayList<CaptureProductScope>> _collectionsProAcceptationScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
          final ArrayMap<String, VisitRouteFlat> _collectionvisitRouteFlat = new ArrayMap<String, VisitRouteFlat>();
          final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionpreCaptureElement = new LongSparseArray<ArrayList<CaptureElementWithData>>();
          // First pass: gathers the distinct keys for every relation so each relation is loaded
          // with one batched query instead of one query per row.
          while(_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
            // Keeps an existing list when two rows share the same report id, so a duplicate key
            // never replaces a list that already holds data.
            if (_collectiondetailsList.get(_tmpKey) == null) {
              _collectiondetailsList.put(_tmpKey, new ArrayList<FactElementReportDetail>());
            }
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
            // One-to-one relation: a null placeholder records the key, and the fetch later
            // replaces it with the matching FactModuleReport when one exists.
            _collectionmoduleReport.put(_tmpKey_1, null);
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            if (_collectioncaptureElement.get(_tmpKey_2) == null) {
              _collectioncaptureElement.put(_tmpKey_2, new ArrayList<CaptureElementWithData>());
            }
            final long _tmpKey_3;
            // Capture elements and product scopes are both keyed by capture_element_id, so the
            // same key set is built twice, once for each relation.
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            if (_collectionsProAcceptationScope.get(_tmpKey_3) == null) {
              _collectionsProAcceptationScope.put(_tmpKey_3, new ArrayList<CaptureProductScope>());
            }
            final String _tmpKey_4;
            // This key is a string, so it goes into an ArrayMap rather than a LongSparseArray. A
            // null visit_uuid is stored as a null key.
            _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
            _collectionvisitRouteFlat.put(_tmpKey_4, null);
            final long _tmpKey_5;
            // A null pre_capture_element_id reads as 0 through getLong, so rows without a
            // pre-capture element all share key 0.
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
            if (_collectionpreCaptureElement.get(_tmpKey_5) == null) {
              _collectionpreCaptureElement.put(_tmpKey_5, new ArrayList<CaptureElementWithData>());
            }
          }
          // Rewinds to before the first row, so the second pass below can start over after the
          // first pass has run to the end.
          _cursor.moveToPosition(-1);
          // These fetches must run after the key pass and before the result is built, because the
          // second pass only reads what they have put into the maps.
          __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectiondetailsList);
          __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionmoduleReport);
          __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectioncaptureElement);
          __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionsProAcceptationScope);
          __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionvisitRouteFlat);
          __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionpreCaptureElement);
          final FactCaptureHolder _result;
          // Only the first row is turned into a holder; further rows matching the same id and
          // project are ignored. An empty result gives a null holder.
          if(_cursor.moveToFirst()) {
            final FactElementReport _tmpFactElementReport;
            // The embedded report is null only if every one of its columns is null. If at least
            // one column has a value, it is built, and any null int column reads as 0.
            if (! (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock))) {
              final int _tmpFElementReportId;
              // Ints are read without null checks; a NULL in any of these columns becomes 0 in the
              // model.
              _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final int _tmpFElementReportParentId;
              _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
              final String _tmpFElementReportParentUuid;
              if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
                _tmpFElementReportParentUuid = null;
              } else {
                _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
              }
              final int _tmpFElementReportOwnerId;
              _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
              final String _tmpFElementReportOwnerUuid;
              if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
                _tmpFElementReportOwnerUuid = null;
              } else {
                _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
              }
              final int _tmpWebFElementReportParentId;
              _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
              final int _tmpWebId;
              _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
              final int _tmpWebFVisitId;
              _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
              final String _tmpFmrUUID;
              if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
                _tmpFmrUUID = null;
              } else {
                _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
              }
              final String _tmpVisitUuid;
              if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
                _tmpVisitUuid = null;
              } else {
                _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
              }
              final int _tmpProjectId;
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
              final int _tmpFVisitLocalId;
              _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
              final int _tmpCaptureElementId;
              _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
              final int _tmpCaptureDataTypeId;
              _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
              final int _tmpReportIndex;
              _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
              final int _tmpModuleSectionId;
              _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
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
              // received_time_on_server is the one long column, so it keeps values beyond the int
              // range.
              _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
              final int _tmpActualMandatory;
              _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
              final int _tmpDone;
              _tmpDone = _cursor.getInt(_cursorIndexOfDone);
              final int _tmpFOrder;
              _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
              final int _tmpFVisitId;
              _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
              final int _tmpWebFElementReportOwnerId;
              _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
              final int _tmpPreCaptureElementId;
              _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
              final int _tmpHasPadlock;
              _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
              _tmpFactElementReport = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
            }  else  {
              _tmpFactElementReport = null;
            }
            ArrayList<FactElementReportDetail> _tmpDetailsList = null;
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfFElementReportId);
            // Looks the relation up by the same column used as its key in the first pass. The
            // fallback list only matters if the key was never put into the map.
            _tmpDetailsList = _collectiondetailsList.get(_tmpKey_6);
            if (_tmpDetailsList == null) {
              _tmpDetailsList = new ArrayList<FactElementReportDetail>();
            }
            FactModuleReport _tmpModuleReport = null;
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfFModuleReportId);
            // May stay null when no module report matches f_module_report_id, and the holder then
            // carries a null module report.
            _tmpModuleReport = _collectionmoduleReport.get(_tmpKey_7);
            ArrayList<CaptureElementWithData> _tmpCaptureElement = null;
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            _tmpCaptureElement = _collectioncaptureElement.get(_tmpKey_8);
            if (_tmpCaptureElement == null) {
              _tmpCaptureElement = new ArrayList<CaptureElementWithData>();
            }
            ArrayList<CaptureProductScope> _tmpSProAcceptationScope = null;
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            _tmpSProAcceptationScope = _collectionsProAcceptationScope.get(_tmpKey_9);
            if (_tmpSProAcceptationScope == null) {
              _tmpSProAcceptationScope = new ArrayList<CaptureProductScope>();
            }
            VisitRouteFlat _tmpVisitRouteFlat = null;
            final String _tmpKey_10;
            _tmpKey_10 = _cursor.getString(_cursorIndexOfVisitUuid);
            // Null when no visit row matches visit_uuid.
            _tmpVisitRouteFlat = _collectionvisitRouteFlat.get(_tmpKey_10);
            ArrayList<CaptureElementWithData> _tmpPreCaptureElement = null;
            final long _tmpKey_11;
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
            // With a pre_capture_element_id of 0 or NULL, this holds whatever the fetch found for
            // key 0, usually an empty list.
            _tmpPreCaptureElement = _collectionpreCaptureElement.get(_tmpKey_11);
            if (_tmpPreCaptureElement == null) {
              _tmpPreCaptureElement = new ArrayList<CaptureElementWithData>();
            }
            // The argument order must match the FactCaptureHolder constructor exactly: report,
            // details, module report, capture elements, product scope, visit route, pre-capture
            // elements.
            _result = new FactCaptureHolder(_tmpFactElementReport,_tmpDetailsList,_tmpModuleReport,_tmpCaptureElement,_tmpSProAcceptationScope,_tmpVisitRouteFlat,_tmpPreCaptureElement);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every exit path, including exceptions thrown by the relation
          // fetches.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns null when no row has this report id and project id. If several rows match, only the
  // first is mapped and the rest are used only to collect relation keys.
  @Override
  public FactElementReport.FactCaptureHolder getFactCaptureByFerID(final int ferId,
      final int projectId) {
    final String _sql = "SELECT * FROM fact_element_report WHERE f_element_report_id =? AND project_id =?";
    // The statement is drawn from a shared pool. It must be released in the finally block after
    // the cursor is closed, or the pooled entry is never handed back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes start at 1 and follow the order of the placeholders: report id first, project
    // id second.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ferId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    // Throws if called inside a suspending transaction, so this blocking query must not run from
    // coroutine transaction code.
    __db.assertNotSuspendingTransaction();
    // The true flag makes the cursor fully load its window up front. This matters because the
    // cursor is walked twice, once for keys and once for mapping.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Indexes are looked up by name, so renaming a column in the entity without updating these
      // strings throws here rather than reading the wrong column.
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      // Each map holds a relation key read from the row and is then filled in bulk by a fetch
      // helper. This takes one query per relation instead of one per row.
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElements = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptures = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionScopes = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, FVisit.VisitRouteFlat> _collectionVisitFlag = new ArrayMap<String, FVisit.VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionPreCaptures = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      // The first pass only gathers keys. Keys are deduplicated, so a repeated key adds no second
      // entry.
      while (_cursor.moveToNext()) {
        final long _key;
        // A NULL column comes back as 0 from getLong, so rows without a link all share key 0.
        _key = _cursor.getLong(_cursorIndexOfFElementReportId);
        if (_collectionFactElements.get(_key) == null) {
          _collectionFactElements.put(_key, new ArrayList<FactElementReportDetail>());
        }
        final long _key_1;
        _key_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        if (_collectionModuleReport.get(_key_1) == null) {
          // The module report and visit maps start with null values and are filled with single
          // objects. If no related row is found, the value stays null.
          _collectionModuleReport.put(_key_1, null);
        }
        final long _key_2;
        // Captures and scopes are both keyed on capture_element_id but live in separate maps,
        // because each fetch helper fills a different target type.
        _key_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionCaptures.get(_key_2) == null) {
          _collectionCaptures.put(_key_2, new ArrayList<CaptureElement.CaptureElementWithData>());
        }
        final long _key_3;
        _key_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionScopes.get(_key_3) == null) {
          _collectionScopes.put(_key_3, new ArrayList<CaptureProductScope>());
        }
        final String _key_4;
        // Unlike the long keys, a NULL visit_uuid gives a null String key. ArrayMap accepts that
        // as an ordinary key.
        _key_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        if (_collectionVisitFlag.get(_key_4) == null) {
          _collectionVisitFlag.put(_key_4, null);
        }
        final long _key_5;
        _key_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        if (_collectionPreCaptures.get(_key_5) == null) {
          _collectionPreCaptures.put(_key_5, new ArrayList<CaptureElement.CaptureElementWithData>());
        }
      }
      // The cursor is rewound so that moveToFirst below reads the first row again after the key
      // pass.
      _cursor.moveToPosition(-1);
      // All relations are loaded before any row is mapped, so their lookups below find filled
      // lists. This order must be kept.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElements);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptures);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionScopes);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitFlag);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptures);
      final FactElementReport.FactCaptureHolder _result;
      // Only the first row becomes the result. With no rows at all the method returns null rather
      // than an empty holder.
      if(_cursor.moveToFirst()) {{
        final FactElementReport _tmpFactElementReport;
        // The entity is null only when every column is NULL. A row where any single column has a
        // value is still mapped.
        if (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
          _tmpFactElementReport = null;
        } else {
          final int _tmpFElementReportId;
          // Int columns are read without a null check, so a NULL value here becomes 0.
          _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpFElementReportParentId;
          _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
          final String _tmpFElementReportParentUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
            _tmpFElementReportParentUuid = null;
          } else {
            _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
          }
          final int _tmpFElementReportOwnerId;
          _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
          final String _tmpFElementReportOwnerUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
            _tmpFElementReportOwnerUuid = null;
          } else {
            _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
          }
          final int _tmpWebFElementReportParentId;
          _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
          final int _tmpWebId;
          _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final int _tmpWebFVisitId;
          _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
          final String _tmpFmrUUID;
          if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
            _tmpFmrUUID = null;
          } else {
            _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
          }
          final String _tmpVisitUuid;
          if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
            _tmpVisitUuid = null;
          } else {
            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
          }
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpFVisitLocalId;
          _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpCaptureDataTypeId;
          _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpReportIndex;
          _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
          final int _tmpModuleSectionId;
          _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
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
          // received_time_on_server is the only column read as a long. All other numeric fields
          // are read as ints and would be cut off past the int range.
          _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
          final int _tmpActualMandatory;
          _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
          final int _tmpDone;
          _tmpDone = _cursor.getInt(_cursorIndexOfDone);
          final int _tmpFOrder;
          _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
          final int _tmpFVisitId;
          _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
          final int _tmpWebFElementReportOwnerId;
          _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final int _tmpHasPadlock;
          _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          // The argument order must match the FactElementReport constructor exactly. Every
          // parameter except the String ones is positional and of the same int type, so a swap
          // would still compile.
          _tmpFactElementReport = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }
        // Each list lookup falls back to a fresh empty list, so the holder never gets a null list.
        ArrayList<FactElementReportDetail> _tmpFactElements = null;
        final long _key_6;
        _key_6 = _cursor.getLong(_cursorIndexOfFElementReportId);
        _tmpFactElements = _collectionFactElements.get(_key_6);
        if (_tmpFactElements == null) {
          _tmpFactElements = new ArrayList<FactElementReportDetail>();
        }
        FactModuleReport _tmpFactModuleReport = null;
        final long _key_7;
        _key_7 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // The module report and visit have no such fallback and may be null when no matching row
        // exists.
        _tmpFactModuleReport = _collectionModuleReport.get(_key_7);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptures = null;
        final long _key_8;
        _key_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpCaptures = _collectionCaptures.get(_key_8);
        if (_tmpCaptures == null) {
          _tmpCaptures = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        ArrayList<CaptureProductScope> _tmpScopes = null;
        final long _key_9;
        _key_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpScopes = _collectionScopes.get(_key_9);
        if (_tmpScopes == null) {
          _tmpScopes = new ArrayList<CaptureProductScope>();
        }
        FVisit.VisitRouteFlat _tmpVisitFlag = null;
        final String _key_10;
        // The same column is read again for lookup, so a NULL visit_uuid finds whatever entry the
        // fetch helper left under the null key.
        _key_10 = _cursor.getString(_cursorIndexOfVisitUuid);
        _tmpVisitFlag = _collectionVisitFlag.get(_key_10);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpPreCaptures = null;
        final long _key_11;
        _key_11 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        _tmpPreCaptures = _collectionPreCaptures.get(_key_11);
        if (_tmpPreCaptures == null) {
          _tmpPreCaptures = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        _result = new FactElementReport.FactCaptureHolder(_tmpFactElementReport,_tmpFactElements,_tmpFactModuleReport,_tmpCaptures,_tmpScopes,_tmpVisitFlag,_tmpPreCaptures);
      }} else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both run even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

/**
 * Room data-access implementation for fact element reports. Each query runs on the shared database
 * handle and loads its related rows in batches after the main cursor has been read.
 */
  @Override
  public FactElementReport.FactCaptureHolder getFactCapturesByFerUUID(String uuid) {
    final String _sql = "SELECT * FROM fact_element_report WHERE uuid = ?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as SQL NULL. The condition "uuid = NULL" never evaluates to true in
    // SQL, so a null argument always produces a null result.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Room checks here that the call is not made from inside a suspending transaction, because
    // this method reads the database synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    // The finally block closes the cursor and returns the statement to its pool, on both normal
    // return and exceptions.
    try {
      // Column indexes are looked up by name once, before any row is read. A missing column throws
      // at this point instead of returning a wrong value later.
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      // Each relation gets its own map, keyed by the column that links it to this row. The maps
      // are filled with keys in the first pass over the cursor and with fetched rows afterwards.
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetail = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElementCaptureCh = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, FVisit.VisitRouteFlat> _collectionVisitRoute = new ArrayMap<String, FVisit.VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionPreCapture = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      // This first pass only collects keys. No entity is built here, so each relation can then be
      // loaded with one batched query instead of one query per row.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
        // Several rows can share a key, so an existing list is reused rather than replaced.
        // Replacing it would drop rows already gathered under that key.
        ArrayList<FactElementReportDetail> _tmpDetailsCollection = _collectionFactElementReportDetail.get(_tmpKey);
        if (_tmpDetailsCollection == null) {
          _tmpDetailsCollection = new ArrayList<FactElementReportDetail>();
          _collectionFactElementReportDetail.put(_tmpKey, _tmpDetailsCollection);
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // This is a one-to-one relation, so the key is stored with a null value as a placeholder
        // for the fetch to fill. If no module report is found, the placeholder stays null and the
        // holder receives null.
        _collectionFactModuleReport.put(_tmpKey_1, null);
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpCapture_chelemsCollection = _collectionCaptureElementCaptureCh.get(_tmpKey_2);
        if (_tmpCapture_chelemsCollection == null) {
          _tmpCapture_chelemsCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
          _collectionCaptureElementCaptureCh.put(_tmpKey_2, _tmpCapture_chelemsCollection);
        }
        final long _tmpKey_3;
        // The capture element id keys both the capture element map and the product scope map. The
        // two relations therefore always share the same parent key.
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureProductScope> _tmpProductScopeCollection = _collectionCaptureProductScope.get(_tmpKey_3);
        if (_tmpProductScopeCollection == null) {
          _tmpProductScopeCollection = new ArrayList<CaptureProductScope>();
          _collectionCaptureProductScope.put(_tmpKey_3, _tmpProductScopeCollection);
        }
        final String _tmpKey_4;
        _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        // The visit route is keyed by the visit uuid string rather than a number. This is why it
        // uses an ArrayMap and not a LongSparseArray. A null visit uuid is stored as a null key.
        _collectionVisitRoute.put(_tmpKey_4, null);
        final long _tmpKey_5;
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpPre_capture_chelemsCollection = _collectionPreCapture.get(_tmpKey_5);
        if (_tmpPre_capture_chelemsCollection == null) {
          _tmpPre_capture_chelemsCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
          _collectionPreCapture.put(_tmpKey_5, _tmpPre_capture_chelemsCollection);
        }
      }
      // The cursor is rewound after the first pass. The relation fetches below do not use this
      // cursor, and the second pass has to start from the top again.
      _cursor.moveToPosition(-1);
      // All relations are fetched before any holder is built. Each holder then only looks up its
      // lists in memory.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetail);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElementCaptureCh);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRoute);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCapture);
      final FactElementReport.FactCaptureHolder _result;
      // Only the first row is turned into a result, even if several rows share the uuid. An empty
      // cursor gives null.
      if(_cursor.moveToFirst()) {
        final FactElementReport _tmpFactElementReport;
        // The entity is set to null only when every column of the row is NULL. A row with any
        // non-null column is built in full, and its NULL numeric columns are read with getInt or
        // getLong.
        if (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUuid) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
          _tmpFactElementReport = null;
        } else {
          final int _tmpFElementReportId;
          _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpFElementReportParentId;
          _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
          final String _tmpFElementReportParentUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
            _tmpFElementReportParentUuid = null;
          } else {
            _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
          }
          final int _tmpFElementReportOwnerId;
          _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
          final String _tmpFElementReportOwnerUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
            _tmpFElementReportOwnerUuid = null;
          } else {
            _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
          }
          final int _tmpWebFElementReportParentId;
          _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
          final int _tmpWebId;
          _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final int _tmpWebFVisitId;
          _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
          final String _tmpFmrUuid;
          if (_cursor.isNull(_cursorIndexOfFmrUuid)) {
            _tmpFmrUuid = null;
          } else {
            _tmpFmrUuid = _cursor.getString(_cursorIndexOfFmrUuid);
          }
          final String _tmpVisitUuid;
          if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
            _tmpVisitUuid = null;
          } else {
            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
          }
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpFVisitLocalId;
          _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpCaptureDataTypeId;
          _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpReportIndex;
          _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
          final int _tmpModuleSectionId;
          _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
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
          // This field is read with getLong while the other numeric fields use getInt, so its full
          // 64-bit value is kept.
          _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
          final int _tmpActualMandatory;
          _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
          final int _tmpDone;
          _tmpDone = _cursor.getInt(_cursorIndexOfDone);
          final int _tmpFOrder;
          _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
          final int _tmpFVisitId;
          _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
          final int _tmpWebFElementReportOwnerId;
          _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final int _tmpHasPadlock;
          _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          _tmpFactElementReport = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUuid,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }
        // The relation key is read from the cursor again, not taken from the built entity. This
        // way the lookup still works when the entity is null.
        ArrayList<FactElementReportDetail> _tmpList = _collectionFactElementReportDetail.get(_cursor.getLong(_cursorIndexOfFElementReportId));
        // A key without fetched rows falls back to a new empty list. The holder never receives a
        // null list for this relation.
        if (_tmpList == null) {
          _tmpList = new ArrayList<FactElementReportDetail>();
        }
        // Unlike the list relations, the module report has no empty fallback and can be null in
        // the holder.
        FactModuleReport _tmpList_1 = _collectionFactModuleReport.get(_cursor.getLong(_cursorIndexOfFModuleReportId));
        ArrayList<CaptureElement.CaptureElementWithData> _tmpList_2 = _collectionCaptureElementCaptureCh.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
        if (_tmpList_2 == null) {
          _tmpList_2 = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        // The same capture element id is used again here, so this lookup matches the key stored
        // for the product scope map in the first pass.
        ArrayList<CaptureProductScope> _tmpList_3 = _collectionCaptureProductScope.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
        if (_tmpList_3 == null) {
          _tmpList_3 = new ArrayList<CaptureProductScope>();
        }
        // The visit route can be null in the holder when no route was found for the visit uuid.
        FVisit.VisitRouteFlat _tmpList_4 = _collectionVisitRoute.get(_cursor.getString(_cursorIndexOfVisitUuid));
        // Pre-capture elements are keyed by pre_capture_element_id, not capture_element_id. They
        // are loaded through a separate fetch of the same element type.
        ArrayList<CaptureElement.CaptureElementWithData> _tmpList_5 = _collectionPreCapture.get(_cursor.getLong(_cursorIndexOfPreCaptureElementId));
        if (_tmpList_5 == null) {
          _tmpList_5 = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        // The argument order has to match the holder constructor: entity, details, module report,
        // capture elements, product scope, visit route, pre-capture elements.
        _result = new FactElementReport.FactCaptureHolder(_tmpFactElementReport,_tmpList,_tmpList_1,_tmpList_2,_tmpList_3,_tmpList_4,_tmpList_5);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Emits report rows for one module report and project, re-running the query whenever any listed
  // table changes. Only top-level rows (owner id -1) are included, and deleted rows and data type
  // 32 are left out. Each row comes with its details, module, capture elements, product scopes,
  // visit route and pre-capture elements.
  @Override
  public Flow<List<FactCaptureHolder>> getFactCapturesFlow(int factModuleReportId,
      int projectId) {
    final String _sql = " \n"
            + "        SELECT * FROM fact_element_report \n"
            + "        WHERE f_module_report_id =? \n"
            + "        AND project_id =? AND f_element_report_owner_id == -1 \n"
            + "        AND capture_data_type_id != 32  AND is_deleted != 1  ";
    // The statement is taken from Room's shared pool with two slots. It is bound once and reused
    // on every re-emission of the flow, so the bound ids are fixed for the lifetime of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, factModuleReportId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    // The table list must include every table read by the main query or by any relation fetch. If
    // a table is left out, its changes won't trigger a new emission, and observers will see stale
    // nested data.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"fact_element_report_detail",
        "fact_module_report","capture_module","attachment","project","answer_catalog_option","capture_element_detail_limits","catalog","capture_element","capture_product_scope","role","place","capture_plan","f_visit","fact_element_report"}, new Callable<List<FactCaptureHolder>>() {
      @Override
      public List<FactCaptureHolder> call() throws Exception {
        // Passing true makes the query cancellable, so a cancelled collection can stop a long read
        // early.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfFactElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfFactElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
          final int _cursorIndexOfFactElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
          final int _cursorIndexOfFactElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
          final int _cursorIndexOfFactElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
          final int _cursorIndexOfWebFactElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
          final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
          final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
          final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
          final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
          final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
          final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
          final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
          final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
          final int _cursorIndexOfIsInPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_plan");
          final int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reported");
          final int _cursorIndexOfFMrId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
          final int _cursorIndexOfHasDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "has_detail");
          final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfPhotoIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_sent");
          final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
          final int _cursorIndexOfRealMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_mandatory");
          final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfFOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "f_order");
          final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
          final int _cursorIndexOfWebFeemOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
          final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
          final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
          final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementDetail = new LongSparseArray<ArrayList<FactElementReportDetail>>();
          final LongSparseArray<FactModuleReport> _collectionModule = new LongSparseArray<FactModuleReport>();
          final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<ArrayList<CaptureElementWithData>>();
          final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
          final ArrayMap<String, VisitRouteFlat> _collectionVisitRouteFlat = new ArrayMap<String, VisitRouteFlat>();
          final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionPreCaptureElement = new LongSparseArray<ArrayList<CaptureElementWithData>>();
          // First pass: gather every distinct key each relation needs, so that each related table
          // is queried once for the whole result instead of once per row. Repeated keys keep the
          // first list they were given, so rows sharing a key share one list.
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfFactElementReportId);
            if (_collectionFactElementDetail.get(_tmpKey) == null) {
              _collectionFactElementDetail.put(_tmpKey, new ArrayList<FactElementReportDetail>());
            }
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFMrId);
            // Single-valued relations are seeded with a null placeholder. The fetch step replaces
            // it when a matching module report exists; otherwise it stays null and the holder gets
            // a null module.
            _collectionModule.put(_tmpKey_1, null);
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            if (_collectionCaptureElement.get(_tmpKey_2) == null) {
              _collectionCaptureElement.put(_tmpKey_2, new ArrayList<CaptureElementWithData>());
            }
            // This reads the same capture_element_id as the previous key. Capture elements and
            // product scopes are both keyed by the capture element, but they sit in separate maps
            // and are filled separately.
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            if (_collectionCaptureProductScope.get(_tmpKey_3) == null) {
              _collectionCaptureProductScope.put(_tmpKey_3, new ArrayList<CaptureProductScope>());
            }
            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
            // getString returns null when visit_uuid is NULL, so a null key can be stored here;
            // its lookup in the second pass then gets whatever the fetch step put under null,
            // which is usually nothing.
            _collectionVisitRouteFlat.put(_tmpKey_4, null);
            // The pre-capture element also resolves against capture elements, but through a
            // separate map and fetch call. This keeps its list apart from the list keyed by
            // capture_element_id, even when both ids are equal.
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
            if (_collectionPreCaptureElement.get(_tmpKey_5) == null) {
              _collectionPreCaptureElement.put(_tmpKey_5, new ArrayList<CaptureElementWithData>());
            }
          }
          // The cursor is read twice: the first pass only collects relation keys and the second
          // builds the results. Rewinding to -1 makes the next moveToNext() land on the first row
          // again; without it the second loop would produce an empty list.
          _cursor.moveToPosition(-1);
          // All relation maps must be filled before the second pass starts, because that pass only
          // reads from them. The order of these calls doesn't matter, since each one fills only
          // its own map.
          __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementDetail);
          __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionModule);
          __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
          __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
          __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRouteFlat);
          __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElement);
          final List<FactCaptureHolder> _result = new ArrayList<FactCaptureHolder>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FactElementReport _tmpFactElementReport;
            // A row where every column is NULL becomes a null report, while the holder is still
            // built with its relations. With the WHERE clause requiring f_element_report_owner_id
            // = -1, a row like that can't actually match.
            if (_cursor.isNull(_cursorIndexOfFactElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFactElementReportParentId) && _cursor.isNull(_cursorIndexOfFactElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFactElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFactElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFactElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFMrId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfRealMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFeemOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
              _tmpFactElementReport = null;
            } else {
              final int _tmpFactElementReportId;
              // For non-null int columns, getInt returns 0 when the column is NULL. So a missing
              // id, flag or counter reads as 0, not null.
              _tmpFactElementReportId = _cursor.getInt(_cursorIndexOfFactElementReportId);
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final int _tmpFactElementReportParentId;
              _tmpFactElementReportParentId = _cursor.getInt(_cursorIndexOfFactElementReportParentId);
              final String _tmpFactElementReportParentUuid;
              if (_cursor.isNull(_cursorIndexOfFactElementReportParentUuid)) {
                _tmpFactElementReportParentUuid = null;
              } else {
                _tmpFactElementReportParentUuid = _cursor.getString(_cursorIndexOfFactElementReportParentUuid);
              }
              final int _tmpFactElementReportOwnerId;
              _tmpFactElementReportOwnerId = _cursor.getInt(_cursorIndexOfFactElementReportOwnerId);
              final String _tmpFactElementReportOwnerUuid;
              if (_cursor.isNull(_cursorIndexOfFactElementReportOwnerUuid)) {
                _tmpFactElementReportOwnerUuid = null;
              } else {
                _tmpFactElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFactElementReportOwnerUuid);
              }
              final int _tmpWebElemento_f_parent_id;
              _tmpWebElemento_f_parent_id = _cursor.getInt(_cursorIndexOfWebFactElementReportParentId);
              final int _tmpWebId;
              _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
              final int _tmpWebFVisitId;
              _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
              final String _tmpFmrUUID;
              if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
                _tmpFmrUUID = null;
              } else {
                _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
              }
              final String _tmpVisitUuid;
              if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
                _tmpVisitUuid = null;
              } else {
                _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
              }
              final int _tmpProjectId;
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
              final int _tmpFVisitLocalId;
              _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
              final int _tmpCaptureElementId;
              _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
              final int _tmpCaptureDataTypeId;
              _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
              final int _tmpReportIndex;
              _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
              final int _tmpModuleSectionId;
              _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
              final int _tmpIsInPlan;
              _tmpIsInPlan = _cursor.getInt(_cursorIndexOfIsInPlan);
              final int _tmpIsReported;
              _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported);
              final int _tmpFMrId;
              _tmpFMrId = _cursor.getInt(_cursorIndexOfFMrId);
              final int _tmpHasDetail;
              _tmpHasDetail = _cursor.getInt(_cursorIndexOfHasDetail);
              final int _tmpIsSent;
              _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
              final int _tmpIsDeleted;
              _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
              final int _tmpPhotoIsSent;
              _tmpPhotoIsSent = _cursor.getInt(_cursorIndexOfPhotoIsSent);
              final long _tmpReceivedTimeOnServer;
              // received_time_on_server is read as a long, so values past the int range are kept.
              // A NULL value gives 0, the same as the int columns.
              _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
              final int _tmpRealMandatory;
              _tmpRealMandatory = _cursor.getInt(_cursorIndexOfRealMandatory);
              final int _tmpDone;
              _tmpDone = _cursor.getInt(_cursorIndexOfDone);
              final int _tmpFOrder;
              _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
              final int _tmpFVisitId;
              _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
              final int _tmpWebElementoOwnerId;
              _tmpWebElementoOwnerId = _cursor.getInt(_cursorIndexOfWebFeemOwnerId);
              final int _tmpPreCaptureElementId;
              _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
              final int _tmpHasPadlock;
              _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
              _tmpFactElementReport = new FactElementReport(_tmpFactElementReportId,_tmpUuid,_tmpFactElementReportParentId,_tmpFactElementReportParentUuid,_tmpFactElementReportOwnerId,_tmpFactElementReportOwnerUuid,_tmpWebElemento_f_parent_id,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFMrId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpRealMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebElementoOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
            }
            final ArrayList<FactElementReportDetail> _tmpFactElementDetailCollection;
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfFactElementReportId);
            // The fallback to an empty list only runs when the first pass missed a key. Since
            // every row's key was seeded above, it's a safeguard, and callers always get a
            // non-null list.
            final ArrayList<FactElementReportDetail> _tmp = _collectionFactElementDetail.get(_tmpKey_6);
            if (_tmp != null) {
              _tmpFactElementDetailCollection = _tmp;
            } else {
              _tmpFactElementDetailCollection = new ArrayList<FactElementReportDetail>();
            }
            final FactModuleReport _tmpModule;
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfFMrId);
            // Unlike the list relations, this lookup has no fallback, so _tmpModule is null
            // whenever no module report matched f_module_report_id.
            _tmpModule = _collectionModule.get(_tmpKey_7);
            final ArrayList<CaptureElementWithData> _tmpCaptureElementCollection;
            final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            final ArrayList<CaptureElementWithData> _tmp_1 = _collectionCaptureElement.get(_tmpKey_8);
            if (_tmp_1 != null) {
              _tmpCaptureElementCollection = _tmp_1;
            } else {
              _tmpCaptureElementCollection = new ArrayList<CaptureElementWithData>();
            }
            final ArrayList<CaptureProductScope> _tmpCaptureProductScopeCollection;
            final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            final ArrayList<CaptureProductScope> _tmp_2 = _collectionCaptureProductScope.get(_tmpKey_9);
            if (_tmp_2 != null) {
              _tmpCaptureProductScopeCollection = _tmp_2;
            } else {
              _tmpCaptureProductScopeCollection = new ArrayList<CaptureProductScope>();
            }
            final VisitRouteFlat _tmpVisitRoute;
            final String _tmpKey_10 = _cursor.getString(_cursorIndexOfVisitUuid);
            // This is null when no visit matched, or when visit_uuid was NULL and nothing was
            // stored under a null key.
            _tmpVisitRoute = _collectionVisitRouteFlat.get(_tmpKey_10);
            final ArrayList<CaptureElementWithData> _tmpPreCaptureElementCollection;
            final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
            final ArrayList<CaptureElementWithData> _tmp_3 = _collectionPreCaptureElement.get(_tmpKey_11);
            if (_tmp_3 != null) {
              _tmpPreCaptureElementCollection = _tmp_3;
            } else {
              _tmpPreCaptureElementCollection = new ArrayList<CaptureElementWithData>();
            }
            // There is one holder per cursor row, in cursor order, and the capacity was presized
            // from getCount(). Rows that share keys share the same list instances, so changing one
            // holder's list changes it for the others too.
            _result.add(new FactCaptureHolder(_tmpFactElementReport,_tmpFactElementDetailCollection,_tmpModule,_tmpCaptureElementCollection,_tmpCaptureProductScopeCollection,_tmpVisitRoute,_tmpPreCaptureElementCollection));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the top-level fact captures for one module report within one project. Each capture
  // carries its details, module report, capture elements, product scopes, visit route and
  // pre-capture elements.
  @Override
  public LiveData<List<FactCaptureHolder>> getFactCapturesLiveData(int fModuleReportId,
      int projectId) {
    // Only rows whose owner id is exactly -1 are returned. Rows of data type 32 and rows with
    // is_deleted = 1 are left out. In SQL, `!=` against NULL is not true, so rows with a NULL
    // capture_data_type_id or a NULL is_deleted are also excluded.
    final String _sql = "SELECT * FROM fact_element_report \n" +
    "                    WHERE f_module_report_id =? \n" +
    "                    AND project_id =? \n" +
    "                    AND f_element_report_owner_id == -1 \n" +
    "                    AND capture_data_type_id != 32 AND is_deleted != 1 ";
    // Takes a pooled statement with two arguments. Bind indices start at 1, in the same order as
    // the `?` marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fModuleReportId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    // The LiveData reruns the whole query, and all six relation fetches, whenever any of these
    // tables changes. A relation that reads a table not in this list would go stale without
    // notice, so the list must grow with the relations. The false flag means the query does not
    // run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fact_element_report_detail","fact_module_report","capture_module","attachment","project","answer_catalog_option","capture_element_detail_limits","catalog","capture_element","capture_product_scope","role","place","capture_plan","f_visit","fact_element_report"}, false, new Callable<List<FactCaptureHolder>>() {
      @Override
      public List<FactCaptureHolder> call() throws Exception {
        // The cursor opens inside the callable, so each rerun of the LiveData queries afresh and
        // sees current data.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Looks up column positions once per run. A column missing from `SELECT *` throws here,
          // before any row is read.
          final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
          final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
          final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
          final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
          final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
          final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
          final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
          // The column name in the table differs from the constructor parameter it feeds. A rename
          // has to change this lookup string, not the field name.
          final int _cursorIndexOfFModuleReportToUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
          final int _cursorIndexOfFVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
          final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
          final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
          final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
          final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
          final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
          final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
          final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
          final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
          // collect the keys of all related rows
          final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactDetails = new LongSparseArray<ArrayList<FactElementReportDetail>>();
          final LongSparseArray<FactModuleReport> _collectionFactBelongsModuleReport = new LongSparseArray<FactModuleReport>();
          final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<ArrayList<CaptureElementWithData>>();
          final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureScopeProducts = new LongSparseArray<ArrayList<CaptureProductScope>>();
          final ArrayMap<String, FVisit.VisitRouteFlat> _collectionVisitRoutes = new ArrayMap<String, FVisit.VisitRouteFlat>();
          final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionPreCaptureElement = new LongSparseArray<ArrayList<CaptureElementWithData>>();
          while(_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
            // Rows that share a key share one list, so each related set is fetched once and reused
            // by every row that points to it.
            ArrayList<FactElementReportDetail> _tmpFactDetailsCollection = _collectionFactDetails.get(_tmpKey);
            if (_tmpFactDetailsCollection == null) {
              _tmpFactDetailsCollection = new ArrayList<FactElementReportDetail>();
              _collectionFactDetails.put(_tmpKey, _tmpFactDetailsCollection);
            }
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
            // Puts a null placeholder under each module report id. The fetch below fills in the
            // ones it finds. An id with no matching module report keeps null, and that null
            // reaches the holder.
            _collectionFactBelongsModuleReport.put(_tmpKey_1, null);
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            ArrayList<CaptureElementWithData> _tmpCaptureElementCollection = _collectionCaptureElement.get(_tmpKey_2);
            if (_tmpCaptureElementCollection == null) {
              _tmpCaptureElementCollection = new ArrayList<CaptureElementWithData>();
              _collectionCaptureElement.put(_tmpKey_2, _tmpCaptureElementCollection);
            }
            // Reads capture_element_id a second time because the element list and the
            // product-scope list are keyed by the same id in separate maps.
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            ArrayList<CaptureProductScope> _tmpScopeProductsCollection = _collectionCaptureScopeProducts.get(_tmpKey_3);
            if (_tmpScopeProductsCollection == null) {
              _tmpScopeProductsCollection = new ArrayList<CaptureProductScope>();
              _collectionCaptureScopeProducts.put(_tmpKey_3, _tmpScopeProductsCollection);
            }
            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfFVisitUuid);
            // A NULL visit_uuid becomes a null key here and is looked up the same way at line 233.
            // The route is null whenever the fetch finds nothing for that key.
            _collectionVisitRoutes.put(_tmpKey_4, null);
            // Also keys a CaptureElementWithData map, but by pre_capture_element_id, so it is
            // filled by its own fetch apart from the capture_element_id map.
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
            ArrayList<CaptureElementWithData> _tmpPreCaptureElementsCollection = _collectionPreCaptureElement.get(_tmpKey_5);
            if (_tmpPreCaptureElementsCollection == null) {
              _tmpPreCaptureElementsCollection = new ArrayList<CaptureElementWithData>();
              _collectionPreCaptureElement.put(_tmpKey_5, _tmpPreCaptureElementsCollection);
            }
          }
          // Rewinds to before the first row so the second loop reads the cursor again from the
          // start. Without this the build loop would find no rows left and return an empty list,
          // even though the relation maps were filled.
          _cursor.moveToPosition(-1);
          // fetch relationships
          __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactDetails);
          // The module report map holds single values rather than lists, so each key ends with one
          // report or null.
          __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactBelongsModuleReport);
          __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
          __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureScopeProducts);
          __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRoutes);
          __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElement);
          // build result
          final List<FactCaptureHolder> _result = new ArrayList<FactCaptureHolder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FactElementReport _item;
            // The entity is set to null only when every selected column is NULL. Such a row still
            // yields a holder, with a null report and empty lists, so callers must allow a null
            // report inside a holder.
            final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFModuleReportToUuid) && _cursor.isNull(_cursorIndexOfFVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock);
            if (_tmpIsNull) {
              _item = null;
            } else {
              final int _tmpFElementReportId;
              // Columns read with getInt have no null check. On an Android cursor a NULL column
              // reads as 0, so a missing id or flag arrives as 0 rather than failing.
              _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
              final String _tmpUuid;
              // Text columns keep SQL NULL as Java null rather than an empty string.
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final int _tmpFElementReportParentId;
              _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
              final String _tmpFElementReportParentUuid;
              if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
                _tmpFElementReportParentUuid = null;
              } else {
                _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
              }
              final int _tmpFElementReportOwnerId;
              _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
              final String _tmpFElementReportOwnerUuid;
              if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
                _tmpFElementReportOwnerUuid = null;
              } else {
                _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
              }
              final int _tmpWebFElementReportParentId;
              _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
              final int _tmpWebId;
              _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
              final int _tmpWebFVisitId;
              _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
              final String _tmpFModuleReportToUuid;
              if (_cursor.isNull(_cursorIndexOfFModuleReportToUuid)) {
                _tmpFModuleReportToUuid = null;
              } else {
                _tmpFModuleReportToUuid = _cursor.getString(_cursorIndexOfFModuleReportToUuid);
              }
              final String _tmpFVisitUuid;
              if (_cursor.isNull(_cursorIndexOfFVisitUuid)) {
                _tmpFVisitUuid = null;
              } else {
                _tmpFVisitUuid = _cursor.getString(_cursorIndexOfFVisitUuid);
              }
              final int _tmpProjectId;
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
              final int _tmpFVisitLocalId;
              _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
              final int _tmpCaptureElementId;
              _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
              final int _tmpCaptureDataTypeId;
              _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
              final int _tmpReportIndex;
              _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
              final int _tmpModuleSectionId;
              _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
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
              // received_time_on_server is read as a long. Reading it with getInt would cut off
              // large values.
              _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
              final int _tmpActualMandatory;
              _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
              final int _tmpDone;
              _tmpDone = _cursor.getInt(_cursorIndexOfDone);
              final int _tmpFOrder;
              _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
              final int _tmpFVisitId;
              _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
              final int _tmpWebFElementReportOwnerId;
              _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
              final int _tmpPreCaptureElementId;
              _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
              final int _tmpHasPadlock;
              _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
              _item = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFModuleReportToUuid,_tmpFVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
            }
            // Keys are read again rather than reused from the first pass, so both passes must read
            // the same columns in the same way. Falls back to a fresh empty list, so the holder
            // never receives a null detail list.
            ArrayList<FactElementReportDetail> _tmpFactDetailsCollection_1 = _collectionFactDetails.get(_cursor.getLong(_cursorIndexOfFElementReportId));
            if (_tmpFactDetailsCollection_1 == null) {
              _tmpFactDetailsCollection_1 = new ArrayList<FactElementReportDetail>();
            }
            final FactModuleReport _tmpFactBelongsModuleReport;
            _tmpFactBelongsModuleReport = _collectionFactBelongsModuleReport.get(_cursor.getLong(_cursorIndexOfFModuleReportId));
            // Like the detail list, a capture element list is never null, only empty when the
            // fetch left nothing under the key.
            ArrayList<CaptureElementWithData> _tmpCaptureElementCollection_1 = _collectionCaptureElement.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
            if (_tmpCaptureElementCollection_1 == null) {
              _tmpCaptureElementCollection_1 = new ArrayList<CaptureElementWithData>();
            }
            ArrayList<CaptureProductScope> _tmpScopeProductsCollection_1 = _collectionCaptureScopeProducts.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
            if (_tmpScopeProductsCollection_1 == null) {
              _tmpScopeProductsCollection_1 = new ArrayList<CaptureProductScope>();
            }
            final FVisit.VisitRouteFlat _tmpFactVisitRoute;
            final String _tmpKey_6 = _cursor.getString(_cursorIndexOfFVisitUuid);
            _tmpFactVisitRoute = _collectionVisitRoutes.get(_tmpKey_6);
            // Falls back to an empty list when no pre-capture elements were fetched for this row's
            // key.
            ArrayList<CaptureElementWithData> _tmpPreCaptureElementsCollection_1 = _collectionPreCaptureElement.get(_cursor.getLong(_cursorIndexOfPreCaptureElementId));
            if (_tmpPreCaptureElementsCollection_1 == null) {
              _tmpPreCaptureElementsCollection_1 = new ArrayList<CaptureElementWithData>();
            }
            // The holder keeps the report together with its six related parts in a fixed order. A
            // change to that order must match the holder's constructor.
            final FactCaptureHolder _item_1 = new FactCaptureHolder(_item,_tmpFactDetailsCollection_1,_tmpFactBelongsModuleReport,_tmpCaptureElementCollection_1,_tmpScopeProductsCollection_1,_tmpFactVisitRoute,_tmpPreCaptureElementsCollection_1);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is reused on every rerun of call(). It can only be released when the
      // callable itself is collected, not at the end of a run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

/**
 * This is the Room-backed implementation of FactElementReportDAO. Every query here runs
 * synchronously on the caller's thread.
 */
  // Loads the top-level captures of one module report and project, together with their related rows.
  @Override
  public List<FactCaptureHolder> getFactCaptures(final int fModuleReportId, final int projectId) {
    // Only rows whose owner id is -1 count as top-level, so this query never returns owned child
    // captures. Rows with capture_data_type_id 32 or is_deleted 1 are left out. The list keeps
    // f_order order, which callers receive unchanged.
    final String _sql = " SELECT * FROM fact_element_report \n                        WHERE f_module_report_id =? \n                        AND project_id =? \n                        AND f_element_report_owner_id == -1 \n                        AND capture_data_type_id != 32 AND is_deleted != 1\n                        ORDER BY f_order ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments bind by position, 1-based, in the order the placeholders appear: module report id
    // first, then project id.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fModuleReportId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    // This is a blocking read, so it must not run inside a suspending transaction. Room checks
    // that here before querying.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Column indexes are resolved once by name, so the SELECT * column order does not matter to
      // the reads below.
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementDetails = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionCaptureElementWithDataList = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, VisitRouteFlat> _collectionVisitRouteFlat = new ArrayMap<String, VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionCaptureElementWithDataListPC = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      // The first pass only gathers keys for each relation. No holder is built yet, so that each
      // related table is read once for all rows and not once per row.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
        // Each key gets an empty list up front. A report with no related rows then ends up with an
        // empty list, not null. Duplicate keys reuse the list already stored.
        if (_collectionFactElementDetails.get(_tmpKey) == null) {
          _collectionFactElementDetails.put(_tmpKey, new ArrayList<FactElementReportDetail>());
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // Single-valued relations are seeded with a null placeholder that the fetch below
        // overwrites. If no matching module report exists, the value stays null, and the holder
        // gets a null module.
        _collectionFactModuleReport.put(_tmpKey_1, null);
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionCaptureElementWithDataList.get(_tmpKey_2) == null) {
          _collectionCaptureElementWithDataList.put(_tmpKey_2, new ArrayList<CaptureElementWithData>());
        }
        final long _tmpKey_3;
        // Capture scheme and product scope are both keyed by capture_element_id, so rows sharing
        // that id share the same list instances.
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionCaptureProductScope.get(_tmpKey_3) == null) {
          _collectionCaptureProductScope.put(_tmpKey_3, new ArrayList<CaptureProductScope>());
        }
        final String _tmpKey_4;
        _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        // The key is read with getString without a null check, so a null visit_uuid becomes a null
        // key. That row's route is looked up under null in the second pass.
        _collectionVisitRouteFlat.put(_tmpKey_4, null);
        final long _tmpKey_5;
        // Pre-capture data uses its own map, suffixed PC, because it is keyed by
        // pre_capture_element_id, not capture_element_id. Merging it with the capture-element map
        // would mix the two relations.
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        if (_collectionCaptureElementWithDataListPC.get(_tmpKey_5) == null) {
          _collectionCaptureElementWithDataListPC.put(_tmpKey_5, new ArrayList<CaptureElementWithData>());
        }
      }
      // Rewinding to -1 lets the second loop's moveToNext start again at the first row. Without it
      // the second pass would see no rows and return an empty list.
      _cursor.moveToPosition(-1);
      // The relation fetches must all finish before the second pass, which only reads the filled
      // maps and issues no further queries.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementDetails);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElementWithDataList);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRouteFlat);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionCaptureElementWithDataListPC);
      // The result is sized to the row count, one holder per row. An empty cursor gives an empty
      // list, never null.
      final List<FactCaptureHolder> _result = new ArrayList<FactCaptureHolder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactElementReport _item;
        // An item is null only when every column is null. The WHERE clause compares
        // f_module_report_id and project_id to bound values, so they are never null and this
        // branch cannot be taken for rows from this query. The holder would still be built with a
        // null report.
        if (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
          _item = null;
        } else {
          final int _tmpFElementReportId;
          // Integer columns are read with getInt without a null check. Only uuid, the parent and
          // owner uuids, fmrUUID and visit_uuid are turned into null when the column is null.
          _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpFElementReportParentId;
          _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
          final String _tmpFElementReportParentUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
            _tmpFElementReportParentUuid = null;
          } else {
            _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
          }
          final int _tmpFElementReportOwnerId;
          _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
          final String _tmpFElementReportOwnerUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
            _tmpFElementReportOwnerUuid = null;
          } else {
            _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
          }
          final int _tmpWebFElementReportParentId;
          _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
          final int _tmpWebId;
          _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final int _tmpWebFVisitId;
          _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
          final String _tmpFmrUUID;
          if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
            _tmpFmrUUID = null;
          } else {
            _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
          }
          final String _tmpVisitUuid;
          if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
            _tmpVisitUuid = null;
          } else {
            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
          }
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpFVisitLocalId;
          _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpCaptureDataTypeId;
          _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpReportIndex;
          _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
          final int _tmpModuleSectionId;
          _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
          final int _tmpIs_in_plan;
          _tmpIs_in_plan = _cursor.getInt(_cursorIndexOfIsInPlan);
          final int _tmpIs_reported;
          _tmpIs_reported = _cursor.getInt(_cursorIndexOfIsReported);
          final int _tmpFModuleReportId;
          _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
          final int _tmpHasDetail;
          _tmpHasDetail = _cursor.getInt(_cursorIndexOfHasDetail);
          final int _tmpIs_sent;
          _tmpIs_sent = _cursor.getInt(_cursorIndexOfIsSent);
          final int _tmpIs_deleted;
          _tmpIs_deleted = _cursor.getInt(_cursorIndexOfIsDeleted);
          final int _tmpPhotoIsSent;
          _tmpPhotoIsSent = _cursor.getInt(_cursorIndexOfPhotoIsSent);
          final long _tmpReceivedTimeOnServer;
          // received_time_on_server is the only column read as a long. Reading it with getInt
          // would truncate larger values.
          _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
          final int _tmpActualMandatory;
          _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
          final int _tmpDone;
          _tmpDone = _cursor.getInt(_cursorIndexOfDone);
          final int _tmpFOrder;
          _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
          final int _tmpFVisitId;
          _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
          final int _tmpWebFElementReportOwnerId;
          _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
          final int _tmpPre_capture_element_id;
          _tmpPre_capture_element_id = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final int _tmpHas_padlock;
          _tmpHas_padlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          _item = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIs_in_plan,_tmpIs_reported,_tmpFModuleReportId,_tmpHasDetail,_tmpIs_sent,_tmpIs_deleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPre_capture_element_id,_tmpHas_padlock);
        }
        final ArrayList<FactElementReportDetail> _tmpDetailsCollection;
        final long _tmpKey_6;
        _tmpKey_6 = _cursor.getLong(_cursorIndexOfFElementReportId);
        // Keys come from the same columns used in the first pass, so the lookup matches the list
        // seeded there. The empty-list fallback only guards against a missing key.
        _tmpDetailsCollection = _collectionFactElementDetails.get(_tmpKey_6);
        final ArrayList<FactElementReportDetail> _tmpDetails;
        if (_tmpDetailsCollection != null) {
          _tmpDetails = _tmpDetailsCollection;
        } else {
          _tmpDetails = new ArrayList<FactElementReportDetail>();
        }
        final FactModuleReport _tmpModule;
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // This may be null when no module report was found for the key.
        _tmpModule = _collectionFactModuleReport.get(_tmpKey_7);
        final ArrayList<CaptureElementWithData> _tmpCaptureScheme_CaptureElementWithDatumCollection;
        final long _tmpKey_8;
        _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpCaptureScheme_CaptureElementWithDatumCollection = _collectionCaptureElementWithDataList.get(_tmpKey_8);
        final ArrayList<CaptureElementWithData> _tmpCaptureScheme_CaptureElementWithDatum;
        if (_tmpCaptureScheme_CaptureElementWithDatumCollection != null) {
          _tmpCaptureScheme_CaptureElementWithDatum = _tmpCaptureScheme_CaptureElementWithDatumCollection;
        } else {
          _tmpCaptureScheme_CaptureElementWithDatum = new ArrayList<CaptureElementWithData>();
        }
        final ArrayList<CaptureProductScope> _tmpCaptureRestrictionsCollection;
        final long _tmpKey_9;
        _tmpKey_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpCaptureRestrictionsCollection = _collectionCaptureProductScope.get(_tmpKey_9);
        final ArrayList<CaptureProductScope> _tmpCaptureRestrictions;
        if (_tmpCaptureRestrictionsCollection != null) {
          _tmpCaptureRestrictions = _tmpCaptureRestrictionsCollection;
        } else {
          _tmpCaptureRestrictions = new ArrayList<CaptureProductScope>();
        }
        final VisitRouteFlat _tmpVisitRoute;
        final String _tmpKey_10;
        _tmpKey_10 = _cursor.getString(_cursorIndexOfVisitUuid);
        // This may be null when no route matched visit_uuid, or when visit_uuid was null.
        _tmpVisitRoute = _collectionVisitRouteFlat.get(_tmpKey_10);
        final ArrayList<CaptureElementWithData> _tmpPreCaptureElementWithDataCollection;
        final long _tmpKey_11;
        _tmpKey_11 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        _tmpPreCaptureElementWithDataCollection = _collectionCaptureElementWithDataListPC.get(_tmpKey_11);
        final ArrayList<CaptureElementWithData> _tmpPreCaptureElementWithData;
        if (_tmpPreCaptureElementWithDataCollection != null) {
          _tmpPreCaptureElementWithData = _tmpPreCaptureElementWithDataCollection;
        } else {
          _tmpPreCaptureElementWithData = new ArrayList<CaptureElementWithData>();
        }
        final FactCaptureHolder _tmpItem;
        // Argument order must follow the FactCaptureHolder constructor. The two
        // CaptureElementWithData lists share a type, so swapping scheme and pre-capture data would
        // still compile.
        _tmpItem = new FactCaptureHolder(_item,_tmpDetails,_tmpModule,_tmpCaptureScheme_CaptureElementWithDatum,_tmpCaptureRestrictions,_tmpVisitRoute,_tmpPreCaptureElementWithData);
        _result.add(_tmpItem);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's pool even when a column lookup
      // throws. Each getColumnIndexOrThrow fails if the table lacks that column.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FactElementReport.FactCaptureHolder> getFactCapturesByOwner(String fMRUUID) {
    // The filter is "is_deleted != 1", so a row with any is_deleted value other than 1 is still
    // returned. In SQL, a NULL is_deleted makes the comparison unknown, so that row is dropped.
    final String _sql = " SELECT * FROM fact_element_report \n"
            + "                        WHERE f_element_report_owner_uuid = ? AND is_deleted != 1 \n"
            + "                        ORDER BY f_order ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. "owner_uuid = NULL" is never true, so a null fMRUUID
    // always yields an empty list.
    if (fMRUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fMRUUID);
    }
    // This query blocks, so it must not run inside a suspending transaction. The assert fails fast
    // if it does.
    __db.assertNotSuspendingTransaction();
    // The third argument is true, which asks DBUtil for a cursor that can be walked twice. The
    // rows are read once to collect keys and again to build results.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFMRUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      // There is one key map per relation. Each is filled from the first pass and then resolved
      // with one batched lookup per relation. This avoids a query per row.
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetail = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, FVisit.VisitRouteFlat> _collectionFVisit = new ArrayMap<String, FVisit.VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElement_1 = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      // First pass: gather the distinct keys that each relation needs. Duplicate keys collapse
      // because each map holds one entry per key.
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
        // Only an empty list is inserted when the key is absent. A second row with the same
        // f_element_report_id shares that list and does not replace it.
        if (_collectionFactElementReportDetail.get(_tmpKey) == null) {
          _collectionFactElementReportDetail.put(_tmpKey, new ArrayList<FactElementReportDetail>());
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // The module report is a single object, not a list. The key is reserved with a null value
        // so the fetch can fill it. When no module report exists, the value stays null.
        _collectionFactModuleReport.put(_tmpKey_1, null);
        final long _tmpKey_2;
        // Both the capture-element map and the product-scope map are keyed by capture_element_id.
        // Rows that share that id share the same lists in their holders.
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionCaptureElement.get(_tmpKey_2) == null) {
          _collectionCaptureElement.put(_tmpKey_2, new ArrayList<CaptureElement.CaptureElementWithData>());
        }
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionCaptureProductScope.get(_tmpKey_3) == null) {
          _collectionCaptureProductScope.put(_tmpKey_3, new ArrayList<CaptureProductScope>());
        }
        final String _tmpKey_4;
        // A NULL visit_uuid is kept as a null key, so every row without a visit maps to the same
        // entry.
        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        }
        _collectionFVisit.put(_tmpKey_4, null);
        final long _tmpKey_5;
        // The pre-capture relation uses its own map, keyed by pre_capture_element_id. Its results
        // stay apart from the capture_element_id map even when the ids overlap.
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        if (_collectionCaptureElement_1.get(_tmpKey_5) == null) {
          _collectionCaptureElement_1.put(_tmpKey_5, new ArrayList<CaptureElement.CaptureElementWithData>());
        }
      }
      // Rewind before the second pass. moveToNext below then starts from the first row again.
      _cursor.moveToPosition(-1);
      // All relation fetches must finish before the second pass, because that pass only reads the
      // filled maps.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetail);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionFVisit);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionCaptureElement_1);
      // The list is presized to the row count. Every row adds exactly one holder.
      final List<FactElementReport.FactCaptureHolder> _result = new ArrayList<FactElementReport.FactCaptureHolder>(_cursor.getCount());
      // Second pass: build one holder per row in f_order order.
      while(_cursor.moveToNext()) {
        final FactElementReport.FactCaptureHolder _item;
        final FactElementReport _tmpFactElementReport;
        // The report object is null only when every column in the row is NULL. Any single non-null
        // column makes a full FactElementReport.
        if (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUUID) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUUID) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUUID) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFMRUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
          _tmpFactElementReport = null;
        } else {
          final int _tmpFElementReportId;
          // Integer columns are read with getInt, so SQL NULL becomes 0 rather than null. Only the
          // TEXT columns below keep null.
          _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
          final String _tmpUUID;
          if (_cursor.isNull(_cursorIndexOfUUID)) {
            _tmpUUID = null;
          } else {
            _tmpUUID = _cursor.getString(_cursorIndexOfUUID);
          }
          final int _tmpFElementReportParentId;
          _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
          final String _tmpFElementReportParentUUID;
          if (_cursor.isNull(_cursorIndexOfFElementReportParentUUID)) {
            _tmpFElementReportParentUUID = null;
          } else {
            _tmpFElementReportParentUUID = _cursor.getString(_cursorIndexOfFElementReportParentUUID);
          }
          final int _tmpFElementReportOwnerId;
          _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
          final String _tmpFElementReportOwnerUUID;
          if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUUID)) {
            _tmpFElementReportOwnerUUID = null;
          } else {
            _tmpFElementReportOwnerUUID = _cursor.getString(_cursorIndexOfFElementReportOwnerUUID);
          }
          final int _tmpWebFElementReportParentId;
          _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
          final int _tmpWebId;
          _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final int _tmpWebFVisitId;
          _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
          final String _tmpFMRUUID;
          if (_cursor.isNull(_cursorIndexOfFMRUUID)) {
            _tmpFMRUUID = null;
          } else {
            _tmpFMRUUID = _cursor.getString(_cursorIndexOfFMRUUID);
          }
          final String _tmpVisitUuid;
          if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
            _tmpVisitUuid = null;
          } else {
            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
          }
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpFVisitLocalId;
          _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpCaptureDataTypeId;
          _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpReportIndex;
          _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
          final int _tmpModuleSectionId;
          _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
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
          // received_time_on_server is read as a long. It is the one 64-bit field, so values past
          // the int range keep their full value.
          _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
          final int _tmpActualMandatory;
          _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
          final int _tmpDone;
          _tmpDone = _cursor.getInt(_cursorIndexOfDone);
          final int _tmpFOrder;
          _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
          final int _tmpFVisitId;
          _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
          final int _tmpWebFElementReportOwnerId;
          _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final int _tmpHasPadlock;
          _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          // The constructor arguments must stay in this exact order, which matches
          // FactElementReport's constructor parameters.
          _tmpFactElementReport = new FactElementReport(_tmpFElementReportId,_tmpUUID,_tmpFElementReportParentId,_tmpFElementReportParentUUID,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUUID,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFMRUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }
        ArrayList<FactElementReportDetail> _tmpFactElementReportDetailsCollection = null;
        final long _tmpKey_6;
        _tmpKey_6 = _cursor.getLong(_cursorIndexOfFElementReportId);
        // This reads a key written in the first pass. A missing list is still swapped for a fresh
        // empty one, so the holder never gets a null list.
        _tmpFactElementReportDetailsCollection = _collectionFactElementReportDetail.get(_tmpKey_6);
        if (_tmpFactElementReportDetailsCollection == null) {
          _tmpFactElementReportDetailsCollection = new ArrayList<FactElementReportDetail>();
        }
        FactModuleReport _tmpFactModuleReport_1 = null;
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // There is no empty-value default here, so the module report may be null when no matching
        // row was found.
        _tmpFactModuleReport_1 = _collectionFactModuleReport.get(_tmpKey_7);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementsCollection = null;
        final long _tmpKey_8;
        _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpCaptureElementsCollection = _collectionCaptureElement.get(_tmpKey_8);
        if (_tmpCaptureElementsCollection == null) {
          _tmpCaptureElementsCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        ArrayList<CaptureProductScope> _tmpCaptureProductScopesCollection = null;
        final long _tmpKey_9;
        _tmpKey_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpCaptureProductScopesCollection = _collectionCaptureProductScope.get(_tmpKey_9);
        if (_tmpCaptureProductScopesCollection == null) {
          _tmpCaptureProductScopesCollection = new ArrayList<CaptureProductScope>();
        }
        FVisit.VisitRouteFlat _tmpFVisit = null;
        final String _tmpKey_10;
        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
          _tmpKey_10 = null;
        } else {
          _tmpKey_10 = _cursor.getString(_cursorIndexOfVisitUuid);
        }
        // The visit may also be null, either when visit_uuid is NULL or when no visit matches.
        _tmpFVisit = _collectionFVisit.get(_tmpKey_10);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpPreCaptureElementCollection = null;
        final long _tmpKey_11;
        _tmpKey_11 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        _tmpPreCaptureElementCollection = _collectionCaptureElement_1.get(_tmpKey_11);
        if (_tmpPreCaptureElementCollection == null) {
          _tmpPreCaptureElementCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        // Holder argument order: report, details, module report, capture elements, product scopes,
        // visit, pre-capture elements.
        _item = new FactElementReport.FactCaptureHolder(_tmpFactElementReport,_tmpFactElementReportDetailsCollection,_tmpFactModuleReport_1,_tmpCaptureElementsCollection,_tmpCaptureProductScopesCollection,_tmpFVisit,_tmpPreCaptureElementCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is released to Room's pool even if mapping throws.
      // The statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FactCaptureHolder> getFactCapturesSubmodules(String fmrUUID, String parentUUID) {
    // The query returns only non-deleted rows with capture_data_type_id 32 under the given module
    // report and parent, in f_order order. A row whose is_deleted is NULL is also excluded,
    // because the comparison yields NULL rather than true.
    final String _sql = " SELECT * FROM fact_element_report \n"
            + "                        WHERE fmrUUID =?\n"
            + "                        AND f_element_report_parent_uuid = ?\n"
            + "                        AND is_deleted != 1 \n"
            + "                        AND capture_data_type_id = 32 ORDER BY f_order ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL. Since "= NULL" is never true in SQLite, a null fmrUUID or
    // parentUUID matches no rows and the method returns an empty list.
    if (fmrUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fmrUUID);
    }
    _argIndex = 2;
    if (parentUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentUUID);
    }
    // Room raises an error if this blocking query runs inside a suspending transaction, to prevent
    // a deadlock on the connection.
    __db.assertNotSuspendingTransaction();
    // The third argument, true, lets Room copy the result into memory when it is large. The cursor
    // can then be walked twice even if the window would otherwise be too small.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Every column index is resolved once up front. A missing column throws here, before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureElementDataTypeTd = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
      final int _cursorIndexOfIsInPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_plan");
      final int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reported");
      final int _cursorIndexOfFmrId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfHasDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "has_detail");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfPhotoIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_sent");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
      final int _cursorIndexOfActualMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_mandatory");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "f_order");
      final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetail = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, VisitRouteFlat> _collectionFVisit = new ArrayMap<String, VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionPreCaptureElement = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      // First pass: gather relation keys so the related rows can be loaded in bulk
      while (_cursor.moveToNext()) {
        // A missing or null id reads as 0, so such rows are grouped under key 0.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<FactElementReportDetail> _tmpFactElementReportDetail = _collectionFactElementReportDetail.get(_tmpKey);
        if (_tmpFactElementReportDetail == null) {
          _tmpFactElementReportDetail = new ArrayList<FactElementReportDetail>();
          _collectionFactElementReportDetail.put(_tmpKey, _tmpFactElementReportDetail);
        }
        // Only the key is recorded here, and the value stays null until the bulk fetch fills it
        // in. A duplicate module report id just overwrites the same placeholder.
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFmrId);
        _collectionFactModuleReport.put(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureElementWithData> _tmpCaptureElement = _collectionCaptureElement.get(_tmpKey_2);
        if (_tmpCaptureElement == null) {
          _tmpCaptureElement = new ArrayList<CaptureElementWithData>();
          _collectionCaptureElement.put(_tmpKey_2, _tmpCaptureElement);
        }
        // This reads the same capture_element_id as the capture-element relation above. Both
        // relations share one parent key but are stored in separate maps.
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureProductScope> _tmpCaptureProductScope = _collectionCaptureProductScope.get(_tmpKey_3);
        if (_tmpCaptureProductScope == null) {
          _tmpCaptureProductScope = new ArrayList<CaptureProductScope>();
          _collectionCaptureProductScope.put(_tmpKey_3, _tmpCaptureProductScope);
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        _collectionFVisit.put(_tmpKey_4, null);
        // Each distinct pre_capture_element_id gets one shared list. Rows with the same id
        // therefore receive the same list instance in the result.
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureId);
        ArrayList<CaptureElementWithData> _tmpPreCaptureElement = _collectionPreCaptureElement.get(_tmpKey_5);
        if (_tmpPreCaptureElement == null) {
          _tmpPreCaptureElement = new ArrayList<CaptureElementWithData>();
          _collectionPreCaptureElement.put(_tmpKey_5, _tmpPreCaptureElement);
        }
      }
      // Rewind to before the first row so the second loop re-reads every row from the start. The
      // first pass leaves the cursor past the end, so without this the result would always be
      // empty.
      _cursor.moveToPosition(-1);
      // The relation maps must be filled before the second pass reads them. Each key collected
      // above is looked up in a single bulk query rather than one query per row.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetail);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionFVisit);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElement);
      // The expected size is one holder per cursor row. Every row is added, including rows whose
      // report is null.
      final List<FactCaptureHolder> _result = new ArrayList<FactCaptureHolder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactCaptureHolder _item;
        final FactElementReport _tmpFactElementReport;
        // The entity is built unless every one of its columns is null. Only then does the holder
        // carry a null report. A row with at least one non-null column still yields a report, with
        // nulls in int columns read as 0.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureElementDataTypeTd) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFmrId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfSent) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSend) && _cursor.isNull(_cursorIndexOfReceivedTime) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfVisitId) && _cursor.isNull(_cursorIndexOfWebReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureId) && _cursor.isNull(_cursorIndexOfHasPadlock))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpParentId;
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
          final String _tmpParentUuid;
          if (_cursor.isNull(_cursorIndexOfElementReportParentUuid)) {
            _tmpParentUuid = null;
          } else {
            _tmpParentUuid = _cursor.getString(_cursorIndexOfElementReportParentUuid);
          }
          final int _tmpOwnerId;
          _tmpOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
          final String _tmpOwnerUuid;
          if (_cursor.isNull(_cursorIndexOfElementReportOwnerUuid)) {
            _tmpOwnerUuid = null;
          } else {
            _tmpOwnerUuid = _cursor.getString(_cursorIndexOfElementReportOwnerUuid);
          }
          final int _tmpWebParentId;
          _tmpWebParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
          final int _tmpWebId;
          _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final int _tmpWebVisitId;
          _tmpWebVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
          final String _tmpFmrUUID;
          if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
            _tmpFmrUUID = null;
          } else {
            _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
          }
          final String _tmpVisitUuid;
          if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
            _tmpVisitUuid = null;
          } else {
            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
          }
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpVisitId;
          _tmpVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpCaptureDataTypeTd;
          _tmpCaptureDataTypeTd = _cursor.getInt(_cursorIndexOfCaptureElementDataTypeTd);
          final int _tmpReportIndex;
          _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
          final int _tmpModuleSectionId;
          _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
          final int _tmpIsInPlan;
          _tmpIsInPlan = _cursor.getInt(_cursorIndexOfIsInPlan);
          final int _tmpIsReported;
          _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported);
          final int _tmpFModuleReportId;
          _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFmrId);
          final int _tmpHasDetail;
          _tmpHasDetail = _cursor.getInt(_cursorIndexOfHasDetail);
          final int _tmpIsSent;
          _tmpIsSent = _cursor.getInt(_cursorIndexOfSent);
          final int _tmpIsDeleted;
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfDeleted);
          final int _tmpPhotoIsSent;
          _tmpPhotoIsSent = _cursor.getInt(_cursorIndexOfPhotoIsSend);
          final long _tmpReceivedTimeOnServer;
          // received_time_on_server is read as a long because it can exceed the int range. All
          // other numeric columns are read as int, so larger values would be truncated.
          _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTime);
          final int _tmpActualMandatory;
          _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
          final int _tmpDone;
          _tmpDone = _cursor.getInt(_cursorIndexOfDone);
          final int _tmpFOrder;
          _tmpFOrder = _cursor.getInt(_cursorIndexOfOrder);
          final int _tmpFVisitId;
          _tmpFVisitId = _cursor.getInt(_cursorIndexOfVisitId);
          final int _tmpWebReportOwnerId;
          _tmpWebReportOwnerId = _cursor.getInt(_cursorIndexOfWebReportOwnerId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureId);
          final int _tmpHasPadlock;
          _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          _tmpFactElementReport = new FactElementReport(_tmpId,_tmpUuid,_tmpParentId,_tmpParentUuid,_tmpOwnerId,_tmpOwnerUuid,_tmpWebParentId,_tmpWebId,_tmpWebVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpVisitId,_tmpCaptureElementId,_tmpCaptureDataTypeTd,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }  else  {
          _tmpFactElementReport = null;
        }
        // A key gathered in the first pass but with no matching detail rows still maps to the
        // empty list created there. The fallback to a new list only covers a key that is absent,
        // so the holder never gets a null list.
        ArrayList<FactElementReportDetail> _tmpFactElementReportDetail_1 = _collectionFactElementReportDetail.get(_cursor.getLong(_cursorIndexOfId));
        if (_tmpFactElementReportDetail_1 == null) {
          _tmpFactElementReportDetail_1 = new ArrayList<FactElementReportDetail>();
        }
        FactModuleReport _tmpFmrD = null;
        // This can be null when no module report matched the key, because the first pass stored
        // null as a placeholder for each key.
        _tmpFmrD = _collectionFactModuleReport.get(_cursor.getLong(_cursorIndexOfFmrId));
        ArrayList<CaptureElementWithData> _tmpCaptureElement_1 = _collectionCaptureElement.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
        if (_tmpCaptureElement_1 == null) {
          _tmpCaptureElement_1 = new ArrayList<CaptureElementWithData>();
        }
        ArrayList<CaptureProductScope> _tmpCaptureProductScope_1 = _collectionCaptureProductScope.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
        if (_tmpCaptureProductScope_1 == null) {
          _tmpCaptureProductScope_1 = new ArrayList<CaptureProductScope>();
        }
        VisitRouteFlat _tmpFVisitD = null;
        // This can be null when no visit matched this visit UUID, as the first pass put null for
        // every key it saw. A null visit_uuid is used as the map key in both passes, so it
        // resolves to whatever the fetch stored under null.
        _tmpFVisitD = _collectionFVisit.get(_cursor.getString(_cursorIndexOfVisitUuid));
        ArrayList<CaptureElementWithData> _tmpPreCaptureElement_1 = _collectionPreCaptureElement.get(_cursor.getLong(_cursorIndexOfPreCaptureId));
        if (_tmpPreCaptureElement_1 == null) {
          _tmpPreCaptureElement_1 = new ArrayList<CaptureElementWithData>();
        }
        _item = new FactElementReport.FactCaptureHolder(_tmpFactElementReport,_tmpFactElementReportDetail_1,_tmpFmrD,_tmpCaptureElement_1,_tmpCaptureProductScope_1,_tmpFVisitD,_tmpPreCaptureElement_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the fact capture holders of one module report, with their related rows fetched in batches.
  @Override
  public List<FactCaptureHolder> getFactCapturesByModule(String uuid) {
    // The filter compares fmrUUID with the bound value, so binding null for a null uuid matches no
    // rows in SQL and the method returns an empty list.
    final String _sql = " SELECT * FROM fact_element_report \n                        WHERE fmrUUID =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Room requires blocking queries to stay out of a suspending transaction; this check throws if
    // called from one.
    __db.assertNotSuspendingTransaction();
    // The third argument asks Room for a copy of the cursor, so the two passes over it and the
    // later relation queries do not hold the database cursor open.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Every column index is resolved once and checked, so a schema without one of these columns
      // fails here before any row is read.
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetail = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionModule = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionElement = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionProductScopes = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, FVisit.VisitRouteFlat> _collectionVisit = new ArrayMap<String, FVisit.VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionPreCaptureElement = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      // First pass: gather every distinct key each relation needs, so that each related table is
      // queried in batches instead of once per row. Keys repeated across rows collapse into one
      // map entry, so ten rows sharing one capture element still cause a single lookup for it.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
        // List-valued relations start with an empty list, so a key with no matching rows still
        // yields an empty list rather than null in the holder.
        if (_collectionFactElementReportDetail.get(_tmpKey) == null) {
          _collectionFactElementReportDetail.put(_tmpKey, new ArrayList<FactElementReportDetail>());
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // Single-valued relations are seeded with null; the fetch step replaces the value only
        // when a matching module report exists, so a missing parent leaves the holder's module
        // null.
        _collectionModule.put(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionElement.get(_tmpKey_2) == null) {
          _collectionElement.put(_tmpKey_2, new ArrayList<CaptureElementWithData>());
        }
        // The same capture element id keys two relations, the capture elements and the product
        // scopes, so each map gets its own entry for it.
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionProductScopes.get(_tmpKey_3) == null) {
          _collectionProductScopes.put(_tmpKey_3, new ArrayList<CaptureProductScope>());
        }
        // The visit relation is keyed by the visit uuid string, not by a numeric id, which is why
        // it uses an ArrayMap instead of a LongSparseArray. A null visit uuid is read here as a
        // null key.
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        _collectionVisit.put(_tmpKey_4, null);
        // A row with a null pre capture element id is read by getLong as 0, so rows without a pre
        // capture element all share the key 0.
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        if (_collectionPreCaptureElement.get(_tmpKey_5) == null) {
          _collectionPreCaptureElement.put(_tmpKey_5, new ArrayList<CaptureElementWithData>());
        }
      }
      // The cursor is read twice: the first pass only collects relation keys, so it must be
      // rewound before the second pass builds the rows. Without this reset the second loop would
      // see no rows and the result would always be empty.
      _cursor.moveToPosition(-1);
      // All six relation maps must be filled before the second pass, because that pass only reads
      // from them and never queries.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetail);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionModule);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionElement);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionProductScopes);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisit);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElement);
      // Sized to the row count, since each cursor row produces exactly one holder.
      final List<FactCaptureHolder> _result = new ArrayList<FactCaptureHolder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactCaptureHolder _item;
        final FactElementReport _tmpFactElementReport;
        // The embedded report is null only when every one of its columns is null. A row with any
        // non-null column builds a full report, with null numeric columns read as 0.
        if (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
          _tmpFactElementReport = null;
        } else {
          // Numeric columns are read with getInt without a null check, so a SQL NULL becomes 0
          // here; only the string columns keep null.
          final int _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
          final String _tmpFElementReportParentUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
            _tmpFElementReportParentUuid = null;
          } else {
            _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
          }
          final int _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
          final String _tmpFElementReportOwnerUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
            _tmpFElementReportOwnerUuid = null;
          } else {
            _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
          }
          final int _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
          final int _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final int _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
          final String _tmpFmrUUID;
          if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
            _tmpFmrUUID = null;
          } else {
            _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
          }
          final String _tmpVisitUuid;
          if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
            _tmpVisitUuid = null;
          } else {
            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
          }
          final int _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
          final int _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
          final int _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
          final int _tmpIsInPlan = _cursor.getInt(_cursorIndexOfIsInPlan);
          final int _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported);
          final int _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
          final int _tmpHasDetail = _cursor.getInt(_cursorIndexOfHasDetail);
          final int _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
          final int _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
          final int _tmpPhotoIsSent = _cursor.getInt(_cursorIndexOfPhotoIsSent);
          // This is the only numeric field read as long; reading it with getInt would cut off
          // large values.
          final long _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
          final int _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
          final int _tmpDone = _cursor.getInt(_cursorIndexOfDone);
          final int _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
          final int _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
          final int _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
          final int _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final int _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          _tmpFactElementReport = new FactElementReport(_tmpFElementReportId, _tmpUuid, _tmpFElementReportParentId, _tmpFElementReportParentUuid, _tmpFElementReportOwnerId, _tmpFElementReportOwnerUuid, _tmpWebFElementReportParentId, _tmpWebId, _tmpWebFVisitId, _tmpFmrUUID, _tmpVisitUuid, _tmpProjectId, _tmpFVisitLocalId, _tmpCaptureElementId, _tmpCaptureDataTypeId, _tmpReportIndex, _tmpModuleSectionId, _tmpIsInPlan, _tmpIsReported, _tmpFModuleReportId, _tmpHasDetail, _tmpIsSent, _tmpIsDeleted, _tmpPhotoIsSent, _tmpReceivedTimeOnServer, _tmpActualMandatory, _tmpDone, _tmpFOrder, _tmpFVisitId, _tmpWebFElementReportOwnerId, _tmpPreCaptureElementId, _tmpHasPadlock);
        }
        ArrayList<FactElementReportDetail> _tmpFactElementReportDetailCollection = null;
        // The keys are read again from the same columns as in the first pass, so each lookup
        // matches the entry gathered for this row.
        final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfFElementReportId);
        _tmpFactElementReportDetailCollection = _collectionFactElementReportDetail.get(_tmpKey_6);
        // Falls back to a fresh empty list if the key has no entry, so the holder never gets a
        // null list.
        if (_tmpFactElementReportDetailCollection == null) {
          _tmpFactElementReportDetailCollection = new ArrayList<FactElementReportDetail>();
        }
        FactModuleReport _tmpModule = null;
        final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // Unlike the list relations, there is no fallback here, so the module stays null when no
        // report matched the key.
        _tmpModule = _collectionModule.get(_tmpKey_7);
        ArrayList<CaptureElementWithData> _tmpElementCollection = null;
        final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpElementCollection = _collectionElement.get(_tmpKey_8);
        if (_tmpElementCollection == null) {
          _tmpElementCollection = new ArrayList<CaptureElementWithData>();
        }
        ArrayList<CaptureProductScope> _tmpProductScopesCollection = null;
        final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpProductScopesCollection = _collectionProductScopes.get(_tmpKey_9);
        if (_tmpProductScopesCollection == null) {
          _tmpProductScopesCollection = new ArrayList<CaptureProductScope>();
        }
        VisitRouteFlat _tmpVisit = null;
        final String _tmpKey_10 = _cursor.getString(_cursorIndexOfVisitUuid);
        // Same as the module: the visit is null when no visit row matched this uuid.
        _tmpVisit = _collectionVisit.get(_tmpKey_10);
        ArrayList<CaptureElementWithData> _tmpPreCaptureElementCollection = null;
        final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        _tmpPreCaptureElementCollection = _collectionPreCaptureElement.get(_tmpKey_11);
        if (_tmpPreCaptureElementCollection == null) {
          _tmpPreCaptureElementCollection = new ArrayList<CaptureElementWithData>();
        }
        _item = new FactCaptureHolder(_tmpFactElementReport,_tmpFactElementReportDetailCollection,_tmpModule,_tmpElementCollection,_tmpProductScopesCollection,_tmpVisit,_tmpPreCaptureElementCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

/**
 * Room data access object for fact_element_report. It loads one report row together with its
 * details, module report, capture elements, product scopes, visit route and pre-capture elements.
 */
  // Returns null when no row matches. Otherwise it returns a holder built from the first row only,
  // with every relation loaded in batches before that row is mapped.
  @Override
  public FactElementReport.FactCaptureHolder getFactCapture(final int captureId, final int projectId,
      final int visitRouteId) {
    // The first argument is compared with f_element_report_id, the second with f_module_report_id
    // and the third with project_id, whatever the parameter names suggest. Callers must pass
    // values in that column order.
    final String _sql = " SELECT * FROM fact_element_report \n"
            + "                        WHERE f_element_report_id =? \n"
            + "                        AND f_module_report_id =? \n"
            + "                        AND project_id =? ";
    // The statement is acquired from Room's shared pool with three bind slots. It is returned to
    // the pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, captureId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, visitRouteId);
    // This blocking query must not run inside a suspending Room transaction. The assertion fails
    // fast instead of risking a deadlock on the transaction thread.
    __db.assertNotSuspendingTransaction();
    // The cursor stays open through both passes and all relation fetches. Closing it earlier would
    // break the second pass.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Column indices are resolved once by name. A missing column throws here, before any row is
      // read.
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetail = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionProductScopes = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final androidx.collection.ArrayMap<String, FVisit.VisitRouteFlat> _collectionVisitRouteFlat= new androidx.collection.ArrayMap<String, FVisit.VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionPreCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
        // An empty list is registered per key so that the fetch only has to append to it.
        // Duplicate keys across rows share one list.
        ArrayList<FactElementReportDetail> _tmpRelation = _collectionFactElementReportDetail.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<FactElementReportDetail>();
          _collectionFactElementReportDetail.put(_tmpKey, _tmpRelation);
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // The module report is a single object, not a list. The key is registered with a null
        // value and the fetch replaces it. If no module report matches, the holder receives null
        // here rather than an empty value.
        _collectionFactModuleReport.put(_tmpKey_1, null);
        // Capture elements and product scopes are both keyed by capture_element_id. They are kept
        // in separate maps because each fetch fills a list of a different type.
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpRelation_1 = _collectionCaptureElement.get(_tmpKey_2);
        if (_tmpRelation_1 == null) {
          _tmpRelation_1 = new ArrayList<CaptureElement.CaptureElementWithData>();
          _collectionCaptureElement.put(_tmpKey_2, _tmpRelation_1);
        }
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureProductScope> _tmpRelation_2 = _collectionProductScopes.get(_tmpKey_3);
        if (_tmpRelation_2 == null) {
          _tmpRelation_2 = new ArrayList<CaptureProductScope>();
          _collectionProductScopes.put(_tmpKey_3, _tmpRelation_2);
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        // Visit routes are keyed by the visit_uuid string, not by a numeric id. A row whose
        // visit_uuid is null still registers a null key, and the lookup below gets whatever the
        // fetch stored for it, possibly null.
        _collectionVisitRouteFlat.put(_tmpKey_4, null);
        // Pre-capture elements reuse the capture-element fetch shape but are keyed by
        // pre_capture_element_id. They have their own map and fetch, so they never mix with the
        // elements found through capture_element_id.
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpRelation_3 = _collectionPreCaptureElement.get(_tmpKey_5);
        if (_tmpRelation_3 == null) {
          _tmpRelation_3 = new ArrayList<CaptureElement.CaptureElementWithData>();
          _collectionPreCaptureElement.put(_tmpKey_5, _tmpRelation_3);
        }
      }
      // Rewinds to before the first row so the second pass can start again. The first pass only
      // collected relation keys. Without this rewind, moveToFirst below would still work, but any
      // loop written as moveToNext would see no rows.
      _cursor.moveToPosition(-1);
      // All relation fetches run after the key pass and before any row is built. Each fetch fills
      // the lists or map slots registered above, so the holder must be assembled only after every
      // one of these calls returns.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetail);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionProductScopes);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRouteFlat);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElement);
      final FactElementReport.FactCaptureHolder _result;
      // Only the first matching row becomes the result; any further rows are read for relation
      // keys but otherwise ignored. An empty result set yields a null holder, not an empty one.
      if(_cursor.moveToFirst()) {
        final FactElementReport _tmpElement;
        // The entity is null only when every column of the row is null. A row with any non-null
        // column builds a FactElementReport, and its remaining null integer columns are read
        // through getInt.
        if (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUuid) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
          _tmpElement = null;
        } else {
          final int _tmpFElementReportId;
          _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
          final String _tmpUuid;
          // Text columns are checked for null explicitly so the entity keeps null rather than an
          // empty or converted value. Numeric columns are read directly with no such check.
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpFElementReportParentId;
          _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
          final String _tmpFElementReportParentUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
            _tmpFElementReportParentUuid = null;
          } else {
            _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
          }
          final int _tmpFElementReportOwnerId;
          _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
          final String _tmpFElementReportOwnerUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
            _tmpFElementReportOwnerUuid = null;
          } else {
            _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
          }
          final int _tmpWebFElementReportParentId;
          _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
          final int _tmpWebId;
          _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final int _tmpWebFVisitId;
          _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
          final String _tmpFmrUuid;
          if (_cursor.isNull(_cursorIndexOfFmrUuid)) {
            _tmpFmrUuid = null;
          } else {
            _tmpFmrUuid = _cursor.getString(_cursorIndexOfFmrUuid);
          }
          final String _tmpVisitUuid;
          if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
            _tmpVisitUuid = null;
          } else {
            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
          }
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpFVisitLocalId;
          _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpCaptureDataTypeId;
          _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpReportIndex;
          _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
          final int _tmpModuleSectionId;
          _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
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
          // received_time_on_server is read as a long, unlike the other numeric columns, so values
          // beyond the int range are not truncated.
          _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
          final int _tmpActualMandatory;
          _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
          final int _tmpDone;
          _tmpDone = _cursor.getInt(_cursorIndexOfDone);
          final int _tmpFOrder;
          _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
          final int _tmpFVisitId;
          _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
          final int _tmpWebFElementReportOwnerId;
          _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final int _tmpHasPadlock;
          _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          _tmpElement = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUuid,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }
        // Relation lookups reuse the same key columns as the first pass. If a key column here
        // changed without the matching change above, the lookup would miss and fall back to an
        // empty list.
        final ArrayList<FactElementReportDetail> _tmpFactElementReportDetailsCollection = _collectionFactElementReportDetail.get(_cursor.getLong(_cursorIndexOfFElementReportId));
        // List relations never reach the holder as null; a missing entry becomes a new empty list.
        // The module report and visit route lookups have no such fallback and may be null.
        final ArrayList<FactElementReportDetail> _tmpElementReportDetails = _tmpFactElementReportDetailsCollection != null ? _tmpFactElementReportDetailsCollection : new ArrayList<FactElementReportDetail>();
        final FactModuleReport _tmpModuleReport = _collectionFactModuleReport.get(_cursor.getLong(_cursorIndexOfFModuleReportId));
        final ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementWithDataCollection = _collectionCaptureElement.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
        final ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElements = _tmpCaptureElementWithDataCollection != null ? _tmpCaptureElementWithDataCollection : new ArrayList<CaptureElement.CaptureElementWithData>();
        final ArrayList<CaptureProductScope> _tmpProductScopesCollection = _collectionProductScopes.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
        final ArrayList<CaptureProductScope> _tmpCaptureProductScopes = _tmpProductScopesCollection != null ? _tmpProductScopesCollection : new ArrayList<CaptureProductScope>();
        final FVisit.VisitRouteFlat _tmpVisitRouteFlat = _collectionVisitRouteFlat.get(_cursor.getString(_cursorIndexOfVisitUuid));
        final ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementWithDataCollection_1 = _collectionPreCaptureElement.get(_cursor.getLong(_cursorIndexOfPreCaptureElementId));
        final ArrayList<CaptureElement.CaptureElementWithData> _tmpPreCaptureElements = _tmpCaptureElementWithDataCollection_1 != null ? _tmpCaptureElementWithDataCollection_1 : new ArrayList<CaptureElement.CaptureElementWithData>();
        // Argument order must match the FactCaptureHolder constructor: element, details, module
        // report, capture elements, product scopes, visit route, then pre-capture elements.
        _result = new FactElementReport.FactCaptureHolder(_tmpElement,_tmpElementReportDetails,_tmpModuleReport,_tmpCaptureElements,_tmpCaptureProductScopes,_tmpVisitRouteFlat,_tmpPreCaptureElements);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including exceptions thrown
      // by the relation fetches or the entity constructor. The statement must not be used after
      // release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FactCaptureHolder getFactCaptureByUUID(final String uuid) {
    final String _sql = " SELECT * FROM fact_element_report \n" +
            "                        WHERE uuid =?  ";
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cresult = DBUtil.query(__db, _internalQuery, true, null);
    try {
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cresult, "f_element_report_id");
      final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cresult, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cresult, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUUID = CursorUtil.getColumnIndexOrThrow(_cresult, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cresult, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUUID = CursorUtil.getColumnIndexOrThrow(_cresult, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cresult, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cresult, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cresult, "web_f_visit_id");
      final int _cursorIndexOfFModuleReportUUID = CursorUtil.getColumnIndexOrThrow(_cresult, "fmrUUID");
      final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cresult, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cresult, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cresult, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cresult, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cresult, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cresult, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cresult, "module_section_id");
      final int _cursorIndexOfIsInPlan = CursorUtil.getColumnIndexOrThrow(_cresult, "is_in_plan");
      final int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cresult, "is_reported");
      final int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cresult, "f_module_report_id");
      final int _cursorIndexOfHasDetail = CursorUtil.getColumnIndexOrThrow(_cresult, "has_detail");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cresult, "is_sent");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cresult, "is_deleted");
      final int _cursorIndexOfPhotoIsSent = CursorUtil.getColumnIndexOrThrow(_cresult, "photo_is_sent");
      final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cresult, "received_time_on_server");
      final int _cursorIndexOfActualMandatory = CursorUtil.getColumnIndexOrThrow(_cresult, "actual_mandatory");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cresult, "done");
      final int _cursorIndexOfFOrder = CursorUtil.getColumnIndexOrThrow(_cresult, "f_order");
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cresult, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cresult, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cresult, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cresult, "has_padlock");
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetails = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScopes = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, VisitRouteFlat> _collectionFVisitRoute = new ArrayMap<String, VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionCaptureElement_1 = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      while (_cresult.moveToNext()) {
        final long _tmpKey = _cresult.getLong(_cursorIndexOfFElementReportId);
        ArrayList<FactElementReportDetail> _tmpDetailsCollection = _collectionFactElementReportDetails.get(_tmpKey);
        if (_tmpDetailsCollection == null) {
          _tmpDetailsCollection = new ArrayList<FactElementReportDetail>();
          _collectionFactElementReportDetails.put(_tmpKey, _tmpDetailsCollection);
        }
        _collectionFactModuleReport.put(_cresult.getLong(_cursorIndexOfFModuleReportId), null);
        final long _tmpKey_1 = _cresult.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureElementWithData> _tmpPhotosCollection = _collectionCaptureElement.get(_tmpKey_1);
        if (_tmpPhotosCollection == null) {
          _tmpPhotosCollection = new ArrayList<CaptureElementWithData>();
          _collectionCaptureElement.put(_tmpKey_1, _tmpPhotosCollection);
        }
        final long _tmpKey_2 = _cresult.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureProductScope> _tmpScopeCollection = _collectionCaptureProductScopes.get(_tmpKey_2);
        if (_tmpScopeCollection == null) {
          _tmpScopeCollection = new ArrayList<CaptureProductScope>();
          _collectionCaptureProductScopes.put(_tmpKey_2, _tmpScopeCollection);
        }
        _collectionFVisitRoute.put(_cresult.getString(_cursorIndexOfVisitUUID), null);
        final long _tmpKey_3 = _cresult.getLong(_cursorIndexOfPreCaptureElementId);
        ArrayList<CaptureElementWithData> _tmpPhotosCollection_1 = _collectionCaptureElement_1.get(_tmpKey_3);
        if (_tmpPhotosCollection_1 == null) {
          _tmpPhotosCollection_1 = new ArrayList<CaptureElementWithData>();
          _collectionCaptureElement_1.put(_tmpKey_3, _tmpPhotosCollection_1);
        }
      }
      _cresult.moveToPosition(-1);
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetails);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScopes);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionFVisitRoute);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionCaptureElement_1);
      final FactCaptureHolder _result;
      if (_cresult.moveToFirst()) {
        final FactElementReport _tmpFactCapture;
        // The embedded report is null only when every one of its columns is null
        if (_cresult.isNull(_cursorIndexOfFElementReportId) && _cresult.isNull(_cursorIndexOfUUID) && _cresult.isNull(_cursorIndexOfFElementReportParentId) && _cresult.isNull(_cursorIndexOfFElementReportParentUUID) && _cresult.isNull(_cursorIndexOfFElementReportOwnerId) && _cresult.isNull(_cursorIndexOfFElementReportOwnerUUID) && _cresult.isNull(_cursorIndexOfWebFElementReportParentId) && _cresult.isNull(_cursorIndexOfWebId) && _cresult.isNull(_cursorIndexOfWebFVisitId) && _cresult.isNull(_cursorIndexOfFModuleReportUUID) && _cresult.isNull(_cursorIndexOfVisitUUID) && _cresult.isNull(_cursorIndexOfProjectId) && _cresult.isNull(_cursorIndexOfFVisitLocalId) && _cresult.isNull(_cursorIndexOfCaptureElementId) && _cresult.isNull(_cursorIndexOfCaptureDataTypeId) && _cresult.isNull(_cursorIndexOfReportIndex) && _cresult.isNull(_cursorIndexOfModuleSectionId) && _cresult.isNull(_cursorIndexOfIsInPlan) && _cresult.isNull(_cursorIndexOfIsReported) && _cresult.isNull(_cursorIndexOfFModuleReportId) && _cresult.isNull(_cursorIndexOfHasDetail) && _cresult.isNull(_cursorIndexOfIsSent) && _cresult.isNull(_cursorIndexOfIsDeleted) && _cresult.isNull(_cursorIndexOfPhotoIsSent) && _cresult.isNull(_cursorIndexOfReceivedTimeOnServer) && _cresult.isNull(_cursorIndexOfActualMandatory) && _cresult.isNull(_cursorIndexOfDone) && _cresult.isNull(_cursorIndexOfFOrder) && _cresult.isNull(_cursorIndexOfFVisitId) && _cresult.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cresult.isNull(_cursorIndexOfPreCaptureElementId) && _cresult.isNull(_cursorIndexOfHasPadlock)) {
          _tmpFactCapture = null;
        } else {
          final int _tmpFElementReportId;
          _tmpFElementReportId = _cresult.getInt(_cursorIndexOfFElementReportId);
          final String _tmpUUID;
          if (_cresult.isNull(_cursorIndexOfUUID)) {
            _tmpUUID = null;
          } else {
            _tmpUUID = _cresult.getString(_cursorIndexOfUUID);
          }
          final int _tmpFElementReportParentId;
          _tmpFElementReportParentId = _cresult.getInt(_cursorIndexOfFElementReportParentId);
          final String _tmpFElementReportParentUUID;
          if (_cresult.isNull(_cursorIndexOfFElementReportParentUUID)) {
            _tmpFElementReportParentUUID = null;
          } else {
            _tmpFElementReportParentUUID = _cresult.getString(_cursorIndexOfFElementReportParentUUID);
          }
          final int _tmpFElementReportOwnerId;
          _tmpFElementReportOwnerId = _cresult.getInt(_cursorIndexOfFElementReportOwnerId);
          final String _tmpFElementReportOwnerUUID;
          if (_cresult.isNull(_cursorIndexOfFElementReportOwnerUUID)) {
            _tmpFElementReportOwnerUUID = null;
          } else {
            _tmpFElementReportOwnerUUID = _cresult.getString(_cursorIndexOfFElementReportOwnerUUID);
          }
          final int _tmpWebFElementReportParentId;
          _tmpWebFElementReportParentId = _cresult.getInt(_cursorIndexOfWebFElementReportParentId);
          final int _tmpWebId;
          _tmpWebId = _cresult.getInt(_cursorIndexOfWebId);
          final int _tmpWebFVisitId;
          _tmpWebFVisitId = _cresult.getInt(_cursorIndexOfWebFVisitId);
          final String _tmpFModuleReportUUID;
          if (_cresult.isNull(_cursorIndexOfFModuleReportUUID)) {
            _tmpFModuleReportUUID = null;
          } else {
            _tmpFModuleReportUUID = _cresult.getString(_cursorIndexOfFModuleReportUUID);
          }
          final String _tmpVisitUUID;
          if (_cresult.isNull(_cursorIndexOfVisitUUID)) {
            _tmpVisitUUID = null;
          } else {
            _tmpVisitUUID = _cresult.getString(_cursorIndexOfVisitUUID);
          }
          final int _tmpProjectId;
          _tmpProjectId = _cresult.getInt(_cursorIndexOfProjectId);
          final int _tmpFVisitLocalId;
          _tmpFVisitLocalId = _cresult.getInt(_cursorIndexOfFVisitLocalId);
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cresult.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpCaptureDataTypeId;
          _tmpCaptureDataTypeId = _cresult.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpReportIndex;
          _tmpReportIndex = _cresult.getInt(_cursorIndexOfReportIndex);
          final int _tmpModuleSectionId;
          _tmpModuleSectionId = _cresult.getInt(_cursorIndexOfModuleSectionId);
          final int _tmpIsInPlan;
          _tmpIsInPlan = _cresult.getInt(_cursorIndexOfIsInPlan);
          final int _tmpIsReported;
          _tmpIsReported = _cresult.getInt(_cursorIndexOfIsReported);
          final int _tmpFModuleReportId;
          _tmpFModuleReportId = _cresult.getInt(_cursorIndexOfFModuleReportId);
          final int _tmpHasDetail;
          _tmpHasDetail = _cresult.getInt(_cursorIndexOfHasDetail);
          final int _tmpIsSent;
          _tmpIsSent = _cresult.getInt(_cursorIndexOfIsSent);
          final int _tmpIsDeleted;
          _tmpIsDeleted = _cresult.getInt(_cursorIndexOfIsDeleted);
          final int _tmpPhotoIsSent;
          _tmpPhotoIsSent = _cresult.getInt(_cursorIndexOfPhotoIsSent);
          final long _tmpReceivedTimeOnServer;
          _tmpReceivedTimeOnServer = _cresult.getLong(_cursorIndexOfReceivedTimeOnServer);
          final int _tmpActualMandatory;
          _tmpActualMandatory = _cresult.getInt(_cursorIndexOfActualMandatory);
          final int _tmpDone;
          _tmpDone = _cresult.getInt(_cursorIndexOfDone);
          final int _tmpFOrder;
          _tmpFOrder = _cresult.getInt(_cursorIndexOfFOrder);
          final int _tmpFVisitId;
          _tmpFVisitId = _cresult.getInt(_cursorIndexOfFVisitId);
          final int _tmpWebFElementReportOwnerId;
          _tmpWebFElementReportOwnerId = _cresult.getInt(_cursorIndexOfWebFElementReportOwnerId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cresult.getInt(_cursorIndexOfPreCaptureElementId);
          final int _tmpHasPadlock;
          _tmpHasPadlock = _cresult.getInt(_cursorIndexOfHasPadlock);
          _tmpFactCapture = new FactElementReport(_tmpFElementReportId,_tmpUUID,_tmpFElementReportParentId,_tmpFElementReportParentUUID,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUUID,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFModuleReportUUID,_tmpVisitUUID,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }
        final ArrayList<FactElementReportDetail> _tmpDetailsCollection_1;
        final long _tmpKey_4 = _cresult.getLong(_cursorIndexOfFElementReportId);
        final ArrayList<FactElementReportDetail> _tmp = _collectionFactElementReportDetails.get(_tmpKey_4);
        if (_tmp != null) {
          _tmpDetailsCollection_1 = _tmp;
        } else {
          _tmpDetailsCollection_1 = new ArrayList<FactElementReportDetail>();
        }
        final FactModuleReport _tmpModuleReport;
        final long _tmpKey_5 = _cresult.getLong(_cursorIndexOfFModuleReportId);
        _tmpModuleReport = _collectionFactModuleReport.get(_tmpKey_5);
        final ArrayList<CaptureElementWithData> _tmpPhotosCollection_2;
        final long _tmpKey_6 = _cresult.getLong(_cursorIndexOfCaptureElementId);
        final ArrayList<CaptureElementWithData> _tmp_1 = _collectionCaptureElement.get(_tmpKey_6);
        if (_tmp_1 != null) {
          _tmpPhotosCollection_2 = _tmp_1;
        } else {
          _tmpPhotosCollection_2 = new ArrayList<CaptureElementWithData>();
        }
        final ArrayList<CaptureProductScope> _tmpProductScopesCollection;
        final long _tmpKey_7 = _cresult.getLong(_cursorIndexOfCaptureElementId);
        final ArrayList<CaptureProductScope> _tmp_2 = _collectionCaptureProductScopes.get(_tmpKey_7);
        if (_tmp_2 != null) {
          _tmpProductScopesCollection = _tmp_2;
        } else {
          _tmpProductScopesCollection = new ArrayList<CaptureProductScope>();
        }
        final VisitRouteFlat _tmpFVisitRouteFlat;
        final String _tmpKey_8 = _cresult.getString(_cursorIndexOfVisitUUID);
        _tmpFVisitRouteFlat = _collectionFVisitRoute.get(_tmpKey_8);
        final ArrayList<CaptureElementWithData> _tmpPreCapturePhotoCollection;
        final long _tmpKey_9 = _cresult.getLong(_cursorIndexOfPreCaptureElementId);
        final ArrayList<CaptureElementWithData> _tmp_3 = _collectionCaptureElement_1.get(_tmpKey_9);
        if (_tmp_3 != null) {
          _tmpPreCapturePhotoCollection = _tmp_3;
        } else {
          _tmpPreCapturePhotoCollection = new ArrayList<CaptureElementWithData>();
        }
        _result = new FactElementReport.FactCaptureHolder(_tmpFactCapture, _tmpDetailsCollection_1, _tmpModuleReport, _tmpPhotosCollection_2, _tmpProductScopesCollection, _tmpFVisitRouteFlat, _tmpPreCapturePhotoCollection);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cresult.close();
      _internalQuery.release();
    }
  }

/**
 * This DAO reads fact element reports joined with capture elements, along with their related
 * records. It also counts answered exhibition details.
 */
  // ---- getAllFactsForMultimetric ----
  // Loads the non-deleted fact_element_report rows of a module report and owner, with their relations.
  @Override
  public List<FactElementReport.FactCaptureHolder> getAllFactsForMultimetric(int moduleReportId, int ownerId) {
    // The bound ids go to f_module_report_id and f_element_report_owner_id, in that order. The
    // inner JOIN drops any fact whose capture_element row is missing for the same project. A NULL
    // is_deleted also drops the row, because NULL != 1 is not true in SQL. The caller gets rows in
    // f_order sequence.
    final String _sql = " SELECT fe.* FROM fact_element_report fe\n"
            + "                        JOIN capture_element ce ON fe.project_id = ce.project_id \n"
            + "                        AND fe.capture_element_id = ce.capture_element_id\n"
            + "                        WHERE f_module_report_id =?\n"
            + "                        AND fe.f_element_report_owner_id =?\n"
            + "                        AND is_deleted != 1 \n"
            + "                        ORDER BY fe.f_order\n"
            + "                         ";
    final int _argCount = 2;
    // The statement comes from a shared pool and must be released. The finally block does this
    // even when mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleReportId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ownerId);
    // Blocking queries must not run inside a suspending transaction; this call enforces that
    // before querying.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // A missing column throws here, before any row is read. This catches mismatches between fe.*
      // and the FactElementReport fields.
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetail = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, FVisit.VisitRouteFlat> _collectionVisitRouteFlat = new ArrayMap<String, FVisit.VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionPreCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
        // Each key maps to one empty list that the fetch fills. Rows with the same
        // f_element_report_id share that list.
        ArrayList<FactElementReportDetail> _tmpCollectionFactElementReportDetail = _collectionFactElementReportDetail.get(_tmpKey);
        if (_tmpCollectionFactElementReportDetail == null) {
          _tmpCollectionFactElementReportDetail = new ArrayList<FactElementReportDetail>();
          _collectionFactElementReportDetail.put(_tmpKey, _tmpCollectionFactElementReportDetail);
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // The key is registered with a null value so the fetch knows which module reports to load.
        // It stays null if no matching module report exists.
        _collectionFactModuleReport.put(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpCollectionCaptureElement = _collectionCaptureElement.get(_tmpKey_2);
        if (_tmpCollectionCaptureElement == null) {
          _tmpCollectionCaptureElement = new ArrayList<CaptureElement.CaptureElementWithData>();
          _collectionCaptureElement.put(_tmpKey_2, _tmpCollectionCaptureElement);
        }
        // The same capture_element_id keys two separate relations, capture elements and product
        // scopes, each in its own map.
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureProductScope> _tmpCollectionCaptureProductScope = _collectionCaptureProductScope.get(_tmpKey_3);
        if (_tmpCollectionCaptureProductScope == null) {
          _tmpCollectionCaptureProductScope = new ArrayList<CaptureProductScope>();
          _collectionCaptureProductScope.put(_tmpKey_3, _tmpCollectionCaptureProductScope);
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        // As with the module report, a null value marks the visit uuid to load. The visit route is
        // resolved later by this string key.
        _collectionVisitRouteFlat.put(_tmpKey_4, null);
        // Pre-capture elements are keyed by pre_capture_element_id, not capture_element_id. They
        // are loaded through a separate fetch.
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpCollectionPreCaptureElement = _collectionPreCaptureElement.get(_tmpKey_5);
        if (_tmpCollectionPreCaptureElement == null) {
          _tmpCollectionPreCaptureElement = new ArrayList<CaptureElement.CaptureElementWithData>();
          _collectionPreCaptureElement.put(_tmpKey_5, _tmpCollectionPreCaptureElement);
        }
      }
      // The first pass only gathers relation keys. Rewinding to before the first row lets the
      // second pass read the same rows again to build the results.
      _cursor.moveToPosition(-1);
      // Each relation is filled in bulk from the keys gathered in the first pass. The second pass
      // can then attach them without one query per row.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetail);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRouteFlat);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElement);
      // The capacity is the row count, because exactly one holder is added per row.
      final List<FactElementReport.FactCaptureHolder> _result = new ArrayList<FactElementReport.FactCaptureHolder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactElementReport _item;
        // A row whose columns are all NULL yields a null FactElementReport. A holder is still
        // added for it, with its relation lists.
        if (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
          _item = null;
        } else {
          final int _tmpFElementReportId;
          // Integer columns are read without a null check. Only the string columns are mapped to
          // null.
          _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpFElementReportParentId;
          _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
          final String _tmpFElementReportParentUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
            _tmpFElementReportParentUuid = null;
          } else {
            _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
          }
          final int _tmpFElementReportOwnerId;
          _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
          final String _tmpFElementReportOwnerUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
            _tmpFElementReportOwnerUuid = null;
          } else {
            _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
          }
          final int _tmpWebFElementReportParentId;
          _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
          final int _tmpWebId;
          _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final int _tmpWebFVisitId;
          _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
          final String _tmpFmrUUID;
          if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
            _tmpFmrUUID = null;
          } else {
            _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
          }
          final String _tmpVisitUuid;
          if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
            _tmpVisitUuid = null;
          } else {
            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
          }
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpFVisitLocalId;
          _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpCaptureDataTypeId;
          _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpReportIndex;
          _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
          final int _tmpModuleSectionId;
          _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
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
          // received_time_on_server is the one column read as a long, matching the
          // FactElementReport field type.
          _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
          final int _tmpActualMandatory;
          _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
          final int _tmpDone;
          _tmpDone = _cursor.getInt(_cursorIndexOfDone);
          final int _tmpFOrder;
          _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
          final int _tmpFVisitId;
          _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
          final int _tmpWebFElementReportOwnerId;
          _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final int _tmpHasPadlock;
          _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          _item = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }
        ArrayList<FactElementReportDetail> _tmpFactElementReportDetailsCollection;
        final long _tmpKey_6;
        _tmpKey_6 = _cursor.getLong(_cursorIndexOfFElementReportId);
        // A key missing from the map gets a fresh empty list, so the holder never receives a null
        // detail list.
        _tmpFactElementReportDetailsCollection = _collectionFactElementReportDetail.get(_tmpKey_6);
        if (_tmpFactElementReportDetailsCollection == null) {
          _tmpFactElementReportDetailsCollection = new ArrayList<FactElementReportDetail>();
        }
        final FactModuleReport _tmpFactModuleReportsItem;
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // This may be null when no module report row matched the key.
        _tmpFactModuleReportsItem = _collectionFactModuleReport.get(_tmpKey_7);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementRelationshipsCollection;
        final long _tmpKey_8;
        _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpCaptureElementRelationshipsCollection = _collectionCaptureElement.get(_tmpKey_8);
        if (_tmpCaptureElementRelationshipsCollection == null) {
          _tmpCaptureElementRelationshipsCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        ArrayList<CaptureProductScope> _tmpCaptureProductScopesCollection;
        final long _tmpKey_9;
        _tmpKey_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpCaptureProductScopesCollection = _collectionCaptureProductScope.get(_tmpKey_9);
        if (_tmpCaptureProductScopesCollection == null) {
          _tmpCaptureProductScopesCollection = new ArrayList<CaptureProductScope>();
        }
        final FVisit.VisitRouteFlat _tmpVisitRoutesItem;
        final String _tmpKey_10;
        _tmpKey_10 = _cursor.getString(_cursorIndexOfVisitUuid);
        // This may be null when no visit route matched the visit uuid.
        _tmpVisitRoutesItem = _collectionVisitRouteFlat.get(_tmpKey_10);
        ArrayList<CaptureElement.CaptureElementWithData> _tmpPreCaptureElementRelationshipsCollection;
        final long _tmpKey_11;
        _tmpKey_11 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        _tmpPreCaptureElementRelationshipsCollection = _collectionPreCaptureElement.get(_tmpKey_11);
        if (_tmpPreCaptureElementRelationshipsCollection == null) {
          _tmpPreCaptureElementRelationshipsCollection = new ArrayList<CaptureElement.CaptureElementWithData>();
        }
        final FactElementReport.FactCaptureHolder _tmpItem;
        // The holder combines the fact row with its six relations, in constructor order.
        // Collection relations are never null; single-item relations may be.
        _tmpItem = new FactElementReport.FactCaptureHolder(_item,_tmpFactElementReportDetailsCollection,_tmpFactModuleReportsItem,_tmpCaptureElementRelationshipsCollection,_tmpCaptureProductScopesCollection,_tmpVisitRoutesItem,_tmpPreCaptureElementRelationshipsCollection);
        _result.add(_tmpItem);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on both success and failure.
      _cursor.close();
      _statement.release();
    }
  }

  // ---- checkExhibitionHasOneProductAvailable ----
  // Counts answered details with number_answer = 1.0 of the top-level elements
  // (element order 2, owner -1, parent -1) with capture_data_type_id 17.
  @Override
  public int checkExhibitionHasOneProductAvailable(int moduleReportId, int projectId) {
    // Only details with has_answer = 1 and number_answer exactly 1.0 count. Elements are limited
    // to element order 2, owner -1, parent -1 and data type 17 within the given project and module
    // report. Deleted facts are skipped.
    final String _sql = "\n        select count(*)\n" +
          "                from fact_element_report_detail \n" +
          "                where has_answer = 1 and number_answer = 1.0 \n" +
          "                and f_element_report_id in ( \n" +
          "                    select f_element_report_id \n" +
          "                    from fact_element_report fe \n" +
          "                    join capture_element ce on ce.capture_element_id = fe.capture_element_id and fe.project_id = ce.project_id and ce.project_id = ? \n" +
          "                    where f_module_report_id = ? \n" +
          "                    and fe.is_deleted != 1 \n" +
          "                    and ce.element_order = 2 \n" +
          "                    and ce.owner_element_id = -1 \n" +
          "                    and ce.parent_element_id = -1 \n" +
          "                    and ce.capture_data_type_id = 17\n" +
          "                );\n" +
          "    ";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The first placeholder in the SQL is ce.project_id inside the join, so projectId is bound
    // first even though it is the second parameter. If the clauses are reordered, the binding
    // order must change with them.
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    // The second placeholder is f_module_report_id in the subquery's WHERE clause.
    _statement.bindLong(_argIndex, moduleReportId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) without GROUP BY always yields one row, so the 0 fallback only covers an empty
      // cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

/**
 * Room DAO implementation that loads fact element reports together with their related rows, using
 * one query for the parent rows and one batched fetch per relation.
 */
  @Override
  public List<FactElementReport.FactCaptureHolder> getAllFactCaptures(int moduleReportId, int projectId) {
    // Excludes rows flagged is_deleted = 1. Rows where is_deleted is NULL are also excluded,
    // because NULL != 1 is not true in SQL.
    final String _sql = "SELECT * FROM fact_element_report WHERE f_module_report_id =? AND is_deleted != 1 AND project_id =? ORDER BY f_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleReportId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    // Room rejects this blocking query when it is called while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    // The true argument asks Room to query with cancellation support. The cursor and the statement
    // must both be released in the finally block on every path, including exceptions.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Column indexes are resolved once, by name, before the loops. A column missing from the
      // table throws here instead of being read wrong later.
      final int _cursorIndexOfElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
      final int _cursorIndexOfIsInPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_plan");
      final int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reported");
      final int _cursorIndexOfModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
      final int _cursorIndexOfHasDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "has_detail");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfPhotoIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_sent");
      final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
      final int _cursorIndexOfActualMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_mandatory");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "f_order");
      final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionfactElementReportDetail = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionfactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, FVisit.VisitRouteFlat> _collectionVisitRoute = new ArrayMap<String, FVisit.VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionPreCaptureElement = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>();
      // First pass only gathers relation keys. List-valued relations get an empty list per key, so
      // a parent with no children still maps to a non-null list.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Keys are read with getLong, and a NULL column reads as 0. Rows whose id column is NULL
        // therefore all share the 0 key.
        _tmpKey = _cursor.getLong(_cursorIndexOfElementReportId);
        if (_collectionfactElementReportDetail.get(_tmpKey) == null) {
          _collectionfactElementReportDetail.put(_tmpKey, new ArrayList<FactElementReportDetail>());
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfModuleReportId);
        // Single-object relations are registered with a null value. A module report that the fetch
        // does not find stays null and reaches the holder as null.
        _collectionfactModuleReport.put(_tmpKey_1, null);
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionCaptureElement.get(_tmpKey_2) == null) {
          _collectionCaptureElement.put(_tmpKey_2, new ArrayList<CaptureElement.CaptureElementWithData>());
        }
        final long _tmpKey_3;
        // Capture elements and product scopes are both keyed by capture_element_id, so two parents
        // that share that id share the same child list instances.
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionCaptureProductScope.get(_tmpKey_3) == null) {
          _collectionCaptureProductScope.put(_tmpKey_3, new ArrayList<CaptureProductScope>());
        }
        final String _tmpKey_4;
        // The visit route map is keyed by the visit_uuid string. getString returns null for a NULL
        // column, so rows without a visit uuid share a single null key.
        _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        _collectionVisitRoute.put(_tmpKey_4, null);
        final long _tmpKey_5;
        // Pre-capture elements use pre_capture_element_id as their key but map to the same
        // CaptureElementWithData type as the regular capture elements. They are fetched by a
        // separate helper so the two sets stay apart.
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        if (_collectionPreCaptureElement.get(_tmpKey_5) == null) {
          _collectionPreCaptureElement.put(_tmpKey_5, new ArrayList<CaptureElement.CaptureElementWithData>());
        }
      }
      // Rewinds the cursor to before the first row so the second pass can read the same rows again
      // after the relation maps are filled. Without this the second loop would see no rows and the
      // method would return an empty list.
      _cursor.moveToPosition(-1);
      // The six relation fetches must run after the first pass has collected every key and before
      // the second pass reads the maps, because each fetch fills the map it is given in place.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionfactElementReportDetail);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionfactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRoute);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElement);
      // The result keeps the cursor order, which the query sorts by f_order. Its initial capacity
      // is the row count.
      final List<FactElementReport.FactCaptureHolder> _result = new ArrayList<FactElementReport.FactCaptureHolder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactElementReport _item;
        // The entity is treated as absent only when every column is NULL. In that case the holder
        // is still added, with a null report and whatever relations match key 0.
        final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfElementReportParentId) && _cursor.isNull(_cursorIndexOfElementReportParentUuid) && _cursor.isNull(_cursorIndexOfElementReportOwnerId) && _cursor.isNull(_cursorIndexOfElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfVisitId) && _cursor.isNull(_cursorIndexOfWebElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock);
        if (_tmpIsNull) {
          _item = null;
        } else {
          final int _tmpElementReportId;
          // Integer columns are read with getInt without a null check, so a NULL id, flag or order
          // becomes 0 in the entity. Only the uuid-style String columns keep null.
          _tmpElementReportId = _cursor.getInt(_cursorIndexOfElementReportId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpElementReportParentId;
          _tmpElementReportParentId = _cursor.getInt(_cursorIndexOfElementReportParentId);
          final String _tmpElementReportParentUuid;
          if (_cursor.isNull(_cursorIndexOfElementReportParentUuid)) {
            _tmpElementReportParentUuid = null;
          } else {
            _tmpElementReportParentUuid = _cursor.getString(_cursorIndexOfElementReportParentUuid);
          }
          final int _tmpElementReportOwnerId;
          _tmpElementReportOwnerId = _cursor.getInt(_cursorIndexOfElementReportOwnerId);
          final String _tmpElementReportOwnerUuid;
          if (_cursor.isNull(_cursorIndexOfElementReportOwnerUuid)) {
            _tmpElementReportOwnerUuid = null;
          } else {
            _tmpElementReportOwnerUuid = _cursor.getString(_cursorIndexOfElementReportOwnerUuid);
          }
          final int _tmpWebElementReportParentId;
          _tmpWebElementReportParentId = _cursor.getInt(_cursorIndexOfWebElementReportParentId);
          final int _tmpWebId;
          _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final int _tmpWebFVisitId;
          _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
          final String _tmpFmrUUID;
          if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
            _tmpFmrUUID = null;
          } else {
            _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
          }
          final String _tmpVisitUuid;
          if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
            _tmpVisitUuid = null;
          } else {
            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
          }
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpFVisitLocalId;
          _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpCaptureDataTypeId;
          _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpReportIndex;
          _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
          final int _tmpModuleSectionId;
          _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
          final int _tmpIsInPlan;
          _tmpIsInPlan = _cursor.getInt(_cursorIndexOfIsInPlan);
          final int _tmpIsReported;
          _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported);
          final int _tmpModuleReportId;
          _tmpModuleReportId = _cursor.getInt(_cursorIndexOfModuleReportId);
          final int _tmpHasDetail;
          _tmpHasDetail = _cursor.getInt(_cursorIndexOfHasDetail);
          final int _tmpIsSent;
          _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
          final int _tmpIsDeleted;
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
          final int _tmpPhotoIsSent;
          _tmpPhotoIsSent = _cursor.getInt(_cursorIndexOfPhotoIsSent);
          final long _tmpReceivedTimeOnServer;
          // received_time_on_server is the only column read as long, so its range is not cut to 32
          // bits as the int columns are.
          _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
          final int _tmpActualMandatory;
          _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
          final int _tmpDone;
          _tmpDone = _cursor.getInt(_cursorIndexOfDone);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final int _tmpVisitId;
          _tmpVisitId = _cursor.getInt(_cursorIndexOfVisitId);
          final int _tmpWebElementReportOwnerId;
          _tmpWebElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebElementReportOwnerId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final int _tmpHasPadlock;
          _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          _item = new FactElementReport(_tmpElementReportId,_tmpUuid,_tmpElementReportParentId,_tmpElementReportParentUuid,_tmpElementReportOwnerId,_tmpElementReportOwnerUuid,_tmpWebElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpOrder,_tmpVisitId,_tmpWebElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }
        final ArrayList<FactElementReportDetail> _tmpFactElementReportDetailCollection;
        final long _tmpKey_6;
        _tmpKey_6 = _cursor.getLong(_cursorIndexOfElementReportId);
        _tmpFactElementReportDetailCollection = _collectionfactElementReportDetail.get(_tmpKey_6);
        // This fallback to a fresh empty list only matters if a fetch removed a key. Otherwise the
        // list placed in the first pass, empty or filled, is the one used.
        final ArrayList<FactElementReportDetail> _tmpFactDetailHolderCollection = _tmpFactElementReportDetailCollection != null ? _tmpFactElementReportDetailCollection : new ArrayList<FactElementReportDetail>();
        final FactModuleReport _tmpFactModuleReport;
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfModuleReportId);
        // This can be null when no module report row matched f_module_report_id.
        _tmpFactModuleReport = _collectionfactModuleReport.get(_tmpKey_7);
        final ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementCollection;
        final long _tmpKey_8;
        _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpCaptureElementCollection = _collectionCaptureElement.get(_tmpKey_8);
        final ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementsCollection = _tmpCaptureElementCollection != null ? _tmpCaptureElementCollection : new ArrayList<CaptureElement.CaptureElementWithData>();
        final ArrayList<CaptureProductScope> _tmpCaptureProductScopeCollection;
        final long _tmpKey_9;
        _tmpKey_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpCaptureProductScopeCollection = _collectionCaptureProductScope.get(_tmpKey_9);
        final ArrayList<CaptureProductScope> _tmpCaptureProductScopesCollection = _tmpCaptureProductScopeCollection != null ? _tmpCaptureProductScopeCollection : new ArrayList<CaptureProductScope>();
        final FVisit.VisitRouteFlat _tmpVisitRoute;
        final String _tmpKey_10;
        _tmpKey_10 = _cursor.getString(_cursorIndexOfVisitUuid);
        // This can be null when no visit route matched the visit uuid, or when the uuid column was
        // NULL.
        _tmpVisitRoute = _collectionVisitRoute.get(_tmpKey_10);
        final ArrayList<CaptureElement.CaptureElementWithData> _tmpCaptureElementCollection_1;
        final long _tmpKey_11;
        _tmpKey_11 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        _tmpCaptureElementCollection_1 = _collectionPreCaptureElement.get(_tmpKey_11);
        final ArrayList<CaptureElement.CaptureElementWithData> _tmpPreCaptureElementCollection = _tmpCaptureElementCollection_1 != null ? _tmpCaptureElementCollection_1 : new ArrayList<CaptureElement.CaptureElementWithData>();
        // The argument order must match the FactCaptureHolder constructor: report, details, module
        // report, capture elements, product scopes, visit route, pre-capture elements.
        final FactElementReport.FactCaptureHolder _tmpItem = new FactElementReport.FactCaptureHolder(_item,_tmpFactDetailHolderCollection,_tmpFactModuleReport,_tmpCaptureElementsCollection,_tmpCaptureProductScopesCollection,_tmpVisitRoute,_tmpPreCaptureElementCollection);
        _result.add(_tmpItem);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled statement to Room's shared pool. It must not be used after this line.
      _statement.release();
    }
  }

  // Emits the report whose f_element_report_id matches, together with its details, module report,
  // capture elements, product scopes, visit route and pre-capture elements. The emission is null
  // when no row matches.
  @Override
  public Flow<FactCaptureHolder> getFactElementReportByIdFlow(final int fact_ElementReportId) {
    // The id is bound as a parameter rather than concatenated into the SQL string. An id with no
    // matching row yields a null emission, not an error.
    final String _sql = "SELECT * FROM fact_element_report WHERE f_element_report_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fact_ElementReportId);
    // The flow re-runs the query whenever any listed table changes. The list covers the tables
    // read by the relation fetches, not just fact_element_report, so changes to related rows also
    // emit a new holder.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"fact_element_report_detail",
        "fact_module_report","capture_module","attachment","project","answer_catalog_option","capture_element_detail_limits","catalog","capture_element","capture_product_scope","role","place","capture_plan","f_visit","fact_element_report"}, new Callable<FactCaptureHolder>() {
      @Override
      public FactCaptureHolder call() throws Exception {
        // The third argument is true, so the returned cursor is copied into memory and the
        // statement can be reused on each flow emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Column indexes are looked up by name once per query, so the column order of SELECT *
          // does not matter. A missing column throws instead of being read wrongly.
          final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
          final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
          final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
          final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
          final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
          final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
          final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
          final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
          final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
          final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
          final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
          final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
          final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
          final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
          final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
          final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
          final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
          // These maps are keyed by the column value each relation joins on. For example, two rows
          // with capture_element_id 7 share one list under key 7, so the batch fetch fills it
          // once.
          final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionLrDetails = new LongSparseArray<ArrayList<FactElementReportDetail>>();
          final LongSparseArray<FactModuleReport> _collectionLrModuleReport = new LongSparseArray<FactModuleReport>();
          final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionLrCaptureElements = new LongSparseArray<ArrayList<CaptureElementWithData>>();
          final LongSparseArray<ArrayList<CaptureProductScope>> _collectionLrCaptureProductScopes = new LongSparseArray<ArrayList<CaptureProductScope>>();
          final ArrayMap<String, VisitRouteFlat> _collectionLrVisitRoute = new ArrayMap<String, VisitRouteFlat>();
          final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionLrPreCaptureElements = new LongSparseArray<ArrayList<CaptureElementWithData>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
            ArrayList<FactElementReportDetail> _tmpDetailsCollection = _collectionLrDetails.get(_tmpKey);
            if (_tmpDetailsCollection == null) {
              _tmpDetailsCollection = new ArrayList<FactElementReportDetail>();
              _collectionLrDetails.put(_tmpKey, _tmpDetailsCollection);
            }
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
            // A null placeholder records the key without a value. The batch fetch then replaces it
            // with the matching module report, or leaves it null if none exists.
            if (_collectionLrModuleReport.get(_tmpKey_1) == null) {
              _collectionLrModuleReport.put(_tmpKey_1, null);
            }
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            ArrayList<CaptureElementWithData> _tmpCaptureElementsCollection = _collectionLrCaptureElements.get(_tmpKey_2);
            if (_tmpCaptureElementsCollection == null) {
              _tmpCaptureElementsCollection = new ArrayList<CaptureElementWithData>();
              _collectionLrCaptureElements.put(_tmpKey_2, _tmpCaptureElementsCollection);
            }
            // The same capture_element_id column keys both the capture elements and the product
            // scopes. A change to one join column has to be matched here and in the second read
            // below.
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            ArrayList<CaptureProductScope> _tmpCaptureProductScopesCollection = _collectionLrCaptureProductScopes.get(_tmpKey_3);
            if (_tmpCaptureProductScopesCollection == null) {
              _tmpCaptureProductScopesCollection = new ArrayList<CaptureProductScope>();
              _collectionLrCaptureProductScopes.put(_tmpKey_3, _tmpCaptureProductScopesCollection);
            }
            // The key is read with getString without a null check, so a row with a null visit_uuid
            // registers a null key in the ArrayMap.
            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUUID);
            if (_collectionLrVisitRoute.get(_tmpKey_4) == null) {
              _collectionLrVisitRoute.put(_tmpKey_4, null);
            }
            // The pre-capture elements use the same fetch target as the capture elements but a
            // separate map and helper, because they are keyed by pre_capture_element_id.
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
            ArrayList<CaptureElementWithData> _tmpPreCaptureElementsCollection = _collectionLrPreCaptureElements.get(_tmpKey_5);
            if (_tmpPreCaptureElementsCollection == null) {
              _tmpPreCaptureElementsCollection = new ArrayList<CaptureElementWithData>();
              _collectionLrPreCaptureElements.put(_tmpKey_5, _tmpPreCaptureElementsCollection);
            }
          }
          // The cursor was walked once to collect keys. Resetting it before the row is mapped
          // keeps the second pass in step. moveToFirst would reposition it anyway, but the reset
          // keeps the cursor at the start while the relation fetches run.
          _cursor.moveToPosition(-1);
          // Each relation is loaded in one batch per map, keyed by the values gathered above,
          // rather than one query per row. The maps must be fully populated before any holder is
          // built, because the holder reads straight from them.
          __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionLrDetails);
          __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionLrModuleReport);
          __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionLrCaptureElements);
          __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionLrCaptureProductScopes);
          __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionLrVisitRoute);
          __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionLrPreCaptureElements);
          final FactCaptureHolder _result;
          // Only the first row becomes the result. Rows after it still seed the relation maps in
          // the earlier pass, so their related records are fetched and then never used.
          if (_cursor.moveToFirst()) {
            final FactElementReport _tmpLrElementReport;
            // The report is treated as absent only when every column is null. A row with any
            // single non-null column is mapped, and its null integer columns read as 0.
            if (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUUID) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock)) {
              _tmpLrElementReport = null;
            } else {
              final int _tmpFElementReportId;
              // This and the other integer and long columns are read without a null check, so a
              // SQL NULL becomes 0. Only the string columns keep null.
              _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final int _tmpFElementReportParentId;
              _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
              final String _tmpFElementReportParentUuid;
              if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
                _tmpFElementReportParentUuid = null;
              } else {
                _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
              }
              final int _tmpFElementReportOwnerId;
              _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
              final String _tmpFElementReportOwnerUuid;
              if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
                _tmpFElementReportOwnerUuid = null;
              } else {
                _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
              }
              final int _tmpWebFElementReportParentId;
              _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
              final int _tmpWebId;
              _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
              final int _tmpWebFVisitId;
              _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
              final String _tmpFmrUUID;
              if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
                _tmpFmrUUID = null;
              } else {
                _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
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
              final int _tmpCaptureElementId;
              _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
              final int _tmpCaptureDataTypeId;
              _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
              final int _tmpReportIndex;
              _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
              final int _tmpModuleSectionId;
              _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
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
              final int _tmpFVisitId;
              _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
              final int _tmpWebFElementReportOwnerId;
              _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
              final int _tmpPreCaptureElementId;
              _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
              final int _tmpHasPadlock;
              _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
              _tmpLrElementReport = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUUID,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
            }
            final ArrayList<FactElementReportDetail> _tmpLrDetailsCollection;
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfFElementReportId);
            final ArrayList<FactElementReportDetail> _tmpInnerTmp = _collectionLrDetails.get(_tmpKey_6);
            // A key with no entry falls back to a new empty list, so the holder's list relations
            // are never null even when nothing is related.
            if (_tmpInnerTmp != null) {
              _tmpLrDetailsCollection = _tmpInnerTmp;
            } else {
              _tmpLrDetailsCollection = new ArrayList<FactElementReportDetail>();
            }
            final FactModuleReport _tmpLrModuleReport;
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfFModuleReportId);
            // There is no fallback for this one-to-one relation, so a module report that was not
            // found is passed as null. The same holds for the visit route below.
            _tmpLrModuleReport = _collectionLrModuleReport.get(_tmpKey_7);
            final ArrayList<CaptureElementWithData> _tmpLrCaptureElements;
            final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            final ArrayList<CaptureElementWithData> _tmpInnerTmp_1 = _collectionLrCaptureElements.get(_tmpKey_8);
            if (_tmpInnerTmp_1 != null) {
              _tmpLrCaptureElements = _tmpInnerTmp_1;
            } else {
              _tmpLrCaptureElements = new ArrayList<CaptureElementWithData>();
            }
            final ArrayList<CaptureProductScope> _tmpLrCaptureProductScopes;
            final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
            final ArrayList<CaptureProductScope> _tmpInnerTmp_2 = _collectionLrCaptureProductScopes.get(_tmpKey_9);
            if (_tmpInnerTmp_2 != null) {
              _tmpLrCaptureProductScopes = _tmpInnerTmp_2;
            } else {
              _tmpLrCaptureProductScopes = new ArrayList<CaptureProductScope>();
            }
            final VisitRouteFlat _tmpLrVisitRoute;
            final String _tmpKey_10 = _cursor.getString(_cursorIndexOfVisitUUID);
            _tmpLrVisitRoute = _collectionLrVisitRoute.get(_tmpKey_10);
            final ArrayList<CaptureElementWithData> _tmpLrPreCaptureElements;
            final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
            final ArrayList<CaptureElementWithData> _tmpInnerTmp_3 = _collectionLrPreCaptureElements.get(_tmpKey_11);
            if (_tmpInnerTmp_3 != null) {
              _tmpLrPreCaptureElements = _tmpInnerTmp_3;
            } else {
              _tmpLrPreCaptureElements = new ArrayList<CaptureElementWithData>();
            }
            _result = new FactCaptureHolder(_tmpLrElementReport,_tmpLrDetailsCollection,_tmpLrModuleReport,_tmpLrCaptureElements,_tmpLrCaptureProductScopes,_tmpLrVisitRoute,_tmpLrPreCaptureElements);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when mapping throws. The statement stays
          // acquired because the flow reuses it for each re-query.
          _cursor.close();
        }
      }

      // The statement is released only when the callable is garbage-collected, since every
      // emission of the flow binds and runs the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the first report whose uuid matches, or null when none does. If several rows share the
  // uuid, the rest are ignored.
  @Override
  public FactElementReport getSingleFactElementReportByUUID(final String fact_elementReportUuid) {
    final String _sql = "SELECT * FROM fact_element_report WHERE uuid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as NULL, and "uuid = NULL" never matches in SQL. A null argument
    // therefore always returns null rather than the rows with a null uuid.
    if (fact_elementReportUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fact_elementReportUuid);
    }
    // This call is blocking. It asserts that it is not being called from inside a suspending
    // transaction, where a blocking query would conflict.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied (false) because it is read once here and then closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final FactElementReport _result;
      if (_cursor.moveToFirst()) {
        final int _tmpFElementReportId;
        // Integer columns are read without null checks, so a stored NULL becomes 0. Only the
        // string columns can be null in the result.
        _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpFElementReportParentId;
        _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
        final String _tmpFElementReportParentUuid;
        if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
          _tmpFElementReportParentUuid = null;
        } else {
          _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
        }
        final int _tmpFElementReportOwnerId;
        _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
        final String _tmpFElementReportOwnerUuid;
        if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
          _tmpFElementReportOwnerUuid = null;
        } else {
          _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
        }
        final int _tmpWebFElementReportParentId;
        _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final int _tmpWebFVisitId;
        _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
        final String _tmpFmrUUID;
        if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
          _tmpFmrUUID = null;
        } else {
          _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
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
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpCaptureDataTypeId;
        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
        final int _tmpReportIndex;
        _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
        final int _tmpModuleSectionId;
        _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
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
        final int _tmpFVisitId;
        _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
        final int _tmpWebFElementReportOwnerId;
        _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
        final int _tmpPreCaptureElementId;
        _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
        final int _tmpHasPadlock;
        _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
        _result = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUUID,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the statement are released here, because this statement is used once,
      // unlike the flow variant.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FactCaptureHolder> getFactCapturesByVisitUUIDForSendReports(final String visitUUID) {
    final String _sql = "SELECT * FROM fact_element_report WHERE visit_uuid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null visitUUID is bound as SQL NULL. The clause "visit_uuid = NULL" never evaluates to
    // true, so a null argument returns an empty list rather than the rows whose visit_uuid is
    // NULL.
    if (visitUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitUUID);
    }
    // Blocking queries are not allowed while a suspending transaction is open on this database;
    // this check fails fast in that case instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // The third argument asks for a cursor that is safe to walk in two passes. The rows are read
    // twice: once to collect relation keys, and once to build the results.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfFElementReportWebParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfFVisitWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFModuleReportUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfFElementReportOwnerTwinId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactDetairs = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionModuleReports = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionCaptureElementWithDatas = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScopes = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, VisitRouteFlat> _collectionVisitP2s = new ArrayMap<String, VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionPreCaptureElements = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      // First pass: collect every distinct key each relation needs, so that each related table is
      // fetched once for all rows rather than once per row. Duplicate keys collapse because the
      // maps hold one entry per key, and rows that share a capture element share the same list.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
        ArrayList<FactElementReportDetail> _tmpDetailsCollection = _collectionFactDetairs.get(_tmpKey);
        if (_tmpDetailsCollection == null) {
          _tmpDetailsCollection = new ArrayList<FactElementReportDetail>();
          _collectionFactDetairs.put(_tmpKey, _tmpDetailsCollection);
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // The module report is a one-to-one relation, so only the key is recorded here with a null
        // placeholder; the fetch helper fills in the value later. A key with no matching module
        // report stays null and reaches the holder as null.
        _collectionModuleReports.put(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureElementWithData> _tmpCaptureElementWithDatasCollection = _collectionCaptureElementWithDatas.get(_tmpKey_2);
        if (_tmpCaptureElementWithDatasCollection == null) {
          _tmpCaptureElementWithDatasCollection = new ArrayList<CaptureElementWithData>();
          _collectionCaptureElementWithDatas.put(_tmpKey_2, _tmpCaptureElementWithDatasCollection);
        }
        // Capture elements and product scopes are both keyed by capture_element_id, so the same
        // column is read twice to feed two separate maps.
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureProductScope> _tmpCaptureProductScopesCollection = _collectionCaptureProductScopes.get(_tmpKey_3);
        if (_tmpCaptureProductScopesCollection == null) {
          _tmpCaptureProductScopesCollection = new ArrayList<CaptureProductScope>();
          _collectionCaptureProductScopes.put(_tmpKey_3, _tmpCaptureProductScopesCollection);
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUuid);
        // visit_uuid is read with getString, which returns null for a NULL column, so a null key
        // can be stored here. ArrayMap accepts a null key, and the lookup in the second pass then
        // matches it.
        _collectionVisitP2s.put(_tmpKey_4, null);
        // getLong returns 0 for a NULL pre_capture_element_id, so every row with no pre-capture
        // element shares the list stored under key 0.
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        ArrayList<CaptureElementWithData> _tmpPreCaptureElementsCollection = _collectionPreCaptureElements.get(_tmpKey_5);
        if (_tmpPreCaptureElementsCollection == null) {
          _tmpPreCaptureElementsCollection = new ArrayList<CaptureElementWithData>();
          _collectionPreCaptureElements.put(_tmpKey_5, _tmpPreCaptureElementsCollection);
        }
      }
      // The first pass only gathers relation keys; rewinding to before the first row lets the
      // second loop start again at row one, since moveToNext from -1 lands on row 0. Without this
      // reset the second loop would see no rows and the result would be empty.
      _cursor.moveToPosition(-1);
      // Every relation fetch must run after the first pass and before the second: the second pass
      // only reads from these maps, and a list left unfilled would reach the holder empty.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactDetairs);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionModuleReports);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElementWithDatas);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScopes);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitP2s);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElements);
      // The cursor count sizes the result list, so the result has exactly one holder per row
      // returned.
      final List<FactCaptureHolder> _result = new ArrayList<FactCaptureHolder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactCaptureHolder _item;
        final FactElementReport _tmpFactCapture;
        // The entity is built only when at least one of its columns is non-null; a row whose
        // columns are all NULL gives a holder with a null fact capture but still-attached relation
        // lists. A SELECT * on the table itself makes this case unlikely, but it is still handled.
        if (!(_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfFElementReportWebParentId) && _cursor.isNull(_cursorIndexOfWebFElementReportId) && _cursor.isNull(_cursorIndexOfFVisitWebId) && _cursor.isNull(_cursorIndexOfFModuleReportUuid) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerTwinId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock))) {
          final int _tmpFElementReportId;
          // Integer columns are read with getInt without a null check, so a NULL id or flag
          // becomes 0. Only the String columns keep NULL as null.
          _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpFElementReportParentId;
          _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
          final String _tmpFElementReportParentUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
            _tmpFElementReportParentUuid = null;
          } else {
            _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
          }
          final int _tmpFElementReportOwnerId;
          _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
          final String _tmpFElementReportOwnerUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
            _tmpFElementReportOwnerUuid = null;
          } else {
            _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
          }
          final int _tmpFElementReportWebParentId;
          _tmpFElementReportWebParentId = _cursor.getInt(_cursorIndexOfFElementReportWebParentId);
          final int _tmpWebFElementReportId;
          _tmpWebFElementReportId = _cursor.getInt(_cursorIndexOfWebFElementReportId);
          final int _tmpFVisitWebId;
          _tmpFVisitWebId = _cursor.getInt(_cursorIndexOfFVisitWebId);
          final String _tmpFModuleReportUuid;
          if (_cursor.isNull(_cursorIndexOfFModuleReportUuid)) {
            _tmpFModuleReportUuid = null;
          } else {
            _tmpFModuleReportUuid = _cursor.getString(_cursorIndexOfFModuleReportUuid);
          }
          final String _tmpVisitUuid;
          if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
            _tmpVisitUuid = null;
          } else {
            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
          }
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpFVisitLocalId;
          _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpCaptureDataTypeId;
          _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpReportIndex;
          _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
          final int _tmpModuleSectionId;
          _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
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
          // received_time_on_server is the one column read as a long, so values beyond the int
          // range are kept whole.
          _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
          final int _tmpActualMandatory;
          _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
          final int _tmpDone;
          _tmpDone = _cursor.getInt(_cursorIndexOfDone);
          final int _tmpFOrder;
          _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
          final int _tmpFVisitId;
          _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
          final int _tmpFElementReportOwnerTwinId;
          _tmpFElementReportOwnerTwinId = _cursor.getInt(_cursorIndexOfFElementReportOwnerTwinId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final int _tmpHasPadlock;
          _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          _tmpFactCapture = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpFElementReportWebParentId,_tmpWebFElementReportId,_tmpFVisitWebId,_tmpFModuleReportUuid,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpFElementReportOwnerTwinId,_tmpPreCaptureElementId,_tmpHasPadlock);
        } else  {
          _tmpFactCapture = null;
        }
        // Relation lookups reuse the same column reads as the first pass, so each row finds the
        // list filled for its key. A key missing from a map gets a fresh empty list instead of
        // null, so the holder never receives a null list, though the module report and visit route
        // can still be null.
        ArrayList<FactElementReportDetail> _tmpFactDetairsCollection = _collectionFactDetairs.get(_cursor.getLong(_cursorIndexOfFElementReportId));
        if (_tmpFactDetairsCollection == null) {
          _tmpFactDetairsCollection = new ArrayList<FactElementReportDetail>();
        }
        final FactModuleReport _tmpModuleReport;
        final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // This can be null when no module report matched the key during the fetch.
        _tmpModuleReport = _collectionModuleReports.get(_tmpKey_6);
        ArrayList<CaptureElementWithData> _tmpCaptureElementsCollection = _collectionCaptureElementWithDatas.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
        if (_tmpCaptureElementsCollection == null) {
          _tmpCaptureElementsCollection = new ArrayList<CaptureElementWithData>();
        }
        ArrayList<CaptureProductScope> _tmpProductScopesCollection = _collectionCaptureProductScopes.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
        if (_tmpProductScopesCollection == null) {
          _tmpProductScopesCollection = new ArrayList<CaptureProductScope>();
        }
        final VisitRouteFlat _tmpVisitRoute;
        final String _tmpKey_7 = _cursor.getString(_cursorIndexOfVisitUuid);
        // The visit route is null when no visit matched this row's visit_uuid.
        _tmpVisitRoute = _collectionVisitP2s.get(_tmpKey_7);
        ArrayList<CaptureElementWithData> _tmpPreCaptureElementsCollection = _collectionPreCaptureElements.get(_cursor.getLong(_cursorIndexOfPreCaptureElementId));
        if (_tmpPreCaptureElementsCollection == null) {
          _tmpPreCaptureElementsCollection = new ArrayList<CaptureElementWithData>();
        }
        _item = new FactCaptureHolder(_tmpFactCapture,_tmpFactDetairsCollection,_tmpModuleReport,_tmpCaptureElementsCollection,_tmpProductScopesCollection,_tmpVisitRoute,_tmpPreCaptureElementsCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

// Loads fact element reports for a visit and for a capture element; the visit query also fills
// the related collections through the __fetchRelationship* helpers of this class.
  // Returns one holder per fact_element_report row of the visit, each bundling the report with its
  // details, module report, capture elements, product scope, visit route and pre-capture elements;
  // no match gives an empty list, never null.
  @Override
  public List<FactElementReport.FactCaptureHolder> getAllFERInVisit(String visitUUID) {
    final String _sql = "SELECT * FROM fact_element_report WHERE visit_uuid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null visitUUID is bound as SQL NULL; "visit_uuid = NULL" is never true in SQLite, so a
    // null argument returns an empty list rather than rows with a null visit.
    if (visitUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitUUID);
    }
    // Blocking queries must not run inside a suspending transaction; Room throws here instead of
    // risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // The third argument true lets Room wrap the query in a transaction, so the main rows and the
    // relation fetches that follow read the same state of the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // getColumnIndexOrThrow fails at once if the table lacks a column the entity expects,
      // instead of reading wrong data later.
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFMRUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetail = new LongSparseArray<ArrayList<FactElementReportDetail>>();
      final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<FactModuleReport>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionCaptureElements = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<ArrayList<CaptureProductScope>>();
      final ArrayMap<String, VisitRouteFlat> _collectionVisitRoute = new ArrayMap<String, VisitRouteFlat>();
      final LongSparseArray<ArrayList<CaptureElementWithData>> _collectionPreCaptureElementList = new LongSparseArray<ArrayList<CaptureElementWithData>>();
      // First pass collects the relation keys, the second builds the holders once the relations are fetched.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfFElementReportId);
        // A list is created once per distinct report id, so several rows with the same id share
        // one list instead of each replacing it.
        if (_collectionFactElementReportDetail.get(_tmpKey) == null) {
          _collectionFactElementReportDetail.put(_tmpKey, new ArrayList<FactElementReportDetail>());
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        // Only the key is recorded here; the fetch helper is expected to replace the null with the
        // matching module report, and a key with no match stays null in the holder.
        _collectionFactModuleReport.put(_tmpKey_1, null);
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        // Capture elements and product scope both use capture_element_id as their key but are kept
        // in separate maps, because each relation fetch fills its own map.
        if (_collectionCaptureElements.get(_tmpKey_2) == null) {
          _collectionCaptureElements.put(_tmpKey_2, new ArrayList<CaptureElementWithData>());
        }
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        if (_collectionCaptureProductScope.get(_tmpKey_3) == null) {
          _collectionCaptureProductScope.put(_tmpKey_3, new ArrayList<CaptureProductScope>());
        }
        final String _tmpKey_4;
        _tmpKey_4 = _cursor.getString(_cursorIndexOfVisitUUID);
        // Keyed by the visit UUID string rather than a long, so this relation goes into an
        // ArrayMap instead of a LongSparseArray; a null visit_uuid is read as a null key.
        _collectionVisitRoute.put(_tmpKey_4, null);
        final long _tmpKey_5;
        // pre_capture_element_id is fetched from the capture element table too, through the _1
        // helper, so it gets its own map apart from the one keyed by capture_element_id.
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        if (_collectionPreCaptureElementList.get(_tmpKey_5) == null) {
          _collectionPreCaptureElementList.put(_tmpKey_5, new ArrayList<CaptureElementWithData>());
        }
      }
      // The first loop left the cursor after the last row; rewinding to -1 lets the second loop's
      // moveToNext start again at row 0, and without it the result would be empty.
      _cursor.moveToPosition(-1);
      // Every relation map must be filled before the second pass reads it; the maps are keyed by
      // the same columns the second pass reads back, so keys collected here and keys looked up
      // later always match.
      __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetail);
      __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElements);
      __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
      __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionVisitRoute);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionPreCaptureElementList);
      // Sized to the row count because the second pass adds exactly one holder per row, including
      // rows whose report is null.
      final List<FactElementReport.FactCaptureHolder> _result = new ArrayList<FactElementReport.FactCaptureHolder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FactElementReport _item;
        // The entity is built only when at least one column is non-null; a row whose columns are
        // all NULL yields a holder with a null report but still carries its relation lists.
        if (!(_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFMRUUID) && _cursor.isNull(_cursorIndexOfVisitUUID) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock))) {
          final int _tmpFElementReportId;
          // Integer columns are read with getInt without a null check, so a NULL there becomes 0
          // instead of failing.
          _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpFElementReportParentId;
          _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
          final String _tmpFElementReportParentUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
            _tmpFElementReportParentUuid = null;
          } else {
            _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
          }
          final int _tmpFElementReportOwnerId;
          _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
          final String _tmpFElementReportOwnerUuid;
          if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
            _tmpFElementReportOwnerUuid = null;
          } else {
            _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
          }
          final int _tmpWebFElementReportParentId;
          _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
          final int _tmpWebId;
          _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final int _tmpWebFVisitId;
          _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
          final String _tmpFMRUUID;
          if (_cursor.isNull(_cursorIndexOfFMRUUID)) {
            _tmpFMRUUID = null;
          } else {
            _tmpFMRUUID = _cursor.getString(_cursorIndexOfFMRUUID);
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
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpCaptureDataTypeId;
          _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpReportIndex;
          _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
          final int _tmpModuleSectionId;
          _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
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
          // received_time_on_server is read as a long, the only long among the numeric fields;
          // reading it with getInt could truncate large values.
          _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
          final int _tmpActualMandatory;
          _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
          final int _tmpDone;
          _tmpDone = _cursor.getInt(_cursorIndexOfDone);
          final int _tmpFOrder;
          _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
          final int _tmpFVisitId;
          _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
          final int _tmpWebFElementReportOwnerId;
          _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final int _tmpHasPadlock;
          _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
          _item = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFMRUUID,_tmpVisitUUID,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
        }  else  {
          _item = null;
        }
        // A missing list is replaced by an empty one, so the holder's list relations are never
        // null, unlike the module report and visit route, which can be.
        ArrayList<FactElementReportDetail> _tmpList;
        final long _tmpKey_6;
        _tmpKey_6 = _cursor.getLong(_cursorIndexOfFElementReportId);
        _tmpList = _collectionFactElementReportDetail.get(_tmpKey_6);
        if (_tmpList == null) {
          _tmpList = new ArrayList<FactElementReportDetail>();
        }
        FactModuleReport _tmpFactModuleReport;
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfFModuleReportId);
        _tmpFactModuleReport = _collectionFactModuleReport.get(_tmpKey_7);
        ArrayList<CaptureElementWithData> _tmpCaptureElementList;
        final long _tmpKey_8;
        _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpCaptureElementList = _collectionCaptureElements.get(_tmpKey_8);
        if (_tmpCaptureElementList == null) {
          _tmpCaptureElementList = new ArrayList<CaptureElementWithData>();
        }
        ArrayList<CaptureProductScope> _tmpProductScope;
        final long _tmpKey_9;
        _tmpKey_9 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        _tmpProductScope = _collectionCaptureProductScope.get(_tmpKey_9);
        if (_tmpProductScope == null) {
          _tmpProductScope = new ArrayList<CaptureProductScope>();
        }
        VisitRouteFlat _tmpVisitRoute;
        final String _tmpKey_10;
        _tmpKey_10 = _cursor.getString(_cursorIndexOfVisitUUID);
        _tmpVisitRoute = _collectionVisitRoute.get(_tmpKey_10);
        ArrayList<CaptureElementWithData> _tmpPreCaptureElementList;
        final long _tmpKey_11;
        _tmpKey_11 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
        _tmpPreCaptureElementList = _collectionPreCaptureElementList.get(_tmpKey_11);
        if (_tmpPreCaptureElementList == null) {
          _tmpPreCaptureElementList = new ArrayList<CaptureElementWithData>();
        }
        final FactElementReport.FactCaptureHolder _tmpFactCaptureHolder;
        _tmpFactCaptureHolder = new FactElementReport.FactCaptureHolder(_item,_tmpList,_tmpFactModuleReport,_tmpCaptureElementList,_tmpProductScope,_tmpVisitRoute,_tmpPreCaptureElementList);
        _result.add(_tmpFactCaptureHolder);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the report for a capture element inside one module report; no match gives null, and
  // only the first row is used when several rows match.
  @Override
  public FactElementReport getFactElementReportByCaptureElementId(final int captureElementId,
      final int f_module_report_id) {
    final String _sql = "SELECT * FROM fact_element_report WHERE capture_element_id =? AND f_module_report_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, captureElementId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, f_module_report_id);
    __db.assertNotSuspendingTransaction();
    // No transaction is requested here because this query loads no relations.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFMRUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final FactElementReport _result;
      // moveToFirst is false on an empty result, which is the only path to a null return.
      if(_cursor.moveToFirst()) {
        final int _tmpFElementReportId;
        _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpFElementReportParentId;
        _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
        final String _tmpFElementReportParentUuid;
        if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
          _tmpFElementReportParentUuid = null;
        } else {
          _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
        }
        final int _tmpFElementReportOwnerId;
        _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
        final String _tmpFElementReportOwnerUuid;
        if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
          _tmpFElementReportOwnerUuid = null;
        } else {
          _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
        }
        final int _tmpWebFElementReportParentId;
        _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final int _tmpWebFVisitId;
        _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
        final String _tmpFMRUUID;
        if (_cursor.isNull(_cursorIndexOfFMRUUID)) {
          _tmpFMRUUID = null;
        } else {
          _tmpFMRUUID = _cursor.getString(_cursorIndexOfFMRUUID);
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
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpCaptureDataTypeId;
        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
        final int _tmpReportIndex;
        _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
        final int _tmpModuleSectionId;
        _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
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
        final int _tmpFVisitId;
        _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
        final int _tmpWebFElementReportOwnerId;
        _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
        final int _tmpPreCaptureElementId;
        _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
        final int _tmpHasPadlock;
        _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
        // Unlike the visit query this builds the entity without an all-columns-null check, since a
        // row that exists always has at least its matched keys set.
        _result = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFMRUUID,_tmpVisitUUID,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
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
    public FactElementReport.FactCaptureHolder getFactElementReportByIRSceneUUID(String sceneUUID) {
        // Returns one holder for the scene, or null when no report detail joins to it. Only the
        // first matching row becomes the holder, even when several reports or details join to the
        // same scene.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(" SELECT fer.* FROM fact_element_report  fer \n                        JOIN  fact_element_report_detail ferd ON ferd.fer_uuid = fer.uuid\n                        JOIN ir_scene scene ON ferd.trax_scene_uuid = scene.uuid  \n                        WHERE  scene.uuid = ? ", 1);
        // A null UUID binds SQL NULL. "scene.uuid = NULL" never matches, so the method then
        // returns null.
        if (sceneUUID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, sceneUUID);
        }
        // Room guard that stops this blocking query from running inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // The cursor is read twice: once to collect relation keys and once to build the result.
        Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
        FactElementReport.FactCaptureHolder _result;
        try {
            int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
            int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
            int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
            int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
            int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
            int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
            int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
            int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
            int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
            int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
            int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
            int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
            int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
            int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
            int _cursorIndexOfIsInPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_plan");
            int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reported");
            int _cursorIndexOfFModuleReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_module_report_id");
            int _cursorIndexOfHasDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "has_detail");
            int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent");
            int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
            int _cursorIndexOfPhotoIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_is_sent");
            int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
            int _cursorIndexOfActualMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_mandatory");
            int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
            int _cursorIndexOfFOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "f_order");
            int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
            int _cursorIndexOfWebElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
            int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
            int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
            // "web_id", "uuid", "visit_uuid", "project_id" and the other repeated names resolve to
            // the same index as their first lookup. The numbered variants therefore read the same
            // cursor column, not a separate column of a joined table.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
            int _cursorIndexOfUuid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfVisitUuid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
            int _cursorIndexOfProjectId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            int _cursorIndexOfFElementReportId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
            int _cursorIndexOfIsInPlan2 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_plan");
            int _cursorIndexOfIsReported2 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reported");
            int _cursorIndexOfIsDeleted2 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
            int _cursorIndexOfReceivedTimeOnServer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
            int _cursorIndexOfUuid3 = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfProjectId3 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            int _cursorIndexOfVisitUuid3 = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
            // One map per relation, keyed by the parent's foreign key. They are filled in two
            // steps: keys on the first pass, children by the fetch calls below.
            final LongSparseArray<ArrayList<FactElementReportDetail>> _collectionFactElementReportDetails = new LongSparseArray<>();
            final LongSparseArray<FactModuleReport> _collectionFactModuleReport = new LongSparseArray<>();
            final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElement = new LongSparseArray<>();
            final LongSparseArray<ArrayList<CaptureProductScope>> _collectionCaptureProductScope = new LongSparseArray<>();
            final ArrayMap<String, FVisit.VisitRouteFlat> _collectionFVisit = new ArrayMap<>();
            final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _collectionCaptureElement2 = new LongSparseArray<>();
            // First pass: register every key that occurs on any row, so each relation is fetched
            // in one batch rather than once per row.
            while (_cursor.moveToNext()) {
                long long_f_element_report_id = _cursor.getLong(_cursorIndexOfFElementReportId);
                // An empty list is stored once per key, so repeated keys share one list. A key
                // with no children keeps an empty list rather than null.
                if (_collectionFactElementReportDetails.get(long_f_element_report_id) == null) {
                    _collectionFactElementReportDetails.put(long_f_element_report_id, new ArrayList<>());
                }
                // The module report is a single object. The key is registered with null, and it
                // stays null when no module report matches.
                _collectionFactModuleReport.put(_cursor.getLong(_cursorIndexOfFModuleReportId), null);
                long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCaptureElementId);
                if (_collectionCaptureElement.get(_tmpKey_1) == null) {
                    _collectionCaptureElement.put(_tmpKey_1, new ArrayList<>());
                }
                // Capture elements and product scopes are both keyed by "capture_element_id". Keep
                // the two keys in step if either relation changes.
                long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCaptureElementId);
                if (_collectionCaptureProductScope.get(_tmpKey_2) == null) {
                    _collectionCaptureProductScope.put(_tmpKey_2, new ArrayList<>());
                }
                // ArrayMap accepts a null key, so a row with a null visit UUID is registered
                // without failing.
                _collectionFVisit.put(_cursor.getString(_cursorIndexOfVisitUuid), null);
                // Pre-capture elements use their own map, keyed by "pre_capture_element_id",
                // separate from the capture elements above.
                long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPreCaptureElementId);
                if (_collectionCaptureElement2.get(_tmpKey_3) == null) {
                    _collectionCaptureElement2.put(_tmpKey_3, new ArrayList<>());
                }
            }
            // Rewind after the key pass so the row can be read again after the relations are
            // loaded.
            _cursor.moveToPosition(-1);
            // The fetch calls must run before any holder is built. Building reads the filled maps,
            // and an unfilled map would give empty lists and a null module report and visit.
            __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_collectionFactElementReportDetails);
            __fetchRelationshipfactModuleReportAscomStorecheckIiiDbModelFactModuleReport(_collectionFactModuleReport);
            __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_collectionCaptureElement);
            __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_collectionCaptureProductScope);
            __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_collectionFVisit);
            __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_collectionCaptureElement2);
            // No row means no detail joined the scene, and the result is null.
            if (_cursor.moveToFirst()) {
                FactElementReport factElementReport;
                // The report is null only when every selected column is null. The holder is still
                // built around it in that case.
                if (_cursor.isNull(_cursorIndexOfFElementReportId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfFElementReportParentId) && _cursor.isNull(_cursorIndexOfFElementReportParentUuid) && _cursor.isNull(_cursorIndexOfFElementReportOwnerId) && _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) && _cursor.isNull(_cursorIndexOfWebFElementReportParentId) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfWebFVisitId) && _cursor.isNull(_cursorIndexOfFmrUUID) && _cursor.isNull(_cursorIndexOfVisitUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitLocalId) && _cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfReportIndex) && _cursor.isNull(_cursorIndexOfModuleSectionId) && _cursor.isNull(_cursorIndexOfIsInPlan) && _cursor.isNull(_cursorIndexOfIsReported) && _cursor.isNull(_cursorIndexOfFModuleReportId) && _cursor.isNull(_cursorIndexOfHasDetail) && _cursor.isNull(_cursorIndexOfIsSent) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfPhotoIsSent) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer) && _cursor.isNull(_cursorIndexOfActualMandatory) && _cursor.isNull(_cursorIndexOfDone) && _cursor.isNull(_cursorIndexOfFOrder) && _cursor.isNull(_cursorIndexOfFVisitId) && _cursor.isNull(_cursorIndexOfWebElementReportOwnerId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfHasPadlock) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid2) && _cursor.isNull(_cursorIndexOfVisitUuid2) && _cursor.isNull(_cursorIndexOfProjectId2) && _cursor.isNull(_cursorIndexOfFElementReportId2) && _cursor.isNull(_cursorIndexOfIsInPlan2) && _cursor.isNull(_cursorIndexOfIsReported2) && _cursor.isNull(_cursorIndexOfIsDeleted2) && _cursor.isNull(_cursorIndexOfReceivedTimeOnServer2) && _cursor.isNull(_cursorIndexOfUuid3) && _cursor.isNull(_cursorIndexOfProjectId3) && _cursor.isNull(_cursorIndexOfVisitUuid3)) {
                    factElementReport = null;
                } else {
                    // Numeric columns are read with getInt. A null column yields 0 here, so a
                    // missing id or flag can't be told apart from 0.
                    int _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
                    String _tmpUuid = _cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid);
                    int _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
                    String _tmpFElementReportParentUuid = _cursor.isNull(_cursorIndexOfFElementReportParentUuid) ? null : _cursor.getString(_cursorIndexOfFElementReportParentUuid);
                    int _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
                    String _tmpFElementReportOwnerUuid = _cursor.isNull(_cursorIndexOfFElementReportOwnerUuid) ? null : _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
                    int _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
                    int _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
                    int _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
                    String _tmpFmrUUID;
                    if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
                        _tmpFmrUUID = null;
                    } else {
                        _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
                    }
                    String _tmpVisitUuid;
                    if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
                        _tmpVisitUuid = null;
                    } else {
                        _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
                    }
                    int _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
                    int _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
                    int _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
                    int _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
                    int _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
                    int _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
                    int _tmpIsInPlan = _cursor.getInt(_cursorIndexOfIsInPlan);
                    int _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported);
                    int _tmpFModuleReportId = _cursor.getInt(_cursorIndexOfFModuleReportId);
                    int _tmpHasDetail = _cursor.getInt(_cursorIndexOfHasDetail);
                    int _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
                    int _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                    int _tmpPhotoIsSent = _cursor.getInt(_cursorIndexOfPhotoIsSent);
                    // The server receive time is the only field read as long.
                    long _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
                    int _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
                    int _tmpDone = _cursor.getInt(_cursorIndexOfDone);
                    int _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
                    int _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
                    int _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebElementReportOwnerId);
                    int _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
                    int _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
                    // The repeated lookups read the report's own columns again and are not used
                    _cursor.getInt(_cursorIndexOfId);
                    if (!_cursor.isNull(_cursorIndexOfUuid2)) {
                        _cursor.getString(_cursorIndexOfUuid2);
                    }
                    if (!_cursor.isNull(_cursorIndexOfVisitUuid2)) {
                        _cursor.getString(_cursorIndexOfVisitUuid2);
                    }
                    _cursor.getInt(_cursorIndexOfProjectId2);
                    _cursor.getInt(_cursorIndexOfFElementReportId2);
                    _cursor.getInt(_cursorIndexOfIsInPlan2);
                    _cursor.getInt(_cursorIndexOfIsReported2);
                    _cursor.getInt(_cursorIndexOfIsDeleted2);
                    _cursor.getLong(_cursorIndexOfReceivedTimeOnServer2);
                    if (!_cursor.isNull(_cursorIndexOfUuid3)) {
                        _cursor.getString(_cursorIndexOfUuid3);
                    }
                    _cursor.getInt(_cursorIndexOfProjectId3);
                    if (!_cursor.isNull(_cursorIndexOfVisitUuid3)) {
                        _cursor.getString(_cursorIndexOfVisitUuid3);
                    }
                    // The argument order must match the constructor's parameter order exactly.
                    // Most parameters are ints, so a swap still compiles but fills the wrong
                    // fields.
                    factElementReport = new FactElementReport(_tmpFElementReportId, _tmpUuid, _tmpFElementReportParentId, _tmpFElementReportParentUuid,
                            _tmpFElementReportOwnerId, _tmpFElementReportOwnerUuid, _tmpWebFElementReportParentId, _tmpWebId, _tmpWebFVisitId,
                            _tmpFmrUUID, _tmpVisitUuid, _tmpProjectId, _tmpFVisitLocalId, _tmpCaptureElementId, _tmpCaptureDataTypeId,
                            _tmpReportIndex, _tmpModuleSectionId, _tmpIsInPlan, _tmpIsReported, _tmpFModuleReportId, _tmpHasDetail,
                            _tmpIsSent, _tmpIsDeleted, _tmpPhotoIsSent, _tmpReceivedTimeOnServer, _tmpActualMandatory, _tmpDone,
                            _tmpFOrder, _tmpFVisitId, _tmpWebFElementReportOwnerId, _tmpPreCaptureElementId, _tmpHasPadlock);
                }
                // The detail lookup reads the id with getLong, while the report was built with
                // getInt. The key matches the map key from the first pass.
                ArrayList<FactElementReportDetail> factElementReportDetail = _collectionFactElementReportDetails.get(_cursor.getLong(_cursorIndexOfFElementReportId));
                // These fallbacks only apply if a key was never registered. After the first pass,
                // every key on this row has a list.
                ArrayList<FactElementReportDetail> arrayList = factElementReportDetail == null ? new ArrayList<>() : factElementReportDetail;
                // Null when no module report was found for "f_module_report_id".
                FactModuleReport moduleReport = _collectionFactModuleReport.get(_cursor.getLong(_cursorIndexOfFModuleReportId));
                ArrayList<CaptureElement.CaptureElementWithData> captureElementList = _collectionCaptureElement.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
                ArrayList<CaptureElement.CaptureElementWithData> arrayList2 = captureElementList == null ? new ArrayList<>() : captureElementList;
                ArrayList<CaptureProductScope> captureProductScopesList = _collectionCaptureProductScope.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
                ArrayList<CaptureProductScope> arrayList3 = captureProductScopesList == null ? new ArrayList<>() : captureProductScopesList;
                // Null when no visit matched the row's visit UUID, including when that UUID is
                // null.
                FVisit.VisitRouteFlat visitRoute = _collectionFVisit.get(_cursor.getString(_cursorIndexOfVisitUuid));
                ArrayList<CaptureElement.CaptureElementWithData> preCaptureElementsList = _collectionCaptureElement2.get(_cursor.getLong(_cursorIndexOfPreCaptureElementId));
                ArrayList<CaptureElement.CaptureElementWithData> arrayList4 = preCaptureElementsList == null ? new ArrayList<>() : preCaptureElementsList;
                // Holder field order: report, details, module report, capture elements, product
                // scopes, visit, pre-capture elements.
                _result = new FactElementReport.FactCaptureHolder(factElementReport, arrayList, moduleReport, arrayList2, arrayList3, visitRoute, arrayList4);
            } else {
                _result = null;
            }
        } finally {
            // The cursor is always closed and the statement returned to Room's pool, even when a
            // column lookup throws. Neither may be used after this point.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

  @Override
  public FactElementReport getFactElementReportByPadlockCapture(List<String> visitUUIDs,
      int projectId, int capturedElementId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM fact_element_report WHERE visit_uuid IN (");
    final int _inputSize = visitUUIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND project_id =");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND capture_element_id =");
    _stringBuilder.append("?");
    _stringBuilder.append("  ");
    final String _sql = _stringBuilder.toString();
    // Argument slots run from 1: the visit UUIDs fill 1..n, then project_id is n+1 and
    // capture_element_id is n+2. With 3 UUIDs the statement takes 5 arguments, with project_id at
    // 4 and capture_element_id at 5.
    final int _argCount = 1 + _inputSize + 1;
    // The statement is taken from a shared pool and must be released in the finally block below,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : visitUUIDs) {
      // A null UUID is bound as SQL NULL. NULL never equals anything under IN, so such an entry
      // matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The index is set outright rather than counted on from the loop, so these two binds land at
    // n+1 and n+2 whatever the loop did.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, capturedElementId);
    // Blocking queries are not allowed inside a suspending transaction. This check fails fast
    // instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every entity column must be present. A missing one throws here rather than being read as a
      // default.
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_id");
      final int _cursorIndexOfFElementReportParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_parent_uuid");
      final int _cursorIndexOfFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_id");
      final int _cursorIndexOfFElementReportOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_owner_uuid");
      final int _cursorIndexOfWebFElementReportParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_parent_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfWebFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_visit_id");
      final int _cursorIndexOfFmrUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fmrUUID");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_local_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfReportIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "report_index");
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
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
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfWebFElementReportOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_f_element_report_owner_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfHasPadlock = CursorUtil.getColumnIndexOrThrow(_cursor, "has_padlock");
      final FactElementReport _result;
      // The query has no ORDER BY, so when several rows match, which one is returned is left to
      // SQLite. When none match, the result is null.
      if (_cursor.moveToFirst()) {
        final int _tmpFElementReportId;
        // Integer columns that hold NULL are read by getInt as 0, so a NULL id or flag is
        // indistinguishable from 0 in the result.
        _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
        final String _tmpUuid;
        // Only the String fields keep NULL. Each one is checked first so a NULL column stays null
        // instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpFElementReportParentId;
        _tmpFElementReportParentId = _cursor.getInt(_cursorIndexOfFElementReportParentId);
        final String _tmpFElementReportParentUuid;
        if (_cursor.isNull(_cursorIndexOfFElementReportParentUuid)) {
          _tmpFElementReportParentUuid = null;
        } else {
          _tmpFElementReportParentUuid = _cursor.getString(_cursorIndexOfFElementReportParentUuid);
        }
        final int _tmpFElementReportOwnerId;
        _tmpFElementReportOwnerId = _cursor.getInt(_cursorIndexOfFElementReportOwnerId);
        final String _tmpFElementReportOwnerUuid;
        if (_cursor.isNull(_cursorIndexOfFElementReportOwnerUuid)) {
          _tmpFElementReportOwnerUuid = null;
        } else {
          _tmpFElementReportOwnerUuid = _cursor.getString(_cursorIndexOfFElementReportOwnerUuid);
        }
        final int _tmpWebFElementReportParentId;
        _tmpWebFElementReportParentId = _cursor.getInt(_cursorIndexOfWebFElementReportParentId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final int _tmpWebFVisitId;
        _tmpWebFVisitId = _cursor.getInt(_cursorIndexOfWebFVisitId);
        final String _tmpFmrUUID;
        if (_cursor.isNull(_cursorIndexOfFmrUUID)) {
          _tmpFmrUUID = null;
        } else {
          _tmpFmrUUID = _cursor.getString(_cursorIndexOfFmrUUID);
        }
        final String _tmpVisitUuid;
        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
          _tmpVisitUuid = null;
        } else {
          _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpFVisitLocalId;
        _tmpFVisitLocalId = _cursor.getInt(_cursorIndexOfFVisitLocalId);
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpCaptureDataTypeId;
        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
        final int _tmpReportIndex;
        _tmpReportIndex = _cursor.getInt(_cursorIndexOfReportIndex);
        final int _tmpModuleSectionId;
        _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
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
        // received_time_on_server is read as a long so values beyond the int range are not
        // truncated.
        _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
        final int _tmpActualMandatory;
        _tmpActualMandatory = _cursor.getInt(_cursorIndexOfActualMandatory);
        final int _tmpDone;
        _tmpDone = _cursor.getInt(_cursorIndexOfDone);
        final int _tmpFOrder;
        _tmpFOrder = _cursor.getInt(_cursorIndexOfFOrder);
        final int _tmpFVisitId;
        _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
        final int _tmpWebFElementReportOwnerId;
        _tmpWebFElementReportOwnerId = _cursor.getInt(_cursorIndexOfWebFElementReportOwnerId);
        final int _tmpPreCaptureElementId;
        _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
        final int _tmpHasPadlock;
        _tmpHasPadlock = _cursor.getInt(_cursorIndexOfHasPadlock);
        // The argument order must match the FactElementReport constructor exactly. Reordering
        // columns or fields without updating this line shifts values silently.
        _result = new FactElementReport(_tmpFElementReportId,_tmpUuid,_tmpFElementReportParentId,_tmpFElementReportParentUuid,_tmpFElementReportOwnerId,_tmpFElementReportOwnerUuid,_tmpWebFElementReportParentId,_tmpWebId,_tmpWebFVisitId,_tmpFmrUUID,_tmpVisitUuid,_tmpProjectId,_tmpFVisitLocalId,_tmpCaptureElementId,_tmpCaptureDataTypeId,_tmpReportIndex,_tmpModuleSectionId,_tmpIsInPlan,_tmpIsReported,_tmpFModuleReportId,_tmpHasDetail,_tmpIsSent,_tmpIsDeleted,_tmpPhotoIsSent,_tmpReceivedTimeOnServer,_tmpActualMandatory,_tmpDone,_tmpFOrder,_tmpFVisitId,_tmpWebFElementReportOwnerId,_tmpPreCaptureElementId,_tmpHasPadlock);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. The result is fully built
      // by then, so nothing reads the cursor afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TupleInt countAllFactsElementReportByFactModuleIdWithCondition(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final TupleInt _result;
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // Columns are looked up leniently because the SQL comes from outside. A missing v1 or v2
      // alias gives -1, and the matching value then falls back to 0 instead of throwing.
      final int _cursorIndexOfV1 = CursorUtil.getColumnIndex(_cursor, "v1");
      final int _cursorIndexOfV2 = CursorUtil.getColumnIndex(_cursor, "v2");
      // Only the first row is read. Any further rows are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpV1;
        if (_cursorIndexOfV1 == -1) {
          _tmpV1 = 0;
        } else {
          _tmpV1 = _cursor.getInt(_cursorIndexOfV1);
        }
        final int _tmpV2;
        if (_cursorIndexOfV2 == -1) {
          _tmpV2 = 0;
        } else {
          _tmpV2 = _cursor.getInt(_cursorIndexOfV2);
        }
        _result = new TupleInt(_tmpV1,_tmpV2);
      } else {
        _result = null;
      }
    } finally {
      // The caller owns the query object, so only the cursor is closed here and nothing goes back
      // to the statement pool.
      _cursor.close();
    }
    return _result;
  }

  @Override
  public List<TupleInt> countFactElementMultimetricsWithConditionByMatrix(
      SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final List<TupleInt> _result;
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final int _cursorIndexOfV1 = CursorUtil.getColumnIndex(_cursor, "v1");
      final int _cursorIndexOfV2 = CursorUtil.getColumnIndex(_cursor, "v2");
      // The list is sized to the row count up front, so adding rows never needs to grow it.
      _result = new ArrayList<TupleInt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TupleInt _item;
        final int _tmpV1;
        if (_cursorIndexOfV1 == -1) {
          _tmpV1 = 0;
        } else {
          _tmpV1 = _cursor.getInt(_cursorIndexOfV1);
        }
        final int _tmpV2;
        if (_cursorIndexOfV2 == -1) {
          _tmpV2 = 0;
        } else {
          _tmpV2 = _cursor.getInt(_cursorIndexOfV2);
        }
        _item = new TupleInt(_tmpV1,_tmpV2);
        _result.add(_item);
      }
    } finally {
      _cursor.close();
    }
    return _result;
  }

  @Override
  public SimpleSQLiteQuery queryForCountAllFactsElementReportByFactModuleIdWithCondition(
      final int fModuleId, final int regionId, final ElementConditionType conditionType,
      final int conditionId, final boolean isCompetitiveStore) {
    // Builds the SQL in the interface's default implementation. This class only forwards the call.
    return FactElementReportDAO.DefaultImpls.queryForCountAllFactsElementReportByFactModuleIdWithCondition(this, fModuleId, regionId, conditionType, conditionId, isCompetitiveStore);
  }

  @Override
  public SupportSQLiteQuery queryForcountFactElementMultimetricsWithConditionByMatrix(
      final int fModuleId, final int regionId, final ElementConditionType conditionType,
      final int matrixId) {
    // Same forwarding as above, for the per-matrix variant.
    return FactElementReportDAO.DefaultImpls.queryForcountFactElementMultimetricsWithConditionByMatrix(this, fModuleId, regionId, conditionType, matrixId);
  }

  // No type converters are needed, since every column maps straight to a primitive or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in the map with the detail rows whose f_element_report_id equals that list's
  // key. Keys with no matching rows keep whatever their list already held.
  private void __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(
      final LongSparseArray<ArrayList<FactElementReportDetail>> _map) {
    // An empty key set would produce "IN ()". The method returns before building any SQL.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The batch maps hold the same list objects as the caller's map, so rows added through a
      // batch show up in the original map.
      LongSparseArray<ArrayList<FactElementReportDetail>> _tmpInnerMap = new LongSparseArray<ArrayList<FactElementReportDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Each full batch has exactly MAX_BIND_PARAMETER_CNT keys. That is not more than the
        // limit, so the recursive call takes the single-query path below. With 2000 keys and a
        // limit of 999, the batches are 999, 999 and 2.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FactElementReportDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled batch. It is skipped when the key count is an exact multiple
      // of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipfactElementReportDetailAscomStorecheckIiiDbModelFactElementReportDetail(_tmpInnerMap);
      }
      // Every key has been handled by a batch, so the single-query path must not run as well.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `f_element_report_detail_id`,`web_id`,`uuid`,`fer_uuid`,`visit_uuid`,`project_id`,`f_element_report_id`,`send_status`,`text_answer`,`number_answer`,`catalog_answer_id`,`photo_path`,`product_option_id`,`product_element_id`,`is_not_applicable`,`ranking_index`,`capture_time`,`is_in_plan`,`is_reported`,`final_value`,`has_answer`,`is_valid`,`is_deleted`,`received_time_on_server`,`condition_verified`,`is_product_out_of_scope`,`vision_visit_id`,`vision_visit_web_id`,`trax_scene_uuid`,`photo_path_from_precapture`,`path_s3` FROM `fact_element_report_detail` WHERE `f_element_report_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // This query has no other parameters, so the argument count is just the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map order starting at slot 1, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "f_element_report_id");
      // Without the key column no row can be matched to a list, so every list is left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfFElementReportDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_detail_id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fer_uuid");
      final int _cursorIndexOfVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFElementReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_id");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
      final int _cursorIndexOfTextAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "text_answer");
      final int _cursorIndexOfNumberAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "number_answer");
      final int _cursorIndexOfCatalogAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_answer_id");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
      final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
      final int _cursorIndexOfProductElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_element_id");
      final int _cursorIndexOfIsNotApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_not_applicable");
      final int _cursorIndexOfRankingIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking_index");
      final int _cursorIndexOfCaptureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_time");
      final int _cursorIndexOfIsInPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_plan");
      final int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reported");
      final int _cursorIndexOfFinalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "final_value");
      final int _cursorIndexOfHasAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "has_answer");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
      final int _cursorIndexOfConditionVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_verified");
      final int _cursorIndexOfIsProductOutOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "is_product_out_of_scope");
      final int _cursorIndexOfVisionVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_visit_id");
      final int _cursorIndexOfVisionVisitWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_visit_web_id");
      final int _cursorIndexOfTraxSceneUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "trax_scene_uuid");
      final int _cursorIndexOfPhotoPathFromPrecapture = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path_from_precapture");
      final int _cursorIndexOfPathS3 = CursorUtil.getColumnIndexOrThrow(_cursor, "path_s3");
      // Rows are added in cursor order. The SQL has no ORDER BY, so the order within a list is not
      // fixed.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The key is read as a long to match the LongSparseArray keys, even though the entity
        // stores the id as an int.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<FactElementReportDetail> _tmpRelation = _map.get(_tmpKey);
        // A row whose key is not in the map is skipped.
        if (_tmpRelation != null) {
          final FactElementReportDetail _item_1;
          final int _tmpFElementReportDetailId;
          _tmpFElementReportDetailId = _cursor.getInt(_cursorIndexOfFElementReportDetailId);
          final int _tmpWebId;
          _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpFerUuid;
          if (_cursor.isNull(_cursorIndexOfFerUuid)) {
            _tmpFerUuid = null;
          } else {
            _tmpFerUuid = _cursor.getString(_cursorIndexOfFerUuid);
          }
          final String _tmpVisitUuid;
          if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
            _tmpVisitUuid = null;
          } else {
            _tmpVisitUuid = _cursor.getString(_cursorIndexOfVisitUuid);
          }
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpFElementReportId;
          _tmpFElementReportId = _cursor.getInt(_cursorIndexOfFElementReportId);
          final int _tmpSendStatus;
          _tmpSendStatus = _cursor.getInt(_cursorIndexOfSendStatus);
          final String _tmpTextAnswer;
          if (_cursor.isNull(_cursorIndexOfTextAnswer)) {
            _tmpTextAnswer = null;
          } else {
            _tmpTextAnswer = _cursor.getString(_cursorIndexOfTextAnswer);
          }
          final double _tmpNumberAnswer;
          _tmpNumberAnswer = _cursor.getDouble(_cursorIndexOfNumberAnswer);
          final int _tmpCatalogAnswerId;
          _tmpCatalogAnswerId = _cursor.getInt(_cursorIndexOfCatalogAnswerId);
          final String _tmpPhotoPath;
          if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
            _tmpPhotoPath = null;
          } else {
            _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
          }
          final int _tmpProductOptionId;
          _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
          final int _tmpProductElementId;
          _tmpProductElementId = _cursor.getInt(_cursorIndexOfProductElementId);
          final int _tmpIsNotApplicable;
          _tmpIsNotApplicable = _cursor.getInt(_cursorIndexOfIsNotApplicable);
          final int _tmpRankingIndex;
          _tmpRankingIndex = _cursor.getInt(_cursorIndexOfRankingIndex);
          final long _tmpCaptureTime;
          _tmpCaptureTime = _cursor.getLong(_cursorIndexOfCaptureTime);
          final int _tmpIsInPlan;
          _tmpIsInPlan = _cursor.getInt(_cursorIndexOfIsInPlan);
          final int _tmpIsReported;
          _tmpIsReported = _cursor.getInt(_cursorIndexOfIsReported);
          final int _tmpFinalValue;
          _tmpFinalValue = _cursor.getInt(_cursorIndexOfFinalValue);
          final int _tmpHasAnswer;
          _tmpHasAnswer = _cursor.getInt(_cursorIndexOfHasAnswer);
          final int _tmpIsValid;
          _tmpIsValid = _cursor.getInt(_cursorIndexOfIsValid);
          final int _tmpIsDeleted;
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
          final long _tmpReceivedTimeOnServer;
          _tmpReceivedTimeOnServer = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
          final int _tmpConditionVerified;
          _tmpConditionVerified = _cursor.getInt(_cursorIndexOfConditionVerified);
          final int _tmpIsProductOutOfScope;
          _tmpIsProductOutOfScope = _cursor.getInt(_cursorIndexOfIsProductOutOfScope);
          final int _tmpVisionVisitId;
          _tmpVisionVisitId = _cursor.getInt(_cursorIndexOfVisionVisitId);
          final int _tmpVisionVisitWebId;
          _tmpVisionVisitWebId = _cursor.getInt(_cursorIndexOfVisionVisitWebId);
          final String _tmpTraxSceneUuid;
          if (_cursor.isNull(_cursorIndexOfTraxSceneUuid)) {
            _tmpTraxSceneUuid = null;
          } else {
            _tmpTraxSceneUuid = _cursor.getString(_cursorIndexOfTraxSceneUuid);
          }
          final int _tmpPhotoPathFromPrecapture;
          _tmpPhotoPathFromPrecapture = _cursor.getInt(_cursorIndexOfPhotoPathFromPrecapture);
          final String _tmpPathS3;
          if (_cursor.isNull(_cursorIndexOfPathS3)) {
            _tmpPathS3 = null;
          } else {
            _tmpPathS3 = _cursor.getString(_cursorIndexOfPathS3);
          }
          // The argument order must match the FactElementReportDetail constructor and the column
          // list in the SELECT above. Change all three together.
          _item_1 = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even when mapping a row throws. Lists filled before the failure keep
      // the rows already added.
      _cursor.close();
    }
  }

// Loads related fact module reports and capture modules for a set of keys, in batches of up
// to 999 keys, and fills them into the given maps.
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

/*
 * Private helpers that load related rows in batches of at most 999 keys,
 * one helper per related model type.
 */
  // Fills each key of _map with the attachment row whose attachment_id equals that key. Callers
  // put the keys in first, with any value. A key with no matching row keeps whatever value it had.
  private void __fetchRelationshipattachmentAscomStorecheckIiiDbModelAttachment(
      final LongSparseArray<Attachment> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // The header puts the chunk size at 999 keys. With 2500 keys this makes three queries of 999,
    // 999 and 502 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into chunks that fit SQLite's bind parameter limit
      LongSparseArray<Attachment> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the key is copied, with a null value. The recursive call writes its results into
        // the inner map, not into _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipattachmentAscomStorecheckIiiDbModelAttachment(_tmpInnerMap);
          // Copies the loaded chunk back into _map. The keys are already there, so this only
          // replaces values and adds no entries.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. If the key count is an exact multiple of the chunk size,
      // this count is zero and nothing is sent twice.
      if (_tmpIndex > 0) {
        __fetchRelationshipattachmentAscomStorecheckIiiDbModelAttachment(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Every chunk has already been written into _map, so this call runs no query of its own.
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT `attachment_id`,`project_id`,`attachment_type`,`attachment_dsc`,`url`,`local_path` FROM `attachment` WHERE `attachment_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // The IN list holds the only bound values, so there is one argument per key.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the sparse array's ascending key order. Placeholder i gets the key at
    // index i.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "attachment_id");
      // If the result has no key column, no row can be matched, and _map is returned unchanged.
      // The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_type");
      final int _cursorIndexOfAttachmentDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_dsc");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows for keys outside this chunk are skipped. If two rows share a key, the later row
        // overwrites the earlier one.
        if (_map.containsKey(_tmpKey)) {
          final Attachment _item_1;
          final int _tmpAttachment_id;
          _tmpAttachment_id = _cursor.getInt(_cursorIndexOfAttachmentId);
          final int _tmpProject_id;
          _tmpProject_id = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmp_attachment_type;
          _tmp_attachment_type = _cursor.getInt(_cursorIndexOfAttachmentType);
          final String _tmp_attachment_dsc;
          // Nullable text columns are checked first, so SQL NULL stays Java null and never becomes
          // an empty string.
          if (_cursor.isNull(_cursorIndexOfAttachmentDsc)) {
            _tmp_attachment_dsc = null;
          } else {
            _tmp_attachment_dsc = _cursor.getString(_cursorIndexOfAttachmentDsc);
          }
          final String _tmp_url;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmp_url = null;
          } else {
            _tmp_url = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmp_local_path;
          if (_cursor.isNull(_cursorIndexOfLocalPath)) {
            _tmp_local_path = null;
          } else {
            _tmp_local_path = _cursor.getString(_cursorIndexOfLocalPath);
          }
          _item_1 = new Attachment(_tmpAttachment_id,_tmpProject_id,_tmp_attachment_type,_tmp_attachment_dsc,_tmp_url,_tmp_local_path);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same contract as the attachment helper, matched on project.id. Keys left unmatched keep their
  // earlier values.
  private void __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(
      final LongSparseArray<Project> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into chunks that fit SQLite's bind parameter limit
      LongSparseArray<Project> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys go into the chunk. Results reach _map through the putAll that follows the
        // recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_tmpInnerMap);
          // Keys are already present, so this only replaces values in _map and adds no entries.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT `id`,`dist_id`,`sub_dist_id`,`vision_customer_id`,`project_dsc`,`project_picture`,`project_academy_activated`,`project_app_theme` FROM `project` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // No id column means no row can be matched, so _map is left as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfVisionCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_customer_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfProjectAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "project_academy_activated");
      final int _cursorIndexOfProjectAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "project_app_theme");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows for keys outside the requested set are dropped. If two rows share a key, the last
        // one wins.
        if (_map.containsKey(_tmpKey)) {
          final Project _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpDist_id;
          _tmpDist_id = _cursor.getInt(_cursorIndexOfDistId);
          final int _tmpSub_dist_id;
          _tmpSub_dist_id = _cursor.getInt(_cursorIndexOfSubDistId);
          final int _tmpVision_customer_id;
          _tmpVision_customer_id = _cursor.getInt(_cursorIndexOfVisionCustomerId);
          final String _tmp_project_dsc;
          if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
            _tmp_project_dsc = null;
          } else {
            _tmp_project_dsc = _cursor.getString(_cursorIndexOfProjectDsc);
          }
          final String _tmp_project_picture;
          if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
            _tmp_project_picture = null;
          } else {
            _tmp_project_picture = _cursor.getString(_cursorIndexOfProjectPicture);
          }
          final boolean _tmp_academy_activated;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfProjectAcademyActivated);
          // The column is stored as an integer. Any non-zero value reads as true, so 1 and 2 both
          // become true and 0 becomes false.
          _tmp_academy_activated = _tmp != 0;
          final String _tmp_app_theme;
          if (_cursor.isNull(_cursorIndexOfProjectAppTheme)) {
            _tmp_app_theme = null;
          } else {
            _tmp_app_theme = _cursor.getString(_cursorIndexOfProjectAppTheme);
          }
          _item_1 = new Project(_tmpId,_tmpDist_id,_tmpSub_dist_id,_tmpVision_customer_id,_tmp_project_dsc,_tmp_project_picture,_tmp_academy_activated,_tmp_app_theme);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends options to the list already stored under each answer_catalog_id key. Callers must put
  // a non-null list under each key first. A key with a null value gets no rows.
  private void __fetchRelationshipanswerCatalogOptionAscomStorecheckIiiDbModelAnswerCatalogOption(
      final LongSparseArray<ArrayList<AnswerCatalogOption>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into chunks that fit SQLite's bind parameter limit; the lists are shared, so no copy back is needed
      LongSparseArray<ArrayList<AnswerCatalogOption>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Here the value is copied along with the key. The recursive call adds to the same list
        // objects, so the results need no putAll back into _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipanswerCatalogOptionAscomStorecheckIiiDbModelAnswerCatalogOption(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipanswerCatalogOptionAscomStorecheckIiiDbModelAnswerCatalogOption(_tmpInnerMap);
      }
      // Every chunk has already added its rows to the shared lists, so this call runs no query of
      // its own.
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT `answer_option_id`,`project_id`,`answer_catalog_id`,`answer_option_dsc`,`answer_catalog_dsc`,`element_order` FROM `answer_catalog_option` WHERE `answer_catalog_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "answer_catalog_id");
      // Without the key column, the lists stay as they were and the cursor is still closed.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAnswerOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_option_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
      final int _cursorIndexOfAnswerOptionDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_option_dsc");
      final int _cursorIndexOfAnswerCatalogDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_dsc");
      final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A null here covers two cases: the key was not requested, or it was requested with a null
        // list. Either way the row is skipped.
        final ArrayList<AnswerCatalogOption> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AnswerCatalogOption _item_1;
          final int _tmpAnswer_option_id;
          _tmpAnswer_option_id = _cursor.getInt(_cursorIndexOfAnswerOptionId);
          final int _tmpProject_id;
          _tmpProject_id = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpAnswer_catalog_id;
          _tmpAnswer_catalog_id = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
          final String _tmpAnswer_option_dsc;
          if (_cursor.isNull(_cursorIndexOfAnswerOptionDsc)) {
            _tmpAnswer_option_dsc = null;
          } else {
            _tmpAnswer_option_dsc = _cursor.getString(_cursorIndexOfAnswerOptionDsc);
          }
          final String _tmpAnswer_catalog_dsc;
          if (_cursor.isNull(_cursorIndexOfAnswerCatalogDsc)) {
            _tmpAnswer_catalog_dsc = null;
          } else {
            _tmpAnswer_catalog_dsc = _cursor.getString(_cursorIndexOfAnswerCatalogDsc);
          }
          final int _tmpElement_order;
          _tmpElement_order = _cursor.getInt(_cursorIndexOfElementOrder);
          _item_1 = new AnswerCatalogOption(_tmpAnswer_option_id,_tmpProject_id,_tmpAnswer_catalog_id,_tmpAnswer_option_dsc,_tmpAnswer_catalog_dsc,_tmpElement_order);
          // Options are appended in cursor order. The query has no ORDER BY, so element_order is
          // loaded but not used to sort. Calling the helper twice on the same lists adds the rows
          // twice.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends limit rows to the list stored under each capture_element_id key. Each key needs a
  // non-null list already in place.
  private void __fetchRelationshipcaptureElementDetailLimitsAscomStorecheckIiiDbModelCaptureElementDetailLimit(
      final LongSparseArray<ArrayList<CaptureElementDetailLimit>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into chunks that fit SQLite's bind parameter limit; the lists are shared, so no copy back is needed
      LongSparseArray<ArrayList<CaptureElementDetailLimit>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Shared list values let the recursive call fill _map's own lists directly, so there is no
        // copy back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcaptureElementDetailLimitsAscomStorecheckIiiDbModelCaptureElementDetailLimit(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcaptureElementDetailLimitsAscomStorecheckIiiDbModelCaptureElementDetailLimit(_tmpInnerMap);
      }
      // Every chunk has already added its rows to the shared lists, so this call runs no query of
      // its own.
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT `id`,`project_id`,`format_id`,`capture_element_id`,`product_element_id`,`limit_type_id`,`lowerLimit`,`upperLimit`,`version` FROM `capture_element_detail_limits` WHERE `capture_element_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "capture_element_id");
      // No capture_element_id column means nothing is added to any list.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "format_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfProductElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_element_id");
      final int _cursorIndexOfLimitTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
      final int _cursorIndexOfLowerLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerLimit");
      final int _cursorIndexOfUpperLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "upperLimit");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CaptureElementDetailLimit> _tmpRelation = _map.get(_tmpKey);
        // Only keys that have a list receive rows. Rows for other keys are ignored.
        if (_tmpRelation != null) {
          final CaptureElementDetailLimit _item_1;
          final long _tmpId;
          // The id is read as a long, while the other numeric columns here are read as ints.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpFormatId;
          _tmpFormatId = _cursor.getInt(_cursorIndexOfFormatId);
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpProductElementId;
          _tmpProductElementId = _cursor.getInt(_cursorIndexOfProductElementId);
          final int _tmpLimitTypeId;
          _tmpLimitTypeId = _cursor.getInt(_cursorIndexOfLimitTypeId);
          final String _tmpLowerLimit;
          // Both limits are read as nullable text, not numbers. A NULL limit stays null in the
          // model.
          if (_cursor.isNull(_cursorIndexOfLowerLimit)) {
            _tmpLowerLimit = null;
          } else {
            _tmpLowerLimit = _cursor.getString(_cursorIndexOfLowerLimit);
          }
          final String _tmpUpperLimit;
          if (_cursor.isNull(_cursorIndexOfUpperLimit)) {
            _tmpUpperLimit = null;
          } else {
            _tmpUpperLimit = _cursor.getString(_cursorIndexOfUpperLimit);
          }
          final int _tmpVersion;
          _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          _item_1 = new CaptureElementDetailLimit(_tmpId,_tmpProjectId,_tmpFormatId,_tmpCaptureElementId,_tmpProductElementId,_tmpLimitTypeId,_tmpLowerLimit,_tmpUpperLimit,_tmpVersion);
          // Rows are appended in cursor order. A second call on the same lists adds them again.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Groups catalog rows by project_id, not by catalog_id. Each requested project key must already
  // hold a non-null list.
  private void __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(
      final LongSparseArray<ArrayList<Catalog>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into chunks that fit SQLite's bind parameter limit; the lists are shared, so no copy back is needed
      LongSparseArray<ArrayList<Catalog>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The lists are shared with the chunk, so rows added by the recursive call land in _map's
        // lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_tmpInnerMap);
      }
      // Every chunk has already added its rows to the shared lists, so this call runs no query of
      // its own.
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT `project_id`,`catalog_id`,`catalog_dsc`,`catalog_type_id`,`active` FROM `catalog` WHERE `project_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "project_id");
      // If project_id is missing from the result, no catalog can be grouped, and the lists are
      // left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
      final int _cursorIndexOfCatalogDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_dsc");
      final int _cursorIndexOfCatalogTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_type_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose project_id was not requested, or was requested with a null list, are skipped.
        final ArrayList<Catalog> _tmpRelation = _map.get(_tmpKey);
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
          // active is passed on as the raw integer, without turning it into a boolean.
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
          _item_1 = new Catalog(_tmpProjectId,_tmpCatalogId,_tmpCatalogDsc,_tmpCatalogTypeId,_tmpActive);
          // Catalogs are appended in cursor order. The query sets no ordering.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills, for each key in _map, the list stored under that key with every capture_element row
   * whose parent_element_id equals the key. The lists are filled in place and never replaced, so
   * the caller reads results from the same ArrayList objects it put in. Lists for keys with no
   * matching row stay as they were.
   */
  private void __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElement(
      final LongSparseArray<ArrayList<CaptureElement>> _map) {
    // An empty map returns before any SQL is built, so an "IN ()" clause with no placeholders is
    // never sent.
    if (_map.isEmpty()) {
      return;
    }
    // query in batches when there are more keys than bind parameters allowed
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk holds the same ArrayList references as _map, so the recursive calls add rows
      // straight into the caller's lists and nothing needs merging afterward. With a limit of 999
      // and 2100 keys, the chunks hold 999, 999 and 102 keys.
      LongSparseArray<ArrayList<CaptureElement>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent at once and a fresh map started. Reusing the old map would send its
        // keys again and add duplicate rows to the lists.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElement(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CaptureElement>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. A count that is an exact multiple of the limit leaves
      // _tmpIndex at 0, so no empty chunk is sent.
      if(_tmpIndex > 0) {
        __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElement(_tmpInnerMap);
      }
      // The work was done by the chunked calls, so this call must not go on to bind all keys at
      // once.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list and order must match the getColumnIndexOrThrow lookups and the
    // CaptureElement constructor below. Adding a column means changing all three.
    _stringBuilder.append("SELECT `capture_element_id`,`project_id`,`capture_module_version_id`,`element_dsc`,`capture_data_type_id`,`answer_catalog_id`,`limit_type_id`,`location_catalog_id`,`type_catalog_id`,`other_answer_availability`,`element_order`,`answer_mandatory_type_id`,`photo_mandatory_type_id`,`element_limit`,`multiple_photos`,`multiple_answers`,`ranking`,`has_condition`,`parent_element_id`,`element_condition`,`owner_element_id`,`product_option_id`,`attachment_id`,`pre_capture_element_id`,`pre_capture_type`,`has_hub_objective`,`hub_objective_need_capture`,`extras`,`is_available_na` FROM `capture_element` WHERE `parent_element_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key. The count must equal the number of placeholders appended above,
    // or binding fails.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes start at 1, and keys are bound in keyAt order, matching the placeholder order.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No ORDER BY is given, so rows within each list come in whatever order SQLite returns them.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up leniently. If it is absent, the method returns and every list
      // stays unfilled instead of throwing. The finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_element_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The remaining columns are required; a missing one throws here.
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
      final int _cursorIndexOfLimitTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
      final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
      final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
      final int _cursorIndexOfOtherAnswerAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "other_answer_availability");
      final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
      final int _cursorIndexOfAnswerMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_mandatory_type_id");
      final int _cursorIndexOfPhotoMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_mandatory_type_id");
      final int _cursorIndexOfElementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "element_limit");
      final int _cursorIndexOfMultiplePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_photos");
      final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answers");
      final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
      final int _cursorIndexOfHasCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_condition");
      final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
      final int _cursorIndexOfElementCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "element_condition");
      final int _cursorIndexOfOwnerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_element_id");
      final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfPreCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_type");
      final int _cursorIndexOfHasHubObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hub_objective");
      final int _cursorIndexOfHubObjectiveNeedCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_need_capture");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfIsAvailableNa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_na");
      while(_cursor.moveToNext()) {
        // The key is read as a long to match the LongSparseArray keys. CaptureElement itself gets
        // parent_element_id as an int further down.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CaptureElement> _tmpRelation = _map.get(_tmpKey);
        // Rows whose key has no entry in the map are skipped. This cannot come from this query's
        // own IN list, but it keeps the loop from failing on a null list.
        if (_tmpRelation != null) {
          final CaptureElement _item_1;
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpCaptureModuleVersionId;
          _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
          final String _tmpElementDsc;
          // Only the text columns are checked for NULL and kept as null. The int columns have no
          // isNull check, so a NULL there arrives as whatever getInt yields rather than as a
          // distinct value.
          if (_cursor.isNull(_cursorIndexOfElementDsc)) {
            _tmpElementDsc = null;
          } else {
            _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
          }
          final int _tmpCaptureDataTypeId;
          _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpAnswerCatalogId;
          _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
          final int _tmpLimitTypeId;
          _tmpLimitTypeId = _cursor.getInt(_cursorIndexOfLimitTypeId);
          final int _tmpLocationCatalogId;
          _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
          final int _tmpTypeCatalogId;
          _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
          final int _tmpOtherAnswerAvailability;
          _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
          final int _tmpElementOrder;
          _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
          final int _tmpAnswerMandatoryTypeId;
          _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
          final int _tmpPhotoMandatoryTypeId;
          _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
          final String _tmpElementLimit;
          if (_cursor.isNull(_cursorIndexOfElementLimit)) {
            _tmpElementLimit = null;
          } else {
            _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
          }
          final int _tmpMultiplePhotos;
          _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
          final int _tmpMultipleAnswers;
          _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
          final int _tmpRanking;
          _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
          final int _tmpHasCondition;
          _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
          final int _tmpParentElementId;
          _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
          final String _tmpElementCondition;
          if (_cursor.isNull(_cursorIndexOfElementCondition)) {
            _tmpElementCondition = null;
          } else {
            _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
          }
          final int _tmpOwnerElementId;
          _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
          final int _tmpProductOptionId;
          _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
          final int _tmpAttachmentId;
          _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final PrecaptureType _tmpPreCaptureType;
          // The stored int is turned into a PrecaptureType by Converters. What an unknown value
          // maps to is decided there.
          _tmpPreCaptureType = Converters.toPrecaptureType(_cursor.getInt(_cursorIndexOfPreCaptureType));
          final boolean _tmpHasHubObjective;
          // Booleans are stored as integers. Any nonzero value reads as true, so 2 or -1 also
          // become true.
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHasHubObjective);
          _tmpHasHubObjective = _tmp != 0;
          final boolean _tmpHubObjectiveNeedCapture;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
          _tmpHubObjectiveNeedCapture = _tmp_1 != 0;
          final String _tmpExtras;
          if (_cursor.isNull(_cursorIndexOfExtras)) {
            _tmpExtras = null;
          } else {
            _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
          }
          final int _tmpIsAvailableNa;
          _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
          // Arguments are positional. Their order must follow the CaptureElement constructor
          // exactly, and several neighbouring ones share the type int, so a swap would still
          // compile.
          _item_1 = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitTypeId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closing in finally frees the cursor on normal exit, on the early return above, and when a
      // lookup throws.
      _cursor.close();
    }
  }

  /**
   * Does the same as the method above, but matches rows on owner_element_id instead of
   * parent_element_id. Lists are filled in place under the caller's keys, and lists for keys with
   * no matching row stay as they were.
   */
  private void __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElement_1(
      final LongSparseArray<ArrayList<CaptureElement>> _map) {
    // An empty map returns before any SQL is built, so an "IN ()" clause with no placeholders is
    // never sent.
    if (_map.isEmpty()) {
      return;
    }
    // query in batches when there are more keys than bind parameters allowed
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk shares the caller's ArrayList references, so the recursive calls fill the
      // caller's lists directly. With a limit of 999, 1000 keys split into chunks of 999 and 1.
      LongSparseArray<ArrayList<CaptureElement>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent and a new map started, so no key is queried twice and no row is
        // added twice.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElement_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CaptureElement>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remaining partial chunk. An exact multiple of the limit leaves _tmpIndex at 0,
      // and nothing more is sent.
      if(_tmpIndex > 0) {
        __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElement_1(_tmpInnerMap);
      }
      // The chunked calls have done all the work, so this call must not run the single query for
      // all keys.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same column list as the parent query. It must stay in step with the index lookups and the
    // constructor call below.
    _stringBuilder.append("SELECT `capture_element_id`,`project_id`,`capture_module_version_id`,`element_dsc`,`capture_data_type_id`,`answer_catalog_id`,`limit_type_id`,`location_catalog_id`,`type_catalog_id`,`other_answer_availability`,`element_order`,`answer_mandatory_type_id`,`photo_mandatory_type_id`,`element_limit`,`multiple_photos`,`multiple_answers`,`ranking`,`has_condition`,`parent_element_id`,`element_condition`,`owner_element_id`,`product_option_id`,`attachment_id`,`pre_capture_element_id`,`pre_capture_type`,`has_hub_objective`,`hub_objective_need_capture`,`extras`,`is_available_na` FROM `capture_element` WHERE `owner_element_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The bind count equals the number of placeholders, one per key.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No ORDER BY is given, so the order within each owner's list follows the cursor.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If owner_element_id is missing from the result, the method returns with the lists
      // untouched, and the cursor is still closed in finally.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "owner_element_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
      final int _cursorIndexOfLimitTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
      final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
      final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
      final int _cursorIndexOfOtherAnswerAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "other_answer_availability");
      final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
      final int _cursorIndexOfAnswerMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_mandatory_type_id");
      final int _cursorIndexOfPhotoMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_mandatory_type_id");
      final int _cursorIndexOfElementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "element_limit");
      final int _cursorIndexOfMultiplePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_photos");
      final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answers");
      final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
      final int _cursorIndexOfHasCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_condition");
      final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
      final int _cursorIndexOfElementCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "element_condition");
      final int _cursorIndexOfOwnerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_element_id");
      final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfPreCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_type");
      final int _cursorIndexOfHasHubObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hub_objective");
      final int _cursorIndexOfHubObjectiveNeedCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_need_capture");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfIsAvailableNa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_na");
      while(_cursor.moveToNext()) {
        // The owner key is read as a long for the map lookup. The same column is later passed to
        // CaptureElement as an int.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CaptureElement> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CaptureElement _item_1;
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpCaptureModuleVersionId;
          _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
          final String _tmpElementDsc;
          // Only the text columns keep NULL as null. The int columns are read with getInt without
          // an isNull check.
          if (_cursor.isNull(_cursorIndexOfElementDsc)) {
            _tmpElementDsc = null;
          } else {
            _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
          }
          final int _tmpCaptureDataTypeId;
          _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpAnswerCatalogId;
          _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
          final int _tmpLimitTypeId;
          _tmpLimitTypeId = _cursor.getInt(_cursorIndexOfLimitTypeId);
          final int _tmpLocationCatalogId;
          _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
          final int _tmpTypeCatalogId;
          _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
          final int _tmpOtherAnswerAvailability;
          _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
          final int _tmpElementOrder;
          _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
          final int _tmpAnswerMandatoryTypeId;
          _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
          final int _tmpPhotoMandatoryTypeId;
          _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
          final String _tmpElementLimit;
          if (_cursor.isNull(_cursorIndexOfElementLimit)) {
            _tmpElementLimit = null;
          } else {
            _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
          }
          final int _tmpMultiplePhotos;
          _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
          final int _tmpMultipleAnswers;
          _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
          final int _tmpRanking;
          _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
          final int _tmpHasCondition;
          _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
          final int _tmpParentElementId;
          _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
          final String _tmpElementCondition;
          if (_cursor.isNull(_cursorIndexOfElementCondition)) {
            _tmpElementCondition = null;
          } else {
            _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
          }
          final int _tmpOwnerElementId;
          _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
          final int _tmpProductOptionId;
          _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
          final int _tmpAttachmentId;
          _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final PrecaptureType _tmpPreCaptureType;
          // The conversion from the stored int to PrecaptureType is owned by Converters.
          _tmpPreCaptureType = Converters.toPrecaptureType(_cursor.getInt(_cursorIndexOfPreCaptureType));
          final boolean _tmpHasHubObjective;
          // Any nonzero stored value becomes true.
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHasHubObjective);
          _tmpHasHubObjective = _tmp != 0;
          final boolean _tmpHubObjectiveNeedCapture;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
          _tmpHubObjectiveNeedCapture = _tmp_1 != 0;
          final String _tmpExtras;
          if (_cursor.isNull(_cursorIndexOfExtras)) {
            _tmpExtras = null;
          } else {
            _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
          }
          final int _tmpIsAvailableNa;
          _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
          // Arguments must follow the constructor's parameter order. Many are ints, so a
          // misordering would compile but store values in the wrong fields.
          _item_1 = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitTypeId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Runs on every exit path, including the early return and exceptions from column lookups.
      _cursor.close();
    }
  }

// Loads capture elements with their related data and capture product scopes, in batches of at most 999 keys.
    /**
     * Fills the caller's lists in _map, which are keyed by capture_element_id, with one
     * CaptureElementWithData per matching row. The lists are filled in place, and a key with no
     * matching row keeps its list unchanged. An empty map returns at once and runs no query.
     */
    private void __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(final LongSparseArray<ArrayList<CaptureElementWithData>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // check if the size is too big, if so divide;
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Each batch holds at most MAX_BIND_PARAMETER_CNT keys, because every key becomes one
            // bound "?" in the IN clause. For example, 2500 keys are fetched as batches of 999,
            // 999 and 502.
            LongSparseArray<ArrayList<CaptureElementWithData>> _tmpInnerMap = new LongSparseArray<ArrayList<CaptureElementWithData>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The batch map holds the same ArrayList objects as _map, so rows added during a
                // recursive call land in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // A full batch is sent while the loop is still running, and a new map is
                    // started so later keys are not fetched twice.
                    __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<CaptureElementWithData>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Sends the last, partial batch. When the size is an exact multiple of the limit,
            // _tmpIndex is 0 here and no empty query is run.
            if (_tmpIndex > 0) {
                __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_tmpInnerMap);
            }
            // Every key has already been handled through the batches, so this call must not also
            // run the single query below.
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `capture_element_id`,`project_id`,`capture_module_version_id`,`element_dsc`,`capture_data_type_id`,`answer_catalog_id`,`limit_type_id`,`location_catalog_id`,`type_catalog_id`,`other_answer_availability`,`element_order`,`answer_mandatory_type_id`,`photo_mandatory_type_id`,`element_limit`,`multiple_photos`,`multiple_answers`,`ranking`,`has_condition`,`parent_element_id`,`element_condition`,`owner_element_id`,`product_option_id`,`attachment_id`,`pre_capture_element_id`,`pre_capture_type`,`has_hub_objective`,`hub_objective_need_capture`,`extras`,`is_available_na` FROM `capture_element` WHERE `capture_element_id` IN (");
        final int _inputSize = _map.size();
        // The number of placeholders must equal _inputSize, because the binding loop below binds
        // exactly one long per key, starting at index 1.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        // This cursor is read twice, once to collect related keys and once to build results, so it
        // must allow rewinding.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "capture_element_id");
            // If the key column is absent from the result, nothing is added and the caller's lists
            // stay as they were.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
            final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
            final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
            final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
            final int _cursorIndexOfLimitTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
            final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
            final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
            final int _cursorIndexOfOtherAnswerAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "other_answer_availability");
            final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
            final int _cursorIndexOfAnswerMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_mandatory_type_id");
            final int _cursorIndexOfPhotoMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_mandatory_type_id");
            final int _cursorIndexOfElementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "element_limit");
            final int _cursorIndexOfMultiplePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_photos");
            final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answers");
            final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
            final int _cursorIndexOfHasCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_condition");
            final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
            final int _cursorIndexOfElementCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "element_condition");
            final int _cursorIndexOfOwnerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_element_id");
            final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
            final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
            final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
            final int _cursorIndexOfPreCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_type");
            final int _cursorIndexOfHasHubObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hub_objective");
            final int _cursorIndexOfHubObjectiveNeedCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_need_capture");
            final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
            final int _cursorIndexOfIsAvailableNa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_na");
            // Single-valued relations are keyed with null placeholders in the first pass. The
            // fetch calls below are expected to replace those nulls with the loaded objects.
            final LongSparseArray<CaptureModule> _collectionCaptureModule = new LongSparseArray<CaptureModule>();
            final LongSparseArray<Attachment> _collectionAttachment = new LongSparseArray<Attachment>();
            final LongSparseArray<Project> _collectionProject = new LongSparseArray<Project>();
            // List relations get one empty list per distinct key. Rows that share a key, such as
            // the same answer_catalog_id or project_id, end up sharing the same ArrayList
            // instance. Changing one element's list therefore changes it for every element with
            // that key.
            final LongSparseArray<ArrayList<AnswerCatalogOption>> _collectionAnswerCatalog = new LongSparseArray<ArrayList<AnswerCatalogOption>>();
            final LongSparseArray<ArrayList<CaptureElementDetailLimit>> _collectionCaptureElementDetailLimits = new LongSparseArray<ArrayList<CaptureElementDetailLimit>>();
            final LongSparseArray<ArrayList<Catalog>> _collectionCatalog = new LongSparseArray<ArrayList<Catalog>>();
            final LongSparseArray<ArrayList<CaptureElement>> _collectionChildOptions = new LongSparseArray<ArrayList<CaptureElement>>();
            final LongSparseArray<ArrayList<CaptureElement>> _collectionParentElements = new LongSparseArray<ArrayList<CaptureElement>>();
            // The first pass only gathers related keys and builds no objects. Keys are read with
            // getLong, so a NULL column becomes key 0.
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfCaptureModuleVersionId);
                _collectionCaptureModule.put(_tmpKey, null);
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAttachmentId);
                _collectionAttachment.put(_tmpKey_1, null);
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfProjectId);
                _collectionProject.put(_tmpKey_2, null);
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAnswerCatalogId);
                if (_collectionAnswerCatalog.get(_tmpKey_3) == null) {
                    _collectionAnswerCatalog.put(_tmpKey_3, new ArrayList<AnswerCatalogOption>());
                }
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCaptureElementId);
                if (_collectionCaptureElementDetailLimits.get(_tmpKey_4) == null) {
                    _collectionCaptureElementDetailLimits.put(_tmpKey_4, new ArrayList<CaptureElementDetailLimit>());
                }
                // project_id is the key for both the Project lookup and the Catalog list, so both
                // collections end up with the same key set.
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfProjectId);
                if (_collectionCatalog.get(_tmpKey_5) == null) {
                    _collectionCatalog.put(_tmpKey_5, new ArrayList<Catalog>());
                }
                // capture_element_id is the key for three relations: detail limits, child options
                // and parent elements. Each relation keeps its own map.
                final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfCaptureElementId);
                if (_collectionChildOptions.get(_tmpKey_6) == null) {
                    _collectionChildOptions.put(_tmpKey_6, new ArrayList<CaptureElement>());
                }
                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfCaptureElementId);
                if (_collectionParentElements.get(_tmpKey_7) == null) {
                    _collectionParentElements.put(_tmpKey_7, new ArrayList<CaptureElement>());
                }
            }
            // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
            // Without this, no results would be built.
            _cursor.moveToPosition(-1);
            // All related data must be loaded before the second pass, because that pass only reads
            // back what these calls stored in the collections.
            __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule(_collectionCaptureModule);
            __fetchRelationshipattachmentAscomStorecheckIiiDbModelAttachment(_collectionAttachment);
            __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_collectionProject);
            __fetchRelationshipanswerCatalogOptionAscomStorecheckIiiDbModelAnswerCatalogOption(_collectionAnswerCatalog);
            __fetchRelationshipcaptureElementDetailLimitsAscomStorecheckIiiDbModelCaptureElementDetailLimit(_collectionCaptureElementDetailLimits);
            __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_collectionCatalog);
            __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElement(_collectionChildOptions);
            __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElement_1(_collectionParentElements);
            while (_cursor.moveToNext()) {
                // Rows are matched back to the caller by capture_element_id. A row whose key has
                // no list in _map is skipped.
                final ArrayList<CaptureElementWithData> _tmpInnerList = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpInnerList != null) {
                    final CaptureElement _tmpCaptureElement;
                    // The element becomes null only when every one of its columns is NULL. If even
                    // one column has a value, a full element is built, and NULL integer columns
                    // read as 0.
                    if (_cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfCaptureModuleVersionId) && _cursor.isNull(_cursorIndexOfElementDsc) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfAnswerCatalogId) && _cursor.isNull(_cursorIndexOfLimitTypeId) && _cursor.isNull(_cursorIndexOfLocationCatalogId) && _cursor.isNull(_cursorIndexOfTypeCatalogId) && _cursor.isNull(_cursorIndexOfOtherAnswerAvailability) && _cursor.isNull(_cursorIndexOfElementOrder) && _cursor.isNull(_cursorIndexOfAnswerMandatoryTypeId) && _cursor.isNull(_cursorIndexOfPhotoMandatoryTypeId) && _cursor.isNull(_cursorIndexOfElementLimit) && _cursor.isNull(_cursorIndexOfMultiplePhotos) && _cursor.isNull(_cursorIndexOfMultipleAnswers) && _cursor.isNull(_cursorIndexOfRanking) && _cursor.isNull(_cursorIndexOfHasCondition) && _cursor.isNull(_cursorIndexOfParentElementId) && _cursor.isNull(_cursorIndexOfElementCondition) && _cursor.isNull(_cursorIndexOfOwnerElementId) && _cursor.isNull(_cursorIndexOfProductOptionId) && _cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfPreCaptureType) && _cursor.isNull(_cursorIndexOfHasHubObjective) && _cursor.isNull(_cursorIndexOfHubObjectiveNeedCapture) && _cursor.isNull(_cursorIndexOfExtras) && _cursor.isNull(_cursorIndexOfIsAvailableNa)) {
                        _tmpCaptureElement = null;
                    } else {
                        final int _tmpCaptureElementId;
                        // The id is read as an int for the entity but as a long for the map keys,
                        // so ids beyond the int range would not match between the two.
                        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
                        final int _tmpProjectId;
                        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
                        final int _tmpCaptureModuleVersionId;
                        _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
                        final String _tmpElementDsc;
                        if (_cursor.isNull(_cursorIndexOfElementDsc)) {
                            _tmpElementDsc = null;
                        } else {
                            _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
                        }
                        final int _tmpCaptureDataTypeId;
                        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
                        final int _tmpAnswerCatalogId;
                        _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
                        final int _tmpLimitTypeId;
                        _tmpLimitTypeId = _cursor.getInt(_cursorIndexOfLimitTypeId);
                        final int _tmpLocationCatalogId;
                        _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
                        final int _tmpTypeCatalogId;
                        _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
                        final int _tmpOtherAnswerAvailability;
                        _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
                        final int _tmpElementOrder;
                        _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
                        final int _tmpAnswerMandatoryTypeId;
                        _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
                        final int _tmpPhotoMandatoryTypeId;
                        _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
                        final String _tmpElementLimit;
                        if (_cursor.isNull(_cursorIndexOfElementLimit)) {
                            _tmpElementLimit = null;
                        } else {
                            _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
                        }
                        final int _tmpMultiplePhotos;
                        _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
                        final int _tmpMultipleAnswers;
                        _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
                        final int _tmpRanking;
                        _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
                        final int _tmpHasCondition;
                        _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
                        final int _tmpParentElementId;
                        _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
                        final String _tmpElementCondition;
                        if (_cursor.isNull(_cursorIndexOfElementCondition)) {
                            _tmpElementCondition = null;
                        } else {
                            _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
                        }
                        final int _tmpOwnerElementId;
                        _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
                        final int _tmpProductOptionId;
                        _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
                        final int _tmpAttachmentId;
                        _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
                        final int _tmpPreCaptureElementId;
                        _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
                        final PrecaptureType _tmpPreCaptureType;
                        // The stored integer is turned into a PrecaptureType by Converters, so
                        // that converter decides what happens with unknown codes.
                        _tmpPreCaptureType = Converters.toPrecaptureType(_cursor.getInt(_cursorIndexOfPreCaptureType));
                        final boolean _tmpHasHubObjective;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfHasHubObjective);
                        // Any nonzero value counts as true, for example 1 or 2, and only 0 counts
                        // as false.
                        _tmpHasHubObjective = _tmp != 0;
                        final boolean _tmpHubObjectiveNeedCapture;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
                        _tmpHubObjectiveNeedCapture = _tmp_1 != 0;
                        final String _tmpExtras;
                        if (_cursor.isNull(_cursorIndexOfExtras)) {
                            _tmpExtras = null;
                        } else {
                            _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
                        }
                        final int _tmpIsAvailableNa;
                        _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
                        _tmpCaptureElement = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitTypeId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
                    }
                    final CaptureModule _tmpCaptureModule;
                    // The related CaptureModule, Attachment and Project are looked up by the same
                    // column values that were collected in the first pass. Any of them can be null
                    // if the related row was not found.
                    final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureModuleVersionId);
                    _tmpCaptureModule = _collectionCaptureModule.get(_tmpKey_8);
                    final Attachment _tmpAttachment;
                    final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfAttachmentId);
                    _tmpAttachment = _collectionAttachment.get(_tmpKey_9);
                    final Project _tmpProject;
                    final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfProjectId);
                    _tmpProject = _collectionProject.get(_tmpKey_10);
                    final ArrayList<AnswerCatalogOption> _tmpAnswerCatalogCollection;
                    final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfAnswerCatalogId);
                    _tmpAnswerCatalogCollection = _collectionAnswerCatalog.get(_tmpKey_11);
                    final ArrayList<CaptureElementDetailLimit> _tmpCaptureElementDetailLimitsCollection;
                    final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfCaptureElementId);
                    _tmpCaptureElementDetailLimitsCollection = _collectionCaptureElementDetailLimits.get(_tmpKey_12);
                    final ArrayList<Catalog> _tmpCatalogCollection;
                    final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfProjectId);
                    _tmpCatalogCollection = _collectionCatalog.get(_tmpKey_13);
                    final ArrayList<CaptureElement> _tmpChildOptionsCollection;
                    final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfCaptureElementId);
                    _tmpChildOptionsCollection = _collectionChildOptions.get(_tmpKey_14);
                    final ArrayList<CaptureElement> _tmpParentElementsCollection;
                    final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfCaptureElementId);
                    _tmpParentElementsCollection = _collectionParentElements.get(_tmpKey_15);
                    // A missing list is replaced with a new empty list, so the list-valued fields
                    // of CaptureElementWithData are never null here.
                    _tmpInnerList.add(new CaptureElementWithData(_tmpCaptureElement,_tmpCaptureModule,_tmpAttachment,_tmpProject,_tmpAnswerCatalogCollection != null ? _tmpAnswerCatalogCollection : new ArrayList<AnswerCatalogOption>(),_tmpCaptureElementDetailLimitsCollection != null ? _tmpCaptureElementDetailLimitsCollection : new ArrayList<CaptureElementDetailLimit>(),_tmpCatalogCollection != null ? _tmpCatalogCollection : new ArrayList<Catalog>(),_tmpChildOptionsCollection != null ? _tmpChildOptionsCollection : new ArrayList<CaptureElement>(),_tmpParentElementsCollection != null ? _tmpParentElementsCollection : new ArrayList<CaptureElement>()));
                }
            }
        } finally {
            // The cursor is closed on every path, including the early return when the key column
            // is missing.
            _cursor.close();
        }
    }

    /**
     * Fills the caller's lists in _map, which are keyed by capture_element_id, with the matching
     * capture_product_scope rows, one CaptureProductScope per row. An empty map returns at once
     * and runs no query.
     */
    private void __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(final LongSparseArray<ArrayList<CaptureProductScope>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // check if the size is too big, if so divide;
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Uses the same batching as the element fetch. Each batch binds at most
            // MAX_BIND_PARAMETER_CNT keys and reuses the caller's list objects, so the results
            // reach the caller.
            LongSparseArray<ArrayList<CaptureProductScope>> _tmpInnerMap = new LongSparseArray<ArrayList<CaptureProductScope>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<CaptureProductScope>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Sends the final partial batch. If the key count is an exact multiple of the limit,
            // this is skipped and no empty query is run.
            if (_tmpIndex > 0) {
                __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_tmpInnerMap);
            }
            // Every key has already been handled through the batches, so the single query below
            // must not also run.
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `capture_product_scope_id`,`project_id`,`product_option_id`,`capture_element_id`,`product_element_id` FROM `capture_product_scope` WHERE `capture_element_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        // This cursor is read in a single forward pass and never rewound.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "capture_element_id");
            // If capture_element_id is absent from the result, the method returns without adding
            // anything.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfCaptureProductScopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_product_scope_id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
            final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
            final int _cursorIndexOfProductElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_element_id");
            while (_cursor.moveToNext()) {
                // The key is read as a long to match the map keys. Several scope rows for one
                // element are all appended to that element's list, in cursor order.
                final ArrayList<CaptureProductScope> _tmpInnerList = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpInnerList != null) {
                    final CaptureProductScope _item_1;
                    final int _tmpCaptureProductScopeId;
                    // Integer columns are read with getInt and no NULL check, so a NULL value
                    // becomes 0 in the built CaptureProductScope.
                    _tmpCaptureProductScopeId = _cursor.getInt(_cursorIndexOfCaptureProductScopeId);
                    final int _tmpProjectId;
                    _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
                    final int _tmpProductOptionId;
                    _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
                    final int _tmpCaptureElementId;
                    _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
                    final int _tmpProductElementId;
                    _tmpProductElementId = _cursor.getInt(_cursorIndexOfProductElementId);
                    _item_1 = new CaptureProductScope(_tmpCaptureProductScopeId,_tmpProjectId,_tmpProductOptionId,_tmpCaptureElementId,_tmpProductElementId);
                    _tmpInnerList.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

/**
 * Room-style DAO whose private helpers bulk-load related rows by key into a LongSparseArray the
 * caller has already filled with the wanted keys.
 */
  /**
   * Fills each key of _map with the Role whose id equals it. Keys with no matching row keep
   * whatever value they had, normally null.
   */
  private void __fetchRelationshiproleAscomStorecheckIiiDbModelRole(
      final LongSparseArray<Role> _map) {
    // Without this return, an empty map would build "IN ()" and run a query that can match
    // nothing.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the bind parameters of one statement, so more keys than the cap are split into
    // batches that each fit. For a cap of 999 and 2500 keys, this gives batches of 999, 999 and
    // 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // use a temporary map to prevent too many arguments and query all of their parents
      LongSparseArray<Role> _tmpMap = new LongSparseArray<Role>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      final int _mapIndexMax = _map.size();
      int _tmpIndexSize = 0;
      while(_tmpIndex < _mapIndexMax) {
        // The batch gets a null placeholder for each key. The recursive call replaces a
        // placeholder only when a row is found.
        _tmpMap.put(_map.keyAt(_tmpIndex), null);
        _tmpIndex++;
        _tmpIndexSize++;
        if (_tmpIndexSize == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // process the batch when we hit the limit of relationships to load.
          __fetchRelationshiproleAscomStorecheckIiiDbModelRole(_tmpMap);
          // Copies the batch results back under the same keys. No key is added, so the size in
          // _mapIndexMax stays valid while the loop runs.
          _map.putAll(_tmpMap);
          // create a new map for the next batch
          _tmpMap = new LongSparseArray<Role>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndexSize = 0;
        }
      }
      // process the remaining elements
      if (_tmpIndexSize > 0) {
        __fetchRelationshiproleAscomStorecheckIiiDbModelRole(_tmpMap);
        _map.putAll(_tmpMap);
      }
      // Every key was handled through the batches, so falling through would query all keys at once
      // and exceed the cap.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`role_dsc`,`project_id`,`project_dsc`,`relation_name`,`start_date`,`end_date`,`manager_name`,`manager_dsc`,`manager_contact`,`direct_reach`,`profile_id`,`is_own`,`parent_role_id`,`dist_id`,`sub_dist_id`,`customer_id`,`academy_activated`,`project_picture`,`mobile_app_theme` FROM `role` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Adds one "?" per key, so the placeholder count always equals the number of bindLong calls
    // below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      // Keys are bound as long, but the id column is read back with getInt. Ids outside the int
      // range would not round-trip into Role.
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Not cancellable, and no transaction is started here, so any consistency across batches
    // depends on the caller.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the key column is missing from the result, nothing is filled and the placeholders stay
      // null. The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
      final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
      final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
      final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
      final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
      final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Skips rows whose id was not asked for, so only requested keys are ever written.
        if (_map.containsKey(_tmpKey)) {
          final Role _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpRoleDsc;
          // Text columns are checked for NULL so that Role gets a real null. The int columns use
          // getInt, which yields 0 for a NULL value.
          if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
            _tmpRoleDsc = null;
          } else {
            _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
          }
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final String _tmpProjectDsc;
          if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
            _tmpProjectDsc = null;
          } else {
            _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
          }
          final String _tmpRelationName;
          if (_cursor.isNull(_cursorIndexOfRelationName)) {
            _tmpRelationName = null;
          } else {
            _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
          }
          final String _tmpStartDate;
          if (_cursor.isNull(_cursorIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
          }
          final String _tmpEndDate;
          if (_cursor.isNull(_cursorIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
          }
          final String _tmpManagerName;
          if (_cursor.isNull(_cursorIndexOfManagerName)) {
            _tmpManagerName = null;
          } else {
            _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
          }
          final String _tmpManagerDsc;
          if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
            _tmpManagerDsc = null;
          } else {
            _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
          }
          final String _tmpManagerContact;
          if (_cursor.isNull(_cursorIndexOfManagerContact)) {
            _tmpManagerContact = null;
          } else {
            _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
          }
          final String _tmpDirectReach;
          if (_cursor.isNull(_cursorIndexOfDirectReach)) {
            _tmpDirectReach = null;
          } else {
            _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
          }
          final int _tmpProfileId;
          _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
          final int _tmpIsOwn;
          _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
          final int _tmpParentRoleId;
          _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
          final int _tmpDistId;
          _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
          final int _tmpSubDistId;
          _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
          final int _tmpCustomerId;
          _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
          final int _tmpAcademyActivated;
          _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
          final String _tmpProjectPicture;
          if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
            _tmpProjectPicture = null;
          } else {
            _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
          }
          final String _tmpMobileAppTheme;
          if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
            _tmpMobileAppTheme = null;
          } else {
            _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
          }
          _item_1 = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
          // A later row with the same id would overwrite an earlier one. Only the last match per
          // key is kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closing in finally also covers the early return on a missing key column and any exception
      // thrown while reading.
      _cursor.close();
    }
  }

  /**
   * Same contract as the Role loader, for the Place table keyed by `id`.
   */
  private void __fetchRelationshipplaceAscomStorecheckIiiDbModelPlace(
      final LongSparseArray<Place> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same batching as the Role loader, with null placeholders that are copied back by putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // use a temporary map to prevent too many arguments and query all of their parents
      LongSparseArray<Place> _tmpMap = new LongSparseArray<Place>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      final int _mapIndexMax = _map.size();
      int _tmpIndexSize = 0;
      while(_tmpIndex < _mapIndexMax) {
        _tmpMap.put(_map.keyAt(_tmpIndex), null);
        _tmpIndex++;
        _tmpIndexSize++;
        if (_tmpIndexSize == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // process the batch when we hit the limit of relationships to load.
          __fetchRelationshipplaceAscomStorecheckIiiDbModelPlace(_tmpMap);
          _map.putAll(_tmpMap);
          // create a new map for the next batch
          _tmpMap = new LongSparseArray<Place>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndexSize = 0;
        }
      }
      // process the remaining elements
      if (_tmpIndexSize > 0) {
        __fetchRelationshipplaceAscomStorecheckIiiDbModelPlace(_tmpMap);
        _map.putAll(_tmpMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The select lists more columns than the Place constructor takes. The last five are applied
    // through setters after construction.
    _stringBuilder.append("SELECT `sub_dist_id`,`id`,`place_dsc`,`channel_dsc`,`chain_dsc`,`format_dsc`,`street_dsc`,`zip_code`,`country_dsc`,`state_dsc`,`locality_dsc`,`locality_id`,`picture_url`,`latitude`,`longitude`,`place_type_id`,`format`,`att1`,`att2`,`att3`,`projectId`,`distanceToUser`,`placeAlias`,`tag`,`internalCode` FROM `place` WHERE `id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // A missing key column leaves every requested key mapped to null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlaceDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "place_dsc");
      final int _cursorIndexOfChannelDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_dsc");
      final int _cursorIndexOfChainDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_dsc");
      final int _cursorIndexOfFormatDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "format_dsc");
      final int _cursorIndexOfStreetDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "street_dsc");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _cursorIndexOfCountryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "country_dsc");
      final int _cursorIndexOfStateDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "state_dsc");
      final int _cursorIndexOfLocalityDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_dsc");
      final int _cursorIndexOfLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_id");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPlaceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_type_id");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfAtt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "att1");
      final int _cursorIndexOfAtt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "att2");
      final int _cursorIndexOfAtt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "att3");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfDistanceToUser = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToUser");
      final int _cursorIndexOfPlaceAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "placeAlias");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfInternalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internalCode");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Place _item_1;
          final int _tmpSubDistId;
          _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpPlaceDsc;
          if (_cursor.isNull(_cursorIndexOfPlaceDsc)) {
            _tmpPlaceDsc = null;
          } else {
            _tmpPlaceDsc = _cursor.getString(_cursorIndexOfPlaceDsc);
          }
          final String _tmpChannelDsc;
          if (_cursor.isNull(_cursorIndexOfChannelDsc)) {
            _tmpChannelDsc = null;
          } else {
            _tmpChannelDsc = _cursor.getString(_cursorIndexOfChannelDsc);
          }
          final String _tmpChainDsc;
          if (_cursor.isNull(_cursorIndexOfChainDsc)) {
            _tmpChainDsc = null;
          } else {
            _tmpChainDsc = _cursor.getString(_cursorIndexOfChainDsc);
          }
          final String _tmpFormatDsc;
          if (_cursor.isNull(_cursorIndexOfFormatDsc)) {
            _tmpFormatDsc = null;
          } else {
            _tmpFormatDsc = _cursor.getString(_cursorIndexOfFormatDsc);
          }
          final String _tmpStreetDsc;
          if (_cursor.isNull(_cursorIndexOfStreetDsc)) {
            _tmpStreetDsc = null;
          } else {
            _tmpStreetDsc = _cursor.getString(_cursorIndexOfStreetDsc);
          }
          final String _tmpZipCode;
          if (_cursor.isNull(_cursorIndexOfZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
          }
          final String _tmpCountryDsc;
          if (_cursor.isNull(_cursorIndexOfCountryDsc)) {
            _tmpCountryDsc = null;
          } else {
            _tmpCountryDsc = _cursor.getString(_cursorIndexOfCountryDsc);
          }
          final String _tmpStateDsc;
          if (_cursor.isNull(_cursorIndexOfStateDsc)) {
            _tmpStateDsc = null;
          } else {
            _tmpStateDsc = _cursor.getString(_cursorIndexOfStateDsc);
          }
          final String _tmpLocalityDsc;
          if (_cursor.isNull(_cursorIndexOfLocalityDsc)) {
            _tmpLocalityDsc = null;
          } else {
            _tmpLocalityDsc = _cursor.getString(_cursorIndexOfLocalityDsc);
          }
          final int _tmpLocalityId;
          _tmpLocalityId = _cursor.getInt(_cursorIndexOfLocalityId);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          final double _tmpLatitude;
          // Latitude and longitude are read as double. A NULL value reads as 0.0, which cannot be
          // told apart from a real zero coordinate.
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          final int _tmpPlaceTypeId;
          _tmpPlaceTypeId = _cursor.getInt(_cursorIndexOfPlaceTypeId);
          final int _tmpFormat;
          _tmpFormat = _cursor.getInt(_cursorIndexOfFormat);
          final String _tmpAtt1;
          if (_cursor.isNull(_cursorIndexOfAtt1)) {
            _tmpAtt1 = null;
          } else {
            _tmpAtt1 = _cursor.getString(_cursorIndexOfAtt1);
          }
          final String _tmpAtt2;
          if (_cursor.isNull(_cursorIndexOfAtt2)) {
            _tmpAtt2 = null;
          } else {
            _tmpAtt2 = _cursor.getString(_cursorIndexOfAtt2);
          }
          final String _tmpAtt3;
          if (_cursor.isNull(_cursorIndexOfAtt3)) {
            _tmpAtt3 = null;
          } else {
            _tmpAtt3 = _cursor.getString(_cursorIndexOfAtt3);
          }
          // The constructor takes only the first twenty values. projectId, distanceToUser,
          // placeAlias, tag and internalCode must be set after it, or they keep their defaults.
          _item_1 = new Place(_tmpSubDistId,_tmpId,_tmpPlaceDsc,_tmpChannelDsc,_tmpChainDsc,_tmpFormatDsc,_tmpStreetDsc,_tmpZipCode,_tmpCountryDsc,_tmpStateDsc,_tmpLocalityDsc,_tmpLocalityId,_tmpPictureUrl,_tmpLatitude,_tmpLongitude,_tmpPlaceTypeId,_tmpFormat,_tmpAtt1,_tmpAtt2,_tmpAtt3);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          _item_1.setProjectId(_tmpProjectId);
          final int _tmpDistanceToUser;
          // distanceToUser is read with getInt, so any fractional part stored in the column is
          // dropped.
          _tmpDistanceToUser = _cursor.getInt(_cursorIndexOfDistanceToUser);
          _item_1.setDistanceToUser(_tmpDistanceToUser);
          final String _tmpPlaceAlias;
          if (_cursor.isNull(_cursorIndexOfPlaceAlias)) {
            _tmpPlaceAlias = null;
          } else {
            _tmpPlaceAlias = _cursor.getString(_cursorIndexOfPlaceAlias);
          }
          _item_1.setPlaceAlias(_tmpPlaceAlias);
          final String _tmpTag;
          if (_cursor.isNull(_cursorIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
          }
          _item_1.setTag(_tmpTag);
          final String _tmpInternalCode;
          if (_cursor.isNull(_cursorIndexOfInternalCode)) {
            _tmpInternalCode = null;
          } else {
            _tmpInternalCode = _cursor.getString(_cursorIndexOfInternalCode);
          }
          _item_1.setInternalCode(_tmpInternalCode);
          // As with Role, repeated ids keep only the last row read.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends CapturePlan rows to the list stored under each key. The caller must put a non-null
   * list under every key it wants filled.
   */
  private void __fetchRelationshipcapturePlanAscomStorecheckIiiDbModelCapturePlan(
      final LongSparseArray<ArrayList<CapturePlan>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // These batches share the caller's list objects, so results reach _map without any putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // use a temporary map to prevent too many arguments and query all of their parents
      LongSparseArray<ArrayList<CapturePlan>> _tmpMap = new LongSparseArray<ArrayList<CapturePlan>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      final int _mapIndexMax = _map.size();
      int _tmpIndexSize = 0;
      while(_tmpIndex < _mapIndexMax) {
        // The value is copied, not a null placeholder. The recursive call appends straight into
        // the caller's list.
        _tmpMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
        _tmpIndex++;
        _tmpIndexSize++;
        if (_tmpIndexSize == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // process the batch when we hit the limit of relationships to load.
          __fetchRelationshipcapturePlanAscomStorecheckIiiDbModelCapturePlan(_tmpMap);
          // create a new map for the next batch
          _tmpMap = new LongSparseArray<ArrayList<CapturePlan>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndexSize = 0;
        }
      }
      // process the remaining elements
      if (_tmpIndexSize > 0) {
        // No putAll follows the recursive calls because the lists were filled in place.
        __fetchRelationshipcapturePlanAscomStorecheckIiiDbModelCapturePlan(_tmpMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows are matched on `id`, the same column the keys are bound against, and grouped under that
    // value.
    _stringBuilder.append("SELECT `id`,`project_id`,`plan_dsc`,`attachment_id` FROM `capture_plan` WHERE `id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // A missing key column leaves every list as it was passed in.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfPlanDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_dsc");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CapturePlan> _tmpRelation = _map.get(_tmpKey);
        // A key mapped to a null list is skipped, so its plans are dropped rather than creating a
        // new list.
        if (_tmpRelation != null) {
          final CapturePlan _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final String _tmpPlanDsc;
          if (_cursor.isNull(_cursorIndexOfPlanDsc)) {
            _tmpPlanDsc = null;
          } else {
            _tmpPlanDsc = _cursor.getString(_cursorIndexOfPlanDsc);
          }
          final int _tmpAttachmentId;
          _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
          _item_1 = new CapturePlan(_tmpId,_tmpProjectId,_tmpPlanDsc,_tmpAttachmentId);
          // Appends without clearing the list, so calling this twice with the same lists
          // duplicates the entries.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each value of _map with the FVisit row whose uuid equals the key, plus that row's Role,
  // Place and CapturePlan list. Keys with no matching row keep whatever value they had, usually
  // null.
  private void __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(
      final ArrayMap<String, FVisit.VisitRouteFlat> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits how many bind parameters one statement may hold, so a larger key set is split
    // into batches of at most MAX_BIND_PARAMETER_CNT keys. For example, 2,500 keys with a limit of
    // 999 give batches of 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, FVisit.VisitRouteFlat> _tmpInnerMap = new ArrayMap<String, FVisit.VisitRouteFlat>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the keys are copied with null values; the recursive call fills them, and putAll
        // then writes the results back over the outer map's entries.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_tmpInnerMap);
          _map.putAll((Map<String, FVisit.VisitRouteFlat>) _tmpInnerMap);
          // A fresh map is needed after each batch because the one just used has been merged into
          // _map and must not be queried again.
          _tmpInnerMap = new ArrayMap<String, FVisit.VisitRouteFlat>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Picks up the last partial batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing more is queried.
      if(_tmpIndex > 0) {
        __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_tmpInnerMap);
        _map.putAll((Map<String, FVisit.VisitRouteFlat>) _tmpInnerMap);
      }
      // The batches have already filled _map, so the single-query path below must not run for the
      // full key set.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`uuid`,`web_id`,`project_id`,`f_visit_pivot_id`,`frequency_type_id`,`working_date_id`,`planing_date`,`visit_status_id`,`role_id`,`place_id`,`capture_plan_id`,`work_plan_id`,`workplan_detail_id`,`consecutive_objective`,`entrance_hour_objective`,`exit_hour_objective`,`is_in_route`,`reschedule_id`,`is_new`,`send`,`error`,`is_resume`,`has_visit`,`is_supervision`,`delay_reason_id`,`approved`,`early_close_reason_id` FROM `f_visit` WHERE `uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, so _argCount always matches the number of values bound below; bind
    // indexes start at 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as SQL NULL. Under IN, NULL never matches, so such a key finds no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Passing true asks Room to copy the result into memory first, so the cursor can be rewound
    // later with moveToPosition(-1).
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
      // If the result set has no uuid column, no row can be matched to a key, so the map is left
      // as it is.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
      final int _cursorIndexOfFrequencyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type_id");
      final int _cursorIndexOfWorkingDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "working_date_id");
      final int _cursorIndexOfPlaningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planing_date");
      final int _cursorIndexOfVisitStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_status_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
      final int _cursorIndexOfWorkPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
      final int _cursorIndexOfWorkplanDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "workplan_detail_id");
      final int _cursorIndexOfConsecutiveObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive_objective");
      final int _cursorIndexOfEntranceHourObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance_hour_objective");
      final int _cursorIndexOfExitHourObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "exit_hour_objective");
      final int _cursorIndexOfIsInRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_route");
      final int _cursorIndexOfRescheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "reschedule_id");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
      final int _cursorIndexOfSend = CursorUtil.getColumnIndexOrThrow(_cursor, "send");
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final int _cursorIndexOfIsResume = CursorUtil.getColumnIndexOrThrow(_cursor, "is_resume");
      final int _cursorIndexOfHasVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "has_visit");
      final int _cursorIndexOfIsSupervision = CursorUtil.getColumnIndexOrThrow(_cursor, "is_supervision");
      final int _cursorIndexOfDelayReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_reason_id");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfEarlyCloseReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "early_close_reason_id");
      final LongSparseArray<Role> _collectionRole = new LongSparseArray<Role>();
      final LongSparseArray<Place> _collectionPlace = new LongSparseArray<Place>();
      final LongSparseArray<ArrayList<CapturePlan>> _collectionCapturePlan = new LongSparseArray<ArrayList<CapturePlan>>();
      // The first pass only gathers the distinct foreign keys, so each related table is read once
      // in bulk and not once per visit row. A NULL foreign key reads as 0 through getLong and is
      // gathered under key 0.
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfRoleId);
        _collectionRole.put(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlaceId);
        _collectionPlace.put(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCapturePlanId);
        ArrayList<CapturePlan> _tmpCapturePlansCollection = _collectionCapturePlan.get(_tmpKey_2);
        if (_tmpCapturePlansCollection == null) {
          _tmpCapturePlansCollection = new ArrayList<CapturePlan>();
          _collectionCapturePlan.put(_tmpKey_2, _tmpCapturePlansCollection);
        }
      }
      // Rewinds before the first row so the second loop sees every row again once the related
      // objects are loaded.
      _cursor.moveToPosition(-1);
      // These calls must finish before the second pass because they fill the collections that the
      // second pass reads.
      __fetchRelationshiproleAscomStorecheckIiiDbModelRole(_collectionRole);
      __fetchRelationshipplaceAscomStorecheckIiiDbModelPlace(_collectionPlace);
      __fetchRelationshipcapturePlanAscomStorecheckIiiDbModelCapturePlan(_collectionCapturePlan);
      while(_cursor.moveToNext()) {
        final String _tmpKey_3 = _cursor.getString(_itemKeyIndex);
        // Rows whose uuid is not a requested key are skipped; when two rows share a uuid, the
        // later row overwrites the earlier one.
        if (_map.containsKey(_tmpKey_3)) {
          final FVisit _tmpFVisit;
          // A visit is null only when every column is NULL; otherwise the getInt reads below turn
          // NULL numeric columns into 0.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitPivotId) && _cursor.isNull(_cursorIndexOfFrequencyTypeId) && _cursor.isNull(_cursorIndexOfWorkingDateId) && _cursor.isNull(_cursorIndexOfPlaningDate) && _cursor.isNull(_cursorIndexOfVisitStatusId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfCapturePlanId) && _cursor.isNull(_cursorIndexOfWorkPlanId) && _cursor.isNull(_cursorIndexOfWorkplanDetailId) && _cursor.isNull(_cursorIndexOfConsecutiveObjective) && _cursor.isNull(_cursorIndexOfEntranceHourObjective) && _cursor.isNull(_cursorIndexOfExitHourObjective) && _cursor.isNull(_cursorIndexOfIsInRoute) && _cursor.isNull(_cursorIndexOfRescheduleId) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfSend) && _cursor.isNull(_cursorIndexOfError) && _cursor.isNull(_cursorIndexOfIsResume) && _cursor.isNull(_cursorIndexOfHasVisit) && _cursor.isNull(_cursorIndexOfIsSupervision) && _cursor.isNull(_cursorIndexOfDelayReasonId) && _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfEarlyCloseReasonId)) {
            _tmpFVisit = null;
          } else {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpWebId;
            _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final int _tmpFVisitPivotId;
            _tmpFVisitPivotId = _cursor.getInt(_cursorIndexOfFVisitPivotId);
            final int _tmpFrequencyTypeId;
            _tmpFrequencyTypeId = _cursor.getInt(_cursorIndexOfFrequencyTypeId);
            final int _tmpWorkingDateId;
            _tmpWorkingDateId = _cursor.getInt(_cursorIndexOfWorkingDateId);
            final int _tmpPlaningDate;
            _tmpPlaningDate = _cursor.getInt(_cursorIndexOfPlaningDate);
            final int _tmpVisitStatusId;
            _tmpVisitStatusId = _cursor.getInt(_cursorIndexOfVisitStatusId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final int _tmpPlaceId;
            _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
            final int _tmpCapturePlanId;
            _tmpCapturePlanId = _cursor.getInt(_cursorIndexOfCapturePlanId);
            final int _tmpWorkPlanId;
            _tmpWorkPlanId = _cursor.getInt(_cursorIndexOfWorkPlanId);
            final int _tmpWorkplanDetailId;
            _tmpWorkplanDetailId = _cursor.getInt(_cursorIndexOfWorkplanDetailId);
            final int _tmpConsecutiveObjective;
            _tmpConsecutiveObjective = _cursor.getInt(_cursorIndexOfConsecutiveObjective);
            final String _tmpEntranceHourObjective;
            if (_cursor.isNull(_cursorIndexOfEntranceHourObjective)) {
              _tmpEntranceHourObjective = null;
            } else {
              _tmpEntranceHourObjective = _cursor.getString(_cursorIndexOfEntranceHourObjective);
            }
            final String _tmpExitHourObjective;
            if (_cursor.isNull(_cursorIndexOfExitHourObjective)) {
              _tmpExitHourObjective = null;
            } else {
              _tmpExitHourObjective = _cursor.getString(_cursorIndexOfExitHourObjective);
            }
            final int _tmpIsInRoute;
            _tmpIsInRoute = _cursor.getInt(_cursorIndexOfIsInRoute);
            final int _tmpRescheduleId;
            _tmpRescheduleId = _cursor.getInt(_cursorIndexOfRescheduleId);
            // Booleans are stored as integers, and any non-zero value reads as true.
            final boolean _tmpIsNew;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp != 0;
            final int _tmpSend;
            _tmpSend = _cursor.getInt(_cursorIndexOfSend);
            final int _tmpError;
            _tmpError = _cursor.getInt(_cursorIndexOfError);
            final boolean _tmpIsResume;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsResume);
            _tmpIsResume = _tmp_1 != 0;
            final boolean _tmpHasVisit;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasVisit);
            _tmpHasVisit = _tmp_2 != 0;
            final boolean _tmpIsSupervision;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSupervision);
            _tmpIsSupervision = _tmp_3 != 0;
            final int _tmpDelayReasonId;
            _tmpDelayReasonId = _cursor.getInt(_cursorIndexOfDelayReasonId);
            final int _tmpApproved;
            _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
            final int _tmpEarlyCloseReasonId;
            _tmpEarlyCloseReasonId = _cursor.getInt(_cursorIndexOfEarlyCloseReasonId);
            _tmpFVisit = new FVisit(_tmpId,_tmpUuid,_tmpWebId,_tmpProjectId,_tmpFVisitPivotId,_tmpFrequencyTypeId,_tmpWorkingDateId,_tmpPlaningDate,_tmpVisitStatusId,_tmpRoleId,_tmpPlaceId,_tmpCapturePlanId,_tmpWorkPlanId,_tmpWorkplanDetailId,_tmpConsecutiveObjective,_tmpEntranceHourObjective,_tmpExitHourObjective,_tmpIsInRoute,_tmpRescheduleId,_tmpIsNew,_tmpSend,_tmpError,_tmpIsResume,_tmpHasVisit,_tmpIsSupervision,_tmpDelayReasonId,_tmpApproved,_tmpEarlyCloseReasonId);
          }
          // Role and Place come out null when no related row was found for the key. The
          // CapturePlan list below is never null, only empty.
          final Role _tmpRoleCollection = _collectionRole.get(_cursor.getLong(_cursorIndexOfRoleId));
          final Place _tmpPlaceCollection = _collectionPlace.get(_cursor.getLong(_cursorIndexOfPlaceId));
          ArrayList<CapturePlan> _tmpCapturePlanCollection = _collectionCapturePlan.get(_cursor.getLong(_cursorIndexOfCapturePlanId));
          if (_tmpCapturePlanCollection == null) {
            _tmpCapturePlanCollection = new ArrayList<CapturePlan>();
          }
          final FVisit.VisitRouteFlat _item_1 = new FVisit.VisitRouteFlat(_tmpFVisit,_tmpRoleCollection,_tmpPlaceCollection,_tmpCapturePlanCollection);
          _map.put(_tmpKey_3, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /*
   * Fills the element-with-data lists keyed by pre-capture element id, loading the related
   * data of each capture element. Larger key sets are processed in chunks of 999 keys.
   */
  private void __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _map) {
    // An empty map would build an "IN ()" clause with no placeholders, so the method returns
    // before querying.
    if (_map.isEmpty()) {
      return;
    }
    // Above 999 keys the map is split into sub-maps of at most 999 entries, each handled by a
    // recursive call, so no single IN list binds more than 999 parameters. For example, 2,100 keys
    // give calls of 999, 999 and 102. The recursion reaches the query path only with sub-maps of
    // 999 or fewer, so it never splits again.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _tmpInnerMap = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is dispatched right away and a fresh sub-map is started. The value lists
        // are shared with the outer map, so rows added by the recursive call land in the caller's
        // lists.
        if (_tmpIndex == 999) {
          __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>(999);
          _tmpIndex = 0;
        }
      }
      // This sends the final partial chunk. If the key count is an exact multiple of 999 the
      // counter is already zero and nothing is sent twice.
      if (_tmpIndex > 0) {
        __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_tmpInnerMap);
      }
      // Every key was handled by the chunked calls, so falling through to the query below would
      // repeat all the work.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `capture_element_id`,`project_id`,`capture_module_version_id`,`element_dsc`,`capture_data_type_id`,`answer_catalog_id`,`limit_type_id`,`location_catalog_id`,`type_catalog_id`,`other_answer_availability`,`element_order`,`answer_mandatory_type_id`,`photo_mandatory_type_id`,`element_limit`,`multiple_photos`,`multiple_answers`,`ranking`,`has_condition`,`parent_element_id`,`element_condition`,`owner_element_id`,`product_option_id`,`attachment_id`,`pre_capture_element_id`,`pre_capture_type`,`has_hub_objective`,`hub_objective_need_capture`,`extras`,`is_available_na` FROM `capture_element` WHERE `pre_capture_element_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query binds exactly one argument per map key and nothing else, so the placeholder count
    // and the bound count must stay equal to _inputSize.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the same order as keyAt, starting at index 1 because SQLite bind positions
    // are 1-based.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pre_capture_element_id");
      // Without the key column no row can be matched back to a map entry, so the method returns
      // and leaves the lists unfilled. The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
      final int _cursorIndexOfLimitTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
      final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
      final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
      final int _cursorIndexOfOtherAnswerAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "other_answer_availability");
      final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
      final int _cursorIndexOfAnswerMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_mandatory_type_id");
      final int _cursorIndexOfPhotoMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_mandatory_type_id");
      final int _cursorIndexOfElementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "element_limit");
      final int _cursorIndexOfMultiplePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_photos");
      final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answers");
      final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
      final int _cursorIndexOfHasCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_condition");
      final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
      final int _cursorIndexOfElementCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "element_condition");
      final int _cursorIndexOfOwnerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_element_id");
      final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfPreCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_type");
      final int _cursorIndexOfHasHubObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hub_objective");
      final int _cursorIndexOfHubObjectiveNeedCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_need_capture");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfIsAvailableNa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_na");
      final LongSparseArray<CaptureModule> _collectionCaptureModule = new LongSparseArray<CaptureModule>();
      final LongSparseArray<Attachment> _collectionAttachment = new LongSparseArray<Attachment>();
      final LongSparseArray<Project> _collectionProject = new LongSparseArray<Project>();
      final LongSparseArray<ArrayList<AnswerCatalogOption>> _collectionAnswerCatalogOptions = new LongSparseArray<ArrayList<AnswerCatalogOption>>();
      final LongSparseArray<ArrayList<CaptureElementDetailLimit>> _collectionCaptureElementDetailLimits = new LongSparseArray<ArrayList<CaptureElementDetailLimit>>();
      final LongSparseArray<ArrayList<Catalog>> _collectionProjectCatalogs = new LongSparseArray<ArrayList<Catalog>>();
      final LongSparseArray<ArrayList<CaptureElement>> _collectionCapturedElementOptions = new LongSparseArray<ArrayList<CaptureElement>>();
      final LongSparseArray<ArrayList<CaptureElement>> _collectionHubElements = new LongSparseArray<ArrayList<CaptureElement>>();
      // The first pass only gathers the foreign keys each related loader needs. Single relations
      // get a placeholder null, and list relations get an empty list shared by every row with the
      // same key, so each related table is queried once per batch rather than once per row.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfCaptureModuleVersionId);
        _collectionCaptureModule.put(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAttachmentId);
        _collectionAttachment.put(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfProjectId);
        _collectionProject.put(_tmpKey_2, null);
        // Answer-catalog options are grouped by answer_catalog_id, catalogs by project_id, and
        // detail limits, options and hub elements by capture_element_id. The lookups in the second
        // pass must use these same columns, or rows will find empty lists.
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAnswerCatalogId);
        ArrayList<AnswerCatalogOption> _tmpAnswerCatalogsCollection = _collectionAnswerCatalogOptions.get(_tmpKey_3);
        if (_tmpAnswerCatalogsCollection == null) {
          _tmpAnswerCatalogsCollection = new ArrayList<AnswerCatalogOption>();
          _collectionAnswerCatalogOptions.put(_tmpKey_3, _tmpAnswerCatalogsCollection);
        }
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureElementDetailLimit> _tmpElementLimitsCollection = _collectionCaptureElementDetailLimits.get(_tmpKey_4);
        if (_tmpElementLimitsCollection == null) {
          _tmpElementLimitsCollection = new ArrayList<CaptureElementDetailLimit>();
          _collectionCaptureElementDetailLimits.put(_tmpKey_4, _tmpElementLimitsCollection);
        }
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfProjectId);
        ArrayList<Catalog> _tmpCatalogsCollection = _collectionProjectCatalogs.get(_tmpKey_5);
        if (_tmpCatalogsCollection == null) {
          _tmpCatalogsCollection = new ArrayList<Catalog>();
          _collectionProjectCatalogs.put(_tmpKey_5, _tmpCatalogsCollection);
        }
        final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureElement> _tmpElementOptionsCollection = _collectionCapturedElementOptions.get(_tmpKey_6);
        if (_tmpElementOptionsCollection == null) {
          _tmpElementOptionsCollection = new ArrayList<CaptureElement>();
          _collectionCapturedElementOptions.put(_tmpKey_6, _tmpElementOptionsCollection);
        }
        final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureElement> _tmpElementsCollection = _collectionHubElements.get(_tmpKey_7);
        if (_tmpElementsCollection == null) {
          _tmpElementsCollection = new ArrayList<CaptureElement>();
          _collectionHubElements.put(_tmpKey_7, _tmpElementsCollection);
        }
      }
      // The cursor is rewound so the second pass can read the same rows again. This only works
      // after the related loaders below have filled the collections.
      _cursor.moveToPosition(-1);
      // Each loader fills the collections in place. Keys with no match keep their null or empty
      // list, and the second pass handles that.
      __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule(_collectionCaptureModule);
      __fetchRelationshipattachmentAscomStorecheckIiiDbModelAttachment(_collectionAttachment);
      __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_collectionProject);
      __fetchRelationshipanswerCatalogOptionAscomStorecheckIiiDbModelAnswerCatalogOption(_collectionAnswerCatalogOptions);
      __fetchRelationshipcaptureElementDetailLimitsAscomStorecheckIiiDbModelCaptureElementDetailLimit(_collectionCaptureElementDetailLimits);
      __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_collectionProjectCatalogs);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElement(_collectionCapturedElementOptions);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElement_1(_collectionHubElements);
      // The second pass builds one result per row and appends it to the list of its
      // pre_capture_element_id. Several rows may share a key, so one list can receive many
      // elements.
      while (_cursor.moveToNext()) {
        final long _tmpKey_8 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CaptureElement.CaptureElementWithData> _tmpRelation = _map.get(_tmpKey_8);
        // A row whose key is missing from the map is skipped. This can happen when the IN list
        // matched a key the caller did not ask for under the same long value.
        if (_tmpRelation != null) {
          final CaptureElement _tmpElement;
          final boolean _tmp;
          // The embedded element is null only when every column of the row is NULL. If even one
          // column has a value, an element is built, and NULL numeric columns read as 0 through
          // getInt.
          _tmp = (_cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfCaptureModuleVersionId) && _cursor.isNull(_cursorIndexOfElementDsc) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfAnswerCatalogId) && _cursor.isNull(_cursorIndexOfLimitTypeId) && _cursor.isNull(_cursorIndexOfLocationCatalogId) && _cursor.isNull(_cursorIndexOfTypeCatalogId) && _cursor.isNull(_cursorIndexOfOtherAnswerAvailability) && _cursor.isNull(_cursorIndexOfElementOrder) && _cursor.isNull(_cursorIndexOfAnswerMandatoryTypeId) && _cursor.isNull(_cursorIndexOfPhotoMandatoryTypeId) && _cursor.isNull(_cursorIndexOfElementLimit) && _cursor.isNull(_cursorIndexOfMultiplePhotos) && _cursor.isNull(_cursorIndexOfMultipleAnswers) && _cursor.isNull(_cursorIndexOfRanking) && _cursor.isNull(_cursorIndexOfHasCondition) && _cursor.isNull(_cursorIndexOfParentElementId) && _cursor.isNull(_cursorIndexOfElementCondition) && _cursor.isNull(_cursorIndexOfOwnerElementId) && _cursor.isNull(_cursorIndexOfProductOptionId) && _cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfPreCaptureType) && _cursor.isNull(_cursorIndexOfHasHubObjective) && _cursor.isNull(_cursorIndexOfHubObjectiveNeedCapture) && _cursor.isNull(_cursorIndexOfExtras) && _cursor.isNull(_cursorIndexOfIsAvailableNa));
          if (_tmp) {
            _tmpElement = null;
          } else {
            final int _tmpCaptureElementId;
            _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final int _tmpCaptureModuleVersionId;
            _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
            final String _tmpElementDsc;
            if (_cursor.isNull(_cursorIndexOfElementDsc)) {
              _tmpElementDsc = null;
            } else {
              _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
            }
            final int _tmpCaptureDataTypeId;
            _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
            final int _tmpAnswerCatalogId;
            _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
            final int _tmpLimitTypeId;
            _tmpLimitTypeId = _cursor.getInt(_cursorIndexOfLimitTypeId);
            final int _tmpLocationCatalogId;
            _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
            final int _tmpTypeCatalogId;
            _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
            final int _tmpOtherAnswerAvailability;
            _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
            final int _tmpElementOrder;
            _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
            final int _tmpAnswerMandatoryTypeId;
            _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
            final int _tmpPhotoMandatoryTypeId;
            _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
            final String _tmpElementLimit;
            if (_cursor.isNull(_cursorIndexOfElementLimit)) {
              _tmpElementLimit = null;
            } else {
              _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
            }
            final int _tmpMultiplePhotos;
            _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
            final int _tmpMultipleAnswers;
            _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
            final int _tmpRanking;
            _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
            final int _tmpHasCondition;
            _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
            final int _tmpParentElementId;
            _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
            final String _tmpElementCondition;
            if (_cursor.isNull(_cursorIndexOfElementCondition)) {
              _tmpElementCondition = null;
            } else {
              _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
            }
            final int _tmpOwnerElementId;
            _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
            final int _tmpProductOptionId;
            _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
            final int _tmpAttachmentId;
            _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
            final int _tmpPreCaptureElementId;
            _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
            final PrecaptureType _tmpPreCaptureType;
            // The stored integer is mapped through Converters. What an unknown code becomes
            // depends on that converter.
            _tmpPreCaptureType = Converters.toPrecaptureType(_cursor.getInt(_cursorIndexOfPreCaptureType));
            final boolean _tmpHasHubObjective;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasHubObjective);
            // Booleans are stored as integers, and any value other than 0 counts as true.
            _tmpHasHubObjective = _tmp_1 != 0;
            final boolean _tmpHubObjectiveNeedCapture;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
            _tmpHubObjectiveNeedCapture = _tmp_2 != 0;
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            final int _tmpIsAvailableNa;
            _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
            _tmpElement = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitTypeId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
          }
          // Single relations may be null here when the loader found no match for the key. The
          // result object receives that null as is.
          final CaptureModule _tmpCaptureModuleCollection = _collectionCaptureModule.get(_cursor.getLong(_cursorIndexOfCaptureModuleVersionId));
          final Attachment _tmpAttachmentCollection = _collectionAttachment.get(_cursor.getLong(_cursorIndexOfAttachmentId));
          final Project _tmpProjectCollection = _collectionProject.get(_cursor.getLong(_cursorIndexOfProjectId));
          ArrayList<AnswerCatalogOption> _tmpAnswerCatalogsCollection_1 = _collectionAnswerCatalogOptions.get(_cursor.getLong(_cursorIndexOfAnswerCatalogId));
          // The list was created in the first pass, so this fallback should only trigger if a
          // loader removed the entry. It ensures the result never holds a null list.
          if (_tmpAnswerCatalogsCollection_1 == null) {
            _tmpAnswerCatalogsCollection_1 = new ArrayList<AnswerCatalogOption>();
          }
          ArrayList<CaptureElementDetailLimit> _tmpElementLimitsCollection_1 = _collectionCaptureElementDetailLimits.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
          if (_tmpElementLimitsCollection_1 == null) {
            _tmpElementLimitsCollection_1 = new ArrayList<CaptureElementDetailLimit>();
          }
          ArrayList<Catalog> _tmpCatalogsCollection_1 = _collectionProjectCatalogs.get(_cursor.getLong(_cursorIndexOfProjectId));
          if (_tmpCatalogsCollection_1 == null) {
            _tmpCatalogsCollection_1 = new ArrayList<Catalog>();
          }
          ArrayList<CaptureElement> _tmpElementOptionsCollection_1 = _collectionCapturedElementOptions.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
          if (_tmpElementOptionsCollection_1 == null) {
            _tmpElementOptionsCollection_1 = new ArrayList<CaptureElement>();
          }
          ArrayList<CaptureElement> _tmpElementsCollection_1 = _collectionHubElements.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
          if (_tmpElementsCollection_1 == null) {
            _tmpElementsCollection_1 = new ArrayList<CaptureElement>();
          }
          _tmpRelation.add(new CaptureElement.CaptureElementWithData(_tmpElement,_tmpCaptureModuleCollection,_tmpAttachmentCollection,_tmpProjectCollection,_tmpAnswerCatalogsCollection_1,_tmpElementLimitsCollection_1,_tmpCatalogsCollection_1,_tmpElementOptionsCollection_1,_tmpElementsCollection_1));
        }
      }
    } finally {
      // The cursor is closed on every exit, including the early return when the key column is
      // missing and any exception thrown by the loaders.
      _cursor.close();
    }
  }

}
