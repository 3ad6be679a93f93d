/*
 * Reads and writes user emails through the injected DAO, with list queries keyed by the user id
 * that the data store gives synchronously. Background saves are launched in the Main context and
 * then switch to Dispatchers.IO for the insert. The other calls run on the calling thread.
 */
package com.rennetec.iii.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.dao.UserEmailDAO
import com.rennetec.iii.db.model.UserEmail
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserEmailRepository @Inject constructor(private val localDataSource: UserEmailDAO,
                                              private val dataStoreRepository: DataStoreRepository
)
    : GenericRepository(dispatcher = Dispatchers.Main)
{

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * withContext suspends the caller until the insert on the IO dispatcher has finished.
     */
    private suspend fun insertBackground(userEmail: UserEmail) {
        withContext(Dispatchers.IO) {
            localDataSource.insert(userEmail)
        }
    }

    fun delete(email: UserEmail): Unit{
        localDataSource.delete(email)
    }

    fun deleteAll() {
        localDataSource.deleteAll()
    }

    /**
     * Returns at once without the row id; use save when the id is needed.
     */
    fun saveUserEmailBackground(userEmail: UserEmail) {
        launch {
            insertBackground(userEmail)
        }
    }

    fun save(userEmail: UserEmail): Long {
        return localDataSource.insert(userEmail)
    }

    fun getMainEmail(): UserEmail? = localDataSource.getMainEmail()

    fun getListEmail(emailData: MutableLiveData<List<UserEmail>>) {
        // The query runs on the calling thread, and postValue hands the result to observers on the
        // main thread.
        val list = localDataSource.getListEmail(dataStoreRepository.getUserIdSync()); emailData.postValue(list)
    }

    fun getListEmailLive():LiveData<List<UserEmail>>{
        // The user id is read once here, so this LiveData keeps following that user even if the
        // stored id changes later.
        return localDataSource.getListEmailLive(dataStoreRepository.getUserIdSync())
    }

}
