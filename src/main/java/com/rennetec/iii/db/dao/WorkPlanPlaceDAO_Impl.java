package com.rennetec.iii.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.rennetec.iii.db.model.WorkPlanPlace;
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

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkPlanPlaceDAO_Impl implements WorkPlanPlaceDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WorkPlanPlace> __insertionAdapterOfWorkPlanPlace;

  private final EntityDeletionOrUpdateAdapter<WorkPlanPlace> __deletionAdapterOfWorkPlanPlace;

  private final EntityDeletionOrUpdateAdapter<WorkPlanPlace> __updateAdapterOfWorkPlanPlace;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WorkPlanPlaceDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkPlanPlace = new EntityInsertionAdapter<WorkPlanPlace>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `work_plan_place` (`work_plan_id`,`role_id`,`place_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkPlanPlace value) {
        stmt.bindLong(1, value.getWorkPlanId());
        stmt.bindLong(2, value.getRoleId());
        stmt.bindLong(3, value.getPlaceId());
      }
    };
    this.__deletionAdapterOfWorkPlanPlace = new EntityDeletionOrUpdateAdapter<WorkPlanPlace>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `work_plan_place` WHERE `work_plan_id` = ? AND `role_id` = ? AND `place_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkPlanPlace value) {
        stmt.bindLong(1, value.getWorkPlanId());
        stmt.bindLong(2, value.getRoleId());
        stmt.bindLong(3, value.getPlaceId());
      }
    };
    this.__updateAdapterOfWorkPlanPlace = new EntityDeletionOrUpdateAdapter<WorkPlanPlace>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `work_plan_place` SET `work_plan_id` = ?,`role_id` = ?,`place_id` = ? WHERE `work_plan_id` = ? AND `role_id` = ? AND `place_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkPlanPlace value) {
        stmt.bindLong(1, value.getWorkPlanId());
        stmt.bindLong(2, value.getRoleId());
        stmt.bindLong(3, value.getPlaceId());
        stmt.bindLong(4, value.getWorkPlanId());
        stmt.bindLong(5, value.getRoleId());
        stmt.bindLong(6, value.getPlaceId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from work_plan_place";
        return _query;
      }
    };
  }

  @Override
  public long insert(final WorkPlanPlace obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWorkPlanPlace.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final WorkPlanPlace... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkPlanPlace.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<WorkPlanPlace> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWorkPlanPlace.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final WorkPlanPlace obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWorkPlanPlace.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<WorkPlanPlace> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfWorkPlanPlace.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final WorkPlanPlace obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWorkPlanPlace.handle(obj);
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
  public void deleteFromRoles(final List<Integer> roles) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM work_plan_place WHERE role_id IN (");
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
