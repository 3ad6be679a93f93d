package com.rennetec.iii.db.model

import com.rennetec.iii.db.model.product.DProduct
import com.fenvolin.visionlibrary.model.VisionResult

/**
 * Pairs a vision result with its matching product, or with null if none matched.
 */
data class VisionResultWithProduct(
    val visionResult: VisionResult,
    val dProduct: DProduct?
)
