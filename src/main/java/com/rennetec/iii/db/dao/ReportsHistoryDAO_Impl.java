/*
 * Maps ReportsHistory objects to and from rows of the report_history table through Room. The
 * constructor builds four reusable statement holders on the shared RoomDatabase: an
 * insert-or-replace adapter, a delete-by-id adapter, an update-by-id adapter and a shared
 * statement that deletes rows older than a given date. The blocking write methods first check they
 * are not inside a suspending transaction, then wrap the write in begin, mark-successful and end,
 * so an exception rolls it back. insertAll and deleteAll follow the same pattern through
 * CoroutinesRoom.execute for Kotlin suspend callers. Reads bind their parameters into a pooled
 * RoomSQLiteQuery, copy each cursor row column by column into a new ReportsHistory, and close the
 * cursor and release the query in a finally block.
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

import com.rennetec.iii.db.model.ReportsHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every method and adapter works on the one __db given to the constructor, so an instance serves
 * exactly that database.
 */
public final class ReportsHistoryDAO_Impl implements ReportsHistoryDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReportsHistory> __insertionAdapterOfReportsHistory;

  private final EntityDeletionOrUpdateAdapter<ReportsHistory> __deletionAdapterOfReportsHistory;

  private final EntityDeletionOrUpdateAdapter<ReportsHistory> __updateAdapterOfReportsHistory;

  /**
   * One compiled statement is reused across calls, so each acquire must be matched by a release,
   * as deletePastHistory does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePastHistory;

  public ReportsHistoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReportsHistory = new EntityInsertionAdapter<ReportsHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL rather than 0, while any other id, such as 7, is
        // written as given. OR REPLACE makes a key conflict replace the existing row instead of
        // failing.
        return "INSERT OR REPLACE INTO `report_history` (`report_history_id`,`visitUUID`,`date`,`time`,`details`,`photos`,`successSend`,`type_red`,`size_kb`,`path_s3`,`trigger`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportsHistory value) {
        // Placeholder numbers 1 to 11 must follow the column order in createQuery. Nullable
        // strings are checked and bound with bindNull. Details, photos, successSend, typeRed and
        // trigger are bound as longs, and sizeKb as a double.
        stmt.bindLong(1, value.getId());
        if (value.getVisitUUID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVisitUUID());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        stmt.bindLong(5, value.getDetails());
        stmt.bindLong(6, value.getPhotos());
        stmt.bindLong(7, value.getSuccessSend());
        stmt.bindLong(8, value.getTypeRed());
        stmt.bindDouble(9, value.getSizeKb());
        if (value.getPathS3() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPathS3());
        }
        stmt.bindLong(11, value.getTrigger());
      }
    };
    this.__deletionAdapterOfReportsHistory = new EntityDeletionOrUpdateAdapter<ReportsHistory>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row, and the other fields are ignored, so passing an object
        // whose id is not in the table deletes nothing.
        return "DELETE FROM `report_history` WHERE `report_history_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportsHistory value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfReportsHistory = new EntityDeletionOrUpdateAdapter<ReportsHistory>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint violation. The row is found by the trailing
        // WHERE id, and every column, including the id, is rewritten from the object.
        return "UPDATE OR ABORT `report_history` SET `report_history_id` = ?,`visitUUID` = ?,`date` = ?,`time` = ?,`details` = ?,`photos` = ?,`successSend` = ?,`type_red` = ?,`size_kb` = ?,`path_s3` = ?,`trigger` = ? WHERE `report_history_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportsHistory value) {
        stmt.bindLong(1, value.getId());
        if (value.getVisitUUID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVisitUUID());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        stmt.bindLong(5, value.getDetails());
        stmt.bindLong(6, value.getPhotos());
        stmt.bindLong(7, value.getSuccessSend());
        stmt.bindLong(8, value.getTypeRed());
        stmt.bindDouble(9, value.getSizeKb());
        if (value.getPathS3() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPathS3());
        }
        stmt.bindLong(11, value.getTrigger());
        // Parameter 12 feeds the WHERE clause. Because it gets the same id as parameter 1, the key
        // column is rewritten with its own value and never moves.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeletePastHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // For text values SQLite compares with < in text order, so the cutoff only matches
        // chronology if the stored dates use a format whose text order follows time order. A NULL
        // cutoff makes the comparison NULL, so no rows are deleted.
        final String _query = "DELETE FROM report_history where date < ? ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ReportsHistory reportsHistory) {
    // This blocking call is guarded against running inside a transaction opened by a suspending
    // Room call on the same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the written row. For an object with id 0, that is
      // the key SQLite assigned after nullif turned it into NULL.
      long _result = __insertionAdapterOfReportsHistory.insertAndReturnId(reportsHistory);
      // Marking the transaction successful before endTransaction commits the write. If the insert
      // throws, endTransaction runs without the mark and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ReportsHistory... reportsHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All the varargs rows are written in one transaction, so a failure on any of them rolls
      // back all of them. An empty array commits nothing.
      __insertionAdapterOfReportsHistory.insert(reportsHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<ReportsHistory> reportsHistory,
      Continuation<? super Unit> $completion) {
    // The true flag tells Room this block is a transaction. The returned Object is the
    // suspend-call result, not a count of rows.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReportsHistory.insert(reportsHistory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final ReportsHistory reportsHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReportsHistory.handle(reportsHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<ReportsHistory> reportsHistory,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple deletes each list element by its id inside the one transaction. The
          // number of rows it removed is discarded.
          __deletionAdapterOfReportsHistory.handleMultiple(reportsHistory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final ReportsHistory reportsHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that value is dropped here. Updating an
      // object whose id is absent therefore does nothing and raises no error.
      __updateAdapterOfReportsHistory.handle(reportsHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePastHistory(final String date) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts. It is released in
    // the finally block after endTransaction, so it goes back to its slot even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePastHistory.acquire();
    int _argIndex = 1;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed. The count is ignored, so callers
      // cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePastHistory.release(_stmt);
    }
  }

  @Override
  public List<ReportsHistory> getReportsForVisit(final String visitUUID) {
    final String _sql = "SELECT * FROM report_history where visitUUID = ? ";
    // The query comes from Room's pool sized for one bound argument and is returned with release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null visitUUID is bound as NULL, and "visitUUID = NULL" is never true in SQL, so the
    // result is an empty list rather than the rows with no visit.
    if (visitUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitUUID);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, without a copy and without a cancellation signal, so it must be
    // closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop. A missing column throws at
      // this point, which ties SELECT * to the table's current columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_history_id");
      final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visitUUID");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
      final int _cursorIndexOfSuccessSend = CursorUtil.getColumnIndexOrThrow(_cursor, "successSend");
      final int _cursorIndexOfTypeRed = CursorUtil.getColumnIndexOrThrow(_cursor, "type_red");
      final int _cursorIndexOfSizeKb = CursorUtil.getColumnIndexOrThrow(_cursor, "size_kb");
      final int _cursorIndexOfPathS3 = CursorUtil.getColumnIndexOrThrow(_cursor, "path_s3");
      final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
      // The list is sized to the cursor's row count. With no rows the method returns an empty
      // list, never null.
      final List<ReportsHistory> _result = new ArrayList<ReportsHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReportsHistory _item;
        final int _tmpId;
        // The key is read back as an int, matching ReportsHistory's constructor, although insert
        // returns it as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpVisitUUID;
        if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
          _tmpVisitUUID = null;
        } else {
          _tmpVisitUUID = _cursor.getString(_cursorIndexOfVisitUUID);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final int _tmpDetails;
        _tmpDetails = _cursor.getInt(_cursorIndexOfDetails);
        final int _tmpPhotos;
        _tmpPhotos = _cursor.getInt(_cursorIndexOfPhotos);
        final int _tmpSuccessSend;
        _tmpSuccessSend = _cursor.getInt(_cursorIndexOfSuccessSend);
        final int _tmpTypeRed;
        _tmpTypeRed = _cursor.getInt(_cursorIndexOfTypeRed);
        final double _tmpSizeKb;
        _tmpSizeKb = _cursor.getDouble(_cursorIndexOfSizeKb);
        final String _tmpPathS3;
        if (_cursor.isNull(_cursorIndexOfPathS3)) {
          _tmpPathS3 = null;
        } else {
          _tmpPathS3 = _cursor.getString(_cursorIndexOfPathS3);
        }
        final int _tmpTrigger;
        _tmpTrigger = _cursor.getInt(_cursorIndexOfTrigger);
        // The constructor arguments follow the same order as the table columns; swapping two int
        // fields here would silently mix up their values.
        _item = new ReportsHistory(_tmpId,_tmpVisitUUID,_tmpDate,_tmpTime,_tmpDetails,_tmpPhotos,_tmpSuccessSend,_tmpTypeRed,_tmpSizeKb,_tmpPathS3,_tmpTrigger);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ReportsHistory getLastReportSuccess() {
    // "Last" means the largest report_history_id among rows with successSend equal to 1, not the
    // latest date or time value.
    final String _sql = "SELECT * FROM report_history where successSend = 1 ORDER BY report_history_id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_history_id");
      final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visitUUID");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
      final int _cursorIndexOfSuccessSend = CursorUtil.getColumnIndexOrThrow(_cursor, "successSend");
      final int _cursorIndexOfTypeRed = CursorUtil.getColumnIndexOrThrow(_cursor, "type_red");
      final int _cursorIndexOfSizeKb = CursorUtil.getColumnIndexOrThrow(_cursor, "size_kb");
      final int _cursorIndexOfPathS3 = CursorUtil.getColumnIndexOrThrow(_cursor, "path_s3");
      final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
      final ReportsHistory _result;
      // When no row has successSend equal to 1, moveToFirst fails and the method returns null, so
      // callers must handle a null result.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpVisitUUID;
        if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
          _tmpVisitUUID = null;
        } else {
          _tmpVisitUUID = _cursor.getString(_cursorIndexOfVisitUUID);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final int _tmpDetails;
        _tmpDetails = _cursor.getInt(_cursorIndexOfDetails);
        final int _tmpPhotos;
        _tmpPhotos = _cursor.getInt(_cursorIndexOfPhotos);
        final int _tmpSuccessSend;
        _tmpSuccessSend = _cursor.getInt(_cursorIndexOfSuccessSend);
        final int _tmpTypeRed;
        _tmpTypeRed = _cursor.getInt(_cursorIndexOfTypeRed);
        final double _tmpSizeKb;
        _tmpSizeKb = _cursor.getDouble(_cursorIndexOfSizeKb);
        final String _tmpPathS3;
        if (_cursor.isNull(_cursorIndexOfPathS3)) {
          _tmpPathS3 = null;
        } else {
          _tmpPathS3 = _cursor.getString(_cursorIndexOfPathS3);
        }
        final int _tmpTrigger;
        _tmpTrigger = _cursor.getInt(_cursorIndexOfTrigger);
        _result = new ReportsHistory(_tmpId,_tmpVisitUUID,_tmpDate,_tmpTime,_tmpDetails,_tmpPhotos,_tmpSuccessSend,_tmpTypeRed,_tmpSizeKb,_tmpPathS3,_tmpTrigger);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * An empty list is returned because every column maps directly to a string, integer or double,
   * so no type converters are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
