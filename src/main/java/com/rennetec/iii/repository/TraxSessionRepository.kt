/*
 * Reads a session by visit UUID and inserts sessions, both through the injected DAO.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.TraxSessionDAO
import com.rennetec.iii.db.model.TraxSession
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class TraxSessionRepository  @Inject constructor(private val localDataSource: TraxSessionDAO)
    :GenericRepository(dispatcher = Dispatchers.IO) {

    /**
     * The return type is non-null, so a missing session depends on how the DAO handles it.
     */
    fun getTraxSessionByVisitUUID(uuid:String): TraxSession {
        return localDataSource.getTraxSessionByVisitUUID(uuid)
    }

    fun save(traxSession: TraxSession):Long{
        return localDataSource.insert(traxSession)
    }



}
