/*
 * Registers a new place from a geolocated photo and an address form. A successful LocationLib
 * result stores the photo, shows a map marker, writes the coordinates into viewModel.currentPlace
 * and starts a reverse geocode, whose result fills the address fields. The role comes from the
 * intent or from the stored selected role, and it decides whether formats load into the spinner or
 * a role picker opens. Tapping the add button runs validations, then startRegister, uploadImage
 * and startServerRegister. That chain either returns the new place id to the caller or shows
 * SimilarPlaceFragment. The doubleClickValidation flag stops repeated taps from starting the chain
 * twice.
 */
package com.rennetec.iii.ui.placeRegister

import android.content.Intent
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.zxing.integration.android.IntentIntegrator
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.databinding.ActivityPlaceRegisterBinding
import com.rennetec.iii.db.model.Format
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.enums.PlaceType
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.ui.placeRegister.validation.SimilarPlaceFragment
import com.rennetec.iii.ui.utils.Utils
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.utilities.CaptureActivityPortrait
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.libraries.audit.AuditData
import com.rennetec.libraries.location.LocationConfig
import com.rennetec.libraries.location.LocationLib
import com.rennetec.libraries.location.LocationLibCallback
import java.util.Date

/**
 * Acts as the click handler for the bound layout, as the receiver of LocationLib results and as a
 * map-ready callback, so most of the flow enters through these overridden methods.
 */
class PlaceRegisterActivity : BaseActivity(), PlaceRegisterHandler, LocationLibCallback,
    OnMapReadyCallback {

    companion object {
        /**
         * Sent as the second argument of onRequestCreatePlace when the place is created.
         */
        private const val NEW_PLACE = "0"
        /**
         * Short wait before selectRole is called again when no formats were found for the current
         * role.
         */
        private const val DELAY_MILLIS = 50L

        const val REQUEST_CODE_NEW_PLACE_REGISTER = 7672
        const val REQUEST_CODE_NEW_PLACE_REGISTER_FOR_CENSO = 5672
    }

    private lateinit var binding: ActivityPlaceRegisterBinding
    internal val viewModel: PlaceRegisterViewModel by viewModels()

    //Map
    private var map: GoogleMap? = null

    /**
     * Seconds of SystemClock.elapsedRealtime at the last successful location. It stays 0 until a
     * location arrives, and while it is 0 validations skips the timeout check.
     */
    private var timeOnLocationResult: Long = 0
    /**
     * Set when the add button starts validations and cleared on most validation exits, on geocode
     * completion, in resetUI and in onResume. While set, further taps are ignored.
     */
    private var doubleClickValidation = false
    /**
     * Becomes true only on a successful LocationLib result, and resetUI clears it. Validations
     * refuses to register without it.
     */
    private var locationPictureSuccessful = false
    /**
     * Path of the location photo, which is uploaded before the place is created.
     */
    private var imagePath = ""
    /**
     * The value -1 means every format is loaded and the spinner stays selectable. Any other value
     * loads only that format and locks the spinner.
     */
    private var formatId = -1
    private var workPlanId = -1
    /**
     * Copied back into the result intent only when it is not -1.
     */
    private var paramWorkPlanDetailId = -1
    /**
     * Maximum age in seconds of the location before a registration is refused. The default is 5 *
     * 60 = 300 seconds, and the timeValidPlaceAfterLocation parameter replaces it once loaded.
     */
    private var timeValidAfterLocation = 5 * 60.toLong()
    private var formatList = ArrayList<Format>()
    /**
     * The value -1 means no role was passed in, so initRole looks up the stored selected role
     * instead.
     */
    var roleId = -1

    // Location Lib
    private lateinit var locLibLocation: Location
    /**
     * These lateinit values are assigned only on a successful location result. Reading them before
     * that throws.
     */
    private lateinit var locLibDate: Date
    private lateinit var locLibPicturePath: String
    private var locLibCroppedImage = false
    private lateinit var locLibAuditData: AuditData

    /**
     * The binding must exist before the map view and observers use it. The extras must be read
     * before initRole, because initRole receives roleId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_place_register)
        binding.handler = this
        binding.viewModel = viewModel

        // MapView needs each activity lifecycle call forwarded to it, which is why every lifecycle
        // override below calls its matching method.
        binding.aprMapView.onCreate(savedInstanceState)

        supportActionBar?.title = Utils.getTextFromContext(this, R.string.add_place_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Missing extras fall back to -1, which each consumer treats as not provided.
        intent?.let {
            roleId = it.getIntExtra("roleId", -1)
            formatId = it.getIntExtra("formatId", -1)

            paramWorkPlanDetailId = it.getIntExtra("paramWorkPlanDetailId", -1)
        }

        // setupObserve must register before any location or geocode result can arrive, and
        // initRole starts the role and format loading.
        initUI()
        setupObserve()
        initRole(roleId)
        setupToolbar()
    }

    /**
     * Binds the custom toolbar title, back button and add button.
     */
    private fun setupToolbar(){
        findViewById<TextView>(R.id.textViewTitleToolbar).apply {
            text = getString(R.string.add_place_title)
        }

        findViewById<ImageView>(R.id.backButton).setOnClickListener {
            onBackPressed()
        }
        findViewById<ImageView>(R.id.addPlace).setOnClickListener {
            if (Utilities.hasInternetConnection(this)) {
                // A visible progress indicator means a geocode is still running, so registration
                // waits for it to finish.
                if (binding.aprProgress.visibility == View.GONE && !doubleClickValidation) {
                    doubleClickValidation = true
                    validations()
                }
            } else {
                // Without a connection, no validation runs and only a warning is shown.
                showAlert(
                        SimpleAlert(
                                Utilities().getTextFromContext(
                                        this,
                                        R.string.commonWarning2
                                ),
                                Utilities().getTextFromContext(
                                        this,
                                        R.string.error_message_add_place_without_internet
                                ),
                                R.string.common_accept
                        )
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        binding.aprMapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.aprMapView.onResume()
        // Clearing the flag here makes the add button usable again after returning from another
        // screen.
        doubleClickValidation = false
    }

    override fun onPause() {
        super.onPause()
        binding.aprMapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.aprMapView.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.aprMapView.onLowMemory()
    }

    override fun onDestroy() {
        // The map view is destroyed before super.onDestroy, while the binding is still usable.
        binding.aprMapView.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the description is still empty, any returning activity scrolls the form down to
        // that field.
        if (binding.aprDesc.text.isNullOrEmpty()) {
            binding.scrollView.smoothScrollTo(0, binding.aprDesc.bottom)
        }
        // Only barcode scans are handled. A scan with null contents, such as a cancelled scan,
        // leaves the internal code unchanged.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (result.contents != null) {
                binding.aprInternalCode.setText(result.contents)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.aprMapView.onSaveInstanceState(outState)
    }

    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {}

    override fun onBackPressed() {
        // The explicit finish also closes the screen when the back button in the toolbar is used.
        super.onBackPressed()
        finish()
    }

    //Map callback
    override fun onMapReady(googleMap: GoogleMap) {
        // The map may also be assigned by the getMapAsync callback in initUI. Either path leaves
        // the same instance in map.
        map = googleMap
    }

    //Location lib callback
    override fun onResult(
        locationLibResultCode: Int,
        location: Location?,
        date: Date?,
        dateType: Int?,
        pictureFilePath: String?,
        pictureChecksum: String?,
        croppedImage: Boolean?,
        auditData: AuditData?
    ) {
        // On success errorStr keeps its initial value, and that is what skips the alert at the
        // end.
        var errorStr = ""
        when (locationLibResultCode) {
            LocationLib.SUCCESSFUL -> {
                // On SUCCESS every value is asserted non-null, so a null from the library throws
                // here instead of failing later.
                locLibLocation = location!!
                locLibDate = date!!
                locLibAuditData = auditData!!
                locLibPicturePath = pictureFilePath!!
                locLibCroppedImage = croppedImage!!

                val lat = location.latitude
                val lng = location.longitude
                val coords = LatLng(lat, lng)
                val bitmapThumb = BitmapFactory.decodeFile(pictureFilePath)
                binding.aprTakeImage.setImageBitmap(bitmapThumb)
                // The photo cannot be retaken until resetUI enables the image view again.
                binding.aprTakeImage.isEnabled = false
                binding.aprTakeImage.scaleType = ImageView.ScaleType.CENTER_CROP
                // Any earlier marker is removed first, so only the newest location is shown.
                map?.let {
                    it.clear()
                }
                map?.addMarker(MarkerOptions().position(coords))
                // Zoom level 16 centers the camera on the new photo's location.
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(coords, 16f))

                locationPictureSuccessful = true
                imagePath = pictureFilePath
                viewModel.currentPlace.latitude = location.latitude
                viewModel.currentPlace.longitude = location.longitude
                // Stored in seconds so that validations can compare it with
                // timeValidAfterLocation.
                timeOnLocationResult = SystemClock.elapsedRealtime() / 1000
                //region GEO CODE
                getGeocode()
                //endregion
            }
            // Each failure code maps to its own message. Any unlisted code gets the generic
            // location failure message.
            LocationLib.MOCK_LOCATION -> errorStr =
                applicationContext.getString(R.string.visit_mock_location)
            LocationLib.CANT_GET_GOOD_ACCURACY -> errorStr =
                applicationContext.getString(R.string.visit_fail_accuracy)
            LocationLib.FAR_FROM_PLACE -> errorStr =
                applicationContext.getString(R.string.visit_far_from_place)
            LocationLib.FAR_FROM_CHECK_IN -> errorStr =
                applicationContext.getString(R.string.visit_far_from_checkin)
            LocationLib.USER_CANCEL_PROCESS -> errorStr =
                applicationContext.getString(R.string.visit_cancel_camera)
            else -> errorStr = applicationContext.getString(R.string.visit_fail_location)
        }
        if (errorStr != "") {
            val title = applicationContext.getString(R.string.common_alert_error)
            val simpleAlert = SimpleAlert(title, errorStr)
            showAlert(simpleAlert)
        }
    }

    /**
     * Opens the portrait scanner on camera 0. The scan result comes back through onActivityResult
     * with IntentIntegrator.REQUEST_CODE.
     */
    override fun onClickScannerCode() {
        val scanIntegrator = IntentIntegrator(this)
        scanIntegrator.setCameraId(0)
        scanIntegrator.setOrientationLocked(false)
        scanIntegrator.setCaptureActivity(CaptureActivityPortrait::class.java)
        scanIntegrator.initiateScan()
    }

    override fun onClickTakeImage() {
        initTakeImageLocation()
    }

    /**
     * Ends the same way as a direct success, by returning the place id to the caller and
     * finishing.
     */
    override fun successfulSimilarRegister(placeId: Int) {
        successfulRegister(placeId)
    }

    /**
     * The similar places go into the view model for the fragment to read, and the fragment gets
     * formatId as an argument. It cannot be dismissed, so the user has to act inside it.
     */
    private fun confirmRegister(similarPlaces: ArrayList<Place>) {
        viewModel.listPlaces = similarPlaces
        val fragment = SimilarPlaceFragment()
        val argumento = Bundle()
        argumento.putInt("formatId", formatId)
        fragment.arguments = argumento
        fragment.isCancelable = false
        fragment.show(supportFragmentManager, "SimilarPlaceFragment")
    }

    /**
     * The form stays locked and the map hidden until the currentLocationPlace observer receives
     * SUCCESS or ERROR.
     */
    private fun getGeocode() {
        binding.aprProgress.visibility = View.VISIBLE
        binding.cardMap.visibility = View.GONE
        binding.aprFullContainer.isEnabled = false
        viewModel.onRequestLocation()
    }

    /**
     * Does nothing unless workPlanId is above -1. It shows the work plan's title and description
     * only when the work plan is not null.
     */
    private fun getWorkPlan() {
        if (workPlanId > -1) {
            viewModel.getWorkPlan(workPlanId).observe(this) { it ->
                it?.let { workplan ->
                    binding.addPlaceName.text = workplan.title
                    binding.addPlaceSubtitle.text = workplan.description
                    binding.addPlaceName.visibility = View.VISIBLE
                    binding.addPlaceSubtitle.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Both branches end the same way: they set currentRole, load the work plan and call
     * selectRole. The first branch first resolves the stored selected role id, and each id it
     * emits attaches a new role observer.
     */
    private fun initRole(roleId: Int) {
        if (roleId == -1) {
            viewModel.getRoleSelectedId().observe(this) {
                it?.let { idRole ->
                    viewModel.getRole(idRole).observe(this) { role ->
                        role?.let { oRole ->
                            viewModel.currentRole = oRole
                            getWorkPlan()
                            selectRole()
                        }
                    }
                }
            }
        } else {
            viewModel.getRole(roleId).observe(this) { role ->
                role?.let { oRole ->
                    viewModel.currentRole = oRole
                    getWorkPlan()
                    selectRole()
                }
            }
        }
    }

    /**
     * A MapsInitializer failure is only logged, so the screen still opens.
     */
    private fun initUI() {
        //Inicia el map
        try {
            MapsInitializer.initialize(this)
        } catch (e: Exception) {
            FieldLog.e(
                "PlaceRegisterActivity",
                e.message.toString(),
                writeToLogFile = true,
                exception = e
            )
            e.printStackTrace()
        }

        //settings initial configuration
        binding.aprLCountry.isEnabled = false
        binding.aprLState.isEnabled = false
        binding.aprLMunicipality.isEnabled = false

        binding.aprMapView.getMapAsync { googleMap ->
            googleMap?.let {
                map = it
            }
        }
    }

    /**
     * Each call attaches a new observer to the location settings. A SUCCESS with settings builds
     * and starts a census LocationLib, whose result comes back in onResult.
     */
    private fun initTakeImageLocation() {
        viewModel.getLocationSettings().observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The settings arrive as a pair of camera and location settings. A
                    // null pair skips starting the library without any message.
                    val settingsPair =
                        it.data
                    settingsPair?.let { set ->
                        val locationLib =
                            LocationLib(
                                this,
                                this,
                                LocationConfig(LocationConfig.ACTION_CENSUS),
                                set.second,
                                true,
                                true,
                                null,
                                set.first
                            )
                        // Opens the photo and location capture. When it finishes, onResult is
                        // called on this activity.
                        locationLib.start()
                    }
                }
                Resource.Status.ERROR -> {
                    Toast.makeText(applicationContext, R.string.common_alert_error, Toast.LENGTH_SHORT).show()
                }
                else -> {
                }
            }
        }
    }

    /**
     * With formatId -1 it loads all formats into a selectable spinner. If none exist, it resets
     * currentRole to a new Role and calls selectRole again after DELAY_MILLIS. With a fixed
     * formatId it loads only that format and locks the spinner.
     */
    internal fun loadFormats() {
        if (formatId == -1) {
            viewModel.getFormatList().observe(this) { currentFormats ->
                currentFormats?.let {
                    // The cast assumes the view model delivers an ArrayList. Any other list type
                    // throws here.
                    formatList = currentFormats as ArrayList<Format>

                    if (formatList.isEmpty()) {
                        showToast(Utils.getTextFromContext(this, R.string.add_place_no_found_formats))
                        binding.aprSpFormat.isEnabled = false
                        viewModel.currentRole = Role()
                        Handler().postDelayed({ selectRole() }, DELAY_MILLIS)
                    } else {
                        binding.aprSpFormat.isEnabled = true
                        reloadFormatAdapter()
                    }
                }
            }
        } else {
            viewModel.getFormatList(formatId).observe(this) { currentFormats ->
                currentFormats?.let {
                    formatList = currentFormats as ArrayList<Format>
                    binding.aprSpFormat.isEnabled = false

                    reloadFormatAdapter()
                }
            }
        }
    }

    /**
     * While the progress view is visible the whole window ignores touches. Hiding the progress
     * view restores touch input.
     */
    private fun progressVisibility(visibility: Int) {
        if (visibility == View.VISIBLE) {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
        binding.progress.visibility = visibility
    }

    /**
     * The adapter keeps formatList order, so a spinner position also indexes formatList, which
     * startRegister relies on.
     */
    private fun reloadFormatAdapter() {
        val formatString = ArrayList<String>()
        formatList.forEach { formats ->
            formatString.add(formats.formatDsc)
        }
        binding.aprSpFormat.adapter =
            ArrayAdapter(applicationContext, android.R.layout.simple_spinner_item, formatString)
    }

    /**
     * Returns the form to its state before any photo: errors and fields cleared, camera icon shown
     * again, map hidden, location and photo state cleared, and a fresh Place of type F5.
     */
    private fun resetUI() {

        binding.aprLCountry.error = null
        binding.aprLState.error = null
        binding.aprLMunicipality.error = null
        binding.aprLPostal.error = null
        binding.aprLDomicile.error = null
        binding.aprLDesc.error = null
        binding.aprLInternalCode.error = null

        binding.aprCountry.setText("")
        binding.aprState.setText("")
        binding.aprMunicipality.setText("")
        binding.aprPostal.setText("")
        binding.aprDomicile.setText("")
        binding.aprDesc.setText("")
        binding.aprInternalCode.setText("")
        binding.aprTakeImage.setImageResource(R.drawable.ic_camera)
        binding.aprTakeImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        binding.aprTakeImage.isEnabled = true
        binding.cardMap.visibility = View.GONE
        map?.let { it.clear() }

        timeOnLocationResult = 0
        doubleClickValidation = false
        locationPictureSuccessful = false
        imagePath = ""
        viewModel.currentPlace = Place(placeType = PlaceType.F5.id)
    }

    /**
     * A role id of -1 opens a role picker built from the timeline roles, with the stored selection
     * highlighted. Any other id goes straight to loading formats.
     */
    private fun selectRole() {
        if (viewModel.currentRole.id == -1) {
            viewModel.getRolesTimeline().observe(this) { roles ->
                roles?.let {
                    viewModel.getRoleSelectedId().observe(this) {
                        it?.let { id ->
                            roleAlertList(
                                RoleAdapter(this, roles, id),
                                this,
                                PlaceRegisterActivitySelectRoleClosure1x1x1x1x1(this, roles)
                            )
                        }
                    }
                }
            }
        } else {
            loadFormats()
        }
    }

    /**
     * Returns RESULT_OK with the new place id, adds the work plan detail id when one was given,
     * then finishes.
     */
    private fun setResultActivity(newPlaceId: Int) {
        val returnIntent = Intent()
        returnIntent.putExtra("placeRegisterId", newPlaceId)
        if (paramWorkPlanDetailId != -1) {
            returnIntent.putExtra("paramWorkPlanDetailId", paramWorkPlanDetailId)
        }
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Attaches every long-lived observer: the location timeout parameter, two address sources, the
     * internal code error and the geocode result.
     */
    private fun setupObserve() {
        val timeLoc = viewModel.getParameter(PreferenceEnum.timeValidPlaceAfterLocation)
        timeLoc.observe(this){ parameter ->
            parameter?.let {
                timeValidAfterLocation = it.value.toLong()
            }
        }

        viewModel.currentAddress.observe(this) { address ->
            address?.let {
                // Only the first Address of a non-empty list is used. Its first address line
                // becomes the domicile.
                if (it.isNotEmpty()) {
                    binding.aprCountry.setText(it[0].countryName)
                    binding.aprState.setText(it[0].adminArea)
                    binding.aprMunicipality.setText(it[0].locality)
                    binding.aprPostal.setText(it[0].postalCode)
                    binding.aprDomicile.setText(it[0].getAddressLine(0))

                }
            }
        }
        viewModel.currentInternalCodeError.observe(this) { error ->
            error?.let {
                // An empty error string clears the field error instead of showing an empty
                // message.
                binding.aprLInternalCode.error = if (it.isEmpty()) null else it
            }
        }
        viewModel.currentLocationPlace.observe(this) { currentGeocode ->
            currentGeocode?.let { resource ->
                when (resource.status) {
                    // SUCCESS fills the fields from the geocode keys and unlocks the form. The
                    // domicile is built as number, a space, then street.
                    Resource.Status.SUCCESS -> {
                        resource.data?.let { geocodeData ->
                            binding.aprCountry.setText(geocodeData.geocode.getString("country"))
                            binding.aprState.setText(geocodeData.geocode.getString("state"))
                            binding.aprMunicipality.setText(geocodeData.geocode.getString("locality"))
                            binding.aprPostal.setText(geocodeData.geocode.getString("postal"))
                            binding.aprDomicile.setText(geocodeData.geocode.getString("number") + " " + geocodeData.geocode.getString("street"))

                            binding.aprProgress.visibility = View.GONE
                            binding.aprFullContainer.isEnabled = true
                            binding.cardMap.visibility = View.VISIBLE
                            doubleClickValidation = false
                        }
                    }
                    // On ERROR the form is unlocked but the address stays empty. Validations then
                    // retries the geocode when coordinates exist.
                    Resource.Status.ERROR -> {
                        binding.aprProgress.visibility = View.GONE
                        binding.aprFullContainer.isEnabled = true
                        binding.cardMap.visibility = View.VISIBLE
                        doubleClickValidation = false
                    }
                    else -> {
                    }
                }

            }
        }
    }

    /**
     * Sends the selected format description and the id of the matching formatList entry to the
     * view model. It then starts the upload and create chain with touches blocked.
     */
    private fun startRegister() {
        // The returned item is not used.
        binding.aprSpFormat.adapter.getItem(binding.aprSpFormat.selectedItemPosition)
        progressVisibility(View.VISIBLE)
        val strFormat = binding.aprSpFormat.selectedItem.toString()
        viewModel.reloadInformationPlace(
            strFormat,
            formatList[binding.aprSpFormat.selectedItemPosition].formatId
        )
        uploadImage()
    }

    /**
     * Creates the place using the formatId field, not the spinner's format. A successful response
     * either finishes with the new id or, when not registered, shows the similar places.
     */
    private fun startServerRegister() {
        viewModel.onRequestCreatePlace(formatId, NEW_PLACE).observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    progressVisibility(View.GONE)
                    it.data?.let { placeModel ->
                        if (placeModel.successfulRegister) {
                            successfulRegister(placeModel.place.id)
                        } else {
                            confirmRegister(placeModel.list)
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    progressVisibility(View.GONE)
                    // Losing the connection overrides the server status, so the user sees the
                    // internet alert instead of the generic error.
                    val status =
                        if (!hasInternetConnection(applicationContext)) NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status else it.statusResponse
                    val simpleAlert: SimpleAlert =
                        if (status == NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status) {
                            SimpleAlert.getInternetAlert(applicationContext, status)
                        } else {
                            val title = applicationContext.getString(R.string.common_alert_error)
                            val msg = applicationContext.getString(R.string.add_place_error)
                            SimpleAlert(title, msg)
                        }
                    showAlert(simpleAlert)
                }
                else -> {
                }
            }
        }
    }

    private fun successfulRegister(placeId: Int) {
        setResultActivity(placeId)
    }

    /**
     * The server create starts only after the upload succeeds and its result is stored as the
     * place's pictureUrl. An upload error stops the chain and shows an alert.
     */
    private fun uploadImage() {
        viewModel.uploadRegisterPlaceImage(imagePath).observe(this) {
            it?.let { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        resource.data?.let { it ->
                            viewModel.currentPlace.pictureUrl = it
                            startServerRegister()
                        }
                    }
                    Resource.Status.ERROR -> {
                        progressVisibility(View.GONE)
                        val title = applicationContext.getString(R.string.common_alert_error)
                        val msg = applicationContext.getString(R.string.add_place_error)
                        val simpleAlert = SimpleAlert(title, msg)
                        showAlert(simpleAlert)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Checks run in a fixed order: location age, photo, description, country, state, municipality,
     * domicile, then role. The first failure stops the chain. For example, with a location taken
     * at 1000 s and the check run at 1400 s, 400 > 300, so the timeout alert appears and the form
     * resets.
     */
    private fun validations() {

        if (timeOnLocationResult > 0) {
            if (((SystemClock.elapsedRealtime() / 1000) - timeOnLocationResult) > timeValidAfterLocation) {
                val title = applicationContext.getString(R.string.common_alert_information)
                val msg = applicationContext.getString(R.string.add_place_timeout)
                // Every "%" in the message is replaced with the limit in whole minutes. For
                // example, 300 / 60 = 5, and 330 also gives 5 because the division is integer.
                val msgReplace = msg.replace("%", (timeValidAfterLocation/60).toString())
                val simpleAlert = SimpleAlert(title, msgReplace)
                showAlert(simpleAlert)
                resetUI()
                return
            }
        }

        if (!locationPictureSuccessful) {
            doubleClickValidation = false
            val title = applicationContext.getString(R.string.common_alert_information)
            val msg = applicationContext.getString(R.string.add_place_need_photo)
            val simpleAlert = SimpleAlert(title, msg)
            showAlert(simpleAlert)
            return
        }

        val desc = binding.aprDesc.text.toString()
        if (desc.trim().isEmpty()) {
            binding.aprDesc.error = getString(R.string.register_field_mandatory)
            binding.scrollView.smoothScrollTo(0, binding.aprDesc.bottom)
            doubleClickValidation = false
            return
        }
        binding.aprLState.error = null

        val country = binding.aprCountry.text.toString()
        if (country.trim().isEmpty()) {
            // With nonzero coordinates the empty address is treated as a missing geocode and
            // requested again. Without coordinates the field is simply marked as required.
            if (viewModel.currentPlace.latitude != 0.0 && viewModel.currentPlace.longitude != 0.0) {
                Toast.makeText(
                    applicationContext,
                    R.string.place_search_get_location,
                    Toast.LENGTH_SHORT
                ).show()
                getGeocode()
            } else {
                binding.aprLCountry.error = getString(R.string.register_field_mandatory)
                binding.scrollView.smoothScrollTo(0, binding.aprLDomicile.bottom)
            }

            doubleClickValidation = false
            return
        }
        binding.aprLCountry.error = null

        val stateStr = binding.aprState.text.toString()
        if (stateStr.trim().isEmpty()) {
            binding.aprLState.error = getString(R.string.register_field_mandatory)
            binding.scrollView.smoothScrollTo(0, binding.aprLDomicile.bottom)
            doubleClickValidation = false
            return
        }
        binding.aprLState.error = null

        val municipality = binding.aprMunicipality.text.toString()
        if (municipality.trim().isEmpty()) {
            binding.aprLMunicipality.error = getString(R.string.register_field_mandatory)
            binding.scrollView.smoothScrollTo(0, binding.aprLDomicile.bottom)
            doubleClickValidation = false
            return
        }
        binding.aprLMunicipality.error = null

        val domicile = binding.aprDomicile.text.toString()
        if (domicile.trim().isEmpty()) {
            binding.aprLDomicile.error = getString(R.string.register_field_mandatory)
            binding.scrollView.smoothScrollTo(0, binding.aprLDomicile.bottom)
            doubleClickValidation = false
            return
        }
        binding.aprLDomicile.error = null
        binding.aprLInternalCode.error = null

        // Registration needs a role id above 0. Otherwise the tap is dropped silently, and only
        // the flag is cleared.
        if (viewModel.currentRole.id > 0) {
            startRegister()
        } else {
            doubleClickValidation = false
        }

    }
}
