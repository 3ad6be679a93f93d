/*
 * Runs one photo capture for the camera library: it sends an image-capture intent to an external
 * camera app, with a FileProvider URI pointing into app-private storage. It then optionally lets
 * the user crop the result, fixes its EXIF rotation, hands oversized files to a background resize
 * task and reports the outcome through CameraLib.mCameraCallback. Behaviour is driven by the
 * shared CameraLib.mCameraSettings flags (canAdjustImage, canRetakeImage, showMessageForRetry) and
 * limits (mxTimeInCameraIntent, maxPictureWeight). State flows through currentPhotoPath and
 * photoFile, which createImageFile sets and later steps read and overwrite in place. The camera
 * launch time also serves as a pending-capture marker that survives recreation through
 * onSaveInstanceState.
 */
package com.rennetec.libraries.camera

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Typeface
import android.media.ExifInterface
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider

import com.rennetec.libraries.R
import com.rennetec.libraries.utils.GenericException
import com.rennetec.libraries.utils.LibsUtils
import com.rennetec.libraries.utils.StoLog
import com.rennetec.libraries.utils.checksum.Sha256
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Timer
import java.util.concurrent.atomic.AtomicReference

import kotlin.concurrent.timer

import org.jetbrains.anko.alert
import org.jetbrains.anko.customView
import org.jetbrains.anko.doAsync

/**
 * Actividad encargada de iniciar la camara para tomar la fotografía y recortar la imagen
 */
class CameraActivity : AppCompatActivity() {

    companion object {
        /**
         * All StoLog calls in this activity use this tag.
         */
        private const val LOG_TAG = "STLCameraActivity"
        /**
         * Identificador de la solicitud desde la aplicación nativa
         */
        private const val REQUEST_IMAGE_CAPTURE = 1
    }

    /**
     * Path de la imagen tomada por la aplicación nativa de la cámara
     */
    private var currentPhotoPath: String? = null

    /**
     * Botón para recortar la imagen
     */
    private lateinit var btCropImage: ImageButton

    /**
     * Objeto pára tomar la imagen original
     */
    private lateinit var btImageOriginal: ImageButton

    /**
     * Objeto pára retomar la imagen
     */
    private lateinit var btCameraRetake: ImageButton

    /**
     * Objeto que el macena el resultado del proceso de recorte de la imagen
     */
    private lateinit var mCropImageView: CropImageView


    /**
     * Variables para mostrar un dialogo con el progreso de una actividad
     */
    private var mProgresDialog: AlertDialog? = null

    /**
     * Toolbar donde se muestra las opciones del recorte
     */
    private lateinit var mCameraToolbar: Toolbar

    /**
     * Titulo que se muestra en la parte superior para indicar el uso del recorte
     */
    private lateinit var tvTitle: TextView

    /**
     * Indica si se recorto la imagen
     */
    private var croppedImage: Boolean = false

    /**
     * Contexto de la actividad
     */
    internal lateinit var mContext: Context

    /**
     * Timer para el proceso de la imagen
     */
    internal lateinit var mTimer: Timer

    /**
     * Objeto del archivo sin optimizar y con EXIF
     */
    internal var photoFile: File? = null

    /**
     * Tiempo transcurrido desde que se lanzo la actividad de cámara
     */
    private var timeStartedCamera: Long = 0

    /**
     * Lista con los eventos del proceso
     */
    private val logs = ArrayList<String>()

    /**
     * Metodo que inicializa los componentes de la actividad
     * @param savedInstanceState Objeto con el estado de la actividad al ser restaurada
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is chosen after super.onCreate but before setContentView, so the layout
        // inflated next picks it up; adjust mode gets the library's camera theme and plain mode a
        // transparent one.
        super.onCreate(savedInstanceState)
        if (CameraLib.mCameraSettings?.canAdjustImage == true) {
            setTheme(R.style.Storecheck_Theme_forCameraLib)
        } else {
            setTheme(R.style.Storecheck_Theme_Transparent)
        }
        setContentView(R.layout.activity_camera)

        mContext = this
        //Mostrar controles
        btCropImage = findViewById(R.id.cameraImageCrop)
        btImageOriginal = findViewById(R.id.cameraImageOriginal)
        mCropImageView = findViewById(R.id.cropImageView)
        tvTitle = findViewById(R.id.cameraTitle)
        mCameraToolbar = findViewById(R.id.cameraToolbar)
        btCameraRetake = findViewById(R.id.cameraRetake)
        // With adjustment enabled, the crop view and its two buttons are shown but disabled until
        // adjustImage finishes loading the photo; the toolbar stays hidden until onActivityResult
        // receives a photo.
        if (CameraLib.mCameraSettings?.canAdjustImage == true) {
            btCropImage.visibility = View.VISIBLE
            btImageOriginal.visibility = View.VISIBLE
            mCropImageView.visibility = View.VISIBLE
            tvTitle.visibility = View.VISIBLE
            mCameraToolbar.visibility = View.GONE
            //Deshabilitar los controles de la máscara
            btCropImage.isEnabled = false
            btImageOriginal.isEnabled = false
        } else {
            btCropImage.visibility = View.GONE
            btImageOriginal.visibility = View.GONE
            mCropImageView.visibility = View.GONE
            tvTitle.visibility = View.GONE
        }

        if (CameraLib.mCameraSettings?.canRetakeImage == true) {
            btCameraRetake.visibility = View.VISIBLE
        } else {
            btCameraRetake.visibility = View.GONE
        }

        StoLog.i(LOG_TAG, "Inicia la actividad para tomar la fotografía")

        // On first creation the camera is launched right away, so the user sees the external
        // camera app rather than this screen. After recreation while the camera is still open
        // (its start time saved, not yet cleared by onActivityResult), that capture is restored.
        val pendingSince = savedInstanceState?.getLong("timeStartedCamera") ?: 0L
        if (pendingSince == 0L) {
            takePicture()
        } else {
            // The path and file are rebuilt from the saved path so the later steps can find the
            // picture the camera app writes. The start time is kept so the time-limit check still
            // measures from the original launch.
            currentPhotoPath = savedInstanceState!!.getString("currentPhotoPath")
            photoFile = currentPhotoPath?.let { File(it) }
            timeStartedCamera = pendingSince
        }

        // Retakes call takePicture again, which reuses the existing photoFile, so a retake writes
        // over the earlier capture at the same path.
        btCameraRetake.setOnClickListener {
            takePicture()
        }
    }

    /**
     * Saves the two values onCreate needs to resume a capture: the target path and the launch
     * time, where 0 means no capture is pending.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("currentPhotoPath", currentPhotoPath)
        outState.putLong("timeStartedCamera", timeStartedCamera)
    }

    /**
     * Launches the external camera with photoFile as its output target. The file is created only
     * on the first call, so every retake targets the same path. The progress dialog shown here
     * stays up behind the camera app and is dismissed first thing in onActivityResult. If no app
     * handles ACTION_IMAGE_CAPTURE, NO_APP_FOR_TAKE_PICTURE is reported and the activity ends; if
     * no file could be made, only a toast is shown before finishing.
     */
    internal fun takePicture() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Se realiza una revisión de aplicaciones que permitan la captura de la fotografía
        takePictureIntent.resolveActivity(packageManager)?.also {
            // Se crea el archivo donde se almacenará la foto
            if (photoFile == null) {
                photoFile = createImageFile()
            }

            // Verificar que el archivo fue creado correctamente
            photoFile?.also {
                StoLog.i(LOG_TAG, "Se lanza el intento a la aplicación de cámara, a a la espera de resultado...")

                val textFromContext = LibsUtils.getTextFromContext(mContext, R.string.process_image)

                mProgresDialog = LibsUtils.progressAlert(mContext, textFromContext, true)

                // Se comparte el archivo con la aplicación de cámara mediante FileProvider
                val photoURI: Uri =
                    FileProvider.getUriForFile(mContext, CameraLib.FILE_PROVIDER, it)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

                // The two grant flags let the camera app read and write the content URI it is
                // handed.
                takePictureIntent.flags =
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                // elapsedRealtime keeps counting through deep sleep and ignores wall-clock
                // changes; onActivityResult subtracts this value to get the time spent in the
                // camera.
                timeStartedCamera = SystemClock.elapsedRealtime()
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            } ?: run {
                Toast.makeText(this, getString(R.string.memory), Toast.LENGTH_LONG).show()
                finish()
            }
        } ?: run {
            StoLog.e(LOG_TAG, "No se encontro aplicación para tomar la fotografía")
            CameraLib.mCameraCallback?.onResult(CameraLib.NO_APP_FOR_TAKE_PICTURE, null, null, null)
            finish()
        }
    }

    /**
     * Metodo que crea un archivo en blanco para ser usado por la aplicación de
     * cámara posteriormente
     * @return Archivo en donde se guardara la fotografía
     */
    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // Create an image file name
        var image: File? = null
        try {
            val dir: File
            // Pictures go into a subdirectory named .nomedia inside the app's private files
            // directory, with an empty .nomedia file placed inside it; that marker file tells
            // media scanners to skip the folder.
            val directory = mContext.filesDir.absoluteFile.toString()
            dir = File(directory, ".nomedia")
            if (!dir.exists()) {
                dir.mkdir()
                StoLog.i(LOG_TAG, "Se ceo el directorio de imagenes")
            }
            val datafile = File(dir.toString(), ".nomedia")
            if (!datafile.exists()) {
                datafile.createNewFile()
                StoLog.i(LOG_TAG, "Se ceo el archivo de .nomedia")
            }

            //Si no se recibe un nombre de archivo devolvera uno automáticamente
            if (CameraLib.mCameraSettings != null) {
                // With no configured name, createTempFile adds a random middle part, so each
                // capture gets a new file. With a name, the path is fixed: fileName "shelf1" gives
                // .nomedia/shelf1.jpg, and the camera overwrites any earlier file there.
                image = if (CameraLib.mCameraSettings!!.fileName == null) {
                    File.createTempFile("Storecheck", ".jpg", dir)
                } else {
                    val fileName: String? = "${CameraLib.mCameraSettings!!.fileName}.jpg"
                    File(dir, fileName.toString())
                }
            }
        } catch (ex: IOException) {
            // On failure, the error is broadcast to the error logger receiver, ERROR_SAVE_FILE is
            // reported and the activity is finished; the method still goes on to return null.
            val messageLog = "No se pudo crear el archivo para guardar la imagen: $ex"
            StoLog.e(LOG_TAG, messageLog)
            ex.printStackTrace()
            // Enviar el reporte de error.
            val intent = Intent("com.rennetec.iii.broadcast.ErrorLoggerReceiver")
            intent.putExtra("errorMessage", messageLog)
            intent.putExtra("localizedMessage", ex.localizedMessage.toString())
            intent.putExtra("cause", ex.cause.toString())
            intent.putExtra("stackTrace", ex.stackTrace.toString())
            sendBroadcast(intent)
            CameraLib.mCameraCallback?.onResult(CameraLib.ERROR_SAVE_FILE, null, null, null)
            finish()
        }
        // This runs even when image is null, as when CameraLib.mCameraSettings is null, which
        // leaves currentPhotoPath null for the later steps.
        currentPhotoPath = image?.absolutePath
        StoLog.i(LOG_TAG, "Archivo para guardar la imagen creado correctamente")
        return image
    }

    /**
     * Procesa el resultado de la aplicación nativa para tomar la fotografía
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is handled the same way whatever its requestCode, since
        // REQUEST_IMAGE_CAPTURE is the only request this activity starts.
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // The dialog opened by takePicture is closed first so that no branch below leaves it
            // on screen.
            mProgresDialog?.dismiss()
            // Integer division truncates: 61,999 ms in the camera counts as 61 seconds.
            val secondsInCamera: Long =
                (SystemClock.elapsedRealtime() - timeStartedCamera) / 1000 //Tiempo en segundos
            // The capture is no longer pending, so a later recreation launches the camera again.
            timeStartedCamera = 0
            // message is an AtomicReference so that the cancel-button closure below gets the same
            // mutable holder as this method.
            val message = AtomicReference<String?>("Tiempo transcurrido en la camara $secondsInCamera segundos")
            StoLog.i(LOG_TAG, message.get()!!)

            // The time limit is checked before resultCode, so even a successful photo ends with
            // TIME_IN_CAMERA_EXCEEDED when more than mxTimeInCameraIntent seconds passed. A time
            // exactly equal to the limit still passes.
            if (secondsInCamera > CameraLib.mCameraSettings!!.mxTimeInCameraIntent) {
                message.set("Se finaliza el proceso, se excedio el tiempo permitido en la camara")
                StoLog.w(LOG_TAG, message.get()!!)
                CameraLib.mCameraCallback?.onResult(
                    CameraLib.TIME_IN_CAMERA_EXCEEDED,
                    null,
                    null,
                    null
                )
                finish()
                return
            }

            // A RESULT_OK photo goes to adjustImage, which either shows the crop screen or goes
            // straight to processing.
            if (resultCode == RESULT_OK) {
                //Mostrar imagen de resultado
                message.set("Se recibio la fotografía")
                StoLog.i(LOG_TAG, message.get()!!)
                if (CameraLib.mCameraSettings!!.canAdjustImage) {
                    mCameraToolbar.visibility = View.VISIBLE
                    mCropImageView.visibility = View.VISIBLE
                }
                adjustImage()
            } else {
                // Any result other than RESULT_OK counts as a cancel. Without the retry option, it
                // is reported at once as USER_CANCEL_PROCESS.
                if (!CameraLib.mCameraSettings!!.showMessageForRetry) {
                    message.set(
                        "Se cancela el proceso por el usuario, no se requiere mensaje de reintento"
                    )
                    StoLog.i(LOG_TAG, message.get()!!)
                    CameraLib.mCameraCallback?.onResult(
                        CameraLib.USER_CANCEL_PROCESS,
                        null,
                        null,
                        null
                    )
                    finish()
                    return
                }

                // The crop area is hidden so that only the retry dialog shows. The dialog is not
                // cancelable, so it closes only through one of its two buttons.
                mCameraToolbar.visibility = View.GONE
                mCropImageView.visibility = View.GONE

                message.set(
                    "Se cancelo la toma de la fotografía, se muestra mensaje para reintentar/cancelar"
                )
                StoLog.i(LOG_TAG, message.get()!!)
                //Mostrar mensaje para reintentar/cancelar
                val alertDialog: AlertDialog = alert {
                    isCancelable = false
                    customView(CameraActivityOnActivityResultCameraAlertClosure1x1(this@CameraActivity))
                    positiveButton(
                        getString(R.string.retake_picture),
                        CameraActivityOnActivityResultCameraAlertClosure1x2(this@CameraActivity)
                    )
                    negativeButton(
                        getString(R.string.cancel),
                        CameraActivityOnActivityResultCameraAlertClosure1x3(message, this@CameraActivity)
                    )
                }.show() as AlertDialog
                // The typefaces are set after show() because AlertDialog creates its buttons only
                // once it is shown; before that, getButton returns null.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).typeface =
                    Typeface.createFromAsset(mContext.assets, "font/inter_medium.ttf")
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).typeface =
                    Typeface.createFromAsset(mContext.assets, "font/inter_medium.ttf")
            }
        } catch (e: GenericException) {
            // GenericException is caught before Exception so that its JSON details travel in the
            // callback's second argument; any other failure reports UNKNOWN_ERROR with no details.
            StoLog.e(LOG_TAG, "Generic exception", null, e)
            // Enviar el reporte de error.
            val intent = Intent("com.rennetec.iii.broadcast.ErrorLoggerReceiver")
            intent.putExtra("errorMessage", e.message.toString())
            intent.putExtra("localizedMessage", e.localizedMessage.toString())
            intent.putExtra("cause", e.cause.toString())
            intent.putExtra("stackTrace", e.stackTrace.toString())
            sendBroadcast(intent)
            CameraLib.mCameraCallback?.onResult(CameraLib.UNKNOWN_ERROR, e.getJson().toString(), null, null)
            finish()
        } catch (e: Exception) {
            StoLog.e(LOG_TAG, "e exception", null, e)
            // Enviar el reporte de error.
            val intent = Intent("com.rennetec.iii.broadcast.ErrorLoggerReceiver")
            intent.putExtra("errorMessage", e.message.toString())
            intent.putExtra("localizedMessage", e.localizedMessage.toString())
            intent.putExtra("cause", e.cause.toString())
            intent.putExtra("stackTrace", e.stackTrace.toString())
            sendBroadcast(intent)
            CameraLib.mCameraCallback?.onResult(CameraLib.UNKNOWN_ERROR, null, null, null)
            finish()
        }
    }

    /**
     * Cargar la imagen para que el usuario pueda ajustarla
     */
    private fun adjustImage() {
        // With canAdjustImage set, the photo is loaded asynchronously into the crop view, and its
        // full bitmap is also decoded here to read its width and height. Without it, the photo
        // goes straight to preProcessPicture.
        if (CameraLib.mCameraSettings!!.canAdjustImage) {
            mCropImageView.setImageUriAsync(Uri.fromFile(File(currentPhotoPath)))
            val bitmap = BitmapFactory.decodeFile(currentPhotoPath)
            // Both buttons are enabled only once the async load completes, so neither can act on
            // an empty crop view.
            mCropImageView.setOnSetImageUriCompleteListener { _, _, _ ->
                if (!btCropImage.isEnabled) {
                    btCropImage.isEnabled = true
                    btImageOriginal.isEnabled = true
                }
            }

            //Revisar la orientación de la imagen y ajustar la máscara
            val orientation = ExifInterface(currentPhotoPath!!).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )

            // The crop ratio follows the photo as seen upright: for ROTATE_90 or ROTATE_270, width
            // and height swap, so a 4000×3000 stored image tagged ROTATE_90 gets a 3000:4000
            // ratio.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 -> mCropImageView.setAspectRatio(
                    bitmap.height,
                    bitmap.width
                )
                else -> mCropImageView.setAspectRatio(bitmap.width, bitmap.height)
            }

            //Accion para recortar la imagen
            btCropImage.setOnClickListener {
                // croppedImage is sent as the last callback argument on success.
                croppedImage = true

                //Bloquear los controles
                btCropImage.isEnabled = false
                // Both buttons stay disabled after a crop starts, so a second tap can neither
                // start another crop task nor cancel during processing.
                btImageOriginal.isEnabled = false

                StoLog.i(LOG_TAG, "Se procede a recortar la imagen")
                // The cropped bitmap is taken on the UI thread; only the work on it runs in the
                // background task.
                val croppedBitmap: Bitmap = mCropImageView.croppedImage
                doAsync(task = CameraActivityAdjustImageClosure2x1(this, croppedBitmap))
            }

            //Se cancela el proceso
            btImageOriginal.setOnClickListener {
                // Despite its name, this button ends the flow as a user cancel, with no path or
                // checksum.
                StoLog.i(LOG_TAG, "Se cancela el proceso por el usuario")
                CameraLib.mCameraCallback?.onResult(
                    CameraLib.USER_CANCEL_PROCESS,
                    null,
                    null,
                    null
                )
                finish()
            }
        } else {
            //Se guarda el archivo en formato JPG
            preProcessPicture()
            StoLog.i(LOG_TAG, "No disponible la opcion de ajustar la imagen")
        }
    }

    /**
     * Shows the progress dialog, then schedules a timer task 100 ms later. The task cancels the
     * timer on its first run, so it fires once. It hands the next step to the UI thread through a
     * closure, because Timer tasks run on a background thread. The dialog stays up until
     * finishActivitySuccessful dismisses it.
     */
    internal fun preProcessPicture() {
        val textFromContext = LibsUtils.getTextFromContext(mContext, R.string.process_image)

        mProgresDialog = LibsUtils.progressAlert(mContext, textFromContext, true)

        //Se procesa la imagen tras un breve retraso
        mTimer = timer("location", false, 100, 100) {
            mTimer.cancel()
            runOnUiThread(CameraActivityPreProcessPictureClosure1x1(this@CameraActivity))
        }
    }

    /**
     * Normalises the saved photo's orientation and decides whether it must shrink. Sizes are in KB
     * by integer division: 1,536,000 bytes logs as 1500 Kb.
     */
    internal fun processPicture() {
        var log = ""
        try {
            //Se carga el bitmap para registrar detalles de información
            val originalBitmap = BitmapFactory.decodeFile(currentPhotoPath)
            log =
                "$log Tamaño original de la imagen ${photoFile!!.length() / 1024} Kb, ${originalBitmap?.width} x ${originalBitmap?.height}"
            StoLog.i(LOG_TAG, log)
            //Se cambia la orientación si es necesario
            val exif = ExifInterface(currentPhotoPath!!)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // Only the three pure rotations map to an angle; any other tag, such as a mirror flip,
            // leaves the angle at 0.
            var rotationAngle = 0
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotationAngle = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> rotationAngle = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> rotationAngle = 270
            }
            log += " Orientación de la imagen $rotationAngle"
            StoLog.i(LOG_TAG, log)
            val matrix = Matrix()
            matrix.postRotate(rotationAngle.toFloat())
            val resultBitmap = AtomicReference<Bitmap?>()
            // Any tag other than NORMAL or UNDEFINED makes the file be rewritten: the bitmap is
            // rotated and saved over photoFile as JPEG quality 100. Bitmap.compress writes no
            // EXIF, so the new file carries no orientation tag and is stored upright.
            if (orientation != ExifInterface.ORIENTATION_NORMAL && orientation != ExifInterface.ORIENTATION_UNDEFINED) {
                log += " Se procede a girar y guardar la imagen"
                StoLog.i(LOG_TAG, log)
                resultBitmap.set(
                    Bitmap.createBitmap(
                        originalBitmap,
                        0,
                        0,
                        originalBitmap.width,
                        originalBitmap.height,
                        matrix,
                        true
                    )
                )
                val fos = FileOutputStream(photoFile)
                resultBitmap.get()!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
            } else {
                log += " No se requiere girar la imagen"
                StoLog.i(LOG_TAG, log)
                // When no rotation is needed, the file on disk is left untouched and the decoded
                // bitmap is reused.
                resultBitmap.set(originalBitmap)
            }
            // The size is read after the optional rewrite, so the limit applies to the upright
            // file.
            val sizeInitial = AtomicReference<Long?>(photoFile!!.length() / 1024)
            val maxWeight: Int = CameraLib.mCameraSettings!!.maxPictureWeight
            // maxWeightFactor is 5% of the limit: a 500 KB limit gives 25.0. It is passed on to
            // the resize task.
            val maxWeightFactor: Double = (maxWeight.toDouble() * 0.05)

            log += " Tamaño de la imagen con la orientación correcta ${sizeInitial.get()} Kb, , ${resultBitmap.get()!!.width} x ${resultBitmap.get()!!.height}"
            StoLog.i(LOG_TAG, log)
            // Only files strictly above maxPictureWeight KB go to the background resize task; this
            // method then returns without calling finishActivitySuccessful. Files at or below the
            // limit report success directly.
            if (sizeInitial.get()!! > maxWeight) {
                doAsync(
                    task =
                    CameraActivityProcessPictureClosure(
                        sizeInitial,
                        maxWeight,
                        maxWeightFactor,
                        this,
                        resultBitmap
                    )
                )
                return
            }
            log += " No se requiere redimensionar la imagen"
            StoLog.i(LOG_TAG, log)
        } catch (e: Exception) {
            // Any failure while decoding, rotating or writing is broadcast to the error logger and
            // ends the activity without a success callback.
            log += " Error al guardar la imagen redimensionada $e"
            StoLog.e(LOG_TAG, log, null, e)
            // Enviar el reporte de error.
            val intent = Intent("com.rennetec.iii.broadcast.ErrorLoggerReceiver")
            intent.putExtra("errorMessage", e.message.toString())
            intent.putExtra("localizedMessage", e.localizedMessage.toString())
            intent.putExtra("cause", e.cause.toString())
            intent.putExtra("stackTrace", e.stackTrace.toString())
            sendBroadcast(intent)
            // Result code 4 is reported when the photo cannot be processed and saved.
            CameraLib.mCameraCallback?.onResult(CameraLib.ERROR_SAVE_FILE, null, null, null)
            finish()
            return
        }
        finishActivitySuccessful()
    }

    /**
     * Returns a scale factor from how many times larger imageSize is than maxSize, computed
     * through percentages as imageSize / maxSize. Larger ratios give smaller factors: 1000 against
     * 500 gives 2.0 and returns 0.75, and anything above 5 returns 0.4. Ratios below 1.06 fall
     * through to 0.98; for example, 1030 against 1000 gives 1.03.
     */
    internal fun imageSizeFactor(imageSize: Long, maxSize: Int): Double {

        val size: Double = (((100.0 / maxSize) * imageSize) / 100.0)
        Log.d("imgSize", "-size: $size")
        if (size > 5) {
            return 0.4
        }
        if (size in 1.06..1.149) {
            return 0.95
        }
        if (size in 1.15..1.499) {
            return 0.85
        }
        if (size in 1.5..2.999) {
            return 0.75
        }
        if (size in 3.0..4.999) {
            return 0.60
        }
        return 0.980

    }

    /**
     * Scales both sides by factor, truncating to whole pixels, so 4000×3000 at 0.75 becomes
     * 3000×2250. It then overwrites photoFile with the scaled image as JPEG quality 100 and
     * returns that bitmap, so a caller can scale it again.
     */
    internal fun compressImage(bitMap: Bitmap, factor: Double): Bitmap {
        var resultBitMap = Bitmap.createScaledBitmap(
            bitMap,
            (bitMap.width * factor).toInt(),
            (bitMap.height * factor).toInt(),
            true
        )

        val fos = FileOutputStream(photoFile)
        resultBitMap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()
        val log =
            "Tamaño de la imagen ${photoFile!!.length() / 1024} Kb, , ${resultBitMap.width} x ${resultBitMap.height}"
        StoLog.i(LOG_TAG, log)

        return resultBitMap
    }

    /**
     * Closes the progress dialog and reports SUCCESSFUL with the final path, a checksum from
     * Sha256.generate and whether the user cropped. The checksum reads the file at call time, so
     * it covers the last version written to photoFile.
     */
    internal fun finishActivitySuccessful() {
        mProgresDialog?.dismiss()
        val log = "Tamaño final de la imagen ${photoFile!!.length() / 1024} Kb"

        StoLog.i(LOG_TAG, log)
        StoLog.i(LOG_TAG, "Se genera el checksum de la imagen sin exif")
        CameraLib.mCameraCallback?.onResult(
            CameraLib.SUCCESSFUL,
            currentPhotoPath,
            Sha256.generate(currentPhotoPath!!)!!,
            croppedImage
        )
        StoLog.i(LOG_TAG, "Finaliza la actividad para tomar la fotografía")
        finish()
    }




    /**
     * Elimina la última foto tomada
     */
    private fun deleteLastPhotoTaken() {
        try {
            Thread {
                Thread.sleep(1000)
                val projection =
                    arrayOf(
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Images.Media.DATE_TAKEN,
                        MediaStore.Images.Media.MIME_TYPE
                    )

                val cursor: Cursor? =
                    contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        null,
                        null,
                        MediaStore.Images.Media.DATE_TAKEN + " DESC"
                    )
                if (cursor != null) {
                    cursor.moveToFirst()
                    val column_index_data =
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    val filePath = cursor.getString(column_index_data)
                    val file = File(filePath)
                    if (file.exists()) {
                        file.delete()
                        Thread.sleep(1000)
                        MediaScannerConnection.scanFile(
                            this,
                            arrayOf(file.absolutePath),
                            null
                        ) { path, uri ->
                        }
                    }
                }
            }.start()
        } catch (e: Exception) {
            // Enviar el reporte de error.
            val intent = Intent("com.rennetec.iii.broadcast.ErrorLoggerReceiver")
            intent.putExtra("errorMessage", e.message.toString())
            intent.putExtra("localizedMessage", e.localizedMessage.toString())
            intent.putExtra("cause", e.cause.toString())
            intent.putExtra("stackTrace", e.stackTrace.toString())
            sendBroadcast(intent)
        }
    }

    /**
     * Esconder el botón atrás del teléfono
     */
    override fun onBackPressed() = Unit
}
