package com.rennetec.iii.ui.account

import androidx.core.content.ContextCompat
import com.rennetec.iii.MainActivity
import com.rennetec.iii.R
import com.rennetec.iii.enums.Features
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.utilities.Utilities
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The theme of the user's roles, as the start leads to the main screen. */
@RunWith(RobolectricTestRunner::class)
class RoleThemeTest : AccountTestBase() {

    @Test
    fun theMainScreenWearsTheThemeTheTimelineRolesShare() {
        // Set before logIn, whose synchronise is this test's only sync.
        server.setRoleTheme("ana@example.com", "1,2,3,${Features.TIMELINE}", RoleRepository.THEME_RED)
        logIn()

        val main = StartLauncher.launch()

        assertEquals(MainActivity::class.java, main::class.java)
        assertEquals(ContextCompat.getColor(app, R.color.redStorecheck), Utilities().setResourceAttrColor(main, R.attr.colorPrimaryTheme))
    }
}
