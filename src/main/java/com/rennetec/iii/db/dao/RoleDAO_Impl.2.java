package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.rennetec.iii.db.model.Project;
import com.rennetec.iii.db.model.Role;
import com.rennetec.iii.db.model.Role.RoleWithProject;

/**
 * Every query here runs on the caller's thread and reads a fresh cursor, so a returned array or
 * object does not follow later changes to the role table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoleDAO_Impl implements RoleDAO {
  // Database that owns every query below. The assertNotSuspendingTransaction call in each method
  // is made against it just before the cursor is opened.
  private final RoomDatabase __db;

  @Override
  public Role[] getRolesByProject(final int projectId) {
    final String _sql = "SELECT * from role where project_id = ?";
    // The 1 is the number of ? placeholders in the SQL. It must match the bindLong calls, which
    // start at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing from the result. A schema change that renames
      // or drops a column therefore fails here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfProjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
      final int _cursorIndexOfManagerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
      final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
      final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
      final int _cursorIndexOfProfileID = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
      final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
      final int _cursorIndexOfDistID = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistID = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
      // The array is sized from the cursor's row count before iterating. Each pass of the loop
      // fills exactly one slot, so the array ends up full.
      final Role[] _result = new Role[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final Role _item;
        final int _tmpId;
        // Integer columns are read without a null check, so a NULL in id, project_id, profile_id,
        // is_own, parent_role_id, dist_id, sub_dist_id, customer_id or academy_activated reaches
        // the Role as whatever getInt returns for NULL. Only the text columns keep null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRoleDesc;
        // Text columns are checked for NULL first, so an SQL NULL stays a Java null and is not
        // turned into a string.
        if (_cursor.isNull(_cursorIndexOfRoleDesc)) {
          _tmpRoleDesc = null;
        } else {
          _tmpRoleDesc = _cursor.getString(_cursorIndexOfRoleDesc);
        }
        final int _tmpProjectID;
        _tmpProjectID = _cursor.getInt(_cursorIndexOfProjectID);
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
        final String _tmpManagerDesc;
        if (_cursor.isNull(_cursorIndexOfManagerDesc)) {
          _tmpManagerDesc = null;
        } else {
          _tmpManagerDesc = _cursor.getString(_cursorIndexOfManagerDesc);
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
        final int _tmpProfileID;
        _tmpProfileID = _cursor.getInt(_cursorIndexOfProfileID);
        final int _tmpIsOwn;
        _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
        final int _tmpParentRoleId;
        _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
        final int _tmpDistID;
        _tmpDistID = _cursor.getInt(_cursorIndexOfDistID);
        final int _tmpSubDistID;
        _tmpSubDistID = _cursor.getInt(_cursorIndexOfSubDistID);
        final int _tmpCustomerID;
        _tmpCustomerID = _cursor.getInt(_cursorIndexOfCustomerID);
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
        // The order of these arguments must match the Role constructor's parameter order. Swapping
        // two of the same type would compile and silently put values in the wrong fields.
        _item = new Role(_tmpId,_tmpRoleDesc,_tmpProjectID,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDesc,_tmpManagerContact,_tmpDirectReach,_tmpProfileID,_tmpIsOwn,_tmpParentRoleId,_tmpDistID,_tmpSubDistID,_tmpCustomerID,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor is closed. It must not be used again once it
      // has been handed back.
      _statement.release();
    }
  }

  @Override
  public Role[] getOwnRolesByProject(final int projectId) {
    final String _sql = "SELECT * from role where project_id = ? and is_own = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int projectId is bound as a long. Any int fits, so the value reaches SQLite unchanged.
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfProjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
      final int _cursorIndexOfManagerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
      final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
      final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
      final int _cursorIndexOfProfileID = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
      final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
      final int _cursorIndexOfDistID = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistID = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
      final Role[] _result = new Role[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final Role _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRoleDesc;
        if (_cursor.isNull(_cursorIndexOfRoleDesc)) {
          _tmpRoleDesc = null;
        } else {
          _tmpRoleDesc = _cursor.getString(_cursorIndexOfRoleDesc);
        }
        final int _tmpProjectID;
        _tmpProjectID = _cursor.getInt(_cursorIndexOfProjectID);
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
        final String _tmpManagerDesc;
        if (_cursor.isNull(_cursorIndexOfManagerDesc)) {
          _tmpManagerDesc = null;
        } else {
          _tmpManagerDesc = _cursor.getString(_cursorIndexOfManagerDesc);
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
        final int _tmpProfileID;
        _tmpProfileID = _cursor.getInt(_cursorIndexOfProfileID);
        final int _tmpIsOwn;
        _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
        final int _tmpParentRoleId;
        _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
        final int _tmpDistID;
        _tmpDistID = _cursor.getInt(_cursorIndexOfDistID);
        final int _tmpSubDistID;
        _tmpSubDistID = _cursor.getInt(_cursorIndexOfSubDistID);
        final int _tmpCustomerID;
        _tmpCustomerID = _cursor.getInt(_cursorIndexOfCustomerID);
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
        // Same constructor order as in getRolesByProject. Both mappings, and the others in this
        // class, must change together if Role changes.
        _item = new Role(_tmpId,_tmpRoleDesc,_tmpProjectID,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDesc,_tmpManagerContact,_tmpDirectReach,_tmpProfileID,_tmpIsOwn,_tmpParentRoleId,_tmpDistID,_tmpSubDistID,_tmpCustomerID,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RoleWithProject getRoleWithProjectById(final int roleId) {
    final String _sql = "SELECT * from role where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roleId);
    __db.assertNotSuspendingTransaction();
    // The true flag asks DBUtil for a copy of the cursor held in memory, unlike the other queries,
    // which pass false. The rows are walked twice, once to gather project keys and once to build
    // the result.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfProjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
      final int _cursorIndexOfManagerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
      final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
      final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
      final int _cursorIndexOfProfileID = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
      final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
      final int _cursorIndexOfDistID = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistID = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
      // Keys are project ids widened to long. A duplicate project_id only overwrites the same null
      // placeholder, so each project is looked up once however many rows share it.
      final LongSparseArray<Project> _collectionproject = new LongSparseArray<Project>();
      // This first pass only gathers keys. Roles are not built until the project map has been
      // filled.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfProjectID);
        _collectionproject.put(_tmpKey, null);
      }
      // The key-collecting loop left the cursor after the last row. Rewinding to before the first
      // row keeps the position consistent for the later moveToFirst.
      _cursor.moveToPosition(-1);
      // This call receives the map whose keys are every project_id seen in the result and whose
      // values are all still null. The lookup further down reads from this same map, so it must
      // run before any RoleWithProject is built.
      __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_collectionproject);
      final RoleWithProject _result;
      // Only the first row is used. If id matches no row, the method returns null, not a
      // RoleWithProject with empty parts.
      if(_cursor.moveToFirst()) {
        final Role _tmpRole;
        // The role is set to null only when every one of its twenty columns is SQL NULL. If any
        // single column holds a value, a Role is built, and null integer columns then read as
        // whatever getInt gives for NULL.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRoleDesc) && _cursor.isNull(_cursorIndexOfProjectID) && _cursor.isNull(_cursorIndexOfProjectDsc) && _cursor.isNull(_cursorIndexOfRelationName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfManagerName) && _cursor.isNull(_cursorIndexOfManagerDesc) && _cursor.isNull(_cursorIndexOfManagerContact) && _cursor.isNull(_cursorIndexOfDirectReach) && _cursor.isNull(_cursorIndexOfProfileID) && _cursor.isNull(_cursorIndexOfIsOwn) && _cursor.isNull(_cursorIndexOfParentRoleId) && _cursor.isNull(_cursorIndexOfDistID) && _cursor.isNull(_cursorIndexOfSubDistID) && _cursor.isNull(_cursorIndexOfCustomerID) && _cursor.isNull(_cursorIndexOfAcademyActivated) && _cursor.isNull(_cursorIndexOfProjectPicture) && _cursor.isNull(_cursorIndexOfMobileAppTheme))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpRoleDesc;
          if (_cursor.isNull(_cursorIndexOfRoleDesc)) {
            _tmpRoleDesc = null;
          } else {
            _tmpRoleDesc = _cursor.getString(_cursorIndexOfRoleDesc);
          }
          final int _tmpProjectID;
          _tmpProjectID = _cursor.getInt(_cursorIndexOfProjectID);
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
          final String _tmpManagerDesc;
          if (_cursor.isNull(_cursorIndexOfManagerDesc)) {
            _tmpManagerDesc = null;
          } else {
            _tmpManagerDesc = _cursor.getString(_cursorIndexOfManagerDesc);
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
          final int _tmpProfileID;
          _tmpProfileID = _cursor.getInt(_cursorIndexOfProfileID);
          final int _tmpIsOwn;
          _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
          final int _tmpParentRoleId;
          _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
          final int _tmpDistID;
          _tmpDistID = _cursor.getInt(_cursorIndexOfDistID);
          final int _tmpSubDistID;
          _tmpSubDistID = _cursor.getInt(_cursorIndexOfSubDistID);
          final int _tmpCustomerID;
          _tmpCustomerID = _cursor.getInt(_cursorIndexOfCustomerID);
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
          _tmpRole = new Role(_tmpId,_tmpRoleDesc,_tmpProjectID,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDesc,_tmpManagerContact,_tmpDirectReach,_tmpProfileID,_tmpIsOwn,_tmpParentRoleId,_tmpDistID,_tmpSubDistID,_tmpCustomerID,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
        } else  {
          _tmpRole = null;
        }
        // The project is looked up by the row's project_id even when the role itself came out
        // null. A project_id with no entry in the map gives a null project, not an exception.
        Project _tmpproject = null;
        final long _tmpKey_1;
        // project_id is read here as a long to match the map keys, although the Role stores it as
        // an int.
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfProjectID);
        _tmpproject = _collectionproject.get(_tmpKey_1);
        _result = new RoleWithProject(_tmpRole,_tmpproject);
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
  public Role getRoleById(final int id) {
    final String _sql = "SELECT * FROM role WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Unlike getRoleWithProjectById, this passes false, because one forward read of the first row
    // is enough.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoleDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_dsc");
      final int _cursorIndexOfProjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_name");
      final int _cursorIndexOfManagerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_dsc");
      final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(_cursor, "manager_contact");
      final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_reach");
      final int _cursorIndexOfProfileID = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
      final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
      final int _cursorIndexOfDistID = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistID = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
      final Role _result;
      // moveToFirst fails on an empty result, and that is the only case in which null is returned.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRoleDesc;
        if (_cursor.isNull(_cursorIndexOfRoleDesc)) {
          _tmpRoleDesc = null;
        } else {
          _tmpRoleDesc = _cursor.getString(_cursorIndexOfRoleDesc);
        }
        final int _tmpProjectID;
        _tmpProjectID = _cursor.getInt(_cursorIndexOfProjectID);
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
        final String _tmpManagerDesc;
        if (_cursor.isNull(_cursorIndexOfManagerDesc)) {
          _tmpManagerDesc = null;
        } else {
          _tmpManagerDesc = _cursor.getString(_cursorIndexOfManagerDesc);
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
        final int _tmpProfileID;
        _tmpProfileID = _cursor.getInt(_cursorIndexOfProfileID);
        final int _tmpIsOwn;
        _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
        final int _tmpParentRoleId;
        _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
        final int _tmpDistID;
        _tmpDistID = _cursor.getInt(_cursorIndexOfDistID);
        final int _tmpSubDistID;
        _tmpSubDistID = _cursor.getInt(_cursorIndexOfSubDistID);
        final int _tmpCustomerID;
        _tmpCustomerID = _cursor.getInt(_cursorIndexOfCustomerID);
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
        // When found, the Role is built with the same field mapping as the array queries,
        // including the same treatment of NULL in integer columns.
        _result = new Role(_tmpId,_tmpRoleDesc,_tmpProjectID,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDesc,_tmpManagerContact,_tmpDirectReach,_tmpProfileID,_tmpIsOwn,_tmpParentRoleId,_tmpDistID,_tmpSubDistID,_tmpCustomerID,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
