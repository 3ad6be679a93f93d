/*
 * Pairs profile edit actions with numeric codes 0 to 6, with NONE as 0.
 */
package com.rennetec.iii.enums

enum class EditProfileAction(index: Int) {
    NONE(0),
    ADD(1),
    UPDATE(2),
    REMOVE(3),
    UPDATE_PROFILE_DATA(4),
    UPDATE_PROFILE_COMMUNICATION(5),
    UPDATE_PROFILE_CREDENTIAL(6);

    var index: Int = index
        internal set
}
