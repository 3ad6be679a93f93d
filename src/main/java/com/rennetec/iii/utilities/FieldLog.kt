/*
 * Sends app log lines to logcat and, depending on the flags of each call, to an appended per-user
 * text file, to Loggly and to a LiveData stream; every error line also goes to ErrorLoggerUtil.
 * init must run before any of this, because it fills the companion's lateinit state: the context,
 * the Loggly client, the installation properties and the two Hilt-provided dependencies. The
 * public d, i, w and e calls fold their option flags into the single private log routine. That
 * routine writes to logcat and to the file on the calling thread, and launches coroutines for the
 * error registry and for Loggly. Loggly payloads are a JSON body with its braces stripped, spliced
 * after a level field by toJson.
 */
package com.rennetec.iii.utilities

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.tony19.loggly.ILogglyClient
import com.github.tony19.loggly.LogglyClient
import com.rennetec.iii.BuildConfig
import com.rennetec.iii.communication.GlobalCommunication
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.ui.utils.InstallationPropertiesFile
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Properties
import kotlin.coroutines.resume
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import timber.log.Timber

class FieldLog {
    enum class Level {
        DEBUG,
        INFO,
        WARN,
        ERROR
    }

    /**
     * dsc is the lowercase text that goes into the Loggly tag list.
     */
    enum class Environment(dsc: String) {
        LOCAL("local"),
        INTEGRATION("integration"),
        PREPRODUCTION("preproduction"),
        PRODUCTION("production");

        var dsc: String = dsc
            internal set
    }

    companion object {
        private lateinit var properties: Properties
        private lateinit var context: Context
        private const val TAG = "FieldLog"
        private lateinit var logglyClient: LogglyClient
        private lateinit var dataStoreRepository: DataStoreRepository
        lateinit var errorLoggerUtil: ErrorLoggerUtil
        private val _liveDataLog = MutableLiveData<String>()
        val liveDataLog: LiveData<String>
            get() = _liveDataLog

        /**
         * Chosen once, when the companion initialises, by testing BASE_URL substrings in order: a
         * URL containing "//prewebapp" gives PREPRODUCTION and tags "android, preproduction,
         * field", and a URL matching none of the three gives LOCAL.
         */
        val ENVIROMENT: Environment = when {
            GlobalCommunication.BASE_URL.contains("//intwebapp") -> Environment.INTEGRATION
            GlobalCommunication.BASE_URL.contains("//prewebapp") -> Environment.PREPRODUCTION
            GlobalCommunication.BASE_URL.contains("//webapp") -> Environment.PRODUCTION
            else -> Environment.LOCAL
        }
        private var LOGGLYTAGS = "android, " + ENVIROMENT.dsc + ", field"

        /**
         * Must run before any file write, Loggly send, error line or pathLogFile access, since
         * each of these reads lateinit fields set only here.
         */
        fun init(context: Context) {
            this.context = context
            Timber.plant(Timber.DebugTree())
            logglyClient = LogglyClient("YOUR_LOGGLY_TOKEN")
            logglyClient.setTags(LOGGLYTAGS)

            // The "uuid" property of this object becomes part of the log file name.
            properties = InstallationPropertiesFile.id(context)

            val app = context.applicationContext
            // The companion object is not injected, so its dependencies are pulled from the
            // application's singleton component through the entry point declared below.
            val dependencies = EntryPointAccessors.fromApplication(
                app,
                FieldLogDependencies::class.java
            )

            dataStoreRepository = dependencies.dataStoreRepository()
            errorLoggerUtil = dependencies.errorLoggerUtil()
        }

        /*********************************************************************************************
         *
         * Use this method to log objects
         *
         * Please:
         *  - Do not log passwords or other sensitive information
         *  - When using verbose, debug or info level, please check if there is a valid reason to keep it
         */
        fun d(
            TAG: String,
            message: String,
            writeToLogFile: Boolean = false,
            writeToLoggly: Boolean = false,
            notifyLiveData: Boolean = false,
            saveToFile: Boolean = false
        ): String {
            // saveToFile is another name for writeToLogFile; either one turns on the file write.
            return this.log(
                Level.DEBUG,
                TAG,
                message,
                writeToLogFile || saveToFile,
                writeToLoggly,
                null,
                notifyLiveData
            )
        }

        fun i(
            TAG: String,
            message: String,
            writeToLogFile: Boolean = false,
            writeToLoggly: Boolean = false,
            notifyLiveData: Boolean = false
        ): String {
            return this.log(
                Level.INFO,
                TAG,
                message,
                writeToLogFile,
                writeToLoggly,
                null,
                notifyLiveData
            )
        }

        fun w(
            TAG: String,
            message: String,
            writeToLogFile: Boolean = false,
            writeToLoggly: Boolean = false,
            notifyLiveData: Boolean = false
        ): String {
            return log(
                Level.WARN,
                TAG,
                message,
                writeToLogFile,
                writeToLoggly,
                null,
                notifyLiveData
            )
        }

        fun e(
            TAG: String,
            message: String,
            writeToLogFile: Boolean = false,
            writeToLoggly: Boolean = false,
            throwable: Throwable? = null,
            notifyLiveData: Boolean = false,
            ex: java.lang.Exception? = null,
            // Other names callers give the same options: the log file, Loggly and the exception.
            saveToFile: Boolean = false,
            saveLog: Boolean = false,
            saveInFile: Boolean = false,
            sendToServer: Boolean = false,
            cloud: Boolean = false,
            exception: java.lang.Exception? = null,
            e: java.lang.Exception? = null,
            // A caught exception (excThrow) or a crash report request also goes to Loggly; a
            // network error is marked in the message.
            excThrow: Boolean = false,
            shouldSendErrorToCrashlytics: Boolean = false,
            isNetworkError: Boolean = false,
            // Every line reaches logcat; the flag is kept for the callers that ask for it.
            doFLogcat: Boolean = true
        ): String {
            // Of ex, exception and e, the first non-null one in that order feeds the error
            // registry. For example, e(TAG, "timeout", isNetworkError = true, cloud = true) logs
            // "Network error: timeout", sends it to Loggly and writes no file line.
            return log(
                Level.ERROR,
                TAG,
                if (isNetworkError) "Network error: $message" else message,
                writeToLogFile || saveToFile || saveLog || saveInFile,
                writeToLoggly || sendToServer || cloud || excThrow || shouldSendErrorToCrashlytics,
                throwable,
                notifyLiveData,
                ex ?: exception ?: e
            )
        }

        /**
         * Returns the message plus a newline whichever sinks were used. An ERROR line is always
         * registered with errorLoggerUtil. A Loggly send happens only for ERROR, so writeToLoggly
         * has no effect on d, i or w lines.
         */
        private fun log(
            level: Level,
            TAG: String,
            message: String,
            writeToLogFile: Boolean = false,
            writeToLoggly: Boolean = false,
            throwable: Throwable? = null,
            notifyLiveData: Boolean = false,
            ex: Exception? = null
        ): String {
            var logMessage = message
            Timber.tag(TAG)
            when (level) {
                Level.DEBUG -> Log.d(TAG, logMessage)
                Level.INFO -> Log.i(TAG, logMessage)
                Level.WARN -> Log.w(TAG, logMessage)
                // A throwable adds its stack trace to the logcat entry; without one a plain error
                // line is written.
                Level.ERROR -> throwable?.let { Log.e(TAG, logMessage, it) }
                    ?: Log.e(TAG, logMessage)
            }
            if (writeToLogFile) {
                // One Date feeds both formatters, so the date and time columns agree even when the
                // call spans midnight.
                val now = Date()
                this.writeToLogFile(
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now),
                    SimpleDateFormat("HH:mm:ss", Locale.US).format(now),
                    TAG,
                    logMessage,
                    level
                )
            }
            if (level == Level.ERROR)
               // Runs on every ERROR, whatever the flags are, and needs init to have set
               // errorLoggerUtil.
               GlobalScope.launch {
                    errorLoggerUtil.registerErrror(
                        errorMessage = logMessage,
                        localizedMessage = "TAG: $TAG" + " localizedMessage: ${ex?.localizedMessage}",
                        cause = "cause: ${ex?.cause}" + " writeToLoggly: $writeToLoggly" + " throwable: $throwable",
                        stackTrace = "stackTrace: ${ex?.stackTrace}"
                    )
                }
            if (writeToLoggly && (level == Level.ERROR))
                GlobalScope.launch {
                    writeToLoggly(level, TAG, logMessage) }

            if (notifyLiveData)
                // postValue can be called from any thread; if several lines are posted before the
                // main thread runs, observers see only the latest one.
                _liveDataLog.postValue("$logMessage" + "\n")
            //Notifies the viewmodel that something was logged

            return "$logMessage" + "\n"
        }

        @Suppress("SameParameterValue")
        private fun writeToLogFile(
            date: String,
            time: String,
            tag: String,
            message: String,
            level: Level
        ): Boolean {
            return try {
                // MODE_APPEND adds to the file in the app's private files directory named by
                // pathLogFile. Any exception makes this return false, and log does not read the
                // result.
                val outputFile = context.openFileOutput(pathLogFile, Context.MODE_APPEND)
                val severity = when (level) {
                    Level.ERROR -> "E"
                    Level.WARN -> "W"
                    Level.INFO -> "I"
                    else -> "D"
                }
                PrintWriter(outputFile).use {
                    // Produces lines such as "<date> <time>: E/Sync - upload failed".
                    it.println("$date $time: $severity/$tag - $message")
                }
                true
            } catch (ex: Exception) {
                false
            }
        }

        /**
         * Reports its own outcome through i or e. Neither of those calls sets a Loggly flag, so a
         * failed send is logged and registered as an error but is not sent to Loggly again.
         */
        internal suspend fun writeToLoggly(level: Level, tag: String, message: String): Boolean {
            val messageJson = createMessageJson(tag, message)
            val logJson = toJson(level, messageJson, null)
            val success = sendLog(logJson)
            if (success) {
                i(tag, "Log was send to Loggly successfully!")
            } else {
                e(tag, "Log was not send to Loggly")
            }
            return success
        }

        private suspend fun sendLog(json: String): Boolean {
            // Turns the client's callback into a suspending result: success resumes with true,
            // failure with false, and only one of the two resumes the coroutine.
            return suspendCancellableCoroutine { continuation ->
                logglyClient.log(json, object : ILogglyClient.Callback {
                    override fun success() {
                        continuation.resume(true)
                    }

                    override fun failure(error: String?) {
                        continuation.resume(false)   //ToDo: should this post a different message?
                    }
                })
            }
        }

        /**
         * Rebuilt on every access from the current user id and the installation uuid, so a change
         * of user moves logging to another file; user 42 with uuid abc gives "42_abc.txt".
         */
        val pathLogFile: String
            get() = "${dataStoreRepository.userIdSync}_${properties.getProperty("uuid")}.txt"

        fun getAbsoluteLogFile(context: Context): File {
            return File(context.filesDir, pathLogFile)
        }

        /**
         * Erases the log file
         */
        fun cleanLogFile(): Boolean {
            // Returns false only when no file exists for the current user and installation.
            val logFile = File(context.filesDir, pathLogFile)
            return if (logFile.exists()) {
                logFile.delete()
                true
            } else false
        }

        /*********************************************************************************************
         *
         * helpers
         */
        private fun createMessageJson(tag: String, message: String, additionalInfo: JSONObject? = null) :String {
            // Keys from additionalInfo are put last, so they replace any standard key with the
            // same name.
            val json = JSONObject()
            json.put("message", message)
            json.put("className", tag)
            json.put("versionCode", BuildConfig.VERSION_CODE)
            json.put("versionName", BuildConfig.VERSION_NAME)
            json.put("userID", dataStoreRepository.userIdSync)
            if (additionalInfo != null) {
                val keys = additionalInfo.keys()
                while (keys.hasNext()) {
                    val next = keys.next()
                    json.put(next, additionalInfo.get(next))
                }
            }
            // Strips the outer braces so toJson can splice the members in:
            // {"message":"x","className":"T"} becomes "message":"x","className":"T".
            return json.toString().removePrefix("{").removeSuffix("}")
        }

        /*********************************************************************************************
         *
         * Entry point to access Hilt dependencies in non-activities
         */
        @EntryPoint
        @InstallIn(SingletonComponent::class)
        interface FieldLogDependencies {
            /**
             * Hilt supplies these two singletons to init.
             */
            fun dataStoreRepository(): DataStoreRepository
            fun errorLoggerUtil(): ErrorLoggerUtil
        }
    }
}

/**
 * The level is written through the enum's toString, which is its name. With message "message":"x"
 * this yields {"level": "ERROR", "message":"x"}.
 */
private fun toJson(level: FieldLog.Level, message: String, vararg args: Any?): String {
    return """{"level": "%1${'$'}s", %2${'$'}s}""".format(
        level,
        message
    )
}
