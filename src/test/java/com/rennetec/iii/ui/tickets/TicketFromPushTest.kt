package com.rennetec.iii.ui.tickets

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.rennetec.iii.enums.WorkflowStatus
import com.rennetec.iii.stub.server.BackendStandIn
import com.rennetec.iii.ui.synchronization.SyncedUser
import com.rennetec.iii.ui.synchronization.SyncedUser.app
import com.rennetec.iii.ui.synchronization.SyncedUser.await
import com.rennetec.iii.ui.tickets.detail.TicketDetailActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A ticket's detail opened from its push in the Notifications tab (NotificationAdapter.openTicket gives only its id). */
@RunWith(RobolectricTestRunner::class)
class TicketFromPushTest {

    private lateinit var server: BackendStandIn

    @Before
    fun startServer() {
        server = BackendStandIn(0).start()
        server.seedUser(SyncedUser.EMAIL, "secret")
    }

    @After
    fun stopServer() = SyncedUser.end(server)

    @Test
    fun aTicketPushedAfterTheLastSyncIsNotShownTheUserIsToldAndTheScreenCloses() {
        SyncedUser.logIn(server, sync = true)
        // This ticket is created after the sync, so it exists at the server but not in the local
        // database.
        val pushed = server.addTicket(SyncedUser.EMAIL, "Broken shelf", WorkflowStatus.TO_DO.index).toLong()

        val detail = Robolectric.buildActivity(TicketDetailActivity::class.java,
            Intent(app, TicketDetailActivity::class.java).putExtra("ticketId", pushed)).setup().get()

        // Only a dialog that is still showing counts, so an alert that was already dismissed does
        // not satisfy the wait.
        val told = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertNotNull("the user is told", told)
        // The positive button is pressed before the finishing check, because the test expects the
        // screen to close only after the user confirms.
        told!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertNotNull("and the screen closes", await { detail.isFinishing.takeIf { it } })
    }
}
