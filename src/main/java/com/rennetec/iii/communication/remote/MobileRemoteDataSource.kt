/*
 * Sends a database backup notification to MobileService through the inherited getResult.
 */
package com.rennetec.iii.communication.remote

import com.rennetec.iii.communication.service.MobileService
import javax.inject.Inject
import org.json.JSONObject

class MobileRemoteDataSource @Inject constructor(
    private val mobileService: MobileService
) : BaseDataSource() {

    /**
     * The JSONObject is serialized with toString before sending, so the service receives the JSON
     * as a string.
     */
    suspend fun sendNotifyBackupToServer(jsonObject: JSONObject) = getResult {
        mobileService.notifyDatabaseBackup(jsonObject.toString())
    }

}
