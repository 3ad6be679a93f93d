/*
 * Mutable holder whose default values allow construction with no arguments.
 */
package com.rennetec.iii.ui.search

data class SearchProduct(
    var productId: Int = -1,
    var productDsc: String = "",
    var subtitle: String = ""
)
