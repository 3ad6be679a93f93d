/*
 * Shows a list of route visits as cards in a RecyclerView and colors each card by the visit's
 * status. onBindViewHolder reads a visit's place, frequency type and work plan to set the title,
 * description and icon. configColorHeader then sends the row to processF1 for F1, F2 and F6
 * frequencies, which fills in the capture plan, the time range, the status text and the progress
 * color. Colors are resolved once in the constructor, and clicks on a card go to whichever of the
 * two listener interfaces was supplied. setFvisits swaps the backing list and rebinds every row.
 */
package com.rennetec.iii.ui.routes

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.rennetec.iii.R
import com.rennetec.iii.db.model.CapturePlan
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.FrequencyType
import com.rennetec.iii.enums.PlaceType
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.utilities.Utilities
import org.json.JSONObject

/**
 * Holds the list as given, with no copy, so later changes to that list are only picked up after
 * setFvisits or a notify call.
 */
class FVisitRouteAdapter : RecyclerView.Adapter<FVisitRouteAdapter.ViewHolder> {
    /**
     * lateinit, so with the no-argument constructor getItemCount throws until setFvisits has
     * assigned a list.
     */
    private lateinit var visits: List<FVisit.VisitRoute>
    /**
     * Assigned only when the constructor gets a non-null context, yet binding reads it for
     * drawables and strings, so the adapter must be built with a context before any row is bound.
     */
    private lateinit var context: Context
    private var isSupervisionMode: Boolean = false
    /**
     * May be set together with supervisionRouteSelectorListener, in which case a card click
     * notifies both.
     */
    private var routeSelectorListener: RouteSelectorListener? = null
    private var supervisionRouteSelectorListener: SupervisionRouteSelectorListener? = null

    private var lastHolder: ViewHolder? = null
    private var numberVisitsOfPlan: Int = 0

    /**
     * Progress-bar colors resolved once from color resources in the constructor; they stay 0, a
     * fully transparent color int, when no context was passed.
     */
    private var colorPending: Int = 0
    private var colorProcess: Int = 0
    private var colorPaused: Int = 0
    private var colorClosed: Int = 0
    private var colorCancel: Int = 0
    private var colorReprogrammed: Int = 0

    private var currentFragment: RouteFragment? = null

    /**
     * Leaves visits and context unassigned; setFvisits must run before the list is measured, and a
     * context is never set on this path.
     */
    constructor()

    /**
     * Only context and planes are required; listeners, supervision mode and fragment default to
     * off or null, so callers pick one listener style by name.
     */
    constructor(
            context: Context?,
            planes: List<FVisit.VisitRoute>,
            routeSelectorListener: RouteSelectorListener? = null,
            isSupervisionMode: Boolean = false,
            currentFragment: RouteFragment? = null,
            supervisionRouteSelectorListener: SupervisionRouteSelectorListener? = null
    ) {
        this.visits = planes

        if (context != null) {
            this.context = context
        }

        this.isSupervisionMode = isSupervisionMode

        this.routeSelectorListener = routeSelectorListener
        this.supervisionRouteSelectorListener = supervisionRouteSelectorListener

        // Colors are looked up here rather than in onBindViewHolder, so binding a row never
        // resolves color resources.
        if (context != null) {
            this.colorPending = ContextCompat.getColor(context, R.color.grayStorecheck)
            this.colorProcess = ContextCompat.getColor(context, R.color.orangeStorecheck)
            this.colorPaused = ContextCompat.getColor(context, R.color.darkPurple)
            this.colorClosed = ContextCompat.getColor(context, R.color.greenCloseStatus)
            this.colorCancel = ContextCompat.getColor(context, R.color.redStorecheck)
            this.colorReprogrammed = ContextCompat.getColor(context, R.color.blueStorecheck)
        }

        this.currentFragment = currentFragment
    }

    /**
     * Receives only the FVisit of the clicked row.
     */
    interface RouteSelectorListener {
        fun onSelectRoute(fVisit: FVisit)
    }

    /**
     * Receives the whole VisitRoute of the clicked row, with its place, role and plan data.
     */
    interface SupervisionRouteSelectorListener {
        fun onSelectRoute(visitRoute: FVisit.VisitRoute)
    }

    /**
     * Looks up every child view once per inflated row so that rebinding only sets values;
     * visitStatusDsc is the view with id routeDuration.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var root: RelativeLayout = v.findViewById(R.id.root)
        var hidden: RelativeLayout = v.findViewById(R.id.hidden)
        var card: CardView = v.findViewById(R.id.cardRouteItemList)
        var header: RelativeLayout = v.findViewById(R.id.header)
        var progress: ImageView = v.findViewById(R.id.progress)
        var routeItemIcon: ImageView = v.findViewById(R.id.routeItemIcon)
        var routeItemDecorator: ImageView = v.findViewById(R.id.routeItemDecorator)
        var routeStoreName: TextView = v.findViewById(R.id.routeStoreName)
        var information: TextView = v.findViewById(R.id.routeInformation)
        var visitStatusDsc: TextView = v.findViewById(R.id.routeDuration)
        var addRegister: MaterialButton = v.findViewById(R.id.addRegister)
        var routeChild: RecyclerView = v.findViewById(R.id.routeChild)
        var routeCapturePlan: TextView = v.findViewById(R.id.routeCapturePlan)
        var llPlanCapture: LinearLayout = v.findViewById(R.id.llPlanCapture)
        var visitHourly: TextView = v.findViewById(R.id.visitHourly)
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.route_item_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * Rows with a null place only get their name cleared; status, colors and click handling are
     * applied only when a place exists.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val fRoute = visits[position].fVisit
        val role = visits[position].role
        val place = visits[position].place

        val workPlan = visits[position].workPlan

        if (place != null) {
            holder.routeStoreName.text = place.placeDsc

            // The place type selects the description line and the icon; types other than NORMAL,
            // F3 to F6 leave both views as they were.
            val placeType = PlaceType.valueOfEnum(place.placeType)

            when (placeType) {
                PlaceType.NORMAL -> {
                    holder.information.text = place.getClassification()
                    holder.routeItemIcon.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_place_normal)
                    )
                }

                PlaceType.F3,
                PlaceType.F4,
                PlaceType.F5 -> {
                    holder.information.text = ""
                    holder.routeItemIcon.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_place_normal)
                    )
                }

                // The description comes from the work plan's frequency JSON. If workplanId is -1
                // it is empty. If the JSON text is blank it is "Not defined". Otherwise it is the
                // "desc" field. For example, {"place":{"name":"north"},"desc":"x"} gives the title
                // NORTH and the description x.
                PlaceType.F6 -> {
                    holder.information.text =
                            if (fRoute.workplanId != -1) {
                                // Any workplanId other than -1 requires workPlan to be present,
                                // since !! throws on null.
                                val frequencyParameters = workPlan!!.frequencyParameters

                                if (frequencyParameters.json.isNotBlank()) {
                                    val json =
                                            JSONObject(frequencyParameters.json)
                                    // The title is overridden only when a "place" object exists; a
                                    // blank name falls back to the default F6 string, and a
                                    // missing "name" key makes getString throw JSONException.
                                    if (json.has("place")) {
                                        val placeJson =
                                                json.getJSONObject("place")
                                        val title = placeJson.getString("name")

                                        if (title.isNotBlank()) {
                                            holder.routeStoreName.text = title.toUpperCase()
                                        } else {
                                            holder.routeStoreName.text =
                                                    Utilities()
                                                            .getTextFromContext(
                                                                    context,
                                                                    R.string.visit_detail_f6_default
                                                            )
                                        }
                                    }
                                    // getString throws JSONException if "desc" is absent, so every
                                    // non-blank frequency JSON must carry it.
                                    json.getString("desc")
                                } else {
                                    "Not defined"
                                }
                            } else {
                                ""
                            }
                    holder.routeItemIcon.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_place_administrative)
                    )
                }

                else -> {
                }
            }

            // Frequency type drives the decorator arrow and the add-register button, separately
            // from the place type used above.
            val frequencyType = FrequencyType.getFrequencyType(fRoute.frequencyTypeId)

            when (frequencyType) {
                FrequencyType.F1 -> {
                    holder.routeItemDecorator.visibility = View.GONE
                }

                FrequencyType.F3,
                FrequencyType.F4,
                FrequencyType.F5 -> {
                    // Rotates whatever bitmap the decorator currently shows by 180 degrees and
                    // sets it back on the same view.
                    holder.routeItemDecorator.setImageBitmap(rotateImage(holder.routeItemDecorator))
                    holder.routeItemDecorator.visibility = View.VISIBLE

                    holder.addRegister.setOnClickListener {
                    }

                    if (isSupervisionMode) {
                    }
                }

                FrequencyType.F6 -> {
                    holder.routeItemDecorator.visibility = View.GONE
                    holder.addRegister.setOnClickListener {
                    }
                }

                else -> {
                }
            }

            // A new vertical layout manager is attached to the nested routeChild list on every
            // bind; no adapter is set on it here.
            val childLayoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            holder.routeChild.layoutManager = childLayoutManager

            // The click handler keeps the position it was bound with, and each listener that is
            // non-null is called.
            holder.card.setOnClickListener {
                routeSelectorListener?.onSelectRoute(fRoute)
                supervisionRouteSelectorListener?.onSelectRoute(visits[position])
            }

            // Status colors and texts are applied after the place and frequency settings above, so
            // they override the information text for started visits.
            configColorHeader(holder, position)
            // F1 and F6 already hide the decorator, but F2 and unmatched types pass through the
            // empty branch; hiding it here stops a recycled row from keeping an arrow shown for an
            // F3 to F5 visit.
            if (frequencyType != FrequencyType.F3 && frequencyType != FrequencyType.F4 && frequencyType != FrequencyType.F5)
                holder.routeItemDecorator.visibility = View.GONE
        } else {
            holder.routeStoreName.text = ""
        }
    }

    override fun getItemCount(): Int {
        return visits.size
    }

    /**
     * Chooses the header renderer by frequency: F1, F2 and F6 go to processF1, F3 to F5 go to
     * processWorkPlan, and any other type leaves the header unchanged.
     */
    private fun configColorHeader(holder: ViewHolder, position: Int) {
        val fRoute = visits[position].fVisit

        visits[position].place
        visits[position].role

        val frequencyType = FrequencyType.getFrequencyType(fRoute.frequencyTypeId)

        when (frequencyType) {
            FrequencyType.F1, FrequencyType.F6, FrequencyType.F2 -> {
                processF1(holder, visits[position])
            }

            FrequencyType.F3, FrequencyType.F4, FrequencyType.F5 -> {
                processWorkPlan(holder, visits[position])
            }

            else -> {
            }
        }
    }

    private fun processWorkPlan(holder: ViewHolder, visitRoute: FVisit.VisitRoute) {
    }

    /**
     * The role must be non-null, since !! throws, and so must the place whenever a capture plan
     * exists.
     */
    private fun processF1(holder: ViewHolder, visitRoute: FVisit.VisitRoute) {
        val role = visitRoute.role!!
        val projectId = role.projectId

        val capturePlan = visitRoute.capturePlan
        if (capturePlan != null) {
            val place = visitRoute.place!!
            // The capture plan row is shown for any place type except F6. Its text is the plan
            // description, replaced by the assistance string when the plan id equals
            // CONTINUE_WITH_ONLY_ASSISTANCE.
            if (place.placeType != PlaceType.F6.id) {
                holder.llPlanCapture.visibility = View.VISIBLE
                holder.routeCapturePlan.text = capturePlan.planDsc

                if (capturePlan.id == CapturePlan.CONTINUE_WITH_ONLY_ASSISTANCE) {
                    holder.routeCapturePlan.text =
                            Utilities()
                                    .getTextFromContext(
                                            context,
                                            R.string.route_assistance_plan
                                    )
                }
            } else {
                holder.llPlanCapture.visibility = View.GONE
            }
        } else {
            holder.llPlanCapture.visibility = View.GONE
        }

        val visit = visitRoute.fVisit
        val firstDetail = visitRoute.firstVisitDetail
        val lastDetail = visitRoute.lastVisitDetail
        holder.visitHourly.visibility = View.GONE

        // A visit counts as started only when both its first and last detail exist. Started visits
        // show a time range, while the else branch below only sets status text and color.
        if (firstDetail != null && lastDetail != null) {

            val status = VisitStatus.getVisitStatus(visit.visitStatusId)
            // The description supplies the status label, the drawable for visitHourly, whether the
            // hourly text is shown, and that text itself.
            val description = status.getDescription(context, visit)

            when (status) {
                // VISITA INICIADA. SIN CIERRE
                VisitStatus.INITIATED -> {
                    // "%" in the template is replaced by the start time and "$" by "-- : --"
                    // because the visit has no end yet. For example, a template "% - $" with start
                    // 09:05 AM renders "09:05 AM - -- : --".
                    val initTime = Utilities.timestampToDate(
                            firstDetail.initTimestamp, "hh:mm aa"
                    )
                    holder.information.text =
                            Utilities()
                                    .getTextFromContext(
                                            context,
                                            R.string.route_check_information
                                    )
                                    .replace("%", initTime)
                                    .replace("$", "-- : --")
                    holder.visitStatusDsc.text = description.status
                    holder.visitHourly.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            description.drawable,
                            null, null, null
                    )
                    // Visibility is reset to GONE above, so only a status with an hourly icon
                    // shows it.
                    if (description.showHourlyIcon) {
                        holder.visitHourly.visibility = View.VISIBLE
                        holder.visitHourly.text = description.hourly
                    }

                    holder.progress.setBackgroundColor(colorProcess)
                    holder.routeItemIcon.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_visit_initiated)
                    )
                }

                // Paused visits use the same open-ended time text as initiated ones but the paused
                // color, and they leave the row icon unchanged.
                VisitStatus.PAUSED -> {
                    val initTime = Utilities.timestampToDate(
                            firstDetail.initTimestamp, "hh:mm aa"
                    )
                    holder.information.text =
                            Utilities()
                                    .getTextFromContext(
                                            context,
                                            R.string.route_check_information
                                    )
                                    .replace("%", initTime)
                                    .replace("$", "-- : --")
                    holder.visitStatusDsc.text = description.status
                    holder.visitHourly.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            description.drawable,
                            null, null, null
                    )
                    if (description.showHourlyIcon) {
                        holder.visitHourly.visibility = View.VISIBLE
                        holder.visitHourly.text = description.hourly
                    }

                    holder.progress.setBackgroundColor(colorPaused)
                }

                // VISITA CON INCIDENCIA. CON CIERRE
                VisitStatus.INCIDENCE_WITH_STARTED_VISIT,
                VisitStatus.CANCELED_WITHOUT_STARTED_VISIT -> {
                    // Incidence and cancellation rows get the cancel color and icon and do not
                    // update the information line.
                    holder.progress.setBackgroundColor(colorCancel)

                    holder.visitStatusDsc.text = description.status
                    holder.visitHourly.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            description.drawable,
                            null, null, null
                    )
                    if (description.showHourlyIcon) {
                        holder.visitHourly.visibility = View.VISIBLE
                        holder.visitHourly.text = description.hourly
                    }

                    holder.routeItemIcon.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_visit_canceled)
                    )
                }

                // VISITA CERRADA. CON CIERRE
                VisitStatus.AUTO_CLOSED,
                VisitStatus.CLOSED -> {
                    // Closed visits take the start from the first detail and the end from the last
                    // detail. For example, 09:05 AM and 10:40 AM turn "% - $" into "09:05 AM -
                    // 10:40 AM".
                    val initTime = Utilities.timestampToDate(
                            firstDetail.initTimestamp, "hh:mm aa"
                    )
                    val endTime = Utilities.timestampToDate(
                            lastDetail.endTimestamp, "hh:mm aa"
                    )
                    holder.information.text =
                            Utilities()
                                    .getTextFromContext(
                                            context,
                                            R.string.route_check_information
                                    )
                                    .replace("%", initTime)
                                    .replace("$", endTime)
                    holder.visitStatusDsc.text = description.status
                    holder.visitHourly.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            description.drawable,
                            null, null, null
                    )
                    if (description.showHourlyIcon) {
                        holder.visitHourly.visibility = View.VISIBLE
                        holder.visitHourly.text = description.hourly
                    }

                    holder.progress.setBackgroundColor(colorClosed)
                    holder.routeItemIcon.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_visit_done)
                    )
                }

                else -> {
                    // Any other status of a started visit is colored like a pending visit.
                    holder.progress.setBackgroundColor(colorPending)

                    holder.visitStatusDsc.text = description.status
                    holder.visitHourly.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            description.drawable,
                            null, null, null
                    )
                    if (description.showHourlyIcon) {
                        holder.visitHourly.visibility = View.VISIBLE
                        holder.visitHourly.text = description.hourly
                    }
                }
            }
        } else {
            // Without both details, the status alone picks the color: reprogrammed visits get
            // their own color, and every other status gets the pending color.
            val status = VisitStatus.getVisitStatus(visit.visitStatusId)
            val description = status.getDescription(context, visit)

            when (status) {
                VisitStatus.TO_START -> {
                    holder.progress.setBackgroundColor(colorPending)

                    holder.visitStatusDsc.text = description.status
                    holder.visitHourly.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            description.drawable,
                            null, null, null
                    )
                    if (description.showHourlyIcon) {
                        holder.visitHourly.visibility = View.VISIBLE
                        holder.visitHourly.text = description.hourly
                    }
                }

                VisitStatus.REPROGRAMMED -> {
                    holder.progress.setBackgroundColor(colorReprogrammed)

                    holder.visitStatusDsc.text = description.status
                    holder.visitHourly.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            description.drawable,
                            null, null, null
                    )
                    if (description.showHourlyIcon) {
                        holder.visitHourly.visibility = View.VISIBLE
                        holder.visitHourly.text = description.hourly
                    }
                }

                else -> {
                    holder.progress.setBackgroundColor(colorPending)

                    holder.visitStatusDsc.text = description.status
                    holder.visitHourly.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            description.drawable,
                            null, null, null
                    )
                    if (description.showHourlyIcon) {
                        holder.visitHourly.visibility = View.VISIBLE
                        holder.visitHourly.text = description.hourly
                    }
                }
            }
        }
    }

    /**
     * Requires the view's drawable to be a BitmapDrawable, or the cast throws. It returns a new
     * bitmap of the same width and height, turned 180 degrees, with filtering enabled.
     */
    private fun rotateImage(button: ImageView): Bitmap {
        val matrix = Matrix()
        val drawable = button.drawable
        val bitmap = (drawable as BitmapDrawable).bitmap
        matrix.postRotate(180f)

        // Passing the full width and height from origin 0,0 rotates the whole bitmap rather than a
        // sub-region.
        return Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
        )
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound,
     * with no item-level change animations.
     */
    fun setFvisits(visits: List<FVisit.VisitRoute>) {
        this.visits = visits
        notifyDataSetChanged()
    }
}
