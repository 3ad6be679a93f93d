package com.rennetec.iii.db.dao;

import android.database.Cursor;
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
 * Room access object for the role table. Every read maps the row columns by name into the
 * twenty-argument Role constructor, so a column rename or reorder in Role must be matched here in
 * all three mapping blocks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoleDAO_Impl implements RoleDAO {
  private final RoomDatabase __db;

  @Override
  public Flow<List<Role>> getRolesByFeature(final int idFeature) {
    // A role is returned once per profile_feature row that shares its profile_id and has the given
    // feature_id. Duplicate rows for that pair give the same role twice. Roles with is_own other
    // than 1 never appear.
    final String _sql = "\n"
        + "        SELECT r.* \n"
        + "        from role as r \n"
        + "        INNER JOIN profile_feature as pf ON r.profile_id = pf.profile_id AND pf.feature_id = ? and r.is_own = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idFeature);
    // The flow watches both the role and profile_feature tables. Any write to either one re-runs
    // this callable and emits a fresh list, even when the change does not touch rows matching
    // idFeature.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"role","profile_feature"}, new Callable<List<Role>>() {
      @Override
      public List<Role> call() throws Exception {
        // Each emission reads inside its own transaction, so the cursor sees one consistent state
        // of both joined tables while the rows are walked.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // A missing column makes getColumnIndexOrThrow throw before any row is read, so a
            // schema that lacks one of these names fails the whole query rather than yielding
            // partial Roles.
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
            final int _cursorIndexOfDistIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
            final int _cursorIndexOfSubDistIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
            final int _cursorIndexOfCustomerIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
            final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
            final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
            // The capacity comes from the row count, so an empty result gives an empty list, never
            // null.
            final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Role _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpRoleDsc;
              // The String columns are checked for NULL first so that a NULL stays null in Role
              // instead of depending on what getString returns.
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
              // A NULL in any of these int columns reads as 0, so callers cannot tell NULL from a
              // stored 0 in them. Only the String columns keep NULL.
              _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
              final int _tmpIsOwn;
              _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
              final int _tmpParentRoleId;
              _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
              final int _tmpDistId;
              _tmpDistId = _cursor.getInt(_cursorIndexOfDistIdColumn);
              final int _tmpSubDistId;
              _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistIdColumn);
              final int _tmpCustomerId;
              _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerIdColumn);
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
              // The argument order must match the Role constructor exactly. Several neighbours
              // share a type, such as the int ids, so a swap compiles and silently misassigns
              // values.
              _item = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
              _result.add(_item);
            }
            // Only reads happen here, but the transaction is still marked successful so
            // endTransaction commits instead of rolling back. An exception thrown while mapping
            // skips this line and the flow surfaces the error.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The one bound statement is reused for every emission of the flow, so it is returned to
        // the pool only when the callable itself is collected, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public List<Role> getRolesByFeatureAndId(final int idFeature, final int idRole) {
    final String _sql = "\n"
        + "        SELECT r.* \n"
        + "        from role as r \n"
        + "        INNER JOIN profile_feature as pf ON r.profile_id = pf.profile_id AND pf.feature_id = ? and r.is_own = 1 AND r.id = ?";
    // Arguments bind in the order the ? marks appear: feature first at index 1, then role id at
    // index 2. Swapping them changes the result without raising an error.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idFeature);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idRole);
    // The calling thread must not be inside a suspending Room transaction, since this method opens
    // a blocking one of its own.
    __db.assertNotSuspendingTransaction();
    // The read is wrapped in a transaction so the joined tables are read as one state. It is
    // committed even though nothing is written.
    __db.beginTransaction();
    try {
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
        final int _cursorIndexOfDistIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
        final int _cursorIndexOfSubDistIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
        final int _cursorIndexOfCustomerIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
        final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
        final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
        final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
        final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
        while (_cursor.moveToNext()) {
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
          _tmpDistId = _cursor.getInt(_cursorIndexOfDistIdColumn);
          final int _tmpSubDistId;
          _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistIdColumn);
          final int _tmpCustomerId;
          _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerIdColumn);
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
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the statement goes back to the pool, and both happen even
        // when mapping throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This runs after the inner finally, so the transaction ends only once the cursor is closed.
      // If setTransactionSuccessful was never reached, it rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public int getSubordinatesByRoleId(final int idRole) {
    // The anchor row set holds the direct reports at nivel 0. Each recursive step adds the reports
    // of roles already found, one level deeper. Example: if A directly supervises B and C, and B
    // supervises D, then idRole = A gives B and C at level 0 and D at level 1, for a count of 3.
    final String _sql = "\n"
        + "        WITH RECURSIVE\n"
        + "          supervisores(role_id, role_id_supervisor_direct, nivel) AS (\n"
        + "            SELECT role_id, role_id_supervisor_direct, 0\n"
        + "            FROM role_supervision\n"
        + "            WHERE role_id_supervisor_direct = ?\n"
        + "            \n"
        + "            UNION ALL\n"
        + "            \n"
        + "            SELECT r.role_id, r.role_id_supervisor_direct, s.nivel + 1\n"
        + "            FROM role_supervision r\n"
        + "            JOIN supervisores s ON r.role_id_supervisor_direct = s.role_id\n"
        + "          )\n"
        + "        SELECT count(*) AS subordinates\n"
        + "        FROM supervisores";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idRole);
    // This blocking read must not run inside a suspending Room transaction on the calling thread.
    // The assert throws there instead of risking a hang.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        // count(*) always yields one row, so the else branch only guards against an empty cursor.
        // A role with no reports returns 0.
        if(_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Role> getForeignRoles() {
    final String _sql = "select * from role where is_own = 0 or parent_role_id != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the other reads, this single-table query runs without a transaction. Each call is one
    // statement, so it still sees one state of the table.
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
      final int _cursorIndexOfDistIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfCustomerIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
      // An empty table or no matching rows gives an empty list.
      final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        _tmpDistId = _cursor.getInt(_cursorIndexOfDistIdColumn);
        final int _tmpSubDistId;
        _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistIdColumn);
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerIdColumn);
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
      // The cursor and the pooled statement are both released here on every path, including a
      // failed column lookup.
      _cursor.close();
      _statement.release();
    }
  }
}
