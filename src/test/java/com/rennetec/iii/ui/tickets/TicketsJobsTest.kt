package com.rennetec.iii.ui.tickets

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rennetec.iii.MainActivity
import com.rennetec.iii.MainApplication
import com.rennetec.iii.R
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.User
import com.rennetec.iii.db.model.ticket.Ticket
import com.rennetec.iii.enums.WorkflowStatus
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.ui.tickets.add.CreateTicketActivity
import com.rennetec.iii.ui.tickets.add.EditFieldTicket
import com.rennetec.iii.ui.tickets.add.FieldAdapter
import com.rennetec.iii.ui.tickets.detail.TicketDetailActivity
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tickets tab of the main screen, from the tickets the database holds. */
@RunWith(RobolectricTestRunner::class)
class TicketsJobsTest {

    @After
    fun endProcess() = StartLauncher.endProcess()

    @Test
    fun ticketListShowsStoredTicketAndOpensItsDetail() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        StartLauncher.storeUser(app, User(userId = 7, firstName = "Ana", lastName = "Ruiz"), "ana@example.com", "a-session-token")
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            val database = FieldDatabase.getDatabase(app)
            database.roleDAO().insert(Role(id = 1, roleDsc = "Promoter", projectId = 3, isOwn = 1))
            database.ticketDAO().insert(Ticket(id = 42, ticketCode = "P3-42", description = JSONObject().put("title", "Broken shelf"),
                assignRole = 1, creationRole = 1, projectId = 3, workflowStatus = WorkflowStatus.TO_DO, lastUpdated = now, created = now))
        }
        val main = StartLauncher.launch() as MainActivity

        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_tickets
        idle()
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewTickets)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = findText(list, "P3-42")
        assertNotNull("ticket row shown", row)

        shadowOf(app).clearNextStartedActivities()
        generateSequence(row as View) { it.parent as? View }.first { it.id == R.id.ticketContainer }.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(TicketDetailActivity::class.java.name, opened.component?.className)
        assertEquals(42L, opened.getLongExtra("ticketId", -1))
    }

    @Test
    fun createTicketWithRequiredFieldsLeftEmptyIsRefused() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        StartLauncher.storeUser(app, User(userId = 7, firstName = "Ana", lastName = "Ruiz"), "ana@example.com", "a-session-token")
        val create = Robolectric.buildActivity(CreateTicketActivity::class.java).setup().get()
        idle()
        val fields = create.findViewById<RecyclerView>(R.id.rvFormCreate).adapter as FieldAdapter
        val title = fields.listFieldTicket.filterIsInstance<EditFieldTicket>().single { it.title == create.getString(R.string.ticket_form_title) }
        assertFalse(title.error)

        create.findViewById<View>(R.id.saveButton).performClick()
        idle()

        assertTrue("empty title flagged", title.error)
        assertTrue("nothing sent, save stays enabled", create.findViewById<View>(R.id.saveButton).isEnabled)
        assertFalse(create.isFinishing)
    }

    private fun findText(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.contains(text) }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun idle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(25)
    }
}
