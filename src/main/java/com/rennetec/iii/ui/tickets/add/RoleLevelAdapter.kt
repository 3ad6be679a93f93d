/*
 * Shows role levels as a searchable RecyclerView list. Each row is bound from the current
 * roleLevels list, gets a first-letter badge tinted by its position, and passes the tapped item to
 * OnAddRoleListener. The Filter searches a copy of the list taken at construction, swaps
 * roleLevels for the matches, redraws the list and tells OnFilterListener whether no rows matched.
 */
package com.rennetec.iii.ui.tickets.add

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.databinding.UserRoleItemBinding
import com.rennetec.iii.ui.tickets.TicketAdapter
import java.util.Locale

class RoleLevelAdapter(
    var roleLevels: ArrayList<RoleLevelModel>,
    var onAddListener: OnAddRoleListener?,
    var activity: Context?,
    var onFilterListener: TicketAdapter.OnFilterListener
) : RecyclerView.Adapter<RoleLevelAdapter.ViewHolder>(), Filterable {

    /**
     * Receives the role level of the row the user tapped.
     */
    interface OnAddRoleListener {
        fun onAddRole(roleLevel: RoleLevelModel)
    }

    /**
     * Copy taken once at construction, and every search starts from it, so a broader query brings
     * back items that an earlier, narrower query removed from roleLevels.
     */
    private var originalListRoleLevel = ArrayList<RoleLevelModel>(roleLevels)

    inner class ViewHolder(var binding: UserRoleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(roleLevel: RoleLevelModel, adapterPosition: Int) = with(binding){
            // The most specific level wins: with projectId -1 and subdistributorId 5 the row shows
            // subdistributorDsc, and with both at -1 it shows distributorDsc.
            val description = if (roleLevel.projectId != -1) roleLevel.projectDsc
            else if (roleLevel.subdistributorId != -1) roleLevel.subdistributorDsc
            else roleLevel.distributorDsc
            nameRole.text = roleLevel.roleDsc
            roleDsc.text = description
            roleContainer.setOnClickListener{
                if (it != null) onAddListener?.onAddRole(roleLevel)
            }
            photoRole.visibility = View.GONE
            checkbox.visibility = View.GONE
            iconLetter.visibility = View.VISIBLE
            // The badge letter is the upper-cased first character of roleDsc, so roleDsc must not
            // be empty.
            iconText.text = roleLevel.roleDsc.substring(0, 1).uppercase(Locale.getDefault())
            iconImage.setColorFilter(getRandomMaterialColor(adapterPosition), PorterDuff.Mode.SRC_ATOP)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: UserRoleItemBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.user_role_item, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = roleLevels[position]
        // The adapter position is only used to pick the badge tint.
        holder.bind(item, holder.adapterPosition)
    }

    override fun getItemCount() : Int {
        return roleLevels.size
    }

    override fun getFilter(): Filter = object : Filter(){
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val charSearch = constraint.toString()
            // An empty query returns the stored full list itself, not a new copy.
            val newList = if (charSearch.lowercase(Locale.getDefault()) == "") {
                originalListRoleLevel
            } else {
                ArrayList(originalListRoleLevel.filter {
                    val description = if (it.projectId != -1) it.projectDsc
                    else if (it.subdistributorId != -1) it.subdistributorDsc
                    else it.distributorDsc
                    // Case-insensitive substring match on either the level description or the role
                    // name, so the query "ad" keeps a role named "Admin".
                    description.lowercase(Locale.getDefault()).contains(charSearch.lowercase(Locale.getDefault())) || it.roleDsc.lowercase(Locale.getDefault()).contains(charSearch.lowercase(Locale.getDefault()))
                })
            }
            val filterResults = FilterResults()
            filterResults.values = newList
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            if (results.values == null) return
            roleLevels = results.values as ArrayList<RoleLevelModel>
            notifyDataSetChanged()
            // Lets the screen show an empty state when the filter leaves no rows.
            onFilterListener.listResultIsEmpty(roleLevels.size == 0)
        }
    }

    /**
     * Despite the name, the tint is not random: it is the colour at index position in the
     * mdcolor_400 array resource, which is looked up by name at runtime. Gray is kept if the
     * resource is missing, if the index is past the end of the array, or if any exception is
     * thrown.
     */
    private fun getRandomMaterialColor(position: Int): Int {
        var returnColor = Color.GRAY
        try {
            val arrayId = activity?.getResources()?.getIdentifier("mdcolor_400", "array", activity?.getPackageName())
            if (arrayId != 0){
                val colors = activity?.getResources()?.obtainTypedArray(
                    arrayId ?: 1
                )
                returnColor = colors?.getColor(position, Color.GRAY) ?: 1
                colors?.recycle()
            }
        } catch (e: Exception) {

        }
        return returnColor
    }
}
