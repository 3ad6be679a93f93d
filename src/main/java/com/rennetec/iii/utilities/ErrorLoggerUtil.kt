/*
 * Builds an ErrorLogger record stamped with the current epoch milliseconds as text and passes it
 * to the injected repository on a coroutine. As a Singleton, one instance is shared wherever it is
 * injected.
 */
package com.rennetec.iii.utilities

import android.util.Log
import com.rennetec.iii.db.model.ErrorLogger
import com.rennetec.iii.repository.ErrorLoggerRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class ErrorLoggerUtil @Inject constructor(
    private val errorLoggerRepository: ErrorLoggerRepository
) {


    /**
     * Returns at once, before the record is written.
     */
    fun registerErrror(errorMessage: String, localizedMessage: String, cause: String, stackTrace: String) {

        // The first constructor parameter keeps its default value
        val errorLogger = ErrorLogger(
            date = System.currentTimeMillis().toString(),
            errorMessage = errorMessage,
            localizedMessage = localizedMessage,
            cause = cause,
            stackTrace = stackTrace
        )

        // GlobalScope ties the insert to no lifecycle, and nothing waits for or checks its result.
        GlobalScope.launch {
            Log.w("ErrorLoggerUtil","errorLogger::: "+errorLogger)
            errorLoggerRepository.insertError(errorLogger)
        }

    }

}
