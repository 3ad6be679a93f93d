package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.rennetec.iii.db.model.CapturePlan;
import com.rennetec.iii.db.model.FVisit;
import com.rennetec.iii.db.model.FVisitDetail;
import com.rennetec.iii.db.model.FrequencyParameters;
import com.rennetec.iii.db.model.PendingReschedule;
import com.rennetec.iii.db.model.Place;
import com.rennetec.iii.db.model.PlaceAttributes;
import com.rennetec.iii.db.model.Project;
import com.rennetec.iii.db.model.Role;
import com.rennetec.iii.db.model.TraxSession;
import com.rennetec.iii.db.model.WorkPlan;
import com.rennetec.iii.db.model.WorkPlanDetail;
import com.rennetec.iii.db.model.WorkPlanPlace;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class FVisitDAO_Impl implements FVisitDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FVisit> __insertionAdapterOfFVisit;

  private final EntityDeletionOrUpdateAdapter<FVisit> __deletionAdapterOfFVisit;

  private final EntityDeletionOrUpdateAdapter<FVisit> __updateAdapterOfFVisit;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSupervisionVisits;

  public FVisitDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFVisit = new EntityInsertionAdapter<FVisit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `f_visit` (`id`,`uuid`,`web_id`,`project_id`,`f_visit_pivot_id`,`frequency_type_id`,`working_date_id`,`planing_date`,`visit_status_id`,`role_id`,`place_id`,`capture_plan_id`,`work_plan_id`,`workplan_detail_id`,`consecutive_objective`,`entrance_hour_objective`,`exit_hour_objective`,`is_in_route`,`reschedule_id`,`is_new`,`send`,`error`,`is_resume`,`has_visit`,`is_supervision`,`delay_reason_id`,`approved`,`early_close_reason_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FVisit value) {
        stmt.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        stmt.bindLong(3, value.getWebId());
        stmt.bindLong(4, value.getProjectId());
        stmt.bindLong(5, value.getFVisitPivotId());
        stmt.bindLong(6, value.getFrequencyTypeId());
        stmt.bindLong(7, value.getWorkingDate());
        stmt.bindLong(8, value.getPlaningDate());
        stmt.bindLong(9, value.getVisitStatusId());
        stmt.bindLong(10, value.getRoleId());
        stmt.bindLong(11, value.getPlaceId());
        stmt.bindLong(12, value.getCapturePlanId());
        stmt.bindLong(13, value.getWorkplanId());
        stmt.bindLong(14, value.getWorkplanDetailId());
        stmt.bindLong(15, value.getConsecutiveObjective());
        if (value.getEntranceHourObjective() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEntranceHourObjective());
        }
        if (value.getExitHourObjective() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExitHourObjective());
        }
        stmt.bindLong(18, value.isInRoute());
        stmt.bindLong(19, value.getRescheduleId());
        final int _tmp = value.isNew() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        stmt.bindLong(21, value.getSend());
        stmt.bindLong(22, value.getError());
        final int _tmp_1 = value.isResume() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        final int _tmp_2 = value.getHasVisit() ? 1 : 0;
        stmt.bindLong(24, _tmp_2);
        final int _tmp_3 = value.isSupervision() ? 1 : 0;
        stmt.bindLong(25, _tmp_3);
        stmt.bindLong(26, value.getDelayId());
        stmt.bindLong(27, value.getApproved());
        stmt.bindLong(28, value.getEarlyCloseId());
      }
    };
    this.__deletionAdapterOfFVisit = new EntityDeletionOrUpdateAdapter<FVisit>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `f_visit` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FVisit value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFVisit = new EntityDeletionOrUpdateAdapter<FVisit>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `f_visit` SET `id` = ?,`uuid` = ?,`web_id` = ?,`project_id` = ?,`f_visit_pivot_id` = ?,`frequency_type_id` = ?,`working_date_id` = ?,`planing_date` = ?,`visit_status_id` = ?,`role_id` = ?,`place_id` = ?,`capture_plan_id` = ?,`work_plan_id` = ?,`workplan_detail_id` = ?,`consecutive_objective` = ?,`entrance_hour_objective` = ?,`exit_hour_objective` = ?,`is_in_route` = ?,`reschedule_id` = ?,`is_new` = ?,`send` = ?,`error` = ?,`is_resume` = ?,`has_visit` = ?,`is_supervision` = ?,`delay_reason_id` = ?,`approved` = ?,`early_close_reason_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FVisit value) {
        stmt.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        stmt.bindLong(3, value.getWebId());
        stmt.bindLong(4, value.getProjectId());
        stmt.bindLong(5, value.getFVisitPivotId());
        stmt.bindLong(6, value.getFrequencyTypeId());
        stmt.bindLong(7, value.getWorkingDate());
        stmt.bindLong(8, value.getPlaningDate());
        stmt.bindLong(9, value.getVisitStatusId());
        stmt.bindLong(10, value.getRoleId());
        stmt.bindLong(11, value.getPlaceId());
        stmt.bindLong(12, value.getCapturePlanId());
        stmt.bindLong(13, value.getWorkplanId());
        stmt.bindLong(14, value.getWorkplanDetailId());
        stmt.bindLong(15, value.getConsecutiveObjective());
        if (value.getEntranceHourObjective() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEntranceHourObjective());
        }
        if (value.getExitHourObjective() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExitHourObjective());
        }
        stmt.bindLong(18, value.isInRoute());
        stmt.bindLong(19, value.getRescheduleId());
        final int _tmp = value.isNew() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        stmt.bindLong(21, value.getSend());
        stmt.bindLong(22, value.getError());
        final int _tmp_1 = value.isResume() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        final int _tmp_2 = value.getHasVisit() ? 1 : 0;
        stmt.bindLong(24, _tmp_2);
        final int _tmp_3 = value.isSupervision() ? 1 : 0;
        stmt.bindLong(25, _tmp_3);
        stmt.bindLong(26, value.getDelayId());
        stmt.bindLong(27, value.getApproved());
        stmt.bindLong(28, value.getEarlyCloseId());
        stmt.bindLong(29, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM f_visit";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSupervisionVisits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM f_visit WHERE is_supervision = 1";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FVisit obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFVisit.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FVisit... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFVisit.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<FVisit> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFVisit.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final FVisit obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFVisit.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<FVisit> obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfFVisit.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final FVisit obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFVisit.handle(obj);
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
  public void deleteSupervisionVisits() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSupervisionVisits.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSupervisionVisits.release(_stmt);
    }
  }

  @Override
  public FVisit.VisitRoute getVisitRoute(final int fVisitId) {
    final String _sql = "SELECT * FROM f_visit WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fVisitId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
        final int _cursorIndexOfFrequencyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type_id");
        final int _cursorIndexOfWorkingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "working_date_id");
        final int _cursorIndexOfPlaningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planing_date");
        final int _cursorIndexOfVisitStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_status_id");
        final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
        final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
        final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
        final int _cursorIndexOfWorkplanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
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
        final int _cursorIndexOfDelayId = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_reason_id");
        final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
        final int _cursorIndexOfEarlyCloseId = CursorUtil.getColumnIndexOrThrow(_cursor, "early_close_reason_id");
        final HashMap<Long, ArrayList<FVisitDetail>> _collectionFdetails = new HashMap<Long, ArrayList<FVisitDetail>>();
        final HashMap<Long, FVisitDetail> _collectionDetailPhysical = new HashMap<Long, FVisitDetail>();
        final HashMap<Long, Role> _collectionRole = new HashMap<Long, Role>();
        final HashMap<Long, ArrayList<Place.PlaceWithAttributes>> _collectionPlaceWithAttributesList = new HashMap<Long, ArrayList<Place.PlaceWithAttributes>>();
        final HashMap<Long, WorkPlan.WorkPlanWithData> _collectionWorkPlan = new HashMap<Long, WorkPlan.WorkPlanWithData>();
        final HashMap<Long, ArrayList<CapturePlan>> _collectionCapturePlans = new HashMap<Long, ArrayList<CapturePlan>>();
        final HashMap<Long, Project> _collectionProject = new HashMap<Long, Project>();
        final HashMap<Long, PendingReschedule> _collectionPendingReschedule = new HashMap<Long, PendingReschedule>();
        final HashMap<String, TraxSession> _collectionTraxSession = new HashMap<String, TraxSession>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey = _cursor.getLong(_cursorIndexOfFVisitPivotId);
          ArrayList<FVisitDetail> _tmpFdetailsCollection = _collectionFdetails.get(_tmpKey);
          if (_tmpFdetailsCollection == null) {
            _tmpFdetailsCollection = new ArrayList<FVisitDetail>();
            _collectionFdetails.put(_tmpKey, _tmpFdetailsCollection);
          }
          final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _collectionDetailPhysical.put(_tmpKey_1, null);
          final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoleId);
          _collectionRole.put(_tmpKey_2, null);
          final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPlaceId);
          ArrayList<Place.PlaceWithAttributes> _tmpPlaceWithAttributesListCollection = _collectionPlaceWithAttributesList.get(_tmpKey_3);
          if (_tmpPlaceWithAttributesListCollection == null) {
            _tmpPlaceWithAttributesListCollection = new ArrayList<Place.PlaceWithAttributes>();
            _collectionPlaceWithAttributesList.put(_tmpKey_3, _tmpPlaceWithAttributesListCollection);
          }
          final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfWorkplanId);
          _collectionWorkPlan.put(_tmpKey_4, null);
          final Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfCapturePlanId);
          ArrayList<CapturePlan> _tmpCapturePlansCollection = _collectionCapturePlans.get(_tmpKey_5);
          if (_tmpCapturePlansCollection == null) {
            _tmpCapturePlansCollection = new ArrayList<CapturePlan>();
            _collectionCapturePlans.put(_tmpKey_5, _tmpCapturePlansCollection);
          }
          final Long _tmpKey_6 = _cursor.getLong(_cursorIndexOfProjectId);
          _collectionProject.put(_tmpKey_6, null);
          final Long _tmpKey_7 = _cursor.getLong(_cursorIndexOfWebId);
          _collectionPendingReschedule.put(_tmpKey_7, null);
          final String _tmpKey_8 = _cursor.getString(_cursorIndexOfUuid);
          _collectionTraxSession.put(_tmpKey_8, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail(_collectionFdetails);
        __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail_1(_collectionDetailPhysical);
        __fetchRelationshiproleAscomRennetecIiiDbModelRole(_collectionRole);
        __fetchRelationshipplaceAscomRennetecIiiDbModelPlacePlaceWithAttributes(_collectionPlaceWithAttributesList);
        __fetchRelationshipworkPlanAscomRennetecIiiDbModelWorkPlanWorkPlanWithData(_collectionWorkPlan);
        __fetchRelationshipcapturePlanAscomRennetecIiiDbModelCapturePlan(_collectionCapturePlans);
        __fetchRelationshipprojectAscomRennetecIiiDbModelProject(_collectionProject);
        __fetchRelationshippendingRescheduleAscomRennetecIiiDbModelPendingReschedule(_collectionPendingReschedule);
        __fetchRelationshiptraxSessionAscomRennetecIiiDbModelTraxSession(_collectionTraxSession);
        final FVisit.VisitRoute _result;
        if(_cursor.moveToFirst()) {
          final FVisit _tmpFVisit;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitPivotId) && _cursor.isNull(_cursorIndexOfFrequencyTypeId) && _cursor.isNull(_cursorIndexOfWorkingDate) && _cursor.isNull(_cursorIndexOfPlaningDate) && _cursor.isNull(_cursorIndexOfVisitStatusId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfCapturePlanId) && _cursor.isNull(_cursorIndexOfWorkplanId) && _cursor.isNull(_cursorIndexOfWorkplanDetailId) && _cursor.isNull(_cursorIndexOfConsecutiveObjective) && _cursor.isNull(_cursorIndexOfEntranceHourObjective) && _cursor.isNull(_cursorIndexOfExitHourObjective) && _cursor.isNull(_cursorIndexOfIsInRoute) && _cursor.isNull(_cursorIndexOfRescheduleId) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfSend) && _cursor.isNull(_cursorIndexOfError) && _cursor.isNull(_cursorIndexOfIsResume) && _cursor.isNull(_cursorIndexOfHasVisit) && _cursor.isNull(_cursorIndexOfIsSupervision) && _cursor.isNull(_cursorIndexOfDelayId) && _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfEarlyCloseId))) {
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
            final int _tmpWorkingDate;
            _tmpWorkingDate = _cursor.getInt(_cursorIndexOfWorkingDate);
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
            final int _tmpWorkplanId;
            _tmpWorkplanId = _cursor.getInt(_cursorIndexOfWorkplanId);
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
            final int _tmpDelayId;
            _tmpDelayId = _cursor.getInt(_cursorIndexOfDelayId);
            final int _tmpApproved;
            _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
            final int _tmpEarlyCloseId;
            _tmpEarlyCloseId = _cursor.getInt(_cursorIndexOfEarlyCloseId);
            _tmpFVisit = new FVisit(_tmpId,_tmpUuid,_tmpWebId,_tmpProjectId,_tmpFVisitPivotId,_tmpFrequencyTypeId,_tmpWorkingDate,_tmpPlaningDate,_tmpVisitStatusId,_tmpRoleId,_tmpPlaceId,_tmpCapturePlanId,_tmpWorkplanId,_tmpWorkplanDetailId,_tmpConsecutiveObjective,_tmpEntranceHourObjective,_tmpExitHourObjective,_tmpIsInRoute,_tmpRescheduleId,_tmpIsNew,_tmpSend,_tmpError,_tmpIsResume,_tmpHasVisit,_tmpIsSupervision,_tmpDelayId,_tmpApproved,_tmpEarlyCloseId);
          }  else  {
            _tmpFVisit = null;
          }
          ArrayList<FVisitDetail> _tmpFdetailsCollection_1 = null;
          final Long _tmpKey_9 = _cursor.getLong(_cursorIndexOfFVisitPivotId);
          _tmpFdetailsCollection_1 = _collectionFdetails.get(_tmpKey_9);
          if (_tmpFdetailsCollection_1 == null) {
            _tmpFdetailsCollection_1 = new ArrayList<FVisitDetail>();
          }
          FVisitDetail _tmpDetailPhysical = null;
          final Long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _tmpDetailPhysical = _collectionDetailPhysical.get(_tmpKey_10);
          Role _tmpRole = null;
          final Long _tmpKey_11 = _cursor.getLong(_cursorIndexOfRoleId);
          _tmpRole = _collectionRole.get(_tmpKey_11);
          ArrayList<Place.PlaceWithAttributes> _tmpPlaceWithAttributesListCollection_1 = null;
          final Long _tmpKey_12 = _cursor.getLong(_cursorIndexOfPlaceId);
          _tmpPlaceWithAttributesListCollection_1 = _collectionPlaceWithAttributesList.get(_tmpKey_12);
          if (_tmpPlaceWithAttributesListCollection_1 == null) {
            _tmpPlaceWithAttributesListCollection_1 = new ArrayList<Place.PlaceWithAttributes>();
          }
          WorkPlan.WorkPlanWithData _tmpWorkPlan = null;
          final Long _tmpKey_13 = _cursor.getLong(_cursorIndexOfWorkplanId);
          _tmpWorkPlan = _collectionWorkPlan.get(_tmpKey_13);
          ArrayList<CapturePlan> _tmpCapturePlansCollection_1 = null;
          final Long _tmpKey_14 = _cursor.getLong(_cursorIndexOfCapturePlanId);
          _tmpCapturePlansCollection_1 = _collectionCapturePlans.get(_tmpKey_14);
          if (_tmpCapturePlansCollection_1 == null) {
            _tmpCapturePlansCollection_1 = new ArrayList<CapturePlan>();
          }
          Project _tmpProject = null;
          final Long _tmpKey_15 = _cursor.getLong(_cursorIndexOfProjectId);
          _tmpProject = _collectionProject.get(_tmpKey_15);
          PendingReschedule _tmpPendingReschedule = null;
          final Long _tmpKey_16 = _cursor.getLong(_cursorIndexOfWebId);
          _tmpPendingReschedule = _collectionPendingReschedule.get(_tmpKey_16);
          TraxSession _tmpTraxSession = null;
          final String _tmpKey_17 = _cursor.getString(_cursorIndexOfUuid);
          _tmpTraxSession = _collectionTraxSession.get(_tmpKey_17);
          _result = new FVisit.VisitRoute(_tmpFVisit,_tmpFdetailsCollection_1,_tmpDetailPhysical,_tmpRole,_tmpPlaceWithAttributesListCollection_1,_tmpWorkPlan,_tmpCapturePlansCollection_1,_tmpProject,_tmpPendingReschedule,_tmpTraxSession);
        } else {
          _result = null;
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
  public Flow<FVisit.VisitRoute> getVisitRouteFlow(final int fVisitId) {
    final String _sql = "SELECT * FROM f_visit WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fVisitId);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"f_visit_detail","role","place_attributes","place","frequency_parameters","work_plan_place","work_plan_detail","work_plan","capture_plan","project","pending_reschedule","trax_session","f_visit"}, new Callable<FVisit.VisitRoute>() {
      @Override
      public FVisit.VisitRoute call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
            final int _cursorIndexOfFrequencyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type_id");
            final int _cursorIndexOfWorkingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "working_date_id");
            final int _cursorIndexOfPlaningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planing_date");
            final int _cursorIndexOfVisitStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_status_id");
            final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
            final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
            final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
            final int _cursorIndexOfWorkplanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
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
            final int _cursorIndexOfDelayId = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_reason_id");
            final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
            final int _cursorIndexOfEarlyCloseId = CursorUtil.getColumnIndexOrThrow(_cursor, "early_close_reason_id");
            final HashMap<Long, ArrayList<FVisitDetail>> _collectionFdetails = new HashMap<Long, ArrayList<FVisitDetail>>();
            final HashMap<Long, FVisitDetail> _collectionDetailPhysical = new HashMap<Long, FVisitDetail>();
            final HashMap<Long, Role> _collectionRole = new HashMap<Long, Role>();
            final HashMap<Long, ArrayList<Place.PlaceWithAttributes>> _collectionPlaceWithAttributesList = new HashMap<Long, ArrayList<Place.PlaceWithAttributes>>();
            final HashMap<Long, WorkPlan.WorkPlanWithData> _collectionWorkPlan = new HashMap<Long, WorkPlan.WorkPlanWithData>();
            final HashMap<Long, ArrayList<CapturePlan>> _collectionCapturePlans = new HashMap<Long, ArrayList<CapturePlan>>();
            final HashMap<Long, Project> _collectionProject = new HashMap<Long, Project>();
            final HashMap<Long, PendingReschedule> _collectionPendingReschedule = new HashMap<Long, PendingReschedule>();
            final HashMap<String, TraxSession> _collectionTraxSession = new HashMap<String, TraxSession>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey = _cursor.getLong(_cursorIndexOfFVisitPivotId);
              ArrayList<FVisitDetail> _tmpFdetailsCollection = _collectionFdetails.get(_tmpKey);
              if (_tmpFdetailsCollection == null) {
                _tmpFdetailsCollection = new ArrayList<FVisitDetail>();
                _collectionFdetails.put(_tmpKey, _tmpFdetailsCollection);
              }
              final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionDetailPhysical.put(_tmpKey_1, null);
              final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoleId);
              _collectionRole.put(_tmpKey_2, null);
              final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPlaceId);
              ArrayList<Place.PlaceWithAttributes> _tmpPlaceWithAttributesListCollection = _collectionPlaceWithAttributesList.get(_tmpKey_3);
              if (_tmpPlaceWithAttributesListCollection == null) {
                _tmpPlaceWithAttributesListCollection = new ArrayList<Place.PlaceWithAttributes>();
                _collectionPlaceWithAttributesList.put(_tmpKey_3, _tmpPlaceWithAttributesListCollection);
              }
              final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfWorkplanId);
              _collectionWorkPlan.put(_tmpKey_4, null);
              final Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfCapturePlanId);
              ArrayList<CapturePlan> _tmpCapturePlansCollection = _collectionCapturePlans.get(_tmpKey_5);
              if (_tmpCapturePlansCollection == null) {
                _tmpCapturePlansCollection = new ArrayList<CapturePlan>();
                _collectionCapturePlans.put(_tmpKey_5, _tmpCapturePlansCollection);
              }
              final Long _tmpKey_6 = _cursor.getLong(_cursorIndexOfProjectId);
              _collectionProject.put(_tmpKey_6, null);
              final Long _tmpKey_7 = _cursor.getLong(_cursorIndexOfWebId);
              _collectionPendingReschedule.put(_tmpKey_7, null);
              final String _tmpKey_8 = _cursor.getString(_cursorIndexOfUuid);
              _collectionTraxSession.put(_tmpKey_8, null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail(_collectionFdetails);
            __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail_1(_collectionDetailPhysical);
            __fetchRelationshiproleAscomRennetecIiiDbModelRole(_collectionRole);
            __fetchRelationshipplaceAscomRennetecIiiDbModelPlacePlaceWithAttributes(_collectionPlaceWithAttributesList);
            __fetchRelationshipworkPlanAscomRennetecIiiDbModelWorkPlanWorkPlanWithData(_collectionWorkPlan);
            __fetchRelationshipcapturePlanAscomRennetecIiiDbModelCapturePlan(_collectionCapturePlans);
            __fetchRelationshipprojectAscomRennetecIiiDbModelProject(_collectionProject);
            __fetchRelationshippendingRescheduleAscomRennetecIiiDbModelPendingReschedule(_collectionPendingReschedule);
            __fetchRelationshiptraxSessionAscomRennetecIiiDbModelTraxSession(_collectionTraxSession);
            final FVisit.VisitRoute _result;
            if(_cursor.moveToFirst()) {
              final FVisit _tmpFVisit;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitPivotId) && _cursor.isNull(_cursorIndexOfFrequencyTypeId) && _cursor.isNull(_cursorIndexOfWorkingDate) && _cursor.isNull(_cursorIndexOfPlaningDate) && _cursor.isNull(_cursorIndexOfVisitStatusId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfCapturePlanId) && _cursor.isNull(_cursorIndexOfWorkplanId) && _cursor.isNull(_cursorIndexOfWorkplanDetailId) && _cursor.isNull(_cursorIndexOfConsecutiveObjective) && _cursor.isNull(_cursorIndexOfEntranceHourObjective) && _cursor.isNull(_cursorIndexOfExitHourObjective) && _cursor.isNull(_cursorIndexOfIsInRoute) && _cursor.isNull(_cursorIndexOfRescheduleId) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfSend) && _cursor.isNull(_cursorIndexOfError) && _cursor.isNull(_cursorIndexOfIsResume) && _cursor.isNull(_cursorIndexOfHasVisit) && _cursor.isNull(_cursorIndexOfIsSupervision) && _cursor.isNull(_cursorIndexOfDelayId) && _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfEarlyCloseId))) {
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
                final int _tmpWorkingDate;
                _tmpWorkingDate = _cursor.getInt(_cursorIndexOfWorkingDate);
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
                final int _tmpWorkplanId;
                _tmpWorkplanId = _cursor.getInt(_cursorIndexOfWorkplanId);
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
                final int _tmpDelayId;
                _tmpDelayId = _cursor.getInt(_cursorIndexOfDelayId);
                final int _tmpApproved;
                _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
                final int _tmpEarlyCloseId;
                _tmpEarlyCloseId = _cursor.getInt(_cursorIndexOfEarlyCloseId);
                _tmpFVisit = new FVisit(_tmpId,_tmpUuid,_tmpWebId,_tmpProjectId,_tmpFVisitPivotId,_tmpFrequencyTypeId,_tmpWorkingDate,_tmpPlaningDate,_tmpVisitStatusId,_tmpRoleId,_tmpPlaceId,_tmpCapturePlanId,_tmpWorkplanId,_tmpWorkplanDetailId,_tmpConsecutiveObjective,_tmpEntranceHourObjective,_tmpExitHourObjective,_tmpIsInRoute,_tmpRescheduleId,_tmpIsNew,_tmpSend,_tmpError,_tmpIsResume,_tmpHasVisit,_tmpIsSupervision,_tmpDelayId,_tmpApproved,_tmpEarlyCloseId);
              }  else  {
                _tmpFVisit = null;
              }
              ArrayList<FVisitDetail> _tmpFdetailsCollection_1 = null;
              final Long _tmpKey_9 = _cursor.getLong(_cursorIndexOfFVisitPivotId);
              _tmpFdetailsCollection_1 = _collectionFdetails.get(_tmpKey_9);
              if (_tmpFdetailsCollection_1 == null) {
                _tmpFdetailsCollection_1 = new ArrayList<FVisitDetail>();
              }
              FVisitDetail _tmpDetailPhysical = null;
              final Long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _tmpDetailPhysical = _collectionDetailPhysical.get(_tmpKey_10);
              Role _tmpRole = null;
              final Long _tmpKey_11 = _cursor.getLong(_cursorIndexOfRoleId);
              _tmpRole = _collectionRole.get(_tmpKey_11);
              ArrayList<Place.PlaceWithAttributes> _tmpPlaceWithAttributesListCollection_1 = null;
              final Long _tmpKey_12 = _cursor.getLong(_cursorIndexOfPlaceId);
              _tmpPlaceWithAttributesListCollection_1 = _collectionPlaceWithAttributesList.get(_tmpKey_12);
              if (_tmpPlaceWithAttributesListCollection_1 == null) {
                _tmpPlaceWithAttributesListCollection_1 = new ArrayList<Place.PlaceWithAttributes>();
              }
              WorkPlan.WorkPlanWithData _tmpWorkPlan = null;
              final Long _tmpKey_13 = _cursor.getLong(_cursorIndexOfWorkplanId);
              _tmpWorkPlan = _collectionWorkPlan.get(_tmpKey_13);
              ArrayList<CapturePlan> _tmpCapturePlansCollection_1 = null;
              final Long _tmpKey_14 = _cursor.getLong(_cursorIndexOfCapturePlanId);
              _tmpCapturePlansCollection_1 = _collectionCapturePlans.get(_tmpKey_14);
              if (_tmpCapturePlansCollection_1 == null) {
                _tmpCapturePlansCollection_1 = new ArrayList<CapturePlan>();
              }
              Project _tmpProject = null;
              final Long _tmpKey_15 = _cursor.getLong(_cursorIndexOfProjectId);
              _tmpProject = _collectionProject.get(_tmpKey_15);
              PendingReschedule _tmpPendingReschedule = null;
              final Long _tmpKey_16 = _cursor.getLong(_cursorIndexOfWebId);
              _tmpPendingReschedule = _collectionPendingReschedule.get(_tmpKey_16);
              TraxSession _tmpTraxSession = null;
              final String _tmpKey_17 = _cursor.getString(_cursorIndexOfUuid);
              _tmpTraxSession = _collectionTraxSession.get(_tmpKey_17);
              _result = new FVisit.VisitRoute(_tmpFVisit,_tmpFdetailsCollection_1,_tmpDetailPhysical,_tmpRole,_tmpPlaceWithAttributesListCollection_1,_tmpWorkPlan,_tmpCapturePlansCollection_1,_tmpProject,_tmpPendingReschedule,_tmpTraxSession);
            } else {
              _result = null;
            }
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<FVisit.VisitRoute> getVisitRouteLiveData(final int fVisitId) {
    final String _sql = "SELECT * FROM f_visit WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fVisitId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"f_visit_detail","role","place_attributes","place","frequency_parameters","work_plan_place","work_plan_detail","work_plan","capture_plan","project","pending_reschedule","trax_session","f_visit"}, true, new Callable<FVisit.VisitRoute>() {
      @Override
      public FVisit.VisitRoute call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
            final int _cursorIndexOfFrequencyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type_id");
            final int _cursorIndexOfWorkingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "working_date_id");
            final int _cursorIndexOfPlaningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planing_date");
            final int _cursorIndexOfVisitStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_status_id");
            final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
            final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
            final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
            final int _cursorIndexOfWorkplanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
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
            final int _cursorIndexOfDelayId = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_reason_id");
            final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
            final int _cursorIndexOfEarlyCloseId = CursorUtil.getColumnIndexOrThrow(_cursor, "early_close_reason_id");
            final HashMap<Long, ArrayList<FVisitDetail>> _collectionFdetails = new HashMap<Long, ArrayList<FVisitDetail>>();
            final HashMap<Long, FVisitDetail> _collectionDetailPhysical = new HashMap<Long, FVisitDetail>();
            final HashMap<Long, Role> _collectionRole = new HashMap<Long, Role>();
            final HashMap<Long, ArrayList<Place.PlaceWithAttributes>> _collectionPlaceWithAttributesList = new HashMap<Long, ArrayList<Place.PlaceWithAttributes>>();
            final HashMap<Long, WorkPlan.WorkPlanWithData> _collectionWorkPlan = new HashMap<Long, WorkPlan.WorkPlanWithData>();
            final HashMap<Long, ArrayList<CapturePlan>> _collectionCapturePlans = new HashMap<Long, ArrayList<CapturePlan>>();
            final HashMap<Long, Project> _collectionProject = new HashMap<Long, Project>();
            final HashMap<Long, PendingReschedule> _collectionPendingReschedule = new HashMap<Long, PendingReschedule>();
            final HashMap<String, TraxSession> _collectionTraxSession = new HashMap<String, TraxSession>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey = _cursor.getLong(_cursorIndexOfFVisitPivotId);
              ArrayList<FVisitDetail> _tmpFdetailsCollection = _collectionFdetails.get(_tmpKey);
              if (_tmpFdetailsCollection == null) {
                _tmpFdetailsCollection = new ArrayList<FVisitDetail>();
                _collectionFdetails.put(_tmpKey, _tmpFdetailsCollection);
              }
              final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionDetailPhysical.put(_tmpKey_1, null);
              final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoleId);
              _collectionRole.put(_tmpKey_2, null);
              final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPlaceId);
              ArrayList<Place.PlaceWithAttributes> _tmpPlaceWithAttributesListCollection = _collectionPlaceWithAttributesList.get(_tmpKey_3);
              if (_tmpPlaceWithAttributesListCollection == null) {
                _tmpPlaceWithAttributesListCollection = new ArrayList<Place.PlaceWithAttributes>();
                _collectionPlaceWithAttributesList.put(_tmpKey_3, _tmpPlaceWithAttributesListCollection);
              }
              final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfWorkplanId);
              _collectionWorkPlan.put(_tmpKey_4, null);
              final Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfCapturePlanId);
              ArrayList<CapturePlan> _tmpCapturePlansCollection = _collectionCapturePlans.get(_tmpKey_5);
              if (_tmpCapturePlansCollection == null) {
                _tmpCapturePlansCollection = new ArrayList<CapturePlan>();
                _collectionCapturePlans.put(_tmpKey_5, _tmpCapturePlansCollection);
              }
              final Long _tmpKey_6 = _cursor.getLong(_cursorIndexOfProjectId);
              _collectionProject.put(_tmpKey_6, null);
              final Long _tmpKey_7 = _cursor.getLong(_cursorIndexOfWebId);
              _collectionPendingReschedule.put(_tmpKey_7, null);
              final String _tmpKey_8 = _cursor.getString(_cursorIndexOfUuid);
              _collectionTraxSession.put(_tmpKey_8, null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail(_collectionFdetails);
            __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail_1(_collectionDetailPhysical);
            __fetchRelationshiproleAscomRennetecIiiDbModelRole(_collectionRole);
            __fetchRelationshipplaceAscomRennetecIiiDbModelPlacePlaceWithAttributes(_collectionPlaceWithAttributesList);
            __fetchRelationshipworkPlanAscomRennetecIiiDbModelWorkPlanWorkPlanWithData(_collectionWorkPlan);
            __fetchRelationshipcapturePlanAscomRennetecIiiDbModelCapturePlan(_collectionCapturePlans);
            __fetchRelationshipprojectAscomRennetecIiiDbModelProject(_collectionProject);
            __fetchRelationshippendingRescheduleAscomRennetecIiiDbModelPendingReschedule(_collectionPendingReschedule);
            __fetchRelationshiptraxSessionAscomRennetecIiiDbModelTraxSession(_collectionTraxSession);
            final FVisit.VisitRoute _result;
            if(_cursor.moveToFirst()) {
              final FVisit _tmpFVisit;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitPivotId) && _cursor.isNull(_cursorIndexOfFrequencyTypeId) && _cursor.isNull(_cursorIndexOfWorkingDate) && _cursor.isNull(_cursorIndexOfPlaningDate) && _cursor.isNull(_cursorIndexOfVisitStatusId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfCapturePlanId) && _cursor.isNull(_cursorIndexOfWorkplanId) && _cursor.isNull(_cursorIndexOfWorkplanDetailId) && _cursor.isNull(_cursorIndexOfConsecutiveObjective) && _cursor.isNull(_cursorIndexOfEntranceHourObjective) && _cursor.isNull(_cursorIndexOfExitHourObjective) && _cursor.isNull(_cursorIndexOfIsInRoute) && _cursor.isNull(_cursorIndexOfRescheduleId) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfSend) && _cursor.isNull(_cursorIndexOfError) && _cursor.isNull(_cursorIndexOfIsResume) && _cursor.isNull(_cursorIndexOfHasVisit) && _cursor.isNull(_cursorIndexOfIsSupervision) && _cursor.isNull(_cursorIndexOfDelayId) && _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfEarlyCloseId))) {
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
                final int _tmpWorkingDate;
                _tmpWorkingDate = _cursor.getInt(_cursorIndexOfWorkingDate);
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
                final int _tmpWorkplanId;
                _tmpWorkplanId = _cursor.getInt(_cursorIndexOfWorkplanId);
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
                final int _tmpDelayId;
                _tmpDelayId = _cursor.getInt(_cursorIndexOfDelayId);
                final int _tmpApproved;
                _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
                final int _tmpEarlyCloseId;
                _tmpEarlyCloseId = _cursor.getInt(_cursorIndexOfEarlyCloseId);
                _tmpFVisit = new FVisit(_tmpId,_tmpUuid,_tmpWebId,_tmpProjectId,_tmpFVisitPivotId,_tmpFrequencyTypeId,_tmpWorkingDate,_tmpPlaningDate,_tmpVisitStatusId,_tmpRoleId,_tmpPlaceId,_tmpCapturePlanId,_tmpWorkplanId,_tmpWorkplanDetailId,_tmpConsecutiveObjective,_tmpEntranceHourObjective,_tmpExitHourObjective,_tmpIsInRoute,_tmpRescheduleId,_tmpIsNew,_tmpSend,_tmpError,_tmpIsResume,_tmpHasVisit,_tmpIsSupervision,_tmpDelayId,_tmpApproved,_tmpEarlyCloseId);
              }  else  {
                _tmpFVisit = null;
              }
              ArrayList<FVisitDetail> _tmpFdetailsCollection_1 = null;
              final Long _tmpKey_9 = _cursor.getLong(_cursorIndexOfFVisitPivotId);
              _tmpFdetailsCollection_1 = _collectionFdetails.get(_tmpKey_9);
              if (_tmpFdetailsCollection_1 == null) {
                _tmpFdetailsCollection_1 = new ArrayList<FVisitDetail>();
              }
              FVisitDetail _tmpDetailPhysical = null;
              final Long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _tmpDetailPhysical = _collectionDetailPhysical.get(_tmpKey_10);
              Role _tmpRole = null;
              final Long _tmpKey_11 = _cursor.getLong(_cursorIndexOfRoleId);
              _tmpRole = _collectionRole.get(_tmpKey_11);
              ArrayList<Place.PlaceWithAttributes> _tmpPlaceWithAttributesListCollection_1 = null;
              final Long _tmpKey_12 = _cursor.getLong(_cursorIndexOfPlaceId);
              _tmpPlaceWithAttributesListCollection_1 = _collectionPlaceWithAttributesList.get(_tmpKey_12);
              if (_tmpPlaceWithAttributesListCollection_1 == null) {
                _tmpPlaceWithAttributesListCollection_1 = new ArrayList<Place.PlaceWithAttributes>();
              }
              WorkPlan.WorkPlanWithData _tmpWorkPlan = null;
              final Long _tmpKey_13 = _cursor.getLong(_cursorIndexOfWorkplanId);
              _tmpWorkPlan = _collectionWorkPlan.get(_tmpKey_13);
              ArrayList<CapturePlan> _tmpCapturePlansCollection_1 = null;
              final Long _tmpKey_14 = _cursor.getLong(_cursorIndexOfCapturePlanId);
              _tmpCapturePlansCollection_1 = _collectionCapturePlans.get(_tmpKey_14);
              if (_tmpCapturePlansCollection_1 == null) {
                _tmpCapturePlansCollection_1 = new ArrayList<CapturePlan>();
              }
              Project _tmpProject = null;
              final Long _tmpKey_15 = _cursor.getLong(_cursorIndexOfProjectId);
              _tmpProject = _collectionProject.get(_tmpKey_15);
              PendingReschedule _tmpPendingReschedule = null;
              final Long _tmpKey_16 = _cursor.getLong(_cursorIndexOfWebId);
              _tmpPendingReschedule = _collectionPendingReschedule.get(_tmpKey_16);
              TraxSession _tmpTraxSession = null;
              final String _tmpKey_17 = _cursor.getString(_cursorIndexOfUuid);
              _tmpTraxSession = _collectionTraxSession.get(_tmpKey_17);
              _result = new FVisit.VisitRoute(_tmpFVisit,_tmpFdetailsCollection_1,_tmpDetailPhysical,_tmpRole,_tmpPlaceWithAttributesListCollection_1,_tmpWorkPlan,_tmpCapturePlansCollection_1,_tmpProject,_tmpPendingReschedule,_tmpTraxSession);
            } else {
              _result = null;
            }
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
        _statement.release();
      }
    });
  }

  @Override
  public FVisit.VisitRoute getVisitRouteByUUID(final String uuid) {
    final String _sql = "SELECT * FROM f_visit WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
        final int _cursorIndexOfFrequencyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type_id");
        final int _cursorIndexOfWorkingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "working_date_id");
        final int _cursorIndexOfPlaningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planing_date");
        final int _cursorIndexOfVisitStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_status_id");
        final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
        final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
        final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
        final int _cursorIndexOfWorkplanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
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
        final int _cursorIndexOfDelayId = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_reason_id");
        final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
        final int _cursorIndexOfEarlyCloseId = CursorUtil.getColumnIndexOrThrow(_cursor, "early_close_reason_id");
        final HashMap<Long, ArrayList<FVisitDetail>> _collectionFdetails = new HashMap<Long, ArrayList<FVisitDetail>>();
        final HashMap<Long, FVisitDetail> _collectionDetailPhysical = new HashMap<Long, FVisitDetail>();
        final HashMap<Long, Role> _collectionRole = new HashMap<Long, Role>();
        final HashMap<Long, ArrayList<Place.PlaceWithAttributes>> _collectionPlaceWithAttributesList = new HashMap<Long, ArrayList<Place.PlaceWithAttributes>>();
        final HashMap<Long, WorkPlan.WorkPlanWithData> _collectionWorkPlan = new HashMap<Long, WorkPlan.WorkPlanWithData>();
        final HashMap<Long, ArrayList<CapturePlan>> _collectionCapturePlans = new HashMap<Long, ArrayList<CapturePlan>>();
        final HashMap<Long, Project> _collectionProject = new HashMap<Long, Project>();
        final HashMap<Long, PendingReschedule> _collectionPendingReschedule = new HashMap<Long, PendingReschedule>();
        final HashMap<String, TraxSession> _collectionTraxSession = new HashMap<String, TraxSession>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey = _cursor.getLong(_cursorIndexOfFVisitPivotId);
          ArrayList<FVisitDetail> _tmpFdetailsCollection = _collectionFdetails.get(_tmpKey);
          if (_tmpFdetailsCollection == null) {
            _tmpFdetailsCollection = new ArrayList<FVisitDetail>();
            _collectionFdetails.put(_tmpKey, _tmpFdetailsCollection);
          }
          final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _collectionDetailPhysical.put(_tmpKey_1, null);
          final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoleId);
          _collectionRole.put(_tmpKey_2, null);
          final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPlaceId);
          ArrayList<Place.PlaceWithAttributes> _tmpPlaceWithAttributesListCollection = _collectionPlaceWithAttributesList.get(_tmpKey_3);
          if (_tmpPlaceWithAttributesListCollection == null) {
            _tmpPlaceWithAttributesListCollection = new ArrayList<Place.PlaceWithAttributes>();
            _collectionPlaceWithAttributesList.put(_tmpKey_3, _tmpPlaceWithAttributesListCollection);
          }
          final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfWorkplanId);
          _collectionWorkPlan.put(_tmpKey_4, null);
          final Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfCapturePlanId);
          ArrayList<CapturePlan> _tmpCapturePlansCollection = _collectionCapturePlans.get(_tmpKey_5);
          if (_tmpCapturePlansCollection == null) {
            _tmpCapturePlansCollection = new ArrayList<CapturePlan>();
            _collectionCapturePlans.put(_tmpKey_5, _tmpCapturePlansCollection);
          }
          final Long _tmpKey_6 = _cursor.getLong(_cursorIndexOfProjectId);
          _collectionProject.put(_tmpKey_6, null);
          final Long _tmpKey_7 = _cursor.getLong(_cursorIndexOfWebId);
          _collectionPendingReschedule.put(_tmpKey_7, null);
          final String _tmpKey_8 = _cursor.getString(_cursorIndexOfUuid);
          _collectionTraxSession.put(_tmpKey_8, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail(_collectionFdetails);
        __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail_1(_collectionDetailPhysical);
        __fetchRelationshiproleAscomRennetecIiiDbModelRole(_collectionRole);
        __fetchRelationshipplaceAscomRennetecIiiDbModelPlacePlaceWithAttributes(_collectionPlaceWithAttributesList);
        __fetchRelationshipworkPlanAscomRennetecIiiDbModelWorkPlanWorkPlanWithData(_collectionWorkPlan);
        __fetchRelationshipcapturePlanAscomRennetecIiiDbModelCapturePlan(_collectionCapturePlans);
        __fetchRelationshipprojectAscomRennetecIiiDbModelProject(_collectionProject);
        __fetchRelationshippendingRescheduleAscomRennetecIiiDbModelPendingReschedule(_collectionPendingReschedule);
        __fetchRelationshiptraxSessionAscomRennetecIiiDbModelTraxSession(_collectionTraxSession);
        final FVisit.VisitRoute _result;
        if(_cursor.moveToFirst()) {
          final FVisit _tmpFVisit;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitPivotId) && _cursor.isNull(_cursorIndexOfFrequencyTypeId) && _cursor.isNull(_cursorIndexOfWorkingDate) && _cursor.isNull(_cursorIndexOfPlaningDate) && _cursor.isNull(_cursorIndexOfVisitStatusId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfCapturePlanId) && _cursor.isNull(_cursorIndexOfWorkplanId) && _cursor.isNull(_cursorIndexOfWorkplanDetailId) && _cursor.isNull(_cursorIndexOfConsecutiveObjective) && _cursor.isNull(_cursorIndexOfEntranceHourObjective) && _cursor.isNull(_cursorIndexOfExitHourObjective) && _cursor.isNull(_cursorIndexOfIsInRoute) && _cursor.isNull(_cursorIndexOfRescheduleId) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfSend) && _cursor.isNull(_cursorIndexOfError) && _cursor.isNull(_cursorIndexOfIsResume) && _cursor.isNull(_cursorIndexOfHasVisit) && _cursor.isNull(_cursorIndexOfIsSupervision) && _cursor.isNull(_cursorIndexOfDelayId) && _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfEarlyCloseId))) {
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
            final int _tmpWorkingDate;
            _tmpWorkingDate = _cursor.getInt(_cursorIndexOfWorkingDate);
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
            final int _tmpWorkplanId;
            _tmpWorkplanId = _cursor.getInt(_cursorIndexOfWorkplanId);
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
            final int _tmpDelayId;
            _tmpDelayId = _cursor.getInt(_cursorIndexOfDelayId);
            final int _tmpApproved;
            _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
            final int _tmpEarlyCloseId;
            _tmpEarlyCloseId = _cursor.getInt(_cursorIndexOfEarlyCloseId);
            _tmpFVisit = new FVisit(_tmpId,_tmpUuid,_tmpWebId,_tmpProjectId,_tmpFVisitPivotId,_tmpFrequencyTypeId,_tmpWorkingDate,_tmpPlaningDate,_tmpVisitStatusId,_tmpRoleId,_tmpPlaceId,_tmpCapturePlanId,_tmpWorkplanId,_tmpWorkplanDetailId,_tmpConsecutiveObjective,_tmpEntranceHourObjective,_tmpExitHourObjective,_tmpIsInRoute,_tmpRescheduleId,_tmpIsNew,_tmpSend,_tmpError,_tmpIsResume,_tmpHasVisit,_tmpIsSupervision,_tmpDelayId,_tmpApproved,_tmpEarlyCloseId);
          }  else  {
            _tmpFVisit = null;
          }
          ArrayList<FVisitDetail> _tmpFdetailsCollection_1 = null;
          final Long _tmpKey_9 = _cursor.getLong(_cursorIndexOfFVisitPivotId);
          _tmpFdetailsCollection_1 = _collectionFdetails.get(_tmpKey_9);
          if (_tmpFdetailsCollection_1 == null) {
            _tmpFdetailsCollection_1 = new ArrayList<FVisitDetail>();
          }
          FVisitDetail _tmpDetailPhysical = null;
          final Long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _tmpDetailPhysical = _collectionDetailPhysical.get(_tmpKey_10);
          Role _tmpRole = null;
          final Long _tmpKey_11 = _cursor.getLong(_cursorIndexOfRoleId);
          _tmpRole = _collectionRole.get(_tmpKey_11);
          ArrayList<Place.PlaceWithAttributes> _tmpPlaceWithAttributesListCollection_1 = null;
          final Long _tmpKey_12 = _cursor.getLong(_cursorIndexOfPlaceId);
          _tmpPlaceWithAttributesListCollection_1 = _collectionPlaceWithAttributesList.get(_tmpKey_12);
          if (_tmpPlaceWithAttributesListCollection_1 == null) {
            _tmpPlaceWithAttributesListCollection_1 = new ArrayList<Place.PlaceWithAttributes>();
          }
          WorkPlan.WorkPlanWithData _tmpWorkPlan = null;
          final Long _tmpKey_13 = _cursor.getLong(_cursorIndexOfWorkplanId);
          _tmpWorkPlan = _collectionWorkPlan.get(_tmpKey_13);
          ArrayList<CapturePlan> _tmpCapturePlansCollection_1 = null;
          final Long _tmpKey_14 = _cursor.getLong(_cursorIndexOfCapturePlanId);
          _tmpCapturePlansCollection_1 = _collectionCapturePlans.get(_tmpKey_14);
          if (_tmpCapturePlansCollection_1 == null) {
            _tmpCapturePlansCollection_1 = new ArrayList<CapturePlan>();
          }
          Project _tmpProject = null;
          final Long _tmpKey_15 = _cursor.getLong(_cursorIndexOfProjectId);
          _tmpProject = _collectionProject.get(_tmpKey_15);
          PendingReschedule _tmpPendingReschedule = null;
          final Long _tmpKey_16 = _cursor.getLong(_cursorIndexOfWebId);
          _tmpPendingReschedule = _collectionPendingReschedule.get(_tmpKey_16);
          TraxSession _tmpTraxSession = null;
          final String _tmpKey_17 = _cursor.getString(_cursorIndexOfUuid);
          _tmpTraxSession = _collectionTraxSession.get(_tmpKey_17);
          _result = new FVisit.VisitRoute(_tmpFVisit,_tmpFdetailsCollection_1,_tmpDetailPhysical,_tmpRole,_tmpPlaceWithAttributesListCollection_1,_tmpWorkPlan,_tmpCapturePlansCollection_1,_tmpProject,_tmpPendingReschedule,_tmpTraxSession);
        } else {
          _result = null;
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
  public FVisit.VisitRouteFlat getVisitRouteFlat(final String uuid) {
    final String _sql = "SELECT * FROM f_visit WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
        final int _cursorIndexOfFrequencyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type_id");
        final int _cursorIndexOfWorkingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "working_date_id");
        final int _cursorIndexOfPlaningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planing_date");
        final int _cursorIndexOfVisitStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_status_id");
        final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
        final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
        final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
        final int _cursorIndexOfWorkplanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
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
        final int _cursorIndexOfDelayId = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_reason_id");
        final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
        final int _cursorIndexOfEarlyCloseId = CursorUtil.getColumnIndexOrThrow(_cursor, "early_close_reason_id");
        final HashMap<Long, Role> _collectionRole = new HashMap<Long, Role>();
        final HashMap<Long, Place> _collectionPlace = new HashMap<Long, Place>();
        final HashMap<Long, ArrayList<CapturePlan>> _collectionCapturePlans = new HashMap<Long, ArrayList<CapturePlan>>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey = _cursor.getLong(_cursorIndexOfRoleId);
          _collectionRole.put(_tmpKey, null);
          final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlaceId);
          _collectionPlace.put(_tmpKey_1, null);
          final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCapturePlanId);
          ArrayList<CapturePlan> _tmpCapturePlansCollection = _collectionCapturePlans.get(_tmpKey_2);
          if (_tmpCapturePlansCollection == null) {
            _tmpCapturePlansCollection = new ArrayList<CapturePlan>();
            _collectionCapturePlans.put(_tmpKey_2, _tmpCapturePlansCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshiproleAscomRennetecIiiDbModelRole(_collectionRole);
        __fetchRelationshipplaceAscomRennetecIiiDbModelPlace(_collectionPlace);
        __fetchRelationshipcapturePlanAscomRennetecIiiDbModelCapturePlan(_collectionCapturePlans);
        final FVisit.VisitRouteFlat _result;
        if(_cursor.moveToFirst()) {
          final FVisit _tmpFVisit;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitPivotId) && _cursor.isNull(_cursorIndexOfFrequencyTypeId) && _cursor.isNull(_cursorIndexOfWorkingDate) && _cursor.isNull(_cursorIndexOfPlaningDate) && _cursor.isNull(_cursorIndexOfVisitStatusId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfCapturePlanId) && _cursor.isNull(_cursorIndexOfWorkplanId) && _cursor.isNull(_cursorIndexOfWorkplanDetailId) && _cursor.isNull(_cursorIndexOfConsecutiveObjective) && _cursor.isNull(_cursorIndexOfEntranceHourObjective) && _cursor.isNull(_cursorIndexOfExitHourObjective) && _cursor.isNull(_cursorIndexOfIsInRoute) && _cursor.isNull(_cursorIndexOfRescheduleId) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfSend) && _cursor.isNull(_cursorIndexOfError) && _cursor.isNull(_cursorIndexOfIsResume) && _cursor.isNull(_cursorIndexOfHasVisit) && _cursor.isNull(_cursorIndexOfIsSupervision) && _cursor.isNull(_cursorIndexOfDelayId) && _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfEarlyCloseId))) {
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
            final int _tmpWorkingDate;
            _tmpWorkingDate = _cursor.getInt(_cursorIndexOfWorkingDate);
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
            final int _tmpWorkplanId;
            _tmpWorkplanId = _cursor.getInt(_cursorIndexOfWorkplanId);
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
            final int _tmpDelayId;
            _tmpDelayId = _cursor.getInt(_cursorIndexOfDelayId);
            final int _tmpApproved;
            _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
            final int _tmpEarlyCloseId;
            _tmpEarlyCloseId = _cursor.getInt(_cursorIndexOfEarlyCloseId);
            _tmpFVisit = new FVisit(_tmpId,_tmpUuid,_tmpWebId,_tmpProjectId,_tmpFVisitPivotId,_tmpFrequencyTypeId,_tmpWorkingDate,_tmpPlaningDate,_tmpVisitStatusId,_tmpRoleId,_tmpPlaceId,_tmpCapturePlanId,_tmpWorkplanId,_tmpWorkplanDetailId,_tmpConsecutiveObjective,_tmpEntranceHourObjective,_tmpExitHourObjective,_tmpIsInRoute,_tmpRescheduleId,_tmpIsNew,_tmpSend,_tmpError,_tmpIsResume,_tmpHasVisit,_tmpIsSupervision,_tmpDelayId,_tmpApproved,_tmpEarlyCloseId);
          }  else  {
            _tmpFVisit = null;
          }
          Role _tmpRole = null;
          final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfRoleId);
          _tmpRole = _collectionRole.get(_tmpKey_3);
          Place _tmpPlace = null;
          final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfPlaceId);
          _tmpPlace = _collectionPlace.get(_tmpKey_4);
          ArrayList<CapturePlan> _tmpCapturePlansCollection_1 = null;
          final Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfCapturePlanId);
          _tmpCapturePlansCollection_1 = _collectionCapturePlans.get(_tmpKey_5);
          if (_tmpCapturePlansCollection_1 == null) {
            _tmpCapturePlansCollection_1 = new ArrayList<CapturePlan>();
          }
          _result = new FVisit.VisitRouteFlat(_tmpFVisit,_tmpRole,_tmpPlace,_tmpCapturePlansCollection_1);
        } else {
          _result = null;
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
  public Flow<List<FVisit.VisitRoute>> getVisitRoutesByRoleAndDate(final int roleId,
      final int objectiveDate) {
    final String _sql = "SELECT * FROM f_visit WHERE role_id = ? AND working_date_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, objectiveDate);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"f_visit_detail","role","place_attributes","place","frequency_parameters","work_plan_place","work_plan_detail","work_plan","capture_plan","project","pending_reschedule","trax_session","f_visit"}, new Callable<List<FVisit.VisitRoute>>() {
      @Override
      public List<FVisit.VisitRoute> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
            final int _cursorIndexOfFrequencyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type_id");
            final int _cursorIndexOfWorkingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "working_date_id");
            final int _cursorIndexOfPlaningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planing_date");
            final int _cursorIndexOfVisitStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_status_id");
            final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
            final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
            final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
            final int _cursorIndexOfWorkplanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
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
            final int _cursorIndexOfDelayId = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_reason_id");
            final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
            final int _cursorIndexOfEarlyCloseId = CursorUtil.getColumnIndexOrThrow(_cursor, "early_close_reason_id");
            final HashMap<Long, ArrayList<FVisitDetail>> _collectionFdetails = new HashMap<Long, ArrayList<FVisitDetail>>();
            final HashMap<Long, FVisitDetail> _collectionDetailPhysical = new HashMap<Long, FVisitDetail>();
            final HashMap<Long, Role> _collectionRole = new HashMap<Long, Role>();
            final HashMap<Long, ArrayList<Place.PlaceWithAttributes>> _collectionPlaceWithAttributesList = new HashMap<Long, ArrayList<Place.PlaceWithAttributes>>();
            final HashMap<Long, WorkPlan.WorkPlanWithData> _collectionWorkPlan = new HashMap<Long, WorkPlan.WorkPlanWithData>();
            final HashMap<Long, ArrayList<CapturePlan>> _collectionCapturePlans = new HashMap<Long, ArrayList<CapturePlan>>();
            final HashMap<Long, Project> _collectionProject = new HashMap<Long, Project>();
            final HashMap<Long, PendingReschedule> _collectionPendingReschedule = new HashMap<Long, PendingReschedule>();
            final HashMap<String, TraxSession> _collectionTraxSession = new HashMap<String, TraxSession>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey = _cursor.getLong(_cursorIndexOfFVisitPivotId);
              ArrayList<FVisitDetail> _tmpFdetailsCollection = _collectionFdetails.get(_tmpKey);
              if (_tmpFdetailsCollection == null) {
                _tmpFdetailsCollection = new ArrayList<FVisitDetail>();
                _collectionFdetails.put(_tmpKey, _tmpFdetailsCollection);
              }
              final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionDetailPhysical.put(_tmpKey_1, null);
              final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoleId);
              _collectionRole.put(_tmpKey_2, null);
              final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPlaceId);
              ArrayList<Place.PlaceWithAttributes> _tmpPlaceWithAttributesListCollection = _collectionPlaceWithAttributesList.get(_tmpKey_3);
              if (_tmpPlaceWithAttributesListCollection == null) {
                _tmpPlaceWithAttributesListCollection = new ArrayList<Place.PlaceWithAttributes>();
                _collectionPlaceWithAttributesList.put(_tmpKey_3, _tmpPlaceWithAttributesListCollection);
              }
              final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfWorkplanId);
              _collectionWorkPlan.put(_tmpKey_4, null);
              final Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfCapturePlanId);
              ArrayList<CapturePlan> _tmpCapturePlansCollection = _collectionCapturePlans.get(_tmpKey_5);
              if (_tmpCapturePlansCollection == null) {
                _tmpCapturePlansCollection = new ArrayList<CapturePlan>();
                _collectionCapturePlans.put(_tmpKey_5, _tmpCapturePlansCollection);
              }
              final Long _tmpKey_6 = _cursor.getLong(_cursorIndexOfProjectId);
              _collectionProject.put(_tmpKey_6, null);
              final Long _tmpKey_7 = _cursor.getLong(_cursorIndexOfWebId);
              _collectionPendingReschedule.put(_tmpKey_7, null);
              final String _tmpKey_8 = _cursor.getString(_cursorIndexOfUuid);
              _collectionTraxSession.put(_tmpKey_8, null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail(_collectionFdetails);
            __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail_1(_collectionDetailPhysical);
            __fetchRelationshiproleAscomRennetecIiiDbModelRole(_collectionRole);
            __fetchRelationshipplaceAscomRennetecIiiDbModelPlacePlaceWithAttributes(_collectionPlaceWithAttributesList);
            __fetchRelationshipworkPlanAscomRennetecIiiDbModelWorkPlanWorkPlanWithData(_collectionWorkPlan);
            __fetchRelationshipcapturePlanAscomRennetecIiiDbModelCapturePlan(_collectionCapturePlans);
            __fetchRelationshipprojectAscomRennetecIiiDbModelProject(_collectionProject);
            __fetchRelationshippendingRescheduleAscomRennetecIiiDbModelPendingReschedule(_collectionPendingReschedule);
            __fetchRelationshiptraxSessionAscomRennetecIiiDbModelTraxSession(_collectionTraxSession);
            final List<FVisit.VisitRoute> _result = new ArrayList<FVisit.VisitRoute>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FVisit.VisitRoute _item;
              final FVisit _tmpFVisit;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitPivotId) && _cursor.isNull(_cursorIndexOfFrequencyTypeId) && _cursor.isNull(_cursorIndexOfWorkingDate) && _cursor.isNull(_cursorIndexOfPlaningDate) && _cursor.isNull(_cursorIndexOfVisitStatusId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfCapturePlanId) && _cursor.isNull(_cursorIndexOfWorkplanId) && _cursor.isNull(_cursorIndexOfWorkplanDetailId) && _cursor.isNull(_cursorIndexOfConsecutiveObjective) && _cursor.isNull(_cursorIndexOfEntranceHourObjective) && _cursor.isNull(_cursorIndexOfExitHourObjective) && _cursor.isNull(_cursorIndexOfIsInRoute) && _cursor.isNull(_cursorIndexOfRescheduleId) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfSend) && _cursor.isNull(_cursorIndexOfError) && _cursor.isNull(_cursorIndexOfIsResume) && _cursor.isNull(_cursorIndexOfHasVisit) && _cursor.isNull(_cursorIndexOfIsSupervision) && _cursor.isNull(_cursorIndexOfDelayId) && _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfEarlyCloseId))) {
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
                final int _tmpWorkingDate;
                _tmpWorkingDate = _cursor.getInt(_cursorIndexOfWorkingDate);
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
                final int _tmpWorkplanId;
                _tmpWorkplanId = _cursor.getInt(_cursorIndexOfWorkplanId);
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
                final int _tmpDelayId;
                _tmpDelayId = _cursor.getInt(_cursorIndexOfDelayId);
                final int _tmpApproved;
                _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
                final int _tmpEarlyCloseId;
                _tmpEarlyCloseId = _cursor.getInt(_cursorIndexOfEarlyCloseId);
                _tmpFVisit = new FVisit(_tmpId,_tmpUuid,_tmpWebId,_tmpProjectId,_tmpFVisitPivotId,_tmpFrequencyTypeId,_tmpWorkingDate,_tmpPlaningDate,_tmpVisitStatusId,_tmpRoleId,_tmpPlaceId,_tmpCapturePlanId,_tmpWorkplanId,_tmpWorkplanDetailId,_tmpConsecutiveObjective,_tmpEntranceHourObjective,_tmpExitHourObjective,_tmpIsInRoute,_tmpRescheduleId,_tmpIsNew,_tmpSend,_tmpError,_tmpIsResume,_tmpHasVisit,_tmpIsSupervision,_tmpDelayId,_tmpApproved,_tmpEarlyCloseId);
              }  else  {
                _tmpFVisit = null;
              }
              ArrayList<FVisitDetail> _tmpFdetailsCollection_1 = null;
              final Long _tmpKey_9 = _cursor.getLong(_cursorIndexOfFVisitPivotId);
              _tmpFdetailsCollection_1 = _collectionFdetails.get(_tmpKey_9);
              if (_tmpFdetailsCollection_1 == null) {
                _tmpFdetailsCollection_1 = new ArrayList<FVisitDetail>();
              }
              FVisitDetail _tmpDetailPhysical = null;
              final Long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _tmpDetailPhysical = _collectionDetailPhysical.get(_tmpKey_10);
              Role _tmpRole = null;
              final Long _tmpKey_11 = _cursor.getLong(_cursorIndexOfRoleId);
              _tmpRole = _collectionRole.get(_tmpKey_11);
              ArrayList<Place.PlaceWithAttributes> _tmpPlaceWithAttributesListCollection_1 = null;
              final Long _tmpKey_12 = _cursor.getLong(_cursorIndexOfPlaceId);
              _tmpPlaceWithAttributesListCollection_1 = _collectionPlaceWithAttributesList.get(_tmpKey_12);
              if (_tmpPlaceWithAttributesListCollection_1 == null) {
                _tmpPlaceWithAttributesListCollection_1 = new ArrayList<Place.PlaceWithAttributes>();
              }
              WorkPlan.WorkPlanWithData _tmpWorkPlan = null;
              final Long _tmpKey_13 = _cursor.getLong(_cursorIndexOfWorkplanId);
              _tmpWorkPlan = _collectionWorkPlan.get(_tmpKey_13);
              ArrayList<CapturePlan> _tmpCapturePlansCollection_1 = null;
              final Long _tmpKey_14 = _cursor.getLong(_cursorIndexOfCapturePlanId);
              _tmpCapturePlansCollection_1 = _collectionCapturePlans.get(_tmpKey_14);
              if (_tmpCapturePlansCollection_1 == null) {
                _tmpCapturePlansCollection_1 = new ArrayList<CapturePlan>();
              }
              Project _tmpProject = null;
              final Long _tmpKey_15 = _cursor.getLong(_cursorIndexOfProjectId);
              _tmpProject = _collectionProject.get(_tmpKey_15);
              PendingReschedule _tmpPendingReschedule = null;
              final Long _tmpKey_16 = _cursor.getLong(_cursorIndexOfWebId);
              _tmpPendingReschedule = _collectionPendingReschedule.get(_tmpKey_16);
              TraxSession _tmpTraxSession = null;
              final String _tmpKey_17 = _cursor.getString(_cursorIndexOfUuid);
              _tmpTraxSession = _collectionTraxSession.get(_tmpKey_17);
              _item = new FVisit.VisitRoute(_tmpFVisit,_tmpFdetailsCollection_1,_tmpDetailPhysical,_tmpRole,_tmpPlaceWithAttributesListCollection_1,_tmpWorkPlan,_tmpCapturePlansCollection_1,_tmpProject,_tmpPendingReschedule,_tmpTraxSession);
              _result.add(_item);
            }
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
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<FVisit.VisitRoute>> getOpenVisitRoutesBefore(final int roleId, final int date) {
    final String _sql = "SELECT * FROM f_visit WHERE role_id = ? AND working_date_id < ? AND visit_status_id IN (2, 8)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"f_visit_detail","role","place_attributes","place","frequency_parameters","work_plan_place","work_plan_detail","work_plan","capture_plan","project","pending_reschedule","trax_session","f_visit"}, new Callable<List<FVisit.VisitRoute>>() {
      @Override
      public List<FVisit.VisitRoute> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
            final int _cursorIndexOfFrequencyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type_id");
            final int _cursorIndexOfWorkingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "working_date_id");
            final int _cursorIndexOfPlaningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planing_date");
            final int _cursorIndexOfVisitStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_status_id");
            final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
            final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
            final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
            final int _cursorIndexOfWorkplanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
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
            final int _cursorIndexOfDelayId = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_reason_id");
            final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
            final int _cursorIndexOfEarlyCloseId = CursorUtil.getColumnIndexOrThrow(_cursor, "early_close_reason_id");
            final HashMap<Long, ArrayList<FVisitDetail>> _collectionFdetails = new HashMap<Long, ArrayList<FVisitDetail>>();
            final HashMap<Long, FVisitDetail> _collectionDetailPhysical = new HashMap<Long, FVisitDetail>();
            final HashMap<Long, Role> _collectionRole = new HashMap<Long, Role>();
            final HashMap<Long, ArrayList<Place.PlaceWithAttributes>> _collectionPlaceWithAttributesList = new HashMap<Long, ArrayList<Place.PlaceWithAttributes>>();
            final HashMap<Long, WorkPlan.WorkPlanWithData> _collectionWorkPlan = new HashMap<Long, WorkPlan.WorkPlanWithData>();
            final HashMap<Long, ArrayList<CapturePlan>> _collectionCapturePlans = new HashMap<Long, ArrayList<CapturePlan>>();
            final HashMap<Long, Project> _collectionProject = new HashMap<Long, Project>();
            final HashMap<Long, PendingReschedule> _collectionPendingReschedule = new HashMap<Long, PendingReschedule>();
            final HashMap<String, TraxSession> _collectionTraxSession = new HashMap<String, TraxSession>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey = _cursor.getLong(_cursorIndexOfFVisitPivotId);
              ArrayList<FVisitDetail> _tmpFdetailsCollection = _collectionFdetails.get(_tmpKey);
              if (_tmpFdetailsCollection == null) {
                _tmpFdetailsCollection = new ArrayList<FVisitDetail>();
                _collectionFdetails.put(_tmpKey, _tmpFdetailsCollection);
              }
              final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionDetailPhysical.put(_tmpKey_1, null);
              final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoleId);
              _collectionRole.put(_tmpKey_2, null);
              final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPlaceId);
              ArrayList<Place.PlaceWithAttributes> _tmpPlaceWithAttributesListCollection = _collectionPlaceWithAttributesList.get(_tmpKey_3);
              if (_tmpPlaceWithAttributesListCollection == null) {
                _tmpPlaceWithAttributesListCollection = new ArrayList<Place.PlaceWithAttributes>();
                _collectionPlaceWithAttributesList.put(_tmpKey_3, _tmpPlaceWithAttributesListCollection);
              }
              final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfWorkplanId);
              _collectionWorkPlan.put(_tmpKey_4, null);
              final Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfCapturePlanId);
              ArrayList<CapturePlan> _tmpCapturePlansCollection = _collectionCapturePlans.get(_tmpKey_5);
              if (_tmpCapturePlansCollection == null) {
                _tmpCapturePlansCollection = new ArrayList<CapturePlan>();
                _collectionCapturePlans.put(_tmpKey_5, _tmpCapturePlansCollection);
              }
              final Long _tmpKey_6 = _cursor.getLong(_cursorIndexOfProjectId);
              _collectionProject.put(_tmpKey_6, null);
              final Long _tmpKey_7 = _cursor.getLong(_cursorIndexOfWebId);
              _collectionPendingReschedule.put(_tmpKey_7, null);
              final String _tmpKey_8 = _cursor.getString(_cursorIndexOfUuid);
              _collectionTraxSession.put(_tmpKey_8, null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail(_collectionFdetails);
            __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail_1(_collectionDetailPhysical);
            __fetchRelationshiproleAscomRennetecIiiDbModelRole(_collectionRole);
            __fetchRelationshipplaceAscomRennetecIiiDbModelPlacePlaceWithAttributes(_collectionPlaceWithAttributesList);
            __fetchRelationshipworkPlanAscomRennetecIiiDbModelWorkPlanWorkPlanWithData(_collectionWorkPlan);
            __fetchRelationshipcapturePlanAscomRennetecIiiDbModelCapturePlan(_collectionCapturePlans);
            __fetchRelationshipprojectAscomRennetecIiiDbModelProject(_collectionProject);
            __fetchRelationshippendingRescheduleAscomRennetecIiiDbModelPendingReschedule(_collectionPendingReschedule);
            __fetchRelationshiptraxSessionAscomRennetecIiiDbModelTraxSession(_collectionTraxSession);
            final List<FVisit.VisitRoute> _result = new ArrayList<FVisit.VisitRoute>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FVisit.VisitRoute _item;
              final FVisit _tmpFVisit;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitPivotId) && _cursor.isNull(_cursorIndexOfFrequencyTypeId) && _cursor.isNull(_cursorIndexOfWorkingDate) && _cursor.isNull(_cursorIndexOfPlaningDate) && _cursor.isNull(_cursorIndexOfVisitStatusId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfCapturePlanId) && _cursor.isNull(_cursorIndexOfWorkplanId) && _cursor.isNull(_cursorIndexOfWorkplanDetailId) && _cursor.isNull(_cursorIndexOfConsecutiveObjective) && _cursor.isNull(_cursorIndexOfEntranceHourObjective) && _cursor.isNull(_cursorIndexOfExitHourObjective) && _cursor.isNull(_cursorIndexOfIsInRoute) && _cursor.isNull(_cursorIndexOfRescheduleId) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfSend) && _cursor.isNull(_cursorIndexOfError) && _cursor.isNull(_cursorIndexOfIsResume) && _cursor.isNull(_cursorIndexOfHasVisit) && _cursor.isNull(_cursorIndexOfIsSupervision) && _cursor.isNull(_cursorIndexOfDelayId) && _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfEarlyCloseId))) {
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
                final int _tmpWorkingDate;
                _tmpWorkingDate = _cursor.getInt(_cursorIndexOfWorkingDate);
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
                final int _tmpWorkplanId;
                _tmpWorkplanId = _cursor.getInt(_cursorIndexOfWorkplanId);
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
                final int _tmpDelayId;
                _tmpDelayId = _cursor.getInt(_cursorIndexOfDelayId);
                final int _tmpApproved;
                _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
                final int _tmpEarlyCloseId;
                _tmpEarlyCloseId = _cursor.getInt(_cursorIndexOfEarlyCloseId);
                _tmpFVisit = new FVisit(_tmpId,_tmpUuid,_tmpWebId,_tmpProjectId,_tmpFVisitPivotId,_tmpFrequencyTypeId,_tmpWorkingDate,_tmpPlaningDate,_tmpVisitStatusId,_tmpRoleId,_tmpPlaceId,_tmpCapturePlanId,_tmpWorkplanId,_tmpWorkplanDetailId,_tmpConsecutiveObjective,_tmpEntranceHourObjective,_tmpExitHourObjective,_tmpIsInRoute,_tmpRescheduleId,_tmpIsNew,_tmpSend,_tmpError,_tmpIsResume,_tmpHasVisit,_tmpIsSupervision,_tmpDelayId,_tmpApproved,_tmpEarlyCloseId);
              }  else  {
                _tmpFVisit = null;
              }
              ArrayList<FVisitDetail> _tmpFdetailsCollection_1 = null;
              final Long _tmpKey_9 = _cursor.getLong(_cursorIndexOfFVisitPivotId);
              _tmpFdetailsCollection_1 = _collectionFdetails.get(_tmpKey_9);
              if (_tmpFdetailsCollection_1 == null) {
                _tmpFdetailsCollection_1 = new ArrayList<FVisitDetail>();
              }
              FVisitDetail _tmpDetailPhysical = null;
              final Long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _tmpDetailPhysical = _collectionDetailPhysical.get(_tmpKey_10);
              Role _tmpRole = null;
              final Long _tmpKey_11 = _cursor.getLong(_cursorIndexOfRoleId);
              _tmpRole = _collectionRole.get(_tmpKey_11);
              ArrayList<Place.PlaceWithAttributes> _tmpPlaceWithAttributesListCollection_1 = null;
              final Long _tmpKey_12 = _cursor.getLong(_cursorIndexOfPlaceId);
              _tmpPlaceWithAttributesListCollection_1 = _collectionPlaceWithAttributesList.get(_tmpKey_12);
              if (_tmpPlaceWithAttributesListCollection_1 == null) {
                _tmpPlaceWithAttributesListCollection_1 = new ArrayList<Place.PlaceWithAttributes>();
              }
              WorkPlan.WorkPlanWithData _tmpWorkPlan = null;
              final Long _tmpKey_13 = _cursor.getLong(_cursorIndexOfWorkplanId);
              _tmpWorkPlan = _collectionWorkPlan.get(_tmpKey_13);
              ArrayList<CapturePlan> _tmpCapturePlansCollection_1 = null;
              final Long _tmpKey_14 = _cursor.getLong(_cursorIndexOfCapturePlanId);
              _tmpCapturePlansCollection_1 = _collectionCapturePlans.get(_tmpKey_14);
              if (_tmpCapturePlansCollection_1 == null) {
                _tmpCapturePlansCollection_1 = new ArrayList<CapturePlan>();
              }
              Project _tmpProject = null;
              final Long _tmpKey_15 = _cursor.getLong(_cursorIndexOfProjectId);
              _tmpProject = _collectionProject.get(_tmpKey_15);
              PendingReschedule _tmpPendingReschedule = null;
              final Long _tmpKey_16 = _cursor.getLong(_cursorIndexOfWebId);
              _tmpPendingReschedule = _collectionPendingReschedule.get(_tmpKey_16);
              TraxSession _tmpTraxSession = null;
              final String _tmpKey_17 = _cursor.getString(_cursorIndexOfUuid);
              _tmpTraxSession = _collectionTraxSession.get(_tmpKey_17);
              _item = new FVisit.VisitRoute(_tmpFVisit,_tmpFdetailsCollection_1,_tmpDetailPhysical,_tmpRole,_tmpPlaceWithAttributesListCollection_1,_tmpWorkPlan,_tmpCapturePlansCollection_1,_tmpProject,_tmpPendingReschedule,_tmpTraxSession);
              _result.add(_item);
            }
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
        _statement.release();
      }
    });
  }

  @Override
  public List<FVisit.VisitRoute> getVisitRoutesByDate(final int date) {
    final String _sql = "SELECT * FROM f_visit WHERE working_date_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
        final int _cursorIndexOfFrequencyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type_id");
        final int _cursorIndexOfWorkingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "working_date_id");
        final int _cursorIndexOfPlaningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planing_date");
        final int _cursorIndexOfVisitStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_status_id");
        final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
        final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
        final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
        final int _cursorIndexOfWorkplanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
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
        final int _cursorIndexOfDelayId = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_reason_id");
        final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
        final int _cursorIndexOfEarlyCloseId = CursorUtil.getColumnIndexOrThrow(_cursor, "early_close_reason_id");
        final HashMap<Long, ArrayList<FVisitDetail>> _collectionFdetails = new HashMap<Long, ArrayList<FVisitDetail>>();
        final HashMap<Long, FVisitDetail> _collectionDetailPhysical = new HashMap<Long, FVisitDetail>();
        final HashMap<Long, Role> _collectionRole = new HashMap<Long, Role>();
        final HashMap<Long, ArrayList<Place.PlaceWithAttributes>> _collectionPlaceWithAttributesList = new HashMap<Long, ArrayList<Place.PlaceWithAttributes>>();
        final HashMap<Long, WorkPlan.WorkPlanWithData> _collectionWorkPlan = new HashMap<Long, WorkPlan.WorkPlanWithData>();
        final HashMap<Long, ArrayList<CapturePlan>> _collectionCapturePlans = new HashMap<Long, ArrayList<CapturePlan>>();
        final HashMap<Long, Project> _collectionProject = new HashMap<Long, Project>();
        final HashMap<Long, PendingReschedule> _collectionPendingReschedule = new HashMap<Long, PendingReschedule>();
        final HashMap<String, TraxSession> _collectionTraxSession = new HashMap<String, TraxSession>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey = _cursor.getLong(_cursorIndexOfFVisitPivotId);
          ArrayList<FVisitDetail> _tmpFdetailsCollection = _collectionFdetails.get(_tmpKey);
          if (_tmpFdetailsCollection == null) {
            _tmpFdetailsCollection = new ArrayList<FVisitDetail>();
            _collectionFdetails.put(_tmpKey, _tmpFdetailsCollection);
          }
          final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _collectionDetailPhysical.put(_tmpKey_1, null);
          final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoleId);
          _collectionRole.put(_tmpKey_2, null);
          final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPlaceId);
          ArrayList<Place.PlaceWithAttributes> _tmpPlaceWithAttributesListCollection = _collectionPlaceWithAttributesList.get(_tmpKey_3);
          if (_tmpPlaceWithAttributesListCollection == null) {
            _tmpPlaceWithAttributesListCollection = new ArrayList<Place.PlaceWithAttributes>();
            _collectionPlaceWithAttributesList.put(_tmpKey_3, _tmpPlaceWithAttributesListCollection);
          }
          final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfWorkplanId);
          _collectionWorkPlan.put(_tmpKey_4, null);
          final Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfCapturePlanId);
          ArrayList<CapturePlan> _tmpCapturePlansCollection = _collectionCapturePlans.get(_tmpKey_5);
          if (_tmpCapturePlansCollection == null) {
            _tmpCapturePlansCollection = new ArrayList<CapturePlan>();
            _collectionCapturePlans.put(_tmpKey_5, _tmpCapturePlansCollection);
          }
          final Long _tmpKey_6 = _cursor.getLong(_cursorIndexOfProjectId);
          _collectionProject.put(_tmpKey_6, null);
          final Long _tmpKey_7 = _cursor.getLong(_cursorIndexOfWebId);
          _collectionPendingReschedule.put(_tmpKey_7, null);
          final String _tmpKey_8 = _cursor.getString(_cursorIndexOfUuid);
          _collectionTraxSession.put(_tmpKey_8, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail(_collectionFdetails);
        __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail_1(_collectionDetailPhysical);
        __fetchRelationshiproleAscomRennetecIiiDbModelRole(_collectionRole);
        __fetchRelationshipplaceAscomRennetecIiiDbModelPlacePlaceWithAttributes(_collectionPlaceWithAttributesList);
        __fetchRelationshipworkPlanAscomRennetecIiiDbModelWorkPlanWorkPlanWithData(_collectionWorkPlan);
        __fetchRelationshipcapturePlanAscomRennetecIiiDbModelCapturePlan(_collectionCapturePlans);
        __fetchRelationshipprojectAscomRennetecIiiDbModelProject(_collectionProject);
        __fetchRelationshippendingRescheduleAscomRennetecIiiDbModelPendingReschedule(_collectionPendingReschedule);
        __fetchRelationshiptraxSessionAscomRennetecIiiDbModelTraxSession(_collectionTraxSession);
        final List<FVisit.VisitRoute> _result = new ArrayList<FVisit.VisitRoute>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FVisit.VisitRoute _item;
          final FVisit _tmpFVisit;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitPivotId) && _cursor.isNull(_cursorIndexOfFrequencyTypeId) && _cursor.isNull(_cursorIndexOfWorkingDate) && _cursor.isNull(_cursorIndexOfPlaningDate) && _cursor.isNull(_cursorIndexOfVisitStatusId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfCapturePlanId) && _cursor.isNull(_cursorIndexOfWorkplanId) && _cursor.isNull(_cursorIndexOfWorkplanDetailId) && _cursor.isNull(_cursorIndexOfConsecutiveObjective) && _cursor.isNull(_cursorIndexOfEntranceHourObjective) && _cursor.isNull(_cursorIndexOfExitHourObjective) && _cursor.isNull(_cursorIndexOfIsInRoute) && _cursor.isNull(_cursorIndexOfRescheduleId) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfSend) && _cursor.isNull(_cursorIndexOfError) && _cursor.isNull(_cursorIndexOfIsResume) && _cursor.isNull(_cursorIndexOfHasVisit) && _cursor.isNull(_cursorIndexOfIsSupervision) && _cursor.isNull(_cursorIndexOfDelayId) && _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfEarlyCloseId))) {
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
            final int _tmpWorkingDate;
            _tmpWorkingDate = _cursor.getInt(_cursorIndexOfWorkingDate);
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
            final int _tmpWorkplanId;
            _tmpWorkplanId = _cursor.getInt(_cursorIndexOfWorkplanId);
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
            final int _tmpDelayId;
            _tmpDelayId = _cursor.getInt(_cursorIndexOfDelayId);
            final int _tmpApproved;
            _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
            final int _tmpEarlyCloseId;
            _tmpEarlyCloseId = _cursor.getInt(_cursorIndexOfEarlyCloseId);
            _tmpFVisit = new FVisit(_tmpId,_tmpUuid,_tmpWebId,_tmpProjectId,_tmpFVisitPivotId,_tmpFrequencyTypeId,_tmpWorkingDate,_tmpPlaningDate,_tmpVisitStatusId,_tmpRoleId,_tmpPlaceId,_tmpCapturePlanId,_tmpWorkplanId,_tmpWorkplanDetailId,_tmpConsecutiveObjective,_tmpEntranceHourObjective,_tmpExitHourObjective,_tmpIsInRoute,_tmpRescheduleId,_tmpIsNew,_tmpSend,_tmpError,_tmpIsResume,_tmpHasVisit,_tmpIsSupervision,_tmpDelayId,_tmpApproved,_tmpEarlyCloseId);
          }  else  {
            _tmpFVisit = null;
          }
          ArrayList<FVisitDetail> _tmpFdetailsCollection_1 = null;
          final Long _tmpKey_9 = _cursor.getLong(_cursorIndexOfFVisitPivotId);
          _tmpFdetailsCollection_1 = _collectionFdetails.get(_tmpKey_9);
          if (_tmpFdetailsCollection_1 == null) {
            _tmpFdetailsCollection_1 = new ArrayList<FVisitDetail>();
          }
          FVisitDetail _tmpDetailPhysical = null;
          final Long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _tmpDetailPhysical = _collectionDetailPhysical.get(_tmpKey_10);
          Role _tmpRole = null;
          final Long _tmpKey_11 = _cursor.getLong(_cursorIndexOfRoleId);
          _tmpRole = _collectionRole.get(_tmpKey_11);
          ArrayList<Place.PlaceWithAttributes> _tmpPlaceWithAttributesListCollection_1 = null;
          final Long _tmpKey_12 = _cursor.getLong(_cursorIndexOfPlaceId);
          _tmpPlaceWithAttributesListCollection_1 = _collectionPlaceWithAttributesList.get(_tmpKey_12);
          if (_tmpPlaceWithAttributesListCollection_1 == null) {
            _tmpPlaceWithAttributesListCollection_1 = new ArrayList<Place.PlaceWithAttributes>();
          }
          WorkPlan.WorkPlanWithData _tmpWorkPlan = null;
          final Long _tmpKey_13 = _cursor.getLong(_cursorIndexOfWorkplanId);
          _tmpWorkPlan = _collectionWorkPlan.get(_tmpKey_13);
          ArrayList<CapturePlan> _tmpCapturePlansCollection_1 = null;
          final Long _tmpKey_14 = _cursor.getLong(_cursorIndexOfCapturePlanId);
          _tmpCapturePlansCollection_1 = _collectionCapturePlans.get(_tmpKey_14);
          if (_tmpCapturePlansCollection_1 == null) {
            _tmpCapturePlansCollection_1 = new ArrayList<CapturePlan>();
          }
          Project _tmpProject = null;
          final Long _tmpKey_15 = _cursor.getLong(_cursorIndexOfProjectId);
          _tmpProject = _collectionProject.get(_tmpKey_15);
          PendingReschedule _tmpPendingReschedule = null;
          final Long _tmpKey_16 = _cursor.getLong(_cursorIndexOfWebId);
          _tmpPendingReschedule = _collectionPendingReschedule.get(_tmpKey_16);
          TraxSession _tmpTraxSession = null;
          final String _tmpKey_17 = _cursor.getString(_cursorIndexOfUuid);
          _tmpTraxSession = _collectionTraxSession.get(_tmpKey_17);
          _item = new FVisit.VisitRoute(_tmpFVisit,_tmpFdetailsCollection_1,_tmpDetailPhysical,_tmpRole,_tmpPlaceWithAttributesListCollection_1,_tmpWorkPlan,_tmpCapturePlansCollection_1,_tmpProject,_tmpPendingReschedule,_tmpTraxSession);
          _result.add(_item);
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
  public LiveData<List<FVisit>> getOpenVisitsLiveData(final int date) {
    final String _sql = "SELECT * FROM f_visit WHERE working_date_id = ? AND visit_status_id IN (2, 8)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    return __db.getInvalidationTracker().createLiveData(new String[]{"f_visit"}, false, new Callable<List<FVisit>>() {
      @Override
      public List<FVisit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
          final int _cursorIndexOfFrequencyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type_id");
          final int _cursorIndexOfWorkingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "working_date_id");
          final int _cursorIndexOfPlaningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planing_date");
          final int _cursorIndexOfVisitStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_status_id");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
          final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
          final int _cursorIndexOfWorkplanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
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
          final int _cursorIndexOfDelayId = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_reason_id");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
          final int _cursorIndexOfEarlyCloseId = CursorUtil.getColumnIndexOrThrow(_cursor, "early_close_reason_id");
          final List<FVisit> _result = new ArrayList<FVisit>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FVisit _item;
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
            final int _tmpWorkingDate;
            _tmpWorkingDate = _cursor.getInt(_cursorIndexOfWorkingDate);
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
            final int _tmpWorkplanId;
            _tmpWorkplanId = _cursor.getInt(_cursorIndexOfWorkplanId);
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
            final int _tmpDelayId;
            _tmpDelayId = _cursor.getInt(_cursorIndexOfDelayId);
            final int _tmpApproved;
            _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
            final int _tmpEarlyCloseId;
            _tmpEarlyCloseId = _cursor.getInt(_cursorIndexOfEarlyCloseId);
            _item = new FVisit(_tmpId,_tmpUuid,_tmpWebId,_tmpProjectId,_tmpFVisitPivotId,_tmpFrequencyTypeId,_tmpWorkingDate,_tmpPlaningDate,_tmpVisitStatusId,_tmpRoleId,_tmpPlaceId,_tmpCapturePlanId,_tmpWorkplanId,_tmpWorkplanDetailId,_tmpConsecutiveObjective,_tmpEntranceHourObjective,_tmpExitHourObjective,_tmpIsInRoute,_tmpRescheduleId,_tmpIsNew,_tmpSend,_tmpError,_tmpIsResume,_tmpHasVisit,_tmpIsSupervision,_tmpDelayId,_tmpApproved,_tmpEarlyCloseId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<FVisit.VisitRoute> getVisitRoutesByUUIDs(final List<String> uuids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM f_visit WHERE uuid IN (");
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
        final int _cursorIndexOfFrequencyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type_id");
        final int _cursorIndexOfWorkingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "working_date_id");
        final int _cursorIndexOfPlaningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planing_date");
        final int _cursorIndexOfVisitStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_status_id");
        final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
        final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
        final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
        final int _cursorIndexOfWorkplanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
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
        final int _cursorIndexOfDelayId = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_reason_id");
        final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
        final int _cursorIndexOfEarlyCloseId = CursorUtil.getColumnIndexOrThrow(_cursor, "early_close_reason_id");
        final HashMap<Long, ArrayList<FVisitDetail>> _collectionFdetails = new HashMap<Long, ArrayList<FVisitDetail>>();
        final HashMap<Long, FVisitDetail> _collectionDetailPhysical = new HashMap<Long, FVisitDetail>();
        final HashMap<Long, Role> _collectionRole = new HashMap<Long, Role>();
        final HashMap<Long, ArrayList<Place.PlaceWithAttributes>> _collectionPlaceWithAttributesList = new HashMap<Long, ArrayList<Place.PlaceWithAttributes>>();
        final HashMap<Long, WorkPlan.WorkPlanWithData> _collectionWorkPlan = new HashMap<Long, WorkPlan.WorkPlanWithData>();
        final HashMap<Long, ArrayList<CapturePlan>> _collectionCapturePlans = new HashMap<Long, ArrayList<CapturePlan>>();
        final HashMap<Long, Project> _collectionProject = new HashMap<Long, Project>();
        final HashMap<Long, PendingReschedule> _collectionPendingReschedule = new HashMap<Long, PendingReschedule>();
        final HashMap<String, TraxSession> _collectionTraxSession = new HashMap<String, TraxSession>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey = _cursor.getLong(_cursorIndexOfFVisitPivotId);
          ArrayList<FVisitDetail> _tmpFdetailsCollection = _collectionFdetails.get(_tmpKey);
          if (_tmpFdetailsCollection == null) {
            _tmpFdetailsCollection = new ArrayList<FVisitDetail>();
            _collectionFdetails.put(_tmpKey, _tmpFdetailsCollection);
          }
          final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _collectionDetailPhysical.put(_tmpKey_1, null);
          final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoleId);
          _collectionRole.put(_tmpKey_2, null);
          final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPlaceId);
          ArrayList<Place.PlaceWithAttributes> _tmpPlaceWithAttributesListCollection = _collectionPlaceWithAttributesList.get(_tmpKey_3);
          if (_tmpPlaceWithAttributesListCollection == null) {
            _tmpPlaceWithAttributesListCollection = new ArrayList<Place.PlaceWithAttributes>();
            _collectionPlaceWithAttributesList.put(_tmpKey_3, _tmpPlaceWithAttributesListCollection);
          }
          final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfWorkplanId);
          _collectionWorkPlan.put(_tmpKey_4, null);
          final Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfCapturePlanId);
          ArrayList<CapturePlan> _tmpCapturePlansCollection = _collectionCapturePlans.get(_tmpKey_5);
          if (_tmpCapturePlansCollection == null) {
            _tmpCapturePlansCollection = new ArrayList<CapturePlan>();
            _collectionCapturePlans.put(_tmpKey_5, _tmpCapturePlansCollection);
          }
          final Long _tmpKey_6 = _cursor.getLong(_cursorIndexOfProjectId);
          _collectionProject.put(_tmpKey_6, null);
          final Long _tmpKey_7 = _cursor.getLong(_cursorIndexOfWebId);
          _collectionPendingReschedule.put(_tmpKey_7, null);
          final String _tmpKey_8 = _cursor.getString(_cursorIndexOfUuid);
          _collectionTraxSession.put(_tmpKey_8, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail(_collectionFdetails);
        __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail_1(_collectionDetailPhysical);
        __fetchRelationshiproleAscomRennetecIiiDbModelRole(_collectionRole);
        __fetchRelationshipplaceAscomRennetecIiiDbModelPlacePlaceWithAttributes(_collectionPlaceWithAttributesList);
        __fetchRelationshipworkPlanAscomRennetecIiiDbModelWorkPlanWorkPlanWithData(_collectionWorkPlan);
        __fetchRelationshipcapturePlanAscomRennetecIiiDbModelCapturePlan(_collectionCapturePlans);
        __fetchRelationshipprojectAscomRennetecIiiDbModelProject(_collectionProject);
        __fetchRelationshippendingRescheduleAscomRennetecIiiDbModelPendingReschedule(_collectionPendingReschedule);
        __fetchRelationshiptraxSessionAscomRennetecIiiDbModelTraxSession(_collectionTraxSession);
        final List<FVisit.VisitRoute> _result = new ArrayList<FVisit.VisitRoute>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FVisit.VisitRoute _item_1;
          final FVisit _tmpFVisit;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitPivotId) && _cursor.isNull(_cursorIndexOfFrequencyTypeId) && _cursor.isNull(_cursorIndexOfWorkingDate) && _cursor.isNull(_cursorIndexOfPlaningDate) && _cursor.isNull(_cursorIndexOfVisitStatusId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfCapturePlanId) && _cursor.isNull(_cursorIndexOfWorkplanId) && _cursor.isNull(_cursorIndexOfWorkplanDetailId) && _cursor.isNull(_cursorIndexOfConsecutiveObjective) && _cursor.isNull(_cursorIndexOfEntranceHourObjective) && _cursor.isNull(_cursorIndexOfExitHourObjective) && _cursor.isNull(_cursorIndexOfIsInRoute) && _cursor.isNull(_cursorIndexOfRescheduleId) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfSend) && _cursor.isNull(_cursorIndexOfError) && _cursor.isNull(_cursorIndexOfIsResume) && _cursor.isNull(_cursorIndexOfHasVisit) && _cursor.isNull(_cursorIndexOfIsSupervision) && _cursor.isNull(_cursorIndexOfDelayId) && _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfEarlyCloseId))) {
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
            final int _tmpWorkingDate;
            _tmpWorkingDate = _cursor.getInt(_cursorIndexOfWorkingDate);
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
            final int _tmpWorkplanId;
            _tmpWorkplanId = _cursor.getInt(_cursorIndexOfWorkplanId);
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
            final int _tmpDelayId;
            _tmpDelayId = _cursor.getInt(_cursorIndexOfDelayId);
            final int _tmpApproved;
            _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
            final int _tmpEarlyCloseId;
            _tmpEarlyCloseId = _cursor.getInt(_cursorIndexOfEarlyCloseId);
            _tmpFVisit = new FVisit(_tmpId,_tmpUuid,_tmpWebId,_tmpProjectId,_tmpFVisitPivotId,_tmpFrequencyTypeId,_tmpWorkingDate,_tmpPlaningDate,_tmpVisitStatusId,_tmpRoleId,_tmpPlaceId,_tmpCapturePlanId,_tmpWorkplanId,_tmpWorkplanDetailId,_tmpConsecutiveObjective,_tmpEntranceHourObjective,_tmpExitHourObjective,_tmpIsInRoute,_tmpRescheduleId,_tmpIsNew,_tmpSend,_tmpError,_tmpIsResume,_tmpHasVisit,_tmpIsSupervision,_tmpDelayId,_tmpApproved,_tmpEarlyCloseId);
          }  else  {
            _tmpFVisit = null;
          }
          ArrayList<FVisitDetail> _tmpFdetailsCollection_1 = null;
          final Long _tmpKey_9 = _cursor.getLong(_cursorIndexOfFVisitPivotId);
          _tmpFdetailsCollection_1 = _collectionFdetails.get(_tmpKey_9);
          if (_tmpFdetailsCollection_1 == null) {
            _tmpFdetailsCollection_1 = new ArrayList<FVisitDetail>();
          }
          FVisitDetail _tmpDetailPhysical = null;
          final Long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _tmpDetailPhysical = _collectionDetailPhysical.get(_tmpKey_10);
          Role _tmpRole = null;
          final Long _tmpKey_11 = _cursor.getLong(_cursorIndexOfRoleId);
          _tmpRole = _collectionRole.get(_tmpKey_11);
          ArrayList<Place.PlaceWithAttributes> _tmpPlaceWithAttributesListCollection_1 = null;
          final Long _tmpKey_12 = _cursor.getLong(_cursorIndexOfPlaceId);
          _tmpPlaceWithAttributesListCollection_1 = _collectionPlaceWithAttributesList.get(_tmpKey_12);
          if (_tmpPlaceWithAttributesListCollection_1 == null) {
            _tmpPlaceWithAttributesListCollection_1 = new ArrayList<Place.PlaceWithAttributes>();
          }
          WorkPlan.WorkPlanWithData _tmpWorkPlan = null;
          final Long _tmpKey_13 = _cursor.getLong(_cursorIndexOfWorkplanId);
          _tmpWorkPlan = _collectionWorkPlan.get(_tmpKey_13);
          ArrayList<CapturePlan> _tmpCapturePlansCollection_1 = null;
          final Long _tmpKey_14 = _cursor.getLong(_cursorIndexOfCapturePlanId);
          _tmpCapturePlansCollection_1 = _collectionCapturePlans.get(_tmpKey_14);
          if (_tmpCapturePlansCollection_1 == null) {
            _tmpCapturePlansCollection_1 = new ArrayList<CapturePlan>();
          }
          Project _tmpProject = null;
          final Long _tmpKey_15 = _cursor.getLong(_cursorIndexOfProjectId);
          _tmpProject = _collectionProject.get(_tmpKey_15);
          PendingReschedule _tmpPendingReschedule = null;
          final Long _tmpKey_16 = _cursor.getLong(_cursorIndexOfWebId);
          _tmpPendingReschedule = _collectionPendingReschedule.get(_tmpKey_16);
          TraxSession _tmpTraxSession = null;
          final String _tmpKey_17 = _cursor.getString(_cursorIndexOfUuid);
          _tmpTraxSession = _collectionTraxSession.get(_tmpKey_17);
          _item_1 = new FVisit.VisitRoute(_tmpFVisit,_tmpFdetailsCollection_1,_tmpDetailPhysical,_tmpRole,_tmpPlaceWithAttributesListCollection_1,_tmpWorkPlan,_tmpCapturePlansCollection_1,_tmpProject,_tmpPendingReschedule,_tmpTraxSession);
          _result.add(_item_1);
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
  public List<FVisit.VisitRoute> getVisitRoutesByPivot(final int fVisitPivotId,
      final int projectId) {
    final String _sql = "SELECT * FROM f_visit WHERE f_visit_pivot_id = ? AND project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fVisitPivotId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
        final int _cursorIndexOfFrequencyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type_id");
        final int _cursorIndexOfWorkingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "working_date_id");
        final int _cursorIndexOfPlaningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planing_date");
        final int _cursorIndexOfVisitStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_status_id");
        final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
        final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
        final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
        final int _cursorIndexOfWorkplanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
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
        final int _cursorIndexOfDelayId = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_reason_id");
        final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
        final int _cursorIndexOfEarlyCloseId = CursorUtil.getColumnIndexOrThrow(_cursor, "early_close_reason_id");
        final HashMap<Long, ArrayList<FVisitDetail>> _collectionFdetails = new HashMap<Long, ArrayList<FVisitDetail>>();
        final HashMap<Long, FVisitDetail> _collectionDetailPhysical = new HashMap<Long, FVisitDetail>();
        final HashMap<Long, Role> _collectionRole = new HashMap<Long, Role>();
        final HashMap<Long, ArrayList<Place.PlaceWithAttributes>> _collectionPlaceWithAttributesList = new HashMap<Long, ArrayList<Place.PlaceWithAttributes>>();
        final HashMap<Long, WorkPlan.WorkPlanWithData> _collectionWorkPlan = new HashMap<Long, WorkPlan.WorkPlanWithData>();
        final HashMap<Long, ArrayList<CapturePlan>> _collectionCapturePlans = new HashMap<Long, ArrayList<CapturePlan>>();
        final HashMap<Long, Project> _collectionProject = new HashMap<Long, Project>();
        final HashMap<Long, PendingReschedule> _collectionPendingReschedule = new HashMap<Long, PendingReschedule>();
        final HashMap<String, TraxSession> _collectionTraxSession = new HashMap<String, TraxSession>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey = _cursor.getLong(_cursorIndexOfFVisitPivotId);
          ArrayList<FVisitDetail> _tmpFdetailsCollection = _collectionFdetails.get(_tmpKey);
          if (_tmpFdetailsCollection == null) {
            _tmpFdetailsCollection = new ArrayList<FVisitDetail>();
            _collectionFdetails.put(_tmpKey, _tmpFdetailsCollection);
          }
          final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _collectionDetailPhysical.put(_tmpKey_1, null);
          final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoleId);
          _collectionRole.put(_tmpKey_2, null);
          final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPlaceId);
          ArrayList<Place.PlaceWithAttributes> _tmpPlaceWithAttributesListCollection = _collectionPlaceWithAttributesList.get(_tmpKey_3);
          if (_tmpPlaceWithAttributesListCollection == null) {
            _tmpPlaceWithAttributesListCollection = new ArrayList<Place.PlaceWithAttributes>();
            _collectionPlaceWithAttributesList.put(_tmpKey_3, _tmpPlaceWithAttributesListCollection);
          }
          final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfWorkplanId);
          _collectionWorkPlan.put(_tmpKey_4, null);
          final Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfCapturePlanId);
          ArrayList<CapturePlan> _tmpCapturePlansCollection = _collectionCapturePlans.get(_tmpKey_5);
          if (_tmpCapturePlansCollection == null) {
            _tmpCapturePlansCollection = new ArrayList<CapturePlan>();
            _collectionCapturePlans.put(_tmpKey_5, _tmpCapturePlansCollection);
          }
          final Long _tmpKey_6 = _cursor.getLong(_cursorIndexOfProjectId);
          _collectionProject.put(_tmpKey_6, null);
          final Long _tmpKey_7 = _cursor.getLong(_cursorIndexOfWebId);
          _collectionPendingReschedule.put(_tmpKey_7, null);
          final String _tmpKey_8 = _cursor.getString(_cursorIndexOfUuid);
          _collectionTraxSession.put(_tmpKey_8, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail(_collectionFdetails);
        __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail_1(_collectionDetailPhysical);
        __fetchRelationshiproleAscomRennetecIiiDbModelRole(_collectionRole);
        __fetchRelationshipplaceAscomRennetecIiiDbModelPlacePlaceWithAttributes(_collectionPlaceWithAttributesList);
        __fetchRelationshipworkPlanAscomRennetecIiiDbModelWorkPlanWorkPlanWithData(_collectionWorkPlan);
        __fetchRelationshipcapturePlanAscomRennetecIiiDbModelCapturePlan(_collectionCapturePlans);
        __fetchRelationshipprojectAscomRennetecIiiDbModelProject(_collectionProject);
        __fetchRelationshippendingRescheduleAscomRennetecIiiDbModelPendingReschedule(_collectionPendingReschedule);
        __fetchRelationshiptraxSessionAscomRennetecIiiDbModelTraxSession(_collectionTraxSession);
        final List<FVisit.VisitRoute> _result = new ArrayList<FVisit.VisitRoute>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FVisit.VisitRoute _item;
          final FVisit _tmpFVisit;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitPivotId) && _cursor.isNull(_cursorIndexOfFrequencyTypeId) && _cursor.isNull(_cursorIndexOfWorkingDate) && _cursor.isNull(_cursorIndexOfPlaningDate) && _cursor.isNull(_cursorIndexOfVisitStatusId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfCapturePlanId) && _cursor.isNull(_cursorIndexOfWorkplanId) && _cursor.isNull(_cursorIndexOfWorkplanDetailId) && _cursor.isNull(_cursorIndexOfConsecutiveObjective) && _cursor.isNull(_cursorIndexOfEntranceHourObjective) && _cursor.isNull(_cursorIndexOfExitHourObjective) && _cursor.isNull(_cursorIndexOfIsInRoute) && _cursor.isNull(_cursorIndexOfRescheduleId) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfSend) && _cursor.isNull(_cursorIndexOfError) && _cursor.isNull(_cursorIndexOfIsResume) && _cursor.isNull(_cursorIndexOfHasVisit) && _cursor.isNull(_cursorIndexOfIsSupervision) && _cursor.isNull(_cursorIndexOfDelayId) && _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfEarlyCloseId))) {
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
            final int _tmpWorkingDate;
            _tmpWorkingDate = _cursor.getInt(_cursorIndexOfWorkingDate);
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
            final int _tmpWorkplanId;
            _tmpWorkplanId = _cursor.getInt(_cursorIndexOfWorkplanId);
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
            final int _tmpDelayId;
            _tmpDelayId = _cursor.getInt(_cursorIndexOfDelayId);
            final int _tmpApproved;
            _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
            final int _tmpEarlyCloseId;
            _tmpEarlyCloseId = _cursor.getInt(_cursorIndexOfEarlyCloseId);
            _tmpFVisit = new FVisit(_tmpId,_tmpUuid,_tmpWebId,_tmpProjectId,_tmpFVisitPivotId,_tmpFrequencyTypeId,_tmpWorkingDate,_tmpPlaningDate,_tmpVisitStatusId,_tmpRoleId,_tmpPlaceId,_tmpCapturePlanId,_tmpWorkplanId,_tmpWorkplanDetailId,_tmpConsecutiveObjective,_tmpEntranceHourObjective,_tmpExitHourObjective,_tmpIsInRoute,_tmpRescheduleId,_tmpIsNew,_tmpSend,_tmpError,_tmpIsResume,_tmpHasVisit,_tmpIsSupervision,_tmpDelayId,_tmpApproved,_tmpEarlyCloseId);
          }  else  {
            _tmpFVisit = null;
          }
          ArrayList<FVisitDetail> _tmpFdetailsCollection_1 = null;
          final Long _tmpKey_9 = _cursor.getLong(_cursorIndexOfFVisitPivotId);
          _tmpFdetailsCollection_1 = _collectionFdetails.get(_tmpKey_9);
          if (_tmpFdetailsCollection_1 == null) {
            _tmpFdetailsCollection_1 = new ArrayList<FVisitDetail>();
          }
          FVisitDetail _tmpDetailPhysical = null;
          final Long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _tmpDetailPhysical = _collectionDetailPhysical.get(_tmpKey_10);
          Role _tmpRole = null;
          final Long _tmpKey_11 = _cursor.getLong(_cursorIndexOfRoleId);
          _tmpRole = _collectionRole.get(_tmpKey_11);
          ArrayList<Place.PlaceWithAttributes> _tmpPlaceWithAttributesListCollection_1 = null;
          final Long _tmpKey_12 = _cursor.getLong(_cursorIndexOfPlaceId);
          _tmpPlaceWithAttributesListCollection_1 = _collectionPlaceWithAttributesList.get(_tmpKey_12);
          if (_tmpPlaceWithAttributesListCollection_1 == null) {
            _tmpPlaceWithAttributesListCollection_1 = new ArrayList<Place.PlaceWithAttributes>();
          }
          WorkPlan.WorkPlanWithData _tmpWorkPlan = null;
          final Long _tmpKey_13 = _cursor.getLong(_cursorIndexOfWorkplanId);
          _tmpWorkPlan = _collectionWorkPlan.get(_tmpKey_13);
          ArrayList<CapturePlan> _tmpCapturePlansCollection_1 = null;
          final Long _tmpKey_14 = _cursor.getLong(_cursorIndexOfCapturePlanId);
          _tmpCapturePlansCollection_1 = _collectionCapturePlans.get(_tmpKey_14);
          if (_tmpCapturePlansCollection_1 == null) {
            _tmpCapturePlansCollection_1 = new ArrayList<CapturePlan>();
          }
          Project _tmpProject = null;
          final Long _tmpKey_15 = _cursor.getLong(_cursorIndexOfProjectId);
          _tmpProject = _collectionProject.get(_tmpKey_15);
          PendingReschedule _tmpPendingReschedule = null;
          final Long _tmpKey_16 = _cursor.getLong(_cursorIndexOfWebId);
          _tmpPendingReschedule = _collectionPendingReschedule.get(_tmpKey_16);
          TraxSession _tmpTraxSession = null;
          final String _tmpKey_17 = _cursor.getString(_cursorIndexOfUuid);
          _tmpTraxSession = _collectionTraxSession.get(_tmpKey_17);
          _item = new FVisit.VisitRoute(_tmpFVisit,_tmpFdetailsCollection_1,_tmpDetailPhysical,_tmpRole,_tmpPlaceWithAttributesListCollection_1,_tmpWorkPlan,_tmpCapturePlansCollection_1,_tmpProject,_tmpPendingReschedule,_tmpTraxSession);
          _result.add(_item);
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
  public List<FVisit.VisitRoute> getVisitRoutesPendingSend() {
    final String _sql = "SELECT * FROM f_visit WHERE send != 1 AND visit_status_id != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
        final int _cursorIndexOfFrequencyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type_id");
        final int _cursorIndexOfWorkingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "working_date_id");
        final int _cursorIndexOfPlaningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planing_date");
        final int _cursorIndexOfVisitStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_status_id");
        final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
        final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
        final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
        final int _cursorIndexOfWorkplanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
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
        final int _cursorIndexOfDelayId = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_reason_id");
        final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
        final int _cursorIndexOfEarlyCloseId = CursorUtil.getColumnIndexOrThrow(_cursor, "early_close_reason_id");
        final HashMap<Long, ArrayList<FVisitDetail>> _collectionFdetails = new HashMap<Long, ArrayList<FVisitDetail>>();
        final HashMap<Long, FVisitDetail> _collectionDetailPhysical = new HashMap<Long, FVisitDetail>();
        final HashMap<Long, Role> _collectionRole = new HashMap<Long, Role>();
        final HashMap<Long, ArrayList<Place.PlaceWithAttributes>> _collectionPlaceWithAttributesList = new HashMap<Long, ArrayList<Place.PlaceWithAttributes>>();
        final HashMap<Long, WorkPlan.WorkPlanWithData> _collectionWorkPlan = new HashMap<Long, WorkPlan.WorkPlanWithData>();
        final HashMap<Long, ArrayList<CapturePlan>> _collectionCapturePlans = new HashMap<Long, ArrayList<CapturePlan>>();
        final HashMap<Long, Project> _collectionProject = new HashMap<Long, Project>();
        final HashMap<Long, PendingReschedule> _collectionPendingReschedule = new HashMap<Long, PendingReschedule>();
        final HashMap<String, TraxSession> _collectionTraxSession = new HashMap<String, TraxSession>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey = _cursor.getLong(_cursorIndexOfFVisitPivotId);
          ArrayList<FVisitDetail> _tmpFdetailsCollection = _collectionFdetails.get(_tmpKey);
          if (_tmpFdetailsCollection == null) {
            _tmpFdetailsCollection = new ArrayList<FVisitDetail>();
            _collectionFdetails.put(_tmpKey, _tmpFdetailsCollection);
          }
          final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _collectionDetailPhysical.put(_tmpKey_1, null);
          final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoleId);
          _collectionRole.put(_tmpKey_2, null);
          final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPlaceId);
          ArrayList<Place.PlaceWithAttributes> _tmpPlaceWithAttributesListCollection = _collectionPlaceWithAttributesList.get(_tmpKey_3);
          if (_tmpPlaceWithAttributesListCollection == null) {
            _tmpPlaceWithAttributesListCollection = new ArrayList<Place.PlaceWithAttributes>();
            _collectionPlaceWithAttributesList.put(_tmpKey_3, _tmpPlaceWithAttributesListCollection);
          }
          final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfWorkplanId);
          _collectionWorkPlan.put(_tmpKey_4, null);
          final Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfCapturePlanId);
          ArrayList<CapturePlan> _tmpCapturePlansCollection = _collectionCapturePlans.get(_tmpKey_5);
          if (_tmpCapturePlansCollection == null) {
            _tmpCapturePlansCollection = new ArrayList<CapturePlan>();
            _collectionCapturePlans.put(_tmpKey_5, _tmpCapturePlansCollection);
          }
          final Long _tmpKey_6 = _cursor.getLong(_cursorIndexOfProjectId);
          _collectionProject.put(_tmpKey_6, null);
          final Long _tmpKey_7 = _cursor.getLong(_cursorIndexOfWebId);
          _collectionPendingReschedule.put(_tmpKey_7, null);
          final String _tmpKey_8 = _cursor.getString(_cursorIndexOfUuid);
          _collectionTraxSession.put(_tmpKey_8, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail(_collectionFdetails);
        __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail_1(_collectionDetailPhysical);
        __fetchRelationshiproleAscomRennetecIiiDbModelRole(_collectionRole);
        __fetchRelationshipplaceAscomRennetecIiiDbModelPlacePlaceWithAttributes(_collectionPlaceWithAttributesList);
        __fetchRelationshipworkPlanAscomRennetecIiiDbModelWorkPlanWorkPlanWithData(_collectionWorkPlan);
        __fetchRelationshipcapturePlanAscomRennetecIiiDbModelCapturePlan(_collectionCapturePlans);
        __fetchRelationshipprojectAscomRennetecIiiDbModelProject(_collectionProject);
        __fetchRelationshippendingRescheduleAscomRennetecIiiDbModelPendingReschedule(_collectionPendingReschedule);
        __fetchRelationshiptraxSessionAscomRennetecIiiDbModelTraxSession(_collectionTraxSession);
        final List<FVisit.VisitRoute> _result = new ArrayList<FVisit.VisitRoute>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FVisit.VisitRoute _item;
          final FVisit _tmpFVisit;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfWebId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfFVisitPivotId) && _cursor.isNull(_cursorIndexOfFrequencyTypeId) && _cursor.isNull(_cursorIndexOfWorkingDate) && _cursor.isNull(_cursorIndexOfPlaningDate) && _cursor.isNull(_cursorIndexOfVisitStatusId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfCapturePlanId) && _cursor.isNull(_cursorIndexOfWorkplanId) && _cursor.isNull(_cursorIndexOfWorkplanDetailId) && _cursor.isNull(_cursorIndexOfConsecutiveObjective) && _cursor.isNull(_cursorIndexOfEntranceHourObjective) && _cursor.isNull(_cursorIndexOfExitHourObjective) && _cursor.isNull(_cursorIndexOfIsInRoute) && _cursor.isNull(_cursorIndexOfRescheduleId) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfSend) && _cursor.isNull(_cursorIndexOfError) && _cursor.isNull(_cursorIndexOfIsResume) && _cursor.isNull(_cursorIndexOfHasVisit) && _cursor.isNull(_cursorIndexOfIsSupervision) && _cursor.isNull(_cursorIndexOfDelayId) && _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfEarlyCloseId))) {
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
            final int _tmpWorkingDate;
            _tmpWorkingDate = _cursor.getInt(_cursorIndexOfWorkingDate);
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
            final int _tmpWorkplanId;
            _tmpWorkplanId = _cursor.getInt(_cursorIndexOfWorkplanId);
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
            final int _tmpDelayId;
            _tmpDelayId = _cursor.getInt(_cursorIndexOfDelayId);
            final int _tmpApproved;
            _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
            final int _tmpEarlyCloseId;
            _tmpEarlyCloseId = _cursor.getInt(_cursorIndexOfEarlyCloseId);
            _tmpFVisit = new FVisit(_tmpId,_tmpUuid,_tmpWebId,_tmpProjectId,_tmpFVisitPivotId,_tmpFrequencyTypeId,_tmpWorkingDate,_tmpPlaningDate,_tmpVisitStatusId,_tmpRoleId,_tmpPlaceId,_tmpCapturePlanId,_tmpWorkplanId,_tmpWorkplanDetailId,_tmpConsecutiveObjective,_tmpEntranceHourObjective,_tmpExitHourObjective,_tmpIsInRoute,_tmpRescheduleId,_tmpIsNew,_tmpSend,_tmpError,_tmpIsResume,_tmpHasVisit,_tmpIsSupervision,_tmpDelayId,_tmpApproved,_tmpEarlyCloseId);
          }  else  {
            _tmpFVisit = null;
          }
          ArrayList<FVisitDetail> _tmpFdetailsCollection_1 = null;
          final Long _tmpKey_9 = _cursor.getLong(_cursorIndexOfFVisitPivotId);
          _tmpFdetailsCollection_1 = _collectionFdetails.get(_tmpKey_9);
          if (_tmpFdetailsCollection_1 == null) {
            _tmpFdetailsCollection_1 = new ArrayList<FVisitDetail>();
          }
          FVisitDetail _tmpDetailPhysical = null;
          final Long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _tmpDetailPhysical = _collectionDetailPhysical.get(_tmpKey_10);
          Role _tmpRole = null;
          final Long _tmpKey_11 = _cursor.getLong(_cursorIndexOfRoleId);
          _tmpRole = _collectionRole.get(_tmpKey_11);
          ArrayList<Place.PlaceWithAttributes> _tmpPlaceWithAttributesListCollection_1 = null;
          final Long _tmpKey_12 = _cursor.getLong(_cursorIndexOfPlaceId);
          _tmpPlaceWithAttributesListCollection_1 = _collectionPlaceWithAttributesList.get(_tmpKey_12);
          if (_tmpPlaceWithAttributesListCollection_1 == null) {
            _tmpPlaceWithAttributesListCollection_1 = new ArrayList<Place.PlaceWithAttributes>();
          }
          WorkPlan.WorkPlanWithData _tmpWorkPlan = null;
          final Long _tmpKey_13 = _cursor.getLong(_cursorIndexOfWorkplanId);
          _tmpWorkPlan = _collectionWorkPlan.get(_tmpKey_13);
          ArrayList<CapturePlan> _tmpCapturePlansCollection_1 = null;
          final Long _tmpKey_14 = _cursor.getLong(_cursorIndexOfCapturePlanId);
          _tmpCapturePlansCollection_1 = _collectionCapturePlans.get(_tmpKey_14);
          if (_tmpCapturePlansCollection_1 == null) {
            _tmpCapturePlansCollection_1 = new ArrayList<CapturePlan>();
          }
          Project _tmpProject = null;
          final Long _tmpKey_15 = _cursor.getLong(_cursorIndexOfProjectId);
          _tmpProject = _collectionProject.get(_tmpKey_15);
          PendingReschedule _tmpPendingReschedule = null;
          final Long _tmpKey_16 = _cursor.getLong(_cursorIndexOfWebId);
          _tmpPendingReschedule = _collectionPendingReschedule.get(_tmpKey_16);
          TraxSession _tmpTraxSession = null;
          final String _tmpKey_17 = _cursor.getString(_cursorIndexOfUuid);
          _tmpTraxSession = _collectionTraxSession.get(_tmpKey_17);
          _item = new FVisit.VisitRoute(_tmpFVisit,_tmpFdetailsCollection_1,_tmpDetailPhysical,_tmpRole,_tmpPlaceWithAttributesListCollection_1,_tmpWorkPlan,_tmpCapturePlansCollection_1,_tmpProject,_tmpPendingReschedule,_tmpTraxSession);
          _result.add(_item);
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
  public FVisit getFVisitByUUID(final String uuid) {
    final String _sql = "SELECT * FROM f_visit WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
      final int _cursorIndexOfFrequencyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type_id");
      final int _cursorIndexOfWorkingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "working_date_id");
      final int _cursorIndexOfPlaningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planing_date");
      final int _cursorIndexOfVisitStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_status_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
      final int _cursorIndexOfWorkplanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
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
      final int _cursorIndexOfDelayId = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_reason_id");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfEarlyCloseId = CursorUtil.getColumnIndexOrThrow(_cursor, "early_close_reason_id");
      final FVisit _result;
      if(_cursor.moveToFirst()) {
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
        final int _tmpWorkingDate;
        _tmpWorkingDate = _cursor.getInt(_cursorIndexOfWorkingDate);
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
        final int _tmpWorkplanId;
        _tmpWorkplanId = _cursor.getInt(_cursorIndexOfWorkplanId);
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
        final int _tmpDelayId;
        _tmpDelayId = _cursor.getInt(_cursorIndexOfDelayId);
        final int _tmpApproved;
        _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
        final int _tmpEarlyCloseId;
        _tmpEarlyCloseId = _cursor.getInt(_cursorIndexOfEarlyCloseId);
        _result = new FVisit(_tmpId,_tmpUuid,_tmpWebId,_tmpProjectId,_tmpFVisitPivotId,_tmpFrequencyTypeId,_tmpWorkingDate,_tmpPlaningDate,_tmpVisitStatusId,_tmpRoleId,_tmpPlaceId,_tmpCapturePlanId,_tmpWorkplanId,_tmpWorkplanDetailId,_tmpConsecutiveObjective,_tmpEntranceHourObjective,_tmpExitHourObjective,_tmpIsInRoute,_tmpRescheduleId,_tmpIsNew,_tmpSend,_tmpError,_tmpIsResume,_tmpHasVisit,_tmpIsSupervision,_tmpDelayId,_tmpApproved,_tmpEarlyCloseId);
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
  public FVisit getFVisitByPivot(final int fVisitPivotId) {
    final String _sql = "SELECT * FROM f_visit WHERE f_visit_pivot_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fVisitPivotId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
      final int _cursorIndexOfFrequencyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type_id");
      final int _cursorIndexOfWorkingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "working_date_id");
      final int _cursorIndexOfPlaningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planing_date");
      final int _cursorIndexOfVisitStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_status_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
      final int _cursorIndexOfWorkplanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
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
      final int _cursorIndexOfDelayId = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_reason_id");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfEarlyCloseId = CursorUtil.getColumnIndexOrThrow(_cursor, "early_close_reason_id");
      final FVisit _result;
      if(_cursor.moveToFirst()) {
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
        final int _tmpWorkingDate;
        _tmpWorkingDate = _cursor.getInt(_cursorIndexOfWorkingDate);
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
        final int _tmpWorkplanId;
        _tmpWorkplanId = _cursor.getInt(_cursorIndexOfWorkplanId);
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
        final int _tmpDelayId;
        _tmpDelayId = _cursor.getInt(_cursorIndexOfDelayId);
        final int _tmpApproved;
        _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
        final int _tmpEarlyCloseId;
        _tmpEarlyCloseId = _cursor.getInt(_cursorIndexOfEarlyCloseId);
        _result = new FVisit(_tmpId,_tmpUuid,_tmpWebId,_tmpProjectId,_tmpFVisitPivotId,_tmpFrequencyTypeId,_tmpWorkingDate,_tmpPlaningDate,_tmpVisitStatusId,_tmpRoleId,_tmpPlaceId,_tmpCapturePlanId,_tmpWorkplanId,_tmpWorkplanDetailId,_tmpConsecutiveObjective,_tmpEntranceHourObjective,_tmpExitHourObjective,_tmpIsInRoute,_tmpRescheduleId,_tmpIsNew,_tmpSend,_tmpError,_tmpIsResume,_tmpHasVisit,_tmpIsSupervision,_tmpDelayId,_tmpApproved,_tmpEarlyCloseId);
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
  public FVisit findByWebIdAndProject(final int webId, final int projectId) {
    final String _sql = "SELECT * FROM f_visit WHERE web_id = ? AND project_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, webId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
      final int _cursorIndexOfFrequencyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type_id");
      final int _cursorIndexOfWorkingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "working_date_id");
      final int _cursorIndexOfPlaningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planing_date");
      final int _cursorIndexOfVisitStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_status_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
      final int _cursorIndexOfWorkplanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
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
      final int _cursorIndexOfDelayId = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_reason_id");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfEarlyCloseId = CursorUtil.getColumnIndexOrThrow(_cursor, "early_close_reason_id");
      final FVisit _result;
      if(_cursor.moveToFirst()) {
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
        final int _tmpWorkingDate;
        _tmpWorkingDate = _cursor.getInt(_cursorIndexOfWorkingDate);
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
        final int _tmpWorkplanId;
        _tmpWorkplanId = _cursor.getInt(_cursorIndexOfWorkplanId);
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
        final int _tmpDelayId;
        _tmpDelayId = _cursor.getInt(_cursorIndexOfDelayId);
        final int _tmpApproved;
        _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
        final int _tmpEarlyCloseId;
        _tmpEarlyCloseId = _cursor.getInt(_cursorIndexOfEarlyCloseId);
        _result = new FVisit(_tmpId,_tmpUuid,_tmpWebId,_tmpProjectId,_tmpFVisitPivotId,_tmpFrequencyTypeId,_tmpWorkingDate,_tmpPlaningDate,_tmpVisitStatusId,_tmpRoleId,_tmpPlaceId,_tmpCapturePlanId,_tmpWorkplanId,_tmpWorkplanDetailId,_tmpConsecutiveObjective,_tmpEntranceHourObjective,_tmpExitHourObjective,_tmpIsInRoute,_tmpRescheduleId,_tmpIsNew,_tmpSend,_tmpError,_tmpIsResume,_tmpHasVisit,_tmpIsSupervision,_tmpDelayId,_tmpApproved,_tmpEarlyCloseId);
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
  public List<String> getUUIDsByPivot(final int fVisitPivotId, final int projectId) {
    final String _sql = "SELECT uuid FROM f_visit WHERE f_visit_pivot_id = ? AND project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fVisitPivotId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FVisit> getFVisitsByRoles(final List<Integer> roleIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM f_visit WHERE role_id IN (");
    final int _inputSize = roleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : roleIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
      final int _cursorIndexOfFrequencyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type_id");
      final int _cursorIndexOfWorkingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "working_date_id");
      final int _cursorIndexOfPlaningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planing_date");
      final int _cursorIndexOfVisitStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_status_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
      final int _cursorIndexOfWorkplanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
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
      final int _cursorIndexOfDelayId = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_reason_id");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfEarlyCloseId = CursorUtil.getColumnIndexOrThrow(_cursor, "early_close_reason_id");
      final List<FVisit> _result = new ArrayList<FVisit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FVisit _item_1;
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
        final int _tmpWorkingDate;
        _tmpWorkingDate = _cursor.getInt(_cursorIndexOfWorkingDate);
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
        final int _tmpWorkplanId;
        _tmpWorkplanId = _cursor.getInt(_cursorIndexOfWorkplanId);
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
        final int _tmpDelayId;
        _tmpDelayId = _cursor.getInt(_cursorIndexOfDelayId);
        final int _tmpApproved;
        _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
        final int _tmpEarlyCloseId;
        _tmpEarlyCloseId = _cursor.getInt(_cursorIndexOfEarlyCloseId);
        _item_1 = new FVisit(_tmpId,_tmpUuid,_tmpWebId,_tmpProjectId,_tmpFVisitPivotId,_tmpFrequencyTypeId,_tmpWorkingDate,_tmpPlaningDate,_tmpVisitStatusId,_tmpRoleId,_tmpPlaceId,_tmpCapturePlanId,_tmpWorkplanId,_tmpWorkplanDetailId,_tmpConsecutiveObjective,_tmpEntranceHourObjective,_tmpExitHourObjective,_tmpIsInRoute,_tmpRescheduleId,_tmpIsNew,_tmpSend,_tmpError,_tmpIsResume,_tmpHasVisit,_tmpIsSupervision,_tmpDelayId,_tmpApproved,_tmpEarlyCloseId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FVisit getFVisitById(final int fVisitId) {
    final String _sql = "SELECT * FROM f_visit WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fVisitId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
      final int _cursorIndexOfFrequencyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type_id");
      final int _cursorIndexOfWorkingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "working_date_id");
      final int _cursorIndexOfPlaningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planing_date");
      final int _cursorIndexOfVisitStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_status_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
      final int _cursorIndexOfWorkplanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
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
      final int _cursorIndexOfDelayId = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_reason_id");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfEarlyCloseId = CursorUtil.getColumnIndexOrThrow(_cursor, "early_close_reason_id");
      final FVisit _result;
      if(_cursor.moveToFirst()) {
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
        final int _tmpWorkingDate;
        _tmpWorkingDate = _cursor.getInt(_cursorIndexOfWorkingDate);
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
        final int _tmpWorkplanId;
        _tmpWorkplanId = _cursor.getInt(_cursorIndexOfWorkplanId);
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
        final int _tmpDelayId;
        _tmpDelayId = _cursor.getInt(_cursorIndexOfDelayId);
        final int _tmpApproved;
        _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
        final int _tmpEarlyCloseId;
        _tmpEarlyCloseId = _cursor.getInt(_cursorIndexOfEarlyCloseId);
        _result = new FVisit(_tmpId,_tmpUuid,_tmpWebId,_tmpProjectId,_tmpFVisitPivotId,_tmpFrequencyTypeId,_tmpWorkingDate,_tmpPlaningDate,_tmpVisitStatusId,_tmpRoleId,_tmpPlaceId,_tmpCapturePlanId,_tmpWorkplanId,_tmpWorkplanDetailId,_tmpConsecutiveObjective,_tmpEntranceHourObjective,_tmpExitHourObjective,_tmpIsInRoute,_tmpRescheduleId,_tmpIsNew,_tmpSend,_tmpError,_tmpIsResume,_tmpHasVisit,_tmpIsSupervision,_tmpDelayId,_tmpApproved,_tmpEarlyCloseId);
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
  public List<FVisit> getFVisitsByWorkPlanDetail(final int workplanDetailId) {
    final String _sql = "SELECT * FROM f_visit WHERE workplan_detail_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workplanDetailId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfWebId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFVisitPivotId = CursorUtil.getColumnIndexOrThrow(_cursor, "f_visit_pivot_id");
      final int _cursorIndexOfFrequencyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_type_id");
      final int _cursorIndexOfWorkingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "working_date_id");
      final int _cursorIndexOfPlaningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planing_date");
      final int _cursorIndexOfVisitStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_status_id");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfCapturePlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_plan_id");
      final int _cursorIndexOfWorkplanId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_plan_id");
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
      final int _cursorIndexOfDelayId = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_reason_id");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfEarlyCloseId = CursorUtil.getColumnIndexOrThrow(_cursor, "early_close_reason_id");
      final List<FVisit> _result = new ArrayList<FVisit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FVisit _item;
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
        final int _tmpWorkingDate;
        _tmpWorkingDate = _cursor.getInt(_cursorIndexOfWorkingDate);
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
        final int _tmpWorkplanId;
        _tmpWorkplanId = _cursor.getInt(_cursorIndexOfWorkplanId);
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
        final int _tmpDelayId;
        _tmpDelayId = _cursor.getInt(_cursorIndexOfDelayId);
        final int _tmpApproved;
        _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
        final int _tmpEarlyCloseId;
        _tmpEarlyCloseId = _cursor.getInt(_cursorIndexOfEarlyCloseId);
        _item = new FVisit(_tmpId,_tmpUuid,_tmpWebId,_tmpProjectId,_tmpFVisitPivotId,_tmpFrequencyTypeId,_tmpWorkingDate,_tmpPlaningDate,_tmpVisitStatusId,_tmpRoleId,_tmpPlaceId,_tmpCapturePlanId,_tmpWorkplanId,_tmpWorkplanDetailId,_tmpConsecutiveObjective,_tmpEntranceHourObjective,_tmpExitHourObjective,_tmpIsInRoute,_tmpRescheduleId,_tmpIsNew,_tmpSend,_tmpError,_tmpIsResume,_tmpHasVisit,_tmpIsSupervision,_tmpDelayId,_tmpApproved,_tmpEarlyCloseId);
        _result.add(_item);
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

  private void __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail(
      final HashMap<Long, ArrayList<FVisitDetail>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, ArrayList<FVisitDetail>> _tmpInnerMap = new HashMap<Long, ArrayList<FVisitDetail>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<FVisitDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `f_visit_detail_id`,`f_visit_id`,`f_visit_pivot_id`,`visit_id`,`consecutive_real_id`,`visit_index_id`,`incident_id`,`init_timestamp`,`init_lat`,`init_lng`,`init_accuracy`,`init_photo`,`init_photo_edited`,`init_audit_fields`,`end_timestamp`,`end_lat`,`end_lng`,`end_accuracy`,`end_photo`,`end_photo_edited`,`end_audit_fields`,`mobile_date`,`mobile_time_init`,`mobile_time_end`,`mobile_init_photo_sent`,`mobile_end_photo_sent`,`send_checkin`,`send_checkout`,`non_visit_id`,`is_supervision` FROM `f_visit_detail` WHERE `f_visit_pivot_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "f_visit_pivot_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfFVisitDetailId = 0;
      final int _cursorIndexOfFVisitId = 1;
      final int _cursorIndexOfFVisitPivotId = 2;
      final int _cursorIndexOfVisitId = 3;
      final int _cursorIndexOfConsecutiveRealId = 4;
      final int _cursorIndexOfVisitIndexId = 5;
      final int _cursorIndexOfIncidentId = 6;
      final int _cursorIndexOfInitTimestamp = 7;
      final int _cursorIndexOfInitLat = 8;
      final int _cursorIndexOfInitLng = 9;
      final int _cursorIndexOfInitAccuracy = 10;
      final int _cursorIndexOfInitPhoto = 11;
      final int _cursorIndexOfInitPhotoEdited = 12;
      final int _cursorIndexOfInitAuditFields = 13;
      final int _cursorIndexOfEndTimestamp = 14;
      final int _cursorIndexOfEndLat = 15;
      final int _cursorIndexOfEndLng = 16;
      final int _cursorIndexOfEndAccuracy = 17;
      final int _cursorIndexOfEndPhoto = 18;
      final int _cursorIndexOfEndPhotoEdited = 19;
      final int _cursorIndexOfEndAuditFields = 20;
      final int _cursorIndexOfMobileDate = 21;
      final int _cursorIndexOfMobileTimeInit = 22;
      final int _cursorIndexOfMobileTimeEnd = 23;
      final int _cursorIndexOfMobileInitPhotoSent = 24;
      final int _cursorIndexOfMobileEndPhotoSent = 25;
      final int _cursorIndexOfSendCheckin = 26;
      final int _cursorIndexOfSendCheckout = 27;
      final int _cursorIndexOfNonVisitId = 28;
      final int _cursorIndexOfIsSupervision = 29;
      while(_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<FVisitDetail> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FVisitDetail _item_1;
          final int _tmpFVisitDetailId;
          _tmpFVisitDetailId = _cursor.getInt(_cursorIndexOfFVisitDetailId);
          final int _tmpFVisitId;
          _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
          final int _tmpFVisitPivotId;
          _tmpFVisitPivotId = _cursor.getInt(_cursorIndexOfFVisitPivotId);
          final int _tmpVisitId;
          _tmpVisitId = _cursor.getInt(_cursorIndexOfVisitId);
          final int _tmpConsecutiveRealId;
          _tmpConsecutiveRealId = _cursor.getInt(_cursorIndexOfConsecutiveRealId);
          final int _tmpVisitIndexId;
          _tmpVisitIndexId = _cursor.getInt(_cursorIndexOfVisitIndexId);
          final int _tmpIncidentId;
          _tmpIncidentId = _cursor.getInt(_cursorIndexOfIncidentId);
          final long _tmpInitTimestamp;
          _tmpInitTimestamp = _cursor.getLong(_cursorIndexOfInitTimestamp);
          final double _tmpInitLat;
          _tmpInitLat = _cursor.getDouble(_cursorIndexOfInitLat);
          final double _tmpInitLng;
          _tmpInitLng = _cursor.getDouble(_cursorIndexOfInitLng);
          final float _tmpInitAccuracy;
          _tmpInitAccuracy = _cursor.getFloat(_cursorIndexOfInitAccuracy);
          final String _tmpInitPhoto;
          if (_cursor.isNull(_cursorIndexOfInitPhoto)) {
            _tmpInitPhoto = null;
          } else {
            _tmpInitPhoto = _cursor.getString(_cursorIndexOfInitPhoto);
          }
          final boolean _tmpInitPhotoEdited;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfInitPhotoEdited);
          _tmpInitPhotoEdited = _tmp != 0;
          final String _tmpInitAuditFields;
          if (_cursor.isNull(_cursorIndexOfInitAuditFields)) {
            _tmpInitAuditFields = null;
          } else {
            _tmpInitAuditFields = _cursor.getString(_cursorIndexOfInitAuditFields);
          }
          final long _tmpEndTimestamp;
          _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
          final double _tmpEndLat;
          _tmpEndLat = _cursor.getDouble(_cursorIndexOfEndLat);
          final double _tmpEndLng;
          _tmpEndLng = _cursor.getDouble(_cursorIndexOfEndLng);
          final float _tmpEndAccuracy;
          _tmpEndAccuracy = _cursor.getFloat(_cursorIndexOfEndAccuracy);
          final String _tmpEndPhoto;
          if (_cursor.isNull(_cursorIndexOfEndPhoto)) {
            _tmpEndPhoto = null;
          } else {
            _tmpEndPhoto = _cursor.getString(_cursorIndexOfEndPhoto);
          }
          final boolean _tmpEndPhotoEdited;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfEndPhotoEdited);
          _tmpEndPhotoEdited = _tmp_1 != 0;
          final String _tmpEndAuditFields;
          if (_cursor.isNull(_cursorIndexOfEndAuditFields)) {
            _tmpEndAuditFields = null;
          } else {
            _tmpEndAuditFields = _cursor.getString(_cursorIndexOfEndAuditFields);
          }
          final String _tmpMobileDate;
          if (_cursor.isNull(_cursorIndexOfMobileDate)) {
            _tmpMobileDate = null;
          } else {
            _tmpMobileDate = _cursor.getString(_cursorIndexOfMobileDate);
          }
          final String _tmpMobileTimeInit;
          if (_cursor.isNull(_cursorIndexOfMobileTimeInit)) {
            _tmpMobileTimeInit = null;
          } else {
            _tmpMobileTimeInit = _cursor.getString(_cursorIndexOfMobileTimeInit);
          }
          final String _tmpMobileTimeEnd;
          if (_cursor.isNull(_cursorIndexOfMobileTimeEnd)) {
            _tmpMobileTimeEnd = null;
          } else {
            _tmpMobileTimeEnd = _cursor.getString(_cursorIndexOfMobileTimeEnd);
          }
          final int _tmpMobileInitPhotoSent;
          _tmpMobileInitPhotoSent = _cursor.getInt(_cursorIndexOfMobileInitPhotoSent);
          final int _tmpMobileEndPhotoSent;
          _tmpMobileEndPhotoSent = _cursor.getInt(_cursorIndexOfMobileEndPhotoSent);
          final int _tmpSendCheckin;
          _tmpSendCheckin = _cursor.getInt(_cursorIndexOfSendCheckin);
          final int _tmpSendCheckout;
          _tmpSendCheckout = _cursor.getInt(_cursorIndexOfSendCheckout);
          final int _tmpNonVisitId;
          _tmpNonVisitId = _cursor.getInt(_cursorIndexOfNonVisitId);
          final int _tmpIsSupervision;
          _tmpIsSupervision = _cursor.getInt(_cursorIndexOfIsSupervision);
          _item_1 = new FVisitDetail(_tmpFVisitDetailId,_tmpFVisitId,_tmpFVisitPivotId,_tmpVisitId,_tmpConsecutiveRealId,_tmpVisitIndexId,_tmpIncidentId,_tmpInitTimestamp,_tmpInitLat,_tmpInitLng,_tmpInitAccuracy,_tmpInitPhoto,_tmpInitPhotoEdited,_tmpInitAuditFields,_tmpEndTimestamp,_tmpEndLat,_tmpEndLng,_tmpEndAccuracy,_tmpEndPhoto,_tmpEndPhotoEdited,_tmpEndAuditFields,_tmpMobileDate,_tmpMobileTimeInit,_tmpMobileTimeEnd,_tmpMobileInitPhotoSent,_tmpMobileEndPhotoSent,_tmpSendCheckin,_tmpSendCheckout,_tmpNonVisitId,_tmpIsSupervision);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail_1(
      final HashMap<Long, FVisitDetail> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, FVisitDetail> _tmpInnerMap = new HashMap<Long, FVisitDetail>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail_1(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, FVisitDetail>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipfVisitDetailAscomRennetecIiiDbModelFVisitDetail_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `f_visit_detail_id`,`f_visit_id`,`f_visit_pivot_id`,`visit_id`,`consecutive_real_id`,`visit_index_id`,`incident_id`,`init_timestamp`,`init_lat`,`init_lng`,`init_accuracy`,`init_photo`,`init_photo_edited`,`init_audit_fields`,`end_timestamp`,`end_lat`,`end_lng`,`end_accuracy`,`end_photo`,`end_photo_edited`,`end_audit_fields`,`mobile_date`,`mobile_time_init`,`mobile_time_end`,`mobile_init_photo_sent`,`mobile_end_photo_sent`,`send_checkin`,`send_checkout`,`non_visit_id`,`is_supervision` FROM `f_visit_detail` WHERE `f_visit_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "f_visit_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfFVisitDetailId = 0;
      final int _cursorIndexOfFVisitId = 1;
      final int _cursorIndexOfFVisitPivotId = 2;
      final int _cursorIndexOfVisitId = 3;
      final int _cursorIndexOfConsecutiveRealId = 4;
      final int _cursorIndexOfVisitIndexId = 5;
      final int _cursorIndexOfIncidentId = 6;
      final int _cursorIndexOfInitTimestamp = 7;
      final int _cursorIndexOfInitLat = 8;
      final int _cursorIndexOfInitLng = 9;
      final int _cursorIndexOfInitAccuracy = 10;
      final int _cursorIndexOfInitPhoto = 11;
      final int _cursorIndexOfInitPhotoEdited = 12;
      final int _cursorIndexOfInitAuditFields = 13;
      final int _cursorIndexOfEndTimestamp = 14;
      final int _cursorIndexOfEndLat = 15;
      final int _cursorIndexOfEndLng = 16;
      final int _cursorIndexOfEndAccuracy = 17;
      final int _cursorIndexOfEndPhoto = 18;
      final int _cursorIndexOfEndPhotoEdited = 19;
      final int _cursorIndexOfEndAuditFields = 20;
      final int _cursorIndexOfMobileDate = 21;
      final int _cursorIndexOfMobileTimeInit = 22;
      final int _cursorIndexOfMobileTimeEnd = 23;
      final int _cursorIndexOfMobileInitPhotoSent = 24;
      final int _cursorIndexOfMobileEndPhotoSent = 25;
      final int _cursorIndexOfSendCheckin = 26;
      final int _cursorIndexOfSendCheckout = 27;
      final int _cursorIndexOfNonVisitId = 28;
      final int _cursorIndexOfIsSupervision = 29;
      while(_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final FVisitDetail _item_1;
          final int _tmpFVisitDetailId;
          _tmpFVisitDetailId = _cursor.getInt(_cursorIndexOfFVisitDetailId);
          final int _tmpFVisitId;
          _tmpFVisitId = _cursor.getInt(_cursorIndexOfFVisitId);
          final int _tmpFVisitPivotId;
          _tmpFVisitPivotId = _cursor.getInt(_cursorIndexOfFVisitPivotId);
          final int _tmpVisitId;
          _tmpVisitId = _cursor.getInt(_cursorIndexOfVisitId);
          final int _tmpConsecutiveRealId;
          _tmpConsecutiveRealId = _cursor.getInt(_cursorIndexOfConsecutiveRealId);
          final int _tmpVisitIndexId;
          _tmpVisitIndexId = _cursor.getInt(_cursorIndexOfVisitIndexId);
          final int _tmpIncidentId;
          _tmpIncidentId = _cursor.getInt(_cursorIndexOfIncidentId);
          final long _tmpInitTimestamp;
          _tmpInitTimestamp = _cursor.getLong(_cursorIndexOfInitTimestamp);
          final double _tmpInitLat;
          _tmpInitLat = _cursor.getDouble(_cursorIndexOfInitLat);
          final double _tmpInitLng;
          _tmpInitLng = _cursor.getDouble(_cursorIndexOfInitLng);
          final float _tmpInitAccuracy;
          _tmpInitAccuracy = _cursor.getFloat(_cursorIndexOfInitAccuracy);
          final String _tmpInitPhoto;
          if (_cursor.isNull(_cursorIndexOfInitPhoto)) {
            _tmpInitPhoto = null;
          } else {
            _tmpInitPhoto = _cursor.getString(_cursorIndexOfInitPhoto);
          }
          final boolean _tmpInitPhotoEdited;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfInitPhotoEdited);
          _tmpInitPhotoEdited = _tmp != 0;
          final String _tmpInitAuditFields;
          if (_cursor.isNull(_cursorIndexOfInitAuditFields)) {
            _tmpInitAuditFields = null;
          } else {
            _tmpInitAuditFields = _cursor.getString(_cursorIndexOfInitAuditFields);
          }
          final long _tmpEndTimestamp;
          _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
          final double _tmpEndLat;
          _tmpEndLat = _cursor.getDouble(_cursorIndexOfEndLat);
          final double _tmpEndLng;
          _tmpEndLng = _cursor.getDouble(_cursorIndexOfEndLng);
          final float _tmpEndAccuracy;
          _tmpEndAccuracy = _cursor.getFloat(_cursorIndexOfEndAccuracy);
          final String _tmpEndPhoto;
          if (_cursor.isNull(_cursorIndexOfEndPhoto)) {
            _tmpEndPhoto = null;
          } else {
            _tmpEndPhoto = _cursor.getString(_cursorIndexOfEndPhoto);
          }
          final boolean _tmpEndPhotoEdited;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfEndPhotoEdited);
          _tmpEndPhotoEdited = _tmp_1 != 0;
          final String _tmpEndAuditFields;
          if (_cursor.isNull(_cursorIndexOfEndAuditFields)) {
            _tmpEndAuditFields = null;
          } else {
            _tmpEndAuditFields = _cursor.getString(_cursorIndexOfEndAuditFields);
          }
          final String _tmpMobileDate;
          if (_cursor.isNull(_cursorIndexOfMobileDate)) {
            _tmpMobileDate = null;
          } else {
            _tmpMobileDate = _cursor.getString(_cursorIndexOfMobileDate);
          }
          final String _tmpMobileTimeInit;
          if (_cursor.isNull(_cursorIndexOfMobileTimeInit)) {
            _tmpMobileTimeInit = null;
          } else {
            _tmpMobileTimeInit = _cursor.getString(_cursorIndexOfMobileTimeInit);
          }
          final String _tmpMobileTimeEnd;
          if (_cursor.isNull(_cursorIndexOfMobileTimeEnd)) {
            _tmpMobileTimeEnd = null;
          } else {
            _tmpMobileTimeEnd = _cursor.getString(_cursorIndexOfMobileTimeEnd);
          }
          final int _tmpMobileInitPhotoSent;
          _tmpMobileInitPhotoSent = _cursor.getInt(_cursorIndexOfMobileInitPhotoSent);
          final int _tmpMobileEndPhotoSent;
          _tmpMobileEndPhotoSent = _cursor.getInt(_cursorIndexOfMobileEndPhotoSent);
          final int _tmpSendCheckin;
          _tmpSendCheckin = _cursor.getInt(_cursorIndexOfSendCheckin);
          final int _tmpSendCheckout;
          _tmpSendCheckout = _cursor.getInt(_cursorIndexOfSendCheckout);
          final int _tmpNonVisitId;
          _tmpNonVisitId = _cursor.getInt(_cursorIndexOfNonVisitId);
          final int _tmpIsSupervision;
          _tmpIsSupervision = _cursor.getInt(_cursorIndexOfIsSupervision);
          _item_1 = new FVisitDetail(_tmpFVisitDetailId,_tmpFVisitId,_tmpFVisitPivotId,_tmpVisitId,_tmpConsecutiveRealId,_tmpVisitIndexId,_tmpIncidentId,_tmpInitTimestamp,_tmpInitLat,_tmpInitLng,_tmpInitAccuracy,_tmpInitPhoto,_tmpInitPhotoEdited,_tmpInitAuditFields,_tmpEndTimestamp,_tmpEndLat,_tmpEndLng,_tmpEndAccuracy,_tmpEndPhoto,_tmpEndPhotoEdited,_tmpEndAuditFields,_tmpMobileDate,_tmpMobileTimeInit,_tmpMobileTimeEnd,_tmpMobileInitPhotoSent,_tmpMobileEndPhotoSent,_tmpSendCheckin,_tmpSendCheckout,_tmpNonVisitId,_tmpIsSupervision);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiproleAscomRennetecIiiDbModelRole(final HashMap<Long, Role> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, Role> _tmpInnerMap = new HashMap<Long, Role>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiproleAscomRennetecIiiDbModelRole(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, Role>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiproleAscomRennetecIiiDbModelRole(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`role_dsc`,`project_id`,`project_dsc`,`relation_name`,`start_date`,`end_date`,`manager_name`,`manager_dsc`,`manager_contact`,`direct_reach`,`profile_id`,`is_own`,`parent_role_id`,`dist_id`,`sub_dist_id`,`customer_id`,`academy_activated`,`project_picture`,`mobile_app_theme` FROM `role` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRoleDsc = 1;
      final int _cursorIndexOfProjectId = 2;
      final int _cursorIndexOfProjectDsc = 3;
      final int _cursorIndexOfRelationName = 4;
      final int _cursorIndexOfStartDate = 5;
      final int _cursorIndexOfEndDate = 6;
      final int _cursorIndexOfManagerName = 7;
      final int _cursorIndexOfManagerDsc = 8;
      final int _cursorIndexOfManagerContact = 9;
      final int _cursorIndexOfDirectReach = 10;
      final int _cursorIndexOfProfileId = 11;
      final int _cursorIndexOfIsOwn = 12;
      final int _cursorIndexOfParenRoleId = 13;
      final int _cursorIndexOfDistId = 14;
      final int _cursorIndexOfSubDistId = 15;
      final int _cursorIndexOfCustomerId = 16;
      final int _cursorIndexOfAcademyActivated = 17;
      final int _cursorIndexOfProjectPicture = 18;
      final int _cursorIndexOfMobileAppTheme = 19;
      while(_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Role _item_1;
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
          final int _tmpParenRoleId;
          _tmpParenRoleId = _cursor.getInt(_cursorIndexOfParenRoleId);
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
          _item_1 = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParenRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipplaceAttributesAscomRennetecIiiDbModelPlaceAttributes(
      final HashMap<Long, ArrayList<PlaceAttributes>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, ArrayList<PlaceAttributes>> _tmpInnerMap = new HashMap<Long, ArrayList<PlaceAttributes>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipplaceAttributesAscomRennetecIiiDbModelPlaceAttributes(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<PlaceAttributes>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipplaceAttributesAscomRennetecIiiDbModelPlaceAttributes(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `attributes_sub_dist_id`,`attributes_place_id`,`attributes_project_id`,`attributes_place_dsc` FROM `place_attributes` WHERE `attributes_place_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "attributes_place_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAttributesSubDistId = 0;
      final int _cursorIndexOfAttributesPlaceId = 1;
      final int _cursorIndexOfAttributesProjectId = 2;
      final int _cursorIndexOfAttributesPlaceDsc = 3;
      while(_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<PlaceAttributes> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PlaceAttributes _item_1;
          final int _tmpAttributesSubDistId;
          _tmpAttributesSubDistId = _cursor.getInt(_cursorIndexOfAttributesSubDistId);
          final int _tmpAttributesPlaceId;
          _tmpAttributesPlaceId = _cursor.getInt(_cursorIndexOfAttributesPlaceId);
          final int _tmpAttributesProjectId;
          _tmpAttributesProjectId = _cursor.getInt(_cursorIndexOfAttributesProjectId);
          final String _tmpAttributesPlaceDsc;
          if (_cursor.isNull(_cursorIndexOfAttributesPlaceDsc)) {
            _tmpAttributesPlaceDsc = null;
          } else {
            _tmpAttributesPlaceDsc = _cursor.getString(_cursorIndexOfAttributesPlaceDsc);
          }
          _item_1 = new PlaceAttributes(_tmpAttributesSubDistId,_tmpAttributesPlaceId,_tmpAttributesProjectId,_tmpAttributesPlaceDsc);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipplaceAscomRennetecIiiDbModelPlacePlaceWithAttributes(
      final HashMap<Long, ArrayList<Place.PlaceWithAttributes>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, ArrayList<Place.PlaceWithAttributes>> _tmpInnerMap = new HashMap<Long, ArrayList<Place.PlaceWithAttributes>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipplaceAscomRennetecIiiDbModelPlacePlaceWithAttributes(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<Place.PlaceWithAttributes>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipplaceAscomRennetecIiiDbModelPlacePlaceWithAttributes(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `sub_dist_id`,`id`,`place_dsc`,`channel_dsc`,`chain_dsc`,`format_dsc`,`street_dsc`,`zip_code`,`country_dsc`,`state_dsc`,`locality_dsc`,`locality_id`,`picture_url`,`latitude`,`longitude`,`place_type_id`,`format`,`att1`,`att2`,`att3`,`projectId`,`tag`,`internalCode`,`distanceToUser`,`placeAlias` FROM `place` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSubDistId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfPlaceDscDB = 2;
      final int _cursorIndexOfChannelDsc = 3;
      final int _cursorIndexOfChainDsc = 4;
      final int _cursorIndexOfFormatDsc = 5;
      final int _cursorIndexOfStreetDsc = 6;
      final int _cursorIndexOfZipCode = 7;
      final int _cursorIndexOfCountryDsc = 8;
      final int _cursorIndexOfStateDsc = 9;
      final int _cursorIndexOfLocalityDsc = 10;
      final int _cursorIndexOfLocalityId = 11;
      final int _cursorIndexOfPictureUrl = 12;
      final int _cursorIndexOfLatitude = 13;
      final int _cursorIndexOfLongitude = 14;
      final int _cursorIndexOfPlaceType = 15;
      final int _cursorIndexOfFormat = 16;
      final int _cursorIndexOfAtt1 = 17;
      final int _cursorIndexOfAtt2 = 18;
      final int _cursorIndexOfAtt3 = 19;
      final int _cursorIndexOfProjectId = 20;
      final int _cursorIndexOfTag = 21;
      final int _cursorIndexOfInternalCode = 22;
      final int _cursorIndexOfDistanceToUser = 23;
      final int _cursorIndexOfPlaceAlias = 24;
      final HashMap<Long, ArrayList<PlaceAttributes>> _collectionAttributes = new HashMap<Long, ArrayList<PlaceAttributes>>();
      while (_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<PlaceAttributes> _tmpAttributesCollection = _collectionAttributes.get(_tmpKey);
        if (_tmpAttributesCollection == null) {
          _tmpAttributesCollection = new ArrayList<PlaceAttributes>();
          _collectionAttributes.put(_tmpKey, _tmpAttributesCollection);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipplaceAttributesAscomRennetecIiiDbModelPlaceAttributes(_collectionAttributes);
      while(_cursor.moveToNext()) {
        final Long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        ArrayList<Place.PlaceWithAttributes> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final Place.PlaceWithAttributes _item_1;
          final Place _tmpPlace;
          if (! (_cursor.isNull(_cursorIndexOfSubDistId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPlaceDscDB) && _cursor.isNull(_cursorIndexOfChannelDsc) && _cursor.isNull(_cursorIndexOfChainDsc) && _cursor.isNull(_cursorIndexOfFormatDsc) && _cursor.isNull(_cursorIndexOfStreetDsc) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfCountryDsc) && _cursor.isNull(_cursorIndexOfStateDsc) && _cursor.isNull(_cursorIndexOfLocalityDsc) && _cursor.isNull(_cursorIndexOfLocalityId) && _cursor.isNull(_cursorIndexOfPictureUrl) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfPlaceType) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfAtt1) && _cursor.isNull(_cursorIndexOfAtt2) && _cursor.isNull(_cursorIndexOfAtt3) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfTag) && _cursor.isNull(_cursorIndexOfInternalCode) && _cursor.isNull(_cursorIndexOfDistanceToUser) && _cursor.isNull(_cursorIndexOfPlaceAlias))) {
            final int _tmpSubDistId;
            _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPlaceDscDB;
            if (_cursor.isNull(_cursorIndexOfPlaceDscDB)) {
              _tmpPlaceDscDB = null;
            } else {
              _tmpPlaceDscDB = _cursor.getString(_cursorIndexOfPlaceDscDB);
            }
            final String _tmpChannelDsc;
            if (_cursor.isNull(_cursorIndexOfChannelDsc)) {
              _tmpChannelDsc = null;
            } else {
              _tmpChannelDsc = _cursor.getString(_cursorIndexOfChannelDsc);
            }
            final String _tmpChainDsc;
            if (_cursor.isNull(_cursorIndexOfChainDsc)) {
              _tmpChainDsc = null;
            } else {
              _tmpChainDsc = _cursor.getString(_cursorIndexOfChainDsc);
            }
            final String _tmpFormatDsc;
            if (_cursor.isNull(_cursorIndexOfFormatDsc)) {
              _tmpFormatDsc = null;
            } else {
              _tmpFormatDsc = _cursor.getString(_cursorIndexOfFormatDsc);
            }
            final String _tmpStreetDsc;
            if (_cursor.isNull(_cursorIndexOfStreetDsc)) {
              _tmpStreetDsc = null;
            } else {
              _tmpStreetDsc = _cursor.getString(_cursorIndexOfStreetDsc);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpCountryDsc;
            if (_cursor.isNull(_cursorIndexOfCountryDsc)) {
              _tmpCountryDsc = null;
            } else {
              _tmpCountryDsc = _cursor.getString(_cursorIndexOfCountryDsc);
            }
            final String _tmpStateDsc;
            if (_cursor.isNull(_cursorIndexOfStateDsc)) {
              _tmpStateDsc = null;
            } else {
              _tmpStateDsc = _cursor.getString(_cursorIndexOfStateDsc);
            }
            final String _tmpLocalityDsc;
            if (_cursor.isNull(_cursorIndexOfLocalityDsc)) {
              _tmpLocalityDsc = null;
            } else {
              _tmpLocalityDsc = _cursor.getString(_cursorIndexOfLocalityDsc);
            }
            final int _tmpLocalityId;
            _tmpLocalityId = _cursor.getInt(_cursorIndexOfLocalityId);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final int _tmpPlaceType;
            _tmpPlaceType = _cursor.getInt(_cursorIndexOfPlaceType);
            final int _tmpFormat;
            _tmpFormat = _cursor.getInt(_cursorIndexOfFormat);
            final String _tmpAtt1;
            if (_cursor.isNull(_cursorIndexOfAtt1)) {
              _tmpAtt1 = null;
            } else {
              _tmpAtt1 = _cursor.getString(_cursorIndexOfAtt1);
            }
            final String _tmpAtt2;
            if (_cursor.isNull(_cursorIndexOfAtt2)) {
              _tmpAtt2 = null;
            } else {
              _tmpAtt2 = _cursor.getString(_cursorIndexOfAtt2);
            }
            final String _tmpAtt3;
            if (_cursor.isNull(_cursorIndexOfAtt3)) {
              _tmpAtt3 = null;
            } else {
              _tmpAtt3 = _cursor.getString(_cursorIndexOfAtt3);
            }
            _tmpPlace = new Place(_tmpSubDistId,_tmpId,_tmpPlaceDscDB,_tmpChannelDsc,_tmpChainDsc,_tmpFormatDsc,_tmpStreetDsc,_tmpZipCode,_tmpCountryDsc,_tmpStateDsc,_tmpLocalityDsc,_tmpLocalityId,_tmpPictureUrl,_tmpLatitude,_tmpLongitude,_tmpPlaceType,_tmpFormat,_tmpAtt1,_tmpAtt2,_tmpAtt3);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            _tmpPlace.setProjectId(_tmpProjectId);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            _tmpPlace.setTag(_tmpTag);
            final String _tmpInternalCode;
            if (_cursor.isNull(_cursorIndexOfInternalCode)) {
              _tmpInternalCode = null;
            } else {
              _tmpInternalCode = _cursor.getString(_cursorIndexOfInternalCode);
            }
            _tmpPlace.setInternalCode(_tmpInternalCode);
            final int _tmpDistanceToUser;
            _tmpDistanceToUser = _cursor.getInt(_cursorIndexOfDistanceToUser);
            _tmpPlace.setDistanceToUser(_tmpDistanceToUser);
            final String _tmpPlaceAlias;
            if (_cursor.isNull(_cursorIndexOfPlaceAlias)) {
              _tmpPlaceAlias = null;
            } else {
              _tmpPlaceAlias = _cursor.getString(_cursorIndexOfPlaceAlias);
            }
            _tmpPlace.setPlaceAlias(_tmpPlaceAlias);
          }  else  {
            _tmpPlace = null;
          }
          ArrayList<PlaceAttributes> _tmpAttributesCollection_1 = null;
          final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          _tmpAttributesCollection_1 = _collectionAttributes.get(_tmpKey_2);
          if (_tmpAttributesCollection_1 == null) {
            _tmpAttributesCollection_1 = new ArrayList<PlaceAttributes>();
          }
          _item_1 = new Place.PlaceWithAttributes(_tmpPlace,_tmpAttributesCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipfrequencyParametersAscomRennetecIiiDbModelFrequencyParameters(
      final HashMap<Long, FrequencyParameters> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, FrequencyParameters> _tmpInnerMap = new HashMap<Long, FrequencyParameters>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfrequencyParametersAscomRennetecIiiDbModelFrequencyParameters(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, FrequencyParameters>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipfrequencyParametersAscomRennetecIiiDbModelFrequencyParameters(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `work_plan_id`,`place_id`,`format_id`,`format_dsc`,`objective`,`role_id`,`week_day`,`date`,`frequency`,`frequency_type`,`since_date`,`to_date`,`max_visit_place`,`json` FROM `frequency_parameters` WHERE `work_plan_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "work_plan_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfWorkPlanId = 0;
      final int _cursorIndexOfPlaceId = 1;
      final int _cursorIndexOfFormatId = 2;
      final int _cursorIndexOfFormatDsc = 3;
      final int _cursorIndexOfObjective = 4;
      final int _cursorIndexOfRoleId = 5;
      final int _cursorIndexOfWeekDay = 6;
      final int _cursorIndexOfDate = 7;
      final int _cursorIndexOfFrequency = 8;
      final int _cursorIndexOfFrequencyType = 9;
      final int _cursorIndexOfSinceDate = 10;
      final int _cursorIndexOfToDate = 11;
      final int _cursorIndexOfMaxVisitPlace = 12;
      final int _cursorIndexOfJson = 13;
      while(_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final FrequencyParameters _item_1;
          final int _tmpWorkPlanId;
          _tmpWorkPlanId = _cursor.getInt(_cursorIndexOfWorkPlanId);
          final int _tmpPlaceId;
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
          final int _tmpFormatId;
          _tmpFormatId = _cursor.getInt(_cursorIndexOfFormatId);
          final String _tmpFormatDsc;
          if (_cursor.isNull(_cursorIndexOfFormatDsc)) {
            _tmpFormatDsc = null;
          } else {
            _tmpFormatDsc = _cursor.getString(_cursorIndexOfFormatDsc);
          }
          final int _tmpObjective;
          _tmpObjective = _cursor.getInt(_cursorIndexOfObjective);
          final int _tmpRoleId;
          _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
          final int _tmpWeekDay;
          _tmpWeekDay = _cursor.getInt(_cursorIndexOfWeekDay);
          final int _tmpDate;
          _tmpDate = _cursor.getInt(_cursorIndexOfDate);
          final int _tmpFrequency;
          _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
          final int _tmpFrequencyType;
          _tmpFrequencyType = _cursor.getInt(_cursorIndexOfFrequencyType);
          final int _tmpSinceDate;
          _tmpSinceDate = _cursor.getInt(_cursorIndexOfSinceDate);
          final int _tmpToDate;
          _tmpToDate = _cursor.getInt(_cursorIndexOfToDate);
          final int _tmpMaxVisitPlace;
          _tmpMaxVisitPlace = _cursor.getInt(_cursorIndexOfMaxVisitPlace);
          final String _tmpJson;
          if (_cursor.isNull(_cursorIndexOfJson)) {
            _tmpJson = null;
          } else {
            _tmpJson = _cursor.getString(_cursorIndexOfJson);
          }
          _item_1 = new FrequencyParameters(_tmpWorkPlanId,_tmpPlaceId,_tmpFormatId,_tmpFormatDsc,_tmpObjective,_tmpRoleId,_tmpWeekDay,_tmpDate,_tmpFrequency,_tmpFrequencyType,_tmpSinceDate,_tmpToDate,_tmpMaxVisitPlace,_tmpJson);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipplaceAscomRennetecIiiDbModelPlace(
      final HashMap<Long, Place> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, Place> _tmpInnerMap = new HashMap<Long, Place>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipplaceAscomRennetecIiiDbModelPlace(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, Place>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipplaceAscomRennetecIiiDbModelPlace(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `sub_dist_id`,`id`,`place_dsc`,`channel_dsc`,`chain_dsc`,`format_dsc`,`street_dsc`,`zip_code`,`country_dsc`,`state_dsc`,`locality_dsc`,`locality_id`,`picture_url`,`latitude`,`longitude`,`place_type_id`,`format`,`att1`,`att2`,`att3`,`projectId`,`tag`,`internalCode`,`distanceToUser`,`placeAlias` FROM `place` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSubDistId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfPlaceDscDB = 2;
      final int _cursorIndexOfChannelDsc = 3;
      final int _cursorIndexOfChainDsc = 4;
      final int _cursorIndexOfFormatDsc = 5;
      final int _cursorIndexOfStreetDsc = 6;
      final int _cursorIndexOfZipCode = 7;
      final int _cursorIndexOfCountryDsc = 8;
      final int _cursorIndexOfStateDsc = 9;
      final int _cursorIndexOfLocalityDsc = 10;
      final int _cursorIndexOfLocalityId = 11;
      final int _cursorIndexOfPictureUrl = 12;
      final int _cursorIndexOfLatitude = 13;
      final int _cursorIndexOfLongitude = 14;
      final int _cursorIndexOfPlaceType = 15;
      final int _cursorIndexOfFormat = 16;
      final int _cursorIndexOfAtt1 = 17;
      final int _cursorIndexOfAtt2 = 18;
      final int _cursorIndexOfAtt3 = 19;
      final int _cursorIndexOfProjectId = 20;
      final int _cursorIndexOfTag = 21;
      final int _cursorIndexOfInternalCode = 22;
      final int _cursorIndexOfDistanceToUser = 23;
      final int _cursorIndexOfPlaceAlias = 24;
      while(_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Place _item_1;
          final int _tmpSubDistId;
          _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpPlaceDscDB;
          if (_cursor.isNull(_cursorIndexOfPlaceDscDB)) {
            _tmpPlaceDscDB = null;
          } else {
            _tmpPlaceDscDB = _cursor.getString(_cursorIndexOfPlaceDscDB);
          }
          final String _tmpChannelDsc;
          if (_cursor.isNull(_cursorIndexOfChannelDsc)) {
            _tmpChannelDsc = null;
          } else {
            _tmpChannelDsc = _cursor.getString(_cursorIndexOfChannelDsc);
          }
          final String _tmpChainDsc;
          if (_cursor.isNull(_cursorIndexOfChainDsc)) {
            _tmpChainDsc = null;
          } else {
            _tmpChainDsc = _cursor.getString(_cursorIndexOfChainDsc);
          }
          final String _tmpFormatDsc;
          if (_cursor.isNull(_cursorIndexOfFormatDsc)) {
            _tmpFormatDsc = null;
          } else {
            _tmpFormatDsc = _cursor.getString(_cursorIndexOfFormatDsc);
          }
          final String _tmpStreetDsc;
          if (_cursor.isNull(_cursorIndexOfStreetDsc)) {
            _tmpStreetDsc = null;
          } else {
            _tmpStreetDsc = _cursor.getString(_cursorIndexOfStreetDsc);
          }
          final String _tmpZipCode;
          if (_cursor.isNull(_cursorIndexOfZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
          }
          final String _tmpCountryDsc;
          if (_cursor.isNull(_cursorIndexOfCountryDsc)) {
            _tmpCountryDsc = null;
          } else {
            _tmpCountryDsc = _cursor.getString(_cursorIndexOfCountryDsc);
          }
          final String _tmpStateDsc;
          if (_cursor.isNull(_cursorIndexOfStateDsc)) {
            _tmpStateDsc = null;
          } else {
            _tmpStateDsc = _cursor.getString(_cursorIndexOfStateDsc);
          }
          final String _tmpLocalityDsc;
          if (_cursor.isNull(_cursorIndexOfLocalityDsc)) {
            _tmpLocalityDsc = null;
          } else {
            _tmpLocalityDsc = _cursor.getString(_cursorIndexOfLocalityDsc);
          }
          final int _tmpLocalityId;
          _tmpLocalityId = _cursor.getInt(_cursorIndexOfLocalityId);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
          }
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          final int _tmpPlaceType;
          _tmpPlaceType = _cursor.getInt(_cursorIndexOfPlaceType);
          final int _tmpFormat;
          _tmpFormat = _cursor.getInt(_cursorIndexOfFormat);
          final String _tmpAtt1;
          if (_cursor.isNull(_cursorIndexOfAtt1)) {
            _tmpAtt1 = null;
          } else {
            _tmpAtt1 = _cursor.getString(_cursorIndexOfAtt1);
          }
          final String _tmpAtt2;
          if (_cursor.isNull(_cursorIndexOfAtt2)) {
            _tmpAtt2 = null;
          } else {
            _tmpAtt2 = _cursor.getString(_cursorIndexOfAtt2);
          }
          final String _tmpAtt3;
          if (_cursor.isNull(_cursorIndexOfAtt3)) {
            _tmpAtt3 = null;
          } else {
            _tmpAtt3 = _cursor.getString(_cursorIndexOfAtt3);
          }
          _item_1 = new Place(_tmpSubDistId,_tmpId,_tmpPlaceDscDB,_tmpChannelDsc,_tmpChainDsc,_tmpFormatDsc,_tmpStreetDsc,_tmpZipCode,_tmpCountryDsc,_tmpStateDsc,_tmpLocalityDsc,_tmpLocalityId,_tmpPictureUrl,_tmpLatitude,_tmpLongitude,_tmpPlaceType,_tmpFormat,_tmpAtt1,_tmpAtt2,_tmpAtt3);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          _item_1.setProjectId(_tmpProjectId);
          final String _tmpTag;
          if (_cursor.isNull(_cursorIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
          }
          _item_1.setTag(_tmpTag);
          final String _tmpInternalCode;
          if (_cursor.isNull(_cursorIndexOfInternalCode)) {
            _tmpInternalCode = null;
          } else {
            _tmpInternalCode = _cursor.getString(_cursorIndexOfInternalCode);
          }
          _item_1.setInternalCode(_tmpInternalCode);
          final int _tmpDistanceToUser;
          _tmpDistanceToUser = _cursor.getInt(_cursorIndexOfDistanceToUser);
          _item_1.setDistanceToUser(_tmpDistanceToUser);
          final String _tmpPlaceAlias;
          if (_cursor.isNull(_cursorIndexOfPlaceAlias)) {
            _tmpPlaceAlias = null;
          } else {
            _tmpPlaceAlias = _cursor.getString(_cursorIndexOfPlaceAlias);
          }
          _item_1.setPlaceAlias(_tmpPlaceAlias);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipworkPlanPlaceAscomRennetecIiiDbModelWorkPlanPlaceWorkPlanPlaceWithPlace(
      final HashMap<Long, ArrayList<WorkPlanPlace.WorkPlanPlaceWithPlace>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, ArrayList<WorkPlanPlace.WorkPlanPlaceWithPlace>> _tmpInnerMap = new HashMap<Long, ArrayList<WorkPlanPlace.WorkPlanPlaceWithPlace>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworkPlanPlaceAscomRennetecIiiDbModelWorkPlanPlaceWorkPlanPlaceWithPlace(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<WorkPlanPlace.WorkPlanPlaceWithPlace>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipworkPlanPlaceAscomRennetecIiiDbModelWorkPlanPlaceWorkPlanPlaceWithPlace(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `work_plan_id`,`role_id`,`place_id` FROM `work_plan_place` WHERE `work_plan_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "work_plan_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfWorkPlanId = 0;
      final int _cursorIndexOfRoleId = 1;
      final int _cursorIndexOfPlaceId = 2;
      final HashMap<Long, Place> _collectionPlace = new HashMap<Long, Place>();
      while (_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_cursorIndexOfPlaceId);
        _collectionPlace.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipplaceAscomRennetecIiiDbModelPlace(_collectionPlace);
      while(_cursor.moveToNext()) {
        final Long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        ArrayList<WorkPlanPlace.WorkPlanPlaceWithPlace> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final WorkPlanPlace.WorkPlanPlaceWithPlace _item_1;
          final WorkPlanPlace _tmpWorkPlanPlace;
          if (! (_cursor.isNull(_cursorIndexOfWorkPlanId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfPlaceId))) {
            final int _tmpWorkPlanId;
            _tmpWorkPlanId = _cursor.getInt(_cursorIndexOfWorkPlanId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final int _tmpPlaceId;
            _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
            _tmpWorkPlanPlace = new WorkPlanPlace(_tmpWorkPlanId,_tmpRoleId,_tmpPlaceId);
          }  else  {
            _tmpWorkPlanPlace = null;
          }
          Place _tmpPlace = null;
          final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfPlaceId);
          _tmpPlace = _collectionPlace.get(_tmpKey_2);
          _item_1 = new WorkPlanPlace.WorkPlanPlaceWithPlace(_tmpWorkPlanPlace,_tmpPlace);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipworkPlanDetailAscomRennetecIiiDbModelWorkPlanDetail(
      final HashMap<Long, ArrayList<WorkPlanDetail>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, ArrayList<WorkPlanDetail>> _tmpInnerMap = new HashMap<Long, ArrayList<WorkPlanDetail>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworkPlanDetailAscomRennetecIiiDbModelWorkPlanDetail(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<WorkPlanDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipworkPlanDetailAscomRennetecIiiDbModelWorkPlanDetail(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`work_plan_id`,`role_id`,`start_date`,`end_date`,`progress`,`is_supervision_mode` FROM `work_plan_detail` WHERE `work_plan_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "work_plan_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWorkPlanId = 1;
      final int _cursorIndexOfRoleId = 2;
      final int _cursorIndexOfStartDate = 3;
      final int _cursorIndexOfEndDate = 4;
      final int _cursorIndexOfProgress = 5;
      final int _cursorIndexOfIsSupervisionMode = 6;
      while(_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<WorkPlanDetail> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final WorkPlanDetail _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpWorkPlanId;
          _tmpWorkPlanId = _cursor.getInt(_cursorIndexOfWorkPlanId);
          final int _tmpRoleId;
          _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
          final int _tmpStartDate;
          _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
          final int _tmpEndDate;
          _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
          final int _tmpProgress;
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
          final boolean _tmpIsSupervisionMode;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSupervisionMode);
          _tmpIsSupervisionMode = _tmp != 0;
          _item_1 = new WorkPlanDetail(_tmpId,_tmpWorkPlanId,_tmpRoleId,_tmpStartDate,_tmpEndDate,_tmpProgress,_tmpIsSupervisionMode);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipworkPlanAscomRennetecIiiDbModelWorkPlanWorkPlanWithData(
      final HashMap<Long, WorkPlan.WorkPlanWithData> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, WorkPlan.WorkPlanWithData> _tmpInnerMap = new HashMap<Long, WorkPlan.WorkPlanWithData>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworkPlanAscomRennetecIiiDbModelWorkPlanWorkPlanWithData(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, WorkPlan.WorkPlanWithData>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipworkPlanAscomRennetecIiiDbModelWorkPlanWorkPlanWithData(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`role_id`,`start_date`,`end_date`,`title`,`description`,`frequency_type`,`max_visits`,`is_supervision_mode`,`frequency_param`,`capture_plan_id` FROM `work_plan` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRoleId = 1;
      final int _cursorIndexOfStartDate = 2;
      final int _cursorIndexOfEndDate = 3;
      final int _cursorIndexOfTitle = 4;
      final int _cursorIndexOfDescription = 5;
      final int _cursorIndexOfFrequencyType = 6;
      final int _cursorIndexOfMaxVisits = 7;
      final int _cursorIndexOfIsSupervisionMode = 8;
      final int _cursorIndexOfFrequencyParam = 9;
      final int _cursorIndexOfCapturePlanId = 10;
      final HashMap<Long, Role> _collectionRole = new HashMap<Long, Role>();
      final HashMap<Long, FrequencyParameters> _collectionFrequencyParameters = new HashMap<Long, FrequencyParameters>();
      final HashMap<Long, ArrayList<WorkPlanPlace.WorkPlanPlaceWithPlace>> _collectionWorkPlanPlaces = new HashMap<Long, ArrayList<WorkPlanPlace.WorkPlanPlaceWithPlace>>();
      final HashMap<Long, ArrayList<WorkPlanDetail>> _collectionDetails = new HashMap<Long, ArrayList<WorkPlanDetail>>();
      while (_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_cursorIndexOfRoleId);
        _collectionRole.put(_tmpKey, null);
        final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        _collectionFrequencyParameters.put(_tmpKey_1, null);
        final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<WorkPlanPlace.WorkPlanPlaceWithPlace> _tmpWorkPlanPlacesCollection = _collectionWorkPlanPlaces.get(_tmpKey_2);
        if (_tmpWorkPlanPlacesCollection == null) {
          _tmpWorkPlanPlacesCollection = new ArrayList<WorkPlanPlace.WorkPlanPlaceWithPlace>();
          _collectionWorkPlanPlaces.put(_tmpKey_2, _tmpWorkPlanPlacesCollection);
        }
        final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<WorkPlanDetail> _tmpDetailsCollection = _collectionDetails.get(_tmpKey_3);
        if (_tmpDetailsCollection == null) {
          _tmpDetailsCollection = new ArrayList<WorkPlanDetail>();
          _collectionDetails.put(_tmpKey_3, _tmpDetailsCollection);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshiproleAscomRennetecIiiDbModelRole(_collectionRole);
      __fetchRelationshipfrequencyParametersAscomRennetecIiiDbModelFrequencyParameters(_collectionFrequencyParameters);
      __fetchRelationshipworkPlanPlaceAscomRennetecIiiDbModelWorkPlanPlaceWorkPlanPlaceWithPlace(_collectionWorkPlanPlaces);
      __fetchRelationshipworkPlanDetailAscomRennetecIiiDbModelWorkPlanDetail(_collectionDetails);
      while(_cursor.moveToNext()) {
        final Long _tmpKey_4 = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_4)) {
          final WorkPlan.WorkPlanWithData _item_1;
          final WorkPlan _tmpWorkPlan;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfFrequencyType) && _cursor.isNull(_cursorIndexOfMaxVisits) && _cursor.isNull(_cursorIndexOfIsSupervisionMode) && _cursor.isNull(_cursorIndexOfFrequencyParam) && _cursor.isNull(_cursorIndexOfCapturePlanId))) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpRoleId;
            _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            final int _tmpStartDate;
            _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
            final int _tmpEndDate;
            _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpFrequencyType;
            _tmpFrequencyType = _cursor.getInt(_cursorIndexOfFrequencyType);
            final int _tmpMaxVisits;
            _tmpMaxVisits = _cursor.getInt(_cursorIndexOfMaxVisits);
            final boolean _tmpIsSupervisionMode;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSupervisionMode);
            _tmpIsSupervisionMode = _tmp != 0;
            final String _tmpFrequencyParam;
            if (_cursor.isNull(_cursorIndexOfFrequencyParam)) {
              _tmpFrequencyParam = null;
            } else {
              _tmpFrequencyParam = _cursor.getString(_cursorIndexOfFrequencyParam);
            }
            final int _tmpCapturePlanId;
            _tmpCapturePlanId = _cursor.getInt(_cursorIndexOfCapturePlanId);
            _tmpWorkPlan = new WorkPlan(_tmpId,_tmpRoleId,_tmpStartDate,_tmpEndDate,_tmpTitle,_tmpDescription,_tmpFrequencyType,_tmpMaxVisits,_tmpIsSupervisionMode,_tmpFrequencyParam,_tmpCapturePlanId);
          }  else  {
            _tmpWorkPlan = null;
          }
          Role _tmpRole = null;
          final Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfRoleId);
          _tmpRole = _collectionRole.get(_tmpKey_5);
          FrequencyParameters _tmpFrequencyParameters = null;
          final Long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          _tmpFrequencyParameters = _collectionFrequencyParameters.get(_tmpKey_6);
          ArrayList<WorkPlanPlace.WorkPlanPlaceWithPlace> _tmpWorkPlanPlacesCollection_1 = null;
          final Long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
          _tmpWorkPlanPlacesCollection_1 = _collectionWorkPlanPlaces.get(_tmpKey_7);
          if (_tmpWorkPlanPlacesCollection_1 == null) {
            _tmpWorkPlanPlacesCollection_1 = new ArrayList<WorkPlanPlace.WorkPlanPlaceWithPlace>();
          }
          ArrayList<WorkPlanDetail> _tmpDetailsCollection_1 = null;
          final Long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
          _tmpDetailsCollection_1 = _collectionDetails.get(_tmpKey_8);
          if (_tmpDetailsCollection_1 == null) {
            _tmpDetailsCollection_1 = new ArrayList<WorkPlanDetail>();
          }
          _item_1 = new WorkPlan.WorkPlanWithData(_tmpWorkPlan,_tmpRole,_tmpFrequencyParameters,_tmpWorkPlanPlacesCollection_1,_tmpDetailsCollection_1);
          _map.put(_tmpKey_4, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcapturePlanAscomRennetecIiiDbModelCapturePlan(
      final HashMap<Long, ArrayList<CapturePlan>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, ArrayList<CapturePlan>> _tmpInnerMap = new HashMap<Long, ArrayList<CapturePlan>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcapturePlanAscomRennetecIiiDbModelCapturePlan(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<CapturePlan>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcapturePlanAscomRennetecIiiDbModelCapturePlan(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`project_id`,`plan_dsc`,`attachment_id` FROM `capture_plan` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfProjectId = 1;
      final int _cursorIndexOfPlanDsc = 2;
      final int _cursorIndexOfAttachmentId = 3;
      while(_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<CapturePlan> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CapturePlan _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final String _tmpPlanDsc;
          if (_cursor.isNull(_cursorIndexOfPlanDsc)) {
            _tmpPlanDsc = null;
          } else {
            _tmpPlanDsc = _cursor.getString(_cursorIndexOfPlanDsc);
          }
          final int _tmpAttachmentId;
          _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
          _item_1 = new CapturePlan(_tmpId,_tmpProjectId,_tmpPlanDsc,_tmpAttachmentId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipprojectAscomRennetecIiiDbModelProject(
      final HashMap<Long, Project> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, Project> _tmpInnerMap = new HashMap<Long, Project>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipprojectAscomRennetecIiiDbModelProject(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, Project>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipprojectAscomRennetecIiiDbModelProject(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`dist_id`,`sub_dist_id`,`vision_customer_id`,`project_dsc`,`project_picture`,`project_academy_activated`,`project_app_theme` FROM `project` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDistId = 1;
      final int _cursorIndexOfSubDistId = 2;
      final int _cursorIndexOfVisionCustomerId = 3;
      final int _cursorIndexOfProjectDsc = 4;
      final int _cursorIndexOfProjectPicture = 5;
      final int _cursorIndexOfProjectAcademyActivated = 6;
      final int _cursorIndexOfProjectAppTheme = 7;
      while(_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Project _item_1;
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
          _item_1 = new Project(_tmpId,_tmpDistId,_tmpSubDistId,_tmpVisionCustomerId,_tmpProjectDsc,_tmpProjectPicture,_tmpProjectAcademyActivated,_tmpProjectAppTheme);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshippendingRescheduleAscomRennetecIiiDbModelPendingReschedule(
      final HashMap<Long, PendingReschedule> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, PendingReschedule> _tmpInnerMap = new HashMap<Long, PendingReschedule>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippendingRescheduleAscomRennetecIiiDbModelPendingReschedule(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, PendingReschedule>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippendingRescheduleAscomRennetecIiiDbModelPendingReschedule(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `reschedule_id`,`reprogramming_date`,`is_waiting`,`reason`,`plan_web_id`,`role_id` FROM `pending_reschedule` WHERE `plan_web_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "plan_web_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfReprogramId = 0;
      final int _cursorIndexOfReprogrammingDate = 1;
      final int _cursorIndexOfIsWaiting = 2;
      final int _cursorIndexOfReason = 3;
      final int _cursorIndexOfPlanWebId = 4;
      final int _cursorIndexOfRoleId = 5;
      while(_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final PendingReschedule _item_1;
          final int _tmpReprogramId;
          _tmpReprogramId = _cursor.getInt(_cursorIndexOfReprogramId);
          final int _tmpReprogrammingDate;
          _tmpReprogrammingDate = _cursor.getInt(_cursorIndexOfReprogrammingDate);
          final boolean _tmpIsWaiting;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsWaiting);
          _tmpIsWaiting = _tmp != 0;
          final String _tmpReason;
          if (_cursor.isNull(_cursorIndexOfReason)) {
            _tmpReason = null;
          } else {
            _tmpReason = _cursor.getString(_cursorIndexOfReason);
          }
          final int _tmpPlanWebId;
          _tmpPlanWebId = _cursor.getInt(_cursorIndexOfPlanWebId);
          final int _tmpRoleId;
          _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
          _item_1 = new PendingReschedule(_tmpReprogramId,_tmpReprogrammingDate,_tmpIsWaiting,_tmpReason,_tmpPlanWebId,_tmpRoleId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiptraxSessionAscomRennetecIiiDbModelTraxSession(
      final HashMap<String, TraxSession> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<String, TraxSession> _tmpInnerMap = new HashMap<String, TraxSession>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptraxSessionAscomRennetecIiiDbModelTraxSession(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, TraxSession>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptraxSessionAscomRennetecIiiDbModelTraxSession(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`f_visit_uuid`,`session_uuid`,`sent_to_server`,`sending_intents` FROM `trax_session` WHERE `f_visit_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "f_visit_uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfFVisitUUID = 1;
      final int _cursorIndexOfSessionUUID = 2;
      final int _cursorIndexOfSentToServer = 3;
      final int _cursorIndexOfSendingIntents = 4;
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final TraxSession _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpFVisitUUID;
          if (_cursor.isNull(_cursorIndexOfFVisitUUID)) {
            _tmpFVisitUUID = null;
          } else {
            _tmpFVisitUUID = _cursor.getString(_cursorIndexOfFVisitUUID);
          }
          final String _tmpSessionUUID;
          if (_cursor.isNull(_cursorIndexOfSessionUUID)) {
            _tmpSessionUUID = null;
          } else {
            _tmpSessionUUID = _cursor.getString(_cursorIndexOfSessionUUID);
          }
          final int _tmpSentToServer;
          _tmpSentToServer = _cursor.getInt(_cursorIndexOfSentToServer);
          final int _tmpSendingIntents;
          _tmpSendingIntents = _cursor.getInt(_cursorIndexOfSendingIntents);
          _item_1 = new TraxSession(_tmpId,_tmpFVisitUUID,_tmpSessionUUID,_tmpSentToServer,_tmpSendingIntents);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
