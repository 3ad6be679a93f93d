/*
 * Forwards image recognition requests for a scene to ImageRecognitionService. Each suspend call
 * goes through the getResult inherited from BaseDataSource, and the arguments pass through
 * unchanged.
 */
package com.rennetec.iii.communication.remote

import com.rennetec.iii.communication.service.ImageRecognitionService
import javax.inject.Inject

class ImageRecognitionRemoteDataSource @Inject constructor(
    private val imageRecognitionService: ImageRecognitionService
) : BaseDataSource() {

    /**
     * The return type is inferred from the getResult expression, so a change to the service's
     * response type changes this method's type too.
     */
    suspend fun verifyQuality(sceneUUID: String,
                              userId: Int,
                              projectId: Int
    ) = getResult {
        imageRecognitionService.verifyQuality(sceneUUID, userId, projectId)
    }

    /**
     * Unlike the other two calls, this one sends no userId.
     */
    suspend fun getResults(sceneUUID: String,
                              projectId: Int
    ) = getResult {
        imageRecognitionService.getResults(sceneUUID, projectId)
    }

    suspend fun reopenPlanoramaScene(sceneUUID: String,
                                     userId: Int,
                                     projectId: Int
    ) = getResult {
        imageRecognitionService.reopenPlanoramaScene(sceneUUID, userId, projectId)
    }

}
