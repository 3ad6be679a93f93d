/*
 * Binds work plans to an expandable list: each group is one work plan detail, and its children are
 * that plan's visit routes for `selectedDate`. Group headers show progress against an objective,
 * the expiry date, a progress colour and an arrow that follows the expanded state. Child rows show
 * a place, the visit status, check-in and check-out times and a status icon. The first child of
 * each group on the current day also carries an action button. Clicks are passed to the two
 * listener interfaces declared at the end.
 */
package com.rennetec.iii.ui.routes

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.WorkPlanDetail
import com.rennetec.iii.enums.FrequencyType
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.utilities.Utilities

import org.jetbrains.anko.backgroundDrawable

/**
 * `currentDate` and `selectedDate` are the same integer date format and are compared directly;
 * only their equality changes behaviour (expiry text and the action button). `supervisionMode`
 * hides the action button, and a null route listener makes row clicks do nothing.
 */
class WorkPlanRouteAdapter(
    val context: Context,
    val currentDate: Int,
    val workPlanWithDetails: List<WorkPlanDetail.WorkPlanWDetailWithVisits>,
    val onActionWorkPlanListener: OnActionWorkPlanListener,
    val supervisionMode: Boolean = false,
    private val onActionWorkPlanRouteListener: OnActionWorkPlanRouteListener? = null,
    val selectedDate: Int
) : BaseExpandableListAdapter() {


    /**
     * Status colours are resolved from resources once in `init`, so each bind in `getGroupView`
     * and `getChildView` reuses the same ints instead of looking them up again.
     */
    private var colorPending: Int = 0
    private var colorProcess: Int = 0
    private var colorPaused: Int = 0
    private var colorClosed: Int = 0
    private var colorCancel: Int = 0
    private var colorReprogrammed: Int = 0

    init {
        context?.let{
            colorPending = ContextCompat.getColor(it, R.color.grayStorecheck)
            colorProcess = ContextCompat.getColor(it, R.color.orangeStorecheck)
            colorPaused = ContextCompat.getColor(it, R.color.darkPurple)
            colorClosed = ContextCompat.getColor(it, R.color.greenCloseStatus)
            colorCancel = ContextCompat.getColor(it, R.color.redStorecheck)
            colorReprogrammed = ContextCompat.getColor(it, R.color.blueStorecheck)
        }
    }

    override fun getGroupCount(): Int = workPlanWithDetails.size

    /**
     * Every call recomputes the route list through `getGroupVisitRoutes(selectedDate)`. `getChild`
     * and `getChildId` index into the same list, so a child position is only valid while
     * `selectedDate` and the group's data stay unchanged.
     */
    override fun getChildrenCount(groupPosition: Int): Int= getGroup(groupPosition).getGroupVisitRoutes(selectedDate).size

    override fun getGroup(groupPosition: Int): WorkPlanDetail.WorkPlanWDetailWithVisits  = workPlanWithDetails[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): FVisit.VisitRoute=  getGroup(groupPosition).getGroupVisitRoutes(selectedDate)[childPosition]

    /**
     * Group ids come from the work plan detail id and child ids from the visit id, both widened to
     * `Long`.
     */
    override fun getGroupId(groupPosition: Int): Long = workPlanWithDetails[groupPosition].workPlanDetail.id.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = getGroup(groupPosition).getGroupVisitRoutes(selectedDate)[childPosition].fVisit.id.toLong()

    /**
     * The list is told not to rely on these ids staying attached to the same items across data
     * changes.
     */
    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    /** Header group **/
    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // A recycled header is reused as is; otherwise `route_item_list` is inflated without a
        // parent. Every field below is overwritten on each bind, so stale values from recycling do
        // not remain.
        var headerView = convertView

        if (headerView == null) {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            headerView = inflater.inflate(R.layout.route_item_list, null)
        }

        val workPlanDetailWithVisits = getGroup(listPosition)
        val workPlan = getGroup(listPosition).workPlanWithData.workPlan
        val workPlanDetail = getGroup(listPosition).workPlanDetail
        val frequencyParameters = getGroup(listPosition).workPlanWithData.frequencyParameters
        val workPlanPlaces = getGroup(listPosition).workPlanWithData.workPlanPlaces

        // If the plan ends on the current date, the "expires today" text is shown. Otherwise the
        // "until" text is followed by the end date passed as a string to `formatDateyyyMMdd`.
        val expiration =  when {
            workPlanDetail!!.endDate == currentDate ->
                Utilities().getTextFromContext(context, R.string.rule_expiration_today)
            else ->  Utilities().getTextFromContext(context, R.string.rule_expiration_until) + " " + Utilities.formatDateyyyMMdd(workPlanDetail.endDate.toString())
        }

        // The text is first written with a target of 0, because the target depends on the
        // frequency type of the first route, which may not exist.
        var objectiveDinamic = 0
        headerView?.findViewById<TextView>(R.id.routeInformation)?.text = "${workPlanDetail.progress}/$objectiveDinamic $expiration"
        workPlanDetailWithVisits.getGroupVisitRoutes(selectedDate).getOrNull(0)?.let {
            // For F3 the objective is per place, so the target scales with the place count:
            // objective 2 with 3 places gives 6. If the group has no routes for selectedDate, this
            // block is skipped, the target stays 0 and routeInformation keeps the text set above
            // with that target.
            if (it.fVisit.frequencyTypeId == FrequencyType.F3.index) {
                val places = workPlanPlaces.size
                objectiveDinamic = frequencyParameters.objective*places
                headerView?.findViewById<TextView>(R.id.routeInformation)?.text = "${workPlanDetail.progress}/${frequencyParameters.objective*places} $expiration"
            } else {
                objectiveDinamic = frequencyParameters.objective
                headerView?.findViewById<TextView>(R.id.routeInformation)?.text = "${workPlanDetail.progress}/${frequencyParameters.objective} $expiration"
            }
        }

        // Progress 0 shows orange if `getSemiProgress` reports partial work today, otherwise gray.
        // Progress at or above the target is green, and anything else is orange. With objective 2
        // and 3 places under F3, the target is 6: progress 6 is green and progress 4 is orange.
        // When there are no routes the target stays 0, so any positive progress is green.
        val colour = when {
            workPlanDetail.progress == 0 -> when {
                workPlanDetailWithVisits.getSemiProgress(currentDate) > 0 -> colorProcess
                else -> colorPending
            }
            workPlanDetail.progress >= objectiveDinamic -> colorClosed
            else -> colorProcess
        }

        headerView?.findViewById<ImageView>(R.id.progress)?.setBackgroundColor(colour)
        headerView?.findViewById<TextView>(R.id.routeStoreName)?.text = workPlan.title

        // The arrow drawable is shown unrotated when expanded. When collapsed it is decoded and
        // rotated 180 degrees into a new bitmap on every bind.
        if (isExpanded) {
            headerView?.findViewById<ImageView>(R.id.routeItemDecorator)?.setImageResource(R.drawable.ic_arrow_grey)
        } else {
            val arrowIcon = BitmapFactory.decodeResource(context.resources,
                R.drawable.ic_arrow_grey
            )
            val rotateMatrix = Matrix()
            rotateMatrix.postRotate(180f)
            val createBitmap = Bitmap.createBitmap(arrowIcon, 0, 0, arrowIcon.width, arrowIcon.height, rotateMatrix, true)
            headerView?.findViewById<ImageView>(R.id.routeItemDecorator)?.setImageBitmap(createBitmap)
        }

        return headerView!!
    }

    /** Child group **/
    override fun getChildView(listPosition: Int, expandedListPosition: Int, isLastChild: Boolean,
                              convertView: View?, parent: ViewGroup?): View {

        // Child rows reuse `convertView` or inflate `child_visit_item_list`. The group's objective
        // data is read again here because each row computes its own status colour independently of
        // the header.
        val workPlanDetailWithVisits = getGroup(listPosition)
        val workPlanDetail = workPlanDetailWithVisits.workPlanDetail
        val workPlanPlaces = workPlanDetailWithVisits.workPlanWithData.workPlanPlaces
        val frequencyParameters = workPlanDetailWithVisits.workPlanWithData.frequencyParameters
        var view: View? = convertView ?: (this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.child_visit_item_list,
            null
        )

        // The action button is hidden first so a recycled row that once was a first child does not
        // keep showing it.
        view?.findViewById<MaterialButton>(R.id.actionWorkplan)?.visibility = View.GONE

        // Only the first child of a group, and only when viewing today's routes, acts as the
        // group's action row.
        if (expandedListPosition == 0 && selectedDate == currentDate) {
            when {
                workPlanDetailWithVisits.isCenso() -> view?.findViewById<MaterialButton>(R.id.actionWorkplan)?.setText(R.string.add_place_button)
                else -> view?.findViewById<MaterialButton>(R.id.actionWorkplan)?.setText(R.string.select_place_button)
            }

            view?.findViewById<MaterialButton>(R.id.actionWorkplan)?.visibility = if (supervisionMode) {
                View.GONE
            } else {
                View.VISIBLE
            }
            view?.findViewById<RelativeLayout>(R.id.relativeWorkPlan)?.visibility = View.GONE

            // `openVisits` becomes true as soon as any route for `selectedDate` has INITIATED
            // status and then stays true. The listener receives the whole group plus this flag.
            view?.findViewById<MaterialButton>(R.id.actionWorkplan)?.setOnClickListener {
                var openVisits = false
                for (routeVisit in workPlanDetailWithVisits.getGroupVisitRoutes(selectedDate)) {
                    if (openVisits || routeVisit.fVisit.visitStatusId == VisitStatus.INITIATED.index) openVisits = true
                }
                onActionWorkPlanListener.onActionWorkPlan(workPlanDetailWithVisits, openVisits)
            }
        }

        // `getChild` reads the same route list that sized the group, so `expandedListPosition`
        // stays within bounds.
        val visitRoute = getChild(listPosition, expandedListPosition)
        val currentVisitStatus = VisitStatus.getVisitStatus(visitRoute.fVisit.visitStatusId)

        view?.findViewById<RelativeLayout>(R.id.relativeWorkPlan)?.visibility = View.VISIBLE

        // Each route must carry a place, because `place!!` throws on null.
        view?.findViewById<TextView>(R.id.routeStoreNameWorkPlan)?.text = visitRoute.place!!.placeDsc
        view?.findViewById<TextView>(R.id.routeInformationWorkPlan)?.text = visitRoute.place!!.getClassification()
        view?.findViewById<TextView>(R.id.durationWorkPlan)?.text = currentVisitStatus.getDescription(context, visitRoute.fVisit).status


        // Check-in time comes from the first visit detail's start timestamp and check-out time
        // from the last visit detail's end timestamp. Both are formatted in 12-hour time with an
        // AM/PM marker, or are null when the detail is missing.
        val info = visitRoute.firstVisitDetail
        val close = visitRoute.lastVisitDetail


        val checkInDate = info?.let {
            Utilities.timestampToDate(it.initTimestamp.toLong(), "hh:mm aa")
        }

        val checkOutDate = close?.let {
            Utilities.timestampToDate(it.endTimestamp.toLong(), "hh:mm aa")
        }


        // The `route_check_information` string has its "%" replaced by the check-in time and its
        // "$" replaced by the check-out time or a "-- : --" placeholder. INITIATED rewrites it
        // only when a check-in time exists.
        view?.findViewById<ImageView>(R.id.icon).apply {
            this?.backgroundDrawable = when(currentVisitStatus) {
                VisitStatus.INITIATED -> {
                    checkInDate?.let {
                        view?.findViewById<TextView>(R.id.routeInformationWorkPlan)?.text = Utilities().getTextFromContext(this@WorkPlanRouteAdapter.context, R.string.route_check_information)
                            .replace("%", it)
                            .replace("$", "-- : --")
                    }
                    ContextCompat.getDrawable(this@WorkPlanRouteAdapter.context, R.drawable.ic_oval_orange)
                }

                // A PAUSED route requires a first visit detail, because `checkInDate!!` throws
                // when it is absent.
                VisitStatus.PAUSED -> {
                    view?.findViewById<TextView>(R.id.routeInformationWorkPlan)?.text = Utilities().getTextFromContext(this@WorkPlanRouteAdapter.context, R.string.route_check_information)
                        .replace("%", checkInDate!!)
                        .replace("$", "-- : --")
                    ContextCompat.getDrawable(this@WorkPlanRouteAdapter.context, R.drawable.ic_oval_purple)
                }

                // For a CLOSED route, the times replace the classification text only when both
                // exist. The duration line falls back to "-- : --" when `getFVisitDurationString`
                // returns null.
                VisitStatus.CLOSED -> {
                    checkInDate?.let {
                        checkOutDate?.let { checkOutDate ->
                            view?.findViewById<TextView>(R.id.routeInformationWorkPlan)?.text = Utilities().getTextFromContext(this@WorkPlanRouteAdapter.context, R.string.route_check_information)
                                .replace("%", checkInDate)
                                .replace("$", checkOutDate)
                        }
                    }

                    val duration = visitRoute.getFVisitDurationString()
                    view?.findViewById<TextView>(R.id.durationWorkPlan)?.text = "${Utilities().getTextFromContext(this@WorkPlanRouteAdapter.context, R.string.common_duration)} ${duration ?: "-- : --"}"

                    ContextCompat.getDrawable(this@WorkPlanRouteAdapter.context, R.drawable.ic_oval_green)
                }

                // Canceled-before-start routes get a red icon; every other status, including
                // TO_START, gets a gray one.
                VisitStatus.CANCELED_WITHOUT_STARTED_VISIT -> ContextCompat.getDrawable(this@WorkPlanRouteAdapter.context, R.drawable.ic_oval_red)
                else -> ContextCompat.getDrawable(this@WorkPlanRouteAdapter.context, R.drawable.ic_oval_gray)
            }
        }

        // The listener is optional; with none supplied, tapping a row has no effect.
        view?.findViewById<RelativeLayout>(R.id.relativeWorkPlan)?.setOnClickListener {
            onActionWorkPlanRouteListener?.onActionWorkPlanRoute(visitRoute)
        }

        // TO_START routes hide the route details. On the first child the action button can still
        // be visible.
        if (currentVisitStatus == VisitStatus.TO_START)
            view?.findViewById<RelativeLayout>(R.id.relativeWorkPlan)?.visibility = View.GONE


        // The same target rule as the header applies: for F3 the objective is multiplied by the
        // place count, and the target is 0 when there are no routes.
        var objective = 0
        workPlanDetailWithVisits.getGroupVisitRoutes(selectedDate).getOrNull(0)?.let {
            if (it.fVisit.frequencyTypeId == FrequencyType.F3.index) {
                val places = workPlanPlaces.size
                objective = frequencyParameters.objective*places
            } else {
                objective = frequencyParameters.objective
            }
        }

        // This repeats the header's colour choice and also sets the matching status text (started,
        // pending or completed) on `routeDuration`.
        val colour = when {
            workPlanDetail.progress == 0 -> when {
                workPlanDetailWithVisits.getSemiProgress(currentDate) > 0 -> {
                    view?.findViewById<TextView>(R.id.routeDuration)?.text = Utilities().getTextFromContext(context, R.string.route_started_status)
                    colorProcess
                }
                else -> {
                    view?.findViewById<TextView>(R.id.routeDuration)?.text = Utilities().getTextFromContext(context, R.string.route_pending_status)
                    colorPending
                }
            }
            workPlanDetail.progress >= objective -> {
                view?.findViewById<TextView>(R.id.routeDuration)?.text = Utilities().getTextFromContext(context, R.string.route_completed_status)
                colorClosed
            }
            else -> {
                view?.findViewById<TextView>(R.id.routeDuration)?.text = Utilities().getTextFromContext(context, R.string.route_started_status)
                colorProcess
            }
        }

        view?.findViewById<ImageView>(R.id.childprogress)?.setBackgroundColor(colour)
        return view!!
    }


    /**
     * Implemented by the list's host to react to a tap on a single route row.
     */
    interface OnActionWorkPlanRouteListener {
        fun onActionWorkPlanRoute(visitRoute: FVisit.VisitRoute)
    }

    /**
     * Receives the group from the first-child action button and whether any of its routes for the
     * selected date is already initiated.
     */
    interface OnActionWorkPlanListener  {
        fun onActionWorkPlan(workPlanDetail: WorkPlanDetail.WorkPlanWDetailWithVisits, openVisits: Boolean)
    }
}
