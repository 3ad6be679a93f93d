/*
 * Maps Parameter objects to and from rows of the parameter table in a Room database. The
 * constructor builds three statement adapters once, holding the insert, delete and update SQL, and
 * each adapter binds an object's fields into its statement. Each write method wraps one adapter
 * call in a transaction on the shared database. Rows are matched by the triple parameter_id,
 * scope_id and scope_type_id. The two readers return the first row for that triple, either once or
 * as LiveData that reruns the query when the table changes.
 */
package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.model.Parameter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ParameterDAO_Impl implements ParameterDAO {
  /**
   * Database shared by all adapters and queries; every transaction below begins and ends on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Parameter> __insertionAdapterOfParameter;

  private final EntityDeletionOrUpdateAdapter<Parameter> __deletionAdapterOfParameter;

  private final EntityDeletionOrUpdateAdapter<Parameter> __updateAdapterOfParameter;

  public ParameterDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a row that breaks a uniqueness constraint replace the existing row
    // instead of failing, so writing the same triple twice keeps the later value.
    this.__insertionAdapterOfParameter = new EntityInsertionAdapter<Parameter>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `parameter` (`parameter_id`,`scope_id`,`scope_type_id`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Parameter value) {
        stmt.bindLong(1, value.getParameterId());
        stmt.bindLong(2, value.getScopeId());
        stmt.bindLong(3, value.getScopeTypeId());
        // The value column may be null, so a null string is bound as SQL NULL rather than passed
        // to bindString.
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
      }
    };
    // Deletes match only the three id columns, so the value field of the passed object plays no
    // part in which row is removed.
    this.__deletionAdapterOfParameter = new EntityDeletionOrUpdateAdapter<Parameter>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `parameter` WHERE `parameter_id` = ? AND `scope_id` = ? AND `scope_type_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Parameter value) {
        stmt.bindLong(1, value.getParameterId());
        stmt.bindLong(2, value.getScopeId());
        stmt.bindLong(3, value.getScopeTypeId());
      }
    };
    // The SET list and the WHERE clause both take the key triple from the same object, so an
    // update rewrites only the value of the matching row and cannot change its key. If no row
    // matches, nothing changes, and OR ABORT makes a constraint conflict abort this statement.
    this.__updateAdapterOfParameter = new EntityDeletionOrUpdateAdapter<Parameter>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `parameter` SET `parameter_id` = ?,`scope_id` = ?,`scope_type_id` = ?,`value` = ? WHERE `parameter_id` = ? AND `scope_id` = ? AND `scope_type_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Parameter value) {
        stmt.bindLong(1, value.getParameterId());
        stmt.bindLong(2, value.getScopeId());
        stmt.bindLong(3, value.getScopeTypeId());
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        // Slots 5 to 7 repeat slots 1 to 3 for the WHERE clause.
        stmt.bindLong(5, value.getParameterId());
        stmt.bindLong(6, value.getScopeId());
        stmt.bindLong(7, value.getScopeTypeId());
      }
    };
  }

  @Override
  public long insert(final Parameter item) {
    // Rejects a blocking write while a suspending transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfParameter.insertAndReturnId(item);
      // Marking success before endTransaction is what commits; if the adapter throws, the finally
      // block ends the transaction without it and the write rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Parameter... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so either every item is written or, if one throws, none
      // are.
      __insertionAdapterOfParameter.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<Parameter> items, Continuation<? super Unit> continuation) {
    // CoroutinesRoom.execute runs the callable for a suspend caller, and true asks it to run in a
    // transaction context. The returned Object is either the coroutine result or a suspension
    // marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfParameter.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final Parameter item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfParameter.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<Parameter> items, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the DELETE once per item in one transaction; an item with no matching row simply
          // deletes nothing.
          __deletionAdapterOfParameter.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final Parameter item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfParameter.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Parameter> getParameterLiveData(final int parameterId, final int scopeId,
      final int scopeTypeId) {
    final String _sql = "SELECT * FROM parameter WHERE parameter_id =? AND scope_id =? AND scope_type_id =? ";
    // The three ids are bound once here, and the same statement is reused every time the LiveData
    // reruns the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parameterId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, scopeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, scopeTypeId);
    // The query reruns whenever the parameter table is invalidated while the LiveData is observed;
    // false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"parameter"}, false, new Callable<Parameter>() {
      @Override
      public Parameter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParameterId = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter_id");
          final int _cursorIndexOfScopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_id");
          final int _cursorIndexOfScopeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_type_id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final Parameter _result;
          // Only the first row is read; with no match the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final int _tmpParameterId;
            _tmpParameterId = _cursor.getInt(_cursorIndexOfParameterId);
            final int _tmpScopeId;
            _tmpScopeId = _cursor.getInt(_cursorIndexOfScopeId);
            final int _tmpScopeTypeId;
            _tmpScopeTypeId = _cursor.getInt(_cursorIndexOfScopeTypeId);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _result = new Parameter(_tmpParameterId,_tmpScopeId,_tmpScopeTypeId,_tmpValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized, because every rerun of the
      // query needs it still bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Parameter getParameter(final int parameterId, final int scopeId, final int scopeTypeId) {
    final String _sql = "SELECT * FROM parameter WHERE parameter_id =? AND scope_id =? AND scope_type_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parameterId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, scopeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, scopeTypeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParameterId = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter_id");
      final int _cursorIndexOfScopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_id");
      final int _cursorIndexOfScopeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "scope_type_id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final Parameter _result;
      // Returns null when no row has the triple, and reads only the first row if several do.
      if(_cursor.moveToFirst()) {
        final int _tmpParameterId;
        _tmpParameterId = _cursor.getInt(_cursorIndexOfParameterId);
        final int _tmpScopeId;
        _tmpScopeId = _cursor.getInt(_cursorIndexOfScopeId);
        final int _tmpScopeTypeId;
        _tmpScopeTypeId = _cursor.getInt(_cursorIndexOfScopeTypeId);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result = new Parameter(_tmpParameterId,_tmpScopeId,_tmpScopeTypeId,_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, which returns the pooled statement for reuse.
      _statement.release();
    }
  }

  /**
   * Empty list: no type converters are needed because every column maps directly to int or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
