/*
 * Stores, changes and deletes `module_scope` rows through Room, and answers which capture module
 * versions apply to a visit. Blocking writes wrap their adapter call in a transaction that ends in
 * `finally`, and the list-based writes suspend through `CoroutinesRoom`. Rows are keyed by the
 * pair of scope id and project id for update and delete. `findVersionsForVisit` builds its SQL at
 * call time because the number of placeholders depends on the size of the version list.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.model.ModuleScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleScopeDAO_Impl implements ModuleScopeDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModuleScope> __insertionAdapterOfModuleScope;

  private final EntityDeletionOrUpdateAdapter<ModuleScope> __deletionAdapterOfModuleScope;

  private final EntityDeletionOrUpdateAdapter<ModuleScope> __updateAdapterOfModuleScope;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ModuleScopeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModuleScope = new EntityInsertionAdapter<ModuleScope>(__db) {
      @Override
      public String createQuery() {
        // On a unique-key clash, INSERT OR REPLACE swaps the existing row for the new values
        // instead of failing. The start and end dates are bound as plain integers.
        return "INSERT OR REPLACE INTO `module_scope` (`module_scope_id`,`project_id`,`capture_module_version_id`,`format_id`,`place_id`,`profile_id`,`start_date`,`end_date`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModuleScope value) {
        stmt.bindLong(1, value.getModuleScopeId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getCaptureModuleVersionId());
        stmt.bindLong(4, value.getFormatId());
        stmt.bindLong(5, value.getPlaceId());
        stmt.bindLong(6, value.getProfileId());
        stmt.bindLong(7, value.getStartDate());
        stmt.bindLong(8, value.getEndDate());
      }
    };
    this.__deletionAdapterOfModuleScope = new EntityDeletionOrUpdateAdapter<ModuleScope>(__db) {
      @Override
      public String createQuery() {
        // Only a row matching both scope id and project id is deleted.
        return "DELETE FROM `module_scope` WHERE `module_scope_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModuleScope value) {
        stmt.bindLong(1, value.getModuleScopeId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    this.__updateAdapterOfModuleScope = new EntityDeletionOrUpdateAdapter<ModuleScope>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `module_scope` SET `module_scope_id` = ?,`project_id` = ?,`capture_module_version_id` = ?,`format_id` = ?,`place_id` = ?,`profile_id` = ?,`start_date` = ?,`end_date` = ? WHERE `module_scope_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModuleScope value) {
        stmt.bindLong(1, value.getModuleScopeId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getCaptureModuleVersionId());
        stmt.bindLong(4, value.getFormatId());
        stmt.bindLong(5, value.getPlaceId());
        stmt.bindLong(6, value.getProfileId());
        stmt.bindLong(7, value.getStartDate());
        stmt.bindLong(8, value.getEndDate());
        // Parameters 9 and 10 repeat the key from the same object, so an update locates the row by
        // its current key and cannot change that key.
        stmt.bindLong(9, value.getModuleScopeId());
        stmt.bindLong(10, value.getProjectId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM module_scope ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ModuleScope moduleScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfModuleScope.insertAndReturnId(moduleScope);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ModuleScope... moduleScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModuleScope.insert(moduleScope);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<ModuleScope> moduleScopes, final Continuation<? super Unit> arg1) {
    // Runs on Room's transaction executor and suspends the caller, so the whole list is stored or
    // none of it is.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfModuleScope.insert(moduleScopes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void delete(final ModuleScope moduleScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfModuleScope.handle(moduleScope);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<ModuleScope> moduleScopes, final Continuation<? super Unit> arg1) {
    // The list delete is one transaction: if any element's delete throws, all of them roll back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfModuleScope.handleMultiple(moduleScopes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void update(final ModuleScope moduleScope) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfModuleScope.handle(moduleScope);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled delete is shared, so it is acquired here and released in finally, after the
    // transaction ends, even when execution throws.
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
  public List<Integer> findVersionsForVisit(final List<Integer> scopes, final int visitDate,
      final int placeId, final int formatId, final int profileId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Returns the version id of every row whose version is in scopes and whose date range contains
    // visitDate, with both ends included. The row must also match the profile and match the place
    // or the format. There is no DISTINCT, so several matching rows for one version give repeated
    // ids.
    _stringBuilder.append("SELECT capture_module_version_id FROM module_scope");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    WHERE capture_module_version_id IN (");
    final int _inputSize = scopes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(" between start_date and end_date");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    AND profile_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    AND (place_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or format_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    ");
    final String _sql = _stringBuilder.toString();
    // One parameter per list element plus four scalars. For example, scopes [10, 20] give 6
    // parameters; an empty list gives 4 and an IN list with no placeholders.
    final int _argCount = 1 + 1 + 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : scopes) {
      // A null element binds NULL, which never compares equal inside IN, so it matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Positions follow the order of the SQL text, not the method's parameter order. With scopes
    // [10, 20], visitDate goes to 3, profileId to 4, placeId to 5 and formatId to 6.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, visitDate);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 1 + _inputSize + 1 + 1;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 1 + _inputSize + 1 + 1 + 1;
    _statement.bindLong(_argIndex, formatId);
    __db.assertNotSuspendingTransaction();
    // The rows are read once, so the cursor is not copied first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item_1;
        // A null version column becomes a null entry in the result rather than 0.
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getInt(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps straight to an integer, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
