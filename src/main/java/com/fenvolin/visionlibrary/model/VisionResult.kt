/*
 * Mutable record of one photo result: box corners, grid indices, counters and a display color.
 */
package com.fenvolin.visionlibrary.model

class VisionResult {

    var visionVisitId = 0
    var master = 0
    var visionPhotoId = 0
    var visionPhotoResultId = 0
    var accuracy = 0
    var shelf = 0
    var upca = ""
    var xmin = 0
    var ymin = 0
    var xmax = 0
    var ymax = 0
    var idx = 0
    var idy = 0
    var totalHelper = 0

    /**
     * Opaque red as an ARGB color int; the literal is a Long above Int.MAX_VALUE, so toInt keeps
     * its bit pattern as a negative Int.
     */
    var color: Int = 0xffff0000.toInt()

}
