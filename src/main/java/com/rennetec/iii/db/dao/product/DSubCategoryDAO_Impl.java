/*
 * Persists and loads DSubCategory objects in the d_sub_category table, turning each object into
 * seven columns on write and back into an object on read. Adapters and a shared delete-all
 * statement are built once in the constructor and reused by every call. Each write runs in its own
 * transaction, which commits only if the adapter call returns normally. The list-based insertAll
 * and deleteAll run as suspending work through CoroutinesRoom, and the other methods block the
 * caller; delete, update and lookup all match rows by d_sub_category_id together with project_id.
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

import com.rennetec.iii.db.model.product.DSubCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DSubCategoryDAO_Impl implements DSubCategoryDAO {
  private final RoomDatabase __db;

  // With INSERT OR REPLACE, writing an object whose key already exists replaces the stored row
  // instead of failing.
  private final EntityInsertionAdapter<DSubCategory> __insertionAdapterOfDSubCategory;

  // Binds only the object's id and project_id, so its other fields play no part in which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<DSubCategory> __deletionAdapterOfDSubCategory;

  // With UPDATE OR ABORT, a constraint violation throws and undoes this statement, and the
  // surrounding transaction then rolls back because it is never marked successful.
  private final EntityDeletionOrUpdateAdapter<DSubCategory> __updateAdapterOfDSubCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DSubCategoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDSubCategory = new EntityInsertionAdapter<DSubCategory>(__db) {
      @Override
      public String createQuery() {
        // project_id is the sixth placeholder, after the category fields, so bind uses index 6 for
        // it.
        return "INSERT OR REPLACE INTO `d_sub_category` (`d_sub_category_id`,`sub_category_id`,`sub_category_dsc`,`category_id`,`category_dsc`,`project_id`,`active`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DSubCategory value) {
        stmt.bindLong(1, value.getDSubCategoryId());
        stmt.bindLong(2, value.getSubCategoryId());
        // bindString does not accept null, so a missing description is stored as SQL NULL.
        if (value.getSubCategoryDsc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubCategoryDsc());
        }
        stmt.bindLong(4, value.getCategoryId());
        if (value.getCategoryDsc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryDsc());
        }
        stmt.bindLong(6, value.getProjectId());
        // active is stored as 1 for true and 0 for false.
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfDSubCategory = new EntityDeletionOrUpdateAdapter<DSubCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `d_sub_category` WHERE `d_sub_category_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DSubCategory value) {
        stmt.bindLong(1, value.getDSubCategoryId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    this.__updateAdapterOfDSubCategory = new EntityDeletionOrUpdateAdapter<DSubCategory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `d_sub_category` SET `d_sub_category_id` = ?,`sub_category_id` = ?,`sub_category_dsc` = ?,`category_id` = ?,`category_dsc` = ?,`project_id` = ?,`active` = ? WHERE `d_sub_category_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DSubCategory value) {
        stmt.bindLong(1, value.getDSubCategoryId());
        stmt.bindLong(2, value.getSubCategoryId());
        if (value.getSubCategoryDsc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubCategoryDsc());
        }
        stmt.bindLong(4, value.getCategoryId());
        if (value.getCategoryDsc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryDsc());
        }
        stmt.bindLong(6, value.getProjectId());
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Indices 8 and 9 reuse the object's own id and project, so the SET values for those two
        // columns always equal the WHERE values.
        stmt.bindLong(8, value.getDSubCategoryId());
        stmt.bindLong(9, value.getProjectId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the table for all projects.
        final String _query = "DELETE FROM d_sub_category ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DSubCategory item) {
    // Rejects the call when it is made inside a suspending Room transaction, where blocking work
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row id of the inserted row, returned only after the transaction is marked successful.
      long _result = __insertionAdapterOfDSubCategory.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DSubCategory... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers all items, so an exception on any item rolls back the ones written
      // before it.
      __insertionAdapterOfDSubCategory.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<DSubCategory> list,
      Continuation<? super Unit> continuation) {
    // Passing true makes Room run the callable in a transaction context; the caller resumes
    // through the continuation once the list is written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list still commits and leaves the table unchanged.
          __insertionAdapterOfDSubCategory.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final DSubCategory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Missing rows are not reported, because the count returned by handle is dropped.
      __deletionAdapterOfDSubCategory.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<DSubCategory> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is deleted by its own id and project pair inside this one transaction.
          __deletionAdapterOfDSubCategory.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final DSubCategory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row matches, zero rows change and no exception is thrown.
      __updateAdapterOfDSubCategory.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the try but released in finally, after endTransaction, so the shared
    // statement is freed on failure too.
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
    final String _sql = "SELECT d_sub_category_id FROM d_sub_category where project_id = ?";
    // Taken from Room's pool with one bind slot and handed back by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the cursor's row count; no matching rows gives an empty list.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL in the id column becomes a null entry, not 0.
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
  public DSubCategory getDSubcategory(final int dSubcategotyId, final int projectId) {
    final String _sql = "SELECT * FROM d_sub_category where project_id = ? and d_sub_category_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Slot 1 holds project_id and slot 2 the sub-category id, following the placeholder order
    // rather than the parameter order: getDSubcategory(12, 4) binds 4, then 12.
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dSubcategotyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are found by column name, so the layout of SELECT * need not match field order; an
      // absent column throws IllegalArgumentException.
      final int _cursorIndexOfDSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_sub_category_id");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfSubCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_dsc");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "category_dsc");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final DSubCategory _result;
      // Reads at most the first matching row and returns null when there is none.
      if(_cursor.moveToFirst()) {
        final int _tmpDSubCategoryId;
        _tmpDSubCategoryId = _cursor.getInt(_cursorIndexOfDSubCategoryId);
        final int _tmpSubCategoryId;
        _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
        final String _tmpSubCategoryDsc;
        if (_cursor.isNull(_cursorIndexOfSubCategoryDsc)) {
          _tmpSubCategoryDsc = null;
        } else {
          _tmpSubCategoryDsc = _cursor.getString(_cursorIndexOfSubCategoryDsc);
        }
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpCategoryDsc;
        if (_cursor.isNull(_cursorIndexOfCategoryDsc)) {
          _tmpCategoryDsc = null;
        } else {
          _tmpCategoryDsc = _cursor.getString(_cursorIndexOfCategoryDsc);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Non-zero means true, so a stored 5 still reads as active.
        _tmpActive = _tmp != 0;
        _result = new DSubCategory(_tmpDSubCategoryId,_tmpSubCategoryId,_tmpSubCategoryDsc,_tmpCategoryId,_tmpCategoryDsc,_tmpProjectId,_tmpActive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps directly to an int, boolean or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
