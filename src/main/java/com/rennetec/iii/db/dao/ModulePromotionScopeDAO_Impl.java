/*
 * Stores, changes and reads `module_promotion_scope` rows through Room, and returns each row with
 * the `Catalog` rows that share its catalog id. The constructor builds one statement holder per
 * write kind. Each blocking write opens a transaction, runs its holder, marks success and ends the
 * transaction in `finally`, so a throw before the success mark rolls the change back. The
 * list-based writes do the same inside a suspending call. `getCatalogs` reads the matching scope
 * rows, collects their catalog ids and passes them to the private fetch helper. The helper loads
 * the catalogs in batches before the result objects are built.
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
import com.rennetec.iii.db.model.ModulePromotionScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModulePromotionScopeDAO_Impl implements ModulePromotionScopeDAO {
  // Every adapter, shared statement and query in this class runs against this one database handle.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModulePromotionScope> __insertionAdapterOfModulePromotionScope;

  private final EntityDeletionOrUpdateAdapter<ModulePromotionScope> __deletionAdapterOfModulePromotionScope;

  private final EntityDeletionOrUpdateAdapter<ModulePromotionScope> __updateAdapterOfModulePromotionScope;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ModulePromotionScopeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModulePromotionScope = new EntityInsertionAdapter<ModulePromotionScope>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes a row that collides on a unique key and writes the new values
        // in its place, so inserting the same scope twice leaves one row holding the later values.
        return "INSERT OR REPLACE INTO `module_promotion_scope` (`module_promotion_scope_id`,`project_id`,`catalog_id`,`active`,`capture_module_version_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModulePromotionScope value) {
        stmt.bindLong(1, value.getModulePromotionScopeId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getCatalogId());
        stmt.bindLong(4, value.getActive());
        stmt.bindLong(5, value.getCaptureModuleVersionId());
      }
    };
    this.__deletionAdapterOfModulePromotionScope = new EntityDeletionOrUpdateAdapter<ModulePromotionScope>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on both scope id and project id, so a row with the same scope id under
        // another project is left untouched.
        return "DELETE FROM `module_promotion_scope` WHERE `module_promotion_scope_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModulePromotionScope value) {
        stmt.bindLong(1, value.getModulePromotionScopeId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    this.__updateAdapterOfModulePromotionScope = new EntityDeletionOrUpdateAdapter<ModulePromotionScope>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT fails the statement on a constraint conflict; the exception leaves
        // before setTransactionSuccessful, so the enclosing transaction rolls back.
        return "UPDATE OR ABORT `module_promotion_scope` SET `module_promotion_scope_id` = ?,`project_id` = ?,`catalog_id` = ?,`active` = ?,`capture_module_version_id` = ? WHERE `module_promotion_scope_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModulePromotionScope value) {
        stmt.bindLong(1, value.getModulePromotionScopeId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getCatalogId());
        stmt.bindLong(4, value.getActive());
        stmt.bindLong(5, value.getCaptureModuleVersionId());
        // Parameters 6 and 7 repeat the key taken from the same object, so the WHERE finds the row
        // by the object's current key. An update can change the other three columns but never
        // moves a row to a new key, and an object with no stored row changes nothing.
        stmt.bindLong(6, value.getModulePromotionScopeId());
        stmt.bindLong(7, value.getProjectId());
      }
    };
    // The compiled statement is reused, so deleteAll must acquire it before use and release it
    // afterwards.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM module_promotion_scope ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ModulePromotionScope modulePromotionScope) {
    // This method blocks its thread, so it refuses to run inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the written row.
      final long _result = __insertionAdapterOfModulePromotionScope.insertAndReturnId(modulePromotionScope);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ModulePromotionScope... modulePromotionScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModulePromotionScope.insert(modulePromotionScope);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<ModulePromotionScope> modulePromotionScopes,
      final Continuation<? super Unit> arg1) {
    // The true argument makes CoroutinesRoom run the callable on Room's transaction executor and
    // suspend the caller until it finishes, so the whole list commits or rolls back together.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfModulePromotionScope.insert(modulePromotionScopes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void delete(final ModulePromotionScope modulePromotionScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfModulePromotionScope.handle(modulePromotionScope);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<ModulePromotionScope> modulePromotionScopes,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the keyed delete once per element; an element whose key has no row deletes
          // nothing and does not fail.
          __deletionAdapterOfModulePromotionScope.handleMultiple(modulePromotionScopes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void update(final ModulePromotionScope modulePromotionScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfModulePromotionScope.handle(modulePromotionScope);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the shared statement goes back even
      // when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ModulePromotionScope.ModulePromotionScopeWithCatalogs> getCatalogs(final int projectId,
      final int versionId) {
    // The join only filters: mps.* limits the cursor to the five scope columns, and a scope row is
    // returned only when some catalog row with its catalog_id has active = 1.
    // capture_module_version_id is unqualified, but of the two tables only module_promotion_scope
    // has it.
    final String _sql = " SELECT mps.* FROM module_promotion_scope mps\n"
            + "                        JOIN catalog c on c.catalog_id = mps.catalog_id\n"
            + "                        WHERE mps.project_id = ? \n"
            + "                        AND capture_module_version_id =? \n"
            + "                        AND c.active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, versionId);
    __db.assertNotSuspendingTransaction();
    // The true flag lets DBUtil copy the results into memory before use; the rows are walked twice
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfModulePromotionScopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_promotion_scope_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      // Maps each distinct catalog id to one list. For example, rows with catalog ids 5, 5 and 9
      // give two keys and one IN query with two placeholders, and both rows with id 5 receive the
      // same list object.
      final LongSparseArray<ArrayList<Catalog>> _collectionCatalog = new LongSparseArray<ArrayList<Catalog>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfCatalogId);
        ArrayList<Catalog> _tmpCatalogsCollection = _collectionCatalog.get(_tmpKey);
        if (_tmpCatalogsCollection == null) {
          _tmpCatalogsCollection = new ArrayList<Catalog>();
          _collectionCatalog.put(_tmpKey, _tmpCatalogsCollection);
        }
      }
      // Rewinds to before the first row so the second loop sees every row again.
      _cursor.moveToPosition(-1);
      // Fills the lists in place. It must run before the second pass, which hands those same lists
      // to the results.
      __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_collectionCatalog);
      final List<ModulePromotionScope.ModulePromotionScopeWithCatalogs> _result = new ArrayList<ModulePromotionScope.ModulePromotionScopeWithCatalogs>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModulePromotionScope _item;
        // The scope item is null only when all five of its columns are null in this row.
        if (_cursor.isNull(_cursorIndexOfModulePromotionScopeId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfCatalogId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfCaptureModuleVersionId)) {
          _item = null;
        } else {
          final int _tmpModulePromotionScopeId;
          _tmpModulePromotionScopeId = _cursor.getInt(_cursorIndexOfModulePromotionScopeId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpCatalogId;
          _tmpCatalogId = _cursor.getInt(_cursorIndexOfCatalogId);
          final int _tmpActive;
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
          final int _tmpCaptureModuleVersionId;
          _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
          _item = new ModulePromotionScope(_tmpModulePromotionScopeId,_tmpProjectId,_tmpCatalogId,_tmpActive,_tmpCaptureModuleVersionId);
        }
        // Every key was stored in the first pass, so the empty-list fallback only covers an entry
        // that is missing anyway.
        final ArrayList<Catalog> _tmpCatalogsCollection_1 = _collectionCatalog.get(_cursor.getLong(_cursorIndexOfCatalogId));
        ArrayList<Catalog> _tmpCatalogs;
        if(_tmpCatalogsCollection_1 != null) {
          _tmpCatalogs = _tmpCatalogsCollection_1;
        } else {
          _tmpCatalogs = new ArrayList<Catalog>();
        }
        final ModulePromotionScope.ModulePromotionScopeWithCatalogs _tmp = new ModulePromotionScope.ModulePromotionScopeWithCatalogs(_item,_tmpCatalogs);
        _result.add(_tmp);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's pool, so it must not be used after this.
      _statement.release();
    }
  }

  // Every column is read and bound directly as an integer or a string, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads catalog rows whose catalog_id is a key of the map and appends each row to that key's
  // list. It returns nothing and works only through the lists held in the map.
  private void __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(
      final LongSparseArray<ArrayList<Catalog>> _map) {
    // No keys means no query, and the lists stay as they are.
    if (_map.isEmpty()) {
      return;
    }
    // Splits an oversized key set into chunks of at most MAX_BIND_PARAMETER_CNT keys to stay under
    // SQLite's bind limit. Each chunk holds the caller's own list objects, so filling a chunk
    // fills the caller's map. For example, 2100 keys with a limit of 999 run as chunks of 999, 999
    // and 102.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Catalog>> _tmpInnerMap = new LongSparseArray<ArrayList<Catalog>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Catalog>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remaining partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // There is no filter on project or active here, so a list receives every catalog row with that
    // catalog_id.
    _stringBuilder.append("SELECT `project_id`,`catalog_id`,`catalog_dsc`,`catalog_type_id`,`active` FROM `catalog` WHERE `catalog_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks the keys in ascending order and binds one parameter per key, matching the
    // placeholder count.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "catalog_id");
      // Without a catalog_id column, rows can't be matched to lists, so all lists are left empty.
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
        ArrayList<Catalog> _tmpRelation = _map.get(_tmpKey);
        // A row whose id is not in the map is skipped.
        if (_tmpRelation != null) {
          final Catalog _item_1;
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpCatalogId;
          _tmpCatalogId = _cursor.getInt(_cursorIndexOfCatalogId);
          final String _tmpCatalogDsc;
          // catalog_dsc is the only column read as a string and the only one checked for null; a
          // null description stays null in the Catalog.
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
