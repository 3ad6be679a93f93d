/*
 * Persists CaptureElementDetailLimit rows in the capture_element_detail_limits table through Room.
 * The constructor builds one reusable statement per kind of write: an upsert insert, a delete and
 * an update that both match on id plus project_id, and a table-wide delete. Each public method
 * runs its statement inside a database transaction and commits only if the call returns normally.
 * The single-item and varargs methods block the calling thread, while the list methods are suspend
 * functions that Room runs on its own transaction executor.
 */
package com.rennetec.iii.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.model.CaptureElementDetailLimit;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CaptureElementDetailLimitDAO_Impl implements CaptureElementDetailLimitDAO {
  // Database handle shared by every adapter and by each transaction opened below; all statements
  // compile against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CaptureElementDetailLimit> __insertionAdapterOfCaptureElementDetailLimit;

  private final EntityDeletionOrUpdateAdapter<CaptureElementDetailLimit> __deletionAdapterOfCaptureElementDetailLimit;

  private final EntityDeletionOrUpdateAdapter<CaptureElementDetailLimit> __updateAdapterOfCaptureElementDetailLimit;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CaptureElementDetailLimitDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // On a key conflict, INSERT OR REPLACE removes the old row and writes the new one. Inserting
    // the same id and project_id twice therefore leaves one row holding the second object's
    // values.
    this.__insertionAdapterOfCaptureElementDetailLimit = new EntityInsertionAdapter<CaptureElementDetailLimit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `capture_element_detail_limits` (`id`,`project_id`,`format_id`,`capture_element_id`,`product_element_id`,`limit_type_id`,`lowerLimit`,`upperLimit`,`version`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaptureElementDetailLimit value) {
        // Placeholder indexes are 1-based and follow the column order in the INSERT text above, so
        // adding or reordering a column means changing both together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getFormatId());
        stmt.bindLong(4, value.getCaptureElementId());
        stmt.bindLong(5, value.getProductElementId());
        stmt.bindLong(6, value.getLimitType());
        // Both limits are text columns, and a null limit is written as SQL NULL instead of being
        // passed to bindString.
        if (value.getLowerLimit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLowerLimit());
        }
        if (value.getUpperLimit() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpperLimit());
        }
        stmt.bindLong(9, value.getVersion());
      }
    };
    // The delete matches only on id and project_id and ignores every other field, so a stale copy
    // of an entity still deletes the current row.
    this.__deletionAdapterOfCaptureElementDetailLimit = new EntityDeletionOrUpdateAdapter<CaptureElementDetailLimit>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `capture_element_detail_limits` WHERE `id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaptureElementDetailLimit value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    this.__updateAdapterOfCaptureElementDetailLimit = new EntityDeletionOrUpdateAdapter<CaptureElementDetailLimit>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation undoes this statement and throws, which makes the
        // enclosing transaction roll back.
        return "UPDATE OR ABORT `capture_element_detail_limits` SET `id` = ?,`project_id` = ?,`format_id` = ?,`capture_element_id` = ?,`product_element_id` = ?,`limit_type_id` = ?,`lowerLimit` = ?,`upperLimit` = ?,`version` = ? WHERE `id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaptureElementDetailLimit value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getFormatId());
        stmt.bindLong(4, value.getCaptureElementId());
        stmt.bindLong(5, value.getProductElementId());
        stmt.bindLong(6, value.getLimitType());
        if (value.getLowerLimit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLowerLimit());
        }
        if (value.getUpperLimit() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpperLimit());
        }
        stmt.bindLong(9, value.getVersion());
        // Slots 10 and 11 fill the WHERE clause with the same id and project_id written into SET.
        // An update therefore cannot move a row to new keys; it only rewrites the row that already
        // has them, and it changes nothing when no row matches.
        stmt.bindLong(10, value.getId());
        stmt.bindLong(11, value.getProjectId());
      }
    };
    // Table-wide delete, compiled once and lent out through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM capture_element_detail_limits ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CaptureElementDetailLimit captureElementDetailLimit) {
    // Fails fast when called inside a suspending Room transaction, which this blocking call would
    // not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the SQLite row id of the written row, which is the value returned to the caller.
      long _result = __insertionAdapterOfCaptureElementDetailLimit.insertAndReturnId(captureElementDetailLimit);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CaptureElementDetailLimit... captureElementDetailLimit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCaptureElementDetailLimit.insert(captureElementDetailLimit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<CaptureElementDetailLimit> captureElementDetailLimitList,
      Continuation<? super Unit> continuation) {
    // Passing true runs the callable on Room's transaction executor. The Object result is either
    // Unit or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCaptureElementDetailLimit.insert(captureElementDetailLimitList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final CaptureElementDetailLimit captureElementDetailLimit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCaptureElementDetailLimit.handle(captureElementDetailLimit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<CaptureElementDetailLimit> captureElementDetailLimitList,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each list element is deleted in turn inside the single transaction, so a failure part
          // way through also undoes the earlier deletes.
          __deletionAdapterOfCaptureElementDetailLimit.handleMultiple(captureElementDetailLimitList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final CaptureElementDetailLimit captureElementDetailLimit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCaptureElementDetailLimit.handle(captureElementDetailLimit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in finally after endTransaction,
    // so it goes back to the shared slot even when the delete throws.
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

  // These queries need no type converters because every column is bound as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
