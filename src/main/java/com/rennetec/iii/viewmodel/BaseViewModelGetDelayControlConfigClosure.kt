/*
 * A coroutine body that reads the delay control configuration from the view model's visit
 * repository and posts it to the given LiveData; postValue allows it to run off the main thread.
 */
package com.rennetec.iii.viewmodel

import androidx.lifecycle.MutableLiveData

import com.rennetec.iii.ui.visits.DelayControlConfig

import kotlinx.coroutines.CoroutineScope

internal class BaseViewModelGetDelayControlConfigClosure(
    private val response: MutableLiveData<DelayControlConfig>,
    private val viewModel: BaseViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        response.postValue(viewModel.fVisitRepository.getDelayControlConfig())
    }
}
