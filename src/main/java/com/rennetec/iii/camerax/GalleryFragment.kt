/*
 * Shows one photo in a pager and, when the user confirms, rewrites the image file and hands it
 * back to the calling activity. onViewCreated reads every setting from the activity intent's
 * "extras" bundle, its nested "extraIRBundle" and the navigation args, then wires the buttons.
 * Each confirm button runs sendPhotoResultFile on an IO coroutine. That call reads the EXIF
 * orientation first, then for gallery or front-camera images captures selected tags, reorients and
 * recompresses the bitmap, and writes the tags back. It ends by finishing with a result intent
 * (optionally also starting ImageResizingService) or by navigating to the adjust screen.
 */
package com.rennetec.iii.camerax

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.rennetec.iii.R
import com.rennetec.iii.camerax.CameraFragment.Companion.COMPRESION_NONE
import com.rennetec.iii.camerax.CameraFragment.Companion.DISPLAY_ORIENTATION_HORIZONTAL_LEFT
import com.rennetec.iii.camerax.CameraFragment.Companion.DISPLAY_ORIENTATION_HORIZONTAL_RIGHT
import com.rennetec.iii.camerax.CameraFragment.Companion.DISPLAY_ORIENTATION_VERTICAL
import com.rennetec.iii.camerax.CameraFragment.Companion.QUALITY_IR_HIGH
import com.rennetec.iii.camerax.CameraFragment.Companion.QUALITY_IR_LOW
import com.rennetec.iii.camerax.CameraFragment.Companion.QUALITY_IR_MEDIUM
import com.rennetec.iii.camerax.utils.padWithDisplayCutout
import com.rennetec.iii.camerax.utils.showImmersive
import com.rennetec.iii.databinding.FragmentGalleryBinding
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.ImageRecognitionRepository
import com.rennetec.iii.service.ImageResizingService
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.sizeInMb
import com.fenvolin.visionlibrary.util.Utils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * All fields are filled once in onViewCreated and then read by sendPhotoResultFile from a
 * background thread, so they act as a snapshot of the launch extras.
 */
class GalleryFragment : Fragment() {

    /**
     * retainInstance keeps these fields across configuration changes. The back callback is
     * registered with this fragment as lifecycle owner, so the dispatcher drops it when the
     * fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true

        // Enabled from the start, so system back pops one destination inside fragment_container.
        // It never finishes the activity, unlike backButton, which finishes with a cancel result.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Code for when the back button is pressed
                Navigation.findNavController(requireActivity(), R.id.fragment_container).navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Supplies frontCamera, lockscreen and currentDisplayOrientation, but these are only read when
     * the IR bundle is present.
     */
    private val args: GalleryFragmentArgs by navArgs()
    /**
     * Compared against the two horizontal constants to decide whether bottomOkButton may appear.
     */
    private var orientationPhoto = DISPLAY_ORIENTATION_VERTICAL
    /**
     * A field rather than a local: a front-camera flip in sendPhotoResultFile overwrites it with
     * COMPRESION_NONE, and the new value stays for any later confirm on this retained instance.
     */
    private var compresion = QUALITY_IR_HIGH
    private var allowBottomAdd = false
    private var allowRightAdd = false
    /**
     * When true, confirming navigates to the adjust screen instead of finishing, and the resizing
     * service is not started.
     */
    private var canAdjustImage = false
    /**
     * When true, the add-direction buttons are hidden, no IR bundle is forwarded, and the file is
     * only rewritten if isFrontCamera is also true.
     */
    private var isPhotoCapture = false
    private var isFrontCamera = false
    private var lockscreen: String = ""
    /**
     * Expected range is 0 to 3. It rotates ivPhoneOrientation (1 gives -90°, 2 gives 180°, 3 gives
     * 90°) and is compared with the EXIF orientation in verifyExif.
     */
    private var viewOrientation: Int = 0
    private var originalExif: ExifInterface? = null
    private var roleId: String = ""
    private var placeId: String = ""
    private var latitude: String = ""
    private var longitude: String = ""
    /**
     * Forwarded unchanged to ImageResizingService as "maxPictureSize".
     */
    private var maxPictureWeight = 1024
    private var nextVisitStatus: String = ""

    /**
     * Rebuilt in onViewCreated to hold just the single photoFile. The pager and every button index
     * into it by the pager's current item.
     */
    private var mediaList: MutableList<File> = mutableListOf()

    /**
     * Tag names collected by getCurrentExif and walked by applyExif. Each getCurrentExif call
     * appends the full set again, so names can repeat.
     */
    private val commonExif = mutableListOf<String>()
    /**
     * Tag name to value, taken from the file before it is rewritten. Repeated names just overwrite
     * the same key.
     */
    private val originalImageExif = mutableMapOf<String, String>()
    private var _fragmentGalleryBinding: FragmentGalleryBinding? = null

    /**
     * Null after onDestroyView, so the ?. calls below silently do nothing once the view is gone.
     */
    private val fragmentGalleryBinding get() = _fragmentGalleryBinding

    /**
     * Builds one PhotoFragment per file. Returning POSITION_NONE makes the pager recreate every
     * page on a data change, and only the visible page is resumed.
     */
    inner class MediaPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = mediaList.size
        override fun getItem(position: Int): Fragment = PhotoFragment.create(mediaList[position])
        override fun getItemPosition(obj: Any): Int = POSITION_NONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the pager or ViewPager host does the
        // attaching. The reference is cleared again in onDestroyView.
        _fragmentGalleryBinding = FragmentGalleryBinding.inflate(inflater, container, false)
        return fragmentGalleryBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays empty, and so does tvTitle, when the extras carry no "titleBackButton".
        var titleBackButton = ""
        val bundle = requireActivity().intent.extras
        // All state comes from the activity intent's "extras" bundle. Without it mediaList stays
        // empty, and the isEmpty check below disables the buttons.
        if (bundle != null && bundle.containsKey("extras")) {
            val dataIntent = bundle.getBundle("extras")!!
            titleBackButton = dataIntent.getString("titleBackButton", "")
            isPhotoCapture = dataIntent.getBoolean("isPhotoCapture", false)
            canAdjustImage = dataIntent.getBoolean("canAdjustImage", false)
            maxPictureWeight = dataIntent.getInt("maxPictureWeight", 1024)
            roleId = dataIntent.getString("roleId", "")
            placeId = dataIntent.getString("placeId", "")
            latitude = dataIntent.getString("latitude", "")
            longitude = dataIntent.getString("longitude", "")
            // Must be empty or a decimal integer: it is later passed to Integer.parseInt, which
            // throws on anything else.
            nextVisitStatus = dataIntent.getString("nextVisitStatus", "")
            // The nav args and the photo list are read only inside the IR bundle, so a launch
            // without "extraIRBundle" also leaves mediaList empty.
            if (dataIntent.containsKey("extraIRBundle")) {
                val irBundle = dataIntent.getBundle("extraIRBundle")!!
                allowBottomAdd = irBundle.getBoolean("allowBottomAdd", false)
                allowRightAdd = irBundle.getBoolean("allowRightAdd", false)
                orientationPhoto = irBundle.getInt("currentDisplayOrientation", DISPLAY_ORIENTATION_VERTICAL)
                compresion = irBundle.getInt("compresion", QUALITY_IR_HIGH)

                val rootDirectory = args.rootDirectory
                val file = File(rootDirectory)
                isFrontCamera = args.frontCamera
                lockscreen = args.lockscreen
                // The nav arg is a string, and toInt throws if it is not numeric.
                viewOrientation = args.currentDisplayOrientation.toInt()
                mediaList = mutableListOf()
                // A missing "photoFile" makes the !! throw, which is caught, logged, reported as
                // COMMON_ERROR and finishes the activity. Execution still continues below with an
                // empty mediaList.
                try {
                    val photo = irBundle.getString("photoFile")
                    mediaList.add(File(photo!!))
                } catch (e: Exception) {
                    FieldLog.e("CameraXBasic", "No se encontró photoFile", false, true, null, false, e)
                    requireActivity().setResult(CameraDemoActivity.COMMON_ERROR, null)
                    requireActivity().finish()
                }
            }
        }

        // Only the summary and right buttons are disabled. bottomOkButton and retakeButton stay
        // enabled, and with an empty list their handlers find no file.
        if (mediaList.isEmpty()) {
            fragmentGalleryBinding?.resumenButton?.isEnabled = false
            fragmentGalleryBinding?.rightOkButton?.isEnabled = false
        }

        // Restyles the summary button for the next visit step; for example INITIATED gets the
        // start background and the play text. Statuses not listed keep the layout's default look.
        if (nextVisitStatus.isNotEmpty()) {
            val visitStatus = VisitStatus.getVisitStatus(Integer.parseInt(nextVisitStatus))
            when (visitStatus) {
                VisitStatus.INITIATED -> {
                    fragmentGalleryBinding?.resumenButton?.background = resources.getDrawable(R.drawable.button_background_camera_start)
                    fragmentGalleryBinding?.resumenButton?.text = resources.getText(R.string.journal_button_play)
                }
                VisitStatus.RESUME -> {
                    fragmentGalleryBinding?.resumenButton?.background = resources.getDrawable(R.drawable.button_background_camera_start)
                    fragmentGalleryBinding?.resumenButton?.text = resources.getText(R.string.journal_button_resume)
                }
                VisitStatus.PAUSED -> {
                    fragmentGalleryBinding?.resumenButton?.background = resources.getDrawable(R.drawable.button_background_camera_pause)
                    fragmentGalleryBinding?.resumenButton?.text = resources.getText(R.string.journal_button_pause)
                }
                VisitStatus.CLOSED -> {
                    fragmentGalleryBinding?.resumenButton?.background = resources.getDrawable(R.drawable.button_background_camera_end)
                    fragmentGalleryBinding?.resumenButton?.text = resources.getText(R.string.journal_button_stop)
                }
                // Both cancel-type statuses share the cancel background but reuse the same stop
                // text as CLOSED.
                VisitStatus.CANCELED_WITHOUT_STARTED_VISIT, VisitStatus.INCIDENCE_WITH_STARTED_VISIT -> {
                    fragmentGalleryBinding?.resumenButton?.background = resources.getDrawable(R.drawable.button_background_camera_cancel)
                    fragmentGalleryBinding?.resumenButton?.text = resources.getText(R.string.journal_button_stop)
                }
                else -> {
                }
            }
        }

        fragmentGalleryBinding!!.photoViewPager.apply {
            // Keeps up to two pages on each side alive, though mediaList holds one file here.
            offscreenPageLimit = 2
            adapter = MediaPagerAdapter(childFragmentManager)
        }

        // padWithDisplayCutout is only applied on API 28 and above, where display cutout insets
        // exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            fragmentGalleryBinding?.cutoutSafeArea?.let { it.padWithDisplayCutout() }
        }

        // Finishes with ACTIVITY_RESULT_CANCELED and no intent, leaving the photo file untouched.
        fragmentGalleryBinding?.backButton?.setOnClickListener {
            requireActivity().setResult(CameraDemoActivity.ACTIVITY_RESULT_CANCELED, null)
            requireActivity().finish()
        }
        fragmentGalleryBinding?.tvTitle?.text = titleBackButton

        // Shown only for a horizontal photo that allows bottom adding outside photo capture. For
        // example HORIZONTAL_LEFT with allowBottomAdd true and isPhotoCapture false gives VISIBLE,
        // while VERTICAL always gives GONE.
        fragmentGalleryBinding?.bottomOkButton?.visibility =
            if ((orientationPhoto == DISPLAY_ORIENTATION_HORIZONTAL_LEFT ||
                        orientationPhoto == DISPLAY_ORIENTATION_HORIZONTAL_RIGHT) && allowBottomAdd && !isPhotoCapture) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Unlike the bottom button, this one ignores the photo orientation.
        fragmentGalleryBinding?.rightOkButton?.visibility =
            if (allowRightAdd && !isPhotoCapture) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // GlobalScope is not tied to this fragment, so the work can outlive the view.
        // sendPhotoResultFile covers that with its null-binding branch and its
        // IllegalStateException catch.
        fragmentGalleryBinding?.rightOkButton?.setOnClickListener {
            GlobalScope.launch(Dispatchers.IO) {
                sendPhotoResultFile(ImageRecognitionRepository.AddPhotoDirection.RIGHT)
            }
        }

        fragmentGalleryBinding?.bottomOkButton?.setOnClickListener {
            GlobalScope.launch(Dispatchers.IO) {
                sendPhotoResultFile(ImageRecognitionRepository.AddPhotoDirection.DOWN)
            }
        }

        // A null direction leaves any existing direction value in the forwarded IR bundle
        // unchanged.
        fragmentGalleryBinding?.resumenButton?.setOnClickListener {
            GlobalScope.launch(Dispatchers.IO) {
                sendPhotoResultFile(null)
            }
        }

        // On confirmation, deletes the photo file and goes back to the previous destination
        // without setting an activity result.
        fragmentGalleryBinding?.retakeButton?.setOnClickListener {
            mediaList.getOrNull(fragmentGalleryBinding?.photoViewPager!!.currentItem)?.let { mediaFile ->
                val dialog = AlertDialog.Builder(view.context, android.R.style.Theme_Material_Dialog)
                    .setTitle(getString(R.string.ir_retake_confirm_title))
                    .setMessage(getString(R.string.ir_retake_confirm_dsc))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes) { _, _ ->
                        mediaFile.delete()
                        Navigation.findNavController(requireActivity(), R.id.fragment_container).navigateUp()
                    }
                    .setNegativeButton(android.R.string.no, null)
                    .create()
                dialog.showImmersive()
            }
        }

        // Tilts the phone icon to match the capture orientation, for example viewOrientation 3
        // gives 90°. Values outside 1 to 3 leave it upright.
        fragmentGalleryBinding?.ivPhoneOrientation?.let { v ->
            v.rotation = when (viewOrientation) {
                1 -> -90f
                2 -> 180f
                3 -> 90f
                else -> 0f
            }
        }

        // Runs once, after the adapter is set, so it checks whichever page the pager reports as
        // current.
        verifyExif()
    }

    /**
     * Tints ivPhoneOrientation green when the file's EXIF rotation agrees with viewOrientation and
     * primary-coloured otherwise. A missing file leaves the tint unchanged.
     */
    private fun verifyExif() {
        // Compara la orientación EXIF de la foto con la del dispositivo
        mediaList.getOrNull(fragmentGalleryBinding?.photoViewPager!!.currentItem)?.let { mediaFile ->
            val icon = fragmentGalleryBinding?.ivPhoneOrientation
            if (mediaFile.exists()) {
                val exif = ExifInterface(mediaFile.absolutePath)
                val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                Log.d("ExifTest", "ExifOrientation: $orientation")

                // Ícono en color primario si no coinciden, verde si coinciden
                val dif: Boolean = when (orientation) {
                    // An undefined orientation always counts as a mismatch. Flip, transpose and
                    // transverse fall to else and count as a match. For example ROTATE_90 with
                    // viewOrientation 1 is green, and with 0 it is primary.
                    ExifInterface.ORIENTATION_UNDEFINED -> true
                    ExifInterface.ORIENTATION_ROTATE_90 -> viewOrientation != 1
                    ExifInterface.ORIENTATION_ROTATE_180 -> viewOrientation != 2
                    ExifInterface.ORIENTATION_ROTATE_270 -> viewOrientation != 3
                    ExifInterface.ORIENTATION_NORMAL -> viewOrientation != 0
                    else -> false
                }
                icon?.setColorFilter(resources.getColor(if (dif) R.color.colorPrimary else R.color.greenCloseStatus))
            }
        }
    }

    /**
     * Dropping the binding here stops the fragment holding the destroyed view. Background calls
     * then see null and take the FILE_ERROR branch.
     */
    override fun onDestroyView() {
        _fragmentGalleryBinding = null
        super.onDestroyView()
    }

    /**
     * Called on an IO thread. It reads binding state and calls requireActivity off the main
     * thread, and only navigation is posted back with runOnUiThread. Every path that finds the
     * file either finishes the activity or navigates.
     */
    fun sendPhotoResultFile(direction: ImageRecognitionRepository.AddPhotoDirection?) {
        try {
            if (fragmentGalleryBinding?.photoViewPager != null) {
                Log.d("STOIII_REPORTS_IR", "getting image")
                // getOrNull returns null for an empty list or out-of-range index. In that case
                // nothing runs: no result is set and the activity stays open.
                val media = mediaList.getOrNull(fragmentGalleryBinding?.photoViewPager!!.currentItem)
                media?.let { mediaFile ->
                    if (mediaFile.exists()) {
                        val exifInterface = ExifInterface(mediaFile.absolutePath)

                        // Read before any rewrite, because writing the bitmap discards the EXIF
                        // block. This pre-rewrite value is what reaches the service as
                        // "originalExifOrientation".
                        val currentExifOrientation = exifInterface.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_UNDEFINED)

                        // Back-camera captures skip this whole block, so their file is passed on
                        // byte for byte.
                        if (!isPhotoCapture || isFrontCamera) { // solo galeria o cámara flip
                            // An undecodable file ends the whole function (return, not just the
                            // lambda) with ACTIVITY_RESULT_FILE_ERROR.
                            var bitmap: Bitmap = BitmapFactory.decodeFile(mediaFile.absolutePath) ?: run {
                                requireActivity().setResult(CameraDemoActivity.ACTIVITY_RESULT_FILE_ERROR, null)
                                requireActivity().finish()
                                return
                            }
                            val path = mediaFile.absolutePath
                            // Has to run before any writeToFile below, since the tags are copied
                            // from the file as it is now.
                            getCurrentExif(path)

                            // Rotations only change the in-memory bitmap and rely on the
                            // compression step to save it. Flips, transpose and transverse write
                            // the file immediately. UNDEFINED and other values leave the bitmap as
                            // decoded.
                            when (currentExifOrientation) {
                                ExifInterface.ORIENTATION_NORMAL -> {
                                    // Do nothing. The original image is fine.
                                }
                                ExifInterface.ORIENTATION_ROTATE_90 -> {
                                    bitmap = Utils.rotateImage(bitmap, 90F)
                                }
                                ExifInterface.ORIENTATION_ROTATE_180 -> {
                                    bitmap = Utils.rotateImage(bitmap, 180F)
                                }
                                ExifInterface.ORIENTATION_ROTATE_270 -> {
                                    bitmap = Utils.rotateImage(bitmap, 270F)
                                }
                                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {  // left to right
                                    bitmap = Utils.rotateHorizontal(bitmap)
                                    if (isFrontCamera)
                                        // Forcing COMPRESION_NONE makes the next step write the
                                        // flipped bitmap again without recompression.
                                        compresion = COMPRESION_NONE
                                    Utils.writeToFile(mediaFile.absolutePath, bitmap)
                                }
                                ExifInterface.ORIENTATION_FLIP_VERTICAL -> { // upside down
                                    bitmap = Utils.rotateVertical(bitmap)
                                    if (isFrontCamera)
                                        compresion = COMPRESION_NONE
                                    Utils.writeToFile(mediaFile.absolutePath, bitmap)
                                }
                                ExifInterface.ORIENTATION_TRANSPOSE -> {
                                    bitmap = Utils.rotateAndFlipTranspose(bitmap)
                                    if (isFrontCamera)
                                        compresion = COMPRESION_NONE
                                    Utils.writeToFile(mediaFile.absolutePath, bitmap)
                                }
                                ExifInterface.ORIENTATION_TRANSVERSE -> {
                                    bitmap = Utils.rotateTransverse(bitmap)
                                    if (isFrontCamera)
                                        compresion = COMPRESION_NONE
                                    Utils.writeToFile(mediaFile.absolutePath, bitmap)
                                }
                            }

                            Log.d("STOIII_REPORTS_IR", "Aplicar compresion = $compresion")

                            // NONE writes the bitmap as is. HIGH, MEDIUM and LOW differ only in
                            // the last argument (90, 80, 70). Any other compresion value writes
                            // nothing here, so only flip-type changes reach the file in that case.
                            if (compresion == COMPRESION_NONE)
                                Utils.writeToFile(mediaFile.absolutePath, bitmap)
                            else if (compresion == QUALITY_IR_HIGH) {
                                Log.d("STOIII_REPORTS_IR", "Antes de comprimir file ${mediaFile.absolutePath} , ${mediaFile.sizeInMb} MB")
                                Utils.saveThumbnailFile(bitmap, mediaFile.absolutePath, 3000, 90)
                                Log.d("STOIII_REPORTS_IR", "Después de comprimir file ${mediaFile.absolutePath} , ${mediaFile.sizeInMb} MB")
                            } else if (compresion == QUALITY_IR_MEDIUM) {
                                Log.d("STOIII_REPORTS_IR", "Antes de comprimir file ${mediaFile.absolutePath} , ${mediaFile.sizeInMb} MB")
                                Utils.saveThumbnailFile(bitmap, mediaFile.absolutePath, 3000, 80)
                                Log.d("STOIII_REPORTS_IR", "Después de comprimir file ${mediaFile.absolutePath} , ${mediaFile.sizeInMb} MB")
                            } else if (compresion == QUALITY_IR_LOW) {
                                Log.d("STOIII_REPORTS_IR", "Antes de comprimir file ${mediaFile.absolutePath} , ${mediaFile.sizeInMb} MB")
                                Utils.saveThumbnailFile(bitmap, mediaFile.absolutePath, 3000, 70)
                                Log.d("STOIII_REPORTS_IR", "Después de comprimir file ${mediaFile.absolutePath} , ${mediaFile.sizeInMb} MB")
                            }

                            // Sin importar que se cambie la orientacion, se pierden los EXIF, se debe reescribir
                            if (isFrontCamera) {
                                applyExif(mediaFile.absolutePath)
                            }
                        }

                        // Always carries the file path and the capture flag, whether or not the
                        // file was rewritten.
                        val intent = Intent()
                        intent.putExtra("photoPath", mediaFile.absolutePath)
                        intent.putExtra("isPhotoCapture", isPhotoCapture)

                        // For gallery or IR flows, copies "retake" from the extras and forwards
                        // the activity's own IR bundle. That bundle is modified in place, with the
                        // chosen direction's id added under "directionAddPhotoIR".
                        if (!isPhotoCapture) {
                            val bundleExtra = requireActivity().intent.extras
                            if (bundleExtra != null && bundleExtra.containsKey("extras")) {
                                val dataExtra = bundleExtra.getBundle("extras")!!
                                intent.putExtra("retake", dataExtra.getBoolean("retake", false))
                                if (dataExtra.containsKey("extraIRBundle")) {
                                    val irBundle = dataExtra.getBundle("extraIRBundle")!!
                                    direction?.let { irBundle.putInt("directionAddPhotoIR", it.id) }

                                    intent.putExtra("extraIRBundle", irBundle)
                                }
                            }
                        }

                        Log.d("STOIII_REPORTS_IR", "sending image")
                        // Collected once here and shared by the service extras and the adjust
                        // navigation.
                        val memoryInfo = getMemoryInfo()
                        // The service is started in addition to finishing: this branch falls
                        // through to setResult and finish below.
                        if (isPhotoCapture && !canAdjustImage) {
                            // This local shadows the result intent. The outer one is still the
                            // intent used by setResult.
                            val intent = Intent(context, ImageResizingService::class.java)
                            intent.putExtra("currentPhotoPath", mediaFile.absolutePath)
                            intent.putExtra("isFrontCamera", isFrontCamera)
                            intent.putExtra("maxPictureSize", maxPictureWeight)
                            // True whenever a visit status was supplied, whatever its value.
                            intent.putExtra("isAssitance", nextVisitStatus.isNotEmpty())
                            intent.putExtra("roleId", roleId)
                            intent.putExtra("placeId", placeId)
                            intent.putExtra("latitude", latitude)
                            intent.putExtra("longitude", longitude)
                            intent.putExtra("lockscreen", lockscreen)
                            intent.putExtra("viewOrientation", viewOrientation)
                            intent.putExtra("totalMemory", memoryInfo.first)
                            intent.putExtra("availableMemory", memoryInfo.second)
                            intent.putExtra("originalExifOrientation", currentExifOrientation.toString())

                            requireContext().startService(intent)
                        }

                        // Navigation must run on the main thread, hence runOnUiThread. This branch
                        // sets no result and leaves the activity open.
                        if (canAdjustImage) {
                            requireActivity().runOnUiThread {
                                Navigation.findNavController(requireActivity(), R.id.fragment_container)
                                    .navigate(
                                        GalleryFragmentDirections
                                            .actionGalleryToAdjust(
                                                isFrontCamera,
                                                lockscreen,
                                                viewOrientation.toString(),
                                                memoryInfo.first,
                                                memoryInfo.second
                                            ))
                            }
                        } else {
                            requireActivity().setResult(CameraDemoActivity.ACTIVIYT_RESULT_OK, intent)
                            requireActivity().finish()
                        }

                    } else {
                        requireActivity().setResult(CameraDemoActivity.ACTIVITY_RESULT_FILE_ERROR, null)
                        requireActivity().finish()
                    }
                }
            } else {
                requireActivity().setResult(CameraDemoActivity.ACTIVITY_RESULT_FILE_ERROR, null)
                requireActivity().finish()
            }
        } catch (e: IllegalStateException) {
            // requireActivity()/requireContext() lanzan IllegalStateException si el fragmento no está adjunto
        }
    }

    /**
     * Reopens the file's EXIF, appends 23 tag names (17 standard and 6 custom keys), then copies
     * into originalImageExif only the tags the file actually has.
     */
    private fun getCurrentExif(path: String) {
        try {
            originalExif = ExifInterface(path)
            originalExif?.let {
                commonExif.add(ExifInterface.TAG_DATETIME)
                commonExif.add(ExifInterface.TAG_DATETIME_ORIGINAL)
                commonExif.add(ExifInterface.TAG_MODEL)
                commonExif.add(ExifInterface.TAG_FLASH)
                commonExif.add(ExifInterface.TAG_WHITE_BALANCE)
                commonExif.add(ExifInterface.TAG_EXPOSURE_INDEX)
                commonExif.add(ExifInterface.TAG_DIGITAL_ZOOM_RATIO)
                commonExif.add(ExifInterface.TAG_MAKE)
                commonExif.add(ExifInterface.TAG_SOFTWARE)
                commonExif.add(ExifInterface.TAG_IMAGE_DESCRIPTION)
                commonExif.add(ExifInterface.TAG_EXIF_VERSION)
                commonExif.add(ExifInterface.TAG_GPS_DATESTAMP)
                commonExif.add(ExifInterface.TAG_GPS_LATITUDE)
                commonExif.add(ExifInterface.TAG_GPS_LATITUDE_REF)
                commonExif.add(ExifInterface.TAG_GPS_LONGITUDE)
                commonExif.add(ExifInterface.TAG_GPS_LONGITUDE_REF)
                commonExif.add(ExifInterface.TAG_DATETIME_DIGITIZED)

                commonExif.add("roleId")
                commonExif.add("placeId")
                commonExif.add("lockscreen")
                commonExif.add("totalMemory")
                commonExif.add("availableMemory")
                commonExif.add("viewOrientation")
            }
        } catch (e: Exception) {
            Log.d("ImageViewAdapter", e.toString())
        }

        for (item in commonExif) {
            // Tags missing from the file never enter the map, so applyExif skips them.
            if (originalExif!!.getAttribute(item) != null) {
                val value = originalExif!!.getAttribute(item) ?: "desconocido"
                originalImageExif[item] = value
            }
        }
    }

    /**
     * Writes each saved tag value onto the rewritten file and persists them with saveAttributes.
     * Any failure is logged and swallowed, leaving the file without the restored tags.
     */
    private fun applyExif(path: String) {
        try {
            val modifiedExif = ExifInterface(path)
            for (item in commonExif) {
                if (originalImageExif[item] != null) {
                    modifiedExif.setAttribute(item, originalImageExif[item])
                }
            }
            modifiedExif.saveAttributes()
        } catch (e: Exception) {
            FieldLog.e("EXIF", e.message.toString(), false, true, null, false, e)
        }
    }

    /**
     * Returns the device's total and available memory in bytes, as decimal strings.
     */
    private fun getMemoryInfo(): Pair<String, String> {
        try {
            // A detached fragment has a null context. Casting that null to the non-null
            // ActivityManager type throws, which lands in the catch.
            val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            val totalMemory = memoryInfo.totalMem.toString()
            val availableMemory = memoryInfo.availMem.toString()
            return Pair(totalMemory, availableMemory)
        } catch (e: Exception) {
            FieldLog.e("GalleryFragment", "Error al leer la memoria", false, true, null, false, e)
            // "--" stands in for both values when memory cannot be read, and is passed on to the
            // service or navigation unchanged.
            return Pair("--", "--")
        }
    }
}
