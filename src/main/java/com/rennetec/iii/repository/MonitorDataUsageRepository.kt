/*
 * Records each web-service request and each file transfer as a local usage row, then uploads the
 * pending rows to a remote source in batches. Both recorders read the user, role, project and
 * mobile-data flag from DataStoreRepository. They skip the row when the user id is not positive,
 * stamp the time with the shared formatter and store the row as NOT_SEND through the DAO. sendData
 * later moves rows from NOT_SEND to ALMOST_SEND to SEND, and deleteOldInfo prunes rows using a
 * text date cutoff. Requests are recorded fire-and-forget on the IO dispatcher, while file records
 * run in the caller's coroutine.
 */
package com.rennetec.iii.repository

import android.util.Log
import com.rennetec.iii.communication.ConnectionState
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.communication.remote.MonitorDataUsageRemoteDataSource
import com.rennetec.iii.db.dao.MonitorDataUsageDAO
import com.rennetec.iii.db.model.MonitorDataUsage
import com.rennetec.iii.enums.SendStatus
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.booleanToInt
import com.rennetec.iii.utilities.sizeInKb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class MonitorDataUsageRepository @Inject constructor(
    private val localDataSource: MonitorDataUsageDAO,
    private val dataStoreRepository: DataStoreRepository
) : GenericRepository(Dispatchers.IO) {

    companion object {
        /**
         * Values written to typeRed. Wi-Fi is 1, and any other connection state at record time is
         * 2.
         */
        const val TYPE_RED_WIFI = 1
        const val TYPE_RED_MOBILE = 2

        /**
         * Log tag shared by the Log and FieldLog calls in sendData.
         */
        const val TAG = "MONITOR-DATA-USAGE"
    }

    /**
     * Dates are stored as text in this pattern, so text order matches time order. The date filters
     * and the delete cutoff depend on that. The formatter is shared by all calls, which
     * synchronize on it.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")


    /**
     * Passes both filters to the DAO unchanged. Callers must already format them in the stored
     * text pattern, or the date comparisons will not line up.
     */
    fun getDataUsage(type: Int, firstDateFilter: String, secondDateFilter: String) =
        localDataSource.getMonitorsByType(type, firstDateFilter, secondDateFilter)


    fun saveMonitorRequest(monitorForRequest: MonitorDataUsage.MonitorForRequest) {
        // Runs in this repository's IO coroutineContext, so the caller returns at once and never
        // learns whether a row was saved.
        launch {
            val flagUseMobile = dataStoreRepository.getValueCheckBoxUseDataMobile().booleanToInt()
            // A missing role or project is stored as -1 instead of skipping the row.
            val idRoleSelect = dataStoreRepository.getRoleSelectedSync() ?: -1
            val idProject = dataStoreRepository.getProjectSelectedSync() ?: -1
            val user = dataStoreRepository.getUserId()

            // Without a positive user id nothing is recorded.
            if (user <= 0) return@launch

            // The condition reduces to "not Wi-Fi". Cellular, and also any other or unknown state,
            // is recorded as TYPE_RED_MOBILE.
            val typeRedNow =
                if (FieldConnection.type == ConnectionState.Type.Cellular || FieldConnection.type != ConnectionState.Type.Wifi)
                    TYPE_RED_MOBILE
                else
                    TYPE_RED_WIFI
            // Lengths are divided by 1024 with integer truncation, and non-positive lengths become
            // 0. For example, 1500 becomes 1 and 1023 becomes 0.
            val reqSize = if (monitorForRequest.requestLength > 0) monitorForRequest.requestLength / 1024 else 0L
            val resSize =
                if (monitorForRequest.responseLength > 0) monitorForRequest.responseLength / 1024 else 0L
            val dateOperation = synchronized(simpleDateFormat) { simpleDateFormat.format(Date()) }
            // Request rows carry their volume in requestLength and responseLength, so size is left
            // at 0.
            val emptySize: Long = 0

            val monitorDataUsage = MonitorDataUsage(
                userId = user,
                roleId = idRoleSelect,
                projectId = idProject,
                typeOperation = "REQUEST",
                detailOperation = "WS",
                typeRed = typeRedNow,
                dateOperation = dateOperation,
                size = emptySize.toDouble(),
                requestLength = reqSize,
                responseLength = resSize,
                flagUseMobileData = flagUseMobile,
                url = monitorForRequest.url,
                extraInfo = "",
                reportSend = SendStatus.NOT_SEND.index
            )
            // The insert runs synchronously inside the launched coroutine, which is already on the
            // IO dispatcher.
            saveMonitor(monitorDataUsage)
        }
    }

    suspend fun saveMonitorFile(monitorForFiles: MonitorDataUsage.MonitorForFiles) {
        // A missing file produces no row at all.
        if (!monitorForFiles.file.exists()) return

        val flagUseMobile = dataStoreRepository.getValueCheckBoxUseDataMobile().booleanToInt()
        val idRoleSelect = dataStoreRepository.getRoleSelectedSync() ?: -1
        val idProject = dataStoreRepository.getProjectSelectedSync() ?: -1
        val user = dataStoreRepository.getUserId()

        if (user <= 0) return

        val typeRedNow =
            if (FieldConnection.type == ConnectionState.Type.Cellular || FieldConnection.type != ConnectionState.Type.Wifi)
                TYPE_RED_MOBILE
            else
                TYPE_RED_WIFI

        val typeOperation = monitorForFiles.typeOperation
        val detailOperation = monitorForFiles.detailOperation
        val dateOperation = synchronized(simpleDateFormat) { simpleDateFormat.format(Date()) }
        val fileSize: Double = monitorForFiles.file.sizeInKb
        // File rows carry their volume in size only, so the request and response lengths are
        // stored as 0.
        val sentSize = 0
        val downloadSize = 0
        val url = monitorForFiles.url
        val extraInfo = monitorForFiles.extraInfo

        val monitorDataUsage = MonitorDataUsage(
            userId = user,
            roleId = idRoleSelect,
            projectId = idProject,
            typeOperation = typeOperation,
            detailOperation = detailOperation,
            typeRed = typeRedNow,
            dateOperation = dateOperation,
            size = fileSize,
            requestLength = sentSize.toLong(),
            responseLength = downloadSize.toLong(),
            flagUseMobileData = flagUseMobile,
            url = url,
            extraInfo = extraInfo,
            reportSend = SendStatus.NOT_SEND.index
        )
        saveMonitor(monitorDataUsage)

    }

    /**
     * This is the dispatcher used by launch in saveMonitorRequest.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO


    /**
     * Blocking DAO insert on the calling thread, returning whatever Long the DAO gives back.
     */
    fun saveMonitor(monitorDataUsage: MonitorDataUsage): Long =
        localDataSource.insert(monitorDataUsage)

    private suspend fun insertBackground(monitorDataUsage: MonitorDataUsage) {
        withContext(Dispatchers.IO) {
            localDataSource.insert(monitorDataUsage)
        }
    }

    fun deleteOldInfo() {
        // Setting the day to 1 before subtracting a month avoids day clamping: from any day of
        // month M the cutoff becomes day 1 of month M-1 at the current time of day. Calendar rolls
        // a January date back to December of the previous year.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.add(Calendar.MONTH, -1)
        val oneMonthBefore = synchronized(simpleDateFormat) { simpleDateFormat.format(calendar.time) }
        localDataSource.deletePastHistory(oneMonthBefore)
    }

    /**
     * Each loop sends one pending batch, marks its rows ALMOST_SEND, and promotes them to SEND
     * only on HTTP 200. A failed batch has its rows set back to NOT_SEND and ends the loop, which
     * otherwise ends after at most 50 rounds or when the pending count reaches zero.
     */
    suspend fun sendData(remoteDataSource: MonitorDataUsageRemoteDataSource) {
        var data: JSONArray? = null
        // como máximo 50 intentos de envío
        var it = 50
        // Rows left in ALMOST_SEND by an interrupted earlier run are reset to NOT_SEND first, so
        // they are sent again in this run.
        localDataSource.updateMonitorStatus(SendStatus.ALMOST_SEND.index, SendStatus.NOT_SEND.index)

        var size = localDataSource.countMonitorsPendings()
        Log.d(TAG, "Existen $size elementos por enviar")
        while (size > 0 && it > 0) {
            // One call to getMonitorsPendings supplies one batch. Its size is set by the DAO
            // query.
            val list = localDataSource.getMonitorsPendings()
            if (list.isNotEmpty()) {
                data = JSONArray()

                for (element in list) {
                    val jsonObject = JSONObject()
                    // The JSON keys match the field names. reportSend stays local and is not
                    // uploaded.
                    jsonObject.put("dateOperation", element.dateOperation)
                    jsonObject.put("detailOperation", element.detailOperation)
                    jsonObject.put("extraInfo", element.extraInfo)
                    jsonObject.put("flagUseMobileData", element.flagUseMobileData)
                    jsonObject.put("requestLength", element.requestLength)
                    jsonObject.put("responseLength", element.responseLength)
                    jsonObject.put("size", element.size)
                    jsonObject.put("typeOperation", element.typeOperation)
                    jsonObject.put("typeRed", element.typeRed)
                    jsonObject.put("url", element.url)
                    jsonObject.put("userId", element.userId)
                    jsonObject.put("roleId", element.roleId)
                    jsonObject.put("projectId", element.projectId)

                    data.put(jsonObject)

                    // Each batched row is re-inserted with ALMOST_SEND. The status updates after
                    // the response find the batch only through this marker.
                    element.reportSend = SendStatus.ALMOST_SEND.index
                    localDataSource.insert(element)
                }
            }

            if (data != null) {
                FieldLog.d(TAG, "data = $data")
                // The whole batch goes as the text of one JSON array, so one response code decides
                // the fate of every row in it.
                val resp = remoteDataSource.sendDataMonitor(data.toString())

                val responseCode = resp.statusResponse
                FieldLog.d(TAG, "Response send data = $responseCode")
                // Only HTTP 200 counts as success. Any other code, including other 2xx codes,
                // takes the failure branch.
                if (responseCode == 200) {
                    localDataSource.updateMonitorStatus(
                        SendStatus.ALMOST_SEND.index,
                        SendStatus.SEND.index
                    )
                } else {
                    localDataSource.updateMonitorStatus(
                        SendStatus.ALMOST_SEND.index,
                        SendStatus.NOT_SEND.index
                    )
                    // One failed batch ends the whole run, leaving its rows as NOT_SEND for a
                    // later call.
                    break
                }
            }

            // The count is taken again after each round. The loop ends when it reaches 0 or when
            // the 50 rounds are used up.
            size = localDataSource.countMonitorsPendings()
            it--
            Log.d(TAG, "Quedan $size elementos por enviar y $it intentos")
        }
        Log.d(TAG, "Elementos enviados")
    }


}
