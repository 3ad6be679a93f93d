/*
 * Runs a capture screen where the user picks a type catalog and, on exhibition modules only, a
 * location catalog, then saves the photos whose paths the view model holds. Observers are set up
 * again on each resume. The capture module observer then fills the labels and dropdowns, using the
 * module's own catalog lists or, when these are empty, catalogs fetched by type. A save checks the
 * picked ids and creates a first report with owner -1. When that succeeds, it creates a second
 * report owned by the first. Only after the second succeeds are the photo paths cleared, reports
 * sent and the screen left. A true createExhibitionPromotion value in the view model also starts a
 * save.
 */
package com.rennetec.iii.ui.visits.capture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toolbar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.enums.CatalogType
import com.rennetec.iii.utilities.CatalogComparatorAlphabetic
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.toJSONArray
import java.util.Collections

class CreateExhibitionPromotionFragment : CaptureAbstractFragment(parentBottomBar = true) {

    /**
     * While true, a tap on the photo count field opens the capture gallery. Nothing in this class
     * sets it to false.
     */
    private var isMultiplePhoto = true

    /**
     * Catalog ids picked in the dropdowns. -1 means nothing is picked, and validData treats any
     * value below 1 as missing.
     */
    private var locationCatalogSelected: Int = -1
    private var typeCatalogSelected: Int = -1

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.create_exhibition_promotion_fragment, container, false)

        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_close_black_24px)
            // The close icon shows the activity's support action bar again before leaving this
            // screen.
            setNavigationOnClickListener {
                (activity as AppCompatActivity).supportActionBar?.show()
                closeFragment()
            }
        }

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back from the gallery rebuilds the UI, so the
        // photo count and preview match the current path list.
        setupObservers()
    }

    private fun setupObservers() {

        // Removing this owner's observers first stops resumes from stacking observers, as long as
        // the call returns the same LiveData for the same ids.
        viewModel.getCaptureModuleByIdForExhibitions(captureModuleId, projectId).removeObservers(viewLifecycleOwner)
        viewModel.getCaptureModuleByIdForExhibitions(captureModuleId, projectId)
                .observe(viewLifecycleOwner, androidx.lifecycle.Observer { capture ->
                    if (null != capture) {
                        setupUI(capture)
                    }
                })
    }

    /**
     * The module type id picks both the catalog list and the CatalogType used if that list must be
     * fetched. Only EXHIBITION keeps the location field visible and fills it. PROMOTION,
     * POP_MATERIAL and any other id hide it, and an unknown id falls back to the promotion list
     * and PROMOTION type.
     */
    private fun setupUI(captureModuleExhibition: CaptureModule.CaptureModuleWithExhibitionScope) {
        val captureModule = captureModuleExhibition.captureModule
        var catalogs: List<Catalog>?

        var catalogType = CatalogType.PROMOTION
        if (captureModule.captureModuleTypeId == CaptureModuleType.EXHIBITION.index) {
            addItemOnSpinnerLocation(captureModuleExhibition.catalogsLocation)

            catalogType = CatalogType.EXHIBITION
            catalogs = captureModuleExhibition.catalogsExhibition

        } else if (captureModule.captureModuleTypeId == CaptureModuleType.PROMOTION.index) {
            requireView().findViewById<TextInputLayout>(R.id.inputLayoutLocation).visibility = View.GONE

            catalogType = CatalogType.PROMOTION
            catalogs = captureModuleExhibition.catalogsPromotion

        } else if (captureModule.captureModuleTypeId == CaptureModuleType.POP_MATERIAL.index) {
            requireView().findViewById<TextInputLayout>(R.id.inputLayoutLocation).visibility = View.GONE

            catalogType = CatalogType.POP_MATERIAL
            catalogs = captureModuleExhibition.catalogsPopMaterial

        } else {
            requireView().findViewById<TextInputLayout>(R.id.inputLayoutLocation).visibility = View.GONE

            catalogType = CatalogType.PROMOTION
            catalogs = captureModuleExhibition.catalogsPromotion

        }

        // Each of these string resources holds a $ that is replaced with the lowercase name of the
        // module type.
        val module_type = CaptureModuleType.getLowerCaseString(requireContext(), captureModule.captureModuleTypeId)

        view?.findViewById<TextView>(R.id.tvCreateExhibition)?.text = Utilities().getTextFromContext(context, R.string.exhibition_promotion_create).replace("$", module_type)
        view?.findViewById<TextInputLayout>(R.id.inputLayoutPhotos)?.hint = Utilities().getTextFromContext(context, R.string.exhibition_promotion_photo).replace("$", module_type)


        addItemOnSpinnerType(catalogType, catalogs)

        // The $ in the count text becomes the number of stored paths, so three paths give the
        // count 3.
        requireView().findViewById<AutoCompleteTextView>(R.id.numberPictures).setText(Utilities().getTextFromContext(activity, R.string.number_pictures).replace("$", viewModel.picturePathsForCreateExhibitions.size.toString()))
        requireView().findViewById<AutoCompleteTextView>(R.id.numberPictures).setOnClickListener {
            if (isMultiplePhoto) {
                goToCaptureGalleryFragment(0, null, false, true)
            }
        }

        // Only the first stored path is shown as the preview, with corners rounded by 5.
        if (viewModel.picturePathsForCreateExhibitions.size > 0) {
            val reqOptions = RequestOptions().transform(RoundedCorners(5))
            CaptureUtils.loadImage(viewModel.picturePathsForCreateExhibitions[0], requireView().findViewById<ImageView>(R.id.holderPhotoExhibPromotion), transformation = reqOptions, context = requireContext())
        }

        // After a triggered save the flag goes back to false, so a later observation of the same
        // true value does not create a second report pair.
        viewModel.createExhibitionPromotion.removeObservers(viewLifecycleOwner)
        viewModel.createExhibitionPromotion.observe(viewLifecycleOwner, Observer { needCreate ->
            if (needCreate) {
                createExhibition(captureModule)
                viewModel.createExhibitionPromotion.value = false
            }
        })

        view?.findViewById<MaterialButton>(R.id.saveButton)?.setOnClickListener {
            createExhibition(captureModule)
        }

    }

    /**
     * The save is done in two steps. The first call keeps ownerId -1. Say its report comes back
     * with fModuleReportId 57: the method calls itself with ownerId 57. Because 57 > 0, that
     * second success takes the finishing branch.
     */
    private fun createExhibition(captureModule: CaptureModule, ownerId: Int = -1) {
        if (validData(captureModule)) {
            // The save button is disabled before the request and turned on again only on ERROR.
            // This stops a second tap from starting another report pair while one is running.
            disableUIForCreation()

            val arrayPictureJson = viewModel.picturePathsForCreateExhibitions.toJSONArray()
            // Each call observes a new LiveData. LOADING shows the progress layout, and both
            // SUCCESS and ERROR hide it.
            viewModel.createExhibitionFactModuleReport(moduleSectionId, captureModuleVersionId, captureModuleId, sectionId, projectId, fVisitLocalId, fVisitWebId, visitUUID, ownerId, locationCatalogSelected, typeCatalogSelected, arrayPictureJson.toString()).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        view?.findViewById<LinearLayout>(R.id.relativeProgressModule)?.visibility = View.GONE

                        val factModuleReport = it.data as FactModuleReport

                        // ownerId is above zero only on the second, owned request. The first
                        // request always lands in the else branch.
                        if (ownerId > 0) {
                            viewModel.picturePathsForCreateExhibitions.clear()
                            // The single-photo flag is reset only when it is true, so observers
                            // see no redundant false.
                            if (viewModel.isExhWithSinglePhoto.value == true) {
                                viewModel.isExhWithSinglePhoto.value = false
                            }
                            // Reports are sent and this fragment is closed before the exhibition
                            // capture screen opens with the second, owned report.
                            sendReports()
                            closeFragment()
                            goToExhibitionCaptureActivity(captureModule, factModuleReport)
                        } else {
                            // A second report is created with the first one as its owner
                            createExhibition(captureModule, factModuleReport.fModuleReportId)
                        }
                    }
                    Resource.Status.LOADING -> {
                        view?.findViewById<LinearLayout>(R.id.relativeProgressModule)?.visibility = View.VISIBLE
                    }
                    // Re-enabling the button allows a retry. The button calls createExhibition
                    // without an owner, so a retry starts again with ownerId -1.
                    Resource.Status.ERROR -> {
                        view?.findViewById<LinearLayout>(R.id.relativeProgressModule)?.visibility = View.GONE
                        view?.findViewById<MaterialButton>(R.id.saveButton)?.isEnabled = true
                    }
                }
            })
        }
    }

    private fun validData(captureModule: CaptureModule): Boolean {
        // && binds tighter than ||, so this fails when the type field is blank or has no picked
        // catalog, or when the location field is blank or has no picked catalog on an EXHIBITION
        // module. For other module types the hidden location field is never checked here.
        if (requireView().findViewById<AutoCompleteTextView>(R.id.typeExhibPromo).text.isNullOrBlank() || typeCatalogSelected < 1 || (requireView().findViewById<AutoCompleteTextView>(R.id.locationExhibPromo).text.isNullOrBlank() || locationCatalogSelected < 1) && captureModule.captureModuleTypeId == CaptureModuleType.EXHIBITION.index) {
            // Both fields are checked again here to set each error on its own. A promotion module
            // with no type picked also flags the hidden location field, because
            // locationCatalogSelected is still -1 there.
            if (requireView().findViewById<AutoCompleteTextView>(R.id.typeExhibPromo).text.isNullOrBlank() || typeCatalogSelected < 1) {
                requireView().findViewById<TextInputLayout>(R.id.inputLayouType).isErrorEnabled = true
                requireView().findViewById<TextInputLayout>(R.id.inputLayouType).error = Utilities().getTextFromContext(activity, R.string.exhibition_error_type_missing).replace("$", CaptureModuleType.getLowerCaseString(requireActivity(), captureModule.captureModuleTypeId))
            } else {
                requireView().findViewById<TextInputLayout>(R.id.inputLayouType).isErrorEnabled = false
            }

            // This check does not look at the module type. It runs only when the combined
            // condition above has already failed.
            if (requireView().findViewById<AutoCompleteTextView>(R.id.locationExhibPromo).text.isNullOrBlank() || locationCatalogSelected < 1) {
                requireView().findViewById<TextInputLayout>(R.id.inputLayoutLocation).isErrorEnabled = true
                requireView().findViewById<TextInputLayout>(R.id.inputLayoutLocation).error = Utilities().getTextFromContext(activity, R.string.exhibition_error_location_missing).replace("$", CaptureModuleType.getLowerCaseString(requireActivity(), captureModule.captureModuleTypeId))
            } else {
                requireView().findViewById<TextInputLayout>(R.id.inputLayoutLocation).isErrorEnabled = false
            }

            return false

        }
        return true
    }

    private fun disableUIForCreation() {
        view?.findViewById<MaterialButton>(R.id.saveButton)?.isEnabled = false
    }

    /**
     * after is called only on SUCCESS with a non-empty list. An empty result, LOADING or ERROR
     * leaves the dropdown without an adapter. Each call adds its own observer to the returned
     * LiveData.
     */
    private fun getCatalogs(catalogType: CatalogType, after: (List<Catalog>) -> Unit) {
        viewModel.getCatalogForExhibition(catalogType, projectId).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val catalogs = (it.data) as List<Catalog>
                    if (catalogs.isNotEmpty()) {
                        after(catalogs)
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Fills the type dropdown and records the picked catalog's id. When the scope list is null or
     * empty, the catalogs are fetched by type and the method calls itself once with the result.
     * getCatalogs passes only non-empty lists, so this recursion stops after one fetch.
     */
    private fun addItemOnSpinnerType(type: CatalogType, catalogsScope: List<Catalog>?) {
        if (catalogsScope != null && catalogsScope.isNotEmpty()) {
            // The list is sorted in place before the adapter wraps it. Adapter positions and
            // catalogsScope indexes therefore match in the click listener.
            Collections.sort(catalogsScope, CatalogComparatorAlphabetic())

            val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, catalogsScope)
            view?.findViewById<AutoCompleteTextView>(R.id.typeExhibPromo)?.setAdapter(adapter)
            // Picking an item stores its catalogId and clears the type error that validData may
            // have set.
            view?.findViewById<AutoCompleteTextView>(R.id.typeExhibPromo)?.setOnItemClickListener { _, _, i, _ ->
                typeCatalogSelected = catalogsScope[i].catalogId
                view?.findViewById<TextInputLayout>(R.id.inputLayouType)?.isErrorEnabled = false
            }
        } else {
            getCatalogs(type) { catalogResult ->
                addItemOnSpinnerType(type, catalogResult)
            }
        }
    }

    private fun addItemOnSpinnerLocation(catalogsScope: List<Catalog>?) {
        if (catalogsScope != null && catalogsScope.isNotEmpty()) {
            Collections.sort(catalogsScope, CatalogComparatorAlphabetic())

            val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_menu_popup_item, catalogsScope)
            view?.findViewById<AutoCompleteTextView>(R.id.locationExhibPromo)?.setAdapter(adapter)

            // When exactly one location exists, it is picked and shown at once. Passing false to
            // setText keeps the dropdown from filtering or popping up.
            if (catalogsScope.size == 1) {
                locationCatalogSelected = catalogsScope[0].catalogId

                requireView().findViewById<TextInputLayout>(R.id.inputLayoutLocation).isErrorEnabled = false
                requireView().findViewById<AutoCompleteTextView>(R.id.locationExhibPromo).setText(catalogsScope[0].catalogDsc, false)
            }

            // As with the type dropdown, the clicked position indexes the sorted list the adapter
            // holds.
            view?.findViewById<AutoCompleteTextView>(R.id.locationExhibPromo)?.setOnItemClickListener { _, _, i, _ ->
                locationCatalogSelected = catalogsScope[i].catalogId
                requireView().findViewById<TextInputLayout>(R.id.inputLayoutLocation).isErrorEnabled = false
            }
        } else {
            // Locations always come from the LOCATION catalog type, whatever the module type is.
            getCatalogs(CatalogType.LOCATION) { catalogResult ->
                addItemOnSpinnerLocation(catalogResult)
            }
        }
    }
}
