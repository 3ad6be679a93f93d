/*
 * Lists invitations in a RecyclerView, one expandable card each, with accept and reject buttons.
 * swapData replaces the list and redraws. onCreateViewHolder gives every holder the adapter's
 * invitationsCallBack, so that callback must be assigned before rows are created. bind fills each
 * card's text, wires its expand toggles and routes button clicks to the callback with the
 * invitation the card shows.
 */
package com.rennetec.iii.ui.invitation

import android.content.Context
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.rennetec.iii.R
import com.rennetec.iii.db.model.Invitation
import com.rennetec.iii.utilities.hide
import com.rennetec.iii.utilities.isNotVisible
import com.rennetec.iii.utilities.isVisible
import com.rennetec.iii.utilities.show

import java.util.ArrayList

class InvitationsAdapter(
    context: Context
) : RecyclerView.Adapter<InvitationsAdapter.InvitationHolder>() {

    private var data: List<Invitation> = ArrayList() // Cached copy of invitation

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvitationHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.invitation_item, parent, false)
        // Reading the lateinit invitationsCallBack here throws if it has not been assigned yet, so
        // the owner must set it before the list is laid out.
        return InvitationHolder(view, invitationsCallBack)
    }

    override fun onBindViewHolder(holder: InvitationHolder, position: Int) {
        holder.bind(data[position], position)
    }

    /**
     * Stores the given list reference as is and redraws every row; an empty list gives zero items.
     */
    fun swapData(invitationsList: List<Invitation>) {
        this.data = invitationsList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }


    class InvitationHolder(view: View, var invitationsCallBack: InvitationsCallback) : RecyclerView.ViewHolder(view) {

        /**
         * The accept and reject lambdas read this field when clicked, so they act on whichever
         * invitation was bound to this holder last.
         */
        var invitationsList: Invitation? = null

        fun bind(invitation: Invitation, position: Int) {
            val view = itemView
            invitationsList = invitation
            // Only the first row starts expanded; every other row is collapsed on each bind, so a
            // recycled holder does not keep its earlier expanded state.
            if (position == 0) {
                val mExpandLayout = view.findViewById<LinearLayout>(R.id.invitationItemMoreLayout)
                mExpandLayout.show()
                view.findViewById<LinearLayout>(R.id.invitationItemMoreLayout).rotation = 0F
            } else {
                val mExpandLayout = view.findViewById<LinearLayout>(R.id.invitationItemMoreLayout)
                mExpandLayout.hide()
            }
            // The arrow toggles the details: collapsing turns the arrow to 180 degrees and
            // expanding turns it back to 0, animated by a delayed transition on the root card.
            view.findViewById<ImageView>(R.id.invitationIItemExpand).setOnClickListener {
                TransitionManager.beginDelayedTransition(view.findViewById<CardView>(R.id.invitationItemRootCard) as ViewGroup)

                val mExpandLayout = view.findViewById<LinearLayout>(R.id.invitationItemMoreLayout)
                if (mExpandLayout.isVisible()) {
                    mExpandLayout.hide()
                    view.findViewById<ImageView>(R.id.invitationIItemExpand).rotation = 180F
                } else {
                    mExpandLayout.show()
                    view.findViewById<ImageView>(R.id.invitationIItemExpand).rotation = 0F
                }
            }

            // Tapping the card body only expands the details; it never collapses an open section.
            view.setOnClickListener {
                TransitionManager.beginDelayedTransition(view.findViewById<CardView>(R.id.invitationItemRootCard) as ViewGroup)

                val mExpandLayout = view.findViewById<LinearLayout>(R.id.invitationItemMoreLayout)
                if (mExpandLayout.isNotVisible()) {
                    mExpandLayout.show()
                    view.findViewById<ImageView>(R.id.invitationIItemExpand).rotation = 0F
                }
            }

            view.findViewById<TextView>(R.id.invitationItemTitle).text = invitation.invitedRole
            view.findViewById<TextView>(R.id.invitationItemReach).text = invitation.directReach
            view.findViewById<TextView>(R.id.invitationItemDateInvited).text = invitation.creatingDate
            view.findViewById<TextView>(R.id.invitationItemProfile).text = invitation.profileDsc
            // Shows the sender name and role joined by a spaced hyphen.
            view.findViewById<TextView>(R.id.invitationItemInvitedBy).text = invitation.senderName + " - " + invitation.senderRole
            view.findViewById<TextView>(R.id.invitationItemExpiration).text = invitation.expiringDate

            // Both buttons pass the invitation currently bound to this holder to the shared
            // callback.
            view.findViewById<Button>(R.id.invitationItemAccept).setOnClickListener {
                invitationsList?.let {
                    invitationsCallBack.acceptInvitation(it)
                }
            }
            view.findViewById<Button>(R.id.invitationItemReject).setOnClickListener {
                invitationsList?.let {
                    invitationsCallBack.rejectInvitation(it)
                }
            }
        }
    }

    /**
     * One instance is handed to every holder at creation, so all rows report to the same receiver.
     */
    lateinit var invitationsCallBack: InvitationsCallback

}
