/*
 * Receives error details as string extras and passes them to ErrorLoggerUtil.registerErrror. The
 * call runs in a coroutine on the IO dispatcher, so the logging work leaves the broadcast thread.
 */
package com.rennetec.iii.broadcast

import android.content.Context
import android.content.Intent
import com.rennetec.iii.utilities.ErrorLoggerUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ErrorLoggerReceiver : Hilt_ErrorLoggerReceiver() {
    @Inject
    lateinit var errorLoggerUtil: ErrorLoggerUtil

    private val scope = CoroutineScope(Dispatchers.IO)

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt injects errorLoggerUtil during this super call, before the coroutine below reads
        // it.
        super.onReceive(context, intent)
        // Each missing extra falls back to the receiver's own name, so registerErrror always gets
        // four non-null strings.
        val errorMessage = intent.getStringExtra("errorMessage") ?: "ErrorLoggerReceiver"
        val localizedMessage = intent.getStringExtra("localizedMessage") ?: "ErrorLoggerReceiver"
        val cause = intent.getStringExtra("cause") ?: "ErrorLoggerReceiver"
        val stackTrace = intent.getStringExtra("stackTrace") ?: "ErrorLoggerReceiver"
        scope.launch {
            errorLoggerUtil.registerErrror(
                errorMessage = errorMessage,
                localizedMessage = localizedMessage,
                cause = cause,
                stackTrace = stackTrace
            )
        }
    }
}
