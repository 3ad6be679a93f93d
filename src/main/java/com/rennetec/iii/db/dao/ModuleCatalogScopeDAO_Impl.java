/*
 * Maps ModuleCatalogScope objects to rows of the module_catalog_scope table and back, for single
 * and batch insert, delete and update, and for clearing the table. The constructor builds one
 * insertion adapter, two update/delete adapters and one shared statement over the same database;
 * each public method wraps its adapter call in a transaction. The blocking methods first check
 * that they are not called inside a suspending transaction. The list-based methods instead run
 * their transaction through a coroutine and return to the caller through the continuation.
 */
package com.rennetec.iii.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.Converters;
import com.rennetec.iii.db.model.ModuleCatalogScope;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleCatalogScopeDAO_Impl implements ModuleCatalogScopeDAO {
  // Database that every method opens and commits its transaction on; the adapters and the shared
  // statement are all bound to it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModuleCatalogScope> __insertionAdapterOfModuleCatalogScope;

  private final EntityDeletionOrUpdateAdapter<ModuleCatalogScope> __deletionAdapterOfModuleCatalogScope;

  private final EntityDeletionOrUpdateAdapter<ModuleCatalogScope> __updateAdapterOfModuleCatalogScope;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ModuleCatalogScopeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModuleCatalogScope = new EntityInsertionAdapter<ModuleCatalogScope>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose key matches an existing row replace that row rather
        // than fail with a constraint error.
        return "INSERT OR REPLACE INTO `module_catalog_scope` (`id`,`project_id`,`catalog_id`,`active`,`capture_module_version_id`,`type_catalog`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModuleCatalogScope value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getCatalogId());
        // The boolean is stored as an integer, so true becomes 1 and false becomes 0.
        final int _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getCaptureModuleVersionId());
        // The catalog type is stored as the string from Converters; a null string is bound as SQL
        // NULL rather than passed to bindString.
        final String _tmp_1 = Converters.fromModuleCatalogType(value.getTypeCatalog());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfModuleCatalogScope = new EntityDeletionOrUpdateAdapter<ModuleCatalogScope>(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only when id, project_id and type_catalog all match; a type bound as
        // NULL never compares equal in SQL, so such an object matches no row.
        return "DELETE FROM `module_catalog_scope` WHERE `id` = ? AND `project_id` = ? AND `type_catalog` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModuleCatalogScope value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProjectId());
        final String _tmp = Converters.fromModuleCatalogType(value.getTypeCatalog());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__updateAdapterOfModuleCatalogScope = new EntityDeletionOrUpdateAdapter<ModuleCatalogScope>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement, leaving the row as it was.
        return "UPDATE OR ABORT `module_catalog_scope` SET `id` = ?,`project_id` = ?,`catalog_id` = ?,`active` = ?,`capture_module_version_id` = ?,`type_catalog` = ? WHERE `id` = ? AND `project_id` = ? AND `type_catalog` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModuleCatalogScope value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getCatalogId());
        final int _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getCaptureModuleVersionId());
        final String _tmp_1 = Converters.fromModuleCatalogType(value.getTypeCatalog());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // Parameters 7 to 9 repeat the key from the same object, so the row updated is the one
        // whose key already equals the object's key, and SET rewrites those key columns with the
        // same values.
        stmt.bindLong(7, value.getId());
        stmt.bindLong(8, value.getProjectId());
        final String _tmp_2 = Converters.fromModuleCatalogType(value.getTypeCatalog());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
      }
    };
    // Compiled once and reused by deleteAll through acquire and release instead of being rebuilt
    // on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM module_catalog_scope ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ModuleCatalogScope module) {
    // Blocking call, so it is rejected when made from inside a transaction started by a suspending
    // method.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row, read before the commit.
      final long _result = __insertionAdapterOfModuleCatalogScope.insertAndReturnId(module);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ModuleCatalogScope... modules) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction; if any insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back every row.
      __insertionAdapterOfModuleCatalogScope.insert(modules);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<ModuleCatalogScope> modules,
      Continuation<? super Unit> continuation) {
    // The true flag runs the callable in a transaction away from the caller's thread, and the
    // continuation is resumed with Unit once it commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfModuleCatalogScope.insert(modules);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ModuleCatalogScope module) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfModuleCatalogScope.handle(module);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<ModuleCatalogScope> modules,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfModuleCatalogScope.handleMultiple(modules);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final ModuleCatalogScope module) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A count of zero matched rows is ignored, so updating an object with no stored row changes
      // nothing and raises no error.
      __updateAdapterOfModuleCatalogScope.handle(module);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, in
    // finally, so it returns for reuse even when the delete fails.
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

  // No converter instances are needed because Converters is called through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
