package com.rennetec.iii.ui.tickets

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.enums.WorkflowStatus
import com.rennetec.iii.stub.server.BackendStandIn
import com.rennetec.iii.ui.synchronization.SyncedUser
import com.rennetec.iii.ui.synchronization.SyncedUser.app
import com.rennetec.iii.ui.synchronization.SyncedUser.await
import com.rennetec.iii.ui.tickets.detail.TicketDetailActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A ticket's comments in its detail, as the synchronisation brings them from the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class TicketCommentDateTest {

    private lateinit var server: BackendStandIn

    @Before
    fun startServer() {
        server = BackendStandIn(0).start()
        server.seedUser(SyncedUser.EMAIL, "secret")
    }

    @After
    fun stopServer() = SyncedUser.end(server)

    @Test
    fun aCommentShowsTheDayItWasWritten() {
        val ticketId = server.addTicket(SyncedUser.EMAIL, "Broken shelf", WorkflowStatus.TO_DO.index)
        // The ticket and its comment are seeded before the login so that the sync brings both onto
        // the device before the detail opens.
        server.addTicketComment(ticketId, SyncedUser.EMAIL, "Shelf fixed")
        SyncedUser.logIn(server, sync = true)

        // The detail gets only the ticket id, passed as a Long extra under "ticketId".
        val detail = Robolectric.buildActivity(TicketDetailActivity::class.java,
            Intent(app, TicketDetailActivity::class.java).putExtra("ticketId", ticketId.toLong())).setup().get()
        val comments = detail.findViewById<RecyclerView>(R.id.commentsRV)
        // Robolectric does not lay the list out on its own, so each poll measures and lays it out
        // on a 1080 by 1920 area before asking for row 0.
        val shown = await {
            comments.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            comments.layout(0, 0, 1080, 1920)
            // The takeIf turns an empty date into null, so a row bound before its date is set
            // counts as not shown yet; the assertion then drops the time after the last space and
            // compares the rest with today.
            comments.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.dateTV)?.text?.toString()?.takeIf { it.isNotEmpty() }
        }
        // shown as "d MMM yyyy HH:mm:ss"
        assertEquals(SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(Date()), shown?.substringBeforeLast(" "))
    }
}
