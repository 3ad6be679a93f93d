/*
 * Shows one visit's exhibition reports as swipeable cards in a RecyclerView. For each row,
 * onBindViewHolder picks the report detail that belongs to this visit, or the exhibition's last
 * detail if there is none. It sets the status dot and validation colour, then hands the row to
 * setUpHolder. setUpHolder fills in the title strike-through, dates, location, paid-exhibition
 * icon, tap action and photo thumbnail. A swipe goes to onSwiped, which shows a yes/no alert,
 * rebinds the row and reports a delete or not-found action to OnExhibitionActionsListener. The
 * exhibitions list is shared by all of these; it is replaced only through updateDataSet, and
 * colours and labels are resolved once in init.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.ui.utils.ImageAttachment
import com.rennetec.iii.ui.utils.ImageViewActivity
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.ui.visits.capture.customUI.RecyclerItemTouchHelper
import com.rennetec.iii.ui.visits.capture.customUI.SwipingViewHolder
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.intToBoolean
import com.rennetec.iii.utilities.shouldShow
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.backgroundDrawable
import org.json.JSONArray

/**
 * captureType decides the alert wording and whether the paid/normal exhibition icon is shown.
 * fVisitLocalId and fVisitPivotId are the pair passed to filterByVisit to find the detail for this
 * visit.
 */
@Suppress("PrivatePropertyName")
class CaptureExhibitionAdapter(val context: Context,
                               val baseActivity: BaseActivity,
                               var exhibitions: List<FactModuleReport.FactModuleReportAsExhibition>,
                               val captureType: CaptureModuleType,
                               val isMultiplePhoto: Boolean,
                               val fVisitLocalId:Int,
                               val fVisitPivotId: Int,
                               val onExhibitionActionsListenerListener: OnExhibitionActionsListener,
                               val coroutineScope: CoroutineScope
) : RecyclerView.Adapter<CaptureExhibitionAdapter.ItemViewHolder>(), RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    /**
     * Cleared after the first bind of position 0, so the swipe hint plays once per adapter
     * instance, even if updateDataSet later replaces the list.
     */
    private var needAnimate = true
    /**
     * Built with no Looper argument, so it posts to the thread that created the adapter; it only
     * delays the steps of the card hint animation.
     */
    val mHandler = Handler()

    /**
     * Lower-case label of the capture type, put in place of each "$" in the swipe alert's title
     * and text.
     */
    private var commonTypeStr = ""

    /**
     * Parses 14-digit yyyyMMddHHmmss numbers such as dateDeleted; formatterWithoutSeconds parses
     * 8-digit yyyyMMdd values such as firstCapture and the paid end date.
     */
    private val formatterWithSeconds = SimpleDateFormat("yyyyMMddHHmmss")
    private val formatterWithoutSeconds = SimpleDateFormat("yyyyMMdd")

    /**
     * Display patterns: the first gives the day, as in "07 Mar, 2023" style; the one named
     * WithSeconds gives only the time of day, for example "3:05 PM".
     */
    private val formatterVisibleDateWithoutSeconds = SimpleDateFormat("dd MMM, yyyy")
    private val formatterVisibleDateWithSeconds = SimpleDateFormat("h:mm a")

    /**
     * Resolved once in init and reused on every bind, for the validation strip's approved,
     * rejected and pending states.
     */
    private var colorApproved:Int = 0
    private var colorRejected:Int = 0
    private var colorPending:Int = 0

    init {
        commonTypeStr = CaptureModuleType.getLowerCaseString(context, captureType.index)

        colorApproved = ContextCompat.getColor(context, R.color.greenCloseStatus)
        colorRejected = ContextCompat.getColor(context, R.color.redStorecheck)
        colorPending = ContextCompat.getColor(context, R.color.grayStorecheck)
    }

    /**
     * Looks up each child view once per inflated row. viewForeground is pointed at the same card
     * as cardElement, and the bind code toggles its click state and the holder's couldSwipe.
     */
    class ItemViewHolder(v: View) : SwipingViewHolder(v) {
        var exhibitionTitle: TextView = v.findViewById(R.id.exhibitionName)
        var exhibitionDate: TextView = v.findViewById(R.id.exhibitionDateCreated)
        var exhibitionLocation: TextView = v.findViewById(R.id.exhibitionLocation)
        var exhibitionEndDate: TextView = v.findViewById(R.id.exhibitionEndDateCreated)
        var status: ImageView = v.findViewById(R.id.status)
        var holderPhotoExhibPromotion: ImageView = v.findViewById(R.id.holderPhotoExhibPromotion)
        var imageIsPaidExhibition: ImageView = v.findViewById(R.id.imageIsPaidExhibition)
        var endExhibition: TextView = v.findViewById(R.id.endExhibition)
        var notFoundOrFinishExhibition: TextView = v.findViewById(R.id.notFoundOrFinishDSC)
        var validated: ImageView = v.findViewById(R.id.validated)
        var cardElement : CardView = v.findViewById(R.id.cardView)
        var exhibitionCategory: TextView = v.findViewById(R.id.exhibitionCategory)

        init {
            viewForeground = v.findViewById<CardView>(R.id.cardView)
        }
    }

    /**
     * Replaces the whole list and redraws every row, because no per-item change set is computed.
     */
    fun updateDataSet(exhibitions: List<FactModuleReport.FactModuleReportAsExhibition>) {
        this.exhibitions = exhibitions
        notifyDataSetChanged()
    }

    //region ListAdapter implementation

    interface OnExhibitionActionsListener {
        /**
         * createDetail is true only when the row shows another visit's last detail because this
         * visit has none, so the receiver can tell the two cases apart.
         */
        fun onExhibitionSelect(captureModule: CaptureModule, factModuleReport: FactModuleReport, createDetail: Boolean = false)

        fun onExhibitionDelete(exhibition: FactModuleReport.FactModuleReportAsExhibition)
        fun onExhibitionNotFound(exhibition: FactModuleReport.FactModuleReportAsExhibition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.capture_exhibition_item_list, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int = exhibitions.size


    /**
     * Rows are recycled, so every branch below sets or resets each view it touches; otherwise a
     * previous row's colours, listeners or flags would remain.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        // Null when this visit has no detail for the exhibition; the later code then falls back to
        // the exhibition's last detail.
        val factModuleDetail = exhibitions[position].filterByVisit(this.fVisitLocalId, fVisitPivotId)
        // Falls back to the last detail only for the paid exhibition check
        var detailForPaidCheck = factModuleDetail
        if (detailForPaidCheck == null) {
            val exhibition = exhibitions[position]
            detailForPaidCheck = if(exhibition.fmrExhibitionDetails.isNotEmpty()) {
                exhibition.fmrExhibitionDetails.last()
            }else{
                null
            }
        }

        val factModule  = exhibitions[position]

        val paidExhibition = factModule.paidExhibition
        // True only when all four hold: the exhibition record carries a paid UUID, the chosen
        // detail has none, a paid exhibition exists, and it is no longer in time. For example, an
        // expired paid exhibition whose detail was captured without the UUID shows as
        // struck-through paid.
        val isPaidOutOfTime = (factModule.fmrExhibition.paidExhibitionUUID.isNotEmpty()) && (detailForPaidCheck?.paidExhibitionUUID.isNullOrEmpty()) && (paidExhibition != null) && (!paidExhibition.isInTime())
        // Depends only on the paid exhibition's own time window, not on any detail.
        val isPaidInTime =  (paidExhibition != null) && (paidExhibition.isInTime())

        val typeDesc = exhibitions[position].typeCatalog?.catalogDsc ?: "Type"

        // A paid row prefixes the type with the paid description, so "Promo" and "Endcap" give
        // "Promo - Endcap"; other rows show only the type, or the literal "Type".
        val exhibitionTitle = if ((isPaidInTime) || (isPaidOutOfTime)){
            val name = paidExhibition?.description
            "$name - $typeDesc"
        }else {
            typeDesc
        }

        holder.exhibitionTitle.text = exhibitionTitle
        // This is the text on the layer revealed by a swipe; it offers not-found for an in-time
        // paid exhibition and delete otherwise.
        holder.endExhibition.text =
                if (isPaidInTime)
                    context.resources.getString(R.string.capture_not_found_exhibition)
                else
                    context.resources.getString(R.string.capture_delete_exhibition)

        // The checks run in order. Any incomplete capture gives red, even at full progress.
        // Progress equal to objective comes next, so 0 of 0 is green, not gray. Progress 0 of 5 is
        // gray, and 2 of 5 is orange.
        factModuleDetail?.let {
            when {
                it.incompleteCapture > 0 -> holder.status.backgroundDrawable = context.getDrawable(R.drawable.ic_oval_red)
                it.progress == it.objective -> holder.status.backgroundDrawable = context.getDrawable(R.drawable.ic_oval_green)
                it.progress == 0 -> holder.status.backgroundDrawable = context.getDrawable(R.drawable.ic_oval_gray)
                else -> holder.status.backgroundDrawable = context.getDrawable(R.drawable.ic_oval_orange)
            }

            // -1 marks a detail not yet validated and keeps the pending gray; any other value is
            // turned into a boolean that picks approved or rejected.
            if (factModuleDetail.validated != -1){
                if (it.validated.intToBoolean()){
                    holder.validated.setBackgroundColor(colorApproved)
                }else{
                    holder.validated.setBackgroundColor(colorRejected)
                }
            }else{
                holder.validated.setBackgroundColor(colorPending)
            }

        } ?: run {
            // No detail for this visit is treated as untouched: gray dot and pending validation.
            holder.status.backgroundDrawable = context.getDrawable(R.drawable.ic_oval_gray)
            holder.validated.setBackgroundColor(colorPending)
        }

        if (factModuleDetail != null) {
            // This visit's own detail, so a tap edits it rather than asking for a new one.
            setUpHolder(holder, factModuleDetail, factModule, false)
        } else {
            // With no details at all setUpHolder is never called, so the dates, swipe state,
            // click listener and photo of a recycled holder are reset here instead; the row can
            // still be swiped, as a new holder can.
            if (factModule.fmrExhibitionDetails.isNotEmpty()){
                val factModuleDetailTmp =  factModule.fmrExhibitionDetails.last()
                // Shows another visit's latest detail; createDetail true tells onExhibitionSelect
                // that this visit still needs its own detail.
                setUpHolder(holder, factModuleDetailTmp, factModule, true)
            } else {
                holder.viewForeground.setOnClickListener(null)
                holder.viewForeground.isClickable = false
                holder.couldSwipe = true
                holder.exhibitionDate.text = ""
                holder.exhibitionEndDate.shouldShow(false)
                holder.holderPhotoExhibPromotion.setOnClickListener(null)
                holder.holderPhotoExhibPromotion.setImageResource(R.drawable.ic_photo_holder_exhibition)
                setWidthForImage(50, holder.holderPhotoExhibPromotion, false)
            }
        }

        // Only the first row gets the hint. One slide runs when the card is laid out, and a second
        // runs through animationCard 10 seconds later.
        if (position == 0 && needAnimate) {
            animateFirstCardToShowCanSwipe(holder)
            mHandler.postDelayed({
                animationCard(holder)
            }, 10000)

            needAnimate = false
        }
    }

    private fun animateFirstCardToShowCanSwipe(holder: ItemViewHolder){
        // Registers a global layout listener that gets the holder and this adapter, so the hint
        // waits until the card has a measured size.
        holder.cardElement.viewTreeObserver.addOnGlobalLayoutListener(CaptureExhibitionAdapterAnimateFirstCardToShowCanSwipeClosure(holder, this))
    }

    /**
     * Slides the card left by a fifth of its width over 1200 ms, waits 500 ms, then slides it back
     * over 900 ms; a card 1000 px wide moves to -200 px.
     */
    fun animationCard(holder: ItemViewHolder) {
        val transXLeft = holder.cardElement.width.toFloat()
        holder.cardElement.animate().translationX(-transXLeft/5).setDuration(1200).withEndAction {
            mHandler.postDelayed({
                holder.cardElement.animate().translationX(0.0f).setDuration(900).start()
            }, 500)
        }.start()
    }

    //endregion

    //region ItemTouchHelper SWIPE

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        // The detail is looked up again at swipe time. A paid UUID on this visit's detail chooses
        // the not-found wording; no detail or no UUID chooses delete.
        val factModuleDetail = exhibitions[position].filterByVisit(this.fVisitLocalId, this.fVisitPivotId)
        val isPaidExhibition = !factModuleDetail?.paidExhibitionUUID.isNullOrEmpty()

        // Each "$" becomes the capture type label and the first letter is upper-cased with
        // Locale.ROOT; the emptiness check keeps tittle[0] from failing on an empty resource.
        var tittle = Utilities().getTextFromContext(context,
                if (isPaidExhibition) R.string.capture_not_found_exhibition_title else R.string.exhibition_delete_title)
                .replace("$", commonTypeStr)

        if (tittle.isNotEmpty()) {
            tittle = tittle[0].toString().uppercase(Locale.ROOT) + tittle.substring(1)
        }

        val txt = Utilities().getTextFromContext(context,
                if (isPaidExhibition) R.string.capture_not_found_exhibition_dsc else R.string.exhibition_delete_text)
                .replace("$", commonTypeStr)

        // Both buttons call notifyItemChanged first, so the swiped card is rebound and drawn back
        // in place; only the positive button then reports the action, for the item at the captured
        // position.
        val callback = object : SimpleAlertHandler {
            override fun onClickPositive() {
                notifyItemChanged(position)
                if (isPaidExhibition) onExhibitionActionsListenerListener.onExhibitionNotFound(exhibitions[position])
                else onExhibitionActionsListenerListener.onExhibitionDelete(exhibitions[position])
            }

            override fun onClickNegative() {
                notifyItemChanged(position)
            }
        }

        val alert = SimpleAlert(tittle, txt, R.string.common_yes, R.string.common_no, callback)
        baseActivity.showAlert(alert)
    }


    //endregion

    //region / Custom Adapter Implementation

    fun setUpHolder(holder: CaptureExhibitionAdapter.ItemViewHolder, factModuleDetail: FactModuleReport, exhibition: FactModuleReport.FactModuleReportAsExhibition, createDetail: Boolean = false) {

        // captureModule dsc

        var captureModule: CaptureModule? = exhibition.getCaptureModuleByVersionId(factModuleDetail.moduleOfficialVersion)

        // Uses the capture module of the detail's official version if the exhibition has it, and
        // otherwise the exhibition's default module.
        if ((captureModule == null)) {
            captureModule = exhibition.captureModule
        }

        val paidExhibition = exhibition.paidExhibition
        // Same rule as in onBindViewHolder, but tested against the detail actually shown in this
        // row.
        val isPaidOutOfTime = (exhibition.fmrExhibition.paidExhibitionUUID.isNotEmpty()) && (factModuleDetail.paidExhibitionUUID.isNullOrEmpty()) && (paidExhibition != null) && (!paidExhibition.isInTime())
        val isPaidInTime =  (paidExhibition != null) && (paidExhibition.isInTime())

        if (isPaidInTime || isPaidOutOfTime){
            holder.exhibitionEndDate.shouldShow(true)
            holder.exhibitionCategory.shouldShow(false)

            //region // END DATE
            val dateEndPaidExhibition = formatterWithoutSeconds.parse("${paidExhibition?.endDate}")

            // The end date is read as yyyyMMdd from its string form, then shown as a day and put
            // in place of the "$" in the limit-date text.
            val endPaidExhibitionStr = formatterVisibleDateWithoutSeconds.format(dateEndPaidExhibition)
            val endPaidPromotionDateTxt = Utilities().getTextFromContext(context, R.string.exhibition_promotion_limit_date)
                    .replace("$", endPaidExhibitionStr)

            val endPaidPromotionDateSpan = SpannableString(endPaidPromotionDateTxt)
            // Colours everything up to and including the first space, the label before the value.
            // With no space, indexOf gives -1, so the span covers nothing.
            val endPaidIndexToColor = endPaidPromotionDateTxt.indexOf(' ') + 1

            endPaidPromotionDateSpan.setSpan(ForegroundColorSpan(Color.parseColor("#555555")), 0, endPaidIndexToColor, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.exhibitionEndDate.text = endPaidPromotionDateSpan

            // paintFlags is assigned rather than OR-ed, so a recycled row drops any earlier
            // strike-through when the exhibition is in time.
            if (isPaidOutOfTime) holder.exhibitionEndDate.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            else holder.exhibitionEndDate.paintFlags = 0

        }else {
            //region / Category
            if (exhibition.ownerOrCompetitor.isEmpty()) {
                // Non-paid rows show the owner-or-competitor text in place of the end date, hidden
                // when that text is empty.
                holder.exhibitionCategory.shouldShow(false)
            } else {
                holder.exhibitionCategory.text = exhibition.ownerOrCompetitor
                holder.exhibitionCategory.shouldShow(true)
            }
            //endregion
            holder.exhibitionEndDate.shouldShow(false)
        }

        //region // Location
        val locationTxt = exhibition.locationCatalog?.catalogDsc
        // "$" in the location template becomes the location name. The span colours the leading
        // label: "Location: Aisle 4" colours the first 10 characters.
        if (locationTxt != null){
            val locationStr = context.getString(R.string.exhibition_promotion_location_card)
                    .replace("$", locationTxt)

            val locationSpan = SpannableString(locationStr)
            val indexToColor = locationStr.indexOf(' ') + 1

            locationSpan.setSpan(ForegroundColorSpan(Color.parseColor("#555555")), 0, indexToColor, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.exhibitionLocation.text = locationSpan
        }else {
            holder.exhibitionLocation.shouldShow(false)
        }

        //endregion

        //region // Paid Exhibition Image
        if (captureType == CaptureModuleType.EXHIBITION){
            // The paid/normal icon appears only for the EXHIBITION capture type, and turns to the
            // paid drawable only while the paid exhibition is in time.
            holder.imageIsPaidExhibition.shouldShow(true)
            if (isPaidInTime) holder.imageIsPaidExhibition.setBackgroundResource(R.drawable.ic_paid_exhibition)
            else holder.imageIsPaidExhibition.setBackgroundResource(R.drawable.ic_normal_exhibition)
        }else{
            holder.imageIsPaidExhibition.shouldShow(false)
        }
        //endregion

        if (factModuleDetail.notFound.intToBoolean())   {
            // A not-found detail shows the same not-found text used as the paid swipe label.
            holder.notFoundOrFinishExhibition.text = context.resources.getString(R.string.capture_not_found_exhibition)
            holder.notFoundOrFinishExhibition.shouldShow(true)
        }else{
            holder.notFoundOrFinishExhibition.shouldShow(false)
        }

        //region // Date & Cards Appearance
        if ((factModuleDetail.dateDeleted <= 0) && (!factModuleDetail.notFound.intToBoolean())) {
            // An active detail, neither deleted nor not found, is tappable and swipeable, with a
            // plain title, white card and created date.
            holder.viewForeground.isClickable = true
            holder.couldSwipe = true
            holder.exhibitionTitle.paintFlags = 0

            // The created date comes from the exhibition record's first capture, read as yyyyMMdd,
            // not from the detail.
            val dateCreatedExhibition =  formatterWithoutSeconds.parse("${exhibition.fmrExhibition.firstCapture}")
            val dateCreatedTxt = Utilities().getTextFromContext(context,R.string.exhibition_promotion_date_created)
                    .replace("$", formatterVisibleDateWithoutSeconds.format(dateCreatedExhibition))

            val dateCreatedSpan = SpannableString(dateCreatedTxt)
            val index = dateCreatedTxt.indexOf(' ') + 1

            dateCreatedSpan.setSpan(ForegroundColorSpan(Color.parseColor("#555555")), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.exhibitionDate.text = dateCreatedSpan
            (holder.viewForeground as CardView).setCardBackgroundColor(context.getColor(R.color.white))
            // Copied to a val so the click lambda captures a fixed value. The listener requires
            // that a capture module was found by version or on the exhibition.
            val tmpCaptureModule = captureModule
            holder.viewForeground.setOnClickListener {
                onExhibitionActionsListenerListener.onExhibitionSelect(tmpCaptureModule!!, factModuleDetail, createDetail)
            }
        } else {
            // Deleted or not-found details are locked: no swipe, no tap, struck title and gray
            // card.
            holder.couldSwipe = false
            holder.viewForeground.isClickable = false
            var dateTxt : String

            // A positive dateDeleted is read as yyyyMMddHHmmss. "$" gets the day and "%" the time
            // of day, so one template carries both.
            if (factModuleDetail.dateDeleted > 0) {
                val colorInt = R.color.normalText
                val dateDeletedExhibition = formatterWithSeconds.parse("${factModuleDetail.dateDeleted}")
                dateTxt = Utilities().getTextFromContext(context, R.string.exhibition_promotion_date_deleted)
                        .replace("$", formatterVisibleDateWithoutSeconds.format(dateDeletedExhibition))
                        .replace("%", formatterVisibleDateWithSeconds.format(dateDeletedExhibition))

                val dateDeletedSpan = SpannableString(dateTxt)
                val index = dateDeletedSpan.indexOf(' ') + 1
                dateDeletedSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorInt)), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.exhibitionDate.text = dateDeletedSpan
            } else {
                // Not found but not deleted: the card still shows when the exhibition was first
                // captured, in a different label colour.
                val colorInt = R.color.gray_555555
                val dateCreatedExhibition =  formatterWithoutSeconds.parse("${exhibition.fmrExhibition.firstCapture}")
                dateTxt = Utilities().getTextFromContext(context,R.string.exhibition_promotion_date_created)
                        .replace("$", formatterVisibleDateWithoutSeconds.format(dateCreatedExhibition))

                val dateCreatedSpan = SpannableString(dateTxt)
                val index = dateCreatedSpan.indexOf(' ') + 1

                dateCreatedSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorInt)), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.exhibitionDate.text = dateCreatedSpan

            }

            holder.exhibitionTitle.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            (holder.viewForeground as CardView).setCardBackgroundColor(context.getColor(R.color.grayBorderButton))
        }

        //endregion

        //region / Photos
        val photos = ArrayList<FactModuleReport>()
        // photoPath holds a JSON array of image paths as text; an empty string means no photos.
        val listsPhotoPath = factModuleDetail.photoPath

        exhibition.fmrExhibitionDetails.last()

        var photoArray: JSONArray? = null
        // The photo source is tried in order: this detail, then the last other detail that has
        // photos, then the exhibition record. An empty or malformed JSON string would make the
        // JSONArray constructor throw.
        if (listsPhotoPath != ""){
            photoArray = JSONArray(listsPhotoPath)
        }else{
            val detailsWithoutCurrent = exhibition.fmrExhibitionDetails.filter { it.uuid != factModuleDetail.uuid }
            if (detailsWithoutCurrent.isNotEmpty() && detailsWithoutCurrent.last().photoPath != ""){
                photoArray = JSONArray(detailsWithoutCurrent.last().photoPath)
            }else if (exhibition.fmrExhibition.photoPath != ""){
                photoArray = JSONArray(exhibition.fmrExhibition.photoPath)
            }
        }

        // Only the first path becomes the thumbnail. The view is widened to 100 dp only after the
        // load reports success, so a failed load keeps the narrow placeholder layout.
        photoArray?.let { array ->
            if (array.length() != 0) {
                val options = RequestOptions().transform(RoundedCorners(5))
                val imgUrl = array.getString(0)
                CaptureUtils.loadImage(imgUrl, holder.holderPhotoExhibPromotion,
                        AppCompatResources.getDrawable(context, R.drawable.animated_loader),
                        AppCompatResources.getDrawable(context, R.drawable.ic_photo_holder_exhibition),
                    options,
                        context,
                    isCoroutine = true,
                    coroutineScope = coroutineScope) {
                    success ->
                    if (success){
                        setWidthForImage(100, holder.holderPhotoExhibPromotion, true)
                    }
                }

                // A tap sends every path in the array, not just the first, to ImageViewActivity as
                // a serializable list under the "images" extra.
                holder.holderPhotoExhibPromotion.setOnClickListener {
                    val photoList = ArrayList<ImageAttachment>()
                    val intent = Intent(context, ImageViewActivity::class.java)
                    for (i in 0 until photoArray!!.length()) {
                        val path = photoArray.get(i).toString()
                        photoList.add(ImageAttachment(path))
                    }
                    intent.putExtra("images", photoList as Serializable)
                    context.startActivity(intent)
                }
            }else{
                // An empty array is treated like no photos: placeholder image, no tap action,
                // narrow width.
                holder.holderPhotoExhibPromotion.setOnClickListener(null)
                holder.holderPhotoExhibPromotion.setImageResource(R.drawable.ic_photo_holder_exhibition)
                setWidthForImage(50, holder.holderPhotoExhibPromotion, false)
            }
        } ?: run{
            // No photo source was found at all, so the recycled view is reset the same way.
            holder.holderPhotoExhibPromotion.setOnClickListener(null)
            holder.holderPhotoExhibPromotion.setImageResource(R.drawable.ic_photo_holder_exhibition)
            setWidthForImage(50, holder.holderPhotoExhibPromotion, false)
        }
    }

    /**
     * Converts dp to pixels with rounding: 50 dp at density 1.5 gives 75.5, so 75 px. The end
     * margin is 10 dp with an image and 35 dp without, and is truncated, not rounded: 35 × 1.5
     * gives 52 px. The ImageView's parent must supply FrameLayout.LayoutParams, or the cast
     * throws.
     */
    private fun setWidthForImage(dp: Int, imageView: ImageView, hasImage : Boolean) {
        val params = imageView.layoutParams as FrameLayout.LayoutParams
        val scale = context.resources.displayMetrics.density
        val pixels = (dp * scale + 0.5f).toInt()
        params.width = pixels

        params.marginEnd = ((if (hasImage) 10 else 35) * scale).toInt()
        imageView.layoutParams = params
        imageView.requestLayout()
    }

    //endregion
}
