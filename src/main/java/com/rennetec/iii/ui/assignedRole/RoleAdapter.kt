/*
 * Displays role cards in a RecyclerView. setArgs replaces the held list and redraws every row, and
 * onBindViewHolder passes each item with its position to the holder. bind fills the texts, hides
 * the manager rows when there is no manager, and wires the expand and collapse clicks. Only the
 * card at position 0 starts with its details open.
 */
package com.rennetec.iii.ui.assignedRole

import android.content.Context
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.databinding.RoleItemBinding
import com.rennetec.iii.db.model.Role

class RoleAdapter() : RecyclerView.Adapter<RoleAdapter.RoleActivityHolder>(){


    /**
     * The adapter's own list, filled only by setArgs, so later changes to the caller's list do not
     * reach it.
     */
    private val roleList = ArrayList<Role.RoleWithProfile>()


    inner class RoleActivityHolder(private val binding: RoleItemBinding, private val context: Context) : RecyclerView.ViewHolder(binding.root){

        fun bind(item: Role.RoleWithProfile, position: Int){

            // The first item starts expanded
            if (position == 0){
                // Rotation 0 pairs with the open state and 180 with the closed one, matching the
                // toggle below.
                binding.roleItemMoreLayout.visibility = View.VISIBLE
                binding.roleIItemExpand.rotation = 0F
            }else{
                binding.roleItemMoreLayout.visibility = View.GONE
            }
            binding.roleItemDsc.text = item.role.roleDsc
            binding.roleItemReach.text = item.role.directReach
            // An empty end date is replaced by the today string, so the row reads the start date,
            // then " - ", then that text.
            val date = if (item.role.endDate != "") item.role.endDate else context.getString(R.string.today)

            binding.roleItemDates.text = item.role.startDate + " - " + date
            binding.roleItemProfile.text = item.profileDsc ?: ""
            binding.roleItemManager.text = item.role.managerName + " - " + item.role.managerDsc
            binding.roleItemContact.text = item.role.managerContact

            // Both branches set all four views, because holders are reused and a row that showed
            // no manager may be bound again to one that has one.
            if (item.role.managerName == ""){
                binding.roleItemManager.visibility = View.GONE
                binding.roleItemContact.visibility = View.GONE
                binding.roleItemManagerText.visibility = View.GONE
                binding.roleItemContactText.visibility = View.GONE
            }else{
                binding.roleItemManager.visibility = View.VISIBLE
                binding.roleItemContact.visibility = View.VISIBLE
                binding.roleItemManagerText.visibility = View.VISIBLE
                binding.roleItemContactText.visibility = View.VISIBLE
            }



            binding.roleIItemExpand.setOnClickListener {
                // Animates the visibility change within the card.
                TransitionManager.beginDelayedTransition(binding.roleItemRootCard)

                // The arrow toggles the details open and closed, while a tap on the card, handled
                // below, can only open them.
                if (binding.roleItemMoreLayout.visibility == View.VISIBLE){
                    binding.roleItemMoreLayout.visibility = View.GONE
                    binding.roleIItemExpand.rotation = 180F
                }else{
                    binding.roleItemMoreLayout.visibility = View.VISIBLE
                    binding.roleIItemExpand.rotation = 0F
                }
            }

            binding.roleItemRootCard.setOnClickListener {
                TransitionManager.beginDelayedTransition(binding.roleItemRootCard)

                if (binding.roleItemMoreLayout.visibility == View.GONE){
                    binding.roleItemMoreLayout.visibility = View.VISIBLE
                    binding.roleIItemExpand.rotation = 0F
                }
            }

            binding.roleItemMoreDetails.setOnClickListener {

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoleActivityHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent's context
        // is kept so bind can call getString.
        return RoleActivityHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.role_item, parent, false), parent.context )
    }

    override fun onBindViewHolder(holder: RoleActivityHolder, position: Int) {
        // The position is passed so bind can open the first card.
        holder.bind(roleList[position], position)
    }

    override fun getItemCount() = roleList.size

    fun setArgs(roleList: List<Role.RoleWithProfile> ){
        this.roleList.clear()
        this.roleList.addAll(roleList)
        notifyDataSetChanged()
    }


}
