/*
 * Builds the notification screen's data from the repositories. A live feed keeps the notification
 * list current for observers, and a one-off load posts a loading state and then a single bundle of
 * related records gathered on the IO dispatcher. In that bundle, vision visits follow the
 * notifications in order, and products are derived from focus tasks, which are derived from the
 * notifications' task ids.
 */
package com.rennetec.iii.ui.notifications

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.Resource.Companion.loading
import com.rennetec.iii.communication.Resource.Companion.success
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.Notification
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.product.VisionCategory
import com.rennetec.iii.repository.CaptureElementRepository
import com.rennetec.iii.repository.DProductRepository
import com.rennetec.iii.repository.FactElementReportDetailRepository
import com.rennetec.iii.repository.FactElementReportRepository
import com.rennetec.iii.repository.FocusTaskRepository
import com.rennetec.iii.repository.NotificationRepository
import com.rennetec.iii.repository.PlaceRepository
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.repository.VisionCategoryRepository
import com.rennetec.iii.repository.VisionRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationsViewModel(
    private val repository: NotificationRepository,
    private val roleRepository: RoleRepository,
    private val captureElementRepository: CaptureElementRepository,
    private val placeRepository: PlaceRepository,
    private val visionCategoryRepository: VisionCategoryRepository,
    private val visionRepository: VisionRepository,
    private val focusTaskRepository: FocusTaskRepository,
    private val dProductRepository: DProductRepository,
    private val factElementReportDetailRepository: FactElementReportDetailRepository,
    private val factElementReportRepository: FactElementReportRepository,
    application: Application
) : AndroidViewModel(application) {
    /**
     * The flow is collected in the view model's scope only while the LiveData has active
     * observers, so the list stays current without a manual refresh.
     */
    private val _notifications: LiveData<List<Notification.NotificationWithChildren>> =
        repository.notificationsWithChildrenDESC.asLiveData(viewModelScope.coroutineContext)
    val notifications: LiveData<List<Notification.NotificationWithChildren>> get() = _notifications

    fun saveNotification(notification: Notification) = repository.insert(notification)

    /**
     * Each call returns a new LiveData and starts its own load, so callers should observe the
     * returned instance rather than call this again per update.
     */
    fun getNotificationDataHolder(): MutableLiveData<Resource<NotificationDataHolder>> {
        val liveData: MutableLiveData<Resource<NotificationDataHolder>> = MutableLiveData()
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread, where setValue is not
            // allowed.
            liveData.postValue(loading(null))

            val captureElements : List<CaptureElement> = captureElementRepository.getAll()
            val notifications = repository.notificationsWithChildrenQueryDESC
            val roles: List<Role> = roleRepository.getActiveRolesQuery()
            val places: List<Place> = placeRepository.getPlacesListQuery() ?: listOf()
            val categories: List<VisionCategory> = visionCategoryRepository.getAll()

            // One lookup per notification, in the same order, so index i matches notification i; a
            // notification without visitVisionId passes -1.
            val visions = notifications
                .map { NWC ->
                    visionRepository.getVisionVisitOfficial(
                        NWC.notification.getJSONFromExtras().optInt("visitVisionId", -1)
                    )
                }
            // first task id of each notification that carries a task id array
            val idsNF: List<Int> = notifications.mapNotNull { it.notification.getJSONFromExtras().optJSONArray(
                "taskId") }
                .map { it.optInt(0, -1) }
            // The task query is skipped when no notification has a taskId array, so focusTasks is
            // then empty.
            val focusTasks = if (idsNF.isNotEmpty()) {
                focusTaskRepository
                    .getAllFocusTaskByIdsQuery(idsNF)
            } else {
                listOf()
            }
            // Products are fetched one by one per focus task, and null results are dropped by
            // mapNotNull, so products is not index-aligned with focusTasks.
            val products = if (focusTasks.isNotEmpty()) {
                focusTasks.mapNotNull { focusTask ->
                    dProductRepository.getDProduct(
                        focusTask.productId,
                        focusTask.projectId
                    )
                }
            } else {
                listOf()
            }

            // Only the success state is posted after loading, and every list in the holder comes
            // from this same load.
            liveData.postValue(
                success(
                    NotificationDataHolder(
                        notificationsWithChildren = notifications,
                        roles = roles,
                        captureElements = captureElements,
                        places = places,
                        visionCategories = categories,
                        visionVisits = visions,
                        focusTasks = focusTasks,
                        products = products
                    )
                )
            )
        }
        return liveData
    }
}
