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
import com.rennetec.iii.db.model.PaidExhibition;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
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
public final class PaidExhibitionDAO_Impl implements PaidExhibitionDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaidExhibition> __insertionAdapterOfPaidExhibition;

  private final EntityDeletionOrUpdateAdapter<PaidExhibition> __deletionAdapterOfPaidExhibition;

  private final EntityDeletionOrUpdateAdapter<PaidExhibition> __updateAdapterOfPaidExhibition;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PaidExhibitionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaidExhibition = new EntityInsertionAdapter<PaidExhibition>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `paid_exhibition` (`paid_exhibition_id`,`uuid`,`description`,`capture_module_id`,`place_option_id`,`place_id`,`sub_dist_id`,`location_catalog_id`,`type_catalog_id`,`start_date`,`end_date`,`project_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaidExhibition value) {
        stmt.bindLong(1, value.getPaidExhibitionId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getCaptureModuleId());
        stmt.bindLong(5, value.getPlaceOptionId());
        stmt.bindLong(6, value.getPlaceId());
        stmt.bindLong(7, value.getSubDistId());
        stmt.bindLong(8, value.getLocationCatalogId());
        stmt.bindLong(9, value.getTypeCatalogId());
        stmt.bindLong(10, value.getStartDate());
        stmt.bindLong(11, value.getEndDate());
        stmt.bindLong(12, value.getProjectId());
      }
    };
    this.__deletionAdapterOfPaidExhibition = new EntityDeletionOrUpdateAdapter<PaidExhibition>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `paid_exhibition` WHERE `paid_exhibition_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaidExhibition value) {
        stmt.bindLong(1, value.getPaidExhibitionId());
      }
    };
    this.__updateAdapterOfPaidExhibition = new EntityDeletionOrUpdateAdapter<PaidExhibition>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `paid_exhibition` SET `paid_exhibition_id` = ?,`uuid` = ?,`description` = ?,`capture_module_id` = ?,`place_option_id` = ?,`place_id` = ?,`sub_dist_id` = ?,`location_catalog_id` = ?,`type_catalog_id` = ?,`start_date` = ?,`end_date` = ?,`project_id` = ? WHERE `paid_exhibition_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaidExhibition value) {
        stmt.bindLong(1, value.getPaidExhibitionId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getCaptureModuleId());
        stmt.bindLong(5, value.getPlaceOptionId());
        stmt.bindLong(6, value.getPlaceId());
        stmt.bindLong(7, value.getSubDistId());
        stmt.bindLong(8, value.getLocationCatalogId());
        stmt.bindLong(9, value.getTypeCatalogId());
        stmt.bindLong(10, value.getStartDate());
        stmt.bindLong(11, value.getEndDate());
        stmt.bindLong(12, value.getProjectId());
        stmt.bindLong(13, value.getPaidExhibitionId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM paid_exhibition";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PaidExhibition obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPaidExhibition.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PaidExhibition... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaidExhibition.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<PaidExhibition> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPaidExhibition.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final PaidExhibition obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPaidExhibition.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<PaidExhibition> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPaidExhibition.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final PaidExhibition obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPaidExhibition.handle(obj);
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
  public PaidExhibition getPaidExhibitionByUUID(final String uuid, final int placeId) {
    final String _sql = "SELECT * FROM paid_exhibition WHERE uuid = ? AND place_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, placeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPaidExhibitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_exhibition_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCaptureModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_id");
      final int _cursorIndexOfPlaceOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_option_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
      final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final PaidExhibition _result;
      if(_cursor.moveToFirst()) {
        final int _tmpPaidExhibitionId;
        _tmpPaidExhibitionId = _cursor.getInt(_cursorIndexOfPaidExhibitionId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpCaptureModuleId;
        _tmpCaptureModuleId = _cursor.getInt(_cursorIndexOfCaptureModuleId);
        final int _tmpPlaceOptionId;
        _tmpPlaceOptionId = _cursor.getInt(_cursorIndexOfPlaceOptionId);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpSubDistId;
        _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
        final int _tmpLocationCatalogId;
        _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
        final int _tmpTypeCatalogId;
        _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
        final int _tmpStartDate;
        _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
        final int _tmpEndDate;
        _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        _result = new PaidExhibition(_tmpPaidExhibitionId,_tmpUuid,_tmpDescription,_tmpCaptureModuleId,_tmpPlaceOptionId,_tmpPlaceId,_tmpSubDistId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpStartDate,_tmpEndDate,_tmpProjectId);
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
  public List<PaidExhibition> getPaidExhibitionsInPlace(final int projectId, final int subDistId,
      final int id, final int currentDate) {
    final String _sql = "SELECT * FROM paid_exhibition WHERE project_id = ? AND sub_dist_id = ? AND place_id = ? AND (start_date <= ? AND end_date >= ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subDistId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, currentDate);
    _argIndex = 5;
    _statement.bindLong(_argIndex, currentDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPaidExhibitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_exhibition_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCaptureModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_id");
      final int _cursorIndexOfPlaceOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_option_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
      final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final List<PaidExhibition> _result = new ArrayList<PaidExhibition>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaidExhibition _item;
        final int _tmpPaidExhibitionId;
        _tmpPaidExhibitionId = _cursor.getInt(_cursorIndexOfPaidExhibitionId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpCaptureModuleId;
        _tmpCaptureModuleId = _cursor.getInt(_cursorIndexOfCaptureModuleId);
        final int _tmpPlaceOptionId;
        _tmpPlaceOptionId = _cursor.getInt(_cursorIndexOfPlaceOptionId);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpSubDistId;
        _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
        final int _tmpLocationCatalogId;
        _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
        final int _tmpTypeCatalogId;
        _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
        final int _tmpStartDate;
        _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
        final int _tmpEndDate;
        _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        _item = new PaidExhibition(_tmpPaidExhibitionId,_tmpUuid,_tmpDescription,_tmpCaptureModuleId,_tmpPlaceOptionId,_tmpPlaceId,_tmpSubDistId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpStartDate,_tmpEndDate,_tmpProjectId);
        _result.add(_item);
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
