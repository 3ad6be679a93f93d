/*
 * Stores action_plan_profiles rows in a Room database and reads them back. Each row is keyed by
 * profile_id together with project_id. The constructor prepares four statements over the shared
 * database: an insert adapter, a delete adapter, an update adapter and a delete-all statement.
 * Each write method wraps its statement in a transaction, marking it successful before
 * endTransaction so that the change commits. insertAll and the list form of deleteAll are
 * suspending: CoroutinesRoom.execute runs their Callable and completes the given Continuation. The
 * two queries bind their arguments, read columns by name, and release the cursor and the query in
 * finally.
 */
package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.model.ActionPlanProfiles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ActionPlanProfilesDAO_Impl implements ActionPlanProfilesDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActionPlanProfiles> __insertionAdapterOfActionPlanProfiles;

  private final EntityDeletionOrUpdateAdapter<ActionPlanProfiles> __deletionAdapterOfActionPlanProfiles;

  private final EntityDeletionOrUpdateAdapter<ActionPlanProfiles> __updateAdapterOfActionPlanProfiles;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ActionPlanProfilesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means an insert whose key already exists removes the old row and writes the new
    // one instead of failing.
    this.__insertionAdapterOfActionPlanProfiles = new EntityInsertionAdapter<ActionPlanProfiles>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `action_plan_profiles` (`profile_id`,`profile_dsc`,`project_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionPlanProfiles value) {
        stmt.bindLong(1, value.getProfileId());
        // A null description is bound as SQL NULL, because bindString cannot take null.
        if (value.getProfileDsc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProfileDsc());
        }
        stmt.bindLong(3, value.getProjectId());
      }
    };
    // Deletion matches on both key columns, so a profile_id shared by two projects removes only
    // the row of the given project.
    this.__deletionAdapterOfActionPlanProfiles = new EntityDeletionOrUpdateAdapter<ActionPlanProfiles>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `action_plan_profiles` WHERE `profile_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionPlanProfiles value) {
        stmt.bindLong(1, value.getProfileId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    // Binds the object's values into the SET slots 1 to 3, then its key into slots 4 and 5 of the
    // WHERE clause. The row with that key is therefore rewritten in place. OR ABORT makes a
    // constraint conflict fail the statement rather than replace a row.
    this.__updateAdapterOfActionPlanProfiles = new EntityDeletionOrUpdateAdapter<ActionPlanProfiles>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `action_plan_profiles` SET `profile_id` = ?,`profile_dsc` = ?,`project_id` = ? WHERE `profile_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionPlanProfiles value) {
        stmt.bindLong(1, value.getProfileId());
        if (value.getProfileDsc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProfileDsc());
        }
        stmt.bindLong(3, value.getProjectId());
        stmt.bindLong(4, value.getProfileId());
        stmt.bindLong(5, value.getProjectId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM action_plan_profiles";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ActionPlanProfiles actionPlanProfiles) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row, or -1 if the insert did not happen.
      long _result = __insertionAdapterOfActionPlanProfiles.insertAndReturnId(actionPlanProfiles);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ActionPlanProfiles... actionPlanProfiles) {
    // All rows of the array are written in one transaction, so a failure rolls back the whole
    // batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActionPlanProfiles.insert(actionPlanProfiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<ActionPlanProfiles> actionPlanProfiles,
      Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the Callable inside a transaction context; the explicit
    // begin and end inside still make the list one atomic batch.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfActionPlanProfiles.insert(actionPlanProfiles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ActionPlanProfiles ActionPlanProfiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is dropped; deleting a row that is not
      // present is silent.
      __deletionAdapterOfActionPlanProfiles.handle(ActionPlanProfiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<ActionPlanProfiles> actionPlanProfiles,
      Continuation<? super Unit> continuation) {
    // The list is deleted row by row with the key bindings above, inside a single transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfActionPlanProfiles.handleMultiple(actionPlanProfiles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final ActionPlanProfiles actionPlanProfiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing key updates nothing and raises no error.
      __updateAdapterOfActionPlanProfiles.handle(actionPlanProfiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, after
    // endTransaction, so it is returned for reuse even when execution throws.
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
  public List<ActionPlanProfiles> getAllActionPlanProfilesByProjectId(int project_id) {
    final String _sql = "Select * from action_plan_profiles where project_id=?";
    // The acquired query is pooled and must be released, which the finally below does after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, project_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfProfileDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_dsc");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      // The list is presized to the row count, so an empty result returns an empty list, never
      // null.
      final List<ActionPlanProfiles> _result = new ArrayList<ActionPlanProfiles>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActionPlanProfiles _item;
        final int _tmpProfileId;
        // Key columns are read as int, so a stored value outside the int range would be cut to its
        // lower 32 bits.
        _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        final String _tmpProfileDsc;
        if (_cursor.isNull(_cursorIndexOfProfileDsc)) {
          _tmpProfileDsc = null;
        } else {
          _tmpProfileDsc = _cursor.getString(_cursorIndexOfProfileDsc);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        _item = new ActionPlanProfiles(_tmpProfileId,_tmpProfileDsc,_tmpProjectId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ActionPlanProfiles getActionPlanProfilesByDSC(String profile_dsc, int project_id) {
    final String _sql = "Select * from action_plan_profiles where project_id=? and profile_dsc=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, project_id);
    _argIndex = 2;
    // A null description binds NULL, and since profile_dsc = NULL is never true in SQL, that call
    // matches no rows and returns null.
    if (profile_dsc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profile_dsc);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfProfileDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_dsc");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final ActionPlanProfiles _result;
      // Only the first matching row is used; further rows with the same description and project
      // are ignored, and no match gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpProfileId;
        _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        final String _tmpProfileDsc;
        if (_cursor.isNull(_cursorIndexOfProfileDsc)) {
          _tmpProfileDsc = null;
        } else {
          _tmpProfileDsc = _cursor.getString(_cursorIndexOfProfileDsc);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        _result = new ActionPlanProfiles(_tmpProfileId,_tmpProfileDsc,_tmpProjectId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is an int or a String.
    return Collections.emptyList();
  }
}
