/*
 * Posts and clears the app's system notifications: one plain notice, and grouped batches for
 * vision answers, focus items and tickets. Each batch comes from a map of entry id to (title,
 * body, timestamp). Every posting method first registers its channel. It then builds one child per
 * entry, each with its own PendingIntent request code, and finally posts a group summary whose
 * InboxStyle lists the child titles and whose text carries the entry count. A child's id is its
 * group's base id written in front of the entry key, and the base id alone is the summary's id.
 * cancelNotification removes one notice and then clears any summary left with no children, while
 * the nested receiver passes a swiped-away vision visit id to the notification repository.
 */
package com.rennetec.iii.utilities

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.rennetec.iii.MainActivity
import com.rennetec.iii.R
import com.rennetec.iii.repository.NotificationRepository
import com.rennetec.iii.repository.VisionRepository
import dagger.hilt.android.EntryPointAccessors

/**
 * The NotificationManager is looked up once from the constructor context and kept for the object's
 * lifetime; the same context also builds every Intent and reads every string resource.
 */
class NotificationUtils(
    private var context: Context?,
    private val notificationRepository: NotificationRepository? = null
) {

    /**
     * The ids below are both notify ids and digit prefixes: the summary of a group uses the base
     * id alone, and a child uses the base id followed by its entry key, so ticket key 12 becomes
     * 312.
     */
    companion object {
        /**
         * Only this channel is created with a vibration pattern; the ticket, vision and focus
         * channels are created with an empty one, which turns vibration off.
         */
        const val NOTIFICATION_CHANNEL_ID = "storecheck_channel_01"
        const val NOTIFICATION_CHANNEL_TICKET_ID = "storecheck_channel_02"
        const val NOTIFICATION_CHANNEL_VISION_ID = "storecheck_channel_03"
        const val NOTIFICATION_CHANNEL_FOCUS_ID = "storecheck_channel_04"

        /**
         * The three group names differ, and none is contained in another, so the substring test in
         * cancelGroupOfNotifIfNothingInside cannot match the wrong group.
         */
        const val GROUP_KEY_TICKET_NOTIF = "com.rennetec.iii.TICKET_NOTIF"
        const val GROUP_KEY_VISION_NOTIF = "com.rennetec.iii.VISION_NOTIF"
        const val GROUP_KEY_FOCUS_NOTIF = "com.rennetec.iii.FOCUS_NOTIF"
        var INFO_ID = 0
        var SENDING_ID = 1
        var NOTIFICATION_ID = 2
        var TICKETS_ID = 3
        var VISION_ID = 4
        var FOCUS_ID = 5

    }

    /**
     * With a null context the safe call yields null and this cast throws, so construction needs a
     * non-null context.
     */
    private var notificationManager: NotificationManager =
        context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Posting again with the same notifyId replaces the visible notice. The default intent
     * argument is built on every call, even when isWithPending is false, and it is attached only
     * when isWithPending is true.
     */
    @SuppressLint("MissingPermission")
    fun basicNotification(
        notifyId: Int = SENDING_ID,
        title: String,
        content: String,
        subContent: String = "",
        intent: PendingIntent? = defaultIntentForNotification(),
        isWithPending: Boolean = false,
        wideArea: Boolean = false,
        autoCancel: Boolean = false
    ) {
        // Android reads the first value as a delay before vibrating and the rest as alternating on
        // and off times in milliseconds.
        val vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
        // On API 26 and later, recreating an existing channel keeps its original vibration and
        // light settings, so this pattern only counts the first time the channel is created.
        createNotificationChannel(NOTIFICATION_CHANNEL_ID, vibrationPattern)
        context?.let {
            val builder =
                NotificationCompat.Builder(
                    it,
                    NOTIFICATION_CHANNEL_ID
                ).apply {
                    setSmallIcon(R.drawable.ic_notification)
                    setContentTitle(title)
                    setContentText(content)
                    setSubText(subContent)
                    setAutoCancel(autoCancel)
                    // Without wideArea the collapsed single-line content text is the only view,
                    // and long content is cut off.
                    if (wideArea)
                        setStyle(
                            NotificationCompat.BigTextStyle()
                                .bigText(content)
                        )
                }
            val notification = builder.build()
            // The PendingIntent is written straight onto the built Notification's field, after
            // build(); a null intent leaves the notice with no tap action.
            if (isWithPending)
                notification.contentIntent = intent

            with(notificationManager) { notify(notifyId, notification) }
        }
    }

    /**
     * If the map is empty, no children are posted, but a summary is still posted with a count of
     * 0. HashMap iteration order is not defined, so the children and inbox lines do not follow the
     * timestamps.
     */
    @SuppressLint("MissingPermission")
    fun visionNotification(
        listTitleContent: HashMap<Long, Triple<String, String, Long>>
    ) {
        // The empty pattern creates the vision channel with vibration disabled.
        createNotificationChannel(NOTIFICATION_CHANNEL_VISION_ID, longArrayOf())
        val notificationList = arrayListOf<Pair<Long, Notification>>()
        context?.let {
            val inboxStyle = NotificationCompat.InboxStyle()
            listTitleContent.forEach { detail ->

                val dismissalIntent = Intent(
                    context,
                    NotificationDismissedReceiver::class.java
                ).apply {
                    // NotificationDismissedReceiver reads this back with getLong, so the extra
                    // must stay a Long.
                    putExtra("visionVisitId", detail.key)
                }

                // Long.toInt keeps only the low 32 bits of the key; each visit's own request code
                // keeps its delete intent apart from the others, and FLAG_UPDATE_CURRENT refreshes
                // the extras of a matching one.
                val broadcastReceiver = PendingIntent.getBroadcast(
                    context!!.applicationContext,
                    detail.key.toInt(),
                    dismissalIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                val goIntent = Intent(context, MainActivity::class.java)
                    .putExtra("goToFragment", "notification")
                    .putExtra("visionVisitId", detail.key)

                // The request code is the notice's own id, so FLAG_CANCEL_CURRENT drops only this
                // notice's earlier PendingIntent and the new extras take effect.
                val intentPending = PendingIntent.getActivities(
                    context, "${VISION_ID}${detail.key}".toInt(),
                    arrayOf(goIntent), PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                val builder =
                    NotificationCompat.Builder(
                        it,
                        NOTIFICATION_CHANNEL_VISION_ID
                    ).apply {
                        setSmallIcon(R.drawable.ic_notification)
                        setSubText(
                            Utilities().getTextFromContext(
                                context,
                                R.string.capture_vision_answer
                            )
                        )
                        setContentTitle(detail.value.first)
                        // The collapsed view shows only the first line of the body, so "Shelf
                        // A\nMissing 3" shows "Shelf A", and the big-text style below shows the
                        // whole body when expanded.
                        setContentText(detail.value.second.split("\n").firstOrNull() ?: "")
                        setStyle(
                            NotificationCompat.BigTextStyle()
                                .bigText(detail.value.second)
                        )
                        // The triple's third value is used as the notice time, which Notification
                        // reads as milliseconds since the epoch.
                        setWhen(detail.value.third)
                        setGroup(GROUP_KEY_VISION_NOTIF)
                        setContentIntent(intentPending)
                        // The delete intent fires when the user swipes or clears the notice, not
                        // when it is tapped.
                        setDeleteIntent(broadcastReceiver)
                    }

                val notification = builder.build()
                // Children are only built here and held in the list, so that all of them can be
                // posted together with the summary afterwards.
                notificationList.add(Pair(detail.key, notification))
                inboxStyle.addLine(detail.value.first)
            }
            // Every "$" in the ticket_notification_content string is replaced by the entry count,
            // so with three entries "$" becomes "3". The same text serves as content text and as
            // the inbox's big title.
            val summaryNotification =
                NotificationCompat.Builder(
                    it,
                    NOTIFICATION_CHANNEL_VISION_ID
                )
                    .setContentTitle(
                        Utilities().getTextFromContext(
                            context,
                            R.string.capture_vision_answer
                        )
                    )
                    .setSubText(
                        Utilities().getTextFromContext(
                            context,
                            R.string.capture_vision_answer
                        )
                    )
                    .setContentText(
                        Utilities().getTextFromContext(
                            context,
                            R.string.ticket_notification_content
                        ).replace(
                            "$",
                            listTitleContent.size.toString()
                        )
                    )
                    .setSmallIcon(R.drawable.ic_notification)
                    // Build summary info into InboxStyle template.
                    .setStyle(
                        inboxStyle
                            .setBigContentTitle(
                                Utilities().getTextFromContext(
                                    context,
                                    R.string.ticket_notification_content
                                ).replace(
                                    "$",
                                    listTitleContent.size.toString()
                                )
                            )
                    )
                    .setGroup(GROUP_KEY_VISION_NOTIF)
                    .setGroupSummary(true)
                    .build()

            // Children are posted before the summary, so the group already has members when its
            // summary arrives.
            notificationList.forEach {
                // Each child id joins VISION_ID and the visit key, as for focus and tickets.
                notificationManager.notify("${VISION_ID}${it.first}".toInt(), it.second)
            }
            // The summary id is fixed, so each new batch replaces the previous vision summary, and
            // a child whose key was posted before replaces its old notice.
            notificationManager.notify(VISION_ID.toInt(), summaryNotification)
        }
    }

    /**
     * Works like visionNotification, with two differences: there is no delete intent, and every
     * child opens the focus destination with the same roleSelected. The content text is the whole
     * body, not just its first line.
     */
    fun focusNotification(
        listTitleContent: HashMap<Long, Triple<String, String, Long>>,
        roleSelected: Int
    ) {
        createNotificationChannel(NOTIFICATION_CHANNEL_FOCUS_ID, longArrayOf())
        val notificationList = arrayListOf<Pair<Long, Notification>>()
        context?.let {
            val inboxStyle = NotificationCompat.InboxStyle()
            listTitleContent.forEach { detail ->

                val goIntent = Intent(context, MainActivity::class.java)
                    .putExtra("goToFragment", "focus")
                    .putExtra("roleSelected", roleSelected)

                // Focus key 42 gives request code 542, so each child keeps its own PendingIntent.
                // Keys long enough that the joined digits exceed the Int range, or negative keys,
                // make toInt throw NumberFormatException.
                val intentPending = PendingIntent.getActivities(
                    context, "${FOCUS_ID}${detail.key}".toInt(),
                    arrayOf(goIntent), PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                val builder = NotificationCompat.Builder(it, NOTIFICATION_CHANNEL_FOCUS_ID)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setSubText(
                        Utilities().getTextFromContext(
                            context,
                            R.string.notif_focus_title
                        )
                    )
                    .setContentTitle(detail.value.first)
                    .setContentText(detail.value.second)
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(detail.value.second)
                    )
                    .setWhen(detail.value.third)
                    .setGroup(GROUP_KEY_FOCUS_NOTIF)
                    .setContentIntent(intentPending)

                val notification = builder.build()
                notificationList.add(Pair(detail.key, notification))
                inboxStyle.addLine(detail.value.first)
            }
            // Built the same way as the vision summary; only the title and subtext use
            // notif_focus_title.
            val summaryNotification = NotificationCompat.Builder(it, NOTIFICATION_CHANNEL_FOCUS_ID)
                .setContentTitle(
                    Utilities().getTextFromContext(
                        context,
                        R.string.notif_focus_title
                    )
                )
                .setSubText(
                    Utilities().getTextFromContext(
                        context,
                        R.string.notif_focus_title
                    )
                )
                .setContentText(
                    Utilities().getTextFromContext(
                        context,
                        R.string.ticket_notification_content
                    ).replace(
                        "$",
                        listTitleContent.size.toString()
                    )
                )
                .setSmallIcon(R.drawable.ic_notification)
                // Build summary info into InboxStyle template.
                .setStyle(
                    inboxStyle
                        .setBigContentTitle(
                            Utilities().getTextFromContext(
                                context,
                                R.string.ticket_notification_content
                            ).replace(
                                "$",
                                listTitleContent.size.toString()
                            )
                        )
                )
                .setGroup(GROUP_KEY_FOCUS_NOTIF)
                .setGroupSummary(true)
                .build()

            notificationList.forEach {
                notificationManager.notify("${FOCUS_ID}${it.first}".toInt(), it.second)
            }
            // Each batch replaces the previous focus summary, because the summary is always posted
            // under FOCUS_ID.
            notificationManager.notify(FOCUS_ID.toInt(), summaryNotification)
        }
    }

    /**
     * Works like visionNotification, without a delete intent; a tap opens a two-screen back stack
     * that leads to the ticket.
     */
    @SuppressLint("MissingPermission")
    fun ticketNotification(
        listTitleContent: HashMap<Long, Triple<String, String, Long>>
    ) {
        createNotificationChannel(NOTIFICATION_CHANNEL_TICKET_ID, longArrayOf())
        val notificationList = arrayListOf<Pair<Long, Notification>>()
        context?.let {
            val inboxStyle = NotificationCompat.InboxStyle()
            listTitleContent.forEach { detail ->
                val ticketGoDetailIntent = Intent(context, MainActivity::class.java)
                    .putExtra("ticketId", detail.key)

                // This intent is first in the array, so it sits beneath the ticket-detail intent,
                // and Back from the ticket lands on the MainActivity started with goToFragment
                // "tickets".
                val goBackIntent = Intent(context, MainActivity::class.java)
                    .putExtra("goToFragment", "tickets")

                // With getActivities the last intent in the array is the activity shown; the ones
                // before it form the back stack below it.
                val intentPending = PendingIntent.getActivities(
                    context, "${TICKETS_ID}${detail.key}".toInt(),
                    arrayOf(goBackIntent, ticketGoDetailIntent), PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                val builder =
                    NotificationCompat.Builder(
                        it,
                        NOTIFICATION_CHANNEL_TICKET_ID
                    ).apply {
                        setSmallIcon(R.drawable.ic_notification)
                        setSubText(
                            Utilities().getTextFromContext(
                                context,
                                R.string.bottom_navigation_tickets
                            )
                        )
                        setContentTitle(detail.value.first)
                        // As with vision notices, only the body's first line appears until the
                        // notice is expanded.
                        setContentText(detail.value.second.split("\n").firstOrNull() ?: "")
                        setStyle(
                            NotificationCompat.BigTextStyle()
                                .bigText(detail.value.second)
                        )
                        setWhen(detail.value.third)
                        setGroup(GROUP_KEY_TICKET_NOTIF)
                        setContentIntent(intentPending)
                    }

                val notification = builder.build()
                notificationList.add(Pair(detail.key, notification))
                inboxStyle.addLine(detail.value.first)
            }
            val summaryNotification =
                NotificationCompat.Builder(
                    it,
                    NOTIFICATION_CHANNEL_TICKET_ID
                )
                    .setContentTitle(
                        Utilities().getTextFromContext(
                            context,
                            R.string.bottom_navigation_tickets
                        )
                    )
                    .setSubText(
                        Utilities().getTextFromContext(
                            context,
                            R.string.bottom_navigation_tickets
                        )
                    )
                    .setContentText(
                        Utilities().getTextFromContext(
                            context,
                            R.string.ticket_notification_content
                        ).replace(
                            "$",
                            listTitleContent.size.toString()
                        )
                    )
                    .setSmallIcon(R.drawable.ic_notification)
                    // Build summary info into InboxStyle template.
                    .setStyle(
                        inboxStyle
                            .setBigContentTitle(
                                Utilities().getTextFromContext(
                                    context,
                                    R.string.ticket_notification_content
                                ).replace(
                                    "$",
                                    listTitleContent.size.toString()
                                )
                            )
                    )
                    .setGroup(GROUP_KEY_TICKET_NOTIF)
                    .setGroupSummary(true)
                    .build()

            notificationList.forEach {
                notificationManager.notify("${TICKETS_ID}${it.first}".toInt(), it.second)
            }
            // The summary shares TICKETS_ID with no child, because child ids always carry the key
            // digits after the 3.
            notificationManager.notify(TICKETS_ID.toInt(), summaryNotification)
        }
    }

    /**
     * After removing the given id, all three groups are checked, because the removed notice may
     * have been the last child of any of them.
     */
    fun cancelNotification(notifyId: Int = SENDING_ID) {
        notificationManager.cancel(notifyId)
        // When one of these checks cancels a summary, it calls cancelNotification again, so all
        // three checks run once more with that summary's id.
        cancelGroupOfNotifIfNothingInside(GROUP_KEY_TICKET_NOTIF, TICKETS_ID)
        cancelGroupOfNotifIfNothingInside(GROUP_KEY_VISION_NOTIF, VISION_ID)
        cancelGroupOfNotifIfNothingInside(GROUP_KEY_FOCUS_NOTIF, FOCUS_ID)
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT means every call returns the same PendingIntent for
     * a plain MainActivity launch.
     */
    private fun defaultIntentForNotification(): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * A null activeNotifications array counts as not active, because null == true is false.
     */
    fun isNotificationActive(notifyId: Int = SENDING_ID): Boolean {
        return notificationManager.activeNotifications?.any { it.id == notifyId } == true
    }

    /**
     * A summary is cancelled only when it is still showing and no other active notice belongs to
     * its group.
     */
    private fun cancelGroupOfNotifIfNothingInside(groupKey: String, notifParent: Int) {
        // The system's group key holds the group name together with other parts, so a substring
        // match is used. The summary's own id is excluded, so the summary alone does not count as
        // an active group.
        val anyGroupActive =
            notificationManager.activeNotifications?.any { it.groupKey.contains(groupKey) && it.id != notifParent } == true
        if (!anyGroupActive && isNotificationActive(notifParent))
            cancelNotification(notifParent)
    }

    /**
     * The parameter shadows the companion constant of the same name, so inside this method it
     * always means the channel passed in. Every call rebuilds the channel, but the system keeps an
     * existing channel's importance, lights and vibration.
     */
    private fun createNotificationChannel(
        NOTIFICATION_CHANNEL_ID: String,
        vibrationPattern: LongArray
    ) {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Default importance makes a sound but does not peek onto the screen.
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                Utilities().getTextFromContext(context, R.string.app_name),
                importance
            ).apply {
                enableLights(true)
                lightColor = Color.RED
                // An empty array is the marker for a silent channel: the ticket, vision and focus
                // channels all pass one.
                if (vibrationPattern.isNotEmpty()) {
                    enableVibration(true)
                    this.vibrationPattern = vibrationPattern
                } else
                    enableVibration(false)
            }
            // Register the channel with the system
            notificationManager.createNotificationChannel(channel)
        }
    }

    /** Created by the system from the manifest, so it takes the repository from the Hilt graph. */
    class NotificationDismissedReceiver : BroadcastReceiver() {
        /**
         * The receiver is a nested class, not an inner one, so it cannot reach the outer instance
         * and gets its repository from the application graph instead.
         */
        override fun onReceive(context: Context?, intent: Intent) {
            // The !! throws if the broadcast has no extras at all; getLong returns 0 when the
            // extras exist but the key is missing.
            val visionVisitId = intent.extras!!.getLong("visionVisitId")
            // With a null context the repository stays null, and the write below is skipped.
            val notificationRepository = context?.let { EntryPointAccessors.fromApplication(it, VisionRepository.RepositoryDependencies::class.java).notificationRepository() }
            // The notice is marked seen off the main thread, where the database may be read.
            Thread {
                // onReceive returns as soon as the thread starts, so the write may finish after
                // the receiver has returned.
                context?.let { notificationRepository?.setSeenNotificationVision(visionVisitId, it) }
            }.start()
            // The log line does not wait for the write, so it can appear before the visit is
            // marked.
            Log.d("DismissNotification", "vision Visit Id : $visionVisitId")
        }
    }
}
