/*
 * A coroutine body that reads the selected theme from the view model's role repository and posts
 * it to the supplied LiveData from a background thread.
 */
package com.rennetec.iii.viewmodel

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope

internal class BaseViewModelGetThemeSelectedClosure(
    private val mutableLiveData: MutableLiveData<Int>,
    private val viewModel: BaseViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        mutableLiveData.postValue(
            viewModel.roleRepository.getThemeSelected()
        )
    }
}
