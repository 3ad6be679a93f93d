/*
 * Mutable state for one editable text field, implementing FieldTicket's error flag and title.
 */
package com.rennetec.iii.ui.tickets.add

/**
 * By default the field is single-line, unblocked, error-free and capped at 256 characters.
 */
class EditFieldTicket(
    var onResult: (String) -> Unit,
    var answer: String,
    var singleLine: Boolean = true,
    var maxLength: Int = 256,
    var blocked: Boolean = false,
    var errorText: String = "",
    override var error: Boolean = false,
    override var title: String,
) : FieldTicket
