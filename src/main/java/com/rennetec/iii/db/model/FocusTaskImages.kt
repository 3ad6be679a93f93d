/*
 * Room entity for one image of a focus task in a project, filled from a split line by processData
 * and tied to a local JPEG named after its project and task ids. The unique index allows one row
 * per task and project pair, matching the one-file-per-pair name built by getRealLocalPath.
 * isReady tests that computed path, not the stored localPath field.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import android.content.Context
import com.rennetec.iii.db.GenericModel
import java.io.File
import java.io.Serializable

@Entity(tableName = "focus_task_images", indices = [Index(value = ["focus_task_id", "project_id"], unique = true)])
data class FocusTaskImages(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "focus_task_image_id")
        var focusTaskImageId: Int = 0,
        @ColumnInfo(name = "focus_task_id")
        var focusTaskId: Int = -1,
        @ColumnInfo(name = "attribute_dsc")
        var attributeDSC: String = "",
        @ColumnInfo(name = "project_id")
        var projectId: Int = -1,
        var url: String = "",
        @ColumnInfo(name = "local_path")
        var localPath: String = ""
) : GenericModel, Serializable {
    override fun processData(lineArray: List<String>): Boolean {
        var result = true
        // Only four columns are read; localPath is never set here and keeps its current value.
        if (lineArray.size >= 4) {
            this.focusTaskId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            this.attributeDSC = if (lineArray[1] != "null") lineArray[1] else ""
            // A "null" project column gives -1, and non-numeric text makes toInt throw.
            this.projectId = if (lineArray[2] != "null") lineArray[2].toInt() else -1
            this.url = if (lineArray[3] != "null") lineArray[3] else ""
        } else {
            result = false
        }
        return result
    }

    fun isReady(context: Context): Boolean {
        return File(getRealLocalPath(context)).exists()
    }

    fun getRealLocalPath(context: Context): String {
        // For example, projectId 7 and focusTaskId 42 give "<filesDir>/7_42.jpg", while untouched
        // defaults give "-1_-1.jpg".
        return context.filesDir.absolutePath + "/" + projectId + "_" + focusTaskId + ".jpg"
    }

    fun getRealCognitoPath(): String {
        // Keeps the text after the first "storecheck3", up to any second occurrence, and drops its
        // first character, so a url ending in "storecheck3/a/b.jpg" yields "a/b.jpg". A url
        // without the marker makes index 1 throw IndexOutOfBoundsException.
        return url.split("storecheck3")[1].removeRange(0, 1).toString()
    }
}
