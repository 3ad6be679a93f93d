/*
 * Reads and writes work_plan_detail rows through a Room database handle, and builds each detail
 * together with its work plan and its visit routes. Writes use statement helpers built once in the
 * constructor, and each write runs in its own transaction. Each reader that returns nested objects
 * works in three steps. A first cursor pass collects relation keys into maps, private loaders fill
 * those maps with one IN query per batch of keys, and a second pass builds results from the filled
 * maps. Flow and LiveData readers rerun the whole body after any change to thirteen listed tables.
 */
package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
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

import com.rennetec.iii.db.model.CapturePlan;
import com.rennetec.iii.db.model.FVisit;
import com.rennetec.iii.db.model.FVisit.VisitRoute;
import com.rennetec.iii.db.model.FVisitDetail;
import com.rennetec.iii.db.model.FrequencyParameters;
import com.rennetec.iii.db.model.PendingReschedule;
import com.rennetec.iii.db.model.Place;
import com.rennetec.iii.db.model.Place.PlaceWithAttributes;
import com.rennetec.iii.db.model.PlaceAttributes;
import com.rennetec.iii.db.model.Project;
import com.rennetec.iii.db.model.Role;
import com.rennetec.iii.db.model.TraxSession;
import com.rennetec.iii.db.model.WorkPlan;
import com.rennetec.iii.db.model.WorkPlan.WorkPlanWithData;
import com.rennetec.iii.db.model.WorkPlanDetail;
import com.rennetec.iii.db.model.WorkPlanDetail.WorkPlanWDetailWithVisits;
import com.rennetec.iii.db.model.WorkPlanPlace;
import com.rennetec.iii.db.model.WorkPlanPlace.WorkPlanPlaceWithPlace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The class keeps only the database handle and four statement helpers from the constructor. Each
 * query method builds its own key maps, cursor and statement, so two calls never share a key map
 * or a cursor. Every nested reader works the same way. It collects relation keys from the main
 * cursor, calls the private loaders to fill those keys, then rewinds the cursor and builds results
 * from the filled maps.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkPlanDetailDAO_Impl implements WorkPlanDetailDAO {
  // The caller passes in this single handle. Every adapter, shared statement, query and
  // transaction in the class goes through it, so all work here lands in one database and one
  // transaction nesting.
  private final RoomDatabase __db;

  // Both insert overloads and insertAll use this adapter. Its SQL uses INSERT OR REPLACE, so a row
  // that breaks a uniqueness constraint replaces the conflicting row instead of raising a
  // constraint error.
  private final EntityInsertionAdapter<WorkPlanDetail> __insertionAdapterOfWorkPlanDetail;

  // Used by delete and by the list form of deleteAll. It finds rows by id, work_plan_id and
  // role_id together, as the WHERE clause it builds below shows. A row that matches only some of
  // the three is left alone.
  private final EntityDeletionOrUpdateAdapter<WorkPlanDetail> __deletionAdapterOfWorkPlanDetail;

  // Used by update. Its statement sets every column and finds the row by the same three columns
  // the deletion adapter uses, so the two agree on which row an object stands for.
  private final EntityDeletionOrUpdateAdapter<WorkPlanDetail> __updateAdapterOfWorkPlanDetail;

  // Backs the no-argument deleteAll. One statement object is kept for the life of the DAO; each
  // call takes it with acquire and hands it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Each helper built here supplies its SQL through createQuery and fills its placeholders through
  // bind. They are stored in final fields, so every later call reuses the same helper objects.
  public WorkPlanDetailDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkPlanDetail = new EntityInsertionAdapter<WorkPlanDetail>(__db) {
      @Override
      public String createQuery() {
        // Seven columns and seven placeholders, in this order. The bind method below fills indexes
        // 1 to 7 in the same order, so adding or reordering a column means changing both this
        // string and every bindLong index.
        return "INSERT OR REPLACE INTO `work_plan_detail` (`id`,`work_plan_id`,`role_id`,`start_date`,`end_date`,`progress`,`is_supervision_mode`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkPlanDetail value) {
        // Indexes start at 1, as in SQLite. Index 1 pairs with id, 2 with work_plan_id, and so on
        // down to 7 with is_supervision_mode.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWorkPlanId());
        stmt.bindLong(3, value.getRoleId());
        stmt.bindLong(4, value.getStartDate());
        stmt.bindLong(5, value.getEndDate());
        stmt.bindLong(6, value.getProgress());
        // The boolean is stored as an integer, 1 for true and 0 for false. Every reader in this
        // class turns it back with != 0, so any stored nonzero value reads as true.
        final int _tmp = value.isSupervisionMode() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfWorkPlanDetail = new EntityDeletionOrUpdateAdapter<WorkPlanDetail>(__db) {
      @Override
      public String createQuery() {
        // All three key columns must match. An object with the right id but a different role_id
        // deletes nothing and raises no error.
        return "DELETE FROM `work_plan_detail` WHERE `id` = ? AND `work_plan_id` = ? AND `role_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkPlanDetail value) {
        // The three values come from the object being deleted and follow the order of the WHERE
        // placeholders: id, then work_plan_id, then role_id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWorkPlanId());
        stmt.bindLong(3, value.getRoleId());
      }
    };
    this.__updateAdapterOfWorkPlanDetail = new EntityDeletionOrUpdateAdapter<WorkPlanDetail>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: the first seven set new column values and the last three pick the row.
        // OR ABORT makes a constraint violation abort the statement, which throws, so the caller's
        // finally ends the transaction without marking it successful and the update is rolled
        // back.
        return "UPDATE OR ABORT `work_plan_detail` SET `id` = ?,`work_plan_id` = ?,`role_id` = ?,`start_date` = ?,`end_date` = ?,`progress` = ?,`is_supervision_mode` = ? WHERE `id` = ? AND `work_plan_id` = ? AND `role_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkPlanDetail value) {
        // Indexes 1 to 7 carry the new values. They are bound exactly as in the insertion adapter,
        // including the 1 or 0 for the supervision flag.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWorkPlanId());
        stmt.bindLong(3, value.getRoleId());
        stmt.bindLong(4, value.getStartDate());
        stmt.bindLong(5, value.getEndDate());
        stmt.bindLong(6, value.getProgress());
        final int _tmp = value.isSupervisionMode() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Indexes 8 to 10 repeat id, work_plan_id and role_id from the same object, so the row is
        // found by the object's current key values. Because the new and old key values come from
        // the same getters, an update here can never move a row to a different key.
        stmt.bindLong(8, value.getId());
        stmt.bindLong(9, value.getWorkPlanId());
        stmt.bindLong(10, value.getRoleId());
      }
    };
    // Shared statement behind deleteAll(). Its SQL has no placeholders, so nothing is bound before
    // it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of work_plan_detail is removed, whatever its plan
        // or role.
        final String _query = "DELETE FROM work_plan_detail";
        return _query;
      }
    };
  }

  // Inserts one row inside its own transaction and returns the value from insertAndReturnId, which
  // is the rowid SQLite gives the written row.
  @Override
  public long insert(final WorkPlanDetail workplanDetail) {
    // Throws when called from inside a suspending coroutine transaction, where this blocking path
    // is not allowed. Every blocking public method in the class runs this check before it touches
    // the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWorkPlanDetail.insertAndReturnId(workplanDetail);
      // Marks the transaction to commit. If insertAndReturnId throws, this line is skipped and the
      // endTransaction in the finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits or rolls back depending on whether setTransactionSuccessful ran. If the caller
      // already has a transaction open, this closes only the nested level, and the outer level
      // decides the final commit.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final WorkPlanDetail... workplanDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs its INSERT OR REPLACE statement once for each element of the
      // array. An empty array runs nothing but still commits the empty transaction.
      __insertionAdapterOfWorkPlanDetail.insert(workplanDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending form of the varargs insert, taking a list. From Java it returns either the Unit
  // result or the coroutine suspension marker, as any Kotlin suspend function does when seen from
  // Java.
  @Override
  public Object insertAll(final List<WorkPlanDetail> list,
      Continuation<? super Unit> continuation) {
    // The true argument asks CoroutinesRoom.execute to run the Callable inside a transaction, so
    // the calling coroutine suspends instead of blocking its thread while the inserts run.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Opens a nested level inside the transaction that execute already started. The data
        // commits only when that outer level ends successfully.
        __db.beginTransaction();
        try {
          // Each list element is inserted with the same replace-on-conflict rule as the single
          // insert. An empty list writes nothing.
          __insertionAdapterOfWorkPlanDetail.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the row that matches the object's id, work_plan_id and role_id. The deleted-row count
  // that handle returns is dropped, so deleting a row that is not there is silent.
  @Override
  public void delete(final WorkPlanDetail workplanDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the three key values of this one object and runs the DELETE once.
      __deletionAdapterOfWorkPlanDetail.handle(workplanDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending batch delete. Each element is matched on its own three key columns, and all the
  // deletions commit together or not at all.
  @Override
  public Object deleteAll(final List<WorkPlanDetail> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per element with that element's keys. Elements
          // with no matching row are skipped without error.
          __deletionAdapterOfWorkPlanDetail.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites all seven columns of the row found by the object's id, work_plan_id and role_id. If
  // no such row exists, nothing changes and no error is raised.
  @Override
  public void update(final WorkPlanDetail workplanDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all ten placeholders from this one object and runs the UPDATE once. The
      // returned count of changed rows is not used.
      __updateAdapterOfWorkPlanDetail.handle(workplanDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the whole table in one transaction, using the shared statement instead of compiling a
  // new one on each call.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released after endTransaction in
    // the finally, so it goes back to the shared helper even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows. That number is not used here, so
      // an already empty table looks the same as a full one to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Emits every detail row for roleId whose work plan has frequency_type 3, 4 or 5 and whose
  // start_date to end_date range holds today. Each row comes with its plan and visit routes. It
  // emits again after any change to the listed tables.
  @Override
  public Flow<List<WorkPlanWDetailWithVisits>> getWorkPlanRoutesFlow(final int roleId,
      final int today) {
    // BETWEEN includes both ends: with start_date 10 and end_date 20, today values of 10 and 20
    // match and 21 does not. Details whose plan has any other frequency_type are dropped by the
    // join condition, not by the WHERE.
    final String _sql = " \n                    SELECT wpd.* FROM work_plan_detail wpd \n                    JOIN work_plan wp ON wp.id = wpd.work_plan_id AND wp.frequency_type in ( 3  ,  4  , 5  )\n                    WHERE wpd.role_id = ? \n                    AND ? BETWEEN wpd.start_date AND wpd.end_date";
    // The 2 is the number of placeholders. The statement is bound once here, and every rerun of
    // the flow reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind order follows the placeholders in the SQL: the first ? is wpd.role_id and the second is
    // the BETWEEN value.
    _statement.bindLong(_argIndex, roleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, today);
    // The table list covers every table the main query and its nested loaders read. A change to
    // pending_reschedule, for example, reruns the whole query even though only visit routes use
    // it. The true argument runs each rerun in a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"role","frequency_parameters","place","work_plan_place","work_plan_detail","work_plan","f_visit_detail","place_attributes","capture_plan","project","pending_reschedule","trax_session","f_visit"}, new Callable<List<WorkPlanWDetailWithVisits>>() {
      @Override
      public List<WorkPlanWDetailWithVisits> call() throws Exception {
        // One transaction spans the main query and every loader query, so they all read the same
        // state. A plan cannot vanish between the first cursor pass and its load.
        __db.beginTransaction();
        try {
          // Readers that rewind their cursor pass true here. Readers in this class that read their
          // cursor once pass false.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Each index lookup throws if the column is missing from the result, so a renamed
            // column fails at query time instead of feeding the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWorkPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
            final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfIsSupervisionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_supervision_mode");
            // Maps work_plan_id to its loaded plan. The first pass stores each key with a null
            // value as a request, and the plan loader replaces that null with the plan it finds.
            final LongSparseArray<WorkPlanWithData> _collectionworkPlan = new LongSparseArray<WorkPlanWithData>();
            // Maps detail id to the list of visit routes for that detail. The lists are created
            // here, and the visit loader appends into them.
            final LongSparseArray<ArrayList<VisitRoute>> _collection = new LongSparseArray<ArrayList<VisitRoute>>();
            // The first pass only gathers keys. No result objects are built until every relation
            // has been loaded.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfWorkPlanId);
              // Duplicate keys collapse: five rows that share work_plan_id 7 leave a single entry
              // for 7, so that plan is loaded once and shared by all five results.
              _collectionworkPlan.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // Get-or-create keeps the list already stored for a repeated detail id instead of
              // replacing it with a new empty list.
              ArrayList<VisitRoute> _collectionVisitRoute = _collection.get(_tmpKey_1);
              if (_collectionVisitRoute == null) {
                _collectionVisitRoute = new ArrayList<VisitRoute>();
                _collection.put(_tmpKey_1, _collectionVisitRoute);
              }
            }
            // Rewinds to before the first row, so the second loop's first moveToNext lands on row
            // 0 again. Without it the second loop would see no rows.
            _cursor.moveToPosition(-1);
            // Both maps must be filled before the second pass reads them. The plan loader in turn
            // loads each plan's role, frequency parameters, places and details.
            __fetchRelationshipworkPlanAscomStorecheckIiiDbModelWorkPlanWorkPlanWithData(_collectionworkPlan);
            // Loads the f_visit rows for every collected detail id and appends one visit route per
            // row into the matching list, with that visit's own nested data.
            __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRoute(_collection);
            // Sized to the row count, so one result is built per cursor row, in cursor order.
            final List<WorkPlanWDetailWithVisits> _result = new ArrayList<WorkPlanWDetailWithVisits>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final WorkPlanWDetailWithVisits _item;
              final WorkPlanDetail _tmpDetail;
              // The detail is null only when all seven columns are NULL. Any single non-NULL
              // column yields an object.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfWorkPlanId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfIsSupervisionMode))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpWorkPlanId;
                _tmpWorkPlanId = _cursor.getInt(_cursorIndexOfWorkPlanId);
                final int _tmpRoleId;
                _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
                final int _tmpStartDate;
                _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
                final int _tmpEndDate;
                _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
                final int _tmpProgress;
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                final boolean _tmpIsSupervisionMode;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSupervisionMode);
                // Nonzero integers read as true, matching how the adapters store the flag as 1 or
                // 0.
                _tmpIsSupervisionMode = _tmp != 0;
                _tmpDetail = new WorkPlanDetail(_tmpId,_tmpWorkPlanId,_tmpRoleId,_tmpStartDate,_tmpEndDate,_tmpProgress,_tmpIsSupervisionMode);
              }  else  {
                _tmpDetail = null;
              }
              final WorkPlanWithData _tmpWorkPlan;
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfWorkPlanId);
              // Stays null when the first pass asked for a plan id that no work_plan row had, so
              // callers must allow a result with a null plan.
              _tmpWorkPlan = _collectionworkPlan.get(_tmpKey_2);
              final ArrayList<VisitRoute> _tmpVisitRoutes_1;
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              // The first pass put a list under every row's id, so this lookup finds one. The
              // fallback to a new empty list is reached only if the map lacks the id.
              final ArrayList<VisitRoute> _tmp_1 = _collection.get(_tmpKey_3);
              if (_tmp_1 != null) {
                _tmpVisitRoutes_1 = _tmp_1;
              } else {
                _tmpVisitRoutes_1 = new ArrayList<VisitRoute>();
              }
              // Two rows with the same detail id would share the same list object of visit routes.
              _item = new WorkPlanWDetailWithVisits(_tmpDetail,_tmpWorkPlan,_tmpVisitRoutes_1);
              _result.add(_item);
            }
            // Nothing is written in this read. Marking success only lets endTransaction close it
            // without a rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed after each run. The statement stays acquired because the flow
            // keeps the one binding and queries again on each table change.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released only when this Callable is garbage-collected. The flow may run
      // it any number of times, and the method returns before the first run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same query, bindings and result shape as getWorkPlanRoutesFlow, delivered as LiveData that
  // reloads when any listed table changes.
  @Override
  public LiveData<List<WorkPlanWDetailWithVisits>> getWorkPlanRoutesLiveData(final int roleId,
      final int today) {
    final String _sql = " \n                    SELECT wpd.* FROM work_plan_detail wpd \n                    JOIN work_plan wp ON wp.id = wpd.work_plan_id AND wp.frequency_type in ( 3  ,  4  , 5  )\n                    WHERE wpd.role_id = ? \n                    AND ? BETWEEN wpd.start_date AND wpd.end_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in the flow version, roleId fills the first placeholder and today the BETWEEN value.
    _statement.bindLong(_argIndex, roleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, today);
    // Here the table list comes first and the transaction flag second, the reverse of createFlow's
    // argument order. The Callable body matches the flow version line for line.
    return __db.getInvalidationTracker().createLiveData(new String[]{"role","frequency_parameters","place","work_plan_place","work_plan_detail","work_plan","f_visit_detail","place_attributes","capture_plan","project","pending_reschedule","trax_session","f_visit"}, true, new Callable<List<WorkPlanWDetailWithVisits>>() {
      @Override
      public List<WorkPlanWDetailWithVisits> call() throws Exception {
        // Each reload opens its own transaction, so the main rows and all their relations come
        // from one state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWorkPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
            final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfIsSupervisionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_supervision_mode");
            final LongSparseArray<WorkPlanWithData> _collectionworkPlan = new LongSparseArray<WorkPlanWithData>();
            final LongSparseArray<ArrayList<VisitRoute>> _collection = new LongSparseArray<ArrayList<VisitRoute>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfWorkPlanId);
              // The null value marks the key as wanted. After the load, any key still mapped to
              // null had no matching work_plan row.
              _collectionworkPlan.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<VisitRoute> _collectionVisitRoute = _collection.get(_tmpKey_1);
              if (_collectionVisitRoute == null) {
                _collectionVisitRoute = new ArrayList<VisitRoute>();
                _collection.put(_tmpKey_1, _collectionVisitRoute);
              }
            }
            // Rewinds before the second pass, as in the flow version. Without it the cursor would
            // stay past the last row and the LiveData would get an empty list.
            _cursor.moveToPosition(-1);
            __fetchRelationshipworkPlanAscomStorecheckIiiDbModelWorkPlanWorkPlanWithData(_collectionworkPlan);
            __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRoute(_collection);
            // Holds one result per cursor row. Rows with the same work_plan_id share one plan
            // object, because the map holds a single entry per id.
            final List<WorkPlanWDetailWithVisits> _result = new ArrayList<WorkPlanWDetailWithVisits>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final WorkPlanWDetailWithVisits _item;
              final WorkPlanDetail _tmpDetail;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfWorkPlanId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfIsSupervisionMode))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpWorkPlanId;
                _tmpWorkPlanId = _cursor.getInt(_cursorIndexOfWorkPlanId);
                final int _tmpRoleId;
                _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
                final int _tmpStartDate;
                _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
                final int _tmpEndDate;
                _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
                final int _tmpProgress;
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                final boolean _tmpIsSupervisionMode;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSupervisionMode);
                _tmpIsSupervisionMode = _tmp != 0;
                _tmpDetail = new WorkPlanDetail(_tmpId,_tmpWorkPlanId,_tmpRoleId,_tmpStartDate,_tmpEndDate,_tmpProgress,_tmpIsSupervisionMode);
              }  else  {
                _tmpDetail = null;
              }
              final WorkPlanWithData _tmpWorkPlan;
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfWorkPlanId);
              // Null when the plan was not found. The LiveData still delivers the detail with a
              // null plan rather than dropping it.
              _tmpWorkPlan = _collectionworkPlan.get(_tmpKey_2);
              final ArrayList<VisitRoute> _tmpVisitRoutes_1;
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<VisitRoute> _tmp_1 = _collection.get(_tmpKey_3);
              if (_tmp_1 != null) {
                _tmpVisitRoutes_1 = _tmp_1;
              } else {
                _tmpVisitRoutes_1 = new ArrayList<VisitRoute>();
              }
              _item = new WorkPlanWDetailWithVisits(_tmpDetail,_tmpWorkPlan,_tmpVisitRoutes_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // As in the flow version, the statement stays acquired after the cursor closes, and
            // finalize below releases it.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Released only once the LiveData's Callable is collected, since the LiveData may rerun
        // the query many times.
        _statement.release();
      }
    });
  }

  // Blocking form of the same query. It runs once on the calling thread, so the statement is
  // released in the finally right after the cursor closes.
  @Override
  public List<WorkPlanWDetailWithVisits> getWorkPlanRoutes(final int roleId, final int today) {
    final String _sql = " \n                    SELECT wpd.* FROM work_plan_detail wpd \n                    JOIN work_plan wp ON wp.id = wpd.work_plan_id AND wp.frequency_type in ( 3  ,  4  , 5  )\n                    WHERE wpd.role_id = ? \n                    AND ? BETWEEN wpd.start_date AND wpd.end_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, today);
    // The check runs after binding but before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction opened above, so the relation loads that follow read the same
      // state as this main query.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfWorkPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
        final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
        final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
        final int _cursorIndexOfIsSupervisionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_supervision_mode");
        final LongSparseArray<WorkPlanWithData> _collectionworkPlan = new LongSparseArray<WorkPlanWithData>();
        final LongSparseArray<ArrayList<VisitRoute>> _collection = new LongSparseArray<ArrayList<VisitRoute>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfWorkPlanId);
          // Same key collection as the observable versions: one plan request per distinct
          // work_plan_id.
          _collectionworkPlan.put(_tmpKey, null);
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<VisitRoute> _collectionVisitRoute = _collection.get(_tmpKey_1);
          if (_collectionVisitRoute == null) {
            _collectionVisitRoute = new ArrayList<VisitRoute>();
            _collection.put(_tmpKey_1, _collectionVisitRoute);
          }
        }
        // Rewinds for the second pass; every relation map is already filled by the two load calls
        // below before that pass begins.
        _cursor.moveToPosition(-1);
        __fetchRelationshipworkPlanAscomStorecheckIiiDbModelWorkPlanWorkPlanWithData(_collectionworkPlan);
        __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRoute(_collection);
        // An empty cursor returns an empty list, not null.
        final List<WorkPlanWDetailWithVisits> _result = new ArrayList<WorkPlanWDetailWithVisits>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final WorkPlanWDetailWithVisits _item;
          final WorkPlanDetail _tmpDetail;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfWorkPlanId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfIsSupervisionMode))) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpWorkPlanId;
            _tmpWorkPlanId = _cursor.getInt(_cursorIndexOfWorkPlanId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final int _tmpStartDate;
            _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
            final int _tmpEndDate;
            _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpIsSupervisionMode;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSupervisionMode);
            _tmpIsSupervisionMode = _tmp != 0;
            _tmpDetail = new WorkPlanDetail(_tmpId,_tmpWorkPlanId,_tmpRoleId,_tmpStartDate,_tmpEndDate,_tmpProgress,_tmpIsSupervisionMode);
          }  else  {
            _tmpDetail = null;
          }
          final WorkPlanWithData _tmpWorkPlan;
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfWorkPlanId);
          _tmpWorkPlan = _collectionworkPlan.get(_tmpKey_2);
          final ArrayList<VisitRoute> _tmpVisitRoutes_1;
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<VisitRoute> _tmp_1 = _collection.get(_tmpKey_3);
          if (_tmp_1 != null) {
            _tmpVisitRoutes_1 = _tmp_1;
          } else {
            _tmpVisitRoutes_1 = new ArrayList<VisitRoute>();
          }
          _item = new WorkPlanWDetailWithVisits(_tmpDetail,_tmpWorkPlan,_tmpVisitRoutes_1);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released right after the cursor closes, since this query runs only once.
        _statement.release();
      }
    } finally {
      // Ends the transaction. It commits only if setTransactionSuccessful ran, which happens only
      // when every step above finished without throwing.
      __db.endTransaction();
    }
  }

  // Looks up one detail row by id and role and emits it with its plan and visit routes, or null
  // when no row matches. It emits again after changes to the listed tables.
  @Override
  public Flow<WorkPlanWDetailWithVisits> getWorkPlanRouteByIdFlow(final int id, final int roleId) {
    final String _sql = "SELECT wpd.* FROM work_plan_detail wpd WHERE wpd.role_id = ? AND wpd.id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // roleId fills the first placeholder and id the second, following the SQL. This is the reverse
    // of the method's parameter order.
    _statement.bindLong(_argIndex, roleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    // Watches the same thirteen tables as the list readers, because the single result carries the
    // same nested relations.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"role","frequency_parameters","place","work_plan_place","work_plan_detail","work_plan","f_visit_detail","place_attributes","capture_plan","project","pending_reschedule","trax_session","f_visit"}, new Callable<WorkPlanWDetailWithVisits>() {
      @Override
      public WorkPlanWDetailWithVisits call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWorkPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
            final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfIsSupervisionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_supervision_mode");
            final LongSparseArray<WorkPlanWithData> _collectionworkPlan = new LongSparseArray<WorkPlanWithData>();
            final LongSparseArray<ArrayList<VisitRoute>> _collection = new LongSparseArray<ArrayList<VisitRoute>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfWorkPlanId);
              _collectionworkPlan.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<VisitRoute> _collectionVisitRoute = _collection.get(_tmpKey_1);
              if (_collectionVisitRoute == null) {
                _collectionVisitRoute = new ArrayList<VisitRoute>();
                _collection.put(_tmpKey_1, _collectionVisitRoute);
              }
            }
            _cursor.moveToPosition(-1);
            // Relations are loaded for every matched row, though only the first row becomes the
            // result below.
            __fetchRelationshipworkPlanAscomStorecheckIiiDbModelWorkPlanWorkPlanWithData(_collectionworkPlan);
            __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRoute(_collection);
            final WorkPlanWDetailWithVisits _result;
            // moveToFirst returns false on an empty cursor, and the flow then emits null. With
            // several matches only the row the cursor returns first is used, and the SQL has no
            // ORDER BY.
            if (_cursor.moveToFirst()) {
              final WorkPlanDetail _tmpDetail;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfWorkPlanId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfIsSupervisionMode))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpWorkPlanId;
                _tmpWorkPlanId = _cursor.getInt(_cursorIndexOfWorkPlanId);
                final int _tmpRoleId;
                _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
                final int _tmpStartDate;
                _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
                final int _tmpEndDate;
                _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
                final int _tmpProgress;
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                final boolean _tmpIsSupervisionMode;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSupervisionMode);
                _tmpIsSupervisionMode = _tmp != 0;
                _tmpDetail = new WorkPlanDetail(_tmpId,_tmpWorkPlanId,_tmpRoleId,_tmpStartDate,_tmpEndDate,_tmpProgress,_tmpIsSupervisionMode);
              }  else  {
                _tmpDetail = null;
              }
              final WorkPlanWithData _tmpWorkPlan;
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfWorkPlanId);
              // Null when the detail's work_plan_id has no work_plan row.
              _tmpWorkPlan = _collectionworkPlan.get(_tmpKey_2);
              final ArrayList<VisitRoute> _tmpVisitRoutes_1;
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<VisitRoute> _tmp_1 = _collection.get(_tmpKey_3);
              if (_tmp_1 != null) {
                _tmpVisitRoutes_1 = _tmp_1;
              } else {
                _tmpVisitRoutes_1 = new ArrayList<VisitRoute>();
              }
              _result = new WorkPlanWDetailWithVisits(_tmpDetail,_tmpWorkPlan,_tmpVisitRoutes_1);
            } else {
              // A missing row yields null rather than an exception, so collectors of this flow
              // must handle a null emission.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Same release rule as the other flow readers: tied to the Callable's collection, not to
        // any single run.
        _statement.release();
      }
    });
  }

  // Plain lookup of the same row as getWorkPlanRouteById, without the plan or visit relations.
  // Returns the detail itself or null.
  @Override
  public WorkPlanDetail getSingleWorkPlanRouteById(final int id, final int roleId) {
    final String _sql = "SELECT wpd.* FROM work_plan_detail wpd WHERE wpd.role_id = ? AND wpd.id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // roleId binds first and id second, in SQL order, as in the other two-argument lookups.
    _statement.bindLong(_argIndex, roleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // false here: the cursor is read once, with no rewind and no relation queries.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfWorkPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
        final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
        final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
        final int _cursorIndexOfIsSupervisionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_supervision_mode");
        final WorkPlanDetail _result;
        // Unlike the relation-loading readers, no all-NULL check comes before construction, so a
        // matching row always yields an object.
        if (_cursor.moveToFirst()) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpWorkPlanId;
          _tmpWorkPlanId = _cursor.getInt(_cursorIndexOfWorkPlanId);
          final int _tmpRoleId;
          _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
          final int _tmpStartDate;
          _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
          final int _tmpEndDate;
          _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
          final int _tmpProgress;
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
          final boolean _tmpIsSupervisionMode;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSupervisionMode);
          _tmpIsSupervisionMode = _tmp != 0;
          // Built straight from the row's seven columns, with the flag read back through != 0 as
          // everywhere else.
          _result = new WorkPlanDetail(_tmpId,_tmpWorkPlanId,_tmpRoleId,_tmpStartDate,_tmpEndDate,_tmpProgress,_tmpIsSupervisionMode);
        } else {
          // No matching row for this id and role gives null.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released in the finally after the cursor closes, since this blocking call runs once.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Single-argument overload that matches on id alone, across every role.
  @Override
  public Flow<WorkPlanWDetailWithVisits> getWorkPlanRouteByIdFlow(final int id) {
    // Without a role filter, an id that exists under two role_id values gives two rows, and only
    // the one the cursor returns first is emitted.
    final String _sql = "SELECT wpd.* FROM work_plan_detail wpd WHERE wpd.id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only one placeholder, so acquire is called with 1 and id takes index 1.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"role","frequency_parameters","place","work_plan_place","work_plan_detail","work_plan","f_visit_detail","place_attributes","capture_plan","project","pending_reschedule","trax_session","f_visit"}, new Callable<WorkPlanWDetailWithVisits>() {
      @Override
      public WorkPlanWDetailWithVisits call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWorkPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
            final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfIsSupervisionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_supervision_mode");
            final LongSparseArray<WorkPlanWithData> _collectionworkPlan = new LongSparseArray<WorkPlanWithData>();
            final LongSparseArray<ArrayList<VisitRoute>> _collection = new LongSparseArray<ArrayList<VisitRoute>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfWorkPlanId);
              _collectionworkPlan.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<VisitRoute> _collectionVisitRoute = _collection.get(_tmpKey_1);
              if (_collectionVisitRoute == null) {
                _collectionVisitRoute = new ArrayList<VisitRoute>();
                _collection.put(_tmpKey_1, _collectionVisitRoute);
              }
            }
            // Rewinds so the single-result step below can call moveToFirst after the
            // key-collection loop reached the end.
            _cursor.moveToPosition(-1);
            __fetchRelationshipworkPlanAscomStorecheckIiiDbModelWorkPlanWorkPlanWithData(_collectionworkPlan);
            __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRoute(_collection);
            final WorkPlanWDetailWithVisits _result;
            if (_cursor.moveToFirst()) {
              final WorkPlanDetail _tmpDetail;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfWorkPlanId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfIsSupervisionMode))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpWorkPlanId;
                _tmpWorkPlanId = _cursor.getInt(_cursorIndexOfWorkPlanId);
                final int _tmpRoleId;
                _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
                final int _tmpStartDate;
                _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
                final int _tmpEndDate;
                _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
                final int _tmpProgress;
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                final boolean _tmpIsSupervisionMode;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSupervisionMode);
                _tmpIsSupervisionMode = _tmp != 0;
                _tmpDetail = new WorkPlanDetail(_tmpId,_tmpWorkPlanId,_tmpRoleId,_tmpStartDate,_tmpEndDate,_tmpProgress,_tmpIsSupervisionMode);
              }  else  {
                _tmpDetail = null;
              }
              final WorkPlanWithData _tmpWorkPlan;
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfWorkPlanId);
              // Null when the plan was not found, as in the other by-id readers.
              _tmpWorkPlan = _collectionworkPlan.get(_tmpKey_2);
              final ArrayList<VisitRoute> _tmpVisitRoutes_1;
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<VisitRoute> _tmp_1 = _collection.get(_tmpKey_3);
              if (_tmp_1 != null) {
                _tmpVisitRoutes_1 = _tmp_1;
              } else {
                _tmpVisitRoutes_1 = new ArrayList<VisitRoute>();
              }
              _result = new WorkPlanWDetailWithVisits(_tmpDetail,_tmpWorkPlan,_tmpVisitRoutes_1);
            } else {
              // With no row for this id under any role, the flow emits null.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking form of the two-argument flow lookup: same SQL, same binding order and the same
  // null-on-empty result. The statement is released in the finally.
  @Override
  public WorkPlanWDetailWithVisits getWorkPlanRouteById(final int id, final int roleId) {
    final String _sql = "SELECT wpd.* FROM work_plan_detail wpd WHERE wpd.role_id = ? AND wpd.id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // true because the cursor is read once to gather keys and again through moveToFirst to build
      // the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfWorkPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
        final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
        final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
        final int _cursorIndexOfIsSupervisionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_supervision_mode");
        final LongSparseArray<WorkPlanWithData> _collectionworkPlan = new LongSparseArray<WorkPlanWithData>();
        final LongSparseArray<ArrayList<VisitRoute>> _collection = new LongSparseArray<ArrayList<VisitRoute>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfWorkPlanId);
          _collectionworkPlan.put(_tmpKey, null);
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<VisitRoute> _collectionVisitRoute = _collection.get(_tmpKey_1);
          if (_collectionVisitRoute == null) {
            _collectionVisitRoute = new ArrayList<VisitRoute>();
            _collection.put(_tmpKey_1, _collectionVisitRoute);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipworkPlanAscomStorecheckIiiDbModelWorkPlanWorkPlanWithData(_collectionworkPlan);
        __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRoute(_collection);
        final WorkPlanWDetailWithVisits _result;
        // Only the first row becomes the result. Any further rows still had their relations
        // loaded, and those loads are discarded.
        if (_cursor.moveToFirst()) {
          final WorkPlanDetail _tmpDetail;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfWorkPlanId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfIsSupervisionMode))) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpWorkPlanId;
            _tmpWorkPlanId = _cursor.getInt(_cursorIndexOfWorkPlanId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final int _tmpStartDate;
            _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
            final int _tmpEndDate;
            _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpIsSupervisionMode;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSupervisionMode);
            _tmpIsSupervisionMode = _tmp != 0;
            _tmpDetail = new WorkPlanDetail(_tmpId,_tmpWorkPlanId,_tmpRoleId,_tmpStartDate,_tmpEndDate,_tmpProgress,_tmpIsSupervisionMode);
          }  else  {
            _tmpDetail = null;
          }
          final WorkPlanWithData _tmpWorkPlan;
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfWorkPlanId);
          _tmpWorkPlan = _collectionworkPlan.get(_tmpKey_2);
          final ArrayList<VisitRoute> _tmpVisitRoutes_1;
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<VisitRoute> _tmp_1 = _collection.get(_tmpKey_3);
          if (_tmp_1 != null) {
            _tmpVisitRoutes_1 = _tmp_1;
          } else {
            _tmpVisitRoutes_1 = new ArrayList<VisitRoute>();
          }
          _result = new WorkPlanWDetailWithVisits(_tmpDetail,_tmpWorkPlan,_tmpVisitRoutes_1);
        } else {
          // Null means no detail with this id and role exists.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released right after use, since this blocking call runs once.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the details for roleId whose date range holds date and whose work plan lists placeId in
  // work_plan_place. Each comes with its plan and visit routes.
  @Override
  public Flow<List<WorkPlanWDetailWithVisits>> getWorkPlanDetailsByPlaceId(final int date,
      final int roleId, final int placeId) {
    // The join matches work_plan_place on work_plan_id only and never filters wpp.role_id. If a
    // plan has two work_plan_place rows for placeId, the same detail is returned twice.
    final String _sql = "\n"
            + "        SELECT wpd.* \n"
            + "        FROM work_plan_detail wpd\n"
            + "        JOIN work_plan_place wpp ON wpd.work_plan_id = wpp.work_plan_id\n"
            + "        WHERE ? BETWEEN wpd.start_date AND wpd.end_date\n"
            + "        AND wpd.role_id = ? \n"
            + "        AND wpp.place_id = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Three placeholders in SQL order: date for the BETWEEN, then roleId, then placeId.
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roleId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, placeId);
    // Even though the SQL reads work_plan_place directly, the watch list is the same thirteen
    // tables as the other readers.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"role","frequency_parameters","place","work_plan_place","work_plan_detail","work_plan","f_visit_detail","place_attributes","capture_plan","project","pending_reschedule","trax_session","f_visit"}, new Callable<List<WorkPlanWDetailWithVisits>>() {
      @Override
      public List<WorkPlanWDetailWithVisits> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWorkPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
            final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfIsSupervisionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_supervision_mode");
            final LongSparseArray<WorkPlanWithData> _collectionworkPlan = new LongSparseArray<WorkPlanWithData>();
            final LongSparseArray<ArrayList<VisitRoute>> _collection = new LongSparseArray<ArrayList<VisitRoute>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfWorkPlanId);
              _collectionworkPlan.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<VisitRoute> _collectionVisitRoute = _collection.get(_tmpKey_1);
              if (_collectionVisitRoute == null) {
                _collectionVisitRoute = new ArrayList<VisitRoute>();
                _collection.put(_tmpKey_1, _collectionVisitRoute);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipworkPlanAscomStorecheckIiiDbModelWorkPlanWorkPlanWithData(_collectionworkPlan);
            __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRoute(_collection);
            // Any repeated detail from the join gets its own result item, but repeats share the
            // same plan object and the same visit route list.
            final List<WorkPlanWDetailWithVisits> _result = new ArrayList<WorkPlanWDetailWithVisits>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final WorkPlanWDetailWithVisits _item;
              final WorkPlanDetail _tmpDetail;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfWorkPlanId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfIsSupervisionMode))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpWorkPlanId;
                _tmpWorkPlanId = _cursor.getInt(_cursorIndexOfWorkPlanId);
                final int _tmpRoleId;
                _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
                final int _tmpStartDate;
                _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
                final int _tmpEndDate;
                _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
                final int _tmpProgress;
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                final boolean _tmpIsSupervisionMode;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSupervisionMode);
                _tmpIsSupervisionMode = _tmp != 0;
                _tmpDetail = new WorkPlanDetail(_tmpId,_tmpWorkPlanId,_tmpRoleId,_tmpStartDate,_tmpEndDate,_tmpProgress,_tmpIsSupervisionMode);
              }  else  {
                _tmpDetail = null;
              }
              final WorkPlanWithData _tmpWorkPlan;
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfWorkPlanId);
              _tmpWorkPlan = _collectionworkPlan.get(_tmpKey_2);
              final ArrayList<VisitRoute> _tmpVisitRoutes_1;
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<VisitRoute> _tmp_1 = _collection.get(_tmpKey_3);
              if (_tmp_1 != null) {
                _tmpVisitRoutes_1 = _tmp_1;
              } else {
                _tmpVisitRoutes_1 = new ArrayList<VisitRoute>();
              }
              _item = new WorkPlanWDetailWithVisits(_tmpDetail,_tmpWorkPlan,_tmpVisitRoutes_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes on each run; the statement is kept for later runs and released in
            // finalize.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the work plans that have a visit with nonzero has_visit on working day beginDate for
  // roleId. It loads no nested relations and opens no transaction.
  @Override
  public List<WorkPlan> getAllPlansWithVisit(final int roleId, final int beginDate) {
    // has_visit and working_date_id are unqualified. Neither is among the work_plan columns read
    // below, so both refer to f_visit. role_id is checked on the visit, not on the plan.
    final String _sql = " \n                    SELECT wp.* FROM work_plan wp \n                    JOIN f_visit fv ON wp.id = fv.work_plan_id\n                    WHERE  has_visit !=0 AND working_date_id = ? \n                    AND fv.role_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // beginDate binds to working_date_id, the first placeholder, and roleId to fv.role_id.
    _statement.bindLong(_argIndex, beginDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roleId);
    __db.assertNotSuspendingTransaction();
    // The cursor is read once, in a single pass, so false is passed and no transaction is opened.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFrequencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type");
      final int _cursorIndexOfMaxVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "max_visits");
      final int _cursorIndexOfIsSupervisionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_supervision_mode");
      final int _cursorIndexOfFrequencyParam = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_param");
      final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
      // A plan appears once per matching visit: a plan with three qualifying visits on that day is
      // returned three times.
      final List<WorkPlan> _result = new ArrayList<WorkPlan>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WorkPlan _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final int _tmpStartDate;
        _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
        final int _tmpEndDate;
        _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
        final String _tmpTitle;
        // title, description and frequency_param are the nullable text columns. A NULL is kept as
        // null instead of being read with getString.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpFrequencyType;
        _tmpFrequencyType = _cursor.getInt(_cursorIndexOfFrequencyType);
        final int _tmpMaxVisits;
        _tmpMaxVisits = _cursor.getInt(_cursorIndexOfMaxVisits);
        final boolean _tmpIsSupervisionMode;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSupervisionMode);
        // The supervision flag of the plan turns into a boolean with != 0, the same rule the
        // detail adapters use.
        _tmpIsSupervisionMode = _tmp != 0;
        final String _tmpFrequencyParam;
        if (_cursor.isNull(_cursorIndexOfFrequencyParam)) {
          _tmpFrequencyParam = null;
        } else {
          _tmpFrequencyParam = _cursor.getString(_cursorIndexOfFrequencyParam);
        }
        final int _tmpCapturePlanId;
        _tmpCapturePlanId = _cursor.getInt(_cursorIndexOfCapturePlanId);
        _item = new WorkPlan(_tmpId,_tmpRoleId,_tmpStartDate,_tmpEndDate,_tmpTitle,_tmpDescription,_tmpFrequencyType,_tmpMaxVisits,_tmpIsSupervisionMode,_tmpFrequencyParam,_tmpCapturePlanId);
        _result.add(_item);
      }
      // An empty cursor returns an empty list.
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor closes; the query runs once.
      _statement.release();
    }
  }

  // Despite the method name, it reads the frequency_param text of the work plan with this id and
  // roleId, not frequency_type.
  @Override
  public String getWorkplanFrecuencyType(final int id, final int roleId) {
    final String _sql = " \n        SELECT frequency_param FROM work_plan\n        WHERE id = ? \n        AND role_id = ?\n            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // id binds first and roleId second, following the SQL.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Returns null both when no plan matches and when the column is NULL, so a caller cannot
      // tell those two cases apart.
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column selected, so no lookup by name is needed.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every detail row whose role_id is in roleIds, in one transaction.
  @Override
  public void deleteFromRoles(final List<Integer> roleIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the number of placeholders depends on the list size.
    // [4, 7] yields IN (?,?) with 4 at index 1 and 7 at index 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM work_plan_detail where role_id IN (");
    final int _inputSize = roleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than taken from a shared statement, since its text
    // changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : roleIds) {
      // A null element is bound as NULL. Since IN never matches NULL, such an element deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is built and bound before the transaction opens; only the execution runs
    // inside it.
    __db.beginTransaction();
    try {
      // Removes the rows of every listed role in one statement. The number of removed rows is not
      // returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list: every value in this DAO is read and bound with plain cursor and
  // statement methods, so no type converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills _map in place. For each role id key it loads the role row and replaces the null value;
  // keys with no role row keep null.
  private void __fetchRelationshiproleAscomStorecheckIiiDbModelRole(
      final LongSparseArray<Role> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches and merge the results back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Capacity set to the batch limit, so a full batch never needs to grow.
      LongSparseArray<Role> _tmpInnerMap = new LongSparseArray<Role>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each key is copied in with a null value. After the recursive call fills the batch,
        // putAll writes the found roles back over the matching keys in _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // Worked example: with a limit of 999 and 2100 keys, this branch sends batches of 999 and
        // 999, and the check after the loop sends the last 102.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiproleAscomStorecheckIiiDbModelRole(_tmpInnerMap);
          // putAll only replaces values of keys already in _map. No key is added or removed, so
          // keyAt(_mapIndex) keeps pointing at the same position while the loop goes on.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Role>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial batch. Without it, keys after the final full batch would never be
      // loaded.
      if (_tmpIndex > 0) {
        __fetchRelationshiproleAscomStorecheckIiiDbModelRole(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`role_dsc`,`project_id`,`project_dsc`,`relation_name`,`start_date`,`end_date`,`manager_name`,`manager_dsc`,`manager_contact`,`direct_reach`,`profile_id`,`is_own`,`parent_role_id`,`dist_id`,`sub_dist_id`,`customer_id`,`academy_activated`,`project_picture`,`mobile_app_theme` FROM `role` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // One ? per key, so the IN list and the bound values line up one to one.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No parameter comes before the IN list, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys sorted, so the keys bind in ascending order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. When the key column is absent, the method
      // returns with every value still null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
      final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose id was not requested are ignored, so the map's key set stays exactly as the
        // caller built it.
        if (_map.containsKey(_tmpKey)) {
          final Role _item_1;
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
          // start_date and end_date are read as text for roles, unlike the integer dates of work
          // plans and details.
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
          final int _tmpParentRoleId;
          _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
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
          _item_1 = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
          // Replaces the null placeholder. If two rows carried the same id, the later row would
          // overwrite the earlier one.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads one FrequencyParameters per work plan id, matched on frequency_parameters.work_plan_id.
  // Keys with no row keep null.
  private void __fetchRelationshipfrequencyParametersAscomStorecheckIiiDbModelFrequencyParameters(
      final LongSparseArray<FrequencyParameters> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches and merge the results back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<FrequencyParameters> _tmpInnerMap = new LongSparseArray<FrequencyParameters>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfrequencyParametersAscomStorecheckIiiDbModelFrequencyParameters(_tmpInnerMap);
          // Merges the batch's loaded values back into the caller's map. Keys with no row come
          // back null and overwrite null, so nothing changes for them.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<FrequencyParameters>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipfrequencyParametersAscomStorecheckIiiDbModelFrequencyParameters(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `work_plan_id`,`place_id`,`format_id`,`format_dsc`,`objective`,`role_id`,`week_day`,`date`,`frequency`,`frequency_type`,`since_date`,`to_date`,`max_visit_place`,`json` FROM `frequency_parameters` WHERE `work_plan_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is work_plan_id, so the map keys are plan ids, not any id of the
      // frequency_parameters row itself.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "work_plan_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfWorkPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "format_id");
      final int _cursorIndexOfFormatDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "format_dsc");
      final int _cursorIndexOfObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "objective");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "week_day");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfFrequencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type");
      final int _cursorIndexOfSinceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "since_date");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
      final int _cursorIndexOfMaxVisitPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "max_visit_place");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final FrequencyParameters _item_1;
          final int _tmpWorkPlanId;
          _tmpWorkPlanId = _cursor.getInt(_cursorIndexOfWorkPlanId);
          final int _tmpPlaceId;
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
          final int _tmpFormatId;
          _tmpFormatId = _cursor.getInt(_cursorIndexOfFormatId);
          final String _tmpFormatDsc;
          if (_cursor.isNull(_cursorIndexOfFormatDsc)) {
            _tmpFormatDsc = null;
          } else {
            _tmpFormatDsc = _cursor.getString(_cursorIndexOfFormatDsc);
          }
          final int _tmpObjective;
          _tmpObjective = _cursor.getInt(_cursorIndexOfObjective);
          final int _tmpRoleId;
          _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
          final int _tmpWeekDay;
          _tmpWeekDay = _cursor.getInt(_cursorIndexOfWeekDay);
          final int _tmpDate;
          _tmpDate = _cursor.getInt(_cursorIndexOfDate);
          final int _tmpFrequency;
          _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
          final int _tmpFrequencyType;
          _tmpFrequencyType = _cursor.getInt(_cursorIndexOfFrequencyType);
          final int _tmpSinceDate;
          _tmpSinceDate = _cursor.getInt(_cursorIndexOfSinceDate);
          final int _tmpToDate;
          _tmpToDate = _cursor.getInt(_cursorIndexOfToDate);
          final int _tmpMaxVisitPlace;
          _tmpMaxVisitPlace = _cursor.getInt(_cursorIndexOfMaxVisitPlace);
          final String _tmpJson;
          if (_cursor.isNull(_cursorIndexOfJson)) {
            _tmpJson = null;
          } else {
            _tmpJson = _cursor.getString(_cursorIndexOfJson);
          }
          _item_1 = new FrequencyParameters(_tmpWorkPlanId,_tmpPlaceId,_tmpFormatId,_tmpFormatDsc,_tmpObjective,_tmpRoleId,_tmpWeekDay,_tmpDate,_tmpFrequency,_tmpFrequencyType,_tmpSinceDate,_tmpToDate,_tmpMaxVisitPlace,_tmpJson);
          // Only one object is kept per plan. When a plan has several frequency_parameters rows,
          // the row read last wins and the rest are dropped.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads plain Place rows by id for the work-plan-place relation. Unlike the PlaceWithAttributes
  // loader below, it loads no attributes and reads each row once.
  private void __fetchRelationshipplaceAscomStorecheckIiiDbModelPlace(
      final LongSparseArray<Place> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches and merge the results back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Place> _tmpInnerMap = new LongSparseArray<Place>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipplaceAscomStorecheckIiiDbModelPlace(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Place>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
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
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // false: there is no nested relation here, so the cursor is read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is the place's own id, matching the place_id keys that the work-plan-place
      // loader collects.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "place_dsc");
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
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Place _item_1;
          final int _tmpSubDistId;
          _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpDsc;
          if (_cursor.isNull(_cursorIndexOfDsc)) {
            _tmpDsc = null;
          } else {
            _tmpDsc = _cursor.getString(_cursorIndexOfDsc);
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
          // Latitude and longitude are read as doubles; the other numeric columns use getInt.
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
          _item_1 = new Place(_tmpSubDistId,_tmpId,_tmpDsc,_tmpChannelDsc,_tmpChainDsc,_tmpFormatDsc,_tmpStreetDsc,_tmpZipCode,_tmpCountryDsc,_tmpStateDsc,_tmpLocalityDsc,_tmpLocalityId,_tmpPictureUrl,_tmpLatitude,_tmpLongitude,_tmpPlaceTypeId,_tmpFormat,_tmpAtt1,_tmpAtt2,_tmpAtt3);
          // The constructor takes only the first twenty columns. projectId, distanceToUser,
          // placeAlias, tag and internalCode are set afterwards through setters.
          _item_1.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
          _item_1.setDistanceToUser(_cursor.getInt(_cursorIndexOfDistanceToUser));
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
          // Replaces the null placeholder for this place id. If several rows share the id, the
          // last one read wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // For each work plan id, appends one WorkPlanPlaceWithPlace per work_plan_place row of that
  // plan, each with the Place loaded by place_id.
  private void __fetchRelationshipworkPlanPlaceAscomStorecheckIiiDbModelWorkPlanPlaceWorkPlanPlaceWithPlace(
      final LongSparseArray<ArrayList<WorkPlanPlaceWithPlace>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches; the shared lists are filled in place.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<WorkPlanPlaceWithPlace>> _tmpInnerMap = new LongSparseArray<ArrayList<WorkPlanPlaceWithPlace>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // valueAt hands the caller's own list to the batch map, which is why no putAll follows the
        // recursive call below.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworkPlanPlaceAscomStorecheckIiiDbModelWorkPlanPlaceWorkPlanPlaceWithPlace(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<WorkPlanPlaceWithPlace>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipworkPlanPlaceAscomStorecheckIiiDbModelWorkPlanPlaceWorkPlanPlaceWithPlace(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `work_plan_id`,`role_id`,`place_id` FROM `work_plan_place` WHERE `work_plan_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // true because the cursor is scanned twice: once for place ids, then again to build results.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "work_plan_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfWorkPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      // Place ids are gathered first, so all places for this batch load in one nested query
      // instead of one query per row.
      final LongSparseArray<Place> _collectionplace = new LongSparseArray<Place>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfPlaceId);
        _collectionplace.put(_tmpKey, null);
      }
      // Rewinds so the second loop reads every work_plan_place row again.
      _cursor.moveToPosition(-1);
      __fetchRelationshipplaceAscomStorecheckIiiDbModelPlace(_collectionplace);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // A null list means the row's plan id was not requested, and the row is skipped.
        final ArrayList<WorkPlanPlaceWithPlace> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final WorkPlanPlaceWithPlace _item_1;
          final WorkPlanPlace _tmpEmbedded;
          // The embedded WorkPlanPlace is null only if all three columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfWorkPlanId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfPlaceId))) {
            final int _tmpWorkPlanId;
            _tmpWorkPlanId = _cursor.getInt(_cursorIndexOfWorkPlanId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final int _tmpPlaceId;
            _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
            _tmpEmbedded = new WorkPlanPlace(_tmpWorkPlanId,_tmpRoleId,_tmpPlaceId);
          }  else  {
            _tmpEmbedded = null;
          }
          final Place _tmpPlace;
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfPlaceId);
          // Null when no place row had this place_id. The pair is still added, with a null place.
          _tmpPlace = _collectionplace.get(_tmpKey_2);
          _item_1 = new WorkPlanPlaceWithPlace(_tmpEmbedded,_tmpPlace);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // For each work plan id, appends every work_plan_detail row with that work_plan_id, across all
  // roles, without nested relations.
  private void __fetchRelationshipworkPlanDetailAscomStorecheckIiiDbModelWorkPlanDetail(
      final LongSparseArray<ArrayList<WorkPlanDetail>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches; the shared lists are filled in place.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<WorkPlanDetail>> _tmpInnerMap = new LongSparseArray<ArrayList<WorkPlanDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The caller's list objects are carried into each batch, so details appended during a
        // batch land straight in the lists the plan loader handed in.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworkPlanDetailAscomStorecheckIiiDbModelWorkPlanDetail(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<WorkPlanDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipworkPlanDetailAscomStorecheckIiiDbModelWorkPlanDetail(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`work_plan_id`,`role_id`,`start_date`,`end_date`,`progress`,`is_supervision_mode` FROM `work_plan_detail` WHERE `work_plan_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // false because no nested relation is loaded and the cursor is read once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "work_plan_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWorkPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfIsSupervisionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_supervision_mode");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<WorkPlanDetail> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final WorkPlanDetail _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpWorkPlanId;
          _tmpWorkPlanId = _cursor.getInt(_cursorIndexOfWorkPlanId);
          final int _tmpRoleId;
          _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
          final int _tmpStartDate;
          _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
          final int _tmpEndDate;
          _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
          final int _tmpProgress;
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
          final boolean _tmpIsSupervisionMode;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSupervisionMode);
          _tmpIsSupervisionMode = _tmp != 0;
          _item_1 = new WorkPlanDetail(_tmpId,_tmpWorkPlanId,_tmpRoleId,_tmpStartDate,_tmpEndDate,_tmpProgress,_tmpIsSupervisionMode);
          // Rows keep cursor order, and the SQL has no ORDER BY, so list order is whatever the
          // query returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // For each requested work plan id, replaces the null with a WorkPlanWithData bundling the plan,
  // its role, its frequency parameters, its places and its details. Ids with no work_plan row keep
  // null.
  private void __fetchRelationshipworkPlanAscomStorecheckIiiDbModelWorkPlanWorkPlanWithData(
      final LongSparseArray<WorkPlanWithData> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches and merge the results back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<WorkPlanWithData> _tmpInnerMap = new LongSparseArray<WorkPlanWithData>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworkPlanAscomStorecheckIiiDbModelWorkPlanWorkPlanWithData(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<WorkPlanWithData>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipworkPlanAscomStorecheckIiiDbModelWorkPlanWorkPlanWithData(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`role_id`,`start_date`,`end_date`,`title`,`description`,`frequency_type`,`max_visits`,`is_supervision_mode`,`frequency_param`,`capture_plan_id` FROM `work_plan` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // true, because the cursor is read twice, around the four nested loads.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFrequencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type");
      final int _cursorIndexOfMaxVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "max_visits");
      final int _cursorIndexOfIsSupervisionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_supervision_mode");
      final int _cursorIndexOfFrequencyParam = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_param");
      final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
      // Four key maps: the role is looked up by the plan's role_id, while the frequency parameters
      // and both lists are keyed by the plan's own id.
      final LongSparseArray<Role> _collectionrole = new LongSparseArray<Role>();
      final LongSparseArray<FrequencyParameters> _collectionfrequencyParameters = new LongSparseArray<FrequencyParameters>();
      final LongSparseArray<ArrayList<WorkPlanPlaceWithPlace>> _collectionworkPlanPlace = new LongSparseArray<ArrayList<WorkPlanPlaceWithPlace>>();
      final LongSparseArray<ArrayList<WorkPlanDetail>> _collectionworkPlanDetail = new LongSparseArray<ArrayList<WorkPlanDetail>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfRoleId);
        _collectionrole.put(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        _collectionfrequencyParameters.put(_tmpKey_1, null);
        // The plan id is read again for each map; all three reads return the same value.
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<WorkPlanPlaceWithPlace> _collectionWorkPlanPlace = _collectionworkPlanPlace.get(_tmpKey_2);
        if (_collectionWorkPlanPlace == null) {
          _collectionWorkPlanPlace = new ArrayList<WorkPlanPlaceWithPlace>();
          _collectionworkPlanPlace.put(_tmpKey_2, _collectionWorkPlanPlace);
        }
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<WorkPlanDetail> _collectionWorkPlanDetail = _collectionworkPlanDetail.get(_tmpKey_3);
        if (_collectionWorkPlanDetail == null) {
          _collectionWorkPlanDetail = new ArrayList<WorkPlanDetail>();
          _collectionworkPlanDetail.put(_tmpKey_3, _collectionWorkPlanDetail);
        }
      }
      _cursor.moveToPosition(-1);
      // The four loads fill separate maps and could run in any order, but all must finish before
      // the second loop reads them.
      __fetchRelationshiproleAscomStorecheckIiiDbModelRole(_collectionrole);
      __fetchRelationshipfrequencyParametersAscomStorecheckIiiDbModelFrequencyParameters(_collectionfrequencyParameters);
      __fetchRelationshipworkPlanPlaceAscomStorecheckIiiDbModelWorkPlanPlaceWorkPlanPlaceWithPlace(_collectionworkPlanPlace);
      __fetchRelationshipworkPlanDetailAscomStorecheckIiiDbModelWorkPlanDetail(_collectionworkPlanDetail);
      while (_cursor.moveToNext()) {
        final long _tmpKey_4 = _cursor.getLong(_itemKeyIndex);
        // Skips plan rows whose id was not requested, which keeps each map's key set unchanged.
        if (_map.containsKey(_tmpKey_4)) {
          final WorkPlanWithData _item_1;
          final WorkPlan _tmpEmbedded;
          // The embedded WorkPlan is null only when all eleven columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfFrequencyType) && _cursor.isNull(_cursorIndexOfMaxVisits) && _cursor.isNull(_cursorIndexOfIsSupervisionMode) && _cursor.isNull(_cursorIndexOfFrequencyParam) && _cursor.isNull(_cursorIndexOfCapturePlanId))) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final int _tmpStartDate;
            _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
            final int _tmpEndDate;
            _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpFrequencyType;
            _tmpFrequencyType = _cursor.getInt(_cursorIndexOfFrequencyType);
            final int _tmpMaxVisits;
            _tmpMaxVisits = _cursor.getInt(_cursorIndexOfMaxVisits);
            final boolean _tmpIsSupervisionMode;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSupervisionMode);
            _tmpIsSupervisionMode = _tmp != 0;
            final String _tmpFrequencyParam;
            if (_cursor.isNull(_cursorIndexOfFrequencyParam)) {
              _tmpFrequencyParam = null;
            } else {
              _tmpFrequencyParam = _cursor.getString(_cursorIndexOfFrequencyParam);
            }
            final int _tmpCapturePlanId;
            _tmpCapturePlanId = _cursor.getInt(_cursorIndexOfCapturePlanId);
            _tmpEmbedded = new WorkPlan(_tmpId,_tmpRoleId,_tmpStartDate,_tmpEndDate,_tmpTitle,_tmpDescription,_tmpFrequencyType,_tmpMaxVisits,_tmpIsSupervisionMode,_tmpFrequencyParam,_tmpCapturePlanId);
          }  else  {
            _tmpEmbedded = null;
          }
          final Role _tmpRole;
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfRoleId);
          // Null when no role row had the plan's role_id.
          _tmpRole = _collectionrole.get(_tmpKey_5);
          final FrequencyParameters _tmpFrequencyParameters;
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          // Null when the plan has no frequency_parameters row, so consumers of WorkPlanWithData
          // must allow it.
          _tmpFrequencyParameters = _collectionfrequencyParameters.get(_tmpKey_6);
          final ArrayList<WorkPlanPlaceWithPlace> _tmpWorkPlanPlaces_1;
          final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<WorkPlanPlaceWithPlace> _tmp_1 = _collectionworkPlanPlace.get(_tmpKey_7);
          if (_tmp_1 != null) {
            _tmpWorkPlanPlaces_1 = _tmp_1;
          } else {
            _tmpWorkPlanPlaces_1 = new ArrayList<WorkPlanPlaceWithPlace>();
          }
          final ArrayList<WorkPlanDetail> _tmpWorkPlanDetails_1;
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<WorkPlanDetail> _tmp_2 = _collectionworkPlanDetail.get(_tmpKey_8);
          if (_tmp_2 != null) {
            _tmpWorkPlanDetails_1 = _tmp_2;
          } else {
            _tmpWorkPlanDetails_1 = new ArrayList<WorkPlanDetail>();
          }
          _item_1 = new WorkPlanWithData(_tmpEmbedded,_tmpRole,_tmpFrequencyParameters,_tmpWorkPlanPlaces_1,_tmpWorkPlanDetails_1);
          // Replaces the null placeholder. Nothing here loads visit routes, and the detail loader
          // loads no relations, so the chain that starts at visit routes stops at details.
          _map.put(_tmpKey_4, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // For each key, appends every f_visit_detail row whose f_visit_pivot_id equals that key.
  private void __fetchRelationshipfVisitDetailAscomStorecheckIiiDbModelFVisitDetail(
      final LongSparseArray<ArrayList<FVisitDetail>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches; the shared lists are filled in place.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<FVisitDetail>> _tmpInnerMap = new LongSparseArray<ArrayList<FVisitDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The same list objects go into the batch map, so rows appended by each recursive call
        // reach the visit loader's lists directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfVisitDetailAscomStorecheckIiiDbModelFVisitDetail(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FVisitDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipfVisitDetailAscomStorecheckIiiDbModelFVisitDetail(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `f_visit_detail_id`,`f_visit_id`,`f_visit_pivot_id`,`visit_id`,`consecutive_real_id`,`visit_index_id`,`incident_id`,`init_timestamp`,`init_lat`,`init_lng`,`init_accuracy`,`init_photo`,`init_photo_edited`,`init_audit_fields`,`end_timestamp`,`end_lat`,`end_lng`,`end_accuracy`,`end_photo`,`end_photo_edited`,`end_audit_fields`,`mobile_date`,`mobile_time_init`,`mobile_time_end`,`mobile_init_photo_sent`,`mobile_end_photo_sent`,`send_checkin`,`send_checkout`,`non_visit_id`,`is_supervision` FROM `f_visit_detail` WHERE `f_visit_pivot_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is f_visit_pivot_id, so rows are grouped by pivot id, not by the visit's
      // own id.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "f_visit_pivot_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfFVisitDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_detail_id");
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
      final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_id");
      final int _cursorIndexOfConsecutiveRealId = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive_real_id");
      final int _cursorIndexOfVisitIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_index_id");
      final int _cursorIndexOfIncidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_id");
      final int _cursorIndexOfInitTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "init_timestamp");
      final int _cursorIndexOfInitLat = CursorUtil.getColumnIndexOrThrow(_cursor, "init_lat");
      final int _cursorIndexOfInitLng = CursorUtil.getColumnIndexOrThrow(_cursor, "init_lng");
      final int _cursorIndexOfInitAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "init_accuracy");
      final int _cursorIndexOfInitPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "init_photo");
      final int _cursorIndexOfInitPhotoEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "init_photo_edited");
      final int _cursorIndexOfInitAuditFields = CursorUtil.getColumnIndexOrThrow(_cursor, "init_audit_fields");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "end_timestamp");
      final int _cursorIndexOfEndLat = CursorUtil.getColumnIndexOrThrow(_cursor, "end_lat");
      final int _cursorIndexOfEndLng = CursorUtil.getColumnIndexOrThrow(_cursor, "end_lng");
      final int _cursorIndexOfEndAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "end_accuracy");
      final int _cursorIndexOfEndPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "end_photo");
      final int _cursorIndexOfEndPhotoEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "end_photo_edited");
      final int _cursorIndexOfEndAuditFields = CursorUtil.getColumnIndexOrThrow(_cursor, "end_audit_fields");
      final int _cursorIndexOfMobileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_date");
      final int _cursorIndexOfMobileTimeInit = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_time_init");
      final int _cursorIndexOfMobileTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_time_end");
      final int _cursorIndexOfMobileInitPhotoSent = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_init_photo_sent");
      final int _cursorIndexOfMobileEndPhotoSent = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_end_photo_sent");
      final int _cursorIndexOfSendCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "send_checkin");
      final int _cursorIndexOfSendCheckout = CursorUtil.getColumnIndexOrThrow(_cursor, "send_checkout");
      final int _cursorIndexOfNonVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "non_visit_id");
      final int _cursorIndexOfIsSupervision = CursorUtil.getColumnIndexOrThrow(_cursor, "is_supervision");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<FVisitDetail> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FVisitDetail _item_1;
          final int _tmpFVisitDetailId;
          _tmpFVisitDetailId = _cursor.getInt(_cursorIndexOfFVisitDetailId);
          final int _tmpFVisitId;
          _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
          final int _tmpFVisitPivotId;
          _tmpFVisitPivotId = _cursor.getInt(_cursorIndexOfFVisitPivotId);
          final int _tmpVisitId;
          _tmpVisitId = _cursor.getInt(_cursorIndexOfVisitId);
          final int _tmpConsecutiveRealId;
          _tmpConsecutiveRealId = _cursor.getInt(_cursorIndexOfConsecutiveRealId);
          final int _tmpVisitIndexId;
          _tmpVisitIndexId = _cursor.getInt(_cursorIndexOfVisitIndexId);
          final int _tmpIncidentId;
          _tmpIncidentId = _cursor.getInt(_cursorIndexOfIncidentId);
          final long _tmpInitTimestamp;
          _tmpInitTimestamp = _cursor.getLong(_cursorIndexOfInitTimestamp);
          final double _tmpInitLat;
          _tmpInitLat = _cursor.getDouble(_cursorIndexOfInitLat);
          final double _tmpInitLng;
          _tmpInitLng = _cursor.getDouble(_cursorIndexOfInitLng);
          final float _tmpInitAccuracy;
          // Accuracy is read as a float and timestamps as longs; the other numeric columns use
          // getInt.
          _tmpInitAccuracy = _cursor.getFloat(_cursorIndexOfInitAccuracy);
          final String _tmpInitPhoto;
          if (_cursor.isNull(_cursorIndexOfInitPhoto)) {
            _tmpInitPhoto = null;
          } else {
            _tmpInitPhoto = _cursor.getString(_cursorIndexOfInitPhoto);
          }
          // init_photo_edited and end_photo_edited are the only two columns turned into booleans
          // here. The other flag-like columns stay ints.
          final boolean _tmpInitPhotoEdited;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfInitPhotoEdited);
          _tmpInitPhotoEdited = _tmp != 0;
          final String _tmpInitAuditFields;
          if (_cursor.isNull(_cursorIndexOfInitAuditFields)) {
            _tmpInitAuditFields = null;
          } else {
            _tmpInitAuditFields = _cursor.getString(_cursorIndexOfInitAuditFields);
          }
          final long _tmpEndTimestamp;
          _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
          final double _tmpEndLat;
          _tmpEndLat = _cursor.getDouble(_cursorIndexOfEndLat);
          final double _tmpEndLng;
          _tmpEndLng = _cursor.getDouble(_cursorIndexOfEndLng);
          final float _tmpEndAccuracy;
          _tmpEndAccuracy = _cursor.getFloat(_cursorIndexOfEndAccuracy);
          final String _tmpEndPhoto;
          if (_cursor.isNull(_cursorIndexOfEndPhoto)) {
            _tmpEndPhoto = null;
          } else {
            _tmpEndPhoto = _cursor.getString(_cursorIndexOfEndPhoto);
          }
          final boolean _tmpEndPhotoEdited;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfEndPhotoEdited);
          _tmpEndPhotoEdited = _tmp_1 != 0;
          final String _tmpEndAuditFields;
          if (_cursor.isNull(_cursorIndexOfEndAuditFields)) {
            _tmpEndAuditFields = null;
          } else {
            _tmpEndAuditFields = _cursor.getString(_cursorIndexOfEndAuditFields);
          }
          final String _tmpMobileDate;
          if (_cursor.isNull(_cursorIndexOfMobileDate)) {
            _tmpMobileDate = null;
          } else {
            _tmpMobileDate = _cursor.getString(_cursorIndexOfMobileDate);
          }
          final String _tmpMobileTimeInit;
          if (_cursor.isNull(_cursorIndexOfMobileTimeInit)) {
            _tmpMobileTimeInit = null;
          } else {
            _tmpMobileTimeInit = _cursor.getString(_cursorIndexOfMobileTimeInit);
          }
          final String _tmpMobileTimeEnd;
          if (_cursor.isNull(_cursorIndexOfMobileTimeEnd)) {
            _tmpMobileTimeEnd = null;
          } else {
            _tmpMobileTimeEnd = _cursor.getString(_cursorIndexOfMobileTimeEnd);
          }
          final int _tmpMobileInitPhotoSent;
          _tmpMobileInitPhotoSent = _cursor.getInt(_cursorIndexOfMobileInitPhotoSent);
          final int _tmpMobileEndPhotoSent;
          _tmpMobileEndPhotoSent = _cursor.getInt(_cursorIndexOfMobileEndPhotoSent);
          final int _tmpSendCheckin;
          _tmpSendCheckin = _cursor.getInt(_cursorIndexOfSendCheckin);
          final int _tmpSendCheckout;
          _tmpSendCheckout = _cursor.getInt(_cursorIndexOfSendCheckout);
          final int _tmpNonVisitId;
          _tmpNonVisitId = _cursor.getInt(_cursorIndexOfNonVisitId);
          final int _tmpIsSupervision;
          _tmpIsSupervision = _cursor.getInt(_cursorIndexOfIsSupervision);
          _item_1 = new FVisitDetail(_tmpFVisitDetailId,_tmpFVisitId,_tmpFVisitPivotId,_tmpVisitId,_tmpConsecutiveRealId,_tmpVisitIndexId,_tmpIncidentId,_tmpInitTimestamp,_tmpInitLat,_tmpInitLng,_tmpInitAccuracy,_tmpInitPhoto,_tmpInitPhotoEdited,_tmpInitAuditFields,_tmpEndTimestamp,_tmpEndLat,_tmpEndLng,_tmpEndAccuracy,_tmpEndPhoto,_tmpEndPhotoEdited,_tmpEndAuditFields,_tmpMobileDate,_tmpMobileTimeInit,_tmpMobileTimeEnd,_tmpMobileInitPhotoSent,_tmpMobileEndPhotoSent,_tmpSendCheckin,_tmpSendCheckout,_tmpNonVisitId,_tmpIsSupervision);
          // Rows are appended in cursor order, so a pivot id with four detail rows gets a list of
          // four.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads one FVisitDetail per f_visit id, matched on f_visit_detail.f_visit_id. Ids with no
  // detail row keep null.
  private void __fetchRelationshipfVisitDetailAscomStorecheckIiiDbModelFVisitDetail_1(
      final LongSparseArray<FVisitDetail> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches and merge the results back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<FVisitDetail> _tmpInnerMap = new LongSparseArray<FVisitDetail>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfVisitDetailAscomStorecheckIiiDbModelFVisitDetail_1(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<FVisitDetail>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipfVisitDetailAscomStorecheckIiiDbModelFVisitDetail_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `f_visit_detail_id`,`f_visit_id`,`f_visit_pivot_id`,`visit_id`,`consecutive_real_id`,`visit_index_id`,`incident_id`,`init_timestamp`,`init_lat`,`init_lng`,`init_accuracy`,`init_photo`,`init_photo_edited`,`init_audit_fields`,`end_timestamp`,`end_lat`,`end_lng`,`end_accuracy`,`end_photo`,`end_photo_edited`,`end_audit_fields`,`mobile_date`,`mobile_time_init`,`mobile_time_end`,`mobile_init_photo_sent`,`mobile_end_photo_sent`,`send_checkin`,`send_checkout`,`non_visit_id`,`is_supervision` FROM `f_visit_detail` WHERE `f_visit_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is f_visit_id; the visit loader fills these keys from each visit's own id.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "f_visit_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfFVisitDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_detail_id");
      final int _cursorIndexOfFVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_id");
      final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
      final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_id");
      final int _cursorIndexOfConsecutiveRealId = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive_real_id");
      final int _cursorIndexOfVisitIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_index_id");
      final int _cursorIndexOfIncidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_id");
      final int _cursorIndexOfInitTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "init_timestamp");
      final int _cursorIndexOfInitLat = CursorUtil.getColumnIndexOrThrow(_cursor, "init_lat");
      final int _cursorIndexOfInitLng = CursorUtil.getColumnIndexOrThrow(_cursor, "init_lng");
      final int _cursorIndexOfInitAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "init_accuracy");
      final int _cursorIndexOfInitPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "init_photo");
      final int _cursorIndexOfInitPhotoEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "init_photo_edited");
      final int _cursorIndexOfInitAuditFields = CursorUtil.getColumnIndexOrThrow(_cursor, "init_audit_fields");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "end_timestamp");
      final int _cursorIndexOfEndLat = CursorUtil.getColumnIndexOrThrow(_cursor, "end_lat");
      final int _cursorIndexOfEndLng = CursorUtil.getColumnIndexOrThrow(_cursor, "end_lng");
      final int _cursorIndexOfEndAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "end_accuracy");
      final int _cursorIndexOfEndPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "end_photo");
      final int _cursorIndexOfEndPhotoEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "end_photo_edited");
      final int _cursorIndexOfEndAuditFields = CursorUtil.getColumnIndexOrThrow(_cursor, "end_audit_fields");
      final int _cursorIndexOfMobileDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_date");
      final int _cursorIndexOfMobileTimeInit = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_time_init");
      final int _cursorIndexOfMobileTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_time_end");
      final int _cursorIndexOfMobileInitPhotoSent = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_init_photo_sent");
      final int _cursorIndexOfMobileEndPhotoSent = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_end_photo_sent");
      final int _cursorIndexOfSendCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "send_checkin");
      final int _cursorIndexOfSendCheckout = CursorUtil.getColumnIndexOrThrow(_cursor, "send_checkout");
      final int _cursorIndexOfNonVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "non_visit_id");
      final int _cursorIndexOfIsSupervision = CursorUtil.getColumnIndexOrThrow(_cursor, "is_supervision");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final FVisitDetail _item_1;
          final int _tmpFVisitDetailId;
          _tmpFVisitDetailId = _cursor.getInt(_cursorIndexOfFVisitDetailId);
          final int _tmpFVisitId;
          _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
          final int _tmpFVisitPivotId;
          _tmpFVisitPivotId = _cursor.getInt(_cursorIndexOfFVisitPivotId);
          final int _tmpVisitId;
          _tmpVisitId = _cursor.getInt(_cursorIndexOfVisitId);
          final int _tmpConsecutiveRealId;
          _tmpConsecutiveRealId = _cursor.getInt(_cursorIndexOfConsecutiveRealId);
          final int _tmpVisitIndexId;
          _tmpVisitIndexId = _cursor.getInt(_cursorIndexOfVisitIndexId);
          final int _tmpIncidentId;
          _tmpIncidentId = _cursor.getInt(_cursorIndexOfIncidentId);
          final long _tmpInitTimestamp;
          _tmpInitTimestamp = _cursor.getLong(_cursorIndexOfInitTimestamp);
          final double _tmpInitLat;
          _tmpInitLat = _cursor.getDouble(_cursorIndexOfInitLat);
          final double _tmpInitLng;
          _tmpInitLng = _cursor.getDouble(_cursorIndexOfInitLng);
          final float _tmpInitAccuracy;
          _tmpInitAccuracy = _cursor.getFloat(_cursorIndexOfInitAccuracy);
          final String _tmpInitPhoto;
          if (_cursor.isNull(_cursorIndexOfInitPhoto)) {
            _tmpInitPhoto = null;
          } else {
            _tmpInitPhoto = _cursor.getString(_cursorIndexOfInitPhoto);
          }
          final boolean _tmpInitPhotoEdited;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfInitPhotoEdited);
          _tmpInitPhotoEdited = _tmp != 0;
          final String _tmpInitAuditFields;
          if (_cursor.isNull(_cursorIndexOfInitAuditFields)) {
            _tmpInitAuditFields = null;
          } else {
            _tmpInitAuditFields = _cursor.getString(_cursorIndexOfInitAuditFields);
          }
          final long _tmpEndTimestamp;
          _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
          final double _tmpEndLat;
          _tmpEndLat = _cursor.getDouble(_cursorIndexOfEndLat);
          final double _tmpEndLng;
          _tmpEndLng = _cursor.getDouble(_cursorIndexOfEndLng);
          final float _tmpEndAccuracy;
          _tmpEndAccuracy = _cursor.getFloat(_cursorIndexOfEndAccuracy);
          final String _tmpEndPhoto;
          if (_cursor.isNull(_cursorIndexOfEndPhoto)) {
            _tmpEndPhoto = null;
          } else {
            _tmpEndPhoto = _cursor.getString(_cursorIndexOfEndPhoto);
          }
          final boolean _tmpEndPhotoEdited;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfEndPhotoEdited);
          _tmpEndPhotoEdited = _tmp_1 != 0;
          final String _tmpEndAuditFields;
          if (_cursor.isNull(_cursorIndexOfEndAuditFields)) {
            _tmpEndAuditFields = null;
          } else {
            _tmpEndAuditFields = _cursor.getString(_cursorIndexOfEndAuditFields);
          }
          final String _tmpMobileDate;
          if (_cursor.isNull(_cursorIndexOfMobileDate)) {
            _tmpMobileDate = null;
          } else {
            _tmpMobileDate = _cursor.getString(_cursorIndexOfMobileDate);
          }
          final String _tmpMobileTimeInit;
          if (_cursor.isNull(_cursorIndexOfMobileTimeInit)) {
            _tmpMobileTimeInit = null;
          } else {
            _tmpMobileTimeInit = _cursor.getString(_cursorIndexOfMobileTimeInit);
          }
          final String _tmpMobileTimeEnd;
          if (_cursor.isNull(_cursorIndexOfMobileTimeEnd)) {
            _tmpMobileTimeEnd = null;
          } else {
            _tmpMobileTimeEnd = _cursor.getString(_cursorIndexOfMobileTimeEnd);
          }
          final int _tmpMobileInitPhotoSent;
          _tmpMobileInitPhotoSent = _cursor.getInt(_cursorIndexOfMobileInitPhotoSent);
          final int _tmpMobileEndPhotoSent;
          _tmpMobileEndPhotoSent = _cursor.getInt(_cursorIndexOfMobileEndPhotoSent);
          final int _tmpSendCheckin;
          _tmpSendCheckin = _cursor.getInt(_cursorIndexOfSendCheckin);
          final int _tmpSendCheckout;
          _tmpSendCheckout = _cursor.getInt(_cursorIndexOfSendCheckout);
          final int _tmpNonVisitId;
          _tmpNonVisitId = _cursor.getInt(_cursorIndexOfNonVisitId);
          final int _tmpIsSupervision;
          _tmpIsSupervision = _cursor.getInt(_cursorIndexOfIsSupervision);
          _item_1 = new FVisitDetail(_tmpFVisitDetailId,_tmpFVisitId,_tmpFVisitPivotId,_tmpVisitId,_tmpConsecutiveRealId,_tmpVisitIndexId,_tmpIncidentId,_tmpInitTimestamp,_tmpInitLat,_tmpInitLng,_tmpInitAccuracy,_tmpInitPhoto,_tmpInitPhotoEdited,_tmpInitAuditFields,_tmpEndTimestamp,_tmpEndLat,_tmpEndLng,_tmpEndAccuracy,_tmpEndPhoto,_tmpEndPhotoEdited,_tmpEndAuditFields,_tmpMobileDate,_tmpMobileTimeInit,_tmpMobileTimeEnd,_tmpMobileInitPhotoSent,_tmpMobileEndPhotoSent,_tmpSendCheckin,_tmpSendCheckout,_tmpNonVisitId,_tmpIsSupervision);
          // When a visit has several detail rows, only the last one read is kept here. The list
          // loader above keeps every row, grouped by pivot id.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // For each place id, appends every place_attributes row whose attributes_place_id matches.
  private void __fetchRelationshipplaceAttributesAscomStorecheckIiiDbModelPlaceAttributes(
      final LongSparseArray<ArrayList<PlaceAttributes>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches; the shared lists are filled in place.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<PlaceAttributes>> _tmpInnerMap = new LongSparseArray<ArrayList<PlaceAttributes>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipplaceAttributesAscomStorecheckIiiDbModelPlaceAttributes(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PlaceAttributes>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipplaceAttributesAscomStorecheckIiiDbModelPlaceAttributes(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `attributes_sub_dist_id`,`attributes_place_id`,`attributes_project_id`,`attributes_place_dsc` FROM `place_attributes` WHERE `attributes_place_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are grouped by attributes_place_id, the key the PlaceWithAttributes loader collects
      // from each place's id.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "attributes_place_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAttributesSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_sub_dist_id");
      final int _cursorIndexOfAttributesPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_place_id");
      final int _cursorIndexOfAttributesProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_project_id");
      final int _cursorIndexOfAttributesPlaceDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_place_dsc");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<PlaceAttributes> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PlaceAttributes _item_1;
          final int _tmpAttributesSubDistId;
          _tmpAttributesSubDistId = _cursor.getInt(_cursorIndexOfAttributesSubDistId);
          final int _tmpAttributesPlaceId;
          _tmpAttributesPlaceId = _cursor.getInt(_cursorIndexOfAttributesPlaceId);
          final int _tmpAttributesProjectId;
          _tmpAttributesProjectId = _cursor.getInt(_cursorIndexOfAttributesProjectId);
          final String _tmpAttributesPlaceDsc;
          if (_cursor.isNull(_cursorIndexOfAttributesPlaceDsc)) {
            _tmpAttributesPlaceDsc = null;
          } else {
            _tmpAttributesPlaceDsc = _cursor.getString(_cursorIndexOfAttributesPlaceDsc);
          }
          // The attributes row is built from its four columns; only attributes_place_dsc can come
          // back null.
          _item_1 = new PlaceAttributes(_tmpAttributesSubDistId,_tmpAttributesPlaceId,_tmpAttributesProjectId,_tmpAttributesPlaceDsc);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // For each place id, appends one PlaceWithAttributes per place row with that id, each carrying
  // that place's attributes.
  private void __fetchRelationshipplaceAscomStorecheckIiiDbModelPlacePlaceWithAttributes(
      final LongSparseArray<ArrayList<PlaceWithAttributes>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches; the shared lists are filled in place.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<PlaceWithAttributes>> _tmpInnerMap = new LongSparseArray<ArrayList<PlaceWithAttributes>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipplaceAscomStorecheckIiiDbModelPlacePlaceWithAttributes(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PlaceWithAttributes>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipplaceAscomStorecheckIiiDbModelPlacePlaceWithAttributes(_tmpInnerMap);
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
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // true because the cursor is rewound after the place ids are gathered for the attribute load.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "place_dsc");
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
      // Keyed by place id. Every place row gets a list before the nested load, so lookups in the
      // second loop always find one.
      final LongSparseArray<ArrayList<PlaceAttributes>> _collectionattributes = new LongSparseArray<ArrayList<PlaceAttributes>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<PlaceAttributes> _collectionAttributes = _collectionattributes.get(_tmpKey);
        if (_collectionAttributes == null) {
          _collectionAttributes = new ArrayList<PlaceAttributes>();
          _collectionattributes.put(_tmpKey, _collectionAttributes);
        }
      }
      _cursor.moveToPosition(-1);
      // Fills the attribute lists in place before the second pass uses them; an id with no
      // attributes keeps its empty list.
      __fetchRelationshipplaceAttributesAscomStorecheckIiiDbModelPlaceAttributes(_collectionattributes);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<PlaceWithAttributes> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final PlaceWithAttributes _item_1;
          final Place _tmpEmbedded;
          // The embedded Place is null only if all 25 columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfSubDistId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDsc) && _cursor.isNull(_cursorIndexOfChannelDsc) && _cursor.isNull(_cursorIndexOfChainDsc) && _cursor.isNull(_cursorIndexOfFormatDsc) && _cursor.isNull(_cursorIndexOfStreetDsc) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfCountryDsc) && _cursor.isNull(_cursorIndexOfStateDsc) && _cursor.isNull(_cursorIndexOfLocalityDsc) && _cursor.isNull(_cursorIndexOfLocalityId) && _cursor.isNull(_cursorIndexOfPictureUrl) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfPlaceTypeId) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfAtt1) && _cursor.isNull(_cursorIndexOfAtt2) && _cursor.isNull(_cursorIndexOfAtt3) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfDistanceToUser) && _cursor.isNull(_cursorIndexOfPlaceAlias) && _cursor.isNull(_cursorIndexOfTag) && _cursor.isNull(_cursorIndexOfInternalCode))) {
            final int _tmpSubDistId;
            _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDsc;
            if (_cursor.isNull(_cursorIndexOfDsc)) {
              _tmpDsc = null;
            } else {
              _tmpDsc = _cursor.getString(_cursorIndexOfDsc);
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
            _tmpEmbedded = new Place(_tmpSubDistId,_tmpId,_tmpDsc,_tmpChannelDsc,_tmpChainDsc,_tmpFormatDsc,_tmpStreetDsc,_tmpZipCode,_tmpCountryDsc,_tmpStateDsc,_tmpLocalityDsc,_tmpLocalityId,_tmpPictureUrl,_tmpLatitude,_tmpLongitude,_tmpPlaceTypeId,_tmpFormat,_tmpAtt1,_tmpAtt2,_tmpAtt3);
            // As in the plain place loader, the five trailing columns are set through setters
            // after construction.
            _tmpEmbedded.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
            _tmpEmbedded.setDistanceToUser(_cursor.getInt(_cursorIndexOfDistanceToUser));
            final String _tmpPlaceAlias;
            if (_cursor.isNull(_cursorIndexOfPlaceAlias)) {
              _tmpPlaceAlias = null;
            } else {
              _tmpPlaceAlias = _cursor.getString(_cursorIndexOfPlaceAlias);
            }
            _tmpEmbedded.setPlaceAlias(_tmpPlaceAlias);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            _tmpEmbedded.setTag(_tmpTag);
            final String _tmpInternalCode;
            if (_cursor.isNull(_cursorIndexOfInternalCode)) {
              _tmpInternalCode = null;
            } else {
              _tmpInternalCode = _cursor.getString(_cursorIndexOfInternalCode);
            }
            _tmpEmbedded.setInternalCode(_tmpInternalCode);
          }  else  {
            _tmpEmbedded = null;
          }
          final ArrayList<PlaceAttributes> _tmpAttributes_1;
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<PlaceAttributes> _tmp = _collectionattributes.get(_tmpKey_2);
          if (_tmp != null) {
            _tmpAttributes_1 = _tmp;
          } else {
            _tmpAttributes_1 = new ArrayList<PlaceAttributes>();
          }
          // The place and its attribute list are paired and appended to the list for this place
          // id.
          _item_1 = new PlaceWithAttributes(_tmpEmbedded,_tmpAttributes_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // For each capture plan id, appends the capture_plan rows with that id.
  private void __fetchRelationshipcapturePlanAscomStorecheckIiiDbModelCapturePlan(
      final LongSparseArray<ArrayList<CapturePlan>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches; the shared lists are filled in place.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CapturePlan>> _tmpInnerMap = new LongSparseArray<ArrayList<CapturePlan>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batching passes the caller's list objects through, so no merge step follows the
        // recursive calls.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcapturePlanAscomStorecheckIiiDbModelCapturePlan(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CapturePlan>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcapturePlanAscomStorecheckIiiDbModelCapturePlan(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`project_id`,`plan_dsc`,`attachment_id` FROM `capture_plan` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfPlanDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_dsc");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose id was not requested are skipped, because their lookup returns null.
        final ArrayList<CapturePlan> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CapturePlan _item_1;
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
          _item_1 = new CapturePlan(_tmpId,_tmpProjectId,_tmpPlanDsc,_tmpAttachmentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each requested project id's null with the project row of that id. Missing ids keep
  // null.
  private void __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(
      final LongSparseArray<Project> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches and merge the results back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Project> _tmpInnerMap = new LongSparseArray<Project>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Project>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`dist_id`,`sub_dist_id`,`vision_customer_id`,`project_dsc`,`project_picture`,`project_academy_activated`,`project_app_theme` FROM `project` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // project_academy_activated is the only column here turned into a boolean; dist_id and
      // sub_dist_id are read as plain ints.
      final int _cursorIndexOfDistributorId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistributorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfVisionCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_customer_id");
      final int _cursorIndexOfDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "project_academy_activated");
      final int _cursorIndexOfAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "project_app_theme");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Project _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpDistributorId;
          _tmpDistributorId = _cursor.getInt(_cursorIndexOfDistributorId);
          final int _tmpSubDistributorId;
          _tmpSubDistributorId = _cursor.getInt(_cursorIndexOfSubDistributorId);
          final int _tmpVisionCustomerId;
          _tmpVisionCustomerId = _cursor.getInt(_cursorIndexOfVisionCustomerId);
          final String _tmpDsc;
          if (_cursor.isNull(_cursorIndexOfDsc)) {
            _tmpDsc = null;
          } else {
            _tmpDsc = _cursor.getString(_cursorIndexOfDsc);
          }
          final String _tmpProjectPicture;
          if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
            _tmpProjectPicture = null;
          } else {
            _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
          }
          final boolean _tmpAcademyActivated;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfAcademyActivated);
          _tmpAcademyActivated = _tmp != 0;
          final String _tmpAppTheme;
          if (_cursor.isNull(_cursorIndexOfAppTheme)) {
            _tmpAppTheme = null;
          } else {
            _tmpAppTheme = _cursor.getString(_cursorIndexOfAppTheme);
          }
          _item_1 = new Project(_tmpId,_tmpDistributorId,_tmpSubDistributorId,_tmpVisionCustomerId,_tmpDsc,_tmpProjectPicture,_tmpAcademyActivated,_tmpAppTheme);
          // Replaces the null placeholder. If several rows share an id, the last one read wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each requested key's null with the pending_reschedule row whose plan_web_id equals
  // it. The keys come from f_visit.web_id.
  private void __fetchRelationshippendingRescheduleAscomStorecheckIiiDbModelPendingReschedule(
      final LongSparseArray<PendingReschedule> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches and merge the results back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<PendingReschedule> _tmpInnerMap = new LongSparseArray<PendingReschedule>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippendingRescheduleAscomStorecheckIiiDbModelPendingReschedule(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PendingReschedule>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshippendingRescheduleAscomStorecheckIiiDbModelPendingReschedule(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `reschedule_id`,`reprogramming_date`,`is_waiting`,`reason`,`plan_web_id`,`role_id` FROM `pending_reschedule` WHERE `plan_web_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is plan_web_id, not reschedule_id, so the map is keyed by the visit's web
      // id.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "plan_web_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "reschedule_id");
      final int _cursorIndexOfReprogrammingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reprogramming_date");
      final int _cursorIndexOfIsWaiting = CursorUtil.getColumnIndexOrThrow(_cursor, "is_waiting");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfPendingRescheduleToPlanWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_web_id");
      final int _cursorIndexOfPendingRescheduleToRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final PendingReschedule _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpReprogrammingDate;
          _tmpReprogrammingDate = _cursor.getInt(_cursorIndexOfReprogrammingDate);
          final boolean _tmpIsWaiting;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsWaiting);
          // is_waiting is the only column here turned into a boolean.
          _tmpIsWaiting = _tmp != 0;
          final String _tmpReason;
          if (_cursor.isNull(_cursorIndexOfReason)) {
            _tmpReason = null;
          } else {
            _tmpReason = _cursor.getString(_cursorIndexOfReason);
          }
          final int _tmpPendingRescheduleToPlanWebId;
          _tmpPendingRescheduleToPlanWebId = _cursor.getInt(_cursorIndexOfPendingRescheduleToPlanWebId);
          final int _tmpPendingRescheduleToRoleId;
          _tmpPendingRescheduleToRoleId = _cursor.getInt(_cursorIndexOfPendingRescheduleToRoleId);
          _item_1 = new PendingReschedule(_tmpId,_tmpReprogrammingDate,_tmpIsWaiting,_tmpReason,_tmpPendingRescheduleToPlanWebId,_tmpPendingRescheduleToRoleId);
          // When several reschedule rows share a plan_web_id, the last one read is kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same batching scheme as the long-keyed loaders, but with string keys held in an ArrayMap,
  // since visit uuids are read as text.
  private void __fetchRelationshiptraxSessionAscomStorecheckIiiDbModelTraxSession(
      final ArrayMap<String, TraxSession> _map) {
    // The key set is a view of the map. It is taken before any values are replaced, and replacing
    // values does not change it.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches and merge the results back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, TraxSession> _tmpInnerMap = new ArrayMap<String, TraxSession>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptraxSessionAscomStorecheckIiiDbModelTraxSession(_tmpInnerMap);
          // The cast picks the Map overload of putAll, since ArrayMap also has one that takes a
          // SimpleArrayMap.
          _map.putAll((Map<String, TraxSession>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, TraxSession>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptraxSessionAscomStorecheckIiiDbModelTraxSession(_tmpInnerMap);
        _map.putAll((Map<String, TraxSession>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`f_visit_uuid`,`session_uuid`,`sent_to_server`,`sending_intents` FROM `trax_session` WHERE `f_visit_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind in the ArrayMap's iteration order. A null key is bound as NULL, and since IN never
    // matches NULL, a visit with a NULL uuid gets no session.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "f_visit_uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFVisitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_uuid");
      final int _cursorIndexOfSessionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "session_uuid");
      final int _cursorIndexOfSentToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_server");
      final int _cursorIndexOfSendingIntents = CursorUtil.getColumnIndexOrThrow(_cursor, "sending_intents");
      while (_cursor.moveToNext()) {
        // The key is read as a string to match the ArrayMap's keys.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final TraxSession _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpFVisitUuid;
          if (_cursor.isNull(_cursorIndexOfFVisitUuid)) {
            _tmpFVisitUuid = null;
          } else {
            _tmpFVisitUuid = _cursor.getString(_cursorIndexOfFVisitUuid);
          }
          final String _tmpSessionUuid;
          if (_cursor.isNull(_cursorIndexOfSessionUuid)) {
            _tmpSessionUuid = null;
          } else {
            _tmpSessionUuid = _cursor.getString(_cursorIndexOfSessionUuid);
          }
          final int _tmpSentToServer;
          _tmpSentToServer = _cursor.getInt(_cursorIndexOfSentToServer);
          final int _tmpSendingIntents;
          _tmpSendingIntents = _cursor.getInt(_cursorIndexOfSendingIntents);
          _item_1 = new TraxSession(_tmpId,_tmpFVisitUuid,_tmpSessionUuid,_tmpSentToServer,_tmpSendingIntents);
          // When several sessions share one f_visit_uuid, the last one read wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // For each detail id, appends one VisitRoute per f_visit row whose workplan_detail_id matches.
  // Each route bundles the visit with its details, role, place, plan, capture plans, project,
  // reschedule and session.
  private void __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRoute(
      final LongSparseArray<ArrayList<VisitRoute>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches; the shared lists are filled in place.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<VisitRoute>> _tmpInnerMap = new LongSparseArray<ArrayList<VisitRoute>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The caller's route lists go into each batch unchanged, so routes appended during
        // batching land in the lists the detail readers hold.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRoute(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<VisitRoute>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRoute(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`uuid`,`web_id`,`project_id`,`f_visit_pivot_id`,`frequency_type_id`,`working_date_id`,`planing_date`,`visit_status_id`,`role_id`,`place_id`,`capture_plan_id`,`work_plan_id`,`workplan_detail_id`,`consecutive_objective`,`entrance_hour_objective`,`exit_hour_objective`,`is_in_route`,`reschedule_id`,`is_new`,`send`,`error`,`is_resume`,`has_visit`,`is_supervision`,`delay_reason_id`,`approved`,`early_close_reason_id` FROM `f_visit` WHERE `workplan_detail_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // true, since the cursor is read a second time after the nine nested loads.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "workplan_detail_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
      final int _cursorIndexOfFrequencyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type_id");
      final int _cursorIndexOfWorkingDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "working_date_id");
      final int _cursorIndexOfPlaningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planing_date");
      final int _cursorIndexOfVisitStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_status_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
      final int _cursorIndexOfWorkPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
      final int _cursorIndexOfWorkplanDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "workplan_detail_id");
      final int _cursorIndexOfConsecutiveObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive_objective");
      final int _cursorIndexOfEntranceHourObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance_hour_objective");
      final int _cursorIndexOfExitHourObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "exit_hour_objective");
      final int _cursorIndexOfIsInRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_route");
      final int _cursorIndexOfRescheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "reschedule_id");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
      final int _cursorIndexOfSend = CursorUtil.getColumnIndexOrThrow(_cursor, "send");
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final int _cursorIndexOfIsResume = CursorUtil.getColumnIndexOrThrow(_cursor, "is_resume");
      final int _cursorIndexOfHasVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "has_visit");
      final int _cursorIndexOfIsSupervision = CursorUtil.getColumnIndexOrThrow(_cursor, "is_supervision");
      final int _cursorIndexOfDelayReason = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_reason_id");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfEarlyCloseReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "early_close_reason_id");
      // Nine key maps, one per relation. List-valued maps get their lists in the first pass;
      // single-valued maps get null placeholders.
      final LongSparseArray<ArrayList<FVisitDetail>> _collectionfVisitDetails = new LongSparseArray<ArrayList<FVisitDetail>>();
      final LongSparseArray<FVisitDetail> _collectionfVisitDetail = new LongSparseArray<FVisitDetail>();
      final LongSparseArray<Role> _collectionrole = new LongSparseArray<Role>();
      final LongSparseArray<ArrayList<PlaceWithAttributes>> _collectionplace = new LongSparseArray<ArrayList<PlaceWithAttributes>>();
      final LongSparseArray<WorkPlanWithData> _collectionworkPlan = new LongSparseArray<WorkPlanWithData>();
      final LongSparseArray<ArrayList<CapturePlan>> _collectionplanCaptureList = new LongSparseArray<ArrayList<CapturePlan>>();
      final LongSparseArray<Project> _collectionproject = new LongSparseArray<Project>();
      final LongSparseArray<PendingReschedule> _collectionrescheduleDto = new LongSparseArray<PendingReschedule>();
      final ArrayMap<String, TraxSession> _collectionsession = new ArrayMap<String, TraxSession>();
      while (_cursor.moveToNext()) {
        // Detail lists are keyed by the visit's f_visit_pivot_id, while the single detail a few
        // lines down uses the visit's own id.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfFVisitPivotId);
        ArrayList<FVisitDetail> _collectionFVisitDetail = _collectionfVisitDetails.get(_tmpKey);
        if (_collectionFVisitDetail == null) {
          _collectionFVisitDetail = new ArrayList<FVisitDetail>();
          _collectionfVisitDetails.put(_tmpKey, _collectionFVisitDetail);
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        _collectionfVisitDetail.put(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoleId);
        _collectionrole.put(_tmpKey_2, null);
        // Places are kept as lists keyed by place_id, so a visit's list holds one entry per place
        // row with that id.
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPlaceId);
        ArrayList<PlaceWithAttributes> _collectionPlaceWithAttributes = _collectionplace.get(_tmpKey_3);
        if (_collectionPlaceWithAttributes == null) {
          _collectionPlaceWithAttributes = new ArrayList<PlaceWithAttributes>();
          _collectionplace.put(_tmpKey_3, _collectionPlaceWithAttributes);
        }
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfWorkPlanId);
        _collectionworkPlan.put(_tmpKey_4, null);
        // Capture plans are keyed by the visit's capture_plan_id, and the matching capture_plan
        // rows form a list.
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfCapturePlanId);
        ArrayList<CapturePlan> _collectionCapturePlan = _collectionplanCaptureList.get(_tmpKey_5);
        if (_collectionCapturePlan == null) {
          _collectionCapturePlan = new ArrayList<CapturePlan>();
          _collectionplanCaptureList.put(_tmpKey_5, _collectionCapturePlan);
        }
        final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfProjectId);
        _collectionproject.put(_tmpKey_6, null);
        // web_id is the key for the reschedule loader, which matches it against
        // pending_reschedule.plan_web_id.
        final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfWebId);
        _collectionrescheduleDto.put(_tmpKey_7, null);
        // uuid is read as text and becomes the trax_session lookup key. A NULL uuid is stored as a
        // null key.
        final String _tmpKey_8 = _cursor.getString(_cursorIndexOfUuid);
        _collectionsession.put(_tmpKey_8, null);
      }
      _cursor.moveToPosition(-1);
      // The nine loads are independent and could run in any order. The work plan load here also
      // pulls each plan's role, frequency parameters, places and details, so one visit route query
      // fans out into many queries.
      __fetchRelationshipfVisitDetailAscomStorecheckIiiDbModelFVisitDetail(_collectionfVisitDetails);
      __fetchRelationshipfVisitDetailAscomStorecheckIiiDbModelFVisitDetail_1(_collectionfVisitDetail);
      __fetchRelationshiproleAscomStorecheckIiiDbModelRole(_collectionrole);
      __fetchRelationshipplaceAscomStorecheckIiiDbModelPlacePlaceWithAttributes(_collectionplace);
      __fetchRelationshipworkPlanAscomStorecheckIiiDbModelWorkPlanWorkPlanWithData(_collectionworkPlan);
      __fetchRelationshipcapturePlanAscomStorecheckIiiDbModelCapturePlan(_collectionplanCaptureList);
      __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_collectionproject);
      __fetchRelationshippendingRescheduleAscomStorecheckIiiDbModelPendingReschedule(_collectionrescheduleDto);
      __fetchRelationshiptraxSessionAscomStorecheckIiiDbModelTraxSession(_collectionsession);
      while (_cursor.moveToNext()) {
        // Rows are grouped by workplan_detail_id through _itemKeyIndex. Rows whose detail id was
        // not requested are skipped.
        final long _tmpKey_9 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<VisitRoute> _tmpRelation = _map.get(_tmpKey_9);
        if (_tmpRelation != null) {
          final VisitRoute _item_1;
          final FVisit _tmpFVisit;
          // The embedded FVisit is null only if all 28 columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitPivotId) && _cursor.isNull(_cursorIndexOfFrequencyTypeId) && _cursor.isNull(_cursorIndexOfWorkingDateId) && _cursor.isNull(_cursorIndexOfPlaningDate) && _cursor.isNull(_cursorIndexOfVisitStatusId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfCapturePlanId) && _cursor.isNull(_cursorIndexOfWorkPlanId) && _cursor.isNull(_cursorIndexOfWorkplanDetailId) && _cursor.isNull(_cursorIndexOfConsecutiveObjective) && _cursor.isNull(_cursorIndexOfEntranceHourObjective) && _cursor.isNull(_cursorIndexOfExitHourObjective) && _cursor.isNull(_cursorIndexOfIsInRoute) && _cursor.isNull(_cursorIndexOfRescheduleId) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfSend) && _cursor.isNull(_cursorIndexOfError) && _cursor.isNull(_cursorIndexOfIsResume) && _cursor.isNull(_cursorIndexOfHasVisit) && _cursor.isNull(_cursorIndexOfIsSupervision) && _cursor.isNull(_cursorIndexOfDelayReason) && _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfEarlyCloseReasonId))) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpWebId;
            _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final int _tmpFVisitPivotId;
            _tmpFVisitPivotId = _cursor.getInt(_cursorIndexOfFVisitPivotId);
            final int _tmpFrequencyTypeId;
            _tmpFrequencyTypeId = _cursor.getInt(_cursorIndexOfFrequencyTypeId);
            final int _tmpWorkingDateId;
            _tmpWorkingDateId = _cursor.getInt(_cursorIndexOfWorkingDateId);
            final int _tmpPlaningDate;
            _tmpPlaningDate = _cursor.getInt(_cursorIndexOfPlaningDate);
            final int _tmpVisitStatusId;
            _tmpVisitStatusId = _cursor.getInt(_cursorIndexOfVisitStatusId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final int _tmpPlaceId;
            _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
            final int _tmpCapturePlanId;
            _tmpCapturePlanId = _cursor.getInt(_cursorIndexOfCapturePlanId);
            final int _tmpWorkPlanId;
            _tmpWorkPlanId = _cursor.getInt(_cursorIndexOfWorkPlanId);
            final int _tmpWorkplanDetailId;
            _tmpWorkplanDetailId = _cursor.getInt(_cursorIndexOfWorkplanDetailId);
            final int _tmpConsecutiveObjective;
            _tmpConsecutiveObjective = _cursor.getInt(_cursorIndexOfConsecutiveObjective);
            final String _tmpEntranceHourObjective;
            if (_cursor.isNull(_cursorIndexOfEntranceHourObjective)) {
              _tmpEntranceHourObjective = null;
            } else {
              _tmpEntranceHourObjective = _cursor.getString(_cursorIndexOfEntranceHourObjective);
            }
            final String _tmpExitHourObjective;
            if (_cursor.isNull(_cursorIndexOfExitHourObjective)) {
              _tmpExitHourObjective = null;
            } else {
              _tmpExitHourObjective = _cursor.getString(_cursorIndexOfExitHourObjective);
            }
            final int _tmpIsInRoute;
            _tmpIsInRoute = _cursor.getInt(_cursorIndexOfIsInRoute);
            final int _tmpRescheduleId;
            _tmpRescheduleId = _cursor.getInt(_cursorIndexOfRescheduleId);
            // is_new, is_resume, has_visit and is_supervision become booleans; send, error and
            // approved stay ints.
            final boolean _tmpIsNew;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp != 0;
            final int _tmpSend;
            _tmpSend = _cursor.getInt(_cursorIndexOfSend);
            final int _tmpError;
            _tmpError = _cursor.getInt(_cursorIndexOfError);
            final boolean _tmpIsResume;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsResume);
            _tmpIsResume = _tmp_1 != 0;
            final boolean _tmpHasVisit;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasVisit);
            _tmpHasVisit = _tmp_2 != 0;
            final boolean _tmpIsSupervision;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSupervision);
            _tmpIsSupervision = _tmp_3 != 0;
            final int _tmpDelayReason;
            _tmpDelayReason = _cursor.getInt(_cursorIndexOfDelayReason);
            final int _tmpApproved;
            _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
            final int _tmpEarlyCloseReasonId;
            _tmpEarlyCloseReasonId = _cursor.getInt(_cursorIndexOfEarlyCloseReasonId);
            _tmpFVisit = new FVisit(_tmpId,_tmpUuid,_tmpWebId,_tmpProjectId,_tmpFVisitPivotId,_tmpFrequencyTypeId,_tmpWorkingDateId,_tmpPlaningDate,_tmpVisitStatusId,_tmpRoleId,_tmpPlaceId,_tmpCapturePlanId,_tmpWorkPlanId,_tmpWorkplanDetailId,_tmpConsecutiveObjective,_tmpEntranceHourObjective,_tmpExitHourObjective,_tmpIsInRoute,_tmpRescheduleId,_tmpIsNew,_tmpSend,_tmpError,_tmpIsResume,_tmpHasVisit,_tmpIsSupervision,_tmpDelayReason,_tmpApproved,_tmpEarlyCloseReasonId);
          }  else  {
            _tmpFVisit = null;
          }
          final ArrayList<FVisitDetail> _tmpFVisitDetails_1;
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfFVisitPivotId);
          // The list exists for every pivot id seen in the first pass; the fallback to a new empty
          // list is reached only if the map lacks it.
          final ArrayList<FVisitDetail> _tmp_4 = _collectionfVisitDetails.get(_tmpKey_10);
          if (_tmp_4 != null) {
            _tmpFVisitDetails_1 = _tmp_4;
          } else {
            _tmpFVisitDetails_1 = new ArrayList<FVisitDetail>();
          }
          final FVisitDetail _tmpFVisitDetail;
          final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
          // Null when the visit has no f_visit_detail row with its id as f_visit_id.
          _tmpFVisitDetail = _collectionfVisitDetail.get(_tmpKey_11);
          final Role _tmpRole;
          final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfRoleId);
          _tmpRole = _collectionrole.get(_tmpKey_12);
          final ArrayList<PlaceWithAttributes> _tmpPlace_1;
          final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfPlaceId);
          final ArrayList<PlaceWithAttributes> _tmp_5 = _collectionplace.get(_tmpKey_13);
          if (_tmp_5 != null) {
            _tmpPlace_1 = _tmp_5;
          } else {
            _tmpPlace_1 = new ArrayList<PlaceWithAttributes>();
          }
          final WorkPlanWithData _tmpWorkPlan;
          final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfWorkPlanId);
          // The same plan object is shared by every visit route on that plan and may also appear
          // in the enclosing detail results.
          _tmpWorkPlan = _collectionworkPlan.get(_tmpKey_14);
          final ArrayList<CapturePlan> _tmpPlanCaptureList_1;
          final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfCapturePlanId);
          final ArrayList<CapturePlan> _tmp_6 = _collectionplanCaptureList.get(_tmpKey_15);
          if (_tmp_6 != null) {
            _tmpPlanCaptureList_1 = _tmp_6;
          } else {
            _tmpPlanCaptureList_1 = new ArrayList<CapturePlan>();
          }
          final Project _tmpProject;
          final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfProjectId);
          _tmpProject = _collectionproject.get(_tmpKey_16);
          final PendingReschedule _tmpRescheduleDto;
          final long _tmpKey_17 = _cursor.getLong(_cursorIndexOfWebId);
          // Null when no pending_reschedule row carries this visit's web_id.
          _tmpRescheduleDto = _collectionrescheduleDto.get(_tmpKey_17);
          final TraxSession _tmpSession;
          final String _tmpKey_18 = _cursor.getString(_cursorIndexOfUuid);
          // Looked up by uuid. It is null if no session was found or if the uuid was NULL.
          _tmpSession = _collectionsession.get(_tmpKey_18);
          // The finished route is appended to the list for its workplan_detail_id, so a detail
          // with three visits ends with three routes.
          _item_1 = new VisitRoute(_tmpFVisit,_tmpFVisitDetails_1,_tmpFVisitDetail,_tmpRole,_tmpPlace_1,_tmpWorkPlan,_tmpPlanCaptureList_1,_tmpProject,_tmpRescheduleDto,_tmpSession);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
