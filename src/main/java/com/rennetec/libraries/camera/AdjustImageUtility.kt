/*
 * Shows the photo at the shared path in a crop view and lets the user keep the original, crop it,
 * or retake it. The companion fields are static and must be set before the activity starts,
 * because onCreate reads currentPhotoPath at once. Loading is asynchronous: the buttons stay
 * disabled until the completion listener succeeds, which then sets the crop frame's aspect ratio
 * from the bitmap and its EXIF orientation. Cropping opens a dialog and then, after a one-shot 100
 * ms timer, posts work to the UI thread. processPicture copies EXIF values and hands the cropped
 * bitmap to a background task.
 */
package com.rennetec.libraries.camera

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT

import androidx.appcompat.app.AppCompatActivity

import com.rennetec.libraries.R
import com.rennetec.libraries.utils.StoLog
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.util.Timer
import java.util.concurrent.atomic.AtomicReference

import kotlin.concurrent.timer

import org.jetbrains.anko.alert
import org.jetbrains.anko.customView
import org.jetbrains.anko.doAsync

class AdjustImageUtility : AppCompatActivity(),
    CameraCallback {
    /**
     * Static state shared by every instance; canRetakeImage is reset in onDestroy, so it must be
     * set again before each launch.
     */
    companion object {
        private const val LOG_TAG = "STLAdjustImgUtil"
        lateinit var mCallback: Callback
        lateinit var currentPhotoPath: String
        var canRetakeImage = false
    }
    /**
     * Only tags that are present are appended, in a fixed order, so a position does not map to a
     * fixed tag. For example, a photo without GPS data yields only its date strings.
     */
    internal val originalImageExif: MutableList<String> = mutableListOf()

    interface Callback {
        fun onAdjustImageFinish(path: String, checksum: String)
    }

    private lateinit var btCropImage: ImageButton
    private lateinit var btImageOriginal: ImageButton
    private lateinit var btRetake: ImageButton
    /**
     * mProgresDialog and mTimer are assigned only in crop, so processPicture's error path depends
     * on crop having run first.
     */
    internal lateinit var mContext: Context
    private lateinit var mCropImageView: CropImageView
    internal lateinit var mProgresDialog: DialogInterface
    internal lateinit var mTimer: Timer

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_adjust_image)

        mContext = this

        StoLog.i(LOG_TAG, "Inicia la actividad para ajustar imagen")

        btCropImage = findViewById(R.id.adjustImageCrop)
        btImageOriginal = findViewById(R.id.adjustImageOriginal)
        mCropImageView = findViewById(R.id.adjustImageCropImageView)
        btRetake = findViewById(R.id.adjustImageRetake)

        // Kept disabled until the image has loaded, so crop and retake cannot act on an empty
        // view.
        btCropImage.isEnabled = false
        btImageOriginal.isEnabled = false
        btRetake.isEnabled = false

        btImageOriginal.setOnClickListener {
            cancel()
        }
        btCropImage.setOnClickListener {
            crop()
        }

        mCropImageView.setImageUriAsync(Uri.fromFile(File(currentPhotoPath)))
        mCropImageView.setOnSetImageUriCompleteListener { _, _, error ->
            if (error != null) {
                val toast = Toast.makeText(
                    this,
                    this.resources.getString(R.string.crop_image_load_error),
                    LENGTH_SHORT
                )
                // The cast and font load sit in a try block, so any failure there is only
                // broadcast, and finally still shows the plain toast.
                try {
                    val textView = (toast.view as LinearLayout).getChildAt(0) as TextView
                    textView.typeface = Typeface.createFromAsset(assets, "font/inter_medium.ttf")
                } catch (e: Exception) {
                    // Exception details are sent as string extras on a broadcast with a fixed
                    // action; the same pattern repeats in processPicture.
                    val intent = Intent("com.rennetec.iii.broadcast.ErrorLoggerReceiver")
                    intent.putExtra("errorMessage", e.message.toString())
                    intent.putExtra("localizedMessage", e.localizedMessage.toString())
                    intent.putExtra("cause", e.cause.toString())
                    intent.putExtra("stackTrace", e.stackTrace.toString())
                    mContext.sendBroadcast(intent)
                } finally {
                    toast.show()
                }
                StoLog.i(LOG_TAG, "Error al cargar la imagen, finaliza la actividad")
                finish()
            } else {
                // This guard keeps the setup to the first completion per load. onResult disables
                // the buttons again, so a retaken image passes through here once more.
                if (!btCropImage.isEnabled) {
                    btCropImage.isEnabled = true
                    btImageOriginal.isEnabled = true
                    btRetake.isEnabled = true

                    val myBitmap = BitmapFactory.decodeFile(currentPhotoPath)
                    val ei = ExifInterface(currentPhotoPath)
                    val orientation = ei.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL
                    )
                    // Rotated pictures swap width and height for the crop frame
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        // For a 4000x3000 bitmap with 90-degree orientation, the frame ratio
                        // becomes 3000:4000.
                        mCropImageView.setAspectRatio(myBitmap.height, myBitmap.width)
                    } else {
                        mCropImageView.setAspectRatio(myBitmap.width, myBitmap.height)
                    }
                }
            }
        }
        // The retake button is visible only when the caller set canRetakeImage before launching.
        if (canRetakeImage) {
            btRetake.visibility = View.VISIBLE
        } else {
            btRetake.visibility = View.GONE
        }
        btRetake.setOnClickListener {
            val file = File(currentPhotoPath)
            // Integer division by 1024 truncates the size to whole kilobytes; for example,
            // 1,536,500 bytes gives 1500.
            val fileLengthKb = file.length() / 1024
            val cameraSettings = CameraSettings(
                false,
                false,
                fileLengthKb.toInt(),
                21504,
                86400,
                null,
                null,
                false
            )
            // Passing this activity as the callback routes the camera result to onResult.
            CameraLib.getInstance().takePicture(this, cameraSettings, this)
        }
    }

    /**
     * Non-successful results are ignored. On success filePath must be non-null, or the !! throws.
     * Reloading the view fires the completion listener again, which re-enables the buttons.
     */
    override fun onResult(resultCode: Int, filePath: String?, checksum: String?, croppedImage: Boolean?) {
        if (resultCode == CameraLib.SUCCESSFUL) {
            btCropImage.isEnabled = false
            btImageOriginal.isEnabled = false
            btRetake.isEnabled = false

            mCropImageView.setImageUriAsync(Uri.fromFile(File(filePath!!)))
        }
    }
    /**
     * Back behaves like the original-image button: the activity just finishes.
     */
    override fun onBackPressed() {
        cancel()
    }

    private fun cancel() {
        Log.i(LOG_TAG, "El usuario cancela el ajuste de la imagen, finaliza la actividad")
        finish()
    }

    private fun crop() {
        // The dialog handle is kept so the error path in processPicture can cancel it.
        mProgresDialog = mContext.alert {
            customView(AdjustImageUtilityCropClosure1x1(this, this@AdjustImageUtility))
        }.show()

        // The timer thread cancels itself on its first tick, so the posted closure runs once,
        // about 100 ms later, on the UI thread.
        mTimer = timer("location", false, initialDelay = 100, period = 100) {
            mTimer.cancel()
            this@AdjustImageUtility.runOnUiThread(AdjustImageUtilityCropClosure2x1(this@AdjustImageUtility))
        }
    }

    internal fun processPicture() {
        try {
            // EXIF reading has its own try block, so a missing or unreadable file is only
            // broadcast and cropping still proceeds.
            try {
                val ei = ExifInterface(currentPhotoPath)
                if (ei.getAttribute(ExifInterface.TAG_DATETIME) != null) {
                    originalImageExif.add(ei.getAttribute(ExifInterface.TAG_DATETIME)!!)
                }
                if (ei.getAttribute(ExifInterface.TAG_GPS_DATESTAMP) != null) {
                    originalImageExif.add(ei.getAttribute(ExifInterface.TAG_GPS_DATESTAMP)!!)
                }
                if (ei.getAttribute(ExifInterface.TAG_GPS_LATITUDE) != null) {
                    originalImageExif.add(ei.getAttribute(ExifInterface.TAG_GPS_LATITUDE)!!)
                }
                if (ei.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF) != null) {
                    originalImageExif.add(ei.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF)!!)
                }
                if (ei.getAttribute(ExifInterface.TAG_GPS_LONGITUDE) != null) {
                    originalImageExif.add(ei.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)!!)
                }
                if (ei.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF) != null) {
                    originalImageExif.add(ei.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF)!!)
                }
                if (ei.getAttribute(ExifInterface.TAG_DATETIME_DIGITIZED) != null) {
                    originalImageExif.add(ei.getAttribute(ExifInterface.TAG_DATETIME_DIGITIZED)!!)
                }
                if (ei.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL) != null) {
                    originalImageExif.add(ei.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)!!)
                }
            } catch (e: Exception) {
                val intent = Intent("com.rennetec.iii.broadcast.ErrorLoggerReceiver")
                intent.putExtra("errorMessage", e.message.toString())
                intent.putExtra("localizedMessage", e.localizedMessage.toString())
                intent.putExtra("cause", e.cause.toString())
                intent.putExtra("stackTrace", e.stackTrace.toString())
                mContext.sendBroadcast(intent)
            }

            // The same reference object is handed to the background closure along with the bitmap.
            val logMsgResultC = AtomicReference<String?>("Se procede a recortar la imagen")
            StoLog.i(LOG_TAG, logMsgResultC.get()!!)
            // The cropped bitmap is taken on the calling thread, before the work moves to doAsync.
            val bitmap = mCropImageView.croppedImage
            doAsync(task = AdjustImageUtilityProcessPictureClosure(bitmap, this, logMsgResultC))
        } catch (e: Exception) {
            val toast = Toast.makeText(this, this.resources.getString(R.string.crop_image_error), LENGTH_SHORT)
            try {
                val textView = (toast.view as LinearLayout).getChildAt(0) as TextView
                textView.typeface = Typeface.createFromAsset(assets, "font/inter_medium.ttf")
            } catch (e: Exception) {
                val intent = Intent("com.rennetec.iii.broadcast.ErrorLoggerReceiver")
                intent.putExtra("errorMessage", e.message.toString())
                intent.putExtra("localizedMessage", e.localizedMessage.toString())
                intent.putExtra("cause", e.cause.toString())
                intent.putExtra("stackTrace", e.stackTrace.toString())
                mContext.sendBroadcast(intent)
            } finally {
                toast.show()
            }

            val logMsgResultC = "Error al guardar la imagen ajustada, finaliza la actividad $e"
            StoLog.e(LOG_TAG, logMsgResultC)

            val intent = Intent("com.rennetec.iii.broadcast.ErrorLoggerReceiver")
            // Here the error message joins the log text with the exception message, unlike the
            // other broadcasts, which send only e.message.
            intent.putExtra("errorMessage", "$logMsgResultC${e.message}")
            intent.putExtra("localizedMessage", e.localizedMessage.toString())
            intent.putExtra("cause", e.cause.toString())
            intent.putExtra("stackTrace", e.stackTrace.toString())
            mContext.sendBroadcast(intent)

            mProgresDialog.cancel()
            finish()
        }
    }

    /**
     * Clearing the flag means a later launch shows the retake button only if a caller sets it
     * again.
     */
    override fun onDestroy() {
        super.onDestroy()
        canRetakeImage = false
    }
}
