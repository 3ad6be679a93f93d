/*
 * Backs up the local database and tells the server about it. Upload calls go straight to
 * AmazonRepository. The notify path builds a JSON body from the current user and the saved file
 * path, posts it through MobileRemoteDataSource, and turns the HTTP status into a Boolean.
 */
package com.rennetec.iii.repository

import android.content.Context
import android.util.Log
import com.rennetec.iii.MainApplication
import com.rennetec.iii.communication.remote.MobileRemoteDataSource
import com.rennetec.iii.db.FieldDatabase
import dagger.Module
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import javax.inject.Inject

@Module
class MobileRepository @Inject constructor(
    private val remoteDataSource: MobileRemoteDataSource,
    private val userRepository: UserRepository,
) : GenericRepository(Dispatchers.IO) {
    /**
     * Pins coroutines to the IO dispatcher, the same dispatcher handed to GenericRepository.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.IO

    private var fieldDatabase: FieldDatabase
    private var amazonRepository: AmazonRepository

    /**
     * Hilt entry point that supplies these two singletons when the repository is built, instead of
     * through the constructor.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryDependencies {
        fun fieldDatabase(): FieldDatabase
        fun amazonRepository(): AmazonRepository
    }

    init {
        // MainApplication.instance must be set before this repository is created; if it is null,
        // the !! throws and construction fails.
        val mainApplication = MainApplication.instance!!
        val dependencies = EntryPointAccessors.fromApplication(
            mainApplication.applicationContext, RepositoryDependencies::class.java
        )
        fieldDatabase = dependencies.fieldDatabase()
        amazonRepository = dependencies.amazonRepository()
    }

    suspend fun sendDbToS3(context: Context): Pair<Boolean, String> = amazonRepository.sendDbToS3(context)

    suspend fun sendDbToS3V1(context: Context): Pair<Boolean, String> = amazonRepository.sendDbToS3V1(context)

    suspend fun sendNotifyBackupToServer(pathDB: String): Boolean {
        val dataJson = generateBackupSendedJSON(pathDB, false)
        // The notify call takes the JSON built above; isManual is left at its default of false.
        val statusResponse = remoteDataSource.sendNotifyBackupToServer(dataJson).statusResponse
        Log.d("isSendNotify", "Result = $statusResponse")
        // Only a status of exactly 200 counts as success; any other status, such as 201 or 204,
        // gives false.
        return statusResponse == 200
    }

    fun generateBackupSendedJSON(savedFilePath: String, isManual: Boolean = false): JSONObject {
        val json = JSONObject()
        val user = userRepository.getUser()
        // With no user the value is null, and org.json's put with a null value removes the key, so
        // the body then holds only databasePath.
        json.put("userId", user?.userId)
        json.put("databasePath", savedFilePath)
        Log.e("SEND_DB", json.toString())
        return json
    }
}
