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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.rennetec.iii.db.model.WorkPlan;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkPlanDAO_Impl implements WorkPlanDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WorkPlan> __insertionAdapterOfWorkPlan;

  private final EntityDeletionOrUpdateAdapter<WorkPlan> __deletionAdapterOfWorkPlan;

  private final EntityDeletionOrUpdateAdapter<WorkPlan> __updateAdapterOfWorkPlan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WorkPlanDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkPlan = new EntityInsertionAdapter<WorkPlan>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `work_plan` (`id`,`role_id`,`start_date`,`end_date`,`title`,`description`,`frequency_type`,`max_visits`,`is_supervision_mode`,`frequency_param`,`capture_plan_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkPlan value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRoleId());
        stmt.bindLong(3, value.getStartDate());
        stmt.bindLong(4, value.getEndDate());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        stmt.bindLong(7, value.getFrequencyType());
        stmt.bindLong(8, value.getMaxVisits());
        final int _tmp = value.isSupervisionMode() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getFrequencyParam() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFrequencyParam());
        }
        stmt.bindLong(11, value.getCapturePlanId());
      }
    };
    this.__deletionAdapterOfWorkPlan = new EntityDeletionOrUpdateAdapter<WorkPlan>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `work_plan` WHERE `id` = ? AND `role_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkPlan value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRoleId());
      }
    };
    this.__updateAdapterOfWorkPlan = new EntityDeletionOrUpdateAdapter<WorkPlan>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `work_plan` SET `id` = ?,`role_id` = ?,`start_date` = ?,`end_date` = ?,`title` = ?,`description` = ?,`frequency_type` = ?,`max_visits` = ?,`is_supervision_mode` = ?,`frequency_param` = ?,`capture_plan_id` = ? WHERE `id` = ? AND `role_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkPlan value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRoleId());
        stmt.bindLong(3, value.getStartDate());
        stmt.bindLong(4, value.getEndDate());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        stmt.bindLong(7, value.getFrequencyType());
        stmt.bindLong(8, value.getMaxVisits());
        final int _tmp = value.isSupervisionMode() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getFrequencyParam() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFrequencyParam());
        }
        stmt.bindLong(11, value.getCapturePlanId());
        stmt.bindLong(12, value.getId());
        stmt.bindLong(13, value.getRoleId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from work_plan";
        return _query;
      }
    };
  }

  @Override
  public long insert(final WorkPlan obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWorkPlan.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final WorkPlan... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkPlan.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<WorkPlan> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWorkPlan.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final WorkPlan obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWorkPlan.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<WorkPlan> obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfWorkPlan.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final WorkPlan obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWorkPlan.handle(obj);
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
  public LiveData<WorkPlan> getWorkPlan(final int workPlanId, final int roleId) {
    final String _sql = "SELECT * FROM work_plan WHERE id = ? AND role_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workPlanId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roleId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"work_plan"}, false, new Callable<WorkPlan>() {
      @Override
      public WorkPlan call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFrequencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type");
          final int _cursorIndexOfMaxVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "max_visits");
          final int _cursorIndexOfIsSupervisionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_supervision_mode");
          final int _cursorIndexOfFrequencyParam = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_param");
          final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
          final WorkPlan _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final int _tmpStartDate;
            _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
            final int _tmpEndDate;
            _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpFrequencyType;
            _tmpFrequencyType = _cursor.getInt(_cursorIndexOfFrequencyType);
            final int _tmpMaxVisits;
            _tmpMaxVisits = _cursor.getInt(_cursorIndexOfMaxVisits);
            final boolean _tmpIsSupervisionMode;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSupervisionMode);
            _tmpIsSupervisionMode = _tmp != 0;
            final String _tmpFrequencyParam;
            if (_cursor.isNull(_cursorIndexOfFrequencyParam)) {
              _tmpFrequencyParam = null;
            } else {
              _tmpFrequencyParam = _cursor.getString(_cursorIndexOfFrequencyParam);
            }
            final int _tmpCapturePlanId;
            _tmpCapturePlanId = _cursor.getInt(_cursorIndexOfCapturePlanId);
            _result = new WorkPlan(_tmpId,_tmpRoleId,_tmpStartDate,_tmpEndDate,_tmpTitle,_tmpDescription,_tmpFrequencyType,_tmpMaxVisits,_tmpIsSupervisionMode,_tmpFrequencyParam,_tmpCapturePlanId);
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
  public WorkPlan getSingleWorkPlan(final int workPlanId, final int roleId) {
    final String _sql = "SELECT * FROM work_plan WHERE id = ? AND role_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workPlanId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFrequencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type");
      final int _cursorIndexOfMaxVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "max_visits");
      final int _cursorIndexOfIsSupervisionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_supervision_mode");
      final int _cursorIndexOfFrequencyParam = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_param");
      final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
      final WorkPlan _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final int _tmpStartDate;
        _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
        final int _tmpEndDate;
        _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpFrequencyType;
        _tmpFrequencyType = _cursor.getInt(_cursorIndexOfFrequencyType);
        final int _tmpMaxVisits;
        _tmpMaxVisits = _cursor.getInt(_cursorIndexOfMaxVisits);
        final boolean _tmpIsSupervisionMode;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSupervisionMode);
        _tmpIsSupervisionMode = _tmp != 0;
        final String _tmpFrequencyParam;
        if (_cursor.isNull(_cursorIndexOfFrequencyParam)) {
          _tmpFrequencyParam = null;
        } else {
          _tmpFrequencyParam = _cursor.getString(_cursorIndexOfFrequencyParam);
        }
        final int _tmpCapturePlanId;
        _tmpCapturePlanId = _cursor.getInt(_cursorIndexOfCapturePlanId);
        _result = new WorkPlan(_tmpId,_tmpRoleId,_tmpStartDate,_tmpEndDate,_tmpTitle,_tmpDescription,_tmpFrequencyType,_tmpMaxVisits,_tmpIsSupervisionMode,_tmpFrequencyParam,_tmpCapturePlanId);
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
  public Flow<WorkPlan> getWorkPlanById(final int workPlanId) {
    final String _sql = "SELECT * FROM work_plan WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workPlanId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"work_plan"}, new Callable<WorkPlan>() {
      @Override
      public WorkPlan call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFrequencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type");
          final int _cursorIndexOfMaxVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "max_visits");
          final int _cursorIndexOfIsSupervisionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_supervision_mode");
          final int _cursorIndexOfFrequencyParam = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_param");
          final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
          final WorkPlan _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final int _tmpStartDate;
            _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
            final int _tmpEndDate;
            _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpFrequencyType;
            _tmpFrequencyType = _cursor.getInt(_cursorIndexOfFrequencyType);
            final int _tmpMaxVisits;
            _tmpMaxVisits = _cursor.getInt(_cursorIndexOfMaxVisits);
            final boolean _tmpIsSupervisionMode;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSupervisionMode);
            _tmpIsSupervisionMode = _tmp != 0;
            final String _tmpFrequencyParam;
            if (_cursor.isNull(_cursorIndexOfFrequencyParam)) {
              _tmpFrequencyParam = null;
            } else {
              _tmpFrequencyParam = _cursor.getString(_cursorIndexOfFrequencyParam);
            }
            final int _tmpCapturePlanId;
            _tmpCapturePlanId = _cursor.getInt(_cursorIndexOfCapturePlanId);
            _result = new WorkPlan(_tmpId,_tmpRoleId,_tmpStartDate,_tmpEndDate,_tmpTitle,_tmpDescription,_tmpFrequencyType,_tmpMaxVisits,_tmpIsSupervisionMode,_tmpFrequencyParam,_tmpCapturePlanId);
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
  public void deleteFromRoles(final List<Integer> roles) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM work_plan WHERE role_id IN (");
    final int _inputSize = roles.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : roles) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
