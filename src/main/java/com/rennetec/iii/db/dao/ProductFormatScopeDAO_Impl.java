/*
 * Implements Room data access for the product_format_scope table, which is keyed by a single
 * product_format_scope_id. The constructor prepares insert, delete and update adapters plus a
 * shared delete-all statement. The write methods wrap these in transactions, either blocking or,
 * for the List variants, suspending through CoroutinesRoom. One read method builds a pooled query
 * with three bound arguments, walks the cursor into new ProductFormatScope objects, and returns
 * the pooled statement and cursor in a finally block.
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

import com.rennetec.iii.db.model.ProductFormatScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductFormatScopeDAO_Impl implements ProductFormatScopeDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductFormatScope> __insertionAdapterOfProductFormatScope;

  private final EntityDeletionOrUpdateAdapter<ProductFormatScope> __deletionAdapterOfProductFormatScope;

  private final EntityDeletionOrUpdateAdapter<ProductFormatScope> __updateAdapterOfProductFormatScope;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductFormatScopeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductFormatScope = new EntityInsertionAdapter<ProductFormatScope>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL. For example, an object with id 0 is inserted
        // with a NULL key, so an integer primary key gets a fresh rowid from SQLite. An object
        // with id 42 keeps 42 and, under REPLACE, overwrites any existing row 42.
        return "INSERT OR REPLACE INTO `product_format_scope` (`product_format_scope_id`,`project_id`,`product_id`,`capture_element_id`,`format_id`,`start_date`,`end_date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductFormatScope value) {
        stmt.bindLong(1, value.getProductFormatScopeId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getProductId());
        stmt.bindLong(4, value.getCaptureElementId());
        stmt.bindLong(5, value.getFormatId());
        // The dates are bound as plain integers, the same way they are read back with getInt in
        // getProductFormatScopes.
        stmt.bindLong(6, value.getStartDate());
        stmt.bindLong(7, value.getEndDate());
      }
    };
    this.__deletionAdapterOfProductFormatScope = new EntityDeletionOrUpdateAdapter<ProductFormatScope>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes; all other fields of the object are ignored.
        return "DELETE FROM `product_format_scope` WHERE `product_format_scope_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductFormatScope value) {
        stmt.bindLong(1, value.getProductFormatScopeId());
      }
    };
    this.__updateAdapterOfProductFormatScope = new EntityDeletionOrUpdateAdapter<ProductFormatScope>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, and the row is found by its id. An object whose id matches
        // no row updates nothing.
        return "UPDATE OR ABORT `product_format_scope` SET `product_format_scope_id` = ?,`project_id` = ?,`product_id` = ?,`capture_element_id` = ?,`format_id` = ?,`start_date` = ?,`end_date` = ? WHERE `product_format_scope_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductFormatScope value) {
        stmt.bindLong(1, value.getProductFormatScopeId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getProductId());
        stmt.bindLong(4, value.getCaptureElementId());
        stmt.bindLong(5, value.getFormatId());
        stmt.bindLong(6, value.getStartDate());
        stmt.bindLong(7, value.getEndDate());
        stmt.bindLong(8, value.getProductFormatScopeId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_format_scope ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ProductFormatScope productFormatScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For an object with id 0, this returns the id SQLite generated. Otherwise it returns the id
      // that was passed in.
      final long _result = __insertionAdapterOfProductFormatScope.insertAndReturnId(productFormatScope);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ProductFormatScope... productFormatScopes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductFormatScope.insert(productFormatScopes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<ProductFormatScope> productFormatScopes,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProductFormatScope.insert(productFormatScopes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ProductFormatScope productFormatScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductFormatScope.handle(productFormatScope);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<ProductFormatScope> productFormatScopes,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is deleted by its id within one transaction, so one failure rolls back
          // the whole list.
          __deletionAdapterOfProductFormatScope.handleMultiple(productFormatScopes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final ProductFormatScope productFormatScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductFormatScope.handle(productFormatScope);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the finally block after endTransaction, so it is returned to
    // the share even if the delete fails.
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
  public List<ProductFormatScope> getProductFormatScopes(final int captureElementId,
      final int formatId, final int date) {
    // BETWEEN includes both ends. With date 5, a row spanning 1 to 5 or 5 to 9 matches, but a row
    // spanning 6 to 9 does not. A row whose start_date is greater than its end_date never matches.
    // All three values are compared as integers in whatever unit the rows were stored with.
    final String _sql = " \n"
            + "                SELECT * FROM product_format_scope \n"
            + "                WHERE capture_element_id =? \n"
            + "                AND format_id =? \n"
            + "                AND  ? BETWEEN start_date AND end_date  ";
    // The statement is taken from Room's pool sized for three arguments. It must go back to the
    // pool, which the finally block does through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, captureElementId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, formatId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is used directly rather than copied into memory. Passing null
    // means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws
      // before any row is read.
      final int _cursorIndexOfProductFormatScopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_format_scope_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "format_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      // The list is pre-sized from the cursor's row count. No match gives an empty list, never
      // null.
      final List<ProductFormatScope> _result = new ArrayList<ProductFormatScope>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductFormatScope _item;
        final int _tmpProductFormatScopeId;
        _tmpProductFormatScopeId = _cursor.getInt(_cursorIndexOfProductFormatScopeId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpFormatId;
        _tmpFormatId = _cursor.getInt(_cursorIndexOfFormatId);
        final int _tmpStartDate;
        _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
        final int _tmpEndDate;
        _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
        // The constructor arguments follow the same order as the table's columns.
        _item = new ProductFormatScope(_tmpProductFormatScopeId,_tmpProjectId,_tmpProductId,_tmpCaptureElementId,_tmpFormatId,_tmpStartDate,_tmpEndDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. This happens whether the
      // loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because all fields are ints read and written as integers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
