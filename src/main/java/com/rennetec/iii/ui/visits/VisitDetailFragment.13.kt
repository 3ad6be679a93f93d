package com.rennetec.iii.ui.visits

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.maps.model.LatLng
import com.rennetec.iii.R
import com.rennetec.iii.broadcast.GpsAndSimReceiver
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.enums.CatalogType
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.ui.home.LocationPermissionDialogFragment
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.ui.tickets.TicketsFragment
import com.rennetec.iii.ui.visits.interfaces.SectionFinishCaptureListener
import com.rennetec.iii.ui.visits.interfaces.ShowConfirmationIRResultsInterface
import com.rennetec.iii.ui.visits.warning.ModuleWarningDialogFragment
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.workers.NotificationWorker
import dagger.hilt.android.AndroidEntryPoint
import gps.GeofenceHelper

@AndroidEntryPoint
class VisitDetailFragment : Fragment(), VisitSelectorAdapter.VisitSelectorListener,
    VisitDetailHandler,
    CancelCatalogFragment.CancelCatalogListener, SearchDialogFragment.AddSearchDialog,
    ModuleWarningDialogFragment.ModuleWarningListener,
    ShowConfirmationIRResultsInterface,
    SectionFinishCaptureListener, onSelectModuleGrouperInterface, PlanActionListener {

    companion object

    internal var currentVisitRoute: FVisit.VisitRoute? = null
    private lateinit var place: com.rennetec.iii.db.model.Place
    private lateinit var geofencingClient: GeofencingClient

    // Result of the location settings resolution
    internal val locationServiceContract =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result: ActivityResult ->
            lifecycleScope.launchWhenResumed {
                // Both results are only logged; nothing is retried when the user declines.
                if (result.resultCode == Activity.RESULT_OK) {
                    FieldLog.d("STOIII_OBSERVER V2", "RESULT OK $result.", false)
                } else {
                    FieldLog.d("STOIII_OBSERVER V2", "RESULT CANCEL ", false)
                }
            }
        }

    /**
     * The pending intent must be built with the same arguments used when the geofence was added,
     * otherwise removeGeofences matches nothing.
     */
    private fun removeGeofence(requireActivity: Context, geofenceId: Int, addingToPlane: Int) {
        val pendingIntent = GeofenceHelper(requireActivity).getPendingIntent(
            geofenceId,
            1,
            false,
            addingToPlane
        )
        val geofenceTask = geofencingClient.removeGeofences(pendingIntent)
        geofenceTask?.addOnSuccessListener {
            Log.i("GEOVALLAS", "Geovallas removidas")
            // The flag is cleared only after removal succeeds; on failure it stays true and only
            // the message is logged.
            viewModel.setHasGeofencing(false)
        }?.addOnFailureListener {
            Log.i("GEOVALLAS", "${it.localizedMessage}")
        }

        // Detenemos el monitoreo al detener la geovalla
        Log.d("gpsAndSimManager","[VisitDetailFragment] Destruyendo monitoreo de incidencias en geovallado")
        // Monitoring stops right away, without waiting for the removal task to finish or succeed.
        geofenceIncidenceManager.stopMonitoring()
    }


    /**
     * Check-in coordinates take priority over the place's stored coordinates; a missing place
     * yields (0.0, 0.0), which setupGeofence treats as unusable.
     */
    private fun getVisitCoordinates(visitDetail: FVisit.VisitRoute): LatLng {
        // In some cases, visitDetail.lastVisitDetail is not null and has coordinates.
        // So here we make sure we give priority to those coordinates.
        val lastVisitDetail = visitDetail.lastVisitDetail
        val latLng: LatLng
        if (lastVisitDetail != null) {
            Log.d(
                "GEOVALLADO",
                "Eligiendo cordenadas de checkin ${lastVisitDetail.initLat}, ${lastVisitDetail.initLng}"
            )
            latLng = LatLng(lastVisitDetail.initLat, lastVisitDetail.initLng)
        } else {
            val latitude = visitDetail.place?.latitude ?: 0.0
            val longitude = visitDetail.place?.longitude ?: 0.0
            Log.d(
                "GEOVALLADO",
                "Eligiendo cordenadas de place $latitude, $longitude"
            )
            latLng = LatLng(latitude, longitude)
        }
        return latLng
    }

    /**
     * Re-entrant: old observers are dropped first, so repeated calls (for example after a delay
     * reason is registered) leave a single observer on the view lifecycle.
     */
    internal fun setupGeofence() {
        viewModel.hasGeofenceFunctions().removeObservers(viewLifecycleOwner)
        viewModel.hasGeofenceFunctions().observe(viewLifecycleOwner, { data: FVisit.VisitRoute? ->
            if (data != null && data.fVisit.visitStatusId == VisitStatus.INITIATED.index) {
                val geofenceHelper = GeofenceHelper(context)
                val requesId = data.fVisit.id
                val hasActiveGeofence: Boolean = geofenceHelper.hasActiveGeofence(requesId)
                Log.d("GEOVALLADO", "hasActiveGeofence = $hasActiveGeofence")

                if (!hasActiveGeofence) {
                    val latLng = getVisitCoordinates(data)
                    // A zero latitude or longitude is treated as "no coordinates", since
                    // getVisitCoordinates falls back to 0.0 when the place has none; no geofence
                    // is created then, but monitoring below still starts.
                    if (latLng.lat != 0.0 && latLng.lng != 0.0) {
                        tryEnableGeofence(requesId, latLng)
                        viewModel.setHasGeofencing(true)
                        NotificationWorker.doWork(
                            requireContext(),
                            "title" to resources.getString(R.string.app_name),
                            "message" to resources.getString(R.string.geofence_creating),
                            "delay" to 3000L
                        )
                    }

                    // Iniciamos el monitoreo al iniciar geovalla
                    Log.d("gpsAndSimManager","[VisitDetailFragment] Iniciando monitoreo al iniciar geovalla")
                    // Incidence monitoring starts whenever no geofence is active for an initiated
                    // visit, even when coordinates were missing and no geofence was created.
                    geofenceIncidenceManager.startMonitoring(
                        GpsAndSimReceiver(),
                        "android.location.PROVIDERS_CHANGED",
                        "android.intent.action.SIM_STATE_CHANGED",
                        "geofence_Turn_Off_CellPhone",
                        "geofence_logout"
                    )

                } else {
                    // An active geofence means monitoring was already started, so this branch only
                    // refreshes the flag and checks that location permission is still granted.
                    Log.d("gpsAndSimManager","[VisitDetailFragment] NO iniciamos el monitoreo ya debe existir")

                    viewModel.setHasGeofencing(true)
                    // From Android Q on, geofences that must fire in the background need
                    // background location; earlier versions only need fine location.
                    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    } else {
                        Manifest.permission.ACCESS_FINE_LOCATION
                    }

                    // The request code tells the permission dialog's result which permission was
                    // asked: 1000 for background, 1001 for fine location.
                    val requestCode =
                        if (permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
                            1000
                        } else {
                            1001
                        }

                    if (ActivityCompat.checkSelfPermission(
                            requireActivity(),
                            permission
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Get the dialog fragment if exists so we don't accidentaly create a new one.
                        var fragment =
                            requireActivity().supportFragmentManager.fragments.find { it is LocationPermissionDialogFragment }
                        // If fragment not exists, then create a new one.
                        if (fragment == null) {
                            fragment = LocationPermissionDialogFragment()
                            val args = Bundle()
                            args.putString(
                                "manifestPermission",
                                permission
                            )
                            args.putInt("requestCode", requestCode)
                            fragment.arguments = args
                            // Show the dialog
                            fragment.show(
                                requireActivity().supportFragmentManager,
                                "grant_location"
                            )
                        }
                        // Without permission the observer stops here; setHasGeofencing(true) has
                        // already been set above.
                        return@observe
                    }
                }
            } else {// We don't have geofences
                // Detenemos el monitoreo, no existe geovalla
                Log.d("gpsAndSimManager","[VisitDetailFragment] Detenemos el monitoreo, no existe geovalla")
                // Any visit that is null or not INITIATED stops incidence monitoring, so closing
                // or pausing a visit also ends it.
                geofenceIncidenceManager.stopMonitoring()
            }
        })
    }

    override fun onClickSeeTickets() {
        visiblePopup(false)
        requireActivity().supportFragmentManager.beginTransaction().apply {
            replace(id, TicketsFragment().apply {
                val placeId: Int? = currentVisitRoute?.fVisit?.placeId
                val bundle = Bundle()
                // A null placeId is passed as the string "null", because toString() is called on a
                // nullable Int.
                bundle.putString("PLACE_ID", placeId.toString())
                arguments = bundle
            })
            commit()
        }
    }

    private fun setupVisitControls() {
        viewModel.getCurrentOpenVisit().observe(viewLifecycleOwner, { visit: FVisit.VisitRoute? ->
            Log.d("TAG_CONTROL_RETRASOS","setupVisitControls delay ")
            if (visit != null) {
                // A new isDelayed observer is added each time the open visit emits, and the
                // earlier ones stay attached until the view is destroyed.
                viewModel.isDelayed(visit).observe(viewLifecycleOwner,
                    VisitDetailFragmentClosure4(visit, this@VisitDetailFragment)
                )
            }
        })


    }

    internal fun showDelayCatalogFragment() {
        try {

            val arguments = arguments
            if (arguments != null) {

                // A missing roleId falls back to -1.
                val roleObservable = viewModel.getRole(arguments.getInt("roleId", -1))

                roleObservable.observe(viewLifecycleOwner,
                    Observer<Role> { role: Role ->
                        val catalogTypeId = CatalogType.DELAY_VISIT_CONTROL.index
                        val catalogObservable = viewModel.getDelayCatalog(
                            role.projectId,
                            catalogTypeId
                        )
                        catalogObservable.observe(viewLifecycleOwner,
                            VisitDetailFragmentClosure8(this@VisitDetailFragment)
                        )
                    })

            }

        } catch (e: Exception) {
            // Any failure while wiring the observers is logged, and no delay catalog is shown.
            FieldLog.e("DELAY_C", e.localizedMessage, false, true, null, false, e)
        }
    }

    /**
     * The delay reason is saved to the database and copied into the in-memory visit. Assistance is
     * sent and the geofence is set up even when there is no current visit id.
     */
    internal fun registerDelayReason(reasonCatalog: Catalog) {
        val catalogId = reasonCatalog.catalogId
        val visitId = currentVisitRoute?.fVisit?.id
        if (visitId != null) {
            viewModel.updateVisitDelayReason(visitId, catalogId)
            currentVisitRoute?.fVisit?.delayId = catalogId
        }
        sendAssistance()
        setupGeofence()
    }

    /**
     * Same flow as the delay catalog, but the observer also receives the visit and the status it
     * is moving to, so the close can go on after a reason is chosen.
     */
    internal fun showEarlyCloseCatalogFragment(currentVisit: FVisit.VisitRoute, newStatus: VisitStatus) {
        try {

            val arguments = arguments
            if (arguments != null) {

                val id = arguments.getInt("roleId", -1)
                val roleObservable = viewModel.getRole(id)

                roleObservable.observe(viewLifecycleOwner,
                    Observer<Role> { role: Role ->
                        val catalogType = CatalogType.EARLY_CLOSE
                        val catalogTypeId = catalogType.index
                        val catalogObservable = viewModel.getEarlyCloseCatalog(
                            role.projectId,
                            catalogTypeId
                        )
                        catalogObservable.observe(viewLifecycleOwner,
                            VisitDetailFragmentClosure10(this@VisitDetailFragment, currentVisit, newStatus)
                        )
                    })

            }

        } catch (e: Exception) {
            FieldLog.e("EarlyClose", e.message.toString(), false, true, null, false, e)
            val mess = e.localizedMessage
            Log.i("EarlyClose", mess)

        }
    }

    /*Early Close cat */
    private fun registerEarlyClose(selectedEarlyClose: Catalog, currentVisit: FVisit.VisitRoute) {
        // The reason is both saved and copied onto the in-memory visit, so later checks in this
        // fragment see it without a reload.
        val catId = selectedEarlyClose.catalogId
        val visitId = currentVisit.fVisit.id
        viewModel.updateVisitEarlyCloseReason(visitId, catId)
        currentVisit.fVisit.earlyCloseId = catId
    }


    private fun checkHighAccuracyGPS() {
        // With no current visit or role, profile -1 is queried.
        viewModel.needLocationThisProfile(currentVisitRoute?.role?.profileId ?: -1)
            .observe(viewLifecycleOwner, { usePointers ->
                FieldLog.d("STOIII_OBSERVER V2", "Este profile ocupa ubicación = $usePointers",
                    false)
                when (usePointers) {
                    true -> {
                        val locationRequest = LocationRequest.create()
                        // Updates are requested every 10 s and accepted as fast as every 5 s; only
                        // the settings check uses this request, no updates are actually started.
                        locationRequest.interval = 10000
                        locationRequest.fastestInterval = 5000
                        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

                        val requestBuilder = LocationSettingsRequest.Builder()
                            .addLocationRequest(locationRequest)
                        val settingsClient = LocationServices.getSettingsClient(requireContext())

                        val task = settingsClient.checkLocationSettings(requestBuilder.build())

                        // On failure the device settings do not meet high accuracy; the failure
                        // handler can start the resolution, whose result arrives in
                        // locationServiceContract.
                        task.addOnSuccessListener(VisitDetailFragmentCheckHighAccuracyGPSClosure1x1)
                        task.addOnFailureListener(
                            VisitDetailFragmentCheckHighAccuracyGPSClosure1x2(
                                this@VisitDetailFragment
                            )
                        )
                    }
                    else -> {

                    }
                }
            })
    }
}
