/*
 * Implements FocusTaskDAO on Room for the focus_task table. Writes go through three statement
 * adapters and one shared DELETE statement, all built once in the constructor. Each blocking write
 * runs in its own begin, commit and end transaction, while the two list writes suspend through
 * CoroutinesRoom. Reads bind their arguments into a pooled RoomSQLiteQuery, run it through DBUtil,
 * map each row column by column into a FocusTask, and then close the cursor and release the query.
 * The two FocusTaskWithModule reads walk their cursor twice: a first pass collects linking keys
 * into LongSparseArray maps, four private helpers fill those maps with IN queries against
 * capture_module, place, d_product and focus_task_images, and a second pass assembles each result
 * from the filled maps.
 */
package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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

import com.rennetec.iii.db.Converters;
import com.rennetec.iii.db.model.CaptureModule;
import com.rennetec.iii.db.model.FocusTask;
import com.rennetec.iii.db.model.FocusTaskImages;
import com.rennetec.iii.db.model.ModuleScopeType;
import com.rennetec.iii.db.model.Place;
import com.rennetec.iii.db.model.product.DProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Keeps no per-call state of its own. The database handle and the four statement holders are
 * created once and reused by every call, so the only state shared between methods is what these
 * final fields hold.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FocusTaskDAO_Impl implements FocusTaskDAO {
  // Database that every statement runs on. It also supplies the transaction calls used by the
  // write methods and the invalidation tracker that drives the LiveData query.
  private final RoomDatabase __db;

  // Binds all fourteen columns of a FocusTask into an INSERT OR REPLACE. Inserting a task whose
  // key already exists therefore replaces that row instead of failing with a constraint error.
  private final EntityInsertionAdapter<FocusTask> __insertionAdapterOfFocusTask;

  // Deletes by the pair id and project_id. Every other field of the passed task is ignored, so a
  // task carrying only those two values is enough to remove its row.
  private final EntityDeletionOrUpdateAdapter<FocusTask> __deletionAdapterOfFocusTask;

  // Rewrites every column of the row whose id and project_id match the passed task. With OR ABORT,
  // a constraint conflict throws, and the transaction opened in update is then rolled back by its
  // endTransaction.
  private final EntityDeletionOrUpdateAdapter<FocusTask> __updateAdapterOfFocusTask;

  // Holds one compiled DELETE of the whole table. deleteAll borrows it with acquire and hands it
  // back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the four statement holders that every write method shares. Each holder supplies its SQL
  // through createQuery, and the three entity adapters also supply their values through bind.
  public FocusTaskDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFocusTask = new EntityInsertionAdapter<FocusTask>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder positions 1 to 14, which bind fills below.
        // Adding or moving a column means changing the list and the bind calls together, or values
        // land in the wrong columns.
        return "INSERT OR REPLACE INTO `focus_task` (`id`,`project_id`,`place_id`,`product_id`,`active`,`capture_module_id`,`focus_task_type`,`status`,`own_status`,`attributes`,`alert_attributes`,`type_title`,`user_dsc`,`role_dsc`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FocusTask value) {
        // The four id getters return ints, which bindLong widens without loss. Position 1 is id
        // and position 2 is project_id, the same pair the delete and update adapters match on.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getPlaceId());
        stmt.bindLong(4, value.getProductId());
        final int _tmp;
        // SQLite has no boolean type, so active is stored as 1 or 0. The readers in this class
        // turn any non-zero value back into true. status and own_status below follow the same rule
        // at positions 8 and 9.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getCaptureModuleId());
        stmt.bindLong(7, value.getFocusTaskType());
        final int _tmp_1;
        _tmp_1 = value.getStatus() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getOwnStatus() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        // The text columns at positions 10 to 14 may hold null. bindNull stores a null field as
        // SQL NULL, because the framework's bindString rejects a null argument.
        if (value.getAttributesJson() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAttributesJson());
        }
        if (value.getAlertAttributesJson() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAlertAttributesJson());
        }
        if (value.getTypeTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTypeTitle());
        }
        if (value.getUserDSC() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserDSC());
        }
        if (value.getRoleDSC() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRoleDSC());
        }
      }
    };
    this.__deletionAdapterOfFocusTask = new EntityDeletionOrUpdateAdapter<FocusTask>(__db) {
      @Override
      public String createQuery() {
        // Both key values must match. A task with the right id but a different project_id deletes
        // nothing.
        return "DELETE FROM `focus_task` WHERE `id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FocusTask value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    this.__updateAdapterOfFocusTask = new EntityDeletionOrUpdateAdapter<FocusTask>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats every column, including the two keys. The WHERE clause reads its
        // values from placeholders 15 and 16, which are bound from the same object.
        return "UPDATE OR ABORT `focus_task` SET `id` = ?,`project_id` = ?,`place_id` = ?,`product_id` = ?,`active` = ?,`capture_module_id` = ?,`focus_task_type` = ?,`status` = ?,`own_status` = ?,`attributes` = ?,`alert_attributes` = ?,`type_title` = ?,`user_dsc` = ?,`role_dsc` = ? WHERE `id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FocusTask value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getPlaceId());
        stmt.bindLong(4, value.getProductId());
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getCaptureModuleId());
        stmt.bindLong(7, value.getFocusTaskType());
        final int _tmp_1;
        _tmp_1 = value.getStatus() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getOwnStatus() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        if (value.getAttributesJson() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAttributesJson());
        }
        if (value.getAlertAttributesJson() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAlertAttributesJson());
        }
        if (value.getTypeTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTypeTitle());
        }
        if (value.getUserDSC() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserDSC());
        }
        if (value.getRoleDSC() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRoleDSC());
        }
        // Placeholders 15 and 16 feed the WHERE clause from the object's current keys. Changing id
        // or project_id on the object therefore targets a different row; it does not rename the
        // existing one, because SET writes back the same key values that WHERE used.
        stmt.bindLong(15, value.getId());
        stmt.bindLong(16, value.getProjectId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every task of every project is removed.
        final String _query = "DELETE FROM focus_task";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FocusTask obj) {
    // Room's guard that throws when this blocking call is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives back the SQLite row id of the row just written. When OR REPLACE
      // hits an existing key, SQLite first deletes the conflicting row and then inserts the new
      // one.
      long _result = __insertionAdapterOfFocusTask.insertAndReturnId(obj);
      // Marks the transaction for commit. If the insert throws, this line is skipped and
      // endTransaction in finally rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FocusTask... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFocusTask.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending counterpart of the array insert. The Continuation parameter and the Object return
  // are how a Kotlin suspend function appears from Java.
  @Override
  public Object insertAll(final List<FocusTask> objects,
      Continuation<? super Unit> continuation) {
    // The true flag makes CoroutinesRoom run the callable on the database's transaction executor
    // and suspend the caller until it finishes. The explicit begin and end inside still give
    // all-or-nothing behaviour for the whole list.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFocusTask.insert(objects);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE stands for the suspend function's empty result.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the one task matching id and project_id. A missing row is not an error; the count
  // returned by handle is ignored and nothing changes.
  @Override
  public void delete(final FocusTask obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFocusTask.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<FocusTask> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the keyed delete once per element inside this single transaction.
          // Elements that match no row are skipped silently, and any exception rolls back every
          // deletion in the list.
          __deletionAdapterOfFocusTask.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // A task with no matching row changes nothing, and this method does not insert it. Only insert,
  // through its REPLACE, creates rows.
  @Override
  public void update(final FocusTask obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFocusTask.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after endTransaction in
    // finally, so it goes back to its holder whether or not the delete throws. Without the
    // release, the holder stays locked, and every later call would compile a fresh statement
    // instead of reusing this one.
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

  // Returns only the first row among the project's tasks, or null when the project has none. The
  // query has no ORDER BY, so when several tasks exist, SQLite decides which one comes first.
  @Override
  public FocusTask getFocusTaskByProject(final int projectId) {
    final String _sql = "SELECT * FROM focus_task WHERE project_id = ?";
    // acquire takes a pooled query object sized for one argument. The release in finally puts it
    // back, so the object must not be kept past this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the result into memory, since the cursor is read once. null
    // means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read. getColumnIndexOrThrow
      // fails at once if the table lacks a column this mapping expects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCaptureModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_id");
      final int _cursorIndexOfFocusTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOwnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "own_status");
      final int _cursorIndexOfAttributesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
      final int _cursorIndexOfAlertAttributesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_attributes");
      final int _cursorIndexOfTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "type_title");
      final int _cursorIndexOfUserDSC = CursorUtil.getColumnIndexOrThrow(_cursor, "user_dsc");
      final int _cursorIndexOfRoleDSC = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final FocusTask _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any non-zero stored value reads as true, so a stored 2 is also active. Only 0 gives
        // false.
        _tmpActive = _tmp != 0;
        final int _tmpCaptureModuleId;
        _tmpCaptureModuleId = _cursor.getInt(_cursorIndexOfCaptureModuleId);
        final int _tmpFocusTaskType;
        _tmpFocusTaskType = _cursor.getInt(_cursorIndexOfFocusTaskType);
        final boolean _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp_1 != 0;
        final boolean _tmpOwnStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOwnStatus);
        _tmpOwnStatus = _tmp_2 != 0;
        final String _tmpAttributesJson;
        // isNull is checked before getString so that a NULL column stays null on the FocusTask.
        if (_cursor.isNull(_cursorIndexOfAttributesJson)) {
          _tmpAttributesJson = null;
        } else {
          _tmpAttributesJson = _cursor.getString(_cursorIndexOfAttributesJson);
        }
        final String _tmpAlertAttributesJson;
        if (_cursor.isNull(_cursorIndexOfAlertAttributesJson)) {
          _tmpAlertAttributesJson = null;
        } else {
          _tmpAlertAttributesJson = _cursor.getString(_cursorIndexOfAlertAttributesJson);
        }
        final String _tmpTypeTitle;
        if (_cursor.isNull(_cursorIndexOfTypeTitle)) {
          _tmpTypeTitle = null;
        } else {
          _tmpTypeTitle = _cursor.getString(_cursorIndexOfTypeTitle);
        }
        final String _tmpUserDSC;
        if (_cursor.isNull(_cursorIndexOfUserDSC)) {
          _tmpUserDSC = null;
        } else {
          _tmpUserDSC = _cursor.getString(_cursorIndexOfUserDSC);
        }
        final String _tmpRoleDSC;
        if (_cursor.isNull(_cursorIndexOfRoleDSC)) {
          _tmpRoleDSC = null;
        } else {
          _tmpRoleDSC = _cursor.getString(_cursorIndexOfRoleDSC);
        }
        // Builds one task from the first row only. Any further rows of the same project are left
        // unread.
        _result = new FocusTask(_tmpId,_tmpProjectId,_tmpPlaceId,_tmpProductId,_tmpActive,_tmpCaptureModuleId,_tmpFocusTaskType,_tmpStatus,_tmpOwnStatus,_tmpAttributesJson,_tmpAlertAttributesJson,_tmpTypeTitle,_tmpUserDSC,_tmpRoleDSC);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, both on normal return and when
      // an exception is thrown.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData that reruns the lookup whenever the focus_task table is written. It emits
  // null while no row matches the id and project_id pair. The query runs when the LiveData becomes
  // observed, not during this call.
  @Override
  public LiveData<FocusTask> getFocusTaskByIds(final int id, final int projectId) {
    final String _sql = "SELECT * FROM focus_task WHERE id = ? AND project_id = ?";
    // Arguments are bound once here. The same bound statement is rerun on every refresh, so it has
    // to stay alive for as long as the LiveData can refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    // The table name array is what the invalidation tracker watches, so a write to any other
    // table, such as place, does not trigger a refresh. false means each refresh runs without
    // wrapping the read in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"focus_task"}, false, new Callable<FocusTask>() {
      @Override
      public FocusTask call() throws Exception {
        // This body runs again on every refresh, on Room's query executor rather than on the
        // caller's thread. Each run rebuilds a fresh FocusTask from the current row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCaptureModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_id");
          final int _cursorIndexOfFocusTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfOwnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "own_status");
          final int _cursorIndexOfAttributesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfAlertAttributesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_attributes");
          final int _cursorIndexOfTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "type_title");
          final int _cursorIndexOfUserDSC = CursorUtil.getColumnIndexOrThrow(_cursor, "user_dsc");
          final int _cursorIndexOfRoleDSC = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
          final FocusTask _result;
          // An empty result gives null, which the LiveData passes to observers like any other
          // value.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final int _tmpPlaceId;
            _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final int _tmpCaptureModuleId;
            _tmpCaptureModuleId = _cursor.getInt(_cursorIndexOfCaptureModuleId);
            final int _tmpFocusTaskType;
            _tmpFocusTaskType = _cursor.getInt(_cursorIndexOfFocusTaskType);
            final boolean _tmpStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp_1 != 0;
            final boolean _tmpOwnStatus;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOwnStatus);
            _tmpOwnStatus = _tmp_2 != 0;
            final String _tmpAttributesJson;
            if (_cursor.isNull(_cursorIndexOfAttributesJson)) {
              _tmpAttributesJson = null;
            } else {
              _tmpAttributesJson = _cursor.getString(_cursorIndexOfAttributesJson);
            }
            final String _tmpAlertAttributesJson;
            if (_cursor.isNull(_cursorIndexOfAlertAttributesJson)) {
              _tmpAlertAttributesJson = null;
            } else {
              _tmpAlertAttributesJson = _cursor.getString(_cursorIndexOfAlertAttributesJson);
            }
            final String _tmpTypeTitle;
            if (_cursor.isNull(_cursorIndexOfTypeTitle)) {
              _tmpTypeTitle = null;
            } else {
              _tmpTypeTitle = _cursor.getString(_cursorIndexOfTypeTitle);
            }
            final String _tmpUserDSC;
            if (_cursor.isNull(_cursorIndexOfUserDSC)) {
              _tmpUserDSC = null;
            } else {
              _tmpUserDSC = _cursor.getString(_cursorIndexOfUserDSC);
            }
            final String _tmpRoleDSC;
            if (_cursor.isNull(_cursorIndexOfRoleDSC)) {
              _tmpRoleDSC = null;
            } else {
              _tmpRoleDSC = _cursor.getString(_cursorIndexOfRoleDSC);
            }
            _result = new FocusTask(_tmpId,_tmpProjectId,_tmpPlaceId,_tmpProductId,_tmpActive,_tmpCaptureModuleId,_tmpFocusTaskType,_tmpStatus,_tmpOwnStatus,_tmpAttributesJson,_tmpAlertAttributesJson,_tmpTypeTitle,_tmpUserDSC,_tmpRoleDSC);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement must outlive every refresh, so it goes back to the pool only when this
      // callable is finalized. The garbage collector decides when that happens, so the pooled
      // object can stay held for some time after the LiveData is gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds one FocusTaskWithModule for the row with this id and project_id. It holds the task plus
  // its capture modules, place, products and images, each relation loaded by its own query.
  // Returns null when no task matches.
  @Override
  public FocusTask.FocusTaskWithModule getFocusTaskById(final int id, final int projectId) {
    final String _sql = "SELECT * FROM focus_task WHERE id = ? AND project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    // true lets DBUtil copy a large result into memory. This cursor is walked twice, and four
    // other queries run in between the two passes.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCaptureModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_id");
      final int _cursorIndexOfFocusTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOwnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "own_status");
      final int _cursorIndexOfAttributesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
      final int _cursorIndexOfAlertAttributesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_attributes");
      final int _cursorIndexOfTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "type_title");
      final int _cursorIndexOfUserDSC = CursorUtil.getColumnIndexOrThrow(_cursor, "user_dsc");
      final int _cursorIndexOfRoleDSC = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      // One map per relation, keyed by the linking column. The two list maps take
      // capture_module_id and product_id and hold lists to be filled. The two single maps take
      // place_id and the task id and hold null until a match is found.
      final LongSparseArray<ArrayList<CaptureModule>> _collectionCaptureModule = new LongSparseArray<ArrayList<CaptureModule>>();
      final LongSparseArray<Place> _collectionPlace = new LongSparseArray<Place>();
      final LongSparseArray<ArrayList<DProduct>> _collectionDProduct = new LongSparseArray<ArrayList<DProduct>>();
      final LongSparseArray<FocusTaskImages> _collectionFocusTaskImages = new LongSparseArray<FocusTaskImages>();
      // The first pass only collects keys. For the list relations it creates one empty list per
      // distinct key, so two rows sharing product_id 7 point at the same list. For the single
      // relations it records the key with a null value.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Keys are read with getLong because LongSparseArray is keyed by long. The int ids stored
        // by the insert adapter fit exactly.
        _tmpKey = _cursor.getLong(_cursorIndexOfCaptureModuleId);
        if (_collectionCaptureModule.get(_tmpKey) == null) {
          _collectionCaptureModule.put(_tmpKey, new ArrayList<CaptureModule>());
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlaceId);
        _collectionPlace.put(_tmpKey_1, null);
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfProductId);
        if (_collectionDProduct.get(_tmpKey_2) == null) {
          _collectionDProduct.put(_tmpKey_2, new ArrayList<DProduct>());
        }
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        _collectionFocusTaskImages.put(_tmpKey_3, null);
      }
      _cursor.moveToPosition(-1);
      // Each helper runs its own SELECT with an IN list over the collected keys and writes the
      // results into the map it is given. All four must finish before the second pass reads the
      // maps.
      __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule(_collectionCaptureModule);
      __fetchRelationshipplaceAscomStorecheckIiiDbModelPlace(_collectionPlace);
      __fetchRelationshipdProductAscomStorecheckIiiDbModelProductDProduct(_collectionDProduct);
      __fetchRelationshipfocusTaskImagesAscomStorecheckIiiDbModelFocusTaskImages(_collectionFocusTaskImages);
      final FocusTask.FocusTaskWithModule _result;
      // Only the first row is turned into a result. When there is no row, the method returns null
      // instead of a wrapper around a null task.
      if (_cursor.moveToFirst()) {
        final FocusTask _tmpTask;
        // The task object is null only when all fourteen columns of the row are NULL. A single
        // non-NULL column is enough for the task to be built.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfCaptureModuleId) && _cursor.isNull(_cursorIndexOfFocusTaskType) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOwnStatus) && _cursor.isNull(_cursorIndexOfAttributesJson) && _cursor.isNull(_cursorIndexOfAlertAttributesJson) && _cursor.isNull(_cursorIndexOfTypeTitle) && _cursor.isNull(_cursorIndexOfUserDSC) && _cursor.isNull(_cursorIndexOfRoleDSC))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpPlaceId;
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
          final int _tmpProductId;
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
          final boolean _tmpActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfActive);
          _tmpActive = _tmp != 0;
          final int _tmpCaptureModuleId;
          _tmpCaptureModuleId = _cursor.getInt(_cursorIndexOfCaptureModuleId);
          final int _tmpFocusTaskType;
          _tmpFocusTaskType = _cursor.getInt(_cursorIndexOfFocusTaskType);
          final boolean _tmpStatus;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
          _tmpStatus = _tmp_1 != 0;
          final boolean _tmpOwnStatus;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfOwnStatus);
          _tmpOwnStatus = _tmp_2 != 0;
          final String _tmpAttributesJson;
          if (_cursor.isNull(_cursorIndexOfAttributesJson)) {
            _tmpAttributesJson = null;
          } else {
            _tmpAttributesJson = _cursor.getString(_cursorIndexOfAttributesJson);
          }
          final String _tmpAlertAttributesJson;
          if (_cursor.isNull(_cursorIndexOfAlertAttributesJson)) {
            _tmpAlertAttributesJson = null;
          } else {
            _tmpAlertAttributesJson = _cursor.getString(_cursorIndexOfAlertAttributesJson);
          }
          final String _tmpTypeTitle;
          if (_cursor.isNull(_cursorIndexOfTypeTitle)) {
            _tmpTypeTitle = null;
          } else {
            _tmpTypeTitle = _cursor.getString(_cursorIndexOfTypeTitle);
          }
          final String _tmpUserDSC;
          if (_cursor.isNull(_cursorIndexOfUserDSC)) {
            _tmpUserDSC = null;
          } else {
            _tmpUserDSC = _cursor.getString(_cursorIndexOfUserDSC);
          }
          final String _tmpRoleDSC;
          if (_cursor.isNull(_cursorIndexOfRoleDSC)) {
            _tmpRoleDSC = null;
          } else {
            _tmpRoleDSC = _cursor.getString(_cursorIndexOfRoleDSC);
          }
          _tmpTask = new FocusTask(_tmpId,_tmpProjectId,_tmpPlaceId,_tmpProductId,_tmpActive,_tmpCaptureModuleId,_tmpFocusTaskType,_tmpStatus,_tmpOwnStatus,_tmpAttributesJson,_tmpAlertAttributesJson,_tmpTypeTitle,_tmpUserDSC,_tmpRoleDSC);
        }  else  {
          _tmpTask = null;
        }
        ArrayList<CaptureModule> _tmpModules;
        final long _tmpKey_4;
        _tmpKey_4 = _cursor.getLong(_cursorIndexOfCaptureModuleId);
        // Looks up the list filled for this row's capture_module_id. A module id with no
        // capture_module rows leaves its registered list empty. The fallback to a new list keeps
        // the value non-null even for a key that was never registered.
        _tmpModules = _collectionCaptureModule.get(_tmpKey_4);
        if (_tmpModules == null) {
          _tmpModules = new ArrayList<CaptureModule>();
        }
        Place _tmpPlace;
        final long _tmpKey_5;
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfPlaceId);
        // Place stays null when no place row had this place_id, because the key pass stored null
        // and the helper overwrites only the keys it finds.
        _tmpPlace = _collectionPlace.get(_tmpKey_5);
        ArrayList<DProduct> _tmpDProducts;
        final long _tmpKey_6;
        _tmpKey_6 = _cursor.getLong(_cursorIndexOfProductId);
        _tmpDProducts = _collectionDProduct.get(_tmpKey_6);
        if (_tmpDProducts == null) {
          _tmpDProducts = new ArrayList<DProduct>();
        }
        FocusTaskImages _tmpFocusTaskImages;
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
        // Images are looked up by the task's own id rather than by a column pointing elsewhere.
        // null means no focus_task_images row has this focus_task_id.
        _tmpFocusTaskImages = _collectionFocusTaskImages.get(_tmpKey_7);
        _result = new FocusTask.FocusTaskWithModule(_tmpTask,_tmpModules,_tmpPlace,_tmpDProducts,_tmpFocusTaskImages);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same assembly as getFocusTaskById, but for every task of the project, with one wrapper per
  // row. The relation queries run once for all rows. Tasks pointing at the same capture module or
  // product are handed the same list instance.
  @Override
  public List<FocusTask.FocusTaskWithModule> getAllFocusTaskByProject(final int projectId) {
    final String _sql = "SELECT * FROM focus_task WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCaptureModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_id");
      final int _cursorIndexOfFocusTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOwnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "own_status");
      final int _cursorIndexOfAttributesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
      final int _cursorIndexOfAlertAttributesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_attributes");
      final int _cursorIndexOfTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "type_title");
      final int _cursorIndexOfUserDSC = CursorUtil.getColumnIndexOrThrow(_cursor, "user_dsc");
      final int _cursorIndexOfRoleDSC = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final LongSparseArray<ArrayList<CaptureModule>> _collectionCaptureModule = new LongSparseArray<ArrayList<CaptureModule>>();
      final LongSparseArray<Place> _collectionPlace = new LongSparseArray<Place>();
      final LongSparseArray<ArrayList<DProduct>> _collectionDProduct = new LongSparseArray<ArrayList<DProduct>>();
      final LongSparseArray<FocusTaskImages> _collectionFocusTaskImages = new LongSparseArray<FocusTaskImages>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfCaptureModuleId);
        if (_collectionCaptureModule.get(_tmpKey) == null) {
          _collectionCaptureModule.put(_tmpKey, new ArrayList<CaptureModule>());
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlaceId);
        _collectionPlace.put(_tmpKey_1, null);
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfProductId);
        if (_collectionDProduct.get(_tmpKey_2) == null) {
          _collectionDProduct.put(_tmpKey_2, new ArrayList<DProduct>());
        }
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        _collectionFocusTaskImages.put(_tmpKey_3, null);
      }
      // This rewind is needed because the key pass left the cursor after the last row. Without it,
      // the moveToNext loop below would find no rows and return an empty list.
      _cursor.moveToPosition(-1);
      // Four relation queries run in total, however many tasks there are, as long as each key set
      // stays within the bind limit. For example, 50 tasks spread over 3 places cost one place
      // query with 3 placeholders.
      __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule(_collectionCaptureModule);
      __fetchRelationshipplaceAscomStorecheckIiiDbModelPlace(_collectionPlace);
      __fetchRelationshipdProductAscomStorecheckIiiDbModelProductDProduct(_collectionDProduct);
      __fetchRelationshipfocusTaskImagesAscomStorecheckIiiDbModelFocusTaskImages(_collectionFocusTaskImages);
      // Capacity comes from getCount, so the list never has to grow while adding. A project with
      // no tasks yields an empty list, never null.
      final List<FocusTask.FocusTaskWithModule> _result = new ArrayList<FocusTask.FocusTaskWithModule>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FocusTask.FocusTaskWithModule _item;
        final FocusTask _tmpTask;
        // The same all-NULL rule as in the single-row lookup decides whether this wrapper's task
        // is null.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfCaptureModuleId) && _cursor.isNull(_cursorIndexOfFocusTaskType) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOwnStatus) && _cursor.isNull(_cursorIndexOfAttributesJson) && _cursor.isNull(_cursorIndexOfAlertAttributesJson) && _cursor.isNull(_cursorIndexOfTypeTitle) && _cursor.isNull(_cursorIndexOfUserDSC) && _cursor.isNull(_cursorIndexOfRoleDSC))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpPlaceId;
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
          final int _tmpProductId;
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
          final boolean _tmpActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfActive);
          _tmpActive = _tmp != 0;
          final int _tmpCaptureModuleId;
          _tmpCaptureModuleId = _cursor.getInt(_cursorIndexOfCaptureModuleId);
          final int _tmpFocusTaskType;
          _tmpFocusTaskType = _cursor.getInt(_cursorIndexOfFocusTaskType);
          final boolean _tmpStatus;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
          _tmpStatus = _tmp_1 != 0;
          final boolean _tmpOwnStatus;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfOwnStatus);
          _tmpOwnStatus = _tmp_2 != 0;
          final String _tmpAttributesJson;
          if (_cursor.isNull(_cursorIndexOfAttributesJson)) {
            _tmpAttributesJson = null;
          } else {
            _tmpAttributesJson = _cursor.getString(_cursorIndexOfAttributesJson);
          }
          final String _tmpAlertAttributesJson;
          if (_cursor.isNull(_cursorIndexOfAlertAttributesJson)) {
            _tmpAlertAttributesJson = null;
          } else {
            _tmpAlertAttributesJson = _cursor.getString(_cursorIndexOfAlertAttributesJson);
          }
          final String _tmpTypeTitle;
          if (_cursor.isNull(_cursorIndexOfTypeTitle)) {
            _tmpTypeTitle = null;
          } else {
            _tmpTypeTitle = _cursor.getString(_cursorIndexOfTypeTitle);
          }
          final String _tmpUserDSC;
          if (_cursor.isNull(_cursorIndexOfUserDSC)) {
            _tmpUserDSC = null;
          } else {
            _tmpUserDSC = _cursor.getString(_cursorIndexOfUserDSC);
          }
          final String _tmpRoleDSC;
          if (_cursor.isNull(_cursorIndexOfRoleDSC)) {
            _tmpRoleDSC = null;
          } else {
            _tmpRoleDSC = _cursor.getString(_cursorIndexOfRoleDSC);
          }
          _tmpTask = new FocusTask(_tmpId,_tmpProjectId,_tmpPlaceId,_tmpProductId,_tmpActive,_tmpCaptureModuleId,_tmpFocusTaskType,_tmpStatus,_tmpOwnStatus,_tmpAttributesJson,_tmpAlertAttributesJson,_tmpTypeTitle,_tmpUserDSC,_tmpRoleDSC);
        }  else  {
          _tmpTask = null;
        }
        ArrayList<CaptureModule> _tmpModules;
        final long _tmpKey_4;
        _tmpKey_4 = _cursor.getLong(_cursorIndexOfCaptureModuleId);
        _tmpModules = _collectionCaptureModule.get(_tmpKey_4);
        if (_tmpModules == null) {
          _tmpModules = new ArrayList<CaptureModule>();
        }
        Place _tmpPlace;
        final long _tmpKey_5;
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfPlaceId);
        _tmpPlace = _collectionPlace.get(_tmpKey_5);
        ArrayList<DProduct> _tmpDProducts;
        final long _tmpKey_6;
        _tmpKey_6 = _cursor.getLong(_cursorIndexOfProductId);
        _tmpDProducts = _collectionDProduct.get(_tmpKey_6);
        if (_tmpDProducts == null) {
          _tmpDProducts = new ArrayList<DProduct>();
        }
        FocusTaskImages _tmpFocusTaskImages;
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
        // Keyed by the task id read from this row. Two tasks with equal id in different projects
        // would read the same entry here.
        _tmpFocusTaskImages = _collectionFocusTaskImages.get(_tmpKey_7);
        _item = new FocusTask.FocusTaskWithModule(_tmpTask,_tmpModules,_tmpPlace,_tmpDProducts,_tmpFocusTaskImages);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches plain tasks whose id is in the list, across every project, because project_id is not
  // filtered. A task id that exists in two projects returns two rows.
  @Override
  public List<FocusTask> getAllFocusTaskByIdsQuery(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM focus_task WHERE id IN (");
    // The SQL is rebuilt on every call with one placeholder per element; three ids give IN
    // (?,?,?). The whole list goes into this single statement.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the element count. An empty list yields IN (), which SQLite
    // accepts and which matches nothing, so the result is an empty list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element binds SQL NULL, which matches no row in an IN test. Duplicate ids do not
      // duplicate rows, because IN is a membership test.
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCaptureModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_id");
      final int _cursorIndexOfFocusTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOwnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "own_status");
      final int _cursorIndexOfAttributesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
      final int _cursorIndexOfAlertAttributesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_attributes");
      final int _cursorIndexOfTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "type_title");
      final int _cursorIndexOfUserDSC = CursorUtil.getColumnIndexOrThrow(_cursor, "user_dsc");
      final int _cursorIndexOfRoleDSC = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      // The result order follows SQLite's scan of the table, not the order of the ids passed in.
      final List<FocusTask> _result = new ArrayList<FocusTask>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FocusTask _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final int _tmpCaptureModuleId;
        _tmpCaptureModuleId = _cursor.getInt(_cursorIndexOfCaptureModuleId);
        final int _tmpFocusTaskType;
        _tmpFocusTaskType = _cursor.getInt(_cursorIndexOfFocusTaskType);
        final boolean _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp_1 != 0;
        final boolean _tmpOwnStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOwnStatus);
        _tmpOwnStatus = _tmp_2 != 0;
        final String _tmpAttributesJson;
        if (_cursor.isNull(_cursorIndexOfAttributesJson)) {
          _tmpAttributesJson = null;
        } else {
          _tmpAttributesJson = _cursor.getString(_cursorIndexOfAttributesJson);
        }
        final String _tmpAlertAttributesJson;
        if (_cursor.isNull(_cursorIndexOfAlertAttributesJson)) {
          _tmpAlertAttributesJson = null;
        } else {
          _tmpAlertAttributesJson = _cursor.getString(_cursorIndexOfAlertAttributesJson);
        }
        final String _tmpTypeTitle;
        if (_cursor.isNull(_cursorIndexOfTypeTitle)) {
          _tmpTypeTitle = null;
        } else {
          _tmpTypeTitle = _cursor.getString(_cursorIndexOfTypeTitle);
        }
        final String _tmpUserDSC;
        if (_cursor.isNull(_cursorIndexOfUserDSC)) {
          _tmpUserDSC = null;
        } else {
          _tmpUserDSC = _cursor.getString(_cursorIndexOfUserDSC);
        }
        final String _tmpRoleDSC;
        if (_cursor.isNull(_cursorIndexOfRoleDSC)) {
          _tmpRoleDSC = null;
        } else {
          _tmpRoleDSC = _cursor.getString(_cursorIndexOfRoleDSC);
        }
        _item_1 = new FocusTask(_tmpId,_tmpProjectId,_tmpPlaceId,_tmpProductId,_tmpActive,_tmpCaptureModuleId,_tmpFocusTaskType,_tmpStatus,_tmpOwnStatus,_tmpAttributesJson,_tmpAlertAttributesJson,_tmpTypeTitle,_tmpUserDSC,_tmpRoleDSC);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every task of the project as plain FocusTask objects without relations. Unlike
  // getFocusTaskByProject, it reads all rows, and it returns an empty list rather than null when
  // none exist.
  @Override
  public List<FocusTask> getAllFocusTaskByProjectId(final int projectId) {
    final String _sql = "SELECT * FROM focus_task WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    // No relations are loaded here, so the cursor is read only once and false is passed to skip
    // any in-memory copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCaptureModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_id");
      final int _cursorIndexOfFocusTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOwnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "own_status");
      final int _cursorIndexOfAttributesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
      final int _cursorIndexOfAlertAttributesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_attributes");
      final int _cursorIndexOfTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "type_title");
      final int _cursorIndexOfUserDSC = CursorUtil.getColumnIndexOrThrow(_cursor, "user_dsc");
      final int _cursorIndexOfRoleDSC = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final List<FocusTask> _result = new ArrayList<FocusTask>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FocusTask _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final int _tmpCaptureModuleId;
        _tmpCaptureModuleId = _cursor.getInt(_cursorIndexOfCaptureModuleId);
        final int _tmpFocusTaskType;
        _tmpFocusTaskType = _cursor.getInt(_cursorIndexOfFocusTaskType);
        final boolean _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp_1 != 0;
        final boolean _tmpOwnStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOwnStatus);
        _tmpOwnStatus = _tmp_2 != 0;
        final String _tmpAttributesJson;
        if (_cursor.isNull(_cursorIndexOfAttributesJson)) {
          _tmpAttributesJson = null;
        } else {
          _tmpAttributesJson = _cursor.getString(_cursorIndexOfAttributesJson);
        }
        final String _tmpAlertAttributesJson;
        if (_cursor.isNull(_cursorIndexOfAlertAttributesJson)) {
          _tmpAlertAttributesJson = null;
        } else {
          _tmpAlertAttributesJson = _cursor.getString(_cursorIndexOfAlertAttributesJson);
        }
        final String _tmpTypeTitle;
        if (_cursor.isNull(_cursorIndexOfTypeTitle)) {
          _tmpTypeTitle = null;
        } else {
          _tmpTypeTitle = _cursor.getString(_cursorIndexOfTypeTitle);
        }
        final String _tmpUserDSC;
        if (_cursor.isNull(_cursorIndexOfUserDSC)) {
          _tmpUserDSC = null;
        } else {
          _tmpUserDSC = _cursor.getString(_cursorIndexOfUserDSC);
        }
        final String _tmpRoleDSC;
        if (_cursor.isNull(_cursorIndexOfRoleDSC)) {
          _tmpRoleDSC = null;
        } else {
          _tmpRoleDSC = _cursor.getString(_cursorIndexOfRoleDSC);
        }
        _item = new FocusTask(_tmpId,_tmpProjectId,_tmpPlaceId,_tmpProductId,_tmpActive,_tmpCaptureModuleId,_tmpFocusTaskType,_tmpStatus,_tmpOwnStatus,_tmpAttributesJson,_tmpAlertAttributesJson,_tmpTypeTitle,_tmpUserDSC,_tmpRoleDSC);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the whole table with no filter and zero bind arguments. Every row is mapped before the
  // method returns, so the list grows with the table.
  @Override
  public List<FocusTask> getAllFocusTasks() {
    final String _sql = "SELECT * FROM focus_task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCaptureModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_id");
      final int _cursorIndexOfFocusTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOwnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "own_status");
      final int _cursorIndexOfAttributesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
      final int _cursorIndexOfAlertAttributesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_attributes");
      final int _cursorIndexOfTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "type_title");
      final int _cursorIndexOfUserDSC = CursorUtil.getColumnIndexOrThrow(_cursor, "user_dsc");
      final int _cursorIndexOfRoleDSC = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      // Sized from the row count up front; an empty table gives an empty list.
      final List<FocusTask> _result = new ArrayList<FocusTask>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FocusTask _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final int _tmpCaptureModuleId;
        _tmpCaptureModuleId = _cursor.getInt(_cursorIndexOfCaptureModuleId);
        final int _tmpFocusTaskType;
        _tmpFocusTaskType = _cursor.getInt(_cursorIndexOfFocusTaskType);
        final boolean _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp_1 != 0;
        final boolean _tmpOwnStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOwnStatus);
        _tmpOwnStatus = _tmp_2 != 0;
        final String _tmpAttributesJson;
        if (_cursor.isNull(_cursorIndexOfAttributesJson)) {
          _tmpAttributesJson = null;
        } else {
          _tmpAttributesJson = _cursor.getString(_cursorIndexOfAttributesJson);
        }
        final String _tmpAlertAttributesJson;
        if (_cursor.isNull(_cursorIndexOfAlertAttributesJson)) {
          _tmpAlertAttributesJson = null;
        } else {
          _tmpAlertAttributesJson = _cursor.getString(_cursorIndexOfAlertAttributesJson);
        }
        final String _tmpTypeTitle;
        if (_cursor.isNull(_cursorIndexOfTypeTitle)) {
          _tmpTypeTitle = null;
        } else {
          _tmpTypeTitle = _cursor.getString(_cursorIndexOfTypeTitle);
        }
        final String _tmpUserDSC;
        if (_cursor.isNull(_cursorIndexOfUserDSC)) {
          _tmpUserDSC = null;
        } else {
          _tmpUserDSC = _cursor.getString(_cursorIndexOfUserDSC);
        }
        final String _tmpRoleDSC;
        if (_cursor.isNull(_cursorIndexOfRoleDSC)) {
          _tmpRoleDSC = null;
        } else {
          _tmpRoleDSC = _cursor.getString(_cursorIndexOfRoleDSC);
        }
        _item = new FocusTask(_tmpId,_tmpProjectId,_tmpPlaceId,_tmpProductId,_tmpActive,_tmpCaptureModuleId,_tmpFocusTaskType,_tmpStatus,_tmpOwnStatus,_tmpAttributesJson,_tmpAlertAttributesJson,_tmpTypeTitle,_tmpUserDSC,_tmpRoleDSC);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes for the database to supply. The one conversion used in this
  // class, Converters.toModuleScopeType, is made through a direct static call.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the capture_module rows whose capture_module_id equals its key.
  // It appends to the lists it is given, so the caller's empty lists become the results in place.
  private void __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule(
      final LongSparseArray<ArrayList<CaptureModule>> _map) {
    // An empty map means the outer query returned no rows. Returning early avoids running an IN
    // query with nothing to bind.
    if (_map.isEmpty()) {
      return;
    }
    // Room's MAX_BIND_PARAMETER_CNT, 999, keeps each IN list under SQLite's bind parameter limit,
    // so a larger key set is split into chunks through recursive calls. For example, 2100 keys run
    // as chunks of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks that stay within the bind parameter limit
      LongSparseArray<ArrayList<CaptureModule>> _tmpInnerMap = new LongSparseArray<ArrayList<CaptureModule>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as _map. Rows added during the recursive call
        // therefore land directly in the caller's lists, and nothing has to be copied back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CaptureModule>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial chunk. Without it, the 102 leftover keys in the example above
      // would keep empty lists.
      if (_tmpIndex > 0) {
        __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `capture_module_id`,`project_id`,`module_dsc`,`multiple_answer`,`published_date`,`is_official`,`capture_module_index`,`capture_module_version`,`capture_module_type_id`,`attachment_id`,`module_scope_type_id`,`extras` FROM `capture_module` WHERE `capture_module_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in LongSparseArray order, which is ascending by key, and fill placeholder
    // positions 1 onward.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 when the column is absent from the result. In that case nothing
      // is attached and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "capture_module_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCaptureModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfModuleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "module_dsc");
      final int _cursorIndexOfMultipleAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answer");
      final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "published_date");
      final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "is_official");
      final int _cursorIndexOfCaptureModuleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_index");
      final int _cursorIndexOfCaptureModuleVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version");
      final int _cursorIndexOfCaptureModuleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_type_id");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfModuleScopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "module_scope_type_id");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows are matched on capture_module_id alone. A module id that exists under several
        // project_id values adds one CaptureModule per such row to the same list.
        final ArrayList<CaptureModule> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CaptureModule _item_1;
          final int _tmpCaptureModuleId;
          _tmpCaptureModuleId = _cursor.getInt(_cursorIndexOfCaptureModuleId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final String _tmpModuleDsc;
          if (_cursor.isNull(_cursorIndexOfModuleDsc)) {
            _tmpModuleDsc = null;
          } else {
            _tmpModuleDsc = _cursor.getString(_cursorIndexOfModuleDsc);
          }
          final int _tmpMultipleAnswer;
          _tmpMultipleAnswer = _cursor.getInt(_cursorIndexOfMultipleAnswer);
          final int _tmpPublishedDate;
          _tmpPublishedDate = _cursor.getInt(_cursorIndexOfPublishedDate);
          final int _tmpIsOfficial;
          _tmpIsOfficial = _cursor.getInt(_cursorIndexOfIsOfficial);
          final int _tmpCaptureModuleIndex;
          _tmpCaptureModuleIndex = _cursor.getInt(_cursorIndexOfCaptureModuleIndex);
          final int _tmpCaptureModuleVersion;
          _tmpCaptureModuleVersion = _cursor.getInt(_cursorIndexOfCaptureModuleVersion);
          final int _tmpCaptureModuleTypeId;
          _tmpCaptureModuleTypeId = _cursor.getInt(_cursorIndexOfCaptureModuleTypeId);
          final int _tmpAttachmentId;
          _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
          final ModuleScopeType _tmpModuleScopeType;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfModuleScopeType);
          // The scope type is stored as an int and turned into a ModuleScopeType by the converter.
          // What an unlisted int becomes is decided there.
          _tmpModuleScopeType = Converters.toModuleScopeType(_tmp);
          final String _tmpExtras;
          if (_cursor.isNull(_cursorIndexOfExtras)) {
            _tmpExtras = null;
          } else {
            _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
          }
          _item_1 = new CaptureModule(_tmpCaptureModuleId,_tmpProjectId,_tmpModuleDsc,_tmpMultipleAnswer,_tmpPublishedDate,_tmpIsOfficial,_tmpCaptureModuleIndex,_tmpCaptureModuleVersion,_tmpCaptureModuleTypeId,_tmpAttachmentId,_tmpModuleScopeType,_tmpExtras);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces the null stored under each place id with the Place read from the table. Keys with no
  // matching row keep null.
  private void __fetchRelationshipplaceAscomStorecheckIiiDbModelPlace(
      final LongSparseArray<Place> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks that stay within the bind parameter limit
      LongSparseArray<Place> _tmpInnerMap = new LongSparseArray<Place>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Unlike the list helpers, this chunk gets fresh null entries. After each recursive call,
        // its filled values have to be copied back into _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipplaceAscomStorecheckIiiDbModelPlace(_tmpInnerMap);
          // putAll overwrites the null placeholders for this chunk's keys. It must run before the
          // chunk is replaced, or that chunk's places are lost.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Place>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        // Handles the partial last chunk the same way, including the copy back.
        __fetchRelationshipplaceAscomStorecheckIiiDbModelPlace(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `sub_dist_id`,`id`,`place_dsc`,`channel_dsc`,`chain_dsc`,`format_dsc`,`street_dsc`,`zip_code`,`country_dsc`,`state_dsc`,`locality_dsc`,`locality_id`,`picture_url`,`latitude`,`longitude`,`place_type_id`,`format`,`att1`,`att2`,`att3`,`projectId`,`distanceToUser`,`placeAlias`,`tag`,`internalCode` FROM `place` WHERE `id` IN (");
    final int _inputSize = _map.size();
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The lookup key is the place table's id column, which the query also filters on.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlaceDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "place_dsc");
      final int _cursorIndexOfChannelDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_dsc");
      final int _cursorIndexOfChainDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_dsc");
      final int _cursorIndexOfFormatDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "format_dsc");
      final int _cursorIndexOfStreetDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "street_dsc");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _cursorIndexOfCountryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "country_dsc");
      final int _cursorIndexOfStateDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "state_dsc");
      final int _cursorIndexOfLocalityDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_dsc");
      final int _cursorIndexOfLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_id");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPlaceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_type_id");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfAtt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "att1");
      final int _cursorIndexOfAtt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "att2");
      final int _cursorIndexOfAtt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "att3");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfDistanceToUser = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToUser");
      final int _cursorIndexOfPlaceAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "placeAlias");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfInternalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internalCode");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // containsKey is the test here, not a null check, because every wanted key is stored with
        // a null value until it is filled.
        if (_map.containsKey(_tmpKey)) {
          final Place _item_1;
          final int _tmpSubDistId;
          _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpPlaceDsc;
          if (_cursor.isNull(_cursorIndexOfPlaceDsc)) {
            _tmpPlaceDsc = null;
          } else {
            _tmpPlaceDsc = _cursor.getString(_cursorIndexOfPlaceDsc);
          }
          final String _tmpChannelDsc;
          if (_cursor.isNull(_cursorIndexOfChannelDsc)) {
            _tmpChannelDsc = null;
          } else {
            _tmpChannelDsc = _cursor.getString(_cursorIndexOfChannelDsc);
          }
          final String _tmpChainDsc;
          if (_cursor.isNull(_cursorIndexOfChainDsc)) {
            _tmpChainDsc = null;
          } else {
            _tmpChainDsc = _cursor.getString(_cursorIndexOfChainDsc);
          }
          final String _tmpFormatDsc;
          if (_cursor.isNull(_cursorIndexOfFormatDsc)) {
            _tmpFormatDsc = null;
          } else {
            _tmpFormatDsc = _cursor.getString(_cursorIndexOfFormatDsc);
          }
          final String _tmpStreetDsc;
          if (_cursor.isNull(_cursorIndexOfStreetDsc)) {
            _tmpStreetDsc = null;
          } else {
            _tmpStreetDsc = _cursor.getString(_cursorIndexOfStreetDsc);
          }
          final String _tmpZipCode;
          if (_cursor.isNull(_cursorIndexOfZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
          }
          final String _tmpCountryDsc;
          if (_cursor.isNull(_cursorIndexOfCountryDsc)) {
            _tmpCountryDsc = null;
          } else {
            _tmpCountryDsc = _cursor.getString(_cursorIndexOfCountryDsc);
          }
          final String _tmpStateDsc;
          if (_cursor.isNull(_cursorIndexOfStateDsc)) {
            _tmpStateDsc = null;
          } else {
            _tmpStateDsc = _cursor.getString(_cursorIndexOfStateDsc);
          }
          final String _tmpLocalityDsc;
          if (_cursor.isNull(_cursorIndexOfLocalityDsc)) {
            _tmpLocalityDsc = null;
          } else {
            _tmpLocalityDsc = _cursor.getString(_cursorIndexOfLocalityDsc);
          }
          final int _tmpLocalityId;
          _tmpLocalityId = _cursor.getInt(_cursorIndexOfLocalityId);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          final int _tmpPlaceTypeId;
          _tmpPlaceTypeId = _cursor.getInt(_cursorIndexOfPlaceTypeId);
          final int _tmpFormat;
          _tmpFormat = _cursor.getInt(_cursorIndexOfFormat);
          final String _tmpAtt1;
          if (_cursor.isNull(_cursorIndexOfAtt1)) {
            _tmpAtt1 = null;
          } else {
            _tmpAtt1 = _cursor.getString(_cursorIndexOfAtt1);
          }
          final String _tmpAtt2;
          if (_cursor.isNull(_cursorIndexOfAtt2)) {
            _tmpAtt2 = null;
          } else {
            _tmpAtt2 = _cursor.getString(_cursorIndexOfAtt2);
          }
          final String _tmpAtt3;
          if (_cursor.isNull(_cursorIndexOfAtt3)) {
            _tmpAtt3 = null;
          } else {
            _tmpAtt3 = _cursor.getString(_cursorIndexOfAtt3);
          }
          // The constructor takes twenty values. projectId, distanceToUser, placeAlias, tag and
          // internalCode are set afterwards through setters, so they must also be read here for
          // the Place to be complete.
          _item_1 = new Place(_tmpSubDistId,_tmpId,_tmpPlaceDsc,_tmpChannelDsc,_tmpChainDsc,_tmpFormatDsc,_tmpStreetDsc,_tmpZipCode,_tmpCountryDsc,_tmpStateDsc,_tmpLocalityDsc,_tmpLocalityId,_tmpPictureUrl,_tmpLatitude,_tmpLongitude,_tmpPlaceTypeId,_tmpFormat,_tmpAtt1,_tmpAtt2,_tmpAtt3);
          final int _tmpProjectId_1;
          _tmpProjectId_1 = _cursor.getInt(_cursorIndexOfProjectId);
          _item_1.setProjectId(_tmpProjectId_1);
          final int _tmpDistanceToUser;
          _tmpDistanceToUser = _cursor.getInt(_cursorIndexOfDistanceToUser);
          _item_1.setDistanceToUser(_tmpDistanceToUser);
          final String _tmpPlaceAlias;
          if (_cursor.isNull(_cursorIndexOfPlaceAlias)) {
            _tmpPlaceAlias = null;
          } else {
            _tmpPlaceAlias = _cursor.getString(_cursorIndexOfPlaceAlias);
          }
          _item_1.setPlaceAlias(_tmpPlaceAlias);
          final String _tmpTag;
          if (_cursor.isNull(_cursorIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
          }
          _item_1.setTag(_tmpTag);
          final String _tmpInternalCode;
          if (_cursor.isNull(_cursorIndexOfInternalCode)) {
            _tmpInternalCode = null;
          } else {
            _tmpInternalCode = _cursor.getString(_cursorIndexOfInternalCode);
          }
          _item_1.setInternalCode(_tmpInternalCode);
          // put overwrites, so if several place rows share an id, the last one the cursor returns
          // is kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends d_product rows to the list registered under their product_id, the column the query
  // filters on, not d_product_id.
  private void __fetchRelationshipdProductAscomStorecheckIiiDbModelProductDProduct(
      final LongSparseArray<ArrayList<DProduct>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks that stay within the bind parameter limit
      LongSparseArray<ArrayList<DProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<DProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Chunks reuse the caller's list objects, as in the capture module helper, so no copy back
        // follows the recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdProductAscomStorecheckIiiDbModelProductDProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipdProductAscomStorecheckIiiDbModelProductDProduct(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `d_product_id`,`project_id`,`product_id`,`product_dsc`,`product_short_dsc`,`upca`,`internal_code`,`brand_id`,`brand_dsc`,`manufacturer_id`,`manufacturer_dsc`,`segment_id`,`segment_dsc`,`sub_category_id`,`sub_category_dsc`,`category_id`,`category_dsc`,`ownership`,`product_active`,`photo_path`,`attachment_id` FROM `d_product` WHERE `product_id` IN (");
    final int _inputSize = _map.size();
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If product_id is missing from the result, the method returns and the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfDProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_product_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_dsc");
      final int _cursorIndexOfProductShortDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_dsc");
      final int _cursorIndexOfUpca = CursorUtil.getColumnIndexOrThrow(_cursor, "upca");
      final int _cursorIndexOfInternalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_code");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
      final int _cursorIndexOfBrandDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_dsc");
      final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_id");
      final int _cursorIndexOfManufacturerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_dsc");
      final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_id");
      final int _cursorIndexOfSegmentDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_dsc");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfSubCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_dsc");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "category_dsc");
      final int _cursorIndexOfOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "ownership");
      final int _cursorIndexOfProductActive = CursorUtil.getColumnIndexOrThrow(_cursor, "product_active");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Every d_product row carrying that product_id is added. For example, two rows with
        // product_id 7, one with project_id 1 and one with project_id 2, both land in the list for
        // key 7.
        final ArrayList<DProduct> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DProduct _item_1;
          final int _tmpDProductId;
          _tmpDProductId = _cursor.getInt(_cursorIndexOfDProductId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpProductId_1;
          _tmpProductId_1 = _cursor.getInt(_cursorIndexOfProductId);
          final String _tmpProductDsc;
          if (_cursor.isNull(_cursorIndexOfProductDsc)) {
            _tmpProductDsc = null;
          } else {
            _tmpProductDsc = _cursor.getString(_cursorIndexOfProductDsc);
          }
          final String _tmpProductShortDsc;
          if (_cursor.isNull(_cursorIndexOfProductShortDsc)) {
            _tmpProductShortDsc = null;
          } else {
            _tmpProductShortDsc = _cursor.getString(_cursorIndexOfProductShortDsc);
          }
          final String _tmpUpca;
          if (_cursor.isNull(_cursorIndexOfUpca)) {
            _tmpUpca = null;
          } else {
            _tmpUpca = _cursor.getString(_cursorIndexOfUpca);
          }
          final String _tmpInternalCode;
          if (_cursor.isNull(_cursorIndexOfInternalCode)) {
            _tmpInternalCode = null;
          } else {
            _tmpInternalCode = _cursor.getString(_cursorIndexOfInternalCode);
          }
          final int _tmpBrandId;
          _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
          final String _tmpBrandDsc;
          if (_cursor.isNull(_cursorIndexOfBrandDsc)) {
            _tmpBrandDsc = null;
          } else {
            _tmpBrandDsc = _cursor.getString(_cursorIndexOfBrandDsc);
          }
          final int _tmpManufacturerId;
          _tmpManufacturerId = _cursor.getInt(_cursorIndexOfManufacturerId);
          final String _tmpManufacturerDsc;
          if (_cursor.isNull(_cursorIndexOfManufacturerDsc)) {
            _tmpManufacturerDsc = null;
          } else {
            _tmpManufacturerDsc = _cursor.getString(_cursorIndexOfManufacturerDsc);
          }
          final int _tmpSegmentId;
          _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
          final String _tmpSegmentDsc;
          if (_cursor.isNull(_cursorIndexOfSegmentDsc)) {
            _tmpSegmentDsc = null;
          } else {
            _tmpSegmentDsc = _cursor.getString(_cursorIndexOfSegmentDsc);
          }
          final int _tmpSubCategoryId;
          _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
          final String _tmpSubCategoryDsc;
          if (_cursor.isNull(_cursorIndexOfSubCategoryDsc)) {
            _tmpSubCategoryDsc = null;
          } else {
            _tmpSubCategoryDsc = _cursor.getString(_cursorIndexOfSubCategoryDsc);
          }
          final int _tmpCategoryId;
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
          final String _tmpCategoryDsc;
          if (_cursor.isNull(_cursorIndexOfCategoryDsc)) {
            _tmpCategoryDsc = null;
          } else {
            _tmpCategoryDsc = _cursor.getString(_cursorIndexOfCategoryDsc);
          }
          final boolean _tmpOwnership;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfOwnership);
          // ownership and product_active are stored as ints and read back as true for any non-zero
          // value.
          _tmpOwnership = _tmp != 0;
          final boolean _tmpProductActive;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfProductActive);
          _tmpProductActive = _tmp_1 != 0;
          final String _tmpPhotoPath;
          if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
            _tmpPhotoPath = null;
          } else {
            _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
          }
          final int _tmpAttachmentId;
          _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
          _item_1 = new DProduct(_tmpDProductId,_tmpProjectId,_tmpProductId_1,_tmpProductDsc,_tmpProductShortDsc,_tmpUpca,_tmpInternalCode,_tmpBrandId,_tmpBrandDsc,_tmpManufacturerId,_tmpManufacturerDsc,_tmpSegmentId,_tmpSegmentDsc,_tmpSubCategoryId,_tmpSubCategoryDsc,_tmpCategoryId,_tmpCategoryDsc,_tmpOwnership,_tmpProductActive,_tmpPhotoPath,_tmpAttachmentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Attaches one FocusTaskImages to each task id key, matched on focus_task_id. The map holds a
  // single object per key, not a list.
  private void __fetchRelationshipfocusTaskImagesAscomStorecheckIiiDbModelFocusTaskImages(
      final LongSparseArray<FocusTaskImages> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks that stay within the bind parameter limit
      LongSparseArray<FocusTaskImages> _tmpInnerMap = new LongSparseArray<FocusTaskImages>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Like the place helper, this seeds the chunk with nulls and then copies the filled
        // entries back with putAll after each recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfocusTaskImagesAscomStorecheckIiiDbModelFocusTaskImages(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<FocusTaskImages>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipfocusTaskImagesAscomStorecheckIiiDbModelFocusTaskImages(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `focus_task_image_id`,`focus_task_id`,`attribute_dsc`,`project_id`,`url`,`local_path` FROM `focus_task_images` WHERE `focus_task_id` IN (");
    final int _inputSize = _map.size();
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Matching uses focus_task_id; if that column is absent, every task keeps null images.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "focus_task_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfFocusTaskImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_image_id");
      final int _cursorIndexOfFocusTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_id");
      final int _cursorIndexOfAttributeDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_dsc");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Because put below overwrites, a task with three image rows ends up holding only the last
        // row the cursor returned. Which row that is depends on SQLite's row order, since the
        // query has no ORDER BY.
        if (_map.containsKey(_tmpKey)) {
          final FocusTaskImages _item_1;
          final int _tmpFocusTaskImageId;
          _tmpFocusTaskImageId = _cursor.getInt(_cursorIndexOfFocusTaskImageId);
          final int _tmpFocusTaskId;
          _tmpFocusTaskId = _cursor.getInt(_cursorIndexOfFocusTaskId);
          final String _tmpAttributeDsc;
          if (_cursor.isNull(_cursorIndexOfAttributeDsc)) {
            _tmpAttributeDsc = null;
          } else {
            _tmpAttributeDsc = _cursor.getString(_cursorIndexOfAttributeDsc);
          }
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpLocalPath;
          if (_cursor.isNull(_cursorIndexOfLocalPath)) {
            _tmpLocalPath = null;
          } else {
            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
          }
          _item_1 = new FocusTaskImages(_tmpFocusTaskImageId,_tmpFocusTaskId,_tmpAttributeDsc,_tmpProjectId,_tmpUrl,_tmpLocalPath);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
