package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.rennetec.iii.db.model.CapturePlan;
import com.rennetec.iii.db.model.FVisit;
import com.rennetec.iii.db.model.Place;
import com.rennetec.iii.db.model.Role;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  // Fills each value of _map with the FVisit row whose uuid equals the key, plus that row's Role,
  // Place and CapturePlan list. Keys with no matching row keep whatever value they had, usually
  // null.
  private void __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(
      final ArrayMap<String, FVisit.VisitRouteFlat> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits how many bind parameters one statement may hold, so a larger key set is split
    // into batches of at most MAX_BIND_PARAMETER_CNT keys. For example, 2,500 keys with a limit of
    // 999 give batches of 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, FVisit.VisitRouteFlat> _tmpInnerMap = new ArrayMap<String, FVisit.VisitRouteFlat>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the keys are copied with null values; the recursive call fills them, and putAll
        // then writes the results back over the outer map's entries.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_tmpInnerMap);
          _map.putAll((Map<String, FVisit.VisitRouteFlat>) _tmpInnerMap);
          // A fresh map is needed after each batch because the one just used has been merged into
          // _map and must not be queried again.
          _tmpInnerMap = new ArrayMap<String, FVisit.VisitRouteFlat>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Picks up the last partial batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing more is queried.
      if(_tmpIndex > 0) {
        __fetchRelationshipfVisitAscomStorecheckIiiDbModelFVisitVisitRouteFlat(_tmpInnerMap);
        _map.putAll((Map<String, FVisit.VisitRouteFlat>) _tmpInnerMap);
      }
      // The batches have already filled _map, so the single-query path below must not run for the
      // full key set.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`uuid`,`web_id`,`project_id`,`f_visit_pivot_id`,`frequency_type_id`,`working_date_id`,`planing_date`,`visit_status_id`,`role_id`,`place_id`,`capture_plan_id`,`work_plan_id`,`workplan_detail_id`,`consecutive_objective`,`entrance_hour_objective`,`exit_hour_objective`,`is_in_route`,`reschedule_id`,`is_new`,`send`,`error`,`is_resume`,`has_visit`,`is_supervision`,`delay_reason_id`,`approved`,`early_close_reason_id` FROM `f_visit` WHERE `uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, so _argCount always matches the number of values bound below; bind
    // indexes start at 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as SQL NULL. Under IN, NULL never matches, so such a key finds no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Passing true asks Room to copy the result into memory first, so the cursor can be rewound
    // later with moveToPosition(-1).
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
      // If the result set has no uuid column, no row can be matched to a key, so the map is left
      // as it is.
      if (_itemKeyIndex == -1) {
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
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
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
      final LongSparseArray<Role> _collectionRole = new LongSparseArray<Role>();
      final LongSparseArray<Place> _collectionPlace = new LongSparseArray<Place>();
      final LongSparseArray<ArrayList<CapturePlan>> _collectionCapturePlan = new LongSparseArray<ArrayList<CapturePlan>>();
      // The first pass only gathers the distinct foreign keys, so each related table is read once
      // in bulk and not once per visit row. A NULL foreign key reads as 0 through getLong and is
      // gathered under key 0.
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfRoleId);
        _collectionRole.put(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlaceId);
        _collectionPlace.put(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCapturePlanId);
        ArrayList<CapturePlan> _tmpCapturePlansCollection = _collectionCapturePlan.get(_tmpKey_2);
        if (_tmpCapturePlansCollection == null) {
          _tmpCapturePlansCollection = new ArrayList<CapturePlan>();
          _collectionCapturePlan.put(_tmpKey_2, _tmpCapturePlansCollection);
        }
      }
      // Rewinds before the first row so the second loop sees every row again once the related
      // objects are loaded.
      _cursor.moveToPosition(-1);
      // These calls must finish before the second pass because they fill the collections that the
      // second pass reads.
      __fetchRelationshiproleAscomStorecheckIiiDbModelRole(_collectionRole);
      __fetchRelationshipplaceAscomStorecheckIiiDbModelPlace(_collectionPlace);
      __fetchRelationshipcapturePlanAscomStorecheckIiiDbModelCapturePlan(_collectionCapturePlan);
      while(_cursor.moveToNext()) {
        final String _tmpKey_3 = _cursor.getString(_itemKeyIndex);
        // Rows whose uuid is not a requested key are skipped; when two rows share a uuid, the
        // later row overwrites the earlier one.
        if (_map.containsKey(_tmpKey_3)) {
          final FVisit _tmpFVisit;
          // A visit is null only when every column is NULL; otherwise the getInt reads below turn
          // NULL numeric columns into 0.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitPivotId) && _cursor.isNull(_cursorIndexOfFrequencyTypeId) && _cursor.isNull(_cursorIndexOfWorkingDateId) && _cursor.isNull(_cursorIndexOfPlaningDate) && _cursor.isNull(_cursorIndexOfVisitStatusId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfCapturePlanId) && _cursor.isNull(_cursorIndexOfWorkPlanId) && _cursor.isNull(_cursorIndexOfWorkplanDetailId) && _cursor.isNull(_cursorIndexOfConsecutiveObjective) && _cursor.isNull(_cursorIndexOfEntranceHourObjective) && _cursor.isNull(_cursorIndexOfExitHourObjective) && _cursor.isNull(_cursorIndexOfIsInRoute) && _cursor.isNull(_cursorIndexOfRescheduleId) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfSend) && _cursor.isNull(_cursorIndexOfError) && _cursor.isNull(_cursorIndexOfIsResume) && _cursor.isNull(_cursorIndexOfHasVisit) && _cursor.isNull(_cursorIndexOfIsSupervision) && _cursor.isNull(_cursorIndexOfDelayReasonId) && _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfEarlyCloseReasonId)) {
            _tmpFVisit = null;
          } else {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpWebId;
            _tmpWebId = _cursor.getInt(_cursorIndexOfWebId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final int _tmpFVisitPivotId;
            _tmpFVisitPivotId = _cursor.getInt(_cursorIndexOfFVisitPivotId);
            final int _tmpFrequencyTypeId;
            _tmpFrequencyTypeId = _cursor.getInt(_cursorIndexOfFrequencyTypeId);
            final int _tmpWorkingDateId;
            _tmpWorkingDateId = _cursor.getInt(_cursorIndexOfWorkingDateId);
            final int _tmpPlaningDate;
            _tmpPlaningDate = _cursor.getInt(_cursorIndexOfPlaningDate);
            final int _tmpVisitStatusId;
            _tmpVisitStatusId = _cursor.getInt(_cursorIndexOfVisitStatusId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final int _tmpPlaceId;
            _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
            final int _tmpCapturePlanId;
            _tmpCapturePlanId = _cursor.getInt(_cursorIndexOfCapturePlanId);
            final int _tmpWorkPlanId;
            _tmpWorkPlanId = _cursor.getInt(_cursorIndexOfWorkPlanId);
            final int _tmpWorkplanDetailId;
            _tmpWorkplanDetailId = _cursor.getInt(_cursorIndexOfWorkplanDetailId);
            final int _tmpConsecutiveObjective;
            _tmpConsecutiveObjective = _cursor.getInt(_cursorIndexOfConsecutiveObjective);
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
            final int _tmpIsInRoute;
            _tmpIsInRoute = _cursor.getInt(_cursorIndexOfIsInRoute);
            final int _tmpRescheduleId;
            _tmpRescheduleId = _cursor.getInt(_cursorIndexOfRescheduleId);
            // Booleans are stored as integers, and any non-zero value reads as true.
            final boolean _tmpIsNew;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp != 0;
            final int _tmpSend;
            _tmpSend = _cursor.getInt(_cursorIndexOfSend);
            final int _tmpError;
            _tmpError = _cursor.getInt(_cursorIndexOfError);
            final boolean _tmpIsResume;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsResume);
            _tmpIsResume = _tmp_1 != 0;
            final boolean _tmpHasVisit;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasVisit);
            _tmpHasVisit = _tmp_2 != 0;
            final boolean _tmpIsSupervision;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSupervision);
            _tmpIsSupervision = _tmp_3 != 0;
            final int _tmpDelayReasonId;
            _tmpDelayReasonId = _cursor.getInt(_cursorIndexOfDelayReasonId);
            final int _tmpApproved;
            _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
            final int _tmpEarlyCloseReasonId;
            _tmpEarlyCloseReasonId = _cursor.getInt(_cursorIndexOfEarlyCloseReasonId);
            _tmpFVisit = new FVisit(_tmpId,_tmpUuid,_tmpWebId,_tmpProjectId,_tmpFVisitPivotId,_tmpFrequencyTypeId,_tmpWorkingDateId,_tmpPlaningDate,_tmpVisitStatusId,_tmpRoleId,_tmpPlaceId,_tmpCapturePlanId,_tmpWorkPlanId,_tmpWorkplanDetailId,_tmpConsecutiveObjective,_tmpEntranceHourObjective,_tmpExitHourObjective,_tmpIsInRoute,_tmpRescheduleId,_tmpIsNew,_tmpSend,_tmpError,_tmpIsResume,_tmpHasVisit,_tmpIsSupervision,_tmpDelayReasonId,_tmpApproved,_tmpEarlyCloseReasonId);
          }
          // Role and Place come out null when no related row was found for the key. The
          // CapturePlan list below is never null, only empty.
          final Role _tmpRoleCollection = _collectionRole.get(_cursor.getLong(_cursorIndexOfRoleId));
          final Place _tmpPlaceCollection = _collectionPlace.get(_cursor.getLong(_cursorIndexOfPlaceId));
          ArrayList<CapturePlan> _tmpCapturePlanCollection = _collectionCapturePlan.get(_cursor.getLong(_cursorIndexOfCapturePlanId));
          if (_tmpCapturePlanCollection == null) {
            _tmpCapturePlanCollection = new ArrayList<CapturePlan>();
          }
          final FVisit.VisitRouteFlat _item_1 = new FVisit.VisitRouteFlat(_tmpFVisit,_tmpRoleCollection,_tmpPlaceCollection,_tmpCapturePlanCollection);
          _map.put(_tmpKey_3, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
