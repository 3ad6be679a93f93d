/*
 * Asks the paid exhibition repository whether the given place has paid exhibitions in the project
 * and posts that Boolean directly, with no loading or error state around it.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.Place
import kotlinx.coroutines.CoroutineScope

// Classe para processar a lógica de negócio da função hasPaidExhibitions()
internal class VisitDetailViewModelHasPaidExhibitionsClosure(
    private val mutableLiveData: MutableLiveData<Boolean>,
    private val viewModel: VisitDetailViewModel,
    private val projectId: Int,
    private val place: Place
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        mutableLiveData.postValue(viewModel.paidExhibitionRepository.hasPaidExhibitionsThisPlace(projectId, place))
    }
}
