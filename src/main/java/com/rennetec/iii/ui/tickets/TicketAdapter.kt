/*
 * RecyclerView adapter for a ticket list in which entries with a negative id are section headers
 * and the rest are ticket rows. getItemViewType picks the type from the id, onCreateViewHolder
 * inflates the matching data-binding layout, and onBindViewHolder dispatches on the holder class.
 * A ticket row shows the title from the description, the code, the workflow status with a tinted
 * marker, a bold title while unseen, a flexbox of tags and the assignee photo. setList sends no
 * change notification, so a RecyclerView refresh has to follow it.
 */
package com.rennetec.iii.ui.tickets

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.squareup.picasso.Picasso
import com.rennetec.iii.R
import com.rennetec.iii.databinding.ListTicketHeaderBinding
import com.rennetec.iii.databinding.ListTicketItemBinding
import com.rennetec.iii.db.model.ticket.Ticket
import com.rennetec.iii.db.model.ticket.Ticket.TicketWithTag
import com.rennetec.iii.enums.TicketDescriptionFields
import com.rennetec.iii.ui.tickets.add.TicketTagAdapter
import com.rennetec.iii.ui.utils.CircleTransform

/**
 * The listener is passed to every item row and receives the ticket id on click.
 */
class TicketAdapter(private val ticketListener: TicketHandler) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * setList copies the given entries into this list, so later changes to the caller's list are
     * not seen here.
     */
    private val tickets = ArrayList<TicketWithTag>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than TICKET_HEADER gets an item row.
        return when (viewType) {
            TICKET_HEADER -> {
                val binding: ListTicketHeaderBinding = DataBindingUtil.inflate(
                    inflater, R.layout.list_ticket_header, parent, false
                )
                TicketHeaderViewHolder(binding)
            }
            else -> {
                val binding: ListTicketItemBinding = DataBindingUtil.inflate(
                    inflater, R.layout.list_ticket_item, parent, false
                )
                TicketItemViewHolder(binding, parent.context)
            }
        }
    }

    override fun getItemCount(): Int {
       return tickets.size
    }

    override fun getItemViewType(position: Int) = when {
        // For example, id -1 gives TICKET_HEADER (2), while id 0 or 7 gives TICKET_ITEM (1).
        tickets[position].ticket.id < 0  -> TICKET_HEADER
        else -> TICKET_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TicketItemViewHolder -> holder.bind(tickets[position], ticketListener)
            is TicketHeaderViewHolder -> holder.bind(this.tickets[position].ticket.ticketCode)
        }
    }

    fun setList(listTicket:  List<TicketWithTag>){
        tickets.clear()
        tickets.addAll(listTicket)

    }

    /**
     * The two fonts below are loaded once per holder, at construction, and reused on every bind.
     */
    inner class TicketItemViewHolder(val binding: ListTicketItemBinding, var context:Context) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            ticketWithTag: TicketWithTag,
            clickListener: TicketHandler
        ) {
            val ticket = ticketWithTag.ticket
            // A missing title key yields an empty string instead of an error.
            binding.titleTicket.text =
                ticket.description.optString(TicketDescriptionFields.TITLE.nameField, "")
            // TICKET_FORMAT is appended before formatting; a code "A12" goes into the template as
            // "A12 >".
            binding.numberTicket.text =
                String.format(
                    context.getString(R.string.ticket_tag_custom),
                    "${ticket.ticketCode}$TICKET_FORMAT"
                )
            binding.status.setText(ticket.workflowStatus.nameResId)
            binding.ticketContainer.setOnClickListener { clickListener.onClickTicket(ticket.id) }

            // SRC_IN fills the status shape with the status color while keeping the shape's own
            // alpha.
            val c = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(context, ticket.workflowStatus.colorResId),
                BlendModeCompat.SRC_IN
            )
            // mutate gives this row its own drawable state, so tinting it does not recolor other
            // views that share the background resource.
            val dr = binding.statusplot.background?.mutate()
            dr?.colorFilter = c

            // The else branch matters for recycled rows, which may still carry a bold title from
            // an unseen ticket.
            if (!ticket.seenByUser) {
                binding.titleTicket.typeface = fontBold
            } else {
                binding.titleTicket.typeface = fontNormal
            }
             //BIND TAGS TICKETS

            val adapterTag = TicketTagAdapter()
            // A new layout manager and tag adapter are built on every bind, replacing those left
            // from the row's previous ticket.
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.apply {
                flexDirection = FlexDirection.ROW
            }
            binding.tagsTicketRV.layoutManager = layoutManager
            binding.tagsTicketRV.adapter = adapterTag
            adapterTag.setTags(ticketWithTag.tags)

            val images = ticketWithTag.userPicture
            // There are three cases: a non-empty URL loads through Picasso with a circular crop,
            // an empty string shows the default user photo, and null shows the exhibition
            // placeholder.
            if (!images.isNullOrEmpty()) {
                Picasso.get()
                    .load(images)
                    .placeholder(R.drawable.ic_user_photo_default)
                    .error(R.drawable.ic_user_photo_default)
                    .transform(CircleTransform())
                    .fit()
                    .into(binding.photoAssignedRole)
            } else {
                val res: Int = if (images != null) R.drawable.ic_user_photo_default
                else R.drawable.ic_photo_holder_exhibition

                binding.photoAssignedRole.setImageResource(res)
            }
        }

        private var fontBold: Typeface? = ResourcesCompat.getFont(context, R.font.inter_bold)
        private var fontNormal: Typeface? = ResourcesCompat.getFont(context, R.font.inter_regular)
    }


    inner class TicketHeaderViewHolder(val binding: ListTicketHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The string is parsed as an Int resource id; non-numeric text throws
         * NumberFormatException.
         */
        fun bind(sectionTitleResId: String) = binding.titleSection.setText(sectionTitleResId.toInt())
    }

    companion object {
        /**
         * These values are compared only within this adapter, between getItemViewType and
         * onCreateViewHolder.
         */
        private const val TICKET_HEADER = 2
        private const val TICKET_ITEM = 1
        private const val TICKET_FORMAT = " >"
    }
    interface OnFilterListener{
        fun listResultIsEmpty(listEmpty: Boolean)
    }

}
