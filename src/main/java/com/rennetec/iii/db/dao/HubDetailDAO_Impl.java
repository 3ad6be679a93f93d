/*
 * Stores `hub_objective_detail` rows through Room, and looks up one valid detail by its project,
 * place, product, data type and capture element. The constructor builds insert, delete and update
 * adapters, all keyed on `id`. The write methods push entities through those adapters inside a
 * database transaction, either blocking on the caller's thread or, for the list variants,
 * suspending through `CoroutinesRoom.execute`. `getInfoDetail` binds its five filters into a
 * pooled query and maps at most one cursor row back into a `HubObjectiveDetail`. It returns the
 * cursor and the pooled query in `finally` on every path.
 */
package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.model.HubObjectiveDetail;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HubDetailDAO_Impl implements HubDetailDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HubObjectiveDetail> __insertionAdapterOfHubObjectiveDetail;

  private final EntityDeletionOrUpdateAdapter<HubObjectiveDetail> __deletionAdapterOfHubObjectiveDetail;

  private final EntityDeletionOrUpdateAdapter<HubObjectiveDetail> __updateAdapterOfHubObjectiveDetail;

  public HubDetailDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // `OR REPLACE` lets an insert overwrite an existing row with the same `id` rather than fail.
    this.__insertionAdapterOfHubObjectiveDetail = new EntityInsertionAdapter<HubObjectiveDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `hub_objective_detail` (`id`,`project_id`,`product_id`,`place_id`,`data_type`,`capture_element_id`,`original_message`,`hub_data`,`hub_objective_id`,`is_valid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HubObjectiveDetail value) {
        // The `id` column is wrapped in `nullif(?, 0)`. An entity with id 0 is therefore inserted
        // as NULL, and SQLite assigns a fresh rowid. An entity with id 7 is written with id 7,
        // replacing any row 7.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getProjectId());
        statement.bindLong(3, value.getProductId());
        statement.bindLong(4, value.getPlaceId());
        statement.bindLong(5, value.getDataType());
        statement.bindLong(6, value.getCaptureElementId());
        if (value.getOriginalMessage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getOriginalMessage());
        }
        if (value.getHubData() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getHubData());
        }
        statement.bindLong(9, value.getHubObjectiveId());
        // SQLite has no boolean type, so `isValid` is stored as 1 for true and 0 for false.
        final int _tmp;
        _tmp = value.isValid() ? 1 : 0;
        statement.bindLong(10, _tmp);
      }
    };
    // Delete matches on `id` alone. An entity still holding id 0 from before its insert matches no
    // stored row.
    this.__deletionAdapterOfHubObjectiveDetail = new EntityDeletionOrUpdateAdapter<HubObjectiveDetail>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `hub_objective_detail` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HubObjectiveDetail value) {
        statement.bindLong(1, value.getId());
      }
    };
    // The SET part rewrites every column, and the WHERE part selects the row by `id`.
    this.__updateAdapterOfHubObjectiveDetail = new EntityDeletionOrUpdateAdapter<HubObjectiveDetail>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `hub_objective_detail` SET `id` = ?,`project_id` = ?,`product_id` = ?,`place_id` = ?,`data_type` = ?,`capture_element_id` = ?,`original_message` = ?,`hub_data` = ?,`hub_objective_id` = ?,`is_valid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HubObjectiveDetail value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getProjectId());
        statement.bindLong(3, value.getProductId());
        statement.bindLong(4, value.getPlaceId());
        statement.bindLong(5, value.getDataType());
        statement.bindLong(6, value.getCaptureElementId());
        if (value.getOriginalMessage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getOriginalMessage());
        }
        if (value.getHubData() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getHubData());
        }
        statement.bindLong(9, value.getHubObjectiveId());
        final int _tmp;
        _tmp = value.isValid() ? 1 : 0;
        statement.bindLong(10, _tmp);
        // The last position binds the entity's own id for the WHERE clause, so only the row with
        // that id can be rewritten.
        statement.bindLong(11, value.getId());
      }
    };
  }

  @Override
  public long insert(final HubObjectiveDetail detail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For an id of 0, the returned rowid is the only place the caller learns the id that SQLite
      // assigned.
      long _result = __insertionAdapterOfHubObjectiveDetail.insertAndReturnId(detail);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final HubObjectiveDetail... detail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHubObjectiveDetail.insert(detail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<HubObjectiveDetail> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The list is written in one transaction, so either all items are stored or, on an
          // exception, none are.
          __insertionAdapterOfHubObjectiveDetail.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final HubObjectiveDetail detail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHubObjectiveDetail.handle(detail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<HubObjectiveDetail> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfHubObjectiveDetail.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final HubObjectiveDetail detail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHubObjectiveDetail.handle(detail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Only rows with `is_valid = 1` match. No ORDER BY is given, so when several rows match, which
  // one is returned is not fixed by this query. Returns null when nothing matches.
  @Override
  public HubObjectiveDetail getInfoDetail(final int projectId, final int placeId,
      final int productId, final int dataType, final int captureElementId) {
    final String _sql = " \n" +
            "            SELECT * FROM hub_objective_detail \n" +
            "            WHERE project_id = ? \n" +
            "            AND place_id = ?\n" +
            "            AND product_id = ?\n" +
            "            AND data_type = ?\n" +
            "            AND capture_element_id = ?\n" +
            "            AND is_valid = 1";
    // `acquire` takes a statement with five argument slots from Room's shared pool. It must be
    // given back with `release`, which the `finally` block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, dataType);
    _argIndex = 5;
    _statement.bindLong(_argIndex, captureElementId);
    // Throws if called inside a coroutine-based Room transaction, because this query blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    // `false` means the cursor is read directly rather than copied first, so it stays open until
    // closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading. A missing column throws here
      // rather than returning wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "data_type");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfOriginalMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "original_message");
      final int _cursorIndexOfHubData = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_data");
      final int _cursorIndexOfHubObjectiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_id");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_valid");
      final HubObjectiveDetail _result;
      // Only the first row is read. An empty cursor makes `moveToFirst` return false, and the
      // method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpDataType;
        _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final String _tmpOriginalMessage;
        // Nullable text columns are checked first so that SQL NULL becomes Java null.
        if (_cursor.isNull(_cursorIndexOfOriginalMessage)) {
          _tmpOriginalMessage = null;
        } else {
          _tmpOriginalMessage = _cursor.getString(_cursorIndexOfOriginalMessage);
        }
        final String _tmpHubData;
        if (_cursor.isNull(_cursorIndexOfHubData)) {
          _tmpHubData = null;
        } else {
          _tmpHubData = _cursor.getString(_cursorIndexOfHubData);
        }
        final int _tmpHubObjectiveId;
        _tmpHubObjectiveId = _cursor.getInt(_cursorIndexOfHubObjectiveId);
        final boolean _tmpIsValid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsValid);
        // Any nonzero stored value maps to true. Given the `is_valid = 1` filter, every returned
        // detail has `isValid` true.
        _tmpIsValid = _tmp != 0;
        _result = new HubObjectiveDetail(_tmpId,_tmpProjectId,_tmpProductId,_tmpPlaceId,_tmpDataType,_tmpCaptureElementId,_tmpOriginalMessage,_tmpHubData,_tmpHubObjectiveId,_tmpIsValid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including exceptions from column lookup, so the cursor is closed and
      // the pooled statement is returned.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because the boolean is handled inline as 1 or 0.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
