/*
 * Tracks focus-task images in the local DAO and downloads their files through AmazonRepository.
 * startDownloadFocusTaskImage reads the not-downloaded rows, tries each one, and re-queries and
 * retries until a pass succeeds for every row, no rows remain, or the attempt cap is reached. Each
 * image row is saved back with its local path either when its file is already ready or after a
 * successful download. findOrCreateFocusTaskImage inserts a row tagged "foto" only when none
 * exists for the task and project.
 */
package com.rennetec.iii.repository

import android.content.Context
import com.rennetec.iii.db.dao.FocusTaskImageDAO
import com.rennetec.iii.db.model.FocusTaskImages
import com.rennetec.iii.db.model.MonitorDataUsage
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class FocusTaskImagesRepository @Inject constructor(
    private val localDataSource: FocusTaskImageDAO,
    private val amazonRepository: AmazonRepository,
    private val monitorDataUsageRepository: MonitorDataUsageRepository
) : GenericRepository(Dispatchers.Main) {

    private val MAX_ATTEMPS_TO_DOWNLOAD = 3

    fun saveFocusTaskImage(focusTaskImages: FocusTaskImages): Long {
        return localDataSource.insert(focusTaskImages)
    }

    fun getFocusTaskImagesNotDownloaded(): List<FocusTaskImages> {
        return localDataSource.getFocusTaskImagesNotDownloaded()
    }

    fun getFocusTaskImageByFocusTaskId(focusTaskId: Int, projectId: Int): FocusTaskImages? {
        return localDataSource.getFocusTaskImageByFocusTaskId(focusTaskId, projectId)
    }

    fun deleteAll() {
        localDataSource.deleteAll()
    }

    /**
     * True only if every image in this list downloaded now; an empty list gives 0 == 0, true,
     * while an already-ready image counts as a miss and forces another pass.
     */
    private suspend fun downloadFocusTaskImages(
        focusTaskImagesNotDownloaded: List<FocusTaskImages>,
        context: Context
    ): Boolean {
        var downloadQuantity = 0
        focusTaskImagesNotDownloaded.forEach {
            if (downloadImageIfIsNecessary(it, context))
                downloadQuantity += 1
        }
        return focusTaskImagesNotDownloaded.size == downloadQuantity
    }

    suspend fun downloadImageIfIsNecessary(
        focusTaskImageNotDownloaded: FocusTaskImages,
        context: Context
    ): Boolean {
        val localPath =
            focusTaskImageNotDownloaded.getRealLocalPath(context)
        // A ready image only has its path stored and returns false, since nothing was downloaded.
        if (focusTaskImageNotDownloaded.isReady(context)) {
            focusTaskImageNotDownloaded.localPath = localPath
            saveFocusTaskImage(focusTaskImageNotDownloaded)
            return false
        }

        val file = File(localPath)
        val cognitoPath = focusTaskImageNotDownloaded.getRealCognitoPath()
        // This record is passed into the download alongside the source and target paths.
        val dataUsageObject =
            MonitorDataUsage.MonitorForFiles(
                file,
                "DOWNLOAD",
                "FOCUS_TASK_IMAGES",
                "",
                focusTaskImageNotDownloaded.url
            )
        val result: Boolean = amazonRepository.downloadFile(
            cognitoPath,
            localPath,
            dataUsageObject
        )
        return if (result) {
            focusTaskImageNotDownloaded.localPath = localPath
            // Success needs both the download and an insert that returns a positive row id.
            saveFocusTaskImage(focusTaskImageNotDownloaded) > 0
        } else false
    }

    fun deleteFocusTaskImageSentOnSync() {
        localDataSource.deleteFocusTaskImageSent()
    }

    /**
     * The insert runs only when the lookup returns null, and its row id is dropped.
     */
    fun findOrCreateFocusTaskImage(focusTaskId: Int, projectId: Int, url: String) {
        localDataSource.getFocusTaskImageByFocusTaskId(
            focusTaskId,
            projectId
        ) ?: localDataSource.insert(
            FocusTaskImages().apply {
                this.focusTaskId = focusTaskId
                this.projectId = projectId
                this.url = url
                attributeDSC = "foto"
            }
        )
    }

    /**
     * Trace with every pass failing: pass 1, then count 1 and pass 2, count 2 and pass 3, count 3
     * breaks, so at most three passes run.
     */
    suspend fun startDownloadFocusTaskImage(context: Context) {
        var downloadWasSuccess =
            downloadFocusTaskImages(getFocusTaskImagesNotDownloaded(), context)
        var timesDownloadRepeat = 0
        while (!downloadWasSuccess) {
            timesDownloadRepeat++
            val imagesNotDownloaded = getFocusTaskImagesNotDownloaded()
            if (timesDownloadRepeat == MAX_ATTEMPS_TO_DOWNLOAD || imagesNotDownloaded.isEmpty())
                break
            downloadWasSuccess = downloadFocusTaskImages(imagesNotDownloaded, context)
        }
    }
}
