/*
 * Implements the CatalogDAO data-access operations on the `catalog` table through Room, treating
 * the pair project_id plus catalog_id as each row's key. Writes go through adapter and statement
 * objects built once in the constructor, and each write runs inside its own transaction, so a
 * failure part-way leaves nothing applied. The blocking methods check that no coroutine
 * transaction is open on the calling thread, while insertAll and deleteAll(List) run as suspend
 * functions through CoroutinesRoom. Reads bind arguments into a pooled RoomSQLiteQuery, map each
 * cursor row to a Catalog by column name, and release both the cursor and the query in a finally
 * block. Every read also drops rows whose catalog_id is in one fixed list of six ids.
 */
package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.model.Catalog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All writes and reads share the one database handle. No per-call state is kept between calls,
 * apart from the pooled delete-all statement.
 */
public final class CatalogDAO_Impl implements CatalogDAO {
  /**
   * Every adapter and statement below is bound to this database, and every transaction is begun
   * and ended on it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a Catalog whose project_id and catalog_id already exist
   * overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<Catalog> __insertionAdapterOfCatalog;

  /**
   * Deletes by key only: just project_id and catalog_id are bound, so the other fields of the
   * passed Catalog have no effect.
   */
  private final EntityDeletionOrUpdateAdapter<Catalog> __deletionAdapterOfCatalog;

  /**
   * The SET part and the WHERE part are both bound from the same entity, so this adapter rewrites
   * the non-key columns of an existing row but cannot move a row to a new key.
   */
  private final EntityDeletionOrUpdateAdapter<Catalog> __updateAdapterOfCatalog;

  /**
   * One reusable DELETE statement; each acquire must be matched by a release, or later calls
   * cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CatalogDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCatalog = new EntityInsertionAdapter<Catalog>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the bind positions 1 to 5 used in bind below; changing one
        // without the other would store values in the wrong columns.
        return "INSERT OR REPLACE INTO `catalog` (`project_id`,`catalog_id`,`catalog_dsc`,`catalog_type_id`,`active`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Catalog entity) {
        statement.bindLong(1, entity.getProjectId());
        statement.bindLong(2, entity.getCatalogId());
        // A null description must go through bindNull, because Android's bindString does not
        // accept null.
        if (entity.getCatalogDsc() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCatalogDsc());
        }
        statement.bindLong(4, entity.getCatalogTypeId());
        statement.bindLong(5, entity.getActive());
      }
    };
    this.__deletionAdapterOfCatalog = new EntityDeletionOrUpdateAdapter<Catalog>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `catalog` WHERE `project_id` = ? AND `catalog_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Catalog entity) {
        statement.bindLong(1, entity.getProjectId());
        statement.bindLong(2, entity.getCatalogId());
      }
    };
    this.__updateAdapterOfCatalog = new EntityDeletionOrUpdateAdapter<Catalog>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Positions 6 and 7 repeat the key from positions 1 and 2. For example, an entity with
        // project 3 and catalog 12 binds 3 and 12 twice, so it matches and rewrites only row (3,
        // 12).
        return "UPDATE OR ABORT `catalog` SET `project_id` = ?,`catalog_id` = ?,`catalog_dsc` = ?,`catalog_type_id` = ?,`active` = ? WHERE `project_id` = ? AND `catalog_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Catalog entity) {
        statement.bindLong(1, entity.getProjectId());
        statement.bindLong(2, entity.getCatalogId());
        if (entity.getCatalogDsc() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCatalogDsc());
        }
        statement.bindLong(4, entity.getCatalogTypeId());
        statement.bindLong(5, entity.getActive());
        // The key is bound a second time for the WHERE clause; leaving these out would leave the
        // WHERE placeholders unbound.
        statement.bindLong(6, entity.getProjectId());
        statement.bindLong(7, entity.getCatalogId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so this removes rows for every project, not just one.
        final String _query = "DELETE FROM catalog";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Catalog catalog) {
    // Throws rather than open a blocking transaction while a coroutine transaction is active on
    // this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; with REPLACE, an existing row is deleted and
      // a new row id is returned.
      final long _result = __insertionAdapterOfCatalog.insertAndReturnId(catalog);
      // The transaction must be marked successful before endTransaction; if the insert throws,
      // this line is skipped and endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Catalog... catalog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities in the varargs array are written in one transaction, so a failure on any one
      // of them rolls back the whole batch.
      __insertionAdapterOfCatalog.insert(catalog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<Catalog> forms, final Continuation<? super Unit> continuation) {
    // The result is typed Object because of the Kotlin suspend convention: the call returns either
    // Unit or a suspension marker, and it resumes through the continuation. The true argument asks
    // Room to run the callable on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list writes nothing and commits an empty transaction; a conflicting key
          // replaces the stored row, as in the single insert.
          __insertionAdapterOfCatalog.insert(forms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final Catalog catalog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so deleting a Catalog that is not stored is a
      // silent no-op.
      __deletionAdapterOfCatalog.handle(catalog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<Catalog> forms, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is deleted by its own key inside the shared transaction; entities that
          // match no row are skipped without error.
          __deletionAdapterOfCatalog.handleMultiple(forms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final Catalog catalog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the entity's key, nothing changes and no error is raised. OR ABORT only
      // affects updates that break a table constraint.
      __updateAdapterOfCatalog.handle(catalog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the pool even when the delete fails.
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
  public List<Catalog> getCatalogByType(final int projectId, final int type) {
    // Each placeholder is bound by position: type goes to position 1 and projectId to position 2,
    // the reverse of the parameter order.
    final String _sql = "SELECT * FROM catalog \n"
            + "        WHERE catalog_type_id = ? \n"
            + "        AND project_id = ? \n"
            + "        AND catalog_id NOT IN (\n"
            + "            991,\n"
            + "            992,\n"
            + "            993,\n"
            + "            10000,\n"
            + "            994,\n"
            + "            995\n"
            + "        )";
    // The 2 must equal the number of ? placeholders in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, so the order of SELECT * columns does not
      // matter. A missing column makes the lookup throw instead of reading the wrong field.
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
      final int _cursorIndexOfCatalogDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_dsc");
      final int _cursorIndexOfCatalogTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_type_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // The list is pre-sized to the row count. An empty result returns an empty list, never null.
      final List<Catalog> _result = new ArrayList<Catalog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Catalog _item;
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCatalogId;
        _tmpCatalogId = _cursor.getInt(_cursorIndexOfCatalogId);
        final String _tmpCatalogDsc;
        // The null check keeps a stored NULL description as a Java null instead of reading it with
        // getString.
        if (_cursor.isNull(_cursorIndexOfCatalogDsc)) {
          _tmpCatalogDsc = null;
        } else {
          _tmpCatalogDsc = _cursor.getString(_cursorIndexOfCatalogDsc);
        }
        final int _tmpCatalogTypeId;
        _tmpCatalogTypeId = _cursor.getInt(_cursorIndexOfCatalogTypeId);
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        // The arguments follow the Catalog constructor order: project, catalog id, description,
        // type, active.
        _item = new Catalog(_tmpProjectId,_tmpCatalogId,_tmpCatalogDsc,_tmpCatalogTypeId,_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Catalog getCatalogByTypeAndId(final int id, final int projectId, final int type) {
    final String _sql = "SELECT * FROM catalog \n"
            + "        WHERE catalog_type_id = ? \n"
            + "        AND project_id = ? \n"
            + "        AND catalog_id =? \n"
            + "        AND catalog_id NOT IN (\n"
            + "            991,\n"
            + "            992,\n"
            + "            993,\n"
            + "            994,\n"
            + "            10000,\n"
            + "            995\n"
            + "        )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
      final int _cursorIndexOfCatalogDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_dsc");
      final int _cursorIndexOfCatalogTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_type_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final Catalog _result;
      // Only the first row is read; any further rows that match are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCatalogId;
        _tmpCatalogId = _cursor.getInt(_cursorIndexOfCatalogId);
        final String _tmpCatalogDsc;
        if (_cursor.isNull(_cursorIndexOfCatalogDsc)) {
          _tmpCatalogDsc = null;
        } else {
          _tmpCatalogDsc = _cursor.getString(_cursorIndexOfCatalogDsc);
        }
        final int _tmpCatalogTypeId;
        _tmpCatalogTypeId = _cursor.getInt(_cursorIndexOfCatalogTypeId);
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        _result = new Catalog(_tmpProjectId,_tmpCatalogId,_tmpCatalogDsc,_tmpCatalogTypeId,_tmpActive);
      } else {
        // Returns null both when no row matches and when the id is one of the excluded ids.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Catalog> getCatalogByIds(final int projectId, final int type, final List<Integer> ids) {
    // The SQL is built at run time because the IN list needs one placeholder per element of ids.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(" SELECT * FROM catalog ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        WHERE catalog_type_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        AND project_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        AND catalog_id in (");
    final int _inputSize = ids.size();
    // Writes one comma-separated ? for each id, for example "?,?,?" for three ids. An empty list
    // gives "in ()", which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        AND catalog_id NOT IN (");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        991,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        992,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        993,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        994,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        10000,");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        995)");
    _stringBuilder.append("\n");
    _stringBuilder.append("                        ");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments plus one per id. For example, three ids give five arguments, with the
    // ids at positions 3, 4 and 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 3;
    for (Integer _item : ids) {
      // A null element is bound as SQL NULL, which never equals any catalog_id, so it matches no
      // row. The position counter still advances so later ids stay aligned.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
      final int _cursorIndexOfCatalogDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_dsc");
      final int _cursorIndexOfCatalogTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_type_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final List<Catalog> _result = new ArrayList<Catalog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Catalog _item_1;
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCatalogId;
        _tmpCatalogId = _cursor.getInt(_cursorIndexOfCatalogId);
        final String _tmpCatalogDsc;
        if (_cursor.isNull(_cursorIndexOfCatalogDsc)) {
          _tmpCatalogDsc = null;
        } else {
          _tmpCatalogDsc = _cursor.getString(_cursorIndexOfCatalogDsc);
        }
        final int _tmpCatalogTypeId;
        _tmpCatalogTypeId = _cursor.getInt(_cursorIndexOfCatalogTypeId);
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        _item_1 = new Catalog(_tmpProjectId,_tmpCatalogId,_tmpCatalogDsc,_tmpCatalogTypeId,_tmpActive);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Catalog> getCatalog(final int projectId) {
    // Filters only by project, returning every catalog type for it, minus the excluded ids.
    final String _sql = "\n"
            + "        SELECT * FROM catalog \n"
            + "        WHERE project_id = ? \n"
            + "        AND catalog_id NOT IN (\n"
            + "            991,\n"
            + "            992,\n"
            + "            993,\n"
            + "            994,\n"
            + "            10000,\n"
            + "            995\n"
            + "        )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
      final int _cursorIndexOfCatalogDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_dsc");
      final int _cursorIndexOfCatalogTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_type_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final List<Catalog> _result = new ArrayList<Catalog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Catalog _item;
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCatalogId;
        _tmpCatalogId = _cursor.getInt(_cursorIndexOfCatalogId);
        final String _tmpCatalogDsc;
        if (_cursor.isNull(_cursorIndexOfCatalogDsc)) {
          _tmpCatalogDsc = null;
        } else {
          _tmpCatalogDsc = _cursor.getString(_cursorIndexOfCatalogDsc);
        }
        final int _tmpCatalogTypeId;
        _tmpCatalogTypeId = _cursor.getInt(_cursorIndexOfCatalogTypeId);
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        _item = new Catalog(_tmpProjectId,_tmpCatalogId,_tmpCatalogDsc,_tmpCatalogTypeId,_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Catalog getCatalogById(final int id) {
    // Unlike the other lookups, this one does not filter by project. If the same catalog_id exists
    // in several projects, the row returned is whichever SQLite yields first, since there is no
    // ORDER BY.
    final String _sql = "\n"
            + "        SELECT * FROM catalog \n"
            + "        WHERE catalog_id = ? \n"
            + "        AND catalog_id NOT IN (\n"
            + "            991,\n"
            + "            992,\n"
            + "            993,\n"
            + "            994,\n"
            + "            10000,\n"
            + "            995\n"
            + "        )\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
      final int _cursorIndexOfCatalogDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_dsc");
      final int _cursorIndexOfCatalogTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_type_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final Catalog _result;
      if(_cursor.moveToFirst()) {
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCatalogId;
        _tmpCatalogId = _cursor.getInt(_cursorIndexOfCatalogId);
        final String _tmpCatalogDsc;
        if (_cursor.isNull(_cursorIndexOfCatalogDsc)) {
          _tmpCatalogDsc = null;
        } else {
          _tmpCatalogDsc = _cursor.getString(_cursorIndexOfCatalogDsc);
        }
        final int _tmpCatalogTypeId;
        _tmpCatalogTypeId = _cursor.getInt(_cursorIndexOfCatalogTypeId);
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        _result = new Catalog(_tmpProjectId,_tmpCatalogId,_tmpCatalogDsc,_tmpCatalogTypeId,_tmpActive);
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
   * Returns an empty list because every mapped column is read as an int or a String directly from
   * the cursor, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
