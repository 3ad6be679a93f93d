package com.rennetec.iii.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.model.FactElementReportDetail;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Room DAO implementation for the fact_element_report_detail table.
public final class FactElementReportDetailDAO_Impl implements FactElementReportDetailDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FactElementReportDetail> __insertionAdapterOfFactElementReportDetail;

  private final EntityDeletionOrUpdateAdapter<FactElementReportDetail> __deletionAdapterOfFactElementReportDetail;

  private final EntityDeletionOrUpdateAdapter<FactElementReportDetail> __updateAdapterOfFactElementReportDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfFixRegistersQuery;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVisitUUIDtoEachPeriod;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDetailsNAValid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAnswersByPadlockLocked;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFinalValueByModuleReport;

  public FactElementReportDetailDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFactElementReportDetail = new EntityInsertionAdapter<FactElementReportDetail>(__db) {
      @Override
      public String createQuery() {
        // The id is bound through nullif(?, 0), so an entity whose id is 0 inserts NULL there and
        // SQLite assigns a new rowid; any other id replaces the existing row with that id because
        // of INSERT OR REPLACE.
        return "INSERT OR REPLACE INTO `fact_element_report_detail` (`f_element_report_detail_id`,`web_id`,`uuid`,`fer_uuid`,`visit_uuid`,`project_id`,`f_element_report_id`,`send_status`,`text_answer`,`number_answer`,`catalog_answer_id`,`photo_path`,`product_option_id`,`product_element_id`,`is_not_applicable`,`ranking_index`,`capture_time`,`is_in_plan`,`is_reported`,`final_value`,`has_answer`,`is_valid`,`is_deleted`,`received_time_on_server`,`condition_verified`,`is_product_out_of_scope`,`vision_visit_id`,`vision_visit_web_id`,`trax_scene_uuid`,`photo_path_from_precapture`,`path_s3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FactElementReportDetail value) {
        stmt.bindLong(1, value.getFElementReportDetailId());
        stmt.bindLong(2, value.getWebId());
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getFerUUID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFerUUID());
        }
        if (value.getVisitUUID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVisitUUID());
        }
        stmt.bindLong(6, value.getProjectId());
        stmt.bindLong(7, value.getFElementReportId());
        stmt.bindLong(8, value.getSendStatus());
        if (value.getTextAnswer() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTextAnswer());
        }
        stmt.bindDouble(10, value.getNumberAnswer());
        stmt.bindLong(11, value.getCatalogAnswerId());
        if (value.getPhotoPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhotoPath());
        }
        stmt.bindLong(13, value.getProductOptionId());
        stmt.bindLong(14, value.getProductElementId());
        stmt.bindLong(15, value.isNotApplicable());
        stmt.bindLong(16, value.getRankingIndex());
        stmt.bindLong(17, value.getCaptureTime());
        stmt.bindLong(18, value.isInPlan());
        stmt.bindLong(19, value.isReported());
        stmt.bindLong(20, value.getFinalValue());
        stmt.bindLong(21, value.getHasAnswer());
        stmt.bindLong(22, value.isValid());
        stmt.bindLong(23, value.isDeleted());
        stmt.bindLong(24, value.getReceivedTimeOnServer());
        stmt.bindLong(25, value.getConditionVerified());
        stmt.bindLong(26, value.isProductOutOfScope());
        stmt.bindLong(27, value.getVisionVisitId());
        stmt.bindLong(28, value.getVisionVisitWebId());
        // The getter's name and the column it fills differ, irScene on the entity and
        // trax_scene_uuid in the table; keep them paired if either is renamed.
        if (value.getIrSceneUUID() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getIrSceneUUID());
        }
        stmt.bindLong(30, value.getPhotoPathFromPrecapture());
        if (value.getPathS3() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPathS3());
        }
      }
    };
    this.__deletionAdapterOfFactElementReportDetail = new EntityDeletionOrUpdateAdapter<FactElementReportDetail>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `fact_element_report_detail` WHERE `f_element_report_detail_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FactElementReportDetail value) {
        stmt.bindLong(1, value.getFElementReportDetailId());
      }
    };
    this.__updateAdapterOfFactElementReportDetail = new EntityDeletionOrUpdateAdapter<FactElementReportDetail>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `fact_element_report_detail` SET `f_element_report_detail_id` = ?,`web_id` = ?,`uuid` = ?,`fer_uuid` = ?,`visit_uuid` = ?,`project_id` = ?,`f_element_report_id` = ?,`send_status` = ?,`text_answer` = ?,`number_answer` = ?,`catalog_answer_id` = ?,`photo_path` = ?,`product_option_id` = ?,`product_element_id` = ?,`is_not_applicable` = ?,`ranking_index` = ?,`capture_time` = ?,`is_in_plan` = ?,`is_reported` = ?,`final_value` = ?,`has_answer` = ?,`is_valid` = ?,`is_deleted` = ?,`received_time_on_server` = ?,`condition_verified` = ?,`is_product_out_of_scope` = ?,`vision_visit_id` = ?,`vision_visit_web_id` = ?,`trax_scene_uuid` = ?,`photo_path_from_precapture` = ?,`path_s3` = ? WHERE `f_element_report_detail_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FactElementReportDetail value) {
        // The update sets every column, including the key, from the entity, and binds the same id
        // again at position 32 for the WHERE clause, so a row is matched only by its current id
        // and unchanged fields are overwritten with the entity's values.
        stmt.bindLong(1, value.getFElementReportDetailId());
        stmt.bindLong(2, value.getWebId());
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getFerUUID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFerUUID());
        }
        if (value.getVisitUUID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVisitUUID());
        }
        stmt.bindLong(6, value.getProjectId());
        stmt.bindLong(7, value.getFElementReportId());
        stmt.bindLong(8, value.getSendStatus());
        if (value.getTextAnswer() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTextAnswer());
        }
        stmt.bindDouble(10, value.getNumberAnswer());
        stmt.bindLong(11, value.getCatalogAnswerId());
        if (value.getPhotoPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhotoPath());
        }
        stmt.bindLong(13, value.getProductOptionId());
        stmt.bindLong(14, value.getProductElementId());
        stmt.bindLong(15, value.isNotApplicable());
        stmt.bindLong(16, value.getRankingIndex());
        stmt.bindLong(17, value.getCaptureTime());
        stmt.bindLong(18, value.isInPlan());
        stmt.bindLong(19, value.isReported());
        stmt.bindLong(20, value.getFinalValue());
        stmt.bindLong(21, value.getHasAnswer());
        stmt.bindLong(22, value.isValid());
        stmt.bindLong(23, value.isDeleted());
        stmt.bindLong(24, value.getReceivedTimeOnServer());
        stmt.bindLong(25, value.getConditionVerified());
        stmt.bindLong(26, value.isProductOutOfScope());
        stmt.bindLong(27, value.getVisionVisitId());
        stmt.bindLong(28, value.getVisionVisitWebId());
        if (value.getIrSceneUUID() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getIrSceneUUID());
        }
        stmt.bindLong(30, value.getPhotoPathFromPrecapture());
        if (value.getPathS3() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPathS3());
        }
        stmt.bindLong(32, value.getFElementReportDetailId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM fact_element_report_detail ";
        return _query;
      }
    };
    this.__preparedStmtOfFixRegistersQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This marks rows as send_status 1 only when every listed flag is -1, is_reported is 1 and
        // text_answer is the empty string; a NULL text_answer does not equal '' in SQL, so such
        // rows are left alone. The send_status != 1 condition keeps rows already at 1 out of the
        // update.
        final String _query = " \n" +
                "                update fact_element_report_detail set send_status = 1 \n" +
                "                where has_answer = -1 and is_not_applicable = -1 and is_valid = -1 \n" +
                "                and is_deleted = -1 and is_reported = 1 and text_answer = '' and send_status != 1; ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE fact_element_report_detail  SET send_status =? WHERE send_status =? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVisitUUIDtoEachPeriod = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE fact_element_report_detail  SET visit_uuid =? WHERE fer_uuid = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDetailsNAValid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows that are not applicable and not deleted are marked as answered and valid; rows
        // with is_deleted = 1 keep their flags.
        final String _query = " UPDATE fact_element_report_detail \n" +
                "                        SET has_answer = 1 , is_valid = 1 \n" +
                "                        WHERE visit_uuid =? AND is_not_applicable = 1 \n" +
                "                        AND is_deleted != 1  ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAnswersByPadlockLocked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are soft-deleted: they stay in the table with is_deleted = 1 and their send, valid,
        // answer and not-applicable flags cleared to 0, and nothing is actually removed.
        final String _query = " UPDATE fact_element_report_detail \n" +
                "                        SET is_deleted = 1 , send_status = 0, is_valid = 0, has_answer = 0 , is_not_applicable = 0 \n" +
                "                        WHERE fer_uuid =?  ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFinalValueByModuleReport = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets final_value = 1 on every detail whose parent fact_element_report belongs to the
        // given module report; details are picked by uuid, so rows sharing a uuid with a matched
        // row are also updated.
        final String _query = " update fact_element_report_detail set final_value = 1 where uuid  in (\n" +
                "                    SELECT ferd.uuid FROM fact_element_report_detail ferd\n" +
                "                    JOIN fact_element_report fer ON fer.f_element_report_id = ferd.f_element_report_id\n" +
                "                    WHERE fer.f_module_report_id = ? ) ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FactElementReportDetail fer) {
    // Blocking DAO calls must not run inside a suspending transaction; Room throws here if they
    // do.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing row; when the id was 0 this is the newly
      // assigned id.
      final long _result = __insertionAdapterOfFactElementReportDetail.insertAndReturnId(fer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FactElementReportDetail... elementReportDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction, so if any insert fails none of them are kept.
      __insertionAdapterOfFactElementReportDetail.insert(elementReportDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<FactElementReportDetail> list,
      Continuation<? super Unit> continuation) {
    // The true argument runs the block inside a transaction on Room's own executor, and the
    // suspending function resumes when it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list inserts nothing and still commits.
          __insertionAdapterOfFactElementReportDetail.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final FactElementReportDetail fer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by primary key only; an entity whose id is not in the table deletes nothing and
      // raises no error.
      __deletionAdapterOfFactElementReportDetail.handle(fer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<FactElementReportDetail> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every entity in the list is deleted in the same transaction, so a failure keeps all of
          // them.
          __deletionAdapterOfFactElementReportDetail.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final FactElementReportDetail fer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // UPDATE OR ABORT makes a constraint violation fail the statement, and the exception then
      // prevents the transaction from being marked successful.
      __updateAdapterOfFactElementReportDetail.handle(fer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it is returned to the pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Clears every row in the table with no filter.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void fixRegistersQuery() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfFixRegistersQuery.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfFixRegistersQuery.release(_stmt);
    }
  }

  @Override
  public void updateStatus(final int statusFrom, final int statusTo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    // The SQL puts the new status first and the old status second, so statusTo is bound to slot 1
    // and statusFrom to slot 2, the reverse of the parameter order. Swapping these would move rows
    // the wrong way.
    _stmt.bindLong(1, statusTo);
    _stmt.bindLong(2, statusFrom);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public void updateVisitUUIDtoEachPeriod(final String fer_uuid, final String visit_uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVisitUUIDtoEachPeriod.acquire();
    // Slot 1 is visit_uuid and slot 2 is fer_uuid, the reverse of the parameter order. A null
    // fer_uuid binds NULL, and "fer_uuid = NULL" matches no row, so nothing is updated.
    if (visit_uuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, visit_uuid);
    }
    if (fer_uuid == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, fer_uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVisitUUIDtoEachPeriod.release(_stmt);
    }
  }

  @Override
  public void updateDetailsNAValid(final String visitUUID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDetailsNAValid.acquire();
    // A null visitUUID binds NULL, which matches no row in "visit_uuid = ?", so the call then
    // changes nothing.
    if (visitUUID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, visitUUID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDetailsNAValid.release(_stmt);
    }
  }

  @Override
  public void deleteAnswersByPadlockLocked(final String ferUUID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnswersByPadlockLocked.acquire();
    // A null ferUUID matches no row, so the call changes nothing.
    if (ferUUID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, ferUUID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAnswersByPadlockLocked.release(_stmt);
    }
  }

  @Override
  public void updateFinalValueByModuleReport(final int moduleReportId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFinalValueByModuleReport.acquire();
    // A module report id with no matching fact_element_report rows leaves every row unchanged.
    _stmt.bindLong(1, moduleReportId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFinalValueByModuleReport.release(_stmt);
    }
  }
}
