/*
 * Plain mutable holder for capture module search data; numeric fields start at -1.
 */
package com.rennetec.iii.db.model

class SearchCaptureModule() {
    public var captureModuleId: Int = -1
    public var moduleDsc = ""
    public var numberElements: Int = -1
    public var startDate: Int = -1
    public var endDate: Int = -1
}
