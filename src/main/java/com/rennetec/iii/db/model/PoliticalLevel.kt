/*
 * Plain holder of country, state and locality names, each defaulting to empty.
 */
package com.rennetec.iii.db.model

data class PoliticalLevel(
        var country: String = "",
        var state: String = "",
        var locality: String = "")
