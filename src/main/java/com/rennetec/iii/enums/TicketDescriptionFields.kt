/*
 * Builds the JSON "extra data" block attached to a ticket, and defines the enum whose entries name
 * its keys and label them in the UI. Each entry records its JSON key, a numeric index and the
 * index of the entry it nests under. Together these form a tree: top-level ticket fields, then the
 * extra-data children, then the fields inside a capture module, capture element, metric or focus
 * task. createJsonDataExtra walks the optional inputs in a fixed order and writes one nested
 * object per input that is present. fromInt maps a stored index back to an entry.
 */
package com.rennetec.iii.enums

import android.content.Context
import androidx.annotation.StringRes
import com.rennetec.iii.R
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.CapturePlan
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.db.model.FocusTask
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.db.model.product.IMetric
import org.json.JSONObject
import java.util.Locale

/**
 * Each entry pairs an index with four things: a JSON key (nameField), the index of its parent
 * entry (-1 for top level), a string resource for its label, and its place in the tree.
 */
enum class TicketDescriptionFields(index: Int, nameField: String, parentLevelId : Int, @StringRes dscResId : Int) {

    // Levels
    UNKNOWN(0, "unknown", -1, R.string.ticket_unknow_creator),
    TITLE (1, "title", -1, R.string.ticket_form_title),
    DESCRIPTION(2,"detail", -1, R.string.ticket_form_description),
    ATTACHMENT(3, "attachment", -1, R.string.attachment),
    EXTRA_DATA(4, "extraData", -1, R.string.ticket_extra_data),
    TAG(5, "tags", -1, R.string.ticket_form_tag),

    /**
     * EXTRA_DATA.index resolves to 4, so these entries have parentLevelId 4. Any entry used as a
     * parent must be declared above its children, because it is not yet initialized while later
     * entries are being built.
     */
    PROJECT(10, "project", EXTRA_DATA.index,  R.string.common_project),
    PLACE(11, "place", EXTRA_DATA.index, R.string.common_place),
    FORMAT(12, "format", EXTRA_DATA.index, R.string.common_format),
    CAPTURE_PLAN(13, "capturePlan", EXTRA_DATA.index, R.string.common_capture_plan),
    SECTION(14, "section", EXTRA_DATA.index, R.string.common_section),
    CAPTURE_MODULE(15, "captureModule", EXTRA_DATA.index, R.string.common_capture_module),
    /**
     * CAPTURE_MODULE.index is 15, so these four fields get parentLevelId 15. Their indices start
     * at 100 so they stay apart from the extra-data level.
     */
    CAPTURE_MODULE_DSC(100, "moduleDsc", CAPTURE_MODULE.index, R.string.ticket_form_description),
    TYPE_MODULE(101, "type", CAPTURE_MODULE.index, R.string.ticket_field_type_module),
    LOCATION_CATALOG(102, "locationCatalog", CAPTURE_MODULE.index, R.string.exhibition_promotion_location),
    TYPE_CATALOG(103, "typeCatalog", CAPTURE_MODULE.index, R.string.exhibition_promotion_type),

    /**
     * The capture element uses index 17, and its children 104 to 107 point back to 17.
     */
    CAPTURE_ELEMENT(17, "captureElement", EXTRA_DATA.index, R.string.common_capture_element),
    CAPTURE_ELEMENT_DSC(104, "elementDsc", CAPTURE_ELEMENT.index, R.string.ticket_form_description),
    TYPE_ELEMENT(105, "typeElement", CAPTURE_ELEMENT.index, R.string.ticket_field_type),
    ANSWER(106, "answer", CAPTURE_ELEMENT.index, R.string.ticket_field_answer),
    DIMENSION(107, "dimension", CAPTURE_ELEMENT.index, R.string.ticket_field_dimension),

    /**
     * Metric children use 108 to 114 and then jump to 117 and 118, because 115 and 116 belong to
     * the focus task fields below. Every index must stay unique, since the lookup map keeps only
     * the last entry for a repeated key.
     */
    METRIC(21, "metric", EXTRA_DATA.index, R.string.ticket_field_metric),
    PRODUCT(108, "product", METRIC.index, R.string.product_option_product_singular),
    BRAND(109, "brand", METRIC.index, R.string.product_option_brand_singular),
    SEGMENT(110, "segment", METRIC.index, R.string.product_option_segment_singular),
    SUBCATEGORY(111, "subcategory", METRIC.index, R.string.product_option_subcategory_singular),
    CATEGORY(112, "category", METRIC.index, R.string.product_option_category_singular),
    MANUFACTURER(113, "manufacturer", METRIC.index, R.string.product_option_manufacturer_singular),
    VISION_CATEGORY(114, "vision_category", METRIC.index, R.string.product_option_vision_category_singular),
    TRAX_TASK(117, "trax_task", METRIC.index, R.string.product_option_trax_task_singular),
    FURNITURE(118, "furniture", METRIC.index, R.string.product_option_ir_furniture_singular),

    FOCUS_TASK_DATA(22, "focusTask", EXTRA_DATA.index, R.string.ticket_field_focus_task_data),
    FT_TITLE(115, "ftTitle", FOCUS_TASK_DATA.index, R.string.ticket_field_focus_task_title),
    FT_SUBTITLE(116, "ftSubtitle", FOCUS_TASK_DATA.index, R.string.ticket_field_focus_task_subtitle)
    ;

    /**
     * The setters are internal, so these values can change inside the module. The companion map is
     * built from the indices as they stand when it is created, so later changes are not seen by
     * fromInt.
     */
    var index = index
        internal set
    var nameField = nameField
        internal set
    var parentLevelId = parentLevelId
        internal set
    @StringRes
    var dscResId = dscResId
        internal set


    //singleton
    companion object {
        /**
         * Built once, keyed by index. For example, fromInt(17) returns CAPTURE_ELEMENT, while
         * fromInt(16) finds no key and falls back to UNKNOWN.
         */
        private val map = TicketDescriptionFields.values().associateBy(TicketDescriptionFields::index)

        /*
        * Get type by index
        * @param type index
        * @return the ticket description field
        * */
        fun fromInt(type: Int) = map[type] ?: UNKNOWN

        /*
        * Create json data extra
        * @param projectId project id
        * @param projectDsc project description
        * @param context context
        * @param place place, default null
        * @param capturePlan capture plan, default null
        * @param section section, default null
        * @param captureModule capture module, default null
        * @param captureElement capture element (question), default null
        * @param answer answer, default null
        * @param metric metric, default null
        * @param fModuleReport module report, default null
        * @param focusTask focus task, default null
        * @param catalogs catalogs used to describe the module report's catalog ids
        * @return the json object model
        * */
        fun createJsonDataExtra(projectId : Int,
                                projectDsc : String,
                                context: Context?,
                                place : Place? = null,
                                capturePlan : CapturePlan? = null,
                                section: Section? = null,
                                captureModule : CaptureModule? = null,
                                captureElement : CaptureElement? = null,
                                answer : String? = null,
                                metric : IMetric? = null,
                                fModuleReport: FactModuleReport? = null,
                                focusTask: FocusTask? = null,
                                catalogs : List<Catalog>) : JSONObject {

            // The project is always written, whatever optional arguments are given. With every
            // optional left null and projectId 7, the result is just
            // {"project":{"id":7,"dsc":...}}.
            var externalJson = JSONObject()
            externalJson.put(PROJECT.nameField, JSONObject()
                    .put("id", projectId)
                    .put("dsc", projectDsc)
            )

            // A place yields two sibling objects, "place" and "format". Both use the place's id
            // and differ only in which description they carry.
            place?.let {
                externalJson.put(PLACE.nameField, JSONObject()
                        .put("id", it.id)
                        .put("dsc", it.placeDsc))
                externalJson.put(FORMAT.nameField, JSONObject()
                        .put("id", it.id)
                        .put("dsc", it.formatDsc)
                )
            }

            capturePlan?.let {
                externalJson.put(CAPTURE_PLAN.nameField,
                        JSONObject()
                                .put("id", it.id)
                                .put("dsc", it.planDsc)
                )
            }

            section?.let {
                externalJson.put(SECTION.nameField, JSONObject()
                        .put("id", it.sectionId)
                        .put("dsc", it.sectionDsc)
                )
            }

            // The module's "id" here is its version, not a module id. When a focus task is passed
            // and its typeTitle is not null, that title replaces the module description. The type
            // label dereferences context with !!, so context must be non-null whenever a capture
            // module is given.
            captureModule?.let {
                externalJson.put(CAPTURE_MODULE.nameField, JSONObject()
                        .put(CAPTURE_MODULE_DSC.nameField, JSONObject()
                                .put("id", it.captureModuleVersion)
                                .put("dsc", focusTask?.typeTitle ?: it.moduleDsc)
                        )
                        .put(TYPE_MODULE.nameField, JSONObject()
                                .put("id",it.captureModuleTypeId)
                                .put("dsc", CaptureModuleType
                                        .getLowerCaseString(context!!, it.captureModuleTypeId)
                                        .capitalize(Locale.getDefault()))
                        )
                        .apply {
                            //Add locationCatalog and typeCatalog for exhibition or promotion module types
                            if(CaptureModuleType.isExhibitionOrPromotion(it.captureModuleTypeId) && fModuleReport != null) {
                                // A catalog id of -1 means none is set and the key is skipped.
                                // Otherwise catalogs must contain an entry with that catalogId,
                                // because first throws NoSuchElementException when nothing
                                // matches. This runs only for exhibition or promotion module types
                                // that have a report.
                                if(fModuleReport.locationCatalogId != -1) put(LOCATION_CATALOG.nameField, JSONObject()
                                        .put("id", fModuleReport.locationCatalogId)
                                        .put("dsc", catalogs.first{ c -> c.catalogId == fModuleReport.locationCatalogId}.catalogDsc)
                                )
                                if(fModuleReport.typeCatalogId != -1) put(TYPE_CATALOG.nameField, JSONObject()
                                        .put("id", fModuleReport.typeCatalogId)
                                        .put("dsc", catalogs.first{ c -> c.catalogId == fModuleReport.typeCatalogId}.catalogDsc)
                                )
                            }
                        }
                )
            }

            // The element's data type label is resolved through CaptureDataType, which is passed
            // context unchanged, so it may be null.
            captureElement?.let {
                externalJson.put(CAPTURE_ELEMENT.nameField, JSONObject()
                        .put(CAPTURE_ELEMENT_DSC.nameField, JSONObject()
                                .put("id", it.captureElementId)
                                .put("dsc", it.elementDsc)
                        )
                        .put(TYPE_ELEMENT.nameField, JSONObject()
                                .put("id", it.captureDataTypeId)
                                .put("dsc", CaptureDataType
                                        .getLowerCaseString(
                                                CaptureDataType.valueOfEnum(it.captureDataTypeId),
                                                context,
                                                true
                                        )
                                        .capitalize(Locale.getDefault()))
                        )
                        .apply {
                            // Both null and empty answers are left out. Because the answer sits
                            // inside the element object, an answer passed without a captureElement
                            // is not written at all.
                            if(answer != null && answer != "") {
                                put(ANSWER.nameField, JSONObject()
                                        .put("dsc", answer)
                                )
                            }
                            // The metric feeds this nested dimension entry as well as the separate
                            // "metric" block below. The dimension also carries productOptionId
                            // next to id and dsc.
                            if(metric != null) {
                                put(DIMENSION.nameField, JSONObject()
                                        .put("id", metric.getDimensionId())
                                        .put("dsc", ProductOption
                                                .getLowerCaseStringPlural(
                                                        ProductOption.valueOfEnum(metric.getProductOptionId()),
                                                        context
                                                )
                                                .capitalize(Locale.getDefault())
                                        )
                                        .put("productOptionId", metric.getProductOptionId())
                                )
                            }
                        }
                )
            }

            metric?.let {
                externalJson.put(METRIC.nameField, JSONObject()
                        .apply {
                            // In each triple, the first value gives the key through its nameField,
                            // the second the id and the third the description. JSONObject.put
                            // replaces an existing key, so a later triple with the same field
                            // overwrites an earlier one.
                            val list = metric.getTicketFieldsAvailable()
                            list.forEach { m ->
                                put(m.first.nameField, JSONObject()
                                        .put("id", m.second)
                                        .put("dsc", m.third)
                                )
                            }
                        }
                )
            }

            // Each call builds and returns a fresh object.
            return externalJson
        }
    }
}
