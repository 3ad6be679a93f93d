/*
 * Stores and reads rows of the d_manufacturer_segment table through Room, where a row is
 * identified by the pair d_manufacturer_segment_id and project_id. The constructor builds four
 * statement helpers on the one RoomDatabase: an insert-or-replace adapter, delete and update
 * adapters that match on that key pair, and a shared delete-everything statement. Each blocking
 * write checks it is not inside a suspending transaction, then runs the helper between
 * beginTransaction, setTransactionSuccessful and endTransaction. insertAll and deleteAll(List) run
 * the same pattern through CoroutinesRoom.execute. Reads bind parameters into a pooled
 * RoomSQLiteQuery, map cursor columns back to fields, and close the cursor and release the query
 * in finally; booleans are stored as 1 or 0 and null descriptions as SQL NULL.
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

import com.rennetec.iii.db.model.product.DManufacturerSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements DManufacturerSegmentDAO on a single RoomDatabase; every adapter and statement below
 * is tied to that database and takes part in its transactions.
 */
@SuppressWarnings("unchecked")
public final class DManufacturerSegmentDAO_Impl implements DManufacturerSegmentDAO {
  /**
   * Each write method opens and ends its transaction on this database, so callers never manage
   * transactions themselves.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads and by insertAll, so all three share the replace-on-conflict
   * behaviour of its SQL.
   */
  private final EntityInsertionAdapter<DManufacturerSegment> __insertionAdapterOfDManufacturerSegment;

  private final EntityDeletionOrUpdateAdapter<DManufacturerSegment> __deletionAdapterOfDManufacturerSegment;

  private final EntityDeletionOrUpdateAdapter<DManufacturerSegment> __updateAdapterOfDManufacturerSegment;

  /**
   * One compiled statement reused across deleteAll() calls; it must be acquired and released
   * around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DManufacturerSegmentDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDManufacturerSegment = new EntityInsertionAdapter<DManufacturerSegment>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose key collides with an existing one replaces that row instead
        // of failing, so insert also works as an upsert. The column order here fixes the bind
        // indices 1 to 12 used below.
        return "INSERT OR REPLACE INTO `d_manufacturer_segment` (`d_manufacturer_segment_id`,`project_id`,`manufacturer_id`,`manufacturer_dsc`,`segment_id`,`segment_dsc`,`sub_category_id`,`sub_category_dsc`,`category_id`,`category_dsc`,`active`,`ownership`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DManufacturerSegment value) {
        // Bind indices are 1-based and follow the column list above, so index 1 is
        // d_manufacturer_segment_id and 2 is project_id.
        stmt.bindLong(1, value.getDManufacturerSegmentId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getManufacturerId());
        // The description fields may be null; they are stored as SQL NULL rather than as a string,
        // and the read path turns NULL back into null.
        if (value.getManufacturerDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getManufacturerDsc());
        }
        stmt.bindLong(5, value.getSegmentId());
        if (value.getSegmentDsc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSegmentDsc());
        }
        stmt.bindLong(7, value.getSubCategoryId());
        if (value.getSubCategoryDsc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubCategoryDsc());
        }
        stmt.bindLong(9, value.getCategoryId());
        if (value.getCategoryDsc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCategoryDsc());
        }
        final int _tmp;
        // Booleans are stored as integers: active true binds 1, false binds 0.
        // getDManufacturerSegment reads them back with != 0.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getOwnership() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
      }
    };
    this.__deletionAdapterOfDManufacturerSegment = new EntityDeletionOrUpdateAdapter<DManufacturerSegment>(__db) {
      @Override
      public String createQuery() {
        // Both key columns must match, so a row with the same id but a different project_id is
        // left alone.
        return "DELETE FROM `d_manufacturer_segment` WHERE `d_manufacturer_segment_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DManufacturerSegment value) {
        stmt.bindLong(1, value.getDManufacturerSegmentId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    this.__updateAdapterOfDManufacturerSegment = new EntityDeletionOrUpdateAdapter<DManufacturerSegment>(__db) {
      @Override
      public String createQuery() {
        // The SET list also rewrites the key columns, but with the same values the WHERE clause
        // matches on, so in practice the key stays the same. OR ABORT stops the statement on a
        // constraint conflict instead of replacing rows.
        return "UPDATE OR ABORT `d_manufacturer_segment` SET `d_manufacturer_segment_id` = ?,`project_id` = ?,`manufacturer_id` = ?,`manufacturer_dsc` = ?,`segment_id` = ?,`segment_dsc` = ?,`sub_category_id` = ?,`sub_category_dsc` = ?,`category_id` = ?,`category_dsc` = ?,`active` = ?,`ownership` = ? WHERE `d_manufacturer_segment_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DManufacturerSegment value) {
        stmt.bindLong(1, value.getDManufacturerSegmentId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getManufacturerId());
        if (value.getManufacturerDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getManufacturerDsc());
        }
        stmt.bindLong(5, value.getSegmentId());
        if (value.getSegmentDsc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSegmentDsc());
        }
        stmt.bindLong(7, value.getSubCategoryId());
        if (value.getSubCategoryDsc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubCategoryDsc());
        }
        stmt.bindLong(9, value.getCategoryId());
        if (value.getCategoryDsc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCategoryDsc());
        }
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getOwnership() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        // Parameters 13 and 14 feed the WHERE clause and come from the same entity, so the row
        // changed is the one whose key equals the entity's key.
        stmt.bindLong(13, value.getDManufacturerSegmentId());
        stmt.bindLong(14, value.getProjectId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so rows of every project are removed, not just one.
        final String _query = "DELETE FROM d_manufacturer_segment ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DManufacturerSegment dManufacturerSegment) {
    // A blocking call; this check stops it from running inside a coroutine-based Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the written row.
      long _result = __insertionAdapterOfDManufacturerSegment.insertAndReturnId(dManufacturerSegment);
      // Marking success before endTransaction lets the work commit; if the adapter throws, this is
      // skipped and endTransaction in finally rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DManufacturerSegment... dManufacturerSegment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are written in one transaction, so either all of them commit or none does; an
      // empty array writes nothing.
      __insertionAdapterOfDManufacturerSegment.insert(dManufacturerSegment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<DManufacturerSegment> dManufacturerSegment,
      Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom to run the callable as a transaction off the caller's
    // thread; the caller suspends until Unit comes back through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDManufacturerSegment.insert(dManufacturerSegment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final DManufacturerSegment dManufacturerSegment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row matches the entity's key pair, the delete changes nothing and does not throw.
      __deletionAdapterOfDManufacturerSegment.handle(dManufacturerSegment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<DManufacturerSegment> dManufacturerSegment,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes each list element by its key pair inside the one transaction, so a failure
          // partway through rolls back the deletes already done.
          __deletionAdapterOfDManufacturerSegment.handleMultiple(dManufacturerSegment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final DManufacturerSegment dManufacturerSegment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose key matches no row updates nothing and raises no error; it does not insert
      // the row.
      __updateAdapterOfDManufacturerSegment.handle(dManufacturerSegment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so it goes back to the pool even when the delete fails.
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
    // Returns only ids of the given project, in the order SQLite returns them.
    final String _sql = "SELECT d_manufacturer_segment_id FROM d_manufacturer_segment where project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count; when no row matches, the result is an empty list, never null.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // A NULL id would be added as a null element rather than skipped.
        if (_cursor.isNull(0)) {
          _result.add(null);
        } else {
          _result.add(_cursor.getInt(0));
        }
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor and releasing the pooled query both happen in finally, so neither leaks
      // when reading throws.
      _statement.release();
    }
  }

  @Override
  public DManufacturerSegment getDManufacturerSegment(final int dManufacturerSegmentId, final int projectId) {
    // The placeholders come in the order project_id then id, the reverse of the method's
    // parameters. So for getDManufacturerSegment(7, 3), 3 is bound to index 1 and 7 to index 2.
    final String _sql = "SELECT * FROM d_manufacturer_segment where project_id = ? and d_manufacturer_segment_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dManufacturerSegmentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order that SELECT * returns does not matter;
      // a missing column throws.
      final int _cursorIndexOfDManufacturerSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_manufacturer_segment_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_id");
      final int _cursorIndexOfManufacturerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_dsc");
      final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_id");
      final int _cursorIndexOfSegmentDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_dsc");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfSubCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_dsc");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "category_dsc");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "ownership");
      final DManufacturerSegment _result;
      // Only the first row is read; when no row matches, the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpDManufacturerSegmentId;
        _tmpDManufacturerSegmentId = _cursor.getInt(_cursorIndexOfDManufacturerSegmentId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpManufacturerId;
        _tmpManufacturerId = _cursor.getInt(_cursorIndexOfManufacturerId);
        final String _tmpManufacturerDsc;
        if (_cursor.isNull(_cursorIndexOfManufacturerDsc)) {
          _tmpManufacturerDsc = null;
        } else {
          _tmpManufacturerDsc = _cursor.getString(_cursorIndexOfManufacturerDsc);
        }
        final int _tmpSegmentId;
        _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
        final String _tmpSegmentDsc;
        if (_cursor.isNull(_cursorIndexOfSegmentDsc)) {
          _tmpSegmentDsc = null;
        } else {
          _tmpSegmentDsc = _cursor.getString(_cursorIndexOfSegmentDsc);
        }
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
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any nonzero value becomes true, so a stored 2 would read as true, not only 1.
        _tmpActive = _tmp != 0;
        final boolean _tmpOwnership;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOwnership);
        _tmpOwnership = _tmp_1 != 0;
        _result = new DManufacturerSegment(_tmpDManufacturerSegmentId,_tmpProjectId,_tmpManufacturerId,_tmpManufacturerDsc,_tmpSegmentId,_tmpSegmentDsc,_tmpSubCategoryId,_tmpSubCategoryDsc,_tmpCategoryId,_tmpCategoryDsc,_tmpActive,_tmpOwnership);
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
   * Returns an empty list because every column maps directly to an int, String or boolean without
   * a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
