/*
 * Displays a list of visits in an expandable list. Each visit is a group row, and its send-history
 * records are the child rows. getGroupView fills in the date, the expand indicator and the place
 * details, then calls configColorHeader, which calls processF1. processF1 sets the send state, the
 * capture plan, the check-in times, the status colour and the status icon, so it can overwrite
 * text and icons the group view has already set. getChildView draws one history record and colours
 * its bar with the status of its parent visit. The colours, labels and inflater are resolved once
 * in init, and updateDataSet swaps the list and then asks the list to redraw.
 */
package com.rennetec.iii.ui.synchronization

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rennetec.iii.R
import com.rennetec.iii.db.model.CapturePlan
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.ReportsHistory
import com.rennetec.iii.enums.PlaceType
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.utilities.Utilities

import java.text.SimpleDateFormat
import java.util.Locale

import org.json.JSONObject

/**
 * visits is the group source, and each route's reportsHistory list supplies that group's children.
 */
class ReportsVisitAdapter(val context: Context, var visits: List<FVisit.VisitRoute>) : BaseExpandableListAdapter() {
    /**
     * These four labels are resolved once in init and are only used to build child-row text.
     */
    private val strReports: String
    private val strPhotos: String
    private val strTypeWifi: String
    private val strTypeMobile: String
    /**
     * Parses each visit's workingDate as eight digits for year, month and day, which
     * simpleDateFormatHuman then reprints with dashes.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
    private val simpleDateFormatHuman = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Obtained from the context's inflater service in init and reused for every new group and
     * child row.
     */
    private var layoutInflater: LayoutInflater
    /**
     * Each colour stays 0 until init resolves it from resources, and getColor hands these values
     * to the status bars.
     */
    private var colorPending = 0
    private var colorProcess = 0
    private var colorPaused = 0
    private var colorClosed = 0
    private var colorCancel = 0
    private var colorReprogrammed = 0

    /**
     * Looks up the route at this group position and passes it to processF1, which does all the
     * status styling.
     */
    private fun configColorHeader(holder: View, position: Int) {
        val fVisit = visits[position].fVisit
        val place = visits[position].place
        val role = visits[position].role
        processF1(holder, visits[position])
    }

    /**
     * Needs fVisit to be non-null because of the !! operators below.
     */
    private fun processF1(holder: View, visitRoute: FVisit.VisitRoute) {
        holder.findViewById<TextView>(R.id.visitUUID).text = visitRoute.fVisit!!.uuid
        // A visit with pending details shows a spinning progress bar in place of the send icon,
        // and exactly one of the two is visible.
        if (visitRoute.fVisit!!.hasPendingDetails) {
            holder.findViewById<ProgressBar>(R.id.progressBarCapture).visibility = View.VISIBLE
            holder.findViewById<ImageView>(R.id.reportsSend).visibility = View.GONE
        } else {
            holder.findViewById<ProgressBar>(R.id.progressBarCapture).visibility = View.GONE
            holder.findViewById<ImageView>(R.id.reportsSend).visibility = View.VISIBLE
        }
        val capturePlan = visitRoute.capturePlan
        // The capture-plan row appears only when a plan exists and the place type is not F6. With
        // a null place, place?.placeType is null, which is not equal to F6's id, so the row is
        // still shown.
        if (capturePlan != null) {
            val place = visitRoute.place
            if (place?.placeType != PlaceType.F6.id) {
                holder.findViewById<LinearLayout>(R.id.llPlanCapture).visibility = View.VISIBLE
                holder.findViewById<TextView>(R.id.routeCapturePlan).text = capturePlan.planDsc
                // For the assistance-only plan, the description just written is replaced by a
                // fixed localized string.
                if (capturePlan.id == CapturePlan.CONTINUE_WITH_ONLY_ASSISTANCE) {
                    holder.findViewById<TextView>(R.id.routeCapturePlan).text = Utilities().getTextFromContext(context, R.string.route_assistance_plan)
                }
            } else {
                holder.findViewById<LinearLayout>(R.id.llPlanCapture).visibility = View.GONE
            }
        } else {
            holder.findViewById<LinearLayout>(R.id.llPlanCapture).visibility = View.GONE
        }
        val fVisit = visitRoute.fVisit
        val firstVisitDetail = visitRoute.firstVisitDetail
        val lastVisitDetail = visitRoute.lastVisitDetail
        // Check-in times can only be shown when both the first and last visit details exist, so
        // the started-visit statuses are handled here and everything else falls to the branch
        // below.
        if (firstVisitDetail != null && lastVisitDetail != null) {
            val visitStatus = VisitStatus.getVisitStatus(fVisit!!.visitStatusId)
            when (visitStatus) {
                VisitStatus.INITIATED -> {
                    // Formats the first detail's start timestamp as a 12-hour clock time with an
                    // AM/PM marker.
                    val strInitTime = Utilities.timestampToDate(firstVisitDetail.initTimestamp, "hh:mm aa")
                    // Every % in the template becomes the start time and every $ becomes "-- : --"
                    // because the visit has not ended. For example, a template "% - $" renders as
                    // "08:15 AM - -- : --".
                    holder.findViewById<TextView>(R.id.routeInformation).text = Utilities().getTextFromContext(context, R.string.route_check_information).replace("%", strInitTime).replace("$", "-- : --")
                    holder.findViewById<TextView>(R.id.routeDuration).text = Utilities().getTextFromContext(context, R.string.route_started_status)
                    holder.findViewById<ImageView>(R.id.progress).setBackgroundColor(getColor(VisitStatus.INITIATED))
                    holder.findViewById<ImageView>(R.id.routeItemIcon).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_visit_initiated))
                }
                VisitStatus.PAUSED -> {
                    // Builds the same check-in line as INITIATED and shows the paused status
                    // description in routeDuration. routeItemIcon keeps the place icon set in
                    // getGroupView.
                    val strInitTime = Utilities.timestampToDate(firstVisitDetail.initTimestamp, "hh:mm aa")
                    holder.findViewById<TextView>(R.id.routeInformation).text = Utilities().getTextFromContext(context, R.string.route_check_information).replace("%", strInitTime).replace("$", "-- : --")
                    holder.findViewById<TextView>(R.id.routeDuration).text = VisitStatus.PAUSED.getDescription(context!!, fVisit).status
                    holder.findViewById<ImageView>(R.id.progress).setBackgroundColor(getColor(VisitStatus.PAUSED))
                }
                VisitStatus.CLOSED, VisitStatus.AUTO_CLOSED -> {
                    val strInitTime = Utilities.timestampToDate(firstVisitDetail.initTimestamp, "hh:mm aa")
                    // The end time comes from the last visit detail, so the text spans the whole
                    // visit, for example "08:15 AM - 10:40 AM".
                    val strEndTime = Utilities.timestampToDate(lastVisitDetail.endTimestamp, "hh:mm aa")
                    holder.findViewById<TextView>(R.id.routeInformation).text = Utilities().getTextFromContext(context, R.string.route_check_information).replace("%", strInitTime).replace("$", strEndTime)
                    holder.findViewById<TextView>(R.id.routeDuration).text = visitStatus.getDescription(context!!, fVisit).status
                    holder.findViewById<ImageView>(R.id.progress).setBackgroundColor(getColor(visitStatus))
                    holder.findViewById<ImageView>(R.id.routeItemIcon).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_visit_done))
                }
                // Cancelled and incidence visits get the cancel colour, their status description
                // and the cancelled icon, but routeInformation keeps whatever getGroupView wrote.
                VisitStatus.CANCELED_WITHOUT_STARTED_VISIT, VisitStatus.INCIDENCE_WITH_STARTED_VISIT -> {
                    holder.findViewById<ImageView>(R.id.progress).setBackgroundColor(getColor(visitStatus))
                    holder.findViewById<TextView>(R.id.routeDuration).text = visitStatus.getDescription(context!!, fVisit).status
                    holder.findViewById<ImageView>(R.id.routeItemIcon).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_visit_canceled))
                }
                else -> {
                    // Any other status with both details present shows only its colour and
                    // description.
                    holder.findViewById<ImageView>(R.id.progress).setBackgroundColor(getColor(visitStatus))
                    holder.findViewById<TextView>(R.id.routeDuration).text = visitStatus.getDescription(context!!, fVisit).status
                }
            }
        } else {
            // Without both visit details, no times are shown, and only the status colour and
            // description are set.
            val visitStatus = VisitStatus.getVisitStatus(fVisit!!.visitStatusId)
            when (visitStatus) {
                VisitStatus.TO_START -> {
                    holder.findViewById<ImageView>(R.id.progress).setBackgroundColor(getColor(VisitStatus.TO_START))
                    holder.findViewById<TextView>(R.id.routeDuration).text = VisitStatus.TO_START.getDescription(context!!, fVisit).status
                }
                VisitStatus.REPROGRAMMED -> {
                    holder.findViewById<ImageView>(R.id.progress).setBackgroundColor(getColor(VisitStatus.REPROGRAMMED))
                    holder.findViewById<TextView>(R.id.routeDuration).text = VisitStatus.REPROGRAMMED.getDescription(context!!, fVisit).status
                }
                else -> {
                    holder.findViewById<ImageView>(R.id.progress).setBackgroundColor(getColor(visitStatus))
                    holder.findViewById<TextView>(R.id.routeDuration).text = visitStatus.getDescription(context!!, fVisit).status
                }
            }
        }
    }

    /**
     * Maps each status to one of the colours resolved in init. Both cancel statuses share the red
     * colour, both closed statuses share the green one, and any unlisted status falls back to the
     * pending grey.
     */
    fun getColor(visitStatus: VisitStatus): Int {
        return when (visitStatus) {
            VisitStatus.INITIATED -> colorProcess
            VisitStatus.INCIDENCE_WITH_STARTED_VISIT -> colorCancel
            VisitStatus.CANCELED_WITHOUT_STARTED_VISIT -> colorCancel
            VisitStatus.CLOSED -> colorClosed
            VisitStatus.AUTO_CLOSED -> colorClosed
            VisitStatus.TO_START -> colorPending
            VisitStatus.REPROGRAMMED -> colorReprogrammed
            VisitStatus.PAUSED -> colorPaused
            else -> colorPending
        }
    }

    /**
     * Replaces the whole list and then notifies the list view so that it re-requests the group and
     * child views.
     */
    fun updateDataSet(visits: List<FVisit.VisitRoute>) {
        this.visits = visits
        notifyDataSetChanged()
    }

    /**
     * Children are indexed directly into the group's reportsHistory list, so expandedListPosition
     * must be below getChildrenCount for that group.
     */
    override fun getChild(listPosition: Int, expandedListPosition: Int): ReportsHistory {
        return getGroup(listPosition).reportsHistory[expandedListPosition]
    }

    /**
     * Group and child ids are plain positions, and hasStableIds returns false, so ids are not kept
     * across updateDataSet calls.
     */
    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    override fun getGroupCount(): Int {
        return visits.size
    }

    override fun getGroup(i: Int): FVisit.VisitRoute {
        return visits[i]
    }

    override fun getGroupId(i: Int): Long {
        return i.toLong()
    }

    /**
     * A group whose reportsHistory is empty has no children, and getGroupView hides its indicator.
     */
    override fun getChildrenCount(listPosition: Int): Int {
        return getGroup(listPosition).reportsHistory.size
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Builds one history row by reusing the recycled view when one is passed in, and inflating
     * row_report_history_detail otherwise.
     */
    override fun getChildView(listPosition: Int, expandedListPosition: Int, isLastChild: Boolean, view: View?, viewGroup: ViewGroup?): View {
        var row = view
        val model = getChild(listPosition, expandedListPosition)
        if (row == null) {
            row = layoutInflater.inflate(R.layout.row_report_history_detail, null)
        }
        val timeReports = row?.findViewById<TextView>(R.id.timeReport)
        val details = row?.findViewById<TextView>(R.id.detailReport)
        val typeRed = row?.findViewById<TextView>(R.id.typeRedReport)
        // Shows the record's date and time strings joined by " , ".
        timeReports?.text = model.date + " , " + model.time
        details?.text = "$strReports ${model.details} , $strPhotos ${model.photos}"
        // Sizes above 1024 KB are divided by 1024 and truncated to whole megabytes, so 2560 KB
        // shows "2 mb". Exactly 1024 KB still shows "1024 kb".
        val sizeKB = if (model.sizeKb > 1024) "${(model.sizeKb / 1024).toInt()} mb" else "${model.sizeKb.toInt()} kb"
        // A typeRed of 1 selects the Wi-Fi label and any other value selects mobile data. The size
        // and the trigger follow that label.
        typeRed?.text = "${if (model.typeRed == 1) strTypeWifi else strTypeMobile}, $sizeKB - ${model.trigger}"
        // A successSend of 1 shows a check icon, and any other value shows the update icon.
        if (model.successSend == 1) {
            row?.findViewById<ImageView>(R.id.reportsSendDetail)?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_outline_check_circle_outline_24))
        } else {
            row?.findViewById<ImageView>(R.id.reportsSendDetail)?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_outline_update_24))
        }
        // The child's coloured bar uses the parent visit's status, so all children of one group
        // share a colour.
        val visitStatus = visits[listPosition].fVisit!!.visitStatusId
        val status = VisitStatus.getVisitStatus(visitStatus)
        row?.findViewById<ImageView>(R.id.progressChild)?.setBackgroundColor(getColor(status))
        val path = row?.findViewById<TextView>(R.id.s3Path)
        // The path label is visible only for sent records with a non-empty path.
        path?.visibility = if (model.successSend == 1 && model.pathS3.isNotEmpty()) View.VISIBLE else View.GONE
        // Only the part after the last slash is shown, so "a/b/report.zip" displays "report.zip".
        if (model.pathS3.isNotEmpty() && model.pathS3.contains("/")) {
            val pathInit = model.pathS3.lastIndexOf("/") + 1
            row?.findViewById<TextView>(R.id.s3Path)?.text = model.pathS3.substring(pathInit)
        }
        return row!!
    }

    /**
     * Fills the date, expand indicator, place name and place details, then hands the row to
     * configColorHeader. configColorHeader may overwrite routeInformation and routeItemIcon
     * depending on the visit status.
     */
    override fun getGroupView(position: Int, isExpanded: Boolean, view: View?, viewGroup: ViewGroup?): View {
        val fVisit = visits[position].fVisit
        val role = visits[position].role
        val place = visits[position].place
        val workPlan = visits[position].workPlan
        var row = view
        if (row == null) {
            row = layoutInflater.inflate(R.layout.visit_reports_item, null)!!
        }
        // SimpleDateFormat.parse throws ParseException when the text does not match the
        // eight-digit pattern.
        val date = simpleDateFormat.parse("${fVisit!!.workingDate}")
        row.findViewById<TextView>(R.id.visitDate).text = simpleDateFormatHuman.format(date)
        if (isExpanded) {
            row.findViewById<ImageView>(R.id.groupIndicator).setImageResource(R.drawable.ic_outline_expand_less_24)
        } else {
            row.findViewById<ImageView>(R.id.groupIndicator).setImageResource(R.drawable.ic_outline_expand_more_24)
        }
        // INVISIBLE, unlike GONE, keeps the indicator's space, so rows without children stay
        // aligned with rows that have them.
        if (getChildrenCount(position) > 0) {
            row.findViewById<ImageView>(R.id.groupIndicator).visibility = View.VISIBLE
        } else {
            row.findViewById<ImageView>(R.id.groupIndicator).visibility = View.INVISIBLE
        }
        if (place != null) {
            row.findViewById<TextView>(R.id.routeStoreName).text = place.placeDsc
            // The place type id is converted to a PlaceType, and unlisted types leave
            // routeInformation and the icon as they are.
            when (PlaceType.valueOfEnum(place.placeType)) {
                PlaceType.NORMAL -> {
                    row.findViewById<TextView>(R.id.routeInformation).text = place.getClassification()
                    row.findViewById<ImageView>(R.id.routeItemIcon).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_place_normal))
                }
                PlaceType.F3, PlaceType.F4, PlaceType.F5 -> {
                    // These place types show no classification line but use the same normal-place
                    // icon.
                    row.findViewById<TextView>(R.id.routeInformation).text = ""
                    row.findViewById<ImageView>(R.id.routeItemIcon).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_place_normal))
                }
                PlaceType.F6 -> {
                    // F6 places take their description from the work plan's frequency JSON. A
                    // workplanId of -1 means no work plan, and the line is left empty.
                    row.findViewById<TextView>(R.id.routeInformation).text = if (fVisit.workplanId != -1) {
                        val frequencyParameters = workPlan!!.frequencyParameters
                        val jsonObject: JSONObject?
                        var desc = "Not defined"
                        // With blank JSON the description stays "Not defined" and the store name
                        // keeps place.placeDsc.
                        if (frequencyParameters!!.json.isNotBlank()) {
                            jsonObject = JSONObject(frequencyParameters.json)
                            // A "place" object in the JSON overrides the store name with its
                            // "name" value.
                            if (jsonObject.has("place")) {
                                val placeInfo = jsonObject.getJSONObject("place")
                                val name = placeInfo.getString("name")
                                if (name.isNotBlank()) {
                                    // A non-blank name is upper-cased in the device's default
                                    // locale, and a blank name falls back to the localized default
                                    // string.
                                    row.findViewById<TextView>(R.id.routeStoreName).text = name.uppercase(Locale.getDefault())
                                } else {
                                    row.findViewById<TextView>(R.id.routeStoreName).text = Utilities().getTextFromContext(context, R.string.visit_detail_f6_default)
                                }
                            }
                            // JSONObject.getString throws JSONException when "desc" is absent, so
                            // any non-blank JSON must carry that key.
                            desc = jsonObject.getString("desc")
                        }
                        desc
                    } else {
                        ""
                    }
                    // F6 places always get the administrative icon, regardless of whether a work
                    // plan exists.
                    row.findViewById<ImageView>(R.id.routeItemIcon).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_place_administrative))
                }
                else -> {
                }
            }
        } else {
            // A visit without a place clears the store name, which a recycled row might still
            // hold.
            row.findViewById<TextView>(R.id.routeStoreName).text = ""
        }
        // The status colours and the capture widgets are applied to every row, with or without a place.
        configColorHeader(row, position)
        return row
    }

    /**
     * Every child row reports itself as selectable.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Runs after the property initializers above, so the date formats already exist. Colours,
     * labels and the inflater are resolved here once from the constructor context.
     */
    init {
        if (context != null) {// check if context is not null
            colorPending = ContextCompat.getColor(context!!, R.color.grayStorecheck)
            colorProcess = ContextCompat.getColor(context!!, R.color.orangeStorecheck)
            colorPaused = ContextCompat.getColor(context!!, R.color.darkPurple)
            colorClosed = ContextCompat.getColor(context!!, R.color.greenCloseStatus)
            colorCancel = ContextCompat.getColor(context!!, R.color.redStorecheck)
            colorReprogrammed = ContextCompat.getColor(context!!, R.color.blueStorecheck)
        }
        // The labels are looked up once through Utilities and reused for every child row.
        strPhotos = Utilities().getTextFromContext(context, R.string.photos_report)
        strReports = Utilities().getTextFromContext(context, R.string.details_report)
        strTypeWifi = Utilities().getTextFromContext(context, R.string.type_red_report_wifi)
        strTypeMobile = Utilities().getTextFromContext(context, R.string.type_red_report_data_mobile)
        // The cast to LayoutInflater assumes the service returned for LAYOUT_INFLATER_SERVICE is
        // an inflater, which Android guarantees for that key.
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
