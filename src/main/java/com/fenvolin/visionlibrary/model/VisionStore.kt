/*
 * Mutable pair of store ids, both zero until set.
 */
package com.fenvolin.visionlibrary.model

class VisionStore {
    var visionStoreId = 0
    var storecheckStoreId = 0

}
