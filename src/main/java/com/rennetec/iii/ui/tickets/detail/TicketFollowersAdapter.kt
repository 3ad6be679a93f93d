/*
 * RecyclerView adapter listing a ticket's followers with a photo and a role-user label, showing at
 * most five at first. When there are more, a placeholder entry is appended and drawn as a "see
 * more" footer, and tapping it replaces the short list with every follower. getItemViewType tells
 * followers from the footer, and both bind paths read partialListFollowers.
 */
package com.rennetec.iii.ui.tickets.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.rennetec.iii.R
import com.rennetec.iii.databinding.TicketButtonSeeMoreBinding
import com.rennetec.iii.databinding.TicketDetailFieldBinding
import com.rennetec.iii.db.model.UserRole
import com.rennetec.iii.ui.utils.CircleTransform

class TicketFollowersAdapter(
    private val listFollowers: ArrayList<UserRole>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_FOOTER = 1
    }

    /**
     * With more than five followers this is a new list holding the first five; otherwise it is the
     * same list object as listFollowers, not a copy.
     */
    var partialListFollowers = if (listFollowers.count() > 5) ArrayList(listFollowers.take(5)) else listFollowers

    init {
        // A default entry at the end stands for the "see more" footer
        if (partialListFollowers.count() != listFollowers.count()) {
            // Example: 8 followers give 5 people plus this entry, so getItemCount returns 6.
            partialListFollowers.add(UserRole())
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> {
                val view = DataBindingUtil.inflate<TicketDetailFieldBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.ticket_detail_field,
                    parent,
                    false
                )
                ViewHolderItem(view)
            }
            TYPE_FOOTER -> {
                val view = DataBindingUtil.inflate<TicketButtonSeeMoreBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.ticket_button_see_more,
                    parent,
                    false
                )
                ViewHolderFooter(view)
            }
            else -> {
                // Reached only for a view type other than the two that getItemViewType returns.
                throw RuntimeException("there is no type that matches the type $viewType make sure your using types correctly")
            }
        }
    }

    override fun getItemCount(): Int {
        return partialListFollowers.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderItem) {
            holder.bind(partialListFollowers[position])
        } else if (holder is ViewHolderFooter) {
            holder.bind()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is used only at the last position and only when that entry has roleId -1, so
        // the placeholder added in init must carry that roleId for the button to appear.
        return if (partialListFollowers[position].roleId != -1 || position != partialListFollowers.count() - 1) {
            TYPE_ITEM
        } else {
            TYPE_FOOTER
        }
    }

    inner class ViewHolderItem(val binding: TicketDetailFieldBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(userRole: UserRole) {
            binding.nameUser.text = userRole.roleDsc + " - " + userRole.userDsc

            // An empty URL shows the default photo directly; otherwise Picasso shows that photo
            // while loading and on failure, and crops the loaded image to a circle.
            if (userRole.pictureUrl != "") {
                Picasso.get()
                    .load(userRole.pictureUrl)
                    .placeholder(R.drawable.ic_user_photo_default)
                    .error(R.drawable.ic_user_photo_default)
                    .transform(CircleTransform())
                    .fit()
                    .into(binding.photoUser)


            } else {
                binding.photoUser.setImageResource(R.drawable.ic_user_photo_default)
            }

        }
    }

    inner class ViewHolderFooter(val binding: TicketButtonSeeMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.seeMoreFollowers.setOnClickListener {
                it?.let {
                    // Swaps the list contents in place for every follower, with no placeholder at
                    // the end, so the footer is gone once notifyDataSetChanged rebinds all rows.
                    partialListFollowers.clear()
                    partialListFollowers.addAll(listFollowers)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
