/*
 * Shows a four-page ViewPager that only the page LiveData in PermissionViewModel can move, because
 * touch input on the pager is consumed. Each page index it emits jumps the pager to that page.
 * FINISH (-1) instead starts SplashActivity and closes this activity.
 */
package com.rennetec.iii.ui.permission

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.ui.splash.SplashActivity

class PermissionsActivity : BaseActivity() {

    val viewModel: PermissionViewModel by viewModels()

    companion object {
        const val FIRST_PAGE = 0
        const val SECOND_PAGE = 1
        const val THIRD_PAGE = 2
        const val FOUR_PAGE = 3
        const val FINISH = -1

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.permission_activity)


        val w =
            window
        // Clearing translucency and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // setStatusBarColor take effect. The light-bar flag then darkens the icons so they stay
        // visible on white.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.setStatusBarColor(ContextCompat.getColor(this, R.color.white))
        w.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        val adapterViewPager = ViewPagerPermissionAdapter(supportFragmentManager)
        val viewPager: ViewPager = findViewById(R.id.viewPagerPermissions)
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = adapterViewPager
        // Swiping is disabled; pages change only through the view model
        viewPager.setOnTouchListener { v, event -> true }
        // The activity is the lifecycle owner, so after recreation the last page value is
        // delivered again and the pager returns to it. For example, a stored 2 shows the third
        // page without animation.
        viewModel.mutableLiveDataPage.observe(this) { page ->
            if (page != FINISH) {
                viewPager.setCurrentItem(page, false)
            } else {
                restart()
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Finishing after the launch drops this activity from the back stack, so Back from the splash
     * screen does not return here.
     */
    fun restart() {
        startActivity(
            Intent(this, SplashActivity::class.java)
        )
        finish()
    }

    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {
    }
}
