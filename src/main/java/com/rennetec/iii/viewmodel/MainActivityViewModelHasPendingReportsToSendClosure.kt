/*
 * Asks the model's reports repository whether any reports are pending and posts that Boolean to
 * the given LiveData for its observers.
 */
package com.rennetec.iii.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

internal class MainActivityViewModelHasPendingReportsToSendClosure(private val response: MutableLiveData<Boolean>, private val model: MainActivityViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        response.postValue(model.reportsRepository.hasPendingReports())
    }
}
