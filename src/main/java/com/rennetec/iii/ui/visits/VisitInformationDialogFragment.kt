/*
 * Shows one full-screen dialog in one of three modes, picked from its arguments: extra-task text
 * passed in directly, a product loaded through the view model, or a visit place with a map.
 * onViewCreated copies every argument into fields first, and each mode then fills the same shared
 * views. Place and product data arrive through LiveData observers bound to the view lifecycle, so
 * views change only when data is delivered. In visit mode the map loads asynchronously: onMapReady
 * uses the shop position from the arguments, or looks the place up, and then calls setupMap.
 */
package com.rennetec.iii.ui.visits

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.squareup.picasso.Picasso
import com.rennetec.iii.R
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.ui.attachment.AttachmentFragment
import com.rennetec.iii.utilities.hide
import com.rennetec.iii.utilities.show
import dagger.hilt.android.AndroidEntryPoint

/**
 * Top-level property, so a single value is shared by every instance of this dialog;
 * setFieldsVisitInfo overwrites it each time it runs.
 */
lateinit var mapFragment: SupportMapFragment

@AndroidEntryPoint
class VisitInformationDialogFragment : Hilt_VisitInformationDialogFragment(), OnMapReadyCallback {

    private lateinit var viewModel: VisitDetailViewModel
    /**
     * Holds the most recent non-null place delivered in setupObservers.
     */
    private var place: Place? = null

    private var placeId = 0
    private var subDistId = 0
    /**
     * Comes from the arguments and may be null; getPlace fills it from the looked-up place before
     * any map setup.
     */
    private var latLngShop: LatLng? = null
    private var latLngCurrent: LatLng? = null
    private var isProduct = false
    private var isExtraTask = false
    private lateinit var title: TextView
    private var locationValue = ""
    private var descriptionValue = ""
    private var subtitle = ""
    private var titleTask = ""
    private var productElementId = -1
    private var projectId = -1
    var captureModuleId=-1
    var fVisitLocalId=-1

  

    /**
     * Inflates the layout and wires the toolbar close icon to closeFragment, which also undoes the
     * action-bar hiding done here.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.visit_information_dialog, container, false)
        viewModel = ViewModelProvider(this).get(VisitDetailViewModel::class.java)
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_close_white)
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            closeFragment()
        }
        if (isProduct) {
            val actionBar = (activity as AppCompatActivity).supportActionBar
            actionBar!!.hide()
        }
        title = view.findViewById(R.id.title)

        return view
    }

    /**
     * Used only when no shop position was passed in. Each non-null emission replaces latLngShop
     * and calls setupMap again, so every update animates the camera and adds another marker.
     */
    private fun getPlace(googleMap: GoogleMap) {
        Log.e("getPlace", "$placeId $subDistId")
        viewModel.getPlaceByPlaceIdAndSubDistId(placeId, subDistId).observe(viewLifecycleOwner) {
            it?.let {
                latLngShop = LatLng(it.latitude, it.longitude)
                setupMap(googleMap)
            }
        }
    }

    /**
     * Arguments must be read before the mode branch below, because each branch and the later map
     * callback rely on these fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        placeId = requireArguments().getInt("placeId", 0)
        subDistId = requireArguments().getInt("subDistId", 0)
        latLngShop = requireArguments().getParcelable("latLngShop")
        titleTask = requireArguments().getString("titleTask", "")
        // Without a default, getInt returns 0 when the key is absent, not the -1 this field starts
        // with.
        productElementId = requireArguments().getInt("productElementId")
        projectId = requireArguments().getInt("projectId")
        isProduct = requireArguments().getBoolean("isProduct")
        // Missing captureModuleId or fVisitLocalId keys leave -1, and that -1 is passed on to the
        // attachment screen.
        captureModuleId= requireArguments().getInt("captureModuleId",-1)
        fVisitLocalId= requireArguments().getInt("fVisitLocalId",-1)

        val args = requireArguments()
        isExtraTask = args.getBoolean("isExtraTask", false)
        descriptionValue = args.getString("description", "")
        locationValue = args.getString("location", "")
        subtitle = args.getString("subtitle", "")
        Log.e("latLngShop", "${latLngShop?.latitude}")

        // Extra-task mode uses only argument strings and never observes the view model. Both other
        // modes register the place observer first.
        if (isExtraTask) {
            showExtraTaskInfo()
        } else {
            requireView().findViewById<View>(R.id.dateDetailActivity).hide()
            setupObservers()
            if (isProduct) {
                setFieldsProductInfo()
            } else {
                setFieldsVisitInfo()

            }
        }
    }

    /**
     * The two lines at the end run at once, swapping the map for the product picture before any
     * product data arrives. Category and brand lines are joined with " » ", for example "Drinks »
     * Soda » Cola".
     */
    private fun setFieldsProductInfo() {
        viewModel.getDProductById(productElementId, projectId)
            .observe(viewLifecycleOwner) { dProduct ->

                val category = "${dProduct?.categoryDsc} » ${dProduct?.subCategoryDsc} » ${dProduct?.segmentDsc}"
                val branch = "${dProduct?.manufacturerDsc} » ${dProduct?.brandDsc}"
                requireView().findViewById<View>(R.id.dateDetailActivity).show()
                requireView().findViewById<ImageView>(R.id.imageDescription)
                    .setImageResource(R.drawable.ic_product_category)
                requireView().findViewById<ImageView>(R.id.imageLocation)
                    .setImageResource(R.drawable.ic_visit_description_format)
                requireView().findViewById<TextView>(R.id.description).text = category
                requireView().findViewById<TextView>(R.id.location).text = branch
                title.text = getString(R.string.product_information)
                requireView().findViewById<TextView>(R.id.titleDetailActivity).text =
                    dProduct?.productDsc
                // An empty internal code hides the line that visit mode uses for the date.
                if (dProduct?.internalCode != "") {
                    requireView().findViewById<TextView>(R.id.dateDetailActivity).text =
                        dProduct?.internalCode
                } else {
                    requireView().findViewById<TextView>(R.id.dateDetailActivity).visibility =
                        View.GONE
                }

                // In product mode the direction button becomes an attachment button. Its click
                // handler is set only once the attachment loads with a non-empty URL.
                requireView().findViewById<FloatingActionButton>(R.id.directionButton)
                    .setImageResource(R.drawable.ic_attachment_capture)
                dProduct?.let {

                    viewModel.getLocalAttachmentResource(projectId, it.attachmentId)
                        .observe(viewLifecycleOwner) {
                            it?.let { attachment ->
                                val urlEmpty = (attachment.url ?: "") == ""
                                if (!urlEmpty) {
                                    requireView().findViewById<FloatingActionButton>(
                                        R.id.directionButton
                                    ).setOnClickListener {
                                        showFragmentAttachment(attachment.attachmentId)
                                    }
                                } else {
                                    requireView().findViewById<FloatingActionButton>(
                                        R.id.directionButton
                                    )
                                        .visibility = View.GONE
                                }
                            }
                        }

                    // An empty photo path skips loading, and Picasso shows the placeholder
                    // drawable only when a load fails.
                    if (dProduct.photoPath != "") {
                        Picasso.get()
                            .load(dProduct.photoPath)
                            .error(R.drawable.placeholder)
                            .into(requireView().findViewById<ImageView>(R.id.pictureShop))
                    }
                }

            }
        requireView().findViewById<View>(R.id.pictureShop).show()
        requireView().findViewById<View>(R.id.mapContainer).hide()
    }

    /**
     * Looks up the capture module first, because the attachment screen also needs that module's
     * own attachment id.
     */
    fun showFragmentAttachment(attachmentId:Int){
         try {
             val fragment = AttachmentFragment()
             val bundle = Bundle()
         val captureModuleLiveData = viewModel.getCaptureModuleById(captureModuleId,projectId)
         // Observed with the fragment as owner, not the view. Null emissions are ignored and the
         // observer stays registered.
         captureModuleLiveData.observe(this){
             it?.let { captureModule->
                 captureModuleLiveData.removeObservers(this)
                 bundle.putInt("captureModuleId", captureModuleId)
                 bundle.putInt("projectId", projectId)
                 bundle.putInt("fVisitLocalId", fVisitLocalId)
                 bundle.putInt("captureModuleAttachmentId", captureModule.attachmentId)
                 bundle.putInt("attachmentId", attachmentId)
                 Log.e("DetailProduct","projectId $projectId " +
                         "productElementId $productElementId, fVisitLocalId: $fVisitLocalId" )
                 fragment.arguments = bundle
                 // Added on top of the activity content instead of inside this dialog. The
                 // back-stack entry lets Back remove it.
                 requireActivity()
                     .supportFragmentManager
                     .beginTransaction()
                     .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                     .add(android.R.id.content, fragment)
                     .addToBackStack(null)
                     .commit()
             }
         }


         }catch (ex:Exception){

         }

    }

    /**
     * Needs the child SupportMapFragment with id map in the layout; the cast fails if it is
     * missing. onMapReady runs later, once the map is ready.
     */
    private fun setFieldsVisitInfo() {
        val supportMapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment = supportMapFragment
        mapFragment.getMapAsync(this)
        requireView().findViewById<View>(R.id.rlImages).show()
        requireView().findViewById<View>(R.id.pictureShop).hide()
        requireView().findViewById<FloatingActionButton>(R.id.directionButton).show()
        requireView().findViewById<FloatingActionButton>(R.id.directionButton).setOnClickListener {

            // A zero coordinate on either axis counts as no location, so (19.4, 0.0) shows the
            // toast instead of opening a URL.
            if (latLngShop?.latitude!=0.0 && latLngShop?.longitude!=0.0  ) {
                val uriString =
                    "http://maps.google.com/maps?q=" + latLngShop?.latitude
                        .toString() + ',' + latLngShop?.longitude
                val rutaIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
                startActivity(rutaIntent)

        }else{
                this.activity?.let { Toast.makeText(it,"Ubicacion no valida",Toast.LENGTH_SHORT).show() }
            }
        }
    }

    /**
     * Fills the shared views with argument text and hides the image row and the direction button,
     * so no map is requested.
     */
    private fun showExtraTaskInfo() {
        requireView().findViewById<TextView>(R.id.description).text = descriptionValue
        requireView().findViewById<TextView>(R.id.location).text = locationValue
        requireView().findViewById<ImageView>(R.id.imageDescription)
            .setImageResource(R.drawable.ic_visit_description)
        view?.findViewById<TextView>(R.id.title)?.text = getString(R.string.visit_task_description)
        requireView().findViewById<RelativeLayout>(R.id.rlImages).visibility = View.GONE
        requireView().findViewById<FloatingActionButton>(R.id.directionButton).visibility =
            View.GONE

        requireView().findViewById<TextView>(R.id.titleDetailActivity).text =
            getString(R.string.visit_detail_f6_default)
        requireView().findViewById<TextView>(R.id.dateDetailActivity).text = subtitle
    }

    /**
     * Runs in both product and visit modes. Its writes to the title, description, location and the
     * direction button's listener therefore compete with setFieldsProductInfo; whichever observer
     * delivers last wins.
     */
    private fun setupObservers() {
        viewModel.getPlaceByPlaceIdAndSubDistIdLiveData(placeId, subDistId)
            .observe(viewLifecycleOwner) { placeSelected ->
                placeSelected?.let {
                    place = it
                    Log.d("subDistId", "$subDistId")
                    Log.d("place", "$place")
                    place?.let { place ->

                        requireView().findViewById<TextView>(R.id.titleDetailActivity).text =
                            place.placeDsc
                        requireView().findViewById<TextView>(R.id.description).text =
                            place.channelDsc + " >> " + place.chainDsc + " >> " + place.formatDsc

                        // Only when all five address parts are empty does the grey placeholder
                        // replace the address.
                        if (place.streetDsc == "" && place.zipCode == "" && place.localityDsc == "" && place.stateDsc == "" && place.countryDsc == "") {
                            requireView().findViewById<TextView>(R.id.location).text =
                                Html.fromHtml(
                                    " <font color='#888888'>" + getString(
                                        R.string.visit_description_no_address
                                    ) + "</font>"
                                )
                        } else {
                            // The first separator has no space, giving for example "Main St
                            // 5,12345, Town, State, Country".
                            requireView().findViewById<TextView>(R.id.location).text =
                                place.streetDsc + "," + place.zipCode + ", " + place.localityDsc + ", " + place.stateDsc + ", " + place.countryDsc
                        }
                        if (place.pictureUrl != "") {
                            Picasso.get()
                                .load(place.pictureUrl)
                                .fit()
                                .into(requireView().findViewById<ImageView>(R.id.pictureShop))
                        }

                        // LiveData delivers only after the view lifecycle has started, so in visit
                        // mode this listener replaces the one set in setFieldsVisitInfo.
                        requireView().findViewById<FloatingActionButton>(R.id.directionButton)
                            .setOnClickListener {
                                val gmmIntentUri =
                                    Uri.parse("geo:" + place.latitude + "," + place.longitude)
                                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                                // Restricting the intent to the Maps package means startActivity
                                // throws ActivityNotFoundException on a device without that app.
                                mapIntent.setPackage("com.google.android.apps.maps")
                                startActivity(mapIntent)
                            }
                    }
                }
            }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so setting the size here makes the dialog fill the
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Shows the action bar again only when isProduct is true, which mirrors the hiding in
     * onCreateView.
     */
    fun closeFragment() {
        if (isProduct) {
            val actionBar = (activity as AppCompatActivity).supportActionBar
            actionBar?.show()
        }
        dismiss()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Hides the map's own toolbar; the floating button handles navigation.
        googleMap.uiSettings.isMapToolbarEnabled = false
        // A missing shop position from the arguments means a lookup by place and sub-district ids,
        // and the map is set up only when that lookup delivers.
        if (latLngShop == null) {
            getPlace(googleMap)
        } else {
            setupMap(googleMap)
        }

    }

    /**
     * Requires latLngShop to be non-null. Both callers set it or check it first. The camera zooms
     * to level 14 on the shop, and the marker is titled with the task title from the arguments.
     */
    private fun setupMap(googleMap: GoogleMap) {
        val shop = latLngShop!!

        val update = CameraUpdateFactory.newLatLngZoom(shop, 14f)
        googleMap.animateCamera(update)
        val options = MarkerOptions()
        googleMap.addMarker(options.position(shop).title(titleTask))?.showInfoWindow()
    }
}
