package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.rennetec.iii.db.model.Role;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Reads rows of the role table limited to is_own = 1, as a blocking list, an id list, a LiveData
 * or a Flow. Each reader maps columns by name, so the column names here must match the role table.
 */
public final class RoleDAO_Impl implements RoleDAO {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<Role>> getActiveRolesLiveData() {
    final String _sql = "SELECT * from role where is_own = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs call() whenever the role table is invalidated. The same statement is
    // reused on each run, so it is released only when this Callable is finalized.
    return __db.getInvalidationTracker().createLiveData(new String[]{"role"}, false, new Callable<List<Role>>() {
      @Override
      public List<Role> call() throws Exception {
        // A fresh cursor is opened on every re-run and closed in the finally block, even if
        // mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lookup by name throws IllegalArgumentException if a column is missing, so a renamed
          // column fails on the first emission, not silently.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
          final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
          final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
          final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
          final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
          final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
          final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
          final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
          final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
          final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
          // The list is sized from the row count. With no matching rows the result is an empty
          // list, never null.
          final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Role _item;
            final int _tmpId;
            // Integer columns read with getInt come back as 0 when the value is SQL NULL. Only the
            // String fields keep null through the isNull checks.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRoleDsc;
            if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
              _tmpRoleDsc = null;
            } else {
              _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
            }
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final String _tmpProjectDsc;
            if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
              _tmpProjectDsc = null;
            } else {
              _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
            }
            final String _tmpRelationName;
            if (_cursor.isNull(_cursorIndexOfRelationName)) {
              _tmpRelationName = null;
            } else {
              _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpManagerName;
            if (_cursor.isNull(_cursorIndexOfManagerName)) {
              _tmpManagerName = null;
            } else {
              _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
            }
            final String _tmpManagerDsc;
            if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
              _tmpManagerDsc = null;
            } else {
              _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
            }
            final String _tmpManagerContact;
            if (_cursor.isNull(_cursorIndexOfManagerContact)) {
              _tmpManagerContact = null;
            } else {
              _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
            }
            final String _tmpDirectReach;
            if (_cursor.isNull(_cursorIndexOfDirectReach)) {
              _tmpDirectReach = null;
            } else {
              _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
            }
            final int _tmpProfileId;
            _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
            final int _tmpIsOwn;
            _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
            final int _tmpParentRoleId;
            _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
            final int _tmpDistId;
            _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
            final int _tmpSubDistId;
            _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpAcademyActivated;
            _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
            final String _tmpProjectPicture;
            if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
              _tmpProjectPicture = null;
            } else {
              _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
            }
            final String _tmpMobileAppTheme;
            if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
              _tmpMobileAppTheme = null;
            } else {
              _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
            }
            // Arguments are positional and must follow the Role constructor's parameter order
            // exactly. Swapping two int or two String columns would still compile.
            _item = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returning the pooled statement here rather than after call() lets every later re-run
        // reuse it.
        _statement.release();
      }
    });
  }

  @Override
  public List<Integer> getActiveRolesIds() {
    final String _sql = "SELECT id from role where is_own = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read. It must not run inside a suspending transaction, and the assertion
    // makes that misuse fail fast.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // The id column is read by position 0, since the query selects only id. A NULL id becomes
        // a null element in the list, not 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to the pool. Both run even when
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Role> getActiveRoles() {
    final String _sql = "SELECT * from role where is_own = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same rule as the id query: this read blocks the caller and must not run in a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
      final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
      final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
      final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
      final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
      final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
      // An empty result gives an empty list.
      final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Role _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRoleDsc;
        if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
          _tmpRoleDsc = null;
        } else {
          _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
        }
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final String _tmpProjectDsc;
        if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
          _tmpProjectDsc = null;
        } else {
          _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
        }
        final String _tmpRelationName;
        if (_cursor.isNull(_cursorIndexOfRelationName)) {
          _tmpRelationName = null;
        } else {
          _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpManagerName;
        if (_cursor.isNull(_cursorIndexOfManagerName)) {
          _tmpManagerName = null;
        } else {
          _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
        }
        final String _tmpManagerDsc;
        if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
          _tmpManagerDsc = null;
        } else {
          _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
        }
        final String _tmpManagerContact;
        if (_cursor.isNull(_cursorIndexOfManagerContact)) {
          _tmpManagerContact = null;
        } else {
          _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
        }
        final String _tmpDirectReach;
        if (_cursor.isNull(_cursorIndexOfDirectReach)) {
          _tmpDirectReach = null;
        } else {
          _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
        }
        final int _tmpProfileId;
        _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        final int _tmpIsOwn;
        _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
        final int _tmpParentRoleId;
        _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
        final int _tmpDistId;
        _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
        final int _tmpSubDistId;
        _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpAcademyActivated;
        _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
        final String _tmpProjectPicture;
        if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
          _tmpProjectPicture = null;
        } else {
          _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
        }
        final String _tmpMobileAppTheme;
        if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
          _tmpMobileAppTheme = null;
        } else {
          _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
        }
        _item = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<Role>> getFlowActiveRoles() {
    final String _sql = "SELECT * from role where is_own = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the query does not run inside a transaction. The Flow emits again each
    // time the role table changes.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"role"}, new Callable<List<Role>>() {
      @Override
      public List<Role> call() throws Exception {
        // Each collection or re-run opens its own cursor and closes it before returning.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
          final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
          final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
          final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
          final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
          final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
          final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
          final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
          final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
          final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
          final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Role _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRoleDsc;
            if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
              _tmpRoleDsc = null;
            } else {
              _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
            }
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final String _tmpProjectDsc;
            if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
              _tmpProjectDsc = null;
            } else {
              _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
            }
            final String _tmpRelationName;
            if (_cursor.isNull(_cursorIndexOfRelationName)) {
              _tmpRelationName = null;
            } else {
              _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpManagerName;
            if (_cursor.isNull(_cursorIndexOfManagerName)) {
              _tmpManagerName = null;
            } else {
              _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
            }
            final String _tmpManagerDsc;
            if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
              _tmpManagerDsc = null;
            } else {
              _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
            }
            final String _tmpManagerContact;
            if (_cursor.isNull(_cursorIndexOfManagerContact)) {
              _tmpManagerContact = null;
            } else {
              _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
            }
            final String _tmpDirectReach;
            if (_cursor.isNull(_cursorIndexOfDirectReach)) {
              _tmpDirectReach = null;
            } else {
              _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
            }
            final int _tmpProfileId;
            _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
            final int _tmpIsOwn;
            _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
            final int _tmpParentRoleId;
            _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
            final int _tmpDistId;
            _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
            final int _tmpSubDistId;
            _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpAcademyActivated;
            _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
            final String _tmpProjectPicture;
            if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
              _tmpProjectPicture = null;
            } else {
              _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
            }
            final String _tmpMobileAppTheme;
            if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
              _tmpMobileAppTheme = null;
            } else {
              _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
            }
            _item = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by all re-runs of this Flow, so it is released only when the
        // Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Role>> getRolesTimelineLiveData() {
    // The join keeps only own roles whose profile has a profile_feature row with feature_id 19. A
    // role matching several such rows appears once per row, so the list can hold duplicates.
    final String _sql = "SELECT * from role r join profile_feature fp on r.profile_id = fp.profile_id and fp.feature_id = 19 and r.is_own = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both joined tables are observed, so a change to either table re-runs the query and emits a
    // new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"role","profile_feature"}, new Callable<List<Role>>() {
      @Override
      public List<Role> call() throws Exception {
        // The cursor is closed in the finally block whatever the mapping does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
          final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
          final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
          final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
          final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
          final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
          final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
          final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
          final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
          final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
          // SELECT * returns profile_id from both tables under the same name. The ON clause makes
          // the two values equal, so either index yields the same value.
          final int _cursorIndexOfProfileId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          // An empty join result yields an empty list.
          final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Role _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRoleDsc;
            if (_cursor.isNull(_cursorIndexOfRoleDsc)) {
              _tmpRoleDsc = null;
            } else {
              _tmpRoleDsc = _cursor.getString(_cursorIndexOfRoleDsc);
            }
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final String _tmpProjectDsc;
            if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
              _tmpProjectDsc = null;
            } else {
              _tmpProjectDsc = _cursor.getString(_cursorIndexOfProjectDsc);
            }
            final String _tmpRelationName;
            if (_cursor.isNull(_cursorIndexOfRelationName)) {
              _tmpRelationName = null;
            } else {
              _tmpRelationName = _cursor.getString(_cursorIndexOfRelationName);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpManagerName;
            if (_cursor.isNull(_cursorIndexOfManagerName)) {
              _tmpManagerName = null;
            } else {
              _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
            }
            final String _tmpManagerDsc;
            if (_cursor.isNull(_cursorIndexOfManagerDsc)) {
              _tmpManagerDsc = null;
            } else {
              _tmpManagerDsc = _cursor.getString(_cursorIndexOfManagerDsc);
            }
            final String _tmpManagerContact;
            if (_cursor.isNull(_cursorIndexOfManagerContact)) {
              _tmpManagerContact = null;
            } else {
              _tmpManagerContact = _cursor.getString(_cursorIndexOfManagerContact);
            }
            final String _tmpDirectReach;
            if (_cursor.isNull(_cursorIndexOfDirectReach)) {
              _tmpDirectReach = null;
            } else {
              _tmpDirectReach = _cursor.getString(_cursorIndexOfDirectReach);
            }
            final int _tmpProfileId;
            _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
            final int _tmpIsOwn;
            _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
            final int _tmpParentRoleId;
            _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
            final int _tmpDistId;
            _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
            final int _tmpSubDistId;
            _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final int _tmpAcademyActivated;
            _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
            final String _tmpProjectPicture;
            if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
              _tmpProjectPicture = null;
            } else {
              _tmpProjectPicture = _cursor.getString(_cursorIndexOfProjectPicture);
            }
            final String _tmpMobileAppTheme;
            if (_cursor.isNull(_cursorIndexOfMobileAppTheme)) {
              _tmpMobileAppTheme = null;
            } else {
              _tmpMobileAppTheme = _cursor.getString(_cursorIndexOfMobileAppTheme);
            }
            final int _tmpProfileId_1;
            _tmpProfileId_1 = _cursor.getInt(_cursorIndexOfProfileId_1);
            _item = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement lives as long as the Flow's Callable, so it is released on finalization.
        _statement.release();
      }
    });
  }
}
