/*
 * Plain holder for the data of a new place, with coordinates kept as text and a nested
 * PoliticalLevel.
 */
package com.rennetec.iii.db.model

data class PlaceRequest(
        var placeDsc: String = "",
        var formatId: Int = 0,
        var latitude: String = "",
        var longitude: String = "",
        var internalCode: Int = 0,
        var picture: String = "",
        var address: String = "",
        var zipCode: Int = 0,
        var politicalLevel: PoliticalLevel = PoliticalLevel()
)
