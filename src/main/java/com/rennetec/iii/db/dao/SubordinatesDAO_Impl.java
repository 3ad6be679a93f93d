/*
 * Stores and reads the subordinates table through Room. The table holds one integer subordinates
 * value for each role_id. Entity writes go through the three adapters built in the constructor,
 * and two shared statements clear the table or change one role's value. Each write runs in its own
 * transaction, which commits only once setTransactionSuccessful is reached. insertAll and
 * deleteAll(list) are coroutine variants run through CoroutinesRoom.execute, and the other methods
 * block and first check that they are not inside a suspending transaction.
 */
package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.model.Subordinates;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubordinatesDAO_Impl implements SubordinatesDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Subordinates> __insertionAdapterOfSubordinates;

  private final EntityDeletionOrUpdateAdapter<Subordinates> __deletionAdapterOfSubordinates;

  private final EntityDeletionOrUpdateAdapter<Subordinates> __updateAdapterOfSubordinates;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubordinatesByRoleId;

  public SubordinatesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubordinates = new EntityInsertionAdapter<Subordinates>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a role_id that already exists overwrites that role's
        // subordinates value.
        return "INSERT OR REPLACE INTO `subordinates` (`role_id`,`subordinates`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subordinates value) {
        stmt.bindLong(1, value.getRoleId());
        stmt.bindLong(2, value.getSubordinates());
      }
    };
    this.__deletionAdapterOfSubordinates = new EntityDeletionOrUpdateAdapter<Subordinates>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `subordinates` WHERE `role_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subordinates value) {
        stmt.bindLong(1, value.getRoleId());
      }
    };
    this.__updateAdapterOfSubordinates = new EntityDeletionOrUpdateAdapter<Subordinates>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause reuses the model's own roleId, so this only changes the subordinates
        // value and never moves a row to another role.
        return "UPDATE OR ABORT `subordinates` SET `role_id` = ?,`subordinates` = ? WHERE `role_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subordinates value) {
        stmt.bindLong(1, value.getRoleId());
        stmt.bindLong(2, value.getSubordinates());
        stmt.bindLong(3, value.getRoleId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM subordinates ";
        return query;
      }
    };
    // Unlike update(Subordinates), this statement writes a single column, and its caller gets back
    // the number of rows changed.
    this.__preparedStmtOfUpdateSubordinatesByRoleId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "UPDATE subordinates SET subordinates =? WHERE role_id =?";
        return query;
      }
    };
  }

  @Override
  public long insert(final Subordinates model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing row.
      final long _result = __insertionAdapterOfSubordinates.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Subordinates... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All the models are inserted in one transaction, so if any insert throws, none is kept.
      __insertionAdapterOfSubordinates.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<Subordinates> models,
      Continuation<? super Unit> continuation) {
    // The true flag makes Room run the block as a transaction on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSubordinates.insert(models);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final Subordinates model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by role_id only, and a role with no row is silently ignored.
      __deletionAdapterOfSubordinates.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<Subordinates> models,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSubordinates.handleMultiple(models);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final Subordinates model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A model whose role_id has no row changes nothing.
      __updateAdapterOfSubordinates.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in finally after endTransaction, so it returns to its holder even
    // if the delete throws.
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
  public int updateSubordinatesByRoleId(final int roleId, final int subordinates) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubordinatesByRoleId.acquire();
    // Placeholder 1 is the new value from SET and placeholder 2 is the role from WHERE. Swapping
    // these bindings would update the wrong rows.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, subordinates);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, roleId);
    __db.beginTransaction();
    try {
      // Returns 0 when no row has this roleId, and no row is created in that case.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSubordinatesByRoleId.release(_stmt);
    }
  }

  @Override
  public int getSubordinatesByRoleId(final int roleId) {
    // Example: if role 7 holds 3, this returns 3. A role with no row returns 0, which looks the
    // same as a stored 0.
    final String _sql = "SELECT subordinates FROM subordinates WHERE role_id =?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because both columns are plain integers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
