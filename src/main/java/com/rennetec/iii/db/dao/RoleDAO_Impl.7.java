package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.rennetec.iii.db.model.FVisit;
import com.rennetec.iii.db.model.Project;
import com.rennetec.iii.db.model.Role;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class RoleDAO_Impl implements RoleDAO {
  private final RoomDatabase __db;

  @Override
  public List<Role.RoleWithFVisitAsWorkday> getRolesWithFVisitAsWorkdayNODate() {
    String _sql = "\n"
            + "        SELECT DISTINCT r.*, (SELECT visit_status_id FROM f_visit fv WHERE place_id = -1 AND role_id = r.id ORDER BY id DESC LIMIT 1) AS work_day_status \n"
            + "        from role as r \n"
            + "        INNER JOIN profile_feature as pf ON pf.profile_id = r.profile_id AND pf.feature_id = 19 and r.is_own = 1\n"
            + "        LEFT JOIN f_visit as fv ON  fv.role_id = r.id and fv.place_id = -1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This call is blocking, so it must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Reads run inside one transaction so the main query and the two relation fetches see the same
    // data; without it a write between them could pair a role with a stale or missing visit or
    // project.
    __db.beginTransaction();
    try {
      // Passing true asks for a cursor that can be rewound, which the two-pass read over the rows
      // depends on.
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
        final int _cursorIndexOfProfileId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
        final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
        final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
        final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
        final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
        final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
        final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
        final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
        final int _cursorIndexOfWorkDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "work_day_status");
        // The role id is the key for both the FVisit relation and the work-day subquery, so each
        // role maps to at most one FVisit here; two rows for the same role id share one entry.
        final LongSparseArray<FVisit> _collectionFVisit = new LongSparseArray<FVisit>();
        final LongSparseArray<Project> _collectionProject = new LongSparseArray<Project>();
        while (_cursor.moveToNext()) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          // Putting null reserves the key; the fetch helper replaces it with the loaded FVisit,
          // and a key with no match stays null, so the wrapper then gets a null FVisit.
          _collectionFVisit.put(_tmpKey_1, null);
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfProjectId);
          // Roles sharing a project_id collapse to one key, so the project is loaded once and
          // every such role gets the same Project instance.
          _collectionProject.put(_tmpKey_2, null);
        }
        // The first pass only gathers keys; rewinding to -1 lets the second pass start at the
        // first row again, and the relation fetches must run between the two passes so the map
        // values are filled before they are read.
        _cursor.moveToPosition(-1);
        __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisit(_collectionFVisit);
        __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_collectionProject);
        // The list is sized from the row count, one wrapper per row, so empty results give an
        // empty list, never null.
        final List<Role.RoleWithFVisitAsWorkday> _result = new ArrayList<Role.RoleWithFVisitAsWorkday>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Role _tmpRole;
          final Integer _tmpWorkDayStatus;
          // work_day_status may be NULL when the role has no matching visit, so it is read into an
          // Integer rather than an int.
          if (_cursor.isNull(_cursorIndexOfWorkDayStatus)) {
            _tmpWorkDayStatus = null;
          } else {
            _tmpWorkDayStatus = _cursor.getInt(_cursorIndexOfWorkDayStatus);
          }
          // A Role is built unless every role column is null, which only happens if the row
          // carries no role data; work_day_status is left out of this test, so a row with only a
          // status still yields a null Role.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRoleDsc) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfProjectDsc) && _cursor.isNull(_cursorIndexOfRelationName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfManagerName) && _cursor.isNull(_cursorIndexOfManagerDsc) && _cursor.isNull(_cursorIndexOfManagerContact) && _cursor.isNull(_cursorIndexOfDirectReach) && _cursor.isNull(_cursorIndexOfProfileId_1) && _cursor.isNull(_cursorIndexOfIsOwn) && _cursor.isNull(_cursorIndexOfParentRoleId) && _cursor.isNull(_cursorIndexOfDistId) && _cursor.isNull(_cursorIndexOfSubDistId) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfAcademyActivated) && _cursor.isNull(_cursorIndexOfProjectPicture) && _cursor.isNull(_cursorIndexOfMobileAppTheme))) {
            final int _tmpId_1;
            // id and project_id are read with getInt, so a NULL in those columns would come back
            // as 0 rather than null.
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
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
            _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId_1);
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
            _tmpRole = new Role(_tmpId_1,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
          }  else  {
            _tmpRole = null;
          }
          final FVisit _tmpFVisit;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          // If the role id was never filled by the fetch, get returns null rather than throwing,
          // so callers must accept a missing FVisit.
          _tmpFVisit = _collectionFVisit.get(_tmpKey_3);
          final Project _tmpProject;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfProjectId);
          _tmpProject = _collectionProject.get(_tmpKey_4);
          _result.add(new Role.RoleWithFVisitAsWorkday(_tmpRole,_tmpWorkDayStatus,_tmpFVisit,_tmpProject));
        }
        // Marking success before the return commits the read transaction; any exception skips
        // this, and endTransaction then rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released on every path, including exceptions from
        // column lookup.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<Role.RoleWithFVisitAsWorkday>> getRolesWithFeature(final int featureId) {
    final String _sql = "\n"
            + "        SELECT r.*, 1 AS work_day_status \n"
            + "        from role as r \n"
            + "        INNER JOIN profile_feature as pf ON r.profile_id = pf.profile_id AND pf.feature_id = ? and r.is_own = 1";
    // The second argument is the number of bind parameters, which must match the single ? in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, featureId);
    // The flow re-runs the query whenever any listed table changes, including f_visit and project,
    // which are read only through the relation fetches.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"f_visit","project","role","profile_feature"}, new Callable<List<Role.RoleWithFVisitAsWorkday>>() {
      @Override
      public List<Role.RoleWithFVisitAsWorkday> call() throws Exception {
        // Each emission runs its query and relation fetches in its own transaction so one emission
        // sees a consistent snapshot.
        __db.beginTransaction();
        try {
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
            final int _cursorIndexOfProfileId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
            final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
            final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
            final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
            final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
            final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
            final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
            final int _cursorIndexOfWorkDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "work_day_status");
            final LongSparseArray<FVisit> _collectionFVisit = new LongSparseArray<FVisit>();
            final LongSparseArray<Project> _collectionProject = new LongSparseArray<Project>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionFVisit.put(_tmpKey, null);
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfProjectId);
              _collectionProject.put(_tmpKey_1, null);
            }
            // As above, the rewind lets the mapping pass reread rows after the keys have been used
            // to load visits and projects.
            _cursor.moveToPosition(-1);
            __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisit(_collectionFVisit);
            __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_collectionProject);
            final List<Role.RoleWithFVisitAsWorkday> _result = new ArrayList<Role.RoleWithFVisitAsWorkday>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Role _tmpRole;
              final Integer _tmpWorkDayStatus;
              if (_cursor.isNull(_cursorIndexOfWorkDayStatus)) {
                _tmpWorkDayStatus = null;
              } else {
                _tmpWorkDayStatus = _cursor.getInt(_cursorIndexOfWorkDayStatus);
              }
              // Same all-null test as above: the wrapper is still added with a null Role if every
              // role column is null.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRoleDsc) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfProjectDsc) && _cursor.isNull(_cursorIndexOfRelationName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfManagerName) && _cursor.isNull(_cursorIndexOfManagerDsc) && _cursor.isNull(_cursorIndexOfManagerContact) && _cursor.isNull(_cursorIndexOfDirectReach) && _cursor.isNull(_cursorIndexOfProfileId_1) && _cursor.isNull(_cursorIndexOfIsOwn) && _cursor.isNull(_cursorIndexOfParentRoleId) && _cursor.isNull(_cursorIndexOfDistId) && _cursor.isNull(_cursorIndexOfSubDistId) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfAcademyActivated) && _cursor.isNull(_cursorIndexOfProjectPicture) && _cursor.isNull(_cursorIndexOfMobileAppTheme))) {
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
                _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId_1);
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
              }  else  {
                _tmpRole = null;
              }
              final FVisit _tmpFVisit;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpFVisit = _collectionFVisit.get(_tmpKey_2);
              final Project _tmpProject;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfProjectId);
              _tmpProject = _collectionProject.get(_tmpKey_3);
              _result.add(new Role.RoleWithFVisitAsWorkday(_tmpRole,_tmpWorkDayStatus,_tmpFVisit,_tmpProject));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The statement is not released here, because the flow reuses it for every re-run;
            // only the cursor is closed per emission.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
