/*
 * Implements Room data access for the precapture table, turning each call into SQL on the shared
 * RoomDatabase. The constructor builds three entity adapters and one shared statement once; every
 * public method then picks one of them and runs it inside a transaction that is marked successful
 * only if no exception escapes. Blocking methods check that they are not called inside a coroutine
 * transaction. The two List methods instead hand their work to CoroutinesRoom and suspend the
 * caller. Rows are identified by five columns; f_module_id is written but never used to find a
 * row.
 */
package com.rennetec.iii.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.model.Precapture;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrecaptureDAO_Impl implements PrecaptureDAO {
  // Every adapter and statement below is bound to this database, and every method opens and ends
  // its transactions on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Precapture> __insertionAdapterOfPrecapture;

  private final EntityDeletionOrUpdateAdapter<Precapture> __deletionAdapterOfPrecapture;

  private final EntityDeletionOrUpdateAdapter<Precapture> __updateAdapterOfPrecapture;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PrecaptureDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrecapture = new EntityInsertionAdapter<Precapture>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique constraint is replaced instead of
        // failing the insert. The six placeholders are filled in this order by bind below.
        return "INSERT OR REPLACE INTO `precapture` (`f_module_id`,`f_module_owner_id`,`project_id`,`place_id`,`capture_module_id`,`role_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Precapture value) {
        stmt.bindLong(1, value.getFModuleId());
        stmt.bindLong(2, value.getFModuleOwnerId());
        stmt.bindLong(3, value.getProjectId());
        stmt.bindLong(4, value.getPlaceId());
        stmt.bindLong(5, value.getCaptureModuleId());
        stmt.bindLong(6, value.getRoleId());
      }
    };
    this.__deletionAdapterOfPrecapture = new EntityDeletionOrUpdateAdapter<Precapture>(__db) {
      @Override
      public String createQuery() {
        // Matches on five columns, and f_module_id is not among them. So two objects that differ
        // only in f_module_id remove the same row.
        return "DELETE FROM `precapture` WHERE `project_id` = ? AND `place_id` = ? AND `capture_module_id` = ? AND `f_module_owner_id` = ? AND `role_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Precapture value) {
        stmt.bindLong(1, value.getProjectId());
        stmt.bindLong(2, value.getPlaceId());
        stmt.bindLong(3, value.getCaptureModuleId());
        stmt.bindLong(4, value.getFModuleOwnerId());
        stmt.bindLong(5, value.getRoleId());
      }
    };
    this.__updateAdapterOfPrecapture = new EntityDeletionOrUpdateAdapter<Precapture>(__db) {
      @Override
      public String createQuery() {
        // SET takes all six fields from the object, and WHERE takes the five match columns from
        // that same object. A row is therefore found only if its match columns already equal the
        // object's values, and those columns end up rewritten with the same values. OR ABORT makes
        // a constraint clash fail the statement.
        return "UPDATE OR ABORT `precapture` SET `f_module_id` = ?,`f_module_owner_id` = ?,`project_id` = ?,`place_id` = ?,`capture_module_id` = ?,`role_id` = ? WHERE `project_id` = ? AND `place_id` = ? AND `capture_module_id` = ? AND `f_module_owner_id` = ? AND `role_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Precapture value) {
        stmt.bindLong(1, value.getFModuleId());
        stmt.bindLong(2, value.getFModuleOwnerId());
        stmt.bindLong(3, value.getProjectId());
        stmt.bindLong(4, value.getPlaceId());
        stmt.bindLong(5, value.getCaptureModuleId());
        stmt.bindLong(6, value.getRoleId());
        // Positions 7 to 11 reuse the same getters as positions 3 to 6 and 2, in the order the
        // WHERE clause names them.
        stmt.bindLong(7, value.getProjectId());
        stmt.bindLong(8, value.getPlaceId());
        stmt.bindLong(9, value.getCaptureModuleId());
        stmt.bindLong(10, value.getFModuleOwnerId());
        stmt.bindLong(11, value.getRoleId());
      }
    };
    // Compiled once and lent out through acquire and release, so repeated deleteAll calls do not
    // re-prepare the SQL.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM precapture";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Precapture precapture) {
    // Throws if this blocking call is made while a coroutine-based transaction is open on this
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row. Under REPLACE, this is the rowid of the row that
      // took the clashing row's place.
      final long _result = __insertionAdapterOfPrecapture.insertAndReturnId(precapture);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Precapture... precaptures) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array is written in one transaction. If any element throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back all of the inserts.
      __insertionAdapterOfPrecapture.insert(precaptures);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<Precapture> precaptures,
      Continuation<? super Unit> continuation) {
    // The Object return and the Continuation parameter are how a Kotlin suspend function looks
    // from Java. Passing true runs the Callable on Room's transaction executor, and the caller
    // suspends until it returns Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPrecapture.insert(precaptures);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final Precapture precapture) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but that count is dropped here. An object that
      // matches no row changes nothing and raises no error.
      __deletionAdapterOfPrecapture.handle(precapture);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<Precapture> precaptures,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each list element is deleted in turn within the one transaction, so a failure partway
          // through undoes the earlier deletes.
          __deletionAdapterOfPrecapture.handleMultiple(precaptures);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final Precapture precapture) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row matches the object's five match columns, nothing is updated and nothing is
      // reported.
      __updateAdapterOfPrecapture.handle(precapture);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. It is released only after
    // endTransaction, in the finally block, so it goes back to the share even if the delete
    // throws.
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

  // No type converters are needed because every column is bound as a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
