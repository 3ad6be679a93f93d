/*
 * Shows a list of RoleSupervision rows, drawing each entry with a negative roleId as a level
 * header and every other entry as a subordinate card. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder binds the entry after
 * checking the holder's concrete type. Only item holders receive the SupervisionHandler, which
 * they use for clicks on a subordinate card.
 */
package com.rennetec.iii.ui.supervision.subordinates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.databinding.ListSubordinateHeaderBinding
import com.rennetec.iii.databinding.ListSubordinateItemBinding
import com.rennetec.iii.db.model.RoleSupervision
import com.rennetec.iii.ui.supervision.SupervisionHandler

class SubordinatesAdapter(private val supervisionListener: SupervisionHandler) : RecyclerView.Adapter<SubordinateViewHolder>() {

    /**
     * Rows in display order; adapter positions index straight into this list.
     */
    private var subordinates = ArrayList<RoleSupervision>()
    private val SUBORDINATE_ITEM = 1
    private val SUBORDINATE_HEADER = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubordinateViewHolder {
        val holder: SubordinateViewHolder
        if (viewType == SUBORDINATE_HEADER) {
            val binding = DataBindingUtil.inflate<ListSubordinateHeaderBinding>(LayoutInflater.from(parent.context),
                R.layout.list_subordinate_header,
                parent,
                false)
            holder = SubordinateHeaderViewHolder(binding, parent.context)
        } else {
            val binding = DataBindingUtil.inflate<ListSubordinateItemBinding>(LayoutInflater.from(parent.context),
                R.layout.list_subordinate_item,
                parent,
                false)
            holder = SubordinateItemViewHolder(binding, parent.context)
        }
        return holder
    }

    override fun getItemCount(): Int = subordinates.size

    override fun onBindViewHolder(holder: SubordinateViewHolder, position: Int) {
        if(holder is SubordinateItemViewHolder)
            holder.bind(subordinates[position], supervisionListener)
        else if (holder is SubordinateHeaderViewHolder)
            // A header row only uses its level, which becomes the section title.
            holder.bind(subordinates[position].level)
    }

    override fun getItemViewType(position: Int): Int {
        // A negative roleId marks a header: roleId -1 gives SUBORDINATE_HEADER, while roleId 5
        // gives SUBORDINATE_ITEM.
        return if (subordinates[position].roleId < 0) {
            SUBORDINATE_HEADER
        } else {
            SUBORDINATE_ITEM
        }
    }

    // Liste des subordonnés
    fun setList( listSubordinates: List<RoleSupervision>){
        // Copies the entries into the adapter's own list, so later changes to the passed list do
        // not reach the adapter; a full redraw follows.
        subordinates.clear()
        subordinates.addAll( listSubordinates )
        notifyDataSetChanged()
    }

    fun filterList(filteredList: ArrayList<RoleSupervision>) {
        // Adopts the given list itself rather than a copy, then redraws every row.
        subordinates = filteredList
        notifyDataSetChanged()
    }

}
