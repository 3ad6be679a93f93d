/*
 * Reads a project-scoped parameter for the given preference, parses its value as a decimal integer
 * and posts the number to the LiveData.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.ScopeType
import com.rennetec.iii.enums.PreferenceEnum
import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelGetParameterClosure(
    private val projectId: Int,
    private val viewModel: CaptureViewModel,
    private val preferenceEnum: PreferenceEnum,
    private val mutableLiveData: MutableLiveData<Int>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A non-numeric value makes parseInt throw NumberFormatException, which escapes invoke and
        // leaves the LiveData unchanged.
        val value = Integer.parseInt(viewModel.parameterRepository.getParameter(preferenceEnum, projectId, ScopeType.project).value)
        mutableLiveData.postValue(value)
    }
}
