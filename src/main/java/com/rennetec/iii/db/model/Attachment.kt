/*
 * Stores one attachment row, keyed by attachment id and project id, and fills it either from a
 * positional list of strings or from a JSON object. The url drives two derived paths: both split
 * it on "storecheck3" and use the text after that marker. One is a file under the app's files
 * directory, whose existence isReady checks. The other is the remainder of the url itself.
 * showAttachment opens images in ImageViewActivity and PDFs through a viewer intent, preferring
 * localPath over url whenever localPath is non-empty.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.enums.AttachmentType
import com.rennetec.iii.ui.utils.ImageAttachment
import com.rennetec.iii.ui.utils.ImageViewActivity
import com.rennetec.iii.utilities.Utilities
import java.io.File
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

@Entity(tableName = "attachment", primaryKeys = ["attachment_id", "project_id"])
data class Attachment(
    @ColumnInfo(name = "attachment_id")
    var attachmentId: Int = -1,
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1,
    @ColumnInfo(name = "attachment_type")
    var attachmentType: Int = AttachmentType.NONE.index,
    @ColumnInfo(name = "attachment_dsc")
    var attachmentDsc: String = "",
    var url: String = "",
    @ColumnInfo(name = "local_path")
    var localPath: String = ""
) : GenericModel, Serializable {

    /**
     * Fields are positional: 0 id, 1 description, 2 type, 3 project id, 4 url, with the literal
     * "null" mapping to the default. Fields past index 4 are ignored and localPath is left
     * untouched. Fewer than five fields returns false without changing anything, but non-numeric
     * text in a numeric slot throws from toInt instead.
     */
    override fun processData(lineArray: List<String>): Boolean {
        var success = true
        if (lineArray.size >= 5) {
            attachmentId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            attachmentDsc = if (lineArray[1] != "null") lineArray[1].toString() else ""
            attachmentType =
                if (lineArray[2] != "null") lineArray[2].toInt() else AttachmentType.NONE.index
            projectId = if (lineArray[3] != "null") lineArray[3].toInt() else -1
            url = if (lineArray[4] != "null") lineArray[4].toString() else ""
        } else {
            success = false
        }
        return success
    }

    override fun isRightJsonArray(jsonObject: JSONObject): Boolean {
        return jsonObject.optJSONArray("attachment") != null
    }

    override fun getJsonArray(jsonObject: JSONObject): JSONArray {
        return jsonObject.getJSONArray("attachment")
    }

    /**
     * A missing key makes jsonObject[...] throw, so the method returns false, possibly after some
     * fields were already assigned.
     */
    override fun processData(jsonObject: JSONObject): Boolean {
        try {
            attachmentId = if (jsonObject["id"] != JSONObject.NULL) jsonObject.getInt("id") else -1
            attachmentDsc = if (jsonObject["attachmentDsc"] != JSONObject.NULL) jsonObject.getString("attachmentDsc") else ""
            url = if (jsonObject["url"] != JSONObject.NULL) jsonObject.getString("url") else ""
            projectId = if (jsonObject["projectId"] != JSONObject.NULL) jsonObject.getInt("projectId") else -1
            // Only the IMAGE and PDF indices are kept; any other number falls back to NONE.
            var type = AttachmentType.NONE
            if (jsonObject["attachmentType"] != JSONObject.NULL) {
                if (jsonObject.getInt("attachmentType") == AttachmentType.IMAGE.index) {
                    type = AttachmentType.IMAGE
                } else if (jsonObject.getInt("attachmentType") == AttachmentType.PDF.index) {
                    type = AttachmentType.PDF
                }
            }
            attachmentType = type.index
        } catch (ex: Exception) {
            return false
        }
        return true
    }

    fun isReady(context: Context): Boolean {
        return File(getRealLocalPath(context)).exists()
    }

    // Local copy is stored as <projectId>_<attachmentId>.<extension taken from the url>
    fun getRealLocalPath (context: Context): String {
        // Requires the url to contain "storecheck3" followed by at least one character, otherwise
        // splitted[1] throws. Example: "…/storecheck3/a/photo.jpg" gives "a/photo.jpg" and
        // extension "jpg", so projectId 4 and attachmentId 9 give filesDir/attachments/4_9.jpg.
        val splitted: List<String> = url.split("storecheck3")
        val partialPath = splitted[1].removeRange(0, 1).toString().split(".")
        return "${context.filesDir.absolutePath}/attachments/${projectId}_${attachmentId}.${partialPath[1]}"
    }

    // Part of the url after the "storecheck3" segment, without the leading separator
    fun getRealCognitoPath (context: Context): String {
        // Uses the same split as getRealLocalPath, so "…/storecheck3/a/photo.jpg" gives
        // "a/photo.jpg".
        val splitted: List<String> = url.split("storecheck3")
        return splitted[1].removeRange(0, 1).toString()
    }

    /**
     * Types other than IMAGE and PDF, including NONE, do nothing. A null context means no activity
     * is started in the image and remote-PDF branches.
     */
    fun showAttachment(context: Context?){
        if (attachmentType == AttachmentType.IMAGE.index) {
            var imageToShow: String = url
            if(localPath != ""){
                imageToShow = localPath
            }
            Log.e("ShowAttachment", "ShowingImage $imageToShow")
            val imageList: ArrayList<ImageAttachment> =
                ArrayList()
            imageList.add(ImageAttachment(imageToShow))
            val intent = Intent(
                context,
                ImageViewActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The one-item list is passed as a Serializable extra, with cropping turned off for
            // the viewer.
            intent.putExtra("images", imageList)
            intent.putExtra("cropPhotos", false)
            context?.startActivity(intent)
        } else if (attachmentType == AttachmentType.PDF.index) {
            var pdfToShow = url
            if(localPath != ""){
                pdfToShow = localPath
            }
            Log.e("ShowAttachment", "ShowingPdf $pdfToShow")
            // A local PDF is exposed through FileProvider with a read grant so an outside viewer
            // can open a file in app-private storage; context!! throws here if context is null.
            if(localPath != ""){
                val pdfFile = File(localPath)
                val path: Uri = FileProvider.getUriForFile(
                    context!!,
                    "com.rennetec.iii.fileprovider", pdfFile
                )
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(path, "application/pdf")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(intent)
                } catch (ex: Exception) {
                    Utilities().renderPdf(attachmentDsc, pdfToShow, context)
                }
            } else {
                try {
                    // Without a local copy, the remote url goes to any ACTION_VIEW handler, and
                    // the fallback renders from the url, since pdfToShow equals url here.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context?.startActivity(intent)
                } catch (ex: java.lang.Exception) {
                    Utilities().renderPdf(attachmentDsc, pdfToShow, context)
                }
            }
        }
    }
}
