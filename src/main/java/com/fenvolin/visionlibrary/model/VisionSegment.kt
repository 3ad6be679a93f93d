/*
 * Models one segment: its size, its mask box in photo pixels and its orientation. It stores its
 * sections and photos through controller classes keyed by offlineId. The visionSectionsFromDB and
 * visionPhotos getters query again on every access, so the methods keep the result in a local
 * before they loop. Sections come from splitting height or width evenly, depending on orientation.
 * rotateSegment swaps the dimensions and rebuilds the sections with the same count.
 * getJSONObjectSectionsForVision maps each section onto the first photo, writes the section's box
 * back to the database and returns the boxes as JSON. The delete, backup and restore methods act
 * on both the photo files and their rows.
 */
package com.fenvolin.visionlibrary.model

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Log
import com.fenvolin.visionlibrary.activities.VisionResultActivity
import com.fenvolin.visionlibrary.controller.VisionPhotoController
import com.fenvolin.visionlibrary.controller.VisionSectionController
import com.fenvolin.visionlibrary.controller.VisionSegmentController
import com.fenvolin.visionlibrary.controller.VisionVisitController
import com.fenvolin.visionlibrary.lib.VisionLib
import com.fenvolin.visionlibrary.manager.VisionWebservices
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Has a no-argument constructor, and every field has a default, so an instance is filled in field
 * by field after it is created.
 */
class VisionSegment() {
    /**
     * Key used to look up this segment's sections and photos and to delete its own row. When
     * officialId is above zero, deleteMe calls the webservice first.
     */
    var offlineId : Int = 0
    var officialId: Int = 0
    var visionVisitId: Int = 0
    var height : Double = 0.0
    var width : Double = 0.0
    /**
     * Position of the segment within its visit; the JSON builders place the section x range at idx
     * * width, and shiftIndexFromVisitWithIndexSuperior compares against it.
     */
    var idx:Int = 0
    /**
     * xmin, ymin, xmax and ymax are the mask bounds in the first photo's pixel space; the JSON
     * builders start from them and scale section sizes into them.
     */
    var xmin : Double = 0.0
    var ymin : Double = 0.0
    var xmax : Double = 0.0
    var ymax : Double = 0.0
    var status:Int = 0
    var orientation:Int = ORIENTATION_APILADO
    var cameraOrientation:Int = CAMERA_ORIENTATION_HORIZONTAL
    val TAG :String = javaClass.canonicalName
    /**
     * When non-null, deleteAll removes only the photo rows and leaves the image files on disk.
     */
    var IRPhotoToDelete: VisionSegment? = null
    companion object {
        val VISION_SEGMENT_DEFAULT_WIDTH = 48
        val VISION_SEGMENT_DEFAUKT_HEIGHT = 78
        val DEFAULT_SECTIONS = 5
        /**
         * The orientation decides which dimension createVisionSections divides and which JSON
         * builder getJSONObjectSectionsForVision picks.
         */
        val ORIENTATION_HORIZONTAL = 1
        val ORIENTATION_APILADO = 0

        val CAMERA_ORIENTATION_HORIZONTAL = 1
        val CAMERA_ORIENTATION_VERTICAL = 0
    }
    override fun toString(): String {
        return "offlineId = $offlineId , visionVisitId = $visionVisitId , height = $height" +
                " ,  width = $width" +
                " ,  idx = $idx , xmin = $xmin , ymin = $ymin , xmax = $xmax" +
                " ,  ymax = $ymax , status = $status , officialId = $officialId , orientation = $orientation" +
                ", camera orientation = $cameraOrientation "
    }

    /**
     * Always derives the name from the first photo: it strips the text after the last dot and
     * appends "_thumbnail.jpg", so "/a/img.jpg" gives "/a/img_thumbnail.jpg". With no photos it
     * returns an empty string, and an empty file name gives just "_thumbnail.jpg".
     */
    fun getThumbnailFileName():String{

        if(visionPhotos.isEmpty()){
            return ""
        }else{
            val originalFile = visionPhotos[0].fileName
            var newFileName = ""
            if(originalFile!!.length > 0){
                val fullLegthPos = originalFile.lastIndexOf(".")
                newFileName = originalFile.substring(0,fullLegthPos)
            }
            newFileName += "_thumbnail.jpg"
            return newFileName
        }


    }
    /**
     * Creates a controller and queries on each read; nothing is cached, so two reads can differ if
     * rows change in between.
     */
    val visionSectionsFromDB:ArrayList<VisionSection> get(){
        val visionSectiosController = VisionSectionController()
        val visionSections = visionSectiosController.getVisionSections(offlineId)
        return visionSections
    }

    val visionPhotos:ArrayList<VisionPhoto> get(){
        val controller = VisionPhotoController()
        return controller.getVisionPhotos(offlineId)
    }

    /**
     * Splits the segment into DEFAULT_SECTIONS (5) sections of equal size.
     */
    fun createDefaultVisionSections(){
        createVisionSections(DEFAULT_SECTIONS)
    }

     /**
      * A count of zero or less returns without writing anything. Sections get idx
      * 1..numberSections and type TRAY. An orientation other than the two constants creates
      * nothing. Existing sections are not removed here, which is why rotateSegment calls
      * deleteSections first.
      */
     fun createVisionSections(numberSections:Int){
        if(numberSections <= 0){
            return
        }
        val orientation = this.orientation
        if(orientation==ORIENTATION_APILADO){
            // Each share is rounded to 2 decimals with HALF_UP, so height 78 over 5 gives 15.6,
            // but height 10 over 3 gives 3.33 each, summing to 9.99.
            val sectionHeigt = BigDecimal(height/numberSections).setScale(2,RoundingMode.HALF_UP).toDouble()
            val visionSectionController = VisionSectionController()

            for(section in 1..numberSections){
                Log.d(javaClass.canonicalName,"${section.toString()}")
                val visionSection = VisionSection()
                visionSection.visionSegmentId = offlineId
                visionSection.idx = section
                visionSection.height = sectionHeigt
                visionSection.width = width
                visionSection.type = VisionSection.Type.TRAY.id
                // In this orientation every section spans the full segment width.
                visionSection.xmax = width
                // this means create a section in the DB
                visionSectionController.insertOrReplace(visionSection)
                Log.d(this.TAG,"Creando Vision section vertical = "+visionSection)

            }


        }else if(orientation==ORIENTATION_HORIZONTAL){
            // In this branch the width is split instead: width 48 over 5 gives 9.6 per section,
            // and each section keeps the full height.
            val sectionHeigt = BigDecimal(width/numberSections).setScale(2,RoundingMode.HALF_UP).toDouble()
            val visionSectionController = VisionSectionController()

            for(section in 1..numberSections){
                Log.d(javaClass.canonicalName,"${section.toString()}")
                val visionSection = VisionSection()
                visionSection.visionSegmentId = offlineId
                visionSection.idx = section
                visionSection.height = height
                visionSection.width = sectionHeigt
                visionSection.type = VisionSection.Type.TRAY.id
                visionSection.xmax = sectionHeigt
                // this means create a section in the DB
                visionSectionController.insertOrReplace(visionSection)
                Log.d(this.TAG,"Creando Vision section vertical = "+visionSection)

            }
        }


    }

    /**
     * The order matters: the section count is read before deleteSections, because reading it
     * afterwards would give 0 and createVisionSections would then create nothing. The segment is
     * persisted with the swapped size first, and the new sections use that swapped size.
     */
    fun rotateSegment(){

        val orientation = this.orientation

        val newOrientation = if(orientation==ORIENTATION_APILADO){
             ORIENTATION_HORIZONTAL
        }else{
            ORIENTATION_APILADO
        }

        // Width and height swap, so a 48 x 78 segment becomes 78 x 48 before the sections are
        // rebuilt.
        val newWidth = this.height
        val newHeight = this.width

        this.orientation = newOrientation
        this.width = newWidth
        this.height = newHeight

        val segmentController = VisionSegmentController()
        segmentController.insertOrReplace(this)

        val quantitySec = visionSectionsFromDB.size
        deleteSections()
        createVisionSections(quantitySec)
    }

    /**
     * Copies the source segment's section heights in the order they are returned, renumbering idx
     * from 1. Width and xmax come from this segment, and every copy gets type TRAY whatever the
     * source type was.
     */
    fun cloneSections(visionSegment:VisionSegment){
        val visionSections = visionSegment.visionSectionsFromDB

        val visionSectionController = VisionSectionController()

        var position = 1

        for(originSection in visionSections){
            Log.d(javaClass.canonicalName,"${position.toString()}")
            val visionSection = VisionSection()
            visionSection.visionSegmentId = offlineId
            visionSection.idx = position
            visionSection.height = originSection.height
            visionSection.width = width
            visionSection.type = VisionSection.Type.TRAY.id
            visionSection.xmax = width

            // this means create a section in the DB
            visionSectionController.insertOrReplace(visionSection)
            Log.d(this.TAG,"Creando Vision section = "+visionSection)
            position++

        }
    }

    /**
     * Removes every section row whose segment id is this offlineId; the segment row itself stays.
     */
    fun deleteSections(){
        val visionSectiosController = VisionSectionController()
        visionSectiosController.deleteAllBySegmentId(offlineId)
    }



    /**
     * Needs at least one photo, since get(0) throws on an empty list. With inJustDecodeBounds set,
     * only the image size is read and no pixels are decoded. Boxes run down the image: x stays at
     * xmin..xmax, and each section adds section.height * heightRatio pixels. For example, with
     * ymin 100, ymax 500 and height 78, the ratio is about 5.128, so a 15.6 section is 80 px tall
     * and the boxes are 100..180, then 180..260.
     */
    fun getJSONObjectSectionsForVisionApilado(maskActivated:Boolean=true):JSONArray{
        //Proceso de obtencion de coordenadas de la machine vision sobre la imagen
        //Obtenemos los tamaños de la imagen original
        val fileName = visionPhotos.get(0).fileName
        var bmFactoryOptions = BitmapFactory.Options()
        bmFactoryOptions.inJustDecodeBounds = true
        // file path is supposed to be something like /somepath/image-name.jpg
        BitmapFactory.decodeFile(fileName!!, bmFactoryOptions)
        // declare these two variables to store image height and width
        var imageHeight = bmFactoryOptions.outHeight
        var imageWidth = bmFactoryOptions.outWidth

        // here we get image height and width wrt to original size
        val localHeight = Math.abs(ymax-ymin)
        val localWidth = Math.abs(xmax-xmin)
        val widthRatio = try{ BigDecimal(imageWidth/localWidth) }catch (e:Exception){ BigDecimal(1)}
        // Mask pixels per segment unit vertically. If height is 0, the quotient is infinite or
        // NaN, BigDecimal throws, and the ratio falls back to 1.
        val heightRatio = try{ BigDecimal(localHeight/height) }catch (e:Exception){BigDecimal(1)}

        val JsonArray = JSONArray()
        var xMin = try{BigDecimal(xmin)}catch (e:Exception){BigDecimal(1)}
        var yMin = try{BigDecimal(ymin)}catch (e:Exception){BigDecimal(1)}

        // Starts at ymin, not ymax, because it is advanced by one scaled section height per loop
        // and so becomes each box's bottom edge.
        var yMax = try{BigDecimal(ymin)}catch (e:Exception){BigDecimal(1)}
        val VisionSections = visionSectionsFromDB
        val visionSectionController = VisionSectionController()
        // The stored section coordinates are in segment units: idx 2 with width 48 gives x
        // 96..144.
        var currentX = BigDecimal(idx * width).setScale(2, RoundingMode.HALF_UP).toDouble()
        var currentXMax = BigDecimal(currentX+width).setScale(2, RoundingMode.HALF_UP).toDouble()
        var currentY = height

        Log.d(this.TAG,"Coordenadas de mascara , xmin = "+xmin+", ymin = "+ymin+", xmax = "+ xmax + " , ymax = "+ymax+"  ")
        for(section in VisionSections){
            // currentY is decreased before it is used, so sections are stored from the top down:
            // with height 78, the first 15.6 section gets y 62.4..78.
            currentY = BigDecimal(currentY-section.height).setScale(2, RoundingMode.HALF_UP).toDouble()
            val currentYMax = BigDecimal(currentY+section.height).setScale(2, RoundingMode.HALF_UP).toDouble()

            val xMax = try{BigDecimal(xmax)}catch (e:Exception){BigDecimal(1)}
            // The bottom edge advances before the box is built, while yMin advances only after it
            // is written, so consecutive boxes share an edge.
            yMax = yMax.add(BigDecimal(section.height * heightRatio.toDouble()))
            val JsonObj = JSONObject()
            try {


                var xPhotoMin = BigDecimal(xMin.toDouble()).setScale(2, RoundingMode.HALF_UP).toDouble()
                var yPhotoMin = BigDecimal(yMin.toDouble()).setScale(2, RoundingMode.HALF_UP).toDouble()
                var xPhotoMax = BigDecimal(xMax.toDouble()).setScale(2, RoundingMode.HALF_UP).toDouble()
                var yPhotoMax = BigDecimal(yMax.toDouble()).setScale(2, RoundingMode.HALF_UP).toDouble()
                JsonObj.put("position", section.idx)
                JsonObj.put("xmin", xPhotoMin)
                JsonObj.put("ymin", yPhotoMin)

                // With the mask off, the box reaches the full image size in pixels, and the break
                // at the end of the loop leaves a single entry in the array.
                if(maskActivated){
                    JsonObj.put("xmax", xPhotoMax)
                    JsonObj.put("ymax", yPhotoMax)
                }else{
                    JsonObj.put("xmax", imageWidth)
                    JsonObj.put("ymax", imageHeight)
                }

                Log.d(this.TAG,"Coordenadas de fotos , xPhotoMin = "+xPhotoMin+", yPhotoMin = "+yPhotoMin+", xPhotoMax = "+ xPhotoMax + " , yPhotoMax = "+yPhotoMax+"  ")
                //Actualizamos la section
                section.xmin = currentX
                section.ymin = currentY
                if(maskActivated){
                    section.xmax = currentXMax
                    section.ymax = currentYMax
                }else{
                    section.xmax = imageWidth.toDouble()
                    section.ymax = imageHeight.toDouble()
                }

                Log.d(this.TAG,"Actualizando Vision section = "+section)
                // Each section row is rewritten with its new coordinates, so calling this method
                // changes stored data as well as returning JSON.
                visionSectionController.insertOrReplace(section)
                JsonArray.put(JsonObj)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            yMin = yMin.add(BigDecimal(section.height * heightRatio.toDouble()))

            //en caso de estar desactivada la mascara
            if(!maskActivated){
                break
            }
        }

        Log.d(javaClass.canonicalName,"Subiendo foto de position "+ idx +" , width = "+imageWidth+" , height = "+imageHeight+" -  local heigt = "+localHeight+", local width = "+localWidth+"  "+JsonArray)

        return JsonArray
    }

    /**
     * Mirrors the ORIENTATION_APILADO builder but walks across: y stays at ymin..ymax, and x grows
     * by section.width * widthRatio. With xmin 50, xmax 450 and width 48, a 9.6 section is 80 px
     * wide, giving 50..130, then 130..210. Unlike that builder, the loop does not stop after the
     * first section when the mask is off, so every section gets the full image size.
     */
    fun getJSONObjectSectionsForVisionHorizontal(maskActivated:Boolean=true):JSONArray{
        //Proceso de obtencion de coordenadas de la machine vision sobre la imagen
        //Obtenemos los tamaños de la imagen original
        val fileName = visionPhotos.get(0).fileName
        var bmFactoryOptions = BitmapFactory.Options()
        bmFactoryOptions.inJustDecodeBounds = true
        // file path is supposed to be something like /somepath/image-name.jpg
        BitmapFactory.decodeFile(fileName!!, bmFactoryOptions)
        // declare these two variables to store image height and width
        var imageHeight = bmFactoryOptions.outHeight
        var imageWidth = bmFactoryOptions.outWidth

        // here we get image height and width wrt to original size
        val localHeight = Math.abs(ymax-ymin)
        val localWidth = Math.abs(xmax-xmin)
        // As in the stacked case, this ratio compares the mask width with the segment width.
        val widthRatio = try{ BigDecimal(localWidth/width) }catch (e:Exception){ BigDecimal(1)}
        val heightRatio = try{ BigDecimal(localHeight/height) }catch (e:Exception){BigDecimal(1)}

        val JsonArray = JSONArray()
        var xMin = try{BigDecimal(xmin)}catch (e:Exception){BigDecimal(xmin)}
        var yMin = try{BigDecimal(ymin)}catch (e:Exception){BigDecimal(ymin)}

        // Starts at xmin so that, after each increase, it marks the right edge of the current box.
        var xMax = try{BigDecimal(xmin)}catch (e:Exception){BigDecimal(xmin)}
        val yMax = try{BigDecimal(ymax)}catch (e:Exception){BigDecimal(ymax)}
        val VisionSections = visionSectionsFromDB
        val visionSectionController = VisionSectionController()

        var currentX = BigDecimal(idx * width).setScale(2, RoundingMode.HALF_UP).toDouble()
        var currentXMax = BigDecimal(currentX+width).setScale(2, RoundingMode.HALF_UP).toDouble()
        var currentY = height

        Log.d(this.TAG,"Coordenadas de mascara horizontal , xmin = "+xmin+", ymin = "+ymin+", xmax = "+ xmax + " , ymax = "+ymax+"  ")
        for(section in VisionSections){

            val currentYMax = BigDecimal(currentY+section.height).setScale(2, RoundingMode.HALF_UP).toDouble()

            // Horizontally, each section's box extends by its width scaled by widthRatio, which is
            // mask pixels per segment unit. yMax stays fixed at the mask's ymax for every section.
            xMax = xMax.add(BigDecimal(section.width * widthRatio.toDouble()))
            val JsonObj = JSONObject()
            try {


                var xPhotoMin = BigDecimal(xMin.toDouble()).setScale(2, RoundingMode.HALF_UP).toDouble()
                var yPhotoMin = BigDecimal(yMin.toDouble()).setScale(2, RoundingMode.HALF_UP).toDouble()
                var xPhotoMax = BigDecimal(xMax.toDouble()).setScale(2, RoundingMode.HALF_UP).toDouble()
                var yPhotoMax = BigDecimal(yMax.toDouble()).setScale(2, RoundingMode.HALF_UP).toDouble()
                JsonObj.put("position", section.idx)
                JsonObj.put("xmin", xPhotoMin)
                JsonObj.put("ymin", yPhotoMin)
                if(maskActivated){
                    JsonObj.put("xmax", xPhotoMax)
                    JsonObj.put("ymax", yPhotoMax)
                }else{
                    JsonObj.put("xmax", imageWidth)
                    JsonObj.put("ymax", imageHeight)
                }

                Log.d(this.TAG,"Coordenadas de fotos , xPhotoMin = "+xPhotoMin+", yPhotoMin = "+yPhotoMin+", xPhotoMax = "+ xPhotoMax + " , yPhotoMax = "+yPhotoMax+"  ")
                //Actualizamos la section
                section.xmin = currentX
                section.ymin = currentY
                if(maskActivated){
                    section.xmax = currentXMax
                    section.ymax = currentYMax
                }else{
                    section.xmax = imageWidth.toDouble()
                    section.ymax = imageHeight.toDouble()
                }

                Log.d(this.TAG,"Actualizando Vision section = "+section)
                visionSectionController.insertOrReplace(section)
                JsonArray.put(JsonObj)

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The left edge moves only after the box is written, so the next box starts where this
            // one ended.
            xMin = xMin.add(BigDecimal(section.width * widthRatio.toDouble()))



        }

        Log.d(javaClass.canonicalName,"Subiendo foto de position ${idx} , width = $imageWidth , height = $imageHeight -  local heigt = $localHeight, local width = $localWidth  "+JsonArray)
        return JsonArray
    }

    /**
     * Only mask == 1 turns the mask on; any other value gives full-image boxes. Any orientation
     * other than ORIENTATION_APILADO uses the horizontal builder.
     */
    fun getJSONObjectSectionsForVision(mask:Int = 1):JSONArray{
        val orientation = this.orientation

        return if(orientation==ORIENTATION_APILADO){
            getJSONObjectSectionsForVisionApilado(mask == 1)
        }else{
            getJSONObjectSectionsForVisionHorizontal(mask == 1)
        }
    }

    /**
     * Passing originViewHandler sets IRPhotoToDelete, which switches deleteAll to removing rows
     * only. A segment with an officialId is deleted locally only after the webservice reports
     * success, and onCompletion gets that result. Otherwise local deletion runs at once, and
     * onCompletion(true) is called before deleteSections.
     */
    fun deleteMe(originViewHandler:VisionSegment?=null,onCompletion: (Boolean) -> Unit){
        if (originViewHandler!=null){
            IRPhotoToDelete = originViewHandler
        }

        if (officialId > 0){
            //Entro a eliminar mediante el webservice
            Log.d(VisionLib.TAG,"Intentando borrar foto  officialId = $officialId")
            VisionWebservices().deleteSegment(officialId){success ->
                if (success){
                    deleteAll()
                    deleteSections()
                }
                Log.d(VisionLib.TAG,"Intentando borrar foto  officialId success =  $success")
                onCompletion(success)
            }

        }else{
            deleteAll()
            onCompletion(true)
            deleteSections()
        }

    }

    /**
     * Deletes the image files but keeps every row. The thumbnail path is taken from the first
     * photo on every pass, not from the current one.
     */
    fun deleteOnlyPhotos(){
        for (visionPhoto in visionPhotos){

            val photoFileName = visionPhoto.fileName

            val file = File(photoFileName!!)
            if(file != null){
                if(file.exists()){
                    file.delete()
                }
            }

            val thumnailfileName = getThumbnailFileName()

            val thumbfile = File(thumnailfileName)
            if(thumbfile != null){
                if(thumbfile.exists()){
                    thumbfile.delete()
                }
            }


        }
    }

    /**
     * Rows are matched by segment id and idx through a filter string built from the photo's
     * values. Sections are not removed here; deleteMe calls deleteSections separately.
     */
    fun deleteAll(){
        if(IRPhotoToDelete!= null){
            for (visionPhoto in visionPhotos){
                val filter = "  vision_segment_id = "+visionPhoto.visionSegmentId+" AND  idx = "+visionPhoto.idx+" "
                VisionPhotoController().deleteBy(filter)
            }
        }else{
            //Borrar jpg
            for (visionPhoto in visionPhotos){

                val photoFileName = visionPhoto.fileName

                val file = File(photoFileName!!)
                if(file != null){
                    if(file.exists()){
                        file.delete()
                    }
                }

                val thumnailfileName = getThumbnailFileName()

                val thumbfile = File(thumnailfileName)
                if(thumbfile != null){
                    if(thumbfile.exists()){
                        thumbfile.delete()
                    }
                }


                val filter = "  vision_segment_id = "+visionPhoto.visionSegmentId+" AND  idx = "+visionPhoto.idx+" "
                VisionPhotoController().deleteBy(filter)
            }
        }


        // The segment row goes last, after its photos have been processed.
        VisionSegmentController().deleteBy("offline_id = "+offlineId)
    }

    /**
     * Closes the gap left by this segment: in the same visit, idx 3 and 4 become 2 and 3 when idx
     * is 2. This object's own idx is not changed.
     */
    fun shiftIndexFromVisitWithIndexSuperior(){
        //se actualiza todos los indices super a ese paquete decrementandolos en 1
        VisionSegmentController().updateBy("idx = idx - 1","vision_visit_id = $visionVisitId and idx >$idx")
    }

    /**
     * Needs the visit to exist (enforced by !!) and at least one photo; the result screen receives
     * the first photo's path, this segment's idx and the visit's officialId.
     */
    fun showVisualResults(activity : Activity, master : Boolean){
        val visionVisit = VisionVisitController().getVisionVisitByOfflineId(visionVisitId)
        val intent = Intent(activity,VisionResultActivity::class.java)
        val firstVisionPhoto = visionPhotos.get(0)
        intent.putExtra("filePath",firstVisionPhoto.fileName)
        intent.putExtra("idx",idx)
        intent.putExtra("officialVisionVisitId",visionVisit!!.officialId)
        intent.putExtra("master",master)
        activity.startActivity(intent)
    }

    /**
     * Only the current path is recorded in fileNameBackup and saved; no file is copied here.
     */
    fun backupPhotos(){
        val photoController = VisionPhotoController()
        for (visionPhoto in visionPhotos){
            Log.d(VisionLib.TAG,"Creando backuo de ${visionPhoto.fileName}")
            visionPhoto.fileNameBackup = visionPhoto.fileName
            photoController.insertOrReplace(visionPhoto)
        }
    }

    /**
     * Each current file is deleted before fileName is reset, because after the reset fileName
     * would point to the backup path instead.
     */
    fun restoreBackups(){
        val photoController = VisionPhotoController()
        for (visionPhoto in visionPhotos){

            Log.d(VisionLib.TAG,"Eliminando foto ${visionPhoto.fileName}")
            val file = File(visionPhoto.fileName)
            if(file.exists()){
                file.delete()
            }

            visionPhoto.fileName = visionPhoto.fileNameBackup
            photoController.insertOrReplace(visionPhoto)
            Log.d(VisionLib.TAG,"Regresando foto ${visionPhoto.fileName}")
        }
    }

    /**
     * Deletes each backup file and its "_thumbnail.jpg" neighbour, skipping null or empty paths.
     * The rows are not updated, so fileNameBackup keeps its value in the database.
     */
    fun deleteBackups(){
        for (visionPhoto in visionPhotos){

            val fileNameBackup = visionPhoto.fileNameBackup

            if(fileNameBackup != null){
                if(fileNameBackup.length>0){
                    Log.d(VisionLib.TAG,"Eliminando backups pendientes foto $fileNameBackup")
                    val file = File(fileNameBackup)
                    if(file.exists()){
                        file.delete()
                    }
                    val fullLegthPos = fileNameBackup.lastIndexOf(".")
                    val fileWithoutEx = fileNameBackup.substring(0,fullLegthPos)

                    val thumbFile = fileWithoutEx + "_thumbnail.jpg"

                    val thumbnal = File(thumbFile)
                    if(thumbnal.exists()){
                        thumbnal.delete()
                    }

                }
            }
        }
    }
}
