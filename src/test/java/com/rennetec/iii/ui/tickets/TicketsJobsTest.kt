package com.rennetec.iii.ui.tickets

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rennetec.iii.MainActivity
import com.rennetec.iii.R
import com.rennetec.iii.enums.WorkflowStatus
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.stub.server.BackendStandIn
import com.rennetec.iii.ui.synchronization.SyncedUser
import com.rennetec.iii.ui.synchronization.SyncedUser.app
import com.rennetec.iii.ui.synchronization.SyncedUser.await
import com.rennetec.iii.ui.synchronization.SyncedUser.db
import com.rennetec.iii.ui.tickets.add.CreateTicketActivity
import com.rennetec.iii.ui.tickets.add.EditFieldTicket
import com.rennetec.iii.ui.tickets.add.FieldAdapter
import com.rennetec.iii.ui.tickets.add.SelectFieldTicket
import com.rennetec.iii.ui.tickets.add.TicketsAddDialogFragment
import com.rennetec.iii.ui.tickets.add.UneditableFieldTicket
import com.rennetec.iii.ui.tickets.add.WebAppInterface
import com.rennetec.iii.ui.tickets.detail.TicketDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Tickets tab, ticket creation and ticket detail, against the database and the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class TicketsJobsTest {

    private lateinit var server: BackendStandIn

    @Before
    fun startServer() {
        server = BackendStandIn(0).start()
        server.seedUser(SyncedUser.EMAIL, "secret")
    }

    @After
    fun stopServer() = SyncedUser.end(server)

    /**
     * Returns the ticket_code of the first ticket whose description contains the title, or null
     * when none does; the list rows show this code, so the tests look for it rather than for the
     * title.
     */
    private fun ticketCode(title: String): String? = db {
        query("SELECT ticket_code FROM ticket WHERE description LIKE ?", arrayOf("%$title%"))
            .use { if (it.moveToFirst()) it.getString(0) else null } }

    /**
     * Callers run this inside each poll, because rows appear only after a measure and layout pass
     * and Robolectric does not run one by itself.
     */
    private fun layOut(list: RecyclerView) {
        // tall enough for every row of these short lists
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40_000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 40_000)
    }

    /**
     * Depth-first search that returns the first TextView whose text contains the given text, so a
     * row with more text around a code still matches; views that are neither TextView nor
     * ViewGroup give null.
     */
    private fun findText(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.contains(text) }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** The bridge the editor page calls (window.Android) in the editor fragment's WebView. */
    private fun editorPage(root: View): WebAppInterface {
        // Walks the tree level by level: each step replaces a level with all children of its
        // ViewGroups, and the sequence ends at the first empty level. Flattening the levels gives
        // breadth-first order, and first() throws if no WebView is found.
        val webView = generateSequence(listOf(root)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: listOf() }.ifEmpty { null } }
            .flatten().filterIsInstance<WebView>().first()
        // The bridge object was registered under "Android", so its methods can be called here as
        // the page's script would call them.
        return shadowOf(webView).getJavascriptInterface("Android") as WebAppInterface
    }

    @Test
    fun ticketListShowsSyncedTicketsFiltersByStatusAndOpensTheDetail() {
        // Two tickets in different statuses, so that filtering by TO_DO has one of them to drop.
        server.addTicket(SyncedUser.EMAIL, "Broken shelf", WorkflowStatus.TO_DO.index)
        server.addTicket(SyncedUser.EMAIL, "Missing price", WorkflowStatus.IN_PROCESS.index)
        SyncedUser.logIn(server, sync = true)
        val main = StartLauncher.launch() as MainActivity

        // Selecting the bottom navigation item switches to the Tickets screen, whose list may not
        // exist yet, hence the await.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_tickets
        val list = await { main.findViewById<RecyclerView>(R.id.recyclerViewTickets) }!!
        val shelf = ticketCode("Broken shelf")!!
        // Succeeds only when both codes are found in the same poll; otherwise the poll yields null
        // and waits again.
        assertNotNull("both tickets listed", await { layOut(list); findText(list, ticketCode("Missing price")!!)?.let { findText(list, shelf) } })

        val statuses = main.findViewById<RecyclerView>(R.id.workflowStatusRecyclerView)
        layOut(statuses)
        // The status filter rows follow the order of valuesWorkflowNotClosed, so TO_DO's index
        // there is its adapter position.
        val toDo = WorkflowStatus.valuesWorkflowNotClosed().indexOf(WorkflowStatus.TO_DO)
        statuses.findViewHolderForAdapterPosition(toDo)!!.itemView.findViewById<View>(R.id.roleContainer).performClick()
        assertNotNull("the ticket in process is filtered out",
            await { layOut(list); true.takeIf { findText(list, ticketCode("Missing price")!!) == null && findText(list, shelf) != null } })

        // Cleared so that nextStartedActivity below is the one started by the row click and not
        // one left over from launching the app.
        shadowOf(app).clearNextStartedActivities()
        // Climbs from the TextView holding the code through its parents to the row view with id
        // ticketContainer and clicks that view; first() throws if no ancestor has that id.
        generateSequence(findText(list, shelf) as View) { it.parent as? View }.first { it.id == R.id.ticketContainer }.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(TicketDetailActivity::class.java.name, opened.component?.className)
        // The ticket's local id, read back by its code, must be the Long the click put in the
        // detail's "ticketId" extra.
        val id = db { query("SELECT id FROM ticket WHERE ticket_code = ?", arrayOf(shelf)).use { it.moveToFirst(); it.getLong(0) } }
        assertEquals(id, opened.getLongExtra("ticketId", -1))
    }

    @Test
    fun ticketDetailChangesTheStatusAtTheServerAndAddsAComment() {
        val ticketId = server.addTicket(SyncedUser.EMAIL, "Broken shelf", WorkflowStatus.TO_DO.index).toLong()
        SyncedUser.logIn(server, sync = true)
        val detail = Robolectric.buildActivity(TicketDetailActivity::class.java,
            Intent(app, TicketDetailActivity::class.java).putExtra("ticketId", ticketId)).setup().get()
        // The detail builds its fields asynchronously, so the test waits for exactly one
        // uneditable field titled with the status label.
        val fields = detail.findViewById<RecyclerView>(R.id.fieldsRV).adapter as FieldAdapter
        val status = await { fields.listFieldTicket.filterIsInstance<UneditableFieldTicket>().singleOrNull { it.title == detail.getString(R.string.ticket_form_status) } }!!
        assertEquals("Broken shelf", detail.findViewById<TextView>(R.id.title).text.toString())

        // Clicking the status field fills the options list; the test waits for its adapter before
        // laying it out.
        status.onClick()
        val options = detail.findViewById<RecyclerView>(R.id.workflowStatusRecyclerView)
        assertNotNull(await { options.adapter })
        layOut(options)
        assertNotNull(findText(options, detail.getString(WorkflowStatus.IN_PROCESS.nameResId)))
        // The test checks that IN_PROCESS is among the options, clicks row 0 and then expects
        // IN_PROCESS to be stored, so row 0 has to be IN_PROCESS.
        options.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.roleContainer).performClick()
        assertNotNull("status stored after the server took it", await {
            db { query("SELECT workflow_status FROM ticket WHERE id = ?", arrayOf(ticketId)).use { it.moveToFirst(); it.getInt(0) } }
                .takeIf { it == WorkflowStatus.IN_PROCESS.index }
        })

        // Calling the comment editor's bridge with HTML stands for the user writing and sending a
        // comment.
        editorPage(detail.findViewById(R.id.frameLayoutAddComment)).setText("<p>Shelf fixed</p>")
        val comments = detail.findViewById<RecyclerView>(R.id.commentsRV)
        assertNotNull("the comment is listed", await { comments.adapter!!.itemCount.takeIf { it == 1 } })
        // Besides the one listed item, exactly one row of this ticket with an id above zero must
        // be in ticket_comment.
        assertEquals(1, db { query("SELECT COUNT(*) FROM ticket_comment WHERE ticket_id = ? AND id > 0", arrayOf(ticketId))
            .use { it.moveToFirst(); it.getInt(0) } })
    }

    @Test
    fun createTicketSendsTheFormAndStoresTheServersTicket() {
        SyncedUser.logIn(server, sync = true)
        val create = Robolectric.buildActivity(CreateTicketActivity::class.java).setup().get()
        val fields = create.findViewById<RecyclerView>(R.id.rvFormCreate)
        val adapter = fields.adapter as FieldAdapter
        // the user's one role is taken as the creator once the server gave its level
        assertNotNull(await { adapter.listFieldTicket.filterIsInstance<SelectFieldTicket>()
            .singleOrNull { it.title == create.getString(R.string.ticket_form_role) }?.answer?.takeIf { it.contains("Demo project") } })

        val title = adapter.listFieldTicket.filterIsInstance<EditFieldTicket>().single { it.title == create.getString(R.string.ticket_form_title) }
        // The title row has a view holder only after layout, so the layout runs inside the poll;
        // the cast to VhEditField reaches its EditText, and setText stands for typing.
        val titleRow = await { layOut(fields); fields.findViewHolderForAdapterPosition(adapter.getItemPosition(title)) as? FieldAdapter.VhEditField }!!
        titleRow.binding.editText.setText("Broken shelf")
        // The description cannot be typed in the list: clicking it opens a fragment tagged
        // "editor", and the test waits for its view before using the WebView bridge inside it.
        adapter.listFieldTicket.filterIsInstance<UneditableFieldTicket>().single { it.title == create.getString(R.string.ticket_form_description) }.onClick()
        await { create.supportFragmentManager.findFragmentByTag("editor")?.view }
        editorPage(create.supportFragmentManager.findFragmentByTag("editor")!!.requireView()).setText("The second shelf is broken")
        // This lambda never yields a value, so the await only gives pending work time to run
        // before saving.
        await { null }

        create.findViewById<View>(R.id.saveButton).performClick()
        assertNotNull("the activity closes once sent", await { create.isFinishing.takeIf { it } })
        // The ticket is stored locally under the code the server gave it, "P1-1" for this first
        // ticket.
        assertEquals("P1-1", ticketCode("Broken shelf"))
    }

    @Test
    fun createTicketRefusesEmptyRequiredFieldsAndKeepsTheFormWhenSendingFails() {
        SyncedUser.logIn(server, sync = true)
        val create = Robolectric.buildActivity(CreateTicketActivity::class.java).setup().get()
        val fields = create.findViewById<RecyclerView>(R.id.rvFormCreate)
        val adapter = fields.adapter as FieldAdapter
        val role = adapter.listFieldTicket.filterIsInstance<SelectFieldTicket>().single { it.title == create.getString(R.string.ticket_form_role) }
        await { role.answer.takeIf { it.isNotEmpty() } }
        val title = adapter.listFieldTicket.filterIsInstance<EditFieldTicket>().single { it.title == create.getString(R.string.ticket_form_title) }
        val description = adapter.listFieldTicket.filterIsInstance<UneditableFieldTicket>().single { it.title == create.getString(R.string.ticket_form_description) }

        // With the title and description still empty, saving marks both fields in error, while the
        // role, which already has an answer, is not marked.
        create.findViewById<View>(R.id.saveButton).performClick()
        assertTrue("empty title flagged", title.error)
        assertTrue("empty description flagged", description.error)
        assertFalse(role.error)

        // Writing title and detail straight into the view model's ticket lets validation pass, and
        // stopping the server makes the send fail.
        create.viewModel.currentTicket.description.put("title", "Broken shelf").put("detail", "The second shelf")
        server.stop()
        create.findViewById<View>(R.id.saveButton).performClick()
        // After the failed send the save button is enabled again, the activity stays open and no
        // ticket is stored.
        assertNotNull("the form is editable again", await { create.findViewById<View>(R.id.saveButton).isEnabled.takeIf { it } })
        assertFalse(create.isFinishing)
        assertNull(ticketCode("Broken shelf"))

        // With no active network, saving shows the no-connection dialog fragment instead of
        // sending.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        create.findViewById<View>(R.id.saveButton).performClick()
        assertNotNull("offline, the no-connection dialog", await { create.supportFragmentManager.fragments.firstOrNull { it is TicketsAddDialogFragment } })
    }
}
