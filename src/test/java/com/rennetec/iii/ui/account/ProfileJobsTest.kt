package com.rennetec.iii.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputLayout
import com.rennetec.iii.R
import com.rennetec.iii.ui.profile.ProfileActivity
import com.rennetec.iii.ui.profile.ProfileFragment
import com.rennetec.iii.db.model.UserTelephone
import com.rennetec.iii.ui.profile.edit.EditProfileAdapter
import com.rennetec.iii.ui.profile.edit.EditProfileFragment
import com.rennetec.iii.ui.profile.validation.SendCodeFragment
import com.rennetec.iii.ui.profile.validation.ValidateSuccessFragment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** The profile screen and its navigation graph: view, edit, e-mails and phones, validation by code. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : AccountTestBase() {

    /**
     * The session token from logIn, reused for the test's direct calls to the server.
     */
    private lateinit var token: String
    /**
     * Assigned by openProfile, which every test calls before it uses the field.
     */
    private lateinit var screen: ProfileActivity

    /** Opens the profile as the menu does, once its data has come from the server. */
    private fun openProfile(before: () -> Unit = {}): ProfileFragment {
        token = logIn()
        // The main phone is set before the activity loads its data; 5512345678 is the number the
        // validation test later looks for in the subtitle.
        post("3.0/user/editPrincipalPhone", token, "phone=5512345678&phoneCode=1")
        // Runs after login but before the screen is built, so server-side changes (such as an
        // extra phone) are part of the data the profile loads.
        before()
        screen = Robolectric.buildActivity(ProfileActivity::class.java, Intent(app, ProfileActivity::class.java)).setup().get()
        // The fragment can exist before the server data arrives; the toolbar title "Demo User"
        // marks that the data has been loaded.
        val profile = await { (shown() as? ProfileFragment)?.takeIf {
            it.requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).title == "Demo User" } }
        assertNotNull("the profile shows the user's name", profile)
        return profile!!
    }

    /**
     * Null until the navigation host is set up; its primaryNavigationFragment is the destination
     * currently shown.
     */
    private fun shown(): Fragment? = screen.supportFragmentManager.findFragmentById(R.id.navigation_host_fragment_profile)
        ?.childFragmentManager?.primaryNavigationFragment

    /**
     * reified lets the type check run inside await's block, so it waits until that screen is the
     * current one.
     */
    private inline fun <reified T : Fragment> navigatedTo(): T? = await { shown() as? T }

    private fun text(fragment: Fragment, id: Int) = fragment.requireView().findViewById<TextView>(id)

    @Test
    fun theProfileShowsTheUserAndTheirEmails() {
        val profile = openProfile()

        val emails = profile.requireView().findViewById<RecyclerView>(R.id.profileRecyclerViewEmail)
        // The view holder is null until the list is laid out and bound, hence the wait.
        val row = await { emails.findViewHolderForAdapterPosition(0)?.itemView }
        assertNotNull("the e-mail is listed", row)
    }

    @Test
    fun theFileOptionOpensAPickerOfPdfJpegAndPngDocuments() {
        val profile = openProfile()
        profile.requireView().findViewById<View>(R.id.profileValidationNameRelative).performClick()
        // Tapping the name-validation row opens a dialog; the file option in that dialog starts
        // the picker.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.profileSelectorFile).performClick()
        // Skips any other started activity until a GET_CONTENT intent appears.
        val picker = await { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_GET_CONTENT } }!!
        assertEquals("*/*", picker.type)
        assertEquals(listOf("application/pdf", "image/jpeg", "image/png"), picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)?.toList())
    }

    @Test
    fun aPickedDocumentIsUploadedWithItsContent() {
        val profile = openProfile()
        profile.requireView().findViewById<View>(R.id.profileValidationNameRelative).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.profileSelectorFile).performClick()
        val picker = await { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_GET_CONTENT } }!!
        // A file in cacheDir, shared through the app's FileProvider authority, with known text so
        // the uploaded bytes can be compared.
        val document = File(app.cacheDir, "proof.pdf").apply { writeText("%PDF-1.4 proof of name") }
        // Delivers the picker's result to the activity as if the user had chosen the file.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(app, "com.rennetec.iii.fileprovider", document)))

        val key = await { server.storedKeys().firstOrNull { it.contains("/user_profiles/") } }
        assertNotNull("the document is uploaded", key)
        assertTrue(key!!.endsWith(".pdf"))
        val stored = (URL(server.storageUrl() + key).openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer $token") }.inputStream.use { it.readBytes() }
        assertEquals("%PDF-1.4 proof of name", String(stored))
    }

    private fun openEdit(before: () -> Unit = {}): EditProfileFragment {
        // RoboMenuItem stands for a tap on the edit menu item.
        openProfile(before).onOptionsItemSelected(RoboMenuItem(R.id.action_profile_edit))
        // Waits until the edit form holds the loaded first name, "Demo".
        val edit = await { (shown() as? EditProfileFragment)?.takeIf { text(it, R.id.updateFirstName).text.toString() == "Demo" } }
        assertNotNull("the edit screen shows the data", edit)
        return edit!!
    }

    @Test
    fun editedDataIsSavedAtTheServerAndABlankNameIsRefused() {
        val edit = openEdit()
        text(edit, R.id.updateFirstName).text = ""
        edit.requireView().findViewById<View>(R.id.personalSaveButton).performClick()
        // Runs the main looper so the click's validation finishes before the error is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(edit.getString(R.string.register_field_mandatory),
            edit.requireView().findViewById<TextInputLayout>(R.id.etFirstNameLayout).error?.toString())

        text(edit, R.id.updateFirstName).text = "Ana"
        text(edit, R.id.updateNickname).text = "Anita"
        edit.requireView().findViewById<View>(R.id.personalSaveButton).performClick()

        // The server is polled until both edited fields read back.
        assertNotNull("the server has the new data",
            await { post("5.0/user/getUserInfo", token).takeIf { it.getString("firstName") == "Ana" && it.getString("nickname") == "Anita" } })
    }

    @Test
    fun anAddedEmailIsSentAndASwipedPhoneIsDeleted() {
        // Adds a second, non-main phone at the server, so the edit list has one that can be swiped
        // away.
        val edit = openEdit { post("3.0/user/editPhone", token, "phone=5599999999&phoneCode=1&add=1") }
        val view = edit.requireView()
        view.findViewById<View>(R.id.updateItemAddEmail).performClick()
        val emails = view.findViewById<RecyclerView>(R.id.updateRecyclerViewEmail)
        // The add tap appends a row at the end of the list, so the last position holds the new
        // entry.
        val added = await { emails.findViewHolderForAdapterPosition(emails.adapter!!.itemCount - 1)?.itemView }!!
        added.findViewById<EditText>(R.id.updateItemAddEmailText).setText("ana.work@example.com")
        added.findViewById<View>(R.id.addEmailSaveButton).performClick()
        assertNotNull("the server has the e-mail", await {
            post("5.0/user/getUserInfo", token).getJSONArray("emails").takeIf { it.toString().contains("ana.work@example.com") } })

        val phones = view.findViewById<RecyclerView>(R.id.updateRecyclerViewPhone)
        // ItemTouchHelper attaches itself as an item decoration; exactly one is expected.
        val swipe = (0 until phones.itemDecorationCount).map { phones.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // The private mCallback field is read by reflection so onSwiped can be called without a
        // touch gesture.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(swipe) as ItemTouchHelper.Callback
        // Waits until position 1 is bound and holds the non-main phone, so the main phone is never
        // the one swiped.
        val second = await { phones.findViewHolderForAdapterPosition(1)?.takeIf {
            (phones.adapter as EditProfileAdapter).getItem(1).let { it is UserTelephone && it.isMain == 0 } } }!!
        callback.onSwiped(second, ItemTouchHelper.LEFT)
        // Confirms the delete in the alert that the swipe opens.
        awaitAlert()!!.press()
        assertNotNull("the server deleted the phone", await {
            // Two phones were stored, so a length of 1 shows the swiped phone was deleted.
            post("5.0/user/getUserInfo", token).getJSONArray("telephones").takeIf { it.length() == 1 } })
    }

    @Test
    fun aPhoneIsValidatedWithTheTextedCodeAndAWrongCodeIsRefused() {
        val profile = openProfile()
        // The phones are stored after the user's name, so the button waits for the listed phone.
        val phones = profile.requireView().findViewById<RecyclerView>(R.id.profileRecyclerViewTelephone)
        assertNotNull("the phone is listed", await { phones.findViewHolderForAdapterPosition(0)?.itemView })
        profile.requireView().findViewById<View>(R.id.profileValidationPhoneStatus).performClick()
        // The validation screen is recognised by a subtitle that contains the phone set in
        // openProfile.
        val validation = await { shown()?.takeIf { it.view?.findViewById<TextView>(R.id.validationSubtitle)?.text?.contains("5512345678") == true } }
        assertNotNull("the validation screen shows the phone", validation)
        validation!!.requireView().findViewById<View>(R.id.validationDone).performClick()

        val sendCode = navigatedTo<SendCodeFragment>()!!
        val sent = server.received("3.0/validation/phone").single()["code"]!!
        // Puts one digit in each of the five code fields, then taps continue.
        fun enter(code: String) {
            listOf(R.id.sendCode1, R.id.sendCode2, R.id.sendCode3, R.id.sendCode4, R.id.sendCode5)
                .forEachIndexed { i, id -> sendCode.requireView().findViewById<EditText>(id).setText(code.substring(i, i + 1)) }
            sendCode.requireView().findViewById<View>(R.id.sendCodeContinue).performClick()
        }
        // Chooses a five-digit code that always differs from the one sent.
        enter(if (sent == "12345") "54321" else "12345")
        val refused = awaitAlert()!!
        assertEquals(sendCode.getString(R.string.send_code_412), refused.message())
        refused.press()

        enter(sent)
        assertNotNull("the success screen", navigatedTo<ValidateSuccessFragment>())
        // After a successful validation, the server's "phone" status is expected to read 4.
        assertEquals(4, post("3.0/user/userValidation", token).getInt("phone"))
    }
}
