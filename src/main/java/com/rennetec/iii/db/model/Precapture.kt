package com.rennetec.iii.db.model

import java.io.Serializable

/**
 * Not a GenericModel, so it is never filled from a tagged line; all ids default to 0.
 */
data class Precapture(
        var fModuleId: Int = 0,
        var fModuleOwnerId: Int = 0,
        var projectId: Int = 0,
        var placeId: Int = 0,
        var captureModuleId: Int = 0,
        var roleId: Int = 0)
    : Serializable {

}
