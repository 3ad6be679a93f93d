package com.rennetec.iii.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.rennetec.iii.db.model.UserJob;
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
public final class UserJobDAO_Impl implements UserJobDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserJob> __insertionAdapterOfUserJob;

  private final EntityDeletionOrUpdateAdapter<UserJob> __deletionAdapterOfUserJob;

  private final EntityDeletionOrUpdateAdapter<UserJob> __updateAdapterOfUserJob;

  public UserJobDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserJob = new EntityInsertionAdapter<UserJob>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_job` (`user_id`,`job_id`,`job_dsc`,`sub_job_dsc`,`is_active`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserJob value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getJobId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJobId());
        }
        if (value.getJobDsc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJobDsc());
        }
        if (value.getSubJobDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubJobDsc());
        }
        stmt.bindLong(5, value.isActive());
      }
    };
    this.__deletionAdapterOfUserJob = new EntityDeletionOrUpdateAdapter<UserJob>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_job` WHERE `user_id` = ? AND `job_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserJob value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getJobId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJobId());
        }
      }
    };
    this.__updateAdapterOfUserJob = new EntityDeletionOrUpdateAdapter<UserJob>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_job` SET `user_id` = ?,`job_id` = ?,`job_dsc` = ?,`sub_job_dsc` = ?,`is_active` = ? WHERE `user_id` = ? AND `job_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserJob value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getJobId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJobId());
        }
        if (value.getJobDsc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJobDsc());
        }
        if (value.getSubJobDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubJobDsc());
        }
        stmt.bindLong(5, value.isActive());
        stmt.bindLong(6, value.getUserId());
        if (value.getJobId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getJobId());
        }
      }
    };
  }

  @Override
  public long insert(final UserJob obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserJob.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserJob... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserJob.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<UserJob> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserJob.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final UserJob obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserJob.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<UserJob> obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfUserJob.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final UserJob obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserJob.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
