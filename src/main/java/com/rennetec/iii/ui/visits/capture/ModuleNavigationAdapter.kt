/*
 * Renders a horizontal breadcrumb of navigation chips from listNav. The last chip marks the
 * current page: it is greyed and not clickable. Each earlier chip, when tapped, works out how many
 * pages to pop and posts that count with the page description to the view model's
 * _indexClickedNavegation. Backgrounds are chosen by position so that only the outer ends are
 * rounded. Two static flags, someExhibitionFromProducts here and
 * ModuleNavigationFragment.flagToCloseExhibitionFragment, carry shared state across instances.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennetec.iii.R
import com.rennetec.iii.utilities.Utilities

import java.util.Locale

import kotlin.Pair

class ModuleNavigationAdapter(
    var context: Context, var listNav: ArrayList<ModuleNavigationContainer>,
    var captureViewModel: CaptureViewModel,
    var isFromSomeExhibition: Boolean,
) : RecyclerView.Adapter<ModuleNavigationAdapter.ViewHolder>() {

    /**
     * pageIndex may repeat within listNav, and the click handler counts distinct values.
     */
    data class ModuleNavigationContainer(
        val pageIndex: Int,
        val pageDsc: String
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.nav_module_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listNav.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.filterText.text = listNav[position].pageDsc.uppercase(Locale.getDefault())

        // The last chip is drawn as the current page: grey text, navModule hidden and no click
        // listener.
        val resId = if (position == listNav.size - 1) {
            holder.filterText.setTextColor(
                context.resources.getColor(R.color.secondary_text_default_material_light)
            )
            holder.navModule.visibility = View.GONE
            holder.filterText.setOnClickListener(null)
            // A lone chip is rounded on both ends, and a trailing chip only on the right.
            if (listNav.size == 1) R.drawable.layout_bg_rounded else R.drawable.layout_bg_rounded_right
        } else {
            // The first chip is rounded on the left, and middle chips are square.
            val resId =
                if (position == 0) R.drawable.layout_bg_rounded_left else R.drawable.layout_bg_not_rounded
            holder.filterText.setTextColor(
                Utilities().setResourceAttrColor(
                    context,
                    R.attr.colorPrimaryTheme,
                )
            )
            holder.navModule.visibility = View.VISIBLE
            holder.filterText.setOnClickListener {
                // Keeps the first entry for each pageIndex. Only the resulting count is used.
                val set: MutableSet<Int> = HashSet()
                val newList = ArrayList<ModuleNavigationContainer>()
                for (item in listNav) {
                    if (set.add(item.pageIndex)) {
                        newList.add(item)
                    }
                }

                // Number of distinct pages minus the clicked page index
                val popIndex = newList.size - listNav[position].pageIndex

                // Tapping the first chip in an exhibition context sets the fragment's static close
                // flag before the navigation event is posted.
                if (position == 0 && (isFromSomeExhibition || someExhibitionFromProducts)) {
                    ModuleNavigationFragment.flagToCloseExhibitionFragment = true
                }
                // postValue delivers the Pair(popIndex, pageDsc) asynchronously on the main
                // thread.
                captureViewModel._indexClickedNavegation.postValue(
                    Pair(
                        popIndex,
                        listNav[position].pageDsc,
                    )
                )
            }
            holder.chip.setOnClickListener {  }

            resId
        }

        holder.filterText.setBackgroundResource(resId)
        // navModule is square at every position.
        holder.navModule.setBackgroundResource(R.drawable.layout_bg_not_rounded)
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var chip: LinearLayout = v.findViewById(R.id.chip)
        var filterText: TextView = v.findViewById(R.id.filterText)
        var navModule: TextView = v.findViewById(R.id.navModule)
    }

    companion object {
        /**
         * A single static value shared by every adapter instance. Code outside this class must set
         * it, because it is never assigned here.
         */
        var someExhibitionFromProducts = false
    }
}
