/*
 * Looks up a parameter by preference, project and scope type, and posts whether the visit's pause
 * button should be enabled.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

internal class VisitDetailViewModelCheckVisitStatusPauseButtonClosure(
    private val data: MutableLiveData<Boolean>,
    private val viewModel: VisitDetailViewModel,
    private val preferenceEnum: Int,
    private val projectId: Int,
    private val scopeTypeId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isPauseButtonEnable =
            viewModel.parameterRepository.getParameterNull(preferenceEnum, projectId, scopeTypeId)
        // The elvis operator binds tighter than ==, so a missing parameter or value counts as 1
        // and enables the button.
        data.postValue(isPauseButtonEnable?.value?.toInt() ?: 1 == 1)
    }
}
