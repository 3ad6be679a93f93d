/*
 * Mutable photo record whose ids default to zero and strings to empty.
 */
package com.fenvolin.visionlibrary.model

class VisionPhoto {

    var visionSegmentId = 0
    var idx = 0
    var fileName = ""
    var url = ""
    var fileNameBackup = ""

}
