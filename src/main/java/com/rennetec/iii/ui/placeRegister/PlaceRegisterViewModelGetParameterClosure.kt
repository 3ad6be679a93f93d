/*
 * Runs as a suspend lambda that looks up one Parameter by preference, scopeId and scopeTypeId, all
 * fixed at construction, and posts it to result.
 */
package com.rennetec.iii.ui.placeRegister

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.Parameter
import com.rennetec.iii.enums.PreferenceEnum
import kotlinx.coroutines.CoroutineScope

internal class PlaceRegisterViewModelGetParameterClosure(
    private val result: MutableLiveData<Parameter>,
    private val viewModel: PlaceRegisterViewModel,
    private val preference: PreferenceEnum,
    private val scopeId: Int,
    private val scopeTypeId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This lambda reads no view model state other than the repository, so its result depends
        // only on its constructor arguments.
        result.postValue(
            viewModel.parameterRepository.getParameter(preference, scopeId, scopeTypeId)
        )
    }
}
