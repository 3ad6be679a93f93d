/*
 * Wraps repository reads and writes in LiveData: each getter creates a new MutableLiveData, starts
 * a coroutine in viewModelScope, and fills it later with postValue, so observers see a value only
 * once the work has finished. The filter date stored by setDate is read by
 * getVisitsReportsHistory, so setDate must be called before it. The history query merges the
 * visits for that date with visits that still have pending report details, then marks each visit
 * with its pending flag and its reports before posting success.
 */
package com.rennetec.iii.ui.synchronization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FVisit.VisitRoute
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FactElementReportDetailRepository
import com.rennetec.iii.repository.FactModuleReportRepository
import com.rennetec.iii.repository.ReportsRepository
import com.rennetec.iii.repository.VisionRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportsHistoryViewModel(
    private val fVisitRepository: FVisitRepository,
    private val factElementReportDetailRepository: FactElementReportDetailRepository,
    private val visionRepository: VisionRepository,
    private val reportsHistoryRepository: ReportsRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val factModuleReportRepository: FactModuleReportRepository
) :
    ViewModel() {

    /**
     * Written only by setDate, through setValue, so it stays null until that is called.
     */
    private val _filterDate = MutableLiveData<Int>()

    val filterDate: LiveData<Int>
        get() = _filterDate

    fun getVisitByUUID(uuid: String): MutableLiveData<VisitRoute> {
        val routeVisitMutableLiveData = MutableLiveData<VisitRoute>()
        viewModelScope.launch(Dispatchers.IO) {
            routeVisitMutableLiveData.postValue(
                fVisitRepository.getVisitRouteByUUID(uuid)
            )
        }
        return routeVisitMutableLiveData
    }

    /**
     * Posts a pair of counts: the first is distinct visit uuids with pending report details, the
     * second is pending route visits. For example, 3 uuids and 2 visits post Pair(3, 2).
     */
    fun getDistinctVisitsUUIDSPendingSend(): MutableLiveData<Pair<Int, Int>> {
        val pairMutableLiveData = MutableLiveData<Pair<Int, Int>>()
        viewModelScope.launch(Dispatchers.IO) {
            val queueReportDetails =
                factElementReportDetailRepository.getDistinctVisitsUUIDSPendingSend()

            val queueUnClosedVisits = fVisitRepository.getVisitsRoutePendingSend()

            pairMutableLiveData.postValue(Pair(queueReportDetails.size, queueUnClosedVisits.size))
        }
        return pairMutableLiveData
    }

    fun getVisitsReportsHistory(): MutableLiveData<Resource<List<VisitRoute>>> {
        val resourceMutableLiveData = MutableLiveData<Resource<List<VisitRoute>>>()
        // Read on the calling thread before launching, so the query uses the date set at call
        // time. If setDate was never called, the !! below throws inside the coroutine and success
        // is never posted.
        val date = _filterDate.value

        viewModelScope.launch(Dispatchers.IO) {
            resourceMutableLiveData.postValue(Resource.loading(null))
            // Copied to a mutable list so that pending visits from other dates can be appended.
            val visits =
                fVisitRepository.getAllOpenAndCloseFVisitsByDate(date!!).toMutableList()

            val uuidsVisitsPendingSendQueueStatusReport =
                factElementReportDetailRepository.getDistinctVisitsUUIDSPendingSend()
            // Merging relies on VisitRoute equality. For example, date visits A and B plus pending
            // visits A and C give A, B, C.
            val getVisitsPendingSendByQueueStatus =
                fVisitRepository.getVisitsByListUUIDS(
                    uuidsVisitsPendingSendQueueStatusReport
                )

            //Merge two lists without duplicated values
            getVisitsPendingSendByQueueStatus.forEach { route: VisitRoute ->
                if (!visits.contains(route)) visits.add(route)
            }

            visits.forEach {
                // The pending count is only queried when the visit has details at all. A visit
                // with zero details is marked false.
                if (factElementReportDetailRepository.getCountDetailsForVisit(it.fVisit.uuid) > 0) {
                    it.fVisit.hasPendingDetails =
                        factElementReportDetailRepository.hasPendingDetailsForVisit(
                            it.fVisit.uuid
                        ) > 0
                } else {
                    // Handle case where there are no details associated with this visit
                    it.fVisit.hasPendingDetails = false
                }

                val reportsHistory =
                    reportsHistoryRepository.getReportsForVisit(it.fVisit.uuid)
                // Stores a copy of the repository list as an ArrayList.
                it.reportsHistory = ArrayList(reportsHistory)

            }



            resourceMutableLiveData.postValue(
                Resource.success(visits)
            )
        }
        return resourceMutableLiveData
    }


    fun getStatusCheckBoxUseDataMobile(): MutableLiveData<Boolean> {
        val liveDataCheckBoxValue =
            MutableLiveData<Boolean>()
        // No dispatcher is given, so this runs on viewModelScope's main dispatcher.
        viewModelScope.launch {
            val statusCheckBox = dataStoreRepository.getValueCheckBoxUseDataMobile()
            liveDataCheckBoxValue.postValue(statusCheckBox)
        }
        return liveDataCheckBoxValue
    }

    fun setStatusCheckBoxUseDataMobile(isCheckedUseDataMobile: Boolean) {
        viewModelScope.launch {
            dataStoreRepository.setValueCheckBoxUseDataMobile(isCheckedUseDataMobile)
        }
    }

    fun processQueueStatusReports(): MutableLiveData<Resource<ProcessQueueModel>> {
        val mutableLiveDataQueueStatus =
            MutableLiveData<Resource<ProcessQueueModel>>()
        viewModelScope.launch(Dispatchers.IO) {
            // Observers get loading first, then the repository's resource as is, starting from
            // ProcessQueueModel(0).
            mutableLiveDataQueueStatus.postValue(Resource.loading())

            val resource =
                reportsHistoryRepository.processQueueStatusReports(ProcessQueueModel(0))
            mutableLiveDataQueueStatus.postValue(resource)
        }
        return mutableLiveDataQueueStatus
    }

    fun getMinDateOfQueues(): MutableLiveData<Int> {
        val minDateMutableLiveData = MutableLiveData<Int>()
        viewModelScope.launch(Dispatchers.IO) {

            // Posts the earliest date across the module report queues, as given by the repository.
            minDateMutableLiveData.postValue(factModuleReportRepository.getMinDateOfQueues())
        }
        return minDateMutableLiveData
    }

    /** DATES **/
    fun setDate(date: Int) {
        // Uses setValue, so it must be called on the main thread. It affects only later
        // getVisitsReportsHistory calls, not LiveData already returned.
        this._filterDate.value = date
    }
}
