/*
 * Stores and reads `place_attributes` rows, which the delete, update and lookup statements
 * identify by the three id columns `attributes_sub_dist_id`, `attributes_place_id` and
 * `attributes_project_id`. The constructor builds one insert, one delete and one update adapter,
 * all bound to the same `RoomDatabase`. Each write method wraps its adapter call in a transaction
 * that commits only if `setTransactionSuccessful` runs before `endTransaction`. The list methods
 * run through `CoroutinesRoom.execute`, and the other writes block. The two lookups bind ints into
 * a pooled query and map the first row to a `PlaceAttributes`, or return null, releasing the
 * cursor and statement in `finally`.
 */
package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.model.PlaceAttributes;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceAttributesDAO_Impl implements PlaceAttributesDAO {
  // Shared database that every adapter, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that clashes with an existing one on a unique or primary key
  // replaces it rather than raising an error.
  private final EntityInsertionAdapter<PlaceAttributes> __insertionAdapterOfPlaceAttributes;

  private final EntityDeletionOrUpdateAdapter<PlaceAttributes> __deletionAdapterOfPlaceAttributes;

  private final EntityDeletionOrUpdateAdapter<PlaceAttributes> __updateAdapterOfPlaceAttributes;

  public PlaceAttributesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaceAttributes = new EntityInsertionAdapter<PlaceAttributes>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `place_attributes` (`attributes_sub_dist_id`,`attributes_place_id`,`attributes_project_id`,`attributes_place_dsc`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceAttributes value) {
        stmt.bindLong(1, value.getAttributesSubDistId());
        stmt.bindLong(2, value.getAttributesPlaceId());
        stmt.bindLong(3, value.getAttributesProjectId());
        // A null description is written as SQL NULL, so `bindString` is never handed null.
        if (value.getAttributesPlaceDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAttributesPlaceDsc());
        }
      }
    };
    // Matches only on the three id columns and ignores the description, so any object carrying the
    // same three ids deletes that row.
    this.__deletionAdapterOfPlaceAttributes = new EntityDeletionOrUpdateAdapter<PlaceAttributes>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `place_attributes` WHERE `attributes_sub_dist_id` = ? AND `attributes_place_id` = ? AND `attributes_project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceAttributes value) {
        stmt.bindLong(1, value.getAttributesSubDistId());
        stmt.bindLong(2, value.getAttributesPlaceId());
        stmt.bindLong(3, value.getAttributesProjectId());
      }
    };
    // The WHERE clause uses the object's own current ids, so this overwrites the description of an
    // existing row and cannot change its key. For example, an object with ids 1, 2, 3 and
    // description "x" sets "x" on the row keyed 1, 2, 3. If no row has those ids, nothing changes.
    this.__updateAdapterOfPlaceAttributes = new EntityDeletionOrUpdateAdapter<PlaceAttributes>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `place_attributes` SET `attributes_sub_dist_id` = ?,`attributes_place_id` = ?,`attributes_project_id` = ?,`attributes_place_dsc` = ? WHERE `attributes_sub_dist_id` = ? AND `attributes_place_id` = ? AND `attributes_project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceAttributes value) {
        stmt.bindLong(1, value.getAttributesSubDistId());
        stmt.bindLong(2, value.getAttributesPlaceId());
        stmt.bindLong(3, value.getAttributesProjectId());
        if (value.getAttributesPlaceDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAttributesPlaceDsc());
        }
        // Positions 5–7 repeat the values bound at 1–3, so the key columns are set to the values
        // they already hold.
        stmt.bindLong(5, value.getAttributesSubDistId());
        stmt.bindLong(6, value.getAttributesPlaceId());
        stmt.bindLong(7, value.getAttributesProjectId());
      }
    };
  }

  @Override
  public long insert(final PlaceAttributes placeAttributes) {
    // Refuses this blocking write while a suspending transaction is active on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row, and the call is wrapped in a transaction
      // like the other writes.
      long _result = __insertionAdapterOfPlaceAttributes.insertAndReturnId(placeAttributes);
      // If the insert throws, this line is skipped and `endTransaction` rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PlaceAttributes... placeAttributes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All the varargs rows are written inside one transaction, so a failure part-way keeps none
      // of them.
      __insertionAdapterOfPlaceAttributes.insert(placeAttributes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<PlaceAttributes> placeAttributes,
      Continuation<? super Unit> p1) {
    // The `true` argument asks for a transaction executor, and the callable also opens its own
    // transaction, so the whole list commits or rolls back as one. The return value is the
    // coroutine result for `p1`.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlaceAttributes.insert(placeAttributes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void delete(final PlaceAttributes placeAttributes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so deleting a row that does not exist is not an error.
      __deletionAdapterOfPlaceAttributes.handle(placeAttributes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<PlaceAttributes> placeAttributes,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes each element by its three ids within the single transaction. An empty list
          // just commits with no change.
          __deletionAdapterOfPlaceAttributes.handleMultiple(placeAttributes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void update(final PlaceAttributes placeAttributes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates zero rows without error when no row has this object's ids.
      __updateAdapterOfPlaceAttributes.handle(placeAttributes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PlaceAttributes getPlaceAlias(final int subDist, final int placeId, final int projectId) {
    final String _sql = " select * from place_attributes where attributes_sub_dist_id =? \n"
            + "                        AND attributes_place_id =? \n"
            + "                        AND attributes_project_id =?";
    // The query is taken from a shared pool and must be released, which the `finally` below does
    // even if reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subDist);
    _argIndex = 2;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if a column is missing from the `SELECT *` result, so a table without these columns
      // fails here rather than reading wrong data.
      final int _cursorIndexOfAttributesSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_sub_dist_id");
      final int _cursorIndexOfAttributesPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_place_id");
      final int _cursorIndexOfAttributesProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_project_id");
      final int _cursorIndexOfAttributesPlaceDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_place_dsc");
      final PlaceAttributes _result;
      if(_cursor.moveToFirst()) {
        final int _tmpAttributesSubDistId;
        _tmpAttributesSubDistId = _cursor.getInt(_cursorIndexOfAttributesSubDistId);
        final int _tmpAttributesPlaceId;
        _tmpAttributesPlaceId = _cursor.getInt(_cursorIndexOfAttributesPlaceId);
        final int _tmpAttributesProjectId;
        _tmpAttributesProjectId = _cursor.getInt(_cursorIndexOfAttributesProjectId);
        final String _tmpAttributesPlaceDsc;
        // A NULL description stays null instead of being read with `getString`.
        if (_cursor.isNull(_cursorIndexOfAttributesPlaceDsc)) {
          _tmpAttributesPlaceDsc = null;
        } else {
          _tmpAttributesPlaceDsc = _cursor.getString(_cursorIndexOfAttributesPlaceDsc);
        }
        _result = new PlaceAttributes(_tmpAttributesSubDistId,_tmpAttributesPlaceId,_tmpAttributesProjectId,_tmpAttributesPlaceDsc);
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
  public PlaceAttributes getPlaceProjectId(final int subDist, final int placeId) {
    final String _sql = " SELECT * FROM place_attributes \n"
            + "                        WHERE attributes_sub_dist_id =? \n"
            + "                        AND attributes_place_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subDist);
    _argIndex = 2;
    _statement.bindLong(_argIndex, placeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAttributesSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_sub_dist_id");
      final int _cursorIndexOfAttributesPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_place_id");
      final int _cursorIndexOfAttributesProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_project_id");
      final int _cursorIndexOfAttributesPlaceDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_place_dsc");
      final PlaceAttributes _result;
      if(_cursor.moveToFirst()) {
        final int _tmpAttributesSubDistId;
        _tmpAttributesSubDistId = _cursor.getInt(_cursorIndexOfAttributesSubDistId);
        final int _tmpAttributesPlaceId;
        _tmpAttributesPlaceId = _cursor.getInt(_cursorIndexOfAttributesPlaceId);
        final int _tmpAttributesProjectId;
        _tmpAttributesProjectId = _cursor.getInt(_cursorIndexOfAttributesProjectId);
        final String _tmpAttributesPlaceDsc;
        if (_cursor.isNull(_cursorIndexOfAttributesPlaceDsc)) {
          _tmpAttributesPlaceDsc = null;
        } else {
          _tmpAttributesPlaceDsc = _cursor.getString(_cursorIndexOfAttributesPlaceDsc);
        }
        _result = new PlaceAttributes(_tmpAttributesSubDistId,_tmpAttributesPlaceId,_tmpAttributesProjectId,_tmpAttributesPlaceDsc);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps straight to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
