/*
 * Manages picture rows through the injected DAO and removes the matching image file on delete.
 * Picture numbering per visit and detail pair is derived from the last stored picture.
 */
package com.rennetec.iii.repository

import android.content.Context
import com.rennetec.iii.db.dao.TraxPictureDAO
import com.rennetec.iii.db.model.TraxPicture
import com.rennetec.iii.utilities.Utilities
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class TraxPictureRepository @Inject constructor(private val localDataSource: TraxPictureDAO)
    : GenericRepository(dispatcher = Dispatchers.IO) {


    /**
     * If the last stored picture has idx 3 the result is 4; with no picture yet it is 1.
     */
    fun getNextPictureIndexByPlanAndElementReportDetail(visitUUID: String, detailUUID: String): Int {
        val lastPicture: TraxPicture?

        lastPicture = localDataSource.getLastPicture(visitUUID, detailUUID)

        return if (lastPicture != null) {
            lastPicture.idx + 1
        } else {
            1
        }
    }

    fun save(traxPicture: TraxPicture): Long {
        return localDataSource.insert(traxPicture)
    }

    fun update(traxPicture: TraxPicture) {
        localDataSource.update(traxPicture)
    }

    /**
     * With a null context the row is deleted but the file on disk is kept.
     */
    fun delete(traxPicture: TraxPicture, context: Context?) {
        // delete from database
        localDataSource.delete(traxPicture)
        // delete picture file
        if (context != null) {
            val picturesURI : String = Utilities.getDocumentsDirectory(context)
            // The directory string is joined to the name with no separator added, so it must
            // already end in one for the path to point inside the folder.
            val fileToDelete = File("${picturesURI}${traxPicture.pictureUUID}.jpeg")
            if (fileToDelete.exists()) {
                // Checking existence first means a missing file raises no error.
                fileToDelete.delete()
            }
        }
    }

}
