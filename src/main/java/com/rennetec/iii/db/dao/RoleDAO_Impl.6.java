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
  public Flow<List<Role.RoleWithFVisitAsWorkday>> getRolesWithFVisitAsWorkdayFlow(final int date) {
    // Both placeholders take the same date: the first picks the work-day status by
    // working_date_id, the second limits the joined visits by planing_date. place_id = -1 marks
    // the visit rows that count as a work day here, and feature_id = 19 keeps only roles whose
    // profile has that feature.
    final String _sql = "\n"
            + "        SELECT DISTINCT r.*, (SELECT visit_status_id FROM f_visit fv WHERE working_date_id =? AND place_id = -1 AND role_id = r.id ORDER BY id DESC LIMIT 1) AS work_day_status \n"
            + "        from role as r \n"
            + "        INNER JOIN profile_feature as pf ON pf.profile_id = r.profile_id AND pf.feature_id = 19 and r.is_own = 1\n"
            + "        LEFT JOIN f_visit as fv ON  fv.role_id = r.id and fv.place_id = -1  AND fv.planing_date =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    // The table list names every table whose writes re-run this query and emit a new list;
    // "project" and "f_visit" are here because their rows are loaded through the relation lookups,
    // not only through the SQL.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"f_visit","project","role","profile_feature"}, new Callable<List<Role.RoleWithFVisitAsWorkday>>() {
      @Override
      public List<Role.RoleWithFVisitAsWorkday> call() throws Exception {
        // Running the main query and both relation lookups in one transaction keeps the roles,
        // visits and projects read from the same state of the database.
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
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
            final int _cursorIndexOfIsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own");
            final int _cursorIndexOfParentRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_role_id");
            final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
            final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
            final int _cursorIndexOfAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "academy_activated");
            final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
            final int _cursorIndexOfMobileAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_app_theme");
            final int _cursorIndexOfWorkDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "work_day_status");
            // The two maps are keyed by role id and by project id; they are first filled with null
            // placeholders so the relation lookups know which keys to load in one pass each.
            final LongSparseArray<FVisit> _collectionFVisit = new LongSparseArray<FVisit>();
            final LongSparseArray<Project> _collectionProject = new LongSparseArray<Project>();
            while (_cursor.moveToNext()) {
              // Keys are read as long to match the map type, although the Role fields themselves
              // are int.
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionFVisit.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfProjectId);
              _collectionProject.put(_tmpKey_1, null);
            }
            // The cursor is rewound to before the first row so the second pass sees every row
            // again; without this the second loop would add nothing.
            _cursor.moveToPosition(-1);
            // The relation lookups must run before the second pass, since that pass only reads
            // from the filled maps.
            __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisit(_collectionFVisit);
            __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_collectionProject);
            // Sizing the list to the row count avoids regrowth; DISTINCT over r.* with the extra
            // column means a role appears once per distinct status value, not once per joined
            // visit.
            final List<Role.RoleWithFVisitAsWorkday> _result = new ArrayList<Role.RoleWithFVisitAsWorkday>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Integer _tmpWorkDayStatus;
              if (_cursor.isNull(_cursorIndexOfWorkDayStatus)) {
                _tmpWorkDayStatus = null;
              } else {
                _tmpWorkDayStatus = _cursor.getInt(_cursorIndexOfWorkDayStatus);
              }
              final Role _tmpRole;
              // A Role is built unless every one of its columns is null; one non-null column is
              // enough, and then any null int column is read as 0 by getInt.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRoleDsc) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfProjectDsc) && _cursor.isNull(_cursorIndexOfRelationName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfManagerName) && _cursor.isNull(_cursorIndexOfManagerDsc) && _cursor.isNull(_cursorIndexOfManagerContact) && _cursor.isNull(_cursorIndexOfDirectReach) && _cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfIsOwn) && _cursor.isNull(_cursorIndexOfParentRoleId) && _cursor.isNull(_cursorIndexOfDistId) && _cursor.isNull(_cursorIndexOfSubDistId) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfAcademyActivated) && _cursor.isNull(_cursorIndexOfProjectPicture) && _cursor.isNull(_cursorIndexOfMobileAppTheme))) {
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
              final FVisit _tmpRoleWithFVisit;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              // A key with no loaded row stays mapped to null, so the visit or project in the
              // result can be null even when the role is present.
              _tmpRoleWithFVisit = _collectionFVisit.get(_tmpKey_2);
              final Project _tmpProject;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfProjectId);
              _tmpProject = _collectionProject.get(_tmpKey_3);
              _result.add(new Role.RoleWithFVisitAsWorkday(_tmpRole,_tmpWorkDayStatus,_tmpRoleWithFVisit,_tmpProject));
            }
            // The transaction is read-only, but marking it successful lets endTransaction finish
            // without a rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed even when a column lookup throws, for example
            // getColumnIndexOrThrow on a column the query did not return.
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

  @Override
  public List<Role.RoleWithFVisitAsWorkday> getRolesWithFVisitAsWorkday(final int date) {
    final String _sql = "\n"
            + "        SELECT DISTINCT r.*, (SELECT visit_status_id FROM f_visit fv WHERE working_date_id =? AND place_id = -1 AND role_id = r.id ORDER BY id DESC LIMIT 1) AS work_day_status \n"
            + "        from role as r \n"
            + "        INNER JOIN profile_feature as pf ON pf.profile_id = r.profile_id AND pf.feature_id = 19 and r.is_own = 1\n"
            + "        LEFT JOIN f_visit as fv ON  fv.role_id = r.id and fv.place_id = -1  AND fv.planing_date =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    // Calling this inside a suspending transaction fails fast, since a blocking transaction here
    // could deadlock with it.
    __db.assertNotSuspendingTransaction();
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
        final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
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
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionFVisit.put(_tmpKey, null);
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfProjectId);
          _collectionProject.put(_tmpKey_1, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisit(_collectionFVisit);
        __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_collectionProject);
        // An empty result yields an empty list, never null.
        final List<Role.RoleWithFVisitAsWorkday> _result = new ArrayList<Role.RoleWithFVisitAsWorkday>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Integer _tmpWorkDayStatus;
          if (_cursor.isNull(_cursorIndexOfWorkDayStatus)) {
            _tmpWorkDayStatus = null;
          } else {
            _tmpWorkDayStatus = _cursor.getInt(_cursorIndexOfWorkDayStatus);
          }
          final Role _tmpRole;
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRoleDsc) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfProjectDsc) && _cursor.isNull(_cursorIndexOfRelationName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfManagerName) && _cursor.isNull(_cursorIndexOfManagerDsc) && _cursor.isNull(_cursorIndexOfManagerContact) && _cursor.isNull(_cursorIndexOfDirectReach) && _cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfIsOwn) && _cursor.isNull(_cursorIndexOfParentRoleId) && _cursor.isNull(_cursorIndexOfDistId) && _cursor.isNull(_cursorIndexOfSubDistId) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfAcademyActivated) && _cursor.isNull(_cursorIndexOfProjectPicture) && _cursor.isNull(_cursorIndexOfMobileAppTheme))) {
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
          final FVisit _tmpRoleWithFVisit;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          _tmpRoleWithFVisit = _collectionFVisit.get(_tmpKey_2);
          final Project _tmpProject;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfProjectId);
          _tmpProject = _collectionProject.get(_tmpKey_3);
          _result.add(new Role.RoleWithFVisitAsWorkday(_tmpRole,_tmpWorkDayStatus,_tmpRoleWithFVisit,_tmpProject));
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Here the statement is released as soon as the single read is done, unlike the flow
        // variant that keeps it for re-runs.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

}
