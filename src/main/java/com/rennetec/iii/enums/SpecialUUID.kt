/*
 * Two special identifiers, each pairing a numeric index with a fixed lowercase uuid string that is
 * set once in init.
 */
package com.rennetec.iii.enums

enum class SpecialUUID(index : Int, uuid : String){
    MULTIMETRIC(1, "multimetric"),
    CLOSE_EXHIBITION(2, "close_exhibition");

    var uuid: String = ""
        internal  set

    var index: Int = 0
        internal set

    init {
        this.index = index
        this.uuid = uuid
    }
}
