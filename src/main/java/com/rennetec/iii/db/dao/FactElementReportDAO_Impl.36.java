package com.rennetec.iii.db.dao;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.rennetec.iii.db.Converters;
import com.rennetec.iii.db.model.AnswerCatalogOption;
import com.rennetec.iii.db.model.Attachment;
import com.rennetec.iii.db.model.CaptureElement;
import com.rennetec.iii.db.model.CaptureElementDetailLimit;
import com.rennetec.iii.db.model.CaptureModule;
import com.rennetec.iii.db.model.Catalog;
import com.rennetec.iii.db.model.Project;
import com.rennetec.iii.enums.PrecaptureType;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
  private final RoomDatabase __db;

  /*
   * Fills the element-with-data lists keyed by pre-capture element id, loading the related
   * data of each capture element. Larger key sets are processed in chunks of 999 keys.
   */
  private void __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(
      final LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _map) {
    // An empty map would build an "IN ()" clause with no placeholders, so the method returns
    // before querying.
    if (_map.isEmpty()) {
      return;
    }
    // Above 999 keys the map is split into sub-maps of at most 999 entries, each handled by a
    // recursive call, so no single IN list binds more than 999 parameters. For example, 2,100 keys
    // give calls of 999, 999 and 102. The recursion reaches the query path only with sub-maps of
    // 999 or fewer, so it never splits again.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>> _tmpInnerMap = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is dispatched right away and a fresh sub-map is started. The value lists
        // are shared with the outer map, so rows added by the recursive call land in the caller's
        // lists.
        if (_tmpIndex == 999) {
          __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CaptureElement.CaptureElementWithData>>(999);
          _tmpIndex = 0;
        }
      }
      // This sends the final partial chunk. If the key count is an exact multiple of 999 the
      // counter is already zero and nothing is sent twice.
      if (_tmpIndex > 0) {
        __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData_1(_tmpInnerMap);
      }
      // Every key was handled by the chunked calls, so falling through to the query below would
      // repeat all the work.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `capture_element_id`,`project_id`,`capture_module_version_id`,`element_dsc`,`capture_data_type_id`,`answer_catalog_id`,`limit_type_id`,`location_catalog_id`,`type_catalog_id`,`other_answer_availability`,`element_order`,`answer_mandatory_type_id`,`photo_mandatory_type_id`,`element_limit`,`multiple_photos`,`multiple_answers`,`ranking`,`has_condition`,`parent_element_id`,`element_condition`,`owner_element_id`,`product_option_id`,`attachment_id`,`pre_capture_element_id`,`pre_capture_type`,`has_hub_objective`,`hub_objective_need_capture`,`extras`,`is_available_na` FROM `capture_element` WHERE `pre_capture_element_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query binds exactly one argument per map key and nothing else, so the placeholder count
    // and the bound count must stay equal to _inputSize.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the same order as keyAt, starting at index 1 because SQLite bind positions
    // are 1-based.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pre_capture_element_id");
      // Without the key column no row can be matched back to a map entry, so the method returns
      // and leaves the lists unfilled. The finally block still closes the cursor.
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
      final LongSparseArray<CaptureModule> _collectionCaptureModule = new LongSparseArray<CaptureModule>();
      final LongSparseArray<Attachment> _collectionAttachment = new LongSparseArray<Attachment>();
      final LongSparseArray<Project> _collectionProject = new LongSparseArray<Project>();
      final LongSparseArray<ArrayList<AnswerCatalogOption>> _collectionAnswerCatalogOptions = new LongSparseArray<ArrayList<AnswerCatalogOption>>();
      final LongSparseArray<ArrayList<CaptureElementDetailLimit>> _collectionCaptureElementDetailLimits = new LongSparseArray<ArrayList<CaptureElementDetailLimit>>();
      final LongSparseArray<ArrayList<Catalog>> _collectionProjectCatalogs = new LongSparseArray<ArrayList<Catalog>>();
      final LongSparseArray<ArrayList<CaptureElement>> _collectionCapturedElementOptions = new LongSparseArray<ArrayList<CaptureElement>>();
      final LongSparseArray<ArrayList<CaptureElement>> _collectionHubElements = new LongSparseArray<ArrayList<CaptureElement>>();
      // The first pass only gathers the foreign keys each related loader needs. Single relations
      // get a placeholder null, and list relations get an empty list shared by every row with the
      // same key, so each related table is queried once per batch rather than once per row.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfCaptureModuleVersionId);
        _collectionCaptureModule.put(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAttachmentId);
        _collectionAttachment.put(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfProjectId);
        _collectionProject.put(_tmpKey_2, null);
        // Answer-catalog options are grouped by answer_catalog_id, catalogs by project_id, and
        // detail limits, options and hub elements by capture_element_id. The lookups in the second
        // pass must use these same columns, or rows will find empty lists.
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAnswerCatalogId);
        ArrayList<AnswerCatalogOption> _tmpAnswerCatalogsCollection = _collectionAnswerCatalogOptions.get(_tmpKey_3);
        if (_tmpAnswerCatalogsCollection == null) {
          _tmpAnswerCatalogsCollection = new ArrayList<AnswerCatalogOption>();
          _collectionAnswerCatalogOptions.put(_tmpKey_3, _tmpAnswerCatalogsCollection);
        }
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureElementDetailLimit> _tmpElementLimitsCollection = _collectionCaptureElementDetailLimits.get(_tmpKey_4);
        if (_tmpElementLimitsCollection == null) {
          _tmpElementLimitsCollection = new ArrayList<CaptureElementDetailLimit>();
          _collectionCaptureElementDetailLimits.put(_tmpKey_4, _tmpElementLimitsCollection);
        }
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfProjectId);
        ArrayList<Catalog> _tmpCatalogsCollection = _collectionProjectCatalogs.get(_tmpKey_5);
        if (_tmpCatalogsCollection == null) {
          _tmpCatalogsCollection = new ArrayList<Catalog>();
          _collectionProjectCatalogs.put(_tmpKey_5, _tmpCatalogsCollection);
        }
        final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureElement> _tmpElementOptionsCollection = _collectionCapturedElementOptions.get(_tmpKey_6);
        if (_tmpElementOptionsCollection == null) {
          _tmpElementOptionsCollection = new ArrayList<CaptureElement>();
          _collectionCapturedElementOptions.put(_tmpKey_6, _tmpElementOptionsCollection);
        }
        final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfCaptureElementId);
        ArrayList<CaptureElement> _tmpElementsCollection = _collectionHubElements.get(_tmpKey_7);
        if (_tmpElementsCollection == null) {
          _tmpElementsCollection = new ArrayList<CaptureElement>();
          _collectionHubElements.put(_tmpKey_7, _tmpElementsCollection);
        }
      }
      // The cursor is rewound so the second pass can read the same rows again. This only works
      // after the related loaders below have filled the collections.
      _cursor.moveToPosition(-1);
      // Each loader fills the collections in place. Keys with no match keep their null or empty
      // list, and the second pass handles that.
      __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule(_collectionCaptureModule);
      __fetchRelationshipattachmentAscomStorecheckIiiDbModelAttachment(_collectionAttachment);
      __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_collectionProject);
      __fetchRelationshipanswerCatalogOptionAscomStorecheckIiiDbModelAnswerCatalogOption(_collectionAnswerCatalogOptions);
      __fetchRelationshipcaptureElementDetailLimitsAscomStorecheckIiiDbModelCaptureElementDetailLimit(_collectionCaptureElementDetailLimits);
      __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_collectionProjectCatalogs);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElement(_collectionCapturedElementOptions);
      __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElement_1(_collectionHubElements);
      // The second pass builds one result per row and appends it to the list of its
      // pre_capture_element_id. Several rows may share a key, so one list can receive many
      // elements.
      while (_cursor.moveToNext()) {
        final long _tmpKey_8 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CaptureElement.CaptureElementWithData> _tmpRelation = _map.get(_tmpKey_8);
        // A row whose key is missing from the map is skipped. This can happen when the IN list
        // matched a key the caller did not ask for under the same long value.
        if (_tmpRelation != null) {
          final CaptureElement _tmpElement;
          final boolean _tmp;
          // The embedded element is null only when every column of the row is NULL. If even one
          // column has a value, an element is built, and NULL numeric columns read as 0 through
          // getInt.
          _tmp = (_cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfCaptureModuleVersionId) && _cursor.isNull(_cursorIndexOfElementDsc) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfAnswerCatalogId) && _cursor.isNull(_cursorIndexOfLimitTypeId) && _cursor.isNull(_cursorIndexOfLocationCatalogId) && _cursor.isNull(_cursorIndexOfTypeCatalogId) && _cursor.isNull(_cursorIndexOfOtherAnswerAvailability) && _cursor.isNull(_cursorIndexOfElementOrder) && _cursor.isNull(_cursorIndexOfAnswerMandatoryTypeId) && _cursor.isNull(_cursorIndexOfPhotoMandatoryTypeId) && _cursor.isNull(_cursorIndexOfElementLimit) && _cursor.isNull(_cursorIndexOfMultiplePhotos) && _cursor.isNull(_cursorIndexOfMultipleAnswers) && _cursor.isNull(_cursorIndexOfRanking) && _cursor.isNull(_cursorIndexOfHasCondition) && _cursor.isNull(_cursorIndexOfParentElementId) && _cursor.isNull(_cursorIndexOfElementCondition) && _cursor.isNull(_cursorIndexOfOwnerElementId) && _cursor.isNull(_cursorIndexOfProductOptionId) && _cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfPreCaptureType) && _cursor.isNull(_cursorIndexOfHasHubObjective) && _cursor.isNull(_cursorIndexOfHubObjectiveNeedCapture) && _cursor.isNull(_cursorIndexOfExtras) && _cursor.isNull(_cursorIndexOfIsAvailableNa));
          if (_tmp) {
            _tmpElement = null;
          } else {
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
            // The stored integer is mapped through Converters. What an unknown code becomes
            // depends on that converter.
            _tmpPreCaptureType = Converters.toPrecaptureType(_cursor.getInt(_cursorIndexOfPreCaptureType));
            final boolean _tmpHasHubObjective;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasHubObjective);
            // Booleans are stored as integers, and any value other than 0 counts as true.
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
            _tmpElement = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitTypeId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
          }
          // Single relations may be null here when the loader found no match for the key. The
          // result object receives that null as is.
          final CaptureModule _tmpCaptureModuleCollection = _collectionCaptureModule.get(_cursor.getLong(_cursorIndexOfCaptureModuleVersionId));
          final Attachment _tmpAttachmentCollection = _collectionAttachment.get(_cursor.getLong(_cursorIndexOfAttachmentId));
          final Project _tmpProjectCollection = _collectionProject.get(_cursor.getLong(_cursorIndexOfProjectId));
          ArrayList<AnswerCatalogOption> _tmpAnswerCatalogsCollection_1 = _collectionAnswerCatalogOptions.get(_cursor.getLong(_cursorIndexOfAnswerCatalogId));
          // The list was created in the first pass, so this fallback should only trigger if a
          // loader removed the entry. It ensures the result never holds a null list.
          if (_tmpAnswerCatalogsCollection_1 == null) {
            _tmpAnswerCatalogsCollection_1 = new ArrayList<AnswerCatalogOption>();
          }
          ArrayList<CaptureElementDetailLimit> _tmpElementLimitsCollection_1 = _collectionCaptureElementDetailLimits.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
          if (_tmpElementLimitsCollection_1 == null) {
            _tmpElementLimitsCollection_1 = new ArrayList<CaptureElementDetailLimit>();
          }
          ArrayList<Catalog> _tmpCatalogsCollection_1 = _collectionProjectCatalogs.get(_cursor.getLong(_cursorIndexOfProjectId));
          if (_tmpCatalogsCollection_1 == null) {
            _tmpCatalogsCollection_1 = new ArrayList<Catalog>();
          }
          ArrayList<CaptureElement> _tmpElementOptionsCollection_1 = _collectionCapturedElementOptions.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
          if (_tmpElementOptionsCollection_1 == null) {
            _tmpElementOptionsCollection_1 = new ArrayList<CaptureElement>();
          }
          ArrayList<CaptureElement> _tmpElementsCollection_1 = _collectionHubElements.get(_cursor.getLong(_cursorIndexOfCaptureElementId));
          if (_tmpElementsCollection_1 == null) {
            _tmpElementsCollection_1 = new ArrayList<CaptureElement>();
          }
          _tmpRelation.add(new CaptureElement.CaptureElementWithData(_tmpElement,_tmpCaptureModuleCollection,_tmpAttachmentCollection,_tmpProjectCollection,_tmpAnswerCatalogsCollection_1,_tmpElementLimitsCollection_1,_tmpCatalogsCollection_1,_tmpElementOptionsCollection_1,_tmpElementsCollection_1));
        }
      }
    } finally {
      // The cursor is closed on every exit, including the early return when the key column is
      // missing and any exception thrown by the loaders.
      _cursor.close();
    }
  }
}
