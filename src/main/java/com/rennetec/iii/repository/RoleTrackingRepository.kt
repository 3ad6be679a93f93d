/*
 * Records device locations as pending RoleTracking rows and uploads pending rows to the tracking
 * service. processLocation drops fixes with a zero coordinate. It stores a row only when
 * TrackingUtils.needTracking allows it and the role of today's open visit has an initiated labor
 * journey, then calls sendTracking whether or not a row was stored. sendTracking reads NOT_SEND
 * rows and marks them ALMOST_SEND while building one JSON array. After the upload it sets them to
 * SEND on status 200, or back to NOT_SEND otherwise.
 */
package com.rennetec.iii.repository

import android.location.Location
import android.util.Log

import com.rennetec.iii.communication.remote.TrackingRemoteDataSource
import com.rennetec.iii.db.dao.RoleTrackingDAO
import com.rennetec.iii.db.model.RoleTracking
import com.rennetec.iii.enums.SendStatus
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.utilities.TrackingUtils
import com.rennetec.iii.utilities.Utilities

import java.util.Date

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Retrofit

class RoleTrackingRepository @Inject constructor(
    private val localDataSource: RoleTrackingDAO,
    private val remoteDataSource: TrackingRemoteDataSource,
    private val roleRepository: RoleRepository,
    private val fVisitRepository: FVisitRepository,
    private val featureRepository: FeatureRepository,
    private val parameterRepository: ParameterRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val retrofit: Retrofit
) : CoroutineScope {
    /**
     * Coroutines launched in this scope run on Dispatchers.IO with no parent Job in the context.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun getTrackingByStatus(status: Int): List<RoleTracking> {
        return localDataSource.getTrackingByStatus(status)
    }

    suspend fun sendTracking() {
        val trackingList = getTrackingByStatus(SendStatus.NOT_SEND.index)
        val jsonArray = JSONArray()

        // Each row is written back one at a time as ALMOST_SEND, so another call that reads
        // NOT_SEND rows meanwhile would not pick the same rows up.
        trackingList.forEach {
            val data = JSONObject()
            data.put("latitude", it.latitude)
            data.put("longitude", it.longitude)
            data.put("datetime", it.timestamp)
            data.put("role", it.roleId)
            data.put("audit", it.auditData)
            jsonArray.put(data)

            // Rows are marked ALMOST_SEND before the upload, and are put back to NOT_SEND
            // if the call is skipped or fails midway.
            it.send = SendStatus.ALMOST_SEND.index
            localDataSource.insert(it)
        }

        val token = dataStoreRepository.getTokenSync()
        // With no pending rows or no token, the rows go back to NOT_SEND and nothing is sent.
        if (jsonArray.length() <= 0 || token.isEmpty()) {
            for (item in trackingList) {
                item.send = SendStatus.NOT_SEND.index
            }
            localDataSource.insertAll(trackingList)
            return
        }

        Log.d("TOKEN", "token para tracking = <redacted>")

        val trackingsJson = jsonArray.toString()
        // On an exception the rows are reset to NOT_SEND and saved before rethrowing, so the
        // caller still sees the failure and a later run picks them up again.
        val response = try {
            remoteDataSource.sendTracking(trackingsJson)
        } catch (e: Exception) {
            for (item in trackingList) {
                item.send = SendStatus.NOT_SEND.index
            }
            localDataSource.insertAll(trackingList)
            throw e
        }

        // Only a statusResponse of 200 counts as delivered; any other value returns the whole
        // batch to NOT_SEND.
        val status = if (response.statusResponse == 200) {
            SendStatus.SEND.index
        } else {
            SendStatus.NOT_SEND.index
        }

        for (item in trackingList) {
            item.send = status
        }

        localDataSource.insertAll(trackingList)
    }

    suspend fun processLocation(location: Location) {
        val latitude = location.latitude
        val longitude = location.longitude
        val accuracy = location.accuracy

        // A fix with latitude or longitude exactly 0.0 is discarded, and no upload is attempted on
        // that call.
        if (latitude == 0.0 || longitude == 0.0) {
            return
        }

        val now = Date()
        Log.i(this::class.java.canonicalName, "timestamp processLocation " + now.time)
        if (TrackingUtils.needTracking(fVisitRepository, parameterRepository, featureRepository)) {
            // All formatted date and time fields come from the same now, so they describe one
            // instant.
            val date = Utilities.timestampToDate(now.time, "yyyy/MM/dd", true)
            val time = Utilities.timestampToDate(now.time, "hh:mm aa", true)
            val timestamp =
                Utilities.timestampToDate(now.time, "yyyyMMddHHmmss", true)
            val dateId =
                Utilities.timestampToDate(now.time, "yyyyMMdd", true).toInt()
            // todayId comes from a fresh Date and picks the open visit whose role is tracked.
            val todayId =
                Utilities.timestampToDate(Date().time, "yyyyMMdd", true).toInt()
            val openVisit = fVisitRepository.getOpenFVisitByDate(todayId)
            val role = openVisit?.role

            // Only when that role has INITIATED labor journeys on dateId is the fix stored.
            val journeys = fVisitRepository.getLaborJourneys(
                VisitStatus.INITIATED.index,
                role!!.id,
                dateId
            )
            if (journeys.size > 0) {
                val tracking = RoleTracking()
                tracking.roleId = role.id
                tracking.latitude = latitude
                tracking.longitude = longitude
                tracking.accuracy = accuracy.toDouble()
                tracking.date = date
                tracking.time = time
                tracking.timestamp = timestamp
                // Audit data is stored as an empty JSON object string.
                tracking.auditData = JSONObject().toString()
                tracking.send = SendStatus.NOT_SEND.index
                localDataSource.insert(tracking)
            }
        }

        sendTracking()
    }
}
