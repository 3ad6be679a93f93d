package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.rennetec.iii.db.Converters;
import com.rennetec.iii.db.model.ticket.WorkflowStep;
import com.rennetec.iii.enums.WorkflowStatus;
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
public final class WorkflowStepDAO_Impl implements WorkflowStepDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WorkflowStep> __insertionAdapterOfWorkflowStep;

  private final EntityDeletionOrUpdateAdapter<WorkflowStep> __deletionAdapterOfWorkflowStep;

  private final EntityDeletionOrUpdateAdapter<WorkflowStep> __updateAdapterOfWorkflowStep;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WorkflowStepDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkflowStep = new EntityInsertionAdapter<WorkflowStep>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `workflow_step` (`id`,`current_status`,`next_status`,`workflow_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkflowStep value) {
        stmt.bindLong(1, value.getId());
        final int _tmp = Converters.fromWorkflowStatus(value.getCurrentStatus());
        stmt.bindLong(2, _tmp);
        final int _tmp_1 = Converters.fromWorkflowStatus(value.getNextStatus());
        stmt.bindLong(3, _tmp_1);
        stmt.bindLong(4, value.getWorkflowId());
      }
    };
    this.__deletionAdapterOfWorkflowStep = new EntityDeletionOrUpdateAdapter<WorkflowStep>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `workflow_step` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkflowStep value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWorkflowStep = new EntityDeletionOrUpdateAdapter<WorkflowStep>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `workflow_step` SET `id` = ?,`current_status` = ?,`next_status` = ?,`workflow_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkflowStep value) {
        stmt.bindLong(1, value.getId());
        final int _tmp = Converters.fromWorkflowStatus(value.getCurrentStatus());
        stmt.bindLong(2, _tmp);
        final int _tmp_1 = Converters.fromWorkflowStatus(value.getNextStatus());
        stmt.bindLong(3, _tmp_1);
        stmt.bindLong(4, value.getWorkflowId());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from workflow_step";
        return _query;
      }
    };
  }

  @Override
  public long insert(final WorkflowStep obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWorkflowStep.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final WorkflowStep... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkflowStep.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<WorkflowStep> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWorkflowStep.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final WorkflowStep obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWorkflowStep.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<WorkflowStep> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfWorkflowStep.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final WorkflowStep obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWorkflowStep.handle(obj);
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
  public List<WorkflowStatus> getAvailableWorkflowStatus(final long workflowId,
      final WorkflowStatus workflowStatus) {
    final String _sql = "SELECT next_status FROM workflow_step WHERE workflow_id = ? AND current_status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workflowId);
    _argIndex = 2;
    final int _tmp = Converters.fromWorkflowStatus(workflowStatus);
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<WorkflowStatus> _result = new ArrayList<WorkflowStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkflowStatus _item;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(0);
        _item = Converters.toWorkflowStatus(_tmp_1);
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
