/*
 * Shows a capture's photos in a swipeable pager and lets the user retake or delete the photo on
 * screen, saving the change through the shared view model. onActivityCreated reads the fragment
 * arguments, waits up to about five seconds if a background resize is flagged in shared
 * preferences, then attaches the image adapter. Entry 1 of photosForDeleted always holds the URL
 * of the photo on screen and is refreshed on every page change. setupObservers fills
 * factCaptureHolder and factElementReportDetail; retaking and saving do nothing until both have
 * arrived. A successful save refreshes the list adapters and closes the fragment.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.ui.utils.ImageAttachment
import com.rennetec.iii.ui.utils.ImageViewAdapter
import com.rennetec.iii.ui.utils.ViewPagerFixed
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CaptureViewerPhotosFragment : CaptureAbstractFragment(isPhoto = true), ViewPager.OnPageChangeListener {

    /**
     * One-based position of the photo to open first: the pager page is this minus one, so 3 opens
     * page 2. It is also handed unchanged to takePhoto.
     */
    private var positionOfPhoto: Int = 0
    private var isMetric: Boolean = false
    private var isForCreateExhibitions: Boolean = false
    private var productElementId = -1
    private lateinit var factCaptureHolder: FactCaptureHolder
    private var detailUUID: String = ""
    private lateinit var factElementReportDetail: FactElementReportDetail
    var images: ArrayList<ImageAttachment> = arrayListOf()

    /**
     * Only key 1 is used here; it carries the URL of the currently shown image into
     * viewModel.saveCapture.
     */
    val photosForDeleted = HashMap<Int, String>()
    var parentList: ArrayList<FactCaptureHolder> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_image_view, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        view?.findViewById<TextView>(R.id.titleToolbar)?.text = getString(R.string.photo_viewer_title)
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.ic_arrow_back_black_24px)
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setNavigationOnClickListener { closeFragment(true) }

        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.inflateMenu(R.menu.image_menu)
        // The handler returns super.onOptionsItemSelected for every item, including the trash item
        // after the confirmation dialog has been started.
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == R.id.action_trash) {
                tryDeletePhoto()
            }
            super.onOptionsItemSelected(item)
        }
        positionOnList = requireArguments().getInt("positionOnList")
        positionOfPhoto = requireArguments().getInt("positionOfPhoto")
        isMetric = requireArguments().getBoolean("isMetric")
        isForCreateExhibitions = requireArguments().getBoolean("isForCreateExhibitions", false)
        productElementId = requireArguments().getInt("productElementId")
        // The list is removed from the arguments after it is read, so if this method runs again
        // the key is gone and the field keeps its current value.
        if (requireArguments().containsKey("currentList")) {
            currentList = requireArguments().getSerializable("currentList") as ArrayList<FactCaptureHolder>
            requireArguments().remove("currentList")
        }
        if (requireArguments().containsKey("parentList")) {
            parentList = requireArguments().getSerializable("parentList") as ArrayList<FactCaptureHolder>
            requireArguments().remove("parentList")
        }
        with(requireArguments()) {
            if (containsKey("images"))
                // A present but null "images" entry throws here because of the non-null assertion.
                images = getParcelableArrayList("images")!!

            if (containsKey("detailUUID"))
                detailUUID = getString("detailUUID", "")

            val screenLoaderPreferences = (context?.getSharedPreferences("ImageResizingService", Context.MODE_PRIVATE))
            var pendingToResize = (screenLoaderPreferences?.getBoolean("resizingInProgress", false) == true)
            // Limits the wait to five polls of one second each.
            var secondsOfWaiting = 5
            if (pendingToResize) {
                val dialog = MaterialAlertDialogBuilder(requireContext())
                    .setTitle(resources.getString(R.string.loading_photo))
                    .setMessage(resources.getString(R.string.wait))
                    .setCancelable(false)
                    .show()
                // Runs on the main dispatcher so the dialog and the pager can be touched directly
                // after each suspension.
                GlobalScope.launch(Dispatchers.Main) {
                    do {
                        // This delay suspends the coroutine without blocking the UI thread for
                        // each second of waiting.
                        delay(1000)
                        // Example: if the flag clears after two polls, the counter goes 5 to 4,
                        // then is forced to 0 and the loop ends after about two seconds; if the
                        // flag never clears, the adapter is attached anyway after about five
                        // seconds.
                        pendingToResize = (screenLoaderPreferences?.getBoolean("resizingInProgress", false) == true)
                        if (pendingToResize) secondsOfWaiting--
                        else secondsOfWaiting = 0
                    } while (secondsOfWaiting > 0)
                    dialog.dismiss()

                    view?.findViewById<ViewPagerFixed>(R.id.viewPager)
                        ?.adapter = ImageViewAdapter(requireContext(), images, false)
                }
            } else view?.findViewById<ViewPagerFixed>(R.id.viewPager)
                ?.adapter = ImageViewAdapter(requireContext(), images, false)
            // The listener is registered at once, even when the adapter is attached later by the
            // waiting coroutine.
            view?.findViewById<ViewPagerFixed>(R.id.viewPager)?.addOnPageChangeListener(this@CaptureViewerPhotosFragment)

            view?.findViewById<ImageView>(R.id.retakePhoto)?.visibility = View.VISIBLE

            if (images.size > 0) {
                // With positionOfPhoto 1 this is page 0. Recording its URL here covers the first
                // photo, since no page-change call reports the page opened at start.
                val currentPage = positionOfPhoto - 1
                if (Utilities.isValidIndex(images.size, currentPage)) {
                    photosForDeleted[1] = images[currentPage].url
                    view?.findViewById<ViewPagerFixed>(R.id.viewPager)?.currentItem = currentPage
                }
            }
        }

        // factCaptureHolder and factElementReportDetail are lateinit and only set by the observers
        // in setupObservers; a tap before their data arrives is ignored.
        view?.findViewById<ImageView>(R.id.retakePhoto)?.setOnClickListener {
            if (!::factCaptureHolder.isInitialized || !::factElementReportDetail.isInitialized) return@setOnClickListener
            takePhoto(
                isMetric,
                positionOfPhoto,
                factCaptureHolder,
                factElementReportDetail
            )
        }

        setupObservers()
    }

    /**
     * The position argument is ignored; the field positionOfPhoto is always passed to the base
     * class instead.
     */
    override fun takePhoto(
        isMetric: Boolean,
        position: Int,
        factCaptureHolder: FactCaptureHolder,
        factElementReportDetail: FactElementReportDetail?
    ) {
        super.takePhoto(
            isMetric,
            positionOfPhoto,
            factCaptureHolder,
            factElementReportDetail
        )
    }

    override fun processCameraXResult(photoPath: String?) {
        // The base class handles the result first, then the new photo path is saved for this
        // capture.
        super.processCameraXResult(photoPath)
        try {
            // A null photo path throws here and lands in the catch block, which shows a toast and
            // logs the exception instead of saving.
            saveCapture("", photoPath = photoPath!!)
        } catch (ex: Exception) {
            Toast.makeText(context, "Error al procesar la fotografia, reportar a soporte. CVPF", Toast.LENGTH_LONG)
                .show()
            FieldLog.e(
                "CaptureProductFragment",
                ex.message.toString(), false, true, null, false, ex
            )
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Each swipe moves entry 1 to the new page's URL, so a later delete acts on whatever image is
     * showing.
     */
    override fun onPageSelected(position: Int) {
        if (Utilities.isValidIndex(images.size, position)) {
            // Para saber que imagen tiene el usuario en ese momento
            photosForDeleted[1] = images[position].url
        }
    }

    fun setupObservers() {
        // The holder is looked up only for a positive report id; otherwise it stays uninitialized
        // and saves are skipped.
        if (factElementReportId > 0)
            viewModel.getFactCaptureByFerIDLiveData(
                factElementReportId,
                projectId
            ).observe(viewLifecycleOwner, {
                factCaptureHolder = it
            })

        if (detailUUID.isNotEmpty()) {
            // The non-null assertion throws if the view model returns no LiveData. Null emissions
            // are ignored, so the last non-null detail is kept.
            viewModel.getFactElementReportDetailByUUID(detailUUID)!!.observe(viewLifecycleOwner, {
                it?.let { fERDetail ->
                    factElementReportDetail = fERDetail
                }
            })
        }
    }

    /**
     * Deleting is sent as a save with an empty photo path, after the user confirms in the alert;
     * cancelling does nothing.
     */
    fun tryDeletePhoto() {
        val handler = object : SimpleAlertHandler {
            override fun onClickPositive() {
                saveCapture("", photoPath = "")
            }

            override fun onClickNegative() {}
        }
        val simpleAlert = SimpleAlert(
            resources.getString(R.string.capture_delete_photo_tittle),
            resources.getString(R.string.capture_delete_photo_message),
            negativeButton = R.string.commonCancel,
            handler = handler
        )
        showAlert(simpleAlert)
    }

    /**
     * The Boolean LiveData returned by the view model decides the outcome: on true the holder is
     * refreshed and the fragment closes, on false nothing happens and the viewer stays open.
     */
    private fun saveCapture(value: String, isValid: Boolean = true, isDeleted: Boolean = false, photoPath: String = "") {
        FieldLog.d("STOIII_CAPTURE", "save photo")
        // Returns without saving or any message while either observed value is still missing.
        if (!::factCaptureHolder.isInitialized || !::factElementReportDetail.isInitialized) return
        val data = viewModel.saveCapture(
            moduleSectionId, captureModuleTypeId, positionOnList, factCaptureHolder, value, isMetric,
            isValid, isDeleted, false, photoPath, photosForDeleted, factElementReportDetail, currentList, parentList, factElementReportDetail.productOptionId)

        data.observe(viewLifecycleOwner, {
            if (it) {

                // Copies the saved detail's photo paths into the holder before it is posted, so
                // the listeners below receive the updated paths.
                factElementReportDetail.let { fERDetail -> factCaptureHolder.replacePhotoPathsDetail(fERDetail) }

                // The holder is posted to the photo-reload stream and passed to both adapter
                // notifications under the same list position before the fragment closes.
                viewModel._onReloadMultiplePhotos.postValue(factCaptureHolder)
                viewModel.notifyChangeForMetricAdapter(positionOnList, factCaptureHolder)
                viewModel.notifyChangeForAdapter(positionOnList, factCaptureHolder)
                closeFragment()
            }
        })
    }
}
