/*
 * Maps FactElementReportDetail objects to and from rows of the fact_element_report_detail table in
 * a Room database. Several queries join fact_element_report, fact_module_report and
 * capture_element to filter or count by report, module, owner or visit. Writes go through three
 * entity adapters (insert-or-replace, delete by key, whole-row update) and through shared prepared
 * statements built in the constructor. Each write sits in its own
 * begin/setTransactionSuccessful/endTransaction block, so an exception rolls it back. Blocking
 * reads bind arguments into a pooled RoomSQLiteQuery, map cursor rows through the 31-argument
 * entity constructor and return the query to the pool in a finally block, while LiveData and Flow
 * reads keep their bound query and re-run it when a listed table changes.
 */
package com.rennetec.iii.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.rennetec.iii.db.model.FactElementReportDetail;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.StringUtil;
import java.util.Collections;

// Room DAO implementation for the fact_element_report_detail table.
@SuppressWarnings({"unchecked", "deprecation"})
public final class FactElementReportDetailDAO_Impl implements FactElementReportDetailDAO {
  // Database handle shared by every adapter, statement and query below. Its
  // beginTransaction/endTransaction pair is what makes each write all-or-nothing.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE. If the new row clashes with an existing row on the
  // key or on another unique constraint, SQLite deletes the old row and stores the new one instead
  // of throwing.
  private final EntityInsertionAdapter<FactElementReportDetail> __insertionAdapterOfFactElementReportDetail;

  // Deletes rows matched by f_element_report_detail_id alone. Every other field of the object
  // passed in is ignored, so the object only needs the correct id.
  private final EntityDeletionOrUpdateAdapter<FactElementReportDetail> __deletionAdapterOfFactElementReportDetail;

  // Rewrites all 31 columns of the row whose key equals the object's id. With UPDATE OR ABORT a
  // constraint clash throws, and the caller's transaction then rolls back.
  private final EntityDeletionOrUpdateAdapter<FactElementReportDetail> __updateAdapterOfFactElementReportDetail;

  // Each SharedSQLiteStatement compiles its SQL on the first acquire and hands the same compiled
  // statement to later callers. Every acquire must be paired with release; otherwise the next
  // caller gets a freshly compiled copy. This one backs deleteAll() and takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Backs fixRegistersQuery. The statement has no placeholders, so nothing is bound before it
  // runs.
  private final SharedSQLiteStatement __preparedStmtOfFixRegistersQuery;

  // Backs updateStatus. Placeholder 1 is the new send_status, and placeholder 2 is the value a row
  // must currently hold.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Backs updateVisitUUIDtoEachPeriod. Placeholder 1 is the visit uuid to write, and placeholder 2
  // is the fer_uuid to match.
  private final SharedSQLiteStatement __preparedStmtOfUpdateVisitUUIDtoEachPeriod;

  // Backs updateDetailsNAValid; its single placeholder is the visit uuid whose rows are changed.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDetailsNAValid;

  // Backs deleteAnswersByPadlockLocked; its single placeholder is the fer_uuid whose rows are
  // flagged as deleted.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAnswersByPadlockLocked;

  // Backs updateFinalValueByModuleReport; its single placeholder is the module report id used
  // inside the join subquery.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFinalValueByModuleReport;

  // Only wires the adapters and statements to the database. No SQL is compiled here, because each
  // createQuery runs the first time its statement is acquired.
  public FactElementReportDetailDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert column list fixes the placeholder numbers used in bind: column n of the list
    // receives argument n. Adding or reordering a column therefore means changing the SQL and
    // every bind index after it, in both this adapter and the update adapter.
    this.__insertionAdapterOfFactElementReportDetail = new EntityInsertionAdapter<FactElementReportDetail>(__db) {
      @Override
      public String createQuery() {
        // The key placeholder is wrapped in nullif(?, 0), so a key of 0 reaches SQLite as NULL.
        // For an INTEGER PRIMARY KEY column, SQLite then picks the next row id; any other key
        // value is stored exactly as given.
        return "INSERT OR REPLACE INTO `fact_element_report_detail` (`f_element_report_detail_id`,`web_id`,`uuid`,`fer_uuid`,`visit_uuid`,`project_id`,`f_element_report_id`,`send_status`,`text_answer`,`number_answer`,`catalog_answer_id`,`photo_path`,`product_option_id`,`product_element_id`,`is_not_applicable`,`ranking_index`,`capture_time`,`is_in_plan`,`is_reported`,`final_value`,`has_answer`,`is_valid`,`is_deleted`,`received_time_on_server`,`condition_verified`,`is_product_out_of_scope`,`vision_visit_id`,`vision_visit_web_id`,`trax_scene_uuid`,`photo_path_from_precapture`,`path_s3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FactElementReportDetail value) {
        // For example, an object with id 0 is stored under a newly assigned row id, which
        // insert(fer) returns. An object with id 15 writes key 15 and, through OR REPLACE,
        // overwrites any row already stored under 15.
        stmt.bindLong(1, value.getFElementReportDetailId());
        stmt.bindLong(2, value.getWebId());
        // Seven text columns (positions 3, 4, 5, 9, 12, 29 and 31) check for null and call
        // bindNull, since the string binder is never handed a null. Every other position is bound
        // straight from its getter as a long or a double.
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getFerUUID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFerUUID());
        }
        if (value.getVisitUUID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVisitUUID());
        }
        stmt.bindLong(6, value.getProjectId());
        stmt.bindLong(7, value.getFElementReportId());
        stmt.bindLong(8, value.getSendStatus());
        if (value.getTextAnswer() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTextAnswer());
        }
        // number_answer is the only column bound as a double.
        // getDetailsExhibitionHasProductAvailable later compares it exactly with 1.0, so a value
        // such as 0.9999 would not match there.
        stmt.bindDouble(10, value.getNumberAnswer());
        stmt.bindLong(11, value.getCatalogAnswerId());
        if (value.getPhotoPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhotoPath());
        }
        stmt.bindLong(13, value.getProductOptionId());
        stmt.bindLong(14, value.getProductElementId());
        // Flags such as is_not_applicable are bound as plain integers, so whatever value the
        // object holds is stored unchanged. The SQL in this class tests these flags against 1, 0
        // and -1, and treats each value differently.
        stmt.bindLong(15, value.isNotApplicable());
        stmt.bindLong(16, value.getRankingIndex());
        // capture_time is bound as a long. getMinTimeNotSendFactElementReportDetail and both
        // precapture queries order rows by this column.
        stmt.bindLong(17, value.getCaptureTime());
        stmt.bindLong(18, value.isInPlan());
        stmt.bindLong(19, value.isReported());
        stmt.bindLong(20, value.getFinalValue());
        stmt.bindLong(21, value.getHasAnswer());
        stmt.bindLong(22, value.isValid());
        stmt.bindLong(23, value.isDeleted());
        // received_time_on_server is bound as a long and read back with getLong, like
        // capture_time. Most other numeric columns round-trip through bindLong and getInt.
        stmt.bindLong(24, value.getReceivedTimeOnServer());
        stmt.bindLong(25, value.getConditionVerified());
        stmt.bindLong(26, value.isProductOutOfScope());
        // vision_visit_id and vision_visit_web_id are bound as separate integers.
        // getPendingDetailsVision selects rows where the first is positive and the second is not.
        stmt.bindLong(27, value.getVisionVisitId());
        stmt.bindLong(28, value.getVisionVisitWebId());
        // The value returned by getIrSceneUUID fills column 29, trax_scene_uuid. Every reader
        // passes that column back as the 29th constructor argument, so the pairing stays
        // consistent in both directions.
        if (value.getIrSceneUUID() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getIrSceneUUID());
        }
        // photo_path_from_precapture is bound with bindLong and read back with getInt, so the
        // column holds a number, not a path string.
        stmt.bindLong(30, value.getPhotoPathFromPrecapture());
        if (value.getPathS3() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPathS3());
        }
      }
    };
    // Delete adapter: one placeholder, filled from the object's id.
    this.__deletionAdapterOfFactElementReportDetail = new EntityDeletionOrUpdateAdapter<FactElementReportDetail>(__db) {
      @Override
      public String createQuery() {
        // Removes at most one row, because the WHERE clause compares only the key column. Other
        // rows sharing the same fer_uuid or visit_uuid are untouched.
        return "DELETE FROM `fact_element_report_detail` WHERE `f_element_report_detail_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FactElementReportDetail value) {
        // The object must hold the id its row was stored under. insert(fer) returns that id but
        // does not write it back into the object, so an object still holding 0 targets the row
        // with key 0, if any.
        stmt.bindLong(1, value.getFElementReportDetailId());
      }
    };
    // Update adapter: 32 placeholders, 31 for the new column values and one for the key in the
    // WHERE clause.
    this.__updateAdapterOfFactElementReportDetail = new EntityDeletionOrUpdateAdapter<FactElementReportDetail>(__db) {
      @Override
      public String createQuery() {
        // SET assigns every column, the key included, in the same order as the insert list. Bind
        // positions 1 to 31 therefore mean the same column in both adapters.
        return "UPDATE OR ABORT `fact_element_report_detail` SET `f_element_report_detail_id` = ?,`web_id` = ?,`uuid` = ?,`fer_uuid` = ?,`visit_uuid` = ?,`project_id` = ?,`f_element_report_id` = ?,`send_status` = ?,`text_answer` = ?,`number_answer` = ?,`catalog_answer_id` = ?,`photo_path` = ?,`product_option_id` = ?,`product_element_id` = ?,`is_not_applicable` = ?,`ranking_index` = ?,`capture_time` = ?,`is_in_plan` = ?,`is_reported` = ?,`final_value` = ?,`has_answer` = ?,`is_valid` = ?,`is_deleted` = ?,`received_time_on_server` = ?,`condition_verified` = ?,`is_product_out_of_scope` = ?,`vision_visit_id` = ?,`vision_visit_web_id` = ?,`trax_scene_uuid` = ?,`photo_path_from_precapture` = ?,`path_s3` = ? WHERE `f_element_report_detail_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FactElementReportDetail value) {
        // Unlike the insert, position 1 has no nullif, so an id of 0 is written as 0. Together
        // with position 32, this leaves the key unchanged.
        stmt.bindLong(1, value.getFElementReportDetailId());
        stmt.bindLong(2, value.getWebId());
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getFerUUID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFerUUID());
        }
        if (value.getVisitUUID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVisitUUID());
        }
        stmt.bindLong(6, value.getProjectId());
        stmt.bindLong(7, value.getFElementReportId());
        stmt.bindLong(8, value.getSendStatus());
        if (value.getTextAnswer() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTextAnswer());
        }
        stmt.bindDouble(10, value.getNumberAnswer());
        stmt.bindLong(11, value.getCatalogAnswerId());
        if (value.getPhotoPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhotoPath());
        }
        stmt.bindLong(13, value.getProductOptionId());
        stmt.bindLong(14, value.getProductElementId());
        stmt.bindLong(15, value.isNotApplicable());
        stmt.bindLong(16, value.getRankingIndex());
        stmt.bindLong(17, value.getCaptureTime());
        stmt.bindLong(18, value.isInPlan());
        stmt.bindLong(19, value.isReported());
        stmt.bindLong(20, value.getFinalValue());
        stmt.bindLong(21, value.getHasAnswer());
        stmt.bindLong(22, value.isValid());
        stmt.bindLong(23, value.isDeleted());
        stmt.bindLong(24, value.getReceivedTimeOnServer());
        stmt.bindLong(25, value.getConditionVerified());
        stmt.bindLong(26, value.isProductOutOfScope());
        stmt.bindLong(27, value.getVisionVisitId());
        stmt.bindLong(28, value.getVisionVisitWebId());
        if (value.getIrSceneUUID() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getIrSceneUUID());
        }
        stmt.bindLong(30, value.getPhotoPathFromPrecapture());
        if (value.getPathS3() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPathS3());
        }
        // Position 32 is the WHERE key and repeats the id bound at position 1. If no row has that
        // key, the update changes nothing and raises no error.
        stmt.bindLong(32, value.getFElementReportDetailId());
      }
    };
    // Statement behind deleteAll(). It removes every row physically, whereas
    // deleteAnswersByPadlockLocked only flags rows as deleted and keeps them.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row goes.
        final String _query = "DELETE FROM fact_element_report_detail ";
        return _query;
      }
    };
    // Statement behind fixRegistersQuery. It sets send_status to 1 on a narrow set of rows picked
    // by exact flag values.
    this.__preparedStmtOfFixRegistersQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row changes only when has_answer, is_not_applicable, is_valid and is_deleted all equal
        // -1, is_reported equals 1 and text_answer equals ''. A NULL text_answer fails the ''
        // test. For example, the row (-1, -1, -1, -1, 1, '', send_status 0) becomes send_status 1,
        // while the same row with text_answer 'x' stays as it is. The send_status != 1 clause
        // skips rows already at 1.
        final String _query = " \n" +
                "                update fact_element_report_detail set send_status = 1 \n" +
                "                where has_answer = -1 and is_not_applicable = -1 and is_valid = -1 \n" +
                "                and is_deleted = -1 and is_reported = 1 and text_answer = '' and send_status != 1; ";
        return _query;
      }
    };
    // Statement behind updateStatus. It moves every row from one send_status value to another in a
    // single UPDATE.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new value sits in the SET clause before the old value in WHERE. This is why
        // updateStatus binds statusTo first and statusFrom second.
        final String _query = "UPDATE fact_element_report_detail  SET send_status =? WHERE send_status =? ";
        return _query;
      }
    };
    // Statement behind updateVisitUUIDtoEachPeriod.
    this.__preparedStmtOfUpdateVisitUUIDtoEachPeriod = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites visit_uuid on every row of one fer_uuid, whatever its is_deleted or
        // send_status.
        final String _query = "UPDATE fact_element_report_detail  SET visit_uuid =? WHERE fer_uuid = ? ";
        return _query;
      }
    };
    // Statement behind updateDetailsNAValid.
    this.__preparedStmtOfUpdateDetailsNAValid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // For one visit, rows flagged not applicable and not deleted get has_answer = 1 and
        // is_valid = 1. This lets them pass the 'is_valid = 1 AND (has_answer = 1 OR
        // is_not_applicable = 1)' tests of the countValid queries. Rows whose is_deleted is NULL
        // fail is_deleted != 1 and are left alone.
        final String _query = " UPDATE fact_element_report_detail \n" +
                "                        SET has_answer = 1 , is_valid = 1 \n" +
                "                        WHERE visit_uuid =? AND is_not_applicable = 1 \n" +
                "                        AND is_deleted != 1  ";
        return _query;
      }
    };
    // Statement behind deleteAnswersByPadlockLocked.
    this.__preparedStmtOfDeleteAnswersByPadlockLocked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A soft delete: the rows stay in the table with is_deleted = 1, and queries filtering
        // is_deleted != 1 stop returning them. Resetting send_status to 0 puts them back among the
        // rows that getMinTimeNotSendFactElementReportDetail and hasPendingDetailsForVisit see as
        // unsent. Zeroing has_answer, is_valid and is_not_applicable drops them from every
        // answered or valid count.
        final String _query = " UPDATE fact_element_report_detail \n" +
                "                        SET is_deleted = 1 , send_status = 0, is_valid = 0, has_answer = 0 , is_not_applicable = 0 \n" +
                "                        WHERE fer_uuid =?  ";
        return _query;
      }
    };
    // Statement behind updateFinalValueByModuleReport.
    this.__preparedStmtOfUpdateFinalValueByModuleReport = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery collects the uuid of every detail whose report, joined on
        // f_element_report_id, belongs to the given f_module_report_id. The outer update then sets
        // final_value = 1 on rows with those uuids, soft-deleted ones included. A row with a NULL
        // uuid never matches IN. Both precapture queries later require final_value = 1.
        final String _query = " update fact_element_report_detail set final_value = 1 where uuid  in (\n" +
                "                    SELECT ferd.uuid FROM fact_element_report_detail ferd\n" +
                "                    JOIN fact_element_report fer ON fer.f_element_report_id = ferd.f_element_report_id\n" +
                "                    WHERE fer.f_module_report_id = ? ) ";
        return _query;
      }
    };
  }

  // Inserts one detail and returns the row id SQLite stored it under. For a key of 0 on an integer
  // primary key, that is a newly assigned id; otherwise it is the given key.
  @Override
  public long insert(final FactElementReportDetail fer) {
    // Room throws here if this blocking method is called from within a suspending transaction. The
    // same guard opens every blocking method below.
    __db.assertNotSuspendingTransaction();
    // Every write here uses the same pattern: begin, do the work, mark the transaction successful,
    // and end it in finally. If the work throws, endTransaction runs without the success mark and
    // rolls everything back.
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the insert statement, binds the object through bind above,
      // executes it and releases the statement.
      final long _result = __insertionAdapterOfFactElementReportDetail.insertAndReturnId(fer);
      // This call must come after the insert and before endTransaction. Without it, the insert
      // would be rolled back even when it succeeded.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts any number of details in one transaction. If one row fails, the rows already inserted
  // in this call are rolled back too. No ids are returned.
  @Override
  public void insert(final FactElementReportDetail... elementReportDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty array inserts nothing and commits an empty transaction.
      __insertionAdapterOfFactElementReportDetail.insert(elementReportDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending bulk insert. The Continuation parameter is the coroutine side of a Kotlin suspend
  // function, and the Object return lets the call either finish at once or suspend.
  @Override
  public Object insertAll(final List<FactElementReportDetail> list,
      Continuation<? super Unit> continuation) {
    // inTransaction true sends the callable to Room's transaction executor, so the caller's thread
    // is not blocked. That is also why no assertNotSuspendingTransaction check appears here.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The callable still opens its own transaction, so the whole list commits or rolls back
        // together. An empty list commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFactElementReportDetail.insert(list);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value the suspend function resumes with once the insert commits.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the one row whose key equals fer's id. A missing row is not an error.
  @Override
  public void delete(final FactElementReportDetail fer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this void method drops. Callers cannot
      // tell whether a row was found.
      __deletionAdapterOfFactElementReportDetail.handle(fer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending counterpart of delete for a list. Every row is deleted in one transaction, so a
  // failure part-way leaves all of them in place. This differs from the no-argument deleteAll(),
  // which empties the whole table.
  @Override
  public Object deleteAll(final List<FactElementReportDetail> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the shared delete statement once per element, rebinding only the
          // key each time.
          __deletionAdapterOfFactElementReportDetail.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites every column of the row with fer's id using fer's current values. fer must
  // therefore carry every value the row should keep, not just the changed ones.
  @Override
  public void update(final FactElementReportDetail fer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of updated rows, 0 when the key is absent; that count is dropped
      // here.
      __updateAdapterOfFactElementReportDetail.handle(fer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one statement. Unlike the soft delete in deleteAnswersByPadlockLocked,
  // nothing remains for later queries or counts to see.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released only after it
    // ends, so it is never handed to another caller mid-use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, which is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits in finally after endTransaction, so the statement returns to its shared
      // slot even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Runs the parameterless send_status update described on its statement. The number of rows
  // changed is not reported back.
  @Override
  public void fixRegistersQuery() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfFixRegistersQuery.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfFixRegistersQuery.release(_stmt);
    }
  }

  // Moves every row whose send_status equals statusFrom to statusTo, regardless of is_deleted. For
  // example, updateStatus(2, 0) resets rows at 2 to 0, while updateStatus(1, 1) leaves the data
  // unchanged.
  @Override
  public void updateStatus(final int statusFrom, final int statusTo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    // The binding order follows the SQL, not the signature: position 1 (SET) gets statusTo and
    // position 2 (WHERE) gets statusFrom. Swapping them would move rows in the opposite direction.
    _stmt.bindLong(1, statusTo);
    _stmt.bindLong(2, statusFrom);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  // Sets visit_uuid on every row of one fer_uuid. The parameters arrive as (fer_uuid, visit_uuid)
  // but are bound in reverse, because the SQL names visit_uuid first.
  @Override
  public void updateVisitUUIDtoEachPeriod(final String fer_uuid, final String visit_uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVisitUUIDtoEachPeriod.acquire();
    // A null visit_uuid binds NULL and clears the column on the matching rows.
    if (visit_uuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, visit_uuid);
    }
    // A null fer_uuid binds NULL. fer_uuid = NULL is never true in SQL, so no row changes.
    if (fer_uuid == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, fer_uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVisitUUIDtoEachPeriod.release(_stmt);
    }
  }

  // Marks not-applicable, non-deleted rows of one visit as answered and valid, so the count
  // queries treat them as complete.
  @Override
  public void updateDetailsNAValid(final String visitUUID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDetailsNAValid.acquire();
    // A null visitUUID binds NULL. Since visit_uuid = NULL is never true, nothing is updated.
    if (visitUUID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, visitUUID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDetailsNAValid.release(_stmt);
    }
  }

  // Soft-deletes every detail of one fer_uuid, as described on its statement. A null ferUUID
  // matches no rows.
  @Override
  public void deleteAnswersByPadlockLocked(final String ferUUID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnswersByPadlockLocked.acquire();
    if (ferUUID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, ferUUID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAnswersByPadlockLocked.release(_stmt);
    }
  }

  // Sets final_value to 1 on every detail of one module report through the join subquery. A module
  // id with no reports changes nothing.
  @Override
  public void updateFinalValueByModuleReport(final int moduleReportId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFinalValueByModuleReport.acquire();
    // The int id is widened to long for binding; there is no null case to handle.
    _stmt.bindLong(1, moduleReportId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFinalValueByModuleReport.release(_stmt);
    }
  }

// Room-backed queries for fact element report details: a lookup by report, option and element
// used for deletion, and a live-data lookup by web id and project.
    @Override
    public List<FactElementReportDetail> getDetailsForDelete(int fElementReportId,int productOptionId,int productElementId) {
        // Matches all three ids and does not test is_deleted, so rows already soft-deleted are
        // returned too. Several rows can share the same three ids, and all of them come back in
        // unspecified order, since there is no ORDER BY.
        final String _sql = "SELECT * FROM fact_element_report_detail \n" +
                "                    WHERE f_element_report_id = ?\n" +
                "                    AND product_option_id =?\n" +
                "                    AND product_element_id =? ";
        // acquire(sql, 3) borrows a pooled query with room for three arguments. The release() in
        // finally gives it back so the instance can be reused.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Arguments bind in signature order: 1 is fElementReportId, 2 is productOptionId and 3 is
        // productElementId.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, fElementReportId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, productOptionId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, productElementId);
        __db.assertNotSuspendingTransaction();
        // Runs synchronously on the caller's thread. false asks for a plain, unsorted cursor, and
        // null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException if SELECT * lacks a name, so a renamed column fails
            // here instead of filling the wrong field.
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
            final int _cursorIndexOfTraX_scene_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "trax_scene_uuid");
            final int _cursorIndexOfPhotoPathFromPrecapture = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path_from_precapture");
            final int _cursorIndexOfPathS3 = CursorUtil.getColumnIndexOrThrow(_cursor, "path_s3");
            // The list is pre-sized from getCount. With no matching rows the loop never runs, and
            // an empty list, not null, is returned.
            final List<FactElementReportDetail> _result = new ArrayList<FactElementReportDetail>(_cursor.getCount());
            // moveToNext starts before the first row, so every row, the first included, is mapped
            // inside the loop.
            while(_cursor.moveToNext()) {
                final FactElementReportDetail _item;
                final int _tmpFElementReportDetailId;
                _tmpFElementReportDetailId = _cursor.getInt(_cursorIndexOfFElementReportDetailId);
                final int _tmpWebId;
                _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
                final String _tmpUuid;
                // Text columns go through isNull, so a stored NULL stays null in the object.
                // Numeric columns are read directly with getInt, getLong or getDouble.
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
                // number_answer is read as a double, matching bindDouble in both adapters.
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
                // capture_time, like received_time_on_server further down, is read with getLong,
                // so values beyond the int range survive the round trip.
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
                final String _tmpTraX_scene_uuid;
                if (_cursor.isNull(_cursorIndexOfTraX_scene_uuid)) {
                    _tmpTraX_scene_uuid = null;
                } else {
                    _tmpTraX_scene_uuid = _cursor.getString(_cursorIndexOfTraX_scene_uuid);
                }
                final int _tmpPhotoPathFromPrecapture;
                _tmpPhotoPathFromPrecapture = _cursor.getInt(_cursorIndexOfPhotoPathFromPrecapture);
                final String _tmpPathS3;
                if (_cursor.isNull(_cursorIndexOfPathS3)) {
                    _tmpPathS3 = null;
                } else {
                    _tmpPathS3 = _cursor.getString(_cursorIndexOfPathS3);
                }
                // The arguments follow the entity constructor's parameter order, which is also the
                // order of the insert column list. Swapping two int arguments would still compile
                // and would silently mix fields.
                _item = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraX_scene_uuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
                _result.add(_item);
            }
            // The returned list holds fresh objects. Changing them does not touch the table until
            // one is passed to update.
            return _result;
        } finally {
            // The cursor is closed before the query is released. Both happen in finally, so an
            // exception while mapping still frees them.
            _cursor.close();
            _statement.release();
        }
    }

    // Observable form of getLocalFactElementDetailId. The LiveData recomputes whenever
    // fact_element_report_detail changes while it has active observers, and holds null when no
    // non-deleted row matches.
    @Override
    public LiveData<FactElementReportDetail> getLocalFactElementDetailIdLiveData(int webId, int projectId) {
        // Uses the same filter as the blocking variant: web_id and project_id must match, and
        // is_deleted must not be 1. A NULL is_deleted also fails that test.
        final String _sql = "SELECT * FROM fact_element_report_detail WHERE web_id = ? AND project_id = ? AND is_deleted != 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Arguments are bound once here. Every later recomputation reuses the same bound query, so
        // the LiveData always tracks this webId and projectId.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, webId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, projectId);
        // Observes only fact_element_report_detail, and false means each recomputation runs
        // outside a transaction. Room runs the callable on its query executor, not on the caller's
        // thread.
        return __db.getInvalidationTracker().createLiveData(new String[]{"fact_element_report_detail"}, false, new Callable<FactElementReportDetail>() {
            @Override
            public FactElementReportDetail call() throws Exception {
                // There is no assertNotSuspendingTransaction here, because the query runs later on
                // a background executor rather than inside the calling method.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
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
                    final int _cursorIndexOfTraX_scene_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "trax_scene_uuid");
                    final int _cursorIndexOfPhotoPathFromPrecapture = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path_from_precapture");
                    final int _cursorIndexOfPathS3 = CursorUtil.getColumnIndexOrThrow(_cursor, "path_s3");
                    final FactElementReportDetail _result;
                    // Only the first row is mapped. With several matches, which one is chosen is
                    // undefined, because the SQL has no ORDER BY.
                    if(_cursor.moveToFirst()) {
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
                        final String _tmpTraX_scene_uuid;
                        if (_cursor.isNull(_cursorIndexOfTraX_scene_uuid)) {
                            _tmpTraX_scene_uuid = null;
                        } else {
                            _tmpTraX_scene_uuid = _cursor.getString(_cursorIndexOfTraX_scene_uuid);
                        }
                        final int _tmpPhotoPathFromPrecapture;
                        _tmpPhotoPathFromPrecapture = _cursor.getInt(_cursorIndexOfPhotoPathFromPrecapture);
                        final String _tmpPathS3;
                        if (_cursor.isNull(_cursorIndexOfPathS3)) {
                            _tmpPathS3 = null;
                        } else {
                            _tmpPathS3 = _cursor.getString(_cursorIndexOfPathS3);
                        }
                        _result = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraX_scene_uuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
                    } else {
                        // When no row matches, the result is null, and the LiveData passes that
                        // null on to its observers as its value.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed on each run. The bound query must survive for the
                    // next recomputation.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // finalize runs only when the garbage collector reclaims this callable, so the
                // pooled query stays borrowed for the whole life of the LiveData.
                _statement.release();
            }
        });
    }

  // Blocking single-row lookup by web_id and project_id that skips rows with is_deleted = 1. It
  // returns null when nothing matches.
  @Override
  public FactElementReportDetail getLocalFactElementDetailId(int webId,
      int projectId) {
    // The SQL is identical to the LiveData variant, so both methods see the same row.
    final String _sql = "SELECT * FROM fact_element_report_detail WHERE web_id = ? AND project_id = ? AND is_deleted != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, webId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    // The guard runs after binding but before the query touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final FactElementReportDetail _result;
      // moveToFirst returns false on an empty cursor, which sends control to the null branch;
      // otherwise only the first row is read.
      if(_cursor.moveToFirst()) {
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
        _result = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
      } else {
        // Null, rather than an exception, signals that no non-deleted row matched.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every row of the table into memory, soft-deleted rows included. The list is in
  // unspecified order.
  @Override
  public List<FactElementReportDetail> getAllFactsElementDetails() {
    // There are no arguments, so acquire is asked for zero slots.
    final String _sql = "Select * FROM fact_element_report_detail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // The list size equals the table's row count at the time of the query.
      final List<FactElementReportDetail> _result = new ArrayList<FactElementReportDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FactElementReportDetail _item;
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
        _item = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
        _result.add(_item);
      }
      // An empty table gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of the first non-deleted row for one vision_visit_id, recomputed on every change to
  // fact_element_report_detail. It holds null while no such row exists.
  @Override
  public LiveData<FactElementReportDetail> getFactElementReportDetailWithVisionVisitIdLiveData(
      int visionVisitId) {
    // vision_visit_id is matched exactly, and rows with is_deleted = 1 are skipped.
    final String _sql = "SELECT * FROM fact_element_report_detail WHERE vision_visit_id =? AND is_deleted != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, visionVisitId);
    // Only one table is watched, so changes to other tables never trigger a recomputation here.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fact_element_report_detail"}, false, new Callable<FactElementReportDetail>() {
      @Override
      public FactElementReportDetail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final FactElementReportDetail _result;
          // If several non-deleted rows share the vision_visit_id, which one is emitted is
          // undefined, because the SQL has no ORDER BY.
          if(_cursor.moveToFirst()) {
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
            _result = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here.
          _cursor.close();
        }
      }

      // The statement is shared by every run of the LiveData query, so it is released only here
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking counterpart of the LiveData lookup by vision_visit_id, with the same SQL and the same
  // null result when nothing matches.
  @Override
  public FactElementReportDetail getFactElementReportDetailWithVisionVisitId(int visionVisitId) {
    // The text is the same as the LiveData variant's, so the two always agree on which rows
    // qualify.
    final String _sql = "SELECT * FROM fact_element_report_detail WHERE vision_visit_id =? AND is_deleted != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, visionVisitId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final FactElementReportDetail _result;
      // Only the first row is read; any further matches are ignored.
      if(_cursor.moveToFirst()) {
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
        _result = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the unsent row (send_status = 0) with the smallest capture_time, or null when no row
  // is unsent. For example, unsent rows at 300, 100 and 200 return the row at 100, and rows at
  // send_status 2 are ignored.
  @Override
  public FactElementReportDetail getMinTimeNotSendFactElementReportDetail() {
    // is_deleted is not tested, so rows soft-deleted by deleteAnswersByPadlockLocked, whose
    // send_status was reset to 0, can be returned. Ties on capture_time resolve in undefined
    // order.
    final String _sql = "SELECT * FROM fact_element_report_detail WHERE send_status = 0 ORDER BY capture_time ASC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final FactElementReportDetail _result;
      // LIMIT 1 already caps the cursor at one row, so moveToFirst is the only move needed.
      if(_cursor.moveToFirst()) {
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
        _result = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
      } else {
        // Null when no row has send_status 0.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a row by vision_visit_web_id rather than the local vision_visit_id. Only non-deleted
  // rows qualify, and it returns the first match or null.
  @Override
  public FactElementReportDetail getFactElementReportDetailWithVisionVisitOfficialId(
      int visionVisitWebId) {
    // The only difference from getFactElementReportDetailWithVisionVisitId is the column compared.
    final String _sql = "SELECT * FROM fact_element_report_detail WHERE vision_visit_web_id =? AND is_deleted != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, visionVisitWebId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final FactElementReportDetail _result;
      // With several matches, the first one is taken in undefined order.
      if(_cursor.moveToFirst()) {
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
        _result = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists details that have a positive vision_visit_id but no positive vision_visit_web_id yet.
  @Override
  public List<FactElementReportDetail> getPendingDetailsVision() {
    // For example, the (vision_visit_id, vision_visit_web_id) pairs (12, 0) and (12, -1) match,
    // while (12, 40) and (0, 0) do not. is_deleted is not tested, so soft-deleted rows are
    // included.
    final String _sql = "SELECT * FROM fact_element_report_detail WHERE vision_visit_id > 0 AND vision_visit_web_id <= 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFERDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_detail_id");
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
      final int _cursorIndexOfIsHasAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "has_answer");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
      final int _cursorIndexOfConditionVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_verified");
      final int _cursorIndexOfIsProductOutOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "is_product_out_of_scope");
      final int _cursorIndexOfVisionVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_visit_id");
      final int _cursorIndexOfVisionVisitWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_visit_web_id");
      final int _cursorIndexOfTraxSceneUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "trax_scene_uuid");
      final int _cursorIndexOfPhotoPathFromPrecapture = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path_from_precapture");
      final int _cursorIndexOfPathS3 = CursorUtil.getColumnIndexOrThrow(_cursor, "path_s3");
      // An empty list means no row is waiting on a vision visit web id.
      final List<FactElementReportDetail> _result = new ArrayList<FactElementReportDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FactElementReportDetail _item;
        final int _tmpFERDetailId;
        _tmpFERDetailId = _cursor.getInt(_cursorIndexOfFERDetailId);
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
        final int _tmpIsHasAnswer;
        _tmpIsHasAnswer = _cursor.getInt(_cursorIndexOfIsHasAnswer);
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
        final String _tmpTraxSceneUUID;
        if (_cursor.isNull(_cursorIndexOfTraxSceneUUID)) {
          _tmpTraxSceneUUID = null;
        } else {
          _tmpTraxSceneUUID = _cursor.getString(_cursorIndexOfTraxSceneUUID);
        }
        final int _tmpPhotoPathFromPrecapture;
        _tmpPhotoPathFromPrecapture = _cursor.getInt(_cursorIndexOfPhotoPathFromPrecapture);
        final String _tmpPathS3;
        if (_cursor.isNull(_cursorIndexOfPathS3)) {
          _tmpPathS3 = null;
        } else {
          _tmpPathS3 = _cursor.getString(_cursorIndexOfPathS3);
        }
        _item = new FactElementReportDetail(_tmpFERDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpIsHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUUID,_tmpPhotoPathFromPrecapture,_tmpPathS3);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of the row with this uuid, recomputed on every change to the table. There is no
  // is_deleted filter, so a soft-deleted row is still emitted.
  @Override
  public LiveData<FactElementReportDetail> getFactElementReportDetailByUUID(final String uuid) {
    // uuid is compared exactly. With duplicates, the first row in undefined order is used.
    final String _sql = "SELECT * FROM fact_element_report_detail WHERE uuid =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL. Since uuid = NULL is never true, the LiveData value stays null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Watches only fact_element_report_detail. The argument bound above is reused on each
    // recomputation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fact_element_report_detail"}, false, new Callable<FactElementReportDetail>() {
      @Override
      public FactElementReportDetail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFERDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_detail_id");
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
          final int _cursorIndexOfIsHasAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "has_answer");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
          final int _cursorIndexOfConditionVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_verified");
          final int _cursorIndexOfIsProductOutOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "is_product_out_of_scope");
          final int _cursorIndexOfVisionVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_visit_id");
          final int _cursorIndexOfVisionVisitWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_visit_web_id");
          final int _cursorIndexOfTraxSceneUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "trax_scene_uuid");
          final int _cursorIndexOfPhotoPathFromPrecapture = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path_from_precapture");
          final int _cursorIndexOfPathS3 = CursorUtil.getColumnIndexOrThrow(_cursor, "path_s3");
          final FactElementReportDetail _result;
          if(_cursor.moveToFirst()) {
            final int _tmpFERDetailId;
            _tmpFERDetailId = _cursor.getInt(_cursorIndexOfFERDetailId);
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
            final int _tmpIsHasAnswer;
            _tmpIsHasAnswer = _cursor.getInt(_cursorIndexOfIsHasAnswer);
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
            final String _tmpTraxSceneUUID;
            if (_cursor.isNull(_cursorIndexOfTraxSceneUUID)) {
              _tmpTraxSceneUUID = null;
            } else {
              _tmpTraxSceneUUID = _cursor.getString(_cursorIndexOfTraxSceneUUID);
            }
            final int _tmpPhotoPathFromPrecapture;
            _tmpPhotoPathFromPrecapture = _cursor.getInt(_cursorIndexOfPhotoPathFromPrecapture);
            final String _tmpPathS3;
            if (_cursor.isNull(_cursorIndexOfPathS3)) {
              _tmpPathS3 = null;
            } else {
              _tmpPathS3 = _cursor.getString(_cursorIndexOfPathS3);
            }
            _result = new FactElementReportDetail(_tmpFERDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpIsHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUUID,_tmpPhotoPathFromPrecapture,_tmpPathS3);
          } else {
            // The value is null while no row with this uuid exists. Once an insert adds the row,
            // the table change triggers a recomputation and the LiveData picks it up.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is held until the callable is garbage-collected, since every recomputation
        // reuses it.
        _statement.release();
      }
    });
  }

  // Fetches a row by its primary key, soft-deleted or not. Returns null when the key is absent.
  @Override
  public FactElementReportDetail getFactElementReportDetailById(final int factElementReportDetailId) {
    // At most one row can match the key, so the first-row read below loses nothing.
    final String _sql = "SELECT * FROM fact_element_report_detail WHERE f_element_report_detail_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, factElementReportDetailId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFERDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_detail_id");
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
      final int _cursorIndexOfIsHasAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "has_answer");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfReceivedTimeOnServer = CursorUtil.getColumnIndexOrThrow(_cursor, "received_time_on_server");
      final int _cursorIndexOfConditionVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_verified");
      final int _cursorIndexOfIsProductOutOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "is_product_out_of_scope");
      final int _cursorIndexOfVisionVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_visit_id");
      final int _cursorIndexOfVisionVisitWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_visit_web_id");
      final int _cursorIndexOfTraxSceneUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "trax_scene_uuid");
      final int _cursorIndexOfPhotoPathFromPrecapture = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path_from_precapture");
      final int _cursorIndexOfPathS3 = CursorUtil.getColumnIndexOrThrow(_cursor, "path_s3");
      final FactElementReportDetail _result;
      // moveToFirst is false only when no row has this id.
      if(_cursor.moveToFirst()) {
        final int _tmpFERDetailId;
        _tmpFERDetailId = _cursor.getInt(_cursorIndexOfFERDetailId);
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
        final int _tmpIsHasAnswer;
        _tmpIsHasAnswer = _cursor.getInt(_cursorIndexOfIsHasAnswer);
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
        final String _tmpTraxSceneUUID;
        if (_cursor.isNull(_cursorIndexOfTraxSceneUUID)) {
          _tmpTraxSceneUUID = null;
        } else {
          _tmpTraxSceneUUID = _cursor.getString(_cursorIndexOfTraxSceneUUID);
        }
        final int _tmpPhotoPathFromPrecapture;
        _tmpPhotoPathFromPrecapture = _cursor.getInt(_cursorIndexOfPhotoPathFromPrecapture);
        final String _tmpPathS3;
        if (_cursor.isNull(_cursorIndexOfPathS3)) {
          _tmpPathS3 = null;
        } else {
          _tmpPathS3 = _cursor.getString(_cursorIndexOfPathS3);
        }
        _result = new FactElementReportDetail(_tmpFERDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpIsHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUUID,_tmpPhotoPathFromPrecapture,_tmpPathS3);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all details of one fer_uuid, soft-deleted ones included. A null ferUuid returns an
  // empty list, because fer_uuid = NULL never matches.
  @Override
  public List<FactElementReportDetail> getDetailsByFERUUID(String ferUuid) {
    // The string concatenation only splits the literal; the query has one placeholder and no ORDER
    // BY.
    final String _sql = "SELECT *  from " +"fact_element_report_detail WHERE fer_uuid =? " +" ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null binds NULL instead of throwing, so the result is empty rather than failing.
    if (ferUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ferUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Each row becomes a new object, and an unknown fer_uuid gives an empty list.
      final List<FactElementReportDetail> _result = new ArrayList<FactElementReportDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FactElementReportDetail _item;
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
        _item = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Details of one fer_uuid and one product_element_id, soft-deleted rows included.
  // getDetailsByFERUUIDAndProductElementIdNoDeleted is the variant that skips them.
  @Override
  public List<FactElementReportDetail> getDetailsByFERUUIDAndProductElementId(String ferUuid,
      int productElementId) {
    // Two placeholders: 1 is fer_uuid and 2 is product_element_id.
    final String _sql = "SELECT *  from " +"fact_element_report_detail WHERE fer_uuid =? AND product_element_id =?   ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ferUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ferUuid);
    }
    // The product id goes to position 2, after the string or NULL at position 1.
    _argIndex = 2;
    _statement.bindLong(_argIndex, productElementId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final List<FactElementReportDetail> _result = new ArrayList<FactElementReportDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FactElementReportDetail _item;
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
        _item = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as getDetailsByFERUUIDAndProductElementId, but drops rows with is_deleted = 1. Rows whose
  // is_deleted is NULL are dropped too, since NULL != 1 is not true.
  @Override
  public List<FactElementReportDetail> getDetailsByFERUUIDAndProductElementIdNoDeleted(
      String ferUuid, int productElementId) {
    // The is_deleted clause is the only difference from the previous query.
    final String _sql = "SELECT *  from " +"fact_element_report_detail WHERE fer_uuid =? AND product_element_id =? AND is_deleted != 1 " +" ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ferUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ferUuid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, productElementId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final List<FactElementReportDetail> _result = new ArrayList<FactElementReportDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FactElementReportDetail _item;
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
        _item = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts details of one report that are valid, are answered or marked not applicable, and are
  // not deleted. For example, rows A (is_valid 1, has_answer 1), B (is_valid 1, is_not_applicable
  // 1), C (is_valid 0, has_answer 1) and D (like A but is_deleted 1) give a count of 2.
  @Override
  public int countValidFactElementReportDetail(int factElementReportId) {
    // The parentheses matter. Without them, AND would bind first, so answered rows would count
    // even when deleted, and not-applicable rows would count even when invalid.
    final String _sql = " SELECT COUNT(*) FROM fact_element_report_detail\n"
            + "           WHERE f_element_report_id = ? AND is_valid = 1 AND  (has_answer = 1 OR is_not_applicable = 1) AND is_deleted != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, factElementReportId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY returns exactly one row, holding 0 when nothing matches;
      // column 0 is the count.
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

  // Uses the same validity rule as countValidFactElementReportDetail, but across every report of
  // one module. Details are reached through fact_element_report.
  @Override
  public int countValidFactElementReportDetailByFactModule(int fModulReportId) {
    // The inner join drops details whose f_element_report_id has no row in fact_element_report, so
    // such details are never counted here.
    final String _sql = " SELECT COUNT(ferd.f_element_report_detail_id) FROM fact_element_report_detail ferd\n"
            + "           JOIN fact_element_report fer ON fer.f_element_report_id = ferd.f_element_report_id \n"
            + "           WHERE fer.f_module_report_id = ? AND ferd.is_valid = 1 AND  (ferd.has_answer = 1 OR ferd.is_not_applicable = 1) AND ferd.is_deleted != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fModulReportId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Same count again, keyed on fer.f_element_report_owner_id, so it spans every report that shares
  // that owner.
  @Override
  public int countValidFactElementReportDetailByOwnerId(int fElementReportOwnerId) {
    // Only the report-side column in WHERE differs from the module variant.
    final String _sql = " SELECT COUNT(ferd.f_element_report_detail_id) FROM fact_element_report_detail ferd\n"
            + "           JOIN fact_element_report fer ON fer.f_element_report_id = ferd.f_element_report_id \n"
            + "           WHERE fer.f_element_report_owner_id = ? AND ferd.is_valid = 1 AND  (ferd.has_answer = 1 OR ferd.is_not_applicable = 1) AND ferd.is_deleted != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fElementReportOwnerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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


  // Returns the first non-deleted detail of report id with a non-empty photo_path, or null.
  @Override
  public FactElementReportDetail getPhotoFactElementReportDetail(int id) {
    // photo_path != '' also rejects NULL, because a comparison with NULL is never true; a value
    // such as '[]' still passes. The first row is chosen in undefined order.
    final String _sql = "SELECT * FROM  fact_element_report_detail WHERE f_element_report_id = ? AND photo_path != ''  AND is_deleted != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final FactElementReportDetail _result;
      // Only one row is read, even when the report holds several photo details.
      if(_cursor.moveToFirst()) {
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
        _result = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of the first non-deleted detail in a report whose is_not_applicable is 1. It holds
  // null while there is none.
  @Override
  public LiveData<FactElementReportDetail> getNoApplicableReportDetail(int fElementReportId) {
    // is_not_applicable must equal 1 exactly; -1 and 0 do not match.
    final String _sql = "SELECT * FROM fact_element_report_detail WHERE  f_element_report_id = ? AND is_not_applicable = 1 AND is_deleted != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fElementReportId);
    // Recomputes after any write to the table, such as updateDetailsNAValid or
    // deleteAnswersByPadlockLocked, which change the flags tested here.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fact_element_report_detail"}, false, new Callable<FactElementReportDetail>() {
      @Override
      public FactElementReportDetail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final FactElementReportDetail _result;
          if(_cursor.moveToFirst()) {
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
            _result = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here keeps the bound query alive for as long as the LiveData may recompute.
        _statement.release();
      }
    });
  }

  // Number of non-deleted details for one visit. Returns 0 for a null or unknown visitUuid.
  @Override
  public int getCountDetailsForVisit(String visitUuid) {
    // COUNT(*) counts rows, so duplicated details each count once.
    final String _sql = "SELECT COUNT(*) FROM fact_element_report_detail WHERE visit_uuid =? AND is_deleted != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // visit_uuid = NULL matches nothing, so a null argument yields 0.
    if (visitUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Number of non-deleted details for one fer_uuid. A null ferUuid gives 0.
  @Override
  public int getCountDetailsForFERUUID(String ferUuid) {
    // Same shape as getCountDetailsForVisit; only the compared column differs.
    final String _sql = "SELECT COUNT(*) FROM fact_element_report_detail WHERE fer_uuid =?  AND is_deleted != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ferUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ferUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Counts the distinct products of one report that have at least one finished detail. It joins
  // capture_element through the report to read that element's type ids.
  @Override
  public int countTotalProductDone(int factElementReportId) {
    // A detail counts when condition_verified = 1, is_deleted != 1, and either is_not_applicable =
    // 1 or (is_valid > 0 and has_answer > 0 and (has_answer = 1 or ce.answer_mandatory_type_id !=
    // 3 or ce.capture_data_type_id = 12)). For example, product 5 with rows A (valid 1, answer 1)
    // and B (not applicable), plus product 7 with row C (valid 1, has_answer 2, type ids 3 and 4),
    // gives 1, because C fails every inner test.
    final String _sql = " select count(distinct(fd.product_element_id)) \n"
            + "                        from fact_element_report_detail fd \n"
            + "                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id \n"
            + "                        join capture_element ce on ce.capture_element_id = fe.capture_element_id and ce.project_id= fe.project_id \n"
            + "                        where fd.f_element_report_id = ?\n"
            + "                        and fd.condition_verified = 1 \n"
            + "                        AND fd.is_deleted != 1\n"
            + "                        and (( fd.is_valid > 0 \n"
            + "                            and (fd.has_answer > 0 \n"
            + "                            and ( fd.has_answer = 1 \n"
            + "                                or ce.answer_mandatory_type_id != 3 \n"
            + "                                or ce.capture_data_type_id == 12                                 \n"
            + "                                )\n"
            + "                            ) or fd.is_not_applicable = 1                                \n"
            + "                            ))  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, factElementReportId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(distinct ...) yields one row even when nothing qualifies, so the result is 0. NULL
      // product ids are not counted.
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

  // Like countTotalProductDone, but over all reports of one owner. The argument is matched against
  // fe.f_element_report_owner_id, and products are counted as groups of the subquery.
  @Override
  public int countTotalProductDoneMultimetric(int factElementReportId) {
    // The test here is looser: is_valid >= 0 and has_answer >= 0, then has_answer = 1,
    // answer_mandatory_type_id != 3, capture_data_type_id = 12 or is_not_applicable = 1. For
    // example, a row with is_valid 0 and has_answer 1 counts here but not in
    // countTotalProductDone. GROUP BY also forms one group for a NULL product_element_id, which
    // count(distinct) would skip.
    final String _sql = " select count(*) from (select fd.product_element_id\n"
            + "                        from fact_element_report_detail fd \n"
            + "                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id \n"
            + "                        join capture_element ce on ce.capture_element_id = fe.capture_element_id and ce.project_id= fe.project_id \n"
            + "                        where fe.f_element_report_owner_id = ?\n"
            + "                        and fd.condition_verified = 1\n"
            + "                        AND fd.is_deleted != 1\n"
            + "                        and (( fd.is_valid >= 0 \n"
            + "                            and fd.has_answer >= 0 \n"
            + "                            and ( fd.has_answer = 1 \n"
            + "                                or ce.answer_mandatory_type_id != 3 \n"
            + "                                or ce.capture_data_type_id == 12 \n"
            + "                                or fd.is_not_applicable = 1\n"
            + "                                ))\n"
            + "                            ) \n"
            + "                        group by fd.product_element_id ) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, factElementReportId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The outer count gives one row: the number of product groups, 0 when no detail matches.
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

  // Counts the distinct products of one report among non-deleted, condition-verified details,
  // whatever their answers. The argument is compared with fd.f_element_report_id, not a module
  // column.
  @Override
  public int countTotalProduct(final int fModuleReportId) {
    // The join with fact_element_report only drops details that have no report row; no report
    // column is filtered. For example, rows with products 5, 5 and 7, plus a condition_verified 0
    // row with product 9, give 2.
    final String _sql = " select count(distinct(fd.product_element_id))\n" +
            "                        from fact_element_report_detail fd \n" +
            "                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id \n" +
            "                        where fd.f_element_report_id = ?\n" +
            "                        AND fd.is_deleted != 1\n" +
            "                        and fd.condition_verified = 1 ";;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fModuleReportId);;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The aggregate always returns one row, so the 0 branch covers only a cursor with no rows at
      // all.
      if(_cursor.moveToFirst()) {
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

  // Same as countTotalProduct, but only product_element_id > 0 counts, so details with a 0,
  // negative or NULL product id are left out.
  @Override
  public int countTotalProductProductOption(final int fModuleReportId) {
    // For example, products 5, 7, 0 and -1 among otherwise qualifying rows give 2 here and 4 in
    // countTotalProduct.
    final String _sql = " select count(distinct(fd.product_element_id))\n" +
            "                        from fact_element_report_detail fd \n" +
            "                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id \n" +
            "                        where fd.f_element_report_id = ?\n" +
            "                        AND fd.is_deleted != 1\n" +
            "                        AND fd.product_element_id > 0\n" +
            "                        and fd.condition_verified = 1 ";;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fModuleReportId);;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Total products across every report of one owner. The argument is matched against
  // fe.f_element_report_owner_id, and non-deleted, condition-verified details are grouped by
  // product.
  @Override
  public int countTotalProductMultimetric(final int fModuleReportId) {
    // count(*) over the grouped subquery counts groups, so NULL product ids form one group and
    // count once. countTotalProduct, which uses count(distinct), does not count them.
    final String _sql = " select count(*) from (select fd.product_element_id\n" +
            "                        from fact_element_report_detail fd \n" +
            "                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id \n" +
            "                        where fe.f_element_report_owner_id = ?\n" +
            "                        and fd.condition_verified = 1\n" +
            "                        AND fd.is_deleted != 1\n" +
            "                        group by fd.product_element_id ) ";;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fModuleReportId);;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Flow of the done-product count for one report, with the argument compared to
  // fd.f_element_report_id. It re-emits whenever any of the three joined tables changes.
  @Override
  public Flow<Integer> countTotalProductDoneFlow(final int fModuleReportId) {
    // This filter differs from countTotalProductDone: is_valid >= 0 and has_answer >= 0, with no
    // separate is_not_applicable branch. For example, a not-applicable row with has_answer 0, on
    // an element with answer_mandatory_type_id 3 and capture_data_type_id 4, counts in
    // countTotalProductDone but not here.
    final String _sql = " select count(*) from (select fd.product_element_id\n" +
            "                        from fact_element_report_detail fd \n" +
            "                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id \n" +
            "                        join capture_element ce on ce.capture_element_id = fe.capture_element_id and ce.project_id= fe.project_id \n" +
            "                        where fd.f_element_report_id = ?\n" +
            "                        and fd.condition_verified = 1 \n" +
            "                        AND fd.is_deleted != 1\n" +
            "                        and (( fd.is_valid >= 0 \n" +
            "                            and fd.has_answer >= 0 \n" +
            "                            and ( fd.has_answer = 1 \n" +
            "                                or ce.answer_mandatory_type_id != 3 \n" +
            "                                or ce.capture_data_type_id == 12 \n" +
            "                                )\n" +
            "                            )) \n" +
            "                        group by fd.product_element_id ) ";;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fModuleReportId);;
    // Watches fact_element_report_detail, fact_element_report and capture_element, since the count
    // depends on all three. A write to any of them re-runs the query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"fact_element_report_detail","fact_element_report","capture_element"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Results are boxed Integer values, so the Flow's element type can carry the null
          // produced by the branches below.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query stays borrowed until this callable is collected, because the Flow may
        // re-run it at any time.
        _statement.release();
      }
    });
  }

  // Owner-wide version of countTotalProductDoneFlow. The filter is the same, but the argument is
  // matched against fe.f_element_report_owner_id.
  @Override
  public Flow<Integer> countTotalProductDoneMultimetricFlow(final int fModuleReportId) {
    // Unlike countTotalProductDoneMultimetric, not-applicable rows have no branch of their own
    // here. They count only if they also meet the has_answer or type tests.
    final String _sql = " select count(*) from (select fd.product_element_id\n" +
            "                        from fact_element_report_detail fd \n" +
            "                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id \n" +
            "                        join capture_element ce on ce.capture_element_id = fe.capture_element_id and ce.project_id= fe.project_id \n" +
            "                        where fe.f_element_report_owner_id = ?\n" +
            "                        and fd.condition_verified = 1 \n" +
            "                        AND fd.is_deleted != 1\n" +
            "                        and (( fd.is_valid >= 0 \n" +
            "                            and fd.has_answer >= 0 \n" +
            "                            and ( fd.has_answer = 1 \n" +
            "                                or ce.answer_mandatory_type_id != 3 \n" +
            "                                or ce.capture_data_type_id == 12 \n" +
            "                                )\n" +
            "                            )) \n" +
            "                        group by fd.product_element_id ) ";;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fModuleReportId);;
    // Watches the same three tables as the per-report flow.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"fact_element_report_detail","fact_element_report","capture_element"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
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

  // Flow of the total product count for one report, with the argument compared to
  // fd.f_element_report_id. Products are counted as groups, so a NULL product id counts once.
  @Override
  public Flow<Integer> countTotalProductFlow(final int fModuleReportId) {
    // There is no capture_element join, so the answer tests of the done counts are absent. The
    // product of every non-deleted, condition-verified detail counts.
    final String _sql = " select count(*) from (select fd.product_element_id\n" +
            "                        from fact_element_report_detail fd \n" +
            "                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id \n" +
            "                        where fd.f_element_report_id = ?\n" +
            "                        and fd.condition_verified = 1\n" +
            "                        AND fd.is_deleted != 1\n" +
            "                        group by fd.product_element_id ) ";;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fModuleReportId);;
    // Only two tables are watched, because capture_element plays no part in this query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"fact_element_report_detail","fact_element_report"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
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

  // Owner-wide total product flow; the argument is compared with fe.f_element_report_owner_id.
  @Override
  public Flow<Integer> countTotalProductMultimetricFlow(final int fModuleReportId) {
    // Same shape as countTotalProductMultimetric, delivered as a Flow that re-runs when either
    // joined table changes.
    final String _sql = " select count(*) from (select fd.product_element_id\n" +
            "                        from fact_element_report_detail fd \n" +
            "                        join fact_element_report fe on fd.f_element_report_id = fe.f_element_report_id \n" +
            "                        where fe.f_element_report_owner_id = ?\n" +
            "                        and fd.condition_verified = 1\n" +
            "                        AND fd.is_deleted != 1\n" +
            "                        group by fd.product_element_id ) ";;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fModuleReportId);;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"fact_element_report_detail","fact_element_report"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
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

  // Returns final answers for the same project, place, precapture element and product taken from
  // reports other than reportId, newest first.
  @Override
  public List<FactElementReportDetail> getFactsPrecaptureElement(final int preCaptureElementId,
      final int placeId, final int projectId, final int productElementId, final int reportId) {
    // Joins detail to report to module report, so project and place come from fact_module_report.
    // It keeps non-deleted rows with final_value = 1 that are answered or not applicable, excludes
    // report reportId itself, and sorts by capture_time descending.
    final String _sql = " select ferd.* \n" +
            "                        from fact_element_report_detail ferd \n" +
            "                        JOIN fact_element_report fer on fer.f_element_report_id = ferd.f_element_report_id \n" +
            "                        JOIN fact_module_report fmr ON fer.f_module_report_id = fmr.f_module_report_id\n" +
            "                        WHERE fmr.project_id = ? AND fmr.place_id = ? \n" +
            "                        AND fer.pre_capture_element_id = ?\n" +
            "                        AND ferd.is_deleted != 1\n" +
            "                        AND ferd.product_element_id = ?\n" +
            "                        AND ferd.final_value = 1\n" +
            "                        AND (ferd.has_answer = 1 OR ferd.is_not_applicable = 1)\n" +
            "                        AND not (fer.f_element_report_id = ?)\n" +
            "                        ORDER BY ferd.capture_time desc\n" +
            "                         ";    final int _argCount = 5;
    // Five placeholders, each bound below with an explicit index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The binding order follows the SQL, not the signature: projectId, placeId,
    // preCaptureElementId, productElementId, reportId. For example, a call with (30, 20, 10, 40,
    // 50) binds 10, 20, 30, 40 and 50 at positions 1 to 5.
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, preCaptureElementId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, productElementId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, reportId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Rows arrive newest capture_time first, so index 0 is the most recent match.
      final List<FactElementReportDetail> _result = new ArrayList<FactElementReportDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FactElementReportDetail _item;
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
        _item = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  // Flow of every non-deleted detail in one report. A whole new list is emitted after each change
  // to the table.
  @Override
  public Flow<List<FactElementReportDetail>> getFactElementDetailIdByFElementReportId(
      final int f_element_report_id) {
    // There is no ORDER BY, so the list order can differ between emissions.
    final String _sql = "SELECT * FROM fact_element_report_detail WHERE f_element_report_id = ? AND is_deleted != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, f_element_report_id);
    // Only fact_element_report_detail is watched, and the argument bound above is reused on every
    // run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"fact_element_report_detail"}, new Callable<List<FactElementReportDetail>>() {
      @Override
      public List<FactElementReportDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // An empty report emits an empty list rather than nothing.
          final List<FactElementReportDetail> _result = new ArrayList<FactElementReportDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FactElementReportDetail _item;
            final int _tmpF_element_report_detail_id;
            _tmpF_element_report_detail_id = _cursor.getInt(_cursorIndexOfFElementReportDetailId);
            final int _tmpWeb_id;
            _tmpWeb_id = _cursor.getInt(_cursorIndexOfWebId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpFer_uuid;
            if (_cursor.isNull(_cursorIndexOfFerUuid)) {
              _tmpFer_uuid = null;
            } else {
              _tmpFer_uuid = _cursor.getString(_cursorIndexOfFerUuid);
            }
            final String _tmpVisit_uuid;
            if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
              _tmpVisit_uuid = null;
            } else {
              _tmpVisit_uuid = _cursor.getString(_cursorIndexOfVisitUuid);
            }
            final int _tmpProject_id;
            _tmpProject_id = _cursor.getInt(_cursorIndexOfProjectId);
            final int _tmpF_element_report_id;
            _tmpF_element_report_id = _cursor.getInt(_cursorIndexOfFElementReportId);
            final int _tmpSend_status;
            _tmpSend_status = _cursor.getInt(_cursorIndexOfSendStatus);
            final String _tmpText_answer;
            if (_cursor.isNull(_cursorIndexOfTextAnswer)) {
              _tmpText_answer = null;
            } else {
              _tmpText_answer = _cursor.getString(_cursorIndexOfTextAnswer);
            }
            final double _tmpNumber_answer;
            _tmpNumber_answer = _cursor.getDouble(_cursorIndexOfNumberAnswer);
            final int _tmpCatalog_answer_id;
            _tmpCatalog_answer_id = _cursor.getInt(_cursorIndexOfCatalogAnswerId);
            final String _tmpPhoto_path;
            if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
              _tmpPhoto_path = null;
            } else {
              _tmpPhoto_path = _cursor.getString(_cursorIndexOfPhotoPath);
            }
            final int _tmpProduct_option_id;
            _tmpProduct_option_id = _cursor.getInt(_cursorIndexOfProductOptionId);
            final int _tmpProduct_element_id;
            _tmpProduct_element_id = _cursor.getInt(_cursorIndexOfProductElementId);
            final int _tmpIs_not_applicable;
            _tmpIs_not_applicable = _cursor.getInt(_cursorIndexOfIsNotApplicable);
            final int _tmpRanking_index;
            _tmpRanking_index = _cursor.getInt(_cursorIndexOfRankingIndex);
            final long _tmpCapture_time;
            _tmpCapture_time = _cursor.getLong(_cursorIndexOfCaptureTime);
            final int _tmpIs_in_plan;
            _tmpIs_in_plan = _cursor.getInt(_cursorIndexOfIsInPlan);
            final int _tmpIs_reported;
            _tmpIs_reported = _cursor.getInt(_cursorIndexOfIsReported);
            final int _tmpFinal_value;
            _tmpFinal_value = _cursor.getInt(_cursorIndexOfFinalValue);
            final int _tmpHas_answer;
            _tmpHas_answer = _cursor.getInt(_cursorIndexOfHasAnswer);
            final int _tmpIs_valid;
            _tmpIs_valid = _cursor.getInt(_cursorIndexOfIsValid);
            final int _tmpIs_deleted;
            _tmpIs_deleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            final long _tmpReceived_time_on_server;
            _tmpReceived_time_on_server = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
            final int _tmpCondition_verified;
            _tmpCondition_verified = _cursor.getInt(_cursorIndexOfConditionVerified);
            final int _tmpIs_product_out_of_scope;
            _tmpIs_product_out_of_scope = _cursor.getInt(_cursorIndexOfIsProductOutOfScope);
            final int _tmpVision_visit_id;
            _tmpVision_visit_id = _cursor.getInt(_cursorIndexOfVisionVisitId);
            final int _tmpVision_visit_web_id;
            _tmpVision_visit_web_id = _cursor.getInt(_cursorIndexOfVisionVisitWebId);
            final String _tmpTrax_scene_uuid;
            if (_cursor.isNull(_cursorIndexOfTraxSceneUuid)) {
              _tmpTrax_scene_uuid = null;
            } else {
              _tmpTrax_scene_uuid = _cursor.getString(_cursorIndexOfTraxSceneUuid);
            }
            final int _tmpPhoto_path_from_precapture;
            _tmpPhoto_path_from_precapture = _cursor.getInt(_cursorIndexOfPhotoPathFromPrecapture);
            final String _tmpPath_s3;
            if (_cursor.isNull(_cursorIndexOfPathS3)) {
              _tmpPath_s3 = null;
            } else {
              _tmpPath_s3 = _cursor.getString(_cursorIndexOfPathS3);
            }
            _item = new FactElementReportDetail(_tmpF_element_report_detail_id,_tmpWeb_id,_tmpUuid,_tmpFer_uuid,_tmpVisit_uuid,_tmpProject_id,_tmpF_element_report_id,_tmpSend_status,_tmpText_answer,_tmpNumber_answer,_tmpCatalog_answer_id,_tmpPhoto_path,_tmpProduct_option_id,_tmpProduct_element_id,_tmpIs_not_applicable,_tmpRanking_index,_tmpCapture_time,_tmpIs_in_plan,_tmpIs_reported,_tmpFinal_value,_tmpHas_answer,_tmpIs_valid,_tmpIs_deleted,_tmpReceived_time_on_server,_tmpCondition_verified,_tmpIs_product_out_of_scope,_tmpVision_visit_id,_tmpVision_visit_web_id,_tmpTrax_scene_uuid,_tmpPhoto_path_from_precapture,_tmpPath_s3);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is freed only when the callable is collected, since the Flow may re-run it at
        // any time.
        _statement.release();
      }
    });
  }

  // Same search as getFactsPrecaptureElement, with one extra condition: the module report must
  // belong to f_module_report_owner_id.
  @Override
  public List<FactElementReportDetail> getFactsPrecaptureElementPromOrExh(
      final int pre_capture_element_id, final int place_id, final int project_id,
      final int product_element_id, final int f_element_report_id,
      final int f_module_report_owner_id) {
    // The clauses match the precapture query except for the final fmr.f_module_report_owner_id =
    // ?, which becomes placeholder 6.
    final String _sql = " select ferd.* \n"
            + "                        from fact_element_report_detail ferd \n"
            + "                        JOIN fact_element_report fer on fer.f_element_report_id = ferd.f_element_report_id \n"
            + "                        JOIN fact_module_report fmr ON fer.f_module_report_id = fmr.f_module_report_id\n"
            + "                        WHERE fmr.project_id = ? AND fmr.place_id = ? \n"
            + "                        AND fer.pre_capture_element_id = ?\n"
            + "                        AND ferd.product_element_id = ?\n"
            + "                        AND ferd.is_deleted != 1\n"
            + "                        AND ferd.final_value = 1\n"
            + "                        AND (ferd.has_answer = 1 OR ferd.is_not_applicable = 1)\n"
            + "                        AND not (fer.f_element_report_id = ?)\n"
            + "                        AND fmr.f_module_report_owner_id = ?\n"
            + "                        ORDER BY ferd.capture_time desc\n"
            + "                         ";
    // Six slots, bound in SQL order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // For example, (pre 30, place 20, project 10, product 40, report 50, owner 60) binds 10, 20,
    // 30, 40, 50 and 60 at positions 1 to 6.
    _statement.bindLong(_argIndex, project_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, place_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pre_capture_element_id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, product_element_id);
    _argIndex = 5;
    _statement.bindLong(_argIndex, f_element_report_id);
    _argIndex = 6;
    _statement.bindLong(_argIndex, f_module_report_owner_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final List<FactElementReportDetail> _result = new ArrayList<FactElementReportDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FactElementReportDetail _item;
        final int _tmpF_element_report_detail_id;
        _tmpF_element_report_detail_id = _cursor.getInt(_cursorIndexOfFElementReportDetailId);
        final int _tmpWeb_id;
        _tmpWeb_id = _cursor.getInt(_cursorIndexOfWebId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpFer_uuid;
        if (_cursor.isNull(_cursorIndexOfFerUuid)) {
          _tmpFer_uuid = null;
        } else {
          _tmpFer_uuid = _cursor.getString(_cursorIndexOfFerUuid);
        }
        final String _tmpVisit_uuid;
        if (_cursor.isNull(_cursorIndexOfVisitUuid)) {
          _tmpVisit_uuid = null;
        } else {
          _tmpVisit_uuid = _cursor.getString(_cursorIndexOfVisitUuid);
        }
        final int _tmpProject_id;
        _tmpProject_id = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpF_element_report_id;
        _tmpF_element_report_id = _cursor.getInt(_cursorIndexOfFElementReportId);
        final int _tmpSend_status;
        _tmpSend_status = _cursor.getInt(_cursorIndexOfSendStatus);
        final String _tmpText_answer;
        if (_cursor.isNull(_cursorIndexOfTextAnswer)) {
          _tmpText_answer = null;
        } else {
          _tmpText_answer = _cursor.getString(_cursorIndexOfTextAnswer);
        }
        final double _tmpNumber_answer;
        _tmpNumber_answer = _cursor.getDouble(_cursorIndexOfNumberAnswer);
        final int _tmpCatalog_answer_id;
        _tmpCatalog_answer_id = _cursor.getInt(_cursorIndexOfCatalogAnswerId);
        final String _tmpPhoto_path;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhoto_path = null;
        } else {
          _tmpPhoto_path = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        final int _tmpProduct_option_id;
        _tmpProduct_option_id = _cursor.getInt(_cursorIndexOfProductOptionId);
        final int _tmpProduct_element_id;
        _tmpProduct_element_id = _cursor.getInt(_cursorIndexOfProductElementId);
        final int _tmpIs_not_applicable;
        _tmpIs_not_applicable = _cursor.getInt(_cursorIndexOfIsNotApplicable);
        final int _tmpRanking_index;
        _tmpRanking_index = _cursor.getInt(_cursorIndexOfRankingIndex);
        final long _tmpCapture_time;
        _tmpCapture_time = _cursor.getLong(_cursorIndexOfCaptureTime);
        final int _tmpIs_in_plan;
        _tmpIs_in_plan = _cursor.getInt(_cursorIndexOfIsInPlan);
        final int _tmpIs_reported;
        _tmpIs_reported = _cursor.getInt(_cursorIndexOfIsReported);
        final int _tmpFinal_value;
        _tmpFinal_value = _cursor.getInt(_cursorIndexOfFinalValue);
        final int _tmpHas_answer;
        _tmpHas_answer = _cursor.getInt(_cursorIndexOfHasAnswer);
        final int _tmpIs_valid;
        _tmpIs_valid = _cursor.getInt(_cursorIndexOfIsValid);
        final int _tmpIs_deleted;
        _tmpIs_deleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        final long _tmpReceived_time_on_server;
        _tmpReceived_time_on_server = _cursor.getLong(_cursorIndexOfReceivedTimeOnServer);
        final int _tmpCondition_verified;
        _tmpCondition_verified = _cursor.getInt(_cursorIndexOfConditionVerified);
        final int _tmpIs_product_out_of_scope;
        _tmpIs_product_out_of_scope = _cursor.getInt(_cursorIndexOfIsProductOutOfScope);
        final int _tmpVision_visit_id;
        _tmpVision_visit_id = _cursor.getInt(_cursorIndexOfVisionVisitId);
        final int _tmpVision_visit_web_id;
        _tmpVision_visit_web_id = _cursor.getInt(_cursorIndexOfVisionVisitWebId);
        final String _tmpTrax_scene_uuid;
        if (_cursor.isNull(_cursorIndexOfTraxSceneUuid)) {
          _tmpTrax_scene_uuid = null;
        } else {
          _tmpTrax_scene_uuid = _cursor.getString(_cursorIndexOfTraxSceneUuid);
        }
        final int _tmpPhoto_path_from_precapture;
        _tmpPhoto_path_from_precapture = _cursor.getInt(_cursorIndexOfPhotoPathFromPrecapture);
        final String _tmpPath_s3;
        if (_cursor.isNull(_cursorIndexOfPathS3)) {
          _tmpPath_s3 = null;
        } else {
          _tmpPath_s3 = _cursor.getString(_cursorIndexOfPathS3);
        }
        _item = new FactElementReportDetail(_tmpF_element_report_detail_id,_tmpWeb_id,_tmpUuid,_tmpFer_uuid,_tmpVisit_uuid,_tmpProject_id,_tmpF_element_report_id,_tmpSend_status,_tmpText_answer,_tmpNumber_answer,_tmpCatalog_answer_id,_tmpPhoto_path,_tmpProduct_option_id,_tmpProduct_element_id,_tmpIs_not_applicable,_tmpRanking_index,_tmpCapture_time,_tmpIs_in_plan,_tmpIs_reported,_tmpFinal_value,_tmpHas_answer,_tmpIs_valid,_tmpIs_deleted,_tmpReceived_time_on_server,_tmpCondition_verified,_tmpIs_product_out_of_scope,_tmpVision_visit_id,_tmpVision_visit_web_id,_tmpTrax_scene_uuid,_tmpPhoto_path_from_precapture,_tmpPath_s3);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts non-deleted details of one fact module, matched on fer.fmrUUID, that are answered,
  // marked not applicable, or carry a photo_path longer than 5 characters.
  @Override
  public int countAnswersByFactModule(final String fmrUUID) {
    // LENGTH(NULL) is NULL, so a row with no path counts only through its other flags. For
    // example, photo_path 'a.jpg' (5 characters) does not count by itself, while 'ab.jpg' (6)
    // does.
    final String _sql = " SELECT COUNT(ferd.f_element_report_detail_id) \n"
            + "                        FROM fact_element_report_detail ferd\n"
            + "                       JOIN fact_element_report fer ON fer.f_element_report_id = ferd.f_element_report_id \n"
            + "                       WHERE fer.fmrUUID = ? \n"
            + "                        AND  (ferd.has_answer = 1 OR ferd.is_not_applicable = 1 OR LENGTH(ferd.photo_path) > 5) AND ferd.is_deleted != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null fmrUUID binds NULL, and the count is 0.
    if (fmrUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fmrUUID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Counts rows whose send_status is anything but 1, soft-deleted rows included. Rows with a NULL
  // send_status are not counted, as NULL != 1 is not true.
  @Override
  public int countDetailsPendingForSend() {
    final String _sql = " \n"
            + "                SELECT count(*) FROM fact_element_report_detail\n"
            + "                WHERE send_status != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Same pending count, restricted to rows with a non-empty trax_scene_uuid; NULL and '' are both
  // excluded.
  @Override
  public int countDetailsPendingForSendImageRecognition() {
    final String _sql = " \n"
            + "                SELECT count(*) FROM fact_element_report_detail\n"
            + "                WHERE send_status != 1 AND trax_scene_uuid != '' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Collects the photo_path values of unsent rows, skipping empty strings and the literal '[]'.
  // NULL paths are also excluded by the != comparisons.
  @Override
  public List<String> getPhotoPathsDetailsPendingForSend() {
    final String _sql = " \n"
            + "                SELECT photo_path FROM fact_element_report_detail\n"
            + "                WHERE send_status != 1 AND photo_path != '' AND photo_path != '[]' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Yields one string per qualifying row. Two rows sharing a path contribute it twice, as
      // there is no DISTINCT.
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

  // Distinct visit uuids that still have a detail not at send_status 1, counting only details that
  // have a row in fact_element_report.
  @Override
  public List<String> getDistinctVisitsUUIDSPendingSend() {
    // DISTINCT collapses duplicates, including several NULL visit_uuid values into a single null
    // entry.
    final String _sql = " \n"
            + "                SELECT DISTINCT ferd.visit_uuid \n"
            + "                FROM fact_element_report_detail ferd \n"
            + "                JOIN fact_element_report fer ON ferd.f_element_report_id = fer.f_element_report_id\n"
            + "                WHERE send_status != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each item is read from column 0, the only selected column.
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

  // Flow form of getDistinctVisitsUUIDSPendingSend. It re-emits the whole list after changes to
  // either joined table.
  @Override
  public Flow<List<String>> getDistinctVisitsUUIDSPendingSendFlow() {
    final String _sql = " \n"
            + "                SELECT DISTINCT ferd.visit_uuid \n"
            + "                FROM fact_element_report_detail ferd\n"
            + "                JOIN fact_element_report fer ON ferd.f_element_report_id = fer.f_element_report_id\n"
            + "                WHERE send_status != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched, because the join can add or drop visits when fact_element_report
    // changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"fact_element_report_detail",
        "fact_element_report"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData form of the same pending-visit query, recomputed while observed whenever either table
  // changes.
  @Override
  public LiveData<List<String>> getDistinctVisitsUUIDSPendingSendLiveData() {
    final String _sql = " \n"
            + "                SELECT DISTINCT ferd.visit_uuid \n"
            + "                FROM fact_element_report_detail ferd \n"
            + "                JOIN fact_element_report fer ON ferd.f_element_report_id = fer.f_element_report_id\n"
            + "                WHERE send_status != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the same two tables as the Flow variant.
    return __db.getInvalidationTracker().createLiveData(new String[] {"fact_element_report_detail",
        "fact_element_report"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

// Room-generated query and update methods of the fact element report detail DAO,
// which read and write rows of the fact_element_report_detail table.
  @Override
  public List<FactElementReportDetail> getDetailsAlmostSend() {
    // Returns details at send_status 2 that have a matching fact_element_report row. Deleted flags
    // are not tested.
    final String _sql = " \n"
            + "                SELECT ferd.* FROM fact_element_report_detail ferd \n"
            + "                JOIN fact_element_report fer ON ferd.f_element_report_id = fer.f_element_report_id\n"
            + "                WHERE send_status = 2 ";
    // Zero arguments; the whole result is mapped into memory.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final List<FactElementReportDetail> _result = new ArrayList<FactElementReportDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FactElementReportDetail _item;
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
        _item = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a count, not a flag: the number of details of one visit still at send_status 0 that
  // have a matching report row. 0 means nothing is pending.
  @Override
  public int hasPendingDetailsForVisit(final String uuid) {
    // Only send_status = 0 counts; rows at 2, which getDetailsAlmostSend returns, are not
    // included.
    final String _sql = " \n"
            + "        SELECT COUNT(*) FROM fact_element_report_detail ferd \n"
            + "        JOIN fact_element_report fer ON ferd.f_element_report_id = fer.f_element_report_id\n"
            + "        WHERE ferd.visit_uuid =? AND send_status = 0  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid gives 0, since visit_uuid = NULL never matches.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row.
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

  // Returns answered details with number_answer exactly 1.0 whose report belongs to moduleReportId
  // and to a capture element in project projectId that meets fixed conditions.
  @Override
  public List<FactElementReportDetail> getDetailsExhibitionHasProductAvailable(
      final int moduleReportId, final int projectId) {
    // The subquery keeps reports not flagged deleted whose capture element has element_order 2,
    // owner_element_id -1, parent_element_id -1 and capture_data_type_id 17. The outer query tests
    // has_answer = 1 and number_answer = 1.0 but not the detail's own is_deleted.
    final String _sql = "\n"
            + "        select *\n"
            + "                from fact_element_report_detail \n"
            + "                where has_answer = 1 and number_answer = 1.0 \n"
            + "                and f_element_report_id in ( \n"
            + "                    select f_element_report_id \n"
            + "                    from fact_element_report fe \n"
            + "                    join capture_element ce on ce.capture_element_id = fe.capture_element_id and fe.project_id = ce.project_id and ce.project_id = ? \n"
            + "                    where f_module_report_id = ? \n"
            + "                    and fe.is_deleted != 1 \n"
            + "                    and ce.element_order = 2 \n"
            + "                    and ce.owner_element_id = -1 \n"
            + "                    and ce.parent_element_id = -1 \n"
            + "                    and ce.capture_data_type_id = 17\n"
            + "                );\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // projectId binds first, because its placeholder sits in the join condition, before the
    // f_module_report_id placeholder in WHERE.
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, moduleReportId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final List<FactElementReportDetail> _result = new ArrayList<FactElementReportDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FactElementReportDetail _item;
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
        _item = new FactElementReportDetail(_tmpFElementReportDetailId,_tmpWebId,_tmpUuid,_tmpFerUuid,_tmpVisitUuid,_tmpProjectId,_tmpFElementReportId,_tmpSendStatus,_tmpTextAnswer,_tmpNumberAnswer,_tmpCatalogAnswerId,_tmpPhotoPath,_tmpProductOptionId,_tmpProductElementId,_tmpIsNotApplicable,_tmpRankingIndex,_tmpCaptureTime,_tmpIsInPlan,_tmpIsReported,_tmpFinalValue,_tmpHasAnswer,_tmpIsValid,_tmpIsDeleted,_tmpReceivedTimeOnServer,_tmpConditionVerified,_tmpIsProductOutOfScope,_tmpVisionVisitId,_tmpVisionVisitWebId,_tmpTraxSceneUuid,_tmpPhotoPathFromPrecapture,_tmpPathS3);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sets path_s3 and send_status on every detail whose id is in detailIds. The IN list is built at
  // run time to fit the list's size.
  @Override
  public void updateDetailsStatusToSendAndPathS3(final List<Integer> detailIds,
      final String pathS3, final int sendStatus) {
    __db.assertNotSuspendingTransaction();
    // The SQL is assembled on each call, because the number of placeholders depends on detailIds.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Update fact_element_report_detail set path_s3 = ");
    _stringBuilder.append("?");
    _stringBuilder.append(",  send_status = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" where f_element_report_detail_id in (");
    // detailIds.size() requires a non-null list. For example, [4, 9, 12] produces 'in (?,?,?)'; an
    // empty list produces 'in ()', which SQLite accepts and which matches no row.
    final int _inputSize = detailIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on each call rather than taken from a shared statement,
    // since its text varies.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Position 1 is pathS3 (NULL when null), position 2 is sendStatus, and the ids start at
    // position 3. With [4, 9, 12], pathS3 'p' and status 1, the bindings are 'p', 1, 4, 9 and 12.
    int _argIndex = 1;
    if (pathS3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pathS3);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sendStatus);
    _argIndex = 3;
    // Ids are bound in list order. A null element binds NULL, which matches no key in IN, and a
    // duplicated id updates its row only once.
    for (Integer _item : detailIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The single UPDATE runs in a transaction, like the other writes.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as updateDetailsStatusToSendAndPathS3, but leaves path_s3 untouched.
  @Override
  public void updateDetailsStatusToSend(final List<Integer> detailIds, final int sendStatus) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Here the status is the only fixed placeholder, so the ids start at position 2.
    _stringBuilder.append("Update fact_element_report_detail set send_status = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" where f_element_report_detail_id in (");
    final int _inputSize = detailIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, sendStatus);
    // For example, [4, 9] with status 2 binds 2, 4 and 9 into 'send_status = ? where ... in
    // (?,?)'.
    _argIndex = 2;
    for (Integer _item : detailIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets final_value = 1 on details that are answered, valid and have is_deleted below 0, for
  // every fact_element_report whose visit_uuid is in the list. Reports are matched to details on
  // uuid through fer_uuid.
  @Override
  public void updateFinalValueByVisitUuid(final ArrayList<String> visitUuidList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE fact_element_report_detail ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            SET final_value = 1 ");
    _stringBuilder.append("\n");
    // is_deleted < 0 is stricter than the usual is_deleted != 1: rows at 0 and at 1 are both left
    // alone, and only negative values pass.
    _stringBuilder.append("            WHERE is_deleted < 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND has_answer = 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND is_valid = 1");
    _stringBuilder.append("\n");
    // The nested select maps the visit uuids to report uuids, which are then compared with each
    // detail's fer_uuid.
    _stringBuilder.append("            AND fer_uuid in (select uuid from fact_element_report where visit_uuid in (");
    // For example, ['v1', 'v2'] gives 'visit_uuid in (?,?))' and binds 'v1' and 'v2'. An empty
    // list gives 'in ())' and updates nothing.
    final int _inputSize = visitUuidList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    _stringBuilder.append(" ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null element binds NULL, which never matches in IN.
    for (String _item : visitUuidList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // As with the other list methods, visitUuidList must be non-null, since size() was called on
    // it above.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list: every column here maps to a number or a String, so the DAO needs no
  // type converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
