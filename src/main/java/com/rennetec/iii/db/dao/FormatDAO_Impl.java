/*
 * Implements FormatDAO over a Room database for the `format` table, whose rows are identified by
 * project_id, format_id and role_id together, as the delete and update clauses show. The
 * constructor builds three statement adapters and one shared delete-all statement once, and every
 * write method reuses them inside its own transaction, so a failure partway through a batch rolls
 * the whole batch back. Blocking methods first assert that no suspending transaction is open,
 * while the two list methods run through CoroutinesRoom.execute as suspend functions. Reads bind
 * their arguments to a pooled RoomSQLiteQuery, map cursor rows to Format by column name and
 * release the query; the Flow variant instead re-runs its query whenever the table changes.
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

import com.rennetec.iii.db.model.Format;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class FormatDAO_Impl implements FormatDAO {
  /**
   * The one database that every adapter, statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so inserting a Format that collides with an existing row on a
   * unique constraint replaces that row rather than failing.
   */
  private final EntityInsertionAdapter<Format> __insertionAdapterOfFormat;

  /**
   * Matches rows on the three key columns only; the description and sub_dist_id of the passed
   * Format play no part in which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<Format> __deletionAdapterOfFormat;

  /**
   * Finds the row by the three key columns and rewrites all five columns; OR ABORT makes a
   * constraint conflict abort the statement, which surfaces as an exception inside the caller's
   * transaction.
   */
  private final EntityDeletionOrUpdateAdapter<Format> __updateAdapterOfFormat;

  /**
   * A single compiled DELETE shared across calls through acquire and release rather than rebuilt
   * each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FormatDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormat = new EntityInsertionAdapter<Format>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 5 below; changing one without the other
        // stores values in the wrong columns.
        return "INSERT OR REPLACE INTO `format` (`project_id`,`format_id`,`format_dsc`,`role_id`,`sub_dist_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Format value) {
        stmt.bindLong(1, value.getProjectId());
        stmt.bindLong(2, value.getFormatId());
        // format_dsc is the only column that may be NULL, so it gets an explicit bindNull branch
        // while the int fields are bound directly.
        if (value.getFormatDsc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormatDsc());
        }
        stmt.bindLong(4, value.getRoleId());
        stmt.bindLong(5, value.getSubDistId());
      }
    };
    this.__deletionAdapterOfFormat = new EntityDeletionOrUpdateAdapter<Format>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `format` WHERE `project_id` = ? AND `format_id` = ? AND `role_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Format value) {
        stmt.bindLong(1, value.getProjectId());
        stmt.bindLong(2, value.getFormatId());
        stmt.bindLong(3, value.getRoleId());
      }
    };
    this.__updateAdapterOfFormat = new EntityDeletionOrUpdateAdapter<Format>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `format` SET `project_id` = ?,`format_id` = ?,`format_dsc` = ?,`role_id` = ?,`sub_dist_id` = ? WHERE `project_id` = ? AND `format_id` = ? AND `role_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Format value) {
        stmt.bindLong(1, value.getProjectId());
        stmt.bindLong(2, value.getFormatId());
        if (value.getFormatDsc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormatDsc());
        }
        stmt.bindLong(4, value.getRoleId());
        stmt.bindLong(5, value.getSubDistId());
        // Indexes 6 to 8 bind the key again from the same object for the WHERE clause, so the
        // update only reaches the row whose key equals the object's current key; for example,
        // Format(1, 5, "x", 2, 9) rewrites the row with project 1, format 5 and role 2.
        stmt.bindLong(6, value.getProjectId());
        stmt.bindLong(7, value.getFormatId());
        stmt.bindLong(8, value.getRoleId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM format";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Format format) {
    // Throws if this blocking call is made while a suspending Room transaction is active, instead
    // of letting it run on the wrong connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row; setTransactionSuccessful is only reached if the
      // insert did not throw.
      long _result = __insertionAdapterOfFormat.insertAndReturnId(format);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits if the success flag was set and rolls back otherwise, so an exception from the
      // adapter leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Format... formats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs rows share one transaction, so either every row is written or none is; an
      // empty array writes nothing and still commits.
      __insertionAdapterOfFormat.insert(formats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<Format> list, final Continuation<? super Unit> continuation) {
    // The true argument runs the Callable inside a transaction on Room's executor and resumes the
    // continuation with its result, which is why no assertNotSuspendingTransaction check is needed
    // here.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFormat.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final Format format) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row matching the object's key; a key that matches no row changes nothing and
      // is not treated as an error.
      __deletionAdapterOfFormat.handle(format);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<Format> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes one row per list element by key inside the single transaction; an empty list
          // deletes nothing.
          __deletionAdapterOfFormat.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final Format format) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A Format whose key matches no stored row updates nothing and raises no error.
      __updateAdapterOfFormat.handle(format);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block
    // after it ends, so the shared statement goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in the table; the affected-row count this returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Format getFormat(final int format_id, final int projectId) {
    // role_id is not in this filter, so several rows can match one format and project pair; only
    // the first row the cursor returns is mapped.
    final String _sql = "SELECT * from format where format_id = ? and project_id = ?";
    // Takes a pooled query sized for two arguments; it must be released in the finally block so it
    // can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, format_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, and a missing column
      // throws instead of yielding wrong data.
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "format_id");
      final int _cursorIndexOfFormatDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "format_dsc");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final Format _result;
      // An empty result yields null rather than an exception, so callers must handle a missing
      // format.
      if (_cursor.moveToFirst()) {
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpFormatId;
        _tmpFormatId = _cursor.getInt(_cursorIndexOfFormatId);
        final String _tmpFormatDsc;
        if (_cursor.isNull(_cursorIndexOfFormatDsc)) {
          _tmpFormatDsc = null;
        } else {
          _tmpFormatDsc = _cursor.getString(_cursorIndexOfFormatDsc);
        }
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final int _tmpSubDistId;
        _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
        _result = new Format(_tmpProjectId,_tmpFormatId,_tmpFormatDsc,_tmpRoleId,_tmpSubDistId);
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
  public Flow<Format> getFormat(final int formatId, final int roleId, final int subDistId) {
    final String _sql = "SELECT * from format where format_id = ? and sub_dist_id = ? and role_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formatId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subDistId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, roleId);
    // The Flow watches the `format` table and calls call() again after each change to it, emitting
    // the current matching row, or null when none matches.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"format"}, new Callable<Format>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Format call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "format_id");
          final int _cursorIndexOfFormatDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "format_dsc");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
          final Format _result;
          if (_cursor.moveToFirst()) {
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final int _tmpFormatId;
            _tmpFormatId = _cursor.getInt(_cursorIndexOfFormatId);
            final String _tmpFormatDsc;
            if (_cursor.isNull(_cursorIndexOfFormatDsc)) {
              _tmpFormatDsc = null;
            } else {
              _tmpFormatDsc = _cursor.getString(_cursorIndexOfFormatDsc);
            }
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final int _tmpSubDistId;
            _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
            _result = new Format(_tmpProjectId,_tmpFormatId,_tmpFormatDsc,_tmpRoleId,_tmpSubDistId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<Format> getFormats(final int roleId, final int subDistId) {
    // Returns every row for the sub-district and role sorted by description; SQLite places NULL
    // descriptions first in ascending order.
    final String _sql = "SELECT * FROM format WHERE sub_dist_id = ? AND role_id = ? ORDER BY format_dsc ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subDistId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "format_id");
      final int _cursorIndexOfFormatDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "format_dsc");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      // The list is presized to the row count; when no row matches, the caller gets an empty list
      // rather than null.
      final List<Format> _result = new ArrayList<Format>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Format _item;
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpFormatId;
        _tmpFormatId = _cursor.getInt(_cursorIndexOfFormatId);
        final String _tmpFormatDsc;
        if (_cursor.isNull(_cursorIndexOfFormatDsc)) {
          _tmpFormatDsc = null;
        } else {
          _tmpFormatDsc = _cursor.getString(_cursorIndexOfFormatDsc);
        }
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final int _tmpSubDistId;
        _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
        _item = new Format(_tmpProjectId,_tmpFormatId,_tmpFormatDsc,_tmpRoleId,_tmpSubDistId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Format> getFormats(final int formatId, final int roleId, final int subDistId) {
    // Same mapping as the two-argument getFormats, narrowed to one format_id, with the same index
    // order: formatId, then subDistId, then roleId.
    final String _sql = "SELECT * FROM format WHERE format_id = ? AND sub_dist_id = ? AND role_id = ? ORDER BY format_dsc ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formatId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subDistId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, roleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "format_id");
      final int _cursorIndexOfFormatDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "format_dsc");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final List<Format> _result = new ArrayList<Format>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Format _item;
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpFormatId;
        _tmpFormatId = _cursor.getInt(_cursorIndexOfFormatId);
        final String _tmpFormatDsc;
        if (_cursor.isNull(_cursorIndexOfFormatDsc)) {
          _tmpFormatDsc = null;
        } else {
          _tmpFormatDsc = _cursor.getString(_cursorIndexOfFormatDsc);
        }
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final int _tmpSubDistId;
        _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
        _item = new Format(_tmpProjectId,_tmpFormatId,_tmpFormatDsc,_tmpRoleId,_tmpSubDistId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps to an int or a String and needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
