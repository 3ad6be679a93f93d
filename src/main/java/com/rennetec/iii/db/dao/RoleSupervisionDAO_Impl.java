package com.rennetec.iii.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.rennetec.iii.db.model.RoleSupervision;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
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
public final class RoleSupervisionDAO_Impl implements RoleSupervisionDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoleSupervision> __insertionAdapterOfRoleSupervision;

  private final EntityDeletionOrUpdateAdapter<RoleSupervision> __deletionAdapterOfRoleSupervision;

  private final EntityDeletionOrUpdateAdapter<RoleSupervision> __updateAdapterOfRoleSupervision;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoleSupervisionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoleSupervision = new EntityInsertionAdapter<RoleSupervision>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `role_supervision` (`role_id`,`date`,`role_dsc`,`name`,`progress`,`total`,`last_place_dsc`,`has_initiated_visit`,`level`,`role_id_supervisor_direct`,`role_dsc_supervisor_direct`,`role_id_supervisor`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoleSupervision value) {
        stmt.bindLong(1, value.getRoleId());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getRoleDsc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoleDsc());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getProgress());
        stmt.bindLong(6, value.getTotal());
        if (value.getLastPlaceDsc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastPlaceDsc());
        }
        final int _tmp = value.getHasInitiatedVisit() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getLevel());
        stmt.bindLong(10, value.getRoleIdSupervisorDirect());
        if (value.getRoleDscSupervisorDirect() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRoleDscSupervisorDirect());
        }
        stmt.bindLong(12, value.getRoleIdSupervisor());
        stmt.bindLong(13, value.getUserId());
      }
    };
    this.__deletionAdapterOfRoleSupervision = new EntityDeletionOrUpdateAdapter<RoleSupervision>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `role_supervision` WHERE `role_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoleSupervision value) {
        stmt.bindLong(1, value.getRoleId());
      }
    };
    this.__updateAdapterOfRoleSupervision = new EntityDeletionOrUpdateAdapter<RoleSupervision>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `role_supervision` SET `role_id` = ?,`date` = ?,`role_dsc` = ?,`name` = ?,`progress` = ?,`total` = ?,`last_place_dsc` = ?,`has_initiated_visit` = ?,`level` = ?,`role_id_supervisor_direct` = ?,`role_dsc_supervisor_direct` = ?,`role_id_supervisor` = ?,`user_id` = ? WHERE `role_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoleSupervision value) {
        stmt.bindLong(1, value.getRoleId());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getRoleDsc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoleDsc());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getProgress());
        stmt.bindLong(6, value.getTotal());
        if (value.getLastPlaceDsc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastPlaceDsc());
        }
        final int _tmp = value.getHasInitiatedVisit() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getLevel());
        stmt.bindLong(10, value.getRoleIdSupervisorDirect());
        if (value.getRoleDscSupervisorDirect() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRoleDscSupervisorDirect());
        }
        stmt.bindLong(12, value.getRoleIdSupervisor());
        stmt.bindLong(13, value.getUserId());
        stmt.bindLong(14, value.getRoleId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM role_supervision";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RoleSupervision obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRoleSupervision.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RoleSupervision... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoleSupervision.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<RoleSupervision> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRoleSupervision.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final RoleSupervision obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRoleSupervision.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<RoleSupervision> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRoleSupervision.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final RoleSupervision obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoleSupervision.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<RoleSupervision>> getRoleSupervisionByDateAndSupervisorId(final String date,
      final int supervisorRoleId) {
    final String _sql = "SELECT * FROM role_supervision WHERE date = ? AND role_id_supervisor = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, supervisorRoleId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"role_supervision"}, new Callable<List<RoleSupervision>>() {
      @Override
      public List<RoleSupervision> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfLastPlaceDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "last_place_dsc");
          final int _cursorIndexOfHasInitiatedVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "has_initiated_visit");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfRoleIdSupervisorDirect = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id_supervisor_direct");
          final int _cursorIndexOfRoleDscSupervisorDirect = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc_supervisor_direct");
          final int _cursorIndexOfRoleIdSupervisor = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id_supervisor");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final List<RoleSupervision> _result = new ArrayList<RoleSupervision>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoleSupervision _item;
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpRoleDsc;
            if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
              _tmpRoleDsc = null;
            } else {
              _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            final String _tmpLastPlaceDsc;
            if (_cursor.isNull(_cursorIndexOfLastPlaceDsc)) {
              _tmpLastPlaceDsc = null;
            } else {
              _tmpLastPlaceDsc = _cursor.getString(_cursorIndexOfLastPlaceDsc);
            }
            final boolean _tmpHasInitiatedVisit;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasInitiatedVisit);
            _tmpHasInitiatedVisit = _tmp != 0;
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final int _tmpRoleIdSupervisorDirect;
            _tmpRoleIdSupervisorDirect = _cursor.getInt(_cursorIndexOfRoleIdSupervisorDirect);
            final String _tmpRoleDscSupervisorDirect;
            if (_cursor.isNull(_cursorIndexOfRoleDscSupervisorDirect)) {
              _tmpRoleDscSupervisorDirect = null;
            } else {
              _tmpRoleDscSupervisorDirect = _cursor.getString(_cursorIndexOfRoleDscSupervisorDirect);
            }
            final int _tmpRoleIdSupervisor;
            _tmpRoleIdSupervisor = _cursor.getInt(_cursorIndexOfRoleIdSupervisor);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item = new RoleSupervision(_tmpRoleId,_tmpDate,_tmpRoleDsc,_tmpName,_tmpProgress,_tmpTotal,_tmpLastPlaceDsc,_tmpHasInitiatedVisit,_tmpLevel,_tmpRoleIdSupervisorDirect,_tmpRoleDscSupervisorDirect,_tmpRoleIdSupervisor,_tmpUserId);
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
  public Flow<Integer> countTotalRolesByDateAndSupervisorId(final String date,
      final int supervisorRoleId) {
    final String _sql = "SELECT COUNT(*) FROM role_supervision WHERE date = ? AND role_id_supervisor = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, supervisorRoleId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"role_supervision"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public Flow<Integer> countInitiatedVisitByDateAndSupervisorId(final String date,
      final int supervisorRoleId) {
    final String _sql = "SELECT COUNT(*) FROM role_supervision WHERE date = ? AND role_id_supervisor = ? AND (has_initiated_visit = 1 OR progress != 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, supervisorRoleId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"role_supervision"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public Object getUserId(final int roleId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT user_id FROM role_supervision WHERE role_id =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roleId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
