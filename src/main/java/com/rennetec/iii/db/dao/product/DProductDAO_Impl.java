/*
 * Stores and reads product rows of the `d_product` table through Room, turning each `DProduct`
 * into bound SQL parameters and each cursor row back into a `DProduct` or `DBrand`. Writes go
 * through three prepared adapters (insert-or-replace, delete by key, update by key) and one shared
 * delete-all statement, each run between `beginTransaction` and `endTransaction` on the single
 * `RoomDatabase` held in `__db`. The suspending bulk writes give the same transactional work to
 * `CoroutinesRoom.execute`, while the blocking methods first assert that they are not inside a
 * suspending transaction. Reads bind their arguments to a pooled `RoomSQLiteQuery`, run it through
 * `DBUtil.query`, and copy each row field by field into a new object, then close the cursor and
 * release the query in `finally`. One read returns `LiveData` that runs its query again whenever
 * `d_product` is invalidated.
 */
package com.rennetec.iii.db.dao.product;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.model.product.DBrand;
import com.rennetec.iii.db.model.product.DProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every field is final and built once in the constructor, so one instance can serve all calls for
 * the database it was given; each public method is an override of a `DProductDAO` member, apart
 * from the static converter list at the end.
 */
public final class DProductDAO_Impl implements DProductDAO {
  /**
   * The shared database handle: every adapter and statement below is tied to it, and its
   * transaction calls bracket every write, so a failure anywhere between begin and end rolls back
   * all the rows touched by that call.
   */
  private final RoomDatabase __db;

  /**
   * Holds the `INSERT OR REPLACE` statement; on a unique or primary-key conflict SQLite deletes
   * the clashing row and writes the new one, so inserting an existing product overwrites it
   * instead of failing.
   */
  private final EntityInsertionAdapter<DProduct> __insertionAdapterOfDProduct;

  /**
   * The delete and update adapters both find a row by the pair `d_product_id` and `project_id`, so
   * two products may share an id if their projects differ.
   */
  private final EntityDeletionOrUpdateAdapter<DProduct> __deletionAdapterOfDProduct;

  /**
   * Uses `UPDATE OR ABORT`, so a constraint conflict during an update throws instead of silently
   * replacing or skipping the row.
   */
  private final EntityDeletionOrUpdateAdapter<DProduct> __updateAdapterOfDProduct;

  /**
   * A reusable statement with no parameters; callers must `acquire` it before use and `release` it
   * afterwards so the next call can reuse the compiled SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapter objects; no SQL is compiled or run until a DAO method first uses one
   * of them.
   */
  public DProductDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDProduct = new EntityInsertionAdapter<DProduct>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions 1 to 21 that `bind` below fills, so
        // adding, removing or reordering a column here means changing every `bind` index to match.
        return "INSERT OR REPLACE INTO `d_product` (`d_product_id`,`project_id`,`product_id`,`product_dsc`,`product_short_dsc`,`upca`,`internal_code`,`brand_id`,`brand_dsc`,`manufacturer_id`,`manufacturer_dsc`,`segment_id`,`segment_dsc`,`sub_category_id`,`sub_category_dsc`,`category_id`,`category_dsc`,`ownership`,`product_active`,`photo_path`,`attachment_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DProduct value) {
        // Integer fields are primitives and are always bound as longs; nothing here can bind NULL
        // for them, so a zero id is stored as 0, not as NULL.
        stmt.bindLong(1, value.getDProductId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getProductId());
        // Each nullable text field is tested first because a null must go in as SQL NULL through
        // `bindNull`, not through `bindString`; for example, a product with no short description
        // stores NULL in `product_short_dsc` at position 5.
        if (value.getProductDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductDsc());
        }
        if (value.getProductShortDsc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductShortDsc());
        }
        if (value.getUpca() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpca());
        }
        if (value.getInternalCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInternalCode());
        }
        // The id columns and description columns alternate from here on: an id at an even position
        // (8, 10, 12, 14, 16) is followed by its nullable description at the next odd position.
        stmt.bindLong(8, value.getBrandId());
        if (value.getBrandDsc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrandDsc());
        }
        stmt.bindLong(10, value.getManufacturerId());
        if (value.getManufacturerDsc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getManufacturerDsc());
        }
        stmt.bindLong(12, value.getSegmentId());
        if (value.getSegmentDsc() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSegmentDsc());
        }
        stmt.bindLong(14, value.getSubCategoryId());
        if (value.getSubCategoryDsc() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSubCategoryDsc());
        }
        stmt.bindLong(16, value.getCategoryId());
        if (value.getCategoryDsc() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCategoryDsc());
        }
        final int _tmp;
        // SQLite has no boolean type, so `ownership` is stored as 1 for true and 0 for false; the
        // readers below turn any nonzero value back into true.
        _tmp = value.getOwnership() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        final int _tmp_1;
        // Same 1/0 encoding for the active flag, at position 19.
        _tmp_1 = value.getProductActive() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        // `photo_path` may be NULL, for example when no photo has been stored for the product.
        if (value.getPhotoPath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPhotoPath());
        }
        // `attachment_id` is a primitive and fills the last of the 21 placeholders; binding fewer
        // positions would leave a placeholder unbound.
        stmt.bindLong(21, value.getAttachmentId());
      }
    };
    this.__deletionAdapterOfDProduct = new EntityDeletionOrUpdateAdapter<DProduct>(__db) {
      @Override
      public String createQuery() {
        // Only the two key columns appear, so a delete matches at most the row whose key equals
        // the given object's key, whatever its other fields hold.
        return "DELETE FROM `d_product` WHERE `d_product_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DProduct value) {
        // Binds only the key fields of `value`; all its other getters are ignored, so an object
        // with only `dProductId` and `projectId` set is enough to delete a row.
        stmt.bindLong(1, value.getDProductId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    this.__updateAdapterOfDProduct = new EntityDeletionOrUpdateAdapter<DProduct>(__db) {
      @Override
      public String createQuery() {
        // There are 23 placeholders: 21 for the SET list in the same order as the insert columns,
        // then 2 for the WHERE key.
        return "UPDATE OR ABORT `d_product` SET `d_product_id` = ?,`project_id` = ?,`product_id` = ?,`product_dsc` = ?,`product_short_dsc` = ?,`upca` = ?,`internal_code` = ?,`brand_id` = ?,`brand_dsc` = ?,`manufacturer_id` = ?,`manufacturer_dsc` = ?,`segment_id` = ?,`segment_dsc` = ?,`sub_category_id` = ?,`sub_category_dsc` = ?,`category_id` = ?,`category_dsc` = ?,`ownership` = ?,`product_active` = ?,`photo_path` = ?,`attachment_id` = ? WHERE `d_product_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DProduct value) {
        // Positions 1 to 21 repeat the insert binding exactly, so both adapters must be changed
        // together whenever the column list changes.
        stmt.bindLong(1, value.getDProductId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getProductId());
        // As in the insert binding, a null text value becomes SQL NULL rather than an empty
        // string.
        if (value.getProductDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductDsc());
        }
        if (value.getProductShortDsc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductShortDsc());
        }
        if (value.getUpca() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpca());
        }
        if (value.getInternalCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInternalCode());
        }
        // Brand, manufacturer, segment, sub-category and category each take an id and a
        // description, at positions 8 to 17.
        stmt.bindLong(8, value.getBrandId());
        if (value.getBrandDsc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrandDsc());
        }
        stmt.bindLong(10, value.getManufacturerId());
        if (value.getManufacturerDsc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getManufacturerDsc());
        }
        stmt.bindLong(12, value.getSegmentId());
        if (value.getSegmentDsc() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSegmentDsc());
        }
        stmt.bindLong(14, value.getSubCategoryId());
        if (value.getSubCategoryDsc() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSubCategoryDsc());
        }
        stmt.bindLong(16, value.getCategoryId());
        if (value.getCategoryDsc() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCategoryDsc());
        }
        final int _tmp;
        // The flags go in as 1 or 0 here too, keeping updated rows readable by the `!= 0` checks
        // in the queries.
        _tmp = value.getOwnership() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getProductActive() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        if (value.getPhotoPath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPhotoPath());
        }
        // `attachment_id` closes the SET list at position 21.
        stmt.bindLong(21, value.getAttachmentId());
        // The WHERE key is taken from the same object as the SET values, so the row that is
        // changed is the one already holding this object's key; an update therefore rewrites the
        // key columns with their existing values and cannot move a row to a new key.
        stmt.bindLong(22, value.getDProductId());
        stmt.bindLong(23, value.getProjectId());
      }
    };
    // A single shared instance of this statement serves every `deleteAll()` call, one caller at a
    // time through `acquire` and `release`.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this empties the whole table, removing the rows of every project
        // and not just one.
        final String _query = "DELETE FROM d_product ";
        return _query;
      }
    };
  }

  /**
   * Returns the row id that the insert statement reports for the new or replacing row; the value
   * comes from `insertAndReturnId` and is returned only after the transaction is marked
   * successful.
   */
  @Override
  public long insert(final DProduct dProduct) {
    // Fails fast if the calling thread is already inside a coroutine-based Room transaction, where
    // a blocking call like this one must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, `setTransactionSuccessful` is skipped, and `endTransaction` in `finally`
      // rolls the insert back before the exception reaches the caller.
      long _result = __insertionAdapterOfDProduct.insertAndReturnId(dProduct);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DProduct... dProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and run through the same `INSERT OR REPLACE` statement, so a later
      // element with the same key as an earlier one overwrites it.
      __insertionAdapterOfDProduct.insert(dProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<DProduct> dProduct,
      Continuation<? super Unit> continuation) {
    // The `true` argument tells `CoroutinesRoom` that the block runs in a transaction, so Room
    // runs it on its transaction executor; that is also why this path has no
    // `assertNotSuspendingTransaction` check.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit begin and end still wrap the whole list, so a failure partway through the
        // list rolls back all the rows inserted before it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDProduct.insert(dProduct);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final DProduct dProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDProduct.handle(dProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<DProduct> dProduct,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // `handleMultiple` runs the key-based delete once per element inside this one
          // transaction; list elements with no matching row are skipped without error.
          __deletionAdapterOfDProduct.handleMultiple(dProduct);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final DProduct dProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint conflict makes `UPDATE OR ABORT` throw here, and the transaction then rolls
      // back in `finally`.
      __updateAdapterOfDProduct.handle(dProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, in
    // `finally`, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // `executeUpdateDelete` returns the number of rows removed, but this method ignores it and
      // returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Integer> getAllIds(final int projectId) {
    final String _sql = "SELECT d_product_id FROM d_product where project_id = ?";
    // The second argument is the number of placeholders, which must match the single `?` in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    // `false` means the cursor is used as returned, not copied first, and `null` means no
    // cancellation signal, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count up front, which is 0 for an empty project.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // A NULL in this column comes back as a null `Integer` rather than 0, so callers that
        // unbox the elements should expect it.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both happen even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DProduct getDProduct(final int dProductId, final int projectId) {
    final String _sql = "SELECT * FROM d_product where project_id = ? AND d_product_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder 1 is `project_id` and placeholder 2 is `d_product_id`, following the WHERE
    // clause, not the parameter list.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dProductId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query because `SELECT *` fixes no order; a
      // missing column makes `getColumnIndexOrThrow` throw before any row is read.
      final int _cursorIndexOfDProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_product_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_dsc");
      final int _cursorIndexOfProductShortDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_dsc");
      final int _cursorIndexOfUpca = CursorUtil.getColumnIndexOrThrow(_cursor, "upca");
      final int _cursorIndexOfInternalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_code");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
      final int _cursorIndexOfBrandDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_dsc");
      final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_id");
      final int _cursorIndexOfManufacturerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_dsc");
      final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_id");
      final int _cursorIndexOfSegmentDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_dsc");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfSubCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_dsc");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "category_dsc");
      final int _cursorIndexOfOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "ownership");
      final int _cursorIndexOfProductActive = CursorUtil.getColumnIndexOrThrow(_cursor, "product_active");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final DProduct _result;
      // `moveToFirst` is false on an empty result, which gives null; when several rows match, only
      // the first is mapped and the rest are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpDProductId;
        _tmpDProductId = _cursor.getInt(_cursorIndexOfDProductId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        final String _tmpProductDsc;
        // Each text column is checked with `isNull` so a stored NULL becomes a Java null,
        // mirroring how the insert and update adapters bind null strings.
        if (_cursor.isNull(_cursorIndexOfProductDsc)) {
          _tmpProductDsc = null;
        } else {
          _tmpProductDsc = _cursor.getString(_cursorIndexOfProductDsc);
        }
        final String _tmpProductShortDsc;
        if (_cursor.isNull(_cursorIndexOfProductShortDsc)) {
          _tmpProductShortDsc = null;
        } else {
          _tmpProductShortDsc = _cursor.getString(_cursorIndexOfProductShortDsc);
        }
        final String _tmpUpca;
        if (_cursor.isNull(_cursorIndexOfUpca)) {
          _tmpUpca = null;
        } else {
          _tmpUpca = _cursor.getString(_cursorIndexOfUpca);
        }
        final String _tmpInternalCode;
        if (_cursor.isNull(_cursorIndexOfInternalCode)) {
          _tmpInternalCode = null;
        } else {
          _tmpInternalCode = _cursor.getString(_cursorIndexOfInternalCode);
        }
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
        final int _tmpSegmentId;
        _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
        final String _tmpSegmentDsc;
        if (_cursor.isNull(_cursorIndexOfSegmentDsc)) {
          _tmpSegmentDsc = null;
        } else {
          _tmpSegmentDsc = _cursor.getString(_cursorIndexOfSegmentDsc);
        }
        final int _tmpSubCategoryId;
        _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
        final String _tmpSubCategoryDsc;
        if (_cursor.isNull(_cursorIndexOfSubCategoryDsc)) {
          _tmpSubCategoryDsc = null;
        } else {
          _tmpSubCategoryDsc = _cursor.getString(_cursorIndexOfSubCategoryDsc);
        }
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpCategoryDsc;
        if (_cursor.isNull(_cursorIndexOfCategoryDsc)) {
          _tmpCategoryDsc = null;
        } else {
          _tmpCategoryDsc = _cursor.getString(_cursorIndexOfCategoryDsc);
        }
        // Reverses the 1/0 encoding: any nonzero integer reads as true, so a stored 2 would also
        // yield true.
        final boolean _tmpOwnership;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOwnership);
        _tmpOwnership = _tmp != 0;
        final boolean _tmpProductActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfProductActive);
        _tmpProductActive = _tmp_1 != 0;
        final String _tmpPhotoPath;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhotoPath = null;
        } else {
          _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        final int _tmpAttachmentId;
        _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
        // The arguments follow the order of the `DProduct` constructor, which is also the column
        // order of the insert statement; changing the constructor means changing this call in
        // every reader.
        _result = new DProduct(_tmpDProductId,_tmpProjectId,_tmpProductId,_tmpProductDsc,_tmpProductShortDsc,_tmpUpca,_tmpInternalCode,_tmpBrandId,_tmpBrandDsc,_tmpManufacturerId,_tmpManufacturerDsc,_tmpSegmentId,_tmpSegmentDsc,_tmpSubCategoryId,_tmpSubCategoryDsc,_tmpCategoryId,_tmpCategoryDsc,_tmpOwnership,_tmpProductActive,_tmpPhotoPath,_tmpAttachmentId);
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
  public List<DProduct> getDProductBrands(final int manufacturerId, final int projectId) {
    // With GROUP BY and no aggregate functions, SQLite fills the other columns of each group from
    // one of its rows, so the product fields in each result belong to some product of that brand
    // and not to a chosen one.
    final String _sql = "SELECT * FROM d_product where project_id = ? AND manufacturer_id = ? group by brand_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, manufacturerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_product_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_dsc");
      final int _cursorIndexOfProductShortDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_dsc");
      final int _cursorIndexOfUpca = CursorUtil.getColumnIndexOrThrow(_cursor, "upca");
      final int _cursorIndexOfInternalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_code");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
      final int _cursorIndexOfBrandDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_dsc");
      final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_id");
      final int _cursorIndexOfManufacturerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_dsc");
      final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_id");
      final int _cursorIndexOfSegmentDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_dsc");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfSubCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_dsc");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "category_dsc");
      final int _cursorIndexOfOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "ownership");
      final int _cursorIndexOfProductActive = CursorUtil.getColumnIndexOrThrow(_cursor, "product_active");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final List<DProduct> _result = new ArrayList<DProduct>(_cursor.getCount());
      // Unlike the single-row readers, this loop maps every grouped row, one per brand; for
      // example, three brands among ten products give three items.
      while(_cursor.moveToNext()) {
        final DProduct _item;
        final int _tmpDProductId;
        _tmpDProductId = _cursor.getInt(_cursorIndexOfDProductId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        final String _tmpProductDsc;
        if (_cursor.isNull(_cursorIndexOfProductDsc)) {
          _tmpProductDsc = null;
        } else {
          _tmpProductDsc = _cursor.getString(_cursorIndexOfProductDsc);
        }
        final String _tmpProductShortDsc;
        if (_cursor.isNull(_cursorIndexOfProductShortDsc)) {
          _tmpProductShortDsc = null;
        } else {
          _tmpProductShortDsc = _cursor.getString(_cursorIndexOfProductShortDsc);
        }
        final String _tmpUpca;
        if (_cursor.isNull(_cursorIndexOfUpca)) {
          _tmpUpca = null;
        } else {
          _tmpUpca = _cursor.getString(_cursorIndexOfUpca);
        }
        final String _tmpInternalCode;
        if (_cursor.isNull(_cursorIndexOfInternalCode)) {
          _tmpInternalCode = null;
        } else {
          _tmpInternalCode = _cursor.getString(_cursorIndexOfInternalCode);
        }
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
        final int _tmpSegmentId;
        _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
        final String _tmpSegmentDsc;
        if (_cursor.isNull(_cursorIndexOfSegmentDsc)) {
          _tmpSegmentDsc = null;
        } else {
          _tmpSegmentDsc = _cursor.getString(_cursorIndexOfSegmentDsc);
        }
        final int _tmpSubCategoryId;
        _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
        final String _tmpSubCategoryDsc;
        if (_cursor.isNull(_cursorIndexOfSubCategoryDsc)) {
          _tmpSubCategoryDsc = null;
        } else {
          _tmpSubCategoryDsc = _cursor.getString(_cursorIndexOfSubCategoryDsc);
        }
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpCategoryDsc;
        if (_cursor.isNull(_cursorIndexOfCategoryDsc)) {
          _tmpCategoryDsc = null;
        } else {
          _tmpCategoryDsc = _cursor.getString(_cursorIndexOfCategoryDsc);
        }
        // The flag decoding here is the same nonzero-is-true rule used by every `DProduct` reader
        // in this class.
        final boolean _tmpOwnership;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOwnership);
        _tmpOwnership = _tmp != 0;
        final boolean _tmpProductActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfProductActive);
        _tmpProductActive = _tmp_1 != 0;
        final String _tmpPhotoPath;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhotoPath = null;
        } else {
          _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        final int _tmpAttachmentId;
        _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
        // Each row yields a new `DProduct`, so the list holds independent objects rather than
        // views on the cursor.
        _item = new DProduct(_tmpDProductId,_tmpProjectId,_tmpProductId,_tmpProductDsc,_tmpProductShortDsc,_tmpUpca,_tmpInternalCode,_tmpBrandId,_tmpBrandDsc,_tmpManufacturerId,_tmpManufacturerDsc,_tmpSegmentId,_tmpSegmentDsc,_tmpSubCategoryId,_tmpSubCategoryDsc,_tmpCategoryId,_tmpCategoryDsc,_tmpOwnership,_tmpProductActive,_tmpPhotoPath,_tmpAttachmentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup is the same as in the other blocking reads: close the cursor, then release the
      // pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DProduct getDProductByProductId(final int productId, final int projectId) {
    final String _sql = "SELECT * FROM d_product where project_id = ? AND product_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is the project and placeholder 2 the product id, following the SQL text and
    // not the method's parameter order.
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_product_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_dsc");
      final int _cursorIndexOfProductShortDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_dsc");
      final int _cursorIndexOfUpca = CursorUtil.getColumnIndexOrThrow(_cursor, "upca");
      final int _cursorIndexOfInternalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_code");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
      final int _cursorIndexOfBrandDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_dsc");
      final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_id");
      final int _cursorIndexOfManufacturerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_dsc");
      final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_id");
      final int _cursorIndexOfSegmentDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_dsc");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfSubCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_dsc");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "category_dsc");
      final int _cursorIndexOfOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "ownership");
      final int _cursorIndexOfProductActive = CursorUtil.getColumnIndexOrThrow(_cursor, "product_active");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final DProduct _result;
      // The same first-row-or-null rule as `getDProduct` applies here.
      if(_cursor.moveToFirst()) {
        final int _tmpDProductId;
        _tmpDProductId = _cursor.getInt(_cursorIndexOfDProductId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        final String _tmpProductDsc;
        if (_cursor.isNull(_cursorIndexOfProductDsc)) {
          _tmpProductDsc = null;
        } else {
          _tmpProductDsc = _cursor.getString(_cursorIndexOfProductDsc);
        }
        final String _tmpProductShortDsc;
        if (_cursor.isNull(_cursorIndexOfProductShortDsc)) {
          _tmpProductShortDsc = null;
        } else {
          _tmpProductShortDsc = _cursor.getString(_cursorIndexOfProductShortDsc);
        }
        final String _tmpUpca;
        if (_cursor.isNull(_cursorIndexOfUpca)) {
          _tmpUpca = null;
        } else {
          _tmpUpca = _cursor.getString(_cursorIndexOfUpca);
        }
        final String _tmpInternalCode;
        if (_cursor.isNull(_cursorIndexOfInternalCode)) {
          _tmpInternalCode = null;
        } else {
          _tmpInternalCode = _cursor.getString(_cursorIndexOfInternalCode);
        }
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
        final int _tmpSegmentId;
        _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
        final String _tmpSegmentDsc;
        if (_cursor.isNull(_cursorIndexOfSegmentDsc)) {
          _tmpSegmentDsc = null;
        } else {
          _tmpSegmentDsc = _cursor.getString(_cursorIndexOfSegmentDsc);
        }
        final int _tmpSubCategoryId;
        _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
        final String _tmpSubCategoryDsc;
        if (_cursor.isNull(_cursorIndexOfSubCategoryDsc)) {
          _tmpSubCategoryDsc = null;
        } else {
          _tmpSubCategoryDsc = _cursor.getString(_cursorIndexOfSubCategoryDsc);
        }
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpCategoryDsc;
        if (_cursor.isNull(_cursorIndexOfCategoryDsc)) {
          _tmpCategoryDsc = null;
        } else {
          _tmpCategoryDsc = _cursor.getString(_cursorIndexOfCategoryDsc);
        }
        final boolean _tmpOwnership;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOwnership);
        _tmpOwnership = _tmp != 0;
        final boolean _tmpProductActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfProductActive);
        _tmpProductActive = _tmp_1 != 0;
        final String _tmpPhotoPath;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhotoPath = null;
        } else {
          _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        final int _tmpAttachmentId;
        _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
        // The assembled object is a new instance, so changing it does nothing to the database
        // until it is passed to `update` or `insert`.
        _result = new DProduct(_tmpDProductId,_tmpProjectId,_tmpProductId,_tmpProductDsc,_tmpProductShortDsc,_tmpUpca,_tmpInternalCode,_tmpBrandId,_tmpBrandDsc,_tmpManufacturerId,_tmpManufacturerDsc,_tmpSegmentId,_tmpSegmentDsc,_tmpSubCategoryId,_tmpSubCategoryDsc,_tmpCategoryId,_tmpCategoryDsc,_tmpOwnership,_tmpProductActive,_tmpPhotoPath,_tmpAttachmentId);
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
  public LiveData<List<DProduct>> getAllDProductList(final int projectId) {
    final String _sql = "SELECT * FROM d_product  WHERE project_id = ?";
    // The query is acquired and bound once, here, and reused on every run of the callable below,
    // so its binding to `projectId` stays fixed for the life of this `LiveData`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    // The table array names what Room watches for changes, and `false` marks the computation as
    // not needing a transaction; a change to any project's rows triggers a run, even though only
    // rows of `projectId` come back.
    return __db.getInvalidationTracker().createLiveData(new String[] {"d_product"}, false, new Callable<List<DProduct>>() {
      @Override
      public List<DProduct> call() throws Exception {
        // This has no `assertNotSuspendingTransaction` check because Room runs the callable on its
        // own background executor, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_product_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfProductDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_dsc");
          final int _cursorIndexOfProductShortDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_dsc");
          final int _cursorIndexOfUpca = CursorUtil.getColumnIndexOrThrow(_cursor, "upca");
          final int _cursorIndexOfInternalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_code");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
          final int _cursorIndexOfBrandDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_dsc");
          final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_id");
          final int _cursorIndexOfManufacturerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_dsc");
          final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_id");
          final int _cursorIndexOfSegmentDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_dsc");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
          final int _cursorIndexOfSubCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_dsc");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "category_dsc");
          final int _cursorIndexOfOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "ownership");
          final int _cursorIndexOfProductActive = CursorUtil.getColumnIndexOrThrow(_cursor, "product_active");
          final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
          final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
          // Each run builds a fresh list, empty when the project has no rows, and the `LiveData`
          // delivers that new list to its observers.
          final List<DProduct> _result = new ArrayList<DProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DProduct _item;
            final int _tmpDProductId;
            _tmpDProductId = _cursor.getInt(_cursorIndexOfDProductId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpProductDsc;
            if (_cursor.isNull(_cursorIndexOfProductDsc)) {
              _tmpProductDsc = null;
            } else {
              _tmpProductDsc = _cursor.getString(_cursorIndexOfProductDsc);
            }
            final String _tmpProductShortDsc;
            if (_cursor.isNull(_cursorIndexOfProductShortDsc)) {
              _tmpProductShortDsc = null;
            } else {
              _tmpProductShortDsc = _cursor.getString(_cursorIndexOfProductShortDsc);
            }
            final String _tmpUpca;
            if (_cursor.isNull(_cursorIndexOfUpca)) {
              _tmpUpca = null;
            } else {
              _tmpUpca = _cursor.getString(_cursorIndexOfUpca);
            }
            final String _tmpInternalCode;
            if (_cursor.isNull(_cursorIndexOfInternalCode)) {
              _tmpInternalCode = null;
            } else {
              _tmpInternalCode = _cursor.getString(_cursorIndexOfInternalCode);
            }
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
            final int _tmpSegmentId;
            _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
            final String _tmpSegmentDsc;
            if (_cursor.isNull(_cursorIndexOfSegmentDsc)) {
              _tmpSegmentDsc = null;
            } else {
              _tmpSegmentDsc = _cursor.getString(_cursorIndexOfSegmentDsc);
            }
            final int _tmpSubCategoryId;
            _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
            final String _tmpSubCategoryDsc;
            if (_cursor.isNull(_cursorIndexOfSubCategoryDsc)) {
              _tmpSubCategoryDsc = null;
            } else {
              _tmpSubCategoryDsc = _cursor.getString(_cursorIndexOfSubCategoryDsc);
            }
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCategoryDsc;
            if (_cursor.isNull(_cursorIndexOfCategoryDsc)) {
              _tmpCategoryDsc = null;
            } else {
              _tmpCategoryDsc = _cursor.getString(_cursorIndexOfCategoryDsc);
            }
            final boolean _tmpOwnership;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOwnership);
            _tmpOwnership = _tmp != 0;
            final boolean _tmpProductActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfProductActive);
            _tmpProductActive = _tmp_1 != 0;
            final String _tmpPhotoPath;
            if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
              _tmpPhotoPath = null;
            } else {
              _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
            }
            final int _tmpAttachmentId;
            _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
            _item = new DProduct(_tmpDProductId,_tmpProjectId,_tmpProductId,_tmpProductDsc,_tmpProductShortDsc,_tmpUpca,_tmpInternalCode,_tmpBrandId,_tmpBrandDsc,_tmpManufacturerId,_tmpManufacturerDsc,_tmpSegmentId,_tmpSegmentDsc,_tmpSubCategoryId,_tmpSubCategoryDsc,_tmpCategoryId,_tmpCategoryDsc,_tmpOwnership,_tmpProductActive,_tmpPhotoPath,_tmpAttachmentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query must stay open because the next
          // invalidation reuses it.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected, since no other
      // point in the code marks the end of the `LiveData`'s use of it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<DBrand> getDProductBrands2(final int manufacturerId, final int projectId) {
    // DISTINCT applies to the whole selected row, and the two literal columns are equal in every
    // row, so duplicates are judged on project, brand id and description, manufacturer id and
    // description, and ownership; for example, two products of brand 7 that differ only in
    // ownership give two `DBrand` entries.
    final String _sql = "SELECT DISTINCT -1 as d_brand_id, project_id, brand_id, brand_dsc,manufacturer_id, manufacturer_dsc, 1 as active, ownership FROM d_product  where project_id = ? AND manufacturer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, manufacturerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The aliases `d_brand_id` and `active` exist only in this SELECT, which is why they can be
      // looked up by name just like real columns.
      final int _cursorIndexOfDBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_brand_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
      final int _cursorIndexOfBrandDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_dsc");
      final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_id");
      final int _cursorIndexOfManufacturerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_dsc");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "ownership");
      final List<DBrand> _result = new ArrayList<DBrand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBrand _item;
        final int _tmpDBrandId;
        // This value always comes from the literal -1 in the SQL, so no returned `DBrand` carries
        // a real row id.
        _tmpDBrandId = _cursor.getInt(_cursorIndexOfDBrandId);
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
        // `active` is always the literal 1, so every returned brand has `active` set to true.
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final boolean _tmpOwnership;
        final int _tmp_1;
        // `ownership` is a real column and is read as 1/0 like in the product readers.
        _tmp_1 = _cursor.getInt(_cursorIndexOfOwnership);
        _tmpOwnership = _tmp_1 != 0;
        // The `DBrand` constructor takes these eight values in the order of the SELECT list.
        _item = new DBrand(_tmpDBrandId,_tmpProjectId,_tmpBrandId,_tmpBrandDsc,_tmpManufacturerId,_tmpManufacturerDsc,_tmpActive,_tmpOwnership);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DProduct getDProductByUpca(final int projectId, final String upca) {
    final String _sql = "SELECT * FROM d_product where project_id = ? AND upca LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    // A null `upca` binds SQL NULL, and `LIKE NULL` is never true, so the method then returns null
    // rather than throwing.
    if (upca == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, upca);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_product_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_dsc");
      final int _cursorIndexOfProductShortDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_dsc");
      final int _cursorIndexOfUpca = CursorUtil.getColumnIndexOrThrow(_cursor, "upca");
      final int _cursorIndexOfInternalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_code");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
      final int _cursorIndexOfBrandDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_dsc");
      final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_id");
      final int _cursorIndexOfManufacturerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_dsc");
      final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_id");
      final int _cursorIndexOfSegmentDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_dsc");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfSubCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_dsc");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "category_dsc");
      final int _cursorIndexOfOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "ownership");
      final int _cursorIndexOfProductActive = CursorUtil.getColumnIndexOrThrow(_cursor, "product_active");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final DProduct _result;
      // With a wildcard pattern several products can match, and only the first row in SQLite's
      // order is returned.
      if(_cursor.moveToFirst()) {
        final int _tmpDProductId;
        _tmpDProductId = _cursor.getInt(_cursorIndexOfDProductId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        final String _tmpProductDsc;
        if (_cursor.isNull(_cursorIndexOfProductDsc)) {
          _tmpProductDsc = null;
        } else {
          _tmpProductDsc = _cursor.getString(_cursorIndexOfProductDsc);
        }
        final String _tmpProductShortDsc;
        if (_cursor.isNull(_cursorIndexOfProductShortDsc)) {
          _tmpProductShortDsc = null;
        } else {
          _tmpProductShortDsc = _cursor.getString(_cursorIndexOfProductShortDsc);
        }
        final String _tmpUpca;
        if (_cursor.isNull(_cursorIndexOfUpca)) {
          _tmpUpca = null;
        } else {
          _tmpUpca = _cursor.getString(_cursorIndexOfUpca);
        }
        final String _tmpInternalCode;
        if (_cursor.isNull(_cursorIndexOfInternalCode)) {
          _tmpInternalCode = null;
        } else {
          _tmpInternalCode = _cursor.getString(_cursorIndexOfInternalCode);
        }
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
        final int _tmpSegmentId;
        _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
        final String _tmpSegmentDsc;
        if (_cursor.isNull(_cursorIndexOfSegmentDsc)) {
          _tmpSegmentDsc = null;
        } else {
          _tmpSegmentDsc = _cursor.getString(_cursorIndexOfSegmentDsc);
        }
        final int _tmpSubCategoryId;
        _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
        final String _tmpSubCategoryDsc;
        if (_cursor.isNull(_cursorIndexOfSubCategoryDsc)) {
          _tmpSubCategoryDsc = null;
        } else {
          _tmpSubCategoryDsc = _cursor.getString(_cursorIndexOfSubCategoryDsc);
        }
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpCategoryDsc;
        if (_cursor.isNull(_cursorIndexOfCategoryDsc)) {
          _tmpCategoryDsc = null;
        } else {
          _tmpCategoryDsc = _cursor.getString(_cursorIndexOfCategoryDsc);
        }
        final boolean _tmpOwnership;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOwnership);
        _tmpOwnership = _tmp != 0;
        final boolean _tmpProductActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfProductActive);
        _tmpProductActive = _tmp_1 != 0;
        final String _tmpPhotoPath;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhotoPath = null;
        } else {
          _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        final int _tmpAttachmentId;
        _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
        // The returned `upca` is the stored value, which may differ from the pattern passed in,
        // for example in letter case or in the parts covered by a wildcard.
        _result = new DProduct(_tmpDProductId,_tmpProjectId,_tmpProductId,_tmpProductDsc,_tmpProductShortDsc,_tmpUpca,_tmpInternalCode,_tmpBrandId,_tmpBrandDsc,_tmpManufacturerId,_tmpManufacturerDsc,_tmpSegmentId,_tmpSegmentDsc,_tmpSubCategoryId,_tmpSubCategoryDsc,_tmpCategoryId,_tmpCategoryDsc,_tmpOwnership,_tmpProductActive,_tmpPhotoPath,_tmpAttachmentId);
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
  public DProduct getDimensionByProductId(final int productId, final int projectId) {
    final String _sql = "SELECT * FROM d_product where product_id = ? AND project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Here placeholder 1 is `product_id` and placeholder 2 is `project_id`, the reverse of
    // `getDProductByProductId`, so the bind calls must stay in step with this SQL text.
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "d_product_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_dsc");
      final int _cursorIndexOfProductShortDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_short_dsc");
      final int _cursorIndexOfUpca = CursorUtil.getColumnIndexOrThrow(_cursor, "upca");
      final int _cursorIndexOfInternalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_code");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
      final int _cursorIndexOfBrandDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_dsc");
      final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_id");
      final int _cursorIndexOfManufacturerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_dsc");
      final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_id");
      final int _cursorIndexOfSegmentDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_dsc");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_id");
      final int _cursorIndexOfSubCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_dsc");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "category_dsc");
      final int _cursorIndexOfOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "ownership");
      final int _cursorIndexOfProductActive = CursorUtil.getColumnIndexOrThrow(_cursor, "product_active");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final DProduct _result;
      // No match gives null, and several matches give only the first row, just as in the other
      // single-row lookups.
      if(_cursor.moveToFirst()) {
        final int _tmpDProductId;
        _tmpDProductId = _cursor.getInt(_cursorIndexOfDProductId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        final String _tmpProductDsc;
        if (_cursor.isNull(_cursorIndexOfProductDsc)) {
          _tmpProductDsc = null;
        } else {
          _tmpProductDsc = _cursor.getString(_cursorIndexOfProductDsc);
        }
        final String _tmpProductShortDsc;
        if (_cursor.isNull(_cursorIndexOfProductShortDsc)) {
          _tmpProductShortDsc = null;
        } else {
          _tmpProductShortDsc = _cursor.getString(_cursorIndexOfProductShortDsc);
        }
        final String _tmpUpca;
        if (_cursor.isNull(_cursorIndexOfUpca)) {
          _tmpUpca = null;
        } else {
          _tmpUpca = _cursor.getString(_cursorIndexOfUpca);
        }
        final String _tmpInternalCode;
        if (_cursor.isNull(_cursorIndexOfInternalCode)) {
          _tmpInternalCode = null;
        } else {
          _tmpInternalCode = _cursor.getString(_cursorIndexOfInternalCode);
        }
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
        final int _tmpSegmentId;
        _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
        final String _tmpSegmentDsc;
        if (_cursor.isNull(_cursorIndexOfSegmentDsc)) {
          _tmpSegmentDsc = null;
        } else {
          _tmpSegmentDsc = _cursor.getString(_cursorIndexOfSegmentDsc);
        }
        final int _tmpSubCategoryId;
        _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
        final String _tmpSubCategoryDsc;
        if (_cursor.isNull(_cursorIndexOfSubCategoryDsc)) {
          _tmpSubCategoryDsc = null;
        } else {
          _tmpSubCategoryDsc = _cursor.getString(_cursorIndexOfSubCategoryDsc);
        }
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpCategoryDsc;
        if (_cursor.isNull(_cursorIndexOfCategoryDsc)) {
          _tmpCategoryDsc = null;
        } else {
          _tmpCategoryDsc = _cursor.getString(_cursorIndexOfCategoryDsc);
        }
        final boolean _tmpOwnership;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOwnership);
        _tmpOwnership = _tmp != 0;
        final boolean _tmpProductActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfProductActive);
        _tmpProductActive = _tmp_1 != 0;
        final String _tmpPhotoPath;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhotoPath = null;
        } else {
          _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        final int _tmpAttachmentId;
        _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
        // Builds the same full `DProduct` as every other reader, with all 21 columns, not only
        // size-related fields.
        _result = new DProduct(_tmpDProductId,_tmpProjectId,_tmpProductId,_tmpProductDsc,_tmpProductShortDsc,_tmpUpca,_tmpInternalCode,_tmpBrandId,_tmpBrandDsc,_tmpManufacturerId,_tmpManufacturerDsc,_tmpSegmentId,_tmpSegmentDsc,_tmpSubCategoryId,_tmpSubCategoryDsc,_tmpCategoryId,_tmpCategoryDsc,_tmpOwnership,_tmpProductActive,_tmpPhotoPath,_tmpAttachmentId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a column lookup or mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column here maps to a plain int, boolean or String handled
   * inline, so this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
