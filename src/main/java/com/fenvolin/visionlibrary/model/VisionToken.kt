/*
 * Mutable token record: numeric id and date, string token defaulting empty.
 */
package com.fenvolin.visionlibrary.model

class VisionToken {

    var visionTokenId = 0
    var dateToken = 0
    var token = ""

}
