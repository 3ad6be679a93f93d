/*
 * Stores and reads capture_module rows for the Room database passed to the constructor, converting
 * each row to and from a CaptureModule with twelve columns. Writes go through reusable statement
 * adapters built once in the constructor; each blocking write opens its own transaction and
 * commits only if no exception was thrown. Reads either query once and close the cursor, or return
 * LiveData that re-runs the same bound query whenever the capture_module table changes. The
 * suspend variants hand the same transaction steps to CoroutinesRoom, so they must be awaited from
 * a coroutine instead of being called on the current thread.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.Converters;
import com.rennetec.iii.db.model.CaptureModule;
import com.rennetec.iii.db.model.ModuleScopeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The unchecked and deprecation warnings are silenced for the whole class, so new code added here
 * gets no such warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CaptureModuleDAO_Impl implements CaptureModuleDAO {
  // Shared by every adapter, statement and query below; all transactions, cursors and invalidation
  // tracking go through this one database.
  private final RoomDatabase __db;

  // Holds one prepared INSERT OR REPLACE statement that Room reuses across calls, binding a new
  // CaptureModule into it each time.
  private final EntityInsertionAdapter<CaptureModule> __insertionAdapterOfCaptureModule;

  // Deletes match on capture_module_id, project_id and capture_module_version together, so an
  // object removes only the row carrying the same three values.
  private final EntityDeletionOrUpdateAdapter<CaptureModule> __deletionAdapterOfCaptureModule;

  // Matches on the same three columns as the delete adapter, so update and delete target rows in
  // the same way.
  private final EntityDeletionOrUpdateAdapter<CaptureModule> __updateAdapterOfCaptureModule;

  // The single parameterless DELETE is kept as a shared statement so repeated deleteAll calls
  // reuse one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // All adapters are created here, against the same database, before any DAO method can run.
  public CaptureModuleDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCaptureModule = new EntityInsertionAdapter<CaptureModule>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique or primary key is removed and the new
        // one written in its place, so insert doubles as an upsert.
        return "INSERT OR REPLACE INTO `capture_module` (`capture_module_id`,`project_id`,`module_dsc`,`multiple_answer`,`published_date`,`is_official`,`capture_module_index`,`capture_module_version`,`capture_module_type_id`,`attachment_id`,`module_scope_type_id`,`extras`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaptureModule value) {
        // Parameter positions follow the column list in createQuery exactly; adding or reordering
        // a column means changing both places together.
        stmt.bindLong(1, value.getCaptureModuleId());
        stmt.bindLong(2, value.getProjectId());
        // Only module_dsc and extras are object-typed here; binding a null String directly would
        // fail, so SQL NULL is bound instead.
        if (value.getModuleDsc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModuleDsc());
        }
        stmt.bindLong(4, value.getMultipleAnswer());
        stmt.bindLong(5, value.getPublishedDate());
        stmt.bindLong(6, value.isOfficial());
        stmt.bindLong(7, value.getCaptureModuleIndex());
        stmt.bindLong(8, value.getCaptureModuleVersion());
        stmt.bindLong(9, value.getCaptureModuleTypeId());
        stmt.bindLong(10, value.getAttachmentId());
        // The enum is stored as a number through Converters.fromModuleScopeType, and reads turn it
        // back with Converters.toModuleScopeType, so both must agree on the mapping.
        stmt.bindLong(11, Converters.fromModuleScopeType(value.getModuleScopeType()));
        if (value.getExtras() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExtras());
        }
      }
    };
    this.__deletionAdapterOfCaptureModule = new EntityDeletionOrUpdateAdapter<CaptureModule>(__db) {
      @Override
      public String createQuery() {
        // All three key values come from the passed object, so a CaptureModule whose version
        // differs from the stored row deletes nothing.
        return "DELETE FROM `capture_module` WHERE `capture_module_id` = ? AND `project_id` = ? AND `capture_module_version` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaptureModule value) {
        stmt.bindLong(1, value.getCaptureModuleId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getCaptureModuleVersion());
      }
    };
    this.__updateAdapterOfCaptureModule = new EntityDeletionOrUpdateAdapter<CaptureModule>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which leaves setTransactionSuccessful
        // unreached in update so the surrounding transaction is rolled back.
        return "UPDATE OR ABORT `capture_module` SET `capture_module_id` = ?,`project_id` = ?,`module_dsc` = ?,`multiple_answer` = ?,`published_date` = ?,`is_official` = ?,`capture_module_index` = ?,`capture_module_version` = ?,`capture_module_type_id` = ?,`attachment_id` = ?,`module_scope_type_id` = ?,`extras` = ? WHERE `capture_module_id` = ? AND `project_id` = ? AND `capture_module_version` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaptureModule value) {
        // Positions 1 to 12 carry the new values in the same order as the insert adapter;
        // positions 13 to 15 are the WHERE keys.
        stmt.bindLong(1, value.getCaptureModuleId());
        stmt.bindLong(2, value.getProjectId());
        if (value.getModuleDsc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModuleDsc());
        }
        stmt.bindLong(4, value.getMultipleAnswer());
        stmt.bindLong(5, value.getPublishedDate());
        stmt.bindLong(6, value.isOfficial());
        stmt.bindLong(7, value.getCaptureModuleIndex());
        stmt.bindLong(8, value.getCaptureModuleVersion());
        stmt.bindLong(9, value.getCaptureModuleTypeId());
        stmt.bindLong(10, value.getAttachmentId());
        stmt.bindLong(11, Converters.fromModuleScopeType(value.getModuleScopeType()));
        if (value.getExtras() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExtras());
        }
        // The WHERE keys are taken from the same object as the new values, so changing a key field
        // on the object makes the update look for the row with the new keys, not the old ones.
        stmt.bindLong(13, value.getCaptureModuleId());
        stmt.bindLong(14, value.getProjectId());
        stmt.bindLong(15, value.getCaptureModuleVersion());
      }
    };
    // Room pools this statement; callers must acquire it and release it afterwards, as deleteAll
    // does.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM capture_module ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CaptureModule captureModule) {
    // Throws if called inside a transaction that a coroutine suspended, because a blocking call
    // there could deadlock the transaction thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value comes from insertAndReturnId, the row id of the written row; with
      // REPLACE it is the id of the replacing row.
      long _result = __insertionAdapterOfCaptureModule.insertAndReturnId(captureModule);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction without a prior setTransactionSuccessful rolls back, so an exception from
      // the insert leaves the table unchanged.
      __db.endTransaction();
    }
  }

  // All rows in the array go into one transaction, so either every row is written or, on an
  // exception, none are; an empty array simply commits an empty transaction.
  @Override
  public void insert(final CaptureModule... captureModule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCaptureModule.insert(captureModule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns Room's coroutine result object rather than a plain value; the Continuation is how a
  // Kotlin suspend caller receives completion.
  @Override
  public Object insertAll(final List<CaptureModule> captureModules,
      Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the Callable as a transaction on its transaction
    // executor, and the explicit begin/end inside nests within that.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every list element is bound and executed on the one prepared insert statement inside
          // the single transaction, so a failure part way through rolls back the earlier rows too.
          __insertionAdapterOfCaptureModule.insert(captureModules);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes at most the row whose id, project and version match the object; a missing row is not
  // an error and the count returned by handle is discarded.
  @Override
  public void delete(final CaptureModule captureModule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the three key fields and runs the prepared DELETE once.
      __deletionAdapterOfCaptureModule.handle(captureModule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend counterpart of delete for a list; all deletions commit or roll back together.
  @Override
  public Object deleteAll(final List<CaptureModule> captureModules,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the prepared DELETE once per element, each bound with that
          // element's three key values.
          __deletionAdapterOfCaptureModule.handleMultiple(captureModules);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites every column of the matched row from the object; if no row matches, nothing changes
  // and no error is raised.
  @Override
  public void update(final CaptureModule captureModule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCaptureModule.handle(captureModule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the whole capture_module table in one transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the pool before the transaction begins and given back only after
    // endTransaction, in finally, so it returns to the pool even when the delete throws.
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

  // Unlike getModuleById, this adds is_official = 1, so a matching but non-official row yields
  // null.
  @Override
  public LiveData<CaptureModule> getModuleByIdLiveData(final int moduleId, final int projectId) {
    // There is no ORDER BY, so when several official versions share the id and project, the row
    // that comes first is whichever SQLite returns first; getOfficialModuleById sorts by version
    // to pick the highest.
    final String _sql = "SELECT * FROM capture_module WHERE capture_module_id = ? AND project_id = ? AND is_official = 1";
    // The second argument is the number of ? placeholders; the statement is bound once here and
    // reused by every re-run of the query below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    // Watching capture_module makes the LiveData re-run the Callable after any write to that
    // table, including writes to unrelated rows; false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"capture_module"}, false, new Callable<CaptureModule>() {
      @Override
      public CaptureModule call() throws Exception {
        // Each run opens a fresh cursor on the same bound statement and closes it in finally, so
        // repeated invalidations do not leak cursors.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name each run, so the column order of SELECT * does
          // not matter, but a renamed column throws here.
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
          final CaptureModule _result;
          // Only the first row is read; an empty result sets the value to null rather than
          // throwing.
          if(_cursor.moveToFirst()) {
            final int _tmpCaptureModuleId;
            _tmpCaptureModuleId = _cursor.getInt(_cursorIndexOfCaptureModuleId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final String _tmpModuleDsc;
            // A NULL column must be checked with isNull first, since getString on it would not
            // tell NULL apart from a read failure as clearly.
            if (_cursor.isNull(_cursorIndexOfModuleDsc)) {
              _tmpModuleDsc = null;
            } else {
              _tmpModuleDsc = _cursor.getString(_cursorIndexOfModuleDsc);
            }
            final int _tmpMultipleAnswer;
            _tmpMultipleAnswer = _cursor.getInt(_cursorIndexOfMultipleAnswer);
            final int _tmpPublishedDate;
            // published_date is read with getInt though it is bound with bindLong on write, so
            // only values that fit in an int come back unchanged.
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
            // The stored number goes back through Converters.toModuleScopeType, the inverse of the
            // converter used when binding.
            _tmpModuleScopeType = Converters.toModuleScopeType(_cursor.getInt(_cursorIndexOfModuleScopeType));
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            _result = new CaptureModule(_tmpCaptureModuleId,_tmpProjectId,_tmpModuleDsc,_tmpMultipleAnswer,_tmpPublishedDate,_tmpIsOfficial,_tmpCaptureModuleIndex,_tmpCaptureModuleVersion,_tmpCaptureModuleTypeId,_tmpAttachmentId,_tmpModuleScopeType,_tmpExtras);
          } else {
            // Observers receive null both when no row matches and after the matching row is
            // deleted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement cannot be released after one run, because every invalidation re-runs it; it
      // is only returned to the pool when this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up by version and project with no is_official filter, and observes the table like
  // getModuleByIdLiveData.
  @Override
  public LiveData<CaptureModule> getModuleByVersionIdLiveData(final int id, final int projectId) {
    // The id parameter is bound to capture_module_version, not to capture_module_id, so callers
    // must pass a version number.
    final String _sql = "SELECT * FROM capture_module WHERE  capture_module_version = ? AND project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    // Same invalidation scheme as getModuleByIdLiveData: any write to capture_module triggers a
    // new query with the same bound values.
    return __db.getInvalidationTracker().createLiveData(new String[]{"capture_module"}, false, new Callable<CaptureModule>() {
      @Override
      public CaptureModule call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final CaptureModule _result;
          // If several modules in the project share this version number, only the first row
          // returned is kept.
          if(_cursor.moveToFirst()) {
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
            _tmpModuleScopeType = Converters.toModuleScopeType(_cursor.getInt(_cursorIndexOfModuleScopeType));
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            _result = new CaptureModule(_tmpCaptureModuleId,_tmpProjectId,_tmpModuleDsc,_tmpMultipleAnswer,_tmpPublishedDate,_tmpIsOfficial,_tmpCaptureModuleIndex,_tmpCaptureModuleVersion,_tmpCaptureModuleTypeId,_tmpAttachmentId,_tmpModuleScopeType,_tmpExtras);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on garbage collection for the same reason as in getModuleByIdLiveData: the bound
      // statement lives as long as the LiveData's query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking one-shot form of getModuleByVersionIdLiveData; it must not be called on the main
  // thread unless the database allows it.
  @Override
  public CaptureModule getModuleByVersionId(final int id, final int projectId) {
    // Identical SQL to the LiveData variant, with id again bound to capture_module_version.
    final String _sql = "SELECT * FROM capture_module WHERE  capture_module_version = ? AND project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    // Checked after binding but before querying, so a misuse inside a suspended transaction fails
    // before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final CaptureModule _result;
      // Returns null when nothing matches; a caller must handle that instead of assuming a row
      // exists.
      if(_cursor.moveToFirst()) {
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
        _tmpModuleScopeType = Converters.toModuleScopeType(_cursor.getInt(_cursorIndexOfModuleScopeType));
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        _result = new CaptureModule(_tmpCaptureModuleId,_tmpProjectId,_tmpModuleDsc,_tmpMultipleAnswer,_tmpPublishedDate,_tmpIsOfficial,_tmpCaptureModuleIndex,_tmpCaptureModuleVersion,_tmpCaptureModuleTypeId,_tmpAttachmentId,_tmpModuleScopeType,_tmpExtras);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the statement is released right after the single query, since nothing reuses it.
      _statement.release();
    }
  }

  // Matches any row with this id and project, official or not, and keeps only the first row
  // returned.
  @Override
  public CaptureModule getModuleById(final int moduleId, final int projectId) {
    // Without ORDER BY or an is_official filter, the version chosen among several matching rows is
    // whatever SQLite returns first.
    final String _sql = "SELECT * FROM capture_module WHERE capture_module_id = ? AND project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final CaptureModule _result;
      if(_cursor.moveToFirst()) {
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
        _tmpModuleScopeType = Converters.toModuleScopeType(_cursor.getInt(_cursorIndexOfModuleScopeType));
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        _result = new CaptureModule(_tmpCaptureModuleId,_tmpProjectId,_tmpModuleDsc,_tmpMultipleAnswer,_tmpPublishedDate,_tmpIsOfficial,_tmpCaptureModuleIndex,_tmpCaptureModuleVersion,_tmpCaptureModuleTypeId,_tmpAttachmentId,_tmpModuleScopeType,_tmpExtras);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the official row with the highest capture_module_version for this id and project, or
  // null if no official row exists.
  @Override
  public CaptureModule getOfficialModuleById(final int moduleId, final int projectId) {
    // ORDER BY capture_module_version DESC puts the highest version first, and moveToFirst below
    // keeps only that row; for example versions 3 and 5 both official yields version 5.
    final String _sql = "SELECT * FROM capture_module \n" +
    "                    WHERE capture_module_id = ? \n" +
    "                    AND project_id = ? \n" +
    "                    AND is_official = 1\n" +
    "                    ORDER BY capture_module_version DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final CaptureModule _result;
      // Rows after the first, which are the lower versions, are never read.
      if(_cursor.moveToFirst()) {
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
        _tmpModuleScopeType = Converters.toModuleScopeType(_cursor.getInt(_cursorIndexOfModuleScopeType));
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        _result = new CaptureModule(_tmpCaptureModuleId,_tmpProjectId,_tmpModuleDsc,_tmpMultipleAnswer,_tmpPublishedDate,_tmpIsOfficial,_tmpCaptureModuleIndex,_tmpCaptureModuleVersion,_tmpCaptureModuleTypeId,_tmpAttachmentId,_tmpModuleScopeType,_tmpExtras);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds the list of official modules attached to a section through module_section, filtered by
  // scope, visit pivot and module type, and sorted by module_order.
  @Override
  public List<CaptureModule> getModulesBySection(final int sectionId, final int shopId,
      final int profileId, final int date, final int formatId, final int visitPivotId,
      final int placeId) {
    // The query joins capture_module to module_section and section within one project, then keeps
    // a module when its module_scope_type_id is -1, or is 2 and a module_scope row matches
    // profile, place, project and a date inside start_date..end_date, or is 1 and a module_scope
    // row matches profile, format, project and date. Rows with capture_module_type_id 5 or 7 are
    // dropped. GROUP BY capture_module_version leaves one row per version; with a single max()
    // aggregate, SQLite takes the bare cm.* columns from the row with the largest
    // capture_module_id in each group.
    final String _sql = " \n" +
    "            SELECT cm.* , max(cm.capture_module_id) \n" +
    "            FROM capture_module cm\n" +
    "            JOIN module_section ms  \n" +
    "            ON cm.capture_module_id = ms.capture_module_id and cm.project_id =? and cm.project_id = ms.project_id\n" +
    "            JOIN section sc \n" +
    "            ON sc.section_id = ms.section_id and sc.project_id =? and sc.project_id = cm.project_id\n" +
    "            WHERE sc.section_id =? \n" +
    "                and cm.project_id =?\n" +
    "                and ms.project_id =? \n" +
    "                and sc.project_id =?\n" +
    "                and (\n" +
    "                    cm.module_scope_type_id = -1\n" +
    "                    or (\n" +
    "                        cm.module_scope_type_id = 2\n" +
    "                        and cm.capture_module_id in (\n" +
    "                            select ms1.capture_module_version_id\n" +
    "                            from module_scope ms1\n" +
    "                            where ms1.profile_id =? \n" +
    "                            and ms1.place_id =? \n" +
    "                            and ms1.project_id =?\n" +
    "                            and ? between ms1.start_date and ms1.end_date\n" +
    "                        )\n" +
    "                    )\n" +
    "                    or (\n" +
    "                        cm.module_scope_type_id = 1\n" +
    "                        and cm.capture_module_id in (\n" +
    "                            select ms2.capture_module_version_id\n" +
    "                            from module_scope ms2\n" +
    "                            where ms2.profile_id =? \n" +
    "                            and ms2.format_id =? \n" +
    "                            and ms2.project_id =?\n" +
    "                            and ? between ms2.start_date and ms2.end_date\n" +
    "                        )\n" +
    "                    )\n" +
    "                )\n" +
    "                and (ms.f_visit_pivot_id = -1 or ms.f_visit_pivot_id =?)\n" +
    "                and cm.is_official = 1\n" +
    "                and (cm.capture_module_type_id != 5\n" +
    "                and cm.capture_module_type_id != 7)\n" +
    "                group by cm.capture_module_version\n" +
    "                order by ms.module_order ASC\n" +
    "            ";
    // Fifteen placeholders; binding is purely by position, so the order below must follow the ?
    // marks in the SQL text exactly.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 15);
    int _argIndex = 1;
    // shopId fills every project_id placeholder, at positions 1, 2, 4, 5, 6, 9 and 13, so it acts
    // as the project filter for all joined tables and both module_scope subqueries.
    _statement.bindLong(_argIndex, shopId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, shopId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, sectionId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, shopId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, shopId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, shopId);
    _argIndex = 7;
    // Positions 7 and 8 feed the scope-type 2 subquery: profile and place.
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 8;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 9;
    _statement.bindLong(_argIndex, shopId);
    _argIndex = 10;
    // date fills the ? in "? between start_date and end_date" for both subqueries (positions 10
    // and 14), so the range check includes both ends; a date of 5 matches start 5, end 9.
    _statement.bindLong(_argIndex, date);
    _argIndex = 11;
    // Positions 11 and 12 feed the scope-type 1 subquery: profile and format.
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 12;
    _statement.bindLong(_argIndex, formatId);
    _argIndex = 13;
    _statement.bindLong(_argIndex, shopId);
    _argIndex = 14;
    _statement.bindLong(_argIndex, date);
    _argIndex = 15;
    // The last placeholder accepts module_section rows whose f_visit_pivot_id equals this value or
    // is -1.
    _statement.bindLong(_argIndex, visitPivotId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // The cursor count presizes the list; an empty result returns an empty list, never null.
      final List<CaptureModule> _result = new ArrayList<CaptureModule>(_cursor.getCount());
      // Rows are appended in cursor order, so the list keeps the ascending module_order from the
      // SQL; the extra max() column is not mapped since lookups are by the capture_module_id name.
      while(_cursor.moveToNext()) {
        final CaptureModule _item;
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
        _tmpModuleScopeType = Converters.toModuleScopeType(_cursor.getInt(_cursorIndexOfModuleScopeType));
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        _item = new CaptureModule(_tmpCaptureModuleId,_tmpProjectId,_tmpModuleDsc,_tmpMultipleAnswer,_tmpPublishedDate,_tmpIsOfficial,_tmpCaptureModuleIndex,_tmpCaptureModuleVersion,_tmpCaptureModuleTypeId,_tmpAttachmentId,_tmpModuleScopeType,_tmpExtras);
        _result.add(_item);
      }
      // The cursor and statement are released in finally whether the mapping succeeds or throws.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room asks for this list to supply converter instances; it is empty because Converters is used
  // only through static calls here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
