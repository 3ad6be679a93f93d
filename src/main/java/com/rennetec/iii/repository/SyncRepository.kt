/*
 * Reads and writes sync records through the DAO, reports sync timing to the analytics remote
 * source, and clears leftover files after a sync. Date lookups take an Int date id and pass its
 * string form to the DAO. A sync counts as successful in hasAtLeastOneSyncSuccessToday when
 * error_id is zero or below, while hasLastSyncByDateFiled treats the last sync as failed when
 * Sync.Error.fromInt maps its error_id to a non-null value.
 */
package com.rennetec.iii.repository

import android.content.Context
import com.rennetec.iii.communication.remote.AnalyticsRemoteDataSource
import com.rennetec.iii.db.dao.SyncDAO
import com.rennetec.iii.db.model.Sync
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import java.io.File
import java.util.Calendar
import javax.inject.Inject

class SyncRepository @Inject constructor(
    private val localDataSource: SyncDAO,
    private val remoteDataSource: AnalyticsRemoteDataSource
) : GenericRepository(Dispatchers.Main) {

    fun saveSync(sync: Sync): Long {
        return localDataSource.insert(sync)
    }

    fun getLastSyncByDate(dateId: Int): Flow<Sync> {
        return localDataSource.getLastSyncByDate(dateId.toString())
    }


    fun getLastSyncSuccessByDate(dateId: Int): Sync? {
        return localDataSource.getLastSyncSuccessByDate(dateId.toString())
    }

    fun getSyncsByDate(date: String): List<Sync> {
        return localDataSource.getSyncsByDate(date)
    }

    fun hasAtLeastOneSyncSuccessToday(): Boolean {
        val syncs = getSyncsByDate(Utilities.getTodayDate().toString())
        // Uses the string form of Utilities.getTodayDate() as the date key and returns true when
        // any sync that day has error_id of 0 or less; for example, error ids 3 and 0 give true.
        return syncs.filter { it.error_id <= 0 }.size > 0
    }

    fun getLastSyncSuccess(): Sync? {
        return localDataSource.getLastSyncSuccess()
    }

    fun getSyncsByDateFlow(date: String): Flow<List<Sync>> {
        return localDataSource.getSyncsByDateFlow(date)
    }

    suspend fun hasLastSyncByDateFiled(dateId: Int): Boolean {
        // Waits only for the first value the flow emits, so the call returns the current last sync
        // and does not observe later ones.
        val sync = getLastSyncByDate(dateId).first()
        if (sync?.let { Sync.Error.fromInt(it.error_id) } != null) {

            FieldLog.e(
                TAG,
                "Las sync failed, reason: " + sync.extra
            )

            return true
        }
        return false
    }

    suspend fun syncDuration(
        start: String?,
        end: String?,
        status: Boolean,
        duration: String?
    ) {
        val versionName = Utilities.getApplicationVersion()
        val response =
            remoteDataSource.syncDuration(start, end, status, duration, versionName)
        if (response != null && response.statusResponse == 200) {
            // Parsing fails with an exception when the body is not valid JSON
            JSONObject(response.data?.string())
        }
    }

    /**
     * Esta funcion elimina las fotos con más de un día de antigüedad y los archivos gzip
     */
    fun deletePhotosAndDataBasesOnFinishSync(context: Context) {
        // Only the direct children of the app's files directory are checked; subdirectories are
        // not walked, and a null listing skips the loop.
        val path: String = context.filesDir.absolutePath + "/"
        val directory = File(path)
        if (directory.exists() && directory.isDirectory) {
            directory.listFiles()?.forEach {
                val extension = it.extension
                // Matches the text after the last dot exactly, so only lowercase jpg files older
                // than a day are removed, along with every gzip file regardless of age; all other
                // extensions are kept.
                when (extension) {
                    ExtensionsToDelete.JPG.extension -> {
                        if (validateDateToDeleteUselessFiles(it.lastModified())) {
                            // If immediate deletion fails, the file is scheduled for removal when
                            // the JVM exits.
                            if (!it.delete()) {
                                it.deleteOnExit()
                            }
                        }
                    }
                    ExtensionsToDelete.GZIP.extension -> {
                        if (!it.delete()) {
                            it.deleteOnExit()
                        }
                    }
                }
            }
        }
    }

    /**
     * Esta funcion obtiene la fecha del día anterior y la compara con la fecha en Milis del archivo recibido,
     * si es menor indica que el archivo tiene más de un día y por lo tanto es válido para eliminarlo
     **/
    private fun validateDateToDeleteUselessFiles(timeInMilis: Long): Boolean {
        val previousDate = Calendar.getInstance()
        previousDate.add(Calendar.DATE, -1)

        val fileDateCalendar = Calendar.getInstance()
        fileDateCalendar.timeInMillis = timeInMilis

        // For example, when called at 10:00, previousDate is 10:00 the day before; a file modified
        // at 09:00 that day returns true, and one modified at 11:00 returns false.
        return fileDateCalendar.before(previousDate)
    }

    enum class ExtensionsToDelete(val extension: String) {
        JPG("jpg"),
        GZIP("gzip")
    }

    companion object {
        const val TAG = "SyncRepository"
    }
}
