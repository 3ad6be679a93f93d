package com.rennetec.iii.communication.remote

import android.util.Log
import com.rennetec.iii.MainActivity
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.ServerStatus
import java.net.HttpURLConnection
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

/**
 * Base of the remote data sources: getResult runs one Retrofit call and turns its outcome into a
 * Resource. A 2xx answer is SUCCESS with the body; any other answer is ERROR with the HTTP code in
 * statusResponse; a call that never got an answer is ERROR with INTERNET_NOT_AVAILABLE (the host
 * could not be resolved) or SERVER_NOT_AVAILABLE (anything else). A 503 marks the server as in
 * maintenance (ServerStatus); a 403 ends the session (MainActivity.FORCE_LOGOUT_BY_403).
 */
abstract class BaseDataSource {

    /**
     * Only CancellationException escapes, so cancelling the coroutine still stops it. Every other
     * failure becomes an ERROR Resource.
     */
    protected suspend fun <T> getResult(call: suspend () -> Response<T>): Resource<T> {
        return try {
            val response = call()
            val code = response.code()
            // Set on every answer, so the next non-503 clears the flag. A call that throws leaves
            // it as it was.
            ServerStatus.isInMaintenance = code == ServerStatus.MAINTENANCE_STATUS
            // Only raises the flag. The result is still built and returned below like any other
            // error.
            if (code == HttpURLConnection.HTTP_FORBIDDEN) MainActivity.FORCE_LOGOUT_BY_403 = true
            if (response.isSuccessful) {
                Resource.success(response.body(), code)
            } else {
                // A failing read of the error body must not hide the HTTP code, so it is dropped
                // instead.
                val errorBody = try {
                    response.errorBody()?.string()
                } catch (e: Exception) {
                    null
                }
                // trim removes the trailing space left by an empty body: 404, "Not Found" and no
                // body give "404 Not Found".
                error("$code ${response.message()} ${errorBody ?: ""}".trim(), code)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: UnknownHostException) {
            error(e.message ?: e.toString(), NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status)
        } catch (e: Exception) {
            error(e.message ?: e.toString(), NetworkErrorEnum.SERVER_NOT_AVAILABLE.status)
        }
    }

    private fun <T> error(message: String, code: Int): Resource<T> {
        Log.e(TAG, "Network call failed: $message")
        return Resource.error("Network call has failed for a following reason: $message", code)
    }

    companion object {
        private const val TAG = "BaseDataSource"
    }
}
