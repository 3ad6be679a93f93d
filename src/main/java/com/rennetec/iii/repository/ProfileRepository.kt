/*
 * Passes profile saves, lookups by id and bulk deletion straight through to the injected
 * ProfileDAO, with Dispatchers.Main as the coroutine context.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.ProfileDAO
import com.rennetec.iii.db.model.Profile
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class ProfileRepository @Inject constructor(private val localDataSource: ProfileDAO) :
    GenericRepository(Dispatchers.Main) {

    /**
     * Returns Dispatchers.Main on every read, the same dispatcher handed to the superclass.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun saveProfile(profile: Profile) {
        localDataSource.insert(profile)
    }

    fun getProfileById(id: Int) = localDataSource.getProfileById(id)
    fun deleteAll() {
        localDataSource.deleteAll()
    }
}
