package com.rennetec.iii.ui.account

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.ui.invitation.InvitationsReceivedActivity
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A received invitation in the list of received invitations, as the back-end stand-in hands it out. */
@RunWith(RobolectricTestRunner::class)
class InvitationExpiryTest : AccountTestBase() {

    @Test
    fun aReceivedInvitationShowsTheDateItExpires() {
        logIn()
        // 7 × 24 × 3,600,000 ms = 604,800,000 ms, kept in Long by the L suffix.
        val expires = System.currentTimeMillis() + 7 * 24 * 3600_000L
        server.addInvitation("ana@example.com", "M3P9", 2, "North project", "Supervisor", expires)

        val screen = Robolectric.buildActivity(InvitationsReceivedActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.invitationsRvList)
        // The list fills after the screen starts, so await returns null until the first row is
        // bound.
        val shown = await { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.invitationItemExpiration)?.text?.toString() }

        assertEquals(SimpleDateFormat("dd/MM/yyyy HH:mm").format(Date(expires)), shown)
    }
}
