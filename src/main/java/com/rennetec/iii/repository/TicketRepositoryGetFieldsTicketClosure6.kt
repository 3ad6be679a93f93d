/*
 * Forwards every call directly to the onAddItem callback given at construction.
 */
package com.rennetec.iii.repository

internal class TicketRepositoryGetFieldsTicketClosure6(
    private val onAddItem: () -> Unit
) : () -> Unit {
    override fun invoke() {
        this@TicketRepositoryGetFieldsTicketClosure6.onAddItem()
    }
}
