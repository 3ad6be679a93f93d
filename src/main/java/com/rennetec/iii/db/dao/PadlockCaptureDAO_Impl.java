/*
 * Implements PadlockCaptureDAO on a Room database that stores PadlockCapture rows in the
 * padlock_capture table. Writes use statement adapters built once in the constructor, and each
 * adapter binds an entity's fields to numbered SQL parameters. Every write runs inside a
 * transaction on the shared database: it is begun, marked successful, then ended in finally, so a
 * thrown error rolls it back. Blocking methods first check that no coroutine transaction is open,
 * while insertAll and deleteAll(List) pass the same work to CoroutinesRoom.execute so callers can
 * suspend. Reads bind their filters into a pooled RoomSQLiteQuery, map each cursor row to a
 * PadlockCapture by column name, and close the cursor and release the query in finally.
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

import com.rennetec.iii.db.model.PadlockCapture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PadlockCaptureDAO_Impl implements PadlockCaptureDAO {
  /**
   * Every adapter, statement and query in this class runs against this handle, and its
   * beginTransaction and endTransaction calls must stay paired.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so an entity whose key already exists overwrites that row instead of
   * failing with a conflict.
   */
  private final EntityInsertionAdapter<PadlockCapture> __insertionAdapterOfPadlockCapture;

  private final EntityDeletionOrUpdateAdapter<PadlockCapture> __deletionAdapterOfPadlockCapture;

  private final EntityDeletionOrUpdateAdapter<PadlockCapture> __updateAdapterOfPadlockCapture;

  /**
   * Shared statement for deleteAll(); each use must acquire it and then release it so the prepared
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PadlockCaptureDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPadlockCapture = new EntityInsertionAdapter<PadlockCapture>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite pick a new key for an integer
        // primary key. An entity with id 0 gets a fresh row, while id 7 replaces row 7 if that row
        // exists.
        return "INSERT OR REPLACE INTO `padlock_capture` (`id`,`webId`,`project_id`,`capture_plan_id`,`capture_module_version_id`,`capture_element_id`,`json_condition`,`padlock_order`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PadlockCapture entity) {
        // Positions 1 to 8 follow the column list in createQuery; reordering either one silently
        // stores values in the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getWebId());
        statement.bindLong(3, entity.getProjectId());
        statement.bindLong(4, entity.getCapturePlanId());
        statement.bindLong(5, entity.getCaptureModuleVersionId());
        statement.bindLong(6, entity.getCaptureElementId());
        // json_condition is the only value bound here that can be null, so it gets an explicit
        // bindNull; all other fields are bound with bindLong.
        if (entity.getJsonConditions() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getJsonConditions());
        }
        statement.bindLong(8, entity.getPadlockOrder());
      }
    };
    this.__deletionAdapterOfPadlockCapture = new EntityDeletionOrUpdateAdapter<PadlockCapture>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the entity's other fields are ignored, and an id with no row
        // deletes nothing.
        return "DELETE FROM `padlock_capture` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PadlockCapture entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPadlockCapture = new EntityDeletionOrUpdateAdapter<PadlockCapture>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint violation, unlike the insert's replace. The id is
        // both set at position 1 and matched at position 9, and both come from getId, so an update
        // never changes a row's key.
        return "UPDATE OR ABORT `padlock_capture` SET `id` = ?,`webId` = ?,`project_id` = ?,`capture_plan_id` = ?,`capture_module_version_id` = ?,`capture_element_id` = ?,`json_condition` = ?,`padlock_order` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PadlockCapture entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getWebId());
        statement.bindLong(3, entity.getProjectId());
        statement.bindLong(4, entity.getCapturePlanId());
        statement.bindLong(5, entity.getCaptureModuleVersionId());
        statement.bindLong(6, entity.getCaptureElementId());
        if (entity.getJsonConditions() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getJsonConditions());
        }
        statement.bindLong(8, entity.getPadlockOrder());
        // Position 9 fills the WHERE clause with the same id bound at position 1.
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in padlock_capture is removed.
        final String _query = "DELETE FROM padlock_capture ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PadlockCapture padlockCapture) {
    // Blocking call; Room throws here if a coroutine transaction is open on this database, because
    // a blocking transaction in that state could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id that was written. For an entity with id 0 this is the
      // newly assigned key, which the caller can copy back into its object.
      final long _result = __insertionAdapterOfPadlockCapture.insertAndReturnId(padlockCapture);
      // Success is marked only after the insert returns; if the insert throws, the endTransaction
      // call in finally rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PadlockCapture... padlockCapture) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole varargs array is inserted in one transaction, so if any element fails the entire
      // batch is rolled back.
      __insertionAdapterOfPadlockCapture.insert(padlockCapture);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<PadlockCapture> list,
      Continuation<? super Unit> p1) {
    // The true flag runs the callable as a transaction on Room's coroutine executor. The Object
    // returned is the coroutine result or a suspension marker, so callers reach this method as a
    // Kotlin suspend function with p1 as its continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit begin and end keep the list as one unit: an exception on any element
        // discards every insert from this call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPadlockCapture.insert(list);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin no-value result handed back to the resumed coroutine.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void delete(final PadlockCapture padlockCapture) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; the number of rows affected is not passed back to
      // the caller.
      __deletionAdapterOfPadlockCapture.handle(padlockCapture);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<PadlockCapture> list,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete for each list entry, matching on id, inside one
          // transaction; an empty list changes nothing.
          __deletionAdapterOfPadlockCapture.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void update(final PadlockCapture padlockCapture) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is found by id. If no row has that id, nothing changes and no error is raised.
      __updateAdapterOfPadlockCapture.handle(padlockCapture);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were deleted, but this method discards the
      // count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public PadlockCapture getPadlockCapture(final int projectId, final int planId,
      final int capture_module_version_id, final int element_id) {
    // All four filters must match. If several rows match, only the first row the cursor yields is
    // returned.
    final String _sql = " \n"
            + "                SELECT * FROM padlock_capture WHERE \n"
            + "                project_id =? AND \n"
            + "                capture_plan_id =? AND \n"
            + "                capture_module_version_id =? AND \n"
            + "                capture_element_id =?  ";
    // 4 is the number of ? placeholders. The query object may come from a pool, which is why it is
    // released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Values are bound in placeholder order: project, plan, module version, element.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, planId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, capture_module_version_id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, element_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is looked up by name once, before any row is read. A missing column throws
      // IllegalArgumentException here rather than partway through mapping.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "webId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfJsonConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "json_condition");
      final int _cursorIndexOfPadlockOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "padlock_order");
      final PadlockCapture _result;
      // moveToFirst returns false for an empty result, so the method returns null and callers must
      // handle the case where nothing matches.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCapturePlanId;
        _tmpCapturePlanId = _cursor.getInt(_cursorIndexOfCapturePlanId);
        final int _tmpCaptureModuleVersionId;
        _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final String _tmpJsonConditions;
        // isNull is checked first so that a NULL json_condition always maps to Java null.
        if (_cursor.isNull(_cursorIndexOfJsonConditions)) {
          _tmpJsonConditions = null;
        } else {
          _tmpJsonConditions = _cursor.getString(_cursorIndexOfJsonConditions);
        }
        final int _tmpPadlockOrder;
        _tmpPadlockOrder = _cursor.getInt(_cursorIndexOfPadlockOrder);
        // Arguments follow the PadlockCapture constructor order: id, webId, project, plan, module
        // version, element, json, order.
        _result = new PadlockCapture(_tmpId,_tmpWebId,_tmpProjectId,_tmpCapturePlanId,_tmpCaptureModuleVersionId,_tmpCaptureElementId,_tmpJsonConditions,_tmpPadlockOrder);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both steps run even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PadlockCapture> getPadlockCapturesByPlan(final int projectId, final int planId) {
    // Rows come back in ascending padlock_order; rows that share the same padlock_order value have
    // no guaranteed order among themselves.
    final String _sql = " \n"
            + "                SELECT * FROM padlock_capture WHERE \n"
            + "                project_id =? AND \n"
            + "                capture_plan_id =? ORDER BY padlock_order ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, planId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "webId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfJsonConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "json_condition");
      final int _cursorIndexOfPadlockOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "padlock_order");
      // The list is sized from the row count. An empty result gives an empty list, never null.
      final List<PadlockCapture> _result = new ArrayList<PadlockCapture>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one, and the
      // loop ends after the last row.
      while(_cursor.moveToNext()) {
        final PadlockCapture _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCapturePlanId;
        _tmpCapturePlanId = _cursor.getInt(_cursorIndexOfCapturePlanId);
        final int _tmpCaptureModuleVersionId;
        _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final String _tmpJsonConditions;
        if (_cursor.isNull(_cursorIndexOfJsonConditions)) {
          _tmpJsonConditions = null;
        } else {
          _tmpJsonConditions = _cursor.getString(_cursorIndexOfJsonConditions);
        }
        final int _tmpPadlockOrder;
        _tmpPadlockOrder = _cursor.getInt(_cursorIndexOfPadlockOrder);
        _item = new PadlockCapture(_tmpId,_tmpWebId,_tmpProjectId,_tmpCapturePlanId,_tmpCaptureModuleVersionId,_tmpCaptureElementId,_tmpJsonConditions,_tmpPadlockOrder);
        // Rows are added in cursor order, so the list keeps the SQL ordering by padlock_order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PadlockCapture> getPadlockCapturesByModule(final int projectId, final int planId,
      final int captureModuleVersionId) {
    // The placeholders run project, module version, plan, which is not the order of the method's
    // parameters.
    final String _sql = " \n"
            + "                SELECT * FROM padlock_capture WHERE \n"
            + "                project_id =? AND \n"
            + "                capture_module_version_id = ? AND \n"
            + "                capture_plan_id =? ORDER BY padlock_order ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    // captureModuleVersionId is bound at position 2 and planId at position 3 to match the SQL. For
    // example, projectId 5, planId 2 and module 9 bind as 5, 9, 2.
    _statement.bindLong(_argIndex, captureModuleVersionId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, planId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "webId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfJsonConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "json_condition");
      final int _cursorIndexOfPadlockOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "padlock_order");
      // Same mapping as the by-plan query; no match gives an empty list.
      final List<PadlockCapture> _result = new ArrayList<PadlockCapture>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PadlockCapture _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpWebId;
        _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCapturePlanId;
        _tmpCapturePlanId = _cursor.getInt(_cursorIndexOfCapturePlanId);
        final int _tmpCaptureModuleVersionId;
        _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final String _tmpJsonConditions;
        if (_cursor.isNull(_cursorIndexOfJsonConditions)) {
          _tmpJsonConditions = null;
        } else {
          _tmpJsonConditions = _cursor.getString(_cursorIndexOfJsonConditions);
        }
        final int _tmpPadlockOrder;
        _tmpPadlockOrder = _cursor.getInt(_cursorIndexOfPadlockOrder);
        _item = new PadlockCapture(_tmpId,_tmpWebId,_tmpProjectId,_tmpCapturePlanId,_tmpCaptureModuleVersionId,_tmpCaptureElementId,_tmpJsonConditions,_tmpPadlockOrder);
        // Rows are added in cursor order, so the list keeps the ascending padlock_order from the
        // SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps to an int or a String, so this DAO needs no
   * type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
