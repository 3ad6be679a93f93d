package com.rennetec.iii.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.rennetec.iii.db.Converters;
import com.rennetec.iii.db.model.CaptureModule;
import com.rennetec.iii.db.model.ModuleScopeType;
import com.rennetec.iii.db.model.PaidExhibition;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class FactModuleReportDAO_Impl implements FactModuleReportDAO {
  private final RoomDatabase __db;

  // Loads the CaptureModule rows for the given keys, splitting the keys into chunks of at most
  // MAX_BIND_PARAMETER_CNT so the query stays within SQLite's bind parameter limit.
  private void __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule_1(
      final LongSparseArray<ArrayList<CaptureModule>> _map) {
    // With no keys there is nothing to bind, and an empty IN () list would not be a valid query.
    if (_map.isEmpty()) {
      return;
    }
    // Above the bind limit, keys are split into chunks of exactly MAX_BIND_PARAMETER_CNT plus one
    // remainder; with a limit of 999 and 2500 keys this gives calls for 999, 999 and 502 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk map is sized to the bind limit so it is not resized while it is filled.
      LongSparseArray<ArrayList<CaptureModule>> _tmpInnerMap = new LongSparseArray<ArrayList<CaptureModule>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk shares the same list objects as the full map, so rows added by the recursive
        // call land in the caller's lists without any copy back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CaptureModule>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Binds the leftover keys that did not fill a whole chunk; skipped when the key count is an
      // exact multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `capture_module_id`,`project_id`,`module_dsc`,`multiple_answer`,`published_date`,`is_official`,`capture_module_index`,`capture_module_version`,`capture_module_type_id`,`attachment_id`,`module_scope_type_id`,`extras` FROM `capture_module` WHERE `capture_module_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are bound in key order starting at 1, matching the count appended above.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "capture_module_id");
      // Without the key column, rows cannot be matched back to a key, so the lists are left as
      // they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCaptureModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfModuleDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "module_dsc");
      final int _cursorIndexOfMultipleAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "multiple_answer");
      final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "published_date");
      final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "is_official");
      final int _cursorIndexOfCaptureModuleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_index");
      final int _cursorIndexOfCaptureModuleVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_version");
      final int _cursorIndexOfCaptureModuleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_type_id");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfModuleScopeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "module_scope_type_id");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose key was not requested are ignored; a key with several rows gets one
        // CaptureModule appended per row, so lists grow rather than being replaced.
        final ArrayList<CaptureModule> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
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
          final ModuleScopeType _tmpModuleScopeTypeId;
          // The stored integer is turned into a ModuleScopeType by Converters, so the column must
          // hold a value that converter accepts.
          _tmpModuleScopeTypeId = Converters.toModuleScopeType(_cursor.getInt(_cursorIndexOfModuleScopeTypeId));
          final String _tmpExtras;
          if (_cursor.isNull(_cursorIndexOfExtras)) {
            _tmpExtras = null;
          } else {
            _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
          }
          _item_1 = new CaptureModule(_tmpCaptureModuleId,_tmpProjectId,_tmpModuleDsc,_tmpMultipleAnswer,_tmpPublishedDate,_tmpIsOfficial,_tmpCaptureModuleIndex,_tmpCaptureModuleVersion,_tmpCaptureModuleTypeId,_tmpAttachmentId,_tmpModuleScopeTypeId,_tmpExtras);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the key column is
      // absent.
      _cursor.close();
    }
  }

  // Fills the map's values with the PaidExhibition rows whose uuid matches each key, querying
  // in chunks of at most MAX_BIND_PARAMETER_CNT keys.
  private void __fetchRelationshippaidExhibitionAscomStorecheckIiiDbModelPaidExhibition(
      final ArrayMap<String, PaidExhibition> _map) {
    // The key set is a view over the map, so later puts for keys already present do not change its
    // size or the bound arguments.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, PaidExhibition> _tmpInnerMap = new ArrayMap<String, PaidExhibition>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk starts with null values so the recursive call sees only keys and fills in
        // whatever rows it finds.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippaidExhibitionAscomStorecheckIiiDbModelPaidExhibition(_tmpInnerMap);
          // The recursive call wrote results into the chunk map only; copying it back is what
          // fills the caller's map, and keys with no matching row come back with a null value.
          _map.putAll((Map<String, PaidExhibition>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, PaidExhibition>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshippaidExhibitionAscomStorecheckIiiDbModelPaidExhibition(_tmpInnerMap);
        _map.putAll((Map<String, PaidExhibition>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `paid_exhibition_id`,`uuid`,`description`,`capture_module_id`,`place_option_id`,`place_id`,`sub_dist_id`,`location_catalog_id`,`type_catalog_id`,`start_date`,`end_date`,`project_id` FROM `paid_exhibition` WHERE `uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL; in SQL, uuid IN (NULL) matches no row, so such a key keeps
      // whatever value it had.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
      // Without the uuid column, no row can be tied to a key, so every value stays as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPaidExhibitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_exhibition_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCaptureModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_module_id");
      final int _cursorIndexOfPlaceOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_option_id");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfLocationCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_catalog_id");
      final int _cursorIndexOfTypeCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_catalog_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      while (_cursor.moveToNext()) {
        // The key comes from the uuid column read as a string and is looked up exactly as stored,
        // so a key only matches a uuid of identical text.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final PaidExhibition _item_1;
        // Only requested uuids are filled in; if several rows share one uuid, the last row read
        // overwrites the earlier ones.
        if (_map.containsKey(_tmpKey)) {
          final int _tmpPaidExhibitionId;
          _tmpPaidExhibitionId = _cursor.getInt(_cursorIndexOfPaidExhibitionId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final int _tmpCaptureModuleId;
          _tmpCaptureModuleId = _cursor.getInt(_cursorIndexOfCaptureModuleId);
          final int _tmpPlaceOptionId;
          _tmpPlaceOptionId = _cursor.getInt(_cursorIndexOfPlaceOptionId);
          final int _tmpPlaceId;
          _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
          final int _tmpSubDistId;
          _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
          final int _tmpLocationCatalogId;
          _tmpLocationCatalogId = _cursor.getInt(_cursorIndexOfLocationCatalogId);
          final int _tmpTypeCatalogId;
          _tmpTypeCatalogId = _cursor.getInt(_cursorIndexOfTypeCatalogId);
          final int _tmpStartDate;
          _tmpStartDate = _cursor.getInt(_cursorIndexOfStartDate);
          final int _tmpEndDate;
          _tmpEndDate = _cursor.getInt(_cursorIndexOfEndDate);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          _item_1 = new PaidExhibition(_tmpPaidExhibitionId,_tmpUuid,_tmpDescription,_tmpCaptureModuleId,_tmpPlaceOptionId,_tmpPlaceId,_tmpSubDistId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpStartDate,_tmpEndDate,_tmpProjectId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closing in finally releases the cursor even when column lookup throws for a missing
      // column.
      _cursor.close();
    }
  }
}
