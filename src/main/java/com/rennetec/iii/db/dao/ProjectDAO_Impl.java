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
import com.rennetec.iii.db.model.Project;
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
public final class ProjectDAO_Impl implements ProjectDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Project> __insertionAdapterOfProject;

  private final EntityDeletionOrUpdateAdapter<Project> __deletionAdapterOfProject;

  private final EntityDeletionOrUpdateAdapter<Project> __updateAdapterOfProject;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProjectDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProject = new EntityInsertionAdapter<Project>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `project` (`id`,`dist_id`,`sub_dist_id`,`vision_customer_id`,`project_dsc`,`project_picture`,`project_academy_activated`,`project_app_theme`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Project value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDistId());
        stmt.bindLong(3, value.getSubDistId());
        stmt.bindLong(4, value.getVisionCustomerId());
        if (value.getProjectDsc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProjectDsc());
        }
        if (value.getProjectPicture() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProjectPicture());
        }
        final int _tmp = value.getProjectAcademyActivated() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getProjectAppTheme() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProjectAppTheme());
        }
      }
    };
    this.__deletionAdapterOfProject = new EntityDeletionOrUpdateAdapter<Project>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `project` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Project value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfProject = new EntityDeletionOrUpdateAdapter<Project>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `project` SET `id` = ?,`dist_id` = ?,`sub_dist_id` = ?,`vision_customer_id` = ?,`project_dsc` = ?,`project_picture` = ?,`project_academy_activated` = ?,`project_app_theme` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Project value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDistId());
        stmt.bindLong(3, value.getSubDistId());
        stmt.bindLong(4, value.getVisionCustomerId());
        if (value.getProjectDsc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProjectDsc());
        }
        if (value.getProjectPicture() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProjectPicture());
        }
        final int _tmp = value.getProjectAcademyActivated() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getProjectAppTheme() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProjectAppTheme());
        }
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = " DELETE FROM project";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Project obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfProject.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Project... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProject.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<Project> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProject.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final Project obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProject.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<Project> obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfProject.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final Project obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProject.handle(obj);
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
  public Project getProjectById(final int projectId) {
    final String _sql = "SELECT * FROM project where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfVisionCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_customer_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfProjectAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "project_academy_activated");
      final int _cursorIndexOfProjectAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "project_app_theme");
      final Project _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpDistId;
        _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
        final int _tmpSubDistId;
        _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
        final int _tmpVisionCustomerId;
        _tmpVisionCustomerId = _cursor.getInt(_cursorIndexOfVisionCustomerId);
        final String _tmpProjectDsc;
        if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
          _tmpProjectDsc = null;
        } else {
          _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
        }
        final String _tmpProjectPicture;
        if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
          _tmpProjectPicture = null;
        } else {
          _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
        }
        final boolean _tmpProjectAcademyActivated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProjectAcademyActivated);
        _tmpProjectAcademyActivated = _tmp != 0;
        final String _tmpProjectAppTheme;
        if (_cursor.isNull(_cursorIndexOfProjectAppTheme)) {
          _tmpProjectAppTheme = null;
        } else {
          _tmpProjectAppTheme = _cursor.getString(_cursorIndexOfProjectAppTheme);
        }
        _result = new Project(_tmpId,_tmpDistId,_tmpSubDistId,_tmpVisionCustomerId,_tmpProjectDsc,_tmpProjectPicture,_tmpProjectAcademyActivated,_tmpProjectAppTheme);
      } else {
        _result = null;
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
