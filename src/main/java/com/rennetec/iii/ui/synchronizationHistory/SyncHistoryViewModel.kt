/*
 * Shows sync records for a date chosen through setDate, with a flag for an empty result and a
 * one-shot load of the user. Each new date makes switchMap subscribe to the repository's flow for
 * that date. distinctUntilChanged drops identical consecutive lists, and emptySyncList turns each
 * list into a boolean.
 */
package com.rennetec.iii.ui.synchronizationHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.rennetec.iii.db.model.Sync
import com.rennetec.iii.db.model.User
import com.rennetec.iii.repository.SyncRepository
import com.rennetec.iii.repository.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class SyncHistoryViewModel(
    private val syncHistoryRepository: SyncRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Holds the current filter date; nothing reaches the sync observers until setDate has been
     * called at least once.
     */
    private val _filterDate = MutableLiveData<String>()
    // A new switchMap is built on every access
    val syncsByDate: LiveData<List<Sync>>
        get() = Transformations.switchMap(_filterDate) { date ->
            syncHistoryRepository.getSyncsByDateFlow(date).distinctUntilChanged().asLiveData()
        }

    /**
     * Built once at construction from the switchMap returned by that access; an empty list maps to
     * true, any other to false.
     */
    val emptySyncList: LiveData<Boolean> = Transformations.switchMap(syncsByDate) { syncList ->
        MutableLiveData(syncList.isEmpty())
    }

    fun setDate(date: String) {
        // Setting value must happen on the main thread; each call, even with an equal date, makes
        // switchMap build a new repository source.
        _filterDate.value = date
    }

    fun getUser(): LiveData<User> {
        val user = MutableLiveData<User>()
        // Reads the user off the main thread and posts it back, so the returned LiveData starts
        // with no value.
        viewModelScope.launch(Dispatchers.IO) {
            user.postValue(userRepository.getUser())
        }
        return user
    }
}
