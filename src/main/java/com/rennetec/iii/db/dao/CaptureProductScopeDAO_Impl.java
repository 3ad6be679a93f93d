/*
 * Room data-access implementation for the capture_product_scope table, whose rows link a project,
 * a product option, a capture element and a product element. Writes go through three entity
 * adapters and one shared statement built once in the constructor and reused by every call, each
 * write wrapped in its own transaction on the shared database. Reads bind their filters into a
 * pooled query, copy each cursor row's five int columns into a CaptureProductScope, and close the
 * cursor and return the query in a finally block. The blocking methods assert they are not inside
 * a suspending transaction; insertAll and deleteAll(List) instead suspend through CoroutinesRoom.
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

import com.rennetec.iii.db.model.CaptureProductScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CaptureProductScopeDAO_Impl implements CaptureProductScopeDAO {
  // Database every adapter, statement and query below runs against; each write opens, commits and
  // ends its own transaction on it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter, so an insert whose key already exists replaces that row rather than
  // failing.
  private final EntityInsertionAdapter<CaptureProductScope> __insertionAdapterOfCaptureProductScope;

  // Deletes by the composite key of capture_product_scope_id and project_id alone; the other three
  // fields of the passed object do not affect which row goes.
  private final EntityDeletionOrUpdateAdapter<CaptureProductScope> __deletionAdapterOfCaptureProductScope;

  // UPDATE OR ABORT adapter keyed on the same two columns as the delete adapter; a constraint
  // violation aborts the statement instead of replacing rows.
  private final EntityDeletionOrUpdateAdapter<CaptureProductScope> __updateAdapterOfCaptureProductScope;

  // Shared statement for the unfiltered delete, compiled lazily and handed out through
  // acquire/release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter once here so that each later call reuses the same compiled SQL.
  public CaptureProductScopeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCaptureProductScope = new EntityInsertionAdapter<CaptureProductScope>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `capture_product_scope` (`capture_product_scope_id`,`project_id`,`product_option_id`,`capture_element_id`,`product_element_id`) VALUES (?,?,?,?,?)";
      }

      // Binding positions 1 to 5 must follow the column order in the INSERT text above; swapping
      // two binds would silently store values in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, CaptureProductScope value) {
        stmt.bindLong(1, value.getCaptureProductScopeId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getProductOptionId());
        stmt.bindLong(4, value.getCaptureElementId());
        stmt.bindLong(5, value.getProductElementId());
      }
    };
    this.__deletionAdapterOfCaptureProductScope = new EntityDeletionOrUpdateAdapter<CaptureProductScope>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `capture_product_scope` WHERE `capture_product_scope_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaptureProductScope value) {
        stmt.bindLong(1, value.getCaptureProductScopeId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    this.__updateAdapterOfCaptureProductScope = new EntityDeletionOrUpdateAdapter<CaptureProductScope>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `capture_product_scope` SET `capture_product_scope_id` = ?,`project_id` = ?,`product_option_id` = ?,`capture_element_id` = ?,`product_element_id` = ? WHERE `capture_product_scope_id` = ? AND `project_id` = ?";
      }

      // The key values are bound twice: positions 1 and 2 write them back unchanged in SET,
      // positions 6 and 7 select the row in WHERE. An object whose key matches no row changes
      // nothing and raises no error.
      @Override
      public void bind(SupportSQLiteStatement stmt, CaptureProductScope value) {
        stmt.bindLong(1, value.getCaptureProductScopeId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getProductOptionId());
        stmt.bindLong(4, value.getCaptureElementId());
        stmt.bindLong(5, value.getProductElementId());
        stmt.bindLong(6, value.getCaptureProductScopeId());
        stmt.bindLong(7, value.getProjectId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM capture_product_scope ";
        return _query;
      }
    };
  }

  // Returns the SQLite row id from insertAndReturnId; with the replace conflict rule a clash with
  // an existing key removes that row and inserts the new one.
  @Override
  public long insert(final CaptureProductScope captureProductScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCaptureProductScope.insertAndReturnId(captureProductScope);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All varargs items go in one transaction, so a failure on any item rolls back the whole batch.
  @Override
  public void insert(final CaptureProductScope... captureProductScopeList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCaptureProductScope.insert(captureProductScopeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending batch insert; the true flag asks CoroutinesRoom to run the callable in a
  // transaction context, and the explicit begin/end inside nests within it. Returns Unit.INSTANCE
  // because the suspending caller expects no value.
  @Override
  public Object insertAll(final List<CaptureProductScope> captureProductScopeList,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCaptureProductScope.insert(captureProductScopeList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deleting an object that matches no row completes without error.
  @Override
  public void delete(final CaptureProductScope captureProductScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCaptureProductScope.handle(captureProductScope);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed item by its composite key, all inside one transaction, so either every
  // matching row goes or none does.
  @Override
  public Object deleteAll(final List<CaptureProductScope> captureProductScopeList,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCaptureProductScope.handleMultiple(captureProductScopeList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates the single row matching the object's capture_product_scope_id and project_id.
  @Override
  public void update(final CaptureProductScope captureProductScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCaptureProductScope.handle(captureProductScope);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the whole table. The statement is acquired before the transaction and released only
  // after endTransaction, so the shared statement is back in the pool whether the delete succeeds
  // or throws.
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

  // Returns every row matching all three ids, or an empty list when none match. The first
  // parameter is the capture element id, but it is bound to the second placeholder: for (7, 3, 2)
  // the query runs with project_id = 3, capture_element_id = 7, product_option_id = 2.
  @Override
  public List<CaptureProductScope> findAllByCaptureElement(final int capturElementId,
      final int projectId, final int productOptionId) {
    final String _sql = "SELECT *\n"
            + "                    FROM capture_product_scope\n"
            + "                    where project_id = ? AND\n"
            + "                    capture_element_id = ? AND\n"
            + "                    product_option_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, capturElementId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, productOptionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCaptureProductScopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_product_scope_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfProductElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_element_id");
      // Presizing to the cursor's row count avoids regrowth while the rows are copied.
      final List<CaptureProductScope> _result = new ArrayList<CaptureProductScope>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CaptureProductScope _item;
        final int _tmpCaptureProductScopeId;
        _tmpCaptureProductScopeId = _cursor.getInt(_cursorIndexOfCaptureProductScopeId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpProductOptionId;
        _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpProductElementId;
        _tmpProductElementId = _cursor.getInt(_cursorIndexOfProductElementId);
        _item = new CaptureProductScope(_tmpCaptureProductScopeId,_tmpProjectId,_tmpProductOptionId,_tmpCaptureElementId,_tmpProductElementId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the first row matching the three ids, or null when none match; with several
  // matches, which row comes first is not fixed by the query, since it has no ORDER BY.
  @Override
  public CaptureProductScope getCaptureProductScope(final int projectId,
      final int productElementId, final int productOptionId) {
    final String _sql = "SELECT *\n"
            + "                    FROM capture_product_scope\n"
            + "                    where project_id = ? AND\n"
            + "                    product_element_id = ? AND\n"
            + "                    product_option_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productElementId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, productOptionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCaptureProductScopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_product_scope_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfProductElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_element_id");
      final CaptureProductScope _result;
      // moveToFirst is false on an empty result, which is the only path to null.
      if(_cursor.moveToFirst()) {
        final int _tmpCaptureProductScopeId;
        _tmpCaptureProductScopeId = _cursor.getInt(_cursorIndexOfCaptureProductScopeId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpProductOptionId;
        _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpProductElementId;
        _tmpProductElementId = _cursor.getInt(_cursorIndexOfProductElementId);
        _result = new CaptureProductScope(_tmpCaptureProductScopeId,_tmpProjectId,_tmpProductOptionId,_tmpCaptureElementId,_tmpProductElementId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the scopes for one project, capture element and product option that have no
  // non-deleted detail row under the given report uuid. Each LEFT JOIN keeps the scope row, and
  // the final IS NULL test keeps only rows where no detail matched. A detail with is_deleted = 1
  // is left out of the join, so its scope row still comes back.
  @Override
  public List<CaptureProductScope> findAllByCaptureProductScopeWODetail(final int capturElementId,
      final int projectId, final int productOptionId, final String FERuuid) {
    // A null is_deleted makes "!= 1" unknown, so such a detail also fails the join condition and
    // does not hide its scope row.
    final String _sql = "SELECT cps.*\n"
            + "                    FROM capture_product_scope cps\n"
            + "                    LEFT JOIN fact_element_report_detail ferd on ferd.product_element_id = cps.product_element_id AND ferd.fer_uuid = ? AND ferd.is_deleted != 1  \n"
            + "                    LEFT JOIN fact_element_report fer on fer.uuid = ferd.fer_uuid\n"
            + "                    where cps.project_id = ? AND\n"
            + "                    cps.capture_element_id = ? AND\n"
            + "                    cps.product_option_id = ? AND\n"
            + "                    (fer.uuid = ? or fer.f_element_report_id is null) AND \n"
            + "                    ferd.f_element_report_detail_id is null";
    // Five placeholders, but the uuid fills two of them, the first and the last, so it is bound
    // twice below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // With a null uuid, ferd.fer_uuid = NULL is never true, so no detail joins and fer stays null.
    // The "is null" branch then passes for every row, and the method returns every scope matching
    // the three ids.
    if (FERuuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, FERuuid);
    }
    // Placeholders 2 to 4 hold project, capture element and product option in SQL order, not in
    // the method's parameter order.
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, capturElementId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, productOptionId);
    _argIndex = 5;
    // The same uuid goes into the "fer.uuid = ?" test near the end of the query.
    if (FERuuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, FERuuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCaptureProductScopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_product_scope_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfProductElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_element_id");
      // Only cps.* is selected, so the five column lookups above resolve against
      // capture_product_scope columns even though the query joins two more tables.
      final List<CaptureProductScope> _result = new ArrayList<CaptureProductScope>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CaptureProductScope _item;
        final int _tmpCaptureProductScopeId;
        _tmpCaptureProductScopeId = _cursor.getInt(_cursorIndexOfCaptureProductScopeId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpProductOptionId;
        _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpProductElementId;
        _tmpProductElementId = _cursor.getInt(_cursorIndexOfProductElementId);
        _item = new CaptureProductScope(_tmpCaptureProductScopeId,_tmpProjectId,_tmpProductOptionId,_tmpCaptureElementId,_tmpProductElementId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no type converters are needed: every column in this table is
  // read and written as a plain integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
