package com.rennetec.iii.ui.visits.capture

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.dao.CaptureModuleDAO
import com.rennetec.iii.db.model.Attachment
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.db.model.FocusTask
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.enums.FilterCapture
import com.rennetec.iii.repository.AttachmentRepository
import com.rennetec.iii.repository.CaptureModuleRepository
import com.rennetec.iii.repository.CaptureProductScopeRepository
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FactElementReportRepository
import com.rennetec.iii.repository.FactModuleReportRepository
import com.rennetec.iii.repository.FocusTaskRepository
import com.rennetec.iii.repository.ModuleExhibitionScopeRepository
import com.rennetec.iii.repository.ModuleLocationScopeRepository
import com.rennetec.iii.repository.ModulePopMaterialScopeRepository
import com.rennetec.iii.repository.ModulePromotionScopeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The repositories and DAO are lateinit and must all be assigned before any method that uses them
 * is called. Otherwise an UninitializedPropertyAccessException is thrown, inside a coroutine for
 * the launch-based methods.
 */
class CaptureViewModel(application: Application) : AndroidViewModel(application) {
    internal lateinit var fVisitRepository: FVisitRepository
    internal lateinit var attachmentRepository: AttachmentRepository

    internal lateinit var localDataSource: CaptureModuleDAO

    /**
     * These scope repositories are private, unlike the others, so they are read only by
     * getCaptureModuleByIdForExhibitions.
     */
    private lateinit var moduleExhibitionScopeRepository: ModuleExhibitionScopeRepository
    private lateinit var moduleLocationScopeRepository: ModuleLocationScopeRepository
    private lateinit var modulePopMaterialScopeRepository: ModulePopMaterialScopeRepository
    private lateinit var modulePromotionScopeRepository: ModulePromotionScopeRepository

    internal lateinit var captureModuleRepository: CaptureModuleRepository
    internal lateinit var factModuleReportRepository: FactModuleReportRepository
    internal lateinit var factElementReportRepository: FactElementReportRepository
    internal lateinit var captureProductScopeRepository: CaptureProductScopeRepository
    internal lateinit var focusTaskRepository: FocusTaskRepository

    private var jobFilterOrSearchInList: Job? = null

    fun getCaptureModuleById(
        moduleId: Int,
        projectId: Int
    ): LiveData<CaptureModule> {
        return captureModuleRepository.getCaptureModuleByIdLiveData(moduleId, projectId)
    }

    fun getCaptureModuleByVersionId(
        moduleVersionId: Int,
        projectId: Int
    ): LiveData<CaptureModule> {
        return captureModuleRepository.getCaptureModuleByVersionIdLiveData(
            moduleVersionId,
            projectId
        )
    }

    /**
     * Product option and element ids default to 0, which is what gets passed on when no specific
     * product is requested.
     */
    fun getFactCaptureByFerIDLiveData(
        ferId: Int,
        projectId: Int,
        specificProductOptionId: Int = 0,
        specificProductElementId: Int = 0
    ): MutableLiveData<FactElementReport.FactCaptureHolder> {
        // A new LiveData is built on each call and gets exactly one value when the IO lookup
        // finishes. Observers see nothing until then.
        val holderLive = MutableLiveData<FactElementReport.FactCaptureHolder>()
        viewModelScope.launch(Dispatchers.IO) {
            val factCapture = factElementReportRepository.getFactCaptureByFerID(
                ferId,
                projectId,
                specificProductOptionId,
                specificProductElementId
            )
            holderLive.postValue(factCapture)
        }
        return holderLive
    }

    fun getDscIMetric(
        fact: FactElementReport.FactCaptureHolder,
        productOptionId: Int,
        productElementId: Int,
        projectId: Int
    ): MutableLiveData<Pair<String, String>?> {
        val catalogsLD = MutableLiveData<Pair<String, String>?>()
        viewModelScope.launch(Dispatchers.IO) {
            val dscIMetric = captureProductScopeRepository.getDscIMetric(
                fact,
                productOptionId,
                productElementId,
                projectId
            )
            catalogsLD.postValue(dscIMetric)
        }
        return catalogsLD
    }

    fun
            getFactCaptureByFerUUIDLiveData(
        uuid: String
    ): MutableLiveData<FactElementReport.FactCaptureHolder> {
        val holderLive = MutableLiveData<FactElementReport.FactCaptureHolder>()
        viewModelScope.launch(Dispatchers.IO) {
            val factCapture =
                factElementReportRepository.getFactCaptureByUUID(uuid)
            holderLive.postValue(factCapture)
        }
        return holderLive
    }

    fun getFactCaptureElementForProducts(
        fElementReportId: Int,
        factModuleReportId: Int,
        projectId: Int,
        loadCaptureProductScopes: Boolean = false,
        factCaptureHolderReference: FactElementReport.FactCaptureHolder? = null
    ): MutableLiveData<Resource<FactElementReport.FactCaptureHolder>?> {
        // The value stays unset until loadFactCaptureElementForProducts posts to it. The holder
        // reference, if given, is passed through to that loader.
        val holderLive = MutableLiveData<Resource<FactElementReport.FactCaptureHolder>?>()
        viewModelScope.launch(Dispatchers.IO) {
            loadFactCaptureElementForProducts(
                holderLive,
                this@CaptureViewModel,
                fElementReportId,
                factModuleReportId,
                projectId,
                factCaptureHolderReference,
                loadCaptureProductScopes
            )
        }
        return holderLive
    }

    fun filterOrSearchInList(
        isMultimetric: Boolean,
        multimetricList: ArrayList<FactElementReport.FactCaptureHolder>? = null,
        factCaptureNormal: FactElementReport.FactCaptureHolder? = null,
        searchQuery: String = "",
        filters: ArrayList<FilterCapture> = arrayListOf(),
        mainListIsOffFER: Boolean = false
    ): MutableLiveData<Resource<ArrayList<FactElementReport.FactCaptureHolder>>?> {
        // A new LiveData per call means a cancelled search never delivers to the newer caller's
        // observer.
        val filterOrSearchInListLD =
            MutableLiveData<Resource<ArrayList<FactElementReport.FactCaptureHolder>>?>()

        // Cancelling the previous run stops an older filter or search from posting after a newer
        // one. The old job's LiveData is simply left without a value, so callers should observe
        // only the LiveData returned by the latest call.
        jobFilterOrSearchInList?.cancel()

        // Runs on Dispatchers.Default because filtering and searching an in-memory list is CPU
        // work with no database access.
        jobFilterOrSearchInList = viewModelScope.launch(Dispatchers.Default) {
            loadFilterOrSearchInList(
                mainListIsOffFER,
                searchQuery,
                multimetricList,
                filterOrSearchInListLD,
                isMultimetric,
                factCaptureNormal,
                this@CaptureViewModel,
                filters
            )
        }

        return filterOrSearchInListLD
    }

    fun getFVisitRoute(
        fVisitId: Int
    ): LiveData<FVisit.VisitRoute> {
        return fVisitRepository.getVisitRouteLiveData(fVisitId)
    }

    /**
     * The caller supplies the response LiveData, so several create or fetch calls can report into
     * one observer. The same instance is returned for chaining.
     */
    fun createClassicFactModuleReport(
        moduleId: Int,
        sectionId: Int,
        projectId: Int,
        fVisitId: Int,
        focusTaskId: Int,
        response: MutableLiveData<Resource<FactModuleReport>?>
    ): MutableLiveData<Resource<FactModuleReport>?> {
        // The boolean arguments are passed as false for a classic module report. This call runs on
        // the caller's thread, so it must not be called from the main thread if the repository
        // touches the database.
        val factModule = factModuleReportRepository.createFactModuleReport(
            moduleId,
            sectionId,
            projectId,
            false,
            focusTaskId,
            false,
            fVisitId
        )
        if (factModule != null) {
            // postValue is used instead of setValue because this method may run off the main
            // thread.
            response.postValue(Resource.success(factModule))
        } else {
            response.postValue(Resource.error("Could not create FactModule"))
        }
        return response
    }

    fun getFactModuleById(
        factModuleReportId: Int,
        waitForCreation: Boolean = false,
        response: MutableLiveData<Resource<FactModuleReport>?>
    ): FactModuleReport? {
        val factModule = factModuleReportRepository.getFactModuleReportById(factModuleReportId)

        // An id of -1 counts as absent even if the repository returned a row for it. With
        // waitForCreation the caller gets loading instead of error, so it can keep waiting while
        // the module report is still being created.
        if (factModule == null || factModuleReportId == -1) {
            if(waitForCreation)
                response.postValue(Resource.loading(null))
            else
                response.postValue(Resource.error("Could not retrieve FactModule"))
        } else {
            response.postValue(Resource.success(factModule))
        }
        // The entity is returned as well as posted, so a synchronous caller can branch on null
        // without observing the response.
        return factModule
    }

    fun getFactModuleReportById(factModuleId: Int): LiveData<FactModuleReport> {
        // The Flow is converted with asLiveData, so collection runs only while the LiveData has
        // active observers.
        return factModuleReportRepository.getFactModuleReportByIdFlow(factModuleId).asLiveData()
    }

    fun getFocusTask(focusTaskId: Int, projectId: Int): LiveData<FocusTask?> {
        return focusTaskRepository.getFocusTaskByIds(focusTaskId, projectId)
    }

    /**
     * focusTaskId 0 and an empty visitUUID are the defaults passed on when no focus task or visit
     * is given.
     */
    fun getSectionByIdForImage(
        sectionId: Int,
        projectId: Int,
        focusTaskId: Int = 0,
        visitUUID: String = ""
    ): MutableLiveData<Section> {

        val response = MutableLiveData<Section>()
        viewModelScope.launch(Dispatchers.IO) {
            loadSectionByIdForImage(
                sectionId,
                focusTaskId,
                this@CaptureViewModel,
                projectId,
                visitUUID,
                response
            )
        }
        return response
    }

    fun getAllFactsForMultimetric(
        factModuleReportId: Int,
        ownerFElementId: Int
    ): MutableLiveData<Resource<List<FactElementReport.FactCaptureHolder>>?> {
        val facts = MutableLiveData<Resource<List<FactElementReport.FactCaptureHolder>>?>()
        viewModelScope.launch(Dispatchers.IO) {
            loadAllFactsForMultimetric(facts, this@CaptureViewModel, factModuleReportId, ownerFElementId)
        }
        // Loading runs on IO and posts the result as a Resource, so observers can tell success
        // from error.
        return (facts)
    }

    fun getCancelCatalogs(projectId: Int): LiveData<List<Catalog>?> {
        val catalogsLD = MutableLiveData<List<Catalog>?>()
        viewModelScope.launch(Dispatchers.IO) {
            loadCancelCatalogs(catalogsLD, this@CaptureViewModel, projectId)
        }
        return catalogsLD
    }

    /**
     * This reads straight from the DAO, unlike getCaptureModuleById, which goes through the
     * repository.
     */
    fun getCaptureModuleByIdLiveData(
        moduleId: Int,
        projectId: Int
    ): LiveData<CaptureModule> {
        return localDataSource.getModuleByIdLiveData(moduleId, projectId)
    }

    fun getCaptureModuleByIdForExhibitions(
        moduleId: Int,
        projectId: Int
    ): MutableLiveData<CaptureModule.CaptureModuleWithExhibitionScope> {
        val captureModuleWithExhibitionScopeLD =
            MutableLiveData<CaptureModule.CaptureModuleWithExhibitionScope>()

        viewModelScope.launch(Dispatchers.IO) {
            // The third argument is true here, unlike the LiveData lookups. captureModuleVersion
            // from this result keys all four scope queries below.
            val captureModule = captureModuleRepository.getCaptureModuleById(
                moduleId,
                projectId,
                true
            )
            val captureModuleWithExhibitionScope =
                CaptureModule.CaptureModuleWithExhibitionScope(captureModule)
            // Each scope list is copied into an ArrayList because the holder fields use that type.
            // The four queries run one after another, and the value is posted once only after all
            // of them finish.
            captureModuleWithExhibitionScope.moduleExhibitionScope =
                ArrayList(moduleExhibitionScopeRepository.getCatalogs(
                    projectId,
                    captureModule.captureModuleVersion
                ))
            captureModuleWithExhibitionScope.moduleLocationScope =
                ArrayList(moduleLocationScopeRepository.getCatalogs(
                    projectId,
                    captureModule.captureModuleVersion
                ))
            captureModuleWithExhibitionScope.modulePopMaterialScopeWithCatalogs =
                ArrayList(modulePopMaterialScopeRepository.getCatalogs(
                    projectId,
                    captureModule.captureModuleVersion
                ))
            captureModuleWithExhibitionScope.modulePromotionScopeWithCatalogs =
                ArrayList(modulePromotionScopeRepository.getCatalogs(
                    projectId,
                    captureModule.captureModuleVersion
                ))
            captureModuleWithExhibitionScopeLD.postValue(captureModuleWithExhibitionScope)
        }

        return captureModuleWithExhibitionScopeLD
    }

    fun getAttachmentByIds(attachmentId: Int, projectId: Int): LiveData<Attachment?> {
        return attachmentRepository.getAttachmentByIds(attachmentId, projectId)
    }
}
