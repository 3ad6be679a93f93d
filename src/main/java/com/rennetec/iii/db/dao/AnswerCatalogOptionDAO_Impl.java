/*
 * Stores and removes AnswerCatalogOption rows in the answer_catalog_option table through Room,
 * identifying each row by its answer_option_id and project_id together. The constructor builds one
 * reusable statement adapter per operation: insert-or-replace, delete by key, update by key, and
 * delete every row. Each public method runs its adapter inside a transaction that commits only
 * when setTransactionSuccessful is reached before endTransaction. Blocking methods first check
 * that no suspending transaction is active, while insertAll and deleteAll(List) pass the same
 * transaction body to CoroutinesRoom.execute so that callers can suspend on them.
 */
package com.rennetec.iii.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.model.AnswerCatalogOption;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnswerCatalogOptionDAO_Impl implements AnswerCatalogOptionDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnswerCatalogOption> __insertionAdapterOfAnswerCatalogOption;

  private final EntityDeletionOrUpdateAdapter<AnswerCatalogOption> __deletionAdapterOfAnswerCatalogOption;

  private final EntityDeletionOrUpdateAdapter<AnswerCatalogOption> __updateAdapterOfAnswerCatalogOption;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AnswerCatalogOptionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE makes an insert that hits a uniqueness conflict overwrite the conflicting row
    // instead of failing.
    this.__insertionAdapterOfAnswerCatalogOption = new EntityInsertionAdapter<AnswerCatalogOption>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `answer_catalog_option` (`answer_option_id`,`project_id`,`answer_catalog_id`,`answer_option_dsc`,`answer_catalog_dsc`,`element_order`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerCatalogOption value) {
        // Bind positions 1 to 6 must follow the column order in the query. Null descriptions are
        // bound as SQL NULL, because bindString is given only non-null values.
        stmt.bindLong(1, value.getAnswerOptionId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getAnswerCatalogId());
        if (value.getAnswerOptionDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswerOptionDsc());
        }
        if (value.getAnswerCatalogDsc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswerCatalogDsc());
        }
        stmt.bindLong(6, value.getElementOrder());
      }
    };
    // Only the two key fields of the passed object are read, so any other field values have no
    // effect on which row is deleted.
    this.__deletionAdapterOfAnswerCatalogOption = new EntityDeletionOrUpdateAdapter<AnswerCatalogOption>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `answer_catalog_option` WHERE `answer_option_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerCatalogOption value) {
        stmt.bindLong(1, value.getAnswerOptionId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    // OR ABORT makes a constraint conflict fail this statement and throw, and the enclosing
    // transaction is then not marked successful.
    this.__updateAdapterOfAnswerCatalogOption = new EntityDeletionOrUpdateAdapter<AnswerCatalogOption>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `answer_catalog_option` SET `answer_option_id` = ?,`project_id` = ?,`answer_catalog_id` = ?,`answer_option_dsc` = ?,`answer_catalog_dsc` = ?,`element_order` = ? WHERE `answer_option_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerCatalogOption value) {
        stmt.bindLong(1, value.getAnswerOptionId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getAnswerCatalogId());
        if (value.getAnswerOptionDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswerOptionDsc());
        }
        if (value.getAnswerCatalogDsc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswerCatalogDsc());
        }
        stmt.bindLong(6, value.getElementOrder());
        // The WHERE key comes from the same object as the SET values. An update therefore rewrites
        // the row that already has this key and cannot move it to a new key. If no row matches,
        // nothing changes.
        stmt.bindLong(7, value.getAnswerOptionId());
        stmt.bindLong(8, value.getProjectId());
      }
    };
    // This statement is shared across calls and handed out through acquire and release in
    // deleteAll().
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM answer_catalog_option";
        return _query;
      }
    };
  }

  @Override
  public long insert(final AnswerCatalogOption obj) {
    // Throws if the current thread is inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid that SQLite reports for the inserted row.
      long _result = __insertionAdapterOfAnswerCatalogOption.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AnswerCatalogOption... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All the given objects are inserted in one transaction, so an exception part way through
      // commits none of them.
      __insertionAdapterOfAnswerCatalogOption.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<AnswerCatalogOption> obj,
      Continuation<? super Unit> continuation) {
    // The true flag runs the callable in Room's transaction context. The Object result is either
    // the suspension marker or the finished Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAnswerCatalogOption.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final AnswerCatalogOption obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting a row that does not exist is not an
      // error.
      __deletionAdapterOfAnswerCatalogOption.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<AnswerCatalogOption> obj,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the delete statement once for each element, all in one transaction.
          __deletionAdapterOfAnswerCatalogOption.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final AnswerCatalogOption obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAnswerCatalogOption.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when the delete throws.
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

  // No type converters are needed because every column binds as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
