package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.rennetec.iii.db.model.Sync;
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
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncDAO_Impl implements SyncDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Sync> __insertionAdapterOfSync;

  private final EntityDeletionOrUpdateAdapter<Sync> __deletionAdapterOfSync;

  private final EntityDeletionOrUpdateAdapter<Sync> __updateAdapterOfSync;

  public SyncDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSync = new EntityInsertionAdapter<Sync>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sync_history` (`sync_id`,`user_id`,`error_id`,`length_duration`,`started_by`,`step`,`date`,`time`,`version_app`,`extra`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sync value) {
        stmt.bindLong(1, value.getSync_id());
        stmt.bindLong(2, value.getUser_id());
        stmt.bindLong(3, value.getError_id());
        stmt.bindLong(4, value.getLength_duration());
        stmt.bindLong(5, value.getStarted_by());
        stmt.bindLong(6, value.getStep());
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTime());
        }
        if (value.getVersion_app() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVersion_app());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtra());
        }
      }
    };
    this.__deletionAdapterOfSync = new EntityDeletionOrUpdateAdapter<Sync>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sync_history` WHERE `sync_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sync value) {
        stmt.bindLong(1, value.getSync_id());
      }
    };
    this.__updateAdapterOfSync = new EntityDeletionOrUpdateAdapter<Sync>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `sync_history` SET `sync_id` = ?,`user_id` = ?,`error_id` = ?,`length_duration` = ?,`started_by` = ?,`step` = ?,`date` = ?,`time` = ?,`version_app` = ?,`extra` = ? WHERE `sync_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sync value) {
        stmt.bindLong(1, value.getSync_id());
        stmt.bindLong(2, value.getUser_id());
        stmt.bindLong(3, value.getError_id());
        stmt.bindLong(4, value.getLength_duration());
        stmt.bindLong(5, value.getStarted_by());
        stmt.bindLong(6, value.getStep());
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTime());
        }
        if (value.getVersion_app() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVersion_app());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtra());
        }
        stmt.bindLong(11, value.getSync_id());
      }
    };
  }

  @Override
  public long insert(final Sync obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSync.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Sync... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSync.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<Sync> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSync.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final Sync obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSync.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<Sync> obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSync.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final Sync obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSync.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<Sync>> getSyncsByDateFlow(final String date) {
    final String _sql = "SELECT * FROM sync_history WHERE date LIKE ? ORDER BY date DESC, time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"sync_history"}, new Callable<List<Sync>>() {
      @Override
      public List<Sync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfErrorId = CursorUtil.getColumnIndexOrThrow(_cursor, "error_id");
          final int _cursorIndexOfLengthDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "length_duration");
          final int _cursorIndexOfStartedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "started_by");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "version_app");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final List<Sync> _result = new ArrayList<Sync>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Sync _item;
            _item = new Sync();
            final int _tmpSync_id;
            _tmpSync_id = _cursor.getInt(_cursorIndexOfSyncId);
            _item.setSync_id(_tmpSync_id);
            final int _tmpUser_id;
            _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUser_id(_tmpUser_id);
            final int _tmpError_id;
            _tmpError_id = _cursor.getInt(_cursorIndexOfErrorId);
            _item.setError_id(_tmpError_id);
            final int _tmpLength_duration;
            _tmpLength_duration = _cursor.getInt(_cursorIndexOfLengthDuration);
            _item.setLength_duration(_tmpLength_duration);
            final int _tmpStarted_by;
            _tmpStarted_by = _cursor.getInt(_cursorIndexOfStartedBy);
            _item.setStarted_by(_tmpStarted_by);
            final int _tmpStep;
            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            _item.setStep(_tmpStep);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item.setTime(_tmpTime);
            final String _tmpVersion_app;
            if (_cursor.isNull(_cursorIndexOfVersionApp)) {
              _tmpVersion_app = null;
            } else {
              _tmpVersion_app = _cursor.getString(_cursorIndexOfVersionApp);
            }
            _item.setVersion_app(_tmpVersion_app);
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            _item.setExtra(_tmpExtra);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Sync> getSyncsByDate(final String date) {
    final String _sql = "SELECT * FROM sync_history WHERE date LIKE ? ORDER BY date DESC, time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfErrorId = CursorUtil.getColumnIndexOrThrow(_cursor, "error_id");
      final int _cursorIndexOfLengthDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "length_duration");
      final int _cursorIndexOfStartedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "started_by");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "version_app");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final List<Sync> _result = new ArrayList<Sync>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Sync _item;
        _item = new Sync();
        final int _tmpSync_id;
        _tmpSync_id = _cursor.getInt(_cursorIndexOfSyncId);
        _item.setSync_id(_tmpSync_id);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUser_id(_tmpUser_id);
        final int _tmpError_id;
        _tmpError_id = _cursor.getInt(_cursorIndexOfErrorId);
        _item.setError_id(_tmpError_id);
        final int _tmpLength_duration;
        _tmpLength_duration = _cursor.getInt(_cursorIndexOfLengthDuration);
        _item.setLength_duration(_tmpLength_duration);
        final int _tmpStarted_by;
        _tmpStarted_by = _cursor.getInt(_cursorIndexOfStartedBy);
        _item.setStarted_by(_tmpStarted_by);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _item.setStep(_tmpStep);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final String _tmpVersion_app;
        if (_cursor.isNull(_cursorIndexOfVersionApp)) {
          _tmpVersion_app = null;
        } else {
          _tmpVersion_app = _cursor.getString(_cursorIndexOfVersionApp);
        }
        _item.setVersion_app(_tmpVersion_app);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _item.setExtra(_tmpExtra);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<Sync> getLastSyncByDate(final String date) {
    final String _sql = "SELECT * FROM sync_history WHERE date LIKE ? ORDER BY date DESC, time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"sync_history"}, new Callable<Sync>() {
      @Override
      public Sync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfErrorId = CursorUtil.getColumnIndexOrThrow(_cursor, "error_id");
          final int _cursorIndexOfLengthDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "length_duration");
          final int _cursorIndexOfStartedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "started_by");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "version_app");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final Sync _result;
          if(_cursor.moveToFirst()) {
            _result = new Sync();
            final int _tmpSync_id;
            _tmpSync_id = _cursor.getInt(_cursorIndexOfSyncId);
            _result.setSync_id(_tmpSync_id);
            final int _tmpUser_id;
            _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
            _result.setUser_id(_tmpUser_id);
            final int _tmpError_id;
            _tmpError_id = _cursor.getInt(_cursorIndexOfErrorId);
            _result.setError_id(_tmpError_id);
            final int _tmpLength_duration;
            _tmpLength_duration = _cursor.getInt(_cursorIndexOfLengthDuration);
            _result.setLength_duration(_tmpLength_duration);
            final int _tmpStarted_by;
            _tmpStarted_by = _cursor.getInt(_cursorIndexOfStartedBy);
            _result.setStarted_by(_tmpStarted_by);
            final int _tmpStep;
            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            _result.setStep(_tmpStep);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result.setDate(_tmpDate);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _result.setTime(_tmpTime);
            final String _tmpVersion_app;
            if (_cursor.isNull(_cursorIndexOfVersionApp)) {
              _tmpVersion_app = null;
            } else {
              _tmpVersion_app = _cursor.getString(_cursorIndexOfVersionApp);
            }
            _result.setVersion_app(_tmpVersion_app);
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            _result.setExtra(_tmpExtra);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Sync getLastSyncSuccess() {
    final String _sql = "SELECT * FROM sync_history WHERE error_id = -1 ORDER BY date DESC, time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfErrorId = CursorUtil.getColumnIndexOrThrow(_cursor, "error_id");
      final int _cursorIndexOfLengthDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "length_duration");
      final int _cursorIndexOfStartedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "started_by");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "version_app");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final Sync _result;
      if(_cursor.moveToFirst()) {
        _result = new Sync();
        final int _tmpSync_id;
        _tmpSync_id = _cursor.getInt(_cursorIndexOfSyncId);
        _result.setSync_id(_tmpSync_id);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUser_id(_tmpUser_id);
        final int _tmpError_id;
        _tmpError_id = _cursor.getInt(_cursorIndexOfErrorId);
        _result.setError_id(_tmpError_id);
        final int _tmpLength_duration;
        _tmpLength_duration = _cursor.getInt(_cursorIndexOfLengthDuration);
        _result.setLength_duration(_tmpLength_duration);
        final int _tmpStarted_by;
        _tmpStarted_by = _cursor.getInt(_cursorIndexOfStartedBy);
        _result.setStarted_by(_tmpStarted_by);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _result.setStep(_tmpStep);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _result.setTime(_tmpTime);
        final String _tmpVersion_app;
        if (_cursor.isNull(_cursorIndexOfVersionApp)) {
          _tmpVersion_app = null;
        } else {
          _tmpVersion_app = _cursor.getString(_cursorIndexOfVersionApp);
        }
        _result.setVersion_app(_tmpVersion_app);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _result.setExtra(_tmpExtra);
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
  public Sync getLastSyncSuccessByDate(final String date) {
    final String _sql = "SELECT * FROM sync_history WHERE error_id = -1 AND date LIKE ? ORDER BY date DESC, time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfErrorId = CursorUtil.getColumnIndexOrThrow(_cursor, "error_id");
      final int _cursorIndexOfLengthDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "length_duration");
      final int _cursorIndexOfStartedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "started_by");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "version_app");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final Sync _result;
      if(_cursor.moveToFirst()) {
        _result = new Sync();
        final int _tmpSync_id;
        _tmpSync_id = _cursor.getInt(_cursorIndexOfSyncId);
        _result.setSync_id(_tmpSync_id);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUser_id(_tmpUser_id);
        final int _tmpError_id;
        _tmpError_id = _cursor.getInt(_cursorIndexOfErrorId);
        _result.setError_id(_tmpError_id);
        final int _tmpLength_duration;
        _tmpLength_duration = _cursor.getInt(_cursorIndexOfLengthDuration);
        _result.setLength_duration(_tmpLength_duration);
        final int _tmpStarted_by;
        _tmpStarted_by = _cursor.getInt(_cursorIndexOfStartedBy);
        _result.setStarted_by(_tmpStarted_by);
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        _result.setStep(_tmpStep);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _result.setTime(_tmpTime);
        final String _tmpVersion_app;
        if (_cursor.isNull(_cursorIndexOfVersionApp)) {
          _tmpVersion_app = null;
        } else {
          _tmpVersion_app = _cursor.getString(_cursorIndexOfVersionApp);
        }
        _result.setVersion_app(_tmpVersion_app);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _result.setExtra(_tmpExtra);
      } else {
        _result = null;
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
