/*
 * Implements UserRoleDAO as SQL against the user_role table. The constructor builds reusable
 * insert, delete, update and delete-all statements, and each write method runs one of them inside
 * a transaction on the shared RoomDatabase. Writes bind a UserRole's seven fields to positional
 * parameters. Reads rebuild one UserRole per row from the same seven columns, looked up by name,
 * and turn SQL NULL into null for the string fields. Blocking methods first assert they are not
 * inside a suspending transaction, while insertAll and deleteAll(List) hand their work to
 * CoroutinesRoom and return the Kotlin suspend-convention Object.
 */
package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

import com.rennetec.iii.db.model.UserRole;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class UserRoleDAO_Impl implements UserRoleDAO {
  /**
   * Supplies connections and transactions to every method here; every adapter below is bound to it
   * at construction.
   */
  private final RoomDatabase __db;

  /**
   * Writes a full UserRole with INSERT OR REPLACE, so a row that collides with a uniqueness
   * constraint replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter<UserRole> __insertionAdapterOfUserRole;

  /**
   * Deletes by role_id alone; only getRoleId() of the passed object is read, so its other fields
   * need not match the stored row.
   */
  private final EntityDeletionOrUpdateAdapter<UserRole> __deletionAdapterOfUserRole;

  /**
   * Rewrites all seven columns of the row whose role_id equals the object's role id; OR ABORT
   * makes a constraint violation throw rather than skip the row.
   */
  private final EntityDeletionOrUpdateAdapter<UserRole> __updateAdapterOfUserRole;

  /**
   * One parameterless DELETE shared across calls; acquire() hands out the compiled statement,
   * which must come back through release() so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only creates the statement holders; the SQL from each createQuery() is compiled when a
   * statement is first acquired, not here.
   */
  public UserRoleDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserRole = new EntityInsertionAdapter<UserRole>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_role` (`role_id`,`role_dsc`,`project_dsc`,`profile_dsc`,`user_id`,`user_dsc`,`picture_url`) VALUES (?,?,?,?,?,?,?)";
      }

      // Parameters are 1-based and follow the column list in createQuery(): role_id 1, role_dsc 2,
      // project_dsc 3, profile_dsc 4, user_id 5, user_dsc 6, picture_url 7. Reordering one side
      // without the other writes values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserRole value) {
        stmt.bindLong(1, value.getRoleId());
        // Each string field goes through bindNull when absent so it is stored as SQL NULL; the int
        // ids at slots 1 and 5 have no null case.
        if (value.getRoleDsc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoleDsc());
        }
        if (value.getProjectDsc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjectDsc());
        }
        if (value.getProfileDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfileDsc());
        }
        stmt.bindLong(5, value.getUserId());
        if (value.getUserDsc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserDsc());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPictureUrl());
        }
      }
    };
    this.__deletionAdapterOfUserRole = new EntityDeletionOrUpdateAdapter<UserRole>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_role` WHERE `role_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRole value) {
        stmt.bindLong(1, value.getRoleId());
      }
    };
    this.__updateAdapterOfUserRole = new EntityDeletionOrUpdateAdapter<UserRole>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_role` SET `role_id` = ?,`role_dsc` = ?,`project_dsc` = ?,`profile_dsc` = ?,`user_id` = ?,`user_dsc` = ?,`picture_url` = ? WHERE `role_id` = ?";
      }

      // Same seven bindings in the same order as the insert, plus slot 8 for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserRole value) {
        stmt.bindLong(1, value.getRoleId());
        if (value.getRoleDsc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoleDsc());
        }
        if (value.getProjectDsc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjectDsc());
        }
        if (value.getProfileDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfileDsc());
        }
        stmt.bindLong(5, value.getUserId());
        if (value.getUserDsc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserDsc());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPictureUrl());
        }
        // The role id fills both slot 1 and slot 8, so update() cannot move a row to another
        // role_id: the key searched for and the value written are always equal.
        stmt.bindLong(8, value.getRoleId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_role";
        return _query;
      }
    };
  }

  /**
   * Returns the row id SQLite reports for the inserted or replacing row.
   */
  @Override
  public long insert(final UserRole userRole) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserRole.insertAndReturnId(userRole);
      // Reached only if the statement succeeded; if it throws, this is skipped and endTransaction
      // in finally rolls the work back instead of committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All elements share one transaction, so if any insert throws, none of them is committed; an
   * empty array writes nothing.
   */
  @Override
  public void insert(final UserRole... roles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserRole.insert(roles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * CoroutinesRoom.execute with inTransaction true runs the callable on Room's transaction
   * executor and resumes the continuation with Unit. The returned Object may be a suspension
   * marker rather than a result.
   */
  @Override
  public Object insertAll(final List<UserRole> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in one transaction, so a failure on any element leaves none of them
        // written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserRole.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes the row whose role_id matches. A role id that matches nothing deletes zero rows
   * without error, and the count from handle is discarded.
   */
  @Override
  public void delete(final UserRole userRole) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserRole.handle(userRole);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each element by role_id in one transaction run through CoroutinesRoom; a duplicate or
   * absent id simply matches no row.
   */
  @Override
  public Object deleteAll(final List<UserRole> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfUserRole.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns nothing, so a caller cannot tell whether a row matched; a UserRole whose role_id is
   * not stored leaves the table unchanged.
   */
  @Override
  public void update(final UserRole userRole) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserRole.handle(userRole);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties user_role unconditionally.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the
    // statement is returned for reuse even when the delete throws.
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

  /**
   * Returns the first row with that role_id, or null when none exists; any further rows are
   * ignored.
   */
  @Override
  public UserRole getUserRole(final int roleId) {
    final String _sql = "SELECT * FROM user_role WHERE role_id = ?";
    // Takes a pooled query with one argument slot; release() in finally returns it to the pool
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roleId);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, so rows are read from the live cursor,
    // which is why it is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; getColumnIndexOrThrow
      // throws if a column is absent from the result, so a renamed column fails here rather than
      // yielding wrong values.
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfProfileDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_dsc");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "user_dsc");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
      final UserRole _result;
      if(_cursor.moveToFirst()) {
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final String _tmpRoleDsc;
        if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
          _tmpRoleDsc = null;
        } else {
          _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
        }
        final String _tmpProjectDsc;
        if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
          _tmpProjectDsc = null;
        } else {
          _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
        }
        final String _tmpProfileDsc;
        if (_cursor.isNull(_cursorIndexOfProfileDsc)) {
          _tmpProfileDsc = null;
        } else {
          _tmpProfileDsc = _cursor.getString(_cursorIndexOfProfileDsc);
        }
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpUserDsc;
        if (_cursor.isNull(_cursorIndexOfUserDsc)) {
          _tmpUserDsc = null;
        } else {
          _tmpUserDsc = _cursor.getString(_cursorIndexOfUserDsc);
        }
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        // Arguments follow the same order as the insert bindings; swapping two of the same-typed
        // description arguments would still compile but store the values in the wrong fields.
        _result = new UserRole(_tmpRoleId,_tmpRoleDsc,_tmpProjectDsc,_tmpProfileDsc,_tmpUserId,_tmpUserDsc,_tmpPictureUrl);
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
   * Example: roleId {3, 7} builds "SELECT * FROM user_role WHERE role_id IN (?,?)" and binds 3 to
   * slot 1 and 7 to slot 2. A null array throws at roleId.length. A null element is bound as NULL,
   * and role_id IN (NULL) matches no row. Rows arrive in the order SQLite returns them, not the
   * array's order.
   */
  @Override
  public List<UserRole> getAllUserRole(final Integer[] roleId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM user_role WHERE role_id IN (");
    final int _inputSize = roleId.length;
    // Appends one comma-separated "?" per id, so the SQL text and the slot count given to acquire
    // both grow with the array length.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    for (Integer _item : roleId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      // Advances once per element, null or not, keeping slot numbers aligned with the
      // placeholders.
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfProfileDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_dsc");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "user_dsc");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
      // getCount only presizes the list; one UserRole is added per row moveToNext reaches, and no
      // rows yield an empty list, not null.
      final List<UserRole> _result = new ArrayList<UserRole>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserRole _item_1;
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final String _tmpRoleDsc;
        if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
          _tmpRoleDsc = null;
        } else {
          _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
        }
        final String _tmpProjectDsc;
        if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
          _tmpProjectDsc = null;
        } else {
          _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
        }
        final String _tmpProfileDsc;
        if (_cursor.isNull(_cursorIndexOfProfileDsc)) {
          _tmpProfileDsc = null;
        } else {
          _tmpProfileDsc = _cursor.getString(_cursorIndexOfProfileDsc);
        }
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpUserDsc;
        if (_cursor.isNull(_cursorIndexOfUserDsc)) {
          _tmpUserDsc = null;
        } else {
          _tmpUserDsc = _cursor.getString(_cursorIndexOfUserDsc);
        }
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        _item_1 = new UserRole(_tmpRoleId,_tmpRoleDsc,_tmpProjectDsc,_tmpProfileDsc,_tmpUserId,_tmpUserDsc,_tmpPictureUrl);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds and binds its placeholders exactly like getAllUserRole, but inner-joins each user_role
   * row to role on role_id = r.id and applies DISTINCT across all joined columns, so a user_role
   * row with no matching role row is left out.
   */
  @Override
  public List<UserRole> getAllUserRoleFromUser(final Integer[] roleId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT * FROM user_role ur JOIN role r ON ur.role_id = r.id WHERE ur.role_id IN (");
    final int _inputSize = roleId.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    for (Integer _item : roleId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfProfileDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_dsc");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "user_dsc");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
      final int _cursorIndexOfRoleDsc_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfProjectDsc_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      // Each joined row becomes one UserRole built from the seven column names shown, with the
      // same null handling as getAllUserRole.
      final List<UserRole> _result = new ArrayList<UserRole>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserRole _item_1;
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final String _tmpRoleDsc;
        if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
          _tmpRoleDsc = null;
        } else {
          _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
        }
        final String _tmpProjectDsc;
        if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
          _tmpProjectDsc = null;
        } else {
          _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
        }
        final String _tmpProfileDsc;
        if (_cursor.isNull(_cursorIndexOfProfileDsc)) {
          _tmpProfileDsc = null;
        } else {
          _tmpProfileDsc = _cursor.getString(_cursorIndexOfProfileDsc);
        }
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpUserDsc;
        if (_cursor.isNull(_cursorIndexOfUserDsc)) {
          _tmpUserDsc = null;
        } else {
          _tmpUserDsc = _cursor.getString(_cursorIndexOfUserDsc);
        }
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        if (!_cursor.isNull(_cursorIndexOfRoleDsc_1)) {
          _cursor.getString(_cursorIndexOfRoleDsc_1);
        }
        if (!_cursor.isNull(_cursorIndexOfProjectDsc_1)) {
          _cursor.getString(_cursorIndexOfProjectDsc_1);
        }
        _item_1 = new UserRole(_tmpRoleId,_tmpRoleDsc,_tmpProjectDsc,_tmpProfileDsc,_tmpUserId,_tmpUserDsc,_tmpPictureUrl);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The statement is built and bound once here. The query itself runs each time the LiveData's
   * callable is invoked: first when the LiveData becomes active, then again after any write that
   * invalidates user_role while it is observed.
   */
  @Override
  public LiveData<UserRole> getUserRoleLiveData(final int roleId) {
    final String _sql = "SELECT * FROM user_role WHERE role_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roleId);
    // The table list tells the invalidation tracker which writes trigger a requery; false means
    // the callable is not wrapped in a transaction. It emits null when no row has this role_id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_role"}, false, new Callable<UserRole>() {
      @Override
      public UserRole call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
          final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
          final int _cursorIndexOfProfileDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_dsc");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "user_dsc");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
          final UserRole _result;
          if(_cursor.moveToFirst()) {
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final String _tmpRoleDsc;
            if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
              _tmpRoleDsc = null;
            } else {
              _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
            }
            final String _tmpProjectDsc;
            if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
              _tmpProjectDsc = null;
            } else {
              _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
            }
            final String _tmpProfileDsc;
            if (_cursor.isNull(_cursorIndexOfProfileDsc)) {
              _tmpProfileDsc = null;
            } else {
              _tmpProfileDsc = _cursor.getString(_cursorIndexOfProfileDsc);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUserDsc;
            if (_cursor.isNull(_cursorIndexOfUserDsc)) {
              _tmpUserDsc = null;
            } else {
              _tmpUserDsc = _cursor.getString(_cursorIndexOfUserDsc);
            }
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            _result = new UserRole(_tmpRoleId,_tmpRoleDsc,_tmpProjectDsc,_tmpProfileDsc,_tmpUserId,_tmpUserDsc,_tmpPictureUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays bound so every rerun
          // queries the same role id.
          _cursor.close();
        }
      }

      // The statement is released only when the garbage collector finalizes this callable, since
      // the LiveData may run the query any number of times while it is referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because every mapped column is read and written directly as an int or a String, so no
   * type converter is involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
