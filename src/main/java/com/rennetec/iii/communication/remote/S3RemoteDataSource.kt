/*
 * Wraps the two S3Service calls, fetching a token and sending an SNS token, in BaseDataSource's
 * getResult, so each suspend method returns whatever that wrapper builds from the service
 * response.
 */
package com.rennetec.iii.communication.remote

import com.rennetec.iii.communication.service.S3Service
import javax.inject.Inject

class S3RemoteDataSource @Inject constructor(private val s3Service: S3Service) :
    BaseDataSource() {

    suspend fun getToken() = getResult { s3Service.getToken() }
    suspend fun sendSNSToken(
        snsToken: String?, imei: String?, platform: String?, specifications: String?
    ) = getResult {
        s3Service.sendSNSToken(
            snsToken, imei, platform, specifications
        )
    }
}
