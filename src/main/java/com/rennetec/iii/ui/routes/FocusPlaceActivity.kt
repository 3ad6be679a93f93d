package com.rennetec.iii.ui.routes

import android.os.Bundle
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.databinding.ActivityFocusPlaceBinding

/**
 * Screen of the places with focus tasks (opened from a focus-task notification and from the
 * Routes tab): FocusDialogFragment in content_frame.
 */
class FocusPlaceActivity : BaseActivity() {

    private lateinit var binding: ActivityFocusPlaceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFocusPlaceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The action bar is hidden; FocusDialogFragment has its own back button.
        supportActionBar?.hide()
        // Only on first creation. After recreation the fragment manager restores the fragment, and
        // adding another would stack two.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FocusDialogFragment())
                .commit()
        }
    }
}
