package com.rennetec.iii.ui.visits.capture

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.IRResultsPlanorama
import com.rennetec.iii.db.model.ImageRecognitionSection
import com.rennetec.iii.repository.FactElementReportDetailRepository
import com.rennetec.iii.repository.FactElementReportRepository
import com.rennetec.iii.repository.ImageRecognitionRepository
import com.rennetec.iii.repository.NotificationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each public method returns a fresh LiveData and fills it from a coroutine on Dispatchers.IO, so
 * callers observe the result rather than receiving it directly.
 */
class CaptureViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var factElementReportRepository: FactElementReportRepository
    private lateinit var factElementReportDetailRepository: FactElementReportDetailRepository
    private lateinit var notificationRepository: NotificationRepository
    private lateinit var imageRecognitionRepository: ImageRecognitionRepository

    fun getFragmentForOnlyVisionResults(officialVisionId: Int): MutableLiveData<CaptureSingleAnswerFragment?> {
        val res = MutableLiveData<CaptureSingleAnswerFragment?>()

        viewModelScope.launch(Dispatchers.IO) {
            val factElementReportDetail =
                factElementReportDetailRepository.getFactElementReportDetailWithVisionVisitOfficialId(
                    officialVisionId
                )

            // When no detail matches the official vision id, nothing is posted and the returned
            // LiveData never emits.
            if (factElementReportDetail != null) {

                val fr =
                    factElementReportRepository.getFactCaptureByUUID(factElementReportDetail.ferUUID, true)

                val factModuleReport = fr.factModuleReport
                // The `!!` on visitRouteFlat and role throws inside the coroutine when the report
                // was loaded without its visit route or the route has no role.
                val role = fr.visitRouteFlat!!.role!!
                val fVisit = fr.visitRouteFlat!!.fVisit
                val place = fr.visitRouteFlat!!.place


                val fragment = CaptureSingleAnswerFragment()
                // A null product element or option is passed on as -1, since a Bundle int cannot
                // hold null.
                val prodElementId = factElementReportDetail.productElementId ?: -1
                val prodOptionId = factElementReportDetail.productOptionId ?: -1
                fragment.arguments = Bundle().apply {
                    putBoolean("onlyForVisionResult", true)
                    putInt("roleId", role.id)
                    putInt("subDistId", role.subDistId)
                    putInt("dateSelected", 1)
                    putString("visitUUID", fVisit.uuid)
                    putInt("placeId", place.id)
                    putInt("fVisitLocalId", fVisit.id)
                    putInt("fVisitWebId", fVisit.webId)
                    putInt("projectId", role.projectId)
                    putInt("factElementReportId", fr.factElementReport.fElementReportId)
                    // -1 because the fragment is built with a single-entry currentList rather than
                    // from a position in a list.
                    putInt("positionOnList", -1)
                    putInt("productElementId", prodElementId)
                    putInt("productOptionId", prodOptionId)
                    putBoolean("isMetric", true)
                    // Wrapped in an ArrayList so putSerializable receives a Serializable list
                    // holding only this report.
                    putSerializable("currentList", ArrayList(listOf(fr)))
                }
                res.postValue(fragment)
            }
        }
        return res
    }

    fun getVisionVisitHolder(offlineId: Int): MutableLiveData<Resource<VisionVisitHolder>> {
        val res = MutableLiveData<Resource<VisionVisitHolder>>()
        viewModelScope.launch(Dispatchers.IO) {
            fetchVisionVisitHolder(
                res = res,
                cvm = this@CaptureViewModel,
                offlineId = offlineId
            )
        }
        return res
    }

    fun setSeenNotificationVision(visitVisionId: Long?, context: Context?) {
        viewModelScope.launch(Dispatchers.IO) {
            notificationRepository.setSeenNotificationVision(visitVisionId, context)
        }
    }

    fun getImageRecognitionSection(uuid: String): MutableLiveData<ImageRecognitionSection?> {
        val res = MutableLiveData<ImageRecognitionSection?>()
        viewModelScope.launch(Dispatchers.IO) {
            val section =
                imageRecognitionRepository.getImageRecognitionSection(uuid)
            res.postValue(section)
        }
        return res
    }

    fun getImageRecognitionSections(list: List<String>): MutableLiveData<List<ImageRecognitionSection?>> {
        val res = MutableLiveData<List<ImageRecognitionSection?>>()
        viewModelScope.launch(Dispatchers.IO) {
            val section =
                imageRecognitionRepository.getImageRecognitionSections(list)
            res.postValue(section)
        }
        return res
    }

    fun getSubtitleForIR(ferUUID: String, sceneUUID: String): MutableLiveData<String> {
        val res = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.IO) {
            val detailHolder = factElementReportRepository.getFactCaptureByUUID(ferUUID)

            // Only the first detail whose irSceneUUID equals sceneUUID is used; if none matches,
            // nothing is posted.
            val reportDetail = detailHolder.getDetails().firstOrNull {
                it.irSceneUUID == sceneUUID
            }

            reportDetail?.let {
                val y = it.titleAnSubtitleFromProductScope.first
                val z = detailHolder.captureElementWithData.captureElement.elementDsc

                // Joined with a hyphen, e.g. title "Shelf A" and element "Cooler" give "Shelf
                // A-Cooler".
                res.postValue("$y-$z")

            }


        }
        return res
    }

    fun getIRResultsFromLocalFile(sceneUUID: String): MutableLiveData<Resource<List<IRResultsPlanorama?>?>> {

        val res = MutableLiveData<Resource<List<IRResultsPlanorama?>?>>()

        viewModelScope.launch(Dispatchers.IO) {
            val scene =
                imageRecognitionRepository.getImageRecognitionSceneWithSections(sceneUUID)


            // Loading is posted only after the scene lookup, so observers see no loading state
            // while that lookup runs.
            res.postValue(Resource.loading(null))

            val list =
                imageRecognitionRepository.getResultsFromLocalFile(scene.imageRecognitionScene)


            // Success is posted even when the list is null, since the Resource type allows a null
            // list.
            res.postValue(Resource.success(list))

        }

        return res
    }

    fun downloadIRResults(
        sceneUUID: String,
        factElementReportDetail: FactElementReportDetail
    ): MutableLiveData<Boolean> {
        val res = MutableLiveData<Boolean>()

        viewModelScope.launch(Dispatchers.IO) {
            val scene =
                imageRecognitionRepository.getImageRecognitionSceneWithSections(sceneUUID)

            val result =
                imageRecognitionRepository.getResults(
                    scene.imageRecognitionScene,
                    factElementReportDetail
                )

            // The Boolean from getResults is passed through unchanged; the IO coroutine posts it,
            // so it reaches observers on the main thread.
            res.postValue(result)

        }

        return res
    }

}
