/*
 * Stores, updates and deletes trax_scene rows in a RoomDatabase, and reads one scene together with
 * the trax_picture rows that share its scene_uuid. The constructor builds three statement adapters
 * once, and the write methods reuse them, each inside its own transaction; insertAll and deleteAll
 * do the same work through CoroutinesRoom for suspending callers. Both lookups run the same two
 * passes: they first collect the distinct scene_uuid values of every matching row, then load their
 * pictures in batches of at most 999 keys through the private fetch helper. Only then do they
 * build a result from the first row.
 */
package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.model.TraxPicture;
import com.rennetec.iii.db.model.TraxScene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class TraxSceneDAO_Impl implements TraxSceneDAO {
  /**
   * Database shared by every method here, used to open transactions, run queries and build the
   * three adapters.
   */
  private final RoomDatabase __db;

  /**
   * Prepared insert that binds a TraxScene's seven columns. Its OR REPLACE clause makes a
   * conflicting row be replaced rather than fail the insert.
   */
  private final EntityInsertionAdapter<TraxScene> __insertionAdapterOfTraxScene;

  /**
   * Prepared delete that reads only the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<TraxScene> __deletionAdapterOfTraxScene;

  /**
   * Prepared update that rewrites all seven columns of the row found by the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<TraxScene> __updateAdapterOfTraxScene;

  public TraxSceneDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTraxScene = new EntityInsertionAdapter<TraxScene>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved scene built with id 0 is written
        // without its own key value, while any other id, such as 42, is written as is and, under
        // OR REPLACE, displaces a row that conflicts on it.
        return "INSERT OR REPLACE INTO `trax_scene` (`id`,`f_visit_uuid`,`f_element_report_detail_uuid`,`session_uuid`,`scene_uuid`,`trax_task_id`,`capture_closed`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TraxScene value) {
        // Bind indexes must follow the column order in the query above, so index 1 is the id that
        // nullif checks.
        stmt.bindLong(1, value.getId());
        // Each nullable string is bound as SQL NULL when absent, so the stored column holds NULL
        // rather than text.
        if (value.getFVisitUUID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFVisitUUID());
        }
        if (value.getFElementReportDetailUUID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFElementReportDetailUUID());
        }
        if (value.getSessionUUID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSessionUUID());
        }
        if (value.getSceneUUID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSceneUUID());
        }
        // The task id and the capture-closed flag are primitives, so they are always bound as
        // integers and never as NULL.
        stmt.bindLong(6, value.getTraxTaskId());
        stmt.bindLong(7, value.getCaptureClosed());
      }
    };
    this.__deletionAdapterOfTraxScene = new EntityDeletionOrUpdateAdapter<TraxScene>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes; the other fields of the passed scene are never
        // compared.
        return "DELETE FROM `trax_scene` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TraxScene value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTraxScene = new EntityDeletionOrUpdateAdapter<TraxScene>(__db) {
      @Override
      public String createQuery() {
        // The SET list has seven placeholders and the WHERE clause adds an eighth. OR ABORT stops
        // this statement on a constraint violation.
        return "UPDATE OR ABORT `trax_scene` SET `id` = ?,`f_visit_uuid` = ?,`f_element_report_detail_uuid` = ?,`session_uuid` = ?,`scene_uuid` = ?,`trax_task_id` = ?,`capture_closed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TraxScene value) {
        stmt.bindLong(1, value.getId());
        if (value.getFVisitUUID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFVisitUUID());
        }
        if (value.getFElementReportDetailUUID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFElementReportDetailUUID());
        }
        if (value.getSessionUUID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSessionUUID());
        }
        if (value.getSceneUUID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSceneUUID());
        }
        stmt.bindLong(6, value.getTraxTaskId());
        stmt.bindLong(7, value.getCaptureClosed());
        // Slot 8 feeds the WHERE clause, and it uses the same id as slot 1, so this path always
        // finds the row by the id it writes and cannot move a row to a new id.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public long insert(final TraxScene traxScene) {
    // Checks that this blocking call is not made while a coroutine-held transaction is open on
    // this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that the insert produced. When OR REPLACE displaced an older row, this
      // is the id of the row just written.
      long _result = __insertionAdapterOfTraxScene.insertAndReturnId(traxScene);
      // The transaction is marked successful only after the insert returns. If the adapter throws,
      // the finally block ends the transaction without that mark, and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TraxScene... traxScenes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All scenes are inserted in one transaction, so a failure on any of them rolls back the
      // whole batch. An empty array inserts nothing and still commits.
      __insertionAdapterOfTraxScene.insert(traxScenes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<TraxScene> traxScenes,
      final Continuation<? super Unit> continuation) {
    // Suspending variant: the Object return and the Continuation argument follow Kotlin's
    // suspend-function convention. The true flag asks CoroutinesRoom to run the callable as a
    // transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction mirrors the blocking insert, so the whole list commits or rolls
        // back together.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTraxScene.insert(traxScenes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final TraxScene traxScene) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting a scene whose id has no row
      // does nothing and raises no error.
      __deletionAdapterOfTraxScene.handle(traxScene);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<TraxScene> traxScenes,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every scene in the list is deleted under one transaction, so all of them go or none
          // do.
          __deletionAdapterOfTraxScene.handleMultiple(traxScenes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final TraxScene traxScene) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this scene's id, the update changes nothing and no error is raised.
      __updateAdapterOfTraxScene.handle(traxScene);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns null when no row matches. When several rows match, only the first one the cursor
   * returns is turned into the result.
   */
  @Override
  public TraxScene.TraxSceneWithPictures getTraxSceneByVisitUUIDAndDetailUUID(String visitUUID,
      String detailUUID) {
    final String _sql = " SELECT * FROM trax_scene \n"
            + "                        WHERE f_visit_uuid =? \n"
            + "                        AND f_element_report_detail_uuid =?  ";
    // Takes a pooled statement that has two argument slots. The finally block at the end must
    // release it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and in SQL `= NULL` is never true, so a null visit or detail
    // UUID matches no rows and the method returns null.
    if (visitUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitUUID);
    }
    _argIndex = 2;
    if (detailUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, detailUUID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Each lookup throws if the column is missing from the cursor, so a table without any of
      // these seven columns fails here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_uuid");
      final int _cursorIndexOfFElementReportDetailUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_detail_uuid");
      final int _cursorIndexOfSessionUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "session_uuid");
      final int _cursorIndexOfSceneUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_uuid");
      final int _cursorIndexOfTraxTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "trax_task_id");
      final int _cursorIndexOfCaptureClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_closed");
      TraxScene.TraxSceneWithPictures _result = null;
      // Maps each scene_uuid to the list that will hold its pictures. The helper fills these same
      // list objects in place.
      final ArrayMap<String, ArrayList<TraxPicture>> _collectionTraxPictures = new ArrayMap<String, ArrayList<TraxPicture>>();
      // First pass: every matching row gets a list for its scene_uuid. Rows that repeat a key
      // share one list, so three rows with scene_uuid "S" create a single entry.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfSceneUUID);
        ArrayList<TraxPicture> _tmpRelation = _collectionTraxPictures.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<TraxPicture>();
          _collectionTraxPictures.put(_tmpKey, _tmpRelation);
        }
      }
      // Returns the cursor to before its first row after the first pass has consumed it.
      _cursor.moveToPosition(-1);
      // Loads pictures for every collected key before any row is turned into an object.
      __fetchRelationshiptraxPictureAscomStorecheckIiiDbModelTraxPicture(_collectionTraxPictures);
      // Only the first row is read. Rows after it still had their pictures loaded but are
      // discarded.
      if (_cursor.moveToFirst()) {
        final TraxScene _tmp;
        // A row whose seven columns are all NULL yields a null scene, but the wrapper is still
        // built around it with its picture list.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFVisitUUID) && _cursor.isNull(_cursorIndexOfFElementReportDetailUUID) && _cursor.isNull(_cursorIndexOfSessionUUID) && _cursor.isNull(_cursorIndexOfSceneUUID) && _cursor.isNull(_cursorIndexOfTraxTaskId) && _cursor.isNull(_cursorIndexOfCaptureClosed))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpFVisitUUID;
          if (_cursor.isNull(_cursorIndexOfFVisitUUID)) {
            _tmpFVisitUUID = null;
          } else {
            _tmpFVisitUUID = _cursor.getString(_cursorIndexOfFVisitUUID);
          }
          final String _tmpFElementReportDetailUUID;
          if (_cursor.isNull(_cursorIndexOfFElementReportDetailUUID)) {
            _tmpFElementReportDetailUUID = null;
          } else {
            _tmpFElementReportDetailUUID = _cursor.getString(_cursorIndexOfFElementReportDetailUUID);
          }
          final String _tmpSessionUUID;
          if (_cursor.isNull(_cursorIndexOfSessionUUID)) {
            _tmpSessionUUID = null;
          } else {
            _tmpSessionUUID = _cursor.getString(_cursorIndexOfSessionUUID);
          }
          final String _tmpSceneUUID;
          if (_cursor.isNull(_cursorIndexOfSceneUUID)) {
            _tmpSceneUUID = null;
          } else {
            _tmpSceneUUID = _cursor.getString(_cursorIndexOfSceneUUID);
          }
          final long _tmpTraxTaskId;
          _tmpTraxTaskId = _cursor.getLong(_cursorIndexOfTraxTaskId);
          final int _tmpCaptureClosed;
          _tmpCaptureClosed = _cursor.getInt(_cursorIndexOfCaptureClosed);
          _tmp = new TraxScene(_tmpId,_tmpFVisitUUID,_tmpFElementReportDetailUUID,_tmpSessionUUID,_tmpSceneUUID,_tmpTraxTaskId,_tmpCaptureClosed);
        }  else  {
          _tmp = null;
        }
        final ArrayList<TraxPicture> _tmpTraxPicturesCollection;
        final String _tmpKey_1;
        // The key is read again from the same first row, so it picks up the list that the first
        // pass created for it.
        _tmpKey_1 = _cursor.getString(_cursorIndexOfSceneUUID);
        _tmpTraxPicturesCollection = _collectionTraxPictures.get(_tmpKey_1);
        final ArrayList<TraxPicture> _tmpTraxPictures;
        // Falls back to a new empty list, so the wrapper never receives a null picture list.
        if (_tmpTraxPicturesCollection != null) {
          _tmpTraxPictures = _tmpTraxPicturesCollection;
        } else {
          _tmpTraxPictures = new ArrayList<TraxPicture>();
        }
        _result = new TraxScene.TraxSceneWithPictures(_tmp,_tmpTraxPictures);
      }
      // Still null here only when the cursor had no rows.
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns the pooled statement
      // even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same two passes as the visit and detail lookup, keyed on scene_uuid alone. It returns
   * null for no match or a null argument, and otherwise the first matching row with its pictures.
   */
  @Override
  public TraxScene.TraxSceneWithPictures getTraxSceneByUUID(String sceneUUID) {
    final String _sql = " SELECT * FROM trax_scene \n"
            + "                        WHERE scene_uuid = ? ";
    // One argument slot for the scene UUID. The statement is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sceneUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sceneUUID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_uuid");
      final int _cursorIndexOfFElementReportDetailUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_detail_uuid");
      final int _cursorIndexOfSessionUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "session_uuid");
      final int _cursorIndexOfSceneUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_uuid");
      final int _cursorIndexOfTraxTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "trax_task_id");
      final int _cursorIndexOfCaptureClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_closed");
      TraxScene.TraxSceneWithPictures _result = null;
      final ArrayMap<String, ArrayList<TraxPicture>> _collectionTraxPictures = new ArrayMap<String, ArrayList<TraxPicture>>();
      // Every row here already carries the requested scene_uuid, so the map ends up with at most
      // one key.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfSceneUUID);
        ArrayList<TraxPicture> _tmpRelation = _collectionTraxPictures.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<TraxPicture>();
          _collectionTraxPictures.put(_tmpKey, _tmpRelation);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshiptraxPictureAscomStorecheckIiiDbModelTraxPicture(_collectionTraxPictures);
      // If several trax_scene rows share this UUID, only the first becomes the result.
      if (_cursor.moveToFirst()) {
        final TraxScene _tmp;
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFVisitUUID) && _cursor.isNull(_cursorIndexOfFElementReportDetailUUID) && _cursor.isNull(_cursorIndexOfSessionUUID) && _cursor.isNull(_cursorIndexOfSceneUUID) && _cursor.isNull(_cursorIndexOfTraxTaskId) && _cursor.isNull(_cursorIndexOfCaptureClosed))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpFVisitUUID;
          if (_cursor.isNull(_cursorIndexOfFVisitUUID)) {
            _tmpFVisitUUID = null;
          } else {
            _tmpFVisitUUID = _cursor.getString(_cursorIndexOfFVisitUUID);
          }
          final String _tmpFElementReportDetailUUID;
          if (_cursor.isNull(_cursorIndexOfFElementReportDetailUUID)) {
            _tmpFElementReportDetailUUID = null;
          } else {
            _tmpFElementReportDetailUUID = _cursor.getString(_cursorIndexOfFElementReportDetailUUID);
          }
          final String _tmpSessionUUID;
          if (_cursor.isNull(_cursorIndexOfSessionUUID)) {
            _tmpSessionUUID = null;
          } else {
            _tmpSessionUUID = _cursor.getString(_cursorIndexOfSessionUUID);
          }
          final String _tmpSceneUUID;
          if (_cursor.isNull(_cursorIndexOfSceneUUID)) {
            _tmpSceneUUID = null;
          } else {
            _tmpSceneUUID = _cursor.getString(_cursorIndexOfSceneUUID);
          }
          final long _tmpTraxTaskId;
          _tmpTraxTaskId = _cursor.getLong(_cursorIndexOfTraxTaskId);
          final int _tmpCaptureClosed;
          _tmpCaptureClosed = _cursor.getInt(_cursorIndexOfCaptureClosed);
          _tmp = new TraxScene(_tmpId,_tmpFVisitUUID,_tmpFElementReportDetailUUID,_tmpSessionUUID,_tmpSceneUUID,_tmpTraxTaskId,_tmpCaptureClosed);
        }  else  {
          _tmp = null;
        }
        final ArrayList<TraxPicture> _tmpTraxPicturesCollection;
        final String _tmpKey_1;
        // Reads the same key that the first pass stored, so the lookup finds the list the helper
        // filled.
        _tmpKey_1 = _cursor.getString(_cursorIndexOfSceneUUID);
        _tmpTraxPicturesCollection = _collectionTraxPictures.get(_tmpKey_1);
        final ArrayList<TraxPicture> _tmpTraxPictures;
        if (_tmpTraxPicturesCollection != null) {
          _tmpTraxPictures = _tmpTraxPicturesCollection;
        } else {
          _tmpTraxPictures = new ArrayList<TraxPicture>();
        }
        _result = new TraxScene.TraxSceneWithPictures(_tmp,_tmpTraxPictures);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Declares that this DAO needs no type converters: the returned list is always empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in the given map with the trax_picture rows whose scene_uuid equals that
   * list's key. Results come only through these lists, so callers must pass the same list objects
   * they will read afterwards.
   */
  private void __fetchRelationshiptraxPictureAscomStorecheckIiiDbModelTraxPicture(
      final ArrayMap<String, ArrayList<TraxPicture>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to load, and skipping the query avoids building an empty IN
    // list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Each key becomes one bind parameter, so maps above 999 keys are split into chunks and fed
    // back through this method. For example, 2,500 keys run as 999, 999 and 502.
    if (_map.size() > 999) {
      // Chunk maps hold the same list objects as _map, so filling a chunk fills the caller's
      // lists.
      ArrayMap<String, ArrayList<TraxPicture>> _tmpInnerMap = new ArrayMap<String, ArrayList<TraxPicture>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Once a chunk reaches 999 keys it is loaded, and a fresh chunk starts for the keys that
        // remain.
        if (_tmpIndex == 999) {
          __fetchRelationshiptraxPictureAscomStorecheckIiiDbModelTraxPicture(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TraxPicture>>(999);
          _tmpIndex = 0;
        }
      }
      // Loads the final partial chunk. It is skipped when the key count is an exact multiple of
      // 999.
      if (_tmpIndex > 0) {
        __fetchRelationshiptraxPictureAscomStorecheckIiiDbModelTraxPicture(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are named explicitly, in the order the TraxPicture constructor below takes them.
    _stringBuilder.append("SELECT `id`,`f_visit_uuid`,`f_element_report_detail_uuid`,`session_uuid`,`scene_uuid`,`trax_task_id`,`picture_uuid`,`picture_capture_time`,`picture_path`,`idx`,`sent_to_server`,`sending_intents` FROM `trax_picture` WHERE `scene_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated placeholder per key, so three keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, which the check above keeps at 999 or fewer.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the key set's iteration order. IN does not depend on order, so any order
    // finds the same rows.
    for (String _item : __mapKeySet) {
      // A null key binds NULL, which IN never matches, so a scene whose scene_uuid is null gets no
      // pictures.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Unlike the lookups below, this one returns -1 instead of throwing. If scene_uuid is
      // absent, the method returns and leaves every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "scene_uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFVisitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_uuid");
      final int _cursorIndexOfFElementReportDetailUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "f_element_report_detail_uuid");
      final int _cursorIndexOfSessionUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "session_uuid");
      final int _cursorIndexOfSceneUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_uuid");
      final int _cursorIndexOfTraxTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "trax_task_id");
      final int _cursorIndexOfPictureUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_uuid");
      final int _cursorIndexOfPictureCaptureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_capture_time");
      final int _cursorIndexOfPicturePath = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_path");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfSentToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_server");
      final int _cursorIndexOfSendingIntents = CursorUtil.getColumnIndexOrThrow(_cursor, "sending_intents");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The picture's scene_uuid selects which collected list it belongs to.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<TraxPicture> _tmpRelation = _map.get(_tmpKey);
        // A row whose key has no list in the map is skipped rather than stored.
        if (_tmpRelation != null) {
          final TraxPicture _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpFVisitUUID;
          if (_cursor.isNull(_cursorIndexOfFVisitUUID)) {
            _tmpFVisitUUID = null;
          } else {
            _tmpFVisitUUID = _cursor.getString(_cursorIndexOfFVisitUUID);
          }
          final String _tmpFElementReportDetailUUID;
          if (_cursor.isNull(_cursorIndexOfFElementReportDetailUUID)) {
            _tmpFElementReportDetailUUID = null;
          } else {
            _tmpFElementReportDetailUUID = _cursor.getString(_cursorIndexOfFElementReportDetailUUID);
          }
          final String _tmpSessionUUID;
          if (_cursor.isNull(_cursorIndexOfSessionUUID)) {
            _tmpSessionUUID = null;
          } else {
            _tmpSessionUUID = _cursor.getString(_cursorIndexOfSessionUUID);
          }
          final String _tmpSceneUUID;
          if (_cursor.isNull(_cursorIndexOfSceneUUID)) {
            _tmpSceneUUID = null;
          } else {
            _tmpSceneUUID = _cursor.getString(_cursorIndexOfSceneUUID);
          }
          final long _tmpTraxTaskId;
          _tmpTraxTaskId = _cursor.getLong(_cursorIndexOfTraxTaskId);
          final String _tmpPictureUUID;
          if (_cursor.isNull(_cursorIndexOfPictureUUID)) {
            _tmpPictureUUID = null;
          } else {
            _tmpPictureUUID = _cursor.getString(_cursorIndexOfPictureUUID);
          }
          final long _tmpPictureCaptureTime;
          _tmpPictureCaptureTime = _cursor.getLong(_cursorIndexOfPictureCaptureTime);
          final String _tmpPicturePath;
          if (_cursor.isNull(_cursorIndexOfPicturePath)) {
            _tmpPicturePath = null;
          } else {
            _tmpPicturePath = _cursor.getString(_cursorIndexOfPicturePath);
          }
          final int _tmpIdx;
          _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
          final int _tmpSent_to_server;
          _tmpSent_to_server = _cursor.getInt(_cursorIndexOfSentToServer);
          final int _tmpSending_intents;
          _tmpSending_intents = _cursor.getInt(_cursorIndexOfSendingIntents);
          // The arguments follow the TraxPicture constructor order: id, the three UUIDs, the task
          // id, picture UUID, capture time, path, idx, sent flag and sending count.
          _item_1 = new TraxPicture(_tmpId,_tmpFVisitUUID,_tmpFElementReportDetailUUID,_tmpSessionUUID,_tmpSceneUUID,_tmpTraxTaskId,_tmpPictureUUID,_tmpPictureCaptureTime,_tmpPicturePath,_tmpIdx,_tmpSent_to_server,_tmpSending_intents);
          // The query has no ORDER BY, so pictures are appended in whatever order SQLite returns
          // them.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even if reading a row throws, after the lists have taken every row
      // read so far.
      _cursor.close();
    }
  }
}
