/*
 * Stores, updates, removes and reads ImageRecognitionFurniture rows in the `furniture` table of a
 * Room database, where rows are identified by furniture_id together with project_id. The
 * constructor builds one insertion adapter, a delete adapter, an update adapter and a shared
 * DELETE statement, all tied to the same RoomDatabase. Every write method wraps its adapter call
 * in beginTransaction, setTransactionSuccessful and endTransaction, so an exception rolls back the
 * whole call. Blocking methods first assert that no suspending transaction is active, while
 * insertAll and deleteAll(list) run through CoroutinesRoom.execute and resume the caller's
 * Continuation. Reads bind int arguments into pooled RoomSQLiteQuery objects and release them,
 * with the cursor, in finally blocks.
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

import com.rennetec.iii.db.model.product.ImageRecognitionFurniture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ImageRecognitionFurnitureDAO_Impl implements ImageRecognitionFurnitureDAO {
  /**
   * Database shared by every adapter and query below; each adapter is built with it, so all
   * statements run on this database's connections and transactions.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImageRecognitionFurniture> __insertionAdapterOfImageRecognitionFurniture;

  private final EntityDeletionOrUpdateAdapter<ImageRecognitionFurniture> __deletionAdapterOfImageRecognitionFurniture;

  private final EntityDeletionOrUpdateAdapter<ImageRecognitionFurniture> __updateAdapterOfImageRecognitionFurniture;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ImageRecognitionFurnitureDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageRecognitionFurniture = new EntityInsertionAdapter<ImageRecognitionFurniture>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique or primary key
        // replaces it instead of throwing.
        return "INSERT OR REPLACE INTO `furniture` (`furniture_id`,`furniture_dsc`,`project_id`,`max_sections`,`ir_engine_id`,`mask`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageRecognitionFurniture value) {
        // Placeholder order must match the column list in createQuery: 1 id, 2 description, 3
        // project, 4 max sections, 5 engine, 6 mask. The description is the one value checked for
        // null and bound as SQL NULL.
        stmt.bindLong(1, value.getFurnitureId());
        if (value.getFurnitureDsc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFurnitureDsc());
        }
        stmt.bindLong(3, value.getProjectId());
        stmt.bindLong(4, value.getMaxSections());
        stmt.bindLong(5, value.getIrEngineId());
        stmt.bindLong(6, value.getMask());
      }
    };
    this.__deletionAdapterOfImageRecognitionFurniture = new EntityDeletionOrUpdateAdapter<ImageRecognitionFurniture>(__db) {
      @Override
      public String createQuery() {
        // Both id and project must match, so the same furniture id under another project is left
        // alone.
        return "DELETE FROM `furniture` WHERE `furniture_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageRecognitionFurniture value) {
        stmt.bindLong(1, value.getFurnitureId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    this.__updateAdapterOfImageRecognitionFurniture = new EntityDeletionOrUpdateAdapter<ImageRecognitionFurniture>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw instead of silently resolving. SET and WHERE
        // both take id and project from the same object, so update finds the row by the object's
        // current key and can't move it to a new one.
        return "UPDATE OR ABORT `furniture` SET `furniture_id` = ?,`furniture_dsc` = ?,`project_id` = ?,`max_sections` = ?,`ir_engine_id` = ?,`mask` = ? WHERE `furniture_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageRecognitionFurniture value) {
        stmt.bindLong(1, value.getFurnitureId());
        if (value.getFurnitureDsc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFurnitureDsc());
        }
        stmt.bindLong(3, value.getProjectId());
        stmt.bindLong(4, value.getMaxSections());
        stmt.bindLong(5, value.getIrEngineId());
        stmt.bindLong(6, value.getMask());
        // Parameters 7 and 8 feed the WHERE clause and repeat values 1 and 3.
        stmt.bindLong(7, value.getFurnitureId());
        stmt.bindLong(8, value.getProjectId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it clears rows for every project.
        final String _query = "DELETE FROM furniture ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ImageRecognitionFurniture model) {
    // Throws if called inside a suspending transaction, where this blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfImageRecognitionFurniture.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ImageRecognitionFurniture... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs rows share one transaction; if any row throws, setTransactionSuccessful is
      // skipped and none are kept. An empty array commits nothing.
      __insertionAdapterOfImageRecognitionFurniture.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<ImageRecognitionFurniture> list,
      Continuation<? super Unit> continuation) {
    // The true flag marks the work as transactional for CoroutinesRoom; the returned Object is
    // either Unit or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfImageRecognitionFurniture.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ImageRecognitionFurniture model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A model with no matching row deletes nothing and raises no error.
      __deletionAdapterOfImageRecognitionFurniture.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<ImageRecognitionFurniture> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each list element is deleted inside the single transaction, so a failure part way
          // leaves every row in place.
          __deletionAdapterOfImageRecognitionFurniture.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final ImageRecognitionFurniture model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id and project, nothing changes and no error is raised.
      __updateAdapterOfImageRecognitionFurniture.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The pooled statement is taken before the transaction and released in finally after
    // endTransaction, so it goes back to the pool even when the delete throws.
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
  public List<Integer> getAllIds(final int project_id) {
    // Returns the project's ids in cursor order, or an empty list when the project has none.
    final String _sql = "SELECT furniture_id FROM furniture where project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, project_id);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil for the cursor as it is, not a copy, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL id becomes a null element instead of 0 from getInt.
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
  public List<Integer> getAllIdsByEngine(final int project_id, final int ir_engine_id) {
    // Filters on both keys; for project 7 and engine 2, 7 binds to the first placeholder and 2 to
    // the second.
    final String _sql = "SELECT furniture_id FROM furniture where project_id = ? and ir_engine_id =?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, project_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ir_engine_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
  public ImageRecognitionFurniture getIRFurniture(final int furniture_id, final int ir_engine_id,
      final int project_id) {
    // The SQL orders its placeholders furniture, project, engine, unlike the method's furniture,
    // engine, project, so binding follows the SQL: getIRFurniture(5, 2, 7) binds 5, 7, 2.
    final String _sql = "SELECT * FROM furniture\n" +
            "         WHERE furniture_id =? AND project_id =? AND ir_engine_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, furniture_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, project_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, ir_engine_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * does not fix column positions, so indexes are looked up by name, and a missing
      // column throws.
      final int _cursorIndexOfFurnitureId = CursorUtil.getColumnIndexOrThrow(_cursor, "furniture_id");
      final int _cursorIndexOfFurnitureDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "furniture_dsc");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfMaxSections = CursorUtil.getColumnIndexOrThrow(_cursor, "max_sections");
      final int _cursorIndexOfIrEngineId = CursorUtil.getColumnIndexOrThrow(_cursor, "ir_engine_id");
      final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "mask");
      final ImageRecognitionFurniture _result;
      // Only the first matching row is read; the result is null when nothing matches.
      if(_cursor.moveToFirst()) {
        final int _tmpFurnitureId;
        _tmpFurnitureId = _cursor.getInt(_cursorIndexOfFurnitureId);
        final String _tmpFurnitureDsc;
        if (_cursor.isNull(_cursorIndexOfFurnitureDsc)) {
          _tmpFurnitureDsc = null;
        } else {
          _tmpFurnitureDsc = _cursor.getString(_cursorIndexOfFurnitureDsc);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpMaxSections;
        _tmpMaxSections = _cursor.getInt(_cursorIndexOfMaxSections);
        final int _tmpIrEngineId;
        _tmpIrEngineId = _cursor.getInt(_cursorIndexOfIrEngineId);
        final int _tmpMask;
        _tmpMask = _cursor.getInt(_cursorIndexOfMask);
        _result = new ImageRecognitionFurniture(_tmpFurnitureId,_tmpFurnitureDsc,_tmpProjectId,_tmpMaxSections,_tmpIrEngineId,_tmpMask);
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
   * The entity needs no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
