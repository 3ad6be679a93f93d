/*
 * Wraps the capture element detail limit DAO, passing inserts and delete-all straight through on
 * the caller's thread.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.CaptureElementDetailLimitDAO
import com.rennetec.iii.db.model.CaptureElementDetailLimit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class CaptureElementDetailLimitRepository @Inject constructor(private val localDataSource: CaptureElementDetailLimitDAO) : GenericRepository(
        Dispatchers.Main
) {
    fun save(captureElementDetailLimit: CaptureElementDetailLimit): Long{
        return localDataSource.insert(captureElementDetailLimit)
    }

    fun deleteAll(){
        localDataSource.deleteAll()
    }
}
