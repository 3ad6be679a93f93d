package com.rennetec.iii.ui.visits.capture

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.CaptureElementDetailLimit
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.db.model.ImageRecognitionSection
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureLimitType
import com.rennetec.iii.enums.CaptureMandatoryType
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.repository.ImageRecognitionRepository
import com.rennetec.iii.ui.visits.FocusAlertItemAdapter
import com.rennetec.iii.utilities.AlertsUtils
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.Utilities.Companion.isValidIndex
import com.rennetec.libraries.camera.CameraLib
import com.rennetec.libraries.camera.CameraSettings
import com.fenvolin.visionlibrary.lib.VisionLib
import com.fenvolin.visionlibrary.model.VisionSegment
import com.fenvolin.visionlibrary.model.VisionVisit
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class CaptureUtils {

    /**
     * Añade una lista de photos a un directorio específico
     * @param photos
     * Lista de archivos de las fotos a añadir
     * @param folderStr
     * Nombre del directorio en el que es requerido colocar las fotos
     * @param applicationContext
     * ApplicationContext es usado para acceder al directorio de los documentos
     */
    @Throws(IOException::class)
    fun addPhotosToFolder(applicationContext: Context, photos: ArrayList<File>, folderStr: String) {
        val directory = Utilities.getDocumentsDirectory(applicationContext)
        val file = File(directory, folderStr)

        // mkdirs also creates any missing parent folders.
        if (!file.exists()) {
            file.mkdirs()
        }

        for (photo in photos) {
            // Photos that no longer exist are skipped without error.
            if (photo.exists()) {
                // The destination keeps the source's file name, taken after the last "/".
                val fileName = photo.absolutePath.substring(photo.absolutePath.lastIndexOf("/") + 1)
                val dest = File(file.absolutePath, fileName)
                Utilities.copyFile(photo, dest)
            }
        }
    }

    /**
     * Escribe una linea en el archivo ingresado, reemplazando su contenido
     * @param file
     * Archivo en el cual se va a escribir la linea
     * @param line
     * Linea a ser ingresada
     */
    fun addLineToFile(file: File, line: String) {
        // writeText truncates the file, so only this line remains.
        file.writeText(line)
    }

    /**
     * Crea un archivo en un directorio el cual se especifica
     * @param name
     * Nombre del archivo a crear
     * @param root
     * Ruta del directorio en el cual se ingresa
     * @param applicationContext
     * Aplication context usado para obtener el directorio de los documentos por defecto
     */
    fun createSingleFile(applicationContext: Context, name: String, root: String = Utilities.getDocumentsDirectory(applicationContext)): File {
        val file = File(root, name)
        // An existing file is deleted first, so the caller always gets a new, empty file.
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        return file
    }

    fun takePhotoWithVisionVisit(activity: Activity, visionVisit: VisionVisit?, onCompletion: (VisionSegment?, VisionLib.VisionStatus) -> Unit) {
        // Sin implementación
    }

    @Throws(JSONException::class)
    fun addPhotoWithVisionVisit(activity: Activity, visionVisit: VisionVisit?, maskActivated: Boolean = true, filePhoto: File,  onCompletion: (VisionSegment?, VisionLib.VisionStatus) -> Unit) {
        if(visionVisit == null) {
            // Without a visit, a dummy visit is started. The mask flag is passed as JSON only in
            // this branch.
            VisionLib().startDummyVisit( CaptureUtilsAddPhotoWithVisionVisitClosure(activity, filePhoto, onCompletion),JSONObject().put("maskActivated", maskActivated))
        } else {
            visionVisit.addPhoto(activity, filePhoto, CaptureUtilsAddPhotoWithVisionVisitClosure2(onCompletion))
        }
    }

    fun takePhotoWithVisionLib(activity: Activity, pictureUUID: String, onCompletion: (String) -> Unit) {
        val path = Utilities.getDocumentsDirectory(activity).plus(pictureUUID).plus(".jpeg")
        VisionLib().takeSinglePhoto(activity, CaptureUtilsTakePhotoWithVisionLibClosure(onCompletion), path, true, true, false, VisionLib.QUALITY_HIGH)
    }

    fun focusTaskAlert(title:String, subtitle:String? = null, attrList:ArrayList<Pair<String,String>>, positiveStr:String, context: Context?, thirdText:String? = null, localPath:String=""): AlertDialog? {
        if (context == null) return null
        val face = Typeface.createFromAsset(context.assets, "fonts/inter_medium.ttf")
        val builder = AlertDialog.Builder(context)
        // The dialog is not cancelable, so only the accept button closes it.
        builder.setCancelable(false)
        val viewFocusTask = AlertsUtils.alertFocusTaskForAlerts(context)

        //configuration
        viewFocusTask.setFace(face)

        //text
        viewFocusTask.focusTaskTitle.text = title

        if(thirdText != null && thirdText != "") {
            val thirdTextView = viewFocusTask.findViewById(R.id.alertThirdText) as TextView
            thirdTextView.visibility = View.VISIBLE
            thirdTextView.text = thirdText
        } else {
            val thirdTextView = viewFocusTask.findViewById(R.id.alertThirdText) as TextView
            thirdTextView.visibility = View.GONE
        }

        if(subtitle != null && subtitle !="") {
            viewFocusTask.focusTaskSubtitle.visibility = View.VISIBLE
            viewFocusTask.focusTaskSubtitle.text = subtitle
        } else {
            viewFocusTask.focusTaskSubtitle.visibility = View.GONE
        }

        viewFocusTask.focusTaskAcceptButton.text = positiveStr

        val llm = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        with(viewFocusTask.findViewById<RecyclerView>(R.id.revAttrList)){
            layoutManager  = llm
            adapter =  FocusAlertItemAdapter(context, attrList, localPath)
        }

        //add view and build alert
        builder.setView(viewFocusTask)
        val alert = builder.create()
        viewFocusTask.focusTaskAcceptButton.setOnClickListener {
            alert.dismiss()
        }

        return try {
            alert.show()
            alert
        } catch (e: WindowManager.BadTokenException) {
            FieldLog.e(javaClass.name, e.message ?: "", false, true, exception = e)
            alert
        }
    }

    /**
     * Adapta el valor de una alerta para mostrarlo al usuario, agregando el sufijo del key si lo tiene
     */
    fun processItemValue(value: String, key: String): String{
        var itemValue = value

        //It is number
        value.toDoubleOrNull()?.let { doubleValue ->

            //Adapt the value to show the user
            if(value.contains('.'))
                // A numeric value with a decimal point is shown with two decimals, for example
                // "12.5" becomes "12.50". The separator follows the default locale.
                itemValue = "%.2f".format(doubleValue)
            else{
               try {
                   // A numeric value without a decimal point is tried as a yyyyMMdd date. If
                   // parsing throws, the raw value is kept.
                   SimpleDateFormat("yyyyMMdd").parse(itemValue)?.let { date ->
                       itemValue = Utilities.dateToFormatDateTitle(date)
                   }
               }catch (e: Exception){
                   //Not a date, keep the value
               }
            }
        }

        // A suffix in the key wraps the value. For example, key "rate_percent" with value "12.50"
        // becomes "12.50 %".
        AlertSuffix.keyContainsSuffix(key)?.let{ suffix ->
            itemValue = AlertSuffix.getSuffixDefinition(suffix).replace("\$replace", itemValue)
        }

        return itemValue
    }

    fun orderDetailsByCPS(details: ArrayList<FactElementReportDetail>) {
        if (details.size > 0) {
            // The first detail's productOptionId decides the sort key for the whole list, so every
            // detail is assumed to share that option. An empty list is left untouched.
            when (ProductOption.valueOfEnum(details[0].productOptionId)) {
                ProductOption.PRODUCT -> details.sortWith(CaptureUtilsOrderDetailsByCPSInlinedSortedByDescendingClosure<FactElementReportDetail>())
                ProductOption.BRAND_CATEGORY -> details.sortWith(CaptureUtilsOrderDetailsByCPSInlinedSortedByDescendingClosure2<FactElementReportDetail>())
                ProductOption.MANUFACTURER_CATEGORY -> details.sortWith (CaptureUtilsOrderDetailsByCPSInlinedSortedByDescendingClosure3<FactElementReportDetail>())
                ProductOption.CATEGORY -> details.sortWith(CaptureUtilsOrderDetailsByCPSInlinedSortedByDescendingClosure4<FactElementReportDetail>())
                ProductOption.SUBCATEGORY ->  details.sortWith(CaptureUtilsOrderDetailsByCPSInlinedSortedByDescendingClosure5<FactElementReportDetail>())
                ProductOption.SEGMENT -> details.sortWith(CaptureUtilsOrderDetailsByCPSInlinedSortedByDescendingClosure6<FactElementReportDetail>())
                ProductOption.BRAND_SEGMENT -> details.sortWith(CaptureUtilsOrderDetailsByCPSInlinedSortedByDescendingClosure7())
                ProductOption.MANUFACTURER_SEGMENT -> details.sortWith(CaptureUtilsOrderDetailsByCPSInlinedSortedByDescendingClosure8())
                ProductOption.BRAND -> details.sortWith(CaptureUtilsOrderDetailsByCPSInlinedSortedByDescendingClosure9())
                ProductOption.VISION_CATEGORY -> details.sortWith(CaptureUtilsOrderDetailsByCPSInlinedSortedByDescendingClosure10<FactElementReportDetail>())
                ProductOption.PLANORAMA -> details.sortWith(CaptureUtilsOrderDetailsByCPSInlinedSortedByDescendingClosure11<FactElementReportDetail>())
                else -> {}
            }

            // The comparators sort in descending order, so reversing here leaves the list
            // ascending. For an option with no comparator, this only flips the order the list came
            // in.
            details.reverse()
        }
    }

    /** Ordena las secciones en orden creciente para imagen vertical y en el siguiente orden para imagen horizontal:
     (0,0)-(0,1)-(0,2)
     (1,0)-(1,1)-(1,2) ...
     */
    fun sortIRSectionsByCaptureOrderForAdapter(sections: List<ImageRecognitionSection>): ArrayList<ImageRecognitionSection> {
        // Sections are read by position, so the caller must pass them in the order the stride walk
        // below expects.
        val maxY = sections.maxByOrNull { it.sequenceY } ?: null
        val max = maxY?.sequenceY ?: 1
        val size = sections.size

        val orderedSections = ArrayList<ImageRecognitionSection>()
        // When the tallest sequenceY equals the number of sections, every section sits in one
        // column, so a stride of 1 keeps the input order unchanged.
        val groupCount = if (max == size) 1 else max
        var count = 1
        var row = 0
        for (index in 0..size - 1) {
            // The first pass takes index 0, and each later pass jumps ahead by groupCount
            // positions.
            count = if (index == 0) index else count + groupCount
            // Once the stride passes the end of the list, the walk starts again one row further
            // down, at position row.
            if (count >= size) {
                row += 1
                count = row
            }

            orderedSections.add(sections[count])
        }
        return orderedSections
    }

    fun getAllSectionsFromIRGroups(listGroups: ArrayList<ImageRecognitionSection.SectionGroup>) : ArrayList<ImageRecognitionSection> {
        val sections = ArrayList<ImageRecognitionSection>()
        listGroups.forEach {
            sections.addAll(it.sections)
        }

        return sections
    }

    fun getConfigIRAdapter(context: Context?, imageRecognitionSceneWithSections: ImageRecognitionScene.ImageRecognitionSceneWithSections): ArrayList<ImageRecognitionSection.SectionGroup> {
        val sceneGroup = ArrayList<ImageRecognitionSection.SectionGroup>()
        val scene = imageRecognitionSceneWithSections.imageRecognitionScene
        val sections = imageRecognitionSceneWithSections.sections

        // A vertical scene gets one group per section. A horizontal scene gets one group per
        // sequenceX from 1 to the highest, and a skipped sequenceX yields an empty group.
        if (scene.orientation == ImageRecognitionRepository.SceneOrientarion.VERTICAL.id) {
            LinearLayoutManager(context).orientation = LinearLayoutManager.HORIZONTAL
            for (section in sections) {
                val group = ImageRecognitionSection.SectionGroup()
                group.sections.add(section)
                sceneGroup.add(group)
            }
        } else if (scene.orientation == ImageRecognitionRepository.SceneOrientarion.HORIZONTAL.id) {
            val maxX = sections.maxByOrNull { it.sequenceX } ?: null
            val max = maxX?.sequenceX ?: 0
            // With no sections, max is 0 and no groups are produced.
            if (1 <= max) {
                for (x in 1..max) {
                    val group = ImageRecognitionSection.SectionGroup()
                    val list = sections.filter { it.sequenceX == x }
                    group.sections.addAll(list)
                    sceneGroup.add(group)
                }
            }
        }

        return sceneGroup
    }

    fun createThumbnailBitmapForIR(file: File, maxSize: Int): Bitmap {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, options)
        val scale = minOf(1f, maxSize.toFloat() / maxOf(options.outWidth, options.outHeight))
        val width = (options.outHeight * scale).toInt()

        val height = (options.outWidth * scale).toInt()

        val thumbImage = ThumbnailUtils.extractThumbnail(
                BitmapFactory.decodeFile(file.absolutePath),
                height,
                width
        )
        return thumbImage
    }

    companion object {

        /**
         * Obtiene el fileName del thumbnail a partir de la ruta de la imagen
         */
        fun getThumbnailFileName(filePathName: String): String {
            // The path must contain a "." after its last "/", or substring throws. For example,
            // "/x/photo.jpeg" gives "photo_thumbnail.jpg".
            val fileName = filePathName.substring(filePathName.lastIndexOf("/") + 1, filePathName.lastIndexOf("."))
            return "${fileName}_thumbnail.jpg"
        }

        fun takePhoto(activity: BaseActivity, settings: CameraSettings, onCompletion: ((fileName: String) -> Unit)) {
            CameraLib.getInstance().takePicture(activity, settings, CaptureUtilsCompanionTakePhotoClosure(activity, onCompletion))
        }

        fun getDateWithSeconds(): Long {
            val dateFormat = SimpleDateFormat("yyyyMMddHHmmss")
            val date = Calendar.getInstance().time
            // The pattern yields 14 digits, for example 20 followed by twelve more, which fits in
            // a Long but not in an Int.
            return dateFormat.format(date).toLong()
        }

        /**
         * Carga una imagen en un Imageview
         * @param factElementReportDetail
         * Detalle de la captura que contiene la direccion de la imagen
         * @param imageView
         * Referencia ImageView para colocar la imagen
         * @param context
         * Contexto usado para cargar la imagen
         */
        fun loadImage(factElementReportDetail: FactElementReportDetail, imageView: ImageView, context: Context) {
            loadImage(factElementReportDetail.textAnswer, imageView, context = context)
        }

        fun getLocalImageId(picture: String): Int {
            // Paths starting with "http" (this includes "https") are remote and map to 0.
            // Everything else, including an empty string, maps to 1.
            return if (picture.startsWith("http")) {
                0
            } else
                1

        }

        /**
         * Carga una imagen en un Imageview
         * @param picture
         * Direccion de la imagen
         * @param imageView
         * Referencia ImageView para colocar la imagen
         * @param placeHolder
         * Drawable para poner mientras se descarga la imagen
         * @param error
         * Drawable para poner si se produce un error
         * @param context
         * Contexto usado para cargar la imagen
         */
        fun loadImage(picture: String, imageView: ImageView, placeHolder: Drawable? = null, error: Drawable? = null, transformation: RequestOptions? = null, context: Context, isCoroutine: Boolean? = false, coroutineScope: CoroutineScope? = null, callback: ((Boolean) -> Unit)? = null) {
            // The coroutine path is taken only when a scope is supplied and isCoroutine is true.
            // In every other case the image is set straight away on the calling thread.
            if (coroutineScope != null && isCoroutine == true) {
                coroutineScope.launch(Dispatchers.Main, block = CaptureUtilsCompanionLoadImageClosure(isCoroutine, context, placeHolder, imageView, picture, error, transformation ?: RequestOptions(), callback))
            } else {
                setImage(picture, imageView, placeHolder, error, transformation, context, callback)
            }
        }

        /**
         * Mientras se redimensionan imagenes muestra el placeHolder y espera unos segundos a que termine
         */
        internal suspend fun verifyResizeProsess(context: Context, placeHolder: Drawable?, imageView: ImageView) {

            val sharedPreferences = context.getSharedPreferences("ImageResizingService", Context.MODE_PRIVATE)
            // The placeholder is shown only while another component has the "resizingInProgress"
            // flag set in this preferences file. If the flag is absent, nothing waits.
            if (sharedPreferences?.getBoolean("resizingInProgress", false) == true) {

                Glide.with(context)
                    .load(placeHolder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(imageView)

                // The first delay plus at most four more (countDown 5 goes to 4, 3, 2, 1) means
                // the wait lasts from 1 to about 5 seconds. It ends early once the flag clears,
                // and it returns even if resizing is still running.
                var countDown = 5
                delay(1000)
                while (((sharedPreferences?.getBoolean("resizingInProgress", false) == true) && --countDown > 0)) {
                    delay(1000)
                }
            }
        }

        internal fun setImage(picture: String, imageView: ImageView, placeHolder: Drawable? = null, error: Drawable? = null, transformation: RequestOptions? = null, context: Context, callback: ((Boolean) -> Unit)? = null) {
            // An empty path loads nothing. The ImageView keeps whatever it showed before, and the
            // callback is never invoked.
            if (picture.isNotEmpty()) {
                // Calls on the Glide builder return the configured request, so the placeholder and
                // transformation below apply only if Glide's builder mutates in place.
                val requestBuilder = Glide.with(context).load(picture).diskCacheStrategy(DiskCacheStrategy.ALL).listener(CaptureUtilsCompanionSetImageClosure(callback)).error(error).fitCenter()

                if (placeHolder != null) {
                    requestBuilder.placeholder(placeHolder)
                }

                if (transformation != null) {
                    requestBuilder.apply(transformation)
                }

                requestBuilder.into(imageView)
            }
        }

        /**
         * Guarda la firma en el directorio de cache
         */
        fun saveSignature(bitmap: Bitmap, context: Context?): File? {
            // Utilities.rand() and a seconds timestamp are added to the name to make collisions
            // between signatures unlikely.
            val fileName = "f76de38e-f0d3-4b58-82e8-e019b5dd48ea_signatureType${Utilities.rand()}_signature${Utilities.timestampToDate(Date().time, "yyyyMMddHHmmss")}.jpg"
            return Utilities.saveBitmapOnCacheDir(bitmap, fileName, context)
        }

        /*
         * Muestra un dialogo para seleccionar fecha y hora
         * @param currentAnswer
         * Fecha actual con el formato de dialogTime
         * @param isNotApplicable
         * Si el elemento esta en not applicable
         * @param onClickAccept
         * Función a llamar si aceptan el dialogo
         * @param onClickCancel
         * Función a llamar si cancelan el dialogo
         */
        fun showDialogDateAndTime(context: Context?, currentAnswer: String?, isNotApplicable: Boolean, onClickAccept: (String)->Unit, onClickCancel: ()->Unit){
            val dateSelected = Calendar.getInstance()

            //Start with this day and hour
            var hour = dateSelected.get(Calendar.HOUR_OF_DAY)
            var minute = dateSelected.get(Calendar.MINUTE)
            var year = dateSelected.get(Calendar.YEAR)
            var month = dateSelected.get(Calendar.MONTH)
            var day = dateSelected.get(Calendar.DAY_OF_MONTH)

            //If answer exists, use that date and hour to show in dialog
            if(!currentAnswer.isNullOrEmpty() && !isNotApplicable){
                // The stored answer must parse with "yyyy/MM/dd HH:mm". The !! throws if
                // stringToDate returns null for it. A not-applicable element always opens on the
                // current date and time.
                val date = Utilities.stringToDate(currentAnswer, "yyyy/MM/dd HH:mm")!!
                dateSelected.time = date

                year = dateSelected.get(Calendar.YEAR)
                month = dateSelected.get(Calendar.MONTH)
                day = dateSelected.get(Calendar.DAY_OF_MONTH)

                hour = dateSelected.get(Calendar.HOUR_OF_DAY)
                minute = dateSelected.get(Calendar.MINUTE)
            }

            //get selected date
            val datePicker = context?.let { DatePickerDialog(it, R.style.AppTheme_DateDialog, { _, selectedYear: Int, selectedMonth: Int, selectedDayOfMonth: Int ->
                var day = selectedDayOfMonth.toString()
                if(day.length == 1) day = "0$selectedDayOfMonth"

                // Calendar months are 0-based, so 1 is added before display. January is 0 and
                // shows as "01".
                var month = (selectedMonth + 1).toString()
                if(month.length == 1) month = "0${selectedMonth+1}"

                //Get time
                val timePicker = TimePickerDialog(context, R.style.AppTheme_DateDialog, { timePicker: TimePicker, selectedHour: Int, selectedMinute: Int ->
                    var newHour = selectedHour.toString()
                    if(newHour.length == 1) newHour = "0$newHour"

                    var newMinute = selectedMinute.toString()
                    if(newMinute.length == 1) newMinute = "0$newMinute"

                    // The result is zero-padded to the same "yyyy/MM/dd HH:mm" pattern that is
                    // parsed above, so reopening the dialog restores the chosen value.
                    onClickAccept("$selectedYear/$month/$day $newHour:$newMinute")
                }, hour, minute, true)

                // Cancelling the time step after picking a date still reports a cancel, and the
                // chosen date is discarded.
                timePicker.setOnCancelListener {
                    onClickCancel()
                }
                timePicker.show()
            }, year, month, day) }

            // With a null context no dialog is built, and neither callback ever fires.
            datePicker?.setOnCancelListener {
                onClickCancel()
            }

            datePicker?.show()
        }

        /*
         * Muestra un dialogo para seleccionar fecha
         * @param currentAnswer
         * Fecha actual con el formato de dialogTime
         * @param isNotApplicable
         * Si el elemento esta en not applicable
         * @param onClickAccept
         * Función a llamar si aceptan el dialogo
         * @param onClickCancel
         * Función a llamar si cancelan el dialogo
         */
        fun showDialogDate(context: Context?, currentAnswer: String?, isNotApplicable: Boolean, onClickAccept: (String)->Unit, onClickCancel: ()->Unit){
            val dateSelected = Calendar.getInstance()

            //Start with this day and hour
            var year = dateSelected.get(Calendar.YEAR)
            var month = dateSelected.get(Calendar.MONTH)
            var day = dateSelected.get(Calendar.DAY_OF_MONTH)

            //If answer exists, use that date and hour to show in dialog
            if(!currentAnswer.isNullOrEmpty() && !isNotApplicable){
                // The answer must parse with "yyyy/MM/dd", or the !! throws.
                val date = Utilities.stringToDate(currentAnswer, "yyyy/MM/dd")!!
                dateSelected.time = date

                year = dateSelected.get(Calendar.YEAR)
                month = dateSelected.get(Calendar.MONTH)
                day = dateSelected.get(Calendar.DAY_OF_MONTH)
            }

            //get selected date
            val datePicker = context?.let { DatePickerDialog(it, R.style.AppTheme_DateDialog, { _, selectedYear: Int, selectedMonth: Int, selectedDayOfMonth: Int ->
                var day = selectedDayOfMonth.toString()
                if(day.length == 1) day = "0$selectedDayOfMonth"

                var month = (selectedMonth + 1).toString()
                if(month.length == 1) month = "0${selectedMonth+1}"

                // The output matches the "yyyy/MM/dd" pattern that is parsed above.
                onClickAccept("$selectedYear/$month/$day")

            }, year, month, day) }

            datePicker?.setOnCancelListener {
                onClickCancel()
            }

            datePicker?.show()
        }

        /*
         * Muestra un dialogo para seleccionar hora
         * @param currentAnswer
         * Fecha actual con el formato de dialogTime
         * @param isNotApplicable
         * Si el elemento esta en not applicable
         * @param onClickAccept
         * Función a llamar si aceptan el dialogo
         * @param onClickCancel
         * Función a llamar si cancelan el dialogo
         */
        fun showDialogTime(context: Context?, currentAnswer: String?, isNotApplicable: Boolean, onClickAccept: (String)->Unit, onClickCancel: ()->Unit){
            val dateSelected = Calendar.getInstance()

            //Start with this day and hour
            var hour = dateSelected.get(Calendar.HOUR_OF_DAY)
            var minute = dateSelected.get(Calendar.MINUTE)
            var year = dateSelected.get(Calendar.YEAR)
            var month = dateSelected.get(Calendar.MONTH)
            var day = dateSelected.get(Calendar.DAY_OF_MONTH)

            //If answer exists, use that date and hour to show in dialog
            if(!currentAnswer.isNullOrEmpty() && !isNotApplicable){
                // The answer must parse with "HH:mm", or the !! throws. Only the hour and minute
                // are read from the result.
                val date = Utilities.stringToDate(currentAnswer, "HH:mm")!!
                dateSelected.time = date

                hour = dateSelected.get(Calendar.HOUR_OF_DAY)
                minute = dateSelected.get(Calendar.MINUTE)
            }

            //Get time
            val timePicker = TimePickerDialog(context, R.style.AppTheme_DateDialog, { timePicker: TimePicker, selectedHour: Int, selectedMinute: Int ->
                var newHour = selectedHour.toString()
                if(newHour.length == 1) newHour = "0$newHour"

                var newMinute = selectedMinute.toString()
                if(newMinute.length == 1) newMinute = "0$newMinute"

                // The output uses the 24-hour "HH:mm" pattern that is parsed above. For example,
                // 9:05 gives "09:05".
                onClickAccept("$newHour:$newMinute")
            }, hour, minute, true)

            timePicker.setOnCancelListener {
                onClickCancel()
            }
            timePicker.show()
        }

        /**
         * Obtiene el CaptureElementDetailLimit correspondiente al elemento, si es por producto o global
         * @param factCaptureHolder
         * Referencia del capture para el limite global del elemento
         * @param productElementId
         * Id del producto actual, -1 en caso de ser no por producto
         * @param captureElementId
         * Id del elemento de captura actual
         * @param isProductView
         * Variable para saber si es un nivel producto o global el limite
         */
        fun getLimitLevelProduct(
            factCaptureHolder: FactElementReport.FactCaptureHolder, productElementId: Int, captureElementId: Int, isProductView: Boolean): CaptureElementDetailLimit?{
            val limitDetails = factCaptureHolder.getLimitDetails()
            return if (isProductView){
                // Only the first matching limit is returned, so if several limits share an id, the
                // later ones are never used.
                limitDetails.firstOrNull { it.productElementId == productElementId }
            }
            else{
                limitDetails.firstOrNull { it.captureElementId == captureElementId }
            }
        }

        /**
         * Verificar los limites si la respuesta esta fuera de los limites del elemento.
         * @param factElementReportDetail
         * Usado para saber el productElementId
         * @param factCaptureHolder
         * Capture actual para obtener la referencia a los limites por producto o global
         * @param value
         * Valor a verificar
         * @param type
         * Tipo de la dato del elemento
         */
        fun verifyLimits(factElementReportDetail: FactElementReportDetail?, factCaptureHolder: FactElementReport.FactCaptureHolder,
                         value: String, type: CaptureDataType
        ): Boolean{
            FieldLog.d("STOIII_CAPTURE", "Verificando limite para valor $value")
            val captureElement = factCaptureHolder.captureElementWithData.captureElement

            //Get product CaptureElementDetailLimit
            val limitProduct = getLimitLevelProduct(
                factCaptureHolder, factElementReportDetail?.productElementId?: -1, captureElement.captureElementId, true)

            return CaptureDataType.isBetweenLimits(type, captureElement.elementLimit, value, limitProduct)
        }

        /**
         * Verifica si la captura del detalle es valida para el elemento
         */
        fun isValidCapture(factElementReportDetail: FactElementReportDetail, captureElement: CaptureElement): Boolean{
            val mandatoryType = CaptureMandatoryType.valueOfEnum(captureElement.photoMandatoryTypeId)
            // A missing photo only fails the capture when the element marks photos as mandatory.
            val validPhoto = if(mandatoryType == CaptureMandatoryType.MANDATORY) factElementReportDetail.hasPhoto() else true

            val limitLevel = when(captureElement.limitType){
               CaptureLimitType.RESTRICTIVE.index -> {
                   // Limits are enforced only for details that are answered and applicable, so an
                   // unanswered or not-applicable detail never fails on limits.
                   val isRestrictive = factElementReportDetail.hasAnswer == 1 && factElementReportDetail.isNotApplicable != 1
                   if(isRestrictive){
                       CaptureDataType.isBetweenLimits(CaptureDataType.valueOfEnum(captureElement.captureDataTypeId), captureElement.elementLimit, factElementReportDetail.numberAnswer.toString())
                   }
                   else
                       true
               } else -> true
            }

            //by cps id
            if(captureElement.productOptionId > 0 && factElementReportDetail.productElementId <= 0){
                return true
            }

            //Is capture image recognition
            return if(captureElement.captureDataTypeId == CaptureDataType.IMAGE_RECOGNITION.index){
                // Image recognition answers ignore the photo and limit checks. They count only
                // when the detail is not deleted and is either not applicable or answered and
                // marked valid.
                factElementReportDetail.isDeleted != 1 && (factElementReportDetail.isNotApplicable == 1 || (factElementReportDetail.hasAnswer == 1 && factElementReportDetail.isValid == 1))
            }
            //Normal capture
            else{
                factElementReportDetail.isDeleted != 1 && (factElementReportDetail.isNotApplicable == 1 || (factElementReportDetail.hasAnswer == 1 && validPhoto)) && limitLevel
            }
        }

        fun replaceFactInList(list: ArrayList<FactElementReport.FactCaptureHolder>, factCaptureHolder: FactElementReport.FactCaptureHolder): Int{
            // Matching relies on FactCaptureHolder.equals. The return value is -1 when the holder
            // is not in the list, and the list is then left unchanged.
            val index = list.indexOf(factCaptureHolder)
            //Recycle value
            if(list.size.isValidIndex(index)){
                list[index] = factCaptureHolder
            }
            return index
        }

        fun replaceFERDInList(list: ArrayList<FactElementReportDetail>, factElementReportDetail: FactElementReportDetail, add: Boolean = false): Int{
            // When the detail is appended, the returned index is still the value found before
            // adding (-1), not the new position.
            val index = list.indexOf(factElementReportDetail)
            //Recycle value
            if(list.size.isValidIndex(index)){
                list[index] = factElementReportDetail
            }
            else if(add){
                list.add(factElementReportDetail)
            }
            return index
        }

        /*
         * Compara si dos cps son semejantes, mismo productElementId y productOptionId
         * @param cps1
         * CaptureProductScope a comparar
         * @param cps2
         * CaptureProductScope a comparar
         */
        fun matchCpsAndCps(cps1: CaptureProductScope?, cps2: CaptureProductScope?): Boolean{
            // A null on either side never matches, even when both are null.
            return cps1 != null && cps2 != null &&
                    cps1.productElementId == cps2.productElementId &&
                    cps1.productOptionId == cps2.productOptionId
        }

        /*
         * Compara si el cps y el detalle coinciden en productElementId y productOptionId
         * @param captureProductScope
         * CaptureProductScope a comparar con el detalle
         * @param factElementReportDetail
         * factElementReportDetail a comparar con el cps
         */
        fun matchCpsAndDetail(captureProductScope: CaptureProductScope?, factElementReportDetail: FactElementReportDetail?): Boolean{
            return captureProductScope != null && factElementReportDetail != null &&
                captureProductScope.productElementId == factElementReportDetail.productElementId &&
                captureProductScope.productOptionId == factElementReportDetail.productOptionId
        }

        /*
         * Obtiene el detail del cpsWithDetails que coincida con el cps indicado
         */
        fun getDetailFromCPSWithDetails(captureProductScope: CaptureProductScope?, factCaptureHolder: FactElementReport.FactCaptureHolder): FactElementReportDetail?{
            //Search in cps
            factCaptureHolder.cpsWithDetails.forEach { cpsWithDetail ->
                //If cps are equal, return its first detail
                if(matchCpsAndCps(cpsWithDetail.cps, captureProductScope) && cpsWithDetail.list.size > 0){
                    return cpsWithDetail.list[0]
                }
            }
            return null
        }

        fun canAddSectionRight(scene: ImageRecognitionScene, groups: ArrayList<ImageRecognitionSection.SectionGroup>, currentSection: ImageRecognitionSection, currentPosition: Int, totalItems: Int): Boolean {
            if (scene.isFinish()) {
               return false
            }
            // A vertical scene grows only from its last item.
            if (scene.orientation == ImageRecognitionRepository.SceneOrientarion.VERTICAL.id) {
                 if (currentPosition == totalItems - 1) {
                    return true
                } else
                    return false
            } else {
                val sections = ArrayList<ImageRecognitionSection>()
                groups.forEach {
                    sections.addAll(it.sections)
                }
                // Both groups and the last group's sections must be non-empty, or the indexing
                // throws. The last group's first section gives its column, and its last section
                // gives its height.
                val group = groups[groups.size - 1]
                val maxX = group.sections[0].sequenceX
                val maxY = group.sections[group.sections.size - 1].sequenceY
                val sequence = sections.maxByOrNull { it.sequenceY } ?: null
                val max = sequence?.sequenceY ?: 1

                // In a horizontal scene, a column can be added to the right only from the top row
                // of the last column, and only when that column is as tall as the tallest one.
                if (currentSection.sequenceY == 1 && maxX == currentSection.sequenceX && maxY == max) {
                    return true
                }
                else
                    return false
            }
        }

        fun isLastSection(scene: ImageRecognitionScene, groups: ArrayList<ImageRecognitionSection.SectionGroup>, currentSection: ImageRecognitionSection, currentPosition: Int, totalItems: Int): Boolean {
            if (scene.isFinish()) {
                return false
            }
            if (scene.orientation == ImageRecognitionRepository.SceneOrientarion.VERTICAL.id) {
                if (currentPosition == totalItems - 1) {
                    return true
                } else
                    return false
            } else {
                val sections = ArrayList<ImageRecognitionSection>()
                groups.forEach {
                    sections.addAll(it.sections)
                }
                val group = groups[groups.size - 1]
                val maxX = group.sections[0].sequenceX
                val maxY = group.sections[group.sections.size - 1].sequenceY
                val sequence = sections.maxByOrNull { it.sequenceY } ?: null
                val max = sequence?.sequenceY ?: 1

                // The last section is the bottom item of the last column.
                if (currentSection.sequenceY == maxY && maxX == currentSection.sequenceX) {
                    return true
                }
                else
                    return false
            }
        }

        fun canAddSectionDown(scene: ImageRecognitionScene, groups: ArrayList<ImageRecognitionSection.SectionGroup>, currentSection: ImageRecognitionSection): Boolean {
            if (scene.isFinish()) {
                return false
            }
            if (scene.orientation == ImageRecognitionRepository.SceneOrientarion.HORIZONTAL.id) {
                // An empty group list and a vertical scene never allow adding downward.
                if (groups.isNotEmpty()) {
                    // With a single column, rows can be added only from its bottom item and only
                    // while it has fewer than 3 rows.
                    if (groups.size == 1) {
                        val group = groups[0]
                        val item = group.sections[group.sections.size - 1]
                        if (currentSection.sequenceY == item.sequenceY && item.sequenceY < 3) {
                            return true
                        }
                        return false
                    } else {
                        val allElements = ArrayList<ImageRecognitionSection>()
                        groups.forEach {
                            allElements.addAll(it.sections)
                        }
                        val sequence = allElements.maxByOrNull { it.sequenceY } ?: null
                        val max = sequence?.sequenceY ?: 1

                        val group = groups[groups.size - 1]
                        val item = group.sections[group.sections.size - 1]
                        val maxY = item.sequenceY

                        // With several columns, a row can be added only from the last item of the
                        // last column, and only while that column is shorter than the tallest.
                        if (currentSection.uuid == item.uuid && maxY < max) {
                            return true
                        }
                        return false
                    }

                }
                return false
            }
            return false
        }
    }

    enum class AlertSuffix(value: String) {
        DOLLAR("_dollar"),
        EURO("_euro"),
        PERCENT("_percent");

        var alertValue = ""
            internal set

        init {
            alertValue = value
        }

        companion object {
            private val suffixArray = values().map { it.alertValue }

            /**
             * Devuelve la definicion del valor con el sufijo correspondiente
             */
            fun getSuffixDefinition(suffix: AlertSuffix): String{
                return when(suffix){
                    DOLLAR -> "$ \$replace"
                    EURO -> "€ \$replace"
                    PERCENT -> "\$replace %"
                }
            }

            /**
             * Elimina del key el primer sufijo que contenga
             */
            fun deleteSuffixIfExists(key: String): String{
                var result = key
                // Only the first suffix found is removed. String.replace drops every occurrence of
                // that suffix, for example "a_euro_euro" becomes "a".
                for (shouldReturn in suffixArray) {
                    if(key.contains(shouldReturn)){
                        result = key.replace(shouldReturn, "")
                        break
                    }
                }
                return result
            }

            /**
             * Suffixes are tested in declaration order (dollar, euro, percent), so a key
             * containing more than one gets the first.
             */
            fun keyContainsSuffix(key: String): AlertSuffix? {
                suffixArray.forEach { value ->
                    if(key.contains(value))
                       return values().firstOrNull { it.alertValue == value }
                }
                return null
            }
        }
    }
}
