package com.rennetec.iii.ui.routes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennetec.iii.R
import com.rennetec.iii.databinding.RoleSelectorItemBinding
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.enums.VisitStatus

/**
 * Horizontal selector of the user's roles (Routes tab, supervision): each role with its project's
 * picture, or, in the route's timeline (mode null), the state of its workday. The selected role is
 * shown selected; a tap selects another role and tells the listener.
 */
class RoleSelectorAdapter(
    private val fragment: Fragment,
    private val context: Context,
    private val roles: List<*>,
    private val listener: RoleSelectorListener,
    private val mode: Int?,
    private var selectedRoleId: Int
) : RecyclerView.Adapter<RoleSelectorAdapter.ViewHolder>() {

    interface RoleSelectorListener {
        fun onSelectRole(roleId: Int)
    }

    class ViewHolder(val binding: RoleSelectorItemBinding) : RecyclerView.ViewHolder(binding.getRoot())

    /**
     * roles is untyped, so every element must be a RoleWithFVisitAsWorkday or binding throws
     * ClassCastException.
     */
    private fun itemAt(position: Int) = roles[position] as Role.RoleWithFVisitAsWorkday

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RoleSelectorItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = roles.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemAt(position)
        val binding = holder.binding
        // The role's name, or the project's name when the role name is empty.
        binding.title.text = item.role.roleDsc.ifEmpty { item.role.projectDsc }
        val selected = item.role.id == selectedRoleId
        binding.root.isSelected = selected
        binding.title.isSelected = selected
        val picture = item.project.projectPicture
        // The project picture is shown only with a mode and a non-empty picture. Otherwise the
        // icon shows the workday's status.
        if (mode != null && picture.isNotEmpty()) {
            Glide.with(fragment).load(picture).placeholder(R.drawable.ic_loader_picture).into(binding.icon)
        } else {
            // A role with no workday status is shown as not started.
            val status = VisitStatus.getVisitStatus(item.workDayStatus ?: VisitStatus.TO_START.index)
            binding.icon.setImageDrawable(status.getDescription(context, item.fVisit).drawable)
        }
        holder.itemView.setOnClickListener {
            // The selection is changed here first. Rebinding all rows unmarks the old one before
            // the listener hears of the new one.
            selectedRoleId = item.role.id
            notifyDataSetChanged()
            listener.onSelectRole(item.role.id)
        }
    }

    /** Position of the selected role (0 when it isn't listed), to scroll the selector to it. */
    fun autoSelectRol(): Int =
        (0 until roles.size).firstOrNull { itemAt(it).role.id == selectedRoleId } ?: 0
}
