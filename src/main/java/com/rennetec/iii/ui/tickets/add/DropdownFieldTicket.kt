/*
 * Holds a ticket form dropdown: options keyed by int, the chosen answer, a callback.
 */
package com.rennetec.iii.ui.tickets.add

import android.util.SparseArray

class DropdownFieldTicket(
    var onResult: (Int, String) -> Unit,
    var blocked: Boolean = false,
    var answer: String,
    var mapOptions: SparseArray<String>,
    override var error: Boolean = false,
    override var title: String
) : FieldTicket
