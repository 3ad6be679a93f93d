/*
 * Shows a grid gallery of the photos taken for one capture element and lets the user add, view and
 * delete them. It works in one of two modes. In exhibition mode the photos are the paths in the
 * shared viewModel's picturePathsForCreateExhibitions. Otherwise they come from the
 * FactElementReportDetail of the fact capture loaded by factElementReportId. onActivityCreated
 * reads the arguments and sets up the grid, and onResume wires the close buttons and calls
 * reloadPictures, which builds a new CaptureGalleryAdapter each time its observed data emits. The
 * adapter calls back through CaptureGalleryActionsListener: takePhoto launches CameraDemoActivity,
 * and processCameraXResult passes the returned path to the adapter.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.camerax.CameraDemoActivity
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements the adapter's listener, so selection, camera requests and viewer requests from grid
 * items come back to these overrides.
 */
class CaptureGalleryFragment : CaptureAbstractFragment(false, true),
    CaptureGalleryAdapter.CaptureGalleryActionsListener {
    /**
     * Scoped to the activity, so the reload notifications and capture updates it carries are
     * shared with other fragments of the same activity.
     */
    private val captureViewModel: CaptureViewModel by activityViewModels()
    /**
     * Starts at 4 and is replaced by calculateNoOfColumns in onActivityCreated; the same value
     * goes to both the GridLayoutManager and the adapter.
     */
    private var columns = 4
    private var isMetric = false
    private var isForCreateExhibitions = false
    /**
     * Assigned by the normal-mode observer in reloadPictures. In normal mode takePhoto
     * dereferences it with !!, so a camera request before the fact capture loads throws.
     */
    var factCaptureHolder: FactCaptureHolder? = null
    /**
     * Stays -1 unless the argument is set; only a value above 0 selects a detail by
     * productElementId in metric mode.
     */
    private var productElementId = -1
    var parentList: java.util.ArrayList<FactCaptureHolder> = arrayListOf()
    /**
     * Set to true in takePhoto and back to false in processCameraXResult. In single-photo
     * exhibition mode, reloadPictures starts its follow-up coroutine only while this is false.
     */
    private var photoCaptureInProgress: Boolean = false
    /**
     * Kept so that tryRelaunchIRCamera can launch the same camera request again.
     */
    private var lastIntentTakePhoto: Intent? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.capture_element_picture_galery, container, false)
    }

    /**
     * requireArguments throws if the fragment has no arguments, and getInt and getBoolean fall
     * back to 0 or false for missing keys.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        hideActionBar()

        positionOnList = requireArguments().getInt("positionOnList")
        isMetric = requireArguments().getBoolean("isMetric")
        isForCreateExhibitions =
            requireArguments().getBoolean("isForCreateExhibitions", false)
        productElementId =
            requireArguments().getInt("productElementId")

        // Each list is read at most once, because its key is removed afterwards; a later call
        // finds no key and leaves the field as it stands.
        if (requireArguments().containsKey("currentList")) {
            currentList =
                requireArguments().getSerializable("currentList")
                        as ArrayList<FactCaptureHolder>
            requireArguments().remove("currentList")
        }

        if (requireArguments().containsKey("parentList")) {
            parentList =
                requireArguments().getSerializable("parentList") as ArrayList<FactCaptureHolder>
            requireArguments().remove("parentList")
        }

        // Asks for columns about 100 dp wide; on screens 1080 px wide or narrower the result is
        // always 4.
        columns = calculateNoOfColumns(requireContext(), 100f)
        Log.w("Test", "Columns: $columns")
        val gridLayoutManager = GridLayoutManager(activity, columns)

        // The layout manager is set here, but the adapter is only attached once reloadPictures
        // gets its data.
        view?.findViewById<RecyclerView>(R.id.rvListPictures)?.isNestedScrollingEnabled =
            false
        view?.findViewById<RecyclerView>(R.id.rvListPictures)?.layoutManager =
            gridLayoutManager
        // The trash icon stays hidden until the adapter reports a selection through showTrashIcon,
        // and it is hidden again after a deletion.
        view?.findViewById<ImageView>(R.id.trash)?.visibility = View.GONE

        view?.findViewById<ImageView>(R.id.trash)?.setOnClickListener {
            deleteSelectedPhotos(true)
        }


        // Non-null emissions trigger a full reload of the gallery, while null values are ignored.
        captureViewModel.getOnReloadMultiplePhotos().observe(
            viewLifecycleOwner
        ) {
            if (it != null) {
                reloadPictures(it)

            }
        }

        // The save button only appears in exhibition mode; requireView throws if the view is not
        // created yet.
        if (isForCreateExhibitions){
            requireView().findViewById<MaterialButton>(R.id.saveExhibition).visibility = View.VISIBLE
        }else{
            requireView().findViewById<MaterialButton>(R.id.saveExhibition).visibility = View.GONE
        }

    }

    /**
     * Listeners are set again on every resume, and the gallery reloads so it shows photos changed
     * while the fragment was paused.
     */
    override fun onResume(){
        super.onResume()
        // Both buttons do the same thing: publish the current holder, signal exhibition creation
        // in exhibition mode, then close.
        view?.findViewById<ImageButton>(R.id.buttonClose)?.setOnClickListener {
            captureViewModel.notifyPhotoCaptureUpdate(factCaptureHolder)
            if (isForCreateExhibitions) viewModel.createExhibitionPromotion.postValue(true)
            closeFragment()
        }
        view?.findViewById<MaterialButton>(R.id.saveExhibition)?.setOnClickListener {
            captureViewModel.notifyPhotoCaptureUpdate(factCaptureHolder)
            if (isForCreateExhibitions) viewModel.createExhibitionPromotion.postValue(true)
            closeFragment()
        }
        reloadPictures()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the action bar that onActivityCreated hid.
        showActionBar()
    }

    /**
     * Null until the first reload emits, so the ?. calls on it before then do nothing; each reload
     * replaces it with a new instance.
     */
    var picturesAdapter: CaptureGalleryAdapter? = null
    /**
     * The count of selected photos replaces every "$" in the subtitle string; for example, 3
     * selected photos turn "$" into "3".
     */
    override fun showTrashIcon(photos: java.util.HashMap<Int, String>) {
        view?.findViewById<ImageView>(R.id.trash)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.subtitle)?.text = Utilities().getTextFromContext(
            activity,
            R.string.capture_galery_subtitle_picture_selected
        ).replace("$", photos.size.toString())
    }

    override fun processCameraXResult(photoPath: String?) {
        // The flag is cleared before addPhoto, so it is false even if adding fails. If the adapter
        // is still null, the path is not added and no error is raised.
        super.processCameraXResult(photoPath)
        try {
            photoCaptureInProgress = false; picturesAdapter?.addPhoto(photoPath, isForCreateExhibitions)
        } catch (e: Exception) {
            Toast.makeText(
                context,
                "Error al procesar la fotografia, reportar a soporte. CGF",
                Toast.LENGTH_LONG
            ).show()
            FieldLog.e(
                "CaptureGalleryFragment",
                e.message.toString(),
                shouldSendErrorToCrashlytics = true,
                exception = e
            )
        }

    }

    override fun onCaptureShowViewerPhotosFromGallery(
        position: Int,
        factCaptureHolder: FactCaptureHolder,
        factElementReportDetail: FactElementReportDetail,
        productElementId: Int
    ) {
        // The fragment's positionOnList identifies the element, and position identifies the photo
        // that was tapped.
        goToViewerPhotosFragment(
            positionOnList,
            position,
            factCaptureHolder,
            factElementReportDetail,
            false,
            productElementId = productElementId
        )
    }

    override fun takePhoto() {
        // Falls back to "Unknown" when any link in the chain is null, so the camera extras always
        // carry both strings.
        val placeId = factCaptureHolder?.visitRouteFlat?.fVisit?.placeId ?: "Unknown"
        val roleId = factCaptureHolder?.visitRouteFlat?.role?.id ?: "Unknown"
        photoCaptureInProgress = true

        if (isForCreateExhibitions) {
            // Earlier observers are removed first so that one request does not start the camera
            // once per past request; still, every emission from this LiveData launches the camera.
            captureViewModel.getPhotoExhibitionParameters().removeObservers(
                viewLifecycleOwner
            )
            captureViewModel.getPhotoExhibitionParameters().observe(viewLifecycleOwner) {
                // The pair carries the maximum picture weight first and whether the image may be
                // adjusted second.
                val maxPictureWeight = it.first
                val canAdjustImage = it.second
                val intentCapture = Intent(
                    requireContext(),
                    CameraDemoActivity::class.java
                ).apply {
                    val extras = Bundle().apply {

                        // The camera extras use the same keys in both modes; only the source of
                        // maxPictureWeight and canAdjustImage differs.
                        putBundle("extraIRBundle", Bundle())
                        putString("roleId", roleId.toString())
                        putString("placeId", placeId.toString())
                        putInt("maxPictureWeight", maxPictureWeight)
                        putBoolean("canAdjustImage", canAdjustImage)
                        putBoolean("isPhotoCapture", true)
                        putString(
                            "titleBackButton",
                            getText(R.string.camera_title_capture).toString()
                        )
                    }
                    putExtra("extras", extras)
                }
                // Stored before the launch so tryRelaunchIRCamera can reuse exactly these extras.
                lastIntentTakePhoto = intentCapture
                resultIRCameraLauncher.launch(intentCapture)
            }
        } else {
            // Observers are removed from the LiveData returned by the first call, and the second
            // call's result is observed.
            captureViewModel.loadCaptureCameraSettings(factCaptureHolder!!)
                .removeObservers(viewLifecycleOwner)
            captureViewModel.loadCaptureCameraSettings(factCaptureHolder!!)
                .observe(viewLifecycleOwner) { cameraSettingsResource ->
                    when (cameraSettingsResource.status) {
                        Resource.Status.SUCCESS -> {
                            val intentCapture = Intent(
                                requireContext(),
                                CameraDemoActivity::class.java
                            ).apply {
                                val extras = Bundle().apply {

                                    putBundle(
                                        "extraIRBundle",
                                        Bundle()
                                    )
                                    putString(
                                        "roleId",
                                        roleId.toString()
                                    )
                                    putString(
                                        "placeId",
                                        placeId.toString()
                                    )
                                    putInt(
                                        "maxPictureWeight",
                                        cameraSettingsResource.data?.maxPictureWeight ?: 1024
                                    )
                                    putBoolean(
                                        "canAdjustImage",
                                        cameraSettingsResource.data?.canAdjustImage ?: false
                                    )
                                    putBoolean(
                                        "isPhotoCapture",
                                        true
                                    )
                                    putString(
                                        "titleBackButton",
                                        getText(R.string.camera_title_capture).toString()
                                    )
                                }
                                putExtra("extras", extras)
                            }
                            lastIntentTakePhoto = intentCapture
                            resultIRCameraLauncher.launch(intentCapture)
                        }
                        else -> {}
                    }
                }
        }
    }


    /*PRivate functions*/
    private fun deleteSelectedPhotos(waitForConfirmation: Boolean) {
        // Deletion happens in two passes: with confirmation it shows a dialog with the selected
        // count, and the positive button calls this method again with false. This pass needs a
        // non-null picturesAdapter, because the selection map is read with !!.
        if (waitForConfirmation) {
            val photosForDeleted = picturesAdapter?.photosForDeleted
            showAlert(
                SimpleAlert(
                    getString(R.string.capture_galery_delete_picture_title),
                    Utilities().getTextFromContext(
                        activity,
                        R.string.capture_galery_delete_picture_message
                    )
                        .replace("$", photosForDeleted!!.size.toString()),
                    R.string.common_delete,
                    R.string.common_cancel,
                    object : SimpleAlertHandler {
                    override fun onClickPositive() {
                        deleteSelectedPhotos(false)
                    }

                    // Cancelling leaves the selection, selection mode and trash icon as they are.
                    override fun onClickNegative() {
                    }
                })
            )

        } else {

            // Leaves selection mode and hides the trash before the selected photos are removed.
            view?.findViewById<ImageView>(R.id.trash)?.visibility = View.GONE
            picturesAdapter?.isSelectionMode = false
            // In exhibition mode each selected path is removed from the shared list by value, then
            // the adapter reloads and redraws. Otherwise the adapter itself saves the capture
            // without the selected photos.
            if (isForCreateExhibitions) { //Elimino las fotos seleccionadas
                picturesAdapter?.photosForDeleted?.forEach {
                    viewModel.picturePathsForCreateExhibitions.remove(it.value)
                }
                picturesAdapter?.loadData()
                picturesAdapter?.notifyDataSetChanged()
            } else {
                picturesAdapter?.saveCaptureForDeletedPhotos()
            }

            // Espera a que se guarden los cambios antes de recargar la galeria
            Thread {
                // Waits one second on a background thread; the view check decides whether the
                // closure is posted to the UI thread.
                Thread.sleep(1000)
                if (view != null) {
                    requireActivity().runOnUiThread(CaptureGalleryFragmentClosure(this@CaptureGalleryFragment))
                } else {
                    reloadPictures()
                }
            }.start()
        }
    }

    /**
     * Observes the camera settings for projectId and, on each emission, builds a new adapter for
     * the current mode. The try only covers registering observers; exceptions thrown later inside
     * the observer callbacks are not caught here.
     */
    internal fun reloadPictures(factCaptureHolder: FactCaptureHolder? = null) {
        try {
            viewModel.getCameraSettingsForCapture(projectId)
                .observe(viewLifecycleOwner) { cameraSettings ->
                    if (isForCreateExhibitions) {
                        captureViewModel.multiplePhotoForExhibitions(
                            captureModuleId, projectId
                        ).observe(viewLifecycleOwner) { isEnabledMultiplePhoto ->
                            if (isEnabledMultiplePhoto.not()) {//Limpio las imagenes si esta desactivado
                                // With multiple photos disabled, the shared path list is emptied
                                // on every reload, so exhibition mode starts from an empty
                                // gallery.
                                viewModel.picturePathsForCreateExhibitions.clear()
                            }

                            val photos = viewModel.picturePathsForCreateExhibitions

                            requireView().findViewById<TextView>(R.id.subtitle).text =
                                Utilities().getTextFromContext(
                                    activity,
                                    R.string.capture_galery_subtitle
                                ).replace("$", photos.size.toString())

                            // In exhibition mode the adapter gets no saved detail and no fact
                            // capture, and is told to keep only one photo when multiple photos are
                            // disabled.
                            picturesAdapter = CaptureGalleryAdapter(
                                currentList,
                                requireActivity() as BaseActivity,
                                viewLifecycleOwner,
                                viewModel,
                                null,
                                null,
                                positionOnList,
                                isMetric,
                                this@CaptureGalleryFragment,
                                moduleSectionId,
                                captureModuleTypeId,
                                true,
                                parentList = parentList,
                                cameraSettings = cameraSettings,
                                onlyOneForExhibition = isEnabledMultiplePhoto.not(), //muchas fotos -> Manda solo una (se borra cuando se desactiva)
                                columns = columns,
                                closeFragment = CaptureGalleryFragmentReloadPicturesClosure1x1x1(this@CaptureGalleryFragment))

                            view?.findViewById<RecyclerView>(R.id.rvListPictures)?.adapter =
                                picturesAdapter

                            // Runs only in single-photo mode and only when no camera capture is
                            // pending, so returning from the camera does not start the closure
                            // again.
                            if (isEnabledMultiplePhoto.not() && photoCaptureInProgress.not()) {
                                CoroutineScope(Dispatchers.Main).launch(
                                    block = CaptureGalleryFragmentReloadPicturesClosure1x1x2(this@CaptureGalleryFragment)
                                )
                            }
                        }
                    } else {
                        viewModel.getFactCaptureByFerIDLiveData(factElementReportId, projectId)
                            .observe(viewLifecycleOwner) {
                                this@CaptureGalleryFragment.factCaptureHolder = it
                                // If the capture has no details, savedDetail stays null and the
                                // gallery shows zero photos.
                                var savedDetail: FactElementReportDetail? = null
                                var photos: ArrayList<String> = arrayListOf()
                                if (it.getDetails().isNotEmpty()) {
                                    // Non-metric captures always use the first detail. Metric
                                    // captures use the detail matching productElementId when it is
                                    // above 0, otherwise the detail at positionOnList.
                                    savedDetail = if (isMetric.not()) {
                                        it.getFirstDetail()
                                    } else {
                                        if (productElementId > 0) {
                                            it.getDetails().find { det ->
                                                det.productElementId == productElementId
                                            }
                                        } else {
                                            // An index outside the details gives no detail; for
                                            // example, 3 details and positionOnList 5 give null
                                            // and an empty gallery.
                                            if (Utilities.isValidIndex(
                                                    it.getDetails().size,
                                                    positionOnList
                                                )
                                            ) {
                                                it.getDetails()[positionOnList]
                                            } else {
                                                null
                                            }
                                        }
                                    }
                                    // A null detail, or a lookup with no match, leaves the photo
                                    // list empty.
                                    photos = savedDetail?.getPhotoPathsAsList() ?: arrayListOf()
                                }

                                requireView().findViewById<TextView>(R.id.subtitle).text =
                                    Utilities().getTextFromContext(
                                        activity,
                                        R.string.capture_galery_subtitle
                                    ).replace("$", photos.size.toString())

                                // In normal mode the adapter receives the chosen detail and the
                                // full fact capture, so it can save deletions and additions back
                                // to that capture.
                                picturesAdapter = CaptureGalleryAdapter(
                                    currentList,
                                    requireActivity() as BaseActivity,
                                    viewLifecycleOwner,
                                    viewModel,
                                    savedDetail,
                                    it,
                                    positionOnList,
                                    isMetric,
                                    this@CaptureGalleryFragment,
                                    moduleSectionId,
                                    captureModuleTypeId,
                                    parentList = parentList,
                                    cameraSettings = cameraSettings,
                                    columns = columns
                                )

                                view?.findViewById<RecyclerView>(R.id.rvListPictures)?.adapter =
                                    picturesAdapter
                            }
                    }


                }
        } catch (e: Exception) {
            FieldLog.e(
                "CaptureGalleryFragment",
                "Error on deleteSelectedPhotos. Error: " + e.message,
                shouldSendErrorToCrashlytics = true,
                exception = e
            )
        }

    }

    override fun tryRelaunchIRCamera() {
        // Does nothing if no camera request has been made yet.
        if (lastIntentTakePhoto != null) {
            resultIRCameraLauncher.launch(lastIntentTakePhoto!!)
        }
    }

    override fun captureCanceled() {
        // Cancelling a capture closes the gallery after the base class has handled the cancel.
        super.captureCanceled()
        closeFragment()
    }

    /**
     * Screens 1080 px wide or narrower get 4 columns. Wider screens get their width in dp divided
     * by columnWidthDp, rounded to the nearest whole number. For example, 1600 px at density 2 is
     * 800 dp, and 800 / 100 + 0.5 = 8.5 truncates to 8; 1440 px at density 3.5 gives about 4.61,
     * which truncates to 4.
     */
    fun calculateNoOfColumns(context: Context, columnWidthDp: Float): Int {
        return if (context.resources.displayMetrics.widthPixels <= 1080) { //1080p ò inferiores
            4
        } else {
            val displayMetrics = context.resources.displayMetrics
            (displayMetrics.widthPixels / displayMetrics.density / columnWidthDp + 0.5).toInt()
        }
    }
}
