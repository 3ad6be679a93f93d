/*
 * Implements the FVisitDetailDAO contract on a Room database for the f_visit_detail table: it
 * inserts, updates and deletes detail rows, moves rows from one pivot id to another, derives the
 * next visit number and consecutive number from a join with f_visit, counts completed visits, and
 * exposes every row as LiveData. The constructor builds three entity adapters and three reusable
 * statements, all tied to the same RoomDatabase held in __db. Every write runs inside a begin,
 * setTransactionSuccessful, end sequence, so an exception before setTransactionSuccessful rolls
 * the whole call back. Blocking methods first assert they are not inside a suspending transaction,
 * while insertAll and the list form of deleteAll run as suspend functions through
 * CoroutinesRoom.execute.
 */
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

import com.rennetec.iii.db.model.FVisitDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds no state beyond the database and the adapters and statements built once in the
 * constructor, so one instance can serve every caller of that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FVisitDetailDAO_Impl implements FVisitDetailDAO {
  // Owns the connection and the transactions; each adapter and statement below is created against
  // this same instance.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so inserting an entity whose key already exists replaces that
  // row instead of failing.
  private final EntityInsertionAdapter<FVisitDetail> __insertionAdapterOfFVisitDetail;

  // Matches rows by primary key only; no other field of the passed entity affects which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<FVisitDetail> __deletionAdapterOfFVisitDetail;

  private final EntityDeletionOrUpdateAdapter<FVisitDetail> __updateAdapterOfFVisitDetail;

  // Shared statements are compiled once and reused, so callers must acquire one, bind it, execute
  // it and release it in that order.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByFVisitIdAndPivot;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOldFVisitPivot;

  // Sets up every adapter and shared statement; none of them runs SQL until a DAO method uses it.
  public FVisitDetailDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFVisitDetail = new EntityInsertionAdapter<FVisitDetail>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved entity with id 0 lets SQLite pick
        // the key, while an entity with id 17 replaces row 17.
        return "INSERT OR REPLACE INTO `f_visit_detail` (`f_visit_detail_id`,`f_visit_id`,`f_visit_pivot_id`,`visit_id`,`consecutive_real_id`,`visit_index_id`,`incident_id`,`init_timestamp`,`init_lat`,`init_lng`,`init_accuracy`,`init_photo`,`init_photo_edited`,`init_audit_fields`,`end_timestamp`,`end_lat`,`end_lng`,`end_accuracy`,`end_photo`,`end_photo_edited`,`end_audit_fields`,`mobile_date`,`mobile_time_init`,`mobile_time_end`,`mobile_init_photo_sent`,`mobile_end_photo_sent`,`send_checkin`,`send_checkout`,`non_visit_id`,`is_supervision`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FVisitDetail value) {
        // Placeholder numbers follow the column list in createQuery exactly; adding or reordering
        // a column means changing both places.
        stmt.bindLong(1, value.getFVisitDetailId());
        stmt.bindLong(2, value.getFVisitId());
        stmt.bindLong(3, value.getFVisitPivotId());
        stmt.bindLong(4, value.getVisitId());
        stmt.bindLong(5, value.getConsecutiveRealId());
        stmt.bindLong(6, value.getVisitIndexId());
        stmt.bindLong(7, value.getIncidentId());
        stmt.bindLong(8, value.getInitTimestamp());
        stmt.bindDouble(9, value.getInitLat());
        stmt.bindDouble(10, value.getInitLng());
        stmt.bindDouble(11, value.getInitAccuracy());
        // Nullable text fields are bound as SQL NULL, and getAll reads them back as null through
        // isNull checks.
        if (value.getInitPhoto() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInitPhoto());
        }
        final int _initPhotoEdited;
        // Booleans are stored as 1 or 0, and getAll turns them back into booleans with != 0.
        _initPhotoEdited = value.getInitPhotoEdited() ? 1 : 0;
        stmt.bindLong(13, _initPhotoEdited);
        if (value.getInitAuditFields() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInitAuditFields());
        }
        stmt.bindLong(15, value.getEndTimestamp());
        stmt.bindDouble(16, value.getEndLat());
        stmt.bindDouble(17, value.getEndLng());
        stmt.bindDouble(18, value.getEndAccuracy());
        if (value.getEndPhoto() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEndPhoto());
        }
        final int _endPhotoEdited;
        _endPhotoEdited = value.getEndPhotoEdited() ? 1 : 0;
        stmt.bindLong(20, _endPhotoEdited);
        if (value.getEndAuditFields() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEndAuditFields());
        }
        if (value.getMobileDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMobileDate());
        }
        if (value.getMobileTimeInit() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMobileTimeInit());
        }
        if (value.getMobileTimeEnd() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMobileTimeEnd());
        }
        // These counters and flags are stored as plain integers with no conversion.
        stmt.bindLong(25, value.getMobileInitPhotoSent());
        stmt.bindLong(26, value.getMobileEndPhotoSent());
        stmt.bindLong(27, value.getSendCheckin());
        stmt.bindLong(28, value.getSendCheckout());
        stmt.bindLong(29, value.getNonVisitId());
        stmt.bindLong(30, value.isSupervision());
      }
    };
    // Used by delete and by the list form of deleteAll; binding needs only the key.
    this.__deletionAdapterOfFVisitDetail = new EntityDeletionOrUpdateAdapter<FVisitDetail>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `f_visit_detail` WHERE `f_visit_detail_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FVisitDetail value) {
        stmt.bindLong(1, value.getFVisitDetailId());
      }
    };
    // Used by update; binds every column so the stored row becomes an exact copy of the entity.
    this.__updateAdapterOfFVisitDetail = new EntityDeletionOrUpdateAdapter<FVisitDetail>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation; the key column is also
        // set, to the same value it is matched on.
        return "UPDATE OR ABORT `f_visit_detail` SET `f_visit_detail_id` = ?,`f_visit_id` = ?,`f_visit_pivot_id` = ?,`visit_id` = ?,`consecutive_real_id` = ?,`visit_index_id` = ?,`incident_id` = ?,`init_timestamp` = ?,`init_lat` = ?,`init_lng` = ?,`init_accuracy` = ?,`init_photo` = ?,`init_photo_edited` = ?,`init_audit_fields` = ?,`end_timestamp` = ?,`end_lat` = ?,`end_lng` = ?,`end_accuracy` = ?,`end_photo` = ?,`end_photo_edited` = ?,`end_audit_fields` = ?,`mobile_date` = ?,`mobile_time_init` = ?,`mobile_time_end` = ?,`mobile_init_photo_sent` = ?,`mobile_end_photo_sent` = ?,`send_checkin` = ?,`send_checkout` = ?,`non_visit_id` = ?,`is_supervision` = ? WHERE `f_visit_detail_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FVisitDetail value) {
        // Slots 1 to 30 mirror the insertion binding order; slot 31 feeds the WHERE clause.
        stmt.bindLong(1, value.getFVisitDetailId());
        stmt.bindLong(2, value.getFVisitId());
        stmt.bindLong(3, value.getFVisitPivotId());
        stmt.bindLong(4, value.getVisitId());
        stmt.bindLong(5, value.getConsecutiveRealId());
        stmt.bindLong(6, value.getVisitIndexId());
        stmt.bindLong(7, value.getIncidentId());
        stmt.bindLong(8, value.getInitTimestamp());
        stmt.bindDouble(9, value.getInitLat());
        stmt.bindDouble(10, value.getInitLng());
        stmt.bindDouble(11, value.getInitAccuracy());
        if (value.getInitPhoto() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInitPhoto());
        }
        final int _initPhotoEdited;
        _initPhotoEdited = value.getInitPhotoEdited() ? 1 : 0;
        stmt.bindLong(13, _initPhotoEdited);
        if (value.getInitAuditFields() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInitAuditFields());
        }
        stmt.bindLong(15, value.getEndTimestamp());
        stmt.bindDouble(16, value.getEndLat());
        stmt.bindDouble(17, value.getEndLng());
        stmt.bindDouble(18, value.getEndAccuracy());
        if (value.getEndPhoto() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEndPhoto());
        }
        final int _endPhotoEdited;
        _endPhotoEdited = value.getEndPhotoEdited() ? 1 : 0;
        stmt.bindLong(20, _endPhotoEdited);
        if (value.getEndAuditFields() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEndAuditFields());
        }
        if (value.getMobileDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMobileDate());
        }
        if (value.getMobileTimeInit() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMobileTimeInit());
        }
        if (value.getMobileTimeEnd() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMobileTimeEnd());
        }
        stmt.bindLong(25, value.getMobileInitPhotoSent());
        stmt.bindLong(26, value.getMobileEndPhotoSent());
        stmt.bindLong(27, value.getSendCheckin());
        stmt.bindLong(28, value.getSendCheckout());
        stmt.bindLong(29, value.getNonVisitId());
        stmt.bindLong(30, value.isSupervision());
        // The entity key is bound a second time here to pick the row, so an entity whose key is
        // not in the table updates nothing.
        stmt.bindLong(31, value.getFVisitDetailId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every detail row with no filter.
        final String _query = "DELETE FROM f_visit_detail";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFVisitIdAndPivot = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when both its f_visit_id and its f_visit_pivot_id match.
        final String _query = "DELETE FROM f_visit_detail where f_visit_id = ? AND f_visit_pivot_id =?  ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOldFVisitPivot = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new pivot value and the second the old one, so the binding
        // in updateOldFVisitPivot swaps the order of its parameters.
        final String _query = "UPDATE f_visit_detail SET f_visit_pivot_id =? WHERE f_visit_pivot_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FVisitDetail fVisitDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFVisitDetail.insertAndReturnId(fVisitDetail);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FVisitDetail... fVisitsDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFVisitDetail.insert(fVisitsDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<FVisitDetail> fVisitsDetail,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFVisitDetail.insert(fVisitsDetail);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final FVisitDetail fVisitDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFVisitDetail.handle(fVisitDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<FVisitDetail> fVisitsDetail,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfFVisitDetail.handleMultiple(fVisitsDetail);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final FVisitDetail fVisitDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFVisitDetail.handle(fVisitDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared slot even when the delete throws.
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
  public void deleteByFVisitIdAndPivot(final int f_visit_id, final int pivot_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFVisitIdAndPivot.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, f_visit_id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pivot_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByFVisitIdAndPivot.release(_stmt);
    }
  }

  @Override
  public void updateOldFVisitPivot(final int old_pivot_id, final int new_pivot_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOldFVisitPivot.acquire();
    int _argIndex = 1;
    // new_pivot_id goes to slot 1 because that placeholder is the SET value; binding in parameter
    // order would swap old and new.
    _stmt.bindLong(_argIndex, new_pivot_id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, old_pivot_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOldFVisitPivot.release(_stmt);
    }
  }

  @Override
  public int getVisitIdForRole(final int role_id, final int wkd_id) {
    final String _sql = "SELECT (max(visit_id) + 1) FROM f_visit_detail fvd JOIN f_visit fv ON fv.id = fvd.f_visit_id\n"
            + "            WHERE fv.role_id = ? AND fv.working_date_id = ? AND fv.visit_status_id != 1 "
            + " AND fv.place_id != -1";
    // The 2 sets how many arguments the pooled query holds; it must match the number of
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, role_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, wkd_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The aggregate query yields one row, so the else branch only covers a cursor that returns
      // no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getNextConsecutiveReal(final int role_id, final int wkd_id) {
    final String _sql = "SELECT (max(fvd.consecutive_real_id) + 1) FROM f_visit_detail fvd JOIN f_visit fv ON fv.id = fvd.f_visit_id\n"
            + "            WHERE fv.role_id = ? AND fv.working_date_id = ? AND fv.visit_status_id != 1 AND fv.place_id != -1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, role_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, wkd_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _value;
        // When no detail row matches, max() is NULL and so is NULL + 1, so the caller receives
        // null instead of a number.
        if (_cursor.isNull(0)) {
          _value = null;
        } else {
          _value = _cursor.getInt(0);
        }
        _result = _value;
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
  public LiveData<List<FVisitDetail>> getAll() {
    final String _sql = "SELECT * FROM f_visit_detail ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false means the query is not run as a transaction; only f_visit_detail is watched, so
    // changes to other tables trigger no reload.
    return __db.getInvalidationTracker().createLiveData(new String[]{"f_visit_detail"}, false, new Callable<List<FVisitDetail>>() {
      @Override
      public List<FVisitDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name once per run, so the order of SELECT * does not matter,
          // but a missing column throws.
          final int _cursorIndexOfFVisitDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_detail_id");
          final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
          final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
          final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_id");
          final int _cursorIndexOfConsecutiveRealId = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive_real_id");
          final int _cursorIndexOfVisitIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_index_id");
          final int _cursorIndexOfIncidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_id");
          final int _cursorIndexOfInitTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "init_timestamp");
          final int _cursorIndexOfInitLat = CursorUtil.getColumnIndexOrThrow(_cursor, "init_lat");
          final int _cursorIndexOfInitLng = CursorUtil.getColumnIndexOrThrow(_cursor, "init_lng");
          final int _cursorIndexOfInitAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "init_accuracy");
          final int _cursorIndexOfInitPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "init_photo");
          final int _cursorIndexOfInitPhotoEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "init_photo_edited");
          final int _cursorIndexOfInitAuditFields = CursorUtil.getColumnIndexOrThrow(_cursor, "init_audit_fields");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "end_timestamp");
          final int _cursorIndexOfEndLat = CursorUtil.getColumnIndexOrThrow(_cursor, "end_lat");
          final int _cursorIndexOfEndLng = CursorUtil.getColumnIndexOrThrow(_cursor, "end_lng");
          final int _cursorIndexOfEndAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "end_accuracy");
          final int _cursorIndexOfEndPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "end_photo");
          final int _cursorIndexOfEndPhotoEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "end_photo_edited");
          final int _cursorIndexOfEndAuditFields = CursorUtil.getColumnIndexOrThrow(_cursor, "end_audit_fields");
          final int _cursorIndexOfMobileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_date");
          final int _cursorIndexOfMobileTimeInit = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_time_init");
          final int _cursorIndexOfMobileTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_time_end");
          final int _cursorIndexOfMobileInitPhotoSent = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_init_photo_sent");
          final int _cursorIndexOfMobileEndPhotoSent = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_end_photo_sent");
          final int _cursorIndexOfSendCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "send_checkin");
          final int _cursorIndexOfSendCheckout = CursorUtil.getColumnIndexOrThrow(_cursor, "send_checkout");
          final int _cursorIndexOfNonVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "non_visit_id");
          final int _cursorIndexOfSupervision = CursorUtil.getColumnIndexOrThrow(_cursor, "is_supervision");
          // The list is sized to the row count up front; a table with no rows gives an empty list,
          // not null.
          final List<FVisitDetail> _result = new ArrayList<FVisitDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FVisitDetail _item;
            final int _tmpFVisitDetailId;
            _tmpFVisitDetailId = _cursor.getInt(_cursorIndexOfFVisitDetailId);
            final int _tmpFVisitId;
            _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
            final int _tmpFVisitPivotId;
            _tmpFVisitPivotId = _cursor.getInt(_cursorIndexOfFVisitPivotId);
            final int _tmpVisitId;
            _tmpVisitId = _cursor.getInt(_cursorIndexOfVisitId);
            final int _tmpConsecutiveRealId;
            _tmpConsecutiveRealId = _cursor.getInt(_cursorIndexOfConsecutiveRealId);
            final int _tmpVisitIndexId;
            _tmpVisitIndexId = _cursor.getInt(_cursorIndexOfVisitIndexId);
            final int _tmpIncidentId;
            _tmpIncidentId = _cursor.getInt(_cursorIndexOfIncidentId);
            final long _tmpInitTimestamp;
            _tmpInitTimestamp = _cursor.getLong(_cursorIndexOfInitTimestamp);
            final double _tmpInitLat;
            _tmpInitLat = _cursor.getDouble(_cursorIndexOfInitLat);
            final double _tmpInitLng;
            _tmpInitLng = _cursor.getDouble(_cursorIndexOfInitLng);
            final float _tmpInitAccuracy;
            // Accuracy is read back as float although it is bound with bindDouble, so precision
            // beyond float is lost on the round trip.
            _tmpInitAccuracy = _cursor.getFloat(_cursorIndexOfInitAccuracy);
            final String _tmpInitPhoto;
            if (_cursor.isNull(_cursorIndexOfInitPhoto)) {
              _tmpInitPhoto = null;
            } else {
              _tmpInitPhoto = _cursor.getString(_cursorIndexOfInitPhoto);
            }
            final boolean _tmpInitPhotoEdited;
            final int _initPhotoEditedInt;
            _initPhotoEditedInt = _cursor.getInt(_cursorIndexOfInitPhotoEdited);
            _tmpInitPhotoEdited = _initPhotoEditedInt != 0;
            final String _tmpInitAuditFields;
            if (_cursor.isNull(_cursorIndexOfInitAuditFields)) {
              _tmpInitAuditFields = null;
            } else {
              _tmpInitAuditFields = _cursor.getString(_cursorIndexOfInitAuditFields);
            }
            final long _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
            final double _tmpEndLat;
            _tmpEndLat = _cursor.getDouble(_cursorIndexOfEndLat);
            final double _tmpEndLng;
            _tmpEndLng = _cursor.getDouble(_cursorIndexOfEndLng);
            final float _tmpEndAccuracy;
            _tmpEndAccuracy = _cursor.getFloat(_cursorIndexOfEndAccuracy);
            final String _tmpEndPhoto;
            if (_cursor.isNull(_cursorIndexOfEndPhoto)) {
              _tmpEndPhoto = null;
            } else {
              _tmpEndPhoto = _cursor.getString(_cursorIndexOfEndPhoto);
            }
            final boolean _tmpEndPhotoEdited;
            final int _endPhotoEditedInt;
            _endPhotoEditedInt = _cursor.getInt(_cursorIndexOfEndPhotoEdited);
            _tmpEndPhotoEdited = _endPhotoEditedInt != 0;
            final String _tmpEndAuditFields;
            if (_cursor.isNull(_cursorIndexOfEndAuditFields)) {
              _tmpEndAuditFields = null;
            } else {
              _tmpEndAuditFields = _cursor.getString(_cursorIndexOfEndAuditFields);
            }
            final String _tmpMobileDate;
            if (_cursor.isNull(_cursorIndexOfMobileDate)) {
              _tmpMobileDate = null;
            } else {
              _tmpMobileDate = _cursor.getString(_cursorIndexOfMobileDate);
            }
            final String _tmpMobileTimeInit;
            if (_cursor.isNull(_cursorIndexOfMobileTimeInit)) {
              _tmpMobileTimeInit = null;
            } else {
              _tmpMobileTimeInit = _cursor.getString(_cursorIndexOfMobileTimeInit);
            }
            final String _tmpMobileTimeEnd;
            if (_cursor.isNull(_cursorIndexOfMobileTimeEnd)) {
              _tmpMobileTimeEnd = null;
            } else {
              _tmpMobileTimeEnd = _cursor.getString(_cursorIndexOfMobileTimeEnd);
            }
            final int _tmpMobileInitPhotoSent;
            _tmpMobileInitPhotoSent = _cursor.getInt(_cursorIndexOfMobileInitPhotoSent);
            final int _tmpMobileEndPhotoSent;
            _tmpMobileEndPhotoSent = _cursor.getInt(_cursorIndexOfMobileEndPhotoSent);
            final int _tmpSendCheckin;
            _tmpSendCheckin = _cursor.getInt(_cursorIndexOfSendCheckin);
            final int _tmpSendCheckout;
            _tmpSendCheckout = _cursor.getInt(_cursorIndexOfSendCheckout);
            final int _tmpNonVisitId;
            _tmpNonVisitId = _cursor.getInt(_cursorIndexOfNonVisitId);
            final int _tmpSupervision;
            _tmpSupervision = _cursor.getInt(_cursorIndexOfSupervision);
            // Arguments must follow the FVisitDetail constructor order; two adjacent values of the
            // same type in the wrong order would compile but swap fields.
            _item = new FVisitDetail(_tmpFVisitDetailId,_tmpFVisitId,_tmpFVisitPivotId,_tmpVisitId,_tmpConsecutiveRealId,_tmpVisitIndexId,_tmpIncidentId,_tmpInitTimestamp,_tmpInitLat,_tmpInitLng,_tmpInitAccuracy,_tmpInitPhoto,_tmpInitPhotoEdited,_tmpInitAuditFields,_tmpEndTimestamp,_tmpEndLat,_tmpEndLng,_tmpEndAccuracy,_tmpEndPhoto,_tmpEndPhotoEdited,_tmpEndAuditFields,_tmpMobileDate,_tmpMobileTimeInit,_tmpMobileTimeEnd,_tmpMobileInitPhotoSent,_tmpMobileEndPhotoSent,_tmpSendCheckin,_tmpSendCheckout,_tmpNonVisitId,_tmpSupervision);
            _result.add(_item);
          }
          // Closing the cursor in finally frees it after every run, whether or not mapping
          // succeeds.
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
  public int f3VisitsMade(final int work_plan_id, final int place_id) {
    final String _sql = "SELECT COUNT(*) FROM f_visit WHERE work_plan_id = ? AND place_id = ? AND visit_status_id = 4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, work_plan_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, place_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so a plan and place with no matching visit return 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteFromFVisits(final List<Integer> f_visits) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM f_visit_detail where f_visit_id IN (");
    final int _inputSize = f_visits.size();
    // One placeholder is appended per element, so a list of 4, 8 and 15 builds IN (?,?,?) and
    // binds them to slots 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text depends on the list length, so it is compiled fresh on each call instead of
    // using a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : f_visits) {
      // A null element is bound as NULL, and under SQL rules f_visit_id IN (NULL) is never true,
      // so it deletes nothing.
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

  // Reports that this DAO needs no type converters, since every field maps to a plain SQLite type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
