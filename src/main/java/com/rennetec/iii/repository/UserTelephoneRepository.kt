/*
 * Saves, deletes and reads the user's phone numbers through the UserTelephone DAO, scoping list
 * queries by the user id read synchronously from DataStoreRepository. The scope runs on
 * Dispatchers.Main, and only saveUserTelephoneBackground moves its insert to Dispatchers.IO; every
 * other method runs on the calling thread.
 */
package com.rennetec.iii.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.dao.UserTelephoneDAO
import com.rennetec.iii.db.model.UserTelephone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class UserTelephoneRepository @Inject constructor(
    private val localDataSource: UserTelephoneDAO,
    private val dataStoreRepository: DataStoreRepository,
) : GenericRepository(Dispatchers.Main) {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private suspend fun insertBackground(phone: UserTelephone) = withContext(Dispatchers.IO) {
        localDataSource.insert(phone)
    }

    fun delete(phone: UserTelephone) = localDataSource.delete(phone)

    fun deleteAll() = localDataSource.deleteAll()

    /**
     * Returns at once; the insert happens later in a coroutine launched on this Main scope.
     */
    fun saveUserTelephoneBackground(userTelephone: UserTelephone) {
        launch {
            insertBackground(userTelephone)
        }
    }

    fun save(userTelephone: UserTelephone) = localDataSource.insert(userTelephone)

    fun getMainPhone(): UserTelephone? = localDataSource.getMailTelephone()

    /**
     * The query runs on the calling thread, and postValue then delivers the list to observers, so
     * this can be called off the main thread.
     */
    fun getListPhone(phoneData: MutableLiveData<List<UserTelephone>>) =
        phoneData.postValue(localDataSource.getListPhone(dataStoreRepository.getUserIdSync()))

    fun getListPhoneLive(): LiveData<List<UserTelephone?>?>? =
        localDataSource.getListPhoneLive(dataStoreRepository.getUserIdSync())
}
