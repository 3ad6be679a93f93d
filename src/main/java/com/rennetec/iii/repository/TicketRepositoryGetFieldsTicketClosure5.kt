/*
 * A no-op callback; invoking it does nothing and returns immediately.
 */
package com.rennetec.iii.repository

internal object TicketRepositoryGetFieldsTicketClosure5 : () -> Unit {
    override fun invoke() {
        // NA
    }
}
