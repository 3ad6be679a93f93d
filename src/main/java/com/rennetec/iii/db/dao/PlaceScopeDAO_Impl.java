/*
 * Stores and queries `place_scope` rows. Each row is an int `start_date`..`end_date` span for a
 * place and project with a `has_scopes` flag, and is keyed by `place_scope_id`. The constructor
 * builds insert, delete and update adapters plus one reusable statement that deletes every row.
 * Each blocking write runs inside its own transaction on the shared database, while the list
 * writes run through `CoroutinesRoom.execute` in a transaction. The two lookups find a row whose
 * span covers a given range or date. `has_scopes` is written as 1 or 0 and read back as true for
 * any nonzero value.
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

import com.rennetec.iii.db.model.PlaceScope;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceScopeDAO_Impl implements PlaceScopeDAO {
  private final RoomDatabase __db;

  // `nullif(?, 0)` turns an id of 0 into NULL so SQLite picks the id. For example, a `PlaceScope`
  // with id 0 gets a new id, which the single-row `insert` returns. A nonzero id such as 5
  // replaces any row already stored under 5.
  private final EntityInsertionAdapter<PlaceScope> __insertionAdapterOfPlaceScope;

  private final EntityDeletionOrUpdateAdapter<PlaceScope> __deletionAdapterOfPlaceScope;

  private final EntityDeletionOrUpdateAdapter<PlaceScope> __updateAdapterOfPlaceScope;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PlaceScopeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaceScope = new EntityInsertionAdapter<PlaceScope>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `place_scope` (`place_scope_id`,`place_id`,`start_date`,`end_date`,`has_scopes`,`project_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceScope value) {
        stmt.bindLong(1, value.getPlaceScopeId());
        stmt.bindLong(2, value.getPlaceId());
        stmt.bindLong(3, value.getStartDate());
        stmt.bindLong(4, value.getEndDate());
        final int _tmp;
        // Writes the boolean as 1 or 0, because the statement binds only numbers and strings.
        _tmp = value.getHasScopes() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getProjectId());
      }
    };
    // Deletes by `place_scope_id` alone, so the other fields of the object are ignored.
    this.__deletionAdapterOfPlaceScope = new EntityDeletionOrUpdateAdapter<PlaceScope>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `place_scope` WHERE `place_scope_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceScope value) {
        stmt.bindLong(1, value.getPlaceScopeId());
      }
    };
    this.__updateAdapterOfPlaceScope = new EntityDeletionOrUpdateAdapter<PlaceScope>(__db) {
      @Override
      public String createQuery() {
        // Finds the row by the object's current `place_scope_id`, which position 7 repeats from
        // position 1, so the id itself never changes.
        return "UPDATE OR ABORT `place_scope` SET `place_scope_id` = ?,`place_id` = ?,`start_date` = ?,`end_date` = ?,`has_scopes` = ?,`project_id` = ? WHERE `place_scope_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceScope value) {
        stmt.bindLong(1, value.getPlaceScopeId());
        stmt.bindLong(2, value.getPlaceId());
        stmt.bindLong(3, value.getStartDate());
        stmt.bindLong(4, value.getEndDate());
        final int _tmp;
        _tmp = value.getHasScopes() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getProjectId());
        stmt.bindLong(7, value.getPlaceScopeId());
      }
    };
    // Holds one compiled statement that is reused across calls. It must be acquired before use and
    // released afterwards.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in `place_scope` is removed.
        final String _query = "DELETE FROM place_scope ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PlaceScope placeScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For an object whose id is 0, this returns the id SQLite assigned.
      long _result = __insertionAdapterOfPlaceScope.insertAndReturnId(placeScope);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PlaceScope... placeScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaceScope.insert(placeScope);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<PlaceScope> placeScope, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlaceScope.insert(placeScope);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void delete(final PlaceScope placeScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlaceScope.handle(placeScope);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<PlaceScope> placeScope, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPlaceScope.handleMultiple(placeScope);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void update(final PlaceScope placeScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPlaceScope.handle(placeScope);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in `finally` after it
    // ends, so it is returned to the shared holder even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored, so running this on an empty table simply commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public PlaceScope getPlaceScope(final int placeId, final int startDate, final int endDate,
      final int projectId) {
    // Requires a row whose dates cover the given span; a range that only overlaps is not found.
    final String _sql = " \n"
            + "                SELECT * FROM place_scope \n"
            + "                WHERE place_id =? \n"
            + "                AND project_id =? \n"
            + "                AND  start_date <=? \n"
            + "                AND end_date >=? ";
    // The four placeholders are bound in SQL order: `placeId`, then `projectId`, then `startDate`,
    // then `endDate`. This differs from the order of the method parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 3;
    // This keeps only rows where `start_date` is no later than the requested start and `end_date`
    // is no earlier than the requested end. For example, a row spanning 10..20 matches a request
    // for 12..15. It does not match 5..15, because 10 > 5.
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPlaceScopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_scope_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfHasScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "has_scopes");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final PlaceScope _result;
      // Only the first matching row is mapped, with SQLite deciding the order. Null is returned
      // when none matches.
      if(_cursor.moveToFirst()) {
        final int _tmpPlaceScopeId;
        _tmpPlaceScopeId = _cursor.getInt(_cursorIndexOfPlaceScopeId);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpStartDate;
        _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
        final int _tmpEndDate;
        _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
        final boolean _tmpHasScopes;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasScopes);
        // Any nonzero stored value reads as true.
        _tmpHasScopes = _tmp != 0;
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        _result = new PlaceScope(_tmpPlaceScopeId,_tmpPlaceId,_tmpStartDate,_tmpEndDate,_tmpHasScopes,_tmpProjectId);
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
  public boolean placeHasScopeForDate(final int placeId, final int date, final int projectId) {
    final String _sql = " \n"
            + "                SELECT has_scopes FROM place_scope \n"
            + "                WHERE place_id =? AND ? \n"
            + "                BETWEEN start_date AND end_date \n"
            + "                AND project_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    _argIndex = 3;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Reads column 0 because the query selects only `has_scopes`.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // Returns false when no row for this place and project covers the date.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the boolean is converted inline and every other column is an
  // int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
