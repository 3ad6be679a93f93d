/*
 * Describes a ticket form field that shows a list of items from a RecyclerView adapter and has a
 * callback for adding an item.
 */
package com.rennetec.iii.ui.tickets.add

import androidx.recyclerview.widget.RecyclerView

class ListFieldTicket(
    var onAddItem: () -> Unit,
    var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?,
    override var error: Boolean = false,
    override var title: String,
    var blocked: Boolean = false
): FieldTicket
