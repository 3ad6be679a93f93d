package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.rennetec.iii.db.Converters;
import com.rennetec.iii.db.model.CaptureElement;
import com.rennetec.iii.enums.PrecaptureType;

import java.util.ArrayList;

public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  /**
   * Fills, for each key in _map, the list stored under that key with every capture_element row
   * whose parent_element_id equals the key. The lists are filled in place and never replaced, so
   * the caller reads results from the same ArrayList objects it put in. Lists for keys with no
   * matching row stay as they were.
   */
  private void __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElement(
      final LongSparseArray<ArrayList<CaptureElement>> _map) {
    // An empty map returns before any SQL is built, so an "IN ()" clause with no placeholders is
    // never sent.
    if (_map.isEmpty()) {
      return;
    }
    // query in batches when there are more keys than bind parameters allowed
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk holds the same ArrayList references as _map, so the recursive calls add rows
      // straight into the caller's lists and nothing needs merging afterward. With a limit of 999
      // and 2100 keys, the chunks hold 999, 999 and 102 keys.
      LongSparseArray<ArrayList<CaptureElement>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent at once and a fresh map started. Reusing the old map would send its
        // keys again and add duplicate rows to the lists.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElement(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CaptureElement>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. A count that is an exact multiple of the limit leaves
      // _tmpIndex at 0, so no empty chunk is sent.
      if(_tmpIndex > 0) {
        __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElement(_tmpInnerMap);
      }
      // The work was done by the chunked calls, so this call must not go on to bind all keys at
      // once.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list and order must match the getColumnIndexOrThrow lookups and the
    // CaptureElement constructor below. Adding a column means changing all three.
    _stringBuilder.append("SELECT `capture_element_id`,`project_id`,`capture_module_version_id`,`element_dsc`,`capture_data_type_id`,`answer_catalog_id`,`limit_type_id`,`location_catalog_id`,`type_catalog_id`,`other_answer_availability`,`element_order`,`answer_mandatory_type_id`,`photo_mandatory_type_id`,`element_limit`,`multiple_photos`,`multiple_answers`,`ranking`,`has_condition`,`parent_element_id`,`element_condition`,`owner_element_id`,`product_option_id`,`attachment_id`,`pre_capture_element_id`,`pre_capture_type`,`has_hub_objective`,`hub_objective_need_capture`,`extras`,`is_available_na` FROM `capture_element` WHERE `parent_element_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key. The count must equal the number of placeholders appended above,
    // or binding fails.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes start at 1, and keys are bound in keyAt order, matching the placeholder order.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No ORDER BY is given, so rows within each list come in whatever order SQLite returns them.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up leniently. If it is absent, the method returns and every list
      // stays unfilled instead of throwing. The finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_element_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The remaining columns are required; a missing one throws here.
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
      final int _cursorIndexOfLimitTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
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
      while(_cursor.moveToNext()) {
        // The key is read as a long to match the LongSparseArray keys. CaptureElement itself gets
        // parent_element_id as an int further down.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CaptureElement> _tmpRelation = _map.get(_tmpKey);
        // Rows whose key has no entry in the map are skipped. This cannot come from this query's
        // own IN list, but it keeps the loop from failing on a null list.
        if (_tmpRelation != null) {
          final CaptureElement _item_1;
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpCaptureModuleVersionId;
          _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
          final String _tmpElementDsc;
          // Only the text columns are checked for NULL and kept as null. The int columns have no
          // isNull check, so a NULL there arrives as whatever getInt yields rather than as a
          // distinct value.
          if (_cursor.isNull(_cursorIndexOfElementDsc)) {
            _tmpElementDsc = null;
          } else {
            _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
          }
          final int _tmpCaptureDataTypeId;
          _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpAnswerCatalogId;
          _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
          final int _tmpLimitTypeId;
          _tmpLimitTypeId = _cursor.getInt(_cursorIndexOfLimitTypeId);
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
          // The stored int is turned into a PrecaptureType by Converters. What an unknown value
          // maps to is decided there.
          _tmpPreCaptureType = Converters.toPrecaptureType(_cursor.getInt(_cursorIndexOfPreCaptureType));
          final boolean _tmpHasHubObjective;
          // Booleans are stored as integers. Any nonzero value reads as true, so 2 or -1 also
          // become true.
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHasHubObjective);
          _tmpHasHubObjective = _tmp != 0;
          final boolean _tmpHubObjectiveNeedCapture;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
          _tmpHubObjectiveNeedCapture = _tmp_1 != 0;
          final String _tmpExtras;
          if (_cursor.isNull(_cursorIndexOfExtras)) {
            _tmpExtras = null;
          } else {
            _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
          }
          final int _tmpIsAvailableNa;
          _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
          // Arguments are positional. Their order must follow the CaptureElement constructor
          // exactly, and several neighbouring ones share the type int, so a swap would still
          // compile.
          _item_1 = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitTypeId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closing in finally frees the cursor on normal exit, on the early return above, and when a
      // lookup throws.
      _cursor.close();
    }
  }

  /**
   * Does the same as the method above, but matches rows on owner_element_id instead of
   * parent_element_id. Lists are filled in place under the caller's keys, and lists for keys with
   * no matching row stay as they were.
   */
  private void __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElement_1(
      final LongSparseArray<ArrayList<CaptureElement>> _map) {
    // An empty map returns before any SQL is built, so an "IN ()" clause with no placeholders is
    // never sent.
    if (_map.isEmpty()) {
      return;
    }
    // query in batches when there are more keys than bind parameters allowed
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk shares the caller's ArrayList references, so the recursive calls fill the
      // caller's lists directly. With a limit of 999, 1000 keys split into chunks of 999 and 1.
      LongSparseArray<ArrayList<CaptureElement>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent and a new map started, so no key is queried twice and no row is
        // added twice.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElement_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CaptureElement>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remaining partial chunk. An exact multiple of the limit leaves _tmpIndex at 0,
      // and nothing more is sent.
      if(_tmpIndex > 0) {
        __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElement_1(_tmpInnerMap);
      }
      // The chunked calls have done all the work, so this call must not run the single query for
      // all keys.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same column list as the parent query. It must stay in step with the index lookups and the
    // constructor call below.
    _stringBuilder.append("SELECT `capture_element_id`,`project_id`,`capture_module_version_id`,`element_dsc`,`capture_data_type_id`,`answer_catalog_id`,`limit_type_id`,`location_catalog_id`,`type_catalog_id`,`other_answer_availability`,`element_order`,`answer_mandatory_type_id`,`photo_mandatory_type_id`,`element_limit`,`multiple_photos`,`multiple_answers`,`ranking`,`has_condition`,`parent_element_id`,`element_condition`,`owner_element_id`,`product_option_id`,`attachment_id`,`pre_capture_element_id`,`pre_capture_type`,`has_hub_objective`,`hub_objective_need_capture`,`extras`,`is_available_na` FROM `capture_element` WHERE `owner_element_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The bind count equals the number of placeholders, one per key.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No ORDER BY is given, so the order within each owner's list follows the cursor.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If owner_element_id is missing from the result, the method returns with the lists
      // untouched, and the cursor is still closed in finally.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "owner_element_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCaptureModuleVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version_id");
      final int _cursorIndexOfElementDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "element_dsc");
      final int _cursorIndexOfCaptureDataTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_data_type_id");
      final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
      final int _cursorIndexOfLimitTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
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
      while(_cursor.moveToNext()) {
        // The owner key is read as a long for the map lookup. The same column is later passed to
        // CaptureElement as an int.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CaptureElement> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CaptureElement _item_1;
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpCaptureModuleVersionId;
          _tmpCaptureModuleVersionId = _cursor.getInt(_cursorIndexOfCaptureModuleVersionId);
          final String _tmpElementDsc;
          // Only the text columns keep NULL as null. The int columns are read with getInt without
          // an isNull check.
          if (_cursor.isNull(_cursorIndexOfElementDsc)) {
            _tmpElementDsc = null;
          } else {
            _tmpElementDsc = _cursor.getString(_cursorIndexOfElementDsc);
          }
          final int _tmpCaptureDataTypeId;
          _tmpCaptureDataTypeId = _cursor.getInt(_cursorIndexOfCaptureDataTypeId);
          final int _tmpAnswerCatalogId;
          _tmpAnswerCatalogId = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
          final int _tmpLimitTypeId;
          _tmpLimitTypeId = _cursor.getInt(_cursorIndexOfLimitTypeId);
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
          // The conversion from the stored int to PrecaptureType is owned by Converters.
          _tmpPreCaptureType = Converters.toPrecaptureType(_cursor.getInt(_cursorIndexOfPreCaptureType));
          final boolean _tmpHasHubObjective;
          // Any nonzero stored value becomes true.
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHasHubObjective);
          _tmpHasHubObjective = _tmp != 0;
          final boolean _tmpHubObjectiveNeedCapture;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHubObjectiveNeedCapture);
          _tmpHubObjectiveNeedCapture = _tmp_1 != 0;
          final String _tmpExtras;
          if (_cursor.isNull(_cursorIndexOfExtras)) {
            _tmpExtras = null;
          } else {
            _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
          }
          final int _tmpIsAvailableNa;
          _tmpIsAvailableNa = _cursor.getInt(_cursorIndexOfIsAvailableNa);
          // Arguments must follow the constructor's parameter order. Many are ints, so a
          // misordering would compile but store values in the wrong fields.
          _item_1 = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitTypeId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Runs on every exit path, including the early return and exceptions from column lookups.
      _cursor.close();
    }
  }
}
