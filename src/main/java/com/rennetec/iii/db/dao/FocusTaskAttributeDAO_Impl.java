/*
 * Gives Room-backed access to the `focus_task_attributes` table. The constructor builds an insert,
 * delete and update adapter plus one shared statement that clears the table; every write runs
 * inside a transaction on the shared database. Inserts turn an id of 0 into NULL, so new objects
 * can be saved before they have a key. Suspend callers use insertAll and deleteAll(List) through
 * CoroutinesRoom, while the other writes block and check that no suspending transaction is open.
 * The one read returns every attribute for a task type as a list.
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

import com.rennetec.iii.db.model.FocusTaskAttributes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FocusTaskAttributeDAO_Impl implements FocusTaskAttributeDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FocusTaskAttributes> __insertionAdapterOfFocusTaskAttributes;

  private final EntityDeletionOrUpdateAdapter<FocusTaskAttributes> __deletionAdapterOfFocusTaskAttributes;

  private final EntityDeletionOrUpdateAdapter<FocusTaskAttributes> __updateAdapterOfFocusTaskAttributes;

  // This statement is reusable and is held across calls; deleteAll() acquires it and must release
  // it each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FocusTaskAttributeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFocusTaskAttributes = new EntityInsertionAdapter<FocusTaskAttributes>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL while keeping any other id. For example, id 0 is
        // inserted with a NULL key, while id 7 is written as 7 and, through REPLACE, overwrites
        // row 7 if it exists.
        return "INSERT OR REPLACE INTO `focus_task_attributes` (`focus_task_attribute_id`,`focus_task_type_id`,`description`,`snake_dsc`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FocusTaskAttributes value) {
        // The id is bound even when it is 0, because nullif in the SQL handles the zero case.
        stmt.bindLong(1, value.getFocusTaskAttributeId());
        stmt.bindLong(2, value.getFocusTaskTypeId());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // description and snake_dsc can both be null, so each is bound as NULL explicitly when
        // missing.
        if (value.getSnakeDSC() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSnakeDSC());
        }
      }
    };
    this.__deletionAdapterOfFocusTaskAttributes = new EntityDeletionOrUpdateAdapter<FocusTaskAttributes>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `focus_task_attributes` WHERE `focus_task_attribute_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FocusTaskAttributes value) {
        stmt.bindLong(1, value.getFocusTaskAttributeId());
      }
    };
    this.__updateAdapterOfFocusTaskAttributes = new EntityDeletionOrUpdateAdapter<FocusTaskAttributes>(__db) {
      @Override
      public String createQuery() {
        // A conflict aborts the statement and throws, which leaves the surrounding transaction
        // unmarked so it rolls back.
        return "UPDATE OR ABORT `focus_task_attributes` SET `focus_task_attribute_id` = ?,`focus_task_type_id` = ?,`description` = ?,`snake_dsc` = ? WHERE `focus_task_attribute_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FocusTaskAttributes value) {
        stmt.bindLong(1, value.getFocusTaskAttributeId());
        stmt.bindLong(2, value.getFocusTaskTypeId());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getSnakeDSC() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSnakeDSC());
        }
        // The WHERE key repeats the first id, so an update never moves a row to another id.
        stmt.bindLong(5, value.getFocusTaskAttributeId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM focus_task_attributes";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FocusTaskAttributes focusTaskAttributes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For an object saved with id 0, this is the key the row was stored under.
      long _result = __insertionAdapterOfFocusTaskAttributes.insertAndReturnId(focusTaskAttributes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FocusTaskAttributes... focusTaskAttributes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole array: either every element is written or none is.
      __insertionAdapterOfFocusTaskAttributes.insert(focusTaskAttributes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<FocusTaskAttributes> focusTaskAttributes,
      Continuation<? super Unit> p1) {
    // Runs on Room's transaction dispatcher and resumes p1 with Unit when the insert commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFocusTaskAttributes.insert(focusTaskAttributes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void delete(final FocusTaskAttributes focusTaskAttributes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches by id only; a missing row is not an error.
      __deletionAdapterOfFocusTaskAttributes.handle(focusTaskAttributes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<FocusTaskAttributes> focusTaskAttributes,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each listed attribute is deleted by its id within this one transaction.
          __deletionAdapterOfFocusTaskAttributes.handleMultiple(focusTaskAttributes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void update(final FocusTaskAttributes focusTaskAttributes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Has no effect if no row carries this id.
      __updateAdapterOfFocusTaskAttributes.handle(focusTaskAttributes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and handed back only after
    // endTransaction in finally, so it returns to the shared slot even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<FocusTaskAttributes> getFocusTaskAttributesByTypeId(final int focusTaskTypeId) {
    // The query has no ORDER BY, so the row order is whatever SQLite returns.
    final String _sql = "Select * from focus_task_attributes where focus_task_type_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, focusTaskTypeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFocusTaskAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_attribute_id");
      final int _cursorIndexOfFocusTaskTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_type_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSnakeDSC = CursorUtil.getColumnIndexOrThrow(_cursor, "snake_dsc");
      // The list is sized from the row count. A type id that matches nothing gives an empty list,
      // never null.
      final List<FocusTaskAttributes> _result = new ArrayList<FocusTaskAttributes>(_cursor.getCount());
      // Each row becomes one object in cursor order, with a NULL text column read back as null.
      while(_cursor.moveToNext()) {
        final FocusTaskAttributes _item;
        final int _tmpFocusTaskAttributeId;
        _tmpFocusTaskAttributeId = _cursor.getInt(_cursorIndexOfFocusTaskAttributeId);
        final int _tmpFocusTaskTypeId;
        _tmpFocusTaskTypeId = _cursor.getInt(_cursorIndexOfFocusTaskTypeId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpSnakeDSC;
        if (_cursor.isNull(_cursorIndexOfSnakeDSC)) {
          _tmpSnakeDSC = null;
        } else {
          _tmpSnakeDSC = _cursor.getString(_cursorIndexOfSnakeDSC);
        }
        _item = new FocusTaskAttributes(_tmpFocusTaskAttributeId,_tmpFocusTaskTypeId,_tmpDescription,_tmpSnakeDSC);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the pooled query is released, and both happen even if column
      // lookup throws.
      _statement.release();
    }
  }

  // The list is empty because every column maps straight to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
