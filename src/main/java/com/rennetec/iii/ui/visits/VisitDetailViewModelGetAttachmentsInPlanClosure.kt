/*
 * Collects the distinct attachment ids a visit needs and posts them once every section has been
 * walked. The capture plan's attachment comes first. Then come the ids of each official capture
 * module, and of the capture elements stored for that module in the visit's project. The list
 * keeps the order in which ids were first seen.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Section
import kotlinx.coroutines.CoroutineScope

internal class VisitDetailViewModelGetAttachmentsInPlanClosure(
    private val fVisit: FVisit.VisitRoute,
    private val sections: ArrayList<Section.SectionWithModules>,
    private val mutableLiveData: MutableLiveData<ArrayList<Int>>,
    private val viewModel: VisitDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val attachmentIds = ArrayList<Int>()

        fVisit.capturePlan?.attachmentId?.let {
            // A value of -1 means the plan has no attachment.
            if (it != -1) attachmentIds.add(it)
        }

        // Iterating over a copy keeps this loop independent of later changes to the caller's list
        // while the repository calls suspend.
        ArrayList(sections).forEach { section ->
            section.officialCaptureModules().forEach { module ->
                if (module.captureModule.attachmentId > 0 && !attachmentIds.contains(module.captureModule.attachmentId)
                )
                    attachmentIds.add(module.captureModule.attachmentId)

                // This runs one repository query per module, and a route without a role throws
                // here.
                val elements = viewModel.captureElementRepository.getAllByProjectIdAndCaptureModuleId(
                    fVisit.role!!.projectId,
                    module.captureModule.captureModuleId
                )

                elements.forEach {
                    if (it.attachmentId > 0 && !attachmentIds.contains(it.attachmentId))
                        attachmentIds.add(it.attachmentId)
                }
            }
        }

        mutableLiveData.postValue(attachmentIds)
    }
}
