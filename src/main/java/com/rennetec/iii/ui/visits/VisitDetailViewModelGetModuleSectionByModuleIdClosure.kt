/*
 * Runs as a suspend block that reports a module section lookup through a Resource wrapper: it
 * posts a loading state, queries the view model's module section repository by module, project and
 * section ids, and posts the result as success.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.ModuleSection
import kotlinx.coroutines.CoroutineScope

internal class VisitDetailViewModelGetModuleSectionByModuleIdClosure(
    private val result: MutableLiveData<Resource<ModuleSection>>,
    private val viewModel: VisitDetailViewModel,
    private val moduleId: Int,
    private val projectId: Int,
    private val sectionId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If loading and success are both posted before the main thread runs, only success reaches
        // observers.
        result.postValue(Resource.loading(null))
        val data = viewModel.moduleSectionRepository.getModuleSectionByModuleId(
            moduleId,
            projectId,
            sectionId
        )
        // If the repository call throws, this line is not reached, and the last posted value stays
        // at loading.
        result.postValue(Resource.success(data))
    }
}
