/*
 * Wraps the section DAO, turning a section object, a uuid list, a grid position or an id pair into
 * DAO calls for saving, querying, status changes and deletion. Deletion is the one method with its
 * own logic: it combines a DAO call with removal of the photo file.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.ImageRecognitionSectionDAO
import com.rennetec.iii.db.model.ImageRecognitionSection
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class ImageRecognitionSectionRepository @Inject constructor(
        private val localDataSource: ImageRecognitionSectionDAO
) : GenericRepository(Dispatchers.IO) {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun save(imageRecognitionSection: ImageRecognitionSection) = localDataSource.insert(imageRecognitionSection)

    fun deleteSendDeleted() = localDataSource.deleteSendDeleted()

    fun deleteAll() = localDataSource.deleteAll()

    fun delete(imageRecognitionSection: ImageRecognitionSection) {
        // The section is read again by uuid, so the stored row, not the caller's copy, decides
        // which photo file is removed; if no row matches, neither setDeleted nor the file removal
        // runs.
        val sectionToDelete = getImageRecognitionSection(imageRecognitionSection.uuid)
        sectionToDelete?.let {
            localDataSource.setDeleted(sectionToDelete.uuid)
            sectionToDelete.deleteFilePhoto()
        }
    }

    fun updateStatus(oldStatus: Int, newStatus: Int) = localDataSource.updateStatus(oldStatus, newStatus)

    fun getImageRecognitionSection(uuid: String): ImageRecognitionSection? {
        return localDataSource.getImageRecognitionSection(uuid)
    }

    fun getImageRecognitionSections(list: List<String>): List<ImageRecognitionSection> {
        return localDataSource.getImageRecognitionSections(list)
    }

    fun getImageRecognitionSectionByXYSection(sceneUUID: String, x: Int, y: Int) =
            localDataSource.getImageRecognitionSectionByXYSection(sceneUUID, x, y)

    fun getMask(furnitureId: Int, projectId: Int) =
            localDataSource.getMask(furnitureId, projectId)
}
