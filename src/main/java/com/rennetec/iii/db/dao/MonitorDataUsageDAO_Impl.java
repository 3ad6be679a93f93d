/*
 * Room data access for the monitor_data_usage table. Single entities are written through insert,
 * delete and update adapters that the constructor builds once. Two shared statements change
 * report_sent in bulk and prune old reported rows. Two queries map cursor rows back into
 * MonitorDataUsage objects, and one counts rows. Blocking methods check that they are not running
 * inside a suspending transaction, then wrap each write in begin, setTransactionSuccessful and
 * end. The list-based methods run the same pattern inside CoroutinesRoom.execute. Shared
 * statements are acquired, bound and executed, and are released in a finally block so they can be
 * reused.
 */
package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.model.MonitorDataUsage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class MonitorDataUsageDAO_Impl implements MonitorDataUsageDAO {
  /**
   * The database that every adapter, shared statement and query below is bound to; every
   * transaction opened in this class runs on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so a row whose key already exists is overwritten instead of
   * raising a conflict.
   */
  private final EntityInsertionAdapter<MonitorDataUsage> __insertionAdapterOfMonitorDataUsage;

  /**
   * Deletes by matching the id column only; the entity's other fields play no part.
   */
  private final EntityDeletionOrUpdateAdapter<MonitorDataUsage> __deletionAdapterOfMonitorDataUsage;

  /**
   * Writes with UPDATE OR ABORT, so a constraint violation aborts the statement and the enclosing
   * method's transaction does not commit.
   */
  private final EntityDeletionOrUpdateAdapter<MonitorDataUsage> __updateAdapterOfMonitorDataUsage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMonitorStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeletePastHistory;

  /**
   * The constructor only supplies SQL text and binding code to each helper and runs nothing
   * against the database.
   */
  public MonitorDataUsageDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMonitorDataUsage = new EntityInsertionAdapter<MonitorDataUsage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new object with id 0 does not write or
        // replace a row keyed 0.
        return "INSERT OR REPLACE INTO `monitor_data_usage` (`id`,`user_id`,`role_id`,`project_id`,`type_operation`,`detail_operation`,`type_red`,`date_operation`,`size_file`,`request_length`,`response_length`,`flag_use_mobile_data`,`url`,`extra_info`,`report_sent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonitorDataUsage value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getRoleId());
        stmt.bindLong(4, value.getProjectId());
        if (value.getTypeOperation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTypeOperation());
        }
        if (value.getDetailOperation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDetailOperation());
        }
        stmt.bindLong(7, value.getTypeRed());
        if (value.getDateOperation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateOperation());
        }
        // The size value is bound as a double into the size_file column.
        stmt.bindDouble(9, value.getSize());
        stmt.bindLong(10, value.getRequestLength());
        stmt.bindLong(11, value.getResponseLength());
        stmt.bindLong(12, value.getFlagUseMobileData());
        if (value.getUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUrl());
        }
        if (value.getExtraInfo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtraInfo());
        }
        // The value of getReportSend goes into the report_sent column, which the status update,
        // the prune and the pending queries all filter on.
        stmt.bindLong(15, value.getReportSend());
      }
    };
    this.__deletionAdapterOfMonitorDataUsage = new EntityDeletionOrUpdateAdapter<MonitorDataUsage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `monitor_data_usage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonitorDataUsage value) {
        // Only the id is bound, so an entity whose id matches no row deletes nothing and raises no
        // error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMonitorDataUsage = new EntityDeletionOrUpdateAdapter<MonitorDataUsage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `monitor_data_usage` SET `id` = ?,`user_id` = ?,`role_id` = ?,`project_id` = ?,`type_operation` = ?,`detail_operation` = ?,`type_red` = ?,`date_operation` = ?,`size_file` = ?,`request_length` = ?,`response_length` = ?,`flag_use_mobile_data` = ?,`url` = ?,`extra_info` = ?,`report_sent` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonitorDataUsage value) {
        // Positions 1 to 15 set every column, including id, in the same order as the insert
        // adapter.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getRoleId());
        stmt.bindLong(4, value.getProjectId());
        if (value.getTypeOperation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTypeOperation());
        }
        if (value.getDetailOperation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDetailOperation());
        }
        stmt.bindLong(7, value.getTypeRed());
        if (value.getDateOperation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateOperation());
        }
        stmt.bindDouble(9, value.getSize());
        stmt.bindLong(10, value.getRequestLength());
        stmt.bindLong(11, value.getResponseLength());
        stmt.bindLong(12, value.getFlagUseMobileData());
        if (value.getUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUrl());
        }
        if (value.getExtraInfo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtraInfo());
        }
        stmt.bindLong(15, value.getReportSend());
        // Position 16 feeds the WHERE clause with the same id as position 1, so the row is found
        // and its id is left unchanged.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfUpdateMonitorStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new value and the second is the value being matched, which
        // is why updateMonitorStatus binds newStatus first.
        final String _query = "UPDATE monitor_data_usage set report_sent =?  WHERE report_sent =? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePastHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows that are already marked as reported (report_sent = 1) and whose date_operation
        // sorts before the argument are removed. Unreported rows are kept whatever their date.
        final String _query = "DELETE FROM monitor_data_usage where date_operation < ? AND report_sent = 1 ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MonitorDataUsage param) {
    // Rejects a call made from inside a suspending Room transaction, where this blocking method
    // could stall the thread that transaction needs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the written row, including when REPLACE has
      // overwritten an existing row.
      final long _result = __insertionAdapterOfMonitorDataUsage.insertAndReturnId(param);
      // Marking the transaction successful before endTransaction makes it commit; if the insert
      // throws, endTransaction rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MonitorDataUsage... params) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMonitorDataUsage.insert(params);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<MonitorDataUsage> list,
      Continuation<? super Unit> continuation) {
    // The second argument asks Room to run the Callable as a transaction on its own executor. The
    // Object return follows the Kotlin suspend-function convention: it holds either the result or
    // a suspension marker, with the real outcome delivered through continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the whole list commit or roll back as one unit.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMonitorDataUsage.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final MonitorDataUsage monitorDataUsage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but that count is dropped here.
      __deletionAdapterOfMonitorDataUsage.handle(monitorDataUsage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<MonitorDataUsage> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is deleted by its id inside one transaction; ids that match no row are
          // skipped without error.
          __deletionAdapterOfMonitorDataUsage.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final MonitorDataUsage monitorDataUsage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row updates nothing and raises no error.
      __updateAdapterOfMonitorDataUsage.handle(monitorDataUsage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMonitorStatus(final int oldStatus, final int newStatus) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if another caller holds it.
    // The release in the finally block returns it to the pool even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMonitorStatus.acquire();
    int _argIndex = 1;
    // newStatus goes to placeholder 1 (the SET value) and oldStatus to placeholder 2 (the WHERE
    // value), the reverse of the parameter order.
    _stmt.bindLong(_argIndex, newStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, oldStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, so it is never handed out
      // again while still in use here.
      __preparedStmtOfUpdateMonitorStatus.release(_stmt);
    }
  }

  @Override
  public void deletePastHistory(final String fromDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePastHistory.acquire();
    int _argIndex = 1;
    // Strings need the null check because bindString does not accept null.
    if (fromDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fromDate);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePastHistory.release(_stmt);
    }
  }

  @Override
  public List<MonitorDataUsage> getMonitorsByType(final int type, final String startDate,
      final String endDate) {
    // BETWEEN includes both ends: with type 2 and the range "a" to "c", rows whose date_operation
    // is "a", "b" or "c" and whose type_red is 2 are returned. A null bound at either end makes
    // the comparison unknown, so no rows match.
    final String _sql = "SELECT * from monitor_data_usage WHERE type_red =? and date_operation between ? and ? ";
    // The second argument, 3, is the number of placeholders to bind. The query object comes from a
    // pool and is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no cursor copy and no cancellation signal, so the
    // cursor reads straight from the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if a named column is absent from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfTypeOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "type_operation");
      final int _cursorIndexOfDetailOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_operation");
      final int _cursorIndexOfTypeRed = CursorUtil.getColumnIndexOrThrow(_cursor, "type_red");
      final int _cursorIndexOfDateOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "date_operation");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size_file");
      final int _cursorIndexOfRequestLength = CursorUtil.getColumnIndexOrThrow(_cursor, "request_length");
      final int _cursorIndexOfResponseLength = CursorUtil.getColumnIndexOrThrow(_cursor, "response_length");
      final int _cursorIndexOfFlagUseMobileData = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_use_mobile_data");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_info");
      final int _cursorIndexOfReportSend = CursorUtil.getColumnIndexOrThrow(_cursor, "report_sent");
      // The list is sized from the row count, so a query with no matches returns an empty list
      // rather than null.
      final List<MonitorDataUsage> _result = new ArrayList<MonitorDataUsage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MonitorDataUsage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final String _tmpTypeOperation;
        // String columns are tested with isNull first so that a stored NULL becomes a null field
        // instead of going through getString.
        if (_cursor.isNull(_cursorIndexOfTypeOperation)) {
          _tmpTypeOperation = null;
        } else {
          _tmpTypeOperation = _cursor.getString(_cursorIndexOfTypeOperation);
        }
        final String _tmpDetailOperation;
        if (_cursor.isNull(_cursorIndexOfDetailOperation)) {
          _tmpDetailOperation = null;
        } else {
          _tmpDetailOperation = _cursor.getString(_cursorIndexOfDetailOperation);
        }
        final int _tmpTypeRed;
        _tmpTypeRed = _cursor.getInt(_cursorIndexOfTypeRed);
        final String _tmpDateOperation;
        if (_cursor.isNull(_cursorIndexOfDateOperation)) {
          _tmpDateOperation = null;
        } else {
          _tmpDateOperation = _cursor.getString(_cursorIndexOfDateOperation);
        }
        final double _tmpSize;
        _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
        final long _tmpRequestLength;
        _tmpRequestLength = _cursor.getLong(_cursorIndexOfRequestLength);
        final long _tmpResponseLength;
        _tmpResponseLength = _cursor.getLong(_cursorIndexOfResponseLength);
        final int _tmpFlagUseMobileData;
        _tmpFlagUseMobileData = _cursor.getInt(_cursorIndexOfFlagUseMobileData);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpExtraInfo;
        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
          _tmpExtraInfo = null;
        } else {
          _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        }
        final int _tmpReportSend;
        _tmpReportSend = _cursor.getInt(_cursorIndexOfReportSend);
        // Constructor arguments must stay in this order, matching the MonitorDataUsage constructor
        // parameters.
        _item = new MonitorDataUsage(_tmpId,_tmpUserId,_tmpRoleId,_tmpProjectId,_tmpTypeOperation,_tmpDetailOperation,_tmpTypeRed,_tmpDateOperation,_tmpSize,_tmpRequestLength,_tmpResponseLength,_tmpFlagUseMobileData,_tmpUrl,_tmpExtraInfo,_tmpReportSend);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MonitorDataUsage> getMonitorsPendings() {
    // Only rows with report_sent exactly 0 are read, at most 50 per call. With no ORDER BY, the
    // query does not fix which 50 rows come back.
    final String _sql = "SELECT * from monitor_data_usage WHERE report_sent = 0 limit 50";
    // Zero placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfTypeOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "type_operation");
      final int _cursorIndexOfDetailOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "detail_operation");
      final int _cursorIndexOfTypeRed = CursorUtil.getColumnIndexOrThrow(_cursor, "type_red");
      final int _cursorIndexOfDateOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "date_operation");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size_file");
      final int _cursorIndexOfRequestLength = CursorUtil.getColumnIndexOrThrow(_cursor, "request_length");
      final int _cursorIndexOfResponseLength = CursorUtil.getColumnIndexOrThrow(_cursor, "response_length");
      final int _cursorIndexOfFlagUseMobileData = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_use_mobile_data");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_info");
      final int _cursorIndexOfReportSend = CursorUtil.getColumnIndexOrThrow(_cursor, "report_sent");
      final List<MonitorDataUsage> _result = new ArrayList<MonitorDataUsage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MonitorDataUsage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final String _tmpTypeOperation;
        if (_cursor.isNull(_cursorIndexOfTypeOperation)) {
          _tmpTypeOperation = null;
        } else {
          _tmpTypeOperation = _cursor.getString(_cursorIndexOfTypeOperation);
        }
        final String _tmpDetailOperation;
        if (_cursor.isNull(_cursorIndexOfDetailOperation)) {
          _tmpDetailOperation = null;
        } else {
          _tmpDetailOperation = _cursor.getString(_cursorIndexOfDetailOperation);
        }
        final int _tmpTypeRed;
        _tmpTypeRed = _cursor.getInt(_cursorIndexOfTypeRed);
        final String _tmpDateOperation;
        if (_cursor.isNull(_cursorIndexOfDateOperation)) {
          _tmpDateOperation = null;
        } else {
          _tmpDateOperation = _cursor.getString(_cursorIndexOfDateOperation);
        }
        final double _tmpSize;
        _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
        final long _tmpRequestLength;
        _tmpRequestLength = _cursor.getLong(_cursorIndexOfRequestLength);
        final long _tmpResponseLength;
        _tmpResponseLength = _cursor.getLong(_cursorIndexOfResponseLength);
        final int _tmpFlagUseMobileData;
        _tmpFlagUseMobileData = _cursor.getInt(_cursorIndexOfFlagUseMobileData);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpExtraInfo;
        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
          _tmpExtraInfo = null;
        } else {
          _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        }
        final int _tmpReportSend;
        _tmpReportSend = _cursor.getInt(_cursorIndexOfReportSend);
        _item = new MonitorDataUsage(_tmpId,_tmpUserId,_tmpRoleId,_tmpProjectId,_tmpTypeOperation,_tmpDetailOperation,_tmpTypeRed,_tmpDateOperation,_tmpSize,_tmpRequestLength,_tmpResponseLength,_tmpFlagUseMobileData,_tmpUrl,_tmpExtraInfo,_tmpReportSend);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countMonitorsPendings() {
    // Counts every row whose report_sent is not 1, with no limit. The result can therefore differ
    // from the size of getMonitorsPendings, which caps at 50 rows and matches only 0. Rows whose
    // report_sent is NULL are not counted, because NULL != 1 is not true.
    final String _sql = "SELECT COUNT(*) from monitor_data_usage WHERE report_sent != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row; the else branch returns 0 if the cursor is empty anyway.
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

  /**
   * Returns an empty list because every mapped field above is read and bound as a primitive or a
   * string, so no converter classes are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
