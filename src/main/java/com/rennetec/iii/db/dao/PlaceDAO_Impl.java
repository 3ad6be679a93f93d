/*
 * Stores and loads Place records in the place table through a RoomDatabase. Every write (single,
 * varargs and suspending list inserts, single and list deletes, one update, and a full clear) runs
 * in its own transaction. The transaction is begun, marked successful and ended in that order, so
 * a thrown exception rolls the write back. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, find cursor columns by name, and rebuild each Place from twenty constructor
 * values plus five setters. Blocking reads return at once, while the LiveData reads rerun whenever
 * the place table changes; all methods share one database handle and the statement helpers built
 * in the constructor.
 */
package com.rennetec.iii.db.dao;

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

import com.rennetec.iii.db.model.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds no row data of its own, only the database handle and the statement builders below. Every
 * method either runs one SQL statement in a transaction or maps cursor rows to Place objects.
 */
public final class PlaceDAO_Impl implements PlaceDAO {
  /**
   * The same database object is handed to every adapter and shared statement in the constructor,
   * so transactions begun here wrap the statements those helpers run.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by both insert methods and insertAll.
   * When a row with the same unique key already exists, SQLite removes it and writes the new
   * values, so inserting an existing Place overwrites it instead of failing.
   */
  private final EntityInsertionAdapter<Place> __insertionAdapterOfPlace;

  /**
   * Deletes rows matched only on sub_dist_id and id, and ignores every other field of the Place it
   * is given. A Place carrying just those two values is therefore enough to delete the stored row.
   */
  private final EntityDeletionOrUpdateAdapter<Place> __deletionAdapterOfPlace;

  /**
   * Rewrites all columns of the row whose sub_dist_id and id match the Place. The statement uses
   * OR ABORT, so a constraint violation throws and cancels the statement instead of replacing
   * another row.
   */
  private final EntityDeletionOrUpdateAdapter<Place> __updateAdapterOfPlace;

  /**
   * Reusable statement for clearing the table; each use must pair acquire with release, as
   * deleteAll() does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * All helpers are only built here, and none runs any SQL until a DAO method calls it, so
   * constructing this object touches no data.
   */
  public PlaceDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The insert SQL lists 25 columns and 25 placeholders, and bind below fills positions 1 to 25
    // in exactly that column order. Adding or moving a column means changing the column list, the
    // placeholder count and every bind index together.
    this.__insertionAdapterOfPlace = new EntityInsertionAdapter<Place>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `place` (`sub_dist_id`,`id`,`place_dsc`,`channel_dsc`,`chain_dsc`,`format_dsc`,`street_dsc`,`zip_code`,`country_dsc`,`state_dsc`,`locality_dsc`,`locality_id`,`picture_url`,`latitude`,`longitude`,`place_type_id`,`format`,`att1`,`att2`,`att3`,`projectId`,`distanceToUser`,`placeAlias`,`tag`,`internalCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Place value) {
        // The two key values come first: position 1 is sub_dist_id and position 2 is id, both
        // bound as long.
        stmt.bindLong(1, value.getSubDistId());
        stmt.bindLong(2, value.getId());
        // Each nullable text field follows this pattern: a null getter result is bound as SQL NULL
        // instead of being passed to bindString. For example, a Place whose getZipCode() returns
        // null gets bindNull(8), and the reads later turn that NULL back into a null zip code.
        if (value.getPlaceDscDB() == null) {
          stmt.bindNull(3);
        } else {
          // The place_dsc column is filled from getPlaceDscDB(), and the reads pass this column
          // back as the third constructor argument.
          stmt.bindString(3, value.getPlaceDscDB());
        }
        if (value.getChannelDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelDsc());
        }
        if (value.getChainDsc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChainDsc());
        }
        if (value.getFormatDsc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFormatDsc());
        }
        if (value.getStreetDsc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStreetDsc());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZipCode());
        }
        if (value.getCountryDsc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountryDsc());
        }
        if (value.getStateDsc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStateDsc());
        }
        if (value.getLocalityDsc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocalityDsc());
        }
        // locality_id at position 12 is bound as a number with no null check, unlike the text
        // fields around it.
        stmt.bindLong(12, value.getLocalityId());
        if (value.getPictureUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPictureUrl());
        }
        // The coordinates go to positions 14 and 15 as doubles; latitude has to stay ahead of
        // longitude to line up with the column list.
        stmt.bindDouble(14, value.getLatitude());
        stmt.bindDouble(15, value.getLongitude());
        // getPlaceType() fills the place_type_id column at position 16, and the reads map that
        // column back to the sixteenth constructor argument.
        stmt.bindLong(16, value.getPlaceType());
        stmt.bindLong(17, value.getFormat());
        if (value.getAtt1() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAtt1());
        }
        if (value.getAtt2() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAtt2());
        }
        if (value.getAtt3() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAtt3());
        }
        // Positions 21 to 25 (projectId, distanceToUser, placeAlias, tag, internalCode) are the
        // fields the reads restore through setters after the constructor, not through constructor
        // arguments.
        stmt.bindLong(21, value.getProjectId());
        stmt.bindLong(22, value.getDistanceToUser());
        if (value.getPlaceAlias() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPlaceAlias());
        }
        if (value.getTag() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTag());
        }
        if (value.getInternalCode() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getInternalCode());
        }
      }
    };
    // The delete binds only the two key columns. If no row matches, zero rows change and this code
    // raises no error.
    this.__deletionAdapterOfPlace = new EntityDeletionOrUpdateAdapter<Place>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause order (sub_dist_id, then id) fixes the bind positions used just below.
        return "DELETE FROM `place` WHERE `sub_dist_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Place value) {
        stmt.bindLong(1, value.getSubDistId());
        stmt.bindLong(2, value.getId());
      }
    };
    // The update SQL has 27 placeholders: the 25 SET values in the same column order as the
    // insert, followed by the two WHERE key values.
    this.__updateAdapterOfPlace = new EntityDeletionOrUpdateAdapter<Place>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `place` SET `sub_dist_id` = ?,`id` = ?,`place_dsc` = ?,`channel_dsc` = ?,`chain_dsc` = ?,`format_dsc` = ?,`street_dsc` = ?,`zip_code` = ?,`country_dsc` = ?,`state_dsc` = ?,`locality_dsc` = ?,`locality_id` = ?,`picture_url` = ?,`latitude` = ?,`longitude` = ?,`place_type_id` = ?,`format` = ?,`att1` = ?,`att2` = ?,`att3` = ?,`projectId` = ?,`distanceToUser` = ?,`placeAlias` = ?,`tag` = ?,`internalCode` = ? WHERE `sub_dist_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Place value) {
        // Positions 1 to 25 repeat the insert binding exactly, so a change to one bind method has
        // to be copied to the other.
        stmt.bindLong(1, value.getSubDistId());
        stmt.bindLong(2, value.getId());
        if (value.getPlaceDscDB() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlaceDscDB());
        }
        if (value.getChannelDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelDsc());
        }
        if (value.getChainDsc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChainDsc());
        }
        if (value.getFormatDsc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFormatDsc());
        }
        if (value.getStreetDsc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStreetDsc());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZipCode());
        }
        if (value.getCountryDsc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountryDsc());
        }
        if (value.getStateDsc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStateDsc());
        }
        if (value.getLocalityDsc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocalityDsc());
        }
        stmt.bindLong(12, value.getLocalityId());
        if (value.getPictureUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPictureUrl());
        }
        stmt.bindDouble(14, value.getLatitude());
        stmt.bindDouble(15, value.getLongitude());
        stmt.bindLong(16, value.getPlaceType());
        stmt.bindLong(17, value.getFormat());
        if (value.getAtt1() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAtt1());
        }
        if (value.getAtt2() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAtt2());
        }
        if (value.getAtt3() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAtt3());
        }
        stmt.bindLong(21, value.getProjectId());
        stmt.bindLong(22, value.getDistanceToUser());
        if (value.getPlaceAlias() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPlaceAlias());
        }
        if (value.getTag() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTag());
        }
        if (value.getInternalCode() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getInternalCode());
        }
        // Positions 26 and 27 take the key from the same Place. The row is found by its own key,
        // and the SET of sub_dist_id and id writes the same values back, so an update can never
        // move a row to a new key. Example: a Place with subDistId 3 and id 17 binds 3 and 17 at
        // positions 1, 2, 26 and 27; it touches only the row (3, 17) and changes nothing if that
        // row is absent.
        stmt.bindLong(26, value.getSubDistId());
        stmt.bindLong(27, value.getId());
      }
    };
    // Clears every row; unlike the other writes it has no placeholders and takes no Place.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM place";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Place place) {
    // Throws when the calling thread is inside a suspending Room transaction, because this method
    // does blocking database work on the caller's thread.
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in the
    // finally block rolls the insert back.
    __db.beginTransaction();
    try {
      // The result is the SQLite row id of the row that the executed insert wrote.
      final long _result = __insertionAdapterOfPlace.insertAndReturnId(place);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Place... place) {
    __db.assertNotSuspendingTransaction();
    // All vararg Places are written in one transaction, so an exception on any element also undoes
    // the ones already inserted. An empty array commits an empty transaction.
    __db.beginTransaction();
    try {
      // Each element reuses the same prepared insert, bound once per Place in array order.
      __insertionAdapterOfPlace.insert(place);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<Place> places, Continuation<? super Unit> continuation) {
    // CoroutinesRoom.execute runs the Callable with inTransaction set to true, on Room's own
    // dispatcher rather than the caller's thread. The Object returned is what a Kotlin suspend
    // function hands back through its continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit begin and end run inside the transaction context that CoroutinesRoom sets
        // up. The whole list still commits or rolls back as one unit.
        __db.beginTransaction();
        try {
          // Rows are written one at a time with the REPLACE statement. An empty list writes
          // nothing and still completes normally.
          __insertionAdapterOfPlace.insert(places);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin no-value result that resumes the suspended caller once the
          // commit is done.
          return Unit.INSTANCE;
        } finally {
          // Reached on both success and failure. Without a prior setTransactionSuccessful, this
          // call rolls back every row inserted from the list.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final Place place) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and runs the delete. Its count of removed rows is discarded, so
      // deleting a Place that is not stored passes silently.
      __deletionAdapterOfPlace.handle(place);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<Place> products, Continuation<? super Unit> continuation) {
    // Suspending bulk delete: every Place in the list is matched on its own key, and all deletions
    // run inside one transaction on Room's dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the bound delete once per element. An exception on any element
          // rolls back the deletions already made from the list.
          __deletionAdapterOfPlace.handleMultiple(products);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final Place place) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A Place whose key has no stored row updates nothing and raises no error here, whereas
      // insert would create that row.
      __updateAdapterOfPlace.handle(place);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released in the finally
    // block after endTransaction. It is handed back for reuse whether the delete succeeds or
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes all rows regardless of sub_dist_id; the count of removed rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing only after endTransaction keeps the statement in use until its transaction has
      // finished.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Place getPlaceByPlaceIdAndSubDistId(final int placeId, final int subDistId) {
    // The SQL tests id first and sub_dist_id second, the reverse of the key order the writes use.
    // So placeId binds to position 1 and subDistId to position 2; swapping the arguments at a call
    // site would look up a different row.
    final String _sql = "SELECT * FROM place WHERE id = ? and sub_dist_id= ?";
    // Takes a pooled query object sized for two arguments. It is released in the finally block so
    // the pool gets it back even on failure.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subDistId);
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false and the cancellation signal is null, so the cursor is read directly and
    // the query cannot be cancelled from here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, so the column order of SELECT *
      // does not matter. A column missing from the table makes getColumnIndexOrThrow throw before
      // any row is read.
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlaceDscDB = CursorUtil.getColumnIndexOrThrow(_cursor, "place_dsc");
      final int _cursorIndexOfChannelDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_dsc");
      final int _cursorIndexOfChainDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_dsc");
      final int _cursorIndexOfFormatDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "format_dsc");
      final int _cursorIndexOfStreetDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "street_dsc");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _cursorIndexOfCountryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "country_dsc");
      final int _cursorIndexOfStateDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "state_dsc");
      final int _cursorIndexOfLocalityDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_dsc");
      final int _cursorIndexOfLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_id");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "place_type_id");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfAtt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "att1");
      final int _cursorIndexOfAtt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "att2");
      final int _cursorIndexOfAtt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "att3");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfDistanceToUser = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToUser");
      final int _cursorIndexOfPlaceAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "placeAlias");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfInternalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internalCode");
      final Place _result;
      // Only the first row becomes a Place, and any further matches are ignored. If nothing
      // matches, the method returns null, so callers have to handle a null result.
      if(_cursor.moveToFirst()) {
        final int _tmpSubDistId;
        // Integer and double columns are read with no isNull check, unlike the text columns.
        _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPlaceDscDB;
        // Text columns are checked for NULL first, so SQL NULL becomes a Java null instead of
        // being read through getString.
        if (_cursor.isNull(_cursorIndexOfPlaceDscDB)) {
          _tmpPlaceDscDB = null;
        } else {
          _tmpPlaceDscDB = _cursor.getString(_cursorIndexOfPlaceDscDB);
        }
        final String _tmpChannelDsc;
        if (_cursor.isNull(_cursorIndexOfChannelDsc)) {
          _tmpChannelDsc = null;
        } else {
          _tmpChannelDsc = _cursor.getString(_cursorIndexOfChannelDsc);
        }
        final String _tmpChainDsc;
        if (_cursor.isNull(_cursorIndexOfChainDsc)) {
          _tmpChainDsc = null;
        } else {
          _tmpChainDsc = _cursor.getString(_cursorIndexOfChainDsc);
        }
        final String _tmpFormatDsc;
        if (_cursor.isNull(_cursorIndexOfFormatDsc)) {
          _tmpFormatDsc = null;
        } else {
          _tmpFormatDsc = _cursor.getString(_cursorIndexOfFormatDsc);
        }
        final String _tmpStreetDsc;
        if (_cursor.isNull(_cursorIndexOfStreetDsc)) {
          _tmpStreetDsc = null;
        } else {
          _tmpStreetDsc = _cursor.getString(_cursorIndexOfStreetDsc);
        }
        final String _tmpZipCode;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZipCode = null;
        } else {
          _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        }
        final String _tmpCountryDsc;
        if (_cursor.isNull(_cursorIndexOfCountryDsc)) {
          _tmpCountryDsc = null;
        } else {
          _tmpCountryDsc = _cursor.getString(_cursorIndexOfCountryDsc);
        }
        final String _tmpStateDsc;
        if (_cursor.isNull(_cursorIndexOfStateDsc)) {
          _tmpStateDsc = null;
        } else {
          _tmpStateDsc = _cursor.getString(_cursorIndexOfStateDsc);
        }
        final String _tmpLocalityDsc;
        if (_cursor.isNull(_cursorIndexOfLocalityDsc)) {
          _tmpLocalityDsc = null;
        } else {
          _tmpLocalityDsc = _cursor.getString(_cursorIndexOfLocalityDsc);
        }
        final int _tmpLocalityId;
        _tmpLocalityId = _cursor.getInt(_cursorIndexOfLocalityId);
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final int _tmpPlaceType;
        _tmpPlaceType = _cursor.getInt(_cursorIndexOfPlaceType);
        final int _tmpFormat;
        _tmpFormat = _cursor.getInt(_cursorIndexOfFormat);
        final String _tmpAtt1;
        if (_cursor.isNull(_cursorIndexOfAtt1)) {
          _tmpAtt1 = null;
        } else {
          _tmpAtt1 = _cursor.getString(_cursorIndexOfAtt1);
        }
        final String _tmpAtt2;
        if (_cursor.isNull(_cursorIndexOfAtt2)) {
          _tmpAtt2 = null;
        } else {
          _tmpAtt2 = _cursor.getString(_cursorIndexOfAtt2);
        }
        final String _tmpAtt3;
        if (_cursor.isNull(_cursorIndexOfAtt3)) {
          _tmpAtt3 = null;
        } else {
          _tmpAtt3 = _cursor.getString(_cursorIndexOfAtt3);
        }
        // The constructor receives the first 20 columns in table order. The last five are applied
        // with setters afterwards, so dropping one of those calls would leave that field unfilled
        // from the row.
        _result = new Place(_tmpSubDistId,_tmpId,_tmpPlaceDscDB,_tmpChannelDsc,_tmpChainDsc,_tmpFormatDsc,_tmpStreetDsc,_tmpZipCode,_tmpCountryDsc,_tmpStateDsc,_tmpLocalityDsc,_tmpLocalityId,_tmpPictureUrl,_tmpLatitude,_tmpLongitude,_tmpPlaceType,_tmpFormat,_tmpAtt1,_tmpAtt2,_tmpAtt3);
        // projectId and distanceToUser are read straight into their setters, with no null check.
        _result.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
        _result.setDistanceToUser(_cursor.getInt(_cursorIndexOfDistanceToUser));
        final String _tmpPlaceAlias;
        if (_cursor.isNull(_cursorIndexOfPlaceAlias)) {
          _tmpPlaceAlias = null;
        } else {
          _tmpPlaceAlias = _cursor.getString(_cursorIndexOfPlaceAlias);
        }
        _result.setPlaceAlias(_tmpPlaceAlias);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        _result.setTag(_tmpTag);
        final String _tmpInternalCode;
        if (_cursor.isNull(_cursorIndexOfInternalCode)) {
          _tmpInternalCode = null;
        } else {
          _tmpInternalCode = _cursor.getString(_cursorIndexOfInternalCode);
        }
        _result.setInternalCode(_tmpInternalCode);
      } else {
        _result = null;
      }
      // Either the mapped Place or null; the cursor is closed before the caller sees the result.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws, for example
      // on a missing column.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Place> getPlaceByPlaceIdAndSubDistIdLiveData(final int placeId,
      final int subDistId) {
    // Same SQL and argument order as the blocking lookup, but the arguments are bound once here.
    // The bound statement is then reused every time the query reruns.
    final String _sql = "SELECT * FROM place WHERE id = ? and sub_dist_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subDistId);
    // The LiveData watches the place table. After any write to place, Room reruns call() on a
    // background executor while the LiveData is active and posts the new result. The false flag
    // means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"place"}, false, new Callable<Place>() {
      @Override
      public Place call() throws Exception {
        // The query runs each time Room invokes call(), not when this method returns, so the
        // caller gets the LiveData back at once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaceDscDB = CursorUtil.getColumnIndexOrThrow(_cursor, "place_dsc");
          final int _cursorIndexOfChannelDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_dsc");
          final int _cursorIndexOfChainDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_dsc");
          final int _cursorIndexOfFormatDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "format_dsc");
          final int _cursorIndexOfStreetDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "street_dsc");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfCountryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "country_dsc");
          final int _cursorIndexOfStateDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "state_dsc");
          final int _cursorIndexOfLocalityDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_dsc");
          final int _cursorIndexOfLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_id");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfPlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "place_type_id");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfAtt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "att1");
          final int _cursorIndexOfAtt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "att2");
          final int _cursorIndexOfAtt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "att3");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfDistanceToUser = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToUser");
          final int _cursorIndexOfPlaceAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "placeAlias");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfInternalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internalCode");
          final Place _result;
          // A missing row posts null to observers, which also happens after an observed row is
          // deleted.
          if(_cursor.moveToFirst()) {
            final int _tmpSubDistId;
            _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPlaceDscDB;
            if (_cursor.isNull(_cursorIndexOfPlaceDscDB)) {
              _tmpPlaceDscDB = null;
            } else {
              _tmpPlaceDscDB = _cursor.getString(_cursorIndexOfPlaceDscDB);
            }
            final String _tmpChannelDsc;
            if (_cursor.isNull(_cursorIndexOfChannelDsc)) {
              _tmpChannelDsc = null;
            } else {
              _tmpChannelDsc = _cursor.getString(_cursorIndexOfChannelDsc);
            }
            final String _tmpChainDsc;
            if (_cursor.isNull(_cursorIndexOfChainDsc)) {
              _tmpChainDsc = null;
            } else {
              _tmpChainDsc = _cursor.getString(_cursorIndexOfChainDsc);
            }
            final String _tmpFormatDsc;
            if (_cursor.isNull(_cursorIndexOfFormatDsc)) {
              _tmpFormatDsc = null;
            } else {
              _tmpFormatDsc = _cursor.getString(_cursorIndexOfFormatDsc);
            }
            final String _tmpStreetDsc;
            if (_cursor.isNull(_cursorIndexOfStreetDsc)) {
              _tmpStreetDsc = null;
            } else {
              _tmpStreetDsc = _cursor.getString(_cursorIndexOfStreetDsc);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpCountryDsc;
            if (_cursor.isNull(_cursorIndexOfCountryDsc)) {
              _tmpCountryDsc = null;
            } else {
              _tmpCountryDsc = _cursor.getString(_cursorIndexOfCountryDsc);
            }
            final String _tmpStateDsc;
            if (_cursor.isNull(_cursorIndexOfStateDsc)) {
              _tmpStateDsc = null;
            } else {
              _tmpStateDsc = _cursor.getString(_cursorIndexOfStateDsc);
            }
            final String _tmpLocalityDsc;
            if (_cursor.isNull(_cursorIndexOfLocalityDsc)) {
              _tmpLocalityDsc = null;
            } else {
              _tmpLocalityDsc = _cursor.getString(_cursorIndexOfLocalityDsc);
            }
            final int _tmpLocalityId;
            _tmpLocalityId = _cursor.getInt(_cursorIndexOfLocalityId);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpPlaceType;
            _tmpPlaceType = _cursor.getInt(_cursorIndexOfPlaceType);
            final int _tmpFormat;
            _tmpFormat = _cursor.getInt(_cursorIndexOfFormat);
            final String _tmpAtt1;
            if (_cursor.isNull(_cursorIndexOfAtt1)) {
              _tmpAtt1 = null;
            } else {
              _tmpAtt1 = _cursor.getString(_cursorIndexOfAtt1);
            }
            final String _tmpAtt2;
            if (_cursor.isNull(_cursorIndexOfAtt2)) {
              _tmpAtt2 = null;
            } else {
              _tmpAtt2 = _cursor.getString(_cursorIndexOfAtt2);
            }
            final String _tmpAtt3;
            if (_cursor.isNull(_cursorIndexOfAtt3)) {
              _tmpAtt3 = null;
            } else {
              _tmpAtt3 = _cursor.getString(_cursorIndexOfAtt3);
            }
            _result = new Place(_tmpSubDistId,_tmpId,_tmpPlaceDscDB,_tmpChannelDsc,_tmpChainDsc,_tmpFormatDsc,_tmpStreetDsc,_tmpZipCode,_tmpCountryDsc,_tmpStateDsc,_tmpLocalityDsc,_tmpLocalityId,_tmpPictureUrl,_tmpLatitude,_tmpLongitude,_tmpPlaceType,_tmpFormat,_tmpAtt1,_tmpAtt2,_tmpAtt3);
            _result.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
            _result.setDistanceToUser(_cursor.getInt(_cursorIndexOfDistanceToUser));
            final String _tmpPlaceAlias;
            if (_cursor.isNull(_cursorIndexOfPlaceAlias)) {
              _tmpPlaceAlias = null;
            } else {
              _tmpPlaceAlias = _cursor.getString(_cursorIndexOfPlaceAlias);
            }
            _result.setPlaceAlias(_tmpPlaceAlias);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            _result.setTag(_tmpTag);
            final String _tmpInternalCode;
            if (_cursor.isNull(_cursorIndexOfInternalCode)) {
              _tmpInternalCode = null;
            } else {
              _tmpInternalCode = _cursor.getString(_cursorIndexOfInternalCode);
            }
            _result.setInternalCode(_tmpInternalCode);
          } else {
            _result = null;
          }
          // Each rerun builds a fresh Place, so observers get a new object rather than a changed
          // old one.
          return _result;
        } finally {
          // Only the cursor is closed on each run. The statement has to last across every rerun,
          // so it is not released here.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is released when the Callable is finalized by the garbage collector;
        // after that point no rerun can use it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Place>> getPlacesListLiveData() {
    // Reads every row, ordered by place_dsc ascending under SQLite's default rules: NULL
    // descriptions come first, and text compares by binary value. For example, 'Zeta' sorts before
    // 'alpha'.
    final String _sql = "SELECT * FROM place ORDER BY place_dsc ASC";
    // There are zero placeholders, so nothing is bound before the statement is reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observers get the whole list read again after any write to place, not just the rows that
    // changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"place"}, false, new Callable<List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaceDscDB = CursorUtil.getColumnIndexOrThrow(_cursor, "place_dsc");
          final int _cursorIndexOfChannelDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_dsc");
          final int _cursorIndexOfChainDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_dsc");
          final int _cursorIndexOfFormatDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "format_dsc");
          final int _cursorIndexOfStreetDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "street_dsc");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfCountryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "country_dsc");
          final int _cursorIndexOfStateDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "state_dsc");
          final int _cursorIndexOfLocalityDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_dsc");
          final int _cursorIndexOfLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_id");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfPlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "place_type_id");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfAtt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "att1");
          final int _cursorIndexOfAtt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "att2");
          final int _cursorIndexOfAtt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "att3");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfDistanceToUser = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToUser");
          final int _cursorIndexOfPlaceAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "placeAlias");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfInternalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internalCode");
          // Capacity comes from the cursor's row count. An empty table gives an empty list, never
          // null.
          final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once, the first
          // one included.
          while(_cursor.moveToNext()) {
            final Place _item;
            final int _tmpSubDistId;
            _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPlaceDscDB;
            if (_cursor.isNull(_cursorIndexOfPlaceDscDB)) {
              _tmpPlaceDscDB = null;
            } else {
              _tmpPlaceDscDB = _cursor.getString(_cursorIndexOfPlaceDscDB);
            }
            final String _tmpChannelDsc;
            if (_cursor.isNull(_cursorIndexOfChannelDsc)) {
              _tmpChannelDsc = null;
            } else {
              _tmpChannelDsc = _cursor.getString(_cursorIndexOfChannelDsc);
            }
            final String _tmpChainDsc;
            if (_cursor.isNull(_cursorIndexOfChainDsc)) {
              _tmpChainDsc = null;
            } else {
              _tmpChainDsc = _cursor.getString(_cursorIndexOfChainDsc);
            }
            final String _tmpFormatDsc;
            if (_cursor.isNull(_cursorIndexOfFormatDsc)) {
              _tmpFormatDsc = null;
            } else {
              _tmpFormatDsc = _cursor.getString(_cursorIndexOfFormatDsc);
            }
            final String _tmpStreetDsc;
            if (_cursor.isNull(_cursorIndexOfStreetDsc)) {
              _tmpStreetDsc = null;
            } else {
              _tmpStreetDsc = _cursor.getString(_cursorIndexOfStreetDsc);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpCountryDsc;
            if (_cursor.isNull(_cursorIndexOfCountryDsc)) {
              _tmpCountryDsc = null;
            } else {
              _tmpCountryDsc = _cursor.getString(_cursorIndexOfCountryDsc);
            }
            final String _tmpStateDsc;
            if (_cursor.isNull(_cursorIndexOfStateDsc)) {
              _tmpStateDsc = null;
            } else {
              _tmpStateDsc = _cursor.getString(_cursorIndexOfStateDsc);
            }
            final String _tmpLocalityDsc;
            if (_cursor.isNull(_cursorIndexOfLocalityDsc)) {
              _tmpLocalityDsc = null;
            } else {
              _tmpLocalityDsc = _cursor.getString(_cursorIndexOfLocalityDsc);
            }
            final int _tmpLocalityId;
            _tmpLocalityId = _cursor.getInt(_cursorIndexOfLocalityId);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpPlaceType;
            _tmpPlaceType = _cursor.getInt(_cursorIndexOfPlaceType);
            final int _tmpFormat;
            _tmpFormat = _cursor.getInt(_cursorIndexOfFormat);
            final String _tmpAtt1;
            if (_cursor.isNull(_cursorIndexOfAtt1)) {
              _tmpAtt1 = null;
            } else {
              _tmpAtt1 = _cursor.getString(_cursorIndexOfAtt1);
            }
            final String _tmpAtt2;
            if (_cursor.isNull(_cursorIndexOfAtt2)) {
              _tmpAtt2 = null;
            } else {
              _tmpAtt2 = _cursor.getString(_cursorIndexOfAtt2);
            }
            final String _tmpAtt3;
            if (_cursor.isNull(_cursorIndexOfAtt3)) {
              _tmpAtt3 = null;
            } else {
              _tmpAtt3 = _cursor.getString(_cursorIndexOfAtt3);
            }
            _item = new Place(_tmpSubDistId,_tmpId,_tmpPlaceDscDB,_tmpChannelDsc,_tmpChainDsc,_tmpFormatDsc,_tmpStreetDsc,_tmpZipCode,_tmpCountryDsc,_tmpStateDsc,_tmpLocalityDsc,_tmpLocalityId,_tmpPictureUrl,_tmpLatitude,_tmpLongitude,_tmpPlaceType,_tmpFormat,_tmpAtt1,_tmpAtt2,_tmpAtt3);
            _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
            _item.setDistanceToUser(_cursor.getInt(_cursorIndexOfDistanceToUser));
            final String _tmpPlaceAlias;
            if (_cursor.isNull(_cursorIndexOfPlaceAlias)) {
              _tmpPlaceAlias = null;
            } else {
              _tmpPlaceAlias = _cursor.getString(_cursorIndexOfPlaceAlias);
            }
            _item.setPlaceAlias(_tmpPlaceAlias);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            _item.setTag(_tmpTag);
            final String _tmpInternalCode;
            if (_cursor.isNull(_cursorIndexOfInternalCode)) {
              _tmpInternalCode = null;
            } else {
              _tmpInternalCode = _cursor.getString(_cursorIndexOfInternalCode);
            }
            _item.setInternalCode(_tmpInternalCode);
            // Rows are appended in cursor order, so the list keeps the place_dsc ordering from the
            // SQL.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement stays bound for later reruns; only this run's cursor is closed.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same release-on-finalize rule as the single-row LiveData: the statement lives as long as
        // the Callable.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Place>> getPlacesListSubDistLiveData(final int subDistId) {
    // Keeps only rows with one sub_dist_id, still ordered by place_dsc. A subDistId with no rows
    // gives an empty list rather than null.
    final String _sql = "SELECT * FROM place WHERE  sub_dist_id= ? ORDER BY place_dsc ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // subDistId is fixed when the LiveData is created; observing another value needs a new call.
    _statement.bindLong(_argIndex, subDistId);
    // Invalidation is tracked per table, so a write to any place row reruns this query, even one
    // that changes only rows of another sub_dist_id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"place"}, false, new Callable<List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlaceDscDB = CursorUtil.getColumnIndexOrThrow(_cursor, "place_dsc");
          final int _cursorIndexOfChannelDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_dsc");
          final int _cursorIndexOfChainDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_dsc");
          final int _cursorIndexOfFormatDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "format_dsc");
          final int _cursorIndexOfStreetDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "street_dsc");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _cursorIndexOfCountryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "country_dsc");
          final int _cursorIndexOfStateDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "state_dsc");
          final int _cursorIndexOfLocalityDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_dsc");
          final int _cursorIndexOfLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_id");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfPlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "place_type_id");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfAtt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "att1");
          final int _cursorIndexOfAtt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "att2");
          final int _cursorIndexOfAtt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "att3");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfDistanceToUser = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToUser");
          final int _cursorIndexOfPlaceAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "placeAlias");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfInternalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internalCode");
          // Same sizing rule as the full list: the list starts at the matched row count and is
          // empty when nothing matches.
          final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Place _item;
            final int _tmpSubDistId;
            _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPlaceDscDB;
            if (_cursor.isNull(_cursorIndexOfPlaceDscDB)) {
              _tmpPlaceDscDB = null;
            } else {
              _tmpPlaceDscDB = _cursor.getString(_cursorIndexOfPlaceDscDB);
            }
            final String _tmpChannelDsc;
            if (_cursor.isNull(_cursorIndexOfChannelDsc)) {
              _tmpChannelDsc = null;
            } else {
              _tmpChannelDsc = _cursor.getString(_cursorIndexOfChannelDsc);
            }
            final String _tmpChainDsc;
            if (_cursor.isNull(_cursorIndexOfChainDsc)) {
              _tmpChainDsc = null;
            } else {
              _tmpChainDsc = _cursor.getString(_cursorIndexOfChainDsc);
            }
            final String _tmpFormatDsc;
            if (_cursor.isNull(_cursorIndexOfFormatDsc)) {
              _tmpFormatDsc = null;
            } else {
              _tmpFormatDsc = _cursor.getString(_cursorIndexOfFormatDsc);
            }
            final String _tmpStreetDsc;
            if (_cursor.isNull(_cursorIndexOfStreetDsc)) {
              _tmpStreetDsc = null;
            } else {
              _tmpStreetDsc = _cursor.getString(_cursorIndexOfStreetDsc);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpCountryDsc;
            if (_cursor.isNull(_cursorIndexOfCountryDsc)) {
              _tmpCountryDsc = null;
            } else {
              _tmpCountryDsc = _cursor.getString(_cursorIndexOfCountryDsc);
            }
            final String _tmpStateDsc;
            if (_cursor.isNull(_cursorIndexOfStateDsc)) {
              _tmpStateDsc = null;
            } else {
              _tmpStateDsc = _cursor.getString(_cursorIndexOfStateDsc);
            }
            final String _tmpLocalityDsc;
            if (_cursor.isNull(_cursorIndexOfLocalityDsc)) {
              _tmpLocalityDsc = null;
            } else {
              _tmpLocalityDsc = _cursor.getString(_cursorIndexOfLocalityDsc);
            }
            final int _tmpLocalityId;
            _tmpLocalityId = _cursor.getInt(_cursorIndexOfLocalityId);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpPlaceType;
            _tmpPlaceType = _cursor.getInt(_cursorIndexOfPlaceType);
            final int _tmpFormat;
            _tmpFormat = _cursor.getInt(_cursorIndexOfFormat);
            final String _tmpAtt1;
            if (_cursor.isNull(_cursorIndexOfAtt1)) {
              _tmpAtt1 = null;
            } else {
              _tmpAtt1 = _cursor.getString(_cursorIndexOfAtt1);
            }
            final String _tmpAtt2;
            if (_cursor.isNull(_cursorIndexOfAtt2)) {
              _tmpAtt2 = null;
            } else {
              _tmpAtt2 = _cursor.getString(_cursorIndexOfAtt2);
            }
            final String _tmpAtt3;
            if (_cursor.isNull(_cursorIndexOfAtt3)) {
              _tmpAtt3 = null;
            } else {
              _tmpAtt3 = _cursor.getString(_cursorIndexOfAtt3);
            }
            _item = new Place(_tmpSubDistId,_tmpId,_tmpPlaceDscDB,_tmpChannelDsc,_tmpChainDsc,_tmpFormatDsc,_tmpStreetDsc,_tmpZipCode,_tmpCountryDsc,_tmpStateDsc,_tmpLocalityDsc,_tmpLocalityId,_tmpPictureUrl,_tmpLatitude,_tmpLongitude,_tmpPlaceType,_tmpFormat,_tmpAtt1,_tmpAtt2,_tmpAtt3);
            _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
            _item.setDistanceToUser(_cursor.getInt(_cursorIndexOfDistanceToUser));
            final String _tmpPlaceAlias;
            if (_cursor.isNull(_cursorIndexOfPlaceAlias)) {
              _tmpPlaceAlias = null;
            } else {
              _tmpPlaceAlias = _cursor.getString(_cursorIndexOfPlaceAlias);
            }
            _item.setPlaceAlias(_tmpPlaceAlias);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            _item.setTag(_tmpTag);
            final String _tmpInternalCode;
            if (_cursor.isNull(_cursorIndexOfInternalCode)) {
              _tmpInternalCode = null;
            } else {
              _tmpInternalCode = _cursor.getString(_cursorIndexOfInternalCode);
            }
            _item.setInternalCode(_tmpInternalCode);
            // Rows keep their place_dsc order within the one sub_dist_id.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound subDistId argument is released together with the statement when the Callable
        // is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public List<Place> getPlacesListQuery() {
    // Blocking snapshot with the same SQL and ordering as getPlacesListLiveData. It reads the
    // table once and does not track later changes.
    final String _sql = "SELECT * FROM place ORDER BY place_dsc ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The check throws before any query runs when the caller is inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Runs on the caller's thread, so the call blocks for as long as the whole table takes to read
    // and map.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlaceDscDB = CursorUtil.getColumnIndexOrThrow(_cursor, "place_dsc");
      final int _cursorIndexOfChannelDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_dsc");
      final int _cursorIndexOfChainDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_dsc");
      final int _cursorIndexOfFormatDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "format_dsc");
      final int _cursorIndexOfStreetDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "street_dsc");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _cursorIndexOfCountryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "country_dsc");
      final int _cursorIndexOfStateDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "state_dsc");
      final int _cursorIndexOfLocalityDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_dsc");
      final int _cursorIndexOfLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_id");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "place_type_id");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfAtt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "att1");
      final int _cursorIndexOfAtt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "att2");
      final int _cursorIndexOfAtt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "att3");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfDistanceToUser = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToUser");
      final int _cursorIndexOfPlaceAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "placeAlias");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfInternalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internalCode");
      // An empty table returns an empty list, so callers can iterate without a null check.
      final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Place _item;
        final int _tmpSubDistId;
        _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPlaceDscDB;
        if (_cursor.isNull(_cursorIndexOfPlaceDscDB)) {
          _tmpPlaceDscDB = null;
        } else {
          _tmpPlaceDscDB = _cursor.getString(_cursorIndexOfPlaceDscDB);
        }
        final String _tmpChannelDsc;
        if (_cursor.isNull(_cursorIndexOfChannelDsc)) {
          _tmpChannelDsc = null;
        } else {
          _tmpChannelDsc = _cursor.getString(_cursorIndexOfChannelDsc);
        }
        final String _tmpChainDsc;
        if (_cursor.isNull(_cursorIndexOfChainDsc)) {
          _tmpChainDsc = null;
        } else {
          _tmpChainDsc = _cursor.getString(_cursorIndexOfChainDsc);
        }
        final String _tmpFormatDsc;
        if (_cursor.isNull(_cursorIndexOfFormatDsc)) {
          _tmpFormatDsc = null;
        } else {
          _tmpFormatDsc = _cursor.getString(_cursorIndexOfFormatDsc);
        }
        final String _tmpStreetDsc;
        if (_cursor.isNull(_cursorIndexOfStreetDsc)) {
          _tmpStreetDsc = null;
        } else {
          _tmpStreetDsc = _cursor.getString(_cursorIndexOfStreetDsc);
        }
        final String _tmpZipCode;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZipCode = null;
        } else {
          _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        }
        final String _tmpCountryDsc;
        if (_cursor.isNull(_cursorIndexOfCountryDsc)) {
          _tmpCountryDsc = null;
        } else {
          _tmpCountryDsc = _cursor.getString(_cursorIndexOfCountryDsc);
        }
        final String _tmpStateDsc;
        if (_cursor.isNull(_cursorIndexOfStateDsc)) {
          _tmpStateDsc = null;
        } else {
          _tmpStateDsc = _cursor.getString(_cursorIndexOfStateDsc);
        }
        final String _tmpLocalityDsc;
        if (_cursor.isNull(_cursorIndexOfLocalityDsc)) {
          _tmpLocalityDsc = null;
        } else {
          _tmpLocalityDsc = _cursor.getString(_cursorIndexOfLocalityDsc);
        }
        final int _tmpLocalityId;
        _tmpLocalityId = _cursor.getInt(_cursorIndexOfLocalityId);
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final int _tmpPlaceType;
        _tmpPlaceType = _cursor.getInt(_cursorIndexOfPlaceType);
        final int _tmpFormat;
        _tmpFormat = _cursor.getInt(_cursorIndexOfFormat);
        final String _tmpAtt1;
        if (_cursor.isNull(_cursorIndexOfAtt1)) {
          _tmpAtt1 = null;
        } else {
          _tmpAtt1 = _cursor.getString(_cursorIndexOfAtt1);
        }
        final String _tmpAtt2;
        if (_cursor.isNull(_cursorIndexOfAtt2)) {
          _tmpAtt2 = null;
        } else {
          _tmpAtt2 = _cursor.getString(_cursorIndexOfAtt2);
        }
        final String _tmpAtt3;
        if (_cursor.isNull(_cursorIndexOfAtt3)) {
          _tmpAtt3 = null;
        } else {
          _tmpAtt3 = _cursor.getString(_cursorIndexOfAtt3);
        }
        _item = new Place(_tmpSubDistId,_tmpId,_tmpPlaceDscDB,_tmpChannelDsc,_tmpChainDsc,_tmpFormatDsc,_tmpStreetDsc,_tmpZipCode,_tmpCountryDsc,_tmpStateDsc,_tmpLocalityDsc,_tmpLocalityId,_tmpPictureUrl,_tmpLatitude,_tmpLongitude,_tmpPlaceType,_tmpFormat,_tmpAtt1,_tmpAtt2,_tmpAtt3);
        _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
        _item.setDistanceToUser(_cursor.getInt(_cursorIndexOfDistanceToUser));
        final String _tmpPlaceAlias;
        if (_cursor.isNull(_cursorIndexOfPlaceAlias)) {
          _tmpPlaceAlias = null;
        } else {
          _tmpPlaceAlias = _cursor.getString(_cursorIndexOfPlaceAlias);
        }
        _item.setPlaceAlias(_tmpPlaceAlias);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        _item.setTag(_tmpTag);
        final String _tmpInternalCode;
        if (_cursor.isNull(_cursorIndexOfInternalCode)) {
          _tmpInternalCode = null;
        } else {
          _tmpInternalCode = _cursor.getString(_cursorIndexOfInternalCode);
        }
        _item.setInternalCode(_tmpInternalCode);
        // Appended in cursor order, so the result is sorted by place_dsc as in the SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released only after the cursor is closed, and in the finally block, so
      // it goes back to the pool even when mapping fails.
      _statement.release();
    }
  }

  /**
   * Lists no type converters for this DAO, since every Place column binds directly as a long,
   * double or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
