/*
 * Moves files between app storage and an S3 bucket through AmazonCommunication, using credentials
 * fetched from S3Repository. Each operation gets a token record with token, identityId, poolId and
 * bucket, builds an AmazonCommunication from it, calls start(), then runs the transfer. Callback
 * methods report through listener closures and return before the transfer ends, while the suspend
 * overloads return the result and record usage through MonitorDataUsageRepository. The sendDbToS3
 * methods zip the database and upload it under a per-user backup key built from
 * DataStoreRepository values.
 */
package com.rennetec.iii.repository

import android.content.Context
import android.util.Log
import com.rennetec.iii.communication.AmazonCommunication
import com.rennetec.iii.communication.remote.FieldSynchronization
import com.rennetec.iii.db.model.MonitorDataUsage
import com.rennetec.iii.utilities.Utilities
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

class AmazonRepository @Inject constructor(
    private val context: Context,
    private val s3Repository: S3Repository,
    private val dataStoreRepository: DataStoreRepository,
    private val monitorDataUsageRepository: MonitorDataUsageRepository) : CoroutineScope {

    /**
     * The getter returns Dispatchers.IO on each access, so coroutines launched in this scope run
     * on IO threads.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * If the token is null or has no "token" key, no transfer starts and neither callback is
     * invoked.
     */
    suspend fun downloadFile(
        step: FieldSynchronization.SynchronizationStep,
        onDownloadFinish: (Boolean) -> Unit,
        onProgressDownload: (Int)->(Unit)
    ) {
        // Runs before the token request, so step.clean happens even when no download follows.
        step.clean(context)
        s3Repository.getToken { token: JSONObject? ->
            token?.apply {
                // Only "token" is checked; the other keys are read with getString, which throws
                // JSONException if one is missing.
                if (has("token")) {
                    val authToken = getString("token")
                    val identityId = getString("identityId")
                    val poolId = getString("poolId")
                    val bucket = getString("bucket")

                    val amazonCommunication = AmazonCommunication
                        .getInstance(
                            this@AmazonRepository.context,
                            authToken,
                            identityId,
                            poolId,
                            bucket)

                    // The listener is attached before start() and the transfer call, so the
                    // closure is in place when the transfer reports.
                    amazonCommunication.setListener(AmazonRepositoryDownloadFileClosure2x1(
                        onDownloadFinish,
                        onProgressDownload))
                    amazonCommunication.start()
                    amazonCommunication.downloadFile(step.urlFile,
                        step.getLocalFilePath(this@AmazonRepository.context))
                }
            }
        }
    }

    /**
     * Cleans the step, then delegates to the path overload with the step's remote URL and local
     * file path.
     */
    suspend fun downloadFile(step: FieldSynchronization.SynchronizationStep, monitorForFiles: MonitorDataUsage.MonitorForFiles): Boolean {
        step.clean(context)
        return downloadFile(step.urlFile, step.getLocalFilePath(context), monitorForFiles)
    }

    /**
     * Returns true only when a token with a "token" key arrives and downloadFileObject succeeds;
     * the usage record is saved only in that case.
     */
    suspend fun downloadFile(
        cognitoPath: String,
        localFilePath: String,
        monitorForFiles: MonitorDataUsage.MonitorForFiles
    ): Boolean {
        var downloadFile=false
        s3Repository.getToken()?.let {
            if (it.has("token")) {
                val authToken = it.getString("token")
                val identityId = it.getString("identityId")
                val poolId = it.getString("poolId")
                val bucket = it.getString("bucket")
                Log.d("MONITOR-DATA-USAGE","S3 token received")
                val amazonCommunication = AmazonCommunication.getInstance(
                    context,
                    authToken,
                    identityId,
                    poolId,
                    bucket
                )
                amazonCommunication.start()
                 downloadFile=amazonCommunication.downloadFileObject(cognitoPath, localFilePath)
                if (downloadFile) {
                    monitorDataUsageRepository.saveMonitorFile(monitorForFiles)
                }
            }
        }
        return downloadFile
    }

    /**
     * The bucket name from the token is handed to the upload closure together with the success and
     * error callbacks.
     */
    suspend fun uploadFile(
        filePathUpload: String,
        cognitoPathToUpload: String,
        onSuccess: (String, String?) -> Unit,
        onProgressDownload: (Int)->(Unit),
        onError: (String) -> Unit) {
        s3Repository.getToken { token: JSONObject? ->
            token?.apply {
                if (has("token")) {
                    val authToken = getString("token")
                    val identityId = getString("identityId")
                    val poolId = getString("poolId")
                    val bucket = getString("bucket")

                    val amazonCommunication = AmazonCommunication
                        .getInstance(this@AmazonRepository.context,
                            authToken,
                            identityId,
                            poolId,
                            bucket)

                    amazonCommunication.setListener(AmazonRepositoryUploadFileClosure2x1(
                        onSuccess,
                        bucket,
                        onError))
                    amazonCommunication.start()
                    amazonCommunication.uploadFile(cognitoPathToUpload, filePathUpload)
                }
            }
        }
    }

    /**
     * Returns the pair from uploadFileObject, or (false, null) when no usable token arrives. A
     * usage record is saved whether the upload succeeds or fails.
     */
    suspend fun uploadFileObject(
        cognitoPathToUpload: String,
        filePathUpload: String,
        monitorForFiles: MonitorDataUsage.MonitorForFiles
    ): Pair<Boolean,String?> {
        val response = s3Repository.getToken()

        response?.let {
            if (it.has("token")) {
                val authToken = it.getString("token")
                val identityId = it.getString("identityId")
                val poolId = it.getString("poolId")
                val bucket = it.getString("bucket")

                val amazonCommunication = AmazonCommunication.getInstance(context, authToken, identityId, poolId, bucket)
                amazonCommunication.start()
                val uploadFileObject = amazonCommunication.uploadFileObject(cognitoPathToUpload, filePathUpload)
                //Save monitorDataUsage table


                if (uploadFileObject.first) {

                    monitorDataUsageRepository.saveMonitorFile(monitorForFiles)

                } else {
                    // For example, a detailOperation of "X" and a path "/a/b.zip" become
                    // "UploadFileObjectError photoPath: /a/b.zip X".
                    monitorForFiles.detailOperation =
                        "UploadFileObjectError photoPath: $filePathUpload ${monitorForFiles.detailOperation}"
                    monitorDataUsageRepository.saveMonitorFile(monitorForFiles)
                }

                return uploadFileObject
            }
        }
        return Pair(false, null)


    }

    /**
     * Takes its credentials from a typed token object. The remote key comes from the URL, and the
     * local target sits in the zipfiles directory.
     */
    suspend fun downloadGenericFile(fileUrl:String,zipName:String, monitorForFiles: MonitorDataUsage.MonitorForFiles):Boolean{
        var downloadFile=false
        s3Repository.getDtoToken()?.let {
            val amazonCommunication = AmazonCommunication.getInstance(context, it.token, it.identityId, it.poolId, it.bucket)
            amazonCommunication.start()

            downloadFile=amazonCommunication.downloadFileObject(getUrlFilePath(fileUrl),getLocalFilePath(zipName))
        }
        // A failed or tokenless download leaves no usage record.
        if (downloadFile) {
            monitorDataUsageRepository.saveMonitorFile(monitorForFiles)
        }
        return downloadFile
    }

    /**
     * For example, "data.zip" gives "<filesDir>/zipfiles/data.zip"; this method does not create
     * the directory.
     */
    fun getLocalFilePath(zipName:String): String {
        return context.filesDir.absolutePath + "/zipfiles/"+ zipName
    }

    private fun getUrlFilePath(url: String): String {
        return if (url.contains("storecheck3")) {
            url.split("storecheck3")[1].removeRange(0, 1)
        } else
            ""
    }
    /**
     * Uploads the file at dbPath and returns (true, url) on success, otherwise (false, ""). A null
     * url becomes the text "null" through toString.
     */
    suspend fun sendDbToS3(dbPath:String): Pair<Boolean, String> {
        var pair: Pair<Boolean, String>  = Pair(false, "")

        val todayDate = Utilities.getTodayDate()
        val token = dataStoreRepository.getToken()
        val userId = dataStoreRepository.getUserId().toInt()
        // For userId 7, date D and token T, the key is
        // "app-data/users/user_7/backups/D_T_user_7_mobile_backup.zip".
        val photoObjectPath =
            "app-data/users/user_$userId/backups/${todayDate}_${token}_user_${userId}_mobile_backup.zip"
        val photoFile = File(dbPath)
        // Tags this transfer as an upload of kind "DB" for the usage table, whatever the outcome.
        val operationF = MonitorDataUsage.MonitorForFiles(
            photoFile,
            "UPLOAD",
            "DB"
        )

        val responsePhoto =
            uploadFileObject(
                photoObjectPath,
                dbPath,
                operationF
            )

        if (responsePhoto.first) {
            Log.e("success", "dataBase url : ${responsePhoto.second}")
            pair = Pair(responsePhoto.first, responsePhoto.second.toString())
        }
        return pair
    }
    /**
     * Zips the database with Utilities.generateZipDb and uploads the zip through the path
     * overload.
     */
    suspend fun sendDbToS3(context: Context): Pair<Boolean, String> {
        val dbPath = Utilities.generateZipDb(context)
        return sendDbToS3(dbPath)
    }
    /**
     * Same as the method above but zips with Utilities.generateZipDbV1.
     */
    suspend fun sendDbToS3V1(context: Context): Pair<Boolean, String> {
        val dbPath = Utilities.generateZipDbV1(context)
        return sendDbToS3(dbPath)
    }

}
