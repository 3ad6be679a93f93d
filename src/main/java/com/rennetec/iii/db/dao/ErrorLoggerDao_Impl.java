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
import com.rennetec.iii.db.model.ErrorLogger;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ErrorLoggerDao_Impl implements ErrorLoggerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ErrorLogger> __insertionAdapterOfErrorLogger;

  private final EntityDeletionOrUpdateAdapter<ErrorLogger> __deletionAdapterOfErrorLogger;

  private final EntityDeletionOrUpdateAdapter<ErrorLogger> __updateAdapterOfErrorLogger;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ErrorLoggerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfErrorLogger = new EntityInsertionAdapter<ErrorLogger>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `error_logger` (`id`,`date`,`error_message`,`localized_message`,`cause`,`stack_trace`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ErrorLogger value) {
        stmt.bindLong(1, value.getId());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getErrorMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getErrorMessage());
        }
        if (value.getLocalizedMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocalizedMessage());
        }
        if (value.getCause() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCause());
        }
        if (value.getStackTrace() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStackTrace());
        }
      }
    };
    this.__deletionAdapterOfErrorLogger = new EntityDeletionOrUpdateAdapter<ErrorLogger>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `error_logger` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ErrorLogger value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfErrorLogger = new EntityDeletionOrUpdateAdapter<ErrorLogger>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `error_logger` SET `id` = ?,`date` = ?,`error_message` = ?,`localized_message` = ?,`cause` = ?,`stack_trace` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ErrorLogger value) {
        stmt.bindLong(1, value.getId());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getErrorMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getErrorMessage());
        }
        if (value.getLocalizedMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocalizedMessage());
        }
        if (value.getCause() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCause());
        }
        if (value.getStackTrace() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStackTrace());
        }
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM error_logger";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ErrorLogger obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfErrorLogger.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ErrorLogger... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfErrorLogger.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<ErrorLogger> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfErrorLogger.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ErrorLogger obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfErrorLogger.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<ErrorLogger> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfErrorLogger.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final ErrorLogger obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfErrorLogger.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public int countErrors() {
    final String _sql = "SELECT COUNT(*) FROM error_logger";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ErrorLogger> getAllErrors() {
    final String _sql = "SELECT * FROM error_logger ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
      final int _cursorIndexOfLocalizedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "localized_message");
      final int _cursorIndexOfCause = CursorUtil.getColumnIndexOrThrow(_cursor, "cause");
      final int _cursorIndexOfStackTrace = CursorUtil.getColumnIndexOrThrow(_cursor, "stack_trace");
      final List<ErrorLogger> _result = new ArrayList<ErrorLogger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ErrorLogger _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpErrorMessage;
        if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
          _tmpErrorMessage = null;
        } else {
          _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        }
        final String _tmpLocalizedMessage;
        if (_cursor.isNull(_cursorIndexOfLocalizedMessage)) {
          _tmpLocalizedMessage = null;
        } else {
          _tmpLocalizedMessage = _cursor.getString(_cursorIndexOfLocalizedMessage);
        }
        final String _tmpCause;
        if (_cursor.isNull(_cursorIndexOfCause)) {
          _tmpCause = null;
        } else {
          _tmpCause = _cursor.getString(_cursorIndexOfCause);
        }
        final String _tmpStackTrace;
        if (_cursor.isNull(_cursorIndexOfStackTrace)) {
          _tmpStackTrace = null;
        } else {
          _tmpStackTrace = _cursor.getString(_cursorIndexOfStackTrace);
        }
        _item = new ErrorLogger(_tmpId,_tmpDate,_tmpErrorMessage,_tmpLocalizedMessage,_tmpCause,_tmpStackTrace);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
