package com.rennetec.iii.ui.visits.capture

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import com.rennetec.iii.db.model.Attachment
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FocusTask
import com.rennetec.iii.db.model.FocusTaskCreated
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.repository.AttachmentRepository
import com.rennetec.iii.repository.CapturePlanRepository
import com.rennetec.iii.repository.DProductRepository
import com.rennetec.iii.repository.FactElementReportDetailRepository
import com.rennetec.iii.repository.FactElementReportRepository
import com.rennetec.iii.repository.FocusTaskRepository
import com.rennetec.iii.utilities.FieldLog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Each request method returns a fresh LiveData that receives exactly one posted value from a
 * background IO coroutine; callers must observe the returned instance rather than expect shared
 * state.
 */
class CaptureViewModel(application: Application) : AndroidViewModel(application) {

    private val factElementReportRepository = FactElementReportRepository(application)

    private val factElementReportDetailRepository = FactElementReportDetailRepository(application)

    private val attachmentRepository = AttachmentRepository(application)

    private val focusTaskRepository = FocusTaskRepository(application)

    private val dProductRepository = DProductRepository(application)

    val app: Application = application

    private val capturePlanRepository = CapturePlanRepository(application)

    /**
     * Holders for work-state and photo updates are written only through the setters below.
     */
    private val _paidExhibitionWorkState = MutableLiveData<WorkInfo.State>()
    private val _photoCaptureUpdate = MutableLiveData<FactElementReport.FactCaptureHolder?>()
    private val _precaptureWorkState = MutableLiveData<WorkInfo.State>()
    private val _irResultsWorkState = MutableLiveData<WorkInfo.State>()

    fun downloadALLAttachmentResource(
        projectId: Int,
        attachments: ArrayList<Int>
    ): MutableLiveData<Boolean> {

        val resultAllAttachments = MutableLiveData<Boolean>()

        viewModelScope.launch(Dispatchers.IO) {

            var allDownloaded = true

            for (attachmentId in attachments) {

                val attachment = attachmentRepository.getAttachmentById(projectId, attachmentId)

                // A missing row and a failed download both count as failure, but the loop keeps
                // going so every other attachment is still attempted before the single result is
                // posted.
                if (attachment == null ||
                    !attachmentRepository.downloadAttachmentIfIsNecessary(attachment, app)) {

                    allDownloaded = false
                }
            }

            // Posted once after all ids are handled; an empty list posts true.
            resultAllAttachments.postValue(allDownloaded)
        }

        return resultAllAttachments
    }

    fun downloadAttachmentResource(
        projectId: Int,
        attachmentId: Int,
        context: Context? = null
    ): MutableLiveData<Attachment> {

        val resultAttachment = MutableLiveData<Attachment>()

        viewModelScope.launch(Dispatchers.IO) {

            val attachment = attachmentRepository.getAttachmentById(projectId, attachmentId)

            if (attachment != null) {

                val isDownloaded =
                    attachmentRepository.downloadAttachmentIfIsNecessary(attachment, app)

                // A failed download posts null instead of the stale attachment, so observers never
                // open a file that is not present.
                if(isDownloaded) {

                    resultAttachment.postValue(attachment)
                } else {

                    resultAttachment.postValue(null)
                }
            } else {

                // Only a missing database row triggers reprocessing of the attachment index files;
                // the result is still null, so the caller gets no attachment on this request even
                // if reprocessing adds it.
                context?.let { processAttachmentFile(it) }

                resultAttachment.postValue(null)
            }
        }

        return resultAttachment
    }

    /**
     * Reloads attachment metadata from the unpacked zip index files under the app's private files
     * directory.
     */
    private fun processAttachmentFile(context: Context) {

        try {

            // The three index files are handled one at a time, each in its own call, so a missing
            // file never reaches the repository.
            var filesAttachments = arrayListOf(
                context.filesDir.absolutePath + "/zipfiles/data/attachments.txt",
                context.filesDir.absolutePath + "/zipfiles/captureModule/attachments.txt",
                context.filesDir.absolutePath + "/zipfiles/capturePlan/attachments.txt"
            )

            // Descarto los archivos que no existen
            filesAttachments.removeAll { !File(it).exists() }

            filesAttachments.forEach {
                capturePlanRepository.processCaptureModuleFiles(
                    arrayListOf(it)
                    , false
                    , false
                    , context
                    , true
                )
            }
        } catch (e: Exception) {

            // Any exception from reprocessing is logged and swallowed, so the caller still
            // receives its null result.
            FieldLog.e(
                "ProcessAttachmentFiles",
                "Error processing attachment files on section or capture module.",
                isNetworkError = true,
                e = e
            )
        }
    }

    fun getLocalAttachmentResource(
        projectId: Int,
        attachmentId: Int
    ): MutableLiveData<Attachment> {

        val resultAttachment = MutableLiveData<Attachment>()

        viewModelScope.launch(Dispatchers.IO) {

            val attachment = attachmentRepository.getAttachmentById(projectId, attachmentId)

            // An attachment with no local path counts as absent; this never downloads, it only
            // reports what is already on the device.
            if(attachment == null || attachment.localPath.isNullOrEmpty()) {

                resultAttachment.postValue(null)
            } else {

                resultAttachment.postValue(attachment)
            }
        }

        return resultAttachment
    }

    fun getFocusTaskById(focusTaskId: Int, projectId: Int): MutableLiveData<FocusTask.FocusTaskWithModule?> {

        val resultFocusTask = MutableLiveData<FocusTask.FocusTaskWithModule?>()

        viewModelScope.launch(Dispatchers.IO) {

            resultFocusTask.postValue(
                focusTaskRepository.getFocusTaskById(focusTaskId, projectId))
        }

        return resultFocusTask
    }

    fun getDimensionByProductId(productElementId: Int, projectId: Int): MutableLiveData<DProduct?> {

        val resultDimension = MutableLiveData<DProduct?>()

        viewModelScope.launch(Dispatchers.IO) {

            resultDimension.postValue(
                dProductRepository.getDimensionByProductId(productElementId, projectId))
        }

        return resultDimension
    }

    fun fixErrorsDetails(visitUUID: String): MutableLiveData<Boolean> {

        val finishVisit = MutableLiveData<Boolean>()

        // Always posts true once the update returns; an exception in the update cancels the
        // coroutine and nothing is posted.
        viewModelScope.launch(Dispatchers.IO) {

            factElementReportDetailRepository.updateFixErrors(visitUUID)

            finishVisit.postValue(true)
        }

        return finishVisit
    }

    /**
     * Fire-and-forget: the work runs on IO and no completion is reported back to the caller.
     */
    fun loadPrecaptureOnFact(factCaptureHolder: FactElementReport.FactCaptureHolder) {

        viewModelScope.launch(Dispatchers.IO) {

            factElementReportRepository.loadPrecaptureOnFact(factCaptureHolder)
        }
    }

    /**
     * These setters write with value, not postValue, so they must be called on the main thread.
     */
    fun setPrecaptureWorkState(state: WorkInfo.State) {

        _precaptureWorkState.value = state
    }

    fun setIrResultsWorkState(state: WorkInfo.State) {

        _irResultsWorkState.value = state
    }

    fun setPaidExhibitionWorkState(state: WorkInfo.State) {

        _paidExhibitionWorkState.value = state
    }

    /**
     * Null is allowed and is passed through to observers as-is.
     */
    fun notifyPhotoCaptureUpdate(factCaptureHolder: FactElementReport.FactCaptureHolder?) {

        _photoCaptureUpdate.value = factCaptureHolder
    }

    fun checkPossibleErrorsIR(factCaptureHolder: FactElementReport.FactCaptureHolder) {
        viewModelScope.launch(Dispatchers.IO) {

            factElementReportRepository.checkPossibleErrorsIR(factCaptureHolder)
        }
    }

    fun updateProgressFModuleByFerId(factCaptureHolder: FactElementReport.FactCaptureHolder?
                                     , factElementReportId: Int, isMetric: Boolean) {

        viewModelScope.launch(Dispatchers.IO) {

            factElementReportRepository.updateProgressFModuleByFerId(factCaptureHolder,
                factElementReportId,
                isMetric)
        }
    }

    fun getFocusTaskByCreationRole(
        creationRoleId: Int,
        placeId: Int,
        projectId: Int
    ): MutableLiveData<List<FocusTaskCreated.FocusImageHolder>?> {

        val listFocusTaskByCreationRole = MutableLiveData<List<FocusTaskCreated.FocusImageHolder>?>()

        // Runs in GlobalScope, not viewModelScope, so the query outlives the ViewModel and still
        // posts its result after the screen is cleared.
        GlobalScope.launch(Dispatchers.IO) {

            listFocusTaskByCreationRole.postValue(
                focusTaskRepository.getFocusTaskByCreationRole(
                    creationRoleId,
                    placeId,
                    projectId
                )
            )
        }

        return listFocusTaskByCreationRole
    }

    enum class CaptureDirection {
        Next,
        Before
    }
}
