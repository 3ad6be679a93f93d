package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.rennetec.iii.db.model.Project;
import com.rennetec.iii.db.model.Role;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RoleDAO_Impl implements RoleDAO {

  private final RoomDatabase __db;

  /**
   * This returns observable data for one role by id, paired with its project. The query runs on
   * each observation and after each change to the role or project tables, not at the time of this
   * call.
   */
  @Override
  public LiveData<Role.RoleWithProject> getRoleWithProjectLiveData(int roleId) {
    final String _sql = "SELECT * from role where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roleId);
    // The query is rerun and a new value emitted whenever the project or role table changes. Both
    // are watched because the result joins a role with its project. The false flag keeps the query
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"project","role"}, false, new Callable<Role.RoleWithProject>() {
      @Override
      public Role.RoleWithProject call() throws Exception {
        // The true flag asks DBUtil.query to copy the rows into memory, which lets the cursor be
        // walked twice (keys first, then values) without holding a database window open.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // This is an alias of _cursor. Closing still goes through _cursor in the finally block.
          final Cursor cursor=_cursor;
          // Each index is resolved by name, so a renamed or missing column throws here rather than
          // misreading data. The order of SELECT * columns does not matter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          final int _cursorIndexOfRoleDsc = CursorUtil.getColumnIndexOrThrow(cursor, "role_dsc");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(cursor, "project_id");
          final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(cursor, "project_dsc");
          final int _cursorIndexOfRelationName = CursorUtil.getColumnIndexOrThrow(cursor, "relation_name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "end_date");
          final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(cursor, "manager_name");
          final int _cursorIndexOfManagerDsc = CursorUtil.getColumnIndexOrThrow(cursor, "manager_dsc");
          final int _cursorIndexOfManagerContact = CursorUtil.getColumnIndexOrThrow(cursor, "manager_contact");
          final int _cursorIndexOfDirectReach = CursorUtil.getColumnIndexOrThrow(cursor, "direct_reach");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(cursor, "profile_id");
          final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(cursor, "is_own");
          final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(cursor, "parent_role_id");
          final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(cursor, "dist_id");
          final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(cursor, "sub_dist_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
          final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(cursor, "academy_activated");
          final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(cursor, "project_picture");
          final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(cursor, "mobile_app_theme");
          LongSparseArray<Project> _longSparseArray=new LongSparseArray<Project>();
          // Only the keys are gathered here, with null values as placeholders. Duplicate
          // project_ids collapse into one entry, so the relation fetch asks for each project once.
          while(cursor.moveToNext()) {
            final long _tmpKey=cursor.getLong(_cursorIndexOfProjectId);
            _longSparseArray.put(_tmpKey,null);
          }
          // The first pass only collected the project_id keys, so rewind to before the first row;
          // moveToFirst below then rereads the same role row.
          cursor.moveToPosition(-1);
          // This fills every collected key with its Project in one batch before any Role is built,
          // so the lookup at 155 needs no further query per row.
          __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_longSparseArray);
          final Role.RoleWithProject _result;
          // Only the first row is mapped. Any further rows with the same id are ignored.
          if(cursor.moveToFirst()) {
            final Role _tmpRole;
            // The Role is null only when every one of the twenty columns is SQL NULL. A row with
            // any non-null column builds a Role, and then absent int columns read as 0.
            if (!(cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfRoleDsc) && cursor.isNull(_cursorIndexOfProjectId) && cursor.isNull(_cursorIndexOfProjectDsc) && cursor.isNull(_cursorIndexOfRelationName) && cursor.isNull(_cursorIndexOfStartDate) && cursor.isNull(_cursorIndexOfEndDate) && cursor.isNull(_cursorIndexOfManagerName) && cursor.isNull(_cursorIndexOfManagerDsc) && cursor.isNull(_cursorIndexOfManagerContact) && cursor.isNull(_cursorIndexOfDirectReach) && cursor.isNull(_cursorIndexOfProfileId) && cursor.isNull(_cursorIndexOfIsOwn) && cursor.isNull(_cursorIndexOfParentRoleId) && cursor.isNull(_cursorIndexOfDistId) && cursor.isNull(_cursorIndexOfSubDistId) && cursor.isNull(_cursorIndexOfCustomerId) && cursor.isNull(_cursorIndexOfAcademyActivated) && cursor.isNull(_cursorIndexOfProjectPicture) && cursor.isNull(_cursorIndexOfMobileAppTheme))) {
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpRoleDsc;
              if (cursor.isNull(_cursorIndexOfRoleDsc)) {
                _tmpRoleDsc = null;
              } else {
                _tmpRoleDsc = cursor.getString(_cursorIndexOfRoleDsc);
              }
              final int _tmpProjectId;
              _tmpProjectId = cursor.getInt(_cursorIndexOfProjectId);
              final String _tmpProjectDsc;
              if (cursor.isNull(_cursorIndexOfProjectDsc)) {
                _tmpProjectDsc = null;
              } else {
                _tmpProjectDsc = cursor.getString(_cursorIndexOfProjectDsc);
              }
              final String _tmpRelationName;
              if (cursor.isNull(_cursorIndexOfRelationName)) {
                _tmpRelationName = null;
              } else {
                _tmpRelationName = cursor.getString(_cursorIndexOfRelationName);
              }
              final String _tmpStartDate;
              if (cursor.isNull(_cursorIndexOfStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = cursor.getString(_cursorIndexOfStartDate);
              }
              final String _tmpEndDate;
              if (cursor.isNull(_cursorIndexOfEndDate)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = cursor.getString(_cursorIndexOfEndDate);
              }
              final String _tmpManagerName;
              if (cursor.isNull(_cursorIndexOfManagerName)) {
                _tmpManagerName = null;
              } else {
                _tmpManagerName = cursor.getString(_cursorIndexOfManagerName);
              }
              final String _tmpManagerDsc;
              if (cursor.isNull(_cursorIndexOfManagerDsc)) {
                _tmpManagerDsc = null;
              } else {
                _tmpManagerDsc = cursor.getString(_cursorIndexOfManagerDsc);
              }
              final String _tmpManagerContact;
              if (cursor.isNull(_cursorIndexOfManagerContact)) {
                _tmpManagerContact = null;
              } else {
                _tmpManagerContact = cursor.getString(_cursorIndexOfManagerContact);
              }
              final String _tmpDirectReach;
              if (cursor.isNull(_cursorIndexOfDirectReach)) {
                _tmpDirectReach = null;
              } else {
                _tmpDirectReach = cursor.getString(_cursorIndexOfDirectReach);
              }
              final int _tmpProfileId;
              _tmpProfileId = cursor.getInt(_cursorIndexOfProfileId);
              final int _tmpIsOwn;
              _tmpIsOwn = cursor.getInt(_cursorIndexOfIsOwn);
              final int _tmpParentRoleId;
              _tmpParentRoleId = cursor.getInt(_cursorIndexOfParentRoleId);
              final int _tmpDistId;
              _tmpDistId = cursor.getInt(_cursorIndexOfDistId);
              final int _tmpSubDistId;
              _tmpSubDistId = cursor.getInt(_cursorIndexOfSubDistId);
              final int _tmpCustomerId;
              _tmpCustomerId = cursor.getInt(_cursorIndexOfCustomerId);
              final int _tmpAcademyActivated;
              _tmpAcademyActivated = cursor.getInt(_cursorIndexOfAcademyActivated);
              final String _tmpProjectPicture;
              if (cursor.isNull(_cursorIndexOfProjectPicture)) {
                _tmpProjectPicture = null;
              } else {
                _tmpProjectPicture = cursor.getString(_cursorIndexOfProjectPicture);
              }
              final String _tmpMobileAppTheme;
              if (cursor.isNull(_cursorIndexOfMobileAppTheme)) {
                _tmpMobileAppTheme = null;
              } else {
                _tmpMobileAppTheme = cursor.getString(_cursorIndexOfMobileAppTheme);
              }
              _tmpRole = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
            }  else  {
              _tmpRole = null;
            }
            // The Project is looked up by the raw project_id even when _tmpRole is null. This
            // yields whatever the batch fetch stored for that key, and a key it did not fill gives
            // a null Project.
            final Project _tmpProject = _longSparseArray.get(cursor.getLong(_cursorIndexOfProjectId));
            // A RoleWithProject is returned whenever a row exists, so callers can get a wrapper
            // that holds a null Role, a null Project, or both.
            _result = new Role.RoleWithProject(_tmpRole,_tmpProject);
          } else {
            // No role has the given id, so the LiveData emits null rather than an empty wrapper.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when the callable is collected rather than after each run,
      // because the LiveData reruns the same bound statement on every invalidation.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This returns every role with is_own = 1 for the given project. Despite the method name, the
   * argument is bound to project_id, not profile_id. An empty list, never null, is returned when
   * nothing matches.
   */
  @Override
  public List<Role> getRoleByProfileId(int projectId) {
    final String _sql = "SELECT * from role where is_own = 1 AND project_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    // This is a blocking call. It throws if invoked from inside a suspending transaction, where it
    // would block the coroutine's thread.
    __db.assertNotSuspendingTransaction();
    // The false flag leaves the cursor uncopied, since it is read once, front to back.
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
      // The list is presized to the row count, so adding rows never grows the backing array.
      final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Role _item;
        final int _tmpId;
        // The int columns use getInt without a null check, so a NULL id, project_id or other int
        // column reads as 0 and cannot be told apart from a stored 0.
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
      // The cursor is closed before the statement is released, and both happen even when mapping
      // throws, so the pooled statement returns to RoomSQLiteQuery for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This returns the role matching both id and is_own, or null when none does. If more than one
   * row matches, only the first is used.
   */
  @Override
  public Role getRoleByIdAndType(int roleId, int isOwn) {
    final String _sql = "SELECT * FROM role where id = ? and is_own =? ";
    // The statement is sized for exactly two arguments. Binding indexes are 1-based, so they are 1
    // for id and 2 for is_own.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isOwn);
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
      final Role _result;
      // An empty cursor makes the method return null. Unlike the LiveData variant, an existing row
      // always yields a Role even if all of its columns are NULL.
      if(_cursor.moveToFirst()) {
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
        _result = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The same close-then-release order as above applies, and it runs on both the found and
      // not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

}
