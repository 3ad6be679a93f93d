package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennetec.iii.db.model.FVisit;
import com.rennetec.iii.db.model.Project;
import com.rennetec.iii.db.model.Role;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * This class implements RoleDAO on top of Room. Every query method asserts that it is not called
 * from inside a suspending transaction, except the flow, whose callable runs on Room's own
 * executor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoleDAO_Impl implements RoleDAO {
  private final RoomDatabase __db;

  @Override
  public List<Role> getForeignRolesForDownload() {
    // Only roles with is_own = 0 and parent_role_id = 0 are returned. An empty table gives an
    // empty list, never null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from role where is_own = 0 and parent_role_id = 0", 0);
    __db.assertNotSuspendingTransaction();
    // Cursor and statement are released in the finally block even if reading a column throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final List<Role> _result;
    try {
      // The OrThrow lookups fail fast if the role table lacks any of these columns.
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
      _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRoleDsc = _cursor.isNull(_cursorIndexOfRoleDsc) ? null : _cursor.getString(_cursorIndexOfRoleDsc);
        final int _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final String _tmpProjectDsc = _cursor.isNull(_cursorIndexOfProjectDsc) ? null : _cursor.getString(_cursorIndexOfProjectDsc);
        final String _tmpRelationName = _cursor.isNull(_cursorIndexOfRelationName) ? null : _cursor.getString(_cursorIndexOfRelationName);
        final String _tmpStartDate = _cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEndDate = _cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpManagerName = _cursor.isNull(_cursorIndexOfManagerName) ? null : _cursor.getString(_cursorIndexOfManagerName);
        final String _tmpManagerDsc = _cursor.isNull(_cursorIndexOfManagerDsc) ? null : _cursor.getString(_cursorIndexOfManagerDsc);
        final String _tmpManagerContact = _cursor.isNull(_cursorIndexOfManagerContact) ? null : _cursor.getString(_cursorIndexOfManagerContact);
        final String _tmpDirectReach = _cursor.isNull(_cursorIndexOfDirectReach) ? null : _cursor.getString(_cursorIndexOfDirectReach);
        final int _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        final int _tmpIsOwn = _cursor.getInt(_cursorIndexOfIsOwn);
        final int _tmpParentRoleId = _cursor.getInt(_cursorIndexOfParentRoleId);
        final int _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
        final int _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
        final int _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final int _tmpAcademyActivated = _cursor.getInt(_cursorIndexOfAcademyActivated);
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
        // The argument order must match the Role constructor exactly. Adding a column means
        // updating both the index lookups and this call.
        _result.add(new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public Integer hasAcademy() {
    // This returns the highest academy_activated value among own roles, not a per-role value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT  max(academy_activated) from role where is_own = 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // max() over zero rows still returns one row holding NULL. So null means there are no own
      // roles (is_own = 1), and the method never returns 0 for that case.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getInt(0);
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
  public Flow<List<Integer>> flowGetActiveRoleIds() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM role WHERE is_own = 1", 0);
    // The flow observes only the role table. Changes to other tables do not re-emit.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"role"}, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<Integer> _result;
        try {
          _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // A NULL id becomes a null list element rather than being skipped.
            _result.add(_cursor.isNull(0) ? null : _cursor.getInt(0));
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      // The statement is released only when the callable is finalized, not after each call. The
      // flow re-runs call() whenever the role table changes, so the statement must stay usable
      // until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteRolesByIds(List<Integer> ids) {
    // The method must not run on a thread suspended inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from role where id in (");
    // One placeholder is added per list element, so the statement always has exactly ids.size()
    // parameters. An empty list produces "in ()", which SQLite accepts and which deletes nothing.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // Null elements bind SQL NULL. NULL never equals any id, so they delete nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs in its own transaction and is committed only if executeUpdateDelete returns
    // normally. A failure rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFromRoles(List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM role where id IN (");
    // Same behaviour as deleteRolesByIds: one placeholder per id, and an empty list deletes
    // nothing.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete is committed only if it completes. Otherwise endTransaction rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(final LongSparseArray<Project> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Larger maps are loaded in batches of 999 keys.
    if (_map.size() > 999) {
      LongSparseArray<Project> _tmpInnerMap = new LongSparseArray<>(999);
      final int _mapSize = _map.size();
      int _i = 0;
      int _tmpIndex = 0;
      while (_i < _mapSize) {
        // Batch keys start with null values. A key with no matching row keeps null after the
        // putAll below.
        _tmpInnerMap.put(_map.keyAt(_i), null);
        _i++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(999);
          _tmpIndex = 0;
        }
      }
      // This sends the remainder that did not fill a whole batch. It is skipped when the size is
      // an exact multiple of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selected columns must stay in the order the Project constructor expects below.
    _stringBuilder.append("SELECT `id`,`dist_id`,`sub_dist_id`,`vision_customer_id`,`project_dsc`,`project_picture`,`project_academy_activated`,`project_app_theme` FROM `project` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's ascending key order. Parameter indexes start at 1.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      // If the id column is missing from the result, every value in _map stays as it was, normally
      // null.
      if (_cursorIndexOfId == -1) {
        return;
      }
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfVisionCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_customer_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfProjectAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "project_academy_activated");
      final int _cursorIndexOfProjectAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "project_app_theme");
      while (_cursor.moveToNext()) {
        // The key is read as a long to match LongSparseArray keys. The value is read again as an
        // int for the constructor.
        final long _key = _cursor.getLong(_cursorIndexOfId);
        // Rows whose id is not a requested key are ignored. Keys with no row stay null.
        if (_map.containsKey(_key)) {
          final int _tmpKey = _cursor.getInt(_cursorIndexOfId_1);
          final int _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
          final int _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
          final int _tmpVisionCustomerId = _cursor.getInt(_cursorIndexOfVisionCustomerId);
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
          // Nonzero stored values map to true, and 0 maps to false. A NULL is read by getInt as 0,
          // so it becomes false.
          final boolean _tmpProjectAcademyActivated = _cursor.getInt(_cursorIndexOfProjectAcademyActivated) != 0;
          final String _tmpProjectAppTheme;
          if (_cursor.isNull(_cursorIndexOfProjectAppTheme)) {
            _tmpProjectAppTheme = null;
          } else {
            _tmpProjectAppTheme = _cursor.getString(_cursorIndexOfProjectAppTheme);
          }
          final Project _item_1 = new Project(_tmpKey,_tmpDistId,_tmpSubDistId,_tmpVisionCustomerId,_tmpProjectDsc,_tmpProjectPicture,_tmpProjectAcademyActivated,_tmpProjectAppTheme);
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipprofileAsjavaLangString(final LongSparseArray<String> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Larger maps are loaded in batches of 999 keys.
    if (_map.size() > 999) {
      LongSparseArray<String> _tmpInnerMap = new LongSparseArray<>(999);
      final int _mapSize = _map.size();
      int _i = 0;
      int _tmpIndex = 0;
      while (_i < _mapSize) {
        _tmpInnerMap.put(_map.keyAt(_i), null);
        _i++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipprofileAsjavaLangString(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipprofileAsjavaLangString(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `profile_dsc`,`profile_id` FROM `profile` WHERE `profile_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndex(_cursor, "profile_id");
      // If the key column is missing, the map is left unchanged. No exception is thrown.
      if (_cursorIndexOfProfileId == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_cursorIndexOfProfileId);
        if (_map.containsKey(_key)) {
          final String _value;
          // Column 0 is profile_dsc, because of the column order in the SELECT above. Reordering
          // that SELECT would change what is read here.
          if (_cursor.isNull(0)) {
            _value = null;
          } else {
            _value = _cursor.getString(0);
          }
          _map.put(_key, _value);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisit(final LongSparseArray<FVisit> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Larger maps are loaded in batches of 999 keys.
    if (_map.size() > 999) {
      LongSparseArray<FVisit> _tmpInnerMap = new LongSparseArray<>(999);
      final int _mapSize = _map.size();
      int _i = 0;
      int _tmpIndex = 0;
      while (_i < _mapSize) {
        _tmpInnerMap.put(_map.keyAt(_i), null);
        _i++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisit(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisit(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed in FVisit constructor order. This query matches on role_id, so each key
    // is a role id.
    _stringBuilder.append("SELECT `id`,`uuid`,`web_id`,`project_id`,`f_visit_pivot_id`,`frequency_type_id`,`working_date_id`,`planing_date`,`visit_status_id`,`role_id`,`place_id`,`capture_plan_id`,`work_plan_id`,`workplan_detail_id`,`consecutive_objective`,`entrance_hour_objective`,`exit_hour_objective`,`is_in_route`,`reschedule_id`,`is_new`,`send`,`error`,`is_resume`,`has_visit`,`is_supervision`,`delay_reason_id`,`approved`,`early_close_reason_id` FROM `f_visit` WHERE `role_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndex(_cursor, "role_id");
      // If role_id is missing, the map is left unchanged. No exception is thrown.
      if (_cursorIndexOfRoleId == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
      final int _cursorIndexOfFrequencyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type_id");
      final int _cursorIndexOfWorkingDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "working_date_id");
      final int _cursorIndexOfPlaningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planing_date");
      final int _cursorIndexOfVisitStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_status_id");
      final int _cursorIndexOfRoleId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
      final int _cursorIndexOfWorkPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
      final int _cursorIndexOfWorkplanDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "workplan_detail_id");
      final int _cursorIndexOfConsecutiveObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive_objective");
      final int _cursorIndexOfEntranceHourObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance_hour_objective");
      final int _cursorIndexOfExitHourObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "exit_hour_objective");
      final int _cursorIndexOfIsInRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_route");
      final int _cursorIndexOfRescheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "reschedule_id");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
      final int _cursorIndexOfSend = CursorUtil.getColumnIndexOrThrow(_cursor, "send");
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final int _cursorIndexOfIsResume = CursorUtil.getColumnIndexOrThrow(_cursor, "is_resume");
      final int _cursorIndexOfHasVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "has_visit");
      final int _cursorIndexOfIsSupervision = CursorUtil.getColumnIndexOrThrow(_cursor, "is_supervision");
      final int _cursorIndexOfDelayReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_reason_id");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfEarlyCloseReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "early_close_reason_id");
      while (_cursor.moveToNext()) {
        // The map is keyed by role_id, not by visit id. Many visits can share a role, and each
        // matching row replaces the previous one. The map ends up holding only the last row the
        // cursor returns for each role.
        final long _key = _cursor.getLong(_cursorIndexOfRoleId);
        if (_map.containsKey(_key)) {
          final int _tmpKey = _cursor.getInt(_cursorIndexOfId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
          final int _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpFVisitPivotId = _cursor.getInt(_cursorIndexOfFVisitPivotId);
          final int _tmpFrequencyTypeId = _cursor.getInt(_cursorIndexOfFrequencyTypeId);
          final int _tmpWorkingDateId = _cursor.getInt(_cursorIndexOfWorkingDateId);
          final int _tmpPlaningDate = _cursor.getInt(_cursorIndexOfPlaningDate);
          final int _tmpVisitStatusId = _cursor.getInt(_cursorIndexOfVisitStatusId);
          final int _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId_1);
          final int _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
          final int _tmpCapturePlanId = _cursor.getInt(_cursorIndexOfCapturePlanId);
          final int _tmpWorkPlanId = _cursor.getInt(_cursorIndexOfWorkPlanId);
          final int _tmpWorkplanDetailId = _cursor.getInt(_cursorIndexOfWorkplanDetailId);
          final int _tmpConsecutiveObjective = _cursor.getInt(_cursorIndexOfConsecutiveObjective);
          final String _tmpEntranceHourObjective;
          if (_cursor.isNull(_cursorIndexOfEntranceHourObjective)) {
            _tmpEntranceHourObjective = null;
          } else {
            _tmpEntranceHourObjective = _cursor.getString(_cursorIndexOfEntranceHourObjective);
          }
          final String _tmpExitHourObjective;
          if (_cursor.isNull(_cursorIndexOfExitHourObjective)) {
            _tmpExitHourObjective = null;
          } else {
            _tmpExitHourObjective = _cursor.getString(_cursorIndexOfExitHourObjective);
          }
          final int _tmpIsInRoute = _cursor.getInt(_cursorIndexOfIsInRoute);
          final int _tmpRescheduleId = _cursor.getInt(_cursorIndexOfRescheduleId);
          // Integer flags are turned into booleans by comparing with 0. Other counters stay as
          // ints.
          final boolean _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
          final int _tmpSend = _cursor.getInt(_cursorIndexOfSend);
          final int _tmpError = _cursor.getInt(_cursorIndexOfError);
          final boolean _tmpIsResume = _cursor.getInt(_cursorIndexOfIsResume) != 0;
          final boolean _tmpHasVisit = _cursor.getInt(_cursorIndexOfHasVisit) != 0;
          final boolean _tmpIsSupervision = _cursor.getInt(_cursorIndexOfIsSupervision) != 0;
          final int _tmpDelayReasonId = _cursor.getInt(_cursorIndexOfDelayReasonId);
          final int _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
          final int _tmpEarlyCloseReasonId = _cursor.getInt(_cursorIndexOfEarlyCloseReasonId);
          final FVisit _item_1 = new FVisit(_tmpKey,_tmpUuid,_tmpWebId,_tmpProjectId,_tmpFVisitPivotId,_tmpFrequencyTypeId,_tmpWorkingDateId,_tmpPlaningDate,_tmpVisitStatusId,_tmpRoleId,_tmpPlaceId,_tmpCapturePlanId,_tmpWorkPlanId,_tmpWorkplanDetailId,_tmpConsecutiveObjective,_tmpEntranceHourObjective,_tmpExitHourObjective,_tmpIsInRoute,_tmpRescheduleId,_tmpIsNew,_tmpSend,_tmpError,_tmpIsResume,_tmpHasVisit,_tmpIsSupervision,_tmpDelayReasonId,_tmpApproved,_tmpEarlyCloseReasonId);
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // This throws any Throwable without a checked declaration. The unchecked cast to T is erased at
  // runtime, so checked exceptions pass through as they are. The declared return type lets callers
  // write "throw rethrow$(e)".
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
