/*
 * Loads the vision visit, the photo-allowed flag and the segments for one offline id through the
 * view model's repository, posting a loading state first and then a success holding a
 * VisionVisitHolder.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.fenvolin.visionlibrary.model.VisionSegment
import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelGetVisionVisitHolderClosure(
    private val mutableLiveData: MutableLiveData<Resource<VisionVisitHolder>>,
    private val model: CaptureViewModel,
    private val offlineId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        mutableLiveData.postValue(Resource.loading(null))
        val visionVisit = model.visionRepository.getVisionVisit(offlineId)
        val canAddPhoto = model.visionRepository.canAddPhoto(offlineId)
        // Segments are fetched only when a visit exists; otherwise an empty list is used.
        val segments = visionVisit?.let {
            model.visionRepository.getVisionSegments(offlineId)!!
        } ?: ArrayList<VisionSegment>()
        val visionVisitHolder = VisionVisitHolder(visionVisit, canAddPhoto, segments)
        mutableLiveData.postValue(Resource.success(visionVisitHolder))
    }
}
