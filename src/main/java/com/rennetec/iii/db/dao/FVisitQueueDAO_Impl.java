package com.rennetec.iii.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.rennetec.iii.db.model.FVisitQueue;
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
public final class FVisitQueueDAO_Impl implements FVisitQueueDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FVisitQueue> __insertionAdapterOfFVisitQueue;

  private final EntityDeletionOrUpdateAdapter<FVisitQueue> __deletionAdapterOfFVisitQueue;

  private final EntityDeletionOrUpdateAdapter<FVisitQueue> __updateAdapterOfFVisitQueue;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FVisitQueueDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFVisitQueue = new EntityInsertionAdapter<FVisitQueue>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `f_visit_queue` (`timestamp`,`id`,`planing_date_id`,`objective_date_idd`,`role_id`,`place_id`,`work_plan_id`,`is_in_route`,`consecutive_real`,`incident_id`,`visit_index`,`visit_id`,`visit_status_id`,`local_entrance_date_id`,`local_entrance_time`,`local_exit_date_id`,`local_exit_time`,`entrance_longitude`,`entrance_latitude`,`entrance_gps_accuracy`,`exit_longitude`,`exit_latitude`,`exit_gps_accuracy`,`working_date_id`,`entrance_photo`,`entrance_photo_send`,`exit_photo`,`exit_photo_send`,`entrance_photo_edited`,`exit_photo_edited`,`non_visit_idd`,`local_send_date_time`,`app_version`,`ro_version`,`ro_last_reception_date`,`audit_fields`,`close_automatic`,`type`,`report_id`,`description`,`local_plan_id`,`capture_plan_id`,`is_new`,`init_audit_fields`,`end_audit_fields`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FVisitQueue value) {
        stmt.bindLong(1, value.getTimestamp());
        stmt.bindLong(2, value.getId());
        if (value.getPlaningDateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlaningDateId());
        }
        if (value.getObjectiveDateIdd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObjectiveDateIdd());
        }
        stmt.bindLong(5, value.getRoleId());
        stmt.bindLong(6, value.getPlaceId());
        if (value.getWorkPlanId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWorkPlanId());
        }
        if (value.isInRoute() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.isInRoute());
        }
        if (value.getConsecutiveReal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConsecutiveReal());
        }
        if (value.getIncidentId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIncidentId());
        }
        if (value.getVisitIndex() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVisitIndex());
        }
        if (value.getVisitId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVisitId());
        }
        stmt.bindLong(13, value.getVisitStatusId());
        if (value.getLocalEntranceDateId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLocalEntranceDateId());
        }
        if (value.getLocalEntranceTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocalEntranceTime());
        }
        if (value.getLocalExitDateId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLocalExitDateId());
        }
        if (value.getLocalExitTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocalExitTime());
        }
        if (value.getEntranceLongitude() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEntranceLongitude());
        }
        if (value.getEntranceLatitude() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEntranceLatitude());
        }
        if (value.getEntranceGpsAccuracy() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEntranceGpsAccuracy());
        }
        if (value.getExitLongitude() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExitLongitude());
        }
        if (value.getExitLatitude() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getExitLatitude());
        }
        if (value.getExitGpsAccuracy() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getExitGpsAccuracy());
        }
        if (value.getWorkingDate_id() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getWorkingDate_id());
        }
        if (value.getEntrancePhoto() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEntrancePhoto());
        }
        stmt.bindLong(26, value.getEntrancePhotoSend());
        if (value.getExitPhoto() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getExitPhoto());
        }
        stmt.bindLong(28, value.getExitPhotoSend());
        stmt.bindLong(29, value.getEntrancePhotoEdited());
        stmt.bindLong(30, value.getExitPhotoEdited());
        if (value.getNonVisitIdd() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getNonVisitIdd());
        }
        if (value.getLocalSendDateTime() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLocalSendDateTime());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAppVersion());
        }
        if (value.getRoVersion() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getRoVersion());
        }
        if (value.getRoLastReceptionDate() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getRoLastReceptionDate());
        }
        if (value.getAuditFields() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAuditFields());
        }
        stmt.bindLong(37, value.getCloseAutomatic());
        if (value.getType() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getType());
        }
        stmt.bindLong(39, value.getReportId());
        if (value.getDescription() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getDescription());
        }
        stmt.bindLong(41, value.getLocalPlanId());
        stmt.bindLong(42, value.getCapturePlanId());
        stmt.bindLong(43, value.isNew());
        if (value.getInitAuditFields() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getInitAuditFields());
        }
        if (value.getEndAuditFields() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getEndAuditFields());
        }
      }
    };
    this.__deletionAdapterOfFVisitQueue = new EntityDeletionOrUpdateAdapter<FVisitQueue>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `f_visit_queue` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FVisitQueue value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFVisitQueue = new EntityDeletionOrUpdateAdapter<FVisitQueue>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `f_visit_queue` SET `timestamp` = ?,`id` = ?,`planing_date_id` = ?,`objective_date_idd` = ?,`role_id` = ?,`place_id` = ?,`work_plan_id` = ?,`is_in_route` = ?,`consecutive_real` = ?,`incident_id` = ?,`visit_index` = ?,`visit_id` = ?,`visit_status_id` = ?,`local_entrance_date_id` = ?,`local_entrance_time` = ?,`local_exit_date_id` = ?,`local_exit_time` = ?,`entrance_longitude` = ?,`entrance_latitude` = ?,`entrance_gps_accuracy` = ?,`exit_longitude` = ?,`exit_latitude` = ?,`exit_gps_accuracy` = ?,`working_date_id` = ?,`entrance_photo` = ?,`entrance_photo_send` = ?,`exit_photo` = ?,`exit_photo_send` = ?,`entrance_photo_edited` = ?,`exit_photo_edited` = ?,`non_visit_idd` = ?,`local_send_date_time` = ?,`app_version` = ?,`ro_version` = ?,`ro_last_reception_date` = ?,`audit_fields` = ?,`close_automatic` = ?,`type` = ?,`report_id` = ?,`description` = ?,`local_plan_id` = ?,`capture_plan_id` = ?,`is_new` = ?,`init_audit_fields` = ?,`end_audit_fields` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FVisitQueue value) {
        stmt.bindLong(1, value.getTimestamp());
        stmt.bindLong(2, value.getId());
        if (value.getPlaningDateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlaningDateId());
        }
        if (value.getObjectiveDateIdd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObjectiveDateIdd());
        }
        stmt.bindLong(5, value.getRoleId());
        stmt.bindLong(6, value.getPlaceId());
        if (value.getWorkPlanId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWorkPlanId());
        }
        if (value.isInRoute() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.isInRoute());
        }
        if (value.getConsecutiveReal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConsecutiveReal());
        }
        if (value.getIncidentId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIncidentId());
        }
        if (value.getVisitIndex() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVisitIndex());
        }
        if (value.getVisitId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVisitId());
        }
        stmt.bindLong(13, value.getVisitStatusId());
        if (value.getLocalEntranceDateId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLocalEntranceDateId());
        }
        if (value.getLocalEntranceTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocalEntranceTime());
        }
        if (value.getLocalExitDateId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLocalExitDateId());
        }
        if (value.getLocalExitTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocalExitTime());
        }
        if (value.getEntranceLongitude() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEntranceLongitude());
        }
        if (value.getEntranceLatitude() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEntranceLatitude());
        }
        if (value.getEntranceGpsAccuracy() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEntranceGpsAccuracy());
        }
        if (value.getExitLongitude() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExitLongitude());
        }
        if (value.getExitLatitude() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getExitLatitude());
        }
        if (value.getExitGpsAccuracy() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getExitGpsAccuracy());
        }
        if (value.getWorkingDate_id() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getWorkingDate_id());
        }
        if (value.getEntrancePhoto() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEntrancePhoto());
        }
        stmt.bindLong(26, value.getEntrancePhotoSend());
        if (value.getExitPhoto() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getExitPhoto());
        }
        stmt.bindLong(28, value.getExitPhotoSend());
        stmt.bindLong(29, value.getEntrancePhotoEdited());
        stmt.bindLong(30, value.getExitPhotoEdited());
        if (value.getNonVisitIdd() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getNonVisitIdd());
        }
        if (value.getLocalSendDateTime() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLocalSendDateTime());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAppVersion());
        }
        if (value.getRoVersion() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getRoVersion());
        }
        if (value.getRoLastReceptionDate() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getRoLastReceptionDate());
        }
        if (value.getAuditFields() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAuditFields());
        }
        stmt.bindLong(37, value.getCloseAutomatic());
        if (value.getType() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getType());
        }
        stmt.bindLong(39, value.getReportId());
        if (value.getDescription() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getDescription());
        }
        stmt.bindLong(41, value.getLocalPlanId());
        stmt.bindLong(42, value.getCapturePlanId());
        stmt.bindLong(43, value.isNew());
        if (value.getInitAuditFields() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getInitAuditFields());
        }
        if (value.getEndAuditFields() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getEndAuditFields());
        }
        stmt.bindLong(46, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM f_visit_queue";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FVisitQueue obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFVisitQueue.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FVisitQueue... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFVisitQueue.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<FVisitQueue> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFVisitQueue.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final FVisitQueue obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFVisitQueue.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<FVisitQueue> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfFVisitQueue.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final FVisitQueue obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFVisitQueue.handle(obj);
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
