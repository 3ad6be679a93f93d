/*
 * Finds one section of a visit and posts it so the screen can suggest closing it. This happens
 * only when the section triggers an analytical process, the view model reports a pending trigger
 * detail for it, and no capture is pending. In every other case nothing is posted, so observers
 * receive no new value.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Section
import kotlinx.coroutines.CoroutineScope

internal class VisitDetailViewModelCheckIfIsNecessarySuggestionForCloseSectionClosure(
    private val sectionWithModules: ArrayList<Section.SectionWithModules>,
    private val viewModel: VisitDetailViewModel,
    private val visitRoute: FVisit.VisitRoute,
    private val specificSectionId: Int,
    private val response: MutableLiveData<Section.SectionWithModules>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A section id that is not in the list ends the coroutine without posting anything.
        val specificSection =
            sectionWithModules.find { it.section.sectionId == specificSectionId } ?: return
        if (specificSection.section.triggerAnalyticalProcess > 0 &&
            viewModel.hasPendingSectionTriggerDetail(
                visitRoute.fVisit.uuid,
                sectionWithModules,
                specificSectionId
            )
        ) {
            // Only the first destructured component, the module report ids, is read, and an empty
            // list means no capture is outstanding.
            val (fModuleReportIds) = viewModel.hasPendingCapture(visitRoute, specificSection.section)
            if (fModuleReportIds.isEmpty()) {
                response.postValue(specificSection)
            }
        }
    }
}
