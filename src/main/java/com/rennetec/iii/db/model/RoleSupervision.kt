package com.rennetec.iii.db.model

import java.io.Serializable

/**
 * Every Int defaults to -1 and strings to empty, so an unset role, level or supervisor stays
 * distinguishable from zero; Serializable lets instances travel whole.
 */
data class RoleSupervision (
    var roleId : Int = -1,
    var date : String = "",
    var roleDsc : String  = "",
    var name : String = "",
    var progress : Int = -1,
    var total : Int = -1,
    var lastPlaceDsc : String = "",
    var hasInitiatedVisit: Boolean = false,
    var level : Int = -1,
    var roleIdSupervisorDirect : Int = -1,
    var roleDscSupervisorDirect : String = "",
    var roleIdSupervisor : Int = -1,
    var userId : Int = -1) : Serializable
