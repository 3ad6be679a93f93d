/*
 * Fetches foreign formats for the given roles and supervision flag, handing the FormatService call
 * to the inherited getResult.
 */
package com.rennetec.iii.communication.remote

import com.rennetec.iii.communication.service.FormatService
import javax.inject.Inject

class FormatRemoteDataSource @Inject constructor(private val formatService: FormatService) :
    BaseDataSource() {

    suspend fun getForeignFormats(roles: String, isSupervisionMode: String) =
        getResult { formatService.getForeignFormats(roles, isSupervisionMode) }
}
