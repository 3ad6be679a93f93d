package com.rennetec.iii.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.rennetec.iii.db.model.ReportQueue;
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
public final class ReportQueueDAO_Impl implements ReportQueueDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReportQueue> __insertionAdapterOfReportQueue;

  private final EntityDeletionOrUpdateAdapter<ReportQueue> __deletionAdapterOfReportQueue;

  private final EntityDeletionOrUpdateAdapter<ReportQueue> __updateAdapterOfReportQueue;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReportQueueDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReportQueue = new EntityInsertionAdapter<ReportQueue>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `report_queue` (`queue_id`,`queue_elements`,`status`,`queue_index`,`total_queue_index`,`f_visit_local_id`,`last_item_changed`,`is_valid`,`error`,`current_step`,`date_created`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportQueue value) {
        stmt.bindLong(1, value.getQueueId());
        stmt.bindLong(2, value.getQueueElements());
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getQueueIndex());
        stmt.bindLong(5, value.getTotalQueueIndex());
        stmt.bindLong(6, value.getFVisitLocalId());
        stmt.bindLong(7, value.getLastItemChanged());
        stmt.bindLong(8, value.isValid());
        if (value.getError() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getError());
        }
        stmt.bindLong(10, value.getCurrentStep());
        stmt.bindLong(11, value.getDateCreated());
      }
    };
    this.__deletionAdapterOfReportQueue = new EntityDeletionOrUpdateAdapter<ReportQueue>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `report_queue` WHERE `queue_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportQueue value) {
        stmt.bindLong(1, value.getQueueId());
      }
    };
    this.__updateAdapterOfReportQueue = new EntityDeletionOrUpdateAdapter<ReportQueue>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `report_queue` SET `queue_id` = ?,`queue_elements` = ?,`status` = ?,`queue_index` = ?,`total_queue_index` = ?,`f_visit_local_id` = ?,`last_item_changed` = ?,`is_valid` = ?,`error` = ?,`current_step` = ?,`date_created` = ? WHERE `queue_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportQueue value) {
        stmt.bindLong(1, value.getQueueId());
        stmt.bindLong(2, value.getQueueElements());
        stmt.bindLong(3, value.getStatus());
        stmt.bindLong(4, value.getQueueIndex());
        stmt.bindLong(5, value.getTotalQueueIndex());
        stmt.bindLong(6, value.getFVisitLocalId());
        stmt.bindLong(7, value.getLastItemChanged());
        stmt.bindLong(8, value.isValid());
        if (value.getError() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getError());
        }
        stmt.bindLong(10, value.getCurrentStep());
        stmt.bindLong(11, value.getDateCreated());
        stmt.bindLong(12, value.getQueueId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM report_queue";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ReportQueue obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfReportQueue.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ReportQueue... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReportQueue.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<ReportQueue> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReportQueue.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ReportQueue obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReportQueue.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<ReportQueue> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfReportQueue.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final ReportQueue obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfReportQueue.handle(obj);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
