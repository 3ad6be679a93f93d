/*
 * Rule actions coded 0 to 4 in declaration order, each code kept in index, with no reverse lookup
 * in this enum.
 */
package com.rennetec.iii.enums

enum class RuleAction constructor(index : Int) {
    MAX_VISIT(0),
    MULTIPLE(1),
    MULTIPLE_ALLOWED(2),
    MULTIPLE_NOT_ALLOWED(3),
    NO_MULTIPLE_KEY(4);

    var index: Int = 0
        internal set

    init {
        this.index = index
    }
}
