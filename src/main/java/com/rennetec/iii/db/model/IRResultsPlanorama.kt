/*
 * Pairs a parent string with an ordered list of string pairs.
 */
package com.rennetec.iii.db.model

import kotlin.Pair

data class IRResultsPlanorama (
   val parent: String,
   val children: List<Pair<String, String>>
)
