/*
 * Plain serializable holder tying a report id to product option and element ids plus a deleted
 * flag.
 */
package com.rennetec.iii.db.model

import java.io.Serializable

data class PartialDetail(
        var fElementReportId: Int = 0,
        var productOptionId: Int = -1,
        var productElementId: Int = -1,
        var isDeleted: Int = -1
) : Serializable
