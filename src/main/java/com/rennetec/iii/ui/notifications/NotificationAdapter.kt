/*
 * Binds a list of notifications into RecyclerView rows, choosing each row's title, subtitle, icon
 * and click action from the notification's action id and the JSON in its extras. The adapter runs
 * in two modes. In top-level mode it is fed notifications that carry their children. In nested
 * mode it is fed a flat child list plus the id of the parent it belongs to, and a vision parent
 * row builds such a nested adapter of this same class and expands or collapses it on click. Roles,
 * places, categories, capture elements, visits, focus tasks and products are looked up in lists
 * set by the secondary constructor, which binding reads. Clicks open a ticket or focus screen
 * through the context, or hand a visit id to the results callback.
 */
package com.rennetec.iii.ui.notifications

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennetec.iii.R
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.FocusTask
import com.rennetec.iii.db.model.Notification
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.db.model.product.VisionCategory
import com.rennetec.iii.enums.NotificationAction
import com.rennetec.iii.enums.WorkflowStatus
import com.rennetec.iii.ui.routes.FocusPlaceActivity
import com.rennetec.iii.ui.tickets.detail.TicketDetailActivity
import com.rennetec.iii.utilities.Utilities
import com.fenvolin.visionlibrary.model.VisionVisit

import java.util.Date

/**
 * The no-argument primary constructor leaves the lateinit lists unset; only the secondary
 * constructor fills them, so instances used for binding must come from that one.
 */
class NotificationAdapter() : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    /**
     * Holder whose child list was expanded last; expanding another parent hides this one's list
     * first, and collapsing clears it back to null.
     */
    private var lastHolder: ViewHolder? = null
    lateinit var utilities: Utilities
    /**
     * Visit whose results should open on their own when the matching VISION_ADDON_READY row is
     * bound; -1 means no request, and it returns to -1 after the first automatic open.
     */
    private var visionVisitId: Long = -1
    /**
     * -1 selects top-level mode, with date headers, the download icon and a task count for focus
     * tasks. Any other value selects nested mode, which hides the date and icon and switches
     * several branches to their shorter child texts.
     */
    private var parentNotificationId: Int = -1
    /**
     * Receives the visit id when vision results are opened; it is passed unchanged to every nested
     * adapter, so child rows report to the same receiver.
     */
    private var onGoToVisionResults: (Int) -> Unit = {}
    /**
     * Top-level data; when this is null, counting and binding read childNotifications instead.
     */
    private var notifications: MutableList<Notification.NotificationWithChildren>? = null
    private var context: Context? = null
    private lateinit var roles: List<Role>
    private lateinit var captureElements: List<CaptureElement>
    private lateinit var places: List<Place>
    private lateinit var visionCategories: List<VisionCategory>
    private var childNotifications: List<Notification>? = null
    /**
     * Entries may be null; lookups compare with a safe call on officialId, so null entries never
     * match.
     */
    private lateinit var visionVisits: List<VisionVisit?>
    private lateinit var focusTasks: List<FocusTask>
    private lateinit var products: List<DProduct>

    /**
     * Nested adapters are built with notifications null, childNotifications set and the parent's
     * id as parentNotificationId. Context may be null: drawables and startActivity then go through
     * safe calls and are skipped, while string lookups still receive the null context.
     */
    constructor(
        context: Context?,
        notifications: MutableList<Notification.NotificationWithChildren>? = null,
        visionVisitId: Long,
        parentNotificationId: Int = 1,
        roles: List<Role>,
        captureElements: List<CaptureElement>,
        places: List<Place>,
        visionCategories: List<VisionCategory>,
        visionVisits: List<VisionVisit?>,
        focusTasks: List<FocusTask>,
        products: List<DProduct>,
        childNotifications: List<Notification>? = null,
        onGoToVisionResults: (Int) -> Unit = {}
    ) : this() {
        this.notifications = notifications
        this.visionVisitId = visionVisitId
        this.parentNotificationId = parentNotificationId
        // One Utilities instance per adapter, reused for every string lookup during binding.
        utilities = Utilities()
        this.context = context
        this.roles = roles
        this.captureElements = captureElements
        this.places = places
        this.visionCategories = visionCategories
        this.childNotifications = childNotifications
        this.visionVisits = visionVisits
        this.focusTasks = focusTasks
        this.products = products
        this.onGoToVisionResults = onGoToVisionResults
    }

    /**
     * Caches the views of one inflated notification_item_list row, so binding does not repeat
     * findViewById on each recycle.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var date: TextView = v.findViewById(R.id.date)

        var icon: ImageView = v.findViewById(R.id.icon)

        var container: RelativeLayout = v.findViewById(R.id.container)

        var decorator: ImageView = v.findViewById(R.id.notificationDecorator)

        /**
         * Holds a vision parent's children in a nested adapter; binding hides it every time, and
         * it is shown only through the parent row's click handler.
         */
        var notificationChildren: RecyclerView = v.findViewById(R.id.notificationChildren)

        var title: TextView = v.findViewById(R.id.title)

        var time: TextView = v.findViewById(R.id.time)

        var subtitle: TextView = v.findViewById(R.id.subtitle)


    }


    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.notification_item_list, parent, false)
        )
    }

    /**
     * Counts notifications when set, otherwise childNotifications; if both are null, the non-null
     * assertion throws.
     */
    override fun getItemCount(): Int = notifications?.size ?: childNotifications!!.size

    /**
     * Resets the recycled holder, then draws the shared parts (date header, time, bold or normal
     * style). It fills the rest by action id, and ticket actions finally get a listener that opens
     * the ticket.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val n: Notification
        val children: List<Notification>
        // Top-level rows take the notification and its children from the wrapper. Nested rows take
        // a plain child with no children, so a vision parent inside a nested list never builds a
        // further level.
        if (notifications != null) {
            n = notifications!![position].notification
            children = notifications!![position].children
        } else {
            n = childNotifications!![position]
            children = emptyList()
        }
        // Holders are recycled, so the decorator, the child list, a hidden item view and an old
        // click listener from an earlier row are cleared before this row sets its own.
        holder.decorator.visibility = View.GONE
        holder.notificationChildren.visibility = View.GONE
        holder.itemView.visibility = View.VISIBLE
        holder.container.setOnClickListener(null)
        Log.e("Notification", "Parent Id $parentNotificationId")
        // Only top-level rows get the download icon and a date header. A date equal to today's
        // formatted date shows the localized "today" text instead.
        if (parentNotificationId == -1) {
            holder.icon.setImageDrawable(context?.getDrawable(R.drawable.ic_notification_download))
            val actualDate = Utilities.timestampToDate(n.timestampReceived, "d MMMM, yyyy")
            val nowDate = Utilities.timestampToDate(Date().time, "d MMMM, yyyy", true)

            holder.date.text =
                if (actualDate == nowDate) Utilities().getTextFromContext(context, R.string.today) else actualDate
            // The header appears only when this row's day differs from the previous row's. For
            // example, if rows 4 and 5 fall on the same day, row 5's header is hidden and both sit
            // under row 4's. This indexes notifications, so top-level mode relies on that list
            // being set.
            if (position > 0) {
                val previousNotification = notifications!![position - 1].notification
                val previousDate = Utilities.timestampToDate(
                    previousNotification.timestampReceived,
                    "d MMMM, yyyy"
                )
                holder.date.visibility = if (previousDate == actualDate) View.GONE else View.VISIBLE
            }
        } else {
            // Child rows show neither a date header nor an icon; INVISIBLE keeps the icon's space,
            // so text stays aligned with the parent row.
            holder.date.visibility = View.GONE
            holder.icon.visibility = View.INVISIBLE
        }

        val time = Utilities.timestampToDate(n.timestampReceived)
        holder.time.text = time

        // A deleted value of 0 draws title, subtitle and time bold; any other value draws them
        // normal. Both branches set all three views, so a recycled row never keeps the previous
        // style.
        if (n.deleted == 0) {
            holder.title.setTypeface(null, Typeface.BOLD)
            holder.subtitle.setTypeface(null, Typeface.BOLD)
            holder.time.setTypeface(null, Typeface.BOLD)
        } else {
            holder.title.setTypeface(null, Typeface.NORMAL)
            holder.subtitle.setTypeface(null, Typeface.NORMAL)
            holder.time.setTypeface(null, Typeface.NORMAL)
        }
        // Reading the lateinit list fails fast when the adapter was built without its data
        captureElements
        // An action id that valueOfEnum cannot map makes the non-null assertion throw. Mapped
        // actions with no branch fall to else and leave title and subtitle as they are.
        when (NotificationAction.valueOfEnum(n.actionId)!!) {
            NotificationAction.INVITATION -> {
                holder.title.text = utilities.getTextFromContext(context, R.string.notification_role)
                holder.subtitle.text =
                    utilities.getTextFromContext(context, R.string.notification_role_assing)
            }
            NotificationAction.UNASSIGN_ROLE -> {
                holder.title.text = utilities.getTextFromContext(context, R.string.notification_role)
                holder.subtitle.text =
                    utilities.getTextFromContext(context, R.string.notification_role_unassing)
            }
            NotificationAction.UPDATE_ROLE -> {
                holder.title.text = utilities.getTextFromContext(context, R.string.notification_role)
                holder.subtitle.text =
                    utilities.getTextFromContext(context, R.string.notification_role_update)
            }
            NotificationAction.PROFILE, NotificationAction.USER_VALIDATION -> {
                holder.title.text =
                    utilities.getTextFromContext(context, R.string.notification_profile)
                holder.subtitle.text =
                    utilities.getTextFromContext(context, R.string.notification_profile_update)
            }
            NotificationAction.UPDATE_PRODUCT -> {
                holder.title.text =
                    utilities.getTextFromContext(context, R.string.notification_update_product)
                holder.subtitle.text =
                    utilities.getTextFromContext(context, R.string.notification_update_product_dsc)
            }
            NotificationAction.UPDATE_PRODUCT_SCOPE -> {
                holder.title.text =
                    utilities.getTextFromContext(context, R.string.notification_update_product_scope)
                holder.subtitle.text =
                    utilities.getTextFromContext(
                        context,
                        R.string.notification_update_product_scope_dsc
                    )
            }
            NotificationAction.UPDATE_PLACE -> {
                holder.title.text =
                    utilities.getTextFromContext(context, R.string.notification_update_place)
                holder.subtitle.text =
                    utilities.getTextFromContext(context, R.string.notification_update_place_dsc)
            }
            NotificationAction.UPDATE_SPONSORED -> {
                holder.title.text =
                    utilities.getTextFromContext(context, R.string.notification_update_sponsored)
                holder.subtitle.text =
                    utilities.getTextFromContext(context, R.string.notification_update_sponsored_dsc)
            }
            NotificationAction.CATALOGS -> {
                holder.title.text =
                    utilities.getTextFromContext(context, R.string.notification_settings)
                holder.subtitle.text =
                    utilities.getTextFromContext(context, R.string.notification_settings_catalogs)
            }
            NotificationAction.PARAMETERS -> {
                holder.title.text =
                    utilities.getTextFromContext(context, R.string.notification_settings)
                holder.subtitle.text =
                    utilities.getTextFromContext(context, R.string.notification_settings_parameter)
            }
            NotificationAction.UPDATE_FEATURES -> {
                holder.title.text =
                    utilities.getTextFromContext(context, R.string.notification_settings)
                holder.subtitle.text =
                    utilities.getTextFromContext(context, R.string.notification_settings_features)
            }
            // All four work-plan actions share the create icon and the same download texts; this
            // icon replaces the download icon set for top-level rows.
            NotificationAction.ADD_WORK_PLAN, NotificationAction.UPDATE_WORK_PLAN, NotificationAction.DELETE_WORK_PLAN, NotificationAction.SCHEDULED -> {
                holder.icon.setImageDrawable(context?.getDrawable(R.drawable.ic_notification_workplan_create))
                holder.title.text =
                    utilities.getTextFromContext(context, R.string.notification_download_ro)
                holder.subtitle.text =
                    utilities.getTextFromContext(context, R.string.notification_download_ro_create)
            }
            // The row keeps its slot in getItemCount but is hidden; the reset above makes it
            // visible again when the holder is reused.
            NotificationAction.MANUAL_DATABASE -> {
                holder.itemView.visibility = View.GONE
            }
            NotificationAction.VISION_ADDON_READY -> {
                showVisionAddReady(n, holder)
            }
            NotificationAction.VISION_ADDON_CATEGORY_OK -> {
                holder.title.text =
                    utilities.getTextFromContext(context, R.string.notification_visit_analyse_done)
                // The subtitle is the "dsc" field of the extras, or empty when the field is
                // absent.
                holder.subtitle.text =
                    n.getJSONFromExtras().optString("dsc", "")
            }
            NotificationAction.FOCUS_TASK -> {
                holder.title.text =
                    utilities.getTextFromContext(context, R.string.notification_focus_task)
                // Top-level rows show how many ids the taskId array holds; for example, an array
                // of three ids replaces "$" in the text with "3".
                if (parentNotificationId == -1) {
                    holder.subtitle.text =
                        utilities.getTextFromContext(
                            context,
                            R.string.notification_focus_task_dsc
                        )
                            .replace(
                                "$",
                                n.getJSONFromExtras().optJSONArray("taskId")?.length().toString()
                            )
                } else {
                    // Child rows use the first entry of the taskId and projectId arrays, or -1
                    // when an array or entry is missing; the subtitle is written only when both
                    // are not -1.
                    val taskId =
                        n.getJSONFromExtras().optJSONArray("taskId")?.optInt(0, -1) ?: -1
                    val projectId =
                        n.getJSONFromExtras().optJSONArray("projectId")?.optInt(0, -1) ?: -1
                    if (taskId != -1) {
                        if (projectId != -1) {

                            // The task must match both id and project. The product is then matched
                            // on the task's product and project, and a missing product falls back
                            // to the not-found text.
                            val task =
                                focusTasks.find { it.id == taskId && it.projectId == projectId }
                            if (task != null && task.id != -1) {

                                val taskType = task.typeTitle
                                val product = products.find {
                                    it.productId == task.productId && it.projectId == task.projectId
                                }
                                // "$type" and "$product" are literal placeholders in the string
                                // resource (the backslash stops Kotlin templating), replaced with
                                // the task type title and the product description.
                                holder.subtitle.text =
                                    utilities.getTextFromContext(
                                        context,
                                        R.string.focus_task_addded_specific
                                    )
                                        .replace("\$type", taskType)
                                        .replace(
                                            "\$product",
                                            product?.productDsc
                                                ?: utilities.getTextFromContext(
                                                    context,
                                                    R.string.focus_product_not_found
                                                )
                                        )
                            } else {
                                holder.subtitle.text =
                                    utilities.getTextFromContext(
                                        context,
                                        R.string.focus_task_not_processed_yet
                                    )
                            }
                        }
                    }
                }
                // Both modes open FocusPlaceActivity with no extras; nothing happens when context
                // is null.
                holder.container.setOnClickListener {
                    val intent = Intent(context, FocusPlaceActivity::class.java)
                    context?.startActivity(intent)
                }

            }
            NotificationAction.VISION_PARENT -> {
                showVisionParentNotification(n, children, holder)
            }
            NotificationAction.CAPTURE_DETAIL_LIMIT -> {
                holder.title.text =
                    utilities.getTextFromContext(context, R.string.notification_capture_detail_limit)
                holder.subtitle.text =
                    utilities.getTextFromContext(
                        context,
                        R.string.notification_capture_detail_limit_dsc
                    )
            }
            NotificationAction.PLACE_CLASSIFICATION -> {
                holder.title.text =
                    utilities.getTextFromContext(context, R.string.notification_settings)
                holder.subtitle.text =
                    utilities.getTextFromContext(
                        context,
                        R.string.notification_settings_classification
                    )
            }
            NotificationAction.MODULE_PUBLISHING -> {
                holder.title.text =
                    utilities.getTextFromContext(context, R.string.notification_module_publishing)
                holder.subtitle.text =
                    utilities.getTextFromContext(
                        context,
                        R.string.notification_module_publishing_dsc
                    )
            }
            NotificationAction.ADD_TICKET -> {
                // Every ticket action reads the title from the extras, falling back to a generic
                // ticket text when "title" is absent.
                val ticketTitle = n.getJSONFromExtras()
                    .optString(
                        "title",
                        utilities.getTextFromContext(context, R.string.notification_ticket_fallback)
                    )
                holder.title.text =
                    utilities.getTextFromContext(context, R.string.notification_add_ticket)
                holder.subtitle.text =
                    utilities.getTextFromContext(context, R.string.notification_add_ticket_dsc)
                        .replace("@1", ticketTitle)
            }

            NotificationAction.TICKET_COMMENTED -> {
                val ticketTitle = n.getJSONFromExtras()
                    .optString(
                        "title",
                        utilities.getTextFromContext(context, R.string.notification_ticket_fallback)
                    )
                val senderRole = n.getJSONFromExtras().optString(
                    "roleDsc",
                    utilities.getTextFromContext(context, R.string.notification_someone_fallback)
                )
                holder.title.text =
                    utilities.getTextFromContext(context, R.string.notification_comment_ticket)
                holder.subtitle.text =
                    utilities.getTextFromContext(context, R.string.notification_comment_ticket_dsc)
                        .replace("@1", senderRole)
                        .replace("@2", ticketTitle)
            }
            NotificationAction.TICKET_EDITED -> {
                val ticketTitle = n.getJSONFromExtras()
                    .optString(
                        "title",
                        utilities.getTextFromContext(context, R.string.notification_ticket_fallback)
                    )
                val senderRole = n.getJSONFromExtras()
                    .optString(
                        "roleDsc",
                        utilities.getTextFromContext(context, R.string.notification_someone_fallback)
                    )
                holder.title.text =
                    utilities.getTextFromContext(context, R.string.notification_edit_ticket)
                // The placeholder order differs by resource: for edits @1 is the ticket title and
                // @2 the sender role, while comments, status changes and assignment changes put
                // the role in @1 and the title in @2.
                holder.subtitle.text =
                    utilities.getTextFromContext(context, R.string.notification_edit_ticket_dsc)
                        .replace("@1", ticketTitle)
                        .replace("@2", senderRole)
            }
            NotificationAction.TICKET_STATUS_CHANGED -> {
                val ticketTitle = n.getJSONFromExtras()
                    .optString(
                        "title",
                        utilities.getTextFromContext(context, R.string.notification_ticket_fallback)
                    )
                // A missing statusId defaults to 0, which WorkflowStatus.fromInt turns into a
                // status whose name resource is looked up here.
                val ticketStatus = utilities.getTextFromContext(
                    context,
                    WorkflowStatus.fromInt(
                        n.getJSONFromExtras().optInt("statusId", 0)
                    ).nameResId
                )
                val senderRole = n.getJSONFromExtras()
                    .optString(
                        "roleDsc",
                        utilities.getTextFromContext(context, R.string.notification_someone_fallback)
                    )
                holder.title.text =
                    utilities.getTextFromContext(context, R.string.notification_ticket_status_changed)
                // @3 receives the status name, so a status change reads as sender, ticket, then
                // new status.
                holder.subtitle.text =
                    utilities.getTextFromContext(context, R.string.notification_change_status_dsc)
                        .replace("@1", senderRole)
                        .replace("@2", ticketTitle)
                        .replace("@3", ticketStatus)

            }
            NotificationAction.TICKET_ASSIGN_CHANGED -> {
                val ticketTitle = n.getJSONFromExtras()
                    .optString(
                        "title",
                        utilities.getTextFromContext(context, R.string.notification_ticket_fallback)
                    )
                val senderRole = n.getJSONFromExtras().optString(
                    "roleDsc",
                    utilities.getTextFromContext(context, R.string.notification_someone_fallback)
                )
                holder.title.text =
                    utilities.getTextFromContext(
                        context,
                        R.string.notification_ticket_assign_changed
                    )
                holder.subtitle.text =
                    utilities.getTextFromContext(context, R.string.notification_ticket_assign_dsc)
                        .replace("@1", senderRole)
                        .replace("@2", ticketTitle)

            }
            NotificationAction.PROCESS_INVITATION -> {
                holder.title.text = utilities.getTextFromContext(context, R.string.notification_role)
                holder.subtitle.text =
                    utilities.getTextFromContext(context, R.string.notification_role_assing)
            }
            else -> {
            }

        }

        // This runs after the branch above, so ticket rows end with this listener. The ticket id
        // comes from "ticketId" in the extras and is -1 when absent.
        if (listOf(
                NotificationAction.ADD_TICKET,
                NotificationAction.TICKET_COMMENTED,
                NotificationAction.TICKET_EDITED,
                NotificationAction.TICKET_STATUS_CHANGED,
                NotificationAction.TICKET_ASSIGN_CHANGED
            ).contains(NotificationAction.valueOfEnum(n.actionId))
        ) {
            holder.container.setOnClickListener {
                holder.container.isEnabled = false
                openTicket(n.getJSONFromExtras().optLong("ticketId", -1))
                holder.container.isEnabled = true
            }
        }
    }

    /**
     * Only the visit id reaches the callback that the creator supplied; the caller decides how
     * results are shown.
     */
    private fun openResultsVision(
        captureElementId: Int,
        projectId: Int,
        visionVisitId: Int,
        categoryDsc: String,
        placeDsc: String
    ) {
        onGoToVisionResults(visionVisitId)
    }

    /**
     * The id travels in the intent extras under the "ticketId" key; no activity starts when
     * context is null.
     */
    private fun openTicket(ticketId: Long) {
        val bundle = Bundle()
        bundle.putLong("ticketId", ticketId)

        val intent = Intent(context, TicketDetailActivity::class.java).apply {
            putExtras(bundle)
        }
        context?.startActivity(intent)

    }

    /**
     * The image view must hold a BitmapDrawable, or the cast throws. The result is a new bitmap
     * turned 180 degrees with filtering, so applying it twice restores the original orientation of
     * the arrow.
     */
    private fun rotateImage(button: ImageView): Bitmap {
        val matrix = Matrix()
        val icon = (button.drawable as BitmapDrawable).bitmap

        matrix.postRotate(180F)
        return Bitmap.createBitmap(icon, 0, 0, icon.width, icon.height, matrix, true)
    }

    /**
     * Acts only for notifications whose own parentNotificationId is -1 and that have children. The
     * text is written only when at least one child is a VISION_ADDON_READY notification, while the
     * nested list is built for any non-empty children.
     */
    private fun showVisionParentNotification(
        notification: Notification,
        childrenNotifications: List<Notification>,
        holder: ViewHolder
    ) {
        if (notification.parentNotificationId == -1) {
            if (childrenNotifications.size != 0) {
                val captureElementAddonNotification =
                    childrenNotifications.filter { it.actionId == NotificationAction.VISION_ADDON_READY.index }
                if (captureElementAddonNotification.isNotEmpty()) {

                    // The role comes from "roleId". The place comes from "placeId" without a
                    // project check, and the category must match both "productElementId" and the
                    // role's project, which is -1 when no role is found.
                    val role =
                        roles.find { it.id == notification.getJSONFromExtras().optInt("roleId", -1) }
                    val captureElementId =
                        notification.getJSONFromExtras().optInt("captureElementId", -1)
                    val place =
                        places.find { it.id == notification.getJSONFromExtras().optInt("placeId", -1) }
                    val category = visionCategories.find {
                        it.visionCategoryId == notification.getJSONFromExtras()
                            .optInt("productElementId", -1) && it.projectId == (role?.projectId
                            ?: -1)
                    }
                    // "$" in the title becomes the place description. In the subtitle, "=" becomes
                    // the category and "$" the place, and failed lookups give empty strings.
                    holder.title.text =
                        utilities.getTextFromContext(
                            context,
                            R.string.notification_vision_results_parent_notification
                        )
                            .replace("$", place?.placeDsc ?: "")
                    holder.subtitle.text =
                        utilities.getTextFromContext(
                            context,
                            R.string.notification_vision_results_available_dsc
                        )
                            .replace(
                                "=",
                                category?.visionCategoryDsc ?: ""
                            )
                            .replace("$", place?.placeDsc ?: "")
                }
                // The nested list is built only for a real notification id, which becomes the
                // child adapter's parentNotificationId, so the children render in nested mode.
                if (childrenNotifications.size != 0) {
                    if (notification.notificationId != -1) {
                        val llm =
                            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        holder.notificationChildren.layoutManager = llm

                        holder.decorator.visibility = View.VISIBLE

                        // The child list was hidden on bind, so a fresh bind takes the else branch
                        // and flips the decorator's current bitmap.
                        if (holder.notificationChildren.visibility == View.VISIBLE) {
                            holder.decorator.setImageResource(R.drawable.ic_arrow_grey)
                        } else {
                            holder.decorator.setImageBitmap(rotateImage(holder.decorator))
                        }

                        // The child adapter shares every lookup list and the callback.
                        // visionVisitId -1 keeps child rows from opening results on their own.
                        holder.notificationChildren.adapter = NotificationAdapter(
                            context, null, visionVisitId = -1,
                            parentNotificationId = notification.notificationId,
                            roles = roles,
                            captureElements = captureElements,
                            places = places,
                            visionCategories = visionCategories,
                            visionVisits = visionVisits,
                            focusTasks = focusTasks,
                            products = products,
                            childNotifications = childrenNotifications,
                            onGoToVisionResults = onGoToVisionResults
                        )

                        // Collapsing flips the arrow, clears lastHolder and slides the list up.
                        // Expanding resets the arrow, hides the previously expanded list and
                        // records this holder before sliding down.
                        holder.container.setOnClickListener {
                            if (holder.notificationChildren.visibility == View.VISIBLE) {
                                holder.decorator.setImageBitmap(rotateImage(holder.decorator))
                                lastHolder = null
                                val anim =
                                    AnimationUtils.loadAnimation(context, R.anim.slide_up)
                                holder.notificationChildren.visibility = View.GONE
                                holder.notificationChildren.startAnimation(anim)
                            } else {
                                holder.decorator.setImageResource(R.drawable.ic_arrow_grey)
                                // The earlier list is hidden at once, with no animation and no
                                // change to that row's arrow.
                                if (lastHolder != null) {
                                    lastHolder!!.notificationChildren.visibility =
                                        View.GONE
                                }
                                lastHolder = holder
                                val anim =
                                    AnimationUtils.loadAnimation(context, R.anim.slide_down)

                                holder.notificationChildren.visibility = View.VISIBLE
                                holder.notificationChildren.startAnimation(anim)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resolves the role, capture element, place, category and visit from the extras, writes the
     * mode's texts and installs a click that opens results or shows a toast. When the adapter was
     * asked to open this visit, it fires that click once.
     */
    private fun showVisionAddReady(notification: Notification, holder: ViewHolder) {

        val role =
            roles.find { it.id == notification.getJSONFromExtras().optInt("roleId", -1) }
        val captureElementId =
            notification.getJSONFromExtras().optInt("captureElementId", -1)
        val captureElement: CaptureElement? = captureElements.find {
            it.captureElementId == captureElementId
        }
        // Unlike the parent row, the place must also match the role's project; with no role,
        // projectId -1 is compared.
        val place = places.find {
            it.id == notification.getJSONFromExtras().optInt("placeId", -1)
                    && it.projectId == (role?.projectId ?: -1)
        }
        val category = visionCategories.find {
            it.visionCategoryId == notification.getJSONFromExtras().optInt("productElementId", -1)
                    && it.projectId == (role?.projectId ?: -1)
        }
        val visitId = notification.getJSONFromExtras().optInt("visitVisionId", -1)
        // The visit is matched by officialId against "visitVisionId", which is -1 when absent.
        val visionVisit = visionVisits.find { it?.officialId == visitId }

        // Top-level rows fill the category and place into the subtitle. Child rows use a fixed
        // subtitle, because the parent row already names them.
        if (parentNotificationId == -1) {
            holder.title.text =
                utilities.getTextFromContext(context, R.string.notification_vision_results_available)
            holder.subtitle.text =
                utilities.getTextFromContext(context, R.string.notification_vision_results_available_dsc)
                    .replace(
                        "=",
                        category?.visionCategoryDsc ?: ""
                    )
                    .replace("$", place?.placeDsc ?: "")
        } else {
            holder.title.text =
                utilities.getTextFromContext(context, R.string.notification_vision_results_available)
            holder.subtitle.text = utilities.getTextFromContext(context, R.string.vision_subnotification_subtitle)
        }

        holder.container.setOnClickListener {
            holder.container.isEnabled = false
            holder.container.isEnabled = true
            // Results open only when both the capture element and the visit exist in the supplied
            // lists; otherwise a long toast says they are not available.
            if (captureElement != null && visionVisit != null) {
                openResultsVision(
                    captureElementId,
                    role?.projectId ?: -1,
                    visitId,
                    category?.visionCategoryDsc ?: "", place?.placeDsc ?: ""
                )
            } else {
                Toast.makeText(
                    context,
                    utilities.getTextFromContext(context, R.string.vision_results_not_available),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // Opens the requested visit's results once, then clears the request
        if (visionVisitId == visitId.toLong()) {
            // callOnClick runs the listener above, so the same checks apply. For example, an
            // adapter built with visionVisitId 42 and a row whose extras carry visitVisionId 42
            // opens results once, or shows the toast if the visit is missing locally; the reset
            // stops this on later rebinds.
            holder.container.callOnClick()
            visionVisitId = -1
        }
    }
}
