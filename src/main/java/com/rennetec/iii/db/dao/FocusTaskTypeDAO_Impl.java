/*
 * Stores and reads APFocusTaskType rows in the ap_focus_task_type table through Room, where delete
 * and update match a row on the pair of focus_task_type_id and project_id. The constructor
 * prepares insert, delete and update adapters and one shared delete-everything statement, all on a
 * single RoomDatabase. Each write method runs inside a transaction on it, so a throw part-way
 * leaves the table as it was. Blocking methods run on the caller's thread, while insertAll and
 * deleteAll(List) suspend and run on Room's coroutine executor. getAllFocusTaskTypes returns a
 * project's types together with those stored under project -1.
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

import com.rennetec.iii.db.model.APFocusTaskType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FocusTaskTypeDAO_Impl implements FocusTaskTypeDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<APFocusTaskType> __insertionAdapterOfAPFocusTaskType;

  private final EntityDeletionOrUpdateAdapter<APFocusTaskType> __deletionAdapterOfAPFocusTaskType;

  private final EntityDeletionOrUpdateAdapter<APFocusTaskType> __updateAdapterOfAPFocusTaskType;

  /**
   * Compiled once and reused: deleteAll acquires it and must release it when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FocusTaskTypeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAPFocusTaskType = new EntityInsertionAdapter<APFocusTaskType>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, APFocusTaskType value) {
        // Positions 1 to 3 follow the column order in createQuery; a null description is stored as
        // SQL NULL.
        stmt.bindLong(1, value.getFocusTaskTypeId());
        if (value.getLocalDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocalDescription());
        }
        stmt.bindLong(3, value.getProjectId());
      }

      @Override
      public String createQuery() {
        // With no nullif here, an id of 0 is stored as 0, and OR REPLACE swaps out a row that
        // clashes on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `ap_focus_task_type` (`focus_task_type_id`,`local_description`,`project_id`) VALUES (?,?,?)";
      }
    };
    this.__deletionAdapterOfAPFocusTaskType = new EntityDeletionOrUpdateAdapter<APFocusTaskType>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, APFocusTaskType value) {
        // Both fields are bound, so type 4 in project 2 is deleted while type 4 in project 3
        // stays.
        stmt.bindLong(1, value.getFocusTaskTypeId());
        stmt.bindLong(2, value.getProjectId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `ap_focus_task_type` WHERE `focus_task_type_id` = ? AND `project_id` = ?";
      }
    };
    this.__updateAdapterOfAPFocusTaskType = new EntityDeletionOrUpdateAdapter<APFocusTaskType>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, APFocusTaskType value) {
        stmt.bindLong(1, value.getFocusTaskTypeId());
        if (value.getLocalDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocalDescription());
        }
        stmt.bindLong(3, value.getProjectId());
        // Positions 4 and 5 repeat id and project as the WHERE pair, so an update rewrites the row
        // with that pair and cannot move a type to another project.
        stmt.bindLong(4, value.getFocusTaskTypeId());
        stmt.bindLong(5, value.getProjectId());
      }

      @Override
      public String createQuery() {
        // A constraint conflict aborts the statement with an exception and the surrounding
        // transaction rolls back.
        return "UPDATE OR ABORT `ap_focus_task_type` SET `focus_task_type_id` = ?,`local_description` = ?,`project_id` = ? WHERE `focus_task_type_id` = ? AND `project_id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ap_focus_task_type";
        return _query;
      }
    };
  }

  @Override
  public long insert(final APFocusTaskType type) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the stored row.
      long _result = __insertionAdapterOfAPFocusTaskType.insertAndReturnId(type);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final APFocusTaskType... type) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All types go in one transaction: if any insert throws, none of them are kept.
      __insertionAdapterOfAPFocusTaskType.insert(type);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<APFocusTaskType> types, Continuation<? super Unit> continuation) {
    // The true flag runs the callable as a transaction on Room's executor; the Object result is
    // Unit or Room's suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAPFocusTaskType.insert(types);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final APFocusTaskType type) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so a type that is not stored is ignored.
      __deletionAdapterOfAPFocusTaskType.handle(type);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<APFocusTaskType> types, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each type is deleted by its id and project pair in this one transaction; an empty list
          // deletes nothing.
          __deletionAdapterOfAPFocusTaskType.handleMultiple(types);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final APFocusTaskType type) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A pair that matches no row changes nothing and raises nothing.
      __updateAdapterOfAPFocusTaskType.handle(type);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Released in finally after endTransaction, so the shared statement goes back for reuse even
    // when the delete throws.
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
  public List<APFocusTaskType> getAllFocusTaskTypes(int projectId) {
    // Rows under project -1 are shared by every project. Example: with projectId 5, types stored
    // for project 5 and for project -1 come back together, sorted by type id; a type id present in
    // both appears twice.
    final String _sql = "select * from ap_focus_task_type where project_id =? OR project_id = -1 ORDER BY focus_task_type_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single argument fills only the first placeholder; -1 is written into the SQL itself.
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFocusTaskTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_type_id");
      final int _cursorIndexOfLocalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "local_description");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      // Sized from the row count; with no matching rows the result is an empty list, never null.
      final List<APFocusTaskType> _result = new ArrayList<APFocusTaskType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final APFocusTaskType _item;
        final int _tmpFocusTaskTypeId;
        _tmpFocusTaskTypeId = _cursor.getInt(_cursorIndexOfFocusTaskTypeId);
        final String _tmpLocalDescription;
        // The NULL check keeps a missing description as null instead of reading it as text.
        if (_cursor.isNull(_cursorIndexOfLocalDescription)) {
          _tmpLocalDescription = null;
        } else {
          _tmpLocalDescription = _cursor.getString(_cursorIndexOfLocalDescription);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        _item = new APFocusTaskType(_tmpFocusTaskTypeId,_tmpLocalDescription,_tmpProjectId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every mapped field is an int or a String, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
