/*
 * Adapter that turns each string in tags into a row showing that text, and tints the row whose
 * text equals selectedItem. Rows are inflated fresh on every getView call. setItemSelected only
 * stores the value, so the tint appears once the list redraws.
 */
package com.rennetec.iii.ui.tickets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rennetec.iii.R

class SimpleAdapter(
    private val mContext: Context?,
    val tags: List<String>,
    val layout: Int = R.layout.simple_item_list,
) : BaseAdapter() {

    /**
     * Reassigned in every getView, so it points at the title of the most recently built row.
     */
    lateinit var simpleTitle: TextView
    /**
     * Compared by value with every tag, so when several tags are equal, all of them get tinted.
     */
    var selectedItem: String = ""

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // convertView is not reused, so each call inflates a new row.
        val row = LayoutInflater.from(mContext).inflate(layout, parent, false)
        simpleTitle = row.findViewById(R.id.simpleTitle)
        simpleTitle.text = tags[position]
        if(selectedItem == tags[position]){
            // Only matching rows get a background color; other rows keep the layout's default.
            row.findViewById<View>(R.id.simpleRootView).setBackgroundColor(ContextCompat.getColor(mContext!!,
                R.color.backgroundCardCaptureElement))
        }
        return row
    }

    override fun getItem(position: Int): Any {
        return tags[position]
    }

    override fun getItemId(position: Int): Long {
        // The position serves as the id, so ids follow positions, not tags.
        return position.toLong()
    }

    override fun getCount(): Int {
        return tags.size
    }

    fun setItemSelected(item:String){
        selectedItem = item
    }
}
