package com.rennetec.iii.ui.visits.capture

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.FactBrReport
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.enums.FilterCapture
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.repository.CaptureProductScopeRepository
import com.rennetec.iii.repository.FactElementReportRepository
import com.rennetec.iii.repository.FactModuleReportRepository
import com.rennetec.iii.repository.ImageRecognitionRepository
import com.rennetec.iii.repository.ParameterRepository
import com.rennetec.iii.ui.visits.capture.CaptureAbstractFragment.ChangeDirectionHolder
import com.rennetec.libraries.camera.CameraSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class CaptureViewModel @Inject constructor(application: Application) :
    AndroidViewModel(application) {

    /** Repositories */
    private val captureProductScopeRepository: CaptureProductScopeRepository =
        CaptureProductScopeRepository(application)
    private val factElementReportRepository: FactElementReportRepository =
        FactElementReportRepository(application)

    /** Listeners*/
    private var changeCaptureDirectionListener: CaptureAbstractFragment.ChangeCaptureDirectionListener? =
        null
    private var changeCaptureDirectionForProductListener: CaptureAbstractFragment.ChangeCaptureDirectionListener? =
        null


    enum class CaptureDirection { Next, Before }


    /** Local Filter*/
    private val _factModuleReportId = MutableLiveData<Int>()
    private val _factElementReportId = MutableLiveData<Int>()
    private val _projectId = MutableLiveData<Int>()
    private val _isMultimetric = MutableLiveData<Boolean>()

    private var _saveAnswer = MutableLiveData<Boolean>()
    private val _factCaptureObserver = MutableLiveData<Triple<Int, FactElementReport.FactCaptureHolder, Boolean>>()
    private val _checkFiltersManufacturerAndBrands = MutableLiveData<FilterCapture>()
    private val _updatePositionProductsAdapter = MutableLiveData<Pair<Int, FactElementReport.FactCaptureHolder>>()
    private val _notifyToMainListAnswersWasSucceddInProductList = MutableLiveData<Pair<Boolean, FactElementReport.FactCaptureHolder>>()
    private val _onReloadMultiplePhotos = MutableLiveData<FactElementReport.FactCaptureHolder?>()
    private val _onReloadMultimetric = MutableLiveData<Boolean?>()
    private val _onSendReports = MutableLiveData<Int?>()
    private val _oChangeFactCapture = MutableLiveData<Pair<Int, FactElementReport.FactCaptureHolder?>>()
    val _oChangeFactCaptureMetric = MutableLiveData<Pair<Int, FactElementReport.FactCaptureHolder?>>()
    private val _oChangeAllDataSetCurrentList = MutableLiveData<List<FactElementReport.FactCaptureHolder>?>()
    private val _onConditionRepeatProcessing = MutableLiveData<Pair<FactElementReport.FactCaptureHolder?, Int>>()
    private var _onReloadParentFerForRepetition = MutableLiveData<Pair<FactElementReport.FactCaptureHolder?, Boolean>?>()
    private val _onCheckingConditions = MutableLiveData<Boolean>()
    private val _onChangeSpecifFactOnAdapter = MutableLiveData<FactElementReport.FactCaptureHolder?>()
    private val _onChangeDoneInFact = MutableLiveData<FactElementReport.FactCaptureHolder>()
    private val _qualityOfImagesIR = MutableLiveData<List<ImageRecognitionRepository.ImageQualityHolder>?>()
    private val _updateRankingCaptureHolder = MutableLiveData<FactElementReport.FactCaptureHolder>()

    private val _indexClickedNavegation = MutableLiveData<Pair<Int, String>>()
    private val _showAttachmentFromCaptureModule = MutableLiveData<Pair<Int, FactElementReport.FactCaptureHolder>>()

    /** Provide View Data for UI
     * Filter for Fact Capture Element Presention */
    private val _currentFactModuleReport: LiveData<FactModuleReport?> =
        _factModuleReportId.switchMap { id ->
            id?.let {
                // The LiveData is collected in viewModelScope, so collection stops when the
                // ViewModel is cleared. switchMap drops the previous report's source each time a
                // new id is set.
                factModuleReportRepository.getFactModuleReportByIdFlow(id).asLiveData(viewModelScope.coroutineContext)
            } ?: run {
                // With no source returned, switchMap emits nothing until a new id arrives.
                null
            }
        }


    /** Camera settings read from the scope's parameters */
    fun getCameraSettingsForCapture(scopeId: Int): MutableLiveData<CameraSettings> {
        // Each call returns a new LiveData that receives a single value from the background read.
        // Callers must observe the returned instance, not a shared one.
        val response = MutableLiveData<CameraSettings>()
        viewModelScope.launch(Dispatchers.IO) {
            // The stored parameter is compared with 1 to become a Boolean. Any other number turns
            // photo adjustment off.
            val adjustPhoto =
                parameterRepository.getParameter(PreferenceEnum.adjustPhoto, scopeId, 1).value.toInt() == 1
            val maximumWeightPhoto =
                parameterRepository.getParameter(PreferenceEnum.maximumWeightPhoto, scopeId, 1).value.toInt()
            val minimumSpacePhoto =
                parameterRepository.getParameter(PreferenceEnum.minimumSpacePhoto).value.toInt()
            val timeOutPhoto =
                parameterRepository.getParameter(PreferenceEnum.timeOutPhoto).value.toInt()
            response.postValue(
                CameraSettings(false, adjustPhoto, maximumWeightPhoto, minimumSpacePhoto, timeOutPhoto)
            )
        }
        return response
    }

    fun changeCaptureDirection(
        captureDirection: CaptureDirection,
        isOnProductFragment: Boolean,
        isForNA: Boolean,
        moduleReportIndex: Int
    ) {
        // Only one listener is notified per call. Product-fragment requests go to the product
        // listener, all others go to the module listener. A listener that is still null silently
        // drops the request.
        if (isOnProductFragment) {
            changeCaptureDirectionForProductListener?.onChangeCaptureDirection(
                ChangeDirectionHolder(captureDirection, isOnProductFragment, isForNA, moduleReportIndex)
            )
        } else {
            changeCaptureDirectionListener?.onChangeCaptureDirection(
                ChangeDirectionHolder(captureDirection, isOnProductFragment, isForNA, moduleReportIndex)
            )


        }

    }

    /** Provide Private Alias */
    fun setProjectId(projectId: Int){
        _projectId.value = projectId
    }
    fun setFactElementReportId(factElementReportId: Int){
        _factElementReportId.value = factElementReportId
    }
    fun setFactModuleReportId(captureModuleId: Int){
        _factModuleReportId.value = captureModuleId
    }
    fun setIsMultimetric(isMultimetric: Boolean){
        _isMultimetric.value = isMultimetric
    }


    /*** Update for server communication to Adapter*/
    fun getUpdatePositionProductsAdapter(): LiveData<Pair<Int, FactElementReport.FactCaptureHolder>> =
        _updatePositionProductsAdapter


    /**
     *  ========= LiveDatas ============
     **/

    /** Update Ranking */
    fun getUpdateRankingCaptureHolder(): LiveData<FactElementReport.FactCaptureHolder> =
        _updateRankingCaptureHolder

    /** Navegate by clicked */
    fun getIndexClickedNavegation(): LiveData<Pair<Int, String>> = _indexClickedNavegation

    /** Caso seja necessário ir para o modulo referente a anexar */
    fun getShowAttachmentFromCaptureModule(): LiveData<Pair<Int, FactElementReport.FactCaptureHolder>> =
        _showAttachmentFromCaptureModule

    /** Reload all parent FactCaptureHolder for UI populate position friendly **/
    fun getOnReloadParentFerForRepetition(): LiveData<Pair<FactElementReport.FactCaptureHolder?, Boolean>?> =
        _onReloadParentFerForRepetition

    /** Observador que irar informa em qual questão esta ouve alteração dentro de um modulo. EX: ocultar ou nâo uma questão na UI */
    fun getFactCaptureObserver(): LiveData<Triple<Int, FactElementReport.FactCaptureHolder, Boolean>> =
        _factCaptureObserver

    /** Particularidade q irar atualizar quado salvo com segurança e existir imagens */
    fun getSaveAnswer(): LiveData<Boolean> = _saveAnswer

    /** Particularidade Adaptar em foto simples apos salvar images armazenadas na memoria */
    fun getNotifyToMainListAnswersWasSucceddInProductList(): LiveData<Pair<Boolean, FactElementReport.FactCaptureHolder>> =
        _notifyToMainListAnswersWasSucceddInProductList

    /** Particularidade Adaptar em foto simples apos salvar images (caso seja baseado em IR) armazenadas na memoria */
    fun getQualityOfImagesIR(): LiveData<List<ImageRecognitionRepository.ImageQualityHolder>?> =
        _qualityOfImagesIR

    /** Alterar especificamente um FFR na Lista de captura. */
    fun getOnChangeSpecifFactOnAdapter(): LiveData<FactElementReport.FactCaptureHolder?> =
        _onChangeSpecifFactOnAdapter

    /** Preenchimento de onOFF para Módulos de repetição */
    fun getOnConditionRepeatProcessing(): LiveData<Pair<FactElementReport.FactCaptureHolder?, Int>> =
        _onConditionRepeatProcessing

    fun getOmChangesFactCaptureHolder(): LiveData<Pair<Int, FactElementReport.FactCaptureHolder?>> =
        _oChangeFactCapture

    fun getOmChangesFactCaptureMetricHolder(): LiveData<Pair<Int, FactElementReport.FactCaptureHolder?>> =
        _oChangeFactCaptureMetric

    fun getOnCheckingConditions(): LiveData<Boolean> = _onCheckingConditions
    fun getOnSendReports(): LiveData<Int?> = _onSendReports

    fun getOnReloadMultimetric(): LiveData<Boolean?> = _onReloadMultimetric
    fun getOnReloadMultiplePhotos(): LiveData<FactElementReport.FactCaptureHolder?> =
        _onReloadMultiplePhotos


    fun getOChangeAllDataSet(): LiveData<List<FactElementReport.FactCaptureHolder>?> =
        _oChangeAllDataSetCurrentList

    /** Indentificador de resposta Binária positiva */
    fun getOnChangeDoneInFact(): LiveData<FactElementReport.FactCaptureHolder> = _onChangeDoneInFact


    /** Current Session */
    fun getCurrentFactModuleReport() = _currentFactModuleReport


    /**
     *  ======================= FIM LIVE DATA's  =====================================
     */

    fun sendCheckFiltersManufacturerAndBrands(filterCapture: FilterCapture) {
        // postValue may be called from any thread. If several values are posted before the main
        // thread runs, observers only see the last one.
        _checkFiltersManufacturerAndBrands.postValue(filterCapture)
    }

    fun notifyChangeFactCaptureHolder(
        position: Int,
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        isSave: Boolean
    ) {
        // The triple carries the position, the holder and whether the change came from a save, so
        // observers can tell saves from plain changes.
        _factCaptureObserver.postValue(Triple(position, factCaptureHolder, isSave))
    }

    fun notifyChangeForAdapter(position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder) {
        _oChangeFactCapture.postValue(Pair(position, factCaptureHolder))
    }

    fun notifyChangeForMetricAdapter(position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder) {
        viewModelScope.launch(Dispatchers.IO) {
            // Recarregar dados
            factElementReportRepository.getFactCapture(
                factElementReportId = factCaptureHolder.factElementReport.fElementReportId,
                factModuleReportId = factCaptureHolder.factModuleReport.fModuleReportId,
                projectId = factCaptureHolder.factElementReport.projectId,
                factCaptureHolder = factCaptureHolder
            )?.let {
                // The holder reloaded from the database replaces the passed-in one, so the metric
                // adapter shows the stored state.
                this@CaptureViewModel._oChangeFactCaptureMetric.postValue(Pair(position, it))
            } ?: run {
                // When no stored fact is found, the caller's holder is still posted, so the
                // observer always receives an update for this position.
                this@CaptureViewModel._oChangeFactCaptureMetric.postValue(Pair(position, factCaptureHolder))
            }
        }
    }


    fun calculateProgressProductListMultimetric(
        multimetricListOriginal: ArrayList<FactElementReport.FactCaptureHolder>,
        bottomListIsProductView: Boolean
    ): MutableLiveData<String> {
        // A fresh LiveData is returned per call, and it is filled once by the background
        // computation.
        val result = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.IO) {
            var factsDone = multimetricListOriginal.count { fh -> fh.factElementReport.doneInAndroid == 1 }
            if (!bottomListIsProductView) {
                factsDone = multimetricListOriginal.filter { fh -> fh.factElementReport.doneInAndroid == 1 }
                    .count { it -> it.factElementReport.doneInAndroid == 1 }
            }

            val steps: Int = multimetricListOriginal.size
            // Integer division truncates before the multiplication. For example, 6 holders with 5
            // done gives 100 / 6 = 16, then 16 * 5 = 80.
            val progress = (100 / steps * factsDone)
            result.postValue("$progress %")
        }

        return result
    }

    fun calculateProgressProductList(factCaptureHolder: FactElementReport.FactCaptureHolder): MutableLiveData<String> {
        val result = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.IO) {

            runBlocking {
                // first() takes only the first emission of the flow, so this is a one-time
                // snapshot. Later database changes do not update the progress.
                val fact = captureProductScopeRepository.getCaptureElementsOfFilterOrSearchWithFactReport(
                    projectId = factCaptureHolder.factElementReport.projectId,
                    seasonId = factCaptureHolder.factElementReport.seasonId,
                    bayId = factCaptureHolder.factElementReport.bayId,
                    partnerId = factCaptureHolder.factElementReport.partnerId,
                    productId = factCaptureHolder.productId,
                    manufacturerId = factCaptureHolder.manufacturerId,
                    brandId = factCaptureHolder.brandId,
                    actionId = factCaptureHolder.factElementReport.actionId,
                    templateBayXId = factCaptureHolder.factElementReport.templateBayXid,
                    dollyId = factCaptureHolder.factElementReport.dollyId,
                    shelfId = factCaptureHolder.factElementReport.shelfId,
                    isFactCapture = true
                ).first()

                var progress = 0
                var steps: Int = fact.second.size
                var stepDone: Int = 0

                fact.second.forEach { capProduct ->
                    capProduct.captureProductScopes.forEach { capScope ->
                        // O que tem como certeza é o Scope, agora pegar o CaptureProduct q pode esta vinculado
                        val foundDone =
                            fact.first.findLast { list -> list.captureProduct!!.captureProductId == capProduct.captureProductId }

                        // A missing match counts as not done, because the safe call yields null,
                        // which is not equal to 1.
                        val isDoneInAndroid = foundDone?.factElementReport?.doneInAndroid == 1

                        if (isDoneInAndroid) {
                            stepDone = stepDone + 1
                        }

                        // Integer division happens before the multiplication, so the result steps
                        // down in whole units. For example, 3 steps with 2 done gives 100 / 3 =
                        // 33, then 33 * 2 = 66.
                        progress = (100 / steps * stepDone)
                    }
                }

                // This second pass resets the counters and overwrites progress. The posted
                // percentage therefore reflects only the fact reports in fact.first; the scope
                // loop above does not affect the result.
                steps = fact.first.size
                stepDone = 0
                fact.first.forEach { fact ->
                    if (fact.factElementReport.doneInAndroid == 1) {
                        stepDone = stepDone + 1
                    }
                    // Same integer arithmetic as above. For example, 4 facts with 3 done gives 100
                    // / 4 * 3 = 75.
                    progress = (100 / steps * stepDone)
                }
                result.postValue("$progress %")

            }
        }

        return result
    }

    /** Garantir ao ser chamado apos debounce */
    fun getCaptureElements(
        fModuleReportId: Int,
        fElementReportId: Int,
        projectId: Int,
        filterSearch: String? = null,
        isStockMap: Boolean = false
    ): MutableLiveData<Resource<Pair<List<FactElementReport.FactCaptureHolder>, CaptureModule>>> {

        val result =
            MutableLiveData<Resource<Pair<List<FactElementReport.FactCaptureHolder>, CaptureModule>>>()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // This path always passes true for both ignore flags. getFactCaptureElements
                // passes false for both, so the two loaders can return different sets for the same
                // module.
                val ignorarRotavity = true
                val ignorarGreenApp = true

                var captureHolders: List<FactElementReport.FactCaptureHolder>
                var captureModule: CaptureModule

                // Stock-map and normal loads differ only in the repository query. A missing
                // filterSearch is passed as an empty string on the normal path.
                if (isStockMap) {
                    captureHolders = factElementReportRepository.getFactCapturesForStockMap(
                        fModuleReportId, fElementReportId,
                        projectId, ignorarRotavity, ignorarGreenApp,
                    )
                    captureModule = captureModuleRepository.getCaptureModuleById(fModuleReportId)
                    result.postValue(
                        Resource.success(
                            Pair(captureHolders, captureModule)
                        )
                    )
                } else {
                    captureHolders = factElementReportRepository.getFactCaptures(
                        fModuleReportId, fElementReportId,
                        projectId, filterSearch
                            ?: "", ignorarRotavity, ignorarGreenApp,
                    )
                    captureModule = captureModuleRepository.getCaptureModuleById(fModuleReportId)
                    result.postValue(
                        Resource.success(
                            Pair(captureHolders, captureModule)
                        )
                    )
                }
            } catch (e: Exception) {
                result.postValue(Resource.error(e.message!!))
            }
        }

        return result
    }

    /** Garantir ao ser chamado apos debounce */
    private fun getCaptureElementsForFilter(
        fModuleReportId: Int,
        fElementReportId: Int,
        projectId: Int,
        filterSearch: String? = null,
        location: FactBrReport.FactBrHolder,
        isDolly: Boolean = false,
        isShelf: Boolean = false,
        isCaptureProductList: Boolean = false
    ): MutableLiveData<Resource<List<FactElementReport.FactCaptureHolder>>> {

        val result: MutableLiveData<Resource<List<FactElementReport.FactCaptureHolder>>> =
            MutableLiveData()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val ignorarRotavity = true
                val ignorarGreenApp = true


                // filterSearch is passed through as given and may be null here, unlike
                // getCaptureElements.
                val listElements = factElementReportRepository.getFactCapturesForFilter(
                    fModuleReportId, fElementReportId, projectId, filterSearch, location,
                    isDolly, isShelf, isCaptureProductList, ignorarRotavity, ignorarGreenApp
                )

                result.postValue(Resource.success(listElements))
            } catch (e: Exception) {
                result.postValue(Resource.error(data = null, message = e.message!!))
            }
        }

        return result
    }

    private fun getCaptureElementsForLocation(
        fModuleReportId: Int,
        fElementReportId: Int,
        projectId: Int,
        location: FactBrReport.FactBrHolder,
        isDolly: Boolean,
        isShelf: Boolean
    ): MutableLiveData<List<FactElementReport.FactCaptureHolder>> {

        val result: MutableLiveData<List<FactElementReport.FactCaptureHolder>> = MutableLiveData()
        viewModelScope.launch(Dispatchers.IO) {
            val ignorarRotavity = true
            val ignorarGreenApp = true

            val captureElements = factElementReportRepository.getFactCapturesForLocation(
                fModuleReportId,
                fElementReportId,
                projectId,
                location,
                isDolly,
                isShelf,
                ignorarRotavity,
                ignorarGreenApp
            )
            result.postValue(captureElements)
        }
        return result
    }

    /** PS: Evitar verificar toda a lista de Eles .
    Aproveitar ao maximo a lista ja carregada da main List
    Criar um find recursivo baseado na curren task produz uma alta carga de uso no app.
    ***Apenas caso realmente necessario
     */
    fun getProductOfListLoaded(fmCurrentReport: FactElementReport.FactCaptureHolder): FactElementReport.FactCaptureHolder? {
        // This reads the LiveData's current value directly. It returns null before any full list
        // has been set, and also when no holder shares the product id. The first match wins.
        return this._oChangeAllDataSetCurrentList.value?.find { it.productId == fmCurrentReport.productId }
    }

    fun isProductView(factCaptureHolder: FactElementReport.FactCaptureHolder): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val isProductView = captureProductScopeRepository.isProductView(
                factCaptureHolder.factElementReport.projectId,
                factCaptureHolder.factElementReport.templateBayXid,
                factCaptureHolder.factElementReport.actionId,
                factCaptureHolder.factElementReport.partnerId,
                factCaptureHolder.productId, factCaptureHolder.factModuleReport.captureModuleId,
                factCaptureHolder.factElementReport.fProductReportId
            )
            result.postValue(isProductView)
        }
        return result
    }

    /**
     * The filtering starts from the holder's unfiltered scope list, so repeated calls do not
     * narrow an already filtered result.
     */
    fun filterCaptureScopes(factCaptureHolder: FactElementReport.FactCaptureHolder): List<CaptureProductScope> {
        return captureProductScopeRepository.filterCaptureProductScopes(
            factCaptureHolder,
            factCaptureHolder.captureProductScopesNoFiltered
        )
    }

    fun getFactCaptureElements(
        factModuleReportId: Int,
        moduleId: Int,
        projectId: Int,
        filterSearch: String? = null,
        filters: ArrayList<FilterCapture> = arrayListOf(),
        submoduleData: SubmoduleData? = null
    ): MutableLiveData<Resource<Pair<List<FactElementReport.FactCaptureHolder>, CaptureModule>>> {

        val result =
            MutableLiveData<Resource<Pair<List<FactElementReport.FactCaptureHolder>, CaptureModule>>>()
        viewModelScope.launch(Dispatchers.IO) {

            // Unlike the other loaders, rotavity and GreenApp data are not ignored here.
            val ignorarRotavity = false
            val ignorarGreenApp = false

            try {
                var groupByModule = factElementReportRepository.getFactCapturesWithFilter(
                    factModuleReportId, projectId, filterSearch, filters,
                    localFilterForRalogOptimise = emptyList(),
                    ignorarRotavity = ignorarRotavity,
                    ignorarGreenApp = ignorarGreenApp,
                )

                val captureModule = captureModuleRepository.getCaptureModuleById(moduleId)

                /**
                 * Ordenação da lista da forma correta
                 */
                groupByModule = groupByModule.sortedByDescending { it.captureMetric?.productControlType }

                result.postValue(Resource.success(Pair(groupByModule, captureModule)))
            } catch (exepiton: Exception) {
                // The error carries the text "null" instead of the exception message, so observers
                // cannot distinguish the cause.
                result.postValue(Resource.error(message = null.toString(), data = null))
            }
        }
        return result
    }

    /**
     * This runs synchronously on the calling thread, so callers decide which dispatcher it runs
     * on.
     */
    fun getProgressMultimetric(fHolder: FactElementReport.FactCaptureHolder): Int {
        val getAllFactsForMultimetric = factElementReportRepository.getAllFactsForMultimetric(
            fHolder.factModuleReport.fModuleReportId,
            fHolder.factElementReport.fElementReportId
        )

        return factElementReportRepository.getProgressMultimetric(fHolder, getAllFactsForMultimetric)
    }

    /**
     * These repositories are declared after _currentFactModuleReport, but the switchMap lambda
     * above only reads them once an id is set. By then construction has finished, so the values
     * are already assigned.
     */
    val factModuleReportRepository: FactModuleReportRepository = FactModuleReportRepository(application)
    val parameterRepository: ParameterRepository = ParameterRepository(application)

}
