package com.rennetec.iii.db.dao.product;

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
import com.rennetec.iii.db.model.product.DBrandCategory;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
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
public final class DBrandCategoryDAO_Impl implements DBrandCategoryDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBrandCategory> __insertionAdapterOfDBrandCategory;

  private final EntityDeletionOrUpdateAdapter<DBrandCategory> __deletionAdapterOfDBrandCategory;

  private final EntityDeletionOrUpdateAdapter<DBrandCategory> __updateAdapterOfDBrandCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DBrandCategoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBrandCategory = new EntityInsertionAdapter<DBrandCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `d_brand_category` (`d_brand_category_id`,`project_id`,`brand_id`,`brand_dsc`,`manufacturer_id`,`manufacturer_dsc`,`category_id`,`category_dsc`,`active`,`ownership`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBrandCategory value) {
        stmt.bindLong(1, value.getDBrandCategoryId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getBrandId());
        if (value.getBrandDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrandDsc());
        }
        stmt.bindLong(5, value.getManufacturerId());
        if (value.getManufacturerDsc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getManufacturerDsc());
        }
        stmt.bindLong(7, value.getCategoryId());
        if (value.getCategoryDsc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryDsc());
        }
        final int _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1 = value.getOwnership() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
      }
    };
    this.__deletionAdapterOfDBrandCategory = new EntityDeletionOrUpdateAdapter<DBrandCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `d_brand_category` WHERE `d_brand_category_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBrandCategory value) {
        stmt.bindLong(1, value.getDBrandCategoryId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    this.__updateAdapterOfDBrandCategory = new EntityDeletionOrUpdateAdapter<DBrandCategory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `d_brand_category` SET `d_brand_category_id` = ?,`project_id` = ?,`brand_id` = ?,`brand_dsc` = ?,`manufacturer_id` = ?,`manufacturer_dsc` = ?,`category_id` = ?,`category_dsc` = ?,`active` = ?,`ownership` = ? WHERE `d_brand_category_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBrandCategory value) {
        stmt.bindLong(1, value.getDBrandCategoryId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getBrandId());
        if (value.getBrandDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrandDsc());
        }
        stmt.bindLong(5, value.getManufacturerId());
        if (value.getManufacturerDsc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getManufacturerDsc());
        }
        stmt.bindLong(7, value.getCategoryId());
        if (value.getCategoryDsc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryDsc());
        }
        final int _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1 = value.getOwnership() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        stmt.bindLong(11, value.getDBrandCategoryId());
        stmt.bindLong(12, value.getProjectId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from d_brand_category";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DBrandCategory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDBrandCategory.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DBrandCategory... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBrandCategory.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<DBrandCategory> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBrandCategory.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final DBrandCategory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDBrandCategory.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<DBrandCategory> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDBrandCategory.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final DBrandCategory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDBrandCategory.handle(obj);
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
  public DBrandCategory getDBrandCategory(final int brandCategoryId, final int projectId) {
    final String _sql = "select * from d_brand_category where d_brand_category_id=?  AND project_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, brandCategoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDBrandCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_brand_category_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
      final int _cursorIndexOfBrandDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_dsc");
      final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_id");
      final int _cursorIndexOfManufacturerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_dsc");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "category_dsc");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "ownership");
      final DBrandCategory _result;
      if(_cursor.moveToFirst()) {
        final int _tmpDBrandCategoryId;
        _tmpDBrandCategoryId = _cursor.getInt(_cursorIndexOfDBrandCategoryId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpBrandId;
        _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
        final String _tmpBrandDsc;
        if (_cursor.isNull(_cursorIndexOfBrandDsc)) {
          _tmpBrandDsc = null;
        } else {
          _tmpBrandDsc = _cursor.getString(_cursorIndexOfBrandDsc);
        }
        final int _tmpManufacturerId;
        _tmpManufacturerId = _cursor.getInt(_cursorIndexOfManufacturerId);
        final String _tmpManufacturerDsc;
        if (_cursor.isNull(_cursorIndexOfManufacturerDsc)) {
          _tmpManufacturerDsc = null;
        } else {
          _tmpManufacturerDsc = _cursor.getString(_cursorIndexOfManufacturerDsc);
        }
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpCategoryDsc;
        if (_cursor.isNull(_cursorIndexOfCategoryDsc)) {
          _tmpCategoryDsc = null;
        } else {
          _tmpCategoryDsc = _cursor.getString(_cursorIndexOfCategoryDsc);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final boolean _tmpOwnership;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOwnership);
        _tmpOwnership = _tmp_1 != 0;
        _result = new DBrandCategory(_tmpDBrandCategoryId,_tmpProjectId,_tmpBrandId,_tmpBrandDsc,_tmpManufacturerId,_tmpManufacturerDsc,_tmpCategoryId,_tmpCategoryDsc,_tmpActive,_tmpOwnership);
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
  public List<Integer> getAllIds(final int projectId) {
    final String _sql = "select d_brand_category_id from d_brand_category WHERE project_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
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
