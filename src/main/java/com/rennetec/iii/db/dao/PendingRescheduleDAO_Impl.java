/*
 * Stores and reads PendingReschedule rows in the pending_reschedule table. The constructor builds
 * insert, delete and update adapters keyed on reschedule_id, plus one shared statement that clears
 * the whole table. Each write wraps its call in a transaction on the shared database; insertAll
 * and the list form of deleteAll do this from a coroutine. The single reader finds a row by
 * plan_web_id and role_id rather than by its id.
 */
package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.model.PendingReschedule;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PendingRescheduleDAO_Impl implements PendingRescheduleDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PendingReschedule> __insertionAdapterOfPendingReschedule;

  private final EntityDeletionOrUpdateAdapter<PendingReschedule> __deletionAdapterOfPendingReschedule;

  private final EntityDeletionOrUpdateAdapter<PendingReschedule> __updateAdapterOfPendingReschedule;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PendingRescheduleDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingReschedule = new EntityInsertionAdapter<PendingReschedule>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL. For example, an object built with reprogramId 0
        // is inserted with reschedule_id NULL, while an id of 7 is written as 7 and, with OR
        // REPLACE, replaces any conflicting row.
        return "INSERT OR REPLACE INTO `pending_reschedule` (`reschedule_id`,`reprogramming_date`,`is_waiting`,`reason`,`plan_web_id`,`role_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingReschedule value) {
        stmt.bindLong(1, value.getReprogramId());
        stmt.bindLong(2, value.getReprogrammingDate());
        final int _tmp;
        // is_waiting is stored as an integer, 1 for true and 0 for false; the reader turns any
        // nonzero value back into true.
        _tmp = value.isWaiting() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getReason() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReason());
        }
        stmt.bindLong(5, value.getPlanWebId());
        stmt.bindLong(6, value.getRoleId());
      }
    };
    this.__deletionAdapterOfPendingReschedule = new EntityDeletionOrUpdateAdapter<PendingReschedule>(__db) {
      @Override
      public String createQuery() {
        // Delete and update find the row by reschedule_id alone, so the object must carry the
        // stored id; its other fields do not affect which row is matched.
        return "DELETE FROM `pending_reschedule` WHERE `reschedule_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingReschedule value) {
        stmt.bindLong(1, value.getReprogramId());
      }
    };
    this.__updateAdapterOfPendingReschedule = new EntityDeletionOrUpdateAdapter<PendingReschedule>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `pending_reschedule` SET `reschedule_id` = ?,`reprogramming_date` = ?,`is_waiting` = ?,`reason` = ?,`plan_web_id` = ?,`role_id` = ? WHERE `reschedule_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingReschedule value) {
        stmt.bindLong(1, value.getReprogramId());
        stmt.bindLong(2, value.getReprogrammingDate());
        final int _tmp;
        _tmp = value.isWaiting() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getReason() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReason());
        }
        stmt.bindLong(5, value.getPlanWebId());
        stmt.bindLong(6, value.getRoleId());
        // Slot 7 repeats the id for the WHERE clause, so the row keeps its id and receives the
        // other five values.
        stmt.bindLong(7, value.getReprogramId());
      }
    };
    // Shared statement compiled once and reused by deleteAll(); each acquire must be paired with a
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pending_reschedule";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PendingReschedule item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfPendingReschedule.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PendingReschedule... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item is written in one transaction, so a failure on any of them leaves none written.
      __insertionAdapterOfPendingReschedule.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<PendingReschedule> items, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPendingReschedule.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final PendingReschedule item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPendingReschedule.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<PendingReschedule> items, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs one DELETE per item in a single transaction, so a failure on any item rolls all
          // of them back.
          __deletionAdapterOfPendingReschedule.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final PendingReschedule item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPendingReschedule.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally only after
    // it ends, so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, whatever its plan or role.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public PendingReschedule getReprogrammingPlanByWebId(final int planWebId, final int roleId) {
    // There is no ORDER BY, so if several rows share the plan and role, the first one the cursor
    // returns is used.
    final String _sql = "select * from pending_reschedule where plan_web_id = ? and role_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planWebId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfReprogramId = CursorUtil.getColumnIndexOrThrow(_cursor, "reschedule_id");
      final int _cursorIndexOfReprogrammingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reprogramming_date");
      final int _cursorIndexOfIsWaiting = CursorUtil.getColumnIndexOrThrow(_cursor, "is_waiting");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfPlanWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_web_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final PendingReschedule _result;
      // Null is returned when no row matches the plan and role.
      if(_cursor.moveToFirst()) {
        final int _tmpReprogramId;
        _tmpReprogramId = _cursor.getInt(_cursorIndexOfReprogramId);
        final int _tmpReprogrammingDate;
        _tmpReprogrammingDate = _cursor.getInt(_cursorIndexOfReprogrammingDate);
        final boolean _tmpIsWaiting;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWaiting);
        _tmpIsWaiting = _tmp != 0;
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        final int _tmpPlanWebId;
        _tmpPlanWebId = _cursor.getInt(_cursorIndexOfPlanWebId);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        _result = new PendingReschedule(_tmpReprogramId,_tmpReprogrammingDate,_tmpIsWaiting,_tmpReason,_tmpPlanWebId,_tmpRoleId);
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
   * Empty list: the boolean is converted inline, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
