/*
 * Suspend closure that loads the focus image holders created by one creation role for a place and
 * project, then posts the list directly to the LiveData without any loading or error wrapper.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.FocusTaskCreated
import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelGetFocusTaskByCreationRoleClosure(
    private val response: MutableLiveData<List<FocusTaskCreated.FocusImageHolder>>,
    private val viewModel: CaptureViewModel, private val creationRoleId: Int, private val placeId: Int, private val projectId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        response.postValue(viewModel.focusTaskCreatedRepository.getFocusTaskByCreationRole(creationRoleId, placeId, projectId))

    }

}
