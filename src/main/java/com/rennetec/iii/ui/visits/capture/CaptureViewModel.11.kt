package com.rennetec.iii.ui.visits.capture

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.db.model.ImageRecognitionSection
import com.rennetec.iii.repository.ImageRecognitionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CaptureViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Not initialised in the shown code. Each method here throws
     * UninitializedPropertyAccessException inside its coroutine until this is assigned.
     */
    private lateinit var imageRecognitionRepository: ImageRecognitionRepository
    private val _qualityOfImagesIR = MutableLiveData<List<ImageRecognitionRepository.ImageQualityHolder>>()

    fun finishImageRecognitionScene(
        scene: ImageRecognitionScene,
        factCaptureHolder: FactElementReport.FactCaptureHolder
    ): MutableLiveData<Resource<ImageRecognitionRepository.ImageSceneFinishStatus>> {
        val response = MutableLiveData<Resource<ImageRecognitionRepository.ImageSceneFinishStatus>>()
        // Runs on the IO dispatcher and is cancelled with the view model. The returned live data
        // then never receives a value, so observers must tolerate getting no result.
        viewModelScope.launch(Dispatchers.IO) {
            runBlocking {
                // The finish status is delivered through the returned live data
                response.postValue(
                    imageRecognitionRepository.finishImageRecognitionScene(scene, factCaptureHolder)
                )
            }
        }
        return response
    }

    fun repeatImageRecognitionSection(
        activity: Activity,
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        imageRecognitionSection: ImageRecognitionSection,
        newFilePath: String,
        onCompletion: (Resource<out ImageRecognitionRepository.ImageRecognitionStatusAddPhoto>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            runBlocking {
                // onCompletion is invoked on the IO thread, not the main thread, so a caller that
                // touches views must switch threads itself.
                onCompletion(
                    imageRecognitionRepository.repeatImageRecognitionSection(
                        activity,
                        factCaptureHolder,
                        imageRecognitionSection,
                        newFilePath
                    )
                )
            }
        }
    }

    fun deleteImageRecognitionSection(
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        imageRecognitionSectionToDelete: ImageRecognitionSection
    ): MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        viewModelScope.launch(Dispatchers.IO) {
            runBlocking {
                // The repository receives this live data and posts the deletion result to it. This
                // function itself never sets a value.
                imageRecognitionRepository.deleteImageRecognitionSection(
                    factCaptureHolder,
                    imageRecognitionSectionToDelete,
                    this@apply
                )
            }
        }
    }

    fun getConfigForImageRecognition(
        imageRecognitionSceneWithSections: ImageRecognitionScene.ImageRecognitionSceneWithSections
    ): MutableLiveData<ArrayList<ImageRecognitionSection.SectionGroup>> {
        val newConfig = MutableLiveData<ArrayList<ImageRecognitionSection.SectionGroup>>()
        viewModelScope.launch(Dispatchers.IO) {
            // The scene is reloaded by uuid, so the config reflects stored sections rather than
            // the possibly stale object that was passed in.
            val imageRecognitionSceneWithSectionsCheck = imageRecognitionRepository.getImageRecognitionSceneWithSections(
                imageRecognitionSceneWithSections.imageRecognitionScene.uuid
            )
            val data = CaptureUtils().getConfigIRAdapter(app, imageRecognitionSceneWithSectionsCheck)
            // Starts a separate coroutine, so the quality results can arrive before or after the
            // config is posted.
            checkImageQuality(imageRecognitionSceneWithSectionsCheck)
            newConfig.postValue(data)
        }
        return newConfig
    }

    fun checkImageQuality(
        imageRecognitionSceneWithSections: ImageRecognitionScene.ImageRecognitionSceneWithSections
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val resultList = imageRecognitionRepository.verifyQuality(imageRecognitionSceneWithSections)
            // A null result leaves the previous quality list in place instead of clearing it.
            if (resultList != null) {
                _qualityOfImagesIR.postValue(resultList)
            }
        }
    }

}
