/*
 * Reloads the sections with modules for a visit route at the objective date and posts loading,
 * then success, to the given LiveData. Project, profile, format and place all come from the route,
 * so the route must carry both a role and a place, or the !! assertions throw.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Section
import kotlinx.coroutines.CoroutineScope

// Classe para processar a lógica de negócio da função updateFinalValue()
internal class VisitDetailViewModelUpdateFinalValueClosure(
    private val response: MutableLiveData<Resource<List<Section.SectionWithModules>>>,
    private val viewModel: VisitDetailViewModel,
    private val visitRoute: FVisit.VisitRoute,
    private val objectiveDate: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        response.postValue(Resource.loading(null))
        // Seven arguments are passed here, while the getSectionWithModules closure passes nine;
        // roleId and context are not supplied on this path.
        val result = viewModel.sectionRepository.getSectionWithModules(
            visitRoute.role!!.projectId,
            visitRoute.role.profileId,
            objectiveDate,
            visitRoute.place!!.format,
            visitRoute.fVisit.fVisitPivotId,
            visitRoute.place!!.id,
            visitRoute.fVisit
        )
        response.postValue(Resource.success(result))
    }
}
