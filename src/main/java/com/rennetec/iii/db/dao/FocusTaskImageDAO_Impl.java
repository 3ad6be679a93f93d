/*
 * Stores and reads FocusTaskImages rows in the focus_task_images table through Room. The
 * constructor builds an insert, a delete and an update adapter plus two reusable delete
 * statements, all tied to the same RoomDatabase. Every write method wraps its work in a
 * transaction on that database, so a throw part-way rolls back the whole call. Blocking methods
 * run on the caller's thread and refuse to run inside a suspending transaction, while insertAll
 * and deleteAll(List) hand their work to Room's coroutine executor. Queries map each cursor row,
 * column by column, into a new FocusTaskImages, turning SQL NULL into Java null for the text
 * columns.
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

import com.rennetec.iii.db.model.FocusTaskImages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FocusTaskImageDAO_Impl implements FocusTaskImageDAO {
  /**
   * Every adapter and shared statement below is created against this database, and all
   * transactions begin and end on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FocusTaskImages> __insertionAdapterOfFocusTaskImages;

  private final EntityDeletionOrUpdateAdapter<FocusTaskImages> __deletionAdapterOfFocusTaskImages;

  private final EntityDeletionOrUpdateAdapter<FocusTaskImages> __updateAdapterOfFocusTaskImages;

  /**
   * Shared statements are compiled once and handed out by acquire; each user must release its
   * statement afterwards so it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFocusTaskImageSent;

  public FocusTaskImageDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFocusTaskImages = new EntityInsertionAdapter<FocusTaskImages>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, FocusTaskImages value) {
        // Positions 1 to 6 follow the column order in createQuery; nullable text fields go through
        // bindNull, so a null field is stored as SQL NULL.
        stmt.bindLong(1, value.getFocusTaskImageId());
        stmt.bindLong(2, value.getFocusTaskId());
        if (value.getAttributeDSC() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAttributeDSC());
        }
        stmt.bindLong(4, value.getProjectId());
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalPath());
        }
      }

      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, which lets SQLite pick the key for a new image, while
        // OR REPLACE makes a row that clashes on a unique key replace the old one instead of
        // failing.
        return "INSERT OR REPLACE INTO `focus_task_images` (`focus_task_image_id`,`focus_task_id`,`attribute_dsc`,`project_id`,`url`,`local_path`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfFocusTaskImages = new EntityDeletionOrUpdateAdapter<FocusTaskImages>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, FocusTaskImages value) {
        // Deletion matches on focus_task_image_id alone; the other fields of the passed object are
        // ignored.
        stmt.bindLong(1, value.getFocusTaskImageId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `focus_task_images` WHERE `focus_task_image_id` = ?";
      }
    };
    this.__updateAdapterOfFocusTaskImages = new EntityDeletionOrUpdateAdapter<FocusTaskImages>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, FocusTaskImages value) {
        stmt.bindLong(1, value.getFocusTaskImageId());
        stmt.bindLong(2, value.getFocusTaskId());
        if (value.getAttributeDSC() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAttributeDSC());
        }
        stmt.bindLong(4, value.getProjectId());
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalPath());
        }
        // Position 7 is the WHERE key and carries the same id as position 1, so an update rewrites
        // the row already holding that id and cannot move a row to another id.
        stmt.bindLong(7, value.getFocusTaskImageId());
      }

      @Override
      public String createQuery() {
        // OR ABORT turns a constraint conflict into an exception; setTransactionSuccessful is then
        // never reached, so the transaction rolls back.
        return "UPDATE OR ABORT `focus_task_images` SET `focus_task_image_id` = ?,`focus_task_id` = ?,`attribute_dsc` = ?,`project_id` = ?,`url` = ?,`local_path` = ? WHERE `focus_task_image_id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM focus_task_images";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFocusTaskImageSent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes images only for focus tasks with a negative id whose focus_task_created row has
        // send_status 1. A NULL send_status never matches =, so such tasks keep their
        // images.
        final String _query = "delete from focus_task_images where focus_task_id in (select focus_task_id from focus_task_created where send_status = 1) and focus_task_id < 0";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FocusTaskImages image) {
    // Room throws here if this thread is inside a suspending transaction, so blocking calls cannot
    // be mixed into one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row; with an id of 0 this is the key
      // SQLite assigned.
      long _result = __insertionAdapterOfFocusTaskImages.insertAndReturnId(image);
      // Without this mark, endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FocusTaskImages... image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All images go in one transaction: if any insert throws, none of them are kept.
      __insertionAdapterOfFocusTaskImages.insert(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<FocusTaskImages> images,
      Continuation<? super Unit> continuation) {
    // The true flag runs the callable as a transaction on Room's executor; the method returns
    // either Unit or Room's suspension marker, which is why its type is Object.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFocusTaskImages.insert(images);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final FocusTaskImages image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so deleting an image that is not stored passes
      // silently.
      __deletionAdapterOfFocusTaskImages.handle(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<FocusTaskImages> images, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each image is deleted by its id inside this one transaction; an empty list deletes
          // nothing.
          __deletionAdapterOfFocusTaskImages.handleMultiple(images);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final FocusTaskImages image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An image whose id is not stored changes no row and raises nothing.
      __updateAdapterOfFocusTaskImages.handle(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Clears the whole table, whatever task or project the rows belong to.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteFocusTaskImageSent() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFocusTaskImageSent.acquire();
    __db.beginTransaction();
    try {
      // Example: tasks -3 and 7 both have send_status 1, so the images of task -3 are removed
      // while those of task 7 stay, as 7 fails the negative-id test.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFocusTaskImageSent.release(_stmt);
    }
  }

  @Override
  public List<FocusTaskImages> getFocusTaskImagesNotDownloaded() {
    // A row with a NULL local_path is not returned, because comparing NULL with == is never true.
    final String _sql = " Select * from focus_task_images where local_path == \"\" ";
    // A pooled query with no bind arguments; it is released in finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied, which is why it must be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // rather than yielding wrong fields.
      final int _cursorIndexOfFocusTaskImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_image_id");
      final int _cursorIndexOfFocusTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_id");
      final int _cursorIndexOfAttributeDSC = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_dsc");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      // Sized from the row count; with no matching rows the method returns an empty list, never
      // null.
      final List<FocusTaskImages> _result = new ArrayList<FocusTaskImages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FocusTaskImages _item;
        final int _tmpFocusTaskImageId;
        _tmpFocusTaskImageId = _cursor.getInt(_cursorIndexOfFocusTaskImageId);
        final int _tmpFocusTaskId;
        _tmpFocusTaskId = _cursor.getInt(_cursorIndexOfFocusTaskId);
        final String _tmpAttributeDSC;
        // The NULL check comes before getString, so a NULL column stays null in the object.
        if (_cursor.isNull(_cursorIndexOfAttributeDSC)) {
          _tmpAttributeDSC = null;
        } else {
          _tmpAttributeDSC = _cursor.getString(_cursorIndexOfAttributeDSC);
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
        _item = new FocusTaskImages(_tmpFocusTaskImageId,_tmpFocusTaskId,_tmpAttributeDSC,_tmpProjectId,_tmpUrl,_tmpLocalPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FocusTaskImages getFocusTaskImageByFocusTaskId(final int FTId, final int projectId) {
    // With several rows for the same task and project only the first is returned, and without
    // ORDER BY which one comes first is not fixed.
    final String _sql = " Select * from focus_task_images where focus_task_id =? and project_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, FTId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFocusTaskImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_image_id");
      final int _cursorIndexOfFocusTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "focus_task_id");
      final int _cursorIndexOfAttributeDSC = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_dsc");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final FocusTaskImages _result;
      // moveToFirst is false when nothing matches, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        final int _tmpFocusTaskImageId;
        _tmpFocusTaskImageId = _cursor.getInt(_cursorIndexOfFocusTaskImageId);
        final int _tmpFocusTaskId;
        _tmpFocusTaskId = _cursor.getInt(_cursorIndexOfFocusTaskId);
        final String _tmpAttributeDSC;
        if (_cursor.isNull(_cursorIndexOfAttributeDSC)) {
          _tmpAttributeDSC = null;
        } else {
          _tmpAttributeDSC = _cursor.getString(_cursorIndexOfAttributeDSC);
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
        _result = new FocusTaskImages(_tmpFocusTaskImageId,_tmpFocusTaskId,_tmpAttributeDSC,_tmpProjectId,_tmpUrl,_tmpLocalPath);
      } else {
        // Callers get null, not an exception, when no image matches the task and project.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every mapped field is an int or a String, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
