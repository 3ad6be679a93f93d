/*
 * Persists DBrandSegment objects in the d_brand_segment table through Room. The fourteen columns
 * carry brand, manufacturer, segment, sub-category and category ids with their string fields, plus
 * two flags. Four objects built in the constructor do the writes: one adapter each for insert,
 * keyed delete and keyed update, and a statement that empties the table. The public methods wrap
 * them in transactions that commit only on success. The two lookups bind a pooled query, read a
 * cursor and release both in finally. Rows are identified by d_brand_segment_id together with
 * project_id, and the List-taking methods suspend through CoroutinesRoom while the rest block.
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

import com.rennetec.iii.db.model.product.DBrandSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DBrandSegmentDAO_Impl implements DBrandSegmentDAO {
  // Database handle shared by every adapter and query in this class.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting an object whose key already exists overwrites the stored
  // row instead of raising a constraint error.
  private final EntityInsertionAdapter<DBrandSegment> __insertionAdapterOfDBrandSegment;

  // Matches rows on d_brand_segment_id and project_id only; the passed object's other thirteen
  // fields do not affect which row goes.
  private final EntityDeletionOrUpdateAdapter<DBrandSegment> __deletionAdapterOfDBrandSegment;

  // Overwrites all fourteen columns of the row matched by the object's key.
  private final EntityDeletionOrUpdateAdapter<DBrandSegment> __updateAdapterOfDBrandSegment;

  // Compiled once and handed out to deleteAll() calls, which must release it after use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DBrandSegmentDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBrandSegment = new EntityInsertionAdapter<DBrandSegment>(__db) {
      @Override
      public String createQuery() {
        // The VALUES list has fourteen placeholders, one per column in the order listed, and bind
        // below fills them in the same order.
        return "INSERT OR REPLACE INTO `d_brand_segment` (`d_brand_segment_id`,`project_id`,`brand_id`,`brand_dsc`,`manufacturer_id`,`manufacturer_dsc`,`segment_id`,`segment_dsc`,`sub_category_id`,`sub_category_dsc`,`category_id`,`category_dsc`,`active`,`ownership`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBrandSegment value) {
        stmt.bindLong(1, value.getDBrandSegmentId());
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
        stmt.bindLong(7, value.getSegmentId());
        if (value.getSegmentDsc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSegmentDsc());
        }
        stmt.bindLong(9, value.getSubCategoryId());
        if (value.getSubCategoryDsc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubCategoryDsc());
        }
        stmt.bindLong(11, value.getCategoryId());
        if (value.getCategoryDsc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCategoryDsc());
        }
        // The two flags become integers because SQLite stores no booleans: true is written as 1
        // and false as 0.
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getOwnership() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
      }
    };
    this.__deletionAdapterOfDBrandSegment = new EntityDeletionOrUpdateAdapter<DBrandSegment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `d_brand_segment` WHERE `d_brand_segment_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBrandSegment value) {
        stmt.bindLong(1, value.getDBrandSegmentId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    this.__updateAdapterOfDBrandSegment = new EntityDeletionOrUpdateAdapter<DBrandSegment>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT means a constraint violation throws out of handle, so update() never
        // reaches setTransactionSuccessful and the transaction rolls back.
        return "UPDATE OR ABORT `d_brand_segment` SET `d_brand_segment_id` = ?,`project_id` = ?,`brand_id` = ?,`brand_dsc` = ?,`manufacturer_id` = ?,`manufacturer_dsc` = ?,`segment_id` = ?,`segment_dsc` = ?,`sub_category_id` = ?,`sub_category_dsc` = ?,`category_id` = ?,`category_dsc` = ?,`active` = ?,`ownership` = ? WHERE `d_brand_segment_id` = ? AND `project_id` = ?";
      }

      // Slots 1 to 14 mirror the insert binding for the SET list, and slots 15 and 16 bind the key
      // for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, DBrandSegment value) {
        stmt.bindLong(1, value.getDBrandSegmentId());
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
        stmt.bindLong(7, value.getSegmentId());
        if (value.getSegmentDsc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSegmentDsc());
        }
        stmt.bindLong(9, value.getSubCategoryId());
        if (value.getSubCategoryDsc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubCategoryDsc());
        }
        stmt.bindLong(11, value.getCategoryId());
        if (value.getCategoryDsc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCategoryDsc());
        }
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getOwnership() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        // The WHERE key equals the SET key from the same object, so for an object with id 5 and
        // project 2 the update only touches the row (5, 2) and cannot rename its key; with no such
        // row it changes nothing.
        stmt.bindLong(15, value.getDBrandSegmentId());
        stmt.bindLong(16, value.getProjectId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed regardless of project_id.
        final String _query = "DELETE FROM d_brand_segment ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DBrandSegment dBrandSegment) {
    // Throws if called from inside a suspending Room transaction, where a blocking call like this
    // one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id from executeInsert; with OR REPLACE a replaced row is deleted and a new
      // one inserted, so the id is that of the new row.
      final long _result = __insertionAdapterOfDBrandSegment.insertAndReturnId(dBrandSegment);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction; if setTransactionSuccessful was skipped by an exception, the insert
      // is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DBrandSegment... dBrandSegment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The array is written inside one transaction, so either every element is stored or, on an
      // exception, none are.
      __insertionAdapterOfDBrandSegment.insert(dBrandSegment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<DBrandSegment> dBrandSegments, Continuation<? super Unit> continuation) {
    // Runs the insert as a suspending call: the true flag has CoroutinesRoom execute the Callable
    // as a transaction and resume the caller with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBrandSegment.insert(dBrandSegments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final DBrandSegment dBrandSegment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is dropped here, so deleting an object
      // with no stored row is silent.
      __deletionAdapterOfDBrandSegment.handle(dBrandSegment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<DBrandSegment> dBrandSegments, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One DELETE per list element within a single transaction; an empty list commits with no
          // change.
          __deletionAdapterOfDBrandSegment.handleMultiple(dBrandSegments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final DBrandSegment dBrandSegment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing row makes this a no-op rather than an insert; callers that need to create the
      // row should call insert.
      __updateAdapterOfDBrandSegment.handle(dBrandSegment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the try, so the release in finally always pairs with a successful acquire.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is free for the next deleteAll() call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Integer> getAllIds(final int projectId) {
    final String _sql = "SELECT d_brand_segment_id FROM d_brand_segment where project_id = ?";
    // The second argument of acquire is the number of bind slots, here one for projectId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal; the cursor must
    // be closed in finally before the query is released.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column 0 is the only selected column; the list keeps query order, and a NULL id becomes a
      // null element rather than 0.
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
  public DBrandSegment getDBrandSegment(final int dBrandSegmentId, final int projectId) {
    final String _sql = "SELECT * FROM d_brand_segment where project_id = ? and d_brand_segment_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding order follows the SQL, not the method signature: slot 1 is project_id and slot 2 is
    // d_brand_segment_id; getDBrandSegment(12, 4) therefore looks up project 4, id 12.
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dBrandSegmentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All fourteen column indexes are resolved before the row is read; getColumnIndexOrThrow
      // throws if the table lacks one.
      final int _cursorIndexOfDBrandSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_brand_segment_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
      final int _cursorIndexOfBrandDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_dsc");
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
      final DBrandSegment _result;
      // Only the first matching row is used; when the cursor is empty the result stays null.
      if(_cursor.moveToFirst()) {
        final int _tmpDBrandSegmentId;
        _tmpDBrandSegmentId = _cursor.getInt(_cursorIndexOfDBrandSegmentId);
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
        // Reverses the 1/0 encoding used when binding: any stored value other than 0 reads as
        // true, for example 1 gives true and 0 gives false.
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final boolean _tmpOwnership;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOwnership);
        _tmpOwnership = _tmp_1 != 0;
        // Constructor arguments follow the table's column order, matching the slot order used by
        // the insert adapter.
        _result = new DBrandSegment(_tmpDBrandSegmentId,_tmpProjectId,_tmpBrandId,_tmpBrandDsc,_tmpManufacturerId,_tmpManufacturerDsc,_tmpSegmentId,_tmpSegmentDsc,_tmpSubCategoryId,_tmpSubCategoryDsc,_tmpCategoryId,_tmpCategoryDsc,_tmpActive,_tmpOwnership);
      } else {
        // No row for this key and project yields null instead of an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because all fourteen columns map directly to int, String or boolean, so
  // no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
