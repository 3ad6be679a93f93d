/*
 * Robolectric tests over AccountTestBase. The first test accepts an invitation over HTTP and
 * synchronises before it opens RoleActivity. The second writes roles straight into the
 * repositories and checks the theme they yield and the theme the next screen applies.
 */
package com.rennetec.iii.ui.account

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.db.model.ProfileFeature
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.enums.Features
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.ui.assignedRole.RoleActivity
import com.rennetec.iii.utilities.OldPreferencesManager
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.workers.SyncWorker
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The roles and projects assigned to the user, as the synchronisation leaves them. */
@RunWith(RobolectricTestRunner::class)
class RoleJobsTest : AccountTestBase() {

    @Test
    fun theAssignedRolesAreListedByDescription() {
        val token = logIn()
        // The invitation expires an hour from now, so it is still pending when listed.
        server.addInvitation("ana@example.com", "M3P9", 2, "North project", "Auditor", System.currentTimeMillis() + 3600_000L)
        val invitation = post("3.0/user/pendingInvitations", token).getJSONArray("invites").getJSONObject(0)
        // Accepted by the id the server listed; synchronise then brings the role into local
        // storage.
        post("3.0/user/acceptInvite", token, "inviteId=" + invitation.getInt("invitationId"))
        synchronise()

        val screen = Robolectric.buildActivity(RoleActivity::class.java, Intent(app, RoleActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.roleRVList)
        // Waits until the adapter holds both roles and the first row is laid out.
        val first = await { list.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { list.adapter!!.itemCount == 2 } }
        assertEquals("Auditor", first?.findViewById<TextView>(R.id.roleItemDsc)?.text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.roleTvNone).visibility)
    }

    @Test
    fun theThemeIsTheOneAllTimelineRolesShareAndTheDefaultOtherwise() {
        // The repositories are taken from Hilt entry points on the application.
        val roles = EntryPointAccessors.fromApplication(app, SyncWorker.SynchronizationDependencies::class.java).roleRepository()
        val features = EntryPointAccessors.fromApplication(app, RoleRepository.RepositoryDependencies::class.java).profileFeatureRepository()
        runBlocking(Dispatchers.IO) {
            // Profile 5 gets TIMELINE, so its roles are the timeline roles that the theme comes
            // from.
            features.saveProfileFeature(ProfileFeature(profileId = 5, featureId = Features.TIMELINE))
            roles.saveRole(Role(id = 1, profileId = 5, mobileAppTheme = RoleRepository.THEME_RED))
            roles.saveRole(Role(id = 2, profileId = 5, mobileAppTheme = RoleRepository.THEME_RED))
            assertEquals(R.style.AppThemeRed, roles.getThemeSelected())
            // The red theme is stored before a third role changes the answer.
            OldPreferencesManager().themeId = roles.getThemeSelected()
            roles.saveRole(Role(id = 3, profileId = 5, mobileAppTheme = RoleRepository.THEME_GREEN))
            // Red and green differ, so the repository falls back to the default.
            assertEquals(R.style.AppThemeDefault, roles.getThemeSelected())
        }
        // the next screen wears the stored theme
        val screen = Robolectric.buildActivity(RoleActivity::class.java, Intent(app, RoleActivity::class.java)).setup().get()
        // The stored red id decides the colour, although the repository now answers default.
        assertEquals(ContextCompat.getColor(app, R.color.redStorecheck), Utilities().setResourceAttrColor(screen, R.attr.colorPrimaryTheme))
    }
}
