/*
 * Stores, changes and reads rows of the d_segment table through a Room database handle, mapping
 * each DSegment to ten columns and back. The constructor builds three statement adapters and one
 * shared statement once, and every call reuses them. Each write method wraps its adapter call in
 * begin, mark-successful and end transaction steps, so a thrown exception leaves nothing
 * committed. The blocking methods refuse to run inside a suspending transaction, while insertAll
 * and deleteAll(list) hand their work to CoroutinesRoom and finish through the Kotlin
 * continuation.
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

import com.rennetec.iii.db.model.product.DSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DSegmentDAO_Impl implements DSegmentDAO {
  // Database handle behind every adapter, transaction and query in this class.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a row that clashes on a key or unique constraint is removed
  // and the new one is written, instead of the insert failing.
  private final EntityInsertionAdapter<DSegment> __insertionAdapterOfDSegment;

  // Finds the row to delete only by the d_segment_id and project_id pair; the other fields of the
  // passed object play no part.
  private final EntityDeletionOrUpdateAdapter<DSegment> __deletionAdapterOfDSegment;

  // Rewrites all ten columns of the row that matches the object's d_segment_id and project_id; OR
  // ABORT makes a constraint violation throw.
  private final EntityDeletionOrUpdateAdapter<DSegment> __updateAdapterOfDSegment;

  // Compiled once and reused through acquire and release in deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DSegmentDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDSegment = new EntityInsertionAdapter<DSegment>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind index of each field below, so adding a column means
        // changing this list and bind together.
        return "INSERT OR REPLACE INTO `d_segment` (`d_segment_id`,`project_id`,`segment_id`,`segment_dsc`,`sub_category_id`,`sub_category_dsc`,`category_id`,`category_dsc`,`active`,`ownership`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DSegment value) {
        stmt.bindLong(1, value.getDSegmentId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getSegmentId());
        // Nullable text columns use bindNull because bindString does not accept a null value.
        if (value.getSegmentDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSegmentDsc());
        }
        stmt.bindLong(5, value.getSubCategoryId());
        if (value.getSubCategoryDsc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubCategoryDsc());
        }
        stmt.bindLong(7, value.getCategoryId());
        if (value.getCategoryDsc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryDsc());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0.
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getOwnership() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
      }
    };
    this.__deletionAdapterOfDSegment = new EntityDeletionOrUpdateAdapter<DSegment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `d_segment` WHERE `d_segment_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DSegment value) {
        stmt.bindLong(1, value.getDSegmentId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    this.__updateAdapterOfDSegment = new EntityDeletionOrUpdateAdapter<DSegment>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `d_segment` SET `d_segment_id` = ?,`project_id` = ?,`segment_id` = ?,`segment_dsc` = ?,`sub_category_id` = ?,`sub_category_dsc` = ?,`category_id` = ?,`category_dsc` = ?,`active` = ?,`ownership` = ? WHERE `d_segment_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DSegment value) {
        stmt.bindLong(1, value.getDSegmentId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getSegmentId());
        if (value.getSegmentDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSegmentDsc());
        }
        stmt.bindLong(5, value.getSubCategoryId());
        if (value.getSubCategoryDsc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubCategoryDsc());
        }
        stmt.bindLong(7, value.getCategoryId());
        if (value.getCategoryDsc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryDsc());
        }
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getOwnership() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        // The WHERE pair takes the same values as parameters 1 and 2, so this update can't move a
        // row to another id or project; it only rewrites the row that already has them.
        stmt.bindLong(11, value.getDSegmentId());
        stmt.bindLong(12, value.getProjectId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes the rows of every project, not just one.
        final String _query = "DELETE FROM d_segment ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DSegment item) {
    // Throws when the calling thread is inside a suspending Room transaction, where a blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // SQLite row id from the insert; the transaction commits in finally, after this value is
      // computed.
      long _result = __insertionAdapterOfDSegment.insertAndReturnId(item);
      // Without this mark, endTransaction rolls back; the mark is reached only if the insert did
      // not throw.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DSegment... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so if any one fails none are kept; an empty array commits
      // an empty transaction.
      __insertionAdapterOfDSegment.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<DSegment> list, Continuation<? super Unit> continuation) {
    // The true flag has Room run the callable in a transaction context, and the result comes back
    // through the continuation, so a Kotlin caller suspends until the list is written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This inner transaction makes the whole list commit or roll back as one unit.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDSegment.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final DSegment obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting a row that doesn't exist is a
      // silent no-op.
      __deletionAdapterOfDSegment.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<DSegment> list, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds and runs the delete once per list element, all inside this single transaction.
          __deletionAdapterOfDSegment.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final DSegment obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the object's id pair, nothing changes and no error is raised.
      __updateAdapterOfDSegment.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is freed even when the delete throws.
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
    final String _sql = "SELECT d_segment_id FROM d_segment where project_id = ?";
    // Pooled query object with one argument slot; it must be released after the cursor is closed,
    // as the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied; null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Capacity comes from the row count; a project with no rows yields an empty list, never
      // null.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL id becomes a null element rather than 0.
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
  public DSegment getDSegment(final int dSegmentId, final int projectId) {
    final String _sql = "SELECT * FROM d_segment where project_id = ? and d_segment_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind order follows the SQL placeholders, with project_id first, not the method's parameter
    // order: for getDSegment(7, 3), slot 1 gets 3 and slot 2 gets 7.
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dSegmentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name, so the column order of SELECT * doesn't matter; a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfDSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_segment_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_id");
      final int _cursorIndexOfSegmentDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_dsc");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfSubCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_dsc");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "category_dsc");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "ownership");
      final DSegment _result;
      // Only the first row is read; with no match the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpDSegmentId;
        _tmpDSegmentId = _cursor.getInt(_cursorIndexOfDSegmentId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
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
        // Any non-zero stored value reads as true, so 1 and 2 both give true and only 0 gives
        // false.
        _tmpActive = _tmp != 0;
        final boolean _tmpOwnership;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOwnership);
        _tmpOwnership = _tmp_1 != 0;
        _result = new DSegment(_tmpDSegmentId,_tmpProjectId,_tmpSegmentId,_tmpSegmentDsc,_tmpSubCategoryId,_tmpSubCategoryDsc,_tmpCategoryId,_tmpCategoryDsc,_tmpActive,_tmpOwnership);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column is read and written as an integer or text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
