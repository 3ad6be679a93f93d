/*
 * Gives Room-backed access to the `feature` table and its link to profiles. The constructor builds
 * three statement adapters once: insert-or-replace, delete by id and update by id. Each write
 * method runs one adapter call inside a transaction on the shared database. The blocking methods
 * first check that no suspending transaction is open on the thread, while insertAll and deleteAll
 * do the same work through CoroutinesRoom for suspend callers. Reads join feature with
 * profile_feature and turn the first matching row into a Feature, or return null when none
 * matches; the LiveData read re-runs whenever either table changes.
 */
package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.model.Feature;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeatureDAO_Impl implements FeatureDAO {
  // Every adapter, query and transaction below goes through this one database, so each
  // beginTransaction here must be paired with endTransaction on the same instance.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Feature> __insertionAdapterOfFeature;

  private final EntityDeletionOrUpdateAdapter<Feature> __deletionAdapterOfFeature;

  private final EntityDeletionOrUpdateAdapter<Feature> __updateAdapterOfFeature;

  // The adapters are reusable shared statements, so they are built once per DAO instance rather
  // than per call.
  public FeatureDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeature = new EntityInsertionAdapter<Feature>(__db) {
      @Override
      public String createQuery() {
        // REPLACE means a row whose feature_id already exists is overwritten instead of failing.
        // The id is bound exactly as given, so an id of 0 is stored as 0.
        return "INSERT OR REPLACE INTO `feature` (`feature_id`,`feature_dsc`,`active`,`deleted`,`read_only`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feature value) {
        // Placeholder order follows the column list above. feature_dsc is the only column that can
        // hold NULL, so it needs an explicit bindNull; the three int flags are bound as longs.
        stmt.bindLong(1, value.getFeatureId());
        if (value.getFeatureDsc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFeatureDsc());
        }
        stmt.bindLong(3, value.getActive());
        stmt.bindLong(4, value.getDeleted());
        stmt.bindLong(5, value.getReadOnly());
      }
    };
    this.__deletionAdapterOfFeature = new EntityDeletionOrUpdateAdapter<Feature>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; the other fields of the Feature passed in play no part in
        // the delete.
        return "DELETE FROM `feature` WHERE `feature_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feature value) {
        stmt.bindLong(1, value.getFeatureId());
      }
    };
    this.__updateAdapterOfFeature = new EntityDeletionOrUpdateAdapter<Feature>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw, so the caller's transaction is never marked
        // successful and is rolled back.
        return "UPDATE OR ABORT `feature` SET `feature_id` = ?,`feature_dsc` = ?,`active` = ?,`deleted` = ?,`read_only` = ? WHERE `feature_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feature value) {
        stmt.bindLong(1, value.getFeatureId());
        if (value.getFeatureDsc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFeatureDsc());
        }
        stmt.bindLong(3, value.getActive());
        stmt.bindLong(4, value.getDeleted());
        stmt.bindLong(5, value.getReadOnly());
        // The sixth placeholder is the WHERE key and reuses the same id as the first, so an update
        // rewrites the row in place and can never change its id.
        stmt.bindLong(6, value.getFeatureId());
      }
    };
  }

  @Override
  public long insert(final Feature featureData) {
    // Throws if a suspending Room transaction is open on this thread, where blocking writes must
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted or replaced row.
      long _result = __insertionAdapterOfFeature.insertAndReturnId(featureData);
      // Success is marked only after the write returns; if it throws, this is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Feature... featureData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are written in one transaction, so a failure on any of them undoes the
      // earlier ones; an empty array commits without writing.
      __insertionAdapterOfFeature.insert(featureData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<Feature> featureData, Continuation<? super Unit> p1) {
    // The true flag runs the callable as a transaction on Room's own dispatcher and resumes p1
    // with its result; the Object returned is what the suspend call yields.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFeature.insert(featureData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void delete(final Feature featureData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected-row count, which is dropped here, so deleting a feature that
      // is absent is not an error.
      __deletionAdapterOfFeature.handle(featureData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<Feature> featureData, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each listed feature is deleted by id within the single transaction opened above.
          __deletionAdapterOfFeature.handleMultiple(featureData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void update(final Feature featureData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, nothing changes and no error is raised.
      __updateAdapterOfFeature.handle(featureData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Feature> getFeatureLiveData(final int featureId, final int profileId) {
    // The inner join means a feature with no profile_feature row for this profile yields null even
    // when the feature row exists.
    final String _sql = "SELECT f.* FROM feature f JOIN  profile_feature pf ON pf.feature_id = f.feature_id \n         WHERE  pf.feature_id =? AND pf.profile_id =? ";
    // The query object is taken from a pool sized for two arguments and must be released once it
    // is no longer used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, featureId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, profileId);
    // Both table names are watched, so a write to either re-runs call() and pushes the new result;
    // false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"feature","profile_feature"}, false, new Callable<Feature>() {
      @Override
      public Feature call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_id");
          final int _cursorIndexOfFeatureDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_dsc");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "read_only");
          final Feature _result;
          // Only the first row is mapped, and any further rows are ignored; with no rows the
          // result is null.
          if(_cursor.moveToFirst()) {
            final int _tmpFeatureId;
            _tmpFeatureId = _cursor.getInt(_cursorIndexOfFeatureId);
            final String _tmpFeatureDsc;
            if (_cursor.isNull(_cursorIndexOfFeatureDsc)) {
              _tmpFeatureDsc = null;
            } else {
              _tmpFeatureDsc = _cursor.getString(_cursorIndexOfFeatureDsc);
            }
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpDeleted;
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            final int _tmpReadOnly;
            _tmpReadOnly = _cursor.getInt(_cursorIndexOfReadOnly);
            _result = new Feature(_tmpFeatureId,_tmpFeatureDsc,_tmpActive,_tmpDeleted,_tmpReadOnly);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query re-runs on every invalidation and needs its bound arguments, so the pooled
      // statement is released only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Feature getFeature(final int featureId, final int profileId) {
    final String _sql = "SELECT f.* FROM feature f JOIN  profile_feature pf ON pf.feature_id = f.feature_id \n         WHERE  pf.feature_id =? AND pf.profile_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, featureId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, profileId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_id");
      final int _cursorIndexOfFeatureDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_dsc");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "read_only");
      final Feature _result;
      if(_cursor.moveToFirst()) {
        final int _tmpFeatureId;
        _tmpFeatureId = _cursor.getInt(_cursorIndexOfFeatureId);
        final String _tmpFeatureDsc;
        if (_cursor.isNull(_cursorIndexOfFeatureDsc)) {
          _tmpFeatureDsc = null;
        } else {
          _tmpFeatureDsc = _cursor.getString(_cursorIndexOfFeatureDsc);
        }
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final int _tmpReadOnly;
        _tmpReadOnly = _cursor.getInt(_cursorIndexOfReadOnly);
        _result = new Feature(_tmpFeatureId,_tmpFeatureDsc,_tmpActive,_tmpDeleted,_tmpReadOnly);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the statement are freed in finally, so a missing-column exception from
      // the index lookups still returns the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Feature getFeatureByFeatureId(final int featureId) {
    // There is no profile filter, so a feature linked to several profiles appears once per link
    // and the first row wins; a feature with no link returns null.
    final String _sql = "SELECT f.* FROM feature f JOIN  profile_feature pf ON pf.feature_id = f.feature_id \n         WHERE  pf.feature_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, featureId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_id");
      final int _cursorIndexOfFeatureDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_dsc");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "read_only");
      final Feature _result;
      if(_cursor.moveToFirst()) {
        final int _tmpFeatureId;
        _tmpFeatureId = _cursor.getInt(_cursorIndexOfFeatureId);
        final String _tmpFeatureDsc;
        if (_cursor.isNull(_cursorIndexOfFeatureDsc)) {
          _tmpFeatureDsc = null;
        } else {
          _tmpFeatureDsc = _cursor.getString(_cursorIndexOfFeatureDsc);
        }
        final int _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final int _tmpReadOnly;
        _tmpReadOnly = _cursor.getInt(_cursorIndexOfReadOnly);
        _result = new Feature(_tmpFeatureId,_tmpFeatureDsc,_tmpActive,_tmpDeleted,_tmpReadOnly);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every column maps straight to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
