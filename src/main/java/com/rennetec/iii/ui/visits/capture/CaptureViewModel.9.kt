package com.rennetec.iii.ui.visits.capture

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.FactModuleReport.FactModuleReportAsExhibition
import com.rennetec.iii.enums.CustomReportType
import com.rennetec.iii.repository.CaptureElementRepository
import com.rennetec.iii.repository.CaptureProductScopeRepository
import com.rennetec.iii.repository.CaptureRepository
import com.rennetec.iii.repository.FactElementReportDetailRepository
import com.rennetec.iii.repository.FactElementReportRepository
import com.rennetec.iii.repository.FactModuleReportRepository
import com.rennetec.iii.repository.VisionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class CaptureViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * These lateinit repositories and the LiveData must be assigned before any function runs, or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var captureElementRepository: CaptureElementRepository

    lateinit var factModuleReportRepository: FactModuleReportRepository
    lateinit var factElementReportRepository: FactElementReportRepository
    lateinit var factElementReportDetailRepository: FactElementReportDetailRepository
    lateinit var captureProductScopeRepository: CaptureProductScopeRepository
    lateinit var visionRepository: VisionRepository
    lateinit var captureRepository: CaptureRepository
    lateinit var _onChangeSpecifFactOnAdapter: MutableLiveData<FactCaptureHolder>

    /**
    -----------------
    ::: FUNCTIONS :::
    -----------------
     */
    fun onChangeFactInMainListAdapter(factCaptureHolder: FactCaptureHolder) {

        // postValue is used because this runs on an IO thread; setValue would throw off the main
        // thread. Rapid calls may coalesce, so only the last holder can be delivered.
        viewModelScope.launch(Dispatchers.IO) {

            _onChangeSpecifFactOnAdapter.postValue(factCaptureHolder)

        }

    }

    /**
     * Each call returns a fresh LiveData that receives exactly one success value; errors are never
     * posted, so an exception leaves observers waiting.
     */
    fun getFactModuleReportAsExhibitions(
        moduleId: Int, sectionId: Int, moduleSectionId: Int, date: Int, placeId: Int,
        fVisitLocalId: Int, visitUUID: String, webFVisitId: Int, moduleOfficialVersionId: Int,
        projectId: Int, roleId: Int, fVisitPivotId: Int, context: Context
    )
            : MutableLiveData<Resource<List<FactModuleReportAsExhibition>>> {

        val data: MutableLiveData<Resource<List<FactModuleReportAsExhibition>>> =
            MutableLiveData()

        // Classification happens before posting, so observers receive the list already labelled
        // and never see it without ownerOrCompetitor.
        viewModelScope.launch(Dispatchers.IO) {

            // [1] Recupero tutte le esposizioni gia' presenti nello store
            val fmrAsExhibitionList =
                factModuleReportRepository.getFactModuleReportAsExhibitions(
                    moduleId, sectionId, moduleSectionId, date, placeId,
                    fVisitLocalId, visitUUID, webFVisitId, moduleOfficialVersionId, projectId, roleId
                )

            // [2] Calcolo se le esposizioni appena inserite sono proprie o meno
            calculateIfIsOwnOrCompetitor(
                fmrAsExhibitionList, fVisitLocalId, fVisitPivotId, projectId, context
            )

            // [3] Ritonro i risultati
            data.postValue(Resource.success(fmrAsExhibitionList))

        }

        return data

    }

    /**
     * Runs synchronously on the caller's thread and hits repositories, so it must be called off
     * the main thread, as the IO coroutine above does.
     */
    fun calculateIfIsOwnOrCompetitor(
        fmrAsExhibitionList: List<FactModuleReportAsExhibition>,
        fVisitLocalId: Int, fVisitPivotId: Int,
        projectId: Int, context: Context
    ) {

        fmrAsExhibitionList.filter {

            // Only exhibitions not yet linked to a paid exhibition are classified; linked ones, by
            // UUID or by object, keep whatever ownerOrCompetitor they already have.
            it.fmrExhibition.paidExhibitionUUID == ""
                    && it.paidExhibition == null

        }.forEach {

            var fmReportExhibition = it.filterByVisit(fVisitLocalId, fVisitPivotId)
            // ---

            // In alternativa, recupero l'ultima esposizione fatta
            if (fmReportExhibition == null && it.fmrExhibitionDetails.isNotEmpty()) {

                // No exhibition matches this visit, so the most recent detail stands in; with an
                // empty detail list nothing is classified and the label stays unchanged.
                fmReportExhibition = it.fmrExhibitionDetails.last()

            }

            if (fmReportExhibition != null) {

                // [1] Recupero i detail
                val detailList =
                    factElementReportDetailRepository.getDetailsExhibitionHasProductAvailable(
                        fmReportExhibition.fModuleReportId, projectId)
                // ---

                // [2] Se ho almeno un detail con pprodotti scheiderli individualmente proprio/competitor
                // 2.1 - Recupero il FactCaptureHolder
                if (detailList.isNotEmpty()) {

                    // All details of one exhibition are assumed to share the capture element of
                    // the first detail, so its holder defines the product scope for every detail.
                    val factCaptureHolder = factElementReportRepository.getFactCaptureByUUID(detailList[0].ferUUID)

                    // 2.2 - Recupero CaptureProductScopes
                    val filteredCaptureProductScopes =
                        captureProductScopeRepository.filterCaptureProductScopes(
                            factCaptureHolder,
                            factCaptureHolder.captureProductScopesNoFiltered)
                    // ---

                    // 2.3 - Carico captureProductsScope in ogni detail
                    captureProductScopeRepository.loadCaptureProductsScopeOnDetails(
                        detailList,
                        filteredCaptureProductScopes,
                        factCaptureHolder.captureElementWithData.captureElement,
                        factCaptureHolder.visitRouteFlat!!.place.id)
                    // ---

                    // 2.4 - Scorro i detail e conto propri/competitor
                    var numberOfOwn         = 0
                    var numberOfCompetitors = 0

                    detailList.forEach { detail ->

                        if (detail.isOwn) {

                            numberOfOwn++

                        } else {

                            numberOfCompetitors++

                        }

                    }

                    // Example: 3 own and 0 competitor details give the own label, 2 and 1 give
                    // mixed, 0 and 0 cannot happen here because detailList is non-empty.
                    val ownerOrCompetitorText = when {

                        numberOfOwn > 0 && numberOfCompetitors == 0 -> {

                            context.getString(R.string.exhibition_own)

                        }

                        numberOfOwn == 0 && numberOfCompetitors > 0 -> {

                            context.getString(R.string.exhibition_competitor)

                        }

                        numberOfOwn > 0 && numberOfCompetitors > 0 -> {

                            context.getString(R.string.exhibition_mixed)

                        }

                        else -> {

                            ""

                        }

                    }

                    // The label is written straight onto the list item, so the caller sees it
                    // through the same list posted afterwards.
                    it.ownerOrCompetitor = ownerOrCompetitorText

                }

            }
        }

    }

    fun getFactModuleReportAsExhibitionsWithoutFlow(
        moduleId: Int, sectionId: Int, moduleSectionId: Int, date: Int, placeId: Int,
        fVisitLocalId: Int, visitUUID: String, webFVisitId: Int, moduleOfficialVersionId: Int,
        projectId: Int, roleId: Int, fVisitPivotId: Int)
            : MutableLiveData<Resource<List<FactModuleReportAsExhibition>>> {

        val data: MutableLiveData<Resource<List<FactModuleReportAsExhibition>>> =
            MutableLiveData()

        viewModelScope.launch(Dispatchers.IO) {

            // Missing exhibitions are created first so the query below already includes them.
            captureRepository.checkMissingExhibitions(
                moduleId,
                sectionId,
                moduleSectionId,
                date,
                placeId,
                fVisitLocalId,
                visitUUID,
                webFVisitId,
                moduleOfficialVersionId,
                projectId,
                roleId,
                fVisitPivotId
            )

            // Escludo le esposizioni cancellate in un'altra visita
            val fmrAsExhibitionList = factModuleReportRepository.getFactModuleReportAsExhibitionsForExhibitionButton(
                    roleId, date, placeId, fVisitLocalId, moduleId, projectId
            ).filter {

                // An exhibition is dropped if any detail was deleted during a different pivot
                // visit; deletions in the current visit keep it visible so it can still be edited.
                it.fmrExhibitionDetails.none { detail ->

                    detail.dateDeleted > 0 && detail.fVisitPivotId != fVisitPivotId

                }

            }

            data.postValue(Resource.success(fmrAsExhibitionList))

        }

        return data

    }

    fun notFoundExhibition(
        fVisitLocalId: Int, fVisitPivotId: Int,
        exhibition: FactModuleReportAsExhibition)
    : MutableLiveData<Resource<FactModuleReportAsExhibition?>> {

        val data: MutableLiveData<Resource<FactModuleReportAsExhibition?>> = MutableLiveData()

        viewModelScope.launch(Dispatchers.IO) {

            // The view model itself is passed so the loader can use its repositories and scope.
            loadNotFoundExhibition(data, exhibition, fVisitLocalId, fVisitPivotId, this@CaptureViewModel)

        }

        return data

    }

    fun deleteExhibition(
        fVisitLocalId: Int, fVisitPivotId: Int,
        exhibition: FactModuleReportAsExhibition)
    : MutableLiveData<Resource<FactModuleReportAsExhibition?>> {

        val data: MutableLiveData<Resource<FactModuleReportAsExhibition?>> = MutableLiveData()

        viewModelScope.launch(Dispatchers.IO) {

            loadDeleteExhibition(data, exhibition, fVisitLocalId, fVisitPivotId, this@CaptureViewModel)

        }

        return data

    }

    fun getCustomReportType(
        projectId: Int,
        moduleVersionId: Int,
        captureElementId: Int)
    : MutableLiveData<CustomReportType?> {

        val data: MutableLiveData<CustomReportType?> = MutableLiveData<CustomReportType?>()

        viewModelScope.launch(Dispatchers.IO) {

            val captureElements = captureElementRepository.getAllCaptureElements(
                projectId, moduleVersionId
            )

            val captureElement = captureElements.firstOrNull {

                it.captureElementId == captureElementId

            }

            // A missing element or null extras both fall back to an empty string, which leads to
            // no report type.
            val captureElementExtras = captureElement?.extras
                ?: ""

            // Extras vuoti: nessun tipo di report
            val jsonObject = if (captureElementExtras.isBlank()) JSONObject() else JSONObject(captureElementExtras)

            // url is checked before sql, so extras holding both keys resolve to a URL report.
            when {

                jsonObject.has("url") -> {

                    data.postValue(CustomReportType.TYPE_URL)

                }

                jsonObject.has("sql") -> {

                    data.postValue(CustomReportType.TYPE_SQL)

                }

                else -> {

                    // Posting null is what tells observers that this element has no custom report.
                    data.postValue(null)

                }

            }

        }

        return data

    }

    fun getURLReport(factCaptureHolder: FactCaptureHolder): MutableLiveData<Resource<String>> {

        val data: MutableLiveData<Resource<String>> = MutableLiveData()

        viewModelScope.launch(Dispatchers.IO) {

            loadURLReport(data, this@CaptureViewModel, factCaptureHolder)

        }

        return data

    }

    fun initVisionLibraryIfIsNecessary() {

        viewModelScope.launch(Dispatchers.IO) {

            // Repeated calls are expected; the repository decides whether initialisation is still
            // needed.
            visionRepository.initLibraryIfIsNecessary()

        }

    }

}
