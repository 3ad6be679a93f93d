/*
 * Function that always returns false, meaning up navigation was not handled.
 */
package com.rennetec.iii

object MainActivityOnCreateInlinedAppBarConfigurationDefaultClosure: Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
