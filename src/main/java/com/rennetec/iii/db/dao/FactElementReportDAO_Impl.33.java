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
import com.rennetec.iii.db.model.CaptureElement.CaptureElementWithData;
import com.rennetec.iii.db.model.CaptureElementDetailLimit;
import com.rennetec.iii.db.model.CaptureModule;
import com.rennetec.iii.db.model.CaptureProductScope;
import com.rennetec.iii.db.model.Catalog;
import com.rennetec.iii.db.model.Project;
import com.rennetec.iii.enums.PrecaptureType;

import java.util.ArrayList;

// Loads capture elements with their related data and capture product scopes, in batches of at most 999 keys.
public final class FactElementReportDAO_Impl implements FactElementReportDAO {
    private final RoomDatabase __db;

    /**
     * Fills the caller's lists in _map, which are keyed by capture_element_id, with one
     * CaptureElementWithData per matching row. The lists are filled in place, and a key with no
     * matching row keeps its list unchanged. An empty map returns at once and runs no query.
     */
    private void __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(final LongSparseArray<ArrayList<CaptureElementWithData>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // check if the size is too big, if so divide;
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Each batch holds at most MAX_BIND_PARAMETER_CNT keys, because every key becomes one
            // bound "?" in the IN clause. For example, 2500 keys are fetched as batches of 999,
            // 999 and 502.
            LongSparseArray<ArrayList<CaptureElementWithData>> _tmpInnerMap = new LongSparseArray<ArrayList<CaptureElementWithData>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The batch map holds the same ArrayList objects as _map, so rows added during a
                // recursive call land in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // A full batch is sent while the loop is still running, and a new map is
                    // started so later keys are not fetched twice.
                    __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<CaptureElementWithData>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Sends the last, partial batch. When the size is an exact multiple of the limit,
            // _tmpIndex is 0 here and no empty query is run.
            if (_tmpIndex > 0) {
                __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElementCaptureElementWithData(_tmpInnerMap);
            }
            // Every key has already been handled through the batches, so this call must not also
            // run the single query below.
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `capture_element_id`,`project_id`,`capture_module_version_id`,`element_dsc`,`capture_data_type_id`,`answer_catalog_id`,`limit_type_id`,`location_catalog_id`,`type_catalog_id`,`other_answer_availability`,`element_order`,`answer_mandatory_type_id`,`photo_mandatory_type_id`,`element_limit`,`multiple_photos`,`multiple_answers`,`ranking`,`has_condition`,`parent_element_id`,`element_condition`,`owner_element_id`,`product_option_id`,`attachment_id`,`pre_capture_element_id`,`pre_capture_type`,`has_hub_objective`,`hub_objective_need_capture`,`extras`,`is_available_na` FROM `capture_element` WHERE `capture_element_id` IN (");
        final int _inputSize = _map.size();
        // The number of placeholders must equal _inputSize, because the binding loop below binds
        // exactly one long per key, starting at index 1.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        // This cursor is read twice, once to collect related keys and once to build results, so it
        // must allow rewinding.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "capture_element_id");
            // If the key column is absent from the result, nothing is added and the caller's lists
            // stay as they were.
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
            // Single-valued relations are keyed with null placeholders in the first pass. The
            // fetch calls below are expected to replace those nulls with the loaded objects.
            final LongSparseArray<CaptureModule> _collectionCaptureModule = new LongSparseArray<CaptureModule>();
            final LongSparseArray<Attachment> _collectionAttachment = new LongSparseArray<Attachment>();
            final LongSparseArray<Project> _collectionProject = new LongSparseArray<Project>();
            // List relations get one empty list per distinct key. Rows that share a key, such as
            // the same answer_catalog_id or project_id, end up sharing the same ArrayList
            // instance. Changing one element's list therefore changes it for every element with
            // that key.
            final LongSparseArray<ArrayList<AnswerCatalogOption>> _collectionAnswerCatalog = new LongSparseArray<ArrayList<AnswerCatalogOption>>();
            final LongSparseArray<ArrayList<CaptureElementDetailLimit>> _collectionCaptureElementDetailLimits = new LongSparseArray<ArrayList<CaptureElementDetailLimit>>();
            final LongSparseArray<ArrayList<Catalog>> _collectionCatalog = new LongSparseArray<ArrayList<Catalog>>();
            final LongSparseArray<ArrayList<CaptureElement>> _collectionChildOptions = new LongSparseArray<ArrayList<CaptureElement>>();
            final LongSparseArray<ArrayList<CaptureElement>> _collectionParentElements = new LongSparseArray<ArrayList<CaptureElement>>();
            // The first pass only gathers related keys and builds no objects. Keys are read with
            // getLong, so a NULL column becomes key 0.
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfCaptureModuleVersionId);
                _collectionCaptureModule.put(_tmpKey, null);
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAttachmentId);
                _collectionAttachment.put(_tmpKey_1, null);
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfProjectId);
                _collectionProject.put(_tmpKey_2, null);
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAnswerCatalogId);
                if (_collectionAnswerCatalog.get(_tmpKey_3) == null) {
                    _collectionAnswerCatalog.put(_tmpKey_3, new ArrayList<AnswerCatalogOption>());
                }
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCaptureElementId);
                if (_collectionCaptureElementDetailLimits.get(_tmpKey_4) == null) {
                    _collectionCaptureElementDetailLimits.put(_tmpKey_4, new ArrayList<CaptureElementDetailLimit>());
                }
                // project_id is the key for both the Project lookup and the Catalog list, so both
                // collections end up with the same key set.
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfProjectId);
                if (_collectionCatalog.get(_tmpKey_5) == null) {
                    _collectionCatalog.put(_tmpKey_5, new ArrayList<Catalog>());
                }
                // capture_element_id is the key for three relations: detail limits, child options
                // and parent elements. Each relation keeps its own map.
                final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfCaptureElementId);
                if (_collectionChildOptions.get(_tmpKey_6) == null) {
                    _collectionChildOptions.put(_tmpKey_6, new ArrayList<CaptureElement>());
                }
                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfCaptureElementId);
                if (_collectionParentElements.get(_tmpKey_7) == null) {
                    _collectionParentElements.put(_tmpKey_7, new ArrayList<CaptureElement>());
                }
            }
            // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
            // Without this, no results would be built.
            _cursor.moveToPosition(-1);
            // All related data must be loaded before the second pass, because that pass only reads
            // back what these calls stored in the collections.
            __fetchRelationshipcaptureModuleAscomStorecheckIiiDbModelCaptureModule(_collectionCaptureModule);
            __fetchRelationshipattachmentAscomStorecheckIiiDbModelAttachment(_collectionAttachment);
            __fetchRelationshipprojectAscomStorecheckIiiDbModelProject(_collectionProject);
            __fetchRelationshipanswerCatalogOptionAscomStorecheckIiiDbModelAnswerCatalogOption(_collectionAnswerCatalog);
            __fetchRelationshipcaptureElementDetailLimitsAscomStorecheckIiiDbModelCaptureElementDetailLimit(_collectionCaptureElementDetailLimits);
            __fetchRelationshipcatalogAscomStorecheckIiiDbModelCatalog(_collectionCatalog);
            __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElement(_collectionChildOptions);
            __fetchRelationshipcaptureElementAscomStorecheckIiiDbModelCaptureElement_1(_collectionParentElements);
            while (_cursor.moveToNext()) {
                // Rows are matched back to the caller by capture_element_id. A row whose key has
                // no list in _map is skipped.
                final ArrayList<CaptureElementWithData> _tmpInnerList = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpInnerList != null) {
                    final CaptureElement _tmpCaptureElement;
                    // The element becomes null only when every one of its columns is NULL. If even
                    // one column has a value, a full element is built, and NULL integer columns
                    // read as 0.
                    if (_cursor.isNull(_cursorIndexOfCaptureElementId) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfCaptureModuleVersionId) && _cursor.isNull(_cursorIndexOfElementDsc) && _cursor.isNull(_cursorIndexOfCaptureDataTypeId) && _cursor.isNull(_cursorIndexOfAnswerCatalogId) && _cursor.isNull(_cursorIndexOfLimitTypeId) && _cursor.isNull(_cursorIndexOfLocationCatalogId) && _cursor.isNull(_cursorIndexOfTypeCatalogId) && _cursor.isNull(_cursorIndexOfOtherAnswerAvailability) && _cursor.isNull(_cursorIndexOfElementOrder) && _cursor.isNull(_cursorIndexOfAnswerMandatoryTypeId) && _cursor.isNull(_cursorIndexOfPhotoMandatoryTypeId) && _cursor.isNull(_cursorIndexOfElementLimit) && _cursor.isNull(_cursorIndexOfMultiplePhotos) && _cursor.isNull(_cursorIndexOfMultipleAnswers) && _cursor.isNull(_cursorIndexOfRanking) && _cursor.isNull(_cursorIndexOfHasCondition) && _cursor.isNull(_cursorIndexOfParentElementId) && _cursor.isNull(_cursorIndexOfElementCondition) && _cursor.isNull(_cursorIndexOfOwnerElementId) && _cursor.isNull(_cursorIndexOfProductOptionId) && _cursor.isNull(_cursorIndexOfAttachmentId) && _cursor.isNull(_cursorIndexOfPreCaptureElementId) && _cursor.isNull(_cursorIndexOfPreCaptureType) && _cursor.isNull(_cursorIndexOfHasHubObjective) && _cursor.isNull(_cursorIndexOfHubObjectiveNeedCapture) && _cursor.isNull(_cursorIndexOfExtras) && _cursor.isNull(_cursorIndexOfIsAvailableNa)) {
                        _tmpCaptureElement = null;
                    } else {
                        final int _tmpCaptureElementId;
                        // The id is read as an int for the entity but as a long for the map keys,
                        // so ids beyond the int range would not match between the two.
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
                        // The stored integer is turned into a PrecaptureType by Converters, so
                        // that converter decides what happens with unknown codes.
                        _tmpPreCaptureType = Converters.toPrecaptureType(_cursor.getInt(_cursorIndexOfPreCaptureType));
                        final boolean _tmpHasHubObjective;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfHasHubObjective);
                        // Any nonzero value counts as true, for example 1 or 2, and only 0 counts
                        // as false.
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
                        _tmpCaptureElement = new CaptureElement(_tmpCaptureElementId,_tmpProjectId,_tmpCaptureModuleVersionId,_tmpElementDsc,_tmpCaptureDataTypeId,_tmpAnswerCatalogId,_tmpLimitTypeId,_tmpLocationCatalogId,_tmpTypeCatalogId,_tmpOtherAnswerAvailability,_tmpElementOrder,_tmpAnswerMandatoryTypeId,_tmpPhotoMandatoryTypeId,_tmpElementLimit,_tmpMultiplePhotos,_tmpMultipleAnswers,_tmpRanking,_tmpHasCondition,_tmpParentElementId,_tmpElementCondition,_tmpOwnerElementId,_tmpProductOptionId,_tmpAttachmentId,_tmpPreCaptureElementId,_tmpPreCaptureType,_tmpHasHubObjective,_tmpHubObjectiveNeedCapture,_tmpExtras,_tmpIsAvailableNa);
                    }
                    final CaptureModule _tmpCaptureModule;
                    // The related CaptureModule, Attachment and Project are looked up by the same
                    // column values that were collected in the first pass. Any of them can be null
                    // if the related row was not found.
                    final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfCaptureModuleVersionId);
                    _tmpCaptureModule = _collectionCaptureModule.get(_tmpKey_8);
                    final Attachment _tmpAttachment;
                    final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfAttachmentId);
                    _tmpAttachment = _collectionAttachment.get(_tmpKey_9);
                    final Project _tmpProject;
                    final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfProjectId);
                    _tmpProject = _collectionProject.get(_tmpKey_10);
                    final ArrayList<AnswerCatalogOption> _tmpAnswerCatalogCollection;
                    final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfAnswerCatalogId);
                    _tmpAnswerCatalogCollection = _collectionAnswerCatalog.get(_tmpKey_11);
                    final ArrayList<CaptureElementDetailLimit> _tmpCaptureElementDetailLimitsCollection;
                    final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfCaptureElementId);
                    _tmpCaptureElementDetailLimitsCollection = _collectionCaptureElementDetailLimits.get(_tmpKey_12);
                    final ArrayList<Catalog> _tmpCatalogCollection;
                    final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfProjectId);
                    _tmpCatalogCollection = _collectionCatalog.get(_tmpKey_13);
                    final ArrayList<CaptureElement> _tmpChildOptionsCollection;
                    final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfCaptureElementId);
                    _tmpChildOptionsCollection = _collectionChildOptions.get(_tmpKey_14);
                    final ArrayList<CaptureElement> _tmpParentElementsCollection;
                    final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfCaptureElementId);
                    _tmpParentElementsCollection = _collectionParentElements.get(_tmpKey_15);
                    // A missing list is replaced with a new empty list, so the list-valued fields
                    // of CaptureElementWithData are never null here.
                    _tmpInnerList.add(new CaptureElementWithData(_tmpCaptureElement,_tmpCaptureModule,_tmpAttachment,_tmpProject,_tmpAnswerCatalogCollection != null ? _tmpAnswerCatalogCollection : new ArrayList<AnswerCatalogOption>(),_tmpCaptureElementDetailLimitsCollection != null ? _tmpCaptureElementDetailLimitsCollection : new ArrayList<CaptureElementDetailLimit>(),_tmpCatalogCollection != null ? _tmpCatalogCollection : new ArrayList<Catalog>(),_tmpChildOptionsCollection != null ? _tmpChildOptionsCollection : new ArrayList<CaptureElement>(),_tmpParentElementsCollection != null ? _tmpParentElementsCollection : new ArrayList<CaptureElement>()));
                }
            }
        } finally {
            // The cursor is closed on every path, including the early return when the key column
            // is missing.
            _cursor.close();
        }
    }

    /**
     * Fills the caller's lists in _map, which are keyed by capture_element_id, with the matching
     * capture_product_scope rows, one CaptureProductScope per row. An empty map returns at once
     * and runs no query.
     */
    private void __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(final LongSparseArray<ArrayList<CaptureProductScope>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // check if the size is too big, if so divide;
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Uses the same batching as the element fetch. Each batch binds at most
            // MAX_BIND_PARAMETER_CNT keys and reuses the caller's list objects, so the results
            // reach the caller.
            LongSparseArray<ArrayList<CaptureProductScope>> _tmpInnerMap = new LongSparseArray<ArrayList<CaptureProductScope>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<CaptureProductScope>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Sends the final partial batch. If the key count is an exact multiple of the limit,
            // this is skipped and no empty query is run.
            if (_tmpIndex > 0) {
                __fetchRelationshipcaptureProductScopeAscomStorecheckIiiDbModelCaptureProductScope(_tmpInnerMap);
            }
            // Every key has already been handled through the batches, so the single query below
            // must not also run.
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `capture_product_scope_id`,`project_id`,`product_option_id`,`capture_element_id`,`product_element_id` FROM `capture_product_scope` WHERE `capture_element_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        // This cursor is read in a single forward pass and never rewound.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "capture_element_id");
            // If capture_element_id is absent from the result, the method returns without adding
            // anything.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfCaptureProductScopeId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_product_scope_id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfProductOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_option_id");
            final int _cursorIndexOfCaptureElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "capture_element_id");
            final int _cursorIndexOfProductElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_element_id");
            while (_cursor.moveToNext()) {
                // The key is read as a long to match the map keys. Several scope rows for one
                // element are all appended to that element's list, in cursor order.
                final ArrayList<CaptureProductScope> _tmpInnerList = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpInnerList != null) {
                    final CaptureProductScope _item_1;
                    final int _tmpCaptureProductScopeId;
                    // Integer columns are read with getInt and no NULL check, so a NULL value
                    // becomes 0 in the built CaptureProductScope.
                    _tmpCaptureProductScopeId = _cursor.getInt(_cursorIndexOfCaptureProductScopeId);
                    final int _tmpProjectId;
                    _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
                    final int _tmpProductOptionId;
                    _tmpProductOptionId = _cursor.getInt(_cursorIndexOfProductOptionId);
                    final int _tmpCaptureElementId;
                    _tmpCaptureElementId = _cursor.getInt(_cursorIndexOfCaptureElementId);
                    final int _tmpProductElementId;
                    _tmpProductElementId = _cursor.getInt(_cursorIndexOfProductElementId);
                    _item_1 = new CaptureProductScope(_tmpCaptureProductScopeId,_tmpProjectId,_tmpProductOptionId,_tmpCaptureElementId,_tmpProductElementId);
                    _tmpInnerList.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
