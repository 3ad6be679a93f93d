/*
 * Shows places on a map and in a list, and lets the user pick one to start an extra visit. The
 * activity keeps an in-memory placeList built from locally stored places and from server search
 * results. filterMainList re-filters that list by the visible map region, by name or by the typed
 * query, depending on currentActon; each filter is a PlaceSearchViewModel LiveData that reports
 * LOADING and then SUCCESS. Picking a role runs updatePlaceAlias, which loads the places and
 * applies aliases, and only after that wires up search, the map buttons and location updates. Map
 * and cluster-manager callbacks keep one highlight marker and the details bar in step.
 */
package com.rennetec.iii.ui.searchPlaces

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.maps.android.clustering.ClusterManager
import com.google.zxing.integration.android.IntentIntegrator
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.ServerStatus
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.ui.home.ServerDownDialogFragment
import com.rennetec.iii.ui.routes.RoleVerticalSelectorDialogFragment
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.visits.VisitDetailActivity
import com.rennetec.iii.utilities.CaptureActivityPortrait
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.hide
import com.rennetec.iii.utilities.show
import com.rennetec.libraries.utils.LibsUtils
import com.rennetec.libraries.utils.permissions.CheckPermissions
import com.rennetec.libraries.utils.permissions.CheckPermissionsCallback
import com.rennetec.libraries.utils.permissions.PermissionsList
import kotlinx.android.synthetic.main.activity_place_search.*
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.stream.Collectors
import org.jetbrains.anko.dip

/**
 * Implements the map-ready callback, both adapter listeners and the role selector listener, so the
 * menu adapter, the list adapter and the role dialog call back into this activity directly.
 */
class PlaceSearchActivity : BaseActivity(), OnMapReadyCallback,
    PlaceSearchMenuAdapter.InteractionListener,
    PlaceSearchAdapter.OnClickPlaceListener, RoleVerticalSelectorDialogFragment.RoleVerticalSelectorListener {

    companion object{
        /**
         * Key of the extra that holds the visit date in epoch milliseconds; onCreate uses the
         * current time when the extra or the extras bundle is missing.
         */
        const val EXTRA_DATE_KEY="date"

        /**
         * Values for currentActon, which filterMainList dispatches on; the menu sets BY_MAP and
         * BY_NAME, and BY_SEARCH is active while the search view is open.
         */
        private const val ACTION_BY_MAP = 0
        private const val ACTION_BY_NAME= 1
        private const val ACTION_BY_SEARCH = 2

        /**
         * Sent as currentSearchAction when a scanned QR code starts a server search.
         */
        private const val SEARCH_BY_NAME = "0"

        /**
         * Zoom used when centring on the user, and the lowest zoom at which controlBtSearchInMap
         * shows the update-in-map button.
         */
        private const val MAP_MIN_ZOOM_ON_SEARCH = 12.0f
        /**
         * Scanned QR contents shorter than this after trimming are ignored in onActivityResult.
         */
        private const val MIN_GLOBAL_QUERY_CHARACTERS = 3
    }
    /**
     * Height in dp kept clear at the top; the app bar gets the full screen height minus this.
     */
    private val TOP_BAR_HEIGHT = 82
    /**
     * Reads the live offset from the app bar behavior; 0 is fully expanded and more negative
     * values are more collapsed. The cast relies on the AppBarLayout.Behavior that onCreate and
     * initializeUI install.
     */
    private val currentAppBarOffset: Int
        get() {
            val params = placeSearchAppBar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as AppBarLayout.Behavior
            return behavior.topAndBottomOffset
        }
    /**
     * Offset that collapses the app bar to half the screen; for example, on a 2000 px tall screen
     * at density 2 it is -(1000 - 164) = -836.
     */
    private var defaultAppBarOffset: Int=0

    private var  mMap: GoogleMap? = null
    /**
     * Holds one of the ACTION_ constants and starts at ACTION_BY_MAP (0).
     */
    private var currentActon: Int = 0

    /**
     * Source list for every filter; updatePlaceAlias, updatePlacesDistance and searchInServer
     * replace it with their results.
     */
    private var placeList = ArrayList<Place>()
    /**
     * Text matched by filterBySearch and sent as the name field to the server; it is reset to
     * empty when the search view opens or closes.
     */
    var currentQuery = ""
    /**
     * Action code passed to searchPLace; the update-in-map button sets it to "1" and a QR scan
     * sets it to SEARCH_BY_NAME.
     */
    var currentSearchAction = "N/D"
    /**
     * Formatted into the date and title extras of the visit screen.
     */
    private var selectedDate: Long=0
    /**
     * Read from the int extra "selectedDate" and forwarded as both selectedDate and currentDate.
     */
    private var paramSelectedDate: Int = 0
    /**
     * The currentActon saved when the search view opens and restored when it closes.
     */
    private var actionOnSearchActivate = -1
    /**
     * Ids of the selected role, -1 until one is known; every filter receives them.
     */
    private var currentsubDistId = -1
    private var currentRoleId = -1
    private var currentProjectId = -1
    /**
     * Lets the first delayed camera setup collapse the app bar to half-screen exactly once.
     */
    private var firstCameraIdleListener = true

    private lateinit var mLocationRequest: LocationRequest
    /**
     * True while a location request is outstanding, so getLocation does not register a second
     * callback.
     */
    private var currentGetLocation: Boolean = false
    /**
     * The user marker is removed and added again on each fix, so only one exists at a time.
     */
    private var currentLocationMark: Marker? = null
    private var currentUserLocation: LatLng?=null

    private var mClusterManager: ClusterManager<Place.MapItem>? = null
    /**
     * The highlight marker drawn over a tapped cluster item, together with that item; most taps
     * and camera moves remove it.
     */
    private var currentClickedMark : Marker? = null
    private var currentPlaceClickedMark: Place.MapItem?=null

    /**
     * Stays 0 until a search returns results and then keeps that first size; setCountItemsResult
     * compares it with the current count.
     */
    private var serverResultCount = 0
    /**
     * True after a QR scan opened the search; the next back press closes the search view and
     * clears this flag instead of leaving the screen.
     */
    private var isOpenDetailFromQr = false
    /**
     * Number of distinct places last given to the list adapter; -1 before any list has been shown.
     */
    private var totalItemsToShow = -1
    /**
     * Allows the automatic switch to the by-name menu only on the first location fix.
     */
    private var autoChangeToByName = true
    lateinit var viewModel: PlaceSearchViewModel

    private var fieldConnection: FieldConnection? = null

    /**
     * Sets up the window, map view and app bar, reads the extras, builds the UI and then checks
     * location permissions; getLocation runs only if every permission is granted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_place_search)
        fieldConnection = FieldConnection.get(this)

        viewModel = ViewModelProvider(this).get(PlaceSearchViewModel::class.java)

        // From API 23, where SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists, the status bar becomes
        // transparent with dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val w = window
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            w.statusBarColor = Color.TRANSPARENT
            w.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // MapView needs each lifecycle call forwarded; the overrides below forward onStart,
        // onResume, onPause, onStop and onDestroy.
        mMapView.onCreate(savedInstanceState)

        // initializeUI, called a few lines later, computes these values again and installs another
        // Behavior that replaces the one set below.
        placeSearchAppBar.layoutParams.height = resources.displayMetrics.heightPixels - dip(TOP_BAR_HEIGHT)
        defaultAppBarOffset = -(resources.displayMetrics.heightPixels/2 - dip(TOP_BAR_HEIGHT))
        val appBarLayoutParams = placeSearchAppBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = AppBarLayout.Behavior()
        behavior.setDragCallback(PlaceSearchActivityOnCreateClosure())
        appBarLayoutParams.behavior = behavior

        // Both the getLong default and the catch fall back to now, so a missing extra or null
        // extras still yield a date.
        selectedDate = try{ intent.extras!!.getLong(EXTRA_DATE_KEY, Date().time) }catch(e:Exception){ Date().time }
        // Gives -1 only when the extras are null; Bundle.getInt returns 0 when just the key is
        // missing.
        paramSelectedDate = intent.extras?.getInt("selectedDate")?:-1

        initializeUI()

        CheckPermissions(PermissionsList.FOR_LOCATION, this, object: CheckPermissionsCallback{
            override fun onResult(allPermissionsGranted: Boolean) {
                if (allPermissionsGranted)
                    getLocation()
            }
        }).start()

    }

    override fun onStart() {
        super.onStart()
        mMapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    /**
     * Forwarded before super, the reverse of the start order.
     */
    override fun onPause() {
        mMapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        mMapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        mMapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Switches the offline banner and the two locate button containers by alpha rather than
     * visibility; offline shows the banner at 0.8 and the second locate container at full alpha.
     */
    private fun checkInternetConnection(hasInternet: Boolean){
        if (hasInternet) {
            placeSearchTvNoInternetContainer.alpha = 0f
            placeSearchBtLocateContainer.alpha = 1f
            placeSearchBtLocateContainer2.alpha = 0f
            Log.e("InternetPlace", hasInternet.toString())
        } else {
            placeSearchTvNoInternetContainer.alpha = 0.8f
            placeSearchBtLocateContainer.alpha = 0f
            placeSearchBtLocateContainer2.alpha = 1f
            Log.e("InternetPlace", hasInternet.toString())
        }
    }

    /**
     * Sets this activity as the listener whenever the role dialog attaches, including after
     * recreation, because the dialog is shown without being handed a listener.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is RoleVerticalSelectorDialogFragment)
            fragment.setRoleVerticalSelectorListener(this)
        super.onAttachFragment(fragment)
    }

    /**
     * The cluster manager is created before the listeners below, and the first filterMainList
     * fills the map once it is ready.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        initializeClusterManager()

        mMap?.uiSettings?.isCompassEnabled = false
        mMap?.uiSettings?.isTiltGesturesEnabled = false
        mMap?.uiSettings?.isMapToolbarEnabled  = false

        // A tap on empty map closes the details bar, restores the full app bar and drops the
        // highlight.
        mMap?.setOnMapClickListener {
            hideList()
            currentClickedMark?.remove()
            placeSearchMapButtons.visibility = View.GONE
        }

        // Keeps the highlight while the details bar is visible and drops it otherwise.
        mMap?.setOnCameraMoveStartedListener {
            hideList()
            if (placeSearchCLDetails.visibility == View.GONE ){
                currentClickedMark?.remove()
                placeSearchMapButtons.visibility = View.GONE
            }
        }

        // Replaces the info-window listener that initializeClusterManager set on the map, so
        // info-window taps come here; currentPlaceClickedMark was set by the cluster item click
        // that opened the window.
        mMap?.setOnInfoWindowClickListener{
            startNextActivity(currentPlaceClickedMark!!)
            onClickPlace(currentPlaceClickedMark!!.place)
            placeSearchCLDetails.visibility = View.GONE
            currentClickedMark?.remove()
            placeSearchMapButtons.visibility = View.GONE
        }

        filterMainList()
    }

    /**
     * After a QR-opened search, back only closes the search view; otherwise an open search view is
     * closed before back leaves the screen.
     */
    override fun onBackPressed() {
        if (isOpenDetailFromQr){
            placeSearchSVSearch.setIconified(true)
            isOpenDetailFromQr = false
        }
        else{
            if (!placeSearchSVSearch.isIconified)
                placeSearchSVSearch.setIconified(true)
            else
                super.onBackPressed()
        }
    }

    /**
     * Collapses to half-screen only when the bar is fully expanded or higher than the default
     * offset. For example, with a default of -836, an offset of -300 collapses and -1200 is left
     * as is.
     */
    override fun byMapClick() {
        if (currentAppBarOffset == 0 || currentAppBarOffset > defaultAppBarOffset) {
            setDefaultAppBarOffset()
        }
        currentActon = ACTION_BY_MAP
        filterMainList()
        // The QR button is available only in by-name mode.
        placeSearchCodeQr.hide()

    }

    override fun byNameClick() {
        if (currentAppBarOffset == 0 || currentAppBarOffset > defaultAppBarOffset) {
            setDefaultAppBarOffset()
        }
        currentActon = ACTION_BY_NAME
        filterMainList()
        placeSearchCodeQr.show()
    }

    /**
     * Chains four LiveData steps: save the place, save its alias attribute, read the selected
     * role, then check whether an extra visit is allowed. Only when all of them pass does it open
     * VisitDetailActivity with FLAG_ACTIVITY_CLEAR_TOP and finish this screen.
     */
    override fun onClickPlace(place: Place) {
        place.tag = "1"
        viewModel.savePlace(place).observe(this){
            if (it) {
                viewModel.savePlaceAttribute(place.subDistId, place.id, place.projectId, place.placeAlias).observe(this) {
                    if (it) {
                        viewModel.getRoleSelected().observe(this) { role ->
                            viewModel.canCreateExtraVisit(role!!.profileId).observe(this){ canContinue ->
                                if (canContinue){
                                    // Day, full month name and year in the device locale; the same
                                    // text is used for both the date and the title extras.
                                    val formatDate = SimpleDateFormat("d MMMM, yyyy", Locale.getDefault()).format(selectedDate)
                                    val bundle = Bundle()
                                    bundle.putInt("placeId", place.id)
                                    bundle.putInt("subDistId", place.subDistId)
                                    bundle.putInt("roleId", role!!.id)
                                    bundle.putString("date", formatDate)
                                    bundle.putString("title", formatDate)
                                    // The project id comes from the role stored in this activity,
                                    // not from the place.
                                    bundle.putInt("projectId", currentProjectId)
                                    bundle.putInt("formatId", place.format)
                                    bundle.putInt("selectedDate", paramSelectedDate)
                                    bundle.putInt("currentDate", paramSelectedDate)
                                    bundle.putBoolean("addExtraVisit", true)
                                    val intent = Intent(this, VisitDetailActivity::class.java)
                                    intent.putExtras(bundle)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent)
                                    finish()
                                }else{
                                    showAlert(SimpleAlert(
                                        Utilities().getTextFromContext(this, R.string.common_alert_information),
                                        Utilities().getTextFromContext(this, R.string.add_extra_visit_error),
                                        R.string.common_accept))
                                }
                            }
                        }
                    } else {
                        // A failure to save the attribute and a failure to save the place both
                        // show the same generic error toast.
                        showToast(R.string.error_generic_dsc)
                    }
                }
            } else {
                showToast(R.string.error_generic_dsc)
            }
        }
    }


    /**
     * Stores the new role ids; in by-name mode it redraws from the map bounds, then
     * updatePlaceAlias reloads places for the role.
     */
    override fun onRouteVerticalSelectorAccept(role: Role?) {
        if (role != null) {
            currentRoleId = role.id
            currentsubDistId = role.subDistId
            currentProjectId = role.projectId
            if (currentActon == ACTION_BY_NAME)
                filterByMap()
            updatePlaceAlias()
        }
    }

    override fun onRouteVerticalSelectorCancel() {
    }

    // region Setup
    fun initializeUI(){
        try{
            // An initialization failure is only printed; getMapAsync still runs.
            MapsInitializer.initialize(this)
        }catch (e: Exception){
            e.printStackTrace()
        }

        mMapView.getMapAsync(this)

        placeSearchRVMenu.adapter = PlaceSearchMenuAdapter(this)

        val appBarLayoutParams = placeSearchAppBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = AppBarLayout.Behavior()
        behavior.setDragCallback(PlaceSearchActivityInitializeUIClosure())
        appBarLayoutParams.behavior = behavior

        placeSearchAppBar.layoutParams.height = resources.displayMetrics.heightPixels - dip(TOP_BAR_HEIGHT)
        defaultAppBarOffset = -(resources.displayMetrics.heightPixels/2 - dip(TOP_BAR_HEIGHT))
        // checkInternetConnection makes one of the two locate buttons visible by connectivity;
        // both check permissions again before locating.
        placeSearchBtLocate.setOnClickListener {
            CheckPermissions(PermissionsList.FOR_LOCATION, this, PlaceSearchActivityInitializeUIClosure2x1(this)).start()
        }

        placeSearchBtLocate2.setOnClickListener {
            CheckPermissions(PermissionsList.FOR_LOCATION, this, PlaceSearchActivityInitializeUIClosure3x1(this)).start()
        }

        viewModel.getRoleSelected().observe(this){
            if (it != null){
                currentsubDistId = it.subDistId
                currentProjectId = it.projectId
                currentRoleId = it.id
                updatePlaceAlias()
            }else{
                // Opens the role selector through the button listener installed by setupUI.
                placeSearchBtSelectRole.performClick()
            }
        }
    }

    /**
     * Map marker and info-window events go through the cluster manager, which dispatches them to
     * the item and cluster listeners below.
     */
    private fun initializeClusterManager(){
        mClusterManager = ClusterManager(this, mMap)
        mMap?.setOnMarkerClickListener(mClusterManager)
        mClusterManager?.renderer = PlaceSearchClusterRenderer(this, mMap, mClusterManager!!)

        mMap?.setOnMarkerClickListener(mClusterManager)
        mMap?.setOnInfoWindowClickListener(mClusterManager)
        //ADD EVENTS
        mClusterManager?.setOnClusterItemClickListener {
            // Centres on the item at the current zoom, shows its details and adds a separate
            // hue-175 highlight marker with an info window. Returning true consumes the click so
            // the default marker behavior does not run.
            val newLatLng = LatLng(it.latitude, it.longitud)
            val update = CameraUpdateFactory.newLatLngZoom(newLatLng, mMap!!.cameraPosition.zoom)
            mMap?.animateCamera(update)
            hideList()
            showPlaceDetailsBar(it)
            currentClickedMark?.remove()
            currentClickedMark = mMap?.addMarker(MarkerOptions().position(LatLng(it.latitude, it.longitud)).icon(BitmapDescriptorFactory.defaultMarker(175f)).title(it.placeDsc))
            currentPlaceClickedMark = it
            currentClickedMark?.showInfoWindow()
            placeSearchMapButtons.visibility = View.VISIBLE
            true
        }

        mClusterManager?.setOnClusterItemInfoWindowClickListener {
            placeSearchCLDetails.visibility = View.VISIBLE
        }

        // Zooms three levels in around the cluster position, for example from 10 to 13.
        mClusterManager?.setOnClusterClickListener {
            val newLatLng = LatLng(it.position.latitude, it.position.longitude)
            val update = CameraUpdateFactory.newLatLngZoom(newLatLng, mMap!!.cameraPosition.zoom+3)
            mMap?.animateCamera(update)
            true
        }

    }

    /**
     * The alias line appears only when the alias is non-empty and differs from the description.
     */
    private fun showPlaceDetailsBar(place: Place.MapItem){
        placeSearchCLDetails.visibility = View.VISIBLE
        placeSearchItemName.text = place.placeDsc
        if(place.placeAlias != place.placeDsc && place.placeAlias != ""){
            placeSearchItemAlias.visibility = View.VISIBLE
            placeSearchItemAlias.text = getString(R.string.place_search_alias, place.placeAlias)
        }else{
            placeSearchItemAlias.visibility = View.GONE
        }

        // Cleared first so text from a previously shown place does not remain while the direction
        // loads.
        placeSearchItemDirection.text = ""
        placeSearchItemDistance.text  = ""

        viewModel.getDirection(place).observe(this){
            placeSearchItemDirection.text = it
        }

        // A distance of -1 or Int.MAX_VALUE hides the distance field.
        if (place.distanceToUser == -1)
            placeSearchItemDistance.visibility = View.GONE
        else if (place.distanceToUser == Int.MAX_VALUE)
            placeSearchItemDistance.visibility = View.GONE
        else{
            placeSearchItemDistance.visibility = View.VISIBLE
            // Values under 1000 show "< 1"; larger ones are integer-divided by 1000, so 2750 shows
            // 2. The literal %1$ marker in the raw resource text is replaced rather than
            // formatted.
            if (place.distanceToUser < 1000)
                placeSearchItemDistance.text = Utilities().getTextFromContext(this, R.string.place_search_km).replace("%1\$", "< 1")
            else
                placeSearchItemDistance.text = Utilities().getTextFromContext(this, R.string.place_search_km).replace("%1\$", "${place.distanceToUser / 1000}")
        }

        placeSearchCLDetails.setOnClickListener{
            startNextActivity(place)
            placeSearchCLDetails.visibility = View.GONE
            currentClickedMark?.remove()
            placeSearchMapButtons.visibility = View.GONE
        }
    }

    /**
     * Shows the update-in-map button only when the map exists and its zoom is at least
     * MAP_MIN_ZOOM_ON_SEARCH, so 11.5 hides it and 12.0 shows it.
     */
    private fun controlBtSearchInMap(){
        if (mMap != null){
            if (mMap!!.cameraPosition.zoom >= MAP_MIN_ZOOM_ON_SEARCH){
                placeSearchBuUpdateContainer.visibility = View.VISIBLE
            }else{
                placeSearchBuUpdateContainer.visibility = View.GONE
            }
        }else
            placeSearchBuUpdateContainer.visibility = View.GONE
    }

    /**
     * Does nothing until a location fix exists; on success it replaces placeList and re-filters.
     */
    private fun updatePlacesDistance(){
        if (currentUserLocation != null) {
            viewModel.updatePlacesDistance(placeList, currentUserLocation).observe(this) { resource ->
                when (resource.status) {
                    Resource.Status.LOADING -> {
                        progressPlaceSearch?.visibility = View.VISIBLE
                    }
                    Resource.Status.SUCCESS -> {
                        progressPlaceSearch?.visibility = View.GONE
                        placeList = resource.data!!
                        filterMainList()
                    }
                    else -> {}
                }
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun changeUserPosition(location: LatLng) {
        if (mMap != null) {
            if (currentUserLocation != null) {
                val icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_user_mark)
                currentLocationMark?.remove()
                currentLocationMark = mMap?.addMarker(
                    MarkerOptions()
                        .position(currentUserLocation!!)
                        .icon(icon)
                        .zIndex(100000f)
                )
            }
            if (currentActon == ACTION_BY_MAP){
                val update = CameraUpdateFactory.newLatLngZoom(location, MAP_MIN_ZOOM_ON_SEARCH)
                // On the first fix only, it animates with a callback and schedules a 4 s step.
                // That step collapses the app bar once, installs the camera idle listener and
                // auto-clicks the menu holder at adapter position 0 if it is bound.
                if (autoChangeToByName) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (firstCameraIdleListener) {
                            setDefaultAppBarOffset()
                            firstCameraIdleListener = false
                        }
                        // Installed only here, so re-filtering by map after each camera stop
                        // starts with the first location fix.
                        mMap?.setOnCameraIdleListener{
                            controlBtSearchInMap()
                            currentActon = ACTION_BY_MAP
                            // The adapter's static currentAction is kept in step with
                            // currentActon.
                            PlaceSearchMenuAdapter.currentAction = ACTION_BY_MAP
                            filterMainList()

                            if (placeSearchCLDetails.visibility == View.GONE ){
                                currentClickedMark?.remove()
                                placeSearchMapButtons.visibility = View.GONE
                            }
                        }

                        (placeSearchRVMenu?.findViewHolderForAdapterPosition(0) as PlaceSearchMenuAdapter.PlaceSearchMenuHolder?)?.autoClickByName()
                    }, 4000)
                    autoChangeToByName = false
                    mMap?.animateCamera(update, PlaceSearchActivityChangeUserPositionClosure2())
                }else{
                    mMap?.animateCamera(update)
                }

            }
        }else{
            // When the map is not ready yet, it retries once after 1 s with the marker and
            // centring, but without the automatic mode switch.
            Handler().postDelayed({
                if (mMap != null) {
                    if (currentUserLocation != null) {
                        val icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_user_mark)
                        currentLocationMark?.remove()
                        currentLocationMark = mMap?.addMarker(
                            MarkerOptions()
                                .position(currentUserLocation!!)
                                .icon(icon)
                                .zIndex(100000f)
                        )
                    }
                    if (currentActon == ACTION_BY_MAP){
                        val update = CameraUpdateFactory.newLatLngZoom(location, MAP_MIN_ZOOM_ON_SEARCH)
                        mMap?.animateCamera(update)
                    }
                }
            }, 1000)
        }
    }

    /**
     * Acts only when a highlighted item and a user location both exist. It tries a directions URL
     * restricted to the maps app package, falls back to a geo: URI for the destination, and does
     * nothing when neither intent resolves; exceptions are swallowed.
     */
    private fun mapButtons(){
        placeSearchBtDirections.setOnClickListener {
            try {
                if (currentPlaceClickedMark != null && currentUserLocation != null) {

                    placeSearchCLDetails.visibility = View.GONE
                    currentClickedMark?.remove()
                    placeSearchMapButtons.visibility = View.GONE


                    val latitude = currentPlaceClickedMark!!.latitude
                    val longitude = currentPlaceClickedMark!!.longitud

                    // The user's position is the start point and the highlighted item is the
                    // destination.
                    val saddr = currentUserLocation!!.latitude
                    val daddr = currentUserLocation!!.longitude

                    val gmmIntentUri =
                        Uri.parse("http://maps.google.com/maps?saddr=$saddr,$daddr&daddr=$latitude,$longitude")
                    val intent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    intent.setPackage("com.google.android.apps.maps")
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    } else {
                        val gmmIntentUri = Uri.parse("geo:$latitude,$longitude")
                        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        mapIntent.setPackage("com.google.android.apps.maps")
                        if (mapIntent.resolveActivity(packageManager) != null) {
                            startActivity(mapIntent)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Expanding again restores the full-screen app bar height that search mode reduced to 88 dp.
     */
    private fun hideList(){
        placeSearchCLDetails.visibility = View.GONE
        placeSearchAppBar.setExpanded(true, true)
        placeSearchAppBar.layoutParams.height = resources.displayMetrics.heightPixels - dip(TOP_BAR_HEIGHT)
    }

    private fun setupUI(){
        // Re-filters the local places for the visible area, then asks the server for that area
        // with action "1".
        placeSearchBtUpdatePlacesMap.setOnClickListener {
            currentClickedMark?.remove()
            placeSearchMapButtons.visibility = View.GONE

            currentActon = ACTION_BY_MAP
            PlaceSearchMenuAdapter.currentAction = ACTION_BY_MAP
            filterMainList()
            currentSearchAction = "1"
            hideList()
            searchInServer()
        }

        placeSearchBtSelectRole.setOnClickListener {
            placeSearchCLDetails.visibility = View.GONE
            currentClickedMark?.remove()
            placeSearchMapButtons.visibility = View.GONE

            // Passes the current role id so the dialog can mark it; -1 when no role is set.
            val bundle = Bundle()
            bundle.putInt("role_selected", currentRoleId)
            val roleVerticalSelectorDialogFragment = RoleVerticalSelectorDialogFragment()
            roleVerticalSelectorDialogFragment.arguments = bundle
            roleVerticalSelectorDialogFragment.show(supportFragmentManager, RoleVerticalSelectorDialogFragment.TAG)
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun filterMainList(fromMapSearch: Boolean = false){
        var currentList: List<Place> = ArrayList()
        when (currentActon){
            ACTION_BY_MAP -> { filterByMap(fromMapSearch) }
            ACTION_BY_NAME -> { filterByName() }
            ACTION_BY_SEARCH -> { filterBySearch() }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun filterByMap(fromMapSearch: Boolean = false){
        if (mMap != null) {
            var currentList: List<Place> = ArrayList()
            val latLngBounds = mMap!!.projection!!.visibleRegion!!.latLngBounds
            val maxLat = LibsUtils.roundCoordinates(latLngBounds.northeast.latitude)
            val maxLng = LibsUtils.roundCoordinates(latLngBounds.northeast.longitude)
            val minLat = LibsUtils.roundCoordinates(latLngBounds.southwest.latitude)
            val minLng = LibsUtils.roundCoordinates(latLngBounds.southwest.longitude)
                viewModel.filterByMap(maxLat, maxLng, minLat, minLng, currentsubDistId, currentProjectId, placeList, currentUserLocation).observe(this){ resource ->
                    when (resource.status){
                        Resource.Status.LOADING -> {
                            progressPlaceSearch?.visibility = View.VISIBLE
                        }
                        Resource.Status.SUCCESS -> {
                            progressPlaceSearch?.visibility = View.GONE
                            currentList = resource.data!!
                            // Markers always follow the filtered list, even when it is empty,
                            // which clears the map.
                            updatePlacesMarkers(currentList)
                            // An empty result posts its message menu 100 ms later, so it is
                            // applied after this observer returns; a non-empty result sets the
                            // default menu at once.
                            if (currentList.isEmpty()){
                                Handler().postDelayed({
                                                          placeSearchRVMenu.adapter = PlaceSearchMenuAdapter(this, false, getString(R.string.place_search_no_places_in_map))
                                    },100)

                            }else{
                                placeSearchRVMenu.adapter = PlaceSearchMenuAdapter(this)
                            }

                            // Only map searches get a count toast: 0 uses the no-results string, 1
                            // the singular string and anything else the plural.
                            if (fromMapSearch){
                                val message = when (currentList.size){
                                    0 -> getString(R.string.place_search_no_results_area)
                                    1 -> getString(R.string.place_search_one_result_area, currentList.size.toString())
                                    else -> getString(R.string.place_search_results_area, currentList.size.toString())
                                }
                                showToast(message)
                            }
                            setAdapter(currentList)
                        }
                        else -> {}
                    }
                }
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun filterByName(){
        viewModel.filterByName(placeList, currentsubDistId, currentProjectId).observe(this){ resource ->
            val currentList = ArrayList<Place>()
            when (resource.status){
                Resource.Status.LOADING -> {
                    progressPlaceSearch?.visibility = View.VISIBLE
                }
                Resource.Status.SUCCESS -> {
                    progressPlaceSearch?.visibility = View.GONE
                    val list  = resource.data!!
                    if (list.isEmpty())
                        placeSearchRVMenu.adapter = PlaceSearchMenuAdapter(this, false, getString(R.string.place_search_no_places))
                    else
                        placeSearchRVMenu.adapter = PlaceSearchMenuAdapter(this)
                    setAdapter(list)
                }
                else -> {}
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun filterBySearch(){
        if (currentQuery.trim() == ""){
            placeSearchRVMenu.adapter = PlaceSearchMenuAdapter(this, true, getString(R.string.place_search_min_characters_2))
            setAdapter(ArrayList())
        }else{
            var currentList: List<Place> = ArrayList()
            viewModel.filterBySearch(placeList, currentsubDistId, currentProjectId, currentQuery).observe(this){ resource ->
                when (resource.status){
                    Resource.Status.SUCCESS -> {
                        progressPlaceSearch?.visibility = View.GONE
                        currentList = resource.data!!
                        if (serverResultCount == 0)
                            serverResultCount = currentList.size

                        setAdapter(currentList)

                        // totalItemsToShow was just set by setAdapter, so the count message
                        // reflects the distinct items shown.
                        setCountItemsResult(totalItemsToShow)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Numbers are wrapped in font tags for the menu adapter to render. When serverResultCount is
     * at most the shown count, it shows that count, singular for 1. Otherwise it uses the _more
     * string with both numbers, for example 5 and 12; a count of 0 falls back to the plural
     * string.
     */
    private fun setCountItemsResult(countResults: Int){
        val formatXml = "<font color='black'>"
        val formatXmlEndTag = "</font>"
        val message =  if (serverResultCount <= countResults){
                            if (countResults == 1)
                                getString(R.string.place_search_one_result, "$formatXml$countResults$formatXmlEndTag")
                            else
                                getString(R.string.place_search_results, "$formatXml$countResults$formatXmlEndTag")
                        }
                        else{
                            if (countResults == 0)
                                getString(R.string.place_search_results, "$formatXml$countResults$formatXmlEndTag")
                            else
                                getString(R.string.place_search_results_more, "$formatXml$countResults$formatXmlEndTag", "$formatXml$serverResultCount$formatXmlEndTag")
                        }
        placeSearchRVMenu.adapter = PlaceSearchMenuAdapter(this, true, message, false)
    }

    @SuppressLint("Stream")
    private fun setAdapter(currentList: List<Place>){
        val cleanList = ArrayList<Place>()
        var sortedList = currentList.stream().distinct().collect(Collectors.toList())
        totalItemsToShow = sortedList.size
        placeSearchRVPlacesList.adapter = PlaceSearchAdapter(this, sortedList, this, currentQuery)
        placeSearchRVPlacesList.invalidate()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updatePlacesMarkers(currentList: List<Place>){
        if (mClusterManager != null && mMap != null) {
            mClusterManager?.clearItems()
            currentList.forEach {
                if (it.latitude != 0.0 && it.longitude != 0.0) {
                    val marker = it.MapItem()
                    mClusterManager?.addItem(marker)
                }
            }
            mClusterManager?.cluster()
        }
    }

    /**
     * Runs only with a selected role and reads local places by passing "1" to
     * getPlacesListLiveData; each call adds new observers.
     */
    private fun updatePlaceAlias(){
        viewModel.getRoleSelected().observe(this){ role ->
            if (role != null){
                viewModel.getPlacesListLiveData("1").observe(this) {
                    // Places read locally that are not yet in the in-memory list are appended
                    // before aliases are applied. The updated list then replaces placeList, and
                    // the screen's listeners are set up.
                    placeList.addAll(it.filter { p -> placeList.none { q -> q.id == p.id && q.subDistId == p.subDistId && q.projectId == p.projectId } })
                    viewModel.updatePlaceAlias(role, placeList).observe(this) { resource ->
                        when (resource.status) {
                            Resource.Status.LOADING -> {
                                progressPlaceSearch?.visibility = View.VISIBLE
                            }
                            Resource.Status.SUCCESS -> {
                                progressPlaceSearch?.visibility = View.GONE
                                placeList = resource.data!!
                                setupUI()
                                searchSetup()
                                mapButtons()
                                getLocation()
                                filterMainList()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs the map to read the visible bounds; without it only a toast is shown. The menu adapter
     * gets its last flag true while the request runs and false on error.
     */
    internal fun searchInServer(isSearchForQrCode: Boolean? = false){
        if (mMap != null){
            viewModel.getRoleSelected().observe(this){ role ->
                if (role != null){
                    val latLngBounds = mMap!!.projection!!.visibleRegion!!.latLngBounds
                    val maxLat = LibsUtils.roundCoordinates(latLngBounds.northeast.latitude)
                    val maxLng = LibsUtils.roundCoordinates(latLngBounds.northeast.longitude)
                    val minLat = LibsUtils.roundCoordinates(latLngBounds.southwest.latitude)
                    val minLng = LibsUtils.roundCoordinates(latLngBounds.southwest.longitude)
                    // The query is quoted so that it cannot break out of the JSON string
                    val coordinatesPack = """{ "name":${JSONObject.quote(currentQuery)},"latN":"$maxLat","latS":"$minLat","lngE":"$maxLng","lngW":"$minLng"}"""
                    placeSearchRVMenu.adapter = PlaceSearchMenuAdapter(this, true, "", true)
                    placeSearchRVMenu.invalidate()
                    viewModel.searchPLace(role, currentSearchAction, coordinatesPack, placeList).observe(this){
                        if (it != null){
                            when (it.status){
                                Resource.Status.LOADING -> {
                                    progressPlaceSearch?.visibility = View.VISIBLE
                                }
                                Resource.Status.SUCCESS -> {
                                    // On success it warns when offline that only local results
                                    // came back, then replaces placeList, recomputes distances and
                                    // re-filters.
                                    if(!this.hasInternetConnection(this)){
                                        val title = getString(R.string.place_search_only_local_results_title)
                                        val message = getString(R.string.place_search_only_local_results)
                                        showSimpleAlert(SimpleAlert(title, message))
                                    }
                                    progressPlaceSearch?.visibility = View.GONE
                                    placeList = it.data!!
                                    updatePlacesDistance()
                                    filterMainList()
                                }
                                Resource.Status.ERROR -> {
                                    progressPlaceSearch?.visibility = View.GONE
                                    // The maintenance status opens the server-down dialog; any
                                    // other error shows its status in a toast.
                                    if(it.statusResponse == ServerStatus.MAINTENANCE_STATUS){
                                        val fragmentManager = supportFragmentManager
                                        val serverDownDialogFragment = ServerDownDialogFragment()
                                        serverDownDialogFragment.show(fragmentManager, "serverMaintenanceFailDialogFragment")
                                    }else
                                        Toast.makeText(this, "Error ${it.statusResponse}", Toast.LENGTH_LONG).show()
                                    placeSearchRVMenu.adapter = PlaceSearchMenuAdapter(this, true, "", false)
                                }
                            }
                        }
                    }
                }
            }

            // QR entry switches the screen to search mode at once, before the server reply
            // arrives.
            if (isSearchForQrCode == true){
                viewQrEnter()
            }

        }else{
            showToast(getString(R.string.place_search_wait_map))
        }
    }
    /**
     * The hint names the selected role's description, or an empty string when there is none. The
     * text field is reached through the SearchView's children at fixed indices (0, 2, 1, 0), and
     * its text is set to 14 sp.
     */
    private fun searchSetup(){
        viewModel.getRoleSelected().observe(this){ role ->
            val roleTitle = role?.roleDsc ?:""
            placeSearchSVSearch.queryHint = getString(R.string.place_search_search_hint) + " \"$roleTitle\""

            val searchEditText = placeSearchSVSearch.getChildAt(0) as LinearLayout
            val searchEditTextLayout = searchEditText.getChildAt(2) as LinearLayout
            val searchEditTextLayout2 = searchEditTextLayout.getChildAt(1) as LinearLayout
            val convertor = searchEditTextLayout2.getChildAt(0) as AutoCompleteTextView
            convertor.setTextSize(14f)

            placeSearchSearchViewContainer.setOnClickListener {
                placeSearchSVSearch.setIconified(false)
                currentClickedMark?.remove()
                placeSearchMapButtons.visibility = View.GONE
            }

            // Opening the search saves the current mode, clears the query, collapses the app bar
            // to 88 dp and hides the role button.
            placeSearchSVSearch.setOnSearchClickListener {
                actionOnSearchActivate = currentActon
                currentActon = ACTION_BY_SEARCH
                currentQuery = ""
                currentClickedMark?.remove()
                placeSearchMapButtons.visibility = View.GONE
                placeSearchTvSearch.visibility = View.GONE
                placeSearchCLDetails.visibility = View.GONE
                placeSearchSearchViewContainer.isEnabled = false
                placeSearchAppBar.layoutParams.height = dip(88)
                placeSearchAppBar.setExpanded(false, true)
                placeSearchSearchContainer.setBackgroundColor(ContextCompat.getColor(this , R.color.backgroundToolbarSearch))
                placeSearchSearchCard.preventCornerOverlap = false
                placeSearchSearchCard.elevation = 0f
                placeSearchSearchContainer.elevation = 5f
                placeSearchBtSelectRole.visibility = View.GONE
                filterMainList()
            }

            // Restores the saved mode and the full-height app bar; returning false lets the
            // SearchView collapse itself.
            placeSearchSVSearch.setOnCloseListener {
                placeSearchTvSearch.visibility = View.VISIBLE
                placeSearchTvSearch.text = getString(R.string.place_search_search_hint) + " \"$roleTitle\""
                placeSearchSearchViewContainer.isEnabled = true
                placeSearchRVMenu.adapter = PlaceSearchMenuAdapter(this)
                placeSearchAppBar.setExpanded(true, true)
                placeSearchAppBar.layoutParams.height = resources.displayMetrics.heightPixels - dip(TOP_BAR_HEIGHT)
                placeSearchSearchContainer.setBackgroundColor(Color.TRANSPARENT)
                placeSearchSearchCard.preventCornerOverlap = true
                placeSearchSearchCard.elevation = 10f
                placeSearchSearchContainer.elevation = 0f
                placeSearchBtSelectRole.visibility = View.VISIBLE
                currentQuery = ""
                currentActon = actionOnSearchActivate
                filterMainList()
                false
            }

            // Leaves the search view collapsed after setup.
            placeSearchSVSearch.isIconified = false
            placeSearchSVSearch.isIconified = true
            placeSearchSVSearch.setOnQueryTextListener(PlaceSearchActivitySearchSetupClosure1x4(this))
        }

        // Starts a scan with camera 0 in the portrait capture activity; the result arrives in
        // onActivityResult.
        placeSearchCodeQr.setOnClickListener {
            val scanner = IntentIntegrator(this)
            scanner.setCameraId(0)
            scanner.setOrientationLocked(false)
            scanner.setCaptureActivity(CaptureActivityPortrait::class.java)
            scanner.initiateScan()
        }
    }

    /**
     * Applies the same layout as opening the search view, but without saving the previous mode or
     * clearing the query, so the scanned text stays in currentQuery.
     */
    private fun viewQrEnter(){
        currentActon = ACTION_BY_SEARCH
        placeSearchMapButtons.visibility = View.GONE
        placeSearchTvSearch.visibility = View.GONE
        placeSearchCLDetails.visibility = View.GONE
        placeSearchSearchViewContainer.isEnabled = false
        placeSearchAppBar.layoutParams.height = dip(88)
        placeSearchAppBar.setExpanded(false, true)
        placeSearchSearchContainer.setBackgroundColor(ContextCompat.getColor(this , R.color.backgroundToolbarSearch))
        placeSearchSearchCard.preventCornerOverlap = false
        placeSearchSearchCard.elevation = 0f
        placeSearchSearchContainer.elevation = 5f
        placeSearchBtSelectRole.visibility = View.GONE
        filterMainList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = IntentIntegrator.parseActivityResult(resultCode, data)
        // Only contents with at least MIN_GLOBAL_QUERY_CHARACTERS after trimming start a server
        // search by name.
        if (result.contents != null && result.contents.trim().length >= MIN_GLOBAL_QUERY_CHARACTERS) {
            currentQuery = result.contents
            currentSearchAction = SEARCH_BY_NAME
            searchInServer(true)
            isOpenDetailFromQr = true
        }
    }

    /**
     * Squashes the list to zero scale, jumps the bar to defaultAppBarOffset and animates the list
     * back to full scale.
     */
    private fun setDefaultAppBarOffset(){
        placeSearchRVPlacesList.scaleY = 0f
        val params = placeSearchAppBar.layoutParams as CoordinatorLayout.LayoutParams
        val behaviour = params.behavior as AppBarLayout.Behavior
        behaviour.setTopAndBottomOffset(defaultAppBarOffset)

        placeSearchRVPlacesList.animate().scaleY(1f)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getLocation() {
        // Without the location permission no updates are requested; they would throw.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        if (Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE) == 0) {
            showToast(getString(R.string.place_search_activate_location))
        }else{
            showToast(getString(R.string.place_search_get_location))
            if (!currentGetLocation) {
                mLocationRequest = LocationRequest.create()
                    .setInterval(5000)
                    .setFastestInterval(5000)
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

                val fusedLocationClient =
                    LocationServices.getFusedLocationProviderClient(this)

                fusedLocationClient.requestLocationUpdates(mLocationRequest, object :
                    LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        super.onLocationResult(locationResult)
                        for (location in locationResult.locations) {
                            // Reset before handling, so a later getLocation can register a new
                            // request.
                            currentGetLocation = false
                            fusedLocationClient.removeLocationUpdates(this)
                            // A mock location is not used as the user position, and the return
                            // ends this callback.
                            if (location.isFromMockProvider) {
                                val title = applicationContext.getString(R.string.place_search_mock_location)
                                val message = applicationContext.getString(R.string.place_search_mock_location_message)
                                val simpleAlert = SimpleAlert(title, message, handler = PlaceSearchActivityGetLocationOnLocationResultClosure1x1(this@PlaceSearchActivity))
                                return
                            } else {
                                currentUserLocation = LatLng(
                                    location.latitude,
                                    location.longitude
                                )
                                // Recomputes distances for the new position, then moves the marker
                                // and, in by-map mode, the camera.
                                updatePlacesDistance()
                                val userLocation =
                                    currentUserLocation ?: LatLng(20.642563, -100.414959)
                                changeUserPosition(userLocation)
                            }
                        }
                    }
                }, Looper.getMainLooper())
                currentGetLocation = true
            }
        }
    }

    /**
     * Only the hasInternet field of the connection data is used.
     */
    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {
        checkInternetConnection(fieldConnection.hasInternet)
    }
    //endregion

    private fun startNextActivity(place: Place.MapItem) {
    }

}
