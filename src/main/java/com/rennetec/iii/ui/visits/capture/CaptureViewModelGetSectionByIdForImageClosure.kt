/*
 * Resolves the section to show for an image capture and posts it to the response LiveData. A
 * positive section id, or no positive focus task id, means a direct lookup by id. Otherwise the
 * focus task's tag is matched against the section descriptions in the visit's capture plan.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.Section
import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelGetSectionByIdForImageClosure(
    private val sectionId: Int,
    private val focusTaskId: Int,
    private val viewModel: CaptureViewModel,
    private val projectId: Int,
    private val visitUUID: String,
    private val response: MutableLiveData<Section>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // For example, sectionId 0 with focusTaskId 7 takes the tag route, while sectionId 3
        // always goes to getSectionById whatever the task.
        if(sectionId <= 0 && focusTaskId > 0){
            val taskList = viewModel.focusTaskRepository.getAllFocusTaskByProject(projectId)
            //Section is looked up by the focus task tag (the part after "&&" if present)
            val tag = taskList.firstOrNull { it.focusTask.id == focusTaskId }.let {
                it?.focusTask?.processJsonAttributes()
                // processJsonAttributes runs first so that attributes reflect the task JSON; if no
                // task matches, the null-aware chain yields null and toString turns it into the
                // text "null".
                val ftTag = it?.focusTask?.attributes?.tag.toString()
                if(ftTag.contains("&&")){
                    // Only the text after the first "&&" is kept: "A&&B" gives "B", and "A&&B&&C"
                    // gives "B&&C".
                    ftTag.substringAfter("&&")
                } else ftTag
            }

            // If the visit is not found, or no section description equals the tag, nothing is
            // posted.
            viewModel.fVisitRepository.getFVisit(visitUUID)?.let { fVisit ->
                viewModel.sectionRepository.getSectionForCapturePlan(fVisit.capturePlanId, projectId).firstOrNull { it.sectionDsc == tag }?.let {
                    response.postValue(it)
                }
            }
        } else {
            response.postValue(viewModel.sectionRepository.getSectionById(sectionId, projectId))
        }
    }
}
