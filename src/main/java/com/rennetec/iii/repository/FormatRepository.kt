/*
 * Gives access to stored Format records through FormatDAO and to server formats through
 * FormatRemoteDataSource. Local reads come in a blocking form, which looks up by format and
 * project or lists by role and sub-distributor, and in a suspending form that waits on a DAO Flow.
 * The remote call returns the raw ResponseBody inside a Resource and leaves the parsing to the
 * caller.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.remote.FormatRemoteDataSource
import com.rennetec.iii.db.dao.FormatDAO
import com.rennetec.iii.db.model.Format

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first

import okhttp3.ResponseBody

class FormatRepository @Inject constructor(
    private val localDataSource: FormatDAO,
    private val remoteDataSource: FormatRemoteDataSource
) : GenericRepository(Dispatchers.Main){

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun saveFormat(format: Format): Long{
        return localDataSource.insert(format)
    }

    fun deleteAll() {
        localDataSource.deleteAll()
    }

    fun getFormat(formatId: Int, projectId: Int) : Format? {
        return localDataSource.getFormat(formatId, projectId)
    }

    /**
     * A formatId of zero or less means no format filter, so every format matching the role and
     * sub-distributor is returned.
     */
    fun getFormats(formatId: Int, roleId: Int, subDistId: Int): List<Format> {
        return if(formatId > 0) {
            localDataSource.getFormats(formatId, roleId, subDistId)
        } else {
            localDataSource.getFormats(roleId, subDistId)
        }
    }

    /**
     * Suspends until the DAO Flow emits and returns that first value; first() throws
     * NoSuchElementException if the flow ends empty.
     */
    suspend fun getFormat(formatId: Int, roleId: Int, subDistId: Int) : Format{
        return localDataSource.getFormat(formatId, roleId, subDistId).first()
    }

    // region /** Remote **/
    suspend fun getForeignFormats(roles: String, isSupervisionMode: String): Resource<ResponseBody> {
        return remoteDataSource.getForeignFormats(roles, isSupervisionMode)
    }
    // endregion
}
