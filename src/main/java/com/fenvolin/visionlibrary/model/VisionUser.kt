/*
 * Mutable user record: numeric storecheck id plus two strings defaulting empty.
 */
package com.fenvolin.visionlibrary.model

class VisionUser {

    var storecheckUser = 0
    var visionUser = ""
    var visionPassword = ""

}
