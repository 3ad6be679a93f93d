/*
 * Gives each product dimension a common shape: its own id, an optional objective detail, and a
 * list of (ticket field, id, description) triples. The interface also maps the concrete type to a
 * ProductOption index.
 */
package com.rennetec.iii.db.model.product

import com.rennetec.iii.db.model.HubObjectiveDetail
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.enums.TicketDescriptionFields

interface IMetric {
    fun getDimensionId(): Int

    /**
     * The first matching type wins, and any type not listed gives -1. For example, a DSegment
     * yields ProductOption.SEGMENT.index.
     */
    fun getProductOptionId() =
        when (this) {
            is DProduct -> ProductOption.PRODUCT.index
            is DBrand -> ProductOption.BRAND.index
            is DBrandSegment -> ProductOption.BRAND_SEGMENT.index
            is DBrandCategory -> ProductOption.BRAND_CATEGORY.index
            is DManufacturerSegment -> ProductOption.MANUFACTURER_SEGMENT.index
            is DManufacturerCategory -> ProductOption.MANUFACTURER_CATEGORY.index
            is DSegment -> ProductOption.SEGMENT.index
            is DSubCategory -> ProductOption.SUBCATEGORY.index
            is Category -> ProductOption.CATEGORY.index
            is VisionCategory -> ProductOption.VISION_CATEGORY.index
            is ImageRecognitionFurniture -> ProductOption.PLANORAMA.index
            is TraxTask -> ProductOption.TRAX_TASK.index
            else -> -1
        }

    var hubObjectiveDetail: HubObjectiveDetail?

    fun getTicketFieldsAvailable(): ArrayList<Triple<TicketDescriptionFields, Int, String>>
}
