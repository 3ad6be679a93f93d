/*
 * Describes a ticket form field that shows a chosen answer and runs a callback when tapped.
 */
package com.rennetec.iii.ui.tickets.add

class SelectFieldTicket(
    var onClick: (() -> Unit),
    var answer: String,
    var blocked: Boolean = false,
    var startDrawable: Int? = null,
    override var error: Boolean = false,
    override var title: String,
): FieldTicket
