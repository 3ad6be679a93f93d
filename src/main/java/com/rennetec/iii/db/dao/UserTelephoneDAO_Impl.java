package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.rennetec.iii.db.model.UserTelephone;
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
public final class UserTelephoneDAO_Impl implements UserTelephoneDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserTelephone> __insertionAdapterOfUserTelephone;

  private final EntityDeletionOrUpdateAdapter<UserTelephone> __deletionAdapterOfUserTelephone;

  private final EntityDeletionOrUpdateAdapter<UserTelephone> __updateAdapterOfUserTelephone;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserTelephoneDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserTelephone = new EntityInsertionAdapter<UserTelephone>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_telephone` (`user_id`,`telephone`,`country_id`,`is_main`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTelephone value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getTelephone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTelephone());
        }
        stmt.bindLong(3, value.getCountryId());
        stmt.bindLong(4, value.isMain());
      }
    };
    this.__deletionAdapterOfUserTelephone = new EntityDeletionOrUpdateAdapter<UserTelephone>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_telephone` WHERE `user_id` = ? AND `telephone` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTelephone value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getTelephone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTelephone());
        }
      }
    };
    this.__updateAdapterOfUserTelephone = new EntityDeletionOrUpdateAdapter<UserTelephone>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_telephone` SET `user_id` = ?,`telephone` = ?,`country_id` = ?,`is_main` = ? WHERE `user_id` = ? AND `telephone` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTelephone value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getTelephone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTelephone());
        }
        stmt.bindLong(3, value.getCountryId());
        stmt.bindLong(4, value.isMain());
        stmt.bindLong(5, value.getUserId());
        if (value.getTelephone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTelephone());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from user_telephone";
        return _query;
      }
    };
  }

  @Override
  public long insert(final UserTelephone obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserTelephone.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserTelephone... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserTelephone.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<UserTelephone> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserTelephone.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final UserTelephone obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserTelephone.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<UserTelephone> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfUserTelephone.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final UserTelephone obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserTelephone.handle(obj);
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
  public List<UserTelephone> getListPhone(final int userId) {
    final String _sql = "SELECT * FROM user_telephone WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
      final List<UserTelephone> _result = new ArrayList<UserTelephone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserTelephone _item;
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpTelephone;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmpTelephone = null;
        } else {
          _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        }
        final int _tmpCountryId;
        _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
        final int _tmpIsMain;
        _tmpIsMain = _cursor.getInt(_cursorIndexOfIsMain);
        _item = new UserTelephone(_tmpUserId,_tmpTelephone,_tmpCountryId,_tmpIsMain);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserTelephone getMailTelephone() {
    final String _sql = "SELECT * FROM user_telephone WHERE is_main = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
      final UserTelephone _result;
      if(_cursor.moveToFirst()) {
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpTelephone;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmpTelephone = null;
        } else {
          _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        }
        final int _tmpCountryId;
        _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
        final int _tmpIsMain;
        _tmpIsMain = _cursor.getInt(_cursorIndexOfIsMain);
        _result = new UserTelephone(_tmpUserId,_tmpTelephone,_tmpCountryId,_tmpIsMain);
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
  public LiveData<List<UserTelephone>> getListPhoneLive(final int userId) {
    final String _sql = "SELECT * FROM user_telephone WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_telephone"}, false, new Callable<List<UserTelephone>>() {
      @Override
      public List<UserTelephone> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main");
          final List<UserTelephone> _result = new ArrayList<UserTelephone>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserTelephone _item;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpTelephone;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmpTelephone = null;
            } else {
              _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            }
            final int _tmpCountryId;
            _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
            final int _tmpIsMain;
            _tmpIsMain = _cursor.getInt(_cursorIndexOfIsMain);
            _item = new UserTelephone(_tmpUserId,_tmpTelephone,_tmpCountryId,_tmpIsMain);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
