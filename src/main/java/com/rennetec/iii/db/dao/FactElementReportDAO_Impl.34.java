package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.rennetec.iii.db.model.CapturePlan;
import com.rennetec.iii.db.model.Place;
import com.rennetec.iii.db.model.Role;

import java.util.ArrayList;

/**
 * Room-style DAO whose private helpers bulk-load related rows by key into a LongSparseArray the
 * caller has already filled with the wanted keys.
 */
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  /**
   * Fills each key of _map with the Role whose id equals it. Keys with no matching row keep
   * whatever value they had, normally null.
   */
  private void __fetchRelationshiproleAscomStorecheckIiiDbModelRole(
      final LongSparseArray<Role> _map) {
    // Without this return, an empty map would build "IN ()" and run a query that can match
    // nothing.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the bind parameters of one statement, so more keys than the cap are split into
    // batches that each fit. For a cap of 999 and 2500 keys, this gives batches of 999, 999 and
    // 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // use a temporary map to prevent too many arguments and query all of their parents
      LongSparseArray<Role> _tmpMap = new LongSparseArray<Role>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      final int _mapIndexMax = _map.size();
      int _tmpIndexSize = 0;
      while(_tmpIndex < _mapIndexMax) {
        // The batch gets a null placeholder for each key. The recursive call replaces a
        // placeholder only when a row is found.
        _tmpMap.put(_map.keyAt(_tmpIndex), null);
        _tmpIndex++;
        _tmpIndexSize++;
        if (_tmpIndexSize == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // process the batch when we hit the limit of relationships to load.
          __fetchRelationshiproleAscomStorecheckIiiDbModelRole(_tmpMap);
          // Copies the batch results back under the same keys. No key is added, so the size in
          // _mapIndexMax stays valid while the loop runs.
          _map.putAll(_tmpMap);
          // create a new map for the next batch
          _tmpMap = new LongSparseArray<Role>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndexSize = 0;
        }
      }
      // process the remaining elements
      if (_tmpIndexSize > 0) {
        __fetchRelationshiproleAscomStorecheckIiiDbModelRole(_tmpMap);
        _map.putAll(_tmpMap);
      }
      // Every key was handled through the batches, so falling through would query all keys at once
      // and exceed the cap.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`role_dsc`,`project_id`,`project_dsc`,`relation_name`,`start_date`,`end_date`,`manager_name`,`manager_dsc`,`manager_contact`,`direct_reach`,`profile_id`,`is_own`,`parent_role_id`,`dist_id`,`sub_dist_id`,`customer_id`,`academy_activated`,`project_picture`,`mobile_app_theme` FROM `role` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Adds one "?" per key, so the placeholder count always equals the number of bindLong calls
    // below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      // Keys are bound as long, but the id column is read back with getInt. Ids outside the int
      // range would not round-trip into Role.
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Not cancellable, and no transaction is started here, so any consistency across batches
    // depends on the caller.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the key column is missing from the result, nothing is filled and the placeholders stay
      // null. The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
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
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Skips rows whose id was not asked for, so only requested keys are ever written.
        if (_map.containsKey(_tmpKey)) {
          final Role _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpRoleDsc;
          // Text columns are checked for NULL so that Role gets a real null. The int columns use
          // getInt, which yields 0 for a NULL value.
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
          _item_1 = new Role(_tmpId,_tmpRoleDsc,_tmpProjectId,_tmpProjectDsc,_tmpRelationName,_tmpStartDate,_tmpEndDate,_tmpManagerName,_tmpManagerDsc,_tmpManagerContact,_tmpDirectReach,_tmpProfileId,_tmpIsOwn,_tmpParentRoleId,_tmpDistId,_tmpSubDistId,_tmpCustomerId,_tmpAcademyActivated,_tmpProjectPicture,_tmpMobileAppTheme);
          // A later row with the same id would overwrite an earlier one. Only the last match per
          // key is kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closing in finally also covers the early return on a missing key column and any exception
      // thrown while reading.
      _cursor.close();
    }
  }

  /**
   * Same contract as the Role loader, for the Place table keyed by `id`.
   */
  private void __fetchRelationshipplaceAscomStorecheckIiiDbModelPlace(
      final LongSparseArray<Place> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same batching as the Role loader, with null placeholders that are copied back by putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // use a temporary map to prevent too many arguments and query all of their parents
      LongSparseArray<Place> _tmpMap = new LongSparseArray<Place>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      final int _mapIndexMax = _map.size();
      int _tmpIndexSize = 0;
      while(_tmpIndex < _mapIndexMax) {
        _tmpMap.put(_map.keyAt(_tmpIndex), null);
        _tmpIndex++;
        _tmpIndexSize++;
        if (_tmpIndexSize == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // process the batch when we hit the limit of relationships to load.
          __fetchRelationshipplaceAscomStorecheckIiiDbModelPlace(_tmpMap);
          _map.putAll(_tmpMap);
          // create a new map for the next batch
          _tmpMap = new LongSparseArray<Place>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndexSize = 0;
        }
      }
      // process the remaining elements
      if (_tmpIndexSize > 0) {
        __fetchRelationshipplaceAscomStorecheckIiiDbModelPlace(_tmpMap);
        _map.putAll(_tmpMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The select lists more columns than the Place constructor takes. The last five are applied
    // through setters after construction.
    _stringBuilder.append("SELECT `sub_dist_id`,`id`,`place_dsc`,`channel_dsc`,`chain_dsc`,`format_dsc`,`street_dsc`,`zip_code`,`country_dsc`,`state_dsc`,`locality_dsc`,`locality_id`,`picture_url`,`latitude`,`longitude`,`place_type_id`,`format`,`att1`,`att2`,`att3`,`projectId`,`distanceToUser`,`placeAlias`,`tag`,`internalCode` FROM `place` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // A missing key column leaves every requested key mapped to null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSubDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_dist_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlaceDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "place_dsc");
      final int _cursorIndexOfChannelDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_dsc");
      final int _cursorIndexOfChainDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_dsc");
      final int _cursorIndexOfFormatDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "format_dsc");
      final int _cursorIndexOfStreetDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "street_dsc");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _cursorIndexOfCountryDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "country_dsc");
      final int _cursorIndexOfStateDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "state_dsc");
      final int _cursorIndexOfLocalityDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_dsc");
      final int _cursorIndexOfLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "locality_id");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPlaceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_type_id");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfAtt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "att1");
      final int _cursorIndexOfAtt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "att2");
      final int _cursorIndexOfAtt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "att3");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfDistanceToUser = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToUser");
      final int _cursorIndexOfPlaceAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "placeAlias");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfInternalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "internalCode");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Place _item_1;
          final int _tmpSubDistId;
          _tmpSubDistId = _cursor.getInt(_cursorIndexOfSubDistId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpPlaceDsc;
          if (_cursor.isNull(_cursorIndexOfPlaceDsc)) {
            _tmpPlaceDsc = null;
          } else {
            _tmpPlaceDsc = _cursor.getString(_cursorIndexOfPlaceDsc);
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
          // Latitude and longitude are read as double. A NULL value reads as 0.0, which cannot be
          // told apart from a real zero coordinate.
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          final int _tmpPlaceTypeId;
          _tmpPlaceTypeId = _cursor.getInt(_cursorIndexOfPlaceTypeId);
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
          // The constructor takes only the first twenty values. projectId, distanceToUser,
          // placeAlias, tag and internalCode must be set after it, or they keep their defaults.
          _item_1 = new Place(_tmpSubDistId,_tmpId,_tmpPlaceDsc,_tmpChannelDsc,_tmpChainDsc,_tmpFormatDsc,_tmpStreetDsc,_tmpZipCode,_tmpCountryDsc,_tmpStateDsc,_tmpLocalityDsc,_tmpLocalityId,_tmpPictureUrl,_tmpLatitude,_tmpLongitude,_tmpPlaceTypeId,_tmpFormat,_tmpAtt1,_tmpAtt2,_tmpAtt3);
          final int _tmpProjectId;
          _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
          _item_1.setProjectId(_tmpProjectId);
          final int _tmpDistanceToUser;
          // distanceToUser is read with getInt, so any fractional part stored in the column is
          // dropped.
          _tmpDistanceToUser = _cursor.getInt(_cursorIndexOfDistanceToUser);
          _item_1.setDistanceToUser(_tmpDistanceToUser);
          final String _tmpPlaceAlias;
          if (_cursor.isNull(_cursorIndexOfPlaceAlias)) {
            _tmpPlaceAlias = null;
          } else {
            _tmpPlaceAlias = _cursor.getString(_cursorIndexOfPlaceAlias);
          }
          _item_1.setPlaceAlias(_tmpPlaceAlias);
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
          // As with Role, repeated ids keep only the last row read.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends CapturePlan rows to the list stored under each key. The caller must put a non-null
   * list under every key it wants filled.
   */
  private void __fetchRelationshipcapturePlanAscomStorecheckIiiDbModelCapturePlan(
      final LongSparseArray<ArrayList<CapturePlan>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // These batches share the caller's list objects, so results reach _map without any putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // use a temporary map to prevent too many arguments and query all of their parents
      LongSparseArray<ArrayList<CapturePlan>> _tmpMap = new LongSparseArray<ArrayList<CapturePlan>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      final int _mapIndexMax = _map.size();
      int _tmpIndexSize = 0;
      while(_tmpIndex < _mapIndexMax) {
        // The value is copied, not a null placeholder. The recursive call appends straight into
        // the caller's list.
        _tmpMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
        _tmpIndex++;
        _tmpIndexSize++;
        if (_tmpIndexSize == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // process the batch when we hit the limit of relationships to load.
          __fetchRelationshipcapturePlanAscomStorecheckIiiDbModelCapturePlan(_tmpMap);
          // create a new map for the next batch
          _tmpMap = new LongSparseArray<ArrayList<CapturePlan>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndexSize = 0;
        }
      }
      // process the remaining elements
      if (_tmpIndexSize > 0) {
        // No putAll follows the recursive calls because the lists were filled in place.
        __fetchRelationshipcapturePlanAscomStorecheckIiiDbModelCapturePlan(_tmpMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows are matched on `id`, the same column the keys are bound against, and grouped under that
    // value.
    _stringBuilder.append("SELECT `id`,`project_id`,`plan_dsc`,`attachment_id` FROM `capture_plan` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // A missing key column leaves every list as it was passed in.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfPlanDsc = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_dsc");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CapturePlan> _tmpRelation = _map.get(_tmpKey);
        // A key mapped to a null list is skipped, so its plans are dropped rather than creating a
        // new list.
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
          // Appends without clearing the list, so calling this twice with the same lists
          // duplicates the entries.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
