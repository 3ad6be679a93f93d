/*
 * Caches a JSON access token in the local database and fetches a new one from the remote data
 * source when the cache is empty or expired. Both getToken variants share this path and store
 * successful responses through saveTokenInDB. getDtoToken skips the cache and parses the response
 * with Gson. sendSNSToken posts a push token in the background on the IO dispatcher.
 * createEndPoint uses the token JSON's token, identityId and poolId to get Cognito credentials and
 * register an SNS platform endpoint, returning its ARN or null.
 */
package com.rennetec.iii.repository

import android.content.Context
import android.util.Log

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.sns.AmazonSNSClient
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest
import com.google.gson.Gson
import com.rennetec.iii.communication.DeveloperAuthenticationProvider
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.dto.DtoToken
import com.rennetec.iii.communication.remote.S3RemoteDataSource
import com.rennetec.iii.db.dao.S3TokenDAO
import com.rennetec.iii.db.model.S3Token
import com.rennetec.iii.utilities.Utilities

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import kotlin.coroutines.CoroutineContext

class S3Repository @Inject constructor(
    private val s3RemoteDataSource: S3RemoteDataSource,
    private val s3TokenDAO: S3TokenDAO
) : CoroutineScope {
    /**
     * Every coroutine started with launch from this repository runs on Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO


    /**
     * Returns the cached token only while it is unexpired; returns null when there is no row or
     * the expiry time has passed.
     */
    private fun getTokenFromDB(): JSONObject? {
        var tokenJSON: JSONObject? = null
        val token = s3TokenDAO.getJSONToken()
        if (token != null) {
            val now = Date()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            // lastReception must follow the same pattern saveTokenInDB writes, or parse throws a
            // ParseException.
            val lastReception = dateFormat.parse(token.lastReception)
            // The cached token stays valid for one day (1440 minutes) minus its age
            val minutesToAdd = 1440-token.tokenAge
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTime(lastReception)
            // Example: lastReception 2:00 and tokenAge 60 give 1380 minutes, so the token expires
            // at 1:00 the next day.
            calendar.add(Calendar.MINUTE, minutesToAdd)

            // The check is strict, so once the current time reaches the expiry instant the token
            // counts as expired and a fresh one is fetched.
            if ( now.before(  calendar.time ) ) {
                tokenJSON = JSONObject(token.jsonToken)
            }
        }

        return tokenJSON
    }

    /**
     * A response without tokenAge is not cached, so the next call goes to the network again. Every
     * save uses id 1, and the time is stored only to the minute.
     */
    private fun saveTokenInDB(tokenJSON: JSONObject) {
        if (tokenJSON.has("tokenAge")) {
            val tokenAge = tokenJSON.getInt("tokenAge")
            val s3Token = S3Token().also {
                it.id = 1
                it.jsonToken = tokenJSON.toString()
                it.tokenAge = tokenAge
                it.lastReception = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date())
            }
            s3TokenDAO.insert(s3Token)
        }
    }

    /**
     * Calls onCompletion once: with the cached or freshly fetched token, or with null when the
     * status code is not 200.
     */
    suspend fun getToken(onCompletion: ((JSONObject?) -> Unit)){
        var tokenJSON = getTokenFromDB()
        if ( tokenJSON != null ) {
            onCompletion.invoke(tokenJSON)
            return
        }

        val result = s3RemoteDataSource.getToken()
        val statusCode = result.statusResponse

        Log.d("", "Result getToken = ${statusCode}")

        if ( statusCode == 200 ) {
            // On a 200 response the body is assumed non-null and is read once as a string.
            val dtoToken = result.data!!.string()
            tokenJSON = JSONObject( dtoToken )

            saveTokenInDB(tokenJSON)
            onCompletion.invoke(tokenJSON)
        } else {
            onCompletion.invoke(null)
        }
    }

    /**
     * Works like the callback variant but returns the result; tokenJSON stays null on a non-200
     * status.
     */
    suspend fun getToken(): JSONObject? {
        var tokenJSON = getTokenFromDB()
        if ( tokenJSON != null ) {
            return tokenJSON
        }

        val result = s3RemoteDataSource.getToken()
        val statusCode = result.statusResponse

        Log.d("", "Result getToken = ${statusCode}")

        if ( statusCode == 200 ) {
            val dtoToken = result.data!!.string()
            tokenJSON = JSONObject( dtoToken )

            saveTokenInDB(tokenJSON)
        }

        return tokenJSON
    }

    /**
     * Always hits the network and never writes the cache. Success is judged by Resource.Status
     * rather than by the HTTP code.
     */
    suspend fun getDtoToken(): DtoToken? {
        var dtoToken: DtoToken? = null

        val result = s3RemoteDataSource.getToken()

        when (result.status) {
            Resource.Status.SUCCESS -> {
                val gsonParser = Gson()
                dtoToken = gsonParser.fromJson(
                    result.data!!.string(),
                    DtoToken::class.java)
            }
            else -> {}
        }

        return dtoToken
    }

    /**
     * Fire-and-forget: the outcome is only logged, and the caller gets nothing back.
     */
    fun sendSNSToken(context: Context, snsToken: String) {
        launch {
            val deviceData = Utilities().getDeviceData(context)

            val result = s3RemoteDataSource.sendSNSToken(snsToken, "", "1", deviceData)
            Log.d("", "Result sendSNSToken = ${result.statusResponse}")
        }
    }

    /**
     * Runs its network calls synchronously. Returns null when tokenJSON is null, has no "token",
     * or any later step throws.
     */
    fun createEndPoint( context: Context, tokenFirebase: String, tokenJSON: JSONObject? ): String? {
        var endPointARN: String? = null

        if ( tokenJSON != null && tokenJSON.has("token") ) {
            val token = tokenJSON.getString("token")
            // getString throws if identityId or poolId is missing; the catch below turns that into
            // a null result.
            val identityId = tokenJSON.getString("identityId")
            val poolId = tokenJSON.getString("poolId")

            try {
                val provider = DeveloperAuthenticationProvider(
                    "",
                    poolId,
                    Regions.US_EAST_1,
                    token,
                    identityId
                )

                val credentialsProvider = CognitoCachingCredentialsProvider(
                    context, provider, Regions.US_EAST_1
                )

                val logins = HashMap<String,String>()
                logins.put( provider.providerName, token )
                credentialsProvider.setLogins(logins)
                // The login map links the developer token to the provider, and refresh obtains
                // credentials before the SNS client uses them.
                credentialsProvider.refresh()

                val snsClient = AmazonSNSClient(credentialsProvider)
                snsClient.setRegion(Region.getRegion(Regions.US_EAST_1))
                snsClient.setEndpoint("sns.us-east-1.amazonaws.com")

                val platformEndpointResult = snsClient.createPlatformEndpoint(
                    CreatePlatformEndpointRequest()
                        .withPlatformApplicationArn("arn:aws:sns:us-east-1:123456789012:app/GCM/YOUR_PLATFORM_APPLICATION")
                        .withToken(tokenFirebase)
                )

                endPointARN = platformEndpointResult.endpointArn

            } catch ( e: Exception ) {
                // The exception is swallowed, so the caller only sees a null ARN.
                Log.e(javaClass.canonicalName, "Error on createEndPoint " )
            }
        }

        return endPointARN
    }
}
