/*
 * A field whose own adapter is shown as a wrapping flexbox grid with no add button.
 */
package com.rennetec.iii.ui.tickets.add

import androidx.recyclerview.widget.RecyclerView

class GridFieldTicket(
    var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?,
    override var error: Boolean = false,
    override var title: String
): FieldTicket
