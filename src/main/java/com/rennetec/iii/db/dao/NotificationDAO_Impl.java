/*
 * Maps Notification objects to and from the notification table of a Room database, as an
 * implementation of NotificationDAO. Writes go through adapters and shared statements that the
 * constructor builds once and later calls reuse; each write runs in a transaction that commits
 * only after its statement succeeds. The public blocking reads take a pooled query, bind their
 * arguments, turn each cursor row into a Notification by finding columns by name, and release the
 * query in a finally block. Reactive reads pass the same mapping to LiveData or Flow builders that
 * watch the notification table, so they re-run whenever that table changes. The WithChildren reads
 * make a second query through the private relationship helper to attach every row whose
 * parent_notification_id equals a fetched row's notification_id.
 */
package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.rennetec.iii.db.model.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room-backed NotificationDAO whose single database handle is shared by every adapter, statement
 * and query below; the unchecked and deprecation warnings are silenced for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDAO_Impl implements NotificationDAO {
  // Database that every transaction, query, invalidation tracker and coroutine call in this class
  // runs against; set once in the constructor.
  private final RoomDatabase __db;

  // Writes a whole Notification with INSERT OR REPLACE; the single insert, the varargs insert and
  // insertAll all use it.
  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  // Deletes by the three columns notification_id, action_id and role_id; delete and deleteAll both
  // use it.
  private final EntityDeletionOrUpdateAdapter<Notification> __deletionAdapterOfNotification;

  // Rewrites all twelve columns of the row matched by the same three key columns; only update uses
  // it.
  private final EntityDeletionOrUpdateAdapter<Notification> __updateAdapterOfNotification;

  // Reusable statement behind updateNotificationNotSeen; a caller must acquire it, bind it and
  // release it again before another call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNotificationNotSeen;

  // Reusable statement behind updateNotificationStatusWasSend, held under the same acquire and
  // release rule as the field above.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNotificationStatusWasSend;

  // Builds each adapter and shared statement against the given database, so every later write
  // reuses these objects and their SQL rather than building new ones per call.
  public NotificationDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE removes any existing row that conflicts on a key and writes the new
        // one, so inserting the same key twice leaves one row holding the second object's values
        // and raises no error.
        return "INSERT OR REPLACE INTO `notification` (`notification_id`,`action_id`,`role_id`,`timestamp_received`,`send_received`,`timestamp_done`,`send_done`,`deleted`,`extra`,`seen`,`time_processed`,`parent_notification_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Notification value) {
        // Positions 1 to 12 follow the column list in the INSERT text exactly; adding or
        // reordering a column means changing both the SQL string and these indices together.
        stmt.bindLong(1, value.getNotificationId());
        stmt.bindLong(2, value.getActionId());
        stmt.bindLong(3, value.getRoleId());
        stmt.bindLong(4, value.getTimestampReceived());
        stmt.bindLong(5, value.getSendReceived());
        stmt.bindLong(6, value.getTimestampDone());
        stmt.bindLong(7, value.getSendDone());
        stmt.bindLong(8, value.getDeleted());
        // extra is the only text column and the only one bound with a null check; a null extra is
        // stored as SQL NULL rather than as a string.
        if (value.getExtra() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtra());
        }
        stmt.bindLong(10, value.getSeen());
        stmt.bindLong(11, value.getTimeProcessed());
        stmt.bindLong(12, value.getParentNotificationId());
      }
    };
    this.__deletionAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows match only when all three values agree, so a Notification that shares
        // notification_id with a row but differs in action_id or role_id deletes nothing.
        return "DELETE FROM `notification` WHERE `notification_id` = ? AND `action_id` = ? AND `role_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Notification value) {
        // Binds only the key values; every other field of the object is ignored when deleting.
        stmt.bindLong(1, value.getNotificationId());
        stmt.bindLong(2, value.getActionId());
        stmt.bindLong(3, value.getRoleId());
      }
    };
    this.__updateAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict stop the statement and throw, so the
        // surrounding transaction in update is never marked successful and rolls back.
        return "UPDATE OR ABORT `notification` SET `notification_id` = ?,`action_id` = ?,`role_id` = ?,`timestamp_received` = ?,`send_received` = ?,`timestamp_done` = ?,`send_done` = ?,`deleted` = ?,`extra` = ?,`seen` = ?,`time_processed` = ?,`parent_notification_id` = ? WHERE `notification_id` = ? AND `action_id` = ? AND `role_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Notification value) {
        // Positions 1 to 12 set the new column values in the order of the SET clause.
        stmt.bindLong(1, value.getNotificationId());
        stmt.bindLong(2, value.getActionId());
        stmt.bindLong(3, value.getRoleId());
        stmt.bindLong(4, value.getTimestampReceived());
        stmt.bindLong(5, value.getSendReceived());
        stmt.bindLong(6, value.getTimestampDone());
        stmt.bindLong(7, value.getSendDone());
        stmt.bindLong(8, value.getDeleted());
        if (value.getExtra() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtra());
        }
        stmt.bindLong(10, value.getSeen());
        stmt.bindLong(11, value.getTimeProcessed());
        stmt.bindLong(12, value.getParentNotificationId());
        // Positions 13 to 15 fill the WHERE clause from the same object, so the row updated is the
        // one whose stored key equals the object's key; for example an object with notification_id
        // 7, action_id 3 and role_id 2 updates only row (7, 3, 2).
        stmt.bindLong(13, value.getNotificationId());
        stmt.bindLong(14, value.getActionId());
        stmt.bindLong(15, value.getRoleId());
      }
    };
    // Example for the existing comment: the input "4, 12" becomes ",4,12," after the spaces are
    // removed, which matches the pattern '%,12,%' for notification_id 12, while notification_id 1
    // gives '%,1,%' and does not match; a NULL input makes the whole comparison NULL, so no row
    // changes.
    this.__preparedStmtOfUpdateNotificationNotSeen = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder receives comma-separated ids; each row whose id is in that list
        // is matched.
        final String _query = "UPDATE notification SET seen = 1 WHERE ',' || REPLACE(?, ' ', '') || ',' LIKE '%,' || notification_id || ',%'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNotificationStatusWasSend = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets both send_received and send_done to 1 for every row with the given notification_id,
        // whatever its action_id or role_id.
        final String _query = "UPDATE notification SET send_received = 1 , send_done = 1 WHERE notification_id =?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Notification notification) {
    // Throws if the current thread is inside a suspending (coroutine) transaction, where a
    // blocking call like this must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the written row.
      final long _result = __insertionAdapterOfNotification.insertAndReturnId(notification);
      // Marks the transaction to commit; it must come after the write, since any exception before
      // it leaves the flag unset and the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when the insert throws, so the transaction is always closed; without the success
      // flag the insert is undone.
      __db.endTransaction();
    }
  }

  // Writes every passed Notification inside one transaction, so a failure on any of them rolls
  // back all of them; an empty array commits without writing anything.
  @Override
  public void insert(final Notification... notificationList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses its compiled statement for each element, binding and executing once per
      // Notification.
      __insertionAdapterOfNotification.insert(notificationList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending form of the list insert: CoroutinesRoom.execute with true runs the callable inside
  // a transaction on Room's own dispatcher and resumes the caller through the continuation.
  @Override
  public Object insertAll(final List<Notification> notificationList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit begin, success and end here follow the same commit-only-on-success rule as
        // the blocking writes.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotification.insert(notificationList);
          __db.setTransactionSuccessful();
          // Unit is returned because the suspending method reports no value.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the single row matching the object's three key columns; if no row matches, nothing
  // changes and no error is raised.
  @Override
  public void delete(final Notification notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNotification.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending batch delete; each Notification is removed by its three key columns inside one
  // transaction, so a failure on any item rolls back the whole list.
  @Override
  public Object deleteAll(final List<Notification> notificationList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the delete once per list element.
          __deletionAdapterOfNotification.handleMultiple(notificationList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking update of one row matched by its stored key; a Notification with no matching row
  // changes nothing.
  @Override
  public void update(final Notification notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count that handle returns is discarded, so callers cannot tell whether a
      // row matched.
      __updateAdapterOfNotification.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotificationNotSeen(final String notificationId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; if another call already holds it, a separate statement is
    // returned instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotificationNotSeen.acquire();
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, which the SQL then treats as matching no row.
    if (notificationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notificationId);
    }
    // Binding happens before the transaction starts; only the execution is wrapped.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after endTransaction, and inside finally, so it is handed
      // back even when the update throws.
      __preparedStmtOfUpdateNotificationNotSeen.release(_stmt);
    }
  }

  @Override
  public void updateNotificationStatusWasSend(final int notificationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotificationStatusWasSend.acquire();
    int _argIndex = 1;
    // The int id widens to a long for binding; every row carrying that notification_id is
    // affected.
    _stmt.bindLong(_argIndex, notificationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNotificationStatusWasSend.release(_stmt);
    }
  }

  @Override
  public List<Notification> getLastNotificationTicketNotRead(final String notificationId) {
    // The argument fills the single placeholder inside IN, so it is compared as one value; unlike
    // updateNotificationNotSeen, no splitting on commas happens here.
    final String _sql = "SELECT * FROM notification WHERE action_id IN (?) AND deleted = 1 AND seen = 0 ORDER BY time_processed ASC";
    // Takes a query object from Room's pool sized for one argument; it must be released in the
    // finally block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (notificationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notificationId);
    }
    // The thread check runs after binding but before the query.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied; null means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, once before the loop, and a missing column throws; this keeps
      // the mapping right even if SELECT * returns the columns in a different order.
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
      final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfTimestampReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_received");
      final int _cursorIndexOfSendReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "send_received");
      final int _cursorIndexOfTimestampDone = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_done");
      final int _cursorIndexOfSendDone = CursorUtil.getColumnIndexOrThrow(_cursor, "send_done");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfTimeProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "time_processed");
      final int _cursorIndexOfParentNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_notification_id");
      // The list is presized to the cursor's row count; an empty result returns an empty list,
      // never null.
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Notification _item;
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        final int _tmpActionId;
        _tmpActionId = _cursor.getInt(_cursorIndexOfActionId);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final int _tmpTimestampReceived;
        _tmpTimestampReceived = _cursor.getInt(_cursorIndexOfTimestampReceived);
        final int _tmpSendReceived;
        _tmpSendReceived = _cursor.getInt(_cursorIndexOfSendReceived);
        final int _tmpTimestampDone;
        _tmpTimestampDone = _cursor.getInt(_cursorIndexOfTimestampDone);
        final int _tmpSendDone;
        _tmpSendDone = _cursor.getInt(_cursorIndexOfSendDone);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final String _tmpExtra;
        // extra is the only field checked for NULL before reading, so a NULL stays null in the
        // Notification instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        final int _tmpSeen;
        _tmpSeen = _cursor.getInt(_cursorIndexOfSeen);
        final int _tmpTimeProcessed;
        _tmpTimeProcessed = _cursor.getInt(_cursorIndexOfTimeProcessed);
        final int _tmpParentNotificationId;
        _tmpParentNotificationId = _cursor.getInt(_cursorIndexOfParentNotificationId);
        // The constructor arguments follow the table's column order, the same twelve-value order
        // used by the insert adapter.
        _item = new Notification(_tmpNotificationId,_tmpActionId,_tmpRoleId,_tmpTimestampReceived,_tmpSendReceived,_tmpTimestampDone,_tmpSendDone,_tmpDeleted,_tmpExtra,_tmpSeen,_tmpTimeProcessed,_tmpParentNotificationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen in finally, so neither leaks
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Notification> getNotificationsAlmostSend() {
    final String _sql = "SELECT * FROM notification WHERE send_done = 2";
    // Zero arguments: the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
      final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfTimestampReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_received");
      final int _cursorIndexOfSendReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "send_received");
      final int _cursorIndexOfTimestampDone = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_done");
      final int _cursorIndexOfSendDone = CursorUtil.getColumnIndexOrThrow(_cursor, "send_done");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfTimeProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "time_processed");
      final int _cursorIndexOfParentNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_notification_id");
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Notification _item;
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        final int _tmpActionId;
        _tmpActionId = _cursor.getInt(_cursorIndexOfActionId);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final int _tmpTimestampReceived;
        _tmpTimestampReceived = _cursor.getInt(_cursorIndexOfTimestampReceived);
        final int _tmpSendReceived;
        _tmpSendReceived = _cursor.getInt(_cursorIndexOfSendReceived);
        final int _tmpTimestampDone;
        _tmpTimestampDone = _cursor.getInt(_cursorIndexOfTimestampDone);
        final int _tmpSendDone;
        _tmpSendDone = _cursor.getInt(_cursorIndexOfSendDone);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        final int _tmpSeen;
        _tmpSeen = _cursor.getInt(_cursorIndexOfSeen);
        final int _tmpTimeProcessed;
        _tmpTimeProcessed = _cursor.getInt(_cursorIndexOfTimeProcessed);
        final int _tmpParentNotificationId;
        _tmpParentNotificationId = _cursor.getInt(_cursorIndexOfParentNotificationId);
        _item = new Notification(_tmpNotificationId,_tmpActionId,_tmpRoleId,_tmpTimestampReceived,_tmpSendReceived,_tmpTimestampDone,_tmpSendDone,_tmpDeleted,_tmpExtra,_tmpSeen,_tmpTimeProcessed,_tmpParentNotificationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Notification> getNotificationByActionId(final int actionId) {
    final String _sql = "SELECT * FROM notification WHERE action_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once here; the same bound query is re-run each time the LiveData
    // recomputes.
    _statement.bindLong(_argIndex, actionId);
    // The invalidation tracker re-runs the callable whenever the notification table changes while
    // the LiveData is observed; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"notification"}, false, new Callable<Notification>() {
      @Override
      @Nullable
      public Notification call() throws Exception {
        // Each run opens and closes its own cursor but reuses the statement, which is why the
        // statement is released in finalize rather than here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
          final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfTimestampReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_received");
          final int _cursorIndexOfSendReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "send_received");
          final int _cursorIndexOfTimestampDone = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_done");
          final int _cursorIndexOfSendDone = CursorUtil.getColumnIndexOrThrow(_cursor, "send_done");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfTimeProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "time_processed");
          final int _cursorIndexOfParentNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_notification_id");
          final Notification _result;
          // Only the first row the cursor returns is mapped; any further rows with the same
          // action_id are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpNotificationId;
            _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
            final int _tmpActionId;
            _tmpActionId = _cursor.getInt(_cursorIndexOfActionId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final int _tmpTimestampReceived;
            _tmpTimestampReceived = _cursor.getInt(_cursorIndexOfTimestampReceived);
            final int _tmpSendReceived;
            _tmpSendReceived = _cursor.getInt(_cursorIndexOfSendReceived);
            final int _tmpTimestampDone;
            _tmpTimestampDone = _cursor.getInt(_cursorIndexOfTimestampDone);
            final int _tmpSendDone;
            _tmpSendDone = _cursor.getInt(_cursorIndexOfSendDone);
            final int _tmpDeleted;
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            final int _tmpSeen;
            _tmpSeen = _cursor.getInt(_cursorIndexOfSeen);
            final int _tmpTimeProcessed;
            _tmpTimeProcessed = _cursor.getInt(_cursorIndexOfTimeProcessed);
            final int _tmpParentNotificationId;
            _tmpParentNotificationId = _cursor.getInt(_cursorIndexOfParentNotificationId);
            _result = new Notification(_tmpNotificationId,_tmpActionId,_tmpRoleId,_tmpTimestampReceived,_tmpSendReceived,_tmpTimestampDone,_tmpSendDone,_tmpDeleted,_tmpExtra,_tmpSeen,_tmpTimeProcessed,_tmpParentNotificationId);
          } else {
            // No matching row makes the LiveData emit null, so observers must handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when this callable object is finalized, since every re-run
        // of the LiveData needs the bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public List<Notification> getNotificationsByActionIdAndNotSeen(final int actionId) {
    // seen = 0 selects only rows not yet marked by updateNotificationNotSeen or by an update that
    // set seen.
    final String _sql = "SELECT * FROM notification WHERE action_id = ? AND seen = 0 ORDER BY time_processed ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, actionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
      final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfTimestampReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_received");
      final int _cursorIndexOfSendReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "send_received");
      final int _cursorIndexOfTimestampDone = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_done");
      final int _cursorIndexOfSendDone = CursorUtil.getColumnIndexOrThrow(_cursor, "send_done");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfTimeProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "time_processed");
      final int _cursorIndexOfParentNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_notification_id");
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Notification _item;
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        final int _tmpActionId;
        _tmpActionId = _cursor.getInt(_cursorIndexOfActionId);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final int _tmpTimestampReceived;
        _tmpTimestampReceived = _cursor.getInt(_cursorIndexOfTimestampReceived);
        final int _tmpSendReceived;
        _tmpSendReceived = _cursor.getInt(_cursorIndexOfSendReceived);
        final int _tmpTimestampDone;
        _tmpTimestampDone = _cursor.getInt(_cursorIndexOfTimestampDone);
        final int _tmpSendDone;
        _tmpSendDone = _cursor.getInt(_cursorIndexOfSendDone);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        final int _tmpSeen;
        _tmpSeen = _cursor.getInt(_cursorIndexOfSeen);
        final int _tmpTimeProcessed;
        _tmpTimeProcessed = _cursor.getInt(_cursorIndexOfTimeProcessed);
        final int _tmpParentNotificationId;
        _tmpParentNotificationId = _cursor.getInt(_cursorIndexOfParentNotificationId);
        _item = new Notification(_tmpNotificationId,_tmpActionId,_tmpRoleId,_tmpTimestampReceived,_tmpSendReceived,_tmpTimestampDone,_tmpSendDone,_tmpDeleted,_tmpExtra,_tmpSeen,_tmpTimeProcessed,_tmpParentNotificationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countNotificationByActionIdAndParentId(final int actionId, final int parentId) {
    final String _sql = "SELECT COUNT(*) FROM notification WHERE action_id = ? AND parent_notification_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound in SQL order: position 1 is action_id and position 2 is
    // parent_notification_id.
    _statement.bindLong(_argIndex, actionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the fallback to 0 applies only if the cursor
      // unexpectedly has none.
      if(_cursor.moveToFirst()) {
        // Column 0 is read by position because the result has no named column to look up.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Notification> getNotificationByActionIdAndParentId(final int actionId,
      final int parentId) {
    final String _sql = "SELECT * FROM notification WHERE action_id = ? AND parent_notification_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, actionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentId);
    // Same pattern as getNotificationByActionId: bound once, re-queried on each invalidation, and
    // the statement is kept until finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"notification"}, false, new Callable<Notification>() {
      @Override
      @Nullable
      public Notification call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
          final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfTimestampReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_received");
          final int _cursorIndexOfSendReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "send_received");
          final int _cursorIndexOfTimestampDone = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_done");
          final int _cursorIndexOfSendDone = CursorUtil.getColumnIndexOrThrow(_cursor, "send_done");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfTimeProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "time_processed");
          final int _cursorIndexOfParentNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_notification_id");
          final Notification _result;
          if(_cursor.moveToFirst()) {
            final int _tmpNotificationId;
            _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
            final int _tmpActionId;
            _tmpActionId = _cursor.getInt(_cursorIndexOfActionId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final int _tmpTimestampReceived;
            _tmpTimestampReceived = _cursor.getInt(_cursorIndexOfTimestampReceived);
            final int _tmpSendReceived;
            _tmpSendReceived = _cursor.getInt(_cursorIndexOfSendReceived);
            final int _tmpTimestampDone;
            _tmpTimestampDone = _cursor.getInt(_cursorIndexOfTimestampDone);
            final int _tmpSendDone;
            _tmpSendDone = _cursor.getInt(_cursorIndexOfSendDone);
            final int _tmpDeleted;
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            final int _tmpSeen;
            _tmpSeen = _cursor.getInt(_cursorIndexOfSeen);
            final int _tmpTimeProcessed;
            _tmpTimeProcessed = _cursor.getInt(_cursorIndexOfTimeProcessed);
            final int _tmpParentNotificationId;
            _tmpParentNotificationId = _cursor.getInt(_cursorIndexOfParentNotificationId);
            _result = new Notification(_tmpNotificationId,_tmpActionId,_tmpRoleId,_tmpTimestampReceived,_tmpSendReceived,_tmpTimestampDone,_tmpSendDone,_tmpDeleted,_tmpExtra,_tmpSeen,_tmpTimeProcessed,_tmpParentNotificationId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Notification>> getNotificationsDESC() {
    // The excluded value 27 is written into the SQL, so this query takes no arguments.
    final String _sql = "SELECT * FROM notification WHERE action_id != 27 ORDER BY timestamp_received DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // CoroutinesRoom.createFlow runs the callable once when collected and again after each
    // invalidation of the listed table; false means no transaction around each run.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"notification"}, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
          final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfTimestampReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_received");
          final int _cursorIndexOfSendReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "send_received");
          final int _cursorIndexOfTimestampDone = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_done");
          final int _cursorIndexOfSendDone = CursorUtil.getColumnIndexOrThrow(_cursor, "send_done");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfTimeProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "time_processed");
          final int _cursorIndexOfParentNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_notification_id");
          // Each emission is a new list built from a fresh cursor; an empty table emits an empty
          // list.
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Notification _item;
            final int _tmpNotificationId;
            _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
            final int _tmpActionId;
            _tmpActionId = _cursor.getInt(_cursorIndexOfActionId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final int _tmpTimestampReceived;
            _tmpTimestampReceived = _cursor.getInt(_cursorIndexOfTimestampReceived);
            final int _tmpSendReceived;
            _tmpSendReceived = _cursor.getInt(_cursorIndexOfSendReceived);
            final int _tmpTimestampDone;
            _tmpTimestampDone = _cursor.getInt(_cursorIndexOfTimestampDone);
            final int _tmpSendDone;
            _tmpSendDone = _cursor.getInt(_cursorIndexOfSendDone);
            final int _tmpDeleted;
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            final int _tmpSeen;
            _tmpSeen = _cursor.getInt(_cursorIndexOfSeen);
            final int _tmpTimeProcessed;
            _tmpTimeProcessed = _cursor.getInt(_cursorIndexOfTimeProcessed);
            final int _tmpParentNotificationId;
            _tmpParentNotificationId = _cursor.getInt(_cursorIndexOfParentNotificationId);
            _item = new Notification(_tmpNotificationId,_tmpActionId,_tmpRoleId,_tmpTimestampReceived,_tmpSendReceived,_tmpTimestampDone,_tmpSendDone,_tmpDeleted,_tmpExtra,_tmpSeen,_tmpTimeProcessed,_tmpParentNotificationId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query stays bound for every re-run of the flow and is released only when the
        // callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Notification>> getNotificationsASC() {
    // Identical to the DESC query except for the sort direction.
    final String _sql = "SELECT * FROM notification WHERE action_id != 27 ORDER BY timestamp_received ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"notification"}, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
          final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfTimestampReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_received");
          final int _cursorIndexOfSendReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "send_received");
          final int _cursorIndexOfTimestampDone = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_done");
          final int _cursorIndexOfSendDone = CursorUtil.getColumnIndexOrThrow(_cursor, "send_done");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfTimeProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "time_processed");
          final int _cursorIndexOfParentNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_notification_id");
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Notification _item;
            final int _tmpNotificationId;
            _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
            final int _tmpActionId;
            _tmpActionId = _cursor.getInt(_cursorIndexOfActionId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final int _tmpTimestampReceived;
            _tmpTimestampReceived = _cursor.getInt(_cursorIndexOfTimestampReceived);
            final int _tmpSendReceived;
            _tmpSendReceived = _cursor.getInt(_cursorIndexOfSendReceived);
            final int _tmpTimestampDone;
            _tmpTimestampDone = _cursor.getInt(_cursorIndexOfTimestampDone);
            final int _tmpSendDone;
            _tmpSendDone = _cursor.getInt(_cursorIndexOfSendDone);
            final int _tmpDeleted;
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            final int _tmpSeen;
            _tmpSeen = _cursor.getInt(_cursorIndexOfSeen);
            final int _tmpTimeProcessed;
            _tmpTimeProcessed = _cursor.getInt(_cursorIndexOfTimeProcessed);
            final int _tmpParentNotificationId;
            _tmpParentNotificationId = _cursor.getInt(_cursorIndexOfParentNotificationId);
            _item = new Notification(_tmpNotificationId,_tmpActionId,_tmpRoleId,_tmpTimestampReceived,_tmpSendReceived,_tmpTimestampDone,_tmpSendDone,_tmpDeleted,_tmpExtra,_tmpSeen,_tmpTimeProcessed,_tmpParentNotificationId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Notification.NotificationWithChildren>> getNotificationsWithChildrenDESC() {
    // The ASC counterpart below excludes only action_id 27, so the two orders do not return the
    // same set of rows.
    final String _sql = "SELECT * FROM notification WHERE action_id != 27 and action_id != 31  ORDER BY timestamp_received DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"notification"}, new Callable<List<Notification.NotificationWithChildren>>() {
      @Override
      public List<Notification.NotificationWithChildren> call() throws Exception {
        // true lets DBUtil copy the cursor when needed; this cursor is walked twice, once to
        // collect keys and once to build results.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
          final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfTimestampReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_received");
          final int _cursorIndexOfSendReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "send_received");
          final int _cursorIndexOfTimestampDone = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_done");
          final int _cursorIndexOfSendDone = CursorUtil.getColumnIndexOrThrow(_cursor, "send_done");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfTimeProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "time_processed");
          final int _cursorIndexOfParentNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_notification_id");
          // Maps each parent's notification_id to the list its children will be added to; sparse
          // keys make lookups by long id cheap.
          final androidx.collection.LongSparseArray<ArrayList<Notification>> _collectionnotification = new androidx.collection.LongSparseArray<ArrayList<Notification>>();
          while (_cursor.moveToNext()) {
            final long _key;
            // First pass: register one empty list per distinct notification_id; two rows that
            // share an id, for example two rows with id 5 but different action_id, share one list
            // and so get the same children.
            _key = _cursor.getLong(_cursorIndexOfNotificationId);
            ArrayList<Notification> _tmpRelation = _collectionnotification.get(_key);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<Notification>();
              _collectionnotification.put(_key, _tmpRelation);
            }
          }
          // Rewinds to before the first row so the second loop's moveToNext starts again at row 0.
          _cursor.moveToPosition(-1);
          // Fills the lists in place; after this call each list holds every row whose
          // parent_notification_id equals its key, or stays empty.
          __fetchRelationshipnotificationAscomStorecheckIiiDbModelNotification(_collectionnotification);
          final List<Notification.NotificationWithChildren> _result = new ArrayList<Notification.NotificationWithChildren>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Notification.NotificationWithChildren _item;
            final Notification _tmpNotification;
            // The parent object is left null only when every one of the twelve columns is NULL;
            // any non-null column produces a Notification.
            if (! (_cursor.isNull(_cursorIndexOfNotificationId) && _cursor.isNull(_cursorIndexOfActionId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfTimestampReceived) && _cursor.isNull(_cursorIndexOfSendReceived) && _cursor.isNull(_cursorIndexOfTimestampDone) && _cursor.isNull(_cursorIndexOfSendDone) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfExtra) && _cursor.isNull(_cursorIndexOfSeen) && _cursor.isNull(_cursorIndexOfTimeProcessed) && _cursor.isNull(_cursorIndexOfParentNotificationId))) {
              final int _tmpNotificationId;
              _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
              final int _tmpActionId;
              _tmpActionId = _cursor.getInt(_cursorIndexOfActionId);
              final int _tmpRoleId;
              _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
              final int _tmpTimestampReceived;
              _tmpTimestampReceived = _cursor.getInt(_cursorIndexOfTimestampReceived);
              final int _tmpSendReceived;
              _tmpSendReceived = _cursor.getInt(_cursorIndexOfSendReceived);
              final int _tmpTimestampDone;
              _tmpTimestampDone = _cursor.getInt(_cursorIndexOfTimestampDone);
              final int _tmpSendDone;
              _tmpSendDone = _cursor.getInt(_cursorIndexOfSendDone);
              final int _tmpDeleted;
              _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
              final String _tmpExtra;
              if (_cursor.isNull(_cursorIndexOfExtra)) {
                _tmpExtra = null;
              } else {
                _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
              }
              final int _tmpSeen;
              _tmpSeen = _cursor.getInt(_cursorIndexOfSeen);
              final int _tmpTimeProcessed;
              _tmpTimeProcessed = _cursor.getInt(_cursorIndexOfTimeProcessed);
              final int _tmpParentNotificationId;
              _tmpParentNotificationId = _cursor.getInt(_cursorIndexOfParentNotificationId);
              _tmpNotification = new Notification(_tmpNotificationId,_tmpActionId,_tmpRoleId,_tmpTimestampReceived,_tmpSendReceived,_tmpTimestampDone,_tmpSendDone,_tmpDeleted,_tmpExtra,_tmpSeen,_tmpTimeProcessed,_tmpParentNotificationId);
            }  else  {
              _tmpNotification = null;
            }
            final long _tmpKey;
            // The key is read again from the row so the matching, now filled, list can be fetched
            // from the map.
            _tmpKey = _cursor.getLong(_cursorIndexOfNotificationId);
            ArrayList<Notification> _tmpRelation_1 = _collectionnotification.get(_tmpKey);
            // A missing entry falls back to an empty list, so the children list given to
            // NotificationWithChildren is never null.
            if (_tmpRelation_1 == null) {
              _tmpRelation_1 = new ArrayList<Notification>();
            }
            // Pairs the parent row with its children; the same list object is shared by parents
            // that have equal notification_id.
            _item = new Notification.NotificationWithChildren(_tmpNotification,_tmpRelation_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Notification.NotificationWithChildren>> getNotificationsWithChildrenASC() {
    // Only action_id 27 is excluded here.
    final String _sql = "SELECT * FROM notification WHERE action_id != 27 ORDER BY timestamp_received ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"notification"}, new Callable<List<Notification.NotificationWithChildren>>() {
      @Override
      public List<Notification.NotificationWithChildren> call() throws Exception {
        // Same two-pass approach as the DESC method: collect keys, rewind, fetch children, then
        // build the results.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
          final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfTimestampReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_received");
          final int _cursorIndexOfSendReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "send_received");
          final int _cursorIndexOfTimestampDone = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_done");
          final int _cursorIndexOfSendDone = CursorUtil.getColumnIndexOrThrow(_cursor, "send_done");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfTimeProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "time_processed");
          final int _cursorIndexOfParentNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_notification_id");
          final androidx.collection.LongSparseArray<ArrayList<Notification>> _collectionnotification = new androidx.collection.LongSparseArray<ArrayList<Notification>>();
          while (_cursor.moveToNext()) {
            final long _key;
            _key = _cursor.getLong(_cursorIndexOfNotificationId);
            ArrayList<Notification> _tmpRelation = _collectionnotification.get(_key);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<Notification>();
              _collectionnotification.put(_key, _tmpRelation);
            }
          }
          _cursor.moveToPosition(-1);
          // Children are fetched with no action_id filter, so a child row is attached even if its
          // own action_id is one that the parent query excludes.
          __fetchRelationshipnotificationAscomStorecheckIiiDbModelNotification(_collectionnotification);
          final List<Notification.NotificationWithChildren> _result = new ArrayList<Notification.NotificationWithChildren>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Notification.NotificationWithChildren _item;
            final Notification _tmpNotification;
            if (! (_cursor.isNull(_cursorIndexOfNotificationId) && _cursor.isNull(_cursorIndexOfActionId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfTimestampReceived) && _cursor.isNull(_cursorIndexOfSendReceived) && _cursor.isNull(_cursorIndexOfTimestampDone) && _cursor.isNull(_cursorIndexOfSendDone) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfExtra) && _cursor.isNull(_cursorIndexOfSeen) && _cursor.isNull(_cursorIndexOfTimeProcessed) && _cursor.isNull(_cursorIndexOfParentNotificationId))) {
              final int _tmpNotificationId;
              _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
              final int _tmpActionId;
              _tmpActionId = _cursor.getInt(_cursorIndexOfActionId);
              final int _tmpRoleId;
              _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
              final int _tmpTimestampReceived;
              _tmpTimestampReceived = _cursor.getInt(_cursorIndexOfTimestampReceived);
              final int _tmpSendReceived;
              _tmpSendReceived = _cursor.getInt(_cursorIndexOfSendReceived);
              final int _tmpTimestampDone;
              _tmpTimestampDone = _cursor.getInt(_cursorIndexOfTimestampDone);
              final int _tmpSendDone;
              _tmpSendDone = _cursor.getInt(_cursorIndexOfSendDone);
              final int _tmpDeleted;
              _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
              final String _tmpExtra;
              if (_cursor.isNull(_cursorIndexOfExtra)) {
                _tmpExtra = null;
              } else {
                _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
              }
              final int _tmpSeen;
              _tmpSeen = _cursor.getInt(_cursorIndexOfSeen);
              final int _tmpTimeProcessed;
              _tmpTimeProcessed = _cursor.getInt(_cursorIndexOfTimeProcessed);
              final int _tmpParentNotificationId;
              _tmpParentNotificationId = _cursor.getInt(_cursorIndexOfParentNotificationId);
              _tmpNotification = new Notification(_tmpNotificationId,_tmpActionId,_tmpRoleId,_tmpTimestampReceived,_tmpSendReceived,_tmpTimestampDone,_tmpSendDone,_tmpDeleted,_tmpExtra,_tmpSeen,_tmpTimeProcessed,_tmpParentNotificationId);
            }  else  {
              _tmpNotification = null;
            }
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfNotificationId);
            ArrayList<Notification> _tmpRelation_1 = _collectionnotification.get(_tmpKey);
            if (_tmpRelation_1 == null) {
              _tmpRelation_1 = new ArrayList<Notification>();
            }
            _item = new Notification.NotificationWithChildren(_tmpNotification,_tmpRelation_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Notification> getNotificationsByType(final int actionId) {
    // deleted != 1 keeps rows with any other value, including 0 and 2.
    final String _sql = "SELECT * FROM notification WHERE action_id = ? AND deleted != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, actionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
      final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfTimestampReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_received");
      final int _cursorIndexOfSendReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "send_received");
      final int _cursorIndexOfTimestampDone = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_done");
      final int _cursorIndexOfSendDone = CursorUtil.getColumnIndexOrThrow(_cursor, "send_done");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfTimeProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "time_processed");
      final int _cursorIndexOfParentNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_notification_id");
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Notification _item;
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        final int _tmpActionId;
        _tmpActionId = _cursor.getInt(_cursorIndexOfActionId);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final int _tmpTimestampReceived;
        _tmpTimestampReceived = _cursor.getInt(_cursorIndexOfTimestampReceived);
        final int _tmpSendReceived;
        _tmpSendReceived = _cursor.getInt(_cursorIndexOfSendReceived);
        final int _tmpTimestampDone;
        _tmpTimestampDone = _cursor.getInt(_cursorIndexOfTimestampDone);
        final int _tmpSendDone;
        _tmpSendDone = _cursor.getInt(_cursorIndexOfSendDone);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        final int _tmpSeen;
        _tmpSeen = _cursor.getInt(_cursorIndexOfSeen);
        final int _tmpTimeProcessed;
        _tmpTimeProcessed = _cursor.getInt(_cursorIndexOfTimeProcessed);
        final int _tmpParentNotificationId;
        _tmpParentNotificationId = _cursor.getInt(_cursorIndexOfParentNotificationId);
        _item = new Notification(_tmpNotificationId,_tmpActionId,_tmpRoleId,_tmpTimestampReceived,_tmpSendReceived,_tmpTimestampDone,_tmpSendDone,_tmpDeleted,_tmpExtra,_tmpSeen,_tmpTimeProcessed,_tmpParentNotificationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<Notification> getNotificationByActionIdFlow(final int actionId) {
    // LIMIT 1 makes SQLite stop after one row, so moveToFirst below sees at most one.
    final String _sql = "SELECT * FROM notification WHERE action_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, actionId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"notification"}, new Callable<Notification>() {
      @Override
      @Nullable
      public Notification call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
          final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfTimestampReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_received");
          final int _cursorIndexOfSendReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "send_received");
          final int _cursorIndexOfTimestampDone = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_done");
          final int _cursorIndexOfSendDone = CursorUtil.getColumnIndexOrThrow(_cursor, "send_done");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfTimeProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "time_processed");
          final int _cursorIndexOfParentNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_notification_id");
          final Notification _result;
          if(_cursor.moveToFirst()) {
            final int _tmpNotificationId;
            _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
            final int _tmpActionId;
            _tmpActionId = _cursor.getInt(_cursorIndexOfActionId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final int _tmpTimestampReceived;
            _tmpTimestampReceived = _cursor.getInt(_cursorIndexOfTimestampReceived);
            final int _tmpSendReceived;
            _tmpSendReceived = _cursor.getInt(_cursorIndexOfSendReceived);
            final int _tmpTimestampDone;
            _tmpTimestampDone = _cursor.getInt(_cursorIndexOfTimestampDone);
            final int _tmpSendDone;
            _tmpSendDone = _cursor.getInt(_cursorIndexOfSendDone);
            final int _tmpDeleted;
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            final int _tmpSeen;
            _tmpSeen = _cursor.getInt(_cursorIndexOfSeen);
            final int _tmpTimeProcessed;
            _tmpTimeProcessed = _cursor.getInt(_cursorIndexOfTimeProcessed);
            final int _tmpParentNotificationId;
            _tmpParentNotificationId = _cursor.getInt(_cursorIndexOfParentNotificationId);
            _result = new Notification(_tmpNotificationId,_tmpActionId,_tmpRoleId,_tmpTimestampReceived,_tmpSendReceived,_tmpTimestampDone,_tmpSendDone,_tmpDeleted,_tmpExtra,_tmpSeen,_tmpTimeProcessed,_tmpParentNotificationId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is reused by every re-run of the flow and returned to the pool only
        // on finalize.
        _statement.release();
      }
    });
  }

  @Override
  public List<Notification.NotificationWithChildren> getNotificationsWithChildrenQueryDESC() {
    // The SQL spans two string literals joined with a newline; the extra whitespace does not
    // change its meaning.
    final String _sql = " SELECT * FROM notification WHERE action_id != 27 and action_id != 31  \n"
            +"        and parent_notification_id = -1 ORDER BY timestamp_received DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // true lets DBUtil copy the cursor when needed; the cursor is read twice, once for keys and
    // once for results.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
      final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfTimestampReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_received");
      final int _cursorIndexOfSendReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "send_received");
      final int _cursorIndexOfTimestampDone = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_done");
      final int _cursorIndexOfSendDone = CursorUtil.getColumnIndexOrThrow(_cursor, "send_done");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfTimeProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "time_processed");
      final int _cursorIndexOfParentNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_notification_id");
      final androidx.collection.LongSparseArray<ArrayList<Notification>> _collectionnotification = new androidx.collection.LongSparseArray<ArrayList<Notification>>();
      // Collects one list per distinct notification_id so the helper can fill in all children with
      // a single query, or chunked queries for large sets.
      while (_cursor.moveToNext()) {
        final long _key;
        _key = _cursor.getLong(_cursorIndexOfNotificationId);
        ArrayList<Notification> _tmpRelation = _collectionnotification.get(_key);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<Notification>();
          _collectionnotification.put(_key, _tmpRelation);
        }
      }
      // Rewinds before the second pass; without it moveToNext would return false at once and the
      // result would be empty.
      _cursor.moveToPosition(-1);
      __fetchRelationshipnotificationAscomStorecheckIiiDbModelNotification(_collectionnotification);
      final List<Notification.NotificationWithChildren> _result = new ArrayList<Notification.NotificationWithChildren>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Notification.NotificationWithChildren _item;
        final Notification _tmpNotification;
        if (! (_cursor.isNull(_cursorIndexOfNotificationId) && _cursor.isNull(_cursorIndexOfActionId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfTimestampReceived) && _cursor.isNull(_cursorIndexOfSendReceived) && _cursor.isNull(_cursorIndexOfTimestampDone) && _cursor.isNull(_cursorIndexOfSendDone) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfExtra) && _cursor.isNull(_cursorIndexOfSeen) && _cursor.isNull(_cursorIndexOfTimeProcessed) && _cursor.isNull(_cursorIndexOfParentNotificationId))) {
          final int _tmpNotificationId;
          _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
          final int _tmpActionId;
          _tmpActionId = _cursor.getInt(_cursorIndexOfActionId);
          final int _tmpRoleId;
          _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
          final int _tmpTimestampReceived;
          _tmpTimestampReceived = _cursor.getInt(_cursorIndexOfTimestampReceived);
          final int _tmpSendReceived;
          _tmpSendReceived = _cursor.getInt(_cursorIndexOfSendReceived);
          final int _tmpTimestampDone;
          _tmpTimestampDone = _cursor.getInt(_cursorIndexOfTimestampDone);
          final int _tmpSendDone;
          _tmpSendDone = _cursor.getInt(_cursorIndexOfSendDone);
          final int _tmpDeleted;
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
          final String _tmpExtra;
          if (_cursor.isNull(_cursorIndexOfExtra)) {
            _tmpExtra = null;
          } else {
            _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
          }
          final int _tmpSeen;
          _tmpSeen = _cursor.getInt(_cursorIndexOfSeen);
          final int _tmpTimeProcessed;
          _tmpTimeProcessed = _cursor.getInt(_cursorIndexOfTimeProcessed);
          final int _tmpParentNotificationId;
          _tmpParentNotificationId = _cursor.getInt(_cursorIndexOfParentNotificationId);
          _tmpNotification = new Notification(_tmpNotificationId,_tmpActionId,_tmpRoleId,_tmpTimestampReceived,_tmpSendReceived,_tmpTimestampDone,_tmpSendDone,_tmpDeleted,_tmpExtra,_tmpSeen,_tmpTimeProcessed,_tmpParentNotificationId);
        }  else  {
          _tmpNotification = null;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfNotificationId);
        ArrayList<Notification> _tmpRelation_1 = _collectionnotification.get(_tmpKey);
        if (_tmpRelation_1 == null) {
          _tmpRelation_1 = new ArrayList<Notification>();
        }
        _item = new Notification.NotificationWithChildren(_tmpNotification,_tmpRelation_1);
        _result.add(_item);
      }
      // Every parent row yields exactly one entry, with an empty children list when it has no
      // child rows.
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flow versions, this method releases the query right away, since it runs only
      // once.
      _statement.release();
    }
  }

  @Override
  public List<Notification> getNotificationsByActions(final List<Integer> actionId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM notification WHERE action_id in (");
    // actionId must not be null, since size() is called on it directly; an empty list leaves no
    // placeholders between the parentheses.
    final int _inputSize = actionId.size();
    // Writes one comma-separated placeholder per element; for the list [3, 5] the SQL becomes "...
    // action_id in (?,?) AND deleted != 1".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND deleted != 1");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the rest of the SQL has no placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the elements in list order starting at index 1; for [3, 5], 3 goes to position 1 and 5
    // to position 2.
    for (Integer _item : actionId) {
      // A null element is bound as SQL NULL, which never equals an action_id and so matches no
      // rows.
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
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
      final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfTimestampReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_received");
      final int _cursorIndexOfSendReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "send_received");
      final int _cursorIndexOfTimestampDone = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_done");
      final int _cursorIndexOfSendDone = CursorUtil.getColumnIndexOrThrow(_cursor, "send_done");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfTimeProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "time_processed");
      final int _cursorIndexOfParentNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_notification_id");
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Notification _item_1;
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        final int _tmpActionId;
        _tmpActionId = _cursor.getInt(_cursorIndexOfActionId);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final int _tmpTimestampReceived;
        _tmpTimestampReceived = _cursor.getInt(_cursorIndexOfTimestampReceived);
        final int _tmpSendReceived;
        _tmpSendReceived = _cursor.getInt(_cursorIndexOfSendReceived);
        final int _tmpTimestampDone;
        _tmpTimestampDone = _cursor.getInt(_cursorIndexOfTimestampDone);
        final int _tmpSendDone;
        _tmpSendDone = _cursor.getInt(_cursorIndexOfSendDone);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        final int _tmpSeen;
        _tmpSeen = _cursor.getInt(_cursorIndexOfSeen);
        final int _tmpTimeProcessed;
        _tmpTimeProcessed = _cursor.getInt(_cursorIndexOfTimeProcessed);
        final int _tmpParentNotificationId;
        _tmpParentNotificationId = _cursor.getInt(_cursorIndexOfParentNotificationId);
        _item_1 = new Notification(_tmpNotificationId,_tmpActionId,_tmpRoleId,_tmpTimestampReceived,_tmpSendReceived,_tmpTimestampDone,_tmpSendDone,_tmpDeleted,_tmpExtra,_tmpSeen,_tmpTimeProcessed,_tmpParentNotificationId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Notification> getNotificationsByActionsForSync(final List<Integer> actionId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM notification WHERE action_id in (");
    final int _inputSize = actionId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // time_processed <= 0 drops any row whose time_processed has been set to a positive value.
    _stringBuilder.append(") AND deleted != 1 AND time_processed <= 0 ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Same binding as getNotificationsByActions: one placeholder per element, with nulls bound as
    // SQL NULL.
    for (Integer _item : actionId) {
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
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
      final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfTimestampReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_received");
      final int _cursorIndexOfSendReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "send_received");
      final int _cursorIndexOfTimestampDone = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_done");
      final int _cursorIndexOfSendDone = CursorUtil.getColumnIndexOrThrow(_cursor, "send_done");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfTimeProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "time_processed");
      final int _cursorIndexOfParentNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_notification_id");
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Notification _item_1;
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        final int _tmpActionId;
        _tmpActionId = _cursor.getInt(_cursorIndexOfActionId);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final int _tmpTimestampReceived;
        _tmpTimestampReceived = _cursor.getInt(_cursorIndexOfTimestampReceived);
        final int _tmpSendReceived;
        _tmpSendReceived = _cursor.getInt(_cursorIndexOfSendReceived);
        final int _tmpTimestampDone;
        _tmpTimestampDone = _cursor.getInt(_cursorIndexOfTimestampDone);
        final int _tmpSendDone;
        _tmpSendDone = _cursor.getInt(_cursorIndexOfSendDone);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        final int _tmpSeen;
        _tmpSeen = _cursor.getInt(_cursorIndexOfSeen);
        final int _tmpTimeProcessed;
        _tmpTimeProcessed = _cursor.getInt(_cursorIndexOfTimeProcessed);
        final int _tmpParentNotificationId;
        _tmpParentNotificationId = _cursor.getInt(_cursorIndexOfParentNotificationId);
        _item_1 = new Notification(_tmpNotificationId,_tmpActionId,_tmpRoleId,_tmpTimestampReceived,_tmpSendReceived,_tmpTimestampDone,_tmpSendDone,_tmpDeleted,_tmpExtra,_tmpSeen,_tmpTimeProcessed,_tmpParentNotificationId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because none of the columns read or written here needs a type converter;
  // the values are ints and one string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Adds to each list in _map every row whose parent_notification_id equals that list's key; the
  // lists are changed in place and nothing is returned.
  private void __fetchRelationshipnotificationAscomStorecheckIiiDbModelNotification(
      @NonNull final androidx.collection.LongSparseArray<ArrayList<Notification>> _map) {
    // An empty map needs no query and returns at once, leaving every list as it was.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are split into chunks of at most MAX_BIND_PARAMETER_CNT keys, one bind slot
    // per key; with a limit of 999, 2100 keys run as chunks of 999, 999 and 102.
    if (_map.size() > androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      androidx.collection.LongSparseArray<ArrayList<Notification>> _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<Notification>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as _map, so children added during a recursive
        // call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once and then replaced by a new, empty map.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipnotificationAscomStorecheckIiiDbModelNotification(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<Notification>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the last, partly filled chunk; the remainder check skips an extra empty call when
      // the key count is an exact multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipnotificationAscomStorecheckIiiDbModelNotification(_tmpInnerMap);
      }
      // Returns here because the chunks have already filled every list.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the twelve columns by name, filtered on parent_notification_id, with one placeholder
    // per key added next.
    _stringBuilder.append("SELECT `notification_id`,`action_id`,`role_id`,`timestamp_received`,`send_received`,`timestamp_done`,`send_done`,`deleted`,`extra`,`seen`,`time_processed`,`parent_notification_id` FROM `notification` WHERE `parent_notification_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's key order, one per placeholder, starting at index 1.
    for (int _i = 0; _i < _map.size(); _i++) {
      long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looks the key column up without throwing; -1 means the column is absent.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_notification_id");
      // If the key column is missing, the lists are left unfilled rather than throwing.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
      final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfTimestampReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_received");
      final int _cursorIndexOfSendReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "send_received");
      final int _cursorIndexOfTimestampDone = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_done");
      final int _cursorIndexOfSendDone = CursorUtil.getColumnIndexOrThrow(_cursor, "send_done");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfTimeProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "time_processed");
      final int _cursorIndexOfParentNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_notification_id");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The child's parent_notification_id picks the list it belongs to.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Notification> _tmpRelation = _map.get(_tmpKey);
        // Rows whose parent id has no list are skipped; with the IN filter above, every returned
        // row should have one.
        if (_tmpRelation != null) {
          // read the child notification from the cursor
          final Notification _item_1;
          final int _tmpNotificationId;
          _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
          final int _tmpActionId;
          _tmpActionId = _cursor.getInt(_cursorIndexOfActionId);
          final int _tmpRoleId;
          _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
          final int _tmpTimestampReceived;
          _tmpTimestampReceived = _cursor.getInt(_cursorIndexOfTimestampReceived);
          final int _tmpSendReceived;
          _tmpSendReceived = _cursor.getInt(_cursorIndexOfSendReceived);
          final int _tmpTimestampDone;
          _tmpTimestampDone = _cursor.getInt(_cursorIndexOfTimestampDone);
          final int _tmpSendDone;
          _tmpSendDone = _cursor.getInt(_cursorIndexOfSendDone);
          final int _tmpDeleted;
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
          final String _tmpExtra;
          if (_cursor.isNull(_cursorIndexOfExtra)) {
            _tmpExtra = null;
          } else {
            _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
          }
          final int _tmpSeen;
          _tmpSeen = _cursor.getInt(_cursorIndexOfSeen);
          final int _tmpTimeProcessed;
          _tmpTimeProcessed = _cursor.getInt(_cursorIndexOfTimeProcessed);
          final int _tmpParentNotificationId;
          _tmpParentNotificationId = _cursor.getInt(_cursorIndexOfParentNotificationId);
          _item_1 = new Notification(_tmpNotificationId,_tmpActionId,_tmpRoleId,_tmpTimestampReceived,_tmpSendReceived,_tmpTimestampDone,_tmpSendDone,_tmpDeleted,_tmpExtra,_tmpSeen,_tmpTimeProcessed,_tmpParentNotificationId);
          // The child is appended to the shared list, so the caller sees it through its own map
          // entry.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Only the cursor is closed in this helper.
      _cursor.close();
    }
  }
}
