package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.CaptureProductScope.CaptureProductScopeWithDetails
import com.rennetec.iii.enums.CaptureDataType

/**
 * The list in the bottom sheet of a multimetric: its products (isProductView) or its metrics, each
 * with a title and a subtitle as the pages of MultimetricNavigationChangeViewPageAdapter show them.
 * A tap hands the item to the listener, which jumps to its page.
 */
class MultimetricNavigationListAdapter(
    private val context: Context,
    private var items: List<Any>,
    private val isProductView: Boolean,
    private val listener: MultimetricNavigationChangeViewPageAdapter.MultimetricNavigationChangeViewListener
) : RecyclerView.Adapter<MultimetricNavigationListAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    ) {
        val title: TextView = itemView.findViewById(android.R.id.text1)
        val subtitle: TextView = itemView.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        if (isProductView) {
            // Items must be CaptureProductScopeWithDetails here and FactCaptureHolder otherwise,
            // or the cast throws.
            val titleAnSubtitle = (item as CaptureProductScopeWithDetails).list?.firstOrNull()
                ?.titleAnSubtitleFromProductScope ?: Pair("", "")
            holder.title.text = titleAnSubtitle.first
            // The literal text "null" shows as an empty subtitle.
            holder.subtitle.text = if (titleAnSubtitle.second != "null") titleAnSubtitle.second else ""
        } else {
            val metric = (item as FactCaptureHolder).captureElementWithData.captureElement
            holder.title.text = metric.elementDsc
            holder.subtitle.text = CaptureDataType.getLowerCaseString(CaptureDataType.valueOfEnum(metric.captureDataTypeId), context, true)
        }
        // The item itself is handed over, not its position, so taps stay right after filterList.
        holder.itemView.setOnClickListener { listener.selectItemOnList(item) }
    }

    /** Shows only these items (the ones matching the search text). */
    fun filterList(filtered: List<Any>) {
        items = filtered
        // The whole list is redrawn, as the filtered items may share nothing with the old ones.
        notifyDataSetChanged()
    }
}
