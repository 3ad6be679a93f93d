/*
 * Marks capture in one section of a visit as finished and posts true when done. It first saves a
 * trigger detail carrying the section id, visit UUID, trigger id and finish time. It then reloads
 * the visit's sections and collects the module report ids captured in the same section. Each of
 * those ids is passed to the repository to update its final values.
 */
package com.rennetec.iii.ui.visits

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.db.model.SectionTriggerDetail
import com.rennetec.iii.utilities.Utilities
import kotlinx.coroutines.CoroutineScope

internal class VisitDetailViewModelFinishCaptureInThisSectionClosure(
    private val sectionWithModules: Section.SectionWithModules,
    private val visitRoute: FVisit.VisitRoute,
    private val viewModel: VisitDetailViewModel,
    private val objectiveDate: Int,
    private val response: MutableLiveData<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sectionTriggerDetail = SectionTriggerDetail()
        sectionTriggerDetail.sectionId = sectionWithModules.section.sectionId
        sectionTriggerDetail.fVisitUUID = visitRoute.fVisit.uuid
        sectionTriggerDetail.triggerId = sectionWithModules.section.triggerAnalyticalProcess
        sectionTriggerDetail.finishTimeStamp = Utilities.getUnixTimestampMobile().toLong()
        viewModel.sectionTriggerDetailRepository.save(sectionTriggerDetail)

        // role and place are asserted non-null here, so a route without them throws after the
        // trigger detail is already saved but before any report is updated.
        val sections = viewModel.sectionRepository.getSectionWithModules(
            visitRoute.role!!.projectId,
            visitRoute.role!!.profileId,
            objectiveDate,
            visitRoute.place!!.format,
            visitRoute.fVisit.fVisitPivotId,
            visitRoute.place!!.id,
            visitRoute.fVisit
        )
        // Ids come only from the official capture modules of the matching section. Modules without
        // a current fact, or with an id of zero or less, are dropped, and a missing section yields
        // an empty list.
        val fModuleReportIds = sections.firstOrNull {
            it.section.sectionId == sectionWithModules.section.sectionId
        }?.officialCaptureModules()
            ?.map { it.currentFact?.fModuleReportId }
            ?.filter { it != null && it > 0 }
            ?: emptyList()

        Log.d(
            "finishCaptureInThisSection",
            "Section = ${sectionWithModules.section.sectionId}, fmr ids = $fModuleReportIds "
        )

        fModuleReportIds.forEach {
            // The null check repeats the filter because the list's element type stays nullable.
            if (it != null) viewModel.factElementReportDetailRepository.updateFinalValueByModuleReport(it)
        }
        // True is posted even when no report id was found.
        response.postValue(true)
    }
}
