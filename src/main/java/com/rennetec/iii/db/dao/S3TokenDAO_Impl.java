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
import com.rennetec.iii.db.model.S3Token;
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
public final class S3TokenDAO_Impl implements S3TokenDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<S3Token> __insertionAdapterOfS3Token;

  private final EntityDeletionOrUpdateAdapter<S3Token> __deletionAdapterOfS3Token;

  private final EntityDeletionOrUpdateAdapter<S3Token> __updateAdapterOfS3Token;

  public S3TokenDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfS3Token = new EntityInsertionAdapter<S3Token>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `s3_token` (`id`,`json_token`,`token_age`,`last_reception`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, S3Token value) {
        stmt.bindLong(1, value.getId());
        if (value.getJsonToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJsonToken());
        }
        stmt.bindLong(3, value.getTokenAge());
        if (value.getLastReception() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastReception());
        }
      }
    };
    this.__deletionAdapterOfS3Token = new EntityDeletionOrUpdateAdapter<S3Token>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `s3_token` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, S3Token value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfS3Token = new EntityDeletionOrUpdateAdapter<S3Token>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `s3_token` SET `id` = ?,`json_token` = ?,`token_age` = ?,`last_reception` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, S3Token value) {
        stmt.bindLong(1, value.getId());
        if (value.getJsonToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJsonToken());
        }
        stmt.bindLong(3, value.getTokenAge());
        if (value.getLastReception() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastReception());
        }
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public long insert(final S3Token obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfS3Token.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final S3Token... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfS3Token.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<S3Token> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfS3Token.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final S3Token obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfS3Token.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<S3Token> obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfS3Token.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final S3Token obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfS3Token.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public S3Token getJSONToken() {
    final String _sql = "SELECT * FROM s3_token LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJsonToken = CursorUtil.getColumnIndexOrThrow(_cursor, "json_token");
      final int _cursorIndexOfTokenAge = CursorUtil.getColumnIndexOrThrow(_cursor, "token_age");
      final int _cursorIndexOfLastReception = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reception");
      final S3Token _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpJsonToken;
        if (_cursor.isNull(_cursorIndexOfJsonToken)) {
          _tmpJsonToken = null;
        } else {
          _tmpJsonToken = _cursor.getString(_cursorIndexOfJsonToken);
        }
        final int _tmpTokenAge;
        _tmpTokenAge = _cursor.getInt(_cursorIndexOfTokenAge);
        final String _tmpLastReception;
        if (_cursor.isNull(_cursorIndexOfLastReception)) {
          _tmpLastReception = null;
        } else {
          _tmpLastReception = _cursor.getString(_cursorIndexOfLastReception);
        }
        _result = new S3Token(_tmpId,_tmpJsonToken,_tmpTokenAge,_tmpLastReception);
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
