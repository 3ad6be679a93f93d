/*
 * Lists today's focus places and switches between in-route and out-of-route lists. First view
 * creation and each tab tap go through load. load records the type, marks its tab selected, shows
 * progress and observes the activity-scoped RouteViewModel for that type and today's date; each
 * result replaces the adapter. The refresh icon downloads the focus tasks again and then reloads
 * the type last chosen.
 */
package com.rennetec.iii.ui.routes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.databinding.FocusPlaceItemListBinding
import com.rennetec.iii.databinding.RouteFocusPlacesBinding
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.repository.FocusTaskRepository
import com.rennetec.iii.utilities.Utilities

/**
 * The places with focus tasks of the selected role for today, in route or out of route, each
 * with its name, its tasks done of the total and its estimated loss. The refresh icon downloads
 * the focus tasks again.
 */
class FocusDialogFragment : Fragment() {

    /**
     * Shared with the activity, so the download and the places come from one RouteViewModel.
     */
    private val viewModel: RouteViewModel by activityViewModels()
    private lateinit var binding: RouteFocusPlacesBinding
    /**
     * Starts as IN_ROUTE and changes only in load; refresh reloads whatever type it holds.
     */
    private var routeType = FocusTaskRepository.IN_ROUTE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RouteFocusPlacesBinding.inflate(inflater, container, false)
        binding.rvListFocusPlaces.layoutManager = LinearLayoutManager(requireContext())
        // Back leaves this screen through the activity's back handling.
        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        binding.inRoute.setOnClickListener { load(FocusTaskRepository.IN_ROUTE) }
        binding.outOfRoute.setOnClickListener { load(FocusTaskRepository.OUT_OF_ROUTE) }
        binding.updateFocusTask.setOnClickListener {
            binding.progressBarFocus.visibility = View.VISIBLE
            // Each tap adds a new observer; every emission of the download reloads the current
            // type, and that load hides the progress bar when its places arrive.
            viewModel.downloadFocusTasks().observe(viewLifecycleOwner) { load(routeType) }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first list shown is routeType's, IN_ROUTE unless load already ran.
        load(routeType)
    }

    private fun load(type: Int) {
        // Stored first so a later refresh reloads this same type.
        routeType = type
        // The tab that matches type is marked selected, and the other is cleared.
        binding.inRoute.isSelected = type == FocusTaskRepository.IN_ROUTE
        binding.outOfRoute.isSelected = type == FocusTaskRepository.OUT_OF_ROUTE
        binding.progressBarFocus.visibility = View.VISIBLE
        // Each call observes a new LiveData tied to the view lifecycle, and every result that
        // arrives sets the adapter.
        viewModel.getFocusPlaces(type, Utilities.getTodayDate()).observe(viewLifecycleOwner) { places ->
            binding.progressBarFocus.visibility = View.GONE
            // A fresh adapter per result replaces the whole list.
            binding.rvListFocusPlaces.adapter = PlacesAdapter(places)
        }
    }

    /**
     * inner so binding rows can call the fragment's getString.
     */
    private inner class PlacesAdapter(private val places: List<Place>) : RecyclerView.Adapter<PlacesAdapter.Holder>() {
        inner class Holder(val item: FocusPlaceItemListBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(FocusPlaceItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = places.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val place = places[position]
            holder.item.routeStoreName.text = place.placeDsc
            // Done over total, e.g. 3 done of 5 shows 3/5.
            holder.item.focusPlaceDsc.text = "${place.focusTaskDone}/${place.focusTaskSum}"
            holder.item.focusCardExtraDsc.text =
                getString(R.string.focus_task_acumulated_loss).replace("$", "%.2f".format(place.estimatedLoss))
            // Each row's task list is hidden.
            holder.item.focusPlaceTasks.visibility = View.GONE
        }
    }
}
