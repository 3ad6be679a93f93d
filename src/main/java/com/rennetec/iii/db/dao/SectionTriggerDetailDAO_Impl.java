/*
 * Stores and reads rows of the section_trigger_detail table through Room. The delete and update
 * statements identify a row by the pair of visit UUID and section id. The constructor builds one
 * statement holder for each kind of write, and every write runs inside a transaction that commits
 * only if setTransactionSuccessful is reached before endTransaction. Blocking methods first check
 * that they are not running inside a suspending transaction, while insertAll and deleteAll(list)
 * run through CoroutinesRoom.execute for coroutine callers. Reads bind their arguments into a
 * pooled RoomSQLiteQuery, map cursor columns by name into SectionTriggerDetail objects, and close
 * the cursor and release the query in a finally block.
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

import com.rennetec.iii.db.model.SectionTriggerDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SectionTriggerDetailDAO_Impl implements SectionTriggerDetailDAO {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that collides with an existing key is replaced instead of
  // raising a conflict error.
  private final EntityInsertionAdapter<SectionTriggerDetail> __insertionAdapterOfSectionTriggerDetail;

  private final EntityDeletionOrUpdateAdapter<SectionTriggerDetail> __deletionAdapterOfSectionTriggerDetail;

  private final EntityDeletionOrUpdateAdapter<SectionTriggerDetail> __updateAdapterOfSectionTriggerDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SectionTriggerDetailDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSectionTriggerDetail = new EntityInsertionAdapter<SectionTriggerDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `section_trigger_detail` (`f_visit_uuid`,`section_id`,`trigger_id`,`finish_timestamp`,`send_status`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectionTriggerDetail value) {
        // A null visit UUID is stored as SQL NULL. Because `f_visit_uuid = ?` never matches NULL
        // in SQL, the delete and update statements below cannot reach such a row.
        if (value.getFVisitUUID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFVisitUUID());
        }
        // The int fields are widened to long for binding, and finish_timestamp is already a long.
        stmt.bindLong(2, value.getSectionId());
        stmt.bindLong(3, value.getTriggerId());
        stmt.bindLong(4, value.getFinishTimeStamp());
        stmt.bindLong(5, value.getSendStatus());
      }
    };
    // Only the two key columns are bound here, so the other fields of the model passed to delete
    // have no effect on which row is removed.
    this.__deletionAdapterOfSectionTriggerDetail = new EntityDeletionOrUpdateAdapter<SectionTriggerDetail>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `section_trigger_detail` WHERE `f_visit_uuid` = ? AND `section_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectionTriggerDetail value) {
        if (value.getFVisitUUID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFVisitUUID());
        }
        stmt.bindLong(2, value.getSectionId());
      }
    };
    this.__updateAdapterOfSectionTriggerDetail = new EntityDeletionOrUpdateAdapter<SectionTriggerDetail>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 take the new values and 6 to 7 take the key from the same object, so
        // the key columns are rewritten with their own values and a row's key cannot be changed
        // this way. OR ABORT makes a constraint violation throw and undo this statement.
        return "UPDATE OR ABORT `section_trigger_detail` SET `f_visit_uuid` = ?,`section_id` = ?,`trigger_id` = ?,`finish_timestamp` = ?,`send_status` = ? WHERE `f_visit_uuid` = ? AND `section_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectionTriggerDetail value) {
        if (value.getFVisitUUID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFVisitUUID());
        }
        stmt.bindLong(2, value.getSectionId());
        stmt.bindLong(3, value.getTriggerId());
        stmt.bindLong(4, value.getFinishTimeStamp());
        stmt.bindLong(5, value.getSendStatus());
        if (value.getFVisitUUID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFVisitUUID());
        }
        stmt.bindLong(7, value.getSectionId());
      }
    };
    // Compiled once and shared across calls, it is taken with acquire and given back with release
    // around each use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String query = "DELETE FROM section_trigger_detail ";
        return query;
      }
    };
  }

  @Override
  public long insert(final SectionTriggerDetail model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSectionTriggerDetail.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SectionTriggerDetail... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSectionTriggerDetail.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<SectionTriggerDetail> models,
      Continuation<? super Unit> continuation) {
    // Passing true tells Room the block is a transaction, so it runs on Room's transaction
    // executor. The Object result is either Unit or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSectionTriggerDetail.insert(models);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final SectionTriggerDetail model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so a model that matches no row deletes nothing and
      // raises no error.
      __deletionAdapterOfSectionTriggerDetail.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<SectionTriggerDetail> models,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each model in the list is deleted by key, all within one transaction.
          __deletionAdapterOfSectionTriggerDetail.handleMultiple(models);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final SectionTriggerDetail model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A model whose key matches no row leaves the table unchanged and raises no error.
      __updateAdapterOfSectionTriggerDetail.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it goes back to its holder even when the delete throws.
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
  public SectionTriggerDetail getSectionTriggerDetail(final int sectionId, final String fVisitUUID) {
    final String _sql = "SELECT * FROM section_trigger_detail WHERE section_id =? AND f_visit_uuid =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    _argIndex = 2;
    // A null fVisitUUID binds NULL, and `f_visit_uuid = NULL` matches no row, so this call then
    // returns null.
    if (fVisitUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fVisitUUID);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is used directly rather than copied, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping does not depend on column order. A missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfFVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_uuid");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfTriggerId = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger_id");
      final int _cursorIndexOfFinishTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_timestamp");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
      final SectionTriggerDetail _result;
      // Only the first row is read, and any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpFVisitUUID;
        if (_cursor.isNull(_cursorIndexOfFVisitUUID)) {
          _tmpFVisitUUID = null;
        } else {
          _tmpFVisitUUID = _cursor.getString(_cursorIndexOfFVisitUUID);
        }
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        final int _tmpTriggerId;
        _tmpTriggerId = _cursor.getInt(_cursorIndexOfTriggerId);
        final long _tmpFinishTimeStamp;
        _tmpFinishTimeStamp = _cursor.getLong(_cursorIndexOfFinishTimeStamp);
        final int _tmpSendStatus;
        _tmpSendStatus = _cursor.getInt(_cursorIndexOfSendStatus);
        _result = new SectionTriggerDetail(_tmpFVisitUUID,_tmpSectionId,_tmpTriggerId,_tmpFinishTimeStamp,_tmpSendStatus);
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
  public List<SectionTriggerDetail> getSectionTriggerDetailNotSend() {
    // Returns every row whose send_status is anything other than 1, for example 0 or 2. Rows
    // written by this class always hold a number there, because it is bound with bindLong.
    final String _sql = "SELECT * FROM section_trigger_detail WHERE send_status != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_uuid");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfTriggerId = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger_id");
      final int _cursorIndexOfFinishTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_timestamp");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
      // The list is sized to the row count, and an empty result gives an empty list rather than
      // null.
      final List<SectionTriggerDetail> _result = new ArrayList<SectionTriggerDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SectionTriggerDetail _item;
        final String _tmpFVisitUUID;
        if (_cursor.isNull(_cursorIndexOfFVisitUUID)) {
          _tmpFVisitUUID = null;
        } else {
          _tmpFVisitUUID = _cursor.getString(_cursorIndexOfFVisitUUID);
        }
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        final int _tmpTriggerId;
        _tmpTriggerId = _cursor.getInt(_cursorIndexOfTriggerId);
        final long _tmpFinishTimeStamp;
        _tmpFinishTimeStamp = _cursor.getLong(_cursorIndexOfFinishTimeStamp);
        final int _tmpSendStatus;
        _tmpSendStatus = _cursor.getInt(_cursorIndexOfSendStatus);
        _item = new SectionTriggerDetail(_tmpFVisitUUID,_tmpSectionId,_tmpTriggerId,_tmpFinishTimeStamp,_tmpSendStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getVisitsOfSectionTriggerDetailNotSend() {
    // The result is de-duplicated. A visit with several unsent sections appears once,
    // and a null UUID is returned as a null entry.
    final String _sql = "SELECT DISTINCT f_visit_uuid FROM section_trigger_detail WHERE send_status != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column, f_visit_uuid.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps to a String, int or long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
