package com.rennetec.iii.db.model

import java.io.Serializable

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor. Equality and
 * hashCode cover all fields, and they are mutable vars, so changing one after adding the object to
 * a HashSet or HashMap key breaks lookup. With no serialVersionUID declared, adding, removing or
 * retyping a field changes the computed one, and previously serialized instances then fail to
 * deserialize.
 */
data class FVisitQueue(

    var timestamp: Int = 0,

    var id: Int = 0,

    var planingDateId: String = "",

    var objectiveDateIdd: String = "",

    var roleId: Int = 0,

    var placeId: Int = 0,

    var workPlanId: String = "",

    var isInRoute: String = "",

    var consecutiveReal: String = "",

    var incidentId: String = "",


    var visitIndex: String = "",



    var visitId: String = "",

    var visitStatusId: Int = 0,

    var localEntranceDateId: String = "",

    var localEntranceTime: String = "",

    var localExitDateId: String = "",

    var localExitTime: String = "",

    var entranceLongitude: String = "",

    var entranceLatitude: String = "",

    var entranceGpsAccuracy: String  ="",

    var exitLongitude: String = "",

    var exitLatitude: String = "",

    var exitGpsAccuracy: String = "",

    var workingDate_id: String = "",

    var entrancePhoto: String = "",

    var entrancePhotoSend: Int = 0,

    var exitPhoto: String = "",

    var exitPhotoSend: Int = 0,

    var entrancePhotoEdited: Int = 0,

    var exitPhotoEdited: Int = 0,

    var nonVisitIdd: String = "",

    var localSendDateTime: String ="",

    var appVersion: String = "",

    var roVersion: String = "",

    var roLastReceptionDate: String = "",

    var auditFields: String = "",

    var closeAutomatic: Int = 0,

    var type: String = "",

    var reportId: Int = 0,

    var description: String = "",

    var localPlanId: Int = 0,

    var capturePlanId: Int = 0,

    var isNew: Int = 0,
    var initAuditFields: String ="",

    var endAuditFields: String = ""

): Serializable
