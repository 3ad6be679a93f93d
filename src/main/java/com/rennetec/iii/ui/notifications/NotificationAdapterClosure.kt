/*
 * A singleton (Int) -> Unit callback whose invoke ignores its argument.
 */
package com.rennetec.iii.ui.notifications

internal object NotificationAdapterClosure  : (Int) -> Unit {
    override fun invoke(p1: Int) {

    }
}
