package com.rennetec.iii.ui.visits.capture

// View types of the rows of the capture lists (CaptureActionsAdapter, CaptureProductsAdapter):
// each picks the holder (ui.YesNoVH, InputVH, PhotoVH, UnclickableVH, ProductsVH,
// FindMissingProductVH) that draws an answer.
const val TYPE_INPUT = 1
/**
 * Keep the values distinct: RecyclerView reuses a holder only for rows of the same view type.
 */
const val TYPE_YES_NO = 2
const val TYPE_PHOTO = 3
const val TYPE_UNCLICKABLE = 4
const val TYPE_PRODUCTS = 5
const val TYPE_FIND_MISSING_PRODUCT = 6
