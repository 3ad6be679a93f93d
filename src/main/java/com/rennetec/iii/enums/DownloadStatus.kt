/*
 * Pairs download states with codes 0 to 2, which init copies into index.
 */
package com.rennetec.iii.enums

enum class DownloadStatus(id: Int) {
    COMPLETE(0),
    IN_PROGRESS(1),
    ERROR(2);

    var index: Int = 0
        internal set

    init {
        this.index = id
    }
}
