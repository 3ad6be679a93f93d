/*
 * Maps VisionCategory objects to and from the vision_category table, where writes and single-row
 * reads match rows on the pair of vision_category_id and project_id. The constructor builds three
 * entity adapters and one shared statement once, on the shared database. Each write wraps its work
 * in a transaction that commits only if setTransactionSuccessful is reached before endTransaction.
 * Each read binds its arguments, walks a cursor converting rows by column index, and closes the
 * cursor and releases the pooled query in finally. The two list-based methods take a continuation
 * and run their work through CoroutinesRoom.execute.
 */
package com.rennetec.iii.db.dao.product;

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

import com.rennetec.iii.db.model.product.VisionCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VisionCategoryDAO_Impl implements VisionCategoryDAO {
  // Database used by every adapter, statement and query here; every transaction begins and ends on
  // it.
  private final RoomDatabase __db;

  // Insert uses OR REPLACE, so a row that conflicts with an existing one replaces it instead of
  // raising an error.
  private final EntityInsertionAdapter<VisionCategory> __insertionAdapterOfVisionCategory;

  // Deletes the row matching both the vision_category_id and project_id of the passed object; its
  // other fields play no part.
  private final EntityDeletionOrUpdateAdapter<VisionCategory> __deletionAdapterOfVisionCategory;

  // Rewrites all four columns of the row matched by the object's own id and project pair, under OR
  // ABORT, so a constraint violation aborts the statement.
  private final EntityDeletionOrUpdateAdapter<VisionCategory> __updateAdapterOfVisionCategory;

  // One reusable DELETE statement for deleteAll(); it is acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VisionCategoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVisionCategory = new EntityInsertionAdapter<VisionCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vision_category` (`vision_category_id`,`vision_category_dsc`,`project_id`,`active`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisionCategory value) {
        // Placeholder order must match the column list in createQuery: 1 id, 2 description, 3
        // project, 4 active.
        stmt.bindLong(1, value.getVisionCategoryId());
        // A null description is bound as SQL NULL, which the read methods turn back into null.
        if (value.getVisionCategoryDsc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVisionCategoryDsc());
        }
        stmt.bindLong(3, value.getProjectId());
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfVisionCategory = new EntityDeletionOrUpdateAdapter<VisionCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `vision_category` WHERE `vision_category_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisionCategory value) {
        // Only the two key values are bound, filling the WHERE placeholders in order.
        stmt.bindLong(1, value.getVisionCategoryId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    this.__updateAdapterOfVisionCategory = new EntityDeletionOrUpdateAdapter<VisionCategory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `vision_category` SET `vision_category_id` = ?,`vision_category_dsc` = ?,`project_id` = ?,`active` = ? WHERE `vision_category_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisionCategory value) {
        stmt.bindLong(1, value.getVisionCategoryId());
        if (value.getVisionCategoryDsc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVisionCategoryDsc());
        }
        stmt.bindLong(3, value.getProjectId());
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Slots 5 and 6 feed the WHERE clause from the same object, so the key columns are set to
        // the values they already match.
        stmt.bindLong(5, value.getVisionCategoryId());
        stmt.bindLong(6, value.getProjectId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so rows of every project are removed.
        final String _query = "DELETE FROM vision_category ";
        return _query;
      }
    };
  }

  @Override
  public long insert(VisionCategory card) {
    // Throws if called inside a suspending transaction on this database, where this blocking call
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row as reported by SQLite, or -1 if no row was
      // inserted.
      long _result = __insertionAdapterOfVisionCategory.insertAndReturnId(card);
      // Without this call endTransaction rolls back, so an exception from the insert leaves the
      // table unchanged.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(VisionCategory... card) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs items share one transaction: either every row is written or, on an exception,
      // none are.
      __insertionAdapterOfVisionCategory.insert(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<VisionCategory> cards, Continuation<? super Unit> continuation) {
    // The callable is run by CoroutinesRoom with true marking it as transactional; the result is
    // delivered through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list executes no statement but still commits an empty transaction.
          __insertionAdapterOfVisionCategory.insert(cards);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(VisionCategory card) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so deleting an absent row is silently a
      // no-op.
      __deletionAdapterOfVisionCategory.handle(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<VisionCategory> cards, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each item is deleted by its own key pair, all inside the one transaction.
          __deletionAdapterOfVisionCategory.handleMultiple(cards);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(VisionCategory card) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row matches the object's key pair, nothing changes and no error is raised.
      __updateAdapterOfVisionCategory.handle(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement returns for reuse even if execution throws.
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

  // Runs the same query as getVisionCategory and returns a plain object synchronously, or null
  // when no row matches.
  @Override
  public VisionCategory getVisionCategoryLiveData(int id, int projectId) {
    final String _sql = "SELECT * FROM vision_category\n         WHERE vision_category_id =? AND project_id =? ";
    // Pooled query sized for two arguments; it is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name so conversion does not rely on the order SELECT * yields; a
      // missing column throws.
      final int _cursorIndexOfVisionCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_category_id");
      final int _cursorIndexOfVisionCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_category_dsc");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final VisionCategory _result;
      // Only the first row is read; any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpVisionCategoryId;
        _tmpVisionCategoryId = _cursor.getInt(_cursorIndexOfVisionCategoryId);
        final String _tmpVisionCategoryDsc;
        if (_cursor.isNull(_cursorIndexOfVisionCategoryDsc)) {
          _tmpVisionCategoryDsc = null;
        } else {
          _tmpVisionCategoryDsc = _cursor.getString(_cursorIndexOfVisionCategoryDsc);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any non-zero value reads as true, e.g. 1 or 2 gives true and 0 gives false.
        _tmpActive = _tmp != 0;
        _result = new VisionCategory(_tmpVisionCategoryId,_tmpVisionCategoryDsc,_tmpProjectId,_tmpActive);
      } else {
        // No matching row yields null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one category by id within one project; null when absent.
  @Override
  public VisionCategory getVisionCategory(int id, int projectId) {
    final String _sql = "SELECT * FROM vision_category\n         WHERE vision_category_id =? AND project_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVisionCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_category_id");
      final int _cursorIndexOfVisionCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_category_dsc");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final VisionCategory _result;
      if(_cursor.moveToFirst()) {
        final int _tmpVisionCategoryId;
        _tmpVisionCategoryId = _cursor.getInt(_cursorIndexOfVisionCategoryId);
        final String _tmpVisionCategoryDsc;
        if (_cursor.isNull(_cursorIndexOfVisionCategoryDsc)) {
          _tmpVisionCategoryDsc = null;
        } else {
          _tmpVisionCategoryDsc = _cursor.getString(_cursorIndexOfVisionCategoryDsc);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _result = new VisionCategory(_tmpVisionCategoryId,_tmpVisionCategoryDsc,_tmpProjectId,_tmpActive);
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
  public List<Integer> getAllIds(int projectId) {
    // Returns the ids of one project in whatever order SQLite yields, since there is no ORDER BY.
    final String _sql = "SELECT vision_category_id FROM vision_category where project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the row count; no rows gives an empty list, never null.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is the only selected column; a NULL value would be added as a null element.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VisionCategory> getAll() {
    // Reads rows of every project, unfiltered and unordered.
    final String _sql = "SELECT * FROM vision_category ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVisionCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_category_id");
      final int _cursorIndexOfVisionCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_category_dsc");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final List<VisionCategory> _result = new ArrayList<VisionCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VisionCategory _item;
        final int _tmpVisionCategoryId;
        _tmpVisionCategoryId = _cursor.getInt(_cursorIndexOfVisionCategoryId);
        final String _tmpVisionCategoryDsc;
        if (_cursor.isNull(_cursorIndexOfVisionCategoryDsc)) {
          _tmpVisionCategoryDsc = null;
        } else {
          _tmpVisionCategoryDsc = _cursor.getString(_cursorIndexOfVisionCategoryDsc);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _item = new VisionCategory(_tmpVisionCategoryId,_tmpVisionCategoryDsc,_tmpProjectId,_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are used by this DAO, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
