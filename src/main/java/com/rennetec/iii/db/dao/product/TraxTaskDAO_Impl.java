/*
 * Stores, updates, removes and reads TraxTask rows in the `trax_task` table of a Room database,
 * where rows are identified by trax_task_id together with project_id. One insertion adapter, a
 * delete adapter, an update adapter and a shared DELETE statement are built in the constructor
 * against the same RoomDatabase, and each write method wraps its adapter call in its own
 * transaction. Blocking methods assert that no suspending transaction is active, while insertAll
 * and deleteAll(list) run through CoroutinesRoom.execute. The active flag is stored as the integer
 * 1 or 0 and read back as true for any nonzero value.
 */
package com.rennetec.iii.db.dao.product;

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

import com.rennetec.iii.db.model.product.TraxTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class TraxTaskDAO_Impl implements TraxTaskDAO {
  /**
   * Database shared by all adapters and queries; statements compile and run against it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TraxTask> __insertionAdapterOfTraxTask;

  private final EntityDeletionOrUpdateAdapter<TraxTask> __deletionAdapterOfTraxTask;

  private final EntityDeletionOrUpdateAdapter<TraxTask> __updateAdapterOfTraxTask;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TraxTaskDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTraxTask = new EntityInsertionAdapter<TraxTask>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE swaps in the new row when it clashes with an existing one on a unique or
        // primary key, instead of throwing.
        return "INSERT OR REPLACE INTO `trax_task` (`trax_task_id`,`trax_task_dsc`,`project_id`,`active`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TraxTask value) {
        // Binding order follows the column list: 1 id, 2 description (NULL when absent), 3
        // project, 4 active.
        stmt.bindLong(1, value.getTraxTaskId());
        if (value.getTraxTaskDsc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTraxTaskDsc());
        }
        stmt.bindLong(3, value.getProjectId());
        final int _tmp;
        // SQLite has no boolean type, so true binds as 1 and false as 0.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfTraxTask = new EntityDeletionOrUpdateAdapter<TraxTask>(__db) {
      @Override
      public String createQuery() {
        // Matching on id and project together leaves the same task id in other projects untouched.
        return "DELETE FROM `trax_task` WHERE `trax_task_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TraxTask value) {
        stmt.bindLong(1, value.getTraxTaskId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    this.__updateAdapterOfTraxTask = new EntityDeletionOrUpdateAdapter<TraxTask>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT throws on a constraint violation. Because SET and WHERE both read id and
        // project from the object, the row is found by its current key and cannot be re-keyed
        // here.
        return "UPDATE OR ABORT `trax_task` SET `trax_task_id` = ?,`trax_task_dsc` = ?,`project_id` = ?,`active` = ? WHERE `trax_task_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TraxTask value) {
        stmt.bindLong(1, value.getTraxTaskId());
        if (value.getTraxTaskDsc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTraxTaskDsc());
        }
        stmt.bindLong(3, value.getProjectId());
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Parameters 5 and 6 fill the WHERE clause.
        stmt.bindLong(5, value.getTraxTaskId());
        stmt.bindLong(6, value.getProjectId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: clears tasks for every project.
        final String _query = "DELETE FROM trax_task";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TraxTask model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row; an exception skips
      // setTransactionSuccessful, so endTransaction rolls it back.
      final long _result = __insertionAdapterOfTraxTask.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TraxTask... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs tasks commit together or not at all.
      __insertionAdapterOfTraxTask.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<TraxTask> list, Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom the callable is transactional; the result is Unit or the
    // suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTraxTask.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final TraxTask model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A task with no matching row deletes nothing and raises no error.
      __deletionAdapterOfTraxTask.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<TraxTask> list, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every list element is deleted in the one transaction, so a failure keeps them all.
          __deletionAdapterOfTraxTask.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final TraxTask model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No matching id and project means no change and no error.
      __updateAdapterOfTraxTask.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the pooled statement returns
    // even if the delete throws.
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
  public List<Integer> getAllIds(final int project_id) {
    // Returns the project's task ids, or an empty list if it has none; a NULL id becomes a null
    // element.
    final String _sql = "SELECT trax_task_id FROM trax_task where project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, project_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TraxTask getTraxTask(final int trax_task_id, final int project_id) {
    // Placeholders bind in SQL order: task id, then project.
    final String _sql = "SELECT * FROM trax_task\n" +
            "         WHERE trax_task_id =? AND project_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trax_task_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, project_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because SELECT * does not fix their order; a missing column
      // throws.
      final int _cursorIndexOfTraxTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "trax_task_id");
      final int _cursorIndexOfTraxTaskDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "trax_task_dsc");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final TraxTask _result;
      // Reads only the first row and returns null when no task matches.
      if(_cursor.moveToFirst()) {
        final int _tmpTraxTaskId;
        _tmpTraxTaskId = _cursor.getInt(_cursorIndexOfTraxTaskId);
        final String _tmpTraxTaskDsc;
        if (_cursor.isNull(_cursorIndexOfTraxTaskDsc)) {
          _tmpTraxTaskDsc = null;
        } else {
          _tmpTraxTaskDsc = _cursor.getString(_cursorIndexOfTraxTaskDsc);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any nonzero stored value reads as true, so 1 and 2 both give active, and only 0 gives
        // inactive.
        _tmpActive = _tmp != 0;
        _result = new TraxTask(_tmpTraxTaskId,_tmpTraxTaskDsc,_tmpProjectId,_tmpActive);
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
   * No type converters are needed, so this returns an empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
