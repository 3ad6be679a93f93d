/*
 * Stores module_pop_material_scope rows in a Room SQLite database and reads them back, each paired
 * with its catalog rows. The adapters and the delete-all statement are built once in the
 * constructor against the one RoomDatabase. Each write runs in its own transaction: the blocking
 * methods run on the caller's thread, and the List variants suspend through CoroutinesRoom. The
 * read runs in two passes: getCatalogs collects the distinct catalog ids of the matching scope
 * rows, a helper fills one list per id from the catalog table in batches of at most 999 ids, and
 * then one wrapper is built per scope row.
 */
package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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
import com.rennetec.iii.db.model.ModulePopMaterialScope;
import com.rennetec.iii.db.model.ModulePopMaterialScope.ModulePopMaterialScopeWithCatalogs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ModulePopMaterialScopeDAO_Impl implements ModulePopMaterialScopeDAO {
  /**
   * Every adapter, shared statement and query below is prepared against this database, so they all
   * share its transactions.
   */
  private final RoomDatabase __db;

  /**
   * Because of INSERT OR REPLACE, an insert that collides with an existing row's primary or unique
   * key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<ModulePopMaterialScope> __insertionAdapterOfModulePopMaterialScope;

  /**
   * The delete matches on both scope id and project id, so an entity whose scope id is right but
   * whose project id differs deletes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<ModulePopMaterialScope> __deletionAdapterOfModulePopMaterialScope;

  /**
   * UPDATE OR ABORT makes a constraint conflict throw and undo this statement's changes.
   */
  private final EntityDeletionOrUpdateAdapter<ModulePopMaterialScope> __updateAdapterOfModulePopMaterialScope;

  /**
   * Holds the argument-free delete-all statement, which is reused across calls through acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ModulePopMaterialScopeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModulePopMaterialScope = new EntityInsertionAdapter<ModulePopMaterialScope>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `module_pop_material_scope` (`module_pop_material_scope_id`,`project_id`,`catalog_id`,`active`,`capture_module_version_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModulePopMaterialScope value) {
        // Bind positions follow the column order of the INSERT, and all five fields are bound as
        // integers.
        stmt.bindLong(1, value.getModulePopMaterialScopeId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getCatalogId());
        stmt.bindLong(4, value.getActive());
        stmt.bindLong(5, value.getCaptureModuleVersionId());
      }
    };
    this.__deletionAdapterOfModulePopMaterialScope = new EntityDeletionOrUpdateAdapter<ModulePopMaterialScope>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `module_pop_material_scope` WHERE `module_pop_material_scope_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModulePopMaterialScope value) {
        stmt.bindLong(1, value.getModulePopMaterialScopeId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    this.__updateAdapterOfModulePopMaterialScope = new EntityDeletionOrUpdateAdapter<ModulePopMaterialScope>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `module_pop_material_scope` SET `module_pop_material_scope_id` = ?,`project_id` = ?,`catalog_id` = ?,`active` = ?,`capture_module_version_id` = ? WHERE `module_pop_material_scope_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModulePopMaterialScope value) {
        stmt.bindLong(1, value.getModulePopMaterialScopeId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getCatalogId());
        stmt.bindLong(4, value.getActive());
        stmt.bindLong(5, value.getCaptureModuleVersionId());
        // Parameters 6 and 7 repeat the entity's own key values for the WHERE clause, so SET
        // writes the key columns back unchanged and only the row with those keys is touched.
        stmt.bindLong(6, value.getModulePopMaterialScopeId());
        stmt.bindLong(7, value.getProjectId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this empties the table for every project and version at once.
        final String _query = "DELETE FROM module_pop_material_scope ";
        return _query;
      }
    };
  }

  @Override
  public long insert(ModulePopMaterialScope modulePopMaterialScope) {
    // This blocking write refuses to run on a thread that holds a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the row written, which also holds when a conflicting row was
      // replaced.
      long _result = __insertionAdapterOfModulePopMaterialScope.insertAndReturnId(modulePopMaterialScope);
      // Only this mark makes endTransaction commit; if the adapter throws, the finally block ends
      // the transaction unmarked and the insert rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ModulePopMaterialScope... modulePopMaterialScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs elements share one transaction, so a failure on any one of them rolls back the
      // whole batch.
      __insertionAdapterOfModulePopMaterialScope.insert(modulePopMaterialScope);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<ModulePopMaterialScope> modulePopMaterialScope,
      Continuation<? super Unit> continuation) {
    // The true flag picks Room's transaction dispatcher, the Callable opens the real transaction
    // itself, and the continuation resumes with Unit after the commit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfModulePopMaterialScope.insert(modulePopMaterialScope);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(ModulePopMaterialScope modulePopMaterialScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here, so deleting a row that
      // is missing is not an error.
      __deletionAdapterOfModulePopMaterialScope.handle(modulePopMaterialScope);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<ModulePopMaterialScope> modulePopMaterialScope,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each list element is deleted inside the same transaction, and an empty list commits
          // without changes.
          __deletionAdapterOfModulePopMaterialScope.handleMultiple(modulePopMaterialScope);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(ModulePopMaterialScope modulePopMaterialScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the entity's scope id and project id, nothing changes and nothing is
      // reported.
      __updateAdapterOfModulePopMaterialScope.handle(modulePopMaterialScope);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block, so it
    // goes back to the shared pool even when the delete throws.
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
  public List<ModulePopMaterialScopeWithCatalogs> getCatalogs(int projectId,
      int captureModuleVersionId) {
    // The join drops scope rows whose catalog is missing or has active other than 1, while the
    // scope row's own active column is not filtered; the unqualified capture_module_version_id can
    // only come from mpm.
    final String _sql = " SELECT mpm.* FROM module_pop_material_scope mpm\n"
            + "                        JOIN catalog c on c.catalog_id = mpm.catalog_id\n"
            + "                        WHERE mpm.project_id = ? \n"
            + "                        AND capture_module_version_id =? \n"
            + "                        AND c.active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, captureModuleVersionId);
    __db.assertNotSuspendingTransaction();
    // Passing true lets Room copy the cursor when it needs to, since the rows are walked twice
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfModulePopMaterialScopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_pop_material_scope_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      // Keyed by catalog id, so scope rows that share an id share one list: ids 4, 4, 9 give the
      // two keys 4 and 9.
      final LongSparseArray<ArrayList<Catalog>> _collectionCatalog = new LongSparseArray<ArrayList<Catalog>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfCatalogId);
        if (_collectionCatalog.get(_tmpKey) == null) {
          _collectionCatalog.put(_tmpKey, new ArrayList<Catalog>());
        }
      }
      // Rewinds to before the first row so that the second loop reads every row again from the
      // start.
      _cursor.moveToPosition(-1);
      // Fills the lists in place; this has to happen before the second pass, because the wrappers
      // hold these same list objects.
      __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_collectionCatalog);
      final List<ModulePopMaterialScopeWithCatalogs> _result = new ArrayList<ModulePopMaterialScopeWithCatalogs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ModulePopMaterialScope _tmpModulePopMaterialScope;
        // The scope object is null only when all five columns are null; a single null column is
        // read by getInt as 0.
        if (!(_cursor.isNull(_cursorIndexOfModulePopMaterialScopeId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfCatalogId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfCaptureModuleVersionId))) {
          final int _tmpModulePopMaterialScopeId;
          _tmpModulePopMaterialScopeId = _cursor.getInt(_cursorIndexOfModulePopMaterialScopeId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpCatalogId;
          _tmpCatalogId = _cursor.getInt(_cursorIndexOfCatalogId);
          final int _tmpActive;
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
          final int _tmpCaptureModuleVersionId;
          _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
          _tmpModulePopMaterialScope = new ModulePopMaterialScope(_tmpModulePopMaterialScopeId,_tmpProjectId,_tmpCatalogId,_tmpActive,_tmpCaptureModuleVersionId);
        } else {
          _tmpModulePopMaterialScope = null;
        }
        // Rows with the same catalog id get the same list instance, so changing one wrapper's list
        // shows up in the others.
        ArrayList<Catalog> _tmpCatalogsCollection = _collectionCatalog.get(_cursor.getLong(_cursorIndexOfCatalogId));
        // A fresh empty list is used when no list exists for this catalog id.
        if (_tmpCatalogsCollection == null) {
          _tmpCatalogsCollection = new ArrayList<Catalog>();
        }
        final ModulePopMaterialScopeWithCatalogs _item = new ModulePopMaterialScopeWithCatalogs(_tmpModulePopMaterialScope,_tmpCatalogsCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The entity fields used here need no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(
      LongSparseArray<ArrayList<Catalog>> _map) {
    // An empty map means there are no ids to look up, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Maps above 999 keys, SQLite's default bound-parameter limit, are split into chunks that are
    // fed back in recursively; the chunks hold the same list objects, so the rows land in the
    // caller's map; 2500 keys run as 999, 999 and 502.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<Catalog>> _tmpInnerMap = new LongSparseArray<ArrayList<Catalog>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Catalog>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk; without this check a key count that is a multiple of 999
      // would send an empty chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `project_id`,`catalog_id`,`catalog_dsc`,`catalog_type_id`,`active` FROM `catalog` WHERE `catalog_id` IN (");
    final int _inputSize = _map.size();
    // Adds one comma-separated placeholder per key, so the IN list matches the number of keys
    // bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the catalog_id column is missing from the result, the lists stay empty and the method
      // returns.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "catalog_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
      final int _cursorIndexOfCatalogDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_dsc");
      final int _cursorIndexOfCatalogTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_type_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Every catalog row with a requested id is appended, whatever its project_id or active
        // value, so a list can hold several rows or none.
        final ArrayList<Catalog> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Catalog _item_1;
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpCatalogId;
          _tmpCatalogId = _cursor.getInt(_cursorIndexOfCatalogId);
          final String _tmpCatalogDsc;
          // The description is the only column read as nullable; the integer columns turn null
          // into 0.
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
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
