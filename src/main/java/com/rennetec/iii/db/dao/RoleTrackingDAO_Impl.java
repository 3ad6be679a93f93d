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
import com.rennetec.iii.db.model.RoleTracking;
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
public final class RoleTrackingDAO_Impl implements RoleTrackingDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoleTracking> __insertionAdapterOfRoleTracking;

  private final EntityDeletionOrUpdateAdapter<RoleTracking> __deletionAdapterOfRoleTracking;

  private final EntityDeletionOrUpdateAdapter<RoleTracking> __updateAdapterOfRoleTracking;

  public RoleTrackingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoleTracking = new EntityInsertionAdapter<RoleTracking>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `role_tracking` (`role_tracking_id`,`role_id`,`date`,`time`,`timestamp`,`latitude`,`longitude`,`accuracy`,`audit_data`,`send`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoleTracking value) {
        stmt.bindLong(1, value.getRoleTrackingId());
        stmt.bindLong(2, value.getRoleId());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTimestamp());
        }
        stmt.bindDouble(6, value.getLatitude());
        stmt.bindDouble(7, value.getLongitude());
        stmt.bindDouble(8, value.getAccuracy());
        if (value.getAuditData() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuditData());
        }
        stmt.bindLong(10, value.getSend());
      }
    };
    this.__deletionAdapterOfRoleTracking = new EntityDeletionOrUpdateAdapter<RoleTracking>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `role_tracking` WHERE `role_tracking_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoleTracking value) {
        stmt.bindLong(1, value.getRoleTrackingId());
      }
    };
    this.__updateAdapterOfRoleTracking = new EntityDeletionOrUpdateAdapter<RoleTracking>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `role_tracking` SET `role_tracking_id` = ?,`role_id` = ?,`date` = ?,`time` = ?,`timestamp` = ?,`latitude` = ?,`longitude` = ?,`accuracy` = ?,`audit_data` = ?,`send` = ? WHERE `role_tracking_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoleTracking value) {
        stmt.bindLong(1, value.getRoleTrackingId());
        stmt.bindLong(2, value.getRoleId());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTimestamp());
        }
        stmt.bindDouble(6, value.getLatitude());
        stmt.bindDouble(7, value.getLongitude());
        stmt.bindDouble(8, value.getAccuracy());
        if (value.getAuditData() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuditData());
        }
        stmt.bindLong(10, value.getSend());
        stmt.bindLong(11, value.getRoleTrackingId());
      }
    };
  }

  @Override
  public long insert(final RoleTracking obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRoleTracking.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RoleTracking... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoleTracking.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<RoleTracking> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRoleTracking.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final RoleTracking obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRoleTracking.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<RoleTracking> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRoleTracking.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final RoleTracking obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoleTracking.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RoleTracking> getTrackingByStatus(final int status) {
    final String _sql = "SELECT * FROM role_tracking WHERE send = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoleTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_tracking_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfAuditData = CursorUtil.getColumnIndexOrThrow(_cursor, "audit_data");
      final int _cursorIndexOfSend = CursorUtil.getColumnIndexOrThrow(_cursor, "send");
      final List<RoleTracking> _result = new ArrayList<RoleTracking>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoleTracking _item;
        final int _tmpRoleTrackingId;
        _tmpRoleTrackingId = _cursor.getInt(_cursorIndexOfRoleTrackingId);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        final String _tmpAuditData;
        if (_cursor.isNull(_cursorIndexOfAuditData)) {
          _tmpAuditData = null;
        } else {
          _tmpAuditData = _cursor.getString(_cursorIndexOfAuditData);
        }
        final int _tmpSend;
        _tmpSend = _cursor.getInt(_cursorIndexOfSend);
        _item = new RoleTracking(_tmpRoleTrackingId,_tmpRoleId,_tmpDate,_tmpTime,_tmpTimestamp,_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpAuditData,_tmpSend);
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
