/*
 * Backs a RecyclerView list of user roles that can be searched and, optionally, multi-selected.
 * Each row shows the role, the profile and user names, a photo and a checkbox. Taps on a row or
 * its checkbox go to onAddListener. Rows are checked when the role is in userRolesSelected, and
 * the listener is expected to keep that list current. Roles in userRoleUnselectable are always
 * shown checked and cannot be toggled. The Filter searches a copy of userRoles taken at
 * construction, swaps the filtered list into userRoles and reports to onFilterListener whether the
 * result is empty.
 */
package com.rennetec.iii.ui.tickets.add

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.rennetec.iii.R
import com.rennetec.iii.databinding.UserRoleItemBinding
import com.rennetec.iii.db.model.UserRole
import com.rennetec.iii.ui.tickets.TicketAdapter
import com.rennetec.iii.ui.utils.CircleTransform
import java.util.Locale

class UserRoleAdapter(
    var userRoles: ArrayList<UserRole>,
    var onAddListener: OnAddUserRoleListener?,
    var isMultipleSelection: Boolean,
    var userRolesSelected: ArrayList<UserRole>,
    var onFilterListener: TicketAdapter.OnFilterListener?,
    var userRoleUnselectable: ArrayList<UserRole> = arrayListOf()
) : RecyclerView.Adapter<UserRoleAdapter.ViewHolder>(), Filterable {

    /**
     * Filtering always searches this construction-time copy, so roles added to userRoles later are
     * never searched.
     */
    private var originalListUserRole: ArrayList<UserRole> = ArrayList(userRoles)

    inner class ViewHolder(var binding: UserRoleItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(userRole: UserRole) {
            // Checked state is recomputed from userRolesSelected on every bind because recycled
            // holders keep the previous row's state.
            this@ViewHolder.binding.checkbox.isChecked = userRolesSelected.contains(userRole)
            this@ViewHolder.binding.nameRole.text = userRole.roleDsc
            this@ViewHolder.binding.roleDsc.text = "${userRole.profileDsc} - ${userRole.userDsc}"

            // The listener is set again on every bind so it refers to the role now shown. Taps on
            // unselectable roles are ignored.
            this@ViewHolder.binding.roleContainer.setOnClickListener { view: View? ->
                if (view != null && !userRoleUnselectable.contains(userRole)) {
                    onAddListener?.onAddUserRole(userRole)

                    // Flips only the displayed checkbox. The selection list itself is left to the
                    // listener.
                    this@ViewHolder.binding.checkbox.isChecked = !this@ViewHolder.binding.checkbox.isChecked
                }
            }

            // An empty URL sets the default drawable directly, so a recycled view never keeps an
            // earlier user's photo. Otherwise Picasso shows the default while loading or on
            // failure, then crops the photo to a circle sized to the view.
            if (userRole.pictureUrl != "") {
                Picasso.get()
                    .load(userRole.pictureUrl)
                    .placeholder(R.drawable.ic_user_photo_default)
                    .error(R.drawable.ic_user_photo_default)
                    .transform(CircleTransform())
                    .fit()
                    .into(this@ViewHolder.binding.photoRole)
            }
            else
                this@ViewHolder.binding.photoRole.setImageResource(R.drawable.ic_user_photo_default)

            if (isMultipleSelection) {
                binding.checkbox.visibility = View.VISIBLE

                // This overrides the checked state set above. A disabled checkbox receives no
                // clicks.
                if (userRoleUnselectable.contains(userRole)) {
                    binding.checkbox.isEnabled = false
                    binding.checkbox.isChecked = true
                }
                else {
                    binding.checkbox.isEnabled = true

                    // The checkbox toggles itself, so this only notifies the listener.
                    binding.checkbox.setOnClickListener { view: View? ->
                        if (view != null)
                            onAddListener?.onAddUserRole(userRole)
                    }
                }
            }
            else
                binding.checkbox.visibility = View.GONE
        }
    }

    interface OnAddUserRoleListener {
        fun onAddUserRole(userRole: UserRole)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<UserRoleItemBinding>(LayoutInflater.from(parent.context), R.layout.user_role_item, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val expense = userRoles[position]

        holder.bind(expense)
    }

    override fun getItemCount(): Int {
        return userRoles.size
    }

    /**
     * performFiltering runs off the main thread and publishResults runs on it.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {

                // An empty constraint returns the full original list itself, not a copy.
                val filteredList: ArrayList<UserRole> = if (constraint.toString().lowercase(Locale.getDefault()) == "")
                    (originalListUserRole)
                else {
                    val collection: MutableCollection<UserRole> = ArrayList()

                    // A case-insensitive substring match on the user, role or profile name, in
                    // that order. The else-if chain adds each role at most once. For example,
                    // "adm" matches a role named "Admin".
                    for (item in originalListUserRole) {
                        if (item.userDsc.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault())))
                            collection.add(item)
                        else if (item.roleDsc.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault())))
                            collection.add(item)
                        else if (item.profileDsc.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault())))
                            collection.add(item)
                    }

                    ArrayList(collection)
                }

                val filterResults = FilterResults()
                filterResults.values = filteredList

                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                if (results.values != null) {
                    // Replaces the displayed list reference and redraws every row.
                    userRoles = results.values as ArrayList<UserRole>
                    notifyDataSetChanged()

                    // True when no role matched, so the screen can show an empty state.
                    onFilterListener?.listResultIsEmpty(userRoles.size == 0)
                }
            }
        }
    }
}
