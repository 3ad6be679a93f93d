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
import com.rennetec.iii.db.model.ProductPlaceScope;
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
public final class ProductPlaceScopeDAO_Impl implements ProductPlaceScopeDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductPlaceScope> __insertionAdapterOfProductPlaceScope;

  private final EntityDeletionOrUpdateAdapter<ProductPlaceScope> __deletionAdapterOfProductPlaceScope;

  private final EntityDeletionOrUpdateAdapter<ProductPlaceScope> __updateAdapterOfProductPlaceScope;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductPlaceScopeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductPlaceScope = new EntityInsertionAdapter<ProductPlaceScope>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `product_place_scope` (`product_place_scope_id`,`project_id`,`product_id`,`capture_element_id`,`place_id`,`start_date`,`end_date`,`d_product_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductPlaceScope value) {
        stmt.bindLong(1, value.getProductPlaceScopeId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getProductId());
        stmt.bindLong(4, value.getCaptureElementId());
        stmt.bindLong(5, value.getPlaceId());
        stmt.bindLong(6, value.getStartDate());
        stmt.bindLong(7, value.getEndDate());
        stmt.bindLong(8, value.getDProductId());
      }
    };
    this.__deletionAdapterOfProductPlaceScope = new EntityDeletionOrUpdateAdapter<ProductPlaceScope>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `product_place_scope` WHERE `product_place_scope_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductPlaceScope value) {
        stmt.bindLong(1, value.getProductPlaceScopeId());
      }
    };
    this.__updateAdapterOfProductPlaceScope = new EntityDeletionOrUpdateAdapter<ProductPlaceScope>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `product_place_scope` SET `product_place_scope_id` = ?,`project_id` = ?,`product_id` = ?,`capture_element_id` = ?,`place_id` = ?,`start_date` = ?,`end_date` = ?,`d_product_id` = ? WHERE `product_place_scope_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductPlaceScope value) {
        stmt.bindLong(1, value.getProductPlaceScopeId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getProductId());
        stmt.bindLong(4, value.getCaptureElementId());
        stmt.bindLong(5, value.getPlaceId());
        stmt.bindLong(6, value.getStartDate());
        stmt.bindLong(7, value.getEndDate());
        stmt.bindLong(8, value.getDProductId());
        stmt.bindLong(9, value.getProductPlaceScopeId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_place_scope";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ProductPlaceScope obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfProductPlaceScope.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ProductPlaceScope... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductPlaceScope.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<ProductPlaceScope> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProductPlaceScope.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ProductPlaceScope obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductPlaceScope.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<ProductPlaceScope> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfProductPlaceScope.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final ProductPlaceScope obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductPlaceScope.handle(obj);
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
  public List<ProductPlaceScope> getProductPlaceScopes(final int projectId,
      final int captureElementId, final int placeId, final int currentDate) {
    final String _sql = "SELECT * FROM product_place_scope WHERE product_id = ? AND place_id = ?  AND start_date <= ? AND end_date >= ? AND project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, captureElementId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentDate);
    _argIndex = 4;
    _statement.bindLong(_argIndex, currentDate);
    _argIndex = 5;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductPlaceScopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_place_scope_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfDProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_product_id");
      final List<ProductPlaceScope> _result = new ArrayList<ProductPlaceScope>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductPlaceScope _item;
        final int _tmpProductPlaceScopeId;
        _tmpProductPlaceScopeId = _cursor.getInt(_cursorIndexOfProductPlaceScopeId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpStartDate;
        _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
        final int _tmpEndDate;
        _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
        final int _tmpDProductId;
        _tmpDProductId = _cursor.getInt(_cursorIndexOfDProductId);
        _item = new ProductPlaceScope(_tmpProductPlaceScopeId,_tmpProjectId,_tmpProductId,_tmpCaptureElementId,_tmpPlaceId,_tmpStartDate,_tmpEndDate,_tmpDProductId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductPlaceScope> getAllProductPlaceScopes(final int projectId, final int placeId,
      final int currentDate) {
    final String _sql = "SELECT * FROM product_place_scope WHERE place_id = ?  AND start_date <= ? AND end_date >= ? AND project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentDate);
    _argIndex = 4;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductPlaceScopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_place_scope_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfDProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_product_id");
      final List<ProductPlaceScope> _result = new ArrayList<ProductPlaceScope>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductPlaceScope _item;
        final int _tmpProductPlaceScopeId;
        _tmpProductPlaceScopeId = _cursor.getInt(_cursorIndexOfProductPlaceScopeId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpPlaceId;
        _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
        final int _tmpStartDate;
        _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
        final int _tmpEndDate;
        _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
        final int _tmpDProductId;
        _tmpDProductId = _cursor.getInt(_cursorIndexOfDProductId);
        _item = new ProductPlaceScope(_tmpProductPlaceScopeId,_tmpProjectId,_tmpProductId,_tmpCaptureElementId,_tmpPlaceId,_tmpStartDate,_tmpEndDate,_tmpDProductId);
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
