/*
 * Maps ModuleExhibitionScope objects to the module_exhibition_scope table for insert, delete,
 * update and clearing, in the same transaction pattern as the other scope tables. It also loads
 * the scopes of one project and capture module version together with their catalogs. That read
 * makes two passes over one cursor: the first collects the distinct catalog ids, then a helper
 * fills a list of Catalog rows per id with IN queries. The second pass builds each result from its
 * scope row and the list for its catalog id. The helper splits oversized key sets into chunks and
 * calls itself on each chunk.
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
import com.rennetec.iii.db.model.ModuleExhibitionScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleExhibitionScopeDAO_Impl implements ModuleExhibitionScopeDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModuleExhibitionScope> __insertionAdapterOfModuleExhibitionScope;

  private final EntityDeletionOrUpdateAdapter<ModuleExhibitionScope> __deletionAdapterOfModuleExhibitionScope;

  private final EntityDeletionOrUpdateAdapter<ModuleExhibitionScope> __updateAdapterOfModuleExhibitionScope;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ModuleExhibitionScopeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModuleExhibitionScope = new EntityInsertionAdapter<ModuleExhibitionScope>(__db) {
      @Override
      public String createQuery() {
        // Active is an int here and is bound as is, with no boolean mapping.
        return "INSERT OR REPLACE INTO `module_exhibition_scope` (`module_exhibition_scope_id`,`project_id`,`catalog_id`,`active`,`capture_module_version_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModuleExhibitionScope value) {
        stmt.bindLong(1, value.getModuleExhibitionScopeId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getCatalogId());
        stmt.bindLong(4, value.getActive());
        stmt.bindLong(5, value.getCaptureModuleVersionId());
      }
    };
    this.__deletionAdapterOfModuleExhibitionScope = new EntityDeletionOrUpdateAdapter<ModuleExhibitionScope>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on the pair module_exhibition_scope_id and project_id, so both must
        // equal the object's values.
        return "DELETE FROM `module_exhibition_scope` WHERE `module_exhibition_scope_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModuleExhibitionScope value) {
        stmt.bindLong(1, value.getModuleExhibitionScopeId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    this.__updateAdapterOfModuleExhibitionScope = new EntityDeletionOrUpdateAdapter<ModuleExhibitionScope>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `module_exhibition_scope` SET `module_exhibition_scope_id` = ?,`project_id` = ?,`catalog_id` = ?,`active` = ?,`capture_module_version_id` = ? WHERE `module_exhibition_scope_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModuleExhibitionScope value) {
        stmt.bindLong(1, value.getModuleExhibitionScopeId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getCatalogId());
        stmt.bindLong(4, value.getActive());
        stmt.bindLong(5, value.getCaptureModuleVersionId());
        // Parameters 6 and 7 take the key from the same object, so the update targets the row that
        // already has that key.
        stmt.bindLong(6, value.getModuleExhibitionScopeId());
        stmt.bindLong(7, value.getProjectId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM module_exhibition_scope ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ModuleExhibitionScope module) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the row id of the inserted or replacing row before the commit.
      final long _result = __insertionAdapterOfModuleExhibitionScope.insertAndReturnId(module);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ModuleExhibitionScope... modules) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModuleExhibitionScope.insert(modules);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<ModuleExhibitionScope> modules,
      Continuation<? super Unit> continuation) {
    // Runs the whole list in one transaction off the caller's thread; a failing row rolls back the
    // list.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfModuleExhibitionScope.insert(modules);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ModuleExhibitionScope module) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfModuleExhibitionScope.handle(module);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<ModuleExhibitionScope> modules,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfModuleExhibitionScope.handleMultiple(modules);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final ModuleExhibitionScope module) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfModuleExhibitionScope.handle(module);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement goes back to the pool in finally after the transaction ends, even when
    // the delete throws.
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
  public List<ModuleExhibitionScope.ModuleExhibitionScopeWithCatalogs> getCatalogs(final int projectId,
      final int captureModuleVersionId) {
    // The inner join on catalog drops any scope row whose catalog_id has no catalog row with
    // active = 1, so only those scopes are returned.
    final String _sql = " SELECT mes.* FROM module_exhibition_scope mes \n" + 
            "                        JOIN catalog c on c.catalog_id = mes.catalog_id\n" + 
            "                        WHERE mes.project_id = ? \n" + 
            "                        AND mes.capture_module_version_id =? \n" + 
            "                        AND c.active = 1";
    // Both parameters are bound by 1-based position, project first, then capture module version.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, captureModuleVersionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Each column index is looked up once; a missing column throws here, before any row is read.
      final int _cursorIndexOfModuleExhibitionScopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_exhibition_scope_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      // Keyed by catalog id; each value is the list that will collect the Catalog rows for that
      // id.
      final LongSparseArray<ArrayList<Catalog>> _collectionCatalogs = new LongSparseArray<ArrayList<Catalog>>();
      // First pass only registers keys: rows with catalog ids 7, 7 and 9 leave two entries, 7 and
      // 9, each with an empty list.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfCatalogId);
        ArrayList<Catalog> _tmpCatalogsCollection = _collectionCatalogs.get(_tmpKey);
        if (_tmpCatalogsCollection == null) {
          _tmpCatalogsCollection = new ArrayList<Catalog>();
          _collectionCatalogs.put(_tmpKey, _tmpCatalogsCollection);
        }
      }
      // Rewinds to before the first row so the second loop reads the cursor again from the start.
      _cursor.moveToPosition(-1);
      // Fills the lists in place; the map keeps the same list objects, so the second pass sees the
      // filled lists.
      __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_collectionCatalogs);
      final List<ModuleExhibitionScope.ModuleExhibitionScopeWithCatalogs> _result = new ArrayList<ModuleExhibitionScope.ModuleExhibitionScopeWithCatalogs>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModuleExhibitionScope _tmpModuleExhibitionScope;
        // The scope is null only when all five columns are null; otherwise it is built from the
        // five ints.
        if (! (_cursor.isNull(_cursorIndexOfModuleExhibitionScopeId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfCatalogId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfCaptureModuleVersionId))) {
          final int _tmpModuleExhibitionScopeId;
          _tmpModuleExhibitionScopeId = _cursor.getInt(_cursorIndexOfModuleExhibitionScopeId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpCatalogId;
          _tmpCatalogId = _cursor.getInt(_cursorIndexOfCatalogId);
          final int _tmpActive;
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
          final int _tmpCaptureModuleVersionId;
          _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
          _tmpModuleExhibitionScope = new ModuleExhibitionScope(_tmpModuleExhibitionScopeId,_tmpProjectId,_tmpCatalogId,_tmpActive,_tmpCaptureModuleVersionId);
        }  else  {
          _tmpModuleExhibitionScope = null;
        }
        // Rows sharing a catalog id get the very same list object, so in the 7, 7, 9 example both
        // rows with id 7 hold one shared list.
        ArrayList<Catalog> _tmpCatalogsCollection_1 = _collectionCatalogs.get(_cursor.getLong(_cursorIndexOfCatalogId));
        // An id with no entry gets a fresh empty list, so a result never holds a null list.
        if (_tmpCatalogsCollection_1 == null) {
          _tmpCatalogsCollection_1 = new ArrayList<Catalog>();
        }
        final ModuleExhibitionScope.ModuleExhibitionScopeWithCatalogs _item = new ModuleExhibitionScope.ModuleExhibitionScopeWithCatalogs(_tmpModuleExhibitionScope,_tmpCatalogsCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen in finally, also when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in the map with the catalog rows whose catalog_id equals its key. It sends one
  // IN query per call, or one per chunk when the key count passes the bind parameter limit.
  private void __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(
      final LongSparseArray<ArrayList<Catalog>> _map) {
    // No keys means nothing to query, and an empty IN list is never built.
    if (_map.isEmpty()) {
      return;
    }
    // With 2 × limit + 5 keys, the loop below makes two full chunks of limit keys and one of 5,
    // each queried by a recursive call.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into chunks that fit the bind parameter limit
      LongSparseArray<ArrayList<Catalog>> _tmpInnerMap = new LongSparseArray<ArrayList<Catalog>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as the outer map, so rows added during the
        // recursive call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Catalog>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the last chunk, which is smaller than the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_tmpInnerMap);
      }
      // Every key was handled by a chunk, so the direct query below must not run again on the full
      // map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows are matched on catalog_id alone, so each list gets every catalog row with that id,
    // whatever its project_id or active value.
    _stringBuilder.append("SELECT `project_id`,`catalog_id`,`catalog_dsc`,`catalog_type_id`,`active` FROM `catalog` WHERE `catalog_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One placeholder per key, so the argument count equals the key count, with no other
    // parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in map order from index 1, matching the placeholders appended above.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result lacks a catalog_id column, no row can be matched to a key, so the lists are
      // left empty.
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
        // Looks up the list by the row's catalog_id; a row whose id is not in the map is skipped.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Catalog> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Catalog _item_1;
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpCatalogId;
          _tmpCatalogId = _cursor.getInt(_cursorIndexOfCatalogId);
          final String _tmpCatalogDsc;
          // catalog_dsc is the only column read as nullable; the others are read as ints.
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
      // The cursor is closed in finally, so an error while reading rows still closes it.
      _cursor.close();
    }
  }
}
