/*
 * Suspend closure that builds the exhibition list for a visit's exhibition button, posting loading
 * and then success into the LiveData held by an AtomicReference. Unless the view model flags
 * single-photo exhibitions, it first has the capture repository check for missing exhibitions. It
 * then reads the fact module reports as exhibitions, filters them, and passes the result to
 * calculateIfIsOwnOrCompetitor before posting.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FactModuleReport
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

internal class CaptureViewModelGetFactModuleReportAsExhibitionsClosure(
    private val mutableLiveData: AtomicReference<MutableLiveData<Resource<List<FactModuleReport.FactModuleReportAsExhibition>>>?>, private val viewModel: CaptureViewModel,
    private val moduleId: Int, private val sectionId: Int, private val moduleSectionId: Int, private val date: Int,
    private val placeId: Int, private val fVisitLocalId: Int, private val visitUUID: String,
    private val webFVisitId: Int, private val moduleOfficialVersionId: Int, private val projectId: Int,
    private val roleId: Int, private val fVisitPivotId: Int, private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The reference must hold a LiveData here, because get()!! throws on null. It is read
        // again at the end, so a replacement set in the meantime receives the success.
        mutableLiveData.get()!!.postValue(Resource.loading(null))
        // A null flag value counts as not true, so the missing-exhibitions check still runs.
        if (viewModel.isExhWithSinglePhoto.value != true) {
            viewModel.captureRepository.checkMissingExhibitions(
                moduleId, sectionId, moduleSectionId, date,
                placeId, fVisitLocalId, visitUUID, webFVisitId, moduleOfficialVersionId, projectId, roleId, fVisitPivotId
            )
        }
        // Drop exhibitions that have details deleted in another visit pivot
        val list = viewModel.factModuleReportRepository.getFactModuleReportAsExhibitionsForExhibitionButton(roleId, date,
            placeId, fVisitLocalId, moduleId, projectId)
            .filter { fmrAsGroupping ->
                fmrAsGroupping.fmrExhibitionDetails.none {
                    // Only a positive dateDeleted counts as deleted, and a detail deleted in this
                    // same pivot keeps its exhibition.
                    it.dateDeleted > 0 && it.fVisitPivotId != fVisitPivotId
                }
            }
        viewModel.calculateIfIsOwnOrCompetitor(list, fVisitLocalId, fVisitPivotId, projectId, context)
        mutableLiveData.get()!!.postValue(Resource.success(list))
    }

}
