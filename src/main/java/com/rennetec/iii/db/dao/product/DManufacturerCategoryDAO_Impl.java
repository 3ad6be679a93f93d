/*
 * Stores and reads d_manufacturer_category rows in SQLite through the Room library, mapping each
 * DManufacturerCategory to eight columns and back. Deletes and updates match a row by the pair of
 * d_manufacturer_category_id and project_id, while inserts use INSERT OR REPLACE so a conflicting
 * row is overwritten. The constructor builds reusable statement adapters once, and each write
 * method runs its adapter inside a transaction on the shared RoomDatabase; the two suspending
 * methods run that same pattern through CoroutinesRoom. Both read methods bind project-scoped
 * arguments, walk a cursor, and close the cursor and release the query in a finally block.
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

import com.rennetec.iii.db.model.product.DManufacturerCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DManufacturerCategoryDAO_Impl implements DManufacturerCategoryDAO {
  // Shared database that every adapter and query runs against; each beginTransaction on it is
  // paired with endTransaction in a finally block so a failure rolls back.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DManufacturerCategory> __insertionAdapterOfDManufacturerCategory;

  private final EntityDeletionOrUpdateAdapter<DManufacturerCategory> __deletionAdapterOfDManufacturerCategory;

  private final EntityDeletionOrUpdateAdapter<DManufacturerCategory> __updateAdapterOfDManufacturerCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DManufacturerCategoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order must follow the column list in the INSERT text: argument 1 is the category
    // id, argument 8 is ownership.
    this.__insertionAdapterOfDManufacturerCategory = new EntityInsertionAdapter<DManufacturerCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `d_manufacturer_category` (`d_manufacturer_category_id`,`project_id`,`manufacturer_id`,`manufacturer_dsc`,`category_id`,`category_dsc`,`active`,`ownership`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DManufacturerCategory value) {
        stmt.bindLong(1, value.getDManufacturerCategoryId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getManufacturerId());
        // Descriptions may be null, so they are bound as SQL NULL explicitly instead of going
        // through bindString.
        if (value.getManufacturerDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getManufacturerDsc());
        }
        stmt.bindLong(5, value.getCategoryId());
        if (value.getCategoryDsc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryDsc());
        }
        // Booleans are stored as integers, for example active true becomes 1 and false becomes 0;
        // the read path turns any nonzero value back into true.
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getOwnership() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    this.__deletionAdapterOfDManufacturerCategory = new EntityDeletionOrUpdateAdapter<DManufacturerCategory>(__db) {
      @Override
      public String createQuery() {
        // Only the two key values are bound, so a delete ignores every other field of the passed
        // object.
        return "DELETE FROM `d_manufacturer_category` WHERE `d_manufacturer_category_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DManufacturerCategory value) {
        stmt.bindLong(1, value.getDManufacturerCategoryId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    this.__updateAdapterOfDManufacturerCategory = new EntityDeletionOrUpdateAdapter<DManufacturerCategory>(__db) {
      @Override
      public String createQuery() {
        // Arguments 9 and 10 fill the WHERE key, and UPDATE OR ABORT stops the statement with an
        // error if the new values break a constraint.
        return "UPDATE OR ABORT `d_manufacturer_category` SET `d_manufacturer_category_id` = ?,`project_id` = ?,`manufacturer_id` = ?,`manufacturer_dsc` = ?,`category_id` = ?,`category_dsc` = ?,`active` = ?,`ownership` = ? WHERE `d_manufacturer_category_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DManufacturerCategory value) {
        stmt.bindLong(1, value.getDManufacturerCategoryId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getManufacturerId());
        if (value.getManufacturerDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getManufacturerDsc());
        }
        stmt.bindLong(5, value.getCategoryId());
        if (value.getCategoryDsc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryDsc());
        }
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getOwnership() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // The WHERE key comes from the same getters as arguments 1 and 2, so an update rewrites a
        // row under its existing key; if no row has that key, nothing changes.
        stmt.bindLong(9, value.getDManufacturerCategoryId());
        stmt.bindLong(10, value.getProjectId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of every project is removed.
        final String _query = "DELETE FROM d_manufacturer_category ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DManufacturerCategory DManufacturerCategory) {
    // Throws if this blocking call is made from inside a suspending Room transaction, which would
    // otherwise risk running on the wrong connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row; setTransactionSuccessful is reached only if
      // the insert did not throw, otherwise endTransaction rolls it back.
      long _result = __insertionAdapterOfDManufacturerCategory.insertAndReturnId(DManufacturerCategory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DManufacturerCategory... DManufacturerCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in under one transaction, so either all are written or, on an exception,
      // none are; an empty array writes nothing.
      __insertionAdapterOfDManufacturerCategory.insert(DManufacturerCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<DManufacturerCategory> list,
      Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom the block runs in a transaction; the returned Object is
    // either the coroutine suspension marker or Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDManufacturerCategory.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final DManufacturerCategory DManufacturerCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row that no longer exists is simply not matched, so deleting it again has no effect and
      // raises no error.
      __deletionAdapterOfDManufacturerCategory.handle(DManufacturerCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<DManufacturerCategory> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each list element is deleted by its key pair within one shared transaction, so a
          // failure partway undoes the earlier deletes.
          __deletionAdapterOfDManufacturerCategory.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final DManufacturerCategory DManufacturerCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDManufacturerCategory.handle(DManufacturerCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, so the next caller can reuse it once this one is done.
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
  public List<Integer> getAllIds(final int projectId) {
    // Unlike the other queries, this one reads just the id column, for ids belonging to a single
    // project.
    final String _sql = "SELECT d_manufacturer_category_id FROM d_manufacturer_category where project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized from the row count; a project with no rows yields an empty list, not
      // null.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // A NULL id column becomes a null element, which is why the list holds Integer rather than
        // int.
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
  public DManufacturerCategory getDManufacturerCategory(final int dManufacturerCategoryId,
      final int projectId) {
    // The SQL names project_id before d_manufacturer_category_id, the reverse of the parameter
    // order, so projectId must be bound to argument 1 and the category id to argument 2.
    final String _sql = "SELECT * FROM d_manufacturer_category where project_id = ? and d_manufacturer_category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dManufacturerCategoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading; a column missing from the
      // result set makes this throw rather than read the wrong field.
      final int _cursorIndexOfDManufacturerCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_manufacturer_category_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_id");
      final int _cursorIndexOfManufacturerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_dsc");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "category_dsc");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "ownership");
      final DManufacturerCategory _result;
      // Only the first row is read; when no row matches, the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpDManufacturerCategoryId;
        _tmpDManufacturerCategoryId = _cursor.getInt(_cursorIndexOfDManufacturerCategoryId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpManufacturerId;
        _tmpManufacturerId = _cursor.getInt(_cursorIndexOfManufacturerId);
        final String _tmpManufacturerDsc;
        // Description columns that hold NULL map to a null field rather than an empty string.
        if (_cursor.isNull(_cursorIndexOfManufacturerDsc)) {
          _tmpManufacturerDsc = null;
        } else {
          _tmpManufacturerDsc = _cursor.getString(_cursorIndexOfManufacturerDsc);
        }
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpCategoryDsc;
        if (_cursor.isNull(_cursorIndexOfCategoryDsc)) {
          _tmpCategoryDsc = null;
        } else {
          _tmpCategoryDsc = _cursor.getString(_cursorIndexOfCategoryDsc);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any nonzero stored value reads as true, for example 2 gives true and 0 gives false.
        _tmpActive = _tmp != 0;
        final boolean _tmpOwnership;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOwnership);
        _tmpOwnership = _tmp_1 != 0;
        _result = new DManufacturerCategory(_tmpDManufacturerCategoryId,_tmpProjectId,_tmpManufacturerId,_tmpManufacturerDsc,_tmpCategoryId,_tmpCategoryDsc,_tmpActive,_tmpOwnership);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Declares that this DAO needs no type converters, since every field maps directly to an integer
  // or text column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
