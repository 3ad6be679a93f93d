package com.rennetec.iii.ui.account

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.rennetec.iii.R
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.ui.invitation.InvitationActivity
import com.rennetec.iii.ui.invitation.InvitationDialogFragment
import com.rennetec.iii.ui.invitation.InvitationsReceivedActivity
import com.rennetec.iii.ui.register.RegisterActivity
import com.rennetec.iii.ui.registerProfile.RegisterProfileActivity
import com.rennetec.iii.ui.synchronization.SyncActivity
import com.rennetec.iii.utilities.FieldLog
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Joining by invitation code, registering, and the received invitations, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class InvitationJobsTest : AccountTestBase() {

    /**
     * Looked up through the FieldLog Hilt entry point on each read.
     */
    private val dataStore: DataStoreRepository
        get() = EntryPointAccessors.fromApplication(app, FieldLog.Companion.FieldLogDependencies::class.java).dataStoreRepository()
    /**
     * Now plus 604,800,000 ms, taken fresh at each read.
     */
    private val inAWeek get() = System.currentTimeMillis() + 7 * 24 * 3600_000L

    private fun enterCode(email: String, code: String): InvitationActivity {
        val screen = Robolectric.buildActivity(InvitationActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.invitationEmail).setText(email)
        screen.findViewById<EditText>(R.id.invitationCode).setText(code)
        // The screen is returned without waiting, so callers await whatever the click leads to.
        screen.findViewById<View>(R.id.invitationDone).performClick()
        return screen
    }

    @Test
    fun aValidCodeOpensTheRegistrationWithTheInvitation() {
        server.addInvitation("new@example.com", "K7Q2", 1, "Demo project", "Auditor", inAWeek)

        enterCode("new@example.com", "K7Q2")

        val register = nextStarted(RegisterActivity::class.java)
        assertNotNull("the registration opens", register)
        assertEquals("new@example.com", register!!.getStringExtra("emailToRegister"))
        assertTrue(register.getIntExtra("invitationId", -1) > 0)
    }

    @Test
    fun aUsedCodeShowsTheInvalidAlertAndAMalformedEmailIsRefusedBeforeTheServer() {
        server.addInvitation("new@example.com", "K7Q2", 1, "Demo project", "Auditor", inAWeek)
        // the code is used: another account took the invitation
        post("3.0/user/associateInvite", session("ana@example.com", "secret"), "email=new@example.com&code=K7Q2")

        val again = enterCode("new@example.com", "K7Q2")
        val alert = awaitAlert()
        assertEquals(again.getString(R.string.invitation_invalid), alert?.message())
        // Pressing dismisses the alert, so the next entry does not find it open.
        alert!!.press()

        // "new-example.com" has no @; the field error and the empty queue of started activities
        // show the entry stopped at the form.
        val malformed = enterCode("new-example.com", "K7Q2")
        assertEquals(malformed.getString(R.string.login_email_format),
            malformed.findViewById<TextInputLayout>(R.id.etEmailLayout).error?.toString())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    private fun register(intent: Intent, name: String, password: String, repeat: String): RegisterActivity {
        val screen = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        await { true }
        screen.findViewById<EditText>(R.id.registerName).setText(name)
        screen.findViewById<EditText>(R.id.registerLast).setText("Soto")
        screen.findViewById<EditText>(R.id.registerPassword).setText(password)
        screen.findViewById<EditText>(R.id.registerRepeat).setText(repeat)
        screen.findViewById<View>(R.id.registerDone).performClick()
        return screen
    }

    @Test
    fun registeringByInvitationStoresTheSessionAndOpensTheProfileData() {
        server.addInvitation("new@example.com", "K7Q2", 1, "Demo project", "Auditor", inAWeek)
        enterCode("new@example.com", "K7Q2")
        val fromInvitation = nextStarted(RegisterActivity::class.java)!!

        register(fromInvitation, "Eva", "secret1", "secret1")

        val profile = nextStarted(RegisterProfileActivity::class.java)
        assertNotNull("the profile data screen opens", profile)
        // Different defaults, -1 and -2, keep a missing extra on both intents from passing as
        // equal.
        assertEquals(fromInvitation.getIntExtra("invitationId", -1), profile!!.getIntExtra("invitationId", -2))
        // Reading the token back from the data store shows registration stored the session, and
        // getUserInfo with it names the new account.
        val token = runBlocking(Dispatchers.IO) { dataStore.getTokenSync() }
        assertEquals("Eva", post("5.0/user/getUserInfo", token).getString("firstName"))
    }

    @Test
    fun registrationChecksItsFieldsAndATakenEmailShowsTheAlert() {
        val plain = Intent(app, RegisterActivity::class.java).putExtra("emailToRegister", "ana@example.com")

        // A blank name and unequal passwords are refused together, each on its own field.
        val mismatch = register(plain, "", "secret1", "secret2")
        assertEquals(mismatch.getString(R.string.register_field_mandatory),
            mismatch.findViewById<TextInputLayout>(R.id.etNameLayout).error?.toString())
        assertEquals(mismatch.getString(R.string.register_field_match),
            mismatch.findViewById<TextInputLayout>(R.id.etRepeatLayout).error?.toString())

        val taken = register(plain, "Ana", "secret1", "secret1")
        assertEquals(taken.getString(R.string.profile_duplicate_email), awaitAlert()?.message())
        assertTrue(taken.findViewById<View>(R.id.registerDone).isEnabled)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    private fun openReceived(): Pair<InvitationsReceivedActivity, View> {
        val screen = Robolectric.buildActivity(InvitationsReceivedActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.invitationsRvList)
        // Waits for the first row to be bound, as the list loads after setup.
        val item = await { list.findViewHolderForAdapterPosition(0)?.itemView }
        assertNotNull("the pending invitation is listed", item)
        return screen to item!!
    }

    @Test
    fun acceptingAReceivedInvitationAssociatesTheRoleAndOffersTheSync() {
        val token = logIn()
        server.addInvitation("ana@example.com", "M3P9", 2, "North project", "Supervisor", inAWeek)

        val (screen, item) = openReceived()
        item.findViewById<View>(R.id.invitationItemAccept).performClick()
        // The confirmation names the invitation's role, here "Supervisor".
        val confirm = awaitAlert()!!
        assertEquals(screen.getString(R.string.accept_invitation_confirmation, "Supervisor"), confirm.message())
        confirm.press()
        // Passing the confirmation makes awaitAlert wait for a different dialog, not the one just
        // pressed.
        val done = awaitAlert(confirm)!!
        assertEquals(screen.getString(R.string.invitation_correct_associate), done.message())
        done.press()

        val sync = nextStarted(SyncActivity::class.java)
        assertNotNull("the re-sync starts", sync)
        // Asked with the same token, the server no longer lists the invitation as pending.
        assertEquals(0, post("3.0/user/pendingInvitations", token).getJSONArray("invites").length())
    }

    @Test
    fun rejectingAReceivedInvitationTakesItOffTheList() {
        logIn()
        server.addInvitation("ana@example.com", "M3P9", 2, "North project", "Supervisor", inAWeek)

        val (screen, item) = openReceived()
        item.findViewById<View>(R.id.invitationItemReject).performClick()
        val reason = awaitAlert()!!
        // The reason field is found by walking the dialog's view tree for its first EditText.
        findEditText(reason.window!!.decorView)!!.setText("Another job")
        reason.press()

        assertEquals(screen.getString(R.string.rejected_invitation_message), awaitAlert(reason)?.message())
        val list = screen.findViewById<RecyclerView>(R.id.invitationsRvList)
        // Rejection empties the list, so the empty state shows and the list itself is hidden.
        assertNotNull("the list empties", await { screen.findViewById<View>(R.id.invitationsClNone).takeIf { it.visibility == View.VISIBLE } })
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun anInvitationEnteredByItsCodeIsAssociatedAndTheSyncOffered() {
        logIn()
        // The invitation is for another address than the logged-in one, so the received list stays
        // empty and the code must be entered by hand.
        server.addInvitation("ana.other@example.com", "Z9X1", 3, "South project", "Auditor", inAWeek)
        val screen = Robolectric.buildActivity(InvitationsReceivedActivity::class.java).setup().get()
        // Waiting for the empty state makes sure the list load has finished before the dialog
        // opens.
        await { screen.findViewById<View>(R.id.invitationsClNone).takeIf { it.visibility == View.VISIBLE } }

        screen.findViewById<View>(R.id.buttonInvitationsAssociate).performClick()
        // The dialog fragment is found by its tag and awaited until its view exists.
        val dialog = await { (screen.supportFragmentManager.findFragmentByTag("my fragment") as? InvitationDialogFragment)?.view }!!
        dialog.findViewById<EditText>(R.id.etEmail).setText("ana.other@example.com")
        dialog.findViewById<EditText>(R.id.etInvitation).setText("Z9X1")
        // The click on buttonBackground is what leads to the association alert awaited next.
        dialog.findViewById<View>(R.id.buttonBackground).performClick()

        val done = awaitAlert()!!
        assertEquals(screen.getString(R.string.invitation_correct_associate), done.message())
        done.press()
        assertNotNull("the re-sync starts", nextStarted(SyncActivity::class.java))
    }

    /**
     * Depth-first in child order: returns the first EditText under view, or null if there is none.
     */
    private fun findEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findEditText(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
