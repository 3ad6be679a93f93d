package com.rennetec.iii.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.rennetec.iii.db.model.FVisit;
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
public final class FVisitDAO_Impl implements FVisitDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FVisit> __insertionAdapterOfFVisit;

  private final EntityDeletionOrUpdateAdapter<FVisit> __deletionAdapterOfFVisit;

  private final EntityDeletionOrUpdateAdapter<FVisit> __updateAdapterOfFVisit;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FVisitDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFVisit = new EntityInsertionAdapter<FVisit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `f_visit` (`id`,`uuid`,`web_id`,`project_id`,`f_visit_pivot_id`,`frequency_type_id`,`working_date_id`,`planing_date`,`visit_status_id`,`role_id`,`place_id`,`capture_plan_id`,`work_plan_id`,`workplan_detail_id`,`consecutive_objective`,`entrance_hour_objective`,`exit_hour_objective`,`is_in_route`,`reschedule_id`,`is_new`,`send`,`error`,`is_resume`,`has_visit`,`is_supervision`,`delay_reason_id`,`approved`,`early_close_reason_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FVisit value) {
        stmt.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        stmt.bindLong(3, value.getWebId());
        stmt.bindLong(4, value.getProjectId());
        stmt.bindLong(5, value.getFVisitPivotId());
        stmt.bindLong(6, value.getFrequencyTypeId());
        stmt.bindLong(7, value.getWorkingDate());
        stmt.bindLong(8, value.getPlaningDate());
        stmt.bindLong(9, value.getVisitStatusId());
        stmt.bindLong(10, value.getRoleId());
        stmt.bindLong(11, value.getPlaceId());
        stmt.bindLong(12, value.getCapturePlanId());
        stmt.bindLong(13, value.getWorkplanId());
        stmt.bindLong(14, value.getWorkplanDetailId());
        stmt.bindLong(15, value.getConsecutiveObjective());
        if (value.getEntranceHourObjective() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEntranceHourObjective());
        }
        if (value.getExitHourObjective() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExitHourObjective());
        }
        stmt.bindLong(18, value.isInRoute());
        stmt.bindLong(19, value.getRescheduleId());
        final int _tmp = value.isNew() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        stmt.bindLong(21, value.getSend());
        stmt.bindLong(22, value.getError());
        final int _tmp_1 = value.isResume() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        final int _tmp_2 = value.getHasVisit() ? 1 : 0;
        stmt.bindLong(24, _tmp_2);
        final int _tmp_3 = value.isSupervision() ? 1 : 0;
        stmt.bindLong(25, _tmp_3);
        stmt.bindLong(26, value.getDelayId());
        stmt.bindLong(27, value.getApproved());
        stmt.bindLong(28, value.getEarlyCloseId());
      }
    };
    this.__deletionAdapterOfFVisit = new EntityDeletionOrUpdateAdapter<FVisit>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `f_visit` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FVisit value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFVisit = new EntityDeletionOrUpdateAdapter<FVisit>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `f_visit` SET `id` = ?,`uuid` = ?,`web_id` = ?,`project_id` = ?,`f_visit_pivot_id` = ?,`frequency_type_id` = ?,`working_date_id` = ?,`planing_date` = ?,`visit_status_id` = ?,`role_id` = ?,`place_id` = ?,`capture_plan_id` = ?,`work_plan_id` = ?,`workplan_detail_id` = ?,`consecutive_objective` = ?,`entrance_hour_objective` = ?,`exit_hour_objective` = ?,`is_in_route` = ?,`reschedule_id` = ?,`is_new` = ?,`send` = ?,`error` = ?,`is_resume` = ?,`has_visit` = ?,`is_supervision` = ?,`delay_reason_id` = ?,`approved` = ?,`early_close_reason_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FVisit value) {
        stmt.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        stmt.bindLong(3, value.getWebId());
        stmt.bindLong(4, value.getProjectId());
        stmt.bindLong(5, value.getFVisitPivotId());
        stmt.bindLong(6, value.getFrequencyTypeId());
        stmt.bindLong(7, value.getWorkingDate());
        stmt.bindLong(8, value.getPlaningDate());
        stmt.bindLong(9, value.getVisitStatusId());
        stmt.bindLong(10, value.getRoleId());
        stmt.bindLong(11, value.getPlaceId());
        stmt.bindLong(12, value.getCapturePlanId());
        stmt.bindLong(13, value.getWorkplanId());
        stmt.bindLong(14, value.getWorkplanDetailId());
        stmt.bindLong(15, value.getConsecutiveObjective());
        if (value.getEntranceHourObjective() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEntranceHourObjective());
        }
        if (value.getExitHourObjective() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExitHourObjective());
        }
        stmt.bindLong(18, value.isInRoute());
        stmt.bindLong(19, value.getRescheduleId());
        final int _tmp = value.isNew() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        stmt.bindLong(21, value.getSend());
        stmt.bindLong(22, value.getError());
        final int _tmp_1 = value.isResume() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        final int _tmp_2 = value.getHasVisit() ? 1 : 0;
        stmt.bindLong(24, _tmp_2);
        final int _tmp_3 = value.isSupervision() ? 1 : 0;
        stmt.bindLong(25, _tmp_3);
        stmt.bindLong(26, value.getDelayId());
        stmt.bindLong(27, value.getApproved());
        stmt.bindLong(28, value.getEarlyCloseId());
        stmt.bindLong(29, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM f_visit";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FVisit obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFVisit.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FVisit... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFVisit.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<? extends FVisit> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFVisit.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final FVisit obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFVisit.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<? extends FVisit> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfFVisit.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final FVisit obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFVisit.handle(obj);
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
