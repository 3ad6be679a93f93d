/*
 * Wraps the scene DAO with lookups, inserts, deletes, and status and orientation updates for image
 * recognition scenes. Every method except insertBackground calls the DAO on the caller's thread.
 * insertBackground moves its insert onto Dispatchers.IO.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.ImageRecognitionSceneDAO
import com.rennetec.iii.db.model.ImageRecognitionScene
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageRecognitionSceneRepository @Inject constructor(
        private val localDataSource: ImageRecognitionSceneDAO
) : GenericRepository(Dispatchers.IO) {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun getImageRecognitionSceneWithSections(uuid: String): ImageRecognitionScene.ImageRecognitionSceneWithSections {
        return localDataSource.getImageRecognitionSceneWithSections(uuid)
    }

    fun getImageRecognitionByStatus(status: ImageRecognitionRepository.ImageSceneStatus): List<ImageRecognitionScene> {
        // The DAO query receives the enum's status code, not the enum itself.
        return localDataSource.getImageRecognitionByStatus(status.status)
    }

    suspend fun insertAll(list: List<ImageRecognitionScene>?) {
        // A null list is skipped without touching the DAO; a non-null one, even an empty one, is
        // passed straight through.
        list?.let { localDataSource.insertAll(it) }
    }

    fun save(imageRecognitionScene: ImageRecognitionScene) = localDataSource.insert(imageRecognitionScene)

    fun deleteAll() = localDataSource.deleteAll()

    fun delete(imageRecognitionScene: ImageRecognitionScene) = localDataSource.delete(imageRecognitionScene)

    fun updateStatus(oldStatus: Int, newStatus: Int) = localDataSource.updateStatus(oldStatus, newStatus)

    fun updateOrientation(uuid: String, orientation: Int) = localDataSource.updateOrientation(uuid, orientation)

    internal suspend fun insertBackground(imageRecognitionScene: ImageRecognitionScene) {
        withContext(Dispatchers.IO) {
            localDataSource.insert(imageRecognitionScene)
        }
    }
}
