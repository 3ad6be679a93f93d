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
import androidx.sqlite.db.SupportSQLiteStatement;
import com.rennetec.iii.db.model.Role;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the `role` table. Every blocking method runs its statement inside its own
 * transaction, so a failure part way through rolls back everything that method wrote.
 */
public final class RoleDAO_Impl implements RoleDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Role> __insertionAdapterOfRole;

  private final EntityDeletionOrUpdateAdapter<Role> __deletionAdapterOfRole;

  private final EntityDeletionOrUpdateAdapter<Role> __updateAdapterOfRole;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoleDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRole = new EntityInsertionAdapter<Role>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row with an existing id is replaced whole, not merged. Columns
        // the new object leaves null become NULL in the stored row.
        return "INSERT OR REPLACE INTO `role` (`id`,`role_dsc`,`project_id`,`project_dsc`,`relation_name`,`start_date`,`end_date`,`manager_name`,`manager_dsc`,`manager_contact`,`direct_reach`,`profile_id`,`is_own`,`parent_role_id`,`dist_id`,`sub_dist_id`,`customer_id`,`academy_activated`,`project_picture`,`mobile_app_theme`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Role value) {
        // Bind slots are 1-based and must follow the column order in the INSERT text above. Adding
        // or reordering a column means changing both the query and every slot number below.
        stmt.bindLong(1, value.getId());
        // Nullable text columns bind SQL NULL explicitly, so a null field stores NULL rather than
        // failing the bind.
        if (value.getRoleDsc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoleDsc());
        }
        stmt.bindLong(3, value.getProjectId());
        if (value.getProjectDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProjectDsc());
        }
        if (value.getRelationName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelationName());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndDate());
        }
        if (value.getManagerName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getManagerName());
        }
        if (value.getManagerDsc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getManagerDsc());
        }
        if (value.getManagerContact() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getManagerContact());
        }
        if (value.getDirectReach() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDirectReach());
        }
        // The numeric fields are bound without a null check, so they always store a number.
        stmt.bindLong(12, value.getProfileId());
        stmt.bindLong(13, value.isOwn());
        stmt.bindLong(14, value.getParenRoleId());
        stmt.bindLong(15, value.getDistId());
        stmt.bindLong(16, value.getSubDistId());
        stmt.bindLong(17, value.getCustomerId());
        stmt.bindLong(18, value.getAcademyActivated());
        if (value.getProjectPicture() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getProjectPicture());
        }
        if (value.getMobileAppTheme() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMobileAppTheme());
        }
      }
    };
    this.__deletionAdapterOfRole = new EntityDeletionOrUpdateAdapter<Role>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on `id` alone. The other fields of the passed object play no part in
        // the match.
        return "DELETE FROM `role` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Role value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRole = new EntityDeletionOrUpdateAdapter<Role>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops and rolls back this statement on a constraint violation. If no row
        // matches the WHERE id, nothing is changed and no error is raised.
        return "UPDATE OR ABORT `role` SET `id` = ?,`role_dsc` = ?,`project_id` = ?,`project_dsc` = ?,`relation_name` = ?,`start_date` = ?,`end_date` = ?,`manager_name` = ?,`manager_dsc` = ?,`manager_contact` = ?,`direct_reach` = ?,`profile_id` = ?,`is_own` = ?,`parent_role_id` = ?,`dist_id` = ?,`sub_dist_id` = ?,`customer_id` = ?,`academy_activated` = ?,`project_picture` = ?,`mobile_app_theme` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Role value) {
        stmt.bindLong(1, value.getId());
        if (value.getRoleDsc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoleDsc());
        }
        stmt.bindLong(3, value.getProjectId());
        if (value.getProjectDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProjectDsc());
        }
        if (value.getRelationName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelationName());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndDate());
        }
        if (value.getManagerName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getManagerName());
        }
        if (value.getManagerDsc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getManagerDsc());
        }
        if (value.getManagerContact() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getManagerContact());
        }
        if (value.getDirectReach() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDirectReach());
        }
        stmt.bindLong(12, value.getProfileId());
        stmt.bindLong(13, value.isOwn());
        stmt.bindLong(14, value.getParenRoleId());
        stmt.bindLong(15, value.getDistId());
        stmt.bindLong(16, value.getSubDistId());
        stmt.bindLong(17, value.getCustomerId());
        stmt.bindLong(18, value.getAcademyActivated());
        if (value.getProjectPicture() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getProjectPicture());
        }
        if (value.getMobileAppTheme() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMobileAppTheme());
        }
        // The id is bound twice: once as the new value of `id` (slot 1) and once in the WHERE
        // clause (slot 21). Both come from the same getter, so an update can never move a row to
        // another id. It only rewrites the row whose id the object already carries.
        stmt.bindLong(21, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this removes every row in the table. The statement is shared, so it
        // is acquired and released around each use.
        final String _query = "DELETE FROM role";
        return _query;
      }
    };
  }

  @Override
  public long insert(Role role) {
    // Blocking DAO calls must not run inside a suspending transaction started on another thread.
    // This assert throws in that case instead of letting the call deadlock or escape the
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing row.
      long _result = __insertionAdapterOfRole.insertAndReturnId(role);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(Role... roles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All roles are written in one transaction, so either all are inserted or none are. An empty
      // array commits with no change.
      __insertionAdapterOfRole.insert(roles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<Role> list,
      Continuation<Unit> continuation) {
    // The second argument true runs the callable as a transaction on Room's coroutine executor.
    // The returned Object is the suspend result and must be handled by the coroutine machinery.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction. Rows whose id already exists are
          // replaced, as in the single insert.
          __insertionAdapterOfRole.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(Role role) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a role with no matching id changes nothing and throws nothing. The affected-row
      // count is discarded.
      __deletionAdapterOfRole.handle(role);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<Role> list, Continuation<Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes each listed role by id in a single transaction. An empty list commits with no
          // change.
          __deletionAdapterOfRole.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(Role role) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of updated rows is discarded. Callers cannot tell whether the id existed.
      __updateAdapterOfRole.handle(role);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after the
    // transaction ends. Releasing it earlier would let another caller reuse it while this delete
    // is still in progress.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs in finally so the shared statement is returned even if the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Role getRole(int id) {
    // Uses select *, so the columns are found by name below rather than by position.
    final String _sql = "select * from role where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread and blocks it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is missing. Renaming a column in the table
      // without changing these names fails at read time, not at compile time.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
      final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
      final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
      final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
      final int _cursorIndexOfParenRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
      final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
      final Role _result;
      // Only the first row is read. An id with no row returns null, so callers must handle a null
      // Role.
      if(_cursor.moveToFirst()) {
        // `id` and the other int columns are read with getInt, with no null check. Only the text
        // columns check for NULL below.
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRoleDsc;
        // Text columns check isNull first, so a stored NULL comes back as a Java null and not as a
        // string.
        if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
          _tmpRoleDsc = null;
        } else {
          _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final String _tmpProjectDsc;
        if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
          _tmpProjectDsc = null;
        } else {
          _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
        }
        final String _tmpRelationName;
        if (_cursor.isNull(_cursorIndexOfRelationName)) {
          _tmpRelationName = null;
        } else {
          _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpManagerName;
        if (_cursor.isNull(_cursorIndexOfManagerName)) {
          _tmpManagerName = null;
        } else {
          _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
        }
        final String _tmpManagerDsc;
        if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
          _tmpManagerDsc = null;
        } else {
          _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
        }
        final String _tmpManagerContact;
        if (_cursor.isNull(_cursorIndexOfManagerContact)) {
          _tmpManagerContact = null;
        } else {
          _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
        }
        final String _tmpDirectReach;
        if (_cursor.isNull(_cursorIndexOfDirectReach)) {
          _tmpDirectReach = null;
        } else {
          _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
        }
        final int _tmpProfileId;
        _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        final int _tmpIsOwn;
        _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
        final int _tmpParenRoleId;
        _tmpParenRoleId = _cursor.getInt(_cursorIndexOfParenRoleId);
        final int _tmpDistId;
        _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
        final int _tmpSubDistId;
        _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpAcademyActivated;
        _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
        final String _tmpProjectPicture;
        if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
          _tmpProjectPicture = null;
        } else {
          _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
        }
        final String _tmpMobileAppTheme;
        if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
          _tmpMobileAppTheme = null;
        } else {
          _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
        }
        // The argument order must match the Role constructor exactly. Neighbouring String or int
        // arguments that are swapped would still compile and would silently store the wrong
        // fields.
        _result = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParenRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are freed even when
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Role> getRoleLiveData(int id) {
    final String _sql = "select * from role where id = ?";
    // The argument is bound once here, and every later re-query reuses this same statement. To
    // observe a different id, call the method again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The LiveData re-runs the callable each time the `role` table is invalidated, which means any
    // write to any role row, not only this id. Observers may therefore receive the same Role
    // again. The false argument means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"role"}, false, new Callable<Role>() {
      @Override
      public Role call() throws Exception {
        // Each run opens a fresh cursor on the same statement. The statement is not released in
        // the finally below, because later runs still need it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
          final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
          final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
          final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
          final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
          final int _cursorIndexOfParenRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
          final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
          final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
          final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
          final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
          final Role _result;
          // Emits null while no row has this id, and again if the row is later deleted.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRoleDsc;
            if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
              _tmpRoleDsc = null;
            } else {
              _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
            }
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final String _tmpProjectDsc;
            if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
              _tmpProjectDsc = null;
            } else {
              _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
            }
            final String _tmpRelationName;
            if (_cursor.isNull(_cursorIndexOfRelationName)) {
              _tmpRelationName = null;
            } else {
              _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpManagerName;
            if (_cursor.isNull(_cursorIndexOfManagerName)) {
              _tmpManagerName = null;
            } else {
              _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
            }
            final String _tmpManagerDsc;
            if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
              _tmpManagerDsc = null;
            } else {
              _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
            }
            final String _tmpManagerContact;
            if (_cursor.isNull(_cursorIndexOfManagerContact)) {
              _tmpManagerContact = null;
            } else {
              _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
            }
            final String _tmpDirectReach;
            if (_cursor.isNull(_cursorIndexOfDirectReach)) {
              _tmpDirectReach = null;
            } else {
              _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
            }
            final int _tmpProfileId;
            _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
            final int _tmpIsOwn;
            _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
            final int _tmpParenRoleId;
            _tmpParenRoleId = _cursor.getInt(_cursorIndexOfParenRoleId);
            final int _tmpDistId;
            _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
            final int _tmpSubDistId;
            _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpAcademyActivated;
            _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
            final String _tmpProjectPicture;
            if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
              _tmpProjectPicture = null;
            } else {
              _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
            }
            final String _tmpMobileAppTheme;
            if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
              _tmpMobileAppTheme = null;
            } else {
              _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
            }
            _result = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParenRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
          } else {
            _result = null;
          }
          // This is the value posted to observers on each re-run.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is finalized. It stays held for as
        // long as the LiveData keeps the callable reachable.
        _statement.release();
      }
    });
  }
}
