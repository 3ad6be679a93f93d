package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.rennetec.iii.db.model.AnswerCatalogOption;
import com.rennetec.iii.db.model.Attachment;
import com.rennetec.iii.db.model.CaptureElementDetailLimit;
import com.rennetec.iii.db.model.Catalog;
import com.rennetec.iii.db.model.Project;

import java.util.ArrayList;

/*
 * Private helpers that load related rows in batches of at most 999 keys,
 * one helper per related model type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  // Fills each key of _map with the attachment row whose attachment_id equals that key. Callers
  // put the keys in first, with any value. A key with no matching row keeps whatever value it had.
  private void __fetchRelationshipattachmentAscomStorecheckIiiDbModelAttachment(
      final LongSparseArray<Attachment> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // The header puts the chunk size at 999 keys. With 2500 keys this makes three queries of 999,
    // 999 and 502 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into chunks that fit SQLite's bind parameter limit
      LongSparseArray<Attachment> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the key is copied, with a null value. The recursive call writes its results into
        // the inner map, not into _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipattachmentAscomStorecheckIiiDbModelAttachment(_tmpInnerMap);
          // Copies the loaded chunk back into _map. The keys are already there, so this only
          // replaces values and adds no entries.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. If the key count is an exact multiple of the chunk size,
      // this count is zero and nothing is sent twice.
      if (_tmpIndex > 0) {
        __fetchRelationshipattachmentAscomStorecheckIiiDbModelAttachment(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Every chunk has already been written into _map, so this call runs no query of its own.
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT `attachment_id`,`project_id`,`attachment_type`,`attachment_dsc`,`url`,`local_path` FROM `attachment` WHERE `attachment_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // The IN list holds the only bound values, so there is one argument per key.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the sparse array's ascending key order. Placeholder i gets the key at
    // index i.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "attachment_id");
      // If the result has no key column, no row can be matched, and _map is returned unchanged.
      // The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_type");
      final int _cursorIndexOfAttachmentDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_dsc");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows for keys outside this chunk are skipped. If two rows share a key, the later row
        // overwrites the earlier one.
        if (_map.containsKey(_tmpKey)) {
          final Attachment _item_1;
          final int _tmpAttachment_id;
          _tmpAttachment_id = _cursor.getInt(_cursorIndexOfAttachmentId);
          final int _tmpProject_id;
          _tmpProject_id = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmp_attachment_type;
          _tmp_attachment_type = _cursor.getInt(_cursorIndexOfAttachmentType);
          final String _tmp_attachment_dsc;
          // Nullable text columns are checked first, so SQL NULL stays Java null and never becomes
          // an empty string.
          if (_cursor.isNull(_cursorIndexOfAttachmentDsc)) {
            _tmp_attachment_dsc = null;
          } else {
            _tmp_attachment_dsc = _cursor.getString(_cursorIndexOfAttachmentDsc);
          }
          final String _tmp_url;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmp_url = null;
          } else {
            _tmp_url = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmp_local_path;
          if (_cursor.isNull(_cursorIndexOfLocalPath)) {
            _tmp_local_path = null;
          } else {
            _tmp_local_path = _cursor.getString(_cursorIndexOfLocalPath);
          }
          _item_1 = new Attachment(_tmpAttachment_id,_tmpProject_id,_tmp_attachment_type,_tmp_attachment_dsc,_tmp_url,_tmp_local_path);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same contract as the attachment helper, matched on project.id. Keys left unmatched keep their
  // earlier values.
  private void __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(
      final LongSparseArray<Project> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into chunks that fit SQLite's bind parameter limit
      LongSparseArray<Project> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys go into the chunk. Results reach _map through the putAll that follows the
        // recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_tmpInnerMap);
          // Keys are already present, so this only replaces values in _map and adds no entries.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT `id`,`dist_id`,`sub_dist_id`,`vision_customer_id`,`project_dsc`,`project_picture`,`project_academy_activated`,`project_app_theme` FROM `project` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // No id column means no row can be matched, so _map is left as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_id");
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfVisionCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "vision_customer_id");
      final int _cursorIndexOfProjectDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "project_dsc");
      final int _cursorIndexOfProjectPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "project_picture");
      final int _cursorIndexOfProjectAcademyActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "project_academy_activated");
      final int _cursorIndexOfProjectAppTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "project_app_theme");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows for keys outside the requested set are dropped. If two rows share a key, the last
        // one wins.
        if (_map.containsKey(_tmpKey)) {
          final Project _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpDist_id;
          _tmpDist_id = _cursor.getInt(_cursorIndexOfDistId);
          final int _tmpSub_dist_id;
          _tmpSub_dist_id = _cursor.getInt(_cursorIndexOfSubDistId);
          final int _tmpVision_customer_id;
          _tmpVision_customer_id = _cursor.getInt(_cursorIndexOfVisionCustomerId);
          final String _tmp_project_dsc;
          if (_cursor.isNull(_cursorIndexOfProjectDsc)) {
            _tmp_project_dsc = null;
          } else {
            _tmp_project_dsc = _cursor.getString(_cursorIndexOfProjectDsc);
          }
          final String _tmp_project_picture;
          if (_cursor.isNull(_cursorIndexOfProjectPicture)) {
            _tmp_project_picture = null;
          } else {
            _tmp_project_picture = _cursor.getString(_cursorIndexOfProjectPicture);
          }
          final boolean _tmp_academy_activated;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfProjectAcademyActivated);
          // The column is stored as an integer. Any non-zero value reads as true, so 1 and 2 both
          // become true and 0 becomes false.
          _tmp_academy_activated = _tmp != 0;
          final String _tmp_app_theme;
          if (_cursor.isNull(_cursorIndexOfProjectAppTheme)) {
            _tmp_app_theme = null;
          } else {
            _tmp_app_theme = _cursor.getString(_cursorIndexOfProjectAppTheme);
          }
          _item_1 = new Project(_tmpId,_tmpDist_id,_tmpSub_dist_id,_tmpVision_customer_id,_tmp_project_dsc,_tmp_project_picture,_tmp_academy_activated,_tmp_app_theme);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends options to the list already stored under each answer_catalog_id key. Callers must put
  // a non-null list under each key first. A key with a null value gets no rows.
  private void __fetchRelationshipanswerCatalogOptionAscomStorecheckIiiDbModelAnswerCatalogOption(
      final LongSparseArray<ArrayList<AnswerCatalogOption>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into chunks that fit SQLite's bind parameter limit; the lists are shared, so no copy back is needed
      LongSparseArray<ArrayList<AnswerCatalogOption>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Here the value is copied along with the key. The recursive call adds to the same list
        // objects, so the results need no putAll back into _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipanswerCatalogOptionAscomStorecheckIiiDbModelAnswerCatalogOption(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipanswerCatalogOptionAscomStorecheckIiiDbModelAnswerCatalogOption(_tmpInnerMap);
      }
      // Every chunk has already added its rows to the shared lists, so this call runs no query of
      // its own.
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT `answer_option_id`,`project_id`,`answer_catalog_id`,`answer_option_dsc`,`answer_catalog_dsc`,`element_order` FROM `answer_catalog_option` WHERE `answer_catalog_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "answer_catalog_id");
      // Without the key column, the lists stay as they were and the cursor is still closed.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAnswerOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_option_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfAnswerCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_id");
      final int _cursorIndexOfAnswerOptionDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_option_dsc");
      final int _cursorIndexOfAnswerCatalogDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_catalog_dsc");
      final int _cursorIndexOfElementOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "element_order");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A null here covers two cases: the key was not requested, or it was requested with a null
        // list. Either way the row is skipped.
        final ArrayList<AnswerCatalogOption> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AnswerCatalogOption _item_1;
          final int _tmpAnswer_option_id;
          _tmpAnswer_option_id = _cursor.getInt(_cursorIndexOfAnswerOptionId);
          final int _tmpProject_id;
          _tmpProject_id = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpAnswer_catalog_id;
          _tmpAnswer_catalog_id = _cursor.getInt(_cursorIndexOfAnswerCatalogId);
          final String _tmpAnswer_option_dsc;
          if (_cursor.isNull(_cursorIndexOfAnswerOptionDsc)) {
            _tmpAnswer_option_dsc = null;
          } else {
            _tmpAnswer_option_dsc = _cursor.getString(_cursorIndexOfAnswerOptionDsc);
          }
          final String _tmpAnswer_catalog_dsc;
          if (_cursor.isNull(_cursorIndexOfAnswerCatalogDsc)) {
            _tmpAnswer_catalog_dsc = null;
          } else {
            _tmpAnswer_catalog_dsc = _cursor.getString(_cursorIndexOfAnswerCatalogDsc);
          }
          final int _tmpElement_order;
          _tmpElement_order = _cursor.getInt(_cursorIndexOfElementOrder);
          _item_1 = new AnswerCatalogOption(_tmpAnswer_option_id,_tmpProject_id,_tmpAnswer_catalog_id,_tmpAnswer_option_dsc,_tmpAnswer_catalog_dsc,_tmpElement_order);
          // Options are appended in cursor order. The query has no ORDER BY, so element_order is
          // loaded but not used to sort. Calling the helper twice on the same lists adds the rows
          // twice.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends limit rows to the list stored under each capture_element_id key. Each key needs a
  // non-null list already in place.
  private void __fetchRelationshipcaptureElementDetailLimitsAscomStorecheckIiiDbModelCaptureElementDetailLimit(
      final LongSparseArray<ArrayList<CaptureElementDetailLimit>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into chunks that fit SQLite's bind parameter limit; the lists are shared, so no copy back is needed
      LongSparseArray<ArrayList<CaptureElementDetailLimit>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Shared list values let the recursive call fill _map's own lists directly, so there is no
        // copy back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcaptureElementDetailLimitsAscomStorecheckIiiDbModelCaptureElementDetailLimit(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcaptureElementDetailLimitsAscomStorecheckIiiDbModelCaptureElementDetailLimit(_tmpInnerMap);
      }
      // Every chunk has already added its rows to the shared lists, so this call runs no query of
      // its own.
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT `id`,`project_id`,`format_id`,`capture_element_id`,`product_element_id`,`limit_type_id`,`lowerLimit`,`upperLimit`,`version` FROM `capture_element_detail_limits` WHERE `capture_element_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "capture_element_id");
      // No capture_element_id column means nothing is added to any list.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "format_id");
      final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
      final int _cursorIndexOfProductElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_element_id");
      final int _cursorIndexOfLimitTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_type_id");
      final int _cursorIndexOfLowerLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerLimit");
      final int _cursorIndexOfUpperLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "upperLimit");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CaptureElementDetailLimit> _tmpRelation = _map.get(_tmpKey);
        // Only keys that have a list receive rows. Rows for other keys are ignored.
        if (_tmpRelation != null) {
          final CaptureElementDetailLimit _item_1;
          final long _tmpId;
          // The id is read as a long, while the other numeric columns here are read as ints.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          final int _tmpFormatId;
          _tmpFormatId = _cursor.getInt(_cursorIndexOfFormatId);
          final int _tmpCaptureElementId;
          _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
          final int _tmpProductElementId;
          _tmpProductElementId = _cursor.getInt(_cursorIndexOfProductElementId);
          final int _tmpLimitTypeId;
          _tmpLimitTypeId = _cursor.getInt(_cursorIndexOfLimitTypeId);
          final String _tmpLowerLimit;
          // Both limits are read as nullable text, not numbers. A NULL limit stays null in the
          // model.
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
          _item_1 = new CaptureElementDetailLimit(_tmpId,_tmpProjectId,_tmpFormatId,_tmpCaptureElementId,_tmpProductElementId,_tmpLimitTypeId,_tmpLowerLimit,_tmpUpperLimit,_tmpVersion);
          // Rows are appended in cursor order. A second call on the same lists adds them again.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Groups catalog rows by project_id, not by catalog_id. Each requested project key must already
  // hold a non-null list.
  private void __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(
      final LongSparseArray<ArrayList<Catalog>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into chunks that fit SQLite's bind parameter limit; the lists are shared, so no copy back is needed
      LongSparseArray<ArrayList<Catalog>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The lists are shared with the chunk, so rows added by the recursive call land in _map's
        // lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_tmpInnerMap);
      }
      // Every chunk has already added its rows to the shared lists, so this call runs no query of
      // its own.
      return;
    }
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT `project_id`,`catalog_id`,`catalog_dsc`,`catalog_type_id`,`active` FROM `catalog` WHERE `project_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "project_id");
      // If project_id is missing from the result, no catalog can be grouped, and the lists are
      // left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_id");
      final int _cursorIndexOfCatalogDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_dsc");
      final int _cursorIndexOfCatalogTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_type_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose project_id was not requested, or was requested with a null list, are skipped.
        final ArrayList<Catalog> _tmpRelation = _map.get(_tmpKey);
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
          // active is passed on as the raw integer, without turning it into a boolean.
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
          _item_1 = new Catalog(_tmpProjectId,_tmpCatalogId,_tmpCatalogDsc,_tmpCatalogTypeId,_tmpActive);
          // Catalogs are appended in cursor order. The query sets no ordering.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
