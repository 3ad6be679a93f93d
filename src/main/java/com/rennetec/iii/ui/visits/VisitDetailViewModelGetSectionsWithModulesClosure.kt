/*
 * Loads the sections with their modules for one visit context and reports progress through the
 * LiveData it is given. It posts a loading state, waits for the section repository, then posts
 * success with the list the repository returns.
 */
package com.rennetec.iii.ui.visits

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Section
import kotlinx.coroutines.CoroutineScope

// Classe para processar a lógica de negócio da função getSectionsWithModules()
internal class VisitDetailViewModelGetSectionsWithModulesClosure(
    private val result: MutableLiveData<Resource<List<Section.SectionWithModules>>>,
    private val viewModel: VisitDetailViewModel,
    private val projectId: Int,
    private val profileId: Int,
    private val date: Int,
    private val formatId: Int,
    private val fVisitPivotId: Int,
    private val placeId: Int,
    private val fVisit: FVisit,
    private val roleId: Int,
    private val context: Context?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        result.postValue(Resource.loading(null))
        // Every constructor argument is passed through unchanged, including the nullable context.
        val sections = viewModel.sectionRepository.getSectionWithModules(projectId, profileId, date, formatId, fVisitPivotId, placeId, fVisit, roleId, context)
        result.postValue(Resource.success(sections))
    }
}
