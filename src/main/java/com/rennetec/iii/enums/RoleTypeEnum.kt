/*
 * Two role kinds, foreign coded 0 and owned coded 1, each code stored in index.
 */
package com.rennetec.iii.enums

enum class RoleTypeEnum constructor(index : Int) {
    FOREIGN_ROLE(0),
    OWNED_ROLE(1);

    var index: Int = 0
        internal set


    init {
        this.index = index
    }

}
