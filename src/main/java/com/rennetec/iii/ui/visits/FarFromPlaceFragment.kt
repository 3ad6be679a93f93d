/*
 * Reads the user's position and the place keys from the arguments, then observes the place through
 * the activity's VisitDetailViewModel. When the place arrives, it fills in the place name, the
 * straight-line distance and a map with both points framed together. The MapView is driven by
 * hand: onCreate in onCreateView, then onResume, onPause and onDestroy forwarded from the
 * fragment's own callbacks, so those calls must stay paired with the fragment lifecycle.
 */
package com.rennetec.iii.ui.visits

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.rennetec.iii.R
import com.rennetec.iii.databinding.DialogFragmentFarFromPlaceBinding
import com.rennetec.iii.db.model.Place

/**
 * Warning shown when a visit can't start or close because the user is too far from the place:
 * the place, the distance to it and both points on a map. Arguments: userLatitude,
 * userLongitude, placeId, subDistId, isStart.
 */
class FarFromPlaceFragment : DialogFragment() {

    /**
     * Scoped to the activity, so this dialog reads places through the same view model instance as
     * the visit screen that opened it.
     */
    private val viewModel: VisitDetailViewModel by activityViewModels()
    private lateinit var binding: DialogFragmentFarFromPlaceBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentFarFromPlaceBinding.inflate(inflater, container, false)
        binding.mapFarFromPlace.onCreate(savedInstanceState)
        binding.exit.setOnClickListener { dismiss() }
        // isStart defaults to true, so a missing argument shows the start wording.
        binding.farTitle.setText(
            if (requireArguments().getBoolean("isStart", true)) R.string.visit_far_from_place
            else R.string.visit_far_from_checkin
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // A missing coordinate reads as 0.0, which puts the user marker at latitude 0, longitude
        // 0.
        val user = LatLng(args.getDouble("userLatitude"), args.getDouble("userLongitude"))
        // A null place leaves the name, distance and map empty.
        viewModel.getPlaceByPlaceIdAndSubDistIdLiveData(args.getInt("placeId"), args.getInt("subDistId"))
            .observe(viewLifecycleOwner) { place -> place?.let { showPlace(it, user) } }
    }

    private fun showPlace(place: Place, user: LatLng) {
        val placePoint = LatLng(place.latitude, place.longitude)
        val distance = FloatArray(1)
        Location.distanceBetween(user.latitude, user.longitude, placePoint.latitude, placePoint.longitude, distance)
        binding.farStoreText.text = place.placeDsc
        // distanceBetween gives metres. From 1000 m up the text is kilometres with two decimals
        // (1534.2 m gives "1.53 km"), and below that it is whole metres (812.6 m gives "813 m"),
        // formatted in the default locale.
        binding.distanceFarText.text = if (distance[0] >= 1000) "%.2f km".format(distance[0] / 1000) else "%.0f m".format(distance[0])
        binding.mapFarFromPlace.getMapAsync { map ->
            map.addMarker(MarkerOptions().position(placePoint).title(place.placeDsc))
            map.addMarker(MarkerOptions().position(user))
            // The bounds hold both points with 80 px of padding, so the place and the user are
            // both in view.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(placePoint).include(user).build(), 80))
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapFarFromPlace.onResume()
    }

    override fun onPause() {
        binding.mapFarFromPlace.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        binding.mapFarFromPlace.onDestroy()
        super.onDestroyView()
    }
}
