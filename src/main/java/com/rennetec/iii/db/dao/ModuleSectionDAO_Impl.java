/*
 * Stores and reads ModuleSection rows in the module_section table through a RoomDatabase. The
 * constructor builds three entity adapters and one shared statement: insert-or-replace, delete by
 * the composite key, update by that key, and delete-all. Each write method uses one of these
 * inside its own transaction. The blocking methods first check they are not inside a suspending
 * transaction. insertAll and the list form of deleteAll run the same work through CoroutinesRoom
 * as suspend calls. The two lookups bind int arguments, map the first cursor row into a
 * ModuleSection by column name, and return null when nothing matches.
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

import com.rennetec.iii.db.model.ModuleSection;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ModuleSectionDAO_Impl implements ModuleSectionDAO {
  /**
   * The one database handle shared by every adapter, statement and query here; each write begins
   * and ends its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Because its SQL is INSERT OR REPLACE, a row whose key already exists is replaced instead of
   * making the insert fail.
   */
  private final EntityInsertionAdapter<ModuleSection> __insertionAdapterOfModuleSection;

  /**
   * Matches rows on both module_section_id and project_id, so those two columns together identify
   * the row to delete.
   */
  private final EntityDeletionOrUpdateAdapter<ModuleSection> __deletionAdapterOfModuleSection;

  /**
   * Finds the target row by the same two-column key as the delete adapter and rewrites all seven
   * columns.
   */
  private final EntityDeletionOrUpdateAdapter<ModuleSection> __updateAdapterOfModuleSection;

  /**
   * A single compiled DELETE statement reused across deleteAll calls; each call must acquire it
   * and later release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ModuleSectionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModuleSection = new EntityInsertionAdapter<ModuleSection>(__db) {
      @Override
      public String createQuery() {
        // The seven placeholders are filled by bind in exactly this column order, so a column
        // added or moved here must be matched there.
        return "INSERT OR REPLACE INTO `module_section` (`module_section_id`,`project_id`,`section_id`,`capture_module_id`,`capture_term_type_id`,`module_order`,`f_visit_pivot_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModuleSection value) {
        stmt.bindLong(1, value.getModuleSectionId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getSectionId());
        stmt.bindLong(4, value.getCaptureModuleId());
        stmt.bindLong(5, value.getCaptureTermTypeId());
        stmt.bindLong(6, value.getModuleOrder());
        stmt.bindLong(7, value.getFVisitPivotId());
      }
    };
    this.__deletionAdapterOfModuleSection = new EntityDeletionOrUpdateAdapter<ModuleSection>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `module_section` WHERE `module_section_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModuleSection value) {
        stmt.bindLong(1, value.getModuleSectionId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    this.__updateAdapterOfModuleSection = new EntityDeletionOrUpdateAdapter<ModuleSection>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort the statement with an error rather
        // than replace or skip rows.
        return "UPDATE OR ABORT `module_section` SET `module_section_id` = ?,`project_id` = ?,`section_id` = ?,`capture_module_id` = ?,`capture_term_type_id` = ?,`module_order` = ?,`f_visit_pivot_id` = ? WHERE `module_section_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModuleSection value) {
        stmt.bindLong(1, value.getModuleSectionId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getSectionId());
        stmt.bindLong(4, value.getCaptureModuleId());
        stmt.bindLong(5, value.getCaptureTermTypeId());
        stmt.bindLong(6, value.getModuleOrder());
        stmt.bindLong(7, value.getFVisitPivotId());
        // Positions 8 and 9 feed the WHERE clause from the same getters as positions 1 and 2, so
        // the key columns are written back with the values they were matched on.
        stmt.bindLong(8, value.getModuleSectionId());
        stmt.bindLong(9, value.getProjectId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of module_section is removed.
        final String _query = "DELETE FROM module_section ";
        return _query;
      }
    };
  }

  @Override
  public long insert(ModuleSection moduleSection) {
    // Throws if this blocking call is made inside a suspending transaction on the same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; under OR REPLACE a conflicting row is
      // removed before the new one goes in.
      long _result = __insertionAdapterOfModuleSection.insertAndReturnId(moduleSection);
      // Only a transaction marked successful commits at endTransaction; if the insert throws, the
      // finally block ends it and the work rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ModuleSection... moduleSections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so a failure on any element leaves none of them stored.
      __insertionAdapterOfModuleSection.insert(moduleSections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<ModuleSection> moduleSections,
      Continuation<? super Unit> continuation) {
    // The true flag marks the block as transactional for CoroutinesRoom; the Object returned to
    // the Kotlin caller is either Unit or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfModuleSection.insert(moduleSections);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(ModuleSection moduleSection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and runs the delete; a ModuleSection with no matching row deletes
      // nothing and raises no error.
      __deletionAdapterOfModuleSection.handle(moduleSection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<ModuleSection> moduleSections,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the delete once per list element, all within the one
          // transaction.
          __deletionAdapterOfModuleSection.handleMultiple(moduleSections);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(ModuleSection moduleSection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is located by its current key; if no row has that key, nothing changes and nothing
      // is inserted.
      __updateAdapterOfModuleSection.handle(moduleSection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally, so it is
    // available again even after a failed delete.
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
  public ModuleSection getModuleSectionByModuleId(int modulePivotId, int projectId, int sectionId) {
    // The join keeps only capture_module rows from the same project. project_id is compared in
    // both the ON clause and the WHERE clause, so the query has four placeholders but the method
    // has three parameters.
    final String _sql = " SELECT ms.* \n"
            + "                        FROM module_section ms \n"
            + "                        JOIN capture_module cm ON cm.capture_module_id = ms.capture_module_id\n"
            + "                        AND cm.project_id = ms.project_id AND cm.project_id = ? \n"
            + "                        WHERE cm.capture_module_id =? \n"
            + "                        AND ms.section_id =? \n"
            + "                        AND cm.project_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Trace: projectId 5, modulePivotId 12 and sectionId 3 bind as 5, 12, 3, 5. modulePivotId is
    // compared with capture_module_id.
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, modulePivotId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, sectionId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    // Runs the query at once on the calling thread; the bound arguments cannot be changed after
    // this point.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws instead of silently reading the wrong one.
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfCaptureModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_id");
      final int _cursorIndexOfCaptureTermTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_term_type_id");
      final int _cursorIndexOfModuleOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "module_order");
      final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
      final ModuleSection _result;
      // Only the first row is used: further matches are ignored, and an empty result gives null,
      // so callers must check for null.
      if(_cursor.moveToFirst()) {
        final int _tmpModuleSectionId;
        _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        final int _tmpCaptureModuleId;
        _tmpCaptureModuleId = _cursor.getInt(_cursorIndexOfCaptureModuleId);
        final int _tmpCaptureTermTypeId;
        _tmpCaptureTermTypeId = _cursor.getInt(_cursorIndexOfCaptureTermTypeId);
        final int _tmpModuleOrder;
        _tmpModuleOrder = _cursor.getInt(_cursorIndexOfModuleOrder);
        final int _tmpFVisitPivotId;
        _tmpFVisitPivotId = _cursor.getInt(_cursorIndexOfFVisitPivotId);
        _result = new ModuleSection(_tmpModuleSectionId,_tmpProjectId,_tmpSectionId,_tmpCaptureModuleId,_tmpCaptureTermTypeId,_tmpModuleOrder,_tmpFVisitPivotId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ModuleSection getModuleSectionByModuleIdNull(int modulePivotId, int projectId) {
    // Unlike getModuleSectionByModuleId, this query has no join and no section filter, so any
    // section row for the module and project can match. With no ORDER BY, which of several such
    // rows comes first is not fixed.
    final String _sql = " SELECT *\n"
            + "                        FROM module_section ms\n"
            + "                        WHERE ms.capture_module_id =?\n"
            + "                        AND ms.project_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, modulePivotId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModuleSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_section_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfCaptureModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_id");
      final int _cursorIndexOfCaptureTermTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_term_type_id");
      final int _cursorIndexOfModuleOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "module_order");
      final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
      final ModuleSection _result;
      if(_cursor.moveToFirst()) {
        final int _tmpModuleSectionId;
        _tmpModuleSectionId = _cursor.getInt(_cursorIndexOfModuleSectionId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpSectionId;
        _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        final int _tmpCaptureModuleId;
        _tmpCaptureModuleId = _cursor.getInt(_cursorIndexOfCaptureModuleId);
        final int _tmpCaptureTermTypeId;
        _tmpCaptureTermTypeId = _cursor.getInt(_cursorIndexOfCaptureTermTypeId);
        final int _tmpModuleOrder;
        _tmpModuleOrder = _cursor.getInt(_cursorIndexOfModuleOrder);
        final int _tmpFVisitPivotId;
        _tmpFVisitPivotId = _cursor.getInt(_cursorIndexOfFVisitPivotId);
        _result = new ModuleSection(_tmpModuleSectionId,_tmpProjectId,_tmpSectionId,_tmpCaptureModuleId,_tmpCaptureTermTypeId,_tmpModuleOrder,_tmpFVisitPivotId);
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
   * Returns an empty list, because every column here is read and bound as a plain integer and
   * needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
