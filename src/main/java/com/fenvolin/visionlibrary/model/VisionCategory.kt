/*
 * Plain mutable holder of three integer category ids, all starting at zero.
 */
package com.fenvolin.visionlibrary.model

class VisionCategory {

    var visionCategoryId = 0
    var storecheckCategoryId = 0
    var developerIR = 0

}
