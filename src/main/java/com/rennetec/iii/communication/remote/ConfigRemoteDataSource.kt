package com.rennetec.iii.communication.remote

import com.rennetec.iii.communication.service.ConfigService
import javax.inject.Inject

class ConfigRemoteDataSource @Inject constructor(private val configService: ConfigService) :
    BaseDataSource() {

    /**
     * Configuration of the synchronization step. No role list is sent, so the server answers for
     * every role of the user the session token belongs to.
     */
    suspend fun getConfig() = getResult { configService.getConfig("") }

    /**
     * roles goes out as one string, unlike getConfig, which sends an empty list.
     */
    suspend fun getParameters(roles: String) = getResult { configService.getParameters(roles) }
}
