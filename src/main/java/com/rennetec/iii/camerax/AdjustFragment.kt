/*
 * Shows a captured photo in a crop view, lets the user crop it, writes the crop over the same file
 * and returns the path to the calling activity. onViewCreated reads its settings from the activity
 * intent's "extras" bundle and from the navigation args, then loads the image. The crop button
 * runs crop() and then processPicture(). processPicture() first copies selected EXIF tags into
 * originalImageExif, then compresses the crop on a background thread and writes those tags back.
 * complete() builds the result intent, starts ImageResizingService with the same settings and
 * finishes the activity; the error paths also end there.
 */
package com.rennetec.iii.camerax

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs

import com.rennetec.iii.R
import com.rennetec.iii.databinding.FragmentAdjustImageBinding
import com.rennetec.iii.service.ImageResizingService
import com.rennetec.libraries.utils.StoLog
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.io.FileOutputStream

import org.jetbrains.anko.alert
import org.jetbrains.anko.customView
import org.jetbrains.anko.doAsync

class AdjustFragment : Fragment() {

    /**
     * Backing field for binding; it is non-null only between onCreateView and onDestroyView.
     */
    private var _fragmentAdjustImageBinding: FragmentAdjustImageBinding? = null
    /**
     * The !! means reading binding outside that window throws a NullPointerException.
     */
    private val binding: FragmentAdjustImageBinding
        get() = _fragmentAdjustImageBinding!!
    private var isFrontCamera = false
    private var isPhotoCapture = false
    private lateinit var mCropImageView: CropImageView

    private lateinit var btCropImage: ImageButton
    private lateinit var btImageOriginal: ImageButton
    private var isCropped = false
    lateinit var mProgresDialog: DialogInterface
    lateinit var currentPhotoPath: String
    private var absolutePath: String? = null
    private lateinit var exifFinal: ExifInterface
    lateinit var exifOriginal: ExifInterface
    lateinit var checksum: String
    private val args: AdjustFragmentArgs by navArgs()

    private val originalImageExif = mutableMapOf<String, String>()
    private val commonExif = mutableListOf<String>()
    private var roleId: String = ""
    private var placeId: String = ""
    private var latitude: String = ""
    private var longitude: String = ""
    private var lockscreen: String = ""
    private var verifyOrientation: String = ""
    private var viewOrientation: String = ""

    private var totalMemory: String = ""
    private var availableMemory: String = ""

    private var nextVisitStatus: String = ""


    /**
     * Defaults to 1024 and can be replaced from the extras; complete() passes it to the service as
     * "maxPictureSize".
     */
    private var maxPictureWeight = 1024

    private lateinit var callback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the fragment instance, and so these fields, across configuration changes.
        retainInstance = true
        // Navigates up in the graph hosted in fragment_container. The back button in the layout
        // calls the same callback, so both paths behave the same.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Navigation.findNavController(requireActivity(), R.id.fragment_container).navigateUp()
            }
        }
        // Registering with the fragment as lifecycle owner ties the callback to this fragment's
        // lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _fragmentAdjustImageBinding = FragmentAdjustImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFrontCamera = args.frontCamera
        // Settings come from the hosting activity's intent, not from the fragment arguments; a
        // missing key keeps its default.
        val extras = requireActivity().intent.extras
        if (extras != null) {
            if (extras.containsKey("extras")) {
                // The !! throws if the "extras" key is present but maps to null.
                val extrasBundle = extras.getBundle("extras")!!
                maxPictureWeight = extrasBundle.getInt("maxPictureWeight", 1024)
                roleId = extrasBundle.getString("roleId", "")
                placeId = extrasBundle.getString("placeId", "")
                latitude = extrasBundle.getString("latitude", "")
                longitude = extrasBundle.getString("longitude", "")
                nextVisitStatus = extrasBundle.getString("nextVisitStatus", "")
            }
        }
        lockscreen = args.lockscreen
        viewOrientation = args.currentDisplayOrientation
        totalMemory = args.totalMemory
        availableMemory = args.availableMemory
        if (extras != null) {
            if (extras.containsKey("extras")) {
                val extrasBundle = extras.getBundle("extras")!!
                isPhotoCapture = extrasBundle.getBoolean("isPhotoCapture", false)
                if (extrasBundle.containsKey("extraIRBundle")) {
                    val irBundle = extrasBundle.getBundle("extraIRBundle")!!
                    // currentPhotoPath is assigned only here, so the intent must carry
                    // extraIRBundle with "photoFile" before it is read below; otherwise the
                    // lateinit read throws.
                    currentPhotoPath = irBundle.getString("photoFile")!!
                }
            }
        }
        btCropImage = requireView().findViewById(R.id.adjustImageCrop)
        btImageOriginal = requireView().findViewById(R.id.backButton)
        mCropImageView = requireView().findViewById(R.id.adjustImageCropImageView)
        // Both buttons stay disabled until the image has loaded, so crop() never runs on an empty
        // view.
        btCropImage.isEnabled = false
        btImageOriginal.isEnabled = false
        initCommonExif()
        btImageOriginal.setOnClickListener {
            callback.handleOnBackPressed()
        }
        btCropImage.setOnClickListener {
            if (activity != null && !requireActivity().isFinishing)
                crop()
        }
        // Loads the image off the main thread; the listener below runs when loading finishes.
        mCropImageView.setImageUriAsync(Uri.fromFile(File(currentPhotoPath)))
        mCropImageView.setOnSetImageUriCompleteListener { _, _, error ->
            if (error != null) {
                Toast.makeText(requireContext(), getString(R.string.crop_image_load_error), Toast.LENGTH_SHORT).show()
                complete()
                return@setOnSetImageUriCompleteListener
            }
            // Runs this setup only on the first successful load, even if the listener fires again.
            if (!btCropImage.isEnabled) {
                btCropImage.isEnabled = true
                btImageOriginal.isEnabled = true
                // decodeFile reads the stored pixels without applying EXIF rotation, so width and
                // height are swapped for 90 and 270 degree tags. For example, a 4000x3000 file
                // tagged ROTATE_90 gets a ratio of 3000:4000, which matches the upright portrait.
                val bitmap = BitmapFactory.decodeFile(currentPhotoPath)
                val thumbnailExif = ExifInterface(currentPhotoPath)
                val orientation = thumbnailExif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 -> {
                        mCropImageView.setAspectRatio(bitmap.height, bitmap.width)
                    }
                    else -> {
                        mCropImageView.setAspectRatio(bitmap.width, bitmap.height)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Drops the view binding so the fragment does not keep the destroyed views.
        _fragmentAdjustImageBinding = null
        super.onDestroyView()
    }

    internal fun complete() {
        // Computed only once from currentPhotoPath; both intents below share this same path.
        if (absolutePath == null) {
            absolutePath = File(currentPhotoPath).absolutePath
        }
        val returnIntent = Intent()
        returnIntent.putExtra("photoPath", absolutePath)
        returnIntent.putExtra("isCropped", isCropped)
        // checksum is lateinit, so it must be set before complete() runs or this line throws.
        returnIntent.putExtra("checksum", checksum)
        returnIntent.putExtra("isPhotoCapture", true)
        val intent = Intent(context, ImageResizingService::class.java)
        intent.putExtra("currentPhotoPath", absolutePath)
        intent.putExtra("maxPictureSize", maxPictureWeight)
        // Sent as true whenever a nextVisitStatus was given in the extras.
        intent.putExtra("isAssitance", nextVisitStatus.isNotEmpty())
        intent.putExtra("roleId", roleId)
        intent.putExtra("placeId", placeId)
        intent.putExtra("latitude", latitude)
        intent.putExtra("longitude", longitude)
        intent.putExtra("lockscreen", lockscreen)
        // Only the exact string "true" gives true; any other value, including empty, gives false.
        intent.putExtra("verifyOrientation", verifyOrientation == "true")
        // Throws NumberFormatException if the display orientation arg is not an integer string.
        intent.putExtra("viewOrientation", viewOrientation.toInt())
        intent.putExtra("totalMemory", totalMemory)
        intent.putExtra("availableMemory", availableMemory)
        // The service is started before the activity finishes, so requireContext() and
        // requireActivity() need the fragment to still be attached.
        requireContext().startService(intent)
        requireActivity().setResult(CameraDemoActivity.ACTIVIYT_RESULT_OK, returnIntent)
        requireActivity().finish()
    }

    private fun crop() {
        try {
            // If the dialog cannot be shown, the error is logged; processPicture() still runs
            // either way.
            mProgresDialog = requireContext().alert {
                customView(AdjustFragmentCropClosure1x1(this, this@AdjustFragment))
            }.show()
        }
        catch (e: Exception){
            mProgresDialog.cancel()
            StoLog.e("AdjustFragment", "Error al mostrar el mensaje de Recortando, ex: $e")
        }
        processPicture()
    }

    private fun processPicture() {
        var errorSave: Exception? = null
        // A failure reading the original EXIF is only logged. errorSave is set here only when the
        // logging itself throws, and that skips the crop.
        try {
            exifOriginal = ExifInterface(currentPhotoPath)
            processCommonExif()
        } catch (e: Exception) {
            try {
                StoLog.e("ResizeImage", e.message.toString())
            } catch (logError: Exception) {
                errorSave = logError
            }
        }
        if (errorSave == null) {
            try {
                // The crop is taken on the calling thread, and the bitmap is then handed to the
                // background block.
                val croppedImage = mCropImageView.getCroppedImage()
                doAsync {
                    // Overwrites the original file at the same path at JPEG quality 100.
                    // Bitmap.compress writes no EXIF, so the tags saved earlier are copied back
                    // below.
                    val stream = FileOutputStream(currentPhotoPath)
                    croppedImage.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.flush()
                    stream.close()
                    // Set before the EXIF rewrite, so the result still reports a crop even if
                    // writing the tags fails.
                    isCropped = true
                    try {
                        exifFinal = ExifInterface(currentPhotoPath)
                        // Writes only the tags that have a saved value; the loop variable shadows
                        // the field name.
                        for (commonExif in commonExif) {
                            if (originalImageExif[commonExif] != null) {
                                Log.d("Exif", "AdjustFragment - Aplicando: $commonExif val:${originalImageExif[commonExif]}")
                                exifFinal.setAttribute(commonExif, originalImageExif[commonExif])
                            }
                        }
                        exifFinal.saveAttributes()
                    } catch (ex: Exception) {
                        StoLog.e("ResizeImage", "Error al insertar el nuevo exif $ex")
                    }
                    // Returns to the UI thread once the file and its tags are written.
                    requireActivity().runOnUiThread(AdjustFragmentProcessPictureInvokeInlinedRunOnUiThreadClosure1x1(this@AdjustFragment))
                }
                // The catch below covers only getCroppedImage and the scheduling; exceptions
                // inside the background block are not routed to it.
                return
            } catch (e: Exception) {
                errorSave = e
            }
        }
        val toast = Toast.makeText(requireContext(), getString(R.string.crop_image_error), Toast.LENGTH_SHORT)
        try {
            // The toast view may be null or not a LinearLayout; either failure is caught, and the
            // toast is still shown in finally.
            val toastView = toast.view
            val toastMessage = (toastView as LinearLayout).getChildAt(0) as TextView
            toastMessage.typeface = Typeface.createFromAsset(requireContext().assets, "font/inter_medium.ttf")
        } catch (e: Exception) {
            //no se puede aplicar fuente
        } finally {
            toast.show()
        }
        StoLog.e("ResizeImage", "Error al guardar la imagen ajustada, finaliza la actividad $errorSave")
        // Closes the dialog and finishes with the uncropped original path.
        mProgresDialog.cancel()
        complete()
    }

    /**
     * Lists the standard EXIF tags plus custom keys to carry over to the cropped file. A repeated
     * call appends duplicates, which only repeat the same write.
     */
    private fun initCommonExif() {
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

    /**
     * Saves each listed tag that exists in the original file, then addStoExif overrides the custom
     * keys with the current field values.
     */
    private fun processCommonExif() {
        for (commonExif in commonExif) {
            if (exifOriginal.getAttribute(commonExif) != null) {
                Log.d("Exif", "AdjustFragment - Procesado de archivo original: $commonExif val: ${exifOriginal.getAttribute(commonExif)}")
                val orientation = exifOriginal.getAttribute(commonExif) ?: "desconocido"
                originalImageExif[commonExif] = orientation
            }
        }
        addStoExif()
        Log.d("Exif", "AdjustFragment - originalImageExif: ${originalImageExif}")
    }

    /**
     * These values come from the extras and args, not the file, so they replace anything the
     * original image held under the same keys.
     */
    private fun addStoExif() {
        originalImageExif["roleId"] = roleId
        originalImageExif["placeId"] = placeId
        originalImageExif["lockscreen"] = lockscreen
        originalImageExif["verifyOrientation"] = verifyOrientation
        originalImageExif["viewOrientation"] = viewOrientation
    }
}
