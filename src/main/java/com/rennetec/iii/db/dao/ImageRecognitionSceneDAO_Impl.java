/*
 * Stores and reads image-recognition scene rows in the `ir_scene` SQLite table through Room, and
 * attaches each scene's sections from `ir_section`. The constructor builds reusable statement
 * holders on the shared database: an insert-or-replace adapter, a delete-by-uuid adapter, an
 * update-by-uuid adapter and three fixed SQL statements. Each blocking write first asserts it is
 * not inside a suspending transaction, then runs in its own transaction that commits only if no
 * exception escapes. insertAll and deleteAll(List) run the same adapters inside
 * CoroutinesRoom.execute, so they suspend instead of blocking.
 * getImageRecognitionSceneWithSections collects scene uuids from its cursor, fills their section
 * lists through the private relationship fetcher, then rewinds the cursor to build its single
 * result.
 */
package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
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

import com.rennetec.iii.db.model.ImageRecognitionScene;
import com.rennetec.iii.db.model.ImageRecognitionScene.ImageRecognitionSceneWithSections;
import com.rennetec.iii.db.model.ImageRecognitionSection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageRecognitionSceneDAO_Impl implements ImageRecognitionSceneDAO {
  // Database that every adapter and shared statement below is bound to; all transactions in this
  // class are opened and closed on it.
  private final RoomDatabase __db;

  // Writes a whole scene row; because the SQL is INSERT OR REPLACE, a row that hits a
  // unique-constraint conflict is replaced instead of making the insert fail.
  private final EntityInsertionAdapter<ImageRecognitionScene> __insertionAdapterOfImageRecognitionScene;

  // Deletes rows by uuid only; the other fields of the passed scene play no part in the match.
  private final EntityDeletionOrUpdateAdapter<ImageRecognitionScene> __deletionAdapterOfImageRecognitionScene;

  // Rewrites every column of the row whose uuid equals the passed scene's uuid.
  private final EntityDeletionOrUpdateAdapter<ImageRecognitionScene> __updateAdapterOfImageRecognitionScene;

  // Shared, parameterless statement that empties the table; acquired and released around each
  // deleteAll() call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement that moves every row from one status value to another.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Shared statement that sets the orientation of the row with a given uuid.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrientation;

  public ImageRecognitionSceneDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageRecognitionScene = new EntityInsertionAdapter<ImageRecognitionScene>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions 1 to 14 used in bind below; adding or
        // reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `ir_scene` (`uuid`,`project_id`,`user_id`,`ir_engine_id`,`ir_category_id`,`scene_idx`,`visit_uuid`,`place_id`,`start_capture_timestamp`,`end_capture_timestamp`,`orientation`,`status`,`extras`,`has_results`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageRecognitionScene value) {
        // String fields may be null and are bound as SQL NULL; the numeric getters are bound with
        // bindLong because they have no null case here.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getIrEngineId());
        stmt.bindLong(5, value.getIrCategoryId());
        stmt.bindLong(6, value.getSceneIdx());
        if (value.getVisitUUID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVisitUUID());
        }
        stmt.bindLong(8, value.getPlaceId());
        stmt.bindLong(9, value.getStartCaptureTimestamp());
        stmt.bindLong(10, value.getEndCaptureTimestamp());
        stmt.bindLong(11, value.getOrientation());
        stmt.bindLong(12, value.getStatus());
        if (value.getExtras() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtras());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; reads turn it back with a nonzero test, so any nonzero
        // value counts as true.
        _tmp = value.getHasResults() ? 1 : 0;
        stmt.bindLong(14, _tmp);
      }
    };
    this.__deletionAdapterOfImageRecognitionScene = new EntityDeletionOrUpdateAdapter<ImageRecognitionScene>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ir_scene` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageRecognitionScene value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfImageRecognitionScene = new EntityDeletionOrUpdateAdapter<ImageRecognitionScene>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict stop this statement with an error; the
        // fifteenth placeholder is the WHERE key, so the query has one more parameter than the
        // insert.
        return "UPDATE OR ABORT `ir_scene` SET `uuid` = ?,`project_id` = ?,`user_id` = ?,`ir_engine_id` = ?,`ir_category_id` = ?,`scene_idx` = ?,`visit_uuid` = ?,`place_id` = ?,`start_capture_timestamp` = ?,`end_capture_timestamp` = ?,`orientation` = ?,`status` = ?,`extras` = ?,`has_results` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageRecognitionScene value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getIrEngineId());
        stmt.bindLong(5, value.getIrCategoryId());
        stmt.bindLong(6, value.getSceneIdx());
        if (value.getVisitUUID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVisitUUID());
        }
        stmt.bindLong(8, value.getPlaceId());
        stmt.bindLong(9, value.getStartCaptureTimestamp());
        stmt.bindLong(10, value.getEndCaptureTimestamp());
        stmt.bindLong(11, value.getOrientation());
        stmt.bindLong(12, value.getStatus());
        if (value.getExtras() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtras());
        }
        final int _tmp;
        _tmp = value.getHasResults() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        // The uuid is bound a second time at position 15 for the WHERE clause, so the row is found
        // by the scene's own uuid; a scene whose uuid is not in the table updates nothing.
        if (value.getUuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ir_scene";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new status and the second the status being replaced, which
        // is why updateStatus binds its arguments in reverse order.
        final String _query = "UPDATE ir_scene  SET status =? WHERE status =? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrientation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ir_scene  SET orientation =? WHERE uuid =? ";
        return _query;
      }
    };
  }

  // Returns the row id the insert produced, as reported by insertAndReturnId; if the insert
  // throws, setTransactionSuccessful is skipped and endTransaction rolls the write back.
  @Override
  public long insert(final ImageRecognitionScene section) {
    // Fails fast when this blocking method is called from within a suspending (coroutine)
    // transaction, where blocking database access is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfImageRecognitionScene.insertAndReturnId(section);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every given scene inside one transaction, so a failure on any item rolls back the ones
  // written before it.
  @Override
  public void insert(final ImageRecognitionScene... section) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageRecognitionScene.insert(section);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending counterpart of the varargs insert; the returned Object follows the Kotlin suspend
  // convention of either a suspension marker or the Unit result.
  @Override
  public Object insertAll(final List<ImageRecognitionScene> imageRecognitionSceneList,
      Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the callable as transactional work; the callable still opens
    // and commits its own transaction around the batch insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfImageRecognitionScene.insert(imageRecognitionSceneList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row whose uuid matches the passed scene; a scene with no stored row leaves the
  // table unchanged without an error.
  @Override
  public void delete(final ImageRecognitionScene section) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfImageRecognitionScene.handle(section);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending batch delete: each listed scene is removed by its uuid inside a single transaction,
  // so either all deletions commit or none do.
  @Override
  public Object deleteAll(final List<ImageRecognitionScene> imageRecognitionStepList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfImageRecognitionScene.handleMultiple(imageRecognitionStepList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites the stored row that has the same uuid with every field of the passed scene.
  @Override
  public void update(final ImageRecognitionScene section) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfImageRecognitionScene.handle(section);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block,
    // so the next caller can reuse the same compiled statement even after a failure.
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
  public void updateStatus(int lastStatus, int newStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // newStatus goes to the SET placeholder and lastStatus to the WHERE one; for example
    // updateStatus(1, 2) runs SET status = 2 WHERE status = 1, touching every row that had status
    // 1.
    _stmt.bindLong(_argIndex, newStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, lastStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public void updateOrientation(String uuid, int orientation) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrientation.acquire();
    int _argIndex = 1;
    // orientation fills the SET placeholder and uuid the WHERE one.
    _stmt.bindLong(_argIndex, orientation);
    _argIndex = 2;
    // A null uuid is bound as NULL, and because `uuid = NULL` is never true in SQL, that call
    // changes no row.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrientation.release(_stmt);
    }
  }

  // Returns null when no row has the uuid; otherwise returns the first matching scene together
  // with its sections, or an empty list when it has none.
  @Override
  public ImageRecognitionSceneWithSections getImageRecognitionSceneWithSections(String uuid) {
    final String _sql = "SELECT * FROM ir_scene where uuid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // The true flag lets DBUtil return a copied cursor where needed; this method walks the cursor
    // twice, once to collect keys and once to build the result.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfIrEngineId = CursorUtil.getColumnIndexOrThrow(_cursor, "ir_engine_id");
      final int _cursorIndexOfIrCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "ir_category_id");
      final int _cursorIndexOfSceneIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_idx");
      final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfStartCaptureTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "start_capture_timestamp");
      final int _cursorIndexOfEndCaptureTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "end_capture_timestamp");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfHasResults = CursorUtil.getColumnIndexOrThrow(_cursor, "has_results");
      // Maps each scene uuid to the list that will receive its sections; the lists are created
      // here and filled in place by the relationship fetcher.
      final androidx.collection.ArrayMap<String, ArrayList<ImageRecognitionSection>> _collectionIrSection = new androidx.collection.ArrayMap<String, ArrayList<ImageRecognitionSection>>();
      // First pass: one empty list per distinct uuid, so duplicate uuids share a single list and
      // the section query sees each key once.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfUuid);
        ArrayList<ImageRecognitionSection> _tmpIrSectionCollection = _collectionIrSection.get(_tmpKey);
        if (_tmpIrSectionCollection == null) {
          _tmpIrSectionCollection = new ArrayList<ImageRecognitionSection>();
          _collectionIrSection.put(_tmpKey, _tmpIrSectionCollection);
        }
      }
      // Resets the cursor to before the first row after the key-collecting pass so it can be read
      // again.
      _cursor.moveToPosition(-1);
      // Runs the `ir_section` query for every collected key and appends the matching sections into
      // the lists held by the map.
      __fetchRelationshipirSectionAscomStorecheckIiiDbModelImageRecognitionSection(_collectionIrSection);
      final ImageRecognitionSceneWithSections _result;
      // Only the first row becomes the result; any further rows with the same uuid are ignored.
      if(_cursor.moveToFirst()) {
        final ImageRecognitionScene _tmpImageRecognitionScene;
        // The scene part is built unless every column of the row is NULL; in that case the result
        // still wraps a section list but with a null scene.
        if ( ! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfIrEngineId) && _cursor.isNull(_cursorIndexOfIrCategoryId) && _cursor.isNull(_cursorIndexOfSceneIdx) && _cursor.isNull(_cursorIndexOfVisitUUID) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfStartCaptureTimestamp) && _cursor.isNull(_cursorIndexOfEndCaptureTimestamp) && _cursor.isNull(_cursorIndexOfOrientation) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfExtras) && _cursor.isNull(_cursorIndexOfHasResults))) {
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          final int _tmpIrEngineId;
          _tmpIrEngineId = _cursor.getInt(_cursorIndexOfIrEngineId);
          final int _tmpIrCategoryId;
          _tmpIrCategoryId = _cursor.getInt(_cursorIndexOfIrCategoryId);
          final int _tmpSceneIdx;
          _tmpSceneIdx = _cursor.getInt(_cursorIndexOfSceneIdx);
          final String _tmpVisitUUID;
          if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
            _tmpVisitUUID = null;
          } else {
            _tmpVisitUUID = _cursor.getString(_cursorIndexOfVisitUUID);
          }
          final int _tmpPlaceId;
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
          final long _tmpStartCaptureTimestamp;
          _tmpStartCaptureTimestamp = _cursor.getLong(_cursorIndexOfStartCaptureTimestamp);
          final long _tmpEndCaptureTimestamp;
          _tmpEndCaptureTimestamp = _cursor.getLong(_cursorIndexOfEndCaptureTimestamp);
          final int _tmpOrientation;
          _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          final String _tmpExtras;
          if (_cursor.isNull(_cursorIndexOfExtras)) {
            _tmpExtras = null;
          } else {
            _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
          }
          final boolean _tmpHasResults;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHasResults);
          // Any nonzero stored value reads back as true, matching the 1/0 written by the insert
          // and update adapters.
          _tmpHasResults = _tmp != 0;
          _tmpImageRecognitionScene = new ImageRecognitionScene(_tmpUuid,_tmpProjectId,_tmpUserId,_tmpIrEngineId,_tmpIrCategoryId,_tmpSceneIdx,_tmpVisitUUID,_tmpPlaceId,_tmpStartCaptureTimestamp,_tmpEndCaptureTimestamp,_tmpOrientation,_tmpStatus,_tmpExtras,_tmpHasResults);
        }  else  {
          _tmpImageRecognitionScene = null;
        }
        final ArrayList<ImageRecognitionSection> _tmpIrSectionCollection_1;
        final String _tmpKey_1;
        // Looks up the list with the same uuid used in the first pass, so it gets the list the
        // fetcher filled; a missing entry falls back to a fresh empty list rather than null.
        _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
        _tmpIrSectionCollection_1 = _collectionIrSection.get(_tmpKey_1);
        final ArrayList<ImageRecognitionSection> _tmpIrSectionCollection = _tmpIrSectionCollection_1 == null?new ArrayList<ImageRecognitionSection>():_tmpIrSectionCollection_1;
        _result = new ImageRecognitionSceneWithSections(_tmpImageRecognitionScene,_tmpIrSectionCollection);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every scene whose status equals lastStatus, as plain scenes without sections; an empty
  // list when none match.
  @Override
  public List<ImageRecognitionScene> getImageRecognitionByStatus(int lastStatus) {
    final String _sql = "SELECT * FROM ir_scene where status =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lastStatus);
    __db.assertNotSuspendingTransaction();
    // False here because this cursor is read in a single forward pass.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfIrEngineId = CursorUtil.getColumnIndexOrThrow(_cursor, "ir_engine_id");
      final int _cursorIndexOfIrCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "ir_category_id");
      final int _cursorIndexOfSceneIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_idx");
      final int _cursorIndexOfVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_uuid");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfStartCaptureTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "start_capture_timestamp");
      final int _cursorIndexOfEndCaptureTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "end_capture_timestamp");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfHasResults = CursorUtil.getColumnIndexOrThrow(_cursor, "has_results");
      // Presized to the row count so adding the items does not need to grow the list.
      final List<ImageRecognitionScene> _result = new ArrayList<ImageRecognitionScene>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageRecognitionScene _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpIrEngineId;
        _tmpIrEngineId = _cursor.getInt(_cursorIndexOfIrEngineId);
        final int _tmpIrCategoryId;
        _tmpIrCategoryId = _cursor.getInt(_cursorIndexOfIrCategoryId);
        final int _tmpSceneIdx;
        _tmpSceneIdx = _cursor.getInt(_cursorIndexOfSceneIdx);
        final String _tmpVisitUUID;
        if (_cursor.isNull(_cursorIndexOfVisitUUID)) {
          _tmpVisitUUID = null;
        } else {
          _tmpVisitUUID = _cursor.getString(_cursorIndexOfVisitUUID);
        }
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final long _tmpStartCaptureTimestamp;
        _tmpStartCaptureTimestamp = _cursor.getLong(_cursorIndexOfStartCaptureTimestamp);
        final long _tmpEndCaptureTimestamp;
        _tmpEndCaptureTimestamp = _cursor.getLong(_cursorIndexOfEndCaptureTimestamp);
        final int _tmpOrientation;
        _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        final boolean _tmpHasResults;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasResults);
        _tmpHasResults = _tmp != 0;
        _item = new ImageRecognitionScene(_tmpUuid,_tmpProjectId,_tmpUserId,_tmpIrEngineId,_tmpIrCategoryId,_tmpSceneIdx,_tmpVisitUUID,_tmpPlaceId,_tmpStartCaptureTimestamp,_tmpEndCaptureTimestamp,_tmpOrientation,_tmpStatus,_tmpExtras,_tmpHasResults);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads `ir_section` rows whose `ir_scene_uuid` is one of the map's keys and appends each one to
  // that key's list; nothing is returned, the caller sees the results through the same lists.
  private void __fetchRelationshipirSectionAscomStorecheckIiiDbModelImageRecognitionSection(
      final androidx.collection.ArrayMap<String, ArrayList<ImageRecognitionSection>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query at all, which also avoids building an `IN ()` clause with zero
    // placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters, so a key set larger than MAX_BIND_PARAMETER_CNT
    // is split into batches that each recurse here; with a cap of N, 2N + 5 keys run as batches of
    // N, N and 5.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      androidx.collection.ArrayMap<String, ArrayList<ImageRecognitionSection>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<ImageRecognitionSection>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as the outer map, so sections added during a
        // batch land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipirSectionAscomStorecheckIiiDbModelImageRecognitionSection(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<ImageRecognitionSection>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the last, partly filled batch when the key count is not an exact multiple of the
      // cap.
      if(_tmpIndex > 0) {
        __fetchRelationshipirSectionAscomStorecheckIiiDbModelImageRecognitionSection(_tmpInnerMap);
      }
      // Returns here so the single large query below never runs with more keys than the cap.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `uuid`,`ir_scene_uuid`,`section_group`,`sequence_x`,`sequence_y`,`section_group_sequence`,`ir_furniture_id`,`photo_path`,`capture_timestamp`,`deleted`,`status`,`action_type`,`extras` FROM `ir_section` WHERE `ir_scene_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, such as `?,?,?` for three keys, before the closing
    // parenthesis.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set order; the count matches the placeholders because both come from the
    // same set.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex gives -1 when the key column is absent, and the method then returns with
      // every list left as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ir_scene_uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIrSceneUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ir_scene_uuid");
      final int _cursorIndexOfSectionGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "section_group");
      final int _cursorIndexOfSequenceX = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_x");
      final int _cursorIndexOfSequenceY = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_y");
      final int _cursorIndexOfSectionGroupSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "section_group_sequence");
      final int _cursorIndexOfIrFurnitureId = CursorUtil.getColumnIndexOrThrow(_cursor, "ir_furniture_id");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
      final int _cursorIndexOfCaptureTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_timestamp");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose scene uuid is not a key of this map are skipped.
        final ArrayList<ImageRecognitionSection> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ImageRecognitionSection _item_1;
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpIrSceneUuid;
          if (_cursor.isNull(_cursorIndexOfIrSceneUuid)) {
            _tmpIrSceneUuid = null;
          } else {
            _tmpIrSceneUuid = _cursor.getString(_cursorIndexOfIrSceneUuid);
          }
          final int _tmpSectionGroup;
          _tmpSectionGroup = _cursor.getInt(_cursorIndexOfSectionGroup);
          final int _tmpSequenceX;
          _tmpSequenceX = _cursor.getInt(_cursorIndexOfSequenceX);
          final int _tmpSequenceY;
          _tmpSequenceY = _cursor.getInt(_cursorIndexOfSequenceY);
          final int _tmpSectionGroupSequence;
          _tmpSectionGroupSequence = _cursor.getInt(_cursorIndexOfSectionGroupSequence);
          final int _tmpIrFurnitureId;
          _tmpIrFurnitureId = _cursor.getInt(_cursorIndexOfIrFurnitureId);
          final String _tmpPhotoPath;
          if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
            _tmpPhotoPath = null;
          } else {
            _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
          }
          final long _tmpCaptureTimestamp;
          _tmpCaptureTimestamp = _cursor.getLong(_cursorIndexOfCaptureTimestamp);
          final int _tmpDeleted;
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          final int _tmpActionType;
          _tmpActionType = _cursor.getInt(_cursorIndexOfActionType);
          final String _tmpExtras;
          if (_cursor.isNull(_cursorIndexOfExtras)) {
            _tmpExtras = null;
          } else {
            _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
          }
          // Constructor arguments follow the section's column order; a change to the section's
          // fields must be mirrored here and in the SELECT list above.
          _item_1 = new ImageRecognitionSection(_tmpUuid,_tmpIrSceneUuid,_tmpSectionGroup,_tmpSequenceX,_tmpSequenceY,_tmpSectionGroupSequence,_tmpIrFurnitureId,_tmpPhotoPath,_tmpCaptureTimestamp,_tmpDeleted,_tmpStatus,_tmpActionType,_tmpExtras);
          // Sections are appended in the order SQLite returns them; the query has no ORDER BY, so
          // that order is not fixed.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the section cursor on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }
}
