/*
 * Posts vision-ready notices through NotificationUtils and checks what their delete and content
 * intents do. The swipe tests first insert notification rows with seen 0 whose extra names the
 * visit, then send the notice's deleteIntent and poll the seen column until it reads 1. The tap
 * test sends the contentIntent and reads visionVisitId from the started activity. Each notice is
 * posted through a fresh NotificationUtils, so the two-visit tests check that every notice keeps
 * its own visit's id. StartLauncher.endProcess runs after each test.
 */
package com.rennetec.iii.utilities

import android.app.NotificationManager
import com.rennetec.iii.MainApplication
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.model.Notification
import com.rennetec.iii.enums.NotificationAction
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.ui.synchronization.SyncedUser.await
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notice that a visit's image-recognition results are ready. */
@RunWith(RobolectricTestRunner::class)
class VisionNoticeTest {

    /**
     * Read on each use, so it refers to the application Robolectric creates for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    private val db get() = FieldDatabase.getDatabase(app)

    @After
    fun endProcess() = StartLauncher.endProcess()

    @Test
    fun swipingTheNoticeAwayMarksItsNotificationSeen() {
        // The insert runs on the IO dispatcher inside a blocking call, so the row exists before
        // the notice is posted.
        runBlocking(Dispatchers.IO) {
            // The extra names visit 31, the same key the notice is posted under below.
            db.notificationDAO().insert(Notification(notificationId = 5, actionId = NotificationAction.VISION_ADDON_READY.index,
                extra = "{\"visitVisionId\": 31}", seen = 0))
        }
        // The map sends visit 31 to its title, its text and the current time.
        NotificationUtils(app).visionNotification(hashMapOf(31L to Triple("Corner store - Drinks", "Results ready", System.currentTimeMillis())))
        // single fails unless exactly one posted notification has a deleteIntent.
        val notice = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single { it.deleteIntent != null }

        notice.deleteIntent.send()

        // Polls until notification 5 reads seen 1.
        assertNotNull("marked seen", await {
            runBlocking(Dispatchers.IO) { db.query("SELECT seen FROM notification WHERE notification_id = 5", null)
                .use { it.moveToFirst(); it.getInt(0) } }.takeIf { it == 1 }
        })
    }

    /** Each result posts through a new NotificationUtils (VisionRepository): the later notice's swipe marks its own visit. */
    @Test
    fun swipingALaterNoticeAwayMarksItsOwnVisitSeen() {
        // Rows 31 and 32, each with a notification id equal to its visit id.
        runBlocking(Dispatchers.IO) { listOf(31, 32).forEach {
            db.notificationDAO().insert(Notification(notificationId = it, actionId = NotificationAction.VISION_ADDON_READY.index,
                extra = "{\"visitVisionId\": $it}", seen = 0)) } }
        // Two notices, each from its own NotificationUtils, for visits 31 and 32.
        listOf(31L to "Corner store", 32L to "Main street").forEach { (visit, place) ->
            NotificationUtils(app).visionNotification(hashMapOf(visit to Triple(place, "Results ready", System.currentTimeMillis())))
        }
        // Swipes away only the notice titled Main street, the one for visit 32.
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { shadowOf(it).contentTitle == "Main street" }.deleteIntent.send()

        // Reads the seen column of one notification id in a blocking IO call.
        fun seen(id: Int) = runBlocking(Dispatchers.IO) { db.query("SELECT seen FROM notification WHERE notification_id = ?", arrayOf<Any?>(id))
            .use { it.moveToFirst(); it.getInt(0) } }
        assertNotNull("marked seen", await { seen(32).takeIf { it == 1 } })
        // Notice 31 stays unseen, so the swipe did not reach the earlier visit.
        assertEquals(0, seen(31))
    }

    /** A later NotificationUtils posts its notice: tapping the earlier notice still opens its own visit. */
    @Test
    fun tappingAnEarlierNoticeOpensItsOwnVisit() {
        // No rows are inserted here, since the tap only reads the intent.
        listOf(31L to "Corner store", 32L to "Main street").forEach { (visit, place) ->
            NotificationUtils(app).visionNotification(hashMapOf(visit to Triple(place, "Results ready", System.currentTimeMillis())))
        }
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { shadowOf(it).contentTitle == "Corner store" }.contentIntent.send()

        // The intent of the earlier notice still carries 31.
        assertEquals(31L, shadowOf(app).nextStartedActivity.getLongExtra("visionVisitId", -1))
    }
}
