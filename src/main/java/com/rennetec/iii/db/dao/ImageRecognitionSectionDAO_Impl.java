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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.rennetec.iii.db.model.ImageRecognitionSection;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageRecognitionSectionDAO_Impl implements ImageRecognitionSectionDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImageRecognitionSection> __insertionAdapterOfImageRecognitionSection;

  private final EntityDeletionOrUpdateAdapter<ImageRecognitionSection> __deletionAdapterOfImageRecognitionSection;

  private final EntityDeletionOrUpdateAdapter<ImageRecognitionSection> __updateAdapterOfImageRecognitionSection;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSendDeleted;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfSetDeleted;

  public ImageRecognitionSectionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageRecognitionSection = new EntityInsertionAdapter<ImageRecognitionSection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ir_section` (`uuid`,`ir_scene_uuid`,`section_group`,`sequence_x`,`sequence_y`,`section_group_sequence`,`ir_furniture_id`,`photo_path`,`capture_timestamp`,`deleted`,`status`,`action_type`,`extras`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageRecognitionSection value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getIrSceneUUID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIrSceneUUID());
        }
        stmt.bindLong(3, value.getSectionGroup());
        stmt.bindLong(4, value.getSequenceX());
        stmt.bindLong(5, value.getSequenceY());
        stmt.bindLong(6, value.getSectionGroupSequence());
        stmt.bindLong(7, value.getIrFurnitureId());
        if (value.getPhotoPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhotoPath());
        }
        stmt.bindLong(9, value.getCaptureTimeStamp());
        stmt.bindLong(10, value.getDeleted());
        stmt.bindLong(11, value.getStatus());
        stmt.bindLong(12, value.getActionType());
        if (value.getExtras() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtras());
        }
      }
    };
    this.__deletionAdapterOfImageRecognitionSection = new EntityDeletionOrUpdateAdapter<ImageRecognitionSection>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ir_section` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageRecognitionSection value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfImageRecognitionSection = new EntityDeletionOrUpdateAdapter<ImageRecognitionSection>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ir_section` SET `uuid` = ?,`ir_scene_uuid` = ?,`section_group` = ?,`sequence_x` = ?,`sequence_y` = ?,`section_group_sequence` = ?,`ir_furniture_id` = ?,`photo_path` = ?,`capture_timestamp` = ?,`deleted` = ?,`status` = ?,`action_type` = ?,`extras` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageRecognitionSection value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getIrSceneUUID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIrSceneUUID());
        }
        stmt.bindLong(3, value.getSectionGroup());
        stmt.bindLong(4, value.getSequenceX());
        stmt.bindLong(5, value.getSequenceY());
        stmt.bindLong(6, value.getSectionGroupSequence());
        stmt.bindLong(7, value.getIrFurnitureId());
        if (value.getPhotoPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhotoPath());
        }
        stmt.bindLong(9, value.getCaptureTimeStamp());
        stmt.bindLong(10, value.getDeleted());
        stmt.bindLong(11, value.getStatus());
        stmt.bindLong(12, value.getActionType());
        if (value.getExtras() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtras());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ir_section";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSendDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ir_section WHERE status = 1 AND deleted = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ir_section SET status = ? WHERE status = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ir_section SET deleted = 1, status=0 WHERE uuid = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ImageRecognitionSection obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfImageRecognitionSection.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ImageRecognitionSection... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageRecognitionSection.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<ImageRecognitionSection> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfImageRecognitionSection.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ImageRecognitionSection obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfImageRecognitionSection.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<ImageRecognitionSection> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfImageRecognitionSection.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final ImageRecognitionSection obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfImageRecognitionSection.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public void deleteSendDeleted() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSendDeleted.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSendDeleted.release(_stmt);
    }
  }

  @Override
  public void updateStatus(final int oldStatus, final int newStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, oldStatus);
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
  public void setDeleted(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDeleted.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfSetDeleted.release(_stmt);
    }
  }

  @Override
  public ImageRecognitionSection getImageRecognitionSection(final String uuid) {
    final String _sql = "SELECT * FROM ir_section WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIrSceneUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ir_scene_uuid");
      final int _cursorIndexOfSectionGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "section_group");
      final int _cursorIndexOfSequenceX = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_x");
      final int _cursorIndexOfSequenceY = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_y");
      final int _cursorIndexOfSectionGroupSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "section_group_sequence");
      final int _cursorIndexOfIrFurnitureId = CursorUtil.getColumnIndexOrThrow(_cursor, "ir_furniture_id");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
      final int _cursorIndexOfCaptureTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_timestamp");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final ImageRecognitionSection _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpIrSceneUUID;
        if (_cursor.isNull(_cursorIndexOfIrSceneUUID)) {
          _tmpIrSceneUUID = null;
        } else {
          _tmpIrSceneUUID = _cursor.getString(_cursorIndexOfIrSceneUUID);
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
        final long _tmpCaptureTimeStamp;
        _tmpCaptureTimeStamp = _cursor.getLong(_cursorIndexOfCaptureTimeStamp);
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
        _result = new ImageRecognitionSection(_tmpUuid,_tmpIrSceneUUID,_tmpSectionGroup,_tmpSequenceX,_tmpSequenceY,_tmpSectionGroupSequence,_tmpIrFurnitureId,_tmpPhotoPath,_tmpCaptureTimeStamp,_tmpDeleted,_tmpStatus,_tmpActionType,_tmpExtras);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ImageRecognitionSection> getImageRecognitionSections(final List<String> list) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ir_section WHERE uuid in (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIrSceneUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ir_scene_uuid");
      final int _cursorIndexOfSectionGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "section_group");
      final int _cursorIndexOfSequenceX = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_x");
      final int _cursorIndexOfSequenceY = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_y");
      final int _cursorIndexOfSectionGroupSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "section_group_sequence");
      final int _cursorIndexOfIrFurnitureId = CursorUtil.getColumnIndexOrThrow(_cursor, "ir_furniture_id");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
      final int _cursorIndexOfCaptureTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_timestamp");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final List<ImageRecognitionSection> _result = new ArrayList<ImageRecognitionSection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageRecognitionSection _item_1;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpIrSceneUUID;
        if (_cursor.isNull(_cursorIndexOfIrSceneUUID)) {
          _tmpIrSceneUUID = null;
        } else {
          _tmpIrSceneUUID = _cursor.getString(_cursorIndexOfIrSceneUUID);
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
        final long _tmpCaptureTimeStamp;
        _tmpCaptureTimeStamp = _cursor.getLong(_cursorIndexOfCaptureTimeStamp);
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
        _item_1 = new ImageRecognitionSection(_tmpUuid,_tmpIrSceneUUID,_tmpSectionGroup,_tmpSequenceX,_tmpSequenceY,_tmpSectionGroupSequence,_tmpIrFurnitureId,_tmpPhotoPath,_tmpCaptureTimeStamp,_tmpDeleted,_tmpStatus,_tmpActionType,_tmpExtras);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ImageRecognitionSection getImageRecognitionSectionByXYSection(final String sceneUUID,
      final int x, final int y) {
    final String _sql = "SELECT * FROM ir_section WHERE ir_scene_uuid = ? AND sequence_x = ? AND sequence_y = ? and deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sceneUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sceneUUID);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, x);
    _argIndex = 3;
    _statement.bindLong(_argIndex, y);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfIrSceneUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "ir_scene_uuid");
      final int _cursorIndexOfSectionGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "section_group");
      final int _cursorIndexOfSequenceX = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_x");
      final int _cursorIndexOfSequenceY = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_y");
      final int _cursorIndexOfSectionGroupSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "section_group_sequence");
      final int _cursorIndexOfIrFurnitureId = CursorUtil.getColumnIndexOrThrow(_cursor, "ir_furniture_id");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
      final int _cursorIndexOfCaptureTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_timestamp");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final ImageRecognitionSection _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpIrSceneUUID;
        if (_cursor.isNull(_cursorIndexOfIrSceneUUID)) {
          _tmpIrSceneUUID = null;
        } else {
          _tmpIrSceneUUID = _cursor.getString(_cursorIndexOfIrSceneUUID);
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
        final long _tmpCaptureTimeStamp;
        _tmpCaptureTimeStamp = _cursor.getLong(_cursorIndexOfCaptureTimeStamp);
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
        _result = new ImageRecognitionSection(_tmpUuid,_tmpIrSceneUUID,_tmpSectionGroup,_tmpSequenceX,_tmpSequenceY,_tmpSectionGroupSequence,_tmpIrFurnitureId,_tmpPhotoPath,_tmpCaptureTimeStamp,_tmpDeleted,_tmpStatus,_tmpActionType,_tmpExtras);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMask(final int furnitureID, final int projectID) {
    final String _sql = "SELECT mask FROM furniture WHERE furniture_id = ? AND project_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, furnitureID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
