/*
 * Shows, on a map and in an expandable list inside a bottom sheet, the visits the view model
 * returns for one role and date. Each emission is filtered, turned into SupervisionMark entries in
 * markList, drawn as markers with the camera fitted to them, and joined by a time-ordered
 * polyline, while the adapter gets the same list. onClickElement, the callback handed to the
 * adapter, uses markList to highlight one mark and center the map on it.
 */
package com.rennetec.iii.ui.supervision.mapSubordinates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.databinding.FragmentSupervisionMapBinding
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.enums.SupervisionMapItemType
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.ui.supervision.SupervisionViewModel
import com.rennetec.iii.ui.visits.AssistanceAdapter
import com.rennetec.iii.ui.visits.FVisitDetailParsed

/**
 * Both values come in through the constructor, which keeps them in the arguments so that a
 * fragment the system recreates reads them again, and are passed unchanged to the view model
 * query that feeds the map and the list.
 */
class SupervisionMapFragment() :
    BaseFragment(),
    AssistanceAdapter.SupervisionMapActions {
    constructor(roleId: Int, objectiveDate: Int) : this() {
        arguments = bundleOf("roleId" to roleId, "objectiveDate" to objectiveDate)
    }
    /**
     * requireArguments throws if the fragment was built by the empty constructor without
     * arguments.
     */
    private val roleId get() = requireArguments().getInt("roleId")
    private val objectiveDate get() = requireArguments().getInt("objectiveDate")
    lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var binding: FragmentSupervisionMapBinding
    lateinit var assistanceAdapter: AssistanceAdapter
    val viewModel: SupervisionViewModel by activityViewModels()
    /**
     * One mark per place and one per visit detail of the latest emission; each mark's index is its
     * position here.
     */
    private var markList: ArrayList<SupervisionMark> = arrayListOf()


    private var supervisedRoute: Polyline? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_supervision_map, container, false)
        // MapView lifecycle calls are forwarded by hand: onCreate here, the rest from the fragment
        // callbacks below.
        binding.supervisionMap.onCreate(savedInstanceState)
        assistanceAdapter =
            AssistanceAdapter(
                this,
                viewLifecycleOwner,
                requireContext(),
                isMap = true,
                mapActions = this
            )
        binding.listMapAssistance.setAdapter(assistanceAdapter)
        // Returning false leaves the click unconsumed, so the group still expands or collapses.
        binding.listMapAssistance.setOnGroupClickListener { parent, v, groupPosition, id ->
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            false
        }


        // Assigned after the listener above but before any click can reach it; not hideable, so
        // the sheet cannot be swiped away.
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetLayout)
        mBottomSheetBehavior.isHideable = false

        // One observer per view; each emission rebuilds markList from scratch.
        viewModel.getVisitRoutesForMapRoy(roleId, objectiveDate).observe(viewLifecycleOwner) {
            // Map, route and adapter all get the same filtered list; clearing first restarts
            // indexes at 0 and drops the previous emission's marks.
            val filteredList = it.filter { it.fVisit.hasVisit }
            markList.clear()
            getMarkers(filteredList)
            showMarks(filteredList)
            assistanceAdapter.setVisitRoutes(filteredList)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.supervisionMap.onResume()
    }

    override fun onPause() {
        binding.supervisionMap.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        binding.supervisionMap.onDestroy()
        super.onDestroyView()
    }

    /**
     * Only builds MarkerOptions and a mark; showMarks adds them to the map. Place marks keep
     * visitStep NONE, so their hue is red.
     */
    private fun createMarker(
        visitStep: SupervisionMapItemType = SupervisionMapItemType.NONE,
        markType: SupervisionMapItemType,
        lat: Double,
        lng: Double,
        title: String,
        relatedId: Int,
        relatedSubdist: Int = -1,
    ) {
        val displayPosition = LatLng(lat, lng)
        val addMarker = MarkerOptions().apply {
            position(displayPosition)
            visible(true)
        }
        val mark = SupervisionMark(
            index = markList.size,
            lat = lat,
            lng = lng,
            title = "",
            visitStep = visitStep,
            markType = markType
        ).apply {
            relatedMarker = addMarker
            this.title = title
            this.relatedId = relatedId
            this.relatedSubDistId = relatedSubdist
            // The hue is applied as an icon only in onClickElement; showMarks adds the options
            // without one.
            color = when (visitStep) {
                SupervisionMapItemType.CHECKIN -> BitmapDescriptorFactory.HUE_YELLOW
                SupervisionMapItemType.CHECKOUT -> 100f
                else -> BitmapDescriptorFactory.HUE_RED
            }

            // A point at exactly 0,0 counts as having no position, so it is not drawn and not
            // included in the camera bounds.
            visible = !(lat == 0.0 && lng == 0.0)
        }
        markList.add(mark)
    }

    private fun getMarkers(visits: List<FVisit.VisitRoute>) {
        for (dataSet in visits) {
            val place = dataSet.place!!
            createMarker(
                markType = SupervisionMapItemType.PLACE,
                lat = place.latitude,
                lng = place.longitude,
                title = place.placeDsc,
                relatedId = place.id,
                relatedSubdist = place.subDistId
            )
            // The first matching case wins: the first detail is CHECKIN, an INITIATED detail is
            // RESUME, the last detail of a visit in one of three closing statuses is CHECKOUT, and
            // anything else is PAUSE. For example, a CLOSED visit with three details, the middle
            // one not INITIATED, gives CHECKIN, PAUSE, CHECKOUT.
            dataSet.fVisit.detailsBreakDown.forEachIndexed { idx, visit ->
                val markStep = when {
                    idx == 0 -> SupervisionMapItemType.CHECKIN
                    visit.ownVisitStatusId == VisitStatus.INITIATED -> SupervisionMapItemType.RESUME
                    idx == dataSet.fVisit.detailsBreakDown.size - 1 &&
                            (dataSet.fVisit.visitStatusId == VisitStatus.INCIDENCE_WITH_STARTED_VISIT.index || dataSet.fVisit.visitStatusId == VisitStatus.CLOSED.index || dataSet.fVisit.visitStatusId == VisitStatus.AUTO_CLOSED.index)
                                            -> SupervisionMapItemType.CHECKOUT
                    else -> SupervisionMapItemType.PAUSE
                }
                createMarker(
                    markType = SupervisionMapItemType.VISIT,
                    visitStep = markStep,
                    lat = visit.latitude,
                    lng = visit.lngitude,
                    title = "",
                    relatedId = visit.fVisitDetailId
                )
            }
        }
    }

    private fun showMarks(visits: List<FVisit.VisitRoute>) {
        binding.supervisionMap.getMapAsync { googleMap ->
            googleMap.clear()
            val boundsBuilder = LatLngBounds.Builder()

            markList.forEach { mark ->
                if (mark.visible) {
                    // Kept so onClickElement can recolor the marker and pan to it.
                    mark.showedMarker = googleMap.addMarker(mark.relatedMarker!!)
                    boundsBuilder.include(mark.relatedMarker!!.position)
                }
            }

            // clear() wipes the route as well, so it is drawn again on every call.
            getRealRoute(visits, googleMap)

            // build throws when no point was included, as when all marks sit at 0,0; the exception
            // is swallowed and the camera stays put. 100 is the padding in pixels.
            try {
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        boundsBuilder.build(),
                        100
                    )
                )
            } catch (e: Exception) {
            }
        }
    }

    /* Draws the visited points, ordered by timestamp, as a polyline */
    private fun getRealRoute(visits: List<FVisit.VisitRoute>, gMap: GoogleMap) {
        // All details of all places are merged, so the line follows time across places.
        val sortedList = arrayListOf<Pair<FVisitDetailParsed, Place>>()
        visits.forEach { v ->
            v.fVisit.detailsBreakDown.forEach { visit ->
                sortedList.add(Pair(visit, v.place!!))
            }
        }

        sortedList.sortBy { it.first.timestamp }

        var r = arrayListOf<LatLng>()
        sortedList.forEach {
            val (visit, pl) = it
            // Here either coordinate being 0.0 drops the point. For example, t=3 at A, t=1 at B
            // and t=2 at (0.0, 5.0) sort to B, (0.0, 5.0), A and draw a line from B to A.
            if (visit.latitude != 0.0 && visit.lngitude != 0.0)
                r.add(LatLng(visit.latitude, visit.lngitude))
        }

        if (r.any()) {
            val rt = PolylineOptions().apply {
                addAll(r)
            }
            supervisedRoute = gMap.addPolyline(rt)
        }
    }

    override fun onClickElement(fVisitDetailParsed: FVisitDetailParsed, step: SupervisionMapItemType) {
        // Each shown mark is first reset to its own hue and zIndex 1, so only one stays
        // highlighted; marks never drawn have no showedMarker and are skipped.
        markList.forEach { markIndex ->
            markIndex.showedMarker?.setIcon(BitmapDescriptorFactory.defaultMarker(markIndex.color))
            markIndex.showedMarker?.zIndex = 1f

            when {
                // Requiring the VISIT type keeps a place mark whose place id equals the detail id
                // from matching.
                markIndex.relatedId == fVisitDetailParsed.fVisitDetailId
                        && markIndex.markType == SupervisionMapItemType.VISIT
                        && markIndex.visitStep == step -> {
                    binding.supervisionMap.getMapAsync { googleMap ->
                        markIndex.showedMarker?.zIndex = 190f

                        markIndex.showedMarker?.setIcon(
                            BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)
                        )

                        markIndex.showedMarker?.position?.let { pos ->
                            googleMap.animateCamera(
                                CameraUpdateFactory.newLatLng(
                                    pos
                                )
                            )
                        }
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    }
                }
            }
        }
    }
}
