/*
 * A no-op callback, passed where some action is required but none happens.
 */
package com.rennetec.iii.repository

internal object TicketRepositoryGetFieldsTicketClosure : () -> Unit {
    override fun invoke() {
        // NA
    }
}
