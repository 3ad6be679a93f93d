package com.rennetec.iii.ui.account

import androidx.core.content.ContextCompat
import com.rennetec.iii.MainActivity
import com.rennetec.iii.MainApplication
import com.rennetec.iii.R
import com.rennetec.iii.db.model.ProfileFeature
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.User
import com.rennetec.iii.enums.Features
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.workers.SyncWorker
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The theme of the user's roles, as the start leads to the main screen. */
@RunWith(RobolectricTestRunner::class)
class RoleThemeTest {

    @Before
    fun startProcess() = StartLauncher.startProcess()

    @After
    fun endProcess() = StartLauncher.endProcess()

    @Test
    fun theMainScreenWearsTheThemeTheTimelineRolesShare() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        StartLauncher.storeUser(app, User(userId = 7, firstName = "Ana", lastName = "Ruiz"), "ana@example.com", "a-session-token")
        val roles = EntryPointAccessors.fromApplication(app, SyncWorker.SynchronizationDependencies::class.java).roleRepository()
        val features = EntryPointAccessors.fromApplication(app, RoleRepository.RepositoryDependencies::class.java).profileFeatureRepository()
        runBlocking(Dispatchers.IO) {
            features.saveProfileFeature(ProfileFeature(profileId = 5, featureId = Features.TIMELINE))
            roles.saveRole(Role(id = 1, profileId = 5, mobileAppTheme = RoleRepository.THEME_RED))
            roles.saveRole(Role(id = 2, profileId = 5, mobileAppTheme = RoleRepository.THEME_RED))
        }

        val main = StartLauncher.launch()

        assertEquals(MainActivity::class.java, main::class.java)
        assertEquals(ContextCompat.getColor(app, R.color.redStorecheck), Utilities().setResourceAttrColor(main, R.attr.colorPrimaryTheme))
    }
}
