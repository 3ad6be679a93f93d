package com.rennetec.iii.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.rennetec.iii.db.model.ProfileFeature;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileFeatureDAO_Impl implements ProfileFeatureDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProfileFeature> __insertionAdapterOfProfileFeature;

  private final EntityDeletionOrUpdateAdapter<ProfileFeature> __deletionAdapterOfProfileFeature;

  private final EntityDeletionOrUpdateAdapter<ProfileFeature> __updateAdapterOfProfileFeature;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProfileFeatureDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileFeature = new EntityInsertionAdapter<ProfileFeature>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `profile_feature` (`profile_id`,`feature_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileFeature value) {
        stmt.bindLong(1, value.getProfileId());
        stmt.bindLong(2, value.getFeatureId());
      }
    };
    this.__deletionAdapterOfProfileFeature = new EntityDeletionOrUpdateAdapter<ProfileFeature>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `profile_feature` WHERE `profile_id` = ? AND `feature_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileFeature value) {
        stmt.bindLong(1, value.getProfileId());
        stmt.bindLong(2, value.getFeatureId());
      }
    };
    this.__updateAdapterOfProfileFeature = new EntityDeletionOrUpdateAdapter<ProfileFeature>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `profile_feature` SET `profile_id` = ?,`feature_id` = ? WHERE `profile_id` = ? AND `feature_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileFeature value) {
        stmt.bindLong(1, value.getProfileId());
        stmt.bindLong(2, value.getFeatureId());
        stmt.bindLong(3, value.getProfileId());
        stmt.bindLong(4, value.getFeatureId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profile_feature";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ProfileFeature obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfProfileFeature.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ProfileFeature... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileFeature.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<ProfileFeature> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfileFeature.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ProfileFeature obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProfileFeature.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<ProfileFeature> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfProfileFeature.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final ProfileFeature obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProfileFeature.handle(obj);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
