/*
 * Clears every FVisitQueue row through the injected DAO. The scope uses Dispatchers.Main, but
 * deleteAll runs directly on the caller's thread.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.FVisitQueueDAO

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class FVisitQueueRepository @Inject constructor(private val localDataSource: FVisitQueueDAO) : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun deleteAll() = localDataSource.deleteAll()
}
