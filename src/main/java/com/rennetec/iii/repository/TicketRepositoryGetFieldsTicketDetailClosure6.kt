/*
 * A no-op callback, passed where an action slot must be filled.
 */
package com.rennetec.iii.repository

internal object TicketRepositoryGetFieldsTicketDetailClosure6 : () -> Unit {
    override fun invoke() {
        //NA
    }
}
