/*
 * Finds the visit route for a UUID through the visit repository and posts the result to the
 * caller's LiveData.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.FVisit
import kotlinx.coroutines.CoroutineScope

// Classe para processar a lógica de negócio da função getVisitRouteByUUID()
internal class VisitDetailViewModelGetVisitRouteByUUIDClosure(
    private val uuid: String,
    private val viewModel: VisitDetailViewModel,
    private val mutableLiveData: MutableLiveData<FVisit.VisitRoute?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only an exactly empty UUID skips the lookup and posts null, so a blank value such as " "
        // still reaches the repository.
        val fVisitRoute = if (uuid.isEmpty()) {
            null
        } else {
            viewModel.fVisitRepository.getVisitRouteByUUID(uuid)
        }
        mutableLiveData.postValue(fVisitRoute)
    }
}
