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
import com.rennetec.iii.db.model.TraxSession;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class TraxSessionDAO_Impl implements TraxSessionDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TraxSession> __insertionAdapterOfTraxSession;

  private final EntityDeletionOrUpdateAdapter<TraxSession> __deletionAdapterOfTraxSession;

  private final EntityDeletionOrUpdateAdapter<TraxSession> __updateAdapterOfTraxSession;

  public TraxSessionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTraxSession = new EntityInsertionAdapter<TraxSession>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `trax_session` (`id`,`f_visit_uuid`,`session_uuid`,`sent_to_server`,`sending_intents`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TraxSession value) {
        stmt.bindLong(1, value.getId());
        if (value.getFVisitUUID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFVisitUUID());
        }
        if (value.getSessionUUID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionUUID());
        }
        stmt.bindLong(4, value.getSentToServer());
        stmt.bindLong(5, value.getSendingIntents());
      }
    };
    this.__deletionAdapterOfTraxSession = new EntityDeletionOrUpdateAdapter<TraxSession>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `trax_session` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TraxSession value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTraxSession = new EntityDeletionOrUpdateAdapter<TraxSession>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `trax_session` SET `id` = ?,`f_visit_uuid` = ?,`session_uuid` = ?,`sent_to_server` = ?,`sending_intents` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TraxSession value) {
        stmt.bindLong(1, value.getId());
        if (value.getFVisitUUID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFVisitUUID());
        }
        if (value.getSessionUUID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionUUID());
        }
        stmt.bindLong(4, value.getSentToServer());
        stmt.bindLong(5, value.getSendingIntents());
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public long insert(final TraxSession obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTraxSession.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TraxSession... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTraxSession.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<TraxSession> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTraxSession.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final TraxSession obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTraxSession.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<TraxSession> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTraxSession.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final TraxSession obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTraxSession.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TraxSession getTraxSessionByVisitUUID(final String uuid) {
    final String _sql = "SELECT * FROM trax_session WHERE f_visit_uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_uuid");
      final int _cursorIndexOfSessionUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "session_uuid");
      final int _cursorIndexOfSentToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_server");
      final int _cursorIndexOfSendingIntents = CursorUtil.getColumnIndexOrThrow(_cursor, "sending_intents");
      final TraxSession _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpFVisitUUID;
        if (_cursor.isNull(_cursorIndexOfFVisitUUID)) {
          _tmpFVisitUUID = null;
        } else {
          _tmpFVisitUUID = _cursor.getString(_cursorIndexOfFVisitUUID);
        }
        final String _tmpSessionUUID;
        if (_cursor.isNull(_cursorIndexOfSessionUUID)) {
          _tmpSessionUUID = null;
        } else {
          _tmpSessionUUID = _cursor.getString(_cursorIndexOfSessionUUID);
        }
        final int _tmpSentToServer;
        _tmpSentToServer = _cursor.getInt(_cursorIndexOfSentToServer);
        final int _tmpSendingIntents;
        _tmpSendingIntents = _cursor.getInt(_cursorIndexOfSendingIntents);
        _result = new TraxSession(_tmpId,_tmpFVisitUUID,_tmpSessionUUID,_tmpSentToServer,_tmpSendingIntents);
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
