/*
 * Holds the ticket screen's state: one LiveData per filter type, combined so that any filter
 * change re-queries the repository's filtered list. refreshList runs the repository sync for the
 * shared STEP_4 step and reports progress through ticketStep. getTicketsOnDemand fetches extra
 * tickets as JSON, downloads their file and processes it. Both the refresh and the on-demand
 * processing use the same STEP_4 enum constant, so each holds the file-level mutex until its work
 * ends.
 */
package com.rennetec.iii.ui.tickets

import android.app.Application
import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.remote.FieldSynchronization
import com.rennetec.iii.db.model.MonitorDataUsage
import com.rennetec.iii.db.model.ticket.Ticket
import com.rennetec.iii.enums.FilterType
import com.rennetec.iii.repository.AmazonRepository
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.repository.TicketRepository
import com.rennetec.iii.ui.utils.CombinedLiveData

import java.io.File
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.json.JSONObject

// Serializes use of the shared STEP_4 enum constant across refreshes and on-demand loads
private val ticketStepLock = Mutex()

class TicketViewModel constructor(
    private val repository: TicketRepository,
    private val roleRepository: RoleRepository,
    private val amazonRepository: AmazonRepository,
    application: Application
) : AndroidViewModel(application) {

    // Each FilterType key owns its own LiveData, where TEXT holds a String and the rest hold Any.
    // setFilter only writes keys that exist here, and the same map is exposed as mapFilter so
    // callers can pass it back to getTicketsOnDemand.
    private val mapFilters = hashMapOf<FilterType, MutableLiveData<*>>(
        FilterType.TEXT to MutableLiveData<String>(),
        FilterType.STATUS to MutableLiveData<Any>(),
        FilterType.ASSIGN_TO_USER to MutableLiveData<Any>(),
        FilterType.CREATED_BY_USER to MutableLiveData<Any>(),
        FilterType.RECENT to MutableLiveData<Any>(),
        FilterType.ASSISTANCE to MutableLiveData<Any>()
    )

    // Re-queries the ticket list whenever any of the filters changes
    private val _tickets: LiveData<ArrayList<Ticket.TicketWithTag>> =
        Transformations.switchMap(CombinedLiveData(mapFilters) { it }) { filters ->
            repository.getListTicketFiltered(filters)
                .asLiveData(viewModelScope.coroutineContext)
        }

    val tickets: LiveData<ArrayList<Ticket.TicketWithTag>>
        get() = _tickets

    val mapFilter: HashMap<FilterType, MutableLiveData<*>>
        get() = mapFilters

    val isLoading = ObservableBoolean()

    // Receives Resource states from the repository sync, and refreshList waits on it until a
    // non-LOADING state arrives.
    var ticketStep = MutableLiveData<Resource<FieldSynchronization.SynchronizationStep>>()

    // Converted from the repository's flow and collected only while something observes it.
    val hasActiveRoles = roleRepository.hasActiveRoles().asLiveData()

    // The isLoading check makes a second call do nothing while a refresh is marked as running.
    fun refreshList() {
        if (!isLoading.get()) {
            isLoading.set(true)
            // Posted before the lock is taken, so observers show loading even while an on-demand
            // load still holds the lock.
            ticketStep.postValue(Resource.loading())
            viewModelScope.launch {
                ticketStepLock.withLock {
                    // Reset inside the lock so the first() below cannot return at once on a
                    // finished result from an earlier run, because asFlow emits the current value
                    // first.
                    ticketStep.value = Resource.loading()
                    repository.refreshTickets(
                        FieldSynchronization.SynchronizationStep.STEP_4,
                        getApplication(),
                        ticketStep
                    )
                    // refreshTickets returns at once and works in its own coroutine, so the lock is
                    // held until that coroutine posts its result.
                    ticketStep.asFlow().first { it.status != Resource.Status.LOADING }
                }
            }
        }
    }

    fun setFilter(type: FilterType, value: Any) {
        // Assigning the value fires the combined source, so _tickets runs a new query; types
        // missing from the map are ignored.
        if (mapFilters.containsKey(type)) (mapFilters[type] as MutableLiveData<Any>).value = value
    }

    // Returns the LiveData at once, then posts true only if the repository returned JSON and
    // processing it succeeded; a null response posts false.
    fun getTicketsOnDemand(excludeTicketsId: String, mapFilter: HashMap<FilterType, MutableLiveData<*>>, context: Context): MutableLiveData<Boolean>  {
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val dataResult = repository.getTicketsOnDemand(excludeTicketsId, mapFilter)
            var result = false
            if (dataResult != null) {
                result = processTicketsOnDemand(context, dataResult)
            }
            data.postValue(result)
        }
        return data
    }

    // Under the lock, it loads the given JSON into STEP_4 and downloads to that step's local file
    // path. It then processes the downloaded zip, or returns false when the download fails.
    suspend fun processTicketsOnDemand(context: Context, jsonTickets: JSONObject): Boolean = ticketStepLock.withLock {
        val step = FieldSynchronization.SynchronizationStep.STEP_4
        // STEP_4 is a shared enum constant, so these fields are written on the same instance
        // refreshList uses; access is serialized through ticketStepLock.
        step.successDownloadFile = true
        step.resultStep = jsonTickets
        val fileResult = File(step.getLocalFilePath(context))
        val files = MonitorDataUsage.MonitorForFiles(fileResult, "DOWNLOAD", "TICKETS_ON_DEMAND")
        val downloaded = amazonRepository.downloadFile(step, files)
        if (downloaded) {
            return@withLock repository.processTicketData(context, false, step.zipFile)
        }
        false
    }

    // Each call creates a new LiveData and posts the count read on the IO dispatcher.
    fun getTotalTickets(): MutableLiveData<Int> {
        val data = MutableLiveData<Int>()
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(repository.getTotalTickets())
        }
        return data
    }
}
