/*
 * Shows the notification list. When the view is created, the fragment reads its argument and
 * starts observing the shared view model. Each successful result either shows the empty-state
 * layout or builds a fresh NotificationAdapter whose clicks open ModuleActivity for vision
 * results. On resume it sets the MainActivity header and passes itself to a new
 * NotificationReceiver, and each received notification replaces any pending "verification" work.
 */
package com.rennetec.iii.ui.notifications

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.rennetec.iii.MainActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.ui.visits.capture.ModuleActivity
import com.rennetec.iii.utilities.PendingWorker
import com.rennetec.iii.utilities.Utilities
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsFragment  : Hilt_NotificationsFragment(R.layout.fragment_notifications), NotificationReceiver.NotificationReceiverListener {

    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity and
     * survives recreation of the view.
     */
    private val notificationsViewModel: NotificationsViewModel by activityViewModels()

    private var visionVisitId: Long = -1

    lateinit var notificationAdapter: NotificationAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the keep-screen-on window flag so the screen may turn off while this list is
        // shown.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        getView()?.findViewById<RecyclerView>(R.id.recyclerNotifications)?.isNestedScrollingEnabled = false

        // Bundle.getLong returns 0 for a missing key. Because the key is removed after reading, a
        // later onViewCreated with the same arguments sets visionVisitId to 0, not -1.
        arguments?.let {
            visionVisitId = it.getLong("visionVisitId")
            it.remove("visionVisitId")
        }

        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // The cast assumes the host is MainActivity, and any other host throws here.
        val mainActivity = activity as MainActivity
        mainActivity.hideCalendar(
            hide = true,
            title = Utilities().getTextFromContext(
                mainActivity, R.string.bottom_navigation_notification,
            ),
            hideRanking = true
        )

        val notificationReceiver = NotificationReceiver()
        notificationReceiver.setListener(listener = this)
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed. Statuses other
        // than SUCCESS leave the screen unchanged.
        notificationsViewModel.getNotificationDataHolder().observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                // A SUCCESS result is taken to carry data, and null data throws here.
                val notificationDataHolder: NotificationDataHolder = it.data!!

                val notificationsWithChildren = notificationDataHolder.notificationsWithChildren

                // An empty list shows relativeBlank and hides the recycler. Otherwise the reverse
                // happens, and a new adapter replaces the earlier one.
                if (notificationsWithChildren.size == 0) {
                    getView()?.findViewById<RelativeLayout>(R.id.relativeBlank)?.visibility = View.VISIBLE
                    getView()?.findViewById<RecyclerView>(R.id.recyclerNotifications)?.visibility = View.GONE
                } else {
                    getView()?.findViewById<RelativeLayout>(R.id.relativeBlank)?.visibility = View.GONE
                    getView()?.findViewById<RecyclerView>(R.id.recyclerNotifications)?.visibility = View.VISIBLE
                    // Receives a mutable copy of the list, and its click callback forwards the
                    // official id to goToVisionResults.
                    notificationAdapter = NotificationAdapter(
                        requireContext(),
                        notificationsWithChildren.toMutableList(),
                        -1,
                        -1,
                        notificationDataHolder.roles,
                        notificationDataHolder.captureElements,
                        notificationDataHolder.places,
                        notificationDataHolder.visionCategories,
                        notificationDataHolder.visionVisits,
                        notificationDataHolder.focusTasks,
                        notificationDataHolder.products
                    ) { officialId ->
                        goToVisionResults(officialId)
                    }
                    getView()?.findViewById<RecyclerView>(R.id.recyclerNotifications)?.adapter = notificationAdapter
                }
            }
        }
    }

    override fun onNotificationReceived(intent: Intent) {
        processNotification()
    }

    /**
     * For example, officialId 7 starts ModuleActivity with onlyForVisionResult true and
     * visionOfficialId 7.
     */
    internal fun goToVisionResults(officialId: Int) {
        val goToModule = Intent(requireContext(), ModuleActivity::class.java)
        goToModule.putExtra("onlyForVisionResult", true)
        goToModule.putExtra("visionOfficialId", officialId)
        startActivity(goToModule)
    }

    /**
     * With REPLACE, a notification that arrives while "verification" work is pending cancels that
     * work and enqueues a new one, so a burst ends with only the last request. Does nothing when
     * the fragment has no context.
     */
    private fun processNotification() {
        context?.let {
            WorkManager.getInstance(it)
                .enqueueUniqueWork(
                    "verification",
                    ExistingWorkPolicy.REPLACE,
                    PendingWorker.uniquePendingWorkerBuilder(40L)
                )
        }
    }
}
