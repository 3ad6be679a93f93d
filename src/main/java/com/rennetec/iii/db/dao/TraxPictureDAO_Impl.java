/*
 * Stores and reads TraxPicture rows in the trax_picture table. Insert, update and delete share one
 * pattern: open a transaction on the shared database, let an adapter bind the entity's fields to a
 * fixed SQL statement, mark success, and end the transaction in a finally block so a failure rolls
 * back. getLastPicture runs a pooled read query for one visit and report-detail pair and maps at
 * most one row back into a TraxPicture, returning null when nothing matches. insertAll and the
 * list form of deleteAll hand the same adapter work to Room's transaction executor instead of
 * blocking the caller.
 */
package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.model.TraxPicture;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TraxPictureDAO_Impl implements TraxPictureDAO {
  // Database used for every transaction and query in this class.
  private final RoomDatabase __db;

  // Inserts with OR REPLACE, so an entity whose id already exists overwrites that row.
  private final EntityInsertionAdapter<TraxPicture> __insertionAdapterOfTraxPicture;

  // Deletes rows matched only by id.
  private final EntityDeletionOrUpdateAdapter<TraxPicture> __deletionAdapterOfTraxPicture;

  // Rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<TraxPicture> __updateAdapterOfTraxPicture;

  public TraxPictureDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTraxPicture = new EntityInsertionAdapter<TraxPicture>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so a not-yet-saved picture with id 0 is never
        // stored under key 0 or made to replace such a row.
        return "INSERT OR REPLACE INTO `trax_picture` (`id`,`f_visit_uuid`,`f_element_report_detail_uuid`,`session_uuid`,`scene_uuid`,`trax_task_id`,`picture_uuid`,`picture_capture_time`,`picture_path`,`idx`,`sent_to_server`,`sending_intents`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TraxPicture value) {
        // The 12 bind positions must stay in the same order as the column list above; each string
        // field binds SQL NULL when absent.
        statement.bindLong(1, value.getId());
        if (value.getFVisitUUID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFVisitUUID());
        }
        if (value.getFElementReportDetailUUID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFElementReportDetailUUID());
        }
        if (value.getSessionUUID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSessionUUID());
        }
        if (value.getSceneUUID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSceneUUID());
        }
        // traxTaskId and pictureCaptureTime are bound as 64-bit integers, so they keep their full
        // long range.
        statement.bindLong(6, value.getTraxTaskId());
        if (value.getPictureUUID() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPictureUUID());
        }
        statement.bindLong(8, value.getPictureCaptureTime());
        if (value.getPicturePath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getPicturePath());
        }
        statement.bindLong(10, value.getIdx());
        // sentToServer and sendingIntents are stored as plain integers.
        statement.bindLong(11, value.getSentToServer());
        statement.bindLong(12, value.getSendingIntents());
      }
    };
    this.__deletionAdapterOfTraxPicture = new EntityDeletionOrUpdateAdapter<TraxPicture>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `trax_picture` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TraxPicture value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTraxPicture = new EntityDeletionOrUpdateAdapter<TraxPicture>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT cancels only this statement on a constraint violation, leaving the surrounding
        // transaction to roll back through the finally block.
        return "UPDATE OR ABORT `trax_picture` SET `id` = ?,`f_visit_uuid` = ?,`f_element_report_detail_uuid` = ?,`session_uuid` = ?,`scene_uuid` = ?,`trax_task_id` = ?,`picture_uuid` = ?,`picture_capture_time` = ?,`picture_path` = ?,`idx` = ?,`sent_to_server` = ?,`sending_intents` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TraxPicture value) {
        statement.bindLong(1, value.getId());
        if (value.getFVisitUUID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFVisitUUID());
        }
        if (value.getFElementReportDetailUUID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFElementReportDetailUUID());
        }
        if (value.getSessionUUID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSessionUUID());
        }
        if (value.getSceneUUID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSceneUUID());
        }
        statement.bindLong(6, value.getTraxTaskId());
        if (value.getPictureUUID() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPictureUUID());
        }
        statement.bindLong(8, value.getPictureCaptureTime());
        if (value.getPicturePath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getPicturePath());
        }
        statement.bindLong(10, value.getIdx());
        statement.bindLong(11, value.getSentToServer());
        statement.bindLong(12, value.getSendingIntents());
        // Position 13 repeats the id for the WHERE clause; if no row has that id, nothing is
        // changed.
        statement.bindLong(13, value.getId());
      }
    };
  }

  @Override
  public long insert(final TraxPicture item) {
    // Rejects the call from inside a coroutine transaction, because this method starts its own
    // blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid that SQLite reports for the new or replacing row.
      final long _result = __insertionAdapterOfTraxPicture.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TraxPicture... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers every item, so a failure on any item discards them all.
      __insertionAdapterOfTraxPicture.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<TraxPicture> list, Continuation<? super Unit> continuation) {
    // With the true flag, Room runs the callable inside a transaction on its own executor and
    // resumes the caller when done.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTraxPicture.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final TraxPicture item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the id is read from the item; a missing id deletes nothing.
      __deletionAdapterOfTraxPicture.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<TraxPicture> list, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes each listed picture by id within the single transaction.
          __deletionAdapterOfTraxPicture.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final TraxPicture item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTraxPicture.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TraxPicture getLastPicture(final String visitUUID,
      final String fElementReportDetailUUID) {
    // ORDER BY idx DESC LIMIT 1 picks the row with the highest idx for the pair; for example rows
    // with idx 0, 1 and 2 yield the one with idx 2, and equal highest idx values leave the choice
    // to SQLite.
    final String _sql = "SELECT * FROM trax_picture \n"
            + "                        WHERE f_visit_uuid =? \n"
            + "                        AND f_element_report_detail_uuid =? \n"
            + "                        ORDER BY idx DESC LIMIT 1 ";
    // Takes a query object with room for 2 arguments from Room's pool; it must be released after
    // use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and "f_visit_uuid = NULL" is never true in SQL, so passing
    // null for either argument makes the method return null.
    if (visitUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitUUID);
    }
    _argIndex = 2;
    if (fElementReportDetailUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fElementReportDetailUUID);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the SELECT * column order does not matter; a missing column
      // throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_uuid");
      final int _cursorIndexOfFElementReportDetailUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_detail_uuid");
      final int _cursorIndexOfSessionUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "session_uuid");
      final int _cursorIndexOfSceneUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_uuid");
      final int _cursorIndexOfTraxTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "trax_task_id");
      final int _cursorIndexOfPictureUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_uuid");
      final int _cursorIndexOfPictureCaptureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_capture_time");
      final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfSentToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_server");
      final int _cursorIndexOfSendingIntents = CursorUtil.getColumnIndexOrThrow(_cursor, "sending_intents");
      final TraxPicture _result;
      // An empty result leaves moveToFirst false and the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read as an int, matching the first constructor argument.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpFVisitUUID;
        // Each nullable string column is checked with isNull first, so a stored NULL becomes a
        // Java null rather than a string.
        if (_cursor.isNull(_cursorIndexOfFVisitUUID)) {
          _tmpFVisitUUID = null;
        } else {
          _tmpFVisitUUID = _cursor.getString(_cursorIndexOfFVisitUUID);
        }
        final String _tmpFElementReportDetailUUID;
        if (_cursor.isNull(_cursorIndexOfFElementReportDetailUUID)) {
          _tmpFElementReportDetailUUID = null;
        } else {
          _tmpFElementReportDetailUUID = _cursor.getString(_cursorIndexOfFElementReportDetailUUID);
        }
        final String _tmpSessionUUID;
        if (_cursor.isNull(_cursorIndexOfSessionUUID)) {
          _tmpSessionUUID = null;
        } else {
          _tmpSessionUUID = _cursor.getString(_cursorIndexOfSessionUUID);
        }
        final String _tmpSceneUUID;
        if (_cursor.isNull(_cursorIndexOfSceneUUID)) {
          _tmpSceneUUID = null;
        } else {
          _tmpSceneUUID = _cursor.getString(_cursorIndexOfSceneUUID);
        }
        final long _tmpTraxTaskId;
        // Task id and capture time are read as longs to match how they were bound on insert.
        _tmpTraxTaskId = _cursor.getLong(_cursorIndexOfTraxTaskId);
        final String _tmpPictureUUID;
        if (_cursor.isNull(_cursorIndexOfPictureUUID)) {
          _tmpPictureUUID = null;
        } else {
          _tmpPictureUUID = _cursor.getString(_cursorIndexOfPictureUUID);
        }
        final long _tmpPictureCaptureTime;
        _tmpPictureCaptureTime = _cursor.getLong(_cursorIndexOfPictureCaptureTime);
        final String _tmpPicturePath;
        if (_cursor.isNull(_cursorIndexOfPicturePath)) {
          _tmpPicturePath = null;
        } else {
          _tmpPicturePath = _cursor.getString(_cursorIndexOfPicturePath);
        }
        final int _tmpIdx;
        // idx, sent_to_server and sending_intents are read as ints without a null check.
        _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
        final int _tmpSentToServer;
        _tmpSentToServer = _cursor.getInt(_cursorIndexOfSentToServer);
        final int _tmpSendingIntents;
        _tmpSendingIntents = _cursor.getInt(_cursorIndexOfSendingIntents);
        // Arguments follow the constructor's parameter order, which matches the column order used
        // by the insert adapter.
        _result = new TraxPicture(_tmpId,_tmpFVisitUUID,_tmpFElementReportDetailUUID,_tmpSessionUUID,_tmpSceneUUID,_tmpTraxTaskId,_tmpPictureUUID,_tmpPictureCaptureTime,_tmpPicturePath,_tmpIdx,_tmpSentToServer,_tmpSendingIntents);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns the pooled query even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column maps to a plain long, int or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
