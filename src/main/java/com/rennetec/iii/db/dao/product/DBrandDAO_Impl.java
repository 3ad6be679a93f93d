/*
 * Stores and reads DBrand objects in the d_brand table through Room. The constructor builds an
 * insert adapter, a delete adapter, an update adapter and a shared delete-everything statement.
 * Every write method runs its adapter or statement inside a database transaction that is committed
 * only when no exception escapes. The two reads bind a pooled query, walk a cursor and release
 * both in finally. Rows are addressed by the pair d_brand_id and project_id. insertAll and
 * deleteAll(List) suspend through CoroutinesRoom, while the other methods block the calling
 * thread.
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

import com.rennetec.iii.db.model.product.DBrand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DBrandDAO_Impl implements DBrandDAO {
  // Database that all adapters, statements and queries below run against; each method opens its
  // own transaction or cursor on it.
  private final RoomDatabase __db;

  // Writes a full row with INSERT OR REPLACE, so a row whose key clashes with an existing one
  // replaces it instead of failing.
  private final EntityInsertionAdapter<DBrand> __insertionAdapterOfDBrand;

  // Deletes by the d_brand_id and project_id pair only; the other fields of the passed object are
  // never read.
  private final EntityDeletionOrUpdateAdapter<DBrand> __deletionAdapterOfDBrand;

  // Rewrites all eight columns of the row matched by d_brand_id and project_id.
  private final EntityDeletionOrUpdateAdapter<DBrand> __updateAdapterOfDBrand;

  // One compiled DELETE with no WHERE clause, reused across calls to deleteAll().
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DBrandDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBrand = new EntityInsertionAdapter<DBrand>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `d_brand` (`d_brand_id`,`project_id`,`brand_id`,`brand_dsc`,`manufacturer_id`,`manufacturer_dsc`,`active`,`ownership`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBrand value) {
        stmt.bindLong(1, value.getDBrandId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getBrandId());
        if (value.getBrandDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrandDsc());
        }
        stmt.bindLong(5, value.getManufacturerId());
        if (value.getManufacturerDsc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getManufacturerDsc());
        }
        // SQLite has no boolean type, so active and ownership are stored as 1 for true and 0 for
        // false; getDBrand turns any nonzero value back into true.
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getOwnership() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    this.__deletionAdapterOfDBrand = new EntityDeletionOrUpdateAdapter<DBrand>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `d_brand` WHERE `d_brand_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBrand value) {
        stmt.bindLong(1, value.getDBrandId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    this.__updateAdapterOfDBrand = new EntityDeletionOrUpdateAdapter<DBrand>(__db) {
      @Override
      public String createQuery() {
        // The SET list and the WHERE clause both take the key from the same object, so an update
        // cannot move a row to a new d_brand_id or project_id. If no row has that key, nothing
        // changes and no error is raised.
        return "UPDATE OR ABORT `d_brand` SET `d_brand_id` = ?,`project_id` = ?,`brand_id` = ?,`brand_dsc` = ?,`manufacturer_id` = ?,`manufacturer_dsc` = ?,`active` = ?,`ownership` = ? WHERE `d_brand_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBrand value) {
        stmt.bindLong(1, value.getDBrandId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getBrandId());
        if (value.getBrandDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrandDsc());
        }
        stmt.bindLong(5, value.getManufacturerId());
        if (value.getManufacturerDsc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getManufacturerDsc());
        }
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getOwnership() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // Slots 9 and 10 repeat the key for the WHERE clause.
        stmt.bindLong(9, value.getDBrandId());
        stmt.bindLong(10, value.getProjectId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Having no WHERE clause, this clears rows of every project_id, not just one project.
        final String _query = "DELETE FROM d_brand ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DBrand dBrand) {
    // Room check that this blocking call is not made inside a suspending coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that executeInsert reports for the written row.
      final long _result = __insertionAdapterOfDBrand.insertAndReturnId(dBrand);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Reaching this without setTransactionSuccessful, because the insert threw, rolls the write
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DBrand... dBrand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given objects share one transaction, so a failure on any of them also undoes the ones
      // written before it; an empty array writes nothing.
      __insertionAdapterOfDBrand.insert(dBrand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<DBrand> dBrands, Continuation<? super Unit> continuation) {
    // With the true flag, CoroutinesRoom runs the Callable as a transaction off the caller and
    // suspends it until done. The returned Object is the coroutine result or the suspension
    // marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBrand.insert(dBrands);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final DBrand dBrand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A key with no matching row deletes nothing and raises no error.
      __deletionAdapterOfDBrand.handle(dBrand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<DBrand> dBrands, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each list element is deleted by its own key in the one transaction; rows not in the
          // list stay, unlike with the no-argument deleteAll().
          __deletionAdapterOfDBrand.handleMultiple(dBrands);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final DBrand dBrand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDBrand.handle(dBrand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so the next deleteAll() call can reuse it.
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
    final String _sql = "SELECT d_brand_id FROM d_brand where project_id = ?";
    // Pooled query with one bind slot; it is released only after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount presizes the list. Each row adds one element, and a NULL id becomes a null entry
      // rather than 0.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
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
  public DBrand getDBrand(final int dBrandId, final int projectId) {
    final String _sql = "SELECT * FROM d_brand where project_id = ? and d_brand_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The SQL names project_id first, so projectId fills slot 1 and dBrandId slot 2, the reverse
    // of the parameter order; getDBrand(7, 3) queries project_id = 3 and d_brand_id = 7.
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dBrandId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; a missing column
      // throws rather than reading the wrong field.
      final int _cursorIndexOfDBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_brand_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
      final int _cursorIndexOfBrandDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_dsc");
      final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_id");
      final int _cursorIndexOfManufacturerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_dsc");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "ownership");
      final DBrand _result;
      // Only the first row is mapped. With no matching row the method returns null, so callers
      // must check for it.
      if(_cursor.moveToFirst()) {
        final int _tmpDBrandId;
        _tmpDBrandId = _cursor.getInt(_cursorIndexOfDBrandId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpBrandId;
        _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
        final String _tmpBrandDsc;
        if (_cursor.isNull(_cursorIndexOfBrandDsc)) {
          _tmpBrandDsc = null;
        } else {
          _tmpBrandDsc = _cursor.getString(_cursorIndexOfBrandDsc);
        }
        final int _tmpManufacturerId;
        _tmpManufacturerId = _cursor.getInt(_cursorIndexOfManufacturerId);
        final String _tmpManufacturerDsc;
        if (_cursor.isNull(_cursorIndexOfManufacturerDsc)) {
          _tmpManufacturerDsc = null;
        } else {
          _tmpManufacturerDsc = _cursor.getString(_cursorIndexOfManufacturerDsc);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final boolean _tmpOwnership;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOwnership);
        _tmpOwnership = _tmp_1 != 0;
        _result = new DBrand(_tmpDBrandId,_tmpProjectId,_tmpBrandId,_tmpBrandDsc,_tmpManufacturerId,_tmpManufacturerDsc,_tmpActive,_tmpOwnership);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no type converters are needed: every column maps to int, String
  // or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
