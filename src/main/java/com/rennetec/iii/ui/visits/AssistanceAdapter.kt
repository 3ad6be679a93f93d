/*
 * Feeds an expandable list in which each group is a visit route and each child is one entry of
 * that visit's detailsBreakDown, such as a check-in, resume, pause, close, cancellation or
 * reprogramming. getGroupView draws the header: a title or place name, the last sent time, the
 * expand arrow, the action count, and a delay reason that arrives later through
 * AssistanceAdapterViewModel LiveData. getChildView draws each entry with a map link, a Picasso
 * photo that opens ImageViewActivity, its send state, and a label and icon chosen by status. In
 * map mode, tapping an entry reports it to mapActions. Because rows are recycled, each branch
 * resets the visibility and listeners that other branches set.
 */
package com.rennetec.iii.ui.visits

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.squareup.picasso.Picasso
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.CatalogType
import com.rennetec.iii.enums.SendStatus
import com.rennetec.iii.enums.SupervisionMapItemType
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.ui.utils.ImageAttachment
import com.rennetec.iii.ui.utils.ImageViewActivity
import com.rennetec.iii.utilities.Utilities

import java.io.File
import java.io.Serializable

import org.jetbrains.anko.backgroundDrawable

/**
 * isMap switches the group title to the place name, hides the sent time and enables entry taps.
 * When mapActions is null, those taps do nothing.
 */
class AssistanceAdapter constructor(
    val owner: ViewModelStoreOwner,
    val lifecycleOwner: LifecycleOwner,
    val context: Context,
    var visitsRoutes: List<FVisit.VisitRoute> = emptyList(),
    private val isMap:Boolean = false,
    private val mapActions:SupervisionMapActions? = null
) : BaseExpandableListAdapter() {

    private var layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * ViewModelProvider returns the same instance for the same owner, so every adapter built with
     * that owner shares this view model.
     */
    private var viewModel: AssistanceAdapterViewModel =
        ViewModelProvider(owner).get(AssistanceAdapterViewModel::class.java)
    var mContext = context

    /**
     * Indexes straight into the group's detailsBreakDown, so getChildrenCount must report that
     * same list's size or the list would ask for positions that do not exist.
     */
    override fun getChild(listPosition: Int, expandedListPosition: Int): FVisitDetailParsed {
        return this.getGroup(listPosition).fVisit.detailsBreakDown[expandedListPosition]
    }

    /**
     * Ids are plain positions and hasStableIds returns false, so the list does not treat an id as
     * the same item after the data changes.
     */
    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }

    override fun getChildView(
        listPosition: Int,
        expandedListPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        val assistance = this.getChild(listPosition, expandedListPosition)
        var view = convertView

        // A new row is inflated only when there is no recycled view, so everything below must
        // overwrite whatever state the previous entry left behind.
        view = view ?: layoutInflater.inflate(R.layout.capture_asistance_item_list, null)

        // Both coordinates must be non-zero. An entry with latitude 0.0 and longitude -99.1 is
        // treated as having no location, and the link is hidden.
        if(assistance.latitude != 0.0 && assistance.lngitude != 0.0){
            view?.findViewById<TextView>(R.id.directionDsc)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.directionDsc)?.setText(R.string.assistance_location_map)
            view?.findViewById<TextView>(R.id.directionDsc)?.setOnClickListener{
                // Builds a web maps query of the form q=lat,lng. ACTION_VIEW lets the system pick
                // the app that opens it.
                val uri = "http://maps.google.com/maps?q=${assistance.latitude},${assistance.lngitude}"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                context.startActivity(intent)
            }
        }else{
            // Clears the text and the click listener as well as hiding the view, because a
            // recycled row may still carry the map link of an earlier entry.
            view?.findViewById<TextView>(R.id.directionDsc)?.text = Utilities().getTextFromContext(this.context,R.string.visit_detail_location)
            view?.findViewById<TextView>(R.id.directionDsc)?.setOnClickListener(null)
            view?.findViewById<TextView>(R.id.directionDsc)?.visibility = View.GONE
        }

        if (assistance.photo.isNotBlank()) {
            val imageHolderPrincipal = view!!.findViewById(R.id.imageItem) as ImageView
            photoItem(imageHolderPrincipal, assistance)
        } else {
            // Cancelling the pending Picasso request stops an earlier entry's photo from loading
            // late into this recycled row.
            Picasso.get().cancelRequest(view!!.findViewById<ImageView>(R.id.imageItem))
            view.findViewById<ImageView>(R.id.imageItem)?.setImageDrawable(null)
            view.findViewById<ImageView>(R.id.imageItem)?.setOnClickListener(null)
        }

        // Only SendStatus.SEND counts as sent. Every other value shows the pending text and icon.
        if (assistance.sendAssistance == SendStatus.SEND.index) {
            view?.findViewById<TextView>(R.id.checkDsc)?.text =
                Utilities().getTextFromContext(this.context, R.string.visit_check_status_).toString()
            view?.findViewById<ImageView>(R.id.checkIcon)
                ?.setImageResource(R.drawable.ic_check_double_green)
        } else {
            view?.findViewById<TextView>(R.id.checkDsc)?.text =
                Utilities().getTextFromContext(this.context, R.string.visit_check_status_pending)
            view?.findViewById<ImageView>(R.id.checkIcon)
                ?.setImageResource(R.drawable.ic_check_pending)
        }
        // These three views are made visible on every bind because the cancelled and reprogrammed
        // branches below hide them.
        view?.findViewById<ImageView>(R.id.imageItem)?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.checkIcon)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.checkDsc)?.visibility = View.VISIBLE
        // In map mode the row's listener is cleared first, and only the INITIATED, PAUSED and
        // CLOSED branches set a new one. Cancelled and reprogrammed entries therefore respond to
        // no tap.
        if (isMap) view?.findViewById<RelativeLayout>(R.id.firstAction)?.setOnClickListener(null)

        // Statuses with no branch here get no label or icon set in this method.
        when (assistance.ownVisitStatusId.index) {
            VisitStatus.INITIATED.index -> {
                val date = Utilities.timestampToDate(assistance.timestamp)
                // Position decides the wording. For entries [INITIATED, PAUSED, INITIATED,
                // CLOSED], position 0 reads as initiated (check-in), while position 2 reads as
                // resumed with the resume icon.
                if (expandedListPosition > 0) {
                    // The string resource carries a "$" placeholder, which is replaced with the
                    // formatted timestamp.
                    view?.findViewById<TextView>(R.id.actionName)?.text =
                        Utilities().getTextFromContext(this.context, R.string.visit_assistance_resumed)
                            .replace("$", date)
                    view?.findViewById<ImageView>(R.id.icon)?.backgroundDrawable =
                        ContextCompat.getDrawable(context, R.drawable.ic_visit_check_resume)
                } else {
                    view?.findViewById<TextView>(R.id.actionName)?.text =
                        Utilities().getTextFromContext(this.context, R.string.visit_assistance_initiated)
                            .replace("$", date)
                    view?.findViewById<ImageView>(R.id.icon)?.backgroundDrawable =
                        ContextCompat.getDrawable(context, R.drawable.ic_visit_check_checkin)
                }

                // The null check lets the compiler smart-cast view for the listener call. Each
                // map-mode listener sends the entry together with the step matching its status.
                if(isMap && view != null){
                    view.findViewById<RelativeLayout>(R.id.firstAction)?.setOnClickListener{
                        mapActions?.onClickElement(assistance,SupervisionMapItemType.CHECKIN)
                    }
                }

            }
            VisitStatus.PAUSED.index -> {
                val date = Utilities.timestampToDate(assistance.timestamp)
                view?.findViewById<ImageView>(R.id.icon)?.backgroundDrawable =
                    ContextCompat.getDrawable(context, R.drawable.ic_visit_check_pause)
                view?.findViewById<TextView>(R.id.actionName)?.text =
                    Utilities().getTextFromContext(this.context, R.string.visit_assistance_paused)
                        .replace("$", date)

                if(isMap && view != null){
                    view.findViewById<RelativeLayout>(R.id.firstAction)?.setOnClickListener{
                        mapActions?.onClickElement(assistance,SupervisionMapItemType.PAUSE)
                    }
                }
            }
            VisitStatus.CLOSED.index -> {

                val date = Utilities.timestampToDate(assistance.timestamp)
                view?.findViewById<ImageView>(R.id.icon)?.backgroundDrawable =
                    ContextCompat.getDrawable(context, R.drawable.ic_visit_check_checkout)
                view?.findViewById<TextView>(R.id.actionName)?.text =
                    Utilities().getTextFromContext(this.context, R.string.visit_assistance_closed)
                        .replace("$", date)

                if(isMap && view != null){
                    view.findViewById<RelativeLayout>(R.id.firstAction)?.setOnClickListener{
                        mapActions?.onClickElement(assistance,SupervisionMapItemType.CHECKOUT)
                    }
                }
            }
            VisitStatus.CANCELED_WITHOUT_STARTED_VISIT.index -> {
                val date = Utilities.timestampToDate(assistance.timestamp)
                // The date is put in first, and then " - " plus the cancel catalog description is
                // appended to the end.
                view?.findViewById<TextView>(R.id.actionName)?.text =
                    Utilities().getTextFromContext(this.context, R.string.visit_assistance_cancel)
                        .replace("$", date)+" - ${assistance.cancelCatalogDsc} "
                view?.findViewById<ImageView>(R.id.icon)?.backgroundDrawable =
                    ContextCompat.getDrawable(context, R.drawable.ic_visit_check_canceled)
                // A cancelled entry shows no photo, even if the photo step above loaded one.
                view?.findViewById<ImageView>(R.id.imageItem)?.visibility = View.GONE
            }
            VisitStatus.REPROGRAMMED.index -> {
                // Here the placeholder takes reprogrammingDate as stored, not a formatted
                // timestamp.
                view?.findViewById<TextView>(R.id.actionName)?.text =
                    Utilities().getTextFromContext(this.context, R.string.visit_assistance_reprogrammed)
                        .replace("$", assistance.reprogrammingDate)
                view?.findViewById<ImageView>(R.id.icon)?.backgroundDrawable =
                    ContextCompat.getDrawable(context, R.drawable.ic_visit_check_reprogrammed)
                // Builds "<reason label> <reason text>". SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold
                // style on the label only, so the appended reason stays plain.
                val builderReason = SpannableStringBuilder()
                val bold = StyleSpan(Typeface.BOLD)
                builderReason.append(Utilities().getTextFromContext(this.context, R.string.visit_reason), bold, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builderReason.append(" ")
                builderReason.append(assistance.reprogrammingReason)
                view?.findViewById<TextView>(R.id.directionDsc)?.text =builderReason
                // This row reuses directionDsc for the reason, so the map listener must be
                // removed. An empty reason hides the line.
                view?.findViewById<TextView>(R.id.directionDsc)?.setOnClickListener(null)
                if (assistance.reprogrammingReason.isEmpty())
                    view?.findViewById<TextView>(R.id.directionDsc)?.visibility = View.GONE
                else
                    view?.findViewById<TextView>(R.id.directionDsc)?.visibility = View.VISIBLE
                // A reprogrammed entry shows neither a photo nor a send state.
                view?.findViewById<ImageView>(R.id.imageItem)?.visibility = View.GONE
                view?.findViewById<ImageView>(R.id.checkIcon)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.checkDsc)?.visibility = View.GONE
            }
        }
        // view is never null here, because it was either recycled or inflated above.
        return view!!
    }

    override fun getChildrenCount(listPosition: Int): Int {
        return this.getGroup(listPosition).fVisit.detailsBreakDown.size
    }

    override fun getGroup(listPosition: Int): FVisit.VisitRoute {
        return this.visitsRoutes[listPosition]
    }

    override fun getGroupCount(): Int {
        return this.visitsRoutes.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val listData = this.getGroup(listPosition)

        var convertView = convertView
        convertView = convertView ?: layoutInflater.inflate(R.layout.item_visit_parent, null)
        // In map mode the group must have a place; the !! throws if place is null.
        if(isMap)
            convertView?.findViewById<TextView>(R.id.sectionName)?.text = listData.place!!.placeDsc
        else
            convertView?.findViewById<TextView>(R.id.sectionName)?.text =
                Utilities().getTextFromContext(context, R.string.visit_assistance_title).toUpperCase()

        // The sent time starts hidden on every bind and is shown only when the checkout or
        // check-in was sent.
        convertView?.findViewById<TextView>(R.id.sentTime)?.visibility = View.GONE
        if(!isMap){
            val lastVisitDetail = listData.lastVisitDetail
            if(lastVisitDetail != null ){
               // Checkout takes precedence over checkin: once the checkout has been sent, its end
               // time is shown; otherwise the checkin's start time is shown if that was sent. An
               // empty result means nothing was sent, and the sentTime view stays hidden.
               val sentTime = if(lastVisitDetail.sendCheckout == SendStatus.SEND.index)Utilities.timestampToDate(lastVisitDetail.endTimestamp,"hh:mm aa") else if(lastVisitDetail.sendCheckin == SendStatus.SEND.index) Utilities.timestampToDate(lastVisitDetail.initTimestamp,"hh:mm aa") else ""
                if(sentTime.isNotEmpty()){
                    convertView?.findViewById<TextView>(R.id.sentTime)?.visibility = View.VISIBLE
                    convertView?.findViewById<TextView>(R.id.sentTime)?.text = Utilities().getTextFromContext(context, R.string.visit_check_status_last_send).replace("$", sentTime)

                }
            }
        }

        // INVISIBLE rather than GONE keeps the arrow's space, so headers with and without entries
        // stay aligned.
        if (this.getChildrenCount(listPosition) > 0) {
            convertView?.findViewById<ImageView>(R.id.sectionItemDecorator)?.visibility = View.VISIBLE
        } else {
            convertView?.findViewById<ImageView>(R.id.sectionItemDecorator)?.visibility = View.INVISIBLE
        }
        if (isExpanded) {
            convertView?.findViewById<ImageView>(R.id.sectionItemDecorator)?.setImageResource(R.drawable.ic_arrow_grey)
        } else {
            // A collapsed group shows the same arrow turned 180 degrees. It is decoded and rotated
            // into a new bitmap on each bind.
            val arrowImage = BitmapFactory.decodeResource(context.resources, R.drawable.ic_arrow_grey)
            val matrix = Matrix()
            matrix.postRotate(180f)

            val rotatedArrow = Bitmap.createBitmap(arrowImage, 0, 0, arrowImage.width, arrowImage.height, matrix, true)
            convertView?.findViewById<ImageView>(R.id.sectionItemDecorator)?.setImageBitmap(rotatedArrow)
        }

        // The count is the number of detail entries. With 4 entries, "$" becomes "4".
        convertView?.findViewById<TextView>(R.id.numberActionsDone)?.text =
            Utilities().getTextFromContext(context, R.string.visit_actions_done).replace("$",listData.fVisit.detailsBreakDown.size.toString())

        val moreButton = convertView?.findViewById<ImageButton>(R.id.moreButton)
        // A focusable button inside a list row would take the row's click, and the group could
        // then not be expanded by tapping it.
        moreButton?.isFocusable = false
        // The delay reason is hidden until the LiveData delivers it. Only a delayId greater than 0
        // triggers the lookup.
        convertView?.findViewById<TextView>(R.id.delayReason)?.visibility = View.GONE
        if (listData.fVisit.delayId > 0){
            // The lookup is keyed by delay id, project id and the DELAY_VISIT_CONTROL catalog. The
            // observer lives as long as lifecycleOwner and writes into the view captured at this
            // bind.
            viewModel.getDelayReason(listData.fVisit.delayId,listData.fVisit.projectId,CatalogType.DELAY_VISIT_CONTROL.index).observe(lifecycleOwner,{ it ->
                convertView?.findViewById<TextView>(R.id.delayReason)?.visibility = View.VISIBLE
                convertView?.findViewById<TextView>(R.id.delayReason)?.text = context.getString(R.string.delay_reason,it)

            })

        }
        return convertView!!
    }

    /**
     * Opens a geo URI at zoom 18 in the Google Maps package only. If no activity resolves the
     * intent, nothing happens.
     */
    private fun directionClickListener(lat: Double, lng: Double) {
        val gmmIntentUri = Uri.parse("geo:0,0?z=18&q=${lat},${lng}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        // Attempt to start an activity that can handle the Intent
        mapIntent.resolveActivity(context.packageManager)?.let {
            context.startActivity(mapIntent)
        }
    }

    /**
     * isPhotoInAmazon decides how photo is read: as a remote URI, or as a local file path. Tapping
     * the image opens ImageViewActivity with a one-item list.
     */
    private fun photoItem(imageHolder: ImageView, report: FVisitDetailParsed, item: Int = 1) {
        val selectedPhoto: String
        selectedPhoto = report.photo
        //Load image with Picasso Library
        if (report.isPhotoInAmazon) {
            val photoUrl = Uri.parse(selectedPhoto)
            Picasso.get().load(photoUrl).into(imageHolder)
        } else {
            val imgFile = File("$selectedPhoto")
            Picasso.get().load(imgFile).into(imageHolder)
        }
        imageHolder.setOnClickListener {
            val mImages: ArrayList<ImageAttachment> = ArrayList()
            mImages.add(ImageAttachment(selectedPhoto))

            val intent = Intent(context, ImageViewActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TOP reuses an ImageViewActivity already on the back stack and
            // clears the activities above it, instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The cast selects the Serializable overload of putExtra. The list is passed under the
            // "images" key.
            intent.putExtra("images", mImages as Serializable)
            context.startActivity(intent)

        }
    }

    /**
     * Assigning visitsRoutes directly would not redraw the list. This method both replaces the
     * data and calls notifyDataSetChanged.
     */
    fun setVisitRoutes(list: List<FVisit.VisitRoute>) {
        this.visitsRoutes = list
        notifyDataSetChanged()
    }

    /**
     * Map-mode callback. It receives the tapped entry and the step (CHECKIN, PAUSE or CHECKOUT)
     * chosen from the entry's status.
     */
    interface SupervisionMapActions{
        fun onClickElement(item:FVisitDetailParsed,step:SupervisionMapItemType)
    }

}
