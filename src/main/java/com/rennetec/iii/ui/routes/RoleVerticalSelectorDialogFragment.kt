/*
 * Lists roles from the activity-scoped RouteVerticalSelectorViewModel and tracks the marked one in
 * selectedRoleId, which starts from the arguments in onCreateView. The inner RolesAdapter reads
 * the fragment's roles and selectedRoleId fields directly. So the observer only swaps the list, a
 * row tap only changes the id, and each is followed by a full redraw. Without a listener, accept
 * still stores the role and both buttons still close the dialog.
 */
package com.rennetec.iii.ui.routes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.databinding.FragmentRoleVerticalSelectorBinding
import com.rennetec.iii.databinding.RoleItemListBinding
import com.rennetec.iii.db.model.Role

/**
 * Dialog listing the user's active roles, the one given as "role_selected" marked. Accept stores
 * the marked role as the selected one and hands it to the listener; cancel only tells it.
 */
class RoleVerticalSelectorDialogFragment : DialogFragment() {

    interface RoleVerticalSelectorListener {
        fun onRouteVerticalSelectorAccept(role: Role?)
        fun onRouteVerticalSelectorCancel()
    }

    /**
     * Shared with the host activity, so the role stored on accept reaches the same view model
     * instance that other screens of that activity use.
     */
    private val viewModel: RouteVerticalSelectorViewModel by activityViewModels()
    private lateinit var binding: FragmentRoleVerticalSelectorBinding
    private var listener: RoleVerticalSelectorListener? = null
    private var roles: List<Role> = emptyList()
    private var selectedRoleId = -1

    fun setRoleVerticalSelectorListener(listener: RoleVerticalSelectorListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRoleVerticalSelectorBinding.inflate(inflater, container, false)
        // Missing arguments or a missing key give -1, which marks no row unless some role has that
        // id.
        selectedRoleId = arguments?.getInt("role_selected", -1) ?: -1
        binding.roleVerticalList.layoutManager = LinearLayoutManager(requireContext())
        binding.roleVerticalList.adapter = RolesAdapter()
        binding.buttonAccept.setOnClickListener {
            // Looked up in the list as last emitted: marked id 7 with roles 3 and 7 gives role 7.
            // An id not in the list gives null, which is still stored and passed to the listener.
            val role = roles.firstOrNull { it.id == selectedRoleId }
            viewModel.setRoleSelectedId(role)
            listener?.onRouteVerticalSelectorAccept(role)
            dismiss()
        }
        binding.buttonCancel.setOnClickListener {
            listener?.onRouteVerticalSelectorCancel()
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // roles starts empty, so until the first emission the list has no rows and accept finds
        // nothing; each emission replaces the whole list.
        viewModel.getRoles().observe(viewLifecycleOwner) {
            roles = it
            binding.roleVerticalList.adapter?.notifyDataSetChanged()
        }
    }

    private inner class RolesAdapter : RecyclerView.Adapter<RolesAdapter.Holder>() {
        inner class Holder(val item: RoleItemListBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(RoleItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = roles.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val role = roles[position]
            val selected = role.id == selectedRoleId
            val context = holder.item.root.context
            holder.item.roleRootView.setBackgroundColor(ContextCompat.getColor(context, if (selected) R.color.blueStorecheck else R.color.white))
            val textColor = ContextCompat.getColor(context, if (selected) R.color.white else R.color.normalText)
            holder.item.roleTitle.setTextColor(textColor)
            holder.item.roleSubtitle.setTextColor(textColor)
            holder.item.roleTitle.text = role.roleDsc
            holder.item.roleSubtitle.text = role.projectDsc
            holder.itemView.setOnClickListener {
                // The tap only marks the row and nothing is stored until accept;
                // notifyDataSetChanged redraws every row, so the previous mark is cleared.
                selectedRoleId = role.id
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val TAG = "RoleVerticalSelectorDialogFragment"
    }
}
