/*
 * Defines five ordering constants without any behaviour of their own.
 */
package com.rennetec.iii.ui.visits.capture

enum class OrderBy { NONE, FER, FERD, CATALOG_OPTION_ID, RANKING }
