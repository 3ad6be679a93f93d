/*
 * Lists the places of one work plan in a RecyclerView, keeping those whose description contains
 * the search text ignoring case, and tags each row with finished visits against a target.
 * setPlaceDsc stores the search text, and setPlaceData then applies it while copying the plan, its
 * frequency parameters and all its visits into fields that every bound row reads. Clicking a row
 * passes the place, the stored plan detail and a freshly parsed parameters JSON to the listener.
 */
package com.rennetec.iii.ui.selectPlaces

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.databinding.PlaceSelectorItemBinding
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FVisit.VisitRoute
import com.rennetec.iii.db.model.FrequencyParameters
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.WorkPlan
import com.rennetec.iii.db.model.WorkPlanDetail
import com.rennetec.iii.db.model.WorkPlanDetail.WorkPlanWDetailWithVisits
import com.rennetec.iii.db.model.WorkPlanPlace.WorkPlanPlaceWithPlace
import com.rennetec.iii.enums.FrequencyType
import com.rennetec.iii.enums.VisitStatus
import org.jetbrains.anko.backgroundDrawable
import org.json.JSONObject
import java.util.Locale

class PlaceSelectorAdapter(
    val selectorPlaceListener: SelectorPlaceListener,
    val viewModel: PlaceSelectorViewModel,
    val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives a tapped place with the objective date and plan detail from the last setPlaceData
     * call, plus the first visit of the whole plan, which is null when the plan has no visits.
     */
    interface SelectorPlaceListener {
        fun selectorPlace(
            placeId: Int,
            placeDsc: String,
            objectiveDate: Int,
            workPlanDetail: WorkPlanDetail,
            jsonParams: JSONObject,
            fVisit: FVisit.VisitRoute?
        )
    }

    private var objectiveDate = 0
    private lateinit var workPlanDetail: WorkPlanDetail
    private lateinit var params: FrequencyParameters
    private var places: ArrayList<WorkPlanPlaceWithPlace> = ArrayList()
    private var placeDsc = ""
    /**
     * Holds -1 until data arrives, then the number of places that passed the filter.
     */
    private var totalPlacesFilter = -1
    private var visits = emptyList<VisitRoute>()
    private lateinit var workPlan: WorkPlan

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<PlaceSelectorItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.place_selector_item,
            parent,
            false
        )
        return PlaceSelectorViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is PlaceSelectorViewHolder) {
            holder.bind(places[position].place)
        }
    }

    override fun getItemCount(): Int = places.size

    /**
     * Does nothing when the plan has no places, so the previous list and fields stay. The lateinit
     * workPlan, workPlanDetail and params are only read while binding rows, and rows exist only
     * after this has run with places.
     */
    fun setPlaceData(objectiveDate: Int, data: WorkPlanWDetailWithVisits) {
        if (data.workPlanWithData.workPlanPlaces.isNotEmpty()) {
            this.objectiveDate = objectiveDate
            workPlan = data.workPlanWithData.workPlan
            workPlanDetail = data.workPlanDetail
            params = data.workPlanWithData.frequencyParameters
            places.clear()
            places.addAll(
                data.workPlanWithData.workPlanPlaces
                    .filter {
                        // Drops places without a place or description; setPlaceDsc must be called
                        // before this method for new search text to change the list.
                        it.place?.placeDsc?.lowercase(Locale.getDefault())
                            ?.contains(placeDsc.lowercase(Locale.getDefault())) ?: false
                    }
                    .toMutableList()
            )
            totalPlacesFilter = places.size
            visits = data.allVisits()
            notifyDataSetChanged()
        }
    }

    fun setPlaceDsc(placeDsc: String) {
        this.placeDsc = placeDsc
    }

    /**
     * Returns a new LiveData on every call, fed by an observer bound to lifecycleOwner on the view
     * model's current plan. It repeats the description filter on that plan and posts true when no
     * place matches; a null plan posts nothing.
     */
    fun isEmptyFilterResults(): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModel.currentWorkPlanDetail.observe(lifecycleOwner) { workPlanDetail ->
            workPlanDetail?.let {
                val places = it.workPlanWithData.workPlanPlaces
                    .filter { place ->
                        place.place != null && place.place.placeDsc.lowercase(Locale.getDefault())
                            .contains(placeDsc.lowercase(Locale.getDefault()))
                    }

                if (places.isEmpty()) {
                    result.postValue(true)
                } else {
                    result.postValue(false)
                }
            }
        }

        return result
    }

    inner class PlaceSelectorViewHolder(
        val binding: PlaceSelectorItemBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Status dots, loaded once per holder: gray for no finished visit, orange for some, green
         * when the target is reached.
         */
        private val colorProcess = ContextCompat.getDrawable(context, R.drawable.ic_oval_orange)
        private val colorClosed = ContextCompat.getDrawable(context, R.drawable.ic_oval_green)
        private val colorPending = ContextCompat.getDrawable(context, R.drawable.ic_oval_gray)

        fun bind(place: Place?) {
            if (place == null)
                return

            binding.apply {
                placeName.text = place.placeDsc
                if (placeAlias.text.isBlank()) {
                    placeAlias.visibility = View.GONE
                } else {
                    placeAlias.text = place.placeAlias
                    placeAlias.visibility = View.GONE
                }

                if (place.formatDsc.isEmpty()) {
                    placeFormat.visibility = View.GONE
                } else {
                    placeFormat.text = place.formatDsc
                    placeFormat.visibility = View.VISIBLE
                }

                // Appends each non-blank part after a comma. For example, street "Main 1", a blank
                // zip and locality "Town" give "Main 1, Town". The row is hidden only when the
                // street is empty and every other part is blank.
                val address =
                    place.streetDsc +
                            (if (place.zipCode.isBlank()) "" else ", ${place.zipCode}") +
                            (if (place.localityDsc.isBlank()) "" else ", ${place.localityDsc}") +
                            (if (place.stateDsc.isBlank()) "" else ", ${place.stateDsc}") +
                            (if (place.countryDsc.isBlank()) "" else ", ${place.countryDsc}")

                if (address.isEmpty()) {
                    placeAddress.visibility = View.GONE
                } else {
                    placeAddress.text = address
                    placeAddress.visibility = View.VISIBLE
                }

                // Counts this place's visits that are closed, an incidence with a started visit,
                // or canceled without a started visit; other statuses add nothing to progress.
                val validLocatedVisits =
                    visits.filter {
                        (it.fVisit.visitStatusId == VisitStatus.CLOSED.index || it.fVisit.visitStatusId == VisitStatus.INCIDENCE_WITH_STARTED_VISIT.index || it.fVisit.visitStatusId == VisitStatus.CANCELED_WITHOUT_STARTED_VISIT.index) && it.fVisit.placeId == place.id
                    }.size

                // Frequency type 4 shows progress against the work plan's maximum visits
                placeVisits.text =
                    if (visits.firstOrNull()?.fVisit?.frequencyTypeId == FrequencyType.F4.index) {
                        // The frequency type comes from the plan's first visit, so every row takes
                        // the same branch, and an empty visit list falls to the objective branch.
                        val verifierObjetivo = workPlan.maxVisits

                        // Green only when the count equals maxVisits; with maxVisits 3, counts 0,
                        // 1, 2 and 3 give gray, orange, orange and green.
                        progress.backgroundDrawable = when {
                            verifierObjetivo == validLocatedVisits -> colorClosed
                            validLocatedVisits > 0 -> colorProcess
                            else -> colorPending
                        }
                        // Replaces every "$" with the finished count and every "%" with the
                        // target, e.g. 2 and 3.
                        context.getString(R.string.f3_available_progress).replace(
                            "$",
                            validLocatedVisits.toString()
                        )
                            .replace("%", verifierObjetivo.toString())
                    } else {
                        // Here the check is at-least: with objective 2, three finished visits
                        // still show green, one orange, zero gray.
                        progress.backgroundDrawable = when {
                            params.objective <= validLocatedVisits -> colorClosed
                            validLocatedVisits > 0 -> colorProcess
                            else -> colorPending
                        }
                        context.getString(R.string.f4_mandatory_progress).replace(
                            "$",
                            validLocatedVisits.toString()
                        )
                            .replace("%", params.objective.toString())
                    }

                root.setOnClickListener {
                    it?.let {
                        // Parses params.json on each click so the listener gets its own
                        // JSONObject; a malformed string throws JSONException here.
                        val newParams = JSONObject(params.json)

                        selectorPlaceListener.selectorPlace(
                            place.id,
                            place.placeDsc,
                            objectiveDate,
                            workPlanDetail,
                            newParams,
                            visits.firstOrNull()
                        )
                    }
                }
            }
        }
    }
}
