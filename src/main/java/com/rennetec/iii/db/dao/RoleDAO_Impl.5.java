package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.rennetec.iii.db.model.Role;
import com.rennetec.iii.db.model.Role.RoleWithProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Role queries that read own roles, with and without their related profile names,
// and map cursor rows to Role objects.
public final class RoleDAO_Impl implements RoleDAO {
  private final RoomDatabase __db;

  @Override
  public List<Role> getRolesTimeline() {
    // The join keeps only own roles whose profile is linked to feature 19. Because it is an inner
    // join, a role whose profile has no such link is dropped, and a profile linked to that feature
    // more than once yields the same role once per link.
    final String _sql = "SELECT * from role r join profile_feature fp on r.profile_id = fp.profile_id and fp.feature_id = 19 and r.is_own = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This method blocks, so it must not be called while a suspending transaction is open on this
    // database.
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
      // The join returns two columns named profile_id, one from each table. Both lookups go by
      // that name, so which column each index lands on depends on how the cursor resolves the
      // duplicate name.
      final int _cursorIndexOfProfileId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      // Sizing the list from getCount makes the cursor count all of its rows before iteration
      // starts.
      final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Role _item;
        final int _tmpId;
        // For int columns, a NULL value reads as 0, so a missing value cannot be told apart from a
        // stored 0.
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
      _statement.release();
    }
  }

  @Override
  public LiveData<List<RoleWithProfile>> getActiveRolesWithProfileLiveData() {
    // Selects only own roles. Profile names are attached afterwards by the relationship fetch, not
    // by a join.
    final String _sql = "SELECT * FROM role WHERE is_own = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query reruns whenever the profile or role table changes, so observers get a fresh list
    // after either is written. The false argument means the callable does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"profile","role"}, false, new Callable<List<RoleWithProfile>>() {
      @Override
      public List<RoleWithProfile> call() throws Exception {
        // The true argument lets the cursor be copied, which suits this query because its rows are
        // walked twice.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
          // First pass: collect each distinct profile_id as a key with a null value. The fetch
          // below fills in the names, so each profile is looked up once however many roles share
          // it.
          final LongSparseArray<String> _collectionProfile = new LongSparseArray<String>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            // The key is read as a long here, while the Role stores the same column as an int.
            _tmpKey = _cursor.getLong(_cursorIndexOfProfileId);
            _collectionProfile.put(_tmpKey, null);
          }
          // Rewind to before the first row so the second pass's moveToNext starts again at row
          // one. Without this, the second loop would see no rows.
          _cursor.moveToPosition(-1);
          // Must run after the keys are collected and before rows are mapped. Keys with no
          // matching profile keep their null value.
          __fetchRelationshipprofileAsjavaLangString(_collectionProfile);
          final List<RoleWithProfile> _result = new ArrayList<RoleWithProfile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoleWithProfile _item;
            final Role _tmpRole;
            // The Role is left null only when every one of its columns is NULL. If even one column
            // has a value, a Role is built, and its NULL int columns read as 0.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRoleDsc) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfProjectDsc) && _cursor.isNull(_cursorIndexOfRelationName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfManagerName) && _cursor.isNull(_cursorIndexOfManagerDsc) && _cursor.isNull(_cursorIndexOfManagerContact) && _cursor.isNull(_cursorIndexOfDirectReach) && _cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfIsOwn) && _cursor.isNull(_cursorIndexOfParentRoleId) && _cursor.isNull(_cursorIndexOfDistId) && _cursor.isNull(_cursorIndexOfSubDistId) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfAcademyActivated) && _cursor.isNull(_cursorIndexOfProjectPicture) && _cursor.isNull(_cursorIndexOfMobileAppTheme))) {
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
              _tmpRole = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
            } else {
              _tmpRole = null;
            }
            final String _tmpProfile;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfProfileId);
            // A role whose profile was not found gets a null profile name rather than being
            // skipped.
            _tmpProfile = _collectionProfile.get(_tmpKey_1);
            _item = new RoleWithProfile(_tmpRole,_tmpProfile);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released here rather than after each call because the same statement is
      // reused on every rerun of the query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<RoleWithProfile> getActiveRolesWithProfile() {
    // This is the same query as the LiveData variant, but it runs once on the caller's thread and
    // returns a plain list.
    final String _sql = "SELECT * FROM role WHERE is_own = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read, so it must not be called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The true argument allows the cursor to be copied, since the rows are read in two passes.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
      // The first pass gathers the distinct profile_ids as keys with null values. This lets the
      // relationship fetch resolve every name in one step before any row is mapped.
      final LongSparseArray<String> _collectionProfile = new LongSparseArray<String>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfProfileId);
        _collectionProfile.put(_tmpKey, null);
      }
      // Move back before the first row so the mapping loop below walks the whole result again.
      _cursor.moveToPosition(-1);
      // The keys must be complete before this call, and the names must be filled before the second
      // pass reads them. Profiles that are not found stay null.
      __fetchRelationshipprofileAsjavaLangString(_collectionProfile);
      final List<RoleWithProfile> _result = new ArrayList<RoleWithProfile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoleWithProfile _item;
        final Role _tmpRole;
        // The Role is left null only when every column is NULL. A row with any non-null value
        // becomes a Role, and its NULL int columns read as 0.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRoleDsc) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfProjectDsc) && _cursor.isNull(_cursorIndexOfRelationName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfManagerName) && _cursor.isNull(_cursorIndexOfManagerDsc) && _cursor.isNull(_cursorIndexOfManagerContact) && _cursor.isNull(_cursorIndexOfDirectReach) && _cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfIsOwn) && _cursor.isNull(_cursorIndexOfParentRoleId) && _cursor.isNull(_cursorIndexOfDistId) && _cursor.isNull(_cursorIndexOfSubDistId) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfAcademyActivated) && _cursor.isNull(_cursorIndexOfProjectPicture) && _cursor.isNull(_cursorIndexOfMobileAppTheme))) {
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
          _tmpRole = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
        } else {
          _tmpRole = null;
        }
        final String _tmpProfile;
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfProfileId);
        // A null profile name here means the profile_id had no matching profile; the row is still
        // kept.
        _tmpProfile = _collectionProfile.get(_tmpKey_1);
        _item = new RoleWithProfile(_tmpRole,_tmpProfile);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
