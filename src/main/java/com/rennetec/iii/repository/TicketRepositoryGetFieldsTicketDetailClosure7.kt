/*
 * A no-op callback; calling it does nothing and returns immediately.
 */
package com.rennetec.iii.repository

internal object TicketRepositoryGetFieldsTicketDetailClosure7 : () -> Unit {
    override fun invoke() {
        //NA
    }
}
