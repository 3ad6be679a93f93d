/*
 * Keeps TrackingActionUser rows in the tracking_action_user table, using adapters that bind an
 * entity's fields to fixed INSERT, UPDATE and DELETE statements. Every write opens a transaction
 * on the shared database, runs one adapter or the clear-table statement, marks success and ends
 * the transaction in a finally block. A thrown exception therefore skips setTransactionSuccessful
 * and the write rolls back. The blocking methods must be called outside a coroutine transaction,
 * while insertAll and the list form of deleteAll suspend and do the same work through Room's
 * transaction executor.
 */
package com.rennetec.iii.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.model.TrackingActionUser;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackingActionUserDAO_Impl implements TrackingActionUserDAO {
  // Database that owns every statement and transaction below; the constructor builds all adapters
  // against it.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE, so inserting an id that already exists
  // overwrites that row instead of failing.
  private final EntityInsertionAdapter<TrackingActionUser> __insertionAdapterOfTrackingActionUser;

  private final EntityDeletionOrUpdateAdapter<TrackingActionUser> __deletionAdapterOfTrackingActionUser;

  private final EntityDeletionOrUpdateAdapter<TrackingActionUser> __updateAdapterOfTrackingActionUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrackingActionUserDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackingActionUser = new EntityInsertionAdapter<TrackingActionUser>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an entity whose id is still 0 is not stored
        // under the literal key 0 or made to replace a row with that key.
        return "INSERT OR REPLACE INTO `tracking_action_user` (`id`,`user_id`,`time`,`role_id`,`visit_uuid`,`section_id`,`module_id`,`f_module_report_id`,`comment`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TrackingActionUser value) {
        // Bind positions 1 to 9 follow the column order in createQuery; the nullable strings time,
        // visit_uuid and comment bind SQL NULL when unset, while the other fields are bound as
        // integers.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getUserId());
        if (value.getDateTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDateTime());
        }
        statement.bindLong(4, value.getRoleId());
        if (value.getVisitUUID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getVisitUUID());
        }
        statement.bindLong(6, value.getSectionId());
        statement.bindLong(7, value.getModuleId());
        statement.bindLong(8, value.getFModuleReportId());
        if (value.getComment() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getComment());
        }
      }
    };
    // Deletes by id alone; the other fields of the passed entity play no part.
    this.__deletionAdapterOfTrackingActionUser = new EntityDeletionOrUpdateAdapter<TrackingActionUser>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tracking_action_user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TrackingActionUser value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTrackingActionUser = new EntityDeletionOrUpdateAdapter<TrackingActionUser>(__db) {
      @Override
      public String createQuery() {
        // Setting id to itself keeps the key unchanged, and OR ABORT cancels just this statement
        // if a constraint is broken.
        return "UPDATE OR ABORT `tracking_action_user` SET `id` = ?,`user_id` = ?,`time` = ?,`role_id` = ?,`visit_uuid` = ?,`section_id` = ?,`module_id` = ?,`f_module_report_id` = ?,`comment` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TrackingActionUser value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getUserId());
        if (value.getDateTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDateTime());
        }
        statement.bindLong(4, value.getRoleId());
        if (value.getVisitUUID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getVisitUUID());
        }
        statement.bindLong(6, value.getSectionId());
        statement.bindLong(7, value.getModuleId());
        statement.bindLong(8, value.getFModuleReportId());
        if (value.getComment() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getComment());
        }
        // Parameter 10 repeats the id for the WHERE clause, so an entity whose id matches no row
        // updates nothing.
        statement.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row; held as a shared statement so repeated calls can reuse one compiled
        // statement.
        final String _query = "DELETE FROM tracking_action_user";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TrackingActionUser item) {
    // Fails fast when called from inside a coroutine transaction, since this method opens its own
    // blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the inserted or replacing row.
      final long _result = __insertionAdapterOfTrackingActionUser.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TrackingActionUser... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so if any insert throws, none of them are kept.
      __insertionAdapterOfTrackingActionUser.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<TrackingActionUser> list,
      Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable inside a transaction on its executor; the returned
    // Object is the coroutine result, not a row count.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTrackingActionUser.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final TrackingActionUser item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTrackingActionUser.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<TrackingActionUser> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each listed entity is deleted by its id within the one transaction; ids with no row
          // are skipped without error.
          __deletionAdapterOfTrackingActionUser.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final TrackingActionUser item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTrackingActionUser.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released only after endTransaction, so the shared
    // statement is not handed to another caller while this delete still runs.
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

  // No type converters are needed because every column binds as a plain long or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
