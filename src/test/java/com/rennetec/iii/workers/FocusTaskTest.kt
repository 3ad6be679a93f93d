package com.rennetec.iii.workers

import android.app.AlarmManager
import android.content.Context
import androidx.work.WorkInfo
import com.google.gson.JsonObject
import com.rennetec.iii.broadcast.FocusTaskAlarmPendingReceiver
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.enums.FocusTaskType
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.utilities.Utilities
import java.time.Duration
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The focus-task download of a started visit (BaseActivity.startFocusTaskWorker, as the visit's
 * check-in enqueues it), against the back-end stand-in's focus tasks of the place.
 */
@RunWith(RobolectricTestRunner::class)
class FocusTaskTest : WorkersSetup() {

    @Test
    fun theVisitsFocusTasksAreStoredAnnouncedAndTheirAlarmSet() {
        // the task starts at 23:59 today: a run in the day's last minutes waits for the next day
        LocalTime.now().let { if (it.isAfter(LocalTime.of(23, 57))) Thread.sleep(Duration.between(it, LocalTime.MAX).toMillis() + 2_000) }
        // a started visit of today to the place; the server has a task there (and one at another place)
        io {
            db.roleDAO().insert(Role(id = 7, roleDsc = "Promoter", projectId = 3))
            db.placeDAO().insert(Place(id = 50, placeDscDB = "Corner store"))
            // Today's working date and INITIATED status make this the started visit whose place is
            // 50.
            db.fVisitDAO().insert(FVisit(uuid = "visit-a", projectId = 3, roleId = 7, placeId = 50,
                fVisitPivotId = 900, workingDate = Utilities.getTodayDate(), visitStatusId = VisitStatus.INITIATED.index))
        }
        val attributes = JsonObject().apply { addProperty("tag", "Restock"); addProperty("start_time", "23:59") }
        // The id of the place-50 task. The place-51 task must not reach the device.
        val id = server.addFocusTask(3, 50, FocusTaskType.GENERIC.index, "Generic", 40, attributes)
        server.addFocusTask(3, 51, FocusTaskType.GENERIC.index, "Generic", 40, attributes)

        Robolectric.buildActivity(WorkersTest.Screen::class.java).setup().get().startFocusTaskWorker(50, 3)
        assertEquals(WorkInfo.State.SUCCEEDED, finished("focus_task_work"))

        // Only place 50's task is kept, under the server's id.
        assertEquals(listOf(id to 50), io { db.focusTaskDAO().getAllFocusTasks() }.map { it.id to it.placeId })
        assertTrue("the new-tasks notice", notificationQueued())
        // Exactly one alarm, for the stored task, with its id in "focusTaskId".
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.single()
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(FocusTaskAlarmPendingReceiver::class.java.name, fired.component?.className)
        assertEquals(id, fired.getIntExtra("focusTaskId", -1))
    }
}
