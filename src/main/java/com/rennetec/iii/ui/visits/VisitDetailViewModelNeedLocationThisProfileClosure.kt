/*
 * Reads from the visit repository whether the given profile needs a location and posts that
 * Boolean to needLocation; it keeps no state beyond its constructor arguments.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

// Classe para processar a lógica de negócio da função needLocationThisProfile()
internal class VisitDetailViewModelNeedLocationThisProfileClosure(
    private val needLocation: MutableLiveData<Boolean>,
    private val viewModel: VisitDetailViewModel,
    private val profileId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        needLocation.postValue(viewModel.fVisitRepository.needLocationThisProfile(profileId))
    }
}
