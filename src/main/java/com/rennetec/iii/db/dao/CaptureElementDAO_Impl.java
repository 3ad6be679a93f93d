package com.rennetec.iii.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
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
import com.rennetec.iii.db.Converters;
import com.rennetec.iii.db.model.AnswerCatalogOption;
import com.rennetec.iii.db.model.Attachment;
import com.rennetec.iii.db.model.CaptureElement;
import com.rennetec.iii.db.model.CaptureElementDetailLimit;
import com.rennetec.iii.db.model.CaptureModule;
import com.rennetec.iii.db.model.Catalog;
import com.rennetec.iii.db.model.ModuleScopeType;
import com.rennetec.iii.db.model.Project;
import com.rennetec.iii.enums.PrecaptureType;
import java.lang.Class;
import java.lang.Exception;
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
public final class CaptureElementDAO_Impl implements CaptureElementDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CaptureElement> __insertionAdapterOfCaptureElement;

  private final EntityDeletionOrUpdateAdapter<CaptureElement> __deletionAdapterOfCaptureElement;

  private final EntityDeletionOrUpdateAdapter<CaptureElement> __updateAdapterOfCaptureElement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CaptureElementDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCaptureElement = new EntityInsertionAdapter<CaptureElement>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `capture_element` (`capture_element_id`,`project_id`,`capture_module_version_id`,`element_dsc`,`capture_data_type_id`,`answer_catalog_id`,`limit_type_id`,`location_catalog_id`,`type_catalog_id`,`other_answer_availability`,`element_order`,`answer_mandatory_type_id`,`photo_mandatory_type_id`,`element_limit`,`multiple_photos`,`multiple_answers`,`ranking`,`has_condition`,`parent_element_id`,`element_condition`,`owner_element_id`,`product_option_id`,`attachment_id`,`pre_capture_element_id`,`pre_capture_type`,`has_hub_objective`,`hub_objective_need_capture`,`extras`,`is_available_na`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaptureElement value) {
        stmt.bindLong(1, value.getCaptureElementId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getCaptureModuleVersionId());
        if (value.getElementDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getElementDsc());
        }
        stmt.bindLong(5, value.getCaptureDataTypeId());
        stmt.bindLong(6, value.getAnswerCatalogId());
        stmt.bindLong(7, value.getLimitType());
        stmt.bindLong(8, value.getLocationCatalogId());
        stmt.bindLong(9, value.getTypeCatalogId());
        stmt.bindLong(10, value.getOtherAnswerAvailability());
        stmt.bindLong(11, value.getElementOrder());
        stmt.bindLong(12, value.getAnswerMandatoryTypeId());
        stmt.bindLong(13, value.getPhotoMandatoryTypeId());
        if (value.getElementLimit() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getElementLimit());
        }
        stmt.bindLong(15, value.getMultiplePhotos());
        stmt.bindLong(16, value.getMultipleAnswers());
        stmt.bindLong(17, value.getRanking());
        stmt.bindLong(18, value.getHasCondition());
        stmt.bindLong(19, value.getParentElementId());
        if (value.getElementCondition() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getElementCondition());
        }
        stmt.bindLong(21, value.getOwnerElementId());
        stmt.bindLong(22, value.getProductOptionId());
        stmt.bindLong(23, value.getAttachmentId());
        stmt.bindLong(24, value.getPreCaptureElementId());
        final int _tmp = Converters.fromPrecaptureType(value.getPreCaptureType());
        stmt.bindLong(25, _tmp);
        final int _tmp_1 = value.getHasHubObjective() ? 1 : 0;
        stmt.bindLong(26, _tmp_1);
        final int _tmp_2 = value.getHubObjectiveNeedCapture() ? 1 : 0;
        stmt.bindLong(27, _tmp_2);
        if (value.getExtras() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getExtras());
        }
        stmt.bindLong(29, value.isAvailableNa());
      }
    };
    this.__deletionAdapterOfCaptureElement = new EntityDeletionOrUpdateAdapter<CaptureElement>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `capture_element` WHERE `capture_element_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaptureElement value) {
        stmt.bindLong(1, value.getCaptureElementId());
        stmt.bindLong(2, value.getProjectId());
      }
    };
    this.__updateAdapterOfCaptureElement = new EntityDeletionOrUpdateAdapter<CaptureElement>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `capture_element` SET `capture_element_id` = ?,`project_id` = ?,`capture_module_version_id` = ?,`element_dsc` = ?,`capture_data_type_id` = ?,`answer_catalog_id` = ?,`limit_type_id` = ?,`location_catalog_id` = ?,`type_catalog_id` = ?,`other_answer_availability` = ?,`element_order` = ?,`answer_mandatory_type_id` = ?,`photo_mandatory_type_id` = ?,`element_limit` = ?,`multiple_photos` = ?,`multiple_answers` = ?,`ranking` = ?,`has_condition` = ?,`parent_element_id` = ?,`element_condition` = ?,`owner_element_id` = ?,`product_option_id` = ?,`attachment_id` = ?,`pre_capture_element_id` = ?,`pre_capture_type` = ?,`has_hub_objective` = ?,`hub_objective_need_capture` = ?,`extras` = ?,`is_available_na` = ? WHERE `capture_element_id` = ? AND `project_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CaptureElement value) {
        stmt.bindLong(1, value.getCaptureElementId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getCaptureModuleVersionId());
        if (value.getElementDsc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getElementDsc());
        }
        stmt.bindLong(5, value.getCaptureDataTypeId());
        stmt.bindLong(6, value.getAnswerCatalogId());
        stmt.bindLong(7, value.getLimitType());
        stmt.bindLong(8, value.getLocationCatalogId());
        stmt.bindLong(9, value.getTypeCatalogId());
        stmt.bindLong(10, value.getOtherAnswerAvailability());
        stmt.bindLong(11, value.getElementOrder());
        stmt.bindLong(12, value.getAnswerMandatoryTypeId());
        stmt.bindLong(13, value.getPhotoMandatoryTypeId());
        if (value.getElementLimit() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getElementLimit());
        }
        stmt.bindLong(15, value.getMultiplePhotos());
        stmt.bindLong(16, value.getMultipleAnswers());
        stmt.bindLong(17, value.getRanking());
        stmt.bindLong(18, value.getHasCondition());
        stmt.bindLong(19, value.getParentElementId());
        if (value.getElementCondition() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getElementCondition());
        }
        stmt.bindLong(21, value.getOwnerElementId());
        stmt.bindLong(22, value.getProductOptionId());
        stmt.bindLong(23, value.getAttachmentId());
        stmt.bindLong(24, value.getPreCaptureElementId());
        final int _tmp = Converters.fromPrecaptureType(value.getPreCaptureType());
        stmt.bindLong(25, _tmp);
        final int _tmp_1 = value.getHasHubObjective() ? 1 : 0;
        stmt.bindLong(26, _tmp_1);
        final int _tmp_2 = value.getHubObjectiveNeedCapture() ? 1 : 0;
        stmt.bindLong(27, _tmp_2);
        if (value.getExtras() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getExtras());
        }
        stmt.bindLong(29, value.isAvailableNa());
        stmt.bindLong(30, value.getCaptureElementId());
        stmt.bindLong(31, value.getProjectId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM capture_element";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CaptureElement obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCaptureElement.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CaptureElement... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCaptureElement.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<CaptureElement> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCaptureElement.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final CaptureElement obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCaptureElement.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final List<CaptureElement> obj,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCaptureElement.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final CaptureElement obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCaptureElement.handle(obj);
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
  public LiveData<CaptureElement> getCaptureElementLiveData(final int elementId,
      final int projectId) {
    final String _sql = "SELECT * FROM capture_element WHERE capture_element_id = ? AND project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, elementId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"capture_element"}, false, new Callable<CaptureElement>() {
      @Override
      public CaptureElement call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
          final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
          final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
          final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
          final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
          final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
          final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
          final int _cursorIndexOfOtherAnswerAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "other_answer_availability");
          final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
          final int _cursorIndexOfAnswerMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_mandatory_type_id");
          final int _cursorIndexOfPhotoMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_mandatory_type_id");
          final int _cursorIndexOfElementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "element_limit");
          final int _cursorIndexOfMultiplePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_photos");
          final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answers");
          final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
          final int _cursorIndexOfHasCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_condition");
          final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
          final int _cursorIndexOfElementCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "element_condition");
          final int _cursorIndexOfOwnerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_element_id");
          final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
          final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
          final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
          final int _cursorIndexOfPreCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_type");
          final int _cursorIndexOfHasHubObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hub_objective");
          final int _cursorIndexOfHubObjectiveNeedCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_need_capture");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfIsAvailableNa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_na");
          final CaptureElement _result;
          if(_cursor.moveToFirst()) {
            final int _tmpCaptureElementId;
            _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final int _tmpCaptureModuleVersionId;
            _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
            final String _tmpElementDsc;
            if (_cursor.isNull(_cursorIndexOfElementDsc)) {
              _tmpElementDsc = null;
            } else {
              _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
            }
            final int _tmpCaptureDataTypeId;
            _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
            final int _tmpAnswerCatalogId;
            _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
            final int _tmpLimitType;
            _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
            final int _tmpLocationCatalogId;
            _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
            final int _tmpTypeCatalogId;
            _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
            final int _tmpOtherAnswerAvailability;
            _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
            final int _tmpElementOrder;
            _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
            final int _tmpAnswerMandatoryTypeId;
            _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
            final int _tmpPhotoMandatoryTypeId;
            _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
            final String _tmpElementLimit;
            if (_cursor.isNull(_cursorIndexOfElementLimit)) {
              _tmpElementLimit = null;
            } else {
              _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
            }
            final int _tmpMultiplePhotos;
            _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
            final int _tmpMultipleAnswers;
            _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
            final int _tmpRanking;
            _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
            final int _tmpHasCondition;
            _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
            final int _tmpParentElementId;
            _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
            final String _tmpElementCondition;
            if (_cursor.isNull(_cursorIndexOfElementCondition)) {
              _tmpElementCondition = null;
            } else {
              _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
            }
            final int _tmpOwnerElementId;
            _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
            final int _tmpProductOptionId;
            _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
            final int _tmpAttachmentId;
            _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
            final int _tmpPreCaptureElementId;
            _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
            final PrecaptureType _tmpPreCaptureType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPreCaptureType);
            _tmpPreCaptureType = Converters.toPrecaptureType(_tmp);
            final boolean _tmpHasHubObjective;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasHubObjective);
            _tmpHasHubObjective = _tmp_1 != 0;
            final boolean _tmpHubObjectiveNeedCapture;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
            _tmpHubObjectiveNeedCapture = _tmp_2 != 0;
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            final int _tmpIsAvailableNa;
            _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
            _result = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitType,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
          } else {
            _result = null;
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
  public CaptureElement getCaptureElement(final int elementId, final int projectId) {
    final String _sql = "SELECT * FROM capture_element WHERE capture_element_id = ? AND project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, elementId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
      final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
      final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
      final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
      final int _cursorIndexOfOtherAnswerAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "other_answer_availability");
      final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
      final int _cursorIndexOfAnswerMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_mandatory_type_id");
      final int _cursorIndexOfPhotoMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_mandatory_type_id");
      final int _cursorIndexOfElementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "element_limit");
      final int _cursorIndexOfMultiplePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_photos");
      final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answers");
      final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
      final int _cursorIndexOfHasCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_condition");
      final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
      final int _cursorIndexOfElementCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "element_condition");
      final int _cursorIndexOfOwnerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_element_id");
      final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfPreCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_type");
      final int _cursorIndexOfHasHubObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hub_objective");
      final int _cursorIndexOfHubObjectiveNeedCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_need_capture");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfIsAvailableNa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_na");
      final CaptureElement _result;
      if(_cursor.moveToFirst()) {
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCaptureModuleVersionId;
        _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
        final String _tmpElementDsc;
        if (_cursor.isNull(_cursorIndexOfElementDsc)) {
          _tmpElementDsc = null;
        } else {
          _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
        }
        final int _tmpCaptureDataTypeId;
        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
        final int _tmpAnswerCatalogId;
        _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
        final int _tmpLimitType;
        _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
        final int _tmpLocationCatalogId;
        _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
        final int _tmpTypeCatalogId;
        _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
        final int _tmpOtherAnswerAvailability;
        _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
        final int _tmpElementOrder;
        _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
        final int _tmpAnswerMandatoryTypeId;
        _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
        final int _tmpPhotoMandatoryTypeId;
        _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
        final String _tmpElementLimit;
        if (_cursor.isNull(_cursorIndexOfElementLimit)) {
          _tmpElementLimit = null;
        } else {
          _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
        }
        final int _tmpMultiplePhotos;
        _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
        final int _tmpMultipleAnswers;
        _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
        final int _tmpRanking;
        _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
        final int _tmpHasCondition;
        _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
        final int _tmpParentElementId;
        _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
        final String _tmpElementCondition;
        if (_cursor.isNull(_cursorIndexOfElementCondition)) {
          _tmpElementCondition = null;
        } else {
          _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
        }
        final int _tmpOwnerElementId;
        _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
        final int _tmpProductOptionId;
        _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
        final int _tmpAttachmentId;
        _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
        final int _tmpPreCaptureElementId;
        _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
        final PrecaptureType _tmpPreCaptureType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreCaptureType);
        _tmpPreCaptureType = Converters.toPrecaptureType(_tmp);
        final boolean _tmpHasHubObjective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasHubObjective);
        _tmpHasHubObjective = _tmp_1 != 0;
        final boolean _tmpHubObjectiveNeedCapture;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
        _tmpHubObjectiveNeedCapture = _tmp_2 != 0;
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        final int _tmpIsAvailableNa;
        _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
        _result = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitType,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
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
  public CaptureElement getCaptureElement(final int elementId, final int projectId,
      final int captureModuleVersionId) {
    final String _sql = "SELECT * FROM capture_element WHERE capture_element_id = ? AND project_id = ? AND capture_module_version_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, elementId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, captureModuleVersionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
      final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
      final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
      final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
      final int _cursorIndexOfOtherAnswerAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "other_answer_availability");
      final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
      final int _cursorIndexOfAnswerMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_mandatory_type_id");
      final int _cursorIndexOfPhotoMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_mandatory_type_id");
      final int _cursorIndexOfElementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "element_limit");
      final int _cursorIndexOfMultiplePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_photos");
      final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answers");
      final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
      final int _cursorIndexOfHasCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_condition");
      final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
      final int _cursorIndexOfElementCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "element_condition");
      final int _cursorIndexOfOwnerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_element_id");
      final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfPreCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_type");
      final int _cursorIndexOfHasHubObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hub_objective");
      final int _cursorIndexOfHubObjectiveNeedCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_need_capture");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfIsAvailableNa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_na");
      final CaptureElement _result;
      if(_cursor.moveToFirst()) {
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCaptureModuleVersionId;
        _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
        final String _tmpElementDsc;
        if (_cursor.isNull(_cursorIndexOfElementDsc)) {
          _tmpElementDsc = null;
        } else {
          _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
        }
        final int _tmpCaptureDataTypeId;
        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
        final int _tmpAnswerCatalogId;
        _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
        final int _tmpLimitType;
        _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
        final int _tmpLocationCatalogId;
        _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
        final int _tmpTypeCatalogId;
        _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
        final int _tmpOtherAnswerAvailability;
        _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
        final int _tmpElementOrder;
        _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
        final int _tmpAnswerMandatoryTypeId;
        _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
        final int _tmpPhotoMandatoryTypeId;
        _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
        final String _tmpElementLimit;
        if (_cursor.isNull(_cursorIndexOfElementLimit)) {
          _tmpElementLimit = null;
        } else {
          _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
        }
        final int _tmpMultiplePhotos;
        _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
        final int _tmpMultipleAnswers;
        _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
        final int _tmpRanking;
        _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
        final int _tmpHasCondition;
        _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
        final int _tmpParentElementId;
        _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
        final String _tmpElementCondition;
        if (_cursor.isNull(_cursorIndexOfElementCondition)) {
          _tmpElementCondition = null;
        } else {
          _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
        }
        final int _tmpOwnerElementId;
        _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
        final int _tmpProductOptionId;
        _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
        final int _tmpAttachmentId;
        _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
        final int _tmpPreCaptureElementId;
        _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
        final PrecaptureType _tmpPreCaptureType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreCaptureType);
        _tmpPreCaptureType = Converters.toPrecaptureType(_tmp);
        final boolean _tmpHasHubObjective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasHubObjective);
        _tmpHasHubObjective = _tmp_1 != 0;
        final boolean _tmpHubObjectiveNeedCapture;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
        _tmpHubObjectiveNeedCapture = _tmp_2 != 0;
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        final int _tmpIsAvailableNa;
        _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
        _result = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitType,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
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
  public Flow<List<CaptureElement.CaptureElementWithData>> getCaptureElementFlow(
      final int projectId, final int captureModuleVersionId) {
    final String _sql = "SELECT * FROM capture_element WHERE project_id = ? AND capture_module_version_id = ? ORDER BY element_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, captureModuleVersionId);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"capture_module","attachment","project","answer_catalog_option","capture_element_detail_limits","catalog","capture_element"}, new Callable<List<CaptureElement.CaptureElementWithData>>() {
      @Override
      public List<CaptureElement.CaptureElementWithData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
            final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
            final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
            final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
            final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
            final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
            final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
            final int _cursorIndexOfOtherAnswerAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "other_answer_availability");
            final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
            final int _cursorIndexOfAnswerMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_mandatory_type_id");
            final int _cursorIndexOfPhotoMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_mandatory_type_id");
            final int _cursorIndexOfElementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "element_limit");
            final int _cursorIndexOfMultiplePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_photos");
            final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answers");
            final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
            final int _cursorIndexOfHasCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_condition");
            final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
            final int _cursorIndexOfElementCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "element_condition");
            final int _cursorIndexOfOwnerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_element_id");
            final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
            final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
            final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
            final int _cursorIndexOfPreCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_type");
            final int _cursorIndexOfHasHubObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hub_objective");
            final int _cursorIndexOfHubObjectiveNeedCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_need_capture");
            final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
            final int _cursorIndexOfIsAvailableNa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_na");
            final HashMap<Long, CaptureModule> _collectionCaptureModule = new HashMap<Long, CaptureModule>();
            final HashMap<Long, Attachment> _collectionAttachment = new HashMap<Long, Attachment>();
            final HashMap<Long, Project> _collectionProject = new HashMap<Long, Project>();
            final HashMap<Long, ArrayList<AnswerCatalogOption>> _collectionAnswerCatalogOptions = new HashMap<Long, ArrayList<AnswerCatalogOption>>();
            final HashMap<Long, ArrayList<CaptureElementDetailLimit>> _collectionLimits = new HashMap<Long, ArrayList<CaptureElementDetailLimit>>();
            final HashMap<Long, ArrayList<Catalog>> _collectionCatalogs = new HashMap<Long, ArrayList<Catalog>>();
            final HashMap<Long, ArrayList<CaptureElement>> _collectionSonElements = new HashMap<Long, ArrayList<CaptureElement>>();
            final HashMap<Long, ArrayList<CaptureElement>> _collectionOwnElements = new HashMap<Long, ArrayList<CaptureElement>>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey = _cursor.getLong(_cursorIndexOfCaptureModuleVersionId);
              _collectionCaptureModule.put(_tmpKey, null);
              final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAttachmentId);
              _collectionAttachment.put(_tmpKey_1, null);
              final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfProjectId);
              _collectionProject.put(_tmpKey_2, null);
              final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAnswerCatalogId);
              ArrayList<AnswerCatalogOption> _tmpAnswerCatalogOptionsCollection = _collectionAnswerCatalogOptions.get(_tmpKey_3);
              if (_tmpAnswerCatalogOptionsCollection == null) {
                _tmpAnswerCatalogOptionsCollection = new ArrayList<AnswerCatalogOption>();
                _collectionAnswerCatalogOptions.put(_tmpKey_3, _tmpAnswerCatalogOptionsCollection);
              }
              final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCaptureElementId);
              ArrayList<CaptureElementDetailLimit> _tmpLimitsCollection = _collectionLimits.get(_tmpKey_4);
              if (_tmpLimitsCollection == null) {
                _tmpLimitsCollection = new ArrayList<CaptureElementDetailLimit>();
                _collectionLimits.put(_tmpKey_4, _tmpLimitsCollection);
              }
              final Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfProjectId);
              ArrayList<Catalog> _tmpCatalogsCollection = _collectionCatalogs.get(_tmpKey_5);
              if (_tmpCatalogsCollection == null) {
                _tmpCatalogsCollection = new ArrayList<Catalog>();
                _collectionCatalogs.put(_tmpKey_5, _tmpCatalogsCollection);
              }
              final Long _tmpKey_6 = _cursor.getLong(_cursorIndexOfCaptureElementId);
              ArrayList<CaptureElement> _tmpSonElementsCollection = _collectionSonElements.get(_tmpKey_6);
              if (_tmpSonElementsCollection == null) {
                _tmpSonElementsCollection = new ArrayList<CaptureElement>();
                _collectionSonElements.put(_tmpKey_6, _tmpSonElementsCollection);
              }
              final Long _tmpKey_7 = _cursor.getLong(_cursorIndexOfCaptureElementId);
              ArrayList<CaptureElement> _tmpOwnElementsCollection = _collectionOwnElements.get(_tmpKey_7);
              if (_tmpOwnElementsCollection == null) {
                _tmpOwnElementsCollection = new ArrayList<CaptureElement>();
                _collectionOwnElements.put(_tmpKey_7, _tmpOwnElementsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcaptureModuleAscomRennetecIiiDbModelCaptureModule(_collectionCaptureModule);
            __fetchRelationshipattachmentAscomRennetecIiiDbModelAttachment(_collectionAttachment);
            __fetchRelationshipprojectAscomRennetecIiiDbModelProject(_collectionProject);
            __fetchRelationshipanswerCatalogOptionAscomRennetecIiiDbModelAnswerCatalogOption(_collectionAnswerCatalogOptions);
            __fetchRelationshipcaptureElementDetailLimitsAscomRennetecIiiDbModelCaptureElementDetailLimit(_collectionLimits);
            __fetchRelationshipcatalogAscomRennetecIiiDbModelCatalog(_collectionCatalogs);
            __fetchRelationshipcaptureElementAscomRennetecIiiDbModelCaptureElement(_collectionSonElements);
            __fetchRelationshipcaptureElementAscomRennetecIiiDbModelCaptureElement_1(_collectionOwnElements);
            final List<CaptureElement.CaptureElementWithData> _result = new ArrayList<CaptureElement.CaptureElementWithData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CaptureElement.CaptureElementWithData _item;
              final CaptureElement _tmpCaptureElement;
              if (! (_cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfCaptureModuleVersionId) && _cursor.isNull(_cursorIndexOfElementDsc) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfAnswerCatalogId) && _cursor.isNull(_cursorIndexOfLimitType) && _cursor.isNull(_cursorIndexOfLocationCatalogId) && _cursor.isNull(_cursorIndexOfTypeCatalogId) && _cursor.isNull(_cursorIndexOfOtherAnswerAvailability) && _cursor.isNull(_cursorIndexOfElementOrder) && _cursor.isNull(_cursorIndexOfAnswerMandatoryTypeId) && _cursor.isNull(_cursorIndexOfPhotoMandatoryTypeId) && _cursor.isNull(_cursorIndexOfElementLimit) && _cursor.isNull(_cursorIndexOfMultiplePhotos) && _cursor.isNull(_cursorIndexOfMultipleAnswers) && _cursor.isNull(_cursorIndexOfRanking) && _cursor.isNull(_cursorIndexOfHasCondition) && _cursor.isNull(_cursorIndexOfParentElementId) && _cursor.isNull(_cursorIndexOfElementCondition) && _cursor.isNull(_cursorIndexOfOwnerElementId) && _cursor.isNull(_cursorIndexOfProductOptionId) && _cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfPreCaptureType) && _cursor.isNull(_cursorIndexOfHasHubObjective) && _cursor.isNull(_cursorIndexOfHubObjectiveNeedCapture) && _cursor.isNull(_cursorIndexOfExtras) && _cursor.isNull(_cursorIndexOfIsAvailableNa))) {
                final int _tmpCaptureElementId;
                _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
                final int _tmpProjectId;
                _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
                final int _tmpCaptureModuleVersionId;
                _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
                final String _tmpElementDsc;
                if (_cursor.isNull(_cursorIndexOfElementDsc)) {
                  _tmpElementDsc = null;
                } else {
                  _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
                }
                final int _tmpCaptureDataTypeId;
                _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
                final int _tmpAnswerCatalogId;
                _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
                final int _tmpLimitType;
                _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
                final int _tmpLocationCatalogId;
                _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
                final int _tmpTypeCatalogId;
                _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
                final int _tmpOtherAnswerAvailability;
                _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
                final int _tmpElementOrder;
                _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
                final int _tmpAnswerMandatoryTypeId;
                _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
                final int _tmpPhotoMandatoryTypeId;
                _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
                final String _tmpElementLimit;
                if (_cursor.isNull(_cursorIndexOfElementLimit)) {
                  _tmpElementLimit = null;
                } else {
                  _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
                }
                final int _tmpMultiplePhotos;
                _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
                final int _tmpMultipleAnswers;
                _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
                final int _tmpRanking;
                _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
                final int _tmpHasCondition;
                _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
                final int _tmpParentElementId;
                _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
                final String _tmpElementCondition;
                if (_cursor.isNull(_cursorIndexOfElementCondition)) {
                  _tmpElementCondition = null;
                } else {
                  _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
                }
                final int _tmpOwnerElementId;
                _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
                final int _tmpProductOptionId;
                _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
                final int _tmpAttachmentId;
                _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
                final int _tmpPreCaptureElementId;
                _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
                final PrecaptureType _tmpPreCaptureType;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPreCaptureType);
                _tmpPreCaptureType = Converters.toPrecaptureType(_tmp);
                final boolean _tmpHasHubObjective;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfHasHubObjective);
                _tmpHasHubObjective = _tmp_1 != 0;
                final boolean _tmpHubObjectiveNeedCapture;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
                _tmpHubObjectiveNeedCapture = _tmp_2 != 0;
                final String _tmpExtras;
                if (_cursor.isNull(_cursorIndexOfExtras)) {
                  _tmpExtras = null;
                } else {
                  _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
                }
                final int _tmpIsAvailableNa;
                _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
                _tmpCaptureElement = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitType,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
              }  else  {
                _tmpCaptureElement = null;
              }
              CaptureModule _tmpCaptureModule = null;
              final Long _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureModuleVersionId);
              _tmpCaptureModule = _collectionCaptureModule.get(_tmpKey_8);
              Attachment _tmpAttachment = null;
              final Long _tmpKey_9 = _cursor.getLong(_cursorIndexOfAttachmentId);
              _tmpAttachment = _collectionAttachment.get(_tmpKey_9);
              Project _tmpProject = null;
              final Long _tmpKey_10 = _cursor.getLong(_cursorIndexOfProjectId);
              _tmpProject = _collectionProject.get(_tmpKey_10);
              ArrayList<AnswerCatalogOption> _tmpAnswerCatalogOptionsCollection_1 = null;
              final Long _tmpKey_11 = _cursor.getLong(_cursorIndexOfAnswerCatalogId);
              _tmpAnswerCatalogOptionsCollection_1 = _collectionAnswerCatalogOptions.get(_tmpKey_11);
              if (_tmpAnswerCatalogOptionsCollection_1 == null) {
                _tmpAnswerCatalogOptionsCollection_1 = new ArrayList<AnswerCatalogOption>();
              }
              ArrayList<CaptureElementDetailLimit> _tmpLimitsCollection_1 = null;
              final Long _tmpKey_12 = _cursor.getLong(_cursorIndexOfCaptureElementId);
              _tmpLimitsCollection_1 = _collectionLimits.get(_tmpKey_12);
              if (_tmpLimitsCollection_1 == null) {
                _tmpLimitsCollection_1 = new ArrayList<CaptureElementDetailLimit>();
              }
              ArrayList<Catalog> _tmpCatalogsCollection_1 = null;
              final Long _tmpKey_13 = _cursor.getLong(_cursorIndexOfProjectId);
              _tmpCatalogsCollection_1 = _collectionCatalogs.get(_tmpKey_13);
              if (_tmpCatalogsCollection_1 == null) {
                _tmpCatalogsCollection_1 = new ArrayList<Catalog>();
              }
              ArrayList<CaptureElement> _tmpSonElementsCollection_1 = null;
              final Long _tmpKey_14 = _cursor.getLong(_cursorIndexOfCaptureElementId);
              _tmpSonElementsCollection_1 = _collectionSonElements.get(_tmpKey_14);
              if (_tmpSonElementsCollection_1 == null) {
                _tmpSonElementsCollection_1 = new ArrayList<CaptureElement>();
              }
              ArrayList<CaptureElement> _tmpOwnElementsCollection_1 = null;
              final Long _tmpKey_15 = _cursor.getLong(_cursorIndexOfCaptureElementId);
              _tmpOwnElementsCollection_1 = _collectionOwnElements.get(_tmpKey_15);
              if (_tmpOwnElementsCollection_1 == null) {
                _tmpOwnElementsCollection_1 = new ArrayList<CaptureElement>();
              }
              _item = new CaptureElement.CaptureElementWithData(_tmpCaptureElement,_tmpCaptureModule,_tmpAttachment,_tmpProject,_tmpAnswerCatalogOptionsCollection_1,_tmpLimitsCollection_1,_tmpCatalogsCollection_1,_tmpSonElementsCollection_1,_tmpOwnElementsCollection_1);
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
  public List<CaptureElement> getInitialCaptureElements(final int projectId,
      final int captureModuleVersionId) {
    final String _sql = "SELECT * FROM capture_element WHERE project_id = ? AND capture_module_version_id = ? AND parent_element_id = -1 AND owner_element_id = -1 ORDER BY element_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, captureModuleVersionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
      final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
      final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
      final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
      final int _cursorIndexOfOtherAnswerAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "other_answer_availability");
      final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
      final int _cursorIndexOfAnswerMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_mandatory_type_id");
      final int _cursorIndexOfPhotoMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_mandatory_type_id");
      final int _cursorIndexOfElementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "element_limit");
      final int _cursorIndexOfMultiplePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_photos");
      final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answers");
      final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
      final int _cursorIndexOfHasCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_condition");
      final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
      final int _cursorIndexOfElementCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "element_condition");
      final int _cursorIndexOfOwnerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_element_id");
      final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfPreCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_type");
      final int _cursorIndexOfHasHubObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hub_objective");
      final int _cursorIndexOfHubObjectiveNeedCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_need_capture");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfIsAvailableNa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_na");
      final List<CaptureElement> _result = new ArrayList<CaptureElement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaptureElement _item;
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCaptureModuleVersionId;
        _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
        final String _tmpElementDsc;
        if (_cursor.isNull(_cursorIndexOfElementDsc)) {
          _tmpElementDsc = null;
        } else {
          _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
        }
        final int _tmpCaptureDataTypeId;
        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
        final int _tmpAnswerCatalogId;
        _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
        final int _tmpLimitType;
        _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
        final int _tmpLocationCatalogId;
        _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
        final int _tmpTypeCatalogId;
        _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
        final int _tmpOtherAnswerAvailability;
        _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
        final int _tmpElementOrder;
        _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
        final int _tmpAnswerMandatoryTypeId;
        _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
        final int _tmpPhotoMandatoryTypeId;
        _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
        final String _tmpElementLimit;
        if (_cursor.isNull(_cursorIndexOfElementLimit)) {
          _tmpElementLimit = null;
        } else {
          _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
        }
        final int _tmpMultiplePhotos;
        _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
        final int _tmpMultipleAnswers;
        _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
        final int _tmpRanking;
        _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
        final int _tmpHasCondition;
        _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
        final int _tmpParentElementId;
        _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
        final String _tmpElementCondition;
        if (_cursor.isNull(_cursorIndexOfElementCondition)) {
          _tmpElementCondition = null;
        } else {
          _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
        }
        final int _tmpOwnerElementId;
        _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
        final int _tmpProductOptionId;
        _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
        final int _tmpAttachmentId;
        _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
        final int _tmpPreCaptureElementId;
        _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
        final PrecaptureType _tmpPreCaptureType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreCaptureType);
        _tmpPreCaptureType = Converters.toPrecaptureType(_tmp);
        final boolean _tmpHasHubObjective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasHubObjective);
        _tmpHasHubObjective = _tmp_1 != 0;
        final boolean _tmpHubObjectiveNeedCapture;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
        _tmpHubObjectiveNeedCapture = _tmp_2 != 0;
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        final int _tmpIsAvailableNa;
        _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
        _item = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitType,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CaptureElement>> getCaptureElements(final int projectId,
      final int captureModuleVersionId) {
    final String _sql = "SELECT * FROM capture_element WHERE project_id = ? AND capture_module_version_id = ? ORDER BY element_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, captureModuleVersionId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"capture_element"}, false, new Callable<List<CaptureElement>>() {
      @Override
      public List<CaptureElement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
          final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
          final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
          final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
          final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
          final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
          final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
          final int _cursorIndexOfOtherAnswerAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "other_answer_availability");
          final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
          final int _cursorIndexOfAnswerMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_mandatory_type_id");
          final int _cursorIndexOfPhotoMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_mandatory_type_id");
          final int _cursorIndexOfElementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "element_limit");
          final int _cursorIndexOfMultiplePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_photos");
          final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answers");
          final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
          final int _cursorIndexOfHasCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_condition");
          final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
          final int _cursorIndexOfElementCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "element_condition");
          final int _cursorIndexOfOwnerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_element_id");
          final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
          final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
          final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
          final int _cursorIndexOfPreCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_type");
          final int _cursorIndexOfHasHubObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hub_objective");
          final int _cursorIndexOfHubObjectiveNeedCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_need_capture");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfIsAvailableNa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_na");
          final List<CaptureElement> _result = new ArrayList<CaptureElement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CaptureElement _item;
            final int _tmpCaptureElementId;
            _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final int _tmpCaptureModuleVersionId;
            _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
            final String _tmpElementDsc;
            if (_cursor.isNull(_cursorIndexOfElementDsc)) {
              _tmpElementDsc = null;
            } else {
              _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
            }
            final int _tmpCaptureDataTypeId;
            _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
            final int _tmpAnswerCatalogId;
            _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
            final int _tmpLimitType;
            _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
            final int _tmpLocationCatalogId;
            _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
            final int _tmpTypeCatalogId;
            _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
            final int _tmpOtherAnswerAvailability;
            _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
            final int _tmpElementOrder;
            _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
            final int _tmpAnswerMandatoryTypeId;
            _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
            final int _tmpPhotoMandatoryTypeId;
            _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
            final String _tmpElementLimit;
            if (_cursor.isNull(_cursorIndexOfElementLimit)) {
              _tmpElementLimit = null;
            } else {
              _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
            }
            final int _tmpMultiplePhotos;
            _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
            final int _tmpMultipleAnswers;
            _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
            final int _tmpRanking;
            _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
            final int _tmpHasCondition;
            _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
            final int _tmpParentElementId;
            _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
            final String _tmpElementCondition;
            if (_cursor.isNull(_cursorIndexOfElementCondition)) {
              _tmpElementCondition = null;
            } else {
              _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
            }
            final int _tmpOwnerElementId;
            _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
            final int _tmpProductOptionId;
            _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
            final int _tmpAttachmentId;
            _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
            final int _tmpPreCaptureElementId;
            _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
            final PrecaptureType _tmpPreCaptureType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPreCaptureType);
            _tmpPreCaptureType = Converters.toPrecaptureType(_tmp);
            final boolean _tmpHasHubObjective;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasHubObjective);
            _tmpHasHubObjective = _tmp_1 != 0;
            final boolean _tmpHubObjectiveNeedCapture;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
            _tmpHubObjectiveNeedCapture = _tmp_2 != 0;
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            final int _tmpIsAvailableNa;
            _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
            _item = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitType,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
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
  public List<CaptureElement> getCaptureElements(final int projectId, final int moduleVersionId,
      final int parentElementId, final int ownerElementId) {
    final String _sql = "SELECT * FROM capture_element WHERE project_id = ? AND capture_module_version_id = ? AND parent_element_id = ? AND owner_element_id = ? ORDER BY element_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, moduleVersionId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentElementId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, ownerElementId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
      final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
      final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
      final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
      final int _cursorIndexOfOtherAnswerAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "other_answer_availability");
      final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
      final int _cursorIndexOfAnswerMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_mandatory_type_id");
      final int _cursorIndexOfPhotoMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_mandatory_type_id");
      final int _cursorIndexOfElementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "element_limit");
      final int _cursorIndexOfMultiplePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_photos");
      final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answers");
      final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
      final int _cursorIndexOfHasCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_condition");
      final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
      final int _cursorIndexOfElementCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "element_condition");
      final int _cursorIndexOfOwnerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_element_id");
      final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfPreCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_type");
      final int _cursorIndexOfHasHubObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hub_objective");
      final int _cursorIndexOfHubObjectiveNeedCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_need_capture");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfIsAvailableNa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_na");
      final List<CaptureElement> _result = new ArrayList<CaptureElement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaptureElement _item;
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCaptureModuleVersionId;
        _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
        final String _tmpElementDsc;
        if (_cursor.isNull(_cursorIndexOfElementDsc)) {
          _tmpElementDsc = null;
        } else {
          _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
        }
        final int _tmpCaptureDataTypeId;
        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
        final int _tmpAnswerCatalogId;
        _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
        final int _tmpLimitType;
        _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
        final int _tmpLocationCatalogId;
        _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
        final int _tmpTypeCatalogId;
        _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
        final int _tmpOtherAnswerAvailability;
        _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
        final int _tmpElementOrder;
        _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
        final int _tmpAnswerMandatoryTypeId;
        _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
        final int _tmpPhotoMandatoryTypeId;
        _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
        final String _tmpElementLimit;
        if (_cursor.isNull(_cursorIndexOfElementLimit)) {
          _tmpElementLimit = null;
        } else {
          _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
        }
        final int _tmpMultiplePhotos;
        _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
        final int _tmpMultipleAnswers;
        _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
        final int _tmpRanking;
        _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
        final int _tmpHasCondition;
        _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
        final int _tmpParentElementId;
        _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
        final String _tmpElementCondition;
        if (_cursor.isNull(_cursorIndexOfElementCondition)) {
          _tmpElementCondition = null;
        } else {
          _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
        }
        final int _tmpOwnerElementId;
        _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
        final int _tmpProductOptionId;
        _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
        final int _tmpAttachmentId;
        _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
        final int _tmpPreCaptureElementId;
        _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
        final PrecaptureType _tmpPreCaptureType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreCaptureType);
        _tmpPreCaptureType = Converters.toPrecaptureType(_tmp);
        final boolean _tmpHasHubObjective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasHubObjective);
        _tmpHasHubObjective = _tmp_1 != 0;
        final boolean _tmpHubObjectiveNeedCapture;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
        _tmpHubObjectiveNeedCapture = _tmp_2 != 0;
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        final int _tmpIsAvailableNa;
        _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
        _item = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitType,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CaptureElement> getOwnerCaptureElements(final int projectId,
      final int ownerElementId) {
    final String _sql = "SELECT * FROM capture_element WHERE project_id = ? AND owner_element_id = ? ORDER BY element_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ownerElementId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
      final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
      final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
      final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
      final int _cursorIndexOfOtherAnswerAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "other_answer_availability");
      final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
      final int _cursorIndexOfAnswerMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_mandatory_type_id");
      final int _cursorIndexOfPhotoMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_mandatory_type_id");
      final int _cursorIndexOfElementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "element_limit");
      final int _cursorIndexOfMultiplePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_photos");
      final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answers");
      final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
      final int _cursorIndexOfHasCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_condition");
      final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
      final int _cursorIndexOfElementCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "element_condition");
      final int _cursorIndexOfOwnerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_element_id");
      final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfPreCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_type");
      final int _cursorIndexOfHasHubObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hub_objective");
      final int _cursorIndexOfHubObjectiveNeedCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_need_capture");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfIsAvailableNa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_na");
      final List<CaptureElement> _result = new ArrayList<CaptureElement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaptureElement _item;
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCaptureModuleVersionId;
        _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
        final String _tmpElementDsc;
        if (_cursor.isNull(_cursorIndexOfElementDsc)) {
          _tmpElementDsc = null;
        } else {
          _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
        }
        final int _tmpCaptureDataTypeId;
        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
        final int _tmpAnswerCatalogId;
        _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
        final int _tmpLimitType;
        _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
        final int _tmpLocationCatalogId;
        _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
        final int _tmpTypeCatalogId;
        _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
        final int _tmpOtherAnswerAvailability;
        _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
        final int _tmpElementOrder;
        _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
        final int _tmpAnswerMandatoryTypeId;
        _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
        final int _tmpPhotoMandatoryTypeId;
        _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
        final String _tmpElementLimit;
        if (_cursor.isNull(_cursorIndexOfElementLimit)) {
          _tmpElementLimit = null;
        } else {
          _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
        }
        final int _tmpMultiplePhotos;
        _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
        final int _tmpMultipleAnswers;
        _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
        final int _tmpRanking;
        _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
        final int _tmpHasCondition;
        _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
        final int _tmpParentElementId;
        _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
        final String _tmpElementCondition;
        if (_cursor.isNull(_cursorIndexOfElementCondition)) {
          _tmpElementCondition = null;
        } else {
          _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
        }
        final int _tmpOwnerElementId;
        _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
        final int _tmpProductOptionId;
        _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
        final int _tmpAttachmentId;
        _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
        final int _tmpPreCaptureElementId;
        _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
        final PrecaptureType _tmpPreCaptureType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreCaptureType);
        _tmpPreCaptureType = Converters.toPrecaptureType(_tmp);
        final boolean _tmpHasHubObjective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasHubObjective);
        _tmpHasHubObjective = _tmp_1 != 0;
        final boolean _tmpHubObjectiveNeedCapture;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
        _tmpHubObjectiveNeedCapture = _tmp_2 != 0;
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        final int _tmpIsAvailableNa;
        _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
        _item = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitType,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CaptureElement> getCaptureElementsByOnwerAndParent(final int projectId,
      final int ownerElementId, final int parentElementId) {
    final String _sql = "SELECT * FROM capture_element WHERE project_id = ? AND owner_element_id = ? AND parent_element_id = ? ORDER BY element_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ownerElementId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentElementId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
      final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
      final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
      final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
      final int _cursorIndexOfOtherAnswerAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "other_answer_availability");
      final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
      final int _cursorIndexOfAnswerMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_mandatory_type_id");
      final int _cursorIndexOfPhotoMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_mandatory_type_id");
      final int _cursorIndexOfElementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "element_limit");
      final int _cursorIndexOfMultiplePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_photos");
      final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answers");
      final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
      final int _cursorIndexOfHasCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_condition");
      final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
      final int _cursorIndexOfElementCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "element_condition");
      final int _cursorIndexOfOwnerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_element_id");
      final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfPreCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_type");
      final int _cursorIndexOfHasHubObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hub_objective");
      final int _cursorIndexOfHubObjectiveNeedCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_need_capture");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfIsAvailableNa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_na");
      final List<CaptureElement> _result = new ArrayList<CaptureElement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaptureElement _item;
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCaptureModuleVersionId;
        _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
        final String _tmpElementDsc;
        if (_cursor.isNull(_cursorIndexOfElementDsc)) {
          _tmpElementDsc = null;
        } else {
          _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
        }
        final int _tmpCaptureDataTypeId;
        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
        final int _tmpAnswerCatalogId;
        _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
        final int _tmpLimitType;
        _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
        final int _tmpLocationCatalogId;
        _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
        final int _tmpTypeCatalogId;
        _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
        final int _tmpOtherAnswerAvailability;
        _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
        final int _tmpElementOrder;
        _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
        final int _tmpAnswerMandatoryTypeId;
        _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
        final int _tmpPhotoMandatoryTypeId;
        _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
        final String _tmpElementLimit;
        if (_cursor.isNull(_cursorIndexOfElementLimit)) {
          _tmpElementLimit = null;
        } else {
          _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
        }
        final int _tmpMultiplePhotos;
        _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
        final int _tmpMultipleAnswers;
        _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
        final int _tmpRanking;
        _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
        final int _tmpHasCondition;
        _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
        final int _tmpParentElementId;
        _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
        final String _tmpElementCondition;
        if (_cursor.isNull(_cursorIndexOfElementCondition)) {
          _tmpElementCondition = null;
        } else {
          _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
        }
        final int _tmpOwnerElementId;
        _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
        final int _tmpProductOptionId;
        _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
        final int _tmpAttachmentId;
        _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
        final int _tmpPreCaptureElementId;
        _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
        final PrecaptureType _tmpPreCaptureType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreCaptureType);
        _tmpPreCaptureType = Converters.toPrecaptureType(_tmp);
        final boolean _tmpHasHubObjective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasHubObjective);
        _tmpHasHubObjective = _tmp_1 != 0;
        final boolean _tmpHubObjectiveNeedCapture;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
        _tmpHubObjectiveNeedCapture = _tmp_2 != 0;
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        final int _tmpIsAvailableNa;
        _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
        _item = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitType,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CaptureElement> getCaptureElementsSons(final int projectId,
      final int captureModuleVersionId, final int parentElementId) {
    final String _sql = "SELECT * FROM capture_element WHERE project_id = ? AND capture_module_version_id = ? AND parent_element_id = ? ORDER BY element_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, captureModuleVersionId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentElementId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
      final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
      final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
      final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
      final int _cursorIndexOfOtherAnswerAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "other_answer_availability");
      final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
      final int _cursorIndexOfAnswerMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_mandatory_type_id");
      final int _cursorIndexOfPhotoMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_mandatory_type_id");
      final int _cursorIndexOfElementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "element_limit");
      final int _cursorIndexOfMultiplePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_photos");
      final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answers");
      final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
      final int _cursorIndexOfHasCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_condition");
      final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
      final int _cursorIndexOfElementCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "element_condition");
      final int _cursorIndexOfOwnerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_element_id");
      final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfPreCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_type");
      final int _cursorIndexOfHasHubObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hub_objective");
      final int _cursorIndexOfHubObjectiveNeedCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_need_capture");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfIsAvailableNa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_na");
      final List<CaptureElement> _result = new ArrayList<CaptureElement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaptureElement _item;
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCaptureModuleVersionId;
        _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
        final String _tmpElementDsc;
        if (_cursor.isNull(_cursorIndexOfElementDsc)) {
          _tmpElementDsc = null;
        } else {
          _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
        }
        final int _tmpCaptureDataTypeId;
        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
        final int _tmpAnswerCatalogId;
        _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
        final int _tmpLimitType;
        _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
        final int _tmpLocationCatalogId;
        _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
        final int _tmpTypeCatalogId;
        _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
        final int _tmpOtherAnswerAvailability;
        _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
        final int _tmpElementOrder;
        _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
        final int _tmpAnswerMandatoryTypeId;
        _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
        final int _tmpPhotoMandatoryTypeId;
        _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
        final String _tmpElementLimit;
        if (_cursor.isNull(_cursorIndexOfElementLimit)) {
          _tmpElementLimit = null;
        } else {
          _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
        }
        final int _tmpMultiplePhotos;
        _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
        final int _tmpMultipleAnswers;
        _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
        final int _tmpRanking;
        _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
        final int _tmpHasCondition;
        _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
        final int _tmpParentElementId;
        _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
        final String _tmpElementCondition;
        if (_cursor.isNull(_cursorIndexOfElementCondition)) {
          _tmpElementCondition = null;
        } else {
          _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
        }
        final int _tmpOwnerElementId;
        _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
        final int _tmpProductOptionId;
        _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
        final int _tmpAttachmentId;
        _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
        final int _tmpPreCaptureElementId;
        _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
        final PrecaptureType _tmpPreCaptureType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreCaptureType);
        _tmpPreCaptureType = Converters.toPrecaptureType(_tmp);
        final boolean _tmpHasHubObjective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasHubObjective);
        _tmpHasHubObjective = _tmp_1 != 0;
        final boolean _tmpHubObjectiveNeedCapture;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
        _tmpHubObjectiveNeedCapture = _tmp_2 != 0;
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        final int _tmpIsAvailableNa;
        _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
        _item = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitType,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CaptureElement> getMultimetricSons(final int projectId, final int captureElementId) {
    final String _sql = "SELECT * FROM capture_element WHERE project_id = ? AND owner_element_id = ? ORDER BY element_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, captureElementId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
      final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
      final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
      final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
      final int _cursorIndexOfOtherAnswerAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "other_answer_availability");
      final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
      final int _cursorIndexOfAnswerMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_mandatory_type_id");
      final int _cursorIndexOfPhotoMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_mandatory_type_id");
      final int _cursorIndexOfElementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "element_limit");
      final int _cursorIndexOfMultiplePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_photos");
      final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answers");
      final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
      final int _cursorIndexOfHasCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_condition");
      final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
      final int _cursorIndexOfElementCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "element_condition");
      final int _cursorIndexOfOwnerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_element_id");
      final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfPreCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_type");
      final int _cursorIndexOfHasHubObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hub_objective");
      final int _cursorIndexOfHubObjectiveNeedCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_need_capture");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfIsAvailableNa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_na");
      final List<CaptureElement> _result = new ArrayList<CaptureElement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaptureElement _item;
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCaptureModuleVersionId;
        _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
        final String _tmpElementDsc;
        if (_cursor.isNull(_cursorIndexOfElementDsc)) {
          _tmpElementDsc = null;
        } else {
          _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
        }
        final int _tmpCaptureDataTypeId;
        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
        final int _tmpAnswerCatalogId;
        _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
        final int _tmpLimitType;
        _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
        final int _tmpLocationCatalogId;
        _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
        final int _tmpTypeCatalogId;
        _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
        final int _tmpOtherAnswerAvailability;
        _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
        final int _tmpElementOrder;
        _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
        final int _tmpAnswerMandatoryTypeId;
        _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
        final int _tmpPhotoMandatoryTypeId;
        _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
        final String _tmpElementLimit;
        if (_cursor.isNull(_cursorIndexOfElementLimit)) {
          _tmpElementLimit = null;
        } else {
          _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
        }
        final int _tmpMultiplePhotos;
        _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
        final int _tmpMultipleAnswers;
        _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
        final int _tmpRanking;
        _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
        final int _tmpHasCondition;
        _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
        final int _tmpParentElementId;
        _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
        final String _tmpElementCondition;
        if (_cursor.isNull(_cursorIndexOfElementCondition)) {
          _tmpElementCondition = null;
        } else {
          _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
        }
        final int _tmpOwnerElementId;
        _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
        final int _tmpProductOptionId;
        _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
        final int _tmpAttachmentId;
        _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
        final int _tmpPreCaptureElementId;
        _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
        final PrecaptureType _tmpPreCaptureType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreCaptureType);
        _tmpPreCaptureType = Converters.toPrecaptureType(_tmp);
        final boolean _tmpHasHubObjective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasHubObjective);
        _tmpHasHubObjective = _tmp_1 != 0;
        final boolean _tmpHubObjectiveNeedCapture;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
        _tmpHubObjectiveNeedCapture = _tmp_2 != 0;
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        final int _tmpIsAvailableNa;
        _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
        _item = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitType,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countCaptureElements(final int projectId, final int moduleVersionId,
      final int parentElementId, final int ownerElementId) {
    final String _sql = "SELECT COUNT(*) FROM capture_element WHERE project_id = ? AND capture_module_version_id = ? AND parent_element_id = ? AND owner_element_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, moduleVersionId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentElementId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, ownerElementId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CaptureElement> getAllCaptureElements(final int projectId,
      final int captureModuleVersionId) {
    final String _sql = "SELECT * FROM capture_element WHERE project_id = ? AND capture_module_version_id = ? ORDER BY element_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, captureModuleVersionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
      final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
      final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
      final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
      final int _cursorIndexOfOtherAnswerAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "other_answer_availability");
      final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
      final int _cursorIndexOfAnswerMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_mandatory_type_id");
      final int _cursorIndexOfPhotoMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_mandatory_type_id");
      final int _cursorIndexOfElementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "element_limit");
      final int _cursorIndexOfMultiplePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_photos");
      final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answers");
      final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
      final int _cursorIndexOfHasCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_condition");
      final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
      final int _cursorIndexOfElementCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "element_condition");
      final int _cursorIndexOfOwnerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_element_id");
      final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfPreCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_type");
      final int _cursorIndexOfHasHubObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hub_objective");
      final int _cursorIndexOfHubObjectiveNeedCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_need_capture");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfIsAvailableNa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_na");
      final List<CaptureElement> _result = new ArrayList<CaptureElement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaptureElement _item;
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCaptureModuleVersionId;
        _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
        final String _tmpElementDsc;
        if (_cursor.isNull(_cursorIndexOfElementDsc)) {
          _tmpElementDsc = null;
        } else {
          _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
        }
        final int _tmpCaptureDataTypeId;
        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
        final int _tmpAnswerCatalogId;
        _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
        final int _tmpLimitType;
        _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
        final int _tmpLocationCatalogId;
        _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
        final int _tmpTypeCatalogId;
        _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
        final int _tmpOtherAnswerAvailability;
        _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
        final int _tmpElementOrder;
        _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
        final int _tmpAnswerMandatoryTypeId;
        _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
        final int _tmpPhotoMandatoryTypeId;
        _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
        final String _tmpElementLimit;
        if (_cursor.isNull(_cursorIndexOfElementLimit)) {
          _tmpElementLimit = null;
        } else {
          _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
        }
        final int _tmpMultiplePhotos;
        _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
        final int _tmpMultipleAnswers;
        _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
        final int _tmpRanking;
        _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
        final int _tmpHasCondition;
        _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
        final int _tmpParentElementId;
        _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
        final String _tmpElementCondition;
        if (_cursor.isNull(_cursorIndexOfElementCondition)) {
          _tmpElementCondition = null;
        } else {
          _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
        }
        final int _tmpOwnerElementId;
        _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
        final int _tmpProductOptionId;
        _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
        final int _tmpAttachmentId;
        _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
        final int _tmpPreCaptureElementId;
        _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
        final PrecaptureType _tmpPreCaptureType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreCaptureType);
        _tmpPreCaptureType = Converters.toPrecaptureType(_tmp);
        final boolean _tmpHasHubObjective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasHubObjective);
        _tmpHasHubObjective = _tmp_1 != 0;
        final boolean _tmpHubObjectiveNeedCapture;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
        _tmpHubObjectiveNeedCapture = _tmp_2 != 0;
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        final int _tmpIsAvailableNa;
        _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
        _item = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitType,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CaptureElement> getAllCaptureElement(final int projectId, final int moduleId,
      final int parentElementId, final int ownerElementId) {
    final String _sql = "SELECT * FROM capture_element WHERE project_id = ? AND capture_module_version_id = ? AND parent_element_id = ? AND owner_element_id = ? ORDER BY element_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, moduleId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentElementId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, ownerElementId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
      final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
      final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
      final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
      final int _cursorIndexOfOtherAnswerAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "other_answer_availability");
      final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
      final int _cursorIndexOfAnswerMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_mandatory_type_id");
      final int _cursorIndexOfPhotoMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_mandatory_type_id");
      final int _cursorIndexOfElementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "element_limit");
      final int _cursorIndexOfMultiplePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_photos");
      final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answers");
      final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
      final int _cursorIndexOfHasCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_condition");
      final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
      final int _cursorIndexOfElementCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "element_condition");
      final int _cursorIndexOfOwnerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_element_id");
      final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfPreCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_type");
      final int _cursorIndexOfHasHubObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hub_objective");
      final int _cursorIndexOfHubObjectiveNeedCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_need_capture");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfIsAvailableNa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_na");
      final List<CaptureElement> _result = new ArrayList<CaptureElement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaptureElement _item;
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCaptureModuleVersionId;
        _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
        final String _tmpElementDsc;
        if (_cursor.isNull(_cursorIndexOfElementDsc)) {
          _tmpElementDsc = null;
        } else {
          _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
        }
        final int _tmpCaptureDataTypeId;
        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
        final int _tmpAnswerCatalogId;
        _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
        final int _tmpLimitType;
        _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
        final int _tmpLocationCatalogId;
        _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
        final int _tmpTypeCatalogId;
        _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
        final int _tmpOtherAnswerAvailability;
        _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
        final int _tmpElementOrder;
        _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
        final int _tmpAnswerMandatoryTypeId;
        _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
        final int _tmpPhotoMandatoryTypeId;
        _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
        final String _tmpElementLimit;
        if (_cursor.isNull(_cursorIndexOfElementLimit)) {
          _tmpElementLimit = null;
        } else {
          _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
        }
        final int _tmpMultiplePhotos;
        _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
        final int _tmpMultipleAnswers;
        _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
        final int _tmpRanking;
        _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
        final int _tmpHasCondition;
        _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
        final int _tmpParentElementId;
        _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
        final String _tmpElementCondition;
        if (_cursor.isNull(_cursorIndexOfElementCondition)) {
          _tmpElementCondition = null;
        } else {
          _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
        }
        final int _tmpOwnerElementId;
        _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
        final int _tmpProductOptionId;
        _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
        final int _tmpAttachmentId;
        _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
        final int _tmpPreCaptureElementId;
        _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
        final PrecaptureType _tmpPreCaptureType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreCaptureType);
        _tmpPreCaptureType = Converters.toPrecaptureType(_tmp);
        final boolean _tmpHasHubObjective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasHubObjective);
        _tmpHasHubObjective = _tmp_1 != 0;
        final boolean _tmpHubObjectiveNeedCapture;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
        _tmpHubObjectiveNeedCapture = _tmp_2 != 0;
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        final int _tmpIsAvailableNa;
        _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
        _item = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitType,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CaptureElement> getCaptureElementsWOFact(final int projectId,
      final int captureModuleVersionId, final int fModuleReportId) {
    final String _sql = "SELECT * FROM capture_element ce WHERE ce.project_id = ? AND ce.capture_module_version_id = ? AND ce.parent_element_id = -1 AND ce.owner_element_id = -1 AND NOT EXISTS (SELECT 1 FROM fact_element_report fe WHERE fe.f_module_report_id = ? AND fe.capture_element_id = ce.capture_element_id AND fe.project_id = ce.project_id AND fe.is_deleted != 1) ORDER BY ce.element_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, captureModuleVersionId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fModuleReportId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
      final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
      final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
      final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
      final int _cursorIndexOfOtherAnswerAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "other_answer_availability");
      final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
      final int _cursorIndexOfAnswerMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_mandatory_type_id");
      final int _cursorIndexOfPhotoMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_mandatory_type_id");
      final int _cursorIndexOfElementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "element_limit");
      final int _cursorIndexOfMultiplePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_photos");
      final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answers");
      final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
      final int _cursorIndexOfHasCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_condition");
      final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
      final int _cursorIndexOfElementCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "element_condition");
      final int _cursorIndexOfOwnerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_element_id");
      final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfPreCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_type");
      final int _cursorIndexOfHasHubObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hub_objective");
      final int _cursorIndexOfHubObjectiveNeedCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_need_capture");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfIsAvailableNa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_na");
      final List<CaptureElement> _result = new ArrayList<CaptureElement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaptureElement _item;
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCaptureModuleVersionId;
        _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
        final String _tmpElementDsc;
        if (_cursor.isNull(_cursorIndexOfElementDsc)) {
          _tmpElementDsc = null;
        } else {
          _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
        }
        final int _tmpCaptureDataTypeId;
        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
        final int _tmpAnswerCatalogId;
        _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
        final int _tmpLimitType;
        _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
        final int _tmpLocationCatalogId;
        _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
        final int _tmpTypeCatalogId;
        _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
        final int _tmpOtherAnswerAvailability;
        _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
        final int _tmpElementOrder;
        _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
        final int _tmpAnswerMandatoryTypeId;
        _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
        final int _tmpPhotoMandatoryTypeId;
        _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
        final String _tmpElementLimit;
        if (_cursor.isNull(_cursorIndexOfElementLimit)) {
          _tmpElementLimit = null;
        } else {
          _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
        }
        final int _tmpMultiplePhotos;
        _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
        final int _tmpMultipleAnswers;
        _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
        final int _tmpRanking;
        _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
        final int _tmpHasCondition;
        _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
        final int _tmpParentElementId;
        _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
        final String _tmpElementCondition;
        if (_cursor.isNull(_cursorIndexOfElementCondition)) {
          _tmpElementCondition = null;
        } else {
          _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
        }
        final int _tmpOwnerElementId;
        _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
        final int _tmpProductOptionId;
        _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
        final int _tmpAttachmentId;
        _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
        final int _tmpPreCaptureElementId;
        _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
        final PrecaptureType _tmpPreCaptureType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreCaptureType);
        _tmpPreCaptureType = Converters.toPrecaptureType(_tmp);
        final boolean _tmpHasHubObjective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasHubObjective);
        _tmpHasHubObjective = _tmp_1 != 0;
        final boolean _tmpHubObjectiveNeedCapture;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
        _tmpHubObjectiveNeedCapture = _tmp_2 != 0;
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        final int _tmpIsAvailableNa;
        _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
        _item = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitType,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CaptureElement> getOwnerCaptureElementsWOFacts(final int projectId,
      final int ownerElementId, final int fModuleReportId, final String fElementReportOwnerUuid) {
    final String _sql = "SELECT * FROM capture_element ce WHERE ce.project_id = ? AND ce.owner_element_id = ? AND NOT EXISTS (SELECT 1 FROM fact_element_report fe WHERE fe.f_module_report_id = ? AND fe.f_element_report_owner_uuid = ? AND fe.capture_element_id = ce.capture_element_id AND fe.project_id = ce.project_id AND fe.is_deleted != 1) ORDER BY ce.element_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ownerElementId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fModuleReportId);
    _argIndex = 4;
    if (fElementReportOwnerUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fElementReportOwnerUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
      final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
      final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
      final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
      final int _cursorIndexOfOtherAnswerAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "other_answer_availability");
      final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
      final int _cursorIndexOfAnswerMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_mandatory_type_id");
      final int _cursorIndexOfPhotoMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_mandatory_type_id");
      final int _cursorIndexOfElementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "element_limit");
      final int _cursorIndexOfMultiplePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_photos");
      final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answers");
      final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
      final int _cursorIndexOfHasCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_condition");
      final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
      final int _cursorIndexOfElementCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "element_condition");
      final int _cursorIndexOfOwnerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_element_id");
      final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfPreCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_type");
      final int _cursorIndexOfHasHubObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hub_objective");
      final int _cursorIndexOfHubObjectiveNeedCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_need_capture");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfIsAvailableNa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_na");
      final List<CaptureElement> _result = new ArrayList<CaptureElement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaptureElement _item;
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCaptureModuleVersionId;
        _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
        final String _tmpElementDsc;
        if (_cursor.isNull(_cursorIndexOfElementDsc)) {
          _tmpElementDsc = null;
        } else {
          _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
        }
        final int _tmpCaptureDataTypeId;
        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
        final int _tmpAnswerCatalogId;
        _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
        final int _tmpLimitType;
        _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
        final int _tmpLocationCatalogId;
        _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
        final int _tmpTypeCatalogId;
        _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
        final int _tmpOtherAnswerAvailability;
        _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
        final int _tmpElementOrder;
        _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
        final int _tmpAnswerMandatoryTypeId;
        _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
        final int _tmpPhotoMandatoryTypeId;
        _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
        final String _tmpElementLimit;
        if (_cursor.isNull(_cursorIndexOfElementLimit)) {
          _tmpElementLimit = null;
        } else {
          _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
        }
        final int _tmpMultiplePhotos;
        _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
        final int _tmpMultipleAnswers;
        _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
        final int _tmpRanking;
        _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
        final int _tmpHasCondition;
        _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
        final int _tmpParentElementId;
        _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
        final String _tmpElementCondition;
        if (_cursor.isNull(_cursorIndexOfElementCondition)) {
          _tmpElementCondition = null;
        } else {
          _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
        }
        final int _tmpOwnerElementId;
        _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
        final int _tmpProductOptionId;
        _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
        final int _tmpAttachmentId;
        _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
        final int _tmpPreCaptureElementId;
        _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
        final PrecaptureType _tmpPreCaptureType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreCaptureType);
        _tmpPreCaptureType = Converters.toPrecaptureType(_tmp);
        final boolean _tmpHasHubObjective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasHubObjective);
        _tmpHasHubObjective = _tmp_1 != 0;
        final boolean _tmpHubObjectiveNeedCapture;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
        _tmpHubObjectiveNeedCapture = _tmp_2 != 0;
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        final int _tmpIsAvailableNa;
        _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
        _item = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitType,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CaptureElement.CaptureElementWithData> getAllCaptureElementsWithData(
      final int projectId, final int captureModuleVersionId, final int parentElementId,
      final int ownerElementId) {
    final String _sql = "SELECT * FROM capture_element WHERE project_id = ? AND capture_module_version_id = ? AND parent_element_id = ? AND owner_element_id = ? ORDER BY element_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, captureModuleVersionId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentElementId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, ownerElementId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
        final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
        final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
        final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
        final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
        final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
        final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
        final int _cursorIndexOfOtherAnswerAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "other_answer_availability");
        final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
        final int _cursorIndexOfAnswerMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_mandatory_type_id");
        final int _cursorIndexOfPhotoMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_mandatory_type_id");
        final int _cursorIndexOfElementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "element_limit");
        final int _cursorIndexOfMultiplePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_photos");
        final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answers");
        final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
        final int _cursorIndexOfHasCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_condition");
        final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
        final int _cursorIndexOfElementCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "element_condition");
        final int _cursorIndexOfOwnerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_element_id");
        final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
        final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
        final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
        final int _cursorIndexOfPreCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_type");
        final int _cursorIndexOfHasHubObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hub_objective");
        final int _cursorIndexOfHubObjectiveNeedCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_need_capture");
        final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
        final int _cursorIndexOfIsAvailableNa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_na");
        final HashMap<Long, CaptureModule> _collectionCaptureModule = new HashMap<Long, CaptureModule>();
        final HashMap<Long, Attachment> _collectionAttachment = new HashMap<Long, Attachment>();
        final HashMap<Long, Project> _collectionProject = new HashMap<Long, Project>();
        final HashMap<Long, ArrayList<AnswerCatalogOption>> _collectionAnswerCatalogOptions = new HashMap<Long, ArrayList<AnswerCatalogOption>>();
        final HashMap<Long, ArrayList<CaptureElementDetailLimit>> _collectionLimits = new HashMap<Long, ArrayList<CaptureElementDetailLimit>>();
        final HashMap<Long, ArrayList<Catalog>> _collectionCatalogs = new HashMap<Long, ArrayList<Catalog>>();
        final HashMap<Long, ArrayList<CaptureElement>> _collectionSonElements = new HashMap<Long, ArrayList<CaptureElement>>();
        final HashMap<Long, ArrayList<CaptureElement>> _collectionOwnElements = new HashMap<Long, ArrayList<CaptureElement>>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey = _cursor.getLong(_cursorIndexOfCaptureModuleVersionId);
          _collectionCaptureModule.put(_tmpKey, null);
          final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAttachmentId);
          _collectionAttachment.put(_tmpKey_1, null);
          final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfProjectId);
          _collectionProject.put(_tmpKey_2, null);
          final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAnswerCatalogId);
          ArrayList<AnswerCatalogOption> _tmpAnswerCatalogOptionsCollection = _collectionAnswerCatalogOptions.get(_tmpKey_3);
          if (_tmpAnswerCatalogOptionsCollection == null) {
            _tmpAnswerCatalogOptionsCollection = new ArrayList<AnswerCatalogOption>();
            _collectionAnswerCatalogOptions.put(_tmpKey_3, _tmpAnswerCatalogOptionsCollection);
          }
          final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCaptureElementId);
          ArrayList<CaptureElementDetailLimit> _tmpLimitsCollection = _collectionLimits.get(_tmpKey_4);
          if (_tmpLimitsCollection == null) {
            _tmpLimitsCollection = new ArrayList<CaptureElementDetailLimit>();
            _collectionLimits.put(_tmpKey_4, _tmpLimitsCollection);
          }
          final Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfProjectId);
          ArrayList<Catalog> _tmpCatalogsCollection = _collectionCatalogs.get(_tmpKey_5);
          if (_tmpCatalogsCollection == null) {
            _tmpCatalogsCollection = new ArrayList<Catalog>();
            _collectionCatalogs.put(_tmpKey_5, _tmpCatalogsCollection);
          }
          final Long _tmpKey_6 = _cursor.getLong(_cursorIndexOfCaptureElementId);
          ArrayList<CaptureElement> _tmpSonElementsCollection = _collectionSonElements.get(_tmpKey_6);
          if (_tmpSonElementsCollection == null) {
            _tmpSonElementsCollection = new ArrayList<CaptureElement>();
            _collectionSonElements.put(_tmpKey_6, _tmpSonElementsCollection);
          }
          final Long _tmpKey_7 = _cursor.getLong(_cursorIndexOfCaptureElementId);
          ArrayList<CaptureElement> _tmpOwnElementsCollection = _collectionOwnElements.get(_tmpKey_7);
          if (_tmpOwnElementsCollection == null) {
            _tmpOwnElementsCollection = new ArrayList<CaptureElement>();
            _collectionOwnElements.put(_tmpKey_7, _tmpOwnElementsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipcaptureModuleAscomRennetecIiiDbModelCaptureModule(_collectionCaptureModule);
        __fetchRelationshipattachmentAscomRennetecIiiDbModelAttachment(_collectionAttachment);
        __fetchRelationshipprojectAscomRennetecIiiDbModelProject(_collectionProject);
        __fetchRelationshipanswerCatalogOptionAscomRennetecIiiDbModelAnswerCatalogOption(_collectionAnswerCatalogOptions);
        __fetchRelationshipcaptureElementDetailLimitsAscomRennetecIiiDbModelCaptureElementDetailLimit(_collectionLimits);
        __fetchRelationshipcatalogAscomRennetecIiiDbModelCatalog(_collectionCatalogs);
        __fetchRelationshipcaptureElementAscomRennetecIiiDbModelCaptureElement(_collectionSonElements);
        __fetchRelationshipcaptureElementAscomRennetecIiiDbModelCaptureElement_1(_collectionOwnElements);
        final List<CaptureElement.CaptureElementWithData> _result = new ArrayList<CaptureElement.CaptureElementWithData>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CaptureElement.CaptureElementWithData _item;
          final CaptureElement _tmpCaptureElement;
          if (! (_cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfCaptureModuleVersionId) && _cursor.isNull(_cursorIndexOfElementDsc) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfAnswerCatalogId) && _cursor.isNull(_cursorIndexOfLimitType) && _cursor.isNull(_cursorIndexOfLocationCatalogId) && _cursor.isNull(_cursorIndexOfTypeCatalogId) && _cursor.isNull(_cursorIndexOfOtherAnswerAvailability) && _cursor.isNull(_cursorIndexOfElementOrder) && _cursor.isNull(_cursorIndexOfAnswerMandatoryTypeId) && _cursor.isNull(_cursorIndexOfPhotoMandatoryTypeId) && _cursor.isNull(_cursorIndexOfElementLimit) && _cursor.isNull(_cursorIndexOfMultiplePhotos) && _cursor.isNull(_cursorIndexOfMultipleAnswers) && _cursor.isNull(_cursorIndexOfRanking) && _cursor.isNull(_cursorIndexOfHasCondition) && _cursor.isNull(_cursorIndexOfParentElementId) && _cursor.isNull(_cursorIndexOfElementCondition) && _cursor.isNull(_cursorIndexOfOwnerElementId) && _cursor.isNull(_cursorIndexOfProductOptionId) && _cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfPreCaptureType) && _cursor.isNull(_cursorIndexOfHasHubObjective) && _cursor.isNull(_cursorIndexOfHubObjectiveNeedCapture) && _cursor.isNull(_cursorIndexOfExtras) && _cursor.isNull(_cursorIndexOfIsAvailableNa))) {
            final int _tmpCaptureElementId;
            _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final int _tmpCaptureModuleVersionId;
            _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
            final String _tmpElementDsc;
            if (_cursor.isNull(_cursorIndexOfElementDsc)) {
              _tmpElementDsc = null;
            } else {
              _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
            }
            final int _tmpCaptureDataTypeId;
            _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
            final int _tmpAnswerCatalogId;
            _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
            final int _tmpLimitType;
            _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
            final int _tmpLocationCatalogId;
            _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
            final int _tmpTypeCatalogId;
            _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
            final int _tmpOtherAnswerAvailability;
            _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
            final int _tmpElementOrder;
            _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
            final int _tmpAnswerMandatoryTypeId;
            _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
            final int _tmpPhotoMandatoryTypeId;
            _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
            final String _tmpElementLimit;
            if (_cursor.isNull(_cursorIndexOfElementLimit)) {
              _tmpElementLimit = null;
            } else {
              _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
            }
            final int _tmpMultiplePhotos;
            _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
            final int _tmpMultipleAnswers;
            _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
            final int _tmpRanking;
            _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
            final int _tmpHasCondition;
            _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
            final int _tmpParentElementId;
            _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
            final String _tmpElementCondition;
            if (_cursor.isNull(_cursorIndexOfElementCondition)) {
              _tmpElementCondition = null;
            } else {
              _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
            }
            final int _tmpOwnerElementId;
            _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
            final int _tmpProductOptionId;
            _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
            final int _tmpAttachmentId;
            _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
            final int _tmpPreCaptureElementId;
            _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
            final PrecaptureType _tmpPreCaptureType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPreCaptureType);
            _tmpPreCaptureType = Converters.toPrecaptureType(_tmp);
            final boolean _tmpHasHubObjective;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasHubObjective);
            _tmpHasHubObjective = _tmp_1 != 0;
            final boolean _tmpHubObjectiveNeedCapture;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
            _tmpHubObjectiveNeedCapture = _tmp_2 != 0;
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            final int _tmpIsAvailableNa;
            _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
            _tmpCaptureElement = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitType,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
          }  else  {
            _tmpCaptureElement = null;
          }
          CaptureModule _tmpCaptureModule = null;
          final Long _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureModuleVersionId);
          _tmpCaptureModule = _collectionCaptureModule.get(_tmpKey_8);
          Attachment _tmpAttachment = null;
          final Long _tmpKey_9 = _cursor.getLong(_cursorIndexOfAttachmentId);
          _tmpAttachment = _collectionAttachment.get(_tmpKey_9);
          Project _tmpProject = null;
          final Long _tmpKey_10 = _cursor.getLong(_cursorIndexOfProjectId);
          _tmpProject = _collectionProject.get(_tmpKey_10);
          ArrayList<AnswerCatalogOption> _tmpAnswerCatalogOptionsCollection_1 = null;
          final Long _tmpKey_11 = _cursor.getLong(_cursorIndexOfAnswerCatalogId);
          _tmpAnswerCatalogOptionsCollection_1 = _collectionAnswerCatalogOptions.get(_tmpKey_11);
          if (_tmpAnswerCatalogOptionsCollection_1 == null) {
            _tmpAnswerCatalogOptionsCollection_1 = new ArrayList<AnswerCatalogOption>();
          }
          ArrayList<CaptureElementDetailLimit> _tmpLimitsCollection_1 = null;
          final Long _tmpKey_12 = _cursor.getLong(_cursorIndexOfCaptureElementId);
          _tmpLimitsCollection_1 = _collectionLimits.get(_tmpKey_12);
          if (_tmpLimitsCollection_1 == null) {
            _tmpLimitsCollection_1 = new ArrayList<CaptureElementDetailLimit>();
          }
          ArrayList<Catalog> _tmpCatalogsCollection_1 = null;
          final Long _tmpKey_13 = _cursor.getLong(_cursorIndexOfProjectId);
          _tmpCatalogsCollection_1 = _collectionCatalogs.get(_tmpKey_13);
          if (_tmpCatalogsCollection_1 == null) {
            _tmpCatalogsCollection_1 = new ArrayList<Catalog>();
          }
          ArrayList<CaptureElement> _tmpSonElementsCollection_1 = null;
          final Long _tmpKey_14 = _cursor.getLong(_cursorIndexOfCaptureElementId);
          _tmpSonElementsCollection_1 = _collectionSonElements.get(_tmpKey_14);
          if (_tmpSonElementsCollection_1 == null) {
            _tmpSonElementsCollection_1 = new ArrayList<CaptureElement>();
          }
          ArrayList<CaptureElement> _tmpOwnElementsCollection_1 = null;
          final Long _tmpKey_15 = _cursor.getLong(_cursorIndexOfCaptureElementId);
          _tmpOwnElementsCollection_1 = _collectionOwnElements.get(_tmpKey_15);
          if (_tmpOwnElementsCollection_1 == null) {
            _tmpOwnElementsCollection_1 = new ArrayList<CaptureElement>();
          }
          _item = new CaptureElement.CaptureElementWithData(_tmpCaptureElement,_tmpCaptureModule,_tmpAttachment,_tmpProject,_tmpAnswerCatalogOptionsCollection_1,_tmpLimitsCollection_1,_tmpCatalogsCollection_1,_tmpSonElementsCollection_1,_tmpOwnElementsCollection_1);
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
  public Flow<CaptureElement> getCaptureElementByIdFlow(final int captureElementId) {
    final String _sql = "SELECT * FROM capture_element WHERE capture_element_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, captureElementId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"capture_element"}, new Callable<CaptureElement>() {
      @Override
      public CaptureElement call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
          final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
          final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
          final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
          final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
          final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
          final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
          final int _cursorIndexOfOtherAnswerAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "other_answer_availability");
          final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
          final int _cursorIndexOfAnswerMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_mandatory_type_id");
          final int _cursorIndexOfPhotoMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_mandatory_type_id");
          final int _cursorIndexOfElementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "element_limit");
          final int _cursorIndexOfMultiplePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_photos");
          final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answers");
          final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
          final int _cursorIndexOfHasCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_condition");
          final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
          final int _cursorIndexOfElementCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "element_condition");
          final int _cursorIndexOfOwnerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_element_id");
          final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
          final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
          final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
          final int _cursorIndexOfPreCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_type");
          final int _cursorIndexOfHasHubObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hub_objective");
          final int _cursorIndexOfHubObjectiveNeedCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_need_capture");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfIsAvailableNa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_na");
          final CaptureElement _result;
          if(_cursor.moveToFirst()) {
            final int _tmpCaptureElementId;
            _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final int _tmpCaptureModuleVersionId;
            _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
            final String _tmpElementDsc;
            if (_cursor.isNull(_cursorIndexOfElementDsc)) {
              _tmpElementDsc = null;
            } else {
              _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
            }
            final int _tmpCaptureDataTypeId;
            _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
            final int _tmpAnswerCatalogId;
            _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
            final int _tmpLimitType;
            _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
            final int _tmpLocationCatalogId;
            _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
            final int _tmpTypeCatalogId;
            _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
            final int _tmpOtherAnswerAvailability;
            _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
            final int _tmpElementOrder;
            _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
            final int _tmpAnswerMandatoryTypeId;
            _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
            final int _tmpPhotoMandatoryTypeId;
            _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
            final String _tmpElementLimit;
            if (_cursor.isNull(_cursorIndexOfElementLimit)) {
              _tmpElementLimit = null;
            } else {
              _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
            }
            final int _tmpMultiplePhotos;
            _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
            final int _tmpMultipleAnswers;
            _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
            final int _tmpRanking;
            _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
            final int _tmpHasCondition;
            _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
            final int _tmpParentElementId;
            _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
            final String _tmpElementCondition;
            if (_cursor.isNull(_cursorIndexOfElementCondition)) {
              _tmpElementCondition = null;
            } else {
              _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
            }
            final int _tmpOwnerElementId;
            _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
            final int _tmpProductOptionId;
            _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
            final int _tmpAttachmentId;
            _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
            final int _tmpPreCaptureElementId;
            _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
            final PrecaptureType _tmpPreCaptureType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPreCaptureType);
            _tmpPreCaptureType = Converters.toPrecaptureType(_tmp);
            final boolean _tmpHasHubObjective;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasHubObjective);
            _tmpHasHubObjective = _tmp_1 != 0;
            final boolean _tmpHubObjectiveNeedCapture;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
            _tmpHubObjectiveNeedCapture = _tmp_2 != 0;
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            final int _tmpIsAvailableNa;
            _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
            _result = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitType,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
          } else {
            _result = null;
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
  public List<CaptureElement> getAll() {
    final String _sql = "SELECT * FROM capture_element";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
      final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
      final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
      final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
      final int _cursorIndexOfOtherAnswerAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "other_answer_availability");
      final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
      final int _cursorIndexOfAnswerMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_mandatory_type_id");
      final int _cursorIndexOfPhotoMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_mandatory_type_id");
      final int _cursorIndexOfElementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "element_limit");
      final int _cursorIndexOfMultiplePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_photos");
      final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answers");
      final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
      final int _cursorIndexOfHasCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_condition");
      final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
      final int _cursorIndexOfElementCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "element_condition");
      final int _cursorIndexOfOwnerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_element_id");
      final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
      final int _cursorIndexOfPreCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_type");
      final int _cursorIndexOfHasHubObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hub_objective");
      final int _cursorIndexOfHubObjectiveNeedCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_need_capture");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfIsAvailableNa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_na");
      final List<CaptureElement> _result = new ArrayList<CaptureElement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CaptureElement _item;
        final int _tmpCaptureElementId;
        _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
        final int _tmpProjectId;
        _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
        final int _tmpCaptureModuleVersionId;
        _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
        final String _tmpElementDsc;
        if (_cursor.isNull(_cursorIndexOfElementDsc)) {
          _tmpElementDsc = null;
        } else {
          _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
        }
        final int _tmpCaptureDataTypeId;
        _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
        final int _tmpAnswerCatalogId;
        _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
        final int _tmpLimitType;
        _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
        final int _tmpLocationCatalogId;
        _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
        final int _tmpTypeCatalogId;
        _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
        final int _tmpOtherAnswerAvailability;
        _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
        final int _tmpElementOrder;
        _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
        final int _tmpAnswerMandatoryTypeId;
        _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
        final int _tmpPhotoMandatoryTypeId;
        _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
        final String _tmpElementLimit;
        if (_cursor.isNull(_cursorIndexOfElementLimit)) {
          _tmpElementLimit = null;
        } else {
          _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
        }
        final int _tmpMultiplePhotos;
        _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
        final int _tmpMultipleAnswers;
        _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
        final int _tmpRanking;
        _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
        final int _tmpHasCondition;
        _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
        final int _tmpParentElementId;
        _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
        final String _tmpElementCondition;
        if (_cursor.isNull(_cursorIndexOfElementCondition)) {
          _tmpElementCondition = null;
        } else {
          _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
        }
        final int _tmpOwnerElementId;
        _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
        final int _tmpProductOptionId;
        _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
        final int _tmpAttachmentId;
        _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
        final int _tmpPreCaptureElementId;
        _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
        final PrecaptureType _tmpPreCaptureType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreCaptureType);
        _tmpPreCaptureType = Converters.toPrecaptureType(_tmp);
        final boolean _tmpHasHubObjective;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasHubObjective);
        _tmpHasHubObjective = _tmp_1 != 0;
        final boolean _tmpHubObjectiveNeedCapture;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
        _tmpHubObjectiveNeedCapture = _tmp_2 != 0;
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        final int _tmpIsAvailableNa;
        _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
        _item = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitType,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAllByProjectIdAndCaptureModuleId(final int projectId, final int captureModuleId,
      final Continuation<? super List<CaptureElement>> continuation) {
    final String _sql = "SELECT ce.* FROM capture_element ce JOIN capture_module cm ON cm.project_id = ce.project_id AND cm.capture_module_version = ce.capture_module_version_id WHERE ce.project_id = ? AND cm.capture_module_id = ? ORDER BY ce.element_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, captureModuleId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CaptureElement>>() {
      @Override
      public List<CaptureElement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
          final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
          final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
          final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
          final int _cursorIndexOfLimitType = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
          final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
          final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
          final int _cursorIndexOfOtherAnswerAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "other_answer_availability");
          final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
          final int _cursorIndexOfAnswerMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_mandatory_type_id");
          final int _cursorIndexOfPhotoMandatoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_mandatory_type_id");
          final int _cursorIndexOfElementLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "element_limit");
          final int _cursorIndexOfMultiplePhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_photos");
          final int _cursorIndexOfMultipleAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answers");
          final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
          final int _cursorIndexOfHasCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "has_condition");
          final int _cursorIndexOfParentElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_element_id");
          final int _cursorIndexOfElementCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "element_condition");
          final int _cursorIndexOfOwnerElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_element_id");
          final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
          final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
          final int _cursorIndexOfPreCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_element_id");
          final int _cursorIndexOfPreCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_capture_type");
          final int _cursorIndexOfHasHubObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hub_objective");
          final int _cursorIndexOfHubObjectiveNeedCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_objective_need_capture");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfIsAvailableNa = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_na");
          final List<CaptureElement> _result = new ArrayList<CaptureElement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CaptureElement _item;
            final int _tmpCaptureElementId;
            _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final int _tmpCaptureModuleVersionId;
            _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
            final String _tmpElementDsc;
            if (_cursor.isNull(_cursorIndexOfElementDsc)) {
              _tmpElementDsc = null;
            } else {
              _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
            }
            final int _tmpCaptureDataTypeId;
            _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
            final int _tmpAnswerCatalogId;
            _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
            final int _tmpLimitType;
            _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
            final int _tmpLocationCatalogId;
            _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
            final int _tmpTypeCatalogId;
            _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
            final int _tmpOtherAnswerAvailability;
            _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
            final int _tmpElementOrder;
            _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
            final int _tmpAnswerMandatoryTypeId;
            _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
            final int _tmpPhotoMandatoryTypeId;
            _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
            final String _tmpElementLimit;
            if (_cursor.isNull(_cursorIndexOfElementLimit)) {
              _tmpElementLimit = null;
            } else {
              _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
            }
            final int _tmpMultiplePhotos;
            _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
            final int _tmpMultipleAnswers;
            _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
            final int _tmpRanking;
            _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
            final int _tmpHasCondition;
            _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
            final int _tmpParentElementId;
            _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
            final String _tmpElementCondition;
            if (_cursor.isNull(_cursorIndexOfElementCondition)) {
              _tmpElementCondition = null;
            } else {
              _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
            }
            final int _tmpOwnerElementId;
            _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
            final int _tmpProductOptionId;
            _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
            final int _tmpAttachmentId;
            _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
            final int _tmpPreCaptureElementId;
            _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
            final PrecaptureType _tmpPreCaptureType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPreCaptureType);
            _tmpPreCaptureType = Converters.toPrecaptureType(_tmp);
            final boolean _tmpHasHubObjective;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasHubObjective);
            _tmpHasHubObjective = _tmp_1 != 0;
            final boolean _tmpHubObjectiveNeedCapture;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
            _tmpHubObjectiveNeedCapture = _tmp_2 != 0;
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            final int _tmpIsAvailableNa;
            _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
            _item = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitType,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public int getLimitTypeByCEId(final int projectId, final int captureElementId) {
    final String _sql = "SELECT limit_type_id FROM capture_element WHERE project_id = ? AND capture_element_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, captureElementId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getIncompleteCaptureElements(final String visitUUID) {
    final String _sql = "SELECT COUNT(*) FROM fact_element_report WHERE visit_uuid = ? AND is_deleted != 1 AND actual_mandatory = 1 AND is_reported = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (visitUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitUUID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getIncompleteCaptureElementsForFMR(final int fmrUUID) {
    final String _sql = "SELECT COUNT(*) FROM fact_element_report WHERE f_module_report_id = ? AND is_deleted != 1 AND actual_mandatory = 1 AND is_reported = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fmrUUID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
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

  private void __fetchRelationshipcaptureModuleAscomRennetecIiiDbModelCaptureModule(
      final HashMap<Long, CaptureModule> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, CaptureModule> _tmpInnerMap = new HashMap<Long, CaptureModule>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcaptureModuleAscomRennetecIiiDbModelCaptureModule(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, CaptureModule>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcaptureModuleAscomRennetecIiiDbModelCaptureModule(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `capture_module_id`,`project_id`,`module_dsc`,`multiple_answer`,`published_date`,`is_official`,`capture_module_index`,`capture_module_version`,`capture_module_type_id`,`attachment_id`,`module_scope_type_id`,`extras` FROM `capture_module` WHERE `capture_module_version` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "capture_module_version");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCaptureModuleId = 0;
      final int _cursorIndexOfProjectId = 1;
      final int _cursorIndexOfModuleDsc = 2;
      final int _cursorIndexOfMultipleAnswer = 3;
      final int _cursorIndexOfPublishedDate = 4;
      final int _cursorIndexOfIsOfficial = 5;
      final int _cursorIndexOfCaptureModuleIndex = 6;
      final int _cursorIndexOfCaptureModuleVersion = 7;
      final int _cursorIndexOfCaptureModuleTypeId = 8;
      final int _cursorIndexOfAttachmentId = 9;
      final int _cursorIndexOfModuleScopeType = 10;
      final int _cursorIndexOfExtras = 11;
      while(_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final CaptureModule _item_1;
          final int _tmpCaptureModuleId;
          _tmpCaptureModuleId = _cursor.getInt(_cursorIndexOfCaptureModuleId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final String _tmpModuleDsc;
          if (_cursor.isNull(_cursorIndexOfModuleDsc)) {
            _tmpModuleDsc = null;
          } else {
            _tmpModuleDsc = _cursor.getString(_cursorIndexOfModuleDsc);
          }
          final int _tmpMultipleAnswer;
          _tmpMultipleAnswer = _cursor.getInt(_cursorIndexOfMultipleAnswer);
          final int _tmpPublishedDate;
          _tmpPublishedDate = _cursor.getInt(_cursorIndexOfPublishedDate);
          final int _tmpIsOfficial;
          _tmpIsOfficial = _cursor.getInt(_cursorIndexOfIsOfficial);
          final int _tmpCaptureModuleIndex;
          _tmpCaptureModuleIndex = _cursor.getInt(_cursorIndexOfCaptureModuleIndex);
          final int _tmpCaptureModuleVersion;
          _tmpCaptureModuleVersion = _cursor.getInt(_cursorIndexOfCaptureModuleVersion);
          final int _tmpCaptureModuleTypeId;
          _tmpCaptureModuleTypeId = _cursor.getInt(_cursorIndexOfCaptureModuleTypeId);
          final int _tmpAttachmentId;
          _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
          final ModuleScopeType _tmpModuleScopeType;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfModuleScopeType);
          _tmpModuleScopeType = Converters.toModuleScopeType(_tmp);
          final String _tmpExtras;
          if (_cursor.isNull(_cursorIndexOfExtras)) {
            _tmpExtras = null;
          } else {
            _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
          }
          _item_1 = new CaptureModule(_tmpCaptureModuleId,_tmpProjectId,_tmpModuleDsc,_tmpMultipleAnswer,_tmpPublishedDate,_tmpIsOfficial,_tmpCaptureModuleIndex,_tmpCaptureModuleVersion,_tmpCaptureModuleTypeId,_tmpAttachmentId,_tmpModuleScopeType,_tmpExtras);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipattachmentAscomRennetecIiiDbModelAttachment(
      final HashMap<Long, Attachment> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, Attachment> _tmpInnerMap = new HashMap<Long, Attachment>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipattachmentAscomRennetecIiiDbModelAttachment(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, Attachment>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipattachmentAscomRennetecIiiDbModelAttachment(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `attachment_id`,`project_id`,`attachment_type`,`attachment_dsc`,`url`,`local_path` FROM `attachment` WHERE `attachment_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "attachment_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAttachmentId = 0;
      final int _cursorIndexOfProjectId = 1;
      final int _cursorIndexOfAttachmentType = 2;
      final int _cursorIndexOfAttachmentDsc = 3;
      final int _cursorIndexOfUrl = 4;
      final int _cursorIndexOfLocalPath = 5;
      while(_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Attachment _item_1;
          final int _tmpAttachmentId;
          _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpAttachmentType;
          _tmpAttachmentType = _cursor.getInt(_cursorIndexOfAttachmentType);
          final String _tmpAttachmentDsc;
          if (_cursor.isNull(_cursorIndexOfAttachmentDsc)) {
            _tmpAttachmentDsc = null;
          } else {
            _tmpAttachmentDsc = _cursor.getString(_cursorIndexOfAttachmentDsc);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpLocalPath;
          if (_cursor.isNull(_cursorIndexOfLocalPath)) {
            _tmpLocalPath = null;
          } else {
            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
          }
          _item_1 = new Attachment(_tmpAttachmentId,_tmpProjectId,_tmpAttachmentType,_tmpAttachmentDsc,_tmpUrl,_tmpLocalPath);
          _map.put(_tmpKey, _item_1);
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

  private void __fetchRelationshipanswerCatalogOptionAscomRennetecIiiDbModelAnswerCatalogOption(
      final HashMap<Long, ArrayList<AnswerCatalogOption>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, ArrayList<AnswerCatalogOption>> _tmpInnerMap = new HashMap<Long, ArrayList<AnswerCatalogOption>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipanswerCatalogOptionAscomRennetecIiiDbModelAnswerCatalogOption(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<AnswerCatalogOption>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipanswerCatalogOptionAscomRennetecIiiDbModelAnswerCatalogOption(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `answer_option_id`,`project_id`,`answer_catalog_id`,`answer_option_dsc`,`answer_catalog_dsc`,`element_order` FROM `answer_catalog_option` WHERE `answer_catalog_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "answer_catalog_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAnswerOptionId = 0;
      final int _cursorIndexOfProjectId = 1;
      final int _cursorIndexOfAnswerCatalogId = 2;
      final int _cursorIndexOfAnswerOptionDsc = 3;
      final int _cursorIndexOfAnswerCatalogDsc = 4;
      final int _cursorIndexOfElementOrder = 5;
      while(_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<AnswerCatalogOption> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AnswerCatalogOption _item_1;
          final int _tmpAnswerOptionId;
          _tmpAnswerOptionId = _cursor.getInt(_cursorIndexOfAnswerOptionId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpAnswerCatalogId;
          _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
          final String _tmpAnswerOptionDsc;
          if (_cursor.isNull(_cursorIndexOfAnswerOptionDsc)) {
            _tmpAnswerOptionDsc = null;
          } else {
            _tmpAnswerOptionDsc = _cursor.getString(_cursorIndexOfAnswerOptionDsc);
          }
          final String _tmpAnswerCatalogDsc;
          if (_cursor.isNull(_cursorIndexOfAnswerCatalogDsc)) {
            _tmpAnswerCatalogDsc = null;
          } else {
            _tmpAnswerCatalogDsc = _cursor.getString(_cursorIndexOfAnswerCatalogDsc);
          }
          final int _tmpElementOrder;
          _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
          _item_1 = new AnswerCatalogOption(_tmpAnswerOptionId,_tmpProjectId,_tmpAnswerCatalogId,_tmpAnswerOptionDsc,_tmpAnswerCatalogDsc,_tmpElementOrder);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcaptureElementDetailLimitsAscomRennetecIiiDbModelCaptureElementDetailLimit(
      final HashMap<Long, ArrayList<CaptureElementDetailLimit>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, ArrayList<CaptureElementDetailLimit>> _tmpInnerMap = new HashMap<Long, ArrayList<CaptureElementDetailLimit>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcaptureElementDetailLimitsAscomRennetecIiiDbModelCaptureElementDetailLimit(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<CaptureElementDetailLimit>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcaptureElementDetailLimitsAscomRennetecIiiDbModelCaptureElementDetailLimit(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`project_id`,`format_id`,`capture_element_id`,`product_element_id`,`limit_type_id`,`lowerLimit`,`upperLimit`,`version` FROM `capture_element_detail_limits` WHERE `capture_element_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "capture_element_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfProjectId = 1;
      final int _cursorIndexOfFormatId = 2;
      final int _cursorIndexOfCaptureElementId = 3;
      final int _cursorIndexOfProductElementId = 4;
      final int _cursorIndexOfLimitType = 5;
      final int _cursorIndexOfLowerLimit = 6;
      final int _cursorIndexOfUpperLimit = 7;
      final int _cursorIndexOfVersion = 8;
      while(_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<CaptureElementDetailLimit> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CaptureElementDetailLimit _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpFormatId;
          _tmpFormatId = _cursor.getInt(_cursorIndexOfFormatId);
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpProductElementId;
          _tmpProductElementId = _cursor.getInt(_cursorIndexOfProductElementId);
          final int _tmpLimitType;
          _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
          final String _tmpLowerLimit;
          if (_cursor.isNull(_cursorIndexOfLowerLimit)) {
            _tmpLowerLimit = null;
          } else {
            _tmpLowerLimit = _cursor.getString(_cursorIndexOfLowerLimit);
          }
          final String _tmpUpperLimit;
          if (_cursor.isNull(_cursorIndexOfUpperLimit)) {
            _tmpUpperLimit = null;
          } else {
            _tmpUpperLimit = _cursor.getString(_cursorIndexOfUpperLimit);
          }
          final int _tmpVersion;
          _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          _item_1 = new CaptureElementDetailLimit(_tmpId,_tmpProjectId,_tmpFormatId,_tmpCaptureElementId,_tmpProductElementId,_tmpLimitType,_tmpLowerLimit,_tmpUpperLimit,_tmpVersion);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcatalogAscomRennetecIiiDbModelCatalog(
      final HashMap<Long, ArrayList<Catalog>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, ArrayList<Catalog>> _tmpInnerMap = new HashMap<Long, ArrayList<Catalog>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcatalogAscomRennetecIiiDbModelCatalog(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<Catalog>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcatalogAscomRennetecIiiDbModelCatalog(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `project_id`,`catalog_id`,`catalog_dsc`,`catalog_type_id`,`active` FROM `catalog` WHERE `project_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "project_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfProjectId = 0;
      final int _cursorIndexOfCatalogId = 1;
      final int _cursorIndexOfCatalogDsc = 2;
      final int _cursorIndexOfCatalogTypeId = 3;
      final int _cursorIndexOfActive = 4;
      while(_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<Catalog> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Catalog _item_1;
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpCatalogId;
          _tmpCatalogId = _cursor.getInt(_cursorIndexOfCatalogId);
          final String _tmpCatalogDsc;
          if (_cursor.isNull(_cursorIndexOfCatalogDsc)) {
            _tmpCatalogDsc = null;
          } else {
            _tmpCatalogDsc = _cursor.getString(_cursorIndexOfCatalogDsc);
          }
          final int _tmpCatalogTypeId;
          _tmpCatalogTypeId = _cursor.getInt(_cursorIndexOfCatalogTypeId);
          final int _tmpActive;
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
          _item_1 = new Catalog(_tmpProjectId,_tmpCatalogId,_tmpCatalogDsc,_tmpCatalogTypeId,_tmpActive);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcaptureElementAscomRennetecIiiDbModelCaptureElement(
      final HashMap<Long, ArrayList<CaptureElement>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, ArrayList<CaptureElement>> _tmpInnerMap = new HashMap<Long, ArrayList<CaptureElement>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcaptureElementAscomRennetecIiiDbModelCaptureElement(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<CaptureElement>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcaptureElementAscomRennetecIiiDbModelCaptureElement(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `capture_element_id`,`project_id`,`capture_module_version_id`,`element_dsc`,`capture_data_type_id`,`answer_catalog_id`,`limit_type_id`,`location_catalog_id`,`type_catalog_id`,`other_answer_availability`,`element_order`,`answer_mandatory_type_id`,`photo_mandatory_type_id`,`element_limit`,`multiple_photos`,`multiple_answers`,`ranking`,`has_condition`,`parent_element_id`,`element_condition`,`owner_element_id`,`product_option_id`,`attachment_id`,`pre_capture_element_id`,`pre_capture_type`,`has_hub_objective`,`hub_objective_need_capture`,`extras`,`is_available_na` FROM `capture_element` WHERE `parent_element_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_element_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCaptureElementId = 0;
      final int _cursorIndexOfProjectId = 1;
      final int _cursorIndexOfCaptureModuleVersionId = 2;
      final int _cursorIndexOfElementDsc = 3;
      final int _cursorIndexOfCaptureDataTypeId = 4;
      final int _cursorIndexOfAnswerCatalogId = 5;
      final int _cursorIndexOfLimitType = 6;
      final int _cursorIndexOfLocationCatalogId = 7;
      final int _cursorIndexOfTypeCatalogId = 8;
      final int _cursorIndexOfOtherAnswerAvailability = 9;
      final int _cursorIndexOfElementOrder = 10;
      final int _cursorIndexOfAnswerMandatoryTypeId = 11;
      final int _cursorIndexOfPhotoMandatoryTypeId = 12;
      final int _cursorIndexOfElementLimit = 13;
      final int _cursorIndexOfMultiplePhotos = 14;
      final int _cursorIndexOfMultipleAnswers = 15;
      final int _cursorIndexOfRanking = 16;
      final int _cursorIndexOfHasCondition = 17;
      final int _cursorIndexOfParentElementId = 18;
      final int _cursorIndexOfElementCondition = 19;
      final int _cursorIndexOfOwnerElementId = 20;
      final int _cursorIndexOfProductOptionId = 21;
      final int _cursorIndexOfAttachmentId = 22;
      final int _cursorIndexOfPreCaptureElementId = 23;
      final int _cursorIndexOfPreCaptureType = 24;
      final int _cursorIndexOfHasHubObjective = 25;
      final int _cursorIndexOfHubObjectiveNeedCapture = 26;
      final int _cursorIndexOfExtras = 27;
      final int _cursorIndexOfIsAvailableNa = 28;
      while(_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<CaptureElement> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CaptureElement _item_1;
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpCaptureModuleVersionId;
          _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
          final String _tmpElementDsc;
          if (_cursor.isNull(_cursorIndexOfElementDsc)) {
            _tmpElementDsc = null;
          } else {
            _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
          }
          final int _tmpCaptureDataTypeId;
          _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpAnswerCatalogId;
          _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
          final int _tmpLimitType;
          _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
          final int _tmpLocationCatalogId;
          _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
          final int _tmpTypeCatalogId;
          _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
          final int _tmpOtherAnswerAvailability;
          _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
          final int _tmpElementOrder;
          _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
          final int _tmpAnswerMandatoryTypeId;
          _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
          final int _tmpPhotoMandatoryTypeId;
          _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
          final String _tmpElementLimit;
          if (_cursor.isNull(_cursorIndexOfElementLimit)) {
            _tmpElementLimit = null;
          } else {
            _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
          }
          final int _tmpMultiplePhotos;
          _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
          final int _tmpMultipleAnswers;
          _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
          final int _tmpRanking;
          _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
          final int _tmpHasCondition;
          _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
          final int _tmpParentElementId;
          _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
          final String _tmpElementCondition;
          if (_cursor.isNull(_cursorIndexOfElementCondition)) {
            _tmpElementCondition = null;
          } else {
            _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
          }
          final int _tmpOwnerElementId;
          _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
          final int _tmpProductOptionId;
          _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
          final int _tmpAttachmentId;
          _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final PrecaptureType _tmpPreCaptureType;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPreCaptureType);
          _tmpPreCaptureType = Converters.toPrecaptureType(_tmp);
          final boolean _tmpHasHubObjective;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasHubObjective);
          _tmpHasHubObjective = _tmp_1 != 0;
          final boolean _tmpHubObjectiveNeedCapture;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
          _tmpHubObjectiveNeedCapture = _tmp_2 != 0;
          final String _tmpExtras;
          if (_cursor.isNull(_cursorIndexOfExtras)) {
            _tmpExtras = null;
          } else {
            _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
          }
          final int _tmpIsAvailableNa;
          _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
          _item_1 = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitType,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcaptureElementAscomRennetecIiiDbModelCaptureElement_1(
      final HashMap<Long, ArrayList<CaptureElement>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, ArrayList<CaptureElement>> _tmpInnerMap = new HashMap<Long, ArrayList<CaptureElement>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcaptureElementAscomRennetecIiiDbModelCaptureElement_1(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<CaptureElement>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcaptureElementAscomRennetecIiiDbModelCaptureElement_1(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `capture_element_id`,`project_id`,`capture_module_version_id`,`element_dsc`,`capture_data_type_id`,`answer_catalog_id`,`limit_type_id`,`location_catalog_id`,`type_catalog_id`,`other_answer_availability`,`element_order`,`answer_mandatory_type_id`,`photo_mandatory_type_id`,`element_limit`,`multiple_photos`,`multiple_answers`,`ranking`,`has_condition`,`parent_element_id`,`element_condition`,`owner_element_id`,`product_option_id`,`attachment_id`,`pre_capture_element_id`,`pre_capture_type`,`has_hub_objective`,`hub_objective_need_capture`,`extras`,`is_available_na` FROM `capture_element` WHERE `owner_element_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "owner_element_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCaptureElementId = 0;
      final int _cursorIndexOfProjectId = 1;
      final int _cursorIndexOfCaptureModuleVersionId = 2;
      final int _cursorIndexOfElementDsc = 3;
      final int _cursorIndexOfCaptureDataTypeId = 4;
      final int _cursorIndexOfAnswerCatalogId = 5;
      final int _cursorIndexOfLimitType = 6;
      final int _cursorIndexOfLocationCatalogId = 7;
      final int _cursorIndexOfTypeCatalogId = 8;
      final int _cursorIndexOfOtherAnswerAvailability = 9;
      final int _cursorIndexOfElementOrder = 10;
      final int _cursorIndexOfAnswerMandatoryTypeId = 11;
      final int _cursorIndexOfPhotoMandatoryTypeId = 12;
      final int _cursorIndexOfElementLimit = 13;
      final int _cursorIndexOfMultiplePhotos = 14;
      final int _cursorIndexOfMultipleAnswers = 15;
      final int _cursorIndexOfRanking = 16;
      final int _cursorIndexOfHasCondition = 17;
      final int _cursorIndexOfParentElementId = 18;
      final int _cursorIndexOfElementCondition = 19;
      final int _cursorIndexOfOwnerElementId = 20;
      final int _cursorIndexOfProductOptionId = 21;
      final int _cursorIndexOfAttachmentId = 22;
      final int _cursorIndexOfPreCaptureElementId = 23;
      final int _cursorIndexOfPreCaptureType = 24;
      final int _cursorIndexOfHasHubObjective = 25;
      final int _cursorIndexOfHubObjectiveNeedCapture = 26;
      final int _cursorIndexOfExtras = 27;
      final int _cursorIndexOfIsAvailableNa = 28;
      while(_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<CaptureElement> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CaptureElement _item_1;
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpCaptureModuleVersionId;
          _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
          final String _tmpElementDsc;
          if (_cursor.isNull(_cursorIndexOfElementDsc)) {
            _tmpElementDsc = null;
          } else {
            _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
          }
          final int _tmpCaptureDataTypeId;
          _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpAnswerCatalogId;
          _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
          final int _tmpLimitType;
          _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
          final int _tmpLocationCatalogId;
          _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
          final int _tmpTypeCatalogId;
          _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
          final int _tmpOtherAnswerAvailability;
          _tmpOtherAnswerAvailability = _cursor.getInt(_cursorIndexOfOtherAnswerAvailability);
          final int _tmpElementOrder;
          _tmpElementOrder = _cursor.getInt(_cursorIndexOfElementOrder);
          final int _tmpAnswerMandatoryTypeId;
          _tmpAnswerMandatoryTypeId = _cursor.getInt(_cursorIndexOfAnswerMandatoryTypeId);
          final int _tmpPhotoMandatoryTypeId;
          _tmpPhotoMandatoryTypeId = _cursor.getInt(_cursorIndexOfPhotoMandatoryTypeId);
          final String _tmpElementLimit;
          if (_cursor.isNull(_cursorIndexOfElementLimit)) {
            _tmpElementLimit = null;
          } else {
            _tmpElementLimit = _cursor.getString(_cursorIndexOfElementLimit);
          }
          final int _tmpMultiplePhotos;
          _tmpMultiplePhotos = _cursor.getInt(_cursorIndexOfMultiplePhotos);
          final int _tmpMultipleAnswers;
          _tmpMultipleAnswers = _cursor.getInt(_cursorIndexOfMultipleAnswers);
          final int _tmpRanking;
          _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
          final int _tmpHasCondition;
          _tmpHasCondition = _cursor.getInt(_cursorIndexOfHasCondition);
          final int _tmpParentElementId;
          _tmpParentElementId = _cursor.getInt(_cursorIndexOfParentElementId);
          final String _tmpElementCondition;
          if (_cursor.isNull(_cursorIndexOfElementCondition)) {
            _tmpElementCondition = null;
          } else {
            _tmpElementCondition = _cursor.getString(_cursorIndexOfElementCondition);
          }
          final int _tmpOwnerElementId;
          _tmpOwnerElementId = _cursor.getInt(_cursorIndexOfOwnerElementId);
          final int _tmpProductOptionId;
          _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
          final int _tmpAttachmentId;
          _tmpAttachmentId = _cursor.getInt(_cursorIndexOfAttachmentId);
          final int _tmpPreCaptureElementId;
          _tmpPreCaptureElementId = _cursor.getInt(_cursorIndexOfPreCaptureElementId);
          final PrecaptureType _tmpPreCaptureType;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPreCaptureType);
          _tmpPreCaptureType = Converters.toPrecaptureType(_tmp);
          final boolean _tmpHasHubObjective;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasHubObjective);
          _tmpHasHubObjective = _tmp_1 != 0;
          final boolean _tmpHubObjectiveNeedCapture;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
          _tmpHubObjectiveNeedCapture = _tmp_2 != 0;
          final String _tmpExtras;
          if (_cursor.isNull(_cursorIndexOfExtras)) {
            _tmpExtras = null;
          } else {
            _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
          }
          final int _tmpIsAvailableNa;
          _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
          _item_1 = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitType,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
