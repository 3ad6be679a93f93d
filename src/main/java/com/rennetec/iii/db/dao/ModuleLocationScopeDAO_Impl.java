/*
 * Maps ModuleLocationScope entities to the module_location_scope table through Room and loads
 * scope rows together with their catalogs. The write adapters and the delete-all statement are
 * built once in the constructor from the shared RoomDatabase and reused by every call. Each write
 * runs inside its own transaction; the coroutine variants hand the same work to
 * CoroutinesRoom.execute. getCatalogs reads scope rows in two passes: it first gathers their
 * distinct catalog ids, then batch-loads matching catalog rows into per-id lists and attaches a
 * list to each scope row.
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
import com.rennetec.iii.db.model.ModuleLocationScope;
import com.rennetec.iii.db.model.ModuleLocationScope.ModuleLocationWithCatalogs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleLocationScopeDAO_Impl implements ModuleLocationScopeDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModuleLocationScope> __insertionAdapterOfModuleLocationScope;

  private final EntityDeletionOrUpdateAdapter<ModuleLocationScope> __deletionAdapterOfModuleLocationScope;

  private final EntityDeletionOrUpdateAdapter<ModuleLocationScope> __updateAdapterOfModuleLocationScope;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ModuleLocationScopeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModuleLocationScope = new EntityInsertionAdapter<ModuleLocationScope>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row whose key already exists overwrite the old row instead of
        // failing, and the five values are bound in this column order by bind below.
        return "INSERT OR REPLACE INTO `module_location_scope` (`module_location_scope_id`,`project_id`,`catalog_id`,`active`,`capture_module_version_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModuleLocationScope value) {
        stmt.bindLong(1, value.getModuleLocationScopeId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getCatalogId());
        stmt.bindLong(4, value.getActive());
        stmt.bindLong(5, value.getCaptureModuleVersionId());
      }
    };
    this.__deletionAdapterOfModuleLocationScope = new EntityDeletionOrUpdateAdapter<ModuleLocationScope>(__db) {
      @Override
      public String createQuery() {
        // The row must match both module_location_scope_id and project_id, so an entity whose
        // projectId differs from the stored row deletes nothing.
        return "DELETE FROM `module_location_scope` WHERE `module_location_scope_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModuleLocationScope value) {
        stmt.bindLong(1, value.getModuleLocationScopeId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    this.__updateAdapterOfModuleLocationScope = new EntityDeletionOrUpdateAdapter<ModuleLocationScope>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict fail the statement; parameters 6 and 7 form
        // the WHERE key.
        return "UPDATE OR ABORT `module_location_scope` SET `module_location_scope_id` = ?,`project_id` = ?,`catalog_id` = ?,`active` = ?,`capture_module_version_id` = ? WHERE `module_location_scope_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModuleLocationScope value) {
        stmt.bindLong(1, value.getModuleLocationScopeId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getCatalogId());
        stmt.bindLong(4, value.getActive());
        stmt.bindLong(5, value.getCaptureModuleVersionId());
        // The WHERE key comes from the same getters as the SET values, so the stored key is
        // located by the entity's current id and project, and changing those fields on the entity
        // makes the update match a different row or none.
        stmt.bindLong(6, value.getModuleLocationScopeId());
        stmt.bindLong(7, value.getProjectId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row in the table is removed.
        final String _query = "DELETE FROM module_location_scope ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ModuleLocationScope moduleLocationScope) {
    // Fails fast when a blocking call is made while a coroutine transaction is in progress, before
    // any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id of the written row; with REPLACE this is the row id
      // of the new row that replaced any old one.
      long _result = __insertionAdapterOfModuleLocationScope.insertAndReturnId(moduleLocationScope);
      // Marking success before endTransaction commits; if the insert throws, the finally block
      // ends the transaction unmarked and it rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ModuleLocationScope... moduleLocationScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs entities share one transaction, so one failing insert rolls back the whole
      // batch; an empty array commits without writing.
      __insertionAdapterOfModuleLocationScope.insert(moduleLocationScope);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<ModuleLocationScope> moduleLocationScopes,
      Continuation<? super Unit> continuation) {
    // The true flag runs the Callable inside a transaction off the caller's thread, and the
    // returned Object is the suspend result that resumes the continuation with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfModuleLocationScope.insert(moduleLocationScopes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ModuleLocationScope moduleLocationScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted; it is discarded, so deleting a row that does
      // not exist is silent.
      __deletionAdapterOfModuleLocationScope.handle(moduleLocationScope);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<ModuleLocationScope> moduleLocationScopes,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every list element is deleted under the one transaction opened above, so a failure
          // leaves all rows in place.
          __deletionAdapterOfModuleLocationScope.handleMultiple(moduleLocationScopes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final ModuleLocationScope moduleLocationScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity with no matching row changes nothing and raises no error.
      __updateAdapterOfModuleLocationScope.handle(moduleLocationScope);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is shared, so it is acquired per call and released in finally after
    // the transaction ends, letting later calls reuse it even when the delete throws.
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
  public List<ModuleLocationWithCatalogs> getCatalogs(final int projectId,
      final int captureModuleVersionId) {
    // The active filter applies to the catalog row, not the scope's own active column;
    // capture_module_version_id is unqualified but only module_location_scope has that column.
    final String _sql = " SELECT mls.* FROM module_location_scope mls\n"
            + "                        JOIN catalog c on c.catalog_id = mls.catalog_id\n"
            + "                        WHERE mls.project_id = ? \n"
            + "                        AND capture_module_version_id =? \n"
            + "                        AND c.active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, captureModuleVersionId);
    __db.assertNotSuspendingTransaction();
    // The cursor is walked twice, once to collect keys and once to build results, so it must
    // support rewinding.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfModuleScope = CursorUtil.getColumnIndexOrThrow(_cursor, "module_location_scope_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      // Keys are catalog ids from the scope rows, each mapped to a list that the relationship
      // fetch fills in place.
      final LongSparseArray<ArrayList<Catalog>> _collectionCatalogs = new LongSparseArray<ArrayList<Catalog>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfCatalogId);
        // Duplicate ids keep one entry; scope rows with catalog ids 5, 5 and 7 give two keys and
        // later two catalog lookups.
        if (_collectionCatalogs.get(_tmpKey) == null) {
          _collectionCatalogs.put(_tmpKey, new ArrayList<Catalog>());
        }
      }
      // Position -1 is before the first row, so the next moveToNext starts again at row 0.
      _cursor.moveToPosition(-1);
      __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_collectionCatalogs);
      final List<ModuleLocationWithCatalogs> _result = new ArrayList<ModuleLocationWithCatalogs>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModuleLocationWithCatalogs _item;
        final ModuleLocationScope _tmpModuleLocationScope;
        // A ModuleLocationScope is built unless all five columns are null; only a row with every
        // column null yields a null scope.
        if (! (_cursor.isNull(_cursorIndexOfModuleScope) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfCatalogId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfCaptureModuleVersionId))) {
          final int _tmpModuleLocationScopeId;
          _tmpModuleLocationScopeId = _cursor.getInt(_cursorIndexOfModuleScope);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpCatalogId;
          _tmpCatalogId = _cursor.getInt(_cursorIndexOfCatalogId);
          final int _tmpActive;
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
          final int _tmpCaptureModuleVersionId;
          _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
          _tmpModuleLocationScope = new ModuleLocationScope(_tmpModuleLocationScopeId,_tmpProjectId,_tmpCatalogId,_tmpActive,_tmpCaptureModuleVersionId);
        }  else  {
          _tmpModuleLocationScope = null;
        }
        ArrayList<Catalog> _tmpCatalogsCollection = null;
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCatalogId);
        _tmpCatalogsCollection = _collectionCatalogs.get(_tmpKey_1);
        // Every catalog id was registered in the first pass, so this fallback only guarantees the
        // item never receives a null list.
        if (_tmpCatalogsCollection == null) {
          _tmpCatalogsCollection = new ArrayList<Catalog>();
        }
        // Scope rows sharing a catalog id receive the same list instance, so changing one item's
        // list affects the others.
        _item = new ModuleLocationWithCatalogs(_tmpModuleLocationScope,_tmpCatalogsCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's pool; it must not be used after this.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are required because every column is read as a plain int, long or String.
    return Collections.emptyList();
  }

  private void __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(
      final LongSparseArray<ArrayList<Catalog>> _map) {
    // With no keys there is nothing to look up and the lists stay as they are.
    if (_map.isEmpty()) {
      return;
    }
    // The IN clause needs one bound parameter per key, so a large map is split into chunks of at
    // most MAX_BIND_PARAMETER_CNT keys; with limit L, 2L + 3 keys give recursive calls of L, L and
    // 3 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Catalog>> _tmpInnerMap = new LongSparseArray<ArrayList<Catalog>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk holds the caller's own list objects, so catalogs loaded for a chunk land in
        // the outer map's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Catalog>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk, which is smaller than the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `project_id`,`catalog_id`,`catalog_dsc`,`catalog_type_id`,`active` FROM `catalog` WHERE `catalog_id` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated placeholder per key, matching the bind loop below that numbers
    // parameters from 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // A single forward pass is enough here, so no rewindable copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "catalog_id");
      // If the result has no catalog_id column, no row can be matched to a key and every list is
      // left empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
      final int _cursorIndexOfCatalogDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_dsc");
      final int _cursorIndexOfCatalogTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_type_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose catalog id has no entry in the map are skipped.
        ArrayList<Catalog> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Catalog _item_1;
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpCatalogId;
          _tmpCatalogId = _cursor.getInt(_cursorIndexOfCatalogId);
          final String _tmpCatalogDsc;
          // Only the description may be null; the int columns are read directly.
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
