/*
 * Stores `frequency_parameters` rows through Room. Each row is keyed for delete and update by the
 * pair `work_plan_id` and `role_id`. The constructor builds three statement adapters, one each for
 * insert, delete and update, and every public method routes an entity through one of them inside a
 * database transaction. The blocking methods run on the caller's thread. `insertAll` and
 * `deleteAll` hand the same work to `CoroutinesRoom.execute`, so they suspend instead of blocking.
 * Writing to an existing key goes through insert, which replaces the row, or through update, which
 * only rewrites a row whose key already exists.
 */
package com.rennetec.iii.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.model.FrequencyParameters;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FrequencyParametersDAO_Impl implements FrequencyParametersDAO {
  private final RoomDatabase __db;

  // Each adapter owns one precompiled SQL statement on `__db` and rebinds it for every entity it
  // writes.
  private final EntityInsertionAdapter<FrequencyParameters> __insertionAdapterOfFrequencyParameters;

  private final EntityDeletionOrUpdateAdapter<FrequencyParameters> __deletionAdapterOfFrequencyParameters;

  private final EntityDeletionOrUpdateAdapter<FrequencyParameters> __updateAdapterOfFrequencyParameters;

  public FrequencyParametersDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With `OR REPLACE`, an insert whose key collides with an existing row deletes that row and
    // writes the new one instead of failing.
    this.__insertionAdapterOfFrequencyParameters = new EntityInsertionAdapter<FrequencyParameters>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `frequency_parameters` (`work_plan_id`,`place_id`,`format_id`,`format_dsc`,`objective`,`role_id`,`week_day`,`date`,`frequency`,`frequency_type`,`since_date`,`to_date`,`max_visit_place`,`json`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FrequencyParameters value) {
        // Bind positions must follow the column order in the INSERT text, 1 through 14; a swap
        // here silently stores values in the wrong columns.
        statement.bindLong(1, value.getWorkPlanId());
        statement.bindLong(2, value.getPlaceId());
        statement.bindLong(3, value.getFormatId());
        // A null string is bound as SQL NULL explicitly, since `bindString` does not take null.
        if (value.getFormatDsc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFormatDsc());
        }
        statement.bindLong(5, value.getObjective());
        statement.bindLong(6, value.getRoleId());
        statement.bindLong(7, value.getWeekDay());
        statement.bindLong(8, value.getDate());
        statement.bindLong(9, value.getFrequency());
        statement.bindLong(10, value.getFrequencyType());
        statement.bindLong(11, value.getSinceDate());
        statement.bindLong(12, value.getToDate());
        statement.bindLong(13, value.getMaxVisitPlace());
        if (value.getJson() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getJson());
        }
      }
    };
    // Delete matches only on `work_plan_id` and `role_id`, so every other field of the passed
    // entity is ignored.
    this.__deletionAdapterOfFrequencyParameters = new EntityDeletionOrUpdateAdapter<FrequencyParameters>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `frequency_parameters` WHERE `work_plan_id` = ? AND `role_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FrequencyParameters value) {
        statement.bindLong(1, value.getWorkPlanId());
        statement.bindLong(2, value.getRoleId());
      }
    };
    // The SET part rewrites all fourteen columns, including the two key columns, and the WHERE
    // part picks the row by key.
    this.__updateAdapterOfFrequencyParameters = new EntityDeletionOrUpdateAdapter<FrequencyParameters>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `frequency_parameters` SET `work_plan_id` = ?,`place_id` = ?,`format_id` = ?,`format_dsc` = ?,`objective` = ?,`role_id` = ?,`week_day` = ?,`date` = ?,`frequency` = ?,`frequency_type` = ?,`since_date` = ?,`to_date` = ?,`max_visit_place` = ?,`json` = ? WHERE `work_plan_id` = ? AND `role_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FrequencyParameters value) {
        statement.bindLong(1, value.getWorkPlanId());
        statement.bindLong(2, value.getPlaceId());
        statement.bindLong(3, value.getFormatId());
        if (value.getFormatDsc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFormatDsc());
        }
        statement.bindLong(5, value.getObjective());
        statement.bindLong(6, value.getRoleId());
        statement.bindLong(7, value.getWeekDay());
        statement.bindLong(8, value.getDate());
        statement.bindLong(9, value.getFrequency());
        statement.bindLong(10, value.getFrequencyType());
        statement.bindLong(11, value.getSinceDate());
        statement.bindLong(12, value.getToDate());
        statement.bindLong(13, value.getMaxVisitPlace());
        if (value.getJson() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getJson());
        }
        // Positions 15 and 16 feed the WHERE clause with the entity's own key. For example, an
        // entity with work plan 5 and role 2 can only update row (5, 2); the key cannot be moved
        // to another row this way.
        statement.bindLong(15, value.getWorkPlanId());
        statement.bindLong(16, value.getRoleId());
      }
    };
  }

  // Returns the SQLite rowid that `insertAndReturnId` reports for the written row.
  @Override
  public long insert(final FrequencyParameters task) {
    // Throws if called from inside a coroutine-based Room transaction, where this blocking call
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFrequencyParameters.insertAndReturnId(task);
      // Marked successful only after the write returns. If the write throws, this line is skipped,
      // and `endTransaction` in `finally` rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FrequencyParameters... task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFrequencyParameters.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<FrequencyParameters> list,
      Continuation<? super Unit> continuation) {
    // `true` makes Room run the callable on its transaction executor. The returned Object is
    // either the suspension marker or `Unit`.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFrequencyParameters.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final FrequencyParameters task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` runs the DELETE once. A key with no matching row changes nothing and raises no
      // error.
      __deletionAdapterOfFrequencyParameters.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<FrequencyParameters> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All list items are deleted in one transaction, so a failure part way through leaves
          // none of them deleted.
          __deletionAdapterOfFrequencyParameters.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final FrequencyParameters task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `OR ABORT` makes a constraint violation throw. That exception skips
      // `setTransactionSuccessful`, so the update is rolled back.
      __updateAdapterOfFrequencyParameters.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, because every bound column is a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
