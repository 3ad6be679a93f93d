/*
 * Stores CapturePlan rows in the capture_plan table through Room and exposes a single plan as an
 * observable stream. Writes follow one pattern. A prebuilt statement runs inside a transaction
 * that commits only on normal return; the single and varargs methods block, while the list methods
 * suspend on Room's transaction executor. The lookup binds id and project_id once and hands a
 * cursor-reading callable to Room's flow builder, which reruns it whenever capture_plan changes.
 * Writes made through this class therefore reach any collector of that flow.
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

import com.rennetec.iii.db.model.CapturePlan;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CapturePlanDAO_Impl implements CapturePlanDAO {
  // Database handle shared by the adapters, the transactions and the observed query.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CapturePlan> __insertionAdapterOfCapturePlan;

  private final EntityDeletionOrUpdateAdapter<CapturePlan> __deletionAdapterOfCapturePlan;

  private final EntityDeletionOrUpdateAdapter<CapturePlan> __updateAdapterOfCapturePlan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CapturePlanDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCapturePlan = new EntityInsertionAdapter<CapturePlan>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE turns an insert with an existing id and project_id into a replacement
        // of that row.
        return "INSERT OR REPLACE INTO `capture_plan` (`id`,`project_id`,`plan_dsc`,`attachment_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CapturePlan value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProjectId());
        // plan_dsc is the only column checked for null here, and a null description is stored as
        // SQL NULL.
        if (value.getPlanDsc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlanDsc());
        }
        stmt.bindLong(4, value.getAttachmentId());
      }
    };
    this.__deletionAdapterOfCapturePlan = new EntityDeletionOrUpdateAdapter<CapturePlan>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches only the id and project_id of the passed plan; its description and
        // attachment are ignored.
        return "DELETE FROM `capture_plan` WHERE `id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CapturePlan value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    this.__updateAdapterOfCapturePlan = new EntityDeletionOrUpdateAdapter<CapturePlan>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `capture_plan` SET `id` = ?,`project_id` = ?,`plan_dsc` = ?,`attachment_id` = ? WHERE `id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CapturePlan value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProjectId());
        if (value.getPlanDsc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlanDsc());
        }
        stmt.bindLong(4, value.getAttachmentId());
        // Slots 5 and 6 repeat the keys for the WHERE clause, so an update rewrites the
        // description and attachment of an existing row and never changes its keys.
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getProjectId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this statement empties the whole table.
        final String _query = "DELETE FROM capture_plan";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CapturePlan capturePlan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCapturePlan.insertAndReturnId(capturePlan);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CapturePlan... capturePlan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole varargs batch shares one transaction, so any failure leaves the table unchanged.
      __insertionAdapterOfCapturePlan.insert(capturePlan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<CapturePlan> capturePlanList, Continuation<? super Unit> continuation) {
    // true makes Room run the callable in its transaction context. The returned Object is Unit or
    // the suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCapturePlan.insert(capturePlanList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final CapturePlan capturePlan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCapturePlan.handle(capturePlan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<CapturePlan> capturePlanList, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The deletes run one element at a time inside one transaction, so a failure on any
          // element undoes them all.
          __deletionAdapterOfCapturePlan.handleMultiple(capturePlanList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final CapturePlan capturePlan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCapturePlan.handle(capturePlan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released after endTransaction in finally, so a failed delete still
    // returns it.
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
  public Flow<CapturePlan> getCapturePlanByIdAndProjectId(int id, int projectId) {
    // The newlines and indentation are only whitespace to SQLite, so the query selects rows by id
    // and project_id.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM capture_plan \n"
            + "        WHERE id=? \n"
            + "        AND project_id=?\n"
            + "    ";
    // A pooled query sized for two arguments. It is bound once and reused on every rerun of the
    // flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments follow the order of the ? marks, id then projectId. For example, (5, 12) selects
    // the plan with id 5 in project 12.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    // Room watches capture_plan. Each invalidation of that table, such as an insert, update or
    // delete through this class, reruns call and emits the fresh result. Passing false means no
    // transaction wraps the read.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"capture_plan"}, new Callable<CapturePlan>() {
      @Override
      public CapturePlan call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * gives no fixed order in code, and a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfPlanDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_dsc");
          final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
          final CapturePlan _result;
          // Only the first row is read. When no row matches, the flow emits null, so deleting the
          // plan produces a null emission rather than ending the stream.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final String _tmpPlanDsc;
            if (_cursor.isNull(_cursorIndexOfPlanDsc)) {
              _tmpPlanDsc = null;
            } else {
              _tmpPlanDsc = _cursor.getString(_cursorIndexOfPlanDsc);
            }
            final int _tmpAttachmentId;
            _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
            _result = new CapturePlan(_tmpId,_tmpProjectId,_tmpPlanDsc,_tmpAttachmentId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, while the bound statement stays alive for later
          // reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when the callable itself is finalized, not when a
        // collector stops.
        _statement.release();
      }
    });
  }

  // This DAO needs no type converters because its columns map to ints, longs and strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
