/*
 * Stores and reads focus_task_created rows in a Room-backed SQLite database, and on reads joins
 * each row with its image record and its type's attribute list. Writes go through three entity
 * adapters and two reusable delete statements, all built once in the constructor; each write runs
 * between beginTransaction and endTransaction, so an exception before setTransactionSuccessful
 * rolls it back. Both list queries walk their cursor twice. The first pass collects focus_task_id
 * and focus_task_type_id keys, two private helpers fill those keys with batched IN queries, and
 * the second pass builds one FocusImageHolder per row. The blocking methods first assert they are
 * not inside a coroutine transaction, while insertAll and deleteAll(list) are the suspend entry
 * points.
 */
package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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
import com.rennetec.iii.db.model.FocusTaskAttributes;
import com.rennetec.iii.db.model.FocusTaskCreated;
import com.rennetec.iii.db.model.FocusTaskImages;
import com.rennetec.iii.enums.SendStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements FocusTaskCreatedDAO over one RoomDatabase. Every field is final and set in the
 * constructor. Each call opens its own transaction and releases its own cursor or statement before
 * returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FocusTaskCreatedDAO_Impl implements FocusTaskCreatedDAO {
  // Database that every method queries and opens transactions on. It is also handed to each
  // adapter and shared statement so they compile against the same connection pool.
  private final RoomDatabase __db;

  // Binds all nineteen entity columns for INSERT OR REPLACE. Shared by the single, varargs and
  // suspend list inserts.
  private final EntityInsertionAdapter<FocusTaskCreated> __insertionAdapterOfFocusTaskCreated;

  // Deletes by primary key only. Used by delete and by the suspend deleteAll(list).
  private final EntityDeletionOrUpdateAdapter<FocusTaskCreated> __deletionAdapterOfFocusTaskCreated;

  // Rewrites every column of the row whose focus_task_created_id matches the entity's id. Used by
  // update.
  private final EntityDeletionOrUpdateAdapter<FocusTaskCreated> __updateAdapterOfFocusTaskCreated;

  // Reusable statement: acquire hands out a cached compiled statement and release returns it, so
  // callers must release in finally or the cache stays claimed.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Same acquire/release contract as the delete-all statement, for the narrower sent-row delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFocusTaskCreatedSent;

  public FocusTaskCreatedDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the bind indexes below must match one to one. Adding a
    // column means changing this adapter, the update adapter and both cursor readers together.
    this.__insertionAdapterOfFocusTaskCreated = new EntityInsertionAdapter<FocusTaskCreated>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a zero focus_task_created_id into NULL, so an entity whose id is
        // still 0 is not stored under key 0. A nonzero id takes the OR REPLACE path: inserting id
        // 42 while row 42 exists replaces that row with the new values.
        return "INSERT OR REPLACE INTO `focus_task_created` (`focus_task_created_id`,`focus_task_id`,`project_id`,`place_id`,`product_id`,`active`,`capture_module_id`,`focus_task_type_id`,`status`,`own_status`,`attributes`,`alert_attributes`,`type_title`,`creation_role_id`,`completed`,`uuid`,`user_dsc`,`role_dsc`,`send_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FocusTaskCreated value) {
        stmt.bindLong(1, value.getFocusTaskCreatedId());
        stmt.bindLong(2, value.getFocusTaskId());
        stmt.bindLong(3, value.getProjectId());
        stmt.bindLong(4, value.getPlaceId());
        stmt.bindLong(5, value.getProductId());
        // Booleans are stored as 1 or 0. The cursor readers turn any nonzero stored value back
        // into true.
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getCaptureModuleId());
        stmt.bindLong(8, value.getFocusTaskTypeId());
        final int _tmp_1;
        _tmp_1 = value.getStatus() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getOwnStatus() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        // bindString is only ever called with a non-null value; a null field is bound as SQL NULL
        // instead. The same pattern repeats for every nullable string column.
        if (value.getAttributesJson() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAttributesJson());
        }
        if (value.getAlertAttributesJson() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAlertAttributesJson());
        }
        if (value.getTypeTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTypeTitle());
        }
        stmt.bindLong(14, value.getCreationRoleId());
        stmt.bindLong(15, value.getCompleted());
        if (value.getUuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUuid());
        }
        if (value.getUserDSC() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserDSC());
        }
        if (value.getRoleDSC() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRoleDSC());
        }
        // The SendStatus enum is stored as the integer from Converters.fromSendStatus. The queries
        // below compare that stored integer with 1, so the mapping in Converters decides which
        // rows count as pending and which the sent-row delete removes.
        stmt.bindLong(19, Converters.fromSendStatus(value.getSendStatus()));
      }
    };
    this.__deletionAdapterOfFocusTaskCreated = new EntityDeletionOrUpdateAdapter<FocusTaskCreated>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound; the other fields of the passed object play no part. A key with no
        // row deletes nothing and raises no error.
        return "DELETE FROM `focus_task_created` WHERE `focus_task_created_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FocusTaskCreated value) {
        stmt.bindLong(1, value.getFocusTaskCreatedId());
      }
    };
    this.__updateAdapterOfFocusTaskCreated = new EntityDeletionOrUpdateAdapter<FocusTaskCreated>(__db) {
      @Override
      public String createQuery() {
        // The twentieth placeholder repeats the id for the WHERE clause, so an update rewrites the
        // row in place and cannot move it to another key. OR ABORT makes a constraint failure
        // throw, and the enclosing transaction then ends without success.
        return "UPDATE OR ABORT `focus_task_created` SET `focus_task_created_id` = ?,`focus_task_id` = ?,`project_id` = ?,`place_id` = ?,`product_id` = ?,`active` = ?,`capture_module_id` = ?,`focus_task_type_id` = ?,`status` = ?,`own_status` = ?,`attributes` = ?,`alert_attributes` = ?,`type_title` = ?,`creation_role_id` = ?,`completed` = ?,`uuid` = ?,`user_dsc` = ?,`role_dsc` = ?,`send_status` = ? WHERE `focus_task_created_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FocusTaskCreated value) {
        // Bindings 1 to 19 mirror the insert adapter exactly. Only binding 20, the WHERE key, is
        // new.
        stmt.bindLong(1, value.getFocusTaskCreatedId());
        stmt.bindLong(2, value.getFocusTaskId());
        stmt.bindLong(3, value.getProjectId());
        stmt.bindLong(4, value.getPlaceId());
        stmt.bindLong(5, value.getProductId());
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getCaptureModuleId());
        stmt.bindLong(8, value.getFocusTaskTypeId());
        final int _tmp_1;
        _tmp_1 = value.getStatus() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getOwnStatus() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getAttributesJson() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAttributesJson());
        }
        if (value.getAlertAttributesJson() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAlertAttributesJson());
        }
        if (value.getTypeTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTypeTitle());
        }
        stmt.bindLong(14, value.getCreationRoleId());
        stmt.bindLong(15, value.getCompleted());
        if (value.getUuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUuid());
        }
        if (value.getUserDSC() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserDSC());
        }
        if (value.getRoleDSC() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRoleDSC());
        }
        stmt.bindLong(19, Converters.fromSendStatus(value.getSendStatus()));
        // The WHERE key comes from the same getter as binding 1. The row is found by the entity's
        // current id.
        stmt.bindLong(20, value.getFocusTaskCreatedId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unconditional: removes every row of this table and no other.
        final String _query = "Delete from focus_task_created";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFocusTaskCreatedSent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when both tests hold. Example: focus_task_id -3 with send_status 1
        // is deleted; -3 with status 0 is kept; 5 with status 1 is kept.
        final String _query = "delete from focus_task_created where focus_task_id < 0 and send_status = 1";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FocusTaskCreated focusTaskCreated) {
    // Throws if this thread is inside a suspending transaction started from a coroutine, where a
    // blocking call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row, read from the statement after
      // it executes.
      final long _result = __insertionAdapterOfFocusTaskCreated.insertAndReturnId(focusTaskCreated);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FocusTaskCreated... focusTaskCreated) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is inserted inside the one transaction, so a failure on any element leaves
      // none of the batch stored. An empty array commits nothing.
      __insertionAdapterOfFocusTaskCreated.insert(focusTaskCreated);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<FocusTaskCreated> list,
      Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable in a transaction context. The explicit begin/end
    // still wraps the whole list, so the batch commits all or nothing; the continuation resumes
    // with Unit afterwards.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFocusTaskCreated.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final FocusTaskCreated focusTaskCreated) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected row count, which this method discards.
      __deletionAdapterOfFocusTaskCreated.handle(focusTaskCreated);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<FocusTaskCreated> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs one keyed delete per list element inside the single transaction. Keys with no
          // matching row are skipped without error.
          __deletionAdapterOfFocusTaskCreated.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final FocusTaskCreated focusTaskCreated) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A key with no matching row changes nothing and raises no error; the row count is
      // discarded.
      __updateAdapterOfFocusTaskCreated.handle(focusTaskCreated);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so the cached statement is returned even when the delete throws.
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
  public void deleteFocusTaskCreatedSent() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction, release order as deleteAll.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFocusTaskCreatedSent.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFocusTaskCreatedSent.release(_stmt);
    }
  }

  // Returns a holder for every row matching creation role, project and place, each paired with its
  // image and its type's attribute list.
  @Override
  public List<FocusTaskCreated.FocusImageHolder> getFocusTaskByCreationRole(int roleId, int placeId,
      int projectId) {
    final String _sql = "SELECT * FROM focus_task_created where creation_role_id=? and project_id = ? and place_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The Java parameters arrive as role, place, project, but the SQL placeholders run role,
    // project, place. So index 2 takes projectId and index 3 takes placeId. Example: (7, 12, 3)
    // binds 7, 3, 12, which means creation_role_id=7, project_id=3, place_id=12.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, placeId);
    __db.assertNotSuspendingTransaction();
    // The true argument lets Room copy the cursor, which suits this method because it reads the
    // rows twice, once to collect keys and once to build holders.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Column positions are looked up by name once; a missing column throws here, before any row
      // is read.
      final int _cursorIndexOfFocusTaskCreatedId = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_created_id");
      final int _cursorIndexOfFocusTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCaptureModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_id");
      final int _cursorIndexOfFocusTaskTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_type_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOwnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "own_status");
      final int _cursorIndexOfAttributesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
      final int _cursorIndexOfAlertAttributesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_attributes");
      final int _cursorIndexOfTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "type_title");
      final int _cursorIndexOfCreationRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_role_id");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfUserDSC = CursorUtil.getColumnIndexOrThrow(_cursor, "user_dsc");
      final int _cursorIndexOfRoleDSC = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
      // Images are keyed by focus_task_id with one value per key. Attributes are keyed by
      // focus_task_type_id with a list per key.
      final LongSparseArray<FocusTaskImages> _collectionImages = new LongSparseArray<FocusTaskImages>();
      final LongSparseArray<ArrayList<FocusTaskAttributes>> _collectionAttributes = new LongSparseArray<ArrayList<FocusTaskAttributes>>();
      // First pass registers keys only. Duplicate keys collapse, so rows sharing a type share one
      // list. Example: rows with types 4, 4 and 9 give two lists, and both type-4 holders receive
      // the same ArrayList instance.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfFocusTaskId);
        _collectionImages.put(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFocusTaskTypeId);
        ArrayList<FocusTaskAttributes> _tmpAttributesCollection = _collectionAttributes.get(_tmpKey_1);
        if (_tmpAttributesCollection == null) {
          _tmpAttributesCollection = new ArrayList<FocusTaskAttributes>();
          _collectionAttributes.put(_tmpKey_1, _tmpAttributesCollection);
        }
      }
      // Rewinds to before the first row so the second loop sees every row again.
      _cursor.moveToPosition(-1);
      // Both helpers fill the maps in place; images first, then attributes. Neither depends on the
      // other.
      __fetchRelationshipfocusTaskImagesAscomStorecheckIiiDbModelFocusTaskImages(_collectionImages);
      __fetchRelationshipfocusTaskAttributesAscomStorecheckIiiDbModelFocusTaskAttributes(_collectionAttributes);
      // Sized to the row count because exactly one holder is added per row.
      final List<FocusTaskCreated.FocusImageHolder> _result = new ArrayList<FocusTaskCreated.FocusImageHolder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FocusTaskCreated _tmpFocusTaskCreated;
        // The entity is null only when every one of the nineteen columns is NULL. Any non-null
        // column builds the entity, and each int column is then read with getInt.
        if (_cursor.isNull(_cursorIndexOfFocusTaskCreatedId) && _cursor.isNull(_cursorIndexOfFocusTaskId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfCaptureModuleId) && _cursor.isNull(_cursorIndexOfFocusTaskTypeId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOwnStatus) && _cursor.isNull(_cursorIndexOfAttributesJson) && _cursor.isNull(_cursorIndexOfAlertAttributesJson) && _cursor.isNull(_cursorIndexOfTypeTitle) && _cursor.isNull(_cursorIndexOfCreationRoleId) && _cursor.isNull(_cursorIndexOfCompleted) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfUserDSC) && _cursor.isNull(_cursorIndexOfRoleDSC) && _cursor.isNull(_cursorIndexOfSendStatus)) {
          _tmpFocusTaskCreated = null;
        } else {
          final int _tmpFocusTaskCreatedId;
          _tmpFocusTaskCreatedId = _cursor.getInt(_cursorIndexOfFocusTaskCreatedId);
          final int _tmpFocusTaskId;
          _tmpFocusTaskId = _cursor.getInt(_cursorIndexOfFocusTaskId);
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
          final int _tmpFocusTaskTypeId;
          _tmpFocusTaskTypeId = _cursor.getInt(_cursorIndexOfFocusTaskTypeId);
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
          final int _tmpCreationRoleId;
          _tmpCreationRoleId = _cursor.getInt(_cursorIndexOfCreationRoleId);
          final int _tmpCompleted;
          _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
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
          final SendStatus _tmpSendStatus;
          // Converts the stored integer back to the SendStatus the insert stored.
          _tmpSendStatus = Converters.toSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
          _tmpFocusTaskCreated = new FocusTaskCreated(_tmpFocusTaskCreatedId,_tmpFocusTaskId,_tmpProjectId,_tmpPlaceId,_tmpProductId,_tmpActive,_tmpCaptureModuleId,_tmpFocusTaskTypeId,_tmpStatus,_tmpOwnStatus,_tmpAttributesJson,_tmpAlertAttributesJson,_tmpTypeTitle,_tmpCreationRoleId,_tmpCompleted,_tmpUuid,_tmpUserDSC,_tmpRoleDSC,_tmpSendStatus);
        }
        // The image stays null when the helper found no focus_task_images row for this
        // focus_task_id.
        FocusTaskImages _tmpImagesCollectionImages = null;
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfFocusTaskId);
        _tmpImagesCollectionImages = _collectionImages.get(_tmpKey_2);
        ArrayList<FocusTaskAttributes> _tmpAttributesCollection_1 = null;
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfFocusTaskTypeId);
        _tmpAttributesCollection_1 = _collectionAttributes.get(_tmpKey_3);
        // Keeps the holder's list non-null. A type with no attribute rows still has the empty list
        // registered in the first pass.
        if (_tmpAttributesCollection_1 == null) {
          _tmpAttributesCollection_1 = new ArrayList<FocusTaskAttributes>();
        }
        final FocusTaskCreated.FocusImageHolder _item = new FocusTaskCreated.FocusImageHolder(_tmpFocusTaskCreated,_tmpImagesCollectionImages,_tmpAttributesCollection_1);
        _result.add(_item);
      }
      // An empty cursor gives an empty list, since both helpers return at once on an empty map.
      return _result;
    } finally {
      // Closes the cursor first, then returns the query object to Room's pool; both run even if
      // building a holder throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FocusTaskCreated.FocusImageHolder> getAllPendingFocusTaskCreated() {
    // Returns every row whose stored send_status is not 1, built the same way as
    // getFocusTaskByCreationRole but with no bound arguments.
    final String _sql = "Select * from focus_task_created where send_status != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Copy allowed for the same reason as above: the rows are read twice.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfFocusTaskCreatedId = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_created_id");
      final int _cursorIndexOfFocusTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCaptureModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_id");
      final int _cursorIndexOfFocusTaskTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_type_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfOwnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "own_status");
      final int _cursorIndexOfAttributesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
      final int _cursorIndexOfAlertAttributesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_attributes");
      final int _cursorIndexOfTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "type_title");
      final int _cursorIndexOfCreationRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_role_id");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfUserDSC = CursorUtil.getColumnIndexOrThrow(_cursor, "user_dsc");
      final int _cursorIndexOfRoleDSC = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "send_status");
      final LongSparseArray<FocusTaskImages> _collectionImages = new LongSparseArray<FocusTaskImages>();
      final LongSparseArray<ArrayList<FocusTaskAttributes>> _collectionAttributes = new LongSparseArray<ArrayList<FocusTaskAttributes>>();
      // First pass: collects focus_task_id and focus_task_type_id keys so the helpers can batch
      // their lookups.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfFocusTaskId);
        _collectionImages.put(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFocusTaskTypeId);
        ArrayList<FocusTaskAttributes> _tmpAttributesCollection = _collectionAttributes.get(_tmpKey_1);
        if (_tmpAttributesCollection == null) {
          _tmpAttributesCollection = new ArrayList<FocusTaskAttributes>();
          _collectionAttributes.put(_tmpKey_1, _tmpAttributesCollection);
        }
      }
      // Rewind so the second pass starts from the first row.
      _cursor.moveToPosition(-1);
      __fetchRelationshipfocusTaskImagesAscomStorecheckIiiDbModelFocusTaskImages(_collectionImages);
      __fetchRelationshipfocusTaskAttributesAscomStorecheckIiiDbModelFocusTaskAttributes(_collectionAttributes);
      final List<FocusTaskCreated.FocusImageHolder> _result = new ArrayList<FocusTaskCreated.FocusImageHolder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FocusTaskCreated _tmpFocusTaskCreated;
        // A null entity comes only from a row with every column NULL.
        if (_cursor.isNull(_cursorIndexOfFocusTaskCreatedId) && _cursor.isNull(_cursorIndexOfFocusTaskId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfCaptureModuleId) && _cursor.isNull(_cursorIndexOfFocusTaskTypeId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOwnStatus) && _cursor.isNull(_cursorIndexOfAttributesJson) && _cursor.isNull(_cursorIndexOfAlertAttributesJson) && _cursor.isNull(_cursorIndexOfTypeTitle) && _cursor.isNull(_cursorIndexOfCreationRoleId) && _cursor.isNull(_cursorIndexOfCompleted) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfUserDSC) && _cursor.isNull(_cursorIndexOfRoleDSC) && _cursor.isNull(_cursorIndexOfSendStatus)) {
          _tmpFocusTaskCreated = null;
        } else {
          final int _tmpFocusTaskCreatedId;
          _tmpFocusTaskCreatedId = _cursor.getInt(_cursorIndexOfFocusTaskCreatedId);
          final int _tmpFocusTaskId;
          _tmpFocusTaskId = _cursor.getInt(_cursorIndexOfFocusTaskId);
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
          final int _tmpFocusTaskTypeId;
          _tmpFocusTaskTypeId = _cursor.getInt(_cursorIndexOfFocusTaskTypeId);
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
          final int _tmpCreationRoleId;
          _tmpCreationRoleId = _cursor.getInt(_cursorIndexOfCreationRoleId);
          final int _tmpCompleted;
          _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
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
          final SendStatus _tmpSendStatus;
          _tmpSendStatus = Converters.toSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
          _tmpFocusTaskCreated = new FocusTaskCreated(_tmpFocusTaskCreatedId,_tmpFocusTaskId,_tmpProjectId,_tmpPlaceId,_tmpProductId,_tmpActive,_tmpCaptureModuleId,_tmpFocusTaskTypeId,_tmpStatus,_tmpOwnStatus,_tmpAttributesJson,_tmpAlertAttributesJson,_tmpTypeTitle,_tmpCreationRoleId,_tmpCompleted,_tmpUuid,_tmpUserDSC,_tmpRoleDSC,_tmpSendStatus);
        }
        FocusTaskImages _tmpImagesCollectionImages = null;
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfFocusTaskId);
        // Null when no image row matched this focus_task_id.
        _tmpImagesCollectionImages = _collectionImages.get(_tmpKey_2);
        ArrayList<FocusTaskAttributes> _tmpAttributesCollection_1 = null;
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfFocusTaskTypeId);
        _tmpAttributesCollection_1 = _collectionAttributes.get(_tmpKey_3);
        // Falls back to an empty list so the holder never receives null attributes.
        if (_tmpAttributesCollection_1 == null) {
          _tmpAttributesCollection_1 = new ArrayList<FocusTaskAttributes>();
        }
        final FocusTaskCreated.FocusImageHolder _item = new FocusTaskCreated.FocusImageHolder(_tmpFocusTaskCreated,_tmpImagesCollectionImages,_tmpAttributesCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMinFocusTaskId() {
    // Returns the smallest focus_task_id in the table, read from the first column of the first
    // row.
    final String _sql = "select MIN(focus_task_id) from focus_task_created";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No copy is requested because the single row is read once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate with no GROUP BY returns one row even on an empty table, so the value comes
      // from getInt on that row. The 0 default applies only when the cursor has no row at all.
      if(_cursor.moveToFirst()) {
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

  // Sets send_status to one value on every row whose focus_task_created_id is in ids, with one SQL
  // statement.
  @Override
  public void updateStatusOnNewFocusTaskCreated(List<Integer> ids, int status) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call because the placeholder count follows the list size. Example: ids
    // [5, 7] give "update focus_task_created set send_status =? where focus_task_created_id in
    // (?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update focus_task_created set send_status =");
    _stringBuilder.append("?");
    _stringBuilder.append(" where focus_task_created_id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // status always takes index 1, and the ids follow from index 2 in list order. In the example
    // above, status 1 binds 1, 5, 7.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    for (Integer _item : ids) {
      // A null id is bound as NULL. In SQL, an IN test against NULL is never true, so that element
      // matches no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is compiled and bound before the transaction opens; only the execution runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Declares no converter classes for Room to supply. The Converters calls in this class are
  // static and need no instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the map's values with the focus_task_images row for each focus_task_id key. Keys with no
  // image row stay null.
  private void __fetchRelationshipfocusTaskImagesAscomStorecheckIiiDbModelFocusTaskImages(
      final LongSparseArray<FocusTaskImages> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // More keys than the bind limit of 999 are split into chunks, each handled by a recursive
    // call. Example: 2100 keys give calls of 999, 999 and 102 keys.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<FocusTaskImages> _tmpInnerMap = new LongSparseArray<FocusTaskImages>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Inner-map values start as null; only the keys matter to the recursive query.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfocusTaskImagesAscomStorecheckIiiDbModelFocusTaskImages(_tmpInnerMap);
          // putAll is needed because the recursive call stores new FocusTaskImages objects in the
          // inner map, not in the caller's map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<FocusTaskImages>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk, if any keys are left over.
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
    // One bound argument per key, with no fixed arguments before them.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // No copy is requested because this cursor is read once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "focus_task_id");
      // With no key column, the method returns and every value stays null.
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
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows for keys not in the map are skipped. If several image rows share a focus_task_id,
        // the last one read overwrites the earlier ones.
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

  // Appends each focus_task_attributes row to the list already stored under its
  // focus_task_type_id. The caller must pre-register a non-null list for every key it wants
  // filled.
  private void __fetchRelationshipfocusTaskAttributesAscomStorecheckIiiDbModelFocusTaskAttributes(
      final LongSparseArray<ArrayList<FocusTaskAttributes>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<FocusTaskAttributes>> _tmpInnerMap = new LongSparseArray<ArrayList<FocusTaskAttributes>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the caller's own ArrayList objects, so rows added inside the
        // recursive call already show up in _map. That is why, unlike the image helper, no putAll
        // follows.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfocusTaskAttributesAscomStorecheckIiiDbModelFocusTaskAttributes(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FocusTaskAttributes>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipfocusTaskAttributesAscomStorecheckIiiDbModelFocusTaskAttributes(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Keys are bound in the map's ascending key order, one placeholder each.
    _stringBuilder.append("SELECT `focus_task_attribute_id`,`focus_task_type_id`,`description`,`snake_dsc` FROM `focus_task_attributes` WHERE `focus_task_type_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "focus_task_type_id");
      // With no key column, the method returns and the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfFocusTaskAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_attribute_id");
      final int _cursorIndexOfFocusTaskTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_type_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSnakeDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "snake_dsc");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A null list means the key was not requested. Each matching row appends one item: a type
        // with three attribute rows gives a three-item list, shared by every holder of that type.
        ArrayList<FocusTaskAttributes> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FocusTaskAttributes _item_1;
          final int _tmpFocusTaskAttributeId;
          _tmpFocusTaskAttributeId = _cursor.getInt(_cursorIndexOfFocusTaskAttributeId);
          final int _tmpFocusTaskTypeId;
          _tmpFocusTaskTypeId = _cursor.getInt(_cursorIndexOfFocusTaskTypeId);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpSnakeDsc;
          if (_cursor.isNull(_cursorIndexOfSnakeDsc)) {
            _tmpSnakeDsc = null;
          } else {
            _tmpSnakeDsc = _cursor.getString(_cursorIndexOfSnakeDsc);
          }
          _item_1 = new FocusTaskAttributes(_tmpFocusTaskAttributeId,_tmpFocusTaskTypeId,_tmpDescription,_tmpSnakeDsc);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed here; the query object is never released back to Room's pool by this
      // method.
      _cursor.close();
    }
  }
}
