/*
 * Implements FormatScopeDAO over Room for the `format_scope` table, where each row ties a format
 * and project to a range from start_date to end_date, stored as ints, together with a has_scopes
 * flag. Writes use adapters keyed on format_scope_id alone, each inside its own transaction, with
 * suspend variants for lists, just as the blocking single-object methods do. Two reads answer
 * range questions: getFormatScope finds one row whose range covers a requested span, and
 * placeHasScopeForDate reads the flag of a row covering one date. The boolean is stored as 1 or 0
 * and read back as non-zero.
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

import com.rennetec.iii.db.model.FormatScope;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class FormatScopeDAO_Impl implements FormatScopeDAO {
  private final RoomDatabase __db;

  /**
   * The nullif(?, 0) in the SQL turns an id of 0 into NULL, so a new FormatScope with id 0 is
   * inserted without an id of its own, while a non-zero id is kept and, under OR REPLACE, replaces
   * the row holding it.
   */
  private final EntityInsertionAdapter<FormatScope> __insertionAdapterOfFormatScope;

  /**
   * Deletes by format_scope_id alone; for an object that was never given an id (0), this matches
   * only a row whose id is 0.
   */
  private final EntityDeletionOrUpdateAdapter<FormatScope> __deletionAdapterOfFormatScope;

  private final EntityDeletionOrUpdateAdapter<FormatScope> __updateAdapterOfFormatScope;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FormatScopeDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormatScope = new EntityInsertionAdapter<FormatScope>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `format_scope` (`format_scope_id`,`format_id`,`start_date`,`end_date`,`has_scopes`,`project_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormatScope value) {
        stmt.bindLong(1, value.getFormatScopeId());
        stmt.bindLong(2, value.getFormatId());
        stmt.bindLong(3, value.getStartDate());
        stmt.bindLong(4, value.getEndDate());
        final int _tmp;
        // has_scopes is stored as 1 for true and 0 for false; the reads below treat any non-zero
        // value as true.
        _tmp = value.getHasScopes() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getProjectId());
      }
    };
    this.__deletionAdapterOfFormatScope = new EntityDeletionOrUpdateAdapter<FormatScope>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `format_scope` WHERE `format_scope_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormatScope value) {
        stmt.bindLong(1, value.getFormatScopeId());
      }
    };
    // Looks the row up by format_scope_id and rewrites all six columns, with a constraint conflict
    // aborting the statement.
    this.__updateAdapterOfFormatScope = new EntityDeletionOrUpdateAdapter<FormatScope>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `format_scope` SET `format_scope_id` = ?,`format_id` = ?,`start_date` = ?,`end_date` = ?,`has_scopes` = ?,`project_id` = ? WHERE `format_scope_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormatScope value) {
        stmt.bindLong(1, value.getFormatScopeId());
        stmt.bindLong(2, value.getFormatId());
        stmt.bindLong(3, value.getStartDate());
        stmt.bindLong(4, value.getEndDate());
        final int _tmp;
        _tmp = value.getHasScopes() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getProjectId());
        // The id is bound a second time for the WHERE clause, so an object whose id matches no row
        // updates nothing.
        stmt.bindLong(7, value.getFormatScopeId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The trailing space in the SQL has no effect; the statement removes every row in the
        // table.
        final String _query = "DELETE FROM format_scope ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FormatScope formatScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For an object inserted with id 0, the id returned here is the one the database assigned,
      // which the caller needs in order to update or delete that row later.
      long _result = __insertionAdapterOfFormatScope.insertAndReturnId(formatScope);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FormatScope... formatScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormatScope.insert(formatScope);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<FormatScope> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every element of the list is written in one transaction, so a failure on any element
          // leaves none of them stored.
          __insertionAdapterOfFormatScope.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final FormatScope formatScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFormatScope.handle(formatScope);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<FormatScope> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes each element by its id within a single transaction; an empty list deletes
          // nothing.
          __deletionAdapterOfFormatScope.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final FormatScope formatScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFormatScope.handle(formatScope);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in the finally block, so
    // the shared statement is returned even on failure.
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
  public FormatScope getFormatScope(final int format_id_, final int start_date, final int end_date,
      final int projectId) {
    // The start_date argument is matched by start_date <= ? and end_date by end_date >= ?, so a
    // row matches only if its range covers the whole requested span: a row 10..20 matches a query
    // for 12..15 but not one for 5..15, because 10 <= 5 fails.
    final String _sql = " \n"
            + "                SELECT * FROM format_scope \n"
            + "                WHERE format_id =? \n"
            + "                AND project_id =? \n"
            + "                AND  start_date <=? \n"
            + "                AND end_date >=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, format_id_);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, start_date);
    _argIndex = 4;
    _statement.bindLong(_argIndex, end_date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFormatScopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "format_scope_id");
      final int _cursorIndexOfFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "format_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfHasScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "has_scopes");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final FormatScope _result;
      // When several stored ranges cover the span, only the first row the cursor returns is used;
      // when none does, the result is null.
      if (_cursor.moveToFirst()) {
        final int _tmpFormatScopeId;
        _tmpFormatScopeId = _cursor.getInt(_cursorIndexOfFormatScopeId);
        final int _tmpFormatId;
        _tmpFormatId = _cursor.getInt(_cursorIndexOfFormatId);
        final int _tmpStartDate;
        _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
        final int _tmpEndDate;
        _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
        final boolean _tmpHasScopes;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasScopes);
        // Any non-zero stored flag reads as true, the reverse of the 1 or 0 written on insert.
        _tmpHasScopes = _tmp != 0;
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        _result = new FormatScope(_tmpFormatScopeId,_tmpFormatId,_tmpStartDate,_tmpEndDate,_tmpHasScopes,_tmpProjectId);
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
  public boolean placeHasScopeForDate(final int format_id_, final int date, final int projectId) {
    // BETWEEN includes both ends, so a range 10..20 covers date 10 and date 20 alike; only
    // has_scopes is selected, which is why the cursor is read at column 0.
    final String _sql = " \n"
            + "                SELECT has_scopes FROM format_scope \n"
            + "                WHERE format_id =? AND ? \n"
            + "                BETWEEN start_date AND end_date \n"
            + "                AND project_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, format_id_);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    _argIndex = 3;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // A date that no stored range covers returns false, just as a covering row with has_scopes 0
      // does, so callers cannot tell the two cases apart.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the boolean is converted inline and every other column is an
   * int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
